/*
 * Binds the popup_sort view tree, rooted at a LinearLayout, to final fields for twelve child
 * views: a radio group, six radio buttons, a container LinearLayout, three text views and a
 * LiveButton. inflate builds the tree and hands it to bind. bind looks up the twelve ids one by
 * one, stops at the first that is absent and throws with its name. Otherwise it passes all of them
 * to the private constructor. The binding holds only these final references and keeps no other
 * state.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class PopupSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InterestNameId;

  @NonNull
  public final RadioGroup RGroup;

  @NonNull
  public final RadioButton all;

  @NonNull
  public final RadioButton customDate;

  @NonNull
  public final LinearLayout customDateLinearLayout;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final RadioButton oneDay;

  @NonNull
  public final RadioButton oneMoth;

  @NonNull
  public final RadioButton oneWeeek;

  @NonNull
  public final LiveButton submitbtthd;

  @NonNull
  public final RadioButton threeMonth;

  @NonNull
  public final TextView toDate;

  /**
   * Several parameters share a type, six of them RadioButton, so the order here must match the
   * argument order in bind exactly; a swap would compile and bind the wrong view to a field.
   */
  private PopupSortBinding(@NonNull LinearLayout rootView, @NonNull TextView InterestNameId,
      @NonNull RadioGroup RGroup, @NonNull RadioButton all, @NonNull RadioButton customDate,
      @NonNull LinearLayout customDateLinearLayout, @NonNull TextView fromDate,
      @NonNull RadioButton oneDay, @NonNull RadioButton oneMoth, @NonNull RadioButton oneWeeek,
      @NonNull LiveButton submitbtthd, @NonNull RadioButton threeMonth, @NonNull TextView toDate) {
    this.rootView = rootView;
    this.InterestNameId = InterestNameId;
    this.RGroup = RGroup;
    this.all = all;
    this.customDate = customDate;
    this.customDateLinearLayout = customDateLinearLayout;
    this.fromDate = fromDate;
    this.oneDay = oneDay;
    this.oneMoth = oneMoth;
    this.oneWeeek = oneWeeek;
    this.submitbtthd = submitbtthd;
    this.threeMonth = threeMonth;
    this.toDate = toDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not applied and the caller must
    // attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the ASCII order of the id names, with capitals first (InterestNameId, RGroup,
    // then all through toDate), not the order of the layout. When several ids are absent, the
    // first in that order is the one reported.
    missingId: {
      id = R.id.InterestNameId;
      TextView InterestNameId = rootView.findViewById(id);
      if (InterestNameId == null) {
        break missingId;
      }

      id = R.id.RGroup;
      // The group and its buttons are found separately by id; bind does not check that the radio
      // buttons sit inside RGroup.
      RadioGroup RGroup = rootView.findViewById(id);
      if (RGroup == null) {
        break missingId;
      }

      id = R.id.all;
      RadioButton all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.customDate;
      RadioButton customDate = rootView.findViewById(id);
      if (customDate == null) {
        break missingId;
      }

      id = R.id.customDateLinearLayout;
      // A view of another class under this id fails with ClassCastException on assignment, not
      // with the missing-view error.
      LinearLayout customDateLinearLayout = rootView.findViewById(id);
      if (customDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextView fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.oneDay;
      RadioButton oneDay = rootView.findViewById(id);
      if (oneDay == null) {
        break missingId;
      }

      id = R.id.oneMoth;
      RadioButton oneMoth = rootView.findViewById(id);
      if (oneMoth == null) {
        break missingId;
      }

      id = R.id.oneWeeek;
      RadioButton oneWeeek = rootView.findViewById(id);
      if (oneWeeek == null) {
        break missingId;
      }

      id = R.id.submitbtthd;
      LiveButton submitbtthd = rootView.findViewById(id);
      if (submitbtthd == null) {
        break missingId;
      }

      id = R.id.threeMonth;
      RadioButton threeMonth = rootView.findViewById(id);
      if (threeMonth == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextView toDate = rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null; the cast then requires a LinearLayout
      // root.
      return new PopupSortBinding((LinearLayout) rootView, InterestNameId, RGroup, all, customDate,
          customDateLinearLayout, fromDate, oneDay, oneMoth, oneWeeek, submitbtthd, threeMonth,
          toDate);
    }
    // Produces a package:type/entry name, for example com.pelvazo.app:id/fromDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
