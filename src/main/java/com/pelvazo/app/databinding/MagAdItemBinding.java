/*
 * Gives typed access to the ConstraintLayout root of the mag_ad_item layout and its two
 * ImageViews. bind finds back first, then imageView37, and throws a NullPointerException naming
 * whichever ID fails first. The inflate overloads inflate the layout and delegate to bind.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class MagAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageView37;

  private MagAdItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imageView37) {
    this.rootView = rootView;
    this.back = back;
    this.imageView37 = imageView37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.mag_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagAdItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's root type; any other root throws
      // ClassCastException.
      return new MagAdItemBinding((ConstraintLayout) rootView, back, imageView37);
    }
    // If both views are absent, only back is reported, because the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
