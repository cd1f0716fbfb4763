/*
 * Loads the app's settings with one POST carrying the shared key and id "1". It copies the reply's
 * payment numbers and types, referral amount, policy, ticket settings and social links into static
 * Settinginfo fields. There is no callback. Other code sees the values only by reading Settinginfo
 * after the reply has arrived, and reads made before then get whatever those fields already held.
 */
package com.calsavan.swacchopay.server;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.Settinginfo;
import com.calsavan.swacchopay.helper.VolleySingleton;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingServer {

    /**
     * Returns as soon as the request is queued. Unlike the other fetches, the body is a single
     * JSON object rather than an array holding one.
     */
    public void getServicedata(Context context) {
        JSONObject data = new JSONObject();
        try {
            data.put("key", ServerurlLink.Key);
            data.put("id", "1");
        } catch (JSONException e) {
            // A failure while building the body is rethrown unchecked to the caller instead of
            // being reported through a callback.
            throw new RuntimeException(e);
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                ServerurlLink.SettingServer,
                data,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The value is discarded, but the call throws if the reply has no
                            // "id", so in that case no Settinginfo field is written.
                            response.getString("id");
                            // Fields are written one at a time in this order. If a later key is
                            // missing, the exception stops the sequence, leaving the earlier
                            // fields with new values and the rest with their old ones.
                            Settinginfo.BkashNumber = response.getString("bkashnumber");
                            Settinginfo.NagadNumber = response.getString("nagadnumber");
                            Settinginfo.RocketNumber = response.getString("rocketnumber");
                            Settinginfo.UpayNumber = response.getString("upaynumber");
                            Settinginfo.BkashType = response.getString("bkashtype");
                            Settinginfo.NagadType = response.getString("nagadtype");
                            Settinginfo.RocketType = response.getString("rockettype");
                            Settinginfo.UpayType = response.getString("upaytype");
                            Settinginfo.referamount = response.getString("referamount");
                            Settinginfo.Policy = response.getString("policy");
                            Settinginfo.ticketbuy = response.getString("ticketbuy");
                            Settinginfo.ticketprice = response.getString("ticketprice");
                            Settinginfo.whatsapp = response.getString("whatsapp");
                            Settinginfo.facebook = response.getString("facebook");
                            Settinginfo.telegram = response.getString("telegram");
                            Settinginfo.youtube = response.getString("youtube");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        );

        // Add the request to the RequestQueue
        VolleySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
