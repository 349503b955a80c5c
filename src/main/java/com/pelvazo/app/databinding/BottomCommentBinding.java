/*
 * Wraps the bottom_comment layout, rooted at a LinearLayout, and exposes its three required
 * TextViews and a LinearLayout below the root as final fields. bind looks them up in order and
 * builds the binding only if all four exist. inflate builds the view tree and delegates to bind,
 * attaching the root to a parent only on request.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class BottomCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  /**
   * Found by the ID titleLayout. The root is held separately and returned by getRoot.
   */
  @NonNull
  public final LinearLayout titleLayout;

  private BottomCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView msg, @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.date = date;
    this.msg = msg;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the LinearLayout root itself and not the parent.
    View root = inflater.inflate(R.layout.bottom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCommentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // First in the lookup order, so a layout lacking both date and msg reports date.
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed. A root of another
      // type fails here with ClassCastException.
      return new BottomCommentBinding((LinearLayout) rootView, date, msg, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
