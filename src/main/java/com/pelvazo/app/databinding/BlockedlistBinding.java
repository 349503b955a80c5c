/*
 * Wraps the blockedlist layout, a CardView root with fifteen required descendants, and exposes
 * them as typed final fields. inflate creates the view tree and hands its root to bind. bind
 * checks each ID in a fixed order and, on the first miss, breaks out to a single error path. It
 * calls the private constructor only when all fifteen views are found. Field names follow the
 * layout IDs with underscores removed, so delete_1 becomes delete1 and tv_educate becomes
 * tvEducate.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class BlockedlistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Starts with an upper-case letter because it keeps the layout ID ChavaraCode exactly as
   * written.
   */
  @NonNull
  public final TextView ChavaraCode;

  @NonNull
  public final LinearLayout alphalayout;

  @NonNull
  public final ImageView delete1;

  @NonNull
  public final TextView detailededucation;

  @NonNull
  public final TextView falsemsg;

  @NonNull
  public final TextView interestMsgageHieght;

  @NonNull
  public final ImageView isOnlineIV;

  @NonNull
  public final ImageView profileImageBlur;

  @NonNull
  public final ImageView profilepic;

  @NonNull
  public final TextView recieveddate;

  @NonNull
  public final RelativeLayout relaive;

  @NonNull
  public final TextView tvDenominationGrid;

  @NonNull
  public final TextView tvEducate;

  @NonNull
  public final TextView unblock;

  @NonNull
  public final TextView username;

  /**
   * All sixteen arguments come from bind after its checks. Nothing here re-validates them.
   */
  private BlockedlistBinding(@NonNull CardView rootView, @NonNull TextView ChavaraCode,
      @NonNull LinearLayout alphalayout, @NonNull ImageView delete1,
      @NonNull TextView detailededucation, @NonNull TextView falsemsg,
      @NonNull TextView interestMsgageHieght, @NonNull ImageView isOnlineIV,
      @NonNull ImageView profileImageBlur, @NonNull ImageView profilepic,
      @NonNull TextView recieveddate, @NonNull RelativeLayout relaive,
      @NonNull TextView tvDenominationGrid, @NonNull TextView tvEducate, @NonNull TextView unblock,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.ChavaraCode = ChavaraCode;
    this.alphalayout = alphalayout;
    this.delete1 = delete1;
    this.detailededucation = detailededucation;
    this.falsemsg = falsemsg;
    this.interestMsgageHieght = interestMsgageHieght;
    this.isOnlineIV = isOnlineIV;
    this.profileImageBlur = profileImageBlur;
    this.profilepic = profilepic;
    this.recieveddate = recieveddate;
    this.relaive = relaive;
    this.tvDenominationGrid = tvDenominationGrid;
    this.tvEducate = tvEducate;
    this.unblock = unblock;
    this.username = username;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is in no hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. With true, inflate would return the
    // parent rather than the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.blockedlist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedlistBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // Order matters only for error reporting, because the first null lookup ends the block. A
      // layout missing both ChavaraCode and username reports ChavaraCode.
      id = R.id.ChavaraCode;
      TextView ChavaraCode = rootView.findViewById(id);
      if (ChavaraCode == null) {
        break missingId;
      }

      id = R.id.alphalayout;
      LinearLayout alphalayout = rootView.findViewById(id);
      if (alphalayout == null) {
        break missingId;
      }

      id = R.id.delete_1;
      ImageView delete1 = rootView.findViewById(id);
      if (delete1 == null) {
        break missingId;
      }

      id = R.id.detailededucation;
      TextView detailededucation = rootView.findViewById(id);
      if (detailededucation == null) {
        break missingId;
      }

      id = R.id.falsemsg;
      TextView falsemsg = rootView.findViewById(id);
      if (falsemsg == null) {
        break missingId;
      }

      id = R.id.interestMsgageHieght;
      TextView interestMsgageHieght = rootView.findViewById(id);
      if (interestMsgageHieght == null) {
        break missingId;
      }

      // The view can sit at any depth under the root, since findViewById searches all descendants,
      // not only direct children.
      id = R.id.isOnlineIV;
      ImageView isOnlineIV = rootView.findViewById(id);
      if (isOnlineIV == null) {
        break missingId;
      }

      id = R.id.profileImageBlur;
      ImageView profileImageBlur = rootView.findViewById(id);
      if (profileImageBlur == null) {
        break missingId;
      }

      id = R.id.profilepic;
      ImageView profilepic = rootView.findViewById(id);
      if (profilepic == null) {
        break missingId;
      }

      id = R.id.recieveddate;
      TextView recieveddate = rootView.findViewById(id);
      if (recieveddate == null) {
        break missingId;
      }

      id = R.id.relaive;
      RelativeLayout relaive = rootView.findViewById(id);
      if (relaive == null) {
        break missingId;
      }

      id = R.id.tv_denominationGrid;
      TextView tvDenominationGrid = rootView.findViewById(id);
      if (tvDenominationGrid == null) {
        break missingId;
      }

      id = R.id.tv_educate;
      TextView tvEducate = rootView.findViewById(id);
      if (tvEducate == null) {
        break missingId;
      }

      id = R.id.unblock;
      TextView unblock = rootView.findViewById(id);
      if (unblock == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The cast to CardView happens only here, after all fifteen lookups succeed. A root of
      // another type throws ClassCastException rather than the missing-ID error.
      return new BlockedlistBinding((CardView) rootView, ChavaraCode, alphalayout, delete1,
          detailededucation, falsemsg, interestMsgageHieght, isOnlineIV, profileImageBlur, profilepic,
          recieveddate, relaive, tvDenominationGrid, tvEducate, unblock, username);
    }
    // For example, with the first ten views present and relaive missing, id is R.id.relaive when
    // the block is left, so the message names relaive.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message so that the failure shows which ID the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
