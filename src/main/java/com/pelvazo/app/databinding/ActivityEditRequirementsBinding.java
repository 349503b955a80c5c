/*
 * Builds typed access to the views of the activity_edit_requirements layout, so callers can use
 * final fields instead of calling findViewById themselves. A caller either uses an inflate
 * overload, which inflates the layout and passes its root to bind, or calls bind on a root it
 * already has. bind looks up each required id in a fixed order. It stops at the first id not found
 * and throws with that id's resource name; otherwise it passes every view to the private
 * constructor. The root must be a RelativeLayout, and the toolbar child is wrapped in an
 * ActivityToolBarBinding rather than stored as a plain view.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.Custom.CustomEditTExt;
import com.pelvazo.app.Custom.CustomTextView;
import com.pelvazo.app.R;

import me.bendik.simplerangeview.SimpleRangeView;

import ru.katso.livebutton.LiveButton;

public final class ActivityEditRequirementsBinding implements ViewBinding {
  /**
   * The root that bind received; it is kept private and exposed through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView age;

  @NonNull
  public final LiveButton btnEditRequiredDetails;

  @NonNull
  public final CustomEditTExt etExpetationPartner;

  @NonNull
  public final CustomEditTExt etRequiredOccupationDetail;

  @NonNull
  public final CustomEditTExt etRequiredQualification;

  /**
   * Both range fields hold SimpleRangeView instances from the imported library; this class only
   * stores them and sets no range or listener on them.
   */
  @NonNull
  public final SimpleRangeView fixedRangeviewAGEQuick;

  @NonNull
  public final SimpleRangeView fixedRangeviewshieghtQuick;

  @NonNull
  public final CustomTextView hieght;

  @NonNull
  public final CustomTextView hieghtcmq;

  @NonNull
  public final LinearLayout llDenominationLookingFor;

  @NonNull
  public final LinearLayout llFamilyStatus;

  @NonNull
  public final LinearLayout llFromHeight;

  @NonNull
  public final LinearLayout llNativePlace;

  @NonNull
  public final LinearLayout llOccupationLookingFor;

  @NonNull
  public final LinearLayout llQualificationLookingFor;

  @NonNull
  public final LinearLayout llRequiredMaritalStatus;

  @NonNull
  public final LinearLayout llRequiredPhysicalStatus;

  @NonNull
  public final LinearLayout llStartAge;

  @NonNull
  public final LinearLayout llToAge;

  @NonNull
  public final LinearLayout llToHeight;

  @NonNull
  public final LinearLayout llWorkingPlace;

  @NonNull
  public final LinearLayout overlayLinear;

  @NonNull
  public final CustomTextView rangeAge;

  @NonNull
  public final RelativeLayout relativeOneFlter;

  @NonNull
  public final RelativeLayout relativeOneFltertwo;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by an id lookup,
   * so it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout rlPartnerReq;

  /**
   * This holds a nested binding built from the toolbar_edit_requirement view, not the view itself.
   */
  @NonNull
  public final ActivityToolBarBinding toolbarEditRequirement;

  @NonNull
  public final CustomTextView tvDenominationLookingFor;

  @NonNull
  public final CustomTextView tvEditNativePlace;

  @NonNull
  public final CustomTextView tvEditQualificationLookingFor;

  @NonNull
  public final CustomTextView tvExpectationOfPartnerCount;

  @NonNull
  public final CustomTextView tvExpetationPartner;

  @NonNull
  public final CustomTextView tvFromAge;

  @NonNull
  public final CustomTextView tvFromHeight;

  @NonNull
  public final CustomTextView tvHeightTo;

  @NonNull
  public final CustomTextView tvOccupationLookingFor;

  @NonNull
  public final CustomTextView tvRequiredFamilyStatus;

  @NonNull
  public final CustomTextView tvRequiredMaritalStatus;

  @NonNull
  public final CustomTextView tvRequiredPhysicalStatus;

  @NonNull
  public final CustomTextView tvRequirementReset;

  @NonNull
  public final CustomTextView tvToAge;

  @NonNull
  public final CustomTextView tvWorkPlaceLookingFor;

  /**
   * The constructor is private, so instances come only from bind, which supplies only non-null
   * views. Arguments follow the field order, so adding a view means changing the field list, this
   * signature and the constructor call in bind together.
   */
  private ActivityEditRequirementsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView age, @NonNull LiveButton btnEditRequiredDetails,
      @NonNull CustomEditTExt etExpetationPartner,
      @NonNull CustomEditTExt etRequiredOccupationDetail,
      @NonNull CustomEditTExt etRequiredQualification,
      @NonNull SimpleRangeView fixedRangeviewAGEQuick,
      @NonNull SimpleRangeView fixedRangeviewshieghtQuick, @NonNull CustomTextView hieght,
      @NonNull CustomTextView hieghtcmq, @NonNull LinearLayout llDenominationLookingFor,
      @NonNull LinearLayout llFamilyStatus, @NonNull LinearLayout llFromHeight,
      @NonNull LinearLayout llNativePlace, @NonNull LinearLayout llOccupationLookingFor,
      @NonNull LinearLayout llQualificationLookingFor,
      @NonNull LinearLayout llRequiredMaritalStatus,
      @NonNull LinearLayout llRequiredPhysicalStatus, @NonNull LinearLayout llStartAge,
      @NonNull LinearLayout llToAge, @NonNull LinearLayout llToHeight,
      @NonNull LinearLayout llWorkingPlace, @NonNull LinearLayout overlayLinear,
      @NonNull CustomTextView rangeAge, @NonNull RelativeLayout relativeOneFlter,
      @NonNull RelativeLayout relativeOneFltertwo, @NonNull RelativeLayout rlPartnerReq,
      @NonNull ActivityToolBarBinding toolbarEditRequirement,
      @NonNull CustomTextView tvDenominationLookingFor, @NonNull CustomTextView tvEditNativePlace,
      @NonNull CustomTextView tvEditQualificationLookingFor,
      @NonNull CustomTextView tvExpectationOfPartnerCount,
      @NonNull CustomTextView tvExpetationPartner, @NonNull CustomTextView tvFromAge,
      @NonNull CustomTextView tvFromHeight, @NonNull CustomTextView tvHeightTo,
      @NonNull CustomTextView tvOccupationLookingFor,
      @NonNull CustomTextView tvRequiredFamilyStatus,
      @NonNull CustomTextView tvRequiredMaritalStatus,
      @NonNull CustomTextView tvRequiredPhysicalStatus,
      @NonNull CustomTextView tvRequirementReset, @NonNull CustomTextView tvToAge,
      @NonNull CustomTextView tvWorkPlaceLookingFor) {
    // These are plain assignments with no copying or checks; nullness rests entirely on the
    // lookups in bind.
    this.rootView = rootView;
    this.age = age;
    this.btnEditRequiredDetails = btnEditRequiredDetails;
    this.etExpetationPartner = etExpetationPartner;
    this.etRequiredOccupationDetail = etRequiredOccupationDetail;
    this.etRequiredQualification = etRequiredQualification;
    this.fixedRangeviewAGEQuick = fixedRangeviewAGEQuick;
    this.fixedRangeviewshieghtQuick = fixedRangeviewshieghtQuick;
    this.hieght = hieght;
    this.hieghtcmq = hieghtcmq;
    this.llDenominationLookingFor = llDenominationLookingFor;
    this.llFamilyStatus = llFamilyStatus;
    this.llFromHeight = llFromHeight;
    this.llNativePlace = llNativePlace;
    this.llOccupationLookingFor = llOccupationLookingFor;
    this.llQualificationLookingFor = llQualificationLookingFor;
    this.llRequiredMaritalStatus = llRequiredMaritalStatus;
    this.llRequiredPhysicalStatus = llRequiredPhysicalStatus;
    this.llStartAge = llStartAge;
    this.llToAge = llToAge;
    this.llToHeight = llToHeight;
    this.llWorkingPlace = llWorkingPlace;
    this.overlayLinear = overlayLinear;
    this.rangeAge = rangeAge;
    this.relativeOneFlter = relativeOneFlter;
    this.relativeOneFltertwo = relativeOneFltertwo;
    this.rlPartnerReq = rlPartnerReq;
    this.toolbarEditRequirement = toolbarEditRequirement;
    this.tvDenominationLookingFor = tvDenominationLookingFor;
    this.tvEditNativePlace = tvEditNativePlace;
    this.tvEditQualificationLookingFor = tvEditQualificationLookingFor;
    this.tvExpectationOfPartnerCount = tvExpectationOfPartnerCount;
    this.tvExpetationPartner = tvExpetationPartner;
    this.tvFromAge = tvFromAge;
    this.tvFromHeight = tvFromHeight;
    this.tvHeightTo = tvHeightTo;
    this.tvOccupationLookingFor = tvOccupationLookingFor;
    this.tvRequiredFamilyStatus = tvRequiredFamilyStatus;
    this.tvRequiredMaritalStatus = tvRequiredMaritalStatus;
    this.tvRequiredPhysicalStatus = tvRequiredPhysicalStatus;
    this.tvRequirementReset = tvRequirementReset;
    this.tvToAge = tvToAge;
    this.tvWorkPlaceLookingFor = tvWorkPlaceLookingFor;
  }

  /**
   * Returns the root handed to bind, which is the same instance as rlPartnerReq.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without LayoutParams from any
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the call returns the
    // layout's own root rather than the parent. The parent is still passed, so its LayoutParams
    // are generated for that root.
    View root = inflater.inflate(R.layout.activity_edit_requirements, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids below, whether it was inflated here or
   * elsewhere; the root itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivityEditRequirementsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block takes the place of early returns: reaching its end means every lookup
    // succeeded. Lookups run in the order written, so only the first missing id is reported. For
    // example, if both age and hieght were absent, the message names age and hieght is never
    // looked up.
    missingId: {
      id = R.id.age;
      // findViewById searches the root and all its descendants and returns null when no view has
      // this id. The result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException instead of the missing-view message.
      CustomTextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.btn_edit_required_details;
      LiveButton btnEditRequiredDetails = rootView.findViewById(id);
      if (btnEditRequiredDetails == null) {
        break missingId;
      }

      // Every later lookup repeats the same steps: set id, look up, break on null. Setting id
      // before the lookup is what makes the thrown message name the view that actually failed.
      id = R.id.et_expetation_partner;
      CustomEditTExt etExpetationPartner = rootView.findViewById(id);
      if (etExpetationPartner == null) {
        break missingId;
      }

      id = R.id.et_required_occupation_detail;
      CustomEditTExt etRequiredOccupationDetail = rootView.findViewById(id);
      if (etRequiredOccupationDetail == null) {
        break missingId;
      }

      id = R.id.et_required_qualification;
      CustomEditTExt etRequiredQualification = rootView.findViewById(id);
      if (etRequiredQualification == null) {
        break missingId;
      }

      // The two range views are looked up like the others; only their declared type differs.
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
      CustomTextView hieght = rootView.findViewById(id);
      if (hieght == null) {
        break missingId;
      }

      id = R.id.hieghtcmq;
      CustomTextView hieghtcmq = rootView.findViewById(id);
      if (hieghtcmq == null) {
        break missingId;
      }

      id = R.id.ll_denomination_looking_for;
      LinearLayout llDenominationLookingFor = rootView.findViewById(id);
      if (llDenominationLookingFor == null) {
        break missingId;
      }

      id = R.id.ll_family_status;
      LinearLayout llFamilyStatus = rootView.findViewById(id);
      if (llFamilyStatus == null) {
        break missingId;
      }

      id = R.id.ll_from_height;
      LinearLayout llFromHeight = rootView.findViewById(id);
      if (llFromHeight == null) {
        break missingId;
      }

      id = R.id.ll_native_place;
      LinearLayout llNativePlace = rootView.findViewById(id);
      if (llNativePlace == null) {
        break missingId;
      }

      id = R.id.ll_occupation_looking_for;
      LinearLayout llOccupationLookingFor = rootView.findViewById(id);
      if (llOccupationLookingFor == null) {
        break missingId;
      }

      id = R.id.ll_qualification_looking_for;
      LinearLayout llQualificationLookingFor = rootView.findViewById(id);
      if (llQualificationLookingFor == null) {
        break missingId;
      }

      id = R.id.ll_required_marital_status;
      LinearLayout llRequiredMaritalStatus = rootView.findViewById(id);
      if (llRequiredMaritalStatus == null) {
        break missingId;
      }

      id = R.id.ll_required_physical_status;
      LinearLayout llRequiredPhysicalStatus = rootView.findViewById(id);
      if (llRequiredPhysicalStatus == null) {
        break missingId;
      }

      id = R.id.ll_start_age;
      LinearLayout llStartAge = rootView.findViewById(id);
      if (llStartAge == null) {
        break missingId;
      }

      id = R.id.ll_to_age;
      LinearLayout llToAge = rootView.findViewById(id);
      if (llToAge == null) {
        break missingId;
      }

      id = R.id.ll_to_height;
      LinearLayout llToHeight = rootView.findViewById(id);
      if (llToHeight == null) {
        break missingId;
      }

      id = R.id.ll_working_place;
      LinearLayout llWorkingPlace = rootView.findViewById(id);
      if (llWorkingPlace == null) {
        break missingId;
      }

      id = R.id.overlayLinear;
      LinearLayout overlayLinear = rootView.findViewById(id);
      if (overlayLinear == null) {
        break missingId;
      }

      // rangeAge is read as a CustomTextView, just like age, hieght and hieghtcmq above.
      id = R.id.rangeAge;
      CustomTextView rangeAge = rootView.findViewById(id);
      if (rangeAge == null) {
        break missingId;
      }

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

      // The root itself is used here, so there is no lookup and no break. The cast throws
      // ClassCastException when the root is not a RelativeLayout, before any later id is checked.
      RelativeLayout rlPartnerReq = (RelativeLayout) rootView;

      id = R.id.toolbar_edit_requirement;
      // This view is found as a plain View because it is stored wrapped in ActivityToolBarBinding,
      // not as a typed view.
      View toolbarEditRequirement = rootView.findViewById(id);
      if (toolbarEditRequirement == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ActivityToolBarBinding.bind is never handed
      // null. Any exception thrown inside it propagates straight out of this method and skips the
      // missing-id message below.
      ActivityToolBarBinding binding_toolbarEditRequirement = ActivityToolBarBinding.bind(toolbarEditRequirement);

      id = R.id.tv_denomination_looking_for;
      CustomTextView tvDenominationLookingFor = rootView.findViewById(id);
      if (tvDenominationLookingFor == null) {
        break missingId;
      }

      id = R.id.tv_edit_native_place;
      CustomTextView tvEditNativePlace = rootView.findViewById(id);
      if (tvEditNativePlace == null) {
        break missingId;
      }

      id = R.id.tv_edit_qualification_looking_for;
      CustomTextView tvEditQualificationLookingFor = rootView.findViewById(id);
      if (tvEditQualificationLookingFor == null) {
        break missingId;
      }

      id = R.id.tv_expectation_of_partner_count;
      CustomTextView tvExpectationOfPartnerCount = rootView.findViewById(id);
      if (tvExpectationOfPartnerCount == null) {
        break missingId;
      }

      id = R.id.tv_expetation_partner;
      CustomTextView tvExpetationPartner = rootView.findViewById(id);
      if (tvExpetationPartner == null) {
        break missingId;
      }

      id = R.id.tv_fromAge;
      CustomTextView tvFromAge = rootView.findViewById(id);
      if (tvFromAge == null) {
        break missingId;
      }

      id = R.id.tv_from_height;
      CustomTextView tvFromHeight = rootView.findViewById(id);
      if (tvFromHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_to;
      CustomTextView tvHeightTo = rootView.findViewById(id);
      if (tvHeightTo == null) {
        break missingId;
      }

      id = R.id.tv_occupation_looking_for;
      CustomTextView tvOccupationLookingFor = rootView.findViewById(id);
      if (tvOccupationLookingFor == null) {
        break missingId;
      }

      id = R.id.tv_required_family_status;
      CustomTextView tvRequiredFamilyStatus = rootView.findViewById(id);
      if (tvRequiredFamilyStatus == null) {
        break missingId;
      }

      id = R.id.tv_required_marital_status;
      CustomTextView tvRequiredMaritalStatus = rootView.findViewById(id);
      if (tvRequiredMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tv_required_physical_status;
      CustomTextView tvRequiredPhysicalStatus = rootView.findViewById(id);
      if (tvRequiredPhysicalStatus == null) {
        break missingId;
      }

      id = R.id.tv_requirement_reset;
      CustomTextView tvRequirementReset = rootView.findViewById(id);
      if (tvRequirementReset == null) {
        break missingId;
      }

      id = R.id.tv_toAge;
      CustomTextView tvToAge = rootView.findViewById(id);
      if (tvToAge == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, building the binding below cannot fail on a
      // missing view.
      id = R.id.tv_work_place_looking_for;
      CustomTextView tvWorkPlaceLookingFor = rootView.findViewById(id);
      if (tvWorkPlaceLookingFor == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here, and rlPartnerReq is
      // that same object, so both root parameters receive one instance.
      return new ActivityEditRequirementsBinding((RelativeLayout) rootView, age,
          btnEditRequiredDetails, etExpetationPartner, etRequiredOccupationDetail,
          etRequiredQualification, fixedRangeviewAGEQuick, fixedRangeviewshieghtQuick, hieght,
          hieghtcmq, llDenominationLookingFor, llFamilyStatus, llFromHeight, llNativePlace,
          llOccupationLookingFor, llQualificationLookingFor, llRequiredMaritalStatus,
          llRequiredPhysicalStatus, llStartAge, llToAge, llToHeight, llWorkingPlace, overlayLinear,
          rangeAge, relativeOneFlter, relativeOneFltertwo, rlPartnerReq, binding_toolbarEditRequirement,
          tvDenominationLookingFor, tvEditNativePlace, tvEditQualificationLookingFor,
          tvExpectationOfPartnerCount, tvExpetationPartner, tvFromAge, tvFromHeight, tvHeightTo,
          tvOccupationLookingFor, tvRequiredFamilyStatus, tvRequiredMaritalStatus,
          tvRequiredPhysicalStatus, tvRequirementReset, tvToAge, tvWorkPlaceLookingFor);
    }
    // This line is reached only through a break, so id names the failed lookup. getResourceName
    // gives the full package:type/entry form, and throws Resources.NotFoundException instead if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended; a missing
    // age view, for example, gives a message ending in id/age.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
