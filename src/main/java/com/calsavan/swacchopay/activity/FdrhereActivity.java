/*
 * Opens an FDR from fixed choices. Two dialogs set the amount and term fields, and showChoice
 * repaints the three views that show them. Confirm checks the terms box, the PIN and the cached
 * main balance. It then posts userid, amount, term, time and key to Fdropen, with the button
 * disabled until a reply or an error. "Successfully" marks UserInfo.fdrstatus Active and moves to
 * FdrActivity, "Insufficient" shows the no-balance message, and any other reply is shown as text.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityFdrhereBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens an FDR: the amount (tap Tvamount) and the term in months (tap Tvday) are picked from fixed
 * lists; the terms box must be ticked and the PIN must match. The amount leaves the main balance.
 */
public class FdrhereActivity extends AppCompatActivity {
    ActivityFdrhereBinding binding;
    /**
     * Shown as dialog items and sent to the server as the same strings.
     */
    static final String[] AMOUNTS = {"10000", "25000", "50000", "100000"};
    /**
     * Index-aligned with termNames in onCreate: position 0 is 6 months, 1 is 12 and 2 is 24.
     */
    static final String[] TERMS = {"6", "12", "24"};
    /**
     * Defaults before any pick: the first amount and the 12-month term.
     */
    String amount = AMOUNTS[0], term = TERMS[1];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityFdrhereBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());

        binding.Tvname.setText(UserInfo.name);
        binding.Tvnumber.setText(UserInfo.phone);
        Glide.with(this).load(UserInfo.image).centerCrop().placeholder(R.drawable.profile).into(binding.Profile);
        // Painted once so the defaults are visible before either dialog is used.
        showChoice();

        // Must stay in the same order as TERMS, since the index of a tapped row is used to read
        // TERMS.
        String[] termNames = {getString(R.string.sixmonths), getString(R.string.oneyear), getString(R.string.towyear)};
        binding.Tvamount.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(AMOUNTS, (d, which) -> { amount = AMOUNTS[which]; showChoice(); }).show());
        binding.Tvday.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(termNames, (d, which) -> { term = TERMS[which]; showChoice(); }).show());

        binding.Confirm.setOnClickListener(v -> {
            // The terms box is checked first, so an unticked box stops before the PIN is even
            // read.
            if (!binding.checkBox.isChecked()) {
                CustomToast.showToast(this, "এফডিআর", "শর্তাবলীতে সম্মতি দিন", R.drawable.cancel, R.drawable.toast_cancel);
                return;
            }
            if (!binding.Edpassword.getText().toString().trim().equals(UserInfo.password)) {
                CustomToast.showToast(this, "ভুল পিন", getString(R.string.passwordincorrect), R.drawable.cancel, R.drawable.toast_cancel);
                return;
            }
            // Local check against the cached main balance; the reply's "Insufficient" case is
            // handled separately below.
            if (Double.parseDouble(amount) > Double.parseDouble(UserInfo.main)) {
                CustomToast.showToast(this, "এফডিআর", getString(R.string.nobalance), R.drawable.cancel, R.drawable.toast_cancel);
                return;
            }
            String time = String.valueOf(System.currentTimeMillis());
            // The current choice is copied so a dialog pick made while the request waits can't
            // change what getParams sends.
            String sendAmount = amount, sendTerm = term;
            // Disabled so a second tap can't post a second FDR while this one is pending; both
            // listeners re-enable it.
            binding.Confirm.setEnabled(false);
            StringRequest request = new StringRequest(Request.Method.POST, ServerurlLink.Fdropen, response -> {
                binding.Confirm.setEnabled(true);
                // "Successfully" is tested before "Insufficient", so a reply containing both
                // counts as success.
                if (response.contains("Successfully")) {
                    // The cached status in UserInfo is set straight away, without reloading it
                    // from the server.
                    UserInfo.fdrstatus = "Active";
                    CustomToast.showToast(this, "এফডিআর", "আপনার এফডিআর চালু হয়েছে", R.drawable.check, R.drawable.toast_bg);
                    startActivity(new Intent(this, FdrActivity.class));
                    finish();
                } else if (response.contains("Insufficient")) {
                    CustomToast.showToast(this, "এফডিআর", getString(R.string.nobalance), R.drawable.cancel, R.drawable.toast_cancel);
                } else {
                    CustomToast.showToast(this, "এফডিআর", response, R.drawable.cancel, R.drawable.toast_cancel);
                }
            }, error -> {
                binding.Confirm.setEnabled(true);
                CustomToast.showToast(this, "এফডিআর", getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("userid", UserInfo.userids);
                    map.put("amount", sendAmount);
                    map.put("term", sendTerm);
                    map.put("time", time);
                    map.put("key", ServerurlLink.Key);
                    return map;
                }
            };
            VolleySingleton.getInstance(this).addToRequestQueue(request);
        });
    }

    private void showChoice() {
        binding.Tvamount.setText(amount + " টাকা");
        binding.Tvday.setText(term + " মাস");
        binding.Tvamounts.setText(amount + " টাকা, " + term + " মাস");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // LocaleHelper wraps the base context so resources resolve in the app's chosen language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
