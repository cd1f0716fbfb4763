package com.calsavan.swacchopay.helper;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

/**
 * Cycles a TextView's text colour through the given ARGB colours, over and over.
 */
public class TextColorAnimator {
    private final TextView textView;
    private final int[] colors;

    public TextColorAnimator(TextView textView, int[] colors) {
        this.textView = textView;
        this.colors = colors;
    }

    /**
     * Each call starts one more animator and adds one more detach listener to the view.
     */
    public void startAnimation() {
        // ArgbEvaluator blends each colour channel separately. Plain int interpolation would pass
        // through unrelated colours.
        ValueAnimator animator = ValueAnimator.ofInt(colors);
        animator.setEvaluator(new ArgbEvaluator());
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Each pass takes 3000 ms from the first colour to the last, then runs back, endlessly.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(animation -> textView.setTextColor((int) animation.getAnimatedValue()));
        // The endless animator stops when the view leaves the window, so it does not keep the
        // screen alive.
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        });
        animator.start();
    }
}
