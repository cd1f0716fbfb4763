/*
 * Shows the bill-entry form for one biller picked on the list screen. The biller's name, logo and
 * the labels for its account and contact fields arrive through the public static fields, which are
 * assigned before this screen starts. Three text watchers rerun validateInput on every edit, so
 * the next button is enabled and restyled only while all three fields meet their minimum lengths.
 * Pressing next copies the biller labels, the typed values and the charge from
 * Lableinfo.paybillvat into PaybillsubmitActivity's static fields, then starts that screen.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityPaybillBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helperserver.Lableinfo;
import com.bumptech.glide.Glide;

public class PaybillActivity extends AppCompatActivity {
    ActivityPaybillBinding binding;

    /**
     * Read only in onCreate, so the caller must assign them before startActivity; being static,
     * they keep the last biller's values between launches.
     */
    public static String name, image, account, contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Passing false gives light status bar icons to suit a dark header, while the next line
        // passes true for dark navigation bar icons.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityPaybillBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge lets content draw under the system bars, so the root is padded by the bar
        // insets on the left, top and right, while its existing bottom padding is kept.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());
        binding.Tvtitle.setText(name);
        // The biller's account label serves both as the input hint and as the caption above the
        // field; contact is handled the same way just below.
        binding.Edaccount.setHint(account);
        binding.Acoounttitle.setText(account);
        binding.Contacttitle.setText(contact);
        binding.Edcontact.setHint(contact );
        Glide.with(PaybillActivity.this)
                .load(image)
                .centerCrop()
                .placeholder(R.drawable.button_back_radius)
                .into(binding.image);
        // Starts disabled; only validateInput turns it on, once every field passes its length
        // check.
        binding.Nextstep.setEnabled(false);
        // Each watcher acts in onTextChanged, so the button state updates on every keystroke in
        // any of the three fields.
        binding.Edaccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.Edcontact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.Edamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.Nextstep.setOnClickListener(v -> {
            String Account = binding.Edaccount.getText().toString().trim();
            String Contact = binding.Edcontact.getText().toString().trim();
            String amountStr = binding.Edamount.getText().toString().trim();
            // Checks only that the fields are non-empty; the stricter length rules in
            // validateInput already decide whether this button can be tapped.
            if (!Account.isEmpty() && !Contact.isEmpty() && !amountStr.isEmpty()) {
                // These static assignments must come before startActivity, because the next screen
                // reads them in its onCreate.
                PaybillsubmitActivity.name =name;
                PaybillsubmitActivity.image = image;
                // The charge is read from Lableinfo.paybillvat at the moment of the tap, not when
                // this screen opened.
                PaybillsubmitActivity.charge = Lableinfo.paybillvat;
                PaybillsubmitActivity.accounttitle = account;
                PaybillsubmitActivity.titlecontact =contact;

                PaybillsubmitActivity.contact = Contact;
                PaybillsubmitActivity.account =Account ;
                PaybillsubmitActivity.amount = amountStr;
                startActivity(new Intent(PaybillActivity.this, PaybillsubmitActivity.class));

            } else {
                Toast.makeText(PaybillActivity.this, "সম্পূর্ণ ফর্ম ফিলাপ করুন", Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Rereads all three fields whenever any one changes, so the button reflects the whole form.
     * For example, account "12345" and contact "01711" (5 characters each, over 4) with amount
     * "50" (2, over 1) enable it, and amount "5" disables it again.
     */
    private void validateInput() {
        String accountStr = binding.Edaccount.getText().toString().trim();
        String contactStr = binding.Edcontact.getText().toString().trim();
        String amountStr = binding.Edamount.getText().toString().trim();

        // Account and contact need more than 4 characters, amount more than 1
        boolean isAccountValid = accountStr.length() > 4;
        boolean isContactValid = contactStr.length() > 4;
        boolean isAmountValid = amountStr.length() > 1;

        if (isAccountValid && isContactValid && isAmountValid) {
            binding.Nextstep.setEnabled(true);  // Enable button
            binding.Nextstep.setBackgroundResource(R.drawable.button_radius);
            binding.Nextstep.setTextColor(Color.WHITE);
        } else {
            binding.Nextstep.setEnabled(false); // Disable button
            binding.Nextstep.setBackgroundResource(R.drawable.button_back_radius);
            binding.Nextstep.setTextColor(Color.BLACK);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale from LocaleHelper before the activity uses it, so
        // strings and layouts load in the chosen language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
