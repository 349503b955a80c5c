/*
 * Gives typed, named access to the views of the profiledetail_test layout, whose root is a
 * NestedScrollView. Callers either inflate the layout with one of the inflate overloads or pass an
 * already-inflated root to bind, and both paths end in bind. bind looks up each required view by
 * its R.id constant. If any view is absent it throws a NullPointerException naming the first
 * absent ID; only when every lookup succeeds does it call the private constructor, which stores
 * each view in a public final field. A ProfiledetailTestBinding that exists therefore never holds
 * a null view, and getRoot hands the whole tree back to the caller.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the androidx ViewBinding contract, whose one method is getRoot. The class is final
 * and its only constructor is private, so instances come only from the static bind and inflate
 * methods.
 */
public final class ProfiledetailTestBinding implements ViewBinding {

    /**
     * Each public field holds one view of the layout, and its name follows the view's ID with
     * underscores removed and the next letter upper-cased. For example, R.id.abtpartner_IV becomes
     * abtpartnerIV and R.id.partner_profile_images becomes partnerProfileImages. The declared type
     * is the type bind assigns the found view to, so the layout must give that ID a view of this
     * type or a subclass.
     */
    public final ImageView abtpartnerIV;
    public final ImageView ageIV;
    public final TextView annualincome;
    public final TextView bloodgroup;
    public final TextView childrenNotWithMe;
    /**
     * Held as a TableRow, like childrenWithMeLayout and physicalStatusRequirementRow. If a layout
     * change gives this ID to a view of another type, bind fails with a ClassCastException rather
     * than the missing-view NullPointerException.
     */
    public final TableRow childrenNotWithMeLayout;
    public final TextView childrenWithMe;
    public final TableRow childrenWithMeLayout;
    public final ImageView denominationIV;
    public final TextView denominationPrefed;
    public final TextView educationcareer;
    public final TextView educationcategory;
    public final TextView educationwithsubj;
    public final TextView employedcategory;
    public final ImageView hieghtIV;
    /**
     * maritalStatus, from R.id.maritalStatus, is a different view from MaritalStatus, which comes
     * from R.id.Marital_Status. Java names are case-sensitive, so check which one a change should
     * touch.
     */
    public final TextView maritalStatus;
    public final ImageView maritalstatusIV;
    public final RelativeLayout matchLayout;
    public final ImageView nativeprefferedIV;
    public final TextView nativetownstatecountry;
    public final ImageView occupationDetailsIV;
    public final TextView occupationcategory;
    public final TextView occupationdetails;
    public final ImageView occupationprefferedIV;
    public final CircleImageView partnerImageTOBLUR;
    /**
     * partnerImageTOBLUR, partnerProfileImages and profileImage are typed as de.hdodenhof
     * CircleImageView. The layout must declare that class, or a subclass, for these three IDs, or
     * bind throws when it assigns them.
     */
    public final CircleImageView partnerProfileImages;
    public final TextView partnerrequirement;
    public final TextView physicalStatusRequirement;
    public final TableRow physicalStatusRequirementRow;
    public final ImageView physicalstatusIV;
    public final TextView primaryinformation;
    public final CircleImageView profileImage;
    public final ImageView qualificationIV;
    public final ImageView qualificationpreferedIV;
    /**
     * The binding only holds the RecyclerView; nothing here sets an adapter or layout manager, so
     * that setup is left to whoever uses the binding.
     */
    public final RecyclerView recyclerLinear;
    public final TextView religiousbackground;
    public final TextView requiredstatus;
    public final ImageView rqrstatusIV;
    public final TextView similar;
    public final LinearLayout similarProfileLayout;
    /**
     * Declared as plain View, so any view type with this ID is accepted. This is the one lookup
     * that cannot fail on type, only on absence.
     */
    public final View similarView;
    public final TableLayout tablefour;
    public final TableLayout tableone;
    public final TableLayout tablethree;
    public final TableLayout tabletwo;
    public final TextView tvmatchpercentage;
    public final TextView userid;
    public final TextView workingfirm;
    public final TextView workingtown;
    public final ImageView workplaceprefferedIV;
    /**
     * The same object that was passed to bind, kept private and exposed only through getRoot.
     */
    private final NestedScrollView rootView;
    public final TextView Abtmypartner;
    /**
     * Age comes from R.id.Age. It is a separate view from ageIV (R.id.age_IV) and from AgePrefered
     * (R.id.Age_Prefered).
     */
    public final TextView Age;
    public final TextView AgePrefered;
    public final TextView BodyType;
    public final TextView ChristianCommunity;
    public final TextView ChristianDenomination;
    public final TextView Complexion;
    public final TextView Diocese;
    public final TextView FamilyStatus;
    public final TextView Gender;
    public final TextView Height;
    public final TextView HeightPreferred;
    public final TextView MaritalStatus;
    public final TextView NativePlace;
    public final TextView NativePreferred;
    public final TextView OccupationPreferred;
    public final TextView OccupationinDetailsPrefered;
    public final TextView Parishandplace;
    public final TextView PhysicalStatus;
    public final TextView QualificationDetails;
    public final TextView QualificationPreferred;
    public final TextView ResidentStatus;
    public final TextView ResidingTown;
    public final TextView Weight;
    public final TextView WorkPlacePreferred;

    /**
     * Parameters run root first, then the capitalised names, then the lower-case ones, which is
     * the same order bind looks views up in. bind passes its arguments by position and most of
     * them are TextView. Swapping two same-typed arguments would still compile but would put the
     * wrong view in a field, so keep this list and the call in bind in step.
     */
    private ProfiledetailTestBinding(NestedScrollView rootView,
            TextView Abtmypartner,
            TextView Age,
            TextView AgePrefered,
            TextView BodyType,
            TextView ChristianCommunity,
            TextView ChristianDenomination,
            TextView Complexion,
            TextView Diocese,
            TextView FamilyStatus,
            TextView Gender,
            TextView Height,
            TextView HeightPreferred,
            TextView MaritalStatus,
            TextView NativePlace,
            TextView NativePreferred,
            TextView OccupationPreferred,
            TextView OccupationinDetailsPrefered,
            TextView Parishandplace,
            TextView PhysicalStatus,
            TextView QualificationDetails,
            TextView QualificationPreferred,
            TextView ResidentStatus,
            TextView ResidingTown,
            TextView Weight,
            TextView WorkPlacePreferred,
            ImageView abtpartnerIV,
            ImageView ageIV,
            TextView annualincome,
            TextView bloodgroup,
            TextView childrenNotWithMe,
            TableRow childrenNotWithMeLayout,
            TextView childrenWithMe,
            TableRow childrenWithMeLayout,
            ImageView denominationIV,
            TextView denominationPrefed,
            TextView educationcareer,
            TextView educationcategory,
            TextView educationwithsubj,
            TextView employedcategory,
            ImageView hieghtIV,
            TextView maritalStatus,
            ImageView maritalstatusIV,
            RelativeLayout matchLayout,
            ImageView nativeprefferedIV,
            TextView nativetownstatecountry,
            ImageView occupationDetailsIV,
            TextView occupationcategory,
            TextView occupationdetails,
            ImageView occupationprefferedIV,
            CircleImageView partnerImageTOBLUR,
            CircleImageView partnerProfileImages,
            TextView partnerrequirement,
            TextView physicalStatusRequirement,
            TableRow physicalStatusRequirementRow,
            ImageView physicalstatusIV,
            TextView primaryinformation,
            CircleImageView profileImage,
            ImageView qualificationIV,
            ImageView qualificationpreferedIV,
            RecyclerView recyclerLinear,
            TextView religiousbackground,
            TextView requiredstatus,
            ImageView rqrstatusIV,
            TextView similar,
            LinearLayout similarProfileLayout,
            View similarView,
            TableLayout tablefour,
            TableLayout tableone,
            TableLayout tablethree,
            TableLayout tabletwo,
            TextView tvmatchpercentage,
            TextView userid,
            TextView workingfirm,
            TextView workingtown,
            ImageView workplaceprefferedIV) {
        // Only stores references. No null checks are needed because bind calls this only after
        // every lookup has returned a non-null view.
        this.rootView = rootView;
        this.Abtmypartner = Abtmypartner;
        this.Age = Age;
        this.AgePrefered = AgePrefered;
        this.BodyType = BodyType;
        this.ChristianCommunity = ChristianCommunity;
        this.ChristianDenomination = ChristianDenomination;
        this.Complexion = Complexion;
        this.Diocese = Diocese;
        this.FamilyStatus = FamilyStatus;
        this.Gender = Gender;
        this.Height = Height;
        this.HeightPreferred = HeightPreferred;
        this.MaritalStatus = MaritalStatus;
        this.NativePlace = NativePlace;
        this.NativePreferred = NativePreferred;
        this.OccupationPreferred = OccupationPreferred;
        this.OccupationinDetailsPrefered = OccupationinDetailsPrefered;
        this.Parishandplace = Parishandplace;
        this.PhysicalStatus = PhysicalStatus;
        this.QualificationDetails = QualificationDetails;
        this.QualificationPreferred = QualificationPreferred;
        this.ResidentStatus = ResidentStatus;
        this.ResidingTown = ResidingTown;
        this.Weight = Weight;
        this.WorkPlacePreferred = WorkPlacePreferred;
        this.abtpartnerIV = abtpartnerIV;
        this.ageIV = ageIV;
        this.annualincome = annualincome;
        this.bloodgroup = bloodgroup;
        this.childrenNotWithMe = childrenNotWithMe;
        this.childrenNotWithMeLayout = childrenNotWithMeLayout;
        this.childrenWithMe = childrenWithMe;
        this.childrenWithMeLayout = childrenWithMeLayout;
        this.denominationIV = denominationIV;
        this.denominationPrefed = denominationPrefed;
        this.educationcareer = educationcareer;
        this.educationcategory = educationcategory;
        this.educationwithsubj = educationwithsubj;
        this.employedcategory = employedcategory;
        this.hieghtIV = hieghtIV;
        this.maritalStatus = maritalStatus;
        this.maritalstatusIV = maritalstatusIV;
        this.matchLayout = matchLayout;
        this.nativeprefferedIV = nativeprefferedIV;
        this.nativetownstatecountry = nativetownstatecountry;
        this.occupationDetailsIV = occupationDetailsIV;
        this.occupationcategory = occupationcategory;
        this.occupationdetails = occupationdetails;
        this.occupationprefferedIV = occupationprefferedIV;
        this.partnerImageTOBLUR = partnerImageTOBLUR;
        this.partnerProfileImages = partnerProfileImages;
        this.partnerrequirement = partnerrequirement;
        this.physicalStatusRequirement = physicalStatusRequirement;
        this.physicalStatusRequirementRow = physicalStatusRequirementRow;
        this.physicalstatusIV = physicalstatusIV;
        this.primaryinformation = primaryinformation;
        this.profileImage = profileImage;
        this.qualificationIV = qualificationIV;
        this.qualificationpreferedIV = qualificationpreferedIV;
        this.recyclerLinear = recyclerLinear;
        this.religiousbackground = religiousbackground;
        this.requiredstatus = requiredstatus;
        this.rqrstatusIV = rqrstatusIV;
        this.similar = similar;
        this.similarProfileLayout = similarProfileLayout;
        this.similarView = similarView;
        this.tablefour = tablefour;
        this.tableone = tableone;
        this.tablethree = tablethree;
        this.tabletwo = tabletwo;
        this.tvmatchpercentage = tvmatchpercentage;
        this.userid = userid;
        this.workingfirm = workingfirm;
        this.workingtown = workingtown;
        this.workplaceprefferedIV = workplaceprefferedIV;
    }

    /**
     * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll-view
     * methods on the root without a cast.
     */
    @Override
    public NestedScrollView getRoot() {
        // Returns the same root on every call; the binding never re-inflates or replaces it.
        return rootView;
    }

    /**
     * Passes a null parent and false. With no parent, LayoutInflater has nothing to build
     * LayoutParams from and ignores the layout_ attributes on the root element. The returned tree
     * is unattached until the caller adds it somewhere.
     */
    public static ProfiledetailTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, its type supplies LayoutParams for the root even though the inflater
     * never attaches it. If attachToParent is true, parent must be non-null, because addView is
     * called on it.
     */
    public static ProfiledetailTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so that inflate returns the layout's own root rather than parent.
        // bind needs that root: it searches from it and casts it to NestedScrollView, and passing
        // true here would hand it the parent instead.
        View root = inflater.inflate(R.layout.profiledetail_test, parent, false);
        if (attachToParent) {
            // addView without explicit params keeps the LayoutParams the inflater already built
            // from parent. This way the attached root is sized by the layout's own layout_
            // attributes.
            parent.addView(root);
        }
        // Both inflate overloads finish here, so a missing view is reported the same way whichever
        // entry point was used.
        return bind(root);
    }

    /**
     * rootView must be non-null and must be a NestedScrollView, since it is cast only at the end,
     * after every lookup has passed. Each findViewById call searches rootView itself and all of
     * its descendants. Calling bind again on the same tree returns a new binding holding the same
     * view objects.
     */
    public static ProfiledetailTestBinding bind(View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // A labelled block used as a forward jump. Each break missingId leaves the block and skips
        // the return at its end, so the only way to reach the code after the block is a failed
        // lookup.
        missingId: {
            // id is set before each lookup so that, if this lookup fails, the ID reported is this
            // one and not the previous one.
            id = R.id.Abtmypartner;
            // findViewById's generic result is assigned to a TextView. A view with this ID but of
            // another type raises ClassCastException on this line, before the null check below is
            // reached.
            TextView Abtmypartner = rootView.findViewById(id);
            if (Abtmypartner == null) {
                break missingId;
            }

            id = R.id.Age;
            TextView Age = rootView.findViewById(id);
            if (Age == null) {
                break missingId;
            }

            // The ID spelling, Age_Prefered, differs from the field name. Search by the R.id name
            // when tracing a missing-view message back to the layout.
            id = R.id.Age_Prefered;
            TextView AgePrefered = rootView.findViewById(id);
            if (AgePrefered == null) {
                break missingId;
            }

            id = R.id.Body_Type;
            TextView BodyType = rootView.findViewById(id);
            if (BodyType == null) {
                break missingId;
            }

            id = R.id.Christian_Community;
            TextView ChristianCommunity = rootView.findViewById(id);
            if (ChristianCommunity == null) {
                break missingId;
            }

            id = R.id.Christian_Denomination;
            TextView ChristianDenomination = rootView.findViewById(id);
            if (ChristianDenomination == null) {
                break missingId;
            }

            id = R.id.Complexion;
            TextView Complexion = rootView.findViewById(id);
            if (Complexion == null) {
                break missingId;
            }

            id = R.id.Diocese;
            TextView Diocese = rootView.findViewById(id);
            if (Diocese == null) {
                break missingId;
            }

            id = R.id.Family_Status;
            TextView FamilyStatus = rootView.findViewById(id);
            if (FamilyStatus == null) {
                break missingId;
            }

            id = R.id.Gender;
            TextView Gender = rootView.findViewById(id);
            if (Gender == null) {
                break missingId;
            }

            id = R.id.Height;
            TextView Height = rootView.findViewById(id);
            if (Height == null) {
                break missingId;
            }

            id = R.id.Height_Preferred;
            TextView HeightPreferred = rootView.findViewById(id);
            if (HeightPreferred == null) {
                break missingId;
            }

            id = R.id.Marital_Status;
            TextView MaritalStatus = rootView.findViewById(id);
            if (MaritalStatus == null) {
                break missingId;
            }

            id = R.id.Native_Place;
            TextView NativePlace = rootView.findViewById(id);
            if (NativePlace == null) {
                break missingId;
            }

            id = R.id.Native_Preferred;
            TextView NativePreferred = rootView.findViewById(id);
            if (NativePreferred == null) {
                break missingId;
            }

            id = R.id.Occupation_Preferred;
            TextView OccupationPreferred = rootView.findViewById(id);
            if (OccupationPreferred == null) {
                break missingId;
            }

            id = R.id.OccupationinDetailsPrefered;
            TextView OccupationinDetailsPrefered = rootView.findViewById(id);
            if (OccupationinDetailsPrefered == null) {
                break missingId;
            }

            id = R.id.Parishandplace;
            TextView Parishandplace = rootView.findViewById(id);
            if (Parishandplace == null) {
                break missingId;
            }

            id = R.id.Physical_Status;
            TextView PhysicalStatus = rootView.findViewById(id);
            if (PhysicalStatus == null) {
                break missingId;
            }

            id = R.id.QualificationDetails;
            TextView QualificationDetails = rootView.findViewById(id);
            if (QualificationDetails == null) {
                break missingId;
            }

            id = R.id.Qualification_Preferred;
            TextView QualificationPreferred = rootView.findViewById(id);
            if (QualificationPreferred == null) {
                break missingId;
            }

            id = R.id.Resident_status;
            TextView ResidentStatus = rootView.findViewById(id);
            if (ResidentStatus == null) {
                break missingId;
            }

            id = R.id.Residing_town;
            TextView ResidingTown = rootView.findViewById(id);
            if (ResidingTown == null) {
                break missingId;
            }

            id = R.id.Weight;
            TextView Weight = rootView.findViewById(id);
            if (Weight == null) {
                break missingId;
            }

            id = R.id.WorkPlace_preferred;
            TextView WorkPlacePreferred = rootView.findViewById(id);
            if (WorkPlacePreferred == null) {
                break missingId;
            }

            // From here the lookups switch to the lower-case IDs, the same order the constructor
            // parameters follow. Image fields are typed ImageView, so any ImageView subclass with
            // this ID is accepted.
            id = R.id.abtpartner_IV;
            ImageView abtpartnerIV = rootView.findViewById(id);
            if (abtpartnerIV == null) {
                break missingId;
            }

            id = R.id.age_IV;
            ImageView ageIV = rootView.findViewById(id);
            if (ageIV == null) {
                break missingId;
            }

            id = R.id.annualincome;
            TextView annualincome = rootView.findViewById(id);
            if (annualincome == null) {
                break missingId;
            }

            id = R.id.bloodgroup;
            TextView bloodgroup = rootView.findViewById(id);
            if (bloodgroup == null) {
                break missingId;
            }

            id = R.id.childrenNotWithMe;
            TextView childrenNotWithMe = rootView.findViewById(id);
            if (childrenNotWithMe == null) {
                break missingId;
            }

            id = R.id.childrenNotWithMeLayout;
            TableRow childrenNotWithMeLayout = rootView.findViewById(id);
            if (childrenNotWithMeLayout == null) {
                break missingId;
            }

            id = R.id.childrenWithMe;
            TextView childrenWithMe = rootView.findViewById(id);
            if (childrenWithMe == null) {
                break missingId;
            }

            id = R.id.childrenWithMeLayout;
            TableRow childrenWithMeLayout = rootView.findViewById(id);
            if (childrenWithMeLayout == null) {
                break missingId;
            }

            id = R.id.denomination_IV;
            ImageView denominationIV = rootView.findViewById(id);
            if (denominationIV == null) {
                break missingId;
            }

            id = R.id.denominationPrefed;
            TextView denominationPrefed = rootView.findViewById(id);
            if (denominationPrefed == null) {
                break missingId;
            }

            id = R.id.educationcareer;
            TextView educationcareer = rootView.findViewById(id);
            if (educationcareer == null) {
                break missingId;
            }

            id = R.id.educationcategory;
            TextView educationcategory = rootView.findViewById(id);
            if (educationcategory == null) {
                break missingId;
            }

            id = R.id.educationwithsubj;
            TextView educationwithsubj = rootView.findViewById(id);
            if (educationwithsubj == null) {
                break missingId;
            }

            id = R.id.employedcategory;
            TextView employedcategory = rootView.findViewById(id);
            if (employedcategory == null) {
                break missingId;
            }

            id = R.id.hieght_IV;
            ImageView hieghtIV = rootView.findViewById(id);
            if (hieghtIV == null) {
                break missingId;
            }

            id = R.id.maritalStatus;
            TextView maritalStatus = rootView.findViewById(id);
            if (maritalStatus == null) {
                break missingId;
            }

            id = R.id.maritalstatus_IV;
            ImageView maritalstatusIV = rootView.findViewById(id);
            if (maritalstatusIV == null) {
                break missingId;
            }

            id = R.id.matchLayout;
            RelativeLayout matchLayout = rootView.findViewById(id);
            if (matchLayout == null) {
                break missingId;
            }

            id = R.id.nativepreffered_IV;
            ImageView nativeprefferedIV = rootView.findViewById(id);
            if (nativeprefferedIV == null) {
                break missingId;
            }

            id = R.id.nativetownstatecountry;
            TextView nativetownstatecountry = rootView.findViewById(id);
            if (nativetownstatecountry == null) {
                break missingId;
            }

            id = R.id.occupationDetails_IV;
            ImageView occupationDetailsIV = rootView.findViewById(id);
            if (occupationDetailsIV == null) {
                break missingId;
            }

            id = R.id.occupationcategory;
            TextView occupationcategory = rootView.findViewById(id);
            if (occupationcategory == null) {
                break missingId;
            }

            id = R.id.occupationdetails;
            TextView occupationdetails = rootView.findViewById(id);
            if (occupationdetails == null) {
                break missingId;
            }

            id = R.id.occupationpreffered_IV;
            ImageView occupationprefferedIV = rootView.findViewById(id);
            if (occupationprefferedIV == null) {
                break missingId;
            }

            // The ID is partnerImage_TOBLUR and the field partnerImageTOBLUR, by the same
            // underscore rule. The CircleImageView type is enforced on this assignment.
            id = R.id.partnerImage_TOBLUR;
            CircleImageView partnerImageTOBLUR = rootView.findViewById(id);
            if (partnerImageTOBLUR == null) {
                break missingId;
            }

            id = R.id.partner_profile_images;
            CircleImageView partnerProfileImages = rootView.findViewById(id);
            if (partnerProfileImages == null) {
                break missingId;
            }

            id = R.id.partnerrequirement;
            TextView partnerrequirement = rootView.findViewById(id);
            if (partnerrequirement == null) {
                break missingId;
            }

            id = R.id.physicalStatusRequirement;
            TextView physicalStatusRequirement = rootView.findViewById(id);
            if (physicalStatusRequirement == null) {
                break missingId;
            }

            id = R.id.physicalStatusRequirementRow;
            TableRow physicalStatusRequirementRow = rootView.findViewById(id);
            if (physicalStatusRequirementRow == null) {
                break missingId;
            }

            id = R.id.physicalstatus_IV;
            ImageView physicalstatusIV = rootView.findViewById(id);
            if (physicalstatusIV == null) {
                break missingId;
            }

            id = R.id.primaryinformation;
            TextView primaryinformation = rootView.findViewById(id);
            if (primaryinformation == null) {
                break missingId;
            }

            id = R.id.profile_image;
            CircleImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.qualification_IV;
            ImageView qualificationIV = rootView.findViewById(id);
            if (qualificationIV == null) {
                break missingId;
            }

            id = R.id.qualificationprefered_IV;
            ImageView qualificationpreferedIV = rootView.findViewById(id);
            if (qualificationpreferedIV == null) {
                break missingId;
            }

            id = R.id.recyclerLinear;
            RecyclerView recyclerLinear = rootView.findViewById(id);
            if (recyclerLinear == null) {
                break missingId;
            }

            id = R.id.religiousbackground;
            TextView religiousbackground = rootView.findViewById(id);
            if (religiousbackground == null) {
                break missingId;
            }

            id = R.id.requiredstatus;
            TextView requiredstatus = rootView.findViewById(id);
            if (requiredstatus == null) {
                break missingId;
            }

            id = R.id.rqrstatus_IV;
            ImageView rqrstatusIV = rootView.findViewById(id);
            if (rqrstatusIV == null) {
                break missingId;
            }

            id = R.id.similar;
            TextView similar = rootView.findViewById(id);
            if (similar == null) {
                break missingId;
            }

            id = R.id.similarProfileLayout;
            LinearLayout similarProfileLayout = rootView.findViewById(id);
            if (similarProfileLayout == null) {
                break missingId;
            }

            // Because the local is a plain View, this lookup can only fail by returning null,
            // never by cast.
            id = R.id.similarView;
            View similarView = rootView.findViewById(id);
            if (similarView == null) {
                break missingId;
            }

            id = R.id.tablefour;
            TableLayout tablefour = rootView.findViewById(id);
            if (tablefour == null) {
                break missingId;
            }

            // Lookups are in ASCII order, so tablefour is checked before tableone. If tableone is
            // absent, tablefour still succeeds, id becomes R.id.tableone, the break fires, and
            // tablethree, tabletwo and the later lookups are never run.
            id = R.id.tableone;
            TableLayout tableone = rootView.findViewById(id);
            if (tableone == null) {
                break missingId;
            }

            id = R.id.tablethree;
            TableLayout tablethree = rootView.findViewById(id);
            if (tablethree == null) {
                break missingId;
            }

            id = R.id.tabletwo;
            TableLayout tabletwo = rootView.findViewById(id);
            if (tabletwo == null) {
                break missingId;
            }

            id = R.id.tvmatchpercentage;
            TextView tvmatchpercentage = rootView.findViewById(id);
            if (tvmatchpercentage == null) {
                break missingId;
            }

            id = R.id.userid;
            TextView userid = rootView.findViewById(id);
            if (userid == null) {
                break missingId;
            }

            id = R.id.workingfirm;
            TextView workingfirm = rootView.findViewById(id);
            if (workingfirm == null) {
                break missingId;
            }

            id = R.id.workingtown;
            TextView workingtown = rootView.findViewById(id);
            if (workingtown == null) {
                break missingId;
            }

            // The last lookup. Reaching the line after its check means every required view was
            // found and is non-null.
            id = R.id.workplacepreffered_IV;
            ImageView workplaceprefferedIV = rootView.findViewById(id);
            if (workplaceprefferedIV == null) {
                break missingId;
            }

            // The cast of rootView happens only now. A root that is not a NestedScrollView passes
            // all lookups and then throws ClassCastException here. Arguments are positional and
            // must match the constructor's parameter order one for one.
            return new ProfiledetailTestBinding((NestedScrollView) rootView, Abtmypartner, Age,
                    AgePrefered, BodyType, ChristianCommunity, ChristianDenomination, Complexion,
                    Diocese, FamilyStatus, Gender, Height, HeightPreferred, MaritalStatus,
                    NativePlace, NativePreferred, OccupationPreferred, OccupationinDetailsPrefered,
                    Parishandplace, PhysicalStatus, QualificationDetails, QualificationPreferred,
                    ResidentStatus, ResidingTown, Weight, WorkPlacePreferred, abtpartnerIV, ageIV,
                    annualincome, bloodgroup, childrenNotWithMe, childrenNotWithMeLayout, childrenWithMe,
                    childrenWithMeLayout, denominationIV, denominationPrefed, educationcareer,
                    educationcategory, educationwithsubj, employedcategory, hieghtIV, maritalStatus,
                    maritalstatusIV, matchLayout, nativeprefferedIV, nativetownstatecountry,
                    occupationDetailsIV, occupationcategory, occupationdetails, occupationprefferedIV,
                    partnerImageTOBLUR, partnerProfileImages, partnerrequirement, physicalStatusRequirement,
                    physicalStatusRequirementRow, physicalstatusIV, primaryinformation, profileImage,
                    qualificationIV, qualificationpreferedIV, recyclerLinear, religiousbackground,
                    requiredstatus, rqrstatusIV, similar, similarProfileLayout, similarView, tablefour,
                    tableone, tablethree, tabletwo, tvmatchpercentage, userid, workingfirm, workingtown,
                    workplaceprefferedIV);
        }
        // id is the constant of the lookup that broke out of the block. getResourceName turns it
        // into package:type/entry form, so in the tableone case above the name ends in
        // id/tableone. Only the first absent view is ever named.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate are not made to catch
        // it. The message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
