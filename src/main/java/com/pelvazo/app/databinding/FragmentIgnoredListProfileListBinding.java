/*
 * Binds the ignored-list layout, a RelativeLayout root with a RecyclerView, a LiveButton, a
 * TextView and a nested LinearLayout, to typed fields. The inflate overloads create the layout and
 * defer to bind, which can also wrap an existing root. bind checks each looked-up id in order and
 * throws with the resource name of the first one missing. The root is cast and stored both as
 * rootView and as parent.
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

public final class FragmentIgnoredListProfileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView IgnoredRecyclerview;

  @NonNull
  public final LiveButton btUpgrade;

  /**
   * This is the layout root itself, not the ViewGroup passed to inflate; the two only share a
   * name.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView texthd;

  @NonNull
  public final LinearLayout upgradelayout;

  private FragmentIgnoredListProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView IgnoredRecyclerview, @NonNull LiveButton btUpgrade,
      @NonNull RelativeLayout parent, @NonNull TextView texthd,
      @NonNull LinearLayout upgradelayout) {
    this.rootView = rootView;
    this.IgnoredRecyclerview = IgnoredRecyclerview;
    this.btUpgrade = btUpgrade;
    this.parent = parent;
    this.texthd = texthd;
    this.upgradelayout = upgradelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIgnoredListProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIgnoredListProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name has doubled and trailing underscores that the class name drops.
    // Passing parent with attachToRoot false yields layout params but returns the layout root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ignored_list__profile_list_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIgnoredListProfileListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing the exception names the
      // earliest, such as IgnoredRecyclerview before texthd.
      id = R.id.IgnoredRecyclerview;
      RecyclerView IgnoredRecyclerview = rootView.findViewById(id);
      if (IgnoredRecyclerview == null) {
        break missingId;
      }

      id = R.id.bt_upgrade;
      LiveButton btUpgrade = rootView.findViewById(id);
      if (btUpgrade == null) {
        break missingId;
      }

      // The root is used directly, so it needs no null check; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout parent = (RelativeLayout) rootView;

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

      // Reached only after all four lookups returned views, so the constructor receives no nulls.
      return new FragmentIgnoredListProfileListBinding((RelativeLayout) rootView,
          IgnoredRecyclerview, btUpgrade, parent, texthd, upgradelayout);
    }
    // The id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
