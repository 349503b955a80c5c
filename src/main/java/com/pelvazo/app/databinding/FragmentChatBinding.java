/*
 * Gives checked, typed access to sixteen views of the chat layout. They include TextViews,
 * ConstraintLayouts, a RecyclerView inside a NestedScrollView, a LiveButton and a CircleImageView,
 * both from external widget libraries. inflate creates the tree from R.layout.fragment_chat and
 * passes it to bind. bind looks up fifteen ids in a fixed order and uses the root itself as
 * parentlayout. Either every field is filled or a NullPointerException names the first missing id,
 * so callers never need to null-check a field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.katso.livebutton.LiveButton;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same RelativeLayout object as parentlayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final TextView availableBalancetv;

  @NonNull
  public final ConstraintLayout availablevideocall;

  /**
   * findViewById returns a generic type. If the view with id bt_upgrade is not a LiveButton, the
   * assignment in bind throws ClassCastException rather than producing null.
   */
  @NonNull
  public final LiveButton btUpgrade;

  @NonNull
  public final ConstraintLayout chat;

  @NonNull
  public final RecyclerView chatHistory;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView offlinestatus;

  @NonNull
  public final TextView onlinestatus;

  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final TextView texthd;

  @NonNull
  public final LinearLayout upgradelayout;

  @NonNull
  public final TextView userChavaraid;

  /**
   * As with btUpgrade, the view with id userimage must be a CircleImageView, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView userimage;

  @NonNull
  public final TextView username;

  /**
   * Takes seventeen arguments in field order. Many share a type, so swapping two of them would
   * still compile; the argument order in bind must match this list.
   */
  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView availableBalance,
      @NonNull TextView availableBalancetv, @NonNull ConstraintLayout availablevideocall,
      @NonNull LiveButton btUpgrade, @NonNull ConstraintLayout chat,
      @NonNull RecyclerView chatHistory, @NonNull ConstraintLayout constraintLayout13,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView offlinestatus,
      @NonNull TextView onlinestatus, @NonNull RelativeLayout parentlayout, @NonNull TextView texthd,
      @NonNull LinearLayout upgradelayout, @NonNull TextView userChavaraid,
      @NonNull CircleImageView userimage, @NonNull TextView username) {
    this.rootView = rootView;
    this.availableBalance = availableBalance;
    this.availableBalancetv = availableBalancetv;
    this.availablevideocall = availablevideocall;
    this.btUpgrade = btUpgrade;
    this.chat = chat;
    this.chatHistory = chatHistory;
    this.constraintLayout13 = constraintLayout13;
    this.nestedScrollView = nestedScrollView;
    this.offlinestatus = offlinestatus;
    this.onlinestatus = onlinestatus;
    this.parentlayout = parentlayout;
    this.texthd = texthd;
    this.upgradelayout = upgradelayout;
    this.userChavaraid = userChavaraid;
    this.userimage = userimage;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; with attachToRoot false, inflate
    // returns the layout's root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.available_balance;
      // Worked case: the layout has available_balance but not available_balancetv. The first
      // lookup passes, id becomes R.id.available_balancetv, and the second lookup returns null and
      // breaks. The message then reads "Missing required view with ID:
      // com.pelvazo.app:id/available_balancetv".
      TextView availableBalance = rootView.findViewById(R.id.available_balance);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.available_balancetv;
      TextView availableBalancetv = rootView.findViewById(R.id.available_balancetv);
      if (availableBalancetv == null) {
        break missingId;
      }

      id = R.id.availablevideocall;
      ConstraintLayout availablevideocall = rootView.findViewById(R.id.availablevideocall);
      if (availablevideocall == null) {
        break missingId;
      }

      id = R.id.bt_upgrade;
      LiveButton btUpgrade = rootView.findViewById(R.id.bt_upgrade);
      if (btUpgrade == null) {
        break missingId;
      }

      id = R.id.chat;
      ConstraintLayout chat = rootView.findViewById(R.id.chat);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chatHistory;
      RecyclerView chatHistory = rootView.findViewById(R.id.chatHistory);
      if (chatHistory == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = rootView.findViewById(R.id.constraintLayout13);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.offlinestatus;
      TextView offlinestatus = rootView.findViewById(R.id.offlinestatus);
      if (offlinestatus == null) {
        break missingId;
      }

      id = R.id.onlinestatus;
      TextView onlinestatus = rootView.findViewById(R.id.onlinestatus);
      if (onlinestatus == null) {
        break missingId;
      }

      // This comes from the root, not a lookup, so id is left unchanged and no break can occur. A
      // root of another type throws ClassCastException here.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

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

      id = R.id.user_chavaraid;
      TextView userChavaraid = rootView.findViewById(R.id.user_chavaraid);
      if (userChavaraid == null) {
        break missingId;
      }

      id = R.id.userimage;
      CircleImageView userimage = rootView.findViewById(R.id.userimage);
      if (userimage == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(R.id.username);
      if (username == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have returned non-null. The root is cast again and
      // passed both as rootView and as parentlayout.
      return new FragmentChatBinding((RelativeLayout) rootView, availableBalance, availableBalancetv,
          availablevideocall, btUpgrade, chat, chatHistory, constraintLayout13, nestedScrollView,
          offlinestatus, onlinestatus, parentlayout, texthd, upgradelayout, userChavaraid, userimage,
          username);
    }
    // The message names the first missing id in lookup order, e.g.
    // "com.pelvazo.app:id/texthd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
