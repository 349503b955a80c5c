/*
 * Inflates the magazine home layout and finds its twenty child views by id, keeping each in a
 * final field so callers reach every widget through one object. Both inflate overloads end in
 * bind, the only place views are looked up. bind either returns a binding with every field filled
 * or throws before building one, so a caller never sees a null field. The layout's root must be a
 * FrameLayout, because bind and getRoot rely on that type.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the views held never change after binding.
 */
public final class FragmentMagazineHomeBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; every public field below was found under it by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout dateCl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ConstraintLayout editionCl;

  @NonNull
  public final TextView editionTv;

  /**
   * Guideline views draw nothing on screen, but they carry ids in the layout, so bind requires all
   * three to be present like any other view.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline255;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout listCC;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView recyclesvws;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final Toolbar toolbar3;

  /**
   * Typed as the base View class, so only View methods are usable on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Stores views that are already found and does no checking of its own; the non-null guarantee
   * comes from bind, its one caller.
   */
  private FragmentMagazineHomeBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView2,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ConstraintLayout dateCl,
      @NonNull TextView dateTv, @NonNull ConstraintLayout editionCl, @NonNull TextView editionTv,
      @NonNull Guideline guideline25, @NonNull Guideline guideline255, @NonNull Guideline guideline26,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout listCC,
      @NonNull ProgressBar progressBar2, @NonNull RecyclerView recyclesvws,
      @NonNull TextView textView16, @NonNull TextView textView22, @NonNull Toolbar toolbar3,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.constraintLayout15 = constraintLayout15;
    this.dateCl = dateCl;
    this.dateTv = dateTv;
    this.editionCl = editionCl;
    this.editionTv = editionTv;
    this.guideline25 = guideline25;
    this.guideline255 = guideline255;
    this.guideline26 = guideline26;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView9 = imageView9;
    this.listCC = listCC;
    this.progressBar2 = progressBar2;
    this.recyclesvws = recyclesvws;
    this.textView16 = textView16;
    this.textView22 = textView22;
    this.toolbar3 = toolbar3;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagazineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagazineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root rather than the parent. The
    // parent is still used to build matching layout parameters. Attaching, when asked for, happens
    // just below.
    View root = inflater.inflate(R.layout.fragment_magazine_home, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagazineHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw. When every view is
    // found, the method returns from inside the block.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = rootView.findViewById(id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.dateCl;
      ConstraintLayout dateCl = rootView.findViewById(id);
      if (dateCl == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.editionCl;
      ConstraintLayout editionCl = rootView.findViewById(id);
      if (editionCl == null) {
        break missingId;
      }

      id = R.id.editionTv;
      TextView editionTv = rootView.findViewById(id);
      if (editionTv == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = rootView.findViewById(id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline255;
      Guideline guideline255 = rootView.findViewById(id);
      if (guideline255 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = rootView.findViewById(id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.listCC;
      ConstraintLayout listCC = rootView.findViewById(id);
      if (listCC == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.recyclesvws;
      RecyclerView recyclesvws = rootView.findViewById(id);
      if (recyclesvws == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.toolbar3;
      Toolbar toolbar3 = rootView.findViewById(id);
      if (toolbar3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a FrameLayout, even if
      // every id was found.
      return new FragmentMagazineHomeBinding((FrameLayout) rootView, cardView2, constraintLayout15,
          dateCl, dateTv, editionCl, editionTv, guideline25, guideline255, guideline26, imageView11,
          imageView12, imageView13, imageView9, listCC, progressBar2, recyclesvws, textView16,
          textView22, toolbar3, view);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the message
    // ends in something like id/dateTv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
