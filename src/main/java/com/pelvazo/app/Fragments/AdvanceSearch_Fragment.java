/*
 * Runs a partner search. Two range sliders set age and height, and multi-select lists in a
 * slide-in panel narrow other profile attributes before the query goes to the server and a result
 * screen opens. onCreateView scales the sliders from the stored age, height, sex and account type,
 * fetches the option lists, and refills the form when a saved search is passed in. Tapping a field
 * binds its list to one shared RecyclerView, and the confirm tap turns the items' selection flags
 * into comma-joined name and id strings. Submitting either names and saves a new search first, or
 * updates and reruns the loaded one.
 */
package com.pelvazo.app.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Activities.SearchResult_Activity;
import com.pelvazo.app.Adapters.AnnualIncom_MultiAdv_Adapter;
import com.pelvazo.app.Adapters.BodyType_MultiAdv_Adapter;
import com.pelvazo.app.Adapters.Complexion_MultiAdv_Adapter;
import com.pelvazo.app.Adapters.DenominationQuickSearch_Adapter;
import com.pelvazo.app.Adapters.EducationMulti_QuickSearch_Adapter;
import com.pelvazo.app.Adapters.FamilyStatus_MultiAdv_Adapter;
import com.pelvazo.app.Adapters.MaritalStatusMulti_Quick_Adapter;
import com.pelvazo.app.Adapters.NativePlace_Multi_Quick_Adapter;
import com.pelvazo.app.Adapters.OccupationMulti_Quick_Adapter;
import com.pelvazo.app.Adapters.PhysicalStatus_MultiAdv_Adapter;
import com.pelvazo.app.Adapters.ProfileCreatedBy_MultiAdv_Adapter;
import com.pelvazo.app.Adapters.ResidingTown_Adapter;
import com.pelvazo.app.Adapters.Work_State_Country_Place_Multi_QUICK_Adapter;
import com.pelvazo.app.architecture.search.adapters.Workin_MultiAdv_Adapter;
import com.pelvazo.app.Entities.AdvancedSearchBody;
import com.pelvazo.app.Entities.AnnualIncome_Pojo;
import com.pelvazo.app.Entities.BodyType_Pojo;
import com.pelvazo.app.Entities.Complexion_Pojo;
import com.pelvazo.app.Entities.CreatedBy_Pojo;
import com.pelvazo.app.Entities.Denomination_Pojo;
import com.pelvazo.app.Entities.EducationCategory_Pojo;
import com.pelvazo.app.Entities.EmployedCategorty_Pojo;
import com.pelvazo.app.Entities.FamilyStatus_Pojo;
import com.pelvazo.app.Entities.MaritalStatus_Pojo;
import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.Entities.OccupationCategory_Pojo;
import com.pelvazo.app.Entities.PhysicalStatus_Pojo;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.Entities.ResidingPlace_Pojo;
import com.pelvazo.app.Entities.SaveSearchResultBody;
import com.pelvazo.app.Entities.SearchList_Pojo;
import com.pelvazo.app.Entities.SortOrderPojo;
import com.pelvazo.app.Entities.WorkingCountry_state_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.wunderlist.slidinglayer.LayerTransformer;
import com.wunderlist.slidinglayer.SlidingLayer;
import com.wunderlist.slidinglayer.transformer.AlphaTransformer;
import com.wunderlist.slidinglayer.transformer.RotationTransformer;
import com.wunderlist.slidinglayer.transformer.SlideJoyTransformer;

import java.util.ArrayList;
import java.util.Arrays;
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
 * Implements one selection callback per attribute list. An adapter calls back with a position in
 * the list it was built on, and the fragment sets the selected flag on that item itself. So the
 * selection lives in the fragment's lists, not in the adapters, and the confirm handler reads it
 * from there.
 */
public class AdvanceSearch_Fragment extends BaseFragment implements View.OnClickListener, DenominationQuickSearch_Adapter.ischeckedSet, DenominationQuickSearch_Adapter.DenominationClick, EducationMulti_QuickSearch_Adapter.ischeckedSetEducation, MaritalStatusMulti_Quick_Adapter.ischeckedSetMarital, OccupationMulti_Quick_Adapter.ischeckedSetOccupation,
        Work_State_Country_Place_Multi_QUICK_Adapter.ischeckedSetWork, NativePlace_Multi_Quick_Adapter.ischeckedNativePlace, PhysicalStatus_MultiAdv_Adapter.ischeckedPhysicalStatus, BodyType_MultiAdv_Adapter.ischeckedBodyType, FamilyStatus_MultiAdv_Adapter.ischeckedFamilyType
        , Complexion_MultiAdv_Adapter.ischeckedComplexion, ProfileCreatedBy_MultiAdv_Adapter.ischeckedProfilecreated, Workin_MultiAdv_Adapter.ischeckedWorkin, AnnualIncom_MultiAdv_Adapter.ischeckedAnnualIncm, ResidingTown_Adapter.ischeckedResidingTown {
    /**
     * These text fields open a picker when tapped, because onCreateView gives them the fragment as
     * click listener. After a confirm each one shows the chosen names joined by commas, or Any.
     * ed_Search_Advanced is the filter box inside the panel and refilters every list as the user
     * types.
     */
    EditText christian_denomination, maritalStatus, educationqck, occupation, workplace, physicalstatus_et, bodyType_et, familyStatus_et, complexion_et, annualIncome_et, workingIn_et, profileCreatedby_et, nativePlace, residingtown_et, ed_Search_Advanced;

    /**
     * Error label inside the save-search dialog. It is assigned only when popUpWindow_SaveSearch
     * builds the dialog, and the save response shows it when the chosen name is taken.
     */
    TextView error;

    /**
     * The single list view inside the slide-in panel; each picker reuses it by swapping in its own
     * adapter when its field is tapped.
     */
    RecyclerView recyclerAdvancedSearch;
    /**
     * The sliders work in index steps from 0, not in years or centimetres. Adding start_ or
     * start_height to an index gives the value shown in the labels and sent to the server.
     */
    SimpleRangeView fixed_rangeviewshieght_advanced, fixed_rangeviewAGE_advanced;

    /**
     * Labels that show the current age and height ranges; the slider listeners rewrite them
     * whenever a thumb moves.
     */
    TextView rangeAge, hieghtcmq;
    /**
     * Anchor view for the error snackbars shown by the save, update and search responses.
     */
    RelativeLayout relativeFilter;
    /**
     * Set in onCreateView, and cleared in onDestroyView only when it still belongs to the view
     * being destroyed.
     */
    private static SlidingLayer mSlidingLayer;
    /**
     * Each attribute keeps two lists that hold the same item objects. The plain list is what the
     * adapter shows and what the text filter rewrites, and the _Temp list keeps the full set from
     * the server. Because the objects are shared, a selection flag set through the filtered list
     * is also set in the full list and survives refiltering.
     */
    ArrayList<Denomination_Pojo> denomination_pojoArrayList, denomination_pojoArrayList_Temp;
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList, maritalStatus_pojoArrayList_Temp;
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList, educationCategory_pojoArrayList_Temp;
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList, occupationCategory_pojoArrayList_Temp;
    ArrayList<WorkingCountry_state_Pojo> WorkPlace_List, WorkPlace_List_Temp;
    ArrayList<ResidingPlace_Pojo> ResidinTown_List, ResidinTown_List_Temp;
    ArrayList<NativePlace_Pojo> NativePlace_List, NativePlace_List_Temp;
    LiveButton submitbttnAdvanced;
    ArrayList<PhysicalStatus_Pojo> physicalStatus_pojoArrayList, physicalStatus_pojoArrayList_Temp;
    ArrayList<BodyType_Pojo> bodyType_pojoArrayList, bodyType_pojoArrayList_Temp;
    ArrayList<Complexion_Pojo> Complexion_Pojo_List, Complexion_Pojo_Temp;
    ArrayList<FamilyStatus_Pojo> FamilyStatus_Pojo_List, FamilyStatus_Pojo_Temp;
    ArrayList<EmployedCategorty_Pojo> workin_List, workin_Pojo_Temp;
    ArrayList<CreatedBy_Pojo> profilecreated_List, profilecreated_Temp;
    ArrayList<AnnualIncome_Pojo> AnnualIncome_Pojo_List, AnnualIncome_Pojo_Temp;
    ArrayList<SortOrderPojo> SortOrderPojo_Pojo_List, SortOrderPojo_Temp;
    /**
     * Residing-town selections keyed by item id. Like the other selection maps below, it is filled
     * only during a confirm tap and emptied again by the iterator that builds the strings, so it
     * is empty between confirms.
     */
    HashMap<String, ResidingPlace_Pojo> integerResidingHashMap = new HashMap<>();
    /**
     * Sent with both search requests and passed on to the result screen as a string list.
     */
    ArrayList<String> usersSeenArralist = new ArrayList<>();
    /**
     * The save-name dialog. It is created in popUpWindow_SaveSearch and dismissed from the save
     * response, so it must exist before getSaveSearchAdvanced runs.
     */
    Dialog m_dialog;
    RadioButton radioalreadyseen, radiowithphoto, bookmarked_radiobuttn, alreadycontacted_radiobutton;
    /**
     * True when a saved search came in the arguments. The submit button then updates that search
     * instead of asking for a new name.
     */
    boolean isNewSavedSearch = false;
    /**
     * Result rows parsed from the latest search response. Each search response handler clears it
     * first, and it goes to the result screen as a parcelable list.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    /**
     * These flags are inverted: true means the matching checkbox is unchecked. The save, update
     * and search builders turn true into 0 and false into 1, so an unchecked with-photo box gives
     * intphotoselected 0 and a checked bookmarked box gives intbookmarked 1.
     */
    boolean isPhotoSeleted = false, isAlreadySeen = false, isBookmarked = false, isAlreadyContacted = false;
    /**
     * Dimming overlay behind the panel. It is static for the same reason as mSlidingLayer and is
     * cleared together with it.
     */
    static LinearLayout overlayLinear;
    /**
     * Confirm and cancel buttons of the picker panel. Confirm commits the list named by
     * SelectedString, and cancel only closes the panel.
     */
    ImageView ageisSelectedRegi, agenotSelectedRegi;
    /**
     * The saved search passed in the arguments under arraylist. Only element 0 is read, and null
     * means the form starts as a new search.
     */
    ArrayList<SearchList_Pojo> getsavedsearchList = new ArrayList<>();
    /**
     * Key of the picker that is open. The confirm handler switches on it, so the strings set in
     * onClick and the case labels must match exactly. It must be set before confirm is tapped,
     * because a switch on a null String throws NullPointerException.
     */
    String SelectedString;
    /**
     * A new adapter is created each time a picker opens, so each field stays null until its picker
     * has been opened once. The text filter catches the exceptions this causes.
     */
    DenominationQuickSearch_Adapter denominationQuickSearch_adapter;
    MaritalStatusMulti_Quick_Adapter maritalStatusMulti_quick_adapter;
    EducationMulti_QuickSearch_Adapter educationMulti_quickSearch_adapter;
    OccupationMulti_Quick_Adapter occupationMulti_quick_adapter;
    Work_State_Country_Place_Multi_QUICK_Adapter work_state_country_place_multi_quick_adapter;
    PhysicalStatus_MultiAdv_Adapter physicalStatus_multiAdv_adapter;
    BodyType_MultiAdv_Adapter bodyType_multiAdv_adapter;
    FamilyStatus_MultiAdv_Adapter familyStatus_multiAdv_adapter;
    Complexion_MultiAdv_Adapter complexion_multiAdv_adapter;
    Workin_MultiAdv_Adapter workin_multiAdv_adapter;
    ProfileCreatedBy_MultiAdv_Adapter profileCreatedBy_multiAdv_adapter;
    AnnualIncom_MultiAdv_Adapter annualIncom_multiAdv_adapter;
    ResidingTown_Adapter residingTown_adapter;
    NativePlace_Multi_Quick_Adapter nativePlace_multi_quick_adapter;
    /**
     * Per-attribute selection maps keyed by item id. A HashMap keeps no order, so the joined names
     * and ids come out in hash order rather than list order, but each name stays in the same
     * position as its id because both come from one entry.
     */
    HashMap<String, Denomination_Pojo> hashmap_denomintion = new HashMap<>();
    HashMap<String, Complexion_Pojo> hashmap_complexion = new HashMap<>();
    HashMap<String, CreatedBy_Pojo> hashmap_profilecreatedby = new HashMap<>();
    HashMap<String, AnnualIncome_Pojo> hashmap_AnnualIncome = new HashMap<>();
    HashMap<String, EmployedCategorty_Pojo> hashmap_employedcategory = new HashMap<>();
    HashMap<String, MaritalStatus_Pojo> hashmap_marital = new HashMap<>();
    HashMap<String, EducationCategory_Pojo> stringEducationCategory_pojoHashMap = new HashMap<>();
    HashMap<String, OccupationCategory_Pojo> stringOccupationCategory_pojoHashMap = new HashMap<>();
    HashMap<String, NativePlace_Pojo> native_pojoHashMap = new HashMap<>();
    HashMap<String, WorkingCountry_state_Pojo> workplace_pojoHashMap = new HashMap<>();
    HashMap<String, PhysicalStatus_Pojo> physicalStatusPojoHashMap = new HashMap<>();
    HashMap<String, BodyType_Pojo> bodyTypePojoHashMap = new HashMap<>();
    HashMap<String, FamilyStatus_Pojo> familyStatusPojoHashMap = new HashMap<>();

    /**
     * Height bounds in centimetres, stored as strings. Both branches of onCreateView replace these
     * defaults before any request is built.
     */
    String userid, sex, fromHieght = "134", toHieght = "152";
    Bundle mBundle = new Bundle();
    /**
     * The 0/1 values sent to the server for the four checkboxes. They are derived from the
     * inverted flags just before each request and stay null until then.
     */
    Integer intalreadyseen, intphotoselected, intbookmarked, intalreadyContacted;
    /**
     * The sex opposite to the stored SP_SEX, filled just before the plain search request.
     */
    String sexS = "";
    /**
     * Offsets added to slider indices: start_ for age and start_height for height. For example,
     * with start_ at 18, index 5 on the age slider means 23 years.
     */
    int start_height, start_;
    /**
     * Values from shared preferences and the tops of the scales. candidateage and candidateheight
     * must parse as integers, or onCreateView throws.
     */
    String candidateage = "", maximumage = "", candidateheight = "", maximumheight = "";
    /**
     * Display names joined by commas, as built on confirm. The save and update requests send most
     * of these names, while the plain search sends the id fields below.
     */
    private String annualIncomeName = "Any", denominationName = "Any", maritalStatusName = "Any", occupationName = "Any", seducationName = "Any", st_workplace_Name = "Any", st_town_Name = "Any", nativeName = "Any", physicalStatus_Name = "Normal", complexionName = "Any", familytypeName = "Any",
            workin_Name = "Any", profileCreatedName = "Any", bodytype_Name = "Any";

    /**
     * Name of the loaded saved search, sent unchanged by the update request.
     */
    private String searchnameOld = "";
    /**
     * Id of the loaded saved search; it is also passed to the result screen as an extra.
     */
    private String searchid = "0";
    /**
     * Opposite sex, used only by the save request.
     */
    private String sexe = "";

    /**
     * Sort key sent with both searches and passed to the result screen; no code in this class
     * changes it.
     */
    String sortOrder = "LoginDate";
    /**
     * Age bounds in years as strings. onCreateView replaces these defaults with values read from
     * the slider.
     */
    String fromAge = "18", toAge = "31";

    /**
     * Id strings sent by the plain search, each either Any or ids joined by commas. maritalstaus
     * starts as U and physicalid as N, to match the Unmarried text set on the field and the Normal
     * default of physicalStatus_Name.
     */
    String denominationid = "Any";
    String maritalstaus = "U";
    String occupationid = "Any";
    String educationid = "Any";
    String workplaceid = "Any";
    String residingTownid = "Any";
    String nativeid = "Any";
    String physicalid = "N";
    String bodytypeid = "Any";
    String familytypeid = "Any";
    String Complexionid = "Any";
    String annualincomeid = "Any";
    String workingid = "Any";
    String createdbyid = "Any";

    /**
     * The candidate's height minus 10. It is used only as a temporary toHieght value in the non-F
     * branch of onCreateView.
     */
    private int cand_hieght;

    /**
     * Runs the whole setup in order: create the lists, bind the views, scale the sliders, start
     * the option fetch, wire the filter box, set the initial checkbox state, and then apply a
     * saved search. The saved search must come last because it overwrites slider positions, texts
     * and flags set earlier.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_advance_search_, container, false);
        // The lists exist before getAdvancedAPI is called because its response appends into them
        // in place.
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

        WorkPlace_List = new ArrayList<>();
        WorkPlace_List_Temp = new ArrayList<>();

        ResidinTown_List = new ArrayList<>();
        ResidinTown_List_Temp = new ArrayList<>();

        physicalStatus_pojoArrayList = new ArrayList<>();
        physicalStatus_pojoArrayList_Temp = new ArrayList<>();

        bodyType_pojoArrayList = new ArrayList<>();
        bodyType_pojoArrayList_Temp = new ArrayList<>();

        FamilyStatus_Pojo_List = new ArrayList<>();
        FamilyStatus_Pojo_Temp = new ArrayList<>();

        Complexion_Pojo_List = new ArrayList<>();
        Complexion_Pojo_Temp = new ArrayList<>();

        /*AnnualIncome_Pojo*/
        AnnualIncome_Pojo_List = new ArrayList<>();
        AnnualIncome_Pojo_Temp = new ArrayList<>();

        workin_List = new ArrayList<>();
        workin_Pojo_Temp = new ArrayList<>();

        profilecreated_List = new ArrayList<>();
        profilecreated_Temp = new ArrayList<>();

        SortOrderPojo_Pojo_List = new ArrayList<>();
        SortOrderPojo_Temp = new ArrayList<>();

        christian_denomination = rootView.findViewById(R.id.christian_denomination);
        maritalStatus = rootView.findViewById(R.id.maritalStatus);
        educationqck = rootView.findViewById(R.id.educationqck);
        occupation = rootView.findViewById(R.id.occupation);
        workplace = rootView.findViewById(R.id.workplace);
        nativePlace = rootView.findViewById(R.id.nativePlace);
        physicalstatus_et = rootView.findViewById(R.id.physicalstatus_et);
        bodyType_et = rootView.findViewById(R.id.bodyType_et);
        familyStatus_et = rootView.findViewById(R.id.familyStatus_et);
        complexion_et = rootView.findViewById(R.id.complexion_et);
        annualIncome_et = rootView.findViewById(R.id.annualIncome_et);
        ed_Search_Advanced = rootView.findViewById(R.id.ed_Search_Advanced);

        // The four checkboxes use the fragment as click listener, and onClick flips each one
        // together with its inverted flag.
        radiowithphoto = rootView.findViewById(R.id.radiowithphoto);
        radiowithphoto.setOnClickListener(this);
        radioalreadyseen = rootView.findViewById(R.id.radioalreadyseen);
        radioalreadyseen.setOnClickListener(this);
        bookmarked_radiobuttn = rootView.findViewById(R.id.bookmarked_radiobuttn);
        bookmarked_radiobuttn.setOnClickListener(this);
        alreadycontacted_radiobutton = rootView.findViewById(R.id.alreadycontacted_radiobutton);
        alreadycontacted_radiobutton.setOnClickListener(this);

        hieghtcmq = rootView.findViewById(R.id.hieghtcmq);
        rangeAge = rootView.findViewById(R.id.rangeAge);

        // The fragment needs an arguments Bundle, because a null from getArguments would make the
        // next line throw.
        mBundle = getArguments();
        // A missing arraylist entry gives null, which later marks the form as a new search.
        getsavedsearchList = mBundle.getParcelableArrayList("arraylist");

        relativeFilter = rootView.findViewById(R.id.relativeFilter);
        workingIn_et = rootView.findViewById(R.id.workingIn_et);
        residingtown_et = rootView.findViewById(R.id.residingtown_et);
        residingtown_et.setOnClickListener(this);
        profileCreatedby_et = rootView.findViewById(R.id.profileCreatedby_et);
        agenotSelectedRegi = rootView.findViewById(R.id.agenotSelectedRegi);
        agenotSelectedRegi.setOnClickListener(this);
        // A tap on the overlay dismisses the panel without committing the selection.
        overlayLinear = rootView.findViewById(R.id.overlayLinear);
        overlayLinear.setOnClickListener(this);
        recyclerAdvancedSearch = rootView.findViewById(R.id.recyclerAdvancedSearch);
        recyclerAdvancedSearch.setNestedScrollingEnabled(true);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        recyclerAdvancedSearch.setLayoutManager(linearLayoutManager2);
        submitbttnAdvanced = rootView.findViewById(R.id.submitbttnAdvanced);
        submitbttnAdvanced.setOnClickListener(this);
        ageisSelectedRegi = rootView.findViewById(R.id.ageisSelectedRegi);
        ageisSelectedRegi.setOnClickListener(this);
        // The panel goes into the static field and is locked against swipes, so it moves only
        // through the openLayer and closeLayer calls in this class.
        mSlidingLayer = (SlidingLayer) rootView.findViewById(R.id.slidingLayer);
        mSlidingLayer.setSlidingEnabled(false);
        christian_denomination.setOnClickListener(this);
        maritalStatus.setOnClickListener(this);
        educationqck.setOnClickListener(this);
        occupation.setOnClickListener(this);
        workplace.setOnClickListener(this);
        nativePlace.setOnClickListener(this);
        physicalstatus_et.setOnClickListener(this);
        bodyType_et.setOnClickListener(this);
        familyStatus_et.setOnClickListener(this);
        complexion_et.setOnClickListener(this);
        annualIncome_et.setOnClickListener(this);
        workingIn_et.setOnClickListener(this);
        profileCreatedby_et.setOnClickListener(this);

        // Both values are stored as strings and parsed with Integer.parseInt below. A missing
        // value reaches parseInt as null and throws NumberFormatException.
        candidateage = getSharedPreferenceHelper().getString("SP_AGE", null);
        candidateheight = getSharedPreferenceHelper().getString("SP_HEIGHT", null);
        fixed_rangeviewshieght_advanced = rootView.findViewById(R.id.fixed_rangeviewshieght_advanced);
        fixed_rangeviewAGE_advanced = rootView.findViewById(R.id.fixed_rangeviewAGE_advanced);


        // SP_SEX must be stored, because a null value makes equals throw. A user stored as F gets
        // scales that start at her own age and height and run up to 71 years and 213 cm. Any other
        // value gets scales that end at the user's own age and height.
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            /*Set Age*/
            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equalsIgnoreCase("MA")) {
                // MA accounts use a fixed scale of 42 steps from the candidate's age. For age 30
                // the indices 0 to 41 stand for 30 to 71 years. toAge is whatever end index the
                // slider holds plus start_.
                start_ = Integer.parseInt(candidateage);
                fromAge = candidateage;
                maximumage = "71";
                fixed_rangeviewAGE_advanced.setCount(42);
                fixed_rangeviewAGE_advanced.setEndFixed(42 - 1);
                toAge = String.valueOf(fixed_rangeviewAGE_advanced.getEnd() + start_);
                Log.e("Age1", fromAge + " " + toAge);
                rangeAge.setText(fromAge + " - " + toAge+" yrs");
            } else {
                // For a candidate under 21, the scale starts at 21 and has 51 steps, so the top
                // index 50 means 71.
                if (Integer.parseInt(candidateage) < 21) {
                    start_ = 21;
                    fromAge = "21";
                    maximumage = "71";
                    fixed_rangeviewAGE_advanced.setCount((71 - 21) + 1);
                    fixed_rangeviewAGE_advanced.setEndFixed(71 - 21);
                    toAge = String.valueOf(fixed_rangeviewAGE_advanced.getEnd() + start_);
                    Log.e("Age1", fromAge + " " + toAge);
                    rangeAge.setText(fromAge + " - " + toAge+" yrs");
                } else {
                    start_ = Integer.parseInt(candidateage);
                    fromAge = candidateage;
                    maximumage = "71";
                    // The count includes both ends. For age 25 there are 71 - 25 + 1 = 47 steps,
                    // indices 0 to 46, and index 46 means 71.
                    fixed_rangeviewAGE_advanced.setCount((71 - start_) + 1/*Send Start Age*/);
                    fixed_rangeviewAGE_advanced.setEndFixed(71 - start_);
                    toAge = String.valueOf(fixed_rangeviewAGE_advanced.getEnd() + start_);
                    Log.e("AGELOG", fixed_rangeviewAGE_advanced.getStart() + " - " + fixed_rangeviewAGE_advanced.getEnd() + "   " + fixed_rangeviewAGE_advanced.getEndFixed());
                    Log.e("Age2", fromAge + " " + toAge);
                    rangeAge.setText(fromAge + " - " + toAge+" yrs");
                }
            }
            /*Height*/
            start_height = Integer.parseInt(candidateheight);
            fromHieght = candidateheight;
            maximumheight = "213";  // 7ft
            fixed_rangeviewshieght_advanced.setCount((213 - start_height) + 1);
            fixed_rangeviewshieght_advanced.setEndFixed(213 - start_height);
            toHieght = String.valueOf(fixed_rangeviewshieght_advanced.getEnd() + start_height);

            hieghtcmq.setText(fromHieght + " - " + toHieght+" cm");
        } else {

            // MA accounts here get a scale from 30 up to the candidate's age, with the first
            // window over the top five years. For age 40, fixValue is 10, the window is indices 5
            // to 10, and the label reads 35 - 40 yrs.
            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equalsIgnoreCase("MA")) {
                rangeAge.setText("");
                start_ = 30;
                fromAge = "30";
                /*Set Age*/
                Log.e("Candidate age", candidateage);
                // maximumage holds the candidate's own age here, so the top of the scale is the
                // candidate's age.
                maximumage = candidateage;
                int fixValue = Integer.parseInt(candidateage) - start_;
                Log.d("FIXVALUE", fixValue + "");
                fixed_rangeviewAGE_advanced.setCount(fixValue + 1/*Send Start Age*/);
                // This toAge is replaced a few lines down by the value read back from the slider.
                toAge = String.valueOf(Integer.parseInt(maximumage) - 5);
                fixed_rangeviewAGE_advanced.setEndFixed(fixValue);
                fixed_rangeviewAGE_advanced.setStart(fixValue - 5);
                fixed_rangeviewAGE_advanced.setEnd(fixValue);
                Log.e("AGELOG", fixed_rangeviewAGE_advanced.getStartFixed() + "-" + fixed_rangeviewAGE_advanced.getStart() + " - " + fixed_rangeviewAGE_advanced.getEnd() + "   " + fixed_rangeviewAGE_advanced.getEndFixed());
                fromAge = "" + ((fixed_rangeviewAGE_advanced.getStart()) + start_);
                toAge = "" + ((fixed_rangeviewAGE_advanced.getEnd()) + start_);
                Log.e("Age3", fromAge + " " + toAge);
                rangeAge.setText(fromAge + " - " + toAge+" yrs");


            } else {
                rangeAge.setText("");
                // Other accounts start the scale at 18. Math.max keeps the start index at 0 or
                // above. For age 20, fixValue is 2, so the window is indices 0 to 2, which is 18 -
                // 20 yrs. For age 28 it is 5 to 10, which is 23 - 28 yrs.
                start_ = 18;
                fromAge = "18";
                /*Set Age*/
                Log.e("Candidate age", candidateage);
                maximumage = candidateage;
                int fixValue = Integer.parseInt(candidateage) - start_;
                Log.d("FIXVALUE", fixValue + "");
                fixed_rangeviewAGE_advanced.setCount(fixValue + 1/*Send Start Age*/);
                toAge = String.valueOf(Integer.parseInt(maximumage) - 5);
                fixed_rangeviewAGE_advanced.setEndFixed(fixValue);
                fixed_rangeviewAGE_advanced.setStart(Math.max(0, fixValue - 5));
                fixed_rangeviewAGE_advanced.setEnd(fixValue);
                Log.e("AGELOG", fixed_rangeviewAGE_advanced.getStartFixed() + "-" + fixed_rangeviewAGE_advanced.getStart() + " - " + fixed_rangeviewAGE_advanced.getEnd() + "   " + fixed_rangeviewAGE_advanced.getEndFixed());
                fromAge = "" + ((fixed_rangeviewAGE_advanced.getStart()) + start_);
                toAge = "" + ((fixed_rangeviewAGE_advanced.getEnd()) + start_);
                Log.e("Age3", fromAge + " " + toAge);
                rangeAge.setText(fromAge + " - " + toAge+" yrs");
            }

            /*Height*/
            start_height = 134;
            fromHieght = "134";
            maximumheight = candidateheight;
            cand_hieght = Integer.parseInt(maximumheight) - 10;
            int fixValue = Integer.parseInt(candidateheight) - start_height;
            Log.d("FIXVALUE", fixValue + "");
            fixed_rangeviewshieght_advanced.setCount(fixValue + 1);
            fixed_rangeviewshieght_advanced.setEndFixed(fixValue);
            fixed_rangeviewshieght_advanced.setEnd(fixValue);
            fixed_rangeviewshieght_advanced.setStart(fixValue - 10);

            toHieght = String.valueOf(cand_hieght);

            // The lower bound is computed directly rather than read from the slider. It is raised
            // to 134 when the candidate is under 144 cm: for 140 cm the sum is 130, so 134 is
            // used.
            fromHieght = "" + (start_height + fixValue - 10);
            if (Integer.parseInt(fromHieght) < start_height) {
                fromHieght = "134";
            }
            // toHieght becomes the candidate's height, replacing the temporary value set above.
            toHieght = "" + (fixValue + start_height);
            hieghtcmq.setText(fromHieght + " - " + toHieght+" cm");
        }

        // Track listener: it fires per thumb while dragging, so each callback updates one bound
        // and redraws the label with the other bound as last stored.
        fixed_rangeviewAGE_advanced.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(SimpleRangeView rangeView, final int start) {
                // start is a slider index; adding start_ turns it into years. On a scale from 18,
                // index 4 gives 22.
                fromAge = String.valueOf(start + start_);
                rangeAge.setText(fromAge + " - " + toAge+" yrs");
            }

            @Override
            public void onEndRangeChanged(SimpleRangeView rangeView, final int end) {
                toAge = String.valueOf(end + start_);
                rangeAge.setText(fromAge + " - " + toAge+" yrs");
            }
        });
        // Change listener: it reports both indices together and overwrites both bounds from them.
        fixed_rangeviewAGE_advanced.setOnChangeRangeListener(new SimpleRangeView.OnChangeRangeListener() {
            @Override
            public void onRangeChanged(SimpleRangeView rangeView, final int start, final int end) {
                fromAge = String.valueOf(start + start_);
                toAge = String.valueOf(end + start_);
                rangeAge.setText(fromAge + " - " + toAge+" yrs");
            }
        });

        // Same pairing for height, using start_height as the offset. Index 26 with start_height
        // 134 gives 160 cm.
        fixed_rangeviewshieght_advanced.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(SimpleRangeView rangeView, final int start) {
                fromHieght = String.valueOf(start + start_height);
                hieghtcmq.setText(fromHieght + " - " + toHieght+" cm");
            }
            @Override
            public void onEndRangeChanged(SimpleRangeView rangeView, final int end) {
                toHieght = String.valueOf(end + start_height);
                hieghtcmq.setText(fromHieght + " - " + toHieght+" cm");
            }
        });

        // Overwrites both height bounds when the slider reports a full range change.
        fixed_rangeviewshieght_advanced.setOnChangeRangeListener(new SimpleRangeView.OnChangeRangeListener() {
            @Override
            public void onRangeChanged(SimpleRangeView rangeView, final int start, final int end) {

                fromHieght = String.valueOf(start + start_height);
                toHieght = String.valueOf(end + start_height);
                hieghtcmq.setText(fromHieght + " - " + toHieght+" cm");
            }
        });
        // Asynchronous call. The option lists stay empty until the response arrives, and they are
        // then filled in place rather than replaced.
        getAdvancedAPI();


//   Quick Search
        ed_Search_Advanced.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                // The visible lists are emptied first and rebuilt from the _Temp copies below.
                // Both lists hold the same objects, so selection flags survive the rebuild.
                denomination_pojoArrayList.clear();
                maritalStatus_pojoArrayList.clear();
                educationCategory_pojoArrayList.clear();
                occupationCategory_pojoArrayList.clear();
                workin_List.clear();
                NativePlace_List.clear();
                physicalStatus_pojoArrayList.clear();
                bodyType_pojoArrayList.clear();
                FamilyStatus_Pojo_List.clear();
                Complexion_Pojo_List.clear();
                AnnualIncome_Pojo_List.clear();
                WorkPlace_List.clear();
                profilecreated_List.clear();
                ResidinTown_List.clear();

                // Each list sits in its own try, so one failure does not stop the others. Matching
                // is a case-insensitive prefix test on the item name: typing ro keeps a name that
                // starts with Ro but drops one that only contains ro later on.
                try {
                    if (!arg0.toString().equals("") && arg0.toString().length() > 0) {
                        for (Denomination_Pojo denomination_pojo : denomination_pojoArrayList_Temp) {
                            if (denomination_pojo.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                denomination_pojoArrayList.add(denomination_pojo);
                            }
                        }
                        // If this picker has never been opened, its adapter is null and this call
                        // throws. The catch logs it, and the list is already filtered for when an
                        // adapter is built on it later.
                        denominationQuickSearch_adapter.updateList();
                    } else {
                        // An empty filter puts the whole list back in the order the server sent
                        // it.
                        denomination_pojoArrayList.addAll(denomination_pojoArrayList_Temp);
                        denominationQuickSearch_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Residing-town rows follow the same prefix rule, using their own full copy.
                try {
                    if (!arg0.toString().equals("") && arg0.toString().length() > 0) {
                        for (ResidingPlace_Pojo residingPlace_pojo : ResidinTown_List_Temp) {
                            if (residingPlace_pojo.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                ResidinTown_List.add(residingPlace_pojo);
                            }
                        }
                        residingTown_adapter.updateList();
                    } else {
                        ResidinTown_List.addAll(ResidinTown_List_Temp);
                        residingTown_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!arg0.toString().equals("") && arg0.toString().length() > 0) {
                        for (MaritalStatus_Pojo maritalStatus_pojo : maritalStatus_pojoArrayList_Temp) {
                            if (maritalStatus_pojo.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                maritalStatus_pojoArrayList.add(maritalStatus_pojo);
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

                try {
                    if (!arg0.toString().equals("") && arg0.toString().length() > 0) {
                        for (EducationCategory_Pojo educationCategory_pojo : educationCategory_pojoArrayList_Temp) {
                            if (educationCategory_pojo.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                educationCategory_pojoArrayList.add(educationCategory_pojo);
                            }
                        }
                        educationMulti_quickSearch_adapter.updateList();

                    } else {
                        educationCategory_pojoArrayList.addAll(educationCategory_pojoArrayList_Temp);
                        educationMulti_quickSearch_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!arg0.toString().equals("") && arg0.toString().length() > 0) {
                        for (OccupationCategory_Pojo occupationCategory_pojo : occupationCategory_pojoArrayList_Temp) {
                            if (occupationCategory_pojo.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                occupationCategory_pojoArrayList.add(occupationCategory_pojo);
                            }
                        }
                        occupationMulti_quick_adapter.updateList();

                    } else {
                        occupationCategory_pojoArrayList.addAll(occupationCategory_pojoArrayList_Temp);
                        occupationMulti_quick_adapter.updateList();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!arg0.toString().equals("") && arg0.toString().length() > 0) {
                        // Workplace items are filtered from their own full copy,
                        // WorkPlace_List_Temp, so this filter does not change the native-place
                        // list.
                        for (WorkingCountry_state_Pojo workingCountry_state_pojo : WorkPlace_List_Temp) {
                            if (workingCountry_state_pojo.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                WorkPlace_List.add(workingCountry_state_pojo);
                            }
                        }
                        work_state_country_place_multi_quick_adapter.updateList();

                    } else {
                        WorkPlace_List.addAll(WorkPlace_List_Temp);
                        work_state_country_place_multi_quick_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!arg0.toString().equals("") && arg0.toString().length() > 0) {
                        for (NativePlace_Pojo nativePlace_pojo : NativePlace_List_Temp) {
                            if (nativePlace_pojo.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                NativePlace_List.add(nativePlace_pojo);
                            }
                        }
                        nativePlace_multi_quick_adapter.updateList();
                    } else {
                        NativePlace_List.addAll(NativePlace_List_Temp);
                        nativePlace_multi_quick_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!arg0.toString().equals("") && arg0.toString().length() > 0) {
                        for (PhysicalStatus_Pojo physicalStatus_pojo : physicalStatus_pojoArrayList_Temp) {
                            if (physicalStatus_pojo.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                physicalStatus_pojoArrayList.add(physicalStatus_pojo);
                            }
                        }
                        physicalStatus_multiAdv_adapter.updateList();
                    } else {
                        physicalStatus_pojoArrayList.addAll(physicalStatus_pojoArrayList_Temp);
                        physicalStatus_multiAdv_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!arg0.toString().equals("") && arg0.toString().length() > 0) {
                        for (BodyType_Pojo bodyType_pojo : bodyType_pojoArrayList_Temp) {
                            if (bodyType_pojo.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                bodyType_pojoArrayList.add(bodyType_pojo);
                            }
                        }
                        bodyType_multiAdv_adapter.updateList();
                    } else {
                        bodyType_pojoArrayList.addAll(bodyType_pojoArrayList_Temp);
                        bodyType_multiAdv_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!arg0.toString().equals("") && arg0.toString().length() > 0) {
                        for (FamilyStatus_Pojo familyStatus_pojo : FamilyStatus_Pojo_Temp) {
                            if (familyStatus_pojo.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                FamilyStatus_Pojo_List.add(familyStatus_pojo);
                            }
                        }
                        familyStatus_multiAdv_adapter.updateList();
                    } else {
                        FamilyStatus_Pojo_List.addAll(FamilyStatus_Pojo_Temp);
                        familyStatus_multiAdv_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!arg0.toString().equals("") && arg0.toString().length() > 0) {
                        for (Complexion_Pojo complexion_pojo : Complexion_Pojo_Temp) {
                            if (complexion_pojo.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                Complexion_Pojo_List.add(complexion_pojo);
                            }
                        }
                        complexion_multiAdv_adapter.updateList();
                    } else {
                        Complexion_Pojo_List.addAll(Complexion_Pojo_Temp);
                        complexion_multiAdv_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!arg0.toString().equals("") && arg0.toString().length() > 0) {
                        for (AnnualIncome_Pojo annualIncome_pojo : AnnualIncome_Pojo_Temp) {
                            if (annualIncome_pojo.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                AnnualIncome_Pojo_List.add(annualIncome_pojo);
                            }
                        }
                        annualIncom_multiAdv_adapter.updateList();

                    } else {
                        AnnualIncome_Pojo_List.addAll(AnnualIncome_Pojo_Temp);
                        annualIncom_multiAdv_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!arg0.toString().equals("") && arg0.toString().length() > 0) {
                        for (EmployedCategorty_Pojo employedCategorty_pojo : workin_Pojo_Temp) {
                            if (employedCategorty_pojo.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                workin_List.add(employedCategorty_pojo);
                            }
                        }
                        workin_multiAdv_adapter.updateList();

                    } else {
                        workin_List.addAll(workin_Pojo_Temp);
                        workin_multiAdv_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!arg0.toString().equals("") && arg0.toString().length() > 0) {
                        for (CreatedBy_Pojo createdBy_pojo : profilecreated_Temp) {
                            if (createdBy_pojo.getName().toLowerCase().startsWith(arg0.toString().toLowerCase())) {
                                profilecreated_List.add(createdBy_pojo);
                            }
                        }
                        profileCreatedBy_multiAdv_adapter.updateList();

                    } else {
                        profilecreated_List.addAll(profilecreated_Temp);
                        profileCreatedBy_multiAdv_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });


        // Initial marital text, which matches the maritalstaus default U.
        maritalStatus.setText("Unmarried");
        // initState must run before radioButton, because radioButton reads the selected state that
        // initState sets.
        initState();

        // With no saved search, with-photo is unchecked after these two calls and isPhotoSeleted
        // is true. Already-seen, bookmarked and already-contacted are checked with their flags
        // false. So a plain search sends 0 for photo and 1 for the other three.
        radioButton();

        // A saved search switches submit to the update path and overwrites the ranges and fields
        // computed above.
        if (getsavedsearchList == null) {
            isNewSavedSearch = false;
        } else {

            isNewSavedSearch = true;
            // Saved bounds are turned back into slider indices by subtracting the offsets computed
            // above, so a saved age of 25 on a scale starting at 18 becomes index 7. All four
            // saved values must parse as integers.
            fixed_rangeviewAGE_advanced.setStart(Integer.parseInt(getsavedsearchList.get(0).getAgeFrom()) - start_);
            fixed_rangeviewAGE_advanced.setEnd(Integer.parseInt(getsavedsearchList.get(0).getAgeTo()) - start_);

            fixed_rangeviewshieght_advanced.setStart(Integer.parseInt(getsavedsearchList.get(0).getHeightFrom()) - start_height);
            fixed_rangeviewshieght_advanced.setEnd(Integer.parseInt(getsavedsearchList.get(0).getHeightTo()) - start_height);

            // The range strings come straight from the saved search rather than being read back
            // from the sliders.
            fromAge = getsavedsearchList.get(0).getAgeFrom();
            toAge = getsavedsearchList.get(0).getAgeTo();

            fromHieght = getsavedsearchList.get(0).getHeightFrom();
            toHieght = getsavedsearchList.get(0).getHeightTo();

            rangeAge.setText(getsavedsearchList.get(0).getAgeFrom() + " - " + getsavedsearchList.get(0).getAgeTo()+" yrs");
            hieghtcmq.setText(getsavedsearchList.get(0).getHeightFrom() + " - " + getsavedsearchList.get(0).getHeightTo()+" cm");

            // Only display names and field texts are restored here, and id fields such as
            // denominationid keep their Any defaults. The update request sends names, and it
            // rebuilds the marital, family and physical codes from them.
            denominationName = getsavedsearchList.get(0).getDenomination();
            christian_denomination.setText(getsavedsearchList.get(0).getDenomination());

            maritalStatusName = getsavedsearchList.get(0).getMaritalStatus();
            maritalStatus.setText(getsavedsearchList.get(0).getMaritalStatus());

            seducationName = getsavedsearchList.get(0).getEducation();
            educationqck.setText(getsavedsearchList.get(0).getEducation());

            occupationName = getsavedsearchList.get(0).getProfession();
            occupation.setText(getsavedsearchList.get(0).getProfession());

            st_workplace_Name = getsavedsearchList.get(0).getWorkPlace();
            workplace.setText(getsavedsearchList.get(0).getWorkPlace());

            nativeName = getsavedsearchList.get(0).getNativePlace();
            nativePlace.setText(getsavedsearchList.get(0).getNativePlace());


            // Physical status is stored as a code, sometimes with a trailing comma. D and N become
            // their labels so getPhysicalID can map them back on update, and any other value is
            // shown as stored.
            if (getsavedsearchList.get(0).getPhysicalStatus().trim().equalsIgnoreCase("D") || getsavedsearchList.get(0).getPhysicalStatus().trim().equalsIgnoreCase("D,")) {
                physicalstatus_et.setText("Disabled");
            } else if (getsavedsearchList.get(0).getPhysicalStatus().trim().equalsIgnoreCase("N") || getsavedsearchList.get(0).getPhysicalStatus().trim().equalsIgnoreCase("N,")) {
                physicalstatus_et.setText("Normal");
            } else {
                physicalstatus_et.setText(getsavedsearchList.get(0).getPhysicalStatus());
            }
            bodytype_Name = getsavedsearchList.get(0).getBodyType();
            bodyType_et.setText(getsavedsearchList.get(0).getBodyType());

            familytypeName = getsavedsearchList.get(0).getFamilyStatus();
            familyStatus_et.setText(getsavedsearchList.get(0).getFamilyStatus());


            complexionName = getsavedsearchList.get(0).getComplexion();
            complexion_et.setText(getsavedsearchList.get(0).getComplexion());

            annualIncomeName = getsavedsearchList.get(0).getAnnualIncome();
            annualIncome_et.setText(getsavedsearchList.get(0).getAnnualIncome());

            workin_Name = getsavedsearchList.get(0).getWorkingIn();
            workingIn_et.setText(getsavedsearchList.get(0).getWorkingIn());


            profileCreatedName = getsavedsearchList.get(0).getProfileCreatedBy();
            profileCreatedby_et.setText(getsavedsearchList.get(0).getProfileCreatedBy());

            st_town_Name = getsavedsearchList.get(0).getResidingTown();
            residingtown_et.setText(getsavedsearchList.get(0).getResidingTown());

            // Kept so the update request can send the same name again.
            searchnameOld = getsavedsearchList.get(0).getSearchName();

            searchid = getsavedsearchList.get(0).getSearchId();

            // A flag of "1" means checked. The checked state is restored here, and each is*
            // flag is set to its opposite. The update path reads isChecked, so it still matches.
            if (getsavedsearchList.get(0).getAlreadyseen().equals("1")) {
                radioalreadyseen.setChecked(true);
            } else {
                radioalreadyseen.setChecked(false);
            }
            if (getsavedsearchList.get(0).getWithPhoto().equals("1")) {
                radiowithphoto.setChecked(true);
            } else {
                radiowithphoto.setChecked(false);
            }
            if (getsavedsearchList.get(0).getAlreadyContact().equals("1")) {
                alreadycontacted_radiobutton.setChecked(true);
            } else {
                alreadycontacted_radiobutton.setChecked(false);
            }
            if (getsavedsearchList.get(0).getBookMark().equals("1")) {
                bookmarked_radiobuttn.setChecked(true);
            } else {
                bookmarked_radiobuttn.setChecked(false);
            }
            isAlreadySeen = !radioalreadyseen.isChecked();
            isPhotoSeleted = !radiowithphoto.isChecked();
            isAlreadyContacted = !alreadycontacted_radiobutton.isChecked();
            isBookmarked = !bookmarked_radiobuttn.isChecked();
        }

        return rootView;
    }


    /**
     * Sets the four checkboxes from their selected state, which initState sets, rather than from
     * their checked state. Selected means checked with the flag false; not selected means
     * unchecked with the flag true.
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
     * This is static so it can be called without a reference to the fragment. It acts on the panel
     * and overlay of the most recently created instance, and it throws if no such view currently
     * exists.
     */
    public static void closeLayer() {
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.GONE);

    }

    @Override
    public void onDestroyView() {
        // Clears the statics only when they still point at this view's panel, so destroying an
        // older instance does not wipe the references of a newer one.
        if (getView() != null && mSlidingLayer == getView().findViewById(R.id.slidingLayer)) {
            mSlidingLayer = null;
            overlayLinear = null;
        }
        super.onDestroyView();
    }

    private void initState() {
        // Panel appearance comes from keys in the default SharedPreferences, each with a fallback:
        // right side, no transform, no shadow, no offset and no preview.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        setupSlidingLayerPosition(sharedPreferences.getString("layer_location", "right"));
        setupSlidingLayerTransform(sharedPreferences.getString("layer_transform", "none"));
        setupShadow(sharedPreferences.getBoolean("layer_has_shadow", false));
        setupLayerOffset(sharedPreferences.getBoolean("layer_has_offset", false));
        setupPreviewMode(sharedPreferences.getBoolean("preview_mode_enabled", false));
        // Marks three checkboxes as selected, not checked, and radioButton then turns that into
        // their checked state and flags. With-photo is not marked here.
        radioalreadyseen.setSelected(true);
        bookmarked_radiobuttn.setSelected(true);
        alreadycontacted_radiobutton.setSelected(true);
    }

    private void setupSlidingLayerPosition(String position) {
        // Only right is handled. Any other stored value makes no setStickTo call.
        switch (position) {
            case "right":
                getResources().getDrawable(R.mipmap.ic_launcher);
                mSlidingLayer.setStickTo(SlidingLayer.STICK_TO_RIGHT);
                break;
        }
    }

    /**
     * Picks the panel's animation transformer by name before handing it to the panel.
     */
    private void setupSlidingLayerTransform(String transform) {
        LayerTransformer transformer;
        switch (transform) {
            case "alpha":
                transformer = new AlphaTransformer();
                break;
            case "slide":
                transformer = new SlideJoyTransformer();
                break;
            case "rotation":
                transformer = new RotationTransformer();
                break;
            default:
                // "none" and unknown values leave the current transformer untouched
                return;
        }
        mSlidingLayer.setLayerTransformer(transformer);
    }

    private void setupShadow(boolean hasShadow) {

        // Without a shadow, both the size and the drawable are reset, so a shadow set earlier is
        // removed.
        if (hasShadow) {
            mSlidingLayer.setShadowSizeRes(R.dimen.shadow_size);
            mSlidingLayer.setShadowDrawable(R.mipmap.ic_launcher);
        } else {
            mSlidingLayer.setShadowSize(0);
            mSlidingLayer.setShadowDrawable(null);
        }
    }

    private void setupLayerOffset(boolean hasOffset) {
        // The offset stays 0 when disabled. When enabled, it comes from the dimension resource in
        // pixels.
        int offsetDistance = 0;
        if (hasOffset) {
            offsetDistance = getResources().getDimensionPixelOffset(R.dimen.offset_distance);
        }
        mSlidingLayer.setOffsetDistance(offsetDistance);
    }

    private void setupPreviewMode(boolean previewMode) {
        // -1 is passed when preview mode is off; otherwise the distance comes from the dimension
        // resource.
        int previewOffsetDistance = -1;
        if (previewMode) {
            previewOffsetDistance = getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance);
        }
        mSlidingLayer.setPreviewOffsetDistance(previewOffsetDistance);
    }


    /**
     * Called by the save dialog's submit button, with value holding the search name typed there.
     * It converts the four inverted flags to 0/1, for example isBookmarked false gives
     * intbookmarked 1, and then sends the save.
     */
    public void saveSearchAdvanced(String value) {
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

        getSharedPreferenceHelper().getString("SP_SEX", null).equals("F");
        getSaveSearchAdvanced(value);
    }


    private void getSaveSearchAdvanced(String value) {
        // Searches the opposite sex: a stored F sends M and any other value sends F. A null SP_SEX
        // would throw here.
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexe = "M";
        } else {
            sexe = "F";
        }

        // familytypeName holds labels such as Middle Class,Rich, so it is converted to codes such
        // as MC,Rich before sending.
        familytypeid = getFamilyStatusID(familytypeName);
        // Save request: the login id, the typed name, search id 0, the range strings, the marital
        // and family codes, physicalid, the four 0/1 flags and display names for the other
        // attributes. The session id from SESSIONID goes to the builder.
        Call<com.google.gson.JsonObject> savePrfileCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                saveSearch(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), value, 0, fromHieght, toHieght, fromAge, toAge,
                denominationName, maritalstaus, occupationName, seducationName, st_workplace_Name,
                nativeName, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked,
                physicalid,
                familytypeid
                , complexionName, annualIncomeName
                , workin_Name, profileCreatedName

                , bodytype_Name, sexe, st_town_Name);
        // A Retrofit Call can run only once, so a clone is enqueued while the original call is
        // handed to ResponseHandler.
        savePrfileCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<com.google.gson.JsonObject> response) {
                if (response != null) {
                    try {
                        // The Gson body is parsed again with org.json. A null body throws here,
                        // the catch swallows it, and the dialog stays open.
                        JSONObject object = new JSONObject(response.body().toString());
                        // Success needs ErrorCode 0 and the message Success. The dialog then
                        // closes and the search runs straight away.
                        if (object.getString("ErrorCode").equals("0")) {
                            if (object.getString("Message").equalsIgnoreCase("Success")) {
                                error.setVisibility(View.GONE);
                                m_dialog.dismiss();
                                advancedSearchSubmitAPI();
                            }
                        } else {
                            // A taken name keeps the dialog open and shows its error label, so
                            // another name can be tried. The limit message closes the dialog and
                            // shows a snackbar with a 400 ms vibration. Other messages with a
                            // nonzero code show nothing.
                            if (object.getString("Message").equalsIgnoreCase("Search Name Not Available")) {
                                error.setVisibility(View.VISIBLE);
                            } else if (object.getString("Message").equalsIgnoreCase("You have exceeded the limit")) {
                                m_dialog.dismiss();
                                Snackbar snackBar = Snackbar.make(relativeFilter, "You have exceeded the limit", Snackbar.LENGTH_LONG);
                                snackBar.show();
                                snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                                Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                vibe.vibrate(400);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<com.google.gson.JsonObject> call, String error) {
                // Network failures are only logged, and the dialog stays as it was.
                Log.e("ERROR", error);
            }

        }, savePrfileCall));


    }

    /**
     * Used when a saved search is loaded. It rebuilds the flags from the checked state rather than
     * trusting the stored booleans, then maps them to 0/1. A checked already-seen box gives
     * isAlreadySeen false and intalreadyseen 1.
     */
    public void UpdatesaveSearchAdvanced() {
        Log.e("STATE", radioalreadyseen.isChecked() + " " + radioalreadyseen.isSelected());
        if (radiowithphoto.isChecked()) {
            isPhotoSeleted = false;
        } else {
            isPhotoSeleted = true;
        }
        if (radioalreadyseen.isChecked()) {
            isAlreadySeen = false;
        } else {
            isAlreadySeen = true;
        }
        if (alreadycontacted_radiobutton.isChecked()) {
            isAlreadyContacted = false;
        } else {
            isAlreadyContacted = true;
        }
        if (bookmarked_radiobuttn.isChecked()) {
            isBookmarked = false;
        } else {
            isBookmarked = true;
        }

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
        getUpdateSavedSearch();
    }

    private void getUpdateSavedSearch() {

        // The codes are rebuilt from the names on every update, so a change made in a picker is
        // sent. For example, maritalStatusName Unmarried,Divorcee gives U,D.
        maritalstaus = getMaritalStatusID(maritalStatusName);

        familytypeid = getFamilyStatusID(familytypeName);

        // Reads the field text rather than physicalStatus_Name, so a label restored from a saved
        // search maps back; Normal gives N.
        physicalid = getPhysicalID(physicalstatus_et.getText().toString().trim());

        Log.e("getUpdateSavedSearch", denominationName);
        Log.e("denominationName", denominationName);
        Log.e("maritalStatusName", maritalstaus);
        Log.e("occupationName", occupationName);

        Log.e("seducationName", seducationName);
        Log.e("st_workplace_Name", st_workplace_Name);
        Log.e("nativeName", nativeName);
        Log.e("intalreadyseen", intalreadyseen + "");

        Log.e("intphotoselected", intphotoselected + "");
        Log.e("intalreadyContacted", intalreadyContacted + "");
        Log.e("intbookmarked", intbookmarked + "");
        Log.e("physicalid", physicalid + "");

        Log.e("familytypeName", familytypeid + "");
        Log.e("complexionName", complexionName + "");
        Log.e("annualIncomeName", annualIncomeName + "");

        Log.e("workin_Name", workin_Name + "");
        Log.e("profileCreatedName", profileCreatedName + "");
        Log.e("bodytype_Name", bodytype_Name + "");
        Log.e("st_town_Name", st_town_Name + "");

        // Taken from the field text, so the name sent matches what is on screen, including a value
        // restored from the saved search.
        denominationName = christian_denomination.getText().toString();

        // searchid must be numeric, because Integer.valueOf throws on any other text. It is "0"
        // unless a saved search was loaded. The sex opposite to the stored SP_SEX value is passed here.
        Call<com.google.gson.JsonObject> update = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                UpdateSavedSearch(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), searchnameOld, Integer.valueOf(searchid), fromHieght, toHieght, fromAge, toAge,
                        denominationName, maritalstaus, occupationName, seducationName, st_workplace_Name,
                        nativeName, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked,
                        physicalid,
                        familytypeid
                , complexionName, annualIncomeName
                , workin_Name, profileCreatedName

                        , bodytype_Name, getSharedPreferenceHelper().getString("SP_SEX", null).equals("F") ? "M" : "F", st_town_Name);

        // Same clone-and-hand-over pattern as the save request.
        update.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<com.google.gson.JsonObject> response) {
                if (response != null) {
                    Log.d("Response_GEt", response.body().toString());
                    Log.e("getUpdateSavedSearch", denominationName);
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            // On success, SavedSearchRessult runs the stored search by its id.
                            if (object.getString("Message").equalsIgnoreCase("Success")) {
                                SavedSearchRessult();
                            }
                        } else {
                            // Any nonzero ErrorCode gets the same generic snackbar and a 400 ms
                            // vibration.
                            Snackbar snackBar = Snackbar.make(relativeFilter, "Something went Wrong", Snackbar.LENGTH_LONG);
                            snackBar.show();
                            snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<com.google.gson.JsonObject> call, String error) {
                // Update failures are only logged, and no screen opens.
                Log.e("ERROR", error);
            }

        }, update));
    }


    /**
     * Maps a physical-status label to its code: Any to Any, Normal to N and Disabled to D. Any
     * other text, such as labels joined by commas, returns an empty string.
     */
    private String getPhysicalID(String physicalStatusName) {
        String physicalStatusID = "";
        if (physicalStatusName.equals("Any")) {
            physicalStatusID = "Any";
        } else if (physicalStatusName.equals("Normal")) {
            physicalStatusID = "N";
        } else if (physicalStatusName.equals("Disabled")) {
            physicalStatusID = "D";
        }
        return physicalStatusID;
    }


    /**
     * Turns one family-status label, or labels joined by commas without spaces, into codes joined
     * the same way, so Middle Class,Rich becomes MC,Rich. Unknown labels are skipped, and text
     * with no known label returns an empty string.
     */
    private String getFamilyStatusID(String stFamily) {
        String strBody = "";
        // The split does not trim, so a label that follows a comma and a space does not match.
        if (stFamily.contains(",")) {
            String str = stFamily;
            String[] parts = str.split(",");

            ArrayList<String> myList = new ArrayList<>(Arrays.asList(parts));
            for (int itt = 0; itt < myList.size(); itt++) {
                // Any replaces whatever was built so far, and later labels append to it. So
                // Rich,Any,Middle Class gives Any,MC.
                if (myList.get(itt).equals("Any")) {
                    strBody.equals("");
                    strBody = "Any";
                } else if (myList.get(itt).equals("Lower Middle Class")) {
                    if (strBody.equals("")) {
                        strBody = "LMC";
                    } else {
                        strBody = strBody + "," + "LMC";
                    }

                } else if (myList.get(itt).equals("Middle Class")) {
                    if (strBody.equals("")) {
                        strBody = "MC";
                    } else {
                        strBody = strBody + "," + "MC";
                    }
                } else if (myList.get(itt).equals("Upper Middle Class")) {
                    if (strBody.equals("")) {
                        strBody = "UPC";
                    } else {
                        strBody = strBody + "," + "UPC";
                    }

                } else if (myList.get(itt).equals("Rich")) {
                    if (strBody.equals("")) {
                        strBody = "Rich";
                    } else {
                        strBody = strBody + "," + "Rich";
                    }
                }
            }
        } else {
            if (stFamily.equals("Any")) {
                strBody = "Any";
            } else if (stFamily.equals("Lower Middle Class")) {
                strBody = "LMC";
            } else if (stFamily.equals("Middle Class")) {
                strBody = "MC";
            } else if (stFamily.equals("Upper Middle Class")) {
                strBody = "UPC";
            } else if (stFamily.equals("Rich")) {
                strBody = "Rich";
            }
        }

        return strBody;
    }


    /**
     * Same scheme for marital status: Unmarried to U, Divorcee to D, Awaiting Divorce to AD and
     * Widow/widower to W. Unmarried,Awaiting Divorce becomes U,AD.
     */
    private String getMaritalStatusID(String stMartial) {
        String strMartial = "";
        if (stMartial.contains(",")) {
            String str = stMartial;
            String[] parts = str.split(",");

            ArrayList<String> myList = new ArrayList<>(Arrays.asList(parts));
            for (int itt = 0; itt < myList.size(); itt++) {
                // Any resets the result here in the same way as in getFamilyStatusID.
                if (myList.get(itt).equals("Any")) {
                    strMartial.equals("");
                    strMartial = "Any";
                } else if (myList.get(itt).equals("Unmarried")) {
                    if (strMartial.equals("")) {
                        strMartial = "U";
                    } else {
                        strMartial = strMartial + "," + "U";
                    }

                } else if (myList.get(itt).equals("Divorcee")) {
                    if (strMartial.equals("")) {
                        strMartial = "D";
                    } else {
                        strMartial = strMartial + "," + "D";
                    }
                } else if (myList.get(itt).equals("Awaiting Divorce")) {
                    if (strMartial.equals("")) {
                        strMartial = "AD";
                    } else {
                        strMartial = strMartial + "," + "AD";
                    }

                } else if (myList.get(itt).equals("Widow/widower")) {
                    if (strMartial.equals("")) {
                        strMartial = "W";
                    } else {
                        strMartial = strMartial + "," + "W";
                    }
                }
            }
        } else {
            // A single label maps directly. Without a comma, text that matches no label returns an
            // empty string.
            if (stMartial.equals("Any")) {
                strMartial = "Any";
            } else if (stMartial.equals("Unmarried")) {
                strMartial = "U";
            } else if (stMartial.equals("Divorcee")) {
                strMartial = "D";
            } else if (stMartial.equals("Awaiting Divorce")) {
                strMartial = "AD";
            } else if (stMartial.equals("Widow/widower")) {
                strMartial = "W";
            }
        }

        return strMartial;
    }

    /**
     * Shown when submit is tapped with no saved search loaded. The typed name goes to the save
     * request, and the close button runs the search without saving.
     */
    public void popUpWindow_SaveSearch() {
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View m_view = inflater.inflate(R.layout.savedsearched_popup, null);


        final EditText extxt_epp = m_view.findViewById(R.id.extxt_epp);
        ImageView close_savesearch = m_view.findViewById(R.id.close_savesearch);
        // Assigned here so the save response can show the name error inside this dialog; it stays
        // hidden until then.
        error = m_view.findViewById(R.id.error);
        error.setVisibility(View.GONE);
        LiveButton submitsaveSearch = m_view.findViewById(R.id.submitsaveSearch);
        submitsaveSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed name is passed as it is, including empty text.
                saveSearchAdvanced(extxt_epp.getText().toString());
            }
        });


        close_savesearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing skips the save but still runs the search with the current criteria.
                m_dialog.dismiss();
                advancedSearchSubmitAPI();
            }
        });
        m_dialog.setContentView(m_view);
        // Back presses and taps outside the dialog do not dismiss it, so it closes through its
        // buttons or the save response.
        m_dialog.setCancelable(false);
        // A transparent window background, so only the inflated layout's own background is drawn.
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Fetches all option lists in one request. It runs once, from onCreateView; entries are
     * appended without clearing, so a second call would add duplicates.
     */
    public void getAdvancedAPI() {

        final Call<com.google.gson.JsonObject> getRegistrationDataCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                getAdvancedSearch();
        getRegistrationDataCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<com.google.gson.JsonObject> response) {
                if (response != null) {

                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {

                            JSONObject jsonObject = object.getJSONObject("Data");
                            // getJSONArray throws when a key is missing. All the arrays are
                            // fetched before any loop, so one missing key leaves every list empty.
                            JSONArray array_Denomination = jsonObject.getJSONArray("Denomination");
                            JSONArray array_MaritalStatus = jsonObject.getJSONArray("MaritalStatus");
                            JSONArray array_EductionCatogery = jsonObject.getJSONArray("EducationCategory");
                            JSONArray array_Nativeplace = jsonObject.getJSONArray("NativePlace");
                            JSONArray array_Occupation = jsonObject.getJSONArray("OccupationCategory");
                            JSONArray array_SortOrder = jsonObject.getJSONArray("SortOrder");
                            JSONArray array_physicalstatus = jsonObject.getJSONArray("PhysicalStatus");
                            JSONArray array_bodyType = jsonObject.getJSONArray("BodyType");
                            JSONArray array_familystatus = jsonObject.getJSONArray("FamilyStatus");
                            JSONArray array_complexion = jsonObject.getJSONArray("Complexion");
                            JSONArray array_AnualIncome = jsonObject.getJSONArray("AnualIncome");
                            JSONArray array_EmployedCategory = jsonObject.getJSONArray("EmployedCategory");
                            JSONArray array_Createdby = jsonObject.getJSONArray("Createdby");


                            // Each entry needs string id and name fields. A missing one ends the
                            // remaining loops through the catch and leaves the later lists empty.
                            for (int i = 0; i < array_SortOrder.length(); i++) {
                                JSONObject obj = array_SortOrder.getJSONObject(i);
                                SortOrderPojo pojo = new SortOrderPojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                SortOrderPojo_Pojo_List.add(pojo);
                                SortOrderPojo_Temp.add(pojo);
                            }

                            // Each pojo is added to both the visible list and the _Temp list, so
                            // the two hold the same objects from the start.
                            for (int i = 0; i < array_Denomination.length(); i++) {
                                JSONObject obj = array_Denomination.getJSONObject(i);
                                Denomination_Pojo pojo = new Denomination_Pojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                denomination_pojoArrayList.add(pojo);
                                denomination_pojoArrayList_Temp.add(pojo);
                            }
                            for (int i = 0; i < array_MaritalStatus.length(); i++) {
                                JSONObject obj = array_MaritalStatus.getJSONObject(i);
                                MaritalStatus_Pojo pojo = new MaritalStatus_Pojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                maritalStatus_pojoArrayList.add(pojo);
                                maritalStatus_pojoArrayList_Temp.add(pojo);
                            }
                            for (int i = 0; i < array_EductionCatogery.length(); i++) {
                                JSONObject obj = array_EductionCatogery.getJSONObject(i);
                                EducationCategory_Pojo pojo = new EducationCategory_Pojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                educationCategory_pojoArrayList.add(pojo);
                                educationCategory_pojoArrayList_Temp.add(pojo);
                            }
                            for (int i = 0; i < array_Occupation.length(); i++) {
                                JSONObject obj = array_Occupation.getJSONObject(i);
                                OccupationCategory_Pojo pojo = new OccupationCategory_Pojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                occupationCategory_pojoArrayList.add(pojo);
                                occupationCategory_pojoArrayList_Temp.add(pojo);
                            }
                            for (int i = 0; i < array_Nativeplace.length(); i++) {
                                JSONObject obj = array_Nativeplace.getJSONObject(i);
                                NativePlace_Pojo pojo = new NativePlace_Pojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                NativePlace_List.add(pojo);
                                NativePlace_List_Temp.add(pojo);
                            }

                            for (int i = 0; i < array_Nativeplace.length(); i++) {
                                JSONObject obj = array_Nativeplace.getJSONObject(i);
                                WorkingCountry_state_Pojo pojo = new WorkingCountry_state_Pojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                WorkPlace_List.add(pojo);
                                WorkPlace_List_Temp.add(pojo);
                            }

                            for (int i = 0; i < array_Nativeplace.length(); i++) {
                                JSONObject obj = array_Nativeplace.getJSONObject(i);
                                ResidingPlace_Pojo pojo = new ResidingPlace_Pojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                ResidinTown_List.add(pojo);
                                ResidinTown_List_Temp.add(pojo);
                            }

                            for (int i = 0; i < array_physicalstatus.length(); i++) {
                                JSONObject obj = array_physicalstatus.getJSONObject(i);
                                PhysicalStatus_Pojo pojo = new PhysicalStatus_Pojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                physicalStatus_pojoArrayList.add(pojo);
                                physicalStatus_pojoArrayList_Temp.add(pojo);
                            }

                            for (int i = 0; i < array_bodyType.length(); i++) {
                                JSONObject obj = array_bodyType.getJSONObject(i);
                                BodyType_Pojo pojo = new BodyType_Pojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                bodyType_pojoArrayList.add(pojo);
                                bodyType_pojoArrayList_Temp.add(pojo);
                            }
                            for (int i = 0; i < array_familystatus.length(); i++) {
                                JSONObject obj = array_familystatus.getJSONObject(i);
                                FamilyStatus_Pojo pojo = new FamilyStatus_Pojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                FamilyStatus_Pojo_List.add(pojo);
                                FamilyStatus_Pojo_Temp.add(pojo);
                            }
                            for (int i = 0; i < array_complexion.length(); i++) {
                                JSONObject obj = array_complexion.getJSONObject(i);
                                Complexion_Pojo pojo = new Complexion_Pojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                Complexion_Pojo_List.add(pojo);
                                Complexion_Pojo_Temp.add(pojo);
                            }

                            for (int i = 0; i < array_AnualIncome.length(); i++) {
                                JSONObject obj = array_AnualIncome.getJSONObject(i);
                                AnnualIncome_Pojo pojo = new AnnualIncome_Pojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                AnnualIncome_Pojo_List.add(pojo);
                                AnnualIncome_Pojo_Temp.add(pojo);
                            }
                            for (int i = 0; i < array_EmployedCategory.length(); i++) {
                                JSONObject obj = array_EmployedCategory.getJSONObject(i);
                                EmployedCategorty_Pojo pojo = new EmployedCategorty_Pojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                workin_List.add(pojo);
                                workin_Pojo_Temp.add(pojo);
                            }
                            for (int i = 0; i < array_Createdby.length(); i++) {
                                JSONObject obj = array_Createdby.getJSONObject(i);
                                CreatedBy_Pojo pojo = new CreatedBy_Pojo();
                                pojo.setId(obj.getString("id"));
                                pojo.setName(obj.getString("name"));
                                profilecreated_List.add(pojo);
                                profilecreated_Temp.add(pojo);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<com.google.gson.JsonObject> call, String error) {
                Log.e("ERROR", error);
            }

        }, getRegistrationDataCall));
    }

    /**
     * Runs a plain search from the id fields. The flags map to 0/1 as in the save path and the sex
     * is flipped. The body carries the login id, the ranges, the id strings, the sort order and
     * the seen list, so two selected denominations are sent as two ids joined by a comma, and an
     * untouched picker sends Any.
     */
    public void advancedSearchSubmitAPI() {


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
        // Same opposite-sex rule as the save path, stored in sexS for this request.
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";
        } else {
            sexS = "F";
        }
        // The login id falls back to 0 when SP_LOGINID is missing.
        AdvancedSearchBody advancedSearchBody = new AdvancedSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                sexS, fromHieght, toHieght, fromAge, toAge, denominationid,
                maritalstaus, occupationid, educationid,
                sortOrder, workplaceid, nativeid, physicalid, bodytypeid, familytypeid
                , Complexionid, annualincomeid, workingid, createdbyid, residingTownid
                , intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, usersSeenArralist);
        getAdvancedSearch(advancedSearchBody);
    }

    /**
     * Sends the search and, on success, opens the result screen with the parsed rows and the
     * criteria used.
     */
    private void getAdvancedSearch(final AdvancedSearchBody advancedSearchBody) {
        Call<com.google.gson.JsonObject> getAdvancedSearch = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                advancedSearch(advancedSearchBody);
        getAdvancedSearch.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<com.google.gson.JsonObject> response) {
                if (response != null) {
                    // Old results are dropped before parsing, even when this response turns out to
                    // be an error.
                    quickSearch_pojoArrayList.clear();
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {

                            JSONObject jsonObject = object.getJSONObject("Data");
                            // The count is not kept, but getString still throws if ResultCount is
                            // missing, which ends the handler.
                            jsonObject.getString("ResultCount");
                            JSONArray jsonArray = jsonObject.getJSONArray("SearchResult");
                            // Each key read below must be present, and the getInt ones must be
                            // numbers, or the catch ends the whole parse and no screen opens.
                            // MessageSentStatus is read once as text and once as a number.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo pojo = new QuickSearch_Pojo();
                                JSONObject obj = jsonArray.getJSONObject(i);
                                pojo.setAddedDate(obj.getString("AddedDate"));
                                pojo.setAge(obj.getString("age"));
                                pojo.setDenomination(obj.getString("denomination"));
                                pojo.setEducation(obj.getString("education"));
                                pojo.setFullName(obj.getString("fullName"));
                                pojo.setHeight(obj.getString("height"));
                                pojo.setImagepath(obj.getString("imagepath"));
                                pojo.setLogindate(obj.getString("logindate"));
                                pojo.setOnlinestatus(obj.getString("Onlinestatus"));
                                pojo.setPasswordReceivedStatus(obj.getString("PasswordReceivedStatus"));
                                pojo.setPasswordSendStatus(obj.getString("PasswordSendStatus"));
                                pojo.setPasswordStatus(obj.getString("PasswordStatus"));
                                pojo.setPhotoVisibleOptionStatus(obj.getString("PhotoVisibleOptionStatus"));
                                pojo.setProfessionalDetails(obj.getString("ProfessionalDetails"));
                                pojo.setProposalStatus(obj.getString("ProposalStatus"));
                                pojo.setSex(obj.getString("sex"));
                                pojo.setUserId(obj.getString("userId"));
                                pojo.setUsername(obj.getString("username"));
                                pojo.setWorkplace(obj.getString("workplace"));
                                pojo.setIsbookmarked(obj.getString("BookMarkstatus"));
                                pojo.setIsSendMsg(obj.getString("MessageSentStatus"));
                                pojo.setPhotoRequestStatus(obj.getInt("PhotoRequestStatus"));
                                pojo.setPhotopwd(obj.getString("Photopwd"));
                                pojo.setPWDChanged(obj.getInt("PWDChanged"));
                                pojo.setPWDChangedSend(obj.getInt("PWDChangedSend"));
                                pojo.setMessageSentStatus(obj.getInt("MessageSentStatus"));
                                pojo.setRejectedMeStatus(obj.getInt("RejectedMeStatus"));
                                pojo.setMsgRemainderStatus(obj.getInt("MsgRemainderStatus"));
                                pojo.setMsgReSpondlater(obj.getInt("MsgReSpondlater"));

                                pojo.setType(obj.getString("type"));

                                pojo.setChatRequestReceiveStatus(obj.getInt("ChatRequestReceiveStatus"));
                                pojo.setAcceptedMeStatus(obj.getInt("ChatRequestAcceptStatus"));
                                pojo.setChatRequestSendStatus(obj.getInt("ChatRequestSendStatus"));
                                quickSearch_pojoArrayList.add(pojo);
                            }
                            // searchType adv marks a plain search. The criteria are sent as id
                            // strings, not names.
                            Intent intent = new Intent(getActivity(), SearchResult_Activity.class);
                            intent.putExtra("searchType", "adv");
                            intent.putExtra("userid", userid);
                            // searchid is 0 for a new form, or the loaded search's id.
                            intent.putExtra("searchid", searchid);
                            intent.putExtra("sex", sex);
                            intent.putExtra("fromHieght", fromHieght);
                            intent.putExtra("toHieght", toHieght);
                            intent.putExtra("fromAge", fromAge);
                            intent.putExtra("toAge", toAge);
                            intent.putExtra("denominationid", denominationid);
                            intent.putExtra("maritalstaus", maritalstaus);
                            intent.putExtra("occupationid", occupationid);
                            intent.putExtra("educationid", educationid);
                            intent.putExtra("workplaceid", workplaceid);
                            intent.putExtra("nativeid", nativeid);
                            intent.putExtra("fragment", "ADV");
                            intent.putExtra("bodytypeid", bodytypeid);
                            intent.putExtra("familytypeid", familytypeid);
                            intent.putExtra("Complexionid", Complexionid);
                            intent.putExtra("annualincomeid", annualincomeid);
                            intent.putExtra("workingid", workingid);
                            intent.putExtra("createdbyid", createdbyid);
                            intent.putExtra("residingtownid", residingTownid);
                            intent.putExtra("physicalstatusid", physicalid);
                            intent.putExtra("intalreadyseen", intalreadyseen);
                            intent.putExtra("intphotoselected", intphotoselected);
                            intent.putExtra("sortOrder", sortOrder);
                            intent.putExtra("intbookmarked", intbookmarked);
                            intent.putExtra("intalreadyContacted", intalreadyContacted);
                            intent.putStringArrayListExtra("usersSeenArralist", (ArrayList<String>) usersSeenArralist);
                            intent.putParcelableArrayListExtra("quicksearcharralist", quickSearch_pojoArrayList);
                            startActivity(intent);
                        } else {
                            // A message that contains the session string resource also opens the
                            // session-expired dialog. The error snackbar shows in both cases.
                            if (object.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            Snackbar snackBar = Snackbar.make(relativeFilter, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackBar.show();
                            snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<com.google.gson.JsonObject> call, String error) {
                // Search failures are only logged, and no screen opens.
                Log.e("ERROR", error);

            }

        }, getAdvancedSearch));
    }


    /**
     * Reruns a stored search by its id. The body carries no criteria, only the login id, the
     * search id, the sort order and the seen list.
     */
    public void SavedSearchRessult() {
        SaveSearchResultBody advancedSearchBody = new SaveSearchResultBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), searchid, sortOrder, usersSeenArralist);
        Call<com.google.gson.JsonObject> getAdvancedSearch = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                savedSearchResult(advancedSearchBody);
        getAdvancedSearch.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<com.google.gson.JsonObject> response) {
                if (response != null) {
                    Log.e("Deno", denominationName);
                    // Parsed like the plain search response, except that ResultCount is not read.
                    quickSearch_pojoArrayList.clear();
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {

                            JSONObject jsonObject = object.getJSONObject("Data");
                            JSONArray jsonArray = jsonObject.getJSONArray("SearchResult");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo pojo = new QuickSearch_Pojo();
                                JSONObject obj = jsonArray.getJSONObject(i);
                                pojo.setUserId(obj.getString("userId"));
                                pojo.setUsername(obj.getString("username"));
                                pojo.setSex(obj.getString("sex"));
                                pojo.setAge(obj.getString("age"));
                                pojo.setHeight(obj.getString("height"));
                                pojo.setFullName(obj.getString("fullName"));
                                pojo.setAddedDate(obj.getString("AddedDate"));
                                pojo.setDenomination(obj.getString("denomination"));
                                pojo.setEducation(obj.getString("education"));
                                pojo.setLogindate(obj.getString("logindate"));
                                pojo.setImagepath(obj.getString("imagepath"));
                                pojo.setProfessionalDetails(obj.getString("ProfessionalDetails"));
                                pojo.setWorkplace(obj.getString("workplace"));
                                pojo.setOnlinestatus(obj.getString("Onlinestatus"));
                                pojo.setPasswordStatus(obj.getString("PasswordStatus"));
                                pojo.setType(obj.getString("type"));
                                pojo.setPhotoVisibleOptionStatus(obj.getString("PhotoVisibleOptionStatus"));
                                pojo.setProposalStatus(obj.getString("ProposalStatus"));
                                pojo.setPasswordSendStatus(obj.getString("PasswordSendStatus"));
                                pojo.setPasswordReceivedStatus(obj.getString("PasswordReceivedStatus"));
                                pojo.setIsbookmarked(obj.getString("BookMarkstatus"));
                                pojo.setIsSendMsg(obj.getString("MessageSentStatus"));
                                pojo.setPhotopwd(obj.getString("Photopwd"));
                                pojo.setPhotoRequestStatus(obj.getInt("PhotoRequestStatus"));
                                pojo.setPWDChanged(obj.getInt("PWDChanged"));
                                pojo.setPWDChangedSend(obj.getInt("PWDChangedSend"));
                                pojo.setMessageSentStatus(obj.getInt("MessageSentStatus"));
                                pojo.setRejectedMeStatus(obj.getInt("RejectedMeStatus"));
                                pojo.setMsgRemainderStatus(obj.getInt("MsgRemainderStatus"));
                                pojo.setMsgReSpondlater(obj.getInt("MsgReSpondlater"));

                                pojo.setChatRequestReceiveStatus(obj.getInt("ChatRequestReceiveStatus"));
                                pojo.setAcceptedMeStatus(obj.getInt("ChatRequestAcceptStatus"));
                                pojo.setChatRequestSendStatus(obj.getInt("ChatRequestSendStatus"));

                                pojo.setType(obj.getString("type"));
                                quickSearch_pojoArrayList.add(pojo);
                            }
                            // Opens the result screen with searchType sav. Unlike the plain
                            // search, no residingtownid extra is set here.
                            Intent intent = new Intent(getActivity(), SearchResult_Activity.class);
                            intent.putExtra("searchType", "sav");
                            intent.putExtra("userid", userid);
                            intent.putExtra("searchid", searchid);
                            intent.putExtra("sex", sex);
                            intent.putExtra("fromHieght", fromHieght);
                            intent.putExtra("toHieght", toHieght);
                            intent.putExtra("fromAge", fromAge);
                            intent.putExtra("toAge", toAge);
                            intent.putExtra("denominationid", denominationid);
                            intent.putExtra("maritalstaus", maritalstaus);
                            intent.putExtra("occupationid", occupationid);
                            intent.putExtra("educationid", educationid);
                            intent.putExtra("workplaceid", workplaceid);
                            intent.putExtra("nativeid", nativeid);
                            intent.putExtra("fragment", "ADV");
                            intent.putExtra("bodytypeid", bodytypeid);
                            intent.putExtra("familytypeid", familytypeid);
                            intent.putExtra("Complexionid", Complexionid);
                            intent.putExtra("annualincomeid", annualincomeid);
                            intent.putExtra("workingid", workingid);
                            intent.putExtra("createdbyid", createdbyid);
                            intent.putExtra("physicalstatusid", physicalid);

                            intent.putExtra("intalreadyseen", intalreadyseen);
                            intent.putExtra("intphotoselected", intphotoselected);
                            intent.putExtra("sortOrder", sortOrder);
                            intent.putExtra("intbookmarked", intbookmarked);
                            intent.putExtra("intalreadyContacted", intalreadyContacted);
                            intent.putStringArrayListExtra("usersSeenArralist", (ArrayList<String>) usersSeenArralist);


                            intent.putParcelableArrayListExtra("quicksearcharralist", quickSearch_pojoArrayList);
                            startActivity(intent);
                        } else {
                            if (object.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            Snackbar snackBar = Snackbar.make(relativeFilter, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackBar.show();
                            snackBar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<com.google.gson.JsonObject> call, String error) {
                Log.e("ERROR", error);

            }

        }, getAdvancedSearch));
    }


    /**
     * One click handler for the screen. Field taps open a picker, checkbox taps flip flags, the
     * overlay and cancel close the panel, confirm commits the open picker, and submit saves or
     * updates.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.residingtown_et:
                // Each picker opens the panel, shows the overlay and the confirm button, records
                // its key in SelectedString, and binds a new adapter over the visible list
                // together with the field's current text.
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "ResidingTown";
                residingtown_et.setHint("Residing Town");
                residingTown_adapter = new ResidingTown_Adapter(getActivity(), this, ResidinTown_List, residingtown_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(residingTown_adapter);

                break;
            case R.id.nativePlace:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "nativeplace";
                nativePlace.setHint("nativeplace");
                nativePlace_multi_quick_adapter = new NativePlace_Multi_Quick_Adapter(getActivity(), this, NativePlace_List, nativePlace.getText().toString());
                recyclerAdvancedSearch.setAdapter(nativePlace_multi_quick_adapter);

                break;
            case R.id.christian_denomination:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "Denomination";
                christian_denomination.setHint("Christian Denomination");
                denominationQuickSearch_adapter = new DenominationQuickSearch_Adapter(getActivity(), this, denomination_pojoArrayList,christian_denomination.getText().toString());
                recyclerAdvancedSearch.setAdapter(denominationQuickSearch_adapter);
                break;
            case R.id.maritalStatus:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "maritalstatus";
                // The marital picker clears its hint instead of setting one, unlike the other
                // pickers.
                maritalStatus.setHint("");
                maritalStatusMulti_quick_adapter = new MaritalStatusMulti_Quick_Adapter(getActivity(), this, maritalStatus_pojoArrayList, maritalStatus.getText().toString());
                recyclerAdvancedSearch.setAdapter(maritalStatusMulti_quick_adapter);
                break;
            case R.id.physicalstatus_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "physicalstatus";
                physicalstatus_et.setHint("Physicalstatus");
                physicalStatus_multiAdv_adapter = new PhysicalStatus_MultiAdv_Adapter(getActivity(), this, physicalStatus_pojoArrayList, physicalstatus_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(physicalStatus_multiAdv_adapter);
                break;
            case R.id.familyStatus_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "familytype";
                familyStatus_et.setHint("FamilyType");
                familyStatus_multiAdv_adapter = new FamilyStatus_MultiAdv_Adapter(getActivity(), this, FamilyStatus_Pojo_List, familyStatus_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(familyStatus_multiAdv_adapter);
                break;
            case R.id.educationqck:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "education";
                educationqck.setHint("Education");
                educationMulti_quickSearch_adapter = new EducationMulti_QuickSearch_Adapter(getActivity(), this, educationCategory_pojoArrayList, educationqck.getText().toString());
                recyclerAdvancedSearch.setAdapter(educationMulti_quickSearch_adapter);
                break;
            case R.id.occupation:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "occupation";
                occupation.setHint("Occupation");
                occupationMulti_quick_adapter = new OccupationMulti_Quick_Adapter(getActivity(), this, occupationCategory_pojoArrayList, occupation.getText().toString());
                recyclerAdvancedSearch.setAdapter(occupationMulti_quick_adapter);
                break;
            case R.id.workplace:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "workplace";
                workplace.setHint("Workplace");
                work_state_country_place_multi_quick_adapter = new Work_State_Country_Place_Multi_QUICK_Adapter(getActivity(), this, WorkPlace_List, workplace.getText().toString());
                recyclerAdvancedSearch.setAdapter(work_state_country_place_multi_quick_adapter);
                break;
            case R.id.bodyType_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "bodytype";
                bodyType_et.setHint("Bodytype");
                bodyType_multiAdv_adapter = new BodyType_MultiAdv_Adapter(getActivity(), this, bodyType_pojoArrayList, bodyType_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(bodyType_multiAdv_adapter);

                break;
            case R.id.complexion_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "complexion";
                complexion_et.setHint("Complexion");
                complexion_multiAdv_adapter = new Complexion_MultiAdv_Adapter(getActivity(), this, Complexion_Pojo_List, complexion_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(complexion_multiAdv_adapter);
                break;
            case R.id.annualIncome_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "annualIncome";
                annualIncome_et.setHint("Annual Income");
                annualIncom_multiAdv_adapter = new AnnualIncom_MultiAdv_Adapter(getActivity(), this, AnnualIncome_Pojo_List, annualIncome_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(annualIncom_multiAdv_adapter);
                break;
            case R.id.workingIn_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "workin";
                workingIn_et.setHint("WorkingIn");
                workin_multiAdv_adapter = new Workin_MultiAdv_Adapter(getActivity(), this, workin_List, workingIn_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(workin_multiAdv_adapter);
                break;
            case R.id.profileCreatedby_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "profileCreatedby";
                profileCreatedby_et.setHint("Profile Created By");
                profileCreatedBy_multiAdv_adapter = new ProfileCreatedBy_MultiAdv_Adapter(getActivity(), this, profilecreated_List, profileCreatedby_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(profileCreatedBy_multiAdv_adapter);
                break;
            // The flag and the box flip together, and setChecked here overrides whatever state the
            // click left. After this the box is unchecked exactly when isPhotoSeleted is true.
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
            // A tap outside the panel clears the filter, hides the keyboard and closes without
            // committing. Flags already set on list items stay set, and the next confirm of that
            // picker reads them.
            case R.id.overlayLinear:
                ed_Search_Advanced.setText("");
                ZocUtils.hideKeyboard(getActivity());
                overlayLinear.setVisibility(View.INVISIBLE);
                mSlidingLayer.closeLayer(true);
                break;
            // Cancel closes the panel but leaves the filter text in place.
            case R.id.agenotSelectedRegi:
                mSlidingLayer.closeLayer(true);
                overlayLinear.setVisibility(View.GONE);
                break;

            case R.id.ageisSelectedRegi:
                // Clearing the filter runs the TextWatcher, which refills the visible lists from
                // their full copies, so the scan below sees every item and not only the filtered
                // ones.
                ed_Search_Advanced.setText("");
                // Dispatches on the key the last opened picker stored. Each case turns its list's
                // flags into a name string and an id string.
                switch (SelectedString) {
                    case "Denomination":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);

                        // The scan starts at index 1, so the item at index 0 is never added to the
                        // map. Selected items are added by id and unselected ones are removed.
                        for (int i = 1; i < denomination_pojoArrayList.size(); i++) {
                            Denomination_Pojo pojo = denomination_pojoArrayList.get(i);
                            if (denomination_pojoArrayList.get(i).isSelected()) {
                                hashmap_denomintion.put(pojo.getId(), pojo);
                            } else {
                                hashmap_denomintion.remove(pojo.getId());
                            }
                        }
                        // With nothing selected, the field, the id and the name are all reset to
                        // Any.
                        if (hashmap_denomintion.isEmpty()) {
                            christian_denomination.setText("Any");
                            denominationid = "Any";
                            denominationName = "Any";

                            mSlidingLayer.closeLayer(true);
                        } else {
                            denominationName = "";
                            denominationid = "";

                            // Names and ids are built in one iteration, so they stay paired. Each
                            // entry is removed as it is read, which leaves the map empty for the
                            // next confirm. Two selected items named A and B with ids 3 and 7 give
                            // A,B and 3,7, in the order the HashMap yields them.
                            Iterator<Map.Entry<String, Denomination_Pojo>> it = hashmap_denomintion.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                Denomination_Pojo denomination_pojo = (Denomination_Pojo) pair.getValue();
                                denominationName = denominationName + denomination_pojo.getName() + ",";

                                denominationid = denominationid + denomination_pojo.getId() + ",";
                                it.remove(); // avoids a ConcurrentModificationException
                            }
                            // Strips the trailing comma the loop leaves, so A,B, becomes A,B.
                            if (denominationName.endsWith(",")) {
                                denominationName = denominationName.substring(0, denominationName.length() - 1);
                            }
                            if (denominationid.endsWith(",")) {
                                denominationid = denominationid.substring(0, denominationid.length() - 1);
                            }
                            christian_denomination.setText(denominationName);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", denominationName);
                        }
                        break;
                    case "maritalstatus":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);

                        // Marital selections follow the same scan from index 1 over
                        // maritalStatus_pojoArrayList.
                        for (int i = 1; i < maritalStatus_pojoArrayList.size(); i++) {
                            MaritalStatus_Pojo pojo = maritalStatus_pojoArrayList.get(i);
                            if (maritalStatus_pojoArrayList.get(i).isSelected()) {
                                hashmap_marital.put(pojo.getId(), pojo);
                            } else {
                                hashmap_marital.remove(pojo.getId());
                            }
                        }
                        if (hashmap_marital.isEmpty()) {
                            maritalStatus.setText("Any");
                            // maritalstaus goes straight into the plain search and the save
                            // request, while the update path rebuilds it from maritalStatusName.
                            maritalstaus = "Any";
                            maritalStatusName = "Any";
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                        } else {
                            maritalStatusName = "";
                            maritalstaus = "";

                            Iterator<Map.Entry<String, MaritalStatus_Pojo>> it = hashmap_marital.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                MaritalStatus_Pojo maritalStatus_pojo = (MaritalStatus_Pojo) pair.getValue();
                                maritalStatusName = maritalStatusName + maritalStatus_pojo.getName() + ",";

                                maritalstaus = maritalstaus + maritalStatus_pojo.getId() + ",";

                                it.remove(); // avoids a ConcurrentModificationException
                            }
                            if (maritalStatusName.endsWith(",")) {
                                maritalStatusName = maritalStatusName.substring(0, maritalStatusName.length() - 1);
                            }
                            if (maritalstaus.endsWith(",")) {
                                maritalstaus = maritalstaus.substring(0, maritalstaus.length() - 1);
                            }
                            maritalStatus.setText(maritalStatusName);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                        }
                        break;
                    case "education":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        // Education selections: educationid goes to the plain search, and
                        // seducationName goes to the save and update requests.
                        for (int i = 1; i < educationCategory_pojoArrayList.size(); i++) {
                            EducationCategory_Pojo pojo = educationCategory_pojoArrayList.get(i);
                            if (educationCategory_pojoArrayList.get(i).isSelected()) {
                                stringEducationCategory_pojoHashMap.put(pojo.getId(), pojo);
                            } else {
                                stringEducationCategory_pojoHashMap.remove(pojo.getId());
                            }
                        }
                        if (stringEducationCategory_pojoHashMap.isEmpty()) {
                            educationqck.setText("Any");
                            educationid = "Any";
                            seducationName = "Any";
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                        } else {
                            seducationName = "";
                            educationid = "";

                            Iterator<Map.Entry<String, EducationCategory_Pojo>> it = stringEducationCategory_pojoHashMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                EducationCategory_Pojo educationCategory_pojo = (EducationCategory_Pojo) pair.getValue();
                                seducationName = seducationName + educationCategory_pojo.getName() + ",";
                                educationid = educationid + educationCategory_pojo.getId() + ",";

                                it.remove(); // avoids a ConcurrentModificationException
                            }
                            if (seducationName.endsWith(",")) {
                                seducationName = seducationName.substring(0, seducationName.length() - 1);
                            }
                            if (educationid.endsWith(",")) {
                                educationid = educationid.substring(0, educationid.length() - 1);
                            }

                            educationqck.setText(seducationName);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", seducationName);
                        }

                        break;
                    case "occupation":
                        overlayLinear.setVisibility(View.GONE);
                        mSlidingLayer.closeLayer(true);

                        // Occupation selections: occupationid goes to the plain search, and
                        // occupationName goes to the save and update requests.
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
                            occupationid = "Any";
                            occupationName = "Any";
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                        } else {
                            occupationName = "";
                            occupationid = "";

                            Iterator<Map.Entry<String, OccupationCategory_Pojo>> it = stringOccupationCategory_pojoHashMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                OccupationCategory_Pojo occupationCategory_pojo = (OccupationCategory_Pojo) pair.getValue();
                                occupationName = occupationName + occupationCategory_pojo.getName() + ",";
                                occupationid = occupationid + occupationCategory_pojo.getId() + ",";

                                it.remove(); // avoids a ConcurrentModificationException
                            }
                            if (occupationName.endsWith(",")) {
                                occupationName = occupationName.substring(0, occupationName.length() - 1);
                            }

                            if (occupationid.endsWith(",")) {
                                occupationid = occupationid.substring(0, occupationid.length() - 1);
                            }

                            occupation.setText(occupationName);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", occupationName);
                        }
                        break;
                    case "workplace":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);

                        // Workplace selections: workplaceid goes to the plain search, and
                        // st_workplace_Name goes to the save and update requests.
                        for (int i = 1; i < WorkPlace_List.size(); i++) {
                            WorkingCountry_state_Pojo pojo = WorkPlace_List.get(i);
                            if (WorkPlace_List.get(i).isSelected()) {
                                workplace_pojoHashMap.put(pojo.getId(), pojo);
                            } else {
                                workplace_pojoHashMap.remove(pojo.getId());
                            }
                        }
                        if (workplace_pojoHashMap.isEmpty()) {
                            workplace.setText("Any");
                            workplaceid = "Any";
                            st_workplace_Name = "Any";
                            overlayLinear.setVisibility(View.INVISIBLE);
                            mSlidingLayer.closeLayer(true);
                        } else {
                            st_workplace_Name = "";
                            workplaceid = "";

                            Iterator<Map.Entry<String, WorkingCountry_state_Pojo>> it = workplace_pojoHashMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                WorkingCountry_state_Pojo workingCountry_state_pojo = (WorkingCountry_state_Pojo) pair.getValue();
                                st_workplace_Name = st_workplace_Name + workingCountry_state_pojo.getName() + ",";
                                workplaceid = workplaceid + workingCountry_state_pojo.getId() + ",";

                                it.remove(); // avoids a ConcurrentModificationException
                            }

                            if (st_workplace_Name.endsWith(",")) {
                                st_workplace_Name = st_workplace_Name.substring(0, st_workplace_Name.length() - 1);
                            }

                            if (workplaceid.endsWith(",")) {
                                workplaceid = workplaceid.substring(0, workplaceid.length() - 1);
                            }

                            // In this branch the panel is closed only by the call at the top of
                            // this case.
                            workplace.setText(st_workplace_Name);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", st_workplace_Name);
                        }
                        break;
                    case "nativeplace":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);

                        // Native-place selections: nativeid goes to the plain search, and
                        // nativeName goes to the save and update requests.
                        for (int i = 1; i < NativePlace_List.size(); i++) {
                            NativePlace_Pojo pojo = NativePlace_List.get(i);
                            if (NativePlace_List.get(i).isSelected()) {
                                native_pojoHashMap.put(pojo.getId(), pojo);
                            } else {
                                native_pojoHashMap.remove(pojo.getId());
                            }
                        }
                        if (native_pojoHashMap.isEmpty()) {
                            nativePlace.setText("Any");
                            nativeid = "Any";
                            nativeName = "Any";
                            mSlidingLayer.closeLayer(true);
                        } else {
                            nativeName = "";
                            nativeid = "";

                            Iterator<Map.Entry<String, NativePlace_Pojo>> it = native_pojoHashMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                NativePlace_Pojo nativePlace_pojo = (NativePlace_Pojo) pair.getValue();
                                nativeName = nativeName + nativePlace_pojo.getName() + ",";
                                nativeid = nativeid + nativePlace_pojo.getId() + ",";

                                it.remove(); // avoids a ConcurrentModificationException
                            }

                            if (nativeName.endsWith(",")) {
                                nativeName = nativeName.substring(0, nativeName.length() - 1);
                            }

                            if (nativeid.endsWith(",")) {
                                nativeid = nativeid.substring(0, nativeid.length() - 1);
                            }


                            nativePlace.setText(nativeName);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", nativeName);
                        }
                        break;
                    case "physicalstatus":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);

                        // Physical-status selections are turned into ids joined by commas, in the
                        // same way as the other attributes.
                        for (int i = 1; i < physicalStatus_pojoArrayList.size(); i++) {
                            PhysicalStatus_Pojo pojo = physicalStatus_pojoArrayList.get(i);
                            if (physicalStatus_pojoArrayList.get(i).isSelected()) {
                                physicalStatusPojoHashMap.put(pojo.getId(), pojo);
                            } else {
                                physicalStatusPojoHashMap.remove(pojo.getId());
                            }
                        }
                        if (physicalStatusPojoHashMap.isEmpty()) {
                            physicalstatus_et.setText("Any");
                            physicalid = "Any";
                            physicalStatus_Name = "Any";
                            mSlidingLayer.closeLayer(true);
                        } else {
                            physicalStatus_Name = "";
                            // physicalid feeds the plain search and the save request, while the
                            // update path rebuilds it from the field text instead.
                            physicalid = "";

                            Iterator<Map.Entry<String, PhysicalStatus_Pojo>> it = physicalStatusPojoHashMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                PhysicalStatus_Pojo physicalStatus_pojo = (PhysicalStatus_Pojo) pair.getValue();
                                physicalStatus_Name = physicalStatus_Name + physicalStatus_pojo.getName() + ",";
                                physicalid = physicalid + physicalStatus_pojo.getId() + ",";

                                it.remove(); // avoids a ConcurrentModificationException
                            }

                            if (physicalStatus_Name.endsWith(",")) {
                                physicalStatus_Name = physicalStatus_Name.substring(0, physicalStatus_Name.length() - 1);
                            }

                            if (physicalid.endsWith(",")) {
                                physicalid = physicalid.substring(0, physicalid.length() - 1);
                            }

                            physicalstatus_et.setText(physicalStatus_Name);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", physicalStatus_Name);
                        }
                        break;
                    case "bodytype":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);

                        // Body-type selections: bodytypeid goes to the plain search, and
                        // bodytype_Name goes to the save and update requests.
                        for (int i = 1; i < bodyType_pojoArrayList.size(); i++) {
                            BodyType_Pojo pojo = bodyType_pojoArrayList.get(i);
                            if (bodyType_pojoArrayList.get(i).isSelected()) {
                                bodyTypePojoHashMap.put(pojo.getId(), pojo);
                            } else {
                                bodyTypePojoHashMap.remove(pojo.getId());
                            }
                        }
                        if (bodyTypePojoHashMap.isEmpty()) {
                            bodyType_et.setText("Any");
                            bodytypeid = "Any";
                            bodytype_Name = "Any";
                            mSlidingLayer.closeLayer(true);
                        } else {
                            bodytype_Name = "";
                            bodytypeid = "";

                            Iterator<Map.Entry<String, BodyType_Pojo>> it = bodyTypePojoHashMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                BodyType_Pojo bodyType_pojo = (BodyType_Pojo) pair.getValue();
                                bodytype_Name = bodytype_Name + bodyType_pojo.getName() + ",";
                                bodytypeid = bodytypeid + bodyType_pojo.getId() + ",";

                                it.remove(); // avoids a ConcurrentModificationException
                            }

                            if (bodytype_Name.endsWith(",")) {
                                bodytype_Name = bodytype_Name.substring(0, bodytype_Name.length() - 1);
                            }
                            if (bodytypeid.endsWith(",")) {
                                bodytypeid = bodytypeid.substring(0, bodytypeid.length() - 1);
                            }
                            bodyType_et.setText(bodytype_Name);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", bodytype_Name);
                        }
                        break;
                    case "familytype":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);

                        // Family-status selections are scanned from index 1 like the others.
                        for (int i = 1; i < FamilyStatus_Pojo_List.size(); i++) {
                            FamilyStatus_Pojo pojo = FamilyStatus_Pojo_List.get(i);
                            if (FamilyStatus_Pojo_List.get(i).isSelected()) {
                                familyStatusPojoHashMap.put(pojo.getId(), pojo);
                            } else {
                                familyStatusPojoHashMap.remove(pojo.getId());
                            }
                        }
                        // The familytypeid set in this case is overwritten from familytypeName by
                        // the save and update paths, so only the plain search sends these ids.
                        if (familyStatusPojoHashMap.isEmpty()) {
                            familyStatus_et.setText("Any");
                            familytypeid = "Any";
                            familytypeName = "Any";
                            mSlidingLayer.closeLayer(true);
                        } else {
                            familytypeName = "";
                            familytypeid = "";

                            Iterator<Map.Entry<String, FamilyStatus_Pojo>> it = familyStatusPojoHashMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                FamilyStatus_Pojo familyStatus_pojo = (FamilyStatus_Pojo) pair.getValue();
                                familytypeName = familytypeName + familyStatus_pojo.getName() + ",";
                                familytypeid = familytypeid + familyStatus_pojo.getId() + ",";

                                it.remove(); // avoids a ConcurrentModificationException
                            }

                            if (familytypeName.endsWith(",")) {
                                familytypeName = familytypeName.substring(0, familytypeName.length() - 1);
                            }

                            if (familytypeid.endsWith(",")) {
                                familytypeid = familytypeid.substring(0, familytypeid.length() - 1);
                            }

                            familyStatus_et.setText(familytypeName);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", familytypeName);
                        }
                        break;
                    case "complexion":

                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);

                        // Complexion selections: Complexionid goes to the plain search, and
                        // complexionName goes to the save and update requests.
                        for (int i = 1; i < Complexion_Pojo_List.size(); i++) {
                            Complexion_Pojo pojo = Complexion_Pojo_List.get(i);
                            if (Complexion_Pojo_List.get(i).isSelected()) {
                                hashmap_complexion.put(pojo.getId(), pojo);
                            } else {
                                hashmap_complexion.remove(pojo.getId());
                            }
                        }
                        if (hashmap_complexion.isEmpty()) {
                            complexion_et.setText("Any");
                            Complexionid = "Any";
                            complexionName = "Any";
                            mSlidingLayer.closeLayer(true);
                        } else {
                            complexionName = "";
                            Complexionid = "";

                            Iterator<Map.Entry<String, Complexion_Pojo>> it = hashmap_complexion.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                Complexion_Pojo denomination_pojo = (Complexion_Pojo) pair.getValue();
                                complexionName = complexionName + denomination_pojo.getName() + ",";

                                Complexionid = Complexionid + denomination_pojo.getId() + ",";

                                it.remove(); // avoids a ConcurrentModificationException
                            }

                            if (complexionName.endsWith(",")) {
                                complexionName = complexionName.substring(0, complexionName.length() - 1);
                            }

                            if (Complexionid.endsWith(",")) {
                                Complexionid = Complexionid.substring(0, Complexionid.length() - 1);
                            }

                            complexion_et.setText(complexionName);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", complexionName);
                        }
                        break;
                    case "annualIncome":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        // Annual-income selections: annualincomeid goes to the plain search, and
                        // annualIncomeName goes to the save and update requests.
                        for (int i = 1; i < AnnualIncome_Pojo_List.size(); i++) {
                            AnnualIncome_Pojo pojo = AnnualIncome_Pojo_List.get(i);
                            if (AnnualIncome_Pojo_List.get(i).isSelected()) {
                                hashmap_AnnualIncome.put(pojo.getId(), pojo);
                            } else {
                                hashmap_AnnualIncome.remove(pojo.getId());
                            }
                        }
                        if (hashmap_AnnualIncome.isEmpty()) {
                            annualIncome_et.setText("Any");
                            annualincomeid = "Any";
                            annualIncomeName = "Any";
                            mSlidingLayer.closeLayer(true);
                        } else {
                            annualIncomeName = "";
                            annualincomeid = "";

                            Iterator<Map.Entry<String, AnnualIncome_Pojo>> it = hashmap_AnnualIncome.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                AnnualIncome_Pojo denomination_pojo = (AnnualIncome_Pojo) pair.getValue();
                                annualIncomeName = annualIncomeName + denomination_pojo.getName() + ",";

                                annualincomeid = annualincomeid + denomination_pojo.getId() + ",";

                                it.remove(); // avoids a ConcurrentModificationException
                            }
                            if (annualIncomeName.endsWith(",")) {
                                annualIncomeName = annualIncomeName.substring(0, annualIncomeName.length() - 1);
                            }

                            if (annualincomeid.endsWith(",")) {
                                annualincomeid = annualincomeid.substring(0, annualincomeid.length() - 1);
                            }

                            annualIncome_et.setText(annualIncomeName);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", annualIncomeName);
                        }
                        break;
                    case "workin":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        // Working-in selections: workingid goes to the plain search, and
                        // workin_Name goes to the save and update requests.
                        for (int i = 1; i < workin_List.size(); i++) {
                            EmployedCategorty_Pojo pojo = workin_List.get(i);
                            if (workin_List.get(i).isSelected()) {
                                hashmap_employedcategory.put(pojo.getId(), pojo);
                            } else {
                                hashmap_employedcategory.remove(pojo.getId());
                            }
                        }
                        if (hashmap_employedcategory.isEmpty()) {
                            workingIn_et.setText("Any");
                            workingid = "Any";
                            workin_Name = "Any";
                            mSlidingLayer.closeLayer(true);
                        } else {
                            workin_Name = "";
                            workingid = "";

                            Iterator<Map.Entry<String, EmployedCategorty_Pojo>> it = hashmap_employedcategory.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                EmployedCategorty_Pojo denomination_pojo = (EmployedCategorty_Pojo) pair.getValue();
                                workin_Name = workin_Name + denomination_pojo.getName() + ",";

                                workingid = workingid + denomination_pojo.getId() + ",";

                                it.remove(); // avoids a ConcurrentModificationException
                            }

                            if (workin_Name.endsWith(",")) {
                                workin_Name = workin_Name.substring(0, workin_Name.length() - 1);
                            }
                            if (workingid.endsWith(",")) {
                                workingid = workingid.substring(0, workingid.length() - 1);
                            }

                            workingIn_et.setText(workin_Name);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", workin_Name);
                        }
                        break;
                    case "profileCreatedby":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        // Profile-created-by selections: createdbyid goes to the plain search, and
                        // profileCreatedName goes to the save and update requests.
                        for (int i = 1; i < profilecreated_List.size(); i++) {
                            CreatedBy_Pojo pojo = profilecreated_List.get(i);
                            if (profilecreated_List.get(i).isSelected()) {
                                hashmap_profilecreatedby.put(pojo.getId(), pojo);
                            } else {
                                hashmap_profilecreatedby.remove(pojo.getId());
                            }
                        }
                        if (hashmap_profilecreatedby.isEmpty()) {
                            profileCreatedby_et.setText("Any");
                            createdbyid = "Any";
                            profileCreatedName = "Any";
                            mSlidingLayer.closeLayer(true);
                        } else {
                            profileCreatedName = "";
                            createdbyid = "";

                            Iterator<Map.Entry<String, CreatedBy_Pojo>> it = hashmap_profilecreatedby.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                CreatedBy_Pojo denomination_pojo = (CreatedBy_Pojo) pair.getValue();
                                profileCreatedName = profileCreatedName + denomination_pojo.getName() + ",";

                                createdbyid = createdbyid + denomination_pojo.getId() + ",";

                                it.remove(); // avoids a ConcurrentModificationException
                            }

                            if (profileCreatedName.endsWith(",")) {
                                profileCreatedName = profileCreatedName.substring(0, profileCreatedName.length() - 1);
                            }

                            if (createdbyid.endsWith(",")) {
                                createdbyid = createdbyid.substring(0, createdbyid.length() - 1);
                            }

                            profileCreatedby_et.setText(profileCreatedName);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", profileCreatedName);
                        }
                        break;
                    case "ResidingTown":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);

                        // Residing-town selections: residingTownid goes to the plain search, and
                        // st_town_Name goes to the save and update requests.
                        for (int i = 1; i < ResidinTown_List.size(); i++) {
                            ResidingPlace_Pojo pojo = ResidinTown_List.get(i);
                            if (ResidinTown_List.get(i).isSelected()) {
                                integerResidingHashMap.put(pojo.getId(), pojo);
                            } else {
                                integerResidingHashMap.remove(pojo.getId());
                            }
                        }
                        if (integerResidingHashMap.isEmpty()) {
                            residingtown_et.setText("Any");
                            residingTownid = "Any";
                            st_town_Name = "Any";
                            overlayLinear.setVisibility(View.INVISIBLE);
                            mSlidingLayer.closeLayer(true);
                        } else {
                            st_town_Name = "";
                            residingTownid = "";

                            Iterator<Map.Entry<String, ResidingPlace_Pojo>> it = integerResidingHashMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                System.out.println(pair.getKey() + " = " + pair.getValue());
                                ResidingPlace_Pojo workingCountry_state_pojo = (ResidingPlace_Pojo) pair.getValue();
                                st_town_Name = st_town_Name + workingCountry_state_pojo.getName() + ",";
                                residingTownid = residingTownid + workingCountry_state_pojo.getId() + ",";

                                it.remove(); // avoids a ConcurrentModificationException
                            }

                            if (st_town_Name.endsWith(",")) {
                                st_town_Name = st_town_Name.substring(0, st_town_Name.length() - 1);
                            }

                            if (residingTownid.endsWith(",")) {
                                residingTownid = residingTownid.substring(0, residingTownid.length() - 1);
                            }

                            residingtown_et.setText(st_town_Name);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", st_town_Name);
                        }
                        break;
                }
                break;
            // A loaded saved search is updated in place. Otherwise the name dialog decides between
            // saving before the search and searching without saving.
            case R.id.submitbttnAdvanced:
                if (isNewSavedSearch) {
                    Log.e("Denoclick", denominationName);
                    UpdatesaveSearchAdvanced();
                } else {
                    popUpWindow_SaveSearch();
                }

                break;
        }
    }

    /**
     * Adapter callback with a position in the visible denomination list. The flag is set on the
     * shared object, so it also shows in the _Temp copy, and set() stores the same object back.
     * Checking refreshes one row with the item as payload, while unchecking redraws the whole
     * list.
     */
    @Override
    public void ischeckedSet(boolean isChecked, int position) {
        if (isChecked) {
            Denomination_Pojo pojo = denomination_pojoArrayList.get(position);
            pojo.setSelected(true);
            denomination_pojoArrayList.set(position, pojo);
            denominationQuickSearch_adapter.notifyItemChanged(position, pojo);
        } else {
            Denomination_Pojo pojo = denomination_pojoArrayList.get(position);
            pojo.setSelected(false);
            denomination_pojoArrayList.set(position, pojo);
            denominationQuickSearch_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void denominationClick(int position, boolean isChecked) {

    }

    /**
     * Same pattern for education. The position must index educationCategory_pojoArrayList as it is
     * currently filtered, since that is the list the adapter was built on.
     */
    @Override
    public void ischeckedSeteducation(boolean isChecked, int position) {
        if (isChecked) {
            EducationCategory_Pojo pojo = educationCategory_pojoArrayList.get(position);
            pojo.setSelected(true);
            educationCategory_pojoArrayList.set(position, pojo);
            educationMulti_quickSearch_adapter.notifyItemChanged(position, pojo);
        } else {
            EducationCategory_Pojo pojo = educationCategory_pojoArrayList.get(position);
            pojo.setSelected(false);
            educationCategory_pojoArrayList.set(position, pojo);
            educationMulti_quickSearch_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Marital-status callback. Flags set here are read from maritalStatus_pojoArrayList by the
     * maritalstatus confirm case.
     */
    @Override
    public void ischeckedSetmarital(boolean isChecked, int position) {
        if (isChecked) {
            MaritalStatus_Pojo pojo = maritalStatus_pojoArrayList.get(position);
            pojo.setSelected(true);
            maritalStatus_pojoArrayList.set(position, pojo);
            maritalStatusMulti_quick_adapter.notifyItemChanged(position, pojo);
        } else {
            MaritalStatus_Pojo pojo = maritalStatus_pojoArrayList.get(position);
            pojo.setSelected(false);
            maritalStatus_pojoArrayList.set(position, pojo);
            maritalStatusMulti_quick_adapter.notifyDataSetChanged();
        }

    }

    /**
     * Occupation callback. It writes the flag on the item in occupationCategory_pojoArrayList at
     * the given position.
     */
    @Override
    public void ischeckedSetoccupation(boolean isChecked, int position) {
        if (isChecked) {
            OccupationCategory_Pojo pojo = occupationCategory_pojoArrayList.get(position);
            pojo.setSelected(true);
            occupationCategory_pojoArrayList.set(position, pojo);
            occupationMulti_quick_adapter.notifyItemChanged(position, pojo);
        } else {
            OccupationCategory_Pojo pojo = occupationCategory_pojoArrayList.get(position);
            pojo.setSelected(false);
            occupationCategory_pojoArrayList.set(position, pojo);
            occupationMulti_quick_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Workplace callback. It marks the WorkPlace_List item, which the workplace confirm case later
     * adds to its map by id.
     */
    @Override
    public void ischeckedSetwork(boolean isChecked, int position) {
        if (isChecked) {
            WorkingCountry_state_Pojo pojo = WorkPlace_List.get(position);
            pojo.setSelected(true);
            WorkPlace_List.set(position, pojo);
            work_state_country_place_multi_quick_adapter.notifyItemChanged(position, pojo);
        } else {
            WorkingCountry_state_Pojo pojo = WorkPlace_List.get(position);
            pojo.setSelected(false);
            WorkPlace_List.set(position, pojo);
            work_state_country_place_multi_quick_adapter.notifyDataSetChanged();
        }
    }


    /**
     * Native-place callback. It updates the NativePlace_List item and refreshes its adapter.
     */
    @Override
    public void ischeckedSetNative(boolean isChecked, int position) {
        if (isChecked) {
            NativePlace_Pojo pojo = NativePlace_List.get(position);
            pojo.setSelected(true);
            NativePlace_List.set(position, pojo);
            nativePlace_multi_quick_adapter.notifyItemChanged(position, pojo);
        } else {
            NativePlace_Pojo pojo = NativePlace_List.get(position);
            pojo.setSelected(false);
            NativePlace_List.set(position, pojo);
            nativePlace_multi_quick_adapter.notifyDataSetChanged();
        }

    }

    /**
     * Physical-status callback. Its flags become physicalid and physicalStatus_Name on confirm.
     */
    @Override
    public void isPhysicalStatus(boolean isChecked, int position) {
        if (isChecked) {
            PhysicalStatus_Pojo pojo = physicalStatus_pojoArrayList.get(position);
            pojo.setSelected(true);
            physicalStatus_pojoArrayList.set(position, pojo);
            physicalStatus_multiAdv_adapter.notifyItemChanged(position, pojo);
        } else {
            PhysicalStatus_Pojo pojo = physicalStatus_pojoArrayList.get(position);
            pojo.setSelected(false);
            physicalStatus_pojoArrayList.set(position, pojo);
            physicalStatus_multiAdv_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Body-type callback. It works on bodyType_pojoArrayList in the same way.
     */
    @Override
    public void isbodyType(boolean isChecked, int position) {
        if (isChecked) {
            BodyType_Pojo pojo = bodyType_pojoArrayList.get(position);
            pojo.setSelected(true);
            bodyType_pojoArrayList.set(position, pojo);
            bodyType_multiAdv_adapter.notifyItemChanged(position, pojo);
        } else {
            BodyType_Pojo pojo = bodyType_pojoArrayList.get(position);
            pojo.setSelected(false);
            bodyType_pojoArrayList.set(position, pojo);
            bodyType_multiAdv_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Family-status callback. Its flags become familytypeName, which the save and update paths
     * turn into codes.
     */
    @Override
    public void isFamilytype(boolean isChecked, int position) {
        if (isChecked) {
            FamilyStatus_Pojo pojo = FamilyStatus_Pojo_List.get(position);
            pojo.setSelected(true);
            FamilyStatus_Pojo_List.set(position, pojo);
            familyStatus_multiAdv_adapter.notifyItemChanged(position, pojo);
        } else {
            FamilyStatus_Pojo pojo = FamilyStatus_Pojo_List.get(position);
            pojo.setSelected(false);
            FamilyStatus_Pojo_List.set(position, pojo);
            familyStatus_multiAdv_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Complexion callback. It updates the item in Complexion_Pojo_List at the given position.
     */
    @Override
    public void isComplexion(boolean isChecked, int position) {
        if (isChecked) {
            Complexion_Pojo pojo = Complexion_Pojo_List.get(position);
            pojo.setSelected(true);
            Complexion_Pojo_List.set(position, pojo);
            complexion_multiAdv_adapter.notifyItemChanged(position, pojo);
        } else {
            Complexion_Pojo pojo = Complexion_Pojo_List.get(position);
            pojo.setSelected(false);
            Complexion_Pojo_List.set(position, pojo);
            complexion_multiAdv_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Profile-created-by callback. It updates the item in profilecreated_List at the given
     * position.
     */
    @Override
    public void isprofilecreated(boolean isChecked, int position) {
        if (isChecked) {
            CreatedBy_Pojo pojo = profilecreated_List.get(position);
            pojo.setSelected(true);
            profilecreated_List.set(position, pojo);
            profileCreatedBy_multiAdv_adapter.notifyItemChanged(position, pojo);
        } else {
            CreatedBy_Pojo pojo = profilecreated_List.get(position);
            pojo.setSelected(false);
            profilecreated_List.set(position, pojo);
            profileCreatedBy_multiAdv_adapter.notifyDataSetChanged();
        }

    }

    /**
     * Working-in callback. It updates the item in workin_List at the given position.
     */
    @Override
    public void isWorkin(boolean isChecked, int position) {
        if (isChecked) {
            EmployedCategorty_Pojo pojo = workin_List.get(position);
            pojo.setSelected(true);
            workin_List.set(position, pojo);
            workin_multiAdv_adapter.notifyItemChanged(position, pojo);
        } else {
            EmployedCategorty_Pojo pojo = workin_List.get(position);
            pojo.setSelected(false);
            workin_List.set(position, pojo);
            workin_multiAdv_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Annual-income callback. It updates the item in AnnualIncome_Pojo_List at the given position.
     */
    @Override
    public void isannualIncome(boolean isChecked, int position) {
        if (isChecked) {
            AnnualIncome_Pojo pojo = AnnualIncome_Pojo_List.get(position);
            pojo.setSelected(true);
            AnnualIncome_Pojo_List.set(position, pojo);
            annualIncom_multiAdv_adapter.notifyItemChanged(position, pojo);
        } else {
            AnnualIncome_Pojo pojo = AnnualIncome_Pojo_List.get(position);
            pojo.setSelected(false);
            AnnualIncome_Pojo_List.set(position, pojo);
            annualIncom_multiAdv_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Residing-town callback. It updates the item in ResidinTown_List, which the ResidingTown
     * confirm case reads.
     */
    @Override
    public void ischeckedResidingTown(boolean isChecked, int position) {
        if (isChecked) {
            ResidingPlace_Pojo pojo = ResidinTown_List.get(position);
            pojo.setSelected(true);
            ResidinTown_List.set(position, pojo);
            residingTown_adapter.notifyItemChanged(position, pojo);
        } else {
            ResidingPlace_Pojo pojo = ResidinTown_List.get(position);
            pojo.setSelected(false);
            ResidinTown_List.set(position, pojo);
            residingTown_adapter.notifyDataSetChanged();
        }
    }
}
