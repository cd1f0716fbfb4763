/*
 * Shows the user's transaction history as a scrolling list. HistoryServer fetches the records once
 * in onCreate and calls back with a list of HistoryModel; the activity copies them into a list
 * that the inner adapter also holds, then refreshes the adapter. A progress bar shows until the
 * callback, and a no-data view appears when the result is empty or fails. Each row decides its
 * charge or bonus label, amount sign, status colour, time text and icon from the record's title,
 * account type, status and type strings.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityHistoryBinding;
import com.calsavan.swacchopay.databinding.HistoryItemBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.model.HistoryModel;
import com.calsavan.swacchopay.model.LoanhistoryModel;
import com.calsavan.swacchopay.server.HistoryServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HistoryActivity extends AppCompatActivity {
    ActivityHistoryBinding binding;
    /**
     * The same list object is handed to the adapter, so filling it in the callback is what the
     * adapter then shows.
     */
    List<HistoryModel> historyList= new ArrayList<>();
    HistoryAdapter historyAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightNavigationBars(true);

        binding= ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });
        //back button
        binding.Toolback.setOnClickListener(view -> finish());

        //Loading data
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 1);
        // A GridLayoutManager with one span lays the rows out like a plain vertical list.
        binding.recyclerView.setLayoutManager(layoutManager);
        historyAdapter = new HistoryAdapter(historyList);
        binding.recyclerView.setAdapter(historyAdapter);
        HistoryServer historyServer= new HistoryServer(this);
        // The fetch is asynchronous; until one of the callbacks runs, only the progress bar is
        // visible.
        historyServer.fetchData(new HistoryServer.ApiResponseListener() {
            @Override
            public void onResponse(List<HistoryModel> history) {
                // A non-empty result replaces the list contents and refreshes every row; an empty
                // one shows the no-data view instead.
                if (!history.isEmpty()){
                    binding.progressBar.setVisibility(View.GONE);
                    historyList.clear();
                    historyList.addAll(history);
                    historyAdapter.notifyDataSetChanged();
                }else {
                    binding.Nodatahere.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            // The listener interface also has loan and DPS callbacks; this screen only uses the
            // plain history list, so they do nothing.
            @Override
            public void onLoanhistoryResponse(List<LoanhistoryModel> Loanhistory) {

            }

            @Override
            public void onDpshistoryResponse(List<LoanhistoryModel> Dpshistory) {

            }

            @Override
            public void onError(String message) {
                // On any fetch error the screen shows the no-data view; the error message is not
                // displayed.
                binding.progressBar.setVisibility(View.GONE);
                binding.Nodatahere.setVisibility(View.VISIBLE);
            }
        });
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

    /**
     * Binds each HistoryModel to a row, turning its string fields into labels, colours and an
     * icon.
     */
    private class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

        final List<HistoryModel> dataList;

        public HistoryAdapter(List<HistoryModel> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView attaches the row view itself.
            HistoryItemBinding binding=HistoryItemBinding.inflate(LayoutInflater.from(HistoryActivity.this),parent,false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Reads from the activity's historyList, which is the same object as dataList, so
            // getItemCount and binding stay in step.
            HistoryModel data = historyList.get(position);
            holder.binding.Tvnumber.setText(data.getNumber());
            holder.binding.Tvtrxid.setText("TrixID: "+data.getTransid());
            holder.binding.Tvstatus.setText(data.getStatus());
            holder.binding.Tvtitle.setText(data.getTitle());
            //check charge
            if (data.getTitle().equals("Add Money")||data.getTitle().equals("Active Fee")||data.getTitle().equals("Received money")||
                    data.getAccounttype().equals("Bonus")||data.getAccounttype().equals("Loan")||data.getAccounttype().equals("Dps")||
                    data.getAccounttype().equals("Cash Back")||data.getAccounttype().equals("Tally Sms")||data.getAccounttype().equals("Referral Bonus")||
                    data.getAccounttype().equals("Company")||data.getAccounttype().equals("Fdr")||data.getAccounttype().equals("Ticket")){
                // Credit-like titles and account types show no charge line; these are checked
                // first, so an account type of "Loan" hides the charge even if the title is
                // "Withdraw". The equals calls need the title and account type to be non-null.
                holder.binding.Tvcharge.setVisibility(View.GONE);
            }else {
                // Only "Pay Bill" account types and "Withdraw" titles show a red charge line.
                if (data.getAccounttype().equals("Pay Bill")||data.getTitle().equals("Withdraw")){
                    holder.binding.Tvcharge.setVisibility(View.VISIBLE);
                    holder.binding.Tvcharge.setText("Charge: "+data.getCharge());
                    holder.binding.Tvcharge.setTextColor(Color.parseColor("#FF0000"));
                }else {
                    // Everything else reuses the charge value as a green bonus line; for example,
                    // a "Send Money" record whose title is not in the lists above lands here.
                    holder.binding.Tvcharge.setText("Bouns: "+data.getCharge());
                    holder.binding.Tvcharge.setTextColor(Color.parseColor("#12B902"));
                    holder.binding.Tvcharge.setVisibility(View.VISIBLE);
                }
            }

            //Check contact
            if (data.getContact().equals("0")){
                // A contact of "0" means there is none, so the line is hidden.
                holder.binding.Tvcontact.setVisibility(View.GONE);
            }else {
                holder.binding.Tvcontact.setVisibility(View.VISIBLE);
                holder.binding.Tvcontact.setText(data.getContact());
            }

            //check status
            if ("Receive".equals(data.getStatus())) {
                // Green color
                holder.binding.Tvamount.setTextColor(Color.parseColor("#12B902"));
                // Only a status of exactly "Receive" gets a green plus; any other status,
                // including null, gets a red minus.
                holder.binding.Tvamount.setText("+ ৳"+data.getAmount());
            } else {
                // Red color
                holder.binding.Tvamount.setTextColor(Color.parseColor("#FF0000"));
                holder.binding.Tvamount.setText("- ৳"+data.getAmount());
            }

            //check type
            if ("Success".equals(data.getType())) {
                // Green color
                holder.binding.Tvtype.setText(data.getType());
                holder.binding.Tvtype.setTextColor(Color.parseColor("#12B902"));
            }else if ("Paid".equals(data.getType())) {
                // Green color
                holder.binding.Tvtype.setText("Success");
                // "Paid" is shown as "Success" in green; any type other than "Success" or "Paid"
                // is shown as is, in red.
                holder.binding.Tvtype.setTextColor(Color.parseColor("#12B902"));
            } else {
                // Red color
                holder.binding.Tvtype.setText(data.getType());
                holder.binding.Tvtype.setTextColor(Color.parseColor("#FF0000"));
            }

            //check Time
            long timestamp = Long.parseLong(data.getTime());
            // The time string must be epoch milliseconds written as a decimal number;
            // Long.parseLong throws on anything else and stops the bind.
            Date date = new Date(timestamp);

            // Create a SimpleDateFormat object
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
            // The text is a day, an English short month, a year and a 12-hour time with AM/PM,
            // shown in the device's time zone.
            dateFormat.setTimeZone(TimeZone.getDefault()); // Set the default time zone

            // Format the date
            String formattedDate = dateFormat.format(date);

            // Set the formatted date to your TextView
            holder.binding.Tvtime.setText(formattedDate);

            // Picks the icon by account type; the first match wins, and a value not listed falls
            // to the final branch.
            if ("Company".equals(data.getAccounttype())){
                holder.binding. icon.setImageResource(R.drawable.openpageicon);
            }else if ("Send Money".equals(data.getAccounttype())){
                holder.binding. icon.setImageResource(R.drawable.sendmoney);
            }else if ("Received money".equals(data.getAccounttype())){
                // A received transfer uses the same icon as an outgoing one; the direction is
                // shown by the amount's sign and colour.
                holder.binding. icon.setImageResource(R.drawable.sendmoney);
            }else if("Bkash".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.bkash);
            }else if("Nagad".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.nagad);
            }else if("Rocket".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.rocket);
            }else if("Upay".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.upay);
            }else if("GP".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.mygp);
            } else if("RB".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.my_robi);
            }else if("BL".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.my_bl);
            }else if("AT".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.my_airtel);
            }else if("TT".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.teletalk);
            }else if("SK".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.skitto);
            }else if("Loan".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.loan);
            }else if("Dps".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.dps);
            }else if("Tally Sms".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.text);
            }else if("Pay Bill".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.paybill);
            }else if("Islami Bank".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.islami_bank);
            }else if("M Cash".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.mcash);
            }else if("Cell Fin".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.cellfin);
            }else if("Pubali Bank".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.pubali_bank);
            }else if("Fdr".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.fdr);
            }else if("Ticket".equals(data.getAccounttype())){
                holder.binding.icon.setImageResource(R.drawable.buyticket);
            }else {
                // Bonus, Cash Back, Referral Bonus and the rest come from the company
                holder.binding.icon.setImageResource(R.drawable.openpageicon);
            }
        }

        @Override
        public int getItemCount() {
            // Sized from the same list that onBindViewHolder reads, so every position is in range.
            return dataList.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            HistoryItemBinding binding;
            public ViewHolder(@NonNull HistoryItemBinding binding) {
                // Each holder keeps its row binding so onBindViewHolder can set the views without
                // looking them up again.
                super(binding.getRoot());
                this.binding=binding;
            }
        }
    }
}
