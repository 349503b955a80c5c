package com.pelvazo.app.architecture.search.activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import org.json.JSONObject;

public class SearchResult_Activity extends BaseActivity implements
        View.OnClickListener,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid,
        MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,
        MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ,
        MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid,
        MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile,
        MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList,
        MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.InterestMsgGridList,
        MyMatches_List_Adapter_QuickSearch.ProfileClicked,
        MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList,
        ShowSnackBar,
        ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked,
        MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat,MyMatches_Grid_Adapter_QuickSearch.XpressMember,
        MyMatches_List_Adapter_QuickSearch.XpressSendIntere,MyMatches_List_Adapter_QuickSearch.FeaturedProfile {


    TextView tv_name;
    TextView tv_id;
    TextView tv_d;
    TextView t_d;
    ImageView pro_img_myMatches;
    View viewOne, viewTwo;
    ImageView profileImageBlur;
    LinearLayoutManager mlayoutmanager;
    private boolean popUpWindow_FM_status = false;
    SearchView simpleSearchView;
    String userGender;
    TextView lastLogin;
    EditText CommentsET;
    CardView mainLayoutSub;
    CircleImageView closeFeaturedProfile;
    ImageView OptionMnu_IV;
    ImageView sendInterestMsg_IV;
    ImageView sendChatRequest_IV;
    Toolbar toolbar_color_blue;
   private String searchId="";
    ConstraintLayout featuredProfileLayout;
    Dialog mDialogLoading;



    /**
     * Static, so the list outlives this activity and is shared by every instance. Both adapters
     * receive this same list, so clearing or filling it changes what they show.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<QuickSearch_Pojo>();
    String fromAge, toAge, fromHieght, toHieght, sex;

    ImageView overlayImage;


    Dialog m_dialog_reminder;
    LinearLayout overlayLinear;
    RelativeLayout coverRelative;
    String type;
    RelativeLayout mainLayout;
    RelativeLayout relativeLayout;
    RelativeLayout relapoyi;
    boolean isLastLogin;
    String latitudeString, longitudeString;
    int radius;
    RecyclerView searchresult_Grid;
    RecyclerView searchresult_List;
    ImageView bookMark_IV, forwardProfile_IV;
    ImageView thumbview_search;
    ImageView listview_search;
    Dialog m_dialog;
    LinearLayout noPreviewAvailable;
    TextView noPreview;
    LinearLayout filter;
    TextView filterTxt;
    String keywordtype, bodytypeid, familytypeid, Complexionid, annualincomeid, workingid, physicalid;
    String userid, userImage = "", profileImage;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    boolean isGrid = true;
    long mLastClickTime = 0;
    String createdbyid;
    JSONObject jsonObjectStatusDetails;
    JSONObject jsonObjectImages;
    boolean isSort;
    private Dialog m_dialog_fm;
    LinearLayout sortLinear, Sort_Search;
    String occupationid, educationid, workplaceid, nativeid, residingtownid, searchType = "";
    boolean isPhotoSeleted = false, isSearchByID = false;

    EditText recipientMailId, recipientName, typeMessage, edPersonalMessage;

    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    String denominationid, maritalstaus;
    String sexS = "", interestMsgSend = "", fragment = "";
    Integer intphotoselected = 0, intalreadyseen = 0, intbookmarked = 0, intalreadyContacted = 0;
    String sortOrder = "LoginDate";
    private boolean isLoading = false, isLast = false;

    String fromDate = null,toDate = null;
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    int row = 300;
    int subCatCount = 0;
    String FCID = "";

    public SearchResult_Activity() {
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_);

        type = getSharedPreferenceHelper().getString("SP_TYPE", null);
        Log.e("TAG", "called");

        searchresult_Grid = (RecyclerView) findViewById(R.id.searchresult_Grid);
        searchresult_List = (RecyclerView) findViewById(R.id.searchresult_List);

        mlayoutmanager = new LinearLayoutManager(this);
        searchresult_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(6, 2));
        searchresult_List.setLayoutManager(mlayoutmanager);


        toolbar_color_blue = (Toolbar) findViewById(R.id.toolbar_color_blue);
        setSupportActionBar(toolbar_color_blue);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        featuredProfileLayout = (ConstraintLayout) findViewById(R.id.featuredProfileLayout);
        featuredProfileLayout.setOnClickListener(this);
        closeFeaturedProfile = (CircleImageView) findViewById(R.id.closeFeaturedProfile);
        closeFeaturedProfile.setOnClickListener(this);

        mDialogLoading = ZocUtils.ShowLoading(SearchResult_Activity.this);
        // Not cancelable, so the back key cannot close the loading dialog while it is shown.
        mDialogLoading.setCancelable(false);

        try {
            mDialogLoading.dismiss();
            latitudeString = getIntent().getStringExtra("latitudeString");
            longitudeString = getIntent().getStringExtra("longitudeString");
            // The radius defaults to 10 when the caller sends none.
            radius = getIntent().getIntExtra("radius", 10);

        } catch (Exception e1) {
            e1.printStackTrace();
        }


        overlayLinear = (LinearLayout) findViewById(R.id.overlayLinear);
        noPreviewAvailable = (LinearLayout) findViewById(R.id.nopreviewAvailable);
        noPreview = (TextView) findViewById(R.id.previewAvailable_TV);

        noPreviewAvailable.setVisibility(View.GONE);
        relapoyi = (RelativeLayout) findViewById(R.id.relapoyi);
        simpleSearchView = (SearchView) findViewById(R.id.simpleSearchView); // initiate a search view


        overlayLinear.setOnClickListener(this);

        filter = (LinearLayout) findViewById(R.id.filter);
        filter.setOnClickListener(this);

        viewOne = findViewById(R.id.viewone);
        viewTwo = findViewById(R.id.viewtwo);
        filterTxt = (TextView) findViewById(R.id.filtertxt);
        Sort_Search = (LinearLayout) findViewById(R.id.Sort_Search);


        sortLinear = (LinearLayout) findViewById(R.id.Sort_Search_);
        sortLinear.setOnClickListener(this);

        Sort_Search.setOnClickListener(this);

        keywordtype = getIntent().getStringExtra("keywordtype");
        bodytypeid = getIntent().getStringExtra("bodytypeid");
        familytypeid = getIntent().getStringExtra("familytypeid");
        Complexionid = getIntent().getStringExtra("Complexionid");
        annualincomeid = getIntent().getStringExtra("annualincomeid");
        workingid = getIntent().getStringExtra("workingid");
        physicalid = getIntent().getStringExtra("physicalstatusid");
        createdbyid = getIntent().getStringExtra("createdbyid");
        searchId = getIntent().getStringExtra("searchid");
        isPhotoSeleted = getIntent().getBooleanExtra("isPhotoSeleted", false);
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
        // getStringExtra gives null when the extra is absent, so the "LoginDate" initializer on
        // the field does not survive this assignment.
        sortOrder = getIntent().getStringExtra("sortOrder");


        // Reading the extra only when it exists keeps fragment as "" rather than null when it is
        // missing. The equals call below relies on that.
        if (getIntent().hasExtra("fragment")) {
            fragment = getIntent().getStringExtra("fragment");
        } else {
            fragment = "";
        }


        // "nil" hides the filter and sort controls. INVISIBLE rather than GONE keeps their space
        // in the layout.
        if (fragment.equals("nil")) {
            filter.setVisibility(View.INVISIBLE);
            viewTwo.setVisibility(View.INVISIBLE);
            Sort_Search.setVisibility(View.INVISIBLE);
            sortLinear.setVisibility(View.INVISIBLE);
        } else {
            filter.setVisibility(View.VISIBLE);
            viewTwo.setVisibility(View.VISIBLE);
            Sort_Search.setVisibility(View.VISIBLE);
            sortLinear.setVisibility(View.VISIBLE);
        }


        // The sort from the intent is stored under "Sort" so that leaving an ID search reloads
        // with the same order.
        getSharedPreferenceHelper().putString("Sort", sortOrder);
        // From "profilesearch" the filter and sort controls stay visible but ignore taps.
        String aFrom = getIntent().hasExtra("from") ? getIntent().getStringExtra("from") : "";
        if (aFrom.equalsIgnoreCase("profilesearch")) {
            sortLinear.setClickable(false);
            filter.setClickable(false);
            Sort_Search.setClickable(false);
        } else {
            sortLinear.setClickable(true);
            filter.setClickable(true);
            Sort_Search.setClickable(true);
        }
        intalreadyContacted = getIntent().getIntExtra("intalreadyContacted", 0);
        intbookmarked = getIntent().getIntExtra("intbookmarked", 0);

        myMatchesListViewss = getIntent().getStringArrayListExtra("usersSeenArralist");

        thumbview_search = (ImageView) findViewById(R.id.thumbview_search);
        thumbview_search.setOnClickListener(this);

        listview_search = (ImageView) findViewById(R.id.listview_search);
        listview_search.setOnClickListener(this);

        // The grid shows two profiles per row.
        searchresult_Grid.setLayoutManager(new GridLayoutManager(this, 2));

        isLastLogin = true;

        simpleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A search submitted from this inline view resets the stored sort to "LoginDate"
                // first. The toolbar search below does not, so the two entry points restore
                // differently.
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

        searchresult_Grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls page. The initial layout pass reports dy 0 and never
                // starts a load.
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    // The cast holds for the grid too, because GridLayoutManager is a subclass of
                    // LinearLayoutManager.
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    Log.e("DETAILS", visibleItemCount + " " + totalItemCount + " " + pastVisibleItems + " " + isLoading + " " + isLast);
                    // No request while a page is loading or after the end has been reached, so
                    // repeated scroll events don't fire duplicate loads.
                    if (!isLoading && !isLast) {
                        // Loads the next page once the last visible position is within 150 items
                        // of the end. With 300 items, first visible 140 and 10 visible, 150 >= 150
                        // triggers a load. Below about 150 items, any downward scroll triggers
                        // one.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount - 150 && pastVisibleItems >= 0 && totalItemCount >= 4) {
                            Log.e("Load", "1");
                            loadMoreItems();
                        } else if (totalItemCount < 4 && totalItemCount != 0) {
                            isLast = true;
                        }
                    }
                }
            }
        });

        searchresult_List.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (!isLoading && !isLast) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount - 150 && pastVisibleItems >= 0 && totalItemCount >= 4) {
                            loadMoreItems();
                        } else if (totalItemCount < 4 && totalItemCount != 0) {
                            isLast = true;
                        }
                    }
                }
            }
        });

        // isGrid still holds its initial true here, so on create only the grid adapter is built
        // and attached.
        if (isGrid) {
            searchList_grid_adapter = new MyMatches_Grid_Adapter_QuickSearch(this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
            searchresult_Grid.setAdapter(searchList_grid_adapter);
        } else {
            searchList_list_adapter = new MyMatches_List_Adapter_QuickSearch(this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
            searchresult_List.setAdapter(searchList_list_adapter);
        }

        initFeaturedView();

        userGender = getSharedPreferenceHelper().getString("SP_SEX", null);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Search-by-ID results are showing, so home restores the original result list
                // instead of leaving the screen.
                if (isSearchByID) {
                    // Both lists are emptied before the page-0 reload so the restored results
                    // don't mix with the ID results. A searchType that matches no case leaves the
                    // list empty with nothing reloaded.
                    quickSearch_pojoArrayList.clear();
                    myMatchesListViewss.clear();

                    Log.d("ttt", getSharedPreferenceHelper().getString("Sort", "LoginDate") + " " + isSearchByID + " " + searchType);

                    // Reload the original result list with the stored sort order
                    switch (searchType) {
                        case "qui":
                            // Every reload reads the sort stored under "Sort", falling back to
                            // "LoginDate", and starts from page 0.
                            searchApi(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                            break;
                        case "sav":
                            savedSearchResult(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                            break;
                        case "adv":
                            advancedSearchSubmitAPI(false, getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                            break;
                        case "near":
                            getNearMeSearch(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                            break;
                        case "bran":
                            branchSearchAPI(false, getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                            break;
                        case "key":
                            keywordSearchAPI(false, getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                            break;
                        case "online":
                            whoisOnline(false, getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                            break;
                    }

                    // The reload starts over, so the empty-state panel from the ID search is
                    // hidden.
                    if (noPreviewAvailable.getVisibility() == View.VISIBLE) {
                        noPreviewAvailable.setVisibility(View.GONE);
                    }

                    isSearchByID = false;
                } else {
                    // Outside ID mode, home first dismisses the featured-profile overlay if it is
                    // visible. Only when the overlay is already gone does it go back.
                    if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                        Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
                        fadeOut.setDuration(600);
                        featuredProfileLayout.startAnimation(fadeOut);
                        featuredProfileLayout.setVisibility(View.GONE);
                    } else {
                        onBackPressed();
                    }
                }
                return true;
        }
        // Every item reports handled, so no menu selection reaches the superclass.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);

        // This screen reuses the shared main menu but hides its filter item.
        menu.findItem(R.id.filter).setVisible(false);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        // search_src_text is the EditText inside the AppCompat SearchView. Its hint and typed text
        // are colored white here.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(Color.WHITE);
        searchEditText.setTextColor(Color.WHITE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String txtSearchByID) {
                ZocUtils.hideKeyboard(SearchResult_Activity.this);
                searchbyID(txtSearchByID);
                searchView.clearFocus();
                // Returning true marks the submit as handled, so the SearchView performs no
                // default action of its own.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return true;
            }
        });
        return true;
    }

    /**
     * Sets ID mode so the home button later restores the original results, and hides the filter
     * and sort controls while ID results are shown.
     */
    private void searchbyID(String txtSearchByID) {
        isSearchByID = true;
        filter.setVisibility(View.INVISIBLE);
        viewTwo.setVisibility(View.INVISIBLE);
        Sort_Search.setVisibility(View.INVISIBLE);
        sortLinear.setVisibility(View.INVISIBLE);

        ZocUtils.hideKeyboard(this);
        getSearchById(txtSearchByID);
    }


}
