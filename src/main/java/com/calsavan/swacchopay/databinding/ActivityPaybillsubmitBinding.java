/*
 * Gives typed access to the fifteen public views of the activity_paybillsubmit layout: nine
 * TextViews, one EditText, two ImageViews, a nested LinearLayout, the root LinearLayout as main,
 * and a ProgressBar. The two inflate overloads produce a detached root, optionally attach it to a
 * parent, and pass it to bind. bind can also be called directly on a root inflated from this
 * layout. It performs fourteen id lookups in a fixed order and throws on the first that finds
 * nothing, so a constructed binding never holds a null view. All fields are final and set once in
 * the private constructor.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

public final class ActivityPaybillsubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Acoount;

  @NonNull
  public final TextView Acoounttitle;

  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView Contact;

  @NonNull
  public final TextView Contacttitle;

  @NonNull
  public final EditText Edpassword;

  @NonNull
  public final TextView Nextstep;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvcharge;

  @NonNull
  public final TextView Tvdisplayamount;

  @NonNull
  public final TextView Tvtitle;

  @NonNull
  public final ImageView image;

  /**
   * Found by id below the root, unlike main, so it is a nested layout separate from the root.
   */
  @NonNull
  public final LinearLayout layoutanim;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Argument order must match the call in bind. Several parameters share the TextView type, so a
   * swapped pair would still compile but bind the wrong views.
   */
  private ActivityPaybillsubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView Acoount,
      @NonNull TextView Acoounttitle, @NonNull TextView Amount, @NonNull TextView Contact,
      @NonNull TextView Contacttitle, @NonNull EditText Edpassword, @NonNull TextView Nextstep,
      @NonNull ImageView Toolback, @NonNull TextView Tvcharge, @NonNull TextView Tvdisplayamount,
      @NonNull TextView Tvtitle, @NonNull ImageView image, @NonNull LinearLayout layoutanim,
      @NonNull LinearLayout main, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.Acoount = Acoount;
    this.Acoounttitle = Acoounttitle;
    this.Amount = Amount;
    this.Contact = Contact;
    this.Contacttitle = Contacttitle;
    this.Edpassword = Edpassword;
    this.Nextstep = Nextstep;
    this.Toolback = Toolback;
    this.Tvcharge = Tvcharge;
    this.Tvdisplayamount = Tvdisplayamount;
    this.Tvtitle = Tvtitle;
    this.image = image;
    this.layoutanim = layoutanim;
    this.main = main;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaybillsubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaybillsubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching, while parent still supplies
    // layout params; this is why attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_paybillsubmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaybillsubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id pointing at the view that
    // failed. The code after the block turns that id into a resource name.
    missingId: {
      id = R.id.Acoount;
      TextView Acoount = ViewBindings.findChildViewById(rootView, id);
      if (Acoount == null) {
        break missingId;
      }

      id = R.id.Acoounttitle;
      TextView Acoounttitle = ViewBindings.findChildViewById(rootView, id);
      if (Acoounttitle == null) {
        break missingId;
      }

      id = R.id.Amount;
      TextView Amount = ViewBindings.findChildViewById(rootView, id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.Contact;
      TextView Contact = ViewBindings.findChildViewById(rootView, id);
      if (Contact == null) {
        break missingId;
      }

      id = R.id.Contacttitle;
      TextView Contacttitle = ViewBindings.findChildViewById(rootView, id);
      if (Contacttitle == null) {
        break missingId;
      }

      id = R.id.Edpassword;
      // The EditText type comes from the local declaration. A view with this id but of another
      // type fails the implicit generic cast with ClassCastException, not the missing-view error.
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

      id = R.id.Tvcharge;
      TextView Tvcharge = ViewBindings.findChildViewById(rootView, id);
      if (Tvcharge == null) {
        break missingId;
      }

      id = R.id.Tvdisplayamount;
      TextView Tvdisplayamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvdisplayamount == null) {
        break missingId;
      }

      id = R.id.Tvtitle;
      TextView Tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (Tvtitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutanim;
      LinearLayout layoutanim = ViewBindings.findChildViewById(rootView, id);
      if (layoutanim == null) {
        break missingId;
      }

      // The root is cast here after thirteen successful lookups and again in the constructor call.
      // Both casts refer to the same object, so main and rootView are one view.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityPaybillsubmitBinding((LinearLayout) rootView, Acoount, Acoounttitle, Amount,
          Contact, Contacttitle, Edpassword, Nextstep, Toolback, Tvcharge, Tvdisplayamount, Tvtitle,
          image, layoutanim, main, progressBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the absent view. The thrown type is NullPointerException even though nothing
    // was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
