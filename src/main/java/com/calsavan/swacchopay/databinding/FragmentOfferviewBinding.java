/*
 * Binds the offer list layout: its no-offer text, its progress bar and its list are looked up once
 * and kept as final fields. Every instance comes from bind, called either directly on an existing
 * root or through an inflate overload. bind throws if any of the three ids cannot be found under
 * the root.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

/**
 * Holds the views of R.layout.fragment_offerview: the offer list and its empty-list text.
 */
public final class FragmentOfferviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Tvnopack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentOfferviewBinding(@NonNull LinearLayout rootView, @NonNull TextView Tvnopack,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.Tvnopack = Tvnopack;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, and passing parent
    // still gives that root layout params matching the container.
    View root = inflater.inflate(R.layout.fragment_offerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor call and reaches the exception
    // with id naming the view that was missing.
    missingId: {
      id = R.id.Tvnopack;
      TextView Tvnopack = ViewBindings.findChildViewById(rootView, id);
      if (Tvnopack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; binding a view of another type fails here rather than in
      // the lookups above.
      return new FragmentOfferviewBinding((LinearLayout) rootView, Tvnopack, progressBar,
          recyclerView);
    }
    // The numeric id is resolved to its resource name for the message, so a missing progress bar
    // is reported as one ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
