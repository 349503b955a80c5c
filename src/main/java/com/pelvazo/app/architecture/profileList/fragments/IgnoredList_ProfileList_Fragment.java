/*
 * Shows the logged-in user's ignored-profiles list in a RecyclerView, loaded from the server in
 * growing pages and searchable by ID, and lets the user remove entries and start interest-message,
 * reminder and photo or password requests for a listed profile. The list request sends a row count
 * that starts at 50 and grows by 50 as the user scrolls near the end, and loadMore, isLoading and
 * inSearchResult together decide whether a scroll may fire the next request. Two lists share the
 * loaded rows: searchList_pojoArrayList is what the adapter shows, and
 * searchList_pojoArrayListTemp is a backup used to restore the view after a search is cleared.
 * Each server call follows the same shape: it reads the session id and login id from shared
 * preferences, enqueues through ResponseHandler, parses the body with org.json, branches on
 * ErrorCode "0", and opens the session-expired dialog when the message contains the session
 * string.
 */
package com.pelvazo.app.architecture.profileList.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.profileList.adapters.PL_IgnoreList;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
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
 * Serves as its own search listener and as the row-callback target for PL_IgnoreList: the adapter
 * is built with this fragment, and unblockclicked and ondeleteitem route a row's position and list
 * id into the removal requests.
 */
public class IgnoredList_ProfileList_Fragment extends BaseFragment implements ShowSnackBar, SearchView.OnQueryTextListener,
        ShowPopUp, PL_IgnoreList.unblock_interface, PL_IgnoreList.ProfileClicked,PL_IgnoreList.deleteItem {
    RecyclerView IgnoredRecyclerview;
    LinearLayoutManager linearLayoutManager;
    /**
     * Empty-state panel, swapped with the RecyclerView when the first page or a search comes back
     * with a non-zero ErrorCode; nop holds its message text.
     */
    LinearLayout nopreviewAvailable;
    TextView nop;
    /**
     * Set true after a successful list load or any parsed search response, and false after a list
     * error; onQueryTextSubmit only searches while it is true, otherwise it just changes the
     * empty-state text.
     */
    boolean isProfile = false;
    /**
     * Rows the adapter displays; searches clear and refill it, so at any moment it holds either
     * loaded pages or search results.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    /**
     * Backup of every row from paged loads, holding the same objects as the shown list; searches
     * never add to it, so clearing the query copies it back into the shown list to restore the
     * paged view.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayListTemp;
    RelativeLayout parent;
    /**
     * m_dialog is shared by the interest-message compose dialog and the delete confirmation,
     * m_dialog_reminder by the reminder prompt, and m_dialog_fm by the request and
     * interest-confirmation popups; each show method overwrites its field, so response handlers
     * dismiss whichever was opened last.
     */
    Dialog m_dialog, m_dialog_reminder, m_dialog_fm;
    Dialog mDialogLoading;
    // "abc" marks that the user writes a personal message instead of a preset one
    String interestMsgSend = "";
    /**
     * Personal-message box of the compose dialog; isInterestMsgValidate and the submit handler
     * read it, so it must come from the latest popUpSendMsg.
     */
    EditText ed_personalmessage;
    RelativeLayout parentlayout;
    /**
     * Created on a first-batch load that has rows and reused afterwards; the methods that refresh
     * it assume such a load has already arrived.
     */
    PL_IgnoreList pl_blockedList;
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    /**
     * Row count sent to the list request: 50 at start, plus 50 per page, minus 50 when a page
     * fails, minus 1 per successful delete, and back to 50 on each visible reload.
     */
    int profileSize = 50;
    /**
     * loadMore true means paging is stopped, either because the end was reached or a page was just
     * requested; isLoading blocks a second request while one is in flight; inSearchResult blocks
     * paging while search results are shown.
     */
    boolean loadMore = false, isLoading = false, inSearchResult = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ignored_list__profile_list_, container, false);
        // setHasOptionsMenu makes the host call onCreateOptionsMenu, which adds the search view.
        setHasOptionsMenu(true);
        IgnoredRecyclerview = view.findViewById(R.id.IgnoredRecyclerview);
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        parent = view.findViewById(R.id.parent);
        nopreviewAvailable.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        IgnoredRecyclerview.setLayoutManager(linearLayoutManager);
        IgnoredRecyclerview.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        nop = view.findViewById(R.id.previewAvailable_TV);

        // Both lists start empty; rows arrive only through the list and search responses.
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayListTemp = new ArrayList<>();
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        IgnoredRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls count, so scrolling back up never fires a page request.
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // Fires when the last visible row is within 40 of the end: with 50 rows
                    // loaded, first visible position 2 and 8 rows on screen, 2 + 8 = 10 reaches 50
                    // - 40 = 10, so the next page is asked for almost at once. Lists under 4 rows
                    // never page.
                    if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount - 40) && firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                        // isLoading is set only when a page is actually requested.
                        // It goes back to false in addProfilesToList, when the request fails or in
                        // the small-list branch below, so the next load waits for one of those.
                        if (!isLoading && loadMore == false && inSearchResult == false) {
                            isLoading = true;
                            loadMoreProfiles();
                        }
                    } else {
                        // For lists of 1 to 3 rows the paging test above cannot pass, so this
                        // branch only clears isLoading and requests nothing.
                        if (totalItemCount < 4 && totalItemCount != 0) {
                            isLoading = false;
                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * Stops paging until the response decides otherwise, grows the requested count by 50 and
     * passes false for both flags, so the response appends rows to the existing adapter instead of
     * rebuilding it.
     */
    private void loadMoreProfiles() {
        loadMore = true;
        profileSize = profileSize + 50;
        ignoreprofilelist_API(false, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            profileSize = 50;
            loadMore = false;
            searchList_pojoArrayList.clear();
            searchList_pojoArrayListTemp.clear();
            ignoreprofilelist_API(true, true);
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
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profilelist, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // The search view comes from the menu item's action view; its hint says searches go by ID,
        // and this fragment receives both its submit and text-change events.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setQueryHint("Search by ID");
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Requests the ignored list for the logged-in user with profileSize as the row count;
     * isCalling is handed to ResponseHandler, and firstBatch decides whether the lists may be
     * reset and a new adapter attached, or rows are appended to the existing one.
     */
    public void ignoreprofilelist_API(boolean isCalling, final boolean firstBatch) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_IgnoreList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), "ignorelist", profileSize);
        call.clone().enqueue(new ResponseHandler(isCalling, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int responseTag, Response<JsonObject> response) {
                // Parse or key errors are caught below and only printed, leaving loadMore and
                // isLoading as they were before the response.
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        Log.e("Response_ignore", response.body().toString());
                        Log.d("mmm", String.valueOf(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1)));
                        // Only ErrorCode "0" counts as success; the rows are in the Whovisited
                        // array inside Data.
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject = object.getJSONObject("Data");
                            nopreviewAvailable.setVisibility(View.GONE);
                            IgnoredRecyclerview.setVisibility(View.VISIBLE);
                            isProfile = true;
                            JSONArray jsonArraysearchresult = jsonObject.getJSONArray("Whovisited");

                            // First batch of at most 50 rows: both lists are emptied first so a
                            // reload replaces stale rows. Exactly 50 keeps paging open; 1 to 49
                            // adds the rows and stops paging; 0 adds nothing, stops paging and
                            // attaches no adapter.
                            if (jsonArraysearchresult.length() <= 50 && firstBatch) {
                                searchList_pojoArrayList.clear();
                                searchList_pojoArrayListTemp.clear();
                                if (jsonArraysearchresult.length() == 50) {
                                    loadMore = false;
                                    addProfilesToList(jsonArraysearchresult);

                                } else {

                                    if (jsonArraysearchresult.length() == 0) {
                                        loadMore = true;
                                    } else {
                                        addProfilesToList(jsonArraysearchresult);
                                        loadMore = true;
                                    }
                                }
                            } else {

                                // Later batches, or a first batch over 50 rows: 50 keeps paging
                                // open; 1 to 49 appends and stops; 0 tells the user the end is
                                // reached and stops; more than 50 appends all rows and leaves
                                // loadMore unchanged, which after loadMoreProfiles means paging
                                // stays stopped.
                                if (jsonArraysearchresult.length() <= 50) {

                                    if (jsonArraysearchresult.length() == 50) {
                                        loadMore = false;
                                        addProfilesToList(jsonArraysearchresult);
                                    } else {

                                        if (jsonArraysearchresult.length() == 0) {

                                            Snackbar snackbar = Snackbar
                                                    .make(parent, "You have reached end of the list.", Snackbar.LENGTH_LONG);

                                            snackbar.show();
                                            snackbar.getView().setBackgroundColor(Color
                                                    .parseColor("#0AACB9"));
                                            // This end-of-list branch does not go through
                                            // addProfilesToList, so isLoading is not reset here;
                                            // loadMore true is what keeps further scrolls from
                                            // requesting.
                                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                            v.vibrate(400);
                                            loadMore = true;
                                        } else {
                                            addProfilesToList(jsonArraysearchresult);
                                            loadMore = true;
                                        }
                                    }
                                } else {
                                    addProfilesToList(jsonArraysearchresult);
                                }
                            }
                        } else {

                            // The session check lower-cases the server message and looks for the
                            // session string resource inside it; the dialog opens on top of the
                            // rest of this branch.
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            // profileSize is still 50 only for the first page with no deletes
                            // since the reload, so a failed later page keeps the loaded rows on
                            // screen and only stops paging.
                            if (profileSize == 50) {
                                IgnoredRecyclerview.setVisibility(View.GONE);
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                nop.setText("Currently there are no profiles in this page");
                            }
                            isProfile = false;
                            loadMore = true;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Maps each row's keys into a ProfileList_Pojo and adds the same object to both lists.
            // A missing required key throws out of the loop, so rows before it stay in the lists
            // while the adapter is neither created nor refreshed and isLoading stays set.
            private void addProfilesToList(JSONArray jsonArraysearchresult) throws JSONException {
                for (int i = 0; i < jsonArraysearchresult.length(); i++) {
                    ProfileList_Pojo pojo = new ProfileList_Pojo();
                    JSONObject jsonObject = jsonArraysearchresult.getJSONObject(i);
                    pojo.setUserId(jsonObject.getString("userId"));
                    pojo.setUsername(jsonObject.getString("username"));
                    pojo.setSex(jsonObject.getString("sex"));
                    pojo.setAge(jsonObject.getString("age"));
                    pojo.setHeight(jsonObject.getString("height"));
                    pojo.setFullName(jsonObject.getString("fullName"));
                    pojo.setMessageSentStatus(jsonObject.getString("MessageSentStatus"));
                    pojo.setMessageReceivedStatus(jsonObject.getString("MessageReceivedStatus"));
                    pojo.setMessageVisibleStatus(jsonObject.getString("MessageVisibleStatus"));
                    pojo.setMessageVisibleFalseMessage(jsonObject.getString("MessageVisibleFalseMessage"));
                    pojo.setDenomination(jsonObject.getString("denomination"));
                    pojo.setEducation(jsonObject.getString("education"));
                    pojo.setImagepath(jsonObject.getString("imagepath"));
                    pojo.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                    pojo.setWorkplace(jsonObject.getString("workplace"));
                    pojo.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                    pojo.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                    pojo.setPhotopwd(jsonObject.getString("Photopwd"));
                    pojo.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                    pojo.setProposalStatus(jsonObject.getString("ProposalStatus"));
                    pojo.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                    pojo.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                    pojo.setIAcceptedStatus(jsonObject.getString("IAcceptedStatus"));
                    pojo.setIRejectedStatus(jsonObject.getString("IRejectedStatus"));
                    pojo.setBookmarkedDate(jsonObject.getString("ProfileVisitedDate"));
                    pojo.setListId(jsonObject.getString("ListId"));
                    pojo.setBookmarkstatus(jsonObject.getString("BookMarkstatus"));
                    pojo.setPhotoRequestStatus(jsonObject.getInt("PhotoRequestStatus"));
                    pojo.setPWDChanged(jsonObject.getInt("PWDChanged"));
                    pojo.setPWDChangedSend(jsonObject.getInt("PWDChangedSend"));
                    pojo.setMessageSentStatus(jsonObject.getString("MessageSentStatus"));
                    pojo.setRejectedMeStatus(jsonObject.getInt("RejectedMeStatus"));
                    pojo.setMsgRemainderStatus(jsonObject.getInt("MsgRemainderStatus"));
                    pojo.setMsgReSpondlater(jsonObject.getInt("MsgReSpondlater"));
                    // filtercheck and filtercheckmsg are optional and read under their own catch,
                    // so a bad value there skips only those two fields rather than the whole row.
                    try {
                        if (jsonObject.has("filtercheck")) {
                            pojo.setFiltercheck(jsonObject.getInt("filtercheck"));
                            if (jsonObject.has("filtercheckmsg"))
                                pojo.setFiltercheckmsg(jsonObject.getString("filtercheckmsg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    searchList_pojoArrayList.add(pojo);
                    searchList_pojoArrayListTemp.add(pojo);
                }
                // A first batch attaches a new adapter over the shown list; later batches only
                // notify, which needs a first batch with rows to have created it.
                if (firstBatch) {
                    pl_blockedList = new PL_IgnoreList(getActivity(), searchList_pojoArrayList, IgnoredList_ProfileList_Fragment.this);
                    IgnoredRecyclerview.setAdapter(pl_blockedList);
                } else {
                    pl_blockedList.notifyDataSetChanged();
                }
                isLoading = false;
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
                // A failed page reopens paging, so the next scroll asks for the same page again.
                if (!firstBatch) {
                    profileSize = profileSize - 50;
                }
                loadMore = false;
                isLoading = false;
            }
        }, call));
    }


    /**
     * Removes one entry from the server's ignored list by list id; position must still index the
     * shown list when the response arrives, because it is used then to drop the row.
     */
    public void unblock(final int position, int listid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .DleteList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), listid, "IgnoredList");
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int responseTag, Response<JsonObject> response) {
                // Unlike the other handlers, this one checks the body rather than the Response for
                // null.
                if (response.body() != null) {
                    Log.e("Response_IG", response.body().toString());
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            // Success needs both ErrorCode "0" and the message text exactly
                            // "Success"; any other message with code 0 shows customsnack's failure
                            // text and keeps the row.
                            if (object.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar
                                        .make(parent, "Removed successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(Color
                                        .parseColor("#0AACB9"));
                                // remove(position) returns the removed row, and removeFromBackup
                                // drops the same userId from the backup so a cleared search does
                                // not bring it back.
                                removeFromBackup(searchList_pojoArrayList.remove(position));
                                pl_blockedList.notifyDataSetChanged();
                            } else {
                                customsnack("Remove failed");
                            }
                        } else {
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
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
        }, call));
    }

    /**
     * Removes only the first backup row with a matching userId and stops; if none match, the
     * backup is left as it is.
     */
    private void removeFromBackup(ProfileList_Pojo removed) {
        for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
            if (searchList_pojoArrayListTemp.get(i).getUserId().equals(removed.getUserId())) {
                searchList_pojoArrayListTemp.remove(i);
                return;
            }
        }
    }

    @Override
    public void unblockclicked(int position, int listid) {
        unblock(position, listid);
    }

    /**
     * Snackbar for failure messages, anchored on the parent layout with a fixed background colour
     * set before it is shown.
     */
    public void customsnack(String text) {
        Snackbar snackbar = Snackbar
                .make(parent, text, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (isProfile) {
            searchList_pojoArrayList.clear();
            try {
                if (!query.equals("")) {
                    if (query.contains(" ")) {
                        String searchId = query.replace(" ", "");
                        ignoreprofilelist_API(searchId, true);
                    } else {
                        ignoreprofilelist_API(query, true);

                    }
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    IgnoredRecyclerview.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                }
                pl_blockedList.updateList();
                hideSearchViewKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (!query.equals("")) {
                    nop.setText("Sorry, the searched profile is not listed in this page.");
                } else {
                    nop.setText("Currently there are no profiles in this page");
                }
                hideSearchViewKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            if (newText.equals("")) {
                searchList_pojoArrayList.clear();
                inSearchResult = false;
                IgnoredRecyclerview.setVisibility(View.VISIBLE);
                nopreviewAvailable.setVisibility(View.GONE);
                searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                pl_blockedList.updateList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Decides what follows when an interest message is started. With a balance above 0,
     * MsgSendStatus true opens the compose dialog. With a balance of 0 or below and status true,
     * "EXP" members get the upgrade popup and others a vibration and limit notice. Whenever the
     * status is false, GetInterestMessageStatusAPI decides, whatever the balance.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String Userid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .getInterestMsgCount(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int responseTag, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject = object.getJSONObject("Data");

                            // BalanceMsgCount and MsgSendStatus are both required; if either is
                            // missing, the JSONException is printed and no dialog opens.
                            int balMsg = jsonObject.getInt("BalanceMsgCount");
                            boolean MsgSend = jsonObject.getBoolean("MsgSendStatus");
                            if (balMsg > 0) {
                                if (MsgSend) {
                                    popUpSendMsg(position, profileid, name, Userid);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, Userid);
                                }
                            } else {
                                if (MsgSend) {
                                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                        popUpWindow_EP();
                                    } else {
                                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                        v.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, Userid);
                                }
                            }
                        } else {
                            // On a non-zero ErrorCode a session message opens the expired dialog;
                            // any other message shows the upgrade popup to "EXP" members and an
                            // errorSnack-coloured snackbar with vibration to the rest.
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            } else {
                                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                    popUpWindow_EP();
                                } else {
                                    Snackbar snackbar = Snackbar
                                            .make(parent, object.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                }
                            }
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
     * Reads three independent flags; each non-zero or non-empty one opens its own dialog, so the
     * compose, reminder and status popups can all appear together from one response.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String Userid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .getInterestMsgStatus(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int responseTag, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject = object.getJSONObject("Data");

                            int MessageSendStatus = jsonObject.getInt("MessageSendStatus");
                            int ReminderStatus = jsonObject.getInt("ReminderStatus");
                            String StatusMessage = jsonObject.getString("StatusMessage");

                            if (MessageSendStatus != 0) {
                                popUpSendMsg(position, profileid, name, Userid);
                            }
                            if (ReminderStatus != 0) {
                                popSendReminder(profileid);
                            }
                            if (!StatusMessage.isEmpty()) {
                                popUpStatusMessage(StatusMessage);
                            }
                        } else {
                            // Here the error snackbar is shown even when the session dialog also
                            // opens.
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar
                                    .make(parent, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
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
     * The status popup is not cancelable; only OK or close dismisses it. It is held in a local, so
     * m_dialog keeps referring to the compose or delete dialog that may be open with it.
     */
    private void popUpStatusMessage(String statusmsg) {
        final Dialog m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView clse = view.findViewById(R.id.closest);
        LiveButton ok = view.findViewById(R.id.okst);
        TextView txt = view.findViewById(R.id.textst);
        txt.setText(statusmsg);
        ok.setOnClickListener(v -> {
            m_dialog.dismiss();
        });
        clse.setOnClickListener(v -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Yes does not close the prompt; reminderAPI dismisses it when its response arrives, so this
     * must have run first to set m_dialog_reminder. No and close only dismiss.
     */
    public void popSendReminder(final String profileid) {
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);

        LiveButton submityes = view.findViewById(R.id.submitYes);
        LiveButton submitno = view.findViewById(R.id.submitNo);
        ImageView cls = view.findViewById(R.id.close_reminder);
        submityes.setOnClickListener(v -> {
            reminderAPI(profileid);
        });
        submitno.setOnClickListener(v -> {
            m_dialog_reminder.dismiss();
        });
        cls.setOnClickListener(v -> {
            m_dialog_reminder.dismiss();
        });
        m_dialog_reminder.setContentView(view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Sends a reminder to profileid from the logged-in user; success shows a confirmation snackbar
     * with vibration, failure shows the server message in an errorSnack-coloured snackbar with
     * vibration.
     */
    public void reminderAPI(final String profileid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .SendReminder(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int responseTag, Response<JsonObject> response) {
                if (response != null) {
                    // The prompt is dismissed before parsing, so it closes on any non-null
                    // response, including one whose body then fails to parse.
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar
                                    .make(parent, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color
                                    .parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        } else {
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar
                                    .make(parent, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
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
        }, call));
    }

    /**
     * Prefills a request letter addressed to username for "PasswordRequest" or "PhotoRequest"; any
     * other msgtype leaves the box empty and the headings as inflated. OK needs more than 5
     * characters, so the five-letter "Hello" is rejected; on success the dialog closes before the
     * request is sent.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {
        try {
            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView clse = view.findViewById(R.id.closest);
            LiveButton ok = view.findViewById(R.id.okst);
            EditText ed_Passw_RequestMsg = view.findViewById(R.id.Passw_RequestMsg);
            TextView In = view.findViewById(R.id.InterestNameId);
            TextView inteName = view.findViewById(R.id.inteName);
            String temp = "";
            if (msgtype.equals("PasswordRequest")) {
                In.setText("PHOTO PASSWORD");
                temp = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (msgtype.equals("PhotoRequest")) {
                In.setText("Request to Upload Photo");
                inteName.setVisibility(View.INVISIBLE);
                temp = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }
            ed_Passw_RequestMsg.setText(temp);
            ok.setOnClickListener(v -> {
                if (ed_Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, ed_Passw_RequestMsg.getText().toString(), position, popuptype);
                } else {
                    customsnack("Request Msg is Mandatory!");
                }
            });

            clse.setOnClickListener(v -> {
                m_dialog_fm.dismiss();
            });
            m_dialog_fm.setContentView(view);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * profileid is parsed as an int and the recipient's username is read from the shown list at
     * position while the call is built, so both must be valid then; a non-numeric id makes
     * Integer.parseInt throw NumberFormatException here before anything is sent.
     */
    public void CH_PhotoRequest(String profileid, String username, final String msgtype, String Msg, final int position, final String popuptype) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_PhotoRequest(Integer.parseInt(profileid),
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                Msg, msgtype, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),
                getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int responseTag, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar
                                    .make(parent, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.chavara_blue));
                            snackbar.show();
                            // On success the matching flag on the shown row is set, then the list
                            // is redrawn: PhotoRequest sets the photo request status, and
                            // PasswordRequest sets PWDChangedSend for "ChangePWD" or
                            // PasswordSendStatus for "Other"; any other popuptype only refreshes.
                            // Rows from paged loads are the same objects as in the backup, so the
                            // change survives clearing a search.
                            if (msgtype.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                pl_blockedList.notifyDataSetChanged();
                            } else if (msgtype.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");
                                }
                                pl_blockedList.notifyDataSetChanged();
                            }
                        } else {
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            customsnack(object.getString("Message"));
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
        }, call));
    }

    /**
     * Opens the compose dialog for profileid, titled with name and Userid; interestMsgSend holds
     * either the preset text to send or the personal-message marker, and every radio choice below
     * rewrites it.
     */
    public void popUpSendMsg(final int position, final String profileid, String name, String Userid) {
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearcustommsg = view.findViewById(R.id.linearcustommsg);
        TextView txt = view.findViewById(R.id.upgradeyour);
        TextView paidmember = view.findViewById(R.id.paidmemberonly);
        RadioGroup gp = view.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = view.findViewById(R.id.ed_personalmessage);
        RadioButton rdbtnone = view.findViewById(R.id.radioOne);
        RadioButton rdbtntwo = view.findViewById(R.id.radioTwo);
        ImageView cls = view.findViewById(R.id.close_interest);
        LiveButton Submit = view.findViewById(R.id.submitinterestsend);
        TextView In = view.findViewById(R.id.InterestNameId);
        TextView charactersType = view.findViewById(R.id.charactersType);
        In.setText(name + " (" + Userid + ")");
        // The counter shows the typed length, and at exactly 1000 characters it shows the maximum
        // notice instead; this watcher does not cap the length itself.
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(s.length() + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Paid members start on radioOne in personal-message mode with the box editable; others
        // start on radioTwo with its preset text and the box disabled, and "EXP" members also see
        // a re-register hint.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            txt.setVisibility(View.GONE);
            paidmember.setVisibility(View.GONE);
            rdbtnone.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                txt.setText("Reregister your membership to send personal message");
            }
            txt.setVisibility(View.VISIBLE);
            paidmember.setVisibility(View.VISIBLE);
            rdbtntwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        // Each preset choice stores its text, then clears and disables the box. radioOne reopens
        // personal-message mode for paid members; for others it closes this dialog and shows the
        // upgrade popup instead.
        gp.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioFive:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "Our children's profiles are matching,Accept our messsage if you want us to contact you.";
                    break;
                case R.id.radioFour:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "I found that my profile matches with yours,please reply to this interest.";
                    break;
                case R.id.radioOne:
                    if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_white);

                    } else {
                        m_dialog.dismiss();
                        popUpWindow_EP();
                    }
                    break;
                case R.id.radioThree:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "Me and my family liked your profile,please check and reply";
                    break;
                case R.id.radioTwo:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
                    break;
            }
        });

        // Validation runs first on the untrimmed text, then the trimmed text is checked again: two
        // spaces pass isInterestMsgValidate with length 2 but trim to empty and get the
        // empty-message snackbar. Preset choices send the stored text unchanged.
        Submit.setOnClickListener(v -> {
            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        customsnack("Personal message cannot be empty");
                    } else
                        SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim());
                } else {
                    SentIntrestMessage(profileid, interestMsgSend);
                }
            }
        });

        // Close only dismisses; interestMsgSend keeps its last value until the next popUpSendMsg
        // resets it.
        cls.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns true for any non-empty preset, and in personal-message mode only for 2 to 1000
     * characters counted before trimming, so a single letter fails. Both failure branches show an
     * errorSnack-coloured snackbar and vibrate.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                return true;
            } else if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                return true;
            } else {
                Snackbar snackbar = Snackbar
                        .make(parent, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                snackbar.show();
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar
                    .make(parent, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }

    /**
     * Sends the chosen text as the interest message from the logged-in user; the nickname falls
     * back to null when none is stored.
     */
    public void SentIntrestMessage(final String profileid, final String enterComment) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                profileid,
                getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), enterComment);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int responseTag, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            // The compose dialog closes and the status popup opens only when the
                            // message equals the success text, ignoring case; with code 0 and any
                            // other text the dialog stays open, though the rows below are still
                            // marked as sent.
                            if (object.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                pl_blockedList.notifyDataSetChanged();
                                popUpStatusMessage(object.getString("Message"));
                            }
                            // Marks every row whose userId equals profileid as sent. Paged rows
                            // are the same objects in both lists, so the second loop sets them
                            // again; search rows exist only in the shown list.
                            for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                if (searchList_pojoArrayList.get(i).getUserId().equals(profileid))
                                    searchList_pojoArrayList.get(i).setMessageSentStatus("1");
                            }
                            for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                if (searchList_pojoArrayListTemp.get(i).getUserId().equals(profileid))
                                    searchList_pojoArrayListTemp.get(i).setMessageSentStatus("1");
                            }
                            pl_blockedList.notifyDataSetChanged();
                        } else {
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            // On failure the compose dialog closes and the server message is shown
                            // in the status popup.
                            m_dialog.dismiss();
                            popUpStatusMessage(object.getString("Message"));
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
     * Explains why a photo is hidden and offers to send an interest message; OK starts
     * InterestMessageCount, whose response decides which dialog follows, and closes this popup
     * straight away.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid) {
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView clse = view.findViewById(R.id.closest);
        TextView txt = view.findViewById(R.id.textst);
        txt.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton ok = view.findViewById(R.id.okst);
        ok.setText("Send Interest Message");
        ok.setOnClickListener(v -> {
            InterestMessageCount(profileid, position, name, Userid);
            m_dialog_fm.dismiss();
        });

        clse.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Upgrade popup in a local dialog left cancelable, unlike the others. For "EXP" members the
     * button is hidden and the text comes from a string resource; otherwise the button opens
     * Register_Packages_Activity with the login id and a "case" extra and a slide animation,
     * leaving this popup open behind it.
     */
    private void popUpWindow_EP() {
        Dialog m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView clse = view.findViewById(R.id.closeEP);
        LiveButton Submit = view.findViewById(R.id.submitbtep);
        TextView tv = view.findViewById(R.id.sorrytxtEP);
        String text = "You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            Submit.setText("RE-REGISTER NOW");
            Submit.setVisibility(View.GONE);
            text = getResources().getString(R.string.exp_chatmsg);
        }
        tv.setText(text);
        Submit.setOnClickListener(v ->
        {
            Intent c = new Intent(getActivity(), Register_Packages_Activity.class);
            c.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            c.putExtra("case", "case");
            startActivity(c);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        clse.setOnClickListener(v -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(view);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    @Override
    public void showpopup(String type) {

    }

    @Override
    public void ondeleteitem(int position,int listid) {
        popUpDelete(position, listid);

    }

    @Override
    public void displaySnack(String text) {
    }

    /**
     * The open m_dialog, which may be the compose dialog, is dismissed before the field is
     * reassigned so it is not left showing with no reference. Confirm sends the delete with the
     * list id as a string; the dialog stays open until the response.
     */
    public void popUpDelete(final int position, final int listid) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView cls = view.findViewById(R.id.close_interest);
        LiveButton Submit_Delete = view.findViewById(R.id.submitok);
        TextView In = view.findViewById(R.id.inteName);
        In.setVisibility(View.INVISIBLE);
        TextView tv = view.findViewById(R.id.blockedalreadybymeoru);
        TextView head = view.findViewById(R.id.InterestNameId);
        head.setVisibility(View.VISIBLE);
        head.setText("Delete Profile");
        tv.setText("Do you want to delete the profile ?");
        Submit_Delete.setOnClickListener(v ->
        {
            delete(position, listid + "");
        });
        cls.setOnClickListener(v ->
        {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void profileClicked(String profileid, int position, String name, String Userid) {

    }

    /**
     * Deletes an entry from the ignored list. position must index the shown list at the time the
     * response arrives.
     */
    private void delete(final int position, String listid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .DleteList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), listid, "IgnoredList");
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int responseTag, Response<JsonObject> response) {
                // The confirmation dialog is dismissed in both outcomes, but only after the body
                // parses; a parse error leaves it open.
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            // The row leaves the shown list, its userId leaves the backup, and
                            // only that position is notified. profileSize drops by 1, so after
                            // deleting one of 100 loaded rows the next scroll asks for 149 rather
                            // than 150.
                            removeFromBackup(searchList_pojoArrayList.remove(position));
                            pl_blockedList.notifyItemRemoved(position);
                            profileSize = profileSize - 1;
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar
                                    .make(parent, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color
                                    .parseColor("#0AACB9"));
                        } else {
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar
                                    .make(parent, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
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
        }, call));
    }
    /**
     * Searches the ignored list by text and appends matches to the shown list only, which
     * onQueryTextSubmit has already cleared. inSearchResult is set before sending, so scroll
     * paging stays off until onQueryTextChange sees an empty query.
     */
    public void ignoreprofilelist_API(String text, boolean isCallin) {

        inSearchResult = true;
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_IgnoreListSearch(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), "ignorelist", text);

        call.clone().enqueue(new ResponseHandler(isCallin, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int responseTag, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        // isProfile becomes true on any parsed response, even an error, so later
                        // submits keep searching.
                        isProfile = true;
                        Log.e("Response_Bookmark", response.body().toString());

                        if (object.getString("ErrorCode").equals("0")) {

                            nopreviewAvailable.setVisibility(View.GONE);
                            IgnoredRecyclerview.setVisibility(View.VISIBLE);
                            JSONObject jsonObject = object.getJSONObject("Data");
                            JSONArray jsonArraysearchresult = jsonObject.getJSONArray("Whovisited");
                            addProfilesToList(jsonArraysearchresult);

                        } else {
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            // Any non-zero ErrorCode, not only a missing match, hides the list and
                            // shows the not-listed text.
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            IgnoredRecyclerview.setVisibility(View.GONE);
                            nop.setText("Sorry, the searched profile is not listed in this page.");

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Same key mapping as the paged loader, minus the optional filter fields; rows go to
            // the shown list only, so clearing the search drops them, and updateList relies on the
            // adapter created by a paged load.
            private void addProfilesToList(JSONArray jsonArraysearchresult) throws JSONException {
                Log.d("mmm", "" + jsonArraysearchresult.length());

                for (int i = 0; i < jsonArraysearchresult.length(); i++) {

                    ProfileList_Pojo pojo = new ProfileList_Pojo();
                    JSONObject jsonObject = jsonArraysearchresult.getJSONObject(i);
                    pojo.setUserId(jsonObject.getString("userId"));
                    pojo.setUsername(jsonObject.getString("username"));
                    pojo.setSex(jsonObject.getString("sex"));
                    pojo.setAge(jsonObject.getString("age"));
                    pojo.setHeight(jsonObject.getString("height"));
                    pojo.setFullName(jsonObject.getString("fullName"));
                    pojo.setMessageSentStatus(jsonObject.getString("MessageSentStatus"));
                    pojo.setMessageReceivedStatus(jsonObject.getString("MessageReceivedStatus"));
                    pojo.setMessageVisibleStatus(jsonObject.getString("MessageVisibleStatus"));
                    pojo.setMessageVisibleFalseMessage(jsonObject.getString("MessageVisibleFalseMessage"));
                    pojo.setDenomination(jsonObject.getString("denomination"));
                    pojo.setEducation(jsonObject.getString("education"));
                    pojo.setImagepath(jsonObject.getString("imagepath"));
                    pojo.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                    pojo.setWorkplace(jsonObject.getString("workplace"));
                    pojo.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                    pojo.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                    pojo.setPhotopwd(jsonObject.getString("Photopwd"));
                    pojo.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                    pojo.setProposalStatus(jsonObject.getString("ProposalStatus"));
                    pojo.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                    pojo.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                    pojo.setIAcceptedStatus(jsonObject.getString("IAcceptedStatus"));
                    pojo.setIRejectedStatus(jsonObject.getString("IRejectedStatus"));
                    pojo.setBookmarkedDate(jsonObject.getString("ProfileVisitedDate"));
                    pojo.setListId(jsonObject.getString("ListId"));
                    pojo.setBookmarkstatus(jsonObject.getString("BookMarkstatus"));
                    pojo.setPhotoRequestStatus(jsonObject.getInt("PhotoRequestStatus"));
                    pojo.setPWDChanged(jsonObject.getInt("PWDChanged"));
                    pojo.setPWDChangedSend(jsonObject.getInt("PWDChangedSend"));
                    pojo.setMessageSentStatus(jsonObject.getString("MessageSentStatus"));
                    pojo.setRejectedMeStatus(jsonObject.getInt("RejectedMeStatus"));
                    pojo.setMsgRemainderStatus(jsonObject.getInt("MsgRemainderStatus"));
                    pojo.setMsgReSpondlater(jsonObject.getInt("MsgReSpondlater"));
                    searchList_pojoArrayList.add(pojo);

                }

                nopreviewAvailable.setVisibility(View.GONE);
                IgnoredRecyclerview.setVisibility(View.VISIBLE);
                pl_blockedList.updateList();

            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    /**
     * Hides the keyboard one second later through a Handler on the calling thread's looper; the
     * callers here are UI callbacks, so the hide runs on the main thread.
     */
    private void hideSearchViewKeyboard() {
        try {
            new Handler().postDelayed(() -> ZocUtils.hideKeyboard(getActivity()), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
