/*
 * Wraps the inflated news-tab layout so callers reach its heading text and its list through typed
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each required child and throws with the missing id's resource name
 * if one is absent. Otherwise it builds the single immutable instance through the private
 * constructor.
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
 * Binding for the fragment_homenews layout: the news list shown on the home tab.
 */
public final class FragmentHomenewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvNews;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the only way to get an instance is through bind, which has already confirmed that
   * every argument was found.
   */
  private FragmentHomenewsBinding(@NonNull LinearLayout rootView, @NonNull TextView TvNews,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.TvNews = TvNews;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomenewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomenewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply the root's layout params
    // while still returning the layout's own root, which bind needs; attaching, if wanted, is then
    // done by hand just below.
    View root = inflater.inflate(R.layout.fragment_homenews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomenewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.TvNews;
      TextView TvNews = ViewBindings.findChildViewById(rootView, id);
      if (TvNews == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHomenewsBinding((LinearLayout) rootView, TvNews, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
