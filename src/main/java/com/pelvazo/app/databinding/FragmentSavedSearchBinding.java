/*
 * Exposes the fragment_saved_search_ layout through typed fields: its RelativeLayout root and one
 * list. inflate inflates the layout and forwards the root to bind, which can also be called alone
 * on an inflated root. bind needs just one lookup, and it throws with the resource name if that
 * list is absent.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class FragmentSavedSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout realtivehead;

  @NonNull
  public final RecyclerView savedSearchView;

  private FragmentSavedSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout realtivehead, @NonNull RecyclerView savedSearchView) {
    this.rootView = rootView;
    this.realtivehead = realtivehead;
    this.savedSearchView = savedSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. If the view is to be attached, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_saved_search_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only savedSearch_View is looked up, so a break always leaves id as R.id.savedSearch_View.
    missingId: {
      // A cast, not a lookup. A root of another type throws ClassCastException here.
      RelativeLayout realtivehead = (RelativeLayout) rootView;

      id = R.id.savedSearch_View;
      RecyclerView savedSearchView = rootView.findViewById(id);
      if (savedSearchView == null) {
        break missingId;
      }

      return new FragmentSavedSearchBinding((RelativeLayout) rootView, realtivehead,
          savedSearchView);
    }
    // The message carries the resource name of the missing list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
