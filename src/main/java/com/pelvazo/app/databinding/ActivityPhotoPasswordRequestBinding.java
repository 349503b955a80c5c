/*
 * Wraps the root of the activity_photo_password_request_ layout with no child references, because
 * bind looks up no views. inflate builds the tree, and bind only checks the root and casts it to
 * ConstraintLayout.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ActivityPhotoPasswordRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPhotoPasswordRequestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPasswordRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPasswordRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_password_request_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPasswordRequestBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here by hand with an
    // exception naming the parameter. The cast below also requires a ConstraintLayout, or a
    // ClassCastException follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPhotoPasswordRequestBinding((ConstraintLayout) rootView);
  }
}
