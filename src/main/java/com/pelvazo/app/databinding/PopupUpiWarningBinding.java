/*
 * Inflates the popup_upi_warning layout and keeps typed handles to its LinearLayout root, three
 * TextViews and one LiveButton. inflate hands off to bind, which resolves each child by ID and
 * fails fast with a NullPointerException naming the first ID it cannot find. Once a binding
 * exists, callers read its public final fields directly.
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

import ru.katso.livebutton.LiveButton;

public final class PopupUpiWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookmarkName;

  @NonNull
  public final TextView profileid;

  @NonNull
  public final LiveButton submitbttnPhotoUpload;

  @NonNull
  public final TextView textwarning;

  private PopupUpiWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView bookmarkName,
      @NonNull TextView profileid, @NonNull LiveButton submitbttnPhotoUpload,
      @NonNull TextView textwarning) {
    this.rootView = rootView;
    this.bookmarkName = bookmarkName;
    this.profileid = profileid;
    this.submitbttnPhotoUpload = submitbttnPhotoUpload;
    this.textwarning = textwarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpiWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved against any container, and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpiWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_upi_warning, parent, false);
    if (attachToParent) {
      // The view is attached only after it was inflated detached; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpiWarningBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bookmarkName;
      TextView bookmarkName = rootView.findViewById(id);
      if (bookmarkName == null) {
        break missingId;
      }

      id = R.id.profileid;
      TextView profileid = rootView.findViewById(id);
      if (profileid == null) {
        break missingId;
      }

      id = R.id.submitbttnPhotoUpload;
      LiveButton submitbttnPhotoUpload = rootView.findViewById(id);
      if (submitbttnPhotoUpload == null) {
        break missingId;
      }

      id = R.id.textwarning;
      TextView textwarning = rootView.findViewById(id);
      if (textwarning == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new PopupUpiWarningBinding((LinearLayout) rootView, bookmarkName, profileid,
          submitbttnPhotoUpload, textwarning);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
