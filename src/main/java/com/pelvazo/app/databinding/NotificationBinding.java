/*
 * Wraps one notification item layout with a CardView root holding a title, a description, a date
 * text and a delete image. inflate builds the tree and passes it to bind. bind casts the root,
 * then looks up the four child views in order. It returns a binding only when all four are found,
 * and otherwise throws with the name of the first missing ID.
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

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView, because bind fills it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final CardView cardviewNotification;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView descriptionNotification;

  @NonNull
  public final TextView notidate;

  @NonNull
  public final TextView notificationTitle;

  private NotificationBinding(@NonNull CardView rootView, @NonNull CardView cardviewNotification,
      @NonNull ImageView delete, @NonNull TextView descriptionNotification,
      @NonNull TextView notidate, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.cardviewNotification = cardviewNotification;
    this.delete = delete;
    this.descriptionNotification = descriptionNotification;
    this.notidate = notidate;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. parent only provides layout params, and the item is
    // added by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast inside the labeled block but with no null check, since rootView is non-null. A root
      // that is not a CardView throws ClassCastException here.
      CardView cardviewNotification = (CardView) rootView;

      // Lookups run in the order delete, descriptionNotification, notidate, notificationTitle.
      // Each one sets id first, so a break leaves id at the first absent view. If only notidate
      // were missing, the message would name R.id.notidate.
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.descriptionNotification;
      TextView descriptionNotification = rootView.findViewById(id);
      if (descriptionNotification == null) {
        break missingId;
      }

      id = R.id.notidate;
      TextView notidate = rootView.findViewById(id);
      if (notidate == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups were non-null. The root is cast again for rootView, so
      // getRoot and cardviewNotification return the same object.
      return new NotificationBinding((CardView) rootView, cardviewNotification, delete,
          descriptionNotification, notidate, notificationTitle);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
