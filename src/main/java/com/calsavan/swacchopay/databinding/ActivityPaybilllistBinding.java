/*
 * Binds the activity_paybilllist layout to typed final fields: a root LinearLayout with two image
 * views, a progress bar and a RecyclerView below it. Inflation goes through inflate, which never
 * lets the inflater attach to a parent, and then through bind. bind finds each child by id and
 * fails fast on the first one that is absent.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

public final class ActivityPaybilllistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Nodatahere;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives main and rootView as the same LinearLayout instance, both taken from the root passed
   * to bind.
   */
  private ActivityPaybilllistBinding(@NonNull LinearLayout rootView, @NonNull ImageView Nodatahere,
      @NonNull ImageView Toolback, @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.Nodatahere = Nodatahere;
    this.Toolback = Toolback;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaybilllistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaybilllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paybilllist, parent, false);
    // addView needs a non-null parent, so attachToParent true is only valid when a parent is
    // given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaybilllistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.Nodatahere;
      ImageView Nodatahere = ViewBindings.findChildViewById(rootView, id);
      if (Nodatahere == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      // main is taken here, between the Toolback and progressBar lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException only if Nodatahere and Toolback were
      // found first.
      LinearLayout main = (LinearLayout) rootView;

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

      return new ActivityPaybilllistBinding((LinearLayout) rootView, Nodatahere, Toolback, main,
          progressBar, recyclerView);
    }
    // Reached only through a break, with id holding the last value assigned. A missing
    // recyclerView after three successful lookups reports the recyclerView resource name in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
