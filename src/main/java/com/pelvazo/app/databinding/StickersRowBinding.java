/*
 * Wraps the stickers_row layout, whose only view is an ImageView root. bind needs no lookups: it
 * casts the root and stores it twice, as rootView and as imageView.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import java.util.Objects;

public final class StickersRowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private StickersRowBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.stickers_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickersRowBinding bind(@NonNull View rootView) {
    // A cast alone would let null through, so this check throws a NullPointerException with the
    // message "rootView" instead.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is not an ImageView. imageView and rootView
    // end up as the same object.
    ImageView imageView = (ImageView) rootView;

    return new StickersRowBinding((ImageView) rootView, imageView);
  }
}
