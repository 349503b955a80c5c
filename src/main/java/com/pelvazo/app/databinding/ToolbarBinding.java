/*
 * Holds typed references to the views of the toolbar layout, whose root is a RelativeLayout.
 * inflate creates that tree and hands it to bind, which finds five descendants by ID. If one of
 * them is absent, bind throws a NullPointerException naming it. The sixth reference,
 * toolbarContainer, is the root itself, taken by casting rather than by lookup.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mymatchestitle;

  @NonNull
  public final TextView mymatchestitles;

  @NonNull
  public final RelativeLayout regClose;

  @NonNull
  public final LinearLayout regLogin;

  @NonNull
  public final Toolbar toolbarColorBlue;

  @NonNull
  public final RelativeLayout toolbarContainer;

  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView mymatchestitle,
      @NonNull TextView mymatchestitles, @NonNull RelativeLayout regClose,
      @NonNull LinearLayout regLogin, @NonNull Toolbar toolbarColorBlue,
      @NonNull RelativeLayout toolbarContainer) {
    this.rootView = rootView;
    this.mymatchestitle = mymatchestitle;
    this.mymatchestitles = mymatchestitles;
    this.regClose = regClose;
    this.regLogin = regLogin;
    this.toolbarColorBlue = toolbarColorBlue;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent gives the root matching layout params. Attaching is done separately so
    // the returned view is the root, not the parent. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a break leaves id naming the first of the five
    // views that was not found.
    missingId: {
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

      id = R.id.reg_login;
      LinearLayout regLogin = rootView.findViewById(id);
      if (regLogin == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout toolbarContainer = (RelativeLayout) rootView;

      return new ToolbarBinding((RelativeLayout) rootView, mymatchestitle, mymatchestitles,
          regClose, regLogin, toolbarColorBlue, toolbarContainer);
    }
    // getResourceName turns the stored ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
