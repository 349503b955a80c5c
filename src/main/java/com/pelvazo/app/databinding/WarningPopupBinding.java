/*
 * Gives typed access to the six child views of the warning_popup layout under a LinearLayout root.
 * Callers get an instance from inflate, which builds the tree from the resource and can add it to
 * a parent, or from bind on a view already inflated elsewhere. bind checks each ID in turn and
 * throws on the first one absent, so a returned binding never holds a null field.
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

public final class WarningPopupBinding implements ViewBinding {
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

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private WarningPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView bookmarkName,
      @NonNull ImageView closeReminder, @NonNull TextView profileid,
      @NonNull LinearLayout submitNotv, @NonNull LinearLayout submitYestv,
      @NonNull TextView textwarning) {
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
  public static WarningPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; it only supplies layout params, and the false flag keeps the inflater
    // returning the layout root instead of the parent.
    View root = inflater.inflate(R.layout.warning_popup, parent, false);
    // A true flag needs a non-null parent; the view is attached before bind, so lookups run on a
    // tree already in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that lookup's ID,
    // for example close_reminder if the image view is absent.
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

      return new WarningPopupBinding((LinearLayout) rootView, bookmarkName, closeReminder,
          profileid, submitNotv, submitYestv, textwarning);
    }
    // Only reached through a break, so id is the missing view's ID and the NullPointerException
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
