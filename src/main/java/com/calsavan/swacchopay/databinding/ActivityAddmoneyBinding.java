/*
 * Binds the activity_addmoney layout to typed, final references: eighteen child views found by id,
 * plus main, which is the root itself. Both inflate overloads end in bind, and a caller that
 * already has the inflated view can call bind directly. bind looks up each id in a fixed order and
 * throws on the first one that is absent. Because the private constructor only stores what bind
 * found, every public field is non-null once an instance exists.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calsavan.swacchopay.R;

public final class ActivityAddmoneyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the root to that type, so a
   * layout with a different root type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView Amountlayout;

  @NonNull
  public final CardView ClickBkash;

  @NonNull
  public final CardView Clicknagad;

  @NonNull
  public final CardView Clickrocket;

  @NonNull
  public final CardView Clickupay;

  @NonNull
  public final EditText Edamount;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final TextView Nextstep;

  @NonNull
  public final RelativeLayout PaymentMethor;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvamount;

  @NonNull
  public final TextView Tvdeveloper;

  @NonNull
  public final ImageView close;

  /**
   * Refers to the same object as rootView. bind assigns it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RadioButton radioBank;

  @NonNull
  public final RadioButton radioDrive;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMain;

  /**
   * Private, so the only way to get an instance is through bind, which passes nothing null. The
   * parameter order must match the argument order in the new expression at the end of bind,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityAddmoneyBinding(@NonNull LinearLayout rootView, @NonNull CardView Amountlayout,
      @NonNull CardView ClickBkash, @NonNull CardView Clicknagad, @NonNull CardView Clickrocket,
      @NonNull CardView Clickupay, @NonNull EditText Edamount, @NonNull LinearLayout MainLayout,
      @NonNull TextView Nextstep, @NonNull RelativeLayout PaymentMethor,
      @NonNull ImageView Toolback, @NonNull TextView Tvamount, @NonNull TextView Tvdeveloper,
      @NonNull ImageView close, @NonNull LinearLayout main, @NonNull LottieAnimationView progressBar,
      @NonNull RadioButton radioBank, @NonNull RadioButton radioDrive,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMain) {
    this.rootView = rootView;
    this.Amountlayout = Amountlayout;
    this.ClickBkash = ClickBkash;
    this.Clicknagad = Clicknagad;
    this.Clickrocket = Clickrocket;
    this.Clickupay = Clickupay;
    this.Edamount = Edamount;
    this.MainLayout = MainLayout;
    this.Nextstep = Nextstep;
    this.PaymentMethor = PaymentMethor;
    this.Toolback = Toolback;
    this.Tvamount = Tvamount;
    this.Tvdeveloper = Tvdeveloper;
    this.close = close;
    this.main = main;
    this.progressBar = progressBar;
    this.radioBank = radioBank;
    this.radioDrive = radioDrive;
    this.radioGroup = radioGroup;
    this.radioMain = radioMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and stays
   * unattached. The caller places getRoot() wherever it is needed.
   */
  @NonNull
  public static ActivityAddmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params and returns
    // the layout's own root rather than the parent. bind needs that root for its lookups and its
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_addmoney, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddmoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // labelled block, id still holds the id that failed. Only the first absent view in this order
    // is reported. Example: if Amountlayout through radioDrive are found but radioGroup is not, id
    // is R.id.radioGroup at the break, and the message names radioGroup even if radioMain is also
    // absent.
    missingId: {
      id = R.id.Amountlayout;
      CardView Amountlayout = ViewBindings.findChildViewById(rootView, id);
      if (Amountlayout == null) {
        break missingId;
      }

      id = R.id.ClickBkash;
      CardView ClickBkash = ViewBindings.findChildViewById(rootView, id);
      if (ClickBkash == null) {
        break missingId;
      }

      id = R.id.Clicknagad;
      CardView Clicknagad = ViewBindings.findChildViewById(rootView, id);
      if (Clicknagad == null) {
        break missingId;
      }

      id = R.id.Clickrocket;
      CardView Clickrocket = ViewBindings.findChildViewById(rootView, id);
      if (Clickrocket == null) {
        break missingId;
      }

      id = R.id.Clickupay;
      CardView Clickupay = ViewBindings.findChildViewById(rootView, id);
      if (Clickupay == null) {
        break missingId;
      }

      id = R.id.Edamount;
      EditText Edamount = ViewBindings.findChildViewById(rootView, id);
      if (Edamount == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      LinearLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.Nextstep;
      TextView Nextstep = ViewBindings.findChildViewById(rootView, id);
      if (Nextstep == null) {
        break missingId;
      }

      id = R.id.PaymentMethor;
      RelativeLayout PaymentMethor = ViewBindings.findChildViewById(rootView, id);
      if (PaymentMethor == null) {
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

      id = R.id.Tvdeveloper;
      TextView Tvdeveloper = ViewBindings.findChildViewById(rootView, id);
      if (Tvdeveloper == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup happens here. If the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the NullPointerException below, and it runs only after the
      // thirteen lookups above it have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioBank;
      RadioButton radioBank = ViewBindings.findChildViewById(rootView, id);
      if (radioBank == null) {
        break missingId;
      }

      id = R.id.radioDrive;
      RadioButton radioDrive = ViewBindings.findChildViewById(rootView, id);
      if (radioDrive == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioMain;
      RadioButton radioMain = ViewBindings.findChildViewById(rootView, id);
      if (radioMain == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what keeps the @NonNull
      // fields true.
      return new ActivityAddmoneyBinding((LinearLayout) rootView, Amountlayout, ClickBkash,
          Clicknagad, Clickrocket, Clickupay, Edamount, MainLayout, Nextstep, PaymentMethor,
          Toolback, Tvamount, Tvdeveloper, close, main, progressBar, radioBank, radioDrive,
          radioGroup, radioMain);
    }
    // Reached only through a break, so id is always the failing one. getResourceName turns the
    // numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
