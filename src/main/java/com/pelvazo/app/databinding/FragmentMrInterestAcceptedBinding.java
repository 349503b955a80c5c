/*
 * Binds the interest-accepted layout, whose RelativeLayout root holds a RecyclerView. inflate
 * creates the tree and calls bind. bind finds the list by id or throws a NullPointerException
 * naming it. The root is kept twice, as rootView and as parents.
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

public final class FragmentMrInterestAcceptedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView interestRecivedList;

  /**
   * Holds the same object as rootView, taken from the root by cast in bind rather than found by
   * id.
   */
  @NonNull
  public final RelativeLayout parents;

  /**
   * Private; instances come only from bind, which has already found every view.
   */
  private FragmentMrInterestAcceptedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView interestRecivedList, @NonNull RelativeLayout parents) {
    this.rootView = rootView;
    this.interestRecivedList = interestRecivedList;
    this.parents = parents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMrInterestAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMrInterestAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The list id here is the same one used in several other layouts. This lookup searches only
    // this inflated tree, so views are never shared between bindings.
    View root = inflater.inflate(R.layout.fragment_mr__interest_accepted_, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMrInterestAcceptedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.interest_recivedList;
      // findViewById searches the root and all its descendants, so the list may sit at any depth.
      RecyclerView interestRecivedList = rootView.findViewById(id);
      if (interestRecivedList == null) {
        break missingId;
      }

      // The root itself is this view, so it is taken by cast. ClassCastException follows if the
      // root is not a RelativeLayout.
      RelativeLayout parents = (RelativeLayout) rootView;

      return new FragmentMrInterestAcceptedBinding((RelativeLayout) rootView, interestRecivedList,
          parents);
    }
    // Converts the id to its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
