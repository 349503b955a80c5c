/*
 * Holds typed references to the views of the quicksearch_fragment layout, so callers can reach
 * them without repeating lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes a root it has already inflated straight to bind.
 * bind looks up each required id under that root in a fixed order. It builds an instance only when
 * all of them are found, and the first absent id aborts the whole call with a NullPointerException
 * that names it. Every field is final, so the references stay fixed for the life of the object and
 * all point into the tree returned by getRoot.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.wunderlist.slidinglayer.SlidingLayer;

import me.bendik.simplerangeview.SimpleRangeView;

import ru.katso.livebutton.LiveButton;

/**
 * Implements ViewBinding, whose contract here is met by getRoot. Callers read the other views
 * through the public fields directly.
 */
public final class QuicksearchFragmentBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout. bind casts the root it was given to RelativeLayout
   * before storing it here.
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
  public final ImageView agenotSelectedRegi;

  @NonNull
  public final RadioButton alreadycontactedRadiobutton;

  @NonNull
  public final RadioButton bookmarkedRadiobuttn;

  @NonNull
  public final EditText christianDenomination;

  @NonNull
  public final TextView datalist;

  @NonNull
  public final EditText edSearchQuick;

  @NonNull
  public final EditText educationqck;

  @NonNull
  public final LinearLayout efg;

  @NonNull
  public final SimpleRangeView fixedRangeviewAGEQuick;

  @NonNull
  public final SimpleRangeView fixedRangeviewshieghtQuick;

  @NonNull
  public final TextView hieght;

  @NonNull
  public final TextView hieghtcmq;

  @NonNull
  public final EditText maritalStatus;

  @NonNull
  public final EditText nativePlace;

  @NonNull
  public final EditText occupation;

  @NonNull
  public final LinearLayout overlayLinear;

  @NonNull
  public final LinearLayout qwerty;

  @NonNull
  public final RadioButton radioalreadyseen;

  @NonNull
  public final RadioButton radiowithphoto;

  @NonNull
  public final TextView rangeAge;

  @NonNull
  public final RecyclerView recyclerViewQuickSearch;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView and as the result of getRoot.
   */
  @NonNull
  public final RelativeLayout relativeFilter;

  @NonNull
  public final ConstraintLayout relativeOneFlter;

  @NonNull
  public final ConstraintLayout relativeOneFltertwo;

  @NonNull
  public final SlidingLayer slidingLayer;

  @NonNull
  public final LiveButton submitbttnfiltr;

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
   * Private, so instances come only from bind, which has already checked that no argument is null.
   * It only stores each reference and does no lookup of its own. Arguments are positional, so a
   * new view needs a field, a parameter here and an argument in bind, all in matching places.
   */
  private QuicksearchFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout abc,
      @NonNull TextView age, @NonNull ImageView ageisSelectedRegi,
      @NonNull ImageView agenotSelectedRegi, @NonNull RadioButton alreadycontactedRadiobutton,
      @NonNull RadioButton bookmarkedRadiobuttn, @NonNull EditText christianDenomination,
      @NonNull TextView datalist, @NonNull EditText edSearchQuick, @NonNull EditText educationqck,
      @NonNull LinearLayout efg, @NonNull SimpleRangeView fixedRangeviewAGEQuick,
      @NonNull SimpleRangeView fixedRangeviewshieghtQuick, @NonNull TextView hieght,
      @NonNull TextView hieghtcmq, @NonNull EditText maritalStatus, @NonNull EditText nativePlace,
      @NonNull EditText occupation, @NonNull LinearLayout overlayLinear,
      @NonNull LinearLayout qwerty, @NonNull RadioButton radioalreadyseen,
      @NonNull RadioButton radiowithphoto, @NonNull TextView rangeAge,
      @NonNull RecyclerView recyclerViewQuickSearch, @NonNull RelativeLayout relativeFilter,
      @NonNull ConstraintLayout relativeOneFlter, @NonNull ConstraintLayout relativeOneFltertwo,
      @NonNull SlidingLayer slidingLayer, @NonNull LiveButton submitbttnfiltr,
      @NonNull TextInputLayout txiChristianDenomination, @NonNull TextInputLayout txiEducation,
      @NonNull TextInputLayout txiMaritalStatus, @NonNull TextInputLayout txiOccupation,
      @NonNull TextInputLayout txiSortBy, @NonNull TextInputLayout txiWorkplace,
      @NonNull EditText workplace) {
    this.rootView = rootView;
    this.abc = abc;
    this.age = age;
    this.ageisSelectedRegi = ageisSelectedRegi;
    this.agenotSelectedRegi = agenotSelectedRegi;
    this.alreadycontactedRadiobutton = alreadycontactedRadiobutton;
    this.bookmarkedRadiobuttn = bookmarkedRadiobuttn;
    this.christianDenomination = christianDenomination;
    this.datalist = datalist;
    this.edSearchQuick = edSearchQuick;
    this.educationqck = educationqck;
    this.efg = efg;
    this.fixedRangeviewAGEQuick = fixedRangeviewAGEQuick;
    this.fixedRangeviewshieghtQuick = fixedRangeviewshieghtQuick;
    this.hieght = hieght;
    this.hieghtcmq = hieghtcmq;
    this.maritalStatus = maritalStatus;
    this.nativePlace = nativePlace;
    this.occupation = occupation;
    this.overlayLinear = overlayLinear;
    this.qwerty = qwerty;
    this.radioalreadyseen = radioalreadyseen;
    this.radiowithphoto = radiowithphoto;
    this.rangeAge = rangeAge;
    this.recyclerViewQuickSearch = recyclerViewQuickSearch;
    this.relativeFilter = relativeFilter;
    this.relativeOneFlter = relativeOneFlter;
    this.relativeOneFltertwo = relativeOneFltertwo;
    this.slidingLayer = slidingLayer;
    this.submitbttnfiltr = submitbttnfiltr;
    this.txiChristianDenomination = txiChristianDenomination;
    this.txiEducation = txiEducation;
    this.txiMaritalStatus = txiMaritalStatus;
    this.txiOccupation = txiOccupation;
    this.txiSortBy = txiSortBy;
    this.txiWorkplace = txiWorkplace;
    this.workplace = workplace;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which is also the object held in
   * relativeFilter.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams, and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static QuicksearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so that the root's layout_ attributes become
   * LayoutParams suited to that parent; attaching is done separately. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static QuicksearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's own root rather than parent. bind needs
    // that, because it casts the root to RelativeLayout and searches beneath it.
    View root = inflater.inflate(R.layout.quicksearch_fragment, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same end state as letting the inflater attach, while root
      // still refers to the layout's own top view.
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Each lookup sets id before calling
   * findViewById, so when a lookup returns null and control leaves the labelled block, id still
   * holds the failing one. Example: if abc and age are found but ageisSelectedRegi is not, the
   * break happens with id equal to R.id.ageisSelectedRegi, and the message names that resource.
   * Lookups stop at the first gap, so only one missing id is reported per call, even when several
   * are absent.
   */
  @NonNull
  public static QuicksearchFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the throw below; that is the only way out of this block
    // without building a binding.
    missingId: {
      id = R.id.abc;
      // findViewById searches rootView and all its descendants and returns the first match, so a
      // duplicate id deeper in the tree is not reported.
      RelativeLayout abc = rootView.findViewById(id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.age;
      // Every later step repeats the same three parts: set id, look up, break on null. A view
      // added to the layout needs the same three steps here.
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.ageisSelectedRegi;
      ImageView ageisSelectedRegi = rootView.findViewById(id);
      if (ageisSelectedRegi == null) {
        break missingId;
      }

      id = R.id.agenotSelectedRegi;
      ImageView agenotSelectedRegi = rootView.findViewById(id);
      if (agenotSelectedRegi == null) {
        break missingId;
      }

      id = R.id.alreadycontacted_radiobutton;
      RadioButton alreadycontactedRadiobutton = rootView.findViewById(id);
      if (alreadycontactedRadiobutton == null) {
        break missingId;
      }

      id = R.id.bookmarked_radiobuttn;
      RadioButton bookmarkedRadiobuttn = rootView.findViewById(id);
      if (bookmarkedRadiobuttn == null) {
        break missingId;
      }

      id = R.id.christian_denomination;
      EditText christianDenomination = rootView.findViewById(id);
      if (christianDenomination == null) {
        break missingId;
      }

      id = R.id.datalist;
      TextView datalist = rootView.findViewById(id);
      if (datalist == null) {
        break missingId;
      }

      id = R.id.ed_Search_Quick;
      EditText edSearchQuick = rootView.findViewById(id);
      if (edSearchQuick == null) {
        break missingId;
      }

      id = R.id.educationqck;
      EditText educationqck = rootView.findViewById(id);
      if (educationqck == null) {
        break missingId;
      }

      id = R.id.efg;
      LinearLayout efg = rootView.findViewById(id);
      if (efg == null) {
        break missingId;
      }

      id = R.id.fixed_rangeviewAGE_quick;
      SimpleRangeView fixedRangeviewAGEQuick = rootView.findViewById(id);
      if (fixedRangeviewAGEQuick == null) {
        break missingId;
      }

      id = R.id.fixed_rangeviewshieght_quick;
      SimpleRangeView fixedRangeviewshieghtQuick = rootView.findViewById(id);
      if (fixedRangeviewshieghtQuick == null) {
        break missingId;
      }

      id = R.id.hieght;
      TextView hieght = rootView.findViewById(id);
      if (hieght == null) {
        break missingId;
      }

      id = R.id.hieghtcmq;
      TextView hieghtcmq = rootView.findViewById(id);
      if (hieghtcmq == null) {
        break missingId;
      }

      id = R.id.maritalStatus;
      EditText maritalStatus = rootView.findViewById(id);
      if (maritalStatus == null) {
        break missingId;
      }

      id = R.id.nativePlace;
      EditText nativePlace = rootView.findViewById(id);
      if (nativePlace == null) {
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

      id = R.id.qwerty;
      LinearLayout qwerty = rootView.findViewById(id);
      if (qwerty == null) {
        break missingId;
      }

      id = R.id.radioalreadyseen;
      RadioButton radioalreadyseen = rootView.findViewById(id);
      if (radioalreadyseen == null) {
        break missingId;
      }

      id = R.id.radiowithphoto;
      RadioButton radiowithphoto = rootView.findViewById(id);
      if (radiowithphoto == null) {
        break missingId;
      }

      id = R.id.rangeAge;
      TextView rangeAge = rootView.findViewById(id);
      if (rangeAge == null) {
        break missingId;
      }

      id = R.id.recyclerViewQuickSearch;
      RecyclerView recyclerViewQuickSearch = rootView.findViewById(id);
      if (recyclerViewQuickSearch == null) {
        break missingId;
      }

      // The root is reused instead of being looked up. If it is not a RelativeLayout, this cast
      // throws ClassCastException, which can happen only after every earlier lookup has succeeded.
      RelativeLayout relativeFilter = (RelativeLayout) rootView;

      id = R.id.relativeOneFlter;
      ConstraintLayout relativeOneFlter = rootView.findViewById(id);
      if (relativeOneFlter == null) {
        break missingId;
      }

      id = R.id.relativeOneFltertwo;
      ConstraintLayout relativeOneFltertwo = rootView.findViewById(id);
      if (relativeOneFltertwo == null) {
        break missingId;
      }

      id = R.id.slidingLayer;
      SlidingLayer slidingLayer = rootView.findViewById(id);
      if (slidingLayer == null) {
        break missingId;
      }

      id = R.id.submitbttnfiltr;
      LiveButton submitbttnfiltr = rootView.findViewById(id);
      if (submitbttnfiltr == null) {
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

      // Reached only when every lookup succeeded. The root is cast again for the first argument,
      // so rootView and relativeFilter end up as the same object.
      return new QuicksearchFragmentBinding((RelativeLayout) rootView, abc, age, ageisSelectedRegi,
          agenotSelectedRegi, alreadycontactedRadiobutton, bookmarkedRadiobuttn,
          christianDenomination, datalist, edSearchQuick, educationqck, efg, fixedRangeviewAGEQuick,
          fixedRangeviewshieghtQuick, hieght, hieghtcmq, maritalStatus, nativePlace, occupation,
          overlayLinear, qwerty, radioalreadyseen, radiowithphoto, rangeAge, recyclerViewQuickSearch,
          relativeFilter, relativeOneFlter, relativeOneFltertwo, slidingLayer, submitbttnfiltr,
          txiChristianDenomination, txiEducation, txiMaritalStatus, txiOccupation, txiSortBy,
          txiWorkplace, workplace);
    }
    // Turns the failing numeric id back into its full resource name in package:type/entry form, so
    // the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
