/*
 * Fetches the current user's transaction, loan and DPS history and hands each one to a caller's
 * listener as a list. fetchData posts a one-element JSON array holding the key and
 * UserInfo.userids, and three helpers split the first element of the response into HistoryModel
 * and LoanhistoryModel lists. Results arrive later through ApiResponseListener, not as a return
 * value. All three lists are parsed before any callback runs, so one parse failure produces only
 * onError.
 */
package com.calsavan.swacchopay.server;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.VolleySingleton;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.model.HistoryModel;
import com.calsavan.swacchopay.model.LoanhistoryModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryServer {

    /**
     * Set once from VolleySingleton and the only state an instance holds, so one instance can
     * serve repeated fetchData calls.
     */
    private final RequestQueue requestQueue;



    // কনস্ট্রাক্টর
    public HistoryServer(Context context) {
        // Every instance sends on the app's one request queue.
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    // ডাটা ফেচ করার পাবলিক মেথড
    public void fetchData(final ApiResponseListener listener) {
        // The request object is wrapped in a one-element array because JsonArrayRequest posts a
        // JSONArray, and the user id is read from UserInfo when fetchData runs.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", ServerurlLink.Key);
            jsonObject.put("userid", UserInfo.userids);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            // When the body can't be built, the listener gets onError and no request is queued.
            listener.onError("Error creating JSON data: " + e.getMessage());
            return;
        }

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Request.Method.POST,
                ServerurlLink.Historylink, // API URL
                jsonArray,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            // Only the first element is read. An empty response array makes
                            // getJSONObject throw, and the catch below reports that as a Parsing
                            // Error.
                            JSONObject jsonResponse = response.getJSONObject(0);

                            // JSONArrays parse করা
                            List<HistoryModel> history = parseDataModelList(jsonResponse, "history");
                            List<LoanhistoryModel> Loanhistory = loanhistoryDataModelList(jsonResponse, "loanhistory");
                            List<LoanhistoryModel> Dpshistory = dpshistoryDataModelList(jsonResponse, "dpshistory");

                            // ডাটা পাঠানো listener এর মাধ্যমে
                            listener.onResponse(history);
                            // The callbacks fire in a fixed order, history, then loan, then DPS,
                            // and any of the lists may be empty.
                            listener.onLoanhistoryResponse(Loanhistory);
                            listener.onDpshistoryResponse(Dpshistory);
                        } catch (JSONException e) {
                            listener.onError("Parsing Error: " + e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // When VolleyError has no message, its toString text is used instead.
                        listener.onError("Network Error: " + (error.getMessage() != null ? error.getMessage() : error.toString()));
                    }
                }
        );

        // Volley RequestQueue এ রিকোয়েস্ট যোগ করা
        requestQueue.add(jsonArrayRequest);
    }

    // JSON ডাটা HistoryModel তালিকায় পার্স করার জন্য হেল্পার মেথড
    private List<HistoryModel> parseDataModelList(JSONObject jsonObject, String arrayName) throws JSONException {
        List<HistoryModel> dataList = new ArrayList<>();
        // A missing key yields an empty list rather than an error, so callers can't tell an absent
        // section from an empty one.
        if (jsonObject.has(arrayName)) {
            JSONArray jsonArray = jsonObject.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataJson = jsonArray.getJSONObject(i);
                // Absent keys fall back to "0" for id and "A/N" for every other field, so a
                // partial row still becomes a model.
                HistoryModel data = new HistoryModel(
                        dataJson.optString("id", "0"),
                        dataJson.optString("userid", "A/N"),
                        dataJson.optString("amount", "A/N"),
                        dataJson.optString("title", "A/N"),
                        dataJson.optString("time", "A/N"),
                        dataJson.optString("type", "A/N"),
                        dataJson.optString("status", "A/N"),
                        dataJson.optString("number", "A/N"),
                        dataJson.optString("transid", "A/N"),
                        dataJson.optString("accounttype", "A/N"),
                        dataJson.optString("charge", "A/N"),
                        dataJson.optString("contact", "A/N")
                );
                dataList.add(data);
            }
        }
        return dataList;
    }

    // JSON ডাটা LoanhistoryModel তালিকায় পার্স করার জন্য হেল্পার মেথড
    private List<LoanhistoryModel> loanhistoryDataModelList(JSONObject jsonObject, String arrayName) throws JSONException {
        List<LoanhistoryModel> dataList = new ArrayList<>();
        if (jsonObject.has(arrayName)) {
            JSONArray jsonArray = jsonObject.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataJson = jsonArray.getJSONObject(i);
                // This helper uses getString instead, so a row missing any of the five keys throws
                // JSONException and the whole response ends in onError.
                LoanhistoryModel data = new LoanhistoryModel(
                        dataJson.getString("id"),
                        dataJson.getString("userid"),
                        dataJson.getString("installment"),
                        dataJson.getString("loanamount"),
                        dataJson.getString("date")
                );
                dataList.add(data);
            }
        }
        return dataList;
    }

    // JSON ডাটা LoanhistoryModel তালিকায় পার্স করার জন্য হেল্পার মেথড
    private List<LoanhistoryModel> dpshistoryDataModelList(JSONObject jsonObject, String arrayName) throws JSONException {
        List<LoanhistoryModel> dataList = new ArrayList<>();
        if (jsonObject.has(arrayName)) {
            JSONArray jsonArray = jsonObject.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataJson = jsonArray.getJSONObject(i);
                // DPS keys map onto LoanhistoryModel's slots: "dps" goes to installment, "amount"
                // to loanamount and "time" to date.
                LoanhistoryModel data = new LoanhistoryModel(
                        dataJson.getString("id"),
                        dataJson.getString("userid"),
                        dataJson.getString("dps"),
                        dataJson.getString("amount"),
                        dataJson.getString("time")
                );
                dataList.add(data);
            }
        }
        return dataList;
    }

    // listener ইন্টারফেস
    public interface ApiResponseListener {
        /**
         * Each fetch ends with either these three calls in order or a single onError.
         */
        void onResponse(List<HistoryModel> transactionHistory);  // হেইস্ট্রিভিউ ডাটা

        void onLoanhistoryResponse(List<LoanhistoryModel> loanhistory);  // লোনহেইস্ট্রি ডাটা

        void onDpshistoryResponse(List<LoanhistoryModel> dpshistory);  // ডিপিএস হিস্ট্রি ডাটা

        void onError(String message);  // ত্রুটির বার্তা
    }
}
