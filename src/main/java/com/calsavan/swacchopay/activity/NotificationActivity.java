/*
 * Shows the signed-in user's notices in a one-column list and refreshes it by polling the server
 * about once a second. onCreate sets the window styling and inset padding, wires the back button
 * and the list, then posts a Runnable to the main-thread Handler; the Runnable calls
 * ReportServer.fetchData for UserInfo.userids and reschedules itself, and onDestroy removes it.
 * Only the onNotice and onError callbacks change the screen: a non-empty list shows the
 * RecyclerView, while an empty list or an error shows the empty-state view instead. Tapping a row
 * marks it read and opens a detail dialog; long-pressing one of the user's own notices starts a
 * delete flow.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityNotificationBinding;
import com.calsavan.swacchopay.databinding.NotificationItemBinding;
import com.calsavan.swacchopay.helper.DeleteItems;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.NoticeCountupdate;
import com.calsavan.swacchopay.helper.NoticeDiffCallback;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.model.NoticeModel;
import com.calsavan.swacchopay.model.ReportModel;
import com.calsavan.swacchopay.model.TallysmsModel;
import com.calsavan.swacchopay.server.ReportServer;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class NotificationActivity extends AppCompatActivity {
    ActivityNotificationBinding binding;
    /**
     * Created during construction on the main thread, so it posts to the main looper and
     * dataUpdater may touch views directly.
     */
    Handler handler = new Handler();
    /**
     * Kept as a field so onDestroy can remove this exact instance from the handler queue.
     */
    Runnable dataUpdater;
    NoticeAdapter noticeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        // Light status bar icons
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(false); // false = light icons
// Navigation bar
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightNavigationBars(true); // true = dark icons

        binding=ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads left, top and right by the system bar insets but keeps the layout's own bottom
        // padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });
        binding.Toolback.setOnClickListener((v)->{
            finish();
        });
        noticeAdapter=new NoticeAdapter();
        // A span count of 1 makes the grid act as a plain vertical list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(noticeAdapter);


            // Each run builds a new ReportServer and requests data, and the next run is queued
            // right after fetchData is called, not when its callbacks fire.
            dataUpdater = new Runnable() {
            @Override
            public void run() {
                ReportServer server = new ReportServer(NotificationActivity.this);

                server.fetchData(UserInfo.userids, new ReportServer.ApiResponseListener() {
                    // This screen reacts only to notices, so the report and tally callbacks do
                    // nothing.
                    @Override
                    public void onReport(List<ReportModel> report) {


                    }

                    @Override
                    public void onTallysmsResponse(List<TallysmsModel> tallysms) {

                    }

                    @Override
                    public void onNotice(List<NoticeModel> notice) {
                        // Both branches hide the progress bar; they differ only in whether the
                        // list or the empty-state view is shown.
                        if (!notice.isEmpty()) {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                            binding.Nodatahere.setVisibility(View.GONE);
                            // A fresh copy is passed because ListAdapter ignores a submitList call
                            // that hands it the same list instance it already holds.
                            noticeAdapter.submitList(new ArrayList<>(notice));
                            // Also mirrors the notices into noticelist and forces a full rebind of
                            // the visible rows.
                            noticeAdapter.updateData(notice);
                        } else {
                            binding.Nodatahere.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // A failed fetch is shown the same way as an empty result.
                        binding.Nodatahere.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }


                });


                // Repeat every second
                handler.postDelayed(this, 1000);
            }
        };

        // Start first run
        handler.post(dataUpdater);

    }
    /**
     * removeCallbacks only drops queued runs of dataUpdater; it stops the polling loop but does
     * not cancel a fetch already started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop repeating when the activity is destroyed
        handler.removeCallbacks(dataUpdater);
    }
    /**
     * ListAdapter whose diffing uses NoticeDiffCallback; rows are bound through getItem, which
     * reads the list last given to submitList.
     */
    private class NoticeAdapter  extends ListAdapter<NoticeModel, NoticeAdapter.ViewHolder> {
        /**
         * Copy of the notices last passed to updateData.
         */
        List<NoticeModel>noticelist;
        public NoticeAdapter() {
            super(new NoticeDiffCallback()); // Pass DiffUtil implementation
            this.noticelist=new ArrayList<>();
        }

        @NonNull
        @Override
        public NoticeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent for layout params but not attached; RecyclerView attaches
            // the row itself.
            NotificationItemBinding  binding =NotificationItemBinding.inflate(LayoutInflater.from(NotificationActivity.this), parent, false);
            return new NoticeAdapter.ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull NoticeAdapter.ViewHolder holder, int position) {
            NoticeModel data = getItem(position);

            holder.binding.Tvtitle.setText(data.getTitle());
            // Type "0" marks an unread notice and is shown bold. Any other value, including null,
            // is shown normal, and the constant-first equals avoids a null dereference. Both
            // branches set the typeface because holders are recycled between rows.
            if ("0".equals(data.getType())) {
                holder.binding.Tvtitle.setTypeface(null, Typeface.BOLD); // Unread
            } else {
                holder.binding.Tvtitle.setTypeface(null, Typeface.NORMAL); // Read
            }
// Parse string to long (epoch milliseconds)
            long timestampMillis = Long.parseLong(data.getTime());

// Convert to Date
            Date date = new Date(timestampMillis);

// Use SimpleDateFormat
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            // getTime must hold epoch milliseconds as digits, or Long.parseLong throws.
            // Locale.ENGLISH keeps month abbreviations and the AM/PM marker in English whatever
            // locale attachBaseContext applied, and "hh" gives a 12-hour clock.
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

// Set to device default time zone
            dateFormat.setTimeZone(TimeZone.getDefault());
            timeFormat.setTimeZone(TimeZone.getDefault());

// Format date and time
            String formattedDate = dateFormat.format(date);
            String formattedTime = timeFormat.format(date);

// Combine
            String dateTime = formattedDate + " " + formattedTime;

// Set to TextView
            holder.binding.Tvtime.setText(dateTime);



            // An image value of "0" means the notice has no picture. Visibility is set in both
            // branches so a recycled row that hid its image shows it again for a notice that has
            // one.
            if("0".equals(data.getImage())){
                holder.binding.Image.setVisibility(View.GONE);

            }else{
                holder.binding.Image.setVisibility(View.VISIBLE);
                // Glide is tied to the activity's lifecycle and shows the button drawable until
                // the image loads.
                Glide.with(NotificationActivity.this).load(data.getImage()).centerCrop().placeholder(R.drawable.button).into(holder.binding.Image);

            }

            // Un-bolds the title at once, then reports the notice id as read through
            // NoticeCountupdate before opening the dialog.
            holder.binding.Clicknotice.setOnClickListener((v)->{

                    holder.binding.Tvtitle.setTypeface(null, Typeface.NORMAL);


                NoticeCountupdate updateNotice = new NoticeCountupdate();
                updateNotice.UpdateNotice(NotificationActivity.this,data.getId());



                // The dialog uses a transparent window background so only the notice_dailog
                // layout's own shape shows. Because it is not cancelable, only the Canceled or
                // Okay buttons close it.
                AlertDialog.Builder alert=new AlertDialog.Builder(NotificationActivity.this);
                View myView= LayoutInflater.from(NotificationActivity.this).inflate(R.layout.notice_dailog,null);
                alert.setView(myView);
                AlertDialog alertDialog=alert.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.setCancelable(false);
                TextView titletxt=myView.findViewById(R.id.Tvtitle);
                ImageView image=myView.findViewById(R.id.Image);
                titletxt.setText(data.getTitle());
                // The dialog view is inflated fresh on each tap, so hiding the image here cannot
                // leak into another dialog.
                if ("0".equals(data.getImage())) {
                    image.setVisibility(View.GONE);
                }else{
                    Glide.with(NotificationActivity.this).load(data.getImage()).centerCrop().placeholder(R.drawable.button).into(image);

                }
                myView.findViewById(R.id.Canceled).setOnClickListener((cv)->{
                    alertDialog.dismiss();
                });
                myView.findViewById(R.id.Okay).setOnClickListener((ok)->{
                    alertDialog.dismiss();
                });
                alertDialog.show();

            });


            holder.binding.Clicknotice.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Deletion is offered only when the notice's user id equals the current user's
                    // id.
                    if (UserInfo.userids.equals(data.getUserid())) {

                        DeleteItems deleteItems = new DeleteItems(NotificationActivity.this, data.getId(), ServerurlLink.DeleteAllusernotice, LayoutInflater.from(NotificationActivity.this));
                        deleteItems.Deteledata();

                    }
                    // Returning true consumes the long press even when nothing is deleted, so the
                    // click listener does not also fire on release.
                    return true;
                }
            });

    }

        /**
         * Replaces the contents of noticelist, then calls notifyDataSetChanged.
         */
        public void updateData(List<NoticeModel> newData) {
            noticelist.clear();
            noticelist.addAll(newData);
            notifyDataSetChanged();
        }
        private class ViewHolder extends RecyclerView.ViewHolder {
            NotificationItemBinding binding;
            public ViewHolder(NotificationItemBinding binding) {
                super(binding.getRoot());
                this.binding=binding;
            }
        }
    }
    /**
     * Wraps the base context with LocaleHelper before any resources load, so strings and layouts
     * resolve in the chosen locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
