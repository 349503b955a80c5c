/*
 * Gives typed access to the RelativeLayout root of the list_item layout and its five children:
 * three ImageViews, a title TextView and a plain View. inflate builds the tree and passes it to
 * bind, which looks the children up by ID. A binding is returned only when every child is present;
 * otherwise a NullPointerException names the first absent ID.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final TextView txtItemTitle;

  /**
   * Typed only as View, so a widget of any class with the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivItem, @NonNull ImageView ivView, @NonNull TextView txtItemTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivItem = ivItem;
    this.ivView = ivView;
    this.txtItemTitle = txtItemTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when a parent is given, because the parent only supplies layout
    // params. Adding happens below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.txt_item_title;
      TextView txtItemTitle = rootView.findViewById(id);
      if (txtItemTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree whose top view is another type throws
      // ClassCastException even when all five IDs are found.
      return new ListItemBinding((RelativeLayout) rootView, ivEdit, ivItem, ivView, txtItemTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
