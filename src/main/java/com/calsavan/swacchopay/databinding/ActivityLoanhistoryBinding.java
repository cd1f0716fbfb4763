/*
 * Holds final references to activity_loanhistory's root LinearLayout and four of its descendants:
 * an ImageView, a TextView, a ProgressBar and an androidx RecyclerView. Instances come only
 * through bind, which inflate calls after building the tree; bind either finds all four ids or
 * throws.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Holds the views of activity_loanhistory: the paid installments list, its progress bar and the empty text.
 */
public final class ActivityLoanhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvnotice;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The androidx RecyclerView class, not a framework widget; bind's assignment fails with
   * ClassCastException if the view under this id is another class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout main;

  /**
   * Stores what bind resolved without re-checking; rootView and main arrive as the same object.
   */
  private ActivityLoanhistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView Toolback, @NonNull TextView Tvnotice, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Toolback = Toolback;
    this.Tvnotice = Tvnotice;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent; when parent is non-null it
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_loanhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanhistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run Toolback, Tvnotice, progressBar, recyclerView; the first null breaks out,
    // leaving id at that lookup's value.
    missingId: {
      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.Tvnotice;
      TextView Tvnotice = ViewBindings.findChildViewById(rootView, id);
      if (Tvnotice == null) {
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

      // The root itself is not searchable with findChildViewById, so it is cast directly, throwing
      // ClassCastException for a non-LinearLayout root.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityLoanhistoryBinding((LinearLayout) rootView, Toolback, Tvnotice, progressBar, recyclerView, main);
    }
    // Names the failed id in package:type/entry form; e.g. with only recyclerView missing, the
    // name ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
