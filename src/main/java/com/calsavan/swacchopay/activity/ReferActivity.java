/*
 * Shows the user's refer code and the per-referral amount, and lets the user copy the code to the
 * clipboard or send it through the system share sheet. Both values are read once in onCreate from
 * the static UserInfo and Settinginfo holders, so the screen shows what those held when it opened.
 */
package com.calsavan.swacchopay.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityReferBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.Settinginfo;
import com.calsavan.swacchopay.helper.UserInfo;

/**
 * The user's refer code, which is the account phone number that a new user types as "refercode"
 * on sign-up, and the refer amount; the code can be copied or shared.
 */
public class ReferActivity extends AppCompatActivity {
    ActivityReferBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Status-bar icons are drawn light and navigation-bar icons dark, because the content now
        // draws behind both bars.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityReferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system-bar insets so edge-to-edge content is not hidden under the
        // bars; the layout must contain R.id.main.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());

        // Captured once, so both click handlers below use this same value rather than rereading
        // UserInfo.phone.
        String code = UserInfo.phone;
        binding.Tvrefercode.setText(code);
        // Reads "per referral N taka", where N is the configured refer amount.
        binding.Tvamount.setText("প্রতি রেফারে " + Settinginfo.referamount + " টাকা");

        binding.Copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is labelled "refercode" and holds only the code itself.
            clipboard.setPrimaryClip(ClipData.newPlainText("refercode", code));
            CustomToast.showToast(this, getString(R.string.ReferCode), getString(R.string.ReferralCodeCopied), R.drawable.check, R.drawable.toast_bg);
        });
        binding.Share.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text is the app name, " - ", the ReferCode label, ": " and then the code.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " - " + getString(R.string.ReferCode) + ": " + code);
            // createChooser makes the system show an app picker every time instead of reusing a
            // default app.
            startActivity(Intent.createChooser(intent, getString(R.string.referandshare)));
        });
    }

    /**
     * Wraps the base context in the saved app locale before resources are resolved, so getString
     * returns the chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
