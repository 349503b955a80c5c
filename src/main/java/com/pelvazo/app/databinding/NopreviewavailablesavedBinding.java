/*
 * Wraps the saved-items variant of the no-preview layout, with a LinearLayout root and one
 * TextView. inflate builds the tree from the nopreviewavailablesaved layout and hands it to bind.
 * bind casts the root and requires the text view, throwing with its resource name if it is
 * missing.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class NopreviewavailablesavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nopreviewAvailable;

  @NonNull
  public final TextView previewAvailableTV;

  private NopreviewavailablesavedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nopreviewAvailable, @NonNull TextView previewAvailableTV) {
    this.rootView = rootView;
    this.nopreviewAvailable = nopreviewAvailable;
    this.previewAvailableTV = previewAvailableTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NopreviewavailablesavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NopreviewavailablesavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.nopreviewavailablesaved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NopreviewavailablesavedBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a non-LinearLayout root fails with ClassCastException
    // before the text view is searched for.
    LinearLayout nopreviewAvailable = (LinearLayout) rootView;

    int id;
    missingId: {
      // Uses the same ID as the plain no-preview binding, so bind accepts any root containing that
      // ID. Only inflate ties this class to its own layout resource.
      id = R.id.previewAvailable_TV;
      TextView previewAvailableTV = rootView.findViewById(id);
      if (previewAvailableTV == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as nopreviewAvailable, so both refer
      // to one view.
      return new NopreviewavailablesavedBinding((LinearLayout) rootView, nopreviewAvailable,
          previewAvailableTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
