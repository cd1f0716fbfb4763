/*
 * Sends a loan application. The button handler checks the amount, reads the installment type from
 * the radio group, stamps the current time and posts these values with the user id to
 * ServerurlLink.Loanapply through the shared Volley queue. A reply that contains "Successfully"
 * sets the static UserInfo.loanstatus and closes the screen. Any other reply is shown in a toast
 * as it is, and a network error shows the service-down message.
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
import com.calsavan.swacchopay.databinding.ActivityLoannowBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

/**
 * Loan application: an amount and weekly or monthly installments. On success the loan waits for
 * approval, so the loan status becomes "Pending".
 */
public class LoannowActivity extends AppCompatActivity {
    ActivityLoannowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityLoannowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());

        binding.SubmitLoan.setOnClickListener(v -> {
            String amount = binding.Edamount.getText().toString().trim();
            // Rejects empty input and any run made only of zeros, such as "0" or "000"; other
            // text, for example "05", passes and is sent exactly as typed.
            if (amount.isEmpty() || amount.matches("0+")) {
                binding.Edamount.setError("লোনের পরিমাণ লিখুন");
                return;
            }
            // Any state other than radioButton2 being checked, including no check at all, sends
            // "Weekly".
            String type = binding.radioGroup.getCheckedRadioButtonId() == R.id.radioButton2 ? "Monthly" : "Weekly";
            // The time is fixed at the tap and captured by getParams, so every build of the
            // request body carries the same value.
            String time = String.valueOf(System.currentTimeMillis());
            // Disabled until a reply or an error arrives, so repeated taps cannot post duplicate
            // applications; both callbacks enable it again.
            binding.SubmitLoan.setEnabled(false);
            StringRequest request = new StringRequest(Request.Method.POST, ServerurlLink.Loanapply, response -> {
                binding.SubmitLoan.setEnabled(true);
                // Success is found by a substring in the raw reply text; the reply is not parsed.
                if (response.contains("Successfully")) {
                    // A static field, so other screens that read UserInfo.loanstatus see the new
                    // state without a fresh fetch.
                    UserInfo.loanstatus = "Pending";
                    CustomToast.showToast(this, "লোনের আবেদন", "আপনার লোনের আবেদন জমা হয়েছে", R.drawable.check, R.drawable.toast_bg);
                    finish();
                } else {
                    CustomToast.showToast(this, "লোনের আবেদন", response, R.drawable.cancel, R.drawable.toast_cancel);
                }
            }, error -> {
                binding.SubmitLoan.setEnabled(true);
                CustomToast.showToast(this, "লোনের আবেদন", getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("userid", UserInfo.userids);
                    map.put("amount", amount);
                    map.put("type", type);
                    map.put("time", time);
                    map.put("key", ServerurlLink.Key);
                    return map;
                }
            };
            // The request goes on the app-wide queue from VolleySingleton, and its callbacks run
            // on the main thread, which is why they can touch the views.
            VolleySingleton.getInstance(this).addToRequestQueue(request);
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
