/*
 * Fills a partner-profile detail screen from fragment arguments. The first PersonalDetailsPojo in
 * the parcelable list supplies the partner's own facts, while separate argument strings supply the
 * stated requirements and the codes for the match markers. onCreateView binds the views and reads
 * every argument. It then decides how the two photos load and whether a privacy overlay covers
 * them, and fills each label, falling back to "Not Mentioned" on empty values. Unless the session
 * type or the isFromMag argument rules it out, it then requests similar profiles over Retrofit and
 * shows them in a horizontal list; taps on that list come back through detailPageInterface, which
 * opens another detail screen.
 */
package com.pelvazo.app.Fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Adapters.SimilarProfileAdapter;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.PersonalDetailsPojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.models.SimilarProfiles;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements SimilarProfileAdapter.DetailPageInterface so the adapter built in getSimilarProfiles,
 * which gets this instance as its callback, can report taps back here. All state lives in instance
 * fields: onCreateView fills them and the network callback reads them later.
 */
public class PrimaryDetails_Fragment extends BaseFragment implements SimilarProfileAdapter.DetailPageInterface {


    /**
     * partner_profile_images is loaded from the userImage argument and profile_image from the
     * SP_Partner_PROFILEPIC preference. partnerImage_TOBLUR is laid over them only when the photo
     * privacy checks in onCreateView fall through to their last branch.
     */
    ImageView partner_profile_images, profile_image, partnerImage_TOBLUR;
    /**
     * Label views for the partner's own details and for the requirement rows; onCreateView binds
     * each one by id and only ever writes text into them.
     */
    TextView Marital_Status, userid, bloodgroup, Weight, Height, Complexion, Age, Gender, Family_Status, Body_Type, Physical_Status, physicalStatusRequirement,maritalStatus, Resident_status, Residing_town, nativetownstatecountry, Native_Place, Parishandplace, Diocese, Christian_Denomination, Christian_Community, educationcategory, educationwithsubj, occupationdetails, occupationcategory, workingfirm, workingtown, annualincome, employedcategory, Age_Prefered, Height_Preferred, denominationPrefed, Native_Preferred, Qualification_Preferred, QualificationDetails, Occupation_Preferred, OccupationinDetailsPrefered, requiredstatus, Abtmypartner,workplace_Preferred;
    /**
     * Match markers beside the requirement rows. Each one shows a check-mark background, shows a
     * cross background, or is made invisible, depending on a status code from the arguments or on
     * the magazine check in onCreateView.
     */
    ImageView maritalstatus_IV, physicalstatus_IV, age_IV, hieght_IV, denomination_IV, nativepreffered_IV, qualificationprefered_IV, qualification_IV, occupationpreffered_IV, workplave_IV, occupationDetails_IV, rqrstatus_IV, abtpartner_IV;
    /**
     * Reassigned from getArguments() in onCreateView before any read, so the empty Bundle built
     * here is never read.
     */
    Bundle mBundle = new Bundle();
    /**
     * Only element 0 is read anywhere. An empty list makes each get(0) throw
     * IndexOutOfBoundsException, and each block's catch absorbs it, leaving that label as the
     * layout set it.
     */
    ArrayList<PersonalDetailsPojo> PersonalDetails_Arralist = new ArrayList<PersonalDetailsPojo>();
    /**
     * The *Str and *detail fields and aboutpartner hold requirement text that is shown as given.
     * The *status fields are codes that drive the markers: "1" gives a check mark, "2" hides the
     * marker for most of them, and any other value gives a cross.
     */
    String ageString, heightStr, denominationStr, nativeplaceStr, qualificationStr, OccupationStr, FamilyStr, maritalStr, PhysicalStr, WorkplaceStr, qualificationdetail, occupationdetail, denominationstatus, nativeplacestatus, qualificationstatus, occupationstatus, familystatus, aboutpartner, agestatus, heightstatus, maritalstatus, physicalstatus, workplacestatus;
    TextView childWithMeTv, childWithoutMeTv;
    View similarView;
    TableRow physicalStatusRequirementRow;
    TableRow childWithMeLayout, childWithoutMeLayout;
    LinearLayout similarProfileLayout;
    /**
     * Fallback text, written whenever a list value is empty or an argument string is null or
     * empty.
     */
    String notm = "Not Mentioned";
    /**
     * ageStr and dobStr are built in onCreateView and joined into the Age label. dobStr keeps its
     * earlier value, empty at first, when the date of birth fails to parse.
     */
    String ageStr = "", dobStr = "",userImage="",partnerID="",type="";
    /**
     * Read from the isFromMag argument. When true, the similar-profiles section is hidden and no
     * request is made, the same as for the FM and ON session types.
     */
    boolean isFromMag = false;

    RecyclerView recyclerLinear;
    SimilarProfileAdapter similarProfilesAdapter;
    /**
     * Backing list for the similar-profiles adapter. It is a field, so onCreateView clears it
     * before each fetch, and getSimilarProfiles then appends one entry per search result.
     */
    ArrayList<SimilarProfiles> similarProfiles = new ArrayList<>();

    /**
     * Builds the whole screen in one pass: bind views, read arguments, set up photos, fill labels
     * and markers, then decide whether to fetch similar profiles. The arguments must be set and
     * must hold the primaryarralist list, because everything after the reads depends on that list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, as onCreateView expects, because the
        // fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_primary_details_, container, false);
        userid = (TextView) view.findViewById(R.id.userid);
        physicalStatusRequirementRow =  view.findViewById(R.id.physicalStatusRequirementRow);
        bloodgroup = (TextView) view.findViewById(R.id.bloodgroup);
        similarView = view.findViewById(R.id.similarView);
        similarProfileLayout = view.findViewById(R.id.similarProfileLayout);
        Family_Status = (TextView) view.findViewById(R.id.Family_Status);
        Marital_Status = (TextView) view.findViewById(R.id.Marital_Status);
        Body_Type = (TextView) view.findViewById(R.id.Body_Type);
        Physical_Status = (TextView) view.findViewById(R.id.Physical_Status);
        physicalStatusRequirement = (TextView) view.findViewById(R.id.physicalStatusRequirement);
        Weight = (TextView) view.findViewById(R.id.Weight);
        Height = (TextView) view.findViewById(R.id.Height);
        Complexion = (TextView) view.findViewById(R.id.Complexion);
        Age = (TextView) view.findViewById(R.id.Age);
        Gender = (TextView) view.findViewById(R.id.Gender);
        workplace_Preferred = (TextView) view.findViewById(R.id.WorkPlace_preferred);
        childWithMeTv = (TextView) view.findViewById(R.id.childrenWithMe);
        childWithoutMeTv = (TextView) view.findViewById(R.id.childrenNotWithMe);
        childWithMeLayout = (TableRow) view.findViewById(R.id.childrenWithMeLayout);
        childWithoutMeLayout = (TableRow) view.findViewById(R.id.childrenNotWithMeLayout);
        profile_image = (ImageView) view.findViewById(R.id.profile_image);
        partnerImage_TOBLUR = (ImageView) view.findViewById(R.id.partnerImage_TOBLUR);
        // The overlay starts hidden; only the final fallthrough branch of the photo checks makes
        // it visible.
        partnerImage_TOBLUR.setVisibility(View.GONE);

        maritalstatus_IV = (ImageView) view.findViewById(R.id.maritalstatus_IV);
        physicalstatus_IV = (ImageView) view.findViewById(R.id.physicalstatus_IV);
        age_IV = (ImageView) view.findViewById(R.id.age_IV);
        hieght_IV = (ImageView) view.findViewById(R.id.hieght_IV);
        denomination_IV = (ImageView) view.findViewById(R.id.denomination_IV);
        nativepreffered_IV = (ImageView) view.findViewById(R.id.nativepreffered_IV);
        qualificationprefered_IV = (ImageView) view.findViewById(R.id.qualificationprefered_IV);
        maritalStatus = (TextView) view.findViewById(R.id.maritalStatus);
        qualification_IV = (ImageView) view.findViewById(R.id.qualification_IV);
        occupationpreffered_IV = (ImageView) view.findViewById(R.id.occupationpreffered_IV);
        occupationDetails_IV = (ImageView) view.findViewById(R.id.occupationDetails_IV);
        rqrstatus_IV = (ImageView) view.findViewById(R.id.rqrstatus_IV);
        abtpartner_IV = (ImageView) view.findViewById(R.id.abtpartner_IV);
        workplave_IV = (ImageView) view.findViewById(R.id.workplacepreffered_IV);
        Resident_status = (TextView) view.findViewById(R.id.Resident_status);
        Residing_town = (TextView) view.findViewById(R.id.Residing_town);
        nativetownstatecountry = (TextView) view.findViewById(R.id.nativetownstatecountry);
        Native_Place = (TextView) view.findViewById(R.id.Native_Place);
        Parishandplace = (TextView) view.findViewById(R.id.Parishandplace);
        Diocese = (TextView) view.findViewById(R.id.Diocese);
        Christian_Denomination = (TextView) view.findViewById(R.id.Christian_Denomination);
        Christian_Community = (TextView) view.findViewById(R.id.Christian_Community);
        educationcategory = (TextView) view.findViewById(R.id.educationcategory);
        educationwithsubj = (TextView) view.findViewById(R.id.educationwithsubj);
        occupationdetails = (TextView) view.findViewById(R.id.occupationdetails);
        occupationcategory = (TextView) view.findViewById(R.id.occupationcategory);
        workingfirm = (TextView) view.findViewById(R.id.workingfirm);
        workingtown = (TextView) view.findViewById(R.id.workingtown);
        annualincome = (TextView) view.findViewById(R.id.annualincome);
        employedcategory = (TextView) view.findViewById(R.id.employedcategory);
        Age_Prefered = (TextView) view.findViewById(R.id.Age_Prefered);
        Height_Preferred = (TextView) view.findViewById(R.id.Height_Preferred);
        denominationPrefed = (TextView) view.findViewById(R.id.denominationPrefed);
        Native_Preferred = (TextView) view.findViewById(R.id.Native_Preferred);
        Qualification_Preferred = (TextView) view.findViewById(R.id.Qualification_Preferred);
        QualificationDetails = (TextView) view.findViewById(R.id.QualificationDetails);
        Occupation_Preferred = (TextView) view.findViewById(R.id.Occupation_Preferred);
        OccupationinDetailsPrefered = (TextView) view.findViewById(R.id.OccupationinDetailsPrefered);
        requiredstatus = (TextView) view.findViewById(R.id.requiredstatus);
        Abtmypartner = (TextView) view.findViewById(R.id.Abtmypartner);
        partner_profile_images = (ImageView) view.findViewById(R.id.partner_profile_images);
        // getArguments() is used straight away with no null check, so this fragment has to be
        // created with arguments.
        mBundle = getArguments();

        // Element 0 of this unparcelled list is the profile whose details fill the labels, the
        // photo checks and the sex passed to the similar-profiles adapter.
        PersonalDetails_Arralist = mBundle.getParcelableArrayList("primaryarralist");
        userImage = mBundle.getString("userImage");
        partnerID = mBundle.getString("partnerId");
        denominationstatus = mBundle.getString("denominationstatus");
        nativeplacestatus = mBundle.getString("nativeplacestatus");
        qualificationstatus = mBundle.getString("qualificationstatus");
        occupationstatus = mBundle.getString("occupationstatus");
        familystatus = mBundle.getString("familystatus");
        workplacestatus = mBundle.getString("workplacestatus");
        aboutpartner = mBundle.getString("aboutpartner");
        agestatus = mBundle.getString("agestatus");
        heightstatus = mBundle.getString("heightstatus");
        maritalstatus = mBundle.getString("maritalstatus");
        physicalstatus = mBundle.getString("physicalstatus");
        // These requirement strings are shown as given further down, and they overwrite what the
        // getReq* getters of the list put into the same labels.
        ageString = mBundle.getString("ageStr");
        heightStr = mBundle.getString("heightStr");
        denominationStr = mBundle.getString("denominationStr");
        nativeplaceStr = mBundle.getString("nativeplaceStr");
        qualificationStr = mBundle.getString("qualificationStr");
        OccupationStr = mBundle.getString("OccupationStr");
        WorkplaceStr = mBundle.getString("WorkplaceStr");
        FamilyStr = mBundle.getString("FamilyStr");
        maritalStr = mBundle.getString("maritalStr");
        PhysicalStr = mBundle.getString("PhysicalStr");
        qualificationdetail = mBundle.getString("qualificationdetail");
        occupationdetail = mBundle.getString("occupationdetail");
        // getBoolean returns false when the key is absent, so an omitted isFromMag counts as
        // false.
        isFromMag = mBundle.getBoolean("isFromMag");
        type = mBundle.getString("type");

        // Photo setup and the magazine marker check run only when the list has an entry. The label
        // blocks further down have no such guard; they rely on their own catch blocks instead.
        if(PersonalDetails_Arralist.size()!=0){
            try {
                // The stored SP_Partner_PROFILEPIC value is trimmed and compared with two fixed
                // image addresses. If it equals either one, the privacy checks are skipped and the
                // else branch loads both photos plainly. The empty default matches neither
                // address, so a missing preference goes through the privacy checks.
                if (!getSharedPreferenceHelper(getActivity()).getString("SP_Partner_PROFILEPIC", "").trim().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgMale.jpg")
                        && !getSharedPreferenceHelper(getActivity()).getString("SP_Partner_PROFILEPIC", "").trim().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgFemale.jpg")) {

                    // Privacy cases are tried in order and the first match wins. Visibility
                    // "False" with password status 0 loads both photos. Password received status
                    // and password status both 1 loads both. Visibility "True" with proposal "Yes"
                    // loads both. Anything else shows the overlay. A null visibility string throws
                    // here, and the outer catch then stops the whole photo setup.
                    if (PersonalDetails_Arralist.get(0).getPhotoVisibleOptionStatus().equalsIgnoreCase("False") && PersonalDetails_Arralist.get(0).getPasswordStatus() == 0) {


                        // Placeholders follow SP_SEX. When it is "F", the partner photo uses the
                        // female placeholder and profile_image the male one; otherwise the two are
                        // swapped. SP_SEX is read with a null default, so a missing value throws
                        // on equals and the surrounding catch ends the photo setup.
                        if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F")) {
                            Glide.with(getActivity())
                                    .load(userImage)
                                    .placeholder(R.drawable.female_placeholder)
                                    .dontAnimate()
                                    .into(partner_profile_images);

                            Glide.with(getActivity())
                                    .load(getSharedPreferenceHelper(getActivity()).getString("SP_Partner_PROFILEPIC", null))
                                    .placeholder(R.drawable.male_placeholder)
                                    .dontAnimate()
                                    .into(profile_image);

                        } else {
                            Glide.with(getActivity())
                                    .load(userImage)
                                    .placeholder(R.drawable.male_placeholder)
                                    .dontAnimate()
                                    .into(partner_profile_images);

                            Glide.with(getActivity())
                                    .load(getSharedPreferenceHelper(getActivity()).getString("SP_Partner_PROFILEPIC", null))
                                    .placeholder(R.drawable.female_placeholder)
                                    .dontAnimate()
                                    .into(profile_image);

                        }

                    } else if (PersonalDetails_Arralist.get(0).getPasswordReceivedStatus() == 1 && PersonalDetails_Arralist.get(0).getPasswordStatus() == 1) {
                        // Both password flags are 1. The overlay is set GONE explicitly, matching
                        // its starting state, and both photos load with the sex-based
                        // placeholders.
                        partnerImage_TOBLUR.setVisibility(View.GONE);
                        if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F")) {
                            Glide.with(getActivity())
                                    .load(userImage)
                                    .placeholder(R.drawable.female_placeholder)
                                    .dontAnimate()
                                    .into(partner_profile_images);
                            Glide.with(getActivity())
                                    .load(getSharedPreferenceHelper(getActivity()).getString("SP_Partner_PROFILEPIC", null))
                                    .placeholder(R.drawable.male_placeholder)
                                    .dontAnimate()
                                    .into(profile_image);

                        } else {
                            Glide.with(getActivity())
                                    .load(userImage)
                                    .placeholder(R.drawable.male_placeholder)
                                    .dontAnimate()
                                    .into(partner_profile_images);
                            Glide.with(getActivity())
                                    .load(getSharedPreferenceHelper(getActivity()).getString("SP_Partner_PROFILEPIC", null))
                                    .placeholder(R.drawable.female_placeholder)
                                    .dontAnimate()
                                    .into(profile_image);

                        }

                    } else if (PersonalDetails_Arralist.get(0).getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && PersonalDetails_Arralist.get(0).getProposalStatus().equalsIgnoreCase("Yes")) {
                        // Visibility "True" in any case, together with proposal status "Yes" in
                        // any case, also shows both photos with no overlay.
                        partnerImage_TOBLUR.setVisibility(View.GONE);
                        if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F")) {
                            Glide.with(getActivity())
                                    .load(userImage)
                                    .placeholder(R.drawable.female_placeholder)
                                    .dontAnimate()
                                    .into(partner_profile_images);
                            Glide.with(getActivity())
                                    .load(getSharedPreferenceHelper(getActivity()).getString("SP_Partner_PROFILEPIC", null))
                                    .placeholder(R.drawable.male_placeholder)
                                    .dontAnimate()
                                    .into(profile_image);

                        } else {
                            Glide.with(getActivity())
                                    .load(userImage)
                                    .placeholder(R.drawable.male_placeholder)
                                    .dontAnimate()
                                    .into(partner_profile_images);
                            Glide.with(getActivity())
                                    .load(getSharedPreferenceHelper(getActivity()).getString("SP_Partner_PROFILEPIC", null))
                                    .placeholder(R.drawable.female_placeholder)
                                    .dontAnimate()
                                    .into(profile_image);

                        }

                    } else {
                        // Fallthrough case: the overlay is shown over the partner photo, and
                        // profile_image is not loaded in this branch. For example, visibility
                        // "True" with proposal "No" and password status 0 fails all three earlier
                        // tests and lands here.
                        partnerImage_TOBLUR.setVisibility(View.VISIBLE);
                        // The partner photo is first requested with the female placeholder. For a
                        // viewer whose SP_SEX is not "F", the request below loads it again into
                        // the same view with the male placeholder, and Glide drops the earlier
                        // request for that target.
                        Glide.with(getActivity())
                                .load(userImage)
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .into(partner_profile_images);
                        // The overlay image depends on viewer sex and status. Password status 1
                        // gives the protected image; otherwise visibility "True" gives the
                        // acceptance image. The male variants are used when SP_SEX is "F" and the
                        // female variants otherwise.
                        if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F")) {
                            if (PersonalDetails_Arralist.get(0).getPasswordStatus() == 1) {
                                partnerImage_TOBLUR.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedmale));
                            } else if (PersonalDetails_Arralist.get(0).getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                                partnerImage_TOBLUR.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancemale));
                            }
                        } else {
                            Glide.with(getActivity())
                                    .load(userImage)
                                    .placeholder(R.drawable.male_placeholder)
                                    .dontAnimate()
                                    .into(partner_profile_images);
                            if (PersonalDetails_Arralist.get(0).getPasswordStatus() == 1) {
                                partnerImage_TOBLUR.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedfemale));
                            } else if (PersonalDetails_Arralist.get(0).getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                                partnerImage_TOBLUR.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancefemale));
                            }
                        }

                    }

                } else {

                    // Reached when the stored partner picture equals one of the two fixed
                    // addresses. No overlay logic runs, and both photos load with the same
                    // sex-based placeholders as above.
                    if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F")) {
                        Glide.with(getActivity())
                                .load(userImage)
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .into(partner_profile_images);
                        Glide.with(getActivity())
                                .load(getSharedPreferenceHelper(getActivity()).getString("SP_Partner_PROFILEPIC", null))
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .into(profile_image);

                    } else {
                        Glide.with(getActivity())
                                .load(userImage)
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .into(partner_profile_images);
                        Glide.with(getActivity())
                                .load(getSharedPreferenceHelper(getActivity()).getString("SP_Partner_PROFILEPIC", null))
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .into(profile_image);

                    }
                }
            } catch (Exception e) {
                // Any failure in the photo setup is printed and ignored, including a null SP_SEX
                // or a null status string, so the labels below are still filled.
                e.printStackTrace();
            }

            // The cast below needs a host activity, so the marker check is skipped when
            // getActivity() returns null.
            if (getActivity() != null) {
                try{
                    // Match markers are hidden for family magazine profiles
                    PartnerProfileDetails_Activity partnerProfileDetails_activity = (PartnerProfileDetails_Activity) getActivity();
                    // When the host's personalDetailsPojo has a magazine view type other than "0",
                    // every marker is made invisible. The status blocks further down only change a
                    // marker's background or make it invisible, never visible, so markers hidden
                    // here stay hidden. A host of another class makes the cast throw; the error is
                    // logged and this step is skipped.
                    if(partnerProfileDetails_activity.personalDetailsPojo!=null && partnerProfileDetails_activity.personalDetailsPojo.getMagazineViewType()!=null && !partnerProfileDetails_activity.personalDetailsPojo.getMagazineViewType().equals("0")){
                        age_IV.setVisibility(View.INVISIBLE);
                        hieght_IV.setVisibility(View.INVISIBLE);
                        occupationpreffered_IV.setVisibility(View.INVISIBLE);
                        denomination_IV.setVisibility(View.INVISIBLE);
                        nativepreffered_IV.setVisibility(View.INVISIBLE);
                        qualificationprefered_IV.setVisibility(View.INVISIBLE);
                        qualification_IV.setVisibility(View.INVISIBLE);
                        occupationDetails_IV.setVisibility(View.INVISIBLE);
                        rqrstatus_IV.setVisibility(View.INVISIBLE);
                        abtpartner_IV.setVisibility(View.INVISIBLE);
                        maritalstatus_IV.setVisibility(View.INVISIBLE);
                        physicalstatus_IV.setVisibility(View.INVISIBLE);
                        workplave_IV.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception e){
                    Log.e("TAG", "onCreateView: Family mag ",e );
                }
            }

        }
        // Requirement labels are first filled from the getReq* getters, with null or empty giving
        // the fallback text. The argument-string blocks further down then overwrite Age_Prefered,
        // Height_Preferred, denominationPrefed, Native_Preferred and Qualification_Preferred, so
        // those arguments decide what is finally shown.
        try {
            if (PersonalDetails_Arralist.get(0).getReqAge() == null) {
                Age_Prefered.setText(notm);
            } else if (PersonalDetails_Arralist.get(0).getReqAge().equals("")) {
                Age_Prefered.setText(notm);
            } else {
                Age_Prefered.setText(PersonalDetails_Arralist.get(0).getReqAge());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        try {
            if (PersonalDetails_Arralist.get(0).getReqHeight() == null) {
                Height_Preferred.setText(notm);
            } else if (PersonalDetails_Arralist.get(0).getReqHeight().equals("")) {
                Height_Preferred.setText(notm);
            } else {
                Height_Preferred.setText(PersonalDetails_Arralist.get(0).getReqHeight());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getRequiredDenomination() == null) {
                denominationPrefed.setText(notm);
            } else if (PersonalDetails_Arralist.get(0).getRequiredDenomination().equals("")) {
                denominationPrefed.setText(notm);
            } else {
                denominationPrefed.setText(PersonalDetails_Arralist.get(0).getRequiredDenomination());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getRequiredNativePlace() == null) {
                Native_Preferred.setText(notm);
            } else if (PersonalDetails_Arralist.get(0).getRequiredNativePlace().equals("")) {
                Native_Preferred.setText(notm);
            } else {
                Native_Preferred.setText(PersonalDetails_Arralist.get(0).getRequiredNativePlace());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getRequiredQualification() == null) {
                Qualification_Preferred.setText(notm);
            } else if (PersonalDetails_Arralist.get(0).getRequiredQualification().equals("")) {
                Qualification_Preferred.setText(notm);
            } else {
                Qualification_Preferred.setText(PersonalDetails_Arralist.get(0).getRequiredQualification());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        // Each requirement argument follows the same rule: null or empty shows "Not Mentioned",
        // and anything else is shown unchanged. For example, an ageString of "25 - 30" is written
        // as is, replacing whatever getReqAge set above.
        if (ageString != null) {
            if (ageString.isEmpty()) {
                Age_Prefered.setText(notm);
            } else {
                Age_Prefered.setText(ageString);
            }
        } else {
            Age_Prefered.setText(notm);
        }

        if (heightStr != null) {
            if (heightStr.isEmpty()) {
                Height_Preferred.setText(notm);
            } else {
                Height_Preferred.setText(heightStr);
            }
        } else {
            Height_Preferred.setText(notm);
        }

        if (denominationStr != null) {
            if (denominationStr.isEmpty()) {
                denominationPrefed.setText(notm);
            } else {
                denominationPrefed.setText(denominationStr);
            }
        } else {
            denominationPrefed.setText(notm);
        }


        if (nativeplaceStr != null) {
            if (nativeplaceStr.isEmpty()) {
                Native_Preferred.setText(notm);
            } else {
                Native_Preferred.setText(nativeplaceStr);
            }
        } else {
            Native_Preferred.setText(notm);
        }


        if (qualificationStr != null) {
            if (qualificationStr.isEmpty()) {
                Qualification_Preferred.setText(notm);
            } else {
                Qualification_Preferred.setText(qualificationStr);
            }
        } else {
            Qualification_Preferred.setText(notm);
        }

        // maritalStatus, in lowercase, is the requirement label; the partner's own marital status
        // goes to Marital_Status further down.
        if (maritalStr != null) {
            if (maritalStr.isEmpty()) {
                maritalStatus.setText(notm);
            } else {
                maritalStatus.setText(maritalStr);
            }
        } else {
            maritalStatus.setText(notm);
        }

        // physicalStatusRequirement sits in physicalStatusRequirementRow, whose margins change
        // near the end of this method when the similar-profiles section is hidden.
        if (PhysicalStr != null) {
            if (PhysicalStr.isEmpty()) {
                physicalStatusRequirement.setText(notm);
            } else {
                physicalStatusRequirement.setText(PhysicalStr);
            }
        } else {
            physicalStatusRequirement.setText(notm);
        }

        if (qualificationdetail != null) {
            if (qualificationdetail.isEmpty()) {
                QualificationDetails.setText(notm);
            } else {
                QualificationDetails.setText(qualificationdetail);
            }
        } else {
            QualificationDetails.setText(notm);
        }


        if (OccupationStr != null) {
            if (OccupationStr.isEmpty()) {
                Occupation_Preferred.setText(notm);
            } else {
                Occupation_Preferred.setText(OccupationStr);
            }
        } else {
            Occupation_Preferred.setText(notm);
        }

        if (occupationdetail != null) {
            if (occupationdetail.isEmpty()) {
                OccupationinDetailsPrefered.setText(notm);
            } else {
                OccupationinDetailsPrefered.setText(occupationdetail);
            }
        } else {
            OccupationinDetailsPrefered.setText(notm);
        }


        // FamilyStr fills the requiredstatus label; familystatus drives the marker beside it
        // further down.
        if (FamilyStr != null) {
            if (FamilyStr.isEmpty()) {
                requiredstatus.setText(notm);
            } else {
                requiredstatus.setText(FamilyStr);
            }
        } else {
            requiredstatus.setText(notm);
        }


        if (aboutpartner != null) {
            if (aboutpartner.isEmpty()) {
                Abtmypartner.setText(notm);
            } else {
                Abtmypartner.setText(aboutpartner);
            }
        } else {
            Abtmypartner.setText(notm);
        }


        if (WorkplaceStr != null) {
            if (WorkplaceStr.isEmpty()) {
                workplace_Preferred.setText(notm);
            } else {
                workplace_Preferred.setText(WorkplaceStr);
            }
        } else {
            workplace_Preferred.setText(notm);
        }


        // Marital marker codes: "2" hides the marker, "1" sets the check-mark background, any
        // other non-null value sets the cross, and null hides it. For example, a maritalstatus of
        // "0" gives the cross.
        try {
            if (maritalstatus != null) {
                if (maritalstatus.equals("2")) {
                    maritalstatus_IV.setVisibility(View.INVISIBLE);
                } else if (maritalstatus.equals("1")) {
                    maritalstatus_IV.setBackgroundResource(R.drawable.ic_check_mark_button);
                } else {
                    maritalstatus_IV.setBackgroundResource(R.drawable.ic_closes);
                }
            } else {
                maritalstatus_IV.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        // The occupation marker is set here and again further down, from the same argument with
        // the same rules, so the second pass gives the same result as this one.
        try {
            if (occupationstatus != null) {
                if (occupationstatus.equals("2")) {
                    occupationpreffered_IV.setVisibility(View.INVISIBLE);
                } else if (occupationstatus.equals("1")) {
                    occupationpreffered_IV.setBackgroundResource(R.drawable.ic_check_mark_button);
                } else {
                    occupationpreffered_IV.setBackgroundResource(R.drawable.ic_closes);
                }
            } else {
                occupationpreffered_IV.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        try {
            if (physicalstatus != null) {
                if (physicalstatus.equals("2")) {
                    physicalstatus_IV.setVisibility(View.INVISIBLE);
                } else if (physicalstatus.equals("1")) {
                    physicalstatus_IV.setBackgroundResource(R.drawable.ic_check_mark_button);
                } else {
                    physicalstatus_IV.setBackgroundResource(R.drawable.ic_closes);
                }
            } else {
                physicalstatus_IV.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        // The age and height markers have no "2" case. "1" gives the check mark, every other
        // non-null value gives the cross, "2" included, and only null hides the marker.
        try {
            if (agestatus != null) {
                if (agestatus.equals("1")) {
                    age_IV.setBackgroundResource(R.drawable.ic_check_mark_button);
                } else {
                    age_IV.setBackgroundResource(R.drawable.ic_closes);
                }
            } else {
                age_IV.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        try {
            if (heightstatus != null) {
                if (heightstatus.equals("1")) {
                    hieght_IV.setBackgroundResource(R.drawable.ic_check_mark_button);
                } else {
                    hieght_IV.setBackgroundResource(R.drawable.ic_closes);
                }
            } else {
                hieght_IV.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        // The denomination, native place, workplace and qualification markers all use the full
        // rule: "2" hides, "1" gives the check mark, other values give the cross, and null hides.
        try {
            if (denominationstatus != null) {
                if (denominationstatus.equals("2")) {
                    denomination_IV.setVisibility(View.INVISIBLE);
                } else if (denominationstatus.equals("1")) {
                    denomination_IV.setBackgroundResource(R.drawable.ic_check_mark_button);
                } else {
                    denomination_IV.setBackgroundResource(R.drawable.ic_closes);
                }
            } else {
                denomination_IV.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        try {
            if (nativeplacestatus != null) {
                if (nativeplacestatus.equals("2")) {
                    nativepreffered_IV.setVisibility(View.INVISIBLE);
                } else if (nativeplacestatus.equals("1")) {
                    nativepreffered_IV.setBackgroundResource(R.drawable.ic_check_mark_button);
                } else {
                    nativepreffered_IV.setBackgroundResource(R.drawable.ic_closes);
                }
            } else {
                nativepreffered_IV.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        try {
            if (workplacestatus != null) {
                if (workplacestatus.equals("2")) {
                    workplave_IV.setVisibility(View.INVISIBLE);
                } else if (workplacestatus.equals("1")) {
                    workplave_IV.setBackgroundResource(R.drawable.ic_check_mark_button);
                } else {
                    workplave_IV.setBackgroundResource(R.drawable.ic_closes);
                }
            } else {
                workplave_IV.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        try {
            if (qualificationstatus != null) {
                if (qualificationstatus.equals("2")) {
                    qualificationprefered_IV.setVisibility(View.INVISIBLE);
                } else if (qualificationstatus.equals("1")) {
                    qualificationprefered_IV.setBackgroundResource(R.drawable.ic_check_mark_button);
                } else {
                    qualificationprefered_IV.setBackgroundResource(R.drawable.ic_closes);
                }
            } else {
                qualificationprefered_IV.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        try {
            if (occupationstatus != null) {
                if (occupationstatus.equals("2")) {
                    occupationpreffered_IV.setVisibility(View.INVISIBLE);
                } else if (occupationstatus.equals("1")) {
                    occupationpreffered_IV.setBackgroundResource(R.drawable.ic_check_mark_button);
                } else {
                    occupationpreffered_IV.setBackgroundResource(R.drawable.ic_closes);
                }
            } else {
                occupationpreffered_IV.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        // familystatus drives the marker beside the requiredstatus label with the same rule: "1"
        // check mark, "2" hidden, other values cross, null hidden.
        try {
            if (familystatus != null) {
                if (familystatus.equals("2")) {
                    rqrstatus_IV.setVisibility(View.INVISIBLE);
                } else if (familystatus.equals("1")) {
                    rqrstatus_IV.setBackgroundResource(R.drawable.ic_check_mark_button);
                } else {
                    rqrstatus_IV.setBackgroundResource(R.drawable.ic_closes);
                }
            } else {
                rqrstatus_IV.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        // From here on, the partner's own details are read from element 0. An empty string shows
        // the fallback text. A getter that returns null throws on equals, and its catch leaves
        // that label as the layout set it.
        try {
            if (PersonalDetails_Arralist.get(0).getUsername().equals("")) {
                userid.setText(notm);
            } else {
                userid.setText(PersonalDetails_Arralist.get(0).getUsername());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getBlood_Group().equals("")) {
                bloodgroup.setText(notm);
            } else {
                bloodgroup.setText(PersonalDetails_Arralist.get(0).getBlood_Group());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getFamilyStatus().equals("")) {
                Family_Status.setText(notm);
            } else {
                Family_Status.setText(PersonalDetails_Arralist.get(0).getFamilyStatus());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        // The two child rows appear for any non-empty marital status other than exactly
        // "Unmarried" or "Annulled", compared case-sensitively. For example, "Divorced" shows both
        // rows with the child values, while "Unmarried" hides them.
        try {
            if (!PersonalDetails_Arralist.get(0).getMaritalStatus().equals("") && !PersonalDetails_Arralist.get(0).getMaritalStatus().equals("Unmarried") && !PersonalDetails_Arralist.get(0).getMaritalStatus().equals("Annulled")) {
                childWithMeLayout.setVisibility(View.VISIBLE);
                childWithoutMeLayout.setVisibility(View.VISIBLE);
                childWithMeTv.setText(PersonalDetails_Arralist.get(0).getChild_with_me());
                childWithoutMeTv.setText(PersonalDetails_Arralist.get(0).getChild_without_me());
            } else {
                childWithMeLayout.setVisibility(View.GONE);
                childWithoutMeLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getMaritalStatus().equals("")) {
                Marital_Status.setText(notm);
            } else {
                Marital_Status.setText(PersonalDetails_Arralist.get(0).getMaritalStatus());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getBodytype().equals("")) {
                Body_Type.setText(notm);
            } else {
                Body_Type.setText(PersonalDetails_Arralist.get(0).getBodytype());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getPhysicalStatus().equals("")) {
                Physical_Status.setText(notm);
            } else {
                Physical_Status.setText(PersonalDetails_Arralist.get(0).getPhysicalStatus());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        // Weight gets a " kg" suffix unless it already reads "Not Mentioned" in any case. "65"
        // becomes "65 kg", "not mentioned" is shown unchanged, and an empty value shows the
        // fallback.
        try {
            if (PersonalDetails_Arralist.get(0).getWeight().equals("")) {
                Weight.setText(notm);
            } else {
                if (PersonalDetails_Arralist.get(0).getWeight().equalsIgnoreCase("Not Mentioned")) {
                    Weight.setText(PersonalDetails_Arralist.get(0).getWeight());
                } else {
                    Weight.setText(PersonalDetails_Arralist.get(0).getWeight() + " kg");
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        // A non-empty height always gets " cm" appended, so "170" shows as "170 cm".
        try {
            if (PersonalDetails_Arralist.get(0).getHeight().equals("")) {
                Height.setText(notm);
            } else {
                Height.setText(PersonalDetails_Arralist.get(0).getHeight() + " cm");
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getComplexion().equals("")) {
                Complexion.setText(notm);
            } else {
                Complexion.setText(PersonalDetails_Arralist.get(0).getComplexion());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        // The date of birth goes into dobStr instead of a label of its own; the Age label below
        // combines it with the age.
        try {
            if (PersonalDetails_Arralist.get(0).getDateOfBirth().isEmpty()) {
                dobStr = notm;
            } else {
                String str = PersonalDetails_Arralist.get(0).getDateOfBirth();
                // Only the part before "T" is parsed, as yyyy-MM-dd. It is then written as
                // day/month/year, with an unpadded day and a two-digit month, so
                // "1995-03-07T00:00:00" becomes "7/03/1995". A value with no "T" is parsed whole.
                String[] parts = str.split("T");
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    // A parse failure is printed, and dobStr keeps its previous value.
                    date = dateFormat.parse(parts[0]);
                    String day = (String) DateFormat.format("d", date);
                    String monthString = (String) DateFormat.format("MMM", date);
                    String monthNumber = (String) DateFormat.format("MM", date);
                    String year = (String) DateFormat.format("yyyy", date);
                    dobStr = day + "/" + monthNumber + "/" + year;
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        // Any fractional part of the age is dropped by splitting on the dot, so "27.8" becomes
        // "27" with no rounding.
        try {
            if (PersonalDetails_Arralist.get(0).getAge().isEmpty()) {
                ageStr = notm;
            } else {
                String ageValue = PersonalDetails_Arralist.get(0).getAge();
                if (ageValue.contains(".")) {
                    String[] parts = ageValue.split("\\.");
                    ageStr = parts[0];
                } else {
                    ageStr = PersonalDetails_Arralist.get(0).getAge();
                }
            }
            // The Age label joins both parts as age, " yrs, ", then the date, for example "27 yrs,
            // 7/03/1995". It is set only if the age getter did not throw.
            Age.setText(ageStr + " yrs, " + dobStr);
        } catch (Exception e) {

            e.printStackTrace();
        }

        // Exactly "M" shows Male. Any other non-empty value shows Female, a lowercase "m"
        // included.
        try {
            if (!PersonalDetails_Arralist.get(0).getSex().equals("")) {
                if (PersonalDetails_Arralist.get(0).getSex().equals("M")) {
                    Gender.setText("Male");
                } else {
                    Gender.setText("Female");
                }

            } else {
                Gender.setText(notm);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getResidentstatus().equals("")) {
                Resident_status.setText(notm);
            } else {
                Resident_status.setText(PersonalDetails_Arralist.get(0).getResidentstatus());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getResidingTown().equals("")) {
                Residing_town.setText(notm);
            } else {
                Residing_town.setText(PersonalDetails_Arralist.get(0).getResidingTown());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getNative_Dist().equals("")) {
                nativetownstatecountry.setText(notm);
            } else {
                nativetownstatecountry.setText(PersonalDetails_Arralist.get(0).getNative_Dist());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getNativePlace().equals("")) {
                Native_Place.setText(notm);
            } else {
                Native_Place.setText(PersonalDetails_Arralist.get(0).getNativePlace());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getParishname().equals("")) {
                Parishandplace.setText(notm);
            } else {
                Parishandplace.setText(PersonalDetails_Arralist.get(0).getParishname());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            if (PersonalDetails_Arralist.get(0).getDiocese().equals("")) {
                Diocese.setText(notm);
            } else {
                Diocese.setText(PersonalDetails_Arralist.get(0).getDiocese());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try
        {
            // This block and several below test isEmpty first, so on an empty list they leave the
            // label untouched. The unguarded blocks end the same way through their catch.
            if(PersonalDetails_Arralist.isEmpty())
            {

            }
            else {
                if (PersonalDetails_Arralist.get(0).getReligion().equals(""))
                {
                Christian_Denomination.setText(notm);
             }

           else
            {
                Christian_Denomination.setText(PersonalDetails_Arralist.get(0).getReligion());
             }
           }
            }
        catch (Exception e)
        {
            e.printStackTrace();
        }
       try
       {
           if(PersonalDetails_Arralist.isEmpty())
           {

           }
           else {
             if (PersonalDetails_Arralist.get(0).getCommunity().equals(""))
             {
              Christian_Community.setText(notm);
               }
             else
              {
               Christian_Community.setText(PersonalDetails_Arralist.get(0).getCommunity());
              }
              }
               }
       catch (Exception e)
         {
            e.printStackTrace();
          }

        try {
            if (PersonalDetails_Arralist.get(0).getEducationcategory().equals("")) {
                educationcategory.setText(notm);
            } else {
                educationcategory.setText(PersonalDetails_Arralist.get(0).getEducationcategory());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        // The education, occupation, working town, income and employment blocks all follow the
        // same pattern: skip on an empty list, show the fallback on "", otherwise show the
        // getter's value.
        try
        {
             if(!PersonalDetails_Arralist.isEmpty())
        {
            if (PersonalDetails_Arralist.get(0).getEducationwithsub().equals(""))
             {
                 educationwithsubj.setText(notm);
             }
         else
            {
               educationwithsubj.setText(PersonalDetails_Arralist.get(0).getEducationwithsub());
            }

         }
       }
    catch (Exception e)
    {
     e.printStackTrace();
     }

   try
   {
    if(!PersonalDetails_Arralist.isEmpty())
    {
     if (PersonalDetails_Arralist.get(0).getOccupationdetails().equals(""))
      {
       occupationdetails.setText(notm);
      }
    else
      {
    occupationdetails.setText(PersonalDetails_Arralist.get(0).getOccupationdetails());
      }

 }
     }
   catch (Exception e)
    {
      e.printStackTrace();
    }

   try
   {
    if(!PersonalDetails_Arralist.isEmpty())
    {
     if (PersonalDetails_Arralist.get(0).getOccupationcategory().equals(""))
     {
     occupationcategory.setText(notm);
     }
     else
     {
    occupationcategory.setText(PersonalDetails_Arralist.get(0).getOccupationcategory());
     }
    }
     }
   catch (Exception e)
     {
      e.printStackTrace();
     }

        // workingfirm has no isEmpty guard. On an empty list, its get(0) throws and the catch
        // leaves the label untouched.
        try {
            if (PersonalDetails_Arralist.get(0).getWorkingfirm().equals("")) {
                workingfirm.setText(notm);
            } else {
                workingfirm.setText(PersonalDetails_Arralist.get(0).getWorkingfirm());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try
        {
         if(!PersonalDetails_Arralist.isEmpty())
         {
          if (PersonalDetails_Arralist.get(0).getWorkingtown().equals(""))
          {
           workingtown.setText(notm);
          }
         else
         {
          workingtown.setText(PersonalDetails_Arralist.get(0).getWorkingtown());
         }
        }
         }
       catch (Exception e)
        {
        e.printStackTrace();
         }

   try
    {
     if(!PersonalDetails_Arralist.isEmpty())
     {
      if (PersonalDetails_Arralist.get(0).getAnnualincome().equals(""))
       {
        annualincome.setText(notm);
       }
     else
       {
      annualincome.setText(PersonalDetails_Arralist.get(0).getAnnualincome());
        }
     }
      }
    catch (Exception e)
     {
       e.printStackTrace();
     }

       try
       {
        if(!PersonalDetails_Arralist.isEmpty())
        {
         if (PersonalDetails_Arralist.get(0).getEmployedcategory().equals(""))
          {
          employedcategory.setText(notm);
          }
         else
         {
         employedcategory.setText(PersonalDetails_Arralist.get(0).getEmployedcategory());
         }
        }
        }
      catch (Exception e)
        {
        e.printStackTrace();
         }
        // The similar-profiles RecyclerView is bound here, after the labels; only the fetch path
        // below uses it.
        recyclerLinear = view.findViewById(R.id.recyclerLinear);
        String sessionTYPE = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","");
        // The similar section is dropped for the FM and ON session types and for magazine entries.
        // The empty-string default for SP_TYPE matches neither type, so a missing type leads to
        // the fetch.
        if(sessionTYPE.equals("FM") || sessionTYPE.equals("ON") || isFromMag){
            TableLayout.LayoutParams params =
                    (TableLayout.LayoutParams)physicalStatusRequirementRow.getLayoutParams();
            // setMargins takes pixels, so the physical-status row gets 5 pixels on top and 200 at
            // the bottom once the section below it is hidden. The cast needs the row's params to
            // be TableLayout.LayoutParams.
            params.setMargins(0,5,0, 200);
            physicalStatusRequirementRow.setLayoutParams(params);
            similarProfileLayout.setVisibility(View.GONE);
            similarView.setVisibility(View.GONE);
        }
        else{
            // The list is a field, so it outlives a destroyed view. Clearing it before the fetch
            // stops a recreated view from listing earlier results again.
            similarProfiles.clear();
            getSimilarProfiles();
        }
        return view;

    }

    /**
     * Requests profiles similar to partnerID for the logged-in user. On success it fills
     * similarProfiles and attaches a new adapter; on an error code it hides the whole section. It
     * relies on onCreateView having bound recyclerLinear, similarProfileLayout and similarView
     * first.
     */
    private void getSimilarProfiles(){
        // The Retrofit service is built with the stored SESSIONID. The login id defaults to 0 when
        // SP_LOGINID is absent.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .similarProfiles(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),partnerID);
        // Only a clone is enqueued, so the original call stays unexecuted; it is passed to
        // ResponseHandler along with the callback.
        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response)  {
                Log.d("Response-similar", response.body().toString());
                if (response != null) {
                    try {
                        // The Gson JsonObject is turned back into text and reparsed with org.json.
                        // Any exception in this block is printed and leaves the section as laid
                        // out.
                        JSONObject obj = new JSONObject(response.body().toString());
                        // An ErrorCode of "0" marks success, and the results sit in the
                        // SearchResult array inside Data.
                        if (obj.getString("ErrorCode").equals("0")) {
                            JSONArray jsonArray = (obj.getJSONObject("Data")).getJSONArray("SearchResult");
                            // Each result is mapped field by field with getString, so a missing
                            // key throws. That ends the loop early and skips the adapter setup,
                            // while entries added before the failure stay in the list.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObj = jsonArray.getJSONObject(i);
                                SimilarProfiles similarProfilesModel = new SimilarProfiles();
                                similarProfilesModel.setUserId(jsonObj.getString("userId"));
                                similarProfilesModel.setHeight(jsonObj.getString("height"));
                                similarProfilesModel.setFullName(jsonObj.getString("fullName"));
                                similarProfilesModel.setUsername(jsonObj.getString("username"));
                                similarProfilesModel.setImagePath(jsonObj.getString("imagepath"));
                                similarProfilesModel.setAge(jsonObj.getString("age"));
                                similarProfilesModel.setPhotoVisibleOptionStatus(jsonObj.getString("PhotoVisibleOptionStatus"));
                                similarProfilesModel.setPasswordStatus(jsonObj.getString("PasswordStatus"));
                                similarProfilesModel.setLoginDate(jsonObj.getString("logindate"));
                                similarProfilesModel.setReligion(jsonObj.getString("Religion"));
                                similarProfiles.add(similarProfilesModel);
                            }
                            // The adapter gets the sex from element 0 of the viewed profile, the
                            // filled list, and this fragment as the tap callback. Each successful
                            // response builds a fresh adapter that replaces any earlier one.
                            similarProfilesAdapter = new SimilarProfileAdapter(PersonalDetails_Arralist.get(0).getSex(),getActivity(),similarProfiles,PrimaryDetails_Fragment.this);
                            // A horizontal LinearLayoutManager lays the results out in one row
                            // that scrolls sideways.
                            recyclerLinear.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                            recyclerLinear.setAdapter(similarProfilesAdapter);
                        } else {
                            // When the lowercased message contains the R.string.session resource
                            // text, a SessionExpiredDialogClass is created with that message. For
                            // every non-zero code, the list, its layout and the divider view are
                            // hidden.
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
                            }
                            recyclerLinear.setVisibility(View.GONE);
                            similarProfileLayout.setVisibility(View.GONE);
                            similarView.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Errors reported here are only logged, so the section keeps the state the layout gave
            // it.
            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR",message);

            }
        }, call));
    }

    /**
     * Called by the adapter when a similar profile is tapped. It starts another
     * PartnerProfileDetails_Activity for that user's id, passing the tapped position and the image
     * already shown in the list.
     */
    @Override
    public void detailPageInterface(SimilarProfiles similarProfiles, int position, Drawable mImage) {
        Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
        intent.putExtra("userid",similarProfiles.getUserId());
        intent.putExtra("position",position);
        // A Drawable cannot go into an Intent, so it is handed over through the static
        // Constant.delayedImg field; each tap overwrites the previous one.
        Constant.delayedImg = mImage;
        // DelayedPicObj carries the full name, last login date, username and a flag. The flag is
        // true when PasswordStatus is "1" or the trimmed visibility option equals "True" ignoring
        // case. For example, PasswordStatus "0" with a visibility of " true " gives true.
        intent.putExtra("initImage", new DelayedPicObj(similarProfiles.getFullName(), similarProfiles.getLoginDate(), similarProfiles.getUsername(), (similarProfiles.getPasswordStatus().equals("1") || similarProfiles.getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True"))));
        // Started with request code 1, so a returned result can be matched to this launch.
        startActivityForResult(intent, 1);

    }
}
