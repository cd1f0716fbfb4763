/*
 * Edits one tally customer. The caller fills the static id, Name and Phone, and onCreate copies
 * Name and Phone into the fields. Submit validates the fields and posts id, name and phone to
 * Editcustomer. A reply containing "Successfully" closes the screen. Any other reply is shown in a
 * toast, and a network error shows the service-down message.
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
import com.calsavan.swacchopay.databinding.ActivityEditcustomerBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes a tally customer's name and 11-digit phone.
 */
public class EditcustomerActivity extends AppCompatActivity {
    ActivityEditcustomerBinding binding;
    /**
     * Static, so they must be set before this activity starts. Name and Phone are read once in
     * onCreate; id is read only when the request body is built and is never changed here.
     */
    public static String id, Name, Phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityEditcustomerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());
        binding.Title.setText(R.string.CustomerSupplierEdit);
        // Prefilled from the statics; setText with null leaves the field empty.
        binding.Edname.setText(Name);
        binding.Edphone.setText(Phone);

        binding.Submit.setOnClickListener(v -> {
            String name = binding.Edname.getText().toString().trim();
            String phone = binding.Edphone.getText().toString().trim();
            // Name must be non-empty after trimming; the error is shown on the field and nothing
            // is sent.
            if (name.isEmpty()) {
                binding.Edname.setError("কাস্টমার নাম লিখুন");
                return;
            }
            // Only the length is checked: exactly 11 characters after trimming, so a 10- or
            // 12-digit entry is refused.
            if (phone.length() != 11) {
                binding.Edphone.setError("১১ ডিজিটের ফোন নাম্বার লিখুন");
                return;
            }
            // Success is judged by the reply containing "Successfully"; any other body text goes
            // straight into the toast.
            StringRequest request = new StringRequest(Request.Method.POST, ServerurlLink.Editcustomer, response -> {
                if (response.contains("Successfully")) {
                    CustomToast.showToast(this, "কাস্টমার", "কাস্টমার আপডেট হয়েছে", R.drawable.check, R.drawable.toast_bg);
                    finish();
                } else {
                    CustomToast.showToast(this, "কাস্টমার", response, R.drawable.cancel, R.drawable.toast_cancel);
                }
            }, error -> CustomToast.showToast(this, "কাস্টমার", getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel)) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> map = new HashMap<>();
                    // id comes from the static set by the caller; name and phone are the trimmed,
                    // validated values captured when Submit was tapped.
                    map.put("id", id);
                    map.put("name", name);
                    map.put("phone", phone);
                    map.put("key", ServerurlLink.Key);
                    return map;
                }
            };
            VolleySingleton.getInstance(this).addToRequestQueue(request);
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // LocaleHelper wraps the base context so this screen's strings resolve in the app's chosen
        // language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
