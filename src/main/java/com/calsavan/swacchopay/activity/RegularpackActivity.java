/*
 * Confirms a regular-pack recharge for the number, amount and operator held in the public static
 * fields, and submits it to the server after a PIN check, a balance check and a per-number
 * cooldown. The PIN field enables the next button only at six characters. The click handler checks
 * the cooldown stored in shared preferences, compares the PIN, compares balances, then runs a
 * five-second progress animation whose end sends a Volley POST. A successful reply records the
 * recharge time for that number and returns to the main screen; any other reply or error restores
 * the button so the user can retry.
 */
package com.calsavan.swacchopay.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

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
import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityRegularpackBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.DeviceNotification;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RegularpackActivity extends AppCompatActivity {

/**
 * Read throughout this class but never assigned in it, so they must hold the pack details before
 * the activity is created; Amount must parse as a number, and Number also keys the cooldown entry.
 */
public static String Amount,Number,Operator,Type_2,Title,Name,Day;
    ActivityRegularpackBinding binding;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
/**
 * Set to false by either back path; the animation end handler checks it so that no request is sent
 * after the user has left the screen.
 */
boolean isActivityActive=true;
/**
 * Tracks the selected radio button as "1" or "2"; it starts at "1" to match radioButton1 being
 * checked in onCreate.
 */
String SimType = "1";
    /**
     * Together with CHARACTERS this gives transaction ids of 10 characters drawn from 36 symbols.
     */
    private static final int STRING_LENGTH = 10; // Length of the random string
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding=ActivityRegularpackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Only the left, top and right system-bar insets are applied; the bottom padding keeps
            // whatever the layout already has.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });
binding.Toolback.setOnClickListener(view -> {
    isActivityActive=false;
    finish();
});

  // This preferences file holds one "last_recharge_" + Number timestamp per phone number, written
  // only after a successful reply.
  sharedPreferences = getSharedPreferences("RechargePrefs", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();


        binding.Tvdisplayamount.setText(getString(R.string.Usablebalance)+": "+UserInfo.main+" "+getString(R.string.tk));
        binding.Tvamount.setText("\u09f3"+Amount);
        binding.Tvday.setText(Day+" Days");
        binding.Tvnumber.setText(Number);
        binding.Tvtitle.setText(Title);
        binding.Tvname.setText(Name);

        // Picks the operator logo by code; an unknown or null code leaves the layout's default
        // image in place.
        if ("GP".equals(Operator)){
            binding.icon.setImageResource(R.drawable.mygp);
        }else if ("RB".equals(Operator)){
            binding.icon.setImageResource(R.drawable.my_robi);
        }else if ("BL".equals(Operator)){
            binding.icon.setImageResource(R.drawable.my_bl);
        }else if ("AT".equals(Operator)){
            binding.icon.setImageResource(R.drawable.my_airtel);
        }else if ("TT".equals(Operator)){
            binding.icon.setImageResource(R.drawable.teletalk);
        }else if ("SK".equals(Operator)){
            binding.icon.setImageResource(R.drawable.skitto);
        }

        binding.radioButton1.setChecked(true);
         binding.radioGroup.setOnCheckedChangeListener((group,checkedId)->{
            if(checkedId == R.id.radioButton1){
                SimType = "1";
            } else if(checkedId == R.id.radioButton2){
                SimType = "2";
            }
        });

        // Starts disabled so a click can't run before a six-character PIN has been typed.
        binding.Nextstep.setEnabled(false);
        binding.Edpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString().trim();
                // The trimmed length decides the state, so six characters with surrounding spaces
                // still enable the button; the style swap keeps the look in step with the enabled
                // flag.
                if (input.length() == 6) {
                    binding.Nextstep.setEnabled(true);
                    binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                    binding.Nextstep.setTextColor(Color.WHITE);

                } else {
                    binding.Nextstep.setEnabled(false);
                    binding.Nextstep.setBackgroundResource(R.drawable.button_back_radius);
                    binding.Nextstep.setTextColor(Color.BLACK);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing
            }
        });

        binding.Nextstep.setOnClickListener(v->{

            // A missing entry reads as 0, so a number never recharged before always passes the
            // ten-minute check.
            long lastRechargeTime = sharedPreferences.getLong("last_recharge_" + Number, 0);

            long currentTime = System.currentTimeMillis();
            // The window is 600000 ms. Example: a recharge 4 minutes ago gives an elapsed 240000
            // ms, so the remaining time is (600000 - 240000) / 1000 = 360 seconds, shown in the
            // toast.
            if ((currentTime - lastRechargeTime) < 10 * 60 * 1000){
                long remainingSeconds=((10 * 60 * 1000)-(currentTime - lastRechargeTime))/1000;

                CustomToast.showToast(RegularpackActivity.this,"Rechage","\u098f\u0987 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u0995\u09b0\u09a4\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 "+remainingSeconds+" \u09b8\u09c7\u0995\u09c7\u09a8\u09cd\u09a1",R.drawable.cancel,R.drawable.toast_cancel);

            }else {

                // Hides the keyboard before any outcome message; getCurrentFocus can return null
                // when no view holds focus, hence the guard.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                // The raw, untrimmed text is compared with the stored password and is later sent
                // as the pin parameter.
                String password = binding.Edpassword.getText().toString();

                if (password.equals(UserInfo.password)) {

                    double myAmountValue;
                    double amountValue;

                    // Both values are parsed as doubles; if either string is not a number, the
                    // click ends here with a toast and nothing is sent.
                    try {
                        myAmountValue = Double.parseDouble(UserInfo.main);
                        amountValue = Double.parseDouble(Amount);
                    } catch (NumberFormatException e) {
                        Toast.makeText(RegularpackActivity.this, "\u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09b8\u09a0\u09bf\u0995\u09ad\u09be\u09ac\u09c7 \u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf\u0964", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        return;
                    }

                    // An equal balance and price is enough. Example: a balance of "150" with
                    // Amount "149.5" passes, while a balance of "100" with Amount "149" takes the
                    // insufficient-balance branch.
                    if (myAmountValue >= amountValue) {
                        // Disabling the button before the animation stops a second click from
                        // starting another animation and request while one is pending.
                        binding.Nextstep.setEnabled(false);
                        binding.Nextstep.setBackgroundResource(R.drawable.button_back_radius);
                        binding.Nextstep.setTextColor(Color.BLACK);
                        binding.layoutanim.setVisibility(View.VISIBLE);

                        // Drives the progress bar from 0 to 100 over five seconds; the request is
                        // built only when the animation ends.
                        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
                        animator.setDuration(5000);
                        animator.addUpdateListener(animation -> {
                            int animatedValue = (int) animation.getAnimatedValue();
                            // Update the progress of the ProgressBar
                            binding.progressBar.setProgress(animatedValue);
                        });

                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                // Stops here if the user pressed the system back button or the
                                // toolbar back during the five seconds.
                                if(!isActivityActive) return;


                                // Both values are fixed once here and captured by getParams below,
                                // so every call to it returns the same transid and time.
                                String transid = generateRandomString();
                                String time =String.valueOf(System.currentTimeMillis());
                                // Animation finished, handle recharge logic here
                                // Initialize StringRequest
                                StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.Rechagehere, new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {

                                        // Success is decided by the substring "Successfully"
                                        // appearing anywhere in the body; any other body text is
                                        // shown to the user as the failure message.
                                        if (response.contains("Successfully")) {

                                            // Writing the time only here means failed attempts
                                            // don't start the ten-minute cooldown; apply saves the
                                            // value asynchronously.
                                            editor.putLong("last_recharge_" + Number, System.currentTimeMillis());
                                            editor.apply();
                                            CustomToast.showToast(RegularpackActivity.this,getString(R.string.offer),getString(R.string.Offersuccessfullyaccepted),R.drawable.check,R.drawable.toast_bg);
                                            // Show device notification
                                            DeviceNotification deviceNotification=new DeviceNotification(RegularpackActivity.this,getString(R.string.offer),getString(R.string.Offersuccessfullyaccepted));
                                            deviceNotification.DeviceNotice(UserInfo.token);

                                            // Handle success
                                            Intent myintent=new Intent(RegularpackActivity.this, MainActivity.class);
                                            // CLEAR_TOP with SINGLE_TOP returns to an existing
                                            // MainActivity in the back stack, removing this screen
                                            // and any above it, instead of stacking a new
                                            // instance.
                                            myintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(myintent);

                                        } else {
                                            // Restores the enabled look and hides the progress
                                            // overlay so the user can retry with the same PIN.
                                            binding.Nextstep.setEnabled(true);
                                            binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                                            binding.Nextstep.setTextColor(Color.WHITE);
                                            binding.layoutanim.setVisibility(View.GONE);
                                            CustomToast.showToast(RegularpackActivity.this,getString(R.string.offer),response,R.drawable.cancel,R.drawable.toast_cancel);
                                        }
                                    }
                                }, new Response.ErrorListener() {
                                    // Network or server errors restore the button and overlay the
                                    // same way as a failed reply, but show a fixed service-down
                                    // message instead of the response body.
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // Handle error
                                        binding.Nextstep.setEnabled(true);
                                        binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                                        binding.Nextstep.setTextColor(Color.WHITE);
                                        binding.layoutanim.setVisibility(View.GONE);
                                        CustomToast.showToast(RegularpackActivity.this,getString(R.string.offer),getString(R.string.Theserviceisdown),R.drawable.cancel,R.drawable.toast_cancel);
                                    }
                                }) {
                                    // Sent as form fields of the POST. Commission is always "0"
                                    // and charge is always the text "Bonus: 0" on this screen; pin
                                    // is the text captured at click time.
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        // Create a map of parameters to send with the request
                                        Map<String, String> mymap = new HashMap<>();
                                        mymap.put("userid", UserInfo.userids);
                                        mymap.put("number", Number);
                                        mymap.put("amount", Amount);
                                        mymap.put("title", Title);
                                        mymap.put("Commission","0");
                                        mymap.put("type", Type_2);
                                        mymap.put("charge","Bonus: "+0);
                                        mymap.put("time", time);
                                        mymap.put("accounttype", Operator);
                                        mymap.put("transid",transid);
                                        mymap.put("pin", password);
                                        mymap.put("key", ServerurlLink.Key);
                                        return mymap;
                                    }
                                };

                                // Add the StringRequest to the app's one request queue
                                VolleySingleton.getInstance(RegularpackActivity.this).addToRequestQueue(stringRequest);
                            }
                        });

                        animator.start();

                    } else {
                        // Handle insufficient balance scenario
                        CustomToast.showToast(RegularpackActivity.this,getString(R.string.offer),getString(R.string.nobalance),R.drawable.cancel,R.drawable.toast_cancel);
                    }
                } else {
                    // Handle incorrect password scenario
                    CustomToast.showToast(RegularpackActivity.this,getString(R.string.offer),getString(R.string.passwordincorrect),R.drawable.cancel,R.drawable.toast_cancel);
                }

            }
                });

    }

    /**
     * Builds a transaction id by picking each of the 10 positions uniformly from CHARACTERS,
     * giving 36^10 possible ids; a fresh Random is created on each call.
     */
    private String generateRandomString() {
        StringBuilder sb = new StringBuilder(STRING_LENGTH);
        Random random = new Random();
        for (int i = 0; i < STRING_LENGTH; i++) {
            int index = random.nextInt(CHARACTERS.length());
            sb.append(CHARACTERS.charAt(index));
        }
        return sb.toString();
    }

    @Override
    public void onBackPressed() {
        // Marks the screen inactive before leaving, so a running animation's end handler skips the
        // request.
        isActivityActive=false;
        super.onBackPressed();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale from LocaleHelper before any resources load, so
        // the getString calls on this screen use that language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
