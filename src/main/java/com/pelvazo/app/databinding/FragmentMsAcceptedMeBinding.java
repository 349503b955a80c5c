/*
 * Binds the accepted-me layout, whose FrameLayout root holds a RecyclerView. inflate builds the
 * view tree and calls bind. bind finds the list by id, or throws a NullPointerException naming the
 * id when the list is absent. relarent and rootView hold the same root object.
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

public final class FragmentMsAcceptedMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView interestRecivedList;

  /**
   * Holds the root itself, assigned by cast in bind rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout relarent;

  /**
   * Private; bind has already confirmed the list exists before calling it.
   */
  private FragmentMsAcceptedMeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView interestRecivedList, @NonNull FrameLayout relarent) {
    this.rootView = rootView;
    this.interestRecivedList = interestRecivedList;
    this.relarent = relarent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsAcceptedMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsAcceptedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not the parent, is returned. The parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_ms__accepted_me_, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsAcceptedMeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.interest_recivedList;
      // The single lookup. When it returns null, id names this resource for the error message.
      RecyclerView interestRecivedList = rootView.findViewById(id);
      if (interestRecivedList == null) {
        break missingId;
      }

      // Cannot be missing because it is the root. It throws ClassCastException if the root is not
      // a FrameLayout.
      FrameLayout relarent = (FrameLayout) rootView;

      return new FragmentMsAcceptedMeBinding((FrameLayout) rootView, interestRecivedList, relarent);
    }
    // Resolves the id to its package:type/entry name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
