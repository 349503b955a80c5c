/*
 * Binds the photo-password-request layout, whose FrameLayout root holds a RecyclerView. inflate
 * creates the tree and passes it to bind. bind takes the root as frameParents, finds the list by
 * id, and throws a NullPointerException naming the id when the list is missing.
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

public final class FragmentMrPhotoPasswordRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, set by cast in bind, so it refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout frameParents;

  @NonNull
  public final RecyclerView interestRecivedList;

  /**
   * Private; only bind creates instances, after finding the list.
   */
  private FragmentMrPhotoPasswordRequestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameParents, @NonNull RecyclerView interestRecivedList) {
    this.rootView = rootView;
    this.frameParents = frameParents;
    this.interestRecivedList = interestRecivedList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMrPhotoPasswordRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMrPhotoPasswordRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because false is passed here. Attaching, if asked for,
    // happens next.
    View root = inflater.inflate(R.layout.fragment_mr__photo_password_request_, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMrPhotoPasswordRequestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when the list id is absent.
      FrameLayout frameParents = (FrameLayout) rootView;

      id = R.id.interest_recivedList;
      // The only view that can be missing. A null result leaves id on this resource and breaks out
      // of the block.
      RecyclerView interestRecivedList = rootView.findViewById(id);
      if (interestRecivedList == null) {
        break missingId;
      }

      return new FragmentMrPhotoPasswordRequestBinding((FrameLayout) rootView, frameParents,
          interestRecivedList);
    }
    // Gives the package:type/entry name of the missing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
