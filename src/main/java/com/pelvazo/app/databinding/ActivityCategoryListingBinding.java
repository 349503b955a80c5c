/*
 * Binds the category-listing layout to typed fields: a RecyclerView list, a search EditText, a
 * title, and cancel and close controls. Both inflate methods end in bind, which looks up each
 * required id under the root in turn and throws, naming the first one that is missing. The root
 * must be a ConstraintLayout, and it is exposed twice, through getRoot and through the parentCo
 * field.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ActivityCategoryListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomLibListView;

  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final RelativeLayout closebttn;

  @NonNull
  public final ConstraintLayout listLayout;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout parentCo;

  @NonNull
  public final EditText searchbyid;

  @NonNull
  public final ConstraintLayout searchbyidLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView titleCard;

  /**
   * Private; only bind calls it, once all eight looked-up views are non-null.
   */
  private ActivityCategoryListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomLibListView, @NonNull CardView cancelButton,
      @NonNull RelativeLayout closebttn, @NonNull ConstraintLayout listLayout,
      @NonNull ConstraintLayout parentCo, @NonNull EditText searchbyid,
      @NonNull ConstraintLayout searchbyidLayout, @NonNull TextView title,
      @NonNull CardView titleCard) {
    this.rootView = rootView;
    this.bottomLibListView = bottomLibListView;
    this.cancelButton = cancelButton;
    this.closebttn = closebttn;
    this.listLayout = listLayout;
    this.parentCo = parentCo;
    this.searchbyid = searchbyid;
    this.searchbyidLayout = searchbyidLayout;
    this.title = title;
    this.titleCard = titleCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with the parent only supplying layout params. addView attaches
    // the root when attachToParent is true, so a null parent is then not allowed.
    View root = inflater.inflate(R.layout.activity_category_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryListingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Lookups run in the order shown, so when several ids are missing only the first is reported,
    // for example cancelButton ahead of title.
    missingId: {
      id = R.id.bottom_lib_listView;
      RecyclerView bottomLibListView = rootView.findViewById(id);
      if (bottomLibListView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      CardView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closebttn;
      RelativeLayout closebttn = rootView.findViewById(id);
      if (closebttn == null) {
        break missingId;
      }

      id = R.id.listLayout;
      ConstraintLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup. The cast throws a ClassCastException when the
      // root is not a ConstraintLayout, before searchbyid and the later ids are checked.
      ConstraintLayout parentCo = (ConstraintLayout) rootView;

      id = R.id.searchbyid;
      EditText searchbyid = rootView.findViewById(id);
      if (searchbyid == null) {
        break missingId;
      }

      id = R.id.searchbyidLayout;
      ConstraintLayout searchbyidLayout = rootView.findViewById(id);
      if (searchbyidLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleCard;
      CardView titleCard = rootView.findViewById(id);
      if (titleCard == null) {
        break missingId;
      }

      return new ActivityCategoryListingBinding((ConstraintLayout) rootView, bottomLibListView,
          cancelButton, closebttn, listLayout, parentCo, searchbyid, searchbyidLayout, title,
          titleCard);
    }
    // id still holds the last id tried, which is the one not found, and getResourceName turns it
    // into a readable name; for a layout without titleCard, the message names titleCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
