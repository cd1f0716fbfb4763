/*
 * Opens a DPS from a form. On Confirm it reads the monthly amount and the term from the radio
 * group. It then checks the amount, compares the PIN with UserInfo.password and compares the
 * amount with UserInfo.main, and only then posts the form to Dpsopen. The button is disabled while
 * the request is in flight and re-enabled by both the success and the error listener. A reply
 * containing "Successfully" marks UserInfo.dpsstatus Active and replaces this screen with
 * DpsActivity; any other reply text is shown as-is in a toast.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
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
import com.calsavan.swacchopay.databinding.ActivityDpshereBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a DPS: a monthly amount and a term in months (6, 12 or 24), confirmed with the PIN. The
 * first deposit is taken from the main balance.
 */
public class DpshereActivity extends AppCompatActivity {
    ActivityDpshereBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityDpshereBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());

        binding.Confirm.setOnClickListener(v -> {
            String amount = binding.Edamount.getText().toString().trim();
            int checked = binding.radioGroup.getCheckedRadioButtonId();
            // Installment3 maps to 24 months and Installment2 to 12. Anything else, including no
            // selection (-1), falls back to 6.
            String term = checked == R.id.Installment3 ? "24" : checked == R.id.Installment2 ? "12" : "6";
            // Rejects empty input and any run of zeros such as "0" or "000".
            if (amount.isEmpty() || amount.matches("0+")) {
                binding.Edamount.setError("ডিপিএস এর পরিমাণ লিখুন");
                return;
            }
            // The PIN is compared locally with the password cached in UserInfo; nothing is sent on
            // a mismatch.
            if (!binding.Edpassword.getText().toString().trim().equals(UserInfo.password)) {
                CustomToast.showToast(this, "ভুল পিন", getString(R.string.passwordincorrect), R.drawable.cancel, R.drawable.toast_cancel);
                return;
            }
            // Only the first month's amount is compared with the cached main balance; e.g. 500
            // against a main of "300" stops here.
            if (Double.parseDouble(amount) > Double.parseDouble(UserInfo.main)) {
                CustomToast.showToast(this, "ডিপিএস", getString(R.string.nobalance), R.drawable.cancel, R.drawable.toast_cancel);
                return;
            }
            // The timestamp is captured once at tap time so the value sent is the moment of
            // confirmation, not when Volley later builds the body.
            String time = String.valueOf(System.currentTimeMillis());
            // Blocks a second tap from posting a second request while this one is pending.
            binding.Confirm.setEnabled(false);
            StringRequest request = new StringRequest(Request.Method.POST, ServerurlLink.Dpsopen, response -> {
                binding.Confirm.setEnabled(true);
                // Success is detected by substring; any other body, such as a server message, is
                // shown to the user verbatim.
                if (response.contains("Successfully")) {
                    // Updates the cached status in UserInfo at once, without reloading it from the
                    // server.
                    UserInfo.dpsstatus = "Active";
                    CustomToast.showToast(this, "ডিপিএস", "আপনার ডিপিএস চালু হয়েছে", R.drawable.check, R.drawable.toast_bg);
                    startActivity(new Intent(this, DpsActivity.class));
                    finish();
                } else {
                    CustomToast.showToast(this, "ডিপিএস", response, R.drawable.cancel, R.drawable.toast_cancel);
                }
            }, error -> {
                binding.Confirm.setEnabled(true);
                CustomToast.showToast(this, "ডিপিএস", getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }) {
                // Form fields of the POST body; amount and term are the locals captured when
                // Confirm was tapped.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("userid", UserInfo.userids);
                    map.put("amount", amount);
                    map.put("term", term);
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
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
