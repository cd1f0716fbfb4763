/*
 * Collects a transfer to a bank or mobile-banking account and hands it to SubmitsendmoneyActivity.
 * The static Tvtext and type pick the header text and the icon. One TextWatcher on all four fields
 * reruns validateInput on every edit. That recomputes the charge and the remaining amount into
 * Charge and Remaining and enables Next only when the form is complete. Next copies the inputs and
 * those two figures into SubmitsendmoneyActivity's static fields before starting it, so that
 * screen reads them rather than intent extras.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityIslamibankBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helperserver.Lableinfo;

import java.util.Locale;

/**
 * Transfer to a bank or mobile-banking account (Islami Bank, M Cash, Cell Fin, Pubali Bank): the
 * account, its holder and branch and the amount go on to SubmitsendmoneyActivity's withdraw path.
 */
public class IslamibankActivity extends AppCompatActivity {

    /**
     * Set by HomeofferFragment before each start: Tvtext is the shown provider name, type the
     * provider key ("Islami Bank", "M Cash", "Cell Fin", "Pubali Bank").
     */
    public static String Tvtext, type;
    ActivityIslamibankBinding binding;
    /**
     * Two-decimal strings from the latest validateInput run, passed on by Next.
     */
    String Charge, Remaining;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityIslamibankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Bottom padding is kept as it is, so only the sides and top follow the system bars.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });

        binding.Toolback.setOnClickListener(view -> finish());

        binding.Tvtext.setText(Tvtext);
        // A type not matched below keeps whatever icon the layout sets.
        if ("Islami Bank".equals(type)) {
            binding.icon.setImageResource(R.drawable.islami_bank);
        } else if ("M Cash".equals(type)) {
            binding.icon.setImageResource(R.drawable.mcash);
        } else if ("Cell Fin".equals(type)) {
            binding.icon.setImageResource(R.drawable.cellfin);
        } else if ("Pubali Bank".equals(type)) {
            binding.icon.setImageResource(R.drawable.pubali_bank);
        }
        // Shown for reference only; validateInput does not compare the amount with this balance.
        binding.Tvdisplayamount.setText(getString(R.string.Usablebalance) + ": " + UserInfo.bank + " " + getString(R.string.tk));

        // A single watcher is shared by all four fields, since any edit can change whether Next is
        // allowed.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateInput();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };
        binding.Edaccountnumber.addTextChangedListener(watcher);
        binding.Edholdername.addTextChangedListener(watcher);
        binding.Edbranchname.addTextChangedListener(watcher);
        binding.Edamount.addTextChangedListener(watcher);
        // Run once so Next starts disabled and the charge line is filled before any typing.
        validateInput();

        binding.Nextstep.setOnClickListener(view -> {
            SubmitsendmoneyActivity.amount = binding.Edamount.getText().toString().trim();
            SubmitsendmoneyActivity.number = binding.Edaccountnumber.getText().toString().trim();
            SubmitsendmoneyActivity.Title = Tvtext;
            // Any Type_2 other than "Send Money" takes the withdraw request; type becomes its
            // accounttype, and the holder and branch go as its contact.
            SubmitsendmoneyActivity.Type_2 = type;
            // Holder and branch are joined with ", ", so holder "A" and branch "B" become "A, B".
            SubmitsendmoneyActivity.AccountType = binding.Edholdername.getText().toString().trim()
                    + ", " + binding.Edbranchname.getText().toString().trim();
            SubmitsendmoneyActivity.Remaining = Remaining;
            SubmitsendmoneyActivity.Comission = Charge;
            SubmitsendmoneyActivity.AmountType = "Bank";
            startActivity(new Intent(this, SubmitsendmoneyActivity.class));
        });
    }

    /**
     * Next needs the account, holder and branch filled in and a whole amount of at least 100. The
     * charge is Lableinfo.bbankingvat per 1000 of the amount.
     */
    private void validateInput() {
        String amountStr = binding.Edamount.getText().toString().trim();
        boolean isValid;
        try {
            // Integer.parseInt rejects decimals and empty text, so "150.5" or "" lands in the
            // catch and disables Next.
            int amount = Integer.parseInt(amountStr);
            isValid = amount >= 100
                    && !binding.Edaccountnumber.getText().toString().trim().isEmpty()
                    && !binding.Edholdername.getText().toString().trim().isEmpty()
                    && !binding.Edbranchname.getText().toString().trim().isEmpty();
            // Charge is computed even when the form is incomplete, so the charge line updates as
            // the amount is typed. For example, amount 5000 with bbankingvat 15 gives 5000 / 1000
            // * 15 = 75.00 charge and 4925.00 remaining.
            double charge = amount / 1000.0 * Lableinfo.bbankingvat;
            // Locale.ENGLISH keeps a dot as the decimal sign and Latin digits whatever the app
            // locale is.
            Charge = String.format(Locale.ENGLISH, "%.2f", charge);
            Remaining = String.format(Locale.ENGLISH, "%.2f", amount - charge);
        } catch (NumberFormatException e) {
            // Remaining keeps its last value here, but Next is disabled in this case so it is not
            // passed on.
            isValid = false;
            Charge = "0.00";
        }
        binding.Tvcharge.setText(getString(R.string.Charge) + ": " + Charge + " " + getString(R.string.tk));

        // Enabled state and styling are switched together so the button looks inactive whenever it
        // can't be tapped.
        if (isValid) {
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
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
