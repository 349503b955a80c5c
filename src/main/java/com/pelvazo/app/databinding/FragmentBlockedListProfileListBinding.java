/*
 * Holds typed references to the required views of the fragment_blocked_list__profile_list_ layout
 * and to its RelativeLayout root. inflate builds the tree and hands the root to bind. bind finds
 * each id in a fixed order and throws a NullPointerException naming the first one absent;
 * otherwise it fills the final fields through the private constructor.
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

public final class FragmentBlockedListProfileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView blockedRecyclerview;

  @NonNull
  public final LiveButton btUpgrade;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView texthd;

  @NonNull
  public final LinearLayout upgradelayout;

  private FragmentBlockedListProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView blockedRecyclerview, @NonNull LiveButton btUpgrade,
      @NonNull RelativeLayout parent, @NonNull TextView texthd,
      @NonNull LinearLayout upgradelayout) {
    this.rootView = rootView;
    this.blockedRecyclerview = blockedRecyclerview;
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
  public static FragmentBlockedListProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedListProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not the container, comes back. When
    // attachToParent is true, the container must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_blocked_list__profile_list_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockedListProfileListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break skips the return and reaches the throw; id then holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.blockedRecyclerview;
      RecyclerView blockedRecyclerview = rootView.findViewById(id);
      if (blockedRecyclerview == null) {
        break missingId;
      }

      id = R.id.bt_upgrade;
      LiveButton btUpgrade = rootView.findViewById(id);
      if (btUpgrade == null) {
        break missingId;
      }

      // This parent is the layout root itself, cast rather than looked up, and is unrelated to the
      // container that inflate takes. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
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

      // Argument order must match the constructor; rootView and parent are the same object.
      return new FragmentBlockedListProfileListBinding((RelativeLayout) rootView,
          blockedRecyclerview, btUpgrade, parent, texthd, upgradelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
