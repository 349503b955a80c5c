/*
 * Wraps the views of the fragment_saved_cateogory layout, whose root is a FrameLayout, in typed
 * final fields. inflate inflates the layout and passes its root to bind, and bind can also be used
 * on its own for a root inflated elsewhere. bind finds the required children in order and fails
 * fast with the resource name of the first one missing. getRoot returns the FrameLayout root.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class FragmentSavedCateogoryBinding implements ViewBinding {
  /**
   * Root of the layout. parentCo points at the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout nopreviewAvailable;

  /**
   * Set from the root view in bind, not from an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout parentCo;

  @NonNull
  public final TextView previewAvailableTV;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSavedCateogoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout nopreviewAvailable, @NonNull FrameLayout parentCo,
      @NonNull TextView previewAvailableTV, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.nopreviewAvailable = nopreviewAvailable;
    this.parentCo = parentCo;
    this.previewAvailableTV = previewAvailableTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedCateogoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedCateogoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding the view is a separate step, and when
    // attachToParent is true it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved_cateogory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedCateogoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves its id in id and jumps past the return. If recyclerView is
    // missing, the first two views were already found and id is R.id.recyclerView.
    missingId: {
      id = R.id.nopreviewAvailable;
      LinearLayout nopreviewAvailable = rootView.findViewById(id);
      if (nopreviewAvailable == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException before the
      // remaining lookups.
      FrameLayout parentCo = (FrameLayout) rootView;

      id = R.id.previewAvailable_TV;
      TextView previewAvailableTV = rootView.findViewById(id);
      if (previewAvailableTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSavedCateogoryBinding((FrameLayout) rootView, nopreviewAvailable, parentCo,
          previewAvailableTV, recyclerView);
    }
    // The numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
