/*
 * Lists payable billers in a vertical RecyclerView and opens the bill form for the one that is
 * tapped. The list starts empty. OfferServer.fetchData("All", "GP", ...) reports back through a
 * listener whose onPaybill fills the shared paybillList and refreshes the adapter; onOffer is left
 * empty. An empty result or an error hides the progress bar and shows the no-data view instead.
 * Tapping a row writes that biller's name, image, account label and contact label into
 * PaybillActivity's static fields and starts it.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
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

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityPaybilllistBinding;
import com.calsavan.swacchopay.databinding.PaybillItemBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.model.OfferModel;
import com.calsavan.swacchopay.model.PaybillModel;
import com.calsavan.swacchopay.server.OfferServer;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PaybilllistActivity extends AppCompatActivity {
    ActivityPaybilllistBinding binding;
    /**
     * This list instance is handed to the adapter, so clearing and refilling it in place is what
     * changes the rows; assigning a new list would leave the adapter on the old one.
     */
    List<PaybillModel> paybillList = new ArrayList<>();
    private PaybillAdapter paybillAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityPaybilllistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(PaybilllistActivity.this, RecyclerView.VERTICAL, false));
        // The adapter keeps a reference to paybillList, which is still empty here, so the list
        // shows nothing until onPaybill fills it.
        paybillAdapter = new PaybillAdapter(paybillList);
        binding.recyclerView.setAdapter(paybillAdapter);

        OfferServer offerServer = new OfferServer(PaybilllistActivity.this);
        // The results come back later through this listener, so the progress bar stays visible
        // until one of its methods runs.
        offerServer.fetchData("All", "GP", new OfferServer.ApiResponseListener() {
            @Override
            public void onOffer(List<OfferModel> offer) {
            }

            @Override
            public void onPaybill(List<PaybillModel> paybill) {
                // Both branches hide the progress bar; only a non-empty result replaces the rows,
                // and an empty one shows the no-data view.
                if(!paybill.isEmpty()){
                    binding.progressBar.setVisibility(View.GONE);
                    paybillList.clear();
                    paybillList.addAll(paybill);
                    // A full refresh, since the whole list contents were replaced.
                    paybillAdapter.notifyDataSetChanged();
                }else {
                    binding.Nodatahere.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            // An error is shown just like an empty result: the spinner is hidden and the no-data
            // view appears.
            @Override
            public void onError(String errorMessage) {
                // Handle error here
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
     * Binds PaybillModel rows to inflated PaybillItemBinding views, loading each logo with Glide
     * and setting a tap listener for each row.
     */
    private class PaybillAdapter extends RecyclerView.Adapter<PaybillAdapter.ViewHolder> {
        final List<PaybillModel> dataList;

        public PaybillAdapter(List<PaybillModel> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public PaybillAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PaybillItemBinding binding = PaybillItemBinding.inflate(LayoutInflater.from(PaybilllistActivity.this), parent, false);
            return new PaybillAdapter.ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull PaybillAdapter.ViewHolder holder, int position) {
            // Reads from paybillList, which is the same object as dataList, so the position lines
            // up with getItemCount.
            PaybillModel data = paybillList.get(position);
            Glide.with(PaybilllistActivity.this)
                    .load(data.getImage())
                    .centerCrop()
                    .placeholder(R.drawable.button_back_radius)
                    .into(holder.binding.image);
            holder.binding.Tvtitle.setText(data.getName());
            // Sets the static fields before startActivity, because PaybillActivity reads them in
            // its onCreate.
            holder.binding.Clickpaybill.setOnClickListener(v -> {
                PaybillActivity.name = data.getName();
                PaybillActivity.image = data.getImage();
                PaybillActivity.account = data.getAccount();
                PaybillActivity.contact = data.getContact();
                startActivity(new Intent(PaybilllistActivity.this, PaybillActivity.class));
            });
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so the count follows the in-place clear and addAll in
            // onPaybill.
            return dataList.size();
        }

        /**
         * Keeps the row binding so onBindViewHolder can reach its views without looking them up.
         */
        private class ViewHolder extends RecyclerView.ViewHolder {
            PaybillItemBinding binding;

            public ViewHolder(PaybillItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
