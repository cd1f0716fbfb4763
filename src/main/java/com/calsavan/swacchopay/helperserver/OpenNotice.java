/*
 * Reads the saved user id and asks ReportServer for that user's data. When the notice list
 * arrives, it picks the notice with the largest time and shows that notice's title and image in a
 * dialog inflated from open_notice. The other callbacks and errors do nothing. An empty list, or
 * an activity that is already finishing, produces no dialog.
 */
package com.calsavan.swacchopay.helperserver;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.model.NoticeModel;
import com.calsavan.swacchopay.model.ReportModel;
import com.calsavan.swacchopay.model.TallysmsModel;
import com.calsavan.swacchopay.server.ReportServer;

import java.util.List;

/**
 * Shows the user's newest notice in the open_notice dialog (used when the app was opened from a
 * notification).
 */
public class OpenNotice {
    public static void getNoticeDetails(Context context) {
        // UserInfo may not be filled yet at launch, so the saved id is asked for first.
        String userid = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                .getString("id", UserInfo.userids);
        ReportServer reportServer = new ReportServer(context);
        reportServer.fetchData(userid, new ReportServer.ApiResponseListener() {
            @Override
            public void onReport(List<ReportModel> reportList) {
            }

            @Override
            public void onTallysmsResponse(List<TallysmsModel> tallysmsList) {
            }

            @Override
            public void onNotice(List<NoticeModel> NoticeList) {
                if (NoticeList.isEmpty()) return;
                // The answer can arrive after the screen has started closing, and no dialog is
                // attached to it then.
                if (context instanceof Activity && ((Activity) context).isFinishing()) return;
                // Newest = the largest time (epoch ms); on a tie the later entry wins.
                NoticeModel newest = NoticeList.get(0);
                for (NoticeModel notice : NoticeList) {
                    // With times "100", "abc" and "200", the value "abc" counts as 0, so the "200"
                    // notice is chosen.
                    if (time(notice) >= time(newest)) newest = notice;
                }
                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                View mView = LayoutInflater.from(context).inflate(R.layout.open_notice, null);
                alert.setView(mView);
                final AlertDialog dialog = alert.create();
                // Clears the default dialog background so that only the inflated layout draws.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                ((TextView) mView.findViewById(R.id.Tvtitle)).setText(newest.getTitle());
                ImageView image = mView.findViewById(R.id.image);
                // An image value of "0" means there is no picture, so the view is hidden instead
                // of loaded.
                if ("0".equals(newest.getImage())) {
                    image.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(newest.getImage()).into(image);
                }
                mView.findViewById(R.id.Okay).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * A null or non-numeric time makes parseLong throw, and that notice then counts as 0, so it
     * wins only against other notices that also come to 0 or less.
     */
    private static long time(NoticeModel notice) {
        try {
            return Long.parseLong(notice.getTime());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
