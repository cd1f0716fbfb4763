/*
 * Collects the views of activity_rechagecontinue into final fields: the root LinearLayout plus
 * thirteen descendants, among them an EditText, eight TextViews, two ImageViews, a nested
 * LinearLayout and a ProgressBar. inflate builds the tree and passes it to bind; bind resolves the
 * ids in field-name order, casts the root for main along the way, and calls the private
 * constructor only when every lookup succeeds. A single missing id aborts the whole binding with
 * an exception naming that id.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

/**
 * Binding for the activity_rechagecontinue layout: the recharge confirmation screen; progressBar is
 * a plain ProgressBar set by progress. main is the root itself, not a looked-up child.
 */
public final class ActivityRechagecontinueBinding implements ViewBinding {
  /**
   * Identical to main; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Edpassword;

  @NonNull
  public final TextView Nextstep;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvamount;

  @NonNull
  public final TextView Tvcommission;

  @NonNull
  public final TextView Tvcost;

  @NonNull
  public final TextView Tvdisplayamount;

  @NonNull
  public final TextView Tvname;

  @NonNull
  public final TextView Tvnumber;

  @NonNull
  public final TextView Tvtotal;

  @NonNull
  public final ImageView icon;

  /**
   * A LinearLayout found by id beneath the root, distinct from main, which is the root.
   */
  @NonNull
  public final LinearLayout layoutanim;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Arguments mirror the field order; bind passes rootView and main as the same cast object.
   */
  private ActivityRechagecontinueBinding(@NonNull LinearLayout rootView,
      @NonNull EditText Edpassword, @NonNull TextView Nextstep, @NonNull ImageView Toolback,
      @NonNull TextView Tvamount, @NonNull TextView Tvcommission, @NonNull TextView Tvcost,
      @NonNull TextView Tvdisplayamount, @NonNull TextView Tvname, @NonNull TextView Tvnumber,
      @NonNull TextView Tvtotal, @NonNull ImageView icon, @NonNull LinearLayout layoutanim,
      @NonNull LinearLayout main, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.Edpassword = Edpassword;
    this.Nextstep = Nextstep;
    this.Toolback = Toolback;
    this.Tvamount = Tvamount;
    this.Tvcommission = Tvcommission;
    this.Tvcost = Tvcost;
    this.Tvdisplayamount = Tvdisplayamount;
    this.Tvname = Tvname;
    this.Tvnumber = Tvnumber;
    this.Tvtotal = Tvtotal;
    this.icon = icon;
    this.layoutanim = layoutanim;
    this.main = main;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechagecontinueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechagecontinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root; with true it would return
    // parent, which bind cannot bind.
    View root = inflater.inflate(R.layout.activity_rechagecontinue, parent, false);
    if (attachToParent) {
      // Attaches by hand only after inflation; parent must be non-null whenever attachToParent is
      // true, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechagecontinueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Breaking out of this label is the single failure route: it skips the constructor and reaches
    // the lines below with id fixed at the failed lookup.
    missingId: {
      id = R.id.Edpassword;
      // findChildViewById looks only beneath rootView; a match of the wrong class throws
      // ClassCastException at this assignment rather than breaking out.
      EditText Edpassword = ViewBindings.findChildViewById(rootView, id);
      if (Edpassword == null) {
        break missingId;
      }

      id = R.id.Nextstep;
      TextView Nextstep = ViewBindings.findChildViewById(rootView, id);
      if (Nextstep == null) {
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

      id = R.id.Tvcommission;
      TextView Tvcommission = ViewBindings.findChildViewById(rootView, id);
      if (Tvcommission == null) {
        break missingId;
      }

      id = R.id.Tvcost;
      TextView Tvcost = ViewBindings.findChildViewById(rootView, id);
      if (Tvcost == null) {
        break missingId;
      }

      id = R.id.Tvdisplayamount;
      TextView Tvdisplayamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvdisplayamount == null) {
        break missingId;
      }

      id = R.id.Tvname;
      TextView Tvname = ViewBindings.findChildViewById(rootView, id);
      if (Tvname == null) {
        break missingId;
      }

      id = R.id.Tvnumber;
      TextView Tvnumber = ViewBindings.findChildViewById(rootView, id);
      if (Tvnumber == null) {
        break missingId;
      }

      id = R.id.Tvtotal;
      TextView Tvtotal = ViewBindings.findChildViewById(rootView, id);
      if (Tvtotal == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutanim;
      LinearLayout layoutanim = ViewBindings.findChildViewById(rootView, id);
      if (layoutanim == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root view.
      LinearLayout main = (LinearLayout) rootView;

      // Checked after main's cast, following the fields' name order, so a root that is not a
      // LinearLayout throws ClassCastException before a missing progressBar can be reported.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityRechagecontinueBinding((LinearLayout) rootView, Edpassword, Nextstep,
          Toolback, Tvamount, Tvcommission, Tvcost, Tvdisplayamount, Tvname, Tvnumber, Tvtotal,
          icon, layoutanim, main, progressBar);
    }
    // With Tvcost and icon both absent, id stops at R.id.Tvcost and the message carries that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from inflate too, so a layout lacking any required id fails at binding rather than on
    // later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
