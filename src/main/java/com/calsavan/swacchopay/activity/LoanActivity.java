/*
 * Shows the current user's loan summary, fetched with one POST to Viewloaninfo that carries the
 * key and UserInfo.userids. The JSON reply fills the name, phone, image, amounts and the
 * installment counts. When the total and paid installment counts match as strings, a repaid layout
 * replaces the details. Otherwise the next due date is the last installment date plus "type" days.
 * When that date is reached, a dialog opens LoanextensionActivity and passes the installment
 * amount through that class's static field. Any parse failure stops the filling silently, while a
 * network failure shows a toast.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityLoanBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class LoanActivity extends AppCompatActivity {
    ActivityLoanBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(),getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(),getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityLoanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Unlike the chat screen, the top inset is applied as well, so the content clears the
            // status bar.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());

        binding.LoanHistory.setOnClickListener(v -> startActivity(new Intent(this,LoanhistoryActivity.class)));

        ViewLoaninfo();

    }
    /**
     * The request body is a plain JSON object; the reply is expected to be a single loan object.
     */
    private void ViewLoaninfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key",ServerurlLink.Key);
            jsonObject.put("userid", UserInfo.userids);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ServerurlLink.Viewloaninfo, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // id and userid are read but not shown. Because getString throws on a missing
                    // key, they still act as required fields.
                    String id = response.getString("id");
                    String userid = response.getString("userid");
                    binding.Tvname.setText(response.getString("name"));
                    binding.Tvphone.setText(response.getString("phone"));
                    Glide.with(LoanActivity.this)
                            .load(response.getString("image"))
                            .centerCrop()
                            .placeholder(R.drawable.profile).into(binding.Profile);

                    // optString gives the label a default. The unpaid branch later parses "type"
                    // with Integer.parseInt, so a non-numeric type fails there.
                    String type = response.optString("type","N/A");
                    binding.Tvloanamount.setText(response.getString("amount")+" টাকা");
                    binding.Tvterm.setText(response.getString("term"));
                    String installment = response.getString("installment");

                    binding.Tvinstallmentamount.setText(installment + " টাকা");
                    String jomaamount = response.getString("jomaamount");
                    binding.Tvjomaamount.setText(jomaamount + " টাকা");
                    String paonaamount = response.getString("paonaamount");
                    binding.Tvpaonaamount.setText(paonaamount + " টাকা");
                    String profit = response.getString("profit");
                    binding.Tvprofit.setText(profit + " টাকা");
                    String totalkisti = response.getString("totalkisti");
                    String porishodkisti = response.getString("porishodkisti");
                    String time = response.getString("time");
                    // Parse the timestamp to convert it to a readable date/time
                    long timestamp = Long.parseLong(time);
                    Date date = new Date(timestamp);
                    // Format the date to a human-readable format
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                    dateFormat.setTimeZone(TimeZone.getDefault());
                    String formattedDate = dateFormat.format(date);

                    binding.Tvtime.setText(formattedDate);
                    // Only the values "30" and "7" set a label; any other type leaves the view's
                    // layout text.
                    if (type.equals("30")){
                        binding.Tvinstallment.setText("মাসহিক কিস্তি");
                    } else if (type.equals("7")) {
                        binding.Tvinstallment.setText("সাপ্তাহিক কিস্তি");
                    }
                    binding.Tvtotalkisti.setText(totalkisti);
                    binding.Tvporishodkisti.setText(porishodkisti);

                    // The counts are compared as strings, not numbers, so they must match exactly.
                    if (totalkisti.equals(porishodkisti)){
                        binding.DataLayout.setVisibility(View.GONE);
                        binding.PorishodLayout.setVisibility(View.VISIBLE);
                    }else {
                        String kistidate = response.getString("kistidate");
                        long kistitimestamp = Long.parseLong(kistidate);
                        int typeInt = Integer.parseInt(response.getString("type"));
                        Date lastKistiDate = new Date(kistitimestamp);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(lastKistiDate);
                        // The due date is the last installment date plus type days. Example: a
                        // last installment on the 1st with type 7 gives a due date on the 8th.
                        calendar.add(Calendar.DAY_OF_MONTH, typeInt);
                        Date resultDate = calendar.getTime();

                        Date currentDate = new Date();

                        long diffInMilliseconds = resultDate.getTime() - currentDate.getTime();
                        // Integer division truncates toward zero. 36 hours left gives 1 day, and
                        // 20 hours left gives 0, which already counts as due below. Overdue loans
                        // give negative values.
                        long days = diffInMilliseconds / (1000 * 60 * 60 * 24);

                        if (days <= 0) {
                            binding.Tvinstallmentdate.setText("কিস্তির সময় হয়েছে");
                            AlertDialog.Builder alert = new AlertDialog.Builder(LoanActivity.this);
                            View myview = LayoutInflater.from(LoanActivity.this).inflate(R.layout.loanextension_dailod,null);
                            alert.setView(myview);
                            AlertDialog dialog = alert.create();
                            // A transparent window background lets the inflated layout's own shape
                            // show instead of the default dialog frame.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(true);
                            myview.findViewById(R.id.Okay).setOnClickListener(v->{
                                // The amount is handed over through a static field set just before
                                // the launch, so LoanextensionActivity can read it when it starts.
                                LoanextensionActivity.installmentamounts = installment;
                                startActivity(new Intent(LoanActivity.this,LoanextensionActivity.class));
                                dialog.dismiss();
                            });

                            dialog.show();
                        } else {
                            binding.Tvinstallmentdate.setText(days + " দিন বাকি আছে।");
                        }

                    }

                }catch (Exception e){
                    // The catch covers every getString and parse above. A failure leaves the views
                    // filled so far as they are and shows nothing to the user.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only request failures reach here; a bad reply body is handled by the catch above
                // instead.
                CustomToast.showToast(LoanActivity.this,getString(R.string.loan),getString(R.string.Theserviceisdown),R.drawable.cancel,R.drawable.toast_cancel);
            }
        });
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Applies the app's chosen locale through LocaleHelper before any resources load, as the chat
     * screen does.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
