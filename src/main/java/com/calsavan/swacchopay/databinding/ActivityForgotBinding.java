/*
 * Collects the views of the activity_forgot layout under a LinearLayout root: six EditText views,
 * six inner LinearLayout views, five TextView views, one ImageView and two LottieAnimationView
 * widgets. inflate creates the tree, and bind finds all twenty children by id, stopping at the
 * first missing one and reporting it. A binding object therefore exists only when the layout is
 * complete. Several fields differ only in letter case, such as GetOTP and Getotp, and they map to
 * different ids and different view types.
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

public final class ActivityForgotBinding implements ViewBinding {
  /**
   * The root of the tree; main is this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EdNewpin;

  /**
   * Edotp1 through Edotp4 are four independent EditText fields. This class links them in no way
   * and moves no focus between them.
   */
  @NonNull
  public final EditText Edotp1;

  @NonNull
  public final EditText Edotp2;

  @NonNull
  public final EditText Edotp3;

  @NonNull
  public final EditText Edotp4;

  @NonNull
  public final EditText Edphone;

  /**
   * This is a LinearLayout, while Getotp below is a TextView with its own id. SubmitOTP and
   * Submitotp, and SubmitPIN and Submitpin, pair up the same way.
   */
  @NonNull
  public final LinearLayout GetOTP;

  @NonNull
  public final TextView Getotp;

  @NonNull
  public final LinearLayout MainLayout;

  /**
   * bind looks this field up as R.id.PhoneLayount, so the layout's id must carry this exact
   * spelling.
   */
  @NonNull
  public final LinearLayout PhoneLayount;

  @NonNull
  public final LinearLayout SubLayout;

  @NonNull
  public final LinearLayout SubmitOTP;

  @NonNull
  public final LinearLayout SubmitPIN;

  @NonNull
  public final TextView Submitotp;

  @NonNull
  public final TextView Submitpin;

  @NonNull
  public final TextView Title;

  /**
   * Declared as ImageView; a view of another class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final ImageView Toolbar;

  @NonNull
  public final TextView Tvotpnumber;

  @NonNull
  public final LinearLayout main;

  /**
   * A LottieAnimationView from the Lottie library. bind only finds it, and whether it plays or
   * shows is left to the caller, as with progressSub.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final LottieAnimationView progressSub;

  private ActivityForgotBinding(@NonNull LinearLayout rootView, @NonNull EditText EdNewpin,
      @NonNull EditText Edotp1, @NonNull EditText Edotp2, @NonNull EditText Edotp3,
      @NonNull EditText Edotp4, @NonNull EditText Edphone, @NonNull LinearLayout GetOTP,
      @NonNull TextView Getotp, @NonNull LinearLayout MainLayout,
      @NonNull LinearLayout PhoneLayount, @NonNull LinearLayout SubLayout,
      @NonNull LinearLayout SubmitOTP, @NonNull LinearLayout SubmitPIN,
      @NonNull TextView Submitotp, @NonNull TextView Submitpin, @NonNull TextView Title,
      @NonNull ImageView Toolbar, @NonNull TextView Tvotpnumber, @NonNull LinearLayout main,
      @NonNull LottieAnimationView progressBar, @NonNull LottieAnimationView progressSub) {
    this.rootView = rootView;
    this.EdNewpin = EdNewpin;
    this.Edotp1 = Edotp1;
    this.Edotp2 = Edotp2;
    this.Edotp3 = Edotp3;
    this.Edotp4 = Edotp4;
    this.Edphone = Edphone;
    this.GetOTP = GetOTP;
    this.Getotp = Getotp;
    this.MainLayout = MainLayout;
    this.PhoneLayount = PhoneLayount;
    this.SubLayout = SubLayout;
    this.SubmitOTP = SubmitOTP;
    this.SubmitPIN = SubmitPIN;
    this.Submitotp = Submitotp;
    this.Submitpin = Submitpin;
    this.Title = Title;
    this.Toolbar = Toolbar;
    this.Tvotpnumber = Tvotpnumber;
    this.main = main;
    this.progressBar = progressBar;
    this.progressSub = progressSub;
  }

  /**
   * Returns the root view, identical to main.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A true flag adds the root afterwards and needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.EdNewpin;
      // Lookups go in field order, from EdNewpin through progressSub. If several views are
      // missing, the message names only the first, and later ids stay unchecked.
      EditText EdNewpin = ViewBindings.findChildViewById(rootView, id);
      if (EdNewpin == null) {
        break missingId;
      }

      id = R.id.Edotp1;
      EditText Edotp1 = ViewBindings.findChildViewById(rootView, id);
      if (Edotp1 == null) {
        break missingId;
      }

      id = R.id.Edotp2;
      EditText Edotp2 = ViewBindings.findChildViewById(rootView, id);
      if (Edotp2 == null) {
        break missingId;
      }

      id = R.id.Edotp3;
      EditText Edotp3 = ViewBindings.findChildViewById(rootView, id);
      if (Edotp3 == null) {
        break missingId;
      }

      id = R.id.Edotp4;
      EditText Edotp4 = ViewBindings.findChildViewById(rootView, id);
      if (Edotp4 == null) {
        break missingId;
      }

      id = R.id.Edphone;
      EditText Edphone = ViewBindings.findChildViewById(rootView, id);
      if (Edphone == null) {
        break missingId;
      }

      id = R.id.GetOTP;
      LinearLayout GetOTP = ViewBindings.findChildViewById(rootView, id);
      if (GetOTP == null) {
        break missingId;
      }

      id = R.id.Getotp;
      // R.id.Getotp and R.id.GetOTP are distinct ids differing only in case. Confusing them looks
      // up the wrong view, and the cast to TextView or LinearLayout then throws
      // ClassCastException.
      TextView Getotp = ViewBindings.findChildViewById(rootView, id);
      if (Getotp == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      LinearLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.PhoneLayount;
      LinearLayout PhoneLayount = ViewBindings.findChildViewById(rootView, id);
      if (PhoneLayount == null) {
        break missingId;
      }

      id = R.id.SubLayout;
      LinearLayout SubLayout = ViewBindings.findChildViewById(rootView, id);
      if (SubLayout == null) {
        break missingId;
      }

      id = R.id.SubmitOTP;
      LinearLayout SubmitOTP = ViewBindings.findChildViewById(rootView, id);
      if (SubmitOTP == null) {
        break missingId;
      }

      id = R.id.SubmitPIN;
      LinearLayout SubmitPIN = ViewBindings.findChildViewById(rootView, id);
      if (SubmitPIN == null) {
        break missingId;
      }

      id = R.id.Submitotp;
      TextView Submitotp = ViewBindings.findChildViewById(rootView, id);
      if (Submitotp == null) {
        break missingId;
      }

      id = R.id.Submitpin;
      TextView Submitpin = ViewBindings.findChildViewById(rootView, id);
      if (Submitpin == null) {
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

      id = R.id.Tvotpnumber;
      TextView Tvotpnumber = ViewBindings.findChildViewById(rootView, id);
      if (Tvotpnumber == null) {
        break missingId;
      }

      // The root is cast to serve as main between the Tvotpnumber and progressBar lookups. A root
      // that is not a LinearLayout throws ClassCastException here, provided the eighteen lookups
      // before it succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      // The generic lookup casts to LottieAnimationView, so a different view class under this id
      // throws ClassCastException rather than the missing-view error.
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressSub;
      LottieAnimationView progressSub = ViewBindings.findChildViewById(rootView, id);
      if (progressSub == null) {
        break missingId;
      }

      // Argument order must match the constructor's twenty-two parameters, with rootView passed as
      // both the root and main.
      return new ActivityForgotBinding((LinearLayout) rootView, EdNewpin, Edotp1, Edotp2, Edotp3,
          Edotp4, Edphone, GetOTP, Getotp, MainLayout, PhoneLayount, SubLayout, SubmitOTP,
          SubmitPIN, Submitotp, Submitpin, Title, Toolbar, Tvotpnumber, main, progressBar,
          progressSub);
    }
    // Converts the id of the failing lookup into its resource name. For example, a missing Edotp3
    // produces a message ending in id/Edotp3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so the constructor is never reached with a
    // null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
