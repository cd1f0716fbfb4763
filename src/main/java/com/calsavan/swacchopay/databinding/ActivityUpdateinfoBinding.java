/*
 * Exposes the activity_updateinfo layout as typed fields covering a text field, a radio group with
 * two radio buttons, two image views, a progress bar, a nested LinearLayout and three text views.
 * inflate builds the tree and passes its root to bind, which looks up eleven children by id, casts
 * the root for main and hands all of them to the private constructor. The lookups run in a fixed
 * order, and the first one that returns null ends bind with a NullPointerException naming that id.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

/**
 * Holds the views of activity_updateinfo; bind either fills every field or throws, so no field is
 * null.
 */
public final class ActivityUpdateinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Edname;

  @NonNull
  public final TextView Pickimage;

  @NonNull
  public final ImageView Profile;

  @NonNull
  public final LinearLayout Selectbirthday;

  @NonNull
  public final TextView Submit;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvbirthday;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * radioButton1, radioButton2 and radioGroup come from three separate lookups; bind does not
   * check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument;
   * the arguments are positional, so swapping two of the same type would compile yet bind the
   * wrong views.
   */
  private ActivityUpdateinfoBinding(@NonNull LinearLayout rootView, @NonNull EditText Edname,
      @NonNull TextView Pickimage, @NonNull ImageView Profile,
      @NonNull LinearLayout Selectbirthday, @NonNull TextView Submit, @NonNull ImageView Toolback,
      @NonNull TextView Tvbirthday, @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.Edname = Edname;
    this.Pickimage = Pickimage;
    this.Profile = Profile;
    this.Selectbirthday = Selectbirthday;
    this.Submit = Submit;
    this.Toolback = Toolback;
    this.Tvbirthday = Tvbirthday;
    this.main = main;
    this.progressBar = progressBar;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the new root; the parent, if any, supplies layout
    // params only.
    View root = inflater.inflate(R.layout.activity_updateinfo, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A successful run returns from inside this labeled block, so the code after it runs only
    // after a break, with id naming the failed lookup.
    missingId: {
      id = R.id.Edname;
      EditText Edname = ViewBindings.findChildViewById(rootView, id);
      if (Edname == null) {
        break missingId;
      }

      id = R.id.Pickimage;
      TextView Pickimage = ViewBindings.findChildViewById(rootView, id);
      if (Pickimage == null) {
        break missingId;
      }

      id = R.id.Profile;
      ImageView Profile = ViewBindings.findChildViewById(rootView, id);
      if (Profile == null) {
        break missingId;
      }

      id = R.id.Selectbirthday;
      LinearLayout Selectbirthday = ViewBindings.findChildViewById(rootView, id);
      if (Selectbirthday == null) {
        break missingId;
      }

      id = R.id.Submit;
      TextView Submit = ViewBindings.findChildViewById(rootView, id);
      if (Submit == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.Tvbirthday;
      TextView Tvbirthday = ViewBindings.findChildViewById(rootView, id);
      if (Tvbirthday == null) {
        break missingId;
      }

      // The root is not searched for, so a wrong root type shows up as ClassCastException here
      // rather than as a missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // Checked last, so if both radioGroup and, for example, Edname are missing, the message
      // names Edname.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new ActivityUpdateinfoBinding((LinearLayout) rootView, Edname, Pickimage, Profile,
          Selectbirthday, Submit, Toolback, Tvbirthday, main, progressBar, radioButton1,
          radioButton2, radioGroup);
    }
    // getResourceName converts the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
