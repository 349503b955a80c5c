/*
 * Builds a filter screen for finding users who are online, with age and height range sliders, four
 * on/off toggles and six multi-select pickers that open in a sliding side layer. On view creation
 * it reads the user's sex, type, age and height from shared preferences to set the slider bounds.
 * It then fetches the picker options from the server into paired full and shown lists. A single
 * search box filters every shown list by name prefix, and adapter callbacks set each item's
 * selected flag. The Done icon turns the flagged items of the open picker into a comma-joined id
 * string. Submit posts every filter field to the online search endpoint, parses the hits and opens
 * SearchResult_Activity with the results and the same filters.
 */
package com.pelvazo.app.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Entities.Denomination_Pojo;
import com.pelvazo.app.Entities.EducationCategory_Pojo;
import com.pelvazo.app.Entities.MaritalStatus_Pojo;
import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.Entities.OccupationCategory_Pojo;
import com.pelvazo.app.Entities.QuickSearchBody;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.Entities.WorkingCountry_state_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.search.activity.SearchResult_Activity;
import com.pelvazo.app.architecture.search.adapters.DenominationQuickSearch_Adapter;
import com.pelvazo.app.architecture.search.adapters.EducationMulti_QuickSearch_Adapter;
import com.pelvazo.app.architecture.search.adapters.MaritalStatusMulti_Quick_Adapter;
import com.pelvazo.app.architecture.search.adapters.NativePlace_Multi_Quick_Adapter;
import com.pelvazo.app.architecture.search.adapters.OccupationMulti_Quick_Adapter;
import com.pelvazo.app.architecture.search.adapters.Work_State_Country_Place_Multi_QUICK_Adapter;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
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
 * Acts as the click listener for its own views and as the checkbox callback for each picker
 * adapter, so every selection change arrives in one of the ischecked methods near the end, keyed
 * by the item's position in the list that adapter shows.
 */
public class WhoIsOnline extends BaseFragment implements View.OnClickListener, DenominationQuickSearch_Adapter.ischeckedSet, DenominationQuickSearch_Adapter.DenominationClick, EducationMulti_QuickSearch_Adapter.ischeckedSetEducation, OccupationMulti_Quick_Adapter.ischeckedSetOccupation, Work_State_Country_Place_Multi_QUICK_Adapter.ischeckedSetWork,NativePlace_Multi_Quick_Adapter.ischeckedNativePlace,MaritalStatusMulti_Quick_Adapter.ischeckedSetMarital {
    LinearLayout overlayLinear;
    EditText christian_denomination;
    RelativeLayout relativeLayout;
    RecyclerView recyclerViewQuickSearch;
    DenominationQuickSearch_Adapter denominationMulti_adapter;
    EducationMulti_QuickSearch_Adapter educationMulti_quickSearch_adapter;
    NativePlace_Multi_Quick_Adapter nativePlace_multi_quick_adapter;
    Work_State_Country_Place_Multi_QUICK_Adapter work_state_country_place_multi_quick_adapter;
    OccupationMulti_Quick_Adapter occupationMulti_quick_adapter;
    MaritalStatusMulti_Quick_Adapter maritalStatusMulti_quick_adapter;
    EditText ed_Search_Quick;
    private int cand_hieght;
    private SlidingLayer mSlidingLayer;
    /**
     * Each category keeps two lists that hold the same item objects. The _Temp list keeps every
     * option from the server, while the other is what the picker shows and is rebuilt from _Temp
     * on each search-box change. Because the objects are shared, a selected flag set through the
     * shown list stays on the item while a filter hides it.
     */
    ArrayList<Denomination_Pojo> denomination_pojoArrayList,denomination_pojoArrayList_Temp;
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList,maritalStatus_pojoArrayList_Temp;
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList,educationCategory_pojoArrayList_Temp;
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList,occupationCategory_pojoArrayList_Temp;

    EditText educationqck,occupation,nativePlace,workplace,maritalStatus;
    TextView rangeAge,hieghtcmq;
    ImageView ageisSelectedReg,agenotSelectedReg;
    ImageView agenotSelectedRegi;
    LiveButton submitbttnfiltr;
    SimpleRangeView fixed_rangeviewshieght_quick,fixed_rangeviewAGE_quick;
    /**
     * Per-category maps from option id to option, filled from the selected flags when the Done
     * icon is pressed; keying by id means an item is stored once however often it is seen. Each
     * map is emptied again while its entries are joined into the id string.
     */
    HashMap<String,Denomination_Pojo> hashmap_denomintion = new HashMap<>();
    HashMap<String,MaritalStatus_Pojo> hashmap_marital = new HashMap<>();
    HashMap<String,EducationCategory_Pojo> stringEducationCategory_pojoHashMap = new HashMap<>();
    HashMap<String,OccupationCategory_Pojo> stringOccupationCategory_pojoHashMap = new HashMap<>();
    HashMap<String,NativePlace_Pojo> native_pojoHashMap = new HashMap<>();
    HashMap<String,WorkingCountry_state_Pojo> workplace_pojoHashMap = new HashMap<>();
    TextInputLayout txiMaritalStatus,txiEducation,txiOccupation,txiWorkplace,txiSortBy;
    String SelectedString;
    RadioButton radiowithphoto,radioalreadyseen;
    /**
     * Filter values sent to the server: each picker's value is "Any" or a comma-separated id list
     * built on Done. Marital status starts as "U", matching the "Unmarried" text set in
     * onCreateView, and becomes "Any" or ids once its picker is confirmed.
     */
    String denominationid = "Any", maritalstaus="U", educationid="Any", occupationid="Any", workplaceid="Any", nativeid="Any";
    /**
     * Toggle flags in request form, set in quickSearchAPI just before each search: 0 when the
     * matching boolean is true and 1 when it is false.
     */
    Integer intalreadyContacted, intalreadyseen, intphotoselected;
    ArrayList<NativePlace_Pojo> NativePlace_List,NativePlace_List_Temp;
    ArrayList<WorkingCountry_state_Pojo> workPlace_List,workPlace_List_Temp;
    /**
     * Sent unchanged in both the request body and the result intent; nothing in this class adds to
     * it.
     */
    ArrayList<String> usersSeenArralist = new ArrayList<>();
    Bundle mBundle = new Bundle();
    Dialog m_dialog;
    int userid = 0;
    RadioButton alreadycontacted_radiobutton;
    RadioButton bookmarked_radiobuttn;
    Integer intbookmarked;
    String sex = "";
    /**
     * Starting range values; setAgeandHeight overwrites all four before the user sees the sliders,
     * and the slider listeners keep them in step after that.
     */
    String fromHieght = "134";
    String toHieght = "152";
    String fromAge = "18";
    String toAge = "31";
    String searchid = "";
    /**
     * Toggle state, inverted against the button check mark: a true flag goes with an unchecked
     * button. radioButton sets the first values and onClick flips them on each tap.
     */
    boolean isPhotoSeleted = false;
    boolean isAlreadySeen = false;
    boolean isBookmarked = false;
    boolean isAlreadyContacted = false;
    /**
     * Hits from the last search. The same list object is handed to SearchResult_Activity through a
     * static field, so clearing it at the start of quickSearchAPI also empties the list that field
     * points to.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<QuickSearch_Pojo>();
    String sortOrder = "LoginDate";
    String sexS="";
    /**
     * Offsets added to zero-based slider positions to get real values: position i means age i +
     * start_ and height i + start_height. Both are set in setAgeandHeight to the lowest value each
     * slider can show.
     */
    int start_ = 0;
    int start_height = 0;
    /**
     * Date bounds stay null here and are passed unchanged into every request and result intent
     * built by this class.
     */
    String fromDate = null;
    String toDate = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order of the setup below matters: setAgeandHeight needs the slider views, the label
        // views and the stored age and height, and radioButton needs initState to have marked
        // three buttons as selected first.
        View view = inflater.inflate(R.layout.fragment_who_is_online, container, false);
        radiowithphoto = view.findViewById(R.id.radiowithphoto);
        radiowithphoto.setOnClickListener(this);
        radioalreadyseen = view.findViewById(R.id.radioalreadyseen);
        radioalreadyseen.setOnClickListener(this);


        // The lists are created here, not where they are declared, so each new view starts with
        // empty lists before getFilterAPI appends the server options.
        denomination_pojoArrayList = new ArrayList<>();
        denomination_pojoArrayList_Temp = new ArrayList<>();
        maritalStatus_pojoArrayList = new ArrayList<>();
        maritalStatus_pojoArrayList_Temp = new ArrayList<>();
        educationCategory_pojoArrayList = new ArrayList<>();
        educationCategory_pojoArrayList_Temp = new ArrayList<>();
        occupationCategory_pojoArrayList = new ArrayList<>();
        occupationCategory_pojoArrayList_Temp = new ArrayList<>();
        NativePlace_List = new ArrayList<>();
        NativePlace_List_Temp = new ArrayList<>();
        workPlace_List = new ArrayList<>();
        workPlace_List_Temp = new ArrayList<>();


        relativeLayout = view.findViewById(R.id.relativeFilter);
        ed_Search_Quick = view.findViewById(R.id.ed_Search_Quick);
        bookmarked_radiobuttn = view.findViewById(R.id.bookmarked_radiobuttn);
        bookmarked_radiobuttn.setOnClickListener(this);
        alreadycontacted_radiobutton = view.findViewById(R.id.alreadycontacted_radiobutton);
        alreadycontacted_radiobutton.setOnClickListener(this);
        // These three start checked; radioButton later rewrites every check mark from the buttons'
        // selected state, which initState sets.
        radioalreadyseen.setChecked(true);
        alreadycontacted_radiobutton.setChecked(true);
        bookmarked_radiobuttn.setChecked(true);
        recyclerViewQuickSearch = view.findViewById(R.id.recyclerViewQuickSearch);
        recyclerViewQuickSearch.setNestedScrollingEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewQuickSearch.setLayoutManager(layoutManager);
        christian_denomination = view.findViewById(R.id.christian_denomination);
        mSlidingLayer = view.findViewById(R.id.slidingLayer);
        educationqck = view.findViewById(R.id.educationqck);
        educationqck.setOnClickListener(this);
        // Dragging is turned off, so the layer only opens and closes through openLayer and
        // closeLayer calls in onClick.
        mSlidingLayer.setSlidingEnabled(false);
        occupation = view.findViewById(R.id.occupation);
        occupation.setOnClickListener(this);
        ageisSelectedReg = view.findViewById(R.id.ageisSelectedRegi);
        ageisSelectedReg.setOnClickListener(this);
        agenotSelectedReg = view.findViewById(R.id.agenotSelectedRegi);
        agenotSelectedReg.setOnClickListener(this);
        txiMaritalStatus = view.findViewById(R.id.txiMaritalStatus);
        txiEducation = view.findViewById(R.id.txiEducation);
        txiOccupation = view.findViewById(R.id.txiOccupation);
        txiWorkplace = view.findViewById(R.id.txiWorkplace);
        txiSortBy = view.findViewById(R.id.txiSortBy);
        maritalStatus = view.findViewById(R.id.maritalStatus);
        maritalStatus.setOnClickListener(this);
        workplace = view.findViewById(R.id.workplace);
        workplace.setOnClickListener(this);
        nativePlace = view.findViewById(R.id.nativePlace);
        rangeAge = view.findViewById(R.id.rangeAge);
        hieghtcmq = view.findViewById(R.id.hieghtcmq);
        submitbttnfiltr = view.findViewById(R.id.submitbttnfiltr);
        submitbttnfiltr.setOnClickListener(this);
        nativePlace.setOnClickListener(this);


        // SP_HEIGHT is read as a number for start_height and again as a string for
        // candidateheight; setAgeandHeight later resets start_height for whichever branch it
        // takes.
        start_height = Integer.parseInt(getSharedPreferenceHelper(getActivity()).getString("SP_HEIGHT", null));
        candidateheight = getSharedPreferenceHelper(getActivity()).getString("SP_HEIGHT", null);
        fixed_rangeviewshieght_quick = view.findViewById(R.id.fixed_rangeviewshieght_quick);
        fixed_rangeviewAGE_quick = view.findViewById(R.id.fixed_rangeviewAGE_quick);
        // candidateage must be set before setAgeandHeight runs, because every branch there parses
        // it as an integer.
        candidateage=getSharedPreferenceHelper(getActivity()).getString("SP_AGE", null);
        setAgeandHeight();

        // The thumb listeners turn a zero-based slider position into an age by adding start_: with
        // start_ 18, a start thumb at position 12 gives 30. Each callback updates only its own end
        // and redraws the label with the other end's last value.
        fixed_rangeviewAGE_quick.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(SimpleRangeView rangeView, int currentStartValue) {
                fromAge = String.valueOf( currentStartValue + start_);
                Log.e("Age4",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge+" yrs");

            }

            @Override
            public void onEndRangeChanged(SimpleRangeView rangeView, int currentEndValue) {
                toAge = String.valueOf( currentEndValue + start_);
                Log.e("Age5",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge+" yrs");

            }
        });
        // Handles a change of both thumbs at once, updating both ages in one step with the same
        // offset so the label never shows one stale end.
        fixed_rangeviewAGE_quick.setOnChangeRangeListener((rangeView, currentStartValue, currentEndValue) -> {
            fromAge = String.valueOf(currentStartValue + start_);
            toAge = String.valueOf(currentEndValue + start_);
            Log.e("Age6",fromAge+" "+toAge);
            rangeAge.setText(fromAge + " - " + toAge+" yrs");
        });

        // Same conversion for height using start_height: with start_height 134, a start thumb at
        // position 26 gives 160 cm.
        fixed_rangeviewshieght_quick.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(SimpleRangeView rangeView, int currentStartValue) {
                fromHieght = String.valueOf( currentStartValue + start_height);
                hieghtcmq.setText(fromHieght + " - " + toHieght+" cm");
                Log.e("value","changing1" );

            }

            @Override
            public void onEndRangeChanged(SimpleRangeView rangeView, int currentEndValue) {
                toHieght = String.valueOf( currentEndValue + start_height);
                hieghtcmq.setText(fromHieght + " - " + toHieght+" cm");

            }
        });
        // Both height ends move together here, each offset by start_height, and the label is
        // rebuilt from the two new values.
        fixed_rangeviewshieght_quick.setOnChangeRangeListener((rangeView, currentStartValue, currentEndValue) -> {
            fromHieght = String.valueOf(currentStartValue + start_height);
            toHieght = String.valueOf(currentEndValue + start_height);
            hieghtcmq.setText(fromHieght + " - " + toHieght+" cm");
        });



        overlayLinear = view.findViewById(R.id.overlayLinear);
        overlayLinear.setOnClickListener(this);
        agenotSelectedRegi = view.findViewById(R.id.agenotSelectedRegi);
        agenotSelectedRegi.setOnClickListener(this);
        christian_denomination.setOnClickListener(this);
        txiMaritalStatus.setOnClickListener(this);
        txiEducation.setOnClickListener(this);
        txiOccupation.setOnClickListener(this);
        txiWorkplace.setOnClickListener(this);
        txiSortBy.setOnClickListener(this);

        mBundle = getArguments();
        // userid is only forwarded to the result screen as an extra; the request body reads
        // SP_LOGINID again, with a default of 0 instead of -1.
        userid = getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1);
        // sex is fixed to "F" and only travels as an intent extra; the sex sent in the request
        // itself is derived from SP_SEX in quickSearchAPI.
        sex="F";
        maritalStatus.setText("Unmarried");
        // initState must run before radioButton, which reads the selected marks it sets;
        // getFilterAPI comes last and fills the option lists when its response arrives.
        initState();
        radioButton();
        getFilterAPI();

        // One search box serves whichever picker is open, yet each text change refilters all six
        // shown lists at once.
        ed_Search_Quick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable query) {
                // Every shown list is cleared first and then refilled from its _Temp list, so the
                // shown order always follows the order the server sent.
                denomination_pojoArrayList.clear();
                maritalStatus_pojoArrayList.clear();
                educationCategory_pojoArrayList.clear();
                occupationCategory_pojoArrayList.clear();
                NativePlace_List.clear();
                workPlace_List.clear();



                // Matching is a case-insensitive prefix test on the name: with the query "ma", a
                // name starting "Ma" is kept and one with "ma" only in the middle is dropped. An
                // empty query restores the full list. Each category has its own try, so a failure
                // in one, such as an adapter not yet created because its picker was never opened,
                // is printed and the other categories still refilter.
                try {
                    if (!query.toString().equals("") && query.toString().length() > 0) {
                        for (Denomination_Pojo dp : denomination_pojoArrayList_Temp) {
                            if (dp.getName().toLowerCase().startsWith(query.toString().toLowerCase())) {
                                denomination_pojoArrayList.add(dp);
                            }
                        }
                    } else {
                        denomination_pojoArrayList.addAll(denomination_pojoArrayList_Temp);
                    }
                        denominationMulti_adapter.updateList();
                    } catch (Exception e) {
                        e.printStackTrace();
                }

                // marital status
                try {
                    if (!query.toString().equals("") && query.toString().length() > 0) {
                        for (MaritalStatus_Pojo dp : maritalStatus_pojoArrayList_Temp) {
                            if (dp.getName().toLowerCase().startsWith(query.toString().toLowerCase())) {
                                maritalStatus_pojoArrayList.add(dp);
                            }
                        }
                        maritalStatusMulti_quick_adapter.updateList();
                    } else {
                            maritalStatus_pojoArrayList.addAll(maritalStatus_pojoArrayList_Temp);
                        maritalStatusMulti_quick_adapter.updateList();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // education category

                try {
                    if (!query.toString().equals("") && query.toString().length() > 0) {
                        for (EducationCategory_Pojo dp : educationCategory_pojoArrayList_Temp) {
                            if (dp.getName().toLowerCase().startsWith(query.toString().toLowerCase())) {
                                educationCategory_pojoArrayList.add(dp);
                            }
                        }
                        }else {
                                educationCategory_pojoArrayList.addAll(educationCategory_pojoArrayList_Temp);
                    }
                    educationMulti_quickSearch_adapter.updateList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // occupation category
                try {
                    if (!query.toString().equals("") && query.toString().length() > 0) {
                        for (OccupationCategory_Pojo dp : occupationCategory_pojoArrayList_Temp) {
                            if (dp.getName().toLowerCase().startsWith(query.toString().toLowerCase())) {
                                occupationCategory_pojoArrayList.add(dp);
                            }
                        }
                    }else {
                            occupationCategory_pojoArrayList.addAll(occupationCategory_pojoArrayList_Temp);
                    }
                    occupationMulti_quick_adapter.updateList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Native Place
                try {

                    if (!query.toString().equals("") && query.toString().length() > 0) {
                        for (NativePlace_Pojo dp : NativePlace_List_Temp) {
                            if (dp.getName().toLowerCase().startsWith(query.toString().toLowerCase())) {
                                NativePlace_List.add(dp);
                            }
                        }
                    } else {

                            NativePlace_List.addAll(NativePlace_List_Temp);
                    }
                    nativePlace_multi_quick_adapter.updateList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Work Place Country
                try {
                    if (!query.toString().equals("") && query.toString().length() > 0) {
                        for (WorkingCountry_state_Pojo dp : workPlace_List_Temp) {
                            if (dp.getName().toLowerCase().startsWith(query.toString().toLowerCase())) {
                                workPlace_List.add(dp);
                            }
                        }
                    } else {
                            workPlace_List.addAll(workPlace_List_Temp);
                    }
                    work_state_country_place_multi_quick_adapter.updateList();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        return view;
    }

    /**
     * Stored age and height as text plus the upper bounds chosen in setAgeandHeight; maximumage
     * and maximumheight hold the top of each range when it comes from the user's own values.
     */
    String candidateage="",maximumage="",candidateheight="",maximumheight="";
    /**
     * Sets each slider's position count, fixed bounds and thumbs from the user's sex, type and
     * stored age and height, and fills the from/to strings and labels to match. For SP_SEX "F" the
     * ranges run upward from the user's age and height; otherwise they run from a floor of 18 or
     * 30 years and 134 cm up to the user's own values. Every branch also posts a block to a
     * Handler that sets the thumbs again 100 ms later. It runs at view creation and again when the
     * filter options arrive.
     */
    private void setAgeandHeight() {
        // The type test inside each branch is true for "MA", or for "HD" with a previous type of
        // "MA", ignoring case; both branches use the same test.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F")){
///////////////  if case for candidate age
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("MA") || (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("HD") && getSharedPreferenceHelper(getActivity()).getString("SP_PREVTYPE", "").equalsIgnoreCase("MA"))) {
                // For example, with age 28, start_ is 28 and the slider has 43 positions, the
                // last at 42. The delayed block puts the thumbs at 0 and 5, giving 28 to 33.
                start_ = Integer.parseInt(candidateage);
                fromAge=candidateage;
                maximumage="71";
                fixed_rangeviewAGE_quick.setCount(43);
                fixed_rangeviewAGE_quick.setEndFixed(42);
                toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);

                Log.e("f_age1",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " +toAge+" yrs");
                // The delayed block pins the fixed start at position 0 and moves the thumbs to 0
                // and 5, replacing the positions the slider held after its count changed.
                new android.os.Handler().postDelayed(
                        () -> {
                            fixed_rangeviewAGE_quick.setEndFixed(42);
                            fixed_rangeviewAGE_quick.setStartFixed(0);
                            fixed_rangeviewAGE_quick.setStart(0);
                            fixed_rangeviewAGE_quick.setEnd(5);
                        },
                        100);
            }
            else {
                // Under 21, the range starts at 21 instead of the user's age. fixvalue 50 sets the
                // fixed end (count 51), and the delayed thumbs at 0 and 5 give 21 to 26.
                if (Integer.parseInt(candidateage) < 21) {
                    start_ = 21;
                    fromAge="21";
                    maximumage="71";
                    // fixvalue is the last position: 71 - 21 = 50, so the slider has 51 positions
                    // covering ages 21 to 71.
                    int fixvalue = 71-21;
                    fixed_rangeviewAGE_quick.setCount(fixvalue+1);
                    fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                    toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
                    Log.e("f_age2",fromAge+" "+toAge);
                    rangeAge.setText(fromAge + " - " + toAge+" yrs");
                    new android.os.Handler().postDelayed(
                            () -> {
                                fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                                fixed_rangeviewAGE_quick.setStartFixed(0);
                                fixed_rangeviewAGE_quick.setStart(0);
                                fixed_rangeviewAGE_quick.setEnd(5);
                            },
                            100);
                } else {

                    // From 21 up, the range begins at the user's own age: at 30, fixvalue is 41
                    // and the count 42, covering 30 to 71, and the delayed thumbs at 0 and 5
                    // select 30 to 35.
                    start_ = Integer.parseInt(candidateage);
                    fromAge=candidateage;
                    maximumage="71";
                    int fixvalue = 71-Integer.parseInt(candidateage);
                    fixed_rangeviewAGE_quick.setCount(fixvalue+1);
                    fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                    toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
                    Log.e("AGELOG",fixed_rangeviewAGE_quick.getStart()+"-"+fixed_rangeviewAGE_quick.getStartFixed()+" - "+fixed_rangeviewAGE_quick.getEnd()+"   "+fixed_rangeviewAGE_quick.getEndFixed( ));
                    Log.e("f_age3",fromAge+" "+toAge);
                    rangeAge.setText(fromAge + " - " + toAge+" yrs");
                    new android.os.Handler().postDelayed(
                            () -> {
                                fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                                fixed_rangeviewAGE_quick.setStartFixed(0);
                                fixed_rangeviewAGE_quick.setStart(0);
                                fixed_rangeviewAGE_quick.setEnd(5);
                            },
                            100);
                }


            }
///////////////  candidate height  //////////////////////////
            start_height = Integer.parseInt(candidateheight);
            fromHieght=candidateheight;
            maximumheight="213";
            // Height runs from the user's height to 213 cm: at 160 cm, fixvalue 53 gives 54
            // positions, and the delayed thumbs at 0 and 10 select 160 to 170 cm.
            int fixvalue = 213-Integer.parseInt(candidateheight);
            fixed_rangeviewshieght_quick.setCount(fixvalue+1);
            fixed_rangeviewshieght_quick.setEndFixed(fixvalue);
            toHieght = String.valueOf(fixed_rangeviewshieght_quick.getEnd() + start_height);
            hieghtcmq.setText(fromHieght + " - " + toHieght+" cm");
            new android.os.Handler().postDelayed(
                    () -> {
                        fixed_rangeviewshieght_quick.setEndFixed(fixvalue);
                        fixed_rangeviewshieght_quick.setStartFixed(0);
                        fixed_rangeviewshieght_quick.setStart(0);
                        fixed_rangeviewshieght_quick.setEnd(10);
                    },
                    100);
        }
        else {
            // For any other SP_SEX value the age range ends at the user's own age. With type MA,
            // or HD after MA, the floor is 30: at age 40, fixvalue 10 gives 11 positions, thumbs
            // at 5 and 10, and the label 35 - 40 yrs.
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("MA") || (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("HD") && getSharedPreferenceHelper(getActivity()).getString("SP_PREVTYPE", "").equalsIgnoreCase("MA"))) {
                rangeAge.setText("");
                start_ = 30;
                fromAge="30";
                Log.e("Candidate age",candidateage);
                maximumage=candidateage;
                int fixvalue = Integer.parseInt(candidateage)-30;
                Log.d("FIXVALUE",""+fixvalue);
                fixed_rangeviewAGE_quick.setCount(fixvalue+1);
                // This toAge is replaced a few steps later by the value read back from the slider
                // end.
                toAge = String.valueOf(Integer.parseInt(maximumage)-5);
                fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                fixed_rangeviewAGE_quick.setStart(fixvalue-5);
                fixed_rangeviewAGE_quick.setEnd(fixvalue);

                Log.e("AGELOG",fixed_rangeviewAGE_quick.getStartFixed()+"-"+fixed_rangeviewAGE_quick.getStart()+" - "+fixed_rangeviewAGE_quick.getEnd()+"   "+fixed_rangeviewAGE_quick.getEndFixed( ));
                // fromAge and toAge are read back from the slider, so the label and the request
                // reflect the thumb positions the slider actually holds.
                fromAge=""+(fixed_rangeviewAGE_quick.getStart()+start_);
                toAge=""+(fixed_rangeviewAGE_quick.getEnd()+start_);
                Log.e("Age3",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge+" yrs");
                new android.os.Handler().postDelayed(
                        () -> {
                            fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                            fixed_rangeviewAGE_quick.setStart(fixvalue-5);
                            fixed_rangeviewAGE_quick.setStartFixed(0);
                            fixed_rangeviewAGE_quick.setEnd(fixvalue);
                        },
                        100);
            }
            else {
                rangeAge.setText("");
                // Otherwise the floor is 18: at age 35, fixvalue 17 gives 18 positions, thumbs at
                // 12 and 17, and the label 30 - 35 yrs.
                start_ = 18;
                fromAge="18";
                Log.e("Candidate age",candidateage);
                maximumage=candidateage;
                int fixvalue = Integer.parseInt(candidateage)-18;
                Log.d("FIXVALUE",""+fixvalue);
                fixed_rangeviewAGE_quick.setCount(fixvalue+1);
                toAge = String.valueOf(Integer.parseInt(maximumage)-5);
                fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                fixed_rangeviewAGE_quick.setStart(fixvalue-5);
                fixed_rangeviewAGE_quick.setStartFixed(0);
                fixed_rangeviewAGE_quick.setEnd(fixvalue);

                Log.e("AGELOG123",fixed_rangeviewAGE_quick.getStartFixed()+"-"+fixed_rangeviewAGE_quick.getStart()+" - "+fixed_rangeviewAGE_quick.getEnd()+"   "+fixed_rangeviewAGE_quick.getEndFixed( ));
                fromAge=""+(fixed_rangeviewAGE_quick.getStart()+start_);
                toAge=""+(fixed_rangeviewAGE_quick.getEnd()+start_);
                Log.e("Age3",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge+" yrs");
                new android.os.Handler().postDelayed(
                        () -> {
                            fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                            fixed_rangeviewAGE_quick.setStart(fixvalue-5);
                            fixed_rangeviewAGE_quick.setStartFixed(0);
                            fixed_rangeviewAGE_quick.setEnd(fixvalue);
                        },
                        100);
            }

            // Height has a floor of 134 cm and a top at the user's own height: at 170 cm, fixvalue
            // is 36, the end thumb sits at 36 and the start thumb at 26, giving 160 - 170 cm.
            start_height = 134;
            fromHieght="134";
            maximumheight=candidateheight;
            cand_hieght=Integer.parseInt(maximumheight)-10;
            int fixvalue = Integer.parseInt(candidateheight)-start_height ;
            Log.d("FIXVALUE",""+fixvalue);
            fixed_rangeviewshieght_quick.setCount(fixvalue+1);
            fixed_rangeviewshieght_quick.setEndFixed(fixvalue);
            fixed_rangeviewshieght_quick.setEnd(fixvalue);
            fixed_rangeviewshieght_quick.setStart(fixvalue-10);
            toHieght = String.valueOf(cand_hieght);
            fromHieght=""+(start_height+fixvalue-10);
            // Below 144 cm the start position fixvalue - 10 is under 0, so the shown start is
            // clamped to 134: at 140 cm, 134 + 6 - 10 = 130 becomes 134.
            if(Integer.parseInt(fromHieght)<start_height)
                fromHieght="134";
             // The final upper bound is start_height + fixvalue, which equals the user's own
             // height and replaces the value taken from cand_hieght just above.
             toHieght=""+(start_height+fixvalue);
            hieghtcmq.setText(fromHieght + " - " + toHieght+" cm");
            new android.os.Handler().postDelayed(
                    () -> {
                        fixed_rangeviewshieght_quick.setEndFixed(fixvalue);
                        fixed_rangeviewshieght_quick.setEnd(fixvalue);
                        fixed_rangeviewshieght_quick.setStart(fixvalue-10);
                        fixed_rangeviewshieght_quick.setStartFixed(0);
                    },
                    100);
        }



    }

    /**
     * Sets each toggle flag and check mark from the button's View selected state, not its checked
     * state. initState marks seen, bookmarked and contacted as selected, so those flags start
     * false with the button checked, while with-photo starts true and unchecked. quickSearchAPI
     * later sends a true flag as 0.
     */
    public void radioButton() {
        if (radiowithphoto.isSelected()) {
            isPhotoSeleted = false;
            radiowithphoto.setChecked(true);
        } else {
            isPhotoSeleted = true;
            radiowithphoto.setChecked(false);
        }
        if (radioalreadyseen.isSelected()) {
            isAlreadySeen = false;
            radioalreadyseen.setChecked(true);
        } else {
            isAlreadySeen = true;
            radioalreadyseen.setChecked(false);
        }
        if (bookmarked_radiobuttn.isSelected()) {
            isBookmarked = false;
            bookmarked_radiobuttn.setChecked(true);
        } else {
            isBookmarked = true;
            bookmarked_radiobuttn.setChecked(false);
        }
        if (alreadycontacted_radiobutton.isSelected()) {
            isAlreadyContacted = false;
            alreadycontacted_radiobutton.setChecked(true);
        } else {
            isAlreadyContacted = true;
            alreadycontacted_radiobutton.setChecked(false);
        }
    }



    /**
     * Fetches the picker options with the "Edit" argument and the stored session id. On ErrorCode
     * "0" it reruns setAgeandHeight and appends each option as a new pojo to both its shown and
     * full list. On any other code it opens the session-expired dialog only when the message
     * contains the session string resource. Parse errors are printed and a transport failure is
     * only logged.
     */
    public void  getFilterAPI(){
        Retrofit_Helper filterapi = new Retrofit_Helper();
        Call<JsonObject> call  = filterapi.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).getFilterDatas("Edit");
        // The clone is what gets enqueued, while the untouched original call is also handed to
        // ResponseHandler along with the callback.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response!=null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Running the slider setup again here redoes every bound and thumb
                            // position once the request has returned.
                            setAgeandHeight();
                            JSONObject jData = jsonObject.getJSONObject("Data");
                            JSONArray jsonArrayDenomination = jData.getJSONArray("Denomination");
                            JSONArray jsonArrayMaritalStatus = jData.getJSONArray("MaritalStatus");
                            JSONArray jsonArrayEducationCategory = jData.getJSONArray("EducationCategory");
                            JSONArray jsonArrayNativePlace = jData.getJSONArray("NativePlace");
                            JSONArray jsonArrayOccupationCategory = jData.getJSONArray("OccupationCategory");

                            // Each option keeps only the server's id and name; the id is what ends
                            // up in the comma-joined filter string, and the name is what the
                            // picker and the field show.
                            for (int i = 0; i < jsonArrayDenomination.length(); i++) {
                                JSONObject dc_Object = jsonArrayDenomination.getJSONObject(i);
                                Denomination_Pojo denomination_pojo = new Denomination_Pojo();
                                denomination_pojo.setId(dc_Object.getString("id"));
                                denomination_pojo.setName(dc_Object.getString("name"));
                                denomination_pojoArrayList.add(denomination_pojo);
                                denomination_pojoArrayList_Temp.add(denomination_pojo);
                            }
                            for (int i = 0; i < jsonArrayMaritalStatus.length(); i++) {
                                JSONObject dc_Object = jsonArrayMaritalStatus.getJSONObject(i);
                                MaritalStatus_Pojo maritalStatus_pojo = new MaritalStatus_Pojo();
                                maritalStatus_pojo.setId(dc_Object.getString("id"));
                                maritalStatus_pojo.setName(dc_Object.getString("name"));
                                maritalStatus_pojoArrayList.add(maritalStatus_pojo);
                                maritalStatus_pojoArrayList_Temp.add(maritalStatus_pojo);
                            }
                            for (int i = 0; i < jsonArrayEducationCategory.length(); i++) {
                                JSONObject dc_Object = jsonArrayEducationCategory.getJSONObject(i);
                                EducationCategory_Pojo educationCategory_pojo = new EducationCategory_Pojo();
                                educationCategory_pojo.setId(dc_Object.getString("id"));
                                educationCategory_pojo.setName(dc_Object.getString("name"));
                                educationCategory_pojoArrayList.add(educationCategory_pojo);
                                educationCategory_pojoArrayList_Temp.add(educationCategory_pojo);
                            }

                            for (int i = 0; i < jsonArrayOccupationCategory.length(); i++) {
                                JSONObject dc_Object = jsonArrayOccupationCategory.getJSONObject(i);
                                OccupationCategory_Pojo occupationCategory_pojo = new OccupationCategory_Pojo();
                                occupationCategory_pojo.setId(dc_Object.getString("id"));
                                occupationCategory_pojo.setName(dc_Object.getString("name"));
                                occupationCategory_pojoArrayList.add(occupationCategory_pojo);
                                occupationCategory_pojoArrayList_Temp.add(occupationCategory_pojo);
                            }
                            for (int i = 0; i < jsonArrayNativePlace.length(); i++) {
                                JSONObject dc_Object = jsonArrayNativePlace.getJSONObject(i);
                                NativePlace_Pojo nativePlace_pojo = new NativePlace_Pojo();
                                nativePlace_pojo.setId(dc_Object.getString("id"));
                                nativePlace_pojo.setName(dc_Object.getString("name"));
                                NativePlace_List.add(nativePlace_pojo);
                                NativePlace_List_Temp.add(nativePlace_pojo);
                            }
                            // workplace options are filled from the native place list
                            for (int i = 0; i < jsonArrayNativePlace.length(); i++) {
                                JSONObject dc_Object = jsonArrayNativePlace.getJSONObject(i);
                                // These are new objects, separate from the native place items, so
                                // a selection in one picker does not mark the same place in the
                                // other.
                                WorkingCountry_state_Pojo workingCountry_state_pojo = new WorkingCountry_state_Pojo();
                                workingCountry_state_pojo.setId(dc_Object.getString("id"));
                                workingCountry_state_pojo.setName(dc_Object.getString("name"));
                                workPlace_List.add(workingCountry_state_pojo);
                                workPlace_List_Temp.add(workingCountry_state_pojo);
                            }


                        }
                        else {
                            // The message is lowercased before the check, so the session string
                            // resource must be lowercase for the dialog to open.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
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
     * Converts the four toggle flags to 0 or 1 (true becomes 0), picks the sex opposite to the
     * stored SP_SEX ("F" searches "M", anything else "F"), and posts every filter field in one
     * QuickSearchBody. With the defaults after view creation (photo flag true, the rest false) the
     * ints are photo 0, seen 1, contacted 1 and bookmarked 1.
     */
    public void quickSearchAPI(){
        // Old hits are dropped before the new request is sent; the static field in
        // SearchResult_Activity sees this too, since it holds the same list.
        quickSearch_pojoArrayList.clear();
            if (isPhotoSeleted) {
                intphotoselected = 0;
            } else {
                intphotoselected = 1;
            }
        if (isAlreadyContacted) {
            intalreadyContacted = 0;
        } else {
            intalreadyContacted = 1;
        }
            if (isAlreadySeen) {
                intalreadyseen = 0;
            } else {
                intalreadyseen = 1;
            }
        if (isBookmarked) {
            intbookmarked = 0;
        } else {
            intbookmarked = 1;
        }
            if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F"))
                sexS = "M";
            else
                sexS = "F";
        Log.e("RAdio",intalreadyseen+" "+intphotoselected+" "+intalreadyContacted+" "+intbookmarked);

            // Argument order must match the QuickSearchBody constructor; the literal 0 and the
            // null dates pass through unchanged.
            getQuickSearch(new QuickSearchBody( getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortOrder, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, usersSeenArralist, 0, fromDate, toDate));

    }

    /**
     * Sends the body to the online search endpoint and, on ErrorCode "0", turns each SearchResult
     * entry into a QuickSearch_Pojo and then opens the result screen. A missing required key makes
     * getString or getInt throw into the outer catch, which stops the loop, so no screen opens for
     * that response.
     */
    private void getQuickSearch(final QuickSearchBody QuickSearchBody) {
        Retrofit_Helper retrofith = new Retrofit_Helper();
        Call<JsonObject> call = retrofith.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).onlineSearch(QuickSearchBody);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jData = jsonObject.getJSONObject("Data");
                            JSONArray searchResult = jData.getJSONArray("SearchResult");
                            for (int i = 0; i < searchResult.length(); i++) {
                                QuickSearch_Pojo pojo = new QuickSearch_Pojo();
                                JSONObject jsonObject1 = searchResult.getJSONObject(i);
                                pojo.setAddedDate(jsonObject1.getString("AddedDate"));
                                pojo.setAge(jsonObject1.getString("age"));
                                pojo.setDenomination(jsonObject1.getString("denomination"));
                                pojo.setEducation(jsonObject1.getString("education"));
                                pojo.setFullName(jsonObject1.getString("fullName"));
                                pojo.setHeight(jsonObject1.getString("height"));
                                pojo.setImagepath(jsonObject1.getString("imagepath"));
                                pojo.setLogindate(jsonObject1.getString("logindate"));
                                pojo.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                pojo.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                pojo.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                pojo.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                pojo.setPhotopwd(jsonObject1.getString("Photopwd"));
                                pojo.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                pojo.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                pojo.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                pojo.setSex(jsonObject1.getString("sex"));
                                pojo.setUserId(jsonObject1.getString("userId"));
                                pojo.setUsername(jsonObject1.getString("username"));
                                pojo.setWorkplace(jsonObject1.getString("workplace"));
                                pojo.setIsbookmarked(jsonObject1.getString("BookMarkstatus"));
                                pojo.setIsSendMsg(jsonObject1.getString("MessageSentStatus"));
                                // type is optional and left unset when absent; the keys after it
                                // are required except Featuredstatus, which falls back to "0".
                                if (jsonObject1.has("type")) {
                                    pojo.setType(jsonObject1.getString("type"));
                                }
                                pojo.setPhotoRequestStatus(jsonObject1.getInt("PhotoRequestStatus"));
                                pojo.setPWDChanged(jsonObject1.getInt("PWDChanged"));
                                pojo.setPWDChangedSend(jsonObject1.getInt("PWDChangedSend"));
                                pojo.setMessageSentStatus(jsonObject1.getInt("MessageSentStatus"));
                                pojo.setRejectedMeStatus(jsonObject1.getInt("RejectedMeStatus"));
                                pojo.setMsgRemainderStatus(jsonObject1.getInt("MsgRemainderStatus"));
                                pojo.setMsgReSpondlater(jsonObject1.getInt("MsgReSpondlater"));
                                pojo.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                pojo.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                pojo.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                pojo.setChatColor(jsonObject1.getString("ChatColor"));
                                pojo.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));

                                // A missing or unreadable Featuredstatus is caught here on its
                                // own, so that one key never aborts the whole parse.
                                try {
                                    pojo.setFeatured(jsonObject1.getString("Featuredstatus"));

                                } catch (Exception e) {
                                    pojo.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(pojo);
                            }
                            // The intent carries every filter used here along with the search
                            // source; keys for filters this screen does not offer are sent as
                            // empty strings.
                            Intent intent = new Intent(getActivity(), SearchResult_Activity.class);
                            intent.putExtra("searchType", "online");
                            intent.putExtra("searchid", searchid);
                            intent.putExtra("userid", userid);
                            intent.putExtra("sex",  sex);
                            intent.putExtra("fromHieght", fromHieght);
                            intent.putExtra("toHieght", toHieght);
                            intent.putExtra("fromAge", fromAge);
                            intent.putExtra("toAge", toAge);
                            intent.putExtra("keywordtype", "");
                            intent.putExtra("fragment", "ONLINE");
                            intent.putExtra("denominationid",denominationid);
                            intent.putExtra("maritalstaus", maritalstaus);
                            intent.putExtra("occupationid", occupationid);
                            intent.putExtra("educationid",educationid);
                            intent.putExtra("workplaceid", workplaceid);
                            intent.putExtra("nativeid",nativeid);
                            intent.putExtra("intalreadyseen", intalreadyseen);
                            intent.putExtra("intphotoselected", intphotoselected);
                            intent.putExtra("sortOrder", sortOrder);
                            intent.putExtra("intbookmarked", intbookmarked);
                            intent.putExtra("isPhotoSeleted", isPhotoSeleted);
                            intent.putExtra("bodytypeid","");
                            intent.putExtra("familytypeid","");
                            intent.putExtra("Complexionid","");
                            intent.putExtra("annualincomeid","");
                            intent.putExtra("workingid","");
                            intent.putExtra("physicalstatusid","");
                            intent.putExtra("createdbyid", "");
                            intent.putExtra("residingtownid","");
                            intent.putExtra("intalreadyContacted",intalreadyContacted);
                            intent.putStringArrayListExtra("usersSeenArralist", usersSeenArralist);
                            // The hit list travels through a static field instead of the intent,
                            // and it is assigned before startActivity so the new activity finds it
                            // already set.
                            SearchResult_Activity.quickSearch_pojoArrayList = quickSearch_pojoArrayList;
                            startActivity(intent);
                        } else {
                            // On a non-zero code a session message also opens the expiry dialog,
                            // and every error message is shown in a long Snackbar in the error
                            // color along with a 400 ms vibration.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(relativeLayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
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
     * Applies sliding-layer options from default shared preferences, each with a fallback, then
     * marks three toggles as View-selected; radioButton relies on those marks, so this must run
     * before it.
     */
    private void initState() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
        setupSlidingLayerPosition(sp.getString("layer_location", "right"));
        setupSlidingLayerTransform(sp.getString("layer_transform", "none"));
        setupShadow(sp.getBoolean("layer_has_shadow", false));
        setupLayerOffset(sp.getBoolean("layer_has_offset", false));
        setupPreviewMode(sp.getBoolean("preview_mode_enabled", false));
        radioalreadyseen.setSelected(true);
        bookmarked_radiobuttn.setSelected(true);
        alreadycontacted_radiobutton.setSelected(true);
    }
    /**
     * Only "right" changes the layer's side; any other value keeps whatever side the layer already
     * has.
     */
    private void setupSlidingLayerPosition(String position) {
        switch (position) {
            case "right":
                mSlidingLayer.setStickTo(SlidingLayer.STICK_TO_RIGHT);
                break;
            default:
                break;
        }
    }

    /**
     * The default "none" and any unknown name return early, leaving the layer's transformer
     * unchanged.
     */
    private void setupSlidingLayerTransform(String transform) {
        LayerTransformer layerTransformer;
        switch (transform) {
            case "alpha":
                layerTransformer = new AlphaTransformer();
                break;
            case "rotation":
                layerTransformer = new RotationTransformer();
                break;
            case "slide":
                layerTransformer = new SlideJoyTransformer();
                break;
            default:
                return;
        }
        mSlidingLayer.setLayerTransformer(layerTransformer);
    }

    /**
     * With the shadow off, both size and drawable are cleared, so the layer draws no edge.
     */
    private void setupShadow(boolean hasShadow) {
        if (hasShadow) {
            mSlidingLayer.setShadowSizeRes(R.dimen.shadow_size);
            mSlidingLayer.setShadowDrawable(R.mipmap.ic_launcher);
        } else {
            mSlidingLayer.setShadowSize(0);
            mSlidingLayer.setShadowDrawable(null);
        }
    }

    private void setupLayerOffset(boolean hasOffset) {
        // The offset is a pixel value from the dimension resource when enabled, and 0 otherwise.
        final int offset = hasOffset ? getResources().getDimensionPixelOffset(R.dimen.offset_distance) : 0;
        mSlidingLayer.setOffsetDistance(offset);

    }

    private void setupPreviewMode(boolean enabled) {
        // -1 is passed when preview is off; when it is on, the preview dimension is converted to
        // pixels.
        final int previewOffset = enabled ? getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance) : -1;
        mSlidingLayer.setPreviewOffsetDistance(previewOffset);
    }

    /**
     * One switch over view ids. Toggle buttons flip their flag and set the check mark to the
     * opposite of the new flag; picker fields open the layer and bind a fresh adapter; the overlay
     * closes the layer; the Done icon saves the open picker's choice; Submit runs the search.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            // Example: a true flag (unchecked) becomes false with the button checked, which
            // quickSearchAPI later sends as 1.
            case R.id.radiowithphoto:
                if (isPhotoSeleted) {
                    isPhotoSeleted = false;
                    radiowithphoto.setChecked(true);
                } else {
                    isPhotoSeleted = true;
                    radiowithphoto.setChecked(false);
                }
                break;
            case R.id.radioalreadyseen:
                if (isAlreadySeen) {
                    isAlreadySeen = false;
                    radioalreadyseen.setChecked(true);
                } else {
                    isAlreadySeen = true;
                    radioalreadyseen.setChecked(false);
                }
                break;
            case R.id.bookmarked_radiobuttn:
                if (isBookmarked) {
                    isBookmarked = false;
                    bookmarked_radiobuttn.setChecked(true);
                } else {
                    isBookmarked = true;
                    bookmarked_radiobuttn.setChecked(false);
                }
                break;
            case R.id.alreadycontacted_radiobutton:
                if (isAlreadyContacted) {
                    isAlreadyContacted = false;
                    alreadycontacted_radiobutton.setChecked(true);
                } else {
                    isAlreadyContacted = true;
                    alreadycontacted_radiobutton.setChecked(false);
                }
                break;

            // Each picker case records its name in SelectedString, which the Done icon's switch
            // reads to know which list to collect. The adapter is rebuilt on every open over the
            // shown list, together with the field's current text.
            case R.id.christian_denomination:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString="Denomination";
                christian_denomination.setHint("Christian Denomination");
                denominationMulti_adapter = new DenominationQuickSearch_Adapter(getActivity(),this,denomination_pojoArrayList,christian_denomination.getText().toString());
                recyclerViewQuickSearch.setAdapter(denominationMulti_adapter);

                break;
            // Tapping the overlay dismisses the layer without collecting choices; the items'
            // selected flags stay set and are read at the next Done.
            case R.id.overlayLinear:
                ed_Search_Quick.setText("");
                ZocUtils.hideKeyboard(getActivity());
                overlayLinear.setVisibility(View.INVISIBLE);
                mSlidingLayer.closeLayer(true);
                break;

            // Clearing the search text first fires afterTextChanged, which refills every shown
            // list from its full list, so the collecting loops below see all items and not just
            // the filtered ones.
            case R.id.ageisSelectedRegi:

                ed_Search_Quick.setText("");

                ZocUtils.hideKeyboard(getActivity());
                switch (SelectedString){
                    case "Denomination":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        // Each item's flag adds or drops its id in the map, then the map is joined
                        // in map iteration order, so the order of names and ids can differ from
                        // the list order. Removing each entry while iterating leaves the map
                        // empty, so the next Done rebuilds it from the flags alone.
                        for (int z = 1; z < denomination_pojoArrayList.size(); z++) {
                            Denomination_Pojo denomination_pojo = denomination_pojoArrayList.get(z);
                            if (denomination_pojoArrayList.get(z).isSelected()) {
                                hashmap_denomintion.put(denomination_pojo.getId(), denomination_pojo);

                            } else {
                                hashmap_denomintion.remove(denomination_pojo.getId());
                            }
                        }

                            Log.e("DENO",hashmap_denomintion.size()+"  "+denomination_pojoArrayList.size());
                            // With nothing selected, both the field text and the id go back to
                            // "Any".
                            if (hashmap_denomintion.size() == 0) {
                                christian_denomination.setText("Any");
                                denominationid="Any";
                                mSlidingLayer.closeLayer(true);
                            } else {
                                // Names and ids are joined with commas and the one trailing comma
                                // is cut: items 3 and 7 named A and B give the text "A,B" and the
                                // id "3,7", in map order.
                                String sample = "";
                                denominationid="";
                                Iterator it1 = hashmap_denomintion.entrySet().iterator();
                                while (it1.hasNext()) {
                                    Map.Entry pair = (Map.Entry) it1.next();
                                    System.out.println(pair.getKey() + " = " + pair.getValue());
                                    Denomination_Pojo values = (Denomination_Pojo) pair.getValue();
                                    sample = sample + values.getName() + ",";
                                    denominationid=denominationid+values.getId()+",";
                                    it1.remove(); // avoids a ConcurrentModificationException
                                }
                                if (sample.endsWith(",")) {
                                    sample = sample.substring(0, sample.length() - 1);

                                }
                                if (denominationid.endsWith(",")) {
                                    denominationid = denominationid.substring(0, denominationid.length() - 1);

                                }
                                christian_denomination.setText(sample);

                                mSlidingLayer.closeLayer(true);
                                Log.d("ke",sample);
                            }

                        break;
                    // Same collect-and-join steps as the denomination case, writing educationid
                    // and the education field.
                    case "education":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        for (int z = 1; z< educationCategory_pojoArrayList.size(); z++) {
                            EducationCategory_Pojo EducationCategory_Pojos = educationCategory_pojoArrayList.get(z);
                            if (educationCategory_pojoArrayList.get(z).isSelected()) {
                                stringEducationCategory_pojoHashMap.put(EducationCategory_Pojos.getId(),EducationCategory_Pojos);
                            } else {
                                stringEducationCategory_pojoHashMap.remove(EducationCategory_Pojos.getId());
                            }
                        }
                        if(stringEducationCategory_pojoHashMap.isEmpty()){
                            educationqck.setText("Any");
                            educationid="Any";
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                        } else {
                            String sample = "";
                            educationid="";
                            Iterator it2 = stringEducationCategory_pojoHashMap.entrySet().iterator();
                            while (it2.hasNext()){
                                Map.Entry pair = (Map.Entry) it2.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                EducationCategory_Pojo values=(EducationCategory_Pojo) pair.getValue();
                                sample = sample+values.getName()+",";
                                educationid=educationid+values.getId()+",";
                                it2.remove(); // avoids a ConcurrentModificationException

                            }
                            if (sample.endsWith(",")) {
                                sample = sample.substring(0, sample.length() - 1);

                            }
                            if (educationid.endsWith(",")) {
                                educationid = educationid.substring(0, educationid.length() - 1);

                            }
                            educationqck.setText(sample);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke",sample);
                        }

                        break;
                    // Same steps again, for occupation, writing occupationid and the occupation
                    // field.
                    case "occupation":
                        overlayLinear.setVisibility(View.GONE);
                        mSlidingLayer.closeLayer(true);
                        for (int z = 1; z< occupationCategory_pojoArrayList.size(); z++) {
                            OccupationCategory_Pojo occupationCategory_pojo = occupationCategory_pojoArrayList.get(z);
                            if (occupationCategory_pojoArrayList.get(z).isSelected()) {
                                stringOccupationCategory_pojoHashMap.put(occupationCategory_pojo.getId(),occupationCategory_pojo);
                            } else {
                                stringOccupationCategory_pojoHashMap.remove(occupationCategory_pojo.getId());
                            }
                        }
                        if(stringOccupationCategory_pojoHashMap.isEmpty()){
                            occupation.setText("Any");
                            occupationid="Any";
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                        } else {
                            String sample = "";
                            occupationid="";
                            Iterator it3 = stringOccupationCategory_pojoHashMap.entrySet().iterator();
                            while (it3.hasNext()){
                                Map.Entry pair = (Map.Entry) it3.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                OccupationCategory_Pojo values=(OccupationCategory_Pojo) pair.getValue();
                                sample = sample+values.getName()+",";
                                occupationid=occupationid+values.getId()+",";
                                it3.remove(); // avoids a ConcurrentModificationException

                            }
                            if (sample.endsWith(",")) {
                                sample = sample.substring(0, sample.length() - 1);

                            }
                            if (occupationid.endsWith(",")) {
                                occupationid = occupationid.substring(0, occupationid.length() - 1);

                            }
                            occupation.setText(sample);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke",sample);
                        }

                        break;

                    // After this case the marital value is "Any" or a list of ids, replacing the
                    // initial "U".
                    case "maritalstatus":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        for (int z = 1; z< maritalStatus_pojoArrayList.size(); z++) {
                            MaritalStatus_Pojo maritalStatus_pojo = maritalStatus_pojoArrayList.get(z);
                            if (maritalStatus_pojoArrayList.get(z).isSelected()) {
                                hashmap_marital.put(maritalStatus_pojo.getId(),maritalStatus_pojo);
                            } else {
                                hashmap_marital.remove(maritalStatus_pojo.getId());
                            }
                        }
                        if(hashmap_marital.isEmpty()){
                            maritalStatus.setText("Any");
                            maritalstaus="Any";
                        } else {
                            String sample = "";
                            maritalstaus="";
                            Iterator it1 = hashmap_marital.entrySet().iterator();
                                while (it1.hasNext()){
                                    Map.Entry pair = (Map.Entry) it1.next();
                                    System.out.println(pair.getKey() + " = " + pair.getValue());
                                    MaritalStatus_Pojo values=(MaritalStatus_Pojo) pair.getValue();
                                    sample = sample+values.getName()+",";
                                    maritalstaus=maritalstaus+values.getId()+",";
                                    it1.remove(); // avoids a ConcurrentModificationException

                            }
                            if (sample.endsWith(",")) {
                                sample = sample.substring(0, sample.length() - 1);

                            }
                            if (maritalstaus.endsWith(",")) {
                                maritalstaus = maritalstaus.substring(0, maritalstaus.length() - 1);

                            }
                            maritalStatus.setText(sample);
                        }

                        mSlidingLayer.closeLayer(true);
                        overlayLinear.setVisibility(View.GONE);



                    break;

                    // Same steps over workPlace_List into workplace_pojoHashMap, producing
                    // workplaceid and the workplace text.
                    case "workplace":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        for (int z = 1; z< workPlace_List.size(); z++) {
                            WorkingCountry_state_Pojo workingCountry_state_pojo = workPlace_List.get(z);
                            if (workPlace_List.get(z).isSelected()) {
                                workplace_pojoHashMap.put(workingCountry_state_pojo.getId(),workingCountry_state_pojo);
                            } else {
                                native_pojoHashMap.remove(workingCountry_state_pojo.getId());
                            }
                        }
                        if(workplace_pojoHashMap.isEmpty()){
                            workplace.setText("Any");
                            workplaceid="Any";
                            overlayLinear.setVisibility(View.INVISIBLE);
                            mSlidingLayer.closeLayer(true);
                        } else {
                            String sample = "";
                            workplaceid="";
                            Iterator it1 = workplace_pojoHashMap.entrySet().iterator();
                            while (it1.hasNext()){
                                Map.Entry pair = (Map.Entry) it1.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                WorkingCountry_state_Pojo values=(WorkingCountry_state_Pojo) pair.getValue();
                                sample = sample+values.getName()+",";
                                workplaceid=workplaceid+values.getId()+",";
                                it1.remove(); // avoids a ConcurrentModificationException

                            }
                            if (sample.endsWith(",")) {
                                sample = sample.substring(0, sample.length() - 1);

                            }
                            if (workplaceid.endsWith(",")) {
                                workplaceid = workplaceid.substring(0, workplaceid.length() - 1);

                            }
                            workplace.setText(sample);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke",sample);
                        }

                        break;
                    // Same steps over NativePlace_List into native_pojoHashMap, producing nativeid
                    // and the native place text.
                    case "nativeplace":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        for (int z = 1; z< NativePlace_List.size(); z++) {
                            NativePlace_Pojo nativePlace_pojo = NativePlace_List.get(z);
                            if (NativePlace_List.get(z).isSelected()) {
                                native_pojoHashMap.put(nativePlace_pojo.getId(),nativePlace_pojo);
                            } else {
                                native_pojoHashMap.remove(nativePlace_pojo.getId());
                            }
                        }
                        if(native_pojoHashMap.isEmpty()){
                            nativePlace.setText("Any");
                            nativeid="Any";
                             mSlidingLayer.closeLayer(true);
                        } else {
                            String sample = "";
                            nativeid="";
                            Iterator it1 = native_pojoHashMap.entrySet().iterator();
                            while (it1.hasNext()){
                                Map.Entry pair = (Map.Entry) it1.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                NativePlace_Pojo values=(NativePlace_Pojo) pair.getValue();
                                sample = sample+values.getName()+",";
                                nativeid=nativeid+values.getId()+",";
                                it1.remove(); // avoids a ConcurrentModificationException

                            }
                            if (sample.endsWith(",")) {
                                sample = sample.substring(0, sample.length() - 1);

                            }
                            if (nativeid.endsWith(",")) {
                                nativeid = nativeid.substring(0, nativeid.length() - 1);

                            }
                            nativePlace.setText(sample);
                             mSlidingLayer.closeLayer(true);
                            Log.d("ke",sample);
                        }

                        break;

                }
                break;

            case R.id.maritalStatus:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString="maritalstatus";
                // The marital field's hint is cleared on open, while the other pickers set a label
                // as their hint.
                maritalStatus.setHint("");
                maritalStatusMulti_quick_adapter = new MaritalStatusMulti_Quick_Adapter(getActivity(),this,maritalStatus_pojoArrayList,maritalStatus.getText().toString());
                recyclerViewQuickSearch.setAdapter(maritalStatusMulti_quick_adapter);
                break;

            case R.id.educationqck:
                mSlidingLayer.openLayer(true);
                overlayLinear .setVisibility(View.VISIBLE);

                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString="education";
                educationqck.setHint("Education");
                educationMulti_quickSearch_adapter = new EducationMulti_QuickSearch_Adapter(getActivity(), this,educationCategory_pojoArrayList,educationqck.getText().toString());

                recyclerViewQuickSearch.setAdapter(educationMulti_quickSearch_adapter);
                break;

            case R.id.occupation:
                mSlidingLayer.openLayer(true);
                overlayLinear .setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString="occupation";
                occupation.setHint("Occupation");
                occupationMulti_quick_adapter = new OccupationMulti_Quick_Adapter(getActivity(), this, occupationCategory_pojoArrayList, occupation.getText().toString());
                recyclerViewQuickSearch.setAdapter(occupationMulti_quick_adapter);
                break;
            case R.id.workplace:
                mSlidingLayer.openLayer(true);
                overlayLinear .setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString="workplace";
                workplace.setHint("Workplace");
                work_state_country_place_multi_quick_adapter = new Work_State_Country_Place_Multi_QUICK_Adapter(getActivity(), this, workPlace_List, workplace.getText().toString());
                recyclerViewQuickSearch.setAdapter(work_state_country_place_multi_quick_adapter);
                break;
            case R.id.nativePlace:
                mSlidingLayer.openLayer(true);
                overlayLinear .setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString="nativeplace";
                nativePlace.setHint("nativeplace");

                nativePlace_multi_quick_adapter = new NativePlace_Multi_Quick_Adapter (getActivity(), this, NativePlace_List, nativePlace.getText().toString());
                recyclerViewQuickSearch.setAdapter(nativePlace_multi_quick_adapter);
                break;

            // Submit only starts the request; the result screen opens from the response callback
            // after a successful parse.
            case R.id.submitbttnfiltr:
                quickSearchAPI();
                break;


        }
    }

    /**
     * Adapter callback: pos indexes the shown marital list, and the item's flag is set to b and
     * written back in place. Checking refreshes just that row, with the item as payload, while
     * unchecking redraws the whole list.
     */
    @Override
    public void ischeckedSetmarital(boolean b, int pos) {
        MaritalStatus_Pojo maritalStatus_pojo = maritalStatus_pojoArrayList.get(pos);
        if (b) {
            maritalStatus_pojo.setSelected(true);
            maritalStatus_pojoArrayList.set(pos, maritalStatus_pojo);
            maritalStatusMulti_quick_adapter.notifyItemChanged(pos, maritalStatus_pojo);
        } else {
            maritalStatus_pojo.setSelected(false);
            maritalStatus_pojoArrayList.set(pos, maritalStatus_pojo);
            maritalStatusMulti_quick_adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void denominationClick(int s, boolean b) {

    }

    @Override
    public void ischeckedSetoccupation(boolean b, int position) {
        // Same flag update for occupation: position indexes the shown occupation list, and a check
        // refreshes one row while an uncheck redraws all rows.
        OccupationCategory_Pojo occupationCategory_pojo = occupationCategory_pojoArrayList.get(position);
        if (b) {
            occupationCategory_pojo.setSelected(true);
            occupationCategory_pojoArrayList.set(position, occupationCategory_pojo);
            occupationMulti_quick_adapter.notifyItemChanged(position, occupationCategory_pojo);
        } else {
            occupationCategory_pojo.setSelected(false);
            occupationCategory_pojoArrayList.set(position, occupationCategory_pojo);
            occupationMulti_quick_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void ischeckedSet(boolean aBoolean, int pos) {
        // Denomination version of the same callback; since the item is shared with the full list,
        // its flag survives later search filtering.
        Denomination_Pojo denomination_pojo = denomination_pojoArrayList.get(pos);
        if (aBoolean) {
            denomination_pojo.setSelected(true);
            denomination_pojoArrayList.set(pos, denomination_pojo);
            denominationMulti_adapter.notifyItemChanged(pos, denomination_pojo);
        } else {
            denomination_pojo.setSelected(false);
            denomination_pojoArrayList.set(pos, denomination_pojo);
            denominationMulti_adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void ischeckedSeteducation(boolean b, int pos) {
        // Education version: the flag written here is what the Done icon reads when collecting
        // education ids.
        EducationCategory_Pojo educationCategory_pojo = educationCategory_pojoArrayList.get(pos);
        if (b) {
            educationCategory_pojo.setSelected(true);
            educationCategory_pojoArrayList.set(pos, educationCategory_pojo);
            educationMulti_quickSearch_adapter.notifyItemChanged(pos, educationCategory_pojo);
        } else {
            educationCategory_pojo.setSelected(false);
            educationCategory_pojoArrayList.set(pos, educationCategory_pojo);
            educationMulti_quickSearch_adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void ischeckedSetNative(boolean b, int pos) {
        // Native place version; the item is fetched inside each branch, but both branches read the
        // same position in the shown list.
        if (b) {
            NativePlace_Pojo nativePlace_pojo = NativePlace_List.get(pos);
            nativePlace_pojo.setSelected(true);
            NativePlace_List.set(pos, nativePlace_pojo);
            nativePlace_multi_quick_adapter.notifyItemChanged(pos, nativePlace_pojo);

        } else {
            NativePlace_Pojo nativePlace_pojo = NativePlace_List.get(pos);
            nativePlace_pojo.setSelected(false);
            NativePlace_List.set(pos, nativePlace_pojo);
            nativePlace_multi_quick_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void ischeckedSetwork(boolean b, int pos) {
        // Workplace version, acting on workPlace_List, whose items are separate objects from the
        // native place items.
        WorkingCountry_state_Pojo workingCountry_state_pojo = workPlace_List.get(pos);
        if (b) {
            workingCountry_state_pojo.setSelected(true);
            workPlace_List.set(pos, workingCountry_state_pojo);
            work_state_country_place_multi_quick_adapter.notifyItemChanged(pos, workingCountry_state_pojo);
        } else {
            workingCountry_state_pojo.setSelected(false);
            workPlace_List.set(pos, workingCountry_state_pojo);
            work_state_country_place_multi_quick_adapter.notifyDataSetChanged();
        }
    }


}
