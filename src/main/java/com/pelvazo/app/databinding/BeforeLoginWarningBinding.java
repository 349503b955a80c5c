/*
 * Wraps the before_login_warning layout, rooted at a CardView, and exposes its seven required
 * descendants as typed final fields. The inflate overloads create the view tree and hand its root
 * to bind. bind looks each view up in order and builds the instance only when all seven are
 * present, so callers can use any field without a null check. A layout missing an ID fails at once
 * with that ID's resource name.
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

public final class BeforeLoginWarningBinding implements ViewBinding {
  /**
   * getRoot returns this as the concrete CardView type, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView acct;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView closeForwardProfile;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView registerFree;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private BeforeLoginWarningBinding(@NonNull CardView rootView, @NonNull TextView acct,
      @NonNull ImageView banner, @NonNull ImageView closeForwardProfile, @NonNull TextView login,
      @NonNull TextView messageText, @NonNull TextView registerFree, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.acct = acct;
    this.banner = banner;
    this.closeForwardProfile = closeForwardProfile;
    this.login = login;
    this.messageText = messageText;
    this.registerFree = registerFree;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeforeLoginWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeforeLoginWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters suited to the
    // parent, without adding it to the parent yet.
    View root = inflater.inflate(R.layout.before_login_warning, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeforeLoginWarningBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are missing only the first is reported. For
      // example, if acct and login are both absent, the message names acct.
      id = R.id.acct;
      TextView acct = rootView.findViewById(id);
      if (acct == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.close_forwardProfile;
      ImageView closeForwardProfile = rootView.findViewById(id);
      if (closeForwardProfile == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.registerFree;
      TextView registerFree = rootView.findViewById(id);
      if (registerFree == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups. A root that is not a CardView but has every
      // child fails here with ClassCastException.
      return new BeforeLoginWarningBinding((CardView) rootView, acct, banner, closeForwardProfile,
          login, messageText, registerFree, titleText);
    }
    // id holds the ID of the lookup that returned null. getResourceName gives its
    // package:type/entry form, for example with the entry login under type id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
