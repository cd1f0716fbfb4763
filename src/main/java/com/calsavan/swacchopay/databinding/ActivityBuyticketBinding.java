/*
 * Binds the activity_buyticket layout to typed, final references: nine child views found by id,
 * plus main, which is the root itself. Inflating through either inflate overload, or passing an
 * existing view, leads to bind. bind looks up each id in order and throws on the first absent one,
 * so a constructed instance has no null fields.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityBuyticketBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Confirm;

  @NonNull
  public final EditText Edpassword;

  /**
   * A ShapeableImageView from the Material Components library. The lookup in bind must find a view
   * of this type under R.id.Profile.
   */
  @NonNull
  public final ShapeableImageView Profile;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvamount;

  @NonNull
  public final TextView Tvname;

  @NonNull
  public final TextView Tvphone;

  @NonNull
  public final TextView Tvprice;

  @NonNull
  public final TextView Tvticketno;

  /**
   * Not looked up: bind takes it from the root cast, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Private, so bind is the only source of instances. The argument order in bind's new expression
   * must follow this parameter list, because most parameters are TextViews and a mismatch would
   * still compile.
   */
  private ActivityBuyticketBinding(@NonNull LinearLayout rootView, @NonNull TextView Confirm,
      @NonNull EditText Edpassword, @NonNull ShapeableImageView Profile,
      @NonNull ImageView Toolback, @NonNull TextView Tvamount, @NonNull TextView Tvname,
      @NonNull TextView Tvphone, @NonNull TextView Tvprice, @NonNull TextView Tvticketno,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Confirm = Confirm;
    this.Edpassword = Edpassword;
    this.Profile = Profile;
    this.Toolback = Toolback;
    this.Tvamount = Tvamount;
    this.Tvname = Tvname;
    this.Tvphone = Tvphone;
    this.Tvprice = Tvprice;
    this.Tvticketno = Tvticketno;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyticketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent. bind
    // searches and casts that returned view, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_buyticket, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyticketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after any break it names the view that was not found.
    // Only the first missing view in this order is reported. Example: with Tvphone absent, Confirm
    // through Tvname succeed, id is set to R.id.Tvphone, and the lookup breaks there.
    missingId: {
      id = R.id.Confirm;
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

      id = R.id.Tvname;
      TextView Tvname = ViewBindings.findChildViewById(rootView, id);
      if (Tvname == null) {
        break missingId;
      }

      id = R.id.Tvphone;
      TextView Tvphone = ViewBindings.findChildViewById(rootView, id);
      if (Tvphone == null) {
        break missingId;
      }

      id = R.id.Tvprice;
      TextView Tvprice = ViewBindings.findChildViewById(rootView, id);
      if (Tvprice == null) {
        break missingId;
      }

      id = R.id.Tvticketno;
      TextView Tvticketno = ViewBindings.findChildViewById(rootView, id);
      if (Tvticketno == null) {
        break missingId;
      }

      // This cast comes after all nine lookups, so a root of another type passes every id check
      // and then fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityBuyticketBinding((LinearLayout) rootView, Confirm, Edpassword, Profile,
          Toolback, Tvamount, Tvname, Tvphone, Tvprice, Tvticketno, main);
    }
    // Reached only by a break. The resource name of the failing id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
