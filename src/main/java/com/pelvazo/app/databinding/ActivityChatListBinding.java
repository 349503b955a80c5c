/*
 * Gives typed access to the views of the activity_chat__list layout. inflate builds the tree and
 * hands it to bind, which finds the back button, tabs, toolbar and view pager by ID and throws
 * NullPointerException naming the first one missing. The root must be a CoordinatorLayout, and it
 * is exposed twice, through getRoot and through the coordinator field.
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

public final class ActivityChatListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backbtn;

  /**
   * The root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbarColorBlue;

  @NonNull
  public final ViewPager viewpager;

  private ActivityChatListBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backbtn,
      @NonNull CoordinatorLayout coordinator, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbarColorBlue, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.coordinator = coordinator;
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
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below, so attachToParent set to true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_chat__list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = rootView.findViewById(id);
      if (backbtn == null) {
        break missingId;
      }

      // Taken from the root with no lookup; the cast throws ClassCastException if the root is not
      // a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, with coordinator and rootView being the same
      // view.
      return new ActivityChatListBinding((CoordinatorLayout) rootView, backbtn, coordinator, tabs,
          toolbarColorBlue, viewpager);
    }
    // id still holds the ID of the lookup that failed, for example R.id.tabs if no TabLayout was
    // found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
