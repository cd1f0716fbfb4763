/*
 * Final confirmation step of a money transfer: it shows the details held in the public static
 * fields, takes a six-character PIN, checks it and the chosen balance on the device, then runs a
 * five-second progress animation before posting a request through the shared Volley queue. The
 * type field picks the request: "Send Money" goes to SendMoney and any other value goes to
 * Withdraw. Both requests read the same static fields, plus the PIN as typed when Volley builds
 * the body. Each request failure re-enables the submit button and hides the progress layout so the
 * user can retry. Success opens MainActivity.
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
import com.calsavan.swacchopay.databinding.ActivitySubmitsendmoneyBinding;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single screen with no result returned to its caller; all its input arrives through the static
 * fields below and UserInfo.
 */
public class SubmitsendmoneyActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; every view access below goes through it, including the
     * callbacks that run after a request returns.
     */
    ActivitySubmitsendmoneyBinding binding;
    /**
     * onCreate reads these, and the request builders read them again later, so they must hold
     * values before the activity starts and must not change while a request is pending; amount and
     * Remaining must be numeric text because the click handler parses them.
     */
    public static String AccountType, Type_2, amount, number, Title, AmountType, Comission, Remaining;
    /**
     * The 36 symbols that transaction ids are drawn from.
     */
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * Each id has 10 symbols, giving 36^10 possible ids.
     */
    private static final int STRING_LENGTH = 10;
    /**
     * Cleared by both back paths and checked when the animation ends, so leaving during the five
     * seconds stops any request from being sent.
     */
    private boolean isActivityActive = true; // Initialize a flag to track activity state

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws the layout behind the system bars; the insets listener below adds the matching
        // padding back.
        EdgeToEdge.enable(this);

        // false asks for light status-bar icons, and true asks for dark navigation-bar icons.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);

        binding = ActivitySubmitsendmoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Pads the left, top and right by the system-bar insets but keeps the view's own
            // bottom padding.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });

        binding.Toolback.setOnClickListener(v -> {
            // Clearing the flag before finish() stops a running animation from starting a request.
            isActivityActive = false;
            finish();
        });

        //Set Data
        if ("Bkash".equals(Type_2)) {
            // Only these four type values change the icon; "Send Money" and any other value keep
            // the layout's default image.
            binding.icon.setImageResource(R.drawable.bkash);
        } else if ("Nagad".equals(Type_2)) {
            binding.icon.setImageResource(R.drawable.nagad);
        } else if ("Rocket".equals(Type_2)) {
            binding.icon.setImageResource(R.drawable.rocket);
        } else if ("Upay".equals(Type_2)) {
            binding.icon.setImageResource(R.drawable.upay);
        }
        binding.Tvamount.setText(amount + " TK");
        binding.Tvtotal.setText(AccountType);
        binding.Tvphone.setText(number);
        binding.Tvtitle.setText(Title);
        // Amounts are shown exactly as received with a " TK" suffix; nothing is formatted or
        // rounded.
        binding.Tvcomission.setText(Comission + " TK");
        binding.Tvcost.setText(Remaining + " TK");

        //amount
        if ("Main".equals(AmountType)) {
            // Shows the balance matching AmountType; for any other value the text stays as it is
            // in the layout.
            binding.Tvdisplayamount.setText(getString(R.string.Usablebalance) + ": " + UserInfo.main+ " " + getString(R.string.tk));
        } else if ("Drive".equals(AmountType)) {
            binding.Tvdisplayamount.setText(getString(R.string.Usablebalance) + ": " + UserInfo.drive+ " " + getString(R.string.tk));
        } else if ("Bank".equals(AmountType)) {
            binding.Tvdisplayamount.setText(getString(R.string.Usablebalance) + ": " + UserInfo.bank+ " " + getString(R.string.tk));
        }

        //Enable the button only for a 6-character password
        binding.Nextstep.setEnabled(false);
        // Keeps the button state tied to the length of the PIN field.
        binding.Edpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length test uses trimmed text, but the click handler compares the raw text,
                // so "123456 " enables the button yet does not match a stored "123456".
                String input = s.toString().trim();
                if (input.length() == 6) {
                    // Exactly six characters give the active look, while five or seven give the
                    // inactive look, so the button style always matches its enabled state.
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

            // Hides the keyboard before any toast or the progress layout appears; this only works
            // when some view has focus.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }

            String password = binding.Edpassword.getText().toString();

            // The PIN is checked on the device against the cached value before any network call;
            // it is also sent to the server in each request body.
            if (password.equals(UserInfo.password)) {
                try {
                    double myAmountValue;
                    // Picks the same balance that onCreate displayed, parsed from text; a value
                    // that is not a number throws and reaches the catch below.
                    if ("Main".equals(AmountType)) {
                        myAmountValue = Double.parseDouble(UserInfo.main);
                    } else if ("Drive".equals(AmountType)) {
                        myAmountValue = Double.parseDouble(UserInfo.drive);
                    } else if ("Bank".equals(AmountType)) {
                        myAmountValue = Double.parseDouble(UserInfo.bank);
                    } else {
                        // An unknown AmountType stops here with a short toast and starts no
                        // animation or request.
                        Toast.makeText(this, "একটি অ্যাকাউন্ট টাইপ সিলেক্ট করুন।", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Example: with a balance of 101, amount "100" and Remaining "102", a
                    // send-money is refused but a withdraw of the same amount passes.
                    double amountValue = Double.parseDouble("Send Money".equals(Type_2) ? Remaining : amount); // send money also pays its fee
                    if (myAmountValue >= amountValue) {
                        // Perform actions if the conditions are met
                        binding.Nextstep.setEnabled(false);
                        binding.Nextstep.setBackgroundResource(R.drawable.button_back_radius);
                        binding.Nextstep.setTextColor(Color.BLACK);
                        binding.layoutanim.setVisibility(View.VISIBLE);

                        // Moves the progress bar from 0 to 100 over five seconds; the request is
                        // sent only when the animation ends.
                        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
                        animator.setDuration(5000); // Duration of the animation in milliseconds
                        animator.addUpdateListener(animation -> {
                            int progress = (int) animation.getAnimatedValue();
                            binding.progressBar.setProgress(progress);
                        });
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Check if the activity is still active before proceeding
                                if (!isActivityActive) {
                                    return;
                                }

                                // A fresh id and time are made for each attempt, so a retry after
                                // a failure sends new values.
                                String transid = generateRandomString();
                                // Epoch milliseconds as decimal text, the form the request bodies
                                // carry.
                                String time = String.valueOf(System.currentTimeMillis());

                                // Either Send Money Or WithDraw
                                if ("Send Money".equals(Type_2)) {
                                    SendMoney(time, transid);
                                } else {
                                    Withdraw(time, transid);
                                }
                            }
                        });

                        //start
                        animator.start();

                    } else {
                        // Not enough balance: the button stays disabled and no progress appears,
                        // but the user can edit the PIN to enable it again.
                        CustomToast.showToast(this, Title, getString(R.string.nobalance), R.drawable.cancel, R.drawable.toast_cancel);
                    }
                } catch (NumberFormatException e) {
                    // Reached when a balance, amount or Remaining is not numeric text.
                    Toast.makeText(this, "ব্যালেন্স সঠিকভাবে লোড করা যায়নি।", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            } else {
                //If Password Not correct then
                CustomToast.showToast(this, Title, getString(R.string.passwordincorrect), R.drawable.cancel, R.drawable.toast_cancel);
            }

        });

    }

    //onBackPressed
    @Override
    public void onBackPressed() {
        // Clears the flag so a pending animation end returns early instead of sending a request.
        isActivityActive = false;
        super.onBackPressed();
    }

    //Generate String
    private String generateRandomString() {
        // Builds a 10-symbol transaction id; for example, indexes 0 and 26 give "A" and "0".
        StringBuilder sb = new StringBuilder(STRING_LENGTH);
        // A new Random is created on each call and seeded by the runtime.
        Random random = new Random();
        for (int i = 0; i < STRING_LENGTH; i++) {
            // nextInt(36) returns 0 to 35, so each index is within CHARACTERS.
            int index = random.nextInt(CHARACTERS.length());
            sb.append(CHARACTERS.charAt(index));
        }
        return sb.toString();
    }

    //Send Money
    private void SendMoney(String time, String transid) {
        // POSTs the transfer as form fields; the response is either a known plain-text refusal or
        // a JSON object with a status field.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.SendMoneylink,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Checked before JSON parsing because this reply is plain text and would
                        // otherwise fall to the catch with a raw message.
                        if (response.contains("Receiver number not found in database!")) {
                            binding.Nextstep.setEnabled(true);
                            binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                            binding.Nextstep.setTextColor(Color.WHITE);
                            binding.layoutanim.setVisibility(View.GONE);
                            CustomToast.showToast(SubmitsendmoneyActivity.this, SubmitsendmoneyActivity.this.getString(R.string.sendmoney), SubmitsendmoneyActivity.this.getString(R.string.Noaccounthasbeen), R.drawable.cancel, R.drawable.toast_cancel);
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // getString throws JSONException if "status" or "receiver_token" is
                            // missing, which sends the case to the catch below.
                            if (jsonObject.getString("status").equals("success")) {
                                String receiverToken = jsonObject.getString("receiver_token");

                                DeviceNotification deviceNotification = new DeviceNotification(SubmitsendmoneyActivity.this, SubmitsendmoneyActivity.this.getString(R.string.sendmoney), SubmitsendmoneyActivity.this.getString(R.string.Sendmoneysuccessful));
                                // Notifies this device through the user's own token, then notifies
                                // the receiver through the token the server returned.
                                deviceNotification.DeviceNotice(UserInfo.token);

                                DeviceNotification receiverNotification = new DeviceNotification(SubmitsendmoneyActivity.this, "Received money", "Your account has been credited.");
                                receiverNotification.DeviceNotice(receiverToken);

                                CustomToast.showToast(SubmitsendmoneyActivity.this, SubmitsendmoneyActivity.this.getString(R.string.sendmoney), SubmitsendmoneyActivity.this.getString(R.string.Sendmoneysuccessful), R.drawable.check, R.drawable.toast_bg);

                                Intent myintent = new Intent(SubmitsendmoneyActivity.this, MainActivity.class);
                                // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity
                                // in this task and closes the screens above it, including this
                                // one.
                                myintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(myintent);
                            } else {
                                binding.Nextstep.setEnabled(true);
                                binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                                binding.Nextstep.setTextColor(Color.WHITE);
                                binding.layoutanim.setVisibility(View.GONE);
                                // optString returns an empty string when "message" is absent, so
                                // the toast may have no body text.
                                CustomToast.showToast(SubmitsendmoneyActivity.this, SubmitsendmoneyActivity.this.getString(R.string.sendmoney), jsonObject.optString("message"), R.drawable.cancel, R.drawable.toast_cancel);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Not JSON: a refusal or error text from the server
                            binding.Nextstep.setEnabled(true);
                            binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                            binding.Nextstep.setTextColor(Color.WHITE);
                            binding.layoutanim.setVisibility(View.GONE);
                            // Shows the raw server reply as the toast text.
                            CustomToast.showToast(SubmitsendmoneyActivity.this, SubmitsendmoneyActivity.this.getString(R.string.sendmoney), response, R.drawable.cancel, R.drawable.toast_cancel);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.Nextstep.setEnabled(true);
                binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                binding.Nextstep.setTextColor(Color.WHITE);
                binding.layoutanim.setVisibility(View.GONE);
                // Covers network errors, timeouts and HTTP error codes; nothing is retried by this
                // code.
                CustomToast.showToast(SubmitsendmoneyActivity.this, Title, getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it builds the POST body, so the PIN is read from the
                // field at send time, not at tap time.
                Map<String, String> mymap = new HashMap<>();
                mymap.put("userid", UserInfo.userids);
                mymap.put("yournumber", UserInfo.phone);
                mymap.put("number", number);
                mymap.put("amount", amount);
                mymap.put("time", time);
                mymap.put("transid", transid);
                // The commission is sent as "charge" and the balance choice as "type"; this is the
                // source account, not the provider type.
                mymap.put("charge", Comission);
                mymap.put("type", AmountType);
                mymap.put("pin", binding.Edpassword.getText().toString());
                mymap.put("key", ServerurlLink.Key);
                return mymap;
            }
        };

        // Requests join the app-wide queue, and the callbacks run on the main thread, which is why
        // they can touch the views.
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);

    }

    //WithDraw
    private void Withdraw(String time, String transid) {
        // Withdraw posts to a different endpoint and decides success from plain text, not JSON.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.Bkashlink,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Any reply that contains "Successfully" anywhere counts as success; every
                        // other reply is shown as an error.
                        if (response.contains("Successfully")) {

                            CustomToast.showToast(SubmitsendmoneyActivity.this, Type_2, "has been withdrawn", R.drawable.check, R.drawable.toast_bg);

                            //Notification
                            DeviceNotification deviceNotification = new DeviceNotification(SubmitsendmoneyActivity.this, Type_2, "has been withdrawn");
                            // Notifies this device through the user's own token; no receiver is
                            // notified on this path.
                            deviceNotification.DeviceNotice(UserInfo.token);

                            //Admin Notice
                            AdminNotice adminNotice = new AdminNotice();
                            // Sends an admin-side notice of the withdrawal request along with the
                            // local device notice.
                            adminNotice.DeviceNotice(SubmitsendmoneyActivity.this, "Withdraw", "উইথড্র রিকোয়েস্ট এসেছে", "0");

                            Intent myintent = new Intent(SubmitsendmoneyActivity.this, MainActivity.class);
                            myintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(myintent);
                        } else {
                            //if error
                            binding.Nextstep.setEnabled(true);
                            binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                            binding.Nextstep.setTextColor(Color.WHITE);
                            binding.layoutanim.setVisibility(View.GONE);
                            // The raw reply becomes the toast text, titled with the provider type.
                            CustomToast.showToast(SubmitsendmoneyActivity.this, Type_2, response, R.drawable.cancel, R.drawable.toast_cancel);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                binding.Nextstep.setEnabled(true);
                binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
                binding.Nextstep.setTextColor(Color.WHITE);
                binding.layoutanim.setVisibility(View.GONE);
                CustomToast.showToast(SubmitsendmoneyActivity.this, Type_2, getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> mymap = new HashMap<>();
                mymap.put("userid", UserInfo.userids);
                mymap.put("number", number);
                mymap.put("amount", amount);
                // Unlike SendMoney, this body sends the provider type as "accounttype", the
                // commission as "profit" and AccountType as "contact"; AmountType is not sent at
                // all.
                mymap.put("title", "Withdraw");
                mymap.put("time", time);
                mymap.put("accounttype", Type_2);
                mymap.put("transid", transid);
                mymap.put("profit", Comission);
                mymap.put("contact", AccountType);
                mymap.put("pin", binding.Edpassword.getText().toString());
                mymap.put("key", ServerurlLink.Key);
                return mymap;
            }
        };
        // Uses the same shared queue as SendMoney.
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);

    }

    //Set Local
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before onCreate runs, so every getString in this screen uses the
        // locale LocaleHelper chooses.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
