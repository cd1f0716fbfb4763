/*
 * Shows the user's paid loan installments in a list. onCreate builds an adapter over the shared
 * list field and asks HistoryServer for data; the loan-history callback refills that list in place
 * and switches the progress bar and the empty notice. The nested adapter turns each
 * LoanhistoryModel into three text rows and takes its two row labels from the caller, so another
 * screen can reuse it with its own wording. formatDate is static and package-visible, and
 * MyticketActivity also calls it to print epoch-millisecond times.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityLoanhistoryBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.model.HistoryModel;
import com.calsavan.swacchopay.model.LoanhistoryModel;
import com.calsavan.swacchopay.server.HistoryServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The user's paid loan installments from HistoryServer's loanhistory list.
 */
public class LoanhistoryActivity extends AppCompatActivity {
    ActivityLoanhistoryBinding binding;
    /**
     * The adapter keeps this same list object, not a copy, so it is changed in place with clear
     * and addAll and never reassigned; a new list would leave the adapter showing the old rows.
     */
    final List<LoanhistoryModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // These run after EdgeToEdge.enable, which sets its own bar appearance, so these two flags
        // are the ones left in place: light status bar icons off, dark navigation bar icons.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityLoanhistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets so edge-to-edge content is not hidden under the
        // bars; returning the insets unconsumed lets child views still read them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first label prefixes the amount row and the second prefixes the loan-amount row of
        // every item.
        LoanhistoryAdapter adapter = new LoanhistoryAdapter(list, "কিস্তি", "লোন");
        binding.recyclerView.setAdapter(adapter);

        // Only the loan-history and error callbacks change this screen; the transaction and DPS
        // callbacks are left empty.
        new HistoryServer(this).fetchData(new HistoryServer.ApiResponseListener() {
            @Override
            public void onResponse(List<HistoryModel> transactionHistory) { }

            @Override
            public void onLoanhistoryResponse(List<LoanhistoryModel> loanhistory) {
                binding.progressBar.setVisibility(View.GONE);
                // Clear, addAll, then notify keeps the adapter's view of the shared list in step;
                // the notice shows when the server sent back no installments.
                list.clear();
                list.addAll(loanhistory);
                adapter.notifyDataSetChanged();
                binding.Tvnotice.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onDpshistoryResponse(List<LoanhistoryModel> dpshistory) { }

            @Override
            public void onError(String message) {
                // On failure the notice appears, but any rows already in the list stay on screen.
                binding.progressBar.setVisibility(View.GONE);
                binding.Tvnotice.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

    /** Epoch milliseconds as "dd MMM yyyy"; any other text is shown as it is. */
    static String formatDate(String time) {
        // Long.parseLong throws NumberFormatException for null, empty or non-numeric text, and
        // that case returns the input unchanged, so "pending" comes back as "pending".
        // Locale.ENGLISH keeps month abbreviations in English whatever language the app uses, and
        // the date is taken in the device's default time zone.
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(Long.parseLong(time)));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /**
     * Rows of loanhistory_item: the installment (or DPS deposit) amount, its date and the loan (or
     * DPS) amount it belongs to. Also used by DpsActivity.
     */
    static class LoanhistoryAdapter extends RecyclerView.Adapter<LoanhistoryAdapter.ViewHolder> {
        /**
         * Owned by the caller and read on every bind and count, so the caller changes it and then
         * calls notifyDataSetChanged.
         */
        private final List<LoanhistoryModel> dataList;
        private final String amountLabel, loanamountLabel;

        LoanhistoryAdapter(List<LoanhistoryModel> dataList, String amountLabel, String loanamountLabel) {
            this.dataList = dataList;
            this.amountLabel = amountLabel;
            this.loanamountLabel = loanamountLabel;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loanhistory_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LoanhistoryModel data = dataList.get(position);
            // Example: with amountLabel "A" and an installment of "500", the row reads "A: 500"
            // followed by the currency word.
            holder.Tvamount.setText(amountLabel + ": " + data.getInstallment() + " টাকা");
            holder.Tvloanamount.setText(loanamountLabel + ": " + data.getLoanamount() + " টাকা");
            // The date field goes through formatDate, so epoch milliseconds become a short date
            // and any other text is shown as it is.
            holder.Tvtime.setText(formatDate(data.getDate()));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up once per inflated row and reused each time the holder is bound to another
             * position.
             */
            final TextView Tvamount, Tvloanamount, Tvtime;

            ViewHolder(View view) {
                super(view);
                Tvamount = view.findViewById(R.id.Tvamount);
                Tvloanamount = view.findViewById(R.id.Tvloanamount);
                Tvtime = view.findViewById(R.id.Tvtime);
            }
        }
    }
}
