/*
 * Binds the views of the activity_success_story layout to typed final fields, so callers reach
 * them without their own lookups. Callers either call inflate, which inflates the layout and hands
 * its root to bind, or call bind directly on a view already inflated from that layout. bind looks
 * up each required id under the root in a fixed order and stops at the first one not found,
 * throwing a NullPointerException that names it. Otherwise bind builds the instance through the
 * private constructor, and the object then only holds references and does no further lookups.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

/**
 * The constructor is private and only bind calls it, so an instance exists only when every
 * required view was found under the root.
 */
public final class ActivitySuccessStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView addSuccessStories;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final TextView editionTv;

  @NonNull
  public final TextView filtertxt;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView mymatchestitle;

  /**
   * This view is not found by id: bind stores the root view itself here, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final ConstraintLayout parentRelative;

  @NonNull
  public final RelativeLayout regClose;

  @NonNull
  public final ConstraintLayout searchWeddingPhotos;

  @NonNull
  public final ConstraintLayout sortYear;

  @NonNull
  public final RecyclerView successStoryRecycler;

  @NonNull
  public final Toolbar toolbarColor;

  private ActivitySuccessStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView addSuccessStories, @NonNull ImageView backbutton,
      @NonNull LinearLayout bottomButtons, @NonNull TextView editionTv,
      @NonNull TextView filtertxt, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull TextView mymatchestitle, @NonNull ConstraintLayout parentRelative,
      @NonNull RelativeLayout regClose, @NonNull ConstraintLayout searchWeddingPhotos,
      @NonNull ConstraintLayout sortYear, @NonNull RecyclerView successStoryRecycler,
      @NonNull Toolbar toolbarColor) {
    this.rootView = rootView;
    this.addSuccessStories = addSuccessStories;
    this.backbutton = backbutton;
    this.bottomButtons = bottomButtons;
    this.editionTv = editionTv;
    this.filtertxt = filtertxt;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.mymatchestitle = mymatchestitle;
    this.parentRelative = parentRelative;
    this.regClose = regClose;
    this.searchWeddingPhotos = searchWeddingPhotos;
    this.sortYear = sortYear;
    this.successStoryRecycler = successStoryRecycler;
    this.toolbarColor = toolbarColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_success_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addSuccessStories;
      ImageFilterView addSuccessStories = rootView.findViewById(id);
      if (addSuccessStories == null) {
        break missingId;
      }

      id = R.id.backbutton;
      ImageView backbutton = rootView.findViewById(id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      LinearLayout bottomButtons = rootView.findViewById(id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.editionTv;
      TextView editionTv = rootView.findViewById(id);
      if (editionTv == null) {
        break missingId;
      }

      id = R.id.filtertxt;
      TextView filtertxt = rootView.findViewById(id);
      if (filtertxt == null) {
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

      id = R.id.mymatchestitle;
      TextView mymatchestitle = rootView.findViewById(id);
      if (mymatchestitle == null) {
        break missingId;
      }

      // The root is taken as given, so it gets no null check; a rootView that is not a
      // ConstraintLayout throws ClassCastException here, after the earlier lookups have passed.
      ConstraintLayout parentRelative = (ConstraintLayout) rootView;

      id = R.id.reg_close;
      RelativeLayout regClose = rootView.findViewById(id);
      if (regClose == null) {
        break missingId;
      }

      id = R.id.searchWeddingPhotos;
      ConstraintLayout searchWeddingPhotos = rootView.findViewById(id);
      if (searchWeddingPhotos == null) {
        break missingId;
      }

      id = R.id.sortYear;
      ConstraintLayout sortYear = rootView.findViewById(id);
      if (sortYear == null) {
        break missingId;
      }

      id = R.id.successStoryRecycler;
      RecyclerView successStoryRecycler = rootView.findViewById(id);
      if (successStoryRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_color;
      Toolbar toolbarColor = rootView.findViewById(id);
      if (toolbarColor == null) {
        break missingId;
      }

      return new ActivitySuccessStoryBinding((ConstraintLayout) rootView, addSuccessStories,
          backbutton, bottomButtons, editionTv, filtertxt, imageView12, imageView13, mymatchestitle,
          parentRelative, regClose, searchWeddingPhotos, sortYear, successStoryRecycler,
          toolbarColor);
    }
    // getResourceName gives the full form, e.g. "com.pelvazo.app:id/backbutton".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the local missingId shares its name with the block label,
    // which Java allows because labels and variables live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
