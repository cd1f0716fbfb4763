/*
 * Shows the fee stored under "fee" in the preferences file named after the app (falling back to
 * "0") and opens AddmoneyActivity to pay it. The hand-off goes through AddmoneyActivity's static
 * fields rather than Intent extras, so they are written just before startActivity and
 * AddmoneyActivity sees whatever was set last. Like the other screens, it draws edge to edge and
 * wraps its base context with LocaleHelper's locale.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityAccountnotactiveBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;

/**
 * Shown while the saved account is "Deactive": the activation fee (saved at login) is paid through
 * AddmoneyActivity's "Pay" flow.
 */
public class AccountnotactiveActivity extends AppCompatActivity {
    ActivityAccountnotactiveBinding binding;
    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Status-bar icons are drawn light for a dark bar, while navigation-bar icons are drawn
        // dark for a light bar.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);

        binding = ActivityAccountnotactiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system-bar insets so content is not drawn under the bars that
        // EdgeToEdge made transparent.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(view -> finish());

        sharedPreferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        String fee = sharedPreferences.getString("fee", "0");
        binding.Tvpaymet.setText(fee + " " + getString(R.string.tk));

        // The fee is read once in onCreate, so a changed preference is only seen the next time
        // this screen is created.
        binding.Payment.setOnClickListener(view -> {
            AddmoneyActivity.AmountType = "Pay";
            AddmoneyActivity.amount = fee;
            startActivity(new Intent(AccountnotactiveActivity.this, AddmoneyActivity.class));
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
