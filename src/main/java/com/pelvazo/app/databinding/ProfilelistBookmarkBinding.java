/*
 * Wraps the profilelist_bookmark layout so callers reach its twenty child views through typed
 * final fields instead of repeated findViewById calls. An instance comes from one of two paths:
 * inflate builds the tree from R.layout.profilelist_bookmark and passes it to bind, or bind is
 * called on a tree that already exists. bind looks up each required id in a fixed order, then
 * either constructs the object with every view found or throws, so an instance never holds a null
 * view. The root must be a CardView, and getRoot hands back that same CardView.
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

/**
 * Holds no state beyond the view references, so any number of bindings can be made over different
 * inflated rows.
 */
public final class ProfilelistBookmarkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which types it as CardView rather than plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ChavaraCode;

  @NonNull
  public final LinearLayout alphalayout;

  @NonNull
  public final ImageView bookmarkComments;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final CardView clickePRofilePic;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView delete1;

  @NonNull
  public final TextView detailededucation;

  @NonNull
  public final TextView falsemsg;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final ImageView interestMsgIV;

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
  public final TextView username;

  private ProfilelistBookmarkBinding(@NonNull CardView rootView, @NonNull TextView ChavaraCode,
      @NonNull LinearLayout alphalayout, @NonNull ImageView bookmarkComments,
      @NonNull ImageView chat, @NonNull CardView clickePRofilePic, @NonNull ImageView delete,
      @NonNull ImageView delete1, @NonNull TextView detailededucation, @NonNull TextView falsemsg,
      @NonNull ImageView forward, @NonNull ImageView interestMsgIV,
      @NonNull TextView interestMsgageHieght, @NonNull ImageView isOnlineIV,
      @NonNull ImageView profileImageBlur, @NonNull ImageView profilepic,
      @NonNull TextView recieveddate, @NonNull RelativeLayout relaive,
      @NonNull TextView tvDenominationGrid, @NonNull TextView tvEducate, @NonNull TextView username) {
    this.rootView = rootView;
    this.ChavaraCode = ChavaraCode;
    this.alphalayout = alphalayout;
    this.bookmarkComments = bookmarkComments;
    this.chat = chat;
    this.clickePRofilePic = clickePRofilePic;
    this.delete = delete;
    this.delete1 = delete1;
    this.detailededucation = detailededucation;
    this.falsemsg = falsemsg;
    this.forward = forward;
    this.interestMsgIV = interestMsgIV;
    this.interestMsgageHieght = interestMsgageHieght;
    this.isOnlineIV = isOnlineIV;
    this.profileImageBlur = profileImageBlur;
    this.profilepic = profilepic;
    this.recieveddate = recieveddate;
    this.relaive = relaive;
    this.tvDenominationGrid = tvDenominationGrid;
    this.tvEducate = tvEducate;
    this.username = username;
  }

  /**
   * Returns the view bind was given, which is also the view inflate may have added to its parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilelistBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a container, and
    // nothing is attached; the caller must add getRoot to a ViewGroup itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilelistBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater give the root layout
    // params matched to the parent's type without adding it yet, so bind can run on the detached
    // tree first.
    View root = inflater.inflate(R.layout.profilelist_bookmark, parent, false);
    // With attachToParent true the parent must be non-null; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilelistBookmarkBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    // Leaving this labeled block early by break skips the constructor call and falls through to
    // the exception, while id still holds the id that failed.
    missingId: {
      id = R.id.ChavaraCode;
      TextView ChavaraCode = rootView.findViewById(id);
      // findViewById searches rootView and all of its descendants, and returns null when none
      // carries this id.
      if (ChavaraCode == null) {
        break missingId;
      }

      id = R.id.alphalayout;
      LinearLayout alphalayout = rootView.findViewById(id);
      if (alphalayout == null) {
        break missingId;
      }

      id = R.id.bookmarkComments;
      ImageView bookmarkComments = rootView.findViewById(id);
      if (bookmarkComments == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.clickePRofilePic;
      CardView clickePRofilePic = rootView.findViewById(id);
      if (clickePRofilePic == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // The resource id is delete_1 while the field is delete1; search the layout for delete_1
      // when changing this view.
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

      id = R.id.forward;
      ImageView forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.interestMsg_IV;
      ImageView interestMsgIV = rootView.findViewById(id);
      if (interestMsgIV == null) {
        break missingId;
      }

      id = R.id.interestMsgageHieght;
      TextView interestMsgageHieght = rootView.findViewById(id);
      if (interestMsgageHieght == null) {
        break missingId;
      }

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

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CardView; any other root type fails here
      // with ClassCastException even if every child was found.
      return new ProfilelistBookmarkBinding((CardView) rootView, ChavaraCode, alphalayout,
          bookmarkComments, chat, clickePRofilePic, delete, delete1, detailededucation, falsemsg,
          forward, interestMsgIV, interestMsgageHieght, isOnlineIV, profileImageBlur, profilepic,
          recieveddate, relaive, tvDenominationGrid, tvEducate, username);
    }
    // Only the first missing id in lookup order is reported; for example, if both chat and
    // username are absent, the message names chat, because the username lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the message shows which layout
    // resource lacks the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
