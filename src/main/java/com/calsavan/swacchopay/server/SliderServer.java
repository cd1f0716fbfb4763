/*
 * Posts the shared key, wrapped in a one-element JSON array, to the slider endpoint and splits the
 * first object of the reply into slider, offer and news lists. fetchData builds the body and
 * queues the request. On success, three parser methods each turn one named array into model
 * objects. The listener gets onSlider, onOffer and onNews, in that order, only when all three
 * parsers succeed. Body-building, network and parsing failures all reach the listener as a single
 * onError message with a prefix naming the stage.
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
import com.calsavan.swacchopay.model.NewsModel;
import com.calsavan.swacchopay.model.OfferModel;
import com.calsavan.swacchopay.model.SliderModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the slider, offer and news lists for one screen in a single POST, on the app's one
 * request queue.
 */
public class SliderServer {
    /**
     * Shared queue, fetched once in the constructor.
     */
    private final RequestQueue requestQueue;

    /**
     * For one fetchData call, either the three list callbacks each fire once in declaration order,
     * or onError fires alone.
     */
    public interface ApiResponseListener {
        void onSlider(List<SliderModel> sliderList);

        void onOffer(List<OfferModel> offerList);

        void onNews(List<NewsModel> newsList);

        void onError(String error);
    }

    public SliderServer(Context context) {
        this.requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    /**
     * Takes no type, unlike the report and ticket fetches, and the body carries only the key.
     * Results arrive later through the listener.
     */
    public void fetchData(final ApiResponseListener listener) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", ServerurlLink.Key);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            listener.onError("Error creating JSON data: " + e.getMessage());
            // Returning here means no request is queued and the list callbacks never fire.
            return;
        }
        // Create the JsonArrayRequest using Request.Method.POST
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.POST, ServerurlLink.Sliderlink, jsonArray,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray responseArray) {
                        try {
                            // Only element 0 of the reply array is used. An empty array throws
                            // here and is reported as a parsing error.
                            JSONObject response = responseArray.getJSONObject(0);
                            // All three lists are parsed before any callback, so one malformed
                            // news item also withholds the slider and offer lists.
                            List<SliderModel> sliderlist = sliderDataModelList(response, "slider");
                            List<OfferModel> offerlist = offerDataModelList(response, "offer");
                            List<NewsModel> newslist = newsDataModelList(response, "news");
                            listener.onSlider(sliderlist);
                            listener.onOffer(offerlist);
                            listener.onNews(newslist);
                        } catch (JSONException e) {
                            listener.onError("Parsing Error: " + e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Uses the error's message when it has one and its toString otherwise, so
                        // the listener always gets some description.
                        listener.onError("Network Error: " + (error.getMessage() != null ? error.getMessage() : error.toString()));
                    }
                });
        requestQueue.add(jsonArrayRequest);
    }

    /**
     * Builds SliderModels in array order from the named array, and a missing key gives an empty
     * list. For example, a reply holding only "news" with three items yields empty slider and
     * offer lists and three news items. Each entry must carry id, link and image, because
     * getString throws when one is absent.
     */
    private List<SliderModel> sliderDataModelList(JSONObject response, String arrayName) throws JSONException {
        List<SliderModel> dataModelList = new ArrayList<>();
        if (response.has(arrayName)) {
            JSONArray jsonArray = response.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                SliderModel data = new SliderModel(
                        obj.getString("id"),
                        obj.getString("link"),
                        obj.getString("image")
                );
                dataModelList.add(data);
            }
        }
        return dataModelList;
    }

    /**
     * Each offer entry needs all eight fields. One missing field throws and fails the whole
     * response, not just that entry.
     */
    private List<OfferModel> offerDataModelList(JSONObject response, String arrayName) throws JSONException {
        List<OfferModel> dataModelList = new ArrayList<>();
        if (response.has(arrayName)) {
            JSONArray jsonArray = response.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                OfferModel data = new OfferModel(
                        obj.getString("id"),
                        obj.getString("operator"),
                        obj.getString("title"),
                        obj.getString("day"),
                        obj.getString("amount"),
                        obj.getString("regular"),
                        obj.getString("text"),
                        obj.getString("cashback")
                );
                dataModelList.add(data);
            }
        }
        return dataModelList;
    }
    /**
     * Follows the same pattern for news entries, each of which has six required fields read with
     * getString.
     */
    private List<NewsModel> newsDataModelList(JSONObject response, String arrayName) throws JSONException {
        List<NewsModel> dataModelList = new ArrayList<>();
        if (response.has(arrayName)) {
            JSONArray jsonArray = response.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                NewsModel data = new NewsModel(
                        obj.getString("id"),
                        obj.getString("title"),
                        obj.getString("details"),
                        obj.getString("time"),
                        obj.getString("link"),
                        obj.getString("image")
                );
                dataModelList.add(data);
            }
        }
        return dataModelList;
    }
}
