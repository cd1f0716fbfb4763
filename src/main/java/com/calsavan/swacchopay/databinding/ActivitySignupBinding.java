/*
 * Gives typed access to the views of the signup layout, with a LinearLayout root. The inflate
 * methods turn the layout resource into a view tree and pass it to bind, which resolves each
 * required id below the root and builds the binding through the private constructor only when all
 * of them were found. If any view is missing, bind throws instead, naming the first absent id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calsavan.swacchopay.R;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Same object as main; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EdPhone;

  @NonNull
  public final EditText Edname;

  @NonNull
  public final EditText Edpassword;

  @NonNull
  public final EditText Edrefercode;

  /**
   * A LinearLayout rather than a text widget, so callers treat it as a container.
   */
  @NonNull
  public final LinearLayout Singup;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvlabel;

  @NonNull
  public final TextView Tvsingup;

  @NonNull
  public final LinearLayout main;

  /**
   * A Lottie animation view from the com.airbnb.lottie library, not an android.widget.ProgressBar,
   * despite the field name.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Private; bind is the only path that creates an instance.
   */
  private ActivitySignupBinding(@NonNull LinearLayout rootView, @NonNull EditText EdPhone,
      @NonNull EditText Edname, @NonNull EditText Edpassword, @NonNull EditText Edrefercode,
      @NonNull LinearLayout Singup, @NonNull ImageView Toolback, @NonNull TextView Tvlabel,
      @NonNull TextView Tvsingup, @NonNull LinearLayout main,
      @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.EdPhone = EdPhone;
    this.Edname = Edname;
    this.Edpassword = Edpassword;
    this.Edrefercode = Edrefercode;
    this.Singup = Singup;
    this.Toolback = Toolback;
    this.Tvlabel = Tvlabel;
    this.Tvsingup = Tvsingup;
    this.main = main;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout params, and the root is returned detached.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToRoot stays false so that the
    // returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // True here needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    // The order of the lookups below decides which id is reported when more than one view is
    // absent.
    missingId: {
      id = R.id.EdPhone;
      EditText EdPhone = ViewBindings.findChildViewById(rootView, id);
      if (EdPhone == null) {
        break missingId;
      }

      id = R.id.Edname;
      EditText Edname = ViewBindings.findChildViewById(rootView, id);
      if (Edname == null) {
        break missingId;
      }

      id = R.id.Edpassword;
      EditText Edpassword = ViewBindings.findChildViewById(rootView, id);
      if (Edpassword == null) {
        break missingId;
      }

      id = R.id.Edrefercode;
      EditText Edrefercode = ViewBindings.findChildViewById(rootView, id);
      if (Edrefercode == null) {
        break missingId;
      }

      id = R.id.Singup;
      // findChildViewById is generic and casts to the variable's type, so a view of another class
      // under this id fails here with ClassCastException rather than returning null.
      LinearLayout Singup = ViewBindings.findChildViewById(rootView, id);
      if (Singup == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.Tvlabel;
      TextView Tvlabel = ViewBindings.findChildViewById(rootView, id);
      if (Tvlabel == null) {
        break missingId;
      }

      id = R.id.Tvsingup;
      TextView Tvsingup = ViewBindings.findChildViewById(rootView, id);
      if (Tvsingup == null) {
        break missingId;
      }

      // The root is used directly because the child search never examines the root view itself.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivitySignupBinding((LinearLayout) rootView, EdPhone, Edname, Edpassword,
          Edrefercode, Singup, Toolback, Tvlabel, Tvsingup, main, progressBar);
    }
    // id still holds the last id tried, so the message names the first missing view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
