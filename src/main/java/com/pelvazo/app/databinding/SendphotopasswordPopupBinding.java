/*
 * Binds the sendphotopassword_popup layout, a LinearLayout root with a bookmarkName text, a close
 * image, a profileid text and two LiveButtons, submitNo and submitYes. Each inflate overload
 * builds the tree and calls bind, which finds the five children by ID in order. The binding is
 * built only if all of them exist; the first missing one makes bind throw a NullPointerException
 * naming its ID.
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

public final class SendphotopasswordPopupBinding implements ViewBinding {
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

  private SendphotopasswordPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookmarkName, @NonNull ImageView closeReminder, @NonNull TextView profileid,
      @NonNull LiveButton submitNo, @NonNull LiveButton submitYes) {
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
  public static SendphotopasswordPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendphotopasswordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sendphotopassword_popup, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check, and the add happens before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendphotopasswordPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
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

      // submitNo and submitYes are separate IDs looked up one after the other; if both are absent,
      // only submitNo is named in the exception.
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

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new SendphotopasswordPopupBinding((LinearLayout) rootView, bookmarkName, closeReminder,
          profileid, submitNo, submitYes);
    }
    // getResourceName converts the failed numeric ID to its resource name and throws
    // Resources.NotFoundException if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
