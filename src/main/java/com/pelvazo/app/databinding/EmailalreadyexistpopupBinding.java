/*
 * Binds the close image, message text and submit button of the emailalreadyexistpopup layout to
 * final fields. inflate builds the view tree and passes its root to bind, which looks up each view
 * by id and throws when one is missing.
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

public final class EmailalreadyexistpopupBinding implements ViewBinding {
  /**
   * The layout's top element must be a LinearLayout, since bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeEP;

  @NonNull
  public final TextView sorrytxtEP;

  @NonNull
  public final LiveButton submitbtep;

  private EmailalreadyexistpopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeEP, @NonNull TextView sorrytxtEP, @NonNull LiveButton submitbtep) {
    this.rootView = rootView;
    this.closeEP = closeEP;
    this.sorrytxtEP = sorrytxtEP;
    this.submitbtep = submitbtep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailalreadyexistpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailalreadyexistpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below, so a null parent works when attachToParent is false; passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.emailalreadyexistpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailalreadyexistpopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run closeEP, sorrytxtEP, then submitbtep; the first absent view stops the search and
    // is the one named in the exception.
    missingId: {
      id = R.id.closeEP;
      ImageView closeEP = rootView.findViewById(id);
      if (closeEP == null) {
        break missingId;
      }

      id = R.id.sorrytxtEP;
      TextView sorrytxtEP = rootView.findViewById(id);
      if (sorrytxtEP == null) {
        break missingId;
      }

      id = R.id.submitbtep;
      LiveButton submitbtep = rootView.findViewById(id);
      if (submitbtep == null) {
        break missingId;
      }

      return new EmailalreadyexistpopupBinding((LinearLayout) rootView, closeEP, sorrytxtEP,
          submitbtep);
    }
    // For example, com.pelvazo.app:id/submitbtep when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
