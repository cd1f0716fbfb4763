/*
 * Binds the activity_addcustomerdata layout, exposing sixteen children located by ID, among them
 * the Clickswitch Switch, the Eddelam, Edpelam and Edtitle inputs and many TextViews, plus the
 * root as main. Callers get an instance from inflate, which creates the tree, or from bind on an
 * existing tree. bind checks every ID in a fixed order and either returns a fully populated
 * binding or throws, naming the first absent child. Because the fields are final, a binding keeps
 * pointing at the one tree it was made from.
 */
package com.calsavan.swacchopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsavan.swacchopay.R;

public final class ActivityAddcustomerdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ClickRiport;

  /**
   * Typed as android.widget.Switch; a layout using another switch class under this ID fails the
   * unchecked cast in bind.
   */
  @NonNull
  public final Switch Clickswitch;

  @NonNull
  public final EditText Eddelam;

  @NonNull
  public final EditText Edpelam;

  @NonNull
  public final EditText Edtitle;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final TextView Submitdata;

  @NonNull
  public final ImageView Toolbar;

  /**
   * TvNAME and Tvname are separate IDs that differ only in case and are looked up independently;
   * renaming one must not merge them.
   */
  @NonNull
  public final TextView TvNAME;

  @NonNull
  public final TextView Tvamount;

  @NonNull
  public final TextView Tvbdt;

  @NonNull
  public final TextView Tvdatetime;

  @NonNull
  public final TextView Tvname;

  @NonNull
  public final TextView Tvphone;

  @NonNull
  public final TextView Tvtime;

  @NonNull
  public final TextView Tvtitle;

  @NonNull
  public final LinearLayout main;

  /**
   * Takes all views by position, so adding a child means updating the parameter list, the field
   * assignments and the call in bind together.
   */
  private ActivityAddcustomerdataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ClickRiport, @NonNull Switch Clickswitch, @NonNull EditText Eddelam,
      @NonNull EditText Edpelam, @NonNull EditText Edtitle, @NonNull LinearLayout MainLayout,
      @NonNull TextView Submitdata, @NonNull ImageView Toolbar, @NonNull TextView TvNAME,
      @NonNull TextView Tvamount, @NonNull TextView Tvbdt, @NonNull TextView Tvdatetime,
      @NonNull TextView Tvname, @NonNull TextView Tvphone, @NonNull TextView Tvtime,
      @NonNull TextView Tvtitle, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.ClickRiport = ClickRiport;
    this.Clickswitch = Clickswitch;
    this.Eddelam = Eddelam;
    this.Edpelam = Edpelam;
    this.Edtitle = Edtitle;
    this.MainLayout = MainLayout;
    this.Submitdata = Submitdata;
    this.Toolbar = Toolbar;
    this.TvNAME = TvNAME;
    this.Tvamount = Tvamount;
    this.Tvbdt = Tvbdt;
    this.Tvdatetime = Tvdatetime;
    this.Tvname = Tvname;
    this.Tvphone = Tvphone;
    this.Tvtime = Tvtime;
    this.Tvtitle = Tvtitle;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, the same object as main.
    return rootView;
  }

  @NonNull
  public static ActivityAddcustomerdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller is responsible for adding getRoot() to a window or
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddcustomerdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // needs; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_addcustomerdata, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null, or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddcustomerdataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the block so that its last value survives the break for the error
    // message.
    missingId: {
      id = R.id.ClickRiport;
      ImageView ClickRiport = ViewBindings.findChildViewById(rootView, id);
      if (ClickRiport == null) {
        break missingId;
      }

      id = R.id.Clickswitch;
      Switch Clickswitch = ViewBindings.findChildViewById(rootView, id);
      if (Clickswitch == null) {
        break missingId;
      }

      id = R.id.Eddelam;
      EditText Eddelam = ViewBindings.findChildViewById(rootView, id);
      if (Eddelam == null) {
        break missingId;
      }

      id = R.id.Edpelam;
      EditText Edpelam = ViewBindings.findChildViewById(rootView, id);
      if (Edpelam == null) {
        break missingId;
      }

      id = R.id.Edtitle;
      EditText Edtitle = ViewBindings.findChildViewById(rootView, id);
      if (Edtitle == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      LinearLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.Submitdata;
      TextView Submitdata = ViewBindings.findChildViewById(rootView, id);
      if (Submitdata == null) {
        break missingId;
      }

      id = R.id.Toolbar;
      ImageView Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      id = R.id.TvNAME;
      TextView TvNAME = ViewBindings.findChildViewById(rootView, id);
      if (TvNAME == null) {
        break missingId;
      }

      id = R.id.Tvamount;
      TextView Tvamount = ViewBindings.findChildViewById(rootView, id);
      if (Tvamount == null) {
        break missingId;
      }

      id = R.id.Tvbdt;
      TextView Tvbdt = ViewBindings.findChildViewById(rootView, id);
      if (Tvbdt == null) {
        break missingId;
      }

      id = R.id.Tvdatetime;
      TextView Tvdatetime = ViewBindings.findChildViewById(rootView, id);
      if (Tvdatetime == null) {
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

      id = R.id.Tvtime;
      TextView Tvtime = ViewBindings.findChildViewById(rootView, id);
      if (Tvtime == null) {
        break missingId;
      }

      id = R.id.Tvtitle;
      TextView Tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (Tvtitle == null) {
        break missingId;
      }

      // Needs no lookup or null check; the cast is repeated in the constructor call and fails the
      // same way for a root that is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAddcustomerdataBinding((LinearLayout) rootView, ClickRiport, Clickswitch,
          Eddelam, Edpelam, Edtitle, MainLayout, Submitdata, Toolbar, TvNAME, Tvamount, Tvbdt,
          Tvdatetime, Tvname, Tvphone, Tvtime, Tvtitle, main);
    }
    // With the fifteen earlier lookups succeeding and Tvtitle absent, id is R.id.Tvtitle here, and
    // the message ends with that entry's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
