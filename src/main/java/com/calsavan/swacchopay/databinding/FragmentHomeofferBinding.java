/*
 * Gives the home services-and-offers screen typed access to twelve LinearLayout children, a title
 * TextView and a RecyclerView. Callers either inflate through one of the two overloads or pass an
 * existing root to bind. bind resolves the fourteen children one at a time and, only when all are
 * present, hands them with the root to the private constructor. As a result, every public field of
 * a built instance refers to a view that was actually found. Each binding holds only final
 * references into the one view tree it was built from.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

/**
 * Binding for the fragment_homeoffer layout: the services and offers part of the home tab; each
 * service tile is a LinearLayout.
 */
public final class FragmentHomeofferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Buytikectclick;

  @NonNull
  public final LinearLayout Cellfin;

  @NonNull
  public final LinearLayout Dpsclick;

  @NonNull
  public final LinearLayout Fdrclick;

  @NonNull
  public final LinearLayout Islamibank;

  @NonNull
  public final LinearLayout Loanclick;

  @NonNull
  public final LinearLayout Mcash;

  @NonNull
  public final LinearLayout Mytikect;

  @NonNull
  public final LinearLayout Pubali;

  @NonNull
  public final LinearLayout Referclick;

  @NonNull
  public final LinearLayout Tallykhata;

  @NonNull
  public final TextView Titlepack;

  @NonNull
  public final LinearLayout Winner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after all fourteen lookups have succeeded; the arguments follow the
   * order in which the fields are declared.
   */
  private FragmentHomeofferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Buytikectclick, @NonNull LinearLayout Cellfin,
      @NonNull LinearLayout Dpsclick, @NonNull LinearLayout Fdrclick,
      @NonNull LinearLayout Islamibank, @NonNull LinearLayout Loanclick,
      @NonNull LinearLayout Mcash, @NonNull LinearLayout Mytikect, @NonNull LinearLayout Pubali,
      @NonNull LinearLayout Referclick, @NonNull LinearLayout Tallykhata,
      @NonNull TextView Titlepack, @NonNull LinearLayout Winner,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.Buytikectclick = Buytikectclick;
    this.Cellfin = Cellfin;
    this.Dpsclick = Dpsclick;
    this.Fdrclick = Fdrclick;
    this.Islamibank = Islamibank;
    this.Loanclick = Loanclick;
    this.Mcash = Mcash;
    this.Mytikect = Mytikect;
    this.Pubali = Pubali;
    this.Referclick = Referclick;
    this.Tallykhata = Tallykhata;
    this.Titlepack = Titlepack;
    this.Winner = Winner;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeofferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_width and layout_height attributes have no
    // container to turn them into layout params, so this form suits a root that will be given
    // params or attached elsewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeofferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, even when a parent is given, because attaching during inflation
    // would make the inflater return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_homeoffer, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeofferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error code,
    // and at that point id still holds the id whose lookup failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if Cellfin and Winner were
      // both absent, the jump happens at Cellfin, the error names Cellfin, and Winner is never
      // searched for.
      id = R.id.Buytikectclick;
      LinearLayout Buytikectclick = ViewBindings.findChildViewById(rootView, id);
      if (Buytikectclick == null) {
        break missingId;
      }

      id = R.id.Cellfin;
      LinearLayout Cellfin = ViewBindings.findChildViewById(rootView, id);
      if (Cellfin == null) {
        break missingId;
      }

      id = R.id.Dpsclick;
      LinearLayout Dpsclick = ViewBindings.findChildViewById(rootView, id);
      if (Dpsclick == null) {
        break missingId;
      }

      id = R.id.Fdrclick;
      LinearLayout Fdrclick = ViewBindings.findChildViewById(rootView, id);
      if (Fdrclick == null) {
        break missingId;
      }

      id = R.id.Islamibank;
      LinearLayout Islamibank = ViewBindings.findChildViewById(rootView, id);
      if (Islamibank == null) {
        break missingId;
      }

      id = R.id.Loanclick;
      LinearLayout Loanclick = ViewBindings.findChildViewById(rootView, id);
      if (Loanclick == null) {
        break missingId;
      }

      id = R.id.Mcash;
      LinearLayout Mcash = ViewBindings.findChildViewById(rootView, id);
      if (Mcash == null) {
        break missingId;
      }

      id = R.id.Mytikect;
      LinearLayout Mytikect = ViewBindings.findChildViewById(rootView, id);
      if (Mytikect == null) {
        break missingId;
      }

      id = R.id.Pubali;
      LinearLayout Pubali = ViewBindings.findChildViewById(rootView, id);
      if (Pubali == null) {
        break missingId;
      }

      id = R.id.Referclick;
      LinearLayout Referclick = ViewBindings.findChildViewById(rootView, id);
      if (Referclick == null) {
        break missingId;
      }

      id = R.id.Tallykhata;
      LinearLayout Tallykhata = ViewBindings.findChildViewById(rootView, id);
      if (Tallykhata == null) {
        break missingId;
      }

      id = R.id.Titlepack;
      TextView Titlepack = ViewBindings.findChildViewById(rootView, id);
      if (Titlepack == null) {
        break missingId;
      }

      id = R.id.Winner;
      LinearLayout Winner = ViewBindings.findChildViewById(rootView, id);
      if (Winner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type fails
      // here with a ClassCastException instead of the missing-view error.
      return new FragmentHomeofferBinding((LinearLayout) rootView, Buytikectclick, Cellfin,
          Dpsclick, Fdrclick, Islamibank, Loanclick, Mcash, Mytikect, Pubali, Referclick,
          Tallykhata, Titlepack, Winner, recyclerView);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so a missing
    // Cellfin yields a message ending in id/Cellfin rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
