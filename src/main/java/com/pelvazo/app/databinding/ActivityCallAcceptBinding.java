/*
 * Binds the call-accept layout's two swipe buttons, user id and name text views, and user image to
 * fields. inflate builds the layout and passes its root to bind, which throws if any of the five
 * ids is missing; otherwise it returns a binding whose fields are all non-null, with a
 * LinearLayout root.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;
import com.ebanx.swipebtn.SwipeButton;

public final class ActivityCallAcceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library SwipeButton, so the views with ids swipe_btn and swipe_btn2 must be of
   * that class for the assignments in bind to succeed.
   */
  @NonNull
  public final SwipeButton swipeBtn;

  @NonNull
  public final SwipeButton swipeBtn2;

  @NonNull
  public final TextView userid;

  @NonNull
  public final ImageView userimage;

  @NonNull
  public final TextView username;

  private ActivityCallAcceptBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeButton swipeBtn, @NonNull SwipeButton swipeBtn2, @NonNull TextView userid,
      @NonNull ImageView userimage, @NonNull TextView username) {
    this.rootView = rootView;
    this.swipeBtn = swipeBtn;
    this.swipeBtn2 = swipeBtn2;
    this.userid = userid;
    this.userimage = userimage;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView attaches the root only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_call_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAcceptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id holds the id of the lookup in progress, so after a break it names the missing view. For
    // example, with no userimage view the error names userimage, and username is never looked up.
    missingId: {
      id = R.id.swipe_btn;
      SwipeButton swipeBtn = rootView.findViewById(id);
      if (swipeBtn == null) {
        break missingId;
      }

      id = R.id.swipe_btn2;
      SwipeButton swipeBtn2 = rootView.findViewById(id);
      if (swipeBtn2 == null) {
        break missingId;
      }

      id = R.id.userid;
      TextView userid = rootView.findViewById(id);
      if (userid == null) {
        break missingId;
      }

      id = R.id.userimage;
      ImageView userimage = rootView.findViewById(id);
      if (userimage == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even after
      // all five lookups succeed.
      return new ActivityCallAcceptBinding((LinearLayout) rootView, swipeBtn, swipeBtn2, userid,
          userimage, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
