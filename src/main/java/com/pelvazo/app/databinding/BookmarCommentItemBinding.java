/*
 * Binds the bookmar_comment_item layout, rooted at a ConstraintLayout, to its two required
 * TextViews. bind looks up commentOne and then commentTime, and builds the binding only when both
 * exist. Otherwise it throws with the resource name of the missing ID.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class BookmarCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentOne;

  @NonNull
  public final TextView commentTime;

  private BookmarCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentOne, @NonNull TextView commentTime) {
    this.rootView = rootView;
    this.commentOne = commentOne;
    this.commentTime = commentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself, which is what
    // bind inspects.
    View root = inflater.inflate(R.layout.bookmar_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarCommentItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // Checked first, so if both IDs are absent the error names commentOne.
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

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new BookmarCommentItemBinding((ConstraintLayout) rootView, commentOne, commentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
