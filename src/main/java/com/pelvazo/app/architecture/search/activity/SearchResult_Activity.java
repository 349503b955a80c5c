/*
 * Shows the results of a profile search and lets the user act on each profile. The search criteria
 * come from the launching Intent, and each JSON row that a search endpoint returns becomes a
 * QuickSearch_Pojo in the static list that both adapters display. Scrolling near the end calls
 * loadMoreItems, which picks a paging call from the "fragment" extra; a sort choice, the back key
 * or the home arrow instead clears the rows and reloads through a call picked by searchType.
 * Adapter taps open popups for bookmark, forward, ignore, block, report, interest, photo and chat
 * requests. Each popup posts to the server, patches the row at the tapped position and notifies
 * the adapter that isGrid selects.
 */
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
import com.pelvazo.app.Entities.QuickSearchBody;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.gson.JsonObject;
import org.json.JSONArray;
import retrofit2.Call;
import retrofit2.Response;
import com.pelvazo.app.Entities.SaveSearchResultBody;
import com.pelvazo.app.Entities.AdvancedSearchBody;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.core.content.ContextCompat;
import com.pelvazo.app.Fragments.DatePickerFragmentV2;
import com.pelvazo.app.helper.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.kcode.bottomlib.BottomDialog;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import ru.katso.livebutton.LiveButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import java.util.regex.Pattern;
import org.json.JSONException;
import android.content.Intent;
import android.view.ViewGroup;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import android.os.Build;
import android.text.Html;
import android.widget.Toast;
import com.pelvazo.app.BeldeTro.Models.ReportProfileResponse;
import com.google.gson.GsonBuilder;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.helper.AppConstant;
import android.os.Handler;
import android.annotation.SuppressLint;
import androidx.core.text.HtmlCompat;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.HelperClass;
import android.widget.Button;
import com.bumptech.glide.Glide;
import com.pelvazo.app.architecture.search.models.BranchSearch;
import com.pelvazo.app.architecture.search.models.KeywordSearch;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.helper.ExpiredMembers;
import com.pelvazo.app.architecture.search.models.NearMeSearchBody;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Both result adapters call back into this activity, and so do the snackbar, popup and chat-type
 * interfaces. Every adapter callback carries a position that indexes quickSearch_pojoArrayList. A
 * handler that later edits the row at that position relies on the list keeping its order between
 * the tap and the server reply.
 */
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


    /**
     * Text fields of the featured-profile card. initFeaturedView binds them, so they stay null
     * until onCreate has run it. featuredProfile then fills them with the name, the username, an
     * age/height/denomination line and an education/profession/workplace line.
     */
    TextView tv_name;
    TextView tv_id;
    TextView tv_d;
    TextView t_d;
    /**
     * Main photo of the featured card. Its current drawable is handed to picProfilePage and
     * detailPage, and showdetail stores it in Constant.delayedImg before it starts the detail
     * screen.
     */
    ImageView pro_img_myMatches;
    View viewOne, viewTwo;
    /**
     * Overlay drawn over the featured photo. featuredProfile shows it with a protected or
     * acceptance image when the photo is locked by a password or shown only after acceptance, and
     * hides it in every other case.
     */
    ImageView profileImageBlur;
    /**
     * Layout manager for the list RecyclerView only; onCreate gives the grid its own two-column
     * GridLayoutManager.
     */
    LinearLayoutManager mlayoutmanager;
    /**
     * Set to true the first time imageMenuGrid or picProfilePage opens the interest-message
     * confirmation. Nothing in this class sets it back, so later taps while this activity lives
     * skip the confirmation and go straight to InterestMessageCount.
     */
    private boolean popUpWindow_FM_status = false;
    /**
     * Search box inside the layout. Submitting a query runs a search by profile id, the same
     * search the toolbar item from onCreateOptionsMenu runs.
     */
    SearchView simpleSearchView;
    /**
     * The user's own sex from SP_SEX, read at the end of onCreate. popUpWindow_FM_profile compares
     * it with "F" to choose which placeholder and lock images to load, so it must be set before
     * that sheet opens.
     */
    String userGender;
    TextView lastLogin;
    /**
     * Comment box of the bookmark popup. Each popUpBookMark call rebinds it and validateBookmark
     * reads it; it stays null until that popup has been shown once.
     */
    EditText CommentsET;
    CardView mainLayoutSub;
    CircleImageView closeFeaturedProfile;
    /**
     * Action icons on the featured card. setListners binds their taps for one profile at a time.
     * After a successful request from any row, SentIntrestMessage repaints sendInterestMsg_IV and
     * SendChatRequest repaints sendChatRequest_IV.
     */
    ImageView OptionMnu_IV;
    ImageView sendInterestMsg_IV;
    ImageView sendChatRequest_IV;
    Toolbar toolbar_color_blue;
   /**
    * Id of the saved search, taken from the "searchid" extra. Both saved-search requests send it
    * together with the sort key, the seen ids, the day window and the custom dates.
    */
   private String searchId="";
    /**
     * Overlay card that shows one featured profile. The back key, the home arrow, a tap on the
     * card and its close button all fade it out before any other back handling, and a successful
     * ignore or block hides it.
     */
    ConstraintLayout featuredProfileLayout;
    /**
     * Loading dialog. onCreate creates it non-cancelable and dismisses it straight away; several
     * paging callbacks dismiss it again inside a try, so a failure there is only printed.
     */
    Dialog mDialogLoading;



    /**
     * Rows of the result screen. The field is static, so its contents outlive this activity
     * instance. Both adapters hold this same list object, so each search callback edits it in
     * place and then notifies the adapter of the current layout. Fresh loads clear it, paging
     * loads append to it, and every position an adapter passes back indexes straight into it.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<QuickSearch_Pojo>();
    /**
     * Search criteria copied from the launching Intent. The quick, online, advanced, keyword and
     * branch request bodies all pass them on unchanged, including null when an extra is missing.
     */
    String fromAge, toAge, fromHieght, toHieght, sex;

    ImageView overlayImage;


    /**
     * Reminder popup, kept apart from m_dialog so that GetInterestMessageStatusAPI can show a
     * reminder and a status popup together. The close icon of popUpStatusMessage dismisses both.
     */
    Dialog m_dialog_reminder;
    LinearLayout overlayLinear;
    RelativeLayout coverRelative;
    /**
     * Member type from SP_TYPE, read once in onCreate. "FM" sends most actions to an upgrade popup
     * or to the sheet built by popUpWindow_FM_profile, and "HD" sends them to the hidden-profile
     * popups. Some handlers read SP_TYPE from preferences again instead of using this copy.
     */
    String type;
    RelativeLayout mainLayout;
    RelativeLayout relativeLayout;
    RelativeLayout relapoyi;
    /**
     * Passed to each adapter when it is built. The sort sheet sets it to true for login-date order
     * and false for added-date order, and a layout switch builds the new adapter with the current
     * value.
     */
    boolean isLastLogin;
    /**
     * Centre point and radius for the near-me search, read from the Intent in onCreate. The radius
     * falls back to 10 when the extra is missing.
     */
    String latitudeString, longitudeString;
    int radius;
    /**
     * Grid and list views over the same rows. Only one is visible at a time, and isGrid decides
     * whose adapter gets change notifications.
     */
    RecyclerView searchresult_Grid;
    RecyclerView searchresult_List;
    /**
     * Bookmark and forward icons of the featured card. bookMarkProfile turns the bookmark icon to
     * selected after any successful bookmark, whichever row the bookmark came from.
     */
    ImageView bookMark_IV, forwardProfile_IV;
    ImageView thumbview_search;
    ImageView listview_search;
    /**
     * Shared slot for most popups. Each popup method dismisses the dialog showing here and stores
     * its own, and reply callbacks dismiss whatever m_dialog holds when the reply arrives.
     */
    Dialog m_dialog;
    /**
     * Empty-state panel and its text. A failed fresh search shows R.string.filterSort here, a
     * by-id search writes its own messages, and a successful search hides the panel.
     */
    LinearLayout noPreviewAvailable;
    TextView noPreview;
    /**
     * Filter control and the label for the chosen date window. The sort dialog writes labels such
     * as "3 Months", "1 Day" or "Date" into filterTxt.
     */
    LinearLayout filter;
    TextView filterTxt;
    /**
     * Extra criteria read from the Intent: keywordtype goes into keyword searches and the other
     * ids into the advanced-search body. Any of them may be null.
     */
    String keywordtype, bodytypeid, familytypeid, Complexionid, annualincomeid, workingid, physicalid;
    /**
     * userImage and profileImage hold decrypted image paths that partnerDetailsAPI writes.
     */
    String userid, userImage = "", profileImage;
    /**
     * Result adapters. onCreate builds only the grid adapter because isGrid starts true. The list
     * adapter is first built when the list layout is chosen, and every later layout switch builds
     * a fresh adapter for the view being shown.
     */
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    /**
     * True while the grid is shown. Every code path that edits the rows uses this flag to pick the
     * adapter to notify.
     */
    boolean isGrid = true;
    /**
     * Time of the last accepted tap. chatclicked uses it as a one-second guard and the featured
     * photo tap in setListners as a two-second guard. chatclicked resets it to 0 after each reply
     * code it handles, so the next tap is not held back.
     */
    long mLastClickTime = 0;
    String createdbyid;
    /**
     * Parts of the last partnerDetailsAPI reply: StatusDetails decides whether the gallery opens,
     * and Images supplies the photo paths.
     */
    JSONObject jsonObjectStatusDetails;
    JSONObject jsonObjectImages;
    /**
     * Set by the sort dialog's submit and cleared by loadMoreItems. While it is true,
     * quickSearchAPI and whoisOnline empty the seen-id list before they build their request.
     */
    boolean isSort;
    /**
     * Second popup slot, used by the upgrade, chat-request, photo-request and
     * interest-confirmation popups so they replace one another without touching m_dialog.
     */
    private Dialog m_dialog_fm;
    /**
     * Two sort controls; onClick opens the same sort sheet for either one.
     */
    LinearLayout sortLinear, Sort_Search;
    /**
     * searchType picks the reload call for the sort dialog, the back key and the home arrow:
     * "qui", "sav", "adv", "near", "bran", "key" or "online". The "fragment" extra, which picks
     * the paging call, is kept apart from it. The other ids are further criteria from the Intent.
     */
    String occupationid, educationid, workplaceid, nativeid, residingtownid, searchType = "";
    /**
     * isSearchByID is true while by-id results stand in for the search results; back and home then
     * reload the original search instead of leaving the screen.
     */
    boolean isPhotoSeleted = false, isSearchByID = false;

    /**
     * Inputs of the forward and interest-message popups. They are rebound each time a popup is
     * built and read by validate and isInterestMsgValidate.
     */
    EditText recipientMailId, recipientName, typeMessage, edPersonalMessage;

    /**
     * User ids already on screen, sent in every request body. The list starts as the
     * "usersSeenArralist" extra. loadMoreItems rebuilds it from the rows before each page, and the
     * sort dialog, back and home empty it before a fresh load.
     */
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    String denominationid, maritalstaus;
    /**
     * sexS is set to the opposite of SP_SEX before each search request. interestMsgSend holds the
     * chosen template text, or the marker "abc" when the personal-message option is selected.
     * fragment holds the "fragment" extra that loadMoreItems switches on.
     */
    String sexS = "", interestMsgSend = "", fragment = "";
    /**
     * Flags from the Intent for already seen, with photo, already contacted and bookmarked. Each
     * defaults to 0 and goes into every search body.
     */
    Integer intphotoselected = 0, intalreadyseen = 0, intbookmarked = 0, intalreadyContacted = 0;
    /**
     * Sort key sent to the server, "LoginDate" or "AddedDate". onCreate replaces this default with
     * the "sortOrder" extra, and the sort sheet sets it again.
     */
    String sortOrder = "LoginDate";
    /**
     * Paging gates for the scroll listeners: a further page is requested only while both are
     * false. loadMoreItems sets isLast to true and the page callbacks set it back to false when
     * they finish, so scrolling does not start a second page request while one is pending.
     */
    private boolean isLoading = false, isLast = false;

    /**
     * Custom date range in the form that Utils.convertDate returns. Both stay null unless the sort
     * dialog's Custom Date option is submitted, and every other option resets them to null.
     */
    String fromDate = null,toDate = null;
    /**
     * Photo paths of the partner opened through partnerDetailsAPI. allPicArraylist joins the
     * profile, album and family photos in that order for the gallery.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    /**
     * Row offset for keyword and branch paging. Each request sends row + 300 and each successful
     * reply adds 300 to row. Starting at 300, the first request sends 600 and leaves row at 600,
     * and the next sends 900. callSortApi and onBackPressed reset row to 0, so their request sends
     * 300.
     */
    int row = 300;
    /**
     * Day window chosen in the sort dialog: 0, 1, 7, 30 or 90, with 90 also used for a custom
     * range. loadMoreItems sends it with every further page.
     */
    int subCatCount = 0;
    /**
     * Firebase messaging token sent with near-me searches. callFCID fills it asynchronously and
     * sets it to null when the fetch fails.
     */
    String FCID = "";

    public SearchResult_Activity() {
    }

    /**
     * Binds the views, copies the search criteria from the Intent, sets up both search boxes and
     * scroll paging, and attaches the grid adapter. No search request is made here: the rows shown
     * at first are whatever the static list already holds, and later pages come from
     * loadMoreItems.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_);

        // Member type for most click handlers. It is read only once, so those checks do not see a
        // change to SP_TYPE while this screen is open.
        type = getSharedPreferenceHelper().getString("SP_TYPE", null);
        Log.e("TAG", "called");

        // Both result views are bound here. onClick later swaps their visibility and keeps it in
        // step with isGrid.
        searchresult_Grid = (RecyclerView) findViewById(R.id.searchresult_Grid);
        searchresult_List = (RecyclerView) findViewById(R.id.searchresult_List);

        // The list view gets its linear manager and spacing decoration now, although it stays
        // hidden until the list layout is chosen.
        mlayoutmanager = new LinearLayoutManager(this);
        searchresult_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(6, 2));
        searchresult_List.setLayoutManager(mlayoutmanager);


        toolbar_color_blue = (Toolbar) findViewById(R.id.toolbar_color_blue);
        // With the up arrow enabled, its taps reach onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar_color_blue);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The featured card and its close button both use this activity as click listener, and
        // onClick fades the card out for either one.
        featuredProfileLayout = (ConstraintLayout) findViewById(R.id.featuredProfileLayout);
        featuredProfileLayout.setOnClickListener(this);
        closeFeaturedProfile = (CircleImageView) findViewById(R.id.closeFeaturedProfile);
        closeFeaturedProfile.setOnClickListener(this);

        // The dialog is created here and dismissed in the try block below, so it does not stay on
        // screen. Callbacks that dismiss it later each do so inside a try of their own.
        mDialogLoading = ZocUtils.ShowLoading(SearchResult_Activity.this);
        mDialogLoading.setCancelable(false);

        try {
            mDialogLoading.dismiss();
            // radius falls back to 10 when the launcher sends no "radius" extra; missing latitude
            // or longitude values stay null.
            latitudeString = getIntent().getStringExtra("latitudeString");
            longitudeString = getIntent().getStringExtra("longitudeString");
            radius = getIntent().getIntExtra("radius", 10);

        } catch (Exception e1) {
            e1.printStackTrace();
        }


        // overlayLinear also uses this activity as listener, but onClick has no case for its id,
        // so a tap on it does nothing.
        overlayLinear = (LinearLayout) findViewById(R.id.overlayLinear);
        noPreviewAvailable = (LinearLayout) findViewById(R.id.nopreviewAvailable);
        noPreview = (TextView) findViewById(R.id.previewAvailable_TV);

        // The empty-state panel starts hidden and is shown only when a search reply reports no
        // rows.
        noPreviewAvailable.setVisibility(View.GONE);
        relapoyi = (RelativeLayout) findViewById(R.id.relapoyi);
        simpleSearchView = (SearchView) findViewById(R.id.simpleSearchView); // initiate a search view


        overlayLinear.setOnClickListener(this);

        // The filter control's tap reaches onClick, which handles it like the back key.
        filter = (LinearLayout) findViewById(R.id.filter);
        filter.setOnClickListener(this);

        viewOne = findViewById(R.id.viewone);
        viewTwo = findViewById(R.id.viewtwo);
        filterTxt = (TextView) findViewById(R.id.filtertxt);
        Sort_Search = (LinearLayout) findViewById(R.id.Sort_Search);


        // Both sort controls use this activity as listener; onClick opens the same sort sheet for
        // either one.
        sortLinear = (LinearLayout) findViewById(R.id.Sort_Search_);
        sortLinear.setOnClickListener(this);

        Sort_Search.setOnClickListener(this);

        // Criteria extras. A missing string extra is null, and it is sent as null in the request
        // bodies built later.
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
        // searchType picks the reload path for sort and back, while the "fragment" extra read
        // below picks the paging path. The two use different key sets, such as "qui" here and
        // "QUICK" there.
        searchType = getIntent().getStringExtra("searchType");
        // Missing flag extras default to 0.
        intalreadyseen = getIntent().getIntExtra("intalreadyseen", 0);
        intphotoselected = getIntent().getIntExtra("intphotoselected", 0);
        // This replaces the field's default "LoginDate", so sortOrder is null when the launcher
        // sends no "sortOrder" extra.
        sortOrder = getIntent().getStringExtra("sortOrder");


        // Without a "fragment" extra the value is the empty string. No case in loadMoreItems
        // matches it, so scrolling to the end then requests nothing and leaves isLast true.
        if (getIntent().hasExtra("fragment")) {
            fragment = getIntent().getStringExtra("fragment");
        } else {
            fragment = "";
        }


        // "nil" hides the filter, its divider and both sort controls; any other value shows them.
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


        // Saves the starting sort under "Sort"; back and home read it so the reload after a by-id
        // search keeps the same order.
        getSharedPreferenceHelper().putString("Sort", sortOrder);
        // When the launcher passes "from" = "profilesearch", the filter and sort controls stay
        // visible but do not respond to taps.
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

        // Ids that were seen before this screen opened. The first page request from loadMoreItems
        // drops them and sends the ids of the current rows instead.
        myMatchesListViewss = getIntent().getStringArrayListExtra("usersSeenArralist");

        // The two layout toggles use this listener; onClick shows the toggle for the layout not in
        // view.
        thumbview_search = (ImageView) findViewById(R.id.thumbview_search);
        thumbview_search.setOnClickListener(this);

        listview_search = (ImageView) findViewById(R.id.listview_search);
        listview_search.setOnClickListener(this);

        // Two columns. GridLayoutManager extends LinearLayoutManager, which is why the grid's
        // scroll listener can cast to LinearLayoutManager to call findFirstVisibleItemPosition.
        searchresult_Grid.setLayoutManager(new GridLayoutManager(this, 2));

        // Adapters start in login-date mode whatever the "sortOrder" extra says, until the sort
        // sheet changes it.
        isLastLogin = true;

        // Submitting the in-layout box saves login-date order under "Sort", switches to by-id
        // mode, then empties and collapses the box. Returning false lets the SearchView run its
        // default submit handling as well.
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

        searchresult_Grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging. A page loads once the last visible
                // item is within 150 items of the end. With 300 items, the first visible at 140
                // and 10 on screen, 10 + 140 = 150 >= 300 - 150, so loadMoreItems runs.
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    Log.e("DETAILS", visibleItemCount + " " + totalItemCount + " " + pastVisibleItems + " " + isLoading + " " + isLast);
                    // Both gates must be open, so a pending page or a finished list blocks new
                    // requests.
                    if (!isLoading && !isLast) {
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
                // Same rule as the grid listener: load when within 150 items of the end and at
                // least 4 items are held, and stop paging when 1 to 3 items are held.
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

        // isGrid is always true here, so this builds the grid adapter and the list adapter waits
        // for the first layout switch. Each adapter gets the shared list itself together with the
        // current sort state.
        if (isGrid) {
            searchList_grid_adapter = new MyMatches_Grid_Adapter_QuickSearch(this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
            searchresult_Grid.setAdapter(searchList_grid_adapter);
        } else {
            searchList_list_adapter = new MyMatches_List_Adapter_QuickSearch(this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
            searchresult_List.setAdapter(searchList_list_adapter);
        }

        // Binds the featured card's views; it must run before featuredProfile writes into them.
        initFeaturedView();

        // Read last, after every view is bound; popUpWindow_FM_profile depends on this value.
        userGender = getSharedPreferenceHelper().getString("SP_SEX", null);
    }


    /**
     * Handles the toolbar up arrow. In by-id mode it clears the rows and seen ids, reloads the
     * original search with the saved "Sort" order and page value 0, and leaves by-id mode.
     * Otherwise it closes an open featured card or goes back. Every item returns true, so none
     * falls through to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (isSearchByID) {
                    quickSearch_pojoArrayList.clear();
                    myMatchesListViewss.clear();

                    Log.d("ttt", getSharedPreferenceHelper().getString("Sort", "LoginDate") + " " + isSearchByID + " " + searchType);

                    // Reload the original result list with the stored sort order
                    switch (searchType) {
                        case "qui":
                            // For "adv", "bran" and "key" this path uses the paging calls with
                            // loading false. They append to the list just cleared, and the keyword
                            // and branch calls keep the current row offset; onBackPressed uses the
                            // replacing variants and resets row instead.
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

                    // The by-id empty state is hidden right away, before the reload reply decides
                    // whether to show it again.
                    if (noPreviewAvailable.getVisibility() == View.VISIBLE) {
                        noPreviewAvailable.setVisibility(View.GONE);
                    }

                    isSearchByID = false;
                } else {
                    // A 600 ms fade-out is started and the card is hidden in the same step;
                    // onClick and onBackPressed use the same pair.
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
        return true;
    }

    /**
     * Inflates the menu with its filter item hidden and wires the action-bar search view. Its text
     * and hint turn white, and a submitted query hides the keyboard, runs searchbyID and drops
     * focus. Returning true from both listeners marks the events as handled.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);

        menu.findItem(R.id.filter).setVisible(false);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        // search_src_text is the id of the text field inside the appcompat SearchView layout;
        // looking it up is what allows the colour change.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(Color.WHITE);
        searchEditText.setTextColor(Color.WHITE);

        // Typed text is ignored until submit, so each search by id is one request.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String txtSearchByID) {
                ZocUtils.hideKeyboard(SearchResult_Activity.this);
                searchbyID(txtSearchByID);
                searchView.clearFocus();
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
     * Enters by-id mode and hides the filter and sort controls. The next search call that sets
     * those controls VISIBLE shows them again, and back and home make such a call.
     */
    private void searchbyID(String txtSearchByID) {
        isSearchByID = true;
        filter.setVisibility(View.INVISIBLE);
        viewTwo.setVisibility(View.INVISIBLE);
        Sort_Search.setVisibility(View.INVISIBLE);
        sortLinear.setVisibility(View.INVISIBLE);

        // The keyboard is hidden before the request, so the results are not covered.
        ZocUtils.hideKeyboard(this);
        getSearchById(txtSearchByID);
    }


    // Collects the ids already shown and asks the active search type for the next page.
    private void loadMoreItems() {
        // Passed as the loading argument: true tells the paging calls that this is a further page,
        // so a failed reply keeps the rows already shown.
        Boolean loading = true;
        // isLast keeps the scroll listeners from starting another page until the callback sets it
        // back to false. isSort is cleared so that quickSearchAPI and whoisOnline keep the id list
        // rebuilt below.
        isLast = true;
        isSort = false;
        Log.e("SIZE", quickSearch_pojoArrayList.size() + "");
        // The seen-id list is rebuilt from the rows in list order, so a list holding three
        // profiles sends exactly their three user ids.
        myMatchesListViewss.clear();
        for (int i = 0; i < quickSearch_pojoArrayList.size(); i++) {
            QuickSearch_Pojo quickSearch_pojo = quickSearch_pojoArrayList.get(i);
            myMatchesListViewss.add(quickSearch_pojo.getUserId());
        }
        Log.d("FRAG", fragment);
        // Each case requests the next page with the current sort and day window. "SAVE" uses
        // savedSearchResult2, which appends, rather than savedSearchResult, which clears first.
        // Any other value requests nothing and leaves isLast true.
        switch (fragment) {
            case "QUICK":
                quickSearchAPI(sortOrder, subCatCount);
                break;
            case "BRA":
                branchSearchAPI(loading, sortOrder, subCatCount);
                break;
            case "NEAR":
                getNearMeSearchLoad(sortOrder, subCatCount);
                break;
            case "ADV":
                advancedSearchSubmitAPI(loading, sortOrder, subCatCount);
                break;
            case "ONLINE":
                whoisOnline(true, sortOrder, subCatCount);
                break;
            case "KEY":
                keywordSearchAPI(loading, sortOrder, subCatCount);
                break;
            case "SAVE":
                savedSearchResult2(sortOrder, subCatCount);
                break;
        }


    }

    /**
     * Builds the online-members request from the shared criteria and hands it to getOnlineAPI.
     * loading true marks a further page; false replaces the rows on success and shows the empty
     * state on failure.
     */
    public void whoisOnline(boolean loading, String sortOrder, int subCategory) {
        // After a sort submit the seen ids are dropped, so the request carries none.
        if (isSort) {
            myMatchesListViewss.clear();
        }
        // SP_SEX must be stored, since equals on the null default would throw. A woman's account
        // searches men ("M") and any other value searches women ("F").
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";
        } else {
            sexS = "F";
        }
        Log.e("USERSEENSIZE", myMatchesListViewss.size() + "");
        // subCategory is the day window from the sort dialog; fromDate and toDate are null unless
        // a custom range was submitted.
        QuickSearchBody QuickSearchBody1 = new QuickSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortOrder, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss, subCategory, fromDate, toDate);
        Log.d("Params", getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + " " + sexS + " " + fromHieght + " " + toHieght + " " + fromAge + " " + toAge + " " + denominationid + " " + maritalstaus + " " + occupationid + " " + educationid + " " + sortOrder + " " + workplaceid + " " + nativeid + " " + intalreadyseen + " " + intphotoselected + " " + intalreadyContacted + " " + intbookmarked + " " + myMatchesListViewss);
        getOnlineAPI(QuickSearchBody1, loading);
    }

    /**
     * Shows the filter and sort controls, enqueues the online search and turns each SearchResult
     * row into a QuickSearch_Pojo. isLast is reset after any reply that parses and after a
     * transport error, so scrolling can page again.
     */
    private void getOnlineAPI(final QuickSearchBody QuickSearchBody1, boolean loading) {
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);
        // The session id from preferences goes to Retrofit_Helper. call.clone() enqueues a copy,
        // and the original Call goes to ResponseHandler together with the callback.
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                onlineSearch(QuickSearchBody1);
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> resObj) {
                // The loading dialog is dismissed first, inside its own try, so a failure there
                // does not stop the reply from being handled.
                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a non-null reply is parsed. Its body is turned into text and reparsed as an
                // org.json JSONObject, and an ErrorCode of "0" marks success.
                if (resObj != null) {
                    Log.d("ResponseWHO", resObj.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(resObj.body() + "");
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // A fresh load replaces the shared list with this page, while a
                            // further page is appended to it.
                            if (!loading) {
                                quickSearch_pojoArrayList.clear();
                            }
                            // Rows come from Data.SearchResult, and the empty state is hidden as
                            // soon as a success reply arrives.
                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                            noPreviewAvailable.setVisibility(View.GONE);
                            // Every key read with getString or getInt must be present. A missing
                            // key throws JSONException into the outer catch, which skips the
                            // adapter notify and the isLast reset and leaves the rows added so far
                            // in the list.
                            JSONArray jsonArray2 = jsonObjectData.getJSONArray("SearchResult");
                            for (int i = 0; i < jsonArray2.length(); i++) {
                                QuickSearch_Pojo quickSearch_whoisPojo = new QuickSearch_Pojo();
                                JSONObject jsonObject1 = jsonArray2.getJSONObject(i);

                                quickSearch_whoisPojo.setAddedDate(jsonObject1.getString("AddedDate"));
                                quickSearch_whoisPojo.setAge(jsonObject1.getString("age"));
                                quickSearch_whoisPojo.setDenomination(jsonObject1.getString("denomination"));
                                quickSearch_whoisPojo.setEducation(jsonObject1.getString("education"));
                                quickSearch_whoisPojo.setFullName(jsonObject1.getString("fullName"));
                                quickSearch_whoisPojo.setHeight(jsonObject1.getString("height"));
                                quickSearch_whoisPojo.setImagepath(jsonObject1.getString("imagepath"));
                                quickSearch_whoisPojo.setLogindate(jsonObject1.getString("logindate"));
                                quickSearch_whoisPojo.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                quickSearch_whoisPojo.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                quickSearch_whoisPojo.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                quickSearch_whoisPojo.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                quickSearch_whoisPojo.setPhotopwd(jsonObject1.getString("Photopwd"));
                                quickSearch_whoisPojo.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                quickSearch_whoisPojo.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                quickSearch_whoisPojo.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                quickSearch_whoisPojo.setSex(jsonObject1.getString("sex"));
                                quickSearch_whoisPojo.setUserId(jsonObject1.getString("userId"));
                                quickSearch_whoisPojo.setUsername(jsonObject1.getString("username"));
                                quickSearch_whoisPojo.setWorkplace(jsonObject1.getString("workplace"));
                                quickSearch_whoisPojo.setIsSendMsg(jsonObject1.getString("MessageSentStatus"));
                                quickSearch_whoisPojo.setIsbookmarked(jsonObject1.getString("BookMarkstatus"));
                                quickSearch_whoisPojo.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                quickSearch_whoisPojo.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                quickSearch_whoisPojo.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                quickSearch_whoisPojo.setChatColor(jsonObject1.getString("ChatColor"));
                                quickSearch_whoisPojo.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));
                                // Featuredstatus is optional; a row without it is stored with "0".
                                try {
                                    quickSearch_whoisPojo.setFeatured(jsonObject1.getString("Featuredstatus"));
                                } catch (Exception e) {
                                    quickSearch_whoisPojo.setFeatured("0");
                                }
                                quickSearch_whoisPojo.setType(jsonObject1.getString("type"));
                                quickSearch_pojoArrayList.add(quickSearch_whoisPojo);
                            }

                            // isLoading is cleared only on success. The scroll listeners also need
                            // isLast to be false, and that is set after the notify below.
                            isLoading = false;
                        } else {
                            // A failed fresh load clears the rows and shows R.string.filterSort; a
                            // failed further page keeps the rows on screen.
                            if (!loading) {
                                if (noPreview.getVisibility() == View.GONE) {
                                    noPreview.setVisibility(View.VISIBLE);
                                }
                                quickSearch_pojoArrayList.clear();
                                noPreview.setText(R.string.filterSort);
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                            }
                            // A message that contains the R.string.session text, compared in lower
                            // case, opens the session-expired dialog, for fresh and paging loads
                            // alike.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jsonObject.getString("Message"));
                            }
                        }
                        // Only the adapter of the visible layout is notified. The other layout
                        // gets a new adapter over the same list when it is switched to, so it
                        // shows the current rows then.
                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();
                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }
                        // Reopens paging after a success reply and after a failed reply alike.
                        isLast = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // A transport error reopens paging and dismisses the loading dialog but leaves the
                // rows and the empty state as they were.
                isLast = false;
                Log.e("ERROR", error);
                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, call));
    }

    /**
     * Looks up one profile by the typed id. The request carries the login id, the user's own
     * SP_SEX and the query. Any reply with a body replaces the rows with the lookup result, and
     * the adapter of the current layout is notified at the end.
     */
    private void getSearchById(final String userId) {
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                searchById(
                        getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                        getSharedPreferenceHelper().getString("SP_SEX", null), userId);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> resObj) {
                // The rows are cleared as soon as a body arrives, before parsing, so a failed
                // lookup leaves an empty list under the message panel.
                if (resObj.body() != null) {
                    quickSearch_pojoArrayList.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(resObj.body() + "");
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Success needs both ErrorCode "0" and Message "Success"; any other
                            // message that comes with ErrorCode "0" becomes the panel text below.
                            if (jsonObject.getString("Message").equals("Success")) {
                                Log.d("ttt", resObj.body().toString());
                                noPreviewAvailable.setVisibility(View.GONE);
                                // This endpoint returns its rows under CH_SearchbyId and spells
                                // the online key "onlinestatus" in lower case. Its rows also carry
                                // the photo-request, message, reminder and password-change
                                // integers.
                                JSONArray jsonArray2 = jsonObject.getJSONObject("Data").getJSONArray("CH_SearchbyId");
                                for (int i = 0; i < jsonArray2.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray2.getJSONObject(i);
                                    QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                    quickSearch_pojo.setAge(jsonObject1.getString("age"));
                                    quickSearch_pojo.setDenomination(jsonObject1.getString("denomination"));
                                    quickSearch_pojo.setWorkplace(jsonObject1.getString("workplace"));
                                    quickSearch_pojo.setFullName(jsonObject1.getString("fullName"));
                                    quickSearch_pojo.setHeight(jsonObject1.getString("height"));
                                    quickSearch_pojo.setAddedDate(jsonObject1.getString("AddedDate"));
                                    quickSearch_pojo.setImagepath(jsonObject1.getString("imagepath"));
                                    quickSearch_pojo.setUserId(jsonObject1.getString("userId"));
                                    quickSearch_pojo.setUsername(jsonObject1.getString("username"));
                                    quickSearch_pojo.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                    quickSearch_pojo.setOnlinestatus(jsonObject1.getString("onlinestatus"));
                                    quickSearch_pojo.setEducation(jsonObject1.getString("education"));

                                    quickSearch_pojo.setSex(jsonObject1.getString("sex"));
                                    quickSearch_pojo.setType(jsonObject1.getString("type"));
                                    quickSearch_pojo.setLogindate(jsonObject1.getString("logindate"));

                                    quickSearch_pojo.setIsSendMsg(jsonObject1.getString("MessageSentStatus"));
                                    quickSearch_pojo.setIsbookmarked(jsonObject1.getString("BookMarkstatus"));
                                    quickSearch_pojo.setPhotopwd(jsonObject1.getString("Photopwd"));
                                    quickSearch_pojo.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                    quickSearch_pojo.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                    quickSearch_pojo.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                    quickSearch_pojo.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                    quickSearch_pojo.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                    quickSearch_pojo.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                    quickSearch_pojo.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                    quickSearch_pojo.setPhotoRequestStatus(jsonObject1.getInt("PhotoRequestStatus"));
                                    quickSearch_pojo.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                    quickSearch_pojo.setMessageSentStatus(jsonObject1.getInt("MessageSentStatus"));
                                    quickSearch_pojo.setRejectedMeStatus(jsonObject1.getInt("RejectedMeStatus"));
                                    quickSearch_pojo.setMsgRemainderStatus(jsonObject1.getInt("MsgRemainderStatus"));
                                    quickSearch_pojo.setMsgReSpondlater(jsonObject1.getInt("MsgReSpondlater"));
                                    quickSearch_pojo.setPWDChanged(jsonObject1.getInt("PWDChanged"));
                                    quickSearch_pojo.setPWDChangedSend(jsonObject1.getInt("PWDChangedSend"));
                                    // Featured is set to "0" for every by-id row instead of being
                                    // read from the reply.
                                    quickSearch_pojo.setFeatured("0");
                                    quickSearch_pojo.setChatColor(jsonObject1.getString("ChatColor"));
                                    quickSearch_pojo.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));

                                    quickSearch_pojoArrayList.add(quickSearch_pojo);
                                }

                            } else {
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                                // "Same Gender" and "No Matches" are compared after trimming and
                                // ignoring case; any other message is shown as it arrives.
                                if (jsonObject.getString("Message").trim().equalsIgnoreCase("Same Gender")) {
                                    noPreview.setText("Sorry,you are searching same gender as yours.");
                                } else if (jsonObject.getString("Message").trim().equalsIgnoreCase("No Matches")) {
                                    noPreview.setText(getResources().getString(R.string.noresult));
                                } else {
                                    noPreview.setText(jsonObject.getString("Message"));
                                }
                            }
                        } else {
                            // With a non-zero ErrorCode the session check runs first. The panel
                            // then shows R.string.noresult for "No Matches" and the raw message
                            // for anything else.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jsonObject.getString("Message"));
                            }
                            if (jsonObject.getString("Message").trim().equalsIgnoreCase("No Matches")) {
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                                noPreview.setText(getResources().getString(R.string.noresult));
                            } else {
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                                noPreview.setText(jsonObject.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The notify runs even when the body was null; the list is unchanged in that case.
                if (isGrid) {
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Transport errors are only logged. By-id mode stays on, so back or home still
                // reload the original search.
                Log.e("ERROR", error);
            }
        }, call));
    }

    /*
     * Search result screen. Requests quick search, search and saved-search results from
     * the server and maps each returned profile into a QuickSearch_Pojo.
     */

    private void savedSearchResult2(final String sortOrder, int subCat) {
        // Paging variant of the saved search. It sends the saved search id, the sort, the seen
        // ids, the day window and the custom dates, and appends the reply's rows without clearing.
        // A failed reply shows no empty state and only runs the session check.
        Log.e("Dismiss", myMatchesListViewss.size() + " ");
        SaveSearchResultBody QuickSearchBody1 = new SaveSearchResultBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), searchId, sortOrder, myMatchesListViewss, subCat,fromDate,toDate);
        // ResponseHandler gets false here, like the other appending search requests, while the
        // replacing requests pass true.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).savedSearchResult(QuickSearchBody1);  call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
                    @Override
                    public void getResponse(int resp, Response<JsonObject> response) {
                        try {
                            mDialogLoading.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } if (response != null) {
                            try {JSONObject layout = new JSONObject(response.body().toString());
                                // Rows are appended in reply order. This parser reads the full
                                // status set, including the photo-request, password-change and
                                // message-reminder fields.
                                if (layout.getString("ErrorCode").equals("0")) {JSONArray jsonArray = layout.getJSONObject("Data").getJSONArray("SearchResult");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        QuickSearch_Pojo quickSearchPojo = new QuickSearch_Pojo();
                                        JSONObject profileObject = jsonArray.getJSONObject(i);
                                        quickSearchPojo.setUserId(profileObject.getString("userId"));
                                        quickSearchPojo.setUsername(profileObject.getString("username"));
                                        quickSearchPojo.setSex(profileObject.getString("sex"));
                                        quickSearchPojo.setAge(profileObject.getString("age"));
                                        quickSearchPojo.setHeight(profileObject.getString("height"));
                                        quickSearchPojo.setFullName(profileObject.getString("fullName"));
                                        quickSearchPojo.setAddedDate(profileObject.getString("AddedDate"));
                                        quickSearchPojo.setDenomination(profileObject.getString("denomination"));
                                        quickSearchPojo.setEducation(profileObject.getString("education"));
                                        quickSearchPojo.setLogindate( profileObject.getString("logindate"));
                                        quickSearchPojo.setImagepath( profileObject.getString("imagepath"));
                                        quickSearchPojo.setProfessionalDetails( profileObject.getString("ProfessionalDetails"));
                                        quickSearchPojo.setWorkplace( profileObject.getString("workplace"));
                                        quickSearchPojo.setOnlinestatus(profileObject.getString("Onlinestatus"));
                                        quickSearchPojo.setPasswordStatus(profileObject.getString("PasswordStatus"));
                                        quickSearchPojo.setType( profileObject.getString("type"));
                                        quickSearchPojo.setPhotoVisibleOptionStatus(profileObject.getString("PhotoVisibleOptionStatus"));
                                        quickSearchPojo.setProposalStatus(profileObject.getString("ProposalStatus"));
                                        quickSearchPojo.setPasswordSendStatus(profileObject.getString("PasswordSendStatus"));
                                        quickSearchPojo.setPasswordReceivedStatus(profileObject.getString("PasswordReceivedStatus"));
                                        quickSearchPojo.setIsbookmarked(profileObject.getString("BookMarkstatus"));
                                        quickSearchPojo.setIsSendMsg(profileObject.getString("MessageSentStatus"));
                                        quickSearchPojo.setPhotopwd(profileObject.getString("Photopwd"));
                                        quickSearchPojo.setPhotoRequestStatus( profileObject.getInt("PhotoRequestStatus"));
                                        quickSearchPojo.setPWDChanged(profileObject.getInt("PWDChanged"));
                                        quickSearchPojo.setPWDChangedSend(profileObject.getInt("PWDChangedSend"));
                                        quickSearchPojo.setMessageSentStatus( profileObject.getInt("MessageSentStatus"));
                                        quickSearchPojo.setRejectedMeStatus( profileObject.getInt("RejectedMeStatus"));
                                        quickSearchPojo.setMsgRemainderStatus( profileObject.getInt("MsgRemainderStatus"));
                                        quickSearchPojo.setMsgReSpondlater( profileObject.getInt("MsgReSpondlater"));
                                        quickSearchPojo.setChatRequestReceiveStatus(profileObject.getInt("ChatRequestReceiveStatus"));
                                        quickSearchPojo.setAcceptedMeStatus(profileObject.getInt("ChatRequestAcceptStatus"));
                                        quickSearchPojo.setChatRequestSendStatus(profileObject.getInt("ChatRequestSendStatus"));
                                        quickSearchPojo.setChatColor(profileObject.getString("ChatColor"));
                                        quickSearchPojo.setInterestMsgColor(profileObject.getString("InterestMsgColor"));
                                        try {quickSearchPojo.setFeatured(profileObject.getString("Featuredstatus"));
                                        } catch (Exception e) {quickSearchPojo.setFeatured("0");
                                        }quickSearch_pojoArrayList.add(quickSearchPojo);
                                    }   isLoading = false;
                                } else {if (layout.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                        new SessionExpiredDialogClass(SearchResult_Activity.this,layout.getString("Message"));
                                    }
                                }       if (isGrid) {
                                    // The notify and the isLast reset run after both success and a
                                    // failed reply, but not when parsing throws.
                                    searchList_grid_adapter.notifyDataSetChanged();
                                } else {searchList_list_adapter.notifyDataSetChanged();}
                                isLast = false;
                            } catch (Exception e) { e.printStackTrace();}
                        }
                    }
                    @Override
                    public void getError(Call<JsonObject> call, String error) {
                        // On a transport error paging reopens and the loading dialog is dismissed;
                        // the rows stay.
                        isLast = false;
                        Log.e("ERROR", error);try { mDialogLoading.dismiss();} catch (Exception e) { e.printStackTrace();}
                    }
                }, call));
    }

    /**
     * Builds the quick-search body for a further page and passes it to getQuickSearchAPI, which
     * appends the reply to the current rows.
     */
    public void quickSearchAPI(String sortOrder, int subCat) {
        // search the opposite sex of the logged-in user
        if(isSort){myMatchesListViewss.clear();}if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";} else { sexS = "F";} Log.e("USERSEENSIZE",""+myMatchesListViewss.size());
        // The body carries every criterion field, the seen ids, the day window subCat and the
        // custom dates, in the order the QuickSearchBody constructor expects.
        QuickSearchBody QuickSearchBody = new QuickSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortOrder, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss, subCat,fromDate,toDate);
        Log.d("mmm",getSharedPreferenceHelper().getInt("SP_LOGINID", 0)+" \n"+sexS+" \n"+fromHieght+" \n"+toHieght+" \n"+fromAge+" \n"+toAge+" \n"+denominationid+" \n"+maritalstaus+" \n"+occupationid+" \n"+educationid+" \n"+sortOrder+" \n"+workplaceid+" \n"+nativeid+" \n"+intalreadyseen+" \n"+intphotoselected+" \n"+intalreadyContacted+" \n"+intbookmarked+" \n"+myMatchesListViewss);
        getQuickSearchAPI(QuickSearchBody);  }

    /**
     * Shows the filter and sort controls and enqueues the quick search. Rows are appended, and the
     * adapter notify and the isLast reset happen only when ErrorCode is "0". A failed reply only
     * runs the session check, so isLast stays true and the scroll listeners stop asking for pages.
     */
    private void getQuickSearchAPI(final QuickSearchBody QuickSearchBody) {filter.setVisibility(View.VISIBLE);viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);sortLinear.setVisibility(View.VISIBLE); Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).quickSearch(QuickSearchBody);
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
                    @Override
                    public void getResponse(int resp, Response<JsonObject> response) {
                        try {mDialogLoading.dismiss();
                        } catch (Exception e) {e.printStackTrace();
                        }if (response != null) { Log.d("mmm",response.body().toString());
                        try {JSONObject layout = new JSONObject(response.body().toString());
                            // Each SearchResult row becomes a QuickSearch_Pojo, and Featuredstatus
                            // falls back to "0" when it is missing.
                            if (layout.getString("ErrorCode").equals("0")) {JSONArray jsonArray = layout.getJSONObject("Data").getJSONArray("SearchResult");
                                for (int i = 0; i < jsonArray.length(); i++) {QuickSearch_Pojo quickSearchPojo = new QuickSearch_Pojo();
                                    JSONObject profileObject = jsonArray.getJSONObject(i);
                                    quickSearchPojo.setAddedDate(profileObject.getString("AddedDate"));
                                    quickSearchPojo.setAge(profileObject.getString("age"));
                                    quickSearchPojo.setDenomination(profileObject.getString("denomination"));
                                    quickSearchPojo.setEducation(profileObject.getString("education"));
                                    quickSearchPojo.setFullName(profileObject.getString("fullName"));
                                    quickSearchPojo.setHeight(profileObject.getString("height"));
                                    quickSearchPojo.setImagepath(profileObject.getString("imagepath"));
                                    quickSearchPojo.setLogindate(profileObject.getString("logindate"));
                                    quickSearchPojo.setOnlinestatus(profileObject.getString("Onlinestatus"));
                                    quickSearchPojo.setPasswordReceivedStatus(profileObject.getString("PasswordReceivedStatus"));
                                    quickSearchPojo.setPasswordSendStatus(profileObject.getString("PasswordSendStatus"));
                                    quickSearchPojo.setPasswordStatus(profileObject.getString("PasswordStatus"));
                                    quickSearchPojo.setPhotopwd(profileObject.getString("Photopwd"));
                                    quickSearchPojo.setPhotoVisibleOptionStatus(profileObject.getString("PhotoVisibleOptionStatus"));
                                    quickSearchPojo.setProfessionalDetails( profileObject.getString("ProfessionalDetails"));
                                    quickSearchPojo.setProposalStatus(profileObject.getString("ProposalStatus"));
                                    quickSearchPojo.setSex(profileObject.getString("sex"));
                                    quickSearchPojo.setType( profileObject.getString("type"));
                                    quickSearchPojo.setUserId(profileObject.getString("userId"));
                                    quickSearchPojo.setUsername(profileObject.getString("username"));
                                    quickSearchPojo.setWorkplace(profileObject.getString("workplace"));
                                    quickSearchPojo.setIsSendMsg(profileObject.getString("MessageSentStatus"));
                                    quickSearchPojo.setIsbookmarked(profileObject.getString("BookMarkstatus"));
                                    quickSearchPojo.setChatRequestReceiveStatus(profileObject.getInt("ChatRequestReceiveStatus"));
                                    quickSearchPojo.setAcceptedMeStatus(profileObject.getInt("ChatRequestAcceptStatus"));
                                    quickSearchPojo.setChatRequestSendStatus(profileObject.getInt("ChatRequestSendStatus"));
                                    quickSearchPojo.setChatColor(profileObject.getString("ChatColor"));
                                    quickSearchPojo.setInterestMsgColor(profileObject.getString("InterestMsgColor"));
                                    try {quickSearchPojo.setFeatured(profileObject.getString("Featuredstatus"));
                                    } catch (Exception e) {quickSearchPojo.setFeatured("0");
                                    }quickSearch_pojoArrayList.add(quickSearchPojo);
                                }   isLoading = false;
                                if (isGrid) {
                                    searchList_grid_adapter.notifyDataSetChanged();
                                } else {searchList_list_adapter.notifyDataSetChanged();}
                                // Paging reopens only here, after a successful page.
                                isLast = false;Log.e("Load",isLoading+" quick");
                            } else { if (layout.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                    new SessionExpiredDialogClass(SearchResult_Activity.this,layout.getString("Message"));
                                }
                            }
                        } catch (Exception e) {e.printStackTrace();
                        }
                        }
                    }
                    @Override
                    public void getError(Call<JsonObject> call, String error) {
                        // Transport errors reopen paging and dismiss the loading dialog.
                        isLast = false;
                        Log.e("ERROR", error);try {
                            mDialogLoading.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, call));
    } public void searchApi(String sortOrder, int subCat) {
        // Fresh quick search used by back, home and the sort dialog. It clears the rows before the
        // request, and getSearchAPI then fills them from the reply. The seen-id list is sent as it
        // stands, and each of those callers empties it first.
        quickSearch_pojoArrayList.clear();if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";} else { sexS = "F";}
        getSearchAPI(new QuickSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortOrder, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss, subCat,fromDate,toDate));
    }

    /**
     * Sends the quick search. On ErrorCode "0" it hides the empty state and appends rows to the
     * list that searchApi cleared; on failure it clears again and shows R.string.filterSort.
     * isLoading is cleared after either outcome, and isLast is left as it is.
     */
    private void getSearchAPI(final QuickSearchBody QuickSearchBody) {filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).quickSearch(QuickSearchBody);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
                    @Override
                    public void getResponse(int resp, Response<JsonObject> response) {
                        if (response != null) {try {JSONObject layout = new JSONObject(response.body().toString());
                                // Success hides the empty state before parsing, so a reply with
                                // zero rows shows an empty grid rather than the message.
                                if (layout.getString("ErrorCode").equals("0")) {noPreviewAvailable.setVisibility(View.GONE);Log.d("ttt", response.body().toString());
                                    JSONArray jsonArray = layout.getJSONObject("Data").getJSONArray("SearchResult");
                                    for (int i = 0; i < jsonArray.length(); i++) {QuickSearch_Pojo quickSearchPojo = new QuickSearch_Pojo();
                                        JSONObject profileObject = jsonArray.getJSONObject(i);
                                        quickSearchPojo.setAddedDate(profileObject.getString("AddedDate"));
                                        quickSearchPojo.setAge(profileObject.getString("age"));
                                        quickSearchPojo.setDenomination(profileObject.getString("denomination"));
                                        quickSearchPojo.setEducation(profileObject.getString("education"));
                                        quickSearchPojo.setFullName(profileObject.getString("fullName"));
                                        quickSearchPojo.setHeight(profileObject.getString("height"));
                                        quickSearchPojo.setImagepath(profileObject.getString("imagepath"));
                                        quickSearchPojo.setLogindate(profileObject.getString("logindate"));
                                        quickSearchPojo.setOnlinestatus(profileObject.getString("Onlinestatus"));
                                        quickSearchPojo.setPasswordReceivedStatus(profileObject.getString("PasswordReceivedStatus"));
                                        quickSearchPojo.setPasswordSendStatus(profileObject.getString("PasswordSendStatus"));
                                        quickSearchPojo.setPasswordStatus(profileObject.getString("PasswordStatus"));
                                        quickSearchPojo.setPhotopwd(profileObject.getString("Photopwd"));
                                        quickSearchPojo.setPhotoVisibleOptionStatus(profileObject.getString("PhotoVisibleOptionStatus"));
                                        quickSearchPojo.setProfessionalDetails( profileObject.getString("ProfessionalDetails"));
                                        quickSearchPojo.setProposalStatus(profileObject.getString("ProposalStatus"));
                                        quickSearchPojo.setSex(profileObject.getString("sex"));
                                        quickSearchPojo.setUserId(profileObject.getString("userId"));
                                        quickSearchPojo.setUsername(profileObject.getString("username"));
                                        quickSearchPojo.setWorkplace(profileObject.getString("workplace"));
                                        quickSearchPojo.setIsSendMsg(profileObject.getString("MessageSentStatus"));
                                        quickSearchPojo.setIsbookmarked(profileObject.getString("BookMarkstatus"));
                                        quickSearchPojo.setChatRequestReceiveStatus(profileObject.getInt("ChatRequestReceiveStatus"));
                                        quickSearchPojo.setAcceptedMeStatus(profileObject.getInt("AcceptedMeStatus"));
                                        quickSearchPojo.setChatRequestSendStatus(profileObject.getInt("ChatRequestSendStatus"));
                                        quickSearchPojo.setChatColor(profileObject.getString("ChatColor"));
                                        quickSearchPojo.setInterestMsgColor(profileObject.getString("InterestMsgColor"));
                                        try {quickSearchPojo.setFeatured(profileObject.getString("Featuredstatus"));
                                        } catch (Exception e) {quickSearchPojo.setFeatured("0");
                                        }quickSearchPojo.setType( profileObject.getString("type"));
                                        quickSearch_pojoArrayList.add(quickSearchPojo);
                                    }
                                } else {if (noPreview.getVisibility() == View.GONE) {noPreview.setVisibility(View.VISIBLE);
                                    }quickSearch_pojoArrayList.clear();noPreview.setText(R.string.filterSort);noPreviewAvailable.setVisibility(View.VISIBLE);
                                    if (layout.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                        new SessionExpiredDialogClass(SearchResult_Activity.this,layout.getString("Message"));
                                    }
                                }
                                isLoading = false;if (isGrid) {searchList_grid_adapter.notifyDataSetChanged();
                                } else { searchList_list_adapter.notifyDataSetChanged();}
                            } catch (Exception e) {e.printStackTrace();}
                        }
                    }@Override
                    public void getError(Call<JsonObject> call, String error) { Log.e("ERROR", error);
                    }
                }, call));
}


    /**
     * Picks the opposite sex and runs the advanced search through getAdvancedSearchAPI.
     * isLoadingInternal true marks a further page; with false, a failed reply clears the rows and
     * shows the empty state.
     */
    public void advancedSearchSubmitAPI(Boolean isLoadingInternal, String sortTag, int pagenumber){
        // Search for profiles of the opposite sex
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F"))
            sexS = "M";
        else sexS = "F";
        // sexS must be set before this call, because getAdvancedSearchAPI reads it from the field.
        getAdvancedSearchAPI(sortTag, pagenumber,isLoadingInternal);

    }

    /**
     * Sends the full advanced-search body, which adds physical status, body type, family type,
     * complexion, income, working, created-by and residing-town ids to the quick-search fields.
     * Successful rows are appended without clearing, so a fresh load depends on the caller having
     * emptied the list.
     */
    private void getAdvancedSearchAPI( final String sortTag, int pagenumber, Boolean isLoadingInternal){
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
sortLinear.setVisibility(View.VISIBLE);

        // Argument order follows the AdvancedSearchBody constructor. pagenumber carries the day
        // window from the sort dialog and sortTag the server sort key.
        final AdvancedSearchBody body = new AdvancedSearchBody(
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                sexS,
                fromHieght,
                toHieght,
                fromAge,
                toAge,
                denominationid,
                maritalstaus,
                occupationid,
                educationid,
                sortTag,
                workplaceid,
                nativeid,
                physicalid,
                bodytypeid,
                familytypeid,
                Complexionid,
                annualincomeid,
                workingid,
                createdbyid,
                residingtownid,
                intalreadyseen,
                intphotoselected,
                intalreadyContacted,
                intbookmarked,
                myMatchesListViewss, pagenumber,fromDate,toDate);
        // The same session-id Retrofit builder serves every request in this screen; only the
        // endpoint method differs.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).advancedSearch(body);
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback()

        {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> _callback) {
                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The seen ids and the raw body are logged before parsing. A parse failure skips
                // the notify and leaves isLast true.
                if (_callback != null) {
                    Log.d("adv",myMatchesListViewss.toString());
                    Log.d("adv",_callback.body().toString());
                    try{
                        JSONObject jsonObject = new JSONObject(_callback.body().toString());
                        if(jsonObject.getString("ErrorCode").equals("0")){
                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONArray jsonArray = jsonObjectData.getJSONArray("SearchResult");
                            for(int i=0;i<jsonArray.length();i++){
                                QuickSearch_Pojo searchListGridPojo = new QuickSearch_Pojo();
                                JSONObject objectPojo = jsonArray.getJSONObject(i);
                                searchListGridPojo.setAddedDate(objectPojo.getString("AddedDate"));
                                searchListGridPojo.setAge(objectPojo.getString("age"));
                                searchListGridPojo.setDenomination(objectPojo.getString("denomination"));
                                searchListGridPojo.setEducation(objectPojo.getString("education"));
                                searchListGridPojo.setFullName(objectPojo.getString("fullName"));
                                searchListGridPojo.setHeight(objectPojo.getString("height"));
                                searchListGridPojo.setImagepath(objectPojo.getString("imagepath"));
                                searchListGridPojo.setLogindate(objectPojo.getString("logindate"));
                                searchListGridPojo.setOnlinestatus(objectPojo.getString("Onlinestatus"));
                                searchListGridPojo.setPasswordReceivedStatus(objectPojo.getString("PasswordReceivedStatus"));
                                searchListGridPojo.setPasswordSendStatus(objectPojo.getString("PasswordSendStatus"));
                                searchListGridPojo.setPasswordStatus(objectPojo.getString("PasswordStatus"));
                                searchListGridPojo.setPhotopwd(objectPojo.getString("Photopwd"));
                                searchListGridPojo.setPhotoVisibleOptionStatus(objectPojo.getString("PhotoVisibleOptionStatus"));
                                searchListGridPojo.setProfessionalDetails(objectPojo.getString("ProfessionalDetails"));
                                searchListGridPojo.setProposalStatus(objectPojo.getString("ProposalStatus"));
                                searchListGridPojo.setSex(objectPojo.getString("sex"));
                                searchListGridPojo.setUserId(objectPojo.getString("userId"));
                                searchListGridPojo.setUsername(objectPojo.getString("username"));
                                searchListGridPojo.setWorkplace(objectPojo.getString("workplace"));
                                searchListGridPojo.setIsSendMsg(objectPojo.getString("MessageSentStatus"));
                                searchListGridPojo.setIsbookmarked(objectPojo.getString("BookMarkstatus"));
                                searchListGridPojo.setChatRequestReceiveStatus(objectPojo.getInt("ChatRequestReceiveStatus"));
                                searchListGridPojo.setAcceptedMeStatus(objectPojo.getInt("ChatRequestAcceptStatus"));
                                searchListGridPojo.setChatRequestSendStatus(objectPojo.getInt("ChatRequestSendStatus"));
                                searchListGridPojo.setChatColor(objectPojo.getString("ChatColor"));
                                searchListGridPojo.setInterestMsgColor(objectPojo.getString("InterestMsgColor"));

                                try {
                                    searchListGridPojo.setFeatured(objectPojo.getString("Featuredstatus"));
                                }catch (Exception e){
                                    searchListGridPojo.setFeatured("0");
                                }
                                searchListGridPojo.setType(objectPojo.getString("type"));
                                quickSearch_pojoArrayList.add(searchListGridPojo);
                            }
                            isLoading = false;
                        }else {
                            // Only a fresh load clears the rows and shows R.string.filterSort; a
                            // failed further page keeps them.
                            if(!isLoadingInternal){
                                if(noPreview.getVisibility()== View.GONE){
                                    noPreview.setVisibility(View.VISIBLE);
                                }
                                quickSearch_pojoArrayList.clear();
                                noPreview.setText(R.string.filterSort);
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                            }
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));
                            }
                        }
                        if(isGrid)
                            searchList_grid_adapter.notifyDataSetChanged();
                        else
                            searchList_list_adapter.notifyDataSetChanged();
                        // isLast is reset after success and after a failed reply, so scrolling can
                        // request again.
                        isLast = false;
                        Log.e("Load", isLoading + " adv");

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> _callback, String errorMsg) {
                // Transport errors reopen paging and dismiss the loading dialog; the rows are
                // untouched.
                isLast = false;
                Log.e("ERROR", errorMsg);
                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, call));
    }

    /**
     * Replacing advanced search for the sort dialog and the back key. It sets the opposite sex
     * itself, and on success it clears the rows before adding the reply's rows, so the list holds
     * only this result. A failed reply always clears the rows and shows the empty state.
     */
    private void getAdvancedSearchAPITrue(final String sortTag, int pagenumber){
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F"))
            sexS = "M";
        else sexS = "F";
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);
        final AdvancedSearchBody body = new AdvancedSearchBody(
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                sexS,
                fromHieght,
                toHieght,
                fromAge,
                toAge,
                denominationid,
                maritalstaus,
                occupationid,
                educationid,
                sortTag,
                workplaceid,
                nativeid,
                physicalid,
                bodytypeid,
                familytypeid,
                Complexionid,
                annualincomeid,
                workingid,
                createdbyid,
                residingtownid,
                intalreadyseen,
                intphotoselected,
                intalreadyContacted,
                intbookmarked,
                myMatchesListViewss, pagenumber,fromDate,toDate);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).advancedSearch(body);
        // ResponseHandler gets true here, as in the other replacing requests.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback()

        {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> _callback) {

                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (_callback != null) {
                    Log.d("RESPONSE", _callback.body().toString());
                    try{
                        JSONObject jsonObject = new JSONObject(_callback.body().toString());
                        if(jsonObject.getString("ErrorCode").equals("0")){
                            // Clearing here, on success, also drops any rows that arrived since
                            // the caller's own clear.
                            quickSearch_pojoArrayList.clear();
                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONArray jsonArray = jsonObjectData.getJSONArray("SearchResult");
                            for(int i=0;i<jsonArray.length();i++){
                                QuickSearch_Pojo searchListGridPojo = new QuickSearch_Pojo();
                                JSONObject objectPojo = jsonArray.getJSONObject(i);
                                searchListGridPojo.setAddedDate(objectPojo.getString("AddedDate"));
                                searchListGridPojo.setAge(objectPojo.getString("age"));
                                searchListGridPojo.setDenomination(objectPojo.getString("denomination"));
                                searchListGridPojo.setEducation(objectPojo.getString("education"));
                                searchListGridPojo.setFullName(objectPojo.getString("fullName"));
                                searchListGridPojo.setHeight(objectPojo.getString("height"));
                                searchListGridPojo.setImagepath(objectPojo.getString("imagepath"));
                                searchListGridPojo.setLogindate(objectPojo.getString("logindate"));
                                searchListGridPojo.setOnlinestatus(objectPojo.getString("Onlinestatus"));
                                searchListGridPojo.setPasswordReceivedStatus(objectPojo.getString("PasswordReceivedStatus"));
                                searchListGridPojo.setPasswordSendStatus(objectPojo.getString("PasswordSendStatus"));
                                searchListGridPojo.setPasswordStatus(objectPojo.getString("PasswordStatus"));
                                searchListGridPojo.setPhotopwd(objectPojo.getString("Photopwd"));
                                searchListGridPojo.setPhotoVisibleOptionStatus(objectPojo.getString("PhotoVisibleOptionStatus"));
                                searchListGridPojo.setProfessionalDetails(objectPojo.getString("ProfessionalDetails"));
                                searchListGridPojo.setProposalStatus(objectPojo.getString("ProposalStatus"));
                                searchListGridPojo.setSex(objectPojo.getString("sex"));
                                searchListGridPojo.setUserId(objectPojo.getString("userId"));
                                searchListGridPojo.setUsername(objectPojo.getString("username"));
                                searchListGridPojo.setWorkplace(objectPojo.getString("workplace"));
                                searchListGridPojo.setIsSendMsg(objectPojo.getString("MessageSentStatus"));
                                searchListGridPojo.setIsbookmarked(objectPojo.getString("BookMarkstatus"));
                                searchListGridPojo.setChatRequestReceiveStatus(objectPojo.getInt("ChatRequestReceiveStatus"));
                                searchListGridPojo.setAcceptedMeStatus(objectPojo.getInt("ChatRequestAcceptStatus"));
                                searchListGridPojo.setChatRequestSendStatus(objectPojo.getInt("ChatRequestSendStatus"));
                                searchListGridPojo.setChatColor(objectPojo.getString("ChatColor"));
                                searchListGridPojo.setInterestMsgColor(objectPojo.getString("InterestMsgColor"));

                                try {
                                    searchListGridPojo.setFeatured(objectPojo.getString("Featuredstatus"));
                                }catch (Exception e){
                                    searchListGridPojo.setFeatured("0");
                                }
                                searchListGridPojo.setType(objectPojo.getString("type"));
                                quickSearch_pojoArrayList.add(searchListGridPojo);
                            }
                            isLoading = false;
                        }else {


                            // Unlike the paging variant, a failure here always shows the empty
                            // state, because this call never serves a further page.
                            if(noPreview.getVisibility()== View.GONE){
                                noPreview.setVisibility(View.VISIBLE);
                            }
                            quickSearch_pojoArrayList.clear();
                            noPreview.setText(R.string.filterSort);
                            noPreviewAvailable.setVisibility(View.VISIBLE);
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));
                            }
                        }
                        if(isGrid)
                            searchList_grid_adapter.notifyDataSetChanged();
                        else
                            searchList_list_adapter.notifyDataSetChanged();
                        // Paging reopens after either outcome of a parsed reply.
                        isLast = false;
                        Log.e("Load", isLoading + " adv");

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> _callback, String errorMsg) {
                isLast = false;
                Log.e("ERROR", errorMsg);

                try {
                    mDialogLoading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, call));
    }


    /*Saved Search Result*/
    public void savedSearchResult(final String sortOrder , int subCat) {
        // Fresh saved-search load for sort, back and home. It shows the controls, clears the rows
        // before the request and sends the saved search id with the seen ids, sort, day window and
        // dates. On success rows are added to the emptied list, and on failure the empty state
        // shows. isLoading is cleared after either outcome; only a transport error resets isLast.
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);


        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);
        quickSearch_pojoArrayList.clear();
        // Argument order follows the SaveSearchResultBody constructor: login id, saved search id,
        // sort, seen ids, day window, then the custom dates.
        SaveSearchResultBody saveSearchResultBody = new SaveSearchResultBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), searchId, sortOrder, myMatchesListViewss ,subCat, fromDate, toDate);

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).savedSearchResult(saveSearchResultBody);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int ServiceCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        JSONObject json_Data;
                        // ErrorCode "0" hides the empty state before parsing the rows.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Log.e("saved ", "search");
                            noPreviewAvailable.setVisibility(View.GONE);
                            json_Data = jsonObject.getJSONObject("Data");
                            JSONArray jsonArray = json_Data.getJSONArray("SearchResult");
                            Log.e("saved ", "search  " + jsonArray.length());
                            QuickSearch_Pojo quickSearchPojo;
                            JSONObject jsonObject1;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                quickSearchPojo = new QuickSearch_Pojo();
                                jsonObject1 = jsonArray.getJSONObject(i);
                                quickSearchPojo.setUserId(jsonObject1.getString("userId"));
                                quickSearchPojo.setUsername(jsonObject1.getString("username"));
                                quickSearchPojo.setSex(jsonObject1.getString("sex"));
                                quickSearchPojo.setAge(jsonObject1.getString("age"));
                                quickSearchPojo.setHeight(jsonObject1.getString("height"));
                                quickSearchPojo.setFullName(jsonObject1.getString("fullName"));
                                quickSearchPojo.setAddedDate(jsonObject1.getString("AddedDate"));
                                quickSearchPojo.setDenomination(jsonObject1.getString("denomination"));
                                quickSearchPojo.setEducation(jsonObject1.getString("education"));
                                quickSearchPojo.setLogindate(jsonObject1.getString("logindate"));
                                quickSearchPojo.setImagepath(jsonObject1.getString("imagepath"));
                                quickSearchPojo.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                quickSearchPojo.setWorkplace(jsonObject1.getString("workplace"));
                                quickSearchPojo.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                quickSearchPojo.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                quickSearchPojo.setType(jsonObject1.getString("type"));
                                quickSearchPojo.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                quickSearchPojo.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                quickSearchPojo.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                quickSearchPojo.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                quickSearchPojo.setIsbookmarked(jsonObject1.getString("BookMarkstatus"));
                                quickSearchPojo.setIsSendMsg(jsonObject1.getString("MessageSentStatus"));
                                quickSearchPojo.setPhotopwd(jsonObject1.getString("Photopwd"));

                                // The integer status fields come after the string ones, and each
                                // getInt throws when its key is missing, which ends the loop
                                // early.
                                quickSearchPojo.setPhotoRequestStatus(jsonObject1.getInt("PhotoRequestStatus"));
                                quickSearchPojo.setPWDChanged(jsonObject1.getInt("PWDChanged"));
                                quickSearchPojo.setPWDChangedSend(jsonObject1.getInt("PWDChangedSend"));
                                quickSearchPojo.setMessageSentStatus(jsonObject1.getInt("MessageSentStatus"));
                                quickSearchPojo.setRejectedMeStatus(jsonObject1.getInt("RejectedMeStatus"));
                                quickSearchPojo.setMsgRemainderStatus(jsonObject1.getInt("MsgRemainderStatus"));
                                quickSearchPojo.setMsgReSpondlater(jsonObject1.getInt("MsgReSpondlater"));
                                quickSearchPojo.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                quickSearchPojo.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                quickSearchPojo.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));


                                quickSearchPojo.setChatColor(jsonObject1.getString("ChatColor"));
                                quickSearchPojo.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));

                                try {
                                    quickSearchPojo.setFeatured(jsonObject1.getString("Featuredstatus"));
                                }catch (Exception e){
                                    quickSearchPojo.setFeatured("0");
                                }

                                quickSearch_pojoArrayList.add(quickSearchPojo);
                            }
                            Log.e("saved ", "search  end");

                        } else {
                            // A failed reply clears the rows again and shows R.string.filterSort,
                            // then runs the session check.
                            if (noPreview.getVisibility() == View.GONE)
                                noPreview.setVisibility(View.VISIBLE);

                            quickSearch_pojoArrayList.clear();

                            noPreview.setText(R.string.filterSort);
                            noPreviewAvailable.setVisibility(View.VISIBLE);
                            if (jsonObject.getString("Message").toLowerCase().
                                    contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jsonObject.getString("Message"));


                        }
                        // isLoading is cleared whether the reply succeeded or failed.
                        isLoading =false;

                        if (isGrid)
                            searchList_grid_adapter.notifyDataSetChanged();
                        else
                            searchList_list_adapter.notifyDataSetChanged();

                    } catch (Exception ex) {

                        ex.printStackTrace();
                    }


                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                // Only transport errors reopen paging on this path.
                isLast = false;
                Log.e("ERROR", errorMsg);
            }
        }, call));

    }



    /**
     * Routes taps on this activity's own views. initFeaturedView also points the featured-card
     * icons at this listener, but their ids have no case here, so they react only after
     * setListners gives them per-profile handlers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.featuredProfileLayout :
            // The card and its close button share one fade-out: 600 ms, with the card hidden in
            // the same step.
            case R.id.closeFeaturedProfile :
                // default animation control
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);

// overriding with custom animation
                animation.setDuration(600);
                featuredProfileLayout.startAnimation(animation);
                featuredProfileLayout.setVisibility(View.GONE);
                break;

            // The filter control and the close button both run onBackPressed, which reloads the
            // original search in by-id mode and otherwise closes the card or leaves.
            case R.id.filter:
            case R.id.closebttn:
                onBackPressed();
                break;

            case R.id.Sort_Search:
            case R.id.Sort_Search_:
                // The sort sheet offers two orders, position 0 for login date and 1 for added
                // date. Either choice is saved under "Sort" before the date-window dialog opens.
                BottomDialog bottomDialog = BottomDialog.newInstance("Sort By", new String[]{"Last Login", "Added Date"});
                bottomDialog.show(getSupportFragmentManager(), "Sort By");
                bottomDialog.setListener(position -> {
                    switch (position) {
                        case 0:
                            isLastLogin = true;
                            sortOrder = "LoginDate";

                            getSharedPreferenceHelper().putString("Sort", sortOrder);
                                // The display name passed here loses its spaces later to become
                                // the server sort key, so "Login Date" turns into "LoginDate".
                                showAlertDialog(this, "Login Date");
                            break;
                        case 1:
                            isLastLogin = false;
                            sortOrder = "AddedDate";

                            getSharedPreferenceHelper().putString("Sort", sortOrder);
                            showAlertDialog(this, "Added Date");
                            break;
                    }

                });
                break;
            // Switching to the list hides the grid and builds a new list adapter over the same
            // rows with the current sort state, so rows loaded while the grid was shown appear at
            // once.
            case R.id.listview_search:
                isGrid = false;
                listview_search.setVisibility(View.GONE);
                thumbview_search.setVisibility(View.VISIBLE);
                searchresult_List.setVisibility(View.VISIBLE);
                searchresult_Grid.setVisibility(View.GONE);
                searchList_list_adapter = new MyMatches_List_Adapter_QuickSearch(this, quickSearch_pojoArrayList, isLastLogin,sortOrder);
                searchresult_List.setAdapter(searchList_list_adapter);

                break;
            case R.id.thumbview_search:
                // Switching back builds a fresh grid adapter as well, replacing the earlier one,
                // so later notifications reach the adapter that was just set.
                isGrid = true;
                listview_search.setVisibility(View.VISIBLE);
                thumbview_search.setVisibility(View.GONE);
                searchresult_List.setVisibility(View.GONE);
                searchresult_Grid.setVisibility(View.VISIBLE);
                searchList_grid_adapter = new MyMatches_Grid_Adapter_QuickSearch(this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
                searchresult_Grid.setAdapter(searchList_grid_adapter);

                break;
        }
    }

    /**
     * Shows the date-window dialog after a sort order is picked; name is the order's display name.
     * On submit the rows and seen ids are cleared, the chosen window is stored and callSortApi
     * reloads the results. The dialog cannot be cancelled by an outside touch or the back key, and
     * the code here closes it only after a valid submit.
     */
    void showAlertDialog(Context context, String name) {

        AlertDialog.Builder alertdialog = new AlertDialog.Builder(context);
        View alertDialogView = LayoutInflater.from(context).inflate(R.layout.popup_sort, null);
        LiveButton bt_submitButton = alertDialogView.findViewById(R.id.submitbtthd);

        LinearLayout layout=alertDialogView.findViewById(R.id.customDateLinearLayout);
        TextView ShowFirstName = alertDialogView.findViewById(R.id.InterestNameId);
        TextView fromD=alertDialogView.findViewById(R.id.fromDate);
        TextView toD=alertDialogView.findViewById(R.id.toDate);

        RadioButton customD= alertDialogView.findViewById(R.id.customDate);
        // Keyword searches hide the Custom Date choice, so only the fixed windows can be picked
        // there.
        if(searchType.equals("key"))
            customD.setVisibility(View.GONE);
        else
            customD.setVisibility(View.VISIBLE);

        ShowFirstName.setText(name);
        alertdialog.setView(alertDialogView);

        RadioGroup radioGroup = alertDialogView.findViewById(R.id.RGroup);
        final AlertDialog dialog = alertdialog.create();
        // The cancel settings are applied before show, so the first display already ignores
        // outside touches and the back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // Each date field opens a DatePickerFragmentV2 that is given the field's TextView; the
        // submit handler later reads the text shown there.
        fromD.setOnClickListener(view -> {
            Bundle args = new Bundle();
            String referral_status = "fromDate";
            args.putString("gender", referral_status);
            new DatePickerFragmentV2(fromD).show(getSupportFragmentManager(), "timePicker");

        });
        toD.setOnClickListener(view -> {
            Bundle args = new Bundle();
            String referral_status = "fromDate";
            args.putString("gender", referral_status);
            new DatePickerFragmentV2(toD).show(getSupportFragmentManager(), "timePicker");
        });


        // The custom-range fields show only while the checked button's text is "Custom Date"; the
        // match is on the label text, not on the button id.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int selectId = radioGroup.getCheckedRadioButtonId();
            RadioButton btn = alertDialogView.findViewById(selectId);
            if(btn.getText().equals("Custom Date"))
                layout.setVisibility(View.VISIBLE);
            else
                layout.setVisibility(View.GONE);

        });

        bt_submitButton.setOnClickListener(v -> {

            // These steps run before the choice is read: paging is reopened, isSort is set, the
            // rows and seen ids are emptied and the adapter is notified. A Custom Date submit that
            // then fails validation leaves an empty list with the dialog still open.
            isSort = true;

            isLast = false;

                myMatchesListViewss.clear();
                quickSearch_pojoArrayList.clear();
                if (isGrid)
                    searchList_grid_adapter.notifyDataSetChanged();
                else
                    searchList_list_adapter.notifyDataSetChanged();

           // The checked button is found by id inside the dialog's own view and then matched by
           // its label.
           int selectedId = radioGroup.getCheckedRadioButtonId();
            RadioButton r = alertDialogView.findViewById(selectedId);
            // The label text of the checked button selects the window. Each fixed choice sets the
            // filter label, stores its day count in subCatCount, clears the custom dates and
            // reloads. "Three Months" gives the label "3 Months" and 90 days; "One Day" gives "1
            // Day" and 1.
            switch ((String) r.getText()){
                case "All":
                    filterTxt.setText("All");
                    subCatCount = 0;
                    fromDate=null;
                    toDate=null;
                    callSortApi(name.replace(" ", ""), 0);
                    dialog.dismiss();
                    break;
                case "Three Months":
                    filterTxt.setText("3 Months");
                    subCatCount = 90;
                    fromDate=null;
                    toDate=null;
                    callSortApi(name.replace(" ", ""), 90);
                    dialog.dismiss();
                    break;
                case "One Month":
                    filterTxt.setText("1 Month");
                    subCatCount = 30;
                    fromDate=null;
                    toDate=null;
                    callSortApi(name.replace(" ", ""), 30);
                    dialog.dismiss();
                    break;
                case "One Week":
                    filterTxt.setText("1 Week");
                    subCatCount = 7;
                    fromDate=null;
                    toDate=null;
                    callSortApi(name.replace(" ", ""), 7);
                    dialog.dismiss();
                    break;
                case "One Day":
                    filterTxt.setText("1 Day");
                    subCatCount = 1;
                    fromDate=null;
                    toDate=null;
                    callSortApi(name.replace(" ", ""), 1);
                    dialog.dismiss();
                    break;
                // A custom range needs both dates. They are converted with Utils.convertDate and
                // parsed as yyyy-MM-dd, and a value that fails to parse becomes a
                // RuntimeException.
                case "Custom Date":
                    filterTxt.setText("Date");
                    if(!fromD.getText().toString().equals(""))
                    {
                        if(!toD.getText().toString().equals("")){
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

                            fromDate =   Utils.convertDate(fromD.getText().toString());
                            toDate =   Utils.convertDate(toD.getText().toString());
                            Date date1 = null,date2 = null;
                            try {
                                date1 = sdf1.parse(fromDate);
                                date2 = sdf1.parse(toDate);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }

                            // the same date for both ends is accepted
                            if (date2.compareTo(date1) <= 0 && !fromDate.equals(toDate))
                            {
                                Snackbar snackbar = Snackbar
                                        .make(relapoyi, "From date must be a date before To date.",Snackbar.LENGTH_LONG);

                                snackbar.show();
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                                Vibrator vibrator1 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                vibrator1.vibrate(400);
                            }
                            else{
                                // A valid custom range reloads with 90 as the day count, and the
                                // stored fromDate and toDate travel in the body.
                                callSortApi(name.replace(" ", ""),90);
                                dialog.dismiss();

                            }


                        }else{
                            // A missing To date shows an error snackbar with a 400 ms vibration
                            // and keeps the dialog open.
                            Snackbar snackbar = Snackbar
                                    .make(relapoyi, "Please enter To Date.",Snackbar.LENGTH_LONG);

                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));

                            Vibrator vibrator1 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            vibrator1.vibrate(400);
                        }



                    }else{
                        // The From date is checked first, so with both fields empty only this
                        // message shows.
                        Snackbar snackbar = Snackbar
                                .make(relapoyi, "Please enter From Date.",Snackbar.LENGTH_LONG);

                        snackbar.show();
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));

                        Vibrator vibrator1 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator1.vibrate(400);
                    }

                    break;
            }

        });

    }

    /**
     * Stores the day window and runs the replacing search that matches searchType. For "key" and
     * "bran" row is reset to 0, so their request asks for row 300 and a successful reply sets row
     * to 300. A searchType with no case here requests nothing.
     */
    private void callSortApi(String name, int i) {
        subCatCount = i;
        switch (searchType) {
            case "adv":
                // The caller has already removed the spaces from name, so these replace calls
                // leave it unchanged.
                getAdvancedSearchAPITrue(name.replace(" ", "").replace(" ", ""), i);
                break;
            case "key":
                // Resetting row makes the replacing keyword search start from the first offset
                // again.
                row = 0;
                keywordSearchAPITrue(name.replace(" ", "").replace(" ", ""), i);

                break;
            case "bran":
                row = 0;
                branchSearchAPITrue(name.replace(" ", "").replace(" ", ""), i);

                break;
            case "near":
                getNearMeSearch(name.replace(" ", "").replace(" ", ""), i);
                break;
            case "sav":
                savedSearchResult(name.replace(" ", "").replace(" ", ""), i);
                break;
            case "qui":
                searchApi(name.replace(" ", "").replace(" ", ""), i);
                break;
            case "online":
                whoisOnline(false, name.replace(" ", "").replace(" ", ""), i);
                break;
        }

    }


    /**
     * Back first undoes a by-id search, then closes the featured card, and only then leaves the
     * screen. The reload uses the replacing variants for advanced, keyword and branch searches,
     * with page value 0 and the "Sort" order saved in preferences.
     */
    @Override
    public void onBackPressed() {
        // The rows and seen ids are emptied before the reload, so nothing from the by-id result
        // remains.
        if (isSearchByID) {
            quickSearch_pojoArrayList.clear();
            myMatchesListViewss.clear();
            Log.d("ttt",getSharedPreferenceHelper().getString("Sort", "LoginDate")+" "+isSearchByID+" "+searchType);
            switch (searchType) {
                case "online":
                    whoisOnline(false, getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                    break;
                case "adv":
                    getAdvancedSearchAPITrue(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                    break;
                case "key":
                    // row is reset so the keyword and branch reloads start again at offset 300.
                    row = 0;
                    keywordSearchAPITrue(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                    break;
                case "bran":
                    row = 0;
                    branchSearchAPITrue(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                    break;
                case "near":
                    getNearMeSearch(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                    break;
                case "sav":
                    savedSearchResult(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                    break;
                case "qui":
                    searchApi(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                    break;
            }
            // The by-id empty state is hidden before the reload reply arrives.
            if(noPreviewAvailable.getVisibility()==View.VISIBLE)
                noPreviewAvailable.setVisibility(View.GONE);
            isSearchByID = false;
        } else if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
            // default animation control
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);

// overriding with custom animation
            animation.setDuration(600);
            featuredProfileLayout.startAnimation(animation);
            featuredProfileLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    //Ignore Profile
    public void IgnoreProfileAPI(String ignoreid, final int pos) {
        // Asks the server to ignore the profile ignoreid. On success it removes the row at pos
        // from the shared list and from the adapter of the current layout, hides the featured card
        // and confirms with a snackbar. Any non-null reply first dismisses m_dialog, which holds
        // the confirmation popup.
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).IgnoreProfile(
                        getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                        ignoreid
                );
        call.clone().enqueue(new ResponseHandler(true,SearchResult_Activity.this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int stausCode, Response<JsonObject> response) {
                        // Dismissing before parsing closes the confirmation popup even when the
                        // reply then fails.
                        if (response != null) {
                            m_dialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                if (jsonObject.getString("ErrorCode").equals("0")) {
                                    // The row is removed only when ErrorCode is "0" and Message is
                                    // exactly "Success". Removal goes by index, so pos must still
                                    // point at the ignored profile; notifyItemRemoved keeps the
                                    // later rows' positions in step.
                                    if (jsonObject.getString("Message").equals("Success")) {
                                        if (isGrid == true){
                                            quickSearch_pojoArrayList.remove(pos);
                                            searchList_grid_adapter.notifyItemRemoved(pos);
                                        }else {
                                            quickSearch_pojoArrayList.remove(pos);
                                            searchList_list_adapter.notifyItemRemoved(pos);
                                        }
                                        if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                                            featuredProfileLayout.setVisibility(View.GONE);
                                        }
                                        Snackbar snackbar = Snackbar.make(relapoyi, "You have successfully ignored this profile. It will not visible in your future search results.", Snackbar.LENGTH_LONG);
                                        snackbar.show();
                                        View sb = snackbar.getView();
                                        sb.setBackgroundColor(Color.parseColor("#0AACB9"));
                                        Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                        vibs.vibrate(400);
                                    }
                                } else {
                                    // A failed reply shows the server message on the error
                                    // snackbar, after the session dialog when the message names an
                                    // expired session.
                                    if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                        new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));}
                                    Snackbar snackbar = Snackbar.make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    View sb = snackbar.getView();
                                    sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                                    Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibs.vibrate(400);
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
                }, call));
    }

    //Block Profile
    public void BlockProfileAPI(String blockid, final int pos) {
        // Blocks the profile blockid with the same flow as IgnoreProfileAPI. The confirmation
        // popup is dismissed on any reply, the row at pos is removed on "Success", the featured
        // card is hidden and a snackbar is shown.
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BlockProfile(
                        getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                        blockid
                );
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int stausCode, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Both ErrorCode "0" and the exact "Success" message are needed before
                            // the row is removed.
                            if (jsonObject.getString("Message").equals("Success")) {
                                if (isGrid == true){
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_grid_adapter.notifyItemRemoved(pos);
                                }else {
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_list_adapter.notifyItemRemoved(pos);
                                }
                                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                                    featuredProfileLayout.setVisibility(View.GONE);
                                }
                                Snackbar snackbar = Snackbar.make(relapoyi, "You have successfully blocked this profile. This member can't access your profile in future. ", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sb = snackbar.getView();
                                sb.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibs.vibrate(400);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));}
                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sb = snackbar.getView();
                            sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                            Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibs.vibrate(400);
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
        }, call));

    }

    //BOOK Mark Profile
    public boolean validateBookmark() {
        // Accepts a trimmed comment of 1 to 400 characters, and both failures show the same
        // message. An empty comment fails the outer test, and a comment of 401 trimmed characters
        // fails the inner range test.
        if (CommentsET.getText().toString().trim().length() > 0) {
            if (CommentsET.getText().toString().trim().length() > 0 && CommentsET.getText().toString().trim().length() <= 400) {
                return true;
            } else {
                Snackbar snackbar = Snackbar.make(relapoyi, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
                snackbar.show();
                View sb = snackbar.getView();
                sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibs.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar.make(relapoyi, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
            snackbar.show();
            View sb = snackbar.getView();
            sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
            Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibs.vibrate(400);
        }

        return false;
    }

    /**
     * Saves a bookmark with its comment. On "Success" it closes the popup, marks the row at po as
     * bookmarked with "1", turns the featured card's bookmark icon to selected and notifies the
     * visible adapter. On failure it closes the popup and shows the server message.
     */
    public void bookMarkProfile(String bookMarkid, String comment, final String type, final int po) {
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BookMarkProfile(
                        getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                        bookMarkid, comment
                );
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int stausCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                m_dialog.dismiss();
                                // po indexes the shared list, so the row must not have moved since
                                // the popup opened.
                                quickSearch_pojoArrayList.get(po).setIsbookmarked("1");
                                bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_selected);

                                if (!isGrid) {
                                    searchList_list_adapter.notifyDataSetChanged();
                                } else {
                                    searchList_grid_adapter.notifyDataSetChanged();
                                }
                                Snackbar snackbar = Snackbar.make(relapoyi, "Profile BookMark Success", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sb = snackbar.getView();
                                sb.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibs.vibrate(400);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));}
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sb = snackbar.getView();
                            sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                            Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibs.vibrate(400);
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
        }, call));
    }

    /**
     * Builds the bookmark popup in the shared m_dialog slot, replacing any popup already shown.
     * name and userid only fill the title; the id sent to the server is read from the row at
     * position when submit is pressed.
     */
    public void popUpBookMark(final int position, String name, final String userid, final String type) {
        if (m_dialog != null) {
            if (m_dialog.isShowing())
                m_dialog.dismiss();
        }
        m_dialog = new Dialog(SearchResult_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(SearchResult_Activity.this);
        View promptView = inflater.inflate(R.layout.bookmarkpopup, null);

        ImageView Cancel_forwardPR = (ImageView) promptView.findViewById(R.id.close_forwardProfile);
        LiveButton submittedBookMark = promptView.findViewById(R.id.submitbookmark);
        final TextView bookmarklength = (TextView) promptView.findViewById(R.id.textsizebm);

        TextView bookmarkName = (TextView) promptView.findViewById(R.id.bookmarkName);
        TextView profileId = (TextView) promptView.findViewById(R.id.profileid);
        CommentsET = (EditText) promptView.findViewById(R.id.CommentsET);

        bookmarkName.setText("BOOKMARK " + name + " 'S");
        profileId.setText("PROFILE (" + userid + ")");

        CommentsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the typed length, with a special text at exactly 400
                // characters, the same bound that validateBookmark applies after trimming.
                if (charSequence.length() == 400) {
                    bookmarklength.setText("Maximum characters entered");
                } else {
                    bookmarklength.setText(charSequence.length() + " characters typed. ");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        submittedBookMark.setOnClickListener((v) -> {
            // A failed validation shows only the snackbar. After a valid submit, bookMarkProfile
            // closes the popup once the server replies.
            if (validateBookmark() == true) {
                bookMarkProfile(quickSearch_pojoArrayList.get(position).getUserId(), CommentsET.getText().toString(), type, position);
            }
        });

        Cancel_forwardPR.setOnClickListener((v) -> {
            m_dialog.dismiss();
        });

        m_dialog.setContentView(promptView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        // After show, the popup window is sized to full width and to the height of its content.
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //Forward Profile
    public boolean isValidEmail(CharSequence target) {

        // Matches a local part of letters, digits, underscores and hyphens in dot-separated
        // groups, then @, then domain labels of letters and digits only, ending with a dot and two
        // or more letters. A domain label that contains a hyphen, or a final part with a digit,
        // fails. The pattern is compiled again on every call.
        Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
                "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
        );
        return EMAIL_ADDRESS_PATTERN.matcher(target).matches();

    }

    /**
     * Checks the forward form in a fixed order and shows one error at a time: all fields empty,
     * recipient name, email present, email format, message empty, message length. It returns true
     * only when every check passes.
     */
    public boolean validate() {
        // The first test needs all three fields empty; once any field is filled, the checks below
        // report the first missing or bad field instead.
        if (recipientName.getText().length() <= 0 && recipientMailId.getText().length() <= 0 && typeMessage.getText().length() <= 0) {
            Snackbar snackbar = Snackbar.make(relapoyi, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackbar.show();
            View sb = snackbar.getView();
            sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
            Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibs.vibrate(400);
        } else {
            if (recipientName.getText().length() > 0) {
                if (recipientMailId.getText().length() > 0) {
                    if (isValidEmail(recipientMailId.getText())) {
                        if (typeMessage.getText().toString().equals("")) {
                            Snackbar snackbar = Snackbar.make(relapoyi, "Message field cannot be blank", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sb = snackbar.getView();
                            sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                            Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibs.vibrate(400);
                        } else if (typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500) {
                            return true;
                        } else {
                            Snackbar snackbar = Snackbar.make(relapoyi, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sb = snackbar.getView();
                            sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                            Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibs.vibrate(400);
                        }
                    } else {
                        Snackbar snackbar = Snackbar.make(relapoyi, "Invalid Email id!!", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        View sb = snackbar.getView();
                        sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                        Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibs.vibrate(400);
                    }

                } else {
                    Snackbar snackbar = Snackbar.make(relapoyi, "Email id cannot be blank", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View sb = snackbar.getView();
                    sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                    Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibs.vibrate(400);
                }
            } else {
                Snackbar snackbar = Snackbar.make(relapoyi, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
                snackbar.show();
                View sb = snackbar.getView();
                sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibs.vibrate(400);
            }


        }
        return false;
    }

    /**
     * Forwards the profile feedId by email. The body carries the sender's username and email from
     * preferences, the recipient's name and email, the message and the login id.
     */
    public void forwardProfileAPI(final String feedId, final String r_emailid, final String r_name, final String message) {
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ForwardProfile(
                        feedId,
                        getSharedPreferenceHelper().getString("SP_USERNAME", null),
                        getSharedPreferenceHelper().getString("SP_EMAIL_ID", null),
                        r_name, r_emailid, message,
                        getSharedPreferenceHelper().getInt("SP_LOGINID", 0)
                );
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int stausCode, Response<JsonObject> response) {
                        if (response != null) {

                            try {
                                Log.d("mmm", response.body().toString());
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                if (jsonObject.getString("ErrorCode").equals("0")) {
                                    // Success is recognised only by this exact Message text;
                                    // ErrorCode "0" with any other text changes nothing and leaves
                                    // the popup open.
                                    if (jsonObject.getString("Message").equals("Profile forwarded successfully")) {
                                        m_dialog.dismiss();
                                        Snackbar snackbar = Snackbar.make(relapoyi, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                        snackbar.show();
                                        View sb = snackbar.getView();
                                        sb.setBackgroundColor(Color.parseColor("#0AACB9"));
                                        Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                        vibs.vibrate(400);
                                    }
                                } else {
                                    if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                        new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));}
                                    // On failure the popup is closed and a fixed failure text is
                                    // shown instead of the server message.
                                    m_dialog.dismiss();
                                    Snackbar snackbar = Snackbar.make(relapoyi, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    View sb = snackbar.getView();
                                    sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                                    Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibs.vibrate(400);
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
                }, call));
    }


    /**
     * Builds the forward popup in m_dialog. The sender's name and email come from preferences, the
     * three recipient fields are bound to the fields validate reads, and submit forwards the user
     * id of the row at position.
     */
    public void popUpForward(final int position) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = LayoutInflater.from(this);
        View dilogView = li.inflate(R.layout.forwardprofile_popup, null);
        ImageView close_forwardProfile = (ImageView) dilogView.findViewById(R.id.close_forwardProfile);
        LiveButton submitsaveSearch = (LiveButton) dilogView.findViewById(R.id.submitsaveSearch);
        TextView senderNameTV = (TextView) dilogView.findViewById(R.id.senderNameTV);
        senderNameTV.setText(getSharedPreferenceHelper().getString("SP_NAME", null));
        TextView emailIDSender = (TextView) dilogView.findViewById(R.id.emailIDSender);
        emailIDSender.setText(getSharedPreferenceHelper().getString("SP_EMAIL_ID", null));
        recipientName = (EditText) dilogView.findViewById(R.id.recipientName);
        recipientMailId = (EditText) dilogView.findViewById(R.id.reciepientemailid);
        typeMessage = (EditText) dilogView.findViewById(R.id.typeMessage);
        TextView resetTV = (TextView) dilogView.findViewById(R.id.resetTV);
        TextView charactersType = (TextView) dilogView.findViewById(R.id.charactersType);

        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the typed length, with a special text at exactly 200
                // characters.
                if (s.length() == 200) {
                    charactersType.setText("Maximum characters entered");
                } else
                    charactersType.setText(s.length() + " Characters Typed(Max.200 chars)");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Clears all the recipient fields
        resetTV.setOnClickListener(v -> {
            recipientName.setText("");
            recipientMailId.setText("");
            typeMessage.setText("");
        });

        // Submit checks validate first and sends only when every field passes; the popup stays
        // open until the server replies.
        submitsaveSearch.setOnClickListener(v -> {
            if (validate()) {
                forwardProfileAPI(quickSearch_pojoArrayList.get(position).getUserId(), recipientMailId.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());
            }
        });

        close_forwardProfile.setOnClickListener(v -> m_dialog.dismiss());

        m_dialog.setContentView(dilogView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        Window window = m_dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Options sheet for a grid row: index 0 ignores, 1 blocks and 2 reports misuse. "FM" members
     * may ignore but get the upgrade popup for block and report.
     */
    @Override
    public void clickedMenuGrid(String id, boolean IsOverlay, String parnterid, int pos, String userid) {
        final String[] items = {"Ignore Profile", "Block", "Report Misuse"};
        BottomDialog bottomDialog = BottomDialog.newInstance("Please Select", items);
        bottomDialog.show(getSupportFragmentManager(), "Please Select");
        bottomDialog.setListener(index -> {
            switch (index) {
                case 0:
                    popupignoreblock(parnterid, pos, "ignore");
                    break;
                case 1:
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popupignoreblock(parnterid, pos, "block");
                    }
                    break;
                case 2:
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popup_reportprofile(parnterid, pos, userid);
                    }
                    break;
            }
        });
    }

    /**
     * Shows the warning popup for ignore when type is "ignore" and for block otherwise. Yes calls
     * the matching API without closing the popup, and the API's reply closes it. The type
     * parameter hides the field of the same name inside this method.
     */
    private void popupignoreblock(final String parnterid, final int pos, String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        if (type.equals("ignore")) {
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater li = LayoutInflater.from(this);
            View dilogView = li.inflate(R.layout.warning_popup, null);
            TextView bookmarkNameTV = (TextView) dilogView.findViewById(R.id.bookmarkName);
            TextView NameTV = (TextView) dilogView.findViewById(R.id.profileid);
            TextView titleTV = (TextView) dilogView.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) dilogView.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) dilogView.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) dilogView.findViewById(R.id.submitNotv);

            bookmarkNameTV.setText("IGNORE");
            NameTV.setText("PROFILE");
            titleTV.setText("Are you sure, you wish to ignore this profile?");
            close_reminder.setOnClickListener(v -> m_dialog.dismiss());
            // Each Yes tap sends another request while the popup is still open.
            submitYestv.setOnClickListener(v -> {
                IgnoreProfileAPI(parnterid, pos);
            });
            submitNotv.setOnClickListener(v -> m_dialog.dismiss());

            m_dialog.setContentView(dilogView);
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater li = LayoutInflater.from(this);
            View dilogView = li.inflate(R.layout.warning_popup, null);
            TextView bookmarkNameTV = (TextView) dilogView.findViewById(R.id.bookmarkName);
            TextView NameTV = (TextView) dilogView.findViewById(R.id.profileid);
            TextView titleTV = (TextView) dilogView.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) dilogView.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) dilogView.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) dilogView.findViewById(R.id.submitNotv);

            bookmarkNameTV.setText("BLOCK");
            NameTV.setText("PROFILE");
            titleTV.setText("Are you sure, you wish to block this profile?");
            close_reminder.setOnClickListener(v -> m_dialog.dismiss());
            submitYestv.setOnClickListener(v -> {
                BlockProfileAPI(parnterid, pos);
            });
            submitNotv.setOnClickListener(v -> m_dialog.dismiss());
            m_dialog.setContentView(dilogView);
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Builds the interest-message popup. Paid members start on the personal-message option, marked
     * by interestMsgSend "abc", with the text box enabled. Others start on the second template
     * with the box disabled and see the upgrade lines. Each template radio stores its text in
     * interestMsgSend, and submit sends either the trimmed personal text or the chosen template.
     */
    public void popUpSendMsg(final int position, final String profileid, final String name, final String userid, final String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = LayoutInflater.from(this);
        View dilogView = li.inflate(R.layout.interestmessage_popup, null);
        TextView upgradeyour = (TextView) dilogView.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = (TextView) dilogView.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroup = (RadioGroup) dilogView.findViewById(R.id.radiogroupInterestMsg);
        edPersonalMessage = (EditText) dilogView.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = (RadioButton) dilogView.findViewById(R.id.radioOne);
        RadioButton radioTwo = (RadioButton) dilogView.findViewById(R.id.radioTwo);
        ImageView close_interest = (ImageView) dilogView.findViewById(R.id.close_interest);
        LiveButton submitinterestsend = (LiveButton) dilogView.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = (TextView) dilogView.findViewById(R.id.InterestNameId);
        TextView charactersType = (TextView) dilogView.findViewById(R.id.charactersType);


        InterestNameId.setText(name + " (" + userid + ")");
        edPersonalMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int i) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // The counter shows the typed length, with a special text at exactly 1000
                // characters, the bound that isInterestMsgValidate applies.
                if (length == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else
                    charactersType.setText(s.length() + " Characters Typed(Max.1000 chars)");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Paid status comes from the IS_PAIDMEMBER preference, which defaults to false.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            edPersonalMessage.setBackgroundResource(R.drawable.rect_white);
            edPersonalMessage.setEnabled(true);

        } else {
            // Expired members get a re-register prompt instead of the layout's default upgrade
            // text.
            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP"))
                upgradeyour.setText("Reregister your membership to send personal message");
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            edPersonalMessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
            switch (checkedId) {
                case R.id.radioOne:
                    // A non-paid member who picks the personal option gets the upgrade popup
                    // instead, and this popup closes.
                    if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                        interestMsgSend = "abc";
                        edPersonalMessage.setEnabled(true);
                        edPersonalMessage.setText("");
                        edPersonalMessage.setBackgroundResource(R.drawable.rect_white);
                    } else {
                        m_dialog.dismiss();
                        popUpWindow_EP("radioButton");
                    }
                    break;
                case R.id.radioTwo:
                    edPersonalMessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    edPersonalMessage.setText("");
                    edPersonalMessage.setEnabled(false);
                    interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
                    break;
                case R.id.radioThree:
                    edPersonalMessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    edPersonalMessage.setText("");
                    edPersonalMessage.setEnabled(false);
                    interestMsgSend = "Me and my family liked your profile,please check and reply";
                    break;
                case R.id.radioFour:
                    edPersonalMessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    edPersonalMessage.setText("");
                    edPersonalMessage.setEnabled(false);
                    interestMsgSend = "I found that my profile matches with yours,please reply to this interest.";

                    break;
                case R.id.radioFive:
                    edPersonalMessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    edPersonalMessage.setText("");
                    edPersonalMessage.setEnabled(false);
                    interestMsgSend = "Our children's profiles are matching,Accept our messsage if you want us to contact you.";
                    break;
                default:
                    break;
            }
        });

        submitinterestsend.setOnClickListener(v -> {
            // With the personal option, text made only of spaces passes isInterestMsgValidate once
            // it has 2 or more characters, so the trimmed text is checked again here before
            // sending.
            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (edPersonalMessage.getText().toString().trim().isEmpty()) {
                        Snackbar snackbar = Snackbar.make(relapoyi, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                        View view = snackbar.getView();
                        view.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                        snackbar.show();
                    } else {
                        SentIntrestMessage(profileid, edPersonalMessage.getText().toString().trim(), type, position);
                    }
                } else
                    SentIntrestMessage(profileid, interestMsgSend, type, position);
            }
        });

        close_interest.setOnClickListener(v -> m_dialog.dismiss());

        m_dialog.setContentView(dilogView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        Window window = m_dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Upgrade popup for expired or unpaid members. For "EXP" with from "countExceed" the button is
     * hidden and R.string.exp_chatmsg is shown; other "EXP" calls show a re-register button.
     * Everyone else gets the upgrade text. The button opens Register_Packages_Activity with the
     * login id. The dialog sits outside the m_dialog slots and can be cancelled.
     */
    private void popUpWindow_EP(String from) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = LayoutInflater.from(this);
        View dilogView = li.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close_reminderEP = (ImageView) dilogView.findViewById(R.id.closeEP);
        LiveButton submitbtnEP = (LiveButton) dilogView.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView) dilogView.findViewById(R.id.sorrytxtEP);
        String text;
        // The member type is read from preferences here, not from the type field.
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
            if (from.equals("countExceed")) {
                submitbtnEP.setVisibility(View.GONE);
                text = getResources().getString(R.string.exp_chatmsg);
            } else {
                submitbtnEP.setVisibility(View.VISIBLE);
                submitbtnEP.setText("RE-REGISTER NOW");
                text = "You can't send personal message, since your Paid Membership is Expired. Reregister your membership now and send personal message";
            }
        } else
            text = "You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message";
        sorrytxtEP.setText(text);

        submitbtnEP.setOnClickListener(v -> {
            Intent registerIntent = new Intent(SearchResult_Activity.this, Register_Packages_Activity.class);
            registerIntent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            registerIntent.putExtra("case", "case");
            startActivity(registerIntent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close_reminderEP.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(dilogView);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Same upgrade layout with fixed chat-request text; its button opens the packages screen with
     * the login id.
     */
    public void popupchat_unpaid() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = LayoutInflater.from(this);
        View dilogView = li.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close_reminderEP = (ImageView) dilogView.findViewById(R.id.closeEP);
        LiveButton submitbtnEP = (LiveButton) dilogView.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView) dilogView.findViewById(R.id.sorrytxtEP);

        String text = "You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request";
        sorrytxtEP.setText(text);

        submitbtnEP.setOnClickListener(v -> {
            Intent registerIntent = new Intent(SearchResult_Activity.this, Register_Packages_Activity.class);
            registerIntent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            registerIntent.putExtra("case", "case");
            startActivity(registerIntent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close_reminderEP.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(dilogView);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends an interest message with the login id, the target profile id, the user's nickname from
     * preferences and the text. When the server returns the exact success message (case ignored),
     * it marks the row at pos as sent, repaints the featured card's interest icon, notifies the
     * visible adapter and shows the server message in a status popup.
     */
    public void SentIntrestMessage(final String profileid, final String enterComment, final String type, final int pos) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), enterComment);

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jObject = new JSONObject(response.body().toString());
                        if (jObject.getString("ErrorCode").equals("0")) {
                            if (jObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                // Both the sent flag and InterestMsgColor become "1", and
                                // featuredProfile maps colour "1" to the sent icon.
                                quickSearch_pojoArrayList.get(pos).setIsSendMsg("1");
                                quickSearch_pojoArrayList.get(pos).setInterestMsgColor("1");
                                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msgsend_selected);

                                if (!isGrid)
                                    searchList_list_adapter.notifyDataSetChanged();
                                else
                                    searchList_grid_adapter.notifyDataSetChanged();
                                popUpStatusMessage(jObject.getString("Message"));
                            }
                        } else {
                            if (jObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jObject.getString("Message"));
                            // A failed reply closes the compose popup and shows the server message
                            // in the status popup.
                            m_dialog.dismiss();
                            popUpStatusMessage(jObject.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String toString) {
                Log.e("ERROR", toString);
            }
        }, call));
    }

    /**
     * Template messages always pass. The personal option ("abc") needs 2 to 1000 characters,
     * spaces included, so a single letter fails and two spaces pass. An empty interestMsgSend,
     * which only happens before popUpSendMsg has run, shows the blank-message error.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                return true;
            } else if (edPersonalMessage.getText().toString().length() > 1 && edPersonalMessage.getText().toString().length() <= 1000) {
                return true;
            } else {
                Snackbar snackbar = Snackbar.make(relapoyi, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                snackbar.show();
                View view = snackbar.getView();
                view.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar.make(relapoyi, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }


    /**
     * Checks the remaining interest-message balance before composing. With a positive
     * BalanceMsgCount, MsgSendStatus true opens the compose popup and false asks
     * GetInterestMessageStatusAPI. With no balance, true shows the limit popup, or the
     * expired-member popup for "EXP", and false again asks for the status. For example, count 0
     * and status true for a non-expired member gives a vibration and the maximum-limit message.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type) {
        Log.e("Call", "CALLED");
        Log.d("PARTNERID", profileid);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        Log.d("RESPPONSE", response.body().toString());
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject array = jsonObject.getJSONObject("Data");
                            int count = array.getInt("BalanceMsgCount");
                            boolean msgstatus = array.getBoolean("MsgSendStatus");

                            // count and msgstatus together select one of four outcomes; a count of
                            // 0 or less counts as no balance.
                            if (count > 0) {
                                if (msgstatus) {
                                    popUpSendMsg(position, profileid, name, userid, type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            } else if (msgstatus) {
                                if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                                    popUpWindow_EP("countExceed");
                                } else {
                                    Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibe.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                }
                            } else {
                                GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                            }
                        } else {
                            // A failed reply opens the session dialog when the message names an
                            // expired session. Otherwise expired members see the count-exceeded
                            // popup and others see the server message.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));
                            }
                            else {
                                if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                                    popUpWindow_EP("countExceed");
                                } else {
                                    showSnack(jsonObject.getString("Message"));
                                }
                            }
                        }
                    } catch (JSONException e) {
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
     * Reads MessageSendStatus, ReminderStatus and StatusMessage and acts on each one separately,
     * in that order. A non-zero send status opens the compose popup, a non-zero reminder status
     * opens the reminder popup, and a non-empty status text opens the status popup. The status
     * popup also uses m_dialog, so when both it and the compose popup apply, it closes the compose
     * popup.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid, final String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgStatus(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        Log.e("GetInterest", response.body().toString());
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject arrayList = jsonObject.getJSONObject("Data");
                            int messageStatus = arrayList.getInt("MessageSendStatus");
                            int reminderStatus = arrayList.getInt("ReminderStatus");
                            String statusmsg = arrayList.getString("StatusMessage");

                            // The three checks are independent: with send status 1, reminder 0 and
                            // a status text, the compose popup opens and the status popup then
                            // replaces it.
                            if (messageStatus != 0)
                                popUpSendMsg(position, profileid, name, userid, type);
                            if (reminderStatus != 0)
                                popSendReminder(profileid, position, type);
                            if (!statusmsg.isEmpty())
                                popUpStatusMessage(statusmsg);
                        } else {
                            // A failed reply shows the server message, and for an expired session
                            // also the session dialog.
                            showSnack(jsonObject.getString("Message"));
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));
                            }

                        }
                    } catch (JSONException e) {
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
     * Shows a message in m_dialog, closing any popup already there. OK closes only this popup,
     * while the close icon also closes a reminder popup left open.
     */
    private void popUpStatusMessage(String statusmsg) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(SearchResult_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View m_view = inflater.inflate(R.layout.popupstatus, null);
        ImageView close = m_view.findViewById(R.id.closest);
        LiveButton ok = m_view.findViewById(R.id.okst);
        TextView text = m_view.findViewById(R.id.textst);
        text.setText(statusmsg);
        ok.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        // Closing here also clears a reminder popup that GetInterestMessageStatusAPI may have
        // opened next to this one.
        close.setOnClickListener(view -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog.setContentView(m_view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager. LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Asks whether to send a reminder. Yes calls reminderAPI, whose reply closes this popup; No
     * and the close icon close it at once.
     */
    public void popSendReminder(final String profileid, final int position, final String type) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(SearchResult_Activity.this);
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View m_view = inflater.inflate(R.layout.reminder_popup, null);
        LiveButton submityes = m_view.findViewById(R.id.submitYes);
        LiveButton submitNo = m_view.findViewById(R.id.submitNo);
        ImageView close = m_view.findViewById(R.id.close_reminder);
        // Yes leaves the popup open until the reply arrives.
        submityes.setOnClickListener(view -> {
            reminderAPI(profileid, position, type);
        });
        submitNo.setOnClickListener(view -> {
            m_dialog_reminder.dismiss();
        });
        close.setOnClickListener(view -> {
            m_dialog_reminder.dismiss();
        });
        m_dialog_reminder.setContentView(m_view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(WindowManager. LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a reminder for the profile. On success it marks the row at pos with MsgRemainderStatus
     * 1 and redraws the adapter for the layout on screen. Any non-null response closes the reminder popup,
     * including error responses.
     */
    public void reminderAPI(final String profileid, final int pos, final String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SendReminder(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(relapoyi, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                            // The adapter for the layout on screen is refreshed.
                            if (!isGrid) {
                                quickSearch_pojoArrayList.get(pos).setMsgRemainderStatus(1);
                                searchList_list_adapter.notifyDataSetChanged();
                            } else {
                                quickSearch_pojoArrayList.get(pos).setMsgRemainderStatus(1);
                                searchList_grid_adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));
                            }

                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                            Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null reply closes the reminder popup too, so it closes whenever this
                    // callback runs.
                    m_dialog_reminder.dismiss();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String msg) {
                Log.e("ERROR", msg);
            }
        }, call));
    }

    /**
     * Grid forward tap. Only position is used, and popUpForward reads the user id from that row.
     */
    @Override
    public void forwardprofileClickedQ(String profileid, boolean isclicked, int position) {
        popUpForward(position);
    }

    /**
     * Grid bookmark tap; opens the bookmark popup for the row at position with the tag "grid".
     */
    @Override
    public void bookmarkClicked(String profileid, int position, String name, String userid) {
        popUpBookMark(position, name, userid, "grid");
    }

    /**
     * Grid interest tap. Type "FM" gets the upgrade popup, and every other type starts the balance
     * check in InterestMessageCount.
     */
    @Override
    public void interestMsgGridClick(String profileid, int position, String name, String userid) {
        Log.e("Call", "CALLED");
        if (type.equals("FM")) {
            popUpWindow_FM(false);
        } else {
            InterestMessageCount(profileid, position, name, userid, "grid");
        }
    }


    /**
     * List bookmark tap; same as the grid version but with the tag "list".
     */
    @Override
    public void bookmarkClickedList(String profileid, int position, String name, String userid) {
        popUpBookMark(position, name, userid, "list");
    }

    /**
     * List interest tap. The featured card also calls it from setListners; "FM" members get the
     * upgrade popup.
     */
    @Override
    public void interestMsgGridClickList(String profileid, int position, String name, String userid) {
        if (type.equals("FM")) {
            popUpWindow_FM(false);
        } else {
            InterestMessageCount(profileid, position, name, userid, "list");
        }
    }

    /**
     * List forward tap; the featured card's forward icon also calls it.
     */
    @Override
    public void forwardprofileClickedList(String profileid, boolean isclicked, int position) {
        popUpForward(position);
    }

    /**
     * Options sheet for list rows and for the featured card, with the same three choices and the
     * same "FM" rule as clickedMenuGrid.
     */
    @Override
    public void clickedMenuGridList(String id, boolean IsOverlay, final String parnterid, final int pos, String userid) {
        String title = "Please Select";

        BottomDialog dialog = BottomDialog.newInstance(title, new String[]{"Ignore Profile", "Block", "Report Misuse"});
        dialog.show(getSupportFragmentManager(), title);
        dialog.setListener(index -> {
            switch (index) {
                case 0: {
                    popupignoreblock(parnterid, pos, "ignore");
                    break;
                }
                case 1:
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popupignoreblock(parnterid, pos, "block");
                    }
                    break;
                case 2:
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popup_reportprofile(parnterid, pos, userid);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Reuses the photo-request layout as a report form titled "Report Misuse" that shows userid. A
     * blank comment gets an inline error; otherwise reportProfile sends the trimmed comment for
     * parnterid.
     */
    private void popup_reportprofile(String parnterid, int pos, String userid) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(SearchResult_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(SearchResult_Activity.this);
        View m_view = inflater.inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView close = m_view.findViewById(R.id.closest);
        LiveButton ok = m_view.findViewById(R.id.okst);
        EditText Passw_RequestMsgyourst = m_view.findViewById(R.id.Passw_RequestMsg);
        TextView Interest_Name = m_view.findViewById(R.id.InterestNameId);
        TextView intename = m_view.findViewById(R.id.inteName);
        Interest_Name.setText("Report Misuse");
        ok.setText("REPORT");
        Passw_RequestMsgyourst.setEnabled(true);
        if (parnterid != null) {
            intename.setText(userid);
        }

        ok.setOnClickListener(view -> {
            if (Passw_RequestMsgyourst.getText().toString().trim().equals("")) {
                Passw_RequestMsgyourst.setError("Please enter a comment");
            } else {
                reportProfile(Passw_RequestMsgyourst.getText().toString().trim(), parnterid, pos);
            }
        });
        close.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(m_view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager. LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // Report Misuse API
    private void reportProfile(String comment, String userId, int pos
    ) {
        // Reports a member with a comment and the source tag "Profilelist". userId must be
        // numeric, because Integer.valueOf turns it into the request's int and throws on other
        // text.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .ReportMemberProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Integer.valueOf(userId), comment, "Profilelist");
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {
                    ReportProfileResponse reportProfileResponse;
                    try {
                        Log.d("Response", response.body().toString());
                        // Gson maps the body into ReportProfileResponse; a failure there lands in
                        // the catch and leaves the popup open.
                        reportProfileResponse = new GsonBuilder().create().fromJson(response.body(), ReportProfileResponse.class);
                        // The row is removed only when the server accepts the report, and the
                        // toast shows the server message either way. pos must still point at the
                        // reported profile, or a different row disappears.
                        if (reportProfileResponse.getErrorCode() == 0) {
                            if (isGrid) {
                                quickSearch_pojoArrayList.remove(pos);
                                searchList_grid_adapter.notifyItemRemoved(pos);
                            } else {
                                quickSearch_pojoArrayList.remove(pos);
                                searchList_list_adapter.notifyItemRemoved(pos);
                            }
                        }
                        if (reportProfileResponse.getErrorCode() == 0) {
                            Toast.makeText(SearchResult_Activity.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SearchResult_Activity.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Once the reply has been mapped, the report popup closes whether the
                        // report succeeded or not.
                        if (m_dialog != null && m_dialog.isShowing()) {
                            m_dialog.dismiss();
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
     * Interface callback that shows an error-coloured snackbar with a 400 ms vibration; the
     * featured card's bookmark check also uses it.
     */
    @Override
    public void displaySnack(String msg) {
        Snackbar snackbar = Snackbar.make(relapoyi, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
        Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibe.vibrate(400);
    }

    /**
     * Hidden-profile popup in m_dialog: "HD" (exact match) says the profile cannot be viewed, and
     * "HDINTEREST" (case ignored) says a message cannot be sent. Any other type only closes the
     * current m_dialog.
     */
    @Override
    public void showpopup(String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        if (type.equals("HD")) {
            m_dialog = new Dialog(SearchResult_Activity.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater layoutInflater = LayoutInflater.from(SearchResult_Activity.this);
            View v = layoutInflater.inflate(R.layout.popuphd, null);
            ImageView close = v.findViewById(R.id.closefmhd);
            LiveButton submitHD = v.findViewById(R.id.submitbtthd);
            submitHD.setText("OK");
            TextView textView = v.findViewById(R.id.sorrytxtHD);
            // On API 24 and later Html.fromHtml takes the legacy mode flag, and older versions use
            // the one-argument form. The text is wrapped in literal quote marks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml("\"" + "You can't view this profile,since your profile is hidden." + "\"", Html.FROM_HTML_MODE_LEGACY));
                // for 24 api and more
            } else {
                textView.setText(Html.fromHtml("\"" + "You can't view this profile,since your profile is hidden." + "\""));// or for older api
            }
            submitHD.setOnClickListener(view -> {
                m_dialog.dismiss();
            });
            close.setOnClickListener(view -> {
                m_dialog.dismiss();
            });
            m_dialog.setContentView(v);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(WindowManager. LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        else if (type.equalsIgnoreCase("HDINTEREST")) {
            // Same layout as the "HD" case, with the button text taken from R.string.okayhd.
            m_dialog = new Dialog(SearchResult_Activity.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater layoutInflater = LayoutInflater.from(SearchResult_Activity.this);
            View v = layoutInflater.inflate(R.layout.popuphd, null);
            ImageView close = v.findViewById(R.id.closefmhd);
            LiveButton submitHD = v.findViewById(R.id.submitbtthd);
            submitHD.setText(getResources().getString(R.string.okayhd));
            TextView textView = v.findViewById(R.id.sorrytxtHD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml("\"" + "You can't send message since your profile is hidden." + "\"", Html.FROM_HTML_MODE_LEGACY));
                // for 24 api and more
            } else {
                textView.setText(Html.fromHtml("\"" + "You can't send message since your profile is hidden." + "\""));// or for older api
            }
            submitHD.setOnClickListener(view -> {
                m_dialog.dismiss();
            });
            close.setOnClickListener(view -> {
                m_dialog.dismiss();
            });
            m_dialog.setContentView(v);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(WindowManager. LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * Applies changes made on the profile detail screen, which showdetail starts with request code
     * 1 and the row position. Only a RESULT_OK result is read, and only the first StatusPOJO of
     * "resultList". Ignore or block removes the row and returns; otherwise each flag that equals 1
     * updates the matching fields of that row and notifies the visible adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1){
            if (resultCode==RESULT_OK){
                ArrayList<StatusPOJO> resultList=data.getParcelableArrayListExtra("resultList");
                int isbookmark=resultList.get(0).getIsbookmark();
                int issendmsg=resultList.get(0).getIssendmsg();
                int isignore=resultList.get(0).getIsignore();
                int isblock=resultList.get(0).getIsblock();
                int isPhotoRequest=resultList.get(0).getIsPhotoRequest();
                int isPasswordRequest=resultList.get(0).getIsPasswordRequest();
                int isChatRequest=resultList.get(0).getIsChatRequest();
                // The position comes back in the result, with -1 as the default when the extra is
                // missing.
                int position=data.getIntExtra("position",-1);
                // Ignoring or blocking a profile removes its row; notifyItemRemoved keeps the
                // other rows' positions in step with the list. The flags below then no longer
                // apply to that position.
                if (isignore==1){
                    if (isGrid){
                        quickSearch_pojoArrayList.remove(position);
                        searchList_grid_adapter.notifyItemRemoved(position);
                    }
                    else {
                        quickSearch_pojoArrayList.remove(position);
                        searchList_list_adapter.notifyItemRemoved(position);
                    }
                    if (featuredProfileLayout.getVisibility()==View.VISIBLE){
                        featuredProfileLayout.setVisibility(View.GONE);
                    }
                    return;
                }
                if (isblock==1){
                    if (isGrid){
                        quickSearch_pojoArrayList.remove(position);
                        searchList_grid_adapter.notifyItemRemoved(position);
                    }
                    else {
                        quickSearch_pojoArrayList.remove(position);
                        searchList_list_adapter.notifyItemRemoved(position);
                    }
                    if (featuredProfileLayout.getVisibility()==View.VISIBLE){
                        featuredProfileLayout.setVisibility(View.GONE);
                    }
                    return;
                }
                if (isbookmark==1){
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else {
                        quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                }
                if (issendmsg==1){
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setInterestMsgColor("1");
                        quickSearch_pojoArrayList.get(position).setIsSendMsg("1");
                        searchList_grid_adapter.notifyDataSetChanged();

                    }else {
                        quickSearch_pojoArrayList.get(position).setInterestMsgColor("1");
                        quickSearch_pojoArrayList.get(position).setIsSendMsg("1");
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                }
                if (isPhotoRequest==1){
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else {
                        quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                }
                // isPasswordRequest can be 1 or 2. 1 sets PWDChangedSend, as CH_PhotoRequest does
                // for "ChangePWD", and 2 sets PasswordSendStatus to "1", as it does for "Other".
                if (isPasswordRequest==1){
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else {
                        quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                }
                if (isPasswordRequest==2){
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else {
                        quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                }

                // A chat request sets ChatColor "1" and the send status, just as SendChatRequest
                // does on success.
                if (isChatRequest==1){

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
    }

    /**
     * Grid detail tap: "FM" members get the upgrade sheet for the row, and everyone else goes
     * through showdetail.
     */
    @Override
    public void profileclicked(int position, Drawable delayedImage) {
        if (type.equals("FM")){
            popUpWindow_FM_profile(quickSearch_pojoArrayList.get(position));
        }else {
            showdetail(position, delayedImage);
        }

    }

    /**
     * Hidden-profile notice in the upgrade layout with an OK button. It is not stored in m_dialog
     * and can be cancelled.
     */
    private void hiddenpopup(){
        Dialog dialog = new Dialog(SearchResult_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View alertlayout = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) alertlayout.findViewById(R.id.closeEP);

        LiveButton submit = (LiveButton) alertlayout.findViewById(R.id.submitbtep);
        submit.setText("OK");
        TextView sorryTxt = (TextView) alertlayout.findViewById(R.id.sorrytxtEP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sorryTxt.setText(Html.fromHtml("You can't view this profile,since your profile is hidden.",Html.FROM_HTML_MODE_LEGACY));
        } else {
            sorryTxt.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
        }
        submit.setOnClickListener(v -> dialog.dismiss());
        close.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(alertlayout);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Opens the detail screen for the row unless the user's SP_TYPE is "HD". A Drawable cannot
     * travel in an Intent, so it is parked in the static Constant.delayedImg. The Intent carries
     * the user id, the position for onActivityResult and a DelayedPicObj with the name, login
     * date, username and a lock flag.
     */
    private void showdetail(int position, Drawable delayedImage) {
        if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("HD")){
            hiddenpopup();
        }
        else {
            Intent intent = new Intent(SearchResult_Activity.this, PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", quickSearch_pojoArrayList.get(position).getUserId());
            intent.putExtra("position", position);
            Constant.delayedImg = delayedImage;
            // The lock flag is true when PasswordStatus is "1" or when PhotoVisibleOptionStatus,
            // trimmed, equals "True" in any case; for example, status "0" with " true " gives
            // true.
            intent.putExtra("initImage", new DelayedPicObj(quickSearch_pojoArrayList.get(position).getFullName(),
                    quickSearch_pojoArrayList.get(position).getLogindate(),
                    quickSearch_pojoArrayList.get(position).getUsername(), (quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") || (quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus()).trim().equalsIgnoreCase("True"))));
            // Request code 1 is the code that onActivityResult handles.
            startActivityForResult(intent, 1);
        }
        
    }

    /**
     * List detail tap; routed the same way as profileclicked.
     */
    @Override
    public void detailPage(int position, Drawable delayedImage) {
        if (type.equals("FM")){
            popUpWindow_FM_profile(quickSearch_pojoArrayList.get(position));
        }else {
            showdetail(position, delayedImage);
        }

    }

    /**
     * Grid chat tap. After the one-second guard, "FM" members get the upgrade popup with chat
     * text. Everyone else asks CheckChatOption with both usernames and acts on the ErrorCode: "0"
     * opens the send-request popup (expired members get the re-register popup), "1" and "4" show
     * the server message, "2" opens chat through Utils.redirectTocometWidget with the partner's
     * user id, and "3" shows the already-received popup.
     */
    @Override
    public void chatclicked(String profileid, final int position, String name, String userid) {
        Log.d("tttm",getSharedPreferenceHelper().getString("SP_USERNAME","")+" : "+
                quickSearch_pojoArrayList.get(position).getUsername());
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        Log.d("Partnerid", quickSearch_pojoArrayList.get(position).getUserId());

        if (type.equals("FM")){
            popUpWindow_FM(true);
        }else {

            // The check sends the user's own username from preferences and the row's username.
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), quickSearch_pojoArrayList.get(position).getUsername());
            call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
                @Override
                public void getResponse(int type, Response<JsonObject> response) {
                    if (response.body() != null) {
                        try {

                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Log.e("Response_Chat", response.body().toString());
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                              if( getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")){
                                    popUpEXPChatrequest();
                                }else {
                                  POPupChat(position, "quick");
                              }
                                // Each handled code clears mLastClickTime so the next tap goes
                                // through at once; an unmatched code or a parse failure keeps the
                                // guard time.
                                mLastClickTime = 0;
                            } else if (jsonObject.getString("ErrorCode").equals("1")) {
                                showSnack(jsonObject.getString("Message"));
                                mLastClickTime = 0;
                            } else if (jsonObject.getString("ErrorCode").equals("2")) {
                                mLastClickTime = 0;
                                Utils utils = new Utils(SearchResult_Activity.this);
                                utils.redirectTocometWidget(quickSearch_pojoArrayList.get(position).getUserId());
                            } else if (jsonObject.getString("ErrorCode").equals("3")) {
                                popupaccept();
                                mLastClickTime = 0;
                            } else if (jsonObject.getString("ErrorCode").equals("4")) {
                                showSnack(jsonObject.getString("Message"));
                                mLastClickTime = 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void getError(Call<JsonObject> call1, String error) {
                    Log.e("ERROR", error);
                }
            }, call));

        }
    }

    /**
     * Tells the user that a chat request from this member is waiting. The button closes the popup
     * and opens Chat_ListActivity with "id" = "1".
     */
    private void popupaccept() {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(SearchResult_Activity.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(this).inflate(R.layout.popupchat, null);
        ImageView cancel = (ImageView) view.findViewById(R.id.closest);
        LiveButton btn_update = (LiveButton) view.findViewById(R.id.okst);
        TextView text = (TextView) view.findViewById(R.id.textst);
        text.setText("You have already received a chat request from this member");
        btn_update.setText("Accept chat request now");
        btn_update.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
            Intent i = new Intent(SearchResult_Activity.this, Chat_ListActivity.class);
            i.putExtra("id", "1");
            startActivity(i);
        }
        );
        cancel.setOnClickListener(v -> m_dialog_fm.dismiss()
        );

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();

        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Asks the user to confirm a chat request to the row's username, in m_dialog_fm. The button
     * calls SendChatRequest without closing the popup, and the reply closes it.
     */
    private void POPupChat(final int position, final String type) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(SearchResult_Activity.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(this).inflate(R.layout.popupchat, null);
        ImageView cancel = (ImageView) view.findViewById(R.id.closest);
        LiveButton btn_update = (LiveButton) view.findViewById(R.id.okst);
        TextView text = (TextView) view.findViewById(R.id.textst);
        text.setText("Would you like to send a Chat Request to " + quickSearch_pojoArrayList.get(position).getUsername() + " ?(You can chat only after accepting your request)");
        btn_update.setOnClickListener(v -> {
            SendChatRequest(position, type);
        }
        );
        cancel.setOnClickListener(v -> m_dialog_fm.dismiss()
        );

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();

        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Requests a chat channel between the login id and the row's user id, which must be numeric,
     * sending the user's nickname and the partner's username. On success it reads Data.Online and,
     * for any type other than "text", shows the offline snackbar when Online is "0".
     */
    public void CreateChannel(final int position, final String type){
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(quickSearch_pojoArrayList.get(position).getUserId()), getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), String.valueOf(quickSearch_pojoArrayList.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int type1, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {

                        String ss = response.body().toString();
                        JSONObject jsonObject = new JSONObject(ss);

                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");

                            String state = jsonObjectData.getString("Online");

                            // Only non-text channels check whether the partner is online.
                            if (!type.equals("text")) {

                                if (state.trim().equals("0")) {

                                    AppConstant.snackbarVideoOffline(SearchResult_Activity.this, relapoyi, quickSearch_pojoArrayList.get(position).getFullName());

                                }
                            }
                        } else if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                            String status = jsonObject.getString("Message");
                            new SessionExpiredDialogClass(SearchResult_Activity.this, status);
                        } else {
                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                            snackbar.show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            @Override
            public void getError(Call<JsonObject> call1, String error) {
                Log.e("ERROR", error);

            }
        }, call));

    }

    /**
     * Chat-request notice for expired members. With SP_TYPE "EXP" it offers re-registration and
     * shows R.string.exp_sendchatrequest; otherwise its text is empty. The button opens the
     * packages screen with the login id.
     */
    private void popUpEXPChatrequest() {
        Dialog dialog = new Dialog(SearchResult_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View alertlayout = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) alertlayout.findViewById(R.id.closeEP);

        LiveButton submit = (LiveButton) alertlayout.findViewById(R.id.submitbtep);
        TextView sorryTxt = (TextView) alertlayout.findViewById(R.id.sorrytxtEP);
        String status = getSharedPreferenceHelper().getString("SP_TYPE", "");
        if(status.equals("EXP")){
            submit.setText("RE-REGISTER NOW");
            sorryTxt.setText(getResources().getString(R.string.exp_sendchatrequest));
        }else {
            sorryTxt.setText("");
        }
        submit.setOnClickListener(v -> {
            Intent a = new Intent(SearchResult_Activity.this, Register_Packages_Activity.class);
            a.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            a.putExtra("case","case");
            startActivity(a);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });
        close.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(alertlayout);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Sends a chat request from the user's nickname and login id to the row's username and numeric
     * user id. Every reply first closes the confirmation popup. On success the row's chat colour
     * and send status are set, the featured card's chat icon is repainted and the visible adapter
     * is notified.
     */
    public void SendChatRequest(final int position, final String type) {

        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), quickSearch_pojoArrayList.get(position).getUsername(),
                getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(quickSearch_pojoArrayList.get(position).getUserId()), "send", 0);

            call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
              @Override
              public void getResponse(int flag, Response<JsonObject> response) {
                // The popup in m_dialog_fm closes before the null check, so it also closes on a
                // null reply.
                m_dialog_fm.dismiss();
                if (response != null) {


                  Log.e("Response", response.body().toString());
                  try {
                    JSONObject object = new JSONObject(response.body().toString());
                    if (object.getString("ErrorCode").equals("0")) {
                      if (object.getString("Message").equals("Success")) {
                        Snackbar snackbar = Snackbar.make(relapoyi, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                        snackbar.show();
                        quickSearch_pojoArrayList.get(position).setChatColor("1");
                        quickSearch_pojoArrayList.get(position).setChatRequestSendStatus(1);
                        sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_selected);
                        if (isGrid)
                          searchList_grid_adapter.notifyDataSetChanged();
                        else
                          searchList_list_adapter.notifyDataSetChanged();

                      }
                    } else {

                      if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                        new SessionExpiredDialogClass(SearchResult_Activity.this, object.getString("Message"));
                      }
                      // A failed reply shows the expired-member popup for "EXP" and the server
                      // message otherwise, after any session dialog.
                      if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                        popUpEXPChatrequest();

                      } else {
                        Snackbar snackbar = Snackbar.make(relapoyi, object.getString("Message"), Snackbar.LENGTH_LONG);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                        snackbar.show();
                      }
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
            }, call));

    }

    /**
     * Chat tap from list rows and the featured card. It handles the ErrorCode the same way as the
     * grid version but has no tap guard.
     */
    @Override
    public void chatclicked(final int position) {
        if (type.equals("FM")) {
            popUpWindow_FM(true);
        } else {
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), quickSearch_pojoArrayList.get(position).getUsername());
            call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
              @Override
              public void getResponse(int flag, Response<JsonObject> response) {
                if (response.body() != null) {
                  try {

                    JSONObject object = new JSONObject(response.body().toString());
                    Log.e("Response", response.body().toString());

                    // Code "0" leads to the same confirmation popup, passing the tag "advanced"
                    // through to SendChatRequest.
                    if (object.getString("ErrorCode").equals("0")) {
                      if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP"))
                        popUpEXPChatrequest();
                      else
                        POPupChat(position, "advanced");
                    } else if (object.getString("ErrorCode").equals("1")) {
                      showSnack("" + object.getString("Message"));
                    } else if (object.getString("ErrorCode").equals("2")) {
                      Utils utils = new Utils(SearchResult_Activity.this);
                      utils.redirectTocometWidget(quickSearch_pojoArrayList.get(position).getUserId());
                    } else if (object.getString("ErrorCode").equals("3")) {
                      popupaccept();
                    } else if (object.getString("ErrorCode").equals("4")) {
                      showSnack("" + object.getString("Message"));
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
            }, call));
        }
    }

    /**
     * Builds a request popup in m_dialog_fm with a prefilled letter addressed to username.
     * "PasswordRequest" asks for the photo password; "PhotoRequest" asks for photos and hides the
     * secondary name line. Sending needs more than 5 characters, closes the popup first and then
     * calls CH_PhotoRequest. popuptype is passed through so the reply updates the right flag.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {
        try {
            if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();
            }
            m_dialog_fm = new Dialog(this);
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View factoryView = LayoutInflater.from(this).inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView imageView = factoryView.findViewById(R.id.closest);
            LiveButton okbtn = factoryView.findViewById(R.id.okst);
            final EditText Edittxt = factoryView.findViewById(R.id.Passw_RequestMsg);
            TextView setTitle = factoryView.findViewById(R.id.InterestNameId);
            TextView txt = factoryView.findViewById(R.id.inteName);
            String haii = "";
            // A msgtype other than the two handled here leaves the title and the letter empty.
            if (msgtype.equals("PasswordRequest")) {
                setTitle.setText("PHOTO PASSWORD");
                okbtn.setText("Send");
                haii = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (msgtype.equals("PhotoRequest")) {
                setTitle.setText("Request to Upload Photo");
                okbtn.setText("Send");
                txt.setVisibility(View.INVISIBLE);
                haii = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }
            Edittxt.setText(haii);
            // Text of 5 characters or fewer gets a red snackbar and the popup stays open.
            okbtn.setOnClickListener(view -> {
              if (Edittxt.getText().length() > 5) {
                m_dialog_fm.dismiss();
                CH_PhotoRequest(profileid, username, msgtype, Edittxt.getText().toString(), position, popuptype);
              } else {
                Snackbar snackbar = Snackbar.make(relapoyi, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                snackbar.show();
              }
            });
            imageView.setOnClickListener(v -> {
              m_dialog_fm.dismiss();
            });
            m_dialog_fm.setContentView(factoryView);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a photo or photo-password request, and profileid must parse as an int. On success it
     * shows the server message and updates the row: "PhotoRequest" sets PhotoRequestStatus to 1,
     * and "PasswordRequest" sets PWDChangedSend to 1 for popuptype "ChangePWD" or
     * PasswordSendStatus to "1" for "Other". The visible adapter is then notified.
     */
    public void CH_PhotoRequest(String profileid, String username, final String msgtype, String Msg, final int position, final String popuptype) {
        Log.d("ttt", Integer.parseInt(profileid) + " " + getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + " " + Msg + " " + msgtype + " " + getSharedPreferenceHelper().getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper().getString("SP_USERNAME", "") + " " + quickSearch_pojoArrayList.get(position).getUsername());
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(profileid), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Msg, msgtype, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""), quickSearch_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
          @Override
          public void getResponse(int flag, Response<JsonObject> response) {
            if (response != null) {

              Log.e("Response", response.body().toString());

              try {
                JSONObject object = new JSONObject(response.body().toString());
                if (object.getString("ErrorCode").equals("0")) {
                  Snackbar snackbar = Snackbar.make(relapoyi, object.getString("Message"), Snackbar.LENGTH_LONG);
                  View sbView = snackbar.getView();
                  sbView.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.chavara_blue));
                  snackbar.show();

                  if (msgtype.equals("PhotoRequest")) {
                    quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);

                    if (isGrid)
                      searchList_grid_adapter.notifyDataSetChanged();
                    else
                      searchList_list_adapter.notifyDataSetChanged();
                  } else if (msgtype.equals("PasswordRequest")) {
                    // A popuptype other than "ChangePWD" or "Other" leaves both flags as they
                    // were, though the adapter is still notified.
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

                  if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                    new SessionExpiredDialogClass(SearchResult_Activity.this, object.getString("Message"));
                  }
                  Snackbar snackbar = Snackbar.make(relapoyi, object.getString("Message"), Snackbar.LENGTH_LONG);
                  View sbView = snackbar.getView();
                  sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                  snackbar.show();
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
        }, call));
    }

    /**
     * Grid photo tap. A row with its own photo takes one of three paths: shown only after an
     * accepted interest, locked by password, or viewable, which fetches the partner's photos
     * through partnerDetailsAPI. A row showing a default placeholder offers a photo-upload request
     * instead. On the locked paths, "FM" and "HD" members get the upgrade or hidden popup.
     */
    @Override
    public void imageMenuGrid(final String profileid, final int position, final String name, String Userid, Drawable image) {
        Log.e("Size", "" + quickSearch_pojoArrayList.size());
        QuickSearch_Pojo obj = quickSearch_pojoArrayList.get(position);
        Log.e("IntrstMsg_Status", obj.getMessageSentStatus() + "," + obj.getRejectedMeStatus() + "," + obj.getMsgRemainderStatus() + "," + obj.getMsgReSpondlater());
        // Profiles showing the default placeholder image have no photo of their own
        if (!quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgMale.jpg")
                && !quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // Visible-after-acceptance with ProposalStatus "nil": with no interest sent, the row
            // gets the confirmation popup the first time in this activity and the balance check
            // after that. Sent interests are checked for the declined, reminded and respond-later
            // states, in that order, before another balance check.
            if (quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && quickSearch_pojoArrayList.get(position).getProposalStatus().trim().equals("nil")) {
                if (type.equals("FM")) {
                    popUpWindow_FM(false);
                } else if (type.equals("HD")) {
                  showpopup("HDINTEREST");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 0) {

                  if (!popUpWindow_FM_status) {
                    popUpWindow_FM_status = true;
                    popuPInterestMSGConfirmation(profileid, position, name, Userid,"grid");
                  } else {
                    InterestMessageCount(profileid, position, name, Userid,"grid");

                  }
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                  InterestMessageCount(profileid, position, name, Userid,"grid");
                }
            } else {
                // Password-locked and not yet received: a first request opens the password popup
                // with "Other". A request already sent with no password change only shows a
                // message. After a password change with no new request, a snackbar appears and the
                // popup opens 2.5 seconds later with "ChangePWD".
                if (quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else if (type.equals("HD")) {
                        m_dialog = new Dialog(this);
                        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        View factoryView = LayoutInflater.from(this).inflate(R.layout.popuphd, null);
                        ImageView imageView = factoryView.findViewById(R.id.closefmhd);
                        LiveButton okbtn = factoryView.findViewById(R.id.submitbtthd);
                        okbtn.setText("OK");
                        TextView txt = factoryView.findViewById(R.id.sorrytxtHD);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            txt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden" + "\"", Html.FROM_HTML_MODE_LEGACY));
                        else
                            txt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden" + "\""));
                        okbtn.setOnClickListener(view -> {
                          m_dialog.dismiss();
                        });
                        imageView.setOnClickListener(v -> {
                          m_dialog.dismiss();
                        });
                        m_dialog.setContentView(factoryView);
                        m_dialog.setCancelable(false);
                        m_dialog.show();
                        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                        // PasswordSendStatus "0" means no password request has been sent yet for
                        // this row.
                        popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                    } else if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && quickSearch_pojoArrayList.get(position).getPWDChanged() == 0) {
                        Snackbar mySnackbar = Snackbar.make(relapoyi,
                            "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                        View sbView = mySnackbar.getView();
                        sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                        mySnackbar.show();
                    } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 && quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                        showSnack(name + " changed password.");
                        // The 2500 ms delay lets the snackbar be read before the popup covers it.
                        new Handler().postDelayed((Runnable) () -> {
                          popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                        }, 2500);
                    } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 && quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                        showSnack(name + " changed password & you have already sent photo password request.");
                    } else {
                        showSnack("You have already sent photo password request to this member.");
                    }
                } else {
                    // Every other own-photo case goes to partnerDetailsAPI, which opens the
                    // gallery only when the status details allow it.
                    partnerDetailsAPI(quickSearch_pojoArrayList.get(position).getUserId());
                }
            }
        } else {
            // The placeholder path applies the same member-type rules before it offers a
            // photo-upload request.
            if (type.equals("FM")) {
                popUpWindow_FM(false);
            } else if (type.equals("HD")) {
                m_dialog = new Dialog(this);
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View factoryView = LayoutInflater.from(this).inflate(R.layout.popuphd, null);
                ImageView imageView = factoryView.findViewById(R.id.closefmhd);
                LiveButton okbtn = factoryView.findViewById(R.id.submitbtthd);
                okbtn.setText("OK");
                TextView txt = factoryView.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    txt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden" + "\"", Html.FROM_HTML_MODE_LEGACY));
                else
                    txt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden" + "\""));
                okbtn.setOnClickListener(view -> {
                  m_dialog.dismiss();
                });
                imageView.setOnClickListener(v -> {
                  m_dialog.dismiss();
                });
              m_dialog.setContentView(factoryView);
              m_dialog.setCancelable(false);
              m_dialog.show();
              m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {

                // On the placeholder path a member who is neither "FM" nor "HD" may send one
                // photo-upload request; once PhotoRequestStatus is non-zero only a message is
                // shown.
                if (quickSearch_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                } else {
                    showSnack("You have already sent photo upload request to this member.");
                }
            }
        }
    }


    /**
     * Explains that the photo shows only after the member accepts an interest message. The button
     * starts InterestMessageCount for the row and closes this popup; msgType is passed on as the
     * row's layout tag.
     */
    public void popuPInterestMSGConfirmation(final String Profileid, final int pos, final String username, String Userid, final String msgType)
    {
        if (m_dialog_fm != null)
        {
            if (m_dialog_fm.isShowing())
            {
                m_dialog_fm.dismiss();
            }
        }
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.popupstatus, null);
        ImageView closestBTT = dialogView.findViewById(R.id.closest);
        TextView textst = dialogView.findViewById(R.id.textst);
        textst.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton okst = dialogView.findViewById(R.id.okst);
        okst.setText("Send Interest Message");
        okst.setOnClickListener((View v) -> {
            InterestMessageCount(Profileid, pos, username, Userid,msgType);
            m_dialog_fm.dismiss();
        });
        closestBTT.setOnClickListener((View v) -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }



    /**
     * Photo tap for list rows and the featured card. It tests the placeholder case first, then the
     * same visible-after-acceptance, password and viewable paths as imageMenuGrid; here the
     * delayed password popup opens after 1 second.
     */
    @Override
    public void picProfilePage(final String Profileid, final int pos, final String username, String Userid, Drawable picPro)
    {
        Log.e("Size",""+quickSearch_pojoArrayList.get(pos));

        // The two placeholder image paths checked here mark a row that has no photo of its own.
        if (quickSearch_pojoArrayList.get(pos).getImagepath().equals("https://www.sample-weddings.example/Images/ProfilePhotos/noimgMale.jpg")||quickSearch_pojoArrayList.get(pos).getImagepath().equals("https://www.sample-weddings.example/Images/ProfilePhotos/noimgFemale.jpg"))
        {
            if (type.equals("FM"))
            {
                popUpWindow_FM(false);
            }
            else if (type.equals("HD"))
            {
                m_dialog = new Dialog(SearchResult_Activity.this);
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = LayoutInflater.from(SearchResult_Activity.this);
                @SuppressLint("InflateParams")
                View dialogView = inflater.inflate(R.layout.popuphd, null);
                ImageView closeBtn = dialogView.findViewById(R.id.closefmhd);
                LiveButton submitBtn = dialogView.findViewById(R.id.submitbtthd);
                submitBtn.setText("OK");
                TextView textView = dialogView.findViewById(R.id.sorrytxtHD);
                String text = "You can't sent photo password request, since your profile is hidden";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    textView.setText(Html.fromHtml("\""+text+"\"", HtmlCompat.FROM_HTML_MODE_LEGACY));
                }
                else
                {
                    textView.setText(Html.fromHtml("\""+text+"\""));
                }
                submitBtn.setOnClickListener((View v) -> {
                    m_dialog.dismiss();
                });
                closeBtn.setOnClickListener((View v) -> {
                    m_dialog.dismiss();
                });
                m_dialog.setContentView(dialogView);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            else
            {
                if (quickSearch_pojoArrayList.get(pos).getPhotoRequestStatus() == 0)
                {
                    popUpWindow_FM(Profileid, username, "PhotoRequest", pos,"Other");
                }
                else{
                    showSnack("You have already sent photo upload request to this member.");
                }
            }
        }
        else
        {
            // Visible-after-acceptance handling, with the "list" tag passed to the interest calls.
            if (quickSearch_pojoArrayList.get(pos).getPhotoVisibleOptionStatus().trim().equals("True")&&quickSearch_pojoArrayList.get(pos).getProposalStatus().equals("nil"))
            {
                if (type.equals("FM"))
                {
                    popUpWindow_FM(false);
                }
                else if (type.equals("HD"))
                {
                    showpopup("HDINTEREST");
                }
                else if (quickSearch_pojoArrayList.get(pos).getMessageSentStatus() == 0)
                {
                    if (!popUpWindow_FM_status) {
                        popUpWindow_FM_status = true;
                        popuPInterestMSGConfirmation(Profileid,pos,username, Userid,"list");
                    } else {
                        InterestMessageCount(Profileid, pos,username, Userid,"list");
                    }

                }
                else if (quickSearch_pojoArrayList.get(pos).getMessageSentStatus() == 1&&quickSearch_pojoArrayList.get(pos).getRejectedMeStatus() == 1)
                {
                    showSnack("Sorry! This member declined your interest message.");
                }
                else if (quickSearch_pojoArrayList.get(pos).getMessageSentStatus() == 1&&quickSearch_pojoArrayList.get(pos).getMsgRemainderStatus()==1)
                {
                    showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                }
                else if (quickSearch_pojoArrayList.get(pos).getMessageSentStatus() == 1&&quickSearch_pojoArrayList.get(pos).getMsgReSpondlater()==1)
                {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                }
                else if (quickSearch_pojoArrayList.get(pos).getMessageSentStatus() == 1)
                {
                    InterestMessageCount(Profileid, pos,username, Userid,"list");
                }
            }
            else if (quickSearch_pojoArrayList.get(pos).getPasswordStatus().equals("1")&&quickSearch_pojoArrayList.get(pos).getPasswordReceivedStatus().equals("0"))
            {
                if (type.equals("FM"))
                {
                    popUpWindow_FM(false);
                }
                else if (type.equals("HD"))
                {
                    m_dialog = new Dialog(SearchResult_Activity.this);
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = LayoutInflater.from(SearchResult_Activity.this);
                    @SuppressLint("InflateParams")
                    View dialogView = inflater.inflate(R.layout.popuphd, null);
                    ImageView closeBtn = dialogView.findViewById(R.id.closefmhd);
                    LiveButton submitBtn = dialogView.findViewById(R.id.submitbtthd);
                    submitBtn.setText("OK");
                    TextView textView = dialogView.findViewById(R.id.sorrytxtHD);
                    String text = "You can't sent photo password request, since your profile is hidden";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    {
                        textView.setText(Html.fromHtml("\""+text+"\"", HtmlCompat.FROM_HTML_MODE_LEGACY));
                    }
                    else
                    {
                        textView.setText(Html.fromHtml("\""+text+"\""));
                    }
                    submitBtn.setOnClickListener((View v) -> {
                        m_dialog.dismiss();
                    });
                    closeBtn.setOnClickListener((View v) -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(dialogView);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
                else if (quickSearch_pojoArrayList.get(pos).getPasswordSendStatus().equals("0"))
                {
                    popUpWindow_FM(Profileid, username, "PasswordRequest", pos,"Other");
                }
                else if (quickSearch_pojoArrayList.get(pos).getPasswordSendStatus().equals("1")&&quickSearch_pojoArrayList.get(pos).getPasswordReceivedStatus().equals("0") && quickSearch_pojoArrayList.get(pos).getPWDChanged() == 0)
                {
                    Snackbar snackbar = Snackbar.make(relapoyi, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                    snackbar.show();
                }
                else if (quickSearch_pojoArrayList.get(pos).getPWDChanged() == 1&&quickSearch_pojoArrayList.get(pos).getPWDChangedSend() == 0)
                {
                    showSnack(username +" changed password."+"");

                    // The password popup opens 1000 ms after the snackbar and carries "ChangePWD"
                    // so that the reply sets PWDChangedSend.
                    new Handler().postDelayed(() -> {
                        popUpWindow_FM(Profileid, username, "PasswordRequest", pos,"ChangePWD");
                    },1000);
                }
                else if (quickSearch_pojoArrayList.get(pos).getPWDChanged() == 1&&quickSearch_pojoArrayList.get(pos).getPWDChangedSend() == 1)
                {
                    showSnack(username+" changed password & you have already sent photo password request.");
                }
                else {
                    showSnack("You have already sent photo password request to this member.");
                }
            }
            else
            {
                partnerDetailsAPI(quickSearch_pojoArrayList.get(pos).getUserId());
            }
        }
    }

    /**
     * Error-coloured snackbar on the root layout relapoyi, without vibration.
     */
    public void showSnack(String snackmsg) {
        Snackbar snackbar = Snackbar.make(relapoyi, snackmsg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
        snackbar.show();
    }



    /**
     * Shows the chat-not-applicable popup for the given member type through AppConstant, together
     * with the login id.
     */
    @Override
    public void checkchattype(String type) {

        AppConstant.popUPchatnotApplicable(SearchResult_Activity.this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), type);

    }

    /**
     * Both xpress callbacks show R.string.xpress_interest on the error snackbar.
     */
    @Override
    public void xpressmember() {

        Snackbar snackbar = Snackbar.make(relapoyi, getResources().getString(R.string.xpress_interest), Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
        snackbar.show();

    }



    @Override
    public void xpresssend() {

        Snackbar snackbar = Snackbar.make(relapoyi, getResources().getString(R.string.xpress_interest), Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
        snackbar.show();
    }


    /**
     * Loads the partner's details and opens the photo gallery when the status allows it. Image
     * paths arrive encrypted and are decoded with HelperClass.decryptMsg. The four photo lists are
     * cleared before each reply is read, and the profile photo path is also stored under
     * SP_Partner_PROFILEPIC, or the empty string when Images is empty.
     */
    public void partnerDetailsAPI(String userid)
    {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .partnerDetails(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), userid,"not profile");
        call.clone().enqueue(new ResponseHandler(false, this,
                new ResponseCallback()
                {
                    @Override
                    public void getResponse(int resCode, Response<JsonObject> response)
                    {
                        Log.d("Response",response.body().toString());
                        if (response != null)
                        {
                            try
                            {
                                AlbumPicArraylist.clear();
                                FamilyAlbumPicArraylist.clear();
                                allPicArraylist.clear();
                                ProfilePicArraylist.clear();

                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                if (jsonObject.getString("ErrorCode").equals("0"))
                                {
                                    JSONObject jsonObjectData = jsonObject.getJSONObject("Data");

                                    // userImage comes from the top-level Image key, not from Data.
                                    userImage = HelperClass.decryptMsg(jsonObject.getString("Image"));
                                    jsonObjectImages = jsonObjectData.getJSONObject("Images");
                                    // An empty Images object clears the stored profile photo and
                                    // leaves every list empty, so any gallery opened below shows
                                    // no photos.
                                    if (jsonObjectImages.length()==0)
                                    {
                                        getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", "");
                                    }
                                    else {
                                        profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                        getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                        // The gallery list is built as the profile photo, then the
                                        // album photos, then the family photos: one profile, two
                                        // album and no family photos give a list of three in that
                                        // order.
                                        ProfilePicArraylist.add(0, profileImage);
                                        allPicArraylist.addAll(ProfilePicArraylist);
                                    JSONArray jsonObjectABlPhotos = jsonObjectImages.getJSONArray("AlbumPhoto");
                                    if (jsonObjectABlPhotos.length() > 0)
                                    {
                                        for (int i = 0; i < jsonObjectABlPhotos.length(); i++)
                                        {
                                            AlbumPicArraylist.add(HelperClass.decryptMsg(jsonObjectABlPhotos.getString(i)));
                                        }
                                        allPicArraylist.addAll(AlbumPicArraylist);
                                    }
                                    JSONArray jsonObjectFamPhotos = jsonObjectImages.getJSONArray("FamilyPhoto");
                                    if (jsonObjectFamPhotos.length() > 0) {
                                        for (int i = 0; i < jsonObjectFamPhotos.length(); i++) {
                                            FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(jsonObjectFamPhotos.getString(i)));
                                        }
                                        allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                    }
                                    }

                                    jsonObjectStatusDetails = jsonObjectData.getJSONObject("StatusDetails");
                                        try {
                                            // The gallery opens in three cases:
                                            // PhotoVisibleOptionStatus "False" with PasswordStatus
                                            // 0, PasswordReceivedStatus and PasswordStatus both 1,
                                            // or PhotoVisibleOptionStatus "True" with
                                            // ProposalStatus "Yes". Any other combination opens
                                            // nothing.
                                            if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                                Intent intent = new Intent(SearchResult_Activity.this, GalleryViewPhotos.class);
                                                intent.putExtra("imageList", allPicArraylist);
                                                Log.d("ttt", "getResponse: image array size : " + allPicArraylist.size());
                                                startActivity(intent);
                                            } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                                Intent intent = new Intent(SearchResult_Activity.this, GalleryViewPhotos.class);
                                                intent.putExtra("imageList", allPicArraylist);
                                                Log.d("ttt", "getResponse: image array size : " + allPicArraylist.size());
                                                startActivity(intent);
                                            } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                                Intent intent = new Intent(SearchResult_Activity.this, GalleryViewPhotos.class);
                                                intent.putExtra("imageList", allPicArraylist);
                                                Log.d("ttt", "getResponse: image array size : " + allPicArraylist.size());
                                                startActivity(intent);
                                            }
                                        } catch (Exception e) {
                                        e.printStackTrace();


                                    }

                                }
                                else
                                {
                                    if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                        new SessionExpiredDialogClass(SearchResult_Activity.this, jsonObject.getString("Message"));
                                    }
                                }
                            }
                            catch (Exception e)
                            {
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
     * Free-member upgrade popup in m_dialog_fm. forChatReq swaps the description for the
     * chat-request wording. The button opens the packages screen with the login id, "case" and
     * type "up", and leaves the popup open.
     */
    public void popUpWindow_FM(boolean forChatReq)
    {
        if (m_dialog_fm != null)
        {
            if (m_dialog_fm.isShowing())
            {
                m_dialog_fm.dismiss();
            }
        }
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.mypage_freeuser, null);
        ImageView closestBTT = dialogView.findViewById(R.id.closefreemember);
        LiveButton okst = dialogView.findViewById(R.id.upgradebttn_fm);
        if (forChatReq)
        {
            TextView view = dialogView.findViewById(R.id.descriptionTV);
            view.setText("You can’t send chat request, since you are not a Paid Member of SampleWeddings.example. Upgrade your membership now and send chat request.");
        }
        // The upgrade button does not dismiss the popup, so it is still showing when the user
        // returns.
        okst.setOnClickListener((View v) -> {
            Intent intent = new Intent(SearchResult_Activity.this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            intent.putExtra("type", "up");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        closestBTT.setOnClickListener((View v) -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }



    /**
     * Bottom sheet for "FM" members who open a profile. For a row with its own photo it loads the
     * server's password-protected image when PasswordStatus is "1", the acceptance image when the
     * photo is visible after acceptance, and the photo itself otherwise. A row with a placeholder
     * gets the default image. The button closes the sheet and opens the packages screen.
     */
    private void popUpWindow_FM_profile(QuickSearch_Pojo value) {
        String url = value.getImagepath();

        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.fragment_contact_now_profile_bottom, null);

        Button contact_now = (Button) view.findViewById(R.id.btButton);

        TextView textHead = (TextView) view.findViewById(R.id.textHead);
        TextView textHead1 = (TextView) view.findViewById(R.id.textHead1);
        textHead.setText("SORRY!\nYour free membership is under verification!");
        textHead1.setVisibility(View.VISIBLE);

        CircleImageView image = (CircleImageView) view.findViewById(R.id.profileImage_1);
        if (!url.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !url.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // userGender "F" loads the male variants and any other value loads the female ones.
            if (value.getPasswordStatus().equals("1")) {
                if (userGender.equals("F")) {
                    Glide.with(this).load("https://www.profiles.example/Images/ProfilePhotos/Photoprotectedmale.jpg")
                            .placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(image);

                } else {
                    Glide.with(this).load("https://www.profiles.example/Images/ProfilePhotos/Photoprotectedfemale.jpg")
                            .placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(image);

                }
            } else if (value.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                if (userGender.equals("F")) {
                    Glide.with(this).load("https://www.profiles.example/Images/ProfilePhotos/Photoacceptancemale.jpg")
                            .placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(image);

                } else {
                    Glide.with(this).load("https://www.profiles.example/Images/ProfilePhotos/Photoacceptancefemale.jpg")
                            .placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(image);

                }

            } else {
                if (userGender.equals("F")) {
                    Glide.with(this).load(url)
                            .placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(image);

                } else {
                    Glide.with(this).load(url)
                            .placeholder(R.drawable.female_placeholder).dontAnimate().centerCrop().into(image);

                }

            }
            image.setVisibility(View.VISIBLE);
        } else {
            // A placeholder row gets the default image for the opposite sex, chosen from
            // userGender.
            if (userGender.equals("F")) {
                Glide.with(this).load("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg")
                        .placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(image);

            } else {
                Glide.with(this).load("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")
                        .placeholder(R.drawable.female_placeholder).dontAnimate().centerCrop().into(image);

            }
        }
        dialog.setContentView(view);
        dialog.show();
        contact_now.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(SearchResult_Activity.this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("type", "up");
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });

    }

    /**
     * Paging keyword search. It builds a KeywordSearch body with keywordtype, the offset row + 300
     * and the day window uc, and getQuickSearch appends the reply.
     */
    public void keywordSearchAPI(Boolean loading, String sortBy, int uc) {
        // rowValue is computed from the current row; row itself advances only when a reply
        // succeeds.
        int rowValue = row + 300;
        Log.d("ttt", row + "");
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F"))
            sexS = "M";
        else
            sexS = "F";

        Log.d("ttt", getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + " \n"
                + sexS + " \n"
                + fromHieght + " \n"
                + toHieght + " \n"
                + fromAge + " \n"
                + toAge + " \n"
                + denominationid + " \n"
                + maritalstaus + " \n"
                + occupationid + " \n"
                + educationid + " \n"
                + sortBy + " \n"
                + workplaceid + " \n"
                + nativeid + " \n"
                + intalreadyseen + " \n"
                + intphotoselected + " \n"
                + intalreadyContacted + " \n"
                + intbookmarked + " \n"
                + keywordtype + " \n"
                + rowValue + "\n"
                + myMatchesListViewss + "\n" + uc);
        // Argument order follows the KeywordSearch constructor, with keywordtype and the offset
        // placed after the seen ids.
        KeywordSearch quickSearchBody = new KeywordSearch(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortBy, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss, keywordtype, rowValue, uc, fromDate, toDate);
        getQuickSearch(quickSearchBody, loading);
    }

    /**
     * Sends the keyword search. On success row advances by 300 and the rows are appended; a failed
     * fresh load clears the rows and shows the empty state. isLoading and isLast are cleared after
     * either outcome.
     */
    private void getQuickSearch(final KeywordSearch QuickSearchBody, Boolean loading) {
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();

        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).keyWordSearch(QuickSearchBody);

        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {

            @Override

            public void getResponse(int code, Response<JsonObject> response) {

                if (response != null) {
                    Log.d("ttt", response.body().toString());

                    try {
                        String responseString = response.body().toString();
                        JSONObject jsonObject = new JSONObject(responseString);
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // row advances before the rows are parsed, so a parse failure after
                            // this point still moves the offset.
                            row = row + 300;
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONObject data = jsonObject.getJSONObject("Data");
                            JSONArray jsonArray = data.getJSONArray("SearchResult");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo pojo = new QuickSearch_Pojo();
                                JSONObject object = jsonArray.getJSONObject(i);
                                pojo.setAddedDate(object.getString("AddedDate"));
                                pojo.setAge(object.getString("age"));
                                pojo.setDenomination(object.getString("denomination"));
                                pojo.setEducation(object.getString("education"));
                                pojo.setFullName(object.getString("fullName"));
                                pojo.setHeight(object.getString("height"));
                                pojo.setImagepath(object.getString("imagepath"));
                                pojo.setLogindate(object.getString("logindate"));
                                pojo.setOnlinestatus(object.getString("Onlinestatus"));
                                pojo.setPasswordReceivedStatus(object.getString("PasswordReceivedStatus"));
                                pojo.setPasswordSendStatus(object.getString("PasswordSendStatus"));
                                pojo.setPasswordStatus(object.getString("PasswordStatus"));
                                pojo.setPhotopwd(object.getString("Photopwd"));
                                pojo.setPhotoVisibleOptionStatus(object.getString("PhotoVisibleOptionStatus"));
                                pojo.setProfessionalDetails(object.getString("ProfessionalDetails"));
                                pojo.setProposalStatus(object.getString("ProposalStatus"));
                                pojo.setSex(object.getString("sex"));
                                pojo.setUserId(object.getString("userId"));
                                pojo.setUsername(object.getString("username"));
                                pojo.setWorkplace(object.getString("workplace"));
                                pojo.setIsbookmarked(object.getString("BookMarkstatus"));
                                pojo.setIsSendMsg(object.getString("MessageSentStatus"));
                                pojo.setType(object.getString("type"));
                                pojo.setPhotoRequestStatus(object.getInt("PhotoRequestStatus"));
                                pojo.setPWDChanged(object.getInt("PWDChanged"));
                                pojo.setPWDChangedSend(object.getInt("PWDChangedSend"));
                                pojo.setMessageSentStatus(object.getInt("MessageSentStatus"));
                                pojo.setRejectedMeStatus(object.getInt("RejectedMeStatus"));
                                pojo.setMsgRemainderStatus(object.getInt("MsgRemainderStatus"));
                                pojo.setMsgReSpondlater(object.getInt("MsgReSpondlater"));
                                //chat related
                                pojo.setChatRequestReceiveStatus(object.getInt("ChatRequestReceiveStatus"));
                                pojo.setAcceptedMeStatus(object.getInt("ChatRequestAcceptStatus"));
                                pojo.setChatRequestSendStatus(object.getInt("ChatRequestSendStatus"));
                                String Chatcolor = object.getString("ChatColor");
                                String IntMsgColor = object.getString("InterestMsgColor");
                                pojo.setChatColor(Chatcolor);
                                pojo.setInterestMsgColor(IntMsgColor);
                                try {
                                    pojo.setFeatured(object.getString("Featuredstatus"));
                                } catch (Exception e) {
                                    pojo.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(pojo);
                            }
                        } else {
                            // A failed further page keeps the rows; only a fresh load shows the
                            // empty state.
                            if (!loading) {
                                if (noPreview.getVisibility() == View.GONE) {
                                    noPreview.setVisibility(View.VISIBLE);
                                }
                                quickSearch_pojoArrayList.clear();
                                noPreview.setText(R.string.filterSort);
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                            }

                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String message = jsonObject.getString("Message");
                                new SessionExpiredDialogClass(SearchResult_Activity.this, message);
                            }
                        }
                        // Paging reopens after success and after a failed reply, but not when
                        // parsing throws.
                        isLoading = false;
                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();
                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }
                        isLast = false;


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                isLast = false;

                // Transport errors are logged and paging is reopened. The list and row are left as they were.
                Log.e("ERROR", error);

            }
        }, call));

    }



    /**
     * Paging branch search with the offset row + 300 and the day window uc; branchWiseSearch
     * appends the reply.
     */
    public void branchSearchAPI(Boolean loading, String sortBy, int uc) {
        int rowValue = row + 300;
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F"))
            sexS = "M";
        else
            sexS = "F";
        Log.d("mmm", getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + " \n"
                + sexS + " \n"
                + fromHieght + " \n"
                + toHieght + " \n"
                + fromAge + " \n"
                + toAge + " \n"
                + denominationid + " \n"
                + maritalstaus + " \n"
                + occupationid + " \n"
                + educationid + " \n"
                + sortBy + " \n"
                + workplaceid + " \n"
                + nativeid + " \n"
                + intalreadyseen + " \n"
                + intphotoselected + " \n"
                + intalreadyContacted + " \n"
                + intbookmarked + " \n"
                + myMatchesListViewss + " \n"
                + rowValue + " \n" + uc);
        // Argument order follows the BranchSearch constructor, which has the keyword body's fields
        // except keywordtype.
        BranchSearch QuickSearchBody = new BranchSearch(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortBy, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss, rowValue, uc, fromDate, toDate);
        branchWiseSearch(QuickSearchBody, loading);
    }



    /**
     * Sends the branch search. On success row advances by 300, the rows are appended, the visible
     * adapter is notified and paging reopens. A failed reply clears the rows only for a fresh load
     * and leaves isLoading and isLast as they were.
     */
    private void branchWiseSearch(final BranchSearch QuickSearchBody, Boolean loading) {
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).branchSearch(QuickSearchBody);
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        String s;
                        s = response.body().toString();
                        JSONObject object = new JSONObject(s);
                        Log.d("mmm", response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            // row advances before parsing, just as in the keyword path.
                            row += 300;
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONArray jsonArray = object.getJSONObject("Data").getJSONArray("SearchResult");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                JSONObject quickPojo = jsonArray.getJSONObject(i);
                                quickSearch_pojo.setAddedDate(quickPojo.getString("AddedDate"));
                                quickSearch_pojo.setAge(quickPojo.getString("age"));
                                quickSearch_pojo.setIsSendMsg(quickPojo.getString("MessageSentStatus"));
                                quickSearch_pojo.setDenomination(quickPojo.getString("denomination"));
                                quickSearch_pojo.setEducation(quickPojo.getString("education"));
                                quickSearch_pojo.setFullName(quickPojo.getString("fullName"));
                                quickSearch_pojo.setHeight(quickPojo.getString("height"));
                                quickSearch_pojo.setImagepath(quickPojo.getString("imagepath"));
                                quickSearch_pojo.setLogindate(quickPojo.getString("logindate"));
                                quickSearch_pojo.setOnlinestatus(quickPojo.getString("Onlinestatus"));
                                quickSearch_pojo.setPasswordReceivedStatus(quickPojo.getString("PasswordReceivedStatus"));
                                quickSearch_pojo.setPasswordSendStatus(quickPojo.getString("PasswordSendStatus"));
                                quickSearch_pojo.setPasswordStatus(quickPojo.getString("PasswordStatus"));
                                quickSearch_pojo.setPhotopwd(quickPojo.getString("Photopwd"));
                                quickSearch_pojo.setPhotoVisibleOptionStatus(quickPojo.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo.setProfessionalDetails(quickPojo.getString("ProfessionalDetails"));
                                quickSearch_pojo.setProposalStatus(quickPojo.getString("ProposalStatus"));
                                quickSearch_pojo.setSex(quickPojo.getString("sex"));
                                quickSearch_pojo.setUserId(quickPojo.getString("userId"));
                                quickSearch_pojo.setUsername(quickPojo.getString("username"));
                                quickSearch_pojo.setWorkplace(quickPojo.getString("workplace"));
                                quickSearch_pojo.setIsbookmarked(quickPojo.getString("BookMarkstatus"));
                                quickSearch_pojo.setType(quickPojo.getString("type"));
                                quickSearch_pojo.setPhotoRequestStatus(quickPojo.getInt("PhotoRequestStatus"));
                                quickSearch_pojo.setPWDChanged(quickPojo.getInt("PWDChanged"));
                                quickSearch_pojo.setPWDChangedSend(quickPojo.getInt("PWDChangedSend"));
                                quickSearch_pojo.setMessageSentStatus(quickPojo.getInt("MessageSentStatus"));
                                quickSearch_pojo.setRejectedMeStatus(quickPojo.getInt("RejectedMeStatus"));
                                quickSearch_pojo.setMsgRemainderStatus(quickPojo.getInt("MsgRemainderStatus"));
                                quickSearch_pojo.setMsgReSpondlater(quickPojo.getInt("MsgReSpondlater"));
                                quickSearch_pojo.setChatRequestReceiveStatus(quickPojo.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo.setAcceptedMeStatus(quickPojo.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo.setChatRequestSendStatus(quickPojo.getInt("ChatRequestSendStatus"));
                                quickSearch_pojo.setChatColor(quickPojo.getString("ChatColor"));
                                quickSearch_pojo.setInterestMsgColor(quickPojo.getString("InterestMsgColor"));
                                try {
                                    quickSearch_pojo.setFeatured(quickPojo.getString("Featuredstatus"));
                                } catch (Exception e) {
                                    quickSearch_pojo.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(quickSearch_pojo);
                            }
                            isLoading = false;
                            if (isGrid) {
                                searchList_grid_adapter.notifyDataSetChanged();
                            } else {
                                searchList_list_adapter.notifyDataSetChanged();
                            }
                            isLast = false;
                            Log.d("ttt", String.valueOf(quickSearch_pojoArrayList.size()));
                        } else {
                            // A failed further page keeps the rows on screen, and paging stays
                            // closed because isLast is not reset on this branch.
                            if (!loading) {
                                if (noPreview.getVisibility() == View.GONE) {
                                    noPreview.setVisibility(View.VISIBLE);
                                }
                                quickSearch_pojoArrayList.clear();
                                noPreview.setText(R.string.filterSort);
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                            }

                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String message = object.getString("Message");
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(SearchResult_Activity.this, message);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                isLast = false;
                Log.e("ERROR", message);
            }
        },call));

    }

    // Requests results starting 300 rows past the current position
    public void keywordSearchAPITrue(String sortOrder, int subCat) {
        // After callSortApi or onBackPressed has reset row to 0, this is 300. A successful reply
        // then sets row to 300, and the next paging call asks for 600.
        int nextRow = row + 300;
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";
        } else {
            sexS = "F";
        }
        getQuickSearchTrue(new KeywordSearch(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortOrder, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss, keywordtype, nextRow, subCat,fromDate,toDate));
    }
    public void branchSearchAPITrue(String sortOrder, int subCat) {
        // Replacing branch search for sort and back, with the offset row + 300 and the day window
        // subCat.
        int nextRow = row + 300;
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";
        } else {
            sexS = "F";
        }
        branchWiseSearchTrue(new BranchSearch(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortOrder, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss, nextRow, subCat,fromDate,toDate));

    }
    /**
     * Replacing keyword search. On success the rows are cleared and refilled and row advances by
     * 300; on failure the rows are cleared and the empty state is shown. Both paging flags are
     * cleared after either outcome.
     */
    private void getQuickSearchTrue(final KeywordSearch QuickSearchBody) {
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).keyWordSearch(QuickSearchBody);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    Log.d("ttt", response.body().toString());

                    try {
                        String s;
                        s = response.body().toString();
                        JSONObject object = new JSONObject(s);
                        if (object.getString("ErrorCode").equals("0")) {
                            // Clearing only once the reply has succeeded drops any rows that
                            // arrived since the caller's clear.
                            quickSearch_pojoArrayList.clear();
                            row += 300;
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONArray jsonArray = object.getJSONObject("Data").getJSONArray("SearchResult");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                JSONObject quickPojo = jsonArray.getJSONObject(i);
                                quickSearch_pojo.setAddedDate(quickPojo.getString("AddedDate"));
                                quickSearch_pojo.setAge(quickPojo.getString("age"));
                                quickSearch_pojo.setDenomination(quickPojo.getString("denomination"));
                                quickSearch_pojo.setEducation(quickPojo.getString("education"));
                                quickSearch_pojo.setFullName(quickPojo.getString("fullName"));
                                quickSearch_pojo.setHeight(quickPojo.getString("height"));
                                quickSearch_pojo.setImagepath(quickPojo.getString("imagepath"));
                                quickSearch_pojo.setLogindate(quickPojo.getString("logindate"));
                                quickSearch_pojo.setOnlinestatus(quickPojo.getString("Onlinestatus"));
                                quickSearch_pojo.setPasswordReceivedStatus(quickPojo.getString("PasswordReceivedStatus"));
                                quickSearch_pojo.setPasswordSendStatus(quickPojo.getString("PasswordSendStatus"));
                                quickSearch_pojo.setPasswordStatus(quickPojo.getString("PasswordStatus"));
                                quickSearch_pojo.setPhotopwd(quickPojo.getString("Photopwd"));
                                quickSearch_pojo.setPhotoVisibleOptionStatus(quickPojo.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo.setProfessionalDetails(quickPojo.getString("ProfessionalDetails"));
                                quickSearch_pojo.setProposalStatus(quickPojo.getString("ProposalStatus"));
                                quickSearch_pojo.setSex(quickPojo.getString("sex"));
                                quickSearch_pojo.setUserId(quickPojo.getString("userId"));
                                quickSearch_pojo.setUsername(quickPojo.getString("username"));
                                quickSearch_pojo.setWorkplace(quickPojo.getString("workplace"));
                                quickSearch_pojo.setIsbookmarked(quickPojo.getString("BookMarkstatus"));
                                quickSearch_pojo.setIsSendMsg(quickPojo.getString("MessageSentStatus"));
                                quickSearch_pojo.setType(quickPojo.getString("type"));
                                quickSearch_pojo.setPhotoRequestStatus(quickPojo.getInt("PhotoRequestStatus"));
                                quickSearch_pojo.setPWDChanged(quickPojo.getInt("PWDChanged"));
                                quickSearch_pojo.setPWDChangedSend(quickPojo.getInt("PWDChangedSend"));
                                quickSearch_pojo.setMessageSentStatus(quickPojo.getInt("MessageSentStatus"));
                                quickSearch_pojo.setRejectedMeStatus(quickPojo.getInt("RejectedMeStatus"));
                                quickSearch_pojo.setMsgRemainderStatus(quickPojo.getInt("MsgRemainderStatus"));
                                quickSearch_pojo.setMsgReSpondlater(quickPojo.getInt("MsgReSpondlater"));
                                quickSearch_pojo.setChatRequestReceiveStatus(quickPojo.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo.setAcceptedMeStatus(quickPojo.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo.setChatRequestSendStatus(quickPojo.getInt("ChatRequestSendStatus"));
                                quickSearch_pojo.setChatColor(quickPojo.getString("ChatColor"));
                                quickSearch_pojo.setInterestMsgColor(quickPojo.getString("InterestMsgColor"));
                                try {
                                    quickSearch_pojo.setFeatured(quickPojo.getString("Featuredstatus"));
                                } catch (Exception e) {
                                    quickSearch_pojo.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(quickSearch_pojo);
                            }

                        } else {
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String message = object.getString("Message");
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(SearchResult_Activity.this, message);
                            }
                            if (noPreview.getVisibility() == View.GONE) {
                                noPreview.setVisibility(View.VISIBLE);
                            }
                            quickSearch_pojoArrayList.clear();
                            noPreview.setText(R.string.filterSort);
                            noPreviewAvailable.setVisibility(View.VISIBLE);
                        }
                        isLoading = false;
                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();
                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }
                        isLast = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                isLast = false;
                Log.e("ERROR", message);
            }
        },call));
    }


    /**
     * Replacing branch search. Success clears and refills the rows, advances row by 300 and
     * reopens paging; failure clears the rows and shows the empty state.
     */
    private void branchWiseSearchTrue(BranchSearch QuickSearchBody) {
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);
        Call<JsonObject> QuickSearch_InterFace = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).branchSearch(QuickSearchBody);
        QuickSearch_InterFace.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int position, Response<JsonObject> response) {
                if (response != null) {
                    Log.d("ttt", response.body().toString());
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            // The list is rebuilt from this reply alone.
                            quickSearch_pojoArrayList.clear();
                            row += 300;
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONArray jsonArray = object.getJSONObject("Data").getJSONArray("SearchResult");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo myMatchesList = new QuickSearch_Pojo();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                myMatchesList.setAddedDate(jsonObject.getString("AddedDate"));
                                myMatchesList.setAge(jsonObject.getString("age"));
                                myMatchesList.setDenomination(jsonObject.getString("denomination"));
                                myMatchesList.setEducation(jsonObject.getString("education"));
                                myMatchesList.setFullName(jsonObject.getString("fullName"));
                                myMatchesList.setHeight(jsonObject.getString("height"));
                                myMatchesList.setImagepath(jsonObject.getString("imagepath"));
                                myMatchesList.setLogindate(jsonObject.getString("logindate"));
                                myMatchesList.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                                myMatchesList.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                myMatchesList.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                myMatchesList.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                myMatchesList.setPhotopwd(jsonObject.getString("Photopwd"));
                                myMatchesList.setPhotoVisibleOptionStatus((jsonObject.getString("PhotoVisibleOptionStatus")));
                                myMatchesList.setIsSendMsg((jsonObject.getString("MessageSentStatus")));
                                myMatchesList.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                                myMatchesList.setProposalStatus(jsonObject.getString("ProposalStatus"));
                                myMatchesList.setSex(jsonObject.getString("sex"));
                                myMatchesList.setUserId(jsonObject.getString("userId"));
                                myMatchesList.setUsername(jsonObject.getString("username"));
                                myMatchesList.setWorkplace(jsonObject.getString("workplace"));
                                myMatchesList.setIsbookmarked(jsonObject.getString("BookMarkstatus"));
                                myMatchesList.setType(jsonObject.getString("type"));
                                myMatchesList.setPhotoRequestStatus(jsonObject.getInt("PhotoRequestStatus"));
                                myMatchesList.setPWDChanged(jsonObject.getInt("PWDChanged"));
                                myMatchesList.setPWDChangedSend(jsonObject.getInt("PWDChangedSend"));
                                myMatchesList.setMessageSentStatus(jsonObject.getInt("MessageSentStatus"));
                                myMatchesList.setRejectedMeStatus(jsonObject.getInt("RejectedMeStatus"));
                                myMatchesList.setMsgRemainderStatus(jsonObject.getInt("MsgRemainderStatus"));
                                myMatchesList.setMsgReSpondlater(jsonObject.getInt("MsgReSpondlater"));
                                myMatchesList.setChatRequestReceiveStatus(jsonObject.getInt("ChatRequestReceiveStatus"));
                                myMatchesList.setAcceptedMeStatus(jsonObject.getInt("ChatRequestAcceptStatus"));
                                myMatchesList.setChatRequestSendStatus(jsonObject.getInt("ChatRequestSendStatus"));
                                myMatchesList.setChatColor(jsonObject.getString("ChatColor"));
                                myMatchesList.setInterestMsgColor(jsonObject.getString("InterestMsgColor"));
                                try {
                                    myMatchesList.setFeatured(jsonObject.getString("Featuredstatus"));
                                } catch (Exception e) {
                                    myMatchesList.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(myMatchesList);
                            }
                            isLoading = false;
                            if (isGrid) {
                                searchList_grid_adapter.notifyDataSetChanged();
                            } else {
                                searchList_list_adapter.notifyDataSetChanged();
                            }
                            isLast = false;
                            Log.d("ttt", String.valueOf(quickSearch_pojoArrayList.size()));
                        } else {
                            if (noPreview.getVisibility() == View.GONE)
                                noPreview.setVisibility(View.VISIBLE);
                            quickSearch_pojoArrayList.clear();
                            noPreview.setText(R.string.filterSort);
                            noPreviewAvailable.setVisibility(View.VISIBLE);
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(SearchResult_Activity.this, object.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String throwable) {
                isLast = false;
                Log.e("ERROR", throwable);
            }
        },QuickSearch_InterFace));
    }


    /**
     * Opens the featured card for a row with a 600 ms fade-in and fills it from that row: the text
     * lines, the bookmark, interest and chat icons, the photo with any lock overlay, a date line
     * and the chat icon's visibility. It ends by binding the card's buttons to this row and
     * position through setListners.
     */
    @Override
    public void featuredProfile(QuickSearch_Pojo myMatches, int position) {
        featuredProfileLayout.setVisibility(View.VISIBLE);
        Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        slideUp.setDuration(600);
        featuredProfileLayout.startAnimation(slideUp);
        // The card container is laid out again before its text changes.
        mainLayoutSub.requestLayout();
        tv_name.setText(myMatches.getFullName());
        tv_id.setText(myMatches.getUsername());
        tv_d.setText(myMatches.getAge() + "yrs" + "," + myMatches.getHeight() + "," + myMatches.getDenomination());
        t_d.setText(myMatches.getEducation() + "," + myMatches.getProfessionalDetails() + "," + myMatches.getWorkplace());
        relativeLayout.setVisibility(View.VISIBLE);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Bookmark state "1" shows the selected icon and any other value the unselected one.
        if (myMatches.getIsbookmarked().equals("1"))
            bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_selected);
        else
            bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_notselected);
        // Colour codes "1" to "4" pick the sent, green, red and blue interest icons; any other
        // value, including an empty string, shows the not-selected icon. The chat switch below
        // uses the same codes.
        switch (myMatches.getInterestMsgColor()) {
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
        switch (myMatches.getChatColor()) {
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

        // The sex and sort values come from the default SharedPreferences, not from
        // getSharedPreferenceHelper.
        String sex = preferences.getString("SP_SEX", "");
        // It defaults to "AddedDate" when no sort was saved.
        String sortOrder = preferences.getString("SortMymatches", "AddedDate");

        // A placeholder path loads as it is with no overlay, using the male placeholder while
        // loading for a woman's account and the female one otherwise.
        if (myMatches.getImagepath().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgMale.jpg") || myMatches.getImagepath().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (sex.equals("F")) {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_myMatches);
            } else {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_myMatches);
            }
        } else {
            // A password both sent and received, or visible-after-acceptance with ProposalStatus
            // "Yes", shows the photo with no overlay.
            if (myMatches.getPasswordReceivedStatus().equals("1") && myMatches.getPasswordStatus().equals("1")) {
                if (sex.equals("F")) {
                    profileImageBlur.setVisibility(View.GONE);
                    Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_myMatches);
                } else {
                    profileImageBlur.setVisibility(View.GONE);
                    Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_myMatches);
                }
            } else if (myMatches.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && myMatches.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (sex.equals("F")) {
                    profileImageBlur.setVisibility(View.GONE);
                    Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_myMatches);
                } else {
                    profileImageBlur.setVisibility(View.GONE);
                    Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_myMatches);
                }
            } else {
                // In the remaining case the photo loads under an overlay: the protected image when
                // PasswordStatus is "1", the acceptance image when the photo is visible after
                // acceptance, and no overlay otherwise.
                if (sex.equals("F")) {
                    Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(pro_img_myMatches);
                    if (myMatches.getPasswordStatus().equals("1")) {
                        profileImageBlur.setVisibility(View.VISIBLE);
                        profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (myMatches.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        profileImageBlur.setVisibility(View.VISIBLE);
                        profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        profileImageBlur.setVisibility(View.GONE);
                        Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(pro_img_myMatches);
                    }
                } else {
                    Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(pro_img_myMatches);
                    if (myMatches.getPasswordStatus().equals("1")) {
                        profileImageBlur.setVisibility(View.VISIBLE);
                        profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (myMatches.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        profileImageBlur.setVisibility(View.VISIBLE);
                        profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        profileImageBlur.setVisibility(View.GONE);
                        Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(pro_img_myMatches);
                    }
                }
            }
        }

        // With added-date order the line reads "Added Date : " plus the date from
        // DayFormating.dateformat_two; otherwise it shows the last login in the same way.
        // Formatting errors are printed and the previous text stays.
        if (sortOrder.equals("AddedDate")) {

            try {
                if (myMatches.getAddedDate() != null && !myMatches.getAddedDate().equals("")) {
                    String addedDate = new DayFormating().dateformat_two(myMatches.getAddedDate());
                    lastLogin.setText("Added Date : " + addedDate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                if (!myMatches.getLogindate().equals(null) && !myMatches.getLogindate().equals("")) {
                    String logindate = new DayFormating().dateformat_two(myMatches.getLogindate());
                    lastLogin.setText("Last Login : " + logindate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The chat icon is hidden for rows of type "ON" and for the types that ExpiredMembers
        // lists.
        if (myMatches.getType().equals("ON") || new ExpiredMembers(this).contains(myMatches.getType())){
            sendChatRequest_IV.setVisibility(View.INVISIBLE);
        }else {
            sendChatRequest_IV.setVisibility(View.VISIBLE);
        }
        // Binding comes last so that every handler sees the row whose details are now on the card.
        setListners(myMatches, position);
    }



    /**
     * Binds the featured card's controls to one row. The lambdas capture the row object and its
     * position, and each featuredProfile call replaces them, so taps always act on the profile
     * shown last.
     */
    private void setListners(QuickSearch_Pojo myMatchesListView, final int position) {

        sendInterestMsg_IV.setOnClickListener(v -> {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SearchResult_Activity.this);
            String spType = sharedPreferences.getString("SP_TYPE", "");
            // The row's age must be a plain integer string, since Integer.parseInt throws
            // otherwise. For a profile younger than 30 and a user of type "MA" the xpress message
            // shows; "HD" users get the hidden popup, and everyone else the interest flow for list
            // rows.
            int age = Integer.parseInt(myMatchesListView.getAge());

            if (spType.equals("MA") && age < 30) {
                xpresssend();
            } else if (spType.equals("HD")) {
                showpopup("HDINTEREST");
            } else {
                interestMsgGridClickList(myMatchesListView.getUserId(), position, myMatchesListView.getFullName(), myMatchesListView.getUsername());
            }
        });
        coverRelative.setOnClickListener(v -> {

            // Two-second guard on photo taps; it shares mLastClickTime with the chat guard.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {

                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            picProfilePage(myMatchesListView.getUserId(), position, myMatchesListView.getFullName(), myMatchesListView.getUsername(), pro_img_myMatches.getDrawable());

        });

        sendChatRequest_IV.setOnClickListener(v -> {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SearchResult_Activity.this);
            String showChatOrNotType = sharedPreferences.getString("SP_TYPE", "");

            // A profile younger than 30 seen by an "MA" user is treated as type "XPRESS". Types
            // "ON", "HD" and "XPRESS" get the not-applicable popup, "EXP" gets the same popup with
            // its own type, and every other type goes to the chat check in chatclicked.
            if (Integer.parseInt(myMatchesListView.getAge()) < 30) {
                if (showChatOrNotType.equals("MA")) {
                    showChatOrNotType = "XPRESS";

                }

            }
            if (showChatOrNotType.equals("ON") || showChatOrNotType.equals("HD")||showChatOrNotType.equals("XPRESS")) {
                checkchattype(showChatOrNotType);
            } else {
                if(showChatOrNotType.equals("EXP")){
                    Log.e("uvhfu","chat");
                    AppConstant.popUPchatnotApplicable(SearchResult_Activity.this, sharedPreferences.getInt("SP_LOGINID", 0), showChatOrNotType);
                }
                else
                chatclicked(position);

            }
        });

        // An already-bookmarked row only gets a message; any other row opens the bookmark popup
        // with the "grid" tag.
        bookMark_IV.setOnClickListener(v -> {
            if (myMatchesListView.getIsbookmarked().equals("1")) {
                displaySnack("This profile is already bookmarked by you");
            } else
                bookmarkClicked(myMatchesListView.getUserId(), position, myMatchesListView.getFullName(), myMatchesListView.getUsername());
        });

        // Forward uses the list handler, which reads the user id from the row at position.
        forwardProfile_IV.setOnClickListener(v -> forwardprofileClickedList(myMatchesListView.getUserId(), true, position));

        // The card's options sheet uses the list handler and passes an empty id.
        OptionMnu_IV.setOnClickListener(v -> clickedMenuGridList("", true, myMatchesListView.getUserId(), position, myMatchesListView.getUsername()));

        // A tap on the card body opens the detail screen unless the user's type is "HD".
        mainLayoutSub.setOnClickListener(v -> {

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SearchResult_Activity.this);
            String type = sharedPreferences.getString("SP_TYPE", "");

            if (type.equals("HD")) {
                showpopup("HD");
            } else {
                detailPage(position, pro_img_myMatches.getDrawable());
            }

        });
    }



    /**
     * Binds the featured card's views and hides the lock overlay. Until setListners replaces them,
     * the action icons and the cover use this activity as click listener.
     */
    private void initFeaturedView() {
        mainLayoutSub = findViewById(R.id.mainLayoutSub);
        mainLayout = findViewById(R.id.mainLayout);
        coverRelative = findViewById(R.id.coverrelative);
        pro_img_myMatches = findViewById(R.id.pro_img_mymatches);
        tv_name = findViewById(R.id.tv_name);
        tv_id = findViewById(R.id.tv_id);
        tv_d = findViewById(R.id.tv_d);
        t_d = findViewById(R.id.t_d);
        lastLogin = findViewById(R.id.lastlogin);

        overlayImage = findViewById(R.id.overlayimage);
        relativeLayout = findViewById(R.id.container2);
        sendInterestMsg_IV = findViewById(R.id.sendInterestMsg_IV);
        sendChatRequest_IV = findViewById(R.id.sendChatRequest_IV);
        bookMark_IV = findViewById(R.id.bookMark_IV);
        forwardProfile_IV = findViewById(R.id.forwardProfile_IV);
        OptionMnu_IV = findViewById(R.id.OptionMnu_IV);
        profileImageBlur = findViewById(R.id.profileImageBlur);
        // The overlay starts hidden; featuredProfile shows it only for locked photos.
        profileImageBlur.setVisibility(View.GONE);
        sendInterestMsg_IV.setOnClickListener(this);
        coverRelative.setOnClickListener(this);
        sendChatRequest_IV.setOnClickListener(this);
        bookMark_IV.setOnClickListener(this);
        forwardProfile_IV.setOnClickListener(this);
        OptionMnu_IV.setOnClickListener(this);
    }


    private void getNearMeSearchLoad(String orderby, int isFeatures) {
        // Paging near-me search with the stored centre, radius, seen ids, sort and day window.
        // When no token is held it starts callFCID, but the body below is built at once with the
        // current FCID, because the token arrives asynchronously.
        if (FCID == null || FCID.equals("")) {
            callFCID();
        }

        // Argument order follows the NearMeSearchBody constructor: login id, latitude, longitude,
        // radius, token, seen ids, sort, day window, dates.
        NearMeSearchBody nearMeSearchBody = new NearMeSearchBody(getSharedPreferenceHelper().
                getInt("SP_LOGINID", 0),
                latitudeString, longitudeString, radius,
                FCID, myMatchesListViewss, orderby,
                isFeatures, fromDate, toDate);

        Call<JsonObject> apiCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().
                getString("SESSIONID", "")).locationSearch(nearMeSearchBody);

        apiCall.clone().enqueue(new ResponseHandler(false, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // Rows, including latitude and longitude, are appended on success, while a failed
                // reply only runs the session check. The visible adapter is notified and paging
                // reopens after either outcome.
                if (response != null) {
                    try {
                        mDialogLoading.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("locationSearch", response.body().toString());

                        // Success appends without hiding the empty state, which the fresh near-me
                        // load has already handled.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject2 = jsonObject.getJSONObject("Data");

                            JSONArray jsonArray = jsonObject2.getJSONArray("SearchResult");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo quickSearch_pojo_temp = new QuickSearch_Pojo();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                quickSearch_pojo_temp.setAddedDate(jsonObject1.getString("AddedDate"));
                                quickSearch_pojo_temp.setAge(jsonObject1.getString("age"));
                                quickSearch_pojo_temp.setDenomination(jsonObject1.getString("denomination"));
                                quickSearch_pojo_temp.setEducation(jsonObject1.getString("education"));
                                quickSearch_pojo_temp.setFullName(jsonObject1.getString("fullName"));
                                quickSearch_pojo_temp.setHeight(jsonObject1.getString("height"));

                                quickSearch_pojo_temp.setImagepath(jsonObject1.getString("imagepath"));
                                quickSearch_pojo_temp.setLogindate(jsonObject1.getString("logindate"));
                                quickSearch_pojo_temp.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                quickSearch_pojo_temp.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                quickSearch_pojo_temp.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                quickSearch_pojo_temp.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                quickSearch_pojo_temp.setPhotopwd(jsonObject1.getString("Photopwd"));
                                quickSearch_pojo_temp.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo_temp.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                quickSearch_pojo_temp.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                quickSearch_pojo_temp.setSex(jsonObject1.getString("sex"));
                                quickSearch_pojo_temp.setType(jsonObject1.getString("type"));
                                quickSearch_pojo_temp.setUserId(jsonObject1.getString("userId"));
                                quickSearch_pojo_temp.setUsername(jsonObject1.getString("username"));
                                quickSearch_pojo_temp.setWorkplace(jsonObject1.getString("workplace"));
                                quickSearch_pojo_temp.setIsSendMsg(jsonObject1.getString("MessageSentStatus"));
                                quickSearch_pojo_temp.setIsbookmarked(jsonObject1.getString("BookMarkstatus"));
                                quickSearch_pojo_temp.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo_temp.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo_temp.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                quickSearch_pojo_temp.setChatColor(jsonObject1.getString("ChatColor"));
                                quickSearch_pojo_temp.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));
                                quickSearch_pojo_temp.setLatitude(jsonObject1.getString("Latitude"));
                                quickSearch_pojo_temp.setLongitude(jsonObject1.getString("Longitude"));

                                try{
                                    quickSearch_pojo_temp.setFeatured(jsonObject1.getString("Featuredstatus"));
                                }catch (Exception e)
                                {
                                    quickSearch_pojo_temp.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(quickSearch_pojo_temp);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jsonObject.getString("Message"));
                        }

                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();
                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }
                        isLast = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String Message) {
                isLast = false;
                Log.e("ERROR", Message);
            }
        }, apiCall));
    }

    /**
     * Requests the Firebase messaging token. Success stores it in FCID for later near-me requests.
     * Failure sets FCID to null, which the next getNearMeSearchLoad treats as missing, so it asks
     * again.
     */
    private void callFCID() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        FCID = null;
                        Log.e("TAG", "getInstanceId failed", task.getException());
                        return;
                    } else {
                        try {
                            FCID = task.getResult();
                            Log.e("TAG", "getInstanceId succeeded");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });

    }

    /**
     * Replacing near-me search for sort, back and home. The rows are cleared before the request
     * and again on success before refilling. A failed reply shows the empty state and a no-results
     * snackbar. It sends FCID as it stands and does not request a token.
     */
    private void getNearMeSearch(String orderby, int isFeatures) {
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);
        // Clearing before the request empties the screen while the reply is pending.
        quickSearch_pojoArrayList.clear();
        NearMeSearchBody nearMeSearchBody = new NearMeSearchBody(getSharedPreferenceHelper().
                getInt("SP_LOGINID", 0),
                latitudeString, longitudeString, radius,
                FCID, myMatchesListViewss, orderby,
                isFeatures, fromDate, toDate);

        Call<JsonObject> apiCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().
                getString("SESSIONID", "")).locationSearch(nearMeSearchBody);

        apiCall.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        mDialogLoading.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("locationSearch", response.body().toString());

                        // A second clear on success drops any rows that arrived from another
                        // request meanwhile.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            quickSearch_pojoArrayList.clear();
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONObject jsonObject2 = jsonObject.getJSONObject("Data");

                            JSONArray jsonArray = jsonObject2.getJSONArray("SearchResult");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo quickSearch_pojo_temp = new QuickSearch_Pojo();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                quickSearch_pojo_temp.setAddedDate(jsonObject1.getString("AddedDate"));
                                quickSearch_pojo_temp.setAge(jsonObject1.getString("age"));
                                quickSearch_pojo_temp.setDenomination(jsonObject1.getString("denomination"));
                                quickSearch_pojo_temp.setEducation(jsonObject1.getString("education"));
                                quickSearch_pojo_temp.setFullName(jsonObject1.getString("fullName"));
                                quickSearch_pojo_temp.setHeight(jsonObject1.getString("height"));

                                quickSearch_pojo_temp.setImagepath(jsonObject1.getString("imagepath"));
                                quickSearch_pojo_temp.setLogindate(jsonObject1.getString("logindate"));
                                quickSearch_pojo_temp.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                quickSearch_pojo_temp.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                quickSearch_pojo_temp.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                quickSearch_pojo_temp.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                quickSearch_pojo_temp.setPhotopwd(jsonObject1.getString("Photopwd"));
                                quickSearch_pojo_temp.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo_temp.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                quickSearch_pojo_temp.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                quickSearch_pojo_temp.setSex(jsonObject1.getString("sex"));
                                quickSearch_pojo_temp.setType(jsonObject1.getString("type"));
                                quickSearch_pojo_temp.setUserId(jsonObject1.getString("userId"));
                                quickSearch_pojo_temp.setUsername(jsonObject1.getString("username"));
                                quickSearch_pojo_temp.setWorkplace(jsonObject1.getString("workplace"));
                                quickSearch_pojo_temp.setIsSendMsg(jsonObject1.getString("MessageSentStatus"));
                                quickSearch_pojo_temp.setIsbookmarked(jsonObject1.getString("BookMarkstatus"));
                                quickSearch_pojo_temp.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo_temp.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo_temp.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                quickSearch_pojo_temp.setChatColor(jsonObject1.getString("ChatColor"));
                                quickSearch_pojo_temp.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));
                                quickSearch_pojo_temp.setLatitude(jsonObject1.getString("Latitude"));
                                quickSearch_pojo_temp.setLongitude(jsonObject1.getString("Longitude"));

                                try{
                                    quickSearch_pojo_temp.setFeatured(jsonObject1.getString("Featuredstatus"));
                                }catch (Exception e)
                                {
                                    quickSearch_pojo_temp.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(quickSearch_pojo_temp);
                            }
                        } else {
                            // A failure shows the empty-state text and also a snackbar, after any
                            // session dialog.
                            if (noPreview.getVisibility() == View.GONE)
                                noPreview.setVisibility(View.VISIBLE);
                            quickSearch_pojoArrayList.clear();
                            noPreview.setText(R.string.filterSort);
                            noPreviewAvailable.setVisibility(View.VISIBLE);
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jsonObject.getString("Message"));

                            Snackbar snackbar = Snackbar
                                    .make(relapoyi, "No results found. Please try again.", Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                            snackbar.show();

                        }

                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();
                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }
                        isLast = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String Message) {
                // Transport errors only reopen paging and log the error; the rows stay cleared.
                isLast = false;
                Log.e("ERROR", Message);
            }
        }, apiCall));

    }
}
