/*
 * Binds the chat_item layout for one chat row holding two parallel sets of views of the same
 * types. inflate builds the row, optionally attaching it to a parent, and passes its root to bind,
 * which looks up eight children by id, casts the root to LinearLayout and returns a binding
 * holding them all. Unlike the screen bindings there is no main field, so the root is reached only
 * through getRoot.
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

/**
 * Binding for the chat_item layout: one chat row; only one of Yourlayout and FrindLayout is shown
 * per message.
 */
public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout FrindLayout;

  @NonNull
  public final LinearLayout Yourlayout;

  /**
   * frindimage, frindsmstexts and frindtime have the same view types as image, smstexts and time,
   * so code filling one set can mirror the other.
   */
  @NonNull
  public final ImageView frindimage;

  @NonNull
  public final TextView frindsmstexts;

  @NonNull
  public final TextView frindtime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView smstexts;

  @NonNull
  public final TextView time;

  /**
   * All eight children and the root are positional arguments; several share a type, so a swapped
   * pair would still compile.
   */
  private ChatItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout FrindLayout,
      @NonNull LinearLayout Yourlayout, @NonNull ImageView frindimage,
      @NonNull TextView frindsmstexts, @NonNull TextView frindtime, @NonNull ImageView image,
      @NonNull TextView smstexts, @NonNull TextView time) {
    this.rootView = rootView;
    this.FrindLayout = FrindLayout;
    this.Yourlayout = Yourlayout;
    this.frindimage = frindimage;
    this.frindsmstexts = frindsmstexts;
    this.frindtime = frindtime;
    this.image = image;
    this.smstexts = smstexts;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent and false, the row takes that parent's layout params but is not added to it.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.FrindLayout;
      LinearLayout FrindLayout = ViewBindings.findChildViewById(rootView, id);
      if (FrindLayout == null) {
        break missingId;
      }

      id = R.id.Yourlayout;
      LinearLayout Yourlayout = ViewBindings.findChildViewById(rootView, id);
      if (Yourlayout == null) {
        break missingId;
      }

      id = R.id.frindimage;
      ImageView frindimage = ViewBindings.findChildViewById(rootView, id);
      if (frindimage == null) {
        break missingId;
      }

      id = R.id.frindsmstexts;
      TextView frindsmstexts = ViewBindings.findChildViewById(rootView, id);
      if (frindsmstexts == null) {
        break missingId;
      }

      id = R.id.frindtime;
      TextView frindtime = ViewBindings.findChildViewById(rootView, id);
      if (frindtime == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.smstexts;
      TextView smstexts = ViewBindings.findChildViewById(rootView, id);
      if (smstexts == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a LinearLayout throws ClassCastException
      // after all eight lookups succeed.
      return new ChatItemBinding((LinearLayout) rootView, FrindLayout, Yourlayout, frindimage,
          frindsmstexts, frindtime, image, smstexts, time);
    }
    // id still holds the lookup that failed, for example the time id if every other child was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
