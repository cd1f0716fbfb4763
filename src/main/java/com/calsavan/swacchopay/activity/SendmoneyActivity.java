/*
 * Collects an amount to send to the recipient held in the static Number, with preset amounts and
 * an account-type choice, then hands the result to SubmitsendmoneyActivity through its static
 * fields and starts it. Tapping a preset writes its text into the amount field, and the text
 * watcher then runs validateInput, just as typing does. The Next button stays disabled until
 * Number has exactly 11 characters and the amount parses as a positive integer. The caller must
 * set Number before this screen starts, because validateInput and the Next handler call methods on
 * it directly.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivitySendmoneyBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helperserver.Lableinfo;

import java.util.List;

public class SendmoneyActivity extends AppCompatActivity {
    ActivitySendmoneyBinding binding;
    /**
     * Static, so it is shared by every instance and outlives this screen; onCreate resets it to
     * "Main" before the radio group is wired.
     */
    public static String  AmountType="Main";
    public static String  Number,Type_2;
    /**
     * The four preset amount views that updateSelection walks through to restyle them.
     */
    List<TextView> allTextViews;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // False here asks for light status-bar icons, and true on the next line asks for dark
        // navigation-bar icons.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);

        binding = ActivitySendmoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The view's own bottom padding is kept, so only the left, top and right system-bar
            // insets are applied.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });

        binding.Toolback.setOnClickListener(view ->{
            finish();
        });

        binding.Tvnumber.setText(Number);
        // All Amount TextViews
        allTextViews = List.of(binding.Tvamount1, binding.Tvamount2, binding.Tvamount3, binding.Tvamount4);
// Single click listener
        View.OnClickListener listener = v -> {
            // The cast holds because this listener is attached only to the four preset TextViews.
            TextView clickedTextView = (TextView) v;
            updateSelection(clickedTextView);
        };
// Assign listener to all
        binding.Tvamount1.setOnClickListener(listener);
        binding.Tvamount2.setOnClickListener(listener);
        binding.Tvamount3.setOnClickListener(listener);
        binding.Tvamount4.setOnClickListener(listener);
        // Starts disabled; only validateInput turns it on once both checks pass.
        binding.Nextstep.setEnabled(false);
        binding.Edamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // এখানে ভ্যালিডেশন চালাবো
                validateInput();
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        // setChecked runs before the listener is attached, so "Main" is set here to match it:
        // AmountType is static and would otherwise keep the value an earlier visit left.
        AmountType = "Main";
        binding.radioMain.setChecked(true);

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves AmountType unchanged.
                if (checkedId == binding.radioMain.getId()) {
                    AmountType="Main";
                }
                else if (checkedId == binding.radioDrive.getId()) {
                    AmountType="Drive";
                }
                else if (checkedId == binding.radioBank.getId()) {
                    AmountType="Bank";
                }
            }
        });
        binding.Nextstep.setOnClickListener(view ->{
            String  amount = binding.Edamount.getText().toString();
            // The self-send check runs before the emptiness check, so a recipient equal to
            // UserInfo.phone is refused even when the amount is blank.
            if (Number.equals(UserInfo.phone)){
                CustomToast.showToast(this,getString(R.string.sendmoney),getString(R.string.Sorryyouraccountnumber), R.drawable.cancel, R.drawable.toast_cancel);
            } else if (Number.isEmpty() || amount.isEmpty()) {
                Toast.makeText(this, "Enter phone number and amount", Toast.LENGTH_SHORT).show();
            }
            else {
                // parseDouble would accept decimals, but Next is enabled only for integer text.
                // For example, "150" gives vat = Lableinfo.sendmoneyvat and total = 150 + vat,
                // while "100" is not above 100, so vat is 0 and Remaining becomes "100.0".
                double amountValue=Double.parseDouble(amount);
                double vat = amountValue > 100 ? Lableinfo.sendmoneyvat : 0;
                double total = amountValue + vat;

                // Values travel through static fields rather than Intent extras, so all of them
                // are assigned before startActivity.
                SubmitsendmoneyActivity.amount= amount;
                SubmitsendmoneyActivity.number= Number;
                SubmitsendmoneyActivity.Remaining= String.valueOf(total);
                SubmitsendmoneyActivity.Comission=String.valueOf(vat);
                SubmitsendmoneyActivity.AmountType=AmountType;
                // The same radio choice is written to both AmountType and AccountType.
                SubmitsendmoneyActivity.AccountType=AmountType;
                SubmitsendmoneyActivity.Title=getString(R.string.sendmoney);
                SubmitsendmoneyActivity.Type_2="Send Money";

                Intent   intent=new Intent(this, SubmitsendmoneyActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Gives the selected view the active style, resets every other preset, then copies the
     * selected view's text into the amount field.
     */
    private void updateSelection(TextView selected) {
        for (TextView tv : allTextViews) {
            if (tv == selected) {
                tv.setBackgroundResource(R.drawable.button_radius); // Active background
                tv.setTextColor(Color.WHITE);  // Active text white
            } else {
                tv.setBackgroundResource(R.drawable.edittext_background); // Inactive background
                tv.setTextColor(Color.BLACK);  // Inactive text black
            }
        }
        // Setting the text goes through the text watcher, so the Next button's state is
        // re-evaluated right after a preset is chosen.
        binding.Edamount.setText(selected.getText().toString());
    }
    private void validateInput() {
        String amountStr = binding.Edamount.getText().toString().trim();

        // ফোন নাম্বার ভ্যালিড করার শর্ত
        boolean isPhoneValid = Number.length() == 11;
        boolean isAmountValid = false;
        try {
            // parseInt throws on "", on "10.5" and on values beyond the int range, and every one
            // of these leaves the button disabled. "0" and "-5" parse but fail the positive check.
            int amount = Integer.parseInt(amountStr);
            isAmountValid = amount > 0; // শূন্যের বেশি হতে হবে
        } catch (NumberFormatException e) {
            isAmountValid = false;
        }

        // Both the enabled flag and the visual style are switched together, so the button's look
        // always matches whether it can be pressed.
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
        // Wraps the base context through LocaleHelper so that getString and the layouts resolve in
        // the locale it returns.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
