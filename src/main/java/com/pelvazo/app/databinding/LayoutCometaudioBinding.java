/*
 * Holds direct references to every named view of an audio chat-row layout: paired play images,
 * seek bars, Chronometers, containers and time labels named for the rxr and sender sides, along
 * with a file-size label, a receipt image and a nested timestamp binding. Both inflate overloads
 * end in bind, so a tree reached through inflate is checked the same way as a view passed straight
 * to bind. bind resolves thirteen child IDs in field order and throws on the first one missing, so
 * a returned binding never holds a null field.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class LayoutCometaudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the shared timestamp sub-layout, so its own views are reached
   * through it, not through this class.
   */
  @NonNull
  public final LayoutChattimestampBinding chatTimestamp;

  @NonNull
  public final TextView filesize;

  @NonNull
  public final ImageView playbtnRxr;

  @NonNull
  public final ImageView playbtnsender;

  @NonNull
  public final ImageView receipt;

  @NonNull
  public final ConstraintLayout rxrLayout;

  @NonNull
  public final SeekBar rxrSeekbar;

  /**
   * These are Chronometer views; setting their base, starting them and stopping them are left to
   * whoever holds the binding.
   */
  @NonNull
  public final Chronometer rxrStartTime;

  @NonNull
  public final TextView rxrTime;

  /**
   * This is the seek bar without a prefix. Only its name sets it apart from rxrSeekbar, since both
   * have the same type.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ConstraintLayout senderLayout;

  @NonNull
  public final Chronometer senderStartTime;

  @NonNull
  public final TextView senderTime;

  private LayoutCometaudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChattimestampBinding chatTimestamp, @NonNull TextView filesize,
      @NonNull ImageView playbtnRxr, @NonNull ImageView playbtnsender, @NonNull ImageView receipt,
      @NonNull ConstraintLayout rxrLayout, @NonNull SeekBar rxrSeekbar,
      @NonNull Chronometer rxrStartTime, @NonNull TextView rxrTime, @NonNull SeekBar seekbar,
      @NonNull ConstraintLayout senderLayout, @NonNull Chronometer senderStartTime,
      @NonNull TextView senderTime) {
    this.rootView = rootView;
    this.chatTimestamp = chatTimestamp;
    this.filesize = filesize;
    this.playbtnRxr = playbtnRxr;
    this.playbtnsender = playbtnsender;
    this.receipt = receipt;
    this.rxrLayout = rxrLayout;
    this.rxrSeekbar = rxrSeekbar;
    this.rxrStartTime = rxrStartTime;
    this.rxrTime = rxrTime;
    this.seekbar = seekbar;
    this.senderLayout = senderLayout;
    this.senderStartTime = senderStartTime;
    this.senderTime = senderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCometaudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to create params from, so
    // the caller must give the root layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCometaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, so attaching happens at most
    // once, through the addView below.
    View root = inflater.inflate(R.layout.layout_cometaudio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCometaudioBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; on a break, the code after the block uses it to name the
    // missing view.
    int id;
    missingId: {
      id = R.id.chat_timestamp;
      View chatTimestamp = rootView.findViewById(id);
      if (chatTimestamp == null) {
        break missingId;
      }
      // chat_timestamp is checked and bound first, so a layout without it fails before any other
      // view is looked up.
      LayoutChattimestampBinding binding_chatTimestamp = LayoutChattimestampBinding.bind(chatTimestamp);

      id = R.id.filesize;
      TextView filesize = rootView.findViewById(id);
      if (filesize == null) {
        break missingId;
      }

      id = R.id.playbtn_rxr;
      ImageView playbtnRxr = rootView.findViewById(id);
      if (playbtnRxr == null) {
        break missingId;
      }

      id = R.id.playbtnsender;
      ImageView playbtnsender = rootView.findViewById(id);
      if (playbtnsender == null) {
        break missingId;
      }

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

      id = R.id.rxr_seekbar;
      SeekBar rxrSeekbar = rootView.findViewById(id);
      if (rxrSeekbar == null) {
        break missingId;
      }

      id = R.id.rxr_start_time;
      Chronometer rxrStartTime = rootView.findViewById(id);
      if (rxrStartTime == null) {
        break missingId;
      }

      id = R.id.rxr_time;
      TextView rxrTime = rootView.findViewById(id);
      if (rxrTime == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sender_layout;
      ConstraintLayout senderLayout = rootView.findViewById(id);
      if (senderLayout == null) {
        break missingId;
      }

      id = R.id.sender_start_time;
      Chronometer senderStartTime = rootView.findViewById(id);
      if (senderStartTime == null) {
        break missingId;
      }

      id = R.id.sender_time;
      TextView senderTime = rootView.findViewById(id);
      if (senderTime == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout, which matches the type getRoot
      // returns.
      return new LayoutCometaudioBinding((ConstraintLayout) rootView, binding_chatTimestamp,
          filesize, playbtnRxr, playbtnsender, receipt, rxrLayout, rxrSeekbar, rxrStartTime,
          rxrTime, seekbar, senderLayout, senderStartTime, senderTime);
    }
    // Only the first missing ID is reported. If both filesize and seekbar were absent, the message
    // would name filesize, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
