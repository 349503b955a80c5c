/*
 * Keeps typed references to the views of the activity_notification layout, whose root is a
 * LinearLayout. Both inflate methods create the tree and pass it to bind. bind looks up seven
 * views by id in a fixed order and hands them, with the root, to the private constructor, so each
 * public field of a returned instance is non-null. No field aliases the root; it is reachable only
 * through getRoot.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView mymatchestitle;

  @NonNull
  public final RelativeLayout nofiticationback;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final RelativeLayout regClose;

  @NonNull
  public final Toolbar toolbarColorBlue;

  /**
   * Called only from bind, once every lookup has succeeded, and it only stores the references.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView backbutton,
      @NonNull CardView cardView, @NonNull TextView mymatchestitle,
      @NonNull RelativeLayout nofiticationback, @NonNull RecyclerView notificationList,
      @NonNull RelativeLayout regClose, @NonNull Toolbar toolbarColorBlue) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.cardView = cardView;
    this.mymatchestitle = mymatchestitle;
    this.nofiticationback = nofiticationback;
    this.notificationList = notificationList;
    this.regClose = regClose;
    this.toolbarColorBlue = toolbarColorBlue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root. With a non-null parent, the
    // parent's LayoutParams type still governs how the root's layout_ attributes are read.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Each failed lookup breaks out with id set to that view's id, so only the first missing view
    // in this order is named. For example, card_view is named when both it and reg_close are
    // absent.
    missingId: {
      id = R.id.backbutton;
      ImageView backbutton = rootView.findViewById(id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mymatchestitle;
      TextView mymatchestitle = rootView.findViewById(id);
      if (mymatchestitle == null) {
        break missingId;
      }

      id = R.id.nofiticationback;
      RelativeLayout nofiticationback = rootView.findViewById(id);
      if (nofiticationback == null) {
        break missingId;
      }

      id = R.id.notificationList;
      RecyclerView notificationList = rootView.findViewById(id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.reg_close;
      RelativeLayout regClose = rootView.findViewById(id);
      if (regClose == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // after all the lookups have already succeeded.
      return new ActivityNotificationBinding((LinearLayout) rootView, backbutton, cardView,
          mymatchestitle, nofiticationback, notificationList, regClose, toolbarColorBlue);
    }
    // Resolves the numeric id to its package:id/entry resource name for the message. An id the
    // resources cannot resolve throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
