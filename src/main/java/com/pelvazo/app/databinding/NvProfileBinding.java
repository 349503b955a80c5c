/*
 * Wraps the nv_profile layout: a LinearLayout root with a close image, a message text and a
 * LiveButton from the ru.katso.livebutton library. inflate builds the tree and calls bind. bind
 * requires all three children by ID, checked in order, and throws naming the first missing one.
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

public final class NvProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeNV;

  @NonNull
  public final TextView sorrytxtON;

  /**
   * Typed as the library's LiveButton, so the view under R.id.submitbttnnv must be that class or a
   * subclass. Otherwise the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final LiveButton submitbttnnv;

  private NvProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeNV,
      @NonNull TextView sorrytxtON, @NonNull LiveButton submitbttnnv) {
    this.rootView = rootView;
    this.closeNV = closeNV;
    this.sorrytxtON = sorrytxtON;
    this.submitbttnnv = submitbttnnv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting parent shape only the layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nv_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      // A missing sorrytxtON, for example, leaves id at R.id.sorrytxtON.
      id = R.id.closeNV;
      ImageView closeNV = rootView.findViewById(id);
      if (closeNV == null) {
        break missingId;
      }

      id = R.id.sorrytxtON;
      TextView sorrytxtON = rootView.findViewById(id);
      if (sorrytxtON == null) {
        break missingId;
      }

      id = R.id.submitbttnnv;
      LiveButton submitbttnnv = rootView.findViewById(id);
      if (submitbttnnv == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A root that is not a LinearLayout
      // fails with ClassCastException only once every child has been found.
      return new NvProfileBinding((LinearLayout) rootView, closeNV, sorrytxtON, submitbttnnv);
    }
    // Translates the failing ID into its full resource name, so the exception text shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
