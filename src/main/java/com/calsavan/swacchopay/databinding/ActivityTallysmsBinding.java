/*
 * Gives typed access to the activity_tallysms layout: inflate builds the tree and hands its root
 * to bind, which looks up Toolback, Tvsms and recyclerView by id in that order and treats the root
 * as main. An instance exists only when all three lookups succeed; otherwise bind throws a
 * NullPointerException naming the first id not found, for example Tvsms when both it and
 * recyclerView are absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

/**
 * Holds the views of activity_tallysms: the SMS left and the list of SMS packs.
 */
public final class ActivityTallysmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvsms;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout main;

  private ActivityTallysmsBinding(@NonNull LinearLayout rootView, @NonNull ImageView Toolback, @NonNull TextView Tvsms, @NonNull RecyclerView recyclerView, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.Toolback = Toolback;
    this.Tvsms = Tvsms;
    this.recyclerView = recyclerView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTallysmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTallysmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens below so that bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tallysms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTallysmsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.Tvsms;
      TextView Tvsms = ViewBindings.findChildViewById(rootView, id);
      if (Tvsms == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, after the three
      // lookups have passed.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityTallysmsBinding((LinearLayout) rootView, Toolback, Tvsms, recyclerView, main);
    }
    // The error path, reached only by break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
