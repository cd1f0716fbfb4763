package com.calsavan.swacchopay.helperserver;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Animates a TextView from 0 up to a numeric string's value; text that does not parse is shown
 * unchanged.
 */
public class AnimationPoint {
    public static void animateTextpoint(TextView textView, String points) {
        try {
            // String ইনটিকে ফ্লোটে কনভার্ট করা হচ্ছে
            float endPoints = Float.parseFloat(points);

            // ১ সেকেন্ডের মধ্যে সম্পূর্ণ পয়েন্ট পৌঁছানোর জন্য ValueAnimator সেটআপ
            ValueAnimator animator = ValueAnimator.ofFloat(0, endPoints);
            // The count always runs 0 to the target over one second whatever the size, so large
            // values change faster per frame.
            animator.setDuration(1000); // ১ সেকেন্ড

            // DecimalFormat ব্যবহার করা হচ্ছে
            DecimalFormat decimalFormat = new DecimalFormat("0");

            // টেক্সটভিউ আপডেট করার জন্য লিসেনার
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // ofFloat guarantees the animated value is a Float, so this cast cannot fail.
                    float currentValue = (float) animation.getAnimatedValue();
                    // Pattern "0" rounds to a whole number, so "12.7" ends on "13" and fractions
                    // are never shown.
                    textView.setText(decimalFormat.format(currentValue));
                }
            });

            // অ্যানিমেশন শুরু করা
            animator.start();
        } catch (NumberFormatException e) {
            // Covers text like "N/A" or "" that Float.parseFloat rejects; a null string throws
            // NullPointerException instead and is not caught here.
            textView.setText(points); // যদি নাম্বার ফরম্যাটে ত্রুটি হয়, এটাই হবে
        }
    }
}
