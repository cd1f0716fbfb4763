/*
 * Binds the activity_addcustomer layout: the Edname, Edphone and Edamount entry fields, the
 * Addcustomer and Title text views, the Toolbar image, an inner MainLayout and the root as main.
 * inflate creates the root and passes it to bind. bind resolves the seven children in order and
 * calls the private constructor only after all of them exist. The resulting fields cannot change
 * afterwards.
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

public final class ActivityAddcustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Addcustomer;

  @NonNull
  public final EditText Edamount;

  @NonNull
  public final EditText Edname;

  @NonNull
  public final EditText Edphone;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final TextView Title;

  @NonNull
  public final ImageView Toolbar;

  /**
   * Same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityAddcustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Addcustomer, @NonNull EditText Edamount, @NonNull EditText Edname,
      @NonNull EditText Edphone, @NonNull LinearLayout MainLayout, @NonNull TextView Title,
      @NonNull ImageView Toolbar, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Addcustomer = Addcustomer;
    this.Edamount = Edamount;
    this.Edname = Edname;
    this.Edphone = Edphone;
    this.MainLayout = MainLayout;
    this.Title = Title;
    this.Toolbar = Toolbar;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddcustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout attributes get no parent
    // to generate parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddcustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the new root instead of parent, which bind requires;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_addcustomer, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddcustomerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.Addcustomer;
      TextView Addcustomer = ViewBindings.findChildViewById(rootView, id);
      if (Addcustomer == null) {
        break missingId;
      }

      id = R.id.Edamount;
      EditText Edamount = ViewBindings.findChildViewById(rootView, id);
      if (Edamount == null) {
        break missingId;
      }

      id = R.id.Edname;
      EditText Edname = ViewBindings.findChildViewById(rootView, id);
      if (Edname == null) {
        break missingId;
      }

      id = R.id.Edphone;
      EditText Edphone = ViewBindings.findChildViewById(rootView, id);
      if (Edphone == null) {
        break missingId;
      }

      // The generic lookup casts without a check, so a view of another type under this ID fails
      // here with ClassCastException rather than with the missing-view error.
      id = R.id.MainLayout;
      LinearLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.Toolbar;
      ImageView Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAddcustomerBinding((LinearLayout) rootView, Addcustomer, Edamount, Edname,
          Edphone, MainLayout, Title, Toolbar, main);
    }
    // With Addcustomer through Title found and Toolbar absent, id is R.id.Toolbar here, and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
