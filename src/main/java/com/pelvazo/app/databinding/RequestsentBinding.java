/*
 * Holds typed references to the twenty-two child views of the requestsent layout, whose root must
 * be a CardView, so callers can reach each view without their own lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by ID in a fixed order and calls
 * the private constructor only after all of them are found. The first missing child stops bind,
 * which then raises a NullPointerException naming its ID. Once built, the binding keeps only these
 * final references, all pointing into one view tree.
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

public final class RequestsentBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns the same object that bind
   * was given.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding always points at the
   * views found by the bind call that made it.
   */
  @NonNull
  public final TextView ChavaraCode;

  @NonNull
  public final TextView acceptedDate;

  @NonNull
  public final LinearLayout alphalayout;

  @NonNull
  public final ImageView bookMarkIV;

  @NonNull
  public final TextView chat;

  @NonNull
  public final CardView cv;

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
  public final ImageView profilepicChat;

  @NonNull
  public final TextView recieveddate;

  @NonNull
  public final RelativeLayout relaive;

  @NonNull
  public final TextView statusSent;

  @NonNull
  public final TextView tvDenominationGrid;

  @NonNull
  public final TextView tvEducate;

  @NonNull
  public final TextView username;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument is
   * non-null; the constructor itself checks nothing.
   */
  private RequestsentBinding(@NonNull CardView rootView, @NonNull TextView ChavaraCode,
      @NonNull TextView acceptedDate, @NonNull LinearLayout alphalayout,
      @NonNull ImageView bookMarkIV, @NonNull TextView chat, @NonNull CardView cv,
      @NonNull ImageView delete, @NonNull ImageView delete1, @NonNull TextView detailededucation,
      @NonNull TextView falsemsg, @NonNull ImageView forward, @NonNull ImageView interestMsgIV,
      @NonNull TextView interestMsgageHieght, @NonNull ImageView isOnlineIV,
      @NonNull ImageView profileImageBlur, @NonNull ImageView profilepicChat,
      @NonNull TextView recieveddate, @NonNull RelativeLayout relaive, @NonNull TextView statusSent,
      @NonNull TextView tvDenominationGrid, @NonNull TextView tvEducate,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.ChavaraCode = ChavaraCode;
    this.acceptedDate = acceptedDate;
    this.alphalayout = alphalayout;
    this.bookMarkIV = bookMarkIV;
    this.chat = chat;
    this.cv = cv;
    this.delete = delete;
    this.delete1 = delete1;
    this.detailededucation = detailededucation;
    this.falsemsg = falsemsg;
    this.forward = forward;
    this.interestMsgIV = interestMsgIV;
    this.interestMsgageHieght = interestMsgageHieght;
    this.isOnlineIV = isOnlineIV;
    this.profileImageBlur = profileImageBlur;
    this.profilepicChat = profilepicChat;
    this.recieveddate = recieveddate;
    this.relaive = relaive;
    this.statusSent = statusSent;
    this.tvDenominationGrid = tvDenominationGrid;
    this.tvEducate = tvEducate;
    this.username = username;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to resolve against and
   * the view is left detached.
   */
  @NonNull
  public static RequestsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent type while
    // leaving the attach step to the check below, so the root is added at most once.
    View root = inflater.inflate(R.layout.requestsent, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static RequestsentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup break past the return to the error code after it,
    // with id still set to the ID that failed.
    missingId: {
      id = R.id.ChavaraCode;
      // findViewById searches rootView and its descendants; the generic result is cast to the
      // declared type on assignment, so a view of another class under this ID throws
      // ClassCastException here.
      TextView ChavaraCode = rootView.findViewById(id);
      if (ChavaraCode == null) {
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

      id = R.id.bookMark_IV;
      ImageView bookMarkIV = rootView.findViewById(id);
      if (bookMarkIV == null) {
        break missingId;
      }

      // Trace: if only chat is absent, the four lookups above succeed, id becomes the chat ID, the
      // break skips every later lookup, and the message names chat; only the first gap in this
      // order is ever reported.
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

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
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

      id = R.id.statusSent;
      TextView statusSent = rootView.findViewById(id);
      if (statusSent == null) {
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

      // Reached only when all twenty-two lookups have succeeded; the cast then needs the root
      // itself to be a CardView, or ClassCastException is thrown.
      return new RequestsentBinding((CardView) rootView, ChavaraCode, acceptedDate, alphalayout,
          bookMarkIV, chat, cv, delete, delete1, detailededucation, falsemsg, forward, interestMsgIV,
          interestMsgageHieght, isOnlineIV, profileImageBlur, profilepicChat, recieveddate, relaive,
          statusSent, tvDenominationGrid, tvEducate, username);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable, and throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
