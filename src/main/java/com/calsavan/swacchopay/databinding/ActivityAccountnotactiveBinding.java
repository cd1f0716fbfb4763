/*
 * Binds the activity_accountnotactive layout, exposing its Payment and Tvpaymet text views, the
 * Toolback image and the root LinearLayout as main. The inflate overloads build the tree and pass
 * its root to bind. bind checks the three child IDs in that order and builds the instance only
 * when all are present; otherwise it throws with the name of the first missing ID.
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

public final class ActivityAccountnotactiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Payment;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvpaymet;

  /**
   * Same object as rootView; bind gets it by casting the root rather than by an ID lookup, so it
   * has no missing-view case.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityAccountnotactiveBinding(@NonNull LinearLayout rootView, @NonNull TextView Payment,
      @NonNull ImageView Toolback, @NonNull TextView Tvpaymet, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Payment = Payment;
    this.Toolback = Toolback;
    this.Tvpaymet = Tvpaymet;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountnotactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountnotactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_accountnotactive, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly; the
    // no-parent overload passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountnotactiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.Payment;
      TextView Payment = ViewBindings.findChildViewById(rootView, id);
      if (Payment == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.Tvpaymet;
      TextView Tvpaymet = ViewBindings.findChildViewById(rootView, id);
      if (Tvpaymet == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // LinearLayout; the constructor call below casts it the same way again.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAccountnotactiveBinding((LinearLayout) rootView, Payment, Toolback,
          Tvpaymet, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
