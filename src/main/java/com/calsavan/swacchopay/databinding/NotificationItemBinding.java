/*
 * Binds the notification_item layout to typed view fields. inflate builds the view tree and hands
 * its root to bind. bind looks up the four required children by id and either returns a binding
 * that holds them with the root, or throws naming the first child it could not find. All fields
 * are final and set once by the private constructor, so a binding stays tied to the one view tree
 * it was made from.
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
 * Binding for the notification_item layout: one notice row; Clicknotice takes both click and long
 * click.
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Clicknotice;

  @NonNull
  public final ImageView Image;

  @NonNull
  public final TextView Tvtime;

  @NonNull
  public final TextView Tvtitle;

  /**
   * Private, so instances come only from bind, which has already checked each child for null.
   */
  private NotificationItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Clicknotice,
      @NonNull ImageView Image, @NonNull TextView Tvtime, @NonNull TextView Tvtitle) {
    this.rootView = rootView;
    this.Clicknotice = Clicknotice;
    this.Image = Image;
    this.Tvtime = Tvtime;
    this.Tvtitle = Tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view. The addView below attaches it only when asked, and bind runs either way.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.Clicknotice;
      LinearLayout Clicknotice = ViewBindings.findChildViewById(rootView, id);
      if (Clicknotice == null) {
        break missingId;
      }

      id = R.id.Image;
      ImageView Image = ViewBindings.findChildViewById(rootView, id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.Tvtime;
      TextView Tvtime = ViewBindings.findChildViewById(rootView, id);
      if (Tvtime == null) {
        break missingId;
      }

      id = R.id.Tvtitle;
      TextView Tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (Tvtitle == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NotificationItemBinding((LinearLayout) rootView, Clicknotice, Image, Tvtime,
          Tvtitle);
    }
    // id still holds the last id tried, so the message names the first missing child. For example,
    // with Clicknotice found and Image absent, it reports the full resource name of the Image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
