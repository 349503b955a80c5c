/*
 * Inflates the popupchat layout and exposes its LinearLayout root plus five children: three
 * TextViews, an ImageView and a LiveButton. Both inflate overloads finish in bind, which looks up
 * the children in a fixed order and either returns a fully populated binding or throws, naming the
 * missing ID. PopupdeclineBinding and PopupstatusBinding carry the same field names and types, but
 * each of them reads its own layout resource.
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

public final class PopupchatBinding implements ViewBinding {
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

  /**
   * Stores the references that bind has already checked; no further validation happens here.
   */
  private PopupchatBinding(@NonNull LinearLayout rootView, @NonNull TextView InterestNameId,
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
  public static PopupchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Parent only guides the layout params here, and the optional attach
    // happens just below.
    View root = inflater.inflate(R.layout.popupchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupchatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the current lookup. For example, if InterestNameId and closest resolve but
    // inteName does not, the break leaves id = R.id.inteName for the message.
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopupchatBinding((LinearLayout) rootView, InterestNameId, closest, inteName, okst,
          textst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
