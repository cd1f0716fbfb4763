/*
 * Shows the signed-in user's name, phone, photo and main balance from UserInfo next to the ticket
 * price from Settinginfo. Confirm runs two local checks in order, the typed PIN against
 * UserInfo.password and then the price against the balance, and only after both pass does it post
 * to ServerurlLink.Buyticket through VolleySingleton. The reply is matched by substring:
 * "Successfully" opens MyticketActivity and closes this screen, "Insufficient" shows the
 * no-balance message, and any other text is shown as it is.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityBuyticketBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.Settinginfo;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

/**
 * Buys one ticket at Settinginfo.ticketprice from the main balance after the PIN check, then shows
 * the user's tickets.
 */
public class BuyticketActivity extends AppCompatActivity {
    ActivityBuyticketBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityBuyticketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());

        // Read once here; the same string is displayed, compared and sent, so a later change to
        // Settinginfo does not reach this screen.
        String price = Settinginfo.ticketprice;
        binding.Tvname.setText(UserInfo.name);
        binding.Tvphone.setText(UserInfo.phone);
        binding.Tvprice.setText(price + " টাকা");
        binding.Tvamount.setText(UserInfo.main + " টাকা");
        // Glide shows the profile drawable until the image has loaded.
        Glide.with(this).load(UserInfo.image).centerCrop().placeholder(R.drawable.profile).into(binding.Profile);

        binding.Confirm.setOnClickListener(v -> {
            // The typed PIN is trimmed and then compared exactly; a mismatch stops here without
            // sending any request.
            if (!binding.Edpassword.getText().toString().trim().equals(UserInfo.password)) {
                CustomToast.showToast(this, "ভুল পিন", getString(R.string.passwordincorrect), R.drawable.cancel, R.drawable.toast_cancel);
                return;
            }
            // Both sides go through num, which truncates fractions: a price of "50" against a
            // balance of "49.9" compares 50 > 49 and is refused.
            if (AddcustomerdataActivity.num(price) > AddcustomerdataActivity.num(UserInfo.main)) {
                CustomToast.showToast(this, getString(R.string.Buytickets), getString(R.string.nobalance), R.drawable.cancel, R.drawable.toast_cancel);
                return;
            }
            String time = String.valueOf(System.currentTimeMillis());
            // Disabled so that a second tap cannot post another purchase while one is pending;
            // both callbacks turn it back on.
            binding.Confirm.setEnabled(false);
            StringRequest request = new StringRequest(Request.Method.POST, ServerurlLink.Buyticket, response -> {
                binding.Confirm.setEnabled(true);
                // This test comes before "Insufficient", so a reply containing both words counts
                // as a success.
                if (response.contains("Successfully")) {
                    CustomToast.showToast(this, getString(R.string.Buytickets), "টিকিট কেনা হয়েছে", R.drawable.check, R.drawable.toast_bg);
                    startActivity(new Intent(this, MyticketActivity.class));
                    // Closing this screen keeps it off the back stack once the ticket list is
                    // open.
                    finish();
                } else if (response.contains("Insufficient")) {
                    CustomToast.showToast(this, getString(R.string.Buytickets), getString(R.string.nobalance), R.drawable.cancel, R.drawable.toast_cancel);
                } else {
                    CustomToast.showToast(this, getString(R.string.Buytickets), response, R.drawable.cancel, R.drawable.toast_cancel);
                }
            }, error -> {
                binding.Confirm.setEnabled(true);
                CustomToast.showToast(this, getString(R.string.Buytickets), getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("userid", UserInfo.userids);
                    map.put("name", UserInfo.name);
                    map.put("phone", UserInfo.phone);
                    // The price is sent as the same string shown on screen, not as a parsed
                    // number.
                    map.put("price", price);
                    map.put("time", time);
                    map.put("key", ServerurlLink.Key);
                    return map;
                }
            };
            VolleySingleton.getInstance(this).addToRequestQueue(request);
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
