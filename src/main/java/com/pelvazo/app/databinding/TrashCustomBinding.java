/*
 * Holds typed references to the views of the trash_custom layout, whose root is a RelativeLayout,
 * so callers reach each child without their own lookups. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up every child by ID and
 * either returns a filled binding or throws naming the first ID it could not find. bind can also
 * be called directly on a view inflated elsewhere.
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

public final class TrashCustomBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public field is a view found beneath
   * it by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ChavaraCode;

  @NonNull
  public final LinearLayout alphalayout;

  @NonNull
  public final CardView cardViewIV;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView delete1;

  @NonNull
  public final TextView detailededucation;

  @NonNull
  public final TextView falsemsg;

  @NonNull
  public final ImageView interestMsgIV;

  @NonNull
  public final TextView interestMsgageHieght;

  @NonNull
  public final TextView msgFrom;

  @NonNull
  public final ImageView profileImageBlur;

  @NonNull
  public final RelativeLayout relaive;

  @NonNull
  public final TextView tvDenominationGrid;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView viewmsg;

  /**
   * Private, so instances come only from bind after all fifteen lookups have returned non-null
   * views.
   */
  private TrashCustomBinding(@NonNull RelativeLayout rootView, @NonNull TextView ChavaraCode,
      @NonNull LinearLayout alphalayout, @NonNull CardView cardViewIV, @NonNull ImageView delete,
      @NonNull ImageView delete1, @NonNull TextView detailededucation, @NonNull TextView falsemsg,
      @NonNull ImageView interestMsgIV, @NonNull TextView interestMsgageHieght,
      @NonNull TextView msgFrom, @NonNull ImageView profileImageBlur,
      @NonNull RelativeLayout relaive, @NonNull TextView tvDenominationGrid,
      @NonNull TextView username, @NonNull TextView viewmsg) {
    this.rootView = rootView;
    this.ChavaraCode = ChavaraCode;
    this.alphalayout = alphalayout;
    this.cardViewIV = cardViewIV;
    this.delete = delete;
    this.delete1 = delete1;
    this.detailededucation = detailededucation;
    this.falsemsg = falsemsg;
    this.interestMsgIV = interestMsgIV;
    this.interestMsgageHieght = interestMsgageHieght;
    this.msgFrom = msgFrom;
    this.profileImageBlur = profileImageBlur;
    this.relaive = relaive;
    this.tvDenominationGrid = tvDenominationGrid;
    this.username = username;
    this.viewmsg = viewmsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied against any
   * container and the view is left detached.
   */
  @NonNull
  public static TrashCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrashCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so that it returns the layout root rather than the
    // parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.trash_custom, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrashCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block sends every failed lookup to one shared error path; id is set before each
    // lookup, so after a break it still holds the ID that was not found.
    missingId: {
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

      id = R.id.cardViewIV;
      CardView cardViewIV = rootView.findViewById(id);
      if (cardViewIV == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // Field names follow the layout IDs with underscores removed and the next letter
      // upper-cased, so delete_1 becomes delete1, as interestMsg_IV and tv_denominationGrid do
      // below.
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

      id = R.id.msgFrom;
      TextView msgFrom = rootView.findViewById(id);
      if (msgFrom == null) {
        break missingId;
      }

      id = R.id.profileImageBlur;
      ImageView profileImageBlur = rootView.findViewById(id);
      if (profileImageBlur == null) {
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

      id = R.id.viewmsg;
      TextView viewmsg = rootView.findViewById(id);
      if (viewmsg == null) {
        break missingId;
      }

      // The cast assumes rootView is the RelativeLayout root of trash_custom; a view of another
      // type here throws ClassCastException.
      return new TrashCustomBinding((RelativeLayout) rootView, ChavaraCode, alphalayout,
          cardViewIV, delete, delete1, detailededucation, falsemsg, interestMsgIV,
          interestMsgageHieght, msgFrom, profileImageBlur, relaive, tvDenominationGrid, username,
          viewmsg);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message names
    // the view, for example the id entry delete_1, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
