/*
 * Gives typed access to the views of a customer list screen: an add button, a search field, two
 * total texts, a RecyclerView and an inner container, all under a LinearLayout root. The inflate
 * methods inflate the layout resource and pass the tree to bind, which resolves each required id
 * below the root before building the binding through the private constructor. A missing view makes
 * bind throw, naming the first id it failed to find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

/**
 * Holds references only; feeding the RecyclerView an adapter and filling the totals are left to
 * the caller.
 */
public final class ActivityTallykhataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Addcustomer;

  /**
   * A child container found by its own id, distinct from main, which is the root.
   */
  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final EditText Search;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvtotaldemo;

  @NonNull
  public final TextView Tvtotalpabo;

  @NonNull
  public final LinearLayout main;

  /**
   * Only the view is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only way an instance is created.
   */
  private ActivityTallykhataBinding(@NonNull LinearLayout rootView, @NonNull ImageView Addcustomer,
      @NonNull LinearLayout MainLayout, @NonNull EditText Search, @NonNull ImageView Toolback,
      @NonNull TextView Tvtotaldemo, @NonNull TextView Tvtotalpabo, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.Addcustomer = Addcustomer;
    this.MainLayout = MainLayout;
    this.Search = Search;
    this.Toolback = Toolback;
    this.Tvtotaldemo = Tvtotaldemo;
    this.Tvtotalpabo = Tvtotalpabo;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTallykhataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTallykhataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so the returned view is
    // always this layout's root.
    View root = inflater.inflate(R.layout.activity_tallykhata, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTallykhataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    // Lookups run in the written order, and only the first absent view is reported.
    missingId: {
      id = R.id.Addcustomer;
      ImageView Addcustomer = ViewBindings.findChildViewById(rootView, id);
      if (Addcustomer == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      LinearLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.Search;
      EditText Search = ViewBindings.findChildViewById(rootView, id);
      if (Search == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.Tvtotaldemo;
      TextView Tvtotaldemo = ViewBindings.findChildViewById(rootView, id);
      if (Tvtotaldemo == null) {
        break missingId;
      }

      id = R.id.Tvtotalpabo;
      TextView Tvtotalpabo = ViewBindings.findChildViewById(rootView, id);
      if (Tvtotalpabo == null) {
        break missingId;
      }

      // Cast without a search since the lookup covers only views below the root; a root of another
      // class throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerView;
      // The generic lookup casts to RecyclerView, so a different widget under this id fails with
      // ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityTallykhataBinding((LinearLayout) rootView, Addcustomer, MainLayout, Search,
          Toolback, Tvtotaldemo, Tvtotalpabo, main, recyclerView);
    }
    // id still holds the id whose lookup failed, which getResourceName turns into its full
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
