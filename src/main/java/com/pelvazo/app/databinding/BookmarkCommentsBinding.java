/*
 * Wraps the bookmark_comments layout and exposes its views as typed final fields. The root is a
 * ConstraintLayout and is also exposed as fragmentHistoryMenuBottom; seven further views are
 * required below it. bind checks those seven in a fixed order and calls the private constructor
 * only after all succeed, so no field is null on a returned instance. The inflate overloads pass
 * the freshly inflated root to bind and attach it to a parent only when asked.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class BookmarkCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btButton;

  @NonNull
  public final TextView commentLength;

  @NonNull
  public final EditText comments;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind passes the root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout fragmentHistoryMenuBottom;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CardView submitComment;

  @NonNull
  public final TextView textHead;

  private BookmarkCommentsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btButton,
      @NonNull TextView commentLength, @NonNull EditText comments,
      @NonNull ConstraintLayout fragmentHistoryMenuBottom, @NonNull LinearLayout linear,
      @NonNull ListView listView, @NonNull CardView submitComment, @NonNull TextView textHead) {
    this.rootView = rootView;
    this.btButton = btButton;
    this.commentLength = commentLength;
    this.comments = comments;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.linear = linear;
    this.listView = listView;
    this.submitComment = submitComment;
    this.textHead = textHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent. Attaching,
    // when requested, is done separately below.
    View root = inflater.inflate(R.layout.bookmark_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkCommentsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // If btButton is missing, the block exits before the root is ever cast. The missing-ID error
      // is then raised even when the root is of the wrong type.
      id = R.id.btButton;
      Button btButton = rootView.findViewById(id);
      if (btButton == null) {
        break missingId;
      }

      id = R.id.commentLength;
      TextView commentLength = rootView.findViewById(id);
      if (commentLength == null) {
        break missingId;
      }

      id = R.id.comments;
      EditText comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup, so it cannot trigger the missing-ID path.
      // A root that is not a ConstraintLayout throws ClassCastException here, after btButton,
      // commentLength and comments have already been found.
      ConstraintLayout fragmentHistoryMenuBottom = (ConstraintLayout) rootView;

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.submitComment;
      CardView submitComment = rootView.findViewById(id);
      if (submitComment == null) {
        break missingId;
      }

      id = R.id.textHead;
      TextView textHead = rootView.findViewById(id);
      if (textHead == null) {
        break missingId;
      }

      return new BookmarkCommentsBinding((ConstraintLayout) rootView, btButton, commentLength,
          comments, fragmentHistoryMenuBottom, linear, listView, submitComment, textHead);
    }
    // For example, if linear exists but listView does not, id is R.id.listView when the block
    // breaks, and that ID's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
