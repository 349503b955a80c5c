/*
 * Inflates the popuphd layout and holds its LinearLayout root with three children: an ImageView, a
 * TextView and a LiveButton. Both inflate forms end in bind, which checks the children in order.
 * If one is missing, bind throws, naming its ID, instead of returning a partial binding.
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

public final class PopuphdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closefmhd;

  @NonNull
  public final TextView sorrytxtHD;

  @NonNull
  public final LiveButton submitbtthd;

  /**
   * Receives only references that bind has confirmed are non-null.
   */
  private PopuphdBinding(@NonNull LinearLayout rootView, @NonNull ImageView closefmhd,
      @NonNull TextView sorrytxtHD, @NonNull LiveButton submitbtthd) {
    this.rootView = rootView;
    this.closefmhd = closefmhd;
    this.sorrytxtHD = sorrytxtHD;
    this.submitbtthd = submitbtthd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuphdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuphdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, which bind and the
    // LinearLayout cast both need. Attaching, if requested, happens afterwards.
    View root = inflater.inflate(R.layout.popuphd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuphdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // For example, when sorrytxtHD is absent, id is R.id.sorrytxtHD at the break and submitbtthd
    // is never looked up.
    missingId: {
      id = R.id.closefmhd;
      ImageView closefmhd = rootView.findViewById(id);
      if (closefmhd == null) {
        break missingId;
      }

      id = R.id.sorrytxtHD;
      TextView sorrytxtHD = rootView.findViewById(id);
      if (sorrytxtHD == null) {
        break missingId;
      }

      id = R.id.submitbtthd;
      LiveButton submitbtthd = rootView.findViewById(id);
      if (submitbtthd == null) {
        break missingId;
      }

      return new PopuphdBinding((LinearLayout) rootView, closefmhd, sorrytxtHD, submitbtthd);
    }
    // Runs only after a break; the resource name gives the package:type/name form for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
