/*
 * Records one entry for the customer whose id, name and phone the opening screen put in the static
 * fields, and keeps that customer's running debo and pabo totals in statics as well. Submitting
 * posts the amount to ServerurlLink.Addentry through VolleySingleton's queue. Only a reply
 * containing "Successfully" adds the amount to the local total, redraws the balance and clears the
 * inputs. The report button copies the same statics into ReportActivity before opening it, so that
 * screen starts from the totals as updated here; num is also called by BuyticketActivity.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityAddcustomerdataBinding;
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

/**
 * One tally customer: adds an entry, either a debo amount (Eddelam, switch off) or a pabo amount
 * (Edpelam, switch on), with details; ClickRiport opens the customer's report.
 */
public class AddcustomerdataActivity extends AppCompatActivity {
    ActivityAddcustomerdataBinding binding;
    /**
     * Set by whoever opens this screen before startActivity; because they are static, debo and
     * pabo keep their updated values after this screen closes.
     */
    public static String customerid, Name, Phone, debo = "0", pabo = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityAddcustomerdataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolbar.setOnClickListener(v -> finish());

        // firstLetter returns an empty string for a null or blank name, so the avatar letter is
        // left blank instead of throwing.
        binding.TvNAME.setText(firstLetter(Name));
        binding.Tvname.setText(Name);
        binding.Tvphone.setText(Phone);
        Date now = new Date();
        // The date uses Bengali (Bangladesh) month names and doubles as the default entry title
        // below; the time uses the device locale.
        binding.Tvdatetime.setText(new SimpleDateFormat("dd MMMM yyyy", new Locale("bn", "BD")).format(now));
        binding.Tvtime.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(now));
        showBalance();

        binding.Clickswitch.setOnCheckedChangeListener((b, checked) -> {
            binding.Edpelam.setVisibility(checked ? View.VISIBLE : View.GONE);
            binding.Eddelam.setVisibility(checked ? View.GONE : View.VISIBLE);
        });
        // The listener only fires on later changes, so the two fields are set once here to match
        // the switch's starting state.
        binding.Edpelam.setVisibility(binding.Clickswitch.isChecked() ? View.VISIBLE : View.GONE);
        binding.Eddelam.setVisibility(binding.Clickswitch.isChecked() ? View.GONE : View.VISIBLE);

        binding.ClickRiport.setOnClickListener(v -> {
            ReportActivity.customerid = customerid;
            ReportActivity.Name = Name;
            ReportActivity.TvNAME = firstLetter(Name);
            ReportActivity.debo = debo;
            ReportActivity.pado = pabo;
            startActivity(new Intent(this, ReportActivity.class));
        });

        binding.Submitdata.setOnClickListener(v -> {
            boolean isPabo = binding.Clickswitch.isChecked();
            String amount = (isPabo ? binding.Edpelam : binding.Eddelam).getText().toString().trim();
            // "0+" rejects input made only of zeros, such as "0" or "000"; a value such as "0.5"
            // passes this check.
            if (amount.isEmpty() || amount.matches("0+")) {
                (isPabo ? binding.Edpelam : binding.Eddelam).setError("টাকার পরিমাণ লিখুন");
                return;
            }
            String details = binding.Edtitle.getText().toString().trim();
            // With no details typed, the date text shown in Tvdatetime becomes the title.
            String title = details.isEmpty() ? binding.Tvdatetime.getText().toString() : details;
            // Captured before the request is built, so every call of getParams returns the same
            // timestamp.
            String time = String.valueOf(System.currentTimeMillis());
            // The button stays disabled until either callback runs, so a second tap cannot post
            // the same entry while one is in flight.
            binding.Submitdata.setEnabled(false);
            StringRequest request = new StringRequest(Request.Method.POST, ServerurlLink.Addentry, response -> {
                binding.Submitdata.setEnabled(true);
                if (response.contains("Successfully")) {
                    // The local total follows num's truncation: pabo "100" plus an amount of
                    // "50.75" becomes "150".
                    if (isPabo) pabo = String.valueOf(num(pabo) + num(amount));
                    else debo = String.valueOf(num(debo) + num(amount));
                    showBalance();
                    binding.Edpelam.setText("");
                    binding.Eddelam.setText("");
                    binding.Edtitle.setText("");
                    CustomToast.showToast(this, "হিসাব যুক্ত", "হিসাব যুক্ত হয়েছে", R.drawable.check, R.drawable.toast_bg);
                } else {
                    CustomToast.showToast(this, "হিসাব", response, R.drawable.cancel, R.drawable.toast_cancel);
                }
            }, error -> {
                binding.Submitdata.setEnabled(true);
                CustomToast.showToast(this, "হিসাব", getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("customerid", customerid);
                    map.put("userid", UserInfo.userids);
                    map.put("title", title);
                    // Exactly one of debo and pabo carries the amount; the other is sent as "0".
                    map.put("debo", isPabo ? "0" : amount);
                    map.put("pabo", isPabo ? amount : "0");
                    map.put("time", time);
                    map.put("key", ServerurlLink.Key);
                    return map;
                }
            };
            VolleySingleton.getInstance(this).addToRequestQueue(request);
        });
    }

    /** The larger side, as ReportActivity shows it: pabo in green or debo in red. */
    private void showBalance() {
        // The comparison is strict, so equal totals (both "0" at first) show the debo side in red.
        boolean paboMore = num(pabo) > num(debo);
        binding.Tvtitle.setText(paboMore ? "পাবো" : "দেবো");
        binding.Tvamount.setText(paboMore ? pabo : debo);
        binding.Tvamount.setTextColor(Color.parseColor(paboMore ? "#00B512" : "#FF0000"));
    }

    /** A whole-taka amount from the server's text; anything unreadable counts as 0. */
    static long num(String s) {
        try {
            // The cast drops the fraction toward zero, so "12.9" gives 12 and "-3.5" gives -3. A
            // null s throws on trim, and that exception is caught, giving 0.
            return (long) Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String firstLetter(String name) {
        // Takes the first character of the trimmed name in upper case, e.g. " abc" gives "A".
        return name == null || name.trim().isEmpty() ? "" : name.trim().substring(0, 1).toUpperCase();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
