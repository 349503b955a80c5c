/*
 * Binds the activity_browse_matrimony layout to typed fields for its back button, refresh layout,
 * tab layout, app bar, toolbar and view pager. inflate builds the view tree and calls bind, which
 * looks up each of the six views by id under the root. bind either returns a binding holding all
 * six or throws, naming the first view it could not find.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvazo.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBrowseMatrimonyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is set once in the constructor from a lookup in bind that succeeded,
   * so none is null.
   */
  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppBarLayout toolbarColorBlue;

  @NonNull
  public final Toolbar toolbarColorBlue2;

  @NonNull
  public final ViewPager viewpager;

  private ActivityBrowseMatrimonyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backbtn, @NonNull LinearLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull AppBarLayout toolbarColorBlue,
      @NonNull Toolbar toolbarColorBlue2, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbarColorBlue = toolbarColorBlue;
    this.toolbarColorBlue2 = toolbarColorBlue2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseMatrimonyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseMatrimonyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent still supply layout params; when attachToParent
    // is true the root is added here, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_browse_matrimony, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseMatrimonyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return, with id still
    // holding the id of the view that was missing.
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = rootView.findViewById(id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      LinearLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      AppBarLayout toolbarColorBlue = rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue_2;
      Toolbar toolbarColorBlue2 = rootView.findViewById(id);
      if (toolbarColorBlue2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityBrowseMatrimonyBinding((ConstraintLayout) rootView, backbtn, refreshLayout,
          tabLayout, toolbarColorBlue, toolbarColorBlue2, viewpager);
    }
    // getResourceName turns the missing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
