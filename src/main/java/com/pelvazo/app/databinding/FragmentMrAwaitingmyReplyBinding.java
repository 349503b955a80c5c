/*
 * Binds the awaiting-my-reply layout, whose FrameLayout root holds a RecyclerView. inflate builds
 * the tree and passes it to bind. bind finds the list by id and throws a NullPointerException
 * naming that id when the list is absent.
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

public final class FragmentMrAwaitingmyReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView interestRecivedList;

  /**
   * The same object as rootView. bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final FrameLayout titlek;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragmentMrAwaitingmyReplyBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView interestRecivedList, @NonNull FrameLayout titlek) {
    this.rootView = rootView;
    this.interestRecivedList = interestRecivedList;
    this.titlek = titlek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMrAwaitingmyReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMrAwaitingmyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout's own root is returned. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_mr__awaitingmy_reply_, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMrAwaitingmyReplyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // This is the only id looked up, so it is the only name the error message can ever carry.
      id = R.id.interest_recivedList;
      RecyclerView interestRecivedList = rootView.findViewById(id);
      if (interestRecivedList == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself, so it cannot be missing. A root
      // of any other type fails here with ClassCastException.
      FrameLayout titlek = (FrameLayout) rootView;

      return new FragmentMrAwaitingmyReplyBinding((FrameLayout) rootView, interestRecivedList,
          titlek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
