/*
 * Gives typed access to the views of the activity_islamibank layout, including the labels and
 * icons around the input fields. inflate creates the layout and passes its root to bind, which
 * fetches each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The root LinearLayout is held both as rootView and as main, so a layout whose
 * root is another type fails in bind with a ClassCastException.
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

/**
 * Holds the views of R.layout.activity_islamibank: account, holder, branch and amount fields, all required.
 */
public final class ActivityIslamibankBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot for setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Edaccountnumber;

  @NonNull
  public final EditText Edamount;

  @NonNull
  public final EditText Edbranchname;

  @NonNull
  public final EditText Edholdername;

  @NonNull
  public final TextView Nextstep;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvcharge;

  @NonNull
  public final TextView Tvdisplayamount;

  @NonNull
  public final TextView Tvtext;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Private; only bind calls it, once every child has been found, which is why every field can be
   * marked NonNull.
   */
  private ActivityIslamibankBinding(@NonNull LinearLayout rootView,
      @NonNull EditText Edaccountnumber, @NonNull EditText Edamount, @NonNull EditText Edbranchname,
      @NonNull EditText Edholdername, @NonNull TextView Nextstep, @NonNull ImageView Toolback,
      @NonNull TextView Tvcharge, @NonNull TextView Tvdisplayamount, @NonNull TextView Tvtext,
      @NonNull ImageView icon, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Edaccountnumber = Edaccountnumber;
    this.Edamount = Edamount;
    this.Edbranchname = Edbranchname;
    this.Edholdername = Edholdername;
    this.Nextstep = Nextstep;
    this.Toolback = Toolback;
    this.Tvcharge = Tvcharge;
    this.Tvdisplayamount = Tvdisplayamount;
    this.Tvtext = Tvtext;
    this.icon = icon;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIslamibankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIslamibankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so root is always the layout itself even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_islamibank, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIslamibankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order below; id is updated before each so the error after the block can
      // name the view that was missing.
      id = R.id.Edaccountnumber;
      EditText Edaccountnumber = ViewBindings.findChildViewById(rootView, id);
      if (Edaccountnumber == null) {
        break missingId;
      }

      id = R.id.Edamount;
      EditText Edamount = ViewBindings.findChildViewById(rootView, id);
      if (Edamount == null) {
        break missingId;
      }

      id = R.id.Edbranchname;
      EditText Edbranchname = ViewBindings.findChildViewById(rootView, id);
      if (Edbranchname == null) {
        break missingId;
      }

      id = R.id.Edholdername;
      EditText Edholdername = ViewBindings.findChildViewById(rootView, id);
      if (Edholdername == null) {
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

      id = R.id.Tvcharge;
      TextView Tvcharge = ViewBindings.findChildViewById(rootView, id);
      if (Tvcharge == null) {
        break missingId;
      }

      id = R.id.Tvdisplayamount;
      TextView Tvdisplayamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvdisplayamount == null) {
        break missingId;
      }

      id = R.id.Tvtext;
      TextView Tvtext = ViewBindings.findChildViewById(rootView, id);
      if (Tvtext == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Not looked up: main is the root, cast to LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityIslamibankBinding((LinearLayout) rootView, Edaccountnumber, Edamount,
          Edbranchname, Edholdername, Nextstep, Toolback, Tvcharge, Tvdisplayamount, Tvtext, icon,
          main);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
