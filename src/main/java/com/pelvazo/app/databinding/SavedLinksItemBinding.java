/*
 * Binds the saved_links_item layout, a CardView whose delete image and savedName text are found by
 * ID in bind. Both inflate overloads call bind after building the tree, and a missing child makes
 * bind throw a NullPointerException naming it.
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

public final class SavedLinksItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final CardView savedLinkCardView;

  @NonNull
  public final TextView savedName;

  private SavedLinksItemBinding(@NonNull CardView rootView, @NonNull ImageView delete,
      @NonNull CardView savedLinkCardView, @NonNull TextView savedName) {
    this.rootView = rootView;
    this.delete = delete;
    this.savedLinkCardView = savedLinkCardView;
    this.savedName = savedName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedLinksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedLinksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_links_item, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it unchecked; bind
    // runs after the add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedLinksItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as savedLinkCardView, so it and getRoot return the
      // same object, and the cast throws ClassCastException if the root is not a CardView.
      CardView savedLinkCardView = (CardView) rootView;

      id = R.id.savedName;
      TextView savedName = rootView.findViewById(id);
      if (savedName == null) {
        break missingId;
      }

      return new SavedLinksItemBinding((CardView) rootView, delete, savedLinkCardView, savedName);
    }
    // id holds whichever lookup failed, delete or savedName, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
