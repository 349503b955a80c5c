/*
 * Binds an inflated item_success_story layout, rooted at a ConstraintLayout, to typed references
 * for ten children: image views, text views, a CardView and a nested ConstraintLayout. Inflate
 * builds the view and hands it to bind. Bind looks up each child by id in field order and throws a
 * NullPointerException naming the first id it cannot find. The finished object only hands out
 * those references.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

/**
 * Instances exist only after every lookup in bind succeeds, so none of the ten public fields is
 * ever null.
 */
public final class ItemSuccessStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeComment;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView successComment;

  @NonNull
  public final CardView successItem;

  @NonNull
  public final TextView successNames;

  @NonNull
  public final TextView tvIsonline;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final ImageView viewComment;

  /**
   * A ConstraintLayout nested inside the root, a separate view from rootView even though both
   * share the type.
   */
  @NonNull
  public final ConstraintLayout viewSuccessComment;

  private ItemSuccessStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeComment, @NonNull TextView heading, @NonNull ImageView imgSuccess,
      @NonNull TextView successComment, @NonNull CardView successItem,
      @NonNull TextView successNames, @NonNull TextView tvIsonline, @NonNull ImageView videoImg,
      @NonNull ImageView viewComment, @NonNull ConstraintLayout viewSuccessComment) {
    this.rootView = rootView;
    this.closeComment = closeComment;
    this.heading = heading;
    this.imgSuccess = imgSuccess;
    this.successComment = successComment;
    this.successItem = successItem;
    this.successNames = successNames;
    this.tvIsonline = tvIsonline;
    this.videoImg = videoImg;
    this.viewComment = viewComment;
    this.viewSuccessComment = viewSuccessComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_success_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.closeComment;
      ImageView closeComment = rootView.findViewById(id);
      if (closeComment == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.successComment;
      TextView successComment = rootView.findViewById(id);
      if (successComment == null) {
        break missingId;
      }

      id = R.id.successItem;
      CardView successItem = rootView.findViewById(id);
      if (successItem == null) {
        break missingId;
      }

      id = R.id.successNames;
      TextView successNames = rootView.findViewById(id);
      if (successNames == null) {
        break missingId;
      }

      // Ids with underscores, such as tv_isonline, appear as camel-case field names, so search the
      // layout by id rather than by field name.
      id = R.id.tv_isonline;
      TextView tvIsonline = rootView.findViewById(id);
      if (tvIsonline == null) {
        break missingId;
      }

      id = R.id.videoImg;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.viewComment;
      ImageView viewComment = rootView.findViewById(id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.viewSuccessComment;
      ConstraintLayout viewSuccessComment = rootView.findViewById(id);
      if (viewSuccessComment == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all ten children were found.
      return new ItemSuccessStoryBinding((ConstraintLayout) rootView, closeComment, heading,
          imgSuccess, successComment, successItem, successNames, tvIsonline, videoImg, viewComment,
          viewSuccessComment);
    }
    // Reached only through a break, so id names the first failed lookup; with heading and videoImg
    // both absent, the message names heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
