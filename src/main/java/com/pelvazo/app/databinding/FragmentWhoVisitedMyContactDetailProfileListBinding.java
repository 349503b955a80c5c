/*
 * Gives typed access to the views of the fragment_who_visited_my_contact_detail__profile_list_
 * layout, built either by inflating that layout or by calling bind on an existing tree. bind looks
 * up four views by ID in a fixed order and throws a NullPointerException naming the first one that
 * is absent. The root is cast to RelativeLayout and kept both as rootView and as the parent field.
 * The inflate overloads only build the tree and leave every check to bind.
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

public final class FragmentWhoVisitedMyContactDetailProfileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveButton btUpgrade;

  /**
   * The root itself, not a child: bind casts rootView to fill it, so it can never fail a lookup,
   * and it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView texthd;

  @NonNull
  public final LinearLayout upgradelayout;

  @NonNull
  public final RecyclerView whovisitedcontact;

  private FragmentWhoVisitedMyContactDetailProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveButton btUpgrade, @NonNull RelativeLayout parent, @NonNull TextView texthd,
      @NonNull LinearLayout upgradelayout, @NonNull RecyclerView whovisitedcontact) {
    this.rootView = rootView;
    this.btUpgrade = btUpgrade;
    this.parent = parent;
    this.texthd = texthd;
    this.upgradelayout = upgradelayout;
    this.whovisitedcontact = whovisitedcontact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhoVisitedMyContactDetailProfileListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhoVisitedMyContactDetailProfileListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, then added by hand below. A
    // true flag with a null parent throws at addView, and the tree stays added if bind later
    // throws.
    View root = inflater.inflate(R.layout.fragment_who_visited_my_contact_detail__profile_list_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhoVisitedMyContactDetailProfileListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_upgrade;
      LiveButton btUpgrade = (LiveButton) rootView.findViewById(id);
      if (btUpgrade == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after bt_upgrade has
      // already been found. id is left unchanged because nothing is looked up on this line.
      RelativeLayout parent = (RelativeLayout) rootView;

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

      id = R.id.whovisitedcontact;
      RecyclerView whovisitedcontact = (RecyclerView) rootView.findViewById(id);
      if (whovisitedcontact == null) {
        break missingId;
      }

      return new FragmentWhoVisitedMyContactDetailProfileListBinding((RelativeLayout) rootView,
          btUpgrade, parent, texthd, upgradelayout, whovisitedcontact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
