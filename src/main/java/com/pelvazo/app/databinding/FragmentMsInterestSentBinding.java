/*
 * Binds a FrameLayout-rooted layout with a single RecyclerView under the id interest_recivedList,
 * exposing the root as frameParent as well as through getRoot. Inflation and an external root both
 * go through bind, which checks the one child and builds the holder or throws naming the missing
 * id.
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

public final class FragmentMsInterestSentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameParent;

  @NonNull
  public final RecyclerView interestRecivedList;

  private FragmentMsInterestSentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameParent, @NonNull RecyclerView interestRecivedList) {
    this.rootView = rootView;
    this.frameParent = frameParent;
    this.interestRecivedList = interestRecivedList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsInterestSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsInterestSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflating, so bind always receives the inflated
    // root; calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ms__interest_sent_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsInterestSentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout frameParent = (FrameLayout) rootView;

      id = R.id.interest_recivedList;
      RecyclerView interestRecivedList = rootView.findViewById(id);
      if (interestRecivedList == null) {
        break missingId;
      }

      return new FragmentMsInterestSentBinding((FrameLayout) rootView, frameParent,
          interestRecivedList);
    }
    // id still holds the lookup that failed, so the message names that view by its full resource
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
