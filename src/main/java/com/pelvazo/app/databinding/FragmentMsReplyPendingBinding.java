/*
 * Binds a layout whose FrameLayout root, also exposed as framelayout, holds one RecyclerView.
 * Calling either inflate overload or bind directly yields the same holder; bind throws
 * NullPointerException with the missing view's resource name when the list is absent, so a layout
 * edit that drops or renames that id fails at bind time rather than later.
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

public final class FragmentMsReplyPendingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final RecyclerView interestRecivedList;

  private FragmentMsReplyPendingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull RecyclerView interestRecivedList) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.interestRecivedList = interestRecivedList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsReplyPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsReplyPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root pick up layout params from parent without
    // being added yet; the optional addView below keeps bind's argument the root itself.
    View root = inflater.inflate(R.layout.fragment_ms__reply_pending_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsReplyPendingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout framelayout = (FrameLayout) rootView;

      id = R.id.interest_recivedList;
      // findViewById searches the root and its descendants, so the list may sit at any depth under
      // the frame.
      RecyclerView interestRecivedList = rootView.findViewById(id);
      if (interestRecivedList == null) {
        break missingId;
      }

      return new FragmentMsReplyPendingBinding((FrameLayout) rootView, framelayout,
          interestRecivedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
