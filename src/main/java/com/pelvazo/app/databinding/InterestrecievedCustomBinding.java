/*
 * Wraps one inflated interestrecieved_custom layout, whose root is a CardView, and holds a typed
 * reference to each of its twenty named child views. A caller either inflates the layout through
 * one of the two inflate methods or hands an already inflated view to bind. Both paths end in
 * bind, which looks up every child by id in a fixed order and fails on the first one that is
 * absent. The resulting object never changes, so a caller keeps it beside the view and reads its
 * fields instead of repeating findViewById.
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
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and always hold all twenty child views.
 */
public final class InterestrecievedCustomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as CardView because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ChavaraCode;

  @NonNull
  public final ImageView alert;

  @NonNull
  public final LinearLayout alphalayout;

  @NonNull
  public final CardView cardViewIV;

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
  public final ImageView interestMsgIV;

  @NonNull
  public final TextView interestMsgageHieght;

  @NonNull
  public final ImageView isOnlineIV;

  @NonNull
  public final TextView newtag;

  @NonNull
  public final ImageView profileImageBlur;

  @NonNull
  public final TextView recieveddate;

  @NonNull
  public final RelativeLayout relaive;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvDenominationGrid;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView viewmsg;

  /**
   * Private so that the null checks in bind cannot be skipped; the argument order must match the
   * call at the end of bind, where neighbouring parameters share a type and a swap would still
   * compile.
   */
  private InterestrecievedCustomBinding(@NonNull CardView rootView, @NonNull TextView ChavaraCode,
      @NonNull ImageView alert, @NonNull LinearLayout alphalayout, @NonNull CardView cardViewIV,
      @NonNull ImageView chat, @NonNull ImageView delete, @NonNull ImageView delete1,
      @NonNull TextView detailededucation, @NonNull TextView falsemsg,
      @NonNull ImageView interestMsgIV, @NonNull TextView interestMsgageHieght,
      @NonNull ImageView isOnlineIV, @NonNull TextView newtag, @NonNull ImageView profileImageBlur,
      @NonNull TextView recieveddate, @NonNull RelativeLayout relaive, @NonNull TextView status,
      @NonNull TextView tvDenominationGrid, @NonNull TextView username, @NonNull TextView viewmsg) {
    this.rootView = rootView;
    this.ChavaraCode = ChavaraCode;
    this.alert = alert;
    this.alphalayout = alphalayout;
    this.cardViewIV = cardViewIV;
    this.chat = chat;
    this.delete = delete;
    this.delete1 = delete1;
    this.detailededucation = detailededucation;
    this.falsemsg = falsemsg;
    this.interestMsgIV = interestMsgIV;
    this.interestMsgageHieght = interestMsgageHieght;
    this.isOnlineIV = isOnlineIV;
    this.newtag = newtag;
    this.profileImageBlur = profileImageBlur;
    this.recieveddate = recieveddate;
    this.relaive = relaive;
    this.status = status;
    this.tvDenominationGrid = tvDenominationGrid;
    this.username = username;
    this.viewmsg = viewmsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the very view that was passed to bind, the one a caller places in the view
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static InterestrecievedCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestrecievedCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false keeps it detached; attaching is done separately below so that bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.interestrecieved_custom, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestrecievedCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Any failed lookup jumps straight past the return to the error code below, with id still
    // holding the id that failed; if alert and chat are both absent, the checks stop at alert and
    // only that name is reported.
    missingId: {
      id = R.id.ChavaraCode;
      TextView ChavaraCode = rootView.findViewById(id);
      if (ChavaraCode == null) {
        break missingId;
      }

      id = R.id.alert;
      ImageView alert = rootView.findViewById(id);
      if (alert == null) {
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

      // Ids with underscores, such as delete_1, interestMsg_IV and tv_denominationGrid, appear as
      // camel-case field names, so search the layout by id rather than by field name.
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

      id = R.id.isOnlineIV;
      ImageView isOnlineIV = rootView.findViewById(id);
      if (isOnlineIV == null) {
        break missingId;
      }

      id = R.id.newtag;
      TextView newtag = rootView.findViewById(id);
      if (newtag == null) {
        break missingId;
      }

      id = R.id.profileImageBlur;
      ImageView profileImageBlur = rootView.findViewById(id);
      if (profileImageBlur == null) {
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

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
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

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root is not a CardView, so bind must be given a view whose root is that type.
      return new InterestrecievedCustomBinding((CardView) rootView, ChavaraCode, alert, alphalayout,
          cardViewIV, chat, delete, delete1, detailededucation, falsemsg, interestMsgIV,
          interestMsgageHieght, isOnlineIV, newtag, profileImageBlur, recieveddate, relaive, status,
          tvDenominationGrid, username, viewmsg);
    }
    // Turns the numeric id back into its full resource name for the message; this runs only after
    // a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here as a NullPointerException that names the view, instead of as a
    // null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
