/*
 * Shows the signed-in member's matches in a two-column grid or a single list, loaded from the
 * server one page at a time. It also runs every per-profile action that the two adapters call back
 * into: ignore, block, bookmark, forward, interest messages, reminders, photo and password
 * requests, chat requests and opening the detail screen. Both adapters are built over the one
 * shared list myMatchesListViews, and isGrid decides which of them is told about each change.
 * Paging runs from the scroll listeners through loadMoreItems and MymatchesAPI, guarded by
 * isLoading, isLast and isSearchByID; a search by ID replaces the list until Home reloads the
 * matches. Popups share three dialog slots (m_dialog, m_dialog_reminder, m_dialog_fm), so opening
 * one closes any other popup held in the same slot. The detail screen is started with request code
 * 1, and its result flags are copied back onto the item at the returned position.
 */
package com.pelvazo.app.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_AfterLogin;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_AfterLogin;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.Entities.MyMatchesRequestBody;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Implements the callback interfaces of both adapters, plus snackbar, popup, chat-type and xpress
 * hooks. Many callbacks come in grid/list pairs that do the same work and differ only in the
 * "grid" or "list" tag they pass on. That tag later picks which adapter a response refreshes.
 */
public class MyMatches_AfterLogin extends BaseActivity implements View.OnClickListener, MyMatches_List_Adapter_AfterLogin.OptionMenuClicked, MyMatches_Grid_Adapter_AfterLogin.Bookmarkprofile, MyMatches_Grid_Adapter_AfterLogin.Ignoreprofile, MyMatches_Grid_Adapter_AfterLogin.Blockprofile, MyMatches_Grid_Adapter_AfterLogin.Forwardprofile, MyMatches_Grid_Adapter_AfterLogin.OptionMenuClickedGrid, MyMatches_List_Adapter_AfterLogin.BookMarkClicked, MyMatches_List_Adapter_AfterLogin.ForwardClicked, MyMatches_Grid_Adapter_AfterLogin.InterestMessageSend, MyMatches_List_Adapter_AfterLogin.ChatClickedList, MyMatches_Grid_Adapter_AfterLogin.ProfilePicClicked, MyMatches_List_Adapter_AfterLogin.ProfilePicClicker, MyMatches_List_Adapter_AfterLogin.InterestMessageSendList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_AfterLogin.DetailPageInterface, MyMatches_List_Adapter_AfterLogin.DetailPageClicker, MyMatches_Grid_Adapter_AfterLogin.ChatClicked, CheckTypeChat, MyMatches_Grid_Adapter_AfterLogin.XpressMember, MyMatches_List_Adapter_AfterLogin.XpressMember {
    ImageView listview_mymatches, thumbview_mymatches;
    LinearLayout Sort_LL, noPreviewAvailable;
    RecyclerView gridViewRecycler, listViewRecyclerview;
    MyMatches_Grid_Adapter_AfterLogin myMatches_grid_adapter_afterLogin;
    MyMatches_List_Adapter_AfterLogin myMatches_list_adapter_afterLogin;
    int count = 0;
    LinearLayoutManager mlayoutmanager;
    /**
     * Backing list shared by the grid and list adapters. Fetched pages are appended to it and
     * search results replace it. Ignore, block and detail results remove items in place, and
     * status changes set fields on items in place. Each change is followed by a notify on the
     * adapter that isGrid or the passed tag selects.
     */
    ArrayList<MyMatchesListView> myMatchesListViews = new ArrayList<>();
    Toolbar toolbar_color_blue;
    TextView matchingprofile_count,nopreview;
    SearchView simpleSearchView;
    View viewtwo;
    /**
     * True while the list holds search-by-ID results. Both scroll listeners then stop paging, and
     * the Home button reloads the matches instead of leaving the screen.
     */
    boolean isSearchByID;
    RelativeLayout relativeMymatches;
    /**
     * isLoading blocks a second page request while one is in flight; both the response and error
     * callbacks reset it. isLast stops paging once a later page fails or the first page holds
     * fewer than four items. Only the sort sheet sets isLast back to false.
     */
    private boolean isLoading = false, isLast = false;
    /**
     * Starts true, so only the grid adapter exists until the list icon is first tapped. It decides
     * which adapter most later notifications go to.
     */
    boolean isGrid = true;
    HashMap<String, MyMatchesListView> integerDenominationHashMap = new HashMap<>();
    /**
     * User IDs of the profiles already loaded, rebuilt by loadMoreItems and sent in the next
     * page's request body. It is emptied for a first page, and its size tells MymatchesAPI whether
     * a failure came on the first page or a later one.
     */
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    Dialog mDialogLoading;
    MyMatchesRequestBody myMatchesRequestBody;
    JSONObject jsonObjectRequestbody;
    /**
     * Sort key sent to the matches endpoint and mirrored to the SortMymatches preference. The sort
     * sheet switches it between LoginDate and AddedDate, and a search forces LoginDate.
     */
    String sortOrder = "AddedDate";
    /**
     * Set by the sort sheet so that the next MymatchesAPI call empties the ID list again.
     * loadMoreItems clears it, so later pages keep the IDs they were built with.
     */
    boolean isSort;
    JSONArray jsonArray;
    RelativeLayout closebttn;
    EditText ed_personalmessage;
    /**
     * m_dialog is the single slot for the ignore/block, forward, bookmark, interest compose,
     * status and HD notice popups. Showing any of them closes whichever one is open.
     * m_dialog_reminder is kept apart so a reminder can stay up beneath a status popup.
     */
    Dialog m_dialog, m_dialog_reminder;
    /**
     * Assigned each time popUpForward inflates its form, and read by validate and the forward
     * button. They stay null until the first forward popup is opened.
     */
    EditText recipientName, reciepientemailid, typeMessage;
    /**
     * Comment box of the most recent bookmark popup, read by validateBookmark and the submit
     * handler.
     */
    EditText CommentsET;
    /**
     * Slot for the chat request, accept-request, photo/password request and interest confirmation
     * popups. SendChatRequest's response dismisses it whatever the result.
     */
    private Dialog m_dialog_fm;
    boolean isPaidMember = true;
    /**
     * Holds the text of the chosen canned interest message, or the marker "abc" meaning the
     * personal message box supplies the text. It is empty until popUpSendMsg sets it.
     */
    String interestMsgSend = "";
    int position_scroll=0;
    LinearLayout overlayLinear;
    String matchcount;
    String denominationid;
    String[] ss;
    String useridl;

    /**
     * Wires the views and listeners and shows the grid first. It stores the initial AddedDate sort
     * in the SortMymatches preference before asking for the first page, so the stored value and
     * the request agree.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_matches__after_login);
        mDialogLoading = ZocUtils.ShowLoading(this);
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbar_color_blue = (Toolbar) findViewById(R.id.toolbar_color_blue);
        setSupportActionBar(toolbar_color_blue);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Sort_LL = (LinearLayout) findViewById(R.id.Sort_LL);
        noPreviewAvailable = (LinearLayout)findViewById(R.id.nopreviewAvailable);
        Sort_LL.setOnClickListener(this);
        // The empty-state panel stays hidden until a response reports no matches or a failed
        // search.
        noPreviewAvailable.setVisibility(View.GONE);
        simpleSearchView = (SearchView) findViewById(R.id.simpleSearchView); // initiate a search view
        gridViewRecycler = (RecyclerView) findViewById(R.id.gridViewRecycler);
        listViewRecyclerview = (RecyclerView) findViewById(R.id.listViewRecyclerview);
        thumbview_mymatches = (ImageView) findViewById(R.id.thumbview_mymatches);
        listview_mymatches = (ImageView) findViewById(R.id.listview_mymatches);
        matchingprofile_count = (TextView) findViewById(R.id.matchingprofile_count);
        viewtwo = (View) findViewById(R.id.viewtwo);
        listview_mymatches.setOnClickListener(this);
        thumbview_mymatches.setOnClickListener(this);
        relativeMymatches = (RelativeLayout) findViewById(R.id.relativeMymatches);
        closebttn = (RelativeLayout) findViewById(R.id.closebttn);
        closebttn.setOnClickListener(this);
        // Text inside the empty-state panel. Responses put either the server message or "No
        // Matches" here.
        nopreview=(TextView)findViewById(R.id.previewAvailable_TV);
        overlayLinear = (LinearLayout) findViewById(R.id.overlayLinear);
        overlayLinear.setOnClickListener(this);
        overlayLinear.setVisibility(View.GONE);
        // The search box in the layout and the toolbar search both send a submitted query to
        // searchbyID. Clearing focus takes the cursor out of the box after a query is submitted;
        // typing alone does nothing.
        simpleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchbyID(query);
                simpleSearchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // The grid ends up with the two-column GridLayoutManager, which replaces the linear one
        // set just before. The scroll listener's LinearLayoutManager cast still works because
        // GridLayoutManager extends LinearLayoutManager.
        mlayoutmanager = new LinearLayoutManager(this);
        gridViewRecycler.setLayoutManager(mlayoutmanager);
        gridViewRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // The list gets its own linear manager, plus a decoration that adds fixed spacing between
        // rows.
        mlayoutmanager = new LinearLayoutManager(this);
        listViewRecyclerview.addItemDecoration(new EqualSpaceItemDecorationVerticalList(6, 2));
        listViewRecyclerview.setLayoutManager(mlayoutmanager);
        getSharedPreferenceHelper().putString("SortMymatches", sortOrder);
        // The request is enqueued, so its response is handled only after onCreate returns. By then
        // the grid adapter below is attached and can be notified.
        MymatchesAPI(sortOrder);
        gridViewRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                int totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // No page is requested while one is in flight, after the end has been reached, or
                // while search results are shown.
                if (!isLoading && !isLast && !isSearchByID) {
                    // Asks for the next page when the end of the loaded items is on screen.
                    // Example: with 10 items loaded, the first visible at index 6 and 4 children
                    // on screen, 4 + 6 >= 10 calls loadMoreItems. A list of fewer than 4 items
                    // never pages.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                        loadMoreItems();
                    } else {
                        // A first page of one to three items is taken as the whole result. A count
                        // of zero, as seen while the list is cleared for a reload, does not stop
                        // paging.
                        if (totalItemCount < 4 && totalItemCount != 0) {
                            isLast = true;
                        }
                    }
                }
            }
        });
        // Applies the same paging rule as the grid listener to the list view.
        listViewRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                int totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (!isLoading && !isLast && !isSearchByID) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                        loadMoreItems();
                    } else {
                        if (totalItemCount < 4 && totalItemCount != 0) {
                            isLast = true;
                        }
                    }
                }
            }
        });
        // isGrid is still at its initial true value here, so only the grid adapter is created now.
        // The list adapter is first built when the list icon is tapped.
        if (isGrid == true) {
            myMatches_grid_adapter_afterLogin = new MyMatches_Grid_Adapter_AfterLogin(this, myMatchesListViews);
            gridViewRecycler.setAdapter(myMatches_grid_adapter_afterLogin);
        } else {
            myMatches_list_adapter_afterLogin = new MyMatches_List_Adapter_AfterLogin(this, myMatchesListViews);
            listViewRecyclerview.setAdapter(myMatches_list_adapter_afterLogin);
        }
    }

    /**
     * While search results are shown, Home clears both lists and reloads the matches by LoginDate,
     * the order searchbyID stored, instead of leaving the screen. Otherwise it goes back. Every
     * item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (isSearchByID) {
                myMatchesListViews.clear();
                myMatchesListViewss.clear();
                MymatchesAPI("LoginDate");
                isSearchByID = false;
            } else
                onBackPressed();

        }
        return true;
    }

    /**
     * Shows a yes/no warning before ignoring or blocking parnterid at adapter position pos. Any
     * value other than "ignore" gives the block version. Yes starts the API call and leaves the
     * dialog open until the response dismisses it; the close icon and No dismiss it at once.
     */
    private void popupignoreblock(String parnterid, int pos, String ignoreorblock) {
        // Shares m_dialog with the other popups, so one that is already open is closed first.
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        if (ignoreorblock.equals("ignore")) {
            m_dialog = new Dialog(MyMatches_AfterLogin.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(MyMatches_AfterLogin.this);
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.warning_popup, null);
            TextView bookmarkName = (TextView) dialogView.findViewById(R.id.bookmarkName);
            TextView profileid = (TextView) dialogView.findViewById(R.id.profileid);
            TextView textview = (TextView) dialogView.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) dialogView.findViewById(R.id.close_reminder);
            LinearLayout yes = (LinearLayout) dialogView.findViewById(R.id.submitYestv);
            LinearLayout no = (LinearLayout) dialogView.findViewById(R.id.submitNotv);
            bookmarkName.setText("IGNORE");
            profileid.setText("PROFILE");
            textview.setText("Are you sure, you wish to ignore this profile?");
            close_reminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IgnoreProfileAPI(parnterid, pos);
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            m_dialog.setContentView(dialogView);
            // Not cancelable, so back and outside taps are ignored. Only the close icon, No, or
            // the API response closes it.
            m_dialog.setCancelable(false);
            // A transparent window background means only the inflated layout is drawn, without the
            // default dialog frame colour.
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialog.show();
        } else {
            m_dialog = new Dialog(MyMatches_AfterLogin.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(MyMatches_AfterLogin.this);
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.warning_popup, null);
            TextView bookmarkName = (TextView) dialogView.findViewById(R.id.bookmarkName);
            TextView profileid = (TextView) dialogView.findViewById(R.id.profileid);
            TextView textview = (TextView) dialogView.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) dialogView.findViewById(R.id.close_reminder);
            LinearLayout yes = (LinearLayout) dialogView.findViewById(R.id.submitYestv);
            LinearLayout no = (LinearLayout) dialogView.findViewById(R.id.submitNotv);
            bookmarkName.setText("BLOCK");
            profileid.setText("PROFILE");
            textview.setText("Are you sure, you wish to block this profile?");
            close_reminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BlockProfileAPI(parnterid, pos);
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            m_dialog.setContentView(dialogView);
            m_dialog.setCancelable(false);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialog.show();

        }
    }


    /**
     * Inflates the main menu, hides the filter item and colours the toolbar search text and hint
     * white. A submitted query clears focus and runs the same searchbyID path as the layout search
     * box.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem item = menu.findItem(R.id.filter);
        item.setVisible(false);
        final androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) MenuItemCompat.getActionView(searchItem);
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(Color.WHITE);
        searchEditText.setTextColor(Color.WHITE);

        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                searchbyID(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });
        return true;
    }

    /**
     * Enters search mode before sending the request. It hides the sort bar, divider and count, and
     * forces sortOrder to LoginDate in both the field and the preference, so Home later reloads in
     * that order. Setting isSearchByID keeps the scroll listeners from paging over the results.
     */
    public void searchbyID(final String SearchtextID) {
        isSearchByID = true;
        sortOrder = "LoginDate";
        getSharedPreferenceHelper().putString("SortMymatches", sortOrder);
        Sort_LL.setVisibility(View.INVISIBLE);
        viewtwo.setVisibility(View.INVISIBLE);
        matchingprofile_count.setVisibility(View.INVISIBLE);
        getSearchById(SearchtextID);
    }

    private void getSearchById(String SearchtextID) {
        // Session id, login id and sex come from shared preferences. A missing login id is sent as
        // 0 and a missing sex as null.
        Call<JsonObject> searchByIdCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).searchById(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), getSharedPreferenceHelper().getString("SP_SEX", null), SearchtextID);
        searchByIdCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                // A null body makes the log call throw before the null check is reached, and the
                // catch then returns, so the list stays as it was. Any other body clears the old
                // list before parsing starts.
                try {

                    Log.d("Response", response.body().toString());
                    if (response.body() == null)
                        return;
                    myMatchesListViews.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // Results are parsed only when ErrorCode is "0" and Message is exactly
                    // "Success". Any other message or code shows the empty-state panel with the
                    // server's message and puts "No Matching Profile" in the count.
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        if (jsonObject.getString("Message").equals("Success")) {
                            noPreviewAvailable.setVisibility(View.GONE);
                            // The count is blanked for search results; the count view itself is
                            // already hidden by searchbyID.
                            matchingprofile_count.setText("");
                            JSONObject jsonObject_data = jsonObject.getJSONObject("Data");
                            // Some keys here differ from the matches endpoint. Online status is
                            // read from "onlinestatus", professional details from "workplace", and
                            // accepted status from "AcceptedMeStatus".
                            JSONArray jsonArray = jsonObject_data.getJSONArray("CH_SearchbyId");
                            // getString and getInt throw when a key is missing, which ends the
                            // loop in the catch below. Profiles added before the failing one stay
                            // in the list and are still shown.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject s = jsonArray.getJSONObject(i);
                                MyMatchesListView myMatchesListView = new MyMatchesListView();
                                myMatchesListView.setAge(s.getString("age"));
                                myMatchesListView.setDenomination(s.getString("denomination"));
                                myMatchesListView.setWorkplace(s.getString("workplace"));
                                myMatchesListView.setFullName(s.getString("fullName"));
                                myMatchesListView.setHeight(s.getString("height"));
                                myMatchesListView.setImagepath(s.getString("imagepath"));
                                myMatchesListView.setUserId(s.getString("userId"));
                                myMatchesListView.setUsername(s.getString("username"));
                                myMatchesListView.setProfessionalDetails(s.getString("workplace"));
                                myMatchesListView.setOnlinestatus(s.getString("onlinestatus"));
                                myMatchesListView.setEducation(s.getString("education"));
                                myMatchesListView.setSex(s.getString("sex"));
                                myMatchesListView.setLogindate(s.getString("logindate"));
                                myMatchesListView.setIsBookmark(s.getString("BookMarkstatus"));
                                myMatchesListView.setPasswordReceivedStatus(s.getString("PasswordReceivedStatus"));
                                myMatchesListView.setPasswordSendStatus(s.getString("PasswordSendStatus"));
                                myMatchesListView.setProposalStatus(s.getString("ProposalStatus"));
                                myMatchesListView.setPhotoVisibleOptionStatus(s.getString("PhotoVisibleOptionStatus"));
                                myMatchesListView.setPhotopwd(s.getString("Photopwd"));
                                myMatchesListView.setPasswordStatus(s.getString("PasswordStatus"));
                                myMatchesListView.setType(s.getString("type"));
                                myMatchesListView.setChatRequestReceiveStatus(s.getInt("ChatRequestReceiveStatus"));
                                myMatchesListView.setAcceptedMeStatus(s.getInt("AcceptedMeStatus"));
                                myMatchesListView.setChatRequestSendStatus(s.getInt("ChatRequestSendStatus"));
                                myMatchesListView.setPasswordReceivedStatus(s.getString("PasswordReceivedStatus"));
                                myMatchesListView.setPasswordSendStatus(s.getString("PasswordSendStatus"));
                                myMatchesListView.setPhotoVisibleOptionStatus(s.getString("PhotoVisibleOptionStatus"));
                                myMatchesListView.setPasswordStatus(s.getString("PasswordStatus"));
                                myMatchesListView.setPhotoRequestStatus(s.getInt("PhotoRequestStatus"));
                                myMatchesListView.setProposalStatus(s.getString("ProposalStatus"));
                                myMatchesListView.setMessageSentStatus(s.getInt("MessageSentStatus"));
                                myMatchesListView.setRejectedMeStatus(s.getInt("RejectedMeStatus"));
                                myMatchesListView.setMsgRemainderStatus(s.getInt("MsgRemainderStatus"));
                                myMatchesListView.setMsgReSpondlater(s.getInt("MsgReSpondlater"));
                                myMatchesListView.setPWDChanged(s.getInt("PWDChanged"));
                                myMatchesListView.setPWDChangedSend(s.getInt("PWDChangedSend"));
                                myMatchesListViews.add(myMatchesListView);
                            }


                        } else {
                            matchingprofile_count.setText("No Matching Profile");
                            noPreviewAvailable.setVisibility(View.VISIBLE);
                            nopreview.setText(jsonObject.getString("Message"));
                        }
                    } else {
                        matchingprofile_count.setText("No Matching Profile");
                        noPreviewAvailable.setVisibility(View.VISIBLE);
                        nopreview.setText(""+jsonObject.getString("Message"));
                    }
                }catch (Exception e){
                            e.printStackTrace();
                        }
                // Refreshes whichever adapter is active. Failures here are only logged, so the
                // list built above is kept.
                try {
                    if(isGrid)
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    else
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Network errors are only logged; the list keeps whatever state the response path left
            // it in.
            @Override
            public void getError(Call<JsonObject> callerror, String errorMessage) {
                Log.e("ERROR", errorMessage);

            }
        }, searchByIdCall));
    }

    /**
     * Marks a page as in flight and switches off the sort reset. It then rebuilds the ID list from
     * every loaded profile, in list order, so the next request carries the IDs already shown.
     * Example: with profiles 11, 12 and 13 loaded, the body holds "11", "12", "13".
     */
    private void loadMoreItems() {
        isLoading = true;
        isSort = false;
        myMatchesListViewss.clear();
        for (int i = 0; i < myMatchesListViews.size(); i++) {
            MyMatchesListView profileList=myMatchesListViews.get(i);
            myMatchesListViewss.add(profileList.getUserId());
        }
        MymatchesAPI(sortOrder);
    }



    /**
     * Requests one page of matches in the given sort order and appends it to the shared list. It
     * serves the first page, later pages, sort changes and the reload after a search.
     */
    public void MymatchesAPI(String sort_order) {
        // Brings back the sort bar, divider and count that search mode hid.
        Sort_LL.setVisibility(View.VISIBLE);
        viewtwo.setVisibility(View.VISIBLE);
        matchingprofile_count.setVisibility(View.VISIBLE);
        // After a sort change the ID list is emptied, so the request goes out with no loaded IDs,
        // as a first page does.
        if (isSort) {
            myMatchesListViewss.clear();
        }
        // The body carries the login id (0 if none), the sort key and the IDs of the profiles
        // already loaded.
        MyMatchesRequestBody requestBody = new MyMatchesRequestBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sort_order, myMatchesListViewss);
        Call<JsonObject> mymatchesCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).mymatches(requestBody);
        mymatchesCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response.body() == null)
                    return;
                try {
                    Log.d("Response", response.body().toString());
                    String a = response.body().toString();
                    JSONObject jsonObject = new JSONObject(a);
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        if (jsonObject.getString("Message").equals("Success")) {
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONObject jsonObject_data = jsonObject.getJSONObject("Data");
                            // MachCount is shown as the server sends it, followed by " Matching
                            // Profiles". It is not computed from the items parsed here.
                            matchcount = jsonObject_data.getString("MachCount");
                            matchingprofile_count.setText(matchcount + " Matching Profiles");
                            jsonArray = jsonObject_data.getJSONArray("Maches");
                            // Each item is appended, so pages add up. A missing key throws and
                            // ends the loop in the catch, keeping the items added before it.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                MyMatchesListView profile = new MyMatchesListView();
                                JSONObject jSONObject = jsonArray.getJSONObject(i);
                                profile.setAddedDate(jSONObject.getString("AddedDate"));
                                profile.setAge(jSONObject.getString("age"));
                                profile.setDenomination(jSONObject.getString("denomination"));
                                profile.setEducation(jSONObject.getString("education"));
                                profile.setFullName(jSONObject.getString("fullName"));
                                profile.setHeight(jSONObject.getString("height"));
                                profile.setImagepath(jSONObject.getString("imagepath"));
                                profile.setLogindate(jSONObject.getString("logindate"));
                                // Some keys differ from the search endpoint: "Onlinestatus",
                                // "ProfessionalDetails" and "ChatRequestAcceptStatus" feed the
                                // same setters that search fills from other keys.
                                profile.setOnlinestatus(jSONObject.getString("Onlinestatus"));
                                profile.setPhotopwd(jSONObject.getString("Photopwd"));
                                profile.setProfessionalDetails(jSONObject.getString("ProfessionalDetails"));
                                profile.setSex(jSONObject.getString("sex"));
                                profile.setUserId(jSONObject.getString("userId"));
                                profile.setUsername(jSONObject.getString("username"));
                                profile.setWorkplace(jSONObject.getString("workplace"));
                                profile.setIsBookmark(jSONObject.getString("BookMarkstatus"));
                                profile.setType(jSONObject.getString("type"));
                                profile.setChatRequestReceiveStatus(jSONObject.getInt("ChatRequestReceiveStatus"));
                                profile.setAcceptedMeStatus(jSONObject.getInt("ChatRequestAcceptStatus"));
                                profile.setChatRequestSendStatus(jSONObject.getInt("ChatRequestSendStatus"));
                                profile.setPasswordReceivedStatus(jSONObject.getString("PasswordReceivedStatus"));
                                profile.setPasswordSendStatus(jSONObject.getString("PasswordSendStatus"));
                                profile.setPhotoVisibleOptionStatus(jSONObject.getString("PhotoVisibleOptionStatus"));
                                profile.setPasswordStatus(jSONObject.getString("PasswordStatus"));
                                profile.setPhotoRequestStatus(jSONObject.getInt("PhotoRequestStatus"));
                                profile.setProposalStatus(jSONObject.getString("ProposalStatus"));
                                profile.setMessageSentStatus(jSONObject.getInt("MessageSentStatus"));
                                profile.setRejectedMeStatus(jSONObject.getInt("RejectedMeStatus"));
                                profile.setMsgRemainderStatus(jSONObject.getInt("MsgRemainderStatus"));
                                profile.setMsgReSpondlater(jSONObject.getInt("MsgReSpondlater"));
                                profile.setPWDChanged(jSONObject.getInt("PWDChanged"));
                                profile.setPWDChangedSend(jSONObject.getInt("PWDChangedSend"));
                                myMatchesListViews.add(profile);
                            }

                        } else {
                            // A message other than "Success" with ErrorCode "0" is shown as an
                            // error snackbar with a 400 ms vibration. The exact text "No Matches",
                            // in any letter case, produces no feedback.
                            if(!jsonObject.getString("Message").equalsIgnoreCase("No Matches")) {
                                Snackbar snackBar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                snackBar.show();
                                snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                                Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibe.vibrate(400);
                            }
                        }
                    } else if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                        SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject.getString("Message"));

                    } else {
                        // Any other failure on a first page, when the ID list is empty, shows "No
                        // Matches" in the empty-state panel. On a later page it marks the end
                        // instead: for example, a failure after 20 loaded profiles sets isLast and
                        // scrolling stops asking.
                        if(myMatchesListViewss.size()==0)
                        {
                            noPreviewAvailable.setVisibility(View.VISIBLE);
                            nopreview.setText("No Matches");
                        }else
                        {
                            isLast = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs after the try, so a parse failure still frees the next page request.
                // The count is then bumped and the active adapter refreshed.
                isLoading = false;
                count++;
                if (isGrid)
                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                else
                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();
            }

            // Clearing isLoading on a network error lets the next scroll retry the same page.
            @Override
            public void getError(Call<JsonObject> callerror, String errorMessage) {
                isLoading = false;
                Log.e("ERROR", errorMessage);
            }
        }, mymatchesCall));
    }

    /**
     * Handles taps on the sort bar, the list and grid toggle icons, and the overlay.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Sort_LL:
                // Sheet position 0 is "Last Login" and maps to LoginDate; position 1 is "Added
                // Date" and maps to AddedDate.
                final BottomDialog bottomDialog = BottomDialog.newInstance("Sort",
                        new String[]{"Last Login", "Added Date",});
                bottomDialog.show(getSupportFragmentManager(), "Sort");
                bottomDialog.setListener(new BottomDialog.OnClickListener() {
                    @Override
                    public void click(int pos) {
                        switch (pos) {
                            case 0:
                                // Both choices reset both paging flags, empty both lists and
                                // refresh the active adapter before asking for a first page in the
                                // new order. isSort makes MymatchesAPI empty the ID list once
                                // more.
                                isLoading = false;
                                isLast = false;
                                if (isGrid == true) {
                                    isSort = true;
                                    myMatchesListViewss.clear();
                                    myMatchesListViews.clear();
                                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                                } else {
                                    isSort = true;
                                    myMatchesListViewss.clear();
                                    myMatchesListViews.clear();
                                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                                }
                                sortOrder = "LoginDate";
                                getSharedPreferenceHelper().putString("SortMymatches", sortOrder);
                                MymatchesAPI(sortOrder);
                                break;

                            case 1:
                                isLoading = false;
                                isLast = false;
                                if (isGrid == true) {
                                    isSort = true;
                                    myMatchesListViewss.clear();
                                    myMatchesListViews.clear();
                                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                                } else {
                                    isSort = true;
                                    myMatchesListViewss.clear();
                                    myMatchesListViews.clear();
                                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                                }
                                sortOrder = "AddedDate";
                                getSharedPreferenceHelper().putString("SortMymatches", sortOrder);
                                MymatchesAPI(sortOrder);
                                break;
                        }
                    }

                });
                break;
            // Switching to list hides the grid and binds a new list adapter over the same shared
            // list. No reload is needed, and pages already loaded stay in place.
            case R.id.listview_mymatches:
                listview_mymatches.setVisibility(View.GONE);
                thumbview_mymatches.setVisibility(View.VISIBLE);
                isGrid = false;
                gridViewRecycler.setVisibility(View.GONE);
                listViewRecyclerview.setVisibility(View.VISIBLE);
                mlayoutmanager = new LinearLayoutManager(this);
                listViewRecyclerview.setLayoutManager(mlayoutmanager);
                myMatches_list_adapter_afterLogin = new MyMatches_List_Adapter_AfterLogin(this, myMatchesListViews);
                listViewRecyclerview.setAdapter(myMatches_list_adapter_afterLogin);
                break;
            case R.id.thumbview_mymatches:
                // Switching back to grid builds a new two-column manager and a new grid adapter
                // over the same list.
                isGrid = true;
                listview_mymatches.setVisibility(View.VISIBLE);
                thumbview_mymatches.setVisibility(View.GONE);
                gridViewRecycler.setVisibility(View.VISIBLE);
                listViewRecyclerview.setVisibility(View.GONE);
                gridViewRecycler.setLayoutManager(new GridLayoutManager(this, 2));
                myMatches_grid_adapter_afterLogin = new MyMatches_Grid_Adapter_AfterLogin(this, myMatchesListViews);
                gridViewRecycler.setAdapter(myMatches_grid_adapter_afterLogin);
                break;
            // Tapping the overlay only hides it.
            case R.id.overlayLinear:
                overlayLinear.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sends the ignore request for parnterid. On "Success" it removes the item at pos from the
     * list and from the active adapter; pos is the adapter position captured when the menu was
     * opened.
     */
    public void IgnoreProfileAPI(final String parnterid, final int pos) {
        Call<JsonObject> IgnoreProfileCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).IgnoreProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), parnterid);
        IgnoreProfileCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                // A null response leaves the confirmation open; any other response closes it
                // before parsing.
                if (response == null)
                    return;
                m_dialog.dismiss();
                try {
                    String a = response.body().toString();
                    JSONObject jsonObject = new JSONObject(a);
                    // ErrorCode "0" with a message other than "Success" does nothing beyond
                    // closing the dialog.
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        if (jsonObject.getString("Message").equals("Success")) {
                            if (isGrid) {
                                myMatchesListViews.remove(pos);
                                myMatches_grid_adapter_afterLogin.notifyItemRemoved(pos);

                            } else {
                                myMatchesListViews.remove(pos);
                                myMatches_list_adapter_afterLogin.notifyItemRemoved(pos);
                            }
                            AppConstant.showSnackIgnore(MyMatches_AfterLogin.this, relativeMymatches, "You have successfully ignored this profile. It will not visible in your future search results.");
                            Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                        }
                    } else {
                        // A session message creates the session-expired dialog, and the same
                        // message is still shown as a snackbar with vibration.
                        if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                            SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject.getString("Message"));
                        }
                        Snackbar snackBar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                        snackBar.show();
                        snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibe.vibrate(400);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> callerror, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, IgnoreProfileCall));
    }

    /**
     * Runs the same flow as IgnoreProfileAPI for blocking, with its own success text. A failure
     * shows the server message without any session check.
     */
    public void BlockProfileAPI(final String parnterid, final int pos) {
        Call<JsonObject> IgnoreProfileCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BlockProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), parnterid);
        IgnoreProfileCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response == null)
                    return;
                m_dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        if (jsonObject.getString("Message").equals("Success")) {
                            if (isGrid) {
                                myMatchesListViews.remove(pos);
                                myMatches_grid_adapter_afterLogin.notifyItemRemoved(pos);

                            } else {
                                myMatchesListViews.remove(pos);
                                myMatches_list_adapter_afterLogin.notifyItemRemoved(pos);
                            }
                            AppConstant.showSnackIgnore(MyMatches_AfterLogin.this, relativeMymatches, "You have successfully blocked this profile. This member can't access your profile in future. ");
                            Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                        }
                    } else {
                        Snackbar snackBar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                        snackBar.show();
                        snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibe.vibrate(400);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> callerror, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, IgnoreProfileCall));
    }


    public boolean isValidEmail(CharSequence target) {
        return Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$").matcher(target).matches();
    }

    /**
     * Returns true only when the trimmed comment has 1 to 400 characters. An empty comment and an
     * over-long one both show the same "Please add the comments" snackbar with vibration; for
     * example, 401 characters after trimming fails.
     */
    public boolean validateBookmark() {
        if (CommentsET.getText().toString().trim().length() > 0) {
            if (CommentsET.getText().toString().trim().length() > 0 && CommentsET.getText().toString().trim().length() <= 400) {
                return true;
            } else {
                Snackbar snackBar = Snackbar.make(relativeMymatches, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
                snackBar.show();
                snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibe.vibrate(400);
            }
        } else {
            Snackbar snackBar = Snackbar.make(relativeMymatches, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
            snackBar.show();
            snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(400);
        }
        return false;
    }

    /**
     * Checks the forward form in a fixed order and reports only the first problem found. The order
     * is: all three fields empty, recipient name, email present, email format, blank message, then
     * message length. The message must have 2 to 500 characters before trimming, so a
     * one-character message fails with the "between 1 and 500" text.
     */
    public boolean validate() {
        if (recipientName.getText().length() > 0 || reciepientemailid.getText().length() > 0 || typeMessage.getText().length() > 0) {
            if (recipientName.getText().length() > 0) {
                if (reciepientemailid.getText().length() > 0) {
                    if (isValidEmail(reciepientemailid.getText().toString().trim())) {
                        if (!typeMessage.getText().toString().equals("")) {
                            if (typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500) {
                                return true;
                            } else {
                                Snackbar snackBar = Snackbar.make(relativeMymatches, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
                                snackBar.show();
                                snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                                Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibe.vibrate(400);
                            }
                        } else {
                            Snackbar snackBar = Snackbar.make(relativeMymatches, "Message field cannot be blank", Snackbar.LENGTH_LONG);
                            snackBar.show();
                            snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                        }
                    } else {
                        Snackbar snackBar = Snackbar.make(relativeMymatches, "Invalid Email id!!", Snackbar.LENGTH_LONG);
                        snackBar.show();
                        snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibe.vibrate(400);
                    }
                } else {
                    Snackbar snackBar = Snackbar.make(relativeMymatches, "Email id cannot be blank", Snackbar.LENGTH_LONG);
                    snackBar.show();
                    snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibe.vibrate(400);
                }
            } else {
                Snackbar snackBar = Snackbar.make(relativeMymatches, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
                snackBar.show();
                snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibe.vibrate(400);
            }
        } else {
            Snackbar snackBar = Snackbar.make(relativeMymatches, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackBar.show();
            snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(400);
        }
        return false;
    }

    /**
     * Opens the forward form for the profile at postion. The sender name and email are filled from
     * the SP_NAME and SP_EMAIL_ID preferences.
     */
    public void popUpForward(final int postion) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(MyMatches_AfterLogin.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(MyMatches_AfterLogin.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.forwardprofile_popup, null);
        ImageView close_ForwardProfile = (ImageView) dialogView.findViewById(R.id.close_forwardProfile);
        LiveButton forward = (LiveButton) dialogView.findViewById(R.id.submitsaveSearch);
        TextView senderNameTV = (TextView) dialogView.findViewById(R.id.senderNameTV);
        senderNameTV.setText(getSharedPreferenceHelper().getString("SP_NAME", null));
        TextView emailIDSender = (TextView) dialogView.findViewById(R.id.emailIDSender);
        emailIDSender.setText(getSharedPreferenceHelper().getString("SP_EMAIL_ID", null));
        recipientName = (EditText) dialogView.findViewById(R.id.recipientName);
        reciepientemailid = (EditText) dialogView.findViewById(R.id.reciepientemailid);
        typeMessage = (EditText) dialogView.findViewById(R.id.typeMessage);
        TextView resetTV = (TextView) dialogView.findViewById(R.id.resetTV);
        final TextView charactersType = (TextView) dialogView.findViewById(R.id.charactersType);

        typeMessage.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {

            }

            // The counter reads "Maximum characters entered" at exactly 200 characters. validate
            // itself allows up to 500.
            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
                if (s.length() == 200) {
                    charactersType.setText("Maximum characters entered");
                } else
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.200 chars)");
            }
        });

        // Reset empties the three inputs and leaves the sender fields as they are.
        resetTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recipientName.setText("");
                reciepientemailid.setText("");
                typeMessage.setText("");

            }
        });
        // The profile is looked up by position when the button is tapped, so the user ID sent is
        // the one at that index then. The form is closed by the success response, not here.
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate())
                    forwardProfileAPI(myMatchesListViews.get(postion).getUserId(), reciepientemailid.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());
            }
        });
        close_ForwardProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(dialogView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Opens the bookmark comment popup for the profile at postion, with its name and profile id in
     * the header. type ("grid" or "list") is passed on so the response refreshes the matching
     * adapter.
     */
    public void popUpBookMark(final int postion, String name, String profileid, final String type) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(MyMatches_AfterLogin.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(MyMatches_AfterLogin.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.bookmarkpopup, null);
        ImageView close_ForwardProfile = (ImageView) dialogView.findViewById(R.id.close_forwardProfile);
        LiveButton forward = (LiveButton) dialogView.findViewById(R.id.submitbookmark);
        final TextView textsizeBM = (TextView) dialogView.findViewById(R.id.textsizebm);
        TextView bookmarkName = (TextView) dialogView.findViewById(R.id.bookmarkName);
        bookmarkName.setText("BOOKMARK " + name + " 'S");
        TextView profileid1 = (TextView) dialogView.findViewById(R.id.profileid);
        profileid1.setText("PROFILE (" + profileid + ")");
        CommentsET = (EditText) dialogView.findViewById(R.id.CommentsET);
        CommentsET.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {

            }

            // The counter reads "Maximum characters entered" at exactly 400 characters, the upper
            // bound validateBookmark accepts.
            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
                if (s.length() == 400) {
                    textsizeBM.setText("Maximum characters entered");
                } else
                    textsizeBM.setText(String.valueOf(s.length()) + " characters typed. ");
            }
        });
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user ID is read from the list at tap time, and postion is passed along so
                // the response can mark that same item as bookmarked.
                if (validateBookmark())
                    bookMarkProfile(myMatchesListViews.get(postion).getUserId(), CommentsET.getText().toString(), type, postion);
            }
        });
        close_ForwardProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(dialogView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Shows the reminder confirmation in its own slot. Yes sends the reminder, and that response
     * closes this dialog; No and the close icon close it at once.
     */
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(MyMatches_AfterLogin.this);
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(MyMatches_AfterLogin.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.reminder_popup, null);
        LiveButton yes = (LiveButton) dialogView.findViewById(R.id.submitYes);
        LiveButton submitNo = (LiveButton) dialogView.findViewById(R.id.submitNo);
        ImageView close_reminder = (ImageView) dialogView.findViewById(R.id.close_reminder);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reminderAPI(profileid);
            }
        });
        submitNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_reminder.dismiss();
            }
        });
        close_reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog_reminder.setContentView(dialogView);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();
    }

    /**
     * Opens the interest message popup for a profile. Paid members start on the personal option
     * with the text box enabled. Others start on the second canned message with the box disabled
     * and the upgrade notices shown.
     */
    public void popUpSendMsg(final int position, final String profileid, String name, final String userid, final String type_layout) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(MyMatches_AfterLogin.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(MyMatches_AfterLogin.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearcustommsg = (LinearLayout) dialogView.findViewById(R.id.linearcustommsg);
        TextView upgradeyour = (TextView) dialogView.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = (TextView) dialogView.findViewById(R.id.paidmemberonly);
        RadioGroup radiogroupInterestMsg = (RadioGroup) dialogView.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) dialogView.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = (RadioButton) dialogView.findViewById(R.id.radioOne);
        RadioButton radioTwo = (RadioButton) dialogView.findViewById(R.id.radioTwo);
        ImageView close_interest = (ImageView) dialogView.findViewById(R.id.close_interest);
        LiveButton submit = (LiveButton) dialogView.findViewById(R.id.submitinterestsend);
        TextView ietextname = (TextView) dialogView.findViewById(R.id.InterestNameId);
        final TextView charactersType = (TextView) dialogView.findViewById(R.id.charactersType);
        ietextname.setText(name + " (" + userid + ")");
        ed_personalmessage.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
                if (s.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
            }
        });

        // Paid status comes from the IS_PAIDMEMBER preference and defaults to false when unset.
        boolean isPaid = getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false);
        if (isPaid) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            radioOne.setChecked(true);
            // The marker "abc" in interestMsgSend means the personal text box is the message
            // source.
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        radiogroupInterestMsg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing the personal option as a non-paid member closes this popup and shows
                // the upgrade popup instead. Each canned option clears and disables the box and
                // stores its own text.
                switch (checkedId) {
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
                }
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After isInterestMsgValidate passes, a canned choice is sent as is and personal
                // text is trimmed first. Whitespace-only input passes the length check but is
                // stopped here. Example: two spaces have length 2, pass validation, trim to empty
                // and get the snackbar.
                if (isInterestMsgValidate()) {
                    if (!interestMsgSend.equals("abc"))
                        SentIntrestMessage(profileid, interestMsgSend, type_layout, position);
                    else {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            Snackbar snackbar=Snackbar.make(relativeMymatches,"Personal message cannot be empty",Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        } else
                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), type_layout, position);
                    }
                }
            }
        });
        close_interest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(dialogView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Shows the upgrade prompt for personal messages in a local dialog that is not held in any
     * slot, so back can cancel it. The upgrade button opens the packages screen with the login id
     * and a "case" extra, and leaves this dialog open.
     */
    private void popUpWindow_EP() {
        final Dialog m_dialogep = new Dialog(MyMatches_AfterLogin.this);
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterep = LayoutInflater.from(MyMatches_AfterLogin.this);
        @SuppressLint("InflateParams") View dialogViewep = inflaterep.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close_epicon = (ImageView) dialogViewep.findViewById(R.id.closeEP);
        LiveButton button_yep = (LiveButton) dialogViewep.findViewById(R.id.submitbtep);
        TextView sorrytxtep = (TextView) dialogViewep.findViewById(R.id.sorrytxtEP);
        sorrytxtep.setText("You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message");
        button_yep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyMatches_AfterLogin.this, Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "case");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        close_epicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(dialogViewep);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    /**
     * Shows the same upgrade prompt as popUpWindow_EP, with chat request wording and the same
     * packages-screen button.
     */
    public void popupchat_unpaid() {
        final Dialog m_dialogep = new Dialog(MyMatches_AfterLogin.this);
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterep = LayoutInflater.from(MyMatches_AfterLogin.this);
        @SuppressLint("InflateParams") View dialogViewep = inflaterep.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close_epicon = (ImageView) dialogViewep.findViewById(R.id.closeEP);
        LiveButton button_yep = (LiveButton) dialogViewep.findViewById(R.id.submitbtep);
        TextView sorrytxtep = (TextView) dialogViewep.findViewById(R.id.sorrytxtEP);
        sorrytxtep.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        button_yep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyMatches_AfterLogin.this, Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "case");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        close_epicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(dialogViewep);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    /**
     * An empty interestMsgSend fails with "Interest message cannot be blank", and any canned text
     * passes. The "abc" marker, compared ignoring case, passes only when the personal box holds 2
     * to 1000 characters before trimming.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length()>0) {
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                return true;
            } else {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snackBar = Snackbar.make(relativeMymatches, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackBar.show();
                    snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibe.vibrate(400);
                }
            }
        } else {
            Snackbar snackBar = Snackbar.make(relativeMymatches, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackBar.show();
            snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(400);
        }
        return false;
    }

    /**
     * Sends the forward with the sender's username and email from preferences and the login id (0
     * if none). Only the exact message "Profile forwarded successfully" counts as success.
     * ErrorCode "0" with any other text leaves the form open with no feedback, and a non-zero code
     * closes the form with a failure snackbar.
     */
    public void forwardProfileAPI(String profileid, String recipientmail, String recipientName, String Comments) {
        Call<JsonObject> forwardprofileCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ForwardProfile(profileid, getSharedPreferenceHelper().getString("SP_USERNAME", null), getSharedPreferenceHelper().getString("SP_EMAIL_ID", null), recipientName, recipientmail, Comments, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        forwardprofileCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response == null)
                    return;

                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        if (jsonObject.getString("Message").equals("Profile forwarded successfully")) {
                            m_dialog.dismiss();
                            Snackbar snackBar = Snackbar.make(relativeMymatches, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                            snackBar.show();
                            snackBar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                            m_dialog.dismiss();
                        }
                    } else {
                        m_dialog.dismiss();
                        Snackbar snackBar = Snackbar.make(relativeMymatches, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);
                        snackBar.show();
                        snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibe.vibrate(400);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> callerror, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, forwardprofileCall));
    }

    /**
     * Saves the bookmark with its comments. On ErrorCode "0" the item at pos is marked "1" and the
     * adapter named by type is refreshed, even when the message is not "Success". Only "Success"
     * closes the popup and shows the confirmation.
     */
    public void bookMarkProfile(String profileid, String comments, final String type, final int pos) {
        Call<JsonObject> bookMarkProfileCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BookMarkProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, comments);
        bookMarkProfileCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response == null)
                    return;

                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        if (jsonObject.getString("Message").equals("Success")) {
                            m_dialog.dismiss();
                            Snackbar snackBar = Snackbar.make(relativeMymatches, "Profile BookMark Success", Snackbar.LENGTH_LONG);
                            snackBar.show();
                            snackBar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                            m_dialog.dismiss();
                        }
                        myMatchesListViews.get(pos).setIsBookmark("1");
                        if (type.equals("list"))
                            myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                        else
                            myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        // Failures close the popup and show the server message. A session message
                        // also creates the session-expired dialog first.
                        if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                            SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject.getString("Message"));
                        }
                        m_dialog.dismiss();
                        Snackbar snackBar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                        snackBar.show();
                        snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibe.vibrate(400);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> callerror, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, bookMarkProfileCall));
    }

    /**
     * Menu callback from the list adapter. It shows a sheet with "Ignore Profile" (0) and "Block"
     * (1); each choice leads to the matching confirmation for parnterid at pos.
     */
    @Override
    public void clickedMenu(String useridl, boolean cando, final String parnterid, final int pos) {
        final BottomDialog bottomDialog = BottomDialog.newInstance("Please Select",
                new String[]{"Ignore Profile", "Block"});
        bottomDialog.show(getSupportFragmentManager(), "Please Select");
        bottomDialog.setListener(new BottomDialog.OnClickListener() {
            @Override
            public void click(int which) {
                switch (which) {
                    case 0:
                        popupignoreblock(parnterid, pos, "ignore");
                        break;

                    case 1:
                        popupignoreblock(parnterid, pos, "block");
                        break;
                }
            }

        });

    }

    /**
     * Asks the server for the member's remaining interest message balance and send permission,
     * then branches. BalanceMsgCount above 0 with MsgSendStatus true opens the compose popup; a
     * balance of 0 or less with MsgSendStatus true shows the limit popup with vibration.
     * MsgSendStatus false at any balance goes to GetInterestMessageStatusAPI; for example, balance
     * 3 with status false takes that path.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type_layout) {
        final Call<JsonObject> interestMessageCountCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        interestMessageCountCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response == null)
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                        if (jsonObjectData.getInt("BalanceMsgCount") > 0) {
                            if (jsonObjectData.getBoolean("MsgSendStatus")) {
                                popUpSendMsg(position, profileid, name, userid, type_layout);
                            } else
                                GetInterestMessageStatusAPI(profileid, position, name, userid, type_layout);
                        } else {
                            if (jsonObjectData.getBoolean("MsgSendStatus")) {
                                Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibe.vibrate(400);
                                popUpStatusMessage("You have exceeded the maximum limit!");
                            } else
                                GetInterestMessageStatusAPI(profileid, position, name, userid, type_layout);
                        }
                    } else {
                        // Session messages create the session-expired dialog; other failures are
                        // shown as a snackbar.
                        if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                            SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject.getString("Message"));
                        } else {
                            showSnack(jsonObject.getString("Message"));
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void getError(Call<JsonObject> callerror, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, interestMessageCountCall));

    }

    /**
     * Sends the interest message, using the SP_MYNICKNAME preference as the sender's name. Success
     * is the exact text "Message has been sent Successfully", ignoring case. On success the
     * compose popup closes, the item at pos gets MessageSentStatus 1 so later photo taps take the
     * already-sent branches, and the adapter named by type refreshes.
     */
    public void SentIntrestMessage(final String profileid, String Inttrestmsg, final String type, final int pos) {
        final Call<JsonObject> sendInterestMessageCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), Inttrestmsg);
        sendInterestMessageCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response == null)
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                            m_dialog.dismiss();
                            myMatchesListViews.get(pos).setMessageSentStatus(1);
                            if (type.equals("list"))
                                myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                            else
                                myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                            // The server's message is shown in a status popup. ErrorCode "0" with
                            // any other text leaves the compose popup open.
                            popUpStatusMessage(jsonObject.getString("Message"));
                        }
                    } else {
                        m_dialog.dismiss();
                        popUpStatusMessage(jsonObject.getString("Message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> callerror, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, sendInterestMessageCall));
    }

    /**
     * Reads the interest state between the member and profileid. It acts on three independent
     * fields, so more than one popup can open from one response.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid, final String type) {
        final Call<JsonObject> interestMessageStatusCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgStatus(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        interestMessageStatusCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response == null)
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                        final int MessageSendStatus = jsonObjectData.getInt("MessageSendStatus");
                        final int AcceptedStatus = jsonObjectData.getInt("AcceptedStatus");
                        final int DeclinedStatus = jsonObjectData.getInt("DeclinedStatus");
                        final int ReminderStatus = jsonObjectData.getInt("ReminderStatus");
                        final String SatusMessage = jsonObjectData.getString("StatusMessage");
                        // Non-zero MessageSendStatus opens compose, non-zero ReminderStatus opens
                        // the reminder, and a non-empty StatusMessage opens a status popup. The
                        // status popup reuses m_dialog, so it closes a compose popup opened just
                        // above. The reminder has its own slot and stays open beneath it.
                        if (MessageSendStatus != 0) {
                            popUpSendMsg(position, profileid, name, userid, type);
                        }
                        if (ReminderStatus != 0) {
                            popSendReminder(profileid);
                        }
                        if (!SatusMessage.isEmpty()) {
                            popUpStatusMessage(SatusMessage);
                        }

                    } else {
                        // The message is shown as a snackbar before the session check, so a
                        // session failure shows both the snackbar and the session-expired dialog.
                        showSnack(jsonObject.getString("Message"));
                        if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                            SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject.getString("Message"));
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> calleror, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, interestMessageStatusCall));
    }

    /**
     * Shows one message in m_dialog, closing whatever that slot held before. OK closes only this
     * popup; the close icon also closes an open reminder.
     */
    private void popUpStatusMessage(String statusMessage) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(MyMatches_AfterLogin.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(MyMatches_AfterLogin.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.popupstatus, null);
        ImageView close_iconst = dialogView.findViewById(R.id.closest);
        LiveButton buttonst = (LiveButton) dialogView.findViewById(R.id.okst);
        TextView textst = (TextView) dialogView.findViewById(R.id.textst);
        textst.setText(statusMessage);
        buttonst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });
        close_iconst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
                if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                    m_dialog_reminder.dismiss();
                }
            }
        });
        m_dialog.setContentView(dialogView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Sends a reminder for profileid. Any non-null response closes the reminder popup. ErrorCode
     * "0" shows a success snackbar, and any other code shows the server message.
     */
    public void reminderAPI(String profileid) {
        Call<JsonObject> reminderCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SendReminder(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        reminderCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response == null)
                    return;
                // Runs before parsing, so the reminder popup closes even when the body cannot be
                // read.
                m_dialog_reminder.dismiss();
                try {

                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        Snackbar snackBar = Snackbar.make(relativeMymatches, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                        snackBar.show();
                        snackBar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibe.vibrate(400);
                    } else {
                        Snackbar snackBar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                        snackBar.show();
                        snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibe.vibrate(400);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> callerror, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, reminderCall));
    }

    /**
     * Grid bookmark callback. It tags the popup "grid", so bookMarkProfile refreshes the grid
     * adapter.
     */
    @Override
    public void bookmarkClicked(String useridl, int pos, String name, String profileid) {
        popUpBookMark(pos, name, profileid, "grid");
    }

    /**
     * Grid forward callback. Nothing opens when cando is false.
     */
    @Override
    public void forwardprofileClicked(String useridl, boolean cando, int pos) {
        if (cando)
            popUpForward(pos);
    }

    @Override
    public void IgnoreprofileClicked() {
    }

    @Override
    public void BlockprofileClicked() {
    }

    /**
     * Grid menu callback with the same ignore/block sheet as clickedMenu.
     */
    @Override
    public void clickedMenuGrid(String useridl, boolean cando, final String parnterid, final int pos) {
        final BottomDialog bottomDialog = BottomDialog.newInstance("Please Select",
                new String[]{"Ignore Profile", "Block"});
        bottomDialog.show(getSupportFragmentManager(), "Please Select");
        bottomDialog.setListener(new BottomDialog.OnClickListener() {
            @Override
            public void click(int which) {
                switch (which) {
                    case 0:
                        popupignoreblock(parnterid, pos, "ignore");
                        break;

                    case 1:
                        popupignoreblock(parnterid, pos, "block");
                        break;
                }
            }

        });
    }

    /**
     * List bookmark callback. It tags the popup "list", so the list adapter is refreshed.
     */
    @Override
    public void clickedbookmark(String useridl, int pos, String name, String profileid) {
        popUpBookMark(pos, name, profileid, "list");
    }

    /**
     * List forward callback. It opens the form without any cando check.
     */
    @Override
    public void clickedforward(String useridl, int pos) {
        popUpForward(pos);
    }

    /**
     * Grid interest callback. It starts the balance check tagged "grid".
     */
    @Override
    public void interestMessageSendClicked(String profileid, int position, String name, String userid) {
        InterestMessageCount(profileid, position, name, userid, "grid");
    }

    /**
     * List interest callback. It starts the balance check tagged "list".
     */
    @Override
    public void interestMessageSendClickedList(String profileid, int position, String name, String userid) {
        InterestMessageCount(profileid, position, name, userid, "list");
    }

    /**
     * Shows an error-coloured snackbar with a 400 ms vibration, for callers that reach the
     * activity through ShowSnackBar.
     */
    @Override
    public void displaySnack(String message) {
        Snackbar snackBar = Snackbar.make(relativeMymatches, message, Snackbar.LENGTH_LONG);
        snackBar.show();
        snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
        Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibe.vibrate(400);
    }

    /**
     * Shows hidden-profile notices. "HD" (exact match) uses m_dialog, and "HDINTEREST" (any letter
     * case) uses a local dialog. Any other value shows nothing but still closes an open m_dialog,
     * because the dismiss runs first.
     */
    @Override
    public void showpopup(String typename) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        if (typename.equals("HD")) {
            m_dialog = new Dialog(MyMatches_AfterLogin.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(MyMatches_AfterLogin.this);
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.popuphd, null);
            ImageView close_iconhd = dialogView.findViewById(R.id.closefmhd);
            LiveButton buttonhd = (LiveButton) dialogView.findViewById(R.id.submitbtthd);
            buttonhd.setText("OK");
            TextView textVIEW = (TextView) dialogView.findViewById(R.id.sorrytxtHD);
            textVIEW.setText(Html.fromHtml("\"You can't view this profile, since your profile is hidden\""));
            buttonhd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            close_iconhd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            m_dialog.setContentView(dialogView);
            m_dialog.setCancelable(false);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialog.show();
        } else if (typename.equalsIgnoreCase("HDINTEREST")) {
            final Dialog m_dialogep = new Dialog(MyMatches_AfterLogin.this);
            m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflaterep = LayoutInflater.from(MyMatches_AfterLogin.this);
            @SuppressLint("InflateParams") View dialogViewep = inflaterep.inflate(R.layout.popuphd, null);
            ImageView close_epicon = (ImageView) dialogViewep.findViewById(R.id.closefmhd);
            LiveButton button_yep = (LiveButton) dialogViewep.findViewById(R.id.submitbtthd);
            button_yep.setText(getResources().getString(R.string.okayhd));
            TextView textVIEW = (TextView) dialogViewep.findViewById(R.id.sorrytxtHD);
            textVIEW.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
            button_yep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialogep.dismiss();
                }
            });
            close_epicon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialogep.dismiss();
                }
            });
            m_dialogep.setContentView(dialogViewep);
            m_dialogep.setCancelable(false);
            m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialogep.show();
        }
    }


    /**
     * Applies the detail screen's result to the item at the returned position. Only request code 1
     * with RESULT_OK is handled, and only the first StatusPOJO in resultList is read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ArrayList<StatusPOJO> result = new ArrayList<>();
                result = data.getParcelableArrayListExtra("resultList");
                int isbookmark = result.get(0).getIsbookmark();
                int issendmsg = result.get(0).getIssendmsg();
                int ignore = result.get(0).getIsignore();
                int block = result.get(0).getIsblock();
                int photoRequest = result.get(0).getIsPhotoRequest();
                int Passwrdrequest = result.get(0).getIsPasswordRequest();
                int chatRequest = result.get(0).getIsChatRequest();
                // The position extra falls back to -1 when it is absent.
                int pos = data.getIntExtra("position", -1);
                // An ignore or block flag of 1 removes the item from the shared list and the
                // active adapter.
                if (ignore == 1) {
                    if (isGrid) {
                        myMatchesListViews.remove(pos);
                        myMatches_grid_adapter_afterLogin.notifyItemRemoved(pos);

                    } else {
                        myMatchesListViews.remove(pos);
                        myMatches_list_adapter_afterLogin.notifyItemRemoved(pos);
                    }
                }
                if (block == 1) {
                    if (isGrid) {
                        myMatchesListViews.remove(pos);
                        myMatches_grid_adapter_afterLogin.notifyItemRemoved(pos);

                    } else {
                        myMatchesListViews.remove(pos);
                        myMatches_list_adapter_afterLogin.notifyItemRemoved(pos);
                    }
                }
                // Bookmark, sent message, photo request and chat request flags of 1 set the
                // matching item field and refresh the active adapter.
                if (isbookmark == 1) {
                    if (isGrid) {
                        myMatchesListViews.get(pos).setIsBookmark("1");
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();

                    } else {
                        myMatchesListViews.get(pos).setIsBookmark("1");
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                if (issendmsg == 1) {
                    if (isGrid) {
                        myMatchesListViews.get(pos).setMessageSentStatus(1);
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();

                    } else {
                        myMatchesListViews.get(pos).setMessageSentStatus(1);
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                if (photoRequest == 1) {
                    if (isGrid) {
                        myMatchesListViews.get(pos).setPhotoRequestStatus(1);
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();

                    } else {
                        myMatchesListViews.get(pos).setPhotoRequestStatus(1);
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                // A password request value of 1 sets PWDChangedSend, and 2 sets
                // PasswordSendStatus. These are the same fields CH_PhotoRequest sets for its
                // "ChangePWD" and "Other" cases.
                if (Passwrdrequest == 1) {
                    if (isGrid) {
                        myMatchesListViews.get(pos).setPWDChangedSend(1);
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();

                    } else {
                        myMatchesListViews.get(pos).setPWDChangedSend(1);
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                if (Passwrdrequest == 2) {
                    if (isGrid) {
                        myMatchesListViews.get(pos).setPasswordSendStatus("1");
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();

                    } else {
                        myMatchesListViews.get(pos).setPasswordSendStatus("1");
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                if (chatRequest == 1) {
                    if (isGrid) {
                        myMatchesListViews.get(pos).setChatRequestSendStatus(1);
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();

                    } else {
                        myMatchesListViews.get(pos).setChatRequestSendStatus(1);
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Grid detail callback. When the SP_TYPE preference is "HD", a notice is shown instead of the
     * profile. Otherwise the detail screen starts for the item at pos with request code 1, so
     * onActivityResult can update that item afterwards.
     */
    @Override
    public void detailPageInterface(boolean detail, int pos, Drawable delayedImg) {
        String typeapply = getSharedPreferenceHelper().getString("SP_TYPE", "");
        if (typeapply.equals("HD")) {
            final Dialog m_dialogep = new Dialog(MyMatches_AfterLogin.this);
            m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflaterep = LayoutInflater.from(MyMatches_AfterLogin.this);
            @SuppressLint("InflateParams") View dialogViewep = inflaterep.inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView close_epicon = (ImageView) dialogViewep.findViewById(R.id.closeEP);
            LiveButton button_yep = (LiveButton) dialogViewep.findViewById(R.id.submitbtep);
            button_yep.setText("OK");
            TextView textVIEW = (TextView) dialogViewep.findViewById(R.id.sorrytxtEP);
            textVIEW.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            button_yep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialogep.dismiss();
                }
            });
            close_epicon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialogep.dismiss();
                }
            });
            m_dialogep.setContentView(dialogViewep);
            m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialogep.show();
        } else {
            Intent i = new Intent(MyMatches_AfterLogin.this, PartnerProfileDetails_Activity.class);
            i.putExtra("userid", myMatchesListViews.get(pos).getUserId());
            i.putExtra("position", pos);
            // The drawable goes through a static field rather than the Intent, and stays
            // referenced there after this call.
            Constant.delayedImg=delayedImg;
            // The DelayedPicObj flag is true when PasswordStatus is "1" or
            // PhotoVisibleOptionStatus is "True" in any letter case. For example, "0" with "true"
            // gives true, and "0" with "False" gives false.
            i.putExtra("initImage", new DelayedPicObj(myMatchesListViews.get(pos).getFullName(), myMatchesListViews.get(pos).getLogindate(), myMatchesListViews.get(pos).getUsername(), myMatchesListViews.get(pos).getPasswordStatus().equals("1") || myMatchesListViews.get(pos).getPhotoVisibleOptionStatus().equalsIgnoreCase("True") ? true : false));
            startActivityForResult(i,1);
        }
    }

    /**
     * List detail callback. It matches detailPageInterface except that the visibility status is
     * trimmed before the comparison.
     */
    @Override
    public void ClickedDetail(int pos, Drawable delayedImg) {
        String typeapply = getSharedPreferenceHelper().getString("SP_TYPE", "");
        if (typeapply.equals("HD")) {
            final Dialog m_dialogep = new Dialog(MyMatches_AfterLogin.this);
            m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflaterep = LayoutInflater.from(MyMatches_AfterLogin.this);
            @SuppressLint("InflateParams") View dialogViewep = inflaterep.inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView close_epicon = (ImageView) dialogViewep.findViewById(R.id.closeEP);
            LiveButton button_yep = (LiveButton) dialogViewep.findViewById(R.id.submitbtep);
            button_yep.setText("OK");
            TextView textVIEW = (TextView) dialogViewep.findViewById(R.id.sorrytxtEP);
            textVIEW.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            button_yep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialogep.dismiss();
                }
            });
            close_epicon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialogep.dismiss();
                }
            });
            m_dialogep.setContentView(dialogViewep);
            m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialogep.show();
        } else {
            Intent i = new Intent(MyMatches_AfterLogin.this, PartnerProfileDetails_Activity.class);
            i.putExtra("userid", myMatchesListViews.get(pos).getUserId());
            i.putExtra("position", pos);
            Constant.delayedImg=delayedImg;
            i.putExtra("initImage", new DelayedPicObj(myMatchesListViews.get(pos).getFullName(), myMatchesListViews.get(pos).getLogindate(), myMatchesListViews.get(pos).getUsername(), myMatchesListViews.get(pos).getPasswordStatus().equals("1") || myMatchesListViews.get(pos).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True") ? true : false));

//              Open Details
            startActivityForResult(i, 1);
        }

    }

    /**
     * Grid chat callback. CheckChatOption is called with the member's username and the profile's
     * username, and ErrorCode picks the next step. "0" asks to send a request, "1" and "4" show
     * the server message, "2" opens the chat widget through Utils for the profile's user ID, and
     * "3" offers to accept a pending request. Other codes do nothing, and a missing body is caught
     * and logged.
     */
    @Override
    public void ChatrequestClicked(final int pos) {
        Log.e("Partnerid", myMatchesListViews.get(pos).getUserId());

        Call<JsonObject> checkchatoptioncall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), myMatchesListViews.get(pos).getUsername());
        checkchatoptioncall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    Log.e("Response_Chat", response.body().toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        POPupChat(pos, "quick");
                    } else if (jsonObject.getString("ErrorCode").equals("1")) {
                        showSnack(jsonObject.getString("Message"));
                    } else if (jsonObject.getString("ErrorCode").equals("2")) {
                        Utils utils = new Utils(MyMatches_AfterLogin.this);
                        utils.redirectTocometWidget(myMatchesListViews.get(pos).getUserId());
                    } else if (jsonObject.getString("ErrorCode").equals("3")) {
                        popupaccept();
                    } else if (jsonObject.getString("ErrorCode").equals("4")) {
                        showSnack(jsonObject.getString("Message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> callerror, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, checkchatoptioncall));

    }

    /**
     * Sends a chat request from the SP_MYNICKNAME name to the profile at pos. The profile's userId
     * is parsed with Integer.valueOf before the call, so a non-numeric id throws here. A missing
     * login id is sent as -1.
     */
    public void SendChatRequest(final int pos, String type) {
        Call<JsonObject> sendrequestCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), myMatchesListViews.get(pos).getUsername(), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(myMatchesListViews.get(pos).getUserId()), "send", 0);
        sendrequestCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                // The confirmation popup is closed on every response, a null one included.
                m_dialog_fm.dismiss();
                if (response == null)
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // Only the message "Success" marks ChatRequestSendStatus 1 and refreshes the
                    // active adapter. A non-zero code shows the server message in red.
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        if (jsonObject.getString("Message").equals("Success")) {
                            Snackbar snackBar = Snackbar.make(relativeMymatches, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                            snackBar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            snackBar.show();
                            if(isGrid)
                            {
                                myMatchesListViews.get(pos).setChatRequestSendStatus(1);
                                myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                            }else
                            {
                                myMatchesListViews.get(pos).setChatRequestSendStatus(1);
                                myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                            }


                        }
                    } else {
                        Snackbar snackBar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                        snackBar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        snackBar.show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> callerror, String errorMessage) {
                Log.e("ERROR", errorMessage);

            }

        }, sendrequestCall));
    }

    /**
     * Asks before sending a chat request, using the m_dialog_fm slot. OK leaves the popup open,
     * and SendChatRequest's response closes it.
     */
    private void POPupChat(final int pos, final String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(MyMatches_AfterLogin.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(MyMatches_AfterLogin.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.popupchat, null);
        ImageView close_iconst = (ImageView) dialogView.findViewById(R.id.closest);
        LiveButton buttonst = (LiveButton) dialogView.findViewById(R.id.okst);
        TextView textst = (TextView) dialogView.findViewById(R.id.textst);
        textst.setText("Would you like to send a Chat Request to " + myMatchesListViews.get(pos).getUsername() + " ?(You can chat only after accepting your request)");
        buttonst.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SendChatRequest(pos, type);
            }
        });
        close_iconst.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        this.m_dialog_fm.setContentView(dialogView);
        this.m_dialog_fm.setCancelable(false);
        this.m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.m_dialog_fm.show();
    }

    /**
     * Opens an editable request form for a photo password ("PasswordRequest") or a photo upload
     * ("PhotoRequest"), prefilled with a note addressed to username. Any other msgtype leaves the
     * text empty and the layout's own title. popuptype is passed through to CH_PhotoRequest
     * untouched.
     */
    public void popUpWindow_FM(final String userId, final String username, final String msgtype, final int pos, final String popuptype) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(MyMatches_AfterLogin.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(MyMatches_AfterLogin.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView close_iconst = (ImageView) dialogView.findViewById(R.id.closest);
        LiveButton buttonst = (LiveButton) dialogView.findViewById(R.id.okst);
        final EditText Passw_RequestMsg = (EditText) dialogView.findViewById(R.id.Passw_RequestMsg);
        TextView textst = (TextView) dialogView.findViewById(R.id.InterestNameId);
        TextView Inteamemani = (TextView) dialogView.findViewById(R.id.inteName);
        String requestMsg = "";
        if (msgtype.equals("PasswordRequest")) {
            textst.setText("PHOTO PASSWORD");
            buttonst.setText("Send");
            requestMsg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";

        } else if (msgtype.equals("PhotoRequest")) {
            textst.setText("Request to Upload Photo");
            buttonst.setText("Send");
            Inteamemani.setVisibility(View.INVISIBLE);
            requestMsg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }
        Passw_RequestMsg.setText(requestMsg);
        buttonst.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The note needs more than 5 characters, and the form closes before the request is
                // sent. Example: "Hello" (5) is refused, while "Hello!" (6) is sent.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(userId, username, msgtype, Passw_RequestMsg.getText().toString(), pos, popuptype);
                } else {
                    Snackbar snackBar = Snackbar.make(relativeMymatches, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    snackBar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackBar.show();
                }
            }
        });
        close_iconst.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        this.m_dialog_fm.setContentView(dialogView);
        this.m_dialog_fm.setCancelable(false);
        this.m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.m_dialog_fm.show();
    }

    /**
     * List version of ChatrequestClicked. It checks for a null body before parsing and passes an
     * empty type to POPupChat.
     */
    @Override
    public void ChatrequestClickedList(final int pos) {
        Call<JsonObject> checkchatoptioncall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), myMatchesListViews.get(pos).getUsername());
        checkchatoptioncall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response.body() == null)
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        POPupChat(pos, "");
                    } else if (jsonObject.getString("ErrorCode").equals("1")) {
                        showSnack(""+jsonObject.getString("Message"));
                    } else if (jsonObject.getString("ErrorCode").equals("2")) {
                        Utils utils = new Utils(MyMatches_AfterLogin.this);
                        utils.redirectTocometWidget(myMatchesListViews.get(pos).getUserId());
                    } else if (jsonObject.getString("ErrorCode").equals("3")) {
                        popupaccept();
                    } else if (jsonObject.getString("ErrorCode").equals("4")) {
                        showSnack(""+jsonObject.getString("Message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> callerror, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, checkchatoptioncall));
    }

    /**
     * Shows the already-received chat request notice in m_dialog_fm. Its button closes the popup
     * and opens Chat_ListActivity with id "1".
     */
    private void popupaccept() {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(MyMatches_AfterLogin.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(MyMatches_AfterLogin.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.popupchat, null);
        ImageView close_iconst = (ImageView) dialogView.findViewById(R.id.closest);
        LiveButton buttonst = (LiveButton) dialogView.findViewById(R.id.okst);
        TextView textst = (TextView) dialogView.findViewById(R.id.textst);
        textst.setText("You have already received a chat request from this member");
        buttonst.setText("Accept chat request now");
        buttonst.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                m_dialog_fm.dismiss();
                Intent i = new Intent(MyMatches_AfterLogin.this, Chat_ListActivity.class);
                i.putExtra("id", "1");
                startActivity(i);
            }
        });
        close_iconst.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        this.m_dialog_fm.setContentView(dialogView);
        this.m_dialog_fm.setCancelable(false);
        this.m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.m_dialog_fm.show();
    }

    /**
     * Sends a photo upload or password request. userId is parsed with Integer.parseInt, first in
     * the log line, so a non-numeric id throws before any request is made. A missing login id is
     * sent as -1.
     */
    public void CH_PhotoRequest(String userId, String username, final String msgtype, final String requestMsg, final int pos, final String popuptype) {
        Log.e("DATA+PHREQ", Integer.parseInt(userId) + " " + getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + " " + requestMsg + " " + msgtype + " " + getSharedPreferenceHelper().getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper().getString("SP_USERNAME", "") + " " + myMatchesListViews.get(pos).getUsername());
        Call<JsonObject> sendphotorequestcall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(userId), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), requestMsg, msgtype, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""), myMatchesListViews.get(pos).getUsername()
        );
        sendphotorequestcall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // On success the server message is shown, and the flag that ProtClicked
                        // and imageclicked check on the next tap is set. PhotoRequestStatus is set
                        // for "PhotoRequest"; for "PasswordRequest", PWDChangedSend is set when
                        // popuptype is "ChangePWD" and PasswordSendStatus when it is "Other".
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackBar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackBar.getView().setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackBar.show();
                            if (msgtype.equals("PhotoRequest")) {
                                myMatchesListViews.get(pos).setPhotoRequestStatus(1);
                                if (isGrid)
                                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                                else
                                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                            } else if (msgtype.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    myMatchesListViews.get(pos).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other"))
                                    myMatchesListViews.get(pos).setPasswordSendStatus("1");
                                if (isGrid)
                                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                                else
                                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                            }
                        } else {
                            // Failures show the server message in red. A session message also
                            // creates the session-expired dialog.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject.getString("Message"));
                            }
                            Snackbar snackBar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackBar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackBar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> callerror, String errorMessage) {
                Log.e("ERROR", errorMessage);

            }
        }, sendphotorequestcall));
    }

    /**
     * Grid photo tap. From the item's flags it decides between asking for an interest message,
     * requesting a photo password, opening the detail screen, or requesting a photo upload.
     */
    @Override
    public void ProtClicked(final String profileid, final int position, final String name, final String userId, Drawable delayedImg) {
        Log.e("Size", "" + myMatchesListViews.size());
        MyMatchesListView profileList = new MyMatchesListView();
        profileList = myMatchesListViews.get(position);
        Log.e("IntrstMsg_Status", profileList.getMessageSentStatus() + "," + profileList.getRejectedMeStatus() + "," + profileList.getMsgRemainderStatus() + "," + profileList.getMsgReSpondlater());
        // An image path equal to either of the two fixed paths counts as no photo and leads to the
        // upload-request branch at the end.
        if (!myMatchesListViews.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !myMatchesListViews.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // Photo shown only after interest (visibility "True" with ProposalStatus "nil"): with
            // no message sent, the member confirms first. Once sent, decline, reminder and
            // respond-later are checked in that order before falling back to the balance check. A
            // MessageSentStatus other than 0 or 1 does nothing.
            if (myMatchesListViews.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && myMatchesListViews.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
                if (myMatchesListViews.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position, name, userId, "grid");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getRejectedMeStatus() == 1) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, userId, "grid");
                }
            } else if (myMatchesListViews.get(position).getPasswordStatus().equals("1") && myMatchesListViews.get(position).getPasswordReceivedStatus().equals("0")) {
                if (myMatchesListViews.get(position).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                } else if (myMatchesListViews.get(position).getPasswordSendStatus().equals("1") && myMatchesListViews.get(position).getPasswordReceivedStatus().equals("0") && myMatchesListViews.get(position).getPWDChanged() == 0) {
                    Snackbar snackBar = Snackbar.make(relativeMymatches, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    snackBar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackBar.show();
                } else if (myMatchesListViews.get(position).getPWDChanged() == 1 && myMatchesListViews.get(position).getPWDChangedSend() == 0) {
                    showSnack(name + " changed password.");
                    // new Handler() is bound to the main thread's looper here, so the delayed
                    // popup is built on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                        }
                    }, 2500);
                } else if (myMatchesListViews.get(position).getPWDChanged() == 1 && myMatchesListViews.get(position).getPWDChangedSend() == 1) {
                    showSnack(name + " changed password & you have already sent photo password request.");
                } else {
                    showSnack("You have already sent photo password request to this member.");
                }
            } else {
                Intent i = new Intent(MyMatches_AfterLogin.this, PartnerProfileDetails_Activity.class);
                i.putExtra("userid", myMatchesListViews.get(position).getUserId());
                i.putExtra("position", position);
                Constant.delayedImg=delayedImg;
                i.putExtra("initImage", new DelayedPicObj(myMatchesListViews.get(position).getFullName(), myMatchesListViews.get(position).getLogindate(), myMatchesListViews.get(position).getUsername(), myMatchesListViews.get(position).getPasswordStatus().equals("1") || myMatchesListViews.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True") ? true : false));
                startActivityForResult(i, 1);
            }
        } else {
            // No photo: an upload request is offered once. After PhotoRequestStatus is 1, only a
            // notice is shown.
            if (myMatchesListViews.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
            } else {
                showSnack("You have already sent photo upload request to this member.");
            }
        }
    }

    /**
     * List photo tap with the same decision tree as ProtClicked, tagging interest calls "list".
     * Here ProposalStatus must equal "nil" exactly, case included.
     */
    @Override
    public void imageclicked(final String profileid, final int position, final String name, final String userId, Drawable delayedImg) {
        Log.e("Size", "" + myMatchesListViews.size());
        MyMatchesListView profileList = new MyMatchesListView();
        profileList = myMatchesListViews.get(position);
        Log.e("IntrstMsg_Status", profileList.getMessageSentStatus() + "," + profileList.getRejectedMeStatus() + "," + profileList.getMsgRemainderStatus() + "," + profileList.getMsgReSpondlater());
        if (!myMatchesListViews.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !myMatchesListViews.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (myMatchesListViews.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && myMatchesListViews.get(position).getProposalStatus().trim().equals("nil")) {
                if (myMatchesListViews.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position, name, userId, "list");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getRejectedMeStatus() == 1) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, userId, "list");
                }
            } else if (myMatchesListViews.get(position).getPasswordStatus().equals("1") && myMatchesListViews.get(position).getPasswordReceivedStatus().equals("0")) {
                if (myMatchesListViews.get(position).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                } else if (myMatchesListViews.get(position).getPasswordSendStatus().equals("1") && myMatchesListViews.get(position).getPasswordReceivedStatus().equals("0") && myMatchesListViews.get(position).getPWDChanged() == 0) {
                    Snackbar snackBar = Snackbar.make(relativeMymatches, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    snackBar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackBar.show();
                } else if (myMatchesListViews.get(position).getPWDChanged() == 1 && myMatchesListViews.get(position).getPWDChangedSend() == 0) {
                    showSnack(name + " changed password.");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                        }
                    }, 2500);
                } else if (myMatchesListViews.get(position).getPWDChanged() == 1 && myMatchesListViews.get(position).getPWDChangedSend() == 1) {
                    showSnack(name + " changed password & you have already sent photo password request.");
                } else {
                    showSnack("You have already sent photo password request to this member.");
                }
            } else {
                Intent i = new Intent(MyMatches_AfterLogin.this, PartnerProfileDetails_Activity.class);
                i.putExtra("userid", myMatchesListViews.get(position).getUserId());
                i.putExtra("position", position);
                Constant.delayedImg=delayedImg;
                i.putExtra("initImage", new DelayedPicObj(myMatchesListViews.get(position).getFullName(), myMatchesListViews.get(position).getLogindate(), myMatchesListViews.get(position).getUsername(), myMatchesListViews.get(position).getPasswordStatus().equals("1") || myMatchesListViews.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True") ? true : false));
                startActivityForResult(i, 1);
            }
        } else {
            if (myMatchesListViews.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
            } else {
                showSnack("You have already sent photo upload request to this member.");
            }
        }
    }

    /**
     * Explains that the photo is shown once the member accepts the interest message. The button
     * starts InterestMessageCount and closes this popup right away; the popups that response opens
     * use other slots, so closing this one does not affect them.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid, final String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(MyMatches_AfterLogin.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(MyMatches_AfterLogin.this);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.popupstatus, null);
        ImageView close_iconst = (ImageView) dialogView.findViewById(R.id.closest);
        TextView textst = (TextView) dialogView.findViewById(R.id.textst);
        textst.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton buttonst = (LiveButton) dialogView.findViewById(R.id.okst);
        buttonst.setText("Send Interest Message");
        final EditText Passw_RequestMsg = (EditText) dialogView.findViewById(R.id.Passw_RequestMsg);
        buttonst.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InterestMessageCount(profileid, position, name, Userid, type);
                m_dialog_fm.dismiss();
            }
        });
        close_iconst.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        this.m_dialog_fm.setContentView(dialogView);
        this.m_dialog_fm.setCancelable(false);
        this.m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.m_dialog_fm.show();

    }


    /**
     * Shows an error-coloured snackbar without vibration, unlike displaySnack.
     */
    public void showSnack(String message) {
        Snackbar snackBar = Snackbar.make(relativeMymatches, message, Snackbar.LENGTH_LONG);
        snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackBar.show();
    }

    /**
     * Passes the chat type and the login id (0 if none) to the shared chat-not-applicable popup.
     */
    @Override
    public void checkchattype(String typename) {
        AppConstant.popUPchatnotApplicable(this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), typename);
    }

    /**
     * Shows the xpress interest string as an error snackbar on this screen's root layout.
     */
    @Override
    public void xpresssend() {
        AppConstant.showSnackError(getApplicationContext(), relativeMymatches, getResources().getString(R.string.xpress_interest));

    }
}
