/*
 * Hosts five search tabs in a ViewPager, plus two direct actions: a search-by-ID text field and a
 * Near Me button. onCreate builds the pager through setupViewPager before it reads the
 * "fragmentPosition" extra, because the "1" case writes into bundle2, which is created there.
 * searchbyID sends the typed ID with the logged-in user's id, sex and session from shared
 * preferences. A successful reply becomes QuickSearch_Pojo rows, which are handed to
 * SearchResult_Activity through a static field before that screen opens. The Near Me button passes
 * through buttonBackLogin's 5 second gate to profileFiltersPageData, which checks the user's
 * NearMe setting and GPS before opening NearMeAdvancedActivity or offering the settings screen.
 */
package com.pelvazo.app.architecture.search.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Activities.ProfileSettings_Activity;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.Entities.SearchList_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.search.fragments.AdvanceSearch_Fragment;
import com.pelvazo.app.architecture.search.fragments.BranchWiseSearch_Fragment;
import com.pelvazo.app.architecture.search.fragments.KeywordSearch_Fragment;
import com.pelvazo.app.architecture.search.fragments.QuickSearch_Fragment;
import com.pelvazo.app.architecture.search.fragments.SavedSearch_Fragment;
import com.pelvazo.app.architecture.search.nearMe.GPSTracker;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Failed replies from searchbyID show a red snackbar and a 400 ms vibration, or a session-expired
 * dialog when the message contains the R.string.session text.
 */
public class ProfileSearch_Activity extends BaseActivity {
    Toolbar toolbarprofile;
    String sex;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    EditText searchbyid;
    Dialog mDialogLoading;
    CoordinatorLayout parentCo;
    private Dialog m_dialog;
    /**
     * Gate flag for the Near Me button: true while a request was started within the last 5
     * seconds, so repeat taps send nothing.
     */
    Boolean doubleBackToExitPressedOnce = false;
    ArrayList<String> usersSeenArralist = new ArrayList<>();
    /**
     * Filled by searchbyID and then assigned by reference to SearchResult_Activity's static list.
     * Clearing it at the start of the next search therefore also empties the list that screen
     * holds.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    String id = "0";
    /**
     * Saved searches received with the launching intent when "fragmentPosition" is "1"; they are
     * put into bundle2 for the Advanced Search tab.
     */
    ArrayList<SearchList_Pojo> getsavedsearchList = new ArrayList<>();
    /**
     * Arguments Bundle of the Advanced Search tab. It stays empty unless onCreate adds the
     * saved-search list after setupViewPager created it.
     */
    Bundle bundle2;

    /**
     * Default filter values that searchbyID forwards to SearchResult_Activity. Nothing in this
     * class reassigns them, so a search by ID always carries "ANY" for every category, heights 134
     * to 155, ages 21 to 34 and sort order "LoginDate".
     */
    ArrayList<MyMatchesListView> myMatchesListViews = new ArrayList<MyMatchesListView>();
    String denominationid = "ANY";
    String maritalstaus = "ANY";
    String occupationid = "ANY";
    String educationid = "ANY";
    String workplaceid = "ANY";
    String nativeid = "ANY";
    String physicalid = "ANY";
    String bodytypeid = "ANY";
    String familytypeid = "ANY";
    String Complexionid = "ANY";
    String annualincomeid = "ANY";
    String workingid = "ANY";
    String createdbyid = "ANY";
    String fromHieght = "134";
    String toHieght = "155";
    String sortOrder = "LoginDate";
    String searchid = "";
    String fromAge = "21";
    String toAge = "34";
    String userid;
    Integer intalreadyseen, intphotoselected, intbookmarked, intalreadyContacted;
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViewPager must run before the switch below, because the "1" case writes into
        // bundle2, which only exists once the pager is built.
        setContentView(R.layout.activity_profile_search_);
        parentCo = findViewById(R.id.parentCo);
        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        mDialogLoading = ZocUtils.ShowLoading(this);
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
        // The Near Me button does not call the request directly; buttonBackLogin decides whether
        // it may run.
        findViewById(R.id.near).setOnClickListener(v -> buttonBackLogin());

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        toolbarprofile = findViewById(R.id.toolbarSearch);
        toolbarprofile.setTitle("");
        searchbyid = findViewById(R.id.searchbyid);
        // Only the key-down of Enter starts a search and is consumed by returning true. Other keys
        // return false so normal typing still reaches the EditText.
        searchbyid.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER) {
                // Perform action on key press
                getSharedPreferenceHelper().putString("Sort", "LoginDate");
                // The Sort preference is reset to "LoginDate" just before the search, so the
                // result screen starts from that order.
                searchbyID(searchbyid.getText().toString());
                return true;
            }
            return false;
        });

        setSupportActionBar(toolbarprofile);
        toolbarprofile.setNavigationOnClickListener(view -> onBackPressed());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        id = getIntent().getStringExtra("fragmentPosition");
        // Selects the starting tab from the launching intent. Pager positions follow the order in
        // setupViewPager: 0 Quick, 1 Advanced, 2 Branchwise, 3 Keyword, 4 Saved.
        switch (id) {
            case "0":
                viewPager.setCurrentItem(0);
                break;
            case "1":
                // Case "1" opens Advanced Search already loaded with the saved searches. The list
                // is put into bundle2, the same Bundle object given to AdvanceSearch_Fragment as
                // its arguments.
                getsavedsearchList = getIntent().getParcelableArrayListExtra("arraylist");
                bundle2.putParcelableArrayList("arraylist", getsavedsearchList);
                viewPager.setCurrentItem(1);
                break;
            case "2":
                viewPager.setCurrentItem(2);
                break;


        }
        // Every page change calls the static closeLayer of both the Quick and the Advanced tab,
        // whichever page is left, so an open layer does not stay visible behind another tab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                QuickSearch_Fragment.closeLayer();
                AdvanceSearch_Fragment.closeLayer();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Starts the pulsing animation right away; nothing in this class stops it.
        PulsatorLayout pulsator = findViewById(R.id.pulsator);
        pulsator.start();
    }

    /**
     * Sends the entered profile ID together with the logged-in user's id and sex and the session
     * id, all read from shared preferences. On a "Success" reply it opens the results screen;
     * every other reply ends in a snackbar or a session dialog.
     */
    public void searchbyID(final String searchbyid) {
        Log.d("mmm", getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + "\n" + getSharedPreferenceHelper().getString("SP_SEX", null) + "\n" + searchbyid);
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> call = retrofitHelper
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .searchById(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), getSharedPreferenceHelper().getString("SP_SEX", null), searchbyid);

        // The request is enqueued on a clone of the Call, and the original call is also passed to
        // ResponseHandler. ResponseHandler gets true here, where profileFiltersPageData passes
        // false.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {

                // A reply without a body is ignored with no message to the user.
                if (response.body() != null) {

                    Log.d("Response", response.body().toString());//sucess response
                    // Both lists are cleared before parsing. If a key is missing partway through
                    // the loop, the exception is caught below, no screen opens, and the list keeps
                    // only the rows parsed so far.
                    myMatchesListViews.clear();
                    quickSearch_pojoArrayList.clear();
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // ErrorCode "0" with Message "Success" is the only path that builds
                        // results. ErrorCode "0" with any other message still counts as a failure
                        // and is reported by a snackbar.
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            if (jsonObject.getString("Message").equalsIgnoreCase("Success")) {
                                JSONObject jsonobject2 = jsonObject.getJSONObject("Data");
                                // Each element of Data.CH_SearchbyId becomes one QuickSearch_Pojo.
                                // Every key is read with a getter that throws when the key is
                                // absent, so one missing field drops the whole result.
                                JSONArray jsonArray = jsonobject2.getJSONArray("CH_SearchbyId");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject json = jsonArray.getJSONObject(i);
                                    QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                    quickSearch_pojo.setAge(json.getString("age"));
                                    quickSearch_pojo.setDenomination(json.getString("denomination"));
                                    quickSearch_pojo.setWorkplace(json.getString("workplace"));
                                    quickSearch_pojo.setFullName(json.getString("fullName"));
                                    quickSearch_pojo.setHeight(json.getString("height"));
                                    quickSearch_pojo.setAddedDate(json.getString("AddedDate"));
                                    quickSearch_pojo.setImagepath(json.getString("imagepath"));
                                    quickSearch_pojo.setUserId(json.getString("userId"));
                                    quickSearch_pojo.setUsername(json.getString("username"));
                                    quickSearch_pojo.setProfessionalDetails(json.getString("ProfessionalDetails"));
                                    quickSearch_pojo.setOnlinestatus(json.getString("onlinestatus"));
                                    quickSearch_pojo.setEducation(json.getString("education"));
                                    quickSearch_pojo.setSex(json.getString("sex"));
                                    quickSearch_pojo.setType(json.getString("type"));
                                    quickSearch_pojo.setLogindate(json.getString("logindate"));
                                    // "MessageSentStatus" is read twice: once as a string for
                                    // setIsSendMsg and again as an int further down. org.json's
                                    // getInt accepts a number or a numeric string, so a
                                    // non-numeric value here throws and cancels the search.
                                    quickSearch_pojo.setIsSendMsg(json.getString("MessageSentStatus"));
                                    quickSearch_pojo.setIsbookmarked(json.getString("BookMarkstatus"));
                                    quickSearch_pojo.setPhotopwd(json.getString("Photopwd"));

                                    quickSearch_pojo.setChatRequestReceiveStatus(json.getInt("ChatRequestReceiveStatus"));
                                    quickSearch_pojo.setAcceptedMeStatus(json.getInt("ChatRequestAcceptStatus"));
                                    quickSearch_pojo.setChatRequestSendStatus(json.getInt("ChatRequestSendStatus"));
                                    quickSearch_pojo.setPasswordReceivedStatus(json.getString("PasswordReceivedStatus"));
                                    quickSearch_pojo.setPasswordSendStatus(json.getString("PasswordSendStatus"));
                                    quickSearch_pojo.setPhotoVisibleOptionStatus(json.getString("PhotoVisibleOptionStatus"));
                                    quickSearch_pojo.setPasswordStatus(json.getString("PasswordStatus"));
                                    quickSearch_pojo.setPhotoRequestStatus(json.getInt("PhotoRequestStatus"));
                                    quickSearch_pojo.setProposalStatus(json.getString("ProposalStatus"));
                                    quickSearch_pojo.setMessageSentStatus(json.getInt("MessageSentStatus"));
                                    quickSearch_pojo.setRejectedMeStatus(json.getInt("RejectedMeStatus"));
                                    quickSearch_pojo.setMsgRemainderStatus(json.getInt("MsgRemainderStatus"));
                                    quickSearch_pojo.setMsgReSpondlater(json.getInt("MsgReSpondlater"));
                                    quickSearch_pojo.setPWDChanged(json.getInt("PWDChanged"));
                                    quickSearch_pojo.setPWDChangedSend(json.getInt("PWDChangedSend"));
                                    // Search-by-ID results are always marked not featured,
                                    // whatever the server sends.
                                    quickSearch_pojo.setFeatured("0");
                                    quickSearch_pojo.setChatColor(json.getString("ChatColor"));
                                    quickSearch_pojo.setInterestMsgColor(json.getString("InterestMsgColor"));

                                    quickSearch_pojoArrayList.add(quickSearch_pojo);

                                }

                                // searchType "sav" and fragment "nil" go to the result screen with
                                // the default filters above, so that screen receives a full set of
                                // search parameters even though this search used only an ID.
                                Intent intent = new Intent(ProfileSearch_Activity.this, SearchResult_Activity.class);
                                intent.putExtra("searchType", "sav");
                                intent.putExtra("userid", userid);
                                intent.putExtra("searchid", searchid);
                                intent.putExtra("sex", sex);
                                intent.putExtra("fromHieght", fromHieght);
                                intent.putExtra("toHieght", toHieght);
                                intent.putExtra("fromAge", fromAge);
                                intent.putExtra("toAge", toAge);
                                intent.putExtra("fragment", "nil");
                                intent.putExtra("denominationid", denominationid);
                                intent.putExtra("maritalstaus", maritalstaus);
                                intent.putExtra("occupationid", occupationid);
                                intent.putExtra("educationid", educationid);
                                intent.putExtra("workplaceid", workplaceid);
                                intent.putExtra("nativeid", nativeid);
                                intent.putExtra("bodytypeid", bodytypeid);
                                intent.putExtra("familytypeid", familytypeid);
                                intent.putExtra("Complexionid", Complexionid);
                                intent.putExtra("annualincomeid", annualincomeid);
                                intent.putExtra("workingid", workingid);
                                intent.putExtra("createdbyid", createdbyid);
                                intent.putExtra("physicalstatusid", physicalid);
                                intent.putExtra("residingtownid", "");
                                intent.putExtra("intalreadyseen", intalreadyseen);
                                intent.putExtra("intphotoselected", intphotoselected);
                                intent.putExtra("sortOrder", sortOrder); //by default
                                intent.putExtra("intbookmarked", intbookmarked);
                                intent.putExtra("intalreadyContacted", intalreadyContacted);
                                intent.putStringArrayListExtra("usersSeenArralist", usersSeenArralist);

                                // The static list must be set before startActivity so the result
                                // screen finds the rows when it starts. It holds this activity's
                                // list object itself.
                                SearchResult_Activity.quickSearch_pojoArrayList = quickSearch_pojoArrayList;
                                startActivity(intent);
                            } else if (jsonObject.getString("Message").equalsIgnoreCase("Same Gender")) {

                                // "Same Gender" gets its own fixed text. The other non-success
                                // messages are shown as the server sent them.
                                Snackbar snackbar = Snackbar.make(parentCo, "Sorry, you are searching same gender as yours.", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                // Every failure snackbar here uses the same red background and a
                                // 400 ms vibration.
                                sbView.setBackgroundColor(Color.parseColor("#ec2724"));

                                Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibe.vibrate(400);

                            } else {
                                Snackbar snackbar = Snackbar.make(parentCo, ("" + jsonObject.getString("Message")), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#ec2724"));

                                Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibe.vibrate(400);
                            }
                        } else {

                            // A message containing the session string opens the session-expired
                            // dialog. Execution still continues, so a snackbar with the same
                            // message is also shown below.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(ProfileSearch_Activity.this, jsonObject.getString("Message"));
                            }

                            // "No Matches" is compared ignoring case and shown with the localized
                            // R.string.noresult text instead of the server's wording.
                            if (jsonObject.getString("Message").equalsIgnoreCase("No Matches")) {
                                Snackbar snackbar = Snackbar.make(parentCo, getResources().getString(R.string.noresult), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#ec2724"));

                                Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibe.vibrate(400);
                            } else {
                                Snackbar snackbar = Snackbar.make(parentCo, ("" + jsonObject.getString("Message")), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#ec2724"));

                                Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibe.vibrate(400);
                            }


                        }
                    } catch (Exception e) {
                        // Parse failures only print a stack trace; the user sees nothing.
                        e.printStackTrace();
                    }
                }
            }

            // Transport errors are only logged; no message reaches the user.
            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Builds the five tabs in fixed order; that order defines the positions used by
     * "fragmentPosition" in onCreate.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // One Bundle holding the login id and sex is shared as arguments by the Quick, Branchwise
        // and Keyword tabs. SP_SEX may be null if it was never stored.
        Bundle bundle = new Bundle();
        bundle.putInt("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        bundle.putString("sex", getSharedPreferenceHelper().getString("SP_SEX", null));

        Fragment fragment1 = new QuickSearch_Fragment();
        fragment1.setArguments(bundle);


        // bundle2 is created empty here and filled later only for the "1" start case. The Advanced
        // tab therefore reads the same Bundle object that onCreate writes into.
        bundle2 = new Bundle();

        Fragment fragment2 = new AdvanceSearch_Fragment();
        fragment2.setArguments(bundle2);
        Fragment fragment3 = new BranchWiseSearch_Fragment();
        Fragment fragment4 = new KeywordSearch_Fragment();
        fragment3.setArguments(bundle);
        fragment4.setArguments(bundle);

        adapter.addFragment(fragment1, "Quick Search");
        adapter.addFragment(fragment2, "Advanced Search");
        adapter.addFragment(fragment3, "Branchwise Search");
        adapter.addFragment(fragment4, "Keyword Search");
        // The Saved Search tab gets no arguments at all.
        adapter.addFragment(new SavedSearch_Fragment(), "Saved Search");

        viewPager.setAdapter(adapter);
        try {
            // A limit of 4 with five pages keeps every page alive from any position. Each tab
            // therefore keeps its state when the user swipes away, and closeLayer can reach both
            // layered tabs.
            viewPager.setOffscreenPageLimit(4);
        } catch (Exception exp) {
            Log.e("TAG", "setupViewPager: ", exp);
        }

    }

    /**
     * Asks the server for the user's filter settings and uses Data.NearMe to decide between
     * starting the Near Me search and offering to enable the feature. Only buttonBackLogin calls
     * it in this class.
     */
    public void profileFiltersPageData() {

        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> call = retrofitHelper
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .ProfileFiltersPageData(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        // Same clone-and-enqueue pattern as searchbyID, but ResponseHandler gets false.
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {

                // Only the Response object is checked for null. A missing body fails in the JSON
                // parsing below and ends in the catch with a printed stack trace.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // NearMe "0" is the value that lets the search go ahead. Any other
                            // value opens the dialog saying the feature is disabled.
                            if (jsonObject.getJSONObject("Data").getString("NearMe").equals("0")) {

                                GPSTracker gpsTracker;

                                // create class object
                                gpsTracker = new GPSTracker(ProfileSearch_Activity.this);

                                // check if GPS enabled
                                if (gpsTracker.canGetLocation()) {
                                    // The next screen gets its user data through the intent.
                                    // userId falls back to -1 here, while the requests in this
                                    // class fall back to 0.
                                    Intent intent;
                                    intent = new Intent(ProfileSearch_Activity.this, NearMeAdvancedActivity.class);
                                    intent.putExtra("type", getSharedPreferenceHelper().getString("SP_TYPE", null));
                                    intent.putExtra("userGender", getSharedPreferenceHelper().getString("SP_SEX", null));
                                    intent.putExtra("userId", getSharedPreferenceHelper().getInt("SP_LOGINID", -1));
                                    intent.putExtra("sessionId", getSharedPreferenceHelper().getString("SESSIONID", ""));
                                    startActivity(intent);
                                    // The same dialog-style enter and exit animations are used for
                                    // every screen this class opens with an animation.
                                    overridePendingTransition(R.anim.default_dialog_in, R.anim.default_dialog_out);
                                } else {
                                    // When the GPSTracker reports that location cannot be
                                    // obtained, its own settings alert is shown and no screen is
                                    // opened.
                                    gpsTracker.showSettingsAlert();
                                }


                            } else {
                                // A dialog without a title built from the popupdeactivate layout.
                                // Its title and text are set here to describe the disabled Near Me
                                // option.
                                m_dialog = new Dialog(ProfileSearch_Activity.this);

                                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


                                LayoutInflater inflater = LayoutInflater.from(ProfileSearch_Activity.this);

                                View v = inflater.inflate(R.layout.popupdeactivate, null);
                                ImageView closest = v.findViewById(R.id.closest);
                                TextView textst = v.findViewById(R.id.textst);
                                TextView InterestNameId = v.findViewById(R.id.InterestNameId);
                                InterestNameId.setText("Near Me");
                                textst.setText("You can't use near me search option as you have disabled this feature. Do you want to enable it now?");
                                ImageView yesdelete = v.findViewById(R.id.yesdelete);
                                ImageView nodelete = v.findViewById(R.id.nodelete);
                                // "Yes" opens ProfileSettings_Activity with an empty Type_id and
                                // closes the dialog. "No" and the close icon only dismiss it.
                                yesdelete.setOnClickListener(v12 -> {
                                    startActivity(new Intent(ProfileSearch_Activity.this, ProfileSettings_Activity.class).putExtra("Type_id", ""));
                                    overridePendingTransition(R.anim.default_dialog_in, R.anim.default_dialog_out);
                                    m_dialog.dismiss();
                                });
                                nodelete.setOnClickListener(v1 -> m_dialog.dismiss());

                                closest.setOnClickListener(v13 -> m_dialog.dismiss());
                                m_dialog.setContentView(v);
                                // Not cancelable, so the dialog closes only through its three
                                // buttons, not with back or an outside tap.
                                m_dialog.setCancelable(false);
                                m_dialog.show();
                                // The width is set after show() so that the window's layout params
                                // already exist and the dialog spans the screen.
                                m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                            }
                        } else {
                            // A failed reply only acts when its message contains the session
                            // string; any other error is dropped silently.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(ProfileSearch_Activity.this, jsonObject.getString("Message"));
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
     * Pager adapter backed by two parallel lists. Index i in the fragment list matches index i in
     * the title list, and the tab titles come from the second list.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment instance built in setupViewPager instead of creating a new one,
            // so the arguments set there are the ones the page uses.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together to keep them aligned. All calls happen before setAdapter,
         * so the count is fixed at five.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

    }

    /**
     * Lets at most one Near Me request start per 5 second window. Example: a tap at 0 s sends the
     * request, a tap at 2 s sends nothing, and a tap at 6 s sends again after the flag was cleared
     * at 5 s.
     */
    public void buttonBackLogin() {
        if (!doubleBackToExitPressedOnce) {
            doubleBackToExitPressedOnce = true;
            profileFiltersPageData();
        }


        // A reset is posted on every tap, even an ignored one. In the example above, the tap at 2
        // s clears the flag again at 7 s, 1 s after the tap at 6 s set it.
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 5000);
    }

}
