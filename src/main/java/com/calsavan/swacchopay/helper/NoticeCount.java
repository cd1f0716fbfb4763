/*
 * Asks ReportServer for the current user's data and, when the notice list arrives, shows the given
 * view if any notice has type "0" and hides it otherwise. Only the notice callback acts, so on an
 * error the view keeps its present visibility.
 */
package com.calsavan.swacchopay.helper;

import android.content.Context;
import android.view.View;

import com.calsavan.swacchopay.model.NoticeModel;
import com.calsavan.swacchopay.model.ReportModel;
import com.calsavan.swacchopay.model.TallysmsModel;
import com.calsavan.swacchopay.server.ReportServer;

import java.util.List;

/**
 * Counts the user's unread notices (type "0") and shows the dot view only when there are some.
 */
public class NoticeCount {
    public void Noticecount(Context context, View view) {
        ReportServer reportServer = new ReportServer(context);
        // Uses UserInfo.userids, so the count is for whichever user UserDetailsHelper last loaded,
        // or for id "0" before that.
        reportServer.fetchData(UserInfo.userids, new ReportServer.ApiResponseListener() {
            @Override
            public void onReport(List<ReportModel> reportList) {
            }

            @Override
            public void onTallysmsResponse(List<TallysmsModel> tallysmsList) {
            }

            @Override
            public void onNotice(List<NoticeModel> NoticeList) {
                int count = 0;
                for (NoticeModel notice : NoticeList) {
                    if ("0".equals(notice.getType())) count++;
                }
                // Example: types "0", "1", "0" give a count of 2 and VISIBLE, while an empty list
                // gives 0 and GONE.
                view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String error) {
            }
        });
    }
}
