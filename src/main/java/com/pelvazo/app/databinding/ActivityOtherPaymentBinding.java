/*
 * Binds the activity_other_payment layout to typed references for its back image, heading, tabs,
 * toolbar, top container and view pager. inflate builds the view tree and hands it to bind, which
 * looks up each required child by id. Only when all seven are found does bind build an immutable
 * holder with the root and those views. A missing child stops binding with an exception that names
 * the first id not found, so callers get either every field filled or no object at all.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvazo.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOtherPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView otherPaymentHead;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbarprofile;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityOtherPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imageView2, @NonNull TextView otherPaymentHead, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbarprofile, @NonNull ConstraintLayout topLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.imageView2 = imageView2;
    this.otherPaymentHead = otherPaymentHead;
    this.tabs = tabs;
    this.toolbarprofile = toolbarprofile;
    this.topLayout = topLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the new root alone, while a given parent
    // still supplies layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_other_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both back and tabs were absent,
    // the message would name back only.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.otherPaymentHead;
      TextView otherPaymentHead = rootView.findViewById(id);
      if (otherPaymentHead == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbarprofile;
      Toolbar toolbarprofile = rootView.findViewById(id);
      if (toolbarprofile == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityOtherPaymentBinding((ConstraintLayout) rootView, back, imageView2,
          otherPaymentHead, tabs, toolbarprofile, topLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
