/*
 * Deletes an item on the backend after the user confirms in a delete_items dialog. The constructor
 * stores the context, item id, endpoint url and inflater; Deteledata shows the dialog. No only
 * closes it. Yes closes it and POSTs the id with the shared key. A response containing
 * "Successfully" shows a success toast and runs onDeleted if it was set. Any other response, and
 * any network error, is silently ignored.
 */
package com.calsavan.swacchopay.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.calsavan.swacchopay.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks with the delete_items dialog, then posts the id to the url it was given; onDeleted, when set,
 * runs once the backend has deleted it.
 */
public class DeleteItems {
    Context context;
    String id, url;
    LayoutInflater inflater;
    /**
     * Optional callback; set it before the user taps yes, because it is read only when the success
     * response arrives.
     */
    public Runnable onDeleted;
    public DeleteItems(Context context, String id, String url, LayoutInflater inflater) {
        this.context = context;
        this.id = id;
        this.url = url;
        this.inflater = inflater;
    }

    public void Deteledata() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        View mView = inflater.inflate(R.layout.delete_items, null);
        alert.setView(mView);
        // The dialog is created first, so that both button listeners can capture it and dismiss
        // it.
        final AlertDialog dialog = alert.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mView.findViewById(R.id.no).setOnClickListener(v -> dialog.dismiss());
        mView.findViewById(R.id.yes).setOnClickListener(v -> {
            // The dialog closes right away, before the request is sent, so the user sees no
            // progress while it runs.
            dialog.dismiss();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // This is a substring test, so any body containing "Successfully" counts as
                    // success.
                    if (response.contains("Successfully")) {
                        CustomToast.showToast(context, context.getString(R.string.Deleteitem), "সফলভাবে মুছে ফেলা হয়েছে", R.drawable.check, R.drawable.toast_bg);
                        if (onDeleted != null) onDeleted.run();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }){
                @Nullable
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> mymap = new HashMap<>();
                    mymap.put("id", id);
                    mymap.put("key", ServerurlLink.Key);
                    return mymap;
                }
            };
            // The request is sent asynchronously; Deteledata's listener returns before the backend
            // answers.
            VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
        });
        dialog.show();
    }
}
