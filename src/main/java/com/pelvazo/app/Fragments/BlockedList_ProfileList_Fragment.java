/*
 * Shows the logged-in member's blocked profiles in a searchable list and handles the row actions:
 * unblock, delete, and the interest-message, photo-password and photo-upload request flows started
 * by tapping a profile. blockedList fills two lists that share the same ProfileList_Pojo objects:
 * searchList_pojoArrayListTemp keeps every loaded row, and searchList_pojoArrayList is the
 * filtered set the PL_BlockedList adapter displays, so positions passed back from the adapter
 * index the filtered list. Each Retrofit call reads the session id and login id from shared
 * preferences and is enqueued through a ResponseHandler. Success callbacks then mutate the lists
 * or pojo flags and refresh the adapter. Dialogs are kept in shared fields, so a newer popup
 * replaces the reference that a pending callback will dismiss.
 */
package com.pelvazo.app.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Activities.Register_Packages_Activity;
import com.pelvazo.app.Adapters.PL_BlockedList;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class BlockedList_ProfileList_Fragment extends BaseFragment implements ShowSnackBar, SearchView.OnQueryTextListener, PL_BlockedList.unblock_interface, ShowPopUp, PL_BlockedList.ProfileClicked, PL_BlockedList.deleteItem {
    /**
     * searchList_pojoArrayList is the displayed, possibly filtered list handed to the adapter;
     * searchList_pojoArrayListTemp holds all rows from the last load. Both hold the same pojo
     * references, so a flag set through one list is seen through the other, while a removal has to
     * be done on both.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList, searchList_pojoArrayListTemp;
    LinearLayoutManager linearLayoutManager;

    TextView nop;
    LinearLayout nopreviewAvailable;
    RecyclerView blocked_List;
    /**
     * Recreated on each blockedList response that parses, including error responses; it is null
     * until the first one arrives, so the callbacks that refresh it assume a load has finished.
     */
    PL_BlockedList pl_blockedList;
    /**
     * m_dialog is whichever of the interest-message or delete-confirmation dialogs was created
     * last; m_dialog_fm is the latest request or interest-confirmation dialog; m_dialog_reminder
     * is the reminder dialog, which reminderAPI dismisses when its response arrives.
     */
    Dialog m_dialog, m_dialog_fm,m_dialog_reminder;
    RelativeLayout parent;

    /**
     * Editor of the most recent interest-message dialog, kept as a field so isInterestMsgValidate
     * and the submit handler read the same view.
     */
    EditText ed_personalmessage;

    /**
     * The interest text to send, or the marker "abc", which means the typed personal message in
     * ed_personalmessage is sent instead; set by popUpSendMsg and its radio buttons.
     */
    String interestMsgSend = "";
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;


    /**
     * True only after the last blockedList response had ErrorCode "0"; onQueryTextChange filters
     * rows only while it is true and otherwise just changes the empty-state text.
     */
    boolean isProfile = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_blocked_list__profile_list_, container, false);
        // Without this call onCreateOptionsMenu is never invoked, and the search box never gets
        // its query listener.
        setHasOptionsMenu(true);//show option menu in this fragment
        blocked_List = (RecyclerView) view.findViewById(R.id.blockedRecyclerview);
        nopreviewAvailable = (LinearLayout) view.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        blocked_List.setLayoutManager(linearLayoutManager);
        blocked_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        nop = (TextView) view.findViewById(R.id.previewAvailable_TV);
        parent = (RelativeLayout) view.findViewById(R.id.parent);

        // The lists must exist before blockedList runs, because its callback clears and refills
        // them.
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayListTemp = new ArrayList<>();


        // The first load passes true as the handler's loading flag; the reload from
        // setUserVisibleHint passes false.
        blockedList(true);
        return view;
    }

    /**
     * Reloads the list when the fragment becomes visible while already resumed. If it becomes
     * visible before resuming, no reload happens here, and the load started in onCreateView is the
     * one that fills the list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            blockedList(false);
        } else if (isVisibleToUser) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated) {
            fragmentVisible = false;
            fragmentResume = false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profilelist, menu);
        // Listen for search queries typed in the SearchView
        final MenuItem actionSearch = menu.findItem(R.id.action_search);
        // The cast assumes the action_search item in menu_profilelist declares an androidx
        // SearchView as its action view; this fragment then receives both submit and text-change
        // events.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(actionSearch);
        searchView.setOnQueryTextListener(this);
    }

    /*
        Get data from server
     */
    public void blockedList(boolean loadingStatus) {
        // Builds the blocked-list request for the stored login id, or -1 if none is stored. The
        // callback below replaces the contents of both lists with the server's rows.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_BlockedList(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), "blockedlist");
        ResponseHandler responsehandler = new ResponseHandler(loadingStatus, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int TAG, Response<JsonObject> response) {
                if (response != null) {
                    // Both lists are cleared before parsing, so a reload never appends to stale
                    // rows, even when the response turns out to be an error.
                    searchList_pojoArrayList.clear();
                    searchList_pojoArrayListTemp.clear();
                    try {
                        // A missing required key, or a non-numeric value read with getInt, throws
                        // inside the loop. The outer catch then skips the remaining rows and the
                        // adapter assignment, leaving the lists only partly filled.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_blk", response.body().toString());
                        // ErrorCode is compared as a string, so only the exact text "0" counts as
                        // success.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonObject.getJSONObject("Data");
                            nopreviewAvailable.setVisibility(View.GONE);
                            isProfile = true;
                            // Each element of the "Whovisited" array becomes one ProfileList_Pojo.
                            JSONArray jsonArray = data.getJSONArray("Whovisited");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ProfileList_Pojo pojo = new ProfileList_Pojo();
                                JSONObject obj = jsonArray.getJSONObject(i);
                                pojo.setUserId(obj.getString("userId"));
                                pojo.setUsername(obj.getString("username"));
                                pojo.setSex(obj.getString("sex"));
                                pojo.setAge(obj.getString("age"));
                                pojo.setHeight(obj.getString("height"));
                                pojo.setFullName(obj.getString("fullName"));
                                pojo.setMessageSentStatus(obj.getString("MessageSentStatus"));
                                pojo.setMessageReceivedStatus(obj.getString("MessageReceivedStatus"));
                                pojo.setMessageVisibleStatus(obj.getString("MessageVisibleStatus"));
                                pojo.setMessageVisibleFalseMessage(obj.getString("MessageVisibleFalseMessage"));
                                pojo.setDenomination(obj.getString("denomination"));
                                pojo.setEducation(obj.getString("education"));
                                pojo.setImagepath(obj.getString("imagepath"));
                                pojo.setProfessionalDetails(obj.getString("ProfessionalDetails"));
                                pojo.setWorkplace(obj.getString("workplace"));
                                pojo.setOnlinestatus(obj.getString("Onlinestatus"));


                                pojo.setPasswordStatus(obj.getString("PasswordStatus"));
                                pojo.setPhotopwd(obj.getString("Photopwd"));

                                pojo.setPhotoVisibleOptionStatus(obj.getString("PhotoVisibleOptionStatus"));

                                pojo.setProposalStatus(obj.getString("ProposalStatus"));
                                pojo.setPasswordSendStatus(obj.getString("PasswordSendStatus"));
                                pojo.setPasswordReceivedStatus(obj.getString("PasswordReceivedStatus"));

                                pojo.setIAcceptedStatus(obj.getString("IAcceptedStatus"));
                                pojo.setIRejectedStatus(obj.getString("IRejectedStatus"));

                                //booked mark date
                                pojo.setBookmarkedDate(obj.getString("ProfileVisitedDate"));

                                // filtercheck and filtercheckmsg are optional. This inner try
                                // keeps a missing or non-integer filtercheck from aborting the
                                // row, and filtercheckmsg is read only when filtercheck is
                                // present.
                                try {
                                    if (obj.has("filtercheck")) {
                                        pojo.setFiltercheck(obj.getInt("filtercheck"));

                                        if (obj.has("filtercheckmsg")) {
                                            pojo.setFiltercheckmsg(obj.getString("filtercheckmsg"));
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                pojo.setListId(obj.getString("ListId"));
                                pojo.setBookmarkstatus(obj.getString("BookMarkstatus"));

                                // These flags are read with getInt, so each must be present and
                                // numeric; profileClicked compares them with 0 and 1.
                                pojo.setPhotoRequestStatus(obj.getInt("PhotoRequestStatus"));
                                pojo.setPWDChanged(obj.getInt("PWDChanged"));
                                pojo.setPWDChangedSend(obj.getInt("PWDChangedSend"));

                                pojo.setMessageSentStatus(obj.getString("MessageSentStatus"));


                                pojo.setRejectedMeStatus(obj.getInt("RejectedMeStatus"));
                                pojo.setMsgRemainderStatus(obj.getInt("MsgRemainderStatus")); //remainder status
                                pojo.setMsgReSpondlater(obj.getInt("MsgReSpondlater"));


                                // The same pojo object goes into both lists, which is what lets
                                // later flag updates show up in both.
                                searchList_pojoArrayList.add(pojo);
                                searchList_pojoArrayListTemp.add(pojo);

                            }


                        } else {
                            // On a non-zero ErrorCode the empty-state panel is shown and isProfile
                            // is cleared, so later searches only change that panel's text.
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            nop.setText("Currently there are no profiles in this page");
                            isProfile = false;
                            // A Message containing the session string resource is treated as an
                            // expired session, and the expiry dialog opens with that message.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {

                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));

                            }
                        }
                        // A fresh adapter is bound on each parsed response. For an error response
                        // the lists are already empty, so rows from an earlier load disappear.
                        pl_blockedList = new PL_BlockedList(getActivity(), searchList_pojoArrayList, BlockedList_ProfileList_Fragment.this);
                        blocked_List.setAdapter(pl_blockedList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call);

        // Retrofit's clone() returns a new, unexecuted Call for the same request, and that copy is
        // what gets enqueued; the handler was given the original call.
        call.clone().enqueue(responsehandler);
    }

    /**
     * The BeldeTro unblock takes ids as strings. Its failure is only logged; the server unblock
     * has already succeeded and the row is already gone.
     */
    private void unblockProfileComet(final int toUserID){
        List<String> blockedIds = new ArrayList<>();
        blockedIds.add("" + toUserID);

        BeldeTro.unblockUsers(blockedIds, new BeldeTro.CallbackListener<HashMap<String, String>>() {
            @Override
            public void onSuccess(HashMap<String, String> blockMap) {
                Log.e("Unblock Comet","unblock success");
            }

            @Override
            public void onError(BeldeTroException e) {
                e.printStackTrace();
            }

        });

    }

    /**
     * Order: the server delete runs first. Only on success is the profile removed locally and then
     * unblocked in BeldeTro. position is the displayed index captured when the row was tapped.
     */
    public void unblock(int ListId, int position, final int partnerid) {

        // Uses the same DleteList endpoint and "BlockList" type as delete, with the list id boxed
        // as an Integer; the login id defaults to -1 here.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).DleteList(Integer.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID", -1)), Integer.valueOf(ListId), "BlockList");
        ResponseHandler responsehandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int TAG, Response<JsonObject> response) {
                // Only the body is checked. ErrorCode "0" with Message "Success" removes the row,
                // ErrorCode "0" with any other Message shows the failure snack, and a non-zero
                // ErrorCode shows nothing.
                if (response.body() != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(parent, "Unblocked successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                // remove(int) returns the removed pojo, which is then removed from
                                // the full list as well, so clearing the search does not bring it
                                // back. Example: full [A, B, C], filtered [A, C], position 1
                                // removes C, leaving filtered [A] and full [A, B].
                                searchList_pojoArrayListTemp.remove(searchList_pojoArrayList.remove(position));
                                // Every row is redrawn because the indices after the removed one
                                // have shifted.
                                pl_blockedList.notifyDataSetChanged();
                                // The BeldeTro unblock starts only after the row has been removed
                                // locally.
                                unblockProfileComet(partnerid);
                            } else {
                                customsnack("Unblock failed");
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call);

        call.clone().enqueue(responsehandler);
    }

    @Override
    public void unblockclicked(int position, int listid, int toUserID) {
        // The interface delivers (position, listid, toUserID), while unblock takes (ListId,
        // position, partnerid), so the first two arguments are swapped here on purpose.
        unblock(listid, position,toUserID);
    }

    /**
     * Used for failure and warning messages across the fragment; its fixed background colour
     * differs from the one the success snackbars use.
     */
    public void customsnack(String msg) {
        Snackbar snackbar = Snackbar.make(parent, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Does nothing; this fragment shows its messages through customsnack or inline snackbars
     * instead.
     */
    @Override
    public void displaySnack(String message) {

    }

    /**
     * Does nothing; popups here are built by the popUp methods below.
     */
    @Override
    public void showpopup(String s) {

    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled, so SearchView does not run its default
        // action; filtering has already happened in onQueryTextChange.
        ZocUtils.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (isProfile) {
            // Clearing first means each keystroke filters from scratch against the full list, so
            // deleting characters widens the results again.
            searchList_pojoArrayList.clear();

            try {
                if (!newText.toString().equals("")) {

                    for (ProfileList_Pojo pojo : searchList_pojoArrayListTemp) {
                        // Case-insensitive substring match on username only. Example: with
                        // usernames "XY1001" and "PQ2002", the query "Y10" becomes "y10", matches
                        // only "xy1001", and one row is shown.
                        if (pojo.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            blocked_List.setVisibility(View.VISIBLE);
                            searchList_pojoArrayList.add(pojo);
                        } else {
                            // The empty-state panel appears while nothing has matched so far in
                            // this pass; a later match in the same loop hides it again and shows
                            // the list.
                            if (searchList_pojoArrayList.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                blocked_List.setVisibility(View.GONE);
                                nop.setText("Sorry, the searched profile is not listed in this page.");
                            }
                        }
                    }
                    // updateList is called after the shared list has been refilled, so the adapter
                    // works from the new filtered contents.
                    pl_blockedList.updateList();
                } else {
                    // An empty query restores all loaded rows and hides the empty-state panel.
                    nopreviewAvailable.setVisibility(View.GONE);
                    blocked_List.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                    pl_blockedList.updateList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // With no rows loaded, only the empty-state text changes: the not-listed message
                // while a query is typed, and the no-profiles message once it is cleared.
                if (!newText.equals("")) {
                    nop.setText("Sorry, the searched profile is not listed in this page.");
                } else {
                    nop.setText("Currently there are no profiles in this page");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void profileClicked(String profileid, final int position, final String name, final String userId) {
        // The first test checks whether the row's image path is either of two fixed paths,
        // compared exactly. Rows with any other path go through the interest or password flows;
        // rows with one of those paths go to the photo-upload request.
        if (!(searchList_pojoArrayList.get(position).getImagepath().equals("https://www.matrimony-site.example/Images/ProfilePhotos/noimgMale.jpg")) && !(searchList_pojoArrayList.get(position).getImagepath().equals("https://www.matrimony-site.example/Images/ProfilePhotos/noimgFemale.jpg"))) {
            // This branch applies when PhotoVisibleOptionStatus trims to "True" and ProposalStatus
            // is "nil" in any case; here the photo is opened through the interest-message flow.
            if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
                // For MessageSentStatus "1" the checks run in order: declined, reminder already
                // sent, respond-later. The balance check runs only when none of those flags is 1.
                // Any value other than "0" or "1" does nothing.
                if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("0")) {
                    popuPInterestMSGConfirmation(profileid, position, name, userId);
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    customsnack("Sorry! This member declined your interest message.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    customsnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    customsnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1")) {
                    InterestMessageCount(profileid, position, name, userId);
                }
            } else {
                // Only rows with PasswordStatus "1" and PasswordReceivedStatus "0" react here;
                // other combinations do nothing on tap.
                if (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                    if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                        popUpWindow_FM(profileid, name, "PasswordRequest",position,"Other");
                    } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                        customsnack("You have already sent photo password request to this member.");
                    } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                        customsnack(name + " changed password.");
                        // A Handler built with no arguments posts to the current thread's Looper;
                        // during a click that is the main thread, so the delayed dialog is created
                        // on the UI thread.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popUpWindow_FM(profileid, name, "PasswordRequest",position,"ChangePWD");
                            }
                        }, 2500);
                    } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                        customsnack(name + " changed password & you have already sent photo password request.");
                    } else {
                        customsnack("You have already sent photo password request to this member.");
                    }
                }
            }
        } else {
            // The upload-request dialog opens only while PhotoRequestStatus is 0. CH_PhotoRequest
            // sets it to 1 on success, so later taps show the already-sent snack.
            if (searchList_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest",position,"Other");
            } else {
                customsnack("You have already sent photo upload request to this member.");
            }

        }
    }


    /*
         CheckBalanceMessageAPI
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid) {
        // Asks the server for the member's remaining message balance and whether sending is
        // allowed to this profile; the login id defaults to 0 here.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int TAG, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            int balancecount = jsonObject1.getInt("BalanceMsgCount");
                            boolean MsgSendStatus = jsonObject1.getBoolean("MsgSendStatus");
                            // Outcomes: balance above 0 with MsgSendStatus true opens the compose
                            // dialog. Balance 0 or below with MsgSendStatus true vibrates and
                            // shows the limit popup. MsgSendStatus false always goes to
                            // GetInterestMessageStatusAPI, whatever the balance; e.g.
                            // BalanceMsgCount 0 with false goes there.
                            if (balancecount > 0) {
                                if (MsgSendStatus) {
                                    popUpSendMsg(position, profileid, name, userid);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid);
                                }

                            } else {
                                if (MsgSendStatus) {
                                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);//vibrating the screen.
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid);
                                }

                            }

                        } else {
                            // On an error the expiry dialog opens if the message names the
                            // session, and the server message is also shown in a snack with a 400
                            // ms vibration.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {

                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));

                            }
                            Snackbar snackbar = Snackbar.make(parent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);//vibrating the screen.
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call);
        call.clone().enqueue(responseHandler);
    }

    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid) {
        // Fetches the current interest status for the profile; its reply decides which of the
        // compose, reminder and status dialogs open.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgStatus(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int TAG, Response<JsonObject> response) {
                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            // All five keys must be present; a missing one throws a JSONException,
                            // which is only printed, so no dialog opens.
                            int msgSendStatus = jsonObject1.getInt("MessageSendStatus");
                            int acceptedStatus = jsonObject1.getInt("AcceptedStatus");
                            int rejectedStatus = jsonObject1.getInt("DeclinedStatus");
                            int remindersend = jsonObject1.getInt("ReminderStatus");
                            String statusMsg = jsonObject1.getString("StatusMessage");
                            // The three checks are independent, so one response can open the
                            // compose, reminder and status dialogs together, each stacked on the
                            // one before.
                            if (msgSendStatus != 0) {
                                popUpSendMsg(position, profileid, name, userid);
                            }
                            if (remindersend != 0) {
                                popSendReminder(profileid);
                            }

                            // An empty StatusMessage means no status popup is shown.
                            if (!statusMsg.isEmpty()) {
                                popUpStatusMessage(statusMsg);
                            }

                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {

                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));

                            }
                            Snackbar snackbar = Snackbar.make(parent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);//vibrating the screen.
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call);
        call.clone().enqueue(responseHandler);
    }

    /**
     * This popup is held in a local, so the m_dialog field shared by popUpSendMsg and popUpDelete
     * keeps referring to whichever of those dialogs was created last.
     */
    private void popUpStatusMessage(String message) {
        final Dialog m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null, false);
        ImageView close = (ImageView) dialogView.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) dialogView.findViewById(R.id.okst);
        TextView textst = (TextView) dialogView.findViewById(R.id.textst);

        textst.setText(message);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });

        m_dialog.setContentView(dialogView);
        // Not cancelable, so only the ok or close button dismisses it.
        m_dialog.setCancelable(false);
        // A transparent window background leaves only the inflated layout's own background
        // visible; the other popups do the same.
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    public void popSendReminder(final String profileid) {

        // Kept in a field so reminderAPI can dismiss it when its response arrives.
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View interestDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null, false);
        LiveButton submit = (LiveButton) interestDialogView.findViewById(R.id.submitYes);
        LiveButton submitno = (LiveButton) interestDialogView.findViewById(R.id.submitNo);
        ImageView close = (ImageView) interestDialogView.findViewById(R.id.close_reminder);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes does not close the dialog right away; reminderAPI's callback dismisses it
                // once a response arrives, and it stays open if the request ends in getError.
                reminderAPI(profileid);

            }
        });

        submitno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });

        m_dialog_reminder.setContentView(interestDialogView);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();
    }

    /*
     Send Reminder APi
     */
    public void reminderAPI(String HidePhotofromid) {
        // HidePhotofromid receives the profile id passed to popSendReminder; the login id defaults
        // to 0.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SendReminder(HidePhotofromid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int TAG, Response<JsonObject> response) {
                if (response != null) {
                    // Dismissed before parsing, so the reminder dialog closes even if the body
                    // cannot be parsed.
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parent, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));

                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);//vibrating the screen.
                        } else {
                            // Failure shows the server's Message on the error-coloured snack with
                            // a 400 ms vibration.
                            Snackbar snackbar = Snackbar.make(parent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);//vibrating the screen.
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call);
        call.clone().enqueue(responseHandler);
    }


    public void popUpWindow_FM(final String to_userid, final String username, final String type, final int position, final String poptype) {
        // type picks the title and prefilled text. position and poptype are only passed on to
        // CH_PhotoRequest, which uses them to update the row after success.
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null, false);
        ImageView close = (ImageView) dialogView.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) dialogView.findViewById(R.id.okst);
        final EditText Passw_RequestMsg = (EditText) dialogView.findViewById(R.id.Passw_RequestMsg);
        TextView InterestNameId = (TextView) dialogView.findViewById(R.id.InterestNameId);
        TextView inteName = (TextView) dialogView.findViewById(R.id.inteName);
        String message = "";
        // A type other than these two leaves the message empty, which the ok check rejects until
        // more than five characters are typed.
        if (type.equals("PasswordRequest")) {
            InterestNameId.setText("PHOTO PASSWORD");

            message = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        } else if (type.equals("PhotoRequest")) {
            InterestNameId.setText("Request to Upload Photo");
            inteName.setVisibility(View.INVISIBLE);
            message = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }
        Passw_RequestMsg.setText(message);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least six characters are required; e.g. "Hello" (5) shows the mandatory snack
                // and keeps the dialog open.
                if (Passw_RequestMsg.getText().length() > 5) {
                    // Dismissed before the request starts; CH_PhotoRequest reports success or
                    // failure in a snack.
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(to_userid, username, type, Passw_RequestMsg.getText().toString(),position,poptype);
                } else {
                    customsnack("Request Msg is Mandatory!");
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }


    public void CH_PhotoRequest(String tonameid, String tonickname, final String type, String RequestMsg,final int position, final String poptype) {
        // tonameid must be a decimal integer string, or Integer.parseInt throws before any call is
        // made. The target's username is read from the displayed list at position while the call
        // is built, so position must still point to the same row.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(tonameid), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), RequestMsg, type, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""),searchList_pojoArrayList.get(position).getUsername());
        ResponseHandler responsehandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int TAG, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // On success the server Message is shown, and then the row's flag is
                        // updated so the next tap in profileClicked takes an already-sent branch.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                            snackbar.show();

                            if (type.equals("PhotoRequest")) {
                                // Marks the upload request as sent for this row.
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                pl_blockedList.notifyDataSetChanged();
                            } else if (type.equals("PasswordRequest")) {
                                // For PasswordRequest, poptype picks the flag. "ChangePWD" sets
                                // PWDChangedSend to 1, so the next tap shows the
                                // changed-password-and-already-sent snack. "Other" sets
                                // PasswordSendStatus to "1", so the next tap shows the
                                // already-sent snack.
                                if (poptype.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (poptype.equals("Other")) {
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");
                                }
                                pl_blockedList.notifyDataSetChanged();
                            }
                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {

                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));

                            }
                            // Failures show the server message through customsnack, after the
                            // session-expiry check.
                            customsnack(jsonObject.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call);
        call.clone().enqueue(responsehandler);
    }

    //popUpSendMsg
    public void popUpSendMsg(final int position, final String profileid, String name, String userid) {
        // Replaces m_dialog; SentIntrestMessage dismisses whatever this field holds when its
        // response arrives.
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View interestDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null, false);//interestmessage_popup
        LinearLayout linearcustommsg = (LinearLayout) interestDialogView.findViewById(R.id.linearcustommsg);
        TextView upgradeTXT = (TextView) interestDialogView.findViewById(R.id.upgradeyour);
        TextView pm = (TextView) interestDialogView.findViewById(R.id.paidmemberonly);
        RadioGroup group = (RadioGroup) interestDialogView.findViewById(R.id.radiogroupInterestMsg);
        // Each new compose dialog rebinds this field, so validation and submit always read the
        // latest dialog's editor.
        ed_personalmessage = (EditText) interestDialogView.findViewById(R.id.ed_personalmessage);
        RadioButton interestradioOne = (RadioButton) interestDialogView.findViewById(R.id.radioOne);
        RadioButton interestradioTwo = (RadioButton) interestDialogView.findViewById(R.id.radioTwo);
        ImageView close = (ImageView) interestDialogView.findViewById(R.id.close_interest);
        LiveButton submit = (LiveButton) interestDialogView.findViewById(R.id.submitinterestsend);
        TextView nameTXT = (TextView) interestDialogView.findViewById(R.id.InterestNameId);
        TextView characters_typed = (TextView) interestDialogView.findViewById(R.id.charactersType);
        // Shows the name with the user id in parentheses; e.g. name "XY" and id "1001" give "XY
        // (1001)".
        nameTXT.setText(name + " (" + userid + ")");

        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At exactly 1000 characters the counter shows the limit message; otherwise it
                // shows the count, e.g. 12 gives "12 Characters Typed(Max.1000 chars)". The
                // watcher does not cap input, but isInterestMsgValidate rejects more than 1000.
                if (s.length() == 1000) {
                    characters_typed.setText("Maximum characters entered");
                } else {
                    characters_typed.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The initial radio choice is set before the listener below is attached, so setChecked
        // here does not fire it, and interestMsgSend is assigned directly. Paid members start with
        // the personal-message marker and an enabled editor; others start with a preset text and a
        // disabled editor.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeTXT.setVisibility(View.GONE);
            pm.setVisibility(View.GONE);
            interestradioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            upgradeTXT.setVisibility(View.VISIBLE);
            pm.setVisibility(View.VISIBLE);
            interestradioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioOne:
                        // Choosing the personal message as a non-paid member closes this dialog
                        // and opens the upgrade popup instead.
                        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                            interestMsgSend = "abc";
                            ed_personalmessage.setEnabled(true);
                            ed_personalmessage.setText("");
                            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                        } else {
                            m_dialog.dismiss();
                            popUpWindow_EP();
                        }
                        break;
                    case R.id.radioTwo:
                        // Each preset option clears and disables the editor, then stores its fixed
                        // text as the message to send.
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setEnabled(false);
                        interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
                        break;
                    case R.id.radioThree:
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setEnabled(false);
                        interestMsgSend = "Me and my family liked your profile,please check and reply";
                        break;
                    case R.id.radioFour:
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setEnabled(false);
                        interestMsgSend = "I found that my profile matches with yours,please reply to this interest.";
                        break;
                    case R.id.radioFive:
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setEnabled(false);
                        interestMsgSend = "Our children's profiles are matching,Accept our messsage if you want us to contact you.";
                        break;
                }
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs first. The "abc" marker sends the trimmed typed text, and a
                // preset is sent as is. Example: typed "  " passes validation (length 2) but trims
                // to empty, so the empty-message snack shows here.
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            customsnack("Personal message cannot be empty");
                        } else {
                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim());
                        }
                    } else {
                        SentIntrestMessage(profileid, interestMsgSend);
                    }
                }

            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });

        m_dialog.setContentView(interestDialogView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    public boolean isInterestMsgValidate() {
        // For the "abc" marker the untrimmed text must be 2 to 1000 characters long; one character
        // or 1001 characters fail with the empty-message snack. A non-empty preset is always
        // valid, and an empty interestMsgSend fails with the blank snack. Each failure vibrates
        // for 400 ms.
        boolean valid = true;
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    valid = true;
                } else {
                    valid = false;
                    Snackbar snackbar = Snackbar.make(parent, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(400);//vibrating the screen.
                }
            }
        } else {
            valid = false;
            Snackbar snackbar = Snackbar.make(parent, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);//vibrating the screen.
        }
        return valid;
    }

    public void SentIntrestMessage(final String personid, String InterestMessage) {
        // personid is the profile id from the tapped row; the stored nickname defaults to null
        // when absent.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), personid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), InterestMessage);
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int TAG, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            // The compose dialog is dismissed, and the status popup shown, only
                            // when Message equals the success text ignoring case. Another Message
                            // with ErrorCode "0" leaves the dialog open but still marks the rows
                            // below.
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                pl_blockedList.notifyDataSetChanged();

                                popUpStatusMessage(jsonObject.getString("Message"));
                            }
                            // Rows are matched by userId instead of position, so the right row is
                            // marked even after filtering shifted indices. Both lists are scanned
                            // so rows hidden by the current filter are marked too; the next tap
                            // then takes a MessageSentStatus "1" branch.
                            int sizeofsp = searchList_pojoArrayList.size();
                            for (int i = 0; i < sizeofsp; i++) {
                                if (searchList_pojoArrayList.get(i).getUserId().equals(personid)) {
                                    searchList_pojoArrayList.get(i).setMessageSentStatus("1");
                                }
                            }
                            int sizeofaftersearch = searchList_pojoArrayListTemp.size();
                            for (int i = 0; i < sizeofaftersearch; i++) {
                                if (searchList_pojoArrayListTemp.get(i).getUserId().equals(personid)) {
                                    searchList_pojoArrayListTemp.get(i).setMessageSentStatus("1");
                                }
                            }
                            pl_blockedList.notifyDataSetChanged();
                        } else {
                            // On a non-zero ErrorCode the compose dialog closes and the server
                            // message appears in a status popup.
                            m_dialog.dismiss();
                            popUpStatusMessage(jsonObject.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call);
        call.clone().enqueue(responseHandler);
    }

    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String userId) {
        // Reuses the status layout with a relabelled button, stored in m_dialog_fm in place of any
        // earlier request dialog.
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null, false);
        ImageView close = (ImageView) dialogView.findViewById(R.id.closest);
        TextView textst = (TextView) dialogView.findViewById(R.id.textst);
        textst.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton okst = (LiveButton) dialogView.findViewById(R.id.okst);
        okst.setText("Send Interest Message");

        final EditText Passw_RequestMsg = (EditText) dialogView.findViewById(R.id.Passw_RequestMsg);

        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance check is started before this dialog is dismissed; what opens next
                // depends on InterestMessageCount's response.
                InterestMessageCount(profileid, position, name, userId);
                m_dialog_fm.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    private void popUpWindow_EP() {
        // Held in a local, and setCancelable is not called, so unlike the other popups this one
        // can be closed with back as well as the close icon.
        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null, false);
        ImageView close = (ImageView) dialogView.findViewById(R.id.closeEP);
        LiveButton okst = (LiveButton) dialogView.findViewById(R.id.submitbtep);
        TextView textst = (TextView) dialogView.findViewById(R.id.sorrytxtEP);
        textst.setText("You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message");
        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the package screen with the login id (default 0) and a "case" extra; this
                // popup is not dismissed and stays underneath.
                Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
                i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                i.putExtra("case", "case");
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(dialogView);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    @Override
    public void ondeleteitem(int position, int listid) {
        // Delete requests from the adapter go through a confirmation dialog first.
        popUpDelete(position, listid);
    }

    public void popUpDelete(final int position, final int listid) {
        // A dialog still showing in m_dialog, possibly the compose dialog, is dismissed before the
        // field is replaced, so it is not left open with no reference.
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View interestDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null, false);
        ImageView close = (ImageView) interestDialogView.findViewById(R.id.close_interest);
        LiveButton ok = (LiveButton) interestDialogView.findViewById(R.id.submitok);

        TextView tv1 = (TextView) interestDialogView.findViewById(R.id.inteName);
        // Reuses the blocked-profile layout with its name line hidden and the title and question
        // replaced.
        tv1.setVisibility(View.INVISIBLE);

        TextView blokedmsgForit = (TextView) interestDialogView.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestNameId = (TextView) interestDialogView.findViewById(R.id.InterestNameId);

        InterestNameId.setVisibility(View.VISIBLE);

        InterestNameId.setText("Delete Profile");

        blokedmsgForit.setText("Do you want to delete the profile ?");


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming does not close the dialog; delete dismisses it when its response
                // arrives, and the list id is sent as a string.
                delete(position, listid + "");
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });

        m_dialog.setContentView(interestDialogView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    private void delete(final int position, String listid) {
        // Uses the same endpoint and "BlockList" type as unblock, but passes listid as a string;
        // the login id defaults to 0 here.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).DleteList(Integer.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID", 0)), listid, "BlockList");
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int TAG, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            // Removes by index from the displayed list, then the same object from
                            // the full list. Example: both lists [A, B, C] with no filter,
                            // position 0 leaves both as [B, C].
                            ProfileList_Pojo removed = searchList_pojoArrayList.remove(position);
                            searchList_pojoArrayListTemp.remove(removed);
                            // Only the removed row is animated out, so position must still be the
                            // index it had when the confirmation opened.
                            pl_blockedList.notifyItemRemoved(position);
                            // The confirmation closes after the lists are updated; the failure
                            // branch closes it too, while a getError leaves it open.
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {

                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));

                            }
                            m_dialog.dismiss();
                            // A fixed failure text is shown instead of the server message, after
                            // the session-expiry check.
                            Snackbar snackbar = Snackbar.make(parent, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call);
        call.clone().enqueue(responseHandler);
    }

}
