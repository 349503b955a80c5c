/*
 * Binds the views of a media chat-row layout: containers and time labels named for the rxr and
 * sender sides, a download image, a progress container with its own progress bar, a second send
 * progress bar, a size label, a receipt image and a nested timestamp binding. Both inflate
 * overloads hand the inflated tree to bind. bind looks up each of the thirteen child IDs in order,
 * and it constructs the binding only after all of them are found. If any lookup returns null, bind
 * stops at that ID and throws, with the ID's resource name in the message, so a binding that is
 * returned has all its fields filled.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class LayoutCometmediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutChattimestampBinding chatTimestamp;

  @NonNull
  public final ImageView download;

  /**
   * This container and imageProgressbar are looked up separately. Hiding the container does not
   * change the progress bar's own visibility value.
   */
  @NonNull
  public final ConstraintLayout imageProgressLayout;

  @NonNull
  public final ProgressBar imageProgressbar;

  @NonNull
  public final TextView imagesize;

  @NonNull
  public final ImageView receipt;

  @NonNull
  public final ConstraintLayout rxrLayout;

  /**
   * Despite their names, rxrSeekbar and seekbar are declared as ImageView in this layout, so
   * SeekBar methods are not available on them.
   */
  @NonNull
  public final ImageView rxrSeekbar;

  @NonNull
  public final TextView rxrTime;

  @NonNull
  public final ImageView seekbar;

  /**
   * This is a second ProgressBar, separate from imageProgressbar; each must be updated on its own.
   */
  @NonNull
  public final ProgressBar sendProgressbar;

  @NonNull
  public final ConstraintLayout senderLayout;

  @NonNull
  public final TextView senderTime;

  private LayoutCometmediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChattimestampBinding chatTimestamp, @NonNull ImageView download,
      @NonNull ConstraintLayout imageProgressLayout, @NonNull ProgressBar imageProgressbar,
      @NonNull TextView imagesize, @NonNull ImageView receipt, @NonNull ConstraintLayout rxrLayout,
      @NonNull ImageView rxrSeekbar, @NonNull TextView rxrTime, @NonNull ImageView seekbar,
      @NonNull ProgressBar sendProgressbar, @NonNull ConstraintLayout senderLayout,
      @NonNull TextView senderTime) {
    this.rootView = rootView;
    this.chatTimestamp = chatTimestamp;
    this.download = download;
    this.imageProgressLayout = imageProgressLayout;
    this.imageProgressbar = imageProgressbar;
    this.imagesize = imagesize;
    this.receipt = receipt;
    this.rxrLayout = rxrLayout;
    this.rxrSeekbar = rxrSeekbar;
    this.rxrTime = rxrTime;
    this.seekbar = seekbar;
    this.sendProgressbar = sendProgressbar;
    this.senderLayout = senderLayout;
    this.senderTime = senderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCometmediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is free to be added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCometmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater never attaches the view itself.
    View root = inflater.inflate(R.layout.layout_cometmedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCometmediaBinding bind(@NonNull View rootView) {
    // id must be assigned before each findViewById, so the error path names the exact lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.chat_timestamp;
      View chatTimestamp = rootView.findViewById(id);
      if (chatTimestamp == null) {
        break missingId;
      }
      // The chat_timestamp view is wrapped in its own binding class before the remaining lookups
      // run.
      LayoutChattimestampBinding binding_chatTimestamp = LayoutChattimestampBinding.bind(chatTimestamp);

      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.image_progress_layout;
      ConstraintLayout imageProgressLayout = rootView.findViewById(id);
      if (imageProgressLayout == null) {
        break missingId;
      }

      id = R.id.image_progressbar;
      ProgressBar imageProgressbar = rootView.findViewById(id);
      if (imageProgressbar == null) {
        break missingId;
      }

      id = R.id.imagesize;
      TextView imagesize = rootView.findViewById(id);
      if (imagesize == null) {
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
      // The variable type must match the view class in the layout. findViewById's generic return
      // means a mismatch fails only at runtime, as a ClassCastException.
      ImageView rxrSeekbar = rootView.findViewById(id);
      if (rxrSeekbar == null) {
        break missingId;
      }

      id = R.id.rxr_time;
      TextView rxrTime = rootView.findViewById(id);
      if (rxrTime == null) {
        break missingId;
      }

      id = R.id.seekbar;
      ImageView seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.send_progressbar;
      ProgressBar sendProgressbar = rootView.findViewById(id);
      if (sendProgressbar == null) {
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

      // The root is cast rather than looked up, because rootView itself is the layout's top view.
      return new LayoutCometmediaBinding((ConstraintLayout) rootView, binding_chatTimestamp,
          download, imageProgressLayout, imageProgressbar, imagesize, receipt, rxrLayout, rxrSeekbar,
          rxrTime, seekbar, sendProgressbar, senderLayout, senderTime);
    }
    // Reached only when a lookup broke out of the block. For example, a missing send_progressbar
    // leaves id = R.id.send_progressbar, and the message ends in id/send_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
