/*
 * Runs a keyword search screen for profiles. onCreateView wires the views, sizes the age and
 * height range sliders from the user's stored age, height, sex and type, and starts getFilterAPI
 * to load the option lists. Tapping a criteria field opens a sliding panel whose RecyclerView
 * shows one category through a multi-select adapter. That adapter reports ticks back through the
 * ischecked callbacks, and the confirm view (ageisSelectedRegi) turns the ticked items into
 * comma-joined ids and labels. The filter text box narrows all five option lists at once by name
 * prefix. Submitting runs quickSearchAPI, which checks the keyword, packs every criterion into a
 * KeywordSearch body and, on success, hands the parsed results to SearchResult_Activity.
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
import android.widget.CheckBox;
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
import com.pelvazo.app.architecture.search.models.KeywordSearch;
import com.google.android.material.snackbar.BaseTransientBottomBar;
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
 * Implements every adapter callback interface so each panel's adapter can report ticks straight to
 * this fragment. The callbacks write the selected flag into the shown list at the reported
 * position.
 */
public class KeywordSearch_Fragment extends BaseFragment implements View.OnClickListener, DenominationQuickSearch_Adapter.ischeckedSet, DenominationQuickSearch_Adapter.DenominationClick, EducationMulti_QuickSearch_Adapter.ischeckedSetEducation, OccupationMulti_Quick_Adapter.ischeckedSetOccupation, Work_State_Country_Place_Multi_QUICK_Adapter.ischeckedSetWork, NativePlace_Multi_Quick_Adapter.ischeckedNativePlace, MaritalStatusMulti_Quick_Adapter.ischeckedSetMarital{
    LiveButton submitbttnfiltr;
    /**
     * fromDate and toDate are never assigned in this class, so the last two KeywordSearch
     * arguments are always null.
     */
    String fromDate = null, toDate = null;
    /**
     * Static so that closeLayer can be called without an instance. Each onCreateView overwrites
     * these with the newest view, and onDestroyView clears them when its own view is the one
     * stored.
     */
    private static SlidingLayer mSlidingLayer;
    static LinearLayout overlayLinear;
    /**
     * Names the open panel: one of "Denomination", "maritalstatus", "education", "occupation" or
     * "workplace". It is set when a field is tapped and read by the confirm handler to pick which
     * list to commit, so the strings must match exactly, including case.
     */
    String SelectedString;
    /**
     * Each category keeps two lists. The _Temp list holds every item from getFilterAPI, and the
     * plain list holds the subset shown under the current filter text. Both hold the same pojo
     * objects, so a selected flag set through the filtered list is kept when the filter changes.
     */
    ArrayList<Denomination_Pojo> denomination_pojoArrayList, denomination_pojoArrayList_Temp;
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList, maritalStatus_pojoArrayList_Temp;
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList, educationCategory_pojoArrayList_Temp;
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList, occupationCategory_pojoArrayList_Temp;
    ArrayList<WorkingCountry_state_Pojo> workPlace_List, workPlace_List_Temp;
    RelativeLayout relativeLayout;
    EditText ed_Search_Quick;
    /**
     * Keyed by item id. The confirm handler fills the map of the open panel from the selected
     * flags and empties it again while building the id string, so these maps carry no selection
     * from one commit to the next.
     */
    HashMap<String, Denomination_Pojo> hashmap_denomintion = new HashMap<>();
    HashMap<String, MaritalStatus_Pojo> hashmap_marital = new HashMap<>();
    HashMap<String, EducationCategory_Pojo> stringEducationCategory_pojoHashMap = new HashMap<String, EducationCategory_Pojo>();
    HashMap<String, OccupationCategory_Pojo> stringOccupationCategory_pojoHashMap = new HashMap<String, OccupationCategory_Pojo>();
    HashMap<String, NativePlace_Pojo> native_pojoHashMap = new HashMap<String, NativePlace_Pojo>();
    HashMap<String, WorkingCountry_state_Pojo> workplace_pojoHashMap = new HashMap<String, WorkingCountry_state_Pojo>();
    /**
     * ageisSelectedReg is the panel's confirm view. agenotSelectedReg and agenotSelectedRegi are
     * both bound to the same view id.
     */
    ImageView ageisSelectedReg, agenotSelectedReg, agenotSelectedRegi;
    RadioButton bookmarked_radiobuttn, alreadycontacted_radiobutton;
    RadioButton radioalreadyseen;
    RadioButton radiowithphoto;
    EditText christian_denomination;
    TextInputLayout txiMaritalStatus, txiEducation, txiOccupation, txiWorkplace;
    /**
     * txiSortBy is the keyword input. quickSearchAPI reads its text into nativeid, and its watcher
     * trims text that starts with a space.
     */
    EditText txiSortBy;
    EditText workplace, maritalStatus, educationqck, occupation;
    DenominationQuickSearch_Adapter denominationMulti_adapter;
    EducationMulti_QuickSearch_Adapter educationMulti_quickSearch_adapter;
    MaritalStatusMulti_Quick_Adapter maritalStatusMulti_quick_adapter;
    OccupationMulti_Quick_Adapter occupationMulti_quick_adapter;
    Work_State_Country_Place_Multi_QUICK_Adapter work_state_country_place_multi_quick_adapter;
    /**
     * Each id field holds "Any" for no restriction or a comma-joined list of ids chosen in its
     * panel, for example "3,7". maritalstaus starts as "U", matching the "Unmarried" label, while
     * confirming the marital panel with nothing ticked writes "Any". nativeid is overwritten with
     * the keyword text on submit.
     */
    String denominationid = "Any", maritalstaus = "U", educationid = "Any", occupationid = "Any", workplaceid = "Any", nativeid = "Any";
    /**
     * No code in this class adds to this list, so both the request and the result intent receive
     * it empty.
     */
    ArrayList<String> usersSeenArralist = new ArrayList<>();
    Bundle mBundle = new Bundle();
    int userid = 0;
    int row= 300;
    String sex = "";
    /**
     * Defaults only. onCreateView recomputes all four bounds from the stored age and height while
     * it sizes the sliders.
     */
    String fromHieght = "134";
    String toHieght = "152";
    String fromAge = "18";
    String toAge = "31";
    /**
     * searchid stays empty in this class and is forwarded to the result screen as it is.
     */
    String searchid = "";
    /**
     * Each of these flags is kept opposite to its radio button: a flag is false while its button
     * is checked. quickSearchAPI therefore sends 1 for a checked button and 0 for an unchecked
     * one.
     */
    boolean isPhotoSeleted = false;
    boolean isAlreadySeen = false;
    boolean isBookmarked = false;
    boolean isAlreadyContacted = false;

    String sortOrder = "LoginDate";
    RecyclerView recyclerViewQuickSearch;
    /**
     * Reused across searches. It is cleared before each request, filled from the response and then
     * given to SearchResult_Activity as the very same object.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    SimpleRangeView fixed_rangeviewshieght_quick, fixed_rangeviewAGE_quick;
    String sexS = "";
    /**
     * start_ and start_height are the values that slider index 0 stands for. Every listener adds
     * them to the raw index, so index i reads as start_ + i years and start_height + i cm.
     */
    int start_ = 0;
    int start_height = 0;
    /**
     * Raw strings from SP_AGE and SP_HEIGHT. maximumage and maximumheight record the top of each
     * slider's range.
     */
    String candidateage = "";
    String maximumage = "";
    String candidateheight = "";
    String maximumheight = "";
    TextView rangeAge, hieghtcmq;
    /**
     * Set only for male users, to the stored height minus 10, and used only as an interim
     * toHieght.
     */
    private int cand_hieght;
    CheckBox cb1, cb2;
    /**
     * Filled by quickSearchAPI from the four flags just before the request; they are null until
     * the first submit.
     */
    Integer intphotoselected, intalreadyContacted, intbookmarked, intalreadyseen;

    /**
     * Inflates the layout, finds and wires the views, then reads SP_HEIGHT, SP_AGE, SP_SEX,
     * SP_TYPE and SP_PREVTYPE from the shared preference helper to shape the sliders. SP_HEIGHT
     * and SP_AGE must hold integer strings and SP_SEX must be present, because they are parsed or
     * compared without a null check. The method ends by queueing a 100 ms task that puts the
     * criteria back to their defaults.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.keywordsearch_fragment, container, false);

        radiowithphoto = view.findViewById(R.id.radiowithphoto);
        radiowithphoto.setOnClickListener(this);

        radioalreadyseen = view.findViewById(R.id.radioalreadyseen);
        radioalreadyseen.setOnClickListener(this);

        // The plain and _Temp lists must exist before getFilterAPI's callback adds to them and
        // before the filter watcher clears them.
        denomination_pojoArrayList = new ArrayList<>();
        denomination_pojoArrayList_Temp = new ArrayList<>();
        maritalStatus_pojoArrayList = new ArrayList<>();
        maritalStatus_pojoArrayList_Temp = new ArrayList<>();
        educationCategory_pojoArrayList = new ArrayList<>();
        educationCategory_pojoArrayList_Temp = new ArrayList<>();
        occupationCategory_pojoArrayList = new ArrayList<>();
        occupationCategory_pojoArrayList_Temp = new ArrayList<>();
        cb1 = view.findViewById(R.id.cb1);
        cb2 = view.findViewById(R.id.cb2);
        // cb1 and cb2 act as one exclusive pair. A click always leaves the clicked box checked,
        // even if it already was, and clears the other. getKeyType reads only cb1.
        cb1.setOnClickListener(view1 -> {
            cb2.setChecked(false);
            cb1.setChecked(true);
        });
        cb2.setOnClickListener(view1 -> {
            cb1.setChecked(false);
            cb2.setChecked(true);
        });


        workPlace_List = new ArrayList<>();
        workPlace_List_Temp = new ArrayList<>();
        relativeLayout = view.findViewById(R.id.relativeFilter);
        ed_Search_Quick = view.findViewById(R.id.ed_Search_Quick);

        bookmarked_radiobuttn = view.findViewById(R.id.bookmarked_radiobuttn);
        bookmarked_radiobuttn.setOnClickListener(this);

        alreadycontacted_radiobutton = view.findViewById(R.id.alreadycontacted_radiobutton);
        alreadycontacted_radiobutton.setOnClickListener(this);

        // These checks only shape the first frame. radioButton later sets the checked states again
        // from the selected flags that initState sets.
        radioalreadyseen.setChecked(true);
        alreadycontacted_radiobutton.setChecked(true);
        bookmarked_radiobuttn.setChecked(true);

        recyclerViewQuickSearch = view.findViewById(R.id.recyclerViewQuickSearch);
        recyclerViewQuickSearch.setNestedScrollingEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewQuickSearch.setLayoutManager(linearLayoutManager);

        christian_denomination = view.findViewById(R.id.christian_denomination);
        mSlidingLayer = (SlidingLayer) view.findViewById(R.id.slidingLayer);
        educationqck = view.findViewById(R.id.educationqck);
        educationqck.setOnClickListener(this);
        // With sliding disabled, the panel is moved only by the openLayer and closeLayer calls in
        // onClick and closeLayer.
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

        rangeAge = view.findViewById(R.id.rangeAge);
        hieghtcmq = view.findViewById(R.id.hieghtcmq);
        submitbttnfiltr = view.findViewById(R.id.submitbttnfiltr);
        submitbttnfiltr.setOnClickListener(this);

        // Throws if SP_HEIGHT is missing or not an integer. Each sex branch below sets
        // start_height again, so this value only matters until then.
        start_height = Integer.parseInt(getSharedPreferenceHelper(getActivity()).getString("SP_HEIGHT", null));

        //range-------------------------------------------
        candidateheight = getSharedPreferenceHelper(getActivity()).getString("SP_HEIGHT", null);
        fixed_rangeviewshieght_quick = view.findViewById(R.id.fixed_rangeviewshieght_quick);
        fixed_rangeviewAGE_quick = view.findViewById(R.id.fixed_rangeviewAGE_quick);

        candidateage = getSharedPreferenceHelper(getActivity()).getString("SP_AGE", null);


        // Each thumb move recomputes its own bound from the raw index plus start_, and the change
        // listener recomputes both bounds. Example: start_ 25 with the end thumb at index 5 gives
        // toAge "30" and the label "25 - 30 yrs" when fromAge is 25.
        fixed_rangeviewAGE_quick.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(SimpleRangeView rangeView, int rangeStart) {
                fromAge = String.valueOf(rangeStart + start_);
                Log.e("Age4",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
            }

            @Override
            public void onEndRangeChanged(SimpleRangeView rangeView, int rangeEnd) {
                toAge = String.valueOf(rangeEnd + start_);
                Log.e("Age5",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
            }
        });
        fixed_rangeviewAGE_quick.setOnChangeRangeListener((rangeView, rangeStart, rangeEnd) -> {
            fromAge = String.valueOf(rangeStart + start_);
            toAge = String.valueOf(rangeEnd + start_);
            Log.e("Age6",fromAge+" "+toAge);
            rangeAge.setText(fromAge + " - " + toAge + " yrs");
        });


        // Same mapping for height. Example: start_height 160 with the end thumb at index 10 gives
        // toHieght "170".
        fixed_rangeviewshieght_quick.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(SimpleRangeView rangeView, int rangeStart) {
                fromHieght = String.valueOf(rangeStart + start_height);
                hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            }

            @Override
            public void onEndRangeChanged(SimpleRangeView rangeView, int rangeEnd) {
                toHieght = String.valueOf(rangeEnd + start_height);
                hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            }
        });
        fixed_rangeviewshieght_quick.setOnChangeRangeListener((rangeView, rangeStart, rangeEnd) -> {
            fromHieght = String.valueOf(rangeStart + start_height);
            toHieght = String.valueOf(rangeEnd + start_height);
            hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
        });
        //---------------------------------------------------------------------------------------------
        overlayLinear = view.findViewById(R.id.overlayLinear);
        overlayLinear.setOnClickListener(this);
        agenotSelectedRegi = view.findViewById(R.id.agenotSelectedRegi);
        agenotSelectedRegi.setOnClickListener(this);
        christian_denomination.setOnClickListener(this);
        txiMaritalStatus.setOnClickListener(this);
        txiEducation.setOnClickListener(this);
        txiOccupation.setOnClickListener(this);
        txiWorkplace.setOnClickListener(this);

        //getBundleData
        mBundle = getArguments();
        // getArguments must be non-null and hold userid and sex. Both values are only forwarded to
        // SearchResult_Activity; the request itself uses SP_LOGINID.
        userid = mBundle.getInt("userid");
        sex = mBundle.getString("sex");
        maritalStatus.setText("Unmarried");
        // initState must run before radioButton, because it marks three buttons selected and
        // radioButton derives each flag from that. getFilterAPI only queues a request, so the
        // option lists fill later in its callback.
        initState();
        radioButton();
        getFilterAPI();

        ed_Search_Quick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            // Clears every shown list and refills it from its _Temp list. With text present, only
            // names that start with it, ignoring case, are kept; with empty text, all items come
            // back. Example: "ca" keeps "Carpenter" but drops "Accountant". Each category has its
            // own try, so an exception in one, such as an adapter that is still null because its
            // panel was never opened, is printed and the remaining lists still refresh.
            @Override
            public void afterTextChanged(Editable s) {
                denomination_pojoArrayList.clear();
                maritalStatus_pojoArrayList.clear();
                educationCategory_pojoArrayList.clear();
                occupationCategory_pojoArrayList.clear();
                workPlace_List.clear();

                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (Denomination_Pojo pojo : denomination_pojoArrayList_Temp) {
                            if (pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                denomination_pojoArrayList.add(pojo);
                            }
                        }
                    } else {
                        denomination_pojoArrayList.addAll(denomination_pojoArrayList_Temp);
                    }
                    // The adapter was built over this same list object, which is changed in place
                    // here rather than replaced.
                    denominationMulti_adapter.updateList();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (MaritalStatus_Pojo pojo : maritalStatus_pojoArrayList_Temp) {
                            if (pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                maritalStatus_pojoArrayList.add(pojo);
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
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (EducationCategory_Pojo pojo : educationCategory_pojoArrayList_Temp) {
                            if (pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                educationCategory_pojoArrayList.add(pojo);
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
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (OccupationCategory_Pojo pojo : occupationCategory_pojoArrayList_Temp) {
                            if (pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                occupationCategory_pojoArrayList.add(pojo);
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
                    if (!s.toString().equals("") && s.toString().length() > 0) {
                        for (WorkingCountry_state_Pojo pojo : workPlace_List_Temp) {
                            if (pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                workPlace_List.add(pojo);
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
        txiSortBy.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // Only text that starts with a space is rewritten: it is trimmed at both ends and the
            // cursor moves to the end. Example: " ab " becomes "ab", while "ab " is left alone.
            // setText fires this watcher again, but the trimmed text no longer starts with a
            // space, so the second call changes nothing.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().startsWith(" ")) {
                    String text = editable.toString().trim();
                    txiSortBy.setText(text);
                    txiSortBy.setSelection(text.length());

                }
            }


        });

        // The sliders depend on the user's own sex. For SP_SEX "F", both ranges start at the
        // user's age and height and run upward; otherwise they end there and run downward. Within
        // each case, SP_TYPE "MA", or "HD" together with SP_PREVTYPE "MA", picks the first age
        // branch.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F")) {//FEMALE
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("MA") ||
                    ((getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("HD") &&
                            (getSharedPreferenceHelper(getActivity()).getString("SP_PREVTYPE", "").equalsIgnoreCase("MA"))))) {


                // The range starts at the user's own age and runs up to 71, and index i on the age
                // view maps to age start_ + i. Example: age 25 with thumbs later set to 0..5 reads
                // 25 - 30.
                start_ = Integer.parseInt(candidateage);
                fromAge = candidateage;
                maximumage = "71";
                final int FIXVALUE = 71 - start_;
                fixed_rangeviewAGE_quick.setCount(FIXVALUE + 1);
                fixed_rangeviewAGE_quick.setEndFixed(FIXVALUE);
                // toAge is first read from the view's current end index, before the thumbs are
                // moved. The delayed block below recomputes it once the end is set to 5.
                toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
                Log.e("f_age1",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
                // This runs 100 ms after this method and moves the thumbs to indices 0..5, the
                // user's age up to five years above, and toAge and the label follow them.
                new Handler().postDelayed(() -> {
                    fixed_rangeviewAGE_quick.setEndFixed(FIXVALUE);
                    fixed_rangeviewAGE_quick.setStartFixed(0);
                    fixed_rangeviewAGE_quick.setStart(0);
                    fixed_rangeviewAGE_quick.setEnd(5);
                    toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
                    rangeAge.setText(fromAge + " - " + toAge + " yrs");
                }, 100);


            } else {
                // Example: a stored age of 19 gives start_ 21 and FIXVALUE 50, so the slider has
                // 51 steps covering 21 to 71. After the delay the label reads 21 - 26.
                if (Integer.parseInt(candidateage) < 21) {
                    start_ = 21;
                    fromAge = "21";
                    maximumage = "71";
                    final int FIXVALUE = 71 - 21;
                    fixed_rangeviewAGE_quick.setCount(FIXVALUE + 1);
                    fixed_rangeviewAGE_quick.setEndFixed(FIXVALUE);
                    toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
                    Log.e("f_age2",fromAge+" "+toAge);
                    rangeAge.setText(fromAge + " - " + toAge + " yrs");
                    new Handler().postDelayed(() -> {
                        fixed_rangeviewAGE_quick.setEndFixed(FIXVALUE);
                        fixed_rangeviewAGE_quick.setStartFixed(0);
                        fixed_rangeviewAGE_quick.setStart(0);
                        fixed_rangeviewAGE_quick.setEnd(5);
                        toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
                        rangeAge.setText(fromAge + " - " + toAge + " yrs");
                    }, 100);


                } else {
                    // Example: age 28 gives FIXVALUE 43 and 44 steps covering 28 to 71. After the
                    // delay the label reads 28 - 33.
                    start_ = Integer.parseInt(candidateage);
                    fromAge = candidateage;
                    maximumage = "71";
                    final int FIXVALUE = 71 - Integer.parseInt(candidateage);
                    fixed_rangeviewAGE_quick.setCount(FIXVALUE + 1);
                    fixed_rangeviewAGE_quick.setEndFixed(FIXVALUE);
                    toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
                    Log.e("AGELOG", fixed_rangeviewAGE_quick.getStart() + "-" + fixed_rangeviewAGE_quick.getStartFixed() + " - " + fixed_rangeviewAGE_quick.getEnd() + "   " + fixed_rangeviewAGE_quick.getEndFixed());
                    Log.e("f_age3",fromAge+" "+toAge);
                    rangeAge.setText(fromAge + " - " + toAge + " yrs");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fixed_rangeviewAGE_quick.setEndFixed(FIXVALUE);
                            fixed_rangeviewAGE_quick.setStartFixed(0);
                            fixed_rangeviewAGE_quick.setStart(0);
                            fixed_rangeviewAGE_quick.setEnd(5);
                            toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
                            rangeAge.setText(fromAge + " - " + toAge + " yrs");
                        }
                    }, 100);
                }
            }

            // The female height range runs from the user's height to 213 cm. Example: 160 gives
            // FIXVALUE 53, count 54 (indices 0..53), and index 53 maps to 213. The delayed block
            // then puts the thumbs at 0..10, which is 160 - 170 cm, and toHieght and the label
            // follow them.
            start_height = Integer.parseInt(candidateheight);
            fromHieght = candidateheight;
            maximumheight = "213";
            final int FIXVALUE = 213 - Integer.parseInt(candidateheight);
            fixed_rangeviewshieght_quick.setCount(FIXVALUE + 1);
            fixed_rangeviewshieght_quick.setEndFixed(FIXVALUE);
            toHieght = String.valueOf(fixed_rangeviewshieght_quick.getEnd() + start_height);
            hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            new Handler().postDelayed(() -> {
                fixed_rangeviewshieght_quick.setEndFixed(FIXVALUE);
                fixed_rangeviewshieght_quick.setStartFixed(0);
                fixed_rangeviewshieght_quick.setStart(0);
                fixed_rangeviewshieght_quick.setEnd(10);
                toHieght = String.valueOf(fixed_rangeviewshieght_quick.getEnd() + start_height);
                hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            }, 100);

        } else {//MALE
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("MA") ||
                    ((getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equalsIgnoreCase("HD") &&
                            (getSharedPreferenceHelper(getActivity()).getString("SP_PREVTYPE", "").equalsIgnoreCase("MA"))))) {

                // For male users the age range ends at the user's own age, and index i maps to age
                // start_ + i. Example: age 40 with start_ 30 gives FIXVALUE 10, count 11, and
                // thumbs at 5..10, shown as 35 - 40. start_ is at most the user's age, and the
                // start index FIXVALUE - 5 is floored at 0.
                rangeAge.setText("");
                start_ = Math.min(30, Integer.parseInt(candidateage));
                fromAge = String.valueOf(start_);
                Log.e("Candidate age", candidateage);
                maximumage = candidateage;
                final int FIXVALUE = Integer.parseInt(candidateage) - start_;
                Log.d("FIXVALUE", "" + FIXVALUE);
                fixed_rangeviewAGE_quick.setCount(FIXVALUE + 1);

                // This toAge is only interim. It is overwritten a few steps below from the thumb
                // positions.
                toAge = String.valueOf(Integer.parseInt(maximumage) - 5);
                fixed_rangeviewAGE_quick.setEndFixed(FIXVALUE);


                // With FIXVALUE under 5, the start index is floored at 0. Example: age 27 gives
                // start_ 27, FIXVALUE 0 and a single step, so both thumbs sit at index 0 and the
                // label reads 27 - 27.
                fixed_rangeviewAGE_quick.setStart(Math.max(0, FIXVALUE - 5));
                fixed_rangeviewAGE_quick.setEnd(FIXVALUE);
                Log.e("AGELOG", fixed_rangeviewAGE_quick.getStartFixed() + "-" + fixed_rangeviewAGE_quick.getStart() + " - " + fixed_rangeviewAGE_quick.getEnd() + "   " + fixed_rangeviewAGE_quick.getEndFixed());

                // fromAge and toAge are read back from the view rather than computed, so they show
                // what the view kept of the requested positions.
                fromAge = "" + (fixed_rangeviewAGE_quick.getStart() + start_);
                toAge = "" + (fixed_rangeviewAGE_quick.getEnd() + start_);
                Log.e("Age3",fromAge+" "+toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");

                // Reapplies the same positions 100 ms later. Unlike the female branches, it does
                // not update fromAge, toAge or the label, which were already set above.
                new Handler().postDelayed(() -> {
                    fixed_rangeviewAGE_quick.setEndFixed(FIXVALUE);
                    fixed_rangeviewAGE_quick.setStart(Math.max(0, FIXVALUE - 5));
                    fixed_rangeviewAGE_quick.setStartFixed(0);
                    fixed_rangeviewAGE_quick.setEnd(FIXVALUE);
                }, 100);
            } else {
                // Example: age 30 with start_ 18 gives FIXVALUE 12, count 13 (indices 0..12), and
                // thumbs at 7..12, shown as 25 - 30. Under 23 the start index is held at 0.
                rangeAge.setText("");
                start_ = 18;
                fromAge = "18";
                Log.e("Candidate age", candidateage);
                maximumage = candidateage;
                final int FIXVALUE = Integer.parseInt(candidateage) - start_;
                Log.d("FIXVALUE", "" + FIXVALUE);
                fixed_rangeviewAGE_quick.setCount(FIXVALUE + 1);

                toAge = String.valueOf(Integer.parseInt(maximumage) - 5);
                fixed_rangeviewAGE_quick.setEndFixed(FIXVALUE);


                fixed_rangeviewAGE_quick.setStart(Math.max(0, FIXVALUE - 5));
                fixed_rangeviewAGE_quick.setStartFixed(0);
                fixed_rangeviewAGE_quick.setEnd(FIXVALUE);
                Log.e("AGELOG123", fixed_rangeviewAGE_quick.getStartFixed() + "-" + fixed_rangeviewAGE_quick.getStart() + " - " + fixed_rangeviewAGE_quick.getEnd() + "   " + fixed_rangeviewAGE_quick.getEndFixed());

                fromAge = "" + (fixed_rangeviewAGE_quick.getStart() + start_);
                toAge = "" + (fixed_rangeviewAGE_quick.getEnd() + start_);
                Log.e("Age3",fromAge+" "+toAge);

                rangeAge.setText(fromAge + " - " + toAge + " yrs");


                // As in the other male branch, only the thumb positions are reapplied; the age
                // strings keep the values read above.
                new Handler().postDelayed(() -> {
                    fixed_rangeviewAGE_quick.setEndFixed(FIXVALUE);
                    fixed_rangeviewAGE_quick.setStart(Math.max(0, FIXVALUE - 5));
                    fixed_rangeviewAGE_quick.setStartFixed(0);
                    fixed_rangeviewAGE_quick.setEnd(FIXVALUE);
                }, 100);
            }

            // For male users the height range runs from 134 cm up to the user's height. Example:
            // 175 gives FIXVALUE 41 and 42 steps. The thumbs go to indices 31 to 41, and the label
            // reads 165 - 175 cm.
            start_height = 134;
            fromHieght = "134";
            maximumheight = candidateheight;
            cand_hieght = Integer.parseInt(maximumheight) - 10;

            final int FIXVALUE = Integer.parseInt(candidateheight) - start_height;
            Log.d("FIXVALUE", "" + FIXVALUE);
            fixed_rangeviewshieght_quick.setCount(FIXVALUE + 1);
            fixed_rangeviewshieght_quick.setEndFixed(FIXVALUE);

            fixed_rangeviewshieght_quick.setEnd(FIXVALUE);
            // Below 144 cm, FIXVALUE - 10 is negative. The label value is held at 134 by the check
            // that follows.
            fixed_rangeviewshieght_quick.setStart(FIXVALUE - 10);

            // cand_hieght is only an interim upper bound. toHieght is reset to the user's own
            // height two steps below.
            toHieght = String.valueOf(cand_hieght);
            fromHieght = "" + (start_height + (FIXVALUE - 10));

            if (Integer.parseInt(fromHieght) < start_height) {
                fromHieght = "134";
            }
            toHieght = "" + (start_height + FIXVALUE);
            hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");
            // Reapplies the same thumb positions after 100 ms without touching the height strings
            // or the label.
            new Handler().postDelayed(() -> {
                fixed_rangeviewshieght_quick.setEndFixed(FIXVALUE);
                fixed_rangeviewshieght_quick.setEnd(FIXVALUE);
                fixed_rangeviewshieght_quick.setStart(FIXVALUE - 10);
                fixed_rangeviewshieght_quick.setStartFixed(0);
            }, 100);
        }

        // Posted after the slider tasks with the same delay, so on the main thread it runs after
        // them. It puts every id back to its default and derives the four flags again from the
        // selected states.
        new Handler().postDelayed(() -> {
            setInitDAta();
            radioButton();
        }, 100);


        return view;
    }

    /**
     * Derives each flag from its button's selected state, not its checked state. After initState,
     * three buttons are selected, so isAlreadySeen, isBookmarked and isAlreadyContacted become
     * false with their buttons checked. radiowithphoto is not selected, so isPhotoSeleted becomes
     * true and that button is unchecked. A second call gives the same result, since nothing in
     * this class changes the selected states afterwards.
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
     * Puts every criterion id and its label back to the defaults: "Any" everywhere except marital
     * status, which returns to "U", shown as "Unmarried".
     */
    private void setInitDAta() {

        //inside
        denominationid = "Any";
        maritalstaus = "U";
        educationid = "Any";
        occupationid = "Any";
        workplaceid = "Any";
        nativeid = "Any";

        //views
        maritalStatus.setText("Unmarried");
        christian_denomination.setText("Any");
        educationqck.setText("Any");
        occupation.setText("Any");
        workplace.setText("Any");
    }

    /**
     * Static so it can be called without a fragment reference; it acts on the views of the most
     * recent instance. The empty catch swallows any exception, such as the one thrown after
     * onDestroyView has set the fields to null.
     */
    public static void closeLayer() {
        try {
            mSlidingLayer.closeLayer(true);
            overlayLinear.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Loads the criteria options using the stored SESSIONID. On ErrorCode "0", each array in Data
     * becomes pojos that are added to both the shown and the _Temp list of their category.
     * Otherwise, a message containing the R.string.session text opens the session-expired dialog.
     * A parse error, such as a missing array, is printed and leaves the lists as far as they were
     * filled.
     */
    public void getFilterAPI() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getFilterDatas("Edit");
        // A Retrofit Call can run only once, so the clone is enqueued and the original stays
        // unexecuted when it is passed to ResponseHandler.
        Call<JsonObject> clonedCall = call.clone();
        clonedCall.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int serviceId, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        // The Gson body is turned into a string and parsed again with org.json. A
                        // null body throws and lands in the catch.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject mJsonObject = jsonObject.getJSONObject("Data");
                            JSONArray denominationArray = mJsonObject.getJSONArray("Denomination");
                            JSONArray maritalstatusArray = mJsonObject.getJSONArray("MaritalStatus");
                            JSONArray educationArray = mJsonObject.getJSONArray("EducationCategory");
                            JSONArray nativeplaceArray = mJsonObject.getJSONArray("NativePlace");
                            JSONArray occupationArray = mJsonObject.getJSONArray("OccupationCategory");
                            for (int i = 0; i < denominationArray.length(); i++) {
                                JSONObject jsonObject1 = denominationArray.getJSONObject(i);
                                Denomination_Pojo pojo = new Denomination_Pojo();
                                pojo.setId(jsonObject1.getString("id"));
                                pojo.setName(jsonObject1.getString("name"));
                                denomination_pojoArrayList.add(pojo);
                                denomination_pojoArrayList_Temp.add(pojo);
                            }
                            for (int i = 0; i < maritalstatusArray.length(); i++) {
                                JSONObject jsonObject1 = maritalstatusArray.getJSONObject(i);
                                MaritalStatus_Pojo pojo = new MaritalStatus_Pojo();
                                pojo.setId(jsonObject1.getString("id"));
                                pojo.setName(jsonObject1.getString("name"));
                                maritalStatus_pojoArrayList.add(pojo);
                                maritalStatus_pojoArrayList_Temp.add(pojo);
                            }
                            for (int i = 0; i < educationArray.length(); i++) {
                                JSONObject jsonObject1 = educationArray.getJSONObject(i);
                                EducationCategory_Pojo pojo = new EducationCategory_Pojo();
                                pojo.setId(jsonObject1.getString("id"));
                                pojo.setName(jsonObject1.getString("name"));
                                educationCategory_pojoArrayList.add(pojo);
                                educationCategory_pojoArrayList_Temp.add(pojo);
                            }
                            for (int i = 0; i < occupationArray.length(); i++) {
                                JSONObject jsonObject1 = occupationArray.getJSONObject(i);
                                OccupationCategory_Pojo pojo = new OccupationCategory_Pojo();
                                pojo.setId(jsonObject1.getString("id"));
                                pojo.setName(jsonObject1.getString("name"));
                                occupationCategory_pojoArrayList.add(pojo);
                                occupationCategory_pojoArrayList_Temp.add(pojo);
                            }
                            // The NativePlace array feeds the workplace lists; no other array
                            // fills them.
                            for (int i = 0; i < nativeplaceArray.length(); i++) {
                                JSONObject jsonObject1 = nativeplaceArray.getJSONObject(i);
                                WorkingCountry_state_Pojo pojo = new WorkingCountry_state_Pojo();
                                pojo.setId(jsonObject1.getString("id"));
                                pojo.setName(jsonObject1.getString("name"));
                                workPlace_List.add(pojo);
                                workPlace_List_Temp.add(pojo);
                            }
                        } else {
                            // Other errors show nothing here. Only a message containing the
                            // session text opens a dialog.
                            if(jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> callBack, String message) {
                // Transport errors are only logged, so the panels stay empty.
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Validates the keyword from txiSortBy and either shows an error snackbar with a 400 ms
     * vibration or sends the search. The keyword is stored in nativeid, which then travels in the
     * nativeid slot of both the request and the result intent.
     */
    public void quickSearchAPI() {
        nativeid = txiSortBy.getText().toString();
        if (nativeid.equals("")) {
            Snackbar mSnackbar = Snackbar.make(relativeLayout, "Please enter a valid keyword", BaseTransientBottomBar.LENGTH_LONG);
            mSnackbar.show();
            mSnackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        } else if (nativeid.length() < 2) {
            Snackbar mSnackbar = Snackbar.make(relativeLayout, "Please enter minimum 2 Charactors", BaseTransientBottomBar.LENGTH_LONG);
            mSnackbar.show();
            mSnackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        } else if (nativeid.contains(" ") && nativeid.length() == 2) {
            Snackbar mSnackbar = Snackbar.make(relativeLayout, "Please enter minimum 2 Charactors", BaseTransientBottomBar.LENGTH_LONG);
            mSnackbar.show();
            mSnackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        } else {
            // keywordtype must be set before the log and the request read it.
            getKeyType();
            Log.d("mmm",keywordtype);
            quickSearch_pojoArrayList.clear();
            // Each flag maps inversely: true sends 0 and false sends 1. With the defaults from
            // radioButton, the photo flag sends 0, and the seen, contacted and bookmarked flags
            // each send 1.
            if (isPhotoSeleted) {
                intphotoselected = 0;
            } else {
                intphotoselected = 1;
            }
            if (isAlreadyContacted){
                intalreadyContacted = 0;
            } else {
                intalreadyContacted = 1;
            }
            if (isAlreadySeen){
                intalreadyseen = 0;
            } else {
                intalreadyseen = 1;
            }
            if (isBookmarked){
                intbookmarked = 0;
            } else {
                intbookmarked = 1;
            }

            // Searches the other sex: a stored "F" sends "M", and anything else sends "F". SP_SEX
            // must be non-null here too.
            if (getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null).equals("F")){
                sexS = "M";
            } else {
                sexS = "F";
            }
            Log.d("mmm",getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0)+" \n"+sexS+" \n"+fromHieght+" \n"+toHieght+" \n"+fromAge+" \n"+toAge+" \n"+denominationid+" \n"+maritalstaus+" \n"+occupationid+" \n"+educationid+" \n"+sortOrder+" \n"+workplaceid+" \n"+nativeid+" \n"+intalreadyseen+" \n"+intphotoselected+" \n"+intalreadyContacted+" \n"+intbookmarked+" \n"+usersSeenArralist+" \n"+keywordtype);
            // The argument order must match the KeywordSearch constructor. The keyword type, row
            // (300), a 0 and the two null dates come last.
            getQuickSearch(new KeywordSearch(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                    sexS,fromHieght,toHieght,fromAge,toAge,denominationid,
                    maritalstaus,occupationid,educationid,sortOrder,workplaceid,
                    nativeid,intalreadyseen,intphotoselected,intalreadyContacted,
                    intbookmarked,usersSeenArralist,keywordtype,row,0,fromDate,toDate));
        }

    }
 /**
  * Kept as a field so getQuickSearch can forward the same value to SearchResult_Activity.
  */
 String keywordtype ="Any";
    /**
     * A checked cb1 means "Exact". Otherwise, including when neither box has been touched, the
     * type is "Any".
     */
    private void getKeyType() {
        if (cb1.isChecked()){
            keywordtype="Exact";
        } else {
            keywordtype="Any";
        }
    }

    /**
     * Posts the body using the stored SESSIONID. On ErrorCode "0", it turns each SearchResult row
     * into a QuickSearch_Pojo and opens SearchResult_Activity with the criteria. Otherwise, it
     * shows the server message in a snackbar and vibrates, after first opening the session-expired
     * dialog if the message contains the session text.
     */
    private void getQuickSearch(final KeywordSearch QuickSearchBody) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).keyWordSearch(QuickSearchBody);
        Call<JsonObject> clonedCall = call.clone();
        clonedCall.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int serviceId, Response<JsonObject> response) {
                if (response != null) {
                    Log.d("Response", response.body().toString());
                    try {
                        // A missing key on any row other than Featuredstatus throws and jumps to
                        // the outer catch. In that case no result screen opens, and the rows
                        // already added stay in the list.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            JSONObject mJsonObject = jsonObject.getJSONObject("Data");
                            JSONArray Data_RowArray = mJsonObject.getJSONArray("SearchResult");
                            for (int i = 0; i < Data_RowArray.length(); i++) {
                                QuickSearch_Pojo pojo = new QuickSearch_Pojo();
                                JSONObject jsonObject1 = Data_RowArray.getJSONObject(i);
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
                                pojo.setType(jsonObject1.getString("type"));
                                pojo.setPhotoRequestStatus(jsonObject1.getInt("PhotoRequestStatus"));
                                pojo.setPWDChanged(jsonObject1.getInt("PWDChanged"));
                                pojo.setPWDChangedSend(jsonObject1.getInt("PWDChangedSend"));
                                // MessageSentStatus is read twice, once as a string and once as an
                                // int, so it must parse as an integer.
                                pojo.setMessageSentStatus(jsonObject1.getInt("MessageSentStatus"));
                                pojo.setRejectedMeStatus(jsonObject1.getInt("RejectedMeStatus"));
                                pojo.setMsgRemainderStatus(jsonObject1.getInt("MsgRemainderStatus"));
                                pojo.setMsgReSpondlater(jsonObject1.getInt("MsgReSpondlater"));
                                pojo.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                pojo.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                pojo.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                pojo.setChatColor(jsonObject1.getString("ChatColor"));
                                pojo.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));
                                // Featuredstatus is optional. When it is absent or unreadable, the
                                // row is marked "0" instead of failing the whole parse.
                                try {
                                    pojo.setFeatured(jsonObject1.getString("Featuredstatus"));
                                }catch (Exception e){
                                    pojo.setFeatured("0");
                                }

                                quickSearch_pojoArrayList.add(pojo);

                            }
                            // The intent carries every criterion used for this search. Criteria
                            // this screen has no control for go as empty strings.
                            Intent intent = new Intent(getActivity(), SearchResult_Activity.class);
                            intent.putExtra("searchType", "key");
                            intent.putExtra("searchid", searchid);
                            intent.putExtra("userid", userid);
                            intent.putExtra("sex", sex);
                            intent.putExtra("keywordtype", keywordtype);
                            intent.putExtra("fromHieght", fromHieght);
                            intent.putExtra("toHieght", toHieght);
                            intent.putExtra("fromAge", fromAge);
                            intent.putExtra("toAge", toAge);
                            intent.putExtra("fragment", "KEY");
                            intent.putExtra("denominationid", denominationid);
                            intent.putExtra("maritalstaus", maritalstaus);
                            intent.putExtra("occupationid", occupationid);
                            intent.putExtra("educationid", educationid);
                            intent.putExtra("workplaceid", workplaceid);
                            intent.putExtra("nativeid", nativeid);
                            intent.putExtra("intalreadyseen", intalreadyseen);
                            intent.putExtra("intphotoselected", intphotoselected);
                            intent.putExtra("sortOrder", sortOrder);
                            intent.putExtra("intbookmarked", intbookmarked);
                            intent.putExtra("isPhotoSeleted", isPhotoSeleted);
                            intent.putExtra("bodytypeid", "");
                            intent.putExtra("familytypeid", "");
                            intent.putExtra("Complexionid", "");
                            intent.putExtra("annualincomeid", "");
                            intent.putExtra("workingid", "");
                            intent.putExtra("physicalstatusid", "");
                            intent.putExtra("createdbyid", "");
                            intent.putExtra("residingtownid", "");
                            intent.putExtra("intalreadyContacted", intalreadyContacted);
                            intent.putStringArrayListExtra("usersSeenArralist", usersSeenArralist);
                            // The result list goes through a static field instead of the intent,
                            // so the activity shares this same ArrayList, which the next submit
                            // here clears before refilling.
                            SearchResult_Activity.quickSearch_pojoArrayList = quickSearch_pojoArrayList;
                            startActivity(intent);

                        } else {
                            // The session check does not stop the snackbar, so a session-expired
                            // message is also shown as an error bar.
                            if(jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }
                            Snackbar mSnackbar = Snackbar.make(relativeLayout, jsonObject.getString("Message"), BaseTransientBottomBar.LENGTH_LONG);
                            mSnackbar.show();
                            mSnackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> callBack, String message) {
                // Transport failures are only logged; the user sees no message from this callback.
                Log.e("ERROR", message);
            }
        }, call));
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
        Log.e("onDestroy","QUICK");
    }


    /**
     * One handler for all the views wired in onCreateView, chosen by view id. Field taps open the
     * panel for that category, the confirm view commits it and the overlay dismisses it. The four
     * radio buttons toggle their flags, and the submit button runs the search.
     */
    @Override
    public void onClick(View v) {
        String selecetTypeName = "";
        switch (v.getId()) {
            // Dismissing the panel clears the filter text, which through the watcher restores
            // every list in full, without committing any ticks. The ticks stay on the pojos and
            // are read by a later confirm.
            case R.id.overlayLinear: {
                ed_Search_Quick.setText("");
                ZocUtils.hideKeyboard(getActivity());
                overlayLinear.setVisibility(View.INVISIBLE);
                mSlidingLayer.closeLayer(true);
                break;
            }
            case R.id.submitbttnfiltr: {
                quickSearchAPI();
                break;
            }
            // Clearing the filter text first refills the shown list from _Temp, because the
            // watcher runs during setText, so the commit loop below sees every item and not just
            // the filtered ones. SelectedString must already be set by opening a panel, since a
            // switch on a null String throws.
            case R.id.ageisSelectedRegi: {
                ed_Search_Quick.setText("");
                ZocUtils.hideKeyboard(getActivity());
                switch (SelectedString) {
                    case "Denomination": {
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        // The loop starts at index 1, so the item at index 0 is never put in or
                        // taken out of the map. Every other item is added by id when selected and
                        // removed otherwise.
                        for (int i = 1; i < denomination_pojoArrayList.size(); i++) {
                            Denomination_Pojo name = denomination_pojoArrayList.get(i);
                            if (denomination_pojoArrayList.get(i).isSelected()) {
                                hashmap_denomintion.put(name.getId(), name);
                            } else {
                                hashmap_denomintion.remove(name.getId());
                            }
                        }
                        Log.e("DENO",hashmap_denomintion.size() +"  "+denomination_pojoArrayList.size());
                        // No selection gives "Any" for both the label and the id. Otherwise, the
                        // names and ids are joined in HashMap order, which need not match list
                        // order. Example: ticked ids 3 and 7 named A and B give denominationid
                        // "3,7" or "7,3", with a label in the same order.
                        if (hashmap_denomintion.size()==0) {
                            christian_denomination.setText("Any");
                            denominationid = "Any";
                            mSlidingLayer.closeLayer(true);
                        } else {
                            denominationid = "";
                            Iterator<Map.Entry<String, Denomination_Pojo>> iterator = hashmap_denomintion.entrySet().iterator(); // Iterate through all the key-value mappings and remove mapping while iterating
                            while (iterator.hasNext()) { //While loop to loop through all the objects inserted inside the HashMap
                                Map.Entry entry = iterator.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                Denomination_Pojo name = (Denomination_Pojo) entry.getValue();
                                selecetTypeName = selecetTypeName + name.getName() + ",";
                                denominationid = denominationid + name.getId() + ",";
                                iterator.remove();
                            }
                            // Trims the one trailing comma the loop leaves. Example: "3,7,"
                            // becomes "3,7".
                            if (selecetTypeName.endsWith(",")) {
                                selecetTypeName = selecetTypeName.substring(0, selecetTypeName.length() - 1);
                            }
                            if (denominationid.endsWith(",")) {
                                denominationid = denominationid.substring(0, denominationid.length() - 1);
                            }
                            christian_denomination.setText(selecetTypeName);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", selecetTypeName);
                        }
                        break;
                    }
                    // Unlike the starting value "U", confirming this panel with nothing ticked
                    // commits "Any".
                    case "maritalstatus": {
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        for (int i = 1; i < maritalStatus_pojoArrayList.size(); i++) {
                            MaritalStatus_Pojo name = maritalStatus_pojoArrayList.get(i);
                            if (maritalStatus_pojoArrayList.get(i).isSelected()) {
                                hashmap_marital.put(name.getId(), name);
                            }
                            else {
                                hashmap_marital.remove(name.getId());
                            }
                        }
                        if (hashmap_marital.isEmpty()) {
                            maritalStatus.setText("Any");
                            maritalstaus = "Any";
                        } else {
                            maritalstaus = "";
                            Iterator<Map.Entry<String, MaritalStatus_Pojo>> iterator = hashmap_marital.entrySet().iterator(); // Iterate through all the key-value mappings and remove mapping while iterating
                            while (iterator.hasNext()) { //While loop to loop through all the objects inserted inside the HashMap
                                Map.Entry entry = iterator.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                MaritalStatus_Pojo name = (MaritalStatus_Pojo) entry.getValue();
                                selecetTypeName = selecetTypeName + name.getName() + ",";
                                maritalstaus = maritalstaus + name.getId() + ",";
                                iterator.remove();
                            }
                            if (selecetTypeName.endsWith(",")) {
                                selecetTypeName = selecetTypeName.substring(0, selecetTypeName.length() - 1);
                            }
                            if (maritalstaus.endsWith(",")) {
                                maritalstaus = maritalstaus.substring(0, maritalstaus.length() - 1);
                            }
                            maritalStatus.setText(selecetTypeName);
                        }
                        mSlidingLayer.closeLayer(true);
                        overlayLinear.setVisibility(View.GONE);
                        break;
                    }
                    // Same commit as for denominations, over the education list and map. The layer
                    // is closed and the overlay hidden in both outcomes.
                    case "education": {
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        for (int i = 1; i < educationCategory_pojoArrayList.size(); i++) {
                            EducationCategory_Pojo name = educationCategory_pojoArrayList.get(i);
                            if (educationCategory_pojoArrayList.get(i).isSelected()) {
                                stringEducationCategory_pojoHashMap.put(name.getId(), name);
                            } else {
                                stringEducationCategory_pojoHashMap.remove(name.getId());
                            }
                        }
                        if (stringEducationCategory_pojoHashMap.isEmpty()) {
                            educationqck.setText("Any");
                            educationid = "Any";
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                        } else {
                            educationid = "";
                            Iterator<Map.Entry<String, EducationCategory_Pojo>> iterator = stringEducationCategory_pojoHashMap.entrySet().iterator(); // Iterate through all the key-value mappings and remove mapping while iterating
                            while (iterator.hasNext()) { //While loop to loop through all the objects inserted inside the HashMap
                                Map.Entry entry = iterator.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                EducationCategory_Pojo name = (EducationCategory_Pojo) entry.getValue();
                                selecetTypeName = selecetTypeName + name.getName() + ",";
                                educationid = educationid + name.getId() + ",";
                                iterator.remove();
                            }
                            if (selecetTypeName.endsWith(",")) {
                                selecetTypeName = selecetTypeName.substring(0, selecetTypeName.length() - 1);
                            }
                            if (educationid.endsWith(",")) {
                                educationid = educationid.substring(0, educationid.length() - 1);
                            }
                            educationqck.setText(selecetTypeName);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", selecetTypeName);
                        }
                        break;
                    }
                    // Same commit over the occupation list and map. The overlay is set to GONE
                    // from the start here.
                    case "occupation": {
                        overlayLinear.setVisibility(View.GONE);
                        mSlidingLayer.closeLayer(true);
                        for (int i = 1; i < occupationCategory_pojoArrayList.size(); i++) {
                            OccupationCategory_Pojo name = occupationCategory_pojoArrayList.get(i);
                            if (occupationCategory_pojoArrayList.get(i).isSelected()) {
                                stringOccupationCategory_pojoHashMap.put(name.getId(), name);
                            } else {
                                stringOccupationCategory_pojoHashMap.remove(name.getId());
                            }
                        }
                        if (stringOccupationCategory_pojoHashMap.isEmpty()) {
                            occupation.setText("Any");
                            occupationid = "Any";
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                        } else {
                            occupationid = "";
                            Iterator<Map.Entry<String, OccupationCategory_Pojo>> iterator = stringOccupationCategory_pojoHashMap.entrySet().iterator(); // Iterate through all the key-value mappings and remove mapping while iterating
                            while (iterator.hasNext()) { //While loop to loop through all the objects inserted inside the HashMap
                                Map.Entry entry = iterator.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                OccupationCategory_Pojo name = (OccupationCategory_Pojo) entry.getValue();
                                selecetTypeName = selecetTypeName + name.getName() + ",";
                                occupationid = occupationid + name.getId() + ",";
                                iterator.remove();
                            }
                            if (selecetTypeName.endsWith(",")) {
                                selecetTypeName = selecetTypeName.substring(0, selecetTypeName.length() - 1);
                            }
                            if (occupationid.endsWith(",")) {
                                occupationid = occupationid.substring(0, occupationid.length() - 1);
                            }
                            occupation.setText(selecetTypeName);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", selecetTypeName);
                        }
                        break;
                    }
                    // Same commit over the workplace list. Only selected items are put into
                    // workplace_pojoHashMap, which the join loop then empties.
                    case "workplace": {
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(true);
                        for (int i = 1; i < workPlace_List.size(); i++) {
                            WorkingCountry_state_Pojo name = workPlace_List.get(i);
                            if (workPlace_List.get(i).isSelected()) {
                                workplace_pojoHashMap.put(name.getId(), name);
                            } else {
                                native_pojoHashMap.remove(name.getId());
                            }
                        }
                        if (workplace_pojoHashMap.isEmpty()) {
                            workplace.setText("Any");
                            workplaceid = "Any";
                            overlayLinear.setVisibility(View.INVISIBLE);
                            mSlidingLayer.closeLayer(true);
                        } else {
                            workplaceid = "";
                            Iterator<Map.Entry<String, WorkingCountry_state_Pojo>> iterator = workplace_pojoHashMap.entrySet().iterator(); // Iterate through all the key-value mappings and remove mapping while iterating
                            while (iterator.hasNext()) { //While loop to loop through all the objects inserted inside the HashMap
                                Map.Entry entry = iterator.next();
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                WorkingCountry_state_Pojo name = (WorkingCountry_state_Pojo) entry.getValue();
                                selecetTypeName = selecetTypeName + name.getName() + ",";
                                workplaceid = workplaceid + name.getId() + ",";
                                iterator.remove();
                            }
                            if (selecetTypeName.endsWith(",")) {
                                selecetTypeName = selecetTypeName.substring(0, selecetTypeName.length() - 1);
                            }
                            if (workplaceid.endsWith(",")) {
                                workplaceid = workplaceid.substring(0, workplaceid.length() - 1);
                            }
                            workplace.setText(selecetTypeName);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", selecetTypeName);
                        }
                        break;
                    }


                }
                break;
            }
            // Each tap flips the flag and checks the button exactly when the flag turns false, so
            // button and flag stay opposite. Example: isPhotoSeleted true means unchecked; a tap
            // makes it false and checks the button, so the request then sends 1.
            case R.id.radiowithphoto:
                if (isPhotoSeleted) {
                    isPhotoSeleted = false;
                    radiowithphoto.setChecked(true);

                } else {
                    isPhotoSeleted = true;
                    radiowithphoto.setChecked(false);
                }
                break ;
            case R.id.radioalreadyseen:
                if (isAlreadySeen) {
                    isAlreadySeen = false;
                    radioalreadyseen.setChecked(true);

                } else {
                    isAlreadySeen = true;
                    radioalreadyseen.setChecked(false);
                }
                break ;
            case R.id.bookmarked_radiobuttn:
                if (isBookmarked) {
                    isBookmarked = false;
                    bookmarked_radiobuttn.setChecked(true);
                } else {
                    isBookmarked = true;
                    bookmarked_radiobuttn.setChecked(false);
                }
                break ;
            case R.id.alreadycontacted_radiobutton:
                if (isAlreadyContacted) {
                    isAlreadyContacted = false;
                    alreadycontacted_radiobutton.setChecked(true);
                } else {
                    isAlreadyContacted = true;
                    alreadycontacted_radiobutton.setChecked(false);
                }
                break ;
            // Opening a panel records which category is shown, reveals the overlay and the confirm
            // view, and builds a new adapter over the shown list along with the field's current
            // label. A new adapter is made on each open, so the one stored in the field is the one
            // the filter watcher and the tick callbacks refresh.
            case R.id.maritalStatus: {
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString = "maritalstatus";
                maritalStatus.setHint("");
                maritalStatusMulti_quick_adapter = new MaritalStatusMulti_Quick_Adapter(getActivity(), this, maritalStatus_pojoArrayList,maritalStatus.getText().toString());
                recyclerViewQuickSearch.setAdapter(maritalStatusMulti_quick_adapter);
                break;
            }
            case R.id.educationqck: {
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString = "education";
                educationqck.setHint("Education");
                educationMulti_quickSearch_adapter = new EducationMulti_QuickSearch_Adapter(getActivity(), this, educationCategory_pojoArrayList,educationqck.getText().toString());
                recyclerViewQuickSearch.setAdapter(educationMulti_quickSearch_adapter);
                break;
            }
            case R.id.occupation: {
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString = "occupation";
                occupation.setHint("Occupation");
                occupationMulti_quick_adapter = new OccupationMulti_Quick_Adapter(getActivity(), this, occupationCategory_pojoArrayList,occupation.getText().toString());
                recyclerViewQuickSearch.setAdapter(occupationMulti_quick_adapter);
                break;
            }
            case R.id.workplace: {
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString = "workplace";
                workplace.setHint("Workplace");
                work_state_country_place_multi_quick_adapter = new Work_State_Country_Place_Multi_QUICK_Adapter(getActivity(), this, workPlace_List,workplace.getText().toString());
                recyclerViewQuickSearch.setAdapter(work_state_country_place_multi_quick_adapter);
                break;
            }
            case R.id.christian_denomination: {
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ageisSelectedReg.setVisibility(View.VISIBLE);
                SelectedString = "Denomination";
                christian_denomination.setHint("Christian Denomination");
                denominationMulti_adapter = new DenominationQuickSearch_Adapter(getActivity(), this, denomination_pojoArrayList,christian_denomination.getText().toString());
                recyclerViewQuickSearch.setAdapter(denominationMulti_adapter);
                break;
            }

        }
    }

    /**
     * Sets the selected flag on the item at the adapter position in the shown list. That item is
     * the same object as in the _Temp list, so the tick survives filtering. A tick refreshes one
     * row with the pojo as payload, while an untick redraws the whole list. position must be a
     * valid index into the list currently shown.
     */
    @Override
    public void ischeckedSet(boolean isChecked, int position) {
        if (isChecked) {
            Denomination_Pojo refpojo = denomination_pojoArrayList.get(position);
            refpojo.setSelected(true);
            denomination_pojoArrayList.set(position, refpojo);
            denominationMulti_adapter.notifyItemChanged(position, refpojo);
        } else {
            Denomination_Pojo refpojo = denomination_pojoArrayList.get(position);
            refpojo.setSelected(false);
            denomination_pojoArrayList.set(position, refpojo);
            denominationMulti_adapter.notifyDataSetChanged();
        }

    }
    /**
     * Same as ischeckedSet, for the education list and its adapter.
     */
    @Override
    public void ischeckedSeteducation(boolean isChecked, int position) {
        if (isChecked) {
            EducationCategory_Pojo refpojo = educationCategory_pojoArrayList.get(position);
            refpojo.setSelected(true);
            educationCategory_pojoArrayList.set(position, refpojo);
            educationMulti_quickSearch_adapter.notifyItemChanged(position, refpojo);
        } else {
            EducationCategory_Pojo refpojo = educationCategory_pojoArrayList.get(position);
            refpojo.setSelected(false);
            educationCategory_pojoArrayList.set(position, refpojo);
            educationMulti_quickSearch_adapter.notifyDataSetChanged();
        }

    }
    /**
     * Same as ischeckedSet, for the occupation list and its adapter.
     */
    @Override
    public void ischeckedSetoccupation(boolean isChecked, int position) {
        if (isChecked) {
            OccupationCategory_Pojo refpojo = occupationCategory_pojoArrayList.get(position);
            refpojo.setSelected(true);
            occupationCategory_pojoArrayList.set(position, refpojo);
            occupationMulti_quick_adapter.notifyItemChanged(position, refpojo);
        } else {
            OccupationCategory_Pojo refpojo = occupationCategory_pojoArrayList.get(position);
            refpojo.setSelected(false);
            occupationCategory_pojoArrayList.set(position, refpojo);
            occupationMulti_quick_adapter.notifyDataSetChanged();
        }

    }
    /**
     * Same as ischeckedSet, for the workplace list and its adapter.
     */
    @Override
    public void ischeckedSetwork(boolean isChecked, int position) {
        if (isChecked) {
            WorkingCountry_state_Pojo refpojo = workPlace_List.get(position);
            refpojo.setSelected(true);
            workPlace_List.set(position, refpojo);
            work_state_country_place_multi_quick_adapter.notifyItemChanged(position, refpojo);
        } else {
            WorkingCountry_state_Pojo refpojo = workPlace_List.get(position);
            refpojo.setSelected(false);
            workPlace_List.set(position, refpojo);
            work_state_country_place_multi_quick_adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void ischeckedSetNative(boolean isChecked, int position) {

    }

    /**
     * Same as ischeckedSet, for the marital status list and its adapter.
     */
    @Override
    public void ischeckedSetmarital(boolean isChecked, int position) {
        if (isChecked) {
            MaritalStatus_Pojo refpojo = maritalStatus_pojoArrayList.get(position);
            refpojo.setSelected(true);
            maritalStatus_pojoArrayList.set(position, refpojo);
            maritalStatusMulti_quick_adapter.notifyItemChanged(position, refpojo);
        } else {
            MaritalStatus_Pojo refpojo = maritalStatus_pojoArrayList.get(position);
            refpojo.setSelected(false);
            maritalStatus_pojoArrayList.set(position, refpojo);
            maritalStatusMulti_quick_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void denominationClick(int position, boolean status) {

    }

    ///layer
    private void initState() {
        // Reads the sliding layer options from the default SharedPreferences. With nothing stored,
        // the layer sticks to the right, gets no transformer and no shadow, and has offset 0 and
        // preview offset -1. It also marks three radio buttons selected, which radioButton turns
        // into the starting flags.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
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
     * Only "right" is handled. Any other value leaves the stick side as the layer already had it.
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
     * Unknown names, including the default "none", leave transformer null, so setLayerTransformer
     * is skipped.
     */
    private void setupSlidingLayerTransform(String transformString) {
        LayerTransformer transformer = null;
        switch (transformString) {
            case "alpha":
                transformer = new AlphaTransformer();
                break;
            case "rotation":
                transformer = new RotationTransformer();
                break;
            case "slide":
                transformer = new SlideJoyTransformer();
                break;
        }
        if (transformer != null) {
            mSlidingLayer.setLayerTransformer(transformer);
        }
    }

    /**
     * Without a shadow, a size of 0 and a null drawable are set explicitly.
     */
    private void setupShadow(boolean shadowEnabled) {
        if (shadowEnabled) {
            mSlidingLayer.setShadowSizeRes(R.dimen.shadow_size);
            mSlidingLayer.setShadowDrawable(R.mipmap.ic_launcher);
        } else {
            mSlidingLayer.setShadowSize(0);
            mSlidingLayer.setShadowDrawable(null);
        }
    }

    /**
     * The offset is 0 unless enabled, in which case it is the offset_distance dimension in pixels.
     */
    private void setupLayerOffset(boolean shouldEnable) {
        int offset = 0;
        if (shouldEnable) {
            offset = getResources().getDimensionPixelOffset(R.dimen.offset_distance);
        }
        mSlidingLayer.setOffsetDistance(offset);
    }

    /**
     * -1 is passed when preview mode is off. When it is on, the preview_offset_distance dimension
     * in pixels is passed instead.
     */
    private void setupPreviewMode(boolean enableMode) {
        int offset = -1;
        if (enableMode) {
            offset = getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance);
        }
        mSlidingLayer.setPreviewOffsetDistance(offset);
    }

}
