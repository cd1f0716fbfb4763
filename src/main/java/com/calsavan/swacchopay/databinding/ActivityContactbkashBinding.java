/*
 * Binds the activity_contactbkash layout to typed, final references: five child views found by id,
 * including a RecyclerView and a search EditText, plus main, which is the root itself. Either
 * inflate overload inflates the tree and delegates to bind. bind checks each id in order and
 * throws on the first absent one, so a constructed binding holds only non-null views. The binding
 * holds references only; adapters and listeners are set elsewhere.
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

public final class ActivityContactbkashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Nexttexts;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvtitle;

  @NonNull
  public final LinearLayout main;

  /**
   * Holds only the reference; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  /**
   * Private; bind is its only caller and calls it only after every lookup returned non-null. The
   * argument order there must match this parameter list.
   */
  private ActivityContactbkashBinding(@NonNull LinearLayout rootView, @NonNull TextView Nexttexts,
      @NonNull ImageView Toolback, @NonNull TextView Tvtitle, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.Nexttexts = Nexttexts;
    this.Toolback = Toolback;
    this.Tvtitle = Tvtitle;
    this.main = main;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactbkashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactbkashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. bind searches and
    // casts that view, so returning the parent would bind the wrong tree.
    View root = inflater.inflate(R.layout.activity_contactbkash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactbkashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out on a null result leaves id naming the missing
    // view. Example: if Tvtitle is absent, Nexttexts and Toolback succeed, id is R.id.Tvtitle, and
    // the message names it.
    missingId: {
      id = R.id.Nexttexts;
      TextView Nexttexts = ViewBindings.findChildViewById(rootView, id);
      if (Nexttexts == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.Tvtitle;
      TextView Tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (Tvtitle == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. A root of another type throws
      // ClassCastException here, but only after the first three lookups pass.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityContactbkashBinding((LinearLayout) rootView, Nexttexts, Toolback, Tvtitle,
          main, recyclerView, searchEditText);
    }
    // Reached only by a break. getResourceName supplies a readable name for the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
