/*
 * Maps the activity_rechage layout onto twenty-four public final view fields plus the private
 * root. The layout mixes TextViews, one EditText, nested LinearLayouts and a RelativeLayout, two
 * RadioButtons with a RadioGroup, two ImageViews and a RecyclerView, all resolved once in bind.
 * Callers get an instance from either inflate overload, which both inflate without attaching and
 * then delegate to bind, or from bind on an existing root. bind runs twenty-three id lookups in
 * field order and stops at the first missing view with a NullPointerException naming it, so a
 * returned binding has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

public final class ActivityRechageBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as main; never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Amountlayout;

  @NonNull
  public final TextView Bandel;

  @NonNull
  public final TextView Callrate;

  /**
   * Declared as RelativeLayout, so the view with this id must be that type or the generic lookup
   * cast in bind fails.
   */
  @NonNull
  public final RelativeLayout Changeoparetor;

  @NonNull
  public final TextView Clickamount;

  @NonNull
  public final EditText Edamount;

  @NonNull
  public final TextView Internet;

  @NonNull
  public final TextView Minutes;

  @NonNull
  public final TextView Nextstep;

  @NonNull
  public final LinearLayout Regularlayout;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvamount1;

  @NonNull
  public final TextView Tvamount2;

  @NonNull
  public final TextView Tvamount3;

  @NonNull
  public final TextView Tvamount4;

  @NonNull
  public final TextView Tvname;

  @NonNull
  public final TextView Tvnopack;

  @NonNull
  public final TextView Tvnumber;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout main;

  /**
   * radioButton1, radioButton2 and radioGroup are looked up separately by id; the binding does not
   * record whether the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes twenty-five parameters, many of type TextView. The positional order in bind's
   * constructor call is the only thing that ties each found view to its field.
   */
  private ActivityRechageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Amountlayout, @NonNull TextView Bandel, @NonNull TextView Callrate,
      @NonNull RelativeLayout Changeoparetor, @NonNull TextView Clickamount,
      @NonNull EditText Edamount, @NonNull TextView Internet, @NonNull TextView Minutes,
      @NonNull TextView Nextstep, @NonNull LinearLayout Regularlayout,
      @NonNull ImageView Toolback, @NonNull TextView Tvamount1, @NonNull TextView Tvamount2,
      @NonNull TextView Tvamount3, @NonNull TextView Tvamount4, @NonNull TextView Tvname,
      @NonNull TextView Tvnopack, @NonNull TextView Tvnumber, @NonNull ImageView icon,
      @NonNull LinearLayout main, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.Amountlayout = Amountlayout;
    this.Bandel = Bandel;
    this.Callrate = Callrate;
    this.Changeoparetor = Changeoparetor;
    this.Clickamount = Clickamount;
    this.Edamount = Edamount;
    this.Internet = Internet;
    this.Minutes = Minutes;
    this.Nextstep = Nextstep;
    this.Regularlayout = Regularlayout;
    this.Toolback = Toolback;
    this.Tvamount1 = Tvamount1;
    this.Tvamount2 = Tvamount2;
    this.Tvamount3 = Tvamount3;
    this.Tvamount4 = Tvamount4;
    this.Tvname = Tvname;
    this.Tvnopack = Tvnopack;
    this.Tvnumber = Tvnumber;
    this.icon = icon;
    this.main = main;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout params from a container
    // and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false so that bind receives the layout's own root.
    // Passing true to the inflater would return the parent instead, which bind would then try to
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_rechage, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this branch calls it directly, so attachToParent
      // true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single exit for failures. Any break skips the return at the end
    // and drops to the throw, with id still holding the failed lookup.
    missingId: {
      id = R.id.Amountlayout;
      LinearLayout Amountlayout = ViewBindings.findChildViewById(rootView, id);
      if (Amountlayout == null) {
        break missingId;
      }

      id = R.id.Bandel;
      TextView Bandel = ViewBindings.findChildViewById(rootView, id);
      if (Bandel == null) {
        break missingId;
      }

      id = R.id.Callrate;
      TextView Callrate = ViewBindings.findChildViewById(rootView, id);
      if (Callrate == null) {
        break missingId;
      }

      id = R.id.Changeoparetor;
      RelativeLayout Changeoparetor = ViewBindings.findChildViewById(rootView, id);
      if (Changeoparetor == null) {
        break missingId;
      }

      id = R.id.Clickamount;
      TextView Clickamount = ViewBindings.findChildViewById(rootView, id);
      if (Clickamount == null) {
        break missingId;
      }

      id = R.id.Edamount;
      EditText Edamount = ViewBindings.findChildViewById(rootView, id);
      if (Edamount == null) {
        break missingId;
      }

      id = R.id.Internet;
      TextView Internet = ViewBindings.findChildViewById(rootView, id);
      if (Internet == null) {
        break missingId;
      }

      id = R.id.Minutes;
      TextView Minutes = ViewBindings.findChildViewById(rootView, id);
      if (Minutes == null) {
        break missingId;
      }

      id = R.id.Nextstep;
      TextView Nextstep = ViewBindings.findChildViewById(rootView, id);
      if (Nextstep == null) {
        break missingId;
      }

      id = R.id.Regularlayout;
      LinearLayout Regularlayout = ViewBindings.findChildViewById(rootView, id);
      if (Regularlayout == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      // The four amount TextViews are looked up one by one. If Tvamount3 is missing, Tvamount1 and
      // Tvamount2 have already been found but are discarded when the block is left.
      id = R.id.Tvamount1;
      TextView Tvamount1 = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount1 == null) {
        break missingId;
      }

      id = R.id.Tvamount2;
      TextView Tvamount2 = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount2 == null) {
        break missingId;
      }

      id = R.id.Tvamount3;
      TextView Tvamount3 = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount3 == null) {
        break missingId;
      }

      id = R.id.Tvamount4;
      TextView Tvamount4 = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount4 == null) {
        break missingId;
      }

      id = R.id.Tvname;
      TextView Tvname = ViewBindings.findChildViewById(rootView, id);
      if (Tvname == null) {
        break missingId;
      }

      id = R.id.Tvnopack;
      TextView Tvnopack = ViewBindings.findChildViewById(rootView, id);
      if (Tvnopack == null) {
        break missingId;
      }

      id = R.id.Tvnumber;
      TextView Tvnumber = ViewBindings.findChildViewById(rootView, id);
      if (Tvnumber == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root without a lookup, after nineteen successful lookups. id is not updated
      // here because a cast cannot produce a null.
      LinearLayout main = (LinearLayout) rootView;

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

      // radioGroup is resolved after both buttons, so a missing group is reported only when both
      // buttons were found.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views. rootView is cast once
      // more for the first argument and also supplies main, so those two fields share one object.
      return new ActivityRechageBinding((LinearLayout) rootView, Amountlayout, Bandel, Callrate,
          Changeoparetor, Clickamount, Edamount, Internet, Minutes, Nextstep, Regularlayout,
          Toolback, Tvamount1, Tvamount2, Tvamount3, Tvamount4, Tvname, Tvnopack, Tvnumber, icon,
          main, radioButton1, radioButton2, radioGroup, recyclerView);
    }
    // For a missing Tvnumber, id equals R.id.Tvnumber here and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
