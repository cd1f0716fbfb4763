/*
 * Fetches regular packs and customer rows for an operator and type and hands them to a caller's
 * listener as two lists. fetchData posts a one-element JSON array with the key, operator and type.
 * Two helpers split the first element of the response into RegularpackModel and CustomerModel
 * lists. Both are parsed before any callback runs, so any parse failure leads to onError alone and
 * neither list is delivered.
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
import com.calsavan.swacchopay.model.CustomerModel;
import com.calsavan.swacchopay.model.RegularpackModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegulapackServer {

    /**
     * Set once from VolleySingleton. The instance holds nothing else, so fetchData can be called
     * on it repeatedly.
     */
    private final RequestQueue requestQueue;

    // কনস্ট্রাক্টর
    public RegulapackServer(Context context) {
        // Every instance sends on the app's one request queue.
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    // ডাটা ফেচ করার পাবলিক মেথড
    public void fetchData(String operator,String type, final ApiResponseListener listener) {
        // The single request object goes into a one-element array because JsonArrayRequest posts a
        // JSONArray.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", ServerurlLink.Key);
            jsonObject.put("operator", operator);
            jsonObject.put("type", type);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            listener.onError("Error creating JSON data: " + e.getMessage());
            // After a build failure the method returns before queuing anything, so onError is the
            // only callback.
            return;
        }

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Request.Method.POST,
                ServerurlLink.Regularpack, // API URL
                jsonArray,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            // Only index 0 is read, and an empty response array makes this line
                            // throw a JSONException that becomes a Parsing Error.
                            JSONObject jsonResponse = response.getJSONObject(0);

                            // JSONArrays parse করা
                            List<RegularpackModel> regularpack = parseDataModelList(jsonResponse, "regularpack");
                            // Customer rows are read strictly, so one bad row here discards the
                            // regular-pack list parsed just above.
                            List<CustomerModel> customer = customerDataModelList(jsonResponse, "customer");

                            // ডাটা পাঠানো listener এর মাধ্যমে
                            listener.onResponse(regularpack);
                            // onResponse fires before onCustomer, and each list may be empty.
                            listener.onCustomer(customer);
                        } catch (JSONException e) {
                            listener.onError("Parsing Error: " + e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // toString stands in when VolleyError carries no message.
                        listener.onError("Network Error: " + (error.getMessage() != null ? error.getMessage() : error.toString()));
                    }
                }
        );

        // Volley RequestQueue এ রিকোয়েস্ট যোগ করা
        requestQueue.add(jsonArrayRequest);
    }

    // JSON ডাটা RegularpackModel তালিকায় পার্স করার জন্য হেল্পার মেথড
    private List<RegularpackModel> parseDataModelList(JSONObject jsonObject, String arrayName) throws JSONException {
        List<RegularpackModel> dataList = new ArrayList<>();
        // A missing array key returns an empty list instead of throwing.
        if (jsonObject.has(arrayName)) {
            JSONArray jsonArray = jsonObject.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataJson = jsonArray.getJSONObject(i);
                // Absent keys default to "0" for id and "A/N" elsewhere, so incomplete pack rows
                // still become models.
                RegularpackModel data = new RegularpackModel(
                        dataJson.optString("id", "0"),
                        dataJson.optString("title", "A/N"),
                        dataJson.optString("amount", "A/N"),
                        dataJson.optString("day", "A/N"),
                        dataJson.optString("operator", "A/N"),
                        dataJson.optString("type", "A/N"),
                        dataJson.optString("text", "A/N")
                );
                dataList.add(data);
            }
        }
        return dataList;
    }

    // JSON ডাটা CustomerModel তালিকায় পার্স করার জন্য হেল্পার মেথড
    private List<CustomerModel> customerDataModelList(JSONObject jsonObject, String arrayName) throws JSONException {
        List<CustomerModel> dataList = new ArrayList<>();
        if (jsonObject.has(arrayName)) {
            JSONArray jsonArray = jsonObject.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataJson = jsonArray.getJSONObject(i);
                // getString throws when any of the seven keys is missing, and the values are
                // passed to CustomerModel in the order id, userid, name, phone, debo, pabo, time.
                CustomerModel data = new CustomerModel(
                        dataJson.getString("id"),
                        dataJson.getString("userid"),
                        dataJson.getString("name"),
                        dataJson.getString("phone"),
                        dataJson.getString("debo"),
                        dataJson.getString("pabo"),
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
         * A successful fetch calls onResponse and then onCustomer, and a failed one calls only
         * onError.
         */
        void onResponse(List<RegularpackModel> regularpackList);  // RegularpackModel list

        void onCustomer(List<CustomerModel> customerList);

        void onError(String message);  // ত্রুটির বার্তা
    }
}
