/*
 * Binds the magazine_landing_adapter layout to four typed views: a CardView, an inner
 * ConstraintLayout and two ImageViews. inflate builds the tree and calls bind, which looks the
 * views up by ID and passes them to the private constructor; the root is kept separately and
 * returned by getRoot.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class MagazineLandingAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView carviewnormal;

  @NonNull
  public final ConstraintLayout constraintss;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  private MagazineLandingAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView carviewnormal, @NonNull ConstraintLayout constraintss,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15) {
    this.rootView = rootView;
    this.carviewnormal = carviewnormal;
    this.constraintss = constraintss;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagazineLandingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineLandingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so parent only supplies layout params; attaching happens
    // below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.magazine_landing_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineLandingAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // If, say, imageView14 is missing, the break leaves id at that ID and imageView15 is never
    // searched for.
    missingId: {
      id = R.id.carviewnormal;
      CardView carviewnormal = rootView.findViewById(id);
      if (carviewnormal == null) {
        break missingId;
      }

      id = R.id.constraintss;
      ConstraintLayout constraintss = rootView.findViewById(id);
      if (constraintss == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root view is a ConstraintLayout.
      return new MagazineLandingAdapterBinding((ConstraintLayout) rootView, carviewnormal,
          constraintss, imageView14, imageView15);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name of the
    // missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
