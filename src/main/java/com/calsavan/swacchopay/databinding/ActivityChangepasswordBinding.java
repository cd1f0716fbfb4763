/*
 * Binds the activity_changepassword layout to typed, final references: five child views found by
 * id, plus main, which is the root itself. Either inflate overload builds the view tree and passes
 * it to bind, which checks each id in turn. bind throws a NullPointerException naming the first id
 * that is absent, so every field of a returned instance is non-null.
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

public final class ActivityChangepasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Confirm;

  @NonNull
  public final EditText Edconfirmpin;

  @NonNull
  public final EditText Ednewpin;

  @NonNull
  public final EditText Edoldpin;

  @NonNull
  public final ImageView Toolback;

  /**
   * Assigned from the root cast in bind, so it is the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Private, so instances come only from bind after all lookups succeed. Three consecutive
   * parameters are EditTexts, so bind must pass them in exactly this order or the fields would
   * point at the wrong inputs without any compile error.
   */
  private ActivityChangepasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView Confirm,
      @NonNull EditText Edconfirmpin, @NonNull EditText Ednewpin, @NonNull EditText Edoldpin,
      @NonNull ImageView Toolback, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Confirm = Confirm;
    this.Edconfirmpin = Edconfirmpin;
    this.Ednewpin = Ednewpin;
    this.Edoldpin = Edoldpin;
    this.Toolback = Toolback;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent, which bind needs.
    // Attaching, when asked for, happens just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so a null result breaks out with id still
    // naming that view. Example: if Ednewpin is missing, Confirm and Edconfirmpin succeed, id is
    // R.id.Ednewpin at the break, and Edoldpin is never checked.
    missingId: {
      id = R.id.Confirm;
      TextView Confirm = ViewBindings.findChildViewById(rootView, id);
      if (Confirm == null) {
        break missingId;
      }

      id = R.id.Edconfirmpin;
      EditText Edconfirmpin = ViewBindings.findChildViewById(rootView, id);
      if (Edconfirmpin == null) {
        break missingId;
      }

      id = R.id.Ednewpin;
      EditText Ednewpin = ViewBindings.findChildViewById(rootView, id);
      if (Ednewpin == null) {
        break missingId;
      }

      id = R.id.Edoldpin;
      EditText Edoldpin = ViewBindings.findChildViewById(rootView, id);
      if (Edoldpin == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      // The root is cast here with no lookup. A root of another type would throw
      // ClassCastException here, after all five lookups have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityChangepasswordBinding((LinearLayout) rootView, Confirm, Edconfirmpin,
          Ednewpin, Edoldpin, Toolback, main);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
