/*
 * Binds the interest-received layout, whose RelativeLayout root holds a RecyclerView. inflate
 * builds the tree and calls bind. bind finds the list by id, or throws a NullPointerException with
 * the id's resource name when the list is absent. parentRelative refers to the same object as the
 * root.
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

public final class FragmentMrInterestRecievedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView interestRecivedList;

  /**
   * The same object as rootView, set by cast in bind instead of found by id.
   */
  @NonNull
  public final RelativeLayout parentRelative;

  /**
   * Private, so every instance goes through the checks in bind.
   */
  private FragmentMrInterestRecievedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView interestRecivedList, @NonNull RelativeLayout parentRelative) {
    this.rootView = rootView;
    this.interestRecivedList = interestRecivedList;
    this.parentRelative = parentRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMrInterestRecievedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMrInterestRecievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the layout root itself comes back; the parent, if any, only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_mr__interest_recieved_, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMrInterestRecievedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.interest_recivedList;
      // The one required lookup. If it returns null, id still holds this resource and the break
      // leads to the throw.
      RecyclerView interestRecivedList = rootView.findViewById(id);
      if (interestRecivedList == null) {
        break missingId;
      }

      // Taken from the root by cast, which fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout parentRelative = (RelativeLayout) rootView;

      return new FragmentMrInterestRecievedBinding((RelativeLayout) rootView, interestRecivedList,
          parentRelative);
    }
    // Looks up the resource name of the missing id so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
