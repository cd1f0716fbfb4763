/*
 * Lists the user's tickets. onCreate attaches an adapter and asks TicketServer for the "my" set.
 * The response callback refills the list field in place and shows Tvnoticket when it is empty, and
 * an error shows the same notice. The adapter is a non-static inner class that reads the
 * activity's list directly and formats the time column with LoanhistoryActivity.formatDate.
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
import com.calsavan.swacchopay.databinding.ActivityMyticketBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.model.TicketModel;
import com.calsavan.swacchopay.server.TicketServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's tickets (TicketServer "my"); Tvnoticket when there are none.
 */
public class MyticketActivity extends AppCompatActivity {
    ActivityMyticketBinding binding;
    /**
     * The inner adapter reads this field through the outer instance, so it is changed in place and
     * never replaced.
     */
    final List<TicketModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityMyticketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TicketAdapter adapter = new TicketAdapter();
        binding.recyclerView.setAdapter(adapter);

        // The listener is anonymous and holds this activity, so its callbacks write straight into
        // list and binding.
        new TicketServer(this).fetchData("my", new TicketServer.ApiResponseListener() {
            @Override
            public void onResponse(List<TicketModel> TicketList) {
                binding.progressBar.setVisibility(View.GONE);
                // Replacing the contents and then calling notifyDataSetChanged redraws every row,
                // and the notice reflects whether any ticket came back.
                list.clear();
                list.addAll(TicketList);
                adapter.notifyDataSetChanged();
                binding.Tvnoticket.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String error) {
                binding.progressBar.setVisibility(View.GONE);
                // On error the notice shows, and any rows already loaded stay visible.
                binding.Tvnoticket.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

    /**
     * Non-static, so it reaches list in the enclosing activity without holding its own copy; each
     * activity has one adapter.
     */
    private class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.myticket_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TicketModel t = list.get(position);
            holder.Tvticketno.setText(t.getTicket());
            // A time given as epoch milliseconds becomes a short English date; any other text is
            // shown unchanged.
            holder.Tvtime.setText(LoanhistoryActivity.formatDate(t.getTime()));
            // The price is shown as sent, followed by the currency word, with no number
            // formatting.
            holder.Tvprice.setText(t.getPrice() + " টাকা");
            holder.Tvstatus.setText(t.getStatus());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up once when the row view is inflated, then reused on every bind.
             */
            final TextView Tvticketno, Tvtime, Tvprice, Tvstatus;

            ViewHolder(View view) {
                super(view);
                Tvticketno = view.findViewById(R.id.Tvticketno);
                Tvtime = view.findViewById(R.id.Tvtime);
                Tvprice = view.findViewById(R.id.Tvprice);
                Tvstatus = view.findViewById(R.id.Tvstatus);
            }
        }
    }
}
