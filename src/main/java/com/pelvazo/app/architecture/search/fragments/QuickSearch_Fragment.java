/*
 * Drives a quick search form made of two range sliders for age and height, six multi-select fields
 * chosen from a sliding side layer (denomination, marital status, education, occupation,
 * workplace, native place) and four toggles. It posts the criteria and opens SearchResult_Activity
 * with the results. onCreateView wires the views, loads the choice lists once through
 * getFilterAPI, and sets each slider's floor, ceiling and preselection from the stored age,
 * height, sex and type, with delayed posts that reapply positions and reset the text fields. A
 * field tap builds a fresh adapter over that field's visible list and records the open field in
 * SelectedString; the done icon turns the items' selected flags into a comma-separated id string
 * and a label. quickSearchAPI packs the collected values into a QuickSearchBody that
 * getQuickSearch sends, and the layer and overlay sit in static fields so the static closeLayer
 * can reach them.
 */
package com.pelvazo.app.architecture.search.fragments;

import android.app.Dialog;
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
 * Acts as its own click listener and as the checkbox callback for all six multi-select adapters.
 * Each adapter reports a position in the list it was given, and the matching callback below flips
 * the selected flag of the item at that position.
 */
public class QuickSearch_Fragment extends BaseFragment implements View.OnClickListener, DenominationQuickSearch_Adapter.ischeckedSet, DenominationQuickSearch_Adapter.DenominationClick,
        EducationMulti_QuickSearch_Adapter.ischeckedSetEducation, OccupationMulti_Quick_Adapter.ischeckedSetOccupation, Work_State_Country_Place_Multi_QUICK_Adapter.ischeckedSetWork, NativePlace_Multi_Quick_Adapter.ischeckedNativePlace, MaritalStatusMulti_Quick_Adapter.ischeckedSetMarital {

    /**
     * Static so that closeLayer() can reach it without an instance. It holds the layer of the most
     * recently created view until that view is destroyed.
     */
    private static SlidingLayer mSlidingLayer;
    RecyclerView recyclerViewQuickSearch;
    RadioButton bookmarked_radiobuttn, alreadycontacted_radiobutton;
    /**
     * Key of the field whose list is showing in the layer: "Denomination", "maritalstatus",
     * "education", "occupation", "workplace" or "nativeplace". It is assigned only by the field
     * taps in onClick, and the done icon reads it to pick which list to collect.
     */
    String SelectedString;
    Dialog m_dialog;
    RadioButton radiowithphoto, radioalreadyseen;
    ImageView ageisSelectedReg, agenotSelectedReg, agenotSelectedRegi;
    DenominationQuickSearch_Adapter denominationMulti_adapter;
    EducationMulti_QuickSearch_Adapter educationMulti_quickSearch_adapter;
    OccupationMulti_Quick_Adapter occupationMulti_quick_adapter;
    NativePlace_Multi_Quick_Adapter nativePlace_multi_quick_adapter;
    Work_State_Country_Place_Multi_QUICK_Adapter work_state_country_place_multi_quick_adapter;
    MaritalStatusMulti_Quick_Adapter maritalStatusMulti_quick_adapter;
    TextInputLayout txiMaritalStatus, txiEducation, txiOccupation, txiWorkplace, txiSortBy;
    /**
     * Scratch maps keyed by item id, one per field. The done icon fills one from the selected
     * flags and then empties it while building the id string, so the lasting selection lives in
     * each item's selected flag rather than in these maps.
     */
    HashMap<String, Denomination_Pojo> hashmap_denomintion = new HashMap<>();
    HashMap<String, MaritalStatus_Pojo> hashmap_marital = new HashMap<>();
    HashMap<String, EducationCategory_Pojo> stringEducationCategory_pojoHashMap = new HashMap<>();
    HashMap<String, OccupationCategory_Pojo> stringOccupationCategory_pojoHashMap = new HashMap<>();
    HashMap<String, NativePlace_Pojo> native_pojoHashMap = new HashMap<>();
    HashMap<String, WorkingCountry_state_Pojo> workplace_pojoHashMap = new HashMap<>();
    /**
     * Each field keeps two lists over the same item objects. The plain list is what the adapter
     * shows and the search box filters; the _Temp list keeps every item so a filter can be undone.
     * Because the objects are shared, a selected flag set through the filtered list is also seen
     * through _Temp.
     */
    ArrayList<Denomination_Pojo> denomination_pojoArrayList, denomination_pojoArrayList_Temp;
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList, maritalStatus_pojoArrayList_Temp;
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList, educationCategory_pojoArrayList_Temp;
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList, occupationCategory_pojoArrayList_Temp;
    ArrayList<NativePlace_Pojo> NativePlace_List, NativePlace_List_Temp;
    ArrayList<WorkingCountry_state_Pojo> workPlace_List, workPlace_List_Temp;
    /**
     * Read-only text fields that open the layer when tapped and show the joined names of the
     * chosen items, plus the search box that filters the lists inside the layer.
     */
    EditText christian_denomination, maritalStatus, educationqck, occupation, workplace, nativePlace, ed_Search_Quick;
    /**
     * Values sent to the server for each field, with "Any" used whenever a field has no selection.
     * maritalstaus starts as "U", labelled "Unmarried", while an empty marital selection made
     * through the done icon sends "Any". Several choices are joined as ids separated by commas,
     * e.g. "3,7".
     */
    String denominationid = "Any", maritalstaus = "U", educationid = "Any", occupationid = "Any", workplaceid = "Any", nativeid = "Any";
    /**
     * Sent with every search and passed on to the result screen. Nothing in this class adds to it,
     * so it goes out empty from here.
     */
    ArrayList<String> usersSeenArralist = new ArrayList<>();
    TextView rangeAge, hieghtcmq;
    Bundle mBundle = new Bundle();
    /**
     * Taken from the fragment arguments and only forwarded as an extra to the result screen.
     */
    int userid = 0;
    SimpleRangeView fixed_rangeviewAGE_quick, fixed_rangeviewshieght_quick;
    private int cand_hieght;
    /**
     * Range bounds are kept as strings because they go straight into QuickSearchBody and the
     * intent. onCreateView replaces the literal defaults in every branch, and the slider listeners
     * then rewrite them as floor plus position. searchid is sent to the result screen as an empty
     * string.
     */
    String sex = "", fromHieght = "134", toHieght = "152", fromAge = "18", toAge = "31", searchid = "";
    /**
     * Never assigned in this class, so both stay null; they fill the last two QuickSearchBody
     * arguments.
     */
    String fromDate = null, toDate = null;
    /**
     * These flags run opposite to the check marks: a checked toggle holds false and an unchecked
     * one holds true. quickSearchAPI turns true into 0 and false into 1, so a checked toggle sends
     * 1.
     */
    boolean isPhotoSeleted = false, isAlreadySeen = false, isBookmarked = false, isAlreadyContacted = false;
    /**
     * Set from the four flags in quickSearchAPI just before each request, then also copied into
     * the result intent.
     */
    Integer intphotoselected, intalreadyContacted, intalreadyseen, intbookmarked;
    /**
     * Filled by getQuickSearch and handed by reference to SearchResult_Activity. quickSearchAPI
     * clears this same list object before each new search.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    /**
     * sortOrder is never changed in this class, so every search sorts by "LoginDate". sexS is set
     * in quickSearchAPI to the opposite of the stored SP_SEX.
     */
    String sortOrder = "LoginDate", sexS = "";
    /**
     * Age at slider position 0. Every age listener and delayed post computes an age as start_ +
     * position, so with start_ 25 a position of 5 means 30.
     */
    int start_ = 0;
    /**
     * Height in cm at slider position 0, used the same way as start_. It is first set from
     * SP_HEIGHT and then overwritten by the sex-specific setup in onCreateView.
     */
    int start_height = 0;
    /**
     * candidateage and candidateheight are the stored SP_AGE and SP_HEIGHT strings. maximumage and
     * maximumheight record the top value each slider is given.
     */
    String candidateage = "", maximumage = "", candidateheight = "", maximumheight = "";
    /**
     * Static together with mSlidingLayer so closeLayer can hide it. The overlay covers the form
     * while the layer is open, and a tap on it closes the layer.
     */
    static LinearLayout overlayLinear;
    RelativeLayout relativeLayout;
    LiveButton submitbttnfiltr;

    /**
     * Wires every view and listener, loads the choice lists, then sets each slider's count and
     * selection. Requires fragment arguments with "userid" and "sex", and stored SP_HEIGHT, SP_AGE
     * and SP_SEX; SP_HEIGHT and SP_AGE must parse as integers, since Integer.parseInt throws on
     * null or non-numeric text. Three posts run 100 ms later on every path, so slider positions
     * and field texts seen right after this returns are not yet final.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View VW = inflater.inflate(R.layout.quicksearch_fragment, container, false);
        {
            radiowithphoto = VW.findViewById(R.id.radiowithphoto);
            radiowithphoto.setOnClickListener(this);

            radioalreadyseen = VW.findViewById(R.id.radioalreadyseen);
            radioalreadyseen.setOnClickListener(this);

            // Fresh lists on each view creation, so getFilterAPI, which only appends, fills them
            // once per view.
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
            relativeLayout = VW.findViewById(R.id.relativeFilter);
            ed_Search_Quick = VW.findViewById(R.id.ed_Search_Quick);
            bookmarked_radiobuttn = VW.findViewById(R.id.bookmarked_radiobuttn);
            bookmarked_radiobuttn.setOnClickListener(this);

            alreadycontacted_radiobutton = VW.findViewById(R.id.alreadycontacted_radiobutton);
            alreadycontacted_radiobutton.setOnClickListener(this);
            // These three toggles start checked. initState below also marks them selected, so
            // radioButton keeps them checked and sets their flags to false.
            radioalreadyseen.setChecked(true);
            alreadycontacted_radiobutton.setChecked(true);
            bookmarked_radiobuttn.setChecked(true);

            recyclerViewQuickSearch = (RecyclerView) VW.findViewById(R.id.recyclerViewQuickSearch);
            recyclerViewQuickSearch.setNestedScrollingEnabled(true);
            LinearLayoutManager quickSearchLayoutManager = new LinearLayoutManager(getActivity());
            recyclerViewQuickSearch.setLayoutManager(quickSearchLayoutManager);
            christian_denomination = VW.findViewById(R.id.christian_denomination);
            // The layer goes into the static field, replacing any reference held from an earlier
            // instance.
            mSlidingLayer = VW.findViewById(R.id.slidingLayer);
            educationqck = VW.findViewById(R.id.educationqck);
            educationqck.setOnClickListener(this);

            // Touch sliding is turned off, so the layer only moves through the openLayer and
            // closeLayer calls in onClick and closeLayer.
            mSlidingLayer.setSlidingEnabled(false);
            occupation = VW.findViewById(R.id.occupation);
            occupation.setOnClickListener(this);
            ageisSelectedReg = (ImageView) VW.findViewById(R.id.ageisSelectedRegi);
            ageisSelectedReg.setOnClickListener(this);

            agenotSelectedReg = (ImageView) VW.findViewById(R.id.agenotSelectedRegi);
            agenotSelectedReg.setOnClickListener(this);
            txiMaritalStatus = VW.findViewById(R.id.txiMaritalStatus);
            txiEducation = VW.findViewById(R.id.txiEducation);
            txiOccupation = VW.findViewById(R.id.txiOccupation);
            txiWorkplace = VW.findViewById(R.id.txiWorkplace);
            txiSortBy = VW.findViewById(R.id.txiSortBy);
            maritalStatus = VW.findViewById(R.id.maritalStatus);
            maritalStatus.setOnClickListener(this);
            workplace = VW.findViewById(R.id.workplace);
            workplace.setOnClickListener(this);
            nativePlace = VW.findViewById(R.id.nativePlace);
            rangeAge = VW.findViewById(R.id.rangeAge);
            hieghtcmq = VW.findViewById(R.id.hieghtcmq);
            submitbttnfiltr = VW.findViewById(R.id.submitbttnfiltr);
            submitbttnfiltr.setOnClickListener(this);
            nativePlace.setOnClickListener(this);
            // start_height is first taken straight from SP_HEIGHT; both sex branches below replace
            // it before any delayed post runs.
            start_height = Integer.parseInt(getSharedPreferenceHelper(getActivity()).getString("SP_HEIGHT", null));
            candidateheight = getSharedPreferenceHelper(getActivity()).getString("SP_HEIGHT", null);

            fixed_rangeviewshieght_quick = (SimpleRangeView) VW.findViewById(R.id.fixed_rangeviewshieght_quick);
            fixed_rangeviewAGE_quick = (SimpleRangeView) VW.findViewById(R.id.fixed_rangeviewAGE_quick);

            candidateage = getSharedPreferenceHelper(getActivity()).getString("SP_AGE", null);
            // While a thumb is tracked, each callback recomputes one bound as start_ + position
            // and redraws the label from both bounds. With start_ 25 and the end thumb at 5, toAge
            // becomes "30" and the label reads "25 - 30 yrs".
            fixed_rangeviewAGE_quick.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {

                @Override
                public void onStartRangeChanged(SimpleRangeView rangeView, int startPos) {
                    fromAge = String.valueOf(start_ + startPos);
                    Log.e("Age4",fromAge+" "+toAge);
                    rangeAge.setText(fromAge + " - " + toAge + " yrs");

                }

                @Override
                public void onEndRangeChanged(SimpleRangeView rangeView, int endPos) {
                    toAge = String.valueOf(start_ + endPos);
                    Log.e("Age5",fromAge+" "+toAge);
                    rangeAge.setText(fromAge + " - " + toAge + " yrs");
                }
            });
            // This listener receives both positions together and sets both bounds at once. Its
            // parameter start_ shadows the field, hence this.start_ for the floor.
            fixed_rangeviewAGE_quick.setOnChangeRangeListener((rangeView, start_, end) -> {
                fromAge = String.valueOf(this.start_ + start_);
                toAge = String.valueOf(this.start_ + end);
                Log.e("Age6",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
            });

            // Same scheme for height: each bound is start_height + position, in cm, and the label
            // shows both.
            fixed_rangeviewshieght_quick.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {

                @Override
                public void onStartRangeChanged(SimpleRangeView rangeView, int startPos) {
                    fromHieght = String.valueOf(start_height + startPos);
                    hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");

                }

                @Override
                public void onEndRangeChanged(SimpleRangeView rangeView, int endPos) {
                    toHieght = String.valueOf(start_height + endPos);
                    hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
                }
            });
            fixed_rangeviewshieght_quick.setOnChangeRangeListener((rangeView, start_h, end) -> {
                fromHieght = String.valueOf(this.start_height + start_h);
                toHieght = String.valueOf(this.start_height + end);
                hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            });

            overlayLinear = VW.findViewById(R.id.overlayLinear);
            overlayLinear.setOnClickListener(this);
            agenotSelectedRegi = VW.findViewById(R.id.agenotSelectedRegi);
            agenotSelectedRegi.setOnClickListener(this);
            christian_denomination.setOnClickListener(this);
            txiMaritalStatus.setOnClickListener(this);
            txiEducation.setOnClickListener(this);
            txiOccupation.setOnClickListener(this);
            txiWorkplace.setOnClickListener(this);
            txiSortBy.setOnClickListener(this);
            // The arguments must be present and carry "userid" and "sex"; a null bundle would make
            // getInt throw.
            mBundle = getArguments();
            userid = mBundle.getInt("userid");
            sex = mBundle.getString("sex");
            maritalStatus.setText("Unmarried");
            // initState marks three toggles selected before radioButton reads isSelected to set
            // the flags and check marks; in the reverse order those flags would stay true and the
            // toggles unchecked.
            initState();
            radioButton();

            // The request is asynchronous; the lists stay empty until the response arrives, so a
            // field opened before then shows no items.
            getFilterAPI();

        // Filters all six visible lists on every edit, whichever field is open, keeping items
        // whose name starts with the typed text, compared in lower case, taken from the _Temp
        // copies. Typing "ca" keeps "Catholic" but drops a name where "ca" appears only later. An
        // empty box restores every item.
        ed_Search_Quick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
              // The lists are cleared and refilled in place rather than replaced, so each stays
              // the same object that was handed to its adapter and that the check callbacks index
              // into.
              denomination_pojoArrayList.clear();
              maritalStatus_pojoArrayList.clear();
              educationCategory_pojoArrayList.clear();
              occupationCategory_pojoArrayList.clear();
              NativePlace_List.clear();
              workPlace_List.clear();

             try{
                 if (!s.toString().equals("") && s.toString().length()>0) {
                     for (Denomination_Pojo i : denomination_pojoArrayList_Temp) {
                         if (i.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                             denomination_pojoArrayList.add(i);
                         }
                     }
                 } else {
                     denomination_pojoArrayList.addAll(denomination_pojoArrayList_Temp);
                 }
                 // Each field has its own try because an adapter is only created when its field is
                 // first tapped. For a field not yet opened the adapter is null, the call throws,
                 // and the catch lets the remaining lists still be filtered.
                 denominationMulti_adapter.updateList();
             }catch (Exception e){
                 e.printStackTrace();
             }

                 try{
                     if (!s.toString().equals("") && s.toString().length()>0) {
                         for (MaritalStatus_Pojo i : maritalStatus_pojoArrayList_Temp) {
                             if (i.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                 maritalStatus_pojoArrayList.add(i);
                             }
                         }
                     } else {
                         maritalStatus_pojoArrayList.addAll(maritalStatus_pojoArrayList_Temp);
                     }
                     maritalStatusMulti_quick_adapter.updateList();
                 }catch (Exception e){
                     e.printStackTrace();
                 }

                 try{
                     if (!s.toString().equals("") && s.toString().length()>0) {
                         for (EducationCategory_Pojo i : educationCategory_pojoArrayList_Temp) {
                             if (i.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                 educationCategory_pojoArrayList.add(i);
                             }
                         }
                     } else {
                         educationCategory_pojoArrayList.addAll(educationCategory_pojoArrayList_Temp);
                     }
                     educationMulti_quickSearch_adapter.updateList();
                 }catch (Exception e){
                     e.printStackTrace();
                 }

                 try{
                     if (!s.toString().equals("") && s.toString().length()>0) {
                         for (OccupationCategory_Pojo i : occupationCategory_pojoArrayList_Temp) {
                             if (i.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                 occupationCategory_pojoArrayList.add(i);
                             }
                         }
                     } else {
                         occupationCategory_pojoArrayList.addAll(occupationCategory_pojoArrayList_Temp);
                     }
                     occupationMulti_quick_adapter.updateList();
                 }catch (Exception e){
                     e.printStackTrace();
                 }

                 try{
                     if (!s.toString().equals("") && s.toString().length()>0) {
                         for (NativePlace_Pojo i : NativePlace_List_Temp) {
                             if (i.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                 NativePlace_List.add(i);
                             }
                         }
                     } else {
                         NativePlace_List.addAll(NativePlace_List_Temp);
                     }
                     nativePlace_multi_quick_adapter.updateList();
                 }catch (Exception e){
                     e.printStackTrace();
                 }

                 // The workplace items are separate objects from the native place items even
                 // though both came from the same JSON array, so the two lists filter and hold
                 // selections independently.
                 try{
                     if (!s.toString().equals("") && s.toString().length()>0) {
                         for (WorkingCountry_state_Pojo i : workPlace_List_Temp) {
                             if (i.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                 workPlace_List.add(i);
                             }
                         }
                     } else {
                         workPlace_List.addAll(workPlace_List_Temp);
                     }
                     work_state_country_place_multi_quick_adapter.updateList();
                 }catch (Exception e){
                     e.printStackTrace();
                 }

            }
        });

        // SP_SEX must be present, since getString with a null default followed by equals throws
        // when the key is missing. "F" takes this branch; any other value takes the male setup
        // below.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F")) {
            // && binds tighter than ||, so this reads: SP_TYPE is "MA", or SP_TYPE is "HD" while
            // SP_PREVTYPE is "MA". Both keys default to "" and are compared ignoring case.
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("MA") || getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("HD") && getSharedPreferenceHelper(getActivity()).getString("SP_PREVTYPE", "").equalsIgnoreCase("MA")) {
                // The age floor is the candidate's own age and the track runs up to 71, its end
                // pinned at the last position. After the delayed reset the selection covers
                // positions 0..5, e.g. 25..30 for a candidate of 25, and the label follows it.
                start_ = Integer.parseInt(candidateage);
                fromAge = candidateage;
                maximumage = "71";
                fixed_rangeviewAGE_quick.setCount(71 - start_ + 1);
                fixed_rangeviewAGE_quick.setEndFixed(71 - start_);
                toAge = String.valueOf(start_ + (fixed_rangeviewAGE_quick.getEnd()));
                Log.e("f_age1",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    fixed_rangeviewAGE_quick.setEndFixed(71 - start_);
                    fixed_rangeviewAGE_quick.setStartFixed(0);
                    fixed_rangeviewAGE_quick.setStart(0);
                    fixed_rangeviewAGE_quick.setEnd(5);
                    toAge = String.valueOf(start_ + (fixed_rangeviewAGE_quick.getEnd()));
                    rangeAge.setText(fromAge + " - " + toAge + " yrs");
                }, 100);
            } else {
                // A candidate under 21 still gets a floor of 21. The track then has 71 - 21 + 1 = 51
                // positions, and the delayed reset selects 21..26.
                if (Integer.parseInt(candidateage) < 21) {
                    start_ = 21;
                    fromAge = "21";
                    maximumage = "71";
                    final int fixvalue = 71 - 21;
                    fixed_rangeviewAGE_quick.setCount(fixvalue + 1);
                    fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                    toAge = String.valueOf(start_ + (fixed_rangeviewAGE_quick.getEnd()));
                    Log.e("f_age2",fromAge+" "+toAge);
                    rangeAge.setText(fromAge + " - " + toAge + " yrs");
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                        fixed_rangeviewAGE_quick.setStartFixed(0);
                        fixed_rangeviewAGE_quick.setStart(0);
                        fixed_rangeviewAGE_quick.setEnd(5);
                        toAge = String.valueOf(start_ + (fixed_rangeviewAGE_quick.getEnd()));
                        rangeAge.setText(fromAge + " - " + toAge + " yrs");
                    }, 100);
                } else {
                    // At 21 or over the floor is the candidate's own age, as in the first branch:
                    // for 28 the track has 71 - 28 + 1 = 44 positions, with the last one mapping
                    // to 71.
                    start_ = Integer.parseInt(candidateage);
                    fromAge = candidateage;
                    maximumage = "71";
                    final int fixvalue = 71 - start_;
                    fixed_rangeviewAGE_quick.setCount(fixvalue + 1);
                    fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                    toAge = String.valueOf(start_ + (fixed_rangeviewAGE_quick.getEnd()));
                    Log.e("AGELOG", fixed_rangeviewAGE_quick.getStart() + "-" + fixed_rangeviewAGE_quick.getStartFixed() + " - " + fixed_rangeviewAGE_quick.getEnd() + "   " + fixed_rangeviewAGE_quick.getEndFixed());
                    Log.e("f_age3",fromAge+" "+toAge);
                    rangeAge.setText(fromAge + " - " + toAge + " yrs");
                    // 100 ms later the selection moves to positions 0..5, i.e. 28..33 for a
                    // candidate of 28, and toAge and the label follow it.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                            fixed_rangeviewAGE_quick.setStartFixed(0);
                            fixed_rangeviewAGE_quick.setStart(0);
                            fixed_rangeviewAGE_quick.setEnd(5);
                            toAge = String.valueOf(start_ + (fixed_rangeviewAGE_quick.getEnd()));
                            rangeAge.setText(fromAge + " - " + toAge + " yrs");
                        }
                    }, 100);
                }
            }

            // On this side the height floor is the candidate's own height and the ceiling 213 cm.
            // For 160 cm, fixvalue = 53, giving 54 positions with the end pinned at 53, which maps
            // to 213.
            start_height = Integer.parseInt(candidateheight);
            fromHieght = candidateheight;
            maximumheight = "213";
            final int fixvalue = (213 - start_height);
            fixed_rangeviewshieght_quick.setCount(fixvalue + 1);
            fixed_rangeviewshieght_quick.setEndFixed(fixvalue);
            toHieght = String.valueOf(start_height + (fixed_rangeviewshieght_quick.getEnd()));
            hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            Handler handler = new Handler();
            // 100 ms later the selection becomes positions 0..10, i.e. the first 10 cm above the
            // candidate's height, and toHieght and the label follow it.
            handler.postDelayed(() -> {
                fixed_rangeviewshieght_quick.setEndFixed(fixvalue);
                fixed_rangeviewshieght_quick.setStartFixed(0);
                fixed_rangeviewshieght_quick.setStart(0);
                fixed_rangeviewshieght_quick.setEnd(10);
                toHieght = String.valueOf(start_height + (fixed_rangeviewshieght_quick.getEnd()));
                hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            }, 100);
        } else {//Male
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("MA") || getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("HD") && getSharedPreferenceHelper(getActivity()).getString("SP_PREVTYPE", "").equalsIgnoreCase("MA")) {
                rangeAge.setText("");
                // The age track runs from 30 up to the candidate's age, and the preselection is
                // the top five years. For a candidate of 40: fixvalue = 10, 11 positions,
                // selection 5..10, i.e. 35 - 40 yrs. Below 35 the start is held at position 0.
                start_ = 30;
                fromAge = "30";
                Log.e("Candidate age", candidateage);
                maximumage = candidateage;
                // Math.max keeps at least one position when the candidate is under 30: for 27, 27
                // - 30 = -3 becomes 0, a single position that maps to age 30.
                final int fixvalue = Math.max(0, (Integer.parseInt(candidateage) - start_) - 0);
                Log.d("FIXVALUE", "" + fixvalue);
                fixed_rangeviewAGE_quick.setCount(fixvalue + 1);
                fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                int f_age=Integer.parseInt(maximumage)-5;
                toAge=String.valueOf(f_age);
                fixed_rangeviewAGE_quick.setStart(Math.max(0, fixvalue - 5));
                fixed_rangeviewAGE_quick.setEnd(fixvalue);
                Log.e("AGELOG", fixed_rangeviewAGE_quick.getStartFixed() + "-" + fixed_rangeviewAGE_quick.getStart() + " - " + fixed_rangeviewAGE_quick.getEnd() + "   " + fixed_rangeviewAGE_quick.getEndFixed());
                // fromAge and toAge are derived from the positions just set, floor plus getStart()
                // and floor plus getEnd(), so the label matches the thumbs.
                fromAge = "" + (start_ + fixed_rangeviewAGE_quick.getStart());
                toAge = "" + (start_ + fixed_rangeviewAGE_quick.getEnd());
                Log.e("Age3",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
                Handler handler = new Handler();
                // The delayed post reapplies the same positions but leaves fromAge, toAge and the
                // label as computed above.
                handler.postDelayed(() -> {
                    fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                    fixed_rangeviewAGE_quick.setStart(Math.max(0, fixvalue - 5));
                    fixed_rangeviewAGE_quick.setStartFixed(0);
                    fixed_rangeviewAGE_quick.setEnd(fixvalue);
                }, 100);
            } else {
                // Other types: the age track runs from 18 up to the candidate's age with the top
                // five years preselected. For 25, fixvalue = 7, giving 8 positions and a selection
                // of 2..7, i.e. 20 - 25 yrs.
                rangeAge.setText("");
                start_ = 18;
                fromAge = "18";
                Log.e("Candidate age", candidateage);
                maximumage = candidateage;
                final int fixvalue = (Integer.parseInt(candidateage) - start_) - 0;
                Log.d("FIXVALUE", "" + fixvalue);
                fixed_rangeviewAGE_quick.setCount(fixvalue + 1);
                fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                int f_age=Integer.parseInt(maximumage)-5;
                toAge=String.valueOf(f_age);
                fixed_rangeviewAGE_quick.setStart(Math.max(0, fixvalue - 5));
                fixed_rangeviewAGE_quick.setStartFixed(0);
                fixed_rangeviewAGE_quick.setEnd(fixvalue);
                Log.e("AGELOG123", fixed_rangeviewAGE_quick.getStartFixed() + "-" + fixed_rangeviewAGE_quick.getStart() + " - " + fixed_rangeviewAGE_quick.getEnd() + "   " + fixed_rangeviewAGE_quick.getEndFixed());
                fromAge = "" + (start_ + fixed_rangeviewAGE_quick.getStart());
                toAge = "" + (start_ + fixed_rangeviewAGE_quick.getEnd());
                Log.e("Age3",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                    fixed_rangeviewAGE_quick.setStart(Math.max(0, fixvalue - 5));
                    fixed_rangeviewAGE_quick.setStartFixed(0);
                    fixed_rangeviewAGE_quick.setEnd(fixvalue);
                }, 100);
            }


            // Height on this side runs from 134 cm up to the candidate's height, preselecting the
            // top 10 cm. For 170, fixvalue = 36, giving 37 positions and a selection of 26..36,
            // i.e. 160 - 170 cm.
            start_height = 134;
            fromHieght = "134";
            cand_hieght=Integer.parseInt(candidateheight)-10;
            maximumheight = candidateheight;
            final int fixvalue = (Integer.parseInt(candidateheight) - start_height) - 0;
            Log.d("FIXVALUE", "" + fixvalue);
            fixed_rangeviewshieght_quick.setCount(fixvalue + 1);
            fixed_rangeviewshieght_quick.setEndFixed(fixvalue);
            fixed_rangeviewshieght_quick.setEnd(fixvalue);
            fixed_rangeviewshieght_quick.setStart(fixvalue - 10);
            toHieght = String.valueOf(cand_hieght);
            fromHieght = "" + (start_height + fixvalue - 10);
            // Below 144 cm the start position fixvalue - 10 is negative, and the label is held at
            // the floor: for 140, 134 + 6 - 10 = 130 becomes "134".
            if(Integer.parseInt(fromHieght)<start_height){
                fromHieght = "134";
            }

            // toHieght ends as the candidate's own height, the value at the last position,
            // replacing the candidate-minus-10 value assigned above.
            toHieght = "" + (start_height + fixvalue);
            hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            Handler handler = new Handler();
            // Reapplies the end, start and fixed positions after 100 ms without touching
            // fromHieght, toHieght or the label.
            handler.postDelayed(() -> {
                fixed_rangeviewshieght_quick.setEndFixed(fixvalue);
                fixed_rangeviewshieght_quick.setEnd(fixvalue);
                fixed_rangeviewshieght_quick.setStart(fixvalue - 10);
                fixed_rangeviewshieght_quick.setStartFixed(0);
            }, 100);
        }}
            // Runs 100 ms after view creation, alongside the slider posts. Every field returns to
            // "Any" and marital status to "U"/"Unmarried", and radioButton re-derives the toggle
            // flags from the views' selected state.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                setInitDAta();
                radioButton();
            }, 100);



        return VW;
    }

    /**
     * Sets each toggle's check mark and flag from its selected state: selected gives checked and
     * false, otherwise unchecked and true. initState selects the other three toggles but not
     * radiowithphoto; left unselected, it becomes unchecked with isPhotoSeleted true, which sends
     * intphotoselected 0. Taps change check marks and flags but never the selected state, so
     * calling this again restores the initial toggles.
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
     * Resets every field's id and label to the defaults. It clears neither the items' selected
     * flags nor the maps.
     */
    private void setInitDAta() {
        denominationid = "Any";
        maritalstaus = "U";
        educationid = "Any";
        occupationid = "Any";
        workplaceid = "Any";
        nativeid = "Any";
        maritalStatus.setText("Unmarried");
        christian_denomination.setText("Any");
        educationqck.setText("Any");
        occupation.setText("Any");
        workplace.setText("Any");
        nativePlace.setText("Any");

    }

    /**
     * Closes the layer with animation and removes the overlay from the layout, for callers without
     * an instance. Any exception is swallowed, including the one raised when no view has set the
     * static fields yet or onDestroyView has cleared them.
     */
    public static void closeLayer(){
        try {
            mSlidingLayer.closeLayer(true);
            overlayLinear.setVisibility(View.GONE);
        }catch (Exception e){}


    }

    /**
     * Fetches the choice lists for all fields using the stored SESSIONID and the argument "Edit".
     * On success each item is appended to both its visible list and its _Temp list. The lists are
     * not cleared first, so this relies on onCreateView having just created them empty.
     */
    public void getFilterAPI() {
        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getFilterDatas("Edit");
        call.clone().enqueue(new ResponseHandler(true
                , getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // ErrorCode "0" is the only success value. The five arrays are all read
                        // before any loop runs, so a missing array throws before anything is
                        // added; a missing "id" or "name" inside an item throws mid-loop and
                        // leaves the lists filled up to that point. Either way the catch below
                        // only prints the error.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject dataJson = jsonObject.getJSONObject("Data");
                            JSONArray denominationArray = dataJson.getJSONArray("Denomination");
                            JSONArray maritalStatusArray = dataJson.getJSONArray("MaritalStatus");
                            JSONArray eduCationArray = dataJson.getJSONArray("EducationCategory");
                            JSONArray nativePlaceArray = dataJson.getJSONArray("NativePlace");
                            JSONArray occupationCategory = dataJson.getJSONArray("OccupationCategory");
                            for (int i = 0; i < denominationArray.length(); i++) {
                                JSONObject deJson = denominationArray.getJSONObject(i);
                                Denomination_Pojo denomination_pojo = new Denomination_Pojo();
                                denomination_pojo.setId(deJson.getString("id"));
                                denomination_pojo.setName(deJson.getString("name"));
                                denomination_pojoArrayList.add(denomination_pojo);
                                denomination_pojoArrayList_Temp.add(denomination_pojo);
                            }
                            for (int j = 0; j < maritalStatusArray.length(); j++) {
                                JSONObject deJson = maritalStatusArray.getJSONObject(j);
                                MaritalStatus_Pojo maritalStatus_pojo = new MaritalStatus_Pojo();
                                maritalStatus_pojo.setId(deJson.getString("id"));
                                maritalStatus_pojo.setName(deJson.getString("name"));
                                maritalStatus_pojoArrayList.add(maritalStatus_pojo);
                                maritalStatus_pojoArrayList_Temp.add(maritalStatus_pojo);
                            }

                            for (int k = 0; k < eduCationArray.length(); k++) {
                                JSONObject deJson = eduCationArray.getJSONObject(k);
                                EducationCategory_Pojo educationCategory_pojo = new EducationCategory_Pojo();
                                educationCategory_pojo.setId(deJson.getString("id"));
                                educationCategory_pojo.setName(deJson.getString("name"));
                                educationCategory_pojoArrayList.add(educationCategory_pojo);
                                educationCategory_pojoArrayList_Temp.add(educationCategory_pojo);
                            }

                            for (int k = 0; k < occupationCategory.length(); k++) {
                                JSONObject deJson = occupationCategory.getJSONObject(k);
                                OccupationCategory_Pojo occupationCategory_pojo = new OccupationCategory_Pojo();
                                occupationCategory_pojo.setId(deJson.getString("id"));
                                occupationCategory_pojo.setName(deJson.getString("name"));
                                occupationCategory_pojoArrayList.add(occupationCategory_pojo);
                                occupationCategory_pojoArrayList_Temp.add(occupationCategory_pojo);
                            }

                            for (int k = 0; k < nativePlaceArray.length(); k++) {
                                JSONObject deJson = nativePlaceArray.getJSONObject(k);
                                NativePlace_Pojo nativePlace_pojo = new NativePlace_Pojo();
                                nativePlace_pojo.setId(deJson.getString("id"));
                                nativePlace_pojo.setName(deJson.getString("name"));
                                NativePlace_List.add(nativePlace_pojo);
                                NativePlace_List_Temp.add(nativePlace_pojo);
                            }
                            // Workplace choices are filled from the native place list
                            for (int k = 0; k < nativePlaceArray.length(); k++) {
                                JSONObject deJson = nativePlaceArray.getJSONObject(k);
                                WorkingCountry_state_Pojo workingCountry_pojo = new WorkingCountry_state_Pojo();
                                workingCountry_pojo.setId(deJson.getString("id"));
                                workingCountry_pojo.setName(deJson.getString("name"));
                                workPlace_List.add(workingCountry_pojo);
                                workPlace_List_Temp.add(workingCountry_pojo);
                            }
                        } else {
                            // A failing response whose message, lowered, contains the session
                            // string resource opens SessionExpiredDialogClass; other failures
                            // leave the lists empty without notice.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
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
     * Converts the four toggle flags into the ints the request carries, true becoming 0 and false
     * 1, picks the opposite sex to search for, and sends everything through getQuickSearch. The
     * result list is cleared first; if SearchResult_Activity's static field still points at this
     * list from an earlier search, that clear empties what it holds too.
     */
    public void quickSearchAPI() {
        quickSearch_pojoArrayList.clear();
        if(isPhotoSeleted){
            intphotoselected=0;
        }else{
            intphotoselected = 1;
        }
        if(isAlreadyContacted){
            intalreadyContacted=0;
        }else{
            intalreadyContacted=1;
        }
        if(isAlreadySeen){
            intalreadyseen=0;
        }else{
            intalreadyseen=1;
        }
        if(isBookmarked){
            intbookmarked=0;
        }else{
            intbookmarked=1;
        }
        // Searches the opposite of the stored SP_SEX: "F" gives "M", and any other value gives
        // "F".
        if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F"))
            sexS = "M";
        else
            sexS = "F";
        Log.d("mmm", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0) + " \n" +
                sexS + " \n" +
                fromHieght + " \n" +
                toHieght + " \n" +
                fromAge + " \n" +
                toAge + " \n" +
                denominationid + " \n" +
                maritalstaus + " \n" +
                occupationid + " \n" +
                educationid + " \n" +
                sortOrder + " \n" +
                workplaceid + " \n" +
                nativeid + " \n" +
                intalreadyseen + " \n" +
                intphotoselected + " \n" +
                intalreadyContacted + " \n" +
                intbookmarked + " \n" +
                usersSeenArralist);
        // Argument order follows the QuickSearchBody constructor. The login id comes from
        // SP_LOGINID (0 when absent); the literal 0 and the two null dates are the only values not
        // taken from fields of this class.
        getQuickSearch(new QuickSearchBody(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortOrder, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, usersSeenArralist, 0, fromDate, toDate));
    }

    /**
     * Posts the body and, on ErrorCode "0", maps every SearchResult object to a QuickSearch_Pojo,
     * then opens SearchResult_Activity with the criteria as extras. A missing key other than
     * Featuredstatus throws JSONException, and the outer catch drops the whole response without
     * opening the result screen.
     */
    private void getQuickSearch(final QuickSearchBody quickSearchBody) {
        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).quickSearch(quickSearchBody);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    Log.d("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject dataJson = jsonObject.getJSONObject("Data");
                            JSONArray SearchResultArray = dataJson.getJSONArray("SearchResult");
                            for (int i = 0; i < SearchResultArray.length(); i++) {
                                QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();

                                JSONObject dataJSON = SearchResultArray.getJSONObject(i);

                                quickSearch_pojo.setAddedDate(dataJSON.getString("AddedDate"));
                                quickSearch_pojo.setAge(dataJSON.getString("age"));
                                quickSearch_pojo.setDenomination(dataJSON.getString("denomination"));
                                quickSearch_pojo.setEducation(dataJSON.getString("education"));
                                quickSearch_pojo.setFullName(dataJSON.getString("fullName"));
                                quickSearch_pojo.setHeight(dataJSON.getString("height"));
                                quickSearch_pojo.setImagepath(dataJSON.getString("imagepath"));
                                quickSearch_pojo.setLogindate(dataJSON.getString("logindate"));
                                quickSearch_pojo.setOnlinestatus(dataJSON.getString("Onlinestatus"));
                                quickSearch_pojo.setPasswordReceivedStatus(dataJSON.getString("PasswordReceivedStatus"));
                                quickSearch_pojo.setPasswordSendStatus(dataJSON.getString("PasswordSendStatus"));
                                quickSearch_pojo.setPasswordStatus(dataJSON.getString("PasswordStatus"));
                                quickSearch_pojo.setPhotopwd(dataJSON.getString("Photopwd"));
                                quickSearch_pojo.setPhotoVisibleOptionStatus(dataJSON.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo.setProfessionalDetails(dataJSON.getString("ProfessionalDetails"));
                                quickSearch_pojo.setProposalStatus(dataJSON.getString("ProposalStatus"));
                                quickSearch_pojo.setSex(dataJSON.getString("sex"));
                                quickSearch_pojo.setUserId(dataJSON.getString("userId"));
                                quickSearch_pojo.setUsername(dataJSON.getString("username"));
                                quickSearch_pojo.setWorkplace(dataJSON.getString("workplace"));
                                quickSearch_pojo.setIsbookmarked(dataJSON.getString("BookMarkstatus"));
                                quickSearch_pojo.setIsSendMsg(dataJSON.getString("MessageSentStatus"));
                                quickSearch_pojo.setType(dataJSON.getString("type"));
                                // These keys are read as ints, so a non-numeric value throws.
                                // MessageSentStatus is read twice, as a string into isSendMsg and
                                // as an int into messageSentStatus, and ChatRequestAcceptStatus
                                // fills acceptedMeStatus.
                                quickSearch_pojo.setPhotoRequestStatus(dataJSON.getInt("PhotoRequestStatus"));
                                quickSearch_pojo.setPWDChanged(dataJSON.getInt("PWDChanged"));
                                quickSearch_pojo.setPWDChangedSend(dataJSON.getInt("PWDChangedSend"));
                                quickSearch_pojo.setMessageSentStatus(dataJSON.getInt("MessageSentStatus"));
                                quickSearch_pojo.setRejectedMeStatus(dataJSON.getInt("RejectedMeStatus"));
                                quickSearch_pojo.setMsgRemainderStatus(dataJSON.getInt("MsgRemainderStatus"));
                                quickSearch_pojo.setMsgReSpondlater(dataJSON.getInt("MsgReSpondlater"));
                                quickSearch_pojo.setChatRequestReceiveStatus(dataJSON.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo.setAcceptedMeStatus(dataJSON.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo.setChatRequestSendStatus(dataJSON.getInt("ChatRequestSendStatus"));
                                quickSearch_pojo.setChatColor(dataJSON.getString("ChatColor"));
                                quickSearch_pojo.setInterestMsgColor(dataJSON.getString("InterestMsgColor"));
                                // Featuredstatus is the only optional key: when it is absent or
                                // unreadable, the item is marked "0" and parsing continues.
                                try {
                                    quickSearch_pojo.setFeatured(dataJSON.getString("Featuredstatus"));
                                } catch (Exception e) {
                                    quickSearch_pojo.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(quickSearch_pojo);
                            }
                            // The extras repeat every criterion sent in the body, plus userid, sex
                            // and searchid; "searchType" is "qui" and "fragment" is "QUICK".
                            Intent mIntent = new Intent(getActivity(), SearchResult_Activity.class);
                            mIntent.putExtra("searchType", "qui");
                            mIntent.putExtra("searchid", searchid);
                            mIntent.putExtra("userid", userid);
                            mIntent.putExtra("sex", sex);
                            mIntent.putExtra("fromHieght", fromHieght);
                            mIntent.putExtra("toHieght", toHieght);
                            mIntent.putExtra("fromAge", fromAge);
                            mIntent.putExtra("toAge", toAge);
                            mIntent.putExtra("fragment", "QUICK");
                            mIntent.putExtra("denominationid", denominationid);
                            mIntent.putExtra("maritalstaus", maritalstaus);
                            mIntent.putExtra("occupationid", occupationid);
                            mIntent.putExtra("educationid", educationid);
                            mIntent.putExtra("workplaceid", workplaceid);
                            mIntent.putExtra("nativeid", nativeid);
                            mIntent.putExtra("intalreadyseen", intalreadyseen);
                            mIntent.putExtra("intphotoselected", intphotoselected);
                            mIntent.putExtra("sortOrder", sortOrder);
                            mIntent.putExtra("intbookmarked", intbookmarked);
                            mIntent.putExtra("isPhotoSeleted", isPhotoSeleted);
                            // These keys are sent as empty strings because this form has no such
                            // fields.
                            mIntent.putExtra("bodytypeid", "");
                            mIntent.putExtra("familytypeid", "");
                            mIntent.putExtra("Complexionid", "");
                            mIntent.putExtra("annualincomeid", "");
                            mIntent.putExtra("workingid", "");
                            mIntent.putExtra("physicalstatusid", "");
                            mIntent.putExtra("createdbyid", "");
                            mIntent.putExtra("residingtownid", "");
                            mIntent.putExtra("intalreadyContacted", intalreadyContacted);
                            mIntent.putStringArrayListExtra("usersSeenArralist", usersSeenArralist);
                            // The results travel through a static field on the activity, not the
                            // intent, and are set before startActivity so the new screen finds
                            // them.
                            SearchResult_Activity.quickSearch_pojoArrayList = quickSearch_pojoArrayList;
                            startActivity(mIntent);
                        } else {
                            // On failure the session check runs first. Then a long Snackbar on the
                            // form shows the server message over the errorSnack colour, and the
                            // device vibrates for 400 ms.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(relativeLayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            ((Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE)).vibrate(400);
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
     * Applies the layer options saved in the default shared preferences, each with a fallback:
     * right side, no transform, no shadow, no offset, no preview. It then marks three toggles
     * selected for radioButton to read.
     */
    private void initState() {
        // Get preferences from our settings
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Default layer settings
        setupSlidingLayerPosition(preferences.getString("layer_location", "right"));
        setupSlidingLayerTransform(preferences.getString("layer_transform", "none"));
        setupShadow(preferences.getBoolean("layer_has_shadow", false));
        setupLayerOffset(preferences.getBoolean("layer_has_offset", false));
        setupPreviewMode(preferences.getBoolean("preview_mode_enabled", false));
        radioalreadyseen.setSelected(true);
        bookmarked_radiobuttn.setSelected(true);
        alreadycontacted_radiobutton.setSelected(true);
    }

    /**
     * Only "right" changes the side; any other value leaves the layer's own setting.
     */
    private void setupSlidingLayerPosition(String layerposition) {
        if ("right".equals(layerposition)) {
            mSlidingLayer.setStickTo(SlidingLayer.STICK_TO_RIGHT);
        }
    }

    /**
     * Maps "alpha", "rotation" and "slide" to a transformer. Any other value, including the
     * default "none", returns before setLayerTransformer, so the layer keeps whatever transformer
     * it had.
     */
    private void setupSlidingLayerTransform(String layerTransform) {


        LayerTransformer transformer = null;
        switch (layerTransform) {
            case "alpha":

                transformer = new AlphaTransformer();
                break;


            case "rotation":
                transformer = new RotationTransformer();
                break;
            case "slide":
                transformer = new SlideJoyTransformer();
                break;
            default:

                return;
        }

        mSlidingLayer.setLayerTransformer(transformer);

    }

    /**
     * With a shadow, the size comes from R.dimen.shadow_size and the drawable is the launcher
     * mipmap; without one, the size is 0 and the drawable null.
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
     * The offset is 0 px unless enabled, in which case it is R.dimen.offset_distance in pixels.
     */
    private void setupLayerOffset(boolean hasOffset) {
        int offsetDistance = 0;
        if (hasOffset) {
            offsetDistance = getResources().getDimensionPixelOffset(R.dimen.offset_distance);
        }

        mSlidingLayer.setOffsetDistance(offsetDistance);
    }

    /**
     * -1 is passed when preview mode is off; when on, the preview_offset_distance dimension in
     * pixels is used.
     */
    private void setupPreviewMode(boolean enabled) {
        int previewOffsetDistance = -1;
        if (enabled) {
            previewOffsetDistance = getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance);
        }

        mSlidingLayer.setPreviewOffsetDistance(previewOffsetDistance);
    }

    /**
     * Dispatches on view id. The four toggle cases flip a flag and set the opposite check mark,
     * the done icon collects the open field's choices, the overlay closes the layer, each field
     * opens the layer with a fresh adapter, and the submit button starts the search.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Flag and check mark always move in opposite directions: tapping an unchecked toggle
            // (flag true) leaves it checked with flag false.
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
            // Done icon: applies the selection for the field named by SelectedString, which one of
            // the field taps below has to have set first.
            case R.id.ageisSelectedRegi:
                // Clearing the search box fires afterTextChanged, which refills each visible list
                // with all its items before the loops below read them, so selected items hidden by
                // a filter are still collected.
                ed_Search_Quick.setText("");
                ZocUtils.hideKeyboard(getActivity());
                if (SelectedString.equals("Denomination")) {
                    overlayLinear.setVisibility(View.INVISIBLE);
                    mSlidingLayer.closeLayer(false);
                    // The loop starts at index 1, so the item at position 0 is never put into the
                    // map. Selected items are added by id and unselected ones removed, so when two
                    // items share an id only the last one seen decides.
                    for (int i = 1; i < denomination_pojoArrayList.size(); i++) {
                        Denomination_Pojo valuesDenomination = denomination_pojoArrayList.get(i);
                        if (denomination_pojoArrayList.get(i).isSelected()) {
                            hashmap_denomintion.put(valuesDenomination.getId(), valuesDenomination);
                        } else {
                            hashmap_denomintion.remove(valuesDenomination.getId());
                        }
                    }
                    Log.e("DENO", hashmap_denomintion.size() + "  " + denomination_pojoArrayList.size());
                    // No selection gives "Any" for both the label and the id.
                    if (hashmap_denomintion.size() == 0) {
                        christian_denomination.setText("Any");
                        denominationid = "Any";
                        mSlidingLayer.closeLayer(true);
                    } else {
                        denominationid = "";
                        // Joins names for the label and ids for the request, each followed by a
                        // comma that is trimmed after the loop. Two selected items with ids 3 and
                        // 7 give denominationid "3,7" or "7,3", since a HashMap iterates in no
                        // fixed order.
                        Iterator iterator = hashmap_denomintion.entrySet().iterator();
                        String value_ = "";
                        while (iterator.hasNext()) {
                            Map.Entry mapElement = (Map.Entry) iterator.next();
                            System.out.println(mapElement.getKey() + " = " + mapElement.getValue());
                            Denomination_Pojo denomination = (Denomination_Pojo) mapElement.getValue();
                            value_ = value_ + denomination.getName() + ",";
                            denominationid = denominationid + denomination.getId() + ",";
                            // Removing each entry as it is read empties the map, so the next done
                            // pass rebuilds it from the selected flags alone.
                            iterator.remove();
                        }
                        if (value_.endsWith(","))
                            value_ = value_.substring(0, value_.length() - 1);
                        if (denominationid.endsWith(",")) {
                            denominationid = denominationid.substring(0, denominationid.length() - 1);
                        }
                        christian_denomination.setText(value_);
                        mSlidingLayer.closeLayer(true);
                        Log.d("ke", value_);
                    }
                } else if (SelectedString.equals("maritalstatus")) {
                    overlayLinear.setVisibility(View.INVISIBLE);
                    mSlidingLayer.closeLayer(true);
                    // Marital status follows the denomination steps; only the empty case below
                    // differs.
                    for (int i = 1; i < maritalStatus_pojoArrayList.size(); i++) {
                        MaritalStatus_Pojo valuesmarital = maritalStatus_pojoArrayList.get(i);
                        if (maritalStatus_pojoArrayList.get(i).isSelected()) {
                            hashmap_marital.put(valuesmarital.getId(), valuesmarital);
                        } else {
                            hashmap_marital.remove(valuesmarital.getId());
                        }
                    }
                    // An empty marital selection sends "Any", not the starting "U".
                    if (hashmap_marital.isEmpty()) {
                        maritalStatus.setText("Any");
                        maritalstaus = "Any";
                    } else {

                        maritalstaus = "";
                        Iterator iterator = hashmap_marital.entrySet().iterator();
                        String value_m = "";
                        while (iterator.hasNext()) {
                            Map.Entry mapElement = (Map.Entry) iterator.next();
                            System.out.println(mapElement.getKey() + " = " + mapElement.getValue());
                            MaritalStatus_Pojo status = (MaritalStatus_Pojo) mapElement.getValue();
                            value_m = value_m + status.getName() + ",";
                            maritalstaus = maritalstaus + status.getId() + ",";
                            iterator.remove();
                        }
                        if (value_m.endsWith(","))
                            value_m = value_m.substring(0, value_m.length() - 1);
                        if (maritalstaus.endsWith(",")) {
                            maritalstaus = maritalstaus.substring(0, maritalstaus.length() - 1);
                        }
                        maritalStatus.setText(value_m);
                    }

                    mSlidingLayer.closeLayer(true);
                    overlayLinear.setVisibility(View.GONE);
                } else if (SelectedString.equals("education")) {
                    overlayLinear.setVisibility(View.INVISIBLE);
                    mSlidingLayer.closeLayer(true);
                    for (int i = 1; i < educationCategory_pojoArrayList.size(); i++) {
                        EducationCategory_Pojo values = educationCategory_pojoArrayList.get(i);

                        if (educationCategory_pojoArrayList.get(i).isSelected()) {
                            stringEducationCategory_pojoHashMap.put(values.getId(), values);

                        } else {
                            stringEducationCategory_pojoHashMap.remove(values.getId());
                        }
                    }
                    if (stringEducationCategory_pojoHashMap.isEmpty()) {
                        educationqck.setText("Any");
                        educationid = "Any";
                        mSlidingLayer.closeLayer(true);
                        overlayLinear.setVisibility(View.GONE);
                    } else {
                        educationid = "";
                        Iterator iterator = stringEducationCategory_pojoHashMap.entrySet().iterator();
                        String value_education_ = "";
                        while (iterator.hasNext()) {
                            Map.Entry mapElement = (Map.Entry) iterator.next();
                            System.out.println(mapElement.getKey() + " = " + mapElement.getValue());
                            EducationCategory_Pojo education = (EducationCategory_Pojo) mapElement.getValue();
                            value_education_ = value_education_ + education.getName() + ",";
                            educationid = educationid + education.getId() + ",";
                            iterator.remove();
                        }

                        if (value_education_.endsWith(","))
                            value_education_ = value_education_.substring(0, value_education_.length() - 1);
                        if (educationid.endsWith(",")) {
                            educationid = educationid.substring(0, educationid.length() - 1);
                        }
                        educationqck.setText(value_education_);

                        mSlidingLayer.closeLayer(true);
                        overlayLinear.setVisibility(View.GONE);
                        Log.d("ke", value_education_);

                    }
                } else if (SelectedString.equals("occupation")) {
                    overlayLinear.setVisibility(View.GONE);
                    mSlidingLayer.closeLayer(true);
                    for (int i = 1; i < occupationCategory_pojoArrayList.size(); i++) {
                        OccupationCategory_Pojo values = occupationCategory_pojoArrayList.get(i);

                        if (occupationCategory_pojoArrayList.get(i).isSelected()) {
                            stringOccupationCategory_pojoHashMap.put(values.getId(), values);

                        } else {
                            stringOccupationCategory_pojoHashMap.remove(values.getId());
                        }
                    }
                    if (stringOccupationCategory_pojoHashMap.isEmpty()) {
                        occupation.setText("Any");
                        occupationid = "Any";
                        mSlidingLayer.closeLayer(true);
                        overlayLinear.setVisibility(View.GONE);
                    } else {
                        occupationid = "";
                        Iterator iterator = stringOccupationCategory_pojoHashMap.entrySet().iterator();
                        String value_occupation_ = "";
                        while (iterator.hasNext()) {
                            Map.Entry mapElement = (Map.Entry) iterator.next();
                            System.out.println(mapElement.getKey() + " = " + mapElement.getValue());
                            OccupationCategory_Pojo occupationCategory_pojo = (OccupationCategory_Pojo) mapElement.getValue();
                            value_occupation_ = value_occupation_ + occupationCategory_pojo.getName() + ",";
                            occupationid = occupationid + occupationCategory_pojo.getId() + ",";
                            iterator.remove();
                        }
                        if (value_occupation_.endsWith(","))
                            value_occupation_ = value_occupation_.substring(0, value_occupation_.length() - 1);
                        if (occupationid.endsWith(",")) {
                            occupationid = occupationid.substring(0, occupationid.length() - 1);
                        }
                        occupation.setText(value_occupation_);
                        mSlidingLayer.closeLayer(true);
                        overlayLinear.setVisibility(View.GONE);
                        Log.d("ke", value_occupation_);
                    }
                } else if (SelectedString.equals("workplace")) {
                    overlayLinear.setVisibility(View.INVISIBLE);
                    mSlidingLayer.closeLayer(true);
                    for (int i = 1; i < workPlace_List.size(); i++) {
                        WorkingCountry_state_Pojo workingCountry_state_pojo = workPlace_List.get(i);

                        if (workPlace_List.get(i).isSelected()) {
                            workplace_pojoHashMap.put(workingCountry_state_pojo.getId(), workingCountry_state_pojo);

                        } else {
                            native_pojoHashMap.remove(workingCountry_state_pojo.getId());
                        }
                    }
                    if (workplace_pojoHashMap.isEmpty()) {
                        workplace.setText("Any");
                        workplaceid = "Any";
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                    } else {
                        workplaceid = "";
                        Iterator iterator = workplace_pojoHashMap.entrySet().iterator();
                        String value_workingplace_ = "";
                        while (iterator.hasNext()) {
                            Map.Entry mapElement = (Map.Entry) iterator.next();
                            System.out.println(mapElement.getKey() + " = " + mapElement.getValue());
                            WorkingCountry_state_Pojo place = (WorkingCountry_state_Pojo) mapElement.getValue();
                            value_workingplace_ = value_workingplace_ + place.getName() + ",";
                            workplaceid = workplaceid + place.getId() + ",";
                            iterator.remove();
                        }
                        if (value_workingplace_.endsWith(","))
                            value_workingplace_ = value_workingplace_.substring(0, value_workingplace_.length() - 1);
                        if (workplaceid.endsWith(",")) {
                            workplaceid = workplaceid.substring(0, workplaceid.length() - 1);
                        }
                        workplace.setText(value_workingplace_);
                        overlayLinear.setVisibility(View.GONE);
                        Log.d("ke", value_workingplace_);
                    }
                } else if (SelectedString.equals("nativeplace")) {
                    overlayLinear.setVisibility(View.INVISIBLE);
                    mSlidingLayer.closeLayer(false);
                    for (int i = 1; i < NativePlace_List.size(); i++) {
                        NativePlace_Pojo valuesnative = NativePlace_List.get(i);

                        if (NativePlace_List.get(i).isSelected()) {
                            native_pojoHashMap.put(valuesnative.getId(), valuesnative);

                        } else {
                            native_pojoHashMap.remove(valuesnative.getId());
                        }
                    }
                    if (native_pojoHashMap.isEmpty()) {
                        nativePlace.setText("Any");
                        nativeid = "Any";
                        mSlidingLayer.closeLayer(true);
                    } else {
                        nativeid = "";
                        Iterator iterator = native_pojoHashMap.entrySet().iterator();
                        String value_native_ = "";
                        while (iterator.hasNext()) {
                            Map.Entry mapElement = (Map.Entry) iterator.next();
                            System.out.println(mapElement.getKey() + " = " + mapElement.getValue());
                            NativePlace_Pojo place = (NativePlace_Pojo) mapElement.getValue();
                            value_native_ = value_native_ + place.getName() + ",";
                            nativeid = nativeid + place.getId() + ",";
                            iterator.remove();
                        }
                        if (value_native_.endsWith(","))
                            value_native_ = value_native_.substring(0, value_native_.length() - 1);
                        if (nativeid.endsWith(",")) {
                            nativeid = nativeid.substring(0, nativeid.length() - 1);
                        }
                        nativePlace.setText(value_native_);
                        mSlidingLayer.closeLayer(true);
                        Log.d("ke", value_native_);
                    }
                }
                break;
            // Tapping outside the layer clears the search box, which refills the lists, hides the
            // keyboard and closes the layer without collecting any choice. Selected flags already
            // set on items stay set.
            case R.id.overlayLinear:
                ed_Search_Quick.setText("");
                ZocUtils.hideKeyboard(getActivity());
                overlayLinear.setVisibility(View.INVISIBLE);
                mSlidingLayer.closeLayer(true);
                break;
            // Each field tap opens the layer over the overlay, records its key in SelectedString
            // and builds a new adapter on the field's visible list and current label. Items keep
            // their selected flags across reopenings because the list objects are reused.
            case R.id.christian_denomination:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString = "Denomination";
                christian_denomination.setHint("Christian Denomination");
                denominationMulti_adapter = new DenominationQuickSearch_Adapter(getActivity(), this, denomination_pojoArrayList, christian_denomination.getText().toString());
                recyclerViewQuickSearch.setAdapter(denominationMulti_adapter);

                break;
            case R.id.maritalStatus:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString = "maritalstatus";
                maritalStatus.setHint("");
                maritalStatusMulti_quick_adapter = new MaritalStatusMulti_Quick_Adapter(getActivity(), this, maritalStatus_pojoArrayList, maritalStatus.getText().toString());
                recyclerViewQuickSearch.setAdapter(maritalStatusMulti_quick_adapter);
                break;
            case R.id.educationqck:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString = "education";
                educationqck.setHint("Education");
                educationMulti_quickSearch_adapter = new EducationMulti_QuickSearch_Adapter(getActivity(), this, educationCategory_pojoArrayList, educationqck.getText().toString());
                recyclerViewQuickSearch.setAdapter(educationMulti_quickSearch_adapter);
                break;
            case R.id.occupation:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString = "occupation";
                occupation.setHint("Occupation");
                occupationMulti_quick_adapter = new OccupationMulti_Quick_Adapter(getActivity(), this, occupationCategory_pojoArrayList, occupation.getText().toString());
                recyclerViewQuickSearch.setAdapter(occupationMulti_quick_adapter);
                break;
            case R.id.workplace:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString = "workplace";
                workplace.setHint("Workplace");
                work_state_country_place_multi_quick_adapter = new Work_State_Country_Place_Multi_QUICK_Adapter(getActivity(), this, workPlace_List, workplace.getText().toString());
                recyclerViewQuickSearch.setAdapter(work_state_country_place_multi_quick_adapter);
                break;
            case R.id.nativePlace:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString = "nativeplace";
                nativePlace.setHint("nativeplace");
                nativePlace_multi_quick_adapter = new NativePlace_Multi_Quick_Adapter(getActivity(), this, NativePlace_List, nativePlace.getText().toString());
                recyclerViewQuickSearch.setAdapter(nativePlace_multi_quick_adapter);
                break;
            // Sends whatever the id fields hold; a choice reaches its id field only through the
            // done icon.
            case R.id.submitbttnfiltr:
                quickSearchAPI();
                break;
        }
    }

    /**
     * Called by the denomination adapter with a position in denomination_pojoArrayList as it now
     * stands, so after filtering the position refers to the filtered list. The set call stores
     * back the same object. Checking refreshes one row with the item as payload, while unchecking
     * refreshes the whole list.
     */
    @Override
    public void ischeckedSet(boolean isTrue, int position) {
        if (isTrue) {
            Denomination_Pojo de = denomination_pojoArrayList.get(position);
            de.setSelected(true);
            denomination_pojoArrayList.set(position, de);
            denominationMulti_adapter.notifyItemChanged(position, de);
        } else {
            Denomination_Pojo de = denomination_pojoArrayList.get(position);
            de.setSelected(false);
            denomination_pojoArrayList.set(position, de);
            denominationMulti_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing; selection changes arrive through ischeckedSet.
     */
    @Override
    public void denominationClick(int position, boolean isTrue) {

    }

    /**
     * Same steps as ischeckedSet, for the education list and its adapter.
     */
    @Override
    public void ischeckedSeteducation(boolean isTrue, int position) {
        if (isTrue) {
            EducationCategory_Pojo education = educationCategory_pojoArrayList.get(position);
            education.setSelected(true);
            educationCategory_pojoArrayList.set(position, education);
            educationMulti_quickSearch_adapter.notifyItemChanged(position, education);
        } else {
            EducationCategory_Pojo education = educationCategory_pojoArrayList.get(position);
            education.setSelected(false);
            educationCategory_pojoArrayList.set(position, education);
            educationMulti_quickSearch_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as ischeckedSet, for the occupation list and its adapter.
     */
    @Override
    public void ischeckedSetoccupation(boolean isTrue, int position) {
        if (isTrue) {
            OccupationCategory_Pojo occupationCategory_pojo = occupationCategory_pojoArrayList.get(position);
            occupationCategory_pojo.setSelected(true);
            occupationCategory_pojoArrayList.set(position, occupationCategory_pojo);
            occupationMulti_quick_adapter.notifyItemChanged(position, occupationCategory_pojo);
        } else {
            OccupationCategory_Pojo occupationCategory_pojo = occupationCategory_pojoArrayList.get(position);
            occupationCategory_pojo.setSelected(false);
            occupationCategory_pojoArrayList.set(position, occupationCategory_pojo);
            occupationMulti_quick_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps, indexing workPlace_List, so the position is relative to the workplace list even
     * though its items were built from the native place array.
     */
    @Override
    public void ischeckedSetwork(boolean isTrue, int position) {
        if (isTrue) {
            WorkingCountry_state_Pojo Value = workPlace_List.get(position);
            Value.setSelected(true);
            workPlace_List.set(position, Value);
            work_state_country_place_multi_quick_adapter.notifyItemChanged(position, Value);
        } else {
            WorkingCountry_state_Pojo Value = workPlace_List.get(position);
            Value.setSelected(false);
            workPlace_List.set(position, Value);
            work_state_country_place_multi_quick_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps, for NativePlace_List and its adapter.
     */
    @Override
    public void ischeckedSetNative(boolean isTrue, int position) {
        if (isTrue) {
            NativePlace_Pojo Value = NativePlace_List.get(position);
            Value.setSelected(true);
            NativePlace_List.set(position, Value);
            nativePlace_multi_quick_adapter.notifyItemChanged(position, Value);
        } else {
            NativePlace_Pojo Value = NativePlace_List.get(position);
            Value.setSelected(false);
            NativePlace_List.set(position, Value);
            nativePlace_multi_quick_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps, for the marital status list and its adapter.
     */
    @Override
    public void ischeckedSetmarital(boolean isTrue, int position) {
        if (isTrue) {
            MaritalStatus_Pojo maritalStatus_pojo = maritalStatus_pojoArrayList.get(position);
            maritalStatus_pojo.setSelected(true);
            maritalStatus_pojoArrayList.set(position, maritalStatus_pojo);
            maritalStatusMulti_quick_adapter.notifyItemChanged(position, maritalStatus_pojo);
        } else {
            MaritalStatus_Pojo maritalStatus_pojo = maritalStatus_pojoArrayList.get(position);
            maritalStatus_pojo.setSelected(false);
            maritalStatus_pojoArrayList.set(position, maritalStatus_pojo);
            maritalStatusMulti_quick_adapter.notifyDataSetChanged();
        }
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
        Log.e("oNDEStry","QUICK");
    }

}
