/*
 * Gives typed access to the views of the live chat layout. inflate creates activity_livechat and
 * passes its root to bind, which finds every required child by id and throws a
 * NullPointerException naming the first one missing. Only bind reaches the private constructor, so
 * each public field of a returned binding is non-null. The root LinearLayout is stored twice, as
 * rootView and as main.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for the activity_livechat layout: the live chat screen; Dailog is the start panel and
 * Datalayout the chat itself. main is the root itself, not a looked-up child.
 */
public final class ActivityLivechatBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same LinearLayout is also held in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Dailog;

  @NonNull
  public final LinearLayout Datalayout;

  @NonNull
  public final EditText Edtext;

  @NonNull
  public final ImageView Sendsms;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Yesherte;

  @NonNull
  public final ImageView YourProfile;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView no;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private: instances come only from bind, after each view has been found.
   */
  private ActivityLivechatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Dailog,
      @NonNull LinearLayout Datalayout, @NonNull EditText Edtext, @NonNull ImageView Sendsms,
      @NonNull ImageView Toolback, @NonNull TextView Yesherte, @NonNull ImageView YourProfile,
      @NonNull LinearLayout main, @NonNull TextView no, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.Dailog = Dailog;
    this.Datalayout = Datalayout;
    this.Edtext = Edtext;
    this.Sendsms = Sendsms;
    this.Toolback = Toolback;
    this.Yesherte = Yesherte;
    this.YourProfile = YourProfile;
    this.main = main;
    this.no = no;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout itself; when asked, it is added to parent
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_livechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivechatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.Dailog;
      LinearLayout Dailog = ViewBindings.findChildViewById(rootView, id);
      if (Dailog == null) {
        break missingId;
      }

      id = R.id.Datalayout;
      LinearLayout Datalayout = ViewBindings.findChildViewById(rootView, id);
      if (Datalayout == null) {
        break missingId;
      }

      id = R.id.Edtext;
      EditText Edtext = ViewBindings.findChildViewById(rootView, id);
      if (Edtext == null) {
        break missingId;
      }

      id = R.id.Sendsms;
      ImageView Sendsms = ViewBindings.findChildViewById(rootView, id);
      if (Sendsms == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.Yesherte;
      TextView Yesherte = ViewBindings.findChildViewById(rootView, id);
      if (Yesherte == null) {
        break missingId;
      }

      id = R.id.YourProfile;
      ImageView YourProfile = ViewBindings.findChildViewById(rootView, id);
      if (YourProfile == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root view.
      LinearLayout main = (LinearLayout) rootView;

      // The lookups continue after main, so a missing no or recyclerView is still reported by its
      // id.
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both rootView and main receive the same root object.
      return new ActivityLivechatBinding((LinearLayout) rootView, Dailog, Datalayout, Edtext,
          Sendsms, Toolback, Yesherte, YourProfile, main, no, recyclerView);
    }
    // id is the lookup that failed; getResourceName gives a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
