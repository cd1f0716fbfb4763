/*
 * Shows the user's running DPS by joining two independent loads. A JSON POST to Dpsview fills the
 * title, the total and the term. HistoryServer.fetchData fills the deposit list through its
 * dpshistory callback. The two replies can land in either order and share the list and the term
 * field, so each one calls showCount; the "deposits/term" counter is only right once both have
 * arrived. Rows are drawn by LoanhistoryActivity's adapter, reused here with DPS labels.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityDpshistoryBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;
import com.calsavan.swacchopay.model.HistoryModel;
import com.calsavan.swacchopay.model.LoanhistoryModel;
import com.calsavan.swacchopay.server.HistoryServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's running DPS (Dpsview) and its deposits (HistoryServer's dpshistory list).
 */
public class DpsActivity extends AppCompatActivity {
    ActivityDpshistoryBinding binding;
    /**
     * Owned by the adapter built in onCreate. It is cleared and refilled in place, never replaced,
     * so the adapter always holds the same list object.
     */
    final List<LoanhistoryModel> list = new ArrayList<>();
    /**
     * Stays "0" until Dpsview answers, so a history that arrives first shows e.g. "3/0" until the
     * term is known.
     */
    String term = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityDpshistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EdgeToEdge lets content draw behind the status and navigation bars, so the root is
        // padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The same list instance is handed over, so later changes to it only need
        // notifyDataSetChanged.
        LoanhistoryActivity.LoanhistoryAdapter adapter = new LoanhistoryActivity.LoanhistoryAdapter(list, "ডিপিএস", "জমা");
        binding.recyclerView.setAdapter(adapter);

        // Body of the JSON POST: the app key plus the logged-in user's id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", ServerurlLink.Key);
            jsonObject.put("userid", UserInfo.userids);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        VolleySingleton.getInstance(this).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, ServerurlLink.Dpsview, jsonObject, response -> {
            // optString with defaults keeps a missing field from throwing; an absent term leaves
            // the counter reading "n/0".
            term = response.optString("term", "0");
            // Title is monthly amount, term in months and start date; DpshereActivity sends time
            // as epoch milliseconds in a string, which formatDate receives unchanged.
            binding.Title.setText("মাসিক " + response.optString("amount", "0") + " টাকা, " + term + " মাস, শুরু "
                    + LoanhistoryActivity.formatDate(response.optString("time", "0")));
            binding.TvtotalLoanamount.setText(response.optString("total", "0") + " টাকা");
            showCount();
        }, error -> { }));

        // Only the DPS callback does anything here; the listener's other callbacks are left empty.
        new HistoryServer(this).fetchData(new HistoryServer.ApiResponseListener() {
            @Override
            public void onResponse(List<HistoryModel> transactionHistory) { }

            @Override
            public void onLoanhistoryResponse(List<LoanhistoryModel> loanhistory) { }

            @Override
            public void onDpshistoryResponse(List<LoanhistoryModel> dpshistory) {
                // Replacing rather than appending keeps a repeated callback from duplicating rows.
                list.clear();
                list.addAll(dpshistory);
                adapter.notifyDataSetChanged();
                showCount();
            }

            @Override
            public void onError(String message) { }
        });
    }

    /** Deposits made out of the term's months, e.g. "3/12". */
    private void showCount() {
        binding.totalInstallment.setText(list.size() + "/" + term);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
