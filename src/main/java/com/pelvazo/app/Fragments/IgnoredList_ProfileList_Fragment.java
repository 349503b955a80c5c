/*
 * Shows the signed-in member's ignore list in a RecyclerView, loads it from the server, filters it
 * through the toolbar search box, and lets the member remove entries or act on a listed profile.
 * Loading fills two lists with the same ProfileList_Pojo instances: searchList_pojoArrayList is
 * what the adapter shows, and searchList_pojoArrayListTemp keeps the full set that search filters
 * from. Adapter callbacks (unblockclicked, ondeleteitem, profileClicked) start either a removal
 * request or a chain of dialogs and requests for interest messages, reminders, photo passwords and
 * photo uploads. Successful requests update flags on the shared items and notify the adapter, so
 * the next tap on the same row takes a different branch of profileClicked. Every request reads
 * SESSIONID and SP_LOGINID from shared preferences and enqueues a clone of its Retrofit call
 * through ResponseHandler.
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
import com.pelvazo.app.Adapters.PL_IgnoreList;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Implements the three PL_IgnoreList callback interfaces so the adapter, which receives this
 * fragment in its constructor, can report unblock, delete and profile taps back here; the
 * ShowSnackBar and ShowPopUp methods have empty bodies in this class.
 */
public class IgnoredList_ProfileList_Fragment extends BaseFragment implements ShowSnackBar, SearchView.OnQueryTextListener,ShowPopUp,PL_IgnoreList.unblock_interface,PL_IgnoreList.ProfileClicked, PL_IgnoreList.deleteItem {

    RecyclerView IgnoredRecyclerview;
    PL_IgnoreList pl_blockedList;
    LinearLayoutManager linearLayoutManager;
    /**
     * Empty-state layout, shown when a load answers with an error or a search matches nothing; nop
     * holds its message text.
     */
    LinearLayout nopreviewAvailable;
    RelativeLayout parent;
    /**
     * Rows the adapter displays. The adapter is built over this same list object, so the list is
     * cleared and refilled in place rather than replaced, and the positions the adapter callbacks
     * pass back index into it.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    /**
     * Full set from the last load. Search rebuilds the shown list from it, and removals delete the
     * same instance from both lists so the two stay consistent.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayListTemp;
    TextView nop;
    /**
     * Set to true only when the last load answered with ErrorCode "0"; onQueryTextChange filters
     * only while it is true, and otherwise just changes the empty-state text.
     */
    boolean isProfile  = false;
    /**
     * m_dialog is shared by popUpStatusMessage, popUpSendMsg and popUpDelete, each of which
     * replaces it, so it refers to whichever of them was opened last; m_dialog_fm is shared the
     * same way by popUpWindow_FM and popuPInterestMSGConfirmation.
     */
    Dialog m_dialog, mDialogLoading, m_dialog_fm,m_dialog_reminder;
    EditText ed_personalmessage;
    /**
     * Text to send as the interest message, set by popUpSendMsg and its radio buttons; the value
     * "abc" marks that the typed personal message is to be sent instead of a fixed text.
     */
    String interestMsgSend = "";
    /**
     * These three flags are written only by setUserVisibleHint and record whether the page became
     * visible while already resumed or before being resumed.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ignored_list__profile_list_, container, false);
        // Needed so onCreateOptionsMenu is called and the search action appears in the toolbar.
        setHasOptionsMenu(true);
        IgnoredRecyclerview = (RecyclerView) view.findViewById(R.id.IgnoredRecyclerview);
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        parent = view.findViewById(R.id.parent);
        nopreviewAvailable.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        IgnoredRecyclerview.setLayoutManager(linearLayoutManager);
        IgnoredRecyclerview.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        nop = view.findViewById(R.id.previewAvailable_TV);
        // Both lists are created once here and reused by every later load, which clears them
        // before refilling.
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayListTemp = new ArrayList<>();
        // The loading dialog is created and dismissed at once; the dismiss is wrapped so an
        // exception there is only logged and the first load below still runs.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // First load of the list, passing true to ResponseHandler; reloads triggered from
        // setUserVisibleHint pass false instead.
        ignoreprofilelist_API(true);
        return view;
    }
    /**
     * Reloads only when the page turns visible while already resumed; turning visible before
     * resume only records flags, since onCreateView has already started a load by then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            ignoreprofilelist_API(false);
        } else if (isVisibleToUser) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated) {
            fragmentVisible = false;
            fragmentResume = false;
        }
    }
    /**
     * Inflates the menu holding action_search and routes the search view's text changes to
     * onQueryTextChange and submits to onQueryTextSubmit; the cast assumes the item's action view
     * is the androidx SearchView, otherwise it throws ClassCastException.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profilelist, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);
    }
    /**
     * Fetches the ignore list, rebuilds both lists from the response's Data.Whovisited array, then
     * attaches a fresh adapter. SP_LOGINID falls back to -1 when no login id is stored, and loader
     * is handed through to ResponseHandler unchanged.
     */
    public void ignoreprofilelist_API(boolean loader){
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .CH_IgnoreList((getSharedPreferenceHelper().getInt("SP_LOGINID", -1)), "ignorelist");
        // A Retrofit call can be executed only once, so the clone is enqueued and the untouched
        // original is passed to ResponseHandler.
        Call<JsonObject> c1 = call.clone();
        c1.enqueue(new ResponseHandler(loader, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if(response!=null){
                    // Cleared before parsing so a reload replaces the rows instead of appending;
                    // the current adapter holds this same list object and sees the cleared state
                    // too.
                    searchList_pojoArrayList.clear();
                    searchList_pojoArrayListTemp.clear();
                    try {
                        // The Gson body is turned into a string and reparsed with org.json;
                        // getString and getInt throw JSONException on a missing key, which jumps
                        // to the outer catch, keeping the items parsed so far and skipping the
                        // adapter step at the end.
                        JSONObject object = new JSONObject(response.body().toString());
                        Log.e("Response_ignore", response.body().toString());
                        if(object.getString("ErrorCode").equals("0")){
                            JSONObject whovisited = object.getJSONObject("Data");
                            nopreviewAvailable.setVisibility(View.GONE);
                            isProfile = true;
                            // An empty Whovisited array gives an empty list while isProfile stays
                            // true and the empty-state view stays hidden.
                            JSONArray array = whovisited.getJSONArray("Whovisited");
                            for(int i = 0; i<array.length();i++){
                                ProfileList_Pojo wvPojo = new ProfileList_Pojo();
                                JSONObject object1 = array.getJSONObject(i);
                                wvPojo.setUserId(object1.getString("userId"));
                                wvPojo.setUsername(object1.getString("username"));
                                wvPojo.setSex(object1.getString("sex"));
                                wvPojo.setAge(object1.getString("age"));
                                wvPojo.setHeight(object1.getString("height"));
                                wvPojo.setFullName(object1.getString("fullName"));
                                wvPojo.setMessageSentStatus(object1.getString("MessageSentStatus"));
                                wvPojo.setMessageReceivedStatus(object1.getString("MessageReceivedStatus"));
                                wvPojo.setMessageVisibleStatus(object1.getString("MessageVisibleStatus"));
                                wvPojo.setMessageVisibleFalseMessage(object1.getString("MessageVisibleFalseMessage"));
                                wvPojo.setDenomination(object1.getString("denomination"));
                                wvPojo.setEducation(object1.getString("education"));
                                wvPojo.setImagepath(object1.getString("imagepath"));
                                wvPojo.setProfessionalDetails(object1.getString("ProfessionalDetails"));
                                wvPojo.setWorkplace(object1.getString("workplace"));
                                wvPojo.setOnlinestatus(object1.getString("Onlinestatus"));
                                wvPojo.setPasswordStatus(object1.getString("PasswordStatus"));
                                wvPojo.setPhotopwd(object1.getString("Photopwd"));
                                wvPojo.setPhotoVisibleOptionStatus(object1.getString("PhotoVisibleOptionStatus"));
                                wvPojo.setProposalStatus(object1.getString("ProposalStatus"));
                                wvPojo.setPasswordSendStatus(object1.getString("PasswordSendStatus"));
                                wvPojo.setPasswordReceivedStatus(object1.getString("PasswordReceivedStatus"));
                                wvPojo.setIAcceptedStatus(object1.getString("IAcceptedStatus"));
                                wvPojo.setIRejectedStatus(object1.getString("IRejectedStatus"));
                                // The item's bookmarked date is filled from the ProfileVisitedDate
                                // key of the response.
                                wvPojo.setBookmarkedDate(object1.getString("ProfileVisitedDate"));
                                wvPojo.setListId(object1.getString("ListId"));
                                wvPojo.setBookmarkstatus(object1.getString("BookMarkstatus"));
                                // These keys are read as ints, unlike the string status fields
                                // above; a non-numeric value throws and ends parsing of the whole
                                // response.
                                wvPojo.setPhotoRequestStatus(object1.getInt("PhotoRequestStatus"));
                                wvPojo.setPWDChanged(object1.getInt("PWDChanged"));
                                wvPojo.setPWDChangedSend(object1.getInt("PWDChangedSend"));
                                wvPojo.setMessageSentStatus(object1.getString("MessageSentStatus"));
                                wvPojo.setRejectedMeStatus(object1.getInt("RejectedMeStatus"));
                                wvPojo.setMsgRemainderStatus(object1.getInt("MsgRemainderStatus"));
                                wvPojo.setMsgReSpondlater(object1.getInt("MsgReSpondlater"));

                                // filtercheck and filtercheckmsg are optional: has() guards them,
                                // filtercheckmsg is only read when filtercheck exists, and this
                                // inner try keeps a bad value from ending the loop, so the item is
                                // still added without them.
                                try {
                                    if(object1.has("filtercheck")){
                                        wvPojo.setFiltercheck(object1.getInt("filtercheck"));
                                        if(object1.has("filtercheckmsg")){
                                            wvPojo.setFiltercheckmsg(object1.getString("filtercheckmsg"));
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The same instance goes into both lists, so later setter calls on
                                // a shown row also change the full copy that search restores from.
                                searchList_pojoArrayList.add(wvPojo);
                                searchList_pojoArrayListTemp.add(wvPojo);
                            }
                        }else{
                            // Any non-zero ErrorCode shows the empty state with the no-profiles
                            // text and turns off search filtering through isProfile.
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            nop.setText("Currently there are no profiles in this page");
                            isProfile = false;

                            // When the server message contains the R.string.session text, a
                            // SessionExpiredDialogClass is constructed with that message; other
                            // failures only show the empty-state text.
                            if (object.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass expiredDialogClass = new SessionExpiredDialogClass(getActivity(),object.getString("Message"));
                            }


                        }

                        // Runs after both branches, so a new adapter over the shared list is
                        // attached on every response that parses, including the error branch where
                        // the list stays empty.
                        pl_blockedList = new PL_IgnoreList(getActivity(), searchList_pojoArrayList,IgnoredList_ProfileList_Fragment.this);
                        IgnoredRecyclerview.setAdapter(pl_blockedList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                // Transport errors are only logged; both lists and all views keep their previous
                // state.
                Log.e("ERROR",errorMsg);
            }
        },call));
    }
    /**
     * Removes the entry with listId from the server's IgnoredList through DleteList and, on
     * success, drops the row at position from both lists. Only ErrorCode "0" with Message exactly
     * "Success" counts as removed; ErrorCode "0" with any other message shows "Remove failed", and
     * a non-zero ErrorCode shows nothing.
     */
    public void unblock(final int position, int listId) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .DleteList((getSharedPreferenceHelper().getInt("SP_LOGINID", -1)), listId,"IgnoredList");
        Call<JsonObject> c1 = call.clone();
        c1.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if(response.body()!= null){
                    Log.e("Response_IG",response.body().toString());
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if(object.getString("ErrorCode").equals("0")){
                            if(object.getString("Message").equals("Success")){
                                Snackbar snackbar = Snackbar.make(parent, "Removed successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                // This removes the item by position from the shown list, and the
                                // same instance from the full copy. The
                                // position must still be valid when the response arrives.
                                ProfileList_Pojo removed = searchList_pojoArrayList.remove(position);
                                searchList_pojoArrayListTemp.remove(removed);
                                // Redraws every row after the removal; delete uses
                                // notifyItemRemoved for the same kind of change.
                                pl_blockedList.notifyDataSetChanged();
                            }else{
                                customsnack("Remove failed");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR",errorMsg);
            }
        },call));
    }
    /**
     * Adapter callback; the value it reports as fromId is used as the list id of the entry to
     * remove, and position must index searchList_pojoArrayList.
     */
    @Override
    public void unblockclicked(int position, int fromId) {
        unblock(position,fromId);
    }

    /**
     * Shows message as a long snackbar over parent with a fixed error background; used for
     * validation failures and for the already-sent notices chosen in profileClicked.
     */
    public void customsnack(String message){
        Snackbar snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Only hides the keyboard; returning true tells the SearchView the submit was handled, and the
     * filtering has already happened in onQueryTextChange.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        ZocUtils.hideKeyboard(getActivity());
        return true;
    }
    /**
     * Filters on each keystroke by rebuilding searchList_pojoArrayList from the full list, keeping
     * items whose username contains the query, ignoring case. Example: full usernames "AB12" and
     * "CD34", query "cd": "AB12" fails while the shown list is still empty, so the empty-state
     * view is shown; "CD34" then matches, hides it again and is added, leaving one row. With no
     * match at all the empty view stays with the not-listed text.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        if(isProfile){
            searchList_pojoArrayList.clear();
            try{
                if(!query.toString().equals("")){
                    for(ProfileList_Pojo pojo : searchList_pojoArrayListTemp){
                        if (pojo.getUsername().toLowerCase().contains(query.toString().toLowerCase())){
                            nopreviewAvailable.setVisibility(View.GONE);
                            IgnoredRecyclerview.setVisibility(View.VISIBLE);
                            searchList_pojoArrayList.add(pojo);
                        }else{
                            // The empty view is shown only while nothing has matched yet; a later
                            // match in the same loop hides it again, so the final state depends on
                            // whether any item matched at all.
                            if(searchList_pojoArrayList.size()==0){
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                IgnoredRecyclerview.setVisibility(View.GONE);
                                nop.setText("Sorry, the searched profile is not listed in this page.");
                            }
                        }
                    }
                    // updateList is called once the shown list is rebuilt, so the adapter redraws
                    // from the filtered contents.
                    pl_blockedList.updateList();
                }else{
                    // An empty query restores every item of the full list and hides the empty
                    // state.
                    nopreviewAvailable.setVisibility(View.GONE);
                    IgnoredRecyclerview.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                    pl_blockedList.updateList();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            // Without loaded profiles there is nothing to filter; only the empty-state text
            // changes, depending on whether the query is empty.
            try {
                if (!query.equals("")) {
                    nop.setText("Sorry, the searched profile is not listed in this page.");
                } else {
                    nop.setText("Currently there are no profiles in this page");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Chooses the next action for the tapped row from its status fields, checked in order. Rows
     * whose image path differs from both fixed default paths go through the interest-message
     * branch when photo visibility is "True" and the proposal status is "nil", else through the
     * photo-password branch; rows with a default path go to the photo-upload request. Combinations
     * that match no branch do nothing.
     */
    @Override
    public void profileClicked(final String profileid, final int position, final String name, final String userid) {

        // Plain equals against two fixed strings, so any other image path counts as an uploaded
        // photo.
        if (!searchList_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !searchList_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // PhotoVisibleOptionStatus is trimmed and compared case-sensitively with "True", while
            // ProposalStatus is matched with "nil" ignoring case.
            if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") &&
                    searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {

                // Example: MessageSentStatus "0" opens the confirmation dialog. With "1" the
                // checks run in order, so RejectedMeStatus 1 wins over MsgRemainderStatus 1, which
                // wins over MsgReSpondlater 1; only when all three are 0 is the message count
                // fetched. Any other MessageSentStatus value falls through with no action.
                if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("0")) {
                    popuPInterestMSGConfirmation(profileid, position, name, userid);
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    customsnack("Sorry! This member declined your interest message.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    customsnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    customsnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1")) {
                    InterestMessageCount(profileid, position, name, userid);
                }
            } else if (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                // Reached when the photo is not open to this member; the password path applies
                // only when PasswordStatus is "1" and PasswordReceivedStatus is "0", otherwise the
                // tap does nothing.
                if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(profileid, name, "PasswordRequest", position,"Other");
                } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                    // PasswordReceivedStatus is already "0" here through the enclosing condition,
                    // so this branch turns on PasswordSendStatus "1" with PWDChanged 0.
                    customsnack("You have already sent photo password request to this member.");
                } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                    // A changed password with no new request yet: the snackbar shows first and the
                    // request dialog opens 2500 ms later as a "ChangePWD" request, which on
                    // success sets PWDChangedSend to 1 so the next tap reaches the branch below.
                    customsnack(name + " changed password.");
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position,"ChangePWD");
                        }
                    }, 2500);
                } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                    customsnack(name + " changed password & you have already sent photo password request.");
                } else {
                    customsnack("You have already sent photo password request to this member.");
                }
            }

        } else {

            // Rows with a default image: PhotoRequestStatus 0 opens the upload-request dialog;
            // CH_PhotoRequest sets it to 1 on success, after which taps only show the already-sent
            // snackbar.
            if (searchList_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest", position,"Other");
            } else {
                customsnack("You have already sent photo upload request to this member.");
            }

        }
    }

    ///INTEREST MESSAGE COUNT
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid) {
        // Reads BalanceMsgCount and MsgSendStatus for profileid and picks the next step:
        // MsgSendStatus true with a positive balance opens popUpSendMsg; MsgSendStatus false, with
        // any balance, defers to GetInterestMessageStatusAPI; true with a balance of 0 or less
        // vibrates 400 ms and shows the limit popup. Example: BalanceMsgCount 0 and MsgSendStatus
        // true give the limit popup. SP_LOGINID defaults to 0 here.
        Call<JsonObject> statusCall = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        Call<JsonObject> statusCall2 = statusCall.clone();

        statusCall2.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject InterestMsgCountResponse = new JSONObject(response.body().toString());
                        if (InterestMsgCountResponse.getString("ErrorCode").equals("0")) {
                            JSONObject Data = InterestMsgCountResponse.getJSONObject("Data");
                            int BalanceMsgCount = Data.getInt("BalanceMsgCount");
                            if (BalanceMsgCount > 0) {
                                boolean MsgSendStatus = Data.getBoolean("MsgSendStatus");
                                if (MsgSendStatus) {
                                    popUpSendMsg(position, profileid, name, userid);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid);
                                }
                            } else {
                                boolean MsgSendStatus = Data.getBoolean("MsgSendStatus");
                                if (MsgSendStatus) {
                                    Vibrator vibratorObject = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibratorObject.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid);
                                }
                            }

                        } else {
                            // Non-zero ErrorCode: besides the session check, the server message is
                            // shown as an error snackbar with a 400 ms vibration.
                            if (InterestMsgCountResponse.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass expiredDialogClass = new SessionExpiredDialogClass(getActivity(),InterestMsgCountResponse.getString("Message"));
                            }
                            Snackbar snackbar2 = Snackbar.make(parent, InterestMsgCountResponse.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar2.show();
                            View snackBarView2 = snackbar2.getView();
                            snackBarView2.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibratorObject1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibratorObject1.vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, statusCall));
    }
///INTEREST MESSAGE STATUS
    public void GetInterestMessageStatusAPI(final String profileId, final int position, final String nick, final String user) {
        // Fetches the interest status for profileId and opens dialogs from independent checks, so
        // one response can open several. Both popUpSendMsg and popUpStatusMessage assign m_dialog,
        // so when both run m_dialog ends up referring to the status dialog.
        Call<JsonObject> statusCall = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgStatus(profileId, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        Call<JsonObject> statusCall2 = statusCall.clone();

        statusCall2.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject interestStatusResponse = new JSONObject(response.body().toString());
                        if (interestStatusResponse.getString("ErrorCode").equals("0")) {
                            JSONObject Data = interestStatusResponse.getJSONObject("Data");
                            int MessageSendStatus = Data.getInt("MessageSendStatus");
                            Data.getInt("AcceptedStatus");
                            Data.getInt("DeclinedStatus");
                            int ReminderStatus = Data.getInt("ReminderStatus");
                            String StatusMessage = Data.getString("StatusMessage");
                            // A non-zero MessageSendStatus opens the send dialog, a non-zero
                            // ReminderStatus the reminder dialog, and a non-empty StatusMessage
                            // the status popup; none of these excludes the others.
                            if (MessageSendStatus != 0) {
                                popUpSendMsg(position, profileId, nick, user);
                            }
                            if (ReminderStatus != 0) {
                                popSendReminder(profileId);
                            }
                            if (!StatusMessage.isEmpty()) {
                                popUpStatusMessage(StatusMessage);
                            }
                        } else {

                            if (interestStatusResponse.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass expiredDialogClass = new SessionExpiredDialogClass(getActivity(),interestStatusResponse.getString("Message"));
                            }

                            Snackbar snackbar2 = Snackbar.make(parent,  interestStatusResponse.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar2.show();
                            View snackBarView2 = snackbar2.getView();
                            snackBarView2.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibratorObject1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibratorObject1.vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, statusCall));
    }
    /**
     * Shows status in a title-less dialog built from popupstatus and stores it in m_dialog.
     * setCancelable(false) blocks back press and outside touches, so only the ok button or the
     * close image dismisses it; the transparent window background leaves the layout's own shape
     * visible.
     */
    private void popUpStatusMessage(String status) {
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.popupstatus, null);

        ImageView close = (ImageView) v.findViewById(R.id.closest);
        LiveButton ok = (LiveButton)v.findViewById(R.id.okst);

        TextView statusPopUp = v.findViewById(R.id.textst);
        statusPopUp.setText(status);

        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog.dismiss();

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog.dismiss();

            }
        });

        m_dialog.setContentView(v);
        m_dialog.setCancelable(false);

        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();

    }
    ////REMIND
    public void popSendReminder(final String profileid) {

        // Asks whether to send a reminder; yes starts reminderAPI and leaves this dialog open
        // until the response arrives, while no and the close image only dismiss it. It must exist
        // before reminderAPI runs, since reminderAPI dismisses it.
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.reminder_popup, null);

        LiveButton submitYes = (LiveButton)v.findViewById(R.id.submitYes);
        LiveButton submitNo =(LiveButton)v.findViewById(R.id.submitNo);
        ImageView close_reminder = (ImageView) v.findViewById(R.id.close_reminder);
        submitYes.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                reminderAPI(profileid);
            }
        });
        submitNo.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                m_dialog_reminder.dismiss();

            }
        });
        close_reminder.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                m_dialog_reminder.dismiss();

            }
        });

        m_dialog_reminder.setContentView(v);
        m_dialog_reminder.setCancelable(false);

        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();

    }
    /**
     * Sends the reminder for profileid. ErrorCode "0" shows a success snackbar, any other code
     * shows the server message as an error snackbar, both with a 400 ms vibration.
     */
    public void reminderAPI(final String profileid) {
        Call<JsonObject> statusCall = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .SendReminder(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        Call<JsonObject> statusCall2 = statusCall.clone();

        statusCall2.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {

                    // Dismissed before parsing, so the reminder dialog closes for any non-null
                    // response, whether the send succeeded or not.
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject reminderResponse = new JSONObject(response.body().toString());
                        if (reminderResponse.getString("ErrorCode").equals("0")) {

                            Snackbar snackbar = Snackbar.make(parent, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibratorObject = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibratorObject.vibrate(400);

                        } else {
                            Snackbar snackbar = Snackbar.make(parent, reminderResponse.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackBarView = snackbar.getView();
                            snackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibratorObject = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibratorObject.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, statusCall));
    }

    //PHOTO REQUEST
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position,final String popuptype) {
        // Opens an editable request message for photo passwords or photo uploads. popuptype is
        // only passed through to CH_PhotoRequest, where it decides which flag is set on success.
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.popup_edittxtphotorequest, null);

        ImageView close = (ImageView) v.findViewById(R.id.closest);
        LiveButton ok = (LiveButton)v.findViewById(R.id.okst);

        final EditText Passw_RequestMsg = (EditText) v.findViewById(R.id.Passw_RequestMsg);
        TextView interestNameText =(TextView) v.findViewById(R.id.InterestNameId);
        TextView inteName = (TextView) v.findViewById(R.id.inteName);

        String msg = "";
        // msgtype chooses title and prefilled text: "PasswordRequest" or "PhotoRequest"; the
        // upload request also hides inteName, and any other value leaves the field empty.
        if (msgtype.equals("PasswordRequest")) {
            interestNameText.setText("PHOTO PASSWORD");
            msg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        } else if (msgtype.equals("PhotoRequest")) {
            interestNameText.setText("Request to Upload Photo");
            inteName.setVisibility(View.INVISIBLE);
            msg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }
        Passw_RequestMsg.setText(msg);


        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Requires more than 5 characters: "Hello" (5) is rejected with a snackbar and the
                // dialog stays open, "Hello!" (6) closes it and sends. The dialog is dismissed
                // before the request, so a failed request does not reopen it.
                if(Passw_RequestMsg.getText().length()>5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, Passw_RequestMsg.getText().toString(), position,popuptype);
                }else{customsnack("Request Msg is Mandatory!");

                }

            }

        });
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog_fm.dismiss();

            }
        });

        m_dialog_fm.setContentView(v);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();

    }
    /**
     * Sends the request text with the member's SP_MYNICKNAME and SP_USERNAME and the target row's
     * username. profileid must parse as an int or Integer.parseInt throws before anything is sent,
     * and position must index searchList_pojoArrayList both when the call is built and when the
     * response arrives.
     */
    public void CH_PhotoRequest(String profileid, String username, final String msgtype, String message, final int position, final String popuptype) {


        Call<JsonObject> statusCall = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_PhotoRequest(Integer.parseInt(profileid), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), message, msgtype, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME",""),searchList_pojoArrayList.get(position).getUsername());

        Call<JsonObject> statusCall2 = statusCall.clone();
        statusCall2.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject Photorequestresponse = new JSONObject(response.body().toString());

                        if (Photorequestresponse.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parent, Photorequestresponse.getString("Message"), Snackbar.LENGTH_LONG);
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackbar.show();

                            // Success marks the row so profileClicked shows the already-sent
                            // notice next time: PhotoRequest sets PhotoRequestStatus 1;
                            // PasswordRequest sets PWDChangedSend 1 for "ChangePWD" or
                            // PasswordSendStatus "1" for "Other". The row is the same instance as
                            // in the full list, so the change survives a search reset.
                            if (msgtype.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                pl_blockedList.notifyDataSetChanged();
                            } else if (msgtype.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")){
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");
                                }
                                pl_blockedList.notifyDataSetChanged();
                            }


                        } else {
                            customsnack(Photorequestresponse.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, statusCall));
    }

    ///INTEREST SEND MESSAGE
    public void popUpSendMsg(final int position, final String profileid, final String name, final String userid) {
        // Builds the interest-message dialog and keeps the choice in interestMsgSend. Paid members
        // (IS_PAIDMEMBER) start on the radioOne button with the "abc" marker and an enabled text
        // field; others start on radioTwo with its fixed text and a disabled field. Submitting
        // validates through isInterestMsgValidate and sends either the typed text or the chosen
        // fixed text through SentIntrestMessage.
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearcustommsg = (LinearLayout) v.findViewById(R.id.linearcustommsg);

        TextView upgradetoup = (TextView) v.findViewById(R.id.upgradeyour);
        TextView paidonly = (TextView) v.findViewById(R.id.paidmemberonly);
        RadioGroup rd_group_edpCustom = (RadioGroup) v.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) v.findViewById(R.id.ed_personalmessage);
        RadioButton radio_three= v.findViewById(R.id.radioOne);
        RadioButton radio_four = v.findViewById(R.id.radioTwo);
        ImageView close = (ImageView) v.findViewById(R.id.close_interest);
        LiveButton submitinterest = (LiveButton)v.findViewById(R.id.submitinterestsend);
        TextView  InterestNameId = v.findViewById(R.id.InterestNameId);
        final TextView charactercount = v.findViewById(R.id.charactersType);
        InterestNameId.setText(name + " (" + userid + ")");

        // Reports the current length; at exactly 1000 characters it shows the maximum notice
        // instead of the count. The watcher only reports, and isInterestMsgValidate is what
        // rejects anything over 1000.
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() == 1000){
                    charactercount.setText("Maximum characters entered");
                }else{
                    charactercount.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradetoup.setVisibility(View.GONE);
            paidonly.setVisibility(View.GONE);
            // The initial checks are set before the checked-change listener below is attached, so
            // they do not trigger it; interestMsgSend is assigned directly to match.
            radio_three.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);

        } else {
            upgradetoup.setVisibility(View.VISIBLE);
            paidonly.setVisibility(View.VISIBLE);
            radio_four.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        rd_group_edpCustom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // radioOne is the personal-message choice: paid members get an empty enabled
                    // field, while others have m_dialog dismissed and see popUpWindow_EP instead.
                    case R.id.radioOne:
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
                    // The remaining choices each clear, grey out and disable the field and store a
                    // fixed message text in interestMsgSend.
                    case R.id.radioTwo:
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
                    default:
                        break;

                }
            }
        });
        submitinterest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isInterestMsgValidate()) {

                    // After validation the "abc" path checks the trimmed text again. Example: two
                    // spaces pass isInterestMsgValidate (length 2) but trim to empty, so the
                    // snackbar shows and nothing is sent; " Hi there " is sent as "Hi there".
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            customsnack("Personal message cannot be empty");
                        } else {
                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim()
                            );
                        }
                    } else {
                        SentIntrestMessage(profileid, interestMsgSend);
                    }

                }
            }

        });
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog.dismiss();

            }
        });

        m_dialog.setContentView(v);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();

    }
    /**
     * Returns true when interestMsgSend holds text; for the "abc" marker, compared ignoring case,
     * the untrimmed field must hold 2 to 1000 characters. Failures show an error snackbar and
     * vibrate 400 ms. Example: a one-letter message fails, a 1000-character one passes, 1001
     * characters fail.
     */
    public boolean isInterestMsgValidate() {
        boolean valid = false;

        String expressedMessage = interestMsgSend;
        if (expressedMessage.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if ((ed_personalmessage.getText().toString().length() > 1) && (ed_personalmessage.getText().toString().length() <= 1000)) {
                    valid = true;
                } else {
                    Snackbar snackbar = Snackbar.make(parent, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator vibratorObject = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibratorObject.vibrate(400);
                }

            } else {
                valid = true;

            }
        } else {
            Snackbar snackbar = Snackbar.make(parent, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator vibratorObject = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibratorObject.vibrate(400);
        }
        return valid;
    }
    /**
     * Sends personalMessage as an interest message to profileid, with SP_MYNICKNAME defaulting to
     * null. On ErrorCode "0" the matching rows are marked as sent so later taps take the
     * MessageSentStatus "1" branches of profileClicked; a non-zero code closes m_dialog and shows
     * the server message in the status popup.
     */
    public void SentIntrestMessage(final String profileid, final String personalMessage) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),
                personalMessage);
        Call<JsonObject> interestMsgCall = call.clone();

        interestMsgCall.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {

                if (response != null) {
                    try {
                        JSONObject InterestSent = new JSONObject(response.body().toString());
                        if (InterestSent.getString("ErrorCode").equals("0")) {


                            // The dialog is closed and the status popup shown only for this exact
                            // text, ignoring case; with any other success message the dialog stays
                            // open, though the rows are still marked. popUpStatusMessage then
                            // replaces m_dialog.
                            if (InterestSent.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                pl_blockedList.notifyDataSetChanged();
                                popUpStatusMessage(InterestSent.getString("Message"));
                            }

                            // Matching is by userId equal to profileid; the lists hold the same
                            // instances, so an item hidden by the current search is still reached
                            // through the full list.
                            for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                if (searchList_pojoArrayList.get(i).getUserId().equals(profileid)) {
                                    searchList_pojoArrayList.get(i).setMessageSentStatus("1");
                                }
                            }
                            for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                if (searchList_pojoArrayListTemp.get(i).getUserId().equals(profileid)) {
                                    searchList_pojoArrayListTemp.get(i).setMessageSentStatus("1");
                                }
                            }
                            pl_blockedList.notifyDataSetChanged();

                        } else {
                            m_dialog.dismiss();
                            popUpStatusMessage(InterestSent.getString("Message"));

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));

    }

    /**
     * Reuses the popupstatus layout with its own text and button label to say the photo becomes
     * visible after the interest is accepted; confirming starts InterestMessageCount and then
     * closes the dialog. Stores it in m_dialog_fm.
     */
    public void popuPInterestMSGConfirmation(final String profileid,
                                             final int position, final String name, final String Userid) {
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.popupstatus, null);

        ImageView close = (ImageView) v.findViewById(R.id.closest);
        TextView status = (TextView) v.findViewById(R.id.textst);
        status.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton ok = (LiveButton)v.findViewById(R.id.okst);
        ok.setText("Send Interest Message");

        final EditText Passw_RequestMsg = (EditText) v.findViewById(R.id.Passw_RequestMsg);

        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InterestMessageCount(profileid, position, name, Userid);
                m_dialog_fm.dismiss();


            }

        });
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog_fm.dismiss();

            }
        });

        m_dialog_fm.setContentView(v);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();

    }

    ///MEMBERSHIP
    private void popUpWindow_EP() {
        // Upgrade prompt for non-paid members who pick a personal message. Unlike the other
        // dialogs it stays cancellable and is held only in a local variable; submit opens
        // Register_Packages_Activity with the login id and a "case" extra and leaves the dialog
        // open, while the close image dismisses it.
        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView closeimgePopUP = (ImageView) v.findViewById(R.id.closeEP);
        LiveButton SubmitTxt = (LiveButton)v.findViewById(R.id.submitbtep);
        TextView sorry = (TextView) v.findViewById(R.id.sorrytxtEP);
        sorry.setText("You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message");

        SubmitTxt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent gotopackages = new Intent(getActivity(), Register_Packages_Activity.class);
                gotopackages.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                gotopackages.putExtra("case", "case");
                startActivity(gotopackages);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

            }
        });
        closeimgePopUP.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialogep.dismiss();

            }
        });

        m_dialogep.setContentView(v);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        m_dialogep.show();

    }
    /**
     * Adapter callback for deleting a row; it only asks for confirmation, and the request is sent
     * from the confirmation's ok button.
     */
    @Override
    public void ondeleteitem(int position,int listid) {
        popUpDelete(position,listid);
    }
    /**
     * Closes any showing m_dialog before replacing it, because once the field is reassigned the
     * old dialog could no longer be reached. Reuses the popup_blockedme layout with delete texts;
     * ok sends delete, and the dialog stays open until delete's response dismisses it.
     */
    public void popUpDelete(final int position, final int listid){
        if (m_dialog!=null){
            if (m_dialog.isShowing()){
                m_dialog.dismiss();
            }
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.popup_blockedme, null);

        ImageView close = (ImageView) v.findViewById(R.id.close_interest);
        LiveButton ok = (LiveButton)v.findViewById(R.id.submitok);
        TextView  InterestNameId = v.findViewById(R.id.inteName);
        InterestNameId.setVisibility(View.INVISIBLE);

        TextView blockedalreadymeoru = (TextView) v.findViewById(R.id.blockedalreadybymeoru);
        TextView deleteprofile = (TextView) v.findViewById(R.id.InterestNameId);
        deleteprofile.setVisibility(View.VISIBLE);
        deleteprofile.setText("Delete Profile");
        blockedalreadymeoru.setText("Do you want to delete the profile ?");
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                /////DELETE FUNCTION
                delete(position,""+listid);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog.dismiss();
            }

        });

        m_dialog.setContentView(v);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        m_dialog.show();
    }
    /**
     * Removes listid from IgnoredList through DleteList, the call unblock also uses, here with the
     * id as a string and SP_LOGINID defaulting to 0. Any ErrorCode "0" counts as success whatever
     * the Message says. Both outcomes dismiss m_dialog, which must still be the delete
     * confirmation.
     */
    private void delete(final int position, String listid) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .DleteList((getSharedPreferenceHelper().getInt("SP_LOGINID", 0)), listid,"IgnoredList");
        Call<JsonObject> c1 = call.clone();
        c1.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if(response!=null){
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if(object.getString("ErrorCode").equals("0")){
                            // the shown list may be filtered, so remove the same item from the full list
                            ProfileList_Pojo removed = searchList_pojoArrayList.remove(position);
                            searchList_pojoArrayListTemp.remove(removed);
                            // notifyItemRemoved takes the index in searchList_pojoArrayList, the
                            // adapter's own list, so position matches the row the adapter
                            // reported.
                            pl_blockedList.notifyItemRemoved(position);
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                        }else{

                            // Failure: besides the session-expiry check, shows a generic
                            // deletion-failed snackbar rather than the server message.
                            if (object.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass expiredDialogClass = new SessionExpiredDialogClass(getActivity(),object.getString("Message"));
                            }
                            m_dialog.dismiss();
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
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR",errorMsg);
            }
        },call));
    }

    /**
     * Empty body: ShowSnackBar callbacks have no effect in this fragment.
     */
    @Override
    public void displaySnack(String status) {

    }

    /**
     * Empty body: ShowPopUp callbacks have no effect in this fragment.
     */
    @Override
    public void showpopup(String message) {

    }
}
