/*
 * Runs a three-step PIN reset on one screen: ask for a phone number, check a four-digit OTP, then
 * set a new PIN. Each step posts a form to its own server endpoint through the shared Volley
 * queue, and a reply that contains "Successfully" unlocks the next step by hiding one layout and
 * showing the next. The phone number confirmed in step one is kept in a field and sent again with
 * the OTP and PIN requests. On the final success the activity opens the login screen in a fresh
 * task.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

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
import com.calsavan.swacchopay.databinding.ActivityForgotBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

public class ForgotActivity extends AppCompatActivity {
    ActivityForgotBinding binding;
    /**
     * Holds the number sent in step one, but only after the server accepts it; the OTP and PIN
     * requests read this field, not the phone box, so editing the box later does not change what
     * is sent.
     */
    String phonenumber="012235656";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws content behind the system bars; the insets listener below pads the root view so
        // nothing sits under them.
        EdgeToEdge.enable(this);
        // false asks for light status-bar icons, and the next call asks for dark navigation-bar
        // icons.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightNavigationBars(true);

        binding=ActivityForgotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Pads left, top and right by the bar sizes but keeps the view's own bottom padding,
            // so the bottom is not pushed up by the navigation bar.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });
        // Tapping the toolbar just closes this screen and returns to the previous activity.
        binding.Toolbar.setOnClickListener(view -> finish());

        //Get otp
        binding.GetOTP.setOnClickListener(view -> {
            //get the data
            String number=binding.Edphone.getText().toString();

            //check data
            if (number.isEmpty()){
                // Only an empty box is rejected here; the number's length and format are left for
                // the server to judge.
                CustomToast.showToast(this,"ফোন নাম্বার","দয়া করে আপনার ফোন নাম্বার লিখুন!",R.drawable.cancel,R.drawable.toast_cancel);
            }else {
                // Swaps the button for a spinner to block repeat taps; only the failure and error
                // branches below swap them back.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.Getotp.setVisibility(View.GONE);
                //server request
                StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.ForgotPassword, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Success is a substring test, so any reply body that contains
                        // "Successfully" counts as accepted.
                        if (response.contains("Successfully")){
                            CustomToast.showToast(ForgotActivity.this,"Forgot Pin","আপনার দেওয়া কোন নাম্বারে ৪ ডিজিটের ওটিপি পাঠানো হয়েছে সেটি এখানে বসান!",R.drawable.check,R.drawable.toast_bg);
                            binding.PhoneLayount.setVisibility(View.GONE);
                            binding.SubLayout.setVisibility(View.VISIBLE);
                            // Saved only now, so the later steps always use a number the server
                            // accepted.
                            phonenumber=number;
                            // The label shows the number with a +880 prefix, while the request
                            // itself sends it with a leading 0.
                            binding.Tvotpnumber.setText("Please Enter the OTP send to you number +880"+number);
                        }else{
                            binding.progressBar.setVisibility(View.GONE);
                            binding.Getotp.setVisibility(View.VISIBLE);
                            CustomToast.showToast(ForgotActivity.this,"ফোন নাম্বার","আপনার দেওয়া ফোন নাম্বারটি ভুল!",R.drawable.cancel,R.drawable.toast_cancel);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or server error only restores the button; no message is shown
                        // to the user.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.Getotp.setVisibility(View.VISIBLE);
                    }
                }){
                    @Nullable
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> mymap= new HashMap<>();
                        // The box is expected to hold the number without its leading zero, which
                        // is added here; for example, input 123 is sent as 0123.
                        mymap.put("phone", "0"+number);
                        // The server makes the code and puts it at the end of this message
                        mymap.put("message", "প্রিয় গ্রাহক আপনার "+getString(R.string.app_name)+" ওটিপি কোড: ");
                        // Every request on this screen sends the same shared key from
                        // ServerurlLink alongside its own fields.
                        mymap.put("key", ServerurlLink.Key);
                        return mymap;
                    }
                };
                // The request runs on the app-wide queue, and Volley delivers the listeners above
                // on the main thread, so they can touch views directly.
                VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
            }
        });

        //Submit Otp
        binding.SubmitOTP.setOnClickListener(view -> {
            // The OTP is typed into four separate boxes, one digit each.
            String otp1=binding.Edotp1.getText().toString();
            String otp2=binding.Edotp2.getText().toString();
            String otp3=binding.Edotp3.getText().toString();
            String otp4=binding.Edotp4.getText().toString();
            // All four boxes must be filled; any empty box stops the request.
            if (otp1.isEmpty()||otp2.isEmpty()||otp3.isEmpty()||otp4.isEmpty()){
                CustomToast.showToast(ForgotActivity.this,"ওটিপি লিখুন","আপনার ফোনে পাঠানো ৪ ডিজিটের ওটিপি লিখুন।",R.drawable.cancel,R.drawable.toast_cancel);
            }else {
                if (phonenumber.isEmpty()){
                    Toast.makeText(this, "Enter number", Toast.LENGTH_SHORT).show();
                }else {
                    // Spinner and button swap for this step; as before, it is undone only on
                    // failure or error.
                    binding.progressSub.setVisibility(View.VISIBLE);
                    binding.Submitotp.setVisibility(View.GONE);
                    //submit otp
                    StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.Submitotp, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (response.contains("Successfully")){
                                CustomToast.showToast(ForgotActivity.this,"Forgot Pin","নতুন পিন ক্রিয়েট করুন ।",R.drawable.check,R.drawable.toast_bg);
                                // On success the OTP layout is hidden and the new-PIN section is
                                // shown, moving the flow to step three.
                                binding.SubLayout.setVisibility(View.GONE);
                                binding.SubmitPIN.setVisibility(View.VISIBLE);
                            }else{
                                binding.progressSub.setVisibility(View.GONE);
                                binding.Submitotp.setVisibility(View.VISIBLE);
                                CustomToast.showToast(ForgotActivity.this,"Forgot Pin","আপনার দেওয়া ওটিপি ভুল!",R.drawable.cancel,R.drawable.toast_cancel);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            binding.progressSub.setVisibility(View.GONE);
                            binding.Submitotp.setVisibility(View.VISIBLE);
                        }
                    }){
                        @Nullable
                        @Override
                        protected Map<String, String> getParams() throws AuthFailureError {
                            Map<String, String> mymap= new HashMap<>();
                            // Uses the number confirmed in step one, with the same leading 0 added
                            // as in the first request.
                            mymap.put("phone", "0"+phonenumber);
                            // The boxes are joined in order; boxes holding 1, 2, 3, 4 send "1234".
                            mymap.put("otp", otp1+otp2+otp3+otp4);
                            mymap.put("key", ServerurlLink.Key);
                            return mymap;
                        }
                    };
                    VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
                }
            }
        });

        //Create a new pin
        binding.Submitpin.setOnClickListener(view -> {
            // The new PIN goes to the server exactly as typed, with no trimming.
            String PIN=binding.EdNewpin.getText().toString();
            if (PIN.isEmpty()){
                binding.EdNewpin.setError("Enter new Pin");
            }else {
                // Only short PINs are rejected: "12345" fails here, while "123456" and "1234567"
                // are both sent.
                if (PIN.length()<6){
                    binding.EdNewpin.setError("Enter 6-digit Pin!");
                }else {
                    //server request
                    StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.Updatepin, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (response.contains("Successfully")){
                                CustomToast.showToast(ForgotActivity.this,"New Pin","সফলভাবে নতুন পিন ক্রিয়েট করা হয়েছে।",R.drawable.check,R.drawable.toast_bg);
                                Intent myintent= new Intent(ForgotActivity.this,LoginActivity.class);
                                // CLEAR_TASK with NEW_TASK removes this screen and everything
                                // under it, so the login screen becomes the root and Back cannot
                                // return to the reset flow.
                                myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(myintent);
                            }else{
                                // On failure the raw server reply is shown as the toast message.
                                CustomToast.showToast(ForgotActivity.this,"New Pin",response,R.drawable.cancel,R.drawable.toast_cancel);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network or server error shows the app's service-down string
                            // instead of the reply.
                            CustomToast.showToast(ForgotActivity.this,"New Pin",getString(R.string.Theserviceisdown),R.drawable.cancel,R.drawable.toast_cancel);
                        }
                    }){
                        @Nullable
                        @Override
                        protected Map<String, String> getParams() throws AuthFailureError {
                            Map<String, String> mymap= new HashMap<>();
                            mymap.put("phone", "0"+phonenumber);
                            mymap.put("pin", PIN);
                            mymap.put("key", ServerurlLink.Key);
                            return mymap;
                        }
                    };
                    VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the app's chosen locale before the activity loads any
        // resources, so its strings follow that language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

}
