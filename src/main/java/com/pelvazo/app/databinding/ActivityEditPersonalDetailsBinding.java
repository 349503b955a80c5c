/*
 * Holds typed, non-null references to the views that the activity_edit_personal_details layout
 * must contain, so calling code can reach them without doing its own lookups. A caller gets an
 * instance from inflate, which inflates the layout and passes its root to bind, or calls bind
 * directly on a view tree inflated elsewhere. bind looks up each required id under the root in a
 * fixed order and passes the results to the private constructor, which stores them in final
 * fields. The toolbar subtree is wrapped in its own ActivityToolBarBinding rather than stored as a
 * view. If any required view is absent, no instance is created and bind throws a
 * NullPointerException that names the missing resource id.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.Custom.CustomEditTExt;
import com.pelvazo.app.Custom.CustomTextView;
import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

/**
 * Instances cannot change after construction: every public field is final and is set exactly once
 * by the private constructor, so the only ways to get one are bind and the inflate overloads that
 * end in bind. The fields are declared in the same order as the constructor parameters and the
 * lookups in bind, which makes the three lists easy to keep in step when a view is added or
 * removed.
 */
public final class ActivityEditPersonalDetailsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind gets it by casting the view it
   * is given rather than by looking up an id.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * bind only checks that a view with this id exists and casts it, so the layout must declare
   * these ids with the LiveButton widget type or a subclass of it.
   */
  @NonNull public final LiveButton btnPwrsonalDetaildSubmit;

  @NonNull public final LiveButton btnSendRequest;

  @NonNull public final CustomTextView customTextView;

  /**
   * Bound to R.id.customTextView_, with a trailing underscore, not to R.id.customTextView, which
   * backs the field above.
   */
  @NonNull public final CustomTextView customTextView1;

  /**
   * The et-prefixed fields are CustomEditTExt inputs. Two more inputs of that type, tvDioceseName
   * and tvNativePlace, carry the tv prefix instead.
   */
  @NonNull public final CustomEditTExt etEditName;

  @NonNull public final CustomEditTExt etOccupationDetails;

  @NonNull public final CustomEditTExt etParishNamePlace;

  @NonNull public final CustomEditTExt etWeight;

  @NonNull public final CustomEditTExt etWorkingFirm;

  /**
   * The ll-prefixed fields are LinearLayout containers found by id. findViewById also returns
   * views whose visibility is GONE, so these fields are non-null even when a container is hidden.
   */
  @NonNull public final LinearLayout llAnualIncome;

  @NonNull public final LinearLayout llBloodGroup;

  @NonNull public final LinearLayout llBodyType;

  @NonNull public final LinearLayout llChildEithMe;

  @NonNull public final LinearLayout llChildWithoutMe;

  @NonNull public final LinearLayout llChristianCommunity;

  @NonNull public final LinearLayout llChristianDenomination;

  @NonNull public final LinearLayout llComplexion;

  @NonNull public final LinearLayout llDioceseName;

  @NonNull public final LinearLayout llDioscese;

  /**
   * Bound to R.id.ll_dioscese_name_, which is a separate id from R.id.ll_diocese_name behind
   * llDioceseName, so the two fields refer to different containers.
   */
  @NonNull public final LinearLayout llDiosceseName;

  /**
   * Bound to R.id.ll__edit_personal_details_weight, with a double underscore after the prefix.
   */
  @NonNull public final LinearLayout llEditPersonalDetailsWeight;

  @NonNull public final LinearLayout llEmployedCategory;

  @NonNull public final LinearLayout llFamilyStatus;

  @NonNull public final LinearLayout llHeightCm;

  @NonNull public final LinearLayout llMaritalStatus;

  @NonNull public final LinearLayout llNativePlace;

  @NonNull public final LinearLayout llOccupationCat;

  @NonNull public final LinearLayout llOccupationDetails;

  @NonNull public final LinearLayout llParentLayout;

  @NonNull public final LinearLayout llParish;

  @NonNull public final LinearLayout llPersonalDetailsDobDay;

  @NonNull public final LinearLayout llPersonalDetailsDobMonth;

  @NonNull public final LinearLayout llPersonalDetailsDobYear;

  @NonNull public final LinearLayout llPhisicalStatus;

  @NonNull public final LinearLayout llResidenceTownStateCountry;

  @NonNull public final LinearLayout llResidentStatus;

  @NonNull public final LinearLayout llTownStateCountry;

  @NonNull public final LinearLayout llWorkingCountryTown;

  @NonNull public final LinearLayout llWorkingFirm;

  @NonNull public final LinearLayout overlayLinear;

  /**
   * The same object as rootView. bind assigns it from the cast root instead of from findViewById,
   * so it is never null-checked and does not depend on any id inside the layout.
   */
  @NonNull public final RelativeLayout rlEditPersonalParent;

  /**
   * A nested binding rather than a view. bind finds the view with
   * R.id.toolbar_edit_personal_details and passes it to ActivityToolBarBinding.bind, so the
   * toolbar's own child views are reached through this object.
   */
  @NonNull public final ActivityToolBarBinding toolbarEditPersonalDetails;

  /**
   * The tv- and txt-prefixed fields are CustomTextView, with three exceptions: tvFamilyStatus is a
   * plain TextView, and tvDioceseName and tvNativePlace are CustomEditTExt.
   */
  @NonNull public final CustomTextView tvAnualIncome;

  @NonNull public final CustomTextView tvBloodGroup;

  @NonNull public final CustomTextView tvBodyType;

  @NonNull public final CustomTextView tvComplexion;

  @NonNull public final CustomTextView tvDenomination;

  @NonNull public final CustomTextView tvDiocese;

  @NonNull public final CustomEditTExt tvDioceseName;

  @NonNull public final CustomTextView tvDob;

  @NonNull public final CustomTextView tvEmployedCat;

  @NonNull public final TextView tvFamilyStatus;

  @NonNull public final CustomTextView tvHeight;

  @NonNull public final CustomEditTExt tvNativePlace;

  @NonNull public final CustomTextView tvNativeTown;

  @NonNull public final CustomTextView tvOccupationCat;

  @NonNull public final CustomTextView tvPhysicalStatus;

  @NonNull public final CustomTextView tvResetOne;

  @NonNull public final CustomTextView tvResidentStatus;

  @NonNull public final CustomTextView tvResidingTown;

  @NonNull public final CustomTextView tvWorkingTown;

  @NonNull public final CustomTextView txtChildWith;

  @NonNull public final CustomTextView txtChildWithMe;

  @NonNull public final CustomTextView txtChildWithout;

  @NonNull public final CustomTextView txtChildWithoutMe;

  @NonNull public final CustomTextView txtFirstName;

  @NonNull public final CustomTextView txtMaritalStatus;

  @NonNull public final CustomTextView txtResetPersonalDetails;

  private ActivityEditPersonalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveButton btnPwrsonalDetaildSubmit, @NonNull LiveButton btnSendRequest,
      @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView1,
      @NonNull CustomEditTExt etEditName, @NonNull CustomEditTExt etOccupationDetails,
      @NonNull CustomEditTExt etParishNamePlace, @NonNull CustomEditTExt etWeight,
      @NonNull CustomEditTExt etWorkingFirm, @NonNull LinearLayout llAnualIncome,
      @NonNull LinearLayout llBloodGroup, @NonNull LinearLayout llBodyType,
      @NonNull LinearLayout llChildEithMe, @NonNull LinearLayout llChildWithoutMe,
      @NonNull LinearLayout llChristianCommunity, @NonNull LinearLayout llChristianDenomination,
      @NonNull LinearLayout llComplexion, @NonNull LinearLayout llDioceseName,
      @NonNull LinearLayout llDioscese, @NonNull LinearLayout llDiosceseName,
      @NonNull LinearLayout llEditPersonalDetailsWeight, @NonNull LinearLayout llEmployedCategory,
      @NonNull LinearLayout llFamilyStatus, @NonNull LinearLayout llHeightCm,
      @NonNull LinearLayout llMaritalStatus, @NonNull LinearLayout llNativePlace,
      @NonNull LinearLayout llOccupationCat, @NonNull LinearLayout llOccupationDetails,
      @NonNull LinearLayout llParentLayout, @NonNull LinearLayout llParish,
      @NonNull LinearLayout llPersonalDetailsDobDay, @NonNull LinearLayout llPersonalDetailsDobMonth,
      @NonNull LinearLayout llPersonalDetailsDobYear, @NonNull LinearLayout llPhisicalStatus,
      @NonNull LinearLayout llResidenceTownStateCountry, @NonNull LinearLayout llResidentStatus,
      @NonNull LinearLayout llTownStateCountry, @NonNull LinearLayout llWorkingCountryTown,
      @NonNull LinearLayout llWorkingFirm, @NonNull LinearLayout overlayLinear,
      @NonNull RelativeLayout rlEditPersonalParent,
      @NonNull ActivityToolBarBinding toolbarEditPersonalDetails,
      @NonNull CustomTextView tvAnualIncome, @NonNull CustomTextView tvBloodGroup,
      @NonNull CustomTextView tvBodyType, @NonNull CustomTextView tvComplexion,
      @NonNull CustomTextView tvDenomination, @NonNull CustomTextView tvDiocese,
      @NonNull CustomEditTExt tvDioceseName, @NonNull CustomTextView tvDob,
      @NonNull CustomTextView tvEmployedCat, @NonNull TextView tvFamilyStatus,
      @NonNull CustomTextView tvHeight, @NonNull CustomEditTExt tvNativePlace,
      @NonNull CustomTextView tvNativeTown, @NonNull CustomTextView tvOccupationCat,
      @NonNull CustomTextView tvPhysicalStatus, @NonNull CustomTextView tvResetOne,
      @NonNull CustomTextView tvResidentStatus, @NonNull CustomTextView tvResidingTown,
      @NonNull CustomTextView tvWorkingTown, @NonNull CustomTextView txtChildWith,
      @NonNull CustomTextView txtChildWithMe, @NonNull CustomTextView txtChildWithout,
      @NonNull CustomTextView txtChildWithoutMe, @NonNull CustomTextView txtFirstName,
      @NonNull CustomTextView txtMaritalStatus, @NonNull CustomTextView txtResetPersonalDetails) {
    // When called from bind, this field and rlEditPersonalParent receive the very same
    // RelativeLayout object.
    this.rootView = rootView;
    this.btnPwrsonalDetaildSubmit = btnPwrsonalDetaildSubmit;
    this.btnSendRequest = btnSendRequest;
    this.customTextView = customTextView;
    this.customTextView1 = customTextView1;
    this.etEditName = etEditName;
    this.etOccupationDetails = etOccupationDetails;
    this.etParishNamePlace = etParishNamePlace;
    this.etWeight = etWeight;
    this.etWorkingFirm = etWorkingFirm;
    this.llAnualIncome = llAnualIncome;
    this.llBloodGroup = llBloodGroup;
    this.llBodyType = llBodyType;
    this.llChildEithMe = llChildEithMe;
    this.llChildWithoutMe = llChildWithoutMe;
    this.llChristianCommunity = llChristianCommunity;
    this.llChristianDenomination = llChristianDenomination;
    this.llComplexion = llComplexion;
    this.llDioceseName = llDioceseName;
    this.llDioscese = llDioscese;
    this.llDiosceseName = llDiosceseName;
    this.llEditPersonalDetailsWeight = llEditPersonalDetailsWeight;
    this.llEmployedCategory = llEmployedCategory;
    this.llFamilyStatus = llFamilyStatus;
    this.llHeightCm = llHeightCm;
    this.llMaritalStatus = llMaritalStatus;
    this.llNativePlace = llNativePlace;
    this.llOccupationCat = llOccupationCat;
    this.llOccupationDetails = llOccupationDetails;
    this.llParentLayout = llParentLayout;
    this.llParish = llParish;
    this.llPersonalDetailsDobDay = llPersonalDetailsDobDay;
    this.llPersonalDetailsDobMonth = llPersonalDetailsDobMonth;
    this.llPersonalDetailsDobYear = llPersonalDetailsDobYear;
    this.llPhisicalStatus = llPhisicalStatus;
    this.llResidenceTownStateCountry = llResidenceTownStateCountry;
    this.llResidentStatus = llResidentStatus;
    this.llTownStateCountry = llTownStateCountry;
    this.llWorkingCountryTown = llWorkingCountryTown;
    this.llWorkingFirm = llWorkingFirm;
    this.overlayLinear = overlayLinear;
    this.rlEditPersonalParent = rlEditPersonalParent;
    // Stores the nested toolbar binding, not the raw toolbar view it was built from.
    this.toolbarEditPersonalDetails = toolbarEditPersonalDetails;
    this.tvAnualIncome = tvAnualIncome;
    this.tvBloodGroup = tvBloodGroup;
    this.tvBodyType = tvBodyType;
    this.tvComplexion = tvComplexion;
    this.tvDenomination = tvDenomination;
    this.tvDiocese = tvDiocese;
    this.tvDioceseName = tvDioceseName;
    this.tvDob = tvDob;
    this.tvEmployedCat = tvEmployedCat;
    this.tvFamilyStatus = tvFamilyStatus;
    this.tvHeight = tvHeight;
    this.tvNativePlace = tvNativePlace;
    this.tvNativeTown = tvNativeTown;
    this.tvOccupationCat = tvOccupationCat;
    this.tvPhysicalStatus = tvPhysicalStatus;
    this.tvResetOne = tvResetOne;
    this.tvResidentStatus = tvResidentStatus;
    this.tvResidingTown = tvResidingTown;
    this.tvWorkingTown = tvWorkingTown;
    this.txtChildWith = txtChildWith;
    this.txtChildWithMe = txtChildWithMe;
    this.txtChildWithout = txtChildWithout;
    this.txtChildWithoutMe = txtChildWithoutMe;
    this.txtFirstName = txtFirstName;
    this.txtMaritalStatus = txtMaritalStatus;
    this.txtResetPersonalDetails = txtResetPersonalDetails;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower RelativeLayout return type. The result is the
   * view that owns the whole hierarchy and can be passed wherever a View is expected, for instance
   * to an activity's setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root gets no layout parameters
    // from a parent and is attached to nothing, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attachToParent is true. The parent
    // is used only so LayoutInflater can build layout parameters that suit it. Attaching is done
    // separately with addView, so the value returned here is the layout's own root and not the
    // parent, which matters because bind casts that view to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_edit_personal_details, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because with a null parent the
    // addView call below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after attaching, so if a required view is missing the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView, stopping at the first one that is absent.
   * rootView must be a RelativeLayout. If it is not, the cast further down throws a
   * ClassCastException once the lookups before that cast have succeeded.
   */
  @NonNull
  public static ActivityEditPersonalDetailsBinding bind(@NonNull View rootView) {
    // Each step assigns this variable before calling findViewById, so after a break it still holds
    // the id of the view that was not found.
    int id;
    // A labeled block used as an early exit. Any failed lookup breaks out to the error path after
    // the block, while the success path returns from inside the block, so the code after the block
    // runs only on failure.
    missingId: {
      // Lookups run in a fixed sequence, and when several views are missing only the first one in
      // that sequence is reported. For example, if both et_weight and ll_parish are absent, the
      // message names et_weight, and ll_parish is reported only after et_weight exists.
      id = R.id.btn_pwrsonal_detaild_submit;
      // findViewById searches rootView itself and all its descendants, so the view may sit at any
      // depth, and it returns null when no view has the id. Its generic result is cast to the
      // declared local type, so a view of the wrong type under a correct id fails here with a
      // ClassCastException instead of the missing-id error.
      LiveButton btnPwrsonalDetaildSubmit = rootView.findViewById(id);
      if (btnPwrsonalDetaildSubmit == null) {
        break missingId;
      }

      id = R.id.btn_send_request;
      LiveButton btnSendRequest = rootView.findViewById(id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = rootView.findViewById(id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.customTextView_;
      CustomTextView customTextView1 = rootView.findViewById(id);
      if (customTextView1 == null) {
        break missingId;
      }

      id = R.id.et_edit_name;
      CustomEditTExt etEditName = rootView.findViewById(id);
      if (etEditName == null) {
        break missingId;
      }

      id = R.id.et_occupation_details;
      CustomEditTExt etOccupationDetails = rootView.findViewById(id);
      if (etOccupationDetails == null) {
        break missingId;
      }

      id = R.id.et_parish_name_place;
      CustomEditTExt etParishNamePlace = rootView.findViewById(id);
      if (etParishNamePlace == null) {
        break missingId;
      }

      id = R.id.et_weight;
      CustomEditTExt etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.et_working_firm;
      CustomEditTExt etWorkingFirm = rootView.findViewById(id);
      if (etWorkingFirm == null) {
        break missingId;
      }

      id = R.id.ll_anual_income;
      LinearLayout llAnualIncome = rootView.findViewById(id);
      if (llAnualIncome == null) {
        break missingId;
      }

      id = R.id.ll_blood_group;
      LinearLayout llBloodGroup = rootView.findViewById(id);
      if (llBloodGroup == null) {
        break missingId;
      }

      id = R.id.ll_body_type;
      LinearLayout llBodyType = rootView.findViewById(id);
      if (llBodyType == null) {
        break missingId;
      }

      id = R.id.ll_child_eith_me;
      LinearLayout llChildEithMe = rootView.findViewById(id);
      if (llChildEithMe == null) {
        break missingId;
      }

      id = R.id.ll_child_without_me;
      LinearLayout llChildWithoutMe = rootView.findViewById(id);
      if (llChildWithoutMe == null) {
        break missingId;
      }

      id = R.id.ll_christian_community;
      LinearLayout llChristianCommunity = rootView.findViewById(id);
      if (llChristianCommunity == null) {
        break missingId;
      }

      id = R.id.ll_christian_denomination;
      LinearLayout llChristianDenomination = rootView.findViewById(id);
      if (llChristianDenomination == null) {
        break missingId;
      }

      id = R.id.ll_complexion;
      LinearLayout llComplexion = rootView.findViewById(id);
      if (llComplexion == null) {
        break missingId;
      }

      id = R.id.ll_diocese_name;
      LinearLayout llDioceseName = rootView.findViewById(id);
      if (llDioceseName == null) {
        break missingId;
      }

      id = R.id.ll_dioscese;
      LinearLayout llDioscese = rootView.findViewById(id);
      if (llDioscese == null) {
        break missingId;
      }

      // This id ends in an underscore and is distinct from R.id.ll_diocese_name, checked two steps
      // earlier; the layout must contain both.
      id = R.id.ll_dioscese_name_;
      LinearLayout llDiosceseName = rootView.findViewById(id);
      if (llDiosceseName == null) {
        break missingId;
      }

      id = R.id.ll__edit_personal_details_weight;
      LinearLayout llEditPersonalDetailsWeight = rootView.findViewById(id);
      if (llEditPersonalDetailsWeight == null) {
        break missingId;
      }

      id = R.id.ll_employed_category;
      LinearLayout llEmployedCategory = rootView.findViewById(id);
      if (llEmployedCategory == null) {
        break missingId;
      }

      id = R.id.ll_family_status;
      LinearLayout llFamilyStatus = rootView.findViewById(id);
      if (llFamilyStatus == null) {
        break missingId;
      }

      id = R.id.ll_height_cm;
      LinearLayout llHeightCm = rootView.findViewById(id);
      if (llHeightCm == null) {
        break missingId;
      }

      id = R.id.ll_marital_status;
      LinearLayout llMaritalStatus = rootView.findViewById(id);
      if (llMaritalStatus == null) {
        break missingId;
      }

      id = R.id.ll_native_place;
      LinearLayout llNativePlace = rootView.findViewById(id);
      if (llNativePlace == null) {
        break missingId;
      }

      id = R.id.ll_occupation_cat;
      LinearLayout llOccupationCat = rootView.findViewById(id);
      if (llOccupationCat == null) {
        break missingId;
      }

      id = R.id.ll_occupation_details;
      LinearLayout llOccupationDetails = rootView.findViewById(id);
      if (llOccupationDetails == null) {
        break missingId;
      }

      id = R.id.ll_parent_layout;
      LinearLayout llParentLayout = rootView.findViewById(id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.ll_parish;
      LinearLayout llParish = rootView.findViewById(id);
      if (llParish == null) {
        break missingId;
      }

      id = R.id.ll_personal_details_dob_day;
      LinearLayout llPersonalDetailsDobDay = rootView.findViewById(id);
      if (llPersonalDetailsDobDay == null) {
        break missingId;
      }

      id = R.id.ll_personal_details_dob_month;
      LinearLayout llPersonalDetailsDobMonth = rootView.findViewById(id);
      if (llPersonalDetailsDobMonth == null) {
        break missingId;
      }

      id = R.id.ll_personal_details_dob_year;
      LinearLayout llPersonalDetailsDobYear = rootView.findViewById(id);
      if (llPersonalDetailsDobYear == null) {
        break missingId;
      }

      id = R.id.ll_phisical_status;
      LinearLayout llPhisicalStatus = rootView.findViewById(id);
      if (llPhisicalStatus == null) {
        break missingId;
      }

      id = R.id.ll_residence_town_state_country;
      LinearLayout llResidenceTownStateCountry = rootView.findViewById(id);
      if (llResidenceTownStateCountry == null) {
        break missingId;
      }

      id = R.id.ll_resident_status;
      LinearLayout llResidentStatus = rootView.findViewById(id);
      if (llResidentStatus == null) {
        break missingId;
      }

      id = R.id.ll_town_state_country;
      LinearLayout llTownStateCountry = rootView.findViewById(id);
      if (llTownStateCountry == null) {
        break missingId;
      }

      id = R.id.ll_working_country_town;
      LinearLayout llWorkingCountryTown = rootView.findViewById(id);
      if (llWorkingCountryTown == null) {
        break missingId;
      }

      id = R.id.ll_working_firm;
      LinearLayout llWorkingFirm = rootView.findViewById(id);
      if (llWorkingFirm == null) {
        break missingId;
      }

      id = R.id.overlayLinear;
      LinearLayout overlayLinear = rootView.findViewById(id);
      if (overlayLinear == null) {
        break missingId;
      }

      // The root itself becomes this field, so there is no lookup or null check. The cast succeeds
      // only when the root is a RelativeLayout.
      RelativeLayout rlEditPersonalParent = (RelativeLayout) rootView;

      id = R.id.toolbar_edit_personal_details;
      // Fetched as a plain View because it is handed to another binding instead of being stored.
      View toolbarEditPersonalDetails = rootView.findViewById(id);
      if (toolbarEditPersonalDetails == null) {
        break missingId;
      }
      // ActivityToolBarBinding.bind resolves the toolbar's own child views from this subtree.
      // Anything it throws propagates out of this method unchanged, before the lookups below have
      // run.
      ActivityToolBarBinding binding_toolbarEditPersonalDetails = ActivityToolBarBinding.bind(toolbarEditPersonalDetails);

      id = R.id.tv_anual_income;
      CustomTextView tvAnualIncome = rootView.findViewById(id);
      if (tvAnualIncome == null) {
        break missingId;
      }

      id = R.id.tv_blood_group;
      CustomTextView tvBloodGroup = rootView.findViewById(id);
      if (tvBloodGroup == null) {
        break missingId;
      }

      id = R.id.tv_body_type;
      CustomTextView tvBodyType = rootView.findViewById(id);
      if (tvBodyType == null) {
        break missingId;
      }

      id = R.id.tv_complexion;
      CustomTextView tvComplexion = rootView.findViewById(id);
      if (tvComplexion == null) {
        break missingId;
      }

      id = R.id.tv_denomination;
      CustomTextView tvDenomination = rootView.findViewById(id);
      if (tvDenomination == null) {
        break missingId;
      }

      id = R.id.tv_diocese;
      CustomTextView tvDiocese = rootView.findViewById(id);
      if (tvDiocese == null) {
        break missingId;
      }

      id = R.id.tv_diocese_name_;
      CustomEditTExt tvDioceseName = rootView.findViewById(id);
      if (tvDioceseName == null) {
        break missingId;
      }

      // The id is tv_Dob with a capital D. R.id field names are case-sensitive, so the layout id
      // must match that spelling exactly.
      id = R.id.tv_Dob;
      CustomTextView tvDob = rootView.findViewById(id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_employed_cat;
      CustomTextView tvEmployedCat = rootView.findViewById(id);
      if (tvEmployedCat == null) {
        break missingId;
      }

      id = R.id.tv_family_status;
      // Declared as plain TextView, so this lookup accepts any TextView subclass at this id,
      // unlike the CustomTextView lookups around it.
      TextView tvFamilyStatus = rootView.findViewById(id);
      if (tvFamilyStatus == null) {
        break missingId;
      }

      id = R.id.tv_height;
      CustomTextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_native_place;
      CustomEditTExt tvNativePlace = rootView.findViewById(id);
      if (tvNativePlace == null) {
        break missingId;
      }

      id = R.id.tv_native_town;
      CustomTextView tvNativeTown = rootView.findViewById(id);
      if (tvNativeTown == null) {
        break missingId;
      }

      id = R.id.tv_occupation_cat;
      CustomTextView tvOccupationCat = rootView.findViewById(id);
      if (tvOccupationCat == null) {
        break missingId;
      }

      id = R.id.tv_physical_status;
      CustomTextView tvPhysicalStatus = rootView.findViewById(id);
      if (tvPhysicalStatus == null) {
        break missingId;
      }

      id = R.id.tv_resetOne;
      CustomTextView tvResetOne = rootView.findViewById(id);
      if (tvResetOne == null) {
        break missingId;
      }

      id = R.id.tv_resident_status;
      CustomTextView tvResidentStatus = rootView.findViewById(id);
      if (tvResidentStatus == null) {
        break missingId;
      }

      id = R.id.tv_residing_town;
      CustomTextView tvResidingTown = rootView.findViewById(id);
      if (tvResidingTown == null) {
        break missingId;
      }

      id = R.id.tv_working_town;
      CustomTextView tvWorkingTown = rootView.findViewById(id);
      if (tvWorkingTown == null) {
        break missingId;
      }

      id = R.id.txt_child_with;
      CustomTextView txtChildWith = rootView.findViewById(id);
      if (txtChildWith == null) {
        break missingId;
      }

      id = R.id.txt_child_with_me;
      CustomTextView txtChildWithMe = rootView.findViewById(id);
      if (txtChildWithMe == null) {
        break missingId;
      }

      id = R.id.txt_child_without;
      CustomTextView txtChildWithout = rootView.findViewById(id);
      if (txtChildWithout == null) {
        break missingId;
      }

      id = R.id.txt_child_without_me;
      CustomTextView txtChildWithoutMe = rootView.findViewById(id);
      if (txtChildWithoutMe == null) {
        break missingId;
      }

      id = R.id.txt_first_name;
      CustomTextView txtFirstName = rootView.findViewById(id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txt_marital_status;
      CustomTextView txtMaritalStatus = rootView.findViewById(id);
      if (txtMaritalStatus == null) {
        break missingId;
      }

      id = R.id.txt_reset_personal_details;
      CustomTextView txtResetPersonalDetails = rootView.findViewById(id);
      if (txtResetPersonalDetails == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view. Repeating the root cast cannot
      // fail here, because the same cast already succeeded for rlEditPersonalParent. The arguments
      // must stay in exactly the constructor's parameter order: many of them share a type, so
      // swapping two would still compile and would silently bind the wrong view.
      return new ActivityEditPersonalDetailsBinding((RelativeLayout) rootView,
          btnPwrsonalDetaildSubmit, btnSendRequest, customTextView, customTextView1, etEditName,
          etOccupationDetails, etParishNamePlace, etWeight, etWorkingFirm, llAnualIncome,
          llBloodGroup, llBodyType, llChildEithMe, llChildWithoutMe, llChristianCommunity,
          llChristianDenomination, llComplexion, llDioceseName, llDioscese, llDiosceseName,
          llEditPersonalDetailsWeight, llEmployedCategory, llFamilyStatus, llHeightCm,
          llMaritalStatus, llNativePlace, llOccupationCat, llOccupationDetails, llParentLayout,
          llParish, llPersonalDetailsDobDay, llPersonalDetailsDobMonth, llPersonalDetailsDobYear,
          llPhisicalStatus, llResidenceTownStateCountry, llResidentStatus, llTownStateCountry,
          llWorkingCountryTown, llWorkingFirm, overlayLinear, rlEditPersonalParent,
          binding_toolbarEditPersonalDetails, tvAnualIncome, tvBloodGroup, tvBodyType, tvComplexion,
          tvDenomination, tvDiocese, tvDioceseName, tvDob, tvEmployedCat, tvFamilyStatus, tvHeight,
          tvNativePlace, tvNativeTown, tvOccupationCat, tvPhysicalStatus, tvResetOne,
          tvResidentStatus, tvResidingTown, tvWorkingTown, txtChildWith, txtChildWithMe,
          txtChildWithout, txtChildWithoutMe, txtFirstName, txtMaritalStatus,
          txtResetPersonalDetails);
    }
    // Converts the numeric id left over from the failed step into its resource name, in the
    // package:type/entry form. For example, a missing et_weight gives "Missing required view with
    // ID: <package>:id/et_weight". This local variable does not clash with the block label of the
    // same name, because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, no instance with a null field is ever created, so every @NonNull field
    // of a returned binding holds an actual view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
