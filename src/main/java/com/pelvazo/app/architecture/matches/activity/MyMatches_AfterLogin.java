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

/**
 * Screen that lists the user's matches in a two-column grid or a vertical list, with one tab for
 * all matches and one for mutual matches. It implements the callbacks of both adapters, so either
 * layout can report row actions back here.
 */
public class MyMatches_AfterLogin extends BaseActivity implements View.OnClickListener, MyMatches_List_Adapter_AfterLogin.OptionMenuClicked, MyMatches_List_Adapter_AfterLogin.PartnerDetailsClicked
        , MyMatches_List_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.Bookmarkprofile
        , MyMatches_Grid_Adapter_AfterLogin.Ignoreprofile, MyMatches_Grid_Adapter_AfterLogin.Blockprofile, MyMatches_Grid_Adapter_AfterLogin.Forwardprofile
        , MyMatches_Grid_Adapter_AfterLogin.OptionMenuClickedGrid, MyMatches_List_Adapter_AfterLogin.BookMarkClicked
        , MyMatches_List_Adapter_AfterLogin.ForwardClicked, MyMatches_Grid_Adapter_AfterLogin.InterestMessageSend, MyMatches_List_Adapter_AfterLogin.ChatClickedList, MyMatches_Grid_Adapter_AfterLogin.ProfilePicClicked
        , MyMatches_List_Adapter_AfterLogin.ProfilePicClicker, MyMatches_List_Adapter_AfterLogin.InterestMessageSendList, ShowSnackBar, ShowPopUp
        , MyMatches_Grid_Adapter_AfterLogin.DetailPageInterface, MyMatches_List_Adapter_AfterLogin.DetailPageClicker
        , MyMatches_Grid_Adapter_AfterLogin.ChatClicked, CheckTypeChat, MyMatches_Grid_Adapter_AfterLogin.XpressMember, MyMatches_List_Adapter_AfterLogin.XpressMember {

    private ActivityMyMatchesAfterLoginBinding binding;
    RecyclerView gridViewRecycler, listViewRecyclerview;
    Toolbar toolbar_color_blue;
    SearchView simpleSearchView;
    LinearLayoutManager mlayoutmanager;
    ImageView listview_mymatches, pro_img_mymatches, thumbview_mymatches, forwardProfile_IV;
    MyMatches_Grid_Adapter_AfterLogin myMatches_grid_adapter_afterLogin;
    MyMatches_List_Adapter_AfterLogin myMatches_list_adapter_afterLogin;
    LinearLayout overlayLinear, Sort_LL, noPreviewAvailable;
    CircleImageView closeFeaturedProfile;
    RelativeLayout mainLayout, relativeLayout, closebttn, relativeMymatches;
    ConstraintLayout featuredProfileLayout;
    Dialog mDialogLoading;
    TextView t_d, tv_d, nopreview, tv_id, tv_name;
    boolean isSearchByID;
    TextView matchingprofile_count;
    EditText ed_personalmessage, recipientName, reciepientemailid;
    View viewtwo;
    String matchcount = "0";
    int count = 0;
    ArrayList<MyMatchesListView> myMatchesListViews = new ArrayList<>();
    /**
     * isLoading and isLast together gate paging. Both are reset to false whenever a tab switch
     * restarts the list from offset 0.
     */
    private boolean isLoading = false;
    private boolean isLast = false;
    boolean isGrid = true;
    Dialog m_dialog;
    CardView mainLayoutSub;
    RelativeLayout coverrelative;
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    String sortOrder = "AddedDate";
    int subCatCount = 0;
    boolean isSort;
    String fromDate = null;
    String toDate = null;
    JSONObject jsonObjectStatusDetails;
    JSONArray jsonArray;
    String type;
    TextView lastlogin;
    EditText CommentsET;
    String interestMsgSend = "";
    String userImage = "";
    JSONObject jsonObjectImages;
    ImageView OptionMnu_IV, profileImageBlur, overlayimage, bookMark_IV, sendChatRequest_IV, sendInterestMsg_IV;
    ArrayList<String> AlbumPicArraylist = new ArrayList<>(), FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    Dialog m_dialog_reminder;
    private Dialog m_dialog_fm;
    private long mLastClickTime = 0;
    /**
     * mutualMatches and myMatches are set together, and both are true only while the mutual tab is
     * active.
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
        mDialogLoading = ZocUtils.ShowLoading(this);
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**ToolBar set**/

        toolbar_color_blue = findViewById(R.id.toolbar_color_blue);
        setSupportActionBar(toolbar_color_blue);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Sort_LL = findViewById(R.id.Sort_LL);
        noPreviewAvailable = findViewById(R.id.nopreviewAvailable);
        Sort_LL.setOnClickListener(this);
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
        gridViewRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // A LayoutManager can belong to only one RecyclerView, so the list gets its own instance.
        mlayoutmanager = new LinearLayoutManager(this);
        listViewRecyclerview.addItemDecoration(new EqualSpaceItemDecorationVerticalList(6, 2));
        listViewRecyclerview.setLayoutManager(mlayoutmanager);
        // The sort order is stored before the first request, and searchbyID stores it again.
        getSharedPreferenceHelper().putString("SortMymatches", sortOrder);
        // The first page always starts at offset 0.
        myMatchesAPI(sortOrder, 0);


        gridViewRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                // The cast also works for the grid because GridLayoutManager extends
                // LinearLayoutManager.
                int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!isLoading && !isLast) {
                    // Load-more fires once the first visible position plus the visible count
                    // reaches the total minus 180. For example, with 200 items it fires from
                    // position 20 on, and with 180 items or fewer it fires on any scroll.
                    // Requiring at least four items keeps a short first page from paging.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 180
                            && pastVisiblesItems >= 0 && totalItemCount >= 4) {
                        loadMoreItems();
                    } else if (totalItemCount < 4 && totalItemCount != 0) {
                        isLast = true;
                    }
                }

            }
        });
        featuredProfileLayout.setOnClickListener(this);

        /**Load More**/
        listViewRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                // Same paging rule as the grid listener, so switching layouts keeps the same
                // load-more behaviour.
                int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!isLoading && !isLast) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 180
                            && pastVisiblesItems >= 0 && totalItemCount >= 4) {
                        loadMoreItems();
                    } else if (totalItemCount < 4 && totalItemCount != 0) {
                        isLast = true;
                    }
                }

            }
        });


        // Only the adapter matching isGrid is created here, so the notify calls in the tab
        // handlers follow the same flag.
        if (isGrid) {
            myMatches_grid_adapter_afterLogin = new MyMatches_Grid_Adapter_AfterLogin(MyMatches_AfterLogin.this, myMatchesListViews);
            gridViewRecycler.setAdapter(myMatches_grid_adapter_afterLogin);
        } else {
            myMatches_list_adapter_afterLogin = new MyMatches_List_Adapter_AfterLogin(MyMatches_AfterLogin.this, myMatchesListViews);
            listViewRecyclerview.setAdapter(myMatches_list_adapter_afterLogin);
        }
        initFeaturedView();
        userGender = getSharedPreferenceHelper().getString("SP_SEX", null);


        binding.myMatches.setOnClickListener(view1 -> {
            // This acts only when the mutual tab is active, so tapping the tab already shown does
            // nothing.
            if (myMatches) {
                binding.filtertxt.setText("All");
                noPreviewAvailable.setVisibility(View.GONE);
                myMatches = false;
                mutualMatches = false;
                binding.mutualMatches.setTextColor(Color.parseColor("#D6D4D4"));
                binding.myMatches.setTextColor(Color.parseColor("#FFFFFF"));
                binding.sentView.setBackgroundResource(R.color.chavara_blue);
                binding.receivedView.setBackgroundResource(R.color.colorPrimary);
                // Paging flags are reset before the request, so the new tab can page again even if
                // the previous one hit its last page.
                isLoading = false;
                isLast = false;
                isSort = true;
                // Both lists are cleared and the adapter is notified before the request, so rows
                // from the other tab are not shown while the new page loads.
                myMatchesListViewss.clear();
                myMatchesListViews.clear();
                if (isGrid) {
                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                } else {
                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                }
                myMatchesAPI(sortOrder, 0);
            }
        });
        binding.mutualMatches.setOnClickListener(view1 -> {
            // This mirrors the all-matches handler, but acts only when the all-matches tab is
            // active.
            if (!myMatches) {
                binding.filtertxt.setText("All");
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
                // The mutual tab loads through its own request, with the same sort order and
                // offset 0.
                mutualMatchesApi(sortOrder, 0);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // While a search by ID is shown, Home reloads the current tab instead of leaving the
            // screen. The search flag is cleared only after the reload is issued.
            if (isSearchByID) {
                myMatchesListViewss.clear();
                myMatchesListViews.clear();
                Log.d("mmm", sortOrder);
                if (!mutualMatches) {
                    // mutualMatches decides which request restores the list.
                    myMatchesAPI(sortOrder, 0);
                } else {
                    mutualMatchesApi(sortOrder, 0);
                }
                isSearchByID = false;
            } else {
                // If the featured profile is open, Home closes it with a 600 ms fade and does not
                // leave the screen.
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
        // Back follows the same precedence as Home: leave search first, then close the featured
        // profile, and only then leave the screen. Here the reload starts from subCatCount rather
        // than 0.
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
        // The filter item from the shared menu is hidden on this screen.
        filterSearch.setVisible(false);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        // search_src_text is the SearchView's own text field, so its colours can only be set
        // through this lookup.
        EditText searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setHintTextColor(Color.WHITE);
        searchText.setTextColor(Color.WHITE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Focus is cleared before the search so the keyboard closes when the query is
                // submitted.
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

    public void searchbyID(String query) {
        // The flag is set before the request so that Back and Home know to restore the full list.
        isSearchByID = true;
        getSharedPreferenceHelper().putString("SortMymatches", sortOrder);
        // Sort controls and the match count are hidden during an ID search. INVISIBLE keeps their
        // space, so the layout does not shift.
        Sort_LL.setVisibility(View.INVISIBLE);
        viewtwo.setVisibility(View.INVISIBLE);
        matchingprofile_count.setVisibility(View.INVISIBLE);
        getSearchById(query);
    }




    /**
     * Shows a yes/no confirmation before ignoring or blocking the partner at pos. Any type other
     * than "ignore" gets the block dialog, and a null type throws on equals.
     */
    private void popupignoreblock(final String parnterid, final int pos, String type) {
        // Only one confirmation dialog is kept in m_dialog. A dialog that is still showing is
        // dismissed before the field is replaced.
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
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
            // Yes passes the partner ID and list position to the ignore request.
            yesLayout.setOnClickListener(v -> IgnoreProfileAPI(parnterid, pos));
            noLayout.setOnClickListener(v -> m_dialog.dismiss());
            m_dialog.setContentView(mView);
            // The dialog cannot be dismissed by tapping outside it, so it closes only through the
            // close, no or yes paths.
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            // The window size is set after show() so the dialog spans the full screen width.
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
            // Yes passes the partner ID and list position to the block request.
            yesLayout.setOnClickListener(v -> BlockProfileAPI(parnterid, pos));
            noLayout.setOnClickListener(v -> m_dialog.dismiss());
            m_dialog.setContentView(mView);
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


}
