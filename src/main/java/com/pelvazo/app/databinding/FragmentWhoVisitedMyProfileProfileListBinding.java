/*
 * Gives typed access to the views of the fragment_who_visited_my_profile__profile_list_ layout,
 * either by inflating it or by calling bind on a tree that already exists. bind looks up
 * bt_upgrade, texthd, upgradelayout and whovisitedprofile in that order and throws a
 * NullPointerException naming the first one that is missing. The root is cast to RelativeLayout
 * and stored both as rootView and as parentl. The inflate overloads never check views themselves;
 * they pass the new root to bind.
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

public final class FragmentWhoVisitedMyProfileProfileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveButton btUpgrade;

  /**
   * Holds the root, not a looked-up child: bind fills it by casting rootView. It is therefore
   * never null and is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentl;

  @NonNull
  public final TextView texthd;

  @NonNull
  public final LinearLayout upgradelayout;

  @NonNull
  public final RecyclerView whovisitedprofile;

  private FragmentWhoVisitedMyProfileProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveButton btUpgrade, @NonNull RelativeLayout parentl, @NonNull TextView texthd,
      @NonNull LinearLayout upgradelayout, @NonNull RecyclerView whovisitedprofile) {
    this.rootView = rootView;
    this.btUpgrade = btUpgrade;
    this.parentl = parentl;
    this.texthd = texthd;
    this.upgradelayout = upgradelayout;
    this.whovisitedprofile = whovisitedprofile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhoVisitedMyProfileProfileListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhoVisitedMyProfileProfileListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false is always passed to the inflater, and parent is used only to shape the root's
    // layout parameters. The add below happens before bind, so the tree stays in parent even if
    // bind throws, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_who_visited_my_profile__profile_list_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhoVisitedMyProfileProfileListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_upgrade;
      LiveButton btUpgrade = (LiveButton) rootView.findViewById(id);
      if (btUpgrade == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a RelativeLayout throws a
      // ClassCastException after bt_upgrade has been found but before texthd is looked up.
      RelativeLayout parentl = (RelativeLayout) rootView;

      id = R.id.texthd;
      TextView texthd = (TextView) rootView.findViewById(id);
      if (texthd == null) {
        break missingId;
      }

      id = R.id.upgradelayout;
      LinearLayout upgradelayout = (LinearLayout) rootView.findViewById(id);
      if (upgradelayout == null) {
        break missingId;
      }

      id = R.id.whovisitedprofile;
      RecyclerView whovisitedprofile = (RecyclerView) rootView.findViewById(id);
      if (whovisitedprofile == null) {
        break missingId;
      }

      return new FragmentWhoVisitedMyProfileProfileListBinding((RelativeLayout) rootView, btUpgrade,
          parentl, texthd, upgradelayout, whovisitedprofile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
