/*
 * Binds activity_loanextension's root LinearLayout and four descendants, Confirm, Edpassword,
 * Toolback and Tvamount, into final fields. inflate builds the tree and hands it to bind, which
 * resolves each id in turn and either calls the private constructor or throws naming the first id
 * it could not find.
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
 * Holds the views of activity_loanextension: the due installment, the PIN field and the pay button.
 */
public final class ActivityLoanextensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Confirm;

  @NonNull
  public final EditText Edpassword;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvamount;

  @NonNull
  public final LinearLayout main;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ActivityLoanextensionBinding(@NonNull LinearLayout rootView, @NonNull TextView Confirm, @NonNull EditText Edpassword, @NonNull ImageView Toolback, @NonNull TextView Tvamount, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Confirm = Confirm;
    this.Edpassword = Edpassword;
    this.Toolback = Toolback;
    this.Tvamount = Tvamount;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanextensionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanextensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; attachment, when asked
    // for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_loanextension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanextensionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Confirm;
      // Typed TextView, so any TextView subclass with this id is accepted; a view of an unrelated
      // class throws ClassCastException on assignment.
      TextView Confirm = ViewBindings.findChildViewById(rootView, id);
      if (Confirm == null) {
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

      id = R.id.Tvamount;
      TextView Tvamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount == null) {
        break missingId;
      }

      // Cast instead of looked up, since findChildViewById never returns the view it starts from;
      // a root of another type throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityLoanextensionBinding((LinearLayout) rootView, Confirm, Edpassword, Toolback, Tvamount, main);
    }
    // id still holds the last value tried, e.g. R.id.Tvamount when only that view is absent, so
    // the message names exactly the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
