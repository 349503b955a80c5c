/*
 * Binds the toolbar and title text of the activity_tool_bar layout, whose root is a
 * RelativeLayout, to typed fields. inflate inflates the layout and passes the root to bind. bind
 * looks up the toolbar id, then the title id, and throws a NullPointerException naming the first
 * one not found; otherwise it constructs the binding.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ActivityToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private ActivityToolBarBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts to
    // RelativeLayout, not parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolBarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      return new ActivityToolBarBinding((RelativeLayout) rootView, toolbar, txtToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
