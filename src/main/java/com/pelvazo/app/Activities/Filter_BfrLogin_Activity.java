/*
 * Lets the user narrow a list of bride or groom profiles by age, height, denomination, marital
 * status, education, occupation, work place and sort order, then fetches the matching profiles and
 * hands them back to the calling activity. onCreate loads the option lists and the current ranges
 * from the launching Intent. Tapping a category field fills one shared RecyclerView inside a
 * sliding layer, and the adapters report each tick back through the callback methods here. The
 * tick button then turns the selected items into a comma-joined id string for that category, and a
 * search box filters the lists by name prefix. Submit saves the visible labels to default
 * SharedPreferences, checks that the age and height spans are small enough and posts the filter
 * through Retrofit; when rows come back they are returned with result code 1, together with the
 * chosen ids and ranges.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Adapters.SortOrder_Adapter;
import com.pelvazo.app.Adapters.Work_State_Country_Place_Multi_Adapter;
import com.pelvazo.app.Entities.BrideGroomPojo;
import com.pelvazo.app.Entities.Denomination_Pojo;
import com.pelvazo.app.Entities.EducationCategory_Pojo;
import com.pelvazo.app.Entities.MaritalStatus_Pojo;
import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.Entities.OccupationCategory_Pojo;
import com.pelvazo.app.Entities.SortOrderPojo;
import com.pelvazo.app.R;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.search.adapters.DenominationQuickSearch_Adapter;
import com.pelvazo.app.architecture.search.adapters.EducationMulti_QuickSearch_Adapter;
import com.pelvazo.app.architecture.search.adapters.MaritalStatusMulti_Quick_Adapter;
import com.pelvazo.app.architecture.search.adapters.OccupationMulti_Quick_Adapter;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.wunderlist.slidinglayer.LayerTransformer;
import com.wunderlist.slidinglayer.SlidingLayer;
import com.wunderlist.slidinglayer.transformer.AlphaTransformer;
import com.wunderlist.slidinglayer.transformer.RotationTransformer;
import com.wunderlist.slidinglayer.transformer.SlideJoyTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.bendik.simplerangeview.SimpleRangeView;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Acts as the listener for every adapter it creates. Each multi-select adapter is built over one
 * of the working lists below and calls the matching ischeckedSet method with a row position.
 * SortOrder_Adapter calls Sort_Clicked instead.
 */
public class Filter_BfrLogin_Activity extends BaseActivity implements View.OnClickListener, DenominationQuickSearch_Adapter.ischeckedSet, SortOrder_Adapter.SortOrder_Clicked, MaritalStatusMulti_Quick_Adapter.ischeckedSetMarital, DenominationQuickSearch_Adapter.DenominationClick, EducationMulti_QuickSearch_Adapter.ischeckedSetEducation, OccupationMulti_Quick_Adapter.ischeckedSetOccupation, Work_State_Country_Place_Multi_Adapter.ischeckedSetWork, MaritalStatusMulti_Quick_Adapter.isCheckedANY {
    RecyclerView recyclerViewFilter;
    /**
     * Tapping one of these fields opens the selection panel for its category. The field text holds
     * the comma-joined names chosen, or "Any", and that text is what addsharedpreference stores.
     */
    EditText christianDenomination, maritalStatus, education, occupation, workplace, sortby;
    ImageView ageisSelectedReg, filterid;
    /**
     * fixed_rangeviews is the height slider and fixed_rangeviewAGE the age slider. Both report
     * positions as offsets, so position 0 means 134 cm or 18 years.
     */
    SimpleRangeView fixed_rangeviews, fixed_rangeviewAGE;
    Dialog mDialogLoading;
    /**
     * A single panel that hosts recyclerViewFilter for whichever category was opened last. The
     * openLayer and closeLayer calls in onClick and Sort_Clicked are what show and hide it.
     */
    private SlidingLayer mSlidingLayer;
    /**
     * Each category keeps two lists. The unsuffixed one is the working list handed to the adapter
     * and rewritten by the search box; the Temp one keeps every entry. Temp is filled from the
     * working list in onCreate, so both hold the same objects, and a selected flag set through one
     * is seen through the other.
     */
    ArrayList<Denomination_Pojo> denomination_pojoArrayList = new ArrayList<>();
    ArrayList<Denomination_Pojo> denomination_pojoArrayList_Temp = new ArrayList<>();
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList = new ArrayList<>();
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayListTemp = new ArrayList<>();
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList = new ArrayList<>();
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayListTemp = new ArrayList<>();
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList = new ArrayList<>();
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayListTemp = new ArrayList<>();
    ArrayList<SortOrderPojo> sortOrderPojosArralist = new ArrayList<>();
    ArrayList<SortOrderPojo> sortOrderPojosArralistTemp = new ArrayList<>();
    TextView resetTv, hieghtcm, rangeAge;
    /**
     * Ids sent to the server: "Any" when nothing is chosen, otherwise the ids joined with commas,
     * such as "3,7". The initial "Any" values are replaced in onCreate by Intent extras. sex is
     * derived from St_MaleOrFemale in submitFilter.
     */
    String denominationid = "Any", maritalstaus = "Any", occupationid = "Any",
            educationid = "Any", workplaceid = "Any", St_MaleOrFemale, sex;
    SortOrder_Adapter sortOrder_adapter;
    EditText ed_Search;
    DenominationQuickSearch_Adapter denominationMulti_adapter;
    MaritalStatusMulti_Quick_Adapter maritalStatus_adapter;
    LinearLayout overlayLinear;
    RelativeLayout relativeFilter;
    EducationMulti_QuickSearch_Adapter educationCategoryMulti_adapter;
    OccupationMulti_Quick_Adapter occupationCategoryMulti_adapter;
    Work_State_Country_Place_Multi_Adapter work_state_country_place_multi_adapter;
    /**
     * Scratch maps keyed by item id. They are filled from the selected flags when the tick is
     * pressed and emptied again by the joining loop, so they hold nothing between applies.
     */
    HashMap<String, Denomination_Pojo> hashmap_denomintion = new HashMap<String, Denomination_Pojo>();
    HashMap<String, MaritalStatus_Pojo> hashmap_marital = new HashMap<String, MaritalStatus_Pojo>();
    HashMap<String, EducationCategory_Pojo> stringEducationCategory_pojoHashMap = new HashMap<>();
    HashMap<String, OccupationCategory_Pojo> stringOccupationCategory_pojoHashMap = new HashMap<>();
    HashMap<String, NativePlace_Pojo> native_pojoHashMap = new HashMap<>();
    /**
     * Current range ends as strings, in years and centimetres. Every slider listener rewrites them
     * and submitFilter parses them. The initial values match the reset values in onClick.
     */
    String fromHieght = "134", toHieght = "155", fromAge = "18", toAge = "34", sortId = "LoginDate";
    /**
     * Slider offsets computed once in onCreate from the Intent's range strings.
     */
    private int ageTotal, toTotal, hieghtfromTotal, hieghttoTotal;
    /**
     * Results of the span checks in submitFilter; true means the span is within its limit.
     */
    boolean isAge, isHeight;
    /**
     * Preference keys and values read by initState to configure the sliding layer. Only the three
     * transform values declared here select a transformer.
     */
    public static final String SLIDING_LAYER_TRANSFORM_KEY = "layer_transform";
    public static final String SLIDING_LAYER_TRANSFORM_SLIDE = "slide";
    public static final String SLIDING_LAYER_TRANSFORM_ROTATION = "rotation";
    public static final String SLIDING_LAYER_TRANSFORM_ALPHA = "alpha";
    private static final String SLIDING_LAYER_LOCATION_KEY = "layer_location";
    private static final String SHADOW_ENABLED_KEY = "layer_has_shadow";
    private static final String LAYER_OFFSET_ENABLED_KEY = "layer_has_offset";
    private static final String PREVIEW_MODE_KEY = "preview_mode_enabled";
    ArrayList<NativePlace_Pojo> NativePlace_List = new ArrayList<>();
    /**
     * Name of the category whose list the panel currently shows. It is set when a field is tapped
     * and read when the tick is pressed, to decide which list to collect.
     */
    String SelectedString;
    ArrayList<NativePlace_Pojo> NativePlace_ListTemp = new ArrayList<>();
    LiveButton submitbttnfilter;

    /**
     * Profiles parsed from the server reply. Its size decides, in passData and onBackPressed,
     * whether a result is returned.
     */
    ArrayList<BrideGroomPojo> brideGroomPojoArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter__bfr_login_);
        recyclerViewFilter = findViewById(R.id.recyclerViewFilter);
        recyclerViewFilter.setNestedScrollingEnabled(true);

        mSlidingLayer = (SlidingLayer) findViewById(R.id.slidingLayer);
        // Turns off sliding by the user, so the layer moves only through the openLayer and
        // closeLayer calls in this class.
        mSlidingLayer.setSlidingEnabled(false);
        ed_Search = findViewById(R.id.ed_Search);

        // The loading dialog is built through ZocUtils and dismissed straight away. The catch
        // keeps a failing dismiss from stopping onCreate.
        mDialogLoading = ZocUtils.ShowLoading(Filter_BfrLogin_Activity.this);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        fixed_rangeviews = (SimpleRangeView) findViewById(R.id.fixed_rangeviews);
        fixed_rangeviewAGE = (SimpleRangeView) findViewById(R.id.fixed_rangeviewAGE);
        relativeFilter = findViewById(R.id.relativeFilter);
        ageisSelectedReg = (ImageView) findViewById(R.id.ageisSelectedRegi);
        hieghtcm = (TextView) findViewById(R.id.hieghtcm);
        rangeAge = (TextView) findViewById(R.id.rangeAge);
        filterid = findViewById(R.id.filterid);
        filterid.setOnClickListener(this);
        resetTv = findViewById(R.id.resetTv);
        resetTv.setOnClickListener(this);
        submitbttnfilter = findViewById(R.id.submitbttnfilter);

        submitbttnfilter.setOnClickListener(this);
        ageisSelectedReg.setOnClickListener(this);

        christianDenomination = (EditText) findViewById(R.id.christianDenomination);
        maritalStatus = findViewById(R.id.maritalStatus);
        education = findViewById(R.id.education);
        occupation = findViewById(R.id.occupation);
        workplace = findViewById(R.id.workplace);
        sortby = findViewById(R.id.sortby);


        christianDenomination.setOnClickListener(this);
        sortby.setOnClickListener(this);
        workplace.setOnClickListener(this);
        occupation.setOnClickListener(this);
        education.setOnClickListener(this);
        maritalStatus.setOnClickListener(this);

        // Fills the field labels from saved preferences before the Intent is read. The labels
        // therefore come from preferences, while the matching ids come from the Intent.
        initdropdown();

        // Range view positions are offsets from the minimum age (18) and height (134 cm)
        toAge = String.valueOf(+fixed_rangeviewAGE.getEnd() + 18);

        // Derives the upper height from the slider end; for example, end 21 gives 155. The Intent
        // values read below overwrite both this value and the age end.
        toHieght = String.valueOf(fixed_rangeviews.getEnd() + 134);
        hieghtcm.setText(fromHieght + " - " + toHieght + " cm");


        // While a thumb is dragged, each callback updates only its own end and rebuilds the label
        // with the other stored end, so both strings must already hold valid values.
        fixed_rangeviewAGE.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(SimpleRangeView rangeView, int startPos) {
                fromAge = String.valueOf(startPos + 18);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
            }

            @Override
            public void onEndRangeChanged(SimpleRangeView rangeView, int endPos) {
                toAge = String.valueOf(endPos + 18);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
            }
        });
        // The change callback sets both ends at once; for example, positions 2 and 12 give "20 -
        // 30 yrs".
        fixed_rangeviewAGE.setOnChangeRangeListener((rangeView, startPos, endPos) -> {
            fromAge = String.valueOf(startPos + 18);
            toAge = String.valueOf(endPos + 18);
            rangeAge.setText(fromAge + " - " + toAge + " yrs");
        });


        fixed_rangeviews.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(SimpleRangeView rangeView, int startPos) {
                fromHieght = String.valueOf(startPos + 134);
                hieghtcm.setText(fromHieght + " - " + toHieght + " cm");

            }

            @Override
            public void onEndRangeChanged(SimpleRangeView rangeView, int endPos) {
                toHieght = String.valueOf(endPos + 134);
                hieghtcm.setText(fromHieght + " - " + toHieght + " cm");
            }
        });


        // Same mapping for height: positions 0 and 21 give "134 - 155 cm".
        fixed_rangeviews.setOnChangeRangeListener((rangeView, startPos, endPos) -> {
            fromHieght = String.valueOf(startPos + 134);
            toHieght = String.valueOf(endPos + 134);

            hieghtcm.setText(fromHieght + " - " + toHieght + " cm");
        });


        overlayLinear = findViewById(R.id.overlayLinear);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewFilter.setLayoutManager(linearLayoutManager);

        overlayLinear.setOnClickListener(this);

        // Every one of these extras is expected. A missing range extra leaves a null string, and
        // Integer.parseInt below then throws NumberFormatException.
        denominationid = getIntent().getStringExtra("denominationid");
        maritalstaus = getIntent().getStringExtra("maritalstaus");
        occupationid = getIntent().getStringExtra("occupationid");
        educationid = getIntent().getStringExtra("educationid");
        workplaceid = getIntent().getStringExtra("workplaceid");
        fromAge = getIntent().getStringExtra("fromAge");
        toAge = getIntent().getStringExtra("toAge");
        fromHieght = getIntent().getStringExtra("fromHieght");
        toHieght = getIntent().getStringExtra("toHieght");

        rangeAge.setText(fromAge + " - " + toAge + " yrs");
        hieghtcm.setText(fromHieght + " - " + toHieght + " cm");


        // Converts the passed-in ranges back to slider offsets. For example, fromAge "25" and
        // toAge "33" give 7 and 15, and fromHieght "150" gives 16.
        ageTotal = Integer.parseInt(fromAge) - 18;
        toTotal = Integer.parseInt(toAge) - 18;
        hieghtfromTotal = Integer.parseInt(fromHieght) - 134;
        hieghttoTotal = Integer.parseInt(toHieght) - 134;

        fixed_rangeviewAGE.setStart(Integer.parseInt(String.valueOf(ageTotal)));
        fixed_rangeviewAGE.setEnd(Integer.parseInt(String.valueOf(toTotal)));

        fixed_rangeviews.setStart(hieghtfromTotal);
        fixed_rangeviews.setEnd(hieghttoTotal);

        // Each working list is taken from the Intent and its Temp copy is built from it. addAll
        // throws NullPointerException when an extra is absent, so the caller must pass all six
        // lists.
        denomination_pojoArrayList = getIntent().getParcelableArrayListExtra("Denomination");
        denomination_pojoArrayList_Temp.addAll(denomination_pojoArrayList);

        maritalStatus_pojoArrayList = getIntent().getParcelableArrayListExtra("maritalstatus");
        maritalStatus_pojoArrayListTemp.addAll(maritalStatus_pojoArrayList);

        educationCategory_pojoArrayList = getIntent().getParcelableArrayListExtra("education");
        educationCategory_pojoArrayListTemp.addAll(educationCategory_pojoArrayList);


        occupationCategory_pojoArrayList = getIntent().getParcelableArrayListExtra("occupation");
        occupationCategory_pojoArrayListTemp.addAll(occupationCategory_pojoArrayList);

        NativePlace_List = getIntent().getParcelableArrayListExtra("NativePlace_List");
        NativePlace_ListTemp.addAll(NativePlace_List);

        sortOrderPojosArralist = getIntent().getParcelableArrayListExtra("sortby");
        // A male search needs exactly "Male"; any other value is sent as "F" by submitFilter.
        St_MaleOrFemale = getIntent().getStringExtra("St_MaleOrFemale");

        sortOrderPojosArralistTemp.addAll(sortOrderPojosArralist);
        // Applies the sliding layer settings from default preferences once the views exist.
        initState();

        ed_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs after every edit, including the setText("") calls in onClick. It rebuilds all
            // six working lists from their Temp copies, not only the list on screen.
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing first stops entries from an earlier query from piling up, because the
                // refill below puts back only the matches.
                denomination_pojoArrayList.clear();
                maritalStatus_pojoArrayList.clear();
                educationCategory_pojoArrayList.clear();
                occupationCategory_pojoArrayList.clear();
                NativePlace_List.clear();
                sortOrderPojosArralist.clear();

                try {


                    // An empty query restores the full list. Otherwise an entry is kept when its
                    // name starts with the query, ignoring case, so "ma" keeps "Master" but not
                    // "Diploma".
                    if (!(editable.toString().equals(""))) {
                        for (Denomination_Pojo pojo : denomination_pojoArrayList_Temp) {


                            if (pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                denomination_pojoArrayList.add(pojo);
                            }

                        }


                    } else {
                        denomination_pojoArrayList.addAll(denomination_pojoArrayList_Temp);
                    }
                    // Tells the adapter that its list changed. If this adapter has not been
                    // created yet, the call throws and the catch lets the following categories
                    // still be filtered.
                    denominationMulti_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                try {


                    if (!(editable.toString().equals(""))) {
                        for (MaritalStatus_Pojo pojo : maritalStatus_pojoArrayListTemp) {


                            if (pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                maritalStatus_pojoArrayList.add(pojo);
                            }

                        }


                    } else {
                        maritalStatus_pojoArrayList.addAll(maritalStatus_pojoArrayListTemp);
                    }
                    maritalStatus_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // Education entries go through the same prefix filter against their full copy.
                try {


                    if (!(editable.toString().equals(""))) {
                        for (EducationCategory_Pojo pojo : educationCategory_pojoArrayListTemp) {


                            if (pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                educationCategory_pojoArrayList.add(pojo);
                            }

                        }


                    } else {
                        educationCategory_pojoArrayList.addAll(educationCategory_pojoArrayListTemp);
                    }
                    educationCategoryMulti_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                try {


                    if (!(editable.toString().equals(""))) {
                        for (OccupationCategory_Pojo pojo : occupationCategory_pojoArrayListTemp) {


                            if (pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                occupationCategory_pojoArrayList.add(pojo);
                            }

                        }


                    } else {
                        occupationCategory_pojoArrayList.addAll(occupationCategory_pojoArrayListTemp);
                    }
                    occupationCategoryMulti_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // Work places are matched by name in the same way; their adapter exists only after
                // the workplace field has been tapped.
                try {


                    if (!(editable.toString().equals(""))) {
                        for (NativePlace_Pojo pojo : NativePlace_ListTemp) {


                            if (pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                NativePlace_List.add(pojo);
                            }

                        }


                    } else {
                        NativePlace_List.addAll(NativePlace_ListTemp);
                    }
                    work_state_country_place_multi_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // Sort options are filtered the same way, although they carry no selected flag.
                try {


                    if (!(editable.toString().equals(""))) {
                        for (SortOrderPojo pojo : sortOrderPojosArralistTemp) {


                            if (pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {
                                sortOrderPojosArralist.add(pojo);
                            }

                        }


                    } else {
                        sortOrderPojosArralist.addAll(sortOrderPojosArralistTemp);
                    }
                    sortOrder_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }
        });


    }

    /**
     * Reads the labels with "Any" as the default, or "Last Login" for sort. addsharedpreference
     * writes them on each submit.
     */
    private void initdropdown() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);


        String ChristianDenomination = sharedPreferences.getString("ChristianDenomination", "Any");
        String MaritalStatus = sharedPreferences.getString("MaritalStatus", "Any");
        String Education = sharedPreferences.getString("Education", "Any");
        String Occupation = sharedPreferences.getString("Occupation", "Any");
        String WorkPlace = sharedPreferences.getString("WorkPlace", "Any");
        String SortBy = sharedPreferences.getString("SortBy", "Last Login");


        christianDenomination.setText(ChristianDenomination);
        maritalStatus.setText(MaritalStatus);
        education.setText(Education);
        occupation.setText(Occupation);
        workplace.setText(WorkPlace);
        sortby.setText(SortBy);


    }


    /**
     * Starts the request only when the age span is at most 10 years and the height span at most 20
     * cm. Age is checked first, and a failing check shows a Snackbar in the errorSnack colour that
     * names it.
     */
    public void submitFilter() {
        if (St_MaleOrFemale.equals("Male")) {
            sex = "M";
        } else {
            sex = "F";
        }

        int fromA = Integer.parseInt(fromAge);
        int toA = Integer.parseInt(toAge);
        int fromHeight = Integer.parseInt(fromHieght);
        int toHeight = Integer.parseInt(toHieght);
        // Example: ages 18 to 28 differ by 10 and pass, 18 to 29 differ by 11 and fail. Heights
        // 140 to 160 differ by 20 and pass.
        if ((toA - fromA) <= 10) {
            isAge = true;
        } else {
            isAge = false;
        }
        if ((toHeight - fromHeight) <= 20) {
            isHeight = true;
        } else {
            isHeight = false;
        }


        if (isAge) {
            if (isHeight) {
                getSubmitFilter();
            } else {
                Snackbar snackbar = Snackbar.make(relativeFilter, "Height difference should not be greater than 20 cm", Snackbar.LENGTH_LONG);
                snackbar.show();
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
            }
        } else {
            Snackbar snackbar = Snackbar.make(relativeFilter, "Age difference should not be greater than 10 years", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
        }
    }

    /**
     * Posts the current filter values through Retrofit with the saved session id. On reply it
     * parses the profiles and calls passData.
     */
    private void getSubmitFilter() {
        // The session id comes from the base activity's preference helper, with "" when none is
        // stored.
        retrofit2.Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .submitFilter(sex, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortId, workplaceid);
        // A clone of the call is enqueued, and the original call is passed to ResponseHandler as
        // well.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> jsonObjectResponse) {
                // A null response skips parsing but still reaches passData, which reports no
                // matches when the list is empty.
                if (jsonObjectResponse != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(
                                jsonObjectResponse.body().toString());
                        // Only ErrorCode "0" counts as success; any other code adds no rows.
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            JSONObject dataJO = jsonObject.getJSONObject("Data");
                            JSONArray resultArray = dataJO.getJSONArray("Result");
                            // Each Result entry must carry all twelve keys read below. getString
                            // throws on a missing one, the catch ends the loop, and rows already
                            // added are kept.
                            for (int i = 0; i < resultArray.length(); i++) {
                                BrideGroomPojo brideGroomPojo = new BrideGroomPojo();
                                JSONObject jsonObject1 = resultArray.getJSONObject(i);
                                brideGroomPojo.setAge(jsonObject1.getString("age"));
                                brideGroomPojo.setDenomination(jsonObject1.getString("denomination"));
                                brideGroomPojo.setWorkplace(jsonObject1.getString("workplace"));
                                brideGroomPojo.setFullName(jsonObject1.getString("fullName"));
                                brideGroomPojo.setHeight(jsonObject1.getString("height"));
                                brideGroomPojo.setImagepath(jsonObject1.getString("imagepath"));
                                brideGroomPojo.setUserID(jsonObject1.getString("userId"));
                                brideGroomPojo.setUsername(jsonObject1.getString("username"));
                                brideGroomPojo.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                brideGroomPojo.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                brideGroomPojo.setEducation(jsonObject1.getString("education"));
                                brideGroomPojo.setSex(jsonObject1.getString("sex"));
                                brideGroomPojoArrayList.add(brideGroomPojo);

                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Called for every response delivered here, successful or not; the list size
                // decides what passData does.
                passData();
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                // Errors are only logged, so the user stays on this screen with no message.
                Log.e("ERROR", errorMessage);

            }
        }, call));
    }

    /**
     * Dispatches taps on the close icon, submit, reset, the tick, the overlay and the six category
     * fields.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filterid:
                finish();
                break;

            // Labels are saved before validation, so they are stored even when submitFilter
            // rejects the ranges.
            case R.id.submitbttnfilter:
                addsharedpreference();
                submitFilter();
                break;

            // Restores the defaults. It clears every selected flag and puts the sliders at offsets
            // 0 to 16 for age (18 to 34) and 0 to 21 for height (134 to 155). It also sets the
            // labels and ids back to "Any" and the sort to LoginDate.
            case R.id.resetTv:
                resetarraylist();
                fromHieght = "134";
                toHieght = "155";
                fromAge = "18";
                toAge = "34";
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
                hieghtcm.setText(fromHieght + " - " + toHieght + " cm");
                fixed_rangeviewAGE.setStart(0);
                fixed_rangeviewAGE.setEnd(16);
                fixed_rangeviews.setStart(0);
                fixed_rangeviews.setEnd(21);
                sortby.setText("Last Login");
                workplace.setText("Any");
                occupation.setText("Any");
                education.setText("Any");
                maritalStatus.setText("Any");
                christianDenomination.setText("Any");
                denominationid = "Any";
                maritalstaus = "Any";
                occupationid = "Any";
                educationid = "Any";
                sortId = "LoginDate";
                workplaceid = "Any";
                break;

            // Tick button: applies the choices in the open panel to its field and id string.
            case R.id.ageisSelectedRegi:
                // Clearing the search runs afterTextChanged. That refills every working list from
                // its Temp copy before the loops below read the selected flags.
                ed_Search.setText("");
                ZocUtils.hideKeyboard(Filter_BfrLogin_Activity.this);
                // Each case closes the layer and rebuilds one id string from the flags on its
                // working list.
                switch (SelectedString) {


                    case "Denomination":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        String str_denomination = "";
                        this.denominationid = "";
                        // Starts at index 1, so the entry at position 0 is never put in the map.
                        // Each other entry is added or removed by id according to its selected
                        // flag.
                        for (int i = 1; i < denomination_pojoArrayList.size(); i++) {
                            Denomination_Pojo pojo = denomination_pojoArrayList.get(i);
                            if (denomination_pojoArrayList.get(i).isSelected()) {
                                hashmap_denomintion.put(pojo.getId(), pojo);
                            } else {
                                hashmap_denomintion.remove(pojo.getId());
                            }
                        }
                        Log.e("Hashmap", hashmap_denomintion.size() + "");
                        // No selection maps to the label and id "Any".
                        if (hashmap_denomintion.size() == 0) {
                            christianDenomination.setText("Any");
                            this.denominationid = "Any";
                            mSlidingLayer.closeLayer(true);
                        } else {
                            this.denominationid = "";
                            // Joins names and ids in the map's iteration order, not list order,
                            // and removes each entry as it goes, which leaves the map empty for
                            // the next apply. Removing through the iterator is what lets the loop
                            // change the map while walking it.
                            Iterator it = hashmap_denomintion.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                Denomination_Pojo denomination_pojo = (Denomination_Pojo) pair.getValue();
                                str_denomination += denomination_pojo.getName() + ",";
                                this.denominationid += denomination_pojo.getId() + ",";
                                it.remove(); // avoids a ConcurrentModificationException
                            }
                            // Drops the trailing comma, so ids 3 and 7 become "3,7" rather than
                            // "3,7,".
                            if (str_denomination.endsWith(",")) {
                                str_denomination = str_denomination.substring(0, str_denomination.length() - 1);
                            }
                            if (this.denominationid.endsWith(",")) {
                                this.denominationid = this.denominationid.substring(0, this.denominationid.length() - 1);
                            }
                            christianDenomination.setText(str_denomination);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", str_denomination);
                        }
                        break;
                    // Same collection as for denominations. Here the layer is closed and the
                    // overlay set to GONE after both branches.
                    case "maritalstatus":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        String str_maritalstatus = "";
                        this.maritalstaus = "";

                        for(int i = 1; i< maritalStatus_pojoArrayList.size(); i++) {
                            MaritalStatus_Pojo pojo = maritalStatus_pojoArrayList.get(i);
                            if(maritalStatus_pojoArrayList.get(i).isSelected()) {
                                hashmap_marital.put(pojo.getId(), pojo);
                            }
                            else {
                                hashmap_marital.remove(pojo.getId());
                            }
                        }
                        if(hashmap_marital.isEmpty()) {
                            maritalStatus.setText("Any");
                            this.maritalstaus = "Any";
                        } else {
                            Iterator it = hashmap_marital.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                MaritalStatus_Pojo maritalStatus_pojo = (MaritalStatus_Pojo) pair.getValue();
                                str_maritalstatus += maritalStatus_pojo.getName() + ",";
                                this.maritalstaus += maritalStatus_pojo.getId() + ",";
                                it.remove(); // avoids a ConcurrentModificationException
                            }

                            if (str_maritalstatus.endsWith(",")) {
                                str_maritalstatus = str_maritalstatus.substring(0, str_maritalstatus.length() - 1);
                            }
                            if (maritalstaus.endsWith(",")) {
                                this.maritalstaus = maritalstaus.substring(0, maritalstaus.length() - 1);
                            }
                            maritalStatus.setText(str_maritalstatus);
                        }
                        mSlidingLayer.closeLayer(true);
                        overlayLinear.setVisibility(View.GONE);
                        break;

                    // Education choices are collected into educationid by the same steps.
                    case "education":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        String str_educaitonHead = "";
                        this.educationid = "";
                        for (int i = 1; i < educationCategory_pojoArrayList.size(); i++) {
                            EducationCategory_Pojo pojo = educationCategory_pojoArrayList.get(i);
                            if (educationCategory_pojoArrayList.get(i).isSelected()) {
                                stringEducationCategory_pojoHashMap.put(pojo.getId(), pojo);
                            } else {
                                stringEducationCategory_pojoHashMap.remove(pojo.getId());
                            }
                        }
                        if (stringEducationCategory_pojoHashMap.isEmpty()) {
                            education.setText("Any");
                            this.educationid = "Any";
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                        } else {
                            Iterator it = stringEducationCategory_pojoHashMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                EducationCategory_Pojo educationCategory_pojo = (EducationCategory_Pojo) pair.getValue();
                                str_educaitonHead += educationCategory_pojo.getName() + ",";
                                this.educationid += educationCategory_pojo.getId() + ",";
                                it.remove(); // avoids a ConcurrentModificationException
                            }

                            if (str_educaitonHead.endsWith(",")) {
                                str_educaitonHead = str_educaitonHead.substring(0, str_educaitonHead.length() - 1);
                            }
                            if (this.educationid.endsWith(",")) {
                                this.educationid = this.educationid.substring(0, this.educationid.length() - 1);
                            }
                            education.setText(str_educaitonHead);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);

                            Log.d("ke", str_educaitonHead);
                        }
                        break;

                    // Occupation choices are collected into occupationid. The overlay is set to
                    // GONE at once here, rather than made invisible.
                    case "occupation":
                        overlayLinear.setVisibility(View.GONE);
                        mSlidingLayer.closeLayer(true);
                        String str_occupationHead = "";
                        this.occupationid = "";
                        for (int i = 1; i < occupationCategory_pojoArrayList.size(); i++) {
                            OccupationCategory_Pojo pojo = occupationCategory_pojoArrayList.get(i);
                            if (occupationCategory_pojoArrayList.get(i).isSelected()) {
                                stringOccupationCategory_pojoHashMap.put(pojo.getId(), pojo);
                            } else {
                                stringOccupationCategory_pojoHashMap.remove(pojo.getId());
                            }
                        }
                        if (stringOccupationCategory_pojoHashMap.isEmpty()) {
                            occupation.setText("Any");
                            this.occupationid = "Any";
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                        } else {
                            Iterator it = stringOccupationCategory_pojoHashMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                OccupationCategory_Pojo occupationCategory_pojo = (OccupationCategory_Pojo) pair.getValue();
                                str_occupationHead += occupationCategory_pojo.getName() + ",";
                                this.occupationid += occupationCategory_pojo.getId() + ",";
                                it.remove(); // avoids a ConcurrentModificationException
                            }

                            if (str_occupationHead.endsWith(",")) {
                                str_occupationHead = str_occupationHead.substring(0, str_occupationHead.length() - 1);
                            }
                            if (this.occupationid.endsWith(",")) {
                                this.occupationid = this.occupationid.substring(0, this.occupationid.length() - 1);
                            }
                            occupation.setText(str_occupationHead);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", str_occupationHead);
                        }
                        break;

                    // Nothing is collected for sort order, since Sort_Clicked stores the choice as
                    // soon as a row is tapped.
                    case "sortby":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        break;

                    // Work places are collected into workplaceid by id. The non-empty branch hides
                    // the overlay but relies on the closeLayer call above.
                    case "workplace":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        String str_workplace = "";
                        this.workplaceid = "";
                        for (int i = 1; i < NativePlace_List.size(); i++) {
                            NativePlace_Pojo pojo = NativePlace_List.get(i);
                            if (NativePlace_List.get(i).isSelected()) {
                                native_pojoHashMap.put(pojo.getId(), pojo);
                            } else {
                                native_pojoHashMap.remove(pojo.getId());
                            }
                        }
                        if (native_pojoHashMap.isEmpty()) {
                            workplace.setText("Any");
                            this.workplaceid = "Any";
                            overlayLinear.setVisibility(View.INVISIBLE);
                            mSlidingLayer.closeLayer(true);
                        } else {
                            Iterator it = native_pojoHashMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                NativePlace_Pojo nativePlace_pojo = (NativePlace_Pojo) pair.getValue();
                                str_workplace += nativePlace_pojo.getName() + ",";
                                this.workplaceid += nativePlace_pojo.getId() + ",";
                                it.remove(); // avoids a ConcurrentModificationException
                            }

                            if (str_workplace.endsWith(",")) {
                                str_workplace = str_workplace.substring(0, str_workplace.length() - 1);
                            }
                            if (this.workplaceid.endsWith(",")) {
                                this.workplaceid = this.workplaceid.substring(0, this.workplaceid.length() - 1);
                            }
                            workplace.setText(str_workplace);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", str_workplace);
                        }

                }
                break;
            // Each tap builds a fresh adapter over the working list and the field's current text,
            // and records the category for the tick button.
            case R.id.education:
                mSlidingLayer.openLayer(true);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                overlayLinear.setVisibility(View.VISIBLE);
                SelectedString = "education";
                education.setHint("Education Status");
                educationCategoryMulti_adapter = new EducationMulti_QuickSearch_Adapter(Filter_BfrLogin_Activity.this,
                        educationCategory_pojoArrayList, education.getText().toString()
                );
                recyclerViewFilter.setAdapter(educationCategoryMulti_adapter);


                break;
            case R.id.occupation:
                mSlidingLayer.openLayer(true);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                overlayLinear.setVisibility(View.VISIBLE);
                SelectedString = "occupation";
                occupation.setHint("Occupation");
                occupationCategoryMulti_adapter = new OccupationMulti_Quick_Adapter(Filter_BfrLogin_Activity.this, occupationCategory_pojoArrayList, occupation.getText().toString()
                );
                recyclerViewFilter.setAdapter(occupationCategoryMulti_adapter);
                break;
            case R.id.workplace:
                mSlidingLayer.openLayer(true);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                overlayLinear.setVisibility(View.VISIBLE);
                SelectedString = "workplace";
                workplace.setHint("Work Place");
                work_state_country_place_multi_adapter = new Work_State_Country_Place_Multi_Adapter(Filter_BfrLogin_Activity.this,
                        NativePlace_List, workplace.getText().toString());
                recyclerViewFilter.setAdapter(work_state_country_place_multi_adapter);
                break;
            // The tick is hidden for sort order, because a single tap on a row applies it.
            case R.id.sortby:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.INVISIBLE);
                SelectedString = "sortby";
                sortOrder_adapter = new SortOrder_Adapter(Filter_BfrLogin_Activity.this,
                        sortOrderPojosArralist);
                recyclerViewFilter.setAdapter(sortOrder_adapter);
                sortby.setHint("Sort By");
                break;
            case R.id.christianDenomination:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString = "Denomination";
                christianDenomination.setHint("Christian Denomination");
                denominationMulti_adapter = new DenominationQuickSearch_Adapter(Filter_BfrLogin_Activity.this,
                        denomination_pojoArrayList, christianDenomination.getText().toString());
                recyclerViewFilter.setAdapter(denominationMulti_adapter);
                break;
            case R.id.maritalStatus:
                mSlidingLayer.openLayer(true);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                overlayLinear.setVisibility(View.VISIBLE);
                SelectedString = "maritalstatus";
                maritalStatus.setHint("Marital Status");
                maritalStatus_adapter = new MaritalStatusMulti_Quick_Adapter(Filter_BfrLogin_Activity.this,
                        maritalStatus_pojoArrayList, maritalStatus.getText().toString());
                recyclerViewFilter.setAdapter(maritalStatus_adapter);
                break;
            // Tapping the overlay closes the panel without rebuilding the id string. Ticks made in
            // the panel stay on the list objects, and the next apply picks them up.
            case R.id.overlayLinear:
                ed_Search.setText("");
                ZocUtils.hideKeyboard(Filter_BfrLogin_Activity.this);
                overlayLinear.setVisibility(View.INVISIBLE);
                mSlidingLayer.closeLayer(true);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the six field labels so that initdropdown can show them next time. commit writes
     * synchronously before returning.
     */
    private void addsharedpreference() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        //remove the values for the shared preferences


        editor.remove("ChristianDenomination");
        editor.remove("MaritalStatus");
        editor.remove("Education");
        editor.remove("Occupation");
        editor.remove("WorkPlace");
        editor.remove("SortBy");

        //add the values for the shared preferences

        editor.putString("ChristianDenomination", christianDenomination.getText().toString());
        editor.putString("MaritalStatus", maritalStatus.getText().toString());
        editor.putString("Education", education.getText().toString());
        editor.putString("Occupation", occupation.getText().toString());
        editor.putString("WorkPlace", workplace.getText().toString());
        editor.putString("SortBy", sortby.getText().toString());

        editor.commit();
    }

    /**
     * Clears the selected flag on every entry from index 1 on, so the next apply of each category
     * yields "Any".
     */
    private void resetarraylist() {
        for (int i = 1; i < denomination_pojoArrayList.size(); i++)

        {
            denomination_pojoArrayList.get(i).setSelected(false);

        }

        for (int i = 1; i < maritalStatus_pojoArrayList.size(); i++)

        {
            maritalStatus_pojoArrayList.get(i).setSelected(false);

        }
        for (int i = 1; i < educationCategory_pojoArrayList.size(); i++)

        {
            educationCategory_pojoArrayList.get(i).setSelected(false);

        }
        for (int i = 1; i < occupationCategory_pojoArrayList.size(); i++)

        {
            occupationCategory_pojoArrayList.get(i).setSelected(false);


        }
        for (int i = 1; i < NativePlace_List.size(); i++) {
            NativePlace_List.get(i).setSelected(false);
        }
    }

    /**
     * With no stored values, the layer sticks to the right and gets no transformer, no shadow,
     * offset 0 and preview offset -1.
     */
    private void initState() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setupSlidingLayerPosition(preferences.getString(SLIDING_LAYER_LOCATION_KEY, "right"));
        setupSlidingLayerTransform(preferences.getString(SLIDING_LAYER_TRANSFORM_KEY, "none"));
        setupShadow(preferences.getBoolean(SHADOW_ENABLED_KEY, false));
        setupLayerOffset(preferences.getBoolean(LAYER_OFFSET_ENABLED_KEY, false));
        setupPreviewMode(preferences.getBoolean(PREVIEW_MODE_KEY, false));
    }

    /**
     * Only "right" is handled; any other stored value leaves the layer's own stick setting.
     */
    private void setupSlidingLayerPosition(String location) {
        switch (location) {

            case "right":
                mSlidingLayer.setStickTo(SlidingLayer.STICK_TO_RIGHT);
                break;
        }
    }

    /**
     * Unknown names, including the default "none", return before setLayerTransformer, so no
     * transformer is set.
     */
    private void setupSlidingLayerTransform(String slidingLayerTransform) {
        LayerTransformer transformer;
        switch (slidingLayerTransform) {

            case SLIDING_LAYER_TRANSFORM_SLIDE:
                transformer = new SlideJoyTransformer();
                break;
            case SLIDING_LAYER_TRANSFORM_ROTATION:
                transformer = new RotationTransformer();
                break;
            case SLIDING_LAYER_TRANSFORM_ALPHA:
                transformer = new AlphaTransformer();
                break;
            default:
                return;
        }

        mSlidingLayer.setLayerTransformer(transformer);
    }

    /**
     * When enabled, the shadow uses the shadow_size dimension and the launcher icon as its
     * drawable. When disabled, it gets size 0 and a null drawable.
     */
    private void setupShadow(boolean isSet) {
        if (isSet) {
            mSlidingLayer.setShadowSizeRes(R.dimen.shadow_size);
            mSlidingLayer.setShadowDrawable(R.mipmap.ic_launcher);
        } else {
            mSlidingLayer.setShadowSize(0);
            mSlidingLayer.setShadowDrawable(null);
        }
    }

    /**
     * The offset is 0 unless enabled; then it is the offset_distance dimension in pixels.
     */
    private void setupLayerOffset(boolean isSet) {
        int offset = 0;
        if (isSet) {
            offset = getResources().getDimensionPixelOffset(R.dimen.offset_distance);
        }
        mSlidingLayer.setOffsetDistance(offset);
    }

    /**
     * Passes -1 when preview mode is off, otherwise the preview_offset_distance dimension in
     * pixels.
     */
    private void setupPreviewMode(boolean isSet) {
        int previewOffset = -1;
        if (isSet) {
            previewOffset = getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance);
        }
        mSlidingLayer.setPreviewOffsetDistance(previewOffset);
    }

    /**
     * Called by SortOrder_Adapter on a row tap. It stores the server sort id and the visible name,
     * then closes the panel at once.
     */
    @Override
    public void Sort_Clicked(String id, String name) {
        sortId = id;
        sortby.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
    }

    /**
     * Called by the denomination adapter with a row position in the working list. The flag is set
     * on the object shared with the Temp list, so it survives search filtering. A tick refreshes
     * only that row, with the object as payload; an untick redraws the whole list.
     */
    @Override
    public void ischeckedSet(boolean isChecked, int position) {
        Denomination_Pojo pojo = denomination_pojoArrayList.get(position);
        if (isChecked) {
            pojo.setSelected(true);
            denomination_pojoArrayList.set(position, pojo);
            denominationMulti_adapter.notifyItemChanged(position, pojo);

        } else {
            pojo.setSelected(false);
            denomination_pojoArrayList.set(position, pojo);
            denominationMulti_adapter.notifyDataSetChanged();

        }
    }

    /**
     * Same handling for marital status rows, keyed by position in the working list.
     */
    @Override
    public void ischeckedSetmarital(boolean isChecked, int position) {
        MaritalStatus_Pojo pojo = maritalStatus_pojoArrayList.get(position);
        if (isChecked) {
            pojo.setSelected(true);
            maritalStatus_pojoArrayList.set(position, pojo);
            maritalStatus_adapter.notifyItemChanged(position, pojo);
        } else {
            pojo.setSelected(false);
            maritalStatus_pojoArrayList.set(position, pojo);
            maritalStatus_adapter.notifyDataSetChanged();
        }

    }

    /**
     * Required by the marital status adapter interface; this callback does nothing here.
     */
    @Override
    public void isCheckedany(ViewGroup position) {

    }

    /**
     * Required by the denomination adapter interface; ticks arrive through ischeckedSet instead.
     */
    @Override
    public void denominationClick(int position, boolean isany) {
    }

    /**
     * Same handling for education rows.
     */
    @Override
    public void ischeckedSeteducation(boolean isChecked, int position) {
        EducationCategory_Pojo pojo = educationCategory_pojoArrayList.get(position);
        if (isChecked) {
            pojo.setSelected(true);
            educationCategory_pojoArrayList.set(position, pojo);
            educationCategoryMulti_adapter.notifyItemChanged(position, pojo);
        } else {
            pojo.setSelected(false);
            educationCategory_pojoArrayList.set(position, pojo);
            educationCategoryMulti_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same handling for occupation rows.
     */
    @Override
    public void ischeckedSetoccupation(boolean isChecked, int position) {
        OccupationCategory_Pojo pojo = occupationCategory_pojoArrayList.get(position);
        if (isChecked) {
            pojo.setSelected(true);
            occupationCategory_pojoArrayList.set(position, pojo);
            occupationCategoryMulti_adapter.notifyItemChanged(position, pojo);
        } else {
            pojo.setSelected(false);
            occupationCategory_pojoArrayList.set(position, pojo);
            occupationCategoryMulti_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same handling for work place rows.
     */
    @Override
    public void ischeckedSetwork(boolean isChecked, int position) {
        NativePlace_Pojo pojo = NativePlace_List.get(position);
        if (isChecked) {
            pojo.setSelected(true);
            NativePlace_List.set(position, pojo);
            work_state_country_place_multi_adapter.notifyItemChanged(position, pojo);
        } else {
            pojo.setSelected(false);
            NativePlace_List.set(position, pojo);
            work_state_country_place_multi_adapter.notifyDataSetChanged();
        }
    }

    /**
     * With at least one profile, returns result code 1 carrying the list plus the ids and ranges
     * that produced it, under the same keys onCreate reads. With none, it shows a coloured "No
     * Matches Found!!" Snackbar and stays on screen.
     */
    public void passData() {
        if (brideGroomPojoArrayList.size() > 0) {
            Intent returnIntent = new Intent();
            returnIntent.putParcelableArrayListExtra("brideGroomPojoArrayList", brideGroomPojoArrayList);

            returnIntent.putExtra("denominationid",denominationid);
            returnIntent.putExtra("maritalstaus",maritalstaus);
            returnIntent.putExtra("occupationid",occupationid);
            returnIntent.putExtra("educationid",educationid);
            returnIntent.putExtra("workplaceid",workplaceid);
            returnIntent.putExtra("fromAge",fromAge);
            returnIntent.putExtra("toAge",toAge);
            returnIntent.putExtra("fromHieght",fromHieght);
            returnIntent.putExtra("toHieght",toHieght);
            // setResult must come before onBackPressed. That method then finishes without
            // replacing the result, because the list is non-empty.
            setResult(1, returnIntent);
            onBackPressed();
        } else {
            Snackbar snackbar = Snackbar.make(relativeFilter, "No Matches Found!!", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        }
    }

    /**
     * A non-empty result list finishes with whatever result passData set. Otherwise result code 0
     * is set first, so the caller gets no profiles.
     */
    @Override
    public void onBackPressed() {
        if (brideGroomPojoArrayList.size() > 0) {
            finish();
        } else {
            setResult(0);
            finish();
        }
    }
}
