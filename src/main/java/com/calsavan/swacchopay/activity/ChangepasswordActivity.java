/*
 * Checks three PIN fields on Confirm in order (the old PIN, the new PIN's length, then the
 * confirmation) and stops at the first failure. When all pass, it posts the phone, old PIN and new
 * PIN to ServerurlLink.Updatepin. A reply containing "Successfully" stores the new PIN in
 * UserInfo.password and closes the screen; any other reply is shown to the user and re-enables
 * Confirm.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityChangepasswordBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the PIN: the old PIN must match UserInfo.password; the new one is saved through the same
 * Updatepin request ForgotActivity sends, with the old PIN in place of a checked OTP.
 */
public class ChangepasswordActivity extends AppCompatActivity {
    ActivityChangepasswordBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);

        binding = ActivityChangepasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(view -> finish());

        binding.Confirm.setOnClickListener(view -> {
            // The fields are read without trimming, so a trailing space makes the old PIN fail the
            // exact comparison below.
            String oldpin = binding.Edoldpin.getText().toString();
            String newpin = binding.Ednewpin.getText().toString();
            String confirmpin = binding.Edconfirmpin.getText().toString();

            // An empty field is refused even if UserInfo.password is itself empty.
            if (oldpin.isEmpty() || !oldpin.equals(UserInfo.password)) {
                CustomToast.showToast(this, "Change Pin", getString(R.string.passwordincorrect), R.drawable.cancel, R.drawable.toast_cancel);
            } else if (newpin.length() != 6) {
                binding.Ednewpin.setError("Enter 6-digit Pin!");
            } else if (!newpin.equals(confirmpin)) {
                binding.Edconfirmpin.setError("Pin does not match!");
            } else {
                // Disabled while the request is pending; only the failure paths turn it back on,
                // since success closes the screen.
                binding.Confirm.setEnabled(false);
                StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.Updatepin, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response.contains("Successfully")) {
                            // Updating the in-memory copy lets later checks, such as
                            // BuyticketActivity's PIN comparison, accept the new PIN at once.
                            UserInfo.password = newpin;
                            CustomToast.showToast(ChangepasswordActivity.this, "New Pin", "সফলভাবে নতুন পিন ক্রিয়েট করা হয়েছে।", R.drawable.check, R.drawable.toast_bg);
                            finish();
                        } else {
                            binding.Confirm.setEnabled(true);
                            CustomToast.showToast(ChangepasswordActivity.this, "Change Pin", response, R.drawable.cancel, R.drawable.toast_cancel);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or server error only re-enables the button; no message is
                        // shown.
                        binding.Confirm.setEnabled(true);
                    }
                }) {
                    @Nullable
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> mymap = new HashMap<>();
                        // The phone identifies the account, and the new PIN is sent under "pin".
                        mymap.put("phone", UserInfo.phone);
                        mymap.put("oldpin", oldpin);
                        mymap.put("pin", newpin);
                        mymap.put("key", ServerurlLink.Key);
                        return mymap;
                    }
                };
                VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
