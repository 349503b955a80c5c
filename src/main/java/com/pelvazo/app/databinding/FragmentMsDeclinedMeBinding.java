/*
 * Binds a layout whose root is a FrameLayout holding one RecyclerView, giving typed fields in
 * place of findViewById calls. Both inflate overloads end in bind, which finds the list, throws if
 * it is absent and returns a holder whose frameparent and root are the same FrameLayout.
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

public final class FragmentMsDeclinedMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameparent;

  @NonNull
  public final RecyclerView interestRecivedList;

  private FragmentMsDeclinedMeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameparent, @NonNull RecyclerView interestRecivedList) {
    this.rootView = rootView;
    this.frameparent = frameparent;
    this.interestRecivedList = interestRecivedList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsDeclinedMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsDeclinedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root, not the parent, while parent still
    // supplies layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ms__declined_me_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsDeclinedMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of any other type throws ClassCastException
      // before a missing list is ever reported.
      FrameLayout frameparent = (FrameLayout) rootView;

      id = R.id.interest_recivedList;
      RecyclerView interestRecivedList = rootView.findViewById(id);
      if (interestRecivedList == null) {
        break missingId;
      }

      return new FragmentMsDeclinedMeBinding((FrameLayout) rootView, frameparent,
          interestRecivedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
