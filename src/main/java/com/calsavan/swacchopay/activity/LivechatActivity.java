/*
 * Runs a support-chat screen for the user whose id, name, image and token sit in this class's
 * static fields. Tapping Yesherte posts a profile request to CreatSMSProfile, and the chat area
 * (Datalayout) replaces the prompt (Dailog) only when that reply reports an existing or new
 * profile. Sending posts the typed text to AddSMShere, then refreshes the list at once and raises
 * a device notice through AdminNotice. ViewSMS fetches the whole conversation from the ViewSMS
 * endpoint on a one-second Handler loop and passes each full list to MyAdaptar. MyAdaptar diffs it
 * against what is shown with ChatDiffCallback and renders each row as own or other by comparing
 * sender ids.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityLivechatBinding;
import com.calsavan.swacchopay.databinding.ChatItemBinding;
import com.calsavan.swacchopay.helper.AdminNotice;
import com.calsavan.swacchopay.helper.ChatDiffCallback;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LivechatActivity extends AppCompatActivity {
    ActivityLivechatBinding binding;
    /**
     * These statics are read directly by getParams, ViewSMS and onBindViewHolder, so they must be
     * assigned before this activity starts. userid.equals in onBindViewHolder throws if userid is
     * still null when the first row binds.
     */
    public static String userid,name,image,token;
    Runnable runnable;
    final Handler handler = new Handler();
    boolean isLoading=false;
    /**
     * Written only by the scroll listener below and read by ViewSMS. It stops the list jumping to
     * the newest message while the user drags.
     */
    boolean isUserScrolling = false;
    /**
     * Holds the largest list size seen so far and never decreases. Auto-scroll happens only when a
     * poll returns more rows than that. Example: sizes 5 then 7 scroll to index 6 and store 7. A
     * later 7 does nothing, and a drop to 6 neither scrolls nor lowers the value.
     */
    int previousItemCount = 0;
    /**
     * Created with the activity and kept for its whole life. ViewSMS pushes every fetched list
     * into this single instance.
     */
    MyAdaptar myAdaptar = new MyAdaptar();
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(),getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        WindowCompat.getInsetsController(getWindow(),getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityLivechatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the side insets are applied; the top and bottom padding keep their layout values.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, v.getPaddingTop(), systemBars.right, v.getPaddingBottom());
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());

        // The header avatar comes from UserInfo.image. Sent messages and the profile request use
        // the static image field instead.
        Glide.with(this)
                .load(UserInfo.image)
                 .centerCrop()
                .placeholder(R.drawable.profile)
                .into(binding.YourProfile);

        binding.Yesherte.setOnClickListener(v -> {
         CheckandCreatesmsProfile();
        });
        binding.no.setOnClickListener(v -> {
            finish();
        });

        binding.Sendsms.setOnClickListener(v -> {
            String smstext = binding.Edtext.getText().toString();
            if (smstext.isEmpty()){
                binding.Edtext.setError("Enter text");
            }else {
                // Disabled until the send request answers, so repeated taps cannot post the same
                // text twice. If the reply lacks "Successfully", the text stays in the field.
                binding.Sendsms.setEnabled(false);
                // Captured once per tap in epoch milliseconds and closed over by getParams.
                // onBindViewHolder later parses it back with Long.parseLong.
                String time = String.valueOf(System.currentTimeMillis());
                StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.AddSMShere, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Success is a substring match on the raw body. The list is refreshed here
                        // rather than on the next poll tick, and the field is cleared only after
                        // that refresh is queued.
                        if (response.contains("Successfully")){
                            ViewSMS();
                            AdminNotice adminNotice = new AdminNotice();
                            adminNotice.DeviceNotice(LivechatActivity.this,"মেসেজ রিসিভ",smstext,"0");
                            binding.Edtext.setText("");
                            binding.Sendsms.setEnabled(true);
                        }else {
                            binding.Sendsms.setEnabled(true);
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        binding.Sendsms.setEnabled(true);
                    }
                }){
                    @Override
                    public Map<String, String> getParams() throws AuthFailureError {
                        // Sent as form fields. The profile value is the static image field, not
                        // UserInfo.image.
                        Map<String,String> mymap = new HashMap<>();
                        mymap.put("userid",userid);
                        mymap.put("texts",smstext);
                        mymap.put("profile",image);
                        mymap.put("time",time);
                        mymap.put("key",ServerurlLink.Key);
                        return mymap;
                    }
                };
                VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
            }
        });


        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A fling passes through the settling state, which changes nothing here, so the
                // flag stays true until the list is idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // User is manually scrolling
                    isUserScrolling = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Scrolling has stopped
                    isUserScrolling = false;
                }
            }
        });

        // Set the adapter to the RecyclerView
        binding.recyclerView.setAdapter(myAdaptar);
         // With stackFromEnd, a short conversation sits against the bottom, next to the input,
         // instead of at the top.
         LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true); // Keeps new items at the end
        binding.recyclerView.setLayoutManager(layoutManager);


        // Immediate fetch, after which the runnable fetches again right away and then every 1000
        // ms. Each tick sends a request on the app's one queue regardless of whether the previous
        // one finished.
        ViewSMS();

        runnable = new Runnable() {
            @Override
            public void run() {
                ViewSMS();
                // Reschedule the runnable to run every 1 Second (1000 milliseconds)
                handler.postDelayed(this, 1000);
            }
        };

        handler.post(runnable);



    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop the polling loop when the activity is destroyed
        handler.removeCallbacks(runnable);
    }
    /**
     * Builds a one-element JSON array body. The admin channel name is "admin" followed by userid,
     * so userid "42" gives "admin42". Every response replaces the whole displayed list; nothing is
     * appended.
     */
    private void ViewSMS() {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("admin","admin"+userid);
            jsonObject.put("userid",userid);
            jsonObject.put("key", ServerurlLink.Key);
        } catch (JSONException e) {
            // put with string values is only wrapped here; any JSONException surfaces as a
            // RuntimeException.
            throw new RuntimeException(e);
        }
        jsonArray.put(jsonObject);

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.POST, ServerurlLink.ViewSMS, jsonArray, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                ArrayList<HashMap<String, String>> newList = new ArrayList<>();
                try {
                    for (int x=0;x<response.length();x++){
                        JSONObject jsonObject = response.getJSONObject(x);
                        HashMap<String, String> hashMap = new HashMap<>();
                        // Missing fields get defaults. The numeric "time" default lets
                        // Long.parseLong in onBindViewHolder succeed for rows without a timestamp.
                        hashMap.put("id",jsonObject.optString("id","0"));
                        hashMap.put("userid",jsonObject.optString("userid","0"));
                        hashMap.put("texts",jsonObject.optString("texts","Hello"));
                        hashMap.put("time",jsonObject.optString("time","148875778877"));
                        hashMap.put("profile",jsonObject.optString("profile","A/N"));
                        newList.add(hashMap);
                    }

                    // The adapter is updated before scrolling, so position size-1 already exists
                    // when scrollToPosition runs.
                    myAdaptar.updateData(newList);
                    // previousItemCount is raised even when the scroll is skipped for dragging.
                    // Messages that arrive mid-drag therefore never trigger a later jump.
                    if (newList.size() > previousItemCount) {
                        if (!isUserScrolling) {
                            binding.recyclerView.scrollToPosition(newList.size() - 1);
                        }
                        previousItemCount = newList.size();
                    }


                } catch (JSONException e) {
                    // One malformed element aborts the whole update instead of being skipped,
                    // because the exception is rethrown.
                    throw new RuntimeException(e);
                }
            }
        }, new Response.ErrorListener() {
            // Errors are dropped; the next tick of the polling loop simply asks again.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        VolleySingleton.getInstance(this).addToRequestQueue(jsonArrayRequest);


    }

    /**
     * Owns the displayed rows, each a map with id, userid, texts, time and profile keys. It is fed
     * only through updateData.
     */
    private class MyAdaptar extends RecyclerView.Adapter<MyAdaptar.MyItem>{
        private final ArrayList<HashMap<String , String >> arrayList = new ArrayList<>();
        public void updateData(ArrayList<HashMap<String, String>> newData) {

            // The diff must be computed while arrayList still holds the old rows. The rows are
            // replaced next, and the notifications are dispatched last so they match the new
            // contents.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ChatDiffCallback(arrayList, newData));

                arrayList.clear();
                arrayList.addAll(newData);
                diffResult.dispatchUpdatesTo(this);



        }
        @NonNull
        @Override
        public MyItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            ChatItemBinding binding = ChatItemBinding.inflate(LayoutInflater.from(LivechatActivity.this),parent,false);
            return new MyItem(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull MyItem holder, int position) {
            // Both halves are hidden first because holders are recycled. Exactly one is made
            // visible below.
            holder.binding.Yourlayout.setVisibility(View.GONE);
            holder.binding.FrindLayout.setVisibility(View.GONE);
            HashMap<String,String>hashMap = arrayList.get(position);
            String id = hashMap.get("id");
            String userids = hashMap.get("userid");
            String texts = hashMap.get("texts");
            String time = hashMap.get("time");
            String profile = hashMap.get("profile");
            // Parse the timestamp to convert it to a readable date/time
            long timestamp = Long.parseLong(time);
             Date date = new Date(timestamp);
            // Gives a 12-hour clock with seconds and an AM/PM marker in the device time zone. The
            // date part is dropped.
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH);
            timeFormat.setTimeZone(TimeZone.getDefault());
            String formattedTime = timeFormat.format(date);
            // Rows whose sender equals the static userid use the own-message layout with the
            // stored profile image. All other rows use the other layout with the launcher icon.
            if (userid.equals(userids)){
                holder.binding.Yourlayout.setVisibility(View.VISIBLE);
                holder.binding.smstexts.setText(texts);
                Glide.with(LivechatActivity.this)
                        .load(profile)
                        .centerCrop()
                        .placeholder(R.drawable.profile)
                        .into(holder.binding.image);
                holder.binding.time.setText(formattedTime);
            }
            else {
                holder.binding.FrindLayout.setVisibility(View.VISIBLE);
                holder.binding.frindsmstexts.setText(texts);
                holder.binding.frindimage.setImageResource(R.mipmap.ic_launcher_round);
                holder.binding.frindtime.setText(formattedTime);

            }

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }
        private class MyItem extends RecyclerView.ViewHolder{
            ChatItemBinding binding;
            public MyItem(ChatItemBinding binding){
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;

    }

    /**
     * Either reply text reveals the chat area; "Sms Profile Available" is checked first. Any other
     * reply or a network error leaves the prompt showing, so the user can tap again.
     */
    private void CheckandCreatesmsProfile() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.CreatSMSProfile, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
               if (response.contains("Sms Profile Available")){
                   binding.Dailog.setVisibility(View.GONE);
                   binding.Datalayout.setVisibility(View.VISIBLE);
               } else if (response.contains("Successfully")) {
                   binding.Dailog.setVisibility(View.GONE);
                   binding.Datalayout.setVisibility(View.VISIBLE);
               }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> mymap = new HashMap<>();
                mymap.put("userid",userid);
                mymap.put("name",name);
                // Sends the static token field, which needs to be set together with the other
                // statics before launch.
                mymap.put("devicetoken",LivechatActivity.token);
                mymap.put("profile",image);
                mymap.put("key", ServerurlLink.Key);
                return mymap;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    /**
     * Wraps the base context through LocaleHelper so that strings and formats in this screen
     * follow the app's chosen locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
