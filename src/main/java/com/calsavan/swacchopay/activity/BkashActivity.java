/*
 * Shows one mobile-banking recipient chosen elsewhere, collects a cash-in amount, then hands
 * everything to SubmitsendmoneyActivity. The recipient and provider arrive in static fields that
 * must be set before launch; Type_2 and Number are dereferenced directly, so neither may be null.
 * Preset amount chips fill the amount field. That field's watcher recomputes the charge and the
 * remaining amount and gates the Next step button, and the click handler copies the results into
 * SubmitsendmoneyActivity's static fields.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityBkashBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helperserver.Lableinfo;

import java.util.List;
import java.util.Locale;

public class BkashActivity extends AppCompatActivity {

    public static String Title;
    public static String Name;
    public static String Number;
    public static String Remaining;
    public static String Type_2;
    /**
     * Written by validateInput as a two-decimal string, alongside Remaining, and passed on as the
     * commission.
     */
    public static String Charge;
    ActivityBkashBinding binding;
    List<TextView> allTextViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityBkashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Keeps the view's own bottom padding, so only the top and side insets are applied.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });

        binding.Toolback.setOnClickListener(view ->{
            finish();
        });


        binding.Tvtitle.setText(Title);
        binding.Tvnumber.setText(Number);
        binding.Tvname.setText(Name);

        // An unmatched Type_2 leaves the layout's default icon in place.
        if (Type_2.equals("Bkash")){
            binding.icon.setImageResource(R.drawable.bkash);
        }else if (Type_2.equals("Nagad")){
            binding.icon.setImageResource(R.drawable.nagad);
        }else if (Type_2.equals("Rocket")){
            binding.icon.setImageResource(R.drawable.rocket);
        }else if (Type_2.equals("Upay")){
            binding.icon.setImageResource(R.drawable.upay);
        }


        binding.radioPersonal.setChecked(true);


        // Immutable list of the four preset chips, which updateSelection restyles as a group.
        allTextViews = List.of(
                binding.Tvamount1,
                binding.Tvamount2,
                binding.Tvamount3,
                binding.Tvamount4
        );

        View.OnClickListener listener = view -> {
            TextView clickedTextView = (TextView) view;
            updateSelection(clickedTextView);
        };

        binding.Tvamount1.setOnClickListener(listener);
        binding.Tvamount2.setOnClickListener(listener);
        binding.Tvamount3.setOnClickListener(listener);
        binding.Tvamount4.setOnClickListener(listener);


        // validateInput is not run at startup, so the button stays disabled until the amount text
        // first changes.
        binding.Nextstep.setEnabled(false);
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


        binding.Nextstep.setOnClickListener(view ->{
            String Amount = binding.Edamount.getText().toString();
            // Checks only for empty values, because the length and minimum rules already keep the
            // button disabled.
            if (!Number.isEmpty() && !Amount.isEmpty() ){
                SubmitsendmoneyActivity.amount = Amount;
                SubmitsendmoneyActivity.number = Number;
                SubmitsendmoneyActivity.Title = Title;
                SubmitsendmoneyActivity.Type_2 = Type_2;
                SubmitsendmoneyActivity.Remaining = Remaining;
                SubmitsendmoneyActivity.AccountType = "ক্যাশ ইন";
                SubmitsendmoneyActivity.Comission = Charge;
                // Fixed to "Bank" here; the radio buttons in this layout are never read.
                SubmitsendmoneyActivity.AmountType = "Bank";
                startActivity(new Intent(BkashActivity.this, SubmitsendmoneyActivity.class));
            }else {
                Toast.makeText(this, "Enter phone number and amount", Toast.LENGTH_SHORT).show();
            }
        });




    }

    private void updateSelection(TextView selected) {
        for (TextView tv : allTextViews) {
            if (tv == selected) {
                tv.setBackgroundResource(R.drawable.button_radius);
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setBackgroundResource(R.drawable.edittext_background);
                tv.setTextColor(Color.BLACK);
            }
        }
        // Setting the text fires the amount watcher, so picking a chip also revalidates and
        // recalculates the charge.
        binding.Edamount.setText(selected.getText().toString());
    }

    private void validateInput() {
        String amountStr = binding.Edamount.getText().toString().trim();
        // Number is fixed for this screen, so typing can never change this result.
        boolean isPhoneValid = Number.length() == 11;
        boolean isAmountValid;

        try {
            int amount = Integer.parseInt(amountStr);
            // Parsing as an int first rejects decimals such as "150.5" before any charge is
            // computed.
            isAmountValid = amount >= 100;

            double totalAmount = Double.parseDouble(amountStr);
            // The rate applies per thousand: 500 at a rate of 20 gives Charge 10.00 and Remaining
            // 490.00. This runs for any integer, including ones below 100, while a failed parse
            // leaves both at their previous values.
            double chargeAmount = (totalAmount / 1000) * Lableinfo.mbankingvat;
            double remainingAmount = totalAmount - chargeAmount;

            Charge =  String.format(Locale.ENGLISH,"%.2f", chargeAmount);
            Remaining = String.format(Locale.ENGLISH,"%.2f", remainingAmount);

        } catch (NumberFormatException e) {
            isAmountValid = false;
        }

        if (isPhoneValid && isAmountValid) {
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
    protected void attachBaseContext(Context newBase) {
        // override base context ওয়ে language apply করাও
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
