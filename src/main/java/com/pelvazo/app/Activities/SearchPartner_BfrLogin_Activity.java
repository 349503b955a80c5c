/*
 * Runs the pre-login partner browser: it fetches profiles of the chosen gender, shows them in a
 * two-column grid or a vertical list, and lets the user look up one profile by id from the toolbar
 * search box. A gender picker dialog appears on first visit, and the choice is stored under
 * "Gender_FindPartner" so later launches fetch that gender at once. Every network call is built
 * through Retrofit_Helper with the stored session id and is delivered to a ResponseCallback that
 * rebuilds the visible adapter over the shared brideGroomPojoArrayList. Tapping forward on any
 * card opens a form whose validated fields are sent by forwardProfileAPI. Tapping the filter bar
 * only offers register or login.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Adapters.SearchList_Grid_Adapter;
import com.pelvazo.app.Adapters.SearchList_List_Adapter;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.BrideGroomPojo;
import com.pelvazo.app.Entities.Denomination_Pojo;
import com.pelvazo.app.Entities.EducationCategory_Pojo;
import com.pelvazo.app.Entities.MaritalStatus_Pojo;
import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.Entities.OccupationCategory_Pojo;
import com.pelvazo.app.Entities.SearchList_Pojo;
import com.pelvazo.app.Entities.SortOrderPojo;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Both adapters report forward taps through their own interfaces, and each lands in popUpForward
 * with the tapped position, so the position must index brideGroomPojoArrayList as it stands when
 * the dialog is submitted.
 */
public class SearchPartner_BfrLogin_Activity extends BaseActivity implements View.OnClickListener, SearchList_Grid_Adapter.forwardClicked, SearchList_List_Adapter.ForwardClick, SearchView.OnQueryTextListener {

    Toolbar toolbar_color_blue;
    TextView bride, groom;
    ImageView ll_Groom, ll_bride, listview;
    Dialog m_dialog;
    /**
     * Chooses which RecyclerView receives the adapter after every response; true means the grid,
     * false means the list.
     */
    boolean isGrid = true;
    RecyclerView recyclerViewGrid, listRecyclerview;
    /**
     * Holds "Female" or "Male" and decides whether the Up button and the failed-search retry
     * refetch with "F" or "M".
     */
    String St_MaleOrFemale = "Female";
    ImageView thumbview;
    RecyclerView.LayoutManager mlayoutmanagerlist;
    LinearLayoutManager mlayoutmanager;
    SearchList_Grid_Adapter searchList_grid_adapter;
    SearchList_List_Adapter searchList_list_adapter;
    EditText reciepientemailid, recipientName, emailID, SenderName, typeMessage;
    RelativeLayout searchbyidRelat;
    LinearLayout filterSearch;
    /**
     * The one list both adapters are built over; it is cleared and refilled in place, so an
     * adapter already attached sees new content once notified.
     */
    ArrayList<BrideGroomPojo> brideGroomPojoArrayList;
    /**
     * Filled once by getFilterAPI from the server's filter data; entries are appended, never
     * cleared.
     */
    ArrayList<Denomination_Pojo> denomination_pojoArrayList = new ArrayList<>();
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList = new ArrayList<>();
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList = new ArrayList<>();
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList = new ArrayList<>();
    ArrayList<NativePlace_Pojo> NativePlace_List = new ArrayList<>();
    ArrayList<SortOrderPojo> sortOrderPojosArralist = new ArrayList<>();


    /**
     * Receives the profile list returned in onActivityResult before it is copied into
     * brideGroomPojoArrayList.
     */
    ArrayList<BrideGroomPojo> pojos = new ArrayList<>();
    ArrayList<SearchList_Pojo> searchList_pojoArrayList;
    /**
     * True only while the screen shows search-by-id results; it changes the Up button from leaving
     * the screen to reloading the gender list.
     */
    boolean isViewable = true, searchbyidVisible = false;

    /**
     * Current filter choices; these starting values are the same ones clearData restores.
     */
    String denominationid = "ANY";
    String maritalstaus = "ANY";
    String occupationid = "ANY";
    String educationid = "ANY";
    String workplaceid = "ANY";
    String fromAge = "18";
    String toAge = "34";
    String fromHieght = "134";
    String toHieght = "155";

    /**
     * Wires the views, starts the profile fetch for the stored gender (default "F"), then either
     * shows the gender picker or restores the stored gender's highlight, and finally loads filter
     * options. The popup flag is read before popUpWindow writes false to it, so the first launch
     * still sees true.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_partner__bfr_login_);
        isViewable = getIntent().getBooleanExtra("isViewable", true);
        toolbar_color_blue = (Toolbar) findViewById(R.id.toolbar_color_blue);
        setSupportActionBar(toolbar_color_blue);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Html.fromHtml without flags is deprecated from API 24, so newer devices pass
        // FROM_HTML_MODE_LEGACY; both render the title in white.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            actionBar.setTitle(Html.fromHtml("<font color='#FFFFFF'>Search By Id", Html.FROM_HTML_MODE_LEGACY));
        } else {
            actionBar.setTitle(Html.fromHtml("<font color='#FFFFFF'>Search By Id"));
        }
        listview = (ImageView) findViewById(R.id.listview);
        thumbview = (ImageView) findViewById(R.id.thumbview);
        thumbview.setOnClickListener(this);
        listview.setOnClickListener(this);
        searchbyidRelat = (RelativeLayout) findViewById(R.id.searchbyidRelat);
        groom = (TextView) findViewById(R.id.groom);
        bride = (TextView) findViewById(R.id.bride);
        groom.setOnClickListener(this);
        bride.setOnClickListener(this);
        // Bride is highlighted by default so the buttons match St_MaleOrFemale's starting value
        // even when no gender has been stored.
        bride.setBackgroundResource(R.drawable.rectangle_blue_selected);
        bride.setTextColor(Color.WHITE);
        listview.setOnClickListener(this);
        recyclerViewGrid = (RecyclerView) findViewById(R.id.gridView);
        listRecyclerview = (RecyclerView) findViewById(R.id.listView);
        // The list keeps its own layout manager from the start, although switching to list mode
        // installs a fresh one.
        mlayoutmanagerlist = new LinearLayoutManager(SearchPartner_BfrLogin_Activity.this);
        listRecyclerview.addItemDecoration(new EqualSpaceItemDecorationVerticalList(6, 2));
        listRecyclerview.setLayoutManager(mlayoutmanagerlist);
        listview.setVisibility(View.VISIBLE);
        thumbview.setVisibility(View.GONE);
        filterSearch = (LinearLayout) findViewById(R.id.filterSearch);
        brideGroomPojoArrayList = new ArrayList<>();
        filterSearch.setOnClickListener(this);
        // Grid mode is the starting mode, matching isGrid = true, with two columns.
        recyclerViewGrid.setLayoutManager(new GridLayoutManager(this, 2));
        // Fetches profiles right away from the stored gender, independently of whether the picker
        // dialog will show.
        getBrideGroomAPI(getSharedPreferenceHelper().getString("Gender_FindPartner", "F"));


        // Once the picker has been shown, later launches skip it and only sync the bride/groom
        // highlight and St_MaleOrFemale with the stored gender letter.
        if (!getSharedPreferenceHelper().getBoolean("popup_FindPartner", true)) {
            if (getSharedPreferenceHelper().getString("Gender_FindPartner", "F").equals("F")) {
                St_MaleOrFemale = "Female";
                bride.setBackgroundResource(R.drawable.rectangle_blue_selected);
                bride.setTextColor(Color.WHITE);
                groom.setBackgroundResource(R.drawable.rectangle_blue);
                groom.setTextColor(Color.BLACK);
            } else {
                St_MaleOrFemale = "Male";
                groom.setBackgroundResource(R.drawable.rectangle_blue_selected);
                groom.setTextColor(Color.WHITE);
                bride.setBackgroundResource(R.drawable.rectangle_blue);
                bride.setTextColor(Color.BLACK);
            }
        }

        // Passes the stored flag straight through; popUpWindow does nothing when it is false.
        popUpWindow(getSharedPreferenceHelper().getBoolean("popup_FindPartner", true));

        // Filter options load in parallel with the profile request; neither waits on the other.
        getFilterAPI();

    }


    /**
     * Up from search-by-id results reloads the current gender's list and clears the flag;
     * otherwise Up behaves like Back. Every item returns true, marking it consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (searchbyidVisible) {
                    if (St_MaleOrFemale.equals("Male")) {
                        getBrideGroomAPI("M");
                    } else {
                        getBrideGroomAPI("F");
                    }
                    searchbyidVisible = false;
                } else {
                    onBackPressed();
                }
                break;
        }
        return true;
    }


    /**
     * Hides the filter menu item, restyles the search field text and hint in white, and routes
     * submitted queries to searchbyID.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        MenuItem m = menu.findItem(R.id.filter);

        // The filter action is not offered before login; the filter bar in the layout opens a
        // register/login prompt instead.
        m.setVisible(false);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);
        // search_src_text is the EditText inside the AppCompat SearchView, fetched here only to
        // recolor it.
        EditText searchText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchText.setHintTextColor(Color.WHITE);
        searchText.setTextColor(Color.WHITE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submitted query triggers a lookup; typing alone does nothing because
                // onQueryTextChange returns false with no action.
                searchbyID(query);
                searchView.clearFocus();
                // Clearing focus hides the keyboard; returning false leaves the SearchView's
                // default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return true;
    }

    /**
     * Requests filter data with the "Edit" argument and, when ErrorCode is "0", copies each
     * id/name pair into the six option lists in server order.
     */
    public void getFilterAPI() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getFilterDatas("Edit");

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                // A null response skips parsing entirely; the option lists stay as they were.
                if (response != null) {
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String searchErrorCode = jsonObject.getString("ErrorCode");

                        // Any ErrorCode other than "0" leaves the lists untouched without a
                        // message.
                        if (searchErrorCode.equals("0")) {

                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            JSONArray heightArray = dataObject.getJSONArray("Height");

                            JSONArray denominationArray = dataObject.getJSONArray("Denomination");
                            JSONArray maritalArray = dataObject.getJSONArray("MaritalStatus");
                            JSONArray educationArray = dataObject.getJSONArray("EducationCategory");
                            JSONArray nativePlaceArray = dataObject.getJSONArray("NativePlace");
                            JSONArray sortOrderArray = dataObject.getJSONArray("SortOrder");
                            JSONArray occupationArray = dataObject.getJSONArray("OccupationCategory");

                            // Each loop appends, so a second call adds the same options again
                            // after the first set.
                            for (int i = 0; i < denominationArray.length(); i++) {
                                JSONObject jsond = denominationArray.getJSONObject(i);
                                Denomination_Pojo denominationPojo = new Denomination_Pojo();
                                denominationPojo.setId(jsond.getString("id"));
                                denominationPojo.setName(jsond.getString("name"));
                                denomination_pojoArrayList.add(denominationPojo);
                            }
                            for (int i = 0; i < maritalArray.length(); i++) {
                                JSONObject jsond = maritalArray.getJSONObject(i);
                                MaritalStatus_Pojo maritalStatusPojo = new MaritalStatus_Pojo();
                                maritalStatusPojo.setId(jsond.getString("id"));
                                maritalStatusPojo.setName(jsond.getString("name"));
                                maritalStatus_pojoArrayList.add(maritalStatusPojo);
                            }
                            for (int i = 0; i < educationArray.length(); i++) {
                                JSONObject jsond = educationArray.getJSONObject(i);
                                EducationCategory_Pojo educationCategory_pojo = new EducationCategory_Pojo();
                                educationCategory_pojo.setId(jsond.getString("id"));
                                educationCategory_pojo.setName(jsond.getString("name"));
                                educationCategory_pojoArrayList.add(educationCategory_pojo);
                            }
                            for (int i = 0; i < occupationArray.length(); i++) {
                                JSONObject jsond = occupationArray.getJSONObject(i);
                                OccupationCategory_Pojo occupationCategory_pojo = new OccupationCategory_Pojo();
                                occupationCategory_pojo.setId(jsond.getString("id"));
                                occupationCategory_pojo.setName(jsond.getString("name"));
                                occupationCategory_pojoArrayList.add(occupationCategory_pojo);
                            }
                            for (int i = 0; i < nativePlaceArray.length(); i++) {
                                JSONObject jsond = nativePlaceArray.getJSONObject(i);
                                NativePlace_Pojo nativePlace_pojo = new NativePlace_Pojo();
                                nativePlace_pojo.setId(jsond.getString("id"));
                                nativePlace_pojo.setName(jsond.getString("name"));
                                NativePlace_List.add(nativePlace_pojo);
                            }
                            for (int i = 0; i < sortOrderArray.length(); i++) {
                                JSONObject jsond = sortOrderArray.getJSONObject(i);
                                SortOrderPojo sortOrderPojo = new SortOrderPojo();
                                sortOrderPojo.setId(jsond.getString("id"));
                                sortOrderPojo.setName(jsond.getString("name"));
                                sortOrderPojosArralist.add(sortOrderPojo);
                            }

                        }
                    } catch (Exception e) {
                        // A missing key or malformed JSON stops parsing at that point; lists
                        // filled by earlier loops keep their entries.
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        };
        ResponseHandler responseHandler = new ResponseHandler(true,
                SearchPartner_BfrLogin_Activity.this, responseCallback, call);
        // A Retrofit Call can be executed only once, so a clone is enqueued and the original is
        // handed to ResponseHandler.
        call.clone().enqueue(responseHandler);
    }


    /**
     * Looks up profiles by the submitted id. On success it replaces the list with the matches and
     * marks search mode; on failure it shows the server message and reloads the current gender's
     * list a second later.
     */
    public void searchbyID(String id) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).searchbyIdBeforeLogin(0, "mf", id);

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {

                // The list is cleared before parsing whenever a body exists, so a failed lookup
                // briefly shows an empty grid or list until the delayed reload refills it.
                if (response.body() != null) {
                    brideGroomPojoArrayList.clear();
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String searchErrorCode = jsonObject.getString("ErrorCode");

                        if (searchErrorCode.equals("0")) {

                            // Set before parsing, so Up returns to the gender list even if parsing
                            // of a match fails midway.
                            searchbyidVisible = true;
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            JSONArray searchidArray = dataObject.getJSONArray("CH_SearchbyId");
                            for (int i = 0; i < searchidArray.length(); i++) {
                                JSONObject jsond = searchidArray.getJSONObject(i);
                                BrideGroomPojo brideGroomPojo = new BrideGroomPojo();
                                brideGroomPojo.setAge(jsond.getString("age"));
                                brideGroomPojo.setDenomination(jsond.getString("denomination"));
                                brideGroomPojo.setWorkplace(jsond.getString("workplace"));
                                brideGroomPojo.setFullName(jsond.getString("fullName"));
                                brideGroomPojo.setHeight(jsond.getString("height"));
                                brideGroomPojo.setImagepath(jsond.getString("imagepath"));
                                brideGroomPojo.setUserID(jsond.getString("userId"));
                                brideGroomPojo.setUsername(jsond.getString("username"));
                                // Professional details are filled from the "workplace" key here,
                                // while getBrideGroomAPI reads "ProfessionalDetails"; fields are
                                // also stored as received here, without decryptMsg.
                                brideGroomPojo.setProfessionalDetails(jsond.getString("workplace"));
                                brideGroomPojo.setOnlinestatus(jsond.getString("onlinestatus"));
                                brideGroomPojo.setEducation(jsond.getString("education"));
                                brideGroomPojo.setSex(jsond.getString("sex"));
                                brideGroomPojoArrayList.add(brideGroomPojo);
                            }

                        } else {
                            // The Snackbar is anchored to searchbyidRelat and recolored red after
                            // show().
                            searchbyidVisible = false;
                            Snackbar mSnackbar = Snackbar.make(searchbyidRelat, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            mSnackbar.show();
                            mSnackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));

                            // After 1000 ms the list for St_MaleOrFemale is refetched, replacing
                            // the cleared list. If the gender changes during that second, the
                            // newer value is used.
                            Handler handler = new Handler();
                            handler.postDelayed(() -> {
                                if (St_MaleOrFemale.equals("Male")) {
                                    getBrideGroomAPI("M");
                                } else {
                                    getBrideGroomAPI("F");
                                }
                            }, 1000);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }


                }
                // Runs for every response, including a null body, and builds a new adapter for
                // whichever mode is active, so the view always shows the current list contents.
                if (isGrid) {
                    searchList_grid_adapter = new SearchList_Grid_Adapter(SearchPartner_BfrLogin_Activity.this, brideGroomPojoArrayList);
                    recyclerViewGrid.setAdapter(searchList_grid_adapter);
                } else {
                    searchList_list_adapter = new SearchList_List_Adapter(SearchPartner_BfrLogin_Activity.this, brideGroomPojoArrayList);
                    listRecyclerview.setAdapter(searchList_list_adapter);
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        };
        ResponseHandler responseHandler = new ResponseHandler(true,
                SearchPartner_BfrLogin_Activity.this, responseCallback, call);
        call.clone().enqueue(responseHandler);

    }


    /**
     * Fetches profiles for "F" or "M" and, on ErrorCode "0", replaces brideGroomPojoArrayList with
     * the parsed profiles before a new adapter is attached.
     */
    public void getBrideGroomAPI(String bridegroomClick) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getBrideGroom(bridegroomClick);

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {

                if (response != null) {
                    try {
                        String stringData = response.body().toString();
                        JSONObject jsonObject = new JSONObject(stringData);
                        String searchErrorCode = jsonObject.getString("ErrorCode");

                        if (searchErrorCode.equals("0")) {

                            // The list is cleared only on success, so an error response leaves the
                            // previous profiles on screen.
                            brideGroomPojoArrayList.clear();
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            JSONArray searchidArray = dataObject.getJSONArray("CH_Profile");
                            for (int i = 0; i < searchidArray.length(); i++) {
                                BrideGroomPojo brideGroomPojo = new BrideGroomPojo();
                                JSONObject jsond = searchidArray.getJSONObject(i);
                                brideGroomPojo.setAge(jsond.getString("age"));
                                brideGroomPojo.setDenomination(jsond.getString("denomination"));
                                brideGroomPojo.setWorkplace(jsond.getString("workplace"));
                                // Full name, image path and username pass through
                                // HelperClass.decryptMsg before storage; the other fields are
                                // stored as received.
                                brideGroomPojo.setFullName(HelperClass.decryptMsg(jsond.getString("fullName")));
                                brideGroomPojo.setHeight(jsond.getString("height"));

                                brideGroomPojo.setImagepath(HelperClass.decryptMsg(jsond.getString("imagepath")));

                                brideGroomPojo.setUserID(jsond.getString("userId"));
                                brideGroomPojo.setUsername(HelperClass.decryptMsg(jsond.getString("username")));
                                brideGroomPojo.setProfessionalDetails(jsond.getString("ProfessionalDetails"));
                                brideGroomPojo.setOnlinestatus(jsond.getString("Onlinestatus"));
                                brideGroomPojo.setEducation(jsond.getString("education"));
                                brideGroomPojo.setSex(jsond.getString("sex"));
                                brideGroomPojoArrayList.add(brideGroomPojo);

                            }


                        } else if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                            // When the message contains the R.string.session text, constructing
                            // SessionExpiredDialogClass with the message is the only step taken
                            // here; other error codes are ignored.
                            String message = jsonObject.getString("Message");
                            SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(SearchPartner_BfrLogin_Activity.this, message);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }

                // Rebuilding the adapter for the active mode keeps grid and list in step with
                // isGrid even after the user switched modes while the request was in flight.
                if (isGrid) {
                    searchList_grid_adapter = new SearchList_Grid_Adapter(SearchPartner_BfrLogin_Activity.this, brideGroomPojoArrayList);
                    recyclerViewGrid.setAdapter(searchList_grid_adapter);
                } else {
                    searchList_list_adapter = new SearchList_List_Adapter(SearchPartner_BfrLogin_Activity.this, brideGroomPojoArrayList);
                    listRecyclerview.setAdapter(searchList_list_adapter);
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        };
        ResponseHandler responseHandler = new ResponseHandler(true,
                SearchPartner_BfrLogin_Activity.this, responseCallback, call);
        call.clone().enqueue(responseHandler);

    }

    /**
     * When IsViewable is true, shows the bride/groom picker with a transparent window background.
     * Each of its four targets sets grid mode, highlights the chosen button, stores the gender
     * letter, fetches that gender and closes the dialog.
     */
    public void popUpWindow(boolean IsViewable) {
        if (IsViewable) {
            m_dialog = new Dialog(SearchPartner_BfrLogin_Activity.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The flag is written as soon as the dialog is built, so the picker will not show on
            // later launches even if this one is left without a choice.
            getSharedPreferenceHelper().putBoolean("popup_FindPartner", false);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LayoutInflater inflater_two = LayoutInflater.from(SearchPartner_BfrLogin_Activity.this);
            View view_two = inflater_two.inflate(R.layout.bridepop_test, null);
            ll_Groom = (ImageView) view_two.findViewById(R.id.ll_Groom);
            ll_bride = (ImageView) view_two.findViewById(R.id.ll_bride);
            TextView brideTextView = (TextView) view_two.findViewById(R.id.bridetv);
            TextView groomTextView = (TextView) view_two.findViewById(R.id.groomtv);
            // The text labels and the images share the same behavior: bride targets store "F",
            // groom targets store "M".
            brideTextView.setOnClickListener(v -> {
                isGrid = true;
                St_MaleOrFemale = "Female";
                bride.setBackgroundResource(R.drawable.rectangle_blue_selected);
                bride.setTextColor(Color.WHITE);
                groom.setBackgroundResource(R.drawable.rectangle_blue);
                groom.setTextColor(Color.BLACK);
                getSharedPreferenceHelper().putString("Gender_FindPartner", "F");
                getBrideGroomAPI("F");
                // dismiss() detaches the dialog before m_dialog is reassigned by the next popup.
                m_dialog.dismiss();

            });

            // Matches the bride handlers with "Male" and "M"; the stored letter decides the
            // highlight on later launches.
            groomTextView.setOnClickListener(v -> {
                isGrid = true;
                St_MaleOrFemale = "Male";
                groom.setBackgroundResource(R.drawable.rectangle_blue_selected);
                groom.setTextColor(Color.WHITE);
                bride.setBackgroundResource(R.drawable.rectangle_blue);
                bride.setTextColor(Color.BLACK);
                getSharedPreferenceHelper().putString("Gender_FindPartner", "M");
                getBrideGroomAPI("M");
                m_dialog.dismiss();

            });

            ll_bride.setOnClickListener(v -> {
                isGrid = true;
                St_MaleOrFemale = "Female";
                bride.setBackgroundResource(R.drawable.rectangle_blue_selected);
                bride.setTextColor(Color.WHITE);
                groom.setBackgroundResource(R.drawable.rectangle_blue);
                groom.setTextColor(Color.BLACK);
                getSharedPreferenceHelper().putString("Gender_FindPartner", "F");
                getBrideGroomAPI("F");
                m_dialog.dismiss();

            });

            ll_Groom.setOnClickListener(v -> {
                isGrid = true;
                St_MaleOrFemale = "Male";
                groom.setBackgroundResource(R.drawable.rectangle_blue_selected);
                groom.setTextColor(Color.WHITE);
                bride.setBackgroundResource(R.drawable.rectangle_blue);
                bride.setTextColor(Color.BLACK);
                getSharedPreferenceHelper().putString("Gender_FindPartner", "M");
                getBrideGroomAPI("M");
                m_dialog.dismiss();
            });

            // Window layout is set after show() so the dialog spans the full width with content
            // height.
            m_dialog.setContentView(view_two);
            m_dialog.show();

            m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Handles the bride/groom toggle, the filter bar, and switching between list and grid views.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bride:
                // Changing gender first resets all filter values and their stored labels to
                // defaults before the new fetch.
                clearData();
                St_MaleOrFemale = "Female";
                bride.setBackgroundResource(R.drawable.rectangle_blue_selected);
                bride.setTextColor(Color.WHITE);
                groom.setBackgroundResource(R.drawable.rectangle_blue);
                groom.setTextColor(Color.BLACK);
                getSharedPreferenceHelper().putString("Gender_FindPartner", "F");
                getBrideGroomAPI("F");

                break;

            // Filtering is not available before login; the position argument is not read by
            // popUpFilterWarning.
            case R.id.filterSearch:
                popUpFilterWarning(0);

                break;

            case R.id.groom:
                clearData();
                St_MaleOrFemale = "Male";
                groom.setBackgroundResource(R.drawable.rectangle_blue_selected);
                groom.setTextColor(Color.WHITE);
                bride.setBackgroundResource(R.drawable.rectangle_blue);
                bride.setTextColor(Color.BLACK);
                getSharedPreferenceHelper().putString("Gender_FindPartner", "M");
                getBrideGroomAPI("M");
                break;


            // Switching to list mode swaps visibility of the toggle icons and the two
            // RecyclerViews, then attaches a fresh list adapter over the same profile list, so no
            // refetch is needed.
            case R.id.listview:
                listview.setVisibility(View.GONE);
                thumbview.setVisibility(View.VISIBLE);
                isGrid = false;
                recyclerViewGrid.setVisibility(View.GONE);
                listRecyclerview.setVisibility(View.VISIBLE);
                mlayoutmanager = new LinearLayoutManager(SearchPartner_BfrLogin_Activity.this);
                listRecyclerview.setLayoutManager(mlayoutmanager);
                searchList_list_adapter = new SearchList_List_Adapter(SearchPartner_BfrLogin_Activity.this, brideGroomPojoArrayList);
                listRecyclerview.setAdapter(searchList_list_adapter);

                break;

            // Switching back installs a new two-column GridLayoutManager and grid adapter over the
            // current list.
            case R.id.thumbview:
                isGrid = true;
                listview.setVisibility(View.VISIBLE);
                thumbview.setVisibility(View.GONE);
                recyclerViewGrid.setVisibility(View.VISIBLE);
                listRecyclerview.setVisibility(View.GONE);

                recyclerViewGrid.setLayoutManager(new GridLayoutManager(SearchPartner_BfrLogin_Activity.this, 2));
                searchList_grid_adapter = new SearchList_Grid_Adapter(SearchPartner_BfrLogin_Activity.this, brideGroomPojoArrayList);
                recyclerViewGrid.setAdapter(searchList_grid_adapter);

                break;

        }
    }

    /**
     * Only a result code that is neither RESULT_OK nor RESULT_CANCELED, with request code 1, is
     * handled; it carries a new profile list and the filter values that produced it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both standard result codes fall through, leaving the list and filters unchanged.
        if (resultCode != RESULT_OK && resultCode != RESULT_CANCELED) {
            if (requestCode == 1) {

                brideGroomPojoArrayList.clear();
                // The extras replace every filter field, including the age and height bounds, with
                // whatever the returning Intent carries.
                pojos = data.getParcelableArrayListExtra("brideGroomPojoArrayList");
                denominationid = data.getStringExtra("denominationid");
                maritalstaus = data.getStringExtra("maritalstaus");
                occupationid = data.getStringExtra("occupationid");
                educationid = data.getStringExtra("educationid");
                workplaceid = data.getStringExtra("workplaceid");
                fromAge = data.getStringExtra("fromAge");
                toAge = data.getStringExtra("toAge");
                fromHieght = data.getStringExtra("fromHieght");
                toHieght = data.getStringExtra("toHieght");

                // The list is refilled in place, so notifying the adapter for the current mode is
                // enough to redraw without building a new one.
                brideGroomPojoArrayList.addAll(pojos);
                if (isGrid) {
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    searchList_list_adapter.notifyDataSetChanged();
                }

                // An empty result keeps the cleared list on screen and adds a short toast.
                if (brideGroomPojoArrayList.size() == 0) {
                    Toast.makeText(SearchPartner_BfrLogin_Activity.this, "Sorry! No Matches found", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Opens a non-cancelable form to forward the profile at the given position. The five EditTexts
     * are stored in fields so validate() can read them when the submit button is pressed.
     */
    public void popUpForward(final int position) {
        m_dialog = new Dialog(SearchPartner_BfrLogin_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater_two = LayoutInflater.from(SearchPartner_BfrLogin_Activity.this);
        View view_two = inflater_two.inflate(R.layout.forwardprofile_beforelogin, null);
        ImageView closeView = (ImageView) view_two.findViewById(R.id.close_forwardProfile);
        LiveButton submitsaveSearch = (LiveButton) view_two.findViewById(R.id.submitsaveSearch);
        SenderName = (EditText) view_two.findViewById(R.id.SenderName);
        emailID = (EditText) view_two.findViewById(R.id.emailID);
        recipientName = (EditText) view_two.findViewById(R.id.recipientName);
        reciepientemailid = (EditText) view_two.findViewById(R.id.reciepientemailid);
        typeMessage = (EditText) view_two.findViewById(R.id.typeMessage);
        TextView resetView = (TextView) view_two.findViewById(R.id.resetTV);
        TextView charactersType = (TextView) view_two.findViewById(R.id.charactersType);

        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The counter reads, for example, "57 Characters Typed(Max.200 chars)" at 57
                // characters and switches to the maximum message exactly at 200.
                if (s.length() == 200) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(s.length() + " Characters Typed(Max.200 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Reset empties all five fields but leaves the dialog open; the counter updates through
        // the watcher.
        resetView.setOnClickListener(v -> {
            SenderName.setText("");
            emailID.setText("");
            recipientName.setText("");
            reciepientemailid.setText("");
            typeMessage.setText("");
        });

        // The profile's user id is read at submit time from brideGroomPojoArrayList.get(position),
        // not when the dialog opened.
        submitsaveSearch.setOnClickListener(v -> {
            if (validate()) {
                forwardProfileAPI(brideGroomPojoArrayList.get(position).getUserID(), SenderName.getText().toString(), emailID.getText().toString(), recipientName.getText().toString()
                        , reciepientemailid.getText().toString(), typeMessage.getText().toString());
            }
        });
        closeView.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view_two);
        // Back and outside taps cannot close the form; it closes only through the close icon or a
        // server response in forwardProfileAPI.
        m_dialog.setCancelable(false);
        m_dialog.show();

        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Shows a non-cancelable prompt offering free registration or login; each choice starts its
     * activity and then dismisses the prompt.
     */
    public void popUpFilterWarning(final int position) {

        m_dialog = new Dialog(SearchPartner_BfrLogin_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater_two = LayoutInflater.from(SearchPartner_BfrLogin_Activity.this);
        View view_two = inflater_two.inflate(R.layout.before_login_warning, null);
        ImageView closeView = (ImageView) view_two.findViewById(R.id.close_forwardProfile);
        TextView registerFreeView = (TextView) view_two.findViewById(R.id.registerFree);
        TextView loginView = (TextView) view_two.findViewById(R.id.login);


        closeView.setOnClickListener(v -> m_dialog.dismiss());
        // The activity is started before dismiss, so the prompt closes while the registration
        // screen opens on top of this screen.
        registerFreeView.setOnClickListener(v -> {
            startActivity(new Intent(SearchPartner_BfrLogin_Activity.this, Register_Personal_One_Activity.class));
            m_dialog.dismiss();
        });
        loginView.setOnClickListener(v -> {
            startActivity(new Intent(SearchPartner_BfrLogin_Activity.this, Login_Activity.class));
            m_dialog.dismiss();
        });
        m_dialog.setContentView(view_two);
        m_dialog.setCancelable(false);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // Insetting a transparent background by 50 pixels on each side leaves a margin around the
        // dialog content.
        InsetDrawable inset = new InsetDrawable(back, 50);
        Objects.requireNonNull(m_dialog.getWindow()).setBackgroundDrawable(inset);

        m_dialog.show();

        // getWindow() was already checked non-null above, so this second call is not guarded
        // again.
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Copies the arguments into locals and sends them to forwardProfileBeforeLogin, passing the
     * profile's user id twice. Success requires both ErrorCode "0" and the exact success message.
     */
    public void forwardProfileAPI(String userid, String sendername, String senderemailid, String recipientname, String
            reciepientemailid, String typeMessage) {

        String useridnew = userid;
        String SenderName = sendername;
        String senderemail = senderemailid;
        String recipientName = recipientname;
        String recipientEmail = reciepientemailid;
        String sendercomments = typeMessage;

        // The request carries the stored session id even though this screen is used before login.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .forwardProfileBeforeLogin(useridnew, SenderName, senderemail, recipientName, recipientEmail, sendercomments, useridnew);

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String searchErrorCode = jsonObject.getString("ErrorCode");

                        if (searchErrorCode.equals("0")) {
                            String msg = jsonObject.getString("Message");
                            // With ErrorCode "0" and any other message text, the dialog stays open
                            // and no toast is shown.
                            if (msg.equals("Profile forwarded successfully")) {
                                m_dialog.dismiss();
                                Toast.makeText(SearchPartner_BfrLogin_Activity.this, "Profile Forwarded Successfully", Toast.LENGTH_SHORT).show();
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);//Vibrate for 400 milliseconds
                                m_dialog.dismiss();
                            }


                        } else {
                            // Any nonzero ErrorCode closes the form, shows the failure toast and
                            // vibrates for 400 ms.
                            m_dialog.dismiss();
                            Toast.makeText(SearchPartner_BfrLogin_Activity.this, "Profile Forwarded Failed", Toast.LENGTH_SHORT).show();
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);//Vibrate for 400 milliseconds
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
        };
        ResponseHandler responseHandler = new ResponseHandler(true,
                SearchPartner_BfrLogin_Activity.this, responseCallback, call);
        call.clone().enqueue(responseHandler);


    }

    /**
     * Returns true only when every field passes. Each failure shows one toast, vibrates for 400 ms
     * and returns false, so the user sees only the first problem found.
     */
    public boolean validate() {
        // This branch runs only when all five fields are empty; if even one has text, the
        // per-field checks below report the first missing or invalid field.
        if (SenderName.getText().length() <= 0 && emailID.getText().length() <= 0 && recipientName.getText().length() <= 0
                && reciepientemailid.getText().length() <= 0 && typeMessage.getText().length() <= 0) {
            Toast.makeText(this, "All Fields Are Mandatory", Toast.LENGTH_SHORT).show();
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);//Vibrate for 400 milliseconds
        } else {
            // Checks run in form order: sender name, sender email present, sender email valid,
            // recipient name, recipient email present, recipient email valid, then message length.
            if (SenderName.getText().length() > 0) {
                if (emailID.getText().length() > 0) {
                    // Only the email checks trim whitespace; the presence checks use raw length,
                    // so a field holding only spaces counts as filled.
                    if (ZocUtils.isValidEmail(emailID.getText().toString().trim())) {
                        if (recipientName.getText().length() > 0) {
                            if (reciepientemailid.getText().length() > 0) {
                                if (ZocUtils.isValidEmail(reciepientemailid.getText().toString().trim())) {
                                    // Requires 2 to 500 characters: "Hi" passes and "H" fails,
                                    // although the text says 1. The typing counter is worded
                                    // around 200.
                                    if (typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500) {
                                        return true;
                                    } else {
                                        Toast.makeText(this, "Message inclusive between 1 and 500", Toast.LENGTH_SHORT).show();
                                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                        v.vibrate(400);//Vibrate for 400 milliseconds
                                    }

                                } else {
                                    Toast.makeText(this, "Invalid Recipient E-mail ID", Toast.LENGTH_SHORT).show();
                                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);//Vibrate for 400 milliseconds

                                }
                            } else {
                                Toast.makeText(this, "Recipient Email Id cannot be blank", Toast.LENGTH_SHORT).show();
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);//Vibrate for 400 milliseconds

                            }
                        } else {
                            Toast.makeText(this, "Recipient name cannot be blank", Toast.LENGTH_SHORT).show();
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);//Vibrate for 400 milliseconds

                        }
                    } else {
                        Toast.makeText(this, "Invalid Sender E-mail ID", Toast.LENGTH_SHORT).show();
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(400);//Vibrate for 400 milliseconds

                    }
                } else {
                    Toast.makeText(this, "Sender Email Id Cannot be blank", Toast.LENGTH_SHORT).show();
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);//Vibrate for 400 milliseconds

                }
            } else {
                Toast.makeText(this, "Sender Name cannot be blank", Toast.LENGTH_SHORT).show();
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);//Vibrate for 400 milliseconds

            }
        }
        // Reached after every failed check, and after the all-empty case.
        return false;
    }

    /**
     * Grid adapter forward taps; the text argument is not used.
     */
    @Override
    public void forwardClickeds(int position, String text) {
        popUpForward(position);
    }

    /**
     * List adapter forward taps, handled the same way as grid taps.
     */
    @Override
    public void forwardClicable(int position, String text) {
        popUpForward(position);
    }

    /**
     * Restores the filter fields to their starting values and writes "Any" labels with "Last
     * Login" sort order to the default SharedPreferences from PreferenceManager, rather than
     * through getSharedPreferenceHelper.
     */
    private void clearData() {
        denominationid = "ANY";
        maritalstaus = "ANY";
        occupationid = "ANY";
        educationid = "ANY";
        workplaceid = "ANY";
        fromAge = "18";
        toAge = "34";
        fromHieght = "134";
        toHieght = "155";
        // Keys here use display labels such as "Any", while the in-memory ids use "ANY".
        SharedPreferences.Editor sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this).edit();
        sharedPreferences.putString("ChristianDenomination", "Any");
        sharedPreferences.putString("MaritalStatus", "Any");
        sharedPreferences.putString("Education", "Any");
        sharedPreferences.putString("Occupation", "Any");
        sharedPreferences.putString("WorkPlace", "Any");
        sharedPreferences.putString("SortBy", "Last Login");
        // commit() writes synchronously and finishes before the fetch that follows in onClick.
        sharedPreferences.commit();

    }

    /**
     * Returns true, marking a submitted query as handled without performing any search.
     */
    @Override
    public boolean onQueryTextSubmit(String nweTet) {
        return true;
    }

    /**
     * Returns false, leaving text changes to the SearchView's default handling.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
