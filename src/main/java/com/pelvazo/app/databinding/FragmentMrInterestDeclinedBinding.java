/*
 * Binds the interest-declined layout, whose RelativeLayout root holds a RecyclerView. inflate
 * builds the tree and hands it to bind. bind finds the list by id and returns a filled binding, or
 * throws a NullPointerException naming the id when the list is absent. relativeParent and rootView
 * hold the same root object.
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

public final class FragmentMrInterestDeclinedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView interestRecivedList;

  /**
   * The root itself, filled by cast in bind rather than by an id lookup, so it can never be the
   * missing view.
   */
  @NonNull
  public final RelativeLayout relativeParent;

  /**
   * Private; bind is its only caller and has already checked the list for null.
   */
  private FragmentMrInterestDeclinedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView interestRecivedList, @NonNull RelativeLayout relativeParent) {
    this.rootView = rootView;
    this.interestRecivedList = interestRecivedList;
    this.relativeParent = relativeParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMrInterestDeclinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMrInterestDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root. The parent only supplies layout
    // parameters unless attachToParent asks for attaching below.
    View root = inflater.inflate(R.layout.fragment_mr__interest_declined_, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMrInterestDeclinedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.interest_recivedList;
      // The only lookup in this binding. A null result leaves id set to this resource for the
      // error message.
      RecyclerView interestRecivedList = rootView.findViewById(id);
      if (interestRecivedList == null) {
        break missingId;
      }

      // A cast rather than a lookup: it throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout relativeParent = (RelativeLayout) rootView;

      return new FragmentMrInterestDeclinedBinding((RelativeLayout) rootView, interestRecivedList,
          relativeParent);
    }
    // Produces the package:type/entry name of the missing id, so the exception message ends in
    // id/interest_recivedList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
