/*
 * Binds the fragment_home layout so callers reach its twenty-four children through typed final
 * fields. inflate builds the view tree and passes its root to bind, which looks each child up by
 * id in a fixed order, stops with a NullPointerException naming the first id that returns null,
 * and otherwise casts the root to LinearLayout and calls the private constructor. The fields mix
 * nine LinearLayouts, eight TextViews, two ImageViews, a ShapeableImageView, a CardView, a plain
 * View, a RecyclerView and a ShimmerFrameLayout. The root has no field of its own besides
 * rootView, reached through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the fragment_home layout: the home tab; shimmerViewContainer is bound from the id
 * shimmer_view_container.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's root LinearLayout, returned by getRoot and not itself looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Addmoney;

  @NonNull
  public final LinearLayout Bkashclick;

  @NonNull
  public final TextView Buysms;

  /**
   * CardVeryfy is typed as the androidx CardView, so card-specific properties such as corner
   * radius are set through that class.
   */
  @NonNull
  public final CardView CardVeryfy;

  @NonNull
  public final LinearLayout Historyclick;

  @NonNull
  public final LinearLayout Nagadclick;

  /**
   * Notipoint is typed only as View, so just the base View methods, such as setVisibility, are
   * available without a cast.
   */
  @NonNull
  public final View Notipoint;

  @NonNull
  public final ImageView OpenNotice;

  @NonNull
  public final LinearLayout Paybillclick;

  @NonNull
  public final ShapeableImageView Profile;

  @NonNull
  public final LinearLayout Rechageclick;

  @NonNull
  public final LinearLayout Rocketclick;

  @NonNull
  public final LinearLayout Sendmoneyclick;

  /**
   * TallysmsLayout is a LinearLayout like the other clickable rows; bind finds it by id only and
   * attaches no listener.
   */
  @NonNull
  public final LinearLayout TallysmsLayout;

  @NonNull
  public final TextView Tvbalance;

  @NonNull
  public final TextView Tvbank;

  @NonNull
  public final TextView Tvdrive;

  @NonNull
  public final TextView Tvlable;

  @NonNull
  public final TextView Tvname;

  @NonNull
  public final LinearLayout Upayclick;

  @NonNull
  public final TextView Verifynow;

  /**
   * recycler needs an adapter and a layout manager set by other code before it shows items; bind
   * only finds it.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * ShimmerFrameLayout comes from the shimmer library; its animation is started and stopped by
   * calls on this field, not by bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The field visibility is an ImageView; the name is unrelated to the visibility property every
   * View has, so binding.visibility.setVisibility(...) is a valid call.
   */
  @NonNull
  public final ImageView visibility;

  /**
   * Positional parameters follow the field order; many neighbours share a type, so a swapped pair
   * compiles but binds the wrong views.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView Addmoney,
      @NonNull LinearLayout Bkashclick, @NonNull TextView Buysms, @NonNull CardView CardVeryfy,
      @NonNull LinearLayout Historyclick, @NonNull LinearLayout Nagadclick, @NonNull View Notipoint,
      @NonNull ImageView OpenNotice, @NonNull LinearLayout Paybillclick,
      @NonNull ShapeableImageView Profile, @NonNull LinearLayout Rechageclick,
      @NonNull LinearLayout Rocketclick, @NonNull LinearLayout Sendmoneyclick,
      @NonNull LinearLayout TallysmsLayout, @NonNull TextView Tvbalance, @NonNull TextView Tvbank,
      @NonNull TextView Tvdrive, @NonNull TextView Tvlable, @NonNull TextView Tvname,
      @NonNull LinearLayout Upayclick, @NonNull TextView Verifynow, @NonNull RecyclerView recycler,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ImageView visibility) {
    this.rootView = rootView;
    this.Addmoney = Addmoney;
    this.Bkashclick = Bkashclick;
    this.Buysms = Buysms;
    this.CardVeryfy = CardVeryfy;
    this.Historyclick = Historyclick;
    this.Nagadclick = Nagadclick;
    this.Notipoint = Notipoint;
    this.OpenNotice = OpenNotice;
    this.Paybillclick = Paybillclick;
    this.Profile = Profile;
    this.Rechageclick = Rechageclick;
    this.Rocketclick = Rocketclick;
    this.Sendmoneyclick = Sendmoneyclick;
    this.TallysmsLayout = TallysmsLayout;
    this.Tvbalance = Tvbalance;
    this.Tvbank = Tvbank;
    this.Tvdrive = Tvdrive;
    this.Tvlable = Tvlable;
    this.Tvname = Tvname;
    this.Upayclick = Upayclick;
    this.Verifynow = Verifynow;
    this.recycler = recycler;
    this.shimmerViewContainer = shimmerViewContainer;
    this.visibility = visibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container; false keeps addView from running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attaching is never requested here; the parent, if
    // given, supplies layout params only.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so whenever a break leaves this block it holds the id
    // of the view that was not found.
    missingId: {
      id = R.id.Addmoney;
      TextView Addmoney = ViewBindings.findChildViewById(rootView, id);
      if (Addmoney == null) {
        break missingId;
      }

      id = R.id.Bkashclick;
      LinearLayout Bkashclick = ViewBindings.findChildViewById(rootView, id);
      if (Bkashclick == null) {
        break missingId;
      }

      id = R.id.Buysms;
      TextView Buysms = ViewBindings.findChildViewById(rootView, id);
      if (Buysms == null) {
        break missingId;
      }

      id = R.id.CardVeryfy;
      CardView CardVeryfy = ViewBindings.findChildViewById(rootView, id);
      if (CardVeryfy == null) {
        break missingId;
      }

      id = R.id.Historyclick;
      LinearLayout Historyclick = ViewBindings.findChildViewById(rootView, id);
      if (Historyclick == null) {
        break missingId;
      }

      id = R.id.Nagadclick;
      LinearLayout Nagadclick = ViewBindings.findChildViewById(rootView, id);
      if (Nagadclick == null) {
        break missingId;
      }

      // A plain View lookup accepts any view class under that id, so only its absence can make
      // this step fail.
      id = R.id.Notipoint;
      View Notipoint = ViewBindings.findChildViewById(rootView, id);
      if (Notipoint == null) {
        break missingId;
      }

      id = R.id.OpenNotice;
      ImageView OpenNotice = ViewBindings.findChildViewById(rootView, id);
      if (OpenNotice == null) {
        break missingId;
      }

      id = R.id.Paybillclick;
      LinearLayout Paybillclick = ViewBindings.findChildViewById(rootView, id);
      if (Paybillclick == null) {
        break missingId;
      }

      id = R.id.Profile;
      // Profile must be a ShapeableImageView in the layout; findChildViewById's generic return
      // means a different view class throws ClassCastException here.
      ShapeableImageView Profile = ViewBindings.findChildViewById(rootView, id);
      if (Profile == null) {
        break missingId;
      }

      id = R.id.Rechageclick;
      LinearLayout Rechageclick = ViewBindings.findChildViewById(rootView, id);
      if (Rechageclick == null) {
        break missingId;
      }

      id = R.id.Rocketclick;
      LinearLayout Rocketclick = ViewBindings.findChildViewById(rootView, id);
      if (Rocketclick == null) {
        break missingId;
      }

      id = R.id.Sendmoneyclick;
      LinearLayout Sendmoneyclick = ViewBindings.findChildViewById(rootView, id);
      if (Sendmoneyclick == null) {
        break missingId;
      }

      id = R.id.TallysmsLayout;
      LinearLayout TallysmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (TallysmsLayout == null) {
        break missingId;
      }

      id = R.id.Tvbalance;
      TextView Tvbalance = ViewBindings.findChildViewById(rootView, id);
      if (Tvbalance == null) {
        break missingId;
      }

      id = R.id.Tvbank;
      TextView Tvbank = ViewBindings.findChildViewById(rootView, id);
      if (Tvbank == null) {
        break missingId;
      }

      id = R.id.Tvdrive;
      TextView Tvdrive = ViewBindings.findChildViewById(rootView, id);
      if (Tvdrive == null) {
        break missingId;
      }

      id = R.id.Tvlable;
      TextView Tvlable = ViewBindings.findChildViewById(rootView, id);
      if (Tvlable == null) {
        break missingId;
      }

      id = R.id.Tvname;
      TextView Tvname = ViewBindings.findChildViewById(rootView, id);
      if (Tvname == null) {
        break missingId;
      }

      id = R.id.Upayclick;
      LinearLayout Upayclick = ViewBindings.findChildViewById(rootView, id);
      if (Upayclick == null) {
        break missingId;
      }

      id = R.id.Verifynow;
      TextView Verifynow = ViewBindings.findChildViewById(rootView, id);
      if (Verifynow == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.visibility;
      ImageView visibility = ViewBindings.findChildViewById(rootView, id);
      if (visibility == null) {
        break missingId;
      }

      // Built only after all twenty-four lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, Addmoney, Bkashclick, Buysms,
          CardVeryfy, Historyclick, Nagadclick, Notipoint, OpenNotice, Paybillclick, Profile,
          Rechageclick, Rocketclick, Sendmoneyclick, TallysmsLayout, Tvbalance, Tvbank, Tvdrive,
          Tvlable, Tvname, Upayclick, Verifynow, recycler, shimmerViewContainer, visibility);
    }
    // With several children missing, only the earliest in lookup order is named, for example
    // Addmoney ahead of visibility.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
