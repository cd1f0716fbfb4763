/*
 * Binds the offer_item layout to typed fields for one offer card. inflate turns the layout into a
 * view tree and passes its root to bind. bind then resolves seven required children in a fixed
 * order: Clickoffer, the five text views, then icon. It returns a binding only when all of them
 * exist; otherwise it throws a NullPointerException naming the first id that was not found. The
 * private constructor stores the views once, and getRoot returns the same LinearLayout that bind
 * received.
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
 * Binding for the offer_item layout: one offer card.
 */
public final class OfferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Clickoffer;

  @NonNull
  public final TextView Tvamount;

  @NonNull
  public final TextView Tvday;

  @NonNull
  public final TextView Tvdiscount;

  @NonNull
  public final TextView Tvtext;

  @NonNull
  public final TextView Tvtitle;

  @NonNull
  public final ImageView icon;

  /**
   * Reached only from bind, after every view argument has passed its null check.
   */
  private OfferItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Clickoffer,
      @NonNull TextView Tvamount, @NonNull TextView Tvday, @NonNull TextView Tvdiscount,
      @NonNull TextView Tvtext, @NonNull TextView Tvtitle, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.Clickoffer = Clickoffer;
    this.Tvamount = Tvamount;
    this.Tvday = Tvday;
    this.Tvdiscount = Tvdiscount;
    this.Tvtext = Tvtext;
    this.Tvtitle = Tvtitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, for callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is left to the explicit addView, so
    // it happens after inflation and only when attachToParent is true.
    View root = inflater.inflate(R.layout.offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block lets each failed lookup jump straight past the return to the shared error
    // code. Only a complete set of seven views reaches the constructor.
    missingId: {
      id = R.id.Clickoffer;
      LinearLayout Clickoffer = ViewBindings.findChildViewById(rootView, id);
      if (Clickoffer == null) {
        break missingId;
      }

      id = R.id.Tvamount;
      TextView Tvamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount == null) {
        break missingId;
      }

      id = R.id.Tvday;
      TextView Tvday = ViewBindings.findChildViewById(rootView, id);
      if (Tvday == null) {
        break missingId;
      }

      id = R.id.Tvdiscount;
      TextView Tvdiscount = ViewBindings.findChildViewById(rootView, id);
      if (Tvdiscount == null) {
        break missingId;
      }

      id = R.id.Tvtext;
      TextView Tvtext = ViewBindings.findChildViewById(rootView, id);
      if (Tvtext == null) {
        break missingId;
      }

      id = R.id.Tvtitle;
      TextView Tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (Tvtitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind expects the root of offer_item itself, not some
      // other view holding these ids.
      return new OfferItemBinding((LinearLayout) rootView, Clickoffer, Tvamount, Tvday, Tvdiscount,
          Tvtext, Tvtitle, icon);
    }
    // Because id is updated before each lookup, it names the child that failed. If only icon is
    // absent, the message carries the full resource name of R.id.icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
