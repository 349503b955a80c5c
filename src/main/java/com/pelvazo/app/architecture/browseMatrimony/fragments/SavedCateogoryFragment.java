/*
 * Shows the user's saved browse links, fetched from the server, in a vertical list, and lets each
 * row be deleted or opened as a profile search. refreshList loads the links into savedLists and
 * installs a new adapter. clickedMenuGrid deletes a link and, on success, calls refreshList again.
 * urlClicked runs the search for a link and starts BrowseMatrimonySearchResultMainActivity with
 * the parsed profiles. Every request reads the session id and SP_LOGINID through the context
 * stored in onAttach. Success needs ErrorCode "0" plus Message "Success", and refreshList needs
 * the views bound in onCreateView.
 */
package com.pelvazo.app.architecture.browseMatrimony.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.browseMatrimony.activity.BrowseMatrimonySearchResultMainActivity;
import com.pelvazo.app.architecture.browseMatrimony.adapter.SavedListAdapter;
import com.pelvazo.app.architecture.browseMatrimony.models.SavedListsData;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavedCateogoryFragment extends BaseFragment implements SavedListAdapter.OptionMenuClickedGrid, SavedListAdapter.SaveUrlClicked {

    /**
     * Reused across loads: each response with a body clears it before parsing. A parse failure
     * after the clear therefore leaves it empty.
     */
    ArrayList<SavedListsData> savedLists = new ArrayList<>();
    SavedListAdapter savedListAdapter;

    RecyclerView recyclerView;
    Context context;
    LinearLayout nopreviewAvailable;
    FrameLayout parentCo;
    String userid,sex;
    /**
     * None of these filter values are changed in this class; they are only forwarded as extras to
     * the result screen. userid, sex and the four Integer fields are forwarded too, and they stay
     * null because nothing here assigns them.
     */
    String denominationid = "ANY";
    String maritalstaus = "ANY";
    String occupationid = "ANY";
    String educationid = "ANY";
    String workplaceid = "ANY";
    String nativeid = "ANY";
    String physicalid = "ANY";
    String bodytypeid = "ANY";
    String familytypeid = "ANY";
    String Complexionid = "ANY";
    String annualincomeid = "ANY";
    String workingid = "ANY";
    String createdbyid = "ANY";
    String fromHieght = "134";
    String toHieght = "155";
    String sortOrder = "LoginDate";
    String fromAge = "21";
    String toAge = "34";
    String from = "SAV";
    /**
     * Holds the profiles parsed from the latest search response and is handed whole to the result
     * screen.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    Integer intalreadyseen;
    Integer intphotoselected;
    Integer intalreadyContacted;
    Integer intbookmarked;
    /**
     * Both stay null because nothing here assigns them; they are the last two arguments of
     * BrowseMatrimonyList.
     */
    String fromDate = null;
    String toDate = null;

    public SavedCateogoryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view =  inflater.inflate(R.layout.fragment_saved_cateogory, container, false);
        setHasOptionsMenu(true);
        nopreviewAvailable = (LinearLayout) view.findViewById(R.id.nopreviewAvailable);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        parentCo = (FrameLayout) view.findViewById(R.id.parentCo);
        // context was stored in onAttach, which the fragment lifecycle runs before onCreateView,
        // so it is already set here.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        return view;
    }

    /**
     * Fetches the saved links for SP_LOGINID, which is 0 when the preference is missing, and
     * rebuilds the list. With ErrorCode "0" and any Message other than "Success", nothing on
     * screen changes. Any other ErrorCode shows the empty-state view. Failures reported through
     * getError are only logged.
     */
    public void refreshList() {

        try {
            String session = getSharedPreferenceHelper(context).getString("SESSIONID", "");
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(session)
                    .getSavedBrowseMatrimonialLinks(getSharedPreferenceHelper(context).getInt("SP_LOGINID", 0));

            // A Retrofit Call can run only once, so the clone is enqueued and the original stays
            // unexecuted for the ResponseHandler it is passed to.
            Call<JsonObject> callclone = call.clone();
            Callback<JsonObject> callback = new ResponseHandler(false, context, new ResponseCallback() {
                @Override
                public void getResponse(int request_code, Response<JsonObject> responseBody) {
                    if (responseBody.body() != null) {
                        Log.d("mmm", "getSavedDetails: " + String.valueOf(responseBody.body()));
                        // Clearing happens before parsing. A response whose JSON lacks ErrorCode,
                        // Data or a Category field therefore leaves the list empty, and the
                        // adapter is not rebuilt because the exception is caught below.
                        savedLists.clear();
                        try {
                            String result = responseBody.body().toString();
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                if (jsonObject.getString("Message").equalsIgnoreCase("Success")) {
                                    JSONObject data = jsonObject.getJSONObject("Data");
                                    JSONArray savedDetailsArray = data.getJSONArray("BrowseMatrimonySavedDetails");
                                    // Each entry yields one SavedListsData with only Category and
                                    // SubCategory set. Those two values are what delete and search
                                    // later send back to the server.
                                    for (int j = 0; j < savedDetailsArray.length(); j++) {
                                        JSONObject jsonObject1 = savedDetailsArray.getJSONObject(j);
                                        SavedListsData savedListsData = new SavedListsData();
                                        savedListsData.setCategory(jsonObject1.getString("Category"));
                                        savedListsData.setSubCategory(jsonObject1.getString("SubCategory"));
                                        savedLists.add(savedListsData);
                                    }

                                    // A new adapter is created on each successful load and given
                                    // the same savedLists instance that the next load clears.
                                    savedListAdapter = new SavedListAdapter(context, SavedCateogoryFragment.this);
                                    // An empty saved array shows the empty-state view.
                                    nopreviewAvailable.setVisibility(savedLists.isEmpty() ? View.VISIBLE : View.GONE);
                                    recyclerView.setAdapter(savedListAdapter);
                                    savedListAdapter.setCategoryList(savedLists);

                                }
                            } else {
                                // The message is lower-cased before the check, so the
                                // R.string.session text can match only if it is itself lower case.
                                // The dialog does not stop the next line, so the empty-state view
                                // is shown in either case.
                                if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                                }
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String error) {
                    Log.e("ERROR", error);

                }
            }, call);
            callclone.enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clickedMenuGrid(SavedListsData data) {
        // Deleting does not remove the row locally. The list is reloaded once the server
        // confirms the delete.
        deleteBrowseMatrimonyLink(data);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Asks the server to remove the link identified by login id, Category and SubCategory. On
     * success it shows a snackbar naming the sub-category, vibrates for 400 ms and reloads through
     * refreshList. Any other outcome shows the server's message in a snackbar with the "#ec2724"
     * background and vibrates the same way. When ErrorCode is not "0", a matching session message
     * first opens the expired-session dialog.
     */
    private void deleteBrowseMatrimonyLink(SavedListsData data) {
        try {
            String session = getSharedPreferenceHelper(context).getString("SESSIONID", "");

            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(session)
                    .RemoveItemFromSaveBrowseList(getSharedPreferenceHelper(context).getInt("SP_LOGINID", 0), data.Category, data.SubCategory);
            Call<JsonObject> callclone = call.clone();
            Callback<JsonObject> callback = new ResponseHandler(true, context, new ResponseCallback() {
                @Override
                public void getResponse(int request_code, Response<JsonObject> responseBody) {
                    // A null body does nothing, so the user sees no snackbar.
                    if (responseBody.body() != null) {
                        try {
                            String result = responseBody.body().toString();
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getString("ErrorCode").equals("0")) {

                                if (jsonObject.getString("Message").equalsIgnoreCase("Success")) {
                                    // For example, deleting a link whose SubCategory is "Divorcee"
                                    // shows "Divorcee Successfully Deleted.".
                                    Snackbar snackbar = Snackbar.make(parentCo, data.SubCategory + " Successfully Deleted.", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.chavara_blue));
                                    Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                    refreshList();
                                } else {
                                    // ErrorCode "0" with any message other than "Success" shows
                                    // that message as is, and the list is not reloaded.
                                    Snackbar snackbar = Snackbar.make(parentCo, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                    Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                }
                            } else {
                                if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                                }

                                Snackbar snackbar = Snackbar.make(parentCo, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }


                @Override
                public void getError(Call<JsonObject> call, String error) {
                    // Delete failures reported here are only logged, and the row stays in the
                    // list.
                    Log.e("ERROR", error);

                }
            }, call);
            callclone.enqueue(callback);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Runs a profile search for one saved link and opens the result screen with the parsed
     * profiles. The request sends the login id, the link's Category, the sub-category code, the
     * opposite gender, the user's own SP_SEX, "LoginDate", 300, 0 and the null date range. No
     * screen opens unless ErrorCode is "0" and Message is "Success"; every other response ends in
     * a snackbar.
     */
    private void getResultBySubCategory(SavedListsData data) {

            try {
                String gender = "M", category;
                String userSex = getSharedPreferenceHelper(context).getString("SP_SEX", null);

                // Map the sub-category label to the code the API expects
                switch (data.SubCategory){
                    case "Awaiting Divorcee" : category = "AD"; break;
                    case "Divorcee" : category = "D"; break;
                    case "Widow/Widower" : category = "W"; break;
                    case "Annulled" : category = "AN"; break;
                    // Any label not listed is sent unchanged, while for example "Widow/Widower" is
                    // sent as "W". A switch on a String uses equals, so matching is exact and
                    // case-sensitive.
                    default : category = data.SubCategory; break;
                }

                // Search profiles of the opposite sex
                if (userSex.equals("M"))
                    gender = "F";


                String session = getSharedPreferenceHelper(context).getString("SESSIONID", "");
                // The mapped code goes to the server, but the intent later carries the original
                // SubCategory label, not the code.
                Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(session)
                                                            .BrowseMatrimonyList(getSharedPreferenceHelper(context).getInt("SP_LOGINID", 0),
                                                                    data.Category,
                                                                    category,
                                                            gender,getSharedPreferenceHelper(getActivity()).getString("SP_SEX",null),
                                                            "LoginDate",
                                                            300,
                                                            0,
                                                            fromDate,
                                                            toDate);

                Call<JsonObject> callclone = call.clone();
                // gender is reassigned above, so the anonymous callback cannot capture it, and
                // this effectively final copy carries it into the intent. It is "F" only when
                // SP_SEX is exactly "M", and "M" for any other value.
                String finalGender = gender;
                Callback<JsonObject> callback = new ResponseHandler(true, context, new ResponseCallback() {
                    @Override
                    public void getResponse(int request_code, Response<JsonObject> responseBody) {
                        if (responseBody.body() != null) {
                            Log.d("Response", responseBody.body().toString());
                            // Cleared before parsing, so the result screen gets only profiles from
                            // this response and none from an earlier search.
                            quickSearch_pojoArrayList.clear();
                            try {
                                String result = responseBody.body().toString();
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getString("ErrorCode").equals("0")) {
                                    if (jsonObject.getString("Message").equalsIgnoreCase("Success")) {
                                        JSONObject dataObject = jsonObject.getJSONObject("Data");
                                        JSONArray quicksearcharray = dataObject.getJSONArray("BMlists");
                                        // Every key is required. A missing key, or a non-numeric
                                        // value read through getInt, throws; the exception is
                                        // caught below and no screen opens. msgsentstatus is read
                                        // twice: as a string for setIsSendMsg and as an int for
                                        // setMessageSentStatus.
                                        for (int j = 0; j < quicksearcharray.length(); j++) {
                                            JSONObject quicksearchobject = quicksearcharray.getJSONObject(j);
                                            QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                            quickSearch_pojo.setAge(quicksearchobject.getString("age"));
                                            quickSearch_pojo.setAddedDate(quicksearchobject.getString("addedDate"));
                                            quickSearch_pojo.setDenomination(quicksearchobject.getString("Religion"));
                                            quickSearch_pojo.setWorkplace(quicksearchobject.getString("workPlace"));
                                            quickSearch_pojo.setFullName(quicksearchobject.getString("userfullname"));
                                            quickSearch_pojo.setHeight(quicksearchobject.getString("Height"));
                                            quickSearch_pojo.setImagepath(quicksearchobject.getString("ImagePath"));
                                            quickSearch_pojo.setUserId(quicksearchobject.getString("userid"));
                                            quickSearch_pojo.setUsername(quicksearchobject.getString("username"));
                                            quickSearch_pojo.setProfessionalDetails(quicksearchobject.getString("pro_details"));
                                            quickSearch_pojo.setOnlinestatus(quicksearchobject.getString("online"));
                                            quickSearch_pojo.setEducation(quicksearchobject.getString("educationDetails"));
                                            quickSearch_pojo.setSex(quicksearchobject.getString("sex"));
                                            quickSearch_pojo.setType(quicksearchobject.getString("type"));
                                            quickSearch_pojo.setLogindate(quicksearchobject.getString("logindate"));
                                            quickSearch_pojo.setIsSendMsg(quicksearchobject.getString("msgsentstatus"));
                                            quickSearch_pojo.setIsbookmarked(quicksearchobject.getString("bookmarkedstatus"));
                                            quickSearch_pojo.setPhotopwd(quicksearchobject.getString("photoPwd"));

                                            quickSearch_pojo.setChatRequestReceiveStatus(quicksearchobject.getInt("chatreceivestatus"));
                                            quickSearch_pojo.setAcceptedMeStatus(quicksearchobject.getInt("ChatRequestAcceptStatus"));
                                            quickSearch_pojo.setChatRequestSendStatus(quicksearchobject.getInt("chatsendstatus"));
                                            quickSearch_pojo.setPasswordReceivedStatus(quicksearchobject.getString("pwdrecivedstatus"));
                                            quickSearch_pojo.setPasswordSendStatus(quicksearchobject.getString("pwdsendstatus"));
                                            quickSearch_pojo.setPhotoVisibleOptionStatus(quicksearchobject.getString("PhotoVisibleOptionStatus"));
                                            quickSearch_pojo.setPasswordStatus(quicksearchobject.getString("passwordstatus"));

                                            quickSearch_pojo.setPhotoRequestStatus(quicksearchobject.getInt("photorequeststatus"));
                                            quickSearch_pojo.setProposalStatus(quicksearchobject.getString("proposalStatusForPhoto"));
                                            quickSearch_pojo.setMessageSentStatus(quicksearchobject.getInt("msgsentstatus"));
                                            quickSearch_pojo.setRejectedMeStatus(quicksearchobject.getInt("rejectedme"));
                                            quickSearch_pojo.setMsgRemainderStatus(quicksearchobject.getInt("msgremainderstatus"));
                                            quickSearch_pojo.setMsgReSpondlater(quicksearchobject.getInt("msgrespondlater"));
                                            quickSearch_pojo.setPWDChanged(quicksearchobject.getInt("pwdchanged"));
                                            quickSearch_pojo.setPWDChangedSend(quicksearchobject.getInt("pwdchangedsend"));
                                            quickSearch_pojo.setFeatured(quicksearchobject.getString("Featuredstatus"));

                                            quickSearch_pojo.setChatColor(quicksearchobject.getString("ChatColor"));
                                            quickSearch_pojo.setInterestMsgColor(quicksearchobject.getString("InterestMsgColor"));

                                            quickSearch_pojoArrayList.add(quickSearch_pojo);
                                        }
                                        Log.d("mmm", String.valueOf(quickSearch_pojoArrayList.size()));



                                        // The intent carries SubCategory as "category", Category
                                        // as "type", the computed gender, and "SAV" as "from". The
                                        // Integer fields bind to putExtra's Serializable overload,
                                        // so their null values are stored rather than unboxed.
                                        Intent intent = new Intent(context, BrowseMatrimonySearchResultMainActivity.class);
                                        intent.putExtra("category", data.getSubCategory());
                                        intent.putExtra("type", data.getCategory());
                                        intent.putExtra("gender", finalGender);
                                        intent.putExtra("from", from);

                                        intent.putExtra("userid", userid);
                                        intent.putExtra("sex", sex);
                                        intent.putExtra("fromHieght", fromHieght);
                                        intent.putExtra("toHieght", toHieght);
                                        intent.putExtra("fromAge", fromAge);
                                        intent.putExtra("toAge", toAge);
                                        intent.putExtra("denominationid", denominationid);
                                        intent.putExtra("maritalstaus", maritalstaus);
                                        intent.putExtra("occupationid", occupationid);
                                        intent.putExtra("educationid", educationid);
                                        intent.putExtra("workplaceid", workplaceid);
                                        intent.putExtra("nativeid", nativeid);
                                        intent.putExtra("bodytypeid", bodytypeid);
                                        intent.putExtra("familytypeid", familytypeid);
                                        intent.putExtra("Complexionid", Complexionid);
                                        intent.putExtra("annualincomeid", annualincomeid);
                                        intent.putExtra("workingid", workingid);
                                        intent.putExtra("createdbyid", createdbyid);
                                        intent.putExtra("physicalstatusid", physicalid);
                                        intent.putExtra("residingtownid", "");
                                        intent.putExtra("intalreadyseen", intalreadyseen);
                                        intent.putExtra("intphotoselected", intphotoselected);
                                        intent.putExtra("sortOrder", sortOrder);
                                        intent.putExtra("intbookmarked", intbookmarked);
                                        intent.putExtra("intalreadyContacted", intalreadyContacted);
                                        // putParcelableArrayListExtra needs QuickSearch_Pojo to be
                                        // Parcelable; the whole list parsed from this response is
                                        // sent.
                                        intent.putParcelableArrayListExtra("quicksearcharralist", quickSearch_pojoArrayList);
                                        startActivity(intent);


                                    } else {
                                        Snackbar snackbar = Snackbar.make(parentCo, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                        snackbar.show();
                                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                        v.vibrate(400);
                                    }
                                } else {

                                    // A session message shows the dialog and then still falls
                                    // through to one of the snackbars below.
                                    if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                        new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                                    }


                                    // Compared ignoring case, so "no matches found" also shows the
                                    // R.string.nocategory text instead of the server's message.
                                    if (jsonObject.getString("Message").equalsIgnoreCase("No Matches Found")) {
                                        Snackbar snackbar = Snackbar.make(parentCo, getResources().getString(R.string.nocategory), Snackbar.LENGTH_LONG);
                                        snackbar.show();
                                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                        v.vibrate(400);
                                    } else {

                                        Snackbar snackbar = Snackbar.make(parentCo, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                        snackbar.show();
                                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                        v.vibrate(400);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String error) {
                        // Search failures reported here are only logged, so no snackbar appears
                        // and no screen opens.
                        Log.e("ERROR", error);

                    }
                }, call);
                callclone.enqueue(callback);

            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void urlClicked(SavedListsData savedListsData) {
        getResultBySubCategory(savedListsData);
    }
}
