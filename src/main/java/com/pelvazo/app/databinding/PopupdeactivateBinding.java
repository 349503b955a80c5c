/*
 * Inflates the popupdeactivate layout and holds its LinearLayout root with five children: two
 * TextViews and three ImageViews, among them nodelete and yesdelete. inflate passes the new root
 * to bind, which checks each child by ID. If any child is absent, bind throws, naming the first
 * missing one, before any instance exists.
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

public final class PopupdeactivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InterestNameId;

  @NonNull
  public final ImageView closest;

  @NonNull
  public final ImageView nodelete;

  @NonNull
  public final TextView textst;

  @NonNull
  public final ImageView yesdelete;

  private PopupdeactivateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView InterestNameId, @NonNull ImageView closest, @NonNull ImageView nodelete,
      @NonNull TextView textst, @NonNull ImageView yesdelete) {
    this.rootView = rootView;
    this.InterestNameId = InterestNameId;
    this.closest = closest;
    this.nodelete = nodelete;
    this.textst = textst;
    this.yesdelete = yesdelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupdeactivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the result is unattached and its root layout params are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupdeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupdeactivate, parent, false);
    // parent is required here; a null parent with attachToParent true throws NullPointerException
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupdeactivateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order the fields are declared, and the first null one breaks out with id
    // still set to it. For example, a missing yesdelete after four successful lookups yields
    // R.id.yesdelete.
    missingId: {
      id = R.id.InterestNameId;
      TextView InterestNameId = rootView.findViewById(id);
      if (InterestNameId == null) {
        break missingId;
      }

      id = R.id.closest;
      ImageView closest = rootView.findViewById(id);
      if (closest == null) {
        break missingId;
      }

      id = R.id.nodelete;
      ImageView nodelete = rootView.findViewById(id);
      if (nodelete == null) {
        break missingId;
      }

      id = R.id.textst;
      TextView textst = rootView.findViewById(id);
      if (textst == null) {
        break missingId;
      }

      id = R.id.yesdelete;
      ImageView yesdelete = rootView.findViewById(id);
      if (yesdelete == null) {
        break missingId;
      }

      return new PopupdeactivateBinding((LinearLayout) rootView, InterestNameId, closest, nodelete,
          textst, yesdelete);
    }
    // Reached only via a break, never after the return. It builds the readable package:type/name
    // form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
