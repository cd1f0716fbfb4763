/*
 * Loads one label's settings from the server into the static fields of Lableinfo. getLableDetails
 * posts the API key and the label name stored in SharedPreferences, and the response listener
 * copies each JSON field into Lableinfo, falling back to the same defaults Lableinfo starts with.
 * The call is asynchronous: Lableinfo still holds its previous values when getLableDetails returns
 * and changes only when a successful response arrives.
 */
package com.calsavan.swacchopay.helperserver;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.VolleySingleton;

import org.json.JSONException;
import org.json.JSONObject;

public class LabledataHelper {
    /**
     * Only used to reach the shared Volley queue through VolleySingleton when the request is sent.
     */
    Context context;
    public LabledataHelper(Context context){
        this.context = context;

    }
    public void getLableDetails(SharedPreferences sharedpreferences){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", ServerurlLink.Key);
            // The label name comes from the "label" preference, and an empty string is sent when
            // none is stored.
            jsonObject.put("label", sharedpreferences.getString("label", ""));

        } catch (JSONException e) {
            // A JSON build failure is rethrown unchecked, so the caller gets an exception and no
            // request is queued.
            throw new RuntimeException(e);
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                ServerurlLink.LableViewdata,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // Each fallback equals the initial value of the matching Lableinfo
                            // field, so a key missing from the response resets that field to its
                            // starting value rather than leaving an older one.
                            Lableinfo.id = response.optString("id", "00");
                            Lableinfo.label = response.optString("label", "Unknown");
                            Lableinfo.fee = response.optString("fee", "N/A");
                            Lableinfo.status = response.optString("status", "N/A");
                            Lableinfo.sendmoney = response.optString("sendmoney", "N/A");
                            Lableinfo.rechage = response.optString("rechage", "N/A");
                            Lableinfo.paybill = response.optString("paybill", "N/A");
                            Lableinfo.bkash = response.optString("bkash", "N/A");
                            Lableinfo.nagad = response.optString("nagad", "N/A");
                            Lableinfo.rocket = response.optString("rocket", "N/A");
                            Lableinfo.upay = response.optString("upay", "N/A");
                            Lableinfo.islamibank = response.optString("islamibank", "N/A");
                            Lableinfo.mcash = response.optString("mcash", "N/A");
                            Lableinfo.cellfin = response.optString("cellfin", "N/A");
                            Lableinfo.pubali = response.optString("pubali", "N/A");
                            Lableinfo.loan = response.optString("loan", "N/A");
                            Lableinfo.dps = response.optString("dps", "N/A");
                            Lableinfo.tallykhata = response.optString("tallykhata", "N/A");
                            // These fields are numeric in Lableinfo, so optInt and optDouble give
                            // 0 or 0.0 when the value is absent or cannot be read as a number,
                            // while paybillvat stays a string.
                            Lableinfo.rechageprofit = response.optInt("rechageprofit", 0);
                            Lableinfo.sendmoneyvat = response.optDouble("sendmoneyvat", 0.0);
                            Lableinfo.paybillvat = response.optString("paybillvat", "0");
                            Lableinfo.mbankingvat = response.optInt("mbankingvat", 0);
                            Lableinfo.bbankingvat = response.optInt("bbankingvat", 0);
                        } catch (Exception e) {
                            // If any assignment throws, the fields before it keep their new values
                            // and the ones after it keep their old ones.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // On a network error nothing is written, so Lableinfo keeps whatever values it
                    // already held and the caller is not notified.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        );
        // Queued on the app-wide queue that VolleySingleton provides for this context.
        VolleySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);

    }
}
