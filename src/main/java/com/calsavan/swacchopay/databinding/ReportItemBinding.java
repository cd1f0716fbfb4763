/*
 * Binds the report_item layout, one customer report entry, to five text views and its LinearLayout
 * root. inflate builds the views from the layout and calls bind. bind searches the root's
 * descendants for Tvdebo, Tvdetails, Tvpabo, Tvtime and Tvtitle in that order. A complete set
 * becomes a binding; the first absent id stops the search and is reported in a
 * NullPointerException. The fields are final, so the binding keeps the same views for as long as
 * it is held.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

/**
 * Binding for the report_item layout: one entry of a customer report.
 */
public final class ReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Tvdebo;

  @NonNull
  public final TextView Tvdetails;

  @NonNull
  public final TextView Tvpabo;

  @NonNull
  public final TextView Tvtime;

  @NonNull
  public final TextView Tvtitle;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private ReportItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Tvdebo,
      @NonNull TextView Tvdetails, @NonNull TextView Tvpabo, @NonNull TextView Tvtime,
      @NonNull TextView Tvtitle) {
    this.rootView = rootView;
    this.Tvdebo = Tvdebo;
    this.Tvdetails = Tvdetails;
    this.Tvpabo = Tvpabo;
    this.Tvtime = Tvtime;
    this.Tvtitle = Tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is left to place the returned root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. attachToParent only decides whether the root is added to
    // parent before bind runs.
    View root = inflater.inflate(R.layout.report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each step sets id, looks the child up and breaks on null. Reaching the return therefore
    // means all five text views were found.
    missingId: {
      id = R.id.Tvdebo;
      TextView Tvdebo = ViewBindings.findChildViewById(rootView, id);
      if (Tvdebo == null) {
        break missingId;
      }

      id = R.id.Tvdetails;
      TextView Tvdetails = ViewBindings.findChildViewById(rootView, id);
      if (Tvdetails == null) {
        break missingId;
      }

      id = R.id.Tvpabo;
      TextView Tvpabo = ViewBindings.findChildViewById(rootView, id);
      if (Tvpabo == null) {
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

      // The root is cast to LinearLayout, so passing any other view type to bind throws
      // ClassCastException.
      return new ReportItemBinding((LinearLayout) rootView, Tvdebo, Tvdetails, Tvpabo, Tvtime,
          Tvtitle);
    }
    // For example, if Tvdebo and Tvdetails are found but Tvpabo is not, id is R.id.Tvpabo here and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
