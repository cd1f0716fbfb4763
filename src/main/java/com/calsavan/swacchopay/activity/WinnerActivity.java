/*
 * Shows the list of winning tickets fetched from the server. onCreate attaches WinnerAdapter to
 * the RecyclerView first, then asks TicketServer for "winner" data; the callback fills the
 * activity's list in place and tells the adapter to redraw. The adapter reads that same list, so
 * every change to it has to be followed by a notify call. The progress bar goes away on both
 * success and error, and Tvnoticket shows when nothing came back.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityWinnerBinding;
import com.calsavan.swacchopay.databinding.WinnerItemBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.model.TicketModel;
import com.calsavan.swacchopay.server.TicketServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The winning tickets (TicketServer "winner") with the winner's picture, name and ticket number.
 */
public class WinnerActivity extends AppCompatActivity {
    ActivityWinnerBinding binding;
    /**
     * Owned by the activity and read directly by WinnerAdapter; it is final and changed in place
     * so the adapter never holds a stale reference.
     */
    final List<TicketModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityWinnerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set before the fetch, so the list starts empty and fills when the
        // response arrives.
        WinnerAdapter adapter = new WinnerAdapter();
        binding.recyclerView.setAdapter(adapter);

        // fetchData takes the list type "winner" and reports back through exactly one of the two
        // callbacks below.
        new TicketServer(this).fetchData("winner", new TicketServer.ApiResponseListener() {
            @Override
            public void onResponse(List<TicketModel> TicketList) {
                binding.progressBar.setVisibility(View.GONE);
                // Replaces the whole contents rather than appending, then redraws every row.
                list.clear();
                list.addAll(TicketList);
                adapter.notifyDataSetChanged();
                binding.Tvnoticket.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String error) {
                // On error the list is left as it was, empty on first load, and the no-ticket text
                // is shown.
                binding.progressBar.setVisibility(View.GONE);
                binding.Tvnoticket.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

    /**
     * An inner class rather than a static one so it can read list and pass WinnerActivity.this to
     * Glide.
     */
    private class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the row view itself.
            return new ViewHolder(WinnerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // position comes from RecyclerView and stays below getItemCount, which is list.size().
            TicketModel t = list.get(position);
            holder.binding.Tvname.setText(t.getName());
            holder.binding.Tvticketno.setText(t.getTicket());
            // Glide ties the load to the activity's lifecycle, and loading into a recycled row's
            // view replaces that view's earlier request.
            Glide.with(WinnerActivity.this).load(t.getImage()).centerCrop().placeholder(R.drawable.profile).into(holder.binding.Profile);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Kept so binding a row needs no view lookups.
             */
            final WinnerItemBinding binding;

            ViewHolder(WinnerItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
