/*
 * Shows a dialog that the user cannot dismiss by cancelling, giving two ways out. Exit dismisses
 * the dialog and finishes the activity's affinity. Support copies the user details from UserInfo
 * into LivechatActivity's static fields and starts that activity, leaving the dialog open.
 */
package com.calsavan.swacchopay.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.calsavan.swacchopay.activity.LivechatActivity;
import com.calsavan.swacchopay.databinding.AccountBlockedBinding;

/**
 * The non-cancelable "account blocked" dialog: Exit closes the app, Support opens the live chat.
 */
public class AccountBlocked {
    public void ShowDialog(Activity activity, LayoutInflater inflater) {
        AccountBlockedBinding blockedBinding = AccountBlockedBinding.inflate(inflater);
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setView(blockedBinding.getRoot());
        final AlertDialog dialog = alert.create();
        // The window background is made transparent so the layout's own background is the only one
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Back presses and outside touches do nothing, so only the Exit and Support buttons react.
        dialog.setCancelable(false);
        blockedBinding.Exit.setOnClickListener(v -> {
            dialog.dismiss();
            // finishAffinity finishes this activity and the ones below it in the task that share
            // its affinity.
            activity.finishAffinity();
        });
        // The dialog stays up, so returning from the chat still shows it.
        blockedBinding.Support.setOnClickListener(v -> {
            // These statics are assigned before startActivity so that the chat opens with this
            // user's id, name, image and token.
            LivechatActivity.userid = UserInfo.userids;
            LivechatActivity.name = UserInfo.name;
            LivechatActivity.image = UserInfo.image;
            LivechatActivity.token = UserInfo.token;
            activity.startActivity(new Intent(activity, LivechatActivity.class));
        });
        dialog.show();
    }
}
