/*
 * Binds the activity_editcustomer layout to typed final fields: two EditText views, two TextView
 * views, one ImageView and an inner LinearLayout, all under a LinearLayout root. The inflate
 * methods create the view tree and hand it to bind, and a caller holding its own inflated root can
 * call bind directly. bind confirms that each required child exists before building the instance.
 * Construction happens only inside bind, so the fields are set once and never change.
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

public final class ActivityEditcustomerBinding implements ViewBinding {
  /**
   * The layout root; main refers to this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Edname;

  @NonNull
  public final EditText Edphone;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final TextView Submit;

  @NonNull
  public final TextView Title;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final LinearLayout main;

  private ActivityEditcustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText Edname,
      @NonNull EditText Edphone, @NonNull LinearLayout MainLayout, @NonNull TextView Submit,
      @NonNull TextView Title, @NonNull ImageView Toolback, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Edname = Edname;
    this.Edphone = Edphone;
    this.MainLayout = MainLayout;
    this.Submit = Submit;
    this.Title = Title;
    this.Toolback = Toolback;
    this.main = main;
  }

  /**
   * Gives back the root stored at construction, which is the same object as main.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditcustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument form passes no parent, so the root stays detached and its XML layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditcustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of being passed to inflate. With a null
    // parent and a true flag, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_editcustomer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditcustomerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.Edname;
      // Lookups run in the order Edname, Edphone, MainLayout, Submit, Title, Toolback. The first
      // one that returns null ends the block with id still set to it.
      EditText Edname = ViewBindings.findChildViewById(rootView, id);
      if (Edname == null) {
        break missingId;
      }

      id = R.id.Edphone;
      EditText Edphone = ViewBindings.findChildViewById(rootView, id);
      if (Edphone == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      LinearLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.Submit;
      TextView Submit = ViewBindings.findChildViewById(rootView, id);
      if (Submit == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      // The root is reused as main. A root that is not a LinearLayout throws ClassCastException
      // here, after all six lookups pass.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityEditcustomerBinding((LinearLayout) rootView, Edname, Edphone, MainLayout,
          Submit, Title, Toolback, main);
    }
    // Turns the failing id into its resource name. For example, a missing Edphone yields a message
    // ending in id/Edphone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
