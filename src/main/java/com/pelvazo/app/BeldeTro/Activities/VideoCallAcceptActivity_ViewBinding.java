/*
 * Connects VideoCallAcceptActivity's view fields to views in its layout by id, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the search root
 * and hands off to the two-argument one. That constructor looks up each id with ButterKnife's
 * Utils.findRequiredViewAsType, which throws IllegalStateException naming the field from its
 * description string when a view is missing or has another type. As a result the screen fails when
 * it is bound rather than when a view is first used. Utils here is ButterKnife's helper, not the
 * app's Utils class.
 */
package com.pelvazo.app.BeldeTro.Activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvazo.app.R;

public class VideoCallAcceptActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as a sign that it was already
   * called.
   */
  private VideoCallAcceptActivity target;

  public VideoCallAcceptActivity_ViewBinding(VideoCallAcceptActivity target) {
    // The decor view holds the whole window, so every id is searched across the activity's full
    // content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups run in this constructor, so the activity's fields are set as soon as the binding
   * object exists.
   */
  public VideoCallAcceptActivity_ViewBinding(VideoCallAcceptActivity target, View source) {
    this.target = target;

    target.callReject = Utils.findRequiredViewAsType(source, R.id.call_reject, "field 'callReject'", ImageView.class);
    target.mute = Utils.findRequiredViewAsType(source, R.id.mute, "field 'mute'", ImageView.class);
    target.cameraSwitch = Utils.findRequiredViewAsType(source, R.id.camera_switch, "field 'cameraSwitch'", ImageView.class);
    target.videooff = Utils.findRequiredViewAsType(source, R.id.videooff, "field 'videooff'", ImageView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", FrameLayout.class);
    target.receiverImage = Utils.findRequiredViewAsType(source, R.id.receiver_image, "field 'receiverImage'", ImageView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiver_name, "field 'receiverName'", TextView.class);
    target.receiver_Id = Utils.findRequiredViewAsType(source, R.id.receiver_Id, "field 'receiver_Id'", TextView.class);
    target.bgGradient = Utils.findRequiredViewAsType(source, R.id.bg_gradient, "field 'bgGradient'", ConstraintLayout.class);
    // The type argument is checked on each lookup, so viewFinder must be a CameraX PreviewView and
    // bgGradient a ConstraintLayout.
    target.viewFinder = Utils.findRequiredViewAsType(source, R.id.viewFinder, "field 'viewFinder'", PreviewView.class);
    target.ringing = Utils.findRequiredViewAsType(source, R.id.ringing, "field 'ringing'", TextView.class);
    target.callAccept = Utils.findRequiredViewAsType(source, R.id.call_accept, "field 'callAccept'", ImageView.class);
    target.imageView41 = Utils.findRequiredViewAsType(source, R.id.imageView41, "field 'imageView41'", ImageView.class);
    target.imageView46 = Utils.findRequiredViewAsType(source, R.id.imageView46, "field 'imageView46'", ImageView.class);
    target.imageView47 = Utils.findRequiredViewAsType(source, R.id.imageView47, "field 'imageView47'", ImageView.class);
    target.swipedown = Utils.findRequiredViewAsType(source, R.id.swipedown, "field 'swipedown'", TextView.class);
    target.imageView48 = Utils.findRequiredViewAsType(source, R.id.imageView48, "field 'imageView48'", ImageView.class);
    target.imageView49 = Utils.findRequiredViewAsType(source, R.id.imageView49, "field 'imageView49'", ImageView.class);
    target.imageView50 = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'imageView50'", ImageView.class);
    target.swipeup = Utils.findRequiredViewAsType(source, R.id.swipeup, "field 'swipeup'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clears the field before the views, so a second unbind throws instead of running again.
    VideoCallAcceptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be garbage-collected even while the activity object
    // is still referenced.
    target.callReject = null;
    target.mute = null;
    target.cameraSwitch = null;
    target.videooff = null;
    target.userImage = null;
    target.receiverImage = null;
    target.receiverName = null;
    target.receiver_Id = null;
    target.bgGradient = null;
    target.viewFinder = null;
    target.ringing = null;
    target.callAccept = null;
    target.imageView41 = null;
    target.imageView46 = null;
    target.imageView47 = null;
    target.swipedown = null;
    target.imageView48 = null;
    target.imageView49 = null;
    target.imageView50 = null;
    target.swipeup = null;
  }
}
