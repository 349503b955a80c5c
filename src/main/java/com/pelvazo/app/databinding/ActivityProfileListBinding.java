/*
 * Gives typed access to the back button, tab strip, toolbar and pager of the profile list layout.
 * inflate builds the tree from R.layout.activity_profile_list_ and passes its root to bind. bind
 * finds the four children by ID in order and builds the binding only when all of them are present.
 * The first missing one ends the search and raises a NullPointerException that names it. The root
 * is cast to CoordinatorLayout and kept for getRoot.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvazo.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProfileListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbarColorBlue;

  @NonNull
  public final ViewPager viewpager;

  private ActivityProfileListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backbtn, @NonNull TabLayout tabs, @NonNull Toolbar toolbarColorBlue,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.tabs = tabs;
    this.toolbarColorBlue = toolbarColorBlue;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_list_, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent works as long as attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Leaving through break skips the return, and id then names the failed lookup. For example, if
    // backbtn was found but tabs was not, id is R.id.tabs and the throw below reports it.
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = (ImageView) rootView.findViewById(id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = (Toolbar) rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CoordinatorLayout, even when all
      // four children were found.
      return new ActivityProfileListBinding((CoordinatorLayout) rootView, backbtn, tabs,
          toolbarColorBlue, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
