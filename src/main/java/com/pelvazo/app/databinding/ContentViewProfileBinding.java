/*
 * Wraps an inflated profile layout whose root is a NestedScrollView and exposes its child views as
 * final fields, so callers reach each view without doing their own lookups. Control enters through
 * one of the two inflate overloads or directly through bind. The one-argument inflate delegates to
 * the three-argument one, which inflates the layout and hands its root to bind. bind resolves
 * every child by ID in a fixed order, stops at the first ID that yields no view, and throws with
 * that ID's resource name; only when every lookup succeeds does it call the private constructor.
 * An instance holds nothing but these view references, and getRoot returns the same root that bind
 * received.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.Custom.CustomTextView;
import com.pelvazo.app.R;

/**
 * Implements the ViewBinding contract, whose one required method here is getRoot. Every field is
 * final and set once by the private constructor, so a binding cannot be pointed at another view
 * tree; inflating or binding again yields a new instance. The binding sets no text, listeners or
 * visibility on any view, so everything the views show or do is configured by the code that reads
 * these fields.
 */
public final class ContentViewProfileBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is private and exposed only through getRoot, which narrows the
   * return type to NestedScrollView. It is the same object passed to bind, cast there rather than
   * copied.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only CardView in the binding. bind looks it up first, so a layout that lacks it fails
   * before any other lookup is attempted.
   */
  @NonNull
  public final CardView cvPersonalDetails;

  /**
   * Exposed as a whole TableRow and kept distinct from the tvChildrenWithMe text view, which bind
   * finds by its own ID. A caller can act on the row and on the text independently.
   */
  @NonNull
  public final TableRow trChildrenWithMe;

  /**
   * Same arrangement as trChildrenWithMe: the row and the tvChildrenWithoutMe text view are
   * separate lookups, and both must be present for bind to succeed.
   */
  @NonNull
  public final TableRow trChildrenWithoutMe;

  /**
   * From here on every field is a CustomTextView, each resolved by bind through its own ID and
   * cast to that type. If the layout declares a view under one of these IDs with an incompatible
   * class, the cast in bind throws ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final CustomTextView tvAboutCandidate;

  @NonNull
  public final CustomTextView tvAboutCandidateFamily;

  @NonNull
  public final CustomTextView tvAbrodCandidateAvail;

  @NonNull
  public final CustomTextView tvAgeLookingFor;

  @NonNull
  public final CustomTextView tvAlternativeEmail;

  @NonNull
  public final CustomTextView tvAnnualIncome;

  @NonNull
  public final CustomTextView tvBlogger;

  @NonNull
  public final CustomTextView tvBloodGroup;

  @NonNull
  public final CustomTextView tvBloodTyle;

  @NonNull
  public final CustomTextView tvCandidatePresentAddress;

  @NonNull
  public final CustomTextView tvCandidateShareDetails;

  /**
   * bind finds this view by searching from the root, not from trChildrenWithMe, so its position in
   * the hierarchy does not matter to the binding as long as the ID is present.
   */
  @NonNull
  public final CustomTextView tvChildrenWithMe;

  @NonNull
  public final CustomTextView tvChildrenWithoutMe;

  @NonNull
  public final CustomTextView tvCommunicationAddress;

  @NonNull
  public final CustomTextView tvCommunicationPin;

  @NonNull
  public final CustomTextView tvComplexion;

  @NonNull
  public final CustomTextView tvContactPin;

  @NonNull
  public final CustomTextView tvDenomination;

  @NonNull
  public final CustomTextView tvDenominationRequired;

  @NonNull
  public final CustomTextView tvDiocese;

  @NonNull
  public final CustomTextView tvDob;

  /**
   * First of eight tvEdit fields: contact, education, family, other, personal, requirements,
   * sibling and social media. The binding attaches no listeners or text to any of them; whatever
   * they do on screen is set up by the code that holds this binding.
   */
  @NonNull
  public final CustomTextView tvEditContactDetails;

  @NonNull
  public final CustomTextView tvEditEducationDetails;

  @NonNull
  public final CustomTextView tvEditFamilyDetails;

  @NonNull
  public final CustomTextView tvEditOtherDetails;

  @NonNull
  public final CustomTextView tvEditPersonalDetails;

  @NonNull
  public final CustomTextView tvEditRequirements;

  @NonNull
  public final CustomTextView tvEditSiblingDetails;

  @NonNull
  public final CustomTextView tvEditSocialMediaDetails;

  @NonNull
  public final CustomTextView tvEducationCat;

  @NonNull
  public final CustomTextView tvEducationSub;

  @NonNull
  public final CustomTextView tvEmail;

  /**
   * Bound from the ID tv_employedCategory_, which has a trailing underscore and mixed case and so
   * differs from the field name. Searching the layout for a plain underscore form of the field
   * name will not find it.
   */
  @NonNull
  public final CustomTextView tvEmployedCategory;

  @NonNull
  public final CustomTextView tvExpetation;

  @NonNull
  public final CustomTextView tvFacebook;

  @NonNull
  public final CustomTextView tvFamillyStatus;

  @NonNull
  public final CustomTextView tvFatherNativePlace;

  @NonNull
  public final CustomTextView tvFathersHouseName;

  /**
   * Bound from tv_fathersName, a mixed-case ID, while neighbours such as tv_fathers_occupation use
   * underscores throughout.
   */
  @NonNull
  public final CustomTextView tvFathersName;

  @NonNull
  public final CustomTextView tvFathersOccupation;

  @NonNull
  public final CustomTextView tvFirstName;

  @NonNull
  public final CustomTextView tvGPlus;

  /**
   * Bound from the ID tv__height, written with a double underscore, unlike tvHeightRequired, whose
   * ID is tv_height_required.
   */
  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvHeightRequired;

  @NonNull
  public final CustomTextView tvLinkedin;

  @NonNull
  public final CustomTextView tvMaritalStatus;

  /**
   * One of three similarly named views: tvMob2OfMrMrs, tvMobTwo and tvMobileTwo are each bound
   * from a distinct ID, so writing to one leaves the other two untouched.
   */
  @NonNull
  public final CustomTextView tvMob2OfMrMrs;

  /**
   * Separate from tvMobileTwo below; the IDs tv_mob_two and tv_mobile_two name two different
   * views.
   */
  @NonNull
  public final CustomTextView tvMobTwo;

  @NonNull
  public final CustomTextView tvMobileNumber;

  @NonNull
  public final CustomTextView tvMobileOne;

  @NonNull
  public final CustomTextView tvMobileTwo;

  @NonNull
  public final CustomTextView tvMothersHouseName;

  @NonNull
  public final CustomTextView tvMothersName;

  @NonNull
  public final CustomTextView tvMothersNativePlace;

  @NonNull
  public final CustomTextView tvMothersOccupation;

  @NonNull
  public final CustomTextView tvNativeLookingFor;

  @NonNull
  public final CustomTextView tvNativePlace;

  /**
   * Bound from tv_native_townorState, an ID that mixes underscores and camel case.
   */
  @NonNull
  public final CustomTextView tvNativeTownorState;

  @NonNull
  public final CustomTextView tvNoBrothersMarried;

  @NonNull
  public final CustomTextView tvNoBrothersUnmarried;

  @NonNull
  public final CustomTextView tvNoNun;

  @NonNull
  public final CustomTextView tvNoPriest;

  @NonNull
  public final CustomTextView tvNoSisterUnmarried;

  /**
   * Bound from tv_no_syster_married, while the unmarried counterpart uses tv_no_sister_unmarried,
   * so a search for one spelling finds only one of the pair.
   */
  @NonNull
  public final CustomTextView tvNoSysterMarried;

  @NonNull
  public final CustomTextView tvOccupationCat;

  @NonNull
  public final CustomTextView tvOccupationDetails;

  @NonNull
  public final CustomTextView tvOccupatoinReq;

  @NonNull
  public final CustomTextView tvOfficePhn;

  @NonNull
  public final CustomTextView tvParishNamePlace;

  @NonNull
  public final CustomTextView tvPhoneNuber;

  /**
   * Bound from tv_physicalStatus, while the counterpart tvReqPhysicalStatus uses
   * tv_req_physical_status, so the two IDs do not follow one pattern.
   */
  @NonNull
  public final CustomTextView tvPhysicalStatus;

  @NonNull
  public final CustomTextView tvPreferedTime;

  @NonNull
  public final CustomTextView tvProfileCreated;

  @NonNull
  public final CustomTextView tvRefName;

  @NonNull
  public final CustomTextView tvRefPhNo;

  @NonNull
  public final CustomTextView tvRelationWithCandidate;

  @NonNull
  public final CustomTextView tvReqFamilyStatus;

  @NonNull
  public final CustomTextView tvReqMaritalStatus;

  @NonNull
  public final CustomTextView tvReqOccupationDetail;

  @NonNull
  public final CustomTextView tvReqPhysicalStatus;

  @NonNull
  public final CustomTextView tvReqQuaDetail;

  @NonNull
  public final CustomTextView tvReqQualification;

  @NonNull
  public final CustomTextView tvResidencePhNo;

  @NonNull
  public final CustomTextView tvResidentialStatus;

  @NonNull
  public final CustomTextView tvResidingState;

  @NonNull
  public final CustomTextView tvTwitter;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * Bound from the ID tvWhatappno, which matches the field name exactly and has no underscore
   * after the tv prefix, unlike every other ID in this binding.
   */
  @NonNull
  public final CustomTextView tvWhatappno;

  @NonNull
  public final CustomTextView tvWorkingFirm;

  @NonNull
  public final CustomTextView tvWorkingTownState;

  @NonNull
  public final CustomTextView tvWorkplaceLookingFor;

  /**
   * Private, so bind is the only way to build an instance, and every instance therefore holds
   * views that bind has checked for null. After rootView there are 94 view parameters, and 91 of
   * them share the CustomTextView type. The compiler cannot catch two of those arguments swapped
   * at the call in bind; a swap would silently cross-wire two fields, so the argument order there
   * must match this parameter list exactly.
   */
  private ContentViewProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvPersonalDetails, @NonNull TableRow trChildrenWithMe,
      @NonNull TableRow trChildrenWithoutMe, @NonNull CustomTextView tvAboutCandidate,
      @NonNull CustomTextView tvAboutCandidateFamily, @NonNull CustomTextView tvAbrodCandidateAvail,
      @NonNull CustomTextView tvAgeLookingFor, @NonNull CustomTextView tvAlternativeEmail,
      @NonNull CustomTextView tvAnnualIncome, @NonNull CustomTextView tvBlogger,
      @NonNull CustomTextView tvBloodGroup, @NonNull CustomTextView tvBloodTyle,
      @NonNull CustomTextView tvCandidatePresentAddress,
      @NonNull CustomTextView tvCandidateShareDetails, @NonNull CustomTextView tvChildrenWithMe,
      @NonNull CustomTextView tvChildrenWithoutMe, @NonNull CustomTextView tvCommunicationAddress,
      @NonNull CustomTextView tvCommunicationPin, @NonNull CustomTextView tvComplexion,
      @NonNull CustomTextView tvContactPin, @NonNull CustomTextView tvDenomination,
      @NonNull CustomTextView tvDenominationRequired, @NonNull CustomTextView tvDiocese,
      @NonNull CustomTextView tvDob, @NonNull CustomTextView tvEditContactDetails,
      @NonNull CustomTextView tvEditEducationDetails, @NonNull CustomTextView tvEditFamilyDetails,
      @NonNull CustomTextView tvEditOtherDetails, @NonNull CustomTextView tvEditPersonalDetails,
      @NonNull CustomTextView tvEditRequirements, @NonNull CustomTextView tvEditSiblingDetails,
      @NonNull CustomTextView tvEditSocialMediaDetails, @NonNull CustomTextView tvEducationCat,
      @NonNull CustomTextView tvEducationSub, @NonNull CustomTextView tvEmail,
      @NonNull CustomTextView tvEmployedCategory, @NonNull CustomTextView tvExpetation,
      @NonNull CustomTextView tvFacebook, @NonNull CustomTextView tvFamillyStatus,
      @NonNull CustomTextView tvFatherNativePlace, @NonNull CustomTextView tvFathersHouseName,
      @NonNull CustomTextView tvFathersName, @NonNull CustomTextView tvFathersOccupation,
      @NonNull CustomTextView tvFirstName, @NonNull CustomTextView tvGPlus,
      @NonNull CustomTextView tvHeight, @NonNull CustomTextView tvHeightRequired,
      @NonNull CustomTextView tvLinkedin, @NonNull CustomTextView tvMaritalStatus,
      @NonNull CustomTextView tvMob2OfMrMrs, @NonNull CustomTextView tvMobTwo,
      @NonNull CustomTextView tvMobileNumber, @NonNull CustomTextView tvMobileOne,
      @NonNull CustomTextView tvMobileTwo, @NonNull CustomTextView tvMothersHouseName,
      @NonNull CustomTextView tvMothersName, @NonNull CustomTextView tvMothersNativePlace,
      @NonNull CustomTextView tvMothersOccupation, @NonNull CustomTextView tvNativeLookingFor,
      @NonNull CustomTextView tvNativePlace, @NonNull CustomTextView tvNativeTownorState,
      @NonNull CustomTextView tvNoBrothersMarried, @NonNull CustomTextView tvNoBrothersUnmarried,
      @NonNull CustomTextView tvNoNun, @NonNull CustomTextView tvNoPriest,
      @NonNull CustomTextView tvNoSisterUnmarried, @NonNull CustomTextView tvNoSysterMarried,
      @NonNull CustomTextView tvOccupationCat, @NonNull CustomTextView tvOccupationDetails,
      @NonNull CustomTextView tvOccupatoinReq, @NonNull CustomTextView tvOfficePhn,
      @NonNull CustomTextView tvParishNamePlace, @NonNull CustomTextView tvPhoneNuber,
      @NonNull CustomTextView tvPhysicalStatus, @NonNull CustomTextView tvPreferedTime,
      @NonNull CustomTextView tvProfileCreated, @NonNull CustomTextView tvRefName,
      @NonNull CustomTextView tvRefPhNo, @NonNull CustomTextView tvRelationWithCandidate,
      @NonNull CustomTextView tvReqFamilyStatus, @NonNull CustomTextView tvReqMaritalStatus,
      @NonNull CustomTextView tvReqOccupationDetail, @NonNull CustomTextView tvReqPhysicalStatus,
      @NonNull CustomTextView tvReqQuaDetail, @NonNull CustomTextView tvReqQualification,
      @NonNull CustomTextView tvResidencePhNo, @NonNull CustomTextView tvResidentialStatus,
      @NonNull CustomTextView tvResidingState, @NonNull CustomTextView tvTwitter,
      @NonNull CustomTextView tvWeight, @NonNull CustomTextView tvWhatappno,
      @NonNull CustomTextView tvWorkingFirm, @NonNull CustomTextView tvWorkingTownState,
      @NonNull CustomTextView tvWorkplaceLookingFor) {
    // Stores the root as given; getRoot later returns this same reference.
    this.rootView = rootView;
    // Each remaining assignment copies one parameter into the same-named field with no checks. The
    // fields are non-null only because bind throws before reaching the constructor when any lookup
    // yields null.
    this.cvPersonalDetails = cvPersonalDetails;
    this.trChildrenWithMe = trChildrenWithMe;
    this.trChildrenWithoutMe = trChildrenWithoutMe;
    this.tvAboutCandidate = tvAboutCandidate;
    this.tvAboutCandidateFamily = tvAboutCandidateFamily;
    this.tvAbrodCandidateAvail = tvAbrodCandidateAvail;
    this.tvAgeLookingFor = tvAgeLookingFor;
    this.tvAlternativeEmail = tvAlternativeEmail;
    this.tvAnnualIncome = tvAnnualIncome;
    this.tvBlogger = tvBlogger;
    this.tvBloodGroup = tvBloodGroup;
    this.tvBloodTyle = tvBloodTyle;
    this.tvCandidatePresentAddress = tvCandidatePresentAddress;
    this.tvCandidateShareDetails = tvCandidateShareDetails;
    this.tvChildrenWithMe = tvChildrenWithMe;
    this.tvChildrenWithoutMe = tvChildrenWithoutMe;
    this.tvCommunicationAddress = tvCommunicationAddress;
    this.tvCommunicationPin = tvCommunicationPin;
    this.tvComplexion = tvComplexion;
    this.tvContactPin = tvContactPin;
    this.tvDenomination = tvDenomination;
    this.tvDenominationRequired = tvDenominationRequired;
    this.tvDiocese = tvDiocese;
    this.tvDob = tvDob;
    this.tvEditContactDetails = tvEditContactDetails;
    this.tvEditEducationDetails = tvEditEducationDetails;
    this.tvEditFamilyDetails = tvEditFamilyDetails;
    this.tvEditOtherDetails = tvEditOtherDetails;
    this.tvEditPersonalDetails = tvEditPersonalDetails;
    this.tvEditRequirements = tvEditRequirements;
    this.tvEditSiblingDetails = tvEditSiblingDetails;
    this.tvEditSocialMediaDetails = tvEditSocialMediaDetails;
    this.tvEducationCat = tvEducationCat;
    this.tvEducationSub = tvEducationSub;
    this.tvEmail = tvEmail;
    this.tvEmployedCategory = tvEmployedCategory;
    this.tvExpetation = tvExpetation;
    this.tvFacebook = tvFacebook;
    this.tvFamillyStatus = tvFamillyStatus;
    this.tvFatherNativePlace = tvFatherNativePlace;
    this.tvFathersHouseName = tvFathersHouseName;
    this.tvFathersName = tvFathersName;
    this.tvFathersOccupation = tvFathersOccupation;
    this.tvFirstName = tvFirstName;
    this.tvGPlus = tvGPlus;
    this.tvHeight = tvHeight;
    this.tvHeightRequired = tvHeightRequired;
    this.tvLinkedin = tvLinkedin;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvMob2OfMrMrs = tvMob2OfMrMrs;
    this.tvMobTwo = tvMobTwo;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileOne = tvMobileOne;
    this.tvMobileTwo = tvMobileTwo;
    this.tvMothersHouseName = tvMothersHouseName;
    this.tvMothersName = tvMothersName;
    this.tvMothersNativePlace = tvMothersNativePlace;
    this.tvMothersOccupation = tvMothersOccupation;
    this.tvNativeLookingFor = tvNativeLookingFor;
    this.tvNativePlace = tvNativePlace;
    this.tvNativeTownorState = tvNativeTownorState;
    this.tvNoBrothersMarried = tvNoBrothersMarried;
    this.tvNoBrothersUnmarried = tvNoBrothersUnmarried;
    this.tvNoNun = tvNoNun;
    this.tvNoPriest = tvNoPriest;
    this.tvNoSisterUnmarried = tvNoSisterUnmarried;
    this.tvNoSysterMarried = tvNoSysterMarried;
    this.tvOccupationCat = tvOccupationCat;
    this.tvOccupationDetails = tvOccupationDetails;
    this.tvOccupatoinReq = tvOccupatoinReq;
    this.tvOfficePhn = tvOfficePhn;
    this.tvParishNamePlace = tvParishNamePlace;
    this.tvPhoneNuber = tvPhoneNuber;
    this.tvPhysicalStatus = tvPhysicalStatus;
    this.tvPreferedTime = tvPreferedTime;
    this.tvProfileCreated = tvProfileCreated;
    this.tvRefName = tvRefName;
    this.tvRefPhNo = tvRefPhNo;
    this.tvRelationWithCandidate = tvRelationWithCandidate;
    this.tvReqFamilyStatus = tvReqFamilyStatus;
    this.tvReqMaritalStatus = tvReqMaritalStatus;
    this.tvReqOccupationDetail = tvReqOccupationDetail;
    this.tvReqPhysicalStatus = tvReqPhysicalStatus;
    this.tvReqQuaDetail = tvReqQuaDetail;
    this.tvReqQualification = tvReqQualification;
    this.tvResidencePhNo = tvResidencePhNo;
    this.tvResidentialStatus = tvResidentialStatus;
    this.tvResidingState = tvResidingState;
    this.tvTwitter = tvTwitter;
    this.tvWeight = tvWeight;
    this.tvWhatappno = tvWhatappno;
    this.tvWorkingFirm = tvWorkingFirm;
    this.tvWorkingTownState = tvWorkingTownState;
    // Last assignment. The fields are final, so Java requires each to be assigned exactly once in
    // this constructor; a new field added without an assignment here fails to compile.
    this.tvWorkplaceLookingFor = tvWorkplaceLookingFor;
  }

  /**
   * Satisfies ViewBinding with a covariant NestedScrollView return type, so callers can use
   * scroll-specific methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // No null check is needed: the constructor is reached only with a root that bind has already
    // searched successfully.
    return rootView;
  }

  /**
   * Overload for callers with no parent container. With a null parent, LayoutInflater creates no
   * LayoutParams from the root's layout attributes, so the caller must supply them if the root is
   * later added to a container.
   */
  @NonNull
  public static ContentViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the root detached; with a null parent there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the profile layout and binds it. parent is passed to the inflater even when
   * attachToParent is false, so the root receives layout parameters of the parent's type.
   */
  @NonNull
  public static ContentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching, LayoutInflater returns the parent instead
    // of the inflated view, but bind needs the inflated root itself, so attaching is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.content_view_profile, parent, false);
    // Attaching happens before bind, so the view is already in the parent's hierarchy even if bind
    // then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the inflated root, not from parent, so views elsewhere in the parent that
    // carry matching IDs cannot be picked up.
    return bind(root);
  }

  /**
   * Binds a hierarchy that is already inflated, including one inflated elsewhere. Lookups run in
   * the fields' declaration order. For example, if the layout lacks tv_blogger, the nine lookups
   * before it succeed, id is left holding tv_blogger's ID, and the null check breaks out of the
   * block, so the method throws with that ID's resource name. Lookups after the first failure are
   * never attempted, so each call reports at most one missing view.
   */
  @NonNull
  public static ContentViewProfileBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block rather than a loop: break missingId skips past the constructor call straight
    // to the error code below. The label and the later String local share the name missingId
    // without conflict, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is assigned before each lookup, not after, so on a break it still identifies the view
      // that was not found.
      id = R.id.cv_personal_details;
      // findViewById searches rootView and its descendants and, if an ID is duplicated, returns
      // the first match in tree traversal order. The explicit cast throws ClassCastException if
      // the view found is not a CardView.
      CardView cvPersonalDetails = (CardView) rootView.findViewById(id);
      // A null here means no view in the hierarchy carries this ID. This null check, repeated for
      // each view, is the only path to the NullPointerException below.
      if (cvPersonalDetails == null) {
        break missingId;
      }

      // The two TableRow lookups come before the text views. Because the order is fixed, the
      // position of a missing view decides which one is reported when several are missing.
      id = R.id.tr_children_with_me;
      TableRow trChildrenWithMe = (TableRow) rootView.findViewById(id);
      if (trChildrenWithMe == null) {
        break missingId;
      }

      // Second TableRow; its text view tvChildrenWithoutMe is found later through a separate ID.
      id = R.id.tr_children_without_me;
      TableRow trChildrenWithoutMe = (TableRow) rootView.findViewById(id);
      if (trChildrenWithoutMe == null) {
        break missingId;
      }

      // First of the CustomTextView lookups. Each block from here to the end repeats the same
      // three steps: set id, find and cast, then check for null.
      id = R.id.tv_about_candidate;
      CustomTextView tvAboutCandidate = (CustomTextView) rootView.findViewById(id);
      if (tvAboutCandidate == null) {
        break missingId;
      }

      id = R.id.tv_about_candidate_family;
      CustomTextView tvAboutCandidateFamily = (CustomTextView) rootView.findViewById(id);
      if (tvAboutCandidateFamily == null) {
        break missingId;
      }

      id = R.id.tv_abrod_candidate_avail;
      CustomTextView tvAbrodCandidateAvail = (CustomTextView) rootView.findViewById(id);
      if (tvAbrodCandidateAvail == null) {
        break missingId;
      }

      id = R.id.tv_age_looking_for;
      CustomTextView tvAgeLookingFor = (CustomTextView) rootView.findViewById(id);
      if (tvAgeLookingFor == null) {
        break missingId;
      }

      id = R.id.tv_alternative_email;
      CustomTextView tvAlternativeEmail = (CustomTextView) rootView.findViewById(id);
      if (tvAlternativeEmail == null) {
        break missingId;
      }

      id = R.id.tv_annual_income;
      CustomTextView tvAnnualIncome = (CustomTextView) rootView.findViewById(id);
      if (tvAnnualIncome == null) {
        break missingId;
      }

      id = R.id.tv_blogger;
      CustomTextView tvBlogger = (CustomTextView) rootView.findViewById(id);
      if (tvBlogger == null) {
        break missingId;
      }

      id = R.id.tv_blood_group;
      CustomTextView tvBloodGroup = (CustomTextView) rootView.findViewById(id);
      if (tvBloodGroup == null) {
        break missingId;
      }

      id = R.id.tv_blood_tyle;
      CustomTextView tvBloodTyle = (CustomTextView) rootView.findViewById(id);
      if (tvBloodTyle == null) {
        break missingId;
      }

      id = R.id.tv_candidate_present_address;
      CustomTextView tvCandidatePresentAddress = (CustomTextView) rootView.findViewById(id);
      if (tvCandidatePresentAddress == null) {
        break missingId;
      }

      id = R.id.tv_candidate_share_details;
      CustomTextView tvCandidateShareDetails = (CustomTextView) rootView.findViewById(id);
      if (tvCandidateShareDetails == null) {
        break missingId;
      }

      // Found independently of trChildrenWithMe, which was looked up earlier; both IDs must exist
      // for the binding to be created.
      id = R.id.tv_children_with_me;
      CustomTextView tvChildrenWithMe = (CustomTextView) rootView.findViewById(id);
      if (tvChildrenWithMe == null) {
        break missingId;
      }

      id = R.id.tv_children_without_me;
      CustomTextView tvChildrenWithoutMe = (CustomTextView) rootView.findViewById(id);
      if (tvChildrenWithoutMe == null) {
        break missingId;
      }

      id = R.id.tv_communication_address;
      CustomTextView tvCommunicationAddress = (CustomTextView) rootView.findViewById(id);
      if (tvCommunicationAddress == null) {
        break missingId;
      }

      id = R.id.tv_communication_pin;
      CustomTextView tvCommunicationPin = (CustomTextView) rootView.findViewById(id);
      if (tvCommunicationPin == null) {
        break missingId;
      }

      id = R.id.tv_complexion;
      CustomTextView tvComplexion = (CustomTextView) rootView.findViewById(id);
      if (tvComplexion == null) {
        break missingId;
      }

      id = R.id.tv_contact_pin;
      CustomTextView tvContactPin = (CustomTextView) rootView.findViewById(id);
      if (tvContactPin == null) {
        break missingId;
      }

      id = R.id.tv_denomination;
      CustomTextView tvDenomination = (CustomTextView) rootView.findViewById(id);
      if (tvDenomination == null) {
        break missingId;
      }

      id = R.id.tv_denomination_required;
      CustomTextView tvDenominationRequired = (CustomTextView) rootView.findViewById(id);
      if (tvDenominationRequired == null) {
        break missingId;
      }

      id = R.id.tv_diocese;
      CustomTextView tvDiocese = (CustomTextView) rootView.findViewById(id);
      if (tvDiocese == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      CustomTextView tvDob = (CustomTextView) rootView.findViewById(id);
      if (tvDob == null) {
        break missingId;
      }

      // Start of the eight tvEdit lookups. They are required like every other view, so a layout
      // without these IDs cannot be bound by this class.
      id = R.id.tv_edit_contact_details;
      CustomTextView tvEditContactDetails = (CustomTextView) rootView.findViewById(id);
      if (tvEditContactDetails == null) {
        break missingId;
      }

      id = R.id.tv_edit_education_details;
      CustomTextView tvEditEducationDetails = (CustomTextView) rootView.findViewById(id);
      if (tvEditEducationDetails == null) {
        break missingId;
      }

      id = R.id.tv_edit_family_details;
      CustomTextView tvEditFamilyDetails = (CustomTextView) rootView.findViewById(id);
      if (tvEditFamilyDetails == null) {
        break missingId;
      }

      id = R.id.tv_edit_other_details;
      CustomTextView tvEditOtherDetails = (CustomTextView) rootView.findViewById(id);
      if (tvEditOtherDetails == null) {
        break missingId;
      }

      id = R.id.tv_edit_personal_details;
      CustomTextView tvEditPersonalDetails = (CustomTextView) rootView.findViewById(id);
      if (tvEditPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tv_edit_requirements;
      CustomTextView tvEditRequirements = (CustomTextView) rootView.findViewById(id);
      if (tvEditRequirements == null) {
        break missingId;
      }

      id = R.id.tv_edit_sibling_details;
      CustomTextView tvEditSiblingDetails = (CustomTextView) rootView.findViewById(id);
      if (tvEditSiblingDetails == null) {
        break missingId;
      }

      id = R.id.tv_edit_social_media_details;
      CustomTextView tvEditSocialMediaDetails = (CustomTextView) rootView.findViewById(id);
      if (tvEditSocialMediaDetails == null) {
        break missingId;
      }

      id = R.id.tv_education_cat;
      CustomTextView tvEducationCat = (CustomTextView) rootView.findViewById(id);
      if (tvEducationCat == null) {
        break missingId;
      }

      id = R.id.tv_education_sub;
      CustomTextView tvEducationSub = (CustomTextView) rootView.findViewById(id);
      if (tvEducationSub == null) {
        break missingId;
      }

      id = R.id.tv_email;
      CustomTextView tvEmail = (CustomTextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      // The ID keeps a trailing underscore and mixed case that the field name does not show.
      id = R.id.tv_employedCategory_;
      CustomTextView tvEmployedCategory = (CustomTextView) rootView.findViewById(id);
      if (tvEmployedCategory == null) {
        break missingId;
      }

      id = R.id.tv_expetation;
      CustomTextView tvExpetation = (CustomTextView) rootView.findViewById(id);
      if (tvExpetation == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      CustomTextView tvFacebook = (CustomTextView) rootView.findViewById(id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_familly_status;
      CustomTextView tvFamillyStatus = (CustomTextView) rootView.findViewById(id);
      if (tvFamillyStatus == null) {
        break missingId;
      }

      id = R.id.tv_father_native_place;
      CustomTextView tvFatherNativePlace = (CustomTextView) rootView.findViewById(id);
      if (tvFatherNativePlace == null) {
        break missingId;
      }

      id = R.id.tv_fathers_house_name;
      CustomTextView tvFathersHouseName = (CustomTextView) rootView.findViewById(id);
      if (tvFathersHouseName == null) {
        break missingId;
      }

      // Mixed-case ID, unlike tv_fathers_house_name and tv_fathers_occupation around it.
      id = R.id.tv_fathersName;
      CustomTextView tvFathersName = (CustomTextView) rootView.findViewById(id);
      if (tvFathersName == null) {
        break missingId;
      }

      id = R.id.tv_fathers_occupation;
      CustomTextView tvFathersOccupation = (CustomTextView) rootView.findViewById(id);
      if (tvFathersOccupation == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      CustomTextView tvFirstName = (CustomTextView) rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_g_plus;
      CustomTextView tvGPlus = (CustomTextView) rootView.findViewById(id);
      if (tvGPlus == null) {
        break missingId;
      }

      // Double underscore in the ID; the field it fills is tvHeight.
      id = R.id.tv__height;
      CustomTextView tvHeight = (CustomTextView) rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_required;
      CustomTextView tvHeightRequired = (CustomTextView) rootView.findViewById(id);
      if (tvHeightRequired == null) {
        break missingId;
      }

      id = R.id.tv_linkedin;
      CustomTextView tvLinkedin = (CustomTextView) rootView.findViewById(id);
      if (tvLinkedin == null) {
        break missingId;
      }

      id = R.id.tv_marital_status;
      CustomTextView tvMaritalStatus = (CustomTextView) rootView.findViewById(id);
      if (tvMaritalStatus == null) {
        break missingId;
      }

      // This lookup, tv_mob_two below and the later tv_mobile_two each use a different ID, so all
      // three views must exist in the layout.
      id = R.id.tv_mob_2_of_mr_mrs;
      CustomTextView tvMob2OfMrMrs = (CustomTextView) rootView.findViewById(id);
      if (tvMob2OfMrMrs == null) {
        break missingId;
      }

      id = R.id.tv_mob_two;
      CustomTextView tvMobTwo = (CustomTextView) rootView.findViewById(id);
      if (tvMobTwo == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      CustomTextView tvMobileNumber = (CustomTextView) rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_mobile_one;
      CustomTextView tvMobileOne = (CustomTextView) rootView.findViewById(id);
      if (tvMobileOne == null) {
        break missingId;
      }

      id = R.id.tv_mobile_two;
      CustomTextView tvMobileTwo = (CustomTextView) rootView.findViewById(id);
      if (tvMobileTwo == null) {
        break missingId;
      }

      id = R.id.tv_mothers_house_name;
      CustomTextView tvMothersHouseName = (CustomTextView) rootView.findViewById(id);
      if (tvMothersHouseName == null) {
        break missingId;
      }

      id = R.id.tv_mothers_name;
      CustomTextView tvMothersName = (CustomTextView) rootView.findViewById(id);
      if (tvMothersName == null) {
        break missingId;
      }

      id = R.id.tv_mothers_native_place;
      CustomTextView tvMothersNativePlace = (CustomTextView) rootView.findViewById(id);
      if (tvMothersNativePlace == null) {
        break missingId;
      }

      id = R.id.tv_mothers_occupation;
      CustomTextView tvMothersOccupation = (CustomTextView) rootView.findViewById(id);
      if (tvMothersOccupation == null) {
        break missingId;
      }

      id = R.id.tv_native_looking_for;
      CustomTextView tvNativeLookingFor = (CustomTextView) rootView.findViewById(id);
      if (tvNativeLookingFor == null) {
        break missingId;
      }

      id = R.id.tv_native_place;
      CustomTextView tvNativePlace = (CustomTextView) rootView.findViewById(id);
      if (tvNativePlace == null) {
        break missingId;
      }

      // Mixed-case ID again; the field name capitalises it as tvNativeTownorState.
      id = R.id.tv_native_townorState;
      CustomTextView tvNativeTownorState = (CustomTextView) rootView.findViewById(id);
      if (tvNativeTownorState == null) {
        break missingId;
      }

      id = R.id.tv_no_brothers_married;
      CustomTextView tvNoBrothersMarried = (CustomTextView) rootView.findViewById(id);
      if (tvNoBrothersMarried == null) {
        break missingId;
      }

      id = R.id.tv_no_brothers_unmarried;
      CustomTextView tvNoBrothersUnmarried = (CustomTextView) rootView.findViewById(id);
      if (tvNoBrothersUnmarried == null) {
        break missingId;
      }

      id = R.id.tv_no_nun;
      CustomTextView tvNoNun = (CustomTextView) rootView.findViewById(id);
      if (tvNoNun == null) {
        break missingId;
      }

      id = R.id.tv_no_priest;
      CustomTextView tvNoPriest = (CustomTextView) rootView.findViewById(id);
      if (tvNoPriest == null) {
        break missingId;
      }

      id = R.id.tv_no_sister_unmarried;
      CustomTextView tvNoSisterUnmarried = (CustomTextView) rootView.findViewById(id);
      if (tvNoSisterUnmarried == null) {
        break missingId;
      }

      // Spelled with syster, while the lookup just before it uses sister; each ID must match the
      // layout exactly.
      id = R.id.tv_no_syster_married;
      CustomTextView tvNoSysterMarried = (CustomTextView) rootView.findViewById(id);
      if (tvNoSysterMarried == null) {
        break missingId;
      }

      id = R.id.tv_occupation_cat;
      CustomTextView tvOccupationCat = (CustomTextView) rootView.findViewById(id);
      if (tvOccupationCat == null) {
        break missingId;
      }

      id = R.id.tv_occupation_details;
      CustomTextView tvOccupationDetails = (CustomTextView) rootView.findViewById(id);
      if (tvOccupationDetails == null) {
        break missingId;
      }

      id = R.id.tv_occupatoin_req;
      CustomTextView tvOccupatoinReq = (CustomTextView) rootView.findViewById(id);
      if (tvOccupatoinReq == null) {
        break missingId;
      }

      id = R.id.tv_office_phn;
      CustomTextView tvOfficePhn = (CustomTextView) rootView.findViewById(id);
      if (tvOfficePhn == null) {
        break missingId;
      }

      id = R.id.tv_parish_name_place;
      CustomTextView tvParishNamePlace = (CustomTextView) rootView.findViewById(id);
      if (tvParishNamePlace == null) {
        break missingId;
      }

      id = R.id.tv_phone_nuber;
      CustomTextView tvPhoneNuber = (CustomTextView) rootView.findViewById(id);
      if (tvPhoneNuber == null) {
        break missingId;
      }

      // Mixed-case ID, while the counterpart tv_req_physical_status further down is all
      // underscores.
      id = R.id.tv_physicalStatus;
      CustomTextView tvPhysicalStatus = (CustomTextView) rootView.findViewById(id);
      if (tvPhysicalStatus == null) {
        break missingId;
      }

      id = R.id.tv_prefered_time;
      CustomTextView tvPreferedTime = (CustomTextView) rootView.findViewById(id);
      if (tvPreferedTime == null) {
        break missingId;
      }

      id = R.id.tv_profile_created;
      CustomTextView tvProfileCreated = (CustomTextView) rootView.findViewById(id);
      if (tvProfileCreated == null) {
        break missingId;
      }

      id = R.id.tv_ref_name;
      CustomTextView tvRefName = (CustomTextView) rootView.findViewById(id);
      if (tvRefName == null) {
        break missingId;
      }

      id = R.id.tv_ref_ph_no;
      CustomTextView tvRefPhNo = (CustomTextView) rootView.findViewById(id);
      if (tvRefPhNo == null) {
        break missingId;
      }

      id = R.id.tv_relation_with_candidate;
      CustomTextView tvRelationWithCandidate = (CustomTextView) rootView.findViewById(id);
      if (tvRelationWithCandidate == null) {
        break missingId;
      }

      id = R.id.tv_req_family_status;
      CustomTextView tvReqFamilyStatus = (CustomTextView) rootView.findViewById(id);
      if (tvReqFamilyStatus == null) {
        break missingId;
      }

      id = R.id.tv_req_marital_status;
      CustomTextView tvReqMaritalStatus = (CustomTextView) rootView.findViewById(id);
      if (tvReqMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tv_req_occupation_detail;
      CustomTextView tvReqOccupationDetail = (CustomTextView) rootView.findViewById(id);
      if (tvReqOccupationDetail == null) {
        break missingId;
      }

      id = R.id.tv_req_physical_status;
      CustomTextView tvReqPhysicalStatus = (CustomTextView) rootView.findViewById(id);
      if (tvReqPhysicalStatus == null) {
        break missingId;
      }

      id = R.id.tv_req_qua_detail;
      CustomTextView tvReqQuaDetail = (CustomTextView) rootView.findViewById(id);
      if (tvReqQuaDetail == null) {
        break missingId;
      }

      id = R.id.tv_req_qualification;
      CustomTextView tvReqQualification = (CustomTextView) rootView.findViewById(id);
      if (tvReqQualification == null) {
        break missingId;
      }

      id = R.id.tv_residence_ph_no;
      CustomTextView tvResidencePhNo = (CustomTextView) rootView.findViewById(id);
      if (tvResidencePhNo == null) {
        break missingId;
      }

      id = R.id.tv_residential_status;
      CustomTextView tvResidentialStatus = (CustomTextView) rootView.findViewById(id);
      if (tvResidentialStatus == null) {
        break missingId;
      }

      id = R.id.tv_residing_state;
      CustomTextView tvResidingState = (CustomTextView) rootView.findViewById(id);
      if (tvResidingState == null) {
        break missingId;
      }

      id = R.id.tv_twitter;
      CustomTextView tvTwitter = (CustomTextView) rootView.findViewById(id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      CustomTextView tvWeight = (CustomTextView) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // The only ID without an underscore after the prefix; it matches the field name verbatim.
      id = R.id.tvWhatappno;
      CustomTextView tvWhatappno = (CustomTextView) rootView.findViewById(id);
      if (tvWhatappno == null) {
        break missingId;
      }

      id = R.id.tv_working_firm;
      CustomTextView tvWorkingFirm = (CustomTextView) rootView.findViewById(id);
      if (tvWorkingFirm == null) {
        break missingId;
      }

      id = R.id.tv_working_town_state;
      CustomTextView tvWorkingTownState = (CustomTextView) rootView.findViewById(id);
      if (tvWorkingTownState == null) {
        break missingId;
      }

      // Final lookup. Passing this check means every view was found and is non-null.
      id = R.id.tv_workplace_looking_for;
      CustomTextView tvWorkplaceLookingFor = (CustomTextView) rootView.findViewById(id);
      if (tvWorkplaceLookingFor == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup, so a root that is not a NestedScrollView is
      // detected only after all the child views were found, and it fails with ClassCastException
      // rather than the missing-view error. The argument order must mirror the constructor's
      // parameter list, because most arguments share one type.
      return new ContentViewProfileBinding((NestedScrollView) rootView, cvPersonalDetails,
          trChildrenWithMe, trChildrenWithoutMe, tvAboutCandidate, tvAboutCandidateFamily,
          tvAbrodCandidateAvail, tvAgeLookingFor, tvAlternativeEmail, tvAnnualIncome, tvBlogger,
          tvBloodGroup, tvBloodTyle, tvCandidatePresentAddress, tvCandidateShareDetails,
          tvChildrenWithMe, tvChildrenWithoutMe, tvCommunicationAddress, tvCommunicationPin,
          tvComplexion, tvContactPin, tvDenomination, tvDenominationRequired, tvDiocese, tvDob,
          tvEditContactDetails, tvEditEducationDetails, tvEditFamilyDetails, tvEditOtherDetails,
          tvEditPersonalDetails, tvEditRequirements, tvEditSiblingDetails,
          tvEditSocialMediaDetails, tvEducationCat, tvEducationSub, tvEmail, tvEmployedCategory,
          tvExpetation, tvFacebook, tvFamillyStatus, tvFatherNativePlace, tvFathersHouseName,
          tvFathersName, tvFathersOccupation, tvFirstName, tvGPlus, tvHeight, tvHeightRequired,
          tvLinkedin, tvMaritalStatus, tvMob2OfMrMrs, tvMobTwo, tvMobileNumber, tvMobileOne,
          tvMobileTwo, tvMothersHouseName, tvMothersName, tvMothersNativePlace,
          tvMothersOccupation, tvNativeLookingFor, tvNativePlace, tvNativeTownorState,
          tvNoBrothersMarried, tvNoBrothersUnmarried, tvNoNun, tvNoPriest, tvNoSisterUnmarried,
          tvNoSysterMarried, tvOccupationCat, tvOccupationDetails, tvOccupatoinReq, tvOfficePhn,
          tvParishNamePlace, tvPhoneNuber, tvPhysicalStatus, tvPreferedTime, tvProfileCreated,
          tvRefName, tvRefPhNo, tvRelationWithCandidate, tvReqFamilyStatus, tvReqMaritalStatus,
          tvReqOccupationDetail, tvReqPhysicalStatus, tvReqQuaDetail, tvReqQualification,
          tvResidencePhNo, tvResidentialStatus, tvResidingState, tvTwitter, tvWeight, tvWhatappno,
          tvWorkingFirm, tvWorkingTownState, tvWorkplaceLookingFor);
    }
    // Reached only through a break, with id holding the ID of the first missing view.
    // getResourceName returns the full package:type/entry form, which makes the message identify
    // the view; it throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
