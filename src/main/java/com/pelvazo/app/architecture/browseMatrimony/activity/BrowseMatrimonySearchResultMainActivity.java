package com.pelvazo.app.architecture.browseMatrimony.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

/**
 * Search result screen that shows the shared result list in a two-column grid or a vertical list,
 * and receives the click callbacks of both adapters.
 */
public class BrowseMatrimonySearchResultMainActivity extends BaseActivity implements View.OnClickListener,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid,
        MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,
        MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile,
        MyMatches_List_Adapter_QuickSearch.FeaturedProfile,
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
        MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked,
        CheckTypeChat,
        MyMatches_Grid_Adapter_QuickSearch.XpressMember,
        MyMatches_List_Adapter_QuickSearch.XpressSendIntere {


    EditText recipientName;
    EditText reciepientemailid;
    EditText typeMessage;
    EditText ed_personalmessage;
    EditText CommentsET;
    Dialog m_dialog, m_dialog_reminder;
    private Dialog m_dialog_fm;
    RelativeLayout relapoyi, closebttn, relativeLayout, coverrelative;
    LinearLayout nopreviewAvailable,sortlinear, overlayLinear;
    ImageView bookMark_IV, sendChatRequest_IV, OptionMnu_IV, forwardProfile_IV, sendInterestMsg_IV,
            thumbview_search, listview_search;
    /**
     * Static, so the results outlive any one instance of this activity, and both adapters are
     * built on this same list instance.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    ImageView overlayimage;
    RecyclerView searchresult_Grid, searchresult_List;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    View  viewone, viewtwo;
    TextView t_d, tv_d, tv_name, nopreview;
    CardView mainLayoutSub;
    Toolbar toolbar_color_blue;
    String from, type, gender, category, bodytypeid;
    String familytypeid, Complexionid, annualincomeid, workingid, physicalid, createdbyid,loggedType;
    boolean isPhotoSeleted = false;
    String sex, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid;
    String educationid, workplaceid, nativeid, residingtownid;
    RelativeLayout mainLayout;
    ConstraintLayout featuredProfileLayout;
    String interestMsgSend = "";
    Integer intalreadyseen = 0, intphotoselected = 0, intbookmarked = 0, intalreadyContacted = 0;
    Dialog mDialogLoading;
    String sortOrder = "LoginDate";
    LinearLayoutManager mlayoutmanager;
    ImageView pro_img_mymatches;
    ImageView profileImageBlur;
    TextView tv_id;
    LinearLayout Sort_Save,Sort_Search;
    CircleImageView closeFeaturedProfile;
    SearchView simpleSearchView;
    String userGender, userid, profileImage;
    JSONObject jsonObjectImages, jsonObjectStatusDetails;

    long mLastClickTime = 0;
    TextView lastlogin, savedCategory;
    boolean isGrid = true, isLastLogin;
    private boolean isLoading = false;
    private boolean isLast = false;
    private boolean popUpWindow_FM_status = false;
    String fromDate = null;
    String toDate = null;
    String userImage = "";
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    int row = 300;
    int subCatCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_matrimony_search_result_main);
        // Falls back to an empty string when no login type is stored.
        loggedType=getSharedPreferenceHelper().getString("SP_TYPE","");
        // Order matters: getValues writes into savedCategory, which initValues must have found
        // first, and setListners reads "from", which getValues must have set first.
        initValues();
        getValues();
        setListners();
        getSharedPreferenceHelper().putString("Sort", sortOrder);

        if (isGrid) {

            // isLastLogin is already true here because setListners set it. isGrid is still true at
            // this point, so only the grid branch runs, and it replaces the adapter attached in
            // setListners.
            searchList_grid_adapter = new MyMatches_Grid_Adapter_QuickSearch(this, quickSearch_pojoArrayList,isLastLogin,sortOrder);
            searchresult_Grid.setAdapter(searchList_grid_adapter);
        } else {

            searchList_list_adapter = new MyMatches_List_Adapter_QuickSearch(this, quickSearch_pojoArrayList,isLastLogin,sortOrder);
            searchresult_List.setAdapter(searchList_list_adapter);
        }
        initFeaturedView();
        // Read after the adapters are built, with null when no value is stored.
        userGender = getSharedPreferenceHelper().getString("SP_SEX",null);


    }



    private void initValues() {

        closeFeaturedProfile = (CircleImageView) findViewById(R.id.closeFeaturedProfile);
        closeFeaturedProfile.setOnClickListener(this);
        featuredProfileLayout = (ConstraintLayout) findViewById(R.id.featuredProfileLayout);
        featuredProfileLayout.setOnClickListener(this);
        savedCategory = findViewById(R.id.savedCategory);
        closebttn = findViewById(R.id.closebttn);
        searchresult_Grid = findViewById(R.id.searchresult_Grid);
        searchresult_List = findViewById(R.id.searchresult_List);
        mlayoutmanager = new LinearLayoutManager(this);
        searchresult_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(6, 2));
        searchresult_List.setLayoutManager(mlayoutmanager);
        thumbview_search = findViewById(R.id.thumbview_search);
        toolbar_color_blue = findViewById(R.id.toolbar_color_blue);
        setSupportActionBar(toolbar_color_blue);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The loading dialog is created non-cancelable and dismissed at once. Any exception from
        // the dismiss is only logged.
        mDialogLoading = ZocUtils.ShowLoading(this);
        mDialogLoading.setCancelable(false);
        Sort_Save = findViewById(R.id.Sort_Save);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        overlayLinear = findViewById(R.id.overlayLinear);
        nopreviewAvailable = findViewById(R.id.nopreviewAvailable);
        nopreview = findViewById(R.id.previewAvailable_TV);
        nopreviewAvailable.setVisibility(View.GONE);
        relapoyi = findViewById(R.id.relapoyi);

        simpleSearchView =  findViewById(R.id.simpleSearchView); // initiate a search view
        overlayLinear.setOnClickListener(this);
        viewone=findViewById(R.id.viewone);
        viewtwo=findViewById(R.id.viewtwo);
        Sort_Search = findViewById(R.id.Sort_Search);
        sortlinear =  findViewById(R.id.Sort_Search_);
        sortlinear.setOnClickListener(this);
        Sort_Search.setOnClickListener(this);
        listview_search = findViewById(R.id.listview_search);

    }

    private void getValues() {
        from = getIntent().getStringExtra("from");
        type = getIntent().getStringExtra("type");
        gender = getIntent().getStringExtra("gender");
        category = getIntent().getStringExtra("category");
        savedCategory.setText(category);
        bodytypeid = getIntent().getStringExtra("bodytypeid");
        familytypeid = getIntent().getStringExtra("familytypeid");
        Complexionid = getIntent().getStringExtra("Complexionid");
        annualincomeid = getIntent().getStringExtra("annualincomeid");
        workingid = getIntent().getStringExtra("workingid");
        physicalid = getIntent().getStringExtra("physicalstatusid");
        createdbyid = getIntent().getStringExtra("createdbyid");
        // Missing extras fall back to false or 0, and missing string extras stay null.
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
        intalreadyseen = getIntent().getIntExtra("intalreadyseen", 0);
        intphotoselected = getIntent().getIntExtra("intphotoselected", 0);
        intalreadyContacted = getIntent().getIntExtra("intalreadyContacted", 0);
        intbookmarked = getIntent().getIntExtra("intbookmarked", 0);
    }

    private void setListners() {
        closebttn.setOnClickListener(this);
        listview_search.setOnClickListener(this);
        // GridLayoutManager is declared as LinearLayoutManager so the scroll listener can read its
        // first visible position through the same cast.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        searchresult_Grid.setLayoutManager(layoutManager);
        isLastLogin=true;
        simpleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The current sortOrder is stored under "Sort" before every search by ID, as it is
                // in onCreate.
                getSharedPreferenceHelper().putString("Sort", sortOrder);
                searchbyID(query);
                // Clears and collapses the inline search view after each submit. Returning false
                // leaves SearchView's default submit handling in place.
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
                // Only downward scrolls can trigger paging.
                if (dy > 0) { //check for scroll down
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    // The cast holds for the grid too, because GridLayoutManager extends
                    // LinearLayoutManager.
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    // No load starts while a load is in progress or after the last page has been
                    // reached, which keeps rapid scroll events from firing duplicate requests.
                    if (!isLoading && !isLast) {
                        // Starts the next page once the last visible position is within 150 items
                        // of the end. With 300 items loaded, first visible at 140 and 10 visible,
                        // 140 + 10 >= 300 - 150 triggers a load. With 150 items or fewer, any
                        // downward scroll qualifies.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount - 150
                                && pastVisibleItems >= 0
                                && totalItemCount >= 4) {
                            loadMoreItems();
                        } else if (totalItemCount < 4 && totalItemCount != 0) {
                            isLast = true;
                        }
                    }
                }

            }
        });
        // Same paging rules as the grid listener, so keep the two in step.
        searchresult_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) { //check for scroll down
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    if (!isLoading && !isLast) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount - 150
                                && pastVisibleItems >= 0
                                && totalItemCount >= 4) {
                            loadMoreItems();
                        } else if (totalItemCount < 4 && totalItemCount != 0) {
                            isLast = true;
                        }
                    }
                }
            }
        });
        if (isGrid) {
            searchList_grid_adapter = new MyMatches_Grid_Adapter_QuickSearch(this, quickSearch_pojoArrayList,isLastLogin,sortOrder);
            searchresult_Grid.setAdapter(searchList_grid_adapter);
        } else {

            searchList_list_adapter = new MyMatches_List_Adapter_QuickSearch(this, quickSearch_pojoArrayList,isLastLogin,sortOrder);
            searchresult_List.setAdapter(searchList_list_adapter);
        }
        // The "from" extra must be present, because a null value throws here.
        if (from.equals("SAV")) {
            try {
                Sort_Save.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Sort_Save.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        thumbview_search.setOnClickListener(this);
        Sort_Save.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no menu selection reaches the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);


        final MenuItem item = menu.findItem(R.id.action_search);
        // Only the search action stays visible, and the filter item is hidden.
        menu.findItem(R.id.filter).setVisible(false);

        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);

        // This is the text field inside the AppCompat SearchView, restyled to white text and hint.
        EditText searchEdit = searchView.findViewById(R.id.search_src_text);
        searchEdit.setHintTextColor(Color.WHITE);
        searchEdit.setHint("Search by ID");
        searchEdit.setTextColor(Color.WHITE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true below marks the submit as handled, so the keyboard is hidden and
                // focus cleared by hand.
                ZocUtils.hideKeyboard(BrowseMatrimonySearchResultMainActivity.this);
                getSharedPreferenceHelper().putString("Sort", sortOrder);
                searchbyID(query);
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
     * The sort controls and divider are hidden before the lookup, and nothing in this method shows
     * them again.
     */
    private void searchbyID(String query) {
        viewtwo.setVisibility(View.INVISIBLE);
        Sort_Search.setVisibility(View.INVISIBLE);
        Sort_Save.setVisibility(View.INVISIBLE);
        ZocUtils.hideKeyboard(this);
        getSearchById(query);
    }
}
