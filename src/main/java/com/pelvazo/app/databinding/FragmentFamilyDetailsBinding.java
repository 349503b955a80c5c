/*
 * Binds the family-details layout, a LinearLayout root holding a LiveButton, a TextView and a
 * nested LinearLayout, to typed fields. inflate creates the layout and hands it to bind. bind
 * checks the looked-up ids in order and throws with the name of the first one absent. The root
 * itself is cast, not looked up, and is stored both as rootView and as framefamily.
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

import ru.katso.livebutton.LiveButton;

public final class FragmentFamilyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveButton btUpgrade;

  @NonNull
  public final TextView disabledText;

  @NonNull
  public final LinearLayout framefamily;

  @NonNull
  public final LinearLayout upgradelayout;

  private FragmentFamilyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LiveButton btUpgrade, @NonNull TextView disabledText,
      @NonNull LinearLayout framefamily, @NonNull LinearLayout upgradelayout) {
    this.rootView = rootView;
    this.btUpgrade = btUpgrade;
    this.disabledText = disabledText;
    this.framefamily = framefamily;
    this.upgradelayout = upgradelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource keeps a trailing underscore that the class name drops. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_family_details_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent the exception names the
      // earliest one; for example, bt_upgrade is reported before upgradelayout.
      id = R.id.bt_upgrade;
      LiveButton btUpgrade = rootView.findViewById(id);
      if (btUpgrade == null) {
        break missingId;
      }

      id = R.id.disabledText;
      TextView disabledText = rootView.findViewById(id);
      if (disabledText == null) {
        break missingId;
      }

      // framefamily is the root, so it needs no lookup or null check; a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout framefamily = (LinearLayout) rootView;

      id = R.id.upgradelayout;
      LinearLayout upgradelayout = rootView.findViewById(id);
      if (upgradelayout == null) {
        break missingId;
      }

      return new FragmentFamilyDetailsBinding((LinearLayout) rootView, btUpgrade, disabledText,
          framefamily, upgradelayout);
    }
    // The id still holds the value assigned just before the failed lookup, so the message names
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
