/*
 * Wraps a chat-row layout that has a receiver side and a sender side, each with its own container,
 * time label and emoji text view, along with a receipt image and a nested timestamp binding. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each child by ID in a
 * fixed order and builds the binding only if every one is found; otherwise it throws and names the
 * first ID it could not find.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;
import com.vanniktech.emoji.EmojiTextView;

/**
 * Binding for layout_beldetro, with emoji text views for both sides, looked up once. Every field
 * is non-null after construction.
 */
public final class LayoutBeldetroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child binding built from the chat_timestamp view by LayoutChattimestampBinding.bind,
   * not a plain view reference.
   */
  @NonNull
  public final LayoutChattimestampBinding chatTimestamp;

  @NonNull
  public final ImageView receipt;

  @NonNull
  public final ConstraintLayout rxrLayout;

  @NonNull
  public final TextView rxrTime;

  @NonNull
  public final EmojiTextView rxrTxt;

  @NonNull
  public final ConstraintLayout senderLayout;

  @NonNull
  public final TextView senderTime;

  @NonNull
  public final EmojiTextView senderTxt;

  private LayoutBeldetroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChattimestampBinding chatTimestamp, @NonNull ImageView receipt,
      @NonNull ConstraintLayout rxrLayout, @NonNull TextView rxrTime,
      @NonNull EmojiTextView rxrTxt, @NonNull ConstraintLayout senderLayout,
      @NonNull TextView senderTime, @NonNull EmojiTextView senderTxt) {
    this.rootView = rootView;
    this.chatTimestamp = chatTimestamp;
    this.receipt = receipt;
    this.rxrLayout = rxrLayout;
    this.rxrTime = rxrTime;
    this.rxrTxt = rxrTxt;
    this.senderLayout = senderLayout;
    this.senderTime = senderTime;
    this.senderTxt = senderTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeldetroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeldetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while the root
    // stays detached, so root is the layout's own top view and the only attachment is the addView
    // below.
    View root = inflater.inflate(R.layout.layout_beldetro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeldetroBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out, id still holds the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.chat_timestamp;
      View chatTimestamp = rootView.findViewById(id);
      if (chatTimestamp == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
      LayoutChattimestampBinding binding_chatTimestamp = LayoutChattimestampBinding.bind(chatTimestamp);

      id = R.id.receipt;
      ImageView receipt = rootView.findViewById(id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.rxr_layout;
      ConstraintLayout rxrLayout = rootView.findViewById(id);
      if (rxrLayout == null) {
        break missingId;
      }

      id = R.id.rxr_time;
      TextView rxrTime = rootView.findViewById(id);
      if (rxrTime == null) {
        break missingId;
      }

      id = R.id.rxr_txt;
      EmojiTextView rxrTxt = rootView.findViewById(id);
      if (rxrTxt == null) {
        break missingId;
      }

      id = R.id.sender_layout;
      ConstraintLayout senderLayout = rootView.findViewById(id);
      if (senderLayout == null) {
        break missingId;
      }

      id = R.id.sender_time;
      TextView senderTime = rootView.findViewById(id);
      if (senderTime == null) {
        break missingId;
      }

      id = R.id.sender_txt;
      EmojiTextView senderTxt = rootView.findViewById(id);
      if (senderTxt == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBeldetroBinding((ConstraintLayout) rootView, binding_chatTimestamp, receipt,
          rxrLayout, rxrTime, rxrTxt, senderLayout, senderTime, senderTxt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // receipt is absent, the block exits with id = R.id.receipt and the message ends in
    // id/receipt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
