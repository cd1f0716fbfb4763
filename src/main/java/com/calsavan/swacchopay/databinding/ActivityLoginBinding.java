/*
 * Wraps the activity_login layout in an object that holds a typed reference to each named view, so
 * callers read fields instead of searching the tree. A caller gets an instance from inflate, which
 * builds the tree from the layout and passes its root to bind, or calls bind directly on a tree it
 * already holds. bind finds every view, and the private constructor only stores what bind found.
 * If a view is absent, bind throws NullPointerException naming the first absent one, so a layout
 * edit that drops or renames an id fails at binding rather than at first use.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calsavan.swacchopay.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root View here and in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Create;

  @NonNull
  public final EditText Edpassword;

  @NonNull
  public final EditText Edphone;

  @NonNull
  public final LinearLayout Facebook;

  @NonNull
  public final TextView Forgot;

  @NonNull
  public final LinearLayout Login;

  @NonNull
  public final CardView MainLayout;

  @NonNull
  public final TextView Policy;

  @NonNull
  public final LinearLayout Telegram;

  @NonNull
  public final TextView Tvlogin;

  @NonNull
  public final LinearLayout Whatsapp;

  @NonNull
  public final LinearLayout Youtube;

  /**
   * Not looked up by id: bind fills it with the root itself cast to LinearLayout, so it and
   * rootView refer to one object.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Typed as LottieAnimationView, so code using it works with the Lottie view's API, not android's
   * ProgressBar; a view of another type under R.id.progressBar fails with ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor stores them with no checks of its own.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView Create,
      @NonNull EditText Edpassword, @NonNull EditText Edphone, @NonNull LinearLayout Facebook,
      @NonNull TextView Forgot, @NonNull LinearLayout Login, @NonNull CardView MainLayout,
      @NonNull TextView Policy, @NonNull LinearLayout Telegram, @NonNull TextView Tvlogin,
      @NonNull LinearLayout Whatsapp, @NonNull LinearLayout Youtube, @NonNull LinearLayout main,
      @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.Create = Create;
    this.Edpassword = Edpassword;
    this.Edphone = Edphone;
    this.Facebook = Facebook;
    this.Forgot = Forgot;
    this.Login = Login;
    this.MainLayout = MainLayout;
    this.Policy = Policy;
    this.Telegram = Telegram;
    this.Tvlogin = Tvlogin;
    this.Whatsapp = Whatsapp;
    this.Youtube = Youtube;
    this.main = main;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. parent is still
    // passed so the root gets layout parameters suited to it. Attaching is done by hand below, so
    // the View returned here is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a bind failure still leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id records the last id tried, and a break leaves this block with id still naming that view.
    // Example: if Create is found but Edpassword is not, the error names R.id.Edpassword and no
    // later view is checked.
    missingId: {
      id = R.id.Create;
      TextView Create = ViewBindings.findChildViewById(rootView, id);
      if (Create == null) {
        break missingId;
      }

      id = R.id.Edpassword;
      EditText Edpassword = ViewBindings.findChildViewById(rootView, id);
      if (Edpassword == null) {
        break missingId;
      }

      id = R.id.Edphone;
      EditText Edphone = ViewBindings.findChildViewById(rootView, id);
      if (Edphone == null) {
        break missingId;
      }

      id = R.id.Facebook;
      LinearLayout Facebook = ViewBindings.findChildViewById(rootView, id);
      if (Facebook == null) {
        break missingId;
      }

      id = R.id.Forgot;
      TextView Forgot = ViewBindings.findChildViewById(rootView, id);
      if (Forgot == null) {
        break missingId;
      }

      id = R.id.Login;
      LinearLayout Login = ViewBindings.findChildViewById(rootView, id);
      if (Login == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      CardView MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.Policy;
      TextView Policy = ViewBindings.findChildViewById(rootView, id);
      if (Policy == null) {
        break missingId;
      }

      id = R.id.Telegram;
      LinearLayout Telegram = ViewBindings.findChildViewById(rootView, id);
      if (Telegram == null) {
        break missingId;
      }

      id = R.id.Tvlogin;
      TextView Tvlogin = ViewBindings.findChildViewById(rootView, id);
      if (Tvlogin == null) {
        break missingId;
      }

      id = R.id.Whatsapp;
      LinearLayout Whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (Whatsapp == null) {
        break missingId;
      }

      id = R.id.Youtube;
      LinearLayout Youtube = ViewBindings.findChildViewById(rootView, id);
      if (Youtube == null) {
        break missingId;
      }

      // Cast without lookup, so this step can't reach the missing-view error; a root that is not a
      // LinearLayout throws ClassCastException here, before progressBar is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, Create, Edpassword, Edphone,
          Facebook, Forgot, Login, MainLayout, Policy, Telegram, Tvlogin, Whatsapp, Youtube, main,
          progressBar);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException for an id the resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
