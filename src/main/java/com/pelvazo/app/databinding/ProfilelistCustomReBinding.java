/*
 * Binds the profilelist_custom_re layout, giving typed final fields for its twenty child views.
 * inflate builds the tree from R.layout.profilelist_custom_re and hands it to bind. bind can also
 * be used on a tree that already exists. bind checks each required id in a fixed order and
 * constructs the object only when all are found, so no field of an instance is null. Compared with
 * the bookmark binding it has bookMarkIV and guideline7 in place of bookmarkComments and
 * tvEducate, and interestMsgIV stays an ImageView.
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
 * Holds only view references; one instance per inflated root.
 */
public final class ProfilelistCustomReBinding implements ViewBinding {
  /**
   * The CardView that getRoot returns; bind requires the root to be of this type.
   */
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

  /**
   * A Guideline only positions other views in a ConstraintLayout and draws nothing, but it is
   * still a required lookup in bind.
   */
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
  public final ImageView profilepic;

  @NonNull
  public final TextView recieveddate;

  @NonNull
  public final RelativeLayout relaive;

  @NonNull
  public final TextView tvDenominationGrid;

  @NonNull
  public final TextView username;

  private ProfilelistCustomReBinding(@NonNull CardView rootView, @NonNull TextView ChavaraCode,
      @NonNull LinearLayout alphalayout, @NonNull ImageView bookMarkIV,
      @NonNull ImageView chat, @NonNull CardView clickePRofilePic, @NonNull ImageView delete,
      @NonNull ImageView delete1, @NonNull TextView detailededucation,
      @NonNull TextView falsemsg, @NonNull ImageView forward, @NonNull Guideline guideline7,
      @NonNull ImageView interestMsgIV, @NonNull TextView interestMsgageHieght,
      @NonNull ImageView isOnlineIV, @NonNull ImageView profileImageBlur,
      @NonNull ImageView profilepic, @NonNull TextView recieveddate,
      @NonNull RelativeLayout relaive, @NonNull TextView tvDenominationGrid,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.ChavaraCode = ChavaraCode;
    this.alphalayout = alphalayout;
    this.bookMarkIV = bookMarkIV;
    this.chat = chat;
    this.clickePRofilePic = clickePRofilePic;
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
    this.profilepic = profilepic;
    this.recieveddate = recieveddate;
    this.relaive = relaive;
    this.tvDenominationGrid = tvDenominationGrid;
    this.username = username;
  }

  /**
   * Returns the root bind received, which is the view inflate attaches when asked to.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilelistCustomReBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached; the
    // caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilelistCustomReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // from the parent's type while deferring the add until after bind.
    View root = inflater.inflate(R.layout.profilelist_custom_re, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilelistCustomReBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return and lands on the exception, with id
    // naming the failed lookup.
    missingId: {
      id = R.id.ChavaraCode;
      TextView ChavaraCode = rootView.findViewById(id);
      // findViewById searches rootView and its descendants and yields null when no view has this
      // id.
      if (ChavaraCode == null) {
        break missingId;
      }

      id = R.id.alphalayout;
      LinearLayout alphalayout = rootView.findViewById(id);
      if (alphalayout == null) {
        break missingId;
      }

      // The resource id bookMark_IV maps to the field bookMarkIV.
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

      // The resource id delete_1 maps to the field delete1.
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

      // The id interestMsg_IV must name an ImageView here, so changing that view's type in the
      // layout breaks this assignment with ClassCastException.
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

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Casting to CardView needs the layout root to be a CardView; another root type throws
      // ClassCastException here.
      return new ProfilelistCustomReBinding((CardView) rootView, ChavaraCode, alphalayout,
          bookMarkIV, chat, clickePRofilePic, delete, delete1, detailededucation, falsemsg, forward,
          guideline7, interestMsgIV, interestMsgageHieght, isOnlineIV, profileImageBlur, profilepic,
          recieveddate, relaive, tvDenominationGrid, username);
    }
    // Only the first missing id in lookup order is reported, as later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/entry name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
