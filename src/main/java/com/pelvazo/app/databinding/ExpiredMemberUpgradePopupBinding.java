/*
 * Wraps the expired_member_upgrade_popup layout, whose LinearLayout root holds a close ImageView,
 * one TextView and a LiveButton. inflate builds the tree and hands it to bind. bind resolves the
 * three children by ID and either returns a fully populated binding or throws an exception naming
 * the first ID it could not find.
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

public final class ExpiredMemberUpgradePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeEP;

  @NonNull
  public final TextView sorrytxtEP;

  @NonNull
  public final LiveButton submitbtep;

  private ExpiredMemberUpgradePopupBinding(@NonNull LinearLayout rootView,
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
  public static ExpiredMemberUpgradePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiredMemberUpgradePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attaching off, so it can resolve the root's layout params. The
    // optional addView below does the attaching, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.expired_member_upgrade_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiredMemberUpgradePopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out past the
    // return. The code after this block therefore runs only when a view is missing. These IDs have
    // no underscores, so each field name matches its ID exactly.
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
      // findViewById casts to the declared type, so a view with this ID that is not a LiveButton
      // raises ClassCastException here instead of the missing-view error.
      LiveButton submitbtep = rootView.findViewById(id);
      if (submitbtep == null) {
        break missingId;
      }

      return new ExpiredMemberUpgradePopupBinding((LinearLayout) rootView, closeEP, sorrytxtEP,
          submitbtep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
