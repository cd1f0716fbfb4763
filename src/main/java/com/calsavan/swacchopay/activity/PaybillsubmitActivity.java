/*
 * Confirms a bill payment and submits it after a PIN check. It shows the values that
 * PaybillActivity placed in the static fields, along with the balance from UserInfo.bank. Entering
 * a 6-character PIN enables the button. A tap compares the PIN with UserInfo.password, parses the
 * balance, the charge and the amount, and requires the balance to cover the amount plus the
 * charge. It then runs a 5-second progress animation and, only when the animation ends, posts the
 * form to ServerurlLink.Paybill through VolleySingleton. The isActivityActive flag, cleared by the
 * toolbar back button and the system back button, stops that post if the user has already left.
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
import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityPaybillsubmitBinding;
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

public class PaybillsubmitActivity extends AppCompatActivity {
    ActivityPaybillsubmitBinding binding;
    /**
     * Filled by PaybillActivity before this screen starts; amount, charge and the balance in
     * UserInfo.bank must parse as doubles, or the submit tap stops with a toast.
     */
    public static String amount, account, contact, accounttitle,titlecontact, image, charge, name;
    /**
     * The alphabet for transaction ids: 36 symbols, drawn STRING_LENGTH (10) times by
     * generateRandomString.
     */
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final int STRING_LENGTH = 10;
    /**
     * Set to false by both exit paths, so an animation still running after the user leaves does
     * not send the request.
     */
    boolean isActivityActive = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityPaybillsubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });
        // Clears the flag before finishing, so the end callback of a running animation returns
        // early without posting.
        binding.Toolback.setOnClickListener(v -> {
            isActivityActive = false;
            finish();
        });
        binding.Contact.setText(contact);
        binding.Acoount.setText(account);
        binding.Acoounttitle.setText(accounttitle);
        binding.Contacttitle.setText(titlecontact);
        // Amount and charge are shown exactly as received, with " TK" appended; they are only
        // parsed later, on submit.
        binding.Amount.setText(amount + " TK");
        binding.Tvcharge.setText(charge + " TK");
        // Shows UserInfo.bank as a string here; the same value is parsed into a double for the
        // balance check.
        binding.Tvdisplayamount.setText(getString(R.string.Usablebalance) + ": " + UserInfo.bank + " " + getString(R.string.tk));
        binding.Nextstep.setEnabled(false);
        binding.Edpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String input = s.toString().trim();
                // Only exactly 6 characters after trimming enable the button: "12345" keeps it
                // off, "123456" turns it on, and a seventh character turns it off again.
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
            }
        });

        binding.Nextstep.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }

            // The untrimmed text is compared with UserInfo.password and is later sent as the "pin"
            // parameter.
            String password = binding.Edpassword.getText().toString();
            if (password.equals(UserInfo.password)) {
                // Parse balance, charge and amount
                double balance;
                double chargeValue;
                double amountNum;
                // If any one of the three values fails to parse, the tap ends with a toast and no
                // request is made.
                try {
                    balance = Double.parseDouble(UserInfo.bank);
                    chargeValue = Double.parseDouble(charge);
                    amountNum = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "ব্যালেন্স সঠিকভাবে লোড করা যায়নি।", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    return; // Exit if there's an error with number parsing
                }
                // Example: amount "500" and charge "10" give 510; a balance of "509.5" is refused
                // with the no-balance toast, and "510" passes.
                double totalAmount = amountNum + chargeValue;
                // Check if sufficient balance is available
                if (balance >= totalAmount) {
                    // The button is disabled before the animation starts, so further taps cannot
                    // start a second animation or a second request.
                    binding.Nextstep.setEnabled(false);
                    binding.Nextstep.setBackgroundResource(R.drawable.button_back_radius);
                    binding.Nextstep.setTextColor(Color.BLACK);
                    binding.layoutanim.setVisibility(View.VISIBLE);
                    // Animates 0 to 100 over 5000 ms, driving the progress bar; the request is
                    // sent only when the animation ends.
                    ValueAnimator animator = ValueAnimator.ofInt(0, 100);
                    animator.setDuration(5000);
                    animator.addUpdateListener(animation -> {
                        int progress = (int) animation.getAnimatedValue();
                        binding.progressBar.setProgress(progress);
                    });
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Returns without posting if the user went back during the 5-second
                            // wait.
                            if (!isActivityActive) {
                                return;
                            }
                            // The id and the timestamp are made once per submission, before the
                            // request is built, and getParams captures them.
                            String transid = generateRandomString();
                            String time = String.valueOf(System.currentTimeMillis());
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.Paybill, new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    // Success is judged by a substring match on the response body;
                                    // any other text is shown to the user as the error message.
                                    if (response.contains("Successfully")) {
                                        CustomToast.showToast(PaybillsubmitActivity.this, getString(R.string.paybill), "Pay bill request successfully made.", R.drawable.check, R.drawable.toast_bg);
                                        DeviceNotification deviceNotification = new DeviceNotification(PaybillsubmitActivity.this, getString(R.string.paybill), "Pay bill request successfully made.");
                                        deviceNotification.DeviceNotice(UserInfo.token);
                                        AdminNotice adminNotice = new AdminNotice();
                                        adminNotice.DeviceNotice(PaybillsubmitActivity.this, getString(R.string.paybill), "Pay bill রিকোয়েস্ট এসেছে", "0");
                                        // CLEAR_TOP with SINGLE_TOP brings back an existing
                                        // MainActivity and removes the activities stacked above
                                        // it, this one included.
                                        Intent myintent = new Intent(PaybillsubmitActivity.this, MainActivity.class);
                                        myintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        startActivity(myintent);


                                    } else {
                                        // Restores the button and hides the progress layout, so
                                        // the user can retry with the same PIN.
                                        binding.Nextstep.setEnabled(true);
                                        binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                                        binding.Nextstep.setTextColor(Color.WHITE);
                                        binding.layoutanim.setVisibility(View.GONE);
                                        CustomToast.showToast(PaybillsubmitActivity.this, getString(R.string.paybill), response, R.drawable.cancel, R.drawable.toast_cancel);
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // A network or server error gets the same reset as a failed
                                    // response, with a service-down message.
                                    binding.Nextstep.setEnabled(true);
                                    binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                                    binding.Nextstep.setTextColor(Color.WHITE);
                                    binding.layoutanim.setVisibility(View.GONE);
                                    CustomToast.showToast(PaybillsubmitActivity.this, getString(R.string.paybill), getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
                                }
                            }) {
                                @Nullable
                                @Override
                                protected Map<String, String> getParams() throws AuthFailureError {
                                    Map<String, String> mymap = new HashMap<>();
                                    mymap.put("userid", UserInfo.userids);
                                    mymap.put("number", account);
                                    mymap.put("amount", amount);
                                    mymap.put("title", name);
                                    mymap.put("time", time);
                                    mymap.put("accounttype", "Pay Bill");
                                    mymap.put("transid", transid);
                                    mymap.put("contact", contact);
                                    mymap.put("charge", charge);
                                    mymap.put("pin", password);
                                    mymap.put("key", ServerurlLink.Key);
                                    return mymap;
                                }
                            };
                            // Queues the request on the shared Volley queue; the listeners above
                            // run when the response or error arrives.
                            VolleySingleton.getInstance(PaybillsubmitActivity.this).addToRequestQueue(stringRequest);
                        }
                    });
                    animator.start();
                } else {
                    CustomToast.showToast(PaybillsubmitActivity.this, getString(R.string.paybill), getString(R.string.nobalance), R.drawable.cancel, R.drawable.toast_cancel);
                }
            } else {
                CustomToast.showToast(PaybillsubmitActivity.this, getString(R.string.paybill), getString(R.string.passwordincorrect), R.drawable.cancel, R.drawable.toast_cancel);
            }
        });
    }

    /**
     * Builds a 10-character id in which each position is drawn on its own from the 36 symbols, for
     * example "A7K2Q9ZB03".
     */
    private String generateRandomString() {
        StringBuilder sb = new StringBuilder(STRING_LENGTH);
        // A new Random is created on each call; the method runs once per submission.
        Random random = new Random();

        for (int i = 0; i < STRING_LENGTH; i++) {
            int index = random.nextInt(CHARACTERS.length());
            sb.append(CHARACTERS.charAt(index));
        }
        return sb.toString();
    }

    /**
     * Clears the flag before the default back handling, the same as the toolbar back button does.
     */
    @Override
    public void onBackPressed() {
        isActivityActive = false;
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the LocaleHelper locale to the base context, so getString calls here return text
        // in the chosen language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));

    }
}
