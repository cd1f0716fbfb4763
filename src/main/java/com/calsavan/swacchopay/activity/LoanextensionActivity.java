/*
 * Pays one loan installment. The amount is the static installmentamounts, which defaults to "0"
 * and is shown on open. Confirm posts it to Loanpay once the PIN matches UserInfo.password, and
 * the button stays disabled while the request is pending. A reply containing "Successfully" closes
 * the screen, one containing "Insufficient" shows the no-balance message and anything else is
 * shown as text. A network error shows the service-down message.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityLoanextensionBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays the due loan installment (set by LoanActivity in installmentamounts) from the main balance
 * after the PIN check.
 */
public class LoanextensionActivity extends AppCompatActivity {
    ActivityLoanextensionBinding binding;
    /**
     * Static, so the value set before start is read both for the label and for the POST body; it
     * stays "0" if nothing sets it.
     */
    public static String installmentamounts = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityLoanextensionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());
        // Shown once in onCreate; a later change to the static is sent in the POST but not shown
        // here.
        binding.Tvamount.setText(installmentamounts + " টাকা");

        binding.Confirm.setOnClickListener(v -> {
            String pin = binding.Edpassword.getText().toString().trim();
            // The PIN is compared locally with the cached password; nothing is sent on a mismatch.
            if (!pin.equals(UserInfo.password)) {
                CustomToast.showToast(this, "ভুল পিন", getString(R.string.passwordincorrect), R.drawable.cancel, R.drawable.toast_cancel);
                return;
            }
            // Captured at tap time so the timestamp sent is the moment of confirmation.
            String time = String.valueOf(System.currentTimeMillis());
            // Blocks a second tap from paying twice while this request is pending; both listeners
            // re-enable it.
            binding.Confirm.setEnabled(false);
            StringRequest request = new StringRequest(Request.Method.POST, ServerurlLink.Loanpay, response -> {
                binding.Confirm.setEnabled(true);
                // "Successfully" is tested before "Insufficient", so a reply containing both
                // counts as paid.
                if (response.contains("Successfully")) {
                    CustomToast.showToast(this, "কিস্তি পরিশোধ", "আপনার কিস্তি পরিশোধ হয়েছে", R.drawable.check, R.drawable.toast_bg);
                    finish();
                } else if (response.contains("Insufficient")) {
                    CustomToast.showToast(this, "কিস্তি পরিশোধ", getString(R.string.nobalance), R.drawable.cancel, R.drawable.toast_cancel);
                } else {
                    CustomToast.showToast(this, "কিস্তি পরিশোধ", response, R.drawable.cancel, R.drawable.toast_cancel);
                }
            }, error -> {
                binding.Confirm.setEnabled(true);
                CustomToast.showToast(this, "কিস্তি পরিশোধ", getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("userid", UserInfo.userids);
                    // Sent as the caller's string without parsing; no local balance check is made
                    // on this screen, so the server's reply decides.
                    map.put("amount", installmentamounts);
                    map.put("time", time);
                    map.put("key", ServerurlLink.Key);
                    return map;
                }
            };
            VolleySingleton.getInstance(this).addToRequestQueue(request);
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // LocaleHelper wraps the base context so this screen's strings follow the app's chosen
        // language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
