/*
 * Holds references to the ten required children of the activity_fdrhere layout plus its
 * LinearLayout root. Among the children are an EditText, a CheckBox and a ShapeableImageView. Both
 * inflate overloads create the view tree without attaching it through the inflater and then call
 * bind. bind resolves each child by id in a fixed order and refuses to build a partial binding.
 * The class sets no listeners or view state, so any link between the CheckBox and the Confirm view
 * belongs to the caller.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityFdrhereBinding implements ViewBinding {
  /**
   * The layout root, also exposed as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Confirm;

  @NonNull
  public final EditText Edpassword;

  @NonNull
  public final ShapeableImageView Profile;

  @NonNull
  public final ImageView Toolback;

  /**
   * Tvamount and Tvamounts are separate views with separate ids, so swapping the two puts text in
   * the wrong place.
   */
  @NonNull
  public final TextView Tvamount;

  @NonNull
  public final TextView Tvamounts;

  @NonNull
  public final TextView Tvday;

  @NonNull
  public final TextView Tvname;

  @NonNull
  public final TextView Tvnumber;

  /**
   * The only field starting in lower case; bind looks it up as R.id.checkBox with that exact
   * casing.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout main;

  private ActivityFdrhereBinding(@NonNull LinearLayout rootView, @NonNull TextView Confirm,
      @NonNull EditText Edpassword, @NonNull ShapeableImageView Profile,
      @NonNull ImageView Toolback, @NonNull TextView Tvamount, @NonNull TextView Tvamounts,
      @NonNull TextView Tvday, @NonNull TextView Tvname, @NonNull TextView Tvnumber,
      @NonNull CheckBox checkBox, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Confirm = Confirm;
    this.Edpassword = Edpassword;
    this.Profile = Profile;
    this.Toolback = Toolback;
    this.Tvamount = Tvamount;
    this.Tvamounts = Tvamounts;
    this.Tvday = Tvday;
    this.Tvname = Tvname;
    this.Tvnumber = Tvnumber;
    this.checkBox = checkBox;
    this.main = main;
  }

  /**
   * Returns the root that bind checked was a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFdrhereBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned tree is detached and its root layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFdrhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. If attachToParent is true, the root is added
    // below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_fdrhere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFdrhereBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.Confirm;
      // Checks run from Confirm through checkBox in field order. When a view is missing, only the
      // first missing one is reported, and the views after it are not looked up.
      TextView Confirm = ViewBindings.findChildViewById(rootView, id);
      if (Confirm == null) {
        break missingId;
      }

      id = R.id.Edpassword;
      EditText Edpassword = ViewBindings.findChildViewById(rootView, id);
      if (Edpassword == null) {
        break missingId;
      }

      id = R.id.Profile;
      // The generic lookup casts to ShapeableImageView on assignment. A view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      ShapeableImageView Profile = ViewBindings.findChildViewById(rootView, id);
      if (Profile == null) {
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

      id = R.id.Tvamounts;
      TextView Tvamounts = ViewBindings.findChildViewById(rootView, id);
      if (Tvamounts == null) {
        break missingId;
      }

      id = R.id.Tvday;
      TextView Tvday = ViewBindings.findChildViewById(rootView, id);
      if (Tvday == null) {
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

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // main is the root itself, cast once all ten lookups have passed. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      // rootView fills two parameters: the root and main.
      return new ActivityFdrhereBinding((LinearLayout) rootView, Confirm, Edpassword, Profile,
          Toolback, Tvamount, Tvamounts, Tvday, Tvname, Tvnumber, checkBox, main);
    }
    // Maps the id of the first missing view to its resource name. For example, a missing
    // Edpassword gives a message ending in id/Edpassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
