/*
 * Binds the fragment_account layout to typed fields: inflate builds the view tree and passes its
 * root to bind, which looks up twenty-one children by id in a fixed order and hands them, with the
 * root cast to LinearLayout, to the private constructor. The first lookup that returns null ends
 * bind with a NullPointerException naming that id, so a broken layout fails at bind time rather
 * than later when a field is used. There is no main field; the root is available only through
 * getRoot. The children mix LinearLayouts, plain and shapeable image views, and text views.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the fragment_account layout: the account tab; the clickable rows are LinearLayouts.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The root given to bind; no other field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ChangeLanguage;

  @NonNull
  public final LinearLayout Changepassword;

  @NonNull
  public final ImageView Editinfo;

  @NonNull
  public final LinearLayout Logout;

  @NonNull
  public final LinearLayout Policy;

  /**
   * Profile and Profile1 are separate ShapeableImageView instances from the Material components
   * library, which can clip their image to a shape; each must be present for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView Profile;

  @NonNull
  public final ShapeableImageView Profile1;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvactive;

  @NonNull
  public final TextView Tvamount;

  @NonNull
  public final TextView Tvbirthday;

  @NonNull
  public final TextView Tvgender;

  @NonNull
  public final TextView Tvlable;

  @NonNull
  public final TextView Tvlanguage;

  /**
   * Tvname, Tvname1 and Tvname2 are three distinct text views with their own ids; setting one does
   * not change the others.
   */
  @NonNull
  public final TextView Tvname;

  @NonNull
  public final TextView Tvname1;

  @NonNull
  public final TextView Tvname2;

  @NonNull
  public final TextView Tvphone;

  @NonNull
  public final TextView Tvsms;

  /**
   * Upadeteinfo is a TextView while Editinfo is an ImageView, so the two need different calls to
   * change their content.
   */
  @NonNull
  public final TextView Upadeteinfo;

  @NonNull
  public final LinearLayout UpdateApp;

  /**
   * Takes the root plus twenty-one views in a fixed positional order; with many TextView
   * parameters in a row, swapping two would compile yet bind views to the wrong fields.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ChangeLanguage, @NonNull LinearLayout Changepassword,
      @NonNull ImageView Editinfo, @NonNull LinearLayout Logout, @NonNull LinearLayout Policy,
      @NonNull ShapeableImageView Profile, @NonNull ShapeableImageView Profile1,
      @NonNull ImageView Toolback, @NonNull TextView Tvactive, @NonNull TextView Tvamount,
      @NonNull TextView Tvbirthday, @NonNull TextView Tvgender, @NonNull TextView Tvlable,
      @NonNull TextView Tvlanguage, @NonNull TextView Tvname, @NonNull TextView Tvname1,
      @NonNull TextView Tvname2, @NonNull TextView Tvphone, @NonNull TextView Tvsms,
      @NonNull TextView Upadeteinfo, @NonNull LinearLayout UpdateApp) {
    this.rootView = rootView;
    this.ChangeLanguage = ChangeLanguage;
    this.Changepassword = Changepassword;
    this.Editinfo = Editinfo;
    this.Logout = Logout;
    this.Policy = Policy;
    this.Profile = Profile;
    this.Profile1 = Profile1;
    this.Toolback = Toolback;
    this.Tvactive = Tvactive;
    this.Tvamount = Tvamount;
    this.Tvbirthday = Tvbirthday;
    this.Tvgender = Tvgender;
    this.Tvlable = Tvlable;
    this.Tvlanguage = Tvlanguage;
    this.Tvname = Tvname;
    this.Tvname1 = Tvname1;
    this.Tvname2 = Tvname2;
    this.Tvphone = Tvphone;
    this.Tvsms = Tvsms;
    this.Upadeteinfo = Upadeteinfo;
    this.UpdateApp = UpdateApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root rather than the parent; the parent,
    // when given, only lends layout params.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in declaration order, from ChangeLanguage to UpdateApp; id is reassigned before
    // each so it always names the view being sought.
    missingId: {
      id = R.id.ChangeLanguage;
      LinearLayout ChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ChangeLanguage == null) {
        break missingId;
      }

      id = R.id.Changepassword;
      LinearLayout Changepassword = ViewBindings.findChildViewById(rootView, id);
      if (Changepassword == null) {
        break missingId;
      }

      id = R.id.Editinfo;
      ImageView Editinfo = ViewBindings.findChildViewById(rootView, id);
      if (Editinfo == null) {
        break missingId;
      }

      id = R.id.Logout;
      LinearLayout Logout = ViewBindings.findChildViewById(rootView, id);
      if (Logout == null) {
        break missingId;
      }

      id = R.id.Policy;
      LinearLayout Policy = ViewBindings.findChildViewById(rootView, id);
      if (Policy == null) {
        break missingId;
      }

      // findChildViewById returns a generic view type, so if the layout's view under this id is
      // not a ShapeableImageView the assignment throws ClassCastException instead of reaching the
      // null check.
      id = R.id.Profile;
      ShapeableImageView Profile = ViewBindings.findChildViewById(rootView, id);
      if (Profile == null) {
        break missingId;
      }

      id = R.id.Profile1;
      ShapeableImageView Profile1 = ViewBindings.findChildViewById(rootView, id);
      if (Profile1 == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.Tvactive;
      TextView Tvactive = ViewBindings.findChildViewById(rootView, id);
      if (Tvactive == null) {
        break missingId;
      }

      id = R.id.Tvamount;
      TextView Tvamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount == null) {
        break missingId;
      }

      id = R.id.Tvbirthday;
      TextView Tvbirthday = ViewBindings.findChildViewById(rootView, id);
      if (Tvbirthday == null) {
        break missingId;
      }

      id = R.id.Tvgender;
      TextView Tvgender = ViewBindings.findChildViewById(rootView, id);
      if (Tvgender == null) {
        break missingId;
      }

      id = R.id.Tvlable;
      TextView Tvlable = ViewBindings.findChildViewById(rootView, id);
      if (Tvlable == null) {
        break missingId;
      }

      id = R.id.Tvlanguage;
      TextView Tvlanguage = ViewBindings.findChildViewById(rootView, id);
      if (Tvlanguage == null) {
        break missingId;
      }

      id = R.id.Tvname;
      TextView Tvname = ViewBindings.findChildViewById(rootView, id);
      if (Tvname == null) {
        break missingId;
      }

      id = R.id.Tvname1;
      TextView Tvname1 = ViewBindings.findChildViewById(rootView, id);
      if (Tvname1 == null) {
        break missingId;
      }

      id = R.id.Tvname2;
      TextView Tvname2 = ViewBindings.findChildViewById(rootView, id);
      if (Tvname2 == null) {
        break missingId;
      }

      id = R.id.Tvphone;
      TextView Tvphone = ViewBindings.findChildViewById(rootView, id);
      if (Tvphone == null) {
        break missingId;
      }

      id = R.id.Tvsms;
      TextView Tvsms = ViewBindings.findChildViewById(rootView, id);
      if (Tvsms == null) {
        break missingId;
      }

      id = R.id.Upadeteinfo;
      TextView Upadeteinfo = ViewBindings.findChildViewById(rootView, id);
      if (Upadeteinfo == null) {
        break missingId;
      }

      id = R.id.UpdateApp;
      LinearLayout UpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (UpdateApp == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentAccountBinding((LinearLayout) rootView, ChangeLanguage, Changepassword,
          Editinfo, Logout, Policy, Profile, Profile1, Toolback, Tvactive, Tvamount, Tvbirthday,
          Tvgender, Tvlable, Tvlanguage, Tvname, Tvname1, Tvname2, Tvphone, Tvsms, Upadeteinfo,
          UpdateApp);
    }
    // The break leaves the block at the first missing view, so only one id is ever reported, for
    // example Changepassword when both it and Logout are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
