/*
 * Exposes the views of the activity_paybill layout as final fields, filled once when the binding
 * is created. Both inflate overloads create the root without attaching it, optionally add it to a
 * parent, and hand it to bind. bind can also be used on a root inflated elsewhere. bind checks
 * nine child ids in a fixed order and stops at the first missing one, so an instance either has
 * every view or is never built.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

public final class ActivityPaybillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Acoounttitle;

  @NonNull
  public final TextView Contacttitle;

  @NonNull
  public final EditText Edaccount;

  @NonNull
  public final EditText Edamount;

  @NonNull
  public final EditText Edcontact;

  @NonNull
  public final TextView Nextstep;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvtitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout main;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityPaybillBinding(@NonNull LinearLayout rootView, @NonNull TextView Acoounttitle,
      @NonNull TextView Contacttitle, @NonNull EditText Edaccount, @NonNull EditText Edamount,
      @NonNull EditText Edcontact, @NonNull TextView Nextstep, @NonNull ImageView Toolback,
      @NonNull TextView Tvtitle, @NonNull ImageView image, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Acoounttitle = Acoounttitle;
    this.Contacttitle = Contacttitle;
    this.Edaccount = Edaccount;
    this.Edamount = Edamount;
    this.Edcontact = Edcontact;
    this.Nextstep = Nextstep;
    this.Toolback = Toolback;
    this.Tvtitle = Tvtitle;
    this.image = image;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container layout params to apply, and the root stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaybillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block with break skips the return and falls through to the throw. id
    // holds the id of the last lookup tried, so if Edamount is the first null, the message names
    // the Edamount resource and not an earlier one.
    missingId: {
      id = R.id.Acoounttitle;
      // findChildViewById returns a generic type. If the view under this id is not a TextView, the
      // implicit cast throws ClassCastException here instead of returning null.
      TextView Acoounttitle = ViewBindings.findChildViewById(rootView, id);
      if (Acoounttitle == null) {
        break missingId;
      }

      id = R.id.Contacttitle;
      TextView Contacttitle = ViewBindings.findChildViewById(rootView, id);
      if (Contacttitle == null) {
        break missingId;
      }

      id = R.id.Edaccount;
      EditText Edaccount = ViewBindings.findChildViewById(rootView, id);
      if (Edaccount == null) {
        break missingId;
      }

      id = R.id.Edamount;
      EditText Edamount = ViewBindings.findChildViewById(rootView, id);
      if (Edamount == null) {
        break missingId;
      }

      id = R.id.Edcontact;
      EditText Edcontact = ViewBindings.findChildViewById(rootView, id);
      if (Edcontact == null) {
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

      id = R.id.Tvtitle;
      TextView Tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (Tvtitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the main view. If the root is not a
      // LinearLayout, this cast throws ClassCastException after all nine lookups have passed.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityPaybillBinding((LinearLayout) rootView, Acoounttitle, Contacttitle,
          Edaccount, Edamount, Edcontact, Nextstep, Toolback, Tvtitle, image, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
