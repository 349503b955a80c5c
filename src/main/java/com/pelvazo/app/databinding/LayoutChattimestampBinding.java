/*
 * Binds layout_chattimestamp, whose ConstraintLayout root is exposed both through getRoot and as
 * timeroot, together with one required TextView. inflate creates the hierarchy and passes its root
 * to bind, which returns a binding or throws naming the absent view.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class LayoutChattimestampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout timeroot;

  @NonNull
  public final TextView timestamp;

  private LayoutChattimestampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout timeroot, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.timeroot = timeroot;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChattimestampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChattimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout's root; attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_chattimestamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChattimestampBinding bind(@NonNull View rootView) {
    // The root cast runs before any lookup, so a root of another type fails with
    // ClassCastException before the timestamp check.
    ConstraintLayout timeroot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      // rootView appears as both the root and timeroot, so the two always refer to the same view.
      return new LayoutChattimestampBinding((ConstraintLayout) rootView, timeroot, timestamp);
    }
    // Reached only through the break; the message carries the full resource name of the timestamp
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
