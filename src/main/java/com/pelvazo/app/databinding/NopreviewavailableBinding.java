/*
 * Wraps the layout shown when no preview is available: a LinearLayout root and one TextView inside
 * it. inflate builds the view tree and passes it to bind. bind casts the root, looks up the text
 * view, and throws with the resource name if the text view is absent.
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

public final class NopreviewavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nopreviewAvailable;

  @NonNull
  public final TextView previewAvailableTV;

  private NopreviewavailableBinding(@NonNull LinearLayout rootView,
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
  public static NopreviewavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NopreviewavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nopreviewavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NopreviewavailableBinding bind(@NonNull View rootView) {
    // The root itself becomes nopreviewAvailable. The cast sits outside the labeled block, so a
    // root that is not a LinearLayout throws ClassCastException before any lookup.
    LinearLayout nopreviewAvailable = (LinearLayout) rootView;

    int id;
    missingId: {
      // The only required lookup. On a break, id still holds R.id.previewAvailable_TV, and that
      // becomes the resource name in the exception.
      id = R.id.previewAvailable_TV;
      TextView previewAvailableTV = rootView.findViewById(id);
      if (previewAvailableTV == null) {
        break missingId;
      }

      // rootView and nopreviewAvailable receive the same object, so getRoot and the public field
      // are interchangeable.
      return new NopreviewavailableBinding((LinearLayout) rootView, nopreviewAvailable,
          previewAvailableTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
