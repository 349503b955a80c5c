/*
 * Binds the popup_bookmark_comments view tree, rooted at a ConstraintLayout, to final fields for
 * its text views, an inner LinearLayout and the root itself. inflate builds the tree and calls
 * bind. bind looks up each child by id in a fixed order and creates the binding only when every
 * one is present. Otherwise it throws with the name of the first id it could not find.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class PopupBookmarkCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentOne;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ConstraintLayout fragmentHistoryMenuBottom;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView textHead;

  private PopupBookmarkCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentOne, @NonNull TextView commentTime,
      @NonNull ConstraintLayout fragmentHistoryMenuBottom, @NonNull LinearLayout linear,
      @NonNull TextView textHead) {
    this.rootView = rootView;
    this.commentOne = commentOne;
    this.commentTime = commentTime;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.linear = linear;
    this.textHead = textHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBookmarkCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBookmarkCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the new root, but attaching is a separate step below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_bookmark_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBookmarkCommentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in field order, so if both commentOne and commentTime are absent, the error
    // names commentOne.
    missingId: {
      id = R.id.commentOne;
      TextView commentOne = rootView.findViewById(id);
      if (commentOne == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      // This field is the root view itself, taken by a cast rather than by an id lookup, so it
      // needs no null check and is the same object that getRoot returns.
      ConstraintLayout fragmentHistoryMenuBottom = (ConstraintLayout) rootView;

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textHead;
      TextView textHead = rootView.findViewById(id);
      if (textHead == null) {
        break missingId;
      }

      return new PopupBookmarkCommentsBinding((ConstraintLayout) rootView, commentOne, commentTime,
          fragmentHistoryMenuBottom, linear, textHead);
    }
    // Reached only by a break, so id still holds the last value assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
