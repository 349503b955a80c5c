/*
 * Binds a layout whose root is a RelativeLayout containing a RecyclerView, a LiveButton, a
 * TextView and a LinearLayout. inflate builds the tree from
 * R.layout.fragment_contact_details_viewed_by_me__profile_list_ and passes it to bind. bind looks
 * up four ids in order and uses the root itself as parentv. It returns an instance only when every
 * lookup succeeds, and otherwise throws NullPointerException naming the first id not found.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class FragmentContactDetailsViewedByMeProfileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveButton btUpgrade;

  @NonNull
  public final RecyclerView contactvisitedbyme;

  /**
   * Set from the root in bind, so parentv and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentv;

  @NonNull
  public final TextView texthd;

  @NonNull
  public final LinearLayout upgradelayout;

  private FragmentContactDetailsViewedByMeProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveButton btUpgrade, @NonNull RecyclerView contactvisitedbyme,
      @NonNull RelativeLayout parentv, @NonNull TextView texthd,
      @NonNull LinearLayout upgradelayout) {
    this.rootView = rootView;
    this.btUpgrade = btUpgrade;
    this.contactvisitedbyme = contactvisitedbyme;
    this.parentv = parentv;
    this.texthd = texthd;
    this.upgradelayout = upgradelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailsViewedByMeProfileListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailsViewedByMeProfileListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent, and parent
    // only supplies the root's layout params. Attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.fragment_contact_details_viewed_by_me__profile_list_, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailsViewedByMeProfileListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.bt_upgrade;
      // R.id values are shared across the app. bt_upgrade is also bound as a LiveButton in other
      // layouts, but each bind searches only its own tree.
      LiveButton btUpgrade = rootView.findViewById(R.id.bt_upgrade);
      if (btUpgrade == null) {
        break missingId;
      }

      id = R.id.contactvisitedbyme;
      RecyclerView contactvisitedbyme = rootView.findViewById(R.id.contactvisitedbyme);
      if (contactvisitedbyme == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps its previous value and no break can
      // occur. A non-RelativeLayout root throws ClassCastException.
      RelativeLayout parentv = (RelativeLayout) rootView;

      id = R.id.texthd;
      TextView texthd = rootView.findViewById(R.id.texthd);
      if (texthd == null) {
        break missingId;
      }

      id = R.id.upgradelayout;
      LinearLayout upgradelayout = rootView.findViewById(R.id.upgradelayout);
      if (upgradelayout == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views, so every field of the new
      // instance is set.
      return new FragmentContactDetailsViewedByMeProfileListBinding((RelativeLayout) rootView,
          btUpgrade, contactvisitedbyme, parentv, texthd, upgradelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
