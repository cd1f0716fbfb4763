/*
 * Posts one notice id with the app key as form fields to the notice-update endpoint through the
 * shared Volley queue. The call returns at once, and the answer and any error are discarded. The
 * caller therefore learns nothing about success, and no local notice list is changed here.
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
 * Marks one notice read on the backend (its type becomes "1").
 */
public class NoticeCountupdate {
    public void UpdateNotice(Context context, String id) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.Noticeupdate, new Response.Listener<String>() {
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
                // Volley reads these fields when it builds the request body after the request is
                // queued, using the id captured from the method argument.
                Map<String, String> mymap = new HashMap<>();
                mymap.put("id", id);
                mymap.put("key", ServerurlLink.Key);
                return mymap;
            }
        };
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }
}
