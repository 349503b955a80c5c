/*
 * Gives typed access to the LinearLayout root of the layoutcrop layout, its CropImageView and its
 * two ImageButtons. The inflate overloads build the view tree and delegate to bind. bind resolves
 * the three children by ID in constructor order and stops at the first one absent, throwing a
 * NullPointerException with that ID's resource name.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class LayoutcropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropimageView;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageButton imageButtonCrop;

  private LayoutcropBinding(@NonNull LinearLayout rootView, @NonNull CropImageView cropimageView,
      @NonNull ImageButton imageButtonBack, @NonNull ImageButton imageButtonCrop) {
    this.rootView = rootView;
    this.cropimageView = cropimageView;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonCrop = imageButtonCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutcropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutcropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment depends only on attachToParent; a null parent is
    // allowed only when that flag is false.
    View root = inflater.inflate(R.layout.layoutcrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutcropBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.cropimageView;
      CropImageView cropimageView = rootView.findViewById(id);
      if (cropimageView == null) {
        break missingId;
      }

      // The resource IDs use underscores (imageButton_back) while the fields are camel case; the
      // lookup goes by R.id, not by the field name.
      id = R.id.imageButton_back;
      ImageButton imageButtonBack = rootView.findViewById(id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageButton_crop;
      ImageButton imageButtonCrop = rootView.findViewById(id);
      if (imageButtonCrop == null) {
        break missingId;
      }

      return new LayoutcropBinding((LinearLayout) rootView, cropimageView, imageButtonBack,
          imageButtonCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
