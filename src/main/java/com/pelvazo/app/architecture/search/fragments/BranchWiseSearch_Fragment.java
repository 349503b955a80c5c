/*
 * Builds a branch-wise partner search form. Age and height range sliders are seeded from the
 * user's stored age, height, sex and account type. Six multi-select pickers (denomination, marital
 * status, education, occupation, workplace, native place) share one sliding panel and one
 * RecyclerView. Two network calls fill the picker lists, and a search box filters whichever list
 * is showing. Confirming a picker turns the checked rows into a comma-separated id string and
 * label. Submitting sends every chosen value to the branch search service and opens the result
 * screen with the hits and the same criteria.
 */
package com.pelvazo.app.architecture.search.fragments;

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
import com.pelvazo.app.Entities.OccupationCategory_Pojo;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.Entities.WorkingCountry_state_Pojo;
import com.pelvazo.app.Entities.searchModels.Branch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.search.activity.SearchResult_Activity;
import com.pelvazo.app.architecture.search.adapters.BranchSearch_Adapter;
import com.pelvazo.app.architecture.search.adapters.DenominationQuickSearch_Adapter;
import com.pelvazo.app.architecture.search.adapters.EducationMulti_QuickSearch_Adapter;
import com.pelvazo.app.architecture.search.adapters.MaritalStatusMulti_Quick_Adapter;
import com.pelvazo.app.architecture.search.adapters.NativePlace_Multi_Quick_Adapter;
import com.pelvazo.app.architecture.search.adapters.OccupationMulti_Quick_Adapter;
import com.pelvazo.app.architecture.search.adapters.Work_State_Country_Place_Multi_QUICK_Adapter;
import com.pelvazo.app.architecture.search.models.BranchSearch;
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
 * The fragment is the click listener for every control and the checkbox callback for each picker
 * adapter. Each adapter reports a row toggle back here, and the fragment marks the matching pojo
 * in the list that adapter was built on.
 */
public class BranchWiseSearch_Fragment extends BaseFragment implements View.OnClickListener,
        DenominationQuickSearch_Adapter.ischeckedSet,
        DenominationQuickSearch_Adapter.DenominationClick,
        EducationMulti_QuickSearch_Adapter.ischeckedSetEducation,
        OccupationMulti_Quick_Adapter.ischeckedSetOccupation,
        Work_State_Country_Place_Multi_QUICK_Adapter.ischeckedSetWork,
        NativePlace_Multi_Quick_Adapter.ischeckedNativePlace,
        MaritalStatusMulti_Quick_Adapter.ischeckedSetMarital{
    /**
     * Both sliders work in positions starting at 0, not in years or centimetres. A position p
     * stands for start_ + p or start_height + p, so the same position means a different value once
     * those offsets change.
     */
    SimpleRangeView fixed_rangeviewAGE_quick,fixed_rangeviewshieght_quick;
    EditText christian_denomination,maritalStatus, educationqck,occupation,workplace,
            nativePlace;
    ImageView ageisSelectedReg,agenotSelectedReg,agenotSelectedRegi;
    RadioButton radiowithphoto,radioalreadyseen,bookmarked_radiobuttn,alreadycontacted_radiobutton;
    TextView rangeAge,  hieghtcmq;
    /**
     * Static, so the static closeLayer can reach it without an instance. It holds the layer of
     * whichever instance inflated its view last.
     */
    private static SlidingLayer mSlidingLayer;
    /**
     * Static for the same reason as mSlidingLayer. It is the dimmed backdrop shown while the
     * picker layer is open.
     */
    static LinearLayout overlayLinear;

    /**
     * Each picker keeps two lists. The plain one is what its adapter shows and is refilled by the
     * search filter. The _Temp one keeps every row from the server. Both hold the same pojo
     * objects, so a selection flag set through the shown list is still there after the filter
     * rebuilds it.
     */
    ArrayList<Denomination_Pojo> denomination_pojoArrayList;
    ArrayList<Denomination_Pojo> denomination_pojoArrayList_Temp;

    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList;
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList_Temp;

    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList;
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList_Temp;

    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList;
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList_Temp;
    /**
     * Filled by getBranch from the branch list, not by getFilterAPI, and shown through
     * BranchSearch_Adapter.
     */
    ArrayList<Branch_Pojo> NativePlace_List;
    ArrayList<Branch_Pojo> NativePlace_List_Temp;
    /**
     * Filled from the NativePlace array of the filter data in getFilterAPI.
     */
    ArrayList<WorkingCountry_state_Pojo> workPlace_List;
    ArrayList<WorkingCountry_state_Pojo> workPlace_List_Temp;

    EducationMulti_QuickSearch_Adapter educationMulti_quickSearch_adapter;
    DenominationQuickSearch_Adapter denominationMulti_adapter;
    MaritalStatusMulti_Quick_Adapter maritalStatusMulti_quick_adapter;
    OccupationMulti_Quick_Adapter occupationMulti_quick_adapter;
    Work_State_Country_Place_Multi_QUICK_Adapter work_state_country_place_multi_quick_adapter;
    BranchSearch_Adapter nativePlace_multi_quick_adapter;
    /**
     * Names the picker currently open in the layer. The confirm button switches on it, so each
     * value set in onClick must match a case label exactly, including the capital "D" in
     * "Denomination".
     */
    String SelectedString;
    RecyclerView recyclerViewQuickSearch;
    RelativeLayout relativeLayout;
    LiveButton submitbttnfiltr;
    TextInputLayout txiMaritalStatus,txiEducation,txiOccupation,txiWorkplace,txiSortBy;

    /**
     * Both stay null in this class and go into the search body and nowhere else.
     */
    String fromDate=null,toDate=null;

    /**
     * Staging maps keyed by pojo id, filled when a picker is confirmed. The confirm step empties
     * each map while it builds its string, so nothing carries over to the next confirm.
     */
    HashMap<String,Denomination_Pojo> hashmap_denomintion=new HashMap<>();
    HashMap<String,MaritalStatus_Pojo> hashmap_marital=new HashMap<>();
    HashMap<String,EducationCategory_Pojo> stringEducationCategory_pojoHashMap=new HashMap<>();
    HashMap<String,OccupationCategory_Pojo> stringOccupationCategory_pojoHashMap=new HashMap<>();
    HashMap<String,Branch_Pojo> native_pojoHashMap=new HashMap<>();
    HashMap<String,WorkingCountry_state_Pojo> workplace_pojoHashMap=new HashMap<>();
    EditText ed_Search_Quick;
    /**
     * "Any" is sent when nothing is chosen. Otherwise the field holds ids joined by commas, e.g.
     * "4,9".
     */
    String denominationid ="Any";
    /**
     * Starts as "U" to match the "Unmarried" label set in onCreateView and setInitDAta. A confirm
     * with nothing checked replaces it with "Any".
     */
    String maritalstaus="U";
    String educationid ="Any";
    String occupationid ="Any";
    String workplaceid ="Any";
    String nativeid ="Any";
    /**
     * Never filled here. It is sent empty in the search body and passed on to the result screen.
     */
    ArrayList<String> usersSeenArralist = new ArrayList<>();

    Bundle mBundle=new Bundle();
    int userid=0;
    /**
     * Sent as-is in the search body and not changed anywhere in this class.
     */
    int row=300;
    String sex="";
    /**
     * These defaults are overwritten in onCreateView by the sex-specific slider setup before any
     * search can run.
     */
    String  fromHieght="134";
    String  toHieght="152";
    /**
     * These defaults are overwritten by the age slider setup and its listeners.
     */
    String  fromAge="18";
    String  toAge="31";
    String searchid="";
    /**
     * Each flag is kept as the opposite of its checkbox: false while checked, true while
     * unchecked. quickSearchAPI turns true into 0 and false into 1, so a checked box sends 1.
     */
    boolean isPhotoSeleted=false;
    boolean isAlreadySeen=false;
    boolean isBookmarked=false;
    boolean isAlreadyContacted=false;
    /**
     * Filled by quickSearchAPI just before each request and then copied into the result intent.
     */
    Integer intalreadyseen,intphotoselected,intbookmarked,intalreadyContacted;

    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList=new ArrayList<>();
    /**
     * Fixed sort key sent with every search and passed to the result screen.
     */
    String sortOrder = "LoginDate";
    /**
     * The sex to search for, always the opposite of the stored SP_SEX, set in quickSearchAPI.
     */
    String sexS = "";
    /**
     * Offset added to an age slider position to get years. The listeners read it each time they
     * fire, so the value set later in onCreateView is the one they use.
     */
    int start_ = 0;
    /**
     * Offset added to a height slider position to get centimetres. It is read at callback time,
     * like start_.
     */
    int start_height=0;
    /**
     * Inflates the form, wires listeners and starts both list downloads. It then sizes the sliders
     * from stored preferences and resets the picker values 100 ms later. SP_SEX, SP_AGE and
     * SP_HEIGHT must be stored, and age and height must be whole-number strings; otherwise equals
     * or parseInt throws here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.branchwise_fragment, container, false);

        radiowithphoto=view.findViewById(R.id.radiowithphoto);
        radiowithphoto.setOnClickListener(this);

        radioalreadyseen=view.findViewById(R.id.radioalreadyseen);
        radioalreadyseen.setOnClickListener(this);



        denomination_pojoArrayList=new ArrayList<>();
        denomination_pojoArrayList_Temp=new ArrayList<>();

        maritalStatus_pojoArrayList=new ArrayList<>();
        maritalStatus_pojoArrayList_Temp=new ArrayList<>();

        educationCategory_pojoArrayList=new ArrayList<>();
        educationCategory_pojoArrayList_Temp=new ArrayList<>();

        occupationCategory_pojoArrayList=new ArrayList<>();
        occupationCategory_pojoArrayList_Temp=new ArrayList<>();
        NativePlace_List=new ArrayList<>();
        NativePlace_List_Temp=new ArrayList<>();
        workPlace_List=new ArrayList<>();
        workPlace_List_Temp=new ArrayList<>();

        relativeLayout=view.findViewById(R.id.relativeFilter);
        ed_Search_Quick=view.findViewById(R.id.ed_Search_Quick);
        bookmarked_radiobuttn=view.findViewById(R.id.bookmarked_radiobuttn);
        bookmarked_radiobuttn.setOnClickListener(this);
        alreadycontacted_radiobutton=view.findViewById(R.id.alreadycontacted_radiobutton);
        alreadycontacted_radiobutton.setOnClickListener(this);
        // Only three boxes start checked. initState marks the same three as selected, so
        // radioButton keeps them checked and leaves "with photo" unchecked.
        radioalreadyseen.setChecked(true);
        alreadycontacted_radiobutton.setChecked(true);
        bookmarked_radiobuttn.setChecked(true);
        recyclerViewQuickSearch=view.findViewById(R.id.recyclerViewQuickSearch);
        // One RecyclerView serves all six pickers. onClick swaps its adapter each time a picker
        // field is tapped.
        recyclerViewQuickSearch.setNestedScrollingEnabled(true);
        // Layout Managers:
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewQuickSearch.setLayoutManager(mLayoutManager);

        christian_denomination=view.findViewById(R.id.christian_denomination);

        mSlidingLayer = view.findViewById(R.id.slidingLayer);
        educationqck= view.findViewById(R.id.educationqck);
        educationqck.setOnClickListener(this);
        // Dragging is turned off, so the layer opens and closes only through openLayer and
        // closeLayer calls in this class.
        mSlidingLayer.setSlidingEnabled(false);
        occupation=view.findViewById(R.id.occupation);
        occupation.setOnClickListener(this);

        ageisSelectedReg=view.findViewById(R.id.ageisSelectedRegi);
        ageisSelectedReg.setOnClickListener(this);
        agenotSelectedReg=view.findViewById(R.id.agenotSelectedRegi);
        agenotSelectedReg.setOnClickListener(this);
        txiMaritalStatus= view.findViewById(R.id.txiMaritalStatus);
        txiEducation= view.findViewById(R.id.txiEducation);
        txiOccupation= view.findViewById(R.id.txiOccupation);
        txiWorkplace= view.findViewById(R.id.txiWorkplace);
        txiSortBy= view.findViewById(R.id.txiSortBy);

        maritalStatus=view.findViewById(R.id.maritalStatus);
        maritalStatus.setOnClickListener(this);
        workplace=view.findViewById(R.id.workplace);
        workplace.setOnClickListener(this);

        nativePlace = view.findViewById(R.id.nativePlace);

        rangeAge = view.findViewById(R.id.rangeAge);

        hieghtcmq = view.findViewById(R.id.hieghtcmq);

        submitbttnfiltr = view.findViewById(R.id.submitbttnfiltr);
        submitbttnfiltr.setOnClickListener(this);
        nativePlace.setOnClickListener(this);
        // A first parse of the stored height. Both sex branches below assign start_height again
        // before the sliders can be used.
        start_height = Integer.parseInt(getSharedPreferenceHelper(getActivity()).getString("SP_HEIGHT",null));
        candidateheight=getSharedPreferenceHelper(getActivity()).getString("SP_HEIGHT",null);
        fixed_rangeviewshieght_quick = view.findViewById(R.id.fixed_rangeviewshieght_quick);
        fixed_rangeviewAGE_quick = view.findViewById(R.id.fixed_rangeviewAGE_quick);
        // Kept as a string because it becomes fromAge directly in the female branches and
        // maximumage in the male branches.
        candidateage=getSharedPreferenceHelper(getActivity()).getString("SP_AGE",null);

        // Drag-time listener. Each thumb updates only its own bound and redraws the label, e.g.
        // start position 3 with start_ 25 gives fromAge "28".
        fixed_rangeviewAGE_quick.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(SimpleRangeView rangeTextView, int startValue) {
                fromAge=String.valueOf(startValue+start_);
                Log.e("Age4",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
            }

            @Override
            public void onEndRangeChanged(SimpleRangeView rangeTextView, int endValue) {
                toAge=String.valueOf(endValue+start_);
                Log.e("Age5",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
            }
        });
        // Fires with both positions together and recomputes both bounds, so the label cannot keep
        // a stale value from the other thumb.
        fixed_rangeviewAGE_quick.setOnChangeRangeListener((rangeView, startValue, endValue) -> {
            fromAge=String.valueOf(startValue+start_);
            toAge=String.valueOf(endValue+start_);
            Log.e("Age6",fromAge+" "+toAge);
            rangeAge.setText(fromAge + " - " + toAge + " yrs");
        });
        // Same pattern as the age slider, with start_height as the offset and a "cm" label.
        fixed_rangeviewshieght_quick.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(SimpleRangeView rangeTextView, int startValue) {
                fromHieght = String.valueOf(startValue + start_height);

                hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            }

            @Override
            public void onEndRangeChanged(SimpleRangeView rangeTextView, int endValue) {
                toHieght = String.valueOf(endValue + start_height);
                hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            }
        });
        fixed_rangeviewshieght_quick.setOnChangeRangeListener((rangeView, startValue, endValue) -> {
            fromHieght =String.valueOf(startValue+start_height);
            toHieght=String.valueOf(endValue+start_height);
            hieghtcmq.setText(fromHieght + " - " + toHieght+" cm");
        });

        overlayLinear= view.findViewById(R.id.overlayLinear);
        overlayLinear.setOnClickListener(this);
        agenotSelectedRegi=view.findViewById(R.id.agenotSelectedRegi);
        agenotSelectedRegi.setOnClickListener(this);
        christian_denomination.setOnClickListener(this);
        txiMaritalStatus.setOnClickListener(this);
        txiEducation.setOnClickListener(this);
        txiOccupation.setOnClickListener(this);
        txiWorkplace.setOnClickListener(this);
        txiSortBy.setOnClickListener(this);
        // The caller must pass arguments with "userid" and "sex". A null bundle throws at the next
        // line. Both values are only forwarded to the result screen.
        mBundle = getArguments();
        userid = mBundle.getInt("userid");
        sex = mBundle.getString("sex");

        // The label shows "Unmarried" while maritalstaus holds its matching code "U".
        maritalStatus.setText("Unmarried");
        // initState has to run before radioButton, because radioButton reads the selected state
        // that initState sets on three of the boxes.
        initState();
        radioButton();
        // Both calls are asynchronous. Their lists fill whenever the responses arrive, and a
        // picker opened earlier shows whatever its list holds at that moment.
        getBranch();
        getFilterAPI();

        // One search box filters every picker list at once, not only the one open. The work is
        // done after each edit.
        ed_Search_Quick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The shown lists are emptied first and then refilled from their _Temp copies, so
                // a shorter query widens the results again.
                denomination_pojoArrayList.clear();
                maritalStatus_pojoArrayList.clear();
                educationCategory_pojoArrayList.clear();
                occupationCategory_pojoArrayList.clear();
                NativePlace_List.clear();
                workPlace_List.clear();
                // The second half repeats the first. An empty query copies every row back, e.g.
                // clearing "Ma" restores the whole list.
                boolean haveSearch = !s.toString().equals("") && s.toString().length() > 0;
                // Each list sits in its own try. The adapters stay null until their picker is
                // first opened, so updateList on a missing adapter throws. That exception is
                // printed, and the remaining lists are still filtered.
                try {
                    if (haveSearch) {
                        for (Denomination_Pojo item : denomination_pojoArrayList_Temp) {
                            String key = item.getName();
                            // Case-insensitive prefix match on the row name: "ma" keeps "Masters"
                            // but drops "Diploma", even though that name contains "ma".
                            if (key.toLowerCase().startsWith(s.toString().toLowerCase())) {
                                denomination_pojoArrayList.add(item);
                            }
                        }
                    } else {
                        denomination_pojoArrayList.addAll(denomination_pojoArrayList_Temp);
                    }
                    // The adapter holds this same list object, so it only needs a refresh call
                    // after the list has been refilled in place.
                    denominationMulti_adapter.updateList();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (haveSearch) {
                        for (MaritalStatus_Pojo item : maritalStatus_pojoArrayList_Temp) {
                            String key = item.getName();
                            if (key.toLowerCase().startsWith(s.toString().toLowerCase())) {
                                maritalStatus_pojoArrayList.add(item);
                            }
                        }
                    } else {
                        maritalStatus_pojoArrayList.addAll(maritalStatus_pojoArrayList_Temp);
                    }
                    maritalStatusMulti_quick_adapter.updateList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (haveSearch) {
                        for (EducationCategory_Pojo item : educationCategory_pojoArrayList_Temp) {
                            String key = item.getName();
                            if (key.toLowerCase().startsWith(s.toString().toLowerCase())) {
                                educationCategory_pojoArrayList.add(item);
                            }
                        }
                    } else {
                        educationCategory_pojoArrayList.addAll(educationCategory_pojoArrayList_Temp);
                    }
                    educationMulti_quickSearch_adapter.updateList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (haveSearch) {
                        for (OccupationCategory_Pojo item : occupationCategory_pojoArrayList_Temp) {
                            String key = item.getName();
                            if (key.toLowerCase().startsWith(s.toString().toLowerCase())) {
                                occupationCategory_pojoArrayList.add(item);
                            }
                        }
                    } else {
                        occupationCategory_pojoArrayList.addAll(occupationCategory_pojoArrayList_Temp);
                    }
                    occupationMulti_quick_adapter.updateList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (haveSearch) {
                        for (Branch_Pojo item : NativePlace_List_Temp) {
                            String key = item.getName();
                            if (key.toLowerCase().startsWith(s.toString().toLowerCase())) {
                                NativePlace_List.add(item);
                            }
                        }
                    } else {
                        NativePlace_List.addAll(NativePlace_List_Temp);
                    }
                    // Native places are filtered like the other lists, using the branch rows that
                    // getBranch loaded.
                    nativePlace_multi_quick_adapter.updateList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (haveSearch) {
                        for (WorkingCountry_state_Pojo item : workPlace_List_Temp) {
                            String key = item.getName();
                            if (key.toLowerCase().startsWith(s.toString().toLowerCase())) {
                                workPlace_List.add(item);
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

        // The slider layout depends on the stored sex. Female users get ranges that start at their
        // own age and height and go upward. Other users get ranges that end at their own age and
        // height.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX",null).equals("F")) {
            // Matches type "MA", or type "HD" when the previous type was "MA", compared without
            // case.
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equalsIgnoreCase("MA") || (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equalsIgnoreCase("HD") && getSharedPreferenceHelper(getActivity()).getString("SP_PREVTYPE","").equalsIgnoreCase("MA"))) {
                // This track starts at the user's own age and runs up to 71, its end pinned at the
                // last position. For age 25 that is 47 positions, 25 to 71.
                start_ = Integer.parseInt(candidateage);
                fromAge=candidateage;
                maximumage="71";
                fixed_rangeviewAGE_quick.setCount(71 - start_ + 1);
                fixed_rangeviewAGE_quick.setEndFixed(71 - start_);
                toAge=String.valueOf(fixed_rangeviewAGE_quick.getEnd()+start_);
                Log.e("f_age1",fromAge+" "+toAge);
                rangeAge.setText(fromAge+" - "+toAge+" yrs");
                // The thumbs are placed again 100 ms later on the thread that created the view:
                // start at position 0 and end at 5, i.e. the user's age to five years above, and
                // toAge and the label follow them.
                new Handler().postDelayed(() -> {
                    fixed_rangeviewAGE_quick.setEndFixed(71 - start_);
                    fixed_rangeviewAGE_quick.setStartFixed(0);
                    fixed_rangeviewAGE_quick.setStart(0);
                    fixed_rangeviewAGE_quick.setEnd(5);
                    toAge=String.valueOf(fixed_rangeviewAGE_quick.getEnd()+start_);
                    rangeAge.setText(fromAge+" - "+toAge+" yrs");
                }, 100);
            } else {
                // Under 21 the track starts at 21 instead of the user's age. For age 19, fixvalue_
                // is 50 and 51 positions cover 21 to 71. After 100 ms the thumbs sit at 21–26.
                if (Integer.parseInt(candidateage) < 21) {
                    start_ = 21;
                    fromAge="21";
                    maximumage="71";
                    // The track runs from start_ to the maximum of 71 inclusive, so it needs 71 -
                    // start_ + 1 positions, with the last one at index fixvalue_.
                    int fixvalue_ = Integer.parseInt(maximumage) - start_;
                    fixed_rangeviewAGE_quick.setCount(fixvalue_+1);
                    fixed_rangeviewAGE_quick.setEndFixed(fixvalue_);
                    toAge=String.valueOf(fixed_rangeviewAGE_quick.getEnd()+start_);
                    Log.e("f_age2",fromAge+" "+toAge);
                    rangeAge.setText(fromAge + " - " + toAge+" yrs");
                    new Handler().postDelayed(() -> {
                        fixed_rangeviewAGE_quick.setEndFixed(fixvalue_);
                        fixed_rangeviewAGE_quick.setStartFixed(0);
                        fixed_rangeviewAGE_quick.setStart(0);
                        fixed_rangeviewAGE_quick.setEnd(5);
                        toAge=String.valueOf(fixed_rangeviewAGE_quick.getEnd()+start_);
                        rangeAge.setText(fromAge + " - " + toAge+" yrs");
                    }, 100);
                } else {
                    // At 21 or above the track starts at the user's own age. For age 30, fixvalue_
                    // is 41, 42 positions cover 30 to 71, and after 100 ms the thumbs sit at
                    // 30–35.
                    start_ = Integer.parseInt(candidateage);
                    fromAge=candidateage;
                    maximumage="71";
                    int fixvalue_ = Integer.parseInt(maximumage) - start_;
                    fixed_rangeviewAGE_quick.setCount(fixvalue_+1);
                    fixed_rangeviewAGE_quick.setEndFixed(fixvalue_);
                    toAge=String.valueOf(fixed_rangeviewAGE_quick.getEnd()+start_);
                    Log.e("AGELOG",fixed_rangeviewAGE_quick.getStart()+"-"+fixed_rangeviewAGE_quick.getStartFixed()+" - "+fixed_rangeviewAGE_quick.getEnd()+"   "+fixed_rangeviewAGE_quick.getEndFixed());
                    Log.e("f_age3",fromAge+" "+toAge);
                    rangeAge.setText(fromAge+" - "+toAge+" yrs");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fixed_rangeviewAGE_quick.setEndFixed(fixvalue_);
                            fixed_rangeviewAGE_quick.setStartFixed(0);
                            fixed_rangeviewAGE_quick.setStart(0);
                            fixed_rangeviewAGE_quick.setEnd(5);
                            toAge=String.valueOf(fixed_rangeviewAGE_quick.getEnd()+start_);
                            rangeAge.setText(fromAge+" - "+toAge+" yrs");
                        }
                    }, 100);
                }
            }
            // The height track starts at the user's own height and ends at 213 cm. For 160,
            // fixvalue_height = 53 and 54 positions cover 160 to 213. After 100 ms the thumbs sit
            // at 160–170, and toHieght and the label follow them.
            start_height=Integer.parseInt(candidateheight);
            fromHieght=candidateheight;
            maximumheight="213";
            int fixvalue_height = Integer.parseInt(maximumheight) - start_height;
            fixed_rangeviewshieght_quick.setCount(fixvalue_height+1);
            fixed_rangeviewshieght_quick.setEndFixed((fixvalue_height));
            toHieght=String.valueOf(fixed_rangeviewshieght_quick.getEnd()+start_height);
            hieghtcmq.setText(fromHieght+" - "+toHieght+" cm");
            new Handler().postDelayed(() -> {
                fixed_rangeviewshieght_quick.setEndFixed(fixvalue_height);
                fixed_rangeviewshieght_quick.setStartFixed(0);
                fixed_rangeviewshieght_quick.setStart(0);
                fixed_rangeviewshieght_quick.setEnd(10);
                toHieght=String.valueOf(fixed_rangeviewshieght_quick.getEnd()+start_height);
                hieghtcmq.setText(fromHieght+" - "+toHieght+" cm");
            }, 100);
        } else {
            // For these account types the track starts at 30 and ends at the user's own age. For
            // age 40, fixvalue_ is 10 and 11 positions cover 30 to 40. The start thumb goes to 5
            // and the end to 10, which shows "35 - 40 yrs".
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equalsIgnoreCase("MA") || (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equalsIgnoreCase("HD") && getSharedPreferenceHelper(getActivity()).getString("SP_PREVTYPE","").equalsIgnoreCase("MA"))) {
                rangeAge.setText("");
                start_ = 30;
                fromAge="30";
                Log.e("Candidate age",candidateage);
                maximumage=candidateage;
                // Math.max keeps the count at least 1 when the user is under 30. For age 28,
                // fixvalue_ is 0, both thumbs sit at position 0 and the label reads "30 - 30 yrs".
                int fixvalue_ = Math.max(0, Integer.parseInt(candidateage) - start_);
                Log.d("FIXVALUE",""+fixvalue_);
                fixed_rangeviewAGE_quick.setCount(fixvalue_+1);
                // This five-below value is replaced a few lines down by the value read back from
                // the end thumb.
                toAge=String.valueOf(Integer.parseInt(maximumage) - 5);
                fixed_rangeviewAGE_quick.setEndFixed((fixvalue_));
                // Starts the range five positions below the top, clamped at 0. For fixvalue_ 3 the
                // start is 0, giving 30 to 33.
                fixed_rangeviewAGE_quick.setStart(Math.max(0, (fixvalue_) - 5));
                fixed_rangeviewAGE_quick.setEnd((fixvalue_));
                Log.e("AGELOG",fixed_rangeviewAGE_quick.getStartFixed()+"-"+fixed_rangeviewAGE_quick.getStart()+" - "+fixed_rangeviewAGE_quick.getEnd()+"   "+fixed_rangeviewAGE_quick.getEndFixed());
                fromAge= "" +(fixed_rangeviewAGE_quick.getStart() + start_);
                toAge = "" + (fixed_rangeviewAGE_quick.getEnd() + start_);
                Log.e("Age3",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge+" yrs");
                // The thumbs are set again after 100 ms on the thread that created the view. This
                // block does not touch fromAge, toAge or the label, which keep the values computed
                // just above.
                new Handler().postDelayed(() -> {
                    fixed_rangeviewAGE_quick.setEndFixed(fixvalue_);
                    fixed_rangeviewAGE_quick.setStart(Math.max(0, fixvalue_ - 5));
                    fixed_rangeviewAGE_quick.setStartFixed(0);
                    fixed_rangeviewAGE_quick.setEnd((fixvalue_));
                }, 100);
            } else {
                // The track starts at 18 and ends at the user's own age. For age 30, fixvalue_ is
                // 12 and 13 positions cover 18 to 30. The start thumb goes to 7, so the label
                // reads "25 - 30 yrs".
                rangeAge.setText("");
                start_ = 18;
                fromAge="18";
                Log.e("Candidate age",candidateage);
                maximumage=candidateage;
                // There is no Math.max here, unlike the branch above, so the count follows
                // candidateage - 18 directly.
                int fixvalue_ = Integer.parseInt(candidateage) - start_;
                Log.d("FIXVALUE",""+fixvalue_);
                fixed_rangeviewAGE_quick.setCount(fixvalue_+1);
                toAge=String.valueOf(Integer.parseInt(maximumage) - 5);
                fixed_rangeviewAGE_quick.setEndFixed((fixvalue_));
                fixed_rangeviewAGE_quick.setStart(Math.max(0, (fixvalue_) - 5));
                fixed_rangeviewAGE_quick.setStartFixed(0);
                fixed_rangeviewAGE_quick.setEnd((fixvalue_));
                Log.e("AGELOG123",fixed_rangeviewAGE_quick.getStartFixed()+"-"+fixed_rangeviewAGE_quick.getStart()+" - "+fixed_rangeviewAGE_quick.getEnd()+"   "+fixed_rangeviewAGE_quick.getEndFixed());
                fromAge= "" +(fixed_rangeviewAGE_quick.getStart() + start_);
                toAge = "" +(fixed_rangeviewAGE_quick.getEnd() + start_);
                Log.e("Age3",fromAge+" "+toAge);

                rangeAge.setText(fromAge + " - " + toAge+" yrs");
                new Handler().postDelayed(()-> {
                    fixed_rangeviewAGE_quick.setEndFixed(fixvalue_);
                    fixed_rangeviewAGE_quick.setStart(Math.max(0, fixvalue_ - 5));
                    fixed_rangeviewAGE_quick.setStartFixed(0);
                    fixed_rangeviewAGE_quick.setEnd((fixvalue_));
                }, 100);
            }
            // The height track runs from 134 cm up to the user's own height. For 175,
            // fixvalue_height is 41 and 42 positions cover 134 to 175. The start thumb is ten
            // positions lower, which shows "165 - 175 cm".
            start_height = 134;
            fromHieght="134";
            maximumheight=candidateheight;
            // cand_hieght is ten below the user's height. It feeds toHieght only briefly, because
            // toHieght is reassigned from the track's top value a few lines down.
            cand_hieght=Integer.parseInt(maximumheight)-10;
            int fixvalue_height = Integer.parseInt(candidateheight) - start_height;
            Log.d("FIXVALUE",""+fixvalue_height);
            fixed_rangeviewshieght_quick.setCount(fixvalue_height+1);
            fixed_rangeviewshieght_quick.setEndFixed((fixvalue_height));
            fixed_rangeviewshieght_quick.setEnd((fixvalue_height));
            // For heights under 144 this position is negative. The label text is then clamped
            // separately below.
            fixed_rangeviewshieght_quick.setStart(fixvalue_height-10);
            toHieght=String.valueOf(cand_hieght);
            fromHieght=""+(fixvalue_height+start_height-10);
            // fromHieght is text derived from the position, so it is clamped on its own. For 140,
            // 140 - 10 = 130 is below 134 and the label starts at "134".
            if (Integer.parseInt(fromHieght)<start_height) {
                fromHieght="134";
            }
            toHieght=""+(fixvalue_height+start_height);
            hieghtcmq.setText(fromHieght+" - "+toHieght+" cm");
            new Handler().postDelayed(() -> {
                fixed_rangeviewshieght_quick.setEndFixed(fixvalue_height);
                fixed_rangeviewshieght_quick.setEnd((fixvalue_height));
                fixed_rangeviewshieght_quick.setStart(fixvalue_height-10);
                fixed_rangeviewshieght_quick.setStartFixed(0);
            }, 100);
        }
        // Runs after the slider blocks. It resets every picker value to its default and re-applies
        // the checkbox flags from the selected states, 100 ms after the view is built.
        new Handler().postDelayed(() -> {
            setInitDAta();
            radioButton();
        }, 100);
        return  view;
    }

    /**
     * Downloads the branch list and appends each row, reading id from "id" and name from "branch",
     * to both native-place lists. It keeps whatever rows are already there, so a second call would
     * add duplicates.
     */
    private void getBranch() {
        Call<JsonObject> list = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID",""))
                .getBranch(String.valueOf(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0)));
        // Enqueues a clone, and the original call object is handed to ResponseHandler together
        // with the callback.
        list.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonobj = new JSONObject(response.body().toString());
                        Log.e("mmm", response.body().toString());
                        // Only ErrorCode "0" is read as success. Any other code sends its Message
                        // text through the session check.
                        if (jsonobj.getString("ErrorCode").equals("0")){
                            JSONArray dataArray = jsonobj.getJSONObject("Data").getJSONArray("Table");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject fObj = dataArray.getJSONObject(i);
                                Branch_Pojo pojo = new Branch_Pojo();
                                pojo.setId(fObj.getString("id"));
                                pojo.setName(fObj.getString("branch"));
                                // The same pojo object goes into both lists, so a selection flag
                                // set on one shows on the other.
                                NativePlace_List.add(pojo);
                                NativePlace_List_Temp.add(pojo);
                            }

                        } else {
                            String str = jsonobj.getString("Message");
                            // When the lower-cased message contains the session string resource, a
                            // SessionExpiredDialogClass is built with the server message.
                            if (str.toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass cdd = new SessionExpiredDialogClass(getActivity(), jsonobj.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR",error);
            }
        }, list));
    }


    /**
     * Rebuilds each flag from its box's selected state, not its checked state. A selected box ends
     * up checked with its flag false, and an unselected box ends up unchecked with its flag true.
     * onClick later flips flag and check together, so the two stay opposite.
     */
    public void radioButton(){

        if (radiowithphoto.isSelected()){

            isPhotoSeleted=false;
            radiowithphoto.setChecked(true);
        }
        else {
            isPhotoSeleted=true;
            radiowithphoto.setChecked(false);
        }
        if (radioalreadyseen.isSelected()){

            isAlreadySeen=false;
            radioalreadyseen.setChecked(true);
        }
        else {
            isAlreadySeen=true;
            radioalreadyseen.setChecked(false);
        }

        if (bookmarked_radiobuttn.isSelected()){

            isBookmarked=false;
            bookmarked_radiobuttn.setChecked(true);
        }
        else {
            isBookmarked=true;
            bookmarked_radiobuttn.setChecked(false);
        }
        if (alreadycontacted_radiobutton.isSelected()){

            isAlreadyContacted=false;
            alreadycontacted_radiobutton.setChecked(true);
        }
        else {
            isAlreadyContacted=true;
            alreadycontacted_radiobutton.setChecked(false);
        }

    }
    /**
     * Puts every picker back to its default code and label. It does not clear the pojos' selection
     * flags or the staging maps.
     */
    private void setInitDAta() {

        denominationid ="Any";
         maritalstaus="U";
         educationid ="Any";
         occupationid ="Any";
         workplaceid ="Any";
         nativeid ="Any";

        maritalStatus.setText("Unmarried");
        christian_denomination.setText("Any");
        educationqck.setText("Any");
        occupation.setText("Any");
        workplace.setText("Any");
        nativePlace.setText("Any");
    }

    /**
     * Lets other classes close the picker layer through the static fields. Any exception is
     * swallowed, e.g. a null field before any instance has inflated its view.
     */
    public static void closeLayer(){
        try{
            mSlidingLayer.closeLayer(true);
            overlayLinear.setVisibility(View.GONE);
        }catch(Exception e){

        }
    }

    /**
     * Loads the filter data and fills five list pairs, shown and full, from the Denomination,
     * MaritalStatus, EducationCategory, OccupationCategory and NativePlace arrays. Each row gives
     * an id and a name. All five arrays must be present, because a missing one throws before any
     * list is filled.
     */
    public void getFilterAPI() {
        Call<JsonObject> filterDatas = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID",""))
                .getFilterDatas("Edit");
        filterDatas.clone().enqueue(new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int reqTag, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonobj = new JSONObject(response.body().toString());

                        // Success again means ErrorCode "0". Otherwise the message goes through
                        // the same session-expiry check as getBranch.
                        if(jsonobj.getString("ErrorCode").equals("0")){
                            JSONObject jObject = jsonobj.getJSONObject("Data");
                            JSONArray DenominationArray = jObject.getJSONArray("Denomination");
                            JSONArray maritalStatusArray = jObject.getJSONArray("MaritalStatus");
                            JSONArray educationArray = jObject.getJSONArray("EducationCategory");
                            JSONArray nativePlaceArray = jObject.getJSONArray("NativePlace");
                            JSONArray occupationArray = jObject.getJSONArray("OccupationCategory");

                            // Rows are appended, not replaced, so each list grows by one entry per
                            // row on every successful response.
                            for (int i = 0; i < DenominationArray.length(); i++) {
                                JSONObject fObj = DenominationArray.getJSONObject(i);
                                Log.d("mmm",fObj.getString("name"));
                                 Denomination_Pojo pojo = new Denomination_Pojo();
                                 pojo.setId(fObj.getString("id"));
                                 pojo.setName(fObj.getString("name"));
                                 denomination_pojoArrayList.add(pojo);
                                 denomination_pojoArrayList_Temp.add(pojo);
                            }
                            for (int i = 0; i < maritalStatusArray.length(); i++) {
                                JSONObject fObj = maritalStatusArray.getJSONObject(i);
                                MaritalStatus_Pojo pojo = new MaritalStatus_Pojo();
                                pojo.setId(fObj.getString("id"));
                                pojo.setName(fObj.getString("name"));
                                maritalStatus_pojoArrayList.add(pojo);
                                maritalStatus_pojoArrayList_Temp.add(pojo);

                            }
                            for (int i = 0; i < educationArray.length(); i++) {
                                JSONObject fObj = educationArray.getJSONObject(i);
                                EducationCategory_Pojo pojo = new EducationCategory_Pojo();
                                pojo.setId(fObj.getString("id"));
                                pojo.setName(fObj.getString("name"));
                                educationCategory_pojoArrayList.add(pojo);
                                educationCategory_pojoArrayList_Temp.add(pojo);

                            }
                            for (int i = 0; i < occupationArray.length(); i++) {
                                JSONObject fObj = occupationArray.getJSONObject(i);
                                OccupationCategory_Pojo pojo = new OccupationCategory_Pojo();
                                pojo.setId(fObj.getString("id"));
                                pojo.setName(fObj.getString("name"));
                                occupationCategory_pojoArrayList.add(pojo);
                                occupationCategory_pojoArrayList_Temp.add(pojo);

                            }
                            // Native places from the filter data fill the workplace list
                            for (int i = 0; i < nativePlaceArray.length(); i++) {
                                JSONObject fObj = nativePlaceArray.getJSONObject(i);
                                WorkingCountry_state_Pojo pojo2 = new WorkingCountry_state_Pojo();
                                pojo2.setId(fObj.getString("id"));
                                pojo2.setName(fObj.getString("name"));
                                workPlace_List.add(pojo2);
                                workPlace_List_Temp.add(pojo2);
                            }
                        }else {
                            String str = jsonobj.getString("Message");
                            if (str.toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass cdd = new SessionExpiredDialogClass(getActivity(), jsonobj.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR",error);

            }
        },filterDatas));


    }

    /**
     * Collects the current form state into one BranchSearch request and passes it to
     * branchWiseSearch. It also empties the shared result list first, so results from an earlier
     * search cannot be mixed in.
     */
    public void quickSearchAPI(){
        quickSearch_pojoArrayList.clear();
        // Each pair below turns a flag into 0 or 1: true becomes 0 and false becomes 1. With the
        // defaults, "with photo" is unchecked and sends 0, and the other three are checked and
        // send 1.
        if ( isPhotoSeleted ==true) {
            intphotoselected = 0;
        }else {

            intphotoselected = 1;
        }
        if ( isAlreadyContacted ==true) {
            intalreadyContacted = 0;
        }else {

            intalreadyContacted =1;
        }
        if ( isAlreadySeen ==true) {
            intalreadyseen = 0;
        }else {

            intalreadyseen =1;
        }
        if (isBookmarked ==true) {
            intbookmarked = 0;
        }else {
            intbookmarked =1;
        }

        // Searches the opposite sex: stored "F" gives "M", and any other value gives "F". A
        // missing SP_SEX throws here.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX",null).equals("F") ){
            sexS = "M";
        }else {
            sexS = "F";
        }

        Log.d("mmmm",getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0)+" \n"+sexS+" \n"+
                fromHieght+" \n"+ toHieght
                +" \n"+fromAge+" \n"+toAge+" \n"+denominationid+" \n"+maritalstaus+" \n"+occupationid +" \n"+
                educationid+" \n"+sortOrder+" \n"+workplaceid+" \n"+nativeid
                +" \n"+intalreadyseen+" \n"+intphotoselected+" \n"+intalreadyContacted+" \n"+intbookmarked+" \n"+usersSeenArralist+" \n"+row);
        // The argument order must match the BranchSearch constructor. Note that sortOrder comes
        // before workplaceid and nativeid, and 0 is passed just before the two date fields.
        branchWiseSearch(new BranchSearch(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0),sexS,
                fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid,
                educationid, sortOrder, workplaceid, nativeid, intalreadyseen,
                intphotoselected, intalreadyContacted, intbookmarked,
                usersSeenArralist, row, 0, fromDate, toDate));
    }

    /**
     * Posts the search body and, on success, parses every hit into a QuickSearch_Pojo. It then
     * opens SearchResult_Activity with the hits and every criterion used. On a failure code it
     * shows the server message in a red snackbar and vibrates.
     */
    private void branchWiseSearch(final BranchSearch QuickSearchBody) {
        Call<JsonObject> call=new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID",""))
                .branchSearch(QuickSearchBody);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int reqTag, Response<JsonObject> response) {
                if (response != null) {
                    Log.d("Response",response.body().toString());
                    try{
                        JSONObject jsonobj=new JSONObject(response.body().toString());
                        // Every listed key must be present in each hit except Featuredstatus,
                        // because any missing key throws. The catch below then skips the rest of
                        // the parse and no result screen opens.
                        if(jsonobj.getString("ErrorCode").equals("0")){
                            JSONObject jObject=jsonobj.getJSONObject("Data");
                            JSONArray dataArray= jObject.getJSONArray("SearchResult");
                            for(int i=0;i<dataArray.length();i++){
                                QuickSearch_Pojo pojo=new QuickSearch_Pojo();
                                JSONObject object=dataArray.getJSONObject(i);
                                pojo.setAddedDate(object.getString("AddedDate"));
                                pojo.setAge(object.getString("age"));
                                pojo.setDenomination(object.getString("denomination"));
                                pojo.setEducation(object.getString("education"));
                                pojo.setFullName(object.getString("fullName"));
                                pojo.setHeight(object.getString("height"));
                                pojo.setImagepath(object.getString("imagepath"));
                                pojo.setLogindate(object.getString("logindate"));
                                pojo.setOnlinestatus(object.getString("Onlinestatus"));
                                pojo.setPasswordReceivedStatus(object.getString("PasswordReceivedStatus"));
                                pojo.setPasswordSendStatus(object.getString("PasswordSendStatus"));
                                pojo.setPasswordStatus(object.getString("PasswordStatus"));
                                pojo.setPhotopwd(object.getString("Photopwd"));
                                pojo.setPhotoVisibleOptionStatus(object.getString("PhotoVisibleOptionStatus"));
                                pojo.setProfessionalDetails(object.getString("ProfessionalDetails"));
                                pojo.setProposalStatus(object.getString("ProposalStatus"));
                                pojo.setSex(object.getString("sex"));
                                pojo.setUserId(object.getString("userId"));
                                pojo.setUsername(object.getString("username"));
                                pojo.setWorkplace(object.getString("workplace"));
                                pojo.setIsbookmarked(object.getString("BookMarkstatus"));
                                pojo.setType(object.getString("type"));
                                pojo.setPhotoRequestStatus(object.getInt("PhotoRequestStatus"));
                                pojo.setPWDChanged(object.getInt("PWDChanged"));
                                pojo.setPWDChangedSend(object.getInt("PWDChangedSend"));
                                pojo.setIsSendMsg(object.getString("MessageSentStatus"));
                                pojo.setMessageSentStatus(object.getInt("MessageSentStatus"));
                                pojo.setRejectedMeStatus(object.getInt("RejectedMeStatus"));
                                pojo.setMsgRemainderStatus(object.getInt("MsgRemainderStatus"));
                                pojo.setMsgReSpondlater(object.getInt("MsgReSpondlater"));
                                pojo.setChatRequestReceiveStatus(object.getInt("ChatRequestReceiveStatus"));
                                pojo.setAcceptedMeStatus(object.getInt("ChatRequestAcceptStatus"));
                                pojo.setChatRequestSendStatus(object.getInt("ChatRequestSendStatus"));
                                pojo.setChatColor(object.getString("ChatColor"));
                                pojo.setInterestMsgColor(object.getString("InterestMsgColor"));
                                // Featuredstatus is the one optional field. When it is absent, the
                                // hit is stored as "0" instead of ending the parse.
                                try {
                                    pojo.setFeatured(object.getString("Featuredstatus"));
                                } catch (Exception e){
                                    pojo.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(pojo);
                            }
                            // The extras repeat the request criteria so the result screen can ask
                            // for further results with the same filters. Criteria this form does
                            // not use are sent as empty strings.
                            Intent intent = new Intent(getActivity(),SearchResult_Activity.class);
                            intent.putExtra("searchType","bran");
                            intent.putExtra("searchid",searchid);
                            intent.putExtra("userid",userid);
                            intent.putExtra("sex", sex);
                            intent.putExtra("fromHieght",fromHieght);
                            intent.putExtra("toHieght",toHieght);
                            intent.putExtra("fromAge",fromAge);
                            intent.putExtra("toAge",toAge);
                            intent.putExtra("keywordtype","");
                            intent.putExtra("fragment","BRA");

                            intent.putExtra("denominationid",denominationid);
                            intent.putExtra("maritalstaus", maritalstaus);
                            intent.putExtra("occupationid", occupationid);
                            intent.putExtra("educationid",educationid);
                            intent.putExtra("workplaceid", workplaceid);
                            intent.putExtra("nativeid",nativeid);
                            intent.putExtra("intalreadyseen",intalreadyseen);
                            intent.putExtra("intphotoselected",intphotoselected);
                            intent.putExtra("sortOrder",sortOrder);
                            intent.putExtra("intbookmarked",intbookmarked);
                            intent.putExtra("isPhotoSeleted",isPhotoSeleted);

                            intent.putExtra("bodytypeid","");
                            intent.putExtra("familytypeid","");
                            intent.putExtra("Complexionid","");
                            intent.putExtra("annualincomeid","");
                            intent.putExtra("workingid","");
                            intent.putExtra("physicalstatusid","");
                            intent.putExtra("createdbyid","");
                            intent.putExtra("residingtownid","");
                            intent.putExtra("intalreadyContacted",intalreadyContacted);
                            intent.putStringArrayListExtra("usersSeenArralist",usersSeenArralist);
                            // The hits are handed over through a static field, not the intent. It
                            // is the same list object that the next quickSearchAPI call clears in
                            // place.
                            SearchResult_Activity.quickSearch_pojoArrayList=quickSearch_pojoArrayList;
                            startActivity(intent);

                        }
                        else {
                            // A failure code is both checked for session expiry and shown to the
                            // user.
                            String str=jsonobj.getString("Message");
                            if (str.toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass cdd=new SessionExpiredDialogClass(getActivity(), jsonobj.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(relativeLayout , jsonobj.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            // Vibrates for 400 ms alongside the error snackbar.
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR",error);

            }
        },call));
    }


    /**
     * Applies sliding-layer settings from the default shared preferences. The defaults are: stick
     * to the right, no transform, no shadow, no offset, preview off. It then marks three
     * checkboxes as selected, which radioButton turns into their checked start state.
     */
    private void initState() {

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        setupSlidingLayerPosition(sharedPrefs.getString("layer_location", "right"));
        setupSlidingLayerTransform(sharedPrefs.getString("layer_transform", "none"));
        setupShadow(sharedPrefs.getBoolean("layer_has_shadow", false));
        setupLayerOffset(sharedPrefs.getBoolean("layer_has_offset", false));
        setupPreviewMode(sharedPrefs.getBoolean("preview_mode_enabled", false));
        // Sets the selected state, not the checked state. radioButton reads this state to derive
        // the flags.
        radioalreadyseen.setSelected(true);
        bookmarked_radiobuttn.setSelected(true);
        alreadycontacted_radiobutton.setSelected(true);
    }



    /**
     * Only "right" is handled. Any other stored value leaves the layer at its default side.
     */
    private void setupSlidingLayerPosition(String layerLocation) {
        switch (layerLocation) {
            case "right":
                getResources().getDrawable(R.mipmap.ic_launcher);
                mSlidingLayer.setStickTo(SlidingLayer.STICK_TO_RIGHT);
                break;

        }
    }

    /**
     * "none" and any unknown value return early, so no transformer is set on the layer.
     */
    private void setupSlidingLayerTransform(String layerTransform) {
        LayerTransformer transformer;
        switch (layerTransform) {
            case "alpha":
                transformer = new AlphaTransformer();
                break;
            case "slide":
                transformer = new SlideJoyTransformer();
                break;
            case "rotation":
                transformer = new RotationTransformer();
                break;
            case "none":
            default:
                return;
        }
        mSlidingLayer.setLayerTransformer(transformer);
    }

    /**
     * Without a shadow, both the size and the drawable are cleared, not just hidden.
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
     * The offset is 0 unless the preference is on, in which case it comes from the offset_distance
     * dimension.
     */
    private void setupLayerOffset(boolean hasOffset) {
        int offset = hasOffset ? getResources().getDimensionPixelOffset(R.dimen.offset_distance) : 0;
        mSlidingLayer.setOffsetDistance(offset);
    }

    /**
     * When preview mode is off, -1 is passed as the preview offset.
     */
    private void setupPreviewMode(boolean previewModeEnabled) {
        int preview_offset = previewModeEnabled ? getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance) : -1;
        mSlidingLayer.setPreviewOffsetDistance(preview_offset);
    }

    /**
     * One dispatcher for every tap. The checkboxes flip their flags, the picker fields open the
     * shared layer with a fresh adapter, the confirm icon commits the open picker, the backdrop
     * cancels it, and the submit button starts the search.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){

            // Flips the flag and sets the box to the opposite state. A true flag becomes false
            // with the box checked, and the reverse, matching the rule radioButton sets up.
            case R.id.radiowithphoto:

                if (isPhotoSeleted){
                    isPhotoSeleted=false;
                    radiowithphoto.setChecked(true);
                }
                else {
                    isPhotoSeleted=true;
                    radiowithphoto.setChecked(false);
                }
                break;

            case R.id.radioalreadyseen:

                if (isAlreadySeen){
                    isAlreadySeen=false;
                    radioalreadyseen.setChecked(true);
                }
                else {
                    isAlreadySeen=true;
                    radioalreadyseen.setChecked(false);
                }
                break;
            case R.id.alreadycontacted_radiobutton:

                if (isAlreadyContacted){
                    isAlreadyContacted = false;
                    alreadycontacted_radiobutton.setChecked(true);
                }

                else {
                    isAlreadyContacted = true;
                    alreadycontacted_radiobutton.setChecked(false);
                }
                break;
            case R.id.bookmarked_radiobuttn:

                if (isBookmarked){
                    isBookmarked = false;
                    bookmarked_radiobuttn.setChecked(true);
                }

                else {
                    isBookmarked = true;
                    bookmarked_radiobuttn.setChecked(false);
                }
                break;

            // Each picker field repeats the same steps: open the layer, show the backdrop and
            // confirm icon, record which picker is open, and build a new adapter over the shown
            // list.
            case R.id.maritalStatus:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString="maritalstatus";
                maritalStatus.setHint("");
                // The current label text is passed to the adapter along with the list. A new
                // adapter is built on every tap, so the field keeps only the last one created.
                maritalStatusMulti_quick_adapter=new MaritalStatusMulti_Quick_Adapter(getActivity(),this,maritalStatus_pojoArrayList,maritalStatus.getText().toString());
                recyclerViewQuickSearch.setAdapter(maritalStatusMulti_quick_adapter);
                break;

            case R.id.educationqck:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString="education";
                educationqck.setHint("Education");
                educationMulti_quickSearch_adapter = new EducationMulti_QuickSearch_Adapter(getActivity(),
                        this, educationCategory_pojoArrayList,educationqck.getText().toString());
                recyclerViewQuickSearch.setAdapter(educationMulti_quickSearch_adapter);
                break;
            case R.id.occupation:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString="occupation";
                occupation.setHint("Occupation");
                occupationMulti_quick_adapter=new OccupationMulti_Quick_Adapter(getActivity(),this,occupationCategory_pojoArrayList,occupation.getText().toString());
                recyclerViewQuickSearch.setAdapter(occupationMulti_quick_adapter);
                break;

            // The confirm icon commits the open picker. Its name string chooses how the checked
            // rows become a label and an id string.
            case R.id.ageisSelectedRegi:
                // Clearing the search box runs the TextWatcher right away, which refills every
                // shown list from its full copy. The loops below therefore see every row, not only
                // the rows that matched the last query.
                ed_Search_Quick.setText("");
                ZocUtils.hideKeyboard(getActivity());
                switch (SelectedString) {

                    case "Denomination":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        // The loop starts at index 1, so the row at position 0 is never copied
                        // into the map. Checked rows are added by id and unchecked rows removed.
                        for (int i = 1; i < denomination_pojoArrayList.size(); i++) {
                            Denomination_Pojo pojo = denomination_pojoArrayList.get(i);
                            if (denomination_pojoArrayList.get(i).isSelected()) {
                                hashmap_denomintion.put(pojo.getId(), pojo);
                            } else {
                                hashmap_denomintion.remove(pojo.getId());
                            }

                        }
                        Log.e("DENO",hashmap_denomintion.size()+"  "+denomination_pojoArrayList.size());
                        if(hashmap_denomintion.size()==0){
                            christian_denomination.setText("Any");
                            denominationid="Any";
                            mSlidingLayer.closeLayer(true);
                            break;
                        }else{

                            String cast = "";
                            denominationid = "";
                            // Joins names and ids with commas while removing each entry, which
                            // leaves the map empty for the next confirm. HashMap iteration order
                            // decides the order, so ids "3" and "7" may come out as "3,7" or
                            // "7,3".
                            Iterator myVeryOwnIterator = hashmap_denomintion.entrySet().iterator();
                            while (myVeryOwnIterator.hasNext()) {
                                Map.Entry me2 = (Map.Entry) myVeryOwnIterator.next();
                                System.out.println(me2.getKey() + " = " + me2.getValue());
                                Denomination_Pojo value = (Denomination_Pojo) me2.getValue();
                                cast = cast + value.getName() + ",";
                                denominationid = denominationid + value.getId() + ",";
                                myVeryOwnIterator.remove();
                            }
                            // Drops the single trailing comma the loop leaves behind, e.g. "3,7,"
                            // becomes "3,7".
                            if (cast.endsWith(",")) {
                                cast = cast.substring(0, cast.length() - 1);
                            }
                            if (denominationid.endsWith(",")) {
                                denominationid = denominationid.substring(0, denominationid.length() - 1);
                            }
                            christian_denomination.setText(cast);
                            mSlidingLayer.closeLayer(true);
                            Log.d("keee", cast);
                            break;
                        }

                    // Same staging as denomination, for occupation. The backdrop is hidden with
                    // GONE here rather than INVISIBLE.
                    case "occupation":
                        overlayLinear.setVisibility(View.GONE);
                        mSlidingLayer.closeLayer(true);
                        for(int i = 1; i<occupationCategory_pojoArrayList.size(); i++){
                            OccupationCategory_Pojo pojo=occupationCategory_pojoArrayList.get(i);
                            if(occupationCategory_pojoArrayList.get(i).isSelected()) {
                                stringOccupationCategory_pojoHashMap.put(pojo.getId(), pojo);
                            } else {
                                stringOccupationCategory_pojoHashMap.remove(pojo.getId());
                            }

                        }
                        if(stringOccupationCategory_pojoHashMap.isEmpty()){
                            occupation.setText("Any");
                            occupationid="Any";
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            break;
                        }else{

                            String cast = "";
                            occupationid = "";
                            Iterator myVeryOwnIterator = stringOccupationCategory_pojoHashMap.entrySet().iterator();
                            while (myVeryOwnIterator.hasNext()) {
                                Map.Entry me2 = (Map.Entry) myVeryOwnIterator.next();
                                System.out.println(me2.getKey() + " = " + me2.getValue());
                                OccupationCategory_Pojo value = (OccupationCategory_Pojo) me2.getValue();
                                cast = cast + value.getName() + ",";
                                occupationid = occupationid + value.getId() + ",";
                                myVeryOwnIterator.remove();
                            }
                            if (cast.endsWith(",")) {
                                cast = cast.substring(0, cast.length() - 1);
                            }
                            if (occupationid.endsWith(",")) {
                                occupationid = occupationid.substring(0, occupationid.length() - 1);
                            }
                            occupation.setText(cast);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", cast);
                            break;
                        }
                    // Same staging for education. An empty map sets both the label and educationid
                    // to "Any".
                    case "education":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        for (int i = 1; i < educationCategory_pojoArrayList.size(); i++){
                            EducationCategory_Pojo pojo = educationCategory_pojoArrayList.get(i);
                            if (educationCategory_pojoArrayList.get(i).isSelected()){
                                stringEducationCategory_pojoHashMap.put(pojo.getId(),pojo);
                            } else {
                                stringEducationCategory_pojoHashMap.remove(pojo.getId());
                            }

                        }
                        if(stringEducationCategory_pojoHashMap.isEmpty()){
                            educationqck.setText("Any");
                            educationid="Any";
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            break;
                        } else {

                            String cast = "";
                            educationid = "";
                            Iterator myVeryOwnIterator = stringEducationCategory_pojoHashMap.entrySet().iterator();
                            while (myVeryOwnIterator.hasNext()){
                                Map.Entry me2 = (Map.Entry) myVeryOwnIterator.next();
                                System.out.println(me2.getKey() + " = " + me2.getValue());
                                EducationCategory_Pojo value = (EducationCategory_Pojo) me2.getValue();
                                cast = cast + value.getName() + ",";
                                educationid = educationid + value.getId() + ",";
                                myVeryOwnIterator.remove();
                            }
                            if (cast.endsWith(",")){
                                cast = cast.substring(0, cast.length() - 1);
                            }
                            if (educationid.endsWith(",")){
                                educationid = educationid.substring(0, educationid.length() - 1);
                            }
                            educationqck.setText(cast);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke",cast);
                            break;
                        }
                    // Workplace rows are staged into workplace_pojoHashMap the same way, and their
                    // ids become workplaceid.
                    case "workplace":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        for (int i = 1; i < workPlace_List.size(); i++){
                            WorkingCountry_state_Pojo pojo = workPlace_List.get(i);
                            if (workPlace_List.get(i).isSelected()){
                                workplace_pojoHashMap.put(pojo.getId(),pojo);
                            } else {
                                native_pojoHashMap.remove(pojo.getId());
                            }

                        }
                        if(workplace_pojoHashMap.isEmpty()){
                            workplace.setText("Any");
                            workplaceid="Any";
                            overlayLinear.setVisibility(View.INVISIBLE);
                            mSlidingLayer.closeLayer(true);
                            break;
                        } else {

                            String cast = "";
                            workplaceid = "";
                            Iterator myVeryOwnIterator = workplace_pojoHashMap.entrySet().iterator();
                            while (myVeryOwnIterator.hasNext()){
                                Map.Entry me2 = (Map.Entry) myVeryOwnIterator.next();
                                System.out.println(me2.getKey() + " = " + me2.getValue());
                                WorkingCountry_state_Pojo value = (WorkingCountry_state_Pojo) me2.getValue();
                                cast = cast + value.getName() + ",";
                                workplaceid = workplaceid + value.getId() + ",";
                                myVeryOwnIterator.remove();
                            }
                            if (cast.endsWith(",")){
                                cast = cast.substring(0, cast.length() - 1);
                            }
                            if (workplaceid.endsWith(",")){
                                workplaceid = workplaceid.substring(0, workplaceid.length() - 1);
                            }
                            workplace.setText(cast);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke",cast);
                            break;
                        }
                    // Marital status follows the same pattern. When nothing is checked, the code
                    // becomes "Any" instead of the initial "U". The layer close and backdrop hide
                    // are shared by both outcomes.
                    case "maritalstatus":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        for (int i = 1; i < maritalStatus_pojoArrayList.size(); i++){
                            MaritalStatus_Pojo pojo = maritalStatus_pojoArrayList.get(i);
                            if (maritalStatus_pojoArrayList.get(i).isSelected()){
                                hashmap_marital.put(pojo.getId(),pojo);
                            } else {
                                hashmap_marital.remove(pojo.getId());
                            }

                        }
                        // Both the label and the sent value become "Any" together, so the
                        // "Unmarried"/"U" default does not come back until setInitDAta runs again.
                        if(hashmap_marital.isEmpty()){
                            maritalStatus.setText("Any");
                            maritalstaus="Any";
                        } else {

                            String cast = "";
                            maritalstaus = "";
                            Iterator myVeryOwnIterator = hashmap_marital.entrySet().iterator();
                            while (myVeryOwnIterator.hasNext()){
                                Map.Entry me2 = (Map.Entry) myVeryOwnIterator.next();
                                System.out.println(me2.getKey() + " = " + me2.getValue());
                                MaritalStatus_Pojo value = (MaritalStatus_Pojo) me2.getValue();
                                cast = cast + value.getName() + ",";
                                maritalstaus = maritalstaus + value.getId() + ",";
                                myVeryOwnIterator.remove();
                            }
                            if (cast.endsWith(",")){
                                cast = cast.substring(0, cast.length() - 1);
                            }
                            if (maritalstaus.endsWith(",")){
                                maritalstaus = maritalstaus.substring(0, maritalstaus.length() - 1);
                            }
                            maritalStatus.setText(cast);
                        }
                        mSlidingLayer.closeLayer(true);
                        overlayLinear.setVisibility(View.GONE);
                        break;
                    // Native places come from the branch list. When nothing is checked, the label
                    // and nativeid are both "Any".
                    case "nativeplace":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        for (int i = 1; i < NativePlace_List.size(); i++) {
                            Branch_Pojo pojo = NativePlace_List.get(i);
                            if (NativePlace_List.get(i).isSelected()) {
                                native_pojoHashMap.put(pojo.getId(), pojo);
                            } else {
                                native_pojoHashMap.remove(pojo.getId());
                            }

                        }
                        if (native_pojoHashMap.isEmpty()) {
                            nativePlace.setText("Any");
                            nativeid="Any";
                        } else {

                            String cast = "";
                            nativeid = "";
                            Iterator myVeryOwnIterator = native_pojoHashMap.entrySet().iterator();
                            while (myVeryOwnIterator.hasNext()) {
                                Map.Entry me2 = (Map.Entry) myVeryOwnIterator.next();
                                System.out.println(me2.getKey() + " = " + me2.getValue());
                                Branch_Pojo value = (Branch_Pojo) me2.getValue();
                                cast = cast + value.getName() + ",";
                                nativeid = nativeid + value.getId() + ",";
                                myVeryOwnIterator.remove();
                            }
                            if (cast.endsWith(",")) {
                                cast = cast.substring(0, cast.length() - 1);
                            }
                            if (nativeid.endsWith(",")) {
                                nativeid = nativeid.substring(0, nativeid.length() - 1);
                            }
                            nativePlace.setText(cast);
                            nativeid=cast;
                        }
                        mSlidingLayer.closeLayer(true);
                        break;

                }
                break;
            // Tapping the backdrop cancels. It clears the search and closes the layer, leaving
            // labels and ids unchanged. Checkbox flags set on the pojos stay set and are read at
            // the next confirm.
            case R.id.overlayLinear:
                ed_Search_Quick.setText("");
                ZocUtils.hideKeyboard(getActivity());
                overlayLinear.setVisibility(View.INVISIBLE);
                mSlidingLayer.closeLayer(true);
                break;
            case R.id.christian_denomination:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString="Denomination";
                christian_denomination.setHint("Christian Denomination");
                denominationMulti_adapter=new DenominationQuickSearch_Adapter(getActivity(),this,denomination_pojoArrayList,christian_denomination.getText().toString());
                recyclerViewQuickSearch.setAdapter(denominationMulti_adapter);
                break;
            case R.id.workplace:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString="workplace";
                workplace.setHint("Workplace");
                work_state_country_place_multi_quick_adapter=new Work_State_Country_Place_Multi_QUICK_Adapter(getActivity(),this,workPlace_List,workplace.getText().toString());
                recyclerViewQuickSearch.setAdapter(work_state_country_place_multi_quick_adapter);
                break;
            // This case has no break, so tapping the sort-by field runs the native-place case
            // below and opens that picker.
            case R.id.txiSortBy:

            case R.id.nativePlace:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString="nativeplace";
                nativePlace.setHint("nativeplace");
                nativePlace_multi_quick_adapter=new BranchSearch_Adapter(getActivity(),this,NativePlace_List,nativePlace.getText().toString());
                recyclerViewQuickSearch.setAdapter(nativePlace_multi_quick_adapter);
                break;
            // The ageisSelectedRegi and agenotSelectedRegi ids both get this listener, but only
            // the confirm id has any effect.
            case R.id.agenotSelectedRegi:
                break;
            // Submit sends whatever the fields hold right now. A picker that was left open and
            // never confirmed contributes nothing.
            case R.id.submitbttnfiltr:
                quickSearchAPI();
                break;
        }
    }


    /**
     * position indexes the shown, possibly filtered, denomination list. Selecting sets the flag on
     * the shared pojo and refreshes one row with the pojo as payload. Deselecting refreshes the
     * whole adapter.
     */
    @Override
    public void ischeckedSet(boolean ischecked, int position) {
        Denomination_Pojo pojo=denomination_pojoArrayList.get(position);
        if(ischecked){
            pojo.setSelected(true);
            denomination_pojoArrayList.set(position,pojo);
            // set() puts the same object back at its index, so the list does not change and the
            // notify call is what redraws the row.
            denominationMulti_adapter.notifyItemChanged(position, pojo);
        } else{
            pojo.setSelected(false);
            denomination_pojoArrayList.set(position, pojo);
            // A full refresh rather than a single-row update, so every visible row is rebound
            // after an uncheck.
            denominationMulti_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Required by DenominationQuickSearch_Adapter.DenominationClick. It is empty here, so
     * denomination selection goes through ischeckedSet alone.
     */
    @Override
    public void denominationClick(int position, boolean ischecked) {

    }

    /**
     * Same pattern for education: the flag goes on the pojo at position in the shown list, with a
     * single-row update on select and a full refresh on deselect.
     */
    @Override
    public void ischeckedSeteducation(boolean ischecked, int position) {
        EducationCategory_Pojo pojo = educationCategory_pojoArrayList.get(position);
        if (ischecked){
            pojo.setSelected(true);
            educationCategory_pojoArrayList.set(position, pojo);
            educationMulti_quickSearch_adapter.notifyItemChanged(position, pojo);
        } else {
            pojo.setSelected(false);
            educationCategory_pojoArrayList.set(position,pojo);
            educationMulti_quickSearch_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void ischeckedSetoccupation(boolean ischecked, int position) {
        OccupationCategory_Pojo pojo = occupationCategory_pojoArrayList.get(position);
        if(ischecked){
            pojo.setSelected(true);
            occupationCategory_pojoArrayList.set(position,pojo);
            occupationMulti_quick_adapter.notifyItemChanged(position, pojo);
        } else{
            pojo.setSelected(false);
            occupationCategory_pojoArrayList.set(position, pojo);
            occupationMulti_quick_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Workplace rows follow the same pattern. The pojo is shared with workPlace_List_Temp, so the
     * flag survives a later filter.
     */
    @Override
    public void ischeckedSetwork(boolean ischecked, int position) {
        WorkingCountry_state_Pojo pojo = workPlace_List.get(position);
        if(ischecked){
            pojo.setSelected(true);
            workPlace_List.set(position,pojo);
            work_state_country_place_multi_quick_adapter.notifyItemChanged(position, pojo);
        } else{
            pojo.setSelected(false);
            workPlace_List.set(position, pojo);
            work_state_country_place_multi_quick_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void ischeckedSetNative(boolean ischecked, int position) {
        Branch_Pojo pojo = NativePlace_List.get(position);
        if (ischecked){
            pojo.setSelected(true);
            NativePlace_List.set(position,pojo);
            nativePlace_multi_quick_adapter.notifyItemChanged(position,pojo);
        } else {
            pojo.setSelected(false);
            NativePlace_List.set(position,pojo);
            nativePlace_multi_quick_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void ischeckedSetmarital(boolean ischecked, int position) {
        MaritalStatus_Pojo pojo=maritalStatus_pojoArrayList.get(position);
        if(ischecked){
            pojo.setSelected(true);
            maritalStatus_pojoArrayList.set(position,pojo);
            maritalStatusMulti_quick_adapter.notifyItemChanged(position,pojo);
        } else {
            pojo.setSelected(false);
            maritalStatus_pojoArrayList.set(position, pojo);
            maritalStatusMulti_quick_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only logs after the base teardown. The static layer and overlay fields keep pointing at this
     * instance's views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("oNDEStry","QUICK");
    }
    /**
     * Set from SP_AGE and SP_HEIGHT in onCreateView. The slider setup parses them as integers and
     * uses them as range start or end.
     */
    String candidateage="";
    String candidateheight="";
    private int cand_hieght;
    String maximumage="";
    String maximumheight="";

}
