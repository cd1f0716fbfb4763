/*
 * Gives typed access to the views of the send-money layout, whose root must be a LinearLayout.
 * Callers either inflate the layout resource through one of the inflate methods, which then call
 * bind, or call bind on a view tree they already hold. bind resolves each id below the root and
 * passes the views to the private constructor, so an instance exists only when every listed view
 * was found. The views are then reachable as public final fields, and the root through getRoot.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

/**
 * Only holds references; it sets no listeners and changes nothing on the views it exposes.
 */
public final class ActivitySendmoneyBinding implements ViewBinding {
  /**
   * The same object as main, kept private and handed out through getRoot as the ViewBinding
   * contract asks.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Edamount;

  @NonNull
  public final TextView Nextstep;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvamount1;

  @NonNull
  public final TextView Tvamount2;

  @NonNull
  public final TextView Tvamount3;

  @NonNull
  public final TextView Tvamount4;

  @NonNull
  public final TextView Tvnumber;

  @NonNull
  public final ImageView icon;

  /**
   * Points at the root itself rather than a child, so it is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton radioBank;

  @NonNull
  public final RadioButton radioDrive;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMain;

  /**
   * Private, so instances come only from bind, after each argument has been checked as non-null.
   */
  private ActivitySendmoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText Edamount,
      @NonNull TextView Nextstep, @NonNull ImageView Toolback, @NonNull TextView Tvamount1,
      @NonNull TextView Tvamount2, @NonNull TextView Tvamount3, @NonNull TextView Tvamount4,
      @NonNull TextView Tvnumber, @NonNull ImageView icon, @NonNull LinearLayout main,
      @NonNull RadioButton radioBank, @NonNull RadioButton radioDrive,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMain) {
    this.rootView = rootView;
    this.Edamount = Edamount;
    this.Nextstep = Nextstep;
    this.Toolback = Toolback;
    this.Tvamount1 = Tvamount1;
    this.Tvamount2 = Tvamount2;
    this.Tvamount3 = Tvamount3;
    this.Tvamount4 = Tvamount4;
    this.Tvnumber = Tvnumber;
    this.icon = icon;
    this.main = main;
    this.radioBank = radioBank;
    this.radioDrive = radioDrive;
    this.radioGroup = radioGroup;
    this.radioMain = radioMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivitySendmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies fitting layout params here; attaching is left false and done
    // just below so that bind always gets the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_sendmoney, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendmoneyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    // Lookups run in the order written, so when several views are absent only the first of them is
    // reported.
    missingId: {
      id = R.id.Edamount;
      EditText Edamount = ViewBindings.findChildViewById(rootView, id);
      if (Edamount == null) {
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

      id = R.id.Tvamount1;
      TextView Tvamount1 = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount1 == null) {
        break missingId;
      }

      id = R.id.Tvamount2;
      TextView Tvamount2 = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount2 == null) {
        break missingId;
      }

      id = R.id.Tvamount3;
      TextView Tvamount3 = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount3 == null) {
        break missingId;
      }

      id = R.id.Tvamount4;
      TextView Tvamount4 = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount4 == null) {
        break missingId;
      }

      id = R.id.Tvnumber;
      TextView Tvnumber = ViewBindings.findChildViewById(rootView, id);
      if (Tvnumber == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is taken as main without a search because findChildViewById looks only below the
      // root; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.radioBank;
      RadioButton radioBank = ViewBindings.findChildViewById(rootView, id);
      if (radioBank == null) {
        break missingId;
      }

      id = R.id.radioDrive;
      RadioButton radioDrive = ViewBindings.findChildViewById(rootView, id);
      if (radioDrive == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioMain;
      RadioButton radioMain = ViewBindings.findChildViewById(rootView, id);
      if (radioMain == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and main end up as one object.
      return new ActivitySendmoneyBinding((LinearLayout) rootView, Edamount, Nextstep, Toolback,
          Tvamount1, Tvamount2, Tvamount3, Tvamount4, Tvnumber, icon, main, radioBank, radioDrive,
          radioGroup, radioMain);
    }
    // If Tvamount3 were the first view not found, id still holds R.id.Tvamount3, and
    // getResourceName turns it into a full name such as com.calsavan.swacchopay:id/Tvamount3 for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
