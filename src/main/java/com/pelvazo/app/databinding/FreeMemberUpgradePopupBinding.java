/*
 * Holds typed references to the four views of the free_member_upgrade_popup layout, whose root
 * must be a LinearLayout. inflate builds the tree, optionally adds it to a parent, and passes it
 * to bind. bind looks up closefmON, sorrytxtON, submitbttnfmon and useridtx in that order and
 * throws a NullPointerException naming the first one that is missing, so a binding is only made
 * when all four are present.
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

public final class FreeMemberUpgradePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closefmON;

  @NonNull
  public final TextView sorrytxtON;

  @NonNull
  public final LiveButton submitbttnfmon;

  @NonNull
  public final TextView useridtx;

  private FreeMemberUpgradePopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closefmON, @NonNull TextView sorrytxtON,
      @NonNull LiveButton submitbttnfmon, @NonNull TextView useridtx) {
    this.rootView = rootView;
    this.closefmON = closefmON;
    this.sorrytxtON = sorrytxtON;
    this.submitbttnfmon = submitbttnfmon;
    this.useridtx = useridtx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeMemberUpgradePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeMemberUpgradePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the add to parent happens by hand, before bind,
    // so it stays in place even if bind throws.
    View root = inflater.inflate(R.layout.free_member_upgrade_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeMemberUpgradePopupBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view. For
    // example, if closefmON and sorrytxtON are found but submitbttnfmon is not, the message is
    // built from R.id.submitbttnfmon.
    int id;
    missingId: {
      id = R.id.closefmON;
      ImageView closefmON = (ImageView) rootView.findViewById(id);
      if (closefmON == null) {
        break missingId;
      }

      id = R.id.sorrytxtON;
      TextView sorrytxtON = (TextView) rootView.findViewById(id);
      if (sorrytxtON == null) {
        break missingId;
      }

      id = R.id.submitbttnfmon;
      LiveButton submitbttnfmon = (LiveButton) rootView.findViewById(id);
      if (submitbttnfmon == null) {
        break missingId;
      }

      id = R.id.useridtx;
      TextView useridtx = (TextView) rootView.findViewById(id);
      if (useridtx == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a LinearLayout
      // passes every lookup and then throws a ClassCastException.
      return new FreeMemberUpgradePopupBinding((LinearLayout) rootView, closefmON, sorrytxtON,
          submitbttnfmon, useridtx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
