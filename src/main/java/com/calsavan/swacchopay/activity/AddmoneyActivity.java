/*
 * Collects an amount to add, lets the user pick which balance it goes to and a payment provider,
 * then hands off to AddbalanceActivity. Data moves through static fields. A caller may preset
 * amount and AmountType before launch. The Next step button, or the "Pay" preset, formats the
 * amount and shows a three second progress bar before the provider buttons appear. Each provider
 * click checks that provider's status in Settinginfo and, if it is active, copies the amount,
 * balance type and provider names into AddbalanceActivity's static fields before starting it.
 */
package com.calsavan.swacchopay.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityAddmoneyBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.Settinginfo;
import com.calsavan.swacchopay.helper.TextColorAnimator;

import java.util.Locale;

public class AddmoneyActivity extends AppCompatActivity {

    ActivityAddmoneyBinding binding;
    /**
     * Static, so a caller can set it before launch and the "Pay" path can skip the amount field;
     * the provider handlers pass it on. Once formatted it holds two decimals, e.g. "150.00".
     */
    public static String amount = "0";
    /**
     * "Pay" only ever comes from outside, while the radio group writes "Main", "Drive" or "Bank";
     * being static, a value left from an earlier visit persists until changed.
     */
    public static String AmountType = "Main";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityAddmoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by every system bar inset, bottom included, so edge-to-edge content stays
        // clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.Toolback.setOnClickListener(view ->{
            finish();
        });

        binding.close.setOnClickListener(view ->{
            finish();
        });


        // A preset payment amount skips the entry form and runs the same progress-then-providers
        // sequence that Next step runs.
        if (AmountType.equals("Pay")){
            binding.Amountlayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            try {
                // Locale.ENGLISH keeps ASCII digits and a dot separator whatever the device
                // locale, so "75" becomes "75.00"; if parsing fails, amount keeps its previous
                // text.
                amount = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(amount));
                binding.Tvamount.setText("Pay "+amount+" BDT");
            } catch (NumberFormatException e) {
                Toast.makeText(this, "সঠিক সংখ্যা লিখুন", Toast.LENGTH_SHORT).show();
            }
            // Posted whether or not parsing succeeded; the delay only holds the progress bar on
            // screen before the provider list shows.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                binding.progressBar.setVisibility(View.GONE);
                binding.PaymentMethor.setVisibility(View.VISIBLE);
            }, 3000);
        }

        // Checked before the listener below is attached, so onCheckedChanged does not fire and a
        // preset AmountType such as "Pay" survives until the user taps another option.
        binding.radioMain.setChecked(true);


        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id matching none of the three buttons leaves AmountType unchanged.
                if (checkedId == binding.radioMain.getId()) {
                    AmountType = "Main";
                } else if (checkedId == binding.radioDrive.getId()) {
                    AmountType = "Drive";

                } else if (checkedId == binding.radioBank.getId()) {
                    AmountType = "Bank";

                }
            }
        });




        binding.Tvdeveloper.setOnClickListener(v -> {
            String url = "https://wa.me/8801000000000";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Restricted to the WhatsApp package, so when that app is missing startActivity throws
            // ActivityNotFoundException, which the catch turns into a toast.
            intent.setPackage("com.whatsapp");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "WhatsApp ইনস্টল করা নেই!", Toast.LENGTH_SHORT).show();
            }
        });



        int[] colors = {0xFFFF0000, 0xFFFFA500,  0xFF04AE0B}; // লাল → কমলা → সবুজ
        TextColorAnimator textColorAnimator = new TextColorAnimator(binding.Tvdeveloper, colors);
        textColorAnimator.startAnimation();



        binding.ClickBkash.setOnClickListener(view ->{
            // Uses contains, so any status string holding "Active" enables the provider. The
            // static fields are the only data handed over, since the Intent carries no extras,
            // which is why they are set before startActivity.
            if (Settinginfo.BkashType.contains("Active")){
                AddbalanceActivity.Type_2 = "Bkash";
                AddbalanceActivity.sender = "bkash";
                AddbalanceActivity.Amount = amount;
                AddbalanceActivity.AmountType = AmountType;
                startActivity(new Intent(AddmoneyActivity.this, AddbalanceActivity.class));
            }else {
                CustomToast.showToast(this,
                        getString(R.string.bkash),
                        getString(R.string.Theserviceisdown),
                        R.drawable.cancel,
                        R.drawable.toast_cancel);
            }
        });

        // Same hand-off as the bKash button, with Nagad names and Nagad's status flag.
        binding.Clicknagad.setOnClickListener(view ->{
            if (Settinginfo.NagadType.contains("Active")){
                AddbalanceActivity.Type_2 = "Nagad";
                AddbalanceActivity.sender = "nagad";
                AddbalanceActivity.Amount = amount;
                AddbalanceActivity.AmountType = AmountType;
                startActivity(new Intent(AddmoneyActivity.this, AddbalanceActivity.class));
            }else {
                CustomToast.showToast(this,
                        getString(R.string.nagad),
                        getString(R.string.Theserviceisdown),
                        R.drawable.cancel,
                        R.drawable.toast_cancel);
            }
        });

        binding.Clickrocket.setOnClickListener(view ->{
            if (Settinginfo.RocketType.contains("Active")){

                AddbalanceActivity.Type_2 = "Rocket";
                AddbalanceActivity.sender = "rocket";
                AddbalanceActivity.Amount = amount;
                AddbalanceActivity.AmountType = AmountType;
                startActivity(new Intent(AddmoneyActivity.this, AddbalanceActivity.class));
            }else {
                CustomToast.showToast(this,
                        getString(R.string.rocket),
                        getString(R.string.Theserviceisdown),
                        R.drawable.cancel,
                        R.drawable.toast_cancel);
            }
        });

        binding.Clickupay.setOnClickListener(view ->{
            if (Settinginfo.UpayType.contains("Active")){
                AddbalanceActivity.Type_2 = "Upay";
                AddbalanceActivity.sender = "upay";
                AddbalanceActivity.Amount = amount;
                AddbalanceActivity.AmountType = AmountType;
                startActivity(new Intent(AddmoneyActivity.this, AddbalanceActivity.class));
            }else {
                CustomToast.showToast(this,
                        getString(R.string.upay),
                        getString(R.string.Theserviceisdown),
                        R.drawable.cancel,
                        R.drawable.toast_cancel);
            }
        });



        // validateInput right after the watcher is attached sets the real state, so an empty field
        // leaves the button off.
        binding.Nextstep.setEnabled(false);
        TextWatcher inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs on every keystroke, so the button state and any error track the text as it
                // is typed.
                validateInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.Edamount.addTextChangedListener(inputWatcher);
        validateInput();

        binding.Nextstep.setOnClickListener(view ->{
            // Hides the keyboard only when some view has focus, because the window token is taken
            // from that view.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }

            binding.Amountlayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            try {
                String enteredAmount = binding.Edamount.getText().toString();
                // Parses the raw field text again instead of reusing validateInput's result; "120"
                // becomes "120.00" and the label reads "Pay 120.00 BDT".
                amount = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(enteredAmount));
                binding.Tvamount.setText("Pay "+amount+" BDT");
            } catch (NumberFormatException e) {
                Toast.makeText(this, "সঠিক সংখ্যা লিখুন", Toast.LENGTH_SHORT).show();
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                binding.progressBar.setVisibility(View.GONE);
                binding.PaymentMethor.setVisibility(View.VISIBLE);
            }, 3000);

        });




    }


    /**
     * Enables Next step only for a whole number of at least 50. "49" disables it and sets a field
     * error, "50" enables it, and "50.5" or a value too large for an int fails Integer.parseInt
     * and shows a toast. Blank input disables it without a message.
     */
    private void validateInput() {
        String amountText = binding.Edamount.getText().toString().trim();

        if (!amountText.isEmpty()) {
            try {
                // This local shadows the static amount, so validation never changes what is passed
                // on to AddbalanceActivity.
                int amount = Integer.parseInt(amountText);
                if (amount >= 50) {

                    binding.Nextstep.setEnabled(true);
                    binding.Nextstep. setBackgroundResource(R.drawable.button_radius);
                    binding.Nextstep.setTextColor(Color.WHITE);
                } else{
                    binding.Nextstep.setEnabled(false);
                    binding.Nextstep. setBackgroundResource(R.drawable.button_back_radius);
                    binding.Nextstep.setTextColor(Color.BLACK);
                    binding.Edamount.setError("সর্বনিম্ন ৫০ টাকা দিতে হবে");
                }

            } catch (NumberFormatException e) {
                binding.Nextstep.setEnabled(false);
                binding.Nextstep.setBackgroundResource(R.drawable.button_back_radius);
                binding.Nextstep.setTextColor(Color.BLACK);
                // Because validation runs per keystroke, each edit that stays unparsable shows
                // this toast again.
                CustomToast.showToast(this,
                        getString(R.string.addmoney),
                        "সঠিক পরিমাণ লিখুন",
                        R.drawable.cancel,
                        R.drawable.toast_cancel);
            }
        } else {
            binding.Nextstep.setEnabled(false);
            binding.Nextstep.setBackgroundResource(R.drawable.button_back_radius);
            binding.Nextstep.setTextColor(Color.BLACK);
        }
    }



    /**
     * Runs before onCreate, so getString and other resources in this activity resolve in the
     * locale that LocaleHelper picks.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // override base context ওয়ে language apply করাও
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
