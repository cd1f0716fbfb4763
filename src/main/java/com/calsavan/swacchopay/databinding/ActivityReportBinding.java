/*
 * Wraps the view tree of the activity_report layout so callers reach its children through typed
 * final fields instead of repeated lookups. Both inflate overloads build the tree and pass its
 * root to bind, which finds eight children by id, takes the root itself as main and calls the
 * private constructor with everything it found. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a caller never receives a partly filled
 * binding. getRoot returns the same root that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

/**
 * Binding for the activity_report layout: the customer report screen; TvNAME and Tvname are two
 * different views. main is the root itself, not a looked-up child.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * Same object as main; kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView TvNAME;

  @NonNull
  public final TextView Tvamount;

  @NonNull
  public final TextView Tvdebo;

  @NonNull
  public final TextView Tvname;

  @NonNull
  public final TextView Tvpabo;

  @NonNull
  public final TextView Tvtitle;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView Toolback,
      @NonNull TextView TvNAME, @NonNull TextView Tvamount, @NonNull TextView Tvdebo,
      @NonNull TextView Tvname, @NonNull TextView Tvpabo, @NonNull TextView Tvtitle,
      @NonNull LinearLayout main, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.Toolback = Toolback;
    this.TvNAME = TvNAME;
    this.Tvamount = Tvamount;
    this.Tvdebo = Tvdebo;
    this.Tvname = Tvname;
    this.Tvpabo = Tvpabo;
    this.Tvtitle = Tvtitle;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params, and false keeps addView from being
    // called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested here, because the inflater would then return the parent instead
    // of the new root that bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // Attaching by hand keeps the returned binding tied to the new root; passing true with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.TvNAME;
      TextView TvNAME = ViewBindings.findChildViewById(rootView, id);
      if (TvNAME == null) {
        break missingId;
      }

      id = R.id.Tvamount;
      TextView Tvamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount == null) {
        break missingId;
      }

      id = R.id.Tvdebo;
      TextView Tvdebo = ViewBindings.findChildViewById(rootView, id);
      if (Tvdebo == null) {
        break missingId;
      }

      id = R.id.Tvname;
      TextView Tvname = ViewBindings.findChildViewById(rootView, id);
      if (Tvname == null) {
        break missingId;
      }

      id = R.id.Tvpabo;
      TextView Tvpabo = ViewBindings.findChildViewById(rootView, id);
      if (Tvpabo == null) {
        break missingId;
      }

      id = R.id.Tvtitle;
      TextView Tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (Tvtitle == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root view.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast again for the private field; a root that is not a LinearLayout has
      // already thrown ClassCastException at the cast for main, before recyclerView was looked up.
      return new ActivityReportBinding((LinearLayout) rootView, Toolback, TvNAME, Tvamount, Tvdebo,
          Tvname, Tvpabo, Tvtitle, main, recyclerView);
    }
    // Only a break reaches here, so id holds the failing lookup; getResourceName turns that
    // integer into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
