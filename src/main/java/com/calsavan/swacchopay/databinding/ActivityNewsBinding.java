/*
 * Binds the activity_news layout: a root LinearLayout holding a WebView, a ProgressBar, three
 * TextViews, two ImageViews, a Button and a RelativeLayout. inflate builds the tree from the
 * layout and hands its root to bind. bind resolves nine ids in order and stops at the first absent
 * one with a NullPointerException naming it; the private constructor only stores the results. The
 * WebView's field is named webView while its resource id is web_view, so edits must keep the two
 * names apart.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * NoInternet and Nointernet differ only in letter case, yet they are separate ids for separate
   * views of different types, RelativeLayout and ImageView.
   */
  @NonNull
  public final RelativeLayout NoInternet;

  @NonNull
  public final ImageView Nointernet;

  @NonNull
  public final ImageView Toolback;

  @NonNull
  public final TextView Tvtitle;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView viewtext;

  @NonNull
  public final TextView viewtexts;

  /**
   * Bound from R.id.web_view, not from an id named webView.
   */
  @NonNull
  public final WebView webView;

  /**
   * Argument order must match the call at the end of bind; several arguments share the TextView or
   * ImageView type, so swapping two would compile and store the wrong views.
   */
  private ActivityNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout NoInternet, @NonNull ImageView Nointernet,
      @NonNull ImageView Toolback, @NonNull TextView Tvtitle, @NonNull Button button,
      @NonNull LinearLayout main, @NonNull ProgressBar progressBar, @NonNull TextView viewtext,
      @NonNull TextView viewtexts, @NonNull WebView webView) {
    this.rootView = rootView;
    this.NoInternet = NoInternet;
    this.Nointernet = Nointernet;
    this.Toolback = Toolback;
    this.Tvtitle = Tvtitle;
    this.button = button;
    this.main = main;
    this.progressBar = progressBar;
    this.viewtext = viewtext;
    this.viewtexts = viewtexts;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout parameters; attaching is done by hand below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run NoInternet, Nointernet, Toolback, Tvtitle, button, progressBar, viewtext,
    // viewtexts, web_view. If viewtext and web_view are both absent, the break after viewtext
    // leaves id set to R.id.viewtext, and web_view is never tried.
    missingId: {
      id = R.id.NoInternet;
      RelativeLayout NoInternet = ViewBindings.findChildViewById(rootView, id);
      if (NoInternet == null) {
        break missingId;
      }

      id = R.id.Nointernet;
      ImageView Nointernet = ViewBindings.findChildViewById(rootView, id);
      if (Nointernet == null) {
        break missingId;
      }

      id = R.id.Toolback;
      ImageView Toolback = ViewBindings.findChildViewById(rootView, id);
      if (Toolback == null) {
        break missingId;
      }

      id = R.id.Tvtitle;
      TextView Tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (Tvtitle == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root cast to LinearLayout serves as main; it is not looked up, so it cannot cause the
      // missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewtext;
      TextView viewtext = ViewBindings.findChildViewById(rootView, id);
      if (viewtext == null) {
        break missingId;
      }

      id = R.id.viewtexts;
      TextView viewtexts = ViewBindings.findChildViewById(rootView, id);
      if (viewtexts == null) {
        break missingId;
      }

      // If this view is absent, the error names web_view, the resource id, not the field name
      // webView.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityNewsBinding((LinearLayout) rootView, NoInternet, Nointernet, Toolback,
          Tvtitle, button, main, progressBar, viewtext, viewtexts, webView);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
