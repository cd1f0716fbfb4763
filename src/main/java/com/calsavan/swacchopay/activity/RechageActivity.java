/*
 * Collects the details of a mobile recharge. Number and Name are static and set before start.
 * onCreate guesses the operator from the first three digits, and the operator dialog can change it
 * through setOperator, which also revalidates and reloads packs. Five chips switch between the
 * amount form, where Category is null, and four pack categories. Each pack fetch captures the
 * operator and category and drops replies that no longer match. Next copies the amount details
 * into RechagecontinueActivity's static fields, and a pack tap copies the pack into
 * RegularpackActivity's static fields, before starting that screen.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityRechageBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helperserver.Lableinfo;
import com.calsavan.swacchopay.model.CustomerModel;
import com.calsavan.swacchopay.model.RegularpackModel;
import com.calsavan.swacchopay.server.RegulapackServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Recharge of the number in Number: the operator is guessed from the prefix and can be changed;
 * either an amount goes on to RechagecontinueActivity or a regular pack of the operator goes on to
 * RegularpackActivity.
 */
public class RechageActivity extends AppCompatActivity {

    /**
     * Set by ContactbkashActivity before starting this screen.
     */
    public static String Number, Name;
    ActivityRechageBinding binding;
    // Operator code as the rest of the app uses it: GP, RB, BL, AT, TT, SK ("" = not known).
    String Operator = "";
    /**
     * Follows the radio group; it starts as "Prepaid" to match radioButton1, which is checked in
     * onCreate.
     */
    String SimType = "Prepaid";
    // null while the amount tab is shown, else the chosen pack category.
    String Category;
    /**
     * Two-decimal strings set by validateInput for every amount that parses. They keep the last
     * values when the text stops parsing, but Next is disabled then.
     */
    String Profit, Remaining;
    /**
     * The five chips, in the same order as the categories array built in onCreate.
     */
    List<TextView> allTextViews;
    /**
     * Shared with PackAdapter, which reads it on every bind, so it is only ever cleared and
     * refilled.
     */
    List<RegularpackModel> packList = new ArrayList<>();
    PackAdapter packAdapter;
    RegulapackServer regulapackServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityRechageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The bottom padding keeps the view's own value instead of the navigation bar inset,
            // unlike the top and sides.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });

        binding.Toolback.setOnClickListener(view -> finish());

        binding.Tvnumber.setText(Number);
        binding.Tvname.setText(Name);
        // Category is still null here, so setOperator does not call loadPacks. That matters
        // because packAdapter and regulapackServer are only created further down.
        setOperator(operatorOf(Number));

        binding.Changeoparetor.setOnClickListener(view -> showOperatorDialog());

        // Checked before the listener is attached, so the listener does not fire and SimType keeps
        // its initial "Prepaid".
        binding.radioButton1.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButton1) {
                SimType = "Prepaid";
            } else if (checkedId == R.id.radioButton2) {
                SimType = "Postpaid";
            }
        });

        // Preset amounts: a tap copies the text into Edamount, which revalidates.
        View.OnClickListener amountListener = view -> binding.Edamount.setText(((TextView) view).getText().toString().replaceAll("[^0-9]", ""));
        // Only digits are kept, so a chip labelled "৳ 100" puts "100" in the field.
        binding.Tvamount1.setOnClickListener(amountListener);
        binding.Tvamount2.setOnClickListener(amountListener);
        binding.Tvamount3.setOnClickListener(amountListener);
        binding.Tvamount4.setOnClickListener(amountListener);

        // Stays disabled until validateInput accepts an amount.
        binding.Nextstep.setEnabled(false);
        binding.Edamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit recomputes validity, Profit and Remaining, so they always match the
                // current text.
                validateInput();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.Nextstep.setOnClickListener(view -> {
            RechagecontinueActivity.Number = Number;
            RechagecontinueActivity.Name = Name;
            RechagecontinueActivity.Operator = Operator;
            // The amount is read fresh and trimmed, the same way validateInput reads it, so it
            // matches the Profit and Remaining computed from it.
            RechagecontinueActivity.Amount = binding.Edamount.getText().toString().trim();
            RechagecontinueActivity.Profit = Profit;
            RechagecontinueActivity.Type_2 = SimType;
            RechagecontinueActivity.Remaining = Remaining;
            startActivity(new Intent(this, RechagecontinueActivity.class));
        });

        // The first chip is the amount form; the other four list regular packs of that category.
        regulapackServer = new RegulapackServer(this);
        packAdapter = new PackAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(packAdapter);

        // List.of gives a fixed list; index i here pairs with categories[i] below.
        allTextViews = List.of(binding.Clickamount, binding.Bandel, binding.Internet, binding.Minutes, binding.Callrate);
        String[] categories = {null, "Bandel", "Internet", "Minutes", "Callrate"};
        for (int i = 0; i < allTextViews.size(); i++) {
            TextView tv = allTextViews.get(i);
            // Copied into locals so each lambda captures its own chip and category; a null
            // category means the amount form.
            String category = categories[i];
            tv.setOnClickListener(view -> {
                updateSelection(tv);
                Category = category;
                showCategory();
            });
        }
        // Opens on the amount chip with the amount form showing.
        updateSelection(binding.Clickamount);
        showCategory();
    }

    /**
     * Bangladeshi prefixes: 017/013 GP, 019/014 Banglalink, 018 Robi, 016 Airtel, 015 Teletalk.
     * Skitto shares GP's prefixes, so it is only chosen by hand.
     */
    private static String operatorOf(String number) {
        // A null number or one shorter than three characters gives "", the unknown operator, which
        // keeps Next disabled.
        if (number == null || number.length() < 3) return "";
        // Only the first three characters are compared, so a number written with a leading "+88"
        // falls to default and returns "" until an operator is picked by hand.
        switch (number.substring(0, 3)) {
            case "017":
            case "013":
                return "GP";
            case "019":
            case "014":
                return "BL";
            case "018":
                return "RB";
            case "016":
                return "AT";
            case "015":
                return "TT";
            default:
                return "";
        }
    }

    private void setOperator(String operator) {
        // Sets the field first, because validateInput and loadPacks both read Operator.
        Operator = operator;
        int icon = iconOf(Operator);
        // An unknown code gives 0, and the current icon is then left as it is.
        if (icon != 0) {
            binding.icon.setImageResource(icon);
        }
        validateInput();
        // Packs are reloaded only when a pack chip is active; on the amount form only revalidation
        // is needed.
        if (Category != null) {
            loadPacks();
        }
    }

    /**
     * Maps the app's operator codes to drawables and returns 0 for any other code, including "".
     */
    private static int iconOf(String operator) {
        if ("GP".equals(operator)) {
            return R.drawable.mygp;
        } else if ("RB".equals(operator)) {
            return R.drawable.my_robi;
        } else if ("BL".equals(operator)) {
            return R.drawable.my_bl;
        } else if ("AT".equals(operator)) {
            return R.drawable.my_airtel;
        } else if ("TT".equals(operator)) {
            return R.drawable.teletalk;
        } else if ("SK".equals(operator)) {
            return R.drawable.skitto;
        }
        return 0;
    }

    /**
     * The operator_diloag list; a tap picks that operator and closes the dialog.
     */
    private void showOperatorDialog() {
        // Inflated without a parent because the dialog supplies the container.
        View view = getLayoutInflater().inflate(R.layout.operator_diloag, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // ids and codes are paired by index, so both arrays must keep the same order.
        int[] ids = {R.id.Mygp, R.id.Robi, R.id.Mybl, R.id.Airtel, R.id.Teletalk, R.id.Skitto};
        String[] codes = {"GP", "RB", "BL", "AT", "TT", "SK"};
        for (int i = 0; i < ids.length; i++) {
            String code = codes[i];
            view.findViewById(ids[i]).setOnClickListener(v -> {
                setOperator(code);
                dialog.dismiss();
            });
        }
        view.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Choosing a pack chip always refetches, even when the same category is tapped again.
     */
    private void showCategory() {
        if (Category == null) {
            binding.Amountlayout.setVisibility(View.VISIBLE);
            binding.Regularlayout.setVisibility(View.GONE);
        } else {
            binding.Amountlayout.setVisibility(View.GONE);
            binding.Regularlayout.setVisibility(View.VISIBLE);
            loadPacks();
        }
    }

    private void loadPacks() {
        // Captured at request time so the callbacks can compare them with the fields when the
        // reply arrives.
        String operator = Operator;
        String category = Category;
        // Emptied right away so packs from the previous operator or chip are not shown while the
        // new request is pending.
        packList.clear();
        packAdapter.notifyDataSetChanged();
        binding.Tvnopack.setVisibility(View.GONE);
        // Example: tapping Internet and then Minutes quickly leaves the Internet reply with
        // category "Internet" while Category is "Minutes", so it is ignored. Returning to the
        // amount chip makes Category null, and equals(null) is false, so late replies are dropped
        // too.
        regulapackServer.fetchData(operator, category, new RegulapackServer.ApiResponseListener() {
            @Override
            public void onResponse(List<RegularpackModel> list) {
                // An answer for an earlier operator or chip is dropped.
                if (!operator.equals(Operator) || !category.equals(Category)) return;
                packList.clear();
                packList.addAll(list);
                packAdapter.notifyDataSetChanged();
                // Shows the no-pack notice when the fetch for the current operator and chip
                // returns an empty list.
                binding.Tvnopack.setVisibility(packList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onCustomer(List<CustomerModel> customerList) {}

            @Override
            public void onError(String message) {
                // The list was already emptied when the request began, so a failed fetch for the
                // current choice shows only the notice.
                if (!operator.equals(Operator) || !category.equals(Category)) return;
                binding.Tvnopack.setVisibility(View.VISIBLE);
            }
        });
    }

    private void updateSelection(TextView selected) {
        for (TextView tv : allTextViews) {
            // Matched by reference, so only the tapped chip gets the filled style and every other
            // chip is reset.
            if (tv == selected) {
                tv.setBackgroundResource(R.drawable.button_radius);
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setBackgroundResource(R.drawable.button_radius1);
                tv.setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * Next needs an 11-digit number, a known operator and a whole amount of at least 10. The profit
     * is Lableinfo.rechageprofit percent of the amount; Remaining is what the recharge costs after it.
     */
    private void validateInput() {
        String amountStr = binding.Edamount.getText().toString().trim();
        boolean isValid;
        try {
            // parseInt rejects blanks, decimals and values beyond int range, so "", "10.5" or a
            // twelve-digit amount all make the input invalid.
            int amount = Integer.parseInt(amountStr);
            // All four checks must hold; for example "100" with an 11-character Number and
            // operator "GP" enables Next, while "9" does not.
            isValid = amount >= 10 && Number != null && Number.length() == 11 && !Operator.isEmpty();
            // Dividing by 100.0 forces floating-point division. If rechageprofit were 2, an amount
            // of 100 would give Profit "2.00" and Remaining "98.00".
            double profit = amount * Lableinfo.rechageprofit / 100.0;
            // Locale.ENGLISH keeps a dot as the decimal mark and Latin digits whatever language
            // the app uses.
            Profit = String.format(Locale.ENGLISH, "%.2f", profit);
            Remaining = String.format(Locale.ENGLISH, "%.2f", amount - profit);
        } catch (NumberFormatException e) {
            isValid = false;
        }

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

    /**
     * An inner class that reads packList and the screen's fields, such as Number and SimType, from
     * the enclosing activity.
     */
    private class PackAdapter extends RecyclerView.Adapter<PackAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(RechageActivity.this).inflate(R.layout.regularpack_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            RegularpackModel data = packList.get(position);
            // Uses the operator stored on the pack itself, not the one currently chosen on the
            // screen.
            int icon = iconOf(data.getOperator());
            if (icon != 0) {
                holder.icon.setImageResource(icon);
            }
            holder.Tvtitle.setText(data.getTitle());
            // The amount is shown as sent, after the taka sign.
            holder.Tvamount.setText("৳ " + data.getAmount());
            holder.Tvday.setText(data.getDay() + " Days");
            // A text of "0" hides the extra line. Visibility is set in both branches because
            // holders are reused for other rows.
            if ("0".equals(data.getText())) {
                holder.Tvtext.setVisibility(View.GONE);
            } else {
                holder.Tvtext.setVisibility(View.VISIBLE);
                holder.Tvtext.setText(data.getText());
            }
            // Pack details and the screen's current number, operator, SIM type and name are copied
            // at the moment of the tap, then RegularpackActivity is started.
            holder.itemView.setOnClickListener(view -> {
                RegularpackActivity.Amount = data.getAmount();
                RegularpackActivity.Number = Number;
                RegularpackActivity.Operator = Operator;
                RegularpackActivity.Type_2 = SimType;
                RegularpackActivity.Title = data.getTitle();
                RegularpackActivity.Name = Name;
                RegularpackActivity.Day = data.getDay();
                startActivity(new Intent(RechageActivity.this, RegularpackActivity.class));
            });
        }

        @Override
        public int getItemCount() {
            return packList.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView Tvtitle, Tvamount, Tvday, Tvtext;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.icon);
                Tvtitle = itemView.findViewById(R.id.Tvtitle);
                Tvamount = itemView.findViewById(R.id.Tvamount);
                Tvday = itemView.findViewById(R.id.Tvday);
                Tvtext = itemView.findViewById(R.id.Tvtext);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so layouts and strings on this screen resolve
        // through the context that LocaleHelper.setLocale returns.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
