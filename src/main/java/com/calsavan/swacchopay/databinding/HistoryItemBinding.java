/*
 * Binds one transaction-history row: nine text fields and an icon found by id in the row layout.
 * The caller inflates the row, optionally against a parent for layout params, and bind then runs
 * ten lookups in a fixed order. bind throws on the first absent view, so a returned binding never
 * carries a null field. The fields are final and public, so callers set text and images on the
 * views directly through the binding.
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
 * Binding for the history_item layout: one row of the transaction history.
 */
public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Tvamount;

  @NonNull
  public final TextView Tvcharge;

  @NonNull
  public final TextView Tvcontact;

  @NonNull
  public final TextView Tvnumber;

  @NonNull
  public final TextView Tvstatus;

  @NonNull
  public final TextView Tvtime;

  @NonNull
  public final TextView Tvtitle;

  @NonNull
  public final TextView Tvtrxid;

  @NonNull
  public final TextView Tvtype;

  @NonNull
  public final ImageView icon;

  /**
   * Private; bind is the sole caller and passes the ten children in the same order they are looked
   * up.
   */
  private HistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Tvamount,
      @NonNull TextView Tvcharge, @NonNull TextView Tvcontact, @NonNull TextView Tvnumber,
      @NonNull TextView Tvstatus, @NonNull TextView Tvtime, @NonNull TextView Tvtitle,
      @NonNull TextView Tvtrxid, @NonNull TextView Tvtype, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.Tvamount = Tvamount;
    this.Tvcharge = Tvcharge;
    this.Tvcontact = Tvcontact;
    this.Tvnumber = Tvnumber;
    this.Tvstatus = Tvstatus;
    this.Tvtime = Tvtime;
    this.Tvtitle = Tvtitle;
    this.Tvtrxid = Tvtrxid;
    this.Tvtype = Tvtype;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row's layout_ attributes are not turned into layout params; the
    // two-argument-plus-flag form is needed for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the inflater returns the row root itself; with true it would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Every miss below jumps to the end of this block; id is set before each lookup, so it always
    // names the view that was being searched for.
    missingId: {
      // Order matters for the error only: if Tvtrxid and icon were both absent, the eight lookups
      // before Tvtrxid pass, the jump happens there, and icon is never checked.
      id = R.id.Tvamount;
      TextView Tvamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount == null) {
        break missingId;
      }

      id = R.id.Tvcharge;
      TextView Tvcharge = ViewBindings.findChildViewById(rootView, id);
      if (Tvcharge == null) {
        break missingId;
      }

      id = R.id.Tvcontact;
      TextView Tvcontact = ViewBindings.findChildViewById(rootView, id);
      if (Tvcontact == null) {
        break missingId;
      }

      id = R.id.Tvnumber;
      TextView Tvnumber = ViewBindings.findChildViewById(rootView, id);
      if (Tvnumber == null) {
        break missingId;
      }

      id = R.id.Tvstatus;
      TextView Tvstatus = ViewBindings.findChildViewById(rootView, id);
      if (Tvstatus == null) {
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

      id = R.id.Tvtrxid;
      TextView Tvtrxid = ViewBindings.findChildViewById(rootView, id);
      if (Tvtrxid == null) {
        break missingId;
      }

      id = R.id.Tvtype;
      TextView Tvtype = ViewBindings.findChildViewById(rootView, id);
      if (Tvtype == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Assumes the row root is a LinearLayout; another root type throws a ClassCastException
      // instead of the missing-view error.
      return new HistoryItemBinding((LinearLayout) rootView, Tvamount, Tvcharge, Tvcontact,
          Tvnumber, Tvstatus, Tvtime, Tvtitle, Tvtrxid, Tvtype, icon);
    }
    // Converts the failing id to a readable name, so a missing Tvtype gives a message ending in
    // id/Tvtype.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
