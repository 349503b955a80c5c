/*
 * Binds the fragment_profile_visited_by_me__profile_list_ layout, rooted at a RelativeLayout, to a
 * LiveButton, a RecyclerView, a TextView and a LinearLayout found by ID. inflate creates the tree
 * and passes it to bind, which checks each lookup and throws with the resource name of the first
 * missing view. The root is also exposed as parentlo, so that field and getRoot return the same
 * object.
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

public final class FragmentProfileVisitedByMeProfileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveButton btUpgrade;

  @NonNull
  public final RelativeLayout parentlo;

  @NonNull
  public final RecyclerView profilevisitedbyme;

  @NonNull
  public final TextView texthd;

  @NonNull
  public final LinearLayout upgradelayout;

  private FragmentProfileVisitedByMeProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveButton btUpgrade, @NonNull RelativeLayout parentlo,
      @NonNull RecyclerView profilevisitedbyme, @NonNull TextView texthd,
      @NonNull LinearLayout upgradelayout) {
    this.rootView = rootView;
    this.btUpgrade = btUpgrade;
    this.parentlo = parentlo;
    this.profilevisitedbyme = profilevisitedbyme;
    this.texthd = texthd;
    this.upgradelayout = upgradelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileVisitedByMeProfileListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileVisitedByMeProfileListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when attachToParent is true, so the returned root
    // is the RelativeLayout and not the parent; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_profile_visited_by_me__profile_list_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileVisitedByMeProfileListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_upgrade;
      // The bt_upgrade ID maps to the btUpgrade field; a view with this ID that is not a
      // LiveButton throws ClassCastException on assignment instead of counting as missing.
      LiveButton btUpgrade = rootView.findViewById(id);
      if (btUpgrade == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, and the cast to RelativeLayout throws
      // ClassCastException before any later lookup if the layout's root has another type.
      RelativeLayout parentlo = (RelativeLayout) rootView;

      id = R.id.profilevisitedbyme;
      RecyclerView profilevisitedbyme = rootView.findViewById(id);
      if (profilevisitedbyme == null) {
        break missingId;
      }

      id = R.id.texthd;
      TextView texthd = rootView.findViewById(id);
      if (texthd == null) {
        break missingId;
      }

      id = R.id.upgradelayout;
      LinearLayout upgradelayout = rootView.findViewById(id);
      if (upgradelayout == null) {
        break missingId;
      }

      // rootView appears twice here: as the private root and again as parentlo.
      return new FragmentProfileVisitedByMeProfileListBinding((RelativeLayout) rootView, btUpgrade,
          parentlo, profilevisitedbyme, texthd, upgradelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
