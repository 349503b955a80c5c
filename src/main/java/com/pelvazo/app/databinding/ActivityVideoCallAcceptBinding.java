/*
 * Binds the views of the activity_video_call_accept layout, whose root must be a ConstraintLayout,
 * to typed final fields. Both inflate methods inflate the layout and end in bind, and bind can
 * also be given a root inflated elsewhere. bind looks up each of the twenty required ids under the
 * root in a fixed order. It throws a NullPointerException naming the first id that returns no
 * view; otherwise it passes all twenty views to the private constructor.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVideoCallAcceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgGradient;

  @NonNull
  public final ImageView callAccept;

  @NonNull
  public final ImageView callReject;

  @NonNull
  public final ImageView cameraSwitch;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final TextView receiverId;

  /**
   * This field is typed as the CircleImageView library class. The element under receiver_image
   * must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView receiverImage;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView ringing;

  @NonNull
  public final TextView swipedown;

  @NonNull
  public final TextView swipeup;

  @NonNull
  public final FrameLayout userImage;

  @NonNull
  public final ImageView videooff;

  /**
   * This field is a CameraX PreviewView, so the layout must declare that class under the
   * viewFinder id.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Only bind calls this, and only after all twenty lookups succeeded. Most parameters are
   * ImageView or TextView, so a reordered argument still compiles. The call in bind has to keep
   * this exact order.
   */
  private ActivityVideoCallAcceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgGradient, @NonNull ImageView callAccept,
      @NonNull ImageView callReject, @NonNull ImageView cameraSwitch,
      @NonNull ImageView imageView41, @NonNull ImageView imageView46, @NonNull ImageView imageView47,
      @NonNull ImageView imageView48, @NonNull ImageView imageView49,
      @NonNull ImageView imageView50, @NonNull ImageView mute, @NonNull TextView receiverId,
      @NonNull CircleImageView receiverImage, @NonNull TextView receiverName,
      @NonNull TextView ringing, @NonNull TextView swipedown, @NonNull TextView swipeup,
      @NonNull FrameLayout userImage, @NonNull ImageView videooff,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.bgGradient = bgGradient;
    this.callAccept = callAccept;
    this.callReject = callReject;
    this.cameraSwitch = cameraSwitch;
    this.imageView41 = imageView41;
    this.imageView46 = imageView46;
    this.imageView47 = imageView47;
    this.imageView48 = imageView48;
    this.imageView49 = imageView49;
    this.imageView50 = imageView50;
    this.mute = mute;
    this.receiverId = receiverId;
    this.receiverImage = receiverImage;
    this.receiverName = receiverName;
    this.ringing = ringing;
    this.swipedown = swipedown;
    this.swipeup = swipeup;
    this.userImage = userImage;
    this.videooff = videooff;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only provides layout parameters and bind
    // receives the layout's own root. Attaching, if requested, happens on the next lines. A null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_video_call_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallAcceptBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still set to the lookup that failed, jumping to the name
    // lookup and throw after the block. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      // The order here decides which id is named when several are missing. For example, with both
      // mute and viewFinder absent, the message names mute.
      id = R.id.bg_gradient;
      ConstraintLayout bgGradient = rootView.findViewById(id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.call_accept;
      ImageView callAccept = rootView.findViewById(id);
      if (callAccept == null) {
        break missingId;
      }

      id = R.id.call_reject;
      ImageView callReject = rootView.findViewById(id);
      if (callReject == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      ImageView cameraSwitch = rootView.findViewById(id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = rootView.findViewById(id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = rootView.findViewById(id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = rootView.findViewById(id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = rootView.findViewById(id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = rootView.findViewById(id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = rootView.findViewById(id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.mute;
      ImageView mute = rootView.findViewById(id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.receiver_Id;
      TextView receiverId = rootView.findViewById(id);
      if (receiverId == null) {
        break missingId;
      }

      id = R.id.receiver_image;
      CircleImageView receiverImage = rootView.findViewById(id);
      if (receiverImage == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextView receiverName = rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.ringing;
      TextView ringing = rootView.findViewById(id);
      if (ringing == null) {
        break missingId;
      }

      id = R.id.swipedown;
      TextView swipedown = rootView.findViewById(id);
      if (swipedown == null) {
        break missingId;
      }

      id = R.id.swipeup;
      TextView swipeup = rootView.findViewById(id);
      if (swipeup == null) {
        break missingId;
      }

      id = R.id.user_image;
      FrameLayout userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.videooff;
      ImageView videooff = rootView.findViewById(id);
      if (videooff == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // This casts the root to ConstraintLayout. A root of another class throws ClassCastException
      // here, and only after all the child lookups have passed.
      return new ActivityVideoCallAcceptBinding((ConstraintLayout) rootView, bgGradient, callAccept,
          callReject, cameraSwitch, imageView41, imageView46, imageView47, imageView48, imageView49,
          imageView50, mute, receiverId, receiverImage, receiverName, ringing, swipedown, swipeup,
          userImage, videooff, viewFinder);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
