/*
 * Holds typed references to the views of the epp_popup layout: a LinearLayout root with a close
 * ImageView, three TextViews and a LiveButton. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each child by ID in a fixed order and stops at the first one it
 * cannot find. The fields are set once in the private constructor and are final afterwards.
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

public final class EppPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeEPP;

  @NonNull
  public final TextView extxtEpp;

  @NonNull
  public final LiveButton submitEON;

  @NonNull
  public final TextView usernameEPP;

  @NonNull
  public final TextView welcometxtEPP;

  private EppPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeEPP,
      @NonNull TextView extxtEpp, @NonNull LiveButton submitEON, @NonNull TextView usernameEPP,
      @NonNull TextView welcometxtEPP) {
    this.rootView = rootView;
    this.closeEPP = closeEPP;
    this.extxtEpp = extxtEpp;
    this.submitEON = submitEON;
    this.usernameEPP = usernameEPP;
    this.welcometxtEPP = welcometxtEPP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EppPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to resolve the root's layout
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EppPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False always goes to the inflater, so the parent only supplies layout params and the
    // inflated view, not the parent, is what comes back. Attaching happens by hand below, so a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.epp_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EppPopupBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      // Fields take the ID with underscores dropped and the following letter capitalised:
      // close_EPP becomes closeEPP, and extxt_epp becomes extxtEpp.
      id = R.id.close_EPP;
      ImageView closeEPP = rootView.findViewById(id);
      if (closeEPP == null) {
        break missingId;
      }

      id = R.id.extxt_epp;
      TextView extxtEpp = rootView.findViewById(id);
      if (extxtEpp == null) {
        break missingId;
      }

      id = R.id.submitEON;
      LiveButton submitEON = rootView.findViewById(id);
      if (submitEON == null) {
        break missingId;
      }

      id = R.id.username_EPP;
      TextView usernameEPP = rootView.findViewById(id);
      if (usernameEPP == null) {
        break missingId;
      }

      id = R.id.welcometxt_EPP;
      TextView welcometxtEPP = rootView.findViewById(id);
      if (welcometxtEPP == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new EppPopupBinding((LinearLayout) rootView, closeEPP, extxtEpp, submitEON,
          usernameEPP, welcometxtEPP);
    }
    // Turns the numeric ID into a name such as "com.pelvazo.app:id/close_EPP" for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
