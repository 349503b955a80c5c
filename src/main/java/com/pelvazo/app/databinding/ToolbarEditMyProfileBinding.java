/*
 * Holds typed references to the views of the toolbar_edit_my_profile layout, whose root is a
 * LinearLayout. inflate passes the new tree to bind, which requires both the Toolbar and the title
 * TextView to be present. If either is absent, bind throws a NullPointerException naming that ID.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ToolbarEditMyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbarEditMyProfile;

  @NonNull
  public final TextView txtToolbarTitle;

  private ToolbarEditMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbarEditMyProfile, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.toolbarEditMyProfile = toolbarEditMyProfile;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEditMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEditMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, is returned. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_edit_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEditMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports whichever of the two views was absent
    // first.
    missingId: {
      id = R.id.toolbar_edit_my_profile;
      Toolbar toolbarEditMyProfile = rootView.findViewById(id);
      if (toolbarEditMyProfile == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException.
      return new ToolbarEditMyProfileBinding((LinearLayout) rootView, toolbarEditMyProfile,
          txtToolbarTitle);
    }
    // The numeric ID is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
