/*
 * Binds the popup_alert layout, whose root is a CardView, and exposes its text views, close image
 * and a LiveButton. bind looks up five ids and, instead of searching for cardView, takes the root
 * itself for that field, so cardView and getRoot() return the same object. Any missing id ends
 * binding with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class PopupAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alert;

  @NonNull
  public final TextView bookmarkName;

  /**
   * This is the same object as rootView, filled from the root and not by an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closePrivacys;

  @NonNull
  public final TextView profileid;

  @NonNull
  public final LiveButton submitOk;

  private PopupAlertBinding(@NonNull CardView rootView, @NonNull TextView alert,
      @NonNull TextView bookmarkName, @NonNull CardView cardView, @NonNull ImageView closePrivacys,
      @NonNull TextView profileid, @NonNull LiveButton submitOk) {
    this.rootView = rootView;
    this.alert = alert;
    this.bookmarkName = bookmarkName;
    this.cardView = cardView;
    this.closePrivacys = closePrivacys;
    this.profileid = profileid;
    this.submitOk = submitOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlertBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported.
    int id;
    missingId: {
      id = R.id.alert;
      TextView alert = rootView.findViewById(id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.bookmarkName;
      TextView bookmarkName = rootView.findViewById(id);
      if (bookmarkName == null) {
        break missingId;
      }

      // rootView is non-null, so no null check is needed here. The cast runs after the alert and
      // bookmarkName lookups, so with a missing alert and a non-CardView root, the exception for
      // alert is thrown first.
      CardView cardView = (CardView) rootView;

      id = R.id.close_privacys;
      ImageView closePrivacys = rootView.findViewById(id);
      if (closePrivacys == null) {
        break missingId;
      }

      id = R.id.profileid;
      TextView profileid = rootView.findViewById(id);
      if (profileid == null) {
        break missingId;
      }

      id = R.id.submitOk;
      // LiveButton comes from the ru.katso.livebutton library, and the view with this id must be
      // of that class or bind throws ClassCastException.
      LiveButton submitOk = rootView.findViewById(id);
      if (submitOk == null) {
        break missingId;
      }

      // The root and the cardView arguments both refer to the same CardView, which the cast
      // requires.
      return new PopupAlertBinding((CardView) rootView, alert, bookmarkName, cardView, closePrivacys,
          profileid, submitOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
