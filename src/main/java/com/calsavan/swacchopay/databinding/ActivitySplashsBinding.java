/*
 * Gives typed access to the splash layout's text and image views and its LinearLayout root. The
 * inflate methods build the view tree and pass it to bind, which checks that both child views
 * exist before creating the binding and otherwise throws, naming the first missing id.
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

public final class ActivitySplashsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Tvname;

  @NonNull
  public final ImageView image;

  /**
   * The root itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  private ActivitySplashsBinding(@NonNull LinearLayout rootView, @NonNull TextView Tvname,
      @NonNull ImageView image, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Tvname = Tvname;
    this.image = image;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below so bind always gets this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_splashs, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    // Tvname is checked before image, so if both are absent the error names Tvname.
    missingId: {
      id = R.id.Tvname;
      TextView Tvname = ViewBindings.findChildViewById(rootView, id);
      if (Tvname == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Cast without a search since the lookup only covers views below the root; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivitySplashsBinding((LinearLayout) rootView, Tvname, image, main);
    }
    // id holds the failed lookup's id and is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
