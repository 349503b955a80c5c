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

/**
 * Shows search results received through the intent, in a two-column grid or a vertical list. It
 * implements the click, bookmark, forward, interest and chat callbacks of both quick-search
 * adapters.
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
    long mLastClickTime = 0;
    LinearLayoutManager mlayoutmanager;
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();

    Dialog m_dialog, mDialogLoading, m_dialogfmon, m_dialogEX_AFTERNINTYDAYS;
    Toolbar toolbar_color_blue;
    boolean isGrid = true, isPhotoSeleted = false, isAlreadySeen = false, isBookmarked = false,
            isSearchByID = false, isAlreadyContacted = false;
    RecyclerView searchresult_Grid, searchresult_List;

    ImageView thumbview_search, listview_search;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    TextView nopreview, sorrytxtON;
    LinearLayout nopreviewAvailable, Sort_Search, filter, overlayLinear, sortlinear;
    RelativeLayout relapoyi, closebttn;
    View viewone, viewtwo;
    SearchView simpleSearchView;
    String sexS = "", interestMsgSend = "", from, sex, fromHieght, toHieght, fromAge, toAge, denominationid,
            maritalstaus, occupationid, educationid, workplaceid, nativeid, residingtownid, searchType = "", createdbyid, physicalid;
    Integer intphotoselected = 0, intalreadyseen = 0, intbookmarked = 0, intalreadyContacted = 0;
    String sortOrder = "LoginDate";
    ArrayList<String> usersSeenArralist = new ArrayList<>();
    boolean searchByID, isLastLogin, isSort;

    EditText recipientName, reciepientemailid, ed_personalmessage,CommentsET, typeMessage;
    String fragment = "";
    String userid,workingid,bodytypeid,familytypeid,Complexionid,annualincomeid;
    private Dialog m_dialog_fm;
    Dialog m_dialog_reminder;
    private String searchid = "";
    /**
     * Paging gates shared by both scroll listeners. isLast is only ever set to true in the code
     * shown.
     */
    private boolean isLoading = false;
    private boolean isLast = false;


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
        toolbar_color_blue = (Toolbar) findViewById(R.id.toolbar_color_blue);
        setSupportActionBar(toolbar_color_blue);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The loading dialog is made non-cancelable. Any failure while dismissing it is only
        // printed, so it cannot abort onCreate.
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

        bodytypeid=getIntent().getStringExtra("bodytypeid");
        familytypeid=getIntent().getStringExtra("familytypeid");
        Complexionid=getIntent().getStringExtra("Complexionid");
        annualincomeid=getIntent().getStringExtra("annualincomeid");

        workingid = getIntent().getStringExtra("workingid");
        physicalid = getIntent().getStringExtra("physicalstatusid");
        createdbyid = getIntent().getStringExtra("createdbyid");
        searchid = getIntent().getStringExtra("searchid");

        isPhotoSeleted = getIntent().getBooleanExtra("isPhotoSeleted", false);
        // The adapters receive this list as is. If the extra is absent, the list is null.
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

        intalreadyseen = getIntent().getIntExtra("intalreadyseen", 0);
        intphotoselected = getIntent().getIntExtra("intphotoselected", 0);

        sortOrder = getIntent().getStringExtra("sortOrder");

        // The extra is checked first so that a missing value does not leave fragment null before
        // the equals call below.
        if (getIntent().hasExtra("fragment")) {
            fragment = getIntent().getStringExtra("fragment");
        } else {
            fragment = "";
        }

        // When fragment is "nil", the filter and sort controls keep their space but are not shown.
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
        // Saves the sort order from the intent under "Sort". The search-by-ID paths overwrite it
        // with "LoginDate".
        getSharedPreferenceHelper().putString("Sort", sortOrder);

        // A missing "from" extra is treated as an empty string. For "profilesearch"
        // (case-insensitive), the controls stay visible but ignore taps. This must come after
        // setOnClickListener, because registering a listener makes a view clickable again.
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
        usersSeenArralist = getIntent().getStringArrayListExtra("usersSeenArralist");
        thumbview_search = (ImageView) findViewById(R.id.thumbview_search);
        thumbview_search.setOnClickListener(this);
        listview_search = (ImageView) findViewById(R.id.listview_search);
        listview_search.setOnClickListener(this);
        // Two columns. Only the list view gets the spacing decoration.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        searchresult_Grid.setLayoutManager(layoutManager);
        isLastLogin = true;

        simpleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A search by ID always resets the stored sort to "LoginDate" before the lookup.
                getSharedPreferenceHelper().putString("Sort", "LoginDate");
                searchbyID(query);

                // Clears and collapses the view after submitting. Returning false leaves the
                // SearchView's default submit handling in place.
                simpleSearchView.setQuery("", false);
                simpleSearchView.setIconified(true);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        searchresult_Grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) can trigger paging.
                if (dy > 0) {
                    // This cast also works on the grid because GridLayoutManager extends
                    // LinearLayoutManager. With two columns, getChildCount counts item views, not
                    // rows.
                    int visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                    int totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    Log.e("DETAILS", visibleItemCount + " " + totalItemCount + " " + pastVisibleItems + " " + isLoading + " " + isLast);

                    // Paging needs both flags clear and at least 4 loaded items. With 10 items,
                    // the first visible at 6 and 4 visible, 6 + 4 >= 10 triggers loadMoreItems. A
                    // result of 1 to 3 items sets isLast, so no more loads happen. With 0 items
                    // neither branch runs and isLast stays false.
                    if (!isLoading && !isLast) {
                        if ((visibleItemCount + pastVisibleItems >= totalItemCount) && pastVisibleItems >= 0 && totalItemCount >= 4) {
                            Log.e("Load", "1");
                            loadMoreItems();
                        } else if (totalItemCount < 4 && totalItemCount != 0) {
                            isLast = true;
                        }
                    }
                }
            }


        });

        // Uses the same paging rule as the grid listener above, without the log line.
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

        // At this point isGrid still holds its initial value true. So onCreate builds only the
        // grid adapter, and searchList_list_adapter stays null here.
        if (isGrid) {
            searchList_grid_adapter = new MyMatches_Grid_Adapter_QuickSearch(this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
            searchresult_Grid.setAdapter(searchList_grid_adapter);
        } else {
            searchList_list_adapter = new MyMatches_List_Adapter_QuickSearch(this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
            searchresult_List.setAdapter(searchList_list_adapter);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        final MenuItem item = menu.findItem(R.id.action_search);
        final MenuItem filtr = menu.findItem(R.id.filter);
        // This activity shares the main menu but hides its filter item.
        filtr.setVisible(false);
        // Two SearchView classes are in use, so the fully qualified name avoids a clash with the
        // android.widget.SearchView import.
        final androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) MenuItemCompat.getActionView(item);
        // search_src_text is the inner text field of the appcompat SearchView. It is looked up so
        // the query and hint can be drawn in white.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);

        {
            searchEditText.setHintTextColor(Color.WHITE);

            searchEditText.setTextColor(Color.WHITE);
        }
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                ZocUtils.hideKeyboard(SearchResult_Activity.this);
                searchbyID(query);
                // This flag is set only after searchbyID returns.
                isSearchByID = true;

                searchView.clearFocus();
                // Returning true marks the submit as handled, so the default action does not run.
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
     * Hides the sort and filter controls, closes the keyboard, then runs the lookup. In this class
     * only onCreate makes those controls visible again.
     */
    private void searchbyID(String query) {
        filter.setVisibility(View.INVISIBLE);
        viewtwo.setVisibility(View.INVISIBLE);
        Sort_Search.setVisibility(View.INVISIBLE);
        sortlinear.setVisibility(View.INVISIBLE);

        ZocUtils.hideKeyboard(SearchResult_Activity.this);
        getSearchById(query);
    }


}
