/*
 * Gives typed access to the ConstraintLayout root of the mag_item_article_new layout and thirteen
 * child views: three ImageViews, a ConstraintLayout, a CardView, a Guideline, five TextViews and
 * two plain Views. inflate builds the tree and delegates to bind, which resolves the children by
 * ID in constructor order. A binding is returned only when all thirteen are found; otherwise a
 * NullPointerException names the first absent ID.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class MagItemArticleNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout conView;

  /**
   * Typed CardView; the view with ID constraintLayout23 must be a CardView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CardView constraintLayout23;

  /**
   * A Guideline is a ConstraintLayout helper view. It is bound like any other child and must exist
   * in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final View topPortion;

  /**
   * Plain View field, so a widget of any class with the view ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private MagItemArticleNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout conView, @NonNull CardView constraintLayout23,
      @NonNull Guideline guideline39, @NonNull ImageView imageView23, @NonNull ImageView imageView24,
      @NonNull TextView textView35, @NonNull TextView textView40, @NonNull TextView textView47,
      @NonNull TextView textView48, @NonNull TextView textView49, @NonNull View topPortion,
      @NonNull View view) {
    this.rootView = rootView;
    this.back = back;
    this.conView = conView;
    this.constraintLayout23 = constraintLayout23;
    this.guideline39 = guideline39;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.textView35 = textView35;
    this.textView40 = textView40;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.topPortion = topPortion;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagItemArticleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagItemArticleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so adding the view to parent depends only on attachToParent; passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mag_item_article_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagItemArticleNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so conView is found however deeply
      // it is nested.
      id = R.id.conView;
      ConstraintLayout conView = rootView.findViewById(id);
      if (conView == null) {
        break missingId;
      }

      id = R.id.constraintLayout23;
      CardView constraintLayout23 = rootView.findViewById(id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = rootView.findViewById(id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.topPortion;
      View topPortion = rootView.findViewById(id);
      if (topPortion == null) {
        break missingId;
      }

      // This is the last lookup. Because the checks run in this order, a layout missing both
      // topPortion and view reports only topPortion.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All thirteen lookups passed; the cast to ConstraintLayout throws ClassCastException if the
      // inflated root is of another type.
      return new MagItemArticleNewBinding((ConstraintLayout) rootView, back, conView,
          constraintLayout23, guideline39, imageView23, imageView24, textView35, textView40,
          textView47, textView48, textView49, topPortion, view);
    }
    // id holds the failing ID, e.g. textView40 when every lookup before it succeeded but that one
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
