/*
 * Runs a signup screen that reads name, phone, password and referral code, lets the user pick a
 * label, and posts everything to ServerurlLink.Signuplink through the shared Volley queue. The
 * label choices arrive as three string arrays in the launching Intent. The default selection and
 * every dialog pick read label and fee from the same index of labelValues and feeValues. Only the
 * exact body "Signup Successfully" counts as success and opens LoginActivity with the task
 * cleared. Any other body, or a network error, restores the button and shows a toast.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.calsavan.swacchopay.databinding.ActivitySignupBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.Settinginfo;
import com.calsavan.swacchopay.helper.VolleySingleton;
import com.calsavan.swacchopay.server.SettingServer;

import java.util.HashMap;
import java.util.Map;

public class SignupActivity extends AppCompatActivity {
    ActivitySignupBinding binding;
    /**
     * The three arrays are read as parallel lists. label and fee hold the current pick and stay
     * null when no arrays were passed.
     */
    String label, fee,  displayLabels[],  labelValues[],  feeValues[];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);

        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Unlike the send-money screen, the bottom inset is applied as padding too.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.Toolback.setOnClickListener(view -> finish());

        // A SettingServer call is started here; Settinginfo.referamount is read later, at the
        // moment the request body is built.
        SettingServer info=new SettingServer();
        info.getServicedata( this);

        displayLabels = getIntent().getStringArrayExtra("displayLabels");
        labelValues = getIntent().getStringArrayExtra("labelValues");
        feeValues = getIntent().getStringArrayExtra("feeValues");

        // ডিফল্ট সিলেকশন সেট করুন (প্রথম আইটেম)
        if (displayLabels != null && displayLabels.length > 0) {
            binding.Tvlabel.setText(displayLabels[0]);
            label = labelValues[0];
            fee = feeValues[0];
        }

        // টেক্সট ভিউ ক্লিক হ্যান্ডলার
        binding.Tvlabel.setOnClickListener(v -> showLabelDialog());

        binding.Singup.setOnClickListener(view ->{
            String name = binding.Edname.getText().toString();
            String phone = binding.EdPhone.getText().toString();
            String password = binding.Edpassword.getText().toString();
            String refercode = binding.Edrefercode.getText().toString();

            // Checks run in order and only the first failing field shows an error. A 10-character
            // phone fails, while longer entries and non-digit characters pass.
            if (name.isEmpty()){
                binding.Edname.setError("Enter name here");
            }else if (phone.length() < 11)
            {
                binding.EdPhone.setError("Enter 11-digit phone number!");
            }else if (password.length() < 6)
            {
                binding.Edpassword.setError("Enter password here");
            }else {
                // The progress bar replaces the button text while the request is in flight; both
                // failure paths swap them back.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.Tvsingup.setVisibility(View.GONE);
                // The timestamp is taken at the tap, not when Volley sends the request.
                String time=String.valueOf(System.currentTimeMillis());

                StringRequest stringRequest=new StringRequest(Request.Method.POST, ServerurlLink.Signuplink, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The comparison is an exact, case-sensitive match on the whole body. Any
                        // other text, including an empty one, is shown as the duplicate-account
                        // message.
                        if ("Signup Successfully".equals(response)){
                            CustomToast.showToast( SignupActivity.this,getString(R.string.NewAccount),getString(R.string.Newaccountcreated),R.drawable.check, R.drawable.toast_bg);

                            Intent myintent=new Intent(SignupActivity.this, LoginActivity.class);
                            // Clearing the task means Back from the login screen does not return
                            // here.
                            myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(myintent);
                        }
                        else {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.Tvsingup.setVisibility(View.VISIBLE);
                            CustomToast.showToast( SignupActivity.this,getString(R.string.NewAccount),"You have already created an account with your phone number.",R.drawable.cancel, R.drawable.toast_cancel);

                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.Tvsingup.setVisibility(View.VISIBLE);
                        CustomToast.showToast( SignupActivity.this,getString(R.string.NewAccount),getString(R.string.Theserviceisdown),R.drawable.cancel, R.drawable.toast_cancel);
                    }
                }){
                    @Nullable
                    @Override
                    protected Map<String,String> getParams() throws AuthFailureError {
                        Map<String,String> mymap=new HashMap<>();
                        mymap.put("name",name);
                        mymap.put("phone",phone);
                        mymap.put("password",password);
                        mymap.put("time",time);
                        mymap.put("refercode",refercode);
                        mymap.put("label",label);
                        mymap.put("fee",fee);
                        mymap.put("referamount",Settinginfo.referamount);
                        mymap.put("key",ServerurlLink.Key);
                        return mymap;
                    }
                };
                // The request goes to the application-wide queue from VolleySingleton, so its
                // callbacks arrive on the main thread after this handler has returned.
                VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
            }
        });
    }
    private void showLabelDialog() {
        // With no labels there is nothing to show, and label and fee keep their null values.
        if (displayLabels == null || displayLabels.length == 0) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("লেবেল নির্বাচন করুন");

        // which is the tapped row's index, and it selects the matching entry in all three parallel
        // arrays.
        builder.setItems(displayLabels, (dialog, which) -> {
            // নির্বাচিত আইটেম দেখান
            binding.Tvlabel.setText(displayLabels[which]);

            label = labelValues[which];
            fee = feeValues[which];

        });

        builder.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the LocaleHelper locale before any resources load, so getString calls here use
        // it.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
