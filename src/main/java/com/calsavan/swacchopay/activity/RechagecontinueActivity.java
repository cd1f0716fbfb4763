/*
 * Shows a confirmation screen for a mobile recharge and, after a PIN check, submits it to the
 * server. The recharge details are read from static fields that must be set before the activity is
 * created. On tapping Nextstep, the handler runs checks in order: a ten-minute cooldown per
 * number, stored in SharedPreferences, then the PIN against UserInfo.password, then the balance in
 * UserInfo.main. If all pass, it plays a five-second progress animation. When the animation ends,
 * a Volley POST is sent unless the user has left; isActivityActive is the flag shared between the
 * back handlers and that callback.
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
import com.calsavan.swacchopay.databinding.ActivityRechagecontinueBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.DeviceNotification;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RechagecontinueActivity extends AppCompatActivity {
    /**
     * Static recharge details: onCreate reads them for display, and the click handler and
     * getParams read them again later, so changing them while this screen is open changes what is
     * checked and sent.
     */
    public static String Number;
    public static String Name;
    public static String Operator;
    public static String Amount;
    public static String Profit;
    public static String Type_2;
    public static String Remaining;
    ActivityRechagecontinueBinding binding;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor; // Editor for SharedPreferences
    /**
     * Cleared by the toolbar back and system back handlers, and checked in onAnimationEnd, so
     * leaving during the five-second animation stops the request from being sent.
     */
    boolean isActivityActive = true;

    /**
     * Alphabet and length for generateRandomString: 10 characters, each drawn from these 36
     * symbols.
     */
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final int STRING_LENGTH = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // false keeps status bar icons light for a dark top area, while the navigation bar gets
        // dark icons.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightNavigationBars(true);

        binding=ActivityRechagecontinueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing puts content under the system bars, so left, top and right insets
        // become padding while the view keeps its own bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });


        binding.Toolback.setOnClickListener(view -> {
            isActivityActive = false;
            finish();
        });

        // This file holds one long per phone number under the key "last_recharge_" plus the
        // number, written only after a successful response.
        sharedPreferences = getSharedPreferences("RechargePrefs", MODE_PRIVATE);
        editor = sharedPreferences.edit(); // Initialize the editor


        binding.Tvnumber.setText(Number);
        binding.Tvname.setText(Name);
        // Tvtotal and Tvamount both show Amount and Tvcost shows Remaining; each is the raw string
        // followed by the R.string.tk suffix.
        binding.Tvtotal.setText(Amount+" "+getString(R.string.tk));
        binding.Tvcommission.setText(Profit+" "+getString(R.string.tk));
        binding.Tvcost.setText(Remaining+" "+getString(R.string.tk));
        binding.Tvamount.setText(Amount+" "+getString(R.string.tk));
        binding.Tvdisplayamount.setText(getString(R.string.Usablebalance)+": "+ UserInfo.main+" "+getString(R.string.tk));

        // The operator code picks the icon; calling equals on the literal means a null Operator
        // just matches nothing, and an unmatched code leaves the layout's default image.
        if ("GP".equals(Operator)) {
            binding.icon.setImageResource(R.drawable.mygp);
        } else if ("RB".equals(Operator)) {
            binding.icon.setImageResource(R.drawable.my_robi);
        } else if ("BL".equals(Operator)) {
            binding.icon.setImageResource(R.drawable.my_bl);
        } else if ("AT".equals(Operator)) {
            binding.icon.setImageResource(R.drawable.my_airtel);
        } else if ("TT".equals(Operator)) {
            binding.icon.setImageResource(R.drawable.teletalk);
        } else if ("SK".equals(Operator)) {
            binding.icon.setImageResource(R.drawable.skitto);
        }

        // The button starts disabled, and the watcher enables and restyles it only when the
        // trimmed input has exactly 6 characters, so "12345 " (5 after trimming) keeps it
        // disabled.
        binding.Nextstep.setEnabled(false);
        binding.Edpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString().trim();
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
            public void afterTextChanged(Editable editable) { }
        });

        binding.Nextstep.setOnClickListener(v -> {
            // A number never recharged defaults to 0, so the elapsed time is huge and the check
            // passes. Example: last at 1,000,000 ms and now 1,240,000 gives 240,000 elapsed, so
            // the toast shows (600,000 − 240,000) / 1000 = 360 seconds.
            long lastRechargeTime = sharedPreferences.getLong("last_recharge_" + Number, 0);
            long currentTime = System.currentTimeMillis();

            if (currentTime - lastRechargeTime < 600000) { // 600000 ms = 10 min
                long remainingTime = (600000 - (currentTime - lastRechargeTime)) / 1000; // seconds
                CustomToast.showToast(this, "Rechage", "এই নাম্বারে আবার রিচার্জ করতে অপেক্ষা করুন " + remainingTime + " সেকেন্ড", R.drawable.cancel, R.drawable.toast_cancel);
                return;
            }
            // The keyboard is hidden only when some view has focus, since the window token comes
            // from the focused view.
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
              String password = binding.Edpassword.getText().toString();
             // A mismatch shows the passwordincorrect toast and nothing else changes, so the user
             // can edit and tap again.
             if (password.equals(UserInfo.password)) {
                double myAmountValue;
                double amountValue;
                // A non-numeric balance or amount aborts with a toast before anything is disabled
                // or sent.
                try {
                    myAmountValue = Double.parseDouble(UserInfo.main);
                    amountValue = Double.parseDouble(Amount);
                } catch (NumberFormatException e) {
                    // Handle the case where Amount or UserInfo.main is not a valid number
                    Toast.makeText(RechagecontinueActivity.this, "ব্যালেন্স সঠিকভাবে লোড করা যায়নি।", Toast.LENGTH_SHORT).show();
                    e.printStackTrace(); // Log the error
                    return;
                }
                // An equal balance is allowed (100 against 100 passes). The button is disabled and
                // the overlay shown at once, so repeated taps cannot start a second animation or
                // request.
                if (myAmountValue >= amountValue) {
                    binding.Nextstep.setEnabled(false);
                    binding.Nextstep.setBackgroundResource(R.drawable.button_back_radius);
                    binding.Nextstep.setTextColor(Color.BLACK);
                    binding.layoutanim.setVisibility(View.VISIBLE);

                    // Progress bar animation
                    ValueAnimator animator = ValueAnimator.ofInt(0, 100);
                    animator.setDuration(5000); // 5000 milliseconds = 5 seconds
                    animator.addUpdateListener(animation -> {
                        int progress = (Integer) animation.getAnimatedValue();
                        binding.progressBar.setProgress(progress);
                    });
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The animator keeps running after finish(), so this flag is what
                            // stops the request after the user has left.
                            if (!isActivityActive) return;
                                     // Generated once per submission and captured by getParams, so
                                     // the id and time stay the same however often Volley builds
                                     // the body.
                                     String transid=generateRandomString();
                                     String time= String.valueOf(System.currentTimeMillis());
                                    StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.Rechagehere,
                                        new Response.Listener<String>() {
                                            @Override
                                            public void onResponse(String response) {
                                                // Success is detected by the substring
                                                // "Successfully" anywhere in the body; any other
                                                // body is shown raw in a toast, and the button and
                                                // overlay are restored for a retry.
                                                if (response.contains("Successfully")) {
                                                    // Recharge successful, update SharedPreferences
                                                    editor.putLong("last_recharge_" + Number, System.currentTimeMillis());
                                                    editor.apply();
                                                    CustomToast.showToast(RechagecontinueActivity.this,"রিচার্জ","রিচার্জ করা হয়েছে", R.drawable.check,R.drawable.toast_bg);
                                                    //Device Notification
                                                    DeviceNotification deviceNotification=new DeviceNotification(RechagecontinueActivity.this,"রিচার্জ","রিচার্জ করা হয়েছে");
                                                    deviceNotification.DeviceNotice(UserInfo.token);
                                                    //open main
                                                    Intent myintent=new Intent(RechagecontinueActivity.this,MainActivity.class);
                                                    // CLEAR_TOP removes the activities above an existing
                                                    // MainActivity, including this one, and SINGLE_TOP
                                                    // hands the intent to that instance instead of
                                                    // creating a new one.
                                                    myintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                    startActivity(myintent);
                                                }else {
                                                    Toast.makeText(RechagecontinueActivity.this, response, Toast.LENGTH_SHORT).show();
                                                    binding.Nextstep.setEnabled(true);
                                                    binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                                                    binding.Nextstep.setTextColor(Color.WHITE);
                                                    binding.layoutanim.setVisibility(View.GONE);
                                                }
                                            }
                                        },
                                        new Response.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(VolleyError error) {
                                                // Handle error
                                                Toast.makeText(RechagecontinueActivity.this, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                                                binding.Nextstep.setEnabled(true);
                                                binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                                                binding.Nextstep.setTextColor(Color.WHITE);
                                                binding.layoutanim.setVisibility(View.GONE);
                                            }
                                        }) {
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        Map<String, String> mymap = new HashMap<>();
                                        mymap.put("userid", UserInfo.userids);
                                        mymap.put("number", Number);
                                        mymap.put("amount", Amount);
                                        mymap.put("title", "Rechage");
                                        mymap.put("type", Type_2);
                                        mymap.put("time", time);
                                        mymap.put("accounttype", Operator);
                                        mymap.put("profit", Profit);
                                        mymap.put("pin", password);
                                        mymap.put("transid", transid);
                                        mymap.put("key", ServerurlLink.Key);
                                        return mymap;
                                    }
                                };

                                // The request goes on the app-wide queue; Volley delivers the
                                // listener callbacks on the main thread, so they can touch the
                                // views directly.
                                VolleySingleton.getInstance(RechagecontinueActivity.this).addToRequestQueue(stringRequest);
                        }
                    });
                    animator.start();
                } else {
                    // Not enough money
                    CustomToast.showToast(this, getString(R.string.recharge),getString(R.string.nobalance) , R.drawable.cancel, R.drawable.toast_cancel);
                }
            } else {
                // Incorrect password
                CustomToast.showToast(this,getString(R.string.recharge), getString(R.string.passwordincorrect), R.drawable.cancel, R.drawable.toast_cancel);
            }
        });
    }


    /**
     * Builds a 10-character id by picking each character uniformly from CHARACTERS with a new
     * Random; nothing here checks the id for uniqueness.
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
        // Set before super.onBackPressed so that a pending animation callback sees the screen as
        // left.
        isActivityActive = false;
        super.onBackPressed();
    }

    /*Language*/
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before attaching it, so getString and the other resources in this
        // activity use the locale LocaleHelper picks.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

}
