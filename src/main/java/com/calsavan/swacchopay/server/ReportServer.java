/*
 * Posts a one-element JSON array to the report endpoint, carrying the shared key and a type chosen
 * by the caller, then splits the reply's first object into report, tallysms and notice lists.
 * fetchData builds the body and queues the request. The Volley success callback hands the reply to
 * three parser methods, and each turns one named array into model objects. The listener's three
 * list callbacks run, in that order, only after all three parsers succeed. A failure while
 * building the body, on the network or while parsing reaches the listener instead as one onError
 * string.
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
import com.calsavan.swacchopay.model.NoticeModel;
import com.calsavan.swacchopay.model.ReportModel;
import com.calsavan.swacchopay.model.TallysmsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the report, tallysms and notice lists in one POST and hands each list to the listener;
 * every instance sends on the app's one Volley queue.
 */
public class ReportServer {
    /**
     * Taken from the singleton once at construction; fetchData only adds requests to it.
     */
    private final RequestQueue requestQueue;

    /**
     * For one fetchData call, either onReport, onTallysmsResponse and onNotice each fire once in
     * that order, or onError fires alone with a prefix naming the stage that failed.
     */
    public interface ApiResponseListener {
        void onReport(List<ReportModel> reportList);

        void onTallysmsResponse(List<TallysmsModel> tallysmsList);

        void onNotice(List<NoticeModel> NoticeList);

        void onError(String error);
    }

    public ReportServer(Context context) {
        this.requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    /**
     * Nothing is returned, and results arrive later through the listener. If the body cannot be
     * built, onError is called and the method returns before anything is queued.
     */
    public void fetchData(String type, final ApiResponseListener listener) {
        // The single object is wrapped in an array, e.g. [{"key":…,"type":"x"}], to match the
        // JsonArrayRequest used below.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", ServerurlLink.Key);
            jsonObject.put("type", type);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            listener.onError("Error creating JSON data: " + e.getMessage());
            return;
        }

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.POST, ServerurlLink.Reportview, jsonArray,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray responseArray) {
                        try {
                            // Only the first element of the reply is read. An empty reply array
                            // throws here and ends as a "Parsing Error".
                            JSONObject response = responseArray.getJSONObject(0);
                            // All three lists are parsed before any callback fires. One bad notice
                            // entry therefore also withholds the report and tallysms lists, and
                            // the listener sees only onError.
                            List<ReportModel> reportlist = reportDataModelList(response, "report");
                            List<TallysmsModel> tallysmslist = TallysmsDataModelList(response, "tallysms");
                            List<NoticeModel> noticelist = NoticeDataModelList(response, "notice");
                            listener.onReport(reportlist);
                            listener.onTallysmsResponse(tallysmslist);
                            listener.onNotice(noticelist);
                        } catch (JSONException e) {
                            listener.onError("Parsing Error: " + e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Falls back to toString when the error has no message, so the listener
                        // always gets some description after the prefix.
                        listener.onError("Network Error: " + (error.getMessage() != null ? error.getMessage() : error.toString()));
                    }
                });
        requestQueue.add(jsonArrayRequest);
    }

    /**
     * Turns the named array into ReportModel objects in array order. An absent key gives an empty
     * list rather than an error: a reply {"report":[{…},{…}]} yields two reports, while the
     * tallysms and notice lists come back empty. Every entry must be an object with all seven
     * fields. getString throws on a missing one, and the exception propagates to fetchData's
     * handler.
     */
    private List<ReportModel> reportDataModelList(JSONObject response, String arrayName) throws JSONException {
        List<ReportModel> dataModelList = new ArrayList<>();
        if (response.has(arrayName)) {
            JSONArray jsonArray = response.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                ReportModel data = new ReportModel(
                        obj.getString("id"),
                        obj.getString("customerid"),
                        obj.getString("title"),
                        obj.getString("pabo"),
                        obj.getString("debo"),
                        obj.getString("time"),
                        obj.getString("ditails")
                );
                dataModelList.add(data);
            }
        }
        return dataModelList;
    }
    /**
     * Follows the same pattern for tallysms entries, each of which needs id, sms and amount. A
     * single missing field fails the whole response.
     */
    private List<TallysmsModel> TallysmsDataModelList(JSONObject response, String arrayName) throws JSONException {
        List<TallysmsModel> dataModelList = new ArrayList<>();
        if (response.has(arrayName)) {
            JSONArray jsonArray = response.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                TallysmsModel data = new TallysmsModel(
                        obj.getString("id"),
                        obj.getString("sms"),
                        obj.getString("amount")
                );
                dataModelList.add(data);
            }
        }
        return dataModelList;
    }
    /**
     * Follows the same pattern for notice entries, each of which needs all six fields. An absent
     * "notice" key gives an empty list.
     */
    private List<NoticeModel> NoticeDataModelList(JSONObject response, String arrayName) throws JSONException {
        List<NoticeModel> dataModelList = new ArrayList<>();
        if (response.has(arrayName)) {
            JSONArray jsonArray = response.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                NoticeModel data = new NoticeModel(
                        obj.getString("id"),
                        obj.getString("userid"),
                        obj.getString("type"),
                        obj.getString("title"),
                        obj.getString("image"),
                        obj.getString("time")
                );
                dataModelList.add(data);
            }
        }
        return dataModelList;
    }

}
