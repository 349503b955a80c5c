/*
 * Wraps one inflated request card and gives typed access to its text views, image views, layouts
 * and two guidelines. Both inflate overloads create the card and hand it to bind. Bind looks up
 * all 25 child ids in a fixed order and stops at the first one that is absent. Only bind calls the
 * private constructor, so every instance holds 25 non-null children plus the CardView root.
 * Callers then read these from public final fields instead of searching the tree again.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

/**
 * Every reference is final and set once in the constructor, so views added to or replaced in the
 * layout later are picked up only by calling bind again.
 */
public final class ClRequestrecievedBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the cast in bind, so the layout's top element must be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ChavaraCode;

  @NonNull
  public final TextView accept;

  @NonNull
  public final TextView acceptedDate;

  @NonNull
  public final LinearLayout alphalayout;

  @NonNull
  public final TextView chat;

  /**
   * findViewById tests the view it is called on before its descendants. If the root card itself
   * carries R.id.cv, this field refers to the same object as rootView.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView decline;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView delete1;

  @NonNull
  public final TextView detailededucation;

  @NonNull
  public final TextView falsemsg;

  /**
   * Guideline is a View subclass, so it is found with findViewById like the other children, even
   * though it only positions other views.
   */
  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final ImageView interestMsgIV;

  @NonNull
  public final TextView interestMsgageHieght;

  @NonNull
  public final ImageView isOnlineIV;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView profileImageBlur;

  @NonNull
  public final ImageView profilepicChat;

  @NonNull
  public final TextView recieveddate;

  @NonNull
  public final RelativeLayout relaive;

  @NonNull
  public final TextView statusRecieved;

  @NonNull
  public final TextView tvDenominationGrid;

  @NonNull
  public final TextView tvEducate;

  @NonNull
  public final TextView username;

  /**
   * Many parameters share the TextView type. Swapping two of them would still compile but would
   * bind the wrong views, so keep this order in step with the call at the end of bind.
   */
  private ClRequestrecievedBinding(@NonNull CardView rootView, @NonNull TextView ChavaraCode,
      @NonNull TextView accept, @NonNull TextView acceptedDate, @NonNull LinearLayout alphalayout,
      @NonNull TextView chat, @NonNull CardView cv, @NonNull TextView decline,
      @NonNull ImageView delete, @NonNull ImageView delete1, @NonNull TextView detailededucation,
      @NonNull TextView falsemsg, @NonNull Guideline guideline23, @NonNull Guideline guideline24,
      @NonNull ImageView interestMsgIV, @NonNull TextView interestMsgageHieght,
      @NonNull ImageView isOnlineIV, @NonNull LinearLayout ll,
      @NonNull ImageView profileImageBlur, @NonNull ImageView profilepicChat,
      @NonNull TextView recieveddate, @NonNull RelativeLayout relaive,
      @NonNull TextView statusRecieved, @NonNull TextView tvDenominationGrid,
      @NonNull TextView tvEducate, @NonNull TextView username) {
    this.rootView = rootView;
    this.ChavaraCode = ChavaraCode;
    this.accept = accept;
    this.acceptedDate = acceptedDate;
    this.alphalayout = alphalayout;
    this.chat = chat;
    this.cv = cv;
    this.decline = decline;
    this.delete = delete;
    this.delete1 = delete1;
    this.detailededucation = detailededucation;
    this.falsemsg = falsemsg;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.interestMsgIV = interestMsgIV;
    this.interestMsgageHieght = interestMsgageHieght;
    this.isOnlineIV = isOnlineIV;
    this.ll = ll;
    this.profileImageBlur = profileImageBlur;
    this.profilepicChat = profilepicChat;
    this.recieveddate = recieveddate;
    this.relaive = relaive;
    this.statusRecieved = statusRecieved;
    this.tvDenominationGrid = tvDenominationGrid;
    this.tvEducate = tvEducate;
    this.username = username;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClRequestrecievedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params, so the root's layout_ attributes
    // are dropped until the card is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClRequestrecievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the card itself rather than parent. A given
    // parent is still used to build layout params that suit it.
    View root = inflater.inflate(R.layout.cl_requestrecieved, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClRequestrecievedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and leave the block at the first null, so the reported id is the
    // earliest absent one. For example, if both accept and username are absent, the message names
    // accept, and username is never looked up.
    missingId: {
      id = R.id.ChavaraCode;
      TextView ChavaraCode = rootView.findViewById(id);
      if (ChavaraCode == null) {
        break missingId;
      }

      id = R.id.accept;
      TextView accept = rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.acceptedDate;
      TextView acceptedDate = rootView.findViewById(id);
      if (acceptedDate == null) {
        break missingId;
      }

      id = R.id.alphalayout;
      LinearLayout alphalayout = rootView.findViewById(id);
      if (alphalayout == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.decline;
      TextView decline = rootView.findViewById(id);
      if (decline == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // The resource id and the field differ in form: R.id.delete_1 is stored in delete1. In the
      // same way, R.id.interestMsg_IV is stored in interestMsgIV and R.id.profilepic_chat in
      // profilepicChat.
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

      id = R.id.guideline23;
      Guideline guideline23 = rootView.findViewById(id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = rootView.findViewById(id);
      if (guideline24 == null) {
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

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.profileImageBlur;
      ImageView profileImageBlur = rootView.findViewById(id);
      if (profileImageBlur == null) {
        break missingId;
      }

      id = R.id.profilepic_chat;
      ImageView profilepicChat = rootView.findViewById(id);
      if (profilepicChat == null) {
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

      id = R.id.statusRecieved;
      TextView statusRecieved = rootView.findViewById(id);
      if (statusRecieved == null) {
        break missingId;
      }

      // The underscore ids R.id.tv_denominationGrid and R.id.tv_educate likewise map to the
      // camel-case fields tvDenominationGrid and tvEducate.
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

      // Reached only when all 25 lookups return non-null. The cast throws ClassCastException if
      // the inflated root is not a CardView.
      return new ClRequestrecievedBinding((CardView) rootView, ChavaraCode, accept, acceptedDate,
          alphalayout, chat, cv, decline, delete, delete1, detailededucation, falsemsg, guideline23,
          guideline24, interestMsgIV, interestMsgageHieght, isOnlineIV, ll, profileImageBlur,
          profilepicChat, recieveddate, relaive, statusRecieved, tvDenominationGrid, tvEducate,
          username);
    }
    // getResourceName gives the full package:type/entry form. A missing username view therefore
    // yields a message ending in ":id/username".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
