/*
 * Binds the chat_upgrade layout, a LinearLayout holding a close image, a description text and a
 * LiveButton, to typed fields. inflate inflates the tree detached, optionally adds it to a parent,
 * and then calls bind. bind finds the three children in order and throws a NullPointerException
 * naming the first missing id.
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

public final class ChatUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closefreemember;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final LiveButton upgradebttnFm;

  /**
   * Only bind calls this, after all three views have been found, so no field is null.
   */
  private ChatUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closefreemember,
      @NonNull TextView descriptionTV, @NonNull LiveButton upgradebttnFm) {
    this.rootView = rootView;
    this.closefreemember = closefreemember;
    this.descriptionTV = descriptionTV;
    this.upgradebttnFm = upgradebttnFm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the layout root is returned. Attaching through addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks to the throw below the block, skipping any remaining lookups.
    missingId: {
      id = R.id.closefreemember;
      ImageView closefreemember = rootView.findViewById(id);
      if (closefreemember == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = rootView.findViewById(id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.upgradebttn_fm;
      // The generic lookup is cast to LiveButton. A view with this id but of another class throws
      // ClassCastException instead of the missing-view error.
      LiveButton upgradebttnFm = rootView.findViewById(id);
      if (upgradebttnFm == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after the children resolved.
      return new ChatUpgradeBinding((LinearLayout) rootView, closefreemember, descriptionTV,
          upgradebttnFm);
    }
    // getResourceName converts the failing id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
