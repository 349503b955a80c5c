/*
 * Gives typed access to the views of the gallery_view_test layout, so callers don't have to look
 * each one up by ID. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required view under the root. It then either builds the binding or throws, naming the first ID
 * it could not find. The fields are final and set once in the private constructor, so every
 * instance comes from a bind call that succeeded.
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

import com.pelvazo.app.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

public final class GalleryViewTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final ImageView closeGallery;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView numphotos;

  @NonNull
  public final ScrollGalleryView scrollGalleryView;

  @NonNull
  public final Toolbar toolbar2;

  private GalleryViewTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backbtn,
      @NonNull ImageView closeGallery, @NonNull ImageView imageView10,
      @NonNull TextView numphotos, @NonNull ScrollGalleryView scrollGalleryView,
      @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.closeGallery = closeGallery;
    this.imageView10 = imageView10;
    this.numphotos = numphotos;
    this.scrollGalleryView = scrollGalleryView;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryViewTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is attached to
    // nothing, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent
    // rather than the layout's root. parent is still passed so the root receives its layout
    // params.
    View root = inflater.inflate(R.layout.gallery_view_test, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryViewTestBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = rootView.findViewById(id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.close_gallery;
      ImageView closeGallery = rootView.findViewById(id);
      if (closeGallery == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.numphotos;
      TextView numphotos = rootView.findViewById(id);
      if (numphotos == null) {
        break missingId;
      }

      id = R.id.scroll_gallery_view;
      ScrollGalleryView scrollGalleryView = rootView.findViewById(id);
      if (scrollGalleryView == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type passes
      // all six lookups and only then fails with ClassCastException.
      return new GalleryViewTestBinding((ConstraintLayout) rootView, backbtn, closeGallery,
          imageView10, numphotos, scrollGalleryView, toolbar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives "package:type/entry", e.g. "Missing required view with ID:
    // com.pelvazo.app:id/backbtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
