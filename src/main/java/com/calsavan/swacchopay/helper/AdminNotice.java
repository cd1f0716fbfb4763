/*
 * Sends a fire-and-forget POST to the admin-notice endpoint with a title, body and type plus the
 * shared key. The request goes onto the app-wide Volley queue. Both the response and any error are
 * ignored, so callers get no signal of success or failure.
 */
package com.calsavan.swacchopay.helper;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the backend to push a notification (title, body, type) to the admin.
 */
public class AdminNotice {
    public void DeviceNotice(Context context, String title, String body, String type) {
        // The request is fired and then forgotten; both listeners are empty, so no result reaches
        // the caller.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.AdminNotice, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }){
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the request body, so these values are sent
                // as form fields.
                Map<String, String> mymap = new HashMap<>();
                mymap.put("title", title);
                mymap.put("body", body);
                mymap.put("type", type);
                mymap.put("key", ServerurlLink.Key);
                return mymap;
            }
        };
        // Queued on the shared VolleySingleton queue, which sends it asynchronously; DeviceNotice
        // returns before the request completes.
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }
}
