/*
 * Gives typed access to activity_loannow's root LinearLayout and to Edamount, SubmitLoan, Toolback
 * and radioGroup beneath it. inflate hands the built tree to bind, and bind fills the private
 * constructor only when all four ids resolve, otherwise it throws.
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
 * Holds the views of activity_loannow: loan amount, weekly or monthly installments and the apply button.
 */
public final class ActivityLoannowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Edamount;

  @NonNull
  public final TextView SubmitLoan;

  @NonNull
  public final ImageView Toolback;

  /**
   * No RadioButton has its own field in this binding; only the RadioGroup is bound.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout main;

  /**
   * Private; only bind supplies its arguments, already null-checked.
   */
  private ActivityLoannowBinding(@NonNull LinearLayout rootView, @NonNull EditText Edamount, @NonNull TextView SubmitLoan, @NonNull ImageView Toolback, @NonNull RadioGroup radioGroup, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Edamount = Edamount;
    this.SubmitLoan = SubmitLoan;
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
  public static ActivityLoannowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent LayoutParams, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoannowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets LayoutInflater attach, so the returned view is the layout root that bind expects;
    // a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_loannow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoannowBinding bind(@NonNull View rootView) {
    int id;
    // Any break here skips the return and lands on the error lines below with id set to the failed
    // lookup.
    missingId: {
      id = R.id.Edamount;
      // Typed EditText, so a view with this id of another class throws ClassCastException on
      // assignment rather than taking the missing-view path.
      EditText Edamount = ViewBindings.findChildViewById(rootView, id);
      if (Edamount == null) {
        break missingId;
      }

      id = R.id.SubmitLoan;
      TextView SubmitLoan = ViewBindings.findChildViewById(rootView, id);
      if (SubmitLoan == null) {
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

      // Cast, not looked up, because findChildViewById checks only the root's descendants.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityLoannowBinding((LinearLayout) rootView, Edamount, SubmitLoan, Toolback, radioGroup, main);
    }
    // If Edamount and radioGroup were both missing, id would stay R.id.Edamount, since the chain
    // stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
