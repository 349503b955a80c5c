/*
 * Binds the bottom_dialogue_location_details layout to typed view references. inflate builds the
 * view tree and hands it to bind, which casts the root and looks up the one required child,
 * failing fast if that child is absent. The root ConstraintLayout is stored twice: privately as
 * rootView for getRoot, and publicly as fragmentHistoryMenuBottom.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class BottomDialogueLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentHistoryMenuBottom;

  @NonNull
  public final RecyclerView linearRecycler;

  private BottomDialogueLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentHistoryMenuBottom, @NonNull RecyclerView linearRecycler) {
    this.rootView = rootView;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.linearRecycler = linearRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogueLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogueLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned View is the layout root and not
    // the parent. Attaching is done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialogue_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogueLocationDetailsBinding bind(@NonNull View rootView) {
    // The root view itself is the fragmentHistoryMenuBottom layout.
    ConstraintLayout fragmentHistoryMenuBottom = (ConstraintLayout) rootView;

    RecyclerView linearRecycler = rootView.findViewById(R.id.linearRecycler);
    if (linearRecycler == null) {
      // getResourceName turns the numeric id into its package:id/name form, so the exception
      // message names the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.linearRecycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BottomDialogueLocationDetailsBinding((ConstraintLayout) rootView,
        fragmentHistoryMenuBottom, linearRecycler);
  }
}
