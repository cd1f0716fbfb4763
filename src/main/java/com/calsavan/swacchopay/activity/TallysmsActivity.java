/*
 * Lists the tally SMS packs that ReportServer returns and buys one after the user confirms. Buying
 * posts the user and pack ids; on a "Successfully" reply, the local SMS count in UserInfo is
 * raised by the pack size and the header is redrawn without refetching. The list is loaded once in
 * onCreate, and the header starts from the count cached in UserInfo.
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityTallysmsBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;
import com.calsavan.swacchopay.model.NoticeModel;
import com.calsavan.swacchopay.model.ReportModel;
import com.calsavan.swacchopay.model.TallysmsModel;
import com.calsavan.swacchopay.server.ReportServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tally SMS packs (ReportServer's tallysms list) and buying one after a confirmation; the price
 * leaves the main balance and the pack's SMS are added.
 */
public class TallysmsActivity extends AppCompatActivity {
    ActivityTallysmsBinding binding;
    /**
     * The packs shown by the adapter, filled once from the server response.
     */
    final List<TallysmsModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityTallysmsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());
        // Shows the count cached in UserInfo, which may be stale until a purchase updates it.
        binding.Tvsms.setText(UserInfo.sms + " SMS");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SmsAdapter adapter = new SmsAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Only the tallysms callback is used; reports, notices and errors are ignored, so a failed
        // load leaves the list empty.
        new ReportServer(this).fetchData(UserInfo.userids, new ReportServer.ApiResponseListener() {
            @Override
            public void onReport(List<ReportModel> reports) { }

            @Override
            public void onTallysmsResponse(List<TallysmsModel> smsPacks) {
                list.clear();
                list.addAll(smsPacks);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNotice(List<NoticeModel> NoticeList) { }

            @Override
            public void onError(String error) { }
        });
    }

    /**
     * The message reads "N SMS - M taka"; buy runs only on the positive button, and the negative
     * button just dismisses the dialog.
     */
    private void confirmBuy(TallysmsModel pack) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.BuyTallyMessage)
                .setMessage(pack.getSms() + " SMS - " + pack.getAmount() + " টাকা")
                .setPositiveButton(R.string.buy, (d, w) -> buy(pack))
                .setNegativeButton(R.string.Canceled, null)
                .show();
    }

    /**
     * The reply is checked by substring, "Successfully" first and then "Insufficient"; any other
     * text is shown raw.
     */
    private void buy(TallysmsModel pack) {
        StringRequest request = new StringRequest(Request.Method.POST, ServerurlLink.Buysms, response -> {
            if (response.contains("Successfully")) {
                // Adds the pack size to the local count as numbers, then stores it back as a
                // string; for example "50" plus a pack of "100" gives "150".
                UserInfo.sms = String.valueOf(AddcustomerdataActivity.num(UserInfo.sms) + AddcustomerdataActivity.num(pack.getSms()));
                binding.Tvsms.setText(UserInfo.sms + " SMS");
                CustomToast.showToast(this, getString(R.string.Tallysms), "এসএমএস কেনা হয়েছে", R.drawable.check, R.drawable.toast_bg);
            } else if (response.contains("Insufficient")) {
                // Reports that there is not enough balance for the pack.
                CustomToast.showToast(this, getString(R.string.Tallysms), getString(R.string.nobalance), R.drawable.cancel, R.drawable.toast_cancel);
            } else {
                CustomToast.showToast(this, getString(R.string.Tallysms), response, R.drawable.cancel, R.drawable.toast_cancel);
            }
        }, error -> CustomToast.showToast(this, getString(R.string.Tallysms), getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("userid", UserInfo.userids);
                // Only the pack id is sent; the price and SMS count come from the server's own
                // record of that pack.
                map.put("id", pack.getId());
                map.put("key", ServerurlLink.Key);
                return map;
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

    /**
     * Each row shows a pack's SMS count and price; tapping it asks for confirmation before buying.
     */
    private class SmsAdapter extends RecyclerView.Adapter<SmsAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tallysms_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TallysmsModel pack = list.get(position);
            holder.Tvsms.setText(pack.getSms() + " SMS");
            holder.Tvamount.setText(pack.getAmount() + " টাকা");
            // Tapping opens the confirmation dialog rather than buying straight away.
            holder.itemView.setOnClickListener(v -> confirmBuy(pack));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView Tvsms, Tvamount;

            ViewHolder(View view) {
                super(view);
                Tvsms = view.findViewById(R.id.Tvsms);
                Tvamount = view.findViewById(R.id.Tvamount);
            }
        }
    }
}
