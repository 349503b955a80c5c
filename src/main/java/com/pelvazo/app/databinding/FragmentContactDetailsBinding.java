/*
 * Binds a layout whose root is a LinearLayout. bind looks up three ids in order (bt_upgrade,
 * disText, upgradelayout) and takes linearlayout from the root itself. It returns a binding only
 * when all three are found, and otherwise throws NullPointerException with the first missing id's
 * full resource name.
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

public final class FragmentContactDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveButton btUpgrade;

  @NonNull
  public final TextView disText;

  /**
   * Not a child view: bind sets this to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout upgradelayout;

  private FragmentContactDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LiveButton btUpgrade, @NonNull TextView disText,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout upgradelayout) {
    this.rootView = rootView;
    this.btUpgrade = btUpgrade;
    this.disText = disText;
    this.linearlayout = linearlayout;
    this.upgradelayout = upgradelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root for bind. parent only shapes
    // the root's layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_contact_details_, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.bt_upgrade;
      LiveButton btUpgrade = rootView.findViewById(R.id.bt_upgrade);
      if (btUpgrade == null) {
        break missingId;
      }

      // Example: if bt_upgrade is found but disText is not, id now holds R.id.disText. The break
      // then yields "Missing required view with ID: com.pelvazo.app:id/disText".
      id = R.id.disText;
      TextView disText = rootView.findViewById(R.id.disText);
      if (disText == null) {
        break missingId;
      }

      // No lookup and no null check here. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.upgradelayout;
      LinearLayout upgradelayout = rootView.findViewById(R.id.upgradelayout);
      if (upgradelayout == null) {
        break missingId;
      }

      return new FragmentContactDetailsBinding((LinearLayout) rootView, btUpgrade, disText,
          linearlayout, upgradelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
