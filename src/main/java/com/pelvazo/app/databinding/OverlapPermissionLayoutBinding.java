/*
 * Wraps the overlap permission layout: a ConstraintLayout root with a title, allow and deny texts,
 * and two plain views. inflate builds the tree and calls bind. bind finds the five children by ID
 * in order and constructs the binding only if none is missing, otherwise throwing with the missing
 * resource name. The root's class is checked last, by a cast at construction.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class OverlapPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allowBtn and denyBtn are typed as TextView, so their views need only be TextView or a
   * subclass, not Button.
   */
  @NonNull
  public final TextView allowBtn;

  @NonNull
  public final TextView denyBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * view2 and view3 are typed as plain View, so a view of any class with these IDs passes the
   * lookup.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private OverlapPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allowBtn, @NonNull TextView denyBtn, @NonNull TextView titleTv,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.denyBtn = denyBtn;
    this.titleTv = titleTv;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlapPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlapPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation, so parent only provides layout params. The manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.overlap_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlapPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order allowBtn, denyBtn, titleTv, view2, view3. The first null lookup
      // ends the block with id still holding its ID. If titleTv were missing, the message would
      // name R.id.titleTv even if view2 were missing too.
      id = R.id.allowBtn;
      TextView allowBtn = rootView.findViewById(id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.denyBtn;
      TextView denyBtn = rootView.findViewById(id);
      if (denyBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed. A root of
      // another class therefore throws ClassCastException at this point, not as a missing-ID
      // error.
      return new OverlapPermissionLayoutBinding((ConstraintLayout) rootView, allowBtn, denyBtn,
          titleTv, view2, view3);
    }
    // Resolves the ID left in id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
