/*
 * Drives an advanced profile search screen. On view creation it fetches the option lists, sets up
 * the age and height range sliders from the member's stored profile, and restores a saved search
 * when one arrives in the arguments. Tapping a field opens a sliding layer that shows that field's
 * list in one shared RecyclerView; the confirm icon then folds the checked items into comma-joined
 * name and id strings kept in fields. A text box filters every list at once by name prefix. Submit
 * either updates the restored search and loads its results, or offers a dialog to save a new
 * search before running the advanced search.
 */
package com.pelvazo.app.architecture.search.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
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
import com.pelvazo.app.architecture.search.activity.SearchResult_Activity;
import com.pelvazo.app.architecture.search.adapters.AnnualIncom_MultiAdv_Adapter;
import com.pelvazo.app.architecture.search.adapters.BodyType_MultiAdv_Adapter;
import com.pelvazo.app.architecture.search.adapters.Complexion_MultiAdv_Adapter;
import com.pelvazo.app.architecture.search.adapters.DenominationQuickSearch_Adapter;
import com.pelvazo.app.architecture.search.adapters.EducationMulti_QuickSearch_Adapter;
import com.pelvazo.app.architecture.search.adapters.FamilyStatus_MultiAdv_Adapter;
import com.pelvazo.app.architecture.search.adapters.MaritalStatusMulti_Quick_Adapter;
import com.pelvazo.app.architecture.search.adapters.NativePlace_Multi_Quick_Adapter;
import com.pelvazo.app.architecture.search.adapters.OccupationMulti_Quick_Adapter;
import com.pelvazo.app.architecture.search.adapters.PhysicalStatus_MultiAdv_Adapter;
import com.pelvazo.app.architecture.search.adapters.ProfileCreatedBy_MultiAdv_Adapter;
import com.pelvazo.app.architecture.search.adapters.ResidingTown_Adapter;
import com.pelvazo.app.architecture.search.adapters.Work_State_Country_Place_Multi_QUICK_Adapter;
import com.pelvazo.app.architecture.search.adapters.Workin_MultiAdv_Adapter;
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
 * Each adapter callback receives a checked state and a position, and writes isSelected onto the
 * item at that position in the list this fragment handed to that adapter. The selection therefore
 * lives on the pojo objects themselves, and the confirm step in onClick reads it back from those
 * same lists.
 */
public class AdvanceSearch_Fragment extends BaseFragment implements
        View.OnClickListener, DenominationQuickSearch_Adapter.ischeckedSet, DenominationQuickSearch_Adapter.DenominationClick,
        EducationMulti_QuickSearch_Adapter.ischeckedSetEducation, MaritalStatusMulti_Quick_Adapter.ischeckedSetMarital,
        OccupationMulti_Quick_Adapter.ischeckedSetOccupation, Work_State_Country_Place_Multi_QUICK_Adapter.ischeckedSetWork,
        NativePlace_Multi_Quick_Adapter.ischeckedNativePlace, PhysicalStatus_MultiAdv_Adapter.ischeckedPhysicalStatus,
        BodyType_MultiAdv_Adapter.ischeckedBodyType, FamilyStatus_MultiAdv_Adapter.ischeckedFamilyType,
        Complexion_MultiAdv_Adapter.ischeckedComplexion,
        ProfileCreatedBy_MultiAdv_Adapter.ischeckedProfilecreated,
        Workin_MultiAdv_Adapter.ischeckedWorkin, AnnualIncom_MultiAdv_Adapter.ischeckedAnnualIncm, ResidingTown_Adapter.ischeckedResidingTown {

    /**
     * These fields are not typed into. Each has a click listener that opens its picker, and after
     * a confirm it shows the comma-joined names, or "Any" when nothing is checked.
     * ed_Search_Advanced is the exception: it is the filter box that the TextWatcher in
     * onCreateView listens to.
     */
    EditText ed_Search_Advanced, christian_denomination, maritalStatus, educationqck, occupation, workplace,
            nativePlace, physicalstatus_et, bodyType_et, familyStatus_et, complexion_et, residingtown_et,
            workingIn_et, annualIncome_et, profileCreatedby_et;

    /**
     * One RecyclerView serves every picker. Each field tap installs a fresh adapter for that
     * field, so only the adapter of the most recently tapped field is attached at any time.
     */
    RecyclerView recyclerAdvancedSearch;
    /**
     * Each adapter field stays null until its field is tapped once. The filter TextWatcher calls
     * updateList on all of them, and the NullPointerException from a still-null adapter is caught
     * per category, so the other lists keep filtering.
     */
    DenominationQuickSearch_Adapter denominationQuickSearch_adapter;
    MaritalStatusMulti_Quick_Adapter maritalStatusMulti_quick_adapter;
    EducationMulti_QuickSearch_Adapter educationMulti_quickSearch_adapter;
    OccupationMulti_Quick_Adapter occupationMulti_quick_adapter;
    Work_State_Country_Place_Multi_QUICK_Adapter work_state_country_place_multi_quick_adapter;
    NativePlace_Multi_Quick_Adapter nativePlace_multi_quick_adapter;
    PhysicalStatus_MultiAdv_Adapter physicalStatus_multiAdv_adapter;
    BodyType_MultiAdv_Adapter bodyType_multiAdv_adapter;
    FamilyStatus_MultiAdv_Adapter familyStatus_multiAdv_adapter;
    Complexion_MultiAdv_Adapter complexion_multiAdv_adapter;
    ProfileCreatedBy_MultiAdv_Adapter profileCreatedBy_multiAdv_adapter;
    Workin_MultiAdv_Adapter workin_multiAdv_adapter;
    AnnualIncom_MultiAdv_Adapter annualIncom_multiAdv_adapter;
    ResidingTown_Adapter residingTown_adapter;
    /**
     * Both views are static so that the static closeLayer can reach them without an instance.
     * onDestroyView clears them only while they still point into this fragment's own view.
     */
    static LinearLayout overlayLinear;
    ImageView ageisSelectedRegi, agenotSelectedRegi;
    private static SlidingLayer mSlidingLayer;
    LiveButton submitbttnAdvanced;
    /**
     * Every category keeps a pair of lists. The shown list is what the adapters and the confirm
     * loops read; the _Temp list holds every item from the server. Both are filled with the same
     * pojo objects, so a check made while the list is filtered is still there when the full list
     * is restored.
     */
    ArrayList<Denomination_Pojo> denomination_pojoArrayList, denomination_pojoArrayList_Temp;
    ArrayList<SortOrderPojo> SortOrderPojo_Pojo_List, SortOrderPojo_Temp;
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList, maritalStatus_pojoArrayList_Temp;
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList, educationCategory_pojoArrayList_Temp;
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList, occupationCategory_pojoArrayList_Temp;
    ArrayList<WorkingCountry_state_Pojo> WorkPlace_List, WorkPlace_List_Temp;
    ArrayList<NativePlace_Pojo> NativePlace_List, NativePlace_List_Temp;
    ArrayList<PhysicalStatus_Pojo> physicalStatus_pojoArrayList, physicalStatus_pojoArrayList_Temp;
    ArrayList<BodyType_Pojo> bodyType_pojoArrayList, bodyType_pojoArrayList_Temp;
    ArrayList<FamilyStatus_Pojo> FamilyStatus_Pojo_List, FamilyStatus_Pojo_Temp;
    ArrayList<Complexion_Pojo> Complexion_Pojo_List, Complexion_Pojo_Temp;
    ArrayList<CreatedBy_Pojo> profilecreated_List, profilecreated_Temp;
    ArrayList<EmployedCategorty_Pojo> workin_List, workin_Pojo_Temp;
    ArrayList<AnnualIncome_Pojo> AnnualIncome_Pojo_List, AnnualIncome_Pojo_Temp;
    ArrayList<ResidingPlace_Pojo> ResidinTown_List, ResidinTown_List_Temp;

    /**
     * Holds whichever dialog is open: the save-search popup or the limit-exceeded popup, which
     * reassigns it. Response callbacks dismiss through this field, so they act on the most
     * recently created dialog.
     */
    Dialog m_dialog;

    /**
     * Set by each field tap and matched by the confirm switch in onClick. The values set on tap
     * and the case labels must stay spelled alike, including letter case, or confirm applies
     * nothing for that picker.
     */
    String SelectedString;

    RadioButton radiowithphoto, radioalreadyseen, bookmarked_radiobuttn, alreadycontacted_radiobutton;

    /**
     * error is assigned from the save-search popup's layout when that popup is built; the save
     * response later shows or hides it.
     */
    TextView rangeAge, hieghtcmq,error;

    /**
     * Slider positions are zero-based offsets: an age is position + start_, and a height is
     * position + start_height.
     */
    SimpleRangeView fixed_rangeviewshieght_advanced, fixed_rangeviewAGE_advanced;
    /**
     * Set only for members whose SP_SEX is not "F", as their stored height minus 10.
     */
    private int cand_hieght;


    RelativeLayout relativeFilter;

    String userid, sex;
    /**
     * Every selection map is keyed by item id. The confirm step puts the checked items in, joins
     * their names and ids, and removes each entry as it goes, so the map is empty again after
     * every confirm that found a selection.
     */
    HashMap<String, ResidingPlace_Pojo> integerResidingHashMap = new HashMap<>();

    /**
     * Sent in both search request bodies and passed to the results screen; this class only creates
     * it and never adds to it.
     */
    ArrayList<String> usersSeenArralist = new ArrayList<>();
    /**
     * True when the arguments carried a saved search. It makes submit update that search instead
     * of offering to save a new one.
     */
    boolean isNewSavedSearch = false;

    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    /**
     * These flags run opposite to the boxes: true means unchecked. Each request turns true into 0
     * and false into 1, so a checked box is sent as 1.
     */
    boolean isPhotoSeleted = false, isAlreadySeen = false, isBookmarked = false, isAlreadyContacted = false;
    /**
     * Filled from the four flags just before each request that sends them, and then also copied
     * into the results intent.
     */
    Integer intbookmarked, intalreadyseen, intphotoselected, intalreadyContacted;
    /**
     * Both stay null and are sent as null in the search bodies.
     */
    String fromDate = null;
    String toDate = null;
    /**
     * Read from the "arraylist" argument; only its first entry is used to restore a search.
     */
    ArrayList<SearchList_Pojo> getsavedsearchList = new ArrayList<>();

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
     * Replaced by getArguments in onCreateView before it is read.
     */
    Bundle mBundle = new Bundle();
    /**
     * Recomputed on each submit as the opposite of SP_SEX: "F" gives "M", anything else gives "F".
     */
    String sexS = "";
    /**
     * Height defaults in cm. onCreateView overwrites both from the member's stored height before
     * the screen shows.
     */
    String fromHieght = "134";
    String toHieght = "152";
    /**
     * Sent with each advanced search and copied into the results intent; nothing in this class
     * changes it.
     */
    String sortOrder = "LoginDate";
    /**
     * Age defaults; onCreateView replaces both from SP_AGE and the slider set-up.
     */
    String fromAge = "18";
    String toAge = "31";
    /**
     * Id fields hold what the advanced search body sends. "Any" is also what confirm writes when
     * nothing in that list is checked; otherwise the field holds item ids joined by commas with no
     * trailing comma.
     */
    String denominationid = "Any";
    /**
     * "U" pairs with the "Unmarried" text put on the marital field during view creation, the same
     * pairing getMaritalStatusID makes.
     */
    String maritalstaus = "U";
    String occupationid = "Any";
    String educationid = "Any";
    String workplaceid = "Any";
    String residingTownid = "Any";
    String nativeid = "Any";
    /**
     * "N" pairs with the default physical status name "Normal", the same pairing getPhysicalID
     * makes.
     */
    String physicalid = "N";
    String bodytypeid = "Any";
    String familytypeid = "Any";
    String Complexionid = "Any";
    String annualincomeid = "Any";
    String workingid = "Any";
    String createdbyid = "Any";

    /**
     * Copied from the restored saved search and sent with UpdateSavedSearch. searchid stays "0"
     * for a new search; it is also what SavedSearchRessult uses to load results and what both
     * results intents carry.
     */
    private String searchnameOld = "";
    private String searchid = "0";

    /**
     * Name fields hold the joined display names written by confirm. saveSearch and
     * UpdateSavedSearch send these names, while the advanced search body sends the id fields
     * instead.
     */
    private String annualIncomeName = "Any";
    private String denominationName = "Any";
    private String maritalStatusName = "Any";
    private String occupationName = "Any";
    private String seducationName = "Any";
    private String st_workplace_Name = "Any";
    private String st_town_Name = "Any";
    private String nativeName = "Any";
    /**
     * "Normal" pairs with the default physicalid "N".
     */
    private String physicalStatus_Name = "Normal";
    private String complexionName = "Any";
    private String familytypeName = "Any";
    private String workin_Name = "Any";
    private String profileCreatedName = "Any";
    private String bodytype_Name = "Any";


    /**
     * Offsets from slider position to value, set in onCreateView and used by every slider listener
     * and by the saved-search restore.
     */
    int start_ = 0, start_height = 0;

    /**
     * Age and height come from shared preferences as strings and are parsed with Integer.parseInt,
     * so a missing or non-numeric value makes view creation throw NumberFormatException.
     * maximumage and maximumheight record the intended top of each range.
     */
    String candidateage = "", maximumage = "", candidateheight = "", maximumheight = "";

    /**
     * Opposite of SP_SEX, sent as the sex field of a newly saved search.
     */
    private String sexe = "";

    /**
     * Builds the whole screen in a set order: lists, views, slider ranges from shared preferences,
     * slider listeners, the option-list request, the filter watcher, the default box states, and
     * last the saved-search restore. The restore must come after the slider set-up because it
     * places the thumbs relative to start_ and start_height, which that set-up computes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_advance_search_, container, false);

        // Fresh lists on each view creation, made before getAdvancedAPI appends into them, so a
        // recreated view does not carry over items or selections from an earlier one.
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
        AnnualIncome_Pojo_List = new ArrayList<>();
        AnnualIncome_Pojo_Temp = new ArrayList<>();
        workin_List = new ArrayList<>();
        workin_Pojo_Temp = new ArrayList<>();
        profilecreated_List = new ArrayList<>();
        profilecreated_Temp = new ArrayList<>();

        SortOrderPojo_Pojo_List = new ArrayList<>();
        SortOrderPojo_Temp = new ArrayList<>();

        christian_denomination = (EditText) root.findViewById(R.id.christian_denomination);
        maritalStatus = (EditText) root.findViewById(R.id.maritalStatus);
        educationqck = (EditText) root.findViewById(R.id.educationqck);
        occupation = (EditText) root.findViewById(R.id.occupation);
        workplace = (EditText) root.findViewById(R.id.workplace);
        nativePlace = (EditText) root.findViewById(R.id.nativePlace);
        physicalstatus_et = (EditText) root.findViewById(R.id.physicalstatus_et);
        bodyType_et = (EditText) root.findViewById(R.id.bodyType_et);
        familyStatus_et = (EditText) root.findViewById(R.id.familyStatus_et);
        complexion_et = (EditText) root.findViewById(R.id.complexion_et);
        annualIncome_et = (EditText) root.findViewById(R.id.annualIncome_et);
        ed_Search_Advanced = (EditText) root.findViewById(R.id.ed_Search_Advanced);

        // The four boxes are toggled by hand in onClick through their own flags rather than by a
        // RadioGroup, so each one behaves as an independent checkbox that can be turned on and
        // off.
        radiowithphoto = (RadioButton) root.findViewById(R.id.radiowithphoto);
        radiowithphoto.setOnClickListener(this);
        radioalreadyseen = (RadioButton) root.findViewById(R.id.radioalreadyseen);
        radioalreadyseen.setOnClickListener(this);
        bookmarked_radiobuttn = (RadioButton) root.findViewById(R.id.bookmarked_radiobuttn);
        bookmarked_radiobuttn.setOnClickListener(this);
        alreadycontacted_radiobutton = (RadioButton) root.findViewById(R.id.alreadycontacted_radiobutton);
        alreadycontacted_radiobutton.setOnClickListener(this);
        hieghtcmq = (TextView) root.findViewById(R.id.hieghtcmq);
        rangeAge = (TextView) root.findViewById(R.id.rangeAge);

        // The fragment expects arguments: a null from getArguments would make the next call throw.
        // A missing "arraylist" key yields null instead, which selects the new-search path near
        // the end of this method.
        mBundle = getArguments();
        getsavedsearchList = mBundle.getParcelableArrayList("arraylist");
        relativeFilter = (RelativeLayout) root.findViewById(R.id.relativeFilter);

        workingIn_et = (EditText) root.findViewById(R.id.workingIn_et);
        residingtown_et = (EditText) root.findViewById(R.id.residingtown_et);
        // residingtown_et gets its listener here; the other picker fields get theirs in one block
        // further down.
        residingtown_et.setOnClickListener(this);
        profileCreatedby_et = (EditText) root.findViewById(R.id.profileCreatedby_et);

        agenotSelectedRegi = (ImageView) root.findViewById(R.id.agenotSelectedRegi);
        agenotSelectedRegi.setOnClickListener(this);
        // overlayLinear doubles as a dismiss area: tapping it clears the filter text and closes
        // the layer without applying the picker's choices.
        overlayLinear = (LinearLayout) root.findViewById(R.id.overlayLinear);
        overlayLinear.setOnClickListener(this);

        recyclerAdvancedSearch = (RecyclerView) root.findViewById(R.id.recyclerAdvancedSearch);
        recyclerAdvancedSearch.setNestedScrollingEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // A vertical LinearLayoutManager shows each picker list as one column; nested scrolling is
        // on so the list scrolls inside the sliding layer.
        recyclerAdvancedSearch.setLayoutManager(layoutManager);

        submitbttnAdvanced = (LiveButton) root.findViewById(R.id.submitbttnAdvanced);
        submitbttnAdvanced.setOnClickListener(this);
        ageisSelectedRegi = (ImageView) root.findViewById(R.id.ageisSelectedRegi);
        ageisSelectedRegi.setOnClickListener(this);
        mSlidingLayer = (SlidingLayer) root.findViewById(R.id.slidingLayer);
        // With sliding turned off, the layer moves only through the openLayer and closeLayer calls
        // in this class and never by a user drag.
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

        // Stored as strings and parsed below as ints; every branch that follows requires both to
        // be numeric.
        candidateage = getSharedPreferenceHelper(getActivity()).getString("SP_AGE", null);
        candidateheight = getSharedPreferenceHelper(getActivity()).getString("SP_HEIGHT", null);

        fixed_rangeviewshieght_advanced = (SimpleRangeView) root.findViewById(R.id.fixed_rangeviewshieght_advanced);
        fixed_rangeviewAGE_advanced = (SimpleRangeView) root.findViewById(R.id.fixed_rangeviewAGE_advanced);

        // SP_SEX must be stored: the lookup defaults to null, so a missing value throws on equals.
        // "F" members get ranges that start at their own age (or 21) and their own height and run
        // upward; all other members get ranges that start low and end at their own values.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F")) {
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("MA") ||
                    (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("HD") && getSharedPreferenceHelper(getActivity()).getString("SP_PREVTYPE", "").equalsIgnoreCase("MA"))) {

                // Female members whose SP_TYPE is MA, or HD with a previous MA, get an age slider
                // that starts at their own age with a fixed count of 42, positions 0 to 41. toAge
                // is read back from the slider's current end plus start_.
                start_ = Integer.parseInt(candidateage);
                fromAge = candidateage;
                maximumage = "71";
                // For example, candidateage 25 maps the 42 positions to 25 through 66 yrs, so the
                // top of this range moves with the member's age.
                fixed_rangeviewAGE_advanced.setCount(42);
                fixed_rangeviewAGE_advanced.setEndFixed(42 - 1);
                toAge = String.valueOf(fixed_rangeviewAGE_advanced.getEnd() + (start_ + 0));
                Log.e("Age1", fromAge + " " + toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");

            } else {
                // Under 21, the floor is raised to 21 instead of the member's age. start_ is 21,
                // the count is 51 and the fixed end 50, so positions 0 to 50 map to ages 21 to 71.
                if (Integer.parseInt(candidateage) < 21) {
                    start_ = 21;
                    fromAge = "21";
                    maximumage = "71";
                    fixed_rangeviewAGE_advanced.setCount((71 - start_) + 1);
                    fixed_rangeviewAGE_advanced.setEndFixed(71 - start_);
                    toAge = String.valueOf(fixed_rangeviewAGE_advanced.getEnd() + (start_ + 0));
                    Log.e("Age1", fromAge + " " + toAge);
                    rangeAge.setText(fromAge + " - " + toAge + " yrs");
                } else {
                    // For example, candidateage 30 gives a count of 42 and a fixed end of 41, so
                    // positions 0 to 41 map to 30 through 71 yrs; a member aged 71 gets a single
                    // position.
                    start_ = Integer.parseInt(candidateage);
                    fromAge = candidateage;
                    maximumage = "71";
                    fixed_rangeviewAGE_advanced.setCount((71 - start_) + 1);
                    fixed_rangeviewAGE_advanced.setEndFixed(71 - start_);
                    toAge = String.valueOf(fixed_rangeviewAGE_advanced.getEnd() + (start_ + 0));
                    Log.e("AGELOG", fixed_rangeviewAGE_advanced.getStart() + " - " + fixed_rangeviewAGE_advanced.getEnd() + "   " + fixed_rangeviewAGE_advanced.getEndFixed());
                    Log.e("Age2", fromAge + " " + toAge);
                    rangeAge.setText(fromAge + " - " + toAge + " yrs");
                }
            }
            // Height for these members runs from their own height up to 213 cm. For example, 160
            // gives a count of 54 and positions 0 to 53, which map to 160 through 213 cm.
            start_height = Integer.parseInt(candidateheight);
            fromHieght = candidateheight;
            maximumheight = "213";
            fixed_rangeviewshieght_advanced.setCount(213 - start_height + 1);
            fixed_rangeviewshieght_advanced.setEndFixed(213 - start_height);
            // The upper height is read back from the slider's current end rather than set, then
            // offset by start_height.
            toHieght = String.valueOf(fixed_rangeviewshieght_advanced.getEnd() + (start_height + 0));
        } else {
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("MA") ||
                    (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("HD") && getSharedPreferenceHelper(getActivity()).getString("SP_PREVTYPE", "").equalsIgnoreCase("MA"))) {
                // The label is blanked first and rewritten once both ends have been read back from
                // the slider.
                rangeAge.setText("");
                // Male members with SP_TYPE MA, or HD with a previous MA, start at 30 and end at
                // their own age. For example, candidateage 40 gives fixed_value 10, a count of 11
                // and thumbs at 5 and 10, which is 35 to 40 yrs. Below 35 the start thumb stays
                // at position 0 (30 yrs).
                start_ = 30;
                fromAge = "30";
                Log.e("Candidate age", candidateage);
                maximumage = candidateage;

                // Math.max keeps the count at least 1 when candidateage is under 30, which leaves
                // a one-position slider fixed at 30 yrs.
                int fixed_value = Math.max(0, Integer.parseInt(candidateage) - start_);
                Log.d("FIXVALUE", "" + fixed_value);
                fixed_rangeviewAGE_advanced.setCount(fixed_value + 1);
                // This toAge is a placeholder; both ends are recomputed from the thumb positions
                // once the slider has been set.
                toAge = String.valueOf(Integer.parseInt(maximumage) - 5);
                fixed_rangeviewAGE_advanced.setEndFixed(fixed_value);
                // The fixed end is set before the thumbs are placed, and the thumb values are then
                // read back, so fromAge and toAge are taken from what the slider itself holds.
                fixed_rangeviewAGE_advanced.setStart(Math.max(0, fixed_value - 5));
                fixed_rangeviewAGE_advanced.setEnd(fixed_value);
                Log.e("AGELOG", fixed_rangeviewAGE_advanced.getStartFixed() + "-" + fixed_rangeviewAGE_advanced.getStart() + " - " + fixed_rangeviewAGE_advanced.getEnd() + "   " + fixed_rangeviewAGE_advanced.getEndFixed());
                fromAge = "" + (fixed_rangeviewAGE_advanced.getStart() + start_);
                toAge = "" + (fixed_rangeviewAGE_advanced.getEnd() + start_);
                Log.e("Age3", fromAge + " " + toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
            } else {
                rangeAge.setText("");
                // Other male members start at 18. For example, candidateage 30 gives fixed_value
                // 12, a count of 13 and thumbs at 7 and 12, which is 25 to 30 yrs. Below 23 the
                // start thumb stays at position 0 (18 yrs).
                start_ = 18;
                fromAge = "18";
                Log.e("Candidate age", candidateage);
                maximumage = candidateage;

                // Unlike the branch above there is no clamp here, so this path relies on
                // candidateage being at least 18; for example 18 gives fixed_value 0 and a single
                // position at 18 yrs.
                int fixed_value = (Integer.parseInt(candidateage) - start_);
                Log.d("FIXVALUE", "" + fixed_value);
                fixed_rangeviewAGE_advanced.setCount(fixed_value + 1);
                toAge = String.valueOf(Integer.parseInt(maximumage) - 5);
                fixed_rangeviewAGE_advanced.setEndFixed(fixed_value);
                fixed_rangeviewAGE_advanced.setStart(Math.max(0, fixed_value - 5));
                fixed_rangeviewAGE_advanced.setEnd(fixed_value);
                Log.e("AGELOG", fixed_rangeviewAGE_advanced.getStartFixed() + "-" + fixed_rangeviewAGE_advanced.getStart() + " - " + fixed_rangeviewAGE_advanced.getEnd() + "   " + fixed_rangeviewAGE_advanced.getEndFixed());
                fromAge = "" + (fixed_rangeviewAGE_advanced.getStart() + start_);
                toAge = "" + (fixed_rangeviewAGE_advanced.getEnd() + start_);
                Log.e("Age3", fromAge + " " + toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
            }
            // Height for these members runs from 134 cm up to their own height. For example, 170
            // gives value1 36, a count of 37 and thumbs at 26 and 36, which is 160 to 170 cm.
            start_height = 134;
            fromHieght = "134";
            maximumheight = candidateheight;
            cand_hieght = (Integer.parseInt(maximumheight) - 10);
            int value1 = (Integer.parseInt(candidateheight) - start_height);
            Log.d("FIXVALUE", "" + value1);
            fixed_rangeviewshieght_advanced.setCount(value1 + 1);
            fixed_rangeviewshieght_advanced.setEndFixed(value1);
            fixed_rangeviewshieght_advanced.setEnd(value1);
            fixed_rangeviewshieght_advanced.setStart(value1 - 10);
            // This toHieght is overwritten below with the full stored height, so cand_hieght does
            // not reach any request.
            toHieght = String.valueOf(cand_hieght);
            fromHieght = "" + (start_height + value1 - 10);
            // Below 144 cm, value1 - 10 is negative, so fromHieght is floored at 134; for example
            // 140 gives 130 before the floor and 134 after. The start thumb itself is still given
            // value1 - 10 as is.
            if (Integer.parseInt(fromHieght) < start_height) {
                fromHieght = "134";
            }
            toHieght = "" + (value1 + start_height);
        }
        // Runs for both branches, after fromHieght and toHieght are final.
        hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
        // The track listener reports one end at a time and leaves the other string as it was; the
        // change listener below reports both. Each converts a position into an age by adding
        // start_ and redraws the label, so the strings sent later always follow the last thumb
        // move.
        fixed_rangeviewAGE_advanced.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(SimpleRangeView rangeView, int start) {
                fromAge = String.valueOf(start + start_);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
            }

            @Override
            public void onEndRangeChanged(SimpleRangeView rangeView, int end) {
                toAge = String.valueOf(end + start_);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
            }
        });
        fixed_rangeviewAGE_advanced.setOnChangeRangeListener((rangeView, start, end) -> {
            fromAge = String.valueOf(start + start_);
            toAge = String.valueOf(end + start_);
            rangeAge.setText(fromAge + " - " + toAge + " yrs");
        });

        // The same pattern for height, adding start_height; for example position 10 with
        // start_height 134 shows 144 cm.
        fixed_rangeviewshieght_advanced.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(SimpleRangeView rangeView, int start) {
                fromHieght = String.valueOf(start + start_height);
                hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            }

            @Override
            public void onEndRangeChanged(SimpleRangeView rangeView, int end) {
                toHieght = String.valueOf(end + start_height);
                hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            }
        });

        fixed_rangeviewshieght_advanced.setOnChangeRangeListener((rangeView, start, end) -> {
            fromHieght = String.valueOf(start + start_height);
            toHieght = String.valueOf(end + start_height);
            hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
        });

        // The request is asynchronous, so the lists may still be empty when a field is first
        // tapped; the adapter built at tap time gets whatever the lists hold by then.
        getAdvancedAPI();
        // The watcher filters every category at once, not just the open one, so all shown lists
        // stay in step with the filter text.
        ed_Search_Advanced.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The shown lists are emptied first and rebuilt below from their _Temp copies,
                // each category in its own try block.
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

                try {
                    // Empty text restores the full list; otherwise an item is kept when its name
                    // starts with the text, ignoring case. For example "mi" keeps "Middle Class"
                    // but not "Upper Middle Class", since only prefixes match.
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (Denomination_Pojo tableFilter : denomination_pojoArrayList_Temp) {
                            if (tableFilter.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                denomination_pojoArrayList.add(tableFilter);
                            }
                        }

                    } else {
                        denomination_pojoArrayList.addAll(denomination_pojoArrayList_Temp);
                    }
                    // While this category's adapter has not been created the call throws, and the
                    // catch lets the remaining categories filter anyway.
                    denominationQuickSearch_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (ResidingPlace_Pojo sortOrderPojo : ResidinTown_List_Temp) {
                            if (sortOrderPojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                ResidinTown_List.add(sortOrderPojo);
                            }
                        }

                    } else {
                        // Residing town is filtered from its own _Temp list even though its items
                        // come from the same server array as native place and workplace.
                        ResidinTown_List.addAll(ResidinTown_List_Temp);
                    }
                    residingTown_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (MaritalStatus_Pojo tableFilter : maritalStatus_pojoArrayList_Temp) {
                            if (tableFilter.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                maritalStatus_pojoArrayList.add(tableFilter);
                            }
                        }

                    } else {
                        maritalStatus_pojoArrayList.addAll(maritalStatus_pojoArrayList_Temp);
                    }
                    maritalStatusMulti_quick_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (EducationCategory_Pojo tableFilter : educationCategory_pojoArrayList_Temp) {
                            if (tableFilter.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                educationCategory_pojoArrayList.add(tableFilter);
                            }
                        }
                        // Here the adapter is refreshed inside both branches, with the same result
                        // as the single call after the if/else used by the other categories.
                        educationMulti_quickSearch_adapter.updateList();

                    } else {
                        educationCategory_pojoArrayList.addAll(educationCategory_pojoArrayList_Temp);
                        educationMulti_quickSearch_adapter.updateList();

                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (OccupationCategory_Pojo occupation_pojo : occupationCategory_pojoArrayList_Temp) {
                            if (occupation_pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                occupationCategory_pojoArrayList.add(occupation_pojo);
                            }
                        }

                    } else {
                        occupationCategory_pojoArrayList.addAll(occupationCategory_pojoArrayList_Temp);
                    }
                    occupationMulti_quick_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (WorkingCountry_state_Pojo workPlace_ : WorkPlace_List_Temp) {
                            if (workPlace_.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                WorkPlace_List.add(workPlace_);
                            }
                        }

                    } else {
                        WorkPlace_List.addAll(WorkPlace_List_Temp);
                    }
                    work_state_country_place_multi_quick_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (NativePlace_Pojo nativePlace_pojo : NativePlace_List_Temp) {
                            if (nativePlace_pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                NativePlace_List.add(nativePlace_pojo);
                            }
                        }

                    } else {
                        NativePlace_List.addAll(NativePlace_List_Temp);
                    }
                    nativePlace_multi_quick_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (PhysicalStatus_Pojo physicalStatus_pojo : physicalStatus_pojoArrayList_Temp) {
                            if (physicalStatus_pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                physicalStatus_pojoArrayList.add(physicalStatus_pojo);
                            }
                        }
                        physicalStatus_multiAdv_adapter.updateList();

                    } else {
                        physicalStatus_pojoArrayList.addAll(physicalStatus_pojoArrayList_Temp);
                        physicalStatus_multiAdv_adapter.updateList();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (BodyType_Pojo bodyType_pojo : bodyType_pojoArrayList_Temp) {
                            if (bodyType_pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                bodyType_pojoArrayList.add(bodyType_pojo);
                            }
                        }

                    } else {
                        bodyType_pojoArrayList.addAll(bodyType_pojoArrayList_Temp);
                    }
                    bodyType_multiAdv_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (FamilyStatus_Pojo familyStatus_pojo : FamilyStatus_Pojo_Temp) {
                            if (familyStatus_pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                FamilyStatus_Pojo_List.add(familyStatus_pojo);
                            }
                        }

                    } else {
                        FamilyStatus_Pojo_List.addAll(FamilyStatus_Pojo_Temp);
                    }
                    familyStatus_multiAdv_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (Complexion_Pojo complexion_pojo : Complexion_Pojo_Temp) {
                            if (complexion_pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                Complexion_Pojo_List.add(complexion_pojo);
                            }
                        }

                    } else {
                        Complexion_Pojo_List.addAll(Complexion_Pojo_Temp);
                    }
                    complexion_multiAdv_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (AnnualIncome_Pojo annualIncome_pojo : AnnualIncome_Pojo_Temp) {
                            if (annualIncome_pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                AnnualIncome_Pojo_List.add(annualIncome_pojo);
                            }
                        }

                    } else {
                        AnnualIncome_Pojo_List.addAll(AnnualIncome_Pojo_Temp);
                    }
                    annualIncom_multiAdv_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (EmployedCategorty_Pojo employedCategorty_Pojo : workin_Pojo_Temp) {
                            if (employedCategorty_Pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                workin_List.add(employedCategorty_Pojo);
                            }
                        }

                    } else {
                        workin_List.addAll(workin_Pojo_Temp);
                    }
                    workin_multiAdv_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (CreatedBy_Pojo createdBy_Pojo : profilecreated_Temp) {
                            if (createdBy_Pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                profilecreated_List.add(createdBy_Pojo);
                            }
                        }

                    } else {
                        profilecreated_List.addAll(profilecreated_Temp);
                    }
                    profileCreatedBy_multiAdv_adapter.updateList();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        // The default marital display text, paired with the default maritalstaus "U".
        maritalStatus.setText("Unmarried");
        // initState marks three of the four boxes as selected, and radioButton then turns selected
        // into checked. By default with-photo is unchecked (isPhotoSeleted true, sent as 0) and
        // the other three are checked (flags false, sent as 1).
        initState();
        radioButton();
        // No saved search in the arguments means submit will offer to save a new one.
        if (getsavedsearchList == null) {
            isNewSavedSearch = false;

        } else {
            isNewSavedSearch = true;
            // Thumbs are placed by subtracting the offsets computed above; for example a saved
            // ageFrom of 25 with start_ 18 puts the start thumb at position 7. The saved values
            // must be numeric strings or parseInt throws.
            fixed_rangeviewAGE_advanced.setStart(Integer.parseInt(getsavedsearchList.get(0).getAgeFrom()) - start_);
            fixed_rangeviewAGE_advanced.setEnd(Integer.parseInt(getsavedsearchList.get(0).getAgeTo()) - start_);
            fixed_rangeviewshieght_advanced.setStart(Integer.parseInt(getsavedsearchList.get(0).getHeightFrom()) - start_height);
            fixed_rangeviewshieght_advanced.setEnd(Integer.parseInt(getsavedsearchList.get(0).getHeightTo()) - start_height);
            // The range strings are copied from the saved search directly rather than read back
            // from the slider.
            fromAge = getsavedsearchList.get(0).getAgeFrom();
            toAge = getsavedsearchList.get(0).getAgeTo();
            fromHieght = getsavedsearchList.get(0).getHeightFrom();
            toHieght = getsavedsearchList.get(0).getHeightTo();

            rangeAge.setText(getsavedsearchList.get(0).getAgeFrom() + " - " + getsavedsearchList.get(0).getAgeTo() + " yrs");
            hieghtcmq.setText(getsavedsearchList.get(0).getHeightFrom() + " - " + getsavedsearchList.get(0).getHeightTo() + " cm");
            // Only display names are restored, not ids, so the id fields keep their defaults until
            // a picker is confirmed. The update path sends names, which these fields now hold.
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
            // The saved physical status may be a code with a trailing comma. "D" or "N", with or
            // without the comma, becomes display text because getPhysicalID later reads this
            // field's text; anything else is shown as stored.
            if (getsavedsearchList.get(0).getPhysicalStatus().trim().equalsIgnoreCase("D") || getsavedsearchList.get(0).getPhysicalStatus().trim().equalsIgnoreCase("D,")) {
                physicalstatus_et.setText("Disabled");
            } else {
                if (getsavedsearchList.get(0).getPhysicalStatus().trim().equalsIgnoreCase("N") || getsavedsearchList.get(0).getPhysicalStatus().trim().equalsIgnoreCase("N,")) {
                    physicalstatus_et.setText("Normal");

                } else {
                    physicalstatus_et.setText(getsavedsearchList.get(0).getPhysicalStatus());

                }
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
            // searchnameOld and searchid identify the search for UpdateSavedSearch and for loading
            // its results.
            searchnameOld = getsavedsearchList.get(0).getSearchName();
            searchid = getsavedsearchList.get(0).getSearchId();
            // The checked state is restored here, and each is* flag is set to its opposite, as
            // radioButton() does, so the first tap toggles from the restored state.
            if (getsavedsearchList.get(0).getAlreadyseen().equals(("1"))) {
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
        return root;
    }

    /**
     * Turns each box's selected state, set by initState, into its checked state and the matching
     * inverted flag. It runs once during view creation; after that the flags change only through
     * taps, the saved-search restore, or UpdatesaveSearchAdvanced.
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
     * Static so it can be called without an instance. It does nothing when the views have been
     * released in onDestroyView or not yet created; otherwise it animates the layer shut and
     * removes the overlay from layout.
     */
    public static void closeLayer() {
        if (mSlidingLayer == null || overlayLinear == null) {
            return;
        }
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.GONE);

    }

    @Override
    public void onDestroyView() {
        // The static views are let go with this fragment's view, unless a newer instance has
        // already replaced them.
        if (getView() != null && mSlidingLayer == getView().findViewById(R.id.slidingLayer)) {
            mSlidingLayer = null;
            overlayLinear = null;
        }
        super.onDestroyView();
    }

    /**
     * Reads layer settings from the default shared preferences, with defaults of right side, no
     * transform, no shadow, no offset and no preview, then marks three boxes selected for
     * radioButton to read.
     */
    private void initState() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        setupSlidingLayerPosition(prefs.getString("layer_location", "right"));
        setupSlidingLayerTransform(prefs.getString("layer_transform", "none"));
        setupShadow(prefs.getBoolean("layer_has_shadow", false));
        setupLayerOffset(prefs.getBoolean("layer_has_offset", false));
        setupPreviewMode(prefs.getBoolean("preview_mode_enabled", false));
        radioalreadyseen.setSelected(true);
        bookmarked_radiobuttn.setSelected(true);
        alreadycontacted_radiobutton.setSelected(true);
    }

    /**
     * Only "right" is handled; any other stored value leaves the layer on whatever side the layout
     * gave it.
     */
    private void setupSlidingLayerPosition(String position) {
        switch (position) {
            case "right":
                getResources().getDrawable(R.mipmap.ic_launcher);
                mSlidingLayer.setStickTo(SlidingLayer.STICK_TO_RIGHT);
                break;
        }
    }

    /**
     * "none" and any unknown value return before setLayerTransformer, so the layer keeps its
     * current transformer.
     */
    private void setupSlidingLayerTransform(String transform) {
        LayerTransformer layerTransformer;
        switch (transform) {
            case "slide":
                layerTransformer = new SlideJoyTransformer();
                break;
            case "alpha":
                layerTransformer = new AlphaTransformer();
                break;
            case "rotation":
                layerTransformer = new RotationTransformer();
                break;
            case "none":
            default:
                return;
        }
        mSlidingLayer.setLayerTransformer(layerTransformer);
    }

    /**
     * Without a shadow, the size is 0 and the drawable null.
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

    /**
     * The offset distance is 0 unless enabled, and then the offset_distance dimension in pixels.
     */
    private void setupLayerOffset(boolean hasOffset) {
        int offsetDistance = 0;
        if (hasOffset) {
            offsetDistance = getResources().getDimensionPixelOffset(R.dimen.offset_distance);
        }
        mSlidingLayer.setOffsetDistance(offsetDistance);
    }

    /**
     * The preview offset is -1 when preview mode is off and the preview_offset_distance dimension
     * in pixels when on.
     */
    private void setupPreviewMode(boolean hasPreviewMode) {
        int previewOffset = -1;
        if (hasPreviewMode) {
            previewOffset = getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance);
        }
        mSlidingLayer.setPreviewOffsetDistance(previewOffset);
    }


    /**
     * Turns the four flags into the 0 or 1 values the save request sends, inverted as the flags
     * are: an unchecked with-photo box has isPhotoSeleted true and is sent as 0. It then sends the
     * save under the given name.
     */
    public void saveSearchAdvanced(String searchname) {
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
        getSaveSearchAdvanced(searchname);
    }

    /**
     * Saves a new search with id 0. Most filters go as display names; familytypeid is recomputed
     * from familytypeName first, while maritalstaus and physicalid are sent as the last confirm or
     * the defaults left them.
     */
    private void getSaveSearchAdvanced(final String searchname) {
        // SP_SEX must be present: "F" saves the search for "M" profiles, and anything else for
        // "F".
        if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F")) {
            sexe = "M";
        } else {
            sexe = "F";
        }
        familytypeid = getFamilyStatusID(familytypeName);

        Retrofit_Helper helper = new Retrofit_Helper();

        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                saveSearch(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), searchname, 0,
                        fromHieght, toHieght, fromAge, toAge,
                        denominationName, maritalstaus, occupationName,
                        seducationName, st_workplace_Name, nativeName, intalreadyseen,
                        intphotoselected, intalreadyContacted,
                        intbookmarked, physicalid, familytypeid, complexionName,
                        annualIncomeName, workin_Name,
                        profileCreatedName, bodytype_Name, sexe, st_town_Name);
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(),
                new ResponseCallback() {

                    @Override
                    public void getResponse(int reponseCode, Response<JsonObject> response) {
                        // A null response is ignored. The body is parsed as JSON, and a missing
                        // ErrorCode or Message key ends in the catch with nothing shown to the
                        // user.
                        if (response != null) {
                            try {
                                JSONObject object = new JSONObject(response.body().toString());
                                // On success the name popup closes and the advanced search runs
                                // with the current filters.
                                if (object.getString("ErrorCode").equals("0")) {
                                    if (object.getString("Message").equalsIgnoreCase("Success")) {
                                        error.setVisibility(View.GONE);
                                        m_dialog.dismiss();
                                        advancedSearchSubmitAPI();
                                    }
                                } else {
                                    // "Search Name Not Available" leaves the name popup open and
                                    // shows its error view, so another name can be tried. The
                                    // limit message closes that popup and offers to search without
                                    // saving. A message containing the session string opens the
                                    // session-expired dialog, and any other message is dropped.
                                    if (object.getString("Message").equalsIgnoreCase("Search Name Not Available")) {
                                        error.setVisibility(View.VISIBLE);
                                    } else if (object.getString("Message").equalsIgnoreCase("You have exceeded the limit")) {
                                        m_dialog.dismiss();
                                        popUpWindow_LimitExceeded();
                                    } else if (object.getString("Message").toLowerCase().contains(
                                            getResources().getString(R.string.session))) {
                                        new SessionExpiredDialogClass(getActivity(),
                                                object.getString("Message"));
                                    }
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    //Limit Exceeded Pop Up
                    private void popUpWindow_LimitExceeded() {

                        // Reassigns m_dialog, so the buttons here and any later callback dismiss
                        // this popup. YES runs the search without saving; the close icon and NO
                        // only dismiss. setCancelable(false) means only these buttons close it.
                        m_dialog = new Dialog(getActivity());
                        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        LayoutInflater m_inflater = LayoutInflater.from(getActivity());
                        final View m_popupView = m_inflater.inflate(R.layout.popup_browse_category_save, null);
                        ImageView closeReminder;
                        LinearLayout submitYestv, submitNotv;
                        TextView profile_id, textWarning;

                        closeReminder = m_popupView.findViewById(R.id.close_reminder);
                        submitYestv = m_popupView.findViewById(R.id.submitYestv);
                        submitNotv = m_popupView.findViewById(R.id.submitNotv);
                        profile_id = m_popupView.findViewById(R.id.profileid);
                        textWarning = m_popupView.findViewById(R.id.textwarning);
                        profile_id.setText("Limit Exceeded");
                        textWarning.setText("Your saved search limit is exceeded. To get search result, click YES to continue");

                        closeReminder.setOnClickListener(v -> m_dialog.dismiss());

                        submitYestv.setOnClickListener(v -> {
                            m_dialog.dismiss();
                            advancedSearchSubmitAPI();
                        });

                        submitNotv.setOnClickListener(v -> m_dialog.dismiss());

                        m_dialog.setContentView(m_popupView);
                        m_dialog.setCancelable(false);
                        m_dialog.show();
                        // The window size is set after show, giving a full-width dialog as tall as
                        // its content.
                        m_dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    }


                    @Override
                    public void getError(Call<JsonObject> call, String t) {
                        Log.e("ERROR", t);
                    }
                }, call);
        // A clone is enqueued, so the call object handed to ResponseHandler is itself never
        // executed here; the response arrives asynchronously through the handler.
        call.clone().enqueue(responseHandler);
    }

    /**
     * Reads checked states straight from the boxes rather than trusting the flags, rebuilds the
     * flags from them, then derives the 0 or 1 values: a checked box gives false and 1. The update
     * therefore matches what the user sees on screen.
     */
    public void UpdatesaveSearchAdvanced() {
        Log.e("STATE", radioalreadyseen.isChecked() + " " + radioalreadyseen.isSelected() + "");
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

    /**
     * Converts display names to codes before sending: marital names through getMaritalStatusID,
     * family names through getFamilyStatusID, and the physical status field text through
     * getPhysicalID. For example "Unmarried,Divorcee" becomes "U,D". Ids chosen in the pickers are
     * overwritten by these mappings.
     */
    private void getUpdateSavedSearch() {
        maritalstaus = getMaritalStatusID(maritalStatusName);
        familytypeid = getFamilyStatusID(familytypeName);
        // The physical status code comes from the field text, so the restore's conversion of "D"
        // and "N" into "Disabled" and "Normal" is what lets a restored value map back to a code
        // here.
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
        // denominationName is reread from the visible field, so the value sent matches the screen
        // even after a restore.
        denominationName = christian_denomination.getText().toString();
        Retrofit_Helper helper = new Retrofit_Helper();

        // Integer.valueOf throws unless searchid is numeric. It is "0" until a saved search is
        // restored. The sex sent is the opposite of SP_SEX, as when the search is saved.
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                UpdateSavedSearch(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                        searchnameOld, Integer.valueOf(searchid), fromHieght, toHieght,
                        fromAge, toAge, denominationName, maritalstaus, occupationName,
                        seducationName, st_workplace_Name, nativeName, intalreadyseen,
                        intphotoselected, intalreadyContacted, intbookmarked, physicalid,
                        familytypeid, complexionName, annualIncomeName, workin_Name, profileCreatedName,
                        bodytype_Name, getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F") ? "M" : "F", st_town_Name
                );
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(),
                new ResponseCallback() {
                    @Override
                    public void getResponse(int reponseCode, Response<JsonObject> response) {
                        if (response != null) {
                            Log.d("Response_GEt", response.body().toString());
                            Log.e("getUpdateSavedSearch", denominationName);
                            try {
                                JSONObject object = new JSONObject(response.body().toString());
                                // Success loads the saved search's results through
                                // SavedSearchRessult.
                                if (object.getString("ErrorCode").equals("0")) {
                                    if (object.getString("Message").equalsIgnoreCase("Success")) {
                                        SavedSearchRessult();
                                    }


                                } else {
                                    // Any failure shows "Something went Wrong" in a snackbar and
                                    // vibrates for 400 ms; a message containing the session string
                                    // also opens the session-expired dialog first.
                                    if (object.getString("Message").toLowerCase().contains(
                                            getResources().getString(R.string.session))) {
                                        new SessionExpiredDialogClass(getActivity(),
                                                object.getString("Message"));
                                    }
                                    final Snackbar snackbar = Snackbar.make(relativeFilter, "Something went Wrong", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                                    Vibrator vibs = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibs.vibrate(400);


                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String t) {
                        Log.e("ERROR", t);
                    }
                }, call);
        call.clone().enqueue(responseHandler);
    }

    /**
     * Maps the physical status display text to its code: "Any" stays "Any", "Normal" gives "N",
     * "Disabled" gives "D". Any other text, including a comma-joined "Normal,Disabled", gives "",
     * since only exact matches count.
     */
    private String getPhysicalID(String phy_name) {
        String phy_ID = "";
        if (!phy_name.equals("Any")) {
            if (phy_name.equals("Normal")) {
                phy_ID = "N";
            } else if (phy_name.equals("Disabled")) {
                phy_ID = "D";
            }
        } else {
            phy_ID = "Any";
        }
        return phy_ID;
    }

    /**
     * Turns comma-joined family status names into codes: "Lower Middle Class" to LMC, "Middle
     * Class" to MC, "Upper Middle Class" to UPC, and "Rich" stays. Matching is exact, so a name
     * with a space after its comma is skipped, and a single unknown name gives "".
     */
    private String getFamilyStatusID(String familytypeName) {
        String FamilyREGY = "";
        if (familytypeName.contains(",")) {
            String[] famstatus = familytypeName.split(",");
            ArrayList<String> familystatuslistsplit = new ArrayList<String>(Arrays.asList(famstatus));
            for (int i = 0; i < familystatuslistsplit.size(); i++) {
                // An "Any" replaces everything built so far, but later names still append to it:
                // "Rich,Any,Middle Class" gives "Rich", then "Any", then "Any,MC".
                if (familystatuslistsplit.get(i).equals("Any")) {
                    FamilyREGY.equals("");
                    FamilyREGY = "Any";

                } else if (familystatuslistsplit.get(i).equals("Lower Middle Class")) {
                    if (FamilyREGY.equals("")) {
                        FamilyREGY = "LMC";
                    } else {
                        FamilyREGY = FamilyREGY + "," + "LMC";
                    }
                } else if (familystatuslistsplit.get(i).equals("Middle Class")) {
                    if (FamilyREGY.equals("")) {
                        FamilyREGY = "MC";
                    } else {
                        FamilyREGY = FamilyREGY + "," + "MC";
                    }
                } else if (familystatuslistsplit.get(i).equals("Upper Middle Class")) {
                    if (FamilyREGY.equals("")) {
                        FamilyREGY = "UPC";
                    } else {
                        FamilyREGY = FamilyREGY + "," + "UPC";
                    }
                } else if (familystatuslistsplit.get(i).equals("Rich")) {
                    if (FamilyREGY.equals("")) {
                        FamilyREGY = "Rich";

                    } else {
                        FamilyREGY = FamilyREGY + "," + "Rich";
                    }
                }
            }
        } else if (familytypeName.equals("Any")) {
            FamilyREGY = "Any";
        } else if (familytypeName.equals("Lower Middle Class")) {
            FamilyREGY = "LMC";
        } else if (familytypeName.equals("Middle Class")) {
            FamilyREGY = "MC";
        } else if (familytypeName.equals("Upper Middle Class")) {
            FamilyREGY = "UPC";
        } else if (familytypeName.equals("Rich")) {
            FamilyREGY = "Rich";
        }
        return FamilyREGY;
    }

    /**
     * The same scheme for marital status: Unmarried to U, Divorcee to D, Awaiting Divorce to AD,
     * Widow/widower to W. For example "Divorcee,Widow/widower" gives "D,W"; a single unknown name
     * gives "".
     */
    private String getMaritalStatusID(String maritalStatusName) {
        String maritalREGY = "";
        if (maritalStatusName.contains(",")) {
            String[] marital = maritalStatusName.split(",");
            ArrayList<String> maritalStatuslistsplit = new ArrayList<String>(Arrays.asList(marital));
            for (int i = 0; i < maritalStatuslistsplit.size(); i++) {
                // As with family status, an "Any" resets the result, and names after it append
                // again.
                if (maritalStatuslistsplit.get(i).equals("Any")) {
                    maritalREGY.equals("");
                    maritalREGY = "Any";

                } else if (maritalStatuslistsplit.get(i).equals("Unmarried")) {
                    if (maritalREGY.equals("")) {
                        maritalREGY = "U";
                    } else {
                        maritalREGY = maritalREGY + "," + "U";
                    }
                } else if (maritalStatuslistsplit.get(i).equals("Divorcee")) {
                    if (maritalREGY.equals("")) {
                        maritalREGY = "D";
                    } else {
                        maritalREGY = maritalREGY + "," + "D";
                    }
                } else if (maritalStatuslistsplit.get(i).equals("Awaiting Divorce")) {
                    if (maritalREGY.equals("")) {
                        maritalREGY = "AD";
                    } else {
                        maritalREGY = maritalREGY + "," + "AD";
                    }
                } else if (maritalStatuslistsplit.get(i).equals("Widow/widower")) {
                    if (maritalREGY.equals("")) {
                        maritalREGY = "W";
                    } else {
                        maritalREGY = maritalREGY + "," + "W";
                    }
                }
            }
        } else if (maritalStatusName.equals("Any")) {
            maritalREGY = "Any";
        } else if (maritalStatusName.equals("Unmarried")) {
            maritalREGY = "U";
        } else if (maritalStatusName.equals("Divorcee")) {
            maritalREGY = "D";
        } else if (maritalStatusName.equals("Awaiting Divorce")) {
            maritalREGY = "AD";
        } else if (maritalStatusName.equals("Widow/widower")) {
            maritalREGY = "W";
        }

        return maritalREGY;
    }

    /**
     * Asks for a name for the new search. An empty name shows an error and keeps the popup open;
     * any other text starts the save, and the popup then closes only when the save succeeds or
     * hits the limit. A name of only spaces passes, since only the empty string is rejected.
     */
    public void popUpWindow_SaveSearch() {
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater m_inflater = LayoutInflater.from(getActivity());
        final View m_popupView = m_inflater.inflate(R.layout.savedsearched_popup, null);
        EditText mailid;
        ImageView closepopup;
        LiveButton savebt;
        mailid = m_popupView.findViewById(R.id.extxt_epp);
        closepopup = m_popupView.findViewById(R.id.close_savesearch);
        // Stored in the field so the save response can show it when the name is taken.
        error = (TextView) m_popupView.findViewById(R.id.error);
        error.setVisibility(View.GONE);
        savebt = m_popupView.findViewById(R.id.submitsaveSearch);
        savebt.setOnClickListener(v -> {
            if(mailid.getText().toString().equals("")){
                error.setVisibility(View.VISIBLE);
                error.setText("Please enter a search name.");
            } else {
                error.setVisibility(View.GONE);
                error.setText("");
                saveSearchAdvanced(mailid.getText().toString());
            }
        });
        // Closing skips saving and runs the search straight away with the current filters.
        closepopup.setOnClickListener(v -> {
            m_dialog.dismiss();
            advancedSearchSubmitAPI();
        });

        m_dialog.setContentView(m_popupView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Fetches every option list in one request and parses it on response. Each item goes into both
     * the shown list and its _Temp copy as the same object, appended without clearing. A missing
     * key throws JSONException, caught below, leaving the categories parsed before it filled and
     * the rest empty.
     */
    public void getAdvancedAPI() {
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .getAdvancedSearch();

        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(),
                new ResponseCallback() {
                    @Override
                    public void getResponse(int reponseCode, Response<JsonObject> response) {
                        if (response != null) {

                            try {
                                JSONObject object = new JSONObject(response.body().toString());
                                if (object.getString("ErrorCode").equals("0")) {
                                    // All thirteen arrays are looked up before any loop runs, so
                                    // one missing array leaves every list empty.
                                    JSONObject jsonObject = object.getJSONObject("Data");
                                    JSONArray jsonArray_Denomi = jsonObject.getJSONArray("Denomination");
                                    JSONArray jsonArray_Maritalstatus = jsonObject.getJSONArray("MaritalStatus");
                                    JSONArray jsonArray_EduCatogery = jsonObject.getJSONArray("EducationCategory");
                                    JSONArray jsonArray_NativePlace = jsonObject.getJSONArray("NativePlace");
                                    JSONArray jsonArray_OccupationCategory = jsonObject.getJSONArray("OccupationCategory");
                                    JSONArray jsonArray_Sortby = jsonObject.getJSONArray("SortOrder");
                                    JSONArray jsonArray_PhysicalStatus = jsonObject.getJSONArray("PhysicalStatus");
                                    JSONArray jsonArray_BodyType = jsonObject.getJSONArray("BodyType");
                                    JSONArray jsonArray_FamilyStatus = jsonObject.getJSONArray("FamilyStatus");
                                    JSONArray jsonArray_Complexion = jsonObject.getJSONArray("Complexion");
                                    JSONArray jsonArray_AnnualIncome = jsonObject.getJSONArray("AnualIncome");
                                    JSONArray jsonArray_EmployedCategory = jsonObject.getJSONArray("EmployedCategory");
                                    JSONArray jsonArray_Createdby = jsonObject.getJSONArray("Createdby");

                                    // Sort order items are parsed into their own pair of lists,
                                    // which none of the pickers shows.
                                    for (int i_soby = 0; i_soby < jsonArray_Sortby.length(); i_soby++) {
                                        JSONObject object_sortOrder = jsonArray_Sortby.getJSONObject(i_soby);
                                        SortOrderPojo pojo = new SortOrderPojo();
                                        pojo.setId(object_sortOrder.getString("id"));
                                        pojo.setName(object_sortOrder.getString("name"));
                                        SortOrderPojo_Pojo_List.add(pojo);
                                        SortOrderPojo_Temp.add(pojo);
                                    }

                                    // Items keep the server's order; the confirm loops later skip
                                    // whatever sits at index 0.
                                    for (int i = 0; i < jsonArray_Denomi.length(); i++) {
                                        JSONObject object_denomi = jsonArray_Denomi.getJSONObject(i);
                                        Denomination_Pojo denominationPojo = new Denomination_Pojo();
                                        denominationPojo.setId(object_denomi.getString("id"));
                                        denominationPojo.setName(object_denomi.getString("name"));
                                        denomination_pojoArrayList.add(denominationPojo);
                                        denomination_pojoArrayList_Temp.add(denominationPojo);

                                    }

                                    for (int i = 0; i < jsonArray_Maritalstatus.length(); i++) {
                                        JSONObject object_maritalStatus = jsonArray_Maritalstatus.getJSONObject(i);
                                        MaritalStatus_Pojo maritalStatus_pojo = new MaritalStatus_Pojo();
                                        maritalStatus_pojo.setId(object_maritalStatus.getString("id"));
                                        maritalStatus_pojo.setName(object_maritalStatus.getString("name"));
                                        maritalStatus_pojoArrayList.add(maritalStatus_pojo);
                                        maritalStatus_pojoArrayList_Temp.add(maritalStatus_pojo);
                                    }
                                    for (int i = 0; i < jsonArray_EduCatogery.length(); i++) {
                                        JSONObject object_educatinCatogery = jsonArray_EduCatogery.getJSONObject(i);
                                        EducationCategory_Pojo educationCategory_pojo = new EducationCategory_Pojo();
                                        educationCategory_pojo.setId(object_educatinCatogery.getString("id"));
                                        educationCategory_pojo.setName(object_educatinCatogery.getString("name"));
                                        educationCategory_pojoArrayList.add(educationCategory_pojo);
                                        educationCategory_pojoArrayList_Temp.add(educationCategory_pojo);
                                    }
                                    for (int i = 0; i < jsonArray_OccupationCategory.length(); i++) {
                                        JSONObject object_occupationCatogery = jsonArray_OccupationCategory.getJSONObject(i);
                                        OccupationCategory_Pojo occupationCategory_pojo = new OccupationCategory_Pojo();
                                        occupationCategory_pojo.setId(object_occupationCatogery.getString("id"));
                                        occupationCategory_pojo.setName(object_occupationCatogery.getString("name"));
                                        occupationCategory_pojoArrayList.add(occupationCategory_pojo);
                                        occupationCategory_pojoArrayList_Temp.add(occupationCategory_pojo);
                                    }

                                    // The NativePlace array feeds three categories: native place,
                                    // workplace and residing town. Each loop builds its own pojo
                                    // objects, so a check in one picker does not mark the same
                                    // place in the others.
                                    for (int i = 0; i < jsonArray_NativePlace.length(); i++) {
                                        JSONObject object_nativePlace = jsonArray_NativePlace.getJSONObject(i);
                                        NativePlace_Pojo nativePlace_pojo = new NativePlace_Pojo();
                                        nativePlace_pojo.setId(object_nativePlace.getString("id"));
                                        nativePlace_pojo.setName(object_nativePlace.getString("name"));
                                        NativePlace_List.add(nativePlace_pojo);
                                        NativePlace_List_Temp.add(nativePlace_pojo);
                                    }

                                    for (int i = 0; i < jsonArray_NativePlace.length(); i++) {
                                        JSONObject object_nativePlace = jsonArray_NativePlace.getJSONObject(i);
                                        WorkingCountry_state_Pojo nativePlace_pojo = new WorkingCountry_state_Pojo();
                                        nativePlace_pojo.setId(object_nativePlace.getString("id"));
                                        nativePlace_pojo.setName(object_nativePlace.getString("name"));
                                        WorkPlace_List.add(nativePlace_pojo);
                                        WorkPlace_List_Temp.add(nativePlace_pojo);
                                    }
                                    for (int i = 0; i < jsonArray_NativePlace.length(); i++) {
                                        JSONObject object_nativePlace = jsonArray_NativePlace.getJSONObject(i);
                                        ResidingPlace_Pojo resiingPlacePojo = new ResidingPlace_Pojo();
                                        resiingPlacePojo.setId(object_nativePlace.getString("id"));
                                        resiingPlacePojo.setName(object_nativePlace.getString("name"));
                                        ResidinTown_List.add(resiingPlacePojo);
                                        ResidinTown_List_Temp.add(resiingPlacePojo);
                                    }

                                    for (int i = 0; i < jsonArray_PhysicalStatus.length(); i++) {
                                        JSONObject object_physicalStatus = jsonArray_PhysicalStatus.getJSONObject(i);
                                        PhysicalStatus_Pojo physicalStatus_pojo = new PhysicalStatus_Pojo();
                                        physicalStatus_pojo.setId(object_physicalStatus.getString("id"));
                                        physicalStatus_pojo.setName(object_physicalStatus.getString("name"));
                                        physicalStatus_pojoArrayList.add(physicalStatus_pojo);
                                        physicalStatus_pojoArrayList_Temp.add(physicalStatus_pojo);
                                    }
                                    for (int i = 0; i < jsonArray_BodyType.length(); i++) {
                                        JSONObject object_bodyType = jsonArray_BodyType.getJSONObject(i);
                                        BodyType_Pojo bodyType_pojo = new BodyType_Pojo();
                                        bodyType_pojo.setId(object_bodyType.getString("id"));
                                        bodyType_pojo.setName(object_bodyType.getString("name"));
                                        bodyType_pojoArrayList.add(bodyType_pojo);
                                        bodyType_pojoArrayList_Temp.add(bodyType_pojo);
                                    }
                                    for (int i = 0; i < jsonArray_FamilyStatus.length(); i++) {
                                        JSONObject object_famiyStatus = jsonArray_FamilyStatus.getJSONObject(i);
                                        FamilyStatus_Pojo familyStatus_pojo = new FamilyStatus_Pojo();
                                        familyStatus_pojo.setId(object_famiyStatus.getString("id"));
                                        familyStatus_pojo.setName(object_famiyStatus.getString("name"));
                                        FamilyStatus_Pojo_List.add(familyStatus_pojo);
                                        FamilyStatus_Pojo_Temp.add(familyStatus_pojo);
                                    }
                                    for (int i = 0; i < jsonArray_Complexion.length(); i++) {
                                        JSONObject object_complexionC = jsonArray_Complexion.getJSONObject(i);
                                        Complexion_Pojo complexionPojo = new Complexion_Pojo();
                                        complexionPojo.setId(object_complexionC.getString("id"));
                                        complexionPojo.setName(object_complexionC.getString("name"));
                                        Complexion_Pojo_List.add(complexionPojo);
                                        Complexion_Pojo_Temp.add(complexionPojo);
                                    }
                                    for (int i = 0; i < jsonArray_AnnualIncome.length(); i++) {
                                        JSONObject object_annualIncome = jsonArray_AnnualIncome.getJSONObject(i);
                                        AnnualIncome_Pojo annualIncome_pojo = new AnnualIncome_Pojo();
                                        annualIncome_pojo.setId(object_annualIncome.getString("id"));
                                        annualIncome_pojo.setName(object_annualIncome.getString("name"));
                                        AnnualIncome_Pojo_List.add(annualIncome_pojo);
                                        AnnualIncome_Pojo_Temp.add(annualIncome_pojo);

                                    }
                                    for (int i = 0; i < jsonArray_EmployedCategory.length(); i++) {
                                        JSONObject object_workin = jsonArray_EmployedCategory.getJSONObject(i);
                                        EmployedCategorty_Pojo employedCategorty_pojo = new EmployedCategorty_Pojo();
                                        employedCategorty_pojo.setId(object_workin.getString("id"));
                                        employedCategorty_pojo.setName(object_workin.getString("name"));
                                        workin_List.add(employedCategorty_pojo);
                                        workin_Pojo_Temp.add(employedCategorty_pojo);

                                    }
                                    for (int i = 0; i < jsonArray_Createdby.length(); i++) {
                                        JSONObject object_createdby = jsonArray_Createdby.getJSONObject(i);
                                        CreatedBy_Pojo createdBy_pojo = new CreatedBy_Pojo();
                                        createdBy_pojo.setId(object_createdby.getString("id"));
                                        createdBy_pojo.setName(object_createdby.getString("name"));
                                        profilecreated_List.add(createdBy_pojo);
                                        profilecreated_Temp.add(createdBy_pojo);

                                    }
                                } else {
                                    // A failure whose message contains the session string opens
                                    // the session-expired dialog; other failures leave the lists
                                    // empty with no message.
                                    if (object.getString("Message").toLowerCase().contains(
                                            getResources().getString(R.string.session))) {
                                        new SessionExpiredDialogClass(getActivity(),
                                                object.getString("Message"));
                                    }
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String t) {
                        Log.e("ERROR", t);
                    }
                }, call);
        call.clone().enqueue(responseHandler);
    }

    /**
     * Builds the advanced search body from the id fields rather than the names, with the four 0 or
     * 1 values derived from the inverted flags, the sex opposite to SP_SEX, sortOrder, the seen
     * list, a 0 and the two null dates.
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
        if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F")) {
            sexS = "M";
        } else {
            sexS = "F";
        }
        getAdvancedSearch(new AdvancedSearchBody
                (getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                        sexS, fromHieght, toHieght, fromAge, toAge,
                        denominationid, maritalstaus, occupationid,
                        educationid, sortOrder,
                        workplaceid, nativeid, physicalid, bodytypeid,
                        familytypeid, Complexionid, annualincomeid,
                        workingid, createdbyid, residingTownid,
                        intalreadyseen, intphotoselected, intalreadyContacted,
                        intbookmarked, usersSeenArralist, 0, fromDate, toDate));
    }


    /**
     * Posts the body, parses SearchResult into QuickSearch_Pojo items and opens
     * SearchResult_Activity with the filters as extras. Only Featuredstatus is optional and
     * defaults to "0"; any other missing key aborts the parse in the outer catch, so no screen
     * opens.
     */
    private void getAdvancedSearch(final AdvancedSearchBody advancedSearchBody) {
        Retrofit_Helper helper = new Retrofit_Helper();

        Call<JsonObject> call = helper.getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .advancedSearch(advancedSearchBody);

        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(),
                new ResponseCallback() {
                    @Override
                    public void getResponse(int reponseCode, Response<JsonObject> response) {
                        if (response != null) {
                            // Cleared before parsing so results from earlier searches do not pile
                            // up. The static field on SearchResult_Activity points at this same
                            // list object.
                            quickSearch_pojoArrayList.clear();
                            try {
                                JSONObject object = new JSONObject(response.body().toString());
                                Log.d("Response", response.body().toString());
                                if (object.getString("ErrorCode").equals("0")) {
                                    JSONArray jsonArray;
                                    JSONObject jsonObject = object.getJSONObject("Data");
                                    jsonArray = jsonObject.getJSONArray("SearchResult");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        QuickSearch_Pojo quckOBJ = new QuickSearch_Pojo();
                                        JSONObject object1 = jsonArray.getJSONObject(i);
                                        quckOBJ.setAddedDate(object1.getString("AddedDate"));
                                        quckOBJ.setAge(object1.getString("age"));
                                        quckOBJ.setDenomination(object1.getString("denomination"));
                                        quckOBJ.setEducation(object1.getString("education"));
                                        quckOBJ.setFullName(object1.getString("fullName"));
                                        quckOBJ.setHeight(object1.getString("height"));
                                        quckOBJ.setImagepath(object1.getString("imagepath"));
                                        quckOBJ.setLogindate(object1.getString("logindate"));
                                        quckOBJ.setOnlinestatus(object1.getString("Onlinestatus"));
                                        quckOBJ.setPasswordReceivedStatus(object1.getString("PasswordReceivedStatus"));
                                        quckOBJ.setPasswordSendStatus(object1.getString("PasswordSendStatus"));
                                        quckOBJ.setPasswordStatus(object1.getString("PasswordStatus"));
                                        quckOBJ.setPhotoVisibleOptionStatus(object1.getString("PhotoVisibleOptionStatus"));
                                        quckOBJ.setProfessionalDetails(object1.getString("ProfessionalDetails"));
                                        quckOBJ.setProposalStatus(object1.getString("ProposalStatus"));
                                        quckOBJ.setSex(object1.getString("sex"));
                                        quckOBJ.setUserId(object1.getString("userId"));
                                        quckOBJ.setUsername(object1.getString("username"));
                                        quckOBJ.setWorkplace(object1.getString("workplace"));
                                        quckOBJ.setIsbookmarked(object1.getString("BookMarkstatus"));
                                        // MessageSentStatus is read twice: as a string here and as
                                        // an int further down, so both reads must succeed for the
                                        // item to be kept.
                                        quckOBJ.setIsSendMsg(object1.getString("MessageSentStatus"));
                                        quckOBJ.setPhotoRequestStatus(object1.getInt("PhotoRequestStatus"));
                                        quckOBJ.setPhotopwd(object1.getString("Photopwd"));
                                        quckOBJ.setPWDChanged(object1.getInt("PWDChanged"));
                                        quckOBJ.setPWDChangedSend(object1.getInt("PWDChangedSend"));
                                        quckOBJ.setMessageSentStatus(object1.getInt("MessageSentStatus"));
                                        quckOBJ.setRejectedMeStatus(object1.getInt("RejectedMeStatus"));
                                        quckOBJ.setMsgRemainderStatus(object1.getInt("MsgRemainderStatus"));
                                        quckOBJ.setMsgReSpondlater(object1.getInt("MsgReSpondlater"));
                                        quckOBJ.setType(object1.getString("type"));
                                        quckOBJ.setChatRequestReceiveStatus(object1.getInt("ChatRequestReceiveStatus"));
                                        quckOBJ.setAcceptedMeStatus(object1.getInt("ChatRequestAcceptStatus"));
                                        quckOBJ.setChatRequestSendStatus(object1.getInt("ChatRequestSendStatus"));
                                        quckOBJ.setChatColor(object1.getString("ChatColor"));
                                        quckOBJ.setInterestMsgColor(object1.getString("InterestMsgColor"));
                                        // Featuredstatus alone has its own catch, so an item
                                        // without it still parses, marked "0".
                                        try {
                                            quckOBJ.setFeatured(object1.getString("Featuredstatus"));
                                        } catch (Exception ex) {
                                            quckOBJ.setFeatured("0");
                                        }

                                        quickSearch_pojoArrayList.add(quckOBJ);
                                    }
                                    // The extras hand the current filters to the results screen;
                                    // "searchType" "adv" and "fragment" "ADV" mark where the
                                    // search came from.
                                    Intent intent = new Intent(getActivity(), SearchResult_Activity.class);
                                    intent.putExtra("searchType", "adv");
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
                                    intent.putExtra("residingtownid", residingTownid);
                                    intent.putExtra("physicalstatusid", physicalid);
                                    intent.putExtra("intalreadyseen", intalreadyseen);
                                    intent.putExtra("intphotoselected", intphotoselected);
                                    intent.putExtra("sortOrder", sortOrder);
                                    intent.putExtra("intbookmarked", intbookmarked);
                                    intent.putExtra("intalreadyContacted", intalreadyContacted);
                                    intent.putStringArrayListExtra("usersSeenArralist", usersSeenArralist);
                                    // Set before startActivity so the list is in place by the time
                                    // the results screen starts.
                                    SearchResult_Activity.quickSearch_pojoArrayList = quickSearch_pojoArrayList;
                                    startActivity(intent);


                                } else {
                                    if (object.getString("Message").toLowerCase().contains(
                                            getResources().getString(R.string.session))) {
                                        new SessionExpiredDialogClass(getActivity(),
                                                object.getString("Message"));
                                    }
                                    // On failure the server message is shown in a snackbar with a
                                    // 400 ms vibration; a session message also opens the
                                    // session-expired dialog first.
                                    final Snackbar snackbar = Snackbar.make(relativeFilter, object.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                                    Vibrator vibs = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibs.vibrate(400);


                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String t) {
                        Log.e("ERROR", t);
                    }
                }, call);
        call.clone().enqueue(responseHandler);
    }

    /**
     * Loads the results of the saved search named by searchid, sorted by "LoginDate", and opens
     * SearchResult_Activity with searchType "sav". Parsing follows getAdvancedSearch:
     * Featuredstatus is optional, and any other missing key stops the parse with no screen opened.
     */
    public void SavedSearchRessult() {
        SaveSearchResultBody saveSearchResultBody = new SaveSearchResultBody(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                searchid, "LoginDate", usersSeenArralist, 0, fromDate, toDate);

        Retrofit_Helper helper = new Retrofit_Helper();

        Call<JsonObject> call = helper.getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .savedSearchResult(saveSearchResultBody);
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(),
                new ResponseCallback() {
                    @Override
                    public void getResponse(int reponseCode, Response<JsonObject> response) {
                        if (response != null) {
                            Log.d("Response", response.body().toString());
                            Log.e("Deno", denominationName);
                            // Cleared before parsing, as in getAdvancedSearch, so only this
                            // response's items are passed on.
                            quickSearch_pojoArrayList.clear();
                            try {
                                JSONObject object = new JSONObject(response.body().toString());
                                if (object.getString("ErrorCode").equals("0")) {
                                    JSONArray jsonArray;
                                    JSONObject jsonObject = object.getJSONObject("Data");
                                    jsonArray = jsonObject.getJSONArray("SearchResult");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        QuickSearch_Pojo quckOBJ = new QuickSearch_Pojo();
                                        JSONObject object1 = jsonArray.getJSONObject(i);
                                        quckOBJ.setUserId(object1.getString("userId"));
                                        quckOBJ.setUsername(object1.getString("username"));
                                        quckOBJ.setSex(object1.getString("sex"));
                                        quckOBJ.setAge(object1.getString("age"));
                                        quckOBJ.setHeight(object1.getString("height"));
                                        quckOBJ.setFullName(object1.getString("fullName"));
                                        quckOBJ.setAddedDate(object1.getString("AddedDate"));
                                        quckOBJ.setDenomination(object1.getString("denomination"));
                                        quckOBJ.setEducation(object1.getString("education"));
                                        quckOBJ.setLogindate(object1.getString("logindate"));
                                        quckOBJ.setImagepath(object1.getString("imagepath"));
                                        quckOBJ.setProfessionalDetails(object1.getString("ProfessionalDetails"));
                                        quckOBJ.setWorkplace(object1.getString("workplace"));
                                        quckOBJ.setOnlinestatus(object1.getString("Onlinestatus"));
                                        quckOBJ.setPasswordStatus(object1.getString("PasswordStatus"));
                                        quckOBJ.setType(object1.getString("type"));
                                        quckOBJ.setPhotoVisibleOptionStatus(object1.getString("PhotoVisibleOptionStatus"));
                                        quckOBJ.setProposalStatus(object1.getString("ProposalStatus"));
                                        quckOBJ.setPasswordSendStatus(object1.getString("PasswordSendStatus"));
                                        quckOBJ.setPasswordReceivedStatus(object1.getString("PasswordReceivedStatus"));
                                        quckOBJ.setIsbookmarked(object1.getString("BookMarkstatus"));
                                        quckOBJ.setIsSendMsg(object1.getString("MessageSentStatus"));
                                        quckOBJ.setPhotopwd(object1.getString("Photopwd"));
                                        quckOBJ.setPhotoRequestStatus(object1.getInt("PhotoRequestStatus"));
                                        quckOBJ.setPWDChanged(object1.getInt("PWDChanged"));
                                        quckOBJ.setPWDChangedSend(object1.getInt("PWDChangedSend"));
                                        quckOBJ.setMessageSentStatus(object1.getInt("MessageSentStatus"));
                                        quckOBJ.setRejectedMeStatus(object1.getInt("RejectedMeStatus"));
                                        quckOBJ.setMsgRemainderStatus(object1.getInt("MsgRemainderStatus"));
                                        quckOBJ.setMsgReSpondlater(object1.getInt("MsgReSpondlater"));
                                        quckOBJ.setChatRequestReceiveStatus(object1.getInt("ChatRequestReceiveStatus"));
                                        quckOBJ.setAcceptedMeStatus(object1.getInt("ChatRequestAcceptStatus"));
                                        quckOBJ.setChatRequestSendStatus(object1.getInt("ChatRequestSendStatus"));
                                        quckOBJ.setType(object1.getString("type"));
                                        quckOBJ.setChatColor(object1.getString("ChatColor"));
                                        quckOBJ.setInterestMsgColor(object1.getString("InterestMsgColor"));

                                        try {
                                            quckOBJ.setFeatured(object1.getString("Featuredstatus"));
                                        } catch (Exception ex) {
                                            quckOBJ.setFeatured("0");
                                        }
                                        quickSearch_pojoArrayList.add(quckOBJ);
                                    }

                                    Intent intent = new Intent(getActivity(), SearchResult_Activity.class);
                                    // This intent adds an empty "keywordtype" and carries no
                                    // "residingtownid", unlike the advanced search intent.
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

                                    intent.putExtra("keywordtype", "");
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
                                    intent.putStringArrayListExtra("usersSeenArralist", usersSeenArralist);
                                    // Set before startActivity, so the results screen finds the
                                    // parsed list when it starts.
                                    SearchResult_Activity.quickSearch_pojoArrayList = quickSearch_pojoArrayList;
                                    startActivity(intent);


                                } else {
                                    if (object.getString("Message").toLowerCase().contains(
                                            getResources().getString(R.string.session))) {
                                        new SessionExpiredDialogClass(getActivity(),
                                                object.getString("Message"));
                                    }
                                    final Snackbar snackbar = Snackbar.make(relativeFilter, object.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                                    Vibrator vibs = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibs.vibrate(400);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String t) {
                        Log.e("ERROR", t);
                    }
                }, call);
        call.clone().enqueue(responseHandler);
    }

    /**
     * Dispatches every click on the screen: field taps open a picker, box taps toggle the flags,
     * the overlay and the two icons close the layer, and submit saves or updates.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Each field tap follows the same steps: open the layer, show the overlay and the
            // confirm icon, record which picker is open, and attach a new adapter built on the
            // shown list and the field's current text.
            case R.id.profileCreatedby_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "profileCreatedby";
                profileCreatedby_et.setHint("Profile Created By");

                profileCreatedBy_multiAdv_adapter = new ProfileCreatedBy_MultiAdv_Adapter
                        (getActivity(), this, profilecreated_List, profileCreatedby_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(profileCreatedBy_multiAdv_adapter);

                break;
            // Each box keeps its flag and checked state opposite: a tap on an unchecked box (flag
            // true) sets the flag false and checks it, and a second tap undoes both.
            case R.id.alreadycontacted_radiobutton:
                if (isAlreadyContacted) {
                    isAlreadyContacted = false;
                    alreadycontacted_radiobutton.setChecked(true);
                } else {
                    isAlreadyContacted = true;
                    alreadycontacted_radiobutton.setChecked(false);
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
            case R.id.radioalreadyseen:
                if (isAlreadySeen) {
                    isAlreadySeen = false;
                    radioalreadyseen.setChecked(true);
                } else {
                    isAlreadySeen = true;
                    radioalreadyseen.setChecked(false);
                }
                break;
            case R.id.radiowithphoto:
                if (isPhotoSeleted) {
                    isPhotoSeleted = false;
                    radiowithphoto.setChecked(true);
                } else {
                    isPhotoSeleted = true;
                    radiowithphoto.setChecked(false);
                }
                break;

            // Tapping outside closes the layer without applying. Checks already made stay on the
            // items and are applied at the next confirm of that picker.
            case R.id.overlayLinear:
                ed_Search_Advanced.setText("");
                ZocUtils.hideKeyboard(getActivity());
                overlayLinear.setVisibility(View.INVISIBLE);
                mSlidingLayer.closeLayer(true);
                break;
            // Closes the layer without applying and, unlike the overlay tap, leaves the filter
            // text in place.
            case R.id.agenotSelectedRegi:
                mSlidingLayer.closeLayer(true);
                overlayLinear.setVisibility(View.GONE);
                break;
            case R.id.ageisSelectedRegi:
                // setText("") fires the filter watcher, which refills every shown list from its
                // _Temp copy, so the loops below see all items, including any hidden by the
                // filter.
                ed_Search_Advanced.setText("");
                switch (SelectedString) {

                    case "Denomination":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        // The layer is closed without animation before the list is read; the
                        // animated close further down repeats it.
                        mSlidingLayer.closeLayer(false);
                        // Each confirm loop starts at index 1, so the item at index 0 never
                        // reaches the map, whether checked or not.
                        for (int i = 1; i < denomination_pojoArrayList.size(); i++) {

                            Denomination_Pojo denominationPojo = denomination_pojoArrayList.get(i);
                            if (denomination_pojoArrayList.get(i).isSelected()) {
                                // Checked items go into the map by id and unchecked ones are
                                // removed, so an id appears at most once.
                                hashmap_denomintion.put(denominationPojo.getId(), denominationPojo);
                            } else {
                                hashmap_denomintion.remove(denominationPojo.getId());
                            }
                        }

                        // With nothing checked, both the id and the name fall back to "Any".
                        if (hashmap_denomintion.isEmpty()) {
                            christian_denomination.setText("Any");
                            denominationid = "Any";
                            denominationName = "Any";
                            mSlidingLayer.closeLayer(true);
                        } else {
                            denominationName = "";
                            denominationid = "";
                            // Entries are joined in the map's iteration order, not list order, and
                            // removed as they are read. For example two checked items give
                            // "NameA,NameB," and "idA,idB,", and the trailing commas are cut
                            // below.
                            Iterator<Map.Entry<String, Denomination_Pojo>> entries = hashmap_denomintion.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = entries.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                Denomination_Pojo place = (Denomination_Pojo) entry.getValue();
                                denominationName = denominationName + place.getName() + ",";
                                denominationid = denominationid + place.getId() + ",";
                                entries.remove();
                            }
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


                    // The marital confirm writes picker ids into maritalstaus; the update path
                    // later rebuilds that value from maritalStatusName instead.
                    case "maritalstatus":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        for (int i = 1; i < maritalStatus_pojoArrayList.size(); i++) {

                            MaritalStatus_Pojo maritalStatus_pojo = maritalStatus_pojoArrayList.get(i);
                            if (maritalStatus_pojoArrayList.get(i).isSelected()) {
                                hashmap_marital.put(maritalStatus_pojo.getId(), maritalStatus_pojo);
                            } else {
                                hashmap_marital.remove(maritalStatus_pojo.getId());
                            }
                        }
                        if (hashmap_marital.isEmpty()) {
                            maritalStatus.setText("Any");
                            maritalstaus = "Any";
                            maritalStatusName = "Any";
                        } else {
                            maritalStatusName = "";
                            maritalstaus = "";
                            Iterator<Map.Entry<String, MaritalStatus_Pojo>> entries = hashmap_marital.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = entries.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                MaritalStatus_Pojo place = (MaritalStatus_Pojo) entry.getValue();
                                maritalStatusName = maritalStatusName + place.getName() + ",";
                                maritalstaus = maritalstaus + place.getId() + ",";
                                entries.remove();
                            }
                            if (maritalStatusName.endsWith(",")) {
                                maritalStatusName = maritalStatusName.substring(0, maritalStatusName.length() - 1);
                            }

                            if (maritalstaus.endsWith(",")) {
                                maritalstaus = maritalstaus.substring(0, maritalstaus.length() - 1);
                            }

                            maritalStatus.setText(maritalStatusName);


                        }
                        // Marital status closes and removes the overlay after either branch, where
                        // several other pickers leave it INVISIBLE.
                        mSlidingLayer.closeLayer(true);
                        overlayLinear.setVisibility(View.GONE);
                        break;
                    // Education follows the same fold; educationid feeds the advanced search, and
                    // seducationName feeds save and update.
                    case "education":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        for (int i = 1; i < educationCategory_pojoArrayList.size(); i++) {

                            EducationCategory_Pojo educationCategory_pojo = educationCategory_pojoArrayList.get(i);
                            if (educationCategory_pojoArrayList.get(i).isSelected()) {
                                stringEducationCategory_pojoHashMap.put(educationCategory_pojo.getId(), educationCategory_pojo);
                            } else {
                                stringEducationCategory_pojoHashMap.remove(educationCategory_pojo.getId());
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
                            Iterator<Map.Entry<String, EducationCategory_Pojo>> entries = stringEducationCategory_pojoHashMap.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = entries.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                EducationCategory_Pojo place = (EducationCategory_Pojo) entry.getValue();
                                seducationName = seducationName + place.getName() + ",";
                                educationid = educationid + place.getId() + ",";
                                entries.remove();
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
                        // Occupation removes the overlay with GONE at the start, where most other
                        // pickers first use INVISIBLE.
                        overlayLinear.setVisibility(View.GONE);
                        mSlidingLayer.closeLayer(true);
                        for (int i = 1; i < occupationCategory_pojoArrayList.size(); i++) {

                            OccupationCategory_Pojo occupationCategory_pojo = occupationCategory_pojoArrayList.get(i);
                            if (occupationCategory_pojoArrayList.get(i).isSelected()) {
                                stringOccupationCategory_pojoHashMap.put(occupationCategory_pojo.getId(), occupationCategory_pojo);
                            } else {
                                stringOccupationCategory_pojoHashMap.remove(occupationCategory_pojo.getId());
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
                            Iterator<Map.Entry<String, OccupationCategory_Pojo>> entries = stringOccupationCategory_pojoHashMap.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = entries.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                OccupationCategory_Pojo place = (OccupationCategory_Pojo) entry.getValue();
                                occupationName = occupationName + place.getName() + ",";
                                occupationid = occupationid + place.getId() + ",";
                                entries.remove();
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
                        // The map holds workplace pojos, which are separate objects from the
                        // native-place items even though both lists come from the same server
                        // array.
                        for (int i = 1; i < WorkPlace_List.size(); i++) {

                            WorkingCountry_state_Pojo workingCountry_state_pojo = WorkPlace_List.get(i);
                            if (WorkPlace_List.get(i).isSelected()) {
                                workplace_pojoHashMap.put(workingCountry_state_pojo.getId(), workingCountry_state_pojo);
                            } else {
                                workplace_pojoHashMap.remove(workingCountry_state_pojo.getId());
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
                            Iterator<Map.Entry<String, WorkingCountry_state_Pojo>> entries = workplace_pojoHashMap.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = entries.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                WorkingCountry_state_Pojo place = (WorkingCountry_state_Pojo) entry.getValue();
                                st_workplace_Name = st_workplace_Name + place.getName() + ",";
                                workplaceid = workplaceid + place.getId() + ",";
                                entries.remove();
                            }
                            if (st_workplace_Name.endsWith(",")) {
                                st_workplace_Name = st_workplace_Name.substring(0, st_workplace_Name.length() - 1);
                            }

                            if (workplaceid.endsWith(",")) {
                                workplaceid = workplaceid.substring(0, workplaceid.length() - 1);
                            }

                            workplace.setText(st_workplace_Name);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", st_workplace_Name);

                        }
                        break;

                    // Native place feeds nativeid to the advanced search and nativeName to save
                    // and update.
                    case "nativeplace":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        for (int i = 1; i < NativePlace_List.size(); i++) {

                            NativePlace_Pojo nativePlace_pojo = NativePlace_List.get(i);
                            if (NativePlace_List.get(i).isSelected()) {
                                native_pojoHashMap.put(nativePlace_pojo.getId(), nativePlace_pojo);
                            } else {
                                native_pojoHashMap.remove(nativePlace_pojo.getId());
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
                            Iterator<Map.Entry<String, NativePlace_Pojo>> entries = native_pojoHashMap.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = entries.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                NativePlace_Pojo place = (NativePlace_Pojo) entry.getValue();
                                nativeName = nativeName + place.getName() + ",";
                                nativeid = nativeid + place.getId() + ",";
                                entries.remove();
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
                    // The physical status ids are written into physicalid here; the update path
                    // instead derives physicalid from the field text through getPhysicalID.
                    case "physicalstatus":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        for (int i = 1; i < physicalStatus_pojoArrayList.size(); i++) {

                            PhysicalStatus_Pojo physicalStatus_pojo = physicalStatus_pojoArrayList.get(i);

                            if (physicalStatus_pojoArrayList.get(i).isSelected()) {
                                physicalStatusPojoHashMap.put(physicalStatus_pojo.getId(), physicalStatus_pojo);
                            } else {
                                physicalStatusPojoHashMap.remove(physicalStatus_pojo.getId());
                            }
                        }
                        if (physicalStatusPojoHashMap.isEmpty()) {
                            physicalstatus_et.setText("Any");
                            physicalid = "Any";
                            physicalStatus_Name = "Any";
                            mSlidingLayer.closeLayer(true);
                        } else {
                            physicalStatus_Name = "";
                            physicalid = "";
                            Iterator<Map.Entry<String, PhysicalStatus_Pojo>> entries = physicalStatusPojoHashMap.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = entries.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                PhysicalStatus_Pojo place = (PhysicalStatus_Pojo) entry.getValue();
                                physicalStatus_Name = physicalStatus_Name + place.getName() + ",";
                                physicalid = physicalid + place.getId() + ",";
                                entries.remove();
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
                    // Body type feeds bodytypeid to the advanced search and bodytype_Name to save
                    // and update.
                    case "bodytype":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        for (int i = 1; i < bodyType_pojoArrayList.size(); i++) {

                            BodyType_Pojo bodyType_pojo = bodyType_pojoArrayList.get(i);

                            if (bodyType_pojoArrayList.get(i).isSelected()) {
                                bodyTypePojoHashMap.put(bodyType_pojo.getId(), bodyType_pojo);
                            } else {
                                bodyTypePojoHashMap.remove(bodyType_pojo.getId());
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
                            Iterator<Map.Entry<String, BodyType_Pojo>> entries = bodyTypePojoHashMap.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = entries.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                BodyType_Pojo place = (BodyType_Pojo) entry.getValue();
                                bodytype_Name = bodytype_Name + place.getName() + ",";
                                bodytypeid = bodytypeid + place.getId() + ",";
                                entries.remove();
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
                    // familytypeid gets ids here, but both save and update recompute it from
                    // familytypeName through getFamilyStatusID.
                    case "familytype":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        for (int i = 1; i < FamilyStatus_Pojo_List.size(); i++) {

                            FamilyStatus_Pojo familyStatus_pojo = FamilyStatus_Pojo_List.get(i);
                            if (FamilyStatus_Pojo_List.get(i).isSelected()) {
                                familyStatusPojoHashMap.put(familyStatus_pojo.getId(), familyStatus_pojo);
                            } else {
                                familyStatusPojoHashMap.remove(familyStatus_pojo.getId());
                            }
                        }
                        if (familyStatusPojoHashMap.isEmpty()) {
                            familyStatus_et.setText("Any");
                            familytypeid = "Any";
                            familytypeName = "Any";
                            mSlidingLayer.closeLayer(true);
                        } else {
                            familytypeName = "";
                            familytypeid = "";
                            Iterator<Map.Entry<String, FamilyStatus_Pojo>> entries = familyStatusPojoHashMap.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = entries.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                FamilyStatus_Pojo place = (FamilyStatus_Pojo) entry.getValue();
                                familytypeName = familytypeName + place.getName() + ",";
                                familytypeid = familytypeid + place.getId() + ",";
                                entries.remove();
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

                    // Complexion feeds Complexionid to the advanced search and complexionName to
                    // save and update.
                    case "complexion":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        for (int i = 1; i < Complexion_Pojo_List.size(); i++) {

                            Complexion_Pojo complexion_pojo = Complexion_Pojo_List.get(i);
                            if (Complexion_Pojo_List.get(i).isSelected()) {
                                hashmap_complexion.put(complexion_pojo.getId(), complexion_pojo);
                            } else {
                                hashmap_complexion.remove(complexion_pojo.getId());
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
                            Iterator<Map.Entry<String, Complexion_Pojo>> entries = hashmap_complexion.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = entries.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                Complexion_Pojo place = (Complexion_Pojo) entry.getValue();
                                complexionName = complexionName + place.getName() + ",";
                                Complexionid = Complexionid + place.getId() + ",";
                                entries.remove();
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
                    // Working-in feeds workingid to the advanced search and workin_Name to save
                    // and update.
                    case "workin":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        for (int i = 1; i < workin_List.size(); i++) {

                            EmployedCategorty_Pojo employedCategorty_pojo = workin_List.get(i);
                            if (workin_List.get(i).isSelected()) {
                                hashmap_employedcategory.put(employedCategorty_pojo.getId(), employedCategorty_pojo);
                            } else {
                                hashmap_employedcategory.remove(employedCategorty_pojo.getId());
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
                            Iterator<Map.Entry<String, EmployedCategorty_Pojo>> entries = hashmap_employedcategory.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = entries.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                EmployedCategorty_Pojo place = (EmployedCategorty_Pojo) entry.getValue();
                                workin_Name = workin_Name + place.getName() + ",";
                                workingid = workingid + place.getId() + ",";
                                entries.remove();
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
                    // Annual income feeds annualincomeid to the advanced search and
                    // annualIncomeName to save and update.
                    case "annualIncome":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        for (int i = 1; i < AnnualIncome_Pojo_List.size(); i++) {

                            AnnualIncome_Pojo annualIncome_pojo = AnnualIncome_Pojo_List.get(i);

                            if (AnnualIncome_Pojo_List.get(i).isSelected()) {
                                hashmap_AnnualIncome.put(annualIncome_pojo.getId(), annualIncome_pojo);
                            } else {
                                hashmap_AnnualIncome.remove(annualIncome_pojo.getId());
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
                            Iterator<Map.Entry<String, AnnualIncome_Pojo>> entries = hashmap_AnnualIncome.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = entries.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                AnnualIncome_Pojo place = (AnnualIncome_Pojo) entry.getValue();
                                annualIncomeName = annualIncomeName + place.getName() + ",";
                                annualincomeid = annualincomeid + place.getId() + ",";
                                entries.remove();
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
                    // Profile-created-by feeds createdbyid to the advanced search and
                    // profileCreatedName to save and update.
                    case "profileCreatedby":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        for (int i = 1; i < profilecreated_List.size(); i++) {

                            CreatedBy_Pojo createdBy_pojo = profilecreated_List.get(i);
                            if (profilecreated_List.get(i).isSelected()) {
                                hashmap_profilecreatedby.put(createdBy_pojo.getId(), createdBy_pojo);
                            } else {
                                hashmap_profilecreatedby.remove(createdBy_pojo.getId());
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
                            Iterator<Map.Entry<String, CreatedBy_Pojo>> entries = hashmap_profilecreatedby.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = entries.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                CreatedBy_Pojo place = (CreatedBy_Pojo) entry.getValue();
                                profileCreatedName = profileCreatedName + place.getName() + ",";
                                createdbyid = createdbyid + place.getId() + ",";
                                entries.remove();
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
                        // Residing town only adds checked items; the map is already empty after
                        // the previous join, so unchecked items need no removal.
                        for (int i = 1; i < ResidinTown_List.size(); i++) {

                            ResidingPlace_Pojo residingPlace_pojo = ResidinTown_List.get(i);
                            if (ResidinTown_List.get(i).isSelected()) {
                                integerResidingHashMap.put(residingPlace_pojo.getId(), residingPlace_pojo);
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
                            Iterator<Map.Entry<String, ResidingPlace_Pojo>> entries = integerResidingHashMap.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry entry = entries.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                ResidingPlace_Pojo placeData = (ResidingPlace_Pojo) entry.getValue();
                                st_town_Name = st_town_Name + placeData.getName() + ",";
                                residingTownid = residingTownid + placeData.getId() + ",";
                                entries.remove();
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
            // A restored saved search is updated in place and its results then load; otherwise the
            // save-name popup opens, which leads to the advanced search whether or not the search
            // gets saved.
            case R.id.submitbttnAdvanced:

                if (isNewSavedSearch) {
                    Log.e("Denoclick", denominationName);
                    UpdatesaveSearchAdvanced();
                } else {
                    popUpWindow_SaveSearch();

                }
                break;
            case R.id.christian_denomination:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "Denomination";
                christian_denomination.setHint("Christian Denomination");
                // The adapter gets the shown list and the field's current text, which after a
                // confirm is the joined names or "Any".
                denominationQuickSearch_adapter = new DenominationQuickSearch_Adapter
                        (getActivity(), this, denomination_pojoArrayList, christian_denomination.getText().toString());
                recyclerAdvancedSearch.setAdapter(denominationQuickSearch_adapter);
                break;
            case R.id.annualIncome_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "annualIncome";
                annualIncome_et.setHint("Annual Income");
                annualIncom_multiAdv_adapter = new AnnualIncom_MultiAdv_Adapter
                        (getActivity(), this, AnnualIncome_Pojo_List, annualIncome_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(annualIncom_multiAdv_adapter);
                break;
            case R.id.workingIn_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "workin";
                workingIn_et.setHint("WorkingIn");
                workin_multiAdv_adapter = new Workin_MultiAdv_Adapter
                        (getActivity(), this, workin_List, workingIn_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(workin_multiAdv_adapter);


                break;
            case R.id.complexion_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "complexion";
                complexion_et.setHint("Complexion");
                complexion_multiAdv_adapter = new Complexion_MultiAdv_Adapter
                        (getActivity(), this, Complexion_Pojo_List, complexion_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(complexion_multiAdv_adapter);
                break;
            case R.id.familyStatus_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "familytype";
                familyStatus_et.setHint("FamilyType");
                familyStatus_multiAdv_adapter = new FamilyStatus_MultiAdv_Adapter
                        (getActivity(), this, FamilyStatus_Pojo_List, familyStatus_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(familyStatus_multiAdv_adapter);

                break;
            case R.id.bodyType_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "bodytype";
                bodyType_et.setHint("Bodytype");
                bodyType_multiAdv_adapter = new BodyType_MultiAdv_Adapter
                        (getActivity(), this, bodyType_pojoArrayList, bodyType_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(bodyType_multiAdv_adapter);

                break;
            case R.id.physicalstatus_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "physicalstatus";
                physicalstatus_et.setHint("Physicalstatus");
                physicalStatus_multiAdv_adapter = new PhysicalStatus_MultiAdv_Adapter
                        (getActivity(), this, physicalStatus_pojoArrayList, physicalstatus_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(physicalStatus_multiAdv_adapter);
                break;
            case R.id.nativePlace:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "nativeplace";
                nativePlace.setHint("nativeplace");
                nativePlace_multi_quick_adapter = new NativePlace_Multi_Quick_Adapter
                        (getActivity(), this, NativePlace_List, nativePlace.getText().toString());
                recyclerAdvancedSearch.setAdapter(nativePlace_multi_quick_adapter);
                break;
            case R.id.workplace:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "workplace";
                workplace.setHint("Workplace");
                work_state_country_place_multi_quick_adapter = new Work_State_Country_Place_Multi_QUICK_Adapter
                        (getActivity(), this, WorkPlace_List, workplace.getText().toString());
                recyclerAdvancedSearch.setAdapter(work_state_country_place_multi_quick_adapter);
                break;
            case R.id.occupation:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "occupation";
                occupation.setHint("Occupation");
                occupationMulti_quick_adapter = new OccupationMulti_Quick_Adapter
                        (getActivity(), this, occupationCategory_pojoArrayList, occupation.getText().toString());
                recyclerAdvancedSearch.setAdapter(occupationMulti_quick_adapter);
                break;

            case R.id.educationqck:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "education";
                educationqck.setHint("Education");
                educationMulti_quickSearch_adapter = new EducationMulti_QuickSearch_Adapter
                        (getActivity(), this, educationCategory_pojoArrayList, educationqck.getText().toString());
                recyclerAdvancedSearch.setAdapter(educationMulti_quickSearch_adapter);
                break;
            case R.id.maritalStatus:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "maritalstatus";
                maritalStatus.setHint("");
                maritalStatusMulti_quick_adapter = new MaritalStatusMulti_Quick_Adapter
                        (getActivity(), this, maritalStatus_pojoArrayList, maritalStatus.getText().toString());
                recyclerAdvancedSearch.setAdapter(maritalStatusMulti_quick_adapter);
                break;
            case R.id.residingtown_et:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedRegi.setVisibility(View.VISIBLE);
                SelectedString = "ResidingTown";
                residingtown_et.setHint("Residing Town");
                residingTown_adapter = new ResidingTown_Adapter
                        (getActivity(), this, ResidinTown_List, residingtown_et.getText().toString());
                recyclerAdvancedSearch.setAdapter(residingTown_adapter);
                break;
        }

    }

    /**
     * Writes the checked state onto the item at this position in the shown list, which must be the
     * list given to this adapter, since the position indexes into it. A check refreshes just that
     * row with the item as payload; an uncheck refreshes the whole list.
     */
    @Override
    public void ischeckedSet(boolean isIschecked, int position) {
        Denomination_Pojo nativePlace_pojo = denomination_pojoArrayList.get(position);
        if (isIschecked) {
            nativePlace_pojo.setSelected(true);
            denomination_pojoArrayList.set(position, nativePlace_pojo);
            denominationQuickSearch_adapter.notifyItemChanged(position, nativePlace_pojo);

        } else {
            nativePlace_pojo.setSelected(false);
            denomination_pojoArrayList.set(position, nativePlace_pojo);
            denominationQuickSearch_adapter.notifyDataSetChanged();
        }

    }

    /**
     * The same pattern as ischeckedSet, for the education list and its adapter.
     */
    @Override
    public void ischeckedSeteducation(boolean isIschecked, int position) {
        EducationCategory_Pojo nativePlace_pojo = educationCategory_pojoArrayList.get(position);
        if (isIschecked) {
            nativePlace_pojo.setSelected(true);
            educationCategory_pojoArrayList.set(position, nativePlace_pojo);
            educationMulti_quickSearch_adapter.notifyItemChanged(position, nativePlace_pojo);

        } else {
            nativePlace_pojo.setSelected(false);
            educationCategory_pojoArrayList.set(position, nativePlace_pojo);
            educationMulti_quickSearch_adapter.notifyDataSetChanged();
        }

    }

    /**
     * The same pattern for the marital status list.
     */
    @Override
    public void ischeckedSetmarital(boolean isIschecked, int position) {
        MaritalStatus_Pojo nativePlace_pojo = maritalStatus_pojoArrayList.get(position);
        if (isIschecked) {
            nativePlace_pojo.setSelected(true);
            maritalStatus_pojoArrayList.set(position, nativePlace_pojo);
            maritalStatusMulti_quick_adapter.notifyItemChanged(position, nativePlace_pojo);

        } else {
            nativePlace_pojo.setSelected(false);
            maritalStatus_pojoArrayList.set(position, nativePlace_pojo);
            maritalStatusMulti_quick_adapter.notifyDataSetChanged();
        }

    }

    /**
     * The same pattern for the occupation list.
     */
    @Override
    public void ischeckedSetoccupation(boolean isIschecked, int position) {
        OccupationCategory_Pojo nativePlace_pojo = occupationCategory_pojoArrayList.get(position);
        if (isIschecked) {
            nativePlace_pojo.setSelected(true);
            occupationCategory_pojoArrayList.set(position, nativePlace_pojo);
            occupationMulti_quick_adapter.notifyItemChanged(position, nativePlace_pojo);

        } else {
            nativePlace_pojo.setSelected(false);
            occupationCategory_pojoArrayList.set(position, nativePlace_pojo);
            occupationMulti_quick_adapter.notifyDataSetChanged();
        }

    }

    /**
     * The same pattern for the workplace list, whose items are separate from the native-place
     * ones.
     */
    @Override
    public void ischeckedSetwork(boolean isIschecked, int position) {
        WorkingCountry_state_Pojo nativePlace_pojo = WorkPlace_List.get(position);
        if (isIschecked) {
            nativePlace_pojo.setSelected(true);
            WorkPlace_List.set(position, nativePlace_pojo);
            work_state_country_place_multi_quick_adapter.notifyItemChanged(position, nativePlace_pojo);

        } else {
            nativePlace_pojo.setSelected(false);
            WorkPlace_List.set(position, nativePlace_pojo);
            work_state_country_place_multi_quick_adapter.notifyDataSetChanged();
        }

    }

    /**
     * The same pattern for the native place list.
     */
    @Override
    public void ischeckedSetNative(boolean isIschecked, int position) {
        NativePlace_Pojo nativePlace_pojo = NativePlace_List.get(position);
        if (isIschecked) {
            nativePlace_pojo.setSelected(true);
            NativePlace_List.set(position, nativePlace_pojo);
            nativePlace_multi_quick_adapter.notifyItemChanged(position, nativePlace_pojo);

        } else {
            nativePlace_pojo.setSelected(false);
            NativePlace_List.set(position, nativePlace_pojo);
            nativePlace_multi_quick_adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void denominationClick(int itemPosition, boolean isIschecked) {
    }

    /**
     * The same pattern for physical status; the selection is read back by the "physicalstatus"
     * confirm case.
     */
    @Override
    public void isPhysicalStatus(boolean isIschecked, int position) {
        PhysicalStatus_Pojo nativePlace_pojo = physicalStatus_pojoArrayList.get(position);
        if (isIschecked) {
            nativePlace_pojo.setSelected(true);
            physicalStatus_pojoArrayList.set(position, nativePlace_pojo);
            physicalStatus_multiAdv_adapter.notifyItemChanged(position, nativePlace_pojo);

        } else {
            nativePlace_pojo.setSelected(false);
            physicalStatus_pojoArrayList.set(position, nativePlace_pojo);
            physicalStatus_multiAdv_adapter.notifyDataSetChanged();
        }

    }

    /**
     * The same pattern for body type.
     */
    @Override
    public void isbodyType(boolean isIschecked, int position) {
        BodyType_Pojo nativePlace_pojo = bodyType_pojoArrayList.get(position);
        if (isIschecked) {
            nativePlace_pojo.setSelected(true);
            bodyType_pojoArrayList.set(position, nativePlace_pojo);
            bodyType_multiAdv_adapter.notifyItemChanged(position, nativePlace_pojo);

        } else {
            nativePlace_pojo.setSelected(false);
            bodyType_pojoArrayList.set(position, nativePlace_pojo);
            bodyType_multiAdv_adapter.notifyDataSetChanged();
        }
    }

    /**
     * The same pattern for family status.
     */
    @Override
    public void isFamilytype(boolean isIschecked, int position) {
        FamilyStatus_Pojo nativePlace_pojo = FamilyStatus_Pojo_List.get(position);
        if (isIschecked) {
            nativePlace_pojo.setSelected(true);
            FamilyStatus_Pojo_List.set(position, nativePlace_pojo);
            familyStatus_multiAdv_adapter.notifyItemChanged(position, nativePlace_pojo);

        } else {
            nativePlace_pojo.setSelected(false);
            FamilyStatus_Pojo_List.set(position, nativePlace_pojo);
            familyStatus_multiAdv_adapter.notifyDataSetChanged();
        }
    }

    /**
     * The same pattern for complexion.
     */
    @Override
    public void isComplexion(boolean isIschecked, int position) {
        Complexion_Pojo nativePlace_pojo = Complexion_Pojo_List.get(position);
        if (isIschecked) {
            nativePlace_pojo.setSelected(true);
            Complexion_Pojo_List.set(position, nativePlace_pojo);
            complexion_multiAdv_adapter.notifyItemChanged(position, nativePlace_pojo);

        } else {
            nativePlace_pojo.setSelected(false);
            Complexion_Pojo_List.set(position, nativePlace_pojo);
            complexion_multiAdv_adapter.notifyDataSetChanged();
        }
    }

    /**
     * The same pattern for profile created by.
     */
    @Override
    public void isprofilecreated(boolean isIschecked, int position) {
        CreatedBy_Pojo nativePlace_pojo = profilecreated_List.get(position);
        if (isIschecked) {
            nativePlace_pojo.setSelected(true);
            profilecreated_List.set(position, nativePlace_pojo);
            profileCreatedBy_multiAdv_adapter.notifyItemChanged(position, nativePlace_pojo);

        } else {
            nativePlace_pojo.setSelected(false);
            profilecreated_List.set(position, nativePlace_pojo);
            profileCreatedBy_multiAdv_adapter.notifyDataSetChanged();
        }

    }

    /**
     * The same pattern for the working-in list.
     */
    @Override
    public void isWorkin(boolean isIschecked, int position) {
        EmployedCategorty_Pojo nativePlace_pojo = workin_List.get(position);
        if (isIschecked) {
            nativePlace_pojo.setSelected(true);
            workin_List.set(position, nativePlace_pojo);
            workin_multiAdv_adapter.notifyItemChanged(position, nativePlace_pojo);

        } else {
            nativePlace_pojo.setSelected(false);
            workin_List.set(position, nativePlace_pojo);
            workin_multiAdv_adapter.notifyDataSetChanged();
        }

    }

    /**
     * The same pattern for annual income.
     */
    @Override
    public void isannualIncome(boolean isIschecked, int position) {
        AnnualIncome_Pojo nativePlace_pojo = AnnualIncome_Pojo_List.get(position);
        if (isIschecked) {
            nativePlace_pojo.setSelected(true);
            AnnualIncome_Pojo_List.set(position, nativePlace_pojo);
            annualIncom_multiAdv_adapter.notifyItemChanged(position, nativePlace_pojo);

        } else {
            nativePlace_pojo.setSelected(false);
            AnnualIncome_Pojo_List.set(position, nativePlace_pojo);
            annualIncom_multiAdv_adapter.notifyDataSetChanged();
        }

    }

    /**
     * The same pattern for residing town; only checked items are later added to its map on
     * confirm.
     */
    @Override
    public void ischeckedResidingTown(boolean isIschecked, int position) {
        ResidingPlace_Pojo residingPlace_pojo = ResidinTown_List.get(position);
        if (isIschecked) {
            residingPlace_pojo.setSelected(true);
            ResidinTown_List.set(position, residingPlace_pojo);
            residingTown_adapter.notifyItemChanged(position, residingPlace_pojo);

        } else {
            residingPlace_pojo.setSelected(false);
            ResidinTown_List.set(position, residingPlace_pojo);
            residingTown_adapter.notifyDataSetChanged();
        }

    }

}
