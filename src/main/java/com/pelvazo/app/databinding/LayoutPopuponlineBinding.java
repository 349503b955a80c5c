/*
 * Gives typed access to the ConstraintLayout root of the layout_popuponline layout and its four
 * child views. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find; it also works on a tree inflated elsewhere.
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

public final class LayoutPopuponlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  private LayoutPopuponlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView44, @NonNull ImageView imageView45, @NonNull TextView textView19,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopuponlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopuponlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Adding happens below, and
    // only when attachToParent is true; a null parent combined with true throws at addView.
    View root = inflater.inflate(R.layout.layout_popuponline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopuponlineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.imageView44;
      ImageView imageView44 = rootView.findViewById(id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = rootView.findViewById(id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new LayoutPopuponlineBinding((ConstraintLayout) rootView, imageView44, imageView45,
          textView19, textView20);
    }
    // id still holds the ID that failed, e.g. imageView45 when imageView44 was found but
    // imageView45 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
