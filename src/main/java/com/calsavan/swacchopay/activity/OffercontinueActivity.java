/*
 * Confirms the purchase of a mobile offer whose details are read from public static fields, which
 * must be set before the activity starts. The screen shows those details with an operator icon and
 * the user's balance, and enables Next only once the PIN field holds six non-space characters. On
 * Next the code checks the PIN against UserInfo.password and checks the balance. It then locks the
 * button and plays a five-second progress animation, and at the end of the animation it POSTs the
 * order to ServerurlLink.Offerbuy. A reply containing "Successfully" sends notifications and
 * returns to MainActivity, while any other reply or a network error restores the button so the
 * user can retry.
 */
package com.calsavan.swacchopay.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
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
import com.calsavan.swacchopay.databinding.ActivityOffercontinueBinding;
import com.calsavan.swacchopay.helper.AdminNotice;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.DeviceNotification;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class OffercontinueActivity extends AppCompatActivity {
    ActivityOffercontinueBinding binding;
    /**
     * Shared across instances and read in onCreate and again when the request is built. A null
     * value shows as the text "null" in the concatenated labels.
     */
    public static String Operator,Title,Name,Amount,Day,Cashback,Number,Type_2;
    /**
     * Cleared by the toolbar back button and onBackPressed, and checked when the animation ends,
     * so no order is sent after the user leaves by those routes.
     */
    boolean isActivityActive=true;
    /**
     * Holds "1" or "2" to match the selected radio button; it starts at "1" because radioButton1
     * is checked by default.
     */
    String SimType="1";
    /**
     * Alphabet of 36 uppercase letters and digits used for transaction ids.
     */
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * Each generated transaction id is 10 characters long.
     */
    private static final int STRING_LENGTH = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        // Light status bar icons
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(false); // false = light icons
// Navigation bar
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightNavigationBars(true); // true = dark icons

        binding = ActivityOffercontinueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });
        binding.Toolback.setOnClickListener((view -> {
            isActivityActive=false;
            finish();
        }));

        // UserInfo.drive is shown here as the usable balance and is later parsed as a number for
        // the balance check.
        binding.Tvdisplayamount.setText(getString(R.string.Usablebalance)+": "+UserInfo.drive+" "+getString(R.string.tk));
        binding.Tvamount.setText("৳"+Amount);
        binding.Tvday.setText(Day+" Days");
        binding.Tvnumber.setText(Number);
        binding.Tvcashback.setText("Cashback "+Cashback+" TK");
        binding.Tvtitle.setText(Title);
        binding.Tvname.setText(Name);

        // Maps the operator code to its icon; an unknown code keeps the layout's default image.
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
        // Checked before the listener below is attached, so this does not fire the listener;
        // SimType already holds the matching "1".
        binding.radioButton1.setChecked(true);

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButton1) {
                SimType="1";
            }else if (checkedId == R.id.radioButton2){
                SimType="2";
            }
        });

        // Starts disabled; the watcher below is the only thing that enables it before a purchase
        // attempt.
        binding.Nextstep.setEnabled(false);
        binding.Edpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString().trim(); // Ignore surrounding whitespace

                // Enables the button only for exactly six characters after trimming. For example,
                // "12345 " trims to five characters and stays disabled, while "123456" enables it.
                if (input.length() == 6) {
                    binding.Nextstep.setEnabled(true);

                    // Apply enabled background
                    binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                    binding.Nextstep.setTextColor(Color.WHITE);
                } else {
                    binding.Nextstep.setEnabled(false);

                    // Apply disabled background
                    binding.Nextstep.setBackgroundResource(R.drawable.button_back_radius);
                    binding.Nextstep.setTextColor(Color.BLACK);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.Nextstep.setOnClickListener((v)->{
            // Hide keyboard
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus can be null when no view holds focus, so the keyboard is hidden only
            // when both it and the service exist.
            if (imm != null && getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            // The raw, untrimmed field text is what is compared with UserInfo.password and later
            // sent as the pin.
            String passwordtxt=binding.Edpassword.getText().toString();
            double myAmountValue;
            double amountValue;
            if (passwordtxt.equals(UserInfo.password)) {
                try {
                    // If either value is not a number, a toast is shown and the click ends without
                    // a request.
                    myAmountValue = Double.parseDouble(UserInfo.drive);
                    amountValue = Double.parseDouble(Amount);
                }catch (NumberFormatException e){
                    Toast.makeText(this,"\u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09b8\u09a0\u09bf\u0995\u09ad\u09be\u09ac\u09c7 \u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf\u0964",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    return;

                }

                // An equal balance is enough. For example, a balance of "500" with an amount of
                // "500" proceeds, while "100" against "149" shows the no-balance toast.
                if (myAmountValue >= amountValue) {
                    // The button is locked before the animation so a second tap cannot start
                    // another order; only the failure paths re-enable it.
                    binding.Nextstep.setEnabled(false);

                    // Apply disabled background
                    binding.Nextstep.setBackgroundResource(R.drawable.button_back_radius);
                    binding.Nextstep.setTextColor(Color.BLACK);

                    binding.layoutanim.setVisibility(View.VISIBLE);
                    // The progress bar is cosmetic. It runs from 0 to 100 over 5000 ms, and the
                    // order is sent only when the animation ends.
                    ValueAnimator animator = ValueAnimator.ofInt(0, 100); // 0% to 100%
                    animator.setDuration(5000); // 5 seconds

                    animator.addUpdateListener(animation -> {
                        int progress = (int) animation.getAnimatedValue();
                        binding.progressBar.setProgress(progress);
                    });

                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Only the toolbar back button and the back press clear the flag;
                            // other ways of leaving the screen still let the request go out.
                            if (!isActivityActive) return;
                            // The id and the epoch-millisecond timestamp are made at the moment of
                            // sending, not at the time of the tap.
                            String Transaction_id=generateRandomString();
                            String Time = String.valueOf(System.currentTimeMillis());

                            StringRequest request = new StringRequest(Request.Method.POST, ServerurlLink.Offerbuy, new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    // Success is detected by the substring "Successfully" in the
                                    // response body. Any other body is treated as a failure and
                                    // shown to the user as the error text.
                                    if (response.contains("Successfully")) {

                                        CustomToast.showToast(OffercontinueActivity.this,
                                                getString(R.string.offer),
                                                getString(R.string.Offersuccessfullyaccepted),
                                                R.drawable.check,
                                                R.drawable.toast_bg);

                                        DeviceNotification deviceNotification = new DeviceNotification(OffercontinueActivity.this, getString(R.string.offer), getString(R.string.Offersuccessfullyaccepted));
                                        deviceNotification.DeviceNotice(UserInfo.token);
                                        AdminNotice adminNotice = new AdminNotice();
                                        adminNotice.DeviceNotice(OffercontinueActivity.this, getString(R.string.offer), "\u0985\u09ab\u09be\u09b0\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09b0\u09bf\u0995\u09cb\u09af\u09bc\u09c7\u09b8\u09cd\u099f \u098f\u09b8\u09c7\u099b\u09c7","0");
                                        // CLEAR_TOP with SINGLE_TOP finishes the activities above
                                        // an existing MainActivity, including this one, and
                                        // delivers the intent to that instance instead of creating
                                        // a new one.
                                        Intent myintent=new Intent(OffercontinueActivity.this,MainActivity.class);
                                        myintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        startActivity(myintent);


                                    } else {
                                        // Restores the enabled button style and hides the progress
                                        // layout so the user can retry.
                                        binding.Nextstep.setEnabled(true);

                                        // Apply enabled background
                                        binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                                        binding.Nextstep.setTextColor(Color.WHITE);
                                        binding.layoutanim.setVisibility(View.GONE);
                                        CustomToast.showToast(OffercontinueActivity.this,getString(R.string.offer),response,R.drawable.cancel,R.drawable.toast_cancel);
                                    }


                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // A transport error restores the button the same way but shows
                                    // a generic service-down message.
                                    binding.Nextstep.setEnabled(true);

                                    // Apply enabled background
                                    binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                                    binding.Nextstep.setTextColor(Color.WHITE);
                                    binding.layoutanim.setVisibility(View.GONE);
                                    CustomToast.showToast(OffercontinueActivity.this,getString(R.string.offer),getString(R.string.Theserviceisdown),R.drawable.cancel,R.drawable.toast_cancel);
                                }
                            }) {
                                // Sent as form fields. Time, Transaction_id and passwordtxt are
                                // captured from the enclosing scopes, and Cashback is sent under
                                // the "charge" key.
                                @Override
                                protected Map<String, String> getParams() throws AuthFailureError {
                                    Map<String, String> mymap = new HashMap<>();
                                    mymap.put("userid",UserInfo.userids);
                                    mymap.put("number",Number);
                                    mymap.put("amount",Amount);
                                    mymap.put("title",Title);
                                    mymap.put("type",Type_2);
                                    mymap.put("time",Time);
                                    mymap.put("accounttype",Operator);
                                    mymap.put("transid",Transaction_id);
                                    mymap.put("charge",Cashback);
                                    mymap.put("pin",passwordtxt);
                                    mymap.put("key", ServerurlLink.Key);
                                    return mymap;
                                }
                            };
                            // Uses the shared Volley queue, which delivers both listeners on the
                            // main thread, so they may update views.
                            VolleySingleton.getInstance(OffercontinueActivity.this).addToRequestQueue(request);
                        }
                    });

                    animator.start();

                }else{
                    CustomToast.showToast(OffercontinueActivity.this,
                            getString(R.string.offer),
                            getString(R.string.nobalance),
                            R.drawable.cancel,
                            R.drawable.toast_cancel);
                }




            }else{
                CustomToast.showToast(OffercontinueActivity.this,
                        getString(R.string.offer),
                        getString(R.string.passwordincorrect),
                        R.drawable.cancel,
                        R.drawable.toast_cancel);
            }
        });
    }


    /**
     * Builds each character by drawing an index from 0 to 35 with a new Random, giving 36^10
     * possible ids of length 10.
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
    /**
     * Clears the flag before the default back handling finishes the activity, so a pending
     * animation end sends nothing.
     */
    @Override
    public void onBackPressed() {
        isActivityActive=false;
        super.onBackPressed();
    }
    /**
     * Applies LocaleHelper's locale before resources are used, so getString returns text in the
     * chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
