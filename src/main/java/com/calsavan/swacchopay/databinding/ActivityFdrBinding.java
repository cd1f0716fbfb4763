/*
 * Gives typed access to the activity_fdr layout: one ShapeableImageView, one ImageView and seven
 * TextView views under a LinearLayout root. inflate creates the tree, and bind walks the nine
 * required children in a fixed order, building the binding only once all of them are found. The
 * class sets no text or listeners itself, so filling the views is left to whoever holds the
 * instance.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityFdrBinding implements ViewBinding {
  /**
   * The root view; main is the same object under a second name.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Material ShapeableImageView, so the view with this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeableImageView Profile;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvamounts;

  @NonNull
  public final TextView Tvday;

  @NonNull
  public final TextView Tvname;

  @NonNull
  public final TextView Tvphone;

  @NonNull
  public final TextView Tvprofit;

  @NonNull
  public final TextView TvremainingDays;

  @NonNull
  public final TextView Tvtime;

  @NonNull
  public final LinearLayout main;

  private ActivityFdrBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView Profile, @NonNull ImageView Toolback,
      @NonNull TextView Tvamounts, @NonNull TextView Tvday, @NonNull TextView Tvname,
      @NonNull TextView Tvphone, @NonNull TextView Tvprofit, @NonNull TextView TvremainingDays,
      @NonNull TextView Tvtime, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Profile = Profile;
    this.Toolback = Toolback;
    this.Tvamounts = Tvamounts;
    this.Tvday = Tvday;
    this.Tvname = Tvname;
    this.Tvphone = Tvphone;
    this.Tvprofit = Tvprofit;
    this.TvremainingDays = TvremainingDays;
    this.Tvtime = Tvtime;
    this.main = main;
  }

  /**
   * Returns the root LinearLayout held since bind created this instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFdrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller gets a detached tree whose root
    // layout parameters were not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; when the flag is set it is added afterwards, and a
    // null parent then causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_fdr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFdrBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.Profile;
      // findChildViewById is generic, so this assignment casts to ShapeableImageView. A view of
      // another class with this id fails with ClassCastException instead of being reported as
      // missing.
      ShapeableImageView Profile = ViewBindings.findChildViewById(rootView, id);
      if (Profile == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.Tvamounts;
      // The seven TextView lookups from here to Tvtime follow the field order. A gap anywhere
      // stops the walk at that id, and the later ids are not checked.
      TextView Tvamounts = ViewBindings.findChildViewById(rootView, id);
      if (Tvamounts == null) {
        break missingId;
      }

      id = R.id.Tvday;
      TextView Tvday = ViewBindings.findChildViewById(rootView, id);
      if (Tvday == null) {
        break missingId;
      }

      id = R.id.Tvname;
      TextView Tvname = ViewBindings.findChildViewById(rootView, id);
      if (Tvname == null) {
        break missingId;
      }

      id = R.id.Tvphone;
      TextView Tvphone = ViewBindings.findChildViewById(rootView, id);
      if (Tvphone == null) {
        break missingId;
      }

      id = R.id.Tvprofit;
      TextView Tvprofit = ViewBindings.findChildViewById(rootView, id);
      if (Tvprofit == null) {
        break missingId;
      }

      id = R.id.TvremainingDays;
      TextView TvremainingDays = ViewBindings.findChildViewById(rootView, id);
      if (TvremainingDays == null) {
        break missingId;
      }

      id = R.id.Tvtime;
      TextView Tvtime = ViewBindings.findChildViewById(rootView, id);
      if (Tvtime == null) {
        break missingId;
      }

      // The root doubles as main. A root that is not a LinearLayout throws ClassCastException
      // here, after all nine lookups pass.
      LinearLayout main = (LinearLayout) rootView;

      // Arguments follow the constructor's order, with rootView passed twice: once as the root and
      // once, already cast, as main.
      return new ActivityFdrBinding((LinearLayout) rootView, Profile, Toolback, Tvamounts, Tvday,
          Tvname, Tvphone, Tvprofit, TvremainingDays, Tvtime, main);
    }
    // Resolves the stored id to its resource name. For example, a missing Tvprofit produces a
    // message ending in id/Tvprofit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
