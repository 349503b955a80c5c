/*
 * Gives typed access to the views of the profile filters layout so callers don't call findViewById
 * themselves. Either inflate overload builds the view tree from R.layout.activity_profile_filters_
 * and passes its root to bind, or a caller can pass an already inflated root to bind directly.
 * bind looks up each required child by ID in field order and stops at the first one it cannot
 * find, throwing an error that names it. Otherwise it passes every view to the private
 * constructor. The root must be a RelativeLayout, and the public relative field refers to that
 * same root.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class ActivityProfileFiltersBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object that relative holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final LiveButton btFilterButton;

  @NonNull
  public final TextView mymatchestitle;

  @NonNull
  public final RadioButton radioOnesFilters;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioGroup radiogroupFilters;

  @NonNull
  public final RelativeLayout regClose;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final Toolbar toolbarColorDeactivate;

  private ActivityProfileFiltersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backbutton, @NonNull LiveButton btFilterButton,
      @NonNull TextView mymatchestitle, @NonNull RadioButton radioOnesFilters,
      @NonNull RadioButton radioThree, @NonNull RadioButton radioTwo,
      @NonNull RadioGroup radiogroupFilters, @NonNull RelativeLayout regClose,
      @NonNull RelativeLayout relative, @NonNull Toolbar toolbarColorDeactivate) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.btFilterButton = btFilterButton;
    this.mymatchestitle = mymatchestitle;
    this.radioOnesFilters = radioOnesFilters;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.radiogroupFilters = radiogroupFilters;
    this.regClose = regClose;
    this.relative = relative;
    this.toolbarColorDeactivate = toolbarColorDeactivate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so parent only supplies layout params and the
    // addView below does the attaching once. A true attachToParent needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_profile_filters_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the ID that failed, skips the return and
    // reaches the throw below. Lookups after the first missing view are not tried.
    missingId: {
      id = R.id.backbutton;
      // If the view under this ID has a different class, the cast throws ClassCastException rather
      // than the missing-view error.
      ImageView backbutton = (ImageView) rootView.findViewById(id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.bt_filterButton;
      LiveButton btFilterButton = (LiveButton) rootView.findViewById(id);
      if (btFilterButton == null) {
        break missingId;
      }

      id = R.id.mymatchestitle;
      TextView mymatchestitle = (TextView) rootView.findViewById(id);
      if (mymatchestitle == null) {
        break missingId;
      }

      id = R.id.radioOnesFilters;
      RadioButton radioOnesFilters = (RadioButton) rootView.findViewById(id);
      if (radioOnesFilters == null) {
        break missingId;
      }

      id = R.id.radioThree;
      RadioButton radioThree = (RadioButton) rootView.findViewById(id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radioTwo;
      RadioButton radioTwo = (RadioButton) rootView.findViewById(id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.radiogroupFilters;
      RadioGroup radiogroupFilters = (RadioGroup) rootView.findViewById(id);
      if (radiogroupFilters == null) {
        break missingId;
      }

      id = R.id.reg_close;
      RelativeLayout regClose = (RelativeLayout) rootView.findViewById(id);
      if (regClose == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for, so no ID is recorded and this step
      // cannot break out. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.toolbar_color_deactivate;
      Toolbar toolbarColorDeactivate = (Toolbar) rootView.findViewById(id);
      if (toolbarColorDeactivate == null) {
        break missingId;
      }

      return new ActivityProfileFiltersBinding((RelativeLayout) rootView, backbutton,
          btFilterButton, mymatchestitle, radioOnesFilters, radioThree, radioTwo,
          radiogroupFilters, regClose, relative, toolbarColorDeactivate);
    }
    // getResourceName gives the full name, for example com.pelvazo.app:id/reg_close when the
    // reg_close lookup failed, so the message points at the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
