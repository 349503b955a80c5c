package com.pelvazo.app.Activities;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.ProfileAdapterViewPagerPartnerProfile;
import com.pelvazo.app.Entities.ContactDetails_Pojo;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.FamilyDetails_Pojo;
import com.pelvazo.app.Entities.PersonalDetailsPojo;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.ExpiredMembers;
import com.pelvazo.app.helper.Utils;
import com.pelvazo.app.interfaces.onWarningpopUp;
import com.google.gson.JsonObject;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This screen shows one partner's full profile, including photos, personal, education,
 * requirement, family and contact details. It also holds the viewer's relationship state with that
 * partner.
 */
public class PartnerProfileDetails_Activity extends BaseActivity implements View.OnClickListener, onWarningpopUp {

    public PersonalDetailsPojo personalDetailsPojo;
    ArrayList<PersonalDetailsPojo> PersonalDetails_Arralist;
    ArrayList<FamilyDetails_Pojo> familyDetails_pojoArrayList = new ArrayList<FamilyDetails_Pojo>();
    ArrayList<ContactDetails_Pojo> ContactDetails_Pojo_pojoArrayList = new ArrayList<ContactDetails_Pojo>();
    ArrayList<String> AlbumPicArraylist = new ArrayList<String>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<String>();

    ArrayList<String> allPicArraylist = new ArrayList<String>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<String>();


    JSONObject jsonObjectPersonalDetail;
    JSONObject jsonObjectStatusDetails;
    JSONObject jsonObjectImages;


    String[] denomination_array, maritalstatus_Array, physicalStatus_Array, workplace_array,
            qualificationprefered_array, nativepreffered_array, agearray,
            occupationpreffered_array, hieght_array, rqrstatus_array;
    ImageView profileImageBlur;
    String denominationStr, maritalStr, PhysicalStr, WorkplaceStr,
            qualificationStr;
    /**
     * The *status strings hold "1", "0" or "2" as parsed from the requirement values, and the
     * matching *Str fields hold the display text.
     */
    String ageStr, heightStr, nativeplaceStr, aboutpartner, familystatus, occupationstatus, agestatus, FamilyStr,
            denominationstatus, maritalstatus, heightstatus, physicalstatus, workplacestatus, nativeplacestatus, qualificationstatus, OccupationStr, qualificationdetail;
    private ViewPager viewPager;
    ProfileAdapterViewPagerPartnerProfile profileAdapterViewPager;
    private ViewPager viewPagerProfilePic;

    TextView username, tvlastLogin, UserCode, CannotView_TVBLUR, totalPhoto;

    /**
     * partnername, partnerid and onlinestatus start as "" so reads before the response arrives see
     * empty text, not null.
     */
    String useridpartner, partnername = "", partnerid = "", profileImage, onlinestatus = "", occupationdetail;

    ImageView bookmarks, sendmessage, optionmenu, chat, delayedImg;
    int bookmarkStatus = 0;
    String usernameMain;
    /**
     * viewType is null unless the screen was opened from the magazine.
     */
    String userid, viewType = null;
    boolean isFromMag = false;
    String userGender = "";
    /**
     * These are copied from StatusDetails on each successful response and default to 0 until then.
     */
    int acceptedmestatus = 0, chatrequestreceivestatus = 0, chatrequestsendstatus = 0;
    String userImage = "";

    /**
     * This requests the partner's profile for userid and fills the pojos, photo lists and header
     * views from the response. It also decides which actions and photos the viewer may see. The
     * work is asynchronous, and all view updates happen in the callback.
     */
    public void partnerDetailsAPI() {

        Log.d("useridsssss", userid);
        Log.d("vvvvv", getSharedPreferenceHelper().getInt("SP_LOGINID", 0)+"");


        // The view type is "magazine" only when the screen was opened from the magazine. Otherwise
        // null is passed.
        viewType = isFromMag ? "magazine" : null;

        // The session id from preferences goes to the builder, and the logged-in id defaults to 0
        // when none is stored.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                userid, viewType);

        // Retrofit runs a Call object only once, so a fresh clone is enqueued. The untouched
        // original is what gets handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(false, PartnerProfileDetails_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int reqType, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                if (response != null) {
                    try {

                        JSONObject responeData = new JSONObject(response.body().toString());

                        // ErrorCode is compared as a string, and only "0" counts as success.
                        if (responeData.getString("ErrorCode").equals("0")) {
                            JSONObject parentObject = responeData.getJSONObject("Data");
                            // The top-level Image is decrypted for userImage. The pojo below
                            // stores the same value still encrypted.
                            userImage = HelperClass.decryptMsg(responeData.getString("Image"));
                            jsonObjectImages = parentObject.getJSONObject("Images");

                            // An empty Images object stores "" as the partner picture, so no
                            // earlier partner's picture is left in preferences. profileImage stays
                            // unset in this case.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));


                                // The profile photo goes first, so photo "1" in the counter is
                                // always the profile picture. The combined list order is profile,
                                // album, then family. For example, 1 profile, 3 album and 2 family
                                // photos give 6 entries and "1/6 Photos".
                                ProfilePicArraylist.add(0, profileImage);
                                // These lists are only appended to. The only reset is the clear
                                // for the placeholder photo below, so each successful response
                                // adds its photos on top of any already held.
                                allPicArraylist.addAll(ProfilePicArraylist);

                                JSONArray jsonArrayAlbumPhoto = jsonObjectImages.getJSONArray("AlbumPhoto");

                                if (jsonArrayAlbumPhoto.length() > 0) {
                                    for (int i = 0; i < jsonArrayAlbumPhoto.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(jsonArrayAlbumPhoto.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }

                                JSONArray jsonArrayFamilyPhoto = jsonObjectImages.getJSONArray("FamilyPhoto");

                                if (jsonArrayFamilyPhoto.length() > 0) {
                                    for (int i = 0; i < jsonArrayFamilyPhoto.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(jsonArrayFamilyPhoto.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }

                                // The placeholder photo means the partner has no real picture
                                if (profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
                                    // A placeholder image counts as no photos. Clearing the
                                    // combined list keeps the pager and counter from showing the
                                    // placeholder as a real picture. The album and family lists
                                    // themselves keep their entries.
                                    allPicArraylist.clear();
                                    setProfileNoImg();
                                }
                            }

                            jsonObjectPersonalDetail = parentObject.getJSONObject("PersonalDetails");
                            JSONObject jsonObjectEducationDetails_array = parentObject.getJSONObject("Education&WorkDetails");


                            JSONObject jsonObjectPartnerrequirement = parentObject.getJSONObject("PartnerRequirements");
                            JSONObject jsonObjectFamilyDetails_array = parentObject.getJSONObject("FamilyDetails");
                            JSONObject jsonObjectContactDetails_array = parentObject.getJSONObject("ContactDetails");
                            jsonObjectStatusDetails = parentObject.getJSONObject("StatusDetails");

                            // The key names here end in a space, and getInt matches keys exactly,
                            // so the space is part of the name. Removing it makes getInt throw,
                            // and the catch below then skips the rest of the parsing.
                            acceptedmestatus = jsonObjectStatusDetails.getInt("ChatRequestAcceptStatus ");
                            chatrequestreceivestatus = jsonObjectStatusDetails.getInt("ChatRequestReceiveStatus ");
                            chatrequestsendstatus = jsonObjectStatusDetails.getInt("ChatRequestSendStatus ");





                            personalDetailsPojo = new PersonalDetailsPojo();
                            personalDetailsPojo.setUsername(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("Username")));
                            useridpartner = HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("Username"));
                            partnername = jsonObjectPersonalDetail.getString("fullName");
                            personalDetailsPojo.setUserid(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")));
                            partnerid = HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid"));
                            personalDetailsPojo.setLoginDate(jsonObjectPersonalDetail.getString("loginDate"));
                            // The stored login date is the raw server string. Only the label shows
                            // the DayFormating version.
                            tvlastLogin.setText("Last login : " + new DayFormating().dateformat(jsonObjectPersonalDetail.getString("loginDate")));
                            personalDetailsPojo.setFullName(jsonObjectPersonalDetail.getString("fullName"));
                            usernameMain = jsonObjectPersonalDetail.getString("fullName");
                            personalDetailsPojo.setSex(jsonObjectPersonalDetail.getString("sex"));
                            // Age arrives as a JSON number and is stored as a string. getInt also
                            // accepts a numeric string and throws on anything else.
                            personalDetailsPojo.setAge("" + jsonObjectPersonalDetail.getInt("age"));
                            personalDetailsPojo.setDateOfBirth(jsonObjectPersonalDetail.getString("dateOfBirth"));
                            personalDetailsPojo.setComplexion(jsonObjectPersonalDetail.getString("complexion"));
                            personalDetailsPojo.setCommunity(jsonObjectPersonalDetail.getString("community"));
                            personalDetailsPojo.setHeight(jsonObjectPersonalDetail.getString("height"));
                            personalDetailsPojo.setWeight(jsonObjectPersonalDetail.getString("weight"));
                            personalDetailsPojo.setBodytype(jsonObjectPersonalDetail.getString("bodytype"));
                            personalDetailsPojo.setMaritalStatus(jsonObjectPersonalDetail.getString("maritalStatus"));

                            // The has() checks let a missing child key be skipped here. Any
                            // JSONException from these two reads is logged and parsing continues.
                            try {
                                if (jsonObjectPersonalDetail.has("child_with_me"))
                                    personalDetailsPojo.setChild_with_me(jsonObjectPersonalDetail.getString("child_with_me"));
                                if (jsonObjectPersonalDetail.has("child_without_me"))
                                    personalDetailsPojo.setChild_without_me(jsonObjectPersonalDetail.getString("child_without_me"));
                            }catch (JSONException e) {
                                e.printStackTrace();
                            }

                            personalDetailsPojo.setPhysicalStatus(jsonObjectPersonalDetail.getString("PhysicalStatus"));
                            personalDetailsPojo.setFamilyStatus(jsonObjectPersonalDetail.getString("FamilyStatus"));
                            personalDetailsPojo.setDiocese(jsonObjectPersonalDetail.getString("diocese"));
                            personalDetailsPojo.setBlood_Group(jsonObjectPersonalDetail.getString("Blood_Group"));
                            personalDetailsPojo.setChild_with_me(jsonObjectPersonalDetail.getString("child_with_me"));
                            personalDetailsPojo.setChild_without_me(jsonObjectPersonalDetail.getString("child_without_me"));
                            personalDetailsPojo.setReligion(jsonObjectPersonalDetail.getString("Religion"));
                            personalDetailsPojo.setParishname(jsonObjectPersonalDetail.getString("parishname"));
                            personalDetailsPojo.setNativePlace(jsonObjectPersonalDetail.getString("nativePlace"));
                            personalDetailsPojo.setNative_Dist(jsonObjectPersonalDetail.getString("Native_Dist"));
                            personalDetailsPojo.setEmail(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("email")));
                            onlinestatus = jsonObjectPersonalDetail.getString("online");
                            personalDetailsPojo.setResidingTown(jsonObjectPersonalDetail.getString("ResidingTown"));
                            personalDetailsPojo.setResidentstatus(jsonObjectPersonalDetail.getString("residentstatus"));
                            personalDetailsPojo.setPhotoPwd(jsonObjectPersonalDetail.getString("photoPwd"));
                            personalDetailsPojo.setType(jsonObjectPersonalDetail.getString("type"));
                            // This stores the raw response value, not the decrypted one held in
                            // userImage.
                            personalDetailsPojo.setUserimage(responeData.getString("Image"));


                            // Chat is hidden for type "ON" and for any type in the ExpiredMembers
                            // list. The magazine check below can still hide it when neither
                            // applies.
                            if (personalDetailsPojo.getType().equals("ON") || new ExpiredMembers(PartnerProfileDetails_Activity.this).contains(personalDetailsPojo.getType())) {
                                chat.setVisibility(View.INVISIBLE);
                            } else {
                                chat.setVisibility(View.VISIBLE);
                            }

                            // This runs after the chat visibility decision. For a magazine view
                            // other than "0", it therefore hides chat along with the other action
                            // buttons, whatever the member type. Moving it above would let the
                            // chat check show chat again.
                            if (jsonObjectPersonalDetail.has("MagazineViewType")) {
                                personalDetailsPojo.setMagazineViewType(jsonObjectPersonalDetail.getString("MagazineViewType"));

                                if (!personalDetailsPojo.getMagazineViewType().equals("0")) {
                                    bookmarks.setVisibility(View.GONE);
                                    sendmessage.setVisibility(View.GONE);
                                    optionmenu.setVisibility(View.GONE);
                                    chat.setVisibility(View.GONE);
                                }
                            }


                            personalDetailsPojo.setEducationcategory(jsonObjectEducationDetails_array.getString("EducationCategory"));
                            personalDetailsPojo.setEducationwithsub(jsonObjectEducationDetails_array.getString("EducationDetails"));
                            personalDetailsPojo.setOccupationdetails(jsonObjectEducationDetails_array.getString("professionaldetails"));
                            personalDetailsPojo.setOccupationcategory(jsonObjectEducationDetails_array.getString("ProfessionalCategory"));
                            personalDetailsPojo.setWorkingfirm(jsonObjectEducationDetails_array.getString("workPlace"));
                            personalDetailsPojo.setWorkingtown(jsonObjectEducationDetails_array.getString("WorkDistrict"));
                            personalDetailsPojo.setAnnualincome(jsonObjectEducationDetails_array.getString("monthlyIncome"));
                            personalDetailsPojo.setEmployedcategory(jsonObjectEducationDetails_array.getString("workCategory"));


                            // When PartnerRequirements is empty, the pojo gets "Not Mentioned" for
                            // every requirement. The separate display strings and status fields,
                            // such as ageStr and agestatus, are not assigned in that case.
                            if (jsonObjectPartnerrequirement.length() != 0) {
                                personalDetailsPojo.setRequiredQualification(jsonObjectPartnerrequirement.getString("RequiredQualification"));
                                personalDetailsPojo.setRequireQualificationDetails(jsonObjectPartnerrequirement.getString("RequireQualificationDetails"));
                                personalDetailsPojo.setRequiredOccupation(jsonObjectPartnerrequirement.getString("RequiredOccupation"));
                                personalDetailsPojo.setRequiredDenomination(jsonObjectPartnerrequirement.getString("RequiredDenomination"));
                                personalDetailsPojo.setRequiredMaritalStatus(jsonObjectPartnerrequirement.getString("RequiredMaritalStatus"));
                                personalDetailsPojo.setRequiredFamilystatus(jsonObjectPartnerrequirement.getString("RequiredFamilystatus"));
                                personalDetailsPojo.setAboutPartner(jsonObjectPartnerrequirement.getString("AboutPartner"));
                                personalDetailsPojo.setRequirOccupationDetails(jsonObjectPartnerrequirement.getString("RequirOccupationDetails"));
                                personalDetailsPojo.setReqAge(jsonObjectPartnerrequirement.getString("reqAge"));
                                personalDetailsPojo.setReqHeight(jsonObjectPartnerrequirement.getString("reqHeight"));
                                personalDetailsPojo.setRequiredWorkplace(jsonObjectPartnerrequirement.getString("RequiredWorkplace"));

                                // Requirement values carry a trailing ",1" or ",0" status; a bare status means nothing was mentioned
                                if (Utils.getValue(jsonObjectPartnerrequirement, "reqAge").trim().equals("")) {
                                    agearray = "Any,1".split(",");
                                    ageStr = "Any";
                                    agestatus = "1";
                                } else {
                                    agearray = Utils.getValue(jsonObjectPartnerrequirement, "reqAge").trim().split(",");
                                    ageStr = agearray[0];
                                    agestatus = agearray[1];
                                }

                                // Unlike age, height is not trimmed. A blank or whitespace-only
                                // value therefore goes to the split branch instead of "Any".
                                if (Utils.getValue(jsonObjectPartnerrequirement, "reqHeight").equals("")) {
                                    hieght_array = "Any,1".split(",");
                                    heightStr = "Any";
                                    heightstatus = "1";
                                } else {
                                    hieght_array = Utils.getValue(jsonObjectPartnerrequirement, "reqHeight").split(",");
                                    heightStr = hieght_array[0];
                                    heightstatus = hieght_array[1];
                                }


                                // Requirement values have the form "text,status". An empty value
                                // means "Any" with status "1". A bare ",1" or ",0" means "Not
                                // Mentioned" with status "2", the only place status "2" is set.
                                // Otherwise the text before the status is kept. For example,
                                // "Latin,1" gives "Latin"/"1" and "Latin,0" gives "Latin"/"0". A
                                // value with no ",1" or ",0" at all falls back to "Any"/"1".
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredDenomination").equals("")) {
                                    denomination_array = "Any,1".split(",");
                                    denominationStr = denomination_array[0];
                                    denominationstatus = "1";
                                } else {

                                    // The bare-status case leaves denomination_array unchanged, so
                                    // it still holds whatever it held before. Only denominationStr
                                    // and denominationstatus are meaningful afterwards.
                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredDenomination").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredDenomination").equals(",0"))) {
                                        denominationStr = "Not Mentioned";
                                        denominationstatus = "2";

                                    } else {
                                        // ",1" is tested before ",0". A value containing both
                                        // takes the status "1" path and keeps only the text before
                                        // the first ",1".
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredDenomination").contains(",1")) {
                                            denomination_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredDenomination").split(",1");
                                            denominationStr = denomination_array[0];
                                            denominationstatus = "1";
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredDenomination").contains(",0")) {
                                            denomination_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredDenomination").split(",0");
                                            denominationStr = denomination_array[0];
                                            denominationstatus = "0";
                                        } else {
                                            denomination_array = "Any,1".split(",");
                                            denominationStr = denomination_array[0];
                                            denominationstatus = "1";
                                        }

                                    }

                                }


                                // This follows the same "text,status" rules as denomination, with
                                // the results in PhysicalStr and physicalstatus.
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredPhysicalStatus").equals("")) {
                                    physicalStatus_Array = "Any,1".split(",");
                                    PhysicalStr = physicalStatus_Array[0];
                                    physicalstatus = "1";
                                } else {

                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredPhysicalStatus").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredPhysicalStatus").equals(",0"))) {
                                        PhysicalStr = "Not Mentioned";
                                        physicalstatus = "2";
                                    } else {
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredPhysicalStatus").contains(",1")) {
                                            physicalStatus_Array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredPhysicalStatus").split(",1");
                                            PhysicalStr = physicalStatus_Array[0];
                                            physicalstatus = "1";
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredPhysicalStatus").contains(",0")) {
                                            physicalStatus_Array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredPhysicalStatus").split(",0");
                                            PhysicalStr = physicalStatus_Array[0];
                                            physicalstatus = "0";
                                        } else {
                                            physicalStatus_Array = "Any,1".split(",");
                                            PhysicalStr = physicalStatus_Array[0];
                                            physicalstatus = "1";
                                        }

                                    }

                                }

                                // This follows the same "text,status" rules as denomination, plus
                                // a guard for an empty split result in the ",0" branch.
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredMaritalStatus").equals("")) {
                                    maritalstatus_Array = "Any,1".split(",");
                                    maritalStr = maritalstatus_Array[0];
                                    maritalstatus = "1";
                                } else {

                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredMaritalStatus").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredMaritalStatus").equals(",0"))) {
                                        maritalStr = "Not Mentioned";
                                        maritalstatus = "2";
                                    } else {
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredMaritalStatus").contains(",1")) {
                                            maritalstatus_Array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredMaritalStatus").split(",1");
                                            maritalStr = maritalstatus_Array[0];
                                            maritalstatus = "1";
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredMaritalStatus").contains(",0")) {
                                            maritalstatus_Array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredMaritalStatus").split(",0");

                                            // String.split drops trailing empty strings. A value
                                            // made only of repeated statuses, such as ",0,0",
                                            // therefore splits into an empty array, and this guard
                                            // falls back to "Not Mentioned".
                                            if (maritalstatus_Array.length != 0)
                                                maritalStr = maritalstatus_Array[0];
                                            else
                                                maritalStr = "Not Mentioned";


                                            maritalstatus = "0";
                                        } else {
                                            maritalstatus_Array = "Any,1".split(",");
                                            maritalStr = maritalstatus_Array[0];
                                            maritalstatus = "1";
                                        }
                                    }

                                }

                                // The empty check trims. The ",1"/",0" equality check does not, so
                                // " ,1" with a leading space goes through the contains branch
                                // instead of "Not Mentioned".
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredNativePlace").trim().equals("")) {
                                    nativepreffered_array = "Any,1".split(",");
                                    nativeplaceStr = nativepreffered_array[0];
                                    nativeplacestatus = "1";

                                } else {

                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredNativePlace").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredNativePlace").equals(",0"))) {
                                        nativeplaceStr = "Not Mentioned";
                                        nativeplacestatus = "2";

                                    } else {
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredNativePlace").trim().contains(",1")) {
                                            nativepreffered_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredNativePlace").trim().split(",1");
                                            nativeplacestatus = "1";
                                            nativeplaceStr = nativepreffered_array[0];
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredNativePlace").trim().contains(",0")) {
                                            nativepreffered_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredNativePlace").trim().split(",0");
                                            nativeplacestatus = "0";
                                            nativeplaceStr = nativepreffered_array[0];

                                        } else {
                                            nativepreffered_array = "Any,1".split(",");
                                            nativeplacestatus = "1";
                                            nativeplaceStr = nativepreffered_array[0];
                                        }
                                    }
                                }

                                // This follows the same "text,status" rules as denomination. The
                                // empty test and the split ignore surrounding whitespace.
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredWorkplace").trim().equals("")) {
                                    workplace_array = "Any,1".split(",");
                                    workplacestatus = "1";
                                    WorkplaceStr = workplace_array[0];
                                } else {

                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredWorkplace").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredWorkplace").equals(",0"))) {
                                        WorkplaceStr = "Not Mentioned";
                                        workplacestatus = "2";
                                    } else {
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredWorkplace").trim().contains(",1")) {
                                            workplace_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredWorkplace").trim().split(",1");
                                            WorkplaceStr = workplace_array[0];
                                            workplacestatus = "1";
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredWorkplace").trim().contains(",0")) {
                                            workplace_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredWorkplace").trim().split(",0");
                                            WorkplaceStr = workplace_array[0];
                                            workplacestatus = "0";
                                        } else {
                                            workplace_array = "Any,1".split(",");
                                            WorkplaceStr = workplace_array[0];
                                            workplacestatus = "1";
                                        }
                                    }
                                }


                                // This follows the same "text,status" rules as denomination, with
                                // no trimming.
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredQualification").equals("")) {
                                    qualificationprefered_array = "Any,1".split(",");
                                    qualificationStr = qualificationprefered_array[0];
                                    qualificationstatus = "1";

                                } else {

                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredQualification").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredQualification").equals(",0"))) {
                                        qualificationStr = "Not Mentioned";
                                        qualificationstatus = "2";


                                    } else {
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredQualification").contains(",1")) {
                                            qualificationprefered_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredQualification").split(",1");
                                            qualificationStr = qualificationprefered_array[0];
                                            qualificationstatus = "1";
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredQualification").contains(",0")) {
                                            qualificationprefered_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredQualification").split(",0");
                                            qualificationstatus = "0";
                                            qualificationStr = qualificationprefered_array[0];


                                        } else {
                                            qualificationprefered_array = "Any,1".split(",");
                                            qualificationStr = qualificationprefered_array[0];
                                            qualificationstatus = "1";
                                        }

                                    }
                                }


                                // The qualification and occupation detail texts are copied as
                                // given, with no status suffix parsing.
                                qualificationdetail = Utils.getValue(jsonObjectPartnerrequirement, "RequireQualificationDetails");


                                // This follows the same "text,status" rules as denomination, with
                                // no trimming.
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredOccupation").equals("")) {
                                    occupationpreffered_array = "Any,1".split(",");
                                    OccupationStr = occupationpreffered_array[0];
                                    occupationstatus = "1";
                                } else {

                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredOccupation").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredOccupation").equals(",0"))) {
                                        OccupationStr = "Not Mentioned";
                                        occupationstatus = "2";
                                    } else {
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredOccupation").contains(",1")) {
                                            occupationpreffered_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredOccupation").split(",1");
                                            occupationstatus = "1";
                                            OccupationStr = occupationpreffered_array[0];
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredOccupation").contains(",0")) {
                                            occupationpreffered_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredOccupation").split(",0");
                                            occupationstatus = "0";
                                            OccupationStr = occupationpreffered_array[0];
                                        } else {
                                            occupationpreffered_array = "Any,1".split(",");
                                            occupationstatus = "1";
                                            OccupationStr = occupationpreffered_array[0];
                                        }
                                    }
                                }

                                // This follows the same "text,status" rules as denomination.
                                if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredFamilystatus").equals("")) {
                                    rqrstatus_array = "Any,1".split(",");
                                    familystatus = "1";
                                    FamilyStr = rqrstatus_array[0];
                                } else {
                                    if ((Utils.getValue(jsonObjectPartnerrequirement, "RequiredFamilystatus").equals(",1")) || (Utils.getValue(jsonObjectPartnerrequirement, "RequiredFamilystatus").equals(",0"))) {
                                        FamilyStr = "Not Mentioned";
                                        familystatus = "2";

                                    } else {
                                        if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredFamilystatus").contains(",1")) {
                                            rqrstatus_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredFamilystatus").split(",1");
                                            FamilyStr = rqrstatus_array[0];

                                            if (FamilyStr == null)
                                                FamilyStr = "Not Mentioned";

                                            familystatus = "1";
                                        } else if (Utils.getValue(jsonObjectPartnerrequirement, "RequiredFamilystatus").contains(",0")) {
                                            rqrstatus_array = Utils.getValue(jsonObjectPartnerrequirement, "RequiredFamilystatus").split(",0");
                                            FamilyStr = rqrstatus_array[0];
                                            familystatus = "0";
                                        } else {
                                            rqrstatus_array = "Any,1".split(",");
                                            FamilyStr = rqrstatus_array[0];
                                            familystatus = "1";
                                        }
                                    }
                                }


                                // An empty description becomes "Any". Otherwise the text is kept
                                // as given, with no status suffix handling.
                                if (Utils.getValue(jsonObjectPartnerrequirement, "AboutPartner").equals("")) {
                                    aboutpartner = "Any";
                                } else {
                                    aboutpartner = Utils.getValue(jsonObjectPartnerrequirement, "AboutPartner");
                                }


                                occupationdetail = Utils.getValue(jsonObjectPartnerrequirement, "RequirOccupationDetails");
                            } else {
                                personalDetailsPojo.setRequiredQualification("Not Mentioned");
                                personalDetailsPojo.setRequireQualificationDetails("Not Mentioned");
                                personalDetailsPojo.setRequiredOccupation("Not Mentioned");
                                personalDetailsPojo.setRequiredDenomination("Not Mentioned");
                                personalDetailsPojo.setRequiredMaritalStatus("Not Mentioned");
                                personalDetailsPojo.setRequiredFamilystatus("Not Mentioned");
                                personalDetailsPojo.setAboutPartner("Not Mentioned");
                                personalDetailsPojo.setRequirOccupationDetails("Not Mentioned");
                                personalDetailsPojo.setReqAge("Not Mentioned");
                                personalDetailsPojo.setReqHeight("Not Mentioned");
                                personalDetailsPojo.setRequiredWorkplace("Not Mentioned");
                            }


                            // Everything that depends on status keys, including icons, photo
                            // counter and overlay, is skipped when StatusDetails is empty.
                            if (jsonObjectStatusDetails.length() != 0) {
                                personalDetailsPojo.setPhotoVisibleOptionStatus(jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus"));
                                personalDetailsPojo.setPasswordStatus(jsonObjectStatusDetails.getInt("PasswordStatus"));
                                personalDetailsPojo.setPasswordReceivedStatus(jsonObjectStatusDetails.getInt("PasswordReceivedStatus"));
                                personalDetailsPojo.setProposalStatus(jsonObjectStatusDetails.getString("ProposalStatus"));
                                // The key "PhotoRequestStatus " includes its trailing space, as do
                                // the chat-request keys above. Keep it exactly as written.
                                personalDetailsPojo.setPhotoRequestStatus(jsonObjectStatusDetails.getInt("PhotoRequestStatus "));
                                personalDetailsPojo.setMessageSentStatus(jsonObjectStatusDetails.getInt("MessageSentStatus"));
                                personalDetailsPojo.setRejectedmestatus(jsonObjectStatusDetails.getInt("RejectedMeStatus"));
                                personalDetailsPojo.setMessageRemainderStatus(jsonObjectStatusDetails.getInt("MsgRemainderStatus"));
                                personalDetailsPojo.setMessageRespondLater(jsonObjectStatusDetails.getInt("MsgReSpondlater"));
                                personalDetailsPojo.setPasswordSendStatus(jsonObjectStatusDetails.getInt("PasswordSendStatus"));
                                personalDetailsPojo.setPWDChanged(jsonObjectStatusDetails.getInt("PWDChanged"));
                                // The key "PWDChangedSend " also ends in a space that is part of
                                // the name.
                                personalDetailsPojo.setPWDChangedSend(jsonObjectStatusDetails.getInt("PWDChangedSend "));
                                bookmarkStatus = jsonObjectStatusDetails.getInt("BookMarkstatus");

                                // A missing status key or a bad drawable here is only logged. The
                                // photo-access handling below still runs.
                                try {
                                    // A BookMarkstatus of 1 shows the selected bookmark icon, and
                                    // any other value shows the unselected one. The value is also
                                    // kept in bookmarkStatus.
                                    if (jsonObjectStatusDetails.getInt("BookMarkstatus") == 1) {
                                        bookmarks.setBackgroundResource(R.drawable.ic_bookmark_selected);
                                    } else {
                                        bookmarks.setBackgroundResource(R.drawable.ic_bookmarkednotselected_two);
                                    }

                                    // InterestMsgColor values 1 to 4 each select a coloured
                                    // interest icon. Any other value selects the not-selected
                                    // icon.
                                    switch (jsonObjectStatusDetails.getInt("InterestMsgColor")) {
                                        case 1:
                                            sendmessage.setBackgroundResource(R.drawable.interest_msgsend_selected);
                                            break;
                                        case 2:
                                            sendmessage.setBackgroundResource(R.drawable.interest_msg_green);
                                            break;
                                        case 3:
                                            sendmessage.setBackgroundResource(R.drawable.interest_msg_red);
                                            break;
                                        case 4:
                                            sendmessage.setBackgroundResource(R.drawable.interest_msg_blue);
                                            break;
                                        default:
                                            sendmessage.setBackgroundResource(R.drawable.interestmsg_notselectedpartner);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The photo is shown without the overlay in three cases, tried in
                                // this order. The first is when the partner's photo visibility
                                // option is "False" and PasswordStatus is 0. The second is when a
                                // password has been received and PasswordStatus is 1. The third is
                                // when the visibility option is "True" and ProposalStatus is
                                // "Yes". Every other combination shows the overlay. The same three
                                // rules decide the pager adapter further down, so the counter and
                                // the pager stay in agreement.
                                if (!profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
                                    if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                        CannotView_TVBLUR.setVisibility(View.GONE);

                                        if (allPicArraylist.size() == 0) {
                                            totalPhoto.setText("0/0 Photos");
                                        } else {
                                            // The counter always starts at 1 of the total. For
                                            // example, a profile photo plus 4 album photos reads
                                            // "1/5 Photos". An empty list reads "0/0 Photos".
                                            totalPhoto.setText("1/" + allPicArraylist.size() + " Photos");
                                        }
                                        profileImageBlur.setVisibility(View.GONE);
                                    } else if ((jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1) && (jsonObjectStatusDetails.getInt("PasswordStatus") == 1)) {
                                        profileImageBlur.setVisibility(View.GONE);
                                        CannotView_TVBLUR.setVisibility(View.GONE);
                                        if (allPicArraylist.size() == 0) {
                                            totalPhoto.setText("0/0 Photos");
                                        } else {
                                            totalPhoto.setText("1/" + allPicArraylist.size() + " Photos");
                                        }
                                    } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                        profileImageBlur.setVisibility(View.GONE);
                                        CannotView_TVBLUR.setVisibility(View.GONE);
                                        if (allPicArraylist.size() == 0) {
                                            totalPhoto.setText("0/0 Photos");
                                        } else {
                                            totalPhoto.setText("1/" + allPicArraylist.size() + " Photos");
                                        }
                                    } else {
                                        // Inside this branch profileImage is already known not to
                                        // be a placeholder, so this check always takes the "1/N"
                                        // path.
                                        if (profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
                                            totalPhoto.setText("0/0 Photos");
                                        } else {
                                            totalPhoto.setText("1/" + allPicArraylist.size() + " Photos");
                                        }

                                        // Both checks can apply. The visibility-option drawable is
                                        // set second, so it replaces the password drawable when
                                        // both hold. The overlay uses the opposite gender's
                                        // artwork to userGender: "F" selects the male drawables.
                                        if (jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                            if (userGender.equals("F")) {
                                                profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoprotectedmale));
                                            } else {
                                                profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoprotectedfemale));
                                            }
                                        }

                                        if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True")) {

                                            if (userGender.equals("F")) {
                                                profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoacceptancemale));
                                            } else {
                                                profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoacceptancefemale));
                                            }
                                        }

                                        profileImageBlur.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    setProfileNoImg();
                                }
                            }

                            // The newest parsed profile goes to index 0. The family and contact
                            // details below follow the same rule.
                            PersonalDetails_Arralist.add(0, personalDetailsPojo);

                            if (jsonObjectFamilyDetails_array.length() != 0) {
                                FamilyDetails_Pojo familyDetails_pojo = new FamilyDetails_Pojo();
                                familyDetails_pojo.setFathersname(jsonObjectFamilyDetails_array.getString("FatherName"));
                                familyDetails_pojo.setFathershousename(jsonObjectFamilyDetails_array.getString("FatherHouseName"));
                                familyDetails_pojo.setFatheroccupation(jsonObjectFamilyDetails_array.getString("FatherOccupation"));
                                familyDetails_pojo.setFathersnativeplace(jsonObjectFamilyDetails_array.getString("FatherNativePlace"));
                                familyDetails_pojo.setMothersname(jsonObjectFamilyDetails_array.getString("MotherName"));
                                familyDetails_pojo.setMothersHouseName(jsonObjectFamilyDetails_array.getString("MotherHouseName"));
                                familyDetails_pojo.setMothersnativeplace(jsonObjectFamilyDetails_array.getString("MotherNativePlace"));
                                familyDetails_pojo.setMothersoccupation(jsonObjectFamilyDetails_array.getString("MotherOccupation"));
                                familyDetails_pojo.setNoofbrothersmarried(jsonObjectFamilyDetails_array.getString("MarriedBrothers"));
                                familyDetails_pojo.setNoofbrothersunmarried(jsonObjectFamilyDetails_array.getString("UnmarriedBrothers"));
                                familyDetails_pojo.setNoofpriest(jsonObjectFamilyDetails_array.getString("priestBrothers"));
                                familyDetails_pojo.setNoofsistersmarried(jsonObjectFamilyDetails_array.getString("MarriedSisters"));
                                familyDetails_pojo.setNoOfSistersUnmarried(jsonObjectFamilyDetails_array.getString("UnmarriedSisters"));
                                familyDetails_pojo.setNoofnun(jsonObjectFamilyDetails_array.getString("nunofnun"));
                                familyDetails_pojo.setAbroadcandidateavailableintown(jsonObjectFamilyDetails_array.getString("CandidateAvailabilityDetails"));
                                familyDetails_pojo.setCandidatesharedetails(jsonObjectFamilyDetails_array.getString("ShareDetails"));
                                familyDetails_pojo.setAbtcandidate(jsonObjectFamilyDetails_array.getString("AboutCandidate"));
                                familyDetails_pojo.setAbtcandidatefamily(jsonObjectFamilyDetails_array.getString("AboutFamily"));
                                familyDetails_pojo.setProfilecreatedBy(jsonObjectFamilyDetails_array.getString("CreatedBy"));
                                // Family details are added only when the object is non-empty, so
                                // the list can stay empty.
                                familyDetails_pojoArrayList.add(0, familyDetails_pojo);
                            }

                            if (jsonObjectContactDetails_array.length() != 0) {
                                ContactDetails_Pojo contactDetails_pojo = new ContactDetails_Pojo();
                                contactDetails_pojo.setCommunicationaddress(HelperClass.decryptMsg(jsonObjectContactDetails_array.getString("CommunicationAddress")));
                                contactDetails_pojo.setPincodeone(jsonObjectContactDetails_array.getString("CommunicationPin"));
                                contactDetails_pojo.setCandidatepresentaddress(HelperClass.decryptMsg(jsonObjectContactDetails_array.getString("PresentAddress")));
                                contactDetails_pojo.setPincodetwo(jsonObjectContactDetails_array.getString("PresentPincode"));
                                contactDetails_pojo.setResidencephoneno(HelperClass.decryptMsg(jsonObjectContactDetails_array.getString("residencePhone")));
                                contactDetails_pojo.setOfficeno(HelperClass.decryptMsg(jsonObjectContactDetails_array.getString("officePhone")));
                                contactDetails_pojo.setMobilenoone(HelperClass.decryptMsg(jsonObjectContactDetails_array.getString("Mobile1")));
                                contactDetails_pojo.setMobilnotwo(HelperClass.decryptMsg(jsonObjectContactDetails_array.getString("Mobile2")));
                                contactDetails_pojo.setPreferedtimetocall(jsonObjectContactDetails_array.getString("TimeToCall"));
                                contactDetails_pojo.setReferencepersonname(jsonObjectContactDetails_array.getString("ReferencePersonAddress"));
                                contactDetails_pojo.setRealtionshipwithcandidate(jsonObjectContactDetails_array.getString("Relation"));
                                contactDetails_pojo.setRefpersonalph(jsonObjectContactDetails_array.getString("ReferencePersonPhone"));

                                contactDetails_pojo.setFacebook(jsonObjectContactDetails_array.getString("Facebook"));
                                contactDetails_pojo.setTwitter(jsonObjectContactDetails_array.getString("Twitter"));
                                contactDetails_pojo.setGoogleplus(jsonObjectContactDetails_array.getString("googleplus"));
                                contactDetails_pojo.setLinkedin(jsonObjectContactDetails_array.getString("linkedin"));
                                contactDetails_pojo.setBlog(jsonObjectContactDetails_array.getString("Blog"));

                                // WhatsApp is decrypted only when the value is non-empty. An empty
                                // value leaves the pojo's WhatsApp number unset.
                                if (!jsonObjectContactDetails_array.getString("WhatsAppNo").equals(""))
                                    contactDetails_pojo.setWhatsAppNo(HelperClass.decryptMsg(jsonObjectContactDetails_array.getString("WhatsAppNo")));

                                // Contact details are added only when the object is non-empty. The
                                // address, phone and mobile fields are decrypted, while pincodes
                                // and social links are stored as received.
                                ContactDetails_Pojo_pojoArrayList.add(0, contactDetails_pojo);
                            }

                            username.setText(jsonObjectPersonalDetail.getString("fullName"));
                            UserCode.setText(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("Username")));

                        } else {
                            // The message is lower-cased before matching, but the session resource
                            // string is matched as written. It has to be lower case to match.
                            if (responeData.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, responeData.getString("Message"));
                            }
                        }



                        // This pass attaches the photo pager adapter. It does so only when one of
                        // the three access rules above holds. Otherwise the pager gets no adapter
                        // and the overlay is shown instead. Its conditions must stay the same as
                        // the photo-counter block above.
                        if (jsonObjectImages.length() != 0) {

                            if (!profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !profileImage.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                    CannotView_TVBLUR.setVisibility(View.GONE);
                                    profileAdapterViewPager = new ProfileAdapterViewPagerPartnerProfile(PartnerProfileDetails_Activity.this, allPicArraylist, delayedImg);
                                    viewPagerProfilePic.setAdapter(profileAdapterViewPager);
                                    profileImageBlur.setVisibility(View.GONE);
                                } else if ((jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1) && (jsonObjectStatusDetails.getInt("PasswordStatus") == 1)) {
                                    profileImageBlur.setVisibility(View.GONE);
                                    CannotView_TVBLUR.setVisibility(View.GONE);
                                    profileAdapterViewPager = new ProfileAdapterViewPagerPartnerProfile(PartnerProfileDetails_Activity.this, allPicArraylist, delayedImg);
                                    viewPagerProfilePic.setAdapter(profileAdapterViewPager);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    profileImageBlur.setVisibility(View.GONE);
                                    CannotView_TVBLUR.setVisibility(View.GONE);
                                    profileAdapterViewPager = new ProfileAdapterViewPagerPartnerProfile(PartnerProfileDetails_Activity.this, allPicArraylist, delayedImg);
                                    viewPagerProfilePic.setAdapter(profileAdapterViewPager);
                                } else {
                                    if (jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                        if (userGender.equals("F")) {
                                            profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoprotectedmale));
                                        } else {
                                            profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoprotectedfemale));
                                        }
                                    }

                                    if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True")) {
                                        if (userGender.equals("F")) {
                                            profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoacceptancemale));
                                        } else {
                                            profileImageBlur.setBackground(getResources().getDrawable(R.drawable.photoacceptancefemale));
                                        }
                                    }


                                    profileImageBlur.setVisibility(View.VISIBLE);
                                }
                            } else
                                setProfileNoImg();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This sits outside the try. The tab pager is set up even when parsing stops
                    // part way through on an exception.
                    setupViewPager(viewPager);
                } else
                    showSnack("Something went wrong");
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Network errors are only logged, and the screen gets no feedback.
                Log.e("ERROR", error);
            }
        }, call));
    }

}
