/*
 * Holds typed references to the views of the activity_edit_contact_details layout so callers can
 * reach them without doing their own lookups. Callers start either with one of the inflate methods
 * or with bind on an already inflated tree. inflate only turns the layout resource into a view
 * tree and then defers to bind. bind finds each required view by id in a fixed order, wraps the
 * toolbar view in its own binding, and then either builds the object in one constructor call or
 * throws an exception naming the first id it could not find. Every field is final and is set once
 * in the constructor.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.Custom.CustomEditTExt;
import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class ActivityEditContactDetailsBinding implements ViewBinding {
  /**
   * The top view of the tree given to bind and the value returned by getRoot; it is the same
   * object as rlParentEditContact.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox CBtermsConditiontwos;

  @NonNull
  public final LiveButton btnContactDetailsEditSendRequest;

  @NonNull
  public final LiveButton btnContactDetailsEditSubmit;

  @NonNull
  public final CheckBox cbPromotionalDetails;

  /**
   * Typed as CustomEditTExt rather than EditText, so bind's lookup for this id must yield that
   * class or a subclass of it.
   */
  @NonNull
  public final CustomEditTExt etAlternativeEmaiId;

  @NonNull
  public final EditText etCandidatePresentAddress;

  @NonNull
  public final EditText etCommunicationAddress;

  @NonNull
  public final EditText etCommunicationPinCode;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etMobileNum2;

  @NonNull
  public final EditText etMobileNum2of;

  @NonNull
  public final EditText etPhoneNumberMob;

  @NonNull
  public final EditText etPhoneNumberMobile;

  @NonNull
  public final EditText etPhoneNumberOffice;

  @NonNull
  public final EditText etPhoneNumberResicence;

  @NonNull
  public final EditText etPreferedTimeToCall;

  @NonNull
  public final EditText etPresentPincode;

  @NonNull
  public final EditText etRefPersonAddress;

  @NonNull
  public final EditText etRefPersonMobCountryCode;

  @NonNull
  public final EditText etRelationshipWithCandidate;

  @NonNull
  public final EditText etWatsappNum;

  @NonNull
  public final LinearLayout llMnum;

  @NonNull
  public final LinearLayout llMnum2;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llOfficePhnNumber;

  @NonNull
  public final LinearLayout llRefMobile;

  @NonNull
  public final LinearLayout llRefResicence;

  @NonNull
  public final LinearLayout llResidence;

  @NonNull
  public final LinearLayout llResidencePhone;

  @NonNull
  public final LinearLayout llWatsapp;

  @NonNull
  public final LinearLayout overlayLinear;

  /**
   * Not looked up by id: bind sets it by casting the root view itself, so this field and getRoot
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlParentEditContact;

  @NonNull
  public final ScrollView sc;

  /**
   * A nested binding, not a view, built by ActivityToolBarBinding.bind from the view that bind
   * found under the toolbar id.
   */
  @NonNull
  public final ActivityToolBarBinding toolbarEditContactDetails;

  @NonNull
  public final TextView tvOfficePhoneNumber;

  @NonNull
  public final TextView tvRefMobCountryCode;

  /**
   * Declared as EditText, so the view at tv_ref_phonenumber must be an EditText or a subclass,
   * whatever its prefix suggests.
   */
  @NonNull
  public final EditText tvRefPhonenumber;

  @NonNull
  public final TextView tvResetSendRequest;

  @NonNull
  public final TextView tvResetSubmit;

  @NonNull
  public final EditText txtCountryAreaCodeOffice;

  @NonNull
  public final EditText txtCountryAreaCodeResidence;

  @NonNull
  public final TextView txtCountryCodeMob;

  @NonNull
  public final TextView txtCountryCodeMob2;

  @NonNull
  public final TextView txtCountryCodeMobile;

  @NonNull
  public final TextView txtCountryCodeOffice;

  @NonNull
  public final TextView txtCountryCodeResidence;

  @NonNull
  public final TextView txtCountryCodeWatsapp;

  @NonNull
  public final EditText txtMaritalStatus;

  @NonNull
  public final EditText txtMobOneMrMrs;

  @NonNull
  public final TextView txtPhoneNumberType;

  @NonNull
  public final EditText txtRefPersonMobCountryCode;

  @NonNull
  public final TextView txtRefPhoneNumberType;

  @NonNull
  public final TextView txtSelectPhoneNumber;

  @NonNull
  public final TextView txtSelectRefPhoneNumber;

  /**
   * Only stores its arguments; all checks for missing views happen in bind before this runs, so
   * every argument arrives non-null. The parameter order mirrors the argument list in bind's
   * return statement, so adding a view means keeping the field, the parameter, the assignment and
   * that call in step.
   */
  private ActivityEditContactDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox CBtermsConditiontwos, @NonNull LiveButton btnContactDetailsEditSendRequest,
      @NonNull LiveButton btnContactDetailsEditSubmit, @NonNull CheckBox cbPromotionalDetails,
      @NonNull CustomEditTExt etAlternativeEmaiId, @NonNull EditText etCandidatePresentAddress,
      @NonNull EditText etCommunicationAddress, @NonNull EditText etCommunicationPinCode,
      @NonNull EditText etEmailId, @NonNull EditText etMobileNum2, @NonNull EditText etMobileNum2of,
      @NonNull EditText etPhoneNumberMob, @NonNull EditText etPhoneNumberMobile,
      @NonNull EditText etPhoneNumberOffice, @NonNull EditText etPhoneNumberResicence,
      @NonNull EditText etPreferedTimeToCall, @NonNull EditText etPresentPincode,
      @NonNull EditText etRefPersonAddress, @NonNull EditText etRefPersonMobCountryCode,
      @NonNull EditText etRelationshipWithCandidate, @NonNull EditText etWatsappNum,
      @NonNull LinearLayout llMnum, @NonNull LinearLayout llMnum2, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llOfficePhnNumber, @NonNull LinearLayout llRefMobile,
      @NonNull LinearLayout llRefResicence, @NonNull LinearLayout llResidence,
      @NonNull LinearLayout llResidencePhone, @NonNull LinearLayout llWatsapp,
      @NonNull LinearLayout overlayLinear, @NonNull RelativeLayout rlParentEditContact,
      @NonNull ScrollView sc, @NonNull ActivityToolBarBinding toolbarEditContactDetails,
      @NonNull TextView tvOfficePhoneNumber, @NonNull TextView tvRefMobCountryCode,
      @NonNull EditText tvRefPhonenumber, @NonNull TextView tvResetSendRequest,
      @NonNull TextView tvResetSubmit, @NonNull EditText txtCountryAreaCodeOffice,
      @NonNull EditText txtCountryAreaCodeResidence, @NonNull TextView txtCountryCodeMob,
      @NonNull TextView txtCountryCodeMob2, @NonNull TextView txtCountryCodeMobile,
      @NonNull TextView txtCountryCodeOffice, @NonNull TextView txtCountryCodeResidence,
      @NonNull TextView txtCountryCodeWatsapp, @NonNull EditText txtMaritalStatus,
      @NonNull EditText txtMobOneMrMrs, @NonNull TextView txtPhoneNumberType,
      @NonNull EditText txtRefPersonMobCountryCode, @NonNull TextView txtRefPhoneNumberType,
      @NonNull TextView txtSelectPhoneNumber, @NonNull TextView txtSelectRefPhoneNumber) {
    this.rootView = rootView;
    this.CBtermsConditiontwos = CBtermsConditiontwos;
    this.btnContactDetailsEditSendRequest = btnContactDetailsEditSendRequest;
    this.btnContactDetailsEditSubmit = btnContactDetailsEditSubmit;
    this.cbPromotionalDetails = cbPromotionalDetails;
    this.etAlternativeEmaiId = etAlternativeEmaiId;
    this.etCandidatePresentAddress = etCandidatePresentAddress;
    this.etCommunicationAddress = etCommunicationAddress;
    this.etCommunicationPinCode = etCommunicationPinCode;
    this.etEmailId = etEmailId;
    this.etMobileNum2 = etMobileNum2;
    this.etMobileNum2of = etMobileNum2of;
    this.etPhoneNumberMob = etPhoneNumberMob;
    this.etPhoneNumberMobile = etPhoneNumberMobile;
    this.etPhoneNumberOffice = etPhoneNumberOffice;
    this.etPhoneNumberResicence = etPhoneNumberResicence;
    this.etPreferedTimeToCall = etPreferedTimeToCall;
    this.etPresentPincode = etPresentPincode;
    this.etRefPersonAddress = etRefPersonAddress;
    this.etRefPersonMobCountryCode = etRefPersonMobCountryCode;
    this.etRelationshipWithCandidate = etRelationshipWithCandidate;
    this.etWatsappNum = etWatsappNum;
    this.llMnum = llMnum;
    this.llMnum2 = llMnum2;
    this.llMobile = llMobile;
    this.llOfficePhnNumber = llOfficePhnNumber;
    this.llRefMobile = llRefMobile;
    this.llRefResicence = llRefResicence;
    this.llResidence = llResidence;
    this.llResidencePhone = llResidencePhone;
    this.llWatsapp = llWatsapp;
    this.overlayLinear = overlayLinear;
    this.rlParentEditContact = rlParentEditContact;
    this.sc = sc;
    this.toolbarEditContactDetails = toolbarEditContactDetails;
    this.tvOfficePhoneNumber = tvOfficePhoneNumber;
    this.tvRefMobCountryCode = tvRefMobCountryCode;
    this.tvRefPhonenumber = tvRefPhonenumber;
    this.tvResetSendRequest = tvResetSendRequest;
    this.tvResetSubmit = tvResetSubmit;
    this.txtCountryAreaCodeOffice = txtCountryAreaCodeOffice;
    this.txtCountryAreaCodeResidence = txtCountryAreaCodeResidence;
    this.txtCountryCodeMob = txtCountryCodeMob;
    this.txtCountryCodeMob2 = txtCountryCodeMob2;
    this.txtCountryCodeMobile = txtCountryCodeMobile;
    this.txtCountryCodeOffice = txtCountryCodeOffice;
    this.txtCountryCodeResidence = txtCountryCodeResidence;
    this.txtCountryCodeWatsapp = txtCountryCodeWatsapp;
    this.txtMaritalStatus = txtMaritalStatus;
    this.txtMobOneMrMrs = txtMobOneMrMrs;
    this.txtPhoneNumberType = txtPhoneNumberType;
    this.txtRefPersonMobCountryCode = txtRefPersonMobCountryCode;
    this.txtRefPhoneNumberType = txtRefPhoneNumberType;
    this.txtSelectPhoneNumber = txtSelectPhoneNumber;
    this.txtSelectRefPhoneNumber = txtSelectRefPhoneNumber;
  }

  /**
   * Covariant return: ViewBinding declares getRoot as returning View, and this narrows it to
   * RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, LayoutInflater does
   * not turn the root's own layout_ attributes into layout params, so the root gets its params
   * only when it is later added somewhere.
   */
  @NonNull
  public static ActivityEditContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent is dereferenced only in that
   * branch. A null parent with false works; a null parent with true throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityEditContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, because with true LayoutInflater would return
    // parent instead of the inflated root, and bind needs the layout's own root. parent is still
    // passed so the root gets layout params built for that parent's type. Example:
    // inflate(inflater, frame, true) inflates with frame's params, adds root to frame, then binds
    // root.
    View root = inflater.inflate(R.layout.activity_edit_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout missing a required id fails here even after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. rootView must be a RelativeLayout, since
   * it is cast to that type for both rootView and rlParentEditContact. findViewById searches
   * rootView and its descendants, so each id may sit at any depth.
   */
  @NonNull
  public static ActivityEditContactDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block acts as a structured jump: each failed lookup breaks out to the code after
    // the block and skips the constructor call. The return at the block's end is therefore the
    // only normal exit. Lookups run in this order and the first null ends the search, so with
    // several ids absent only the earliest is reported. For example, if both et_emailId and sc are
    // missing, the message names et_emailId.
    missingId: {
      // id is assigned before each findViewById, not after, so at any break it still holds the id
      // whose lookup just failed.
      id = R.id.CBtermsConditiontwos;
      // The generic findViewById result is cast to the declared type at this assignment, and the
      // same holds for every lookup below. A view of another class under the id throws
      // ClassCastException at that point rather than taking the missing-id path.
      CheckBox CBtermsConditiontwos = rootView.findViewById(id);
      if (CBtermsConditiontwos == null) {
        break missingId;
      }

      id = R.id.btn_contact_details_edit_send_request;
      LiveButton btnContactDetailsEditSendRequest = rootView.findViewById(id);
      if (btnContactDetailsEditSendRequest == null) {
        break missingId;
      }

      id = R.id.btn_contact_details_edit_submit;
      LiveButton btnContactDetailsEditSubmit = rootView.findViewById(id);
      if (btnContactDetailsEditSubmit == null) {
        break missingId;
      }

      id = R.id.cb_promotional_details;
      CheckBox cbPromotionalDetails = rootView.findViewById(id);
      if (cbPromotionalDetails == null) {
        break missingId;
      }

      id = R.id.et_alternative_emaiId;
      CustomEditTExt etAlternativeEmaiId = rootView.findViewById(id);
      if (etAlternativeEmaiId == null) {
        break missingId;
      }

      id = R.id.et_candidate_present_address;
      EditText etCandidatePresentAddress = rootView.findViewById(id);
      if (etCandidatePresentAddress == null) {
        break missingId;
      }

      id = R.id.et_communication_address;
      EditText etCommunicationAddress = rootView.findViewById(id);
      if (etCommunicationAddress == null) {
        break missingId;
      }

      id = R.id.et_communication_pin_code;
      EditText etCommunicationPinCode = rootView.findViewById(id);
      if (etCommunicationPinCode == null) {
        break missingId;
      }

      id = R.id.et_emailId;
      EditText etEmailId = rootView.findViewById(id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.et_mobile_num_2;
      EditText etMobileNum2 = rootView.findViewById(id);
      if (etMobileNum2 == null) {
        break missingId;
      }

      id = R.id.et_mobile_num_2of;
      EditText etMobileNum2of = rootView.findViewById(id);
      if (etMobileNum2of == null) {
        break missingId;
      }

      id = R.id.et_phoneNumber_mob;
      EditText etPhoneNumberMob = rootView.findViewById(id);
      if (etPhoneNumberMob == null) {
        break missingId;
      }

      id = R.id.et_phoneNumber_mobile;
      EditText etPhoneNumberMobile = rootView.findViewById(id);
      if (etPhoneNumberMobile == null) {
        break missingId;
      }

      id = R.id.et_phoneNumber_office;
      EditText etPhoneNumberOffice = rootView.findViewById(id);
      if (etPhoneNumberOffice == null) {
        break missingId;
      }

      id = R.id.et_phoneNumber_resicence;
      EditText etPhoneNumberResicence = rootView.findViewById(id);
      if (etPhoneNumberResicence == null) {
        break missingId;
      }

      id = R.id.et_prefered_time_to_call;
      EditText etPreferedTimeToCall = rootView.findViewById(id);
      if (etPreferedTimeToCall == null) {
        break missingId;
      }

      id = R.id.et_present_pincode;
      EditText etPresentPincode = rootView.findViewById(id);
      if (etPresentPincode == null) {
        break missingId;
      }

      id = R.id.et_ref_person_address;
      EditText etRefPersonAddress = rootView.findViewById(id);
      if (etRefPersonAddress == null) {
        break missingId;
      }

      id = R.id.et_ref_person_mob_country_code;
      EditText etRefPersonMobCountryCode = rootView.findViewById(id);
      if (etRefPersonMobCountryCode == null) {
        break missingId;
      }

      id = R.id.et_relationship_with_candidate;
      EditText etRelationshipWithCandidate = rootView.findViewById(id);
      if (etRelationshipWithCandidate == null) {
        break missingId;
      }

      id = R.id.et_watsapp_num;
      EditText etWatsappNum = rootView.findViewById(id);
      if (etWatsappNum == null) {
        break missingId;
      }

      id = R.id.ll_mnum;
      LinearLayout llMnum = rootView.findViewById(id);
      if (llMnum == null) {
        break missingId;
      }

      id = R.id.ll_mnum_2;
      LinearLayout llMnum2 = rootView.findViewById(id);
      if (llMnum2 == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_office_phn_number;
      LinearLayout llOfficePhnNumber = rootView.findViewById(id);
      if (llOfficePhnNumber == null) {
        break missingId;
      }

      id = R.id.ll_ref_mobile;
      LinearLayout llRefMobile = rootView.findViewById(id);
      if (llRefMobile == null) {
        break missingId;
      }

      id = R.id.ll_ref_resicence;
      LinearLayout llRefResicence = rootView.findViewById(id);
      if (llRefResicence == null) {
        break missingId;
      }

      id = R.id.ll_residence;
      LinearLayout llResidence = rootView.findViewById(id);
      if (llResidence == null) {
        break missingId;
      }

      id = R.id.ll_residence_phone;
      LinearLayout llResidencePhone = rootView.findViewById(id);
      if (llResidencePhone == null) {
        break missingId;
      }

      id = R.id.ll_watsapp;
      LinearLayout llWatsapp = rootView.findViewById(id);
      if (llWatsapp == null) {
        break missingId;
      }

      id = R.id.overlayLinear;
      LinearLayout overlayLinear = rootView.findViewById(id);
      if (overlayLinear == null) {
        break missingId;
      }

      // Uses the root itself rather than a lookup. The cast throws ClassCastException if the tree
      // is not rooted at a RelativeLayout. Because the cast comes after the overlayLinear check, a
      // wrong root type surfaces only once all earlier ids have been found.
      RelativeLayout rlParentEditContact = (RelativeLayout) rootView;

      id = R.id.sc;
      ScrollView sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_contact_details;
      // Looked up as a plain View because only the nested binding needs a concrete type for it.
      View toolbarEditContactDetails = rootView.findViewById(id);
      if (toolbarEditContactDetails == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Any
      // exception that bind throws is not caught in this block and propagates unchanged, without
      // taking the missingId path.
      ActivityToolBarBinding binding_toolbarEditContactDetails = ActivityToolBarBinding.bind(toolbarEditContactDetails);

      id = R.id.tv_office_phone_number;
      TextView tvOfficePhoneNumber = rootView.findViewById(id);
      if (tvOfficePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_ref_mob_country_code;
      TextView tvRefMobCountryCode = rootView.findViewById(id);
      if (tvRefMobCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_ref_phonenumber;
      EditText tvRefPhonenumber = rootView.findViewById(id);
      if (tvRefPhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_reset_send_request;
      TextView tvResetSendRequest = rootView.findViewById(id);
      if (tvResetSendRequest == null) {
        break missingId;
      }

      id = R.id.tv_reset_submit;
      TextView tvResetSubmit = rootView.findViewById(id);
      if (tvResetSubmit == null) {
        break missingId;
      }

      id = R.id.txt_country_area_code_office;
      EditText txtCountryAreaCodeOffice = rootView.findViewById(id);
      if (txtCountryAreaCodeOffice == null) {
        break missingId;
      }

      id = R.id.txt_country_area_code_residence;
      EditText txtCountryAreaCodeResidence = rootView.findViewById(id);
      if (txtCountryAreaCodeResidence == null) {
        break missingId;
      }

      id = R.id.txt_country_code_mob;
      TextView txtCountryCodeMob = rootView.findViewById(id);
      if (txtCountryCodeMob == null) {
        break missingId;
      }

      id = R.id.txt_country_code_mob2;
      TextView txtCountryCodeMob2 = rootView.findViewById(id);
      if (txtCountryCodeMob2 == null) {
        break missingId;
      }

      id = R.id.txt_country_code_mobile;
      TextView txtCountryCodeMobile = rootView.findViewById(id);
      if (txtCountryCodeMobile == null) {
        break missingId;
      }

      id = R.id.txt_country_code_office;
      TextView txtCountryCodeOffice = rootView.findViewById(id);
      if (txtCountryCodeOffice == null) {
        break missingId;
      }

      id = R.id.txt_country_code_residence;
      TextView txtCountryCodeResidence = rootView.findViewById(id);
      if (txtCountryCodeResidence == null) {
        break missingId;
      }

      id = R.id.txt_country_code_watsapp;
      TextView txtCountryCodeWatsapp = rootView.findViewById(id);
      if (txtCountryCodeWatsapp == null) {
        break missingId;
      }

      id = R.id.txt_marital_status;
      EditText txtMaritalStatus = rootView.findViewById(id);
      if (txtMaritalStatus == null) {
        break missingId;
      }

      id = R.id.txt_mob_one_mr_mrs;
      EditText txtMobOneMrMrs = rootView.findViewById(id);
      if (txtMobOneMrMrs == null) {
        break missingId;
      }

      id = R.id.txt_phone_number_type;
      TextView txtPhoneNumberType = rootView.findViewById(id);
      if (txtPhoneNumberType == null) {
        break missingId;
      }

      id = R.id.txt_ref_person_mob_country_code;
      EditText txtRefPersonMobCountryCode = rootView.findViewById(id);
      if (txtRefPersonMobCountryCode == null) {
        break missingId;
      }

      id = R.id.txt_ref_phone_number_type;
      TextView txtRefPhoneNumberType = rootView.findViewById(id);
      if (txtRefPhoneNumberType == null) {
        break missingId;
      }

      id = R.id.txt_select_phone_number;
      TextView txtSelectPhoneNumber = rootView.findViewById(id);
      if (txtSelectPhoneNumber == null) {
        break missingId;
      }

      // Last lookup; once it passes, nothing in the block can break, so the constructor call below
      // always runs.
      id = R.id.txt_select_ref_phone_number;
      TextView txtSelectRefPhoneNumber = rootView.findViewById(id);
      if (txtSelectRefPhoneNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here and is also passed
      // as rlParentEditContact, so both fields hold the same object. The arguments must follow the
      // constructor's parameter order: many neighbours share a type, such as the runs of EditText
      // and TextView, so a swap would still compile and silently wire the wrong view.
      return new ActivityEditContactDetailsBinding((RelativeLayout) rootView, CBtermsConditiontwos,
          btnContactDetailsEditSendRequest, btnContactDetailsEditSubmit, cbPromotionalDetails,
          etAlternativeEmaiId, etCandidatePresentAddress, etCommunicationAddress,
          etCommunicationPinCode, etEmailId, etMobileNum2, etMobileNum2of, etPhoneNumberMob,
          etPhoneNumberMobile, etPhoneNumberOffice, etPhoneNumberResicence, etPreferedTimeToCall,
          etPresentPincode, etRefPersonAddress, etRefPersonMobCountryCode,
          etRelationshipWithCandidate, etWatsappNum, llMnum, llMnum2, llMobile, llOfficePhnNumber,
          llRefMobile, llRefResicence, llResidence, llResidencePhone, llWatsapp, overlayLinear,
          rlParentEditContact, sc, binding_toolbarEditContactDetails, tvOfficePhoneNumber,
          tvRefMobCountryCode, tvRefPhonenumber, tvResetSendRequest, tvResetSubmit,
          txtCountryAreaCodeOffice, txtCountryAreaCodeResidence, txtCountryCodeMob,
          txtCountryCodeMob2, txtCountryCodeMobile, txtCountryCodeOffice, txtCountryCodeResidence,
          txtCountryCodeWatsapp, txtMaritalStatus, txtMobOneMrMrs, txtPhoneNumberType,
          txtRefPersonMobCountryCode, txtRefPhoneNumberType, txtSelectPhoneNumber,
          txtSelectRefPhoneNumber);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException instead if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so callers see the same exception type
    // as a null dereference, with the resolved id name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
