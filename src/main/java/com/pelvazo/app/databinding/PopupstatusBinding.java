/*
 * Inflates the popupstatus layout and exposes its LinearLayout root with five children: three
 * TextViews, an ImageView and a LiveButton. inflate builds the tree and passes its root to bind,
 * which looks up every child by ID in a fixed order. A missing child stops the lookups at once and
 * raises a NullPointerException with that child's resource name, so no binding is ever built with
 * a null field.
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

public final class PopupstatusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InterestNameId;

  @NonNull
  public final ImageView closest;

  @NonNull
  public final TextView inteName;

  @NonNull
  public final LiveButton okst;

  @NonNull
  public final TextView textst;

  private PopupstatusBinding(@NonNull LinearLayout rootView, @NonNull TextView InterestNameId,
      @NonNull ImageView closest, @NonNull TextView inteName, @NonNull LiveButton okst,
      @NonNull TextView textst) {
    this.rootView = rootView;
    this.InterestNameId = InterestNameId;
    this.closest = closest;
    this.inteName = inteName;
    this.okst = okst;
    this.textst = textst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupstatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupstatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root itself, not parent, even when the view was just attached.
    return bind(root);
  }

  @NonNull
  public static PopupstatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Order decides only which ID gets reported. If both inteName and textst are missing, the
    // break at inteName comes first and names it.
    missingId: {
      id = R.id.InterestNameId;
      TextView InterestNameId = rootView.findViewById(id);
      if (InterestNameId == null) {
        break missingId;
      }

      id = R.id.closest;
      ImageView closest = rootView.findViewById(id);
      if (closest == null) {
        break missingId;
      }

      id = R.id.inteName;
      TextView inteName = rootView.findViewById(id);
      if (inteName == null) {
        break missingId;
      }

      id = R.id.okst;
      LiveButton okst = rootView.findViewById(id);
      if (okst == null) {
        break missingId;
      }

      id = R.id.textst;
      TextView textst = rootView.findViewById(id);
      if (textst == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new PopupstatusBinding((LinearLayout) rootView, InterestNameId, closest, inteName, okst,
          textst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
