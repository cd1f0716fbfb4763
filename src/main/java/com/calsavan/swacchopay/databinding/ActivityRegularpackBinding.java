/*
 * Turns an inflated activity_regularpack tree into an object with final fields for its root
 * LinearLayout and fifteen descendants, including an EditText, text fields, two ImageViews, a
 * nested LinearLayout, a ProgressBar, two RadioButtons and a RadioGroup. inflate builds the tree
 * and passes it to bind; bind resolves every id in field-name order, casting the root for main
 * partway through, and calls the private constructor only after all lookups succeed. Any absent id
 * ends binding with an exception that names it.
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
 * Binding for the activity_regularpack layout: the regular pack confirmation screen; both radio
 * buttons sit inside radioGroup. main is the root itself, not a looked-up child.
 */
public final class ActivityRegularpackBinding implements ViewBinding {
  /**
   * Same object as main; exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Edpassword;

  @NonNull
  public final TextView Nextstep;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvamount;

  @NonNull
  public final TextView Tvday;

  @NonNull
  public final TextView Tvdisplayamount;

  @NonNull
  public final TextView Tvname;

  @NonNull
  public final TextView Tvnumber;

  @NonNull
  public final TextView Tvtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutanim;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by searching all of rootView's descendants, not through radioGroup, so bind does not
   * depend on where the button sits in the tree.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  /**
   * Bound separately from the buttons; bind checks it last.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Private; bind supplies every argument, with rootView and main the same cast root.
   */
  private ActivityRegularpackBinding(@NonNull LinearLayout rootView, @NonNull EditText Edpassword,
      @NonNull TextView Nextstep, @NonNull ImageView Toolback, @NonNull TextView Tvamount,
      @NonNull TextView Tvday, @NonNull TextView Tvdisplayamount, @NonNull TextView Tvname,
      @NonNull TextView Tvnumber, @NonNull TextView Tvtitle, @NonNull ImageView icon,
      @NonNull LinearLayout layoutanim, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.Edpassword = Edpassword;
    this.Nextstep = Nextstep;
    this.Toolback = Toolback;
    this.Tvamount = Tvamount;
    this.Tvday = Tvday;
    this.Tvdisplayamount = Tvdisplayamount;
    this.Tvname = Tvname;
    this.Tvnumber = Tvnumber;
    this.Tvtitle = Tvtitle;
    this.icon = icon;
    this.layoutanim = layoutanim;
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
  public static ActivityRegularpackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, and without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegularpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach, so it returns the layout root rather than parent; a
    // non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_regularpack, parent, false);
    if (attachToParent) {
      // Attaches manually when asked; a true flag with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegularpackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // All failures exit through this label: a break skips the constructor and falls to the error
    // lines with id left at the failed lookup.
    missingId: {
      id = R.id.Edpassword;
      // findChildViewById excludes rootView itself; a view with this id but a non-EditText class
      // throws ClassCastException at assignment instead of breaking.
      EditText Edpassword = ViewBindings.findChildViewById(rootView, id);
      if (Edpassword == null) {
        break missingId;
      }

      id = R.id.Nextstep;
      TextView Nextstep = ViewBindings.findChildViewById(rootView, id);
      if (Nextstep == null) {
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

      id = R.id.Tvday;
      TextView Tvday = ViewBindings.findChildViewById(rootView, id);
      if (Tvday == null) {
        break missingId;
      }

      id = R.id.Tvdisplayamount;
      TextView Tvdisplayamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvdisplayamount == null) {
        break missingId;
      }

      id = R.id.Tvname;
      TextView Tvname = ViewBindings.findChildViewById(rootView, id);
      if (Tvname == null) {
        break missingId;
      }

      id = R.id.Tvnumber;
      TextView Tvnumber = ViewBindings.findChildViewById(rootView, id);
      if (Tvnumber == null) {
        break missingId;
      }

      id = R.id.Tvtitle;
      TextView Tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (Tvtitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutanim;
      LinearLayout layoutanim = ViewBindings.findChildViewById(rootView, id);
      if (layoutanim == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root view.
      LinearLayout main = (LinearLayout) rootView;

      // Looked up after main's cast, per field-name order, so a root of the wrong type throws
      // ClassCastException before progressBar or the radio views are checked.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Two buttons with separate ids; if both radioButton1 and radioButton2 are missing, id stays
      // R.id.radioButton1.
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
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups returned non-null views.
      return new ActivityRegularpackBinding((LinearLayout) rootView, Edpassword, Nextstep, Toolback,
          Tvamount, Tvday, Tvdisplayamount, Tvname, Tvnumber, Tvtitle, icon, layoutanim, main,
          progressBar, radioButton1, radioButton2, radioGroup);
    }
    // getResourceName expands the int to package:type/entry form, so a layout missing only
    // radioGroup reports a name ending in id/radioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of inflate as well, so the missing view surfaces at binding time, not at
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
