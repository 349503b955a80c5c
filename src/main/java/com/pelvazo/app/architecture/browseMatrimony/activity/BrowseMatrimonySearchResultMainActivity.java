/*
 * Shows a paged list of matrimony profiles for one browse category and lets the member act on each
 * profile from either a two-column grid or a single-column list. Search criteria arrive as intent
 * extras in getValues, the rows live in the static quickSearch_pojoArrayList, and both adapters
 * are built over that same list, so each network callback edits the list and then notifies
 * whichever adapter isGrid selects. Scrolling near the end goes through loadMoreItems and
 * doRefresh to append further rows, the sort and period dialogs reload through
 * getResultBySubCategory, and a search by ID replaces the rows until Back restores the category
 * view. Actions such as ignore, block, report, bookmark, forward, interest message, reminder, chat
 * and photo requests each open a dialog, call the service through Retrofit_Helper and update the
 * affected row by its adapter position, while members whose stored type is FM are shown an upgrade
 * popup for most of them.
 */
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

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;
import org.json.JSONArray;
import retrofit2.Call;
import retrofit2.Response;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.core.content.ContextCompat;
import com.pelvazo.app.Fragments.DatePickerFragmentV2;
import com.pelvazo.app.helper.Utils;
import com.google.android.material.snackbar.Snackbar;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;
import org.json.JSONException;
import ru.katso.livebutton.LiveButton;
import android.content.Intent;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import android.app.ActionBar;
import android.widget.Toast;
import com.pelvazo.app.BeldeTro.Models.ReportProfileResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.helper.AppConstant;
import android.os.Handler;
import android.view.ViewGroup;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.HelperClass;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Button;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.helper.ExpiredMembers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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


    /**
     * Inputs of the forward dialog. popUpForward rebinds these three fields to the newly inflated
     * views each time it opens, so validate() and the submit handler always read the dialog that
     * is currently showing.
     */
    EditText recipientName;
    EditText reciepientemailid;
    EditText typeMessage;
    /**
     * Personal message box of the interest dialog; popUpSendMsg rebinds it and
     * isInterestMsgValidate reads its length.
     */
    EditText ed_personalmessage;
    /**
     * Comment box of the bookmark dialog, rebound by popUpBookMark and read by validateBookmark
     * when the member submits.
     */
    EditText CommentsET;
    /**
     * m_dialog is shared by most popups here; each builder dismisses the showing one before
     * creating a new one, so at most one of them is open at a time. m_dialog_reminder is kept
     * apart so a reminder prompt can stay open while a status popup replaces m_dialog.
     */
    Dialog m_dialog, m_dialog_reminder;
    /**
     * Holds the upgrade, chat request, photo request and interest confirmation dialogs, which
     * dismiss and replace each other in the same way as m_dialog.
     */
    private Dialog m_dialog_fm;
    RelativeLayout relapoyi, closebttn, relativeLayout, coverrelative;
    LinearLayout nopreviewAvailable,sortlinear, overlayLinear;
    /**
     * Action icons of the featured profile card, bound in initFeaturedView. SentIntrestMessage and
     * SendChatRequest also recolour sendInterestMsg_IV and sendChatRequest_IV after a successful
     * send.
     */
    ImageView bookMark_IV, sendChatRequest_IV, OptionMnu_IV, forwardProfile_IV, sendInterestMsg_IV,
            thumbview_search, listview_search;
    /**
     * One list shared by both adapters and, being static, by any other code that touches this
     * field; getValues may swap it for the list passed in the intent, and every load, removal and
     * status change in this class edits it in place before notifying the active adapter.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    ImageView overlayimage;
    /**
     * Only one of the two recycler views is visible at a time; the thumbview and listview icons in
     * onClick swap them and set isGrid to match.
     */
    RecyclerView searchresult_Grid, searchresult_List;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    View  viewone, viewtwo;
    TextView t_d, tv_d, tv_name, nopreview;
    CardView mainLayoutSub;
    Toolbar toolbar_color_blue;
    /**
     * Criteria copied from the launching intent; from equal to "SAV" marks a list that was opened
     * from a saved link, which also hides the save button.
     */
    String from, type, gender, category, bodytypeid;
    String familytypeid, Complexionid, annualincomeid, workingid, physicalid, createdbyid,loggedType;
    /**
     * Read from the intent in getValues along with the int flags below; no other code shown here
     * reads them.
     */
    boolean isPhotoSeleted = false;
    String sex, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid;
    String educationid, workplaceid, nativeid, residingtownid;
    RelativeLayout mainLayout;
    ConstraintLayout featuredProfileLayout;
    /**
     * Text of the chosen interest message. The value "abc" is a marker meaning the member's typed
     * personal message should be sent instead of one of the preset sentences.
     */
    String interestMsgSend = "";
    /**
     * Flags read from the intent with a default of 0 when the extra is missing.
     */
    Integer intalreadyseen = 0, intphotoselected = 0, intbookmarked = 0, intalreadyContacted = 0;
    Dialog mDialogLoading;
    /**
     * Either "LoginDate" or "AddedDate"; the Sort_Search choice switches it, and it is stored
     * under the "Sort" preference so onBackPressed can reload with the same order.
     */
    String sortOrder = "LoginDate";
    LinearLayoutManager mlayoutmanager;
    ImageView pro_img_mymatches;
    ImageView profileImageBlur;
    TextView tv_id;
    LinearLayout Sort_Save,Sort_Search;
    CircleImageView closeFeaturedProfile;
    SearchView simpleSearchView;
    /**
     * userGender is read in onCreate and picks the placeholder images in popUpWindow_FM_profile;
     * profileImage is filled by partnerDetailsAPI.
     */
    String userGender, userid, profileImage;
    /**
     * Parts of the last partnerDetailsAPI response, kept as fields and overwritten on each call.
     */
    JSONObject jsonObjectImages, jsonObjectStatusDetails;

    /**
     * Time of the last accepted tap, used to drop repeated taps: chatclicked ignores taps within 1
     * second and the featured card photo within 2 seconds, and both share this one value.
     */
    long mLastClickTime = 0;
    TextView lastlogin, savedCategory;
    /**
     * isGrid chooses which adapter is notified after each list change; isLastLogin is handed to
     * each newly built adapter together with sortOrder.
     */
    boolean isGrid = true, isLastLogin;
    /**
     * True while a next-page request is pending. loadMoreItems sets it; the doRefresh callback,
     * onBackPressed and a new sort choice clear it, so the scroll listeners never start a second
     * page request at the same time.
     */
    private boolean isLoading = false;
    /**
     * Set when the list holds 1 to 3 rows, which stops paging; the period dialog's submit clears
     * it before reloading.
     */
    private boolean isLast = false;
    /**
     * Makes the interest-message confirmation popup appear only on the first photo tap; later taps
     * go straight to InterestMessageCount because nothing in this class sets it back to false.
     */
    private boolean popUpWindow_FM_status = false;
    /**
     * Custom range sent with list loads; the preset periods in showAlertDialog set both back to
     * null.
     */
    String fromDate = null;
    String toDate = null;
    /**
     * Decrypted image value from the partner details response.
     */
    String userImage = "";
    /**
     * Photo lists cleared and refilled by partnerDetailsAPI; allPicArraylist collects profile,
     * album and family photos in that order for the gallery.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    /**
     * Number of rows the list is expected to hold before the next page may be fetched. Loads reset
     * it to 300, each page adds 300, and every removal lowers it by one so it keeps matching the
     * list size.
     */
    int row = 300;
    /**
     * Day count of the chosen period (0, 1, 7, 30 or 90) sent with list loads; onBackPressed
     * reuses it to reload the category after a search by ID.
     */
    int subCatCount = 0;


    /**
     * Setup order matters: loggedType is read first because many click handlers compare it with
     * "FM", initValues must bind the views before getValues writes the category header, and
     * getValues must run before setListners because that method calls from.equals. The adapter
     * built below replaces the one setListners has just attached; both are built over the same
     * shared list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_matrimony_search_result_main);
        loggedType=getSharedPreferenceHelper().getString("SP_TYPE","");
        initValues();
        getValues();
        setListners();
        // Stores the starting sort so onBackPressed reads the same order when it reloads the
        // category.
        getSharedPreferenceHelper().putString("Sort", sortOrder);

        if (isGrid) {

            // Built over the list getValues left in place, which for a saved link already holds
            // the rows passed in the intent.
            searchList_grid_adapter = new MyMatches_Grid_Adapter_QuickSearch(this, quickSearch_pojoArrayList,isLastLogin,sortOrder);
            searchresult_Grid.setAdapter(searchList_grid_adapter);
        } else {

            searchList_list_adapter = new MyMatches_List_Adapter_QuickSearch(this, quickSearch_pojoArrayList,isLastLogin,sortOrder);
            searchresult_List.setAdapter(searchList_list_adapter);
        }
        // Binds the featured profile card; featuredProfile fills it later when an adapter reports
        // a featured row.
        initFeaturedView();
        // Read after the views are bound; a null here only matters when popUpWindow_FM_profile
        // compares it.
        userGender = getSharedPreferenceHelper().getString("SP_SEX",null);


    }



    /**
     * Binds the views and routes most taps to onClick. The list view gets its layout manager and
     * spacing here, while the grid's two-column manager is attached in setListners.
     */
    private void initValues() {

        closeFeaturedProfile = (CircleImageView) findViewById(R.id.closeFeaturedProfile);
        closeFeaturedProfile.setOnClickListener(this);
        featuredProfileLayout = (ConstraintLayout) findViewById(R.id.featuredProfileLayout);
        featuredProfileLayout.setOnClickListener(this);
        savedCategory = findViewById(R.id.savedCategory);
        closebttn = findViewById(R.id.closebttn);
        searchresult_Grid = findViewById(R.id.searchresult_Grid);
        searchresult_List = findViewById(R.id.searchresult_List);
        // This manager is kept as a field, while the grid's manager is created locally in
        // setListners.
        mlayoutmanager = new LinearLayoutManager(this);
        searchresult_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(6, 2));
        searchresult_List.setLayoutManager(mlayoutmanager);
        thumbview_search = findViewById(R.id.thumbview_search);
        toolbar_color_blue = findViewById(R.id.toolbar_color_blue);
        setSupportActionBar(toolbar_color_blue);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The loading dialog is created as non-cancellable and then dismissed at once, so nothing
        // is left on screen; the try block keeps a failed dismiss from stopping the rest of the
        // setup.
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
        // The no-result panel starts hidden and is shown only when a load reports no rows or an
        // error.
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

    /**
     * Copies the search criteria from the launching intent. The "from" extra must be present
     * because equals is called on it; when it is "SAV" the static list is replaced by the list
     * passed in, before any adapter is built, so the adapters show those rows without a network
     * call.
     */
    private void getValues() {
        from = getIntent().getStringExtra("from");
        if (from.equals("SAV")) quickSearch_pojoArrayList = getIntent().getParcelableArrayListExtra("quicksearcharralist");
        type = getIntent().getStringExtra("type");
        gender = getIntent().getStringExtra("gender");
        category = getIntent().getStringExtra("category");
        // The raw category label is shown as the header; the load methods later map it to a short
        // code.
        savedCategory.setText(category);
        bodytypeid = getIntent().getStringExtra("bodytypeid");
        familytypeid = getIntent().getStringExtra("familytypeid");
        Complexionid = getIntent().getStringExtra("Complexionid");
        annualincomeid = getIntent().getStringExtra("annualincomeid");
        workingid = getIntent().getStringExtra("workingid");
        physicalid = getIntent().getStringExtra("physicalstatusid");
        createdbyid = getIntent().getStringExtra("createdbyid");
        // Missing boolean and int extras fall back to false and 0.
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

    /**
     * Attaches the grid's layout manager, the search box handler and both paging scroll listeners,
     * then builds the starting adapter and sets the save button's visibility for saved links.
     */
    private void setListners() {
        closebttn.setOnClickListener(this);
        listview_search.setOnClickListener(this);
        // GridLayoutManager extends LinearLayoutManager, so the cast to LinearLayoutManager in the
        // scroll listeners works for the grid as well as for the list.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        searchresult_Grid.setLayoutManager(layoutManager);
        // Last login is the starting sort, which matches the default value of sortOrder.
        isLastLogin=true;
        simpleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query) {
                getSharedPreferenceHelper().putString("Sort", sortOrder);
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
        // Grid paging. Only downward scrolls are checked, so scrolling back up never requests a
        // page.
        searchresult_Grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) { //check for scroll down
                    // Counts come from the layout manager: children currently laid out, total
                    // adapter items, and the index of the first visible item.
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    // Paging runs only while no load is pending and the end has not been marked.
                    // Example: 300 rows, 10 laid out, first visible at 140 gives 150 >= 300 - 150,
                    // so loadMoreItems fires; with 100 rows the right side is -50, so any downward
                    // scroll qualifies. A list of 1 to 3 rows sets isLast instead, so short
                    // results never request more.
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
        // Same paging rule for the list view; the two listeners share isLoading and isLast, so a
        // request started from either view blocks the other.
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
        // The adapter built here is replaced by the one onCreate builds right after this method
        // returns.
        if (isGrid) {
            searchList_grid_adapter = new MyMatches_Grid_Adapter_QuickSearch(this, quickSearch_pojoArrayList,isLastLogin,sortOrder);
            searchresult_Grid.setAdapter(searchList_grid_adapter);
        } else {

            searchList_list_adapter = new MyMatches_List_Adapter_QuickSearch(this, quickSearch_pojoArrayList,isLastLogin,sortOrder);
            searchresult_List.setAdapter(searchList_list_adapter);
        }
        // A list opened from a saved link cannot be saved again, so the save button is hidden for
        // "SAV" and shown otherwise.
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

        // Registered last, after the save button's visibility has been set.
        thumbview_search.setOnClickListener(this);
        Sort_Save.setOnClickListener(this);
    }

    /**
     * Returns true for every item, so the activity consumes all menu selections; the up arrow goes
     * through onBackPressed, which first leaves ID-search mode or closes the featured card.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Builds the toolbar search field for searching by profile ID and hides the filter item of the
     * shared menu.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);


        final MenuItem item = menu.findItem(R.id.action_search);
        menu.findItem(R.id.filter).setVisible(false);

        // The search item's action view is the appcompat SearchView, so its inner text field can
        // be styled below.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);

        // Hint and text are set to white, and the hint is replaced with "Search by ID".
        EditText searchEdit = searchView.findViewById(R.id.search_src_text);
        searchEdit.setHintTextColor(Color.WHITE);
        searchEdit.setHint("Search by ID");
        searchEdit.setTextColor(Color.WHITE);
        // Same flow as the in-layout search box, except the keyboard is hidden and the field only
        // loses focus; returning true marks the submit as handled.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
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
     * Hiding viewtwo and the sort and save controls puts the screen into ID-search mode;
     * onBackPressed detects that mode from viewtwo being INVISIBLE and restores the category list.
     */
    private void searchbyID(String query) {
        viewtwo.setVisibility(View.INVISIBLE);
        Sort_Search.setVisibility(View.INVISIBLE);
        Sort_Save.setVisibility(View.INVISIBLE);
        ZocUtils.hideKeyboard(this);
        getSearchById(query);
    }

    /**
     * Searches the current category for one profile ID and replaces the shared list with whatever
     * the service returns.
     */
    private void getSearchById(final String id) {
        try {
            // The second gender sent is the opposite of the criteria gender: "M" gives "F", and
            // any other value, including "F", gives "M". The field this.gender is still passed
            // unchanged as a separate argument.
            String gender = "M";
            if (this.gender.equals("M")) {
                gender = "F";
            }

            // Map the category name to the code the service expects
            String categoryCode = category;
            // Four known labels become short codes, for example "Widow/Widower" becomes "W"; any
            // other label is sent unchanged. doRefresh and getResultBySubCategory repeat the same
            // mapping.
            switch (category) {

                case "Annulled":
                    categoryCode = "AN";
                    break;
                case "Awaiting Divorcee":
                    categoryCode = "AD";
                    break;
                case "Divorcee":
                    categoryCode = "D";
                    break;
                case "Widow/Widower":
                    categoryCode = "W";
                    break;


            }
            // Arguments are the stored login id, type, category code, criteria gender, opposite
            // gender, current sort and the typed ID; the session id from preferences is given to
            // the Retrofit builder.
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BrowseMatrimonyListSearch(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), this.type, categoryCode, this.gender, gender, this.sortOrder, id);
            call.clone().enqueue(new ResponseHandler(true, BrowseMatrimonySearchResultMainActivity.this, new ResponseCallback() {
                @Override
                public void getResponse(int status, Response<JsonObject> response) {

                    // With a null body the list is left untouched, but the active adapter is still
                    // notified below.
                    if (response.body() != null) {
                        quickSearch_pojoArrayList.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // Rows are rebuilt only when ErrorCode is "0" and Message is
                            // "Success"; ErrorCode "0" with any other message shows the no-result
                            // panel over a list that has just been emptied.
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                quickSearch_pojoArrayList.clear();
                                Log.d("mmm", response.body().toString());

                                if (jsonObject.getString("Message").equalsIgnoreCase("Success")) {
                                    nopreviewAvailable.setVisibility(View.GONE);
                                    JSONArray bm_lists = jsonObject.getJSONObject("Data").getJSONArray("BMlists");
                                    for (int i = 0; i < bm_lists.length(); i++) {

                                        JSONObject bm_list = bm_lists.getJSONObject(i);
                                        QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                        quickSearch_pojo.setAge(bm_list.getString("age"));
                                        quickSearch_pojo.setAddedDate(bm_list.getString("addedDate"));
                                        quickSearch_pojo.setDenomination(bm_list.getString("Religion"));
                                        quickSearch_pojo.setWorkplace(bm_list.getString("workPlace"));
                                        quickSearch_pojo.setFullName(bm_list.getString("userfullname"));
                                        quickSearch_pojo.setHeight(bm_list.getString("Height"));
                                        quickSearch_pojo.setImagepath(bm_list.getString("ImagePath"));
                                        quickSearch_pojo.setUserId(bm_list.getString("userid"));
                                        quickSearch_pojo.setUsername(bm_list.getString("username"));
                                        quickSearch_pojo.setProfessionalDetails(bm_list.getString("pro_details"));
                                        quickSearch_pojo.setOnlinestatus(bm_list.getString("online"));
                                        quickSearch_pojo.setEducation(bm_list.getString("educationDetails"));
                                        quickSearch_pojo.setSex(bm_list.getString("sex"));
                                        quickSearch_pojo.setType(bm_list.getString("type"));
                                        quickSearch_pojo.setLogindate(bm_list.getString("logindate"));
                                        quickSearch_pojo.setIsSendMsg(bm_list.getString("msgsentstatus"));
                                        quickSearch_pojo.setIsbookmarked(bm_list.getString("bookmarkedstatus"));
                                        quickSearch_pojo.setPhotopwd(bm_list.getString("photoPwd"));
                                        quickSearch_pojo.setChatRequestReceiveStatus(bm_list.getInt("chatreceivestatus"));
                                        quickSearch_pojo.setAcceptedMeStatus(bm_list.getInt("ChatRequestAcceptStatus"));
                                        quickSearch_pojo.setChatRequestSendStatus(bm_list.getInt("chatsendstatus"));
                                        quickSearch_pojo.setPasswordReceivedStatus(bm_list.getString("pwdrecivedstatus"));
                                        quickSearch_pojo.setPasswordSendStatus(bm_list.getString("pwdsendstatus"));
                                        quickSearch_pojo.setPhotoVisibleOptionStatus(bm_list.getString("PhotoVisibleOptionStatus"));
                                        quickSearch_pojo.setPasswordStatus(bm_list.getString("passwordstatus"));
                                        quickSearch_pojo.setPhotoRequestStatus(bm_list.getInt("photorequeststatus"));
                                        quickSearch_pojo.setProposalStatus(bm_list.getString("proposalStatusForPhoto"));
                                        quickSearch_pojo.setMessageSentStatus(bm_list.getInt("msgsentstatus"));
                                        quickSearch_pojo.setRejectedMeStatus(bm_list.getInt("rejectedme"));
                                        quickSearch_pojo.setMsgRemainderStatus(bm_list.getInt("msgremainderstatus"));
                                        quickSearch_pojo.setMsgReSpondlater(bm_list.getInt("msgrespondlater"));
                                        quickSearch_pojo.setPWDChanged(bm_list.getInt("pwdchanged"));
                                        quickSearch_pojo.setPWDChangedSend(bm_list.getInt("pwdchangedsend"));
                                        // Rows from an ID search are always marked as not
                                        // featured, while the other loads read the server's
                                        // Featuredstatus.
                                        quickSearch_pojo.setFeatured("0");
                                        quickSearch_pojo.setChatColor(bm_list.getString("ChatColor"));
                                        quickSearch_pojo.setInterestMsgColor(bm_list.getString("InterestMsgColor"));
                                        quickSearch_pojoArrayList.add(quickSearch_pojo);

                                    }
                                } else {
                                    // nopreview is made visible if it was hidden, because
                                    // onBackPressed hides it when leaving search mode.
                                    if (nopreview.getVisibility() == View.GONE) {
                                        nopreview.setVisibility(View.VISIBLE);
                                    }
                                    nopreviewAvailable.setVisibility(View.VISIBLE);
                                    nopreview.setText(getResources().getString(R.string.noresult1));
                                }
                            } else {
                                // A session message is detected by its lowercased text containing
                                // the session string resource; the dialog class is created for its
                                // effect and the reference is not kept.
                                if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject.getString("Message"));
                                }
                                if (nopreview.getVisibility() == View.GONE) {
                                    nopreview.setVisibility(View.VISIBLE);
                                }
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                nopreview.setText(getResources().getString(R.string.noresult1));
                            }
                        } catch (Exception e) {

                            // Any parse error stops the loop, so the list keeps the rows added
                            // before the failing entry.
                            e.printStackTrace();
                        }
                    }

                    // Runs for every response, so the view matches the list even after a failure
                    // cleared it.
                    if (isGrid) {
                        searchList_grid_adapter.notifyDataSetChanged();
                    } else {
                        searchList_list_adapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void getError(Call<JsonObject> call, String msg) {
                    Log.e("ERROR", msg);

                }
            }, call));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks a load as pending before doRefresh so further scroll events do not start another one.
     * If doRefresh makes no call because the list size differs from row, isLoading stays true
     * until onBackPressed or a new sort choice clears it.
     */
    private void loadMoreItems() {
        Log.d("mmm", "call");
        isLoading = true;
        doRefresh();
    }

    /**
     * Back is handled in three steps: leave ID-search mode and reload the category, else fade out
     * the featured card, else close the activity.
     */
    @Override
    public void onBackPressed() {
        // viewtwo is INVISIBLE only after searchbyID, so this branch means the list currently
        // shows ID-search results.
        if (viewtwo.getVisibility() == View.INVISIBLE) {
            viewtwo.setVisibility(View.VISIBLE);
            Sort_Search.setVisibility(View.VISIBLE);
            Sort_Save.setVisibility(View.VISIBLE);
            if (nopreview.getVisibility() == View.VISIBLE) {
                nopreview.setVisibility(View.GONE);
            }
            if (nopreviewAvailable.getVisibility() == View.VISIBLE) {
                nopreviewAvailable.setVisibility(View.GONE);
            }
            // The save button shown just above is hidden again for saved links, matching
            // setListners.
            if (from.equals("SAV")) {

                Sort_Save.setVisibility(View.INVISIBLE);
            }
            // Clearing isLoading lets paging resume after the reload; the stored sort and last
            // period give the same list as before the search.
            isLoading = false;
            getResultBySubCategory(getSharedPreferenceHelper().getString("Sort", sortOrder), subCatCount);
        } else if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
            {
                // Fades the featured card out over 600 ms, matching the close handling in onClick.
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.catalyst_fade_out);
                animation.setDuration(600);
                featuredProfileLayout.startAnimation(animation);
                featuredProfileLayout.setVisibility(View.GONE);
            }

        } else {

            super.onBackPressed();

        }
    }

    /**
     * Fetches the next page and appends it to the shared list. Only loadMoreItems calls it, after
     * setting isLoading.
     */
    private void doRefresh() {

        try {
            // Map the category name to the code the service expects
            String categoryCode = category;
            switch (category) {

                case "Annulled":
                    categoryCode = "AN";
                    break;
                case "Awaiting Divorcee":
                    categoryCode = "AD";
                    break;
                case "Divorcee":
                    categoryCode = "D";
                    break;
                case "Widow/Widower":
                    categoryCode = "W";
                    break;


            }
            // Pages are requested only when the list holds exactly row entries. Example: the first
            // load gives 300 rows with row at 300, so this sends 600 as the row count; a
            // successful reply appends every returned entry and row becomes 600, and the next page
            // is requested only if the list then holds exactly 600. Ignoring one row gives 299
            // entries and row 299, so paging continues.
            if (quickSearch_pojoArrayList.size() == row) {
                // Unlike getResultBySubCategory, this call sends the criteria gender and the
                // member's own stored SP_SEX, together with the current sort, the period days and
                // the custom range.
                Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BrowseMatrimonyList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), this.type, categoryCode, gender, getSharedPreferenceHelper().getString("SP_SEX", null), sortOrder, row + 300, subCatCount,fromDate,toDate);
                call.clone().enqueue(new ResponseHandler(false, BrowseMatrimonySearchResultMainActivity.this, new ResponseCallback() {
                    @Override
                    public void getResponse(int status, Response<JsonObject> response) {
                        // Logs the row count with the body for each page.
                        Log.d("Response", "row: " + row + ": " + response.body());
                        if (response.body() != null) {

                            try {
                                String response_string = response.body().toString();
                                JSONObject jsonObject = new JSONObject(response_string);
                                if (jsonObject.getString("ErrorCode").equals("0")) {

                                    if (jsonObject.getString("Message").equalsIgnoreCase("Success")) {

                                        JSONArray bm_lists = jsonObject.getJSONObject("Data").getJSONArray("BMlists");
                                        for (int i = 0; i < bm_lists.length(); i++) {
                                            // Each entry is parsed in its own try block, so one
                                            // malformed entry is skipped and the rest are still
                                            // added.
                                            try {
                                                JSONObject jObject = bm_lists.getJSONObject(i);
                                                QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                                quickSearch_pojo.setAge(jObject.getString("age"));
                                                quickSearch_pojo.setDenomination(jObject.getString("Religion"));
                                                quickSearch_pojo.setWorkplace(jObject.getString("workPlace"));
                                                quickSearch_pojo.setFullName(jObject.getString("userfullname"));
                                                quickSearch_pojo.setHeight(jObject.getString("Height"));
                                                quickSearch_pojo.setImagepath(jObject.getString("ImagePath"));
                                                quickSearch_pojo.setUserId(jObject.getString("userid"));
                                                quickSearch_pojo.setUsername(jObject.getString("username"));
                                                quickSearch_pojo.setProfessionalDetails(jObject.getString("pro_details"));
                                                quickSearch_pojo.setOnlinestatus(jObject.getString("online"));
                                                quickSearch_pojo.setEducation(jObject.getString("educationDetails"));
                                                quickSearch_pojo.setSex(jObject.getString("sex"));
                                                quickSearch_pojo.setType(jObject.getString("type"));
                                                quickSearch_pojo.setLogindate(jObject.getString("logindate"));
                                                quickSearch_pojo.setAddedDate(jObject.getString("addedDate"));
                                                quickSearch_pojo.setIsSendMsg(jObject.getString("msgsentstatus"));
                                                quickSearch_pojo.setIsbookmarked(jObject.getString("bookmarkedstatus"));
                                                quickSearch_pojo.setPhotopwd(jObject.getString("photoPwd"));
                                                quickSearch_pojo.setChatRequestReceiveStatus(jObject.getInt("chatreceivestatus"));
                                                quickSearch_pojo.setAcceptedMeStatus(jObject.getInt("ChatRequestAcceptStatus"));
                                                quickSearch_pojo.setChatRequestSendStatus(jObject.getInt("chatsendstatus"));
                                                quickSearch_pojo.setPasswordReceivedStatus(jObject.getString("pwdrecivedstatus"));
                                                quickSearch_pojo.setPasswordSendStatus(jObject.getString("pwdsendstatus"));
                                                quickSearch_pojo.setPhotoVisibleOptionStatus(jObject.getString("PhotoVisibleOptionStatus"));
                                                quickSearch_pojo.setPasswordStatus(jObject.getString("passwordstatus"));
                                                quickSearch_pojo.setPhotoRequestStatus(jObject.getInt("photorequeststatus"));
                                                quickSearch_pojo.setProposalStatus(jObject.getString("proposalStatusForPhoto"));
                                                quickSearch_pojo.setMessageSentStatus(jObject.getInt("msgsentstatus"));
                                                quickSearch_pojo.setRejectedMeStatus(jObject.getInt("rejectedme"));
                                                quickSearch_pojo.setMsgRemainderStatus(jObject.getInt("msgremainderstatus"));
                                                quickSearch_pojo.setMsgReSpondlater(jObject.getInt("msgrespondlater"));
                                                quickSearch_pojo.setPWDChanged(jObject.getInt("pwdchanged"));
                                                quickSearch_pojo.setPWDChangedSend(jObject.getInt("pwdchangedsend"));
                                                // Featured status is read from the server here,
                                                // unlike the ID search, which forces "0".
                                                quickSearch_pojo.setFeatured(jObject.getString("Featuredstatus"));
                                                quickSearch_pojo.setChatColor(jObject.getString("ChatColor"));
                                                quickSearch_pojo.setInterestMsgColor(jObject.getString("InterestMsgColor"));
                                                quickSearch_pojoArrayList.add(quickSearch_pojo);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    // The adapter is notified once after the whole page has been
                                    // appended.
                                    if (isGrid) {
                                        searchList_grid_adapter.notifyDataSetChanged();
                                    } else {
                                        searchList_list_adapter.notifyDataSetChanged();
                                    }
                                    // row moves forward whenever ErrorCode is "0", even when
                                    // Message is not "Success" and nothing was appended.
                                    row = row + 300;
                                } else {
                                    // Session errors open the expiry dialog; other error codes
                                    // leave the list as it is.
                                    if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {

                                        SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject.getString("Message"));
                                    }
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // isLoading is cleared only when a body arrived; with a null body it
                            // stays set.
                            isLoading = false;
                        }

                    }

                    @Override
                    public void getError(Call<JsonObject> call, String msg) {
                        // A failed request clears isLoading so the next scroll can try again.
                        isLoading = false;
                        Log.e("ERROR", msg);

                    }
                }, call));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Taps on the views registered with this listener; the featured card's action icons are later
     * rebound to lambdas by the overload of setListners, so those taps no longer arrive here.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Tapping the card background or its close icon fades the card out over 600 ms and
            // then hides it.
            case R.id.featuredProfileLayout:
            case R.id.closeFeaturedProfile:
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.catalyst_fade_out);
                animation.setDuration(600);
                featuredProfileLayout.startAnimation(animation);
                featuredProfileLayout.setVisibility(View.GONE);
                break;
            // Opens the confirmation dialog for saving this category.
            case R.id.Sort_Save:
                popUpSaveBrowseCategory();

                break;
            // Close behaves like Back; for a saved link the save button is hidden first, and
            // onBackPressed hides it again if it had to show it.
            case R.id.filter:
            case R.id.closebttn:
                if (from.equals("SAV")) {

                    Sort_Save.setVisibility(View.INVISIBLE);
                }
                onBackPressed();
                break;
            case R.id.Sort_Search:

                // Index 0 is "Last Login" and index 1 is "Added Date" in the bottom sheet.
                BottomDialog bottomDialog = BottomDialog.newInstance("Sort By", new String[]{"Last Login", "Added Date"});
                bottomDialog.show(getSupportFragmentManager(), "Sort");
                bottomDialog.setListener(it -> {
                    // Each choice clears isLoading, stores the new order under "Sort" and opens
                    // the period dialog, whose label is turned into the order string sent to the
                    // service, for example "Login Date" becomes "LoginDate".
                    switch (it) {
                        case 0:
                            isLoading = false;
                            sortOrder = "LoginDate";
                            isLastLogin = true;
                            getSharedPreferenceHelper().putString("Sort", sortOrder);
                            showAlertDialog(BrowseMatrimonySearchResultMainActivity.this, "Login Date");
                            break;
                        case 1:
                            isLoading = false;
                            sortOrder = "AddedDate";
                            isLastLogin = false;
                            getSharedPreferenceHelper().putString("Sort", sortOrder);
                            showAlertDialog(BrowseMatrimonySearchResultMainActivity.this, "Added Date");
                            break;
                    }
                });
                break;
            case R.id.thumbview_search:
                // switch to the grid view
                isGrid = true;
                thumbview_search.setVisibility(View.GONE);
                listview_search.setVisibility(View.VISIBLE);
                searchresult_List.setVisibility(View.GONE);
                searchresult_Grid.setVisibility(View.VISIBLE);
                // The grid gets a new adapter over the same shared list, using the current
                // isLastLogin and sortOrder.
                searchList_grid_adapter = new MyMatches_Grid_Adapter_QuickSearch(BrowseMatrimonySearchResultMainActivity.this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
                searchresult_Grid.setAdapter(searchList_grid_adapter);
                break;
            case R.id.listview_search:
                // switch to the list view
                isGrid = false;
                listview_search.setVisibility(View.GONE);
                thumbview_search.setVisibility(View.VISIBLE);
                searchresult_List.setVisibility(View.VISIBLE);
                searchresult_Grid.setVisibility(View.GONE);
                // Same as the grid case: a new list adapter over the shared list with the current
                // sort values.
                searchList_list_adapter = new MyMatches_List_Adapter_QuickSearch(BrowseMatrimonySearchResultMainActivity.this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
                searchresult_List.setAdapter(searchList_list_adapter);
                break;
        }
    }

    /**
     * Shows the period picker for the chosen sort. Submitting empties the list, then reloads it
     * with the sort label (spaces removed) and the chosen period in days.
     */
    void showAlertDialog(Context mActivity, String mTitle) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        final View convertView = LayoutInflater.from(mActivity).inflate(R.layout.popup_sort, null);
        final LiveButton liveButton = (LiveButton) convertView.findViewById(R.id.submitbtthd);
        final LinearLayout customDateLinearLayout = (LinearLayout) convertView.findViewById(R.id.customDateLinearLayout);
        TextView InterestName = (TextView) convertView.findViewById(R.id.InterestNameId);
        final TextView fromDateTextView = (TextView) convertView.findViewById(R.id.fromDate);
        final TextView toDateTextView = (TextView) convertView.findViewById(R.id.toDate);
        ((RadioButton) convertView.findViewById(R.id.customDate)).setVisibility(View.GONE);
        InterestName.setText(mTitle);
        alertDialog.setView(convertView);
        final RadioGroup rg = (RadioGroup) convertView.findViewById(R.id.RGroup);
        // The dialog cannot be cancelled by touch or Back; in the shown handlers only a successful
        // submit dismisses it.
        final AlertDialog ad = alertDialog.create();
        ad.setCanceledOnTouchOutside(false);
        ad.setCancelable(false);
        ad.show();
        // Each date field opens a picker that writes the picked date into that text view.
        fromDateTextView.setOnClickListener(view -> {
            Bundle args = new Bundle();
            args.putString("gender", "fromDate");
            final DatePickerFragmentV2 newFragment = new DatePickerFragmentV2(fromDateTextView);
            newFragment.show(getSupportFragmentManager(), "timePicker");
        });
        toDateTextView.setOnClickListener(view -> {
            Bundle args = new Bundle();
            args.putString("gender", "fromDate");
            final DatePickerFragmentV2 newFragment = new DatePickerFragmentV2(toDateTextView);
            newFragment.show(getSupportFragmentManager(), "timePicker");
        });
        // Shows the custom date fields only when "Custom Date" is selected
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            // Reads the checked button's label to decide whether the custom date fields are shown.
            RadioButton radioButton = convertView.findViewById(rg.getCheckedRadioButtonId());

            if (radioButton.getText().equals("Custom Date")) {
                customDateLinearLayout.setVisibility(View.VISIBLE);
            } else {
                customDateLinearLayout.setVisibility(View.GONE);
            }
        });

        // Reloads the results for the selected period
        liveButton.setOnClickListener(view -> {
            // Clears the end marker so the reloaded list can page again.
            isLast = false;
            int selectedId = rg.getCheckedRadioButtonId();
            RadioButton radioButton = convertView.findViewById(selectedId);
            // The list is emptied and the adapter notified before the date checks run, so a
            // rejected custom range leaves an empty list with the dialog still open.
            quickSearch_pojoArrayList.clear();

            if (isGrid) {
                searchList_grid_adapter.notifyDataSetChanged();
            } else {
                searchList_list_adapter.notifyDataSetChanged();
            }
            // Cases match the radio button labels exactly; a label not listed does nothing.
            switch ((String) radioButton.getText()) {
                case "Custom Date":
                    if (!fromDateTextView.getText().toString().equals("")) {
                        if (!toDateTextView.getText().toString().equals("")) {
                            String inputPattern = "yyyy-MM-dd";
                            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
                            // Both labels are converted by Utils.convertDate and then parsed as
                            // yyyy-MM-dd; a parse failure is rethrown as a RuntimeException.
                            fromDate = Utils.convertDate(fromDateTextView.getText().toString());
                            toDate = Utils.convertDate(toDateTextView.getText().toString());

                            Date fromDatecurrentDate;
                            Date toDatecurrentDate;
                            try {
                                fromDatecurrentDate = inputFormat.parse(fromDate);
                                toDatecurrentDate = inputFormat.parse(toDate);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }

                            // A To date earlier than the From date is rejected; equal dates pass
                            // because the second condition fails when the two strings match.
                            if (toDatecurrentDate.compareTo(fromDatecurrentDate) <= 0 && !fromDate.equals(toDate)) {

                                /* To date must not be before From date */
                                Snackbar sb = Snackbar.make(relapoyi, "From date must be a date before To date.", Snackbar.LENGTH_LONG);
                                sb.show();
                                sb.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));

                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                int milliseconds = 400;
                                vibrator.vibrate(milliseconds);
                                return;
                            } else {
                                // A custom range reloads with 90 as the period and the range set
                                // in fromDate and toDate; subCatCount keeps its earlier value.
                                getResultBySubCategory(mTitle.replace(" ", ""), 90);
                                ad.dismiss();
                            }


                        } else {

                            /* To date is missing */
                            Snackbar sb = Snackbar.make(relapoyi, "Please enter To Date.", Snackbar.LENGTH_LONG);
                            // Missing To date: error snackbar, 400 ms vibration, and the dialog
                            // stays open.
                            sb.show();
                            sb.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));

                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            int milliseconds = 400;
                            vibrator.vibrate(milliseconds);
                            return;
                        }
                    } else {

                        /* From date is missing */
                        Snackbar sb = Snackbar.make(relapoyi, "Please enter From Date.", Snackbar.LENGTH_LONG);
                        sb.show();
                        sb.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));

                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        int milliseconds = 400;
                        vibrator.vibrate(milliseconds);
                        return;
                    }
                    break;
                case "One Day":
                    // Each preset stores its day count in subCatCount so onBackPressed reloads the
                    // same period, clears the custom range and sends the same count to
                    // getResultBySubCategory.
                    subCatCount = 1;
                    fromDate = null;
                    toDate = null;
                    getResultBySubCategory(mTitle.replace(" ", ""), 1);
                    ad.dismiss();
                    break;
                case "One Week":
                    subCatCount = 7;
                    fromDate = null;
                    toDate = null;
                    getResultBySubCategory(mTitle.replace(" ", ""), 7);
                    ad.dismiss();
                    break;
                case "One Month":
                    subCatCount = 30;
                    fromDate = null;
                    toDate = null;
                    getResultBySubCategory(mTitle.replace(" ", ""), 30);
                    ad.dismiss();
                    break;
                case "Three Months":
                    subCatCount = 90;
                    fromDate = null;
                    toDate = null;
                    getResultBySubCategory(mTitle.replace(" ", ""), 90);
                    ad.dismiss();
                    break;
                // "All" sends 0 days with no range.
                case "All":
                    subCatCount = 0;
                    fromDate = null;
                    toDate = null;
                    getResultBySubCategory(mTitle.replace(" ", ""), 0);
                    ad.dismiss();
                    break;
            }
        });
    }

    // Ignores the profile and removes it from the results
    public void IgnoreProfileAPI(final String profileid, final int pos) {
        // Sends the stored login id and the partner id; pos is the adapter position of the row to
        // drop on success.
        Call<JsonObject> countryListCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).IgnoreProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid);
        countryListCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int callbackResponseCount, Response<JsonObject> response) {
                // The confirmation dialog in m_dialog is closed as soon as any response arrives,
                // before the body is parsed.
                if (response != null) {
                    m_dialog.dismiss();
                    try {
                        String str = response.body().toString();
                        JSONObject js = new JSONObject(str);
                        String errorCode = js.getString("ErrorCode");
                        // Only ErrorCode "0" with Message exactly "Success" removes the row;
                        // ErrorCode "0" with another message changes nothing.
                        if (errorCode.equals("0")) {
                            String message = js.getString("Message");
                            if (message.equals("Success")) {
                                if (isGrid) {
                                    // Removing at pos shifts every later row up by one, and row is
                                    // lowered by one so doRefresh still sees list size equal to
                                    // row. Example: 300 rows become 299 and row becomes 299. pos
                                    // must still point at the same profile when the reply arrives.
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_grid_adapter.notifyItemRemoved(pos);
                                } else {
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_list_adapter.notifyItemRemoved(pos);
                                }
                                // SETTING ROW COUNT -1
                                row--;
                                // The featured card may show the profile that was just ignored, so
                                // it is hidden.
                                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                                    featuredProfileLayout.setVisibility(View.GONE);
                                }

                                Snackbar sb = Snackbar.make(relapoyi, "You have successfully ignored this profile. It will not visible in your future search results.", Snackbar.LENGTH_LONG);
                                sb.show();
                                sb.getView().setBackgroundColor(Color.parseColor("#0AACB9"));

                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                int milliseconds = 400;
                                vibrator.vibrate(milliseconds);

                            }
                        } else if (!errorCode.equals("0")) {
                            // Session errors open the expiry dialog and the server message is
                            // still shown as an error snackbar.
                            if (js.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String sessionMsg = js.getString("Message");
                                final SessionExpiredDialogClass dialog = new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, sessionMsg);
                            }
                            showSnack(js.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

            }

            @Override
            public void getError(Call<JsonObject> callbackCall, String error) {
                Log.e("ERROR", error);
            }
        }, countryListCall));
    }

    // Blocks the profile and removes it from the results
    public void BlockProfileAPI(final String profileid, final int pos) {
        // Same flow as IgnoreProfileAPI, but calls BlockProfile and shows a block message; the row
        // is removed and row lowered by one only on "Success".
        Call<JsonObject> blockprofile = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BlockProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid);
        blockprofile.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int callbackResponseCount, Response<JsonObject> response) {
                if (response != null) {
                    // As with ignore, the confirmation dialog closes on any response, before
                    // parsing.
                    m_dialog.dismiss();
                    try {
                        String str = response.body().toString();
                        JSONObject js = new JSONObject(str);
                        String errorCode = js.getString("ErrorCode");
                        if (errorCode.equals("0")) {
                            String message = js.getString("Message");
                            if (message.equals("Success")) {
                                if (isGrid) {
                                    // Removal by adapter position; the same shifting and row
                                    // bookkeeping as in IgnoreProfileAPI apply.
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_grid_adapter.notifyItemRemoved(pos);
                                } else {
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_list_adapter.notifyItemRemoved(pos);
                                }
                                // SETTING ROW COUNT -1
                                row--;
                                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                                    featuredProfileLayout.setVisibility(View.GONE);
                                }

                                Snackbar sb = Snackbar.make(relapoyi, "You have successfully blocked this profile. This member can't access your profile in future. ", Snackbar.LENGTH_LONG);
                                sb.show();
                                sb.getView().setBackgroundColor(Color.parseColor("#0AACB9"));

                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                int milliseconds = 400;
                                vibrator.vibrate(milliseconds);
                            }
                        } else if (!errorCode.equals("0")) {
                            if (js.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String sessionMsg = js.getString("Message");
                                final SessionExpiredDialogClass dialog = new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, sessionMsg);
                            }
                            showSnack(js.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

            }

            @Override
            public void getError(Call<JsonObject> callbackCall, String error) {
                Log.e("ERROR", error);
            }
        }, blockprofile));
    }

    //validate the fields whether its empty or not:

    public boolean validateBookmark() {
        // Passes only when the trimmed comment has 1 to 400 characters; the checks are nested, so
        // every failing case shows the same message. Example: 401 characters after trimming fails
        // the last test.
        if (CommentsET.getText().toString().trim().length() > 0) {
            if (CommentsET.getText().toString().trim().length() > 0) {
                if (CommentsET.getText().toString().trim().length() > 0 && CommentsET.getText().toString().trim().length() <= 400) {
                    return true;
                } else {
                    showSnack("Please add the comments about Bookmark");
                }

            } else {
                showSnack("Please add the comments about Bookmark");
            }
        } else {
            showSnack("Please add the comments about Bookmark");
        }
        return false;
    }

    //this method for bookmark the profiles

    public void bookMarkProfile(final String profileid, final String comments, final String type, final int postion) {

        // Sends the stored login id, the partner's user id and the comment; the type argument is
        // not used in the request.
        Call<JsonObject> countryListCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BookMarkProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, comments);
        countryListCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int callbackResponseCount, Response<JsonObject> response) {

                if (response != null) {
                    try {
                        JSONObject js = new JSONObject(response.body().toString());
                        String errorCode = js.getString("ErrorCode");
                        if (errorCode.equals("0")) {
                            String message = js.getString("Message");
                            // The bookmark dialog closes and the row is marked only on "Success";
                            // on other replies the dialog stays open.
                            if (message.equals("Success")) {
                                m_dialog.dismiss();
                                // The row is marked as bookmarked with "1" and the active adapter
                                // is notified, so the icon redraws.
                                if (!isGrid) {
                                    quickSearch_pojoArrayList.get(postion).setIsbookmarked("1");
                                    searchList_list_adapter.notifyDataSetChanged();

                                } else {
                                    quickSearch_pojoArrayList.get(postion).setIsbookmarked("1");
                                    searchList_grid_adapter.notifyDataSetChanged();
                                }
                                Snackbar sb = Snackbar.make(relapoyi, "Profile BookMark Success", Snackbar.LENGTH_LONG);
                                sb.show();
                                sb.getView().setBackgroundColor(Color.parseColor("#0AACB9"));

                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                int milliseconds = 400;
                                vibrator.vibrate(milliseconds);

                            }
                        } else {
                            // Session errors open the expiry dialog; the message is also shown as
                            // an error snackbar.
                            if (js.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {

                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, js.getString("Message"));
                            }
                            showSnack(js.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> callbackCall, String error) {
                Log.e("ERROR", error);

            }
        }, countryListCall));
    }

    // Shows the bookmark dialog for the profile at the given position
    public void popUpBookMark(final int position, String name, String userid, final String type) {
        // Closes any other m_dialog popup before replacing it with the bookmark dialog.
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);


        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View convertView = LayoutInflater.from(this).inflate(R.layout.bookmarkpopup, null);
        ImageView cross = convertView.findViewById(R.id.close_forwardProfile);
        final LiveButton submitbookmark = convertView.findViewById(R.id.submitbookmark);
        final TextView bookmarklength = convertView.findViewById(R.id.textsizebm);

        final TextView bookmarkname = convertView.findViewById(R.id.bookmarkName);
        // name and userid are used only for the dialog texts; the request reads the user id from
        // the list row at position.
        bookmarkname.setText("BOOKMARK " + name + " 'S");

        final TextView bookmarkprofileid = convertView.findViewById(R.id.profileid);
        bookmarkprofileid.setText("PROFILE" + " " + "(" + userid + ")");

        CommentsET = convertView.findViewById(R.id.CommentsET);

        // Live counter for the comment: exactly 400 characters shows the maximum message, any
        // other length shows the count.
        CommentsET.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 400) {
                    bookmarklength.setText("Maximum characters entered");
                } else {
                    String str;
                    str = String.valueOf(s.length());
                    bookmarklength.setText(String.valueOf(str + " characters typed. "));
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void afterTextChanged(Editable s) {
            }
        });

        //on click for submit click which triggers bookmarkprofile async is invoked

        submitbookmark.setOnClickListener(view -> {
            // Validation runs first; the request then uses the row at position, so position must
            // still index the same profile.
            if (validateBookmark()) {
                bookMarkProfile(quickSearch_pojoArrayList.get(position).getUserId(), CommentsET.getText().toString(), type, position);
            }
        });
        cross.setOnClickListener(view -> m_dialog.dismiss());


        m_dialog.setContentView(convertView);
        // The dialog ignores Back and outside taps; only the cross button or a successful bookmark
        // closes it.
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //validating Email:
    public boolean isValidEmail(CharSequence target) {
        String ePattern = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern p = Pattern.compile(ePattern);
        java.util.regex.Matcher m = p.matcher(target);
        // matches() requires the whole input to fit the pattern, not just a part of it.
        return m.matches();
    }

    //Validating the forward Options:
    public boolean validate() {
        // If all three fields are empty the general message is shown; otherwise they are checked
        // in order: name, email presence, email format, then message.
        if (recipientName.getText().length() > 0 || reciepientemailid.getText().length() > 0 || typeMessage.getText().length() > 0) {

            if (recipientName.getText().length() > 0) {
                if (reciepientemailid.getText().length() > 0) {
                    if (isValidEmail(reciepientemailid.getText())) {
                        if (typeMessage.getText().toString().equals("")) {
                            showSnack("Message field cannot be blank");
                        } else {
                            // The message must be 2 to 500 characters; a one-character message
                            // fails this test.
                            if (typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500) {

                                return true;
                            } else {
                                showSnack("Message inclusive between 1 and 500");
                            }
                        }
                    } else {
                        showSnack("Invalid Email id!!");
                    }

                } else {
                    showSnack("Email id cannot be blank");
                }

            } else {
                showSnack("Recipient Name cannot be blank");
            }
        } else {
            showSnack("All Fields Are Mandatory");
        }
        return false;
    }

    /**
     * Sends the partner id, the member's stored username and email, the recipient's name and
     * email, the message and the login id.
     */
    public void forwardProfileAPI(final String forwardid, final String rmailid, final String rname, final String comments) {

        Call<JsonObject> call2 = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ForwardProfile(forwardid, getSharedPreferenceHelper().getString("SP_USERNAME", null), getSharedPreferenceHelper().getString("SP_EMAIL_ID", null), rname, rmailid, comments, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call2.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, final Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Success requires this exact message text; ErrorCode "0" with any
                            // other message leaves the dialog open and shows nothing.
                            if (jsonObject.getString("Message").equals("Profile forwarded successfully")) {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar
                                        .make(relapoyi, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                // Vibrate for 400 milliseconds
                                v.vibrate(400);

                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject.getString("Message"));
                            }
                            // On an error code the dialog closes and a generic failure snackbar is
                            // shown, after the session check.
                            m_dialog.dismiss();
                            showSnack("Profile Forwarded Failed");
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
        }, call2));
    }

    /**
     * Builds the forward dialog for the row at Pos; the sender's name and email come from stored
     * preferences.
     */
    public void popUpForward(int Pos) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(this);

        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.forwardprofile_popup, null);

        ImageView closedialog = (ImageView) view.findViewById(R.id.close_forwardProfile);
        LiveButton submitsaveSearch = (LiveButton) view.findViewById(R.id.submitsaveSearch);
        TextView nameMyProfile = (TextView) view.findViewById(R.id.senderNameTV);
        nameMyProfile.setText(getSharedPreferenceHelper().getString("SP_NAME", null));

        TextView emailIMyProfile = (TextView) view.findViewById(R.id.emailIDSender);
        emailIMyProfile.setText(getSharedPreferenceHelper().getString("SP_EMAIL_ID", null));

        // Rebinding these fields ties validate() to this dialog's inputs.
        recipientName = (EditText) view.findViewById(R.id.recipientName);
        reciepientemailid = (EditText) view.findViewById(R.id.reciepientemailid);
        typeMessage = (EditText) view.findViewById(R.id.typeMessage);

        TextView resetTV = (TextView) view.findViewById(R.id.resetTV);
        final TextView charactersType = (TextView) view.findViewById(R.id.charactersType);

        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter reports a limit of 200 characters, while validate() accepts up to
                // 500.
                if (s.length() == 200) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.200 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Reset clears the three inputs without closing the dialog.
        resetTV.setOnClickListener(v -> {
            recipientName.setText("");
            reciepientemailid.setText("");
            typeMessage.setText("");
        });

        submitsaveSearch.setOnClickListener(v -> {
            if (validate()) {

                // The forwarded profile id is read from the row at Pos when Submit is pressed, not
                // when the dialog opened.
                forwardProfileAPI(quickSearch_pojoArrayList.get(Pos).getUserId(), reciepientemailid.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());
            }
        });
        closedialog.setOnClickListener(v -> m_dialog.dismiss());

        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Overflow menu from a grid card. Option 0 ignores, 1 blocks and 2 reports; for FM members
     * blocking and reporting show the upgrade popup, while ignoring is allowed.
     */
    @Override
    public void clickedMenuGrid(String myUserId, boolean isOverflowMenu, final String parnterId, final int pos, final String profileid) {

        String[] strings = {"Ignore Profile", "Block", "Report Misuse"};
        BottomDialog dialog = BottomDialog.newInstance("Please Select", strings);
        dialog.show(getSupportFragmentManager(), "Please Select");
        // which is the index into the strings array above.
        dialog.setListener(which -> {
            switch (which) {
                case 0:
                    popupignoreblock(parnterId, pos, "ignore");
                    break;
                case 1:
                    if (loggedType.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popupignoreblock(parnterId, pos, "block");
                    }
                    break;
                case 2:
                    if (loggedType.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popup_reportprofile(parnterId, pos, profileid);
                    }
                    break;
            }

        });

    }

    /**
     * "ignore" builds the ignore warning; any other title builds the block warning. Yes calls the
     * matching API, which closes the dialog when a reply arrives.
     */
    private void popupignoreblock(final String partnerId, final int pos, String title) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        if (title.equals("ignore")) {
            m_dialog = new Dialog(this);

            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(this).inflate(R.layout.warning_popup, null);

            TextView bookmarkName = (TextView) view.findViewById(R.id.bookmarkName);

            TextView profileid = (TextView) view.findViewById(R.id.profileid);
            TextView textwarning = (TextView) view.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) view.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) view.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) view.findViewById(R.id.submitNotv);

            bookmarkName.setText("IGNORE");
            profileid.setText("PROFILE");
            textwarning.setText("Are you sure, you wish to ignore this profile?");

            close_reminder.setOnClickListener(v -> m_dialog.dismiss());
            // The dialog stays open until the API reply dismisses it.
            submitYestv.setOnClickListener(v -> {
                IgnoreProfileAPI(partnerId, pos);
            });
            submitNotv.setOnClickListener(v -> m_dialog.dismiss());

            m_dialog.setContentView(view);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            // Same warning layout as for ignore, with block texts.
            m_dialog = new Dialog(this);

            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(this).inflate(R.layout.warning_popup, null);

            TextView bookmarkName = (TextView) view.findViewById(R.id.bookmarkName);

            TextView profileid = (TextView) view.findViewById(R.id.profileid);
            TextView textwarning = (TextView) view.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) view.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) view.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) view.findViewById(R.id.submitNotv);

            bookmarkName.setText("BLOCK");
            profileid.setText("PROFILE");
            textwarning.setText("Are you sure, you wish to block this profile?");

            close_reminder.setOnClickListener(v -> m_dialog.dismiss());
            submitYestv.setOnClickListener(v -> {

                BlockProfileAPI(partnerId, pos);

            });
            submitNotv.setOnClickListener(v -> m_dialog.dismiss());

            m_dialog.setContentView(view);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    /**
     * Builds the interest message dialog. Paid members start with the personal message option
     * checked and the editor enabled; others start with the first preset sentence and a disabled
     * editor.
     */
    public void popUpSendMsg(final int position, final String profileid, final String name, final String userid, final String type) {

        // Any open m_dialog is closed before this one replaces it.
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(this);

        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.interestmessage_popup, null);

        TextView upgradeyourmembership = (TextView) view.findViewById(R.id.upgradeyour);
        TextView paidonly = (TextView) view.findViewById(R.id.paidmemberonly);

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) view.findViewById(R.id.ed_personalmessage);

        RadioButton radioButton1 = (RadioButton) view.findViewById(R.id.radioOne);
        RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.radioTwo);
        ImageView close_reminder = (ImageView) view.findViewById(R.id.close_interest);
        LiveButton submitinterestssend = (LiveButton) view.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = (TextView) view.findViewById(R.id.InterestNameId);
        final TextView charactersType = (TextView) view.findViewById(R.id.charactersType);

        // Shows the partner's name followed by the user id in parentheses.
        InterestNameId.setText(name + " (" + userid + ")");

        // Live counter: exactly 1000 characters shows the maximum message, any other length shows
        // the count.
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
            public void afterTextChanged(Editable editable) {

            }
        });

        // The paid flag is read from preferences each time the dialog opens.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyourmembership.setVisibility(View.GONE);
            paidonly.setVisibility(View.GONE);
            radioButton1.setChecked(true);
            // The marker selects the typed personal message on submit.
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            // Expired members (SP_TYPE "EXP") get re-register wording instead of the upgrade
            // wording.
            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                upgradeyourmembership.setText("Reregister your membership to send personal message");
            }
            upgradeyourmembership.setVisibility(View.VISIBLE);
            paidonly.setVisibility(View.VISIBLE);
            radioButton2.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        // Each option sets interestMsgSend and the editor state; picking a preset clears and
        // disables the editor.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                // For non-paid members the personal option closes this dialog and opens the
                // upgrade popup instead.
                case R.id.radioOne:
                    if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                    } else {
                        m_dialog.dismiss();
                        popUpWindow_EP("radioButton");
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

                default:
                    break;
            }

        });

        // "abc" marks that the typed personal message is sent instead of a preset one
        submitinterestssend.setOnClickListener(v -> {

            // The checks run in order: isInterestMsgValidate first, then a separate empty check
            // for the trimmed personal message.
            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {

                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        showSnack("Personal message cannot be empty");
                    } else {
                        SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), type, position);
                    }

                } else {
                    // Preset options send their sentence as the message text.
                    SentIntrestMessage(profileid, interestMsgSend, type, position);
                }
            }
        });

        // The dialog can only be closed with the close icon or by a send reply.
        close_reminder.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Upgrade popup for personal messages. For expired members "countExceed" hides the button and
     * shows the limit text; any other value shows a re-register button. Non-expired members get
     * the upgrade text.
     */
    private void popUpWindow_EP(String checkCount) {
        // A local dialog that is not stored in m_dialog, so it is not closed when another popup
        // replaces m_dialog; it is also cancellable.
        Dialog m_dialog1 = new Dialog(this);

        m_dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton submitbtep = view.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = view.findViewById(R.id.sorrytxtEP);

        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
            if (checkCount.equals("countExceed")) {
                submitbtep.setVisibility(View.GONE);
                sorrytxtEP.setText(getResources().getString(R.string.exp_chatmsg));
            } else {
                submitbtep.setVisibility(View.VISIBLE);
                submitbtep.setText("RE-REGISTER NOW");
                sorrytxtEP.setText("You can't send personal message, since your Paid Membership is Expired. Reregister your membership now and send personal message");
            }
        } else {
            sorrytxtEP.setText("You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message");
        }

        // Opens the packages screen with the login id and a "case" extra.
        submitbtep.setOnClickListener(v -> {
            Intent i = new Intent(this, Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });
        close.setOnClickListener(v -> m_dialog1.dismiss());
        m_dialog1.setContentView(view);
        m_dialog1.show();
        m_dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Same upgrade layout with chat request wording; its button opens the packages screen.
     */
    public void popupchat_unpaid() {
        Dialog m_dialog1 = new Dialog(this);

        m_dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton submitbtep = view.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = view.findViewById(R.id.sorrytxtEP);

        sorrytxtEP.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");

        submitbtep.setOnClickListener(v -> {
            Intent i = new Intent(this, Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });
        close.setOnClickListener(v -> m_dialog1.dismiss());
        m_dialog1.setContentView(view);
        m_dialog1.show();
        m_dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends the interest message for the row at pos using the member's stored nickname; type is
     * not part of the request.
     */
    public void SentIntrestMessage(final String profileid, String enterComment, String type, final int pos) {
        Call<JsonObject> call2 = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), enterComment);
        call2.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, final Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Success is recognised only by this message text, compared ignoring
                            // case.
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();

                                // The row is marked as sent with message colour "1" so the adapter
                                // draws the sent icon.
                                quickSearch_pojoArrayList.get(pos).setIsSendMsg("1");
                                quickSearch_pojoArrayList.get(pos).setInterestMsgColor("1");

                                // The featured card's icon is recoloured whichever view started
                                // the send.
                                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msgsend_selected);

                                if (!isGrid) {
                                    searchList_list_adapter.notifyDataSetChanged();
                                } else {
                                    searchList_grid_adapter.notifyDataSetChanged();
                                }

                                popUpStatusMessage(jsonObject.getString("Message"));
                            }
                        } else {
                            // On an error code the dialog closes and the server message is shown
                            // in the status popup, after the session check.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject.getString("Message"));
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
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);

            }
        }, call2));
    }

    /**
     * Fails when no message was chosen; for the "abc" marker the typed text must be 2 to 1000
     * characters, and preset sentences always pass. Example: "Hi" passes, "H" fails.
     */
    public boolean isInterestMsgValidate() {
        boolean isValidate = true;
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    isValidate = true;
                } else {
                    isValidate = false;
                    showSnack("Personal message cannot be empty");
                }
            } else {
                isValidate = true;
            }
        } else {
            isValidate = false;
            showSnack("Interest message cannot be blank");
        }
        return isValidate;
    }

    /**
     * Decides the interest flow from the remaining message balance and the send status. A positive
     * balance with send status true opens the message dialog; a zero or negative balance with
     * status true shows the re-register popup for expired members and a limit message for others;
     * status false always asks GetInterestMessageStatusAPI.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type) {
        Log.e("Call", "CALLED");
        Log.d("PARTNERID", profileid);
        // Sends the partner id and the stored login id.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response!= null){
                    try {
                        Log.d("RESPPONSE",response.body().toString());
                        JSONObject jobj = new JSONObject(response.body().toString());
                        if (jobj.getString("ErrorCode").equals("0")) {
                            JSONObject js = jobj.getJSONObject("Data");
                            // BalanceMsgCount and MsgSendStatus together select one of the four
                            // branches below.
                            int balCount = js.getInt("BalanceMsgCount");
                            boolean msgSendStatusMain = js.getBoolean("MsgSendStatus");
                            if(balCount > 0){
                                if (msgSendStatusMain) {
                                    popUpSendMsg(position,profileid,name,userid,type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid,position,name,userid,type);
                                }
                            }
                            else {
                                if (msgSendStatusMain) {
                                    if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                                        popUpWindow_EP("countExceed");
                                    } else {
                                        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                        v.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                } else {
                                    GetInterestMessageStatusAPI(profileid,position,name,userid,type);
                                }
                            }
                        } else if (jobj.getString("Message").toLowerCase()
                                .contains(getResources().getString(R.string.session))) {
                            // A session error opens the expiry dialog.
                            new SessionExpiredDialogClass(
                                    BrowseMatrimonySearchResultMainActivity.this, jobj.getString("Message").toString());

                        }
                        else {
                            // Other errors show the re-register popup for expired members and the
                            // server message for everyone else.
                            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                                popUpWindow_EP("countExceed");
                            }else {
                                showSnack(jobj.getString("Message").toString());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR",message);
            }
        }, call));
    }

    /**
     * Asks the service what the member may do with this partner and reacts to all three answers
     * independently, so more than one popup can open.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid, final String type) {
        Call<JsonObject> callInterest = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).getInterestMsgStatus(profileid,getSharedPreferenceHelper().getInt("SP_LOGINID",0));
        callInterest.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response!= null){
                    try {
                        Log.e("GetInterest",response.body().toString());
                        JSONObject jobj = new JSONObject(response.body().toString());
                        if(jobj.getString("ErrorCode").equals("0")){
                            JSONObject js = jobj.getJSONObject("Data");
                            int senderLoginStatus = js.getInt("MessageSendStatus");
                            int remLoginStatus = js.getInt("ReminderStatus");
                            String statusMsg = js.getString("StatusMessage");

                            // Non-zero send status opens the message dialog.
                            if (senderLoginStatus != 0) {
                                popUpSendMsg(position,profileid,name,userid,type);
                            }
                            // Non-zero reminder status opens the reminder prompt, which uses
                            // m_dialog_reminder and so can stay open alongside the other popups.
                            if (remLoginStatus != 0) {
                                popSendReminder(profileid,position,type);
                            }
                            // A non-empty status text opens popUpStatusMessage, which replaces
                            // m_dialog and therefore closes a message dialog opened just above.
                            if (!statusMsg.isEmpty()) {
                                popUpStatusMessage(statusMsg);
                            }
                        }else {
                            // On an error code a session message opens the expiry dialog and the
                            // message is also shown as a snackbar.
                            if (jobj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(
                                        BrowseMatrimonySearchResultMainActivity.this, jobj.getString("Message"));
                            }
                            showSnack(jobj.getString("Message"));
                            if (!jobj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)) && jobj.getString("Message").contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this,jobj.getString("Message").toString());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR",message);
            }
        }, callInterest));
    }

    /**
     * Shows a message in m_dialog, closing whatever m_dialog popup was open.
     */
    private void popUpStatusMessage(String statusmsg) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater m_inflater;
        m_inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View promptsView;
        promptsView = m_inflater.inflate(R.layout.popupstatus, null);

        ImageView cancelbtn = (ImageView) promptsView.findViewById(R.id.closest);
        LiveButton btn_submit = (LiveButton) promptsView.findViewById(R.id.okst);
        TextView message = (TextView) promptsView.findViewById(R.id.textst);
        message.setText(statusmsg);

        // OK closes only this popup.
        btn_submit.setOnClickListener(view -> {
            m_dialog.dismiss();
        });

        // The close icon also closes an open reminder prompt.
        cancelbtn.setOnClickListener(view -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }
        });

        m_dialog.setContentView(promptsView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Asks whether to send a reminder; Yes calls reminderAPI, which closes the prompt when the
     * reply arrives.
     */
    public void popSendReminder(final String profileid, final int position, final String type) {
        // Only a previous reminder prompt is replaced; m_dialog is left alone.
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater m_inflater;
        m_inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View promptsView;
        promptsView = m_inflater.inflate(R.layout.reminder_popup, null);

        LiveButton submityes = promptsView.findViewById(R.id.submitYes);
        LiveButton submitno = promptsView.findViewById(R.id.submitNo);
        ImageView reminderCloseBtn = promptsView.findViewById(R.id.close_reminder);

        // The prompt stays open until the reminder reply arrives.
        submityes.setOnClickListener(view -> {
            reminderAPI(profileid,position,type);
        });
        submitno.setOnClickListener(view -> {
            m_dialog_reminder.dismiss();
        });
        reminderCloseBtn.setOnClickListener(v -> {
            m_dialog_reminder.dismiss();
        });
        m_dialog_reminder.setContentView(promptsView);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a reminder to the partner and, on ErrorCode "0", marks the row at pos as reminded.
     */
    public void reminderAPI(final String profileid,final int pos, final String type) {
        Call<JsonObject> call1 = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).SendReminder(profileid,getSharedPreferenceHelper().getInt("SP_LOGINID",0));
        call1.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response!= null){
                    // The prompt closes for every non-null response, whatever the result.
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject json = new JSONObject(response.body().toString());
                        if (json.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar;
                            snackbar = Snackbar.make(relapoyi, "Reminder Send Successfully", Snackbar.LENGTH_SHORT);
                            snackbar.show();
                            View sbView1 = snackbar.getView();
                            sbView1.setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            v.vibrate(400);
                            // Setting MsgRemainderStatus to 1 makes the photo tap handlers show
                            // the already-reminded message.
                            if(!isGrid){
                                quickSearch_pojoArrayList.get(pos).setMsgRemainderStatus(1);
                                searchList_list_adapter.notifyDataSetChanged();
                            } else {
                                quickSearch_pojoArrayList.get(pos).setMsgRemainderStatus(1);
                                searchList_grid_adapter.notifyDataSetChanged();
                            }
                        }
                        else {
                            // Errors show the server message, after the expiry dialog if the
                            // message is about the session.
                            if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, json.getString("Message"));
                            showSnack(json.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    // This else can never be reached while the outer test checks for a non-null
                    // response; it only dismisses the prompt.
                    m_dialog_reminder.dismiss();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR",message);
            }
        }, call1));
    }

    /**
     * Adapter callbacks: forward taps from both views open the same forward dialog for the tapped
     * position.
     */
    @Override
    public void forwardprofileClickedQ(String profileid, boolean isclicked, int position) {
        popUpForward(position);
    }

    /**
     * Grid and list bookmark taps share popUpBookMark; the "grid" or "list" value is passed
     * through but not used in the request.
     */
    @Override
    public void bookmarkClicked(String profileid, int position, String name, String userid) {
        popUpBookMark(position,name,userid,"grid");
    }

    /**
     * FM members get the upgrade popup; everyone else starts the balance check.
     */
    @Override
    public void interestMsgGridClick(String profileid, int position, String name, String userid) {
        if (loggedType.equals("FM")) {
            popUpWindow_FM(false);
        } else {
            InterestMessageCount(profileid,position,name,userid,"grid");
        }
    }

    @Override
    public void bookmarkClickedList(String profileid, int position, String name, String userid) {
        popUpBookMark(position,name,userid,"list");
    }

    @Override
    public void interestMsgGridClickList(String profileid, int position, String name, String userid) {
        if (loggedType.equals("FM")) {
            popUpWindow_FM(false);
        } else {
            InterestMessageCount(profileid,position,name,userid,"list");
        }
    }

    @Override
    public void forwardprofileClickedList(String profileid, boolean isclicked, int position) {
        popUpForward(position);
    }

    /**
     * Overflow menu from a list card; same options and FM handling as clickedMenuGrid.
     */
    @Override
    public void clickedMenuGridList(String id, boolean IsOverlay, final String parnterid, final int pos, String userid) {
        BottomDialog bottomDialog = BottomDialog.newInstance("Please Select", new String[]{"Ignore Profile", "Block", "Report Misuse"});
        bottomDialog.show(getSupportFragmentManager(), "Please Select");
        // position here is the chosen menu index; pos is the row's adapter position.
        bottomDialog.setListener(position -> {
            switch (position) {
                case 0:
                    popupignoreblock(parnterid, pos,"ignore");
                    break;
                case 1:
                    if (loggedType.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popupignoreblock(parnterid, pos,"block");
                    }
                    break;
                case 2:
                    if (loggedType.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popup_reportprofile(parnterid, pos,userid);
                    }
                    break;
            }
        });
    }

    /**
     * Report dialog: the member must type a comment, which is sent with the partner id and the row
     * position.
     */
    private void popup_reportprofile(String parnterid, final int pos, String userid) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater m_inflater;
        m_inflater = LayoutInflater.from(this);
        View promptsView;
        promptsView = m_inflater.inflate(R.layout.popup_edittxtphotorequest, null);

        ImageView cancelbtn = (ImageView) promptsView.findViewById(R.id.closest);
        LiveButton btn_submit = (LiveButton) promptsView.findViewById(R.id.okst);
        final EditText input = (EditText) promptsView.findViewById(R.id.Passw_RequestMsg);
        TextView interestname = (TextView) promptsView.findViewById(R.id.InterestNameId);
        TextView inte_name = (TextView) promptsView.findViewById(R.id.inteName);
        // Reuses the photo request layout with report texts.
        interestname.setText("Report Misuse");
        btn_submit.setText("REPORT");
        input.setEnabled(true);
        // The user id is shown only when a partner id was given.
        if (parnterid != null) {
            inte_name.setText(userid
            );
        }

        // An empty trimmed comment shows an inline error and sends nothing.
        btn_submit.setOnClickListener(view -> {
            if (input.getText().toString().trim().equals("")) {
                input.setError("Please enter a comment");
            } else {
                reportProfile(input.getText().toString().trim(),parnterid,pos);
            }
        });

        cancelbtn.setOnClickListener(view -> m_dialog.dismiss());

        m_dialog.setContentView(promptsView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends the report with the source "Profilelist". The partner id is converted with
     * Integer.valueOf before the call is built, so a non-numeric id throws in this method rather
     * than inside the response callback.
     */
    private void reportProfile(String comment, String userId, final int pos) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).ReportMemberProfile(getSharedPreferenceHelper().getInt("SP_LOGINID",0),Integer.valueOf(userId),comment,"Profilelist");
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        Log.d("Response", response.body().toString());
                        // The body is mapped to ReportProfileResponse with Gson instead of being
                        // parsed by hand as elsewhere.
                        Gson gson = new GsonBuilder().create();

                        ReportProfileResponse reportProfileResponse = gson.fromJson(response.body(), ReportProfileResponse.class);
                        // The row is removed only when the server accepts the report. An
                        // out-of-range pos throws here and is swallowed by the catch below, and
                        // the dialog then stays open.
                        if (reportProfileResponse.getErrorCode() == 0) {
                            if(isGrid){
                                quickSearch_pojoArrayList.remove(pos);
                                searchList_grid_adapter.notifyItemRemoved(pos);
                            }else {
                                quickSearch_pojoArrayList.remove(pos);
                                searchList_list_adapter.notifyItemRemoved(pos);
                            }
                            // SETTING ROW COUNT -1
                            row--;
                        }

                        // The server message is shown as a toast whether or not the report was
                        // accepted.
                        if (reportProfileResponse.getErrorCode() == 0) {
                            Toast.makeText(BrowseMatrimonySearchResultMainActivity.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(BrowseMatrimonySearchResultMainActivity.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        // The report dialog closes after the toast, unless an exception was thrown
                        // earlier in the try block.
                        if (m_dialog != null && m_dialog.isShowing()) {
                            m_dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR",message);
            }
        }, call));
    }

    /**
     * Error-coloured short snackbar with a 400 ms vibration; used here for the already-bookmarked
     * notice.
     */
    @Override
    public void displaySnack(String s) {
        Snackbar snackbar = Snackbar.make(relapoyi, s, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this,R.color.errorSnack));
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        v.vibrate(400);
    }

    /**
     * "HD" (exact) shows the hidden-profile notice for viewing; "HDINTEREST" (ignoring case) shows
     * it for messaging. Any other value only closes the current dialog.
     */
    @Override
    public void showpopup(String val) {

        if (m_dialog != null) {
            if (m_dialog.isShowing()) {
                m_dialog.dismiss();
            }
        }

        if (val.equals("HD")) {
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(this);
            View popupView = inflater.inflate(R.layout.popuphd, null);
            ImageView closefmhdimage = (ImageView) popupView.findViewById(R.id.closefmhd);
            LiveButton submitbtthd = (LiveButton) popupView.findViewById(R.id.submitbtthd);
            TextView textview = (TextView) popupView.findViewById(R.id.sorrytxtHD);

            // For "HD" the button text is a fixed "OK", while the "HDINTEREST" branch takes it
            // from a string resource.
            submitbtthd.setText("OK");

            // The flag overload of Html.fromHtml exists only from API level 24 (N), so older
            // devices use the one-argument version.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textview.setText(Html.fromHtml("\"" + "You can't view this profile,since your profile is hidden." + "\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                textview.setText(Html.fromHtml("\"" + "You can't view this profile,since your profile is hidden." + "\""));
            }

            submitbtthd.setOnClickListener(v -> {
                m_dialog.dismiss();

            });
            closefmhdimage.setOnClickListener(v -> {
                m_dialog.dismiss();
            });
            m_dialog.setContentView(popupView);
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else if (val.equalsIgnoreCase("HDINTEREST")) {
            // Same layout and handling as the "HD" branch, with the messaging notice.
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(this);
            View popupView = inflater.inflate(R.layout.popuphd, null);
            ImageView closefmhdimage = (ImageView) popupView.findViewById(R.id.closefmhd);
            LiveButton submitbtthd = (LiveButton) popupView.findViewById(R.id.submitbtthd);
            submitbtthd.setText(getResources().getString(R.string.okayhd));
            TextView textview = (TextView) popupView.findViewById(R.id.sorrytxtHD);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textview.setText(Html.fromHtml("\"" + "You can't send message since your profile is hidden." + "\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                textview.setText(Html.fromHtml("\"" + "You can't send message since your profile is hidden." + "\""));
            }
            submitbtthd.setOnClickListener(v -> {
                m_dialog.dismiss();

            });
            closefmhdimage.setOnClickListener(v -> {
                m_dialog.dismiss();
            });
            m_dialog.setContentView(popupView);
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Applies status changes made on the profile details screen, which showdetail starts with
     * request code 1 and the row position.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The first StatusPOJO carries every flag read below.
            ArrayList<StatusPOJO> profileDetails = data.getParcelableArrayListExtra("resultList");

            int isbookmarked = profileDetails.get(0).getIsbookmark();
            int isSendMsg = profileDetails.get(0).getIssendmsg();
            int isignored = profileDetails.get(0).getIsignore();
            int isblocked = profileDetails.get(0).getIsblock();
            int photoRequest = profileDetails.get(0).getIsPhotoRequest();
            int passwordRequest = profileDetails.get(0).getIsPasswordRequest();
            int chatRequest = profileDetails.get(0).getIsChatRequest();

            // The position comes back from the details screen and must still index the same row.
            int position = data.getIntExtra("position", -1);

            // An ignored or blocked profile is taken out of the results. notifyItemRemoved shifts
            // the rows after it up by one, so the flags below no longer apply to that position.
            if (isignored == 1) {
                if (isGrid) {
                    quickSearch_pojoArrayList.remove(position);
                    searchList_grid_adapter.notifyItemRemoved(position);
                } else {
                    quickSearch_pojoArrayList.remove(position);
                    searchList_list_adapter.notifyItemRemoved(position);

                }
                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                    featuredProfileLayout.setVisibility(View.GONE);
                }
                return;
            }
            // A blocked profile is removed the same way and the remaining flags are skipped.
            // Unlike the in-list block, row is not lowered here.
            if (isblocked == 1) {
                if (isGrid) {
                    quickSearch_pojoArrayList.remove(position);
                    searchList_grid_adapter.notifyItemRemoved(position);
                } else {
                    quickSearch_pojoArrayList.remove(position);
                    searchList_list_adapter.notifyItemRemoved(position);

                }
                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                    featuredProfileLayout.setVisibility(View.GONE);
                }
                return;
            }

            // The remaining flags are independent; each one that is 1 updates the row and notifies
            // the adapter.
            if (isbookmarked == 1) {
                if (isGrid) {
                    quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }


            // A sent interest message also sets the colour code "1", which the adapters and
            // featured card draw as sent.
            if (isSendMsg == 1) {
                if (isGrid) {
                    quickSearch_pojoArrayList.get(position).setInterestMsgColor("1");
                    quickSearch_pojoArrayList.get(position).setIsSendMsg("1");
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    quickSearch_pojoArrayList.get(position).setInterestMsgColor("1");
                    quickSearch_pojoArrayList.get(position).setIsSendMsg("1");
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }

            if (photoRequest == 1) {
                if (isGrid) {
                    quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }
            // A password request result of 1 marks the request sent after a password change, and 2
            // marks a normal request; CH_PhotoRequest uses the same two fields for "ChangePWD" and
            // "Other".
            if (passwordRequest == 1) {
                if (isGrid) {
                    quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }
            if (passwordRequest == 2) {
                if (isGrid) {
                    quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }
            // A sent chat request sets colour "1" and the send status, matching SendChatRequest.
            if (chatRequest == 1) {
                if (isGrid) {
                    quickSearch_pojoArrayList.get(position).setChatColor("1");
                    quickSearch_pojoArrayList.get(position).setChatRequestSendStatus(1);
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    quickSearch_pojoArrayList.get(position).setChatColor("1");
                    quickSearch_pojoArrayList.get(position).setChatRequestSendStatus(1);
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Profile taps from the list adapter: FM members see the verification bottom sheet and
     * everyone else opens the details screen.
     */
    @Override
    public void profileclicked(int position, Drawable drawable) {

        if (loggedType.equals("FM")) {
            popUpWindow_FM_profile(quickSearch_pojoArrayList.get(position));
        } else {
            showdetail(position, drawable);
        }
    }

    /**
     * Hidden-profile notice. The local dialog shadows the field, so it is not closed by other
     * popups; it is also cancellable.
     */
    private void hiddenpopup() {
        Dialog m_dialog;
        m_dialog = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View popupView = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closefmhdimage = (ImageView) popupView.findViewById(R.id.closeEP);
        LiveButton submitbtthd = (LiveButton) popupView.findViewById(R.id.submitbtep);
        submitbtthd.setText("OK");
        TextView textview = (TextView) popupView.findViewById(R.id.sorrytxtEP);
        // Same API level 24 split for Html.fromHtml as in showpopup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textview.setText(Html.fromHtml("You can't view this profile,since your profile is hidden.", Html.FROM_HTML_MODE_LEGACY));
        } else {
            textview.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
        }
        submitbtthd.setOnClickListener(v -> {
            m_dialog.dismiss();

        });
        closefmhdimage.setOnClickListener(v -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(popupView);
        m_dialog.show();
        Window window = m_dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Members of type "HD" only see the hidden notice; others open PartnerProfileDetails_Activity
     * for the row.
     */
    private void showdetail(int position, Drawable drawable) {
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
            hiddenpopup();
        } else {
            Intent intent = new Intent(BrowseMatrimonySearchResultMainActivity.this, PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", quickSearch_pojoArrayList.get(position).getUserId());
            intent.putExtra("position", position);
            // The tapped drawable is passed through the static Constant.delayedImg instead of as
            // an extra.
            Constant.delayedImg = drawable;
            // The last argument is true when the photo is password protected or its visibility
            // option is "True".
            intent.putExtra("initImage", new DelayedPicObj(quickSearch_pojoArrayList.get(position).getFullName(), quickSearch_pojoArrayList.get(position).getLogindate(), quickSearch_pojoArrayList.get(position).getUsername(),
                    quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") || quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
            // Request code 1 ties the result to onActivityResult, which reads the position extra
            // sent with this intent.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Detail-page taps follow the same FM and HD rules as profileclicked.
     */
    @Override
    public void detailPage(int position, Drawable drawable) {

        if (loggedType.equals("FM")) {
            popUpWindow_FM_profile(quickSearch_pojoArrayList.get(position));
        } else {
            showdetail(position, drawable);
        }
    }

    /**
     * Checks with the service whether a chat is possible between the member and the tapped
     * profile, then acts on the returned code.
     */
    @Override
    public void chatclicked(String profileid, final int position, String name, String userid) {

        if (loggedType.equals("FM")) {
            popUpWindow_FM(true);
        } else {

            // Taps less than 1 second after the last accepted one are ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Log.d("Partnerid", quickSearch_pojoArrayList.get(position).getUserId());

            // Sends the member's stored username and the partner's username.
            Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""),
                    quickSearch_pojoArrayList.get(position).getUsername());
            jsonObjectCall.clone().enqueue(new ResponseHandler(true, BrowseMatrimonySearchResultMainActivity.this, new ResponseCallback() {
                @Override
                public void getResponse(int responseCode, Response<JsonObject> response) {
                    if (response.body() != null) {
                        try {
                            JSONObject object = new JSONObject(response.body().toString());
                            Log.e("Response_Chat", response.body().toString());
                            // Code 0 means a request can be sent: expired members get the
                            // re-register popup, others get the send confirmation. Every handled
                            // code resets mLastClickTime to 0 so the next tap is accepted at once;
                            // other codes, errors and null bodies leave the timestamp, so taps
                            // stay blocked for the rest of that second.
                            if (object.getString("ErrorCode").equals("0")) {

                                if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

                                    popUpEXPChatrequest();
                                } else {
                                    POPupChat(position, "quick");

                                }
                                mLastClickTime = 0;
                            } else if (object.getString("ErrorCode").equals("1")) {
                                // Codes 1 and 4 show the server message.
                                showSnack(object.getString("Message"));
                                mLastClickTime = 0;
                            } else if (object.getString("ErrorCode").equals("2")) {
                                mLastClickTime = 0;
                                // Code 2 opens the chat widget for the partner's user id through
                                // Utils.
                                new Utils(BrowseMatrimonySearchResultMainActivity.this).redirectTocometWidget(quickSearch_pojoArrayList.get(position).getUserId());
                            } else if (object.getString("ErrorCode").equals("3")) {
                                // Code 3 means the partner already sent a request, so the accept
                                // popup is shown.
                                popupaccept();
                                mLastClickTime = 0;
                            } else if (object.getString("ErrorCode").equals("4")) {
                                showSnack(object.getString("Message"));
                                mLastClickTime = 0;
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
            }, jsonObjectCall));
        }
    }

    /**
     * Tells the member a chat request from this profile is waiting; the button opens the chat
     * list.
     */
    private void popupaccept() {
        if (m_dialog_fm != null) {
            if (m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();
            }
        }
        m_dialog_fm = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View popupView = inflater.inflate(R.layout.popupchat, null);

        ImageView closefm = (ImageView) popupView.findViewById(R.id.closest);
        LiveButton submitbt = (LiveButton) popupView.findViewById(R.id.okst);

        TextView textview = (TextView) popupView.findViewById(R.id.textst);

        textview.setText("You have already received a chat request from this member");
        submitbt.setText("Accept chat request now");

        submitbt.setOnClickListener(v -> {
            m_dialog_fm.dismiss();

            // The chat list is opened with the "id" extra set to "1".
            Intent intent = new Intent(BrowseMatrimonySearchResultMainActivity.this, Chat_ListActivity.class);
            intent.putExtra("id", "1");
            startActivity(intent);
        });

        closefm.setOnClickListener(v -> {
            m_dialog_fm.dismiss();

        });

        m_dialog_fm.setContentView(popupView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        Window window = m_dialog_fm.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Chat request confirmation. Submit sends the request and leaves the dialog open until
     * SendChatRequest closes it when the reply arrives.
     */
    private void POPupChat(final int position, final String type) {
        if (m_dialog_fm != null) {
            if (m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();
            }
        }
        m_dialog_fm = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View popupView = inflater.inflate(R.layout.popupchat, null);

        ImageView closefm = (ImageView) popupView.findViewById(R.id.closest);
        LiveButton submitbt = (LiveButton) popupView.findViewById(R.id.okst);

        TextView textview = (TextView) popupView.findViewById(R.id.textst);
        // The partner's username is read from the row at position when the dialog is built.
        textview.setText("Would you like to send a Chat Request to " + quickSearch_pojoArrayList.get(position).getUsername() + " ?(You can chat only after accepting your request)");

        submitbt.setOnClickListener(v -> {
            SendChatRequest(position, type);
        });

        closefm.setOnClickListener(v -> {
            m_dialog_fm.dismiss();

        });

        m_dialog_fm.setContentView(popupView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        Window window = m_dialog_fm.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Creates a chat channel with the partner at position. For any type other than "text", an
     * offline partner (Online "0") triggers the offline snackbar.
     */
    public void CreateChannel(final int position, final String type) {
        // Sends the login id (default -1), the partner's numeric user id, the member's nickname
        // and the partner's username; Integer.valueOf throws here if the user id is not numeric.
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(quickSearch_pojoArrayList.get(position).getUserId()),
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), String.valueOf(quickSearch_pojoArrayList.get(position).getUsername()));


        jsonObjectCall.clone().enqueue(new ResponseHandler(true, BrowseMatrimonySearchResultMainActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        String val = response.body().toString();
                        JSONObject jsonObject = new JSONObject(val);
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonObject.getJSONObject("Data");
                            String online = data.getString("Online");
                            // Text chats need no offline notice
                            if (!type.equals("text")) {
                                if (online.trim().equals("0")) {
                                    AppConstant.snackbarVideoOffline(BrowseMatrimonySearchResultMainActivity.this, relapoyi, quickSearch_pojoArrayList.get(position).getFullName());
                                }
                            }
                        } else if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                            // Session errors open the expiry dialog; other errors show the server
                            // message.
                            new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject.getString("Message"));
                        } else {
                            showSnack(jsonObject.getString("Message"));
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
        }, jsonObjectCall));

    }

    /**
     * Re-register popup for chat requests. The text is filled only for expired members, so for
     * other types the message stays empty.
     */
    private void popUpEXPChatrequest() {
        Dialog dialog = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View popupView = inflater.inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView closeEP = (ImageView) popupView.findViewById(R.id.closeEP);

        LiveButton submitbtep = (LiveButton) popupView.findViewById(R.id.submitbtep);

        TextView sorrytxtEP = (TextView) popupView.findViewById(R.id.sorrytxtEP);

        String message = "";
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
            submitbtep.setText("RE-REGISTER NOW");
            message = getResources().getString(R.string.exp_sendchatrequest);
        }
        sorrytxtEP.setText(message);

        // The button opens the packages screen; the dialog itself stays open.
        submitbtep.setOnClickListener(v -> {
            Intent intent = new Intent(BrowseMatrimonySearchResultMainActivity.this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });

        closeEP.setOnClickListener(v -> {
            dialog.dismiss();

        });

        dialog.setContentView(popupView);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void SendChatRequest(final int position, final String type) {


        // Sends the member's nickname, the partner's username, both numeric ids, the action "send"
        // and 0 as the last argument.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), quickSearch_pojoArrayList.get(position).getUsername(), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(quickSearch_pojoArrayList.get(position).getUserId()), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceId, Response<JsonObject> response) {

                // The confirmation dialog closes as soon as any reply arrives.
                m_dialog_fm.dismiss();

                if (response != null) {

                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            // Only "Success" marks the row and recolours the featured card's chat
                            // icon.
                            if (jsonObject.getString("Message").equals("Success")) {

                                Snackbar snackbar = Snackbar
                                        .make(relapoyi, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);

                                View snackBarView = snackbar.getView();
                                snackBarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                quickSearch_pojoArrayList.get(position).setChatRequestSendStatus(1);
                                quickSearch_pojoArrayList.get(position).setChatColor("1");
                                // The featured card's icon changes whichever view started the
                                // request.
                                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_selected);
                                snackbar.show();
                                if (isGrid)
                                    searchList_grid_adapter.notifyDataSetChanged();
                                else
                                    searchList_list_adapter.notifyDataSetChanged();


                            }

                        } else {

                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject.getString("Message"));
                            }

                            // Errors show the re-register popup for expired members and a red
                            // snackbar with the server message otherwise.
                            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

                                popUpEXPChatrequest();

                            } else {

                                Snackbar snackbar = Snackbar
                                        .make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);

                                View snackBarView = snackbar.getView();
                                snackBarView.setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar.show();

                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ErrorMsg) {
                Log.e("ERROR", ErrorMsg);
            }

        }, call));


    }


    /**
     * Chat tap from the grid adapter; same code handling as the other chatclicked, but without the
     * double-tap guard and with the type "advanced".
     */
    @Override
    public void chatclicked(final int position) {

        if (loggedType.equals("FM")) {
            popUpWindow_FM(true);
        } else {
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), quickSearch_pojoArrayList.get(position).getUsername());
            call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
                @Override
                public void getResponse(int serviceId, Response<JsonObject> response) {
                    if (response.body() != null) {

                        try {

                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Log.e("Response", response.body().toString());

                            if (jsonObject.getString("ErrorCode").equals("0")) {

                                if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

                                    popUpEXPChatrequest();

                                } else {
                                    // The type is passed on to SendChatRequest, which does not use
                                    // it in the request.
                                    POPupChat(position, "advanced");
                                }

                            } else if (jsonObject.getString("ErrorCode").equals("1")) {

                                showSnack("" + jsonObject.getString("Message"));

                            } else if (jsonObject.getString("ErrorCode").equals("2")) {

                                new Utils(BrowseMatrimonySearchResultMainActivity.this).redirectTocometWidget(quickSearch_pojoArrayList.get(position).getUserId());

                            } else if (jsonObject.getString("ErrorCode").equals("3")) {

                                popupaccept();


                            } else if (jsonObject.getString("ErrorCode").equals("4")) {

                                showSnack("" + jsonObject.getString("Message"));


                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String ErrorMsg) {
                    Log.e("ERROR", ErrorMsg);
                }

            }, call));
        }
    }


    /**
     * Request dialog for a photo password or a photo upload. msgtype selects the title and
     * prefilled text; any other value leaves the text empty. popuptype is passed on to
     * CH_PhotoRequest to choose which status field is marked.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {

        try {
            if (m_dialog_fm != null && m_dialog_fm.isShowing())
                m_dialog_fm.dismiss();

            m_dialog_fm = new Dialog(this);
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view1 = LayoutInflater.from(this).inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView closePopup = (ImageView) view1.findViewById(R.id.closest);
            LiveButton submit = (LiveButton) view1.findViewById(R.id.okst);
            EditText reqMsg = (EditText) view1.findViewById(R.id.Passw_RequestMsg);
            TextView textViwTitle = (TextView) view1.findViewById(R.id.InterestNameId);
            TextView reqDear = (TextView) view1.findViewById(R.id.inteName);
            String myNickName = "";

            if (msgtype.equals("PasswordRequest")) {


                textViwTitle.setText("PHOTO PASSWORD");
                submit.setText("Send");
                myNickName = "Dear " + username + " ,\n" +
                        "I am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";

            } else if (msgtype.equals("PhotoRequest")) {

                textViwTitle.setText("Request to Upload Photo");
                submit.setText("Send");
                // The greeting line is hidden for upload requests.
                reqDear.setVisibility(View.INVISIBLE);
                myNickName = "Dear " + username + " ,\n" +
                        "I am interested in your matrimonial profile. I request you to upload your photos as early as possible.";

            }


            // The prefilled message can be edited before sending.
            reqMsg.setText(myNickName);

            submit.setOnClickListener(view -> {

                // The message must be longer than 5 characters; a 5-character text is rejected.
                // The dialog closes before the request is sent.
                if (reqMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, msgtype, reqMsg.getText().toString(), position, popuptype);
                } else {
                    Snackbar snackbar = Snackbar.make(relapoyi, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    View snackBarView = snackbar.getView();
                    snackBarView.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }


            });
            closePopup.setOnClickListener(view -> m_dialog_fm.dismiss());

            m_dialog_fm.setContentView(view1);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a photo or password request; profileid is parsed with Integer.parseInt before the call
     * is built, so a non-numeric id throws here.
     */
    public void CH_PhotoRequest(String profileid, final String msgtype, String Msg, final int position, final String popuptype) {

        // Also sends the login id, the message, the request type, the member's nickname and
        // username, and the partner's username from the row at position.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(profileid), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Msg, msgtype, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""), quickSearch_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceId, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View snackBarView = snackbar.getView();
                            snackBarView.setBackgroundColor(ContextCompat.getColor(BrowseMatrimonySearchResultMainActivity.this, R.color.chavara_blue));
                            snackbar.show();

                            // An upload request marks PhotoRequestStatus so a later tap reports it
                            // as already sent.
                            if (msgtype.equals("PhotoRequest")) {
                                quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                if (isGrid)
                                    searchList_grid_adapter.notifyDataSetChanged();
                                else
                                    searchList_list_adapter.notifyDataSetChanged();
                            } else if (msgtype.equals("PasswordRequest")) {

                                // "ChangePWD" marks the request sent after a password change;
                                // "Other" marks a normal password request.
                                if (popuptype.equals("ChangePWD"))
                                    quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                                else if (popuptype.equals("Other"))
                                    quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");

                                if (isGrid)
                                    searchList_grid_adapter.notifyDataSetChanged();
                                else
                                    searchList_list_adapter.notifyDataSetChanged();


                            }


                        } else {
                            // Errors show a red snackbar with the server message after the session
                            // check.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(retrofit2.Call<JsonObject> call, String ErrorMsg) {
                Log.e("ERROR", ErrorMsg);
            }

        }, call));


    }


    /**
     * Photo tap on a grid card. The handling depends on whether the photo is a real one, hidden
     * until an interest message is accepted, or password protected, and on the member's type: FM
     * and HD members get notices, everyone else goes through interest, password or upload
     * requests, or the gallery.
     */
    @Override
    public void imageMenuGrid(final String profileid, final int position, final String name, String Userid, Drawable Matched) {

        Log.e("Size",""+quickSearch_pojoArrayList.size());
        // The row is fetched once for logging; the checks below read the list again at position.
        QuickSearch_Pojo quickSearch_pojo = quickSearch_pojoArrayList.get(position);
        Log.e("IntrstMsg_Status", quickSearch_pojo.getMessageSentStatus()+","+quickSearch_pojo.getRejectedMeStatus()+","+quickSearch_pojo.getMsgRemainderStatus()+","+quickSearch_pojo.getMsgReSpondlater());

        // The profile has its own photo, not the default placeholder image
        if (!quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.app-host.example/Images/ProfilePhotos/noimgMale.jpg") && !quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.app-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // A visible-option photo with proposal status "nil" needs an accepted interest message
            // before it can be seen.
            if (quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && quickSearch_pojoArrayList.get(position).getProposalStatus().trim().equals("nil") ) {

                if (loggedType.equals("FM"))
                    popUpWindow_FM(false);
                else if (loggedType.equals("HD"))
                    showpopup("HDINTEREST");
                else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                    // The first such tap shows the confirmation popup; later taps call
                    // InterestMessageCount directly.
                    if (!popUpWindow_FM_status) {
                        popUpWindow_FM_status = true;
                        popuPInterestMSGConfirmation(profileid, position, name, Userid, "grid");
                    } else {
                        InterestMessageCount(profileid, position, name, Userid, "grid");
                    }

                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    // The branches are checked in order, so a declined message is reported before
                    // a pending reminder or a respond-later state.
                    showSnack("Sorry! This member declined your interest message.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, Userid, "grid");
                }
            } else if (quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {

                // A password-protected photo whose password was not received leads to the password
                // request flow.
                if (loggedType.equals("FM")) {
                    popUpWindow_FM(false);
                } else if (loggedType.equals("HD")) {

                    // Hidden members are told they cannot send a password request.
                    m_dialog = new Dialog(this);
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view1 = LayoutInflater.from(this).inflate(R.layout.popuphd, null);
                    ImageView closePopup = (ImageView) view1.findViewById(R.id.closefmhd);
                    LiveButton ok = (LiveButton) view1.findViewById(R.id.submitbtthd);
                    ok.setText("OK");
                    TextView WithdrawMsg = (TextView) view1.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        WithdrawMsg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        WithdrawMsg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }

                    ok.setOnClickListener(view -> m_dialog.dismiss());
                    closePopup.setOnClickListener(view -> m_dialog.dismiss());
                    m_dialog.setContentView(view1);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);


                } else if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {

                    // No request sent yet: opens the password request dialog with popuptype
                    // "Other".
                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");

                } else if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && quickSearch_pojoArrayList.get(position).getPWDChanged() == 0) {

                    Snackbar snackbar = Snackbar.make(relapoyi, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);

                    View snackBarView = snackbar.getView();
                    snackBarView.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();

                } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 && quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 0) {

                    // The partner changed the password and no new request was sent: a notice
                    // appears, and the request dialog opens 2.5 seconds later, so the notice is
                    // seen first.
                    showSnack(name + " changed password.");

                    new Handler().postDelayed(() -> {

                        popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");

                    }, 2500);


                } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 && quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 1) {


                    showSnack(name + " changed password & you have already sent photo password request.");
                } else {
                    showSnack("You have already sent photo password request to this member.");
                }


            } else {
                // Any other real photo is viewable, so the gallery flow starts with the partner's
                // details.
                partnerDetailsAPI(quickSearch_pojoArrayList.get(position).getUserId());
            }
        } else {


            // A placeholder photo leads to the upload request flow, with the same FM and HD
            // notices.
            if (loggedType.equals("FM"))
                popUpWindow_FM(false);
            else if (loggedType.equals("HD")) {

                m_dialog = new Dialog(this);
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view1 = LayoutInflater.from(this).inflate(R.layout.popuphd, null);
                ImageView closePopup = (ImageView) view1.findViewById(R.id.closefmhd);
                LiveButton ok = (LiveButton) view1.findViewById(R.id.submitbtthd);
                ok.setText("OK");
                TextView WithdrawMsg = (TextView) view1.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    WithdrawMsg.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    WithdrawMsg.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }

                ok.setOnClickListener(view -> m_dialog.dismiss());
                closePopup.setOnClickListener(view -> m_dialog.dismiss());
                m_dialog.setContentView(view1);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            } else {
                // Only one upload request is allowed; a second tap shows the already-sent message.
                if (quickSearch_pojoArrayList.get(position).getPhotoRequestStatus() == 0)
                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                else{
                    showSnack("You have already sent photo upload request to this member.");
                }

            }
        }

    }

    /**
     * Explains that the photo becomes visible after the partner accepts an interest message; the
     * button starts InterestMessageCount with the given type and closes the popup.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid, final String type) {
        // Replaces any dialog held in m_dialog_fm.
        if (null != m_dialog_fm && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(BrowseMatrimonySearchResultMainActivity.this);

        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View view = inflater.inflate(R.layout.popupstatus, null);
        ImageView closset = (ImageView) view.findViewById(R.id.closest);
        TextView message = view.findViewById(R.id.textst);
        message.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton submit = (LiveButton) view.findViewById(R.id.okst);
        submit.setText("Send Interest Message");
        submit.setOnClickListener(v -> {
            InterestMessageCount(profileid, position, name, Userid, type);
            m_dialog_fm.dismiss();
        });
        closset.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Photo tap from the list card and the featured card; mirrors imageMenuGrid with the type
     * "list", its own pair of placeholder paths and a 1-second delay before the changed-password
     * request dialog.
     */
    @Override
    public void picProfilePage(final String profileid, final int position, final String name, String Userid, Drawable drawable) {

        Log.e("Size", String.valueOf(quickSearch_pojoArrayList.get(position)) + "");
        if (!quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.photos.example/Images/ProfilePhotos/noimgMale.jpg") && !quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.photos.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && quickSearch_pojoArrayList.get(position).getProposalStatus().equals("nil")) {
                if (loggedType.equals("FM")) {
                    popUpWindow_FM(false);
                } else if (loggedType.equals("HD")) {
                    showpopup("HDINTEREST");
                } else {
                    // Interest status checks run in the same order as in imageMenuGrid.
                    if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                        // Only the first tap asks for confirmation; later taps send right away
                        if (!popUpWindow_FM_status) {
                            popUpWindow_FM_status = true;
                            popuPInterestMSGConfirmation(profileid, position, name,Userid,"list");
                        }else {
                            InterestMessageCount(profileid, position, name,Userid,"list");
                        }

                    } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                        showSnack("Sorry! This member declined your interest message.");
                    } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                        showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                    }else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                        showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                    }else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                        InterestMessageCount(profileid, position, name,Userid,"list");
                    }
                }
            } else if (quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                if (loggedType.equals("FM")) {
                    popUpWindow_FM(false);
                } else if (loggedType.equals("HD")) {
                    m_dialog = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
                    View view = inflater.inflate(R.layout.popuphd, null);
                    ImageView exitHD = (ImageView) view.findViewById(R.id.closefmhd);
                    LiveButton submit = (LiveButton) view.findViewById(R.id.submitbtthd);
                    submit.setText("OK");
                    TextView sorrytxtHD = (TextView) view.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxtHD.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxtHD.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }
                    submit.setOnClickListener(v -> {
                        m_dialog.dismiss();
                    });
                    exitHD.setOnClickListener(v -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                } else {
                    // Password request states: not sent opens the dialog; sent but unchanged, or
                    // sent again after a change, shows a notice; changed and not resent opens the
                    // dialog after a notice.
                    if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                        popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                    } else if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && quickSearch_pojoArrayList.get(position).getPWDChanged() == 0) {
                        showSnack("You have already sent photo password request to this member.");
                    }else if(quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 && quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 0){
                        showSnack(name+" changed password.");
                        // The dialog opens 1 second after the notice, unlike the 2.5 seconds in
                        // imageMenuGrid.
                        new Handler().postDelayed(() ->
                                popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD"),1000);

                    }else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 && quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 1){
                        showSnack(name+" changed password & you have already sent photo password request.");
                    }
                    else {
                        showSnack("You have already sent photo password request to this member.");
                    }
                }

            } else {
                // A viewable photo starts the gallery flow.
                partnerDetailsAPI(quickSearch_pojoArrayList.get(position).getUserId());
            }
        } else {
            if (loggedType.equals("FM")) {
                popUpWindow_FM(false);
            } else if (loggedType.equals("HD")) {
                m_dialog = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
                View view = inflater.inflate(R.layout.popuphd, null);
                ImageView exitHD = (ImageView) view.findViewById(R.id.closefmhd);
                LiveButton submit = (LiveButton) view.findViewById(R.id.submitbtthd);
                submit.setText("OK");
                TextView sorrytxtHD = (TextView) view.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sorrytxtHD.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    sorrytxtHD.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }
                submit.setOnClickListener(v -> {
                    m_dialog.dismiss();
                });
                exitHD.setOnClickListener(v -> {
                    m_dialog.dismiss();
                });
                m_dialog.setContentView(view);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            } else {
                // Placeholder photo: upload request if none was sent, otherwise a notice.
                if (quickSearch_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {

                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                } else {
                    showSnack("You have already sent photo upload request to this member.");
                }
            }
        }


    }

    /**
     * Shared error snackbar with a 400 ms vibration, used for most failures in this class.
     */
    public void showSnack(String msg) {
        Snackbar snackbar = Snackbar.make(relapoyi, msg, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(BrowseMatrimonySearchResultMainActivity.this, R.color.errorSnack));
        snackbar.show();
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(400);
    }


    /**
     * Delegates to AppConstant with the login id and the member type for the chat-not-available
     * popup.
     */
    @Override
    public void checkchattype(String type) {
        AppConstant.popUPchatnotApplicable(BrowseMatrimonySearchResultMainActivity.this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), type);
    }

    /**
     * Both xpress callbacks show the same error-coloured snackbar text, without vibration.
     */
    @Override
    public void xpressmember() {
        Snackbar snackbar = Snackbar.make(relapoyi, getResources().getString(R.string.xpress_interest), Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(BrowseMatrimonySearchResultMainActivity.this, R.color.errorSnack));
        snackbar.show();

    }

    @Override
    public void xpresssend() {
        Snackbar snackbar = Snackbar.make(relapoyi, getResources().getString(R.string.xpress_interest), Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(BrowseMatrimonySearchResultMainActivity.this, R.color.errorSnack));
        snackbar.show();

    }

    /**
     * Loads the partner's photo details and opens GalleryViewPhotos when the returned status
     * allows the photos to be seen.
     */
    public void partnerDetailsAPI(String userId) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // Sends the login id, the partner id and "not profile" as the third argument.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), userId, "not profile");

        // Unlike most calls here, the handler is built with false as its first argument.
        ResponseHandler responseHandler = new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int paramInt, Response<JsonObject> response) {
                Log.d("Response", String.valueOf(response.body()));
                if (response != null) {
                    try {
                        // The four lists are cleared on each response, so photos of an earlier
                        // partner are not kept.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();
                        String res = response.body().toString();
                        JSONObject object = new JSONObject(res);
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject json = object.getJSONObject("Data");

                            // The image value and the photo URLs below are decrypted with
                            // HelperClass.decryptMsg before use.
                            userImage = HelperClass.decryptMsg(object.getString("Image"));

                            jsonObjectImages = json.getJSONObject("Images");
                            // An empty Images object stores an empty partner photo preference and
                            // leaves the lists empty.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));

                                getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));

                                // The profile photo comes first, then the album and family photos,
                                // so the gallery opens on the profile photo.
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);
                                JSONArray albumArray = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (albumArray.length() > 0) {
                                    for (int i = 0; i < albumArray.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(albumArray.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }
                                JSONArray familyArray = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (familyArray.length() > 0) {
                                    for (int i = 0; i < familyArray.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(familyArray.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }
                            }
                            try {
                                jsonObjectStatusDetails = json.getJSONObject("StatusDetails");
                                // The gallery opens in three cases: visibility "False" with no
                                // password; password protected with the password received;
                                // visibility "True" with proposal status "Yes". In other cases
                                // nothing opens.
                                if ((jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False")) && (jsonObjectStatusDetails.getInt("PasswordStatus") == 0)) {
                                    Intent intent = new Intent(BrowseMatrimonySearchResultMainActivity.this, GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    startActivity(intent);
                                } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    Intent intent = new Intent(BrowseMatrimonySearchResultMainActivity.this, GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    startActivity(intent);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    Intent intent = new Intent(BrowseMatrimonySearchResultMainActivity.this, GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Only session errors get a reaction; other error codes are silent.
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, object.getString("Message"));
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
        }, call);
        call.clone().enqueue(responseHandler);

    }

    /**
     * Confirmation before saving the category as a browse link; Yes saves, No and the close icon
     * only dismiss.
     */
    private void popUpSaveBrowseCategory() {
        m_dialog = new Dialog(BrowseMatrimonySearchResultMainActivity.this);

        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View view = inflater.inflate(R.layout.popup_browse_category_save, null);
        ImageView closesucmatch = (ImageView) view.findViewById(R.id.close_reminder);
        LinearLayout sendReminder = (LinearLayout) view.findViewById(R.id.submitYestv);
        LinearLayout sendLater = (LinearLayout) view.findViewById(R.id.submitNotv);
        closesucmatch.setOnClickListener(v -> {
            m_dialog.dismiss();
        });
        // The dialog closes before the save request starts.
        sendReminder.setOnClickListener(v -> {
            m_dialog.dismiss();
            saveBrowseMatrimonyLink();

        });
        sendLater.setOnClickListener(v -> {
            m_dialog.dismiss();

        });

        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private void saveBrowseMatrimonyLink() {
        try {
            Retrofit_Helper helper = new Retrofit_Helper();
            // Sends the login id, the type and the raw category label; this is the only request
            // here that does not map the label to a code.
            Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).saveBrowseMatrimonialLinks(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), type, category);
            call.clone().enqueue(new ResponseHandler(true, BrowseMatrimonySearchResultMainActivity.this, new ResponseCallback() {
                @Override
                public void getResponse(int code, Response<JsonObject> response) {
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject1 = new JSONObject(response.body().toString());
                            if (jsonObject1.getString("ErrorCode").equals("0")) {
                                // "Already Saved" is detected from the Data string, ignoring case;
                                // anything else counts as a new save.
                                if (jsonObject1.getString("Data").equalsIgnoreCase("Already Saved")) {
                                    m_dialog.dismiss();
                                    Snackbar snackbar = Snackbar.make(relapoyi, "Already Saved.", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                } else {
                                    // The success message includes the category label.
                                    Snackbar snackbar = Snackbar.make(relapoyi, category + " Successfully Saved.", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(BrowseMatrimonySearchResultMainActivity.this, R.color.chavara_blue));
                                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);

                                }

                            } else {
                                // Errors show the server message after the session check.
                                if (jsonObject1.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject1.getString("Message"));
                                }

                                Snackbar snackbar = Snackbar.make(relapoyi, "" + jsonObject1.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                                sbView.setBackgroundColor(ContextCompat.getColor(BrowseMatrimonySearchResultMainActivity.this, R.color.errorSnack));
                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Reloads the category with a sort order and period and replaces the list. Used by
     * onBackPressed and the period dialog; it always requests 300 rows and resets row to 300.
     */
    private void getResultBySubCategory(String orDer, int subCategory) {
        try {
            // The local copy keeps the field holding the label while the mapped code is sent.
            String category = this.category;
            // map the category label to the code the service expects
            switch (category) {
                case "Annulled":
                    category = "AN";
                    break;
                case "Awaiting Divorcee":
                    category = "AD";
                    break;
                case "Divorcee":
                    category = "D";
                    break;
                case "Widow/Widower":
                    category = "W";
                    break;
            }
            String sex;
            // The opposite of the criteria gender is sent as the second gender, as in
            // getSearchById.
            if (gender.equals("M"))
                sex = "F";
            else
                sex = "M";
            Retrofit_Helper helper = new Retrofit_Helper();
            // Arguments are the login id, type, category code, criteria gender, opposite gender,
            // order, 300 rows, period days and the custom range fields.
            Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BrowseMatrimonyList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), type, category, gender, sex, orDer, 300, subCategory, fromDate, toDate);
            call.clone().enqueue(new ResponseHandler(true, BrowseMatrimonySearchResultMainActivity.this, new ResponseCallback() {
                @Override
                public void getResponse(int code, Response<JsonObject> response) {
                    if (response.body() != null) {
                        Log.d("Response", "rrr: " + response.body());
                        try {
                            JSONObject jsonObject1 = new JSONObject(response.body().toString());
                            // ErrorCode "0" clears the list and hides the no-result panel; when
                            // Message is not "Success" the list stays empty without the panel.
                            if (jsonObject1.getString("ErrorCode").equals("0")) {


                                quickSearch_pojoArrayList.clear();
                                nopreviewAvailable.setVisibility(View.GONE);

                                JSONArray jsondataArray;
                                jsondataArray = null;

                                if (jsonObject1.getString("Message").equalsIgnoreCase("Success")) {

                                    JSONObject jsondata = jsonObject1.getJSONObject("Data");

                                    jsondataArray = jsondata.getJSONArray("BMlists");
                                    for (int i = 0; i < jsondataArray.length(); i++) {
                                        JSONObject jsonObject = jsondataArray.getJSONObject(i);
                                        QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                        quickSearch_pojo.setAge(jsonObject.getString("age"));
                                        quickSearch_pojo.setAddedDate(jsonObject.getString("addedDate"));
                                        quickSearch_pojo.setDenomination(jsonObject.getString("Religion"));
                                        quickSearch_pojo.setWorkplace(jsonObject.getString("workPlace"));
                                        quickSearch_pojo.setFullName(jsonObject.getString("userfullname"));
                                        quickSearch_pojo.setHeight(jsonObject.getString("Height"));
                                        quickSearch_pojo.setImagepath(jsonObject.getString("ImagePath"));
                                        quickSearch_pojo.setUserId(jsonObject.getString("userid"));
                                        quickSearch_pojo.setUsername(jsonObject.getString("username"));
                                        quickSearch_pojo.setProfessionalDetails(jsonObject.getString("pro_details"));
                                        quickSearch_pojo.setOnlinestatus(jsonObject.getString("online"));
                                        quickSearch_pojo.setEducation(jsonObject.getString("educationDetails"));
                                        quickSearch_pojo.setSex(jsonObject.getString("sex"));
                                        quickSearch_pojo.setType(jsonObject.getString("type"));
                                        quickSearch_pojo.setLogindate(jsonObject.getString("logindate"));
                                        quickSearch_pojo.setIsSendMsg(jsonObject.getString("msgsentstatus"));
                                        quickSearch_pojo.setIsbookmarked(jsonObject.getString("bookmarkedstatus"));

                                        quickSearch_pojo.setPhotopwd(jsonObject.getString("photoPwd"));
                                        quickSearch_pojo.setChatRequestReceiveStatus(jsonObject.getInt("chatreceivestatus"));
                                        quickSearch_pojo.setAcceptedMeStatus(jsonObject.getInt("ChatRequestAcceptStatus"));
                                        quickSearch_pojo.setChatRequestSendStatus(jsonObject.getInt("chatsendstatus"));
                                        quickSearch_pojo.setPasswordReceivedStatus(jsonObject.getString("pwdrecivedstatus"));
                                        quickSearch_pojo.setPasswordSendStatus(jsonObject.getString("pwdsendstatus"));
                                        quickSearch_pojo.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                        quickSearch_pojo.setPasswordStatus(jsonObject.getString("passwordstatus"));
                                        quickSearch_pojo.setPhotoRequestStatus(jsonObject.getInt("photorequeststatus"));
                                        quickSearch_pojo.setProposalStatus(jsonObject.getString("proposalStatusForPhoto"));
                                        quickSearch_pojo.setMessageSentStatus(jsonObject.getInt("msgsentstatus"));
                                        quickSearch_pojo.setRejectedMeStatus(jsonObject.getInt("rejectedme"));
                                        quickSearch_pojo.setMsgRemainderStatus(jsonObject.getInt("msgremainderstatus"));
                                        quickSearch_pojo.setMsgReSpondlater(jsonObject.getInt("msgrespondlater"));
                                        quickSearch_pojo.setPWDChanged(jsonObject.getInt("pwdchanged"));
                                        quickSearch_pojo.setPWDChangedSend(jsonObject.getInt("pwdchangedsend"));
                                        quickSearch_pojo.setChatColor(jsonObject.getString("ChatColor"));
                                        quickSearch_pojo.setInterestMsgColor(jsonObject.getString("InterestMsgColor"));
                                        // Featured status comes from the server so adapters can
                                        // report featured rows.
                                        quickSearch_pojo.setFeatured(jsonObject.getString("Featuredstatus"));

                                        quickSearch_pojoArrayList.add(quickSearch_pojo);

                                    }
                                }
                                // Starting again at 300 lets doRefresh page from a fresh first
                                // page.
                                row = 300;

                            } else {
                                // On an error code the list is emptied, "No Profiles!" is shown
                                // and the server message appears in a red snackbar with vibration.
                                if (jsonObject1.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject1.getString("Message"));
                                }

                                if (nopreview.getVisibility() == View.GONE) {
                                    nopreview.setVisibility(View.VISIBLE);
                                }
                                quickSearch_pojoArrayList.clear();
                                nopreview.setText("No Profiles!");
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                Snackbar snackbar = Snackbar.make(relapoyi, "" + jsonObject1.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The adapter is notified only when a body arrived.
                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();
                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }
                    }

                }

                @Override
                public void getError(Call<JsonObject> call, String msg) {
                    Log.e("ERROR", msg);

                }
            }, call));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Upgrade popup for FM members; isFromChat switches the description to the chat request
     * wording.
     */
    public void popUpWindow_FM(boolean isFromChat) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mView = LayoutInflater.from(this).inflate(R.layout.mypage_freeuser, null);
        ImageView immediatechat = (ImageView) mView.findViewById(R.id.closefreemember);
        LiveButton embark = mView.findViewById(R.id.upgradebttn_fm);
        if (isFromChat) {
            TextView descriptionTV = mView.findViewById(R.id.descriptionTV);
            descriptionTV.setText("You can\u2019t send chat request, since you are not a Paid Member of PelvaZo.com. Upgrade your membership now and send chat request.");
        }
        // Opens the packages screen with the login id, "case" and the type "up".
        embark.setOnClickListener(v -> {
            Intent intent = new Intent(BrowseMatrimonySearchResultMainActivity.this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            intent.putExtra("type", "up");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });
        immediatechat.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(mView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Binds the featured card's views and routes its icons to onClick until featuredProfile
     * rebinds them with lambdas.
     */
    private void initFeaturedView() {
        mainLayoutSub = findViewById(R.id.mainLayoutSub);
        mainLayout = findViewById(R.id.mainLayout);
        coverrelative = findViewById(R.id.coverrelative);
        pro_img_mymatches = findViewById(R.id.pro_img_mymatches);
        tv_name = findViewById(R.id.tv_name);
        tv_id = findViewById(R.id.tv_id);
        tv_d = findViewById(R.id.tv_d);
        t_d = findViewById(R.id.t_d);
        lastlogin = findViewById(R.id.lastlogin);
        overlayimage = findViewById(R.id.overlayimage);
        relativeLayout = findViewById(R.id.container2);

        sendInterestMsg_IV = findViewById(R.id.sendInterestMsg_IV);
        sendChatRequest_IV = findViewById(R.id.sendChatRequest_IV);
        bookMark_IV = findViewById(R.id.bookMark_IV);
        forwardProfile_IV = findViewById(R.id.forwardProfile_IV);
        OptionMnu_IV = findViewById(R.id.OptionMnu_IV);
        profileImageBlur = findViewById(R.id.profileImageBlur);
        // The overlay image starts hidden; featuredProfile shows it for protected or
        // acceptance-only photos.
        profileImageBlur.setVisibility(View.GONE);
        sendInterestMsg_IV.setOnClickListener(this);
        coverrelative.setOnClickListener(this);
        sendChatRequest_IV.setOnClickListener(this);
        bookMark_IV.setOnClickListener(this);
        forwardProfile_IV.setOnClickListener(this);
        OptionMnu_IV.setOnClickListener(this);
    }

    /**
     * Rebinds the featured card's icons with lambdas that capture this profile and its position,
     * replacing the listeners from initFeaturedView.
     */
    private void setListners(final QuickSearch_Pojo profile, final int position) {
        sendInterestMsg_IV.setOnClickListener(view -> {
            // Member type is read from the default preferences rather than the helper used
            // elsewhere.
            String type = PreferenceManager.getDefaultSharedPreferences(this).getString("SP_TYPE", "");
            // The profile's age is parsed as an int, so a non-numeric age throws here. Example:
            // type "MA" with age "28" shows the xpress snackbar instead of starting the interest
            // flow.
            int logedageinsmall = Integer.parseInt(profile.getAge());
            if (type.equals("MA") && logedageinsmall < 30) {
                xpresssend();
            } else if (type.equals("HD")) {
                showpopup("HDINTEREST");
            } else {
                interestMsgGridClickList(profile.getUserId(), position, profile.getFullName(), profile.getUsername());
            }
        });

        // Taps within 2 seconds of the last accepted tap are ignored; this shares mLastClickTime
        // with chatclicked.
        coverrelative.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            picProfilePage(profile.getUserId(), position, profile.getFullName(), profile.getUsername(), pro_img_mymatches.getDrawable());
        });

        sendChatRequest_IV.setOnClickListener(v -> {

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BrowseMatrimonySearchResultMainActivity.this);
            String type = sharedPreferences.getString("SP_TYPE", "");
            int loggedAgeinSmall = Integer.parseInt(profile.getAge());
            // "MA" with an age under 30 is treated as the pseudo-type "XPRESS" from here on.
            if (loggedAgeinSmall < 30 && type.equals("MA")) {
                type = "XPRESS";
            }

            // "ON", "HD" and "XPRESS" get the not-applicable popup from checkchattype; "EXP" gets
            // the same popup directly; any other type goes to chatclicked.
            if (type.equals("ON") || type.equals("HD") || type.equals("XPRESS")) {
                checkchattype(type);
            } else {

                if (type.equals("EXP")) {
                    Log.e("uvhfu", "chat");
                    AppConstant.popUPchatnotApplicable(BrowseMatrimonySearchResultMainActivity.this, sharedPreferences.getInt("SP_LOGINID", 0), type);
                } else {
                    chatclicked(position);
                }
            }
        });

        bookMark_IV.setOnClickListener(view -> {
            // An already bookmarked profile only shows a notice.
            if (profile.getIsbookmarked().equals("1")) {
                displaySnack("This profile is already bookmarked by you");
            } else {
                bookmarkClicked(profile.getUserId(), position, profile.getFullName(), profile.getUsername());
            }
        });

        // Forward and the overflow menu reuse the list callbacks with this card's position.
        forwardProfile_IV.setOnClickListener(view -> forwardprofileClickedList(profile.getUserId(), true, position));

        // The first argument is passed as an empty string; the menu uses only the partner id,
        // position and username.
        OptionMnu_IV.setOnClickListener(view -> clickedMenuGridList("", true, profile.getUserId(), position, profile.getUsername()));

        mainLayoutSub.setOnClickListener(view -> {
            // Hidden members see the hidden notice; others open the detail page for this position.
            String type = PreferenceManager.getDefaultSharedPreferences(this).getString("SP_TYPE", "");
            if (type.equals("HD")) {
                showpopup("HD");
            } else {
                detailPage(position, pro_img_mymatches.getDrawable());
            }
        });
    }

    /**
     * Shows the featured card for the profile the adapter reports and fills it from that row; the
     * card fades in over 600 ms.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void featuredProfile(QuickSearch_Pojo profile, int position) {
        featuredProfileLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.catalyst_fade_in);
        animation.setDuration(600);
        featuredProfileLayout.startAnimation(animation);
        // Forces the card to be measured again after its visibility changes.
        mainLayoutSub.requestLayout();

        tv_name.setText(profile.getFullName());
        tv_id.setText(profile.getUsername());
        // Age with "yrs", height and denomination, joined by commas.
        tv_d.setText(profile.getAge() + "yrs," + profile.getHeight() + "," + profile.getDenomination());
        t_d.setText(profile.getEducation() + "," + profile.getProfessionalDetails() + "," + profile.getWorkplace());
        relativeLayout.setVisibility(View.VISIBLE);

        // bookmark icon reflects the profile's bookmark state
        if (profile.getIsbookmarked().equals("1")) {
            bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_selected);
        } else {
            bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_notselected);
        }
        // Colour codes "1" to "4" select the icon; any other value, such as "0", shows the
        // not-selected icon.
        switch (profile.getInterestMsgColor()) {
            case "1":
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msgsend_selected);
                break;
            case "2":
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_green);
                break;
            case "3":
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_red);
                break;
            case "4":
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_blue);
                break;
            default:
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interestmsg_notselected);
                break;
        }


        // The chat icon uses the same code mapping.
        switch (profile.getChatColor()) {
            case "1":
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_selected);
                break;
            case "2":
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_green);
                break;
            case "3":
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_red);
                break;
            case "4":
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_blue);
                break;
            default:
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatchit);
                break;
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BrowseMatrimonySearchResultMainActivity.this);
        // The member's own sex picks the placeholder: a female member sees the male placeholder
        // and any other value sees the female one.
        String mySex = sharedPreferences.getString("SP_SEX", "");
        // The date label follows the "SortMymatches" preference, defaulting to "AddedDate"; this
        // local value shadows the sortOrder field.
        String sortOrder = sharedPreferences.getString("SortMymatches", "AddedDate");

        //default image load
        if (profile.getImagepath().equals("https://www.profile-host.example/Images/ProfilePhotos/noimgMale.jpg") || profile.getImagepath().equals("https://www.profile-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // Placeholder photos are loaded without the overlay.
            if (mySex.equals("F")) {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_mymatches);
            } else {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_mymatches);
            }

            // password received for a protected photo: show the photo
        } else if (profile.getPasswordReceivedStatus().equals("1") && profile.getPasswordStatus().equals("1")) {
            if (mySex.equals("F")) {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_mymatches);
            } else {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_mymatches);
            }
            // photo visibility option on and an active proposal: show the photo
        } else if (profile.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && profile.getProposalStatus().equalsIgnoreCase("Yes")) {
            // An active proposal with the visibility option on shows the photo without the
            // overlay.
            if (mySex.equals("F")) {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_mymatches);
            } else {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_mymatches);
            }

            // otherwise overlay the protected or acceptance image where it applies
        } else {
            // Otherwise the photo loads behind an overlay: the protected image when a password is
            // set, the acceptance image when only the visibility option is on, and no overlay when
            // neither applies.
            if (mySex.equals("F")) {
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(pro_img_mymatches);
                if (profile.getPasswordStatus().equals("1")) {
                    profileImageBlur.setVisibility(View.VISIBLE);
                    profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedmale));
                    // photo visibility option is on
                } else if (profile.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                    profileImageBlur.setVisibility(View.VISIBLE);
                    profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancemale));
                } else {
                    profileImageBlur.setVisibility(View.GONE);
                    Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(pro_img_mymatches);
                }
            } else {
                // Same overlay rules with female images for members whose stored sex is not "F".
                Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(pro_img_mymatches);
                if (profile.getPasswordStatus().equals("1")) {
                    profileImageBlur.setVisibility(View.VISIBLE);
                    profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedfemale));
                } else if (profile.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                    profileImageBlur.setVisibility(View.VISIBLE);
                    profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancefemale));
                } else {
                    profileImageBlur.setVisibility(View.GONE);
                    Glide.with(BrowseMatrimonySearchResultMainActivity.this).load(profile.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(pro_img_mymatches);
                }
            }
        }

        // added date or last login, depending on the sort order
        if (sortOrder.equals("AddedDate")) {
            try {
                // An empty date skips setText, so the label keeps the previous card's text; a
                // formatting exception is caught and also leaves the text unchanged.
                if (!profile.getAddedDate().equals(null) && !profile.getAddedDate().equals("")) {
                    DayFormating day_validity = new DayFormating();
                    String lastlogin_str = profile.getAddedDate();
                    lastlogin.setText("Added Date : " + day_validity.dateformat_two(lastlogin_str));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Last login text uses the same DayFormating conversion as the added date.
                if (!profile.getLogindate().equals(null) && !profile.getLogindate().equals("")) {
                    DayFormating day_validity = new DayFormating();
                    String lastlogin_str = profile.getLogindate();
                    lastlogin.setText("Last Login : " + day_validity.dateformat_two(lastlogin_str));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // chat request icon is hidden for "ON" and expired member types

        if (profile.getType().equals("ON") || new ExpiredMembers(BrowseMatrimonySearchResultMainActivity.this).contains(profile.getType())) {
            // The chat icon is hidden for type "ON" and for any type ExpiredMembers contains;
            // otherwise it is shown.
            sendChatRequest_IV.setVisibility(View.INVISIBLE);
        } else {
            sendChatRequest_IV.setVisibility(View.VISIBLE);
        }

        // Binds the icons last, after every view shows this profile.
        setListners(profile, position); //to set the listeners one by one
    }

    /**
     * Bottom sheet for FM members that tells them their free membership is under verification,
     * with the tapped profile's image and an upgrade button.
     */
    private void popUpWindow_FM_profile(QuickSearch_Pojo profile) {

        String imgUrl = profile.getImagepath();
        BottomSheetDialog profilePopUp = new BottomSheetDialog(this);
        View profileView = getLayoutInflater().inflate(R.layout.fragment_contact_now_profile_bottom, null);
        Button upgradeButton = profileView.findViewById(R.id.btButton);
        TextView mainText = profileView.findViewById(R.id.textHead);
        TextView subText = profileView.findViewById(R.id.textHead1);
        mainText.setText("SORRY!\nYour free membership is under verification!");
        subText.setVisibility(View.VISIBLE);
        CircleImageView sideImage = profileView.findViewById(R.id.profileImage_1);

        // Placeholder profiles show the placeholder of the opposite sex to the member, based on
        // userGender from onCreate.
        if (imgUrl.trim().equals("https://www.profile-host.example/Images/ProfilePhotos/noimgMale.jpg") || imgUrl.trim().equals("https://www.profile-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (userGender.equals("F")) {
                Glide.with(this).load("https://www.profile-host.example/Images/ProfilePhotos/noimgMale.jpg").placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(sideImage);
            } else {
                Glide.with(this).load("https://www.profile-host.example/Images/ProfilePhotos/noimgFemale.jpg").placeholder(R.drawable.female_placeholder).dontAnimate().centerCrop().into(sideImage);
            }
        } else {
            // Protected photos show the protected image, visibility-only photos the acceptance
            // image, and other photos the real image.
            if (profile.getPasswordStatus().equals("1")) {
                if (userGender.equals("F")) {
                    Glide.with(this).load("https://www.profile-host.example/Images/ProfilePhotos/Photoprotectedmale.jpg").placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(sideImage);
                } else {
                    Glide.with(this).load("https://www.profile-host.example/Images/ProfilePhotos/Photoprotectedfemale.jpg").placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(sideImage);
                }
            } else if (profile.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                if (userGender.equals("F")) {
                    Glide.with(this).load("https://www.profile-host.example/Images/ProfilePhotos/Photoacceptancemale.jpg").placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(sideImage);
                } else {
                    Glide.with(this).load("https://www.profile-host.example/Images/ProfilePhotos/Photoacceptancefemale.jpg").placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(sideImage);
                }
            } else if (userGender.equals("F")) {
                Glide.with(this).load(imgUrl).placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(sideImage);
            } else {
                Glide.with(this).load(imgUrl).placeholder(R.drawable.female_placeholder).dontAnimate().centerCrop().into(sideImage);
            }
            // The side image is set visible only in this branch; for placeholder profiles it keeps
            // its layout visibility.
            sideImage.setVisibility(View.VISIBLE);
        }

        profilePopUp.setContentView(profileView);
        profilePopUp.show();
        profilePopUp.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The sheet closes before the packages screen opens with the login id, "up" and "case".
        upgradeButton.setOnClickListener(v -> {
            profilePopUp.dismiss();
            Intent i = new Intent(this, Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            i.putExtra("type", "up");
            i.putExtra("case", "case");
            startActivity(i);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
    }
}
