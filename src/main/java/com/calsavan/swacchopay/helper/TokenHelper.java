package com.calsavan.swacchopay.helper;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.calsavan.swacchopay.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends this device's messaging token for the signed-in user (prefs "id") to the backend, which
 * then hands it out as UserInfo.token and as receiver_token.
 */
public class TokenHelper {
    Context context;
    String token;
    public TokenHelper(Context context, String token) {
        this.context = context;
        this.token = token;
    }

    /**
     * Returns at once. The answer and any error are ignored, so a failed send leaves the backend's
     * old token in place.
     */
    public void GetToken() {
        // HomeFragment.Token is null until the messaging token has arrived; nothing is sent then.
        if (token == null || token.isEmpty()) return;
        // With no saved login the id is "", and that empty userid is still sent.
        String userid = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE).getString("id", "");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.Tokenupdate, new Response.Listener<String>() {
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
                // Called by Volley when it builds the body, so userid and token are the values
                // captured before queuing.
                Map<String, String> mymap = new HashMap<>();
                mymap.put("userid", userid);
                mymap.put("token", token);
                mymap.put("key", ServerurlLink.Key);
                return mymap;
            }
        };
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }
}
