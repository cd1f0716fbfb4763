/*
 * Fetches the current user's tickets of a given type. The body is a one-element JSON array holding
 * the shared key, the user id read from static UserInfo, and the type, and it is posted to the
 * ticket view endpoint. On success, the first object of the reply is parsed into TicketModels and
 * passed to onResponse. Build, network and parsing failures go to onError instead.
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
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.model.TicketModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketServer {

    private final RequestQueue requestQueue;

    /**
     * For each fetchData call, only one of these two methods fires, and it fires once.
     */
    public interface ApiResponseListener {
        void onResponse(List<TicketModel> TicketList);
        void onError(String error);
    }
    public TicketServer(Context context) {
        this.requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    /**
     * UserInfo.userids is read when the body is built, so whatever it holds at call time is the
     * user id that gets sent. The id is not a parameter.
     */
    public void fetchData(String type, final ApiResponseListener listener) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", ServerurlLink.Key);
            jsonObject.put("userid", UserInfo.userids);
            jsonObject.put("type", type);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            listener.onError("Error creating JSON data: " + e.getMessage());
            return;
        }

        // Create the JsonArrayRequest using Request.Method.POST
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.POST, ServerurlLink.ViewTicket, jsonArray,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray responseArray) {
                        try {
                            // An empty reply array throws here and becomes a parsing error rather
                            // than an empty list.
                            JSONObject response = responseArray.getJSONObject(0);
                            List<TicketModel> dataModelList = parseDataModelList(response, "ticket");
                            listener.onResponse(dataModelList);
                        } catch (JSONException e) {
                            listener.onError("Parsing Error: " + e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Uses the error's message when present and its toString otherwise, so the
                        // text after the prefix is never empty of description.
                        listener.onError("Network Error: " + (error.getMessage() != null ? error.getMessage() : error.toString()));
                    }
                });
        requestQueue.add(jsonArrayRequest);
    }

    /**
     * Unlike the other parsers, every field is optional. A missing id becomes "0" and any other
     * missing field becomes "A/N", so an entry {"id":"7","price":"50"} yields a ticket with id 7,
     * price 50 and "A/N" everywhere else. An absent "ticket" key gives an empty list, but a
     * non-array "ticket" value or a non-object entry still throws.
     */
    private List<TicketModel> parseDataModelList(JSONObject response, String arrayName) throws JSONException {
        List<TicketModel> dataModelList = new ArrayList<>();
        if (response.has(arrayName)) {
            JSONArray jsonArray = response.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                // Initialize TicketModel with optString to handle missing values
                TicketModel data = new TicketModel(
                        obj.optString("id", "0"),
                        obj.optString("userid", "A/N"),
                        obj.optString("name", "A/N"),
                        obj.optString("phone", "A/N"),
                        obj.optString("price", "A/N"),
                        obj.optString("ticket", "A/N"),
                        obj.optString("time", "A/N"),
                        obj.optString("status", "A/N"),
                        obj.optString("image", "A/N")
                );
                dataModelList.add(data);
            }
        }
        return dataModelList;
    }
}
