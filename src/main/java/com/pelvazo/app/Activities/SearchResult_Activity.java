/*
 * Shows member search results in a two-column grid or a single-column list, both drawn from
 * quickSearch_pojoArrayList, which starts as the launch intent's result list. Scrolling to the end
 * calls loadMoreItems. It gathers the user IDs already loaded and sends the saved, advanced,
 * online or quick search chosen by the "fragment" extra, then appends the parsed rows and notifies
 * whichever adapter isGrid selects. The sort sheet instead empties the list and reloads it in the
 * chosen order. Adapter callbacks open dialogs for bookmarking, forwarding, interest messages,
 * reminders, photo or password requests, ignore/block and chat, and each confirmed action calls a
 * Retrofit endpoint and patches the row at its position. Profile taps start
 * PartnerProfileDetails_Activity with request code 1, and onActivityResult applies the flags it
 * returns to that same row.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;

import java.util.ArrayList;

import com.pelvazo.app.Entities.QuickSearchBody;
import com.pelvazo.app.Entities.SaveSearchResultBody;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.gson.JsonObject;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Response;
import com.pelvazo.app.Entities.AdvancedSearchBody;
import android.content.Context;
import android.os.Vibrator;
import com.google.android.material.snackbar.Snackbar;
import com.kcode.bottomlib.BottomDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View.OnClickListener;
import android.view.Window;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import ru.katso.livebutton.LiveButton;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.text.Html;
import com.pelvazo.app.Entities.StatusPOJO;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import android.os.Handler;
/**
 * Every adapter callback below receives a row position that indexes quickSearch_pojoArrayList.
 * Both adapters are constructed over that list, so the activity edits the list directly and then
 * calls notifyDataSetChanged or notifyItemRemoved on the live adapter. Grid callbacks pass "grid"
 * and list callbacks pass "list" as a type string, and some response handlers use it to pick the
 * adapter to refresh.
 */
public class SearchResult_Activity extends BaseActivity implements View.OnClickListener,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid,
        MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,
        MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ,
        MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid,
        MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList,
        MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.InterestMsgGridList,
        MyMatches_List_Adapter_QuickSearch.ProfileClicked,
        MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList,
        ShowSnackBar, ShowPopUp,
        MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked,
        MyMatches_List_Adapter_QuickSearch.ChatoptionClicked,
        MyMatches_List_Adapter_QuickSearch.DetailPageClicked,
        MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember,
        MyMatches_List_Adapter_QuickSearch.XpressSendIntere {
    /**
     * Time of the last accepted tap in chatclicked(String, int, String, String), taken from
     * SystemClock.elapsedRealtime. Taps that come less than 1000 ms after it are dropped. Each
     * server answer that the handler recognises sets it back to 0, so the next tap goes through at
     * once.
     */
    long mLastClickTime = 0;
    /**
     * Layout manager of the list RecyclerView; the grid gets its own two-column GridLayoutManager
     * in onCreate.
     */
    LinearLayoutManager mlayoutmanager;
    /**
     * User IDs of every loaded row. loadMoreItems rebuilds it from quickSearch_pojoArrayList, and
     * every search request body sends it. When the sort sheet clears it, the next request carries
     * an empty list.
     */
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    /**
     * Rows shown by both adapters. onCreate replaces this empty list with the intent's
     * "quicksearcharralist" extra. Paging replies append to it, full reloads and the sort sheet
     * clear it, and ignore, block and onActivityResult remove rows from it by position.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();

    /**
     * m_dialog is shared by the bookmark, forward, ignore/block, interest-message and status
     * popups, so opening one dismisses whichever of them is showing. mDialogLoading is the
     * progress dialog that most search requests show and dismiss.
     */
    Dialog m_dialog, mDialogLoading, m_dialogfmon, m_dialogEX_AFTERNINTYDAYS;
    Toolbar toolbar_color_blue;
    /**
     * isGrid starts true, so onCreate builds only the grid adapter; the list adapter field stays
     * null until the list icon is tapped. Every branch that takes the else side of isGrid
     * therefore relies on that tap having built the list adapter.
     */
    boolean isGrid = true, isPhotoSeleted = false, isAlreadySeen = false, isBookmarked = false,
            isSearchByID = false, isAlreadyContacted = false;
    /**
     * Both RecyclerViews show the same rows; onClick makes one visible and hides the other when
     * the view mode changes.
     */
    RecyclerView searchresult_Grid, searchresult_List;

    ImageView thumbview_search, listview_search;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    /**
     * nopreview holds the text shown inside the nopreviewAvailable panel when an ID search returns
     * no rows or an error message.
     */
    TextView nopreview, sorrytxtON;
    /**
     * filter, Sort_Search and sortlinear (id Sort_Search_) are the toolbar controls. They are
     * hidden for ID searches and for the "nil" fragment, and each later search request makes them
     * visible again.
     */
    LinearLayout nopreviewAvailable, Sort_Search, filter, overlayLinear, sortlinear;
    RelativeLayout relapoyi, closebttn;
    View viewone, viewtwo;
    /**
     * Inline search box from the layout; submitting it runs an ID search, as the toolbar action
     * view set up in onCreateOptionsMenu also does.
     */
    SearchView simpleSearchView;
    /**
     * Search criteria copied from the launch intent in onCreate and resent unchanged with every
     * paging or sort request; any extra the caller left out stays null. sexS is recomputed before
     * each request as the sex opposite to SP_SEX, and interestMsgSend holds the interest text
     * chosen in popUpSendMsg.
     */
    String sexS = "", interestMsgSend = "", from, sex, fromHieght, toHieght, fromAge, toAge, denominationid,
            maritalstaus, occupationid, educationid, workplaceid, nativeid, residingtownid, searchType = "", createdbyid, physicalid;
    /**
     * Filter switches from the intent, passed to the request bodies as integers; getIntExtra falls
     * back to 0 for any missing key.
     */
    Integer intphotoselected = 0, intalreadyseen = 0, intbookmarked = 0, intalreadyContacted = 0;
    /**
     * Sort key sent with each request: "LoginDate" or "AddedDate" once the sort sheet has been
     * used. onCreate overwrites this default with the intent's "sortOrder" extra, which is null if
     * the caller did not set it.
     */
    String sortOrder = "LoginDate";
    ArrayList<String> usersSeenArralist = new ArrayList<>();
    /**
     * The sort sheet sets isSort, which makes whoisOnline and quickSearchAPI clear the seen-ID
     * list; loadMoreItems resets it to false. isLastLogin is true for last-login order, and an
     * adapter receives it only when that adapter is constructed.
     */
    boolean searchByID, isLastLogin, isSort;

    /**
     * Inputs of the popups shown most recently. popUpForward binds recipientName,
     * reciepientemailid and typeMessage; popUpBookMark binds CommentsET; popUpSendMsg binds
     * ed_personalmessage. validate, validateBookmark and isInterestMsgValidate read these fields,
     * so each may run only after its popup has bound them.
     */
    EditText recipientName, reciepientemailid, ed_personalmessage,CommentsET, typeMessage;
    /**
     * Chooses the request that loadMoreItems sends: "SAVE", "ADV", "ONLINE", or the quick search
     * for any other value. The value "nil" also hides the sort and filter controls in onCreate.
     */
    String fragment = "";
    String userid,workingid,bodytypeid,familytypeid,Complexionid,annualincomeid;
    /**
     * Shared by the chat-request, accept-request, photo/password request and interest confirmation
     * popups; each one dismisses the previous popup before replacing it.
     */
    private Dialog m_dialog_fm;
    /**
     * Held apart from m_dialog so the reminder popup can stay open while popUpStatusMessage
     * replaces m_dialog; the status popup's close icon dismisses both.
     */
    Dialog m_dialog_reminder;
    /**
     * Saved-search id from the "searchid" extra; only the two saved-search requests send it.
     */
    private String searchid = "";
    /**
     * loadMoreItems sets this before a page request, and the response handlers clear it, so scroll
     * events that arrive while a page is in flight do not start a second request.
     */
    private boolean isLoading = false;
    /**
     * Set when a scroll finds between 1 and 3 items loaded; once it is true, neither scroll
     * listener asks for more pages. Only the two scroll listeners assign it.
     */
    private boolean isLast = false;


    /**
     * Binds the views and copies the search criteria and initial rows from the intent. Sets
     * control visibility from the "fragment" and "from" extras, attaches the paging scroll
     * listeners and installs the grid adapter over the intent's list. Later pages reuse the
     * criteria stored in fields here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_);
        Log.e("TAG", "called");

        searchresult_Grid = (RecyclerView) findViewById(R.id.searchresult_Grid);
        searchresult_List = (RecyclerView) findViewById(R.id.searchresult_List);
        mlayoutmanager = new LinearLayoutManager(this);
        searchresult_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(6, 2));
        searchresult_List.setLayoutManager(mlayoutmanager);
        // The toolbar becomes the action bar, so the menu items and the up arrow appear on it;
        // getSupportActionBar is used only after this call.
        toolbar_color_blue = (Toolbar) findViewById(R.id.toolbar_color_blue);
        setSupportActionBar(toolbar_color_blue);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Built once here and reused by the search requests, which call show() and dismiss() on
        // it; the user cannot cancel it. It is dismissed at once so it stays hidden until a
        // request needs it, and the catch keeps an exception from dismiss from stopping onCreate.
        mDialogLoading = ZocUtils.ShowLoading(this);
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        overlayLinear = (LinearLayout) findViewById(R.id.overlayLinear);
        nopreviewAvailable = (LinearLayout) findViewById(R.id.nopreviewAvailable);
        nopreview = (TextView) findViewById(R.id.previewAvailable_TV);
        // The empty-result panel starts hidden; only the ID search ever shows it.
        nopreviewAvailable.setVisibility(View.GONE);
        relapoyi = (RelativeLayout) findViewById(R.id.relapoyi);
        simpleSearchView = (SearchView) findViewById(R.id.simpleSearchView);
        overlayLinear.setOnClickListener(this);
        filter = (LinearLayout) findViewById(R.id.filter);
        filter.setOnClickListener(this);
        viewone = findViewById(R.id.viewone);
        viewtwo = findViewById(R.id.viewtwo);
        Sort_Search = (LinearLayout) findViewById(R.id.Sort_Search);
        sortlinear = (LinearLayout) findViewById(R.id.Sort_Search_);
        sortlinear.setOnClickListener(this);
        Sort_Search.setOnClickListener(this);

        // Extras used only by the advanced search body; getStringExtra returns null for any key
        // the caller did not set.
        bodytypeid=getIntent().getStringExtra("bodytypeid");
        familytypeid=getIntent().getStringExtra("familytypeid");
        Complexionid=getIntent().getStringExtra("Complexionid");
        annualincomeid=getIntent().getStringExtra("annualincomeid");

        workingid = getIntent().getStringExtra("workingid");
        physicalid = getIntent().getStringExtra("physicalstatusid");
        createdbyid = getIntent().getStringExtra("createdbyid");
        // Only the two saved-search requests read searchid.
        searchid = getIntent().getStringExtra("searchid");

        isPhotoSeleted = getIntent().getBooleanExtra("isPhotoSeleted", false);
        // Replaces the field's empty list with the caller's results. Both adapters and every
        // position-based action work on this list from here on.
        quickSearch_pojoArrayList = getIntent().getParcelableArrayListExtra("quicksearcharralist");
        sex = getIntent().getStringExtra("sex");
        fromHieght = getIntent().getStringExtra("fromHieght");
        toHieght = getIntent().getStringExtra("toHieght");
        fromAge = getIntent().getStringExtra("fromAge");
        toAge = getIntent().getStringExtra("toAge");
        denominationid = getIntent().getStringExtra("denominationid");
        maritalstaus = getIntent().getStringExtra("maritalstaus");
        occupationid = getIntent().getStringExtra("occupationid");
        educationid = getIntent().getStringExtra("educationid");
        workplaceid = getIntent().getStringExtra("workplaceid");
        nativeid = getIntent().getStringExtra("nativeid");
        residingtownid = getIntent().getStringExtra("residingtownid");
        searchType = getIntent().getStringExtra("searchType");

        // Filter flags fall back to 0 when the caller left them out.
        intalreadyseen = getIntent().getIntExtra("intalreadyseen", 0);
        intphotoselected = getIntent().getIntExtra("intphotoselected", 0);

        // Can be null when the caller omits "sortOrder"; it is stored under the "Sort" preference
        // below either way.
        sortOrder = getIntent().getStringExtra("sortOrder");

        // Defaults to "" so the equals calls on fragment, here and in loadMoreItems, never run on
        // null.
        if (getIntent().hasExtra("fragment")) {
            fragment = getIntent().getStringExtra("fragment");
        } else {
            fragment = "";
        }

        // For "nil" the controls become INVISIBLE and keep their space in the layout. searchbyID
        // does the same, and each search request sets them VISIBLE again.
        if (fragment.equals("nil")) {
            filter.setVisibility(View.INVISIBLE);
            viewtwo.setVisibility(View.INVISIBLE);
            Sort_Search.setVisibility(View.INVISIBLE);
            sortlinear.setVisibility(View.INVISIBLE);
        } else {
            filter.setVisibility(View.VISIBLE);
            viewtwo.setVisibility(View.VISIBLE);
            Sort_Search.setVisibility(View.VISIBLE);
            sortlinear.setVisibility(View.VISIBLE);
        }
        // Stores the starting sort key under "Sort". The sort sheet and the inline ID-search
        // submit update the same preference.
        getSharedPreferenceHelper().putString("Sort", sortOrder);

        // When "from" equals "profilesearch", in any case, the controls stay visible but ignore
        // taps. A missing extra counts as "" and leaves them clickable.
        if ((getIntent().hasExtra("from") ? getIntent().getStringExtra("from") : "").equalsIgnoreCase("profilesearch")) {
            sortlinear.setClickable(false);
            filter.setClickable(false);
            Sort_Search.setClickable(false);
        } else {
            sortlinear.setClickable(true);
            filter.setClickable(true);
            Sort_Search.setClickable(true);
        }

        intalreadyContacted = getIntent().getIntExtra("intalreadyContacted", 0);
        intbookmarked = getIntent().getIntExtra("intbookmarked", 0);
        // Read from the intent; the paging requests send myMatchesListViewss instead.
        usersSeenArralist = getIntent().getStringArrayListExtra("usersSeenArralist");
        thumbview_search = (ImageView) findViewById(R.id.thumbview_search);
        thumbview_search.setOnClickListener(this);
        listview_search = (ImageView) findViewById(R.id.listview_search);
        listview_search.setOnClickListener(this);
        // Two columns. The grid's scroll listener casts this manager to LinearLayoutManager, which
        // GridLayoutManager extends.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        searchresult_Grid.setLayoutManager(layoutManager);
        // isLastLogin starts true whatever sortOrder holds; both values are passed to the adapter
        // built at the end of onCreate.
        isLastLogin = true;

        // Submitting the inline box resets the stored sort to "LoginDate", runs an ID search on
        // the text, then clears and collapses the box. Returning false lets the SearchView's own
        // submit handling run as well.
        simpleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                getSharedPreferenceHelper().putString("Sort", "LoginDate");
                searchbyID(query);

                simpleSearchView.setQuery("", false);
                simpleSearchView.setIconified(true);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Grid paging: asks for the next page when the end of the loaded items comes into view
        // while scrolling down.
        searchresult_Grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward scrolls and the zero-distance onScrolled calls that RecyclerView makes
                // after a layout pass never trigger paging.
                if (dy > 0) {
                    // GridLayoutManager extends LinearLayoutManager, so these casts also hold for
                    // the grid.
                    int visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                    int totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    Log.e("DETAILS", visibleItemCount + " " + totalItemCount + " " + pastVisibleItems + " " + isLoading + " " + isLast);

                    if (!isLoading && !isLast) {
                        // Example: 6 children visible, first visible position 14, 20 items loaded.
                        // Then 6 + 14 >= 20, and with isLoading and isLast both false and at least
                        // 4 items loaded, loadMoreItems runs. With 3 items loaded the else branch
                        // sets isLast instead; with 0 items nothing changes.
                        if ((visibleItemCount + pastVisibleItems >= totalItemCount) && pastVisibleItems >= 0 && totalItemCount >= 4) {
                            Log.e("Load", "1");
                            loadMoreItems();
                        } else if (totalItemCount < 4 && totalItemCount != 0) {
                            // One to three loaded items means no further page is requested for the
                            // rest of this activity's life.
                            isLast = true;
                        }
                    }
                }
            }


        });

        // Same paging rule as the grid listener, applied to the list view; both listeners share
        // the isLoading and isLast flags.
        searchresult_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    int visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                    int totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    if (!isLoading && !isLast) {
                        if ((visibleItemCount + pastVisibleItems >= totalItemCount) && pastVisibleItems >= 0 && totalItemCount >= 4) {
                            loadMoreItems();
                        } else if (totalItemCount < 4 && totalItemCount != 0) {
                            isLast = true;
                        }
                    }
                }
            }
        });

        // isGrid is always true at this point, so only the grid adapter exists after onCreate; the
        // list adapter is first built when the list icon is tapped.
        if (isGrid) {
            searchList_grid_adapter = new MyMatches_Grid_Adapter_QuickSearch(this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
            searchresult_Grid.setAdapter(searchList_grid_adapter);
        } else {
            searchList_list_adapter = new MyMatches_List_Adapter_QuickSearch(this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
            searchresult_List.setAdapter(searchList_list_adapter);
        }

    }

    /**
     * Treats the toolbar's up arrow as back. It returns true for every item, so no selection is
     * passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Inflates menu_main, hides its filter item and wires the action_search item's SearchView to
     * run an ID search. The action view is cast to the AndroidX SearchView, so menu_main must
     * declare that class for the item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Both items come from menu_main; filter is hidden so only the search action is offered.
        final MenuItem item = menu.findItem(R.id.action_search);
        final MenuItem filtr = menu.findItem(R.id.filter);
        filtr.setVisible(false);
        final androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) MenuItemCompat.getActionView(item);
        // The search field inside the AndroidX SearchView has the id search_src_text; its hint and
        // typed text are set to white.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);

        {
            searchEditText.setHintTextColor(Color.WHITE);

            searchEditText.setTextColor(Color.WHITE);
        }
        // Submit hides the keyboard, runs the ID search and sets isSearchByID. Unlike the inline
        // box, it neither resets the stored sort nor clears the query. Returning true marks the
        // submit as handled.
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                ZocUtils.hideKeyboard(SearchResult_Activity.this);
                searchbyID(query);
                isSearchByID = true;

                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });


        return true;
    }

    /**
     * Hides the sort and filter controls for the result of an ID search, then sends the request;
     * any later paging or full search sets them VISIBLE again.
     */
    private void searchbyID(String query) {
        filter.setVisibility(View.INVISIBLE);
        viewtwo.setVisibility(View.INVISIBLE);
        Sort_Search.setVisibility(View.INVISIBLE);
        sortlinear.setVisibility(View.INVISIBLE);

        // The keyboard is hidden here as well because the inline box's submit path calls this
        // method without hiding it first.
        ZocUtils.hideKeyboard(SearchResult_Activity.this);
        getSearchById(query);
    }

    // get user's search by id
    private void getSearchById(String id) {


        // Looks up members by the typed id through searchById, using the session id for the
        // Retrofit builder. The reply replaces the whole row list, so all earlier pages are
        // dropped.
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // SP_LOGINID falls back to 0, and SP_SEX is read with a null default and sent as read.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .searchById(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), getSharedPreferenceHelper().getString("SP_SEX", null), id);
        // When the body is null the rows are left as they were, but the adapter is still notified.
        // A JSONException from any missing key leaves the rows added before it and falls through
        // to the notify.
        ResponseHandler responseHandler = new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response.body() != null) {
                    // Cleared before parsing, so an error or a "No Matches" reply leaves the list
                    // empty behind the message panel.
                    quickSearch_pojoArrayList.clear();
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        // ErrorCode "0" with Message "Success" fills the list. "Same Gender" and
                        // "No Matches" (trimmed, any case) show fixed texts, and any other message
                        // is shown as received. A non-zero ErrorCode gets the same "No Matches" or
                        // raw-message handling.
                        if (object.getString("ErrorCode").equals("0")) {

                            if (object.getString("Message").equals("Success")) {
                                nopreviewAvailable.setVisibility(View.GONE);

                                // Rows come from Data.CH_SearchbyId. Every key read below must be
                                // present, because JSONObject.getString and getInt throw instead
                                // of returning a default.
                                JSONArray jsonArray = object.getJSONObject("Data").getJSONArray("CH_SearchbyId");
                                for (int j = 0; j < jsonArray.length(); j++) {

                                    JSONObject photo = jsonArray.getJSONObject(j);
                                    QuickSearch_Pojo member = new QuickSearch_Pojo();

                                    member.setAge(photo.getString("age"));
                                    member.setDenomination(photo.getString("denomination"));
                                    member.setWorkplace(photo.getString("workplace"));
                                    member.setFullName(photo.getString("fullName"));
                                    member.setHeight(photo.getString("height"));
                                    member.setImagepath(photo.getString("imagepath"));
                                    member.setUserId(photo.getString("userId"));
                                    member.setUsername(photo.getString("username"));
                                    member.setProfessionalDetails(photo.getString("ProfessionalDetails"));
                                    member.setOnlinestatus(photo.getString("onlinestatus"));
                                    member.setEducation(photo.getString("education"));
                                    member.setSex(photo.getString("sex"));
                                    member.setLogindate(photo.getString("logindate"));
                                    member.setType(photo.getString("type"));
                                    member.setIsSendMsg(photo.getString("MessageSentStatus"));
                                    member.setIsbookmarked(photo.getString("BookMarkstatus"));
                                    member.setPasswordReceivedStatus(photo.getString("PasswordReceivedStatus"));
                                    member.setPasswordSendStatus(photo.getString("PasswordSendStatus"));
                                    member.setProposalStatus(photo.getString("ProposalStatus"));
                                    member.setPhotoVisibleOptionStatus(photo.getString("PhotoVisibleOptionStatus"));
                                    member.setPhotopwd(photo.getString("Photopwd"));
                                    member.setPasswordStatus(photo.getString("PasswordStatus"));
                                    // The three chat statuses are read as ints. getInt accepts a
                                    // number or a numeric string and throws for anything else.
                                    member.setChatRequestReceiveStatus(photo.getInt("ChatRequestReceiveStatus"));
                                    member.setAcceptedMeStatus(photo.getInt("ChatRequestAcceptStatus"));
                                    member.setChatRequestSendStatus(photo.getInt("ChatRequestSendStatus"));

                                    quickSearch_pojoArrayList.add(member);
                                }
                            } else if (object.getString("Message").trim().equalsIgnoreCase("Same Gender")) {
                                // Error texts go into nopreview, with the emptied list behind the
                                // panel.
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                nopreview.setText("Sorry,you are searching same gender as yours.");
                            } else if (object.getString("Message").trim().equalsIgnoreCase("No Matches")) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                nopreview.setText(getResources().getString(R.string.noresult));
                            } else {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                nopreview.setText(object.getString("Message"));

                            }


                        } else if (object.getString("Message").trim().equalsIgnoreCase("No Matches")) {
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            nopreview.setText(getResources().getString(R.string.noresult));
                        } else {
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            nopreview.setText(object.getString("Message"));

                        }
                    } catch (Exception e) {
                        // A parse failure is only logged; rows parsed before it stay in the list.
                        e.printStackTrace();
                    }
                }

                // Runs for every reply, parsed or not, and notifies only the adapter that isGrid
                // marks as live.
                if (isGrid) {
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call);
        // A Retrofit Call can run only once, so a clone is queued; the original call object is the
        // one handed to ResponseHandler.
        call.clone().enqueue(responseHandler);
    }

    /**
     * Starts the next page for the current search. isLoading goes true first, so scroll events
     * before the reply do not start another request. isSort goes false, so whoisOnline and
     * quickSearchAPI keep the ID list built here.
     */
    private void loadMoreItems() {
        isLoading = true;
        isSort = false;

        Log.e("SIZE", quickSearch_pojoArrayList.size() + "");


        // Rebuilt from scratch each time: if 30 rows are loaded, the request carries those 30 user
        // IDs in display order.
        myMatchesListViewss.clear();

        for (int i = 0; i < quickSearch_pojoArrayList.size(); i++) {

            QuickSearch_Pojo member = quickSearch_pojoArrayList.get(i);
            myMatchesListViewss.add(member.getUserId());
        }

        Log.d("FRAG", fragment);

        // Exact, case-sensitive match on the "fragment" extra; "", "nil" and any other value fall
        // through to the quick search.
        if (fragment.equals("SAVE")) {
            SavedSearchRessult2(sortOrder);
        } else if (fragment.equals("ADV")) {
            advancedSearchSubmitAPI(sortOrder);
        } else if (fragment.equals("ONLINE")) {
            whoisOnline(sortOrder);
        } else {
            quickSearchAPI(sortOrder);
        }
    }


    /**
     * Builds a quick-search body from the stored criteria with the given sort key and sends it
     * through getOnlineAPI, which keeps only members marked online. residingtownid is not part of
     * this body; the advanced body carries it.
     */
    public void whoisOnline(String option) {

        // After a sort change the request must start from the first page, so the seen-ID list is
        // emptied. During paging isSort is false and the list from loadMoreItems is sent.
        if (isSort) {
            myMatchesListViewss.clear();
        }

        // SP_SEX must be stored, because equals is called on the value read with a null default.
        // "F" maps to "M", and every other value, "M" included, maps to "F".
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {

            sexS = "M";
        } else {
            sexS = "F";

        }


        Log.e("USERSEENSIZE", myMatchesListViewss.size() + "");

        // The arguments are positional: option, the sort key, sits between educationid and
        // workplaceid, and the seen-ID list comes last, matching the body's constructor.
        QuickSearchBody quickSearchBody = new QuickSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS
                , fromHieght, toHieght
                , fromAge, toAge, denominationid,
                maritalstaus, occupationid,
                educationid
                , option, workplaceid, nativeid
                , intalreadyseen,
                intphotoselected,
                intalreadyContacted,
                intbookmarked, myMatchesListViewss
        );

        Log.d("Params", getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + " " + sexS
                + " " + fromHieght + " " + toHieght
                + " " + fromAge + " " + toAge + " " + denominationid + " " +
                maritalstaus + " " + occupationid + " "
                + educationid
                + " " + option + " " +
                workplaceid + " " + nativeid
                + " " + intalreadyseen +
                " " + intphotoselected + " " + intalreadyContacted
                + " " + intbookmarked + " " + myMatchesListViewss);


        getOnlineAPI(quickSearchBody);

    }

    ////get online users
    private void getOnlineAPI(QuickSearchBody body) {

        // Shows the loading dialog and makes the sort and filter controls visible again, since an
        // earlier ID search may have hidden them.
        mDialogLoading.show();

        filter.setVisibility(View.VISIBLE);
        viewtwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortlinear.setVisibility(View.VISIBLE);


        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .quickSearch(body);

        // Appends the parsed rows to the existing list, so each page extends what is shown.
        // isLoading is cleared on ErrorCode "0" and in getError, and stays true after a non-zero
        // code, which stops the scroll listeners from asking again.
        ResponseHandler responseHandler = new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int reqCode, Response<JsonObject> response) {
               // The dialog is dismissed before any parsing, so a parse failure cannot leave it on
               // screen. The catch keeps an exception from dismiss from ending the handler.
               try{
                   mDialogLoading.dismiss();
               }catch (Exception e){
                   e.printStackTrace();
               }
                if (response != null) {
                    Log.d("ResponseWHO", response.body().toString());
                    try {
                        JSONObject jsonobject = new JSONObject(response.body().toString());

                        // Only ErrorCode "0" is parsed, and the Message field is not consulted on
                        // that path.
                        if (jsonobject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonobject.getJSONObject("Data");
                            // The count itself is discarded. Reading it only makes the parse stop,
                            // through the catch, when the key is missing.
                            data.getString("ResultCount");
                            // Rows come from Data.SearchResult. A missing key in any row abandons
                            // the rest of the page at that row, and rows already appended stay.
                            JSONArray jsonArray = data.getJSONArray("SearchResult");
                            for (int j = 0; j < jsonArray.length(); j++) {
                                QuickSearch_Pojo wholiked = new QuickSearch_Pojo();
                                JSONObject jsonobject4 = jsonArray.getJSONObject(j);
                                wholiked.setAddedDate(jsonobject4.getString("AddedDate"));
                                wholiked.setAge(jsonobject4.getString("age"));
                                wholiked.setDenomination(jsonobject4.getString("denomination"));
                                wholiked.setEducation(jsonobject4.getString("education"));
                                wholiked.setFullName(jsonobject4.getString("fullName"));
                                wholiked.setHeight(jsonobject4.getString("height"));
                                wholiked.setImagepath(jsonobject4.getString("imagepath"));
                                wholiked.setLogindate(jsonobject4.getString("logindate"));
                                wholiked.setOnlinestatus(jsonobject4.getString("Onlinestatus"));
                                wholiked.setPasswordReceivedStatus(jsonobject4.getString("PasswordReceivedStatus"));
                                wholiked.setPasswordSendStatus(jsonobject4.getString("PasswordSendStatus"));
                                wholiked.setPasswordStatus(jsonobject4.getString("PasswordStatus"));
                                wholiked.setPhotopwd(jsonobject4.getString("Photopwd"));
                                wholiked.setPhotoVisibleOptionStatus(jsonobject4.getString("PhotoVisibleOptionStatus"));
                                wholiked.setProfessionalDetails(jsonobject4.getString("ProfessionalDetails"));
                                wholiked.setProposalStatus(jsonobject4.getString("ProposalStatus"));
                                wholiked.setSex(jsonobject4.getString("sex"));
                                wholiked.setUserId(jsonobject4.getString("userId"));
                                wholiked.setUsername(jsonobject4.getString("username"));
                                wholiked.setWorkplace(jsonobject4.getString("workplace"));
                                wholiked.setIsSendMsg(jsonobject4.getString("MessageSentStatus"));
                                wholiked.setIsbookmarked(jsonobject4.getString("BookMarkstatus"));
                                wholiked.setChatRequestReceiveStatus(jsonobject4.getInt("ChatRequestReceiveStatus"));
                                wholiked.setAcceptedMeStatus(jsonobject4.getInt("ChatRequestAcceptStatus"));
                                wholiked.setChatRequestSendStatus(jsonobject4.getInt("ChatRequestSendStatus"));

                                // only users currently online are listed
                                if (jsonobject4.getString("Onlinestatus").equals("1")) {
                                    quickSearch_pojoArrayList.add(wholiked);
                                }

                                // The type is set after the add, but the list holds the same
                                // object, so an added row still gets it.
                                wholiked.setType(jsonobject4.getString("type"));
                            }

                            isLoading = false;
                        } else {
                            // For a non-zero ErrorCode, a message containing the session string
                            // resource opens the session-expired dialog; other messages are not
                            // shown.
                            if (jsonobject.getString("Message").contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jsonobject.getString("Message"));
                        }

                        // Notified after both branches, so the adapter redraws even when nothing
                        // was appended.
                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();
                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            // A transport error clears isLoading so that a later scroll can request the same page
            // again.
            @Override
            public void getError(Call<JsonObject> callback, String error) {
                Log.e("ERROR", error);
                isLoading = false;
                try{
                    mDialogLoading.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }, call);

        call.clone().enqueue(responseHandler);

    }


    // get the results of a saved search
    private void SavedSearchRessult2(String option) {

        // Pages a saved search by sending SP_LOGINID, searchid, the sort option and the seen-ID
        // list, then appends the reply's rows. Unlike the quick and online parsers, it reads no
        // message, bookmark or chat status, so rows from this call do not have those fields set
        // here.
        mDialogLoading.show();
        Log.e("Dismiss",(myMatchesListViewss.size()+" "));

        // Argument order: login id, saved-search id, sort option, seen IDs.
        SaveSearchResultBody saveSearchResultBody =
                new SaveSearchResultBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), searchid, option, myMatchesListViewss);

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).savedSearchResult(saveSearchResultBody);

        ResponseHandler responseHandler = new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int reqCode, Response<JsonObject> response) {
               try{
                   mDialogLoading.dismiss();
               }catch (Exception e){
                   e.printStackTrace();
               }

                if (response != null) {
                    try {
                        JSONObject jsonobject = new JSONObject(response.body().toString());
                        // As in the other paging parsers, rows are appended to what is already
                        // shown.
                        if (jsonobject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonobject.getJSONObject("Data");
                            JSONArray jsonArray = data.getJSONArray("SearchResult");
                            for (int j = 0; j < jsonArray.length(); j++) {


                                QuickSearch_Pojo wholiked = new QuickSearch_Pojo();
                                JSONObject jsonobject3 = jsonArray.getJSONObject(j);
                                wholiked.setUserId(jsonobject3.getString("userId"));
                                wholiked.setUsername(jsonobject3.getString("username"));
                                wholiked.setSex(jsonobject3.getString("sex"));
                                wholiked.setAge(jsonobject3.getString("age"));
                                wholiked.setHeight(jsonobject3.getString("height"));
                                wholiked.setFullName(jsonobject3.getString("fullName"));
                                wholiked.setAddedDate(jsonobject3.getString("AddedDate"));
                                wholiked.setDenomination(jsonobject3.getString("denomination"));
                                wholiked.setEducation(jsonobject3.getString("education"));
                                wholiked.setLogindate(jsonobject3.getString("logindate"));
                                wholiked.setImagepath(jsonobject3.getString("imagepath"));
                                wholiked.setProfessionalDetails(jsonobject3.getString("ProfessionalDetails"));
                                wholiked.setWorkplace(jsonobject3.getString("workplace"));
                                wholiked.setOnlinestatus(jsonobject3.getString("Onlinestatus"));
                                wholiked.setPasswordStatus(jsonobject3.getString("PasswordStatus"));
                                wholiked.setPhotopwd(jsonobject3.getString("Photopwd"));
                                wholiked.setPhotoVisibleOptionStatus(jsonobject3.getString("PhotoVisibleOptionStatus"));
                                wholiked.setProposalStatus(jsonobject3.getString("ProposalStatus"));
                                wholiked.setPasswordSendStatus(jsonobject3.getString("PasswordSendStatus"));
                                wholiked.setPasswordReceivedStatus(jsonobject3.getString("PasswordReceivedStatus"));
                                wholiked.setType(jsonobject3.getString("type"));
                                // Added as parsed, so a missing key in one row keeps every row
                                // before it.
                                quickSearch_pojoArrayList.add(wholiked);


                            }

                            // isLoading is cleared only after a successful parse; getError below
                            // leaves it unchanged.
                            isLoading = false;
                        } else {
                            if (jsonobject.getString("Message").contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jsonobject.getString("Message"));
                        }

                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();
                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void getError(Call<JsonObject> callback, String error) {
                Log.e("ERROR", error);
                try{
                    mDialogLoading.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }, call);

        call.clone().enqueue(responseHandler);

    }

    /**
     * Same body as whoisOnline, sent to getQuickSearchAPI, which keeps every returned row.
     * loadMoreItems uses it for any fragment other than SAVE, ADV or ONLINE.
     */
    public void quickSearchAPI(String option) {

        // Same seen-ID rule as in whoisOnline.
        if (isSort) {
            myMatchesListViewss.clear();
        }

        // Same opposite-sex mapping as in whoisOnline; SP_SEX must be stored.
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {

            sexS = "M";
        } else {
            sexS = "F";

        }


        Log.e("USERSEENSIZE", myMatchesListViewss.size() + "");

        QuickSearchBody quickSearchBody = new QuickSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS
                , fromHieght, toHieght
                , fromAge, toAge, denominationid,
                maritalstaus, occupationid,
                educationid
                , option, workplaceid, nativeid
                , intalreadyseen,
                intphotoselected,
                intalreadyContacted,
                intbookmarked, myMatchesListViewss
        );

        Log.d("Params", getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + " " + sexS
                + " " + fromHieght + " " + toHieght
                + " " + fromAge + " " + toAge + " " + denominationid + " " +
                maritalstaus + " " + occupationid + " "
                + educationid
                + " " + option + " " +
                workplaceid + " " + nativeid
                + " " + intalreadyseen +
                " " + intphotoselected + " " + intalreadyContacted
                + " " + intbookmarked + " " + myMatchesListViewss);


        getQuickSearchAPI(quickSearchBody);



    }

    /**
     * Full reload of the quick search for the sort sheet. The rows are emptied first, and the
     * seen-ID list, already cleared by the sheet, is sent as it is. Unlike quickSearchAPI, it does
     * not consult isSort.
     */
    public void searchApi(String sortType) {

        // Clearing here means the reply replaces everything shown, while the paging path appends.
        quickSearch_pojoArrayList.clear();

        // Results are always of the opposite sex to the logged-in user
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";
        } else {
            sexS = "F";
        }

        QuickSearchBody quickSearchBody = new QuickSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortType, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss);

        getSearchAPI(quickSearchBody);

    }

    /**
     * Sends the quick-search body without showing the loading dialog. isLoading is cleared after
     * any parsed reply, success or not, and the adapter is notified in both cases.
     */
    private void getSearchAPI(QuickSearchBody quickSearchBody) {

        // The sort controls become visible again in case an ID search hid them.
        filter.setVisibility(View.VISIBLE);
        viewtwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortlinear.setVisibility(View.VISIBLE);

        // Each request builds a new Retrofit_Helper with the stored session id.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).quickSearch(quickSearchBody);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int reques_code, Response<JsonObject> response) {


                if (response != null) {
                    try {

                        JSONObject data = new JSONObject(response.body().toString());

                        // Rows are appended only on ErrorCode "0"; any other code only checks for
                        // the session message.
                        if (data.getString("ErrorCode").equals("0")) {

                            JSONObject jsonObjectData = data.getJSONObject("Data");
                            // Read only as a presence check, as in the other parsers.
                            jsonObjectData.getString("ResultCount");
                            JSONArray jsonArray = jsonObjectData.getJSONArray("SearchResult");

                            for (int i = 0; i < jsonArray.length(); i++) {

                                QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();

                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                quickSearch_pojo.setAddedDate(jsonObject.getString("AddedDate"));
                                quickSearch_pojo.setAge(jsonObject.getString("age"));
                                quickSearch_pojo.setDenomination(jsonObject.getString("denomination"));
                                quickSearch_pojo.setEducation(jsonObject.getString("education"));
                                quickSearch_pojo.setFullName(jsonObject.getString("fullName"));
                                quickSearch_pojo.setHeight(jsonObject.getString("height"));
                                quickSearch_pojo.setImagepath(jsonObject.getString("imagepath"));
                                quickSearch_pojo.setLogindate(jsonObject.getString("logindate"));
                                quickSearch_pojo.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                                quickSearch_pojo.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                quickSearch_pojo.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                quickSearch_pojo.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                quickSearch_pojo.setPhotopwd(jsonObject.getString("Photopwd"));
                                quickSearch_pojo.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                                quickSearch_pojo.setProposalStatus(jsonObject.getString("ProposalStatus"));
                                quickSearch_pojo.setSex(jsonObject.getString("sex"));
                                quickSearch_pojo.setUserId(jsonObject.getString("userId"));
                                quickSearch_pojo.setUsername(jsonObject.getString("username"));
                                quickSearch_pojo.setWorkplace(jsonObject.getString("workplace"));
                                quickSearch_pojo.setIsSendMsg(jsonObject.getString("MessageSentStatus"));
                                quickSearch_pojo.setIsbookmarked(jsonObject.getString("BookMarkstatus"));
                                quickSearch_pojo.setChatRequestReceiveStatus(jsonObject.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo.setAcceptedMeStatus(jsonObject.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo.setChatRequestSendStatus(jsonObject.getInt("ChatRequestSendStatus"));
                                quickSearch_pojo.setType(jsonObject.getString("type"));

                                quickSearch_pojoArrayList.add(quickSearch_pojo);

                            }
                        } else if (data.getString("Message").contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(SearchResult_Activity.this, data.getString("Message"));
                        }

                        // Unlike getQuickSearchAPI, this resets the flag even after a non-zero
                        // ErrorCode, so scrolling can request again.
                        isLoading = false;
                        if (isGrid) {


                            searchList_grid_adapter.notifyDataSetChanged();

                        } else {
                            searchList_list_adapter.notifyDataSetChanged();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error_message) {
                Log.e("ERROR", error_message);

            }
        }, call));
    }

    /**
     * Entry point for advanced searches, called by loadMoreItems for "ADV" and by the sort sheet
     * for "adv". It does not clear the rows: paging appends, and the sort sheet empties the list
     * before calling.
     */
    public void advancedSearchSubmitAPI(String sortType) {

        // Results are always of the opposite sex to the logged-in user
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";
        } else {
            sexS = "F";
        }
        getAdvancedSearchAPI(sortType);
    }

    /**
     * Builds an AdvancedSearchBody from every stored criterion, including residingtownid,
     * physicalid and the other advanced-only extras, plus the filter flags and the seen-ID list,
     * and appends the reply's rows.
     */
    private void getAdvancedSearchAPI(String sortType) {
        // The non-cancelable loading dialog stays up until the reply or getError dismisses it.
        mDialogLoading.show();
        filter.setVisibility(View.VISIBLE);
        viewtwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortlinear.setVisibility(View.VISIBLE);
        // Positional arguments: sortType follows educationid, the advanced extras follow nativeid,
        // and the seen-ID list comes last, matching the body's constructor.
        AdvancedSearchBody advancedSearchBody = new AdvancedSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortType, workplaceid, nativeid, physicalid, bodytypeid, familytypeid, Complexionid, annualincomeid, workingid, createdbyid, residingtownid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss);


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).advancedSearch(advancedSearchBody);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int reques_code, Response<JsonObject> response) {

                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response != null) {
                    Log.d("RESPONSE", response.body().toString());
                    try {

                        JSONObject data = new JSONObject(response.body().toString());
                        if (data.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectData = data.getJSONObject("Data");
                            jsonObjectData.getString("ResultCount");
                            JSONArray jsonArray = jsonObjectData.getJSONArray("SearchResult");


                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                quickSearch_pojo.setAddedDate(jsonObject.getString("AddedDate"));
                                quickSearch_pojo.setAge(jsonObject.getString("age"));
                                quickSearch_pojo.setDenomination(jsonObject.getString("denomination"));
                                quickSearch_pojo.setEducation(jsonObject.getString("education"));
                                quickSearch_pojo.setFullName(jsonObject.getString("fullName"));
                                quickSearch_pojo.setHeight(jsonObject.getString("height"));
                                quickSearch_pojo.setImagepath(jsonObject.getString("imagepath"));
                                quickSearch_pojo.setLogindate(jsonObject.getString("logindate"));
                                quickSearch_pojo.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                                quickSearch_pojo.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                quickSearch_pojo.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                quickSearch_pojo.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                quickSearch_pojo.setPhotopwd(jsonObject.getString("Photopwd"));
                                quickSearch_pojo.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                                quickSearch_pojo.setProposalStatus(jsonObject.getString("ProposalStatus"));
                                quickSearch_pojo.setSex(jsonObject.getString("sex"));
                                quickSearch_pojo.setUserId(jsonObject.getString("userId"));
                                quickSearch_pojo.setUsername(jsonObject.getString("username"));
                                quickSearch_pojo.setWorkplace(jsonObject.getString("workplace"));
                                quickSearch_pojo.setIsSendMsg(jsonObject.getString("MessageSentStatus"));
                                quickSearch_pojo.setIsbookmarked(jsonObject.getString("BookMarkstatus"));
                                quickSearch_pojo.setChatRequestReceiveStatus(jsonObject.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo.setAcceptedMeStatus(jsonObject.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo.setChatRequestSendStatus(jsonObject.getInt("ChatRequestSendStatus"));
                                quickSearch_pojo.setType(jsonObject.getString("type"));

                                quickSearch_pojoArrayList.add(quickSearch_pojo);
                            }

                            // isLoading is cleared only on ErrorCode "0"; the adapter is notified
                            // whatever the code.
                            isLoading = false;
                        } else if (data.getString("Message").contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(SearchResult_Activity.this, data.getString("Message"));
                        }

                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();

                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }

                        Log.e("Load", isLoading + " adv");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            // getError only dismisses the dialog; isLoading is not cleared here.
            @Override
            public void getError(Call<JsonObject> call, String error_message) {
                Log.e("ERROR", error_message);
                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, call));
    }

    /**
     * Sends a quick-search page with the loading dialog shown and appends the reply's rows. The
     * adapter is notified and isLoading cleared only on ErrorCode "0", so after a non-zero reply
     * isLoading stays true.
     */
    private void getQuickSearchAPI(QuickSearchBody quickSearchBody) {
        mDialogLoading.show();
        filter.setVisibility(View.VISIBLE);
        viewtwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortlinear.setVisibility(View.VISIBLE);

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).quickSearch(quickSearchBody);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int reques_code, Response<JsonObject> response) {

                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response != null) {
                    Log.d("Response", response.body().toString());
                    try {

                        JSONObject data = new JSONObject(response.body().toString());
                        if (data.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectData = data.getJSONObject("Data");


                            jsonObjectData.getString("ResultCount");
                            JSONArray jsonArray = jsonObjectData.getJSONArray("SearchResult");


                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                quickSearch_pojo.setAddedDate(jsonObject.getString("AddedDate"));
                                quickSearch_pojo.setAge(jsonObject.getString("age"));
                                quickSearch_pojo.setDenomination(jsonObject.getString("denomination"));
                                quickSearch_pojo.setEducation(jsonObject.getString("education"));
                                quickSearch_pojo.setFullName(jsonObject.getString("fullName"));
                                quickSearch_pojo.setHeight(jsonObject.getString("height"));
                                quickSearch_pojo.setImagepath(jsonObject.getString("imagepath"));
                                quickSearch_pojo.setLogindate(jsonObject.getString("logindate"));
                                quickSearch_pojo.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                                quickSearch_pojo.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                quickSearch_pojo.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                quickSearch_pojo.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                quickSearch_pojo.setPhotopwd(jsonObject.getString("Photopwd"));
                                quickSearch_pojo.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                                quickSearch_pojo.setProposalStatus(jsonObject.getString("ProposalStatus"));
                                quickSearch_pojo.setSex(jsonObject.getString("sex"));
                                quickSearch_pojo.setType(jsonObject.getString("type"));
                                quickSearch_pojo.setUserId(jsonObject.getString("userId"));
                                quickSearch_pojo.setUsername(jsonObject.getString("username"));
                                quickSearch_pojo.setWorkplace(jsonObject.getString("workplace"));
                                quickSearch_pojo.setIsSendMsg(jsonObject.getString("MessageSentStatus"));
                                quickSearch_pojo.setIsbookmarked(jsonObject.getString("BookMarkstatus"));
                                quickSearch_pojo.setChatRequestReceiveStatus(jsonObject.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo.setAcceptedMeStatus(jsonObject.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo.setChatRequestSendStatus(jsonObject.getInt("ChatRequestSendStatus"));


                                quickSearch_pojoArrayList.add(quickSearch_pojo);
                            }

                            isLoading = false;
                            if (isGrid) {


                                searchList_grid_adapter.notifyDataSetChanged();
                            } else {
                                searchList_list_adapter.notifyDataSetChanged();

                            }

                            Log.e("Load", isLoading + " quick");
                        } else if (data.getString("Message").contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(SearchResult_Activity.this, data.getString("Message"));
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            // As in the advanced path, a transport error leaves isLoading unchanged.
            @Override
            public void getError(Call<JsonObject> call, String error_message) {
                Log.e("ERROR", error_message);
                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, call));
    }

    //Saved search

    public void SavedSearchRessult(String order) {

        // Full reload of a saved search for the sort sheet's "sav" case. The controls become
        // visible, the rows are emptied, and the reply is parsed with the same reduced set of
        // fields as SavedSearchRessult2. No loading dialog is shown.
        filter.setVisibility(View.VISIBLE);

            viewtwo.setVisibility(View.VISIBLE);
            Sort_Search.setVisibility(View.VISIBLE);
            sortlinear.setVisibility(View.VISIBLE);

        // Emptied before the request so the reply replaces, rather than extends, what is shown.
        quickSearch_pojoArrayList.clear();



        // The sort sheet cleared the seen-ID list before this call, so the request starts from the
        // beginning in the chosen order.
        SaveSearchResultBody body = new SaveSearchResultBody ( getSharedPreferenceHelper ().getInt ( "SP_LOGINID", 0 ), searchid, order, myMatchesListViewss );


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder ( getSharedPreferenceHelper ().getString ( "SESSIONID", "" ) ).savedSearchResult ( body );

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback () {
            @Override
            public void getResponse(int reqCode, Response<JsonObject> apiResponse) {

                    if (apiResponse != null) {
                            try {
                                    JSONObject object_go = new JSONObject( apiResponse.body ().toString ());

                                    // On a non-zero ErrorCode, a session message also opens the
                                    // expired dialog, and the "No results found" snackbar is shown
                                    // in every case.
                                    if (object_go.getString ( "ErrorCode" ).equals ( "0" )) {
                                        Log.e("saved ", "search" );
                                           JSONObject Data = object_go.getJSONObject ("Data");


                                            JSONArray search = Data.getJSONArray ("SearchResult");
                                        Log.e("saved ", "search  "+ search.length () );
                                            for (int j = 0; j <search.length () ; j++) {
                                                QuickSearch_Pojo SavedSearch = new QuickSearch_Pojo ();
                                                JSONObject saveds = search.getJSONObject ( j );



                                                //array for savedsearch_result

                                                SavedSearch.setUserId (saveds.getString ("userId" ));
                                                SavedSearch.setUsername (saveds.getString ("username" ) );
                                                SavedSearch.setSex (saveds.getString ("sex" ));
                                                SavedSearch.setAge (saveds.getString ("age" ));
                                                SavedSearch.setHeight(saveds.getString ("height" ));
                                                SavedSearch.setFullName(saveds.getString ("fullName" ));
                                                SavedSearch.setAddedDate (saveds.getString ( "AddedDate" ));
                                                SavedSearch.setDenomination(saveds.getString ("denomination" ));
                                                SavedSearch.setEducation(saveds.getString ( "education" ));
                                                SavedSearch.setLogindate(saveds.getString ("logindate" ));
                                                SavedSearch.setImagepath(saveds.getString ("imagepath" ));
                                                SavedSearch.setProfessionalDetails(saveds.getString ("ProfessionalDetails" ));
                                                SavedSearch.setWorkplace(saveds.getString ( "workplace" ));
                                                SavedSearch.setOnlinestatus(saveds.getString ("Onlinestatus" ) );
                                                SavedSearch.setPasswordStatus(saveds.getString ("PasswordStatus" ));
                                                SavedSearch.setPhotopwd(saveds.getString ("Photopwd" ));
                                                SavedSearch.setPhotoVisibleOptionStatus(saveds.getString ("PhotoVisibleOptionStatus" ));
                                                SavedSearch.setProposalStatus(saveds.getString ( "ProposalStatus" ) );
                                                SavedSearch.setPasswordSendStatus(saveds.getString ( "PasswordSendStatus" ));
                                                SavedSearch.setPasswordReceivedStatus(saveds.getString ( "PasswordReceivedStatus" ) );
                                                SavedSearch.setType(saveds.getString ( "type" ) );

                                                quickSearch_pojoArrayList.add(SavedSearch);

                                                Log.e("saved ", "search loop ="+j );
                                            }

                                        Log.e("saved ", "search  end" );
                                    }else {
                                        if (object_go.getString ( "Message" ).contains ( getResources ().getString ( R.string.session ) )) {

                                    new SessionExpiredDialogClass(SearchResult_Activity.this, object_go.getString("Message" ));
                               }
                                        Snackbar snackbar = Snackbar.make(relapoyi, "No results found. Please try again.",Snackbar.LENGTH_LONG);
                                        View sbView = snackbar.getView();
                                        sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                                        snackbar.show();
                                    }

                                    // Reached after success and after a non-zero code alike, so
                                    // paging can resume and the cleared list is redrawn either
                                    // way.
                                    isLoading = false;
                                    if (isGrid)
                                        searchList_grid_adapter.notifyDataSetChanged();
                                    else
                                        searchList_list_adapter.notifyDataSetChanged();
                                }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }


            @Override
            public void getError (Call<JsonObject> call, String errormsg){

                Log.e("ERROR", errormsg);
            }
        }, call ));
    }


    /**
     * Dispatches taps on the view-mode icons, the two sort controls and the filter and close
     * controls. Switching view mode builds a fresh adapter over the same row list with the current
     * isLastLogin and sortOrder, so no data is reloaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // List mode swaps which icon is offered, shows the list RecyclerView and hides the
            // grid. isGrid changes here, so later response handlers notify the new list adapter.
            case R.id.listview_search:
                isGrid = false;
                listview_search.setVisibility(View.GONE);
                thumbview_search.setVisibility(View.VISIBLE);
                searchresult_List.setVisibility(View.VISIBLE);
                searchresult_Grid.setVisibility(View.GONE);
                searchList_list_adapter = new MyMatches_List_Adapter_QuickSearch(SearchResult_Activity.this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
                searchresult_List.setAdapter(searchList_list_adapter);

                break;

            // Grid mode mirrors the list case, with a new grid adapter over the same rows.
            case R.id.thumbview_search:

                isGrid = true;
                listview_search.setVisibility(View.VISIBLE);
                thumbview_search.setVisibility(View.GONE);
                searchresult_List.setVisibility(View.GONE);
                searchresult_Grid.setVisibility(View.VISIBLE);
                searchList_grid_adapter = new MyMatches_Grid_Adapter_QuickSearch(SearchResult_Activity.this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
                searchresult_Grid.setAdapter(searchList_grid_adapter);
                break;


            // Sort_Search_ dispatches searchType "qui", "adv" and "sav"; the Sort_Search case
            // below also dispatches "online".
            case R.id.Sort_Search_:

                    final BottomDialog dialog = BottomDialog.newInstance("Sort", new String[]{"Last Login", "Added Date"});
                    dialog.show(getSupportFragmentManager(), "Sort");
                    dialog.setListener(new BottomDialog.OnClickListener() {
                        @Override
                        public void click(int position) {

                            // 0 = sort by last login, 1 = sort by added date
                            switch (position) {
                                // Option 0 sets isLastLogin and isSort true, empties both the
                                // seen-ID list and the rows, and redraws the live adapter empty.
                                // It then saves "LoginDate" under "Sort" and runs the full reload
                                // for searchType. Option 1 does the same with "AddedDate" and
                                // isLastLogin false.
                                case 0:
                                    isLastLogin = true;
                                    if (isGrid) {
                                        // isSort is set before the reload so that whoisOnline
                                        // empties the seen-ID list; the other full-reload methods
                                        // send the list already cleared here.
                                        isSort = true;
                                        myMatchesListViewss.clear();
                                        quickSearch_pojoArrayList.clear();
                                        searchList_grid_adapter.notifyDataSetChanged();
                                    } else {
                                        isSort = true;
                                        myMatchesListViewss.clear();
                                        quickSearch_pojoArrayList.clear();
                                        searchList_list_adapter.notifyDataSetChanged();
                                    }
                                    sortOrder = "LoginDate";

                                    // The preference changes before the request, so it holds the
                                    // chosen order even if the request fails.
                                    getSharedPreferenceHelper().putString("Sort", sortOrder);
                                    // Dispatch on the intent's searchType to the full-reload
                                    // method for that search, with the chosen key.
                                    switch (searchType) {
                                        case "qui":
                                            searchApi("LoginDate");
                                            break;
                                        case "adv":
                                            advancedSearchSubmitAPI ("LoginDate");
                                            break;

                                        case "sav":
                                            SavedSearchRessult("LoginDate");
                                            break;
                                    }
                                    break;
                                case 1:
                                    isLastLogin = false;
                                    if (isGrid) {
                                        isSort = true;
                                        myMatchesListViewss.clear();
                                        quickSearch_pojoArrayList.clear();
                                        searchList_grid_adapter.notifyDataSetChanged();
                                    } else {
                                        isSort = true;
                                        myMatchesListViewss.clear();
                                        quickSearch_pojoArrayList.clear();
                                        searchList_list_adapter.notifyDataSetChanged();
                                    }
                                    sortOrder = "AddedDate";
                                    getSharedPreferenceHelper().putString("Sort", sortOrder);
                                    switch (searchType) {
                                        case "qui":
                                            searchApi("AddedDate");
                                            break;
                                        case "adv":
                                            advancedSearchSubmitAPI ("AddedDate");
                                            break;

                                        case "sav":
                                            SavedSearchRessult("AddedDate");
                                            break;
                                    }
                                    break;
                            }
                        }
                    });
                break;


            // Same sheet as Sort_Search_ with an extra "online" case that reloads through
            // whoisOnline. Since isSort is true, whoisOnline empties the seen-ID list before
            // sending.
            case R.id.Sort_Search:
                final BottomDialog dialog2 = BottomDialog.newInstance("Sort", new String[]{"Last Login", "Added Date"});
                dialog2.show(getSupportFragmentManager(), "Sort");
                dialog2.setListener(new BottomDialog.OnClickListener() {
                    @Override
                    public void click(int position) {

                        // 0 = sort by last login, 1 = sort by added date
                        switch (position) {
                            case 0:
                                isLastLogin = true;
                                if (isGrid) {
                                    isSort = true;
                                    myMatchesListViewss.clear();
                                    quickSearch_pojoArrayList.clear();
                                    searchList_grid_adapter.notifyDataSetChanged();
                                } else {
                                    isSort = true;
                                    myMatchesListViewss.clear();
                                    quickSearch_pojoArrayList.clear();
                                    searchList_list_adapter.notifyDataSetChanged();
                                }
                                sortOrder = "LoginDate";

                                getSharedPreferenceHelper().putString("Sort", sortOrder);

                                switch (searchType) {
                                    case "online":
                                        whoisOnline("LoginDate");
                                        break;
                                    case "qui":
                                        searchApi("LoginDate");
                                        break;
                                    case "adv":
                                        advancedSearchSubmitAPI ("LoginDate");
                                        break;

                                    case "sav":
                                        SavedSearchRessult("LoginDate");
                                        break;
                                }
                                  break;

                            case 1:
                                isLastLogin = false;
                                if (isGrid) {
                                    isSort = true;
                                    myMatchesListViewss.clear();
                                    quickSearch_pojoArrayList.clear();
                                    searchList_grid_adapter.notifyDataSetChanged();
                                } else {
                                    isSort = true;
                                    myMatchesListViewss.clear();
                                    quickSearch_pojoArrayList.clear();
                                    searchList_list_adapter.notifyDataSetChanged();
                                }
                                sortOrder = "AddedDate";
                                getSharedPreferenceHelper().putString("Sort", sortOrder);
                                switch (searchType) {
                                    case "online":
                                        whoisOnline("AddedDate");
                                        break;
                                    case "qui":
                                        searchApi("AddedDate");
                                        break;
                                    case "adv":
                                        advancedSearchSubmitAPI ("AddedDate");
                                        break;

                                    case "sav":
                                        SavedSearchRessult("AddedDate");
                                        break;
                                }
                                break;

                          }

                    }
                });
                break;

            // Both the filter control and closebttn go back to the previous screen; no new search
            // starts here.
            case R.id.filter:
                onBackPressed();
                break;

            case R.id.closebttn:
                onBackPressed();
                break;

            default:
                break;

        }

    }

    /**
     * Asks the server to ignore ignoreid for SP_LOGINID and, on success, drops row pos from the
     * list. pos is the index captured when the menu opened, so it must still point at that member
     * when the reply arrives.
     */
    public void IgnoreProfileAPI(String ignoreid, final int pos) {

        // The request carries SP_LOGINID and the partner id, with the stored session id for the
        // builder.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper ().getString("SESSIONID", "")).IgnoreProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),   ignoreid);

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int reqCode, Response<JsonObject> apiResponse) {
                if (apiResponse != null) {
                    // m_dialog is the ignore confirmation opened by popupignoreblock; it is
                    // dismissed for any non-null reply, before parsing.
                    m_dialog.dismiss();
                    try {
                        JSONObject object_go = new JSONObject(apiResponse.body().toString());

                            // Removal needs both ErrorCode "0" and Message exactly "Success".
                            // ErrorCode "0" with another message removes no row and shows no
                            // snackbar.
                            if (object_go.getString ( "ErrorCode" ).equals ( "0" )) {

                                if (object_go.getString("Message" ).equals("Success")) {
                                    if (isGrid) {
                                        // notifyItemRemoved lets the adapter update just this row
                                        // instead of redrawing all of them; both branches remove
                                        // the same list element.
                                        quickSearch_pojoArrayList.remove(pos);
                                        searchList_grid_adapter.notifyItemRemoved(pos);
                                    } else {
                                        quickSearch_pojoArrayList.remove(pos);
                                        searchList_list_adapter.notifyItemRemoved(pos);
                                    }


                                        Snackbar snackbar = Snackbar.make(relapoyi, "You have successfully ignored this profile. It will not visible in your future search results.", Snackbar.LENGTH_LONG);
                                        snackbar.show();
                                        View sbView = snackbar.getView();
                                        sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                        // Vibrator.vibrate takes milliseconds, so each
                                        // confirmation buzzes for 400 ms.
                                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                        v.vibrate(400);

                            }
                        } else {
                            // On failure, a session message opens the expired dialog, and the
                            // server message is shown on an error-coloured snackbar either way.
                            if (object_go.getString("Message" ).contains(getResources ().getString(R.string.session))) {
                                new SessionExpiredDialogClass(SearchResult_Activity.this, object_go.getString("Message" ));
                            }
                            Snackbar snackbar = Snackbar.make(relapoyi, object_go.getString("Message" ), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));

                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);

                        }
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        }


        @Override
        public void getError (Call <JsonObject> call, String errormsg){
            Log.e("ERROR", errormsg);
        }
    }, call));
}

    /**
     * Grid row menu offering Ignore Profile (0) and Block (1). The partner id and row position go
     * to popupignoreblock, which asks for confirmation before any request is sent.
     */
    @Override
    public void clickedMenuGrid(String menuID, boolean isAdded, String parnterid, int pos) {
        final BottomDialog bottomDialog = BottomDialog.newInstance(
                "Please Select",
                new String[]{"Ignore Profile","Block"});
        bottomDialog.show(getSupportFragmentManager(), "Please Select");
        bottomDialog.setListener(new BottomDialog.OnClickListener() {
            @Override
            public void click(int position) {
                switch (position) {
                    case (0):
                        popupignoreblock(parnterid,pos,"ignore");
                        break;
                    case (1):
                        popupignoreblock(parnterid,pos,"block");
                        break;
                }

            }
        });
    }

    /**
     * Blocks partnerid for SP_LOGINID and removes row pos on ErrorCode "0" with Message "Success",
     * as IgnoreProfileAPI does for ignoring. A non-zero code shows the server message; this path
     * does not check for the session message.
     */
    public void BlockProfileAPI(String partnerid, int pos) {
        Call<JsonObject> call =new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BlockProfile(getSharedPreferenceHelper().
                getInt("SP_LOGINID", 0),partnerid);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int intResponseCode, Response<JsonObject> response) {
                if (response != null) {
                    // Closes the block confirmation before parsing, for any non-null reply.
                    m_dialog.dismiss();

                    try {
                        JSONObject jsonObjectResponse = new JSONObject(response.body().toString());
                        if (jsonObjectResponse.getString("ErrorCode").equals("0")){
                            if (jsonObjectResponse.getString("Message").equals("Success")){
                                if (isGrid){
                                    // pos must still index the blocked member when the reply
                                    // arrives.
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_grid_adapter.notifyItemRemoved(pos);
                                }else {
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_list_adapter.notifyItemRemoved(pos);
                                }

                                Snackbar mSnackbar = Snackbar.make(
                                        relapoyi,
                                        "You have successfully blocked this profile. This member can't access your profile in future. ",
                                        Snackbar.LENGTH_LONG);
                                mSnackbar.show();
                                View mSnackBarView = mSnackbar.getView();
                                mSnackBarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }
                        }else {
                            Snackbar mSnackbar = Snackbar.make(
                                    relapoyi,
                                    jsonObjectResponse.getString("Message"),
                                    Snackbar.LENGTH_LONG);
                            mSnackbar.show();
                            View mSnackBarView = mSnackbar.getView();
                            mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
     * Accepts the bookmark comment when its trimmed length is between 1 and 400. Example: "   "
     * trims to 0 and fails the outer check; a 401-character comment passes the outer check and
     * fails the inner one. Both failures show the same snackbar, vibrate and return false.
     */
    public boolean validateBookmark() {

        if (CommentsET.getText().toString().trim().length()>0) {
            if (CommentsET.getText().toString().trim().length()>0 && CommentsET.getText().toString().trim().length()<=400) {
                return true;
            } else {
                Snackbar mSnackbar = Snackbar.make(
                        relapoyi,
                        "Please add the comments about Bookmark",
                        Snackbar.LENGTH_LONG);
                mSnackbar.show();
                View mSnackBarView = mSnackbar.getView();
                mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(400);
            }
        } else {

            Snackbar mSnackbar = Snackbar.make(
                    relapoyi,
                    "Please add the comments about Bookmark",
                    Snackbar.LENGTH_LONG);
            mSnackbar.show();
            View mSnackBarView = mSnackbar.getView();
            mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        }

        // Reached after either error snackbar; only the 1-to-400 case returns true.
        return false;
    }

    /**
     * Bookmarks targetUserId with the comment. On success it marks row position as bookmarked
     * ("1") and redraws. type "list" refreshes the list adapter, and any other value the grid
     * adapter.
     */
    public void bookMarkProfile(String targetUserId, String bookMarkComments, String type, final int position) {
        Call<JsonObject> call =new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")). BookMarkProfile(getSharedPreferenceHelper().
                getInt("SP_LOGINID", 0),targetUserId,bookMarkComments);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int intResponseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObjectResponse = new JSONObject(response.body().toString());
                        if (jsonObjectResponse.getString("ErrorCode").equals("0")){
                            if (jsonObjectResponse.getString("Message").equals("Success")){
                                // With ErrorCode "0" and a message other than "Success" the popup
                                // stays open; only success and failure replies dismiss it.
                                m_dialog.dismiss();
                                if (type.equals("list")){
                                    quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                                    searchList_list_adapter.notifyDataSetChanged();
                                }else {
                                    quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                                    searchList_grid_adapter.notifyDataSetChanged();
                                }

                                Snackbar mSnackbar = Snackbar.make(
                                        relapoyi,
                                        "Profile BookMark Success",
                                        Snackbar.LENGTH_LONG);
                                mSnackbar.show();
                                View mSnackBarView = mSnackbar.getView();
                                mSnackBarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }
                        }else {
                            // A session message opens the expired dialog; the popup is then
                            // dismissed and the server message shown, whatever it said.
                            if (jsonObjectResponse.getString("Message").contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObjectResponse.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar mSnackbar = Snackbar.make(
                                    relapoyi,
                                    jsonObjectResponse.getString("Message"),
                                    Snackbar.LENGTH_LONG);
                            mSnackbar.show();
                            View mSnackBarView = mSnackbar.getView();
                            mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
     * Opens the bookmark popup for row pos, titled from name and pid. Submit validates the comment
     * and bookmarks the row's own user id. The dialog cannot be cancelled by back or outside taps;
     * it closes through its close icon or a reply handler.
     */
    public void popUpBookMark(int pos,String name,String pid,String type) {
        if (m_dialog!=null){
            if (m_dialog.isShowing()){
                m_dialog.dismiss();

            }
        }
        // A new Dialog is built on every call, so CommentsET is rebound to this popup's field each
        // time.
        m_dialog = new Dialog(SearchResult_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.bookmarkpopup, null);
        ImageView cancel_forwardProfile=layout.findViewById(R.id.close_forwardProfile);
        LiveButton submitsaveSearch=layout.findViewById(R.id.submitbookmark);
        TextView bookmarklength=layout.findViewById(R.id.textsizebm);
        TextView bookmarkName=layout.findViewById(R.id.bookmarkName);
        TextView profileid=layout.findViewById(R.id.profileid);
        // The title and profile line are built from name and pid; neither value is sent to the
        // server.
        bookmarkName.setText("BOOKMARK "+name+" 'S");
        profileid.setText("PROFILE ("+pid+")");
        CommentsET=layout.findViewById(R.id.CommentsET);

        CommentsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int currentLength = s.length();
                // The counter only reports the length, switching to the maximum text at exactly
                // 400. It does not stop typing past 400; validateBookmark rejects longer text.
                if (currentLength == 400) {
                    bookmarklength.setText("Maximum characters entered");
                } else {
                    bookmarklength.setText(String.valueOf(s.length()) + " characters typed. ");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

       // Submit does not close the popup; bookMarkProfile closes it when the reply arrives.
       submitsaveSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateBookmark()){
                    // The row's user id is looked up by pos at the moment of submit.
                    bookMarkProfile(quickSearch_pojoArrayList.get(pos).getUserId(),CommentsET.getText().toString(),type,pos);
                }
            }
        });
        cancel_forwardProfile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();

            }
        });

        m_dialog.setContentView(layout);

        // Not cancelable by back or outside taps; the close icon and the reply handler dismiss it.
        m_dialog.setCancelable(false);

        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // is drawn.
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        m_dialog.show();
    }


    /**
     * Matches the whole CharSequence against the address pattern below; the pattern is compiled
     * again on every call.
     */
    public boolean isValidEmail(CharSequence emailID) {
        String expression = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern p = Pattern.compile(expression);
        Matcher m = p.matcher(emailID);
        boolean value = m.matches();
        return value;
    }
    /**
     * Checks the forward popup's fields in order: all three empty, name, email present, email
     * format, message present, message length. The first failure shows its snackbar and vibrates;
     * only a fully valid form returns true.
     */
    public boolean validate() {
        // Fires only when all three are empty. When just some are blank, the later checks report
        // the first missing one, starting with the name.
        if (recipientName.getText().length() <= 0 && reciepientemailid.getText().length() <= 0
                && typeMessage.getText().length() <= 0) {
            Snackbar mSnackbar = Snackbar.make(
                    relapoyi,
                    "All Fields Are Mandatory",
                    Snackbar.LENGTH_LONG);
            mSnackbar.show();
            View mSnackBarView = mSnackbar.getView();
            mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        } else if (recipientName.getText().length() > 0) {
            if (reciepientemailid.getText().length() > 0) {
                // isValidEmail receives the Editable directly, as a CharSequence.
                if (isValidEmail(reciepientemailid.getText())) {
                    // An empty message gets its own error before the length check runs.
                    if (!typeMessage.getText().toString().equals("")) {

                        // Message length must be 2 to 500 characters, untrimmed: "x" fails, "xy"
                        // passes, and so does a message made only of spaces.
                        if (typeMessage.getText().length() > 1
                                && typeMessage.getText().length() <= 500) {
                            return true;
                        } else {
                            Snackbar mSnackbar = Snackbar.make(
                                    relapoyi,
                                    "Message inclusive between 1 and 500",
                                    Snackbar.LENGTH_LONG);
                            mSnackbar.show();
                            View mSnackBarView = mSnackbar.getView();
                            mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        }

                    } else {
                        Snackbar mSnackbar = Snackbar.make(
                                relapoyi,
                                "Message field cannot be blank",
                                Snackbar.LENGTH_LONG);
                        mSnackbar.show();
                        View mSnackBarView = mSnackbar.getView();
                        mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(400);
                    }
                } else {
                    Snackbar mSnackbar = Snackbar.make(
                            relapoyi,
                            "Invalid Email id!!",
                            Snackbar.LENGTH_LONG);
                    mSnackbar.show();
                    View mSnackBarView = mSnackbar.getView();
                    mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(400);
                }
            } else {
                Snackbar mSnackbar = Snackbar.make(
                        relapoyi,
                        "Email id cannot be blank",
                        Snackbar.LENGTH_LONG);
                mSnackbar.show();
                View mSnackBarView = mSnackbar.getView();
                mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(400);
            }
        } else {
            Snackbar mSnackbar = Snackbar.make(
                    relapoyi,
                    "Recipient Name cannot be blank",
                    Snackbar.LENGTH_LONG);
            mSnackbar.show();
            View mSnackBarView = mSnackbar.getView();
            mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        }
        // Every failure path ends here.
        return false;
    }

    /**
     * Forwards targetUserId's profile by email. It sends the sender's SP_USERNAME and SP_EMAIL_ID,
     * the recipient name, email and message, and SP_LOGINID. Success requires ErrorCode "0" and
     * exactly the text "Profile forwarded successfully"; any other ErrorCode "0" message leaves
     * the popup open.
     */
    public void forwardProfileAPI(String targetUserId, String recipientEmailId, String recipientName, String message) {
        // SP_USERNAME and SP_EMAIL_ID are read with null defaults and sent as read.
        Call<JsonObject> call =new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ForwardProfile(targetUserId,getSharedPreferenceHelper().
                getString("SP_USERNAME", null),getSharedPreferenceHelper().
                getString("SP_EMAIL_ID", null),recipientName,recipientEmailId,message,
                getSharedPreferenceHelper().
                        getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int intResponseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObjectResponse = new JSONObject(response.body().toString());
                        if (jsonObjectResponse.getString("ErrorCode").equals("0")){
                            if (jsonObjectResponse.getString("Message").equals("Profile forwarded successfully")){
                                m_dialog.dismiss();
                                Snackbar mSnackbar = Snackbar.make(
                                        relapoyi,
                                        "Profile Forwarded Successfully",
                                        Snackbar.LENGTH_LONG);
                                mSnackbar.show();
                                View mSnackBarView = mSnackbar.getView();
                                mSnackBarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }
                        }else {
                            // Any non-zero code closes the popup and shows a fixed failure text
                            // instead of the server message.
                            m_dialog.dismiss();
                            Snackbar mSnackbar = Snackbar.make(
                                    relapoyi,
                                    "Profile Forwarded Failed",
                                    Snackbar.LENGTH_LONG);
                            mSnackbar.show();
                            View mSnackBarView = mSnackbar.getView();
                            mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
     * Opens the forward popup for row pos, prefilled with the sender's SP_NAME and SP_EMAIL_ID. It
     * rebinds recipientName, reciepientemailid and typeMessage, which validate reads, and submits
     * the row's user id together with the three inputs.
     */
    public void popUpForward(int pos) {
        if (m_dialog!=null){
            if (m_dialog.isShowing()){
                m_dialog.dismiss();

            }
        }
        m_dialog = new Dialog(SearchResult_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.forwardprofile_popup, null);
        ImageView cancel_forwardProfile=layout.findViewById(R.id.close_forwardProfile);
        LiveButton submitsaveSearch=layout.findViewById(R.id.submitsaveSearch);
        TextView senderNameTV=layout.findViewById(R.id.senderNameTV);
        TextView emailIDSender=layout.findViewById(R.id.emailIDSender);
        senderNameTV.setText(getSharedPreferenceHelper().getString("SP_NAME", null));
        emailIDSender.setText(getSharedPreferenceHelper().
        getString("SP_EMAIL_ID", null));
        recipientName=layout.findViewById(R.id.recipientName);
        reciepientemailid=layout.findViewById(R.id.reciepientemailid);
        typeMessage=layout.findViewById(R.id.typeMessage);
        TextView resetTV=layout.findViewById(R.id.resetTV);
        TextView charactersType=layout.findViewById(R.id.charactersType);

        // The counter switches to its maximum text at exactly 200 characters; it does not limit
        // input.
        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int currentLength = s.length();
                if (currentLength == 200) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.200 chars)");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Reset clears only the three recipient inputs; the sender fields are display text.
        resetTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                recipientName.setText("");
                reciepientemailid.setText("");
                typeMessage.setText("");
            }
        });
        // Submit keeps the popup open; forwardProfileAPI dismisses it on the matching success text
        // or on a failure code.
        submitsaveSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    forwardProfileAPI(quickSearch_pojoArrayList.get(pos).getUserId(), reciepientemailid.getText().toString(),
                            recipientName.getText().toString(), typeMessage.getText().toString());
                }
            }
        });
        cancel_forwardProfile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();

            }
        });

        m_dialog.setContentView(layout);

        m_dialog.setCancelable(false);

        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        m_dialog.show();
    }

    //ignore / block confirmation popup
    private void popupignoreblock(final String parnterid, final int pos, String action) {
        // Closes whatever popup m_dialog holds before the field is reassigned.
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        // The action "ignore" builds the ignore confirmation, and any other value builds the block
        // one. Both use warning_popup and differ only in their texts and in the request that Yes
        // sends.
        if (action.equals("ignore")) {
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View cview = LayoutInflater.from(this).inflate(R.layout.warning_popup, null);
            TextView bookmarkName = (TextView) cview.findViewById(R.id.bookmarkName);
            TextView profileid = (TextView) cview.findViewById(R.id.profileid);
            TextView textwarning = (TextView) cview.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) cview.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) cview.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) cview.findViewById(R.id.submitNotv);
            bookmarkName.setText("IGNORE");
            profileid.setText("PROFILE");
            textwarning.setText("Are you sure, you wish to ignore this profile?");
            close_reminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            submitYestv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Yes does not dismiss the popup; IgnoreProfileAPI dismisses m_dialog when its
                    // reply arrives.
                    IgnoreProfileAPI(parnterid, pos);
                }
            });

            submitNotv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            m_dialog.setContentView(cview);
            m_dialog.setCancelable(false);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            m_dialog.show();
        } else {
            // Block confirmation: same layout and buttons, with Yes sending BlockProfileAPI.
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View cview = LayoutInflater.from(this).inflate(R.layout.warning_popup, null);
            TextView bookmarkName = (TextView) cview.findViewById(R.id.bookmarkName);
            TextView profileid = (TextView) cview.findViewById(R.id.profileid);
            TextView textwarning = (TextView) cview.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) cview.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) cview.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) cview.findViewById(R.id.submitNotv);
            bookmarkName.setText("BLOCK");
            profileid.setText("PROFILE");
            textwarning.setText("Are you sure, you wish to block this profile?");
            close_reminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            submitYestv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BlockProfileAPI(parnterid, pos);
                }
            });

            submitNotv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            m_dialog.setContentView(cview);
            m_dialog.setCancelable(false);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            m_dialog.show();
        }
    }


    /**
     * Interest-message popup for row position. Paid members (IS_PAIDMEMBER) start on the
     * custom-text option with interestMsgSend set to the marker "abc". Others start on the second
     * preset with the text field disabled. Submit validates and sends either the typed text or the
     * preset through SentIntrestMessage.
     */
    public void popUpSendMsg(final int position, final String profileid, String name, String userid, final String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View cview = LayoutInflater.from(this).inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearcustommsg = (LinearLayout) cview.findViewById(R.id.linearcustommsg);
        TextView upgradeyour = (TextView) cview.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = (TextView) cview.findViewById(R.id.paidmemberonly);
        RadioGroup radiogroupInterestMsg = (RadioGroup) cview.findViewById(R.id.radiogroupInterestMsg);
        // Rebinds the field so that isInterestMsgValidate and the submit handler read this popup's
        // text.
        ed_personalmessage = (EditText) cview.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = (RadioButton) cview.findViewById(R.id.radioOne);
        RadioButton radioTwo = (RadioButton) cview.findViewById(R.id.radioTwo);
        ImageView close_interest = (ImageView) cview.findViewById(R.id.close_interest);
        LiveButton submitinterestsend = (LiveButton) cview.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = (TextView) cview.findViewById(R.id.InterestNameId);
        final TextView charactersType = (TextView) cview.findViewById(R.id.charactersType);
        // The title shows name followed by userid in parentheses.
        InterestNameId.setText(name + " (" + userid + ")");

        // Counter only; 1000 matches the upper bound that isInterestMsgValidate enforces.
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // setChecked runs before the change listener is attached below, so these starting
        // selections do not trigger it.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            // Non-paid members start on the second preset, and its text is stored here to match
            // the radioTwo case below.
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";

        }

        // Each preset disables and clears the text field and stores its fixed text. radioOne
        // re-enables the field for paid members; for others it closes this popup and shows the
        // upgrade prompt.
        radiogroupInterestMsg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioOne:
                        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                            interestMsgSend = "abc";
                            ed_personalmessage.setEnabled(true);
                            ed_personalmessage.setText("");
                            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                        } else {
                            // m_dialog is dismissed before the upgrade prompt, which uses its own
                            // local dialog.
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

        submitinterestsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For the "abc" marker the text must be 2 to 1000 characters untrimmed, and not
                // empty after trimming: "  " passes the length check but is rejected here, while "
                // hi " is sent as "hi". A preset is sent as stored.
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            Snackbar snackbar = Snackbar.make(relapoyi, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            snackbar.show();
                        } else {
                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), type, position);
                        }
                    } else {
                        SentIntrestMessage(profileid, interestMsgSend, type, position);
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

        m_dialog.setContentView(cview);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        m_dialog.show();
    }

    /**
     * Upgrade prompt for non-paid members who pick the custom message. Its button opens
     * Register_Packages_Activity with the login id as an int "userid" extra and "case" set to
     * "case", using the slide_up and slide_out animations. The dialog is local and is not
     * dismissed by that button.
     */
    private void popUpWindow_EP() {
        final Dialog m_dialogep = new Dialog(this);
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View cview = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeEP = (ImageView) cview.findViewById(R.id.closeEP);
        LiveButton submitbtep = (LiveButton) cview.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView) cview.findViewById(R.id.sorrytxtEP);
        sorrytxtEP.setText("You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message");
        submitbtep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login id goes in as an int extra, defaulting to 0 when not stored.
                Intent intent = new Intent(SearchResult_Activity.this, Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "case");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        closeEP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(cview);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        m_dialogep.show();

    }

    /**
     * Same upgrade prompt and navigation as popUpWindow_EP, with wording about chat requests.
     */
    public void popupchat_unpaid() {
        final Dialog m_dialogep = new Dialog(this);
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View cview = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeEP = (ImageView) cview.findViewById(R.id.closeEP);
        LiveButton submitbtep = (LiveButton) cview.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView) cview.findViewById(R.id.sorrytxtEP);
        sorrytxtEP.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        submitbtep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchResult_Activity.this, Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "case");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        closeEP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(cview);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        m_dialogep.show();

    }

    //SEND INTREST MESSAGE WEBSERVICE

    public void SentIntrestMessage(final String profileid, String text, final String type, final int pos) {

        // Sends text as an interest message from SP_LOGINID, with SP_MYNICKNAME, to profileid.
        // Success needs ErrorCode "0" and the message "Message has been sent Successfully" in any
        // case. The row is then marked as messaged ("1") and the server text is shown in the
        // status popup.
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), text
                );
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jobj = new JSONObject(response.body().toString());
                        if (jobj.getString("ErrorCode").equals("0")) {
                            if (jobj.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                // type "list" refreshes the list adapter and any other value the
                                // grid adapter; the row itself is updated either way.
                                if (type.equals("list")) {
                                    quickSearch_pojoArrayList.get(pos).setIsSendMsg("1");
                                    searchList_list_adapter.notifyDataSetChanged();
                                } else {
                                    quickSearch_pojoArrayList.get(pos).setIsSendMsg("1");
                                    searchList_grid_adapter.notifyDataSetChanged();
                                }
                                popUpStatusMessage(jobj.getString("Message"));
                            }
                        } else {
                            // Any non-zero code closes the popup and shows the server message in
                            // the status popup, session messages included.
                            m_dialog.dismiss();
                            popUpStatusMessage(jobj.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String data) {
                Log.e("ERROR", data);
            }
        }, call));
    }

    /**
     * Returns true for any preset text. For the "abc" marker it returns true only when the
     * personal text is 2 to 1000 characters long, untrimmed. An empty interestMsgSend, the field's
     * starting value, shows the blank-message error.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snackbar = Snackbar.make(relapoyi, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }

            } else {
                return true;
            }


        } else {
            Snackbar snackbar = Snackbar.make(relapoyi, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }


    /**
     * Checks the sender's remaining interest-message balance for profileid and routes on it.
     * Balance above 0 with MsgSendStatus true opens the send popup. Balance 0 with MsgSendStatus
     * true shows the limit message. MsgSendStatus false, at any balance, goes to
     * GetInterestMessageStatusAPI. Example: BalanceMsgCount 3 with MsgSendStatus false leads to
     * the status lookup, not the popup.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type) {
        Log.e("Call", "CALLED");
        Log.d("PARTNERID", profileid);
        // Sends the partner id first and SP_LOGINID second.
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0)
                );
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        Log.d("RESPPONSE", response.body().toString());
                        JSONObject jobj = new JSONObject(response.body().toString());
                        if (jobj.getString("ErrorCode").equals("0")) {
                            JSONObject jobjData = jobj.getJSONObject("Data");

                            if (jobjData.getInt("BalanceMsgCount") > 0) {
                                if (jobjData.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(position, profileid, name, userid, type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }

                            } else {
                                if (jobjData.getBoolean("MsgSendStatus")) {
                                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            }

                        } else {
                            // Non-zero code: session messages open the expired dialog, and others
                            // show on an error snackbar.
                            if (jobj.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jobj.getString("Message"));
                            } else {
                                showSnack(jobj.getString("Message"));
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String data) {
                Log.e("ERROR", data);
            }
        }, call));
    }

    /**
     * Reads the message, reminder and status fields for profileid and acts on each independently,
     * so one reply can open several popups. Example: MessageSendStatus 0, ReminderStatus 1 and a
     * non-empty StatusMessage open the reminder popup and the status popup side by side, because
     * they use different dialog fields.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name,
                                            final String userid, final String type) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().
                getString("SESSIONID", ""))
                .getInterestMsgStatus(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        Log.e("GetInterest", response.body().toString());
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject data = object.getJSONObject("Data");
                            int messageSendStatus = data.getInt("MessageSendStatus");
                            // AcceptedStatus and DeclinedStatus are read only so that a reply
                            // missing them fails the parse.
                            data.getInt("AcceptedStatus");
                            data.getInt("DeclinedStatus");
                            int reminderStatus = data.getInt("ReminderStatus");
                            String statusMessage = data.getString("StatusMessage");
                            // Order matters. popUpStatusMessage runs last and replaces m_dialog,
                            // so when both MessageSendStatus and StatusMessage are set, the send
                            // popup opened first is dismissed and the status popup stays.
                            if (messageSendStatus != 0) {
                                popUpSendMsg(position, profileid, name, userid, type);
                            }
                            if (reminderStatus != 0) {
                                popSendReminder(profileid, position, type);
                            }
                            if (!statusMessage.isEmpty()) {
                                popUpStatusMessage(statusMessage);
                            }
                        } else {
                            // The server message is shown as a snackbar before the session check,
                            // so a session message appears in both forms.
                            showSnack(object.getString("Message"));
                            if (object.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(SearchResult_Activity.this, object.getString("Message"));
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
        }, call));
    }

    /**
     * Shows message in a popup held in m_dialog, replacing any popup m_dialog held. OK closes only
     * this popup; the close icon also closes a reminder popup that is still open.
     */
    private void popUpStatusMessage(String message) {
        if (m_dialog != null && m_dialog.isShowing()){
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(SearchResult_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View Dialogitem = LayoutInflater.from(SearchResult_Activity.this).inflate(R.layout.popupstatus, null);

        ImageView closeImage = (ImageView) Dialogitem.findViewById(R.id.closest);
        LiveButton submitbt = (LiveButton) Dialogitem.findViewById(R.id.okst);
        TextView sorrytxt = (TextView)Dialogitem.findViewById(R.id.textst);
        sorrytxt.setText(message);
        submitbt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
                if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                    m_dialog_reminder.dismiss();
                }
            }
        });
        m_dialog.setContentView(Dialogitem);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        m_dialog.show();
    }

    /**
     * Asks whether to remind profileid about an earlier interest message. Yes calls reminderAPI
     * and leaves the popup open until the reply dismisses it; No and the close icon just dismiss.
     * from is passed on to pick the adapter to refresh.
     */
    public void popSendReminder(final String profileid,final int position,final String from) {
        if(m_dialog_reminder != null && m_dialog_reminder.isShowing()){
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(SearchResult_Activity.this);
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View Dialogitem = LayoutInflater.from(SearchResult_Activity.this).inflate(R.layout.reminder_popup, null);

        LiveButton submitYes = (LiveButton) Dialogitem.findViewById(R.id.submitYes);
        LiveButton submitNo = (LiveButton) Dialogitem.findViewById(R.id.submitNo);
        ImageView closeImage = (ImageView) Dialogitem.findViewById(R.id.close_reminder);
        submitYes.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                reminderAPI(profileid,position,from);
            }
        });
        submitNo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog_reminder.setContentView(Dialogitem);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        m_dialog_reminder.show();
    }

    /**
     * Sends a reminder to profileid and, on ErrorCode "0", sets MsgRemainderStatus 1 on row
     * position. from "list" refreshes the list adapter, and any other value the grid adapter.
     */
    public void reminderAPI(final String profileid,final int position,final String from){
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().
                getString("SESSIONID", ""))
                .SendReminder(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    // Closes the reminder popup before parsing.
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            Snackbar make = Snackbar.make(relapoyi, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            make.show();
                            make.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(400);
                            if (from.equals("list")) {
                                quickSearch_pojoArrayList.get(position).setMsgRemainderStatus(1);
                                searchList_list_adapter.notifyDataSetChanged();
                            } else {
                                quickSearch_pojoArrayList.get(position).setMsgRemainderStatus(1);
                                searchList_grid_adapter.notifyDataSetChanged();
                            }
                        } else {
                            Snackbar make = Snackbar.make(relapoyi, object.getString("Message"), Snackbar.LENGTH_LONG);
                            make.show();
                            make.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null response also closes the popup.
                    m_dialog_reminder.dismiss();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Grid and list forward actions both open the same popup for the row position; popUpForward
     * reads the user id from that row.
     */
    @Override
    public void forwardprofileClickedQ(String profileID, boolean from_which, int position) {
        popUpForward(position);
    }

    /**
     * Bookmark taps from the grid and the list pass "grid" and "list", which bookMarkProfile uses
     * to pick the adapter to redraw.
     */
    @Override
    public void bookmarkClicked(String id, int position, String name, String profileid) {
        popUpBookMark(position, name, profileid, "grid");
    }
    /**
     * Interest taps start with the balance check. id is the partner id sent to the server, and
     * profileid is the id shown in the popup title.
     */
    @Override
    public void interestMsgGridClick(String id, int position, String name, String profileid) {
        Log.e("Call","CALLED");
        InterestMessageCount(id,position,name,profileid,"grid");
    }

    @Override
    public void bookmarkClickedList(String id, int position, String name, String profileid) {
        popUpBookMark(position, name, profileid, "list");
    }
    @Override
    public void interestMsgGridClickList(String id, int position, String name, String profileid) {
        InterestMessageCount(id,position,name,profileid,"list");
    }
    @Override
    public void forwardprofileClickedList(String profileID, boolean from_which, int position) {
        popUpForward(position);
    }

    /**
     * List row menu, the same as the grid one: option 0 ignores and option 1 blocks, each after
     * confirmation.
     */
    @Override
    public void clickedMenuGridList(String id, boolean from_which, final String parnterid, final int pos) {
        final BottomDialog dialog = BottomDialog.newInstance("Please Select",
                new String[]{"Ignore Profile", "Block"});
        dialog.show(getSupportFragmentManager(), "Please Select");
        dialog.setListener(new BottomDialog.OnClickListener() {
            @Override
            public void click(int which) {
                switch (which) {
                    case 0:
                        popupignoreblock(parnterid,pos,"ignore");
                        break;
                    case 1:
                        popupignoreblock(parnterid,pos,"block");
                        break;
                }
            }
        });
    }

    /**
     * ShowSnackBar callback for the adapters: shows msg on an error-coloured snackbar anchored to
     * relapoyi and vibrates for 400 ms, unlike showSnack, which does not vibrate.
     */
    @Override
    public void displaySnack(String msg) {
        Snackbar make = Snackbar.make(relapoyi, msg, Snackbar.LENGTH_LONG);
        make.show();
        make.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(400);
    }

    /**
     * ShowPopUp callback. "HD" (exact match) shows the cannot-view text and "HDINTEREST" (any
     * case) the cannot-message text, both in popuphd. Any other value only dismisses the current
     * m_dialog.
     */
    @Override
    public void showpopup(String from_which) {
        if (m_dialog != null && m_dialog.isShowing()){
            m_dialog.dismiss();
        }
        if(from_which.equals("HD")) {
            m_dialog = new Dialog(SearchResult_Activity.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View Dialogitem = LayoutInflater.from(SearchResult_Activity.this).inflate(R.layout.popuphd, null);

            ImageView closeImage = (ImageView) Dialogitem.findViewById(R.id.closefmhd);
            LiveButton submitbt = (LiveButton) Dialogitem.findViewById(R.id.submitbtthd);
            submitbt.setText("OK");
            TextView sorrytxt = (TextView) Dialogitem.findViewById(R.id.sorrytxtHD);
            // Html.fromHtml receives plain text wrapped in quote marks, so the quotes appear in
            // the shown message.
            sorrytxt.setText(Html.fromHtml("\"You can't view this profile,since your profile is hidden.\""));
            submitbt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialog.dismiss();
                }
            });
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialog.dismiss();
                }
            });

            m_dialog.setContentView(Dialogitem);
            m_dialog.setCancelable(false);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            m_dialog.show();

        }
        else if(from_which.equalsIgnoreCase("HDINTEREST")){
            m_dialog = new Dialog(SearchResult_Activity.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View Dialogitem = LayoutInflater.from(SearchResult_Activity.this).inflate(R.layout.popuphd, null);

            ImageView closeImage = (ImageView) Dialogitem.findViewById(R.id.closefmhd);
            LiveButton submitbt = (LiveButton) Dialogitem.findViewById(R.id.submitbtthd);
            submitbt.setText(getResources().getString(R.string.okayhd));
            TextView sorrytxt = (TextView) Dialogitem.findViewById(R.id.sorrytxtHD);
            sorrytxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
            submitbt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialog.dismiss();
                }
            });
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialog.dismiss();
                }
            });

            m_dialog.setContentView(Dialogitem);
            m_dialog.setCancelable(false);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            m_dialog.show();

        }

    }

    /**
     * Only request code 1 with RESULT_OK is handled. The result must carry a non-empty
     * "resultList", and "position" must index quickSearch_pojoArrayList. Each flag is checked on
     * its own, in this order, so several changes can apply from one result. Once the row is
     * removed, no later flag is applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ArrayList<StatusPOJO> myList = new ArrayList<>();
                // data must be non-null and carry a list with at least one element; only element 0
                // is read.
                myList = data.getParcelableArrayListExtra("resultList");
                int isBookmarked = myList.get(0).getIsbookmark();
                int isSendMessage = myList.get(0).getIssendmsg();
                int isIgnored = myList.get(0).getIsignore();
                int isBlocked = myList.get(0).getIsblock();
                int isPhotoRequestSend = myList.get(0).getIsPhotoRequest();
                int isPasswordRequestSend = myList.get(0).getIsPasswordRequest();
                int isChatRequest = myList.get(0).getIsChatRequest();
                // -1 when "position" is missing; the removals and updates below need a valid
                // index.
                int position = data.getIntExtra("position", -1);
                // Example: isIgnored 0, isBlocked 0, isBookmarked 1, isSendMessage 1 and the rest
                // 0 leave the row bookmarked and messaged, with one redraw per flag.
                if (isIgnored == 1) {
                    if (isGrid){
                        quickSearch_pojoArrayList.remove(position);
                        searchList_grid_adapter.notifyItemRemoved(position);
                    }else{
                        quickSearch_pojoArrayList.remove(position);
                        searchList_list_adapter.notifyItemRemoved(position);
                    }
                    return;
                } if (isBlocked == 1) {
                    if (isGrid){
                        quickSearch_pojoArrayList.remove(position);
                        searchList_grid_adapter.notifyItemRemoved(position);
                    }else{
                        quickSearch_pojoArrayList.remove(position);
                        searchList_list_adapter.notifyItemRemoved(position);
                    }
                    return;
                } if (isBookmarked == 1) {
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else{
                        quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                        searchList_list_adapter.notifyDataSetChanged();
                    }

                } if (isSendMessage == 1) {
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setIsSendMsg("1");
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else{
                        quickSearch_pojoArrayList.get(position).setIsSendMsg("1");
                        searchList_list_adapter.notifyDataSetChanged();
                    }

                } if(isPhotoRequestSend == 1){
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else{
                        quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                } if(isPasswordRequestSend == 1){
                    // isPasswordRequestSend 1 sets PWDChangedSend, the field CH_PhotoRequest sets
                    // for "ChangePWD". The value 2 sets PasswordSendStatus to "1", the field
                    // CH_PhotoRequest sets for "Other".
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else{
                        quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                } if(isPasswordRequestSend == 2) {
                    if (isGrid) {
                        quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                        searchList_grid_adapter.notifyDataSetChanged();
                    } else {
                        quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                }if(isChatRequest == 1) {
                    if (isGrid) {
                        quickSearch_pojoArrayList.get(position).setChatRequestSendStatus(1);
                        searchList_grid_adapter.notifyDataSetChanged();
                    } else {
                        quickSearch_pojoArrayList.get(position).setChatRequestSendStatus(1);
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                }


            }
        }
    }

    /**
     * List row tap. When SP_TYPE is "HD", a local dialog says the profile cannot be viewed.
     * Otherwise PartnerProfileDetails_Activity starts for the row with request code 1, so
     * onActivityResult applies that screen's changes to the same position.
     */
    @Override
    public void profileclicked(int position, Drawable delayedImg) {
        if(getSharedPreferenceHelper().getString("SP_TYPE","").equals("HD")) {
            final Dialog m_dialogep = new Dialog(this);
            m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View promptViewep = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView close = (ImageView) promptViewep.findViewById(R.id.closeEP);
            LiveButton submitbtnxpress = (LiveButton) promptViewep.findViewById(R.id.submitbtep);
            submitbtnxpress.setText("OK");
            TextView editTitle = (TextView) promptViewep.findViewById(R.id.sorrytxtEP);
            editTitle.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            submitbtnxpress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialogep.dismiss();
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialogep.dismiss();

                }
            });
            m_dialogep.setContentView(promptViewep);
            m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialogep.show();
        }else {

            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
                hiddenpopup();
            } else {
            // userid is the row's string user id; position is its index, which onActivityResult
            // expects back as "position".
            Intent intent = new Intent(this, PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", quickSearch_pojoArrayList.get(position).getUserId());
            intent.putExtra("position", position);
            // The row's drawable is handed over through the static Constant.delayedImg rather than
            // the intent, so it is set before the activity starts.
            Constant.delayedImg = delayedImg;
            // The DelayedPicObj flag is true when PasswordStatus is "1" or when
            // PhotoVisibleOptionStatus, trimmed, equals "True" in any case. Example:
            // PasswordStatus "0" with PhotoVisibleOptionStatus " true " gives true.
            intent.putExtra("initImage", new DelayedPicObj(quickSearch_pojoArrayList.get(position).getFullName(), quickSearch_pojoArrayList.get(position).getLogindate(), quickSearch_pojoArrayList.get(position).getUsername(), quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") || quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
            startActivityForResult(intent, 1);
        }}
    }

    /**
     * Shows the same hidden-profile message as profileclicked's inline dialog, for showdetail. The
     * dialog is local and keeps the default cancelable setting.
     */
    private void hiddenpopup() {
        final Dialog m_dialogep = new Dialog(this);
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View promptViewep = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) promptViewep.findViewById(R.id.closeEP);
        LiveButton submitbtnxpress = (LiveButton) promptViewep.findViewById(R.id.submitbtep);
        submitbtnxpress.setText("OK");
        TextView editTitle = (TextView) promptViewep.findViewById(R.id.sorrytxtEP);
        editTitle.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
        submitbtnxpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();

            }
        });
        m_dialogep.setContentView(promptViewep);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    /**
     * Adapter detail taps go straight to showdetail.
     */
    @Override
    public void detailPage(int postion, Drawable drawable) {
        showdetail(postion, drawable);
    }

    /**
     * Opens PartnerProfileDetails_Activity for row position with request code 1, or the
     * hidden-profile popup when SP_TYPE is "HD". imageMenuGrid and picProfilePage end here when no
     * photo rule applies.
     */
    private void showdetail(int position, Drawable delayedImg) {
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
            hiddenpopup();

        } else {
            Intent intent = new Intent(this, PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", quickSearch_pojoArrayList.get(position).getUserId());
            intent.putExtra("position", position);
            Constant.delayedImg = delayedImg;
            intent.putExtra("initImage", new DelayedPicObj(quickSearch_pojoArrayList.get(position).getFullName(), quickSearch_pojoArrayList.get(position).getLogindate(), quickSearch_pojoArrayList.get(position).getUsername(), quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") || quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Asks the server whether SP_USERNAME may chat with the row's member and acts on ErrorCode.
     * "0" offers a chat request ("quick"); "1" and "4" show the message; "2" passes the row's user
     * id to Utils.redirectTocometWidget; "3" offers to accept a received request. Other codes do
     * nothing.
     */
    @Override
    public void chatclicked(String sstatus, int index, String fullname, String type) {
        // Ignore repeated taps within one second
        if(SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        // Set before the request. Each handled code resets it to 0, while an unhandled code or a
        // network error keeps the one-second block from this tap.
        mLastClickTime = SystemClock.elapsedRealtime();
        Log.d("Partnerid",quickSearch_pojoArrayList.get(index).getUserId());
        // The check is keyed by SP_USERNAME and the row's username rather than by numeric ids.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), quickSearch_pojoArrayList.get(index).getUsername());
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int callnumber, Response<JsonObject> response) {
                if (response.body() != null)
                    try {
                        JSONObject data = new JSONObject(response.body().toString());
                        Log.e("Response_Chat",response.body().toString());
                        if(data.getString("ErrorCode").equals("0")) {
                            POPupChat(index,"quick");
                            mLastClickTime = 0;
                        }
                        else if (data.getString("ErrorCode").equals("1")){
                            showSnack(data.getString("Message"));
                            mLastClickTime = 0;

                        }
                        else if (data.getString("ErrorCode").equals("2")){
                            mLastClickTime = 0;
                            Utils utils = new Utils(SearchResult_Activity.this);
                            utils.redirectTocometWidget(quickSearch_pojoArrayList.get(index).getUserId());
                        }
                        else if (data.getString("ErrorCode").equals("3")){
                            popupaccept(index);
                            mLastClickTime = 0;

                        }
                        else if (data.getString("ErrorCode").equals("4")){
                            showSnack(data.getString("Message"));
                            mLastClickTime = 0;

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);

            }
        }, call));
    }


    /**
     * Shown for ErrorCode "3": its button closes the popup and opens Chat_ListActivity with "id"
     * set to "1".
     */
    private void popupaccept(int index) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View promptViewfm = LayoutInflater.from(this).inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) promptViewfm.findViewById(R.id.closest);
        LiveButton submitbtnST = (LiveButton) promptViewfm.findViewById(R.id.okst);
        TextView editTitle = (TextView) promptViewfm.findViewById(R.id.textst);
        editTitle.setText("You have already received a chat request from this member");
        submitbtnST.setText("Accept chat request now");


        submitbtnST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
                Intent intent = new Intent(SearchResult_Activity.this, Chat_ListActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(promptViewfm);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Confirms sending a chat request to the row's member. The button calls SendChatRequest
     * without closing the popup, and SendChatRequest dismisses m_dialog_fm when any reply arrives.
     */
    private void POPupChat(int index, String type) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View promptViewfm = LayoutInflater.from(this).inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) promptViewfm.findViewById(R.id.closest);
        LiveButton submitbtnST = (LiveButton) promptViewfm.findViewById(R.id.okst);
        TextView editTitle = (TextView) promptViewfm.findViewById(R.id.textst);
        // The question names the row's username and explains that chat opens only after
        // acceptance.
        editTitle.setText("Would you like to send a Chat Request to " + quickSearch_pojoArrayList.get(index).getUsername() + " ?(You can chat only after accepting your request)");


        submitbtnST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendChatRequest(index,type);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(promptViewfm);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Creates a chat channel between SP_LOGINID and the row's member. The row's user id must be
     * numeric, or Integer.valueOf throws NumberFormatException before the request is built. On
     * success, a type other than "text" with Online "0" shows the offline snackbar naming the
     * member.
     */
    public void CreateChannel(int index, String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CreateChannel(
                getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                Integer.valueOf(quickSearch_pojoArrayList.get(index).getUserId()),
                getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),
                String.valueOf(quickSearch_pojoArrayList.get(index).getUsername()));

        call.clone().enqueue(new ResponseHandler(true, this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int callnumber, Response<JsonObject> response) {
                        if (response.body() != null)
                            try {
                                String json = response.body().toString();
                                JSONObject data = new JSONObject(json);
                                if (data.getString("ErrorCode").equals("0")) {
                                    JSONObject jsonObject = data.getJSONObject("Data");
                                    // ChannelId is read only so that a reply without it fails the
                                    // parse.
                                    jsonObject.getString("ChannelId");
                                    String onlineoffline_text = jsonObject.getString("Online");
                                    if (!type.equals("text") && onlineoffline_text.trim().equals("0")) {

                                        AppConstant.snackbarVideoOffline(SearchResult_Activity.this, relapoyi, quickSearch_pojoArrayList.get(index).getFullName());

                                    }
                                }
                                else {
                                    // Non-zero code: session messages open the expired dialog, and
                                    // others appear on an error snackbar.
                                    if (data.getString("Message").contains(getResources().getString(R.string.session))) {
                                        String statusMsg = data.getString("Message");
                                        new SessionExpiredDialogClass(SearchResult_Activity.this, statusMsg);
                                    } else {
                                        Snackbar snackbar = Snackbar.make(relapoyi, data.getString("Message"), Snackbar.LENGTH_LONG);
                                        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                                        snackbar.show();
                                    }


                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String errorMsg) {
                        Log.e("ERROR", errorMsg);
                    }
                }, call)
        );
    }

    /**
     * Sends a chat request from SP_MYNICKNAME and SP_LOGINID to the row's member with the action
     * "send". On ErrorCode "0" with Message "Success", the row's ChatRequestSendStatus becomes 1;
     * a non-zero code shows the server message.
     */
    public void SendChatRequest(int index, String type) {
        // SP_LOGINID falls back to -1 here, and the row's user id must parse as an Integer.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(
                getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), quickSearch_pojoArrayList.get(index).getUsername(), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(quickSearch_pojoArrayList.get(index).getUserId()), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int callType, Response<JsonObject> response) {
                // Dismissed first, for every reply including a null one, so the confirmation
                // closes whatever the reply holds.
                m_dialog_fm.dismiss();
                if (response != null && response.body() != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject data = new JSONObject(response.body().toString());
                        if (data.getString("ErrorCode").equals("0")) {
                            // ErrorCode "0" with any message other than "Success" leaves the row
                            // unchanged and shows nothing.
                            if((data.getString("Message").equals("Success"))) {
                                Snackbar snackbar = Snackbar.make(relapoyi, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();

                              if(isGrid)
                              {
                                  quickSearch_pojoArrayList.get(index).setChatRequestSendStatus(1);
                                    searchList_grid_adapter.notifyDataSetChanged();

                              } else
                              {
                                  quickSearch_pojoArrayList.get(index).setChatRequestSendStatus(1);
                                    searchList_list_adapter.notifyDataSetChanged();
                              }

                            }
                        } else{
                            Snackbar snackbar = Snackbar.make(relapoyi, data.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();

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
     * Same server check and dispatch as the other chatclicked, using "advanced" as the type and
     * without the one-second tap guard.
     */
    @Override
    public void chatclicked(int uid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), quickSearch_pojoArrayList.get(uid).getUsername());
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int callnumber, Response<JsonObject> response) {
                if (response.body() != null)
                    try {
                        JSONObject data = new JSONObject(response.body().toString());
                        Log.e("Response",response.body().toString());
                        if(data.getString("ErrorCode").equals("0"))
                            POPupChat(uid, "advanced");
                        else if (data.getString("ErrorCode").equals("1"))
                            showSnack("" + data.getString("Message"));
                        else if (data.getString("ErrorCode").equals("2")) {
                            Utils utils = new Utils(SearchResult_Activity.this);
                            utils.redirectTocometWidget(quickSearch_pojoArrayList.get(uid).getUserId());
                        } else if (data.getString("ErrorCode").equals("3")) {
                            popupaccept(uid);
                        } else if (data.getString("ErrorCode").equals("4")) {
                            showSnack("" + data.getString("Message"));

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);

            }
        }, call));
    }

    /**
     * Request popup for a photo password ("PasswordRequest") or a photo upload ("PhotoRequest"),
     * prefilled with a message addressed to username. OK sends when the text is longer than 5
     * characters. popuptype is passed through and decides, in CH_PhotoRequest, which row field
     * records the request.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View _view = LayoutInflater.from(this)
                .inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView okst = _view.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) _view.findViewById(R.id.okst);

        final EditText Passw_RequestMsg = (EditText) _view.findViewById(R.id.Passw_RequestMsg);
        TextView tperiod = (TextView) _view.findViewById(R.id.InterestNameId);
        TextView tinname = (TextView) _view.findViewById(R.id.inteName);
        // Stays empty for any other msgtype, so OK shows the mandatory-message error until more
        // than 5 characters are typed.
        String reqText = "";

        if (msgtype.equals("PasswordRequest")) {
            tperiod.setText("PHOTO PASSWORD");
            ok.setText("Send");

            reqText = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";

        } else if (msgtype.equals("PhotoRequest")) {
            tperiod.setText("Request to Upload Photo");
            ok.setText("Send");
            // Photo requests hide the name line.
            tinname.setVisibility(View.INVISIBLE);
            reqText = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }

        Passw_RequestMsg.setText(reqText);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Length above 5, untrimmed: "Hello" (5) fails and "Hello!" passes. The popup
                // closes before the request is sent.
                if (Passw_RequestMsg.getText().length() > 5) {

                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, Passw_RequestMsg.getText().toString(), position, popuptype);

                } else {
                    Snackbar snackbar = Snackbar.make(relapoyi, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    View snackBarView = snackbar.getView();
                    snackBarView.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();

                }
            }
        });

        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm
                .setContentView(_view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();

    }

    /**
     * Sends a photo or password request to profileId with the user's ids and names, and records it
     * on row position after ErrorCode "0". Example: "PasswordRequest" with popuptype "ChangePWD"
     * sets PWDChangedSend to 1, and with "Other" sets PasswordSendStatus to "1"; "PhotoRequest"
     * sets PhotoRequestStatus to 1.
     */
    public void CH_PhotoRequest(final String profileId, final String username, final String msgtype, String requestMsg, final int position, final String popuptype) {

        // profileId must be numeric: parseInt runs first in this log call, so a bad id throws
        // before any request is made.
        Log.e("DATA+PHREQ", Integer.parseInt(profileId) + " " +
                getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + " " +
                requestMsg + " " +
                msgtype + " " +
                getSharedPreferenceHelper().getString("SP_MYNICKNAME", "") + " " +
                getSharedPreferenceHelper().getString("SP_USERNAME", "") + " " +
                quickSearch_pojoArrayList.get(position).getUsername());

        Retrofit_Helper fbHelper = new Retrofit_Helper();
        // Argument order: partner id, SP_LOGINID, message, request type, SP_MYNICKNAME,
        // SP_USERNAME, then the row's username.
        Call<JsonObject> call = fbHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(
                Integer.parseInt(profileId),
                getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                requestMsg,
                msgtype,
                getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),
                getSharedPreferenceHelper().getString("SP_USERNAME", ""),
                quickSearch_pojoArrayList.get(position).getUsername());

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int tagId, Response<JsonObject> response) {

                if (response != null) {
                    Log.e("Response", response.body().toString());

                    try {
                        JSONObject jsonObj = new JSONObject(response.body().toString());
                        if (jsonObj.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObj.getString("Message"), Snackbar.LENGTH_LONG);
                            View snackBarView = snackbar.getView();
                            snackBarView.setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackbar.show();

                            if (msgtype.equals("PhotoRequest")) {

                                quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                if (isGrid) {
                                    searchList_grid_adapter.notifyDataSetChanged();
                                } else {
                                    searchList_list_adapter.notifyDataSetChanged();
                                }

                            } else if (msgtype.equals("PasswordRequest")) {

                                // A popuptype other than "ChangePWD" or "Other" records nothing on
                                // the row, though the adapter is still redrawn.
                                if (popuptype.equals("ChangePWD")) {
                                    quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                                }

                                if (isGrid) {
                                    searchList_grid_adapter.notifyDataSetChanged();
                                } else {
                                    searchList_list_adapter.notifyDataSetChanged();
                                }

                            }

                        } else {

                            // A session message opens the expired dialog and is also shown on the
                            // snackbar below.
                            if (jsonObj.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(SearchResult_Activity
                                        .this,
                                        jsonObj.getString("Message"));
                            }

                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObj.getString("Message"), Snackbar.LENGTH_LONG);
                            View snackBarView = snackbar.getView();
                            snackBarView.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String msg) {
                Log.e("ERROR", msg);
            }
        }, call));
    }

    /**
     * Grid image tap, routed by the row's photo state in this order: no photo;
     * PhotoVisibleOptionStatus "True" with ProposalStatus "nil"; PasswordStatus "1" with
     * PasswordReceivedStatus "0"; otherwise the detail screen.
     */
    @Override
    public void imageMenuGrid(String profileid, int position, String name, String userid, Drawable imgcontent) {
        Log.e("Size", "" + quickSearch_pojoArrayList.size());

        QuickSearch_Pojo claimspojo = new QuickSearch_Pojo();
        claimspojo = quickSearch_pojoArrayList.get(position);

        Log.e("IntrstMsg_Status", claimspojo.getMessageSentStatus() + "," + claimspojo.getRejectedMeStatus() + ","
                + claimspojo.getMsgRemainderStatus() + "," + claimspojo.getMsgReSpondlater());


        // A row whose image path equals either of the two fixed default-image paths counts as
        // having no photo. The first tap offers an upload request; later taps, once
        // PhotoRequestStatus is not 0, show a notice that one was sent.
        if (quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") ||
                quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            //request send photo to the member
            if (quickSearch_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
            } else {
                showSnack("You have already sent photo upload request to this member.");
            }
        } else {
            // Interest branch, checked top down on MessageSentStatus. 0 asks to confirm an
            // interest message. 1 with RejectedMeStatus, MsgRemainderStatus or MsgReSpondlater at
            // 1 shows the matching notice, in that order. 1 with none of them rechecks the message
            // balance. Any other MessageSentStatus does nothing.
            if (
                    quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True")
                            &&
                            (
                                    quickSearch_pojoArrayList.get(position).getProposalStatus().trim().equals("nil")
                            )
            ) {
                if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position, name, userid, "grid");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        quickSearch_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        quickSearch_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        quickSearch_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, userid, "grid");
                }

            } else if (
                    quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")
            )

            {

                // Trace: PasswordSendStatus "1", PWDChanged 1 and PWDChangedSend 0 fail the first
                // two tests, because the second needs PWDChanged 0. The tap then shows the
                // changed-password notice and opens the password request 2500 ms later as
                // "ChangePWD".
                if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                } else if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("1") &&
                        quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") &&
                        quickSearch_pojoArrayList.get(position).getPWDChanged() == 0) {

                    Snackbar snackbar = Snackbar.make(relapoyi, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    View snackBarView = snackbar.getView();
                    snackBarView.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                    // The return ends the tap here; the remaining branches also return or reach
                    // the end, so nothing else runs.
                    return;

                } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 &&
                        quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 0) {

                    showSnack(name + " changed password.");

                    // Handler() with no argument posts to the current thread's looper, here the UI
                    // thread, so the popup is built there after the delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                        }
                    }, 2500);

                } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 &&
                        quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                    showSnack(name + " changed password & you have already sent photo password request.");
                    return;
                } else {
                    showSnack("You have already sent photo password request to this member.");
                    return;
                }


            } else {
                // Photos needing neither an interest message nor a password go to the detail
                // screen, or to the hidden-profile popup when SP_TYPE is "HD".
                showdetail(position, imgcontent);
            }

        }
    }

    /**
     * Says the photo needs an accepted interest message and offers to send one. The button starts
     * the balance check through InterestMessageCount and then closes this popup, passing type on
     * so later refreshes reach the right adapter.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String userid, final String type) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(SearchResult_Activity.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View _view = LayoutInflater.from(SearchResult_Activity.this)
                .inflate(R.layout.popupstatus, null);
        ImageView okst = _view.findViewById(R.id.closest);
        TextView tperiod = (TextView) _view.findViewById(R.id.textst);
        // Reuses the popupstatus layout with its OK button relabelled.
        tperiod.setText("This photo is visible only after accepting your interest message by this member.");

        LiveButton ok = (LiveButton) _view.findViewById(R.id.okst);
        ok.setText("Send Interest Message");
        final EditText Passw_RequestMsg = (EditText) _view.findViewById(R.id.Passw_RequestMsg);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The balance check is asynchronous, so its popups, which use m_dialog, appear
                // after this one has closed.
                InterestMessageCount(profileid, position, name, userid, type);
                m_dialog_fm.dismiss();
            }
        });
        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm
                .setContentView(_view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();

    }


    /**
     * List counterpart of imageMenuGrid, with "list" as the type and the same routing. It differs
     * in that ProposalStatus is compared without trimming, the changed-password popup opens after
     * 1000 ms, and the already-sent snackbar uses the errorSnack colour resource.
     */
    @Override
    public void picProfilePage(final String profileid, final int position, final String name, final String userid, final Drawable drawable) {

        Log.e("Size", "" + String.valueOf(quickSearch_pojoArrayList.get(position)));
        if (quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") ||
                quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            //request send photo to the member
            if (quickSearch_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
            } else {
                showSnack("You have already sent photo upload request to this member.");
            }

        } else {

            // ProposalStatus is not trimmed here, so " nil" takes the password or detail path.
            if (
                    quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") &&
                            quickSearch_pojoArrayList.get(position).getProposalStatus().equals("nil")
            ) {
                if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position, name, userid, "list");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        quickSearch_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        quickSearch_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        quickSearch_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, userid, "list");
                }
            } else if (
                    quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")
            ) {

                if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                } else if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("1") &&
                        quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") &&
                        quickSearch_pojoArrayList.get(position).getPWDChanged() == 0) {

                    Snackbar snackbar = Snackbar.make(relapoyi, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    View snackBarView = snackbar.getView();
                    snackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    snackbar.show();
                } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 &&
                        quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 0) {

                    showSnack(name + " changed password.");

                    // Posted to the UI thread 1000 ms later, against 2500 ms in the grid version.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                        }
                    }, 1000);

                } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 &&
                        quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                    showSnack(name + " changed password & you have already sent photo password request.");
                    return;
                } else {
                    showSnack("You have already sent photo password request to this member.");
                    return;
                }

            } else {
                showdetail(position, drawable);
            }
        }
    }

    /**
     * Error-coloured snackbar on relapoyi without vibration, used for server messages and notices
     * throughout this class.
     */
    public void showSnack(String content) {
        Snackbar snackbar = Snackbar.make(relapoyi, content, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();
    }

    /**
     * Hands chatType and SP_LOGINID, defaulting to 0, to AppConstant.popUPchatnotApplicable.
     */
    @Override
    public void checkchattype(String chatType) {
        AppConstant.popUPchatnotApplicable(this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), chatType);
    }

    /**
     * Both xpress callbacks show the same xpress_interest string on an error-coloured snackbar.
     */
    @Override
    public void xpressmember() {
        Snackbar snackbar = Snackbar.make(relapoyi, getResources().getString(R.string.xpress_interest), Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();
    }

    @Override
    public void xpresssend() {
        Snackbar snackbar = Snackbar.make(relapoyi, getResources().getString(R.string.xpress_interest), Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();
    }
}
