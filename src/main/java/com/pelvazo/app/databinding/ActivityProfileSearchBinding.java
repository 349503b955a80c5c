/*
 * Gives typed access to the views of the profile search layout: an app bar with a collapsing
 * toolbar, two EditText fields, three TextViews, a PulsatorLayout, tabs, a ViewPager and three
 * containers. Callers either inflate R.layout.activity_profile_search_ through one of the inflate
 * overloads or pass an existing root to bind. bind runs fourteen ID lookups in declaration order
 * and builds the binding only if every one succeeds. Otherwise it throws on the first ID it could
 * not find. The root CoordinatorLayout is stored twice: as rootView for getRoot and as the public
 * parentCo.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvazo.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public final class ActivityProfileSearchBinding implements ViewBinding {
  /**
   * Root view from the layout. parentCo holds the same reference, so changes made through either
   * field affect one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout flexibleGetDataListAppbar;

  @NonNull
  public final CollapsingToolbarLayout flexibleGetDataListCollapsing;

  @NonNull
  public final LinearLayout near;

  @NonNull
  public final TextView paidtxt;

  @NonNull
  public final TextView paidtxt2;

  @NonNull
  public final TextView paidtxt3;

  @NonNull
  public final CoordinatorLayout parentCo;

  @NonNull
  public final PulsatorLayout pulsator;

  @NonNull
  public final LinearLayout re;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final EditText searchbyid;

  @NonNull
  public final EditText searchbyidd;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbarSearch;

  @NonNull
  public final ViewPager viewpager;

  private ActivityProfileSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout flexibleGetDataListAppbar,
      @NonNull CollapsingToolbarLayout flexibleGetDataListCollapsing, @NonNull LinearLayout near,
      @NonNull TextView paidtxt, @NonNull TextView paidtxt2, @NonNull TextView paidtxt3,
      @NonNull CoordinatorLayout parentCo, @NonNull PulsatorLayout pulsator,
      @NonNull LinearLayout re, @NonNull RelativeLayout relativeOne, @NonNull EditText searchbyid,
      @NonNull EditText searchbyidd, @NonNull TabLayout tabs, @NonNull Toolbar toolbarSearch,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.flexibleGetDataListAppbar = flexibleGetDataListAppbar;
    this.flexibleGetDataListCollapsing = flexibleGetDataListCollapsing;
    this.near = near;
    this.paidtxt = paidtxt;
    this.paidtxt2 = paidtxt2;
    this.paidtxt3 = paidtxt3;
    this.parentCo = parentCo;
    this.pulsator = pulsator;
    this.re = re;
    this.relativeOne = relativeOne;
    this.searchbyid = searchbyid;
    this.searchbyidd = searchbyidd;
    this.tabs = tabs;
    this.toolbarSearch = toolbarSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place the returned root in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only supplies layout params. The
    // addView below adds the root once when asked.
    View root = inflater.inflate(R.layout.activity_profile_search_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break jumps to the throw with id set to the lookup that failed. Because lookups run in
    // this order, a layout missing both near and tabs reports near.
    missingId: {
      id = R.id.flexible_getDataList_appbar;
      AppBarLayout flexibleGetDataListAppbar = (AppBarLayout) rootView.findViewById(id);
      if (flexibleGetDataListAppbar == null) {
        break missingId;
      }

      id = R.id.flexible_getDataList_collapsing;
      // Each cast assumes the view under that ID has the declared class. A different class throws
      // ClassCastException instead of the missing-view NullPointerException.
      CollapsingToolbarLayout flexibleGetDataListCollapsing = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (flexibleGetDataListCollapsing == null) {
        break missingId;
      }

      id = R.id.near;
      LinearLayout near = (LinearLayout) rootView.findViewById(id);
      if (near == null) {
        break missingId;
      }

      id = R.id.paidtxt;
      TextView paidtxt = (TextView) rootView.findViewById(id);
      if (paidtxt == null) {
        break missingId;
      }

      id = R.id.paidtxt2;
      TextView paidtxt2 = (TextView) rootView.findViewById(id);
      if (paidtxt2 == null) {
        break missingId;
      }

      id = R.id.paidtxt3;
      TextView paidtxt3 = (TextView) rootView.findViewById(id);
      if (paidtxt3 == null) {
        break missingId;
      }

      // No ID is recorded for parentCo, so a root that is not a CoordinatorLayout fails here with
      // ClassCastException before pulsator is looked up.
      CoordinatorLayout parentCo = (CoordinatorLayout) rootView;

      id = R.id.pulsator;
      PulsatorLayout pulsator = (PulsatorLayout) rootView.findViewById(id);
      if (pulsator == null) {
        break missingId;
      }

      id = R.id.re;
      LinearLayout re = (LinearLayout) rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }

      id = R.id.relativeOne;
      RelativeLayout relativeOne = (RelativeLayout) rootView.findViewById(id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.searchbyid;
      EditText searchbyid = (EditText) rootView.findViewById(id);
      if (searchbyid == null) {
        break missingId;
      }

      id = R.id.searchbyidd;
      EditText searchbyidd = (EditText) rootView.findViewById(id);
      if (searchbyidd == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      Toolbar toolbarSearch = (Toolbar) rootView.findViewById(id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityProfileSearchBinding((CoordinatorLayout) rootView,
          flexibleGetDataListAppbar, flexibleGetDataListCollapsing, near, paidtxt, paidtxt2,
          paidtxt3, parentCo, pulsator, re, relativeOne, searchbyid, searchbyidd, tabs,
          toolbarSearch, viewpager);
    }
    // Turns the numeric ID into a name such as com.pelvazo.app:id/viewpager, so the message names
    // the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
