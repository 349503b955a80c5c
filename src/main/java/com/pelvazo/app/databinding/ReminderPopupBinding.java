/*
 * Binds the reminder_popup layout to five typed fields under a LinearLayout root: two text views,
 * an image view and two LiveButton instances. The inflate overloads create the view tree detached,
 * add it to a parent if asked, and pass it to bind. bind looks up bookmarkName, close_reminder,
 * profileid, submitNo and submitYes in that order. It throws a NullPointerException with the
 * resource name of the first one missing, so it never returns a binding with a null field.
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

import ru.katso.livebutton.LiveButton;

public final class ReminderPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookmarkName;

  @NonNull
  public final ImageView closeReminder;

  @NonNull
  public final TextView profileid;

  @NonNull
  public final LiveButton submitNo;

  @NonNull
  public final LiveButton submitYes;

  private ReminderPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView bookmarkName,
      @NonNull ImageView closeReminder, @NonNull TextView profileid, @NonNull LiveButton submitNo,
      @NonNull LiveButton submitYes) {
    this.rootView = rootView;
    this.bookmarkName = bookmarkName;
    this.closeReminder = closeReminder;
    this.profileid = profileid;
    this.submitNo = submitNo;
    this.submitYes = submitYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root rather than parent; bind needs
    // that root for its LinearLayout cast.
    View root = inflater.inflate(R.layout.reminder_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent whenever attachToParent was
    // true.
    return bind(root);
  }

  @NonNull
  public static ReminderPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      id = R.id.submitNo;
      LiveButton submitNo = rootView.findViewById(id);
      if (submitNo == null) {
        break missingId;
      }

      id = R.id.submitYes;
      LiveButton submitYes = rootView.findViewById(id);
      if (submitYes == null) {
        break missingId;
      }

      return new ReminderPopupBinding((LinearLayout) rootView, bookmarkName, closeReminder,
          profileid, submitNo, submitYes);
    }
    // Example: if bookmarkName and close_reminder are found but profileid is not, id is
    // R.id.profileid, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
