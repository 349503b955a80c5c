package com.pelvazo.app.architecture.matches.activity;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_Grid_Adapter_AfterLogin;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_List_Adapter_AfterLogin;
import com.pelvazo.app.databinding.ActivityMyMatchesAfterLoginBinding;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import android.content.Context;
import android.os.Vibrator;
import androidx.core.content.ContextCompat;
import com.pelvazo.app.Entities.MyMatchesRequestBody;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import com.kcode.bottomlib.BottomDialog;
import android.app.AlertDialog;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.pelvazo.app.Fragments.DatePickerFragmentV2;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import ru.katso.livebutton.LiveButton;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import android.os.Build;
import android.view.WindowManager;
import android.widget.Toast;
import com.pelvazo.app.BeldeTro.Models.ReportProfileResponse;
import com.google.gson.GsonBuilder;
import org.json.JSONException;
import android.graphics.drawable.Drawable;
import android.text.Html;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.Activities.Chat_ListActivity;
import android.os.Handler;
import android.widget.Button;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.HelperClass;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.helper.ExpiredMembers;

/**
 * Acts as the callback target for both adapters: each interface here is a hook that
 * MyMatches_Grid_Adapter_AfterLogin or MyMatches_List_Adapter_AfterLogin calls, usually with a row
 * position, and the activity turns that into a popup or an API call. Positions index
 * myMatchesListViews, the same list object handed to both adapters, so any code that removes or
 * inserts rows must also notify the live adapter, or later positions would point at a different
 * profile than the one tapped.
 */
public class MyMatches_AfterLogin extends BaseActivity implements View.OnClickListener, MyMatches_List_Adapter_AfterLogin.OptionMenuClicked, MyMatches_List_Adapter_AfterLogin.PartnerDetailsClicked
        , MyMatches_List_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.Bookmarkprofile
        , MyMatches_Grid_Adapter_AfterLogin.Ignoreprofile, MyMatches_Grid_Adapter_AfterLogin.Blockprofile, MyMatches_Grid_Adapter_AfterLogin.Forwardprofile
        , MyMatches_Grid_Adapter_AfterLogin.OptionMenuClickedGrid, MyMatches_List_Adapter_AfterLogin.BookMarkClicked
        , MyMatches_List_Adapter_AfterLogin.ForwardClicked, MyMatches_Grid_Adapter_AfterLogin.InterestMessageSend, MyMatches_List_Adapter_AfterLogin.ChatClickedList, MyMatches_Grid_Adapter_AfterLogin.ProfilePicClicked
        , MyMatches_List_Adapter_AfterLogin.ProfilePicClicker, MyMatches_List_Adapter_AfterLogin.InterestMessageSendList, ShowSnackBar, ShowPopUp
        , MyMatches_Grid_Adapter_AfterLogin.DetailPageInterface, MyMatches_List_Adapter_AfterLogin.DetailPageClicker
        , MyMatches_Grid_Adapter_AfterLogin.ChatClicked, CheckTypeChat, MyMatches_Grid_Adapter_AfterLogin.XpressMember, MyMatches_List_Adapter_AfterLogin.XpressMember {

    /**
     * View binding for the layout; used for the two tab labels, their underline views and the
     * filter label, while most other views are still looked up with findViewById.
     */
    private ActivityMyMatchesAfterLoginBinding binding;
    /**
     * Only one of the two recyclers is visible at a time; isGrid records which one, and every
     * response handler notifies the adapter belonging to that one.
     */
    RecyclerView gridViewRecycler, listViewRecyclerview;
    Toolbar toolbar_color_blue;
    SearchView simpleSearchView;
    LinearLayoutManager mlayoutmanager;
    ImageView listview_mymatches, pro_img_mymatches, thumbview_mymatches, forwardProfile_IV;
    /**
     * Created on demand: the grid adapter in onCreate because isGrid starts true, the list adapter
     * only when the member first taps the list icon. Each toggle builds a fresh adapter over
     * myMatchesListViews, so the adapter matching isGrid is the one handlers can rely on.
     */
    MyMatches_Grid_Adapter_AfterLogin myMatches_grid_adapter_afterLogin;
    MyMatches_List_Adapter_AfterLogin myMatches_list_adapter_afterLogin;
    LinearLayout overlayLinear, Sort_LL, noPreviewAvailable;
    CircleImageView closeFeaturedProfile;
    RelativeLayout mainLayout, relativeLayout, closebttn, relativeMymatches;
    ConstraintLayout featuredProfileLayout;
    Dialog mDialogLoading;
    TextView t_d, tv_d, nopreview, tv_id, tv_name;
    /**
     * True while results from getSearchById are shown. The scroll listeners skip paging while it
     * is set, and back or the up arrow reload the normal list and clear it.
     */
    boolean isSearchByID;
    TextView matchingprofile_count;
    EditText ed_personalmessage, recipientName, reciepientemailid;
    View viewtwo;
    /**
     * Total match count kept as the server's MachCount string, read only when a first page
     * arrives. Ignore and block success lower it through Integer.parseInt, so it has to stay a
     * plain number.
     */
    String matchcount = "0";
    int count = 0;
    /**
     * Rows shown by both adapters. First-page loaders clear it on a success code before filling
     * it, the FalseLoading loaders append to it, search replaces it, and ignore, block and the
     * details result remove single rows.
     */
    ArrayList<MyMatchesListView> myMatchesListViews = new ArrayList<>();
    /**
     * Set by loadMoreItems and cleared when a page response with a body, or a transport error,
     * comes back, so the scroll listeners start at most one extra-page request at a time.
     */
    private boolean isLoading = false;
    /**
     * Stops paging while true. loadMoreItems sets it before each request and a successful page
     * sets it back; a refused page or a non-success reply leaves it true, while a transport error
     * in the paging loaders clears it so scrolling can retry.
     */
    private boolean isLast = false;
    /**
     * Chooses which adapter handlers notify and which layout is visible; starts true, so the
     * screen opens in grid mode.
     */
    boolean isGrid = true;
    /**
     * Shared slot for most confirmation and status popups. Each builder closes the current one
     * before replacing it, and API callbacks close it on response, so the popup that started a
     * call is the one they close unless another popup replaced it meanwhile.
     */
    Dialog m_dialog;
    CardView mainLayoutSub;
    RelativeLayout coverrelative;
    /**
     * User ids of the rows already loaded, sent in every list request body. It is empty for a
     * first page, which is how the loaders decide whether to read MachCount; loadMoreItems
     * rebuilds it from myMatchesListViews before each extra page.
     */
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    /**
     * Either AddedDate or LoginDate; passed as the sort of every list request and mirrored into
     * the SortMymatches preference. featuredProfile also reloads it from preferences, overwriting
     * this field.
     */
    String sortOrder = "AddedDate";
    /**
     * Day window chosen in the sort dialog: 0 for All, then 1, 7, 30 or 90; a custom date range is
     * also sent with 90, together with fromDate and toDate.
     */
    int subCatCount = 0;
    /**
     * When true, the next myMatchesAPI or mutualMatchesApi call empties myMatchesListViewss first,
     * so the request starts from an empty id list. Tabs and the sort dialog set it; loadMoreItems
     * clears it.
     */
    boolean isSort;
    /**
     * Custom range sent with every list request; null except after a valid Custom Date submit, and
     * set back to null by every other filter choice and by switching tabs.
     */
    String fromDate = null;
    String toDate = null;
    JSONObject jsonObjectStatusDetails;
    JSONArray jsonArray;
    /**
     * Member type read once from SP_TYPE in onCreate; the checks here compare it with FM, HD and
     * EXP. Some click paths reread SP_TYPE from preferences instead of using this copy.
     */
    String type;
    TextView lastlogin;
    EditText CommentsET;
    /**
     * Text of the chosen preset interest message, or the marker abc meaning the member picked the
     * personal message and the real text is in ed_personalmessage.
     */
    String interestMsgSend = "";
    String userImage = "";
    JSONObject jsonObjectImages;
    ImageView OptionMnu_IV, profileImageBlur, overlayimage, bookMark_IV, sendChatRequest_IV, sendInterestMsg_IV;
    /**
     * Filled by partnerDetailsAPI: the profile photo, album photos and family photos, with
     * allPicArraylist holding all of them in that order for the gallery.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>(), FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    /**
     * Kept apart from m_dialog so a reminder popup can stay open while a status popup replaces
     * m_dialog; closing the status popup with its close icon also closes this one.
     */
    Dialog m_dialog_reminder;
    /**
     * Slot for upgrade prompts, chat confirmations, photo or password request editors and the
     * interest confirmation. SendChatRequest closes whatever it holds as soon as its response
     * arrives.
     */
    private Dialog m_dialog_fm;
    /**
     * Time of the last accepted tap on the featured photo, in SystemClock.elapsedRealtime
     * milliseconds.
     */
    private long mLastClickTime = 0;
    /**
     * Both flags are set together by the tab handlers. myMatches guards the tab clicks, and
     * mutualMatches picks the endpoint in first loads, paging, back navigation and the sort
     * dialog.
     */
    boolean mutualMatches = false;
    boolean myMatches = false;
    String profileImage, userGender;
    EditText typeMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyMatchesAfterLoginBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);


        type = getSharedPreferenceHelper().getString("SP_TYPE", null);
        // The loading dialog is created and dismissed straight away; the try keeps a failure in
        // the dismiss from stopping onCreate.
        mDialogLoading = ZocUtils.ShowLoading(this);
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**ToolBar set**/

        toolbar_color_blue = findViewById(R.id.toolbar_color_blue);
        // Registers the toolbar as the action bar so the up arrow reaches onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(toolbar_color_blue);
        // Shows the up arrow; its tap may reload the list or close the featured card instead of
        // leaving, depending on state.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Sort_LL = findViewById(R.id.Sort_LL);
        noPreviewAvailable = findViewById(R.id.nopreviewAvailable);
        Sort_LL.setOnClickListener(this);
        // The empty-state panel starts hidden; load handlers show it with a message when there are
        // no matches.
        noPreviewAvailable.setVisibility(View.GONE);
        simpleSearchView = findViewById(R.id.simpleSearchView);
        featuredProfileLayout = findViewById(R.id.featuredProfileLayout);
        gridViewRecycler = findViewById(R.id.gridViewRecycler);
        listViewRecyclerview = findViewById(R.id.listViewRecyclerview);
        thumbview_mymatches = findViewById(R.id.thumbview_mymatches);
        listview_mymatches = findViewById(R.id.listview_mymatches);
        matchingprofile_count = findViewById(R.id.matchingprofile_count);
        viewtwo = findViewById(R.id.viewtwo);
        listview_mymatches.setOnClickListener(this);
        thumbview_mymatches.setOnClickListener(this);
        relativeMymatches = findViewById(R.id.relativeMymatches);
        closebttn = findViewById(R.id.closebttn);
        closebttn.setOnClickListener(this);
        nopreview = findViewById(R.id.previewAvailable_TV);
        overlayLinear = findViewById(R.id.overlayLinear);
        overlayLinear.setOnClickListener(this);
        closeFeaturedProfile = findViewById(R.id.closeFeaturedProfile);
        closeFeaturedProfile.setOnClickListener(this);
        overlayLinear.setVisibility(View.GONE);
        // Submitting a query switches to search mode through searchbyID, and clearing focus drops
        // the keyboard. Returning false lets SearchView also run its own default submit handling.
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
        mlayoutmanager = new LinearLayoutManager(this);
        gridViewRecycler.setLayoutManager(mlayoutmanager);
        // The two-column GridLayoutManager replaces the LinearLayoutManager set just before it.
        // GridLayoutManager extends LinearLayoutManager, which is what lets the scroll listener
        // cast either recycler's manager to LinearLayoutManager.
        gridViewRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // A separate LinearLayoutManager instance is built for the list recycler, since one layout
        // manager can be attached to only one RecyclerView.
        mlayoutmanager = new LinearLayoutManager(this);
        // The spacing decoration is added once; onClick later swaps only the list's adapter and
        // layout manager, so the decoration stays in place across view toggles.
        listViewRecyclerview.addItemDecoration(new EqualSpaceItemDecorationVerticalList(6, 2));
        listViewRecyclerview.setLayoutManager(mlayoutmanager);
        // Stores the starting sort under SortMymatches, the key featuredProfile reads back to
        // decide which date to show on the card.
        getSharedPreferenceHelper().putString("SortMymatches", sortOrder);
        // First page: subCat 0 means no day window. isSort is still false, but myMatchesListViewss
        // is empty anyway, so the handler reads MachCount.
        myMatchesAPI(sortOrder, 0);


        // Paging trigger for the grid; it runs on every scroll step, so the isLoading and isLast
        // guards are what keep it from issuing overlapping requests.
        gridViewRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // childCount is the number of rows currently attached, itemCount the adapter
                // total, and findFirstVisibleItemPosition the index of the top row.
                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Paging is off during a request, after the last page and while search results are
                // shown.
                if (!isLoading && !isLast && !isSearchByID) {
                    // Fires when the rows down to the bottom of the screen come within 180 of the
                    // total. With 200 rows, top row 10 and 6 visible, 16 is not at least 20, so
                    // nothing loads; with 100 rows the right side is -80 and every scroll event
                    // passes. Lists under four rows never page.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 180
                            && pastVisiblesItems >= 0 && totalItemCount >= 4) {
                        loadMoreItems();
                    } else if (totalItemCount < 4 && totalItemCount != 0) {
                        isLast = true;
                    }
                }

            }
        });
        // The card background is clickable so a tap outside the card content closes it through
        // onClick.
        featuredProfileLayout.setOnClickListener(this);

        /**Load More**/
        listViewRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Same rule as the grid listener, with the same threshold and guards; a change to
                // either has to be made in both listeners.
                if (!isLoading && !isLast && !isSearchByID) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 180
                            && pastVisiblesItems >= 0 && totalItemCount >= 4) {
                        loadMoreItems();
                    } else if (totalItemCount < 4 && totalItemCount != 0) {
                        isLast = true;
                    }
                }

            }
        });


        // isGrid is always true here, so only the grid adapter is built; the list adapter appears
        // the first time the list icon is tapped.
        if (isGrid) {
            myMatches_grid_adapter_afterLogin = new MyMatches_Grid_Adapter_AfterLogin(MyMatches_AfterLogin.this, myMatchesListViews);
            gridViewRecycler.setAdapter(myMatches_grid_adapter_afterLogin);
        } else {
            myMatches_list_adapter_afterLogin = new MyMatches_List_Adapter_AfterLogin(MyMatches_AfterLogin.this, myMatchesListViews);
            listViewRecyclerview.setAdapter(myMatches_list_adapter_afterLogin);
        }
        // Binds the featured-card views once so featuredProfile can fill them when an adapter
        // calls it.
        initFeaturedView();
        // Viewer's gender code from SP_SEX, read by popUpWindow_FM_profile to choose placeholder
        // artwork.
        userGender = getSharedPreferenceHelper().getString("SP_SEX", null);


        // Tab for all matches. It acts only when myMatches is true, that is while the mutual tab
        // is showing, so tapping the active tab does nothing. It resets the filter to All, drops
        // custom dates, reopens paging and, with isSort true, empties both the id list and the
        // rows before fetching the first page.
        binding.myMatches.setOnClickListener(view1 -> {
            if (myMatches) {
                binding.filtertxt.setText("All");
                subCatCount = 0;
                fromDate = null;
                toDate = null;
                noPreviewAvailable.setVisibility(View.GONE);
                myMatches = false;
                mutualMatches = false;
                binding.mutualMatches.setTextColor(Color.parseColor("#D6D4D4"));
                binding.myMatches.setTextColor(Color.parseColor("#FFFFFF"));
                binding.sentView.setBackgroundResource(R.color.chavara_blue);
                binding.receivedView.setBackgroundResource(R.color.colorPrimary);
                isLoading = false;
                isLast = false;
                isSort = true;
                myMatchesListViewss.clear();
                myMatchesListViews.clear();
                // The rows are emptied and the live adapter told at once, so old rows disappear
                // before the new page arrives.
                if (isGrid) {
                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                } else {
                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                }
                myMatchesAPI(sortOrder, 0);
            }
        });
        // Mirror of the other tab for mutual matches: acts only while myMatches is false, sets
        // both flags true and requests page one from mutualMatchesApi with the current sortOrder.
        binding.mutualMatches.setOnClickListener(view1 -> {
            if (!myMatches) {
                binding.filtertxt.setText("All");
                subCatCount = 0;
                fromDate = null;
                toDate = null;
                noPreviewAvailable.setVisibility(View.GONE);
                myMatches = true;
                mutualMatches = true;
                binding.mutualMatches.setTextColor(Color.parseColor("#FFFFFF"));
                binding.myMatches.setTextColor(Color.parseColor("#D6D4D4"));
                binding.sentView.setBackgroundResource(R.color.colorPrimary);
                binding.receivedView.setBackgroundResource(R.color.chavara_blue);
                isLoading = false;
                isLast = false;
                isSort = true;
                myMatchesListViewss.clear();
                myMatchesListViews.clear();
                if (isGrid) {
                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                } else {
                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                }
                mutualMatchesApi(sortOrder, 0);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // In search mode the up arrow returns to the match list by reloading page one with
            // subCat 0, whereas onBackPressed keeps the current subCatCount.
            if (isSearchByID) {
                myMatchesListViewss.clear();
                myMatchesListViews.clear();
                Log.d("mmm", sortOrder);
                if (!mutualMatches) {
                    myMatchesAPI(sortOrder, 0);
                } else {
                    mutualMatchesApi(sortOrder, 0);
                }
                isSearchByID = false;
            } else {
                // Otherwise the up arrow first closes an open featured card with a 600 ms fade,
                // and only leaves the screen when no card is showing.
                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.catalyst_fade_out);
                    animation.setDuration(600);
                    featuredProfileLayout.startAnimation(animation);
                    featuredProfileLayout.setVisibility(View.GONE);
                } else {
                    onBackPressed();
                }
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (isSearchByID) {
            myMatchesListViewss.clear();
            myMatchesListViews.clear();
            Log.d("mmm", sortOrder);
            if (!mutualMatches) {
                myMatchesAPI(sortOrder, subCatCount);
            } else {
                mutualMatchesApi(sortOrder, subCatCount);
            }
            isSearchByID = false;
        } else {
            if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.catalyst_fade_out);
                animation.setDuration(600);
                featuredProfileLayout.startAnimation(animation);
                featuredProfileLayout.setVisibility(View.GONE);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        MenuItem filterSearch = menu.findItem(R.id.filter);
        filterSearch.setVisible(false);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        // search_src_text is the appcompat SearchView's own text field id; colouring its text and
        // hint white keeps the query readable on the toolbar.
        EditText searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setHintTextColor(Color.WHITE);
        searchText.setTextColor(Color.WHITE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                searchbyID(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true on each keystroke marks the change as handled, so typing does
                // nothing until submit.
                return true;
            }
        });
        return true;
    }

    /**
     * Enters search mode. The flag stops paging and makes back or up reload the list; the sort
     * bar, divider and count are hidden here, and myMatchesAPI and mutualMatchesApi show them
     * again on the way out.
     */
    public void searchbyID(String query) {
        isSearchByID = true;
        getSharedPreferenceHelper().putString("SortMymatches", sortOrder);
        Sort_LL.setVisibility(View.INVISIBLE);
        viewtwo.setVisibility(View.INVISIBLE);
        matchingprofile_count.setVisibility(View.INVISIBLE);
        getSearchById(query);
    }




    /**
     * Asks for confirmation before ignoring or blocking; any type other than ignore produces the
     * block variant. The popup stays in m_dialog and is not cancellable, and its Yes button starts
     * the API call without closing it; IgnoreProfileAPI or BlockProfileAPI close it when the
     * response arrives, and pos is the row they remove on success.
     */
    private void popupignoreblock(final String parnterid, final int pos, String type) {
        // Replace rather than stack: a popup still showing in the shared slot is closed first.
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        // type selects the wording and the API call; both variants share the warning_popup layout.
        if (type.equals("ignore")) {
            m_dialog = new Dialog(MyMatches_AfterLogin.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(MyMatches_AfterLogin.this);
            @SuppressLint("InflateParams") View mView = inflater.inflate(R.layout.warning_popup, null);
            TextView bookmarkNameTV = mView.findViewById(R.id.bookmarkName);
            TextView profileIdTV = mView.findViewById(R.id.profileid);
            TextView warningTV = mView.findViewById(R.id.textwarning);
            ImageView closeIV = mView.findViewById(R.id.close_reminder);
            LinearLayout yesLayout = mView.findViewById(R.id.submitYestv);
            LinearLayout noLayout = mView.findViewById(R.id.submitNotv);
            bookmarkNameTV.setText("IGNORE");
            profileIdTV.setText("PROFILE");
            warningTV.setText("Are you sure, you wish to ignore this profile?");
            closeIV.setOnClickListener(v -> m_dialog.dismiss());
            // Yes leaves the popup open; IgnoreProfileAPI closes it once the server answers.
            yesLayout.setOnClickListener(v -> IgnoreProfileAPI(parnterid, pos));
            noLayout.setOnClickListener(v -> m_dialog.dismiss());
            m_dialog.setContentView(mView);
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            // The window is widened to full screen width after show, with height wrapping the
            // content, as every popup here does.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            m_dialog = new Dialog(MyMatches_AfterLogin.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(MyMatches_AfterLogin.this);
            @SuppressLint("InflateParams") View mView = inflater.inflate(R.layout.warning_popup, null);
            TextView bookmarkNameTV = mView.findViewById(R.id.bookmarkName);
            TextView profileIdTV = mView.findViewById(R.id.profileid);
            TextView warningTV = mView.findViewById(R.id.textwarning);
            ImageView closeIV = mView.findViewById(R.id.close_reminder);
            LinearLayout yesLayout = mView.findViewById(R.id.submitYestv);
            LinearLayout noLayout = mView.findViewById(R.id.submitNotv);

            bookmarkNameTV.setText("BLOCK");
            profileIdTV.setText("PROFILE");
            warningTV.setText("Are you sure, you wish to block this profile?");
            closeIV.setOnClickListener(v -> m_dialog.dismiss());
            yesLayout.setOnClickListener(v -> BlockProfileAPI(parnterid, pos));
            noLayout.setOnClickListener(v -> m_dialog.dismiss());
            m_dialog.setContentView(mView);
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }




    /**
     * Looks up profiles by the typed query for the logged-in member and SP_SEX and replaces
     * myMatchesListViews with the hits. The id list is left untouched, and paging stays off
     * because searchbyID has set isSearchByID.
     */
    private void getSearchById(String query) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .searchById(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), getSharedPreferenceHelper().getString("SP_SEX", null), query);
        // call.clone() enqueues a copy of the call; the original call object is also handed to
        // ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                try {
                    if (response.body() != null) {
                        Log.d("mmm", response.body().toString());
                        // Rows are cleared before the body is parsed, so a reply that fails to
                        // parse still leaves the list empty rather than showing the previous page.
                        myMatchesListViews.clear();

                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());

                            // Rows are read only when ErrorCode is 0 and Message is exactly
                            // Success.
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                if (jsonObject.getString("Message").equals("Success")) {
                                    noPreviewAvailable.setVisibility(View.GONE);
                                    // The count label is blanked for search results instead of
                                    // showing a total.
                                    matchingprofile_count.setText("");
                                    JSONObject j = jsonObject.getJSONObject("Data");
                                    // Rows come from Data.CH_SearchbyId. Several keys differ from
                                    // the list endpoints: onlinestatus is lower case,
                                    // ProfessionalDetails is filled from workplace, and
                                    // AcceptedMeStatus is read under its own name rather than
                                    // ChatRequestAcceptStatus.
                                    JSONArray jsonArray = j.getJSONArray("CH_SearchbyId");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                        MyMatchesListView myMatchesListView = new MyMatchesListView();

                                        myMatchesListView.setAge(jsonObject1.getString("age"));
                                        myMatchesListView.setAddedDate(jsonObject1.getString("AddedDate"));
                                        myMatchesListView.setDenomination(jsonObject1.getString("denomination"));
                                        myMatchesListView.setWorkplace(jsonObject1.getString("workplace"));
                                        myMatchesListView.setFullName(jsonObject1.getString("fullName"));
                                        myMatchesListView.setHeight(jsonObject1.getString("height"));
                                        myMatchesListView.setImagepath(jsonObject1.getString("imagepath"));
                                        myMatchesListView.setUserId(jsonObject1.getString("userId"));
                                        myMatchesListView.setUsername(jsonObject1.getString("username"));
                                        myMatchesListView.setProfessionalDetails(jsonObject1.getString("workplace"));
                                        myMatchesListView.setOnlinestatus(jsonObject1.getString("onlinestatus"));
                                        myMatchesListView.setEducation(jsonObject1.getString("education"));
                                        myMatchesListView.setSex(jsonObject1.getString("sex"));
                                        myMatchesListView.setLogindate(jsonObject1.getString("logindate"));
                                        myMatchesListView.setIsBookmark(jsonObject1.getString("BookMarkstatus"));
                                        myMatchesListView.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                        myMatchesListView.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                        myMatchesListView.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                        myMatchesListView.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                        myMatchesListView.setPhotopwd(jsonObject1.getString("Photopwd"));
                                        myMatchesListView.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                        myMatchesListView.setType(jsonObject1.getString("type"));
                                        myMatchesListView.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                        myMatchesListView.setAcceptedMeStatus(jsonObject1.getInt("AcceptedMeStatus"));
                                        myMatchesListView.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                        myMatchesListView.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                        myMatchesListView.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                        myMatchesListView.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                        myMatchesListView.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                        myMatchesListView.setPhotoRequestStatus(jsonObject1.getInt("PhotoRequestStatus"));
                                        myMatchesListView.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                        myMatchesListView.setMessageSentStatus(jsonObject1.getInt("MessageSentStatus"));
                                        myMatchesListView.setRejectedMeStatus(jsonObject1.getInt("RejectedMeStatus"));
                                        myMatchesListView.setMsgRemainderStatus(jsonObject1.getInt("MsgRemainderStatus"));
                                        myMatchesListView.setMsgReSpondlater(jsonObject1.getInt("MsgReSpondlater"));
                                        myMatchesListView.setPWDChanged(jsonObject1.getInt("PWDChanged"));
                                        myMatchesListView.setPWDChangedSend(jsonObject1.getInt("PWDChangedSend"));
                                        myMatchesListView.setChatColor(jsonObject1.getString("ChatColor"));
                                        myMatchesListView.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));
                                        myMatchesListView.setAddedDateStatus(jsonObject1.getString("AddedDateStatus"));
                                        // Search results carry no featured flag, so each row is
                                        // marked as not featured.
                                        myMatchesListView.setFeatured("0");

                                        myMatchesListViews.add(myMatchesListView);
                                    }
                                } else {
                                    // A success code with any other message shows that message in
                                    // the empty-state panel.
                                    matchingprofile_count.setText("No Matching Profile");
                                    noPreviewAvailable.setVisibility(View.VISIBLE);
                                    nopreview.setText(jsonObject.getString("Message"));
                                }
                            } else {
                                // A message containing the session string opens the
                                // session-expired dialog, and the empty state is still filled with
                                // the same message behind it.
                                if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject.getString("Message"));
                                }
                                matchingprofile_count.setText("No Matching Profile");
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                                nopreview.setText("" + jsonObject.getString("Message"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Notification sits in its own try after parsing, so rows added before a
                        // parse exception are still drawn.
                        try {
                            if (isGrid)
                                myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                            else
                                myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);

            }
        }, call));

    }

    /**
     * Starts the next page. Setting isLast and isLoading first blocks the scroll listeners until
     * the response handler resets them, and isSort false keeps the API methods from emptying the
     * id list. No page number is sent: the request carries the user id of every row already
     * loaded, rebuilt here from myMatchesListViews, plus the current sort, day window and dates.
     */
    private void loadMoreItems() {

        isLast = true;
        isLoading = true;
        isSort = false;
        myMatchesListViewss.clear();

        for (int i = 0; i < myMatchesListViews.size(); i++) {
            MyMatchesListView myMatchesListView = myMatchesListViews.get(i);
            myMatchesListViewss.add(myMatchesListView.getUserId());
        }
        Log.d("ttt", "loadMoreItems: " + myMatchesListViews.size());
        // The FalseLoading variants append to the list instead of replacing it, which is what
        // makes this an extra page rather than a reload.
        if (!mutualMatches) {
            myMatchesApiFalseLoading(sortOrder, subCatCount);
        } else {
            mutualMatchesApiFalseLoading(sortOrder, subCatCount);
        }
    }


    /**
     * Loads a fresh first page of all matches. Callers reset their state first (tab switch, sort
     * submit, back from search) and pass the sort key and day window; fromDate and toDate come
     * from the fields. Because the handler clears myMatchesListViews on a success code, this
     * always replaces the shown rows with the returned page rather than appending.
     */
    public void myMatchesAPI(final String Sort, int subCat) {
        // Makes the sort bar, divider and count visible again, undoing what searchbyID hid.
        Sort_LL.setVisibility(View.VISIBLE);
        viewtwo.setVisibility(View.VISIBLE);
        matchingprofile_count.setVisibility(View.VISIBLE);
        // With isSort true the id list is emptied so the server receives a first-page request.
        if (isSort) {
            myMatchesListViewss.clear();
        }
        Log.d("Responsehhh", myMatchesListViewss.toString());
        // Request body: login id, sort key, ids already loaded, day window, then the custom range,
        // which is null unless a custom date was applied.
        MyMatchesRequestBody requestBody = new MyMatchesRequestBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Sort, myMatchesListViewss, subCat, fromDate, toDate);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).mymatches(requestBody);
        Log.d("mmm", sortOrder);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        Log.d("Responsehhhww", response.body().toString());

                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        // On ErrorCode 0 the rows are replaced and paging reopened, whatever the
                        // message says.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            myMatchesListViews.clear();
                            isLast = false;
                            if (jsonObject.getString("Message").equals("Success")) {
                                noPreviewAvailable.setVisibility(View.GONE);

                                JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                                // The total count is only taken from the first page
                                if (myMatchesListViewss.size() == 0) {
                                    matchcount = jsonObject1.getString("MachCount");

                                }

                                // The label uses the saved total; for example MachCount 42 gives
                                // 42 Matching Profiles.
                                matchingprofile_count.setText(matchcount + " Matching Profiles");

                                // Rows are under Data.Maches; the jsonArray field is reused as
                                // scratch by every loader.
                                jsonArray = jsonObject1.getJSONArray("Maches");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    MyMatchesListView myMatchesListView = new MyMatchesListView();
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                                    myMatchesListView.setAddedDate(jsonObject2.getString("AddedDate"));
                                    myMatchesListView.setAge(jsonObject2.getString("age"));
                                    myMatchesListView.setDenomination(jsonObject2.getString("denomination"));
                                    myMatchesListView.setEducation(jsonObject2.getString("education"));
                                    myMatchesListView.setFullName(jsonObject2.getString("fullName"));
                                    myMatchesListView.setHeight(jsonObject2.getString("height"));
                                    myMatchesListView.setImagepath(jsonObject2.getString("imagepath"));
                                    myMatchesListView.setLogindate(jsonObject2.getString("logindate"));
                                    myMatchesListView.setOnlinestatus(jsonObject2.getString("Onlinestatus"));
                                    myMatchesListView.setPhotopwd(jsonObject2.getString("Photopwd"));
                                    myMatchesListView.setProfessionalDetails(jsonObject2.getString("ProfessionalDetails"));
                                    myMatchesListView.setSex(jsonObject2.getString("sex"));
                                    myMatchesListView.setUserId(jsonObject2.getString("userId"));
                                    myMatchesListView.setUsername(jsonObject2.getString("username"));
                                    myMatchesListView.setWorkplace(jsonObject2.getString("workplace"));
                                    myMatchesListView.setIsBookmark(jsonObject2.getString("BookMarkstatus"));
                                    myMatchesListView.setType(jsonObject2.getString("type"));
                                    myMatchesListView.setChatRequestReceiveStatus(jsonObject2.getInt("ChatRequestReceiveStatus"));
                                    // The list endpoints send the acceptance flag as
                                    // ChatRequestAcceptStatus; it is stored through
                                    // setAcceptedMeStatus.
                                    myMatchesListView.setAcceptedMeStatus(jsonObject2.getInt("ChatRequestAcceptStatus"));
                                    myMatchesListView.setChatRequestSendStatus(jsonObject2.getInt("ChatRequestSendStatus"));
                                    myMatchesListView.setPasswordReceivedStatus(jsonObject2.getString("PasswordReceivedStatus"));
                                    myMatchesListView.setPasswordSendStatus(jsonObject2.getString("PasswordSendStatus"));
                                    myMatchesListView.setPhotoVisibleOptionStatus(jsonObject2.getString("PhotoVisibleOptionStatus"));
                                    myMatchesListView.setPasswordStatus(jsonObject2.getString("PasswordStatus"));
                                    myMatchesListView.setPhotoRequestStatus(jsonObject2.getInt("PhotoRequestStatus"));
                                    myMatchesListView.setProposalStatus(jsonObject2.getString("ProposalStatus"));
                                    myMatchesListView.setMessageSentStatus(jsonObject2.getInt("MessageSentStatus"));
                                    myMatchesListView.setRejectedMeStatus(jsonObject2.getInt("RejectedMeStatus"));
                                    myMatchesListView.setMsgRemainderStatus(jsonObject2.getInt("MsgRemainderStatus"));
                                    myMatchesListView.setMsgReSpondlater(jsonObject2.getInt("MsgReSpondlater"));
                                    myMatchesListView.setPWDChanged(jsonObject2.getInt("PWDChanged"));
                                    myMatchesListView.setPWDChangedSend(jsonObject2.getInt("PWDChangedSend"));
                                    myMatchesListView.setInterestMsgColor(jsonObject2.getString("InterestMsgColor"));
                                    myMatchesListView.setChatColor(jsonObject2.getString("ChatColor"));
                                    myMatchesListView.setAddedDateStatus(jsonObject2.getString("AddedDateStatus"));
                                    // Featuredstatus may be absent; getString then throws
                                    // JSONException and the row is marked not featured instead of
                                    // aborting the loop. A numeric value comes back as its string
                                    // form.
                                    try {
                                        myMatchesListView.setFeatured(jsonObject2.getString("Featuredstatus"));
                                    } catch (Exception e) {
                                        myMatchesListView.setFeatured("0");
                                    }

                                    myMatchesListViews.add(myMatchesListView);
                                }
                            } else {
                                // No Matches is treated as a normal empty result and passes
                                // silently; any other non-success message appears in a red
                                // snackbar with a 400 ms vibration.
                                if (!jsonObject.getString("Message").equalsIgnoreCase("No Matches")) {
                                    Snackbar snackbar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
                                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                }
                            }
                        } else {
                            // Non-zero ErrorCode: session expiry opens its dialog; otherwise an
                            // empty id list, meaning a first page, shows the No Matches state, and
                            // a non-empty one marks the end of paging.
                            matchingprofile_count.setText("Matching Profiles");
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject.getString("Message"));
                            } else {
                                if (myMatchesListViewss.size() == 0) {
                                    noPreviewAvailable.setVisibility(View.VISIBLE);
                                    nopreview.setText("No Matches");
                                } else {
                                    isLast = true;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // These run after a parse failure too, as long as a body arrived: loading is
                    // released and the live adapter redrawn.
                    isLoading = false;
                    count++;
                    if (isGrid)
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    else
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Clears isLoading so a later scroll can try again; isLast keeps whatever value it
                // had.
                isLoading = false;
                Log.e("ERROR", error);

            }
        }, call));

    }

    /**
     * Same flow as myMatchesAPI against the mutual matches endpoint, with the same request body
     * and row keys. The empty first-page case also sets the count label to 0 Matching Profiles.
     */
    public void mutualMatchesApi(final String Sort, int subCat) {
        Sort_LL.setVisibility(View.VISIBLE);
        viewtwo.setVisibility(View.VISIBLE);
        matchingprofile_count.setVisibility(View.VISIBLE);

        if (isSort) {
            myMatchesListViewss.clear();
        }
        Log.d("Responsehhh", myMatchesListViewss.toString());

        MyMatchesRequestBody myMatchesRequestBody = new MyMatchesRequestBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Sort, myMatchesListViewss, subCat, fromDate, toDate);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).mutualMatches(myMatchesRequestBody);
        Log.d("mmm", sortOrder);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {
                    String value;
                    try {
                        Log.d("Responsehhh", response.body().toString());
                        value = response.body().toString();
                        JSONObject jsonObject1 = new JSONObject(value);
                        // Same checks as myMatchesAPI: the rows are replaced and paging reopened
                        // on any ErrorCode 0.
                        if (jsonObject1.getString("ErrorCode").equals("0")) {
                            myMatchesListViews.clear();
                            isLast = false;
                            if (jsonObject1.getString("Message").equals("Success")) {
                                noPreviewAvailable.setVisibility(View.GONE);
                                JSONObject dataObj = jsonObject1.getJSONObject("Data");
                                // MachCount is read only when the id list is empty, that is on a
                                // first page.
                                if (myMatchesListViewss.size() == 0) {
                                    matchcount = dataObj.getString("MachCount");
                                }
                                matchingprofile_count.setText(matchcount + " Matching Profiles");
                                jsonArray = dataObj.getJSONArray("Maches");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    MyMatchesListView mymatchesview = new MyMatchesListView();
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    mymatchesview.setAddedDate(jsonObject.getString("AddedDate"));
                                    mymatchesview.setAge(jsonObject.getString("age"));
                                    mymatchesview.setDenomination(jsonObject.getString("denomination"));
                                    mymatchesview.setEducation(jsonObject.getString("education"));
                                    mymatchesview.setFullName(jsonObject.getString("fullName"));
                                    mymatchesview.setHeight(jsonObject.getString("height"));
                                    mymatchesview.setImagepath(jsonObject.getString("imagepath"));
                                    mymatchesview.setLogindate(jsonObject.getString("logindate"));
                                    mymatchesview.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                                    mymatchesview.setPhotopwd(jsonObject.getString("Photopwd"));
                                    mymatchesview.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                                    mymatchesview.setSex(jsonObject.getString("sex"));
                                    mymatchesview.setUserId(jsonObject.getString("userId"));
                                    mymatchesview.setUsername(jsonObject.getString("username"));
                                    mymatchesview.setWorkplace(jsonObject.getString("workplace"));
                                    mymatchesview.setIsBookmark(jsonObject.getString("BookMarkstatus"));
                                    mymatchesview.setType(jsonObject.getString("type"));
                                    mymatchesview.setChatRequestReceiveStatus(jsonObject.getInt("ChatRequestReceiveStatus"));
                                    mymatchesview.setAcceptedMeStatus(jsonObject.getInt("ChatRequestAcceptStatus"));
                                    mymatchesview.setChatRequestSendStatus(jsonObject.getInt("ChatRequestSendStatus"));
                                    mymatchesview.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                    mymatchesview.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                    mymatchesview.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                    mymatchesview.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                    mymatchesview.setPhotoRequestStatus(jsonObject.getInt("PhotoRequestStatus"));
                                    mymatchesview.setProposalStatus(jsonObject.getString("ProposalStatus"));


                                    mymatchesview.setMessageSentStatus(jsonObject.getInt("MessageSentStatus"));
                                    mymatchesview.setRejectedMeStatus(jsonObject.getInt("RejectedMeStatus"));
                                    mymatchesview.setMsgRemainderStatus(jsonObject.getInt("MsgRemainderStatus"));
                                    mymatchesview.setMsgReSpondlater(jsonObject.getInt("MsgReSpondlater"));
                                    mymatchesview.setPWDChanged(jsonObject.getInt("PWDChanged"));
                                    mymatchesview.setPWDChangedSend(jsonObject.getInt("PWDChangedSend"));

                                    mymatchesview.setInterestMsgColor(jsonObject.getString("InterestMsgColor"));
                                    mymatchesview.setChatColor(jsonObject.getString("ChatColor"));
                                    mymatchesview.setAddedDateStatus(jsonObject.getString("AddedDateStatus"));


                                    try {
                                        mymatchesview.setFeatured(jsonObject.getString("Featuredstatus"));
                                    } catch (Exception e) {
                                        mymatchesview.setFeatured("0");
                                    }

                                    myMatchesListViews.add(mymatchesview);
                                }
                            } else {
                                if (!jsonObject1.getString("Message").equalsIgnoreCase("No Matches")) {
                                    Snackbar snackbar = Snackbar.make(relativeMymatches, jsonObject1.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
                                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                }
                            }
                        } else {
                            matchingprofile_count.setText("Matching Profiles");
                            if (jsonObject1.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject1.getString("Message"));
                            } else {
                                if (myMatchesListViewss.size() == 0) {
                                    matchingprofile_count.setText("0 Matching Profiles");
                                    noPreviewAvailable.setVisibility(View.VISIBLE);
                                    nopreview.setText("No Matches");
                                } else {
                                    isLast = true;
                                }

                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isLoading = false;
                    count++;
                    if (isGrid) {
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                isLoading = false;
                Log.e("ERROR", message);
            }
        }, call));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.Sort_LL:
                // Offers two sorts. The chosen key goes into the field and preferences before the
                // filter dialog opens, and the dialog title with its space removed becomes the
                // sort sent: Login Date gives LoginDate, Added Date gives AddedDate. isLoading and
                // isLast are reset so paging can resume after the reload.
                BottomDialog bottomDialog = BottomDialog.newInstance("Sort By", new String[]{"Last Login", "Added Date"});
                bottomDialog.show(getSupportFragmentManager(), "Sort");
                bottomDialog.setListener((position) -> {
                    switch (position) {
                        case 0:
                            isLoading = false;
                            isLast = false;
                            sortOrder = "LoginDate";
                            getSharedPreferenceHelper().putString("SortMymatches", sortOrder);
                            showAlertDialog(this, "Login Date");
                            break;
                        case 1:
                            isLoading = false;
                            isLast = false;
                            sortOrder = "AddedDate";
                            getSharedPreferenceHelper().putString("SortMymatches", sortOrder);
                            showAlertDialog(this, "Added Date");
                            break;
                    }
                });
                break;

            case R.id.listview_mymatches:
                // Switches to the list: a new LinearLayoutManager and a new list adapter are
                // attached over the same myMatchesListViews, so nothing is copied or refetched.
                // isGrid changes here too, because handlers use it to choose the adapter to
                // notify.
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
                // Switches back to the two-column grid with a fresh grid adapter; the list adapter
                // stays attached to the hidden recycler.
                isGrid = true;
                listview_mymatches.setVisibility(View.VISIBLE);
                thumbview_mymatches.setVisibility(View.GONE);
                gridViewRecycler.setVisibility(View.VISIBLE);
                listViewRecyclerview.setVisibility(View.GONE);
                gridViewRecycler.setLayoutManager(new GridLayoutManager(this, 2));
                myMatches_grid_adapter_afterLogin = new MyMatches_Grid_Adapter_AfterLogin(this, myMatchesListViews);
                gridViewRecycler.setAdapter(myMatches_grid_adapter_afterLogin);
                break;
            // Tapping the card background or its close icon fades the card out over 600 ms and
            // hides it. The card content, mainLayoutSub, gets its own listener from setListners.
            case R.id.featuredProfileLayout:
            case R.id.closeFeaturedProfile:
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.catalyst_fade_out);
                animation.setDuration(600);
                featuredProfileLayout.startAnimation(animation);
                featuredProfileLayout.setVisibility(View.GONE);
                break;
           // Hides the overlay when it is tapped.
           case R.id.overlayLinear:
                overlayLinear.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Second step of sorting: picks a day window or a custom range, then reloads page one with the
     * title as sort key. The dialog can be neither cancelled nor closed by an outside tap, and its
     * only dismiss calls follow a valid submit.
     */
    void showAlertDialog(Context context, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View customLayout = LayoutInflater.from(context).inflate(R.layout.popup_sort, null);
        LiveButton button = (LiveButton) customLayout.findViewById(R.id.submitbtthd);

        LinearLayout customDateLinearLayout = customLayout.findViewById(R.id.customDateLinearLayout);

        TextView nameId = (TextView) customLayout.findViewById(R.id.InterestNameId);


        // These local TextViews shadow the fromDate and toDate fields; inside this method the
        // fields are reached as this.fromDate and this.toDate.
        TextView fromDate = (TextView) customLayout.findViewById(R.id.fromDate);
        TextView toDate = (TextView) customLayout.findViewById(R.id.toDate);
        nameId.setText(title);
        RadioButton customDate = customLayout.findViewById(R.id.customDate);
        // Custom ranges are offered only for all matches; in mutual mode the radio button is
        // hidden.
        if (!mutualMatches) {
            customDate.setVisibility(View.VISIBLE);
        } else {
            customDate.setVisibility(View.GONE);
        }
        builder.setView(customLayout);
        RadioGroup radioGroup = (RadioGroup) customLayout.findViewById(R.id.RGroup);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // Opens a DatePickerFragmentV2 bound to the from-date TextView; the submit handler later
        // reads that TextView's text.
        fromDate.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("gender", "fromDate");
            DatePickerFragmentV2 timePicker = new DatePickerFragmentV2(fromDate);
            timePicker.show(getSupportFragmentManager(), "timePicker");
        });

        toDate.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("gender", "fromDate");
            DatePickerFragmentV2 timePicker = new DatePickerFragmentV2(toDate);
            timePicker.show(getSupportFragmentManager(), "timePicker");
        });


        // Shows the custom date row only while the radio labelled Custom Date is checked; the
        // match is on the button text, so the layout label and this string have to stay the same.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int selectedId = radioGroup.getCheckedRadioButtonId();
                // find the radiobutton by returned id
                RadioButton radioSexButton = (RadioButton) customLayout.findViewById(selectedId);
                if (radioSexButton.getText().equals("Custom Date")) {
                    customDateLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    customDateLinearLayout.setVisibility(View.GONE);
                }


            }
        });
        // Submit: the rows and ids are cleared and isSort set before the choice is read, so the
        // reload behaves as a first page.
        button.setOnClickListener(view -> {
            isSort = true;
            myMatchesListViewss.clear();
            myMatchesListViews.clear();
            if (isGrid) {
                myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
            } else {
                myMatches_list_adapter_afterLogin.notifyDataSetChanged();
            }
            int selectedId = radioGroup.getCheckedRadioButtonId();
            // find the radiobutton by returned id
            RadioButton radioSexButton = (RadioButton) customLayout.findViewById(selectedId);


            // The switch is on the radio text. Each preset sets subCatCount (All 0, One Day 1, One
            // Week 7, One Month 30, Three Months 90), clears any custom dates, updates the filter
            // label and reloads through callMatchesApi.
            switch ((String) radioSexButton.getText()) {
                case "All":
                    binding.filtertxt.setText("All");
                    subCatCount = 0;
                    this.fromDate = null;
                    this.toDate = null;
                    callMatchesApi(title.replace(" ", ""), subCatCount);

                    dialog.dismiss();
                    break;
                case "One Day":
                    binding.filtertxt.setText("1 Day");
                    subCatCount = 1;
                    this.fromDate = null;
                    this.toDate = null;
                    callMatchesApi(title.replace(" ", ""), subCatCount);

                    dialog.dismiss();
                    break;
                case "One Week":
                    binding.filtertxt.setText("1 Week");
                    subCatCount = 7;
                    this.fromDate = null;
                    this.toDate = null;
                    callMatchesApi(title.replace(" ", ""), subCatCount);

                    dialog.dismiss();

                    break;
                case "One Month":
                    binding.filtertxt.setText("1 Month");
                    subCatCount = 30;
                    this.fromDate = null;
                    this.toDate = null;
                    callMatchesApi(title.replace(" ", ""), subCatCount);

                    dialog.dismiss();

                    break;
                case "Three Months":
                    binding.filtertxt.setText("3 Months");
                    subCatCount = 90;
                    this.fromDate = null;
                    this.toDate = null;
                    callMatchesApi(title.replace(" ", ""), subCatCount);

                    dialog.dismiss();

                    break;


                case "Custom Date":
                    // The filter label switches to Date before the range is checked.
                    binding.filtertxt.setText("Date");

                    // Custom Date needs both days. The range passes when the to-day is later or
                    // the two converted strings are equal, so a one-day range is allowed; a to-day
                    // before the from-day shows an error snackbar and leaves the dialog open.
                    if (!fromDate.getText().toString().equals("")) {
                        if (!toDate.getText().toString().equals("")) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


                            // Utils.convertDate turns each picked day into the yyyy-MM-dd form
                            // parsed below; the fields keep these values even when the range check
                            // then fails.
                            this.fromDate = Utils.convertDate(fromDate.getText().toString());
                            this.toDate = Utils.convertDate(toDate.getText().toString());

                            Date d1 = null;
                            Date d2 = null;

                            try {
                                d1 = dateFormat.parse(this.fromDate);
                                d2 = dateFormat.parse(this.toDate);
                            } catch (ParseException e) {
                                // A converted date that does not parse is rethrown unchecked
                                // rather than reported in the dialog.
                                throw new RuntimeException(e);
                            }
                            if (d2.compareTo(d1) > 0 || this.fromDate.equals(this.toDate)) {
                                // A valid custom range is sent with subCatCount 90 alongside
                                // this.fromDate and this.toDate.
                                subCatCount = 90;
                                callMatchesApi(title.replace(" ", ""), subCatCount);
                                dialog.dismiss();

                            } else {
                                Snackbar snackBar = Snackbar.make(relativeMymatches, "From date must be a date before To date.", Snackbar.LENGTH_LONG);
                                snackBar.show();
                                View sbView = snackBar.getView();
                                sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }


                        } else {
                            Snackbar snackBar = Snackbar.make(relativeMymatches, "Please enter To Date.", Snackbar.LENGTH_LONG);
                            snackBar.show();
                            View sbView = snackBar.getView();
                            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }

                    } else {
                        Snackbar snackBar = Snackbar.make(relativeMymatches, "Please enter From Date.", Snackbar.LENGTH_LONG);
                        snackBar.show();
                        View sbView = snackBar.getView();
                        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(400);
                    }
                    break;

            }


        });
    }

    /**
     * Routes a sort-dialog reload to the endpoint for the visible tab. The sortOrder parameter
     * shadows the field and carries the key built from the dialog title.
     */
    private void callMatchesApi(String sortOrder, int i) {
        if (!mutualMatches) {
            myMatchesAPI(sortOrder, i);
        } else {
            mutualMatchesApi(sortOrder, i);
        }


    }


    /**
     * Ignores a profile on the server. position is the row captured when the confirmation opened;
     * on success that row leaves myMatchesListViews with notifyItemRemoved, the count drops by one
     * and the featured card is hidden in case it showed that profile.
     */
    public void IgnoreProfileAPI(final String profileid, final int position) {


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .IgnoreProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid);

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    // The confirmation popup is closed on any non-null response, before the body
                    // is checked.
                    m_dialog.dismiss();

                    try {

                        String data = response.body().toString();

                        JSONObject jsonObject = new JSONObject(data);
                        // Success needs ErrorCode 0 and Message Success; ErrorCode 0 with any
                        // other message closes the popup and changes nothing else.
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            if (jsonObject.getString("Message").equals("Success")) {
                                // matchcount is a string; for example 25 becomes 24 and the label
                                // reads 24 Matching Profiles.
                                int count = Integer.parseInt(matchcount);
                                count =count-1;
                                matchcount = count + "";
                                matchingprofile_count.setText(matchcount + " Matching Profiles");


                                if (isGrid) {
                                    // The row is removed from the list before notifyItemRemoved,
                                    // which animates just that row and shifts later positions down
                                    // by one.
                                    myMatchesListViews.remove(position);
                                    myMatches_grid_adapter_afterLogin.notifyItemRemoved(position);
                                } else {
                                    myMatchesListViews.remove(position);
                                    myMatches_list_adapter_afterLogin.notifyItemRemoved(position);

                                }


                                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                                    featuredProfileLayout.setVisibility(View.GONE);
                                }
                                AppConstant.showSnackIgnore(MyMatches_AfterLogin.this, relativeMymatches, "You have successfully ignored this profile. It will not visible in your future search results.");
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);


                            }
                        } else {
                            // On failure the session dialog may open, and the server message is
                            // shown in a red snackbar in every case.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String msg = jsonObject.getString("Message");
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, msg);

                            }
                            Snackbar snackBar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackBar.show();
                            View sbView = snackBar.getView();
                            sbView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }


            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));
    }


    /**
     * Same handling as IgnoreProfileAPI against the block endpoint: closes the confirmation and,
     * on Success, lowers the count, removes the row and hides the featured card.
     */
    public void BlockProfileAPI(final String profileid, final int position) {


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .BlockProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid);

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog.dismiss();

                    try {

                        String data = response.body().toString();

                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            if (jsonObject.getString("Message").equals("Success")) {
                                // Same decrement as in IgnoreProfileAPI, so the label stays in
                                // step with the rows removed.
                                int count = Integer.parseInt(matchcount);
                                count = count-1;
                                matchcount = count + "";
                                matchingprofile_count.setText(matchcount + " Matching Profiles");


                                if (isGrid) {
                                    myMatchesListViews.remove(position);
                                    myMatches_grid_adapter_afterLogin.notifyItemRemoved(position);
                                } else {
                                    myMatchesListViews.remove(position);
                                    myMatches_list_adapter_afterLogin.notifyItemRemoved(position);

                                }


                                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                                    featuredProfileLayout.setVisibility(View.GONE);
                                }
                                AppConstant.showSnackIgnore(MyMatches_AfterLogin.this, relativeMymatches, "You have successfully blocked this profile. This member can't access your profile in future. ");
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);


                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String msg = jsonObject.getString("Message");
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, msg);

                            }
                            Snackbar snackBar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackBar.show();
                            View sbView = snackBar.getView();
                            sbView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }


            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));
    }


    /**
     * Accepts a local part of letters, digits, underscores and hyphens in dot-separated pieces, an
     * at sign, one or more dot-separated labels of letters and digits, then a final label of at
     * least two letters. A hyphen in the domain part or a one-letter ending fails. The pattern is
     * compiled on each call.
     */
    public boolean isValidEmail(CharSequence target) {
        String regExpn =
                "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        Pattern pattern = Pattern.compile(regExpn);

        Matcher matcher = pattern.matcher(target);

        return matcher.matches();
    }

    /**
     * Accepts a trimmed comment of 1 to 400 characters. An empty comment and one over 400 get the
     * same prompt in a red snackbar with a 400 ms vibration, and the method returns false.
     */
    public boolean validateBookmark() {

        if (CommentsET.getText().toString().trim().length() > 0) {


            if ((CommentsET.getText().toString().trim().length() > 0)) {
                // The 400 limit matches the character counter in popUpBookMark.
                if (CommentsET.getText().toString().trim().length() <= 400) {
                    return true;
                } else {
                    Snackbar snackBar = Snackbar.make(relativeMymatches, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
                    snackBar.show();
                    View sbView = snackBar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }

            } else {
                Snackbar snackBar = Snackbar.make(relativeMymatches, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
                snackBar.show();
                View sbView = snackBar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }

        } else {
            Snackbar snackBar = Snackbar.make(relativeMymatches, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
            snackBar.show();
            View sbView = snackBar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }


        return false;
    }


    /**
     * Checks the forward form in order and stops at the first problem: all fields empty, recipient
     * name, email present, email format by isValidEmail on the trimmed text, message present, then
     * a message length from 2 to 500. A single-character message fails the length test. Returns
     * true only when every check passes.
     */
    public boolean validate() {

        if (recipientName.getText().length() > 0 || reciepientemailid.getText().length() > 0
                || typeMessage.getText().length() > 0) {


            if ((recipientName.getText().length() > 0)) {
                if ((reciepientemailid.getText().length() > 0)) {

                    // The email is trimmed for the format check, but the untrimmed text is what
                    // forwardProfileAPI receives.
                    if (!isValidEmail(reciepientemailid.getText().toString().trim())) {
                        Snackbar snackBar = Snackbar.make(relativeMymatches, "Invalid Email id!!", Snackbar.LENGTH_LONG);
                        snackBar.show();
                        View sbView = snackBar.getView();
                        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(400);


                    } else {
                        if (!(typeMessage.getText().toString().equals(""))) {
                            if ((typeMessage.getText().length() > 1)
                                    && (typeMessage.getText().length() <= 500)) {
                                return true;
                            } else {
                                Snackbar snackBar = Snackbar.make(relativeMymatches, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
                                snackBar.show();
                                View sbView = snackBar.getView();
                                sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }

                        } else {
                            Snackbar snackBar = Snackbar.make(relativeMymatches, "Message field cannot be blank", Snackbar.LENGTH_LONG);
                            snackBar.show();
                            View sbView = snackBar.getView();
                            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }


                    }
                } else {
                    Snackbar snackBar = Snackbar.make(relativeMymatches, "Email id cannot be blank", Snackbar.LENGTH_LONG);
                    snackBar.show();
                    View sbView = snackBar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }

            } else {
                Snackbar snackBar = Snackbar.make(relativeMymatches, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
                snackBar.show();
                View sbView = snackBar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }

        } else {
            Snackbar snackBar = Snackbar.make(relativeMymatches, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackBar.show();
            View sbView = snackBar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }


    //============================================================Forward Dialod Box=======================================================================================================
    public void popUpForward(final int position) {

        // Opens the forward-profile form for the row at position. The edit texts are stored in
        // fields because validate reads them, and the popup goes into m_dialog so
        // forwardProfileAPI can close it.
        if (m_dialog != null) {
            if (m_dialog.isShowing())
                m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = (LayoutInflater.from(this)).inflate(R.layout.forwardprofile_popup, null);

        ImageView close_forwardProfile = (ImageView) view.findViewById(R.id.close_forwardProfile);
        LiveButton submitsaveSearch = (LiveButton) view.findViewById(R.id.submitsaveSearch);
        TextView senderNameTV = (TextView) view.findViewById(R.id.senderNameTV);
        // Sender name and email are shown from preferences; the API call reads the same
        // preferences rather than these views.
        senderNameTV.setText(getSharedPreferenceHelper().getString("SP_NAME", null));

        TextView emailIDSender = (TextView) view.findViewById(R.id.emailIDSender);
        emailIDSender.setText(getSharedPreferenceHelper().getString("SP_EMAIL_ID", null));

        recipientName = (EditText) view.findViewById(R.id.recipientName);
        reciepientemailid = (EditText) view.findViewById(R.id.reciepientemailid);
        typeMessage = (EditText) view.findViewById(R.id.typeMessage);
        TextView resetTV = (TextView) view.findViewById(R.id.resetTV);

        TextView charactersType=(TextView)view.findViewById(R.id.charactersType);

        // Live counter under the message box: exactly 200 characters shows the maximum notice, any
        // other length shows the count.
        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 200)
                    charactersType.setText("Maximum characters entered");
                else
                    charactersType.setText(s.length()+" Characters Typed(Max.200 chars)");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Reset clears the three inputs; clearing the message also fires the watcher, so the
        // counter returns to 0.
        resetTV.setOnClickListener(v -> {
            recipientName.setText("");
            reciepientemailid.setText("");
            typeMessage.setText("");
        });

        // The user id is looked up from the list at submit time, so position has to still point at
        // the same profile then.
        submitsaveSearch.setOnClickListener(v -> {
            if(validate()) {
                forwardProfileAPI(myMatchesListViews.get(position).getUserId(), reciepientemailid.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());

            }
        });
        close_forwardProfile.setOnClickListener(view1 -> m_dialog.dismiss());

        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        // Full width after show, height to content.
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }
    //===========================================================BOOKMARK Dialog Box===================================================================================

    public void popUpBookMark(final int position,String receipientname,String receipienid,final String type) {

        // Opens the bookmark form for the row at position, titled with the name and profile id the
        // adapter passed. CommentsET is a field because validateBookmark reads it; type records
        // which adapter asked and is passed on to bookMarkProfile.
        if (m_dialog != null) {
            if (m_dialog.isShowing())
                m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = (LayoutInflater.from(this)).inflate(R.layout.bookmarkpopup, null);

        ImageView closeIcon = view.findViewById(R.id.close_forwardProfile);
        LiveButton submitButton = view.findViewById(R.id.submitbookmark);

        TextView bookmarklength=(TextView)view.findViewById(R.id.textsizebm);

        TextView bookmarkname=(TextView)view.findViewById(R.id.bookmarkName);
        // With name X and id 123 the header reads BOOKMARK X 'S and the second line PROFILE (123).
        bookmarkname.setText("BOOKMARK "+receipientname+" "+"'S");
        TextView profileid=(TextView)view.findViewById(R.id.profileid);
        profileid.setText("PROFILE"+" "+"("+receipienid+")");
        CommentsET = view.findViewById(R.id.CommentsET);
        CommentsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 400 characters shows the maximum notice; any other length shows the
                // count.
                if(s.length()==400){
                    bookmarklength.setText("Maximum characters entered");
                }else{
                    bookmarklength.setText(String.valueOf(s.length()) + " characters typed. ");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Submit runs validateBookmark and, when it passes, sends the untrimmed comment with the
        // row's user id.
        submitButton.setOnClickListener(v -> {
            if (validateBookmark()) {
                bookMarkProfile(myMatchesListViews.get(position).getUserId(), CommentsET.getText().toString(), type, position);
            }
        });

        closeIcon.setOnClickListener(view1 -> m_dialog.dismiss());

        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //=================================================================Interest Send Message===========================================================

    public void popUpSendMsg(final int position, final String profileid,String receipientName,String userid,final String type) {

        // Builds the interest-message popup for the row. interestMsgSend holds the chosen preset
        // text or the marker for a personal message, and the popup sits in m_dialog so
        // SentIntrestMessage can close it.
        if (m_dialog != null) {
            if (m_dialog.isShowing())
                m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = (LayoutInflater.from(this)).inflate(R.layout.interestmessage_popup, null);

        LinearLayout linearcustommsg=(LinearLayout)view.findViewById(R.id.linearcustommsg);
        TextView upgradeyour=(TextView)view.findViewById(R.id.upgradeyour);
        TextView paidmemberonly=(TextView)view.findViewById(R.id.paidmemberonly);


        RadioGroup radiogroupInterestMsg = view.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = view.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = view.findViewById(R.id.radioOne);
        RadioButton radioTwo = view.findViewById(R.id.radioTwo);
        ImageView close_interest = view.findViewById(R.id.close_interest);
        LiveButton submitinterestsend = view.findViewById(R.id.submitinterestsend);

        TextView InterestNameId=(TextView)view.findViewById(R.id.InterestNameId);
        TextView charactersType=(TextView)view.findViewById(R.id.charactersType);
        // Header shows the receiver's name and id as passed in.
        InterestNameId.setText(receipientName+" "+"("+userid+")");

        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Counter for the personal message: exactly 1000 characters shows the maximum
                // notice.
                if (s.length() == 1000)
                    charactersType.setText("Maximum characters entered");
                else
                    charactersType.setText(s.length()+" Characters Typed(Max.1000 chars)");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Paid members start on the personal message with an editable field. Others start on the
        // first preset with the field disabled and an upgrade hint, worded for re-registration
        // when SP_TYPE is EXP. The radio is checked before the listener is attached, so this
        // initial choice does not run the listener.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            radioOne.setChecked(true);
            // abc only marks the personal choice and is never sent; submit sends the field text
            // instead.
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                upgradeyour.setText("Reregister your membership to send personal message");
            }

            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);

            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }


        // Each preset clears and disables the personal field and stores its text; picking the
        // personal option as a non-paid member closes this popup and shows the upgrade prompt
        // instead.
        radiogroupInterestMsg.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.radioOne:

                    if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                    } else {
                        // The popup is closed here, so after dismissing the upgrade prompt the
                        // member has to reopen it to send a preset.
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

        });


        // Submit validates first; for a personal message the trimmed text must not be empty, and
        // the trimmed text is what gets sent.
        submitinterestsend.setOnClickListener(v -> {
            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        Snackbar mySnackbar = Snackbar.make(relativeMymatches, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                        mySnackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        mySnackbar.show();
                    } else {

                        SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), type, position);
                    }
                } else {
                    SentIntrestMessage(profileid, interestMsgSend, type, position);
                }
            }
        });
        close_interest.setOnClickListener(view1 -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    //==========================================================================Reminder=========================================================

    public void popSendReminder(final String profileid) {
        // Asks whether to send a reminder for profileid. The popup lives in m_dialog_reminder, and
        // reminderAPI closes it when the response comes back.
        if (m_dialog_reminder != null) {
            if (m_dialog_reminder.isShowing())
                m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(this);
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = (LayoutInflater.from(this)).inflate(R.layout.reminder_popup, null);

        LiveButton submitYes = view.findViewById(R.id.submitYes);
        LiveButton submitNo = view.findViewById(R.id.submitNo);
        ImageView close_reminder = view.findViewById(R.id.close_reminder);

        submitYes.setOnClickListener(v -> {
            //remindAPI Here
            reminderAPI(profileid);
        });

        submitNo.setOnClickListener(v -> m_dialog_reminder.dismiss());

        close_reminder.setOnClickListener(view1 -> m_dialog_reminder.dismiss());

        m_dialog_reminder.setContentView(view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    //=============================================================Expired Member==========================================================
    private void popUpWindow_EP() {

        // Upgrade prompt shown when a non-paid member picks the personal message. The dialog is a
        // local, so nothing else in the activity can close it; its button opens
        // Register_Packages_Activity with the login id and the case extra.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeIcon = view.findViewById(R.id.closeEP);
        LiveButton submitButton = (LiveButton) view.findViewById(R.id.submitbtep);
        TextView sorryText = (TextView) view.findViewById(R.id.sorrytxtEP);

        String str;
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
            submitButton.setText("RE-REGISTER NOW");
            str = "you can't send personal message, since your Paid Membership is expired. Re-register your membership now and send personal message";
        } else {
            str = "You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message";
        }
        sorryText.setText(str);

        submitButton.setOnClickListener(view1 -> {
            // Like popUpEXPChatrequest and popupchat_unpaid, this intent carries no type extra,
            // unlike the prompts from popUpWindow_FM and popUpWindow_EXP_Custom.
            Intent intent = new Intent(this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        closeIcon.setOnClickListener(view12 -> dialog.dismiss());

        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Chat-request prompt for expired members. The text and button label are set only for SP_TYPE
     * EXP; every caller shown checks EXP first, so the empty text is not reached from them.
     */
    private void popUpEXPChatrequest() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeIcon = view.findViewById(R.id.closeEP);
        LiveButton submitButton = (LiveButton) view.findViewById(R.id.submitbtep);
        TextView sorryText = (TextView) view.findViewById(R.id.sorrytxtEP);

        String str="";
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
            submitButton.setText("RE-REGISTER NOW");
            str = getResources().getString(R.string.exp_sendchatrequest);
        }
        sorryText.setText(str);

        submitButton.setOnClickListener(view1 -> {
            Intent intent = new Intent(this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        closeIcon.setOnClickListener(view12 -> dialog.dismiss());

        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Fixed-text upgrade prompt for chat requests by non-paid members, with the same button target
     * as the other upgrade prompts.
     */
    public void popupchat_unpaid() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeIcon = view.findViewById(R.id.closeEP);
        LiveButton submitButton = (LiveButton) view.findViewById(R.id.submitbtep);
        TextView sorryText = (TextView) view.findViewById(R.id.sorrytxtEP);

        String str="You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request";

        sorryText.setText(str);

        submitButton.setOnClickListener(view1 -> {
            Intent intent = new Intent(this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        closeIcon.setOnClickListener(view12 -> dialog.dismiss());

        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //===========================================Validate Interest Message=============================================================
    public boolean isInterestMsgValidate() {
        // Validates the chosen interest message. A preset passes as long as interestMsgSend is
        // non-empty; the personal marker needs 2 to 1000 characters in the field, counted
        // untrimmed, so two spaces pass here and are caught by the trimmed check in the submit
        // handler.
        boolean validate = false;

        // An empty interestMsgSend shows the blank-message snackbar.
        if (interestMsgSend.length() > 0) {
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                validate = true;
            } else {
                if ((ed_personalmessage.getText().toString().length() > 1) && ed_personalmessage.getText().toString().length() <= 1000) {
                    validate = true;
                } else {
                    Snackbar mySnackbar = Snackbar.make(relativeMymatches, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    mySnackbar.show();
                    mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(400);
                }
            }

        } else {
            Snackbar mySnackbar = Snackbar.make(relativeMymatches, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            mySnackbar.show();
            mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        }
        return validate;
    }



    //forward Profile
    public void forwardProfileAPI(final String forwardid, final String rmailid, final String rname, final String comments) {
        // Forwards a profile by email, sending the profile's user id, the member's username and
        // email from preferences, the recipient's name and address, the message and the login id.
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .ForwardProfile(forwardid, getSharedPreferenceHelper().getString("SP_USERNAME", null), getSharedPreferenceHelper().getString("SP_EMAIL_ID", null),
                rname, rmailid, comments, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this,new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if(response!=null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            // Only this exact message counts as success and closes the form;
                            // another message with ErrorCode 0 leaves the form open.
                            if (obj.getString("Message").equals("Profile forwarded successfully")) {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar
                                        .make(relativeMymatches, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);

                                snackbar.show();
                                View mySBView = snackbar.getView();
                                mySBView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                                m_dialog.dismiss();
                            }
                        }else {
                            // Failure closes the form and shows a fixed failure text rather than
                            // the server message, after opening the session dialog when the
                            // message mentions the session.
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, obj.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar
                                    .make(relativeMymatches, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);

                            snackbar.show();
                            View mySBView = snackbar.getView();
                            mySBView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this,R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call,String message) {

                Log.e("ERROR", message);
            }
        },call));
    }

    //bookmark Profile
    public void bookMarkProfile(final String profileid, final String comments, final String type, final int pos) {
        // Bookmarks a profile with the member's comment. On ErrorCode 0 the row at pos is marked
        // bookmarked and the live adapter redrawn whatever the message; only the Success message
        // closes the popup and shows the confirmation.
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .BookMarkProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                profileid, comments);
        call.clone().enqueue(new ResponseHandler(true, this,new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if(response!=null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            if (obj.getString("Message").equals("Success")) {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar
                                        .make(relativeMymatches, "Profile BookMark Success", Snackbar.LENGTH_LONG);

                                snackbar.show();
                                View mySBView = snackbar.getView();
                                mySBView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                                m_dialog.dismiss();
                            }
                            myMatchesListViews.get(pos).setIsBookmark("1");
                            // Also switches the featured card's bookmark icon, the single bookmark
                            // view this activity holds, whether the bookmark came from the card or
                            // from a row.
                            bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_selected);
                            if (!isGrid) {
                                myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                            } else {
                                myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                            }
                        }else {
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, obj.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar
                                    .make(relativeMymatches, obj.getString("Message"), Snackbar.LENGTH_LONG);

                            snackbar.show();
                            View mySBView = snackbar.getView();
                            mySBView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this,R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
        },call));
    }

    //clickedMenu
    @Override
    public void clickedMenu(final String id, boolean isOverLay, final String  parnterid, final int p) {


        // Row menu from the list adapter. Ignore is open to every member type, while block and
        // report show the upgrade popup for FM members. parnterid and p go to the confirmation,
        // and p is the row removed on success.
        BottomDialog bottomDialog = BottomDialog.newInstance("Please Select", new String[]{"Ignore Profile", "Block"
                , "Report Misuse"});
        bottomDialog.show(getSupportFragmentManager(), "Please Select");

        bottomDialog.setListener(integer -> {
            switch (integer) {
                case 0:
                    popupignoreblock(parnterid, p,"ignore");
                    break;
                case 1:
                    // type is the SP_TYPE value cached in onCreate.
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popupignoreblock(parnterid, p,"block");
                    }
                    break;
                case 2:
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popup_reportprofile(parnterid,p);
                    }
                    break;
            }
        });



    }
    /**
     * Collects a comment for reporting a profile, reusing the photo-request layout with new
     * labels; the name line shows the partner id. The popup sits in m_dialog so reportProfile can
     * close it.
     */
    private void popup_reportprofile(String parnterid, int p) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();

        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.popup_edittxtphotorequest, null);
        final ImageView m_close = view.findViewById(R.id.closest);

        LiveButton m_btnSend = view.findViewById(R.id.okst);
        final EditText m_etMob = view.findViewById(R.id.Passw_RequestMsg);
        TextView m_TVGender = view.findViewById(R.id.InterestNameId);
        TextView tv_name = view.findViewById(R.id.inteName);

        m_TVGender.setText("Report Misuse");
        m_btnSend.setText("REPORT");

        m_etMob.setEnabled(true);
        // A null partner id leaves the layout's own name text.
        if (parnterid!=null) {
            tv_name.setText(parnterid);
        }


        m_btnSend.setOnClickListener(v -> {
            if (m_etMob.getText().toString().trim().equals("")) {
                Toast toast = Toast.makeText(getApplicationContext(), "Please enter a comment", Toast.LENGTH_SHORT);
                // From Android 11 getView can return null for text toasts, so the red text is only
                // applied below that version.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    TextView text = toast.getView().findViewById(android.R.id.message);
                    text.setTextColor(Color.RED);
                }
                toast.show();
            } else {

                // The trimmed comment is what gets sent.
                reportProfile( m_etMob.getText().toString().trim(),parnterid,p);
            }
        });
        m_close.setOnClickListener(view1 -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reports the profile with the comment and the source tag Profilelist. The partner id goes
     * through Integer.valueOf while the call is built, so a non-numeric id throws before anything
     * is sent.
     */
    private void reportProfile(String comment, String parnterid,int pos) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .ReportMemberProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                Integer.valueOf(parnterid),comment, "Profilelist");
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        Log.d("Response", String.valueOf(response.body().toString()));
                        // Gson maps the body onto ReportProfileResponse; the server message is
                        // toasted on success and failure alike, then the popup closes.
                        ReportProfileResponse reportProfileResponse = new GsonBuilder().create().fromJson(response.body(), ReportProfileResponse.class);
                        if(reportProfileResponse.getErrorCode()==0){
                            Toast.makeText(MyMatches_AfterLogin.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(MyMatches_AfterLogin.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        }

                        if(m_dialog!=null && m_dialog.isShowing()) m_dialog.dismiss();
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

    //InterestMessageCount
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type) {
        // Decides where the interest button leads from the remaining balance and whether a message
        // was already sent: balance above zero and sent opens the message popup; not sent, with or
        // without balance, asks GetInterestMessageStatusAPI; no balance and sent gives the expired
        // prompt for EXP members or a limit notice otherwise. Example: balance 0, sent true,
        // non-EXP member gives a vibration and the maximum-limit message.
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this,new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if(response!=null) {
                    try {
                        String res = response.body().toString();
                        JSONObject obj_InterestMsg = new JSONObject(res);
                        if (obj_InterestMsg.getString("ErrorCode").equals("0")) {
                            JSONObject obj = obj_InterestMsg.getJSONObject("Data");
                            int balannewcount = obj.getInt("BalanceMsgCount");
                            boolean sentstatus = obj.getBoolean("MsgSendStatus");
                            if (balannewcount > 0) {
                                if (sentstatus)
                                    popUpSendMsg(position, profileid,name,userid,type);
                                else
                                    GetInterestMessageStatusAPI(profileid, position,name,userid,type);
                            } else {
                                if (sentstatus) {
                                    if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")) {
                                        popUpWindow_EXP_Custom(getResources().getString(R.string.exp_chatmsg));
                                    }else {
                                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                        vibrator.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }

                                } else
                                    GetInterestMessageStatusAPI(profileid, position,name,userid,type);
                            }
                        }else {
                            // Error replies: session expiry first, then the expired-member prompt
                            // for EXP, otherwise the message in a snackbar.
                            if (obj_InterestMsg.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, obj_InterestMsg.getString("Message"));
                            } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                                popUpWindow_EXP_Custom(getResources().getString(R.string.exp_chatmsg));
                            } else
                                showSnack(obj_InterestMsg.getString("Message"));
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
        },call));
    }

    /**
     * Free-member style popup showing a given message. It assigns m_dialog_fm without closing a
     * popup already held there. For EXP members the button is relabelled and then hidden, so only
     * the close icon remains.
     */
    public void popUpWindow_EXP_Custom(String message) {

        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        final View view = inflater.inflate(R.layout.mypage_freeuser, null);

        final ImageView m_close = view.findViewById(R.id.closefreemember);
        final LiveButton m_btnUpgrade = view.findViewById(R.id.upgradebttn_fm);
        final TextView m_descriptionTV = view.findViewById(R.id.descriptionTV);
        m_descriptionTV.setText(message);
        if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")) {
            m_btnUpgrade.setText("RE-REGISTER NOW");
            m_btnUpgrade.setVisibility(View.GONE);
        }
        m_btnUpgrade.setOnClickListener(v -> {
            Intent i = new Intent(this, Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            i.putExtra("type", "up");
            startActivity(i);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });

        m_close.setOnClickListener(view1 -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    //SentIntrestMessage
    public void SentIntrestMessage(final String profileid, final String enterComment, final String type, final int pos) {
        // Sends the interest message with the login id, the target profile id and the nickname
        // from preferences. On the exact success text, case ignored, the popup closes, the row is
        // marked sent with InterestMsgColor 1, the featured card icon switches to the sent
        // drawable, and the server message appears in a status popup.
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid,
                getSharedPreferenceHelper().getString("SP_MYNICKNAME",null), enterComment);
        call.clone().enqueue(new ResponseHandler(true, this,new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if(response!=null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            if (obj.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                myMatchesListViews.get(pos).setMessageSentStatus(1);
                                myMatchesListViews.get(pos).setInterestMsgColor("1");
                                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msgsend_selected);
                                if (!isGrid) {
                                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                                } else {
                                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                                }
                                popUpStatusMessage(obj.getString("Message"));
                            }
                        } else {
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, obj.getString("Message"));
                            }
                            // On error the popup closes and the server message is shown the same
                            // way, after the session check.
                            m_dialog.dismiss();
                            popUpStatusMessage(obj.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call,String message) {
                Log.e("ERROR", message);
            }
        },call));
    }



    /**
     * Asks the server what to offer next for this profile. The three results are checked
     * independently, so more than one popup can open. Order matters: popUpStatusMessage runs last
     * and replaces m_dialog, closing a message popup opened just before it, while a reminder popup
     * survives because it lives in m_dialog_reminder.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid, final String type) {
        Call<JsonObject> getInterestMsgStatus = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).getInterestMsgStatus(profileid,getSharedPreferenceHelper().getInt("SP_LOGINID",0));
        getInterestMsgStatus.clone().enqueue(new ResponseHandler(true, MyMatches_AfterLogin.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject status_object=new JSONObject(response.body().toString());
                        if (status_object.getString("ErrorCode").equals("0")) {
                            JSONObject data_object=status_object.getJSONObject("Data");
                            int MessageSendStatus=data_object.getInt("MessageSendStatus");
                            int ReminderStatus=data_object.getInt("ReminderStatus");
                            String StatusMessage=data_object.getString("StatusMessage");
                            // Non-zero MessageSendStatus opens the message popup, non-zero
                            // ReminderStatus the reminder popup, and a non-empty StatusMessage a
                            // status popup.
                            if (MessageSendStatus!=0) {
                                popUpSendMsg(position, profileid, name, userid, type);
                            }
                            if (ReminderStatus!=0) {
                                popSendReminder(profileid);
                            }
                            if (!StatusMessage.isEmpty()) {
                                popUpStatusMessage(StatusMessage);
                            }
                        } else {
                        // The message is shown before the session check, so expiry produces both a
                        // snackbar and the dialog.
                        showSnack(status_object.getString("Message"));
                            if (status_object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this,status_object.getString("Message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, getInterestMsgStatus));
    }

    /**
     * Shows a server status text in m_dialog, replacing any popup there. OK closes only this
     * popup; the close icon also closes an open reminder popup.
     */
    private void popUpStatusMessage(String statusmsg) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li=LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        View view=li.inflate(R.layout.popupstatus,null);
        ImageView close=view.findViewById(R.id.closest);
        LiveButton ok=view.findViewById(R.id.okst);
        TextView statusmessageshow=view.findViewById(R.id.textst);
        statusmessageshow.setText(statusmsg);

        ok.setOnClickListener((View v) -> m_dialog.dismiss());
        close.setOnClickListener((View v) -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        Window window = m_dialog.getWindow();
        assert window != null;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a reminder for profileid. Any non-null response closes the reminder popup before
     * parsing; ErrorCode 0 shows a fixed success snackbar, anything else the server message.
     */
    public void reminderAPI(final String profileid) {
        Call<JsonObject> sendReminder = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).SendReminder(profileid,getSharedPreferenceHelper().getInt("SP_LOGINID",0));
        sendReminder.clone().enqueue(new ResponseHandler(true, MyMatches_AfterLogin.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject reminder_object=new JSONObject(response.body().toString());
                        if (reminder_object.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(relativeMymatches, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v1.vibrate(400);
                        } else {
                            if (reminder_object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this,reminder_object.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(relativeMymatches, reminder_object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
                            Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v1.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, sendReminder));
    }

    /**
     * Grid adapter hook; profileid goes unused because popUpBookMark reads the user id from the
     * row at position.
     */
    @Override
    public void bookmarkClicked(String profileid, final int position, final String name, final String userid) {
        popUpBookMark(position, name, userid, "grid");
    }

    /**
     * Opens the forward form only when the adapter reports isclicked; the featured card's forward
     * icon always passes true.
     */
    @Override
    public void forwardprofileClicked(String profileid, boolean isclicked, final int position) {
        if (isclicked) {
            popUpForward(position);
        }
    }

    /**
     * Menu for grid rows and the featured card, with the same options and member-type rules as
     * clickedMenu.
     */
    @Override
    public void clickedMenuGrid(String id, boolean b, final String partnerid, final int pos) {
        final BottomDialog bottomDialog = BottomDialog.newInstance("Please Select", new String[]{"Ignore Profile", "Block", "Report Misuse"});
        bottomDialog.show(getSupportFragmentManager(), "Please Select");
        bottomDialog.setListener((int position1) -> {
            switch (position1) {
                case 0:
                    popupignoreblock(partnerid, pos, "ignore");
                    break;
                case 1:
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popupignoreblock(partnerid, pos, "block");
                    }
                    break;
                case 2:
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popup_reportprofile(partnerid, pos);
                    }
                    break;

            }
        });
    }

    /**
     * List adapter hook; passes list as the bookmark type.
     */
    @Override
    public void clickedbookmark(String id, final int position,String name,String userid) {
        popUpBookMark(position, name,userid, "list");
    }

    /**
     * List adapter hook; always opens the forward form.
     */
    @Override
    public void clickedforward(String id, final int position) {
        popUpForward(position);
    }

    /**
     * Free members see the upgrade popup; everyone else goes through the balance check in
     * InterestMessageCount, tagged grid.
     */
    @Override
    public void interestMessageSendClicked(String profileid, int position, String name, String userid) {
        if (type.equals("FM")) {
            popUpWindow_FM(false);
        } else {
            InterestMessageCount(profileid, position, name, userid, "grid");
        }
    }

    /**
     * Same as the grid hook, tagged list.
     */
    @Override
    public void interestMessageSendClickedList(String profileid, int position, String name, String userid) {
        if (type.equals("FM")) {
            popUpWindow_FM(false);
        } else {
            InterestMessageCount(profileid, position, name, userid, "list");
        }
    }

    /**
     * ShowSnackBar hook: red snackbar with a 400 ms vibration, unlike showSnack, which does not
     * vibrate.
     */
    @Override
    public void displaySnack(String s) {
        Snackbar snackbar = Snackbar.make(relativeMymatches, s, Snackbar.LENGTH_LONG);
        snackbar.show();
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
        Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        assert v1 != null;
        v1.vibrate(400);
    }

    /**
     * ShowPopUp hook. Any open m_dialog is closed first, for every type. HD shows the
     * hidden-profile notice in m_dialog; HDINTEREST shows the cannot-send notice in a local Dialog
     * that shadows the field, so later m_dialog dismissals do not reach it; other types only close
     * the current popup.
     */
    @Override
    public void showpopup(String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        if (type.equals("HD")) {
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater l = LayoutInflater.from(MyMatches_AfterLogin.this);
            @SuppressLint("InflateParams")
            View view = l.inflate(R.layout.popuphd, null);
            ImageView closebtn = view.findViewById(R.id.closefmhd);
            LiveButton submitbtn = view.findViewById(R.id.submitbtthd);
            submitbtn.setText("OK");
            TextView sorrytxt = view.findViewById(R.id.sorrytxtHD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorrytxt.setText(Html.fromHtml("\"You can't view this profile, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorrytxt.setText(Html.fromHtml("\"You can't view this profile, since your profile is hidden\""));
            }
            submitbtn.setOnClickListener(v -> m_dialog.dismiss());
            closebtn.setOnClickListener(v -> m_dialog.dismiss());
            m_dialog.setContentView(view);
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            assert window != null;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        } else if (type.equalsIgnoreCase("HDINTEREST")) {
            Dialog m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater li = LayoutInflater.from(MyMatches_AfterLogin.this);
            @SuppressLint("InflateParams")
            View view = li.inflate(R.layout.popuphd, null);
            ImageView closebtn = view.findViewById(R.id.closefmhd);
            LiveButton submitbtn = view.findViewById(R.id.submitbtthd);
            submitbtn.setText(getResources().getString(R.string.okayhd));
            TextView hdtxt = view.findViewById(R.id.sorrytxtHD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                hdtxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                hdtxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
            }
            submitbtn.setOnClickListener((View v) -> m_dialog.dismiss());
            closebtn.setOnClickListener((View v) -> m_dialog.dismiss());
            m_dialog.setContentView(view);
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            assert window != null;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Applies changes made on the profile details screen, started with request code 1 by
     * detailPageInterface and ClickedDetail. The first StatusPOJO carries the flags and the
     * position extra names the row; each flag at 1 updates that row and redraws the live adapter,
     * while ignore or block remove it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ArrayList<StatusPOJO> statuslist = data.getParcelableArrayListExtra("resultList");
                // Only the first entry of resultList is read.
                int isbookmarked = statuslist.get(0).getIsbookmark();
                int isreminder = statuslist.get(0).getIssendmsg();
                int isignore = statuslist.get(0).getIsignore();
                int isbloack = statuslist.get(0).getIsblock();
                int isPhotoRequestStatus = statuslist.get(0).getIsPhotoRequest();
                int ispwdrequest = statuslist.get(0).getIsPasswordRequest();
                int isChatRequestStatus = statuslist.get(0).getIsChatRequest();

                // Defaults to -1 when the extra is absent; both launchers put the position.
                int updatedpos = data.getIntExtra("position", -1);

                // Ignore and block remove the row and hide the featured card, as the ignore and
                // block API handlers do.
                if (isignore == 1) {
                    if (isGrid) {
                        myMatchesListViews.remove(updatedpos);
                        myMatches_grid_adapter_afterLogin.notifyItemRemoved(updatedpos);
                    } else {
                        myMatchesListViews.remove(updatedpos);
                        myMatches_list_adapter_afterLogin.notifyItemRemoved(updatedpos);
                    }
                    if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                        featuredProfileLayout.setVisibility(View.GONE);
                    }
                }
                if (isbloack == 1) {
                    if (isGrid) {
                        myMatchesListViews.remove(updatedpos);
                        myMatches_grid_adapter_afterLogin.notifyItemRemoved(updatedpos);
                    } else {
                        myMatchesListViews.remove(updatedpos);
                        myMatches_list_adapter_afterLogin.notifyItemRemoved(updatedpos);
                    }
                    if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                        featuredProfileLayout.setVisibility(View.GONE);
                    }
                }
                // Bookmark, interest, photo, password and chat flags update fields on the row and
                // redraw the whole adapter.
                if (isbookmarked == 1) {
                    if (isGrid) {
                        myMatchesListViews.get(updatedpos).setIsBookmark("1");
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatchesListViews.get(updatedpos).setIsBookmark("1");
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                if (isreminder == 1) {
                    if (isGrid) {
                        myMatchesListViews.get(updatedpos).setInterestMsgColor("1");
                        myMatchesListViews.get(updatedpos).setMessageSentStatus(1);
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatchesListViews.get(updatedpos).setInterestMsgColor("1");
                        myMatchesListViews.get(updatedpos).setMessageSentStatus(1);
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                if (isPhotoRequestStatus == 1) {
                    if (isGrid) {
                        myMatchesListViews.get(updatedpos).setPhotoRequestStatus(1);
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatchesListViews.get(updatedpos).setPhotoRequestStatus(1);
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                // The password-request flag has two values: 1 marks a request after a password
                // change (PWDChangedSend), 2 a first request (PasswordSendStatus).
                if (ispwdrequest == 1) {
                    if (isGrid) {
                        myMatchesListViews.get(updatedpos).setPWDChangedSend(1);
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatchesListViews.get(updatedpos).setPWDChangedSend(1);
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                if (ispwdrequest == 2) {
                    if (isGrid) {
                        myMatchesListViews.get(updatedpos).setPasswordSendStatus("1");
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatchesListViews.get(updatedpos).setPasswordSendStatus("1");
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                // A sent chat request sets both the colour code and the sent status, matching what
                // SendChatRequest does.
                if (isChatRequestStatus == 1) {
                    if (isGrid) {
                        myMatchesListViews.get(updatedpos).setChatColor("1");
                        myMatchesListViews.get(updatedpos).setChatRequestSendStatus(1);
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatchesListViews.get(updatedpos).setChatColor("1");
                        myMatchesListViews.get(updatedpos).setChatRequestSendStatus(1);
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }

            }
        }
    }

    /**
     * Grid adapter hook for opening a profile. Hidden members see a notice, free members the
     * verification bottom sheet, and others the details screen for a result. The tapped image does
     * not travel in the intent; it is parked in Constant.delayedImg, and DelayedPicObj carries
     * name, login date, username and whether the photo is password-protected or has
     * PhotoVisibleOptionStatus True.
     */
    @Override
    public void detailPageInterface(boolean isClickeds, int position,Drawable dynamicImage) {
        if (type.equals("HD")) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater l = LayoutInflater.from(this);
            @SuppressLint("InflateParams")
            View view = l.inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView close = view.findViewById(R.id.closeEP);
            LiveButton submit = view.findViewById(R.id.submitbtep);
            submit.setText("OK");
            TextView sorrytxt = view.findViewById(R.id.sorrytxtEP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorrytxt.setText(Html.fromHtml("You can't view this profile,since your profile is hidden.", Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorrytxt.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            }
            submit.setOnClickListener((View v) -> dialog.dismiss());
            close.setOnClickListener((View v) -> dialog.dismiss());
            dialog.setContentView(view);
            dialog.show();
            Window window = dialog.getWindow();
            assert window != null;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (type.equals("FM")) {
            popUpWindow_FM_profile(myMatchesListViews.get(position));
        } else {
            Intent partnerdetils = new Intent(MyMatches_AfterLogin.this, PartnerProfileDetails_Activity.class);
            partnerdetils.putExtra("userid", myMatchesListViews.get(position).getUserId());
            partnerdetils.putExtra("position", position);
            // Static handoff so the details screen can reach the drawable without it passing
            // through the intent.
            Constant.delayedImg = dynamicImage;
            DelayedPicObj picObj = new DelayedPicObj(myMatchesListViews.get(position).getFullName(),
                    myMatchesListViews.get(position).getLogindate(),
                    myMatchesListViews.get(position).getUsername(),
                    myMatchesListViews.get(position).getPasswordStatus().equals("1") || myMatchesListViews.get(position).getPhotoVisibleOptionStatus().equalsIgnoreCase("True"));
            partnerdetils.putExtra("initImage", picObj);
            // Request code 1 brings the result back to onActivityResult.
            startActivityForResult(partnerdetils, 1);
        }
    }




    /**
     * List adapter hook. It reads SP_TYPE from preferences instead of the type field and has no FM
     * branch, so free members go straight to the details screen.
     */
    @Override
    public void ClickedDetail(int position, Drawable d) {
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
            final Dialog dialog = new Dialog(this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(MyMatches_AfterLogin.this).inflate(R.layout.expired_member_upgrade_popup, null);

            ImageView closest = view.findViewById(R.id.closeEP);
            LiveButton btngreen = view.findViewById(R.id.submitbtep);
            btngreen.setText("OK");
            TextView textview = view.findViewById(R.id.sorrytxtEP);

            // Html.fromHtml(String, int) exists only from API 24. The legacy mode matches the
            // one-argument form used below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textview.setText(Html.fromHtml("You can't view this profile,since your profile is hidden.", Html.FROM_HTML_MODE_LEGACY));
            } else {
                textview.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            }

            btngreen.setOnClickListener(v -> dialog.dismiss());
            closest.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(view);
            dialog.show();
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            Intent intent = new Intent(MyMatches_AfterLogin.this, PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", myMatchesListViews.get(position).getUserId());
            intent.putExtra("position", position);
            Constant.delayedImg = d;
            intent.putExtra("initImage", new DelayedPicObj(myMatchesListViews.get(position).getFullName(), myMatchesListViews.get(position).getLogindate(), myMatchesListViews.get(position).getUsername(), myMatchesListViews.get(position).getPasswordStatus().equals("1") || myMatchesListViews.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
            startActivityForResult(intent, 1);


        }

    }

    /**
     * Grid-side chat request. Free members get the upgrade popup. Otherwise CheckChatOption is
     * asked about the member's and the target's usernames, and ErrorCode picks the path: 0 offers
     * the confirmation, or the expired prompt for EXP; 1 and 4 show the message; 2 hands the user
     * id to Utils.redirectTocometWidget; 3 opens popupaccept.
     */
    @Override
    public void ChatrequestClicked(final int position) {
        if (type.equals("FM")) {
            popUpWindow_FM(true);

        } else {
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                    .CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), myMatchesListViews.get(position).getUsername());
            call.clone().enqueue(new ResponseHandler(true, MyMatches_AfterLogin.this, new ResponseCallback() {
                @Override
                public void getResponse(int responseCode, Response<JsonObject> responseBodyResponse) {
                    // A null body throws inside the try and is swallowed, so nothing happens.
                    try {
                        JSONObject jsonObject = new JSONObject(responseBodyResponse.body().toString());
                        Log.e("Response_Chat", responseBodyResponse.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

                                popUpEXPChatrequest();
                            } else {
                                POPupChat(position, "quick");
                            }
                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            showSnack(jsonObject.getString("Message"));
                        } else if (jsonObject.getString("ErrorCode").equals("2")) {
                            Utils utils = new Utils(MyMatches_AfterLogin.this);
                            utils.redirectTocometWidget(myMatchesListViews.get(position).getUserId());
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
                public void getError(Call<JsonObject> call, String errorMessage) {
                    Log.e("ERROR", errorMessage);

                }
            }, call));
        }

        // Runs for free members too, after their popup has been shown.
        Log.e("Partnerid", myMatchesListViews.get(position).getUserId());

    }

    /**
     * Sends a chat request with the member's nickname, the target username, the login id and the
     * target user id parsed as an integer, with action send. The confirmation in m_dialog_fm is
     * closed as soon as any response arrives, and success marks the row and the featured card icon
     * as sent.
     */
    public void SendChatRequest(final int position, final String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), myMatchesListViews.get(position).getUsername(), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(myMatchesListViews.get(position).getUserId()), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, MyMatches_AfterLogin.this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBodyResponse) {
                m_dialog_fm.dismiss();
                if (responseBodyResponse != null) {
                    Log.e("Response", responseBodyResponse.body().toString());
                    String msg = "";
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(responseBodyResponse.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                msg = "Chat Request Sent Successfully";
                                Snackbar snackbar = Snackbar.make(relativeMymatches, msg, Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                myMatchesListViews.get(position).setChatRequestSendStatus(1);
                                myMatchesListViews.get(position).setChatColor("1");
                                // The featured card's chat icon is switched too, whichever view
                                // started the request.
                                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_selected);
                                if (isGrid) {
                                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                                } else {
                                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                                }

                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject.getString("Message"));
                            }
                            // On failure, expired members get their prompt instead of the server
                            // message.
                            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

                                popUpEXPChatrequest();
                            } else {
                                msg = jsonObject.getString("Message");
                                Snackbar snackbar = Snackbar.make(relativeMymatches, msg, Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);

            }
        }, call));

    }

    /**
     * Confirmation naming the target username; OK sends the request, and the popup stays in
     * m_dialog_fm until SendChatRequest closes it.
     */
    private void POPupChat(int position, final String type) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(MyMatches_AfterLogin.this).inflate(R.layout.popupchat, null);
        ImageView pop_cancel = view.findViewById(R.id.closest);
        LiveButton ok = view.findViewById(R.id.okst);
        TextView text = view.findViewById(R.id.textst);

        text.setText("Would you like to send a Chat Request to " + myMatchesListViews.get(position).getUsername() + " ?(You can chat only after accepting your request)");

        ok.setOnClickListener(v ->

                SendChatRequest(position, type)
        );

        pop_cancel.setOnClickListener(v ->

                m_dialog_fm.dismiss());

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Editor for a photo upload or photo password request, prefilled with a greeting using
     * username. msgtype picks the header and text, and any other value leaves the text empty.
     * popuptype travels to CH_PhotoRequest to tell a first password request (Other) from one after
     * a change (ChangePWD). Any exception while building is printed and swallowed.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {
        try {
            if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();
            }
            m_dialog_fm = new Dialog(this);
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(MyMatches_AfterLogin.this).inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView pop_cancel = view.findViewById(R.id.closest);
            LiveButton ok = view.findViewById(R.id.okst);
            EditText editText = view.findViewById(R.id.Passw_RequestMsg);
            TextView textView = view.findViewById(R.id.InterestNameId);
            TextView intename = view.findViewById(R.id.inteName);

            String messageintext = "";

            if (msgtype.equals("PasswordRequest")) {
                textView.setText("PHOTO PASSWORD");
                ok.setText("Send");
                messageintext = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (msgtype.equals("PhotoRequest")) {
                textView.setText("Request to Upload Photo");
                ok.setText("Send");
                intename.setVisibility(View.INVISIBLE);
                messageintext = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }


            editText.setText(messageintext);


            ok.setOnClickListener(v -> {
                // Needs more than five characters; a five-letter message is refused with the
                // mandatory notice.
                if (editText.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, editText.getText().toString(), position, popuptype);
                } else {
                    String msg = "Request Msg is Mandatory!";
                    Snackbar snackbar = Snackbar.make(relativeMymatches, msg, Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            });

            pop_cancel.setOnClickListener(v -> m_dialog_fm.dismiss());

            m_dialog_fm.setContentView(view);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * List-side twin of ChatrequestClicked, with an explicit null-body check and an empty tag
     * passed to the confirmation.
     */
    @Override
    public void ChatrequestClickedList(final int position) {
        if (type.equals("FM")) {
            popUpWindow_FM(true);

        } else {
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                    .CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), myMatchesListViews.get(position).getUsername());
            call.clone().enqueue(new ResponseHandler(true, MyMatches_AfterLogin.this, new ResponseCallback() {
                @Override
                public void getResponse(int responseCode, Response<JsonObject> responseBodyResponse) {
                    if (responseBodyResponse.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBodyResponse.body().toString());
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

                                    popUpEXPChatrequest();
                                } else {
                                    POPupChat(position, "");
                                }

                            } else if (jsonObject.getString("ErrorCode").equals("1")) {
                                showSnack("" + jsonObject.getString("Message"));

                            } else if (jsonObject.getString("ErrorCode").equals("2")) {
                                Utils utils = new Utils(MyMatches_AfterLogin.this);
                                utils.redirectTocometWidget(myMatchesListViews.get(position).getUserId());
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
                public void getError(Call<JsonObject> call, String errorMessage) {
                    Log.e("ERROR", errorMessage);

                }
            }, call));
        }
    }

    /**
     * Tells the member the target already sent a chat request; the button opens Chat_ListActivity
     * with id 1.
     */
    private void popupaccept() {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(MyMatches_AfterLogin.this).inflate(R.layout.popupchat, null);
        ImageView pop_cancel = view.findViewById(R.id.closest);
        LiveButton ok = view.findViewById(R.id.okst);
        TextView text = view.findViewById(R.id.textst);
        text.setText("You have already received a chat request from this member");
        ok.setText("Accept chat request now");
        ok.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
            Intent intent = new Intent(MyMatches_AfterLogin.this, Chat_ListActivity.class);
            intent.putExtra("id", "1");
            startActivity(intent);
        });
        pop_cancel.setOnClickListener(v -> m_dialog_fm.dismiss());

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }



    /**
     * Sends the photo or password request. profileid goes through Integer.parseInt, already in the
     * log call, so a non-numeric id throws before the request. On success the row flag matching
     * msgtype and popuptype is set: PhotoRequestStatus for photos, PWDChangedSend for ChangePWD
     * and PasswordSendStatus for Other; another popuptype changes nothing but still redraws.
     */
    public void CH_PhotoRequest(String profileid, String username, final String msgtype, String Msg, final int position, final String popuptype) {
        Log.e("DATA+PHREQ", Integer.parseInt(profileid) + " " + getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + " " + Msg + " " + msgtype + " " + getSharedPreferenceHelper().getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper().getString("SP_USERNAME", "") + " " + myMatchesListViews.get(position).getUsername());

        Call<JsonObject> call=new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).CH_PhotoRequest(Integer.parseInt(profileid),getSharedPreferenceHelper().getInt("SP_LOGINID", -1),Msg,msgtype,getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),getSharedPreferenceHelper().getString("SP_USERNAME", ""),myMatchesListViews.get(position).getUsername());

        call.clone().enqueue(new ResponseHandler(true,this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null)
                {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // Success shows the server message in blue; failure shows it in red after
                        // the session check.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.chavara_blue));
                            snackbar.show();
                            if (msgtype.equals("PhotoRequest")) {
                                myMatchesListViews.get(position).setPhotoRequestStatus(1);
                                if (isGrid) {
                                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                                } else {
                                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                                }
                            } else if (msgtype.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    myMatchesListViews.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    myMatchesListViews.get(position).setPasswordSendStatus("1");
                                }
                                if (isGrid) {
                                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                                } else {
                                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();

                                }
                            }
                        } else {

                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR",error);
            }
        },call));
    }

    /**
     * Featured-card photo tap; the first matching case wins. A placeholder photo leads to the
     * photo request path; PhotoVisibleOptionStatus True with ProposalStatus nil leads to the
     * interest flow; PasswordStatus 1 not yet received leads to a password request; anything else
     * loads the gallery through partnerDetailsAPI. In the first three cases FM members get the
     * upgrade popup and HD members a hidden-profile notice.
     */
    @Override
    public void ProtClicked(final String profileid, final int position, final String name, String userid, Drawable d) {
        Log.e("Size", myMatchesListViews.size() + "");
        MyMatchesListView tr = new MyMatchesListView();
        tr = myMatchesListViews.get(position);
        Log.e("IntrstMsg_Status", tr.getMessageSentStatus() + "," + tr.getRejectedMeStatus() + "," + tr.getMsgRemainderStatus() + "," + tr.getMsgReSpondlater());
        // The default placeholder images mean the member has no photo yet
        if (myMatchesListViews.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || myMatchesListViews.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (type.equals("FM")) {
                popUpWindow_FM(false);
            } else if (type.equals("HD")) {
                m_dialog = new Dialog(MyMatches_AfterLogin.this);
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater li = LayoutInflater.from(this);
                @SuppressLint("InflateParams")
                View popview = li.inflate(R.layout.popuphd, null);
                ImageView cancel = popview.findViewById(R.id.closefmhd);
                LiveButton subbtn = popview.findViewById(R.id.submitbtthd);
                subbtn.setText("OK");
                TextView txthtml = popview.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txthtml.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    txthtml.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }
                subbtn.setOnClickListener(v -> m_dialog.dismiss());

                cancel.setOnClickListener(v -> m_dialog.dismiss());
                m_dialog.setContentView(popview);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                // A photo request is offered only while PhotoRequestStatus is 0.
                if (myMatchesListViews.get(position).getPhotoRequestStatus() == 0) {
                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                } else {
                    showSnack("You have already sent photo upload request to this member.");
                }
            }
        } else if (myMatchesListViews.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && myMatchesListViews.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
            if (type.equals("FM")) {
                popUpWindow_FM(false);
            } else if (type.equals("HD")) {
                showpopup("HDINTEREST");
            } else {
                // Interest states are checked in order: not sent opens the confirmation, then
                // declined, reminder sent and respond later give notices, otherwise the balance
                // check runs. With sent 1, declined 0 and reminder 1, the reminder notice shows
                // even if respond later is also 1.
                if (myMatchesListViews.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position, name, userid, "grid");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getRejectedMeStatus() == 1) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You have already sent interest message to this member. Kindly wait till you receive the response");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, userid, "grid");
                }
            }
        } else if (myMatchesListViews.get(position).getPasswordStatus().equals("1") && myMatchesListViews.get(position).getPasswordReceivedStatus().equals("0")) {
            {
                if (type.equals("FM")) {
                    popUpWindow_FM(false);
                } else if (type.equals("HD")) {
                    m_dialog = new Dialog(MyMatches_AfterLogin.this);
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater li = LayoutInflater.from(this);
                    @SuppressLint("InflateParams")
                    View popview = li.inflate(R.layout.popuphd, null);
                    ImageView cancel = popview.findViewById(R.id.closefmhd);
                    LiveButton subbtn = popview.findViewById(R.id.submitbtthd);
                    subbtn.setText("OK");
                    TextView txthtml = popview.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        txthtml.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        txthtml.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }
                    subbtn.setOnClickListener(v -> m_dialog.dismiss());

                    cancel.setOnClickListener(v -> m_dialog.dismiss());
                    m_dialog.setContentView(popview);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    // Password request states: not sent opens the editor as Other; sent with no
                    // password change says already sent; a change not yet re-requested shows a
                    // notice and opens the editor as ChangePWD 2500 ms later, so the snackbar
                    // comes first; a change already re-requested says so.
                    if (myMatchesListViews.get(position).getPasswordSendStatus().equals("0")) {
                        popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                    } else if (myMatchesListViews.get(position).getPasswordSendStatus().equals("1") && myMatchesListViews.get(position).getPasswordReceivedStatus().equals("0") && myMatchesListViews.get(position).getPWDChanged() == 0) {
                        Snackbar snackbar = Snackbar.make(relativeMymatches, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        snackbar.show();
                    } else if (myMatchesListViews.get(position).getPWDChanged() == 1 && myMatchesListViews.get(position).getPWDChangedSend() == 0) {
                        showSnack(name + " changed password.");
                        // A Handler built without a looper argument uses the calling thread's
                        // looper, here the main thread.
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
                }
            }
        } else {
            // None of the gates apply: fetch the photos and open the gallery if the status allows
            // it.
            partnerDetailsAPI(myMatchesListViews.get(position).getUserId());
        }
    }

    /**
     * List adapter photo tap using the same decision tree as ProtClicked; here the nil check on
     * ProposalStatus compares case-sensitively.
     */
    @Override
    public void imageclicked(final String profileid, final int position, final String name, String Userid, Drawable d) {
        Log.e("Size", myMatchesListViews.size() + "");
        MyMatchesListView tr = myMatchesListViews.get(position);
        Log.e("IntrstMsg_Status", tr.getMessageSentStatus() + "," + tr.getRejectedMeStatus() + "," + tr.getMsgRemainderStatus() + "," + tr.getMsgReSpondlater());
        // The default placeholder images mean the member has no photo yet
        if (myMatchesListViews.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || myMatchesListViews.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (type.equals("FM")) {
                popUpWindow_FM(false);
            } else if (type.equals("HD")) {
                m_dialog = new Dialog(MyMatches_AfterLogin.this);
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater li = LayoutInflater.from(this);
                @SuppressLint("InflateParams")
                View popview = li.inflate(R.layout.popuphd, null);
                ImageView cancel = popview.findViewById(R.id.closefmhd);
                LiveButton subbtn = popview.findViewById(R.id.submitbtthd);
                subbtn.setText("OK");
                TextView txthtml = popview.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txthtml.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    txthtml.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }
                subbtn.setOnClickListener(view -> m_dialog.dismiss());

                cancel.setOnClickListener(view -> m_dialog.dismiss());

                m_dialog.setContentView(popview);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                if (myMatchesListViews.get(position).getPhotoRequestStatus() == 0) {
                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                } else {
                    showSnack("You have already sent photo upload request to this member.");

                }
            }
        } else if (myMatchesListViews.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && myMatchesListViews.get(position).getProposalStatus().trim().equals("nil")) {
            if (type.equals("FM")) {
                popUpWindow_FM(false);
            } else if (type.equals("HD")) {
                showpopup("HDINTEREST");
            } else {
                if (myMatchesListViews.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position, name, Userid, "grid");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getRejectedMeStatus() == 1) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, Userid, "grid");
                }
            }
        } else if (myMatchesListViews.get(position).getPasswordStatus().equals("1") && myMatchesListViews.get(position).getPasswordReceivedStatus().equals("0")) {
            {

                if (type.equals("FM")) {
                    popUpWindow_FM(false);
                } else if (type.equals("HD")) {
                    m_dialog = new Dialog(MyMatches_AfterLogin.this);
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater li = LayoutInflater.from(this);
                    @SuppressLint("InflateParams")
                    View popview = li.inflate(R.layout.popuphd, null);
                    ImageView cancel = popview.findViewById(R.id.closefmhd);
                    LiveButton subbtn = popview.findViewById(R.id.submitbtthd);
                    subbtn.setText("OK");
                    TextView txthtml = popview.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        txthtml.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        txthtml.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }
                    subbtn.setOnClickListener(view -> m_dialog.dismiss());

                    cancel.setOnClickListener(view -> m_dialog.dismiss());

                    m_dialog.setContentView(popview);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    if (myMatchesListViews.get(position).getPasswordSendStatus().equals("0")) {
                        popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                    } else if (myMatchesListViews.get(position).getPasswordSendStatus().equals("1") && myMatchesListViews.get(position).getPasswordReceivedStatus().equals("0") && myMatchesListViews.get(position).getPWDChanged() == 0) {
                        Snackbar snackbar = Snackbar.make(relativeMymatches, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        snackbar.show();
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
                }
            }
        } else {
            partnerDetailsAPI(myMatchesListViews.get(position).getUserId());
        }
    }


    /**
     * Explains that the photo opens after the member accepts an interest message. The button
     * starts InterestMessageCount and closes this popup at once; the count request is
     * asynchronous, so the popups it opens arrive after this one is gone.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid, final String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();

        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.popupstatus, null);
        ImageView close = view.findViewById(R.id.closest);
        TextView text = view.findViewById(R.id.textst);
        LiveButton bttn = (LiveButton) view.findViewById(R.id.okst);
        text.setText("This photo is visible only after accepting your interest message by this member.");
        bttn.setText("Send Interest Message");

        bttn.setOnClickListener(v -> {
            InterestMessageCount(profileid, position, name, Userid, type);
            m_dialog_fm.dismiss();
        });
        close.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Red snackbar without vibration.
     */
    public void showSnack(String msg) {
        Snackbar snackbar = Snackbar.make(relativeMymatches, msg, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
        snackbar.show();
    }

    /**
     * CheckTypeChat hook; AppConstant.popUPchatnotApplicable receives the login id and the member
     * type string.
     */
    @Override
    public void checkchattype(String type) {
        AppConstant.popUPchatnotApplicable(this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), type);
    }

    /**
     * Shows the xpress_interest string as an error snackbar.
     */
    @Override
    public void xpresssend() {
        AppConstant.showSnackError(getApplicationContext(), relativeMymatches, getResources().getString(R.string.xpress_interest));
    }

    /**
     * Fetches the profile's photos and status, then opens GalleryViewPhotos when the photos may be
     * shown. The four photo lists are cleared first, filled with paths passed through
     * HelperClass.decryptMsg, and combined profile photo first, then album, then family. The
     * profile photo is also saved under SP_Partner_PROFILEPIC, or an empty string when Images is
     * empty.
     */
    public void partnerDetailsAPI(String userId) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), userId, "not profile");

        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                if (response != null) {
                    try {
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();
                        String sJson = response.body().toString();
                        JSONObject topImageObject = new JSONObject(sJson);
                        if (topImageObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = topImageObject.getJSONObject("Data");
                            // The top-level Image string goes through the same
                            // HelperClass.decryptMsg into userImage.
                            userImage = HelperClass.decryptMsg(topImageObject.getString("Image"));
                            jsonObjectImages = data.getJSONObject("Images");

                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);
                                JSONArray jsonArrayAlbum = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (jsonArrayAlbum.length() > 0) {
                                    for (int i = 0; i < jsonArrayAlbum.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(jsonArrayAlbum.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }
                                JSONArray jsonArrayFamily = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (jsonArrayFamily.length() > 0) {
                                    for (int i = 0; i < jsonArrayFamily.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(jsonArrayFamily.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }
                            }
                            jsonObjectStatusDetails = data.getJSONObject("StatusDetails");

                            try {
                                // The gallery opens in three cases: PhotoVisibleOptionStatus False
                                // with PasswordStatus 0; PasswordStatus 1 with the password
                                // received; PhotoVisibleOptionStatus True with ProposalStatus Yes.
                                // Otherwise nothing opens and no message appears.
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                    Intent i = new Intent(MyMatches_AfterLogin.this, GalleryViewPhotos.class);
                                    i.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(i);
                                } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    Intent i = new Intent(MyMatches_AfterLogin.this, GalleryViewPhotos.class);
                                    i.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(i);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    Intent i = new Intent(MyMatches_AfterLogin.this, GalleryViewPhotos.class);
                                    i.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(i);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (topImageObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String message = topImageObject.getString("Message");
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(MyMatches_AfterLogin.this, message);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));

    }

    /**
     * Upgrade popup for free members in m_dialog_fm; isCall swaps in the chat-request wording. The
     * button opens Register_Packages_Activity with type up.
     */
    public void popUpWindow_FM(boolean isCall) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.mypage_freeuser, null);
        ImageView close = view.findViewById(R.id.closefreemember);
        LiveButton bttn = view.findViewById(R.id.upgradebttn_fm);
        if (isCall) {
            TextView desc = view.findViewById(R.id.descriptionTV);
            desc.setText("You can’t send chat request, since you are not a Paid Member of AppHost.example. Upgrade your membership now and send chat request.");
        }
        bttn.setOnClickListener(v -> {
            Intent intent = new Intent(MyMatches_AfterLogin.this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            intent.putExtra("type", "up");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
        });

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * List adapter hook for a row's details. Unlike the other launchers it starts the details
     * screen without a result code, position or Constant.delayedImg, and passes an empty login
     * date.
     */
    @Override
    public void PartnerDetailsClicked(int pos, MyMatchesListView profile) {
        if (type.equals("HD")) {
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.popuphd, null);
            ImageView close = view.findViewById(R.id.closefmhd);
            LiveButton submit_clickhd = view.findViewById(R.id.submitbtthd);
            submit_clickhd.setText("OK");
            TextView sorry = view.findViewById(R.id.sorrytxtHD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorry.setText(Html.fromHtml("\"You can't view this profile, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorry.setText(Html.fromHtml("\"You can't view this profile, since your profile is hidden\""));
            }
            submit_clickhd.setOnClickListener(v -> {
                m_dialog.dismiss();
            });
            close.setOnClickListener(v -> {
                m_dialog.dismiss();
            });
            m_dialog.setContentView(view);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else if (type.equals("FM")) {
            popUpWindow_FM_profile(profile);
        } else {
            Intent intent = new Intent(this, PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", profile.getUserId());
            intent.putExtra("initImage", new DelayedPicObj(profile.getFullName(), "", profile.getUsername(), profile.getPasswordStatus().equals("1") || profile.getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
            startActivity(intent);
        }
    }

    /**
     * Bottom sheet telling a free member that membership is under verification, with an image
     * chosen from the profile's flags: placeholder profiles show placeholder artwork,
     * PasswordStatus 1 the protected artwork, PhotoVisibleOptionStatus True the acceptance
     * artwork, and only the remaining profiles the real image. A viewer whose SP_SEX is F gets the
     * male variants, any other value the female ones. The button closes the sheet and opens the
     * packages screen.
     */
    private void popUpWindow_FM_profile(MyMatchesListView profile) {
        String img_path_contact = profile.getImagepath();
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.fragment_contact_now_profile_bottom, null);
        Button bt_close = sheetView.findViewById(R.id.btButton);
        TextView desc = sheetView.findViewById(R.id.textHead);
        TextView desc1 = sheetView.findViewById(R.id.textHead1);
        desc.setText("SORRY!" + "\n" + "Your free membership is under verification!");
        desc1.setVisibility(View.VISIBLE);
        // The local variable named ImageView shadows the class name within this method.
        CircleImageView ImageView = sheetView.findViewById(R.id.profileImage_1);
        profileImage = profile.getImagepath();
        if (profileImage.trim().equals("https://www.app-host.example/Images/ProfilePhotos/noimgMale.jpg") || profileImage.trim().equals("https://www.app-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (userGender.equals("F")) {
                Glide.with(this)
                        .load("https://www.app-host.example/Images/ProfilePhotos/noimgMale.jpg")
                        .placeholder(R.drawable.male_placeholder)
                        .dontAnimate()
                        .centerCrop()
                        .into(ImageView);
            } else {
                Glide.with(this)
                        .load("https://www.app-host.example/Images/ProfilePhotos/noimgFemale.jpg")
                        .placeholder(R.drawable.female_placeholder)
                        .dontAnimate()
                        .centerCrop()
                        .into(ImageView);
            }

        } else {
            if (profile.getPasswordStatus().equals("1")) {
                if (userGender.equals("F")) {
                    Glide.with(this)
                            .load("https://www.app-host.example/Images/ProfilePhotos/Photoprotectedmale.jpg")
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .centerCrop()
                            .into(ImageView);
                } else {
                    Glide.with(this)
                            .load("https://www.app-host.example/Images/ProfilePhotos/Photoprotectedfemale.jpg")
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .centerCrop()
                            .into(ImageView);
                }
            } else {
                if (profile.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                    if (userGender.equals("F")) {
                        Glide.with(this)
                                .load("https://www.app-host.example/Images/ProfilePhotos/Photoacceptancemale.jpg")
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .centerCrop()
                                .into(ImageView);
                    } else {
                        Glide.with(this)
                                .load("https://www.app-host.example/Images/ProfilePhotos/Photoacceptancefemale.jpg")
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .centerCrop()
                                .into(ImageView);
                    }
                } else {
                    if (userGender.equals("F")) {
                        Glide.with(this)
                                .load(img_path_contact)
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .centerCrop()
                                .into(ImageView);
                    } else {
                        Glide.with(this)
                                .load(img_path_contact)
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .centerCrop()
                                .into(ImageView);
                    }

                }
            }

            // Visibility is set only when the profile has its own photo.
            ImageView.setVisibility(View.VISIBLE);
        }

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bt_close.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
            Intent intent = new Intent(this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("type", "up");
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
    }


    /**
     * Extra page of all matches, started by loadMoreItems. Rows are appended, the count label is
     * left alone, and a successful page reopens paging. ErrorCode 0 with another message leaves
     * isLast true from loadMoreItems, so paging stops; a non-session error stops it explicitly.
     */
    public void myMatchesApiFalseLoading(final String Sort, int subCat) {
        MyMatchesRequestBody myMatchesRequestBody = new MyMatchesRequestBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Sort, myMatchesListViewss, subCat,fromDate, toDate);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).mymatches(myMatchesRequestBody);
        Log.d("mmm", sortOrder);

        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {

                    try {
                        Log.d("aaaaaa", response.body().toString());
                        String data = response.body().toString();
                        JSONObject jsonObject = new JSONObject(data);
                        // loadMoreItems fills the id list from the loaded rows first, so MachCount
                        // is read here only when no rows were loaded.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                noPreviewAvailable.setVisibility(View.GONE);
                                jsonObject = jsonObject.getJSONObject("Data");
                                // The total count is only read for the first page
                                if (myMatchesListViewss.size() == 0) {
                                    matchcount = jsonObject.getString("MachCount");
                                }
                                jsonArray = jsonObject.getJSONArray("Maches");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    MyMatchesListView list = new MyMatchesListView();
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    list.setAddedDate(object.getString("AddedDate"));
                                    list.setAge(object.getString("age"));
                                    list.setDenomination(object.getString("denomination"));
                                    list.setEducation(object.getString("education"));
                                    list.setFullName(object.getString("fullName"));
                                    list.setHeight(object.getString("height"));
                                    list.setImagepath(object.getString("imagepath"));
                                    list.setLogindate(object.getString("logindate"));
                                    list.setOnlinestatus(object.getString("Onlinestatus"));
                                    list.setPhotopwd(object.getString("Photopwd"));
                                    list.setProfessionalDetails(object.getString("ProfessionalDetails"));
                                    list.setSex(object.getString("sex"));
                                    list.setUserId(object.getString("userId"));
                                    list.setUsername(object.getString("username"));
                                    list.setWorkplace(object.getString("workplace"));
                                    list.setIsBookmark(object.getString("BookMarkstatus"));
                                    list.setType(object.getString("type"));
                                    list.setChatRequestReceiveStatus(object.getInt("ChatRequestReceiveStatus"));
                                    list.setAcceptedMeStatus(object.getInt("ChatRequestAcceptStatus"));
                                    list.setChatRequestSendStatus(object.getInt("ChatRequestSendStatus"));
                                    list.setPasswordReceivedStatus(object.getString("PasswordReceivedStatus"));
                                    list.setPasswordSendStatus(object.getString("PasswordSendStatus"));
                                    list.setPhotoVisibleOptionStatus(object.getString("PhotoVisibleOptionStatus"));
                                    list.setPasswordStatus(object.getString("PasswordStatus"));
                                    list.setPhotoRequestStatus(object.getInt("PhotoRequestStatus"));
                                    list.setProposalStatus(object.getString("ProposalStatus"));
                                    list.setMessageSentStatus(object.getInt("MessageSentStatus"));
                                    list.setRejectedMeStatus(object.getInt("RejectedMeStatus"));
                                    list.setMsgRemainderStatus(object.getInt("MsgRemainderStatus"));
                                    list.setMsgReSpondlater(object.getInt("MsgReSpondlater"));
                                    list.setPWDChanged(object.getInt("PWDChanged"));
                                    list.setPWDChangedSend(object.getInt("PWDChangedSend"));
                                    list.setInterestMsgColor(object.getString("InterestMsgColor"));
                                    list.setChatColor(object.getString("ChatColor"));
                                    list.setAddedDateStatus(object.getString("AddedDateStatus"));
                                    try {
                                        list.setFeatured(object.getString("Featuredstatus"));
                                    } catch (Exception e) {
                                        list.setFeatured("0");
                                    }
                                    myMatchesListViews.add(list);
                                }

                                Log.d("mmm", myMatchesListViews.size() + "");
                                // Reopens paging that loadMoreItems closed.
                                isLast = false;

                            } else {
                                if (!jsonObject.getString("Message").equalsIgnoreCase("No Matches")) {
                                    // Duration 0 is the value of Snackbar.LENGTH_LONG.
                                    Snackbar snackbar = Snackbar.make(
                                            relativeMymatches, jsonObject.getString("Message"),
                                            0);
                                    snackbar.show();
                                    View snackView = snackbar.getView();
                                    snackView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
                                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                }
                            }

                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String msg = jsonObject.getString("Message");
                                SessionExpiredDialogClass cdd = new SessionExpiredDialogClass(MyMatches_AfterLogin.this, msg);
                            } else {
                                isLast = true;
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after parse errors too, whenever a body arrived.
                    isLoading = false;
                    count++;
                    if (isGrid) {
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                // Clears isLoading and isLast so paging can resume. count and the adapters are
                // left as they were.
                isLoading = false;
                isLast = false;
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }
    /**
     * Extra page of mutual matches; the same as myMatchesApiFalseLoading apart from the endpoint.
     */
    public void mutualMatchesApiFalseLoading(final String Sort, int subCat) {
        Log.d("Responsehhh",myMatchesListViewss.toString());
        MyMatchesRequestBody myMatchesRequestBody = new MyMatchesRequestBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Sort, myMatchesListViewss, subCat,fromDate, toDate);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).mutualMatches(myMatchesRequestBody);
        Log.d("mmm", sortOrder);

        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {

                    try {
                        Log.d("Responsehhh", response.body().toString());
                        String data = response.body().toString();
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                noPreviewAvailable.setVisibility(View.GONE);
                                jsonObject = jsonObject.getJSONObject("Data");
                                // The total count is only read for the first page
                                if (myMatchesListViewss.size() == 0) {
                                    matchcount = jsonObject.getString("MachCount");
                                }
                                jsonArray = jsonObject.getJSONArray("Maches");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    MyMatchesListView list = new MyMatchesListView();
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    list.setAddedDate(object.getString("AddedDate"));
                                    list.setAge(object.getString("age"));
                                    list.setDenomination(object.getString("denomination"));
                                    list.setEducation(object.getString("education"));
                                    list.setFullName(object.getString("fullName"));
                                    list.setHeight(object.getString("height"));
                                    list.setImagepath(object.getString("imagepath"));
                                    list.setLogindate(object.getString("logindate"));
                                    list.setOnlinestatus(object.getString("Onlinestatus"));
                                    list.setPhotopwd(object.getString("Photopwd"));
                                    list.setProfessionalDetails(object.getString("ProfessionalDetails"));
                                    list.setSex(object.getString("sex"));
                                    list.setUserId(object.getString("userId"));
                                    list.setUsername(object.getString("username"));
                                    list.setWorkplace(object.getString("workplace"));
                                    list.setIsBookmark(object.getString("BookMarkstatus"));
                                    list.setType(object.getString("type"));
                                    list.setChatRequestReceiveStatus(object.getInt("ChatRequestReceiveStatus"));
                                    list.setAcceptedMeStatus(object.getInt("ChatRequestAcceptStatus"));
                                    list.setChatRequestSendStatus(object.getInt("ChatRequestSendStatus"));
                                    list.setPasswordReceivedStatus(object.getString("PasswordReceivedStatus"));
                                    list.setPasswordSendStatus(object.getString("PasswordSendStatus"));
                                    list.setPhotoVisibleOptionStatus(object.getString("PhotoVisibleOptionStatus"));
                                    list.setPasswordStatus(object.getString("PasswordStatus"));
                                    list.setPhotoRequestStatus(object.getInt("PhotoRequestStatus"));
                                    list.setProposalStatus(object.getString("ProposalStatus"));
                                    list.setMessageSentStatus(object.getInt("MessageSentStatus"));
                                    list.setRejectedMeStatus(object.getInt("RejectedMeStatus"));
                                    list.setMsgRemainderStatus(object.getInt("MsgRemainderStatus"));
                                    list.setMsgReSpondlater(object.getInt("MsgReSpondlater"));
                                    list.setPWDChanged(object.getInt("PWDChanged"));
                                    list.setPWDChangedSend(object.getInt("PWDChangedSend"));
                                    list.setInterestMsgColor(object.getString("InterestMsgColor"));
                                    list.setChatColor(object.getString("ChatColor"));
                                    list.setAddedDateStatus(object.getString("AddedDateStatus"));
                                    try {
                                        list.setFeatured(object.getString("Featuredstatus"));
                                    } catch (Exception e) {
                                        list.setFeatured("0");
                                    }
                                    myMatchesListViews.add(list);
                                }

                                Log.d("mmm", myMatchesListViews.size() + "");
                                isLast = false;

                            } else {
                                if (!jsonObject.getString("Message").equalsIgnoreCase("No Matches")) {
                                    Snackbar snackbar = Snackbar.make(
                                            relativeMymatches, jsonObject.getString("Message"),
                                            0);
                                    snackbar.show();
                                    View snackView = snackbar.getView();
                                    snackView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
                                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                }
                            }

                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String msg = jsonObject.getString("Message");
                                SessionExpiredDialogClass cdd = new SessionExpiredDialogClass(MyMatches_AfterLogin.this, msg);
                            } else {
                                isLast = true;
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isLoading = false;
                    count++;
                    if (isGrid) {
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                isLoading = false;
                isLast = false;
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }


    /**
     * Adapter hook that fills and fades in the featured card for pdata, then rebinds the card's
     * icons to that profile through setListners. Those listeners keep position, so it has to index
     * myMatchesListViews.
     */
    @Override
    public void featuredProfile(MyMatchesListView pdata, int position) {

        featuredProfileLayout.setVisibility(View.VISIBLE);
        Animation myFadeInAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.catalyst_fade_in);
        myFadeInAnimation.setDuration(600);
        featuredProfileLayout.startAnimation(myFadeInAnimation);
        mainLayoutSub.requestLayout();

        tv_name.setText(pdata.getFullName());
        tv_id.setText(pdata.getUsername());
        // Example: age 28 shows as 28yrs, followed by height and denomination, separated by
        // commas.
        tv_d.setText(pdata.getAge() + "yrs" + "," + pdata.getHeight() + "," + pdata.getDenomination());
        t_d.setText(pdata.getEducation() + "," + pdata.getProfessionalDetails() + "," + pdata.getWorkplace());

        relativeLayout.setVisibility(View.VISIBLE);

        // The bookmark icon follows the row's flag each time the card opens.
        if (pdata.getIsBookmark().equals("1")) {
            bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_selected);
        } else {
            bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_notselected);
        }

        // Colour codes 1 to 4 pick the sent, green, red and blue icons; any other value shows the
        // default icon. The chat icon below uses the same codes.
        switch (pdata.getInterestMsgColor()) {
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

        switch (pdata.getChatColor()) {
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

        // Viewer's sex from default preferences: F selects male placeholders, anything else female
        // ones.
        String sex = PreferenceManager.getDefaultSharedPreferences(this).getString("SP_SEX", "");

        // Reloads the sort from default preferences and writes it into the sortOrder field, so
        // later list requests use it; if that store has no SortMymatches the field becomes
        // AddedDate.
        sortOrder = PreferenceManager.getDefaultSharedPreferences(this).getString("SortMymatches", "AddedDate");

        // Default "no image" photos are shown as they are, without any protection overlay
        if (!pdata.getImagepath().equals("https://www.photo-host.example/Images/ProfilePhotos/noimgMale.jpg") && !pdata.getImagepath().equals("https://www.photo-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {

                // A photo unlocked by a received password, or one with PhotoVisibleOptionStatus
                // True and ProposalStatus Yes, shows as is with no overlay and is cached on disk.
                if (pdata.getPasswordReceivedStatus().equals("1") && pdata.getPasswordStatus().equals("1")) {
                    if (sex.equals("F")) {
                        profileImageBlur.setVisibility(View.GONE);
                        Glide.with(this)
                                .load(pdata.getImagepath())
                                .placeholder(R.drawable.male_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(pro_img_mymatches);
                    } else {
                        profileImageBlur.setVisibility(View.GONE);
                        Glide.with(this)
                                .load(pdata.getImagepath())
                                .placeholder(R.drawable.female_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(pro_img_mymatches);
                    }

                } else {
                    if (pdata.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && pdata.getProposalStatus().equalsIgnoreCase("Yes")) {
                        if (sex.equals("F")) {
                            profileImageBlur.setVisibility(View.GONE);
                            Glide.with(this)
                                    .load(pdata.getImagepath())
                                    .placeholder(R.drawable.male_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(pro_img_mymatches);
                        } else {
                            profileImageBlur.setVisibility(View.GONE);
                            Glide.with(this)
                                    .load(pdata.getImagepath())
                                    .placeholder(R.drawable.female_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(pro_img_mymatches);
                        }
                    } else {
                        // Otherwise the real photo loads under an overlay: the protected artwork
                        // when PasswordStatus is 1, the acceptance artwork when
                        // PhotoVisibleOptionStatus is True, and none when neither holds.
                        if (sex.equals("F")) {
                            Glide.with(this).load(pdata.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(pro_img_mymatches);
                            if (pdata.getPasswordStatus().equals("1")) {
                                profileImageBlur.setVisibility(View.VISIBLE);
                                profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedmale));
                            } else {
                                if (pdata.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                                    profileImageBlur.setVisibility(View.VISIBLE);
                                    profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancemale));
                                } else {
                                    profileImageBlur.setVisibility(View.GONE);
                                    Glide.with(this).load(pdata.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(pro_img_mymatches);
                                }

                            }

                        } else {
                            Glide.with(this).load(pdata.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(pro_img_mymatches);
                            if (pdata.getPasswordStatus().equals("1")) {
                                profileImageBlur.setVisibility(View.VISIBLE);
                                profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedfemale));
                            } else {
                                if (pdata.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                                    profileImageBlur.setVisibility(View.VISIBLE);
                                    profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancefemale));
                                } else {
                                    profileImageBlur.setVisibility(View.GONE);
                                    Glide.with(this).load(pdata.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(pro_img_mymatches);
                                }

                            }
                        }
                    }
                }
            }
        else {

            // Placeholder photos load directly without an overlay.
            if (sex.equals("F")) {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(this)
                        .load(pdata.getImagepath())
                        .placeholder(R.drawable.male_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(pro_img_mymatches);
            } else {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(this)
                        .load(pdata.getImagepath())
                        .placeholder(R.drawable.female_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(pro_img_mymatches);

            }

        }
        // The date line follows the sort: AddedDate shows the added date, any other sort the last
        // login, both formatted by DayFormating.dateformat_two. A null or empty date, or an
        // exception from the formatter, leaves the previous text in place.
        if (sortOrder.equals("AddedDate")) {
            try {
                if (!pdata.getAddedDate().equals(null) && !pdata.getAddedDate().equals("")) {
                    String date = new DayFormating().dateformat_two(pdata.getAddedDate());
                    lastlogin.setText("Added Date" + " : " + date);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            try {
                if (!pdata.getLogindate().equals(null) && !pdata.getLogindate().equals("")) {
                    String date = new DayFormating().dateformat_two(pdata.getLogindate());
                    lastlogin.setText("Last Login" + " : " + date);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        // The chat icon is hidden, keeping its space, when the profile type is ON or is listed by
        // ExpiredMembers.
        if(!pdata.getType().equals("ON") && !new ExpiredMembers(this).contains(pdata.getType())){
            sendChatRequest_IV.setVisibility(View.VISIBLE);
        }else{
            sendChatRequest_IV.setVisibility(View.INVISIBLE);
        }

        setListners(pdata, position);

    }

    /**
     * Rebinds the featured card's controls to one profile, replacing the activity-wide listeners
     * set in initFeaturedView. Each lambda captures pdata and position, so the card acts on the
     * profile it last showed. Member type is reread from default preferences on each tap.
     */
    private void setListners(MyMatchesListView pdata, int position) {

        sendInterestMsg_IV.setOnClickListener((View v) -> {
            String memberType = PreferenceManager.getDefaultSharedPreferences(this).getString("SP_TYPE", "");
            // The profile's age string is parsed on each tap; a non-numeric age throws inside the
            // click.
            int age = Integer.parseInt(pdata.getAge());

            // MA members looking at a profile under 30 get the xpress notice instead of the
            // interest flow.
            if(memberType.equals("MA")  && age<30)
            {
                xpresssend();
            }
            else if (memberType.equals("HD"))
            {
                showpopup("HDINTEREST");
            }
            else
            {
                interestMessageSendClicked(pdata.getUserId(), position, pdata.getFullName(), pdata.getUsername());
            }


        });

        // The photo tap goes through ProtClicked with the drawable currently shown.
        coverrelative.setOnClickListener((View v) -> {
            // Ignore repeated taps within two seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            ProtClicked(pdata.getUserId(), position, pdata.getFullName(), pdata.getUsername(),pro_img_mymatches.getDrawable());
        });


        sendChatRequest_IV.setOnClickListener((View v) -> {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MyMatches_AfterLogin.this);

            String memberType = pref.getString("SP_TYPE", "");
            int age = Integer.parseInt(pdata.getAge());

            // Example: an MA member tapping chat on a profile aged 25 is treated as XPRESS and
            // gets checkchattype with XPRESS; ON and HD go the same way, EXP gets the
            // not-applicable popup directly, and everyone else starts ChatrequestClicked, which
            // handles FM.
            if(age<30 && memberType.equals("MA")){
                memberType = "XPRESS";
            }

            if (memberType.equals("ON") ||
                    memberType.equals("HD") ||
                    memberType.equals("XPRESS")) {

                checkchattype(memberType);

            }
            else if (memberType.equals("EXP")){
                Log.e("uvhfu","chat");

                int loginID = pref.getInt("SP_LOGINID", 0);

                AppConstant.popUPchatnotApplicable(this, loginID, memberType);

            }
            else {
                ChatrequestClicked(position);
            }

        });

        bookMark_IV.setOnClickListener((View v) -> {

            // Tapping bookmark on an already bookmarked profile only shows a notice.
            if (pdata.getIsBookmark().equals("1")) {
                displaySnack("This profile is already bookmarked by you");
            } else {
                bookmarkClicked(pdata.getUserId(), position, pdata.getFullName(), pdata.getUsername());
            }

        });

        forwardProfile_IV.setOnClickListener((View v) -> {

            forwardprofileClicked(pdata.getUserId(), true, position);

        });

        // The menu receives the profile's user id and position, the same as a grid row's menu.
        OptionMnu_IV.setOnClickListener((View v) -> {
            clickedMenuGrid("", true, pdata.getUserId(), position);
        });

        // Tapping the card body opens the details screen through detailPageInterface with the
        // loaded photo, or the hidden notice for HD members.
        mainLayoutSub.setOnClickListener((View v) -> {

            String memberType = PreferenceManager.getDefaultSharedPreferences(this).getString("SP_TYPE", "");

            if (memberType.equals("HD")){
                showpopup("HD");
            }
            else{
                detailPageInterface(true, position, pro_img_mymatches.getDrawable());
            }

        });
    }

    /**
     * Looks up the featured card views once and hides the photo overlay. The activity is set as
     * click listener on the icons until setListners binds them to a profile.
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
        profileImageBlur.setVisibility(View.GONE);


        sendInterestMsg_IV.setOnClickListener(this);
        coverrelative.setOnClickListener(this);
        sendChatRequest_IV.setOnClickListener(this);
        bookMark_IV.setOnClickListener(this);
        forwardProfile_IV.setOnClickListener(this);
        OptionMnu_IV.setOnClickListener(this);
    }



    /**
     * Grid adapter callbacks with empty bodies; ignoring and blocking on this screen start from
     * the option menus.
     */
    @Override
    public void IgnoreprofileClicked() {

    }

    @Override
    public void BlockprofileClicked() {

    }
}
