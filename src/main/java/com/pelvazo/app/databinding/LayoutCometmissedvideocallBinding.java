/*
 * Binds a missed-video-call row: an image, a text label and a nested timestamp binding found by
 * ID, plus a videoroot field that is the top view itself. inflate creates the tree and passes it
 * to bind. bind looks up the three children in order and throws on the first one missing, naming
 * its resource ID.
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

public final class LayoutCometmissedvideocallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutChattimestampBinding chatTimestamp;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final TextView missedtv;

  /**
   * This refers to the same ConstraintLayout that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout videoroot;

  private LayoutCometmissedvideocallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChattimestampBinding chatTimestamp, @NonNull ImageView imageView51,
      @NonNull TextView missedtv, @NonNull ConstraintLayout videoroot) {
    this.rootView = rootView;
    this.chatTimestamp = chatTimestamp;
    this.imageView51 = imageView51;
    this.missedtv = missedtv;
    this.videoroot = videoroot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCometmissedvideocallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCometmissedvideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off, so the addView below is the only place the view is
    // attached.
    View root = inflater.inflate(R.layout.layout_cometmissedvideocall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCometmissedvideocallBinding bind(@NonNull View rootView) {
    // id keeps the ID of the lookup in progress, for the error message after the block.
    int id;
    missingId: {
      id = R.id.chat_timestamp;
      View chatTimestamp = rootView.findViewById(id);
      if (chatTimestamp == null) {
        break missingId;
      }
      // The timestamp view is wrapped in its nested binding right after it is found.
      LayoutChattimestampBinding binding_chatTimestamp = LayoutChattimestampBinding.bind(chatTimestamp);

      id = R.id.imageView51;
      ImageView imageView51 = rootView.findViewById(id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.missedtv;
      TextView missedtv = rootView.findViewById(id);
      if (missedtv == null) {
        break missingId;
      }

      // The root layout itself is the videoroot view.
      ConstraintLayout videoroot = (ConstraintLayout) rootView;

      // rootView and videoroot are the same object, so any change made through one shows through
      // the other.
      return new LayoutCometmissedvideocallBinding((ConstraintLayout) rootView,
          binding_chatTimestamp, imageView51, missedtv, videoroot);
    }
    // Only the three looked-up IDs can reach this path; videoroot is taken from rootView and never
    // goes through a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
