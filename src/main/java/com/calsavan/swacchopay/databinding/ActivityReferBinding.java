/*
 * Binds activity_refer's root LinearLayout and five descendants, Copy, Share, Toolback, Tvamount
 * and Tvrefercode, into final fields. inflate produces the tree, bind resolves each id, and the
 * private constructor runs only when none is missing; otherwise bind throws.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

/**
 * Holds the views of activity_refer: the refer code, the refer amount and the copy and share buttons.
 */
public final class ActivityReferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, not Button; a Button with this id still fits since Button extends TextView.
   */
  @NonNull
  public final TextView Copy;

  @NonNull
  public final TextView Share;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvamount;

  @NonNull
  public final TextView Tvrefercode;

  @NonNull
  public final LinearLayout main;

  /**
   * Only bind calls this, after each argument has passed its null check; rootView and main are one
   * object.
   */
  private ActivityReferBinding(@NonNull LinearLayout rootView, @NonNull TextView Copy, @NonNull TextView Share, @NonNull ImageView Toolback, @NonNull TextView Tvamount, @NonNull TextView Tvrefercode, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Copy = Copy;
    this.Share = Share;
    this.Toolback = Toolback;
    this.Tvamount = Tvamount;
    this.Tvrefercode = Tvrefercode;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; when parent is given it still sets the
    // root's LayoutParams, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferBinding bind(@NonNull View rootView) {
    int id;
    // Order is Copy, Share, Toolback, Tvamount, Tvrefercode; the first null jumps past the return
    // to the error lines with id still set.
    missingId: {
      id = R.id.Copy;
      TextView Copy = ViewBindings.findChildViewById(rootView, id);
      if (Copy == null) {
        break missingId;
      }

      id = R.id.Share;
      TextView Share = ViewBindings.findChildViewById(rootView, id);
      if (Share == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.Tvamount;
      TextView Tvamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount == null) {
        break missingId;
      }

      id = R.id.Tvrefercode;
      TextView Tvrefercode = ViewBindings.findChildViewById(rootView, id);
      if (Tvrefercode == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below it, so it is
      // cast; a non-LinearLayout root throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityReferBinding((LinearLayout) rootView, Copy, Share, Toolback, Tvamount, Tvrefercode, main);
    }
    // For example, a layout missing only Tvrefercode yields a message whose name ends in
    // id/Tvrefercode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
