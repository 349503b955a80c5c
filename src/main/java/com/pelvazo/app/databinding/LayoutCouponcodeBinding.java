/*
 * Binds a coupon-code layout whose top view is a LinearLayout holding a close image, a LiveButton
 * submit control and a text view. inflate builds the tree and bind finds the three children by ID
 * in order. It throws with the resource name of the first one that is missing.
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

import ru.katso.livebutton.LiveButton;

public final class LayoutCouponcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeNV;

  /**
   * This is a LiveButton from the ru.katso.livebutton library; any View-level listener can be set
   * on it, like on other views.
   */
  @NonNull
  public final LiveButton submitbttnnv;

  @NonNull
  public final TextView txt;

  private LayoutCouponcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeNV,
      @NonNull LiveButton submitbttnnv, @NonNull TextView txt) {
    this.rootView = rootView;
    this.closeNV = closeNV;
    this.submitbttnnv = submitbttnnv;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only way the view is attached.
    View root = inflater.inflate(R.layout.layout_couponcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeNV;
      ImageView closeNV = rootView.findViewById(id);
      if (closeNV == null) {
        break missingId;
      }

      id = R.id.submitbttnnv;
      // The declared LiveButton type must match the layout's element, or the assignment throws
      // ClassCastException.
      LiveButton submitbttnnv = rootView.findViewById(id);
      if (submitbttnnv == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep a LinearLayout as its top view.
      return new LayoutCouponcodeBinding((LinearLayout) rootView, closeNV, submitbttnnv, txt);
    }
    // For example, if txt is absent, id is R.id.txt here and the message ends in id/txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
