/*
 * Wraps the view tree of the fragment_who_is_online layout in an object that holds a typed, final
 * reference to each of its views, so callers never need findViewById themselves. Either inflate
 * overload builds the tree and hands its root to bind. bind can also be called directly on a tree
 * that was inflated elsewhere. bind looks the views up one after another and stops at the first
 * one that is absent, throwing with that view's resource name, so a binding is only made when
 * every field can be set. The root is held twice: once as rootView behind getRoot, and once as the
 * public relativeFilter field.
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
 * Instances are made only by bind, through the private constructor. The class is final and every
 * view field is final, so a binding keeps pointing at the same views for its whole life.
 */
public final class FragmentWhoIsOnlineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. In every instance it is the same object as
   * relativeFilter, because bind passes the cast root for both.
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
   * Not looked up by ID: bind casts the root itself to fill this field. It therefore has no null
   * check, and no missing-view error can ever name it.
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
   * Only stores its arguments; every lookup and check happens in bind before this runs. The
   * argument order must match the call in bind, where many neighbouring parameters share a type,
   * so two swapped arguments would still compile and simply bind the wrong views.
   */
  private FragmentWhoIsOnlineBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout abc,
      @NonNull TextView age, @NonNull ImageView ageisSelectedRegi, @NonNull ImageView agenotSelectedRegi,
      @NonNull RadioButton alreadycontactedRadiobutton, @NonNull RadioButton bookmarkedRadiobuttn,
      @NonNull EditText christianDenomination, @NonNull TextView datalist,
      @NonNull EditText edSearchQuick, @NonNull EditText educationqck, @NonNull LinearLayout efg,
      @NonNull SimpleRangeView fixedRangeviewAGEQuick,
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
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, the inflater has no container to derive layout
   * parameters for the root from, and nothing is attached.
   */
  @NonNull
  public static FragmentWhoIsOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added with parent.addView;
   * with a null parent that call throws a NullPointerException.
   */
  @NonNull
  public static FragmentWhoIsOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout parameters for the root that suit that parent, and the attach
    // step is done by hand below.
    View root = inflater.inflate(R.layout.fragment_who_is_online, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws for a missing view, the new tree stays added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every listed ID. The root itself must be a RelativeLayout,
   * or the cast for relativeFilter throws a ClassCastException. Each found view is also cast to
   * its field's type, so a view with the right ID but a different class throws too.
   */
  @NonNull
  public static FragmentWhoIsOnlineBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed and can be used for the message below.
    int id;
    // Any lookup that returns null breaks out of this block, which skips the return and falls
    // through to the throw at the end. The label and the later String local share a name, which
    // Java allows because labels and variables live in separate namespaces.
    missingId: {
      // id is set before each findViewById, so the order of the lookups decides which view is
      // reported. For example, if abc and age are found but ageisSelectedRegi is not, the break
      // leaves id at R.id.ageisSelectedRegi, that name goes into the message, and none of the
      // later views are looked up.
      id = R.id.abc;
      RelativeLayout abc = (RelativeLayout) rootView.findViewById(id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = (TextView) rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.ageisSelectedRegi;
      ImageView ageisSelectedRegi = (ImageView) rootView.findViewById(id);
      if (ageisSelectedRegi == null) {
        break missingId;
      }

      id = R.id.agenotSelectedRegi;
      ImageView agenotSelectedRegi = (ImageView) rootView.findViewById(id);
      if (agenotSelectedRegi == null) {
        break missingId;
      }

      id = R.id.alreadycontacted_radiobutton;
      RadioButton alreadycontactedRadiobutton = (RadioButton) rootView.findViewById(id);
      if (alreadycontactedRadiobutton == null) {
        break missingId;
      }

      id = R.id.bookmarked_radiobuttn;
      RadioButton bookmarkedRadiobuttn = (RadioButton) rootView.findViewById(id);
      if (bookmarkedRadiobuttn == null) {
        break missingId;
      }

      id = R.id.christian_denomination;
      EditText christianDenomination = (EditText) rootView.findViewById(id);
      if (christianDenomination == null) {
        break missingId;
      }

      id = R.id.datalist;
      TextView datalist = (TextView) rootView.findViewById(id);
      if (datalist == null) {
        break missingId;
      }

      id = R.id.ed_Search_Quick;
      EditText edSearchQuick = (EditText) rootView.findViewById(id);
      if (edSearchQuick == null) {
        break missingId;
      }

      id = R.id.educationqck;
      EditText educationqck = (EditText) rootView.findViewById(id);
      if (educationqck == null) {
        break missingId;
      }

      id = R.id.efg;
      LinearLayout efg = (LinearLayout) rootView.findViewById(id);
      if (efg == null) {
        break missingId;
      }

      id = R.id.fixed_rangeviewAGE_quick;
      SimpleRangeView fixedRangeviewAGEQuick = (SimpleRangeView) rootView.findViewById(id);
      if (fixedRangeviewAGEQuick == null) {
        break missingId;
      }

      id = R.id.fixed_rangeviewshieght_quick;
      SimpleRangeView fixedRangeviewshieghtQuick = (SimpleRangeView) rootView.findViewById(id);
      if (fixedRangeviewshieghtQuick == null) {
        break missingId;
      }

      id = R.id.hieght;
      TextView hieght = (TextView) rootView.findViewById(id);
      if (hieght == null) {
        break missingId;
      }

      id = R.id.hieghtcmq;
      TextView hieghtcmq = (TextView) rootView.findViewById(id);
      if (hieghtcmq == null) {
        break missingId;
      }

      id = R.id.maritalStatus;
      EditText maritalStatus = (EditText) rootView.findViewById(id);
      if (maritalStatus == null) {
        break missingId;
      }

      id = R.id.nativePlace;
      EditText nativePlace = (EditText) rootView.findViewById(id);
      if (nativePlace == null) {
        break missingId;
      }

      id = R.id.occupation;
      EditText occupation = (EditText) rootView.findViewById(id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.overlayLinear;
      LinearLayout overlayLinear = (LinearLayout) rootView.findViewById(id);
      if (overlayLinear == null) {
        break missingId;
      }

      id = R.id.qwerty;
      LinearLayout qwerty = (LinearLayout) rootView.findViewById(id);
      if (qwerty == null) {
        break missingId;
      }

      id = R.id.radioalreadyseen;
      RadioButton radioalreadyseen = (RadioButton) rootView.findViewById(id);
      if (radioalreadyseen == null) {
        break missingId;
      }

      id = R.id.radiowithphoto;
      RadioButton radiowithphoto = (RadioButton) rootView.findViewById(id);
      if (radiowithphoto == null) {
        break missingId;
      }

      id = R.id.rangeAge;
      TextView rangeAge = (TextView) rootView.findViewById(id);
      if (rangeAge == null) {
        break missingId;
      }

      id = R.id.recyclerViewQuickSearch;
      RecyclerView recyclerViewQuickSearch = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewQuickSearch == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated. That is harmless, because the next break can
      // only come after id has been set to R.id.relativeOneFlter.
      RelativeLayout relativeFilter = (RelativeLayout) rootView;

      id = R.id.relativeOneFlter;
      ConstraintLayout relativeOneFlter = (ConstraintLayout) rootView.findViewById(id);
      if (relativeOneFlter == null) {
        break missingId;
      }

      id = R.id.relativeOneFltertwo;
      ConstraintLayout relativeOneFltertwo = (ConstraintLayout) rootView.findViewById(id);
      if (relativeOneFltertwo == null) {
        break missingId;
      }

      id = R.id.slidingLayer;
      SlidingLayer slidingLayer = (SlidingLayer) rootView.findViewById(id);
      if (slidingLayer == null) {
        break missingId;
      }

      id = R.id.submitbttnfiltr;
      LiveButton submitbttnfiltr = (LiveButton) rootView.findViewById(id);
      if (submitbttnfiltr == null) {
        break missingId;
      }

      id = R.id.txiChristianDenomination;
      TextInputLayout txiChristianDenomination = (TextInputLayout) rootView.findViewById(id);
      if (txiChristianDenomination == null) {
        break missingId;
      }

      id = R.id.txiEducation;
      TextInputLayout txiEducation = (TextInputLayout) rootView.findViewById(id);
      if (txiEducation == null) {
        break missingId;
      }

      id = R.id.txiMaritalStatus;
      TextInputLayout txiMaritalStatus = (TextInputLayout) rootView.findViewById(id);
      if (txiMaritalStatus == null) {
        break missingId;
      }

      id = R.id.txiOccupation;
      TextInputLayout txiOccupation = (TextInputLayout) rootView.findViewById(id);
      if (txiOccupation == null) {
        break missingId;
      }

      id = R.id.txiSortBy;
      TextInputLayout txiSortBy = (TextInputLayout) rootView.findViewById(id);
      if (txiSortBy == null) {
        break missingId;
      }

      id = R.id.txiWorkplace;
      TextInputLayout txiWorkplace = (TextInputLayout) rootView.findViewById(id);
      if (txiWorkplace == null) {
        break missingId;
      }

      id = R.id.workplace;
      EditText workplace = (EditText) rootView.findViewById(id);
      if (workplace == null) {
        break missingId;
      }

      // Reached only when no lookup above came back null, so every argument passed here is
      // non-null.
      return new FragmentWhoIsOnlineBinding(relativeFilter, abc, age, ageisSelectedRegi,
          agenotSelectedRegi, alreadycontactedRadiobutton, bookmarkedRadiobuttn,
          christianDenomination, datalist, edSearchQuick, educationqck, efg,
          fixedRangeviewAGEQuick, fixedRangeviewshieghtQuick, hieght, hieghtcmq, maritalStatus,
          nativePlace, occupation, overlayLinear, qwerty, radioalreadyseen, radiowithphoto,
          rangeAge, recyclerViewQuickSearch, relativeFilter, relativeOneFlter, relativeOneFltertwo,
          slidingLayer, submitbttnfiltr, txiChristianDenomination, txiEducation, txiMaritalStatus,
          txiOccupation, txiSortBy, txiWorkplace, workplace);
    }
    // The ID is turned into its full resource name, in the form "com.pelvazo.app:id/abc",
    // so the message names the layout entry rather than a bare integer. It is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
