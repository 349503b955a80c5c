/*
 * Gives typed access to the views of the activity_filter__bfr_login_ layout through public final
 * fields: EditText fields and TextInputLayout wrappers, two SimpleRangeView widgets, a
 * SlidingLayer, a RecyclerView, a Toolbar and a LiveButton. The inflate overloads build the view
 * tree and hand it to bind. bind resolves each view by ID in a fixed order and calls the private
 * constructor only after every lookup has succeeded, so a holder either has all its views or is
 * not created at all. The root RelativeLayout is stored twice, as rootView and as relativeFilter,
 * and no field changes after construction.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.wunderlist.slidinglayer.SlidingLayer;

import me.bendik.simplerangeview.SimpleRangeView;

import ru.katso.livebutton.LiveButton;

public final class ActivityFilterBfrLoginBinding implements ViewBinding {
  /**
   * This is the same object as relativeFilter, because bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView ageisSelectedRegi;

  @NonNull
  public final EditText christianDenomination;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final EditText education;

  @NonNull
  public final LinearLayout efg;

  @NonNull
  public final ImageView filterid;

  /**
   * The two SimpleRangeView widgets come from the me.bendik.simplerangeview library. This holder
   * only keeps references to them and sets no values.
   */
  @NonNull
  public final SimpleRangeView fixedRangeviewAGE;

  @NonNull
  public final SimpleRangeView fixedRangeviews;

  @NonNull
  public final TextView hieght;

  @NonNull
  public final TextView hieghtcm;

  @NonNull
  public final EditText maritalStatus;

  @NonNull
  public final TextView mymatchestitle;

  @NonNull
  public final EditText occupation;

  @NonNull
  public final LinearLayout overlayLinear;

  @NonNull
  public final TextView rangeAge;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  /**
   * This field is not found by ID. bind assigns the root view itself, so it is the instance that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeFilter;

  @NonNull
  public final RelativeLayout relativeOneFlter;

  @NonNull
  public final RelativeLayout relativeOneFltertwo;

  @NonNull
  public final TextView resetTv;

  /**
   * SlidingLayer and LiveButton come from third-party libraries. Like the other fields, they are
   * stored only as references.
   */
  @NonNull
  public final SlidingLayer slidingLayer;

  @NonNull
  public final EditText sortby;

  @NonNull
  public final LiveButton submitbttnfilter;

  @NonNull
  public final Toolbar toolbarColorBlue;

  /**
   * The TextInputLayout fields are kept apart from the EditText fields. The binding itself creates
   * no link between a txi wrapper and any EditText.
   */
  @NonNull
  public final TextInputLayout txiChristianDenomination;

  @NonNull
  public final TextInputLayout txiEducation;

  @NonNull
  public final TextInputLayout txiMaritalStatus;

  @NonNull
  public final TextInputLayout txiOccupation;

  @NonNull
  public final TextInputLayout txiSortBy;

  @NonNull
  public final TextInputLayout txiWorkplace;

  @NonNull
  public final EditText workplace;

  /**
   * The constructor is private so that instances come only from bind, after every view has been
   * checked. Its parameter order must match the call in bind, where relativeFilter is passed in
   * two positions.
   */
  private ActivityFilterBfrLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout abc, @NonNull TextView age, @NonNull ImageView ageisSelectedRegi,
      @NonNull EditText christianDenomination, @NonNull EditText edSearch, @NonNull EditText education,
      @NonNull LinearLayout efg, @NonNull ImageView filterid,
      @NonNull SimpleRangeView fixedRangeviewAGE, @NonNull SimpleRangeView fixedRangeviews,
      @NonNull TextView hieght, @NonNull TextView hieghtcm, @NonNull EditText maritalStatus,
      @NonNull TextView mymatchestitle, @NonNull EditText occupation,
      @NonNull LinearLayout overlayLinear, @NonNull TextView rangeAge,
      @NonNull RecyclerView recyclerViewFilter, @NonNull RelativeLayout relativeFilter,
      @NonNull RelativeLayout relativeOneFlter, @NonNull RelativeLayout relativeOneFltertwo,
      @NonNull TextView resetTv, @NonNull SlidingLayer slidingLayer, @NonNull EditText sortby,
      @NonNull LiveButton submitbttnfilter, @NonNull Toolbar toolbarColorBlue,
      @NonNull TextInputLayout txiChristianDenomination, @NonNull TextInputLayout txiEducation,
      @NonNull TextInputLayout txiMaritalStatus, @NonNull TextInputLayout txiOccupation,
      @NonNull TextInputLayout txiSortBy, @NonNull TextInputLayout txiWorkplace,
      @NonNull EditText workplace) {
    this.rootView = rootView;
    this.abc = abc;
    this.age = age;
    this.ageisSelectedRegi = ageisSelectedRegi;
    this.christianDenomination = christianDenomination;
    this.edSearch = edSearch;
    this.education = education;
    this.efg = efg;
    this.filterid = filterid;
    this.fixedRangeviewAGE = fixedRangeviewAGE;
    this.fixedRangeviews = fixedRangeviews;
    this.hieght = hieght;
    this.hieghtcm = hieghtcm;
    this.maritalStatus = maritalStatus;
    this.mymatchestitle = mymatchestitle;
    this.occupation = occupation;
    this.overlayLinear = overlayLinear;
    this.rangeAge = rangeAge;
    this.recyclerViewFilter = recyclerViewFilter;
    this.relativeFilter = relativeFilter;
    this.relativeOneFlter = relativeOneFlter;
    this.relativeOneFltertwo = relativeOneFltertwo;
    this.resetTv = resetTv;
    this.slidingLayer = slidingLayer;
    this.sortby = sortby;
    this.submitbttnfilter = submitbttnfilter;
    this.toolbarColorBlue = toolbarColorBlue;
    this.txiChristianDenomination = txiChristianDenomination;
    this.txiEducation = txiEducation;
    this.txiMaritalStatus = txiMaritalStatus;
    this.txiOccupation = txiOccupation;
    this.txiSortBy = txiSortBy;
    this.txiWorkplace = txiWorkplace;
    this.workplace = workplace;
  }

  /**
   * This returns the RelativeLayout given at construction, the same reference as relativeFilter.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the layout root's own layout attributes
   * against, so they are dropped.
   */
  @NonNull
  public static ActivityFilterBfrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBfrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here, because attaching is done by the
    // explicit addView below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_filter__bfr_login_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBfrLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set, so one exception
    // path after the block serves all the checks.
    missingId: {
      id = R.id.abc;
      // findViewById searches the root and its descendants and returns the first match. If an ID
      // appears twice in the layout, the first view reached is the one bound.
      RelativeLayout abc = rootView.findViewById(id);
      if (abc == null) {
        break missingId;
      }

      // Lookups stop at the first failure in this fixed order. For example, if age and workplace
      // were both absent, the message would name only age.
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.ageisSelectedRegi;
      ImageView ageisSelectedRegi = rootView.findViewById(id);
      if (ageisSelectedRegi == null) {
        break missingId;
      }

      id = R.id.christianDenomination;
      EditText christianDenomination = rootView.findViewById(id);
      if (christianDenomination == null) {
        break missingId;
      }

      // An ID with underscores becomes a camel-case field name: ed_Search becomes edSearch and
      // toolbar_color_blue becomes toolbarColorBlue. Renaming an ID in the layout therefore
      // renames the field.
      id = R.id.ed_Search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.education;
      EditText education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }

      id = R.id.efg;
      LinearLayout efg = rootView.findViewById(id);
      if (efg == null) {
        break missingId;
      }

      id = R.id.filterid;
      ImageView filterid = rootView.findViewById(id);
      if (filterid == null) {
        break missingId;
      }

      id = R.id.fixed_rangeviewAGE;
      SimpleRangeView fixedRangeviewAGE = rootView.findViewById(id);
      if (fixedRangeviewAGE == null) {
        break missingId;
      }

      id = R.id.fixed_rangeviews;
      SimpleRangeView fixedRangeviews = rootView.findViewById(id);
      if (fixedRangeviews == null) {
        break missingId;
      }

      id = R.id.hieght;
      TextView hieght = rootView.findViewById(id);
      if (hieght == null) {
        break missingId;
      }

      id = R.id.hieghtcm;
      TextView hieghtcm = rootView.findViewById(id);
      if (hieghtcm == null) {
        break missingId;
      }

      id = R.id.maritalStatus;
      EditText maritalStatus = rootView.findViewById(id);
      if (maritalStatus == null) {
        break missingId;
      }

      id = R.id.mymatchestitle;
      TextView mymatchestitle = rootView.findViewById(id);
      if (mymatchestitle == null) {
        break missingId;
      }

      id = R.id.occupation;
      EditText occupation = rootView.findViewById(id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.overlayLinear;
      LinearLayout overlayLinear = rootView.findViewById(id);
      if (overlayLinear == null) {
        break missingId;
      }

      id = R.id.rangeAge;
      TextView rangeAge = rootView.findViewById(id);
      if (rangeAge == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = rootView.findViewById(id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      // The root view is assigned directly instead of being found by ID. If the root is not a
      // RelativeLayout, this cast throws ClassCastException rather than the missing-view
      // exception, and it can only do so after all the earlier lookups have passed.
      RelativeLayout relativeFilter = (RelativeLayout) rootView;

      id = R.id.relativeOneFlter;
      RelativeLayout relativeOneFlter = rootView.findViewById(id);
      if (relativeOneFlter == null) {
        break missingId;
      }

      id = R.id.relativeOneFltertwo;
      RelativeLayout relativeOneFltertwo = rootView.findViewById(id);
      if (relativeOneFltertwo == null) {
        break missingId;
      }

      id = R.id.resetTv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.slidingLayer;
      SlidingLayer slidingLayer = rootView.findViewById(id);
      if (slidingLayer == null) {
        break missingId;
      }

      id = R.id.sortby;
      EditText sortby = rootView.findViewById(id);
      if (sortby == null) {
        break missingId;
      }

      id = R.id.submitbttnfilter;
      // findViewById is generic, so a view with this ID but of a different class fails with
      // ClassCastException at this assignment. It does not fail the null check.
      LiveButton submitbttnfilter = rootView.findViewById(id);
      if (submitbttnfilter == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      id = R.id.txiChristianDenomination;
      TextInputLayout txiChristianDenomination = rootView.findViewById(id);
      if (txiChristianDenomination == null) {
        break missingId;
      }

      id = R.id.txiEducation;
      TextInputLayout txiEducation = rootView.findViewById(id);
      if (txiEducation == null) {
        break missingId;
      }

      id = R.id.txiMaritalStatus;
      TextInputLayout txiMaritalStatus = rootView.findViewById(id);
      if (txiMaritalStatus == null) {
        break missingId;
      }

      id = R.id.txiOccupation;
      TextInputLayout txiOccupation = rootView.findViewById(id);
      if (txiOccupation == null) {
        break missingId;
      }

      id = R.id.txiSortBy;
      TextInputLayout txiSortBy = rootView.findViewById(id);
      if (txiSortBy == null) {
        break missingId;
      }

      id = R.id.txiWorkplace;
      TextInputLayout txiWorkplace = rootView.findViewById(id);
      if (txiWorkplace == null) {
        break missingId;
      }

      id = R.id.workplace;
      EditText workplace = rootView.findViewById(id);
      if (workplace == null) {
        break missingId;
      }

      // relativeFilter appears twice in this call: first as the constructor's rootView, then for
      // the field of the same name.
      return new ActivityFilterBfrLoginBinding(relativeFilter, abc, age, ageisSelectedRegi,
          christianDenomination, edSearch, education, efg, filterid, fixedRangeviewAGE,
          fixedRangeviews, hieght, hieghtcm, maritalStatus, mymatchestitle, occupation,
          overlayLinear, rangeAge, recyclerViewFilter, relativeFilter, relativeOneFlter,
          relativeOneFltertwo, resetTv, slidingLayer, sortby, submitbttnfilter, toolbarColorBlue,
          txiChristianDenomination, txiEducation, txiMaritalStatus, txiOccupation, txiSortBy,
          txiWorkplace, workplace);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into a package:type/name
    // string, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with null fields, keeps the @NonNull promise
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
