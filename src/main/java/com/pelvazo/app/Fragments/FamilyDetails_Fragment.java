/*
 * Shows a partner profile's family details inside a fragment and decides whether they are visible
 * or covered by an upgrade prompt. onCreateView reads the family list and the profile user id from
 * the fragment arguments, binds each TextView, and fills every field from the first list entry,
 * swapping empty strings for a "Not Mentioned" placeholder. Visibility is settled in steps: an
 * SP_TYPE of "EXP" relabels the button and lock text, a magazine view type other than "0" on the
 * host activity shows the lock message, and non-paid members see the upgrade layout. Paid members
 * instead trigger viewFamilyDetails, whose asynchronous reply reveals the details only when the
 * server reports them visible.
 */
package com.pelvazo.app.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Entities.FamilyDetails_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FamilyDetails_Fragment extends BaseFragment {
    /**
     * Replaced in onCreateView by getArguments(), so the empty Bundle created here is only a
     * starting value.
     */
    Bundle bundle = new Bundle();
    TextView fathersname, fathershousename, fathersnativeplace, fatheroccupation, mothersname, mothersHouseName, mothersnativeplace, mothersoccupation, noofbrothersmarried, noofbrothersunmarried, noofpriest, noofsistersmarried, noOfSistersUnmarried, noofnun, abroadcandidateavailableintown,
            candidatesharedetails, abtcandidate, abtcandidatefamily, profilecreatedBy;
    Button upgrade;
    /**
     * Filled from the "familyDetails" parcelable list in the arguments; only index 0 is ever read,
     * so one entry holds the whole family record.
     */
    ArrayList<FamilyDetails_Pojo> familyDetails_pojoArrayList = new ArrayList<FamilyDetails_Pojo>();
    /**
     * Placeholder written into any field whose value is an empty string.
     */
    String notm = "Not Mentioned";
    /**
     * Profile id of the viewed user as text; viewFamilyDetails parses it with Integer.parseInt, so
     * it must hold a decimal integer or that call throws NumberFormatException.
     */
    String userid;
    /**
     * linearLayout anchors the error snackbars; upgradelayout is the lock panel shown instead of
     * familyRelative, and every visibility change in this class toggles the two as an opposite
     * pair.
     */
    LinearLayout linearLayout, upgradelayout;
    RelativeLayout familyRelative;
    /**
     * Message shown on the lock panel; its text comes from a string resource for "EXP" accounts or
     * from the magazine view type.
     */
    TextView disabledText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_family_details_, container, false);

        fathersname = v.findViewById(R.id.fathersname);
        disabledText = v.findViewById(R.id.disabledText);
        linearLayout = v.findViewById(R.id.framelayout);
        upgradelayout = v.findViewById(R.id.upgradelayout);
        familyRelative = v.findViewById(R.id.familyrelative);
        fathershousename = v.findViewById(R.id.fathershousename);
        fathersnativeplace = v.findViewById(R.id.fathersnativeplace);
        fatheroccupation = v.findViewById(R.id.fatheroccupation);
        mothersname = v.findViewById(R.id.mothersname);
        mothersHouseName = v.findViewById(R.id.mothersHouseName);
        mothersnativeplace = v.findViewById(R.id.mothersnativeplace);
        mothersoccupation = v.findViewById(R.id.mothersoccupation);
        noofbrothersmarried = v.findViewById(R.id.noofbrothersmarried);
        noofbrothersunmarried = v.findViewById(R.id.noofbrothersunmarried);
        noofpriest = v.findViewById(R.id.noofpriest);
        noofsistersmarried = v.findViewById(R.id.noofsistersmarried);
        noOfSistersUnmarried = v.findViewById(R.id.noOfSistersUnmarried);
        noofnun = v.findViewById(R.id.noofnun);
        abroadcandidateavailableintown = v.findViewById(R.id.abroadcandidateavailableintown);
        candidatesharedetails = v.findViewById(R.id.candidatesharedetails);
        abtcandidate = v.findViewById(R.id.abtcandidate);
        abtcandidatefamily = v.findViewById(R.id.abtcandidatefamily);
        profilecreatedBy = v.findViewById(R.id.profilecreatedBy);
        upgrade = v.findViewById(R.id.bt_upgrade);


        // The fragment must be created with arguments; a null Bundle here throws before any view
        // is filled.
        bundle = this.getArguments();

        familyDetails_pojoArrayList = bundle.getParcelableArrayList("familyDetails");

        userid = bundle.getString("userid");
        // For SP_TYPE "EXP" only the button label and lock text change and the click still opens
        // the packages screen; any other value keeps the layout's own text.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            upgrade.setText("RE-REGISTER NOW");
            disabledText.setText(getActivity().getResources().getString(R.string.expuserlockmsg));
        }

        // Opens the package registration screen for the logged-in account; the "userid" extra
        // carries SP_LOGINID (0 when unset), not the viewed profile's userid.
        upgrade.setOnClickListener(view -> {
            Intent intent=new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid",getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0));
            intent.putExtra("case","case");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        // The host must be PartnerProfileDetails_Activity; any other activity makes the cast throw
        // ClassCastException, which is logged and skipped so the rest of the setup still runs.
        if(getActivity() != null){
            try {

                PartnerProfileDetails_Activity mPartnerProfileDetails_activity = (PartnerProfileDetails_Activity) getActivity();
                // A magazine view type that is non-null and not "0" locks the details, hides the
                // upgrade button and shows that value itself as the panel message; "0" or null
                // leaves the layout untouched.
                if (mPartnerProfileDetails_activity.personalDetailsPojo != null && mPartnerProfileDetails_activity.personalDetailsPojo.getMagazineViewType() != null && !mPartnerProfileDetails_activity.personalDetailsPojo.getMagazineViewType().equals("0")) {
                    upgradelayout.setVisibility(View.VISIBLE);
                    familyRelative.setVisibility(View.GONE);
                    upgrade.setVisibility(View.GONE);
                    disabledText.setText(mPartnerProfileDetails_activity.personalDetailsPojo.getMagazineViewType());
                }
            }catch (Exception e){
                Log.e("TAG", "onCreateView: Family mag ",e );
            }

        }

        // Non-paid members are locked regardless of the magazine result. For paid members the
        // layout stays as set above until the server replies; because the callback runs after
        // onCreateView returns, a Visible "true" reply can still lift a lock set by the magazine
        // branch.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false) == true) {
            viewFamilyDetails();
        } else {
            upgradelayout.setVisibility(View.VISIBLE);
            familyRelative.setVisibility(View.GONE);
        }

        // Each field below is filled in its own try block, so a null getter value
        // (NullPointerException on equals) or a missing list only skips that one field and leaves
        // its layout text while the rest still fill. Example: "" becomes "Not Mentioned" and any
        // non-empty string is shown as is.
        try {
            if(!familyDetails_pojoArrayList.isEmpty()) {
                if (familyDetails_pojoArrayList.get(0).getFathersname().equals("")) {
                    fathersname.setText(notm);
                } else {
                    fathersname.setText(familyDetails_pojoArrayList.get(0).getFathersname());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if(!familyDetails_pojoArrayList.isEmpty()) {
                if (familyDetails_pojoArrayList.get(0).getFathershousename().equals("")) {
                    fathershousename.setText(notm);
                } else {
                    fathershousename.setText(familyDetails_pojoArrayList.get(0).getFathershousename());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // From here most blocks have no isEmpty guard; with an empty list get(0) throws
        // IndexOutOfBoundsException, which the catch absorbs in the same way, leaving the layout
        // text.
        try {
            if (familyDetails_pojoArrayList.get(0).getFathersnativeplace().equals("")) {
                fathersnativeplace.setText(notm);
            } else {
                fathersnativeplace.setText(familyDetails_pojoArrayList.get(0).getFathersnativeplace());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (familyDetails_pojoArrayList.get(0).getFatheroccupation().equals("")) {
                fatheroccupation.setText(notm);
            } else {
                fatheroccupation.setText(familyDetails_pojoArrayList.get(0).getFatheroccupation());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (familyDetails_pojoArrayList.get(0).getMothersname().equals("")) {
                mothersname.setText(notm);
            } else {
                mothersname.setText(familyDetails_pojoArrayList.get(0).getMothersname());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (familyDetails_pojoArrayList.get(0).getMothersHouseName().equals("")) {
                mothersHouseName.setText(notm);
            } else {
                mothersHouseName.setText(familyDetails_pojoArrayList.get(0).getMothersHouseName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (familyDetails_pojoArrayList.get(0).getMothersnativeplace().equals("")) {
                mothersnativeplace.setText(notm);
            } else {
                mothersnativeplace.setText(familyDetails_pojoArrayList.get(0).getMothersnativeplace());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (familyDetails_pojoArrayList.get(0).getMothersoccupation().equals("")) {
                mothersoccupation.setText(notm);
            } else {
                mothersoccupation.setText(familyDetails_pojoArrayList.get(0).getMothersoccupation());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (familyDetails_pojoArrayList.get(0).getNoofbrothersmarried().equals("")) {
                noofbrothersmarried.setText(notm);
            } else {
                noofbrothersmarried.setText(familyDetails_pojoArrayList.get(0).getNoofbrothersmarried());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (familyDetails_pojoArrayList.get(0).getNoofbrothersunmarried().equals("")) {
                noofbrothersunmarried.setText(notm);
            } else {
                noofbrothersunmarried.setText(familyDetails_pojoArrayList.get(0).getNoofbrothersunmarried());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (familyDetails_pojoArrayList.get(0).getNoofpriest().equals("")) {
                noofpriest.setText(notm);
            } else {
                noofpriest.setText(familyDetails_pojoArrayList.get(0).getNoofpriest());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if(!familyDetails_pojoArrayList.isEmpty()) {
                if (familyDetails_pojoArrayList.get(0).getNoofsistersmarried().equals("")) {
                    noofsistersmarried.setText(notm);
                } else {
                    noofsistersmarried.setText(familyDetails_pojoArrayList.get(0).getNoofsistersmarried());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (familyDetails_pojoArrayList.get(0).getNoOfSistersUnmarried().equals("")) {
                noOfSistersUnmarried.setText(notm);
            } else {
                noOfSistersUnmarried.setText(familyDetails_pojoArrayList.get(0).getNoOfSistersUnmarried());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (familyDetails_pojoArrayList.get(0).getNoofnun().equals("")) {
                noofnun.setText(notm);
            } else {
                noofnun.setText(familyDetails_pojoArrayList.get(0).getNoofnun());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // isEmpty() gives the same result as equals("") for a non-null string, so the
            // placeholder rule is unchanged for this field.
            if (familyDetails_pojoArrayList.get(0).getAbroadcandidateavailableintown().isEmpty()) {
                abroadcandidateavailableintown.setText(notm);
            } else {
                abroadcandidateavailableintown.setText(familyDetails_pojoArrayList.get(0).getAbroadcandidateavailableintown());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (familyDetails_pojoArrayList.get(0).getCandidatesharedetails().equals("")) {
                candidatesharedetails.setText(notm);
            } else {
                candidatesharedetails.setText(familyDetails_pojoArrayList.get(0).getCandidatesharedetails());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (familyDetails_pojoArrayList.get(0).getAbtcandidate().equals("")) {
                abtcandidate.setText(notm);
            } else {
                abtcandidate.setText(familyDetails_pojoArrayList.get(0).getAbtcandidate());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (familyDetails_pojoArrayList.get(0).getAbtcandidatefamily().equals("")) {
                abtcandidatefamily.setText(notm);
            } else {
                abtcandidatefamily.setText(familyDetails_pojoArrayList.get(0).getAbtcandidatefamily());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (familyDetails_pojoArrayList.get(0).getProfilecreatedBy().equals("")) {
                profilecreatedBy.setText(notm);
            } else {
                profilecreatedBy.setText(familyDetails_pojoArrayList.get(0).getProfilecreatedBy());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            if (familyDetails_pojoArrayList.get(0).getFathersname().equals("")) {
                fathersname.setText(notm);
            } else {
                fathersname.setText(familyDetails_pojoArrayList.get(0).getFathersname());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fields are filled whatever the lock state, so lifting the lock later only needs
        // visibility changes and no rebinding.
        return v;
    }


    /**
     * Asks the server whether the logged-in user may see this profile's details and, on a visible
     * reply, swaps the upgrade panel for the family layout; it never changes the field texts
     * filled in onCreateView.
     */
    private void viewFamilyDetails() {

        // The request uses the stored SESSIONID, the login id (0 when unset), the parsed profile
        // id and SP_TYPE, which defaults to "1" here unlike the "" default used in onCreateView.
        Call<JsonObject> callFamilyDetails = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).
                        getString("SESSIONID", "")).
                viewcontactdetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                        Integer.parseInt(userid),
                        getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "1"),
                        "0.0.0.0"

                );

        // Retrofit's clone() gives a fresh Call, so enqueueing it leaves callFamilyDetails itself
        // unexecuted when it is handed to ResponseHandler; the callbacks arrive asynchronously.
        callFamilyDetails.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (!response.equals(null)) {
                    try {
                        // A null body makes toString throw, and a missing key makes getString or
                        // getJSONObject throw JSONException; both land in the catch below, which
                        // only prints the trace, so the panels stay as they were.
                        JSONObject obj = new JSONObject(response.body().toString());
                        /*

                        * Success response
                        *
                        * */
                        if (obj.getString("ErrorCode").equals("0")) {
                            // Success needs ErrorCode "0" and Message "success" in any letter
                            // case; then only Data.Visible equal to the string "true" unlocks, and
                            // any other value leaves the current panel unchanged.
                            if (obj.getString("Message").equalsIgnoreCase("success")) {
                                JSONObject objdata = obj.getJSONObject("Data");
                                if (objdata.getString("Visible").equals("true")) {
                                    upgradelayout.setVisibility(View.GONE);
                                    familyRelative.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // ErrorCode "0" with any other message is treated as a failure:
                                // the device vibrates for 400 ms and a long snackbar tinted with
                                // errorSnack shows the server message.
                                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);

                                Snackbar snackbar = Snackbar.make(linearLayout, obj.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View snackbarView = snackbar.getView();
                                snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));

                            }

                        } else {
                            // A nonzero ErrorCode whose lower-cased message contains the session
                            // string also opens the session-expired dialog; the vibration and
                            // snackbar below follow in either case.
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));

                            }
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);

                            Snackbar snackbar = Snackbar.make(linearLayout, obj.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));

                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else {
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);

                    Snackbar snackbar = Snackbar.make(linearLayout, "Something went wrong", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));


                }


            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                // Transport errors are only logged; the panels keep the state set in onCreateView
                // and the user sees no message.
                Log.e("ERROR", errorMsg);

            }
        }, callFamilyDetails));
    }
}
