/*
 * Shows a searchable list of categories for one indicator and, when a category is picked, fetches
 * matching profiles from the server and opens the results screen with them. onCreate reads the
 * heading and indicator extras, initValues binds the views and the adapter, and getCategories
 * loads rows from the local database into userList and the adapter. Typing in the search box
 * filters userList through search, and clearing the box restores the full list. A row tap comes
 * back through clickedMenuGrid into getResultBySubCategory, while a "divorcee" deep link skips the
 * tap and calls getResultBySubCategoryDivorcee directly. Both request paths parse the reply into
 * quickSearch_pojoArrayList, hand that list to the results activity through its static field and
 * start it, or show a snackbar and vibrate on a server error.
 */
package com.pelvazo.app.architecture.browseMatrimony.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.browseMatrimony.adapter.CategoryListAdapter;
import com.pelvazo.app.architecture.browseMatrimony.db.AppDatabase;
import com.pelvazo.app.architecture.browseMatrimony.models.Data;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener for the cancel button and as the adapter's row callback, so the
 * adapter built in initValues reports taps back through clickedMenuGrid.
 */
public class CategoryListingActivity extends BaseActivity implements View.OnClickListener, CategoryListAdapter.OptionMenuClickedGrid {
    /**
     * Database handle obtained in initValues; getCategories reads category rows through its
     * userDao.
     */
    AppDatabase db;
    ConstraintLayout listLayout, parentCo;
    RecyclerView bottom_lib_listView;
    TextView nopreview, title;
    CategoryListAdapter categoryListAdapter;
    CardView cancelButton;
    /**
     * Filter values forwarded unchanged as extras to the results screen. fromDate and toDate stay
     * null here and are passed as the last two request arguments. The "ANY" defaults and the
     * height and age ranges are not changed anywhere in this class, so every launch forwards these
     * starting values.
     */
    String fromDate = null, toDate = null, heading, indicator, denominationid = "ANY", maritalstaus = "ANY", userid, sex, occupationid = "ANY", educationid = "ANY", workplaceid = "ANY", nativeid = "ANY", physicalid = "ANY", bodytypeid = "ANY", familytypeid = "ANY", Complexionid = "ANY", annualincomeid = "ANY", workingid = "ANY", createdbyid = "ANY", fromHieght = "134", toHieght = "155", fromAge = "21", toAge = "34", from = "";
    RelativeLayout closebttn;
    LinearLayout nopreviewAvailable;
    /**
     * Reused across requests: each successful response clears it and refills it, and the same
     * object is then assigned to the results activity's static field, so a later request here also
     * clears the list that field points to.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    Integer intalreadyseen, intphotoselected, intbookmarked, intalreadyContacted;
    EditText searchbyid;
    /**
     * Category rows for the current indicator after getCategories drops the first row. search only
     * reads it and builds a new list, so it stays the full list that an empty search box restores.
     */
    List<Data> userList;
    /**
     * Stays empty until onCreate reads the "deepLink" extra; getStringExtra returns null when that
     * extra is absent, and onCreate relies on that null to decide whether to load categories
     * itself.
     */
    String deepLink="";
    /**
     * initValues must run right after setContentView, because every view field used below is null
     * until it binds them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_listing);

        initValues();
        nopreviewAvailable.setVisibility(View.GONE);
        heading = getIntent().getStringExtra("heading");
        indicator = getIntent().getStringExtra("indicator");
        // Shows the heading extra followed by " Matrimony"; the divorcee deep link below
        // overwrites both the heading and this title.
        title.setText(heading + " Matrimony");

        searchbyid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs after every edit. An empty box puts userList back into the adapter and hides
            // the no-results panel; any other text is lowercased before matching, because search
            // lowercases each category name and compares against the query as given.
            @Override
            public void afterTextChanged(Editable editable) {
                // Any exception from the adapter or from search is printed and swallowed, so a bad
                // row never stops typing.
                try {
                    if (editable.toString().equals("")) {
                        categoryListAdapter.setCategoryList(userList);
                        nopreviewAvailable.setVisibility(View.GONE);
                    } else {
                        search(editable.toString().toLowerCase());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Closes with the same custom transition used by the cancel button and the back key.
        closebttn.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.default_dialog_in, R.anim.default_dialog_out);
        });
        // When the extra is missing, deepLink is null and equals throws; the empty catch swallows
        // that, and the null check below then loads the categories for the indicator extra.
        try {
            deepLink = getIntent().getStringExtra("deepLink");
            // A "divorcee" link forces indicator "7" and the heading, loads that category list,
            // and then starts the divorcee request at once without waiting for a tap.
            if (deepLink.equals("divorcee")) {
                indicator = "7";
                heading = "Second Marriage";
                title.setText(heading + " Matrimony");
                getCategories(indicator);
                getResultBySubCategoryDivorcee();
            }
        } catch (Exception e) {
        }
        // Only the null case loads categories here. A non-null value other than "divorcee" skips
        // both branches, so the adapter gets no list from onCreate.
        if (deepLink == null) {
            getCategories(indicator);
        }
    }

    /**
     * Puts prefix matches first and then the other substring matches, without listing any item
     * twice. For example, with rows "Awaiting Divorcee" and "Divorcee" and the query "div", the
     * first loop adds only "Divorcee", and the second loop adds "Awaiting Divorcee" and skips
     * "Divorcee" because it is already in the list.
     */
    private void search(String toString) {
        try {
            // Builds a new list instead of filtering userList in place, so the full list survives
            // for the empty-box restore.
            List<Data> userModels = new ArrayList<>();
            for (Data user : userList) {
                if (user.categoryName.toLowerCase().startsWith(toString)) {
                    userModels.add(user);
                }
            }
            for (Data user : userList) {
                if (user.categoryName.toLowerCase().contains(toString)) {
                    // List.contains compares with Data's equals; rows added by the first loop are
                    // the same objects, so they are always found and skipped.
                    if (!userModels.contains(user)) {
                        userModels.add(user);
                    }
                }
            }
            categoryListAdapter.setCategoryList(userModels);
            // An empty result still goes to the adapter, which clears the visible rows, and then
            // the no-results panel is shown with its message.
            if (userModels.size() == 0) {
                nopreviewAvailable.setVisibility(View.VISIBLE);
                nopreview.setText("Your given category is not matching, please try again");
            } else {
                nopreviewAvailable.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the category rows for the given indicator from the local database on the calling
     * thread, trims them as noted below, and gives the list to the adapter. The loading indicator
     * is switched on and off around this synchronous work.
     */
    private void getCategories(String indicator) {
        ResponseHandler.showLoading1(this, true);
        userList = db.userDao().getAllCategoryLists(indicator);
        // Drops the first row the query returns for this indicator, so neither the adapter nor
        // search() ever sees it. With no rows, nothing is removed.
        if (!userList.isEmpty()) {
            userList.remove(0);
        }

        categoryListAdapter.setCategoryList(userList);
        ResponseHandler.showLoading1(this, false);
    }

    /**
     * Binds every view field, opens the database and wires the RecyclerView to a new
     * CategoryListAdapter. Nothing in onCreate can touch a view before this runs.
     */
    private void initValues() {
        nopreviewAvailable = findViewById(R.id.nopreviewAvailable);
        db = AppDatabase.getDbInstance(getApplicationContext());
        listLayout = findViewById(R.id.listLayout);
        bottom_lib_listView = findViewById(R.id.bottom_lib_listView);
        // The layout manager set here is replaced by the one set a few lines below; the later one
        // is the one in effect.
        bottom_lib_listView.setLayoutManager(new LinearLayoutManager(this));
        nopreview = findViewById(R.id.previewAvailable_TV);
        parentCo = findViewById(R.id.parentCo);

        LinearLayoutManager layoutManagerVertical = new LinearLayoutManager(this);
        bottom_lib_listView.setLayoutManager(layoutManagerVertical);
        categoryListAdapter = new CategoryListAdapter(this);
        bottom_lib_listView.setAdapter(categoryListAdapter);

        cancelButton = findViewById(R.id.cancelButton);
        // Only the cancel button is routed through onClick; closebttn gets its own lambda in
        // onCreate.
        cancelButton.setOnClickListener(this);
        title = findViewById(R.id.title);
        closebttn = findViewById(R.id.closebttn);
        searchbyid = findViewById(R.id.searchbyid);
    }

    /**
     * Adapter callback for a tapped row; the row's Data carries both the category name and the
     * type sent to the server.
     */
    @Override
    public void clickedMenuGrid(Data item) {
        getResultBySubCategory(item);
    }

    /**
     * Sends the fixed "SecondMarriage"/"Divorcee" request that the deep link needs, then on
     * success opens the results screen with the fixed category "Divorcee" and type
     * "SecondMarriage".
     */
    private void getResultBySubCategoryDivorcee() {
        // The request asks for the opposite gender: a stored sex of "M" gives "F", and any other
        // stored value leaves "M".
        String strgender = "M";
        try {
            // With no "SP_SEX" preference stored, getString returns the null default and equals
            // throws; the outer catch prints it and no request is sent.
            if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("M"))
                strgender = "F";
            // The session id from preferences goes to the Retrofit builder; the other arguments
            // are the login id, the fixed category and subcategory, the requested gender, the
            // user's own sex, the "LoginDate" sort key, the numbers 300 and 0, and the two null
            // dates.
            Call<JsonObject> getBrowseMatrimonyAwaiting = new Retrofit_Helper().
                    getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                    BrowseMatrimonyList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                            "SecondMarriage", "Divorcee",
                            strgender,
                            getSharedPreferenceHelper().getString("SP_SEX", null),
                            "LoginDate",
                            300, 0, fromDate, toDate);
            // strgender is reassigned above, so it is not effectively final and the anonymous
            // callback cannot capture it; this copy is what the callback reads.
            String finalGender = strgender;
            // A clone of the call is enqueued, and the unexecuted original is also passed to
            // ResponseHandler as its last argument.
            getBrowseMatrimonyAwaiting.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
                @Override
                public void getResponse(int code, Response<JsonObject> response) {
                    // A null body leaves the previous list untouched and does nothing else.
                    if (response.body() != null) {
                        quickSearch_pojoArrayList.clear();
                        try {
                            // The Gson body is turned into text and parsed again with org.json.
                            // Any missing key or wrong type in the calls below throws, skips
                            // navigation, and leaves the list holding the rows added so far.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                            // Success needs both ErrorCode "0" and a Message equal to "Success" in
                            // any case; ErrorCode "0" with any other message only shows that
                            // message.
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                if (jsonObject.getString("Message").equalsIgnoreCase("Success")) {
                                    JSONArray jsonArray = jsonObject.getJSONObject("Data").getJSONArray("BMlists");
                                    QuickSearch_Pojo quickSearch_pojo;
                                    // The sort key is stored before the rows are parsed, so it is
                                    // saved even when a later row fails to parse.
                                    getSharedPreferenceHelper().putString("Sort", "LoginDate");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject infoObject = jsonArray.getJSONObject(i);
                                        quickSearch_pojo = new QuickSearch_Pojo();
                                        quickSearch_pojo.setAge(infoObject.getString("age"));
                                        quickSearch_pojo.setAddedDate(infoObject.getString("addedDate"));
                                        quickSearch_pojo.setDenomination(infoObject.getString("Religion"));
                                        quickSearch_pojo.setWorkplace(infoObject.getString("workPlace"));
                                        quickSearch_pojo.setFullName(infoObject.getString("userfullname"));
                                        quickSearch_pojo.setHeight(infoObject.getString("Height"));
                                        quickSearch_pojo.setImagepath(infoObject.getString("ImagePath"));
                                        quickSearch_pojo.setUserId(infoObject.getString("userid"));
                                        quickSearch_pojo.setUsername(infoObject.getString("username"));
                                        quickSearch_pojo.setProfessionalDetails(infoObject.getString("pro_details"));
                                        quickSearch_pojo.setOnlinestatus(infoObject.getString("online"));
                                        quickSearch_pojo.setEducation(infoObject.getString("educationDetails"));
                                        quickSearch_pojo.setSex(infoObject.getString("sex"));
                                        quickSearch_pojo.setType(infoObject.getString("type"));
                                        quickSearch_pojo.setLogindate(infoObject.getString("logindate"));
                                        // "msgsentstatus" is read twice, once as text here and
                                        // once as an int below, so the value must parse both ways
                                        // or the whole response is dropped.
                                        quickSearch_pojo.setIsSendMsg(infoObject.getString("msgsentstatus"));
                                        quickSearch_pojo.setIsbookmarked(infoObject.getString("bookmarkedstatus"));
                                        quickSearch_pojo.setPhotopwd(infoObject.getString("photoPwd"));
                                        quickSearch_pojo.setChatRequestReceiveStatus(infoObject.getInt("chatreceivestatus"));
                                        quickSearch_pojo.setAcceptedMeStatus(infoObject.getInt("ChatRequestAcceptStatus"));
                                        quickSearch_pojo.setChatRequestSendStatus(infoObject.getInt("chatsendstatus"));
                                        quickSearch_pojo.setPasswordReceivedStatus(infoObject.getString("pwdrecivedstatus"));
                                        quickSearch_pojo.setPasswordSendStatus(infoObject.getString("pwdsendstatus"));
                                        quickSearch_pojo.setPhotoVisibleOptionStatus(infoObject.getString("PhotoVisibleOptionStatus"));
                                        quickSearch_pojo.setPasswordStatus(infoObject.getString("passwordstatus"));
                                        quickSearch_pojo.setPhotoRequestStatus(infoObject.getInt("photorequeststatus"));
                                        quickSearch_pojo.setProposalStatus(infoObject.getString("proposalStatusForPhoto"));
                                        quickSearch_pojo.setMessageSentStatus(infoObject.getInt("msgsentstatus"));
                                        quickSearch_pojo.setRejectedMeStatus(infoObject.getInt("rejectedme"));
                                        quickSearch_pojo.setMsgRemainderStatus(infoObject.getInt("msgremainderstatus"));
                                        quickSearch_pojo.setMsgReSpondlater(infoObject.getInt("msgrespondlater"));
                                        quickSearch_pojo.setPWDChanged(infoObject.getInt("pwdchanged"));
                                        quickSearch_pojo.setPWDChangedSend(infoObject.getInt("pwdchangedsend"));
                                        quickSearch_pojo.setChatColor(infoObject.getString("ChatColor"));
                                        quickSearch_pojo.setInterestMsgColor(infoObject.getString("InterestMsgColor"));
                                        quickSearch_pojo.setFeatured(infoObject.getString("Featuredstatus"));
                                        quickSearch_pojoArrayList.add(quickSearch_pojo);
                                    }
                                    // Only the filter fields travel as extras; the parsed profiles
                                    // go across through the static field set just before
                                    // startActivity.
                                    Intent intent = new Intent(CategoryListingActivity.this, BrowseMatrimonySearchResultMainActivity.class);
                                    intent.putExtra("category", "Divorcee");
                                    intent.putExtra("type", "SecondMarriage");
                                    intent.putExtra("gender", finalGender);
                                    intent.putExtra("userid", userid);
                                    intent.putExtra("sex", sex);
                                    intent.putExtra("fromHieght", fromHieght);
                                    intent.putExtra("toHieght", toHieght);
                                    intent.putExtra("fromAge", fromAge);
                                    intent.putExtra("toAge", toAge);
                                    intent.putExtra("from", from);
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
                                    intent.putExtra("intbookmarked", intbookmarked);
                                    intent.putExtra("intalreadyContacted", intalreadyContacted);
                                    // Must be assigned before startActivity so the results screen
                                    // finds the list when it starts; the same object stays shared
                                    // with this activity.
                                    BrowseMatrimonySearchResultMainActivity.quickSearch_pojoArrayList = quickSearch_pojoArrayList;
                                    startActivity(intent);
                                } else {
                                    // ErrorCode "0" without "Success": the server message is shown
                                    // for the long snackbar duration, with a 400 ms vibration.
                                    Snackbar snackbar = Snackbar.make(parentCo, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                }
                            } else {
                                // The message is lowercased before the check, so the
                                // R.string.session text matches only if it contains no uppercase
                                // letters. The dialog is only constructed here, and the snackbar
                                // below still runs for the same message.
                                if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    //Alert him with out login
                                    SessionExpiredDialogClass mDialog = new SessionExpiredDialogClass(CategoryListingActivity.this, jsonObject.getString("Message"));
                                }
                                // "No Matches Found" in any case shows the local nocategory text;
                                // every other non-zero error shows the server message as is.
                                if (jsonObject.getString("Message").equalsIgnoreCase("No Matches Found")) {
                                    Snackbar snackbar = Snackbar.make(parentCo, getResources().getString(R.string.nocategory), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                } else {
                                    Snackbar snackbar = Snackbar.make(parentCo, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Transport failures are only logged; no snackbar or dialog is shown from this
                // callback.
                @Override
                public void getError(Call<JsonObject> call, String message) {
                    Log.e("ERROR", message);
                }
            }, getBrowseMatrimonyAwaiting));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request and navigation as the divorcee path, but the category type and subcategory come
     * from the tapped row. The first switch arm that matches the display name gives the
     * subcategory code sent to the server.
     */
    private void getResultBySubCategory(Data data) {
        String strgender = "M";
        try {
            if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("M"))
                strgender = "F";

            String subCatName = "";
            // Four display names map to short codes, for example "Widow/Widower" becomes "W" and
            // "Awaiting Divorcee" becomes "AD"; any other name is sent unchanged as the
            // subcategory.
            switch (data.categoryName) {
                case "Awaiting Divorcee":
                    subCatName = "AD";
                    break;
                case "Divorcee":
                    subCatName = "D";
                    break;
                case "Annulled":
                    subCatName = "AN";
                    break;
                case "Widow/Widower":
                    subCatName = "W";
                    break;
                default:
                    subCatName = data.categoryName;
                    break;
            }

            // Debug trace of the request arguments. The "orderby" label is printed without its
            // value, and the value labelled row is the same 300 passed below.
            Log.d("mmm", "\nUserId : " + getSharedPreferenceHelper().getInt("SP_LOGINID", 0) +
                    "\nstrcat : " + data.type +
                    "\nstrsubcat : " + subCatName +
                    "\nstrgender : " + strgender +
                    "\nselecttype : " + getSharedPreferenceHelper().getString("SP_SEX", null) +
                    "\norderby" +
                    "\nrow : " + 300);
            Call<JsonObject> getBrowseMatrimonyAwaiting = new Retrofit_Helper().
                    getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                    BrowseMatrimonyList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                            data.type,
                            subCatName,
                            strgender,
                            getSharedPreferenceHelper().getString("SP_SEX", null),
                            "LoginDate",
                            300, 0, fromDate, toDate);
            // Captured copy of strgender for the callback, for the same reason as in the divorcee
            // path.
            String finalGender = strgender;
            // Enqueues a clone and hands the original to ResponseHandler, as the divorcee path
            // does.
            getBrowseMatrimonyAwaiting.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
                @Override
                public void getResponse(int code, Response<JsonObject> response) {
                    if (response.body() != null) {
                        // Logs the whole response body before parsing.
                        Log.d("Response", String.valueOf(response.body()));
                        quickSearch_pojoArrayList.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                if (jsonObject.getString("Message").equalsIgnoreCase("Success")) {
                                    JSONArray jsonArray = jsonObject.getJSONObject("Data").getJSONArray("BMlists");
                                    QuickSearch_Pojo quickSearch_pojo;
                                    getSharedPreferenceHelper().putString("Sort", "LoginDate");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject infoObject = jsonArray.getJSONObject(i);
                                        quickSearch_pojo = new QuickSearch_Pojo();
                                        quickSearch_pojo.setAge(infoObject.getString("age"));
                                        quickSearch_pojo.setAddedDate(infoObject.getString("addedDate"));
                                        quickSearch_pojo.setDenomination(infoObject.getString("Religion"));
                                        quickSearch_pojo.setWorkplace(infoObject.getString("workPlace"));
                                        quickSearch_pojo.setFullName(infoObject.getString("userfullname"));
                                        quickSearch_pojo.setHeight(infoObject.getString("Height"));
                                        quickSearch_pojo.setImagepath(infoObject.getString("ImagePath"));
                                        quickSearch_pojo.setUserId(infoObject.getString("userid"));
                                        quickSearch_pojo.setUsername(infoObject.getString("username"));
                                        quickSearch_pojo.setProfessionalDetails(infoObject.getString("pro_details"));
                                        quickSearch_pojo.setOnlinestatus(infoObject.getString("online"));
                                        quickSearch_pojo.setEducation(infoObject.getString("educationDetails"));
                                        quickSearch_pojo.setSex(infoObject.getString("sex"));
                                        quickSearch_pojo.setType(infoObject.getString("type"));
                                        quickSearch_pojo.setLogindate(infoObject.getString("logindate"));
                                        quickSearch_pojo.setIsSendMsg(infoObject.getString("msgsentstatus"));
                                        quickSearch_pojo.setIsbookmarked(infoObject.getString("bookmarkedstatus"));
                                        quickSearch_pojo.setPhotopwd(infoObject.getString("photoPwd"));
                                        quickSearch_pojo.setChatRequestReceiveStatus(infoObject.getInt("chatreceivestatus"));
                                        quickSearch_pojo.setAcceptedMeStatus(infoObject.getInt("ChatRequestAcceptStatus"));
                                        quickSearch_pojo.setChatRequestSendStatus(infoObject.getInt("chatsendstatus"));
                                        quickSearch_pojo.setPasswordReceivedStatus(infoObject.getString("pwdrecivedstatus"));
                                        quickSearch_pojo.setPasswordSendStatus(infoObject.getString("pwdsendstatus"));
                                        quickSearch_pojo.setPhotoVisibleOptionStatus(infoObject.getString("PhotoVisibleOptionStatus"));
                                        quickSearch_pojo.setPasswordStatus(infoObject.getString("passwordstatus"));
                                        quickSearch_pojo.setPhotoRequestStatus(infoObject.getInt("photorequeststatus"));
                                        quickSearch_pojo.setProposalStatus(infoObject.getString("proposalStatusForPhoto"));
                                        quickSearch_pojo.setMessageSentStatus(infoObject.getInt("msgsentstatus"));
                                        quickSearch_pojo.setRejectedMeStatus(infoObject.getInt("rejectedme"));
                                        quickSearch_pojo.setMsgRemainderStatus(infoObject.getInt("msgremainderstatus"));
                                        quickSearch_pojo.setMsgReSpondlater(infoObject.getInt("msgrespondlater"));
                                        quickSearch_pojo.setPWDChanged(infoObject.getInt("pwdchanged"));
                                        quickSearch_pojo.setPWDChangedSend(infoObject.getInt("pwdchangedsend"));
                                        quickSearch_pojo.setChatColor(infoObject.getString("ChatColor"));
                                        quickSearch_pojo.setInterestMsgColor(infoObject.getString("InterestMsgColor"));
                                        quickSearch_pojo.setFeatured(infoObject.getString("Featuredstatus"));
                                        quickSearch_pojoArrayList.add(quickSearch_pojo);
                                    }
                                    Intent intent = new Intent(CategoryListingActivity.this, BrowseMatrimonySearchResultMainActivity.class);
                                    // The results screen gets the row's display name, not the
                                    // short code sent to the server, so "Divorcee" travels as
                                    // "Divorcee" even though "D" was requested.
                                    intent.putExtra("category", data.categoryName);
                                    intent.putExtra("type", data.type);
                                    intent.putExtra("gender", finalGender);
                                    intent.putExtra("userid", userid);
                                    intent.putExtra("sex", sex);
                                    intent.putExtra("fromHieght", fromHieght);
                                    intent.putExtra("toHieght", toHieght);
                                    intent.putExtra("fromAge", fromAge);
                                    intent.putExtra("toAge", toAge);
                                    intent.putExtra("from", from);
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
                                    intent.putExtra("intbookmarked", intbookmarked);
                                    intent.putExtra("intalreadyContacted", intalreadyContacted);
                                    // Shares the same list object with the results activity; the
                                    // next response here clears it in place.
                                    BrowseMatrimonySearchResultMainActivity.quickSearch_pojoArrayList = quickSearch_pojoArrayList;
                                    startActivity(intent);
                                } else {
                                    Snackbar snackbar = Snackbar.make(parentCo, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                }
                            } else {
                                // Same session check as the divorcee path: the dialog is
                                // constructed and the snackbar logic below still runs.
                                if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    //Alert him with out login
                                    SessionExpiredDialogClass mDialog = new SessionExpiredDialogClass(CategoryListingActivity.this, jsonObject.getString("Message"));
                                }
                                // Falls back to the local nocategory text only for "No Matches
                                // Found"; other errors show the server text.
                                if (jsonObject.getString("Message").equalsIgnoreCase("No Matches Found")) {
                                    Snackbar snackbar = Snackbar.make(parentCo, getResources().getString(R.string.nocategory), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                } else {
                                    Snackbar snackbar = Snackbar.make(parentCo, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Logs only, so a failed tap gives the user no visible feedback from this class.
                @Override
                public void getError(Call<JsonObject> call, String message) {
                    Log.e("ERROR", message);
                }
            }, getBrowseMatrimonyAwaiting));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the cancel button is registered with this listener, so the switch handles that one id
     * and ignores any other.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelButton:
                finish();
                overridePendingTransition(R.anim.default_dialog_in, R.anim.default_dialog_out);
                break;
        }
    }

    /**
     * Finishes directly instead of calling the superclass, so leaving by the back key uses the
     * same transition as the close and cancel buttons.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.default_dialog_in, R.anim.default_dialog_out);
    }
}
