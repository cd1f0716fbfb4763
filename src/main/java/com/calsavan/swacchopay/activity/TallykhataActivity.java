/*
 * Lists the user's tally customers with overall give and get totals, and keeps two lists: allList
 * holds every customer from the server and list holds those that match the search box, which is
 * what the adapter shows. Each onResume refetches through RegulapackServer, recomputes the totals
 * over allList and reapplies the filter. The entry, edit and report screens get the chosen
 * customer through their static fields, which are set just before startActivity. Deleting reloads
 * the list through a callback, and the reminder posts an SMS request on the shared Volley queue.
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
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityTallykhataBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.DeleteItems;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;
import com.calsavan.swacchopay.model.CustomerModel;
import com.calsavan.swacchopay.model.RegularpackModel;
import com.calsavan.swacchopay.server.RegulapackServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tally khata: the user's customers with the totals of what the user will give (dena, debo) and get
 * (paona, pabo), a search by name or phone, and per customer the entry screen and a menu with edit,
 * delete, report and an SMS reminder.
 */
public class TallykhataActivity extends AppCompatActivity {
    ActivityTallykhataBinding binding;
    /**
     * Every customer from the last fetch; the totals are summed from this list and it is never
     * filtered.
     */
    final List<CustomerModel> allList = new ArrayList<>();
    /**
     * The subset matching the search text; the adapter reads only this list, so it must be
     * refilled through filter() after allList changes.
     */
    final List<CustomerModel> list = new ArrayList<>();
    CustomerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityTallykhataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());
        // A newly added customer appears when onResume reloads on the way back.
        binding.Addcustomer.setOnClickListener(v -> startActivity(new Intent(this, AddcustomerActivity.class)));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Filters on each keystroke against the customers already loaded, with no network call.
        binding.Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return so entries, edits and new customers show in the totals.
        loadCustomers();
    }

    /**
     * Asks RegulapackServer for the "customer" data set; only onCustomer acts, while pack results
     * and errors are ignored, so on failure the previous list and totals stay on screen.
     */
    private void loadCustomers() {
        new RegulapackServer(this).fetchData(UserInfo.userids, "customer", new RegulapackServer.ApiResponseListener() {
            @Override
            public void onResponse(List<RegularpackModel> packList) { }

            @Override
            public void onCustomer(List<CustomerModel> customerList) {
                allList.clear();
                allList.addAll(customerList);
                // Sums are kept in long and each amount string is converted by
                // AddcustomerdataActivity.num; for example debo "100" and "50" give 150.
                long debo = 0, pabo = 0;
                for (CustomerModel c : allList) {
                    debo += AddcustomerdataActivity.num(c.getDebo());
                    pabo += AddcustomerdataActivity.num(c.getPabo());
                }
                // This view shows the debo total even though its id says demo.
                binding.Tvtotaldemo.setText(debo + " টাকা");
                binding.Tvtotalpabo.setText(pabo + " টাকা");
                // Reapplies the current search text, so a reload does not clear an active search.
                filter();
            }

            @Override
            public void onError(String message) { }
        });
    }

    /**
     * The query is trimmed and lowercased, so names match regardless of case while phones match
     * the digits as typed; "rah" matches "Rahim" and "017" matches any phone containing it, and an
     * empty query keeps everyone.
     */
    private void filter() {
        String q = binding.Search.getText().toString().trim().toLowerCase();
        list.clear();
        for (CustomerModel c : allList) {
            if (q.isEmpty() || c.getName().toLowerCase().contains(q) || c.getPhone().contains(q)) list.add(c);
        }
        // A full refresh, since the filtered list can change in any position.
        adapter.notifyDataSetChanged();
    }

    /**
     * Each menu action passes the customer to its target screen through static fields, so those
     * fields must be set before startActivity.
     */
    private void showMenu(View anchor, CustomerModel c) {
        PopupMenu popup = new PopupMenu(this, anchor);
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.action_edit) {
                EditcustomerActivity.id = c.getId();
                EditcustomerActivity.Name = c.getName();
                EditcustomerActivity.Phone = c.getPhone();
                startActivity(new Intent(this, EditcustomerActivity.class));
            } else if (id == R.id.action_delete) {
                DeleteItems delete = new DeleteItems(this, c.getId(), ServerurlLink.Deletecustomer, getLayoutInflater());
                // After the server deletes the customer, the list and totals are fetched again.
                delete.onDeleted = this::loadCustomers;
                delete.Deteledata();
            } else if (id == R.id.action_report) {
                ReportActivity.customerid = c.getId();
                ReportActivity.Name = c.getName();
                // The initial from firstLetter is used for the avatar on the report screen.
                ReportActivity.TvNAME = AddcustomerdataActivity.firstLetter(c.getName());
                ReportActivity.debo = c.getDebo();
                ReportActivity.pado = c.getPabo();
                startActivity(new Intent(this, ReportActivity.class));
            } else if (id == R.id.action_reminder) {
                sendReminder(c);
            }
            return true;
        });
        popup.show();
    }

    /**
     * Builds a message in Bangla, "Dear name, you owe me N taka", with N the customer's pabo and
     * the user's own name as the signature, then posts it for the server to send.
     */
    private void sendReminder(CustomerModel c) {
        String message = "প্রিয় " + c.getName() + ", আমার কাছে আপনার " + c.getPabo() + " টাকা বাকি আছে। " + UserInfo.name;
        StringRequest request = new StringRequest(Request.Method.POST, ServerurlLink.Remindersms, response -> {
            // Success is detected only by the substring "Successfully"; any other reply is shown
            // to the user as it came.
            if (response.contains("Successfully")) {
                CustomToast.showToast(this, "রিমাইন্ডার", "এসএমএস পাঠানো হয়েছে", R.drawable.check, R.drawable.toast_bg);
            } else {
                CustomToast.showToast(this, "রিমাইন্ডার", response, R.drawable.cancel, R.drawable.toast_cancel);
            }
        }, error -> CustomToast.showToast(this, "রিমাইন্ডার", getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("userid", UserInfo.userids);
                map.put("phone", c.getPhone());
                map.put("message", message);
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
     * Binds rows from the filtered list, not allList.
     */
    private class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CustomerModel c = list.get(position);
            holder.tvFirstLetter.setText(AddcustomerdataActivity.firstLetter(c.getName()));
            holder.tvName.setText(c.getName());
            holder.tvPhone.setText(c.getPhone());
            // As on the report screen: the larger side is shown, pabo in green, debo in red.
            if (AddcustomerdataActivity.num(c.getPabo()) > AddcustomerdataActivity.num(c.getDebo())) {
                holder.Tvtitle.setText("পাবো");
                holder.Tvamount.setText(c.getPabo());
                holder.Tvamount.setTextColor(Color.parseColor("#00B512"));
            } else {
                holder.Tvtitle.setText("দেবো");
                holder.Tvamount.setText(c.getDebo());
                holder.Tvamount.setTextColor(Color.parseColor("#FF0000"));
            }
            // Tapping the row opens the entry screen, handing over the customer's id, name, phone
            // and both balances through static fields.
            holder.itemView.setOnClickListener(v -> {
                AddcustomerdataActivity.customerid = c.getId();
                AddcustomerdataActivity.Name = c.getName();
                AddcustomerdataActivity.Phone = c.getPhone();
                AddcustomerdataActivity.debo = c.getDebo();
                AddcustomerdataActivity.pabo = c.getPabo();
                startActivity(new Intent(TallykhataActivity.this, AddcustomerdataActivity.class));
            });
            // Only the Clickitem view opens the menu, anchored to that view.
            holder.Clickitem.setOnClickListener(v -> showMenu(v, c));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the row's views, found once when the view holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvFirstLetter, tvName, tvPhone, Tvamount, Tvtitle, Clickitem;

            ViewHolder(View view) {
                super(view);
                tvFirstLetter = view.findViewById(R.id.tvFirstLetter);
                tvName = view.findViewById(R.id.tvName);
                tvPhone = view.findViewById(R.id.tvPhone);
                Tvamount = view.findViewById(R.id.Tvamount);
                Tvtitle = view.findViewById(R.id.Tvtitle);
                Clickitem = view.findViewById(R.id.Clickitem);
            }
        }
    }
}
