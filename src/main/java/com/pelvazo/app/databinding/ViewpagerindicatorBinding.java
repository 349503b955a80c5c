/*
 * Binds the two children of the viewpagerindicator layout, a plain View and an ImageView under a
 * LinearLayout root. inflate builds the tree from the resource and passes its root to bind, which
 * looks up each child by ID and returns the binding, or throws with the resource name of the first
 * ID it could not find.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ViewpagerindicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so no widget-specific methods are reachable through it without a cast.
   */
  @NonNull
  public final View seperatorTop1;

  @NonNull
  public final ImageView sliderImage;

  private ViewpagerindicatorBinding(@NonNull LinearLayout rootView, @NonNull View seperatorTop1,
      @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.seperatorTop1 = seperatorTop1;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerindicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerindicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; the root is added to the parent
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.viewpagerindicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerindicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.seperatorTop1;
      View seperatorTop1 = rootView.findViewById(id);
      if (seperatorTop1 == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = rootView.findViewById(id);
      if (sliderImage == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ViewpagerindicatorBinding((LinearLayout) rootView, seperatorTop1, sliderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
