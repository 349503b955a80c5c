/*
 * Holds typed references to the views of the keyword search layout: text fields, radio buttons,
 * check boxes, two SimpleRangeView sliders, a SlidingLayer, a LiveButton and a RecyclerView, so
 * callers do not repeat lookups. The inflate overloads build the hierarchy from
 * R.layout.keywordsearch_fragment and hand its root to bind. bind finds each required view by ID
 * and either passes them all to the private constructor or throws, naming the first view it could
 * not find. Every field is final and set once, so a binding stays tied to the one hierarchy it was
 * built from.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.wunderlist.slidinglayer.SlidingLayer;

import me.bendik.simplerangeview.SimpleRangeView;

import ru.katso.livebutton.LiveButton;

public final class KeywordsearchFragmentBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind always passes the view it was given, so this is
   * the same object as relativeFilter.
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
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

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
  public final RelativeLayout keyLayout;

  @NonNull
  public final EditText maritalStatus;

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
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot() refer
   * to one view.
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

  /**
   * Typed as EditText, unlike the other txi-prefixed fields, which are TextInputLayout; bind
   * assigns its findViewById result to this type, so the view under this ID must be an EditText or
   * the assignment fails with ClassCastException.
   */
  @NonNull
  public final EditText txiSortBy;

  @NonNull
  public final TextInputLayout txiWorkplace;

  @NonNull
  public final LinearLayoutCompat txtAny;

  @NonNull
  public final EditText workplace;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the parameters follow the field order, with rootView first.
   */
  private KeywordsearchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout abc, @NonNull TextView age, @NonNull ImageView ageisSelectedRegi,
      @NonNull ImageView agenotSelectedRegi,
      @NonNull RadioButton alreadycontactedRadiobutton, @NonNull RadioButton bookmarkedRadiobuttn,
      @NonNull CheckBox cb1, @NonNull CheckBox cb2, @NonNull EditText christianDenomination,
      @NonNull TextView datalist, @NonNull EditText edSearchQuick, @NonNull EditText educationqck,
      @NonNull LinearLayout efg, @NonNull SimpleRangeView fixedRangeviewAGEQuick,
      @NonNull SimpleRangeView fixedRangeviewshieghtQuick, @NonNull TextView hieght,
      @NonNull TextView hieghtcmq, @NonNull RelativeLayout keyLayout,
      @NonNull EditText maritalStatus, @NonNull EditText occupation,
      @NonNull LinearLayout overlayLinear, @NonNull LinearLayout qwerty,
      @NonNull RadioButton radioalreadyseen, @NonNull RadioButton radiowithphoto,
      @NonNull TextView rangeAge, @NonNull RecyclerView recyclerViewQuickSearch,
      @NonNull RelativeLayout relativeFilter, @NonNull ConstraintLayout relativeOneFlter,
      @NonNull ConstraintLayout relativeOneFltertwo, @NonNull SlidingLayer slidingLayer,
      @NonNull LiveButton submitbttnfiltr,
      @NonNull TextInputLayout txiChristianDenomination, @NonNull TextInputLayout txiEducation,
      @NonNull TextInputLayout txiMaritalStatus, @NonNull TextInputLayout txiOccupation,
      @NonNull EditText txiSortBy, @NonNull TextInputLayout txiWorkplace,
      @NonNull LinearLayoutCompat txtAny, @NonNull EditText workplace) {
    this.rootView = rootView;
    this.abc = abc;
    this.age = age;
    this.ageisSelectedRegi = ageisSelectedRegi;
    this.agenotSelectedRegi = agenotSelectedRegi;
    this.alreadycontactedRadiobutton = alreadycontactedRadiobutton;
    this.bookmarkedRadiobuttn = bookmarkedRadiobuttn;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.christianDenomination = christianDenomination;
    this.datalist = datalist;
    this.edSearchQuick = edSearchQuick;
    this.educationqck = educationqck;
    this.efg = efg;
    this.fixedRangeviewAGEQuick = fixedRangeviewAGEQuick;
    this.fixedRangeviewshieghtQuick = fixedRangeviewshieghtQuick;
    this.hieght = hieght;
    this.hieghtcmq = hieghtcmq;
    this.keyLayout = keyLayout;
    this.maritalStatus = maritalStatus;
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
    this.txtAny = txtAny;
    this.workplace = workplace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, which is also the layout's own root rather than any
    // parent it was attached to.
    return rootView;
  }

  @NonNull
  public static KeywordsearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not resolve the root's layout_* attributes against
    // any container; the caller must supply layout params when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordsearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the layout's own root, not
    // the parent, which is what bind expects; parent is still passed so the root gets layout
    // params generated for it.
    View root = inflater.inflate(R.layout.keywordsearch_fragment, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordsearchFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, the break leaves it set to the
    // missing view's ID for the error message after the block.
    int id;
    // Labeled block: each break skips the return and goes straight to the throw. The first absent
    // view in lookup order is therefore the one reported, and reordering these checks changes
    // which ID appears when several views are absent.
    missingId: {
      id = R.id.abc;
      // findViewById searches rootView and all its descendants; the result is cast to the declared
      // type, so a view of another class under this ID raises ClassCastException instead of
      // reaching the null check.
      RelativeLayout abc = rootView.findViewById(id);
      if (abc == null) {
        break missingId;
      }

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

      id = R.id.cb1;
      CheckBox cb1 = rootView.findViewById(id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = rootView.findViewById(id);
      if (cb2 == null) {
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

      id = R.id.keyLayout;
      RelativeLayout keyLayout = rootView.findViewById(id);
      if (keyLayout == null) {
        break missingId;
      }

      id = R.id.maritalStatus;
      EditText maritalStatus = rootView.findViewById(id);
      if (maritalStatus == null) {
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

      // The root itself is used here with no lookup and no null check; the cast fails with
      // ClassCastException if the inflated root is not a RelativeLayout, after 26 lookups have
      // already run.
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
      EditText txiSortBy = rootView.findViewById(id);
      if (txiSortBy == null) {
        break missingId;
      }

      id = R.id.txiWorkplace;
      TextInputLayout txiWorkplace = rootView.findViewById(id);
      if (txiWorkplace == null) {
        break missingId;
      }

      id = R.id.txtAny;
      LinearLayoutCompat txtAny = rootView.findViewById(id);
      if (txtAny == null) {
        break missingId;
      }

      id = R.id.workplace;
      EditText workplace = rootView.findViewById(id);
      if (workplace == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null; rootView is passed twice in effect,
      // once as the root and once as relativeFilter.
      return new KeywordsearchFragmentBinding((RelativeLayout) rootView, abc, age, ageisSelectedRegi,
          agenotSelectedRegi, alreadycontactedRadiobutton, bookmarkedRadiobuttn, cb1, cb2,
          christianDenomination, datalist, edSearchQuick, educationqck, efg, fixedRangeviewAGEQuick,
          fixedRangeviewshieghtQuick, hieght, hieghtcmq, keyLayout, maritalStatus, occupation,
          overlayLinear, qwerty, radioalreadyseen, radiowithphoto, rangeAge, recyclerViewQuickSearch,
          relativeFilter, relativeOneFlter, relativeOneFltertwo, slidingLayer, submitbttnfiltr,
          txiChristianDenomination, txiEducation, txiMaritalStatus, txiOccupation, txiSortBy,
          txiWorkplace, txtAny, workplace);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the view; for example, an absent age view yields a name ending in id/age. It throws
    // Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never holds a binding with an
    // absent view; a ClassCastException from a mistyped view is the other way out of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
