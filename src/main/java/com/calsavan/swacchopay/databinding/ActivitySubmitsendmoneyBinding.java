/*
 * Gives typed access to the views of the screen that confirms a money transfer: a password field,
 * amount, cost, commission and total texts, a progress bar and several containers, under a
 * LinearLayout root. The inflate methods inflate the layout resource and pass the tree to bind.
 * bind looks up each required id below the root in a fixed order and constructs the binding only
 * when all are present, otherwise throwing with the name of the first id that was not found.
 * Callers then reach each view through its public final field and the root through getRoot.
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
 * Holds references only; filling the amount, commission and total texts is left to whoever owns
 * the binding.
 */
public final class ActivitySubmitsendmoneyBinding implements ViewBinding {
  /**
   * Same object as main, exposed through getRoot as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Edpassword;

  /**
   * A LinearLayout container, looked up separately from the Nextstep text view.
   */
  @NonNull
  public final LinearLayout Netxlayout;

  @NonNull
  public final TextView Nextstep;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvamount;

  @NonNull
  public final TextView Tvcomiss;

  @NonNull
  public final TextView Tvcomission;

  @NonNull
  public final TextView Tvcost;

  @NonNull
  public final TextView Tvdisplayamount;

  @NonNull
  public final TextView Tvphone;

  @NonNull
  public final TextView Tvtitle;

  @NonNull
  public final TextView Tvtotal;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutanim;

  /**
   * The root itself, not a child view; equal to rootView.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * A plain android.widget.ProgressBar, unlike the Lottie view the signup binding uses under the
   * same id name.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so only bind creates instances, after each view has been found non-null.
   */
  private ActivitySubmitsendmoneyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText Edpassword, @NonNull LinearLayout Netxlayout, @NonNull TextView Nextstep,
      @NonNull ImageView Toolback, @NonNull TextView Tvamount, @NonNull TextView Tvcomiss,
      @NonNull TextView Tvcomission, @NonNull TextView Tvcost, @NonNull TextView Tvdisplayamount,
      @NonNull TextView Tvphone, @NonNull TextView Tvtitle, @NonNull TextView Tvtotal,
      @NonNull ImageView icon, @NonNull LinearLayout layoutanim, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.Edpassword = Edpassword;
    this.Netxlayout = Netxlayout;
    this.Nextstep = Nextstep;
    this.Toolback = Toolback;
    this.Tvamount = Tvamount;
    this.Tvcomiss = Tvcomiss;
    this.Tvcomission = Tvcomission;
    this.Tvcost = Tvcost;
    this.Tvdisplayamount = Tvdisplayamount;
    this.Tvphone = Tvphone;
    this.Tvtitle = Tvtitle;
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

  /**
   * With no parent the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ActivitySubmitsendmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitsendmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply matching layout params while the
    // inflater still returns the layout root, which bind requires.
    View root = inflater.inflate(R.layout.activity_submitsendmoney, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitsendmoneyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    // The lookups below run in the order written, and id is overwritten just before each one, so
    // at any break it names the view that failed.
    missingId: {
      id = R.id.Edpassword;
      EditText Edpassword = ViewBindings.findChildViewById(rootView, id);
      if (Edpassword == null) {
        break missingId;
      }

      id = R.id.Netxlayout;
      // The generic lookup casts to LinearLayout; a view of another class under this id throws
      // ClassCastException here instead of reaching the missing-view path.
      LinearLayout Netxlayout = ViewBindings.findChildViewById(rootView, id);
      if (Netxlayout == null) {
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

      id = R.id.Tvcomiss;
      TextView Tvcomiss = ViewBindings.findChildViewById(rootView, id);
      if (Tvcomiss == null) {
        break missingId;
      }

      id = R.id.Tvcomission;
      TextView Tvcomission = ViewBindings.findChildViewById(rootView, id);
      if (Tvcomission == null) {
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

      id = R.id.Tvphone;
      TextView Tvphone = ViewBindings.findChildViewById(rootView, id);
      if (Tvphone == null) {
        break missingId;
      }

      id = R.id.Tvtitle;
      TextView Tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (Tvtitle == null) {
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

      // The root is cast instead of searched, because findChildViewById only examines views below
      // the root.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The second cast of the root fills rootView, so rootView and main refer to one object.
      return new ActivitySubmitsendmoneyBinding((LinearLayout) rootView, Edpassword, Netxlayout,
          Nextstep, Toolback, Tvamount, Tvcomiss, Tvcomission, Tvcost, Tvdisplayamount, Tvphone,
          Tvtitle, Tvtotal, icon, layoutanim, main, progressBar);
    }
    // If, for example, Tvcomission were the first view absent, id would still hold
    // R.id.Tvcomission and the full resource name ends in id/Tvcomission.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
