/*
 * Binds the bridepop_test layout to final fields: a ConstraintLayout root with two text labels,
 * three images and four guidelines. inflate produces a detached tree and delegates to bind. bind
 * looks up all nine children by id in declaration order and constructs the binding only when every
 * one is present. Otherwise it throws a NullPointerException naming the first missing resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class BridepopTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bridetv;

  @NonNull
  public final TextView groomtv;

  /**
   * Guidelines are invisible layout anchors, but bind still requires them. Removing one from the
   * layout makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView llBride;

  @NonNull
  public final ImageView llGroom;

  /**
   * Only bind calls this, and only once all nine views are known to be non-null.
   */
  private BridepopTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bridetv,
      @NonNull TextView groomtv, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline6, @NonNull ImageView imageView4,
      @NonNull ImageView llBride, @NonNull ImageView llGroom) {
    this.rootView = rootView;
    this.bridetv = bridetv;
    this.groomtv = groomtv;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.imageView4 = imageView4;
    this.llBride = llBride;
    this.llGroom = llGroom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridepopTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridepopTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is returned. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.bridepop_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridepopTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check breaks to the single throw after this block, so the return inside it runs
    // only when all nine lookups succeed.
    missingId: {
      id = R.id.bridetv;
      TextView bridetv = rootView.findViewById(id);
      if (bridetv == null) {
        break missingId;
      }

      id = R.id.groomtv;
      TextView groomtv = rootView.findViewById(id);
      if (groomtv == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      // The guideline ids skip guideline5, so this lookup needs an element with id guideline6
      // exactly; the numbering is not a range.
      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ll_bride;
      ImageView llBride = rootView.findViewById(id);
      if (llBride == null) {
        break missingId;
      }

      // The id is ll_Groom with a capital G, unlike ll_bride. If this last lookup fails, that id
      // is reported even though the eight earlier views resolved.
      id = R.id.ll_Groom;
      ImageView llGroom = rootView.findViewById(id);
      if (llGroom == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, but only
      // after all children were found.
      return new BridepopTestBinding((ConstraintLayout) rootView, bridetv, groomtv, guideline2,
          guideline3, guideline4, guideline6, imageView4, llBride, llGroom);
    }
    // id still holds the value from the failed lookup, so the message names exactly the view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
