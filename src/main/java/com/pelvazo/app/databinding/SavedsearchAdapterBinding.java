/*
 * Binds the savedsearch_adapter layout, a CardView root with delete, edit and search images and a
 * savedName text. Each inflate overload builds the tree and hands it to bind. bind resolves all
 * four children by ID before calling the private constructor, or throws a NullPointerException
 * naming the first one missing.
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

public final class SavedsearchAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView savedName;

  @NonNull
  public final ImageView search;

  private SavedsearchAdapterBinding(@NonNull CardView rootView, @NonNull ImageView delete,
      @NonNull ImageView edit, @NonNull TextView savedName, @NonNull ImageView search) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.savedName = savedName;
    this.search = search;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedsearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedsearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.savedsearch_adapter, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedsearchAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order delete, edit, savedName, search; if both edit and search are
      // missing, only edit is reported.
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.savedName;
      TextView savedName = rootView.findViewById(id);
      if (savedName == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a CardView,
      // or ClassCastException is thrown.
      return new SavedsearchAdapterBinding((CardView) rootView, delete, edit, savedName, search);
    }
    // getResourceName converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
