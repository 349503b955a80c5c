/*
 * Wraps the fragment_primary_details_ layout, which exposes no child views, so the binding holds
 * only its root LinearLayout; inflate builds the tree, and bind checks the root for null and casts
 * it.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class FragmentPrimaryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPrimaryDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource's name ends with an underscore, fragment_primary_details_, and must
    // match the layout file's name exactly.
    View root = inflater.inflate(R.layout.fragment_primary_details_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimaryDetailsBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a non-null root of a type
    // other than LinearLayout throws ClassCastException on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPrimaryDetailsBinding((LinearLayout) rootView);
  }
}
