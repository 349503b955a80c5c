/*
 * Shows the profiles the signed-in user has visited as a paged list, 50 rows per server page, and
 * adds search, bookmark, delete, forward, interest message, photo request and chat request actions
 * for each row. The first successful page builds the adapter with this fragment as its callback
 * target, and later pages are appended to two lists in step: the visible list and a backup that
 * search results replace and that an empty query restores. Row actions open a popup, call the
 * server through Retrofit, then patch the row in the visible list and notify the adapter. Paging
 * depends on shared counters and flags (page, profileSize, loadMore, isLoading, inSearchResult),
 * and popups share three dialog slots, so a new popup in one slot dismisses the popup already
 * showing there.
 */
package com.pelvazo.app.architecture.profileList.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.profileList.adapters.PL_ProfileVisitedByMe_Adapter;
import com.pelvazo.app.architecture.profileList.model.ApiResponseModel;
import com.pelvazo.app.architecture.profileList.model.WhoVisited;
import com.pelvazo.app.architecture.profileList.tempNetwork.RetrofitCallback;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Implements every callback interface the row adapter declares. addProfilesToList passes this
 * fragment to the adapter, so row taps arrive as the overridden methods below, each carrying the
 * row's adapter position, which is an index into searchList_pojoArrayList.
 */
public class ProfileVisitedByMe_ProfileList_Fragment extends BaseFragment implements PL_ProfileVisitedByMe_Adapter.Bookmarkdelete, PL_ProfileVisitedByMe_Adapter.BookMark,
        PL_ProfileVisitedByMe_Adapter.ForwardClicked, PL_ProfileVisitedByMe_Adapter.ProfileClicked, PL_ProfileVisitedByMe_Adapter.InterestMessage,
        SearchView.OnQueryTextListener, PL_ProfileVisitedByMe_Adapter.DetailClicked, PL_ProfileVisitedByMe_Adapter.ChatClickedList,
        PL_ProfileVisitedByMe_Adapter.XpressMember {
    /**
     * RecyclerView that holds the rows. It is hidden and replaced by nopreviewAvailable when a
     * load or a search returns an error code.
     */
    RecyclerView bookmark_List;
    /**
     * Visible rows, handed to the adapter when it is built. Paging appends to it, search clears it
     * and refills it with results, and row actions mutate its items by position and then notify
     * the adapter.
     */
    ArrayList<WhoVisited> searchList_pojoArrayList;
    /**
     * Backup holding every row that paging has added. Search leaves it alone, so onQueryTextSubmit
     * and onQueryTextChange copy it back into the visible list when the query becomes empty.
     * Delete and the ignore or block result also remove matching rows from it.
     */
    ArrayList<WhoVisited> searchList_pojoArrayListTemp;
    LiveButton upgrade;
    LinearLayout nopreviewAvailable;
    TextView nop;
    /**
     * Main popup slot, shared by delete, forward, bookmark, interest message, status and the
     * hidden-profile popups. Most builders dismiss a popup still showing here before replacing it,
     * and several response handlers dismiss this slot once the server answers.
     */
    Dialog m_dialog;
    /**
     * Second popup slot for the chat request, accept-chat, interest confirmation and photo request
     * popups, so they can sit alongside a popup in m_dialog.
     */
    private Dialog m_dialog_fm;
    EditText recipientName, reciepientemailid, typeMessage, CommentsET;
    TextView texthd;
    LinearLayout upgradelayout;
    RelativeLayout parentlo;
    /**
     * Third slot, for the reminder popup. GetInterestMessageStatusAPI can open it together with an
     * m_dialog popup, and the close button of popUpStatusMessage dismisses both.
     */
    Dialog m_dialog_reminder;
    LinearLayoutManager linearLayoutManager;
    PL_ProfileVisitedByMe_Adapter pl_bookMarkProfile_adapter;
    /**
     * Holds the canned interest text that will be sent, or the marker "abc", which means the
     * member chose a personal message and the text comes from ed_personalmessage.
     */
    String interestMsgSend = "", profileImage;
    EditText ed_personalmessage;
    /**
     * Set true by a successful load or by any search response, and false when a page load returns
     * an error code. onQueryTextSubmit asks the server to search only while it is true.
     */
    boolean isProfile = false;
    /**
     * These three visibility flags are written by setUserVisibleHint. The methods shown here do
     * not read them.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    boolean isFromMag = false;
    String userImage = "";
    /**
     * Image and status objects from the most recent partner details response, kept by
     * partnerDetailsAPI.
     */
    JSONObject jsonObjectImages, jsonObjectStatusDetails;
    /**
     * Photo URL lists that partnerDetailsAPI clears and refills on every response. allPicArraylist
     * receives the profile photo, then album photos, then family photos, and is what the gallery
     * screen gets.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    /**
     * page is the page number sent to the server. profileSize starts at 50 and grows by 50 for
     * each requested page, so after two scroll-triggered loads page is 3 and profileSize is 150. A
     * deleted row lowers profileSize by one.
     */
    int profileSize = 50, page = 1;
    /**
     * When true, the scroll listener requests no further pages. It is set true while a page
     * request is in flight and after a short or empty page, and set false after a full page of 50
     * rows or a failed request.
     */
    boolean loadMore = false;
    /**
     * Set by the scroll listener when a page is requested. It is cleared by addProfilesToList, by
     * a failed request or by the short-list branch of the listener.
     */
    boolean isLoading = false;
    /**
     * True while search results are on screen, which stops the scroll listener from paging. A
     * search request sets it, and onQueryTextChange clears it when the query text becomes empty.
     */
    boolean inSearchResult = false;
    /**
     * Loading dialog from ZocUtils. onCreateView creates it and dismisses it straight away.
     */
    Dialog mDialogLoading;

    /**
     * Builds the list and its scroll paging, and starts the first page load unless the stored
     * SP_TYPE is "FM". The adapter is not created here; the first successful page creates it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile_visited_by_me__profile_list_, container, false);
        // Needed so onCreateOptionsMenu runs and adds the search view to the toolbar.
        setHasOptionsMenu(true);
        upgrade = v.findViewById(R.id.bt_upgrade);
        // Opens the package screen with the login id, or 0 when none is stored, and the extra
        // "case".
        upgrade.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).
                    getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        bookmark_List = v.findViewById(R.id.profilevisitedbyme);
        upgradelayout = v.findViewById(R.id.upgradelayout);
        parentlo = v.findViewById(R.id.parentlo);
        nopreviewAvailable = v.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        nop = v.findViewById(R.id.previewAvailable_TV);
        // Both lists must exist before any request is sent, because the response callbacks append
        // to them.
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayListTemp = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        bookmark_List.setLayoutManager(linearLayoutManager);
        // Adds spacing between rows through the custom item decoration, using the arguments 10 and
        // 2.
        bookmark_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        texthd = v.findViewById(R.id.texthd);
        // The stored SP_TYPE decides the first view. Any value but "FM" loads page 1 with progress
        // and isFirstCall true. "FM" shows the upgrade layout instead, sends no request and leaves
        // the adapter unset.
        String type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null);
        if (!type.equals("FM")) {
            profillevisitedbymeApi(true, true);
        } else {
            texthd.setText(R.string.fm);
            upgradelayout.setVisibility(View.VISIBLE);
        }
        // The dialog is made non-cancelable and then dismissed at once; the dismissal sits in a
        // try block so a failure there only prints a stack trace.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (type.equals("FM")) {
            upgradelayout.setVisibility(View.VISIBLE);
        }
        // Prefetches the next page while the user scrolls down. Example: 50 rows loaded, the first
        // visible row at position 5 and 6 rows on screen give 5 + 6 = 11, which is at least 50 -
        // 40 = 10, so page 2 is requested after a few rows of scrolling.
        bookmark_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward scrolls and layout passes with dy of 0 never start a request.
                if (dy > 0) { //check for scroll down
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    // findFirstVisibleItemPosition returns -1 when no row is laid out, which the
                    // pastVisibleItems >= 0 test below rules out.
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // Paging needs at least four rows in the adapter, the reader within 40 rows of
                    // the end, no request in flight and no short page or search result on screen.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount - 40 && pastVisibleItems >= 0 && totalItemCount >= 4) {
                        if (!isLoading) {
                            // `isLoading` is set only when a page is requested. It is cleared by
                            // the normal-list addProfilesToList, by a failed request or by the
                            // short-list branch below.
                            if (!loadMore && !inSearchResult) {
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
        return v;
    }

    /**
     * Requests the next page. Setting loadMore first blocks a second request from the scroll
     * listener until the response decides whether more pages exist. isFirstCall false makes the
     * response append rows and notify the existing adapter rather than build a new one, and
     * onFailure undoes the page and size increments.
     */
    private void loadMoreProfiles() {
        // Cleared again by a full page of 50 or by a failure; a short page or an empty page leaves
        // it set.
        loadMore = true;
        // Example: from page 1 and size 50 this makes page 2 and size 100, and page 2 is what the
        // server receives.
        profileSize = profileSize + 50;
        page = page + 1;
        profillevisitedbymeApi(false, false);
    }

    /**
     * Runs when the fragment becomes visible or hidden, for example as a page in a pager. A
     * visible and already-resumed fragment resets paging and reloads page 1. Because isResumed()
     * is true only after onCreateView, the lists and texthd already exist in that branch.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isLoading is not reset here; a later full or partial page clears it when
        // addProfilesToList runs.
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            // Back to the first page: size 50, page 1 and paging allowed, matching a fresh
            // onCreateView.
            profileSize = 50;
            page = 1;
            loadMore = false;
            // Both lists are emptied before the request is sent. With isFirstCall true, the
            // response builds a new adapter over the refilled visible list.
            searchList_pojoArrayList.clear();
            searchList_pojoArrayListTemp.clear();
            String type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null);
            if (!type.equals("FM")) {
                profillevisitedbymeApi(true, true);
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
     * Inflates the search menu and makes this fragment the query listener, so submitting runs a
     * server search by ID and clearing the text restores the paged list.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_profilelist, menu);
        // The search item's action view is read through MenuItemCompat and cast to the AndroidX
        // SearchView.
        SearchView searchviewmail = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchviewmail.setQueryHint("Search by ID");
        searchviewmail.setOnQueryTextListener(this);

    }

    /**
     * Shows an upgrade popup for chat by a member who is not paid. The dialog is a local object,
     * not one of the shared slots. The upgrade button opens the package screen without dismissing
     * the popup; the close icon dismisses it.
     */
    public void popupchat_unpaid() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton upgradeButton = view.findViewById(R.id.submitbtep);
        TextView sorry = view.findViewById(R.id.sorrytxtEP);
        String message = "You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request";
        sorry.setText(message);
        upgradeButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).
                    getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Loads one page of visited profiles for the stored login id and the current `page`.
     * isProgress is handed to RetrofitCallback; isFirstCall chooses between replacing both lists
     * plus building a new adapter, and appending plus notifying. The response size sets loadMore:
     * 50 rows allow another page, fewer stop paging, and more than 50 are appended with loadMore
     * unchanged.
     */
    public void profillevisitedbymeApi(boolean isProgress, boolean isFirstCall) {
        Log.e("size", "profileSize : " + profileSize);
        // The Retrofit builder gets the stored session id ("" when missing); the request sends the
        // login id (-1 when missing), the list name "profilevisited" and the page number.
        Call<ApiResponseModel> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .Profillevisitedbyme(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), "profilevisited", page);
        // The clone is enqueued, so the Call built above is never executed itself; a Retrofit Call
        // runs at most once.
        call.clone().enqueue(new RetrofitCallback<ApiResponseModel>(getActivity(), isProgress) {
            @Override
            public void onSuccess(Response<ApiResponseModel> response) {
                // The error code decides the branch. Code "0" shows the list and sets isProfile.
                // Any other code may open the session-expired dialog, shows the empty view on the
                // first page and stops paging.
                if (response != null) {
                    ApiResponseModel model = response.body();
                    Log.e("REsponse_pr_visitedbyme", "" + model.getData().getWhoVisited().size());
                    try {
                        if (model.getErrorCode().equals("0")) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            bookmark_List.setVisibility(View.VISIBLE);
                            isProfile = true;
                            // First-call cases. 50 rows: the lists are replaced and paging stays
                            // open. 1 to 49 rows: the lists are replaced and paging stops. 0 rows:
                            // the lists are emptied, nothing is added and paging stops.
                            if (model.getData().getWhoVisited().size() <= 50 && isFirstCall) {
                                searchList_pojoArrayList.clear();
                                searchList_pojoArrayListTemp.clear();
                                if (model.getData().getWhoVisited().size() == 50) {
                                    loadMore = false;
                                    addProfilesToList(model);
                                } else {
                                    if (model.getData().getWhoVisited().size() == 0) {
                                        loadMore = true;
                                    } else {
                                        addProfilesToList(model);
                                        loadMore = true;
                                    }
                                }
                            } else if (model.getData().getWhoVisited().size() <= 50) {
                                if (model.getData().getWhoVisited().size() == 50) {
                                    loadMore = false;
                                    addProfilesToList(model);
                                } else if (model.getData().getWhoVisited().size() == 0) {
                                    Snackbar snackbar = Snackbar.make(parentlo, "You have reached end of the list.", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    View snackbarView = snackbar.getView();
                                    snackbarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                    loadMore = true;
                                } else {
                                    addProfilesToList(model);
                                    loadMore = true;
                                }
                            } else {
                                addProfilesToList(model);
                            }
                        } else {
                            if (model.getMessage().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), model.getMessage());
                            }
                            // profileSize equals 50 on page 1 with no row deleted, so the empty
                            // view with its text replaces the list only in that state; an error on
                            // a later page keeps the loaded rows on screen.
                            if (profileSize == 50) {
                                bookmark_List.setVisibility(View.GONE);
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                nop.setText("Currently there are no profiles in this page");
                            }
                            // Stops paging and makes a later search only update the empty-view
                            // text instead of calling the server.
                            isProfile = false;
                            loadMore = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Appends every row of the response to both the visible list and the backup in the
            // same order, so they match while no search is active. On the first call it builds the
            // adapter over the visible list with this fragment as listener and attaches it; later
            // calls notify the existing adapter. Example: a second page of 50 takes both lists
            // from 50 to 100 rows.
            private void addProfilesToList(ApiResponseModel model) {
                for (int i = 0; i < model.getData().getWhoVisited().size(); i++) {
                    searchList_pojoArrayList.add(model.getData().getWhoVisited().get(i));
                    searchList_pojoArrayListTemp.add(model.getData().getWhoVisited().get(i));
                }
                Log.e("size", " : " + searchList_pojoArrayList.size());
                // isFirstCall is captured from the enclosing call, so a first load or a
                // visible-again reload replaces the adapter rather than notifying it.
                if (isFirstCall) {
                    pl_bookMarkProfile_adapter = new PL_ProfileVisitedByMe_Adapter(getActivity(), searchList_pojoArrayList, ProfileVisitedByMe_ProfileList_Fragment.this);
                    bookmark_List.setAdapter(pl_bookMarkProfile_adapter);
                } else {
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
                // Clearing the flag here lets the scroll listener send the next request once
                // loadMore allows it.
                isLoading = false;
            }

            // Runs when the request itself fails. The first load keeps page 1 and size 50 because
            // it incremented nothing.
            @Override
            public void onFailure() {
                // A failed page reopens paging, so the next scroll asks for the same page again.
                if (!isFirstCall) {
                    // Example: a failed request for page 3 moves page from 3 back to 2 and size
                    // from 150 back to 100, so the next loadMoreProfiles asks for page 3 again.
                    profileSize = profileSize - 50;
                    page = page - 1;
                }
                loadMore = false;
                isLoading = false;
            }
        });
    }

    /**
     * Tells the member that this profile already sent them a chat request, in the m_dialog_fm
     * slot. The button dismisses it and opens the chat list screen with the extra "id" set to "1".
     * ChatrequestClickedList calls it for error code "3".
     */
    private void popupAccept() {
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView close = view.findViewById(R.id.closest);
        LiveButton bookmarkButton = view.findViewById(R.id.okst);
        TextView bookmarkName = view.findViewById(R.id.textst);
        // Fixed texts; nothing about the row is shown.
        bookmarkName.setText("You have already received a chat request from this member");
        bookmarkButton.setText("Accept chat request now");
        bookmarkButton.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
            Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
            intent.putExtra("id", "1");
            startActivity(intent);
        });
        close.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Deletes the row at `position` on the server and then removes it from the visible list, and
     * the row with the same list id from the backup. The `id` parameter is not used; the server
     * key is the row's list id.
     */
    public void delete(final int position, String id) {
        // The server key is the row's list id, read from the visible list when the confirm button
        // is pressed. The string concatenation turns it into text for the request.
        String bookmmarkid = searchList_pojoArrayList.get(position).getListId() + "";
        Call<JsonObject> listcall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                DleteList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                        bookmmarkid, "visitedbyme");
        // The third argument "visitedbyme" names the list the server deletes from. The true passed
        // to ResponseHandler matches the other row actions; only partnerDetailsAPI passes false.
        listcall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                JSONObject jo;
                if (response != null) {
                    try {
                        jo = new JSONObject(response.body().toString());
                        if (jo.getString("ErrorCode").equals("0")) {
                            // The visible row is removed first, and the returned object is then
                            // matched in the backup by list id through indexInTemp. A result of -1
                            // means no backup row has that id, and the backup is left as it is.
                            int tempIndex = indexInTemp(searchList_pojoArrayList.remove(position));
                            if (tempIndex >= 0) {
                                searchList_pojoArrayListTemp.remove(tempIndex);
                            }
                            // notifyItemRemoved tells the adapter that a single row left at that
                            // position, so rows below it shift up without a full rebind.
                            pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                            // Example: after one delete on the first page, profileSize goes from
                            // 50 to 49, so the first-page empty-view check in
                            // profillevisitedbymeApi no longer matches; page, which the server
                            // receives, is unchanged.
                            profileSize = profileSize - 1;
                            // Closes the confirmation popup from popUpDelete, which shares the
                            // m_dialog slot.
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlo, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {
                            if (jo.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jo.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlo, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            // A transport error is logged; the confirmation popup stays open, so the member can
            // tap confirm again or close it.
            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, listcall));


    }

    /**
     * Confirmation popup for deleting a row, in the m_dialog slot. It is not cancelable, so only
     * the close icon or a server response from delete dismisses it. The `id` argument is forwarded
     * to delete, which does not use it.
     */
    public void popUpDelete(final int position, final String id) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView close = view.findViewById(R.id.close_interest);
        LiveButton forwardButton = view.findViewById(R.id.submitok);
        TextView inteName = view.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        TextView blocktext = view.findViewById(R.id.blockedalreadybymeoru);
        TextView deletetitle = view.findViewById(R.id.InterestNameId);
        deletetitle.setVisibility(View.VISIBLE);
        deletetitle.setText("Delete Profile");
        blocktext.setText("Do you want to delete the profile ?");
        // Each tap sends a new delete request for the position captured when the popup opened.
        forwardButton.setOnClickListener(v -> delete(position, id));
        close.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        // Back presses and outside taps do not dismiss the popup.
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public boolean isValidEmail(CharSequence target) {
        // The part before @ is dot-separated runs of letters, digits, '_' and '-'. The domain is
        // alphanumeric labels joined by dots, ending in a label of two or more letters. The
        // pattern is compiled on every call.
        String emailRegex = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        CharSequence inputStr = target;
        Pattern pattern = Pattern.compile(emailRegex);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }

    /**
     * Checks the forward-profile form fields that popUpForward assigned, so it must run only after
     * that popup was built. It shows a snackbar with a 400 ms vibration for the first failed rule
     * and returns true only when the name and email are present, the email matches isValidEmail
     * and the message is 2 to 500 characters long.
     */
    public boolean validate() {
        boolean valid = false;
        // The all-mandatory message appears only when all three fields are empty. Example: an
        // empty name with a filled email and message skips this branch and reaches the name-blank
        // branch at the end.
        if (recipientName.getText().length() <= 0 && reciepientemailid.getText().length() <= 0 && typeMessage.getText().length() <= 0) {
            Snackbar snackbar = Snackbar.make(parentlo, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackbar.show();
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        } else if (recipientName.getText().length() > 0) {
            if (reciepientemailid.getText().length() > 0) {
                if (isValidEmail(reciepientemailid.getText())) {
                    if (typeMessage.getText().toString().equals("")) {
                        Snackbar snackbar = Snackbar.make(parentlo, "Message field cannot be blank", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        View snackbarView = snackbar.getView();
                        snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(400);
                    } else if (typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500) {
                        valid = true;
                    } else {
                        Snackbar snackbar = Snackbar.make(parentlo, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        View snackbarView = snackbar.getView();
                        snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(400);
                    }
                } else {
                    Snackbar snackbar = Snackbar.make(parentlo, "Invalid Email id!!", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }
            } else {
                Snackbar snackbar = Snackbar.make(parentlo, "Email id cannot be blank", Snackbar.LENGTH_LONG);
                snackbar.show();
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentlo, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return valid;

    }

    /**
     * Builds the forward-profile popup in the m_dialog slot. Its three input fields are stored in
     * fields so validate can read them. The sender name and email come from shared preferences,
     * and the send button forwards the row's user id together with the typed recipient and
     * message.
     */
    public void popUpForward(final int position) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.forwardprofile_popup, null);
        ImageView close = view.findViewById(R.id.close_forwardProfile);
        LiveButton saveSearchButton = view.findViewById(R.id.submitsaveSearch);
        TextView senderNameTV = view.findViewById(R.id.senderNameTV);
        // SP_NAME and SP_EMAIL_ID are shown as read; the default for a missing key is null.
        senderNameTV.setText((getSharedPreferenceHelper(getActivity()).
                getString("SP_NAME", null)));
        TextView emailIDSender = view.findViewById(R.id.emailIDSender);
        String emailId = getSharedPreferenceHelper(getActivity()).
                getString("SP_EMAIL_ID", null);
        emailIDSender.setText(emailId);
        // These assignments overwrite the fields used by validate and by the send handler, so they
        // point at the newest popup's inputs.
        recipientName = view.findViewById(R.id.recipientName);
        reciepientemailid = view.findViewById(R.id.reciepientemailid);
        typeMessage = view.findViewById(R.id.typeMessage);
        TextView resetTV = view.findViewById(R.id.resetTV);
        TextView charactersType = view.findViewById(R.id.charactersType);
        // Updates the character counter on every edit.
        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // At exactly 200 characters the counter shows the maximum text; at any other
                // length it shows the count with the 200 hint.
                if (charSequence.length() == 200) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(charSequence.length()) + " Characters Typed(Max.200 chars)");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Reset empties all three inputs; the sender details stay.
        resetTV.setOnClickListener(v -> {
            recipientName.setText("");
            reciepientemailid.setText("");
            typeMessage.setText("");
        });

        // Nothing is sent unless validate passes. The popup stays open until forwardProfileAPI
        // gets a response.
        saveSearchButton.setOnClickListener(v -> {
            if (validate()) {
                forwardProfileAPI(String.valueOf(searchList_pojoArrayList.get(position).getUserId()),
                        reciepientemailid.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());

            }
        });
        close.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a forward request: the row's user id, the sender's SP_USERNAME and SP_EMAIL_ID, the
     * recipient name and email, the message and the login id. A success needs error code "0" and
     * the exact message "Profile forwarded successfully"; any other message with code "0" leaves
     * the popup open with no feedback.
     */
    public void forwardProfileAPI(String forwardid, String rmailid, String rname, String comments) {
        // Parameter order differs from the method's own: rname goes before rmailid in the request.
        Call<JsonObject> listcall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                ForwardProfile(forwardid, getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", null),
                        getSharedPreferenceHelper(getActivity()).getString("SP_EMAIL_ID", null), rname, rmailid, comments,
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        listcall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                JSONObject jo;
                if (response != null) {
                    try {
                        jo = new JSONObject(response.body().toString());
                        // The confirmation closes the popup and shows a success snackbar with a
                        // 400 ms vibration.
                        if (jo.getString("ErrorCode").equals("0")) {
                            if (jo.getString("Message").equals("Profile forwarded successfully")) {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parentlo, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View snackbarView = snackbar.getView();
                                snackbarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }

                        } else {
                            if (jo.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jo.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlo, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, listcall));


    }

    /**
     * Builds the bookmark popup in the m_dialog slot, titled with the member's name and user id.
     * The comment field is stored in CommentsET for validateBookmark. Save sends the row's user id
     * and the typed comments to bookMarkProfile, which marks the row on success.
     */
    public void popUpBookMark(final int position, String name, String userid) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bookmarkpopup, null);
        ImageView close = view.findViewById(R.id.close_forwardProfile);
        LiveButton saveSearchButton = view.findViewById(R.id.submitbookmark);
        TextView bookmarkName = view.findViewById(R.id.bookmarkName);
        // Example: name "Asha" gives the title "BOOKMARK Asha 'S".
        bookmarkName.setText("BOOKMARK" + " " + name + " " + "'S");
        TextView profileId = view.findViewById(R.id.profileid);
        profileId.setText("PROFILE" + " " + "(" + userid + ")");
        // CommentsET is replaced each time the popup is built, so validateBookmark checks the
        // newest field.
        CommentsET = view.findViewById(R.id.CommentsET);
        TextView textsize = view.findViewById(R.id.textsizebm);
        CommentsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // At exactly 400 characters the counter shows the maximum text, matching the 400
                // limit in validateBookmark.
                if (charSequence.length() == 400) {
                    textsize.setText("Maximum characters entered");
                } else {
                    textsize.setText(charSequence.length() + " " + "characters typed. ");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // A failed validation shows a snackbar and keeps the popup open.
        saveSearchButton.setOnClickListener(v -> {
            if (validateBookmark()) {
                bookMarkProfile(String.valueOf(searchList_pojoArrayList.get(position).getUserId()), CommentsET.getText().toString(), position);
            }
        });
        close.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Asks the server how many interest messages are left and whether sending is allowed, then
     * picks the next step. The MsgSendStatus flag false sends the flow to
     * GetInterestMessageStatusAPI whatever the balance; true with a positive balance opens the
     * compose popup; true with no balance shows the limit popup or message.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid) {
        Call<JsonObject> savelistcall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                getInterestMsgCount(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        // ResponseHandler receives the original Call as well as enqueuing its clone.
        savelistcall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                JSONObject jo = null;

                if (response != null) {
                    try {
                        jo = new JSONObject(response.body().toString());
                        // Data carries BalanceMsgCount and MsgSendStatus; a missing key throws
                        // JSONException, which is caught and only printed.
                        if (jo.getString("ErrorCode").equals("0")) {
                            JSONObject datatextjson = jo.getJSONObject("Data");
                            int balanceMsgCount = datatextjson.getInt("BalanceMsgCount");
                            boolean msgSendStatus = datatextjson.getBoolean("MsgSendStatus");
                            // Example: balance 3 and true opens popUpSendMsg; balance 3 and false,
                            // or balance 0 and false, ask the status API; balance 0 and true shows
                            // the limit popup.
                            if (balanceMsgCount > 0) {
                                if (msgSendStatus) {
                                    popUpSendMsg(position, profileid, name, userid);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid);
                                }
                            } else {
                                // With no balance left, an SP_TYPE of "EXP" gets the countExceed
                                // popup with no upgrade button; other members get a vibration and
                                // the limit status popup.
                                if (msgSendStatus) {
                                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                        popUpWindow_EP("countExceed");
                                    } else {
                                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                        v.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid);
                                }
                            }

                        } else {
                            if (jo.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jo.getString("Message"));
                            }
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpWindow_EP("countExceed");
                            } else {
                                Snackbar snackbar = Snackbar.make(parentlo, jo.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View snackbarView = snackbar.getView();
                                snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, savelistcall));
    }

    /**
     * Fetches the interest status for the profile and acts on three independent fields. A non-zero
     * MessageSendStatus opens the compose popup, a non-zero ReminderStatus opens the reminder
     * popup and a non-empty StatusMessage opens a status popup, so one response can open more than
     * one popup.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid) {
        Call<JsonObject> savelistcall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                getInterestMsgStatus(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        savelistcall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                JSONObject jo = null;
                if (response != null) {
                    try {
                        jo = new JSONObject(response.body().toString());
                        // Data must have MessageSendStatus, ReminderStatus and StatusMessage; a
                        // missing key throws JSONException, which is caught before any popup
                        // opens.
                        if (jo.getString("ErrorCode").equals("0")) {
                            JSONObject dataObject = jo.getJSONObject("Data");
                            int messageSendStatus = dataObject.getInt("MessageSendStatus");
                            int reminderStatus = dataObject.getInt("ReminderStatus");
                            String statusMessage = dataObject.getString("StatusMessage");

                            // popUpSendMsg and popUpStatusMessage share the m_dialog slot. When
                            // both conditions hold, the status popup built later dismisses the
                            // compose popup.
                            if (messageSendStatus != 0) {
                                popUpSendMsg(position, profileid, name, userid);
                            }

                            // The reminder popup has its own slot, so it stays open next to
                            // whichever m_dialog popup appears.
                            if (reminderStatus != 0) {
                                popSendReminder(profileid);
                            }

                            // An empty status text shows nothing; any other text replaces what
                            // m_dialog holds.
                            if (!statusMessage.isEmpty()) {
                                popUpStatusMessage(statusMessage);
                            }

                        } else {
                            if (jo.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jo.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentlo, jo.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, savelistcall));
    }

    /**
     * Shows a message in the m_dialog slot with an OK button and a close icon. OK closes only this
     * popup; close also dismisses a reminder popup if one is showing.
     */
    private void popUpStatusMessage(String msg) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = view.findViewById(R.id.closest);
        LiveButton bookmarkButton = view.findViewById(R.id.okst);
        TextView bookmarkName = view.findViewById(R.id.textst);
        bookmarkName.setText(msg);
        // OK leaves m_dialog_reminder open.
        bookmarkButton.setOnClickListener(v -> {
            m_dialog.dismiss();
        });
        // Close shuts both slots, which covers the status and reminder pair that
        // GetInterestMessageStatusAPI can open together.
        close.setOnClickListener(v -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing())
                m_dialog_reminder.dismiss();
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Asks whether to send a reminder, in the m_dialog_reminder slot. Yes calls reminderAPI, which
     * dismisses this popup once a response arrives; No and close dismiss it at once.
     */
    public void popSendReminder(final String profileId) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing())
            m_dialog_reminder.dismiss();
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);
        LiveButton yesBtn = view.findViewById(R.id.submitYes);
        LiveButton noBtn = view.findViewById(R.id.submitNo);
        ImageView close = view.findViewById(R.id.close_reminder);
        // The popup stays open while the request runs; each tap on Yes sends another request.
        yesBtn.setOnClickListener(v -> reminderAPI(profileId));
        noBtn.setOnClickListener(v -> m_dialog_reminder.dismiss());
        close.setOnClickListener(v -> m_dialog_reminder.dismiss());
        m_dialog_reminder.setContentView(view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a reminder for the profile with the login id. Any non-null response closes the
     * reminder popup first, then code "0" shows a success snackbar and other codes show the server
     * message, after the session check.
     */
    public void reminderAPI(final String profileId) {
        Call<JsonObject> savelistcall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                SendReminder(profileId, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        savelistcall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                JSONObject jo = null;

                if (response != null) {
                    // Dismissed before parsing, so the popup closes even when the body is
                    // unreadable.
                    m_dialog_reminder.dismiss();
                    try {
                        jo = new JSONObject(response.body().toString());
                        if (jo.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parentlo, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);

                        } else {
                            if (jo.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jo.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentlo, jo.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, savelistcall));

    }

    /**
     * Builds the interest message popup in the m_dialog slot, where the member picks a canned
     * message or, if paid, writes a personal one. interestMsgSend tracks the choice, with "abc" as
     * the personal marker. Send validates, then calls SentIntrestMessage with either the trimmed
     * personal text or the canned text.
     */
    public void popUpSendMsg(final int position, final String profileid, String name, String userid) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        // The upgrade notice and paid-only label are hidden for paid members and shown for others.
        LinearLayout LinearcustomMsg = view.findViewById(R.id.linearcustommsg);
        TextView upgradeyourmsg = view.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = view.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroupInterestMsg = view.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = view.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = view.findViewById(R.id.radioOne);
        RadioButton radioTwo = view.findViewById(R.id.radioTwo);
        ImageView close = view.findViewById(R.id.close_interest);
        LiveButton sendInterestButton = view.findViewById(R.id.submitinterestsend);
        TextView nameUserId = view.findViewById(R.id.InterestNameId);
        TextView charactersType = view.findViewById(R.id.charactersType);
        nameUserId.setText(name + " (" + userid + ")");

        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(charSequence.length() + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A paid member starts on the personal option with the field enabled and the marker set.
        // The radio is checked before the change listener is attached below, so this initial check
        // does not run the listener.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyourmsg.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                upgradeyourmsg.setText("Reregister your membership to send personal message");
            }
            upgradeyourmsg.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        // Each radio sets interestMsgSend and clears the personal field. The personal option works
        // only for paid members; for others it closes this popup and opens the personal-message
        // upgrade popup.
        radioGroupInterestMsg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                // The switch uses resource ids as case labels, so the radio ids in the interest
                // layout must keep these names.
                case R.id.radioOne:
                    if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                    } else {
                        // popUpWindow_EP gets "radioButtonOne", which selects its non-countExceed
                        // text.
                        m_dialog.dismiss();
                        popUpWindow_EP("radioButtonOne");
                    }
                    break;
                // The four canned cases set their text, grey out the field and disable it.
                case R.id.radioTwo:
                    interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    break;
                case R.id.radioThree:
                    interestMsgSend = "Me and my family liked your profile,please check and reply";
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    break;
                case R.id.radioFour:
                    interestMsgSend = "I found that my profile matches with yours,please reply to this interest.";
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    break;
                case R.id.radioFive:
                    interestMsgSend = "Our children's profiles are matching,Accept our messsage if you want us to contact you.";
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    break;
            }
        });


        // isInterestMsgValidate checks the untrimmed length and this handler then checks the
        // trimmed text. Example: two spaces pass the first check with length 2 and then fail here
        // with "Personal message cannot be empty".
        sendInterestButton.setOnClickListener(v -> {
            if (isInterestMsgValidate()) {
                // Compared case-sensitively here, while isInterestMsgValidate compares
                // case-insensitively; the only value assigned is the lowercase "abc".
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        customsnack("Personal message cannot be empty");
                    } else {
                        SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), position);
                    }
                } else {
                    SentIntrestMessage(profileid, interestMsgSend, position);
                }
            }
        });
        close.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Upgrade popup for message features, as a local dialog outside the shared slots. The text and
     * button depend on SP_TYPE and on `from`: "EXP" with "countExceed" hides the button and shows
     * the exp_chatmsg string, "EXP" with anything else shows a re-register button, and other types
     * show the upgrade text.
     */
    private void popUpWindow_EP(String from) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton upgradeButton = view.findViewById(R.id.submitbtep);
        TextView sorry = view.findViewById(R.id.sorrytxtEP);
        String message = "";
        // For types other than "EXP", `from` is not read.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            if (from.equals("countExceed")) {
                upgradeButton.setVisibility(View.GONE);
                message = getResources().getString(R.string.exp_chatmsg);
            } else {
                upgradeButton.setVisibility(View.VISIBLE);
                upgradeButton.setText("RE-REGISTER NOW");
                message = "You can't send personal message, since your Paid Membership is Expired. Reregister your membership now and send personal message";
            }
        } else {
            message = "You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message";
        }
        sorry.setText(message);
        upgradeButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).
                    getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Checks interestMsgSend before sending. An empty value fails with the blank message. Any
     * value other than "abc" (case-insensitive) is a canned text and passes. The marker passes
     * only when the personal text is 2 to 1000 characters long before trimming.
     */
    public boolean isInterestMsgValidate() {
        boolean isValid = false;
        // Each failure shows an error snackbar and vibrates for 400 ms before returning false.
        if (interestMsgSend.length() > 0) {
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                isValid = true;
            } else if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                isValid = true;
            } else {
                Snackbar snackbar = Snackbar.make(parentlo, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                snackbar.show();
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentlo, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return isValid;
    }

    /**
     * Sends the interest message with the login id, profile id, SP_MYNICKNAME and the text. On
     * error code "0" with the exact success message (case-insensitive) it closes the popup, shows
     * the message in a status popup and marks the row's interest message as sent. Other code-"0"
     * messages only close the popup.
     */
    public void SentIntrestMessage(final String profileid, final String enterComment, int position) {
        Call<JsonObject> listcall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                        profileid, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null),
                        enterComment);
        listcall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                JSONObject jo;
                if (response != null) {
                    try {
                        jo = new JSONObject(response.body().toString());
                        Log.d("mmm", response.body().toString());
                        if (jo.getString("ErrorCode").equals("0")) {

                            // The row's icon color and status change only for this message text.
                            if (jo.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();

                                // The adapter is notified before and after the row changes; the
                                // second call is what shows the new icon color and status 1.
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                                popUpStatusMessage(jo.getString("Message"));
                                searchList_pojoArrayList.get(position).getInterestMessages().setMsgIconColor("#FFF7CA58");
                                searchList_pojoArrayList.get(position).getInterestMessages().setStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();

                            } else {
                                m_dialog.dismiss();
                            }
                        } else {
                            if (jo.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jo.getString("Message"));
                            }
                            m_dialog.dismiss();
                            popUpStatusMessage(jo.getString("Message"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, listcall));
    }

    /**
     * Sends a bookmark with the login id, the profile id and the comments. `pos` indexes the
     * visible list, and its row is marked when the server confirms.
     */
    public void bookMarkProfile(final String profileid, final String comments, final int pos) {
        // The profile id passed in is the row's user id as text, as popUpBookMark builds it.
        Call<JsonObject> listcall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                BookMarkProfile(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                        profileid, comments);
        listcall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                JSONObject jo;
                if (response != null) {
                    try {
                        jo = new JSONObject(response.body().toString());
                        if (jo.getString("ErrorCode").equals("0")) {

                            // The backup row with the same list id is marked too, so a bookmark
                            // survives clearing a search. Only the exact message "Success" counts.
                            // Another success message leaves the dialog open and the row unchanged.
                            if (jo.getString("Message").equals("Success")) {
                                searchList_pojoArrayList.get(pos).setBookMarkStatus(1);
                                int tempIndex = indexInTemp(searchList_pojoArrayList.get(pos));
                                if (tempIndex >= 0) {
                                    searchList_pojoArrayListTemp.get(tempIndex).setBookMarkStatus(1);
                                }
                                m_dialog.dismiss();
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                                Snackbar snackbar = Snackbar.make(parentlo, "Profile bookmarked successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View snackbarView = snackbar.getView();
                                snackbarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }

                        } else {
                            if (jo.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jo.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlo, jo.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, listcall));
    }

    /**
     * Reads CommentsET from the newest bookmark popup and accepts trimmed text of 1 to 400
     * characters; anything else shows the same error snackbar with a 400 ms vibration. Example: "
     * ok " trims to 2 and passes, while 401 characters fail.
     */
    public boolean validateBookmark() {
        boolean valid = false;
        if (!(CommentsET.getText().toString().trim().length() > 0)) {
            Snackbar snackbar = Snackbar.make(parentlo, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
            snackbar.show();
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        } else {
            // The lower bound repeats the check above, so the else below is reached by text longer
            // than 400 trimmed characters.
            if (CommentsET.getText().toString().trim().length() > 0 && CommentsET.getText().toString().trim().length() <= 400) {
                valid = true;
            } else {
                Snackbar snackbar = Snackbar.make(parentlo, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
                snackbar.show();
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }
        }
        return valid;
    }

    /**
     * The adapter's delete tap opens the confirmation popup; nothing is sent until its button is
     * pressed.
     */
    @Override
    public void bookmarkeddeleted(int position, String id) {
        popUpDelete(position, id);
    }

    /**
     * Stops a second bookmark when the row's bookmark status is 1, which bookMarkProfile and
     * onActivityResult set; otherwise opens the bookmark popup.
     */
    @Override
    public void BookMarkClicked(int position, String id, String name, String userid) {
        // The check uses the row cached in the visible list, not a fresh server read.
        if (searchList_pojoArrayList.get(position).getBookMarkstatus() == 1) {
            Snackbar snackbar = Snackbar.make(parentlo, "This profile is already bookmarked by you", Snackbar.LENGTH_LONG);
            snackbar.show();
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        } else {
            popUpBookMark(position, name, userid);
        }
    }

    /**
     * The id from the adapter is not used; popUpForward reads the user id from the row at
     * `position`.
     */
    @Override
    public void clickedforward(String id, int position) {
        popUpForward(position);
    }

    /**
     * Interest taps go first through the balance check in InterestMessageCount, not straight to
     * the compose popup.
     */
    @Override
    public void InterestMessageClicked(int position, String id, String name, String userid) {
        InterestMessageCount(id, position, name, userid);
    }

    /**
     * Runs a server search when profiles have loaded, or updates the empty-view text when none
     * have. The visible list is cleared first; a non-empty query is sent without spaces and its
     * results arrive later, while an empty query restores the backup at once.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // isProfile is false after a page error, and then the server is not asked.
        if (isProfile) {
            searchList_pojoArrayList.clear();
            try {
                if (!query.equals("")) {
                    // Example: "AB 12" is sent as "AB12". replace removes every space, not only
                    // the first.
                    if (query.contains(" ")) {
                        query = query.replace(" ", "");
                    }
                    // This overload sets inSearchResult, pausing paging until the query text is
                    // cleared.
                    profillevisitedbymeApi(query, true);
                } else {
                    // An empty submit restores every paged row from the backup and shows the list
                    // again.
                    nopreviewAvailable.setVisibility(View.GONE);
                    bookmark_List.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);

                }
                // Runs before the search response arrives, so during a search the adapter
                // refreshes over an empty list and refreshes again when the results are appended.
                pl_bookMarkProfile_adapter.updateList();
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

    /**
     * Typing does not filter the list; only an empty query does something. Clearing the text
     * restores the backup rows, shows the list, refreshes the adapter and lets paging resume.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            // inSearchResult is reset only here, so paging stays paused until the query text is
            // fully cleared.
            if (newText.equals("")) {
                searchList_pojoArrayList.clear();
                inSearchResult = false;
                bookmark_List.setVisibility(View.VISIBLE);
                nopreviewAvailable.setVisibility(View.GONE);
                searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                pl_bookMarkProfile_adapter.updateList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Result from PartnerProfileDetails_Activity, started with request code 1 in detailClicked.
     * The first StatusPOJO in "resultList" carries the actions taken there, and "position" is the
     * row that was opened. Ignore and block remove the row from the visible list and the profile
     * from the backup.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The list and its first element are read without checks, so the details screen must
            // return at least one StatusPOJO for RESULT_OK.
            ArrayList<StatusPOJO> resultlist = data.getParcelableArrayListExtra("resultList");

            int isbookmark = resultlist.get(0).getIsbookmark();
            int issendmsg = resultlist.get(0).getIssendmsg();
            int isignore = resultlist.get(0).getIsignore();
            int isblock = resultlist.get(0).getIsblock();
            int isChatRequest = resultlist.get(0).getIsChatRequest();
            // The row index from detailClicked comes back through the result; -1 is only the
            // default for a missing extra.
            int position = data.getIntExtra("position", -1);

            // Ignore or block removes the row, and the profile from the full list the search
            // restores; the flags below then no longer apply to that position.
            if (isignore == 1 || isblock == 1) {
                // The backup is matched by userId with equals, unlike indexInTemp, which compares
                // list ids; only the first matching backup row is removed.
                WhoVisited removed = searchList_pojoArrayList.remove(position);
                for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                    if (searchList_pojoArrayListTemp.get(i).userId.equals(removed.userId)) {
                        searchList_pojoArrayListTemp.remove(i);
                        break;
                    }
                }
                pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                return;
            }
            // Bookmark, message and chat flags are applied independently, so one result can set
            // all three on the same row.
            if (isbookmark == 1) {
                searchList_pojoArrayList.get(position).setBookMarkStatus(1);
                pl_bookMarkProfile_adapter.notifyDataSetChanged();
            }

            // Only the icon color changes here; the interest status is left as it was.
            if (issendmsg == 1) {
                searchList_pojoArrayList.get(position).getInterestMessages().setMsgIconColor("#FFF7CA58");

                pl_bookMarkProfile_adapter.notifyDataSetChanged();
            }
            // The chat icon takes the same color used after a chat request in SendChatRequest.
            if (isChatRequest == 1) {
                searchList_pojoArrayList.get(position).getChatRquest().setChatIconColor("#FFF7CA58");
                pl_bookMarkProfile_adapter.notifyDataSetChanged();
            }


        }


    }

    /**
     * Opens the profile details screen for the row, unless SP_TYPE is "HD", which gets a popup
     * saying the member's own profile is hidden. The row position travels with the intent and
     * comes back in onActivityResult, under request code 1.
     */
    @Override
    public void detailClicked(int position, Drawable d) {
        // The "HD" popup is a local dialog; its OK and close both just dismiss it.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD")) {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView close = view.findViewById(R.id.closeEP);
            LiveButton button = view.findViewById(R.id.submitbtep);
            button.setText("OK");
            TextView sorry = view.findViewById(R.id.sorrytxtEP);
            String message = "You can't view this profile,since your profile is hidden.";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorry.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorry.setText(Html.fromHtml(message));
            }
            button.setOnClickListener((v) -> dialog.dismiss());
            close.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(view);
            dialog.show();
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            Log.e("clickeddetail", "clickeddetail");
            Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", String.valueOf(searchList_pojoArrayList.get(position).getUserId()));
            intent.putExtra("position", position);
            // The tapped row's drawable goes into a static field on Constant for the details
            // screen to read, not into the intent.
            Constant.delayedImg = d;
            // DelayedPicObj gets the full name twice, an empty string, and whether the row's image
            // status is 1.
            intent.putExtra("initImage", new DelayedPicObj(searchList_pojoArrayList.get(position).fullName, "",
                    searchList_pojoArrayList.get(position).fullName, ((searchList_pojoArrayList.get(position).getImage().getStatus() == 1) ? true : false)));
            // Request code 1 is the value onActivityResult checks for.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Tells the member that the photo appears only after an interest message is accepted, in the
     * m_dialog_fm slot. The button starts the balance check in InterestMessageCount and then
     * dismisses this popup.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = view.findViewById(R.id.closest);
        TextView bookmarkName = view.findViewById(R.id.textst);
        bookmarkName.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton bookmarkButton = view.findViewById(R.id.okst);
        bookmarkButton.setText("Send Interest Message");
        // The request is enqueued first, and the popup is dismissed right after, before the
        // response arrives.
        bookmarkButton.setOnClickListener(v -> {
            InterestMessageCount(profileid, position, name, Userid);
            m_dialog_fm.dismiss();
        });
        close.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Popup in the m_dialog_fm slot with an editable request message for a photo password or photo
     * upload. msgtype picks the title and prefilled text, and the send button passes msgtype and
     * popuptype on to CH_PhotoRequest, where they decide the row's new image status. Exceptions
     * while building are caught and printed.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {
        try {
            if (m_dialog_fm != null && m_dialog_fm.isShowing())
                m_dialog_fm.dismiss();
            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView close = view.findViewById(R.id.closest);
            LiveButton editPPassB = view.findViewById(R.id.okst);
            EditText Passw_RequestMsg = view.findViewById(R.id.Passw_RequestMsg);

            TextView label_Name = view.findViewById(R.id.InterestNameId);
            TextView secondeLabel_name = view.findViewById(R.id.inteName);
            String reqMsg = "";
            String toslasNickName = username;

            // A msgtype other than "PasswordRequest" or "PhotoRequest" leaves the title as laid
            // out and the text empty.
            if (msgtype.equals("PasswordRequest")) {
                label_Name.setText("PHOTO PASSWORD");
                reqMsg = "Dear " + toslasNickName + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (msgtype.equals("PhotoRequest")) {
                label_Name.setText("Request to Upload Photo");
                secondeLabel_name.setVisibility(View.INVISIBLE);
                reqMsg = "Dear " + toslasNickName + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }
            // The prefilled text greets the member by the name given, which profileClicked passes
            // in.
            Passw_RequestMsg.setText(reqMsg);
            editPPassB.setOnClickListener(v -> {
                // The message must be longer than five characters. Example: "Hello" with length 5
                // is refused with a snackbar, and "Hello!" is sent.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, msgtype, Passw_RequestMsg.getText().toString(), position, popuptype);
                } else {
                    customsnack("Request Msg is Mandatory!");
                }
            });
            close.setOnClickListener(v -> m_dialog_fm.dismiss());
            m_dialog_fm.setContentView(view);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a photo or password request for the row, then records on success what was sent by
     * changing the row's image status. profileClicked reads that status on the next tap, so a
     * request changes what the row does next.
     */
    public void CH_PhotoRequest(String profileid, final String msgtype, String Msg, final int position, final String popuptype) {
        // Integer.parseInt throws NumberFormatException for a non-numeric profile id, before any
        // request is built. The row's username is sent alongside the member's own nickname and
        // username.
        Call<JsonObject> listcall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                CH_PhotoRequest(Integer.parseInt(profileid),
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                        Msg, msgtype, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),
                        getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());
        listcall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                JSONObject jo;
                if (response != null) {
                    try {
                        jo = new JSONObject(response.body().toString());
                        if (jo.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parentlo, "" + jo.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            snackbar.show();
                            // Status mapping: "PhotoRequest" gives 2; "PasswordRequest" gives 3
                            // with "ChangePWD" and 6 with "Other". In profileClicked, 2, 3 and 6
                            // show an already-sent message.
                            if (msgtype.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(position).getImage().setStatus(2);
                            } else if (msgtype.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(position).getImage().setStatus(3);
                                } else if (popuptype.equals("Other")) {
                                    searchList_pojoArrayList.get(position).getImage().setStatus(6);
                                }
                            }
                            pl_bookMarkProfile_adapter.notifyDataSetChanged();
                        } else {
                            if (jo.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jo.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentlo, "" + jo.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, listcall));
    }

    /**
     * Shows a snackbar with the given text on the error color; customsnack below does the same.
     */
    public void showerrorsnack(String msg) {
        Snackbar snackbar = Snackbar.make(parentlo, msg, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Routes a tap on the row's photo by the row's image status. 0 loads partner details and may
     * open the gallery; 1, 5 and 7 open a request popup; 2, 3 and 6 report a request already sent;
     * 4 runs the interest message flow; other values do nothing. For 1 to 7, an SP_TYPE of "HD"
     * gets a hidden-profile popup instead.
     */
    @Override
    public void profileClicked(final String profileid, final int position, final String name, String Userid, Drawable d) {
        // Each status value and what the code does for it is listed in the cases below;
        // CH_PhotoRequest writes 2, 3 and 6 after a request succeeds.
        switch (searchList_pojoArrayList.get(position).getImage().getStatus()) {
            // Status 0 skips the "HD" check and asks partnerDetailsAPI for the photos.
            case 0:
                partnerDetailsAPI(String.valueOf(searchList_pojoArrayList.get(position).getUserId()));
                break;
            // The "HD" popups in these cases are built into m_dialog without dismissing a popup
            // already showing there.
            case 1:
                // getString here has a null default, so SP_TYPE must be stored for this
                // comparison.
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = view.findViewById(R.id.closefmhd);
                    LiveButton okBut = view.findViewById(R.id.submitbtthd);
                    okBut.setText("OK");
                    TextView sorrytxt = view.findViewById(R.id.sorrytxtHD);
                    String message = "\"You can't sent photo password request, since your profile is hidden\"";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml(message));
                    }
                    okBut.setOnClickListener(v -> m_dialog.dismiss());
                    close.setOnClickListener(v -> m_dialog.dismiss());
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    // A snackbar says the member changed the password, and 2.5 seconds later the
                    // password request popup opens with "ChangePWD", which leads to status 3 on
                    // success.
                    showerrorsnack(name + " changed password.");
                    // The no-argument Handler posts to the calling thread's looper, which is the
                    // main thread for a click.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                        }
                    }, 2500);
                }
                break;
            // Status 2 and 3 show only a snackbar for members other than "HD".
            case 2:
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = view.findViewById(R.id.closefmhd);
                    LiveButton okBut = view.findViewById(R.id.submitbtthd);
                    okBut.setText("OK");
                    TextView sorrytxt = view.findViewById(R.id.sorrytxtHD);
                    String message = "\"You can't sent photo upload request to this member, since your profile is hidden\"";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml(message));
                    }
                    okBut.setOnClickListener(v -> m_dialog.dismiss());
                    close.setOnClickListener(v -> m_dialog.dismiss());
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    showerrorsnack("You have already sent photo upload request to this member.");
                }
                break;
            // Status 3 is set after a "ChangePWD" password request.
            case 3:
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = view.findViewById(R.id.closefmhd);
                    LiveButton okBut = view.findViewById(R.id.submitbtthd);
                    okBut.setText("OK");
                    TextView sorrytxt = view.findViewById(R.id.sorrytxtHD);
                    String message = "\"You can't sent photo password request, since your profile is hidden\"";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml(message));
                    }
                    okBut.setOnClickListener(v -> m_dialog.dismiss());
                    close.setOnClickListener(v -> m_dialog.dismiss());
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    showerrorsnack(name + " changed password & you have already sent photo password request.");
                }
                break;
            // Status 4 first acts on the interest status, then on the reminder and respond-later
            // flags. Example: interest status 0 with both flags 0 opens only the confirmation
            // popup; interest status 1 with both flags 0 runs InterestMessageCount.
            case 4:
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = view.findViewById(R.id.closefmhd);
                    LiveButton okBut = view.findViewById(R.id.submitbtthd);
                    okBut.setText("OK");
                    TextView sorrytxt = view.findViewById(R.id.sorrytxtHD);
                    String message = "\"You can't send message since your profile is hidden.\"";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml(message));
                    }
                    okBut.setOnClickListener(v -> m_dialog.dismiss());
                    close.setOnClickListener(v -> m_dialog.dismiss());
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    // Status 1 does nothing in this switch; the chain below handles it.
                    switch (searchList_pojoArrayList.get(position).getInterestMessages().getStatus()) {// 0-sendmessage (available to send interest message) 1- Send remainder , 2-Sorry!  yourself or  candidate declined interest message
                        case 0:
                            popuPInterestMSGConfirmation(profileid, position, name, Userid);
                            break;
                        case 1:
                            break;
                        case 2:
                            showerrorsnack("Sorry! yourself or candidate declined interest message.");
                            break;
                        default:
                            break;
                    }
                    // Runs whatever the switch above did. The reminder flag is checked first, then
                    // respond-later, and InterestMessageCount runs only when neither is 1 and the
                    // interest status is 1.
                    if (searchList_pojoArrayList.get(position).getInterestMessages().getMsgRemainderStatus() == 1) {
                        showerrorsnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                    } else if (searchList_pojoArrayList.get(position).getInterestMessages().getMsgReSpondlater() == 1) {//1-spondleter->wait till you receive the response,0- sendmessage(default)
                        showerrorsnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                    } else if (searchList_pojoArrayList.get(position).getInterestMessages().getStatus() == 1) {
                        InterestMessageCount(profileid, position, name, Userid);
                    }
                }
                break;
            // Status 5 opens the password request popup with "Other", which leads to status 6 on
            // success.
            case 5:
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = view.findViewById(R.id.closefmhd);
                    LiveButton okBut = view.findViewById(R.id.submitbtthd);
                    okBut.setText("OK");
                    TextView sorrytxt = view.findViewById(R.id.sorrytxtHD);
                    String message = "\"You can't sent photo password request, since your profile is hidden\"";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml(message));
                    }
                    okBut.setOnClickListener(v -> m_dialog.dismiss());
                    close.setOnClickListener(v -> m_dialog.dismiss());
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                }
                break;
            // Status 6 is set after an "Other" password request.
            case 6:
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = view.findViewById(R.id.closefmhd);
                    LiveButton okBut = view.findViewById(R.id.submitbtthd);
                    okBut.setText("OK");
                    TextView sorrytxt = view.findViewById(R.id.sorrytxtHD);
                    String message = "\"You can't sent photo password request, since your profile is hidden\"";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml(message));
                    }
                    okBut.setOnClickListener(v -> m_dialog.dismiss());
                    close.setOnClickListener(v -> m_dialog.dismiss());
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    showerrorsnack("You have already sent photo password request to this member.");
                }
                break;
            // Status 7 opens the photo upload request popup, which leads to status 2 on success.
            case 7:
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = view.findViewById(R.id.closefmhd);
                    LiveButton okBut = view.findViewById(R.id.submitbtthd);
                    okBut.setText("OK");
                    TextView sorrytxt = view.findViewById(R.id.sorrytxtHD);
                    String message = "\"You can't sent photo upload request to this member, since your profile is hidden\"";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml(message));
                    }
                    okBut.setOnClickListener(v -> m_dialog.dismiss());
                    close.setOnClickListener(v -> m_dialog.dismiss());
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                }
                break;
            // Any image status outside 0 to 7 ignores the tap.
            default:
                break;
        }
    }

    /**
     * Asks the server whether a chat request can go from the member's SP_USERNAME to the row's
     * username, and acts on the error code. "0" opens the chat request popup ("EXP" members get
     * the re-register popup), "1" and "4" show the server message, "2" hands the row's user id to
     * Utils.redirectTocometWidget and "3" opens popupAccept. Other codes do nothing.
     */
    @Override
    public void ChatrequestClickedList(int position) {
        Call<JsonObject> listcall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                CheckChatOption(getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());
        listcall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                JSONObject jo = null;
                // This handler checks response.body(), while most others check response.
                if (response.body() != null) {
                    try {
                        jo = new JSONObject(response.body().toString());
                        // The "advanced" type goes to POPupChat and then on to SendChatRequest.
                        if (jo.getString("ErrorCode").equals("0")) {
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                POPupChat(position, "advanced");
                            }
                        } else if (jo.getString("ErrorCode").equals("1")) {
                            customsnack("" + jo.getString("Message"));
                        } else if (jo.getString("ErrorCode").equals("2")) {
                            new Utils(getActivity()).redirectTocometWidget(String.valueOf(searchList_pojoArrayList.get(position).getUserId()));
                        } else if (jo.getString("ErrorCode").equals("3")) {
                            popupAccept();
                        } else if (jo.getString("ErrorCode").equals("4")) {
                            customsnack("" + jo.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, listcall));
    }

    /**
     * Asks the server to create a chat channel between the login id and the row's user id, sending
     * SP_MYNICKNAME and the user id as text. On success only the "video" type is acted on: an
     * Online value of "0" shows the offline snackbar with the row's full name. On an error code
     * the session-expired dialog takes precedence over the error snackbar.
     */
    public void CreateChannel(final int position, String type) {
        Call<JsonObject> savelistcall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                CreateChannel(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                        searchList_pojoArrayList.get(position).getUserId(), getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), String.valueOf(searchList_pojoArrayList.get(position).getUserId()));
        savelistcall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                JSONObject jo;
                if (response.body() != null) {
                    try {
                        jo = new JSONObject(response.body().toString());
                        if (jo.getString("ErrorCode").equals("0")) {
                            JSONObject dataObject = jo.getJSONObject("Data");
                            String status = dataObject.getString("Online");
                            // Other types, or an online peer, get no feedback on success.
                            if (type.equals("video")) {
                                if (status.trim().equals("0")) {
                                    AppConstant.snackbarVideoOffline(getContext(), parentlo, searchList_pojoArrayList.get(position).getFullName());
                                }
                            }
                        } else {
                            if (jo.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jo.getString("Message"));
                            } else {
                                Snackbar snackbar = Snackbar.make(parentlo, "" + jo.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, savelistcall));
    }

    /**
     * Confirms a chat request to the row's username in the m_dialog_fm slot. The popup stays open
     * until SendChatRequest gets a response; `type` is passed along but is not part of the
     * request.
     */
    private void POPupChat(final int position, String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView close = view.findViewById(R.id.closest);
        LiveButton bookmarkButton = view.findViewById(R.id.okst);
        TextView bookmarkName = view.findViewById(R.id.textst);
        bookmarkName.setText("Would you like to send a Chat Request to " + searchList_pojoArrayList.get(position).getUsername() + " ?(You can chat only after accepting your request)");
        // Each tap sends another request until the response dismisses the popup.
        bookmarkButton.setOnClickListener(v -> {
            SendChatRequest(position, type);
        });
        close.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Re-register popup for chat requests as a local dialog. It uses requireActivity, which throws
     * IllegalStateException when the fragment is not attached.
     */
    private void popUpEXPChatrequest() {
        // A type other than "EXP" leaves the message empty and the button text as laid out; both
        // callers reach it only for "EXP".
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton upgradeButton = view.findViewById(R.id.submitbtep);
        TextView sorry = view.findViewById(R.id.sorrytxtEP);
        String message = "";
        // This check repeats the check done by both callers.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            upgradeButton.setText("RE-REGISTER NOW");
            message = getResources().getString(R.string.exp_sendchatrequest);
        }
        sorry.setText(message);
        upgradeButton.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).
                    getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a chat request from SP_MYNICKNAME and the login id to the row's username and user id,
     * with the action "send" and 0. Any non-null response closes the popup from POPupChat. A
     * "Success" message with code "0" shows a success snackbar, sets the row's chat icon color and
     * sets its chat status to 1.
     */
    public void SendChatRequest(final int position, String type) {
        Call<JsonObject> listcall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),
                        searchList_pojoArrayList.get(position).getUsername(),
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                        searchList_pojoArrayList.get(position).getUserId(),
                        "send", 0);
        listcall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                JSONObject jo;
                if (response != null) {
                    // Dismissed before parsing, so the popup closes even when the body is
                    // unreadable.
                    m_dialog_fm.dismiss();
                    try {
                        jo = new JSONObject(response.body().toString());
                        Log.e("Response_chat request", response.body().toString());
                        if (jo.getString("ErrorCode").equals("0")) {
                            // A code-"0" reply with any other message closes the popup without
                            // changing the row.
                            if (jo.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(parentlo, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_pojoArrayList.get(position).getChatRquest().setChatIconColor("#FFF7CA58");
                                searchList_pojoArrayList.get(position).getChatRquest().setStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (jo.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jo.getString("Message"));
                            }
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                Snackbar snackbar = Snackbar.make(parentlo, jo.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, listcall));
    }

    /**
     * Red error snackbar used by the interest, chat and photo request flows for short messages.
     */
    public void customsnack(String msg) {
        Snackbar snackbar = Snackbar.make(parentlo, msg, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * The adapter calls this for rows it treats as xpress members; the fragment only shows the
     * xpress_interest string as an error snackbar.
     */
    @Override
    public void xpressmember() {
        AppConstant.showSnackError(getActivity(), parentlo, getResources().getString(R.string.xpress_interest));
    }

    /**
     * Loads the partner's details with the "not profile" option, collects the photo URLs and opens
     * the gallery when one of three permission rules holds. The URLs are decrypted through
     * HelperClass.decryptMsg, and the profile photo is also stored in shared preferences. When no
     * rule holds, nothing is shown.
     */
    public void partnerDetailsAPI(String userId) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), userId, "not profile");
        // false is passed to ResponseHandler here, while the other row actions pass true.
        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                JSONObject jsonObject;
                if (response != null) {
                    try {
                        // The four lists are cleared on every response so photos from a previous
                        // profile are not kept.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();
                        jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject Data = jsonObject.getJSONObject("Data");
                            // The decrypted top-level Image is stored in userImage.
                            userImage = HelperClass.decryptMsg(jsonObject.getString("Image"));
                            jsonObjectImages = Data.getJSONObject("Images");
                            // An empty Images object stores "" as the partner photo and leaves the
                            // gallery list empty; the rules below can still open the gallery with
                            // that empty list.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                ProfilePicArraylist.add(0, profileImage);
                                // Order in the gallery list: profile photo first, then album
                                // photos, then family photos.
                                allPicArraylist.addAll(ProfilePicArraylist);
                                JSONArray albumPhoto = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (albumPhoto.length() > 0) {
                                    for (int i = 0; i < albumPhoto.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(albumPhoto.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }
                                JSONArray familyPhoto = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (familyPhoto.length() > 0) {
                                    for (int i = 0; i < familyPhoto.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(familyPhoto.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }
                            }
                            jsonObjectStatusDetails = Data.getJSONObject("StatusDetails");
                            try {
                                // Rule 1: photo visibility "False" (case-insensitive) with
                                // PasswordStatus 0.
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                    Intent i = new Intent(getActivity(), GalleryViewPhotos.class);
                                    i.putExtra("imageList", allPicArraylist);
                                    startActivity(i);
                                } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    Intent i = new Intent(getActivity(), GalleryViewPhotos.class);
                                    i.putExtra("imageList", allPicArraylist);
                                    startActivity(i);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    Intent i = new Intent(getActivity(), GalleryViewPhotos.class);
                                    i.putExtra("imageList", allPicArraylist);
                                    startActivity(i);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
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
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Searches the visited list on the server for `searchWord`, which onQueryTextSubmit sends
     * without spaces. It requests page 1, appends results to the visible list only and refreshes
     * the adapter, leaving the backup for restoring. isLoad is handed to RetrofitCallback.
     */
    public void profillevisitedbymeApi(String searchWord, boolean isLoad) {
        // Set before the request, so paging is blocked even if the request fails.
        inSearchResult = true;
        Call<ApiResponseModel> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .ProfillevisitedbymeListSearchv1(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), "profilevisited", 1, searchWord);
        // Any response marks isProfile true, so later searches keep calling the server even after
        // an error code.
        call.clone().enqueue(new RetrofitCallback<ApiResponseModel>(getActivity(), isLoad) {
            @Override
            public void onSuccess(Response<ApiResponseModel> response) {
                if (response != null) {
                    try {
                        ApiResponseModel model = response.body();
                        // isProfile is set before the error code is read.
                        isProfile = true;
                        if (model.getErrorCode().equals("0")) {
                            addProfilesToList(model);
                        } else {
                            if (model.getMessage().toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), model.getMessage());
                            }
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            bookmark_List.setVisibility(View.GONE);
                            nop.setText("Sorry, the searched profile is not listed in this page.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Appends the results to the visible list, which onQueryTextSubmit cleared before
            // sending, shows the list and refreshes the adapter. The backup is not touched.
            private void addProfilesToList(ApiResponseModel model) {
                for (int i = 0; i < model.getData().getWhoVisited().size(); i++) {
                    searchList_pojoArrayList.add(model.getData().getWhoVisited().get(i));
                }
                nopreviewAvailable.setVisibility(View.GONE);
                bookmark_List.setVisibility(View.VISIBLE);
                pl_bookMarkProfile_adapter.updateList();
            }

            // A failed search does nothing, leaving the list empty from onQueryTextSubmit until
            // the query is cleared.
            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Returns the index of the first backup row whose list id matches the given row's, or -1 when
     * none matches. delete and bookMarkProfile use it to keep the backup in step with the visible
     * list.
     */
    private int indexInTemp(WhoVisited profile) {
        for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
            // Both ids are compared as text through String.valueOf, so two null ids both become
            // "null" and match.
            if (String.valueOf(searchList_pojoArrayListTemp.get(i).listId).equals(String.valueOf(profile.listId))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Hides the soft keyboard one second after a search is handled; exceptions from scheduling are
     * printed.
     */
    private void hideSearchViewKeyboard() {
        try {
            // The delayed task calls getActivity() when it runs, not when it is posted.
            new Handler().postDelayed(() -> ZocUtils.hideKeyboard(getActivity()), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
