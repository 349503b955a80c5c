/*
 * Shows the signed-in user's blocked profiles in a RecyclerView and lets the user page through
 * them, search them by ID, unblock or delete rows, and send interest messages, reminders and photo
 * or password requests from dialogs. Becoming visible while resumed triggers blockedList(true,
 * true). Each response is parsed into ProfileList_Pojo rows that go into two lists:
 * searchList_pojoArrayList, which the adapter shows, and searchList_pojoArrayListTemp, the full
 * loaded list that an empty search restores. Scrolling near the end raises profileSize by 50 and
 * asks again, gated by isLoading, loadMore and inSearchResult. The dialog fields m_dialog,
 * m_dialog_fm and m_dialog_reminder are shared between the popups and the network callbacks that
 * close them when a response arrives.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.pelvazo.app.architecture.profileList.adapters.PL_BlockedList;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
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

/**
 * Implements the adapter callbacks (unblockclicked, ondeleteitem, profileClicked), so row actions
 * in PL_BlockedList land here. It is also the SearchView query listener set up in
 * onCreateOptionsMenu. Every Retrofit request below is built with the stored SESSIONID and
 * SP_LOGINID, and a clone of it is enqueued. Each callback parses the body with org.json, and a
 * server message containing the session string resource opens SessionExpiredDialogClass.
 */
public class BlockedList_ProfileList_Fragment extends BaseFragment implements ShowSnackBar, SearchView.OnQueryTextListener, PL_BlockedList.unblock_interface, ShowPopUp, PL_BlockedList.ProfileClicked, PL_BlockedList.deleteItem {
    /**
     * Created in the first-page handler of blockedList(boolean, boolean) when isFirstCall is true.
     * Later pages, edits and searches only notify or update this same adapter.
     */
    PL_BlockedList pl_blockedList;
    RecyclerView blocked_List;
    RelativeLayout parent, parentlayout;
    /**
     * searchList_pojoArrayList is the list the adapter shows and that search results replace.
     * searchList_pojoArrayListTemp holds every row loaded by paging, so an empty query can restore
     * it. Paged rows are the same objects in both lists, while search rows are added to the shown
     * list only.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList, searchList_pojoArrayListTemp;
    LinearLayoutManager linearLayoutManager;
    String interestMsgSend = "";
    EditText ed_personalmessage;
    LinearLayout upgradelayout, nopreviewAvailable;
    LiveButton upgrade;
    TextView nop, texthd;
    Dialog m_dialog, m_dialog_fm, m_dialog_reminder;
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    /**
     * True after a successful page or any parsed search response, and false after a failed page.
     * onQueryTextSubmit only searches while it is true.
     */
    boolean isProfile = false;
    /**
     * The number of rows asked for in one request, not an offset. It is 50 for the first page and
     * rises by 50 per scroll page (50, 100, 150). It drops by 50 after a failed page and by 1
     * after each delete.
     */
    int profileSize = 50;
    /**
     * The scroll listener requests a page only while this is false. It is set true while a page
     * request is in flight, when a page returns fewer than 50 rows, and on a server error. It is
     * set false when a page returns exactly 50 rows, when a request fails, and when the fragment
     * reloads.
     */
    boolean loadMore = false;
    /**
     * Set before a scroll-triggered request so further scroll events do not start a second one.
     */
    boolean isLoading = false;
    /**
     * True from the moment an ID search is sent until the query text is cleared. Paging is off
     * meanwhile, so scroll pages do not mix into search results.
     */
    boolean inSearchResult = false;


    /**
     * Inflates the view, wires the upgrade button and the scroll-driven paging, and prepares both
     * lists empty. It requests no data: the first page is loaded from setUserVisibleHint.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_blocked_list__profile_list_, container, false);
        // Needed so that onCreateOptionsMenu is called, which installs the ID search view.
        setHasOptionsMenu(true);
        parentlayout = view.findViewById(R.id.parentlayout);
        blocked_List = view.findViewById(R.id.blockedRecyclerview);
        upgrade = view.findViewById(R.id.bt_upgrade);
        // Opens the package screen with the login ID and the "case" extra. popUpWindow_EP sends
        // the same intent.
        upgrade.setOnClickListener(view13 -> {
            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        // The empty-state view starts hidden and is shown only by a failed first page or a failed
        // search.
        nopreviewAvailable.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        blocked_List.setLayoutManager(linearLayoutManager);
        texthd = view.findViewById(R.id.texthd);
        blocked_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        nop = view.findViewById(R.id.previewAvailable_TV);
        parent = view.findViewById(R.id.parent);
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayListTemp = new ArrayList<>();
        upgradelayout = view.findViewById(R.id.upgradelayout);
        // For the "FM" account type the upgrade panel is shown from the start. setUserVisibleHint
        // also skips loading the list for this type.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("FM")) {
            upgradelayout.setVisibility(View.VISIBLE);
        }
        // Fetch the next page when scrolling down close to the end of the list
        blocked_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging. Upward scrolls and layout passes
                // reported with dy 0 are ignored.
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition();
                    // Paging starts once the last visible row is within 40 rows of the end.
                    // Example: with 50 rows loaded, first visible 3 and 8 visible, 8 + 3 = 11 >=
                    // 50 - 40 = 10, so the next page is requested almost at once.
                    // firstVisibleItemPosition >= 0 excludes the -1 returned when nothing is laid
                    // out, and lists shorter than 4 rows never page.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 40
                            && firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                        if (!isLoading) {
                            // isLoading is set only when a page is requested. Once set, it is
                            // cleared when addProfilesToList finishes, a request fails or the list
                            // holds 1 to 3 rows.
                            if (!loadMore && !inSearchResult) {
                                // Set synchronously, before the request, so scroll events that
                                // arrive before the response are ignored.
                                isLoading = true;
                                loadMoreProfiles();
                            }
                        }
                    } else if (totalItemCount < 4 && totalItemCount != 0) {
                        isLoading = false;
                    }
                }
            }
        });
        return view;
    }

    /**
     * Asks for a larger page rather than the next slice. Example: after the first 50 rows,
     * profileSize becomes 100 and the request asks for 100 rows. Both flags are false, so the
     * response appends to the lists and only notifies the existing adapter. loadMore is set true
     * first so no other scroll can queue a page until the response decides.
     */
    private void loadMoreProfiles() {
        loadMore = true;
        profileSize += 50;
        blockedList(false, false);
    }


    /**
     * Reloads from scratch each time the fragment becomes visible while resumed: paging is reset
     * to 50 rows, both lists are emptied, and the first page is requested. When the fragment
     * becomes visible before it is resumed, only the flags change and nothing is loaded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;

            profileSize = 50;
            loadMore = false;
            // Both lists are emptied before the request so the reload starts empty. The first-page
            // handler clears them again when it receives up to 50 rows.
            searchList_pojoArrayList.clear();
            searchList_pojoArrayListTemp.clear();

            // Only non-"FM" accounts load the list. "FM" accounts get the fm heading and the
            // upgrade panel instead.
            if (!getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("FM")) {
                blockedList(true, true);
            } else {
                texthd.setText(R.string.fm);
                upgradelayout.setVisibility(View.VISIBLE);
            }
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
     * Registers this fragment as the query listener, so submitting runs onQueryTextSubmit and
     * clearing the field runs onQueryTextChange.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_profilelist, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setQueryHint("Search by ID");
        searchView.setOnQueryTextListener(BlockedList_ProfileList_Fragment.this);
    }

    /**
     * Requests the first profileSize rows of the blocked list. visble is handed to
     * ResponseHandler. isFirstCall decides between two paths: on the first load the lists are
     * cleared and a new adapter is created, and on scroll paging the rows are appended and the
     * existing adapter is notified.
     */
    public void blockedList(boolean visble, boolean isFirstCall) {
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_BlockedList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), "blockedlist", profileSize);
        // The clone is the call that gets executed. The original call, never executed here, is
        // passed to ResponseHandler together with the callback.
        jsonObjectCall.clone().enqueue(new ResponseHandler(visble, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                // A null response does nothing, leaving isLoading and loadMore as they were set
                // before the request.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_blk", response.body().toString());
                        // ErrorCode is compared as the string "0" to mark success. Any other value
                        // goes to the error branch with its Message.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectdata = jsonObject.getJSONObject("Data");
                            nopreviewAvailable.setVisibility(View.GONE);
                            blocked_List.setVisibility(View.VISIBLE);
                            isProfile = true;
                            JSONArray jsonArraysearchresult = jsonObjectdata.getJSONArray("Whovisited");
                            // For 50 rows or fewer, the row count decides paging. Example for the
                            // first call: 50 rows clear the lists, add the rows and keep paging
                            // open; 37 rows add the rows and stop paging; 0 rows stop paging with
                            // nothing added. Later pages behave the same way, except that 0 rows
                            // also show the end-of-list snackbar.
                            if (jsonArraysearchresult.length() <= 50 && isFirstCall) {
                                searchList_pojoArrayList.clear();
                                searchList_pojoArrayListTemp.clear();
                                if (jsonArraysearchresult.length() == 50) {
                                    loadMore = false;
                                    addProfilesToList(jsonArraysearchresult);
                                } else if (jsonArraysearchresult.length() == 0) {
                                    loadMore = true;
                                } else {
                                    addProfilesToList(jsonArraysearchresult);
                                    loadMore = true;
                                }
                            } else if (jsonArraysearchresult.length() <= 50) {
                                if (jsonArraysearchresult.length() == 50) {
                                    loadMore = false;
                                    addProfilesToList(jsonArraysearchresult);
                                } else if (jsonArraysearchresult.length() == 0) {
                                    // Reached when a scroll page returns no rows: the message
                                    // shows and the device vibrates for 400 ms. addProfilesToList
                                    // does not run here, so isLoading is not cleared on this path.
                                    Snackbar snackbar = Snackbar.make(parentlayout, "You have reached end of the list.", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                    loadMore = true;
                                } else {
                                    addProfilesToList(jsonArraysearchresult);
                                    loadMore = true;
                                }

                            } else {
                                // More than 50 rows are appended as they arrive, and loadMore
                                // keeps the value it had.
                                addProfilesToList(jsonArraysearchresult);
                            }
                        } else {
                            // Even when the session dialog opens, the empty state and flags below
                            // are still applied.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // The empty view replaces the list only when the failed request was
                            // the first page of 50. A failed later page, say for 100 rows, leaves
                            // the loaded rows on screen.
                            if (profileSize == 50) {
                                blocked_List.setVisibility(View.GONE);
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                nop.setText("Currently there are no profiles in this page");
                            }

                            // Setting loadMore true stops further scroll paging after a
                            // server-side error.
                            isProfile = false;
                            loadMore = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Copies each JSON row into a new ProfileList_Pojo and adds that same object to both
            // lists. getString and getInt throw JSONException when a key is missing, which ends
            // the loop; rows added before the failure stay. The exception is caught in
            // getResponse, so the adapter step and the isLoading reset at the end are skipped.
            private void addProfilesToList(JSONArray jsonArraysearchresult) throws JSONException {
                for (int i = 0; i < jsonArraysearchresult.length(); i++) {
                    ProfileList_Pojo profileList_pojo = new ProfileList_Pojo();
                    JSONObject jsonObjectdata = jsonArraysearchresult.getJSONObject(i);
                    profileList_pojo.setUserId(jsonObjectdata.getString("userId"));
                    profileList_pojo.setUsername(jsonObjectdata.getString("username"));
                    profileList_pojo.setSex(jsonObjectdata.getString("sex"));
                    profileList_pojo.setAge(jsonObjectdata.getString("age"));
                    profileList_pojo.setHeight(jsonObjectdata.getString("height"));
                    profileList_pojo.setFullName(jsonObjectdata.getString("fullName"));
                    profileList_pojo.setMessageSentStatus(jsonObjectdata.getString("MessageSentStatus"));
                    profileList_pojo.setMessageReceivedStatus(jsonObjectdata.getString("MessageReceivedStatus"));
                    profileList_pojo.setMessageVisibleStatus(jsonObjectdata.getString("MessageVisibleStatus"));
                    profileList_pojo.setMessageVisibleFalseMessage(jsonObjectdata.getString("MessageVisibleFalseMessage"));
                    profileList_pojo.setDenomination(jsonObjectdata.getString("denomination"));
                    profileList_pojo.setEducation(jsonObjectdata.getString("education"));
                    profileList_pojo.setImagepath(jsonObjectdata.getString("imagepath"));
                    profileList_pojo.setProfessionalDetails(jsonObjectdata.getString("ProfessionalDetails"));
                    profileList_pojo.setWorkplace(jsonObjectdata.getString("workplace"));
                    profileList_pojo.setOnlinestatus(jsonObjectdata.getString("Onlinestatus"));
                    profileList_pojo.setPasswordStatus(jsonObjectdata.getString("PasswordStatus"));
                    profileList_pojo.setPhotopwd(jsonObjectdata.getString("Photopwd"));
                    profileList_pojo.setPhotoVisibleOptionStatus(jsonObjectdata.getString("PhotoVisibleOptionStatus"));
                    profileList_pojo.setProposalStatus(jsonObjectdata.getString("ProposalStatus"));
                    profileList_pojo.setPasswordSendStatus(jsonObjectdata.getString("PasswordSendStatus"));
                    profileList_pojo.setPasswordReceivedStatus(jsonObjectdata.getString("PasswordReceivedStatus"));
                    profileList_pojo.setIAcceptedStatus(jsonObjectdata.getString("IAcceptedStatus"));
                    profileList_pojo.setIRejectedStatus(jsonObjectdata.getString("IRejectedStatus"));
                    // The ProfileVisitedDate field is stored through setBookmarkedDate.
                    profileList_pojo.setBookmarkedDate(jsonObjectdata.getString("ProfileVisitedDate"));

                    // filtercheck and filtercheckmsg are optional. A filtercheck that cannot be
                    // read as an int is logged and skipped without dropping the row.
                    try {
                        if (jsonObjectdata.has("filtercheck")) {
                            profileList_pojo.setFiltercheck(jsonObjectdata.getInt("filtercheck"));
                            if (jsonObjectdata.has("filtercheckmsg")) {
                                profileList_pojo.setFiltercheckmsg(jsonObjectdata.getString("filtercheckmsg"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    profileList_pojo.setListId(jsonObjectdata.getString("ListId"));
                    profileList_pojo.setBookmarkstatus(jsonObjectdata.getString("BookMarkstatus"));
                    profileList_pojo.setPhotoRequestStatus(jsonObjectdata.getInt("PhotoRequestStatus"));
                    profileList_pojo.setPWDChanged(jsonObjectdata.getInt("PWDChanged"));
                    profileList_pojo.setPWDChangedSend(jsonObjectdata.getInt("PWDChangedSend"));
                    profileList_pojo.setMessageSentStatus(jsonObjectdata.getString("MessageSentStatus"));
                    profileList_pojo.setRejectedMeStatus(jsonObjectdata.getInt("RejectedMeStatus"));
                    profileList_pojo.setMsgRemainderStatus(jsonObjectdata.getInt("MsgRemainderStatus"));
                    profileList_pojo.setMsgReSpondlater(jsonObjectdata.getInt("MsgReSpondlater"));
                    // Because one object sits in both lists, setters called through either list
                    // change the row seen through both. SentIntrestMessage and CH_PhotoRequest
                    // rely on such setters.
                    searchList_pojoArrayList.add(profileList_pojo);
                    searchList_pojoArrayListTemp.add(profileList_pojo);
                }
                // The first load builds the adapter over searchList_pojoArrayList. Later pages
                // keep that adapter and refresh all rows.
                if (isFirstCall) {
                    pl_blockedList = new PL_BlockedList(getActivity(), searchList_pojoArrayList, BlockedList_ProfileList_Fragment.this);
                    blocked_List.setAdapter(pl_blockedList);
                } else {
                    pl_blockedList.notifyDataSetChanged();
                }
                // The paging guard is cleared only after the rows are in the list and the adapter
                // has been told.
                isLoading = false;
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
                // A failed page reopens paging, so the next scroll asks for the same page again.
                if (!isFirstCall) {
                    // Example: a request for 150 rows fails, profileSize returns to 100, and the
                    // next scroll raises it to 150 again. The first call is not adjusted because
                    // its size was never raised.
                    profileSize = profileSize - 50;
                }
                loadMore = false;
                isLoading = false;
            }
        }, jsonObjectCall));
    }

    /**
     * Sends the single profile ID, as a string, to BeldeTro.unblockUsers. Success is only logged
     * and failure only printed; the list is not touched here.
     */
    private void unblockProfileComet(int unblockedProfileId) {
        List<String> uidArr = new ArrayList<>();
        uidArr.add(unblockedProfileId + "");
        BeldeTro.unblockUsers(uidArr, new BeldeTro.CallbackListener<HashMap<String, String>>() {
            @Override
            public void onSuccess(HashMap<String, String> successMap) {
                Log.e("Unblock Comet", "unblock success");
            }

            @Override
            public void onError(BeldeTroException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Removes the block through the same DleteList endpoint and "BlockList" source that delete
     * uses, identifying the row by listid. A server error shows nothing unless it carries the
     * session message. ErrorCode "0" with a Message other than "Success" shows "Unblock failed".
     */
    public void unblock(int listid, int position, int unblockedProfileId) {
        String source = "BlockList";
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).DleteList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), listid, source);
        jsonObjectCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                // A missing body ends the handler without any message.
                if (response.body() != null) {
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(parent, "Unblocked successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                // position comes from the adapter click and must still point at
                                // the same row when the response arrives. The profile also leaves
                                // the full list the search restores. The chat-side unblock runs
                                // only after the server has confirmed.
                                removeFromTempList(searchList_pojoArrayList.remove(position).getUserId());
                                pl_blockedList.notifyDataSetChanged();
                                unblockProfileComet(unblockedProfileId);
                            } else {
                                customsnack("Unblock failed");
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // A network failure is only logged: the row stays in place and the user sees
                // nothing.
                Log.e("ERROR", error);
            }
        }, jsonObjectCall));
    }

    /**
     * Adapter callback. The arguments arrive as position, listid, profile ID and are passed to
     * unblock as listid, position, profile ID.
     */
    @Override
    public void unblockclicked(int position, int listid, int unblockedProfileId) {
        unblock(listid, position, unblockedProfileId);
    }


    /**
     * Shows a long Snackbar on parent with a fixed background colour. Every caller in this class
     * passes a failure or validation text.
     */
    public void customsnack(String message) {
        Snackbar snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Runs an ID search only when the last load succeeded (isProfile). A non-empty query has its
     * spaces removed, so "12 34" becomes "1234", and goes to the search overload of blockedList.
     * An empty query copies the full list back from the temp list. The shown list is cleared and
     * updateList is called right away, so during a search the view shows no rows until the
     * response adds them.
     */
    @Override
    public boolean onQueryTextSubmit(String profileid) {
        // The keyboard is hidden now and again one second later through hideSearchViewKeyboard.
        ZocUtils.hideKeyboard(getActivity());
        if (isProfile) {
            searchList_pojoArrayList.clear();
            try {
                if (!profileid.equals("")) {
                    if (profileid.contains(" ")) {
                        profileid = profileid.replace(" ", "");
                    }
                    blockedList(profileid, true);
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    blocked_List.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                }
                pl_blockedList.updateList();
                hideSearchViewKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no successful load there is nothing to search, so only the empty-state text
            // changes: the not-listed text for an ID, or the no-profiles text for an empty query.
            try {
                if (!profileid.equals("")) {
                    nop.setText("Sorry, the searched profile is not listed in this page.");
                } else {
                    nop.setText("Currently there are no profiles in this page");
                }
                hideSearchViewKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true tells SearchView the submit was handled here, so its default action does
        // not run.
        return true;
    }

    /**
     * Typing does not filter; only clearing the field acts. The full list is copied back from the
     * temp list, search mode ends so scroll paging can resume, and the empty view is hidden.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            if (newText.equals("")) {
                searchList_pojoArrayList.clear();
                inSearchResult = false;
                nopreviewAvailable.setVisibility(View.GONE);
                blocked_List.setVisibility(View.VISIBLE);
                searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                pl_blockedList.updateList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Checks the remaining message balance before composing. With MsgSendStatus false it always
     * goes on to GetInterestMessageStatusAPI, whatever the balance. With MsgSendStatus true, a
     * positive balance opens the compose dialog. A balance of 0 or less opens the upgrade popup
     * for "EXP" accounts, and for everyone else vibrates and shows the limit message. Example:
     * BalanceMsgCount 3 with MsgSendStatus true opens popUpSendMsg.
     */
    public void InterestMessageCount(final String profileID, final int position, String interestStatus, String pWD) {
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .getInterestMsgCount(profileID, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        jsonObjectCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                            int balanceCount = jsonObjectData.getInt("BalanceMsgCount");
                            boolean isSentMessage = jsonObjectData.getBoolean("MsgSendStatus");
                            if (balanceCount > 0) {
                                if (isSentMessage) {
                                    popUpSendMsg(position, profileID, interestStatus, pWD);
                                } else {
                                    GetInterestMessageStatusAPI(profileID, position, interestStatus, pWD);
                                }
                            } else {
                                if (isSentMessage) {
                                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                        popUpWindow_EP();
                                    } else {
                                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                        v.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                } else {
                                    GetInterestMessageStatusAPI(profileID, position, interestStatus, pWD);
                                }
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // A server error shows its Message in an error snackbar with a 400 ms
                            // vibration, after the session dialog where that applies.
                            Snackbar snackbar = Snackbar.make(parent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, jsonObjectCall));
    }

    /**
     * The three checks are independent, so one response can open up to three dialogs. Example:
     * MessageSendStatus 1, ReminderStatus 2 and a non-empty StatusMessage open the compose,
     * reminder and status popups in that order. All zeros and an empty message open nothing.
     */
    public void GetInterestMessageStatusAPI(final String profileID, final int position, String interestStatus, String pWD) {
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgStatus(profileID, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        jsonObjectCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                            int msgSendstatus = jsonObjectData.getInt("MessageSendStatus");
                            int reminderstatus = jsonObjectData.getInt("ReminderStatus");
                            String statusMsg = jsonObjectData.getString("StatusMessage");
                            if (msgSendstatus != 0) {
                                popUpSendMsg(position, profileID, interestStatus, pWD);
                            }
                            if (reminderstatus != 0) {
                                popSendReminder(profileID);
                            }
                            if (!statusMsg.isEmpty()) {
                                popUpStatusMessage(statusMsg);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, jsonObjectCall));
    }

    /**
     * The dialog is not cancelable; only OK and the close icon dismiss it. It is held in a local,
     * so m_dialog keeps referring to the compose or delete dialog that may be open with it.
     */
    private void popUpStatusMessage(String statusMsg) {
        final Dialog m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialoglayout = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) dialoglayout.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) dialoglayout.findViewById(R.id.okst);
        TextView text = (TextView) dialoglayout.findViewById(R.id.textst);
        text.setText(statusMsg);
        ok.setOnClickListener(view1 -> {
            m_dialog.dismiss();
        });
        close.setOnClickListener(view12 -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(dialoglayout);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Yes does not close the dialog; reminderAPI closes it through m_dialog_reminder once a
     * response arrives. No and the close icon close it without a request. The back key and outside
     * taps cannot cancel it.
     */
    public void popSendReminder(final String profileID) {
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialoglayout = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);
        LiveButton ok = (LiveButton) dialoglayout.findViewById(R.id.submitYes);
        LiveButton no = (LiveButton) dialoglayout.findViewById(R.id.submitNo);
        ImageView close = (ImageView) dialoglayout.findViewById(R.id.close_reminder);

        ok.setOnClickListener(view -> {
            reminderAPI(profileID);
        });

        no.setOnClickListener(view1 -> {
            m_dialog_reminder.dismiss();
        });

        close.setOnClickListener(view12 -> {
            m_dialog_reminder.dismiss();
        });

        m_dialog_reminder.setContentView(dialoglayout);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void reminderAPI(final String profileID) {
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .SendReminder(profileID, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        jsonObjectCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response != null) {
                    // m_dialog_reminder is dismissed before parsing, so the popup closes on both
                    // success and a server error. On a network failure getError runs instead and
                    // the popup stays open.
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parent, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, jsonObjectCall));
    }

    /**
     * Prefills an editable request text for "PasswordRequest" or "PhotoRequest". Any other
     * misstype keeps the layout's heading and leaves the text empty. OK sends only text longer
     * than 5 characters: "Hello" is refused with a snackbar, while "Hello!" is sent and the dialog
     * closes before the request starts.
     */
    public void popUpWindow_FM(final String profileID, final String profileName, final String misstype, final int position, final String popupType) {
        try {
            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View dialoglayout = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView close = dialoglayout.findViewById(R.id.closest);
            LiveButton ok = dialoglayout.findViewById(R.id.okst);
            EditText editTexts = dialoglayout.findViewById(R.id.Passw_RequestMsg);
            TextView textHead = dialoglayout.findViewById(R.id.InterestNameId);
            TextView textName = dialoglayout.findViewById(R.id.inteName);
            String msg = "";
            if (misstype.equals("PasswordRequest")) {
                textHead.setText("PHOTO PASSWORD");
                msg = "Dear " + profileName + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (misstype.equals("PhotoRequest")) {
                textHead.setText("Request to Upload Photo");
                textName.setVisibility(View.INVISIBLE);
                msg = "Dear " + profileName + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }
            editTexts.setText(msg);
            ok.setOnClickListener(view -> {
                if (editTexts.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileID, profileName, misstype, editTexts.getText().toString(), position, popupType);
                } else {
                    customsnack("Request Msg is Mandatory!");
                }
            });

            close.setOnClickListener(view12 -> {
                m_dialog_fm.dismiss();
            });
            m_dialog_fm.setContentView(dialoglayout);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * profileId must parse as an int. position must index searchList_pojoArrayList both when the
     * call is built and when the response arrives, because the target username is read from that
     * row and the status flag is later set on it. The request also carries the user's nickname and
     * username from preferences.
     */
    public void CH_PhotoRequest(String profileId, String profileName, final String misstype, String message, final int position, final String mPopUpType) {
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(profileId), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), message, misstype, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());
        jsonObjectCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            snackbar.show();
                            // On success the row is marked and the adapter refreshed. PhotoRequest
                            // sets PhotoRequestStatus to 1. PasswordRequest sets PWDChangedSend
                            // for "ChangePWD" or PasswordSendStatus "1" for "Other", and any other
                            // popup type only refreshes.
                            if (misstype.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                pl_blockedList.notifyDataSetChanged();
                            } else if (misstype.equals("PasswordRequest")) {
                                if (mPopUpType.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (mPopUpType.equals("Other")) {
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");
                                }
                                pl_blockedList.notifyDataSetChanged();
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            customsnack(jsonObject.getString("Message"));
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
        }, jsonObjectCall));
    }

    /**
     * Opens the compose dialog and stores it in m_dialog, which SentIntrestMessage dismisses when
     * a response arrives. The chosen text is kept in interestMsgSend and the editor in
     * ed_personalmessage. Both fields are shared with isInterestMsgValidate and the send handler.
     * The heading shows interestStatus followed by pWD in brackets: "A" and "B" give "A (B)".
     */
    public void popUpSendMsg(final int position, final String profileID, String interestStatus, String pWD) {
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialoglayout = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        TextView upgradeLbl = (TextView) dialoglayout.findViewById(R.id.upgradeyour);
        TextView pmo = (TextView) dialoglayout.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroup = (RadioGroup) dialoglayout.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) dialoglayout.findViewById(R.id.ed_personalmessage);
        RadioButton radioButtonone = (RadioButton) dialoglayout.findViewById(R.id.radioOne);
        RadioButton radioButtontwo = (RadioButton) dialoglayout.findViewById(R.id.radioTwo);
        ImageView close = (ImageView) dialoglayout.findViewById(R.id.close_interest);
        LiveButton sendok = (LiveButton) dialoglayout.findViewById(R.id.submitinterestsend);
        TextView interestStatus1 = (TextView) dialoglayout.findViewById(R.id.InterestNameId);
        TextView charactermsg = (TextView) dialoglayout.findViewById(R.id.charactersType);
        interestStatus1.setText(interestStatus + " (" + pWD + ")");
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 1000 characters shows the maximum message. Any other length shows the
                // count, so 250 gives "250 Characters Typed(Max.1000 chars)".
                if (s.length() == 1000) {
                    charactermsg.setText("Maximum characters entered");
                } else {
                    charactermsg.setText(s.length() + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // "abc" marks that the typed personal message is to be sent
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            upgradeLbl.setVisibility(View.GONE);
            pmo.setVisibility(View.GONE);
            // The default radio is checked before the change listener is attached below, so this
            // initial selection runs none of the listener's cases.
            radioButtonone.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            // "EXP" accounts get the re-register wording. The label and the paid-only note are
            // shown for every non-paid user.
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                upgradeLbl.setText("Reregister your membership to send personal message");
            }
            upgradeLbl.setVisibility(View.VISIBLE);
            pmo.setVisibility(View.VISIBLE);
            radioButtontwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            // Non-paid users start on the fixed text that matches radioTwo, with the editor
            // disabled.
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }
        // Each preset option clears and locks the editor and sets its fixed text. radioOne unlocks
        // the editor and sets the "abc" marker for paid users; for anyone else it closes the
        // compose dialog and opens the upgrade popup.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            switch (i) {
                case R.id.radioTwo:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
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
        });

        // Validation runs first. With the personal option, the trimmed text must still be
        // non-empty: two spaces pass isInterestMsgValidate (length 2) but are refused here. The
        // dialog stays open on send; SentIntrestMessage decides when it closes.
        sendok.setOnClickListener(v -> {
            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        customsnack("Personal message cannot be empty");
                    } else {
                        SentIntrestMessage(profileID, ed_personalmessage.getText().toString().trim());
                    }
                } else {
                    SentIntrestMessage(profileID, interestMsgSend);
                }
            }
        });

        close.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(dialoglayout);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Any non-empty preset text passes. For the "abc" marker, the untrimmed editor text must be 2
     * to 1000 characters long: "a" fails with a snackbar and vibration, while "ab" passes. An
     * empty interestMsgSend fails with the blank message; it starts empty, and popUpSendMsg sets
     * it before any send.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                return true;
            } else {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snackbar = Snackbar.make(parent, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }
            }
        } else {
            Snackbar snackbar = Snackbar.make(parent, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }

        return false;
    }

    /**
     * On ErrorCode "0", the compose dialog closes and the server's message is shown only when it
     * equals the success text, ignoring case. The matching rows are marked as sent in every
     * ErrorCode "0" case. On a server error the dialog closes and the message appears in the
     * status popup. A network failure is only logged and leaves the dialog open.
     */
    public void SentIntrestMessage(final String profileID, String interestStatus) {
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), profileID, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), interestStatus);
        jsonObjectCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").
                                    equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                pl_blockedList.notifyDataSetChanged();
                                popUpStatusMessage(jsonObject.getString("Message"));
                            }
                            // Both lists are scanned by user ID because search rows exist only in
                            // the shown list. Paged rows are shared objects, so the second loop
                            // may set the same objects again.
                            for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                if (searchList_pojoArrayList.get(i).getUserId().equals(profileID)) {
                                    searchList_pojoArrayList.get(i).setMessageSentStatus("1");
                                }
                            }
                            for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                if (searchList_pojoArrayListTemp.get(i).getUserId().equals(profileID)) {
                                    searchList_pojoArrayListTemp.get(i).setMessageSentStatus("1");
                                }
                            }
                            pl_blockedList.notifyDataSetChanged();
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            popUpStatusMessage(jsonObject.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, jsonObjectCall));
    }


    /**
     * Reuses m_dialog_fm, replacing the reference held for popUpWindow_FM. OK starts the balance
     * check, passing userdetails on as the heading text for popUpSendMsg, and closes this popup
     * right after the request is started.
     */
    public void popuPInterestMSGConfirmation(final String profileID, final int position, final String userdetails, final String pWD) {
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialoglayout = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) dialoglayout.findViewById(R.id.closest);
        TextView text = (TextView) dialoglayout.findViewById(R.id.textst);
        String msg = "This photo is visible only after accepting your interest message by this member.";
        text.setText(msg);
        LiveButton ok = (LiveButton) dialoglayout.findViewById(R.id.okst);
        ok.setText("Send Interest Message");
        ok.setOnClickListener(view -> {
            InterestMessageCount(profileID, position, userdetails, pWD);
            m_dialog_fm.dismiss();
        });
        close.setOnClickListener(view -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(dialoglayout);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Explains why a personal message cannot be sent and offers the package screen. Unlike the
     * other popups here it stays cancelable, and the upgrade button leaves it open. For "EXP"
     * accounts the button is hidden, so the user can only close the popup.
     */
    private void popUpWindow_EP() {
        final Dialog dialog;
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialoglayout = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) dialoglayout.findViewById(R.id.closeEP);
        LiveButton upgrade = (LiveButton) dialoglayout.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView) dialoglayout.findViewById(R.id.sorrytxtEP);
        String msg = "You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            msg = "you can't send personal message, since your Paid Membership is expired. Reregister your membership now and send personal message";
            upgrade.setText("RE-REGISTER NOW");
            upgrade.setVisibility(View.GONE);
        }
        sorrytxtEP.setText(msg);
        upgrade.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.setContentView(dialoglayout);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void displaySnack(String type) {

    }

    /**
     * Adapter callback. It only opens the confirmation; the delete request comes from that
     * dialog's OK button.
     */
    @Override
    public void ondeleteitem(int position, int listId) {
        popUpDelete(position, listId);
    }


    /**
     * Closes any dialog still held in m_dialog, such as an open compose dialog, before the field
     * is overwritten; afterwards it could no longer be dismissed through the field. OK sends the
     * delete but leaves the dialog open, and delete closes it when the server answers.
     */
    public void popUpDelete(final int position, final int listid) {

        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialoglayout = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView close = (ImageView) dialoglayout.findViewById(R.id.close_interest);
        LiveButton ok = (LiveButton) dialoglayout.findViewById(R.id.submitok);
        TextView underline = (TextView) dialoglayout.findViewById(R.id.inteName);
        underline.setVisibility(View.INVISIBLE);
        TextView deleteprofiletxt = (TextView) dialoglayout.findViewById(R.id.blockedalreadybymeoru);
        TextView titletxt = (TextView) dialoglayout.findViewById(R.id.InterestNameId);
        titletxt.setVisibility(View.VISIBLE);
        titletxt.setText("Delete Profile");
        deleteprofiletxt.setText("Do you want to delete the profile ?");
        ok.setOnClickListener(view -> {
            delete(position, listid + "");
        });
        close.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(dialoglayout);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Uses the same endpoint as unblock, but here listid goes as a string and the login ID default
     * is 0. On success the row leaves both lists. On a server error the dialog closes with a
     * failure snackbar. On a network failure the dialog stays open and the error is only logged.
     */
    private void delete(final int position, String listid) {
        String source = "BlockList";
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .DleteList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), listid, source);
        jsonObjectCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Removes the row from both lists, matching the temp row by user ID,
                            // and lowers the requested size by one, e.g. 100 becomes 99.
                            removeFromTempList(searchList_pojoArrayList.remove(position).getUserId());
                            // notifyItemRemoved updates just the removed row, so position must
                            // still be that row's index in searchList_pojoArrayList when the
                            // response arrives.
                            pl_blockedList.notifyItemRemoved(position);
                            profileSize--;
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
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
        }, jsonObjectCall));
    }

    @Override
    public void profileClicked(final String profileID, final int position, final String profilename, String isPayingMember) {

    }

    @Override
    public void showpopup(String type) {

    }

    /**
     * Searches the blocked list for one profile ID. inSearchResult is set before the request, so
     * paging stops even if the search fails. Results are appended to the shown list only, never to
     * the temp list, so clearing the query brings back the paged rows without them.
     */
    public void blockedList(String profileid, boolean isLoad) {
        inSearchResult = true;
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_BlockedListListSearch(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), "blockedlist", profileid);
        jsonObjectCall.clone().enqueue(new ResponseHandler(isLoad, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                {
                    if (response != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // isProfile is set for any parsed response, including a server error,
                            // so a later submit still searches.
                            isProfile = true;
                            Log.e("Response_Bookmark", response.body().toString());
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                nopreviewAvailable.setVisibility(View.GONE);
                                blocked_List.setVisibility(View.VISIBLE);

                                JSONObject jsonObjectdata = jsonObject.getJSONObject("Data");
                                JSONArray jsonArraysearchresult = jsonObjectdata.getJSONArray("Whovisited");
                                addProfilesToList(jsonArraysearchresult);
                            } else {
                                if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                                }
                                // A failed search hides the list and shows the not-listed text.
                                // The shown list stays empty because onQueryTextSubmit cleared it.
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                blocked_List.setVisibility(View.GONE);
                                nop.setText("Sorry, the searched profile is not listed in this page.");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Unlike the paging copy, this one reads no filtercheck fields, adds to the shown list
            // only and refreshes through updateList. It leaves isLoading alone, which paging does
            // not consult during a search.
            private void addProfilesToList(JSONArray jsonArraysearchresult) throws JSONException {
                for (int i = 0; i < jsonArraysearchresult.length(); i++) {
                    ProfileList_Pojo profileList_pojo = new ProfileList_Pojo();
                    JSONObject jsonObjectdata = jsonArraysearchresult.getJSONObject(i);
                    profileList_pojo.setUserId(jsonObjectdata.getString("userId"));
                    profileList_pojo.setUsername(jsonObjectdata.getString("username"));
                    profileList_pojo.setSex(jsonObjectdata.getString("sex"));
                    profileList_pojo.setAge(jsonObjectdata.getString("age"));
                    profileList_pojo.setHeight(jsonObjectdata.getString("height"));
                    profileList_pojo.setFullName(jsonObjectdata.getString("fullName"));
                    profileList_pojo.setMessageSentStatus(jsonObjectdata.getString("MessageSentStatus"));
                    profileList_pojo.setMessageReceivedStatus(jsonObjectdata.getString("MessageReceivedStatus"));
                    profileList_pojo.setMessageVisibleStatus(jsonObjectdata.getString("MessageVisibleStatus"));
                    profileList_pojo.setMessageVisibleFalseMessage(jsonObjectdata.getString("MessageVisibleFalseMessage"));
                    profileList_pojo.setDenomination(jsonObjectdata.getString("denomination"));
                    profileList_pojo.setEducation(jsonObjectdata.getString("education"));
                    profileList_pojo.setImagepath(jsonObjectdata.getString("imagepath"));
                    profileList_pojo.setProfessionalDetails(jsonObjectdata.getString("ProfessionalDetails"));
                    profileList_pojo.setWorkplace(jsonObjectdata.getString("workplace"));
                    profileList_pojo.setOnlinestatus(jsonObjectdata.getString("Onlinestatus"));
                    profileList_pojo.setPasswordStatus(jsonObjectdata.getString("PasswordStatus"));
                    profileList_pojo.setPhotopwd(jsonObjectdata.getString("Photopwd"));
                    profileList_pojo.setPhotoVisibleOptionStatus(jsonObjectdata.getString("PhotoVisibleOptionStatus"));
                    profileList_pojo.setProposalStatus(jsonObjectdata.getString("ProposalStatus"));
                    profileList_pojo.setPasswordSendStatus(jsonObjectdata.getString("PasswordSendStatus"));
                    profileList_pojo.setPasswordReceivedStatus(jsonObjectdata.getString("PasswordReceivedStatus"));
                    profileList_pojo.setIAcceptedStatus(jsonObjectdata.getString("IAcceptedStatus"));
                    profileList_pojo.setIRejectedStatus(jsonObjectdata.getString("IRejectedStatus"));
                    profileList_pojo.setBookmarkedDate(jsonObjectdata.getString("ProfileVisitedDate"));
                    profileList_pojo.setListId(jsonObjectdata.getString("ListId"));
                    profileList_pojo.setBookmarkstatus(jsonObjectdata.getString("BookMarkstatus"));
                    profileList_pojo.setPhotoRequestStatus(jsonObjectdata.getInt("PhotoRequestStatus"));
                    profileList_pojo.setPWDChanged(jsonObjectdata.getInt("PWDChanged"));
                    profileList_pojo.setPWDChangedSend(jsonObjectdata.getInt("PWDChangedSend"));
                    profileList_pojo.setMessageSentStatus(jsonObjectdata.getString("MessageSentStatus"));
                    profileList_pojo.setRejectedMeStatus(jsonObjectdata.getInt("RejectedMeStatus"));
                    profileList_pojo.setMsgRemainderStatus(jsonObjectdata.getInt("MsgRemainderStatus"));
                    profileList_pojo.setMsgReSpondlater(jsonObjectdata.getInt("MsgReSpondlater"));
                    searchList_pojoArrayList.add(profileList_pojo);
                }
                nopreviewAvailable.setVisibility(View.GONE);
                blocked_List.setVisibility(View.VISIBLE);
                pl_blockedList.updateList();

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, jsonObjectCall));
    }

    /**
     * Removes only the first temp row whose user ID matches, then stops; with no match the temp
     * list is unchanged. Example: temp IDs 7, 9, 7 and ID 7 leave 9, 7.
     */
    private void removeFromTempList(String userId) {
        for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
            if (searchList_pojoArrayListTemp.get(i).getUserId().equals(userId)) {
                searchList_pojoArrayListTemp.remove(i);
                return;
            }
        }
    }

    /**
     * Posts a second keyboard hide 1000 ms later on a Handler tied to the calling thread's looper,
     * which for the SearchView callback is the main thread.
     */
    private void hideSearchViewKeyboard() {
        try {
            Handler handler = new Handler();
            handler.postDelayed(() -> ZocUtils.hideKeyboard(getActivity()), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
