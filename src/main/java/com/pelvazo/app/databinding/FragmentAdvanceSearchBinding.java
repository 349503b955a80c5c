/*
 * Holds typed references to every widget of the fragment_advance_search_ layout, so callers read
 * and update them through fields instead of repeated lookups. Either inflate overload builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each required id
 * under that root, then calls the private constructor, which stores the references once in final
 * fields. If any id is not found, no instance is made; bind throws instead, naming the first
 * missing view. The layout root must be a RelativeLayout, because bind casts it.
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

public final class FragmentAdvanceSearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached by callers only through getRoot; it is the same object as
   * relativeFilter.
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

  /**
   * Looked up by its own id, like the EditText paired with it; bind does not check that one sits
   * inside the other.
   */
  @NonNull
  public final TextInputLayout annualIncome;

  @NonNull
  public final EditText annualIncomeEt;

  @NonNull
  public final TextInputLayout bodyType;

  @NonNull
  public final EditText bodyTypeEt;

  @NonNull
  public final RadioButton bookmarkedRadiobuttn;

  @NonNull
  public final EditText christianDenomination;

  @NonNull
  public final TextInputLayout complexion;

  @NonNull
  public final EditText complexionEt;

  @NonNull
  public final TextView datalist;

  @NonNull
  public final EditText edSearchAdvanced;

  @NonNull
  public final EditText educationqck;

  @NonNull
  public final LinearLayout efg;

  @NonNull
  public final EditText familyStatusEt;

  @NonNull
  public final TextInputLayout familyStaus;

  @NonNull
  public final SimpleRangeView fixedRangeviewAGEAdvanced;

  @NonNull
  public final SimpleRangeView fixedRangeviewshieghtAdvanced;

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
  public final TextInputLayout physicalstatus;

  @NonNull
  public final EditText physicalstatusEt;

  @NonNull
  public final TextInputLayout profileCreatedby;

  @NonNull
  public final EditText profileCreatedbyEt;

  @NonNull
  public final LinearLayout qwerty;

  @NonNull
  public final RadioButton radioalreadyseen;

  @NonNull
  public final RadioButton radiowithphoto;

  @NonNull
  public final TextView rangeAge;

  @NonNull
  public final RecyclerView recyclerAdvancedSearch;

  /**
   * Not a child view: bind fills it by casting the root itself, so this field and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeFilter;

  @NonNull
  public final ConstraintLayout relativeOneFlter;

  @NonNull
  public final ConstraintLayout relativeOneFltertwo;

  @NonNull
  public final TextInputLayout residingtown;

  @NonNull
  public final EditText residingtownEt;

  @NonNull
  public final SlidingLayer slidingLayer;

  @NonNull
  public final LiveButton submitbttnAdvanced;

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
  public final TextInputLayout workingIn;

  @NonNull
  public final EditText workingInEt;

  @NonNull
  public final EditText workplace;

  /**
   * Private, so every instance comes from bind, which has already found each argument; the
   * constructor checks nothing and only stores the references it is given.
   */
  private FragmentAdvanceSearchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout abc,
      @NonNull TextView age, @NonNull ImageView ageisSelectedRegi,
      @NonNull ImageView agenotSelectedRegi, @NonNull RadioButton alreadycontactedRadiobutton,
      @NonNull TextInputLayout annualIncome, @NonNull EditText annualIncomeEt,
      @NonNull TextInputLayout bodyType, @NonNull EditText bodyTypeEt,
      @NonNull RadioButton bookmarkedRadiobuttn, @NonNull EditText christianDenomination,
      @NonNull TextInputLayout complexion, @NonNull EditText complexionEt,
      @NonNull TextView datalist, @NonNull EditText edSearchAdvanced, @NonNull EditText educationqck,
      @NonNull LinearLayout efg, @NonNull EditText familyStatusEt,
      @NonNull TextInputLayout familyStaus, @NonNull SimpleRangeView fixedRangeviewAGEAdvanced,
      @NonNull SimpleRangeView fixedRangeviewshieghtAdvanced, @NonNull TextView hieght,
      @NonNull TextView hieghtcmq, @NonNull EditText maritalStatus,
      @NonNull EditText nativePlace, @NonNull EditText occupation,
      @NonNull LinearLayout overlayLinear, @NonNull TextInputLayout physicalstatus,
      @NonNull EditText physicalstatusEt, @NonNull TextInputLayout profileCreatedby,
      @NonNull EditText profileCreatedbyEt, @NonNull LinearLayout qwerty,
      @NonNull RadioButton radioalreadyseen, @NonNull RadioButton radiowithphoto,
      @NonNull TextView rangeAge, @NonNull RecyclerView recyclerAdvancedSearch,
      @NonNull RelativeLayout relativeFilter, @NonNull ConstraintLayout relativeOneFlter,
      @NonNull ConstraintLayout relativeOneFltertwo, @NonNull TextInputLayout residingtown,
      @NonNull EditText residingtownEt, @NonNull SlidingLayer slidingLayer,
      @NonNull LiveButton submitbttnAdvanced, @NonNull TextInputLayout txiChristianDenomination,
      @NonNull TextInputLayout txiEducation, @NonNull TextInputLayout txiMaritalStatus,
      @NonNull TextInputLayout txiOccupation, @NonNull TextInputLayout txiSortBy,
      @NonNull TextInputLayout txiWorkplace, @NonNull TextInputLayout workingIn,
      @NonNull EditText workingInEt, @NonNull EditText workplace) {
    this.rootView = rootView;
    this.abc = abc;
    this.age = age;
    this.ageisSelectedRegi = ageisSelectedRegi;
    this.agenotSelectedRegi = agenotSelectedRegi;
    this.alreadycontactedRadiobutton = alreadycontactedRadiobutton;
    this.annualIncome = annualIncome;
    this.annualIncomeEt = annualIncomeEt;
    this.bodyType = bodyType;
    this.bodyTypeEt = bodyTypeEt;
    this.bookmarkedRadiobuttn = bookmarkedRadiobuttn;
    this.christianDenomination = christianDenomination;
    this.complexion = complexion;
    this.complexionEt = complexionEt;
    this.datalist = datalist;
    this.edSearchAdvanced = edSearchAdvanced;
    this.educationqck = educationqck;
    this.efg = efg;
    this.familyStatusEt = familyStatusEt;
    this.familyStaus = familyStaus;
    this.fixedRangeviewAGEAdvanced = fixedRangeviewAGEAdvanced;
    this.fixedRangeviewshieghtAdvanced = fixedRangeviewshieghtAdvanced;
    this.hieght = hieght;
    this.hieghtcmq = hieghtcmq;
    this.maritalStatus = maritalStatus;
    this.nativePlace = nativePlace;
    this.occupation = occupation;
    this.overlayLinear = overlayLinear;
    this.physicalstatus = physicalstatus;
    this.physicalstatusEt = physicalstatusEt;
    this.profileCreatedby = profileCreatedby;
    this.profileCreatedbyEt = profileCreatedbyEt;
    this.qwerty = qwerty;
    this.radioalreadyseen = radioalreadyseen;
    this.radiowithphoto = radiowithphoto;
    this.rangeAge = rangeAge;
    this.recyclerAdvancedSearch = recyclerAdvancedSearch;
    this.relativeFilter = relativeFilter;
    this.relativeOneFlter = relativeOneFlter;
    this.relativeOneFltertwo = relativeOneFltertwo;
    this.residingtown = residingtown;
    this.residingtownEt = residingtownEt;
    this.slidingLayer = slidingLayer;
    this.submitbttnAdvanced = submitbttnAdvanced;
    this.txiChristianDenomination = txiChristianDenomination;
    this.txiEducation = txiEducation;
    this.txiMaritalStatus = txiMaritalStatus;
    this.txiOccupation = txiOccupation;
    this.txiSortBy = txiSortBy;
    this.txiWorkplace = txiWorkplace;
    this.workingIn = workingIn;
    this.workingInEt = workingInEt;
    this.workplace = workplace;
  }

  /**
   * Fulfils ViewBinding by returning the exact view that was passed to bind, narrowed to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false on purpose: with true, inflate would return the parent rather than
    // the layout's root, and bind would then search and cast the wrong view. The parent is used
    // only to build the root's layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_advance_search_, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView fails with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. Each step writes its resource id
   * into id before searching, so when a view is absent, id still holds that view's id for the
   * error message. Example: if abc is found but the age view is missing, id is R.id.age at the
   * break. The exception then reads "Missing required view with ID: " followed by the full
   * resource name ending in :id/age.
   */
  @NonNull
  public static FragmentAdvanceSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: every break skips the return at its end and falls through to the throw, so a
    // normal exit always yields a fully built binding.
    missingId: {
      id = R.id.abc;
      // findViewById searches this view and its descendants. Its result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // rather than reaching the null check.
      RelativeLayout abc = rootView.findViewById(id);
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing, only the earliest one in this sequence is reported.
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

      id = R.id.annualIncome;
      TextInputLayout annualIncome = rootView.findViewById(id);
      if (annualIncome == null) {
        break missingId;
      }

      id = R.id.annualIncome_et;
      EditText annualIncomeEt = rootView.findViewById(id);
      if (annualIncomeEt == null) {
        break missingId;
      }

      id = R.id.bodyType;
      TextInputLayout bodyType = rootView.findViewById(id);
      if (bodyType == null) {
        break missingId;
      }

      id = R.id.bodyType_et;
      EditText bodyTypeEt = rootView.findViewById(id);
      if (bodyTypeEt == null) {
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

      id = R.id.complexion;
      TextInputLayout complexion = rootView.findViewById(id);
      if (complexion == null) {
        break missingId;
      }

      id = R.id.complexion_et;
      EditText complexionEt = rootView.findViewById(id);
      if (complexionEt == null) {
        break missingId;
      }

      id = R.id.datalist;
      TextView datalist = rootView.findViewById(id);
      if (datalist == null) {
        break missingId;
      }

      id = R.id.ed_Search_Advanced;
      EditText edSearchAdvanced = rootView.findViewById(id);
      if (edSearchAdvanced == null) {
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

      id = R.id.familyStatus_et;
      EditText familyStatusEt = rootView.findViewById(id);
      if (familyStatusEt == null) {
        break missingId;
      }

      id = R.id.familyStaus;
      TextInputLayout familyStaus = rootView.findViewById(id);
      if (familyStaus == null) {
        break missingId;
      }

      id = R.id.fixed_rangeviewAGE_advanced;
      SimpleRangeView fixedRangeviewAGEAdvanced = rootView.findViewById(id);
      if (fixedRangeviewAGEAdvanced == null) {
        break missingId;
      }

      id = R.id.fixed_rangeviewshieght_advanced;
      SimpleRangeView fixedRangeviewshieghtAdvanced = rootView.findViewById(id);
      if (fixedRangeviewshieghtAdvanced == null) {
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

      id = R.id.physicalstatus;
      TextInputLayout physicalstatus = rootView.findViewById(id);
      if (physicalstatus == null) {
        break missingId;
      }

      id = R.id.physicalstatus_et;
      EditText physicalstatusEt = rootView.findViewById(id);
      if (physicalstatusEt == null) {
        break missingId;
      }

      id = R.id.profileCreatedby;
      TextInputLayout profileCreatedby = rootView.findViewById(id);
      if (profileCreatedby == null) {
        break missingId;
      }

      id = R.id.profileCreatedby_et;
      EditText profileCreatedbyEt = rootView.findViewById(id);
      if (profileCreatedbyEt == null) {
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

      id = R.id.recyclerAdvancedSearch;
      RecyclerView recyclerAdvancedSearch = rootView.findViewById(id);
      if (recyclerAdvancedSearch == null) {
        break missingId;
      }

      // No lookup and no null check: this value is the root itself, so its id is never searched.
      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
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

      id = R.id.residingtown;
      TextInputLayout residingtown = rootView.findViewById(id);
      if (residingtown == null) {
        break missingId;
      }

      id = R.id.residingtown_et;
      EditText residingtownEt = rootView.findViewById(id);
      if (residingtownEt == null) {
        break missingId;
      }

      id = R.id.slidingLayer;
      SlidingLayer slidingLayer = rootView.findViewById(id);
      if (slidingLayer == null) {
        break missingId;
      }

      id = R.id.submitbttnAdvanced;
      LiveButton submitbttnAdvanced = rootView.findViewById(id);
      if (submitbttnAdvanced == null) {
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

      id = R.id.workingIn;
      TextInputLayout workingIn = rootView.findViewById(id);
      if (workingIn == null) {
        break missingId;
      }

      id = R.id.workingIn_et;
      EditText workingInEt = rootView.findViewById(id);
      if (workingInEt == null) {
        break missingId;
      }

      id = R.id.workplace;
      EditText workplace = rootView.findViewById(id);
      if (workplace == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order. Many neighbours share a type
      // (EditText, TextInputLayout, TextView), so swapping two of them still compiles but binds
      // each field to the other's view.
      return new FragmentAdvanceSearchBinding((RelativeLayout) rootView, abc, age,
          ageisSelectedRegi, agenotSelectedRegi, alreadycontactedRadiobutton, annualIncome,
          annualIncomeEt, bodyType, bodyTypeEt, bookmarkedRadiobuttn, christianDenomination,
          complexion, complexionEt, datalist, edSearchAdvanced, educationqck, efg, familyStatusEt,
          familyStaus, fixedRangeviewAGEAdvanced, fixedRangeviewshieghtAdvanced, hieght, hieghtcmq,
          maritalStatus, nativePlace, occupation, overlayLinear, physicalstatus, physicalstatusEt,
          profileCreatedby, profileCreatedbyEt, qwerty, radioalreadyseen, radiowithphoto, rangeAge,
          recyclerAdvancedSearch, relativeFilter, relativeOneFlter, relativeOneFltertwo,
          residingtown, residingtownEt, slidingLayer, submitbttnAdvanced, txiChristianDenomination,
          txiEducation, txiMaritalStatus, txiOccupation, txiSortBy, txiWorkplace, workingIn,
          workingInEt, workplace);
    }
    // Turns the numeric id left over from the failed lookup into its readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null or a partial binding, which keeps every @NonNull field of a
    // constructed instance filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
