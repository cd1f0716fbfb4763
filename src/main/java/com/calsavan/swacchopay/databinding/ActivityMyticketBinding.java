/*
 * Binds the activity_myticket layout, exposing an ImageView, a TextView, a ProgressBar and a
 * RecyclerView found under the root LinearLayout. Instances come from inflate, which builds the
 * tree and calls bind, or from bind on an existing tree. bind resolves each id in a fixed order
 * and throws NullPointerException naming the first one that is absent. The root is stored both as
 * rootView and as main.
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

public final class ActivityMyticketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvnoticket;

  @NonNull
  public final LinearLayout main;

  /**
   * A plain android ProgressBar here, unlike the LottieAnimationView under the same field name in
   * the login and notification bindings.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMyticketBinding(@NonNull LinearLayout rootView, @NonNull ImageView Toolback,
      @NonNull TextView Tvnoticket, @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.Toolback = Toolback;
    this.Tvnoticket = Tvnoticket;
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
  public static ActivityMyticketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passed parent only for layout parameters and never attached by the inflater; attaching, if
    // asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_myticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyticketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Checks run Toolback, Tvnoticket, progressBar, recyclerView. The id left in id at a break is
    // the one reported; for example, a layout lacking only recyclerView reports that id after the
    // other three succeed.
    missingId: {
      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.Tvnoticket;
      TextView Tvnoticket = ViewBindings.findChildViewById(rootView, id);
      if (Tvnoticket == null) {
        break missingId;
      }

      // Taken from the root by cast, so it cannot trigger the missing-view error; a root that is
      // not a LinearLayout fails with ClassCastException instead.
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

      return new ActivityMyticketBinding((LinearLayout) rootView, Toolback, Tvnoticket, main,
          progressBar, recyclerView);
    }
    // The message uses the full resource name from getResourceName, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
