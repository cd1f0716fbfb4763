/*
 * Builds a JSON body with the app key and the phone saved in the given preferences, posts it to
 * the user-details endpoint on the shared Volley queue, and copies each field of the JSON answer
 * into the matching static UserInfo field. Volley delivers the answer on the main thread. Callers
 * that need the data must therefore wait for it, as TestUtil does by polling UserInfo.phone or
 * UserInfo.bank until the new value appears.
 */
package com.calsavan.swacchopay.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the account of the phone saved in SharedPreferences and copies it into the static
 * UserInfo fields.
 */
public class UserDetailsHelper {
    /**
     * Used only to reach the shared queue.
     */
    Context context;
    public UserDetailsHelper(Context context){
        this.context = context;
    }

    /**
     * Returns at once; UserInfo only changes when the answer arrives.
     */
    public void getUserDetails(SharedPreferences sharedpreferences){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", ServerurlLink.Key);
            // A missing saved phone is sent as an empty string rather than left out.
            jsonObject.put("phone", sharedpreferences.getString("phone", ""));
        } catch (JSONException e) {
            // The key is never null and both values are strings, so put has nothing to reject
            // here.
            throw new RuntimeException(e);
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                ServerurlLink.UserDetails,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Each default is UserInfo's starting value, so an absent key resets the
                        // field instead of leaving it null.
                        UserInfo.userids = response.optString("id", "0");
                        // optString also turns non-string JSON values into text; for example, a
                        // numeric main of 250.5 is stored as "250.5", so screens must parse
                        // balances back into numbers.
                        UserInfo.name = response.optString("name", "");
                        UserInfo.phone = response.optString("phone", "");
                        UserInfo.image = response.optString("image", "");
                        UserInfo.token = response.optString("token", "");
                        UserInfo.label = response.optString("label", "");
                        UserInfo.main = response.optString("main", "0");
                        UserInfo.drive = response.optString("drive", "0");
                        UserInfo.bank = response.optString("bank", "0");
                        UserInfo.sms = response.optString("sms", "0");
                        UserInfo.account = response.optString("account", "");
                        UserInfo.birthday = response.optString("birthday", "");
                        UserInfo.gender = response.optString("gender", "");
                        UserInfo.type = response.optString("type", "");
                        UserInfo.time = response.optString("time", "0");
                        UserInfo.password = response.optString("password", "");
                        UserInfo.loanstatus = response.optString("loanstatus", "Lock");
                        UserInfo.dpsstatus = response.optString("dpsstatus", "Lock");
                        UserInfo.fdrstatus = response.optString("fdrstatus", "Lock");
                    }
                },
                new Response.ErrorListener() {
                    // Network failures are ignored; UserInfo keeps its values.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        );
        VolleySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
