/*
 * Gives the offer screen typed access to five text labels, a back image and a TabLayout found in
 * its inflated layout. inflate builds the view tree and forwards its root to bind. bind checks for
 * all seven children in declaration order and either returns a fully populated binding or throws,
 * naming the first absent id.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_offer layout: the offer tab; the six operator tabs are declared in the
 * layout.
 */
public final class FragmentOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView All;

  @NonNull
  public final TextView Bandel;

  @NonNull
  public final TextView Callrete;

  @NonNull
  public final TextView Internet;

  @NonNull
  public final TextView Minutes;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private constructor: instances come only from bind, so none of the seven public fields can
   * hold null.
   */
  private FragmentOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView All,
      @NonNull TextView Bandel, @NonNull TextView Callrete, @NonNull TextView Internet,
      @NonNull TextView Minutes, @NonNull ImageView Toolback, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.All = All;
    this.Bandel = Bandel;
    this.Callrete = Callrete;
    this.Internet = Internet;
    this.Minutes = Minutes;
    this.Toolback = Toolback;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params; the inflater returns the layout's
    // own root, which is what bind has to search.
    View root = inflater.inflate(R.layout.fragment_offer, parent, false);
    // attachToParent set to true with a null parent fails here, because addView is called on
    // parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id set to the view
    // that could not be found.
    missingId: {
      id = R.id.All;
      TextView All = ViewBindings.findChildViewById(rootView, id);
      if (All == null) {
        break missingId;
      }

      id = R.id.Bandel;
      TextView Bandel = ViewBindings.findChildViewById(rootView, id);
      if (Bandel == null) {
        break missingId;
      }

      id = R.id.Callrete;
      TextView Callrete = ViewBindings.findChildViewById(rootView, id);
      if (Callrete == null) {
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

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      // The lookup result is assigned to a TabLayout variable, so a view with this id but of
      // another type would fail with a cast error rather than with the missing-view message.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentOfferBinding((LinearLayout) rootView, All, Bandel, Callrete, Internet,
          Minutes, Toolback, tabLayout);
    }
    // If only Toolback were absent, the five earlier lookups succeed, id is left at R.id.Toolback,
    // and the message ends in id/Toolback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
