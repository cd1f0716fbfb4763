/*
 * Wraps the account_blocked layout so that callers reach its two required TextViews, Exit and
 * Support, through final fields instead of repeated lookups. Both inflate overloads create the
 * view tree and pass it to bind. bind finds each child and only then calls the private
 * constructor, so an instance exists only when both children were found.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

public final class AccountBlockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Exit;

  @NonNull
  public final TextView Support;

  private AccountBlockedBinding(@NonNull LinearLayout rootView, @NonNull TextView Exit,
      @NonNull TextView Support) {
    this.rootView = rootView;
    this.Exit = Exit;
    this.Support = Support;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflating with attach set returns the parent
    // rather than the new root; parent still supplies layout parameters, and the root is added
    // below.
    View root = inflater.inflate(R.layout.account_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBlockedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.Exit;
      TextView Exit = ViewBindings.findChildViewById(rootView, id);
      if (Exit == null) {
        break missingId;
      }

      id = R.id.Support;
      TextView Support = ViewBindings.findChildViewById(rootView, id);
      if (Support == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AccountBlockedBinding((LinearLayout) rootView, Exit, Support);
    }
    // id still holds the ID whose lookup failed, so with Exit found and Support missing the
    // message names the Support resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
