/*
 * Binds the activity_photoguideline layout to typed references for its back button, toolbar and
 * container, two title labels, skip and close controls, and six text labels. inflate builds the
 * view tree and calls bind, which looks up each child by id in a fixed order. The first null
 * result ends the search and raises an exception naming that id. Otherwise the private constructor
 * stores all thirteen views together with the LinearLayout root, so every field of a returned
 * instance is non-null.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ActivityPhotoguidelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView mymatchestitle;

  @NonNull
  public final TextView mymatchestitles;

  @NonNull
  public final RelativeLayout regClose;

  @NonNull
  public final LinearLayout regSkip;

  @NonNull
  public final Toolbar toolbarColorBlue;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView txtminus;

  @NonNull
  public final TextView txtminusg;

  @NonNull
  public final TextView txtone;

  @NonNull
  public final TextView txtoneg;

  @NonNull
  public final TextView txtzero;

  @NonNull
  public final TextView txtzerog;

  /**
   * Private so that instances come only from bind, once all thirteen lookups have returned
   * non-null views. The fields are final and are never reassigned afterwards.
   */
  private ActivityPhotoguidelineBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView mymatchestitle, @NonNull TextView mymatchestitles,
      @NonNull RelativeLayout regClose, @NonNull LinearLayout regSkip,
      @NonNull Toolbar toolbarColorBlue, @NonNull RelativeLayout toolbarContainer,
      @NonNull TextView txtminus, @NonNull TextView txtminusg, @NonNull TextView txtone,
      @NonNull TextView txtoneg, @NonNull TextView txtzero, @NonNull TextView txtzerog) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mymatchestitle = mymatchestitle;
    this.mymatchestitles = mymatchestitles;
    this.regClose = regClose;
    this.regSkip = regSkip;
    this.toolbarColorBlue = toolbarColorBlue;
    this.toolbarContainer = toolbarContainer;
    this.txtminus = txtminus;
    this.txtminusg = txtminusg;
    this.txtone = txtone;
    this.txtoneg = txtoneg;
    this.txtzero = txtzero;
    this.txtzerog = txtzerog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoguidelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoguidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens only in the optional step below. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_photoguideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoguidelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup so that, when a break happens, id still holds the view
    // that was not found.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mymatchestitle;
      TextView mymatchestitle = rootView.findViewById(id);
      if (mymatchestitle == null) {
        break missingId;
      }

      id = R.id.mymatchestitles;
      TextView mymatchestitles = rootView.findViewById(id);
      if (mymatchestitles == null) {
        break missingId;
      }

      id = R.id.reg_close;
      RelativeLayout regClose = rootView.findViewById(id);
      if (regClose == null) {
        break missingId;
      }

      id = R.id.reg_skip;
      LinearLayout regSkip = rootView.findViewById(id);
      if (regSkip == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The six txt labels are checked in pairs, each plain id followed by its g-suffixed one. A
      // missing txtminusg, for example, stops the search before txtone is looked up.
      id = R.id.txtminus;
      TextView txtminus = rootView.findViewById(id);
      if (txtminus == null) {
        break missingId;
      }

      id = R.id.txtminusg;
      TextView txtminusg = rootView.findViewById(id);
      if (txtminusg == null) {
        break missingId;
      }

      id = R.id.txtone;
      TextView txtone = rootView.findViewById(id);
      if (txtone == null) {
        break missingId;
      }

      id = R.id.txtoneg;
      TextView txtoneg = rootView.findViewById(id);
      if (txtoneg == null) {
        break missingId;
      }

      id = R.id.txtzero;
      TextView txtzero = rootView.findViewById(id);
      if (txtzero == null) {
        break missingId;
      }

      id = R.id.txtzerog;
      TextView txtzerog = rootView.findViewById(id);
      if (txtzerog == null) {
        break missingId;
      }

      return new ActivityPhotoguidelineBinding((LinearLayout) rootView, backBtn, mymatchestitle,
          mymatchestitles, regClose, regSkip, toolbarColorBlue, toolbarContainer, txtminus,
          txtminusg, txtone, txtoneg, txtzero, txtzerog);
    }
    // If txtzero were absent, id equals R.id.txtzero here and the message ends with id/txtzero.
    // getResourceName turns the int id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
