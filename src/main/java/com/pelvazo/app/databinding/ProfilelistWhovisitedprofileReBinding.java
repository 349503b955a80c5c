/*
 * Gives typed access to the child views of the profilelist_whovisitedprofile_re layout, so callers
 * do not need their own findViewById calls. Both inflate overloads end in bind. bind looks up
 * twenty child views by id in a fixed order. If every lookup succeeds, it passes them with the
 * root to the private constructor; otherwise it throws at the first id that is missing. The root
 * view must be a CardView, because bind casts it. An instance only holds references to the views
 * it was given and does no work of its own.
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
 * Each public field is final and set once in the constructor. A binding therefore keeps pointing
 * at the view tree it was built from, even if that tree is later detached.
 */
public final class ProfilelistWhovisitedprofileReBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ChavaraCode;

  @NonNull
  public final LinearLayout alphalayout;

  @NonNull
  public final ImageView bookMarkIV;

  @NonNull
  public final ImageView chat;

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
  public final Guideline guideline7;

  @NonNull
  public final ImageView interestMsgIV;

  @NonNull
  public final TextView interestMsgageHieght;

  @NonNull
  public final ImageView isOnlineIV;

  @NonNull
  public final ImageView profileImageBlur;

  @NonNull
  public final CardView profileclicked;

  @NonNull
  public final ImageView profilepic;

  @NonNull
  public final TextView recieveddate;

  @NonNull
  public final RelativeLayout relaive;

  @NonNull
  public final TextView tvDenominationGrid;

  @NonNull
  public final TextView username;

  private ProfilelistWhovisitedprofileReBinding(@NonNull CardView rootView,
      @NonNull TextView ChavaraCode, @NonNull LinearLayout alphalayout,
      @NonNull ImageView bookMarkIV, @NonNull ImageView chat, @NonNull ImageView delete,
      @NonNull ImageView delete1, @NonNull TextView detailededucation, @NonNull TextView falsemsg,
      @NonNull ImageView forward, @NonNull Guideline guideline7, @NonNull ImageView interestMsgIV,
      @NonNull TextView interestMsgageHieght, @NonNull ImageView isOnlineIV,
      @NonNull ImageView profileImageBlur, @NonNull CardView profileclicked,
      @NonNull ImageView profilepic, @NonNull TextView recieveddate,
      @NonNull RelativeLayout relaive, @NonNull TextView tvDenominationGrid,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.ChavaraCode = ChavaraCode;
    this.alphalayout = alphalayout;
    this.bookMarkIV = bookMarkIV;
    this.chat = chat;
    this.delete = delete;
    this.delete1 = delete1;
    this.detailededucation = detailededucation;
    this.falsemsg = falsemsg;
    this.forward = forward;
    this.guideline7 = guideline7;
    this.interestMsgIV = interestMsgIV;
    this.interestMsgageHieght = interestMsgageHieght;
    this.isOnlineIV = isOnlineIV;
    this.profileImageBlur = profileImageBlur;
    this.profileclicked = profileclicked;
    this.profilepic = profilepic;
    this.recieveddate = recieveddate;
    this.relaive = relaive;
    this.tvDenominationGrid = tvDenominationGrid;
    this.username = username;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The covariant return type lets callers use CardView methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ProfilelistWhovisitedprofileReBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so the root element's
    // layout_ attributes are dropped. This form fits when the caller sets params itself or adds
    // the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilelistWhovisitedprofileReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent, if given, still supplies the layout params. Attaching happens on the
    // next lines so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.profilelist_whovisitedprofile_re, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException before
      // any binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilelistWhovisitedprofileReBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so the failure path after it can still read the id of
    // the lookup that came back null.
    int id;
    // Every break leaves this block and skips the return. Control then falls through to the throw
    // below, which is the only other exit.
    missingId: {
      id = R.id.ChavaraCode;
      // findViewById searches the whole subtree under rootView, the root included. The first view
      // with a matching id wins, so duplicate ids in the layout bind the first one found.
      TextView ChavaraCode = rootView.findViewById(id);
      if (ChavaraCode == null) {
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

      id = R.id.chat;
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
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

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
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

      id = R.id.profileclicked;
      CardView profileclicked = rootView.findViewById(id);
      if (profileclicked == null) {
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

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // This cast runs only after all children are found. A rootView that is not a CardView
      // therefore fails here with a ClassCastException, not with the missing-view exception.
      return new ProfilelistWhovisitedprofileReBinding((CardView) rootView, ChavaraCode,
          alphalayout, bookMarkIV, chat, delete, delete1, detailededucation, falsemsg, forward,
          guideline7, interestMsgIV, interestMsgageHieght, isOnlineIV, profileImageBlur,
          profileclicked, profilepic, recieveddate, relaive, tvDenominationGrid, username);
    }
    // Reached only through a break. The resource name, such as
    // com.pelvazo.app:id/username, points the failure at one view. The exception type is
    // NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
