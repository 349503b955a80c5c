/*
 * Binds the popup_browse_category_save view tree, whose root is a LinearLayout, to final fields
 * for three text views, an image view and two LinearLayouts. The inflate overloads build the tree,
 * optionally attach it, and pass it to bind. bind is the only route to the private constructor and
 * resolves all six children before it creates anything. The fields are set once, and the binding
 * holds no other state.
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

public final class PopupBrowseCategorySaveBinding implements ViewBinding {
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

  private PopupBrowseCategorySaveBinding(@NonNull LinearLayout rootView,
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
  public static PopupBrowseCategorySaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes of the root element are not applied and the
    // caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBrowseCategorySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the view is returned by
    // inflate either way and then passed to bind.
    View root = inflater.inflate(R.layout.popup_browse_category_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBrowseCategorySaveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order starting here, so when several views are absent only the
      // first one, bookmarkName, is reported.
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

      // The LinearLayout cast on the root runs only after all six lookups have succeeded.
      return new PopupBrowseCategorySaveBinding((LinearLayout) rootView, bookmarkName, closeReminder,
          profileid, submitNotv, submitYestv, textwarning);
    }
    // Runs only after a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
