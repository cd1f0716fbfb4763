/*
 * Wraps an inflated activity_loan view tree in an object that holds typed, final references to its
 * root LinearLayout and eighteen descendants, so callers read views through fields instead of
 * repeated id lookups. Control runs inflate, then bind, then the private constructor: inflate
 * builds the tree and may attach it, bind resolves every id beneath the root and either builds the
 * object or throws, and the constructor only stores what bind found. Nothing is shared between
 * instances; each binding holds references into one tree.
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
 * Binding for the activity_loan layout: the loan details screen; DataLayout and PorishodLayout are
 * containers shown or hidden as a whole. main is the root itself, not a looked-up child.
 */
public final class ActivityLoanBinding implements ViewBinding {
  /**
   * Same object as main; reachable from outside only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout DataLayout;

  @NonNull
  public final TextView LoanHistory;

  @NonNull
  public final LinearLayout PorishodLayout;

  /**
   * Declared as the Material ShapeableImageView, so a plain ImageView carrying this id makes bind
   * throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ShapeableImageView Profile;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvinstallment;

  @NonNull
  public final TextView Tvinstallmentamount;

  @NonNull
  public final TextView Tvinstallmentdate;

  @NonNull
  public final TextView Tvjomaamount;

  @NonNull
  public final TextView Tvloanamount;

  @NonNull
  public final TextView Tvname;

  @NonNull
  public final TextView Tvpaonaamount;

  @NonNull
  public final TextView Tvphone;

  @NonNull
  public final TextView Tvporishodkisti;

  @NonNull
  public final TextView Tvprofit;

  @NonNull
  public final TextView Tvterm;

  @NonNull
  public final TextView Tvtime;

  @NonNull
  public final TextView Tvtotalkisti;

  /**
   * Refers to the root view under the layout's own id name; main and getRoot() return the same
   * instance.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Private, so instances come only from bind, directly or through inflate; it does no checking
   * because bind has already rejected every null.
   */
  private ActivityLoanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout DataLayout,
      @NonNull TextView LoanHistory, @NonNull LinearLayout PorishodLayout,
      @NonNull ShapeableImageView Profile, @NonNull ImageView Toolback,
      @NonNull TextView Tvinstallment, @NonNull TextView Tvinstallmentamount,
      @NonNull TextView Tvinstallmentdate, @NonNull TextView Tvjomaamount,
      @NonNull TextView Tvloanamount, @NonNull TextView Tvname, @NonNull TextView Tvpaonaamount,
      @NonNull TextView Tvphone, @NonNull TextView Tvporishodkisti, @NonNull TextView Tvprofit,
      @NonNull TextView Tvterm, @NonNull TextView Tvtime, @NonNull TextView Tvtotalkisti,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.DataLayout = DataLayout;
    this.LoanHistory = LoanHistory;
    this.PorishodLayout = PorishodLayout;
    this.Profile = Profile;
    this.Toolback = Toolback;
    this.Tvinstallment = Tvinstallment;
    this.Tvinstallmentamount = Tvinstallmentamount;
    this.Tvinstallmentdate = Tvinstallmentdate;
    this.Tvjomaamount = Tvjomaamount;
    this.Tvloanamount = Tvloanamount;
    this.Tvname = Tvname;
    this.Tvpaonaamount = Tvpaonaamount;
    this.Tvphone = Tvphone;
    this.Tvporishodkisti = Tvporishodkisti;
    this.Tvprofit = Tvprofit;
    this.Tvterm = Tvterm;
    this.Tvtime = Tvtime;
    this.Tvtotalkisti = Tvtotalkisti;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root gets no LayoutParams from a container
   * and the caller must place it.
   */
  @NonNull
  public static ActivityLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, LayoutInflater returns the parent rather than
    // the layout's root, and bind would then search the wrong tree; a non-null parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_loan, parent, false);
    // Requires a non-null parent when true; a null parent here fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Every break jumps past the constructor call to the lines after this block, where id still
    // holds the value of the lookup that failed.
    missingId: {
      // Lookups follow the fields' ASCII name order, capitals first, so with several views absent
      // the error names the earliest: if both Tvname and Tvphone are missing, id is left at
      // R.id.Tvname.
      id = R.id.DataLayout;
      // findChildViewById searches only below rootView, never rootView itself, and its generic
      // result is cast on assignment, so a view with this id but another class throws
      // ClassCastException rather than breaking out.
      LinearLayout DataLayout = ViewBindings.findChildViewById(rootView, id);
      if (DataLayout == null) {
        break missingId;
      }

      id = R.id.LoanHistory;
      TextView LoanHistory = ViewBindings.findChildViewById(rootView, id);
      if (LoanHistory == null) {
        break missingId;
      }

      id = R.id.PorishodLayout;
      LinearLayout PorishodLayout = ViewBindings.findChildViewById(rootView, id);
      if (PorishodLayout == null) {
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

      id = R.id.Tvinstallment;
      TextView Tvinstallment = ViewBindings.findChildViewById(rootView, id);
      if (Tvinstallment == null) {
        break missingId;
      }

      id = R.id.Tvinstallmentamount;
      TextView Tvinstallmentamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvinstallmentamount == null) {
        break missingId;
      }

      id = R.id.Tvinstallmentdate;
      TextView Tvinstallmentdate = ViewBindings.findChildViewById(rootView, id);
      if (Tvinstallmentdate == null) {
        break missingId;
      }

      id = R.id.Tvjomaamount;
      TextView Tvjomaamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvjomaamount == null) {
        break missingId;
      }

      id = R.id.Tvloanamount;
      TextView Tvloanamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvloanamount == null) {
        break missingId;
      }

      id = R.id.Tvname;
      TextView Tvname = ViewBindings.findChildViewById(rootView, id);
      if (Tvname == null) {
        break missingId;
      }

      id = R.id.Tvpaonaamount;
      TextView Tvpaonaamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvpaonaamount == null) {
        break missingId;
      }

      id = R.id.Tvphone;
      TextView Tvphone = ViewBindings.findChildViewById(rootView, id);
      if (Tvphone == null) {
        break missingId;
      }

      id = R.id.Tvporishodkisti;
      TextView Tvporishodkisti = ViewBindings.findChildViewById(rootView, id);
      if (Tvporishodkisti == null) {
        break missingId;
      }

      id = R.id.Tvprofit;
      TextView Tvprofit = ViewBindings.findChildViewById(rootView, id);
      if (Tvprofit == null) {
        break missingId;
      }

      id = R.id.Tvterm;
      TextView Tvterm = ViewBindings.findChildViewById(rootView, id);
      if (Tvterm == null) {
        break missingId;
      }

      id = R.id.Tvtime;
      TextView Tvtime = ViewBindings.findChildViewById(rootView, id);
      if (Tvtime == null) {
        break missingId;
      }

      id = R.id.Tvtotalkisti;
      TextView Tvtotalkisti = ViewBindings.findChildViewById(rootView, id);
      if (Tvtotalkisti == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root view.
      LinearLayout main = (LinearLayout) rootView;

      // rootView and main receive the same cast root, and the casts throw ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActivityLoanBinding((LinearLayout) rootView, DataLayout, LoanHistory,
          PorishodLayout, Profile, Toolback, Tvinstallment, Tvinstallmentamount, Tvinstallmentdate,
          Tvjomaamount, Tvloanamount, Tvname, Tvpaonaamount, Tvphone, Tvporishodkisti, Tvprofit,
          Tvterm, Tvtime, Tvtotalkisti, main);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message carries a
    // readable name such as one ending in id/Tvterm.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of inflate, so a layout lacking any required id fails as
    // soon as it is bound rather than on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
