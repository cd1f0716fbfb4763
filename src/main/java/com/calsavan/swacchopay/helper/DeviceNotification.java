/*
 * Asks the backend to push a notification to one device token. The title and body are fixed when
 * the object is constructed. DeviceNotice can then be called once per token, and each call queues
 * a separate POST carrying that token, the stored title and body, and the shared key. Replies and
 * errors are ignored.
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
 * Asks the backend to push a notification (title, body) to one device token.
 */
public class DeviceNotification {
    Context context;
    String title, body;
    public DeviceNotification(Context context, String title, String body) {
        this.context = context;
        this.title = title;
        this.body = body;
    }

    /**
     * Each call makes a new request, so sending to three tokens means three calls and three POSTs
     * with the same title and body.
     */
    public void DeviceNotice(String token) {
        // Both listeners are empty, so delivery failures are not reported to the caller.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.DeviceNotice, new Response.Listener<String>() {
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
                // Title and body come from the constructor; only the token varies from one call to
                // the next.
                Map<String, String> mymap = new HashMap<>();
                mymap.put("token", token);
                mymap.put("title", title);
                mymap.put("body", body);
                mymap.put("key", ServerurlLink.Key);
                return mymap;
            }
        };
        // Uses the stored context to reach the shared Volley queue.
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }
}
