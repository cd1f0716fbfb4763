/*
 * Fetches offers and bill-pay entries for an operator and type and delivers them as two lists to a
 * caller's listener. fetchData posts a one-element JSON array holding the key, operator, type and
 * a status flag. The first element of the response is split into OfferModel and PaybillModel lists
 * by two helpers. Both lists are parsed before either callback fires, so a parse failure yields
 * only onError.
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
import com.calsavan.swacchopay.model.OfferModel;
import com.calsavan.swacchopay.model.PaybillModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfferServer {

    /**
     * Taken once from VolleySingleton, and the only field, so repeated fetchData calls can share
     * one instance.
     */
    private final RequestQueue requestQueue;

    // কনস্ট্রাক্টর
    public OfferServer(Context context) {
        // Every instance sends on the app's one request queue.
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    // ডাটা ফেচ করার পাবলিক মেথড
    public void fetchData(String operator, String type, final ApiResponseListener listener) {
        // JsonArrayRequest posts a JSONArray, so the single request object is wrapped in a
        // one-element array.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", ServerurlLink.Key);
            jsonObject.put("operator", operator);
            jsonObject.put("type", type);
            // status is always sent as the string "true", not as a JSON boolean.
            jsonObject.put("status", "true");
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            // Without a body, nothing is queued and the listener only gets onError.
            listener.onError("Error creating JSON data: " + e.getMessage());
            return;
        }

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Request.Method.POST,
                ServerurlLink.ViewOffers, // API URL
                jsonArray,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            // An empty response array makes getJSONObject throw, which the catch
                            // below turns into a Parsing Error.
                            JSONObject jsonResponse = response.getJSONObject(0);

                            // JSONArrays parse করা
                            List<OfferModel> offer = offerDataModelList(jsonResponse, "offer");
                            // The bill-pay list is read from the "pallibidyut" array, not from a
                            // key named after PaybillModel.
                            List<PaybillModel> paybill = paybillDataModelList(jsonResponse, "pallibidyut");

                            // ডাটা পাঠানো listener এর মাধ্যমে
                            listener.onOffer(offer);
                            // onOffer always fires before onPaybill, and either list may be empty.
                            listener.onPaybill(paybill);
                        } catch (JSONException e) {
                            listener.onError("Parsing Error: " + e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // toString is used when the error carries no message.
                        listener.onError("Network Error: " + (error.getMessage() != null ? error.getMessage() : error.toString()));
                    }
                }
        );

        // Volley RequestQueue এ রিকোয়েস্ট যোগ করা
        requestQueue.add(jsonArrayRequest);
    }

    // JSON ডাটা OfferModel তালিকায় পার্স করার জন্য হেল্পার মেথড
    private List<OfferModel> offerDataModelList(JSONObject jsonObject, String arrayName) throws JSONException {
        List<OfferModel> dataList = new ArrayList<>();
        // If the key is absent, an empty list is returned and no exception is thrown.
        if (jsonObject.has(arrayName)) {
            JSONArray jsonArray = jsonObject.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataJson = jsonArray.getJSONObject(i);
                // Absent keys default to "0" for id and "A/N" for every other field, so a row with
                // missing keys still produces a model.
                OfferModel data = new OfferModel(
                        dataJson.optString("id", "0"),
                        dataJson.optString("operator", "A/N"),
                        dataJson.optString("title", "A/N"),
                        dataJson.optString("day", "A/N"),
                        dataJson.optString("amount", "A/N"),
                        dataJson.optString("regular", "A/N"),
                        dataJson.optString("text", "A/N"),
                        dataJson.optString("cashback", "A/N")
                );
                dataList.add(data);
            }
        }
        return dataList;
    }

    // JSON ডাটা PaybillModel তালিকায় পার্স করার জন্য হেল্পার মেথড
    private List<PaybillModel> paybillDataModelList(JSONObject jsonObject, String arrayName) throws JSONException {
        List<PaybillModel> dataList = new ArrayList<>();
        if (jsonObject.has(arrayName)) {
            JSONArray jsonArray = jsonObject.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataJson = jsonArray.getJSONObject(i);
                // The same defaults apply here, so a row with missing keys still becomes a
                // PaybillModel.
                PaybillModel data = new PaybillModel(
                        dataJson.optString("id", "0"),
                        dataJson.optString("name", "A/N"),
                        dataJson.optString("image", "A/N"),
                        dataJson.optString("account", "A/N"),
                       dataJson.optString("contact", "A/N")
                );
                dataList.add(data);
            }
        }
        return dataList;
    }


    // listener ইন্টারফেস
    public interface ApiResponseListener {
        /**
         * Each successful fetch calls onOffer and then onPaybill, while a failed fetch calls only
         * onError.
         */
        void onOffer(List<OfferModel> offerList);  // অফার ডাটা
        void onPaybill(List<PaybillModel> paybillList);  // পেবিল ডাটা
        void onError(String message);  // ত্রুটির বার্তা
    }
}
