/*
 * Binds the profilelist_custom_query_optimization layout, exposing its twenty-four child views as
 * typed final fields. inflate builds the tree from R.layout.profilelist_custom_query_optimization
 * and passes it to bind. bind can also be called on a tree that already exists. bind looks up each
 * required id in declaration order and builds the object only if all are present, so every field
 * of an instance is non-null. Unlike the bookmark binding it has no tvEducate, and it adds
 * chatCard, chatIcon, interestMessageIcon, interestMsgIV1 and guideline7. Here interestMsgIV is a
 * CardView while interestMsgIV1 is the ImageView.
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
 * Carries only view references; a new instance is needed for each inflated row.
 */
public final class ProfilelistCustomQueryOptimizationBinding implements ViewBinding {
  /**
   * Private and typed as CardView; callers reach it through getRoot.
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
  public final CardView chatCard;

  @NonNull
  public final CardView chatIcon;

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
   * A ConstraintLayout Guideline is a positioning helper that draws nothing, yet bind still treats
   * its absence as an error.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final CardView interestMessageIcon;

  /**
   * Declared as CardView, unlike the ImageView of the same name in the other bindings, so code
   * that shares logic across these bindings cannot treat the two fields alike.
   */
  @NonNull
  public final CardView interestMsgIV;

  @NonNull
  public final ImageView interestMsgIV1;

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

  /**
   * Reached only from bind after all twenty-four lookups succeeded, which keeps every field
   * non-null.
   */
  private ProfilelistCustomQueryOptimizationBinding(@NonNull CardView rootView,
      @NonNull TextView ChavaraCode, @NonNull LinearLayout alphalayout,
      @NonNull ImageView bookMarkIV, @NonNull ImageView chat, @NonNull CardView chatCard,
      @NonNull CardView chatIcon, @NonNull CardView clickePRofilePic, @NonNull ImageView delete,
      @NonNull ImageView delete1, @NonNull TextView detailededucation,
      @NonNull TextView falsemsg, @NonNull ImageView forward, @NonNull Guideline guideline7,
      @NonNull CardView interestMessageIcon, @NonNull CardView interestMsgIV,
      @NonNull ImageView interestMsgIV1, @NonNull TextView interestMsgageHieght,
      @NonNull ImageView isOnlineIV, @NonNull ImageView profileImageBlur,
      @NonNull ImageView profilepic, @NonNull TextView recieveddate,
      @NonNull RelativeLayout relaive, @NonNull TextView tvDenominationGrid,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.ChavaraCode = ChavaraCode;
    this.alphalayout = alphalayout;
    this.bookMarkIV = bookMarkIV;
    this.chat = chat;
    this.chatCard = chatCard;
    this.chatIcon = chatIcon;
    this.clickePRofilePic = clickePRofilePic;
    this.delete = delete;
    this.delete1 = delete1;
    this.detailededucation = detailededucation;
    this.falsemsg = falsemsg;
    this.forward = forward;
    this.guideline7 = guideline7;
    this.interestMessageIcon = interestMessageIcon;
    this.interestMsgIV = interestMsgIV;
    this.interestMsgIV1 = interestMsgIV1;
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
   * Returns the same CardView that bind received and inflate may have attached.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilelistCustomQueryOptimizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilelistCustomQueryOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can give the root layout params of the matching
    // type; attaching is left to the next step so bind can run on the detached tree first.
    View root = inflater.inflate(R.layout.profilelist_custom_query_optimization, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so pass a
    // parent whenever this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilelistCustomQueryOptimizationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    // A break out of this labeled block jumps past the return to the exception, with id still set
    // to the id whose lookup failed.
    missingId: {
      id = R.id.ChavaraCode;
      TextView ChavaraCode = rootView.findViewById(id);
      // findViewById returns null when neither rootView nor any descendant has this id.
      if (ChavaraCode == null) {
        break missingId;
      }

      id = R.id.alphalayout;
      LinearLayout alphalayout = rootView.findViewById(id);
      if (alphalayout == null) {
        break missingId;
      }

      // Resource id bookMark_IV maps to the field bookMarkIV; the layout uses the underscored
      // name.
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

      id = R.id.chatCard;
      CardView chatCard = rootView.findViewById(id);
      if (chatCard == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      CardView chatIcon = rootView.findViewById(id);
      if (chatIcon == null) {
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

      id = R.id.interestMessageIcon;
      CardView interestMessageIcon = rootView.findViewById(id);
      if (interestMessageIcon == null) {
        break missingId;
      }

      // The lookup is typed as CardView, so the view with id interestMsg_IV must be a CardView or
      // a subclass of it, or the assignment fails with ClassCastException.
      id = R.id.interestMsg_IV;
      CardView interestMsgIV = rootView.findViewById(id);
      if (interestMsgIV == null) {
        break missingId;
      }

      // Resource id interestMsg_IV1 is bound to interestMsgIV1, which is the ImageView in this
      // layout.
      id = R.id.interestMsg_IV1;
      ImageView interestMsgIV1 = rootView.findViewById(id);
      if (interestMsgIV1 == null) {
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

      // Casting rootView to CardView needs the layout's root element to be a CardView; otherwise
      // this throws ClassCastException after all lookups have passed.
      return new ProfilelistCustomQueryOptimizationBinding((CardView) rootView, ChavaraCode,
          alphalayout, bookMarkIV, chat, chatCard, chatIcon, clickePRofilePic, delete, delete1,
          detailededucation, falsemsg, forward, guideline7, interestMessageIcon, interestMsgIV,
          interestMsgIV1, interestMsgageHieght, isOnlineIV, profileImageBlur, profilepic,
          recieveddate, relaive, tvDenominationGrid, username);
    }
    // Only the first absent id in lookup order reaches this point; for example, if guideline7 and
    // username were both missing, only guideline7 would be named.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so the message shows the full resource
    // name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
