/*
 * Holds typed references to the views of the activity_dpshistory layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads create the view tree and end in bind, and
 * a caller that already has an inflated root can call bind directly. bind checks every required
 * child in a fixed order and builds the object only when all of them are present, so no field of
 * an existing instance is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

public final class ActivityDpshistoryBinding implements ViewBinding {
  /**
   * The top view of the layout; the field main holds this same object, so both names refer to one
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final TextView Title;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final LinearLayout Totalayout;

  @NonNull
  public final TextView TvtotalLoanamount;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalInstallment;

  private ActivityDpshistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout MainLayout, @NonNull TextView Title, @NonNull ImageView Toolback,
      @NonNull LinearLayout Totalayout, @NonNull TextView TvtotalLoanamount,
      @NonNull LinearLayout main, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalInstallment) {
    this.rootView = rootView;
    this.MainLayout = MainLayout;
    this.Title = Title;
    this.Toolback = Toolback;
    this.Totalayout = Totalayout;
    this.TvtotalLoanamount = TvtotalLoanamount;
    this.main = main;
    this.recyclerView = recyclerView;
    this.totalInstallment = totalInstallment;
  }

  /**
   * Returns the same LinearLayout that is stored in main.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDpshistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML have no container to resolve
    // against, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDpshistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; a non-null parent still supplies layout parameters
    // for it. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dpshistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDpshistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.MainLayout;
      // Each lookup searches below rootView by id, and the checks run in field order, so when
      // several views are missing only the first one is named.
      LinearLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.Totalayout;
      LinearLayout Totalayout = ViewBindings.findChildViewById(rootView, id);
      if (Totalayout == null) {
        break missingId;
      }

      id = R.id.TvtotalLoanamount;
      TextView TvtotalLoanamount = ViewBindings.findChildViewById(rootView, id);
      if (TvtotalLoanamount == null) {
        break missingId;
      }

      // The root is used as main, so it is cast rather than looked up. A root that is not a
      // LinearLayout throws ClassCastException here, but only after the five lookups above
      // succeed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalInstallment;
      TextView totalInstallment = ViewBindings.findChildViewById(rootView, id);
      if (totalInstallment == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, so the constructor's non-null
      // annotations hold.
      return new ActivityDpshistoryBinding((LinearLayout) rootView, MainLayout, Title, Toolback,
          Totalayout, TvtotalLoanamount, main, recyclerView, totalInstallment);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // Title gives a message ending in id/Title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
