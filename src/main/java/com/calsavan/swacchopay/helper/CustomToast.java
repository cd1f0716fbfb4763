package com.calsavan.swacchopay.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calsavan.swacchopay.R;

/**
 * A long Toast with the custom_toast layout: title, text, an icon and a background drawable
 * (R.drawable.check/cancel with toast_bg/toast_cancel in the callers).
 */
public class CustomToast {
    /**
     * Both icon and background are drawable resource ids, not colours.
     */
    public static void showToast(Context context, String title, String text, int icon, int background) {
        // Inflated with no parent, so the layout_* attributes on the root of custom_toast are
        // ignored.
        View layout = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        layout.findViewById(R.id.Layouttost).setBackgroundResource(background);
        ((ImageView) layout.findViewById(R.id.toast_image)).setImageResource(icon);
        ((TextView) layout.findViewById(R.id.toast_title)).setText(title);
        ((TextView) layout.findViewById(R.id.toast_text)).setText(text);

        Toast toast = new Toast(context);
        // Always long; callers cannot choose the duration.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
