/*
 * Shows the user's FDR. The header is filled from UserInfo, then one JSON POST to Fdrview returns
 * amount, term, profit and start time. The maturity date is the start time plus term calendar
 * months, and the days left are counted from now to that date. A missing field or an unparsable
 * number drops into the catch, so the views set before that point stay and the rest are left
 * unfilled; a network error is ignored.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityFdrBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

/**
 * The user's FDR from Fdrview: amount, term, profit, start date and the days left until it
 * matures (start + term months).
 */
public class FdrActivity extends AppCompatActivity {
    ActivityFdrBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityFdrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());

        binding.Tvname.setText(UserInfo.name);
        binding.Tvphone.setText(UserInfo.phone);
        // Glide loads the profile picture into the view, showing the profile drawable while it
        // loads.
        Glide.with(this).load(UserInfo.image).centerCrop().placeholder(R.drawable.profile).into(binding.Profile);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", ServerurlLink.Key);
            jsonObject.put("userid", UserInfo.userids);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        VolleySingleton.getInstance(this).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, ServerurlLink.Fdrview, jsonObject, response -> {
            try {
                // getString throws on a missing key, unlike optString, so a partial reply ends in
                // the catch below.
                String term = response.getString("term");
                String time = response.getString("time");
                binding.Tvamounts.setText(response.getString("amount") + " টাকা");
                binding.Tvday.setText(term + " মাস");
                binding.Tvprofit.setText(response.getString("profit") + " টাকা");
                binding.Tvtime.setText(LoanhistoryActivity.formatDate(time));
                Calendar end = Calendar.getInstance();
                // time must be epoch milliseconds in a string. Adding calendar months clamps the
                // day, so a start on the 31st plus one month lands on the last day of a shorter
                // month.
                end.setTimeInMillis(Long.parseLong(time));
                end.add(Calendar.MONTH, Integer.parseInt(term));
                // Integer division drops partial days, so 36 hours left shows 1 day. A maturity
                // already passed shows 0 rather than a negative count.
                long days = Math.max(0, (end.getTimeInMillis() - System.currentTimeMillis()) / (1000L * 60 * 60 * 24));
                binding.TvremainingDays.setText(days + " দিন বাকি আছে।");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> { }));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
