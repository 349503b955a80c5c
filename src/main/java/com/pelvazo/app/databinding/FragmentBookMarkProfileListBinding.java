/*
 * Gives typed access to the views of the bookmark profile list layout, so callers use fields
 * instead of repeated id lookups. inflate builds the view tree from
 * R.layout.fragment_book_mark__profile_list_ and passes its root to bind. bind looks up twelve ids
 * in a fixed order and takes parentlayout from the root itself. It either returns an instance
 * whose thirteen public fields are all non-null or throws NullPointerException naming the first id
 * not found. All fields are final and set once, in the private constructor.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class FragmentBookMarkProfileListBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to RelativeLayout, so a layout whose top
   * element is of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bookmarkList;

  @NonNull
  public final TextView btButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView commentLength;

  @NonNull
  public final EditText comments;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ConstraintLayout fragmentBookmarkBottom;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ListView listView;

  /**
   * This is the same object as rootView, not a child of it. bind takes it from the root directly
   * rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final CardView submitComment;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textUserName;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentBookMarkProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bookmarkList, @NonNull TextView btButton,
      @NonNull ImageView closeButton, @NonNull TextView commentLength, @NonNull EditText comments,
      @NonNull TextView errorMessage, @NonNull ConstraintLayout fragmentBookmarkBottom,
      @NonNull LinearLayout linear, @NonNull ListView listView, @NonNull RelativeLayout parentlayout,
      @NonNull CardView submitComment, @NonNull TextView textHead,
      @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.bookmarkList = bookmarkList;
    this.btButton = btButton;
    this.closeButton = closeButton;
    this.commentLength = commentLength;
    this.comments = comments;
    this.errorMessage = errorMessage;
    this.fragmentBookmarkBottom = fragmentBookmarkBottom;
    this.linear = linear;
    this.listView = listView;
    this.parentlayout = parentlayout;
    this.submitComment = submitComment;
    this.textHead = textHead;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookMarkProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied and the view stays
    // detached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookMarkProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way inflate returns the layout's own root rather
    // than parent, which bind needs, while parent is still used to build the root's layout params.
    // Attaching is done in the next step instead.
    View root = inflater.inflate(R.layout.fragment_book_mark__profile_list_, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookMarkProfileListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.bookmark_List;
      // findViewById searches the root and all its descendants and returns the first match. If an
      // id appears twice in the layout, the first view met in the search is bound.
      RecyclerView bookmarkList = rootView.findViewById(R.id.bookmark_List);
      if (bookmarkList == null) {
        break missingId;
      }

      id = R.id.btButton;
      TextView btButton = rootView.findViewById(R.id.btButton);
      if (btButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentLength;
      TextView commentLength = rootView.findViewById(R.id.commentLength);
      if (commentLength == null) {
        break missingId;
      }

      id = R.id.comments;
      EditText comments = rootView.findViewById(R.id.comments);
      if (comments == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(R.id.errorMessage);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fragment_bookmark_bottom;
      ConstraintLayout fragmentBookmarkBottom = rootView.findViewById(R.id.fragment_bookmark_bottom);
      if (fragmentBookmarkBottom == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      // There is no lookup here, so there is no null check or id update. A root of the wrong type
      // throws ClassCastException rather than the missing-view error.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.submitComment;
      CardView submitComment = rootView.findViewById(R.id.submitComment);
      if (submitComment == null) {
        break missingId;
      }

      id = R.id.textHead;
      TextView textHead = rootView.findViewById(R.id.textHead);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = rootView.findViewById(R.id.textUserName);
      if (textUserName == null) {
        break missingId;
      }

      // rootView is cast again and also passed as parentlayout, so getRoot() and parentlayout
      // refer to one view.
      return new FragmentBookMarkProfileListBinding((RelativeLayout) rootView, bookmarkList,
          btButton, closeButton, commentLength, comments, errorMessage, fragmentBookmarkBottom,
          linear, listView, parentlayout, submitComment, textHead, textUserName);
    }
    // This is reached only through a break. getResourceName gives the full form, e.g.
    // "com.pelvazo.app:id/btButton", which becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
