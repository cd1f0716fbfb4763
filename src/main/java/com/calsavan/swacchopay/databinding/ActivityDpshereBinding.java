/*
 * Holds typed references to the views of the activity_dpshere layout. inflate builds the layout
 * and hands its root to bind, which finds each required child by id and passes them to the private
 * constructor. If any child is absent, bind throws a NullPointerException naming it, so a returned
 * binding always has every field set. The root view doubles as the main field.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

/**
 * Holds the views of activity_dpshere: monthly amount, term, PIN and the open button.
 */
public final class ActivityDpshereBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Confirm;

  @NonNull
  public final EditText Edamount;

  @NonNull
  public final EditText Edpassword;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The same object as rootView, exposed under the layout's own id.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityDpshereBinding(@NonNull LinearLayout rootView, @NonNull TextView Confirm, @NonNull EditText Edamount, @NonNull EditText Edpassword, @NonNull ImageView Toolback, @NonNull RadioGroup radioGroup, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Confirm = Confirm;
    this.Edamount = Edamount;
    this.Edpassword = Edpassword;
    this.Toolback = Toolback;
    this.radioGroup = radioGroup;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDpshereBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDpshereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand afterwards, since inflating with attach true
    // would return the parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_dpshere, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDpshereBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a lookup that fails breaks out with id still set to that view, skipping the
    // return.
    missingId: {
      id = R.id.Confirm;
      TextView Confirm = ViewBindings.findChildViewById(rootView, id);
      if (Confirm == null) {
        break missingId;
      }

      id = R.id.Edamount;
      EditText Edamount = ViewBindings.findChildViewById(rootView, id);
      if (Edamount == null) {
        break missingId;
      }

      id = R.id.Edpassword;
      EditText Edpassword = ViewBindings.findChildViewById(rootView, id);
      if (Edpassword == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityDpshereBinding((LinearLayout) rootView, Confirm, Edamount, Edpassword, Toolback, radioGroup, main);
    }
    // getResourceName turns the saved id into a readable name such as package:id/Edamount for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
