/*
 * Collects a customer's name, phone number and optional opening amount, and posts them to
 * ServerurlLink.Addcustomerlink. The request also carries UserInfo.userids, a millisecond
 * timestamp, and a title built from today's date in Bengali format. Text watchers on the name and
 * phone fields call validateInput, which enables and restyles the submit button. The click handler
 * checks the fields again and disables the button while the request is pending. Success opens
 * TallykhataActivity and finishes this screen. A failure enables the button again and shows the
 * server's reply or a service-down message.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.EdgeToEdge;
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
import com.calsavan.swacchopay.databinding.ActivityAddcustomerBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AddcustomerActivity extends AppCompatActivity {
    ActivityAddcustomerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityAddcustomerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });

            binding.Toolbar.setOnClickListener(v -> finish());
            // A bn-BD locale with "MMMM" gives the full month name in Bengali. The date is
            // formatted once in onCreate, so a form left open past midnight still sends the
            // earlier date.
            Locale locale = new Locale("bn", "BD");
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", locale);
            String currentDate = sdf.format(new Date());
          binding.Addcustomer.setOnClickListener(view -> {
              // Trimming makes a field of spaces alone count as empty and keeps padding out of the
              // request.
              String name=binding.Edname.getText().toString().trim();
              String number=binding.Edphone.getText().toString().trim();
              String amount=binding.Edamount.getText().toString().trim();
              if (name.isEmpty()){
                  binding.Edname.setError("কাস্টমার নাম লিখুন");
              }else if (number.isEmpty()){
                  binding.Edphone.setError("কাস্টমারের ফোন নাম্বার লিখুন");
              }else if (number.length() <11){
                  binding.Edphone.setError("১১ ডিজিটের ফোন নাম্বার লিখুন");
              }
              else {
                  // A blank amount is sent as "0". Any other value is sent exactly as typed,
                  // without being parsed as a number.
                  if (amount.isEmpty()){
                      amount="0";
                  }
                  // Milliseconds since the epoch, taken at tap time and sent as the customer's
                  // "time" field.
                  String time = String.valueOf(System.currentTimeMillis());
                  // This copy is needed because amount may be reassigned above, and the anonymous
                  // getParams can only capture effectively final locals.
                  String finalAmount = amount;
                  // Disabled until the server answers, so repeated taps cannot add the customer twice.
                  binding.Addcustomer.setEnabled(false);
                  StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.Addcustomerlink,
                          new Response.Listener<String>() {
                              @Override
                              public void onResponse(String response) {
                                  // Success is recognised only when the reply contains this exact
                                  // Bengali text. Any other reply, and every network error, shows
                                  // why and gives the button back.
                                  if (response.contains("\u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0 \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u09af\u09bc\u09c7\u099b\u09c7")){
                                      CustomToast.showToast(AddcustomerActivity.this,
                                              "কাস্টমার যুক্ত",
                                              "\u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0 \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u09af\u09bc\u09c7\u099b\u09c7",
                                              R.drawable.check,
                                              R.drawable.toast_bg);
                                      // CLEAR_TOP removes the activities above an existing
                                      // TallykhataActivity in the task. The finish call then
                                      // closes this screen in either case.
                                      Intent myintent = new Intent(AddcustomerActivity.this, TallykhataActivity.class);
                                      myintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                      startActivity(myintent);
                                      finish();

                                  }else {
                                      binding.Addcustomer.setEnabled(true);
                                      // The server's reply text is shown unchanged as the toast
                                      // message, so the user sees why the add failed.
                                      CustomToast.showToast(AddcustomerActivity.this,getString(R.string.Addcustomer),response,R.drawable.cancel,R.drawable.toast_cancel);
                                  }
                              }
                          }, new Response.ErrorListener() {
                      @Override
                      public void onErrorResponse(VolleyError error) {
                          binding.Addcustomer.setEnabled(true);
                          CustomToast.showToast(AddcustomerActivity.this,getString(R.string.Addcustomer),getString(R.string.Theserviceisdown),R.drawable.cancel,R.drawable.toast_cancel);
                      }
                  }){
                      @Override
                      protected Map<String, String> getParams() throws AuthFailureError {
                          Map<String,String> mymap = new HashMap<>();
                          // The user id comes from the static UserInfo.userids, not from shared
                          // preferences.
                          mymap.put("userid",UserInfo.userids);
                          mymap.put("phone",number);
                          mymap.put("pabo",finalAmount);
                          mymap.put("name",name);
                          mymap.put("time",time);
                          // The title is a fixed Bengali prefix followed by the date formatted in
                          // onCreate.
                          mymap.put("title","শুরু "+currentDate);
                          mymap.put("key", ServerurlLink.Key);
                          return mymap;
                      }
                  };
                  VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
              }

          });
            // Starts disabled and becomes enabled through validateInput, or again after a failed add.
            // Only edits to the phone and name fields re-run it, so the amount field has no effect
            // on the button.
            binding.Addcustomer.setEnabled(false);
            // onTextChanged runs after every edit, so the button state follows each keystroke in
            // the phone field.
            binding.Edphone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    validateInput(); // Call validateInput() whenever text changes
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });
            // The name field uses the same per-keystroke check. Without both watchers the button
            // would stay disabled.
            binding.Edname.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    validateInput(); // Call validateInput() whenever text changes
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });
    }
    /**
     * The button is enabled only when the trimmed name has at least 2 characters and the trimmed
     * phone has at least 11. For example, a name "Al" with an 11-digit phone enables it, while a
     * 10-digit phone disables it and restores the grey background and black text. The phone limit
     * matches the length check in the click handler.
     */
    private void validateInput() {
        String nameStr = binding.Edname.getText().toString().trim();
        String phoneStr = binding.Edphone.getText().toString().trim();
        boolean isNameValid = nameStr.length() > 1;
        boolean isContactValid = phoneStr.length() > 10;

        // Combine validation logic
        if (isNameValid && isContactValid) {
            binding.Addcustomer.setEnabled(true);
            binding.Addcustomer.setBackgroundResource(R.drawable.button_radius);
            binding.Addcustomer.setTextColor(Color.WHITE);
        } else {
            binding.Addcustomer.setEnabled(false);
            binding.Addcustomer.setBackgroundResource(R.drawable.button_back_radius);
            binding.Addcustomer.setTextColor(Color.BLACK);
        }
    }

    /**
     * Applies the chosen locale before onCreate, so the Bengali resource strings and error texts
     * resolve in that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Set the locale when the activity is created
        super.attachBaseContext(LocaleHelper.setLocale(newBase));

    }
}
