/*
 * Binds a FrameLayout-rooted layout with one RecyclerView, exposing the root a second time as
 * parentL. inflate builds the view tree and passes it to bind; bind resolves the list first and
 * only then casts the root, so a missing list is reported ahead of a wrong root type.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class FragmentMsPhotoPasswordRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView interestRecivedList;

  @NonNull
  public final FrameLayout parentL;

  private FragmentMsPhotoPasswordRequestBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView interestRecivedList, @NonNull FrameLayout parentL) {
    this.rootView = rootView;
    this.interestRecivedList = interestRecivedList;
    this.parentL = parentL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsPhotoPasswordRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the returned
    // root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsPhotoPasswordRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ms__photo_password_request_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsPhotoPasswordRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.interest_recivedList;
      RecyclerView interestRecivedList = rootView.findViewById(id);
      if (interestRecivedList == null) {
        break missingId;
      }

      // Same object as the root; a root that is not a FrameLayout throws ClassCastException here,
      // after the list check has passed.
      FrameLayout parentL = (FrameLayout) rootView;

      return new FragmentMsPhotoPasswordRequestBinding((FrameLayout) rootView, interestRecivedList,
          parentL);
    }
    // Reached only through the break above, with id set to the list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
