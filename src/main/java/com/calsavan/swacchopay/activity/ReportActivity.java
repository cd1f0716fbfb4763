/*
 * Shows one customer's ledger: a header with the larger of the debo and pado amounts passed in
 * static fields, followed by a list of entries fetched from the server, with their own summed
 * totals. onCreate fills the header from the static strings, binds the adapter to reportList, and
 * asks ReportServer for the entries of customerid. The onReport callback refills that shared list,
 * sums each entry's debo and pado numbers, and notifies the adapter. Amounts arrive as strings,
 * and getSumOfNumbers turns them into integer totals.
 */
package com.calsavan.swacchopay.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityReportBinding;
import com.calsavan.swacchopay.databinding.ReportItemBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.model.NoticeModel;
import com.calsavan.swacchopay.model.ReportModel;
import com.calsavan.swacchopay.model.TallysmsModel;
import com.calsavan.swacchopay.server.ReportServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReportActivity extends AppCompatActivity {
ActivityReportBinding binding;
    private ReportAdapter reportAdapter;
    /**
     * The adapter receives this same list object, so clearing and refilling it in onReport changes
     * what the adapter shows once it is notified.
     */
    List<ReportModel> reportList=new ArrayList<>();
    /**
     * Like the other static strings here, this is read in onCreate but never set in this class, so
     * it must be filled before the screen opens.
     */
    public static String debo;
    public static String pado;
    public static String customerid,time,Name,TvNAME;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding=ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // All four system-bar insets become padding, so content stays clear of both the status
            // bar and the navigation bar.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(view -> finish());

        binding.TvNAME.setText(TvNAME);
        binding.Tvname.setText(Name);

        int deboPoints = getSumOfNumbers(debo);
        int paboPoints = getSumOfNumbers(pado);

        // A tie goes to the debo branch. Example: debo "100" and pado "100" both sum to 100, so
        // the debo label and amount are shown in red.
        if (paboPoints > deboPoints) {
            binding.Tvtitle.setText("পাবো");
            binding.Tvamount.setText(pado);
            binding.Tvamount.setTextColor(Color.parseColor("#00B512"));
        } else {
            binding.Tvtitle.setText("দেবো");
            binding.Tvamount.setText(debo);
            binding.Tvamount.setTextColor(Color.parseColor("#FF0000"));
        }

        // A one-column grid lays the rows out like a vertical list.
        LinearLayoutManager layoutManager = new GridLayoutManager(this,1);
        binding.recyclerView.setLayoutManager(layoutManager);
        reportAdapter = new ReportAdapter(reportList);
        binding.recyclerView.setAdapter(reportAdapter);

        ReportServer reportServer=new ReportServer(this);
        // Only onReport does any work; notices, tally messages and errors are ignored, so on
        // failure the list stays empty and the totals keep their layout text.
        reportServer.fetchData(customerid, new ReportServer.ApiResponseListener() {

            @Override
            public void onReport(List<ReportModel> report) {
                reportList.clear();
                reportList.addAll(report);
                int pabopoints = 0;
                int paboTotalPoints = 0;
                int deboPoints = 0;
                int deboTotalPoints = 0;

                // Each entry's strings are summed separately and then added up. Example: two
                // entries with pado "50" and "20 30" give a paboTotalPoints of 100.
                for (ReportModel entity : reportList) {
                    pabopoints = getSumOfNumbers(entity.getPado());
                    paboTotalPoints += pabopoints;

                    deboPoints = getSumOfNumbers(entity.getDebo());
                    deboTotalPoints += deboPoints;

                }
                // Display the points
                binding.Tvpabo.setText("" + paboTotalPoints);
                binding.Tvdebo.setText("" + deboTotalPoints);
                reportAdapter.notifyDataSetChanged();
            }
            @Override
            public void onTallysmsResponse(List<TallysmsModel> tallysms) { }
            @Override
            public void onNotice(List<NoticeModel> notice) { }
            @Override
            public void onError(String message) { }
        });
    }

    // Function to sum all numbers in a string
    private int getSumOfNumbers(String str) {
        // Splits on single spaces and adds every token that parses as an int; other tokens add
        // nothing. Example: "120 abc 30" gives 150 and "12.5" gives 0; a double space yields an
        // empty token, which the catch skips.
        int sum = 0;
        if (str == null || str.isEmpty()) return sum; // Return 0 for null or empty strings

        String[] words = str.split(" ");
        for (String word : words) {
            try {
                sum += Integer.parseInt(word);
            } catch (NumberFormatException e) {
                // Ignore non-numeric words
            }
        }
        return sum;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

    private class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {

        private final List<ReportModel> dataList;

        public ReportAdapter(List<ReportModel> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ReportItemBinding binding = ReportItemBinding.inflate(LayoutInflater.from(ReportActivity.this), parent, false);
            return new ViewHolder(binding);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // reportList and dataList are the same object, since the adapter is built with
            // reportList.
            ReportModel data = reportList.get(position);

            // "0".contains(x) is true when x is "0" or empty, so the view is hidden in both cases
            // and shown for any other text.
            if ("0".contains(data.getDebo())){
                holder.binding.Tvdebo.setVisibility(View.GONE);
            }else {
                holder.binding.Tvdebo.setVisibility(View.VISIBLE);
            }

            if ("0".contains(data.getPado())){
                holder.binding.Tvpabo.setVisibility(View.GONE);
            }else {
                holder.binding.Tvpabo.setVisibility(View.VISIBLE);
            }

            if ("0".contains(data.getDitails())){
                holder.binding.Tvdetails.setVisibility(View.GONE);
            }else {
                holder.binding.Tvdetails.setVisibility(View.VISIBLE);
            }

            holder.binding.Tvdetails.setText(data.getDitails());
            holder.binding.Tvtitle.setText(data.getTitle());
            holder.binding.Tvdebo.setText(data.getDebo());
            holder.binding.Tvpabo.setText(data.getPado());
            // The time field must be a decimal string of epoch milliseconds; the row shows only
            // the hour, minutes and AM/PM in the device locale, with no date.
            long timestamp = Long.parseLong(data.getTime());

// Create SimpleDateFormat object to format the timestamp
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());  // "a" is for AM/PM, "hh:mm" is for 12-hour format

// Convert the timestamp to a Date object, then format it
            String formattedDate = sdf.format(new Date(timestamp));
            holder.binding.Tvtime.setText(formattedDate);  // Set the formatted date to the TextView

        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Holds the row binding so that onBindViewHolder reaches the row's views without lookups.
         */
        private class ViewHolder extends RecyclerView.ViewHolder {
            ReportItemBinding binding;

            public ViewHolder(ReportItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

}
