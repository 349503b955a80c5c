/*
 * Redirects to Landing before any layout when the finish extra is set or isLogedIn is false;
 * otherwise it builds the views and side menu, registers the notification-count receiver and
 * starts AppCloseService. Each onResume refetches the home details, which store the unread count,
 * photo, age and height in preferences for other screens, refill the two horizontal lists and,
 * once per screen instance, show the form for the member's type. The SP_TYPE read in onCreate
 * decides both the header panel and which form appears. Logout clears local state whether or not
 * the server call succeeds.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_AfterLoginExpired;
import com.pelvazo.app.Adapters.RecentVisitors_Grid_Adapter_AfterLoginExpired;
import com.pelvazo.app.AppCloseService;
import com.pelvazo.app.BuildConfig;
import com.pelvazo.app.Entities.MyMatchesPojo;
import com.pelvazo.app.Entities.RecentVisitorsPojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.browseMatrimony.activity.BrowseMatrimonyActivity;
import com.pelvazo.app.architecture.browseMatrimony.activity.CategoryListingActivity;
import com.pelvazo.app.architecture.browseMatrimony.adapter.CategoryHeadingListAdapter;
import com.pelvazo.app.architecture.browseMatrimony.db.AppDatabase;
import com.pelvazo.app.architecture.browseMatrimony.models.Data;
import com.pelvazo.app.architecture.interestMessages.activity.InterestMessage_RecievedDetail_Activity;
import com.pelvazo.app.architecture.matches.activity.MyMatches_AfterLogin;
import com.pelvazo.app.architecture.profileList.activity.ProfileList_Activity;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.architecture.search.activity.ProfileSearch_Activity;
import com.pelvazo.app.architecture.successStory.activity.SuccessStoryActivity;
import com.pelvazo.app.fcm.MyFirebaseMessagingService;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.ExpiredMembers;
import com.pelvazo.app.interfaces.OnExpiredListClick;
import com.pelvazo.app.magazines.MagazineActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The dashboard every screen returns to after login: the member's matches and recent visitors,
 * the notification count, the upgrade prompt and the form for the membership type (SP_TYPE), and
 * the side menu (drawer_dashboard) whose entries open the screens their ids name. Opened with the
 * "finish" extra (what initLogout passes after a logout) or without a login, it goes to Landing.
 */
public class MyPage_Activity extends BaseActivity implements View.OnClickListener, OnExpiredListClick,
        CategoryHeadingListAdapter.OptionMenuClickedGrid {

    /**
     * Opened from the toolbar's navigation icon and closed by menu taps, the close button and
     * Back.
     */
    DrawerLayout drawerlayout;
    RecyclerView mymatchesRecycler, recentprofileRecycler, recycler_browse_category;
    TextView count_notification, userName, useridtv, membershiptype_tv, expirydate_tv, lastLogin;
    /**
     * The "_1" views repeat the member's details in the upgrade panel, so showDetails fills both
     * sets and the drawer.
     */
    TextView userName_1, useridtv_1, membershiptype_tv_1, expirydate_tv_1, lastLogin_1;
    TextView drawer_name, drawer_id, versionCode;
    ImageView profileImage, profileImage_1, profile_image_dashboard_drawer;
    View homelayout, expiredlayout, placeholdernoVIsitors;
    /**
     * The adapters hold these same lists, so homeDetails clears and refills them in place before
     * notifying.
     */
    ArrayList<MyMatchesPojo> myMatchesPojos = new ArrayList<>();
    ArrayList<RecentVisitorsPojo> recentVisitorsPojos = new ArrayList<>();
    Dialog m_dialog;
    /**
     * Filled by showDetails and reused by the forms and the ProfileSettings extras; before the
     * first response they are empty.
     */
    String type = "", fullName = "", username = "", membership = "", photo = "", age = "", height = "";
    /**
     * Home details are fetched on every resume, but this flag lets the membership form appear only
     * once per screen instance.
     */
    boolean formShown = false;

    /** MyFirebaseMessagingService.setnotification broadcasts INTENT_FILTER after each push. */
    BroadcastReceiver countReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only re-reads UNREADCOUNT_NOTIF from preferences; nothing from the broadcast intent
            // is used.
            setNotificationCount();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before any layout is set; the return stops the rest of onCreate, and onResume
        // and onDestroy are written to cope with that.
        if (getIntent().getBooleanExtra("finish", false) || !getSharedPreferenceHelper().getBoolean("isLogedIn", false)) {
            startActivity(new Intent(this, Landing_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            return;
        }
        setContentView(R.layout.dashtest);
        // Read once here, so a type change stored later shows only when the screen is created
        // again.
        type = getSharedPreferenceHelper().getString("SP_TYPE", "");

        Toolbar toolbarmypage = findViewById(R.id.toolbarmypage);
        setSupportActionBar(toolbarmypage);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        drawerlayout = findViewById(R.id.drawerlayout);
        toolbarmypage.setNavigationIcon(R.drawable.ic_menu);
        toolbarmypage.setNavigationOnClickListener(v -> drawerlayout.openDrawer(GravityCompat.START));

        count_notification = findViewById(R.id.count_notification);
        userName = findViewById(R.id.userName);
        useridtv = findViewById(R.id.useridtv);
        membershiptype_tv = findViewById(R.id.membershiptype_tv);
        expirydate_tv = findViewById(R.id.expirydate_tv);
        lastLogin = findViewById(R.id.lastLogin);
        profileImage = findViewById(R.id.profileImage);
        userName_1 = findViewById(R.id.userName_1);
        useridtv_1 = findViewById(R.id.useridtv_1);
        membershiptype_tv_1 = findViewById(R.id.membershiptype_tv_1);
        expirydate_tv_1 = findViewById(R.id.expirydate_tv_1);
        lastLogin_1 = findViewById(R.id.lastLogin_1);
        profileImage_1 = findViewById(R.id.profileImage_1);
        homelayout = findViewById(R.id.homelayout);
        expiredlayout = findViewById(R.id.expiredlayout);
        placeholdernoVIsitors = findViewById(R.id.placeholdernoVIsitors);
        drawer_name = findViewById(R.id.drawer_name);
        drawer_id = findViewById(R.id.drawer_id);
        versionCode = findViewById(R.id.versionCode);
        profile_image_dashboard_drawer = findViewById(R.id.profile_image_dashboard_drawer);
        versionCode.setText("Version " + BuildConfig.VERSION_NAME);

        mymatchesRecycler = findViewById(R.id.mymatchesRecycler);
        // Both lists scroll horizontally and start empty until homeDetails fills them.
        mymatchesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mymatchesRecycler.setAdapter(new MyMatches_Grid_Adapter_AfterLoginExpired(this, myMatchesPojos));
        recentprofileRecycler = findViewById(R.id.recentprofileRecycler);
        recentprofileRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recentprofileRecycler.setAdapter(new RecentVisitors_Grid_Adapter_AfterLoginExpired(this, recentVisitorsPojos));

        // Expired and free members see the dashboard with the upgrade panel instead of the home
        // header.
        boolean unpaid = isUnpaid();
        // The header panel and the upgrade panel are exclusive: exactly one is visible.
        homelayout.setVisibility(unpaid ? View.GONE : View.VISIBLE);
        expiredlayout.setVisibility(unpaid ? View.VISIBLE : View.GONE);

        // Every id here must exist in the dashtest layout, since the loop sets the listener
        // without a null check.
        int[] ids = {R.id.mymatches_ll_sidemenu, R.id.searchll_sidemenu, R.id.ll_InterestMessage_sidemenu,
                R.id.profilelist_ll_sidemenu, R.id.bookmarkedprofile_sidemenu, R.id.chat_sidemenu,
                R.id.ll_browse_matrimony_sidemenu, R.id.llsuccessStories_sidemenu, R.id.dmagazine,
                R.id.editmyprofile_sidemenu, R.id.viewmyprofile_sidemenu, R.id.uploadphoto_sidemenu,
                R.id.uploadidproof_sidemenu, R.id.profilesetting_sidemenu, R.id.bt_upgradeNow, R.id.closebttn,
                R.id.notificationIcon, R.id.upgrade_blurbutton, R.id.moremymatch, R.id.moreRecentvisitors};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        setBrowseCategories();

        // Newer platforms need an explicit export flag for a runtime receiver; not exported means
        // only the app's own broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(countReceiver, new IntentFilter(MyFirebaseMessagingService.INTENT_FILTER), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(countReceiver, new IntentFilter(MyFirebaseMessagingService.INTENT_FILTER));
        }
        // Re-arms itself when the task is removed (AppCloseService.onTaskRemoved).
        startService(new Intent(this, AppCloseService.class));

        // The offer popup is fetched only when the launching intent carries NewOffer.
        if (getIntent().hasExtra("NewOffer")) {
            offerApi();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the badge and the network call once finish() has run, as after the Landing
        // redirect.
        if (!isFinishing()) {
            setNotificationCount();
            homeDetails();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(countReceiver);
        } catch (Exception e) {
            // not registered: the screen went to Landing before registering it
        }
        super.onDestroy();
    }

    /** FM and ON members are free; EX and the E* codes of R.array.expiredmembertypes are expired. */
    boolean isUnpaid() {
        return type.equals("FM") || type.equals("ON") || type.equals("EON") || type.equals("NV") || new ExpiredMembers(this).contains(type);
    }

    void setNotificationCount() {
        // The badge shows the stored count and is hidden at 0.
        int count = getSharedPreferenceHelper().getInt("UNREADCOUNT_NOTIF", 0);
        count_notification.setText(String.valueOf(count));
        count_notification.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** The member's details, matches, recent visitors and unread notifications (Home/UserHomeDetails). */
    public void homeDetails() {
        // Home details are requested with the stored SESSIONID and the member's login id.
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .homeUserDetailAPI(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // Any non-zero ErrorCode ends here, leaving the lists and header as they were;
                    // only a message containing the session string, compared in lower case, opens
                    // the expired-session dialog.
                    if (!jsonObject.getString("ErrorCode").equals("0")) {
                        String msg = jsonObject.getString("Message");
                        if (msg.toLowerCase().contains(getResources().getString(R.string.session).toLowerCase())) {
                            new SessionExpiredDialogClass(MyPage_Activity.this, msg);
                        }
                        return;
                    }
                    JSONObject data = jsonObject.getJSONObject("Data");
                    // showDetails runs first and throws on a missing key, in which case the lists
                    // below are not refreshed.
                    showDetails(data.getJSONObject("UserDetails"));
                    // The server count is stored before the badge is redrawn, because
                    // setNotificationCount reads only from preferences.
                    getSharedPreferenceHelper().putInt("UNREADCOUNT_NOTIF", data.getInt("NotificationCount"));
                    setNotificationCount();

                    myMatchesPojos.clear();
                    // The server sends matches under the "Maches" key.
                    JSONArray matches = data.getJSONArray("Maches");
                    for (int i = 0; i < matches.length(); i++) {
                        JSONObject o = matches.getJSONObject(i);
                        MyMatchesPojo pojo = new MyMatchesPojo();
                        pojo.setUserID(o.getString("userId"));
                        pojo.setUsername(o.getString("username"));
                        pojo.setFullName(o.getString("fullName"));
                        pojo.setAge(o.getString("age"));
                        pojo.setHeight(o.getString("height"));
                        pojo.setImagepath(o.getString("imagepath"));
                        pojo.setSex(o.getString("sex"));
                        myMatchesPojos.add(pojo);
                    }
                    mymatchesRecycler.getAdapter().notifyDataSetChanged();

                    recentVisitorsPojos.clear();
                    JSONArray visitors = data.getJSONArray("Recentvisitors");
                    for (int i = 0; i < visitors.length(); i++) {
                        JSONObject o = visitors.getJSONObject(i);
                        RecentVisitorsPojo pojo = new RecentVisitorsPojo();
                        pojo.setUserID(o.getString("userId"));
                        pojo.setUsername(o.getString("username"));
                        pojo.setFullName(o.getString("fullName"));
                        pojo.setAge(o.getString("age"));
                        pojo.setImagepath(o.getString("imagepath"));
                        pojo.setAddedDate(o.getString("VisitedDate"));
                        recentVisitorsPojos.add(pojo);
                    }
                    recentprofileRecycler.getAdapter().notifyDataSetChanged();
                    // An empty visitors list shows the no-visitors placeholder in its place.
                    placeholdernoVIsitors.setVisibility(recentVisitorsPojos.isEmpty() ? View.VISIBLE : View.GONE);
                    if (!formShown) {
                        formShown = true;
                        // The flag is set before the form is shown, so later resumes skip it even
                        // if the form returns without a dialog.
                        showMembershipForm();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> mCall, String errortxt) {
                Log.e("ERROR", errortxt);
            }
        }, call));
    }

    /**
     * Each value is read and stored in turn, so a JSONException partway through leaves the earlier
     * preference writes in place.
     */
    void showDetails(JSONObject user) throws Exception {
        fullName = user.getString("fullName");
        username = user.getString("username");
        membership = user.getString("MembershipType");
        // IS_PAIDMEMBER is stored from the server flag, separate from SP_TYPE, which this screen
        // uses for its own decisions.
        getSharedPreferenceHelper().putBoolean("IS_PAIDMEMBER", user.getBoolean("IsPaidMember"));
        photo = user.getString("ProfilePhoto");
        // The member's own profile, the profile editor and the chat show it from here.
        getSharedPreferenceHelper().putString("SP_PROFILEPIC", photo);
        age = user.getString("age");
        // The server's HeightId is kept as the height passed to ProfileSettings.
        height = user.getString("HeightId");
        // The search tabs start their age and height (cm) ranges at the member's own.
        getSharedPreferenceHelper().putString("SP_AGE", age);
        getSharedPreferenceHelper().putString("SP_HEIGHT", user.getString("HeightId"));
        String expiry = "Expiry Date : " + user.getString("ExpiryDate");
        String login = "Last Login : " + user.getString("LastLogin");
        for (TextView t : new TextView[]{userName, userName_1, drawer_name}) t.setText(fullName);
        for (TextView t : new TextView[]{useridtv, useridtv_1, drawer_id}) t.setText(username);
        membershiptype_tv.setText(membership);
        membershiptype_tv_1.setText(membership);
        expirydate_tv.setText(expiry);
        expirydate_tv_1.setText(expiry);
        lastLogin.setText(login);
        lastLogin_1.setText(login);
        // The placeholder follows the member's own SP_SEX: "F" gets the female image.
        int placeholder = "F".equals(getSharedPreferenceHelper().getString("SP_SEX", "")) ? R.drawable.female_placeholder : R.drawable.male_placeholder;
        for (ImageView v : new ImageView[]{profileImage, profileImage_1, profile_image_dashboard_drawer}) {
            Glide.with(this).load(photo).placeholder(placeholder).dontAnimate().into(v);
        }
    }

    /** The form for the membership type: NV (invalid), EON, expired types, or free members. */
    void showMembershipForm() {
        View layout;
        View submit, close;
        // Checked in order NV, EON, the expired list, then FM or ON, so EON gets its own form even
        // if the expired list also holds it; any other type returns with no dialog.
        if (type.equals("NV")) {
            layout = LayoutInflater.from(this).inflate(R.layout.nv_profile, null);
            ((TextView) layout.findViewById(R.id.sorrytxtON)).setText("Your membership is expired/invalid. If you still looking your suitable partner, Make payment now or Contact Us to access your profile.");
            submit = layout.findViewById(R.id.submitbttnnv);
            close = layout.findViewById(R.id.closeNV);
        } else if (type.equals("EON")) {
            layout = LayoutInflater.from(this).inflate(R.layout.mypage_eon, null);
            ((TextView) layout.findViewById(R.id.username_EON)).setText(fullName);
            ((TextView) layout.findViewById(R.id.welcometxt_EON)).setText("Welcome to Pelvazo");
            ((TextView) layout.findViewById(R.id.extxt_eon)).setText("Your online membership has expired. Renew now to keep contacting your matches.");
            submit = layout.findViewById(R.id.submitEON);
            close = layout.findViewById(R.id.close_EON);
        } else if (new ExpiredMembers(this).contains(type)) {
            layout = LayoutInflater.from(this).inflate(R.layout.mypageexpired, null);
            ((TextView) layout.findViewById(R.id.username_EX)).setText(fullName);
            ((TextView) layout.findViewById(R.id.welcometxt)).setText("Welcome back");
            ((TextView) layout.findViewById(R.id.extxt)).setText("Your membership has expired. Upgrade now to send messages, chat and view contact details.");
            submit = layout.findViewById(R.id.submitEX);
            close = layout.findViewById(R.id.closeEX);
        } else if (type.equals("FM") || type.equals("ON")) {
            layout = LayoutInflater.from(this).inflate(R.layout.mypage_freeuser, null);
            ((TextView) layout.findViewById(R.id.descriptionTV)).setText("You are a free member. Upgrade to a package to contact the profiles you like.");
            submit = layout.findViewById(R.id.upgradebttn_fm);
            close = layout.findViewById(R.id.closefreemember);
        } else {
            return;
        }
        // The form shares m_dialog with nothing else on this screen, so the field always holds the
        // last form shown.
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        m_dialog.setContentView(layout);
        // Upgrading dismisses the form and opens the packages for every type, NV included, without
        // logging out.
        submit.setOnClickListener(v -> {
            m_dialog.dismiss();
            openPackages();
        });
        close.setOnClickListener(v -> {
            m_dialog.dismiss();
            // An invalid membership can't use the dashboard: closing its form logs out.
            if (type.equals("NV")) logout();
        });
        // For NV the form can't be cancelled with Back, so it is left only by upgrading or by
        // closing, which logs out.
        m_dialog.setCancelable(!type.equals("NV"));
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    void openPackages() {
        Intent intent = new Intent(this, Register_Packages_Activity.class);
        intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        intent.putExtra("case", "case");
        startActivity(intent);
        // The packages screen slides up, matching the menu navigation.
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
    }

    /** A tap on a match or a visitor: the upgrade form for unpaid members, otherwise the list. */
    @Override
    public void onexpiredlistclick(boolean b) {
        // Uses the same unpaid test as the header panel, so a paid member goes straight to the
        // matches list.
        if (isUnpaid()) {
            showMembershipForm();
        } else {
            startActivity(new Intent(this, MyMatches_AfterLogin.class));
        }
    }

    /** The browse-matrimony headings that Splash stored (AppDatabase), as in CategoryFragment. */
    void setBrowseCategories() {
        recycler_browse_category = findViewById(R.id.recycler_browse_category);
        recycler_browse_category.setLayoutManager(new GridLayoutManager(this, 2));
        // Stays empty if the database read fails, and the grid then shows nothing.
        List<Data> headings = new ArrayList<>();
        try {
            for (Data d : AppDatabase.getDbInstance(this).userDao().getAllUsers()) {
                // Only names containing "~" become headings, and the heading is the text before
                // the first "~": "A~B" gives "A".
                if (d.categoryName.contains("~")) headings.add(new Data(d.categoryName.split("~", -1)[0], d.type, d.indicator));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This activity is both context and click listener, so a tapped heading comes back through
        // clickedMenuGrid.
        CategoryHeadingListAdapter adapter = new CategoryHeadingListAdapter(this, this);
        recycler_browse_category.setAdapter(adapter);
        adapter.setCategoryList(headings);
    }

    @Override
    public void clickedMenuGrid(Data item) {
        drawerlayout.closeDrawer(GravityCompat.START);
        Intent i = new Intent(this, CategoryListingActivity.class);
        // Passes the heading text and indicator that CategoryListingActivity receives.
        i.putExtra("heading", item.categoryName);
        i.putExtra("indicator", item.indicator);
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // intent stays null for the upgrade and close buttons, which act directly instead of
        // opening a screen.
        Intent intent = null;
        if (id == R.id.mymatches_ll_sidemenu || id == R.id.moremymatch) {
            intent = new Intent(this, MyMatches_AfterLogin.class);
        } else if (id == R.id.searchll_sidemenu) {
            intent = new Intent(this, ProfileSearch_Activity.class).putExtra("fragmentPosition", "0");
        } else if (id == R.id.ll_InterestMessage_sidemenu) {
            // Interest messages open on tab 0.
            intent = new Intent(this, InterestMessage_RecievedDetail_Activity.class).putExtra("id", "0").putExtra("TABTYPE", 0);
        } else if (id == R.id.profilelist_ll_sidemenu || id == R.id.moreRecentvisitors) {
            intent = new Intent(this, ProfileList_Activity.class);
        } else if (id == R.id.bookmarkedprofile_sidemenu) {
            intent = new Intent(this, ProfileList_Activity.class).putExtra("sideMenu", true);
        } else if (id == R.id.chat_sidemenu) {
            intent = new Intent(this, Chat_ListActivity.class).putExtra("id", "0");
        } else if (id == R.id.ll_browse_matrimony_sidemenu) {
            intent = new Intent(this, BrowseMatrimonyActivity.class);
        } else if (id == R.id.llsuccessStories_sidemenu) {
            intent = new Intent(this, SuccessStoryActivity.class);
        } else if (id == R.id.dmagazine) {
            intent = new Intent(this, MagazineActivity.class);
        } else if (id == R.id.editmyprofile_sidemenu) {
            intent = new Intent(this, EditMyProfileActivity.class);
        } else if (id == R.id.viewmyprofile_sidemenu) {
            intent = new Intent(this, ViewProfileActivity.class);
        } else if (id == R.id.uploadphoto_sidemenu) {
            intent = new Intent(this, PhotoUploadActivity.class)
                    .putExtra("userid", String.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID", 0)))
                    .putExtra("From", "Home");
        } else if (id == R.id.uploadidproof_sidemenu) {
            intent = new Intent(this, UploadIDProof_Activity.class);
        } else if (id == R.id.profilesetting_sidemenu) {
            // ProfileSettings gets the values showDetails last stored, plus the type code read in
            // onCreate.
            intent = new Intent(this, ProfileSettings_Activity.class)
                    .putExtra("ProfilePhoto", photo).putExtra("Name", fullName).putExtra("Username", username)
                    .putExtra("Type_id", type).putExtra("Type", membership).putExtra("Height", height);
            try {
                intent.putExtra("Age", Integer.parseInt(age));
            } catch (NumberFormatException e) {
                // no age known: ProfileSettings keeps -1
            }
        } else if (id == R.id.notificationIcon) {
            intent = new Intent(this, NotificationActivity.class);
        } else if (id == R.id.bt_upgradeNow || id == R.id.upgrade_blurbutton) {
            drawerlayout.closeDrawer(GravityCompat.START);
            openPackages();
        } else if (id == R.id.closebttn) {
            drawerlayout.closeDrawer(GravityCompat.START);
        }
        // Every screen opened from here first closes the drawer and uses the slide transition.
        if (intent != null) {
            drawerlayout.closeDrawer(GravityCompat.START);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        }
    }

    /** With NewOffer: an offer image from the server, whose tap opens the packages on that offer. */
    private void offerApi() {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .offerApi(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        JSONObject data = jsonObject.getJSONObject("Data");
                        // An empty OfferImage means there is no offer, and no popup is shown.
                        if (!data.getString("OfferImage").equals("")) {
                            offerPopup(data.getString("OfferImage"), data.getString("Type"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorCode) {
            }
        }, call));
    }

    private void offerPopup(String link, String offerType) {
        Dialog dialogAd = new Dialog(this);
        dialogAd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_offer, null);
        ImageView imageAd = view.findViewById(R.id.imageAd);
        // The close button is made visible here, since it is the only way out besides tapping the
        // image.
        view.findViewById(R.id.close).setVisibility(View.VISIBLE);
        view.findViewById(R.id.close).setOnClickListener(v -> dialogAd.dismiss());
        Glide.with(this).load(link).into(imageAd);
        // Tapping the image opens the packages with the offer extras and the server's offer type,
        // so that screen starts on the offer.
        imageAd.setOnClickListener(v -> {
            dialogAd.dismiss();
            Intent intent = new Intent(this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            intent.putExtra("NewOffer", "NewOffer");
            intent.putExtra("OfferSelected", "OfferSelected");
            intent.putExtra("OfferType", offerType);
            startActivity(intent);
        });
        dialogAd.setContentView(view);
        dialogAd.show();
    }

    /** CH_Logout, then the local logout (AppConstant.cancelNotification, cleared preferences) to Landing. */
    public void logout() {
        // The server logout is sent with the stored SP_FCID and the member's login id.
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_Logout(getSharedPreferenceHelper().getString("SP_FCID", ""), getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                // Success and error run the same local logout, so the member is logged out even
                // when the server can't be reached.
                AppConstant.cancelNotification(MyPage_Activity.this);
                initLogout(Landing_Activity.class);
                // Written after initLogout has cleared the store, so isLogedIn is stored as false
                // rather than left missing; both read as false here.
                getSharedPreferenceHelper().putBoolean("isLogedIn", false);
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
                AppConstant.cancelNotification(MyPage_Activity.this);
                initLogout(Landing_Activity.class);
                getSharedPreferenceHelper().putBoolean("isLogedIn", false);
            }
        }, call));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is shut.
        if (drawerlayout != null && drawerlayout.isDrawerOpen(GravityCompat.START)) {
            drawerlayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
