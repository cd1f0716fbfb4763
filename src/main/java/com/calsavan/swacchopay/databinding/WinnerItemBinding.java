/*
 * Binds the winner_item layout, a LinearLayout root holding a ShapeableImageView and two
 * TextViews, to typed fields. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or pass an already inflated view to bind directly; bind resolves
 * each child by ID once, so the fields need no further lookups.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class WinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView Profile;

  @NonNull
  public final TextView Tvname;

  @NonNull
  public final TextView Tvticketno;

  private WinnerItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView Profile,
      @NonNull TextView Tvname, @NonNull TextView Tvticketno) {
    this.rootView = rootView;
    this.Profile = Profile;
    this.Tvname = Tvname;
    this.Tvticketno = Tvticketno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attachment happens below, so the view
    // returned is the inflated root and never the parent.
    View root = inflater.inflate(R.layout.winner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinnerItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.Profile;
      ShapeableImageView Profile = ViewBindings.findChildViewById(rootView, id);
      if (Profile == null) {
        break missingId;
      }

      id = R.id.Tvname;
      TextView Tvname = ViewBindings.findChildViewById(rootView, id);
      if (Tvname == null) {
        break missingId;
      }

      id = R.id.Tvticketno;
      TextView Tvticketno = ViewBindings.findChildViewById(rootView, id);
      if (Tvticketno == null) {
        break missingId;
      }

      // Reached only when all three children exist; the cast requires the root view to be a
      // LinearLayout.
      return new WinnerItemBinding((LinearLayout) rootView, Profile, Tvname, Tvticketno);
    }
    // id still holds the last ID tried, so the message names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
