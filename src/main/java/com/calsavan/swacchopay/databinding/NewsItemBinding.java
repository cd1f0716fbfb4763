/*
 * Binds one news card: a clickable container, two text views and an image are found by id and
 * stored as final fields. Both inflate overloads produce the card's view tree and delegate to
 * bind, which performs the lookups in order and builds the binding only when all four are present.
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
 * Binding for the news_item layout: one news card.
 */
public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Clicknew;

  @NonNull
  public final TextView Tvdetails;

  @NonNull
  public final TextView Tvtitle;

  @NonNull
  public final ImageView image;

  /**
   * Only bind constructs this, after every lookup has returned a view.
   */
  private NewsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Clicknew,
      @NonNull TextView Tvdetails, @NonNull TextView Tvtitle, @NonNull ImageView image) {
    this.rootView = rootView;
    this.Clicknew = Clicknew;
    this.Tvdetails = Tvdetails;
    this.Tvtitle = Tvtitle;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the card root itself, which bind then
    // searches; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A null lookup breaks out of this block, bypassing the constructor and reaching the exception
    // with id still set to the missing view.
    missingId: {
      id = R.id.Clicknew;
      LinearLayout Clicknew = ViewBindings.findChildViewById(rootView, id);
      if (Clicknew == null) {
        break missingId;
      }

      id = R.id.Tvdetails;
      TextView Tvdetails = ViewBindings.findChildViewById(rootView, id);
      if (Tvdetails == null) {
        break missingId;
      }

      id = R.id.Tvtitle;
      TextView Tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (Tvtitle == null) {
        break missingId;
      }

      // image is checked last, so a layout lacking only the image still passes the three earlier
      // lookups before the error names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the card root to be a LinearLayout.
      return new NewsItemBinding((LinearLayout) rootView, Clicknew, Tvdetails, Tvtitle, image);
    }
    // getResourceName gives the id as package:type/name, so the message shows which view, for
    // example one ending in id/Clicknew, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
