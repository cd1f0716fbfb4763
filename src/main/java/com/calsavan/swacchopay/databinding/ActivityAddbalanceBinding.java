/*
 * Binds the activity_addbalance layout, holding twelve child views found by ID plus the root as
 * main in public final fields. Both inflate overloads produce the root and delegate to bind, which
 * looks up the children one by one in a fixed order. The binding is constructed only after every
 * lookup succeeds. When a lookup returns null, that child's ID is turned into its resource name
 * and thrown in a NullPointerException, so bind returns no partly filled binding.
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

public final class ActivityAddbalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Copy;

  @NonNull
  public final EditText EdTransaction;

  /**
   * Found by its own ID lookup, unlike main, which is the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvamount;

  @NonNull
  public final TextView Tvapp;

  @NonNull
  public final TextView Tvconfirm;

  @NonNull
  public final TextView Tvnumber;

  @NonNull
  public final TextView VERIFY;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityAddbalanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView Copy,
      @NonNull EditText EdTransaction, @NonNull LinearLayout MainLayout,
      @NonNull ImageView Toolback, @NonNull TextView Tvamount, @NonNull TextView Tvapp,
      @NonNull TextView Tvconfirm, @NonNull TextView Tvnumber, @NonNull TextView VERIFY,
      @NonNull ImageView close, @NonNull ImageView image, @NonNull LinearLayout main,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.Copy = Copy;
    this.EdTransaction = EdTransaction;
    this.MainLayout = MainLayout;
    this.Toolback = Toolback;
    this.Tvamount = Tvamount;
    this.Tvapp = Tvapp;
    this.Tvconfirm = Tvconfirm;
    this.Tvnumber = Tvnumber;
    this.VERIFY = VERIFY;
    this.close = close;
    this.image = image;
    this.main = main;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddbalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller is responsible for adding getRoot() to a window or
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddbalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // needs; parent still supplies layout parameters before the manual addView.
    View root = inflater.inflate(R.layout.activity_addbalance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddbalanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup skip all remaining lookups and the return in one
    // jump; control leaves the block without returning only through a break.
    missingId: {
      id = R.id.Copy;
      ImageView Copy = ViewBindings.findChildViewById(rootView, id);
      if (Copy == null) {
        break missingId;
      }

      id = R.id.EdTransaction;
      EditText EdTransaction = ViewBindings.findChildViewById(rootView, id);
      if (EdTransaction == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      LinearLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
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

      id = R.id.Tvapp;
      TextView Tvapp = ViewBindings.findChildViewById(rootView, id);
      if (Tvapp == null) {
        break missingId;
      }

      id = R.id.Tvconfirm;
      TextView Tvconfirm = ViewBindings.findChildViewById(rootView, id);
      if (Tvconfirm == null) {
        break missingId;
      }

      id = R.id.Tvnumber;
      TextView Tvnumber = ViewBindings.findChildViewById(rootView, id);
      if (Tvnumber == null) {
        break missingId;
      }

      id = R.id.VERIFY;
      TextView VERIFY = ViewBindings.findChildViewById(rootView, id);
      if (VERIFY == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast happens before the text lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if text is also missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityAddbalanceBinding((LinearLayout) rootView, Copy, EdTransaction, MainLayout,
          Toolback, Tvamount, Tvapp, Tvconfirm, Tvnumber, VERIFY, close, image, main, text);
    }
    // id holds the last ID assigned before the break; for example, with Copy through image found
    // and text missing, the message names the text resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
