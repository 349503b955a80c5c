/*
 * Binds the popup_browse_category_delete view tree, rooted at a LinearLayout, to final fields for
 * its text views, one image view and two LinearLayouts. The constructor is private, so instances
 * come only from bind, which both inflate overloads call after building the tree. bind either
 * returns a binding with every field filled or throws, so a field of a returned binding is never
 * null.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class PopupBrowseCategoryDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookmarkName;

  @NonNull
  public final ImageView closeReminder;

  @NonNull
  public final TextView profileid;

  @NonNull
  public final LinearLayout submitNotv;

  @NonNull
  public final LinearLayout submitYestv;

  @NonNull
  public final TextView textwarning;

  private PopupBrowseCategoryDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookmarkName, @NonNull ImageView closeReminder,
      @NonNull TextView profileid, @NonNull LinearLayout submitNotv,
      @NonNull LinearLayout submitYestv, @NonNull TextView textwarning) {
    this.rootView = rootView;
    this.bookmarkName = bookmarkName;
    this.closeReminder = closeReminder;
    this.profileid = profileid;
    this.submitNotv = submitNotv;
    this.submitYestv = submitYestv;
    this.textwarning = textwarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBrowseCategoryDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBrowseCategoryDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by addView instead, which
    // throws when parent is null and the flag is true.
    View root = inflater.inflate(R.layout.popup_browse_category_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBrowseCategoryDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookmarkName;
      TextView bookmarkName = rootView.findViewById(id);
      if (bookmarkName == null) {
        break missingId;
      }

      id = R.id.close_reminder;
      ImageView closeReminder = rootView.findViewById(id);
      if (closeReminder == null) {
        break missingId;
      }

      id = R.id.profileid;
      TextView profileid = rootView.findViewById(id);
      if (profileid == null) {
        break missingId;
      }

      id = R.id.submitNotv;
      // The result is assigned to a LinearLayout, so a view of another type under this id fails
      // with ClassCastException instead of reaching the missing-view error.
      LinearLayout submitNotv = rootView.findViewById(id);
      if (submitNotv == null) {
        break missingId;
      }

      id = R.id.submitYestv;
      LinearLayout submitYestv = rootView.findViewById(id);
      if (submitYestv == null) {
        break missingId;
      }

      id = R.id.textwarning;
      TextView textwarning = rootView.findViewById(id);
      if (textwarning == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout for this cast to succeed.
      return new PopupBrowseCategoryDeleteBinding((LinearLayout) rootView, bookmarkName,
          closeReminder, profileid, submitNotv, submitYestv, textwarning);
    }
    // For an absent view this gives a name such as com.pelvazo.app:id/textwarning, which becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
