/*
 * Gives typed access to the views of the activity_beldetro_start_call layout. inflate creates the
 * view tree and passes it to bind, which finds each required child by ID and builds the binding,
 * throwing if any child is absent. The private constructor only stores the views bind found. The
 * root must be a RelativeLayout, and getRoot returns it.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ActivityBeldetroStartCallBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; this is the layout's root itself, not a view looked up by
   * ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callReject;

  @NonNull
  public final RelativeLayout callView;

  @NonNull
  public final ImageView cameraSwitch;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final LinearLayout connectingToCall;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final ImageView speaker;

  @NonNull
  public final ImageView videooff;

  private ActivityBeldetroStartCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callReject, @NonNull RelativeLayout callView,
      @NonNull ImageView cameraSwitch, @NonNull ConstraintLayout con,
      @NonNull LinearLayout connectingToCall, @NonNull ImageView mute, @NonNull ImageView speaker,
      @NonNull ImageView videooff) {
    this.rootView = rootView;
    this.callReject = callReject;
    this.callView = callView;
    this.cameraSwitch = cameraSwitch;
    this.con = con;
    this.connectingToCall = connectingToCall;
    this.mute = mute;
    this.speaker = speaker;
    this.videooff = videooff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeldetroStartCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeldetroStartCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters, and attaching happens below. So when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_beldetro_start_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated tree lacks any required view.
    return bind(root);
  }

  @NonNull
  public static ActivityBeldetroStartCallBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was null.
    missingId: {
      id = R.id.call_reject;
      ImageView callReject = rootView.findViewById(id);
      if (callReject == null) {
        break missingId;
      }

      id = R.id.call_view;
      RelativeLayout callView = rootView.findViewById(id);
      if (callView == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      ImageView cameraSwitch = rootView.findViewById(id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.connecting_to_call;
      LinearLayout connectingToCall = rootView.findViewById(id);
      if (connectingToCall == null) {
        break missingId;
      }

      id = R.id.mute;
      ImageView mute = rootView.findViewById(id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.speaker;
      ImageView speaker = rootView.findViewById(id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.videooff;
      ImageView videooff = rootView.findViewById(id);
      if (videooff == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityBeldetroStartCallBinding((RelativeLayout) rootView, callReject, callView,
          cameraSwitch, con, connectingToCall, mute, speaker, videooff);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if the mute
    // view is missing, it resolves R.id.mute, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
