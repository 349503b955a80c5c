/*
 * Runs a profile search form: two range sliders (age and height) and six multi-choice filters are
 * turned into a QuickSearchBody request, and when the server answers with ErrorCode "0"
 * SearchResult_Activity opens with the results and every filter value. onCreateView wires the
 * views and sets the slider bounds from the stored age, height, sex and type preferences. It also
 * starts getFilterAPI, which fills each option list and its unfiltered twin from one server reply.
 * Tapping a filter field opens the sliding layer with a new adapter over that list. Adapters
 * report checks through the ischecked callbacks, the search box narrows every list by prefix, and
 * the confirm icon folds the checked items into a comma-joined id string and label. Several
 * runnables posted for 100 ms later re-apply the slider positions and reset the filters after the
 * view is returned.
 */
package com.pelvazo.app.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.pelvazo.app.Adapters.DenominationQuickSearch_Adapter;
import com.pelvazo.app.Adapters.EducationMulti_QuickSearch_Adapter;
import com.pelvazo.app.Adapters.MaritalStatusMulti_Quick_Adapter;
import com.pelvazo.app.Adapters.NativePlace_Multi_Quick_Adapter;
import com.pelvazo.app.Adapters.OccupationMulti_Quick_Adapter;
import com.pelvazo.app.Adapters.Work_State_Country_Place_Multi_QUICK_Adapter;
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
 * Implements one callback interface per option adapter, so each adapter reports a checked or
 * unchecked row back here by its position. The fragment then updates the object in the list that
 * adapter was built on, which is the visible list for that category.
 */
public class QuickSearch_Fragment extends BaseFragment implements View.OnClickListener, DenominationQuickSearch_Adapter.ischeckedSet, DenominationQuickSearch_Adapter.DenominationClick , EducationMulti_QuickSearch_Adapter.ischeckedSetEducation, OccupationMulti_Quick_Adapter.ischeckedSetOccupation, Work_State_Country_Place_Multi_QUICK_Adapter.ischeckedSetWork, NativePlace_Multi_Quick_Adapter.ischeckedNativePlace, MaritalStatusMulti_Quick_Adapter.ischeckedSetMarital {


    /**
     * Dialog built by popUpWindow_SaveSearch; kept in a field so that the close icon's listener
     * can dismiss it.
     */
    Dialog m_dialog;


    /**
     * Filter fields; tapping any of them opens the option layer. After the user confirms, the
     * field shows the chosen names joined by commas, or "Any" when nothing is chosen.
     */
    EditText christian_denomination, educationqck, occupation, workplace, maritalStatus, nativePlace;
    /**
     * Static, like mSlidingLayer, so the static closeLayer can reach it without an instance; each
     * onCreateView overwrites it with the newest view.
     */
    static LinearLayout overlayLinear;
    /**
     * Range labels in the form "25 - 30 yrs" and "160 - 170 cm", rewritten by the slider listeners
     * and by the setup code in onCreateView.
     */
    TextView rangeAge, hieghtcmq;
    LiveButton submitbttnfiltr;
    TextInputLayout txiChristianDenomination, txiMaritalStatus, txiEducation, txiOccupation, txiWorkplace, txiSortBy;
    RelativeLayout relativeLayout;
    /**
     * Both sliders work in indices that start at 0; start_ and start_height are added to turn an
     * index into an age in years or a height in cm.
     */
    SimpleRangeView fixed_rangeviewAGE_quick, fixed_rangeviewshieght_quick;

    /**
     * Search box whose TextWatcher narrows all six option lists at once by name prefix.
     */
    EditText ed_Search_Quick;

    /**
     * Each pair holds the list an adapter shows, which the search box narrows, and a Temp list
     * with every option from the server. Both hold the same objects, so a row's selected flag
     * survives filtering and clearing the filter.
     */
    ArrayList<Denomination_Pojo> denomination_pojoArrayList, denomination_pojoArrayList_Temp;
    ArrayList<MaritalStatus_Pojo> maritalStatus_pojoArrayList, maritalStatus_pojoArrayList_Temp;
    ArrayList<EducationCategory_Pojo> educationCategory_pojoArrayList, educationCategory_pojoArrayList_Temp;
    ArrayList<OccupationCategory_Pojo> occupationCategory_pojoArrayList, occupationCategory_pojoArrayList_Temp;
    ArrayList<NativePlace_Pojo> NativePlace_List, NativePlace_List_Temp;
    ArrayList<WorkingCountry_state_Pojo> workPlace_List, workPlace_List_Temp;

    /**
     * Selection maps keyed by option id, rebuilt from the list flags each time the confirm icon is
     * tapped. The joining loop empties them again with iterator.remove, so they hold nothing
     * between confirmations.
     */
    HashMap<String, Denomination_Pojo> hashmap_denomintion = new HashMap<>();
    HashMap<String, MaritalStatus_Pojo> hashmap_marital = new HashMap<>();
    HashMap<String, EducationCategory_Pojo> stringEducationCategory_pojoHashMap = new HashMap<>();
    HashMap<String, OccupationCategory_Pojo> stringOccupationCategory_pojoHashMap = new HashMap<>();
    HashMap<String, NativePlace_Pojo> native_pojoHashMap = new HashMap<>();
    HashMap<String, WorkingCountry_state_Pojo> workplace_pojoHashMap = new HashMap<>();


    /**
     * Filter values sent with the search: "Any" when nothing is chosen, otherwise the chosen ids
     * joined by commas, for example "3,7". Marital status starts as "U" while its field shows
     * "Unmarried"; setInitDAta restores these same defaults.
     */
    String denominationid = "Any", maritalstaus = "U", educationid = "Any", occupationid = "Any", workplaceid = "Any", nativeid = "Any";

    /*seen request*/
    ArrayList<String> usersSeenArralist = new ArrayList<String>();

    /**
     * Static so closeLayer can reach it; it is overwritten each time onCreateView runs.
     */
    private static SlidingLayer mSlidingLayer;
    /**
     * One list view serves all six option types; onClick swaps in the adapter for the field that
     * was tapped.
     */
    RecyclerView recyclerViewQuickSearch;

    /**
     * Each toggle has a boolean flag kept as the inverse of its checked state: a checked toggle
     * has its flag false, which quickSearchAPI sends as 1.
     */
    RadioButton radiowithphoto, radioalreadyseen, bookmarked_radiobuttn, alreadycontacted_radiobutton;

    /**
     * ageisSelectedReg is the confirm icon handled in onClick; every handler that opens an option
     * layer makes it visible.
     */
    ImageView ageisSelectedReg, agenotSelectedReg, agenotSelectedRegi;

    /**
     * Each adapter is created anew when its field is tapped and stays null until then. The search
     * box calls updateList on all six adapters, so a null one throws and the surrounding catch
     * absorbs it.
     */
    EducationMulti_QuickSearch_Adapter educationMulti_quickSearch_adapter;
    OccupationMulti_Quick_Adapter occupationMulti_quick_adapter;
    DenominationQuickSearch_Adapter denominationMulti_adapter;
    MaritalStatusMulti_Quick_Adapter maritalStatusMulti_quick_adapter;
    NativePlace_Multi_Quick_Adapter nativePlace_multi_quick_adapter;
    Work_State_Country_Place_Multi_QUICK_Adapter work_state_country_place_multi_quick_adapter;
    /*USERS*/

    int userid = 0;
    /**
     * Read from the fragment arguments and only passed on to the results screen.
     */
    String sex = "";

    /**
     * Replaced by getArguments in onCreateView.
     */
    Bundle mBundle = new Bundle();

    /**
     * Used only in the height branch taken when SP_SEX is not "F", as the stored height minus 10.
     */
    private int cand_hieght;

    /**
     * Stored age and height strings, plus the slider maxima. For a female user the maxima are
     * fixed at 71 and 213; otherwise they are the stored values.
     */
    String candidateage = "", maximumage = "", candidateheight = "", maximumheight = "";

    /**
     * Inflates the form, wires every listener, reads the arguments and preferences, starts the
     * filter request and fixes the slider bounds. It requires arguments containing "userid" and
     * "sex", integer strings in SP_AGE and SP_HEIGHT, and a non-null SP_SEX. Otherwise
     * Integer.parseInt or equals throws before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quicksearch_fragment, container, false);


        // All four toggles send their clicks to onClick, which flips the matching flag and checked
        // state.
        radiowithphoto = view.findViewById(R.id.radiowithphoto);
        radiowithphoto.setOnClickListener(QuickSearch_Fragment.this);

        radioalreadyseen = view.findViewById(R.id.radioalreadyseen);
        radioalreadyseen.setOnClickListener(QuickSearch_Fragment.this);

        //Multi Search

        denomination_pojoArrayList = new ArrayList<Denomination_Pojo>();
        // Each Temp list keeps the full option set so that clearing the search text can refill the
        // visible list.
        denomination_pojoArrayList_Temp = new ArrayList<Denomination_Pojo>();

        maritalStatus_pojoArrayList = new ArrayList<MaritalStatus_Pojo>();
        maritalStatus_pojoArrayList_Temp = new ArrayList<MaritalStatus_Pojo>();

        educationCategory_pojoArrayList = new ArrayList<EducationCategory_Pojo>();
        educationCategory_pojoArrayList_Temp = new ArrayList<EducationCategory_Pojo>();

        occupationCategory_pojoArrayList = new ArrayList<OccupationCategory_Pojo>();
        occupationCategory_pojoArrayList_Temp = new ArrayList<OccupationCategory_Pojo>();

        NativePlace_List = new ArrayList<NativePlace_Pojo>();
        NativePlace_List_Temp = new ArrayList<NativePlace_Pojo>();

        workPlace_List = new ArrayList<WorkingCountry_state_Pojo>();
        workPlace_List_Temp = new ArrayList<WorkingCountry_state_Pojo>();

        // Anchor view for the error Snackbar shown by getQuickSearch.
        relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeFilter);
        ed_Search_Quick = (EditText) view.findViewById(R.id.ed_Search_Quick);

        // The bookmarked and contacted toggles use the same flag scheme as the photo and seen
        // toggles.
        bookmarked_radiobuttn = (RadioButton) view.findViewById(R.id.bookmarked_radiobuttn);
        bookmarked_radiobuttn.setOnClickListener(QuickSearch_Fragment.this);

        alreadycontacted_radiobutton = (RadioButton) view.findViewById(R.id.alreadycontacted_radiobutton);
        alreadycontacted_radiobutton.setOnClickListener(QuickSearch_Fragment.this);





        /*radio button Set Selected started*/
        radioalreadyseen.setChecked(true);
        // These start checked; radioButton, called directly and again after 100 ms, re-derives the
        // checked state from each button's selected flag, which initState sets.
        alreadycontacted_radiobutton.setChecked(true);
        bookmarked_radiobuttn.setChecked(true);
        // The layout manager is set once; only the adapter changes between categories.
        recyclerViewQuickSearch = view.findViewById(R.id.recyclerViewQuickSearch);
        recyclerViewQuickSearch.setNestedScrollingEnabled(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewQuickSearch.setLayoutManager(layoutManager);

        christian_denomination = (EditText) view.findViewById(R.id.christian_denomination);
        // The sliding layer holds the option list; initState configures its side, transformer,
        // shadow and offsets from preferences.
        mSlidingLayer = (SlidingLayer) view.findViewById(R.id.slidingLayer);

        educationqck = view.findViewById(R.id.educationqck);
        educationqck.setOnClickListener(QuickSearch_Fragment.this);

        // Swiping is disabled, so the layer opens and closes only through openLayer and closeLayer
        // calls.
        mSlidingLayer.setSlidingEnabled(false);

        occupation = (EditText) view.findViewById(R.id.occupation);
        occupation.setOnClickListener(QuickSearch_Fragment.this);

        // Confirm icon; its click folds the checked options of the open layer into the matching
        // field and id string.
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



        // SP_HEIGHT must hold an integer string or Integer.parseInt throws here. Both sex branches
        // below assign start_height again, before any slider listener can fire.
        start_height = Integer.parseInt(getSharedPreferenceHelper().getString("SP_HEIGHT", null));


        // Stored height as a string: the lower bound for a female user, the upper bound otherwise.
        candidateheight = getSharedPreferenceHelper().getString("SP_HEIGHT", null);

        fixed_rangeviewshieght_quick = view.findViewById(R.id.fixed_rangeviewshieght_quick);

        fixed_rangeviewAGE_quick = view.findViewById(R.id.fixed_rangeviewAGE_quick);

        // Stored age as a string; each branch below parses it, so it must be an integer string.
        candidateage = getSharedPreferenceHelper().getString("SP_AGE", null);

        // The listeners run later, so they read start_ as it is set further down, not its value at
        // registration. Example: start_ 18 and a start index of 5 give fromAge "23".
        fixed_rangeviewAGE_quick.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
            @Override
            public void onStartRangeChanged(SimpleRangeView rangeView, int start) {
                fromAge = String.valueOf(start + start_);
                Log.e("Age4", fromAge + " " + toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");
            }

            @Override
            public void onEndRangeChanged(SimpleRangeView rangeView, int end) {
                toAge = String.valueOf(end + start_);
                Log.e("Age5", fromAge + " " + toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");

            }
        });


        // Reports both indices in one call and rewrites both ends of the label. With start_ 30 and
        // indices 2 and 7 the label reads "32 - 37 yrs".
        fixed_rangeviewAGE_quick.setOnChangeRangeListener(new SimpleRangeView.OnChangeRangeListener() {
            @Override
            public void onRangeChanged(SimpleRangeView rangeView, int indexStart, int indexEnd) {
                fromAge = String.valueOf(indexStart + start_);
                toAge = String.valueOf(indexEnd + start_);
                Log.e("Age6", fromAge + " " + toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");


            }
        });

        // Same offset scheme using start_height. With start_height 134, index 26 gives 160 cm.
        fixed_rangeviewshieght_quick.setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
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


        // Both-ends height update. With start_height 160 and indices 0 and 10 the label reads "160
        // - 170 cm".
        fixed_rangeviewshieght_quick.setOnChangeRangeListener(new SimpleRangeView.OnChangeRangeListener() {
            @Override
            public void onRangeChanged(SimpleRangeView rangeView, int indexStart, int indexEnd) {
                fromHieght = String.valueOf(indexStart + start_height);
                toHieght = String.valueOf(indexEnd + start_height);
                hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");

            }
        });


        // Dimming overlay shown while a layer is open; tapping it closes the layer without
        // applying choices.
        overlayLinear = (LinearLayout) view.findViewById(R.id.overlayLinear);
        overlayLinear.setOnClickListener(this);


        agenotSelectedRegi = view.findViewById(R.id.agenotSelectedRegi);
        agenotSelectedRegi.setOnClickListener(this);

        // The denomination field and the TextInputLayout wrappers all send clicks to onClick. Only
        // the field ids have cases there, so clicks on the wrappers fall through the switch.
        christian_denomination.setOnClickListener(this);
        txiMaritalStatus.setOnClickListener(this);

        txiEducation.setOnClickListener(this);
        txiOccupation.setOnClickListener(this);
        txiWorkplace.setOnClickListener(this);
        txiSortBy.setOnClickListener(this);

/*USER ID*/

        mBundle = getArguments();
        // getArguments must not return null here; a missing "userid" reads as 0 and a missing
        // "sex" as null.
        userid = mBundle.getInt("userid");
        sex = mBundle.getString("sex");

        // initState must run before radioButton because it sets the selected flags that
        // radioButton reads.
        initState();
        // Shown text for the initial "U" marital value; setInitDAta sets both again after 100 ms.
        maritalStatus.setText("Unmarried");
        radioButton();

        // The request is asynchronous, so the option lists stay empty until its reply is parsed.
        getFilterAPI();

        // The watcher narrows all six visible lists from their Temp lists, whichever layer is
        // open. setText("") in onClick also fires it.
        ed_Search_Quick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing first means each list is rebuilt from scratch on every keystroke, and
                // empty text puts every option back.
                denomination_pojoArrayList.clear();
                maritalStatus_pojoArrayList.clear();
                educationCategory_pojoArrayList.clear();
                occupationCategory_pojoArrayList.clear();
                NativePlace_List.clear();
                workPlace_List.clear();

                /*DENOMINATION*/
                try {
                    // Case-insensitive prefix match on the name: typing "ca" keeps "Carpenter" but
                    // not "Boat carpenter".
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {

                        // The objects added are the same ones held in the Temp list, so their
                        // selected flags carry over into the narrowed list.
                        for (Denomination_Pojo denomination_pojo : denomination_pojoArrayList_Temp) {

                            if (denomination_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                denomination_pojoArrayList.add(denomination_pojo);


                            }

                        }
                        denominationMulti_adapter.updateList();
                    } else {
                        // Empty text restores the full list in server order.
                        denomination_pojoArrayList.addAll(denomination_pojoArrayList_Temp);
                        denominationMulti_adapter.updateList();
                    }

                } catch (Exception e) {
                    // Only printed. A null adapter for a layer never opened ends here, and the
                    // next category still runs in its own try.
                    e.printStackTrace();
                }
                /*MARITAL STATUS*/
                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {

                        for (MaritalStatus_Pojo maritalStatus_pojo : maritalStatus_pojoArrayList_Temp) {

                            if (maritalStatus_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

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
                /*EDUCATION*/
                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {

                        for (EducationCategory_Pojo educationCategory_pojo : educationCategory_pojoArrayList_Temp) {

                            if (educationCategory_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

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
                /*   OCCUPATION */
                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {

                        for (OccupationCategory_Pojo occupationCategory_pojo : occupationCategory_pojoArrayList_Temp) {

                            if (occupationCategory_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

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
                //NATIVE PLACE
                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {

                        for (NativePlace_Pojo nativePlace_pojo : NativePlace_List_Temp) {

                            if (nativePlace_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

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
                //WORKPLACE
                try {
                    if (!editable.toString().equals("") && editable.toString().length() > 0) {

                        // Same prefix filter over the workplace options, whose names come from the
                        // native place array in getFilterAPI.
                        for (WorkingCountry_state_Pojo nativePlace_pojo : workPlace_List_Temp) {

                            if (nativePlace_pojo.getName().toLowerCase().startsWith(editable.toString().toLowerCase())) {

                                workPlace_List.add(nativePlace_pojo);


                            }

                        }

                        work_state_country_place_multi_quick_adapter.updateList();
                    } else {
                        workPlace_List.addAll(workPlace_List_Temp);
                        work_state_country_place_multi_quick_adapter.updateList();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


        /* USERS */

        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F"))/*sex*/ {

            // Runs when SP_SEX is "F". SP_TYPE then decides the lower age bound, and with type
            // "MA" it is the stored age itself, up to 71.
            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equalsIgnoreCase("MA")) {

                /*AGE WHEN FEMALE USER LOGGED started*/

                start_ = Integer.parseInt(candidateage);
                fromAge = candidateage;
                maximumage = "71";
                // The count includes both ends. A stored age of 25 gives 71 - 25 + 1 = 47 steps,
                // indices 0 to 46, and index 46 maps back to age 71.
                fixed_rangeviewAGE_quick.setCount(71 - start_ + 1);

                fixed_rangeviewAGE_quick.setEndFixed(71 - start_);
                // Reads the slider's end as it stands now; the runnable below moves it and
                // recomputes toAge.
                toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);

                Log.e("f_age1", fromAge + " " + toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");


                // This runs 100 ms later, after onCreateView has returned. It sets the bounds
                // again and moves the thumbs to indices 0 and 5, ages 25 to 30 when start_ is 25.
                // toAge and rangeAge are then updated to match the thumbs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        fixed_rangeviewAGE_quick.setEndFixed(71 - start_);
                        fixed_rangeviewAGE_quick.setStartFixed(0);
                        fixed_rangeviewAGE_quick.setStart(0);
                        fixed_rangeviewAGE_quick.setEnd(5);
                        toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
                        rangeAge.setText(fromAge + " - " + toAge + " yrs");


                    }
                }, 100);

                /*AGE WHEN FEMALE USER LOGGED end*/
            } else {


                /*AGE WHEN FEMALE USER LOGGED started*/

                if (Integer.parseInt(candidateage) < 21) {

                    // Stored ages under 21 are raised to 21, so the slider spans 21 to 71: 51
                    // steps, indices 0 to 50.
                    start_ = 21;
                    fromAge = "21";
                    maximumage = "71";
                    fixed_rangeviewAGE_quick.setCount(71 - 21 + 1);
                    fixed_rangeviewAGE_quick.setEndFixed(71 - 21);
                    toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);

                    Log.e("f_age2", fromAge + " " + toAge);
                    rangeAge.setText(fromAge + " - " + toAge + " yrs");

                    // Copied into a final local because the anonymous Runnable can only capture
                    // effectively final locals.
                    final int fixvalue = 71 - 21;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // After 100 ms the thumbs move to 0 and 5, so in this branch the label
                            // becomes "21 - 26 yrs".
                            fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                            fixed_rangeviewAGE_quick.setStartFixed(0);
                            fixed_rangeviewAGE_quick.setStart(0);
                            fixed_rangeviewAGE_quick.setEnd(5);
                            toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
                            rangeAge.setText(fromAge + " - " + toAge + " yrs");


                        }
                    }, 100);


                } else {

                    // Stored ages of 21 or more are used directly. A stored age of 30 gives 42
                    // steps, and after the delay the range is "30 - 35 yrs".
                    start_ = Integer.parseInt(candidateage);
                    fromAge = candidateage;
                    maximumage = "71";
                    fixed_rangeviewAGE_quick.setCount(71 - start_ + 1);
                    fixed_rangeviewAGE_quick.setEndFixed(71 - start_);
                    toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
                    Log.e("AGELOG", fixed_rangeviewAGE_quick.getStart() + "-" + fixed_rangeviewAGE_quick.getStartFixed() + " - " + fixed_rangeviewAGE_quick.getEnd() + "   " + fixed_rangeviewAGE_quick.getEndFixed());
                    Log.e("f_age3", fromAge + " " + toAge);
                    rangeAge.setText(fromAge + " - " + toAge + " yrs");

                    // Captured by the delayed runnable, which re-applies the end bound before
                    // moving the thumbs.
                    final int fixvalue = 71 - start_;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                            fixed_rangeviewAGE_quick.setStartFixed(0);
                            fixed_rangeviewAGE_quick.setStart(0);
                            fixed_rangeviewAGE_quick.setEnd(5);
                            toAge = String.valueOf(fixed_rangeviewAGE_quick.getEnd() + start_);
                            rangeAge.setText(fromAge + " - " + toAge + " yrs");


                        }
                    }, 100);


                }

                /*AGE WHEN FEMALE USER LOGGED end*/

            }


            /*HEIGHT WHEN FEMALE USER LOGGED started*/

            start_height = Integer.parseInt(candidateheight);
            // For a female user the lower height bound is the stored height and the upper bound is
            // fixed at 213 cm.
            fromHieght = candidateheight;
            maximumheight = "213";


            // A stored height of 160 gives 213 - 160 + 1 = 54 steps, indices 0 to 53, where index
            // 53 maps to 213 cm.
            fixed_rangeviewshieght_quick.setCount(213 - start_height + 1);
            fixed_rangeviewshieght_quick.setEndFixed(213 - start_height);
            toHieght = String.valueOf(fixed_rangeviewshieght_quick.getEnd() + start_height);
            hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");


            final int fixvalueheight = 213 - start_height;
            // After 100 ms the height thumbs move to indices 0 and 10, for example 160 to 170 cm,
            // and toHieght and the label follow them.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    fixed_rangeviewshieght_quick.setEndFixed(fixvalueheight);
                    fixed_rangeviewshieght_quick.setStartFixed(0);
                    fixed_rangeviewshieght_quick.setStart(0);
                    fixed_rangeviewshieght_quick.setEnd(10);
                    toHieght = String.valueOf(fixed_rangeviewshieght_quick.getEnd() + start_height);
                    hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");


                }
            }, 100);

            /*HEIGHT WHEN FEMALE USER LOGGED end*/


        } else {
            /*AGE WHEN MALE USER LOGGED started*/

            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equalsIgnoreCase("MA")) {

                // Runs when SP_SEX is not "F" and the type is "MA": ages run from 30 up to the
                // stored age, which becomes the maximum.
                rangeAge.setText("");

                start_ = 30;
                fromAge = "30";

                Log.e("Candidate age", candidateage);
                maximumage = candidateage;
                // Index of the stored age on a slider that starts at 30. A stored age of 40 gives
                // 10, so 11 steps map to ages 30 to 40.
                int fixvalue = Integer.parseInt(candidateage) - start_;
                Log.d("FIXVALUE", fixvalue + "");
                fixed_rangeviewAGE_quick.setCount(fixvalue + 1);
                // Provisional value; it is replaced a few lines below by the value read back from
                // the slider's end.
                toAge = String.valueOf(Integer.parseInt(maximumage) - 5);
                fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                // The thumbs cover the top five years. With fixvalue 10 they sit at indices 5 and
                // 10, shown as "35 - 40 yrs".
                fixed_rangeviewAGE_quick.setStart(fixvalue - 5);
                fixed_rangeviewAGE_quick.setEnd(fixvalue);
                Log.e("AGELOG", fixed_rangeviewAGE_quick.getStartFixed() + "-" + fixed_rangeviewAGE_quick.getStart() + " - " + fixed_rangeviewAGE_quick.getEnd() + "   " + fixed_rangeviewAGE_quick.getEndFixed());
                // The labels are read back from the slider, so the text matches the indices the
                // view actually holds.
                fromAge = "" + (fixed_rangeviewAGE_quick.getStart() + start_);
                toAge = "" + (fixed_rangeviewAGE_quick.getEnd() + start_);
                Log.e("Age3", fromAge + " " + toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");


                final int finalFixvalue = fixvalue;
                // After 100 ms the same bounds and thumbs are applied again, with the lower bound
                // pinned at index 0; the labels are not updated in this runnable.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fixed_rangeviewAGE_quick.setEndFixed(finalFixvalue);
                        fixed_rangeviewAGE_quick.setStart(finalFixvalue - 5);

                        fixed_rangeviewAGE_quick.setStartFixed(0);
                        fixed_rangeviewAGE_quick.setEnd(finalFixvalue);
                    }
                }, 100);


            } else {

                // Other types when SP_SEX is not "F": ages run from 18 up to the stored age, which
                // becomes the maximum.
                rangeAge.setText("");

                start_ = 18;
                fromAge = "18";

                Log.e("Candidate age", candidateage);
                maximumage = candidateage;
                int fixvalue = Integer.parseInt(candidateage) - start_;
                Log.d("FIXVALUE", fixvalue + "");
                fixed_rangeviewAGE_quick.setCount(fixvalue + 1);
                toAge = String.valueOf(Integer.parseInt(maximumage) - 5);

                fixed_rangeviewAGE_quick.setEndFixed(fixvalue);
                // Math.max keeps the start thumb at index 0 or above. A stored age of 20 gives
                // fixvalue 2 and "18 - 20 yrs"; a stored age of 28 gives indices 5 to 10, "23 - 28
                // yrs".
                fixed_rangeviewAGE_quick.setStart(Math.max(0, fixvalue - 5));
                fixed_rangeviewAGE_quick.setStartFixed(0);
                fixed_rangeviewAGE_quick.setEnd(fixvalue);
                Log.e("AGELOG123", fixed_rangeviewAGE_quick.getStartFixed() + "-" + fixed_rangeviewAGE_quick.getStart() + " - " + fixed_rangeviewAGE_quick.getEnd() + "   " + fixed_rangeviewAGE_quick.getEndFixed());
                fromAge = "" + (fixed_rangeviewAGE_quick.getStart() + start_);
                toAge = "" + (fixed_rangeviewAGE_quick.getEnd() + start_);
                Log.e("Age3", fromAge + " " + toAge);
                rangeAge.setText(fromAge + " - " + toAge + " yrs");


                final int finalFixvalue = fixvalue;
                // Re-applies the same bounds and thumbs after 100 ms, using the same Math.max
                // guard; the labels keep the text set above.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fixed_rangeviewAGE_quick.setEndFixed(finalFixvalue);
                        fixed_rangeviewAGE_quick.setStart(Math.max(0, finalFixvalue - 5));

                        fixed_rangeviewAGE_quick.setStartFixed(0);
                        fixed_rangeviewAGE_quick.setEnd(finalFixvalue);
                    }
                }, 100);


            }

            /*AGE WHEN MALE USER LOGGED end*/

            /*HEIGHT WHEN MALE USER LOGGED started*/

            start_height = 134;
            // When SP_SEX is not "F", heights run from 134 cm up to the stored height, which
            // becomes the maximum.
            fromHieght = "134";


            maximumheight = candidateheight;
            // Stored height minus 10; toHieght briefly takes this value before it is set from the
            // stored height further down.
            cand_hieght = Integer.parseInt(maximumheight) - 10;


            // A stored height of 170 gives index 36: 37 steps, with the thumbs at 26 and 36,
            // labelled "160 - 170 cm".
            int fixvalueheight = Integer.parseInt(candidateheight) - start_height;
            Log.d("FIXVALUE", fixvalueheight + "");
            fixed_rangeviewshieght_quick.setCount(fixvalueheight + 1);

            fixed_rangeviewshieght_quick.setEndFixed(fixvalueheight);
            fixed_rangeviewshieght_quick.setEnd(fixvalueheight);
            fixed_rangeviewshieght_quick.setStart(fixvalueheight - 10);
            toHieght = String.valueOf(cand_hieght);
            fromHieght = "" + (start_height + fixvalueheight - 10);
            // The label's lower bound is clamped to 134. A stored height of 140 gives 134 + 6 - 10
            // = 130, which is shown as 134.
            if (Integer.parseInt(fromHieght) < start_height) {

                fromHieght = "134";

            }
            // The upper label is the stored height itself, because start_height plus
            // fixvalueheight gives it back.
            toHieght = "" + (start_height + fixvalueheight);
            hieghtcmq.setText(fromHieght + " - " + toHieght + " cm");

            final int finalFixvalue1 = fixvalueheight;
            // Re-applies the height bounds and thumbs after 100 ms and pins the lower bound at
            // index 0; the labels keep the text set above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fixed_rangeviewshieght_quick.setEndFixed(finalFixvalue1);
                    fixed_rangeviewshieght_quick.setEnd(finalFixvalue1);
                    fixed_rangeviewshieght_quick.setStart(finalFixvalue1 - 10);

                    fixed_rangeviewshieght_quick.setStartFixed(0);
                }
            }, 100);


            /*HEIGHT WHEN MALE USER LOGGED end*/
        }

        // Runs after the view is returned. It resets every filter to its default and syncs the
        // toggles again, replacing filter values set before it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                setInitDAta();
                radioButton();
            }
        }, 100);


        return view;
    }


    /**
     * Derives each toggle's checked state and flag from View.isSelected, keeping the flag as the
     * inverse of checked. initState selects three toggles but not radiowithphoto, so that one
     * starts unchecked with isPhotoSeleted true, and quickSearchAPI then sends 0 for it.
     */
    public void radioButton() {

        /*radiowithphoto started*/
        if (radiowithphoto.isSelected()) {
            isPhotoSeleted = false;
            radiowithphoto.setChecked(true);

        } else {
            isPhotoSeleted = true;
            radiowithphoto.setChecked(false);
        }
        /*radiowithphoto end*/



        /*radioalreadyseen started*/
        if (radioalreadyseen.isSelected()) {
            isAlreadySeen = false;
            radioalreadyseen.setChecked(true);

        } else {
            isAlreadySeen = true;
            radioalreadyseen.setChecked(false);
        }
        /*radioalreadyseen end*/


          /*bookmarked started*/
        if (bookmarked_radiobuttn.isSelected()) {
            isBookmarked = false;
            bookmarked_radiobuttn.setChecked(true);

        } else {
            isBookmarked = true;
            bookmarked_radiobuttn.setChecked(false);
        }
        /*bookmarked end*/

          /*alreadycontacted_radiobutton started*/
        if (alreadycontacted_radiobutton.isSelected()) {
            isAlreadyContacted = false;
            alreadycontacted_radiobutton.setChecked(true);

        } else {
            isAlreadyContacted = true;
            alreadycontacted_radiobutton.setChecked(false);
        }
        /*alreadycontacted_radiobutton end*/

    }


    /**
     * Resets all six filter values and field texts to their defaults. The selection maps and the
     * options' selected flags are not touched.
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
     * Being static it needs no fragment reference. It acts on the views from the most recent
     * onCreateView, and throws a NullPointerException if no view has been created yet.
     */
    public static void closeLayer() {
        mSlidingLayer.closeLayer(true);
        overlayLinear.setVisibility(View.GONE);
    }


    /**
     * Fetches the filter options using the stored SESSIONID and appends them to each visible list
     * and its Temp copy. It appends without clearing, and onCreateView calls it once per view.
     */
    public void getFilterAPI() {

        Retrofit_Helper helper = new Retrofit_Helper();

        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getFilterDatas("Edit");
        // call.clone() enqueues a fresh copy of the request; the original call object is also
        // passed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {


                // A null response adds nothing, and the lists stay empty.
                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // ErrorCode "0" marks success; any other code leaves the lists empty and
                        // shows no message.
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            JSONObject jsonArray_new = jsonObject.getJSONObject("Data");


                            // All seven arrays are read before any loop runs, so a missing key
                            // throws before any list receives an option.
                            JSONArray JArrayHeight = jsonArray_new.getJSONArray("Height");
                            JSONArray JArrayDenomination = jsonArray_new.getJSONArray("Denomination");
                            JSONArray JArrayMaritalStatus = jsonArray_new.getJSONArray("MaritalStatus");
                            JSONArray JArrayEducationCategory = jsonArray_new.getJSONArray("EducationCategory");
                            JSONArray JArrayNativePlace = jsonArray_new.getJSONArray("NativePlace");
                            JSONArray JArraySortOrder = jsonArray_new.getJSONArray("SortOrder");
                            JSONArray JArrayOccupationCategory = jsonArray_new.getJSONArray("OccupationCategory");


                            for (int i = 0; i < JArrayDenomination.length(); i++) {

                                JSONObject jsonObject_inside = JArrayDenomination.getJSONObject(i);

                                // Each object goes into both lists, so a selection made in a
                                // filtered view stays on the same object in the Temp list.
                                Denomination_Pojo denomination_pojo = new Denomination_Pojo();
                                denomination_pojo.setId(jsonObject_inside.getString("id"));
                                denomination_pojo.setName(jsonObject_inside.getString("name"));

                                denomination_pojoArrayList.add(denomination_pojo);
                                denomination_pojoArrayList_Temp.add(denomination_pojo);

                            }

                            for (int i = 0; i < JArrayMaritalStatus.length(); i++) {

                                JSONObject jsonObject_inside = JArrayMaritalStatus.getJSONObject(i);

                                MaritalStatus_Pojo maritalStatus_pojo = new MaritalStatus_Pojo();
                                maritalStatus_pojo.setId(jsonObject_inside.getString("id"));
                                maritalStatus_pojo.setName(jsonObject_inside.getString("name"));

                                maritalStatus_pojoArrayList.add(maritalStatus_pojo);
                                maritalStatus_pojoArrayList_Temp.add(maritalStatus_pojo);

                            }


                            for (int i = 0; i < JArrayEducationCategory.length(); i++) {

                                JSONObject jsonObject_inside = JArrayEducationCategory.getJSONObject(i);

                                EducationCategory_Pojo educationCategory_pojo = new EducationCategory_Pojo();
                                educationCategory_pojo.setId(jsonObject_inside.getString("id"));
                                educationCategory_pojo.setName(jsonObject_inside.getString("name"));

                                educationCategory_pojoArrayList.add(educationCategory_pojo);
                                educationCategory_pojoArrayList_Temp.add(educationCategory_pojo);

                            }


                            for (int i = 0; i < JArrayOccupationCategory.length(); i++) {

                                JSONObject jsonObject_inside = JArrayOccupationCategory.getJSONObject(i);

                                OccupationCategory_Pojo occupationCategory_pojo = new OccupationCategory_Pojo();
                                occupationCategory_pojo.setId(jsonObject_inside.getString("id"));
                                occupationCategory_pojo.setName(jsonObject_inside.getString("name"));

                                occupationCategory_pojoArrayList.add(occupationCategory_pojo);
                                occupationCategory_pojoArrayList_Temp.add(occupationCategory_pojo);

                            }
                            for (int i = 0; i < JArrayNativePlace.length(); i++) {

                                JSONObject jsonObject_inside = JArrayNativePlace.getJSONObject(i);

                                NativePlace_Pojo nativePlace_pojo = new NativePlace_Pojo();
                                nativePlace_pojo.setId(jsonObject_inside.getString("id"));
                                nativePlace_pojo.setName(jsonObject_inside.getString("name"));

                                NativePlace_List.add(nativePlace_pojo);
                                NativePlace_List_Temp.add(nativePlace_pojo);

                            }
                            // Workplace options are built from the native place list
                            for (int i = 0; i < JArrayNativePlace.length(); i++) {

                                JSONObject jsonObject_inside = JArrayNativePlace.getJSONObject(i);

                                // These are separate objects from the native place options, so
                                // checking a place in one layer does not check it in the other.
                                WorkingCountry_state_Pojo native_country_state_pojo = new WorkingCountry_state_Pojo();
                                native_country_state_pojo.setId(jsonObject_inside.getString("id"));
                                native_country_state_pojo.setName(jsonObject_inside.getString("name"));

                                workPlace_List.add(native_country_state_pojo);
                                workPlace_List_Temp.add(native_country_state_pojo);

                            }

                        }


                    } catch (Exception e) {
                        // Parse errors are only printed; the lists keep whatever was added before
                        // the failure.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> responseCall, String errorMsg) {
                // Network or handler errors are logged and nothing else changes on screen.
                Log.e("ERROR", errorMsg);
            }
        }, call));

    }

    /**
     * Results of the last search: cleared at the start of each quickSearchAPI call and passed to
     * the results screen as parcelables.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<QuickSearch_Pojo>();

    /**
     * Turns the toggle flags into the integers the request carries and picks sexS from SP_SEX,
     * then sends the current slider strings and filter ids.
     */
    public void quickSearchAPI() {
        quickSearch_pojoArrayList.clear();

        // A true flag, meaning the toggle is unchecked, sends 0; a checked toggle sends 1. The
        // same mapping applies to the three toggles below.
        if (isPhotoSeleted == true) {

            intphotoselected = 0;

        } else {
            intphotoselected = 1;
        }

        if (isAlreadyContacted == true) {

            intalreadyContacted = 0;

        } else {
            intalreadyContacted = 1;
        }

        if (isAlreadySeen == true) {

            intalreadyseen = 0;

        } else {
            intalreadyseen = 1;
        }

        if (isBookmarked == true) {

            intbookmarked = 0;

        } else {
            intbookmarked = 1;
        }
        // SP_SEX "F" sends "M"; any other non-null value sends "F". A null SP_SEX throws at
        // equals.
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F")) {
            sexS = "M";

        } else {
            sexS = "F";
        }
        Log.d("Params", getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + " " + sexS + " " + fromHieght + " " + toHieght + " " + fromAge + " " + toAge + " " + denominationid + " " + maritalstaus + " " + occupationid + " " + educationid + " " + sortOrder + " " + workplaceid + " " + nativeid + " " + intalreadyseen + " " + intphotoselected + " " + intalreadyContacted + " " + intbookmarked + " " + usersSeenArralist);
        // SP_LOGINID defaults to 0 when absent. usersSeenArralist is sent as it is, and no code
        // here adds to it.
        getQuickSearch(new QuickSearchBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortOrder, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, usersSeenArralist));
    }


    /**
     * Sends the body with SESSIONID. On ErrorCode "0" it parses every result and opens
     * SearchResult_Activity; on any other code it shows the server message.
     */
    private void getQuickSearch(QuickSearchBody body) {

        Retrofit_Helper helper = new Retrofit_Helper();

        final Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).quickSearch(body);
        // Like getFilterAPI, this enqueues a clone and also passes the original call to
        // ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {

                if (response != null) {
                    Log.d("Response_QK", response.body().toString());

                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject = object.getJSONObject("Data");
                            String resultcount = jsonObject.getString("ResultCount");
                            JSONArray searchResultArray = jsonObject.getJSONArray("SearchResult");
                            // Each array element becomes one QuickSearch_Pojo. The string fields
                            // use getString, and the status fields below use getInt.
                            for (int i = 0; i < searchResultArray.length(); i++) {
                                QuickSearch_Pojo searchPojo = new QuickSearch_Pojo();
                                JSONObject innerArray = searchResultArray.getJSONObject(i);
                                searchPojo.setAddedDate(innerArray.getString("AddedDate"));
                                searchPojo.setAge(innerArray.getString("age"));
                                searchPojo.setDenomination(innerArray.getString("denomination"));
                                searchPojo.setEducation(innerArray.getString("education"));
                                searchPojo.setFullName(innerArray.getString("fullName"));
                                searchPojo.setHeight(innerArray.getString("height"));
                                searchPojo.setImagepath(innerArray.getString("imagepath"));
                                searchPojo.setLogindate(innerArray.getString("logindate"));
                                searchPojo.setOnlinestatus(innerArray.getString("Onlinestatus"));
                                searchPojo.setPasswordReceivedStatus(innerArray.getString("PasswordReceivedStatus"));
                                searchPojo.setPasswordSendStatus(innerArray.getString("PasswordSendStatus"));
                                searchPojo.setPasswordStatus(innerArray.getString("PasswordStatus"));
                                searchPojo.setPhotopwd(innerArray.getString("Photopwd"));
                                searchPojo.setPhotoVisibleOptionStatus(innerArray.getString("PhotoVisibleOptionStatus"));
                                searchPojo.setProfessionalDetails(innerArray.getString("ProfessionalDetails"));
                                searchPojo.setProposalStatus(innerArray.getString("ProposalStatus"));
                                searchPojo.setSex(innerArray.getString("sex"));
                                searchPojo.setUserId(innerArray.getString("userId"));
                                searchPojo.setUsername(innerArray.getString("username"));
                                searchPojo.setWorkplace(innerArray.getString("workplace"));

                                searchPojo.setIsbookmarked(innerArray.getString("BookMarkstatus"));
                                searchPojo.setIsSendMsg(innerArray.getString("MessageSentStatus"));

                                searchPojo.setType(innerArray.getString("type"));
                                // getInt throws when a field is missing or not numeric. The catch
                                // then skips the navigation for the whole result set.
                                searchPojo.setPhotoRequestStatus(innerArray.getInt("PhotoRequestStatus"));
                                searchPojo.setPWDChanged(innerArray.getInt("PWDChanged"));
                                searchPojo.setPWDChangedSend(innerArray.getInt("PWDChangedSend"));
                                searchPojo.setMessageSentStatus(innerArray.getInt("MessageSentStatus"));
                                searchPojo.setRejectedMeStatus(innerArray.getInt("RejectedMeStatus"));
                                searchPojo.setMsgRemainderStatus(innerArray.getInt("MsgRemainderStatus"));
                                searchPojo.setMsgReSpondlater(innerArray.getInt("MsgReSpondlater"));
                                searchPojo.setChatRequestReceiveStatus(innerArray.getInt("ChatRequestReceiveStatus"));

                                searchPojo.setAcceptedMeStatus(innerArray.getInt("ChatRequestAcceptStatus"));
                                searchPojo.setChatRequestSendStatus(innerArray.getInt("ChatRequestSendStatus"));

                                quickSearch_pojoArrayList.add(searchPojo);

                            }

                            // Every filter value goes with the results; filters this form lacks
                            // are sent as empty strings, and "fragment" is set to "QUICK".
                            Intent intent = new Intent(getActivity(), SearchResult_Activity.class);
                            intent.putExtra("searchType", "qui");

                            intent.putExtra("searchid", searchid);
                            intent.putExtra("userid", userid);
                            intent.putExtra("sex", sex);
                            intent.putExtra("fromHieght", fromHieght);
                            intent.putExtra("toHieght", toHieght);
                            intent.putExtra("fromAge", fromAge);
                            intent.putExtra("toAge", toAge);
                            intent.putExtra("fragment", "QUICK");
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
                            // Requires QuickSearch_Pojo to be Parcelable. The list is written into
                            // the Intent here, when the extra is added.
                            intent.putParcelableArrayListExtra("quicksearcharralist", quickSearch_pojoArrayList);

                            startActivity(intent);

                        } else {
                            // If the message contains the session string, a
                            // SessionExpiredDialogClass is also built. The Snackbar and vibration
                            // follow in either case.
                            if (object.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            // The Snackbar gets the error colour after show(); it vibrates for 400
                            // ms alongside.
                            Snackbar snackbar = Snackbar.make(relativeLayout, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> responseCall, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));

    }


// Fragment UI Initialisation

    private void initState() {
        // Configures the sliding layer from the default SharedPreferences. The fallbacks are the
        // right side, no transformer, no shadow, no offset and no preview.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());


// Sliding Layer position
        final String gravity = preferences.getString("layer_location", "right");
        setupSlidingLayerPosition(gravity);

// Sliding Layer transform
        final String transform = preferences.getString("layer_transform", "none");
        setupSlidingLayerTransform(transform);

// Sliding Layer shadow
        final boolean withShadow = preferences.getBoolean("layer_has_shadow", false);
        setupShadow(withShadow);

// Sliding Layer offset
        final boolean withOffset = preferences.getBoolean("layer_has_offset", false);
        setupLayerOffset(withOffset);

// Sliding Layer preview
        final boolean withPreview = preferences.getBoolean("preview_mode_enabled", false);
        setupPreviewMode(withPreview);

        // Only these three toggles are marked selected; radioButton turns that into checked
        // toggles whose flags are false.
        radioalreadyseen.setSelected(true);
        bookmarked_radiobuttn.setSelected(true);
        alreadycontacted_radiobutton.setSelected(true);

    }


    /**
     * Only "right" has a case; any other value leaves the stick side unchanged.
     */
    private void setupSlidingLayerPosition(String gravityString) {
        switch (gravityString) {
            case "right":
                final Drawable drawable = getResources().getDrawable(R.mipmap.ic_launcher);
                mSlidingLayer.setStickTo(SlidingLayer.STICK_TO_RIGHT);
                break;
        }

    }

    /**
     * An unknown name, including the default "none", returns before setLayerTransformer, so the
     * current transformer is kept.
     */
    private void setupSlidingLayerTransform(String transform) {
        LayerTransformer transformer = null;
        switch (transform) {
            case "rotation":
                transformer = new RotationTransformer();
                break;
            case "alpha":
                transformer = new AlphaTransformer();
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
     * With a shadow the size comes from a dimension resource; without one the size is 0 and the
     * drawable is cleared.
     */
    private void setupShadow(boolean withShadow) {
        if (withShadow) {
            mSlidingLayer.setShadowSizeRes(R.dimen.shadow_size);
            mSlidingLayer.setShadowDrawable(R.mipmap.ic_launcher);
        } else {
            mSlidingLayer.setShadowSize(0);
            mSlidingLayer.setShadowDrawable(null);
        }
    }

    /**
     * The offset distance is 0 when the preference is off.
     */
    private void setupLayerOffset(final boolean enabled) {
        final int offsetDistance = enabled ? getResources().getDimensionPixelOffset(R.dimen.offset_distance) : 0;
        mSlidingLayer.setOffsetDistance(offsetDistance);
    }

    /**
     * Passes -1 to the layer when preview mode is off.
     */
    private void setupPreviewMode(final boolean enabled) {
        final int previewOffsetDistance = enabled ? getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance) : -1;
        mSlidingLayer.setPreviewOffsetDistance(previewOffsetDistance);
    }


    /**
     * Names the layer opened last. It is set when a field is tapped and read by the confirm icon,
     * and its values must match the case labels there exactly, including "Denomination" with a
     * capital D.
     */
    String SelectedString;

    /**
     * Offsets added to slider indices; each is set in onCreateView before the sliders can report a
     * change.
     */
    int start_ = 0;
    int start_height = 0;

    /**
     * Initial range strings. onCreateView replaces all four in every branch before it returns.
     */
    String fromHieght = "134", toHieght = "152", fromAge = "18", toAge = "31", searchid = "";
    /**
     * A true flag means the toggle is unchecked; see radioButton and the toggle cases in onClick.
     */
    boolean isPhotoSeleted = false, isAlreadySeen = false, isBookmarked = false, isAlreadyContacted = false;
    /**
     * Filled by quickSearchAPI before each request and null until the first search.
     */
    Integer intalreadyseen, intbookmarked, intalreadyContacted, intphotoselected;

    /**
     * Sent with each request and passed to the results screen; no code here assigns it again.
     */
    String sortOrder = "LoginDate";

    /**
     * Sex sent in the request, set from SP_SEX in quickSearchAPI.
     */
    String sexS = "";


    /**
     * Handles the field taps that open a layer, the confirm icon, the overlay, the four toggles
     * and the submit button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opening a layer shows the overlay and confirm icon, records the category in
            // SelectedString and builds a new adapter over the visible list.
            case R.id.educationqck:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);

                ageisSelectedReg.setVisibility(View.VISIBLE);


                SelectedString = "education";
                educationqck.setHint("Education");
                // The adapter receives the field's current text, such as "Any" or joined names.
                // Because it wraps the visible list, the ischecked callbacks later index into that
                // same list.
                educationMulti_quickSearch_adapter = new EducationMulti_QuickSearch_Adapter(getActivity(), QuickSearch_Fragment.this, educationCategory_pojoArrayList, educationqck.getText().toString());
                recyclerViewQuickSearch.setAdapter(educationMulti_quickSearch_adapter);
                break;


            case R.id.occupation:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);

                ageisSelectedReg.setVisibility(View.VISIBLE);

                SelectedString = "occupation";
                occupation.setHint("Occupation");

                occupationMulti_quick_adapter = new OccupationMulti_Quick_Adapter(getActivity(), QuickSearch_Fragment.this, occupationCategory_pojoArrayList, occupation.getText().toString());
                recyclerViewQuickSearch.setAdapter(occupationMulti_quick_adapter);

                break;
            case R.id.workplace:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);

                ageisSelectedReg.setVisibility(View.VISIBLE);


                SelectedString = "workplace";
                workplace.setHint("Workplace");

                work_state_country_place_multi_quick_adapter = new Work_State_Country_Place_Multi_QUICK_Adapter(getActivity(), QuickSearch_Fragment.this, workPlace_List, workplace.getText().toString());
                recyclerViewQuickSearch.setAdapter(work_state_country_place_multi_quick_adapter);
                break;


            case R.id.maritalStatus:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);

                ageisSelectedReg.setVisibility(View.VISIBLE);


                SelectedString = "maritalstatus";
                maritalStatus.setHint("");

                maritalStatusMulti_quick_adapter = new MaritalStatusMulti_Quick_Adapter(getActivity(), QuickSearch_Fragment.this, maritalStatus_pojoArrayList, maritalStatus.getText().toString());
                recyclerViewQuickSearch.setAdapter(maritalStatusMulti_quick_adapter);

                break;

            case R.id.nativePlace:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);

                ageisSelectedReg.setVisibility(View.VISIBLE);


                SelectedString = "nativeplace";
                nativePlace.setHint("nativeplace");

                nativePlace_multi_quick_adapter = new NativePlace_Multi_Quick_Adapter(getActivity(), QuickSearch_Fragment.this, NativePlace_List, nativePlace.getText().toString());
                recyclerViewQuickSearch.setAdapter(nativePlace_multi_quick_adapter);

                break;


            // The confirm icon folds the checked options of the layer named by SelectedString into
            // a field label and an id string.
            case R.id.ageisSelectedRegi:

                // Clearing the search text fires the TextWatcher, which refills every visible list
                // from its Temp list. The loops below therefore scan all options, not just the
                // filtered ones.
                ed_Search_Quick.setText("");

                ZocUtils.hideKeyboard(getActivity());
                switch (SelectedString) {
                    case "nativeplace":

                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        // The loop starts at index 1, so the option at position 0 never enters the
                        // map.
                        for (int i = 1; i < NativePlace_List.size(); i++) {
                            NativePlace_Pojo nativePlace_pojo = NativePlace_List.get(i);

                            if (NativePlace_List.get(i).isSelected()) {
                                native_pojoHashMap.put(nativePlace_pojo.getId(), nativePlace_pojo);
                            } else {
                                native_pojoHashMap.remove(nativePlace_pojo.getId());

                            }


                        }

                        // No checked option sends "Any" and shows it in the field.
                        if (native_pojoHashMap.isEmpty()) {

                            nativePlace.setText("Any");
                            nativeid = "Any";
                            mSlidingLayer.closeLayer(true);

                        } else {

                            nativeid = "";

                            // Names are joined for the field and ids for the request, in HashMap
                            // iteration order, which need not match the list order. For example,
                            // ids 4 and 9 give "4,9".
                            Iterator iterator = native_pojoHashMap.entrySet().iterator();
                            String stringmyhashmap = "";

                            while (iterator.hasNext()) {
                                Map.Entry mapElement = (Map.Entry) iterator.next();
                                System.out.println(mapElement.getKey() + " = " + mapElement.getValue());

                                NativePlace_Pojo native_pojo = (NativePlace_Pojo) mapElement.getValue();
                                stringmyhashmap += native_pojo.getName() + ",";
                                nativeid = nativeid + native_pojo.getId() + ",";

                                // Removing each entry as it is read leaves the map empty, so the
                                // next confirmation rebuilds it from the list flags alone.
                                iterator.remove();
                            }

                            // Trims the single trailing comma left by the loop, so "A,B," becomes
                            // "A,B".
                            if (stringmyhashmap.endsWith(",")) {
                                stringmyhashmap = stringmyhashmap.substring(0, stringmyhashmap.length() - 1);
                            }

                            if (nativeid.endsWith(",")) {
                                nativeid = nativeid.substring(0, nativeid.length() - 1);
                            }


                            nativePlace.setText(stringmyhashmap);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", stringmyhashmap);

                        }


                        break;

                    // Occupation follows the same steps, but closes the layer with animation and
                    // hides the overlay as GONE.
                    case "occupation":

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

                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);

                        } else {

                            occupationid = "";
                            Iterator iterator = stringOccupationCategory_pojoHashMap.entrySet().iterator();

                            String stringOccupationHasMap = "";


                            while (iterator.hasNext()) {

                                Map.Entry mapElement = (Map.Entry) iterator.next();
                                System.out.println(mapElement.getKey() + " = " + mapElement.getValue());

                                OccupationCategory_Pojo occupationCategory_pojo = (OccupationCategory_Pojo) mapElement.getValue();


                                stringOccupationHasMap += occupationCategory_pojo.getName() + ",";


                                occupationid = occupationid + occupationCategory_pojo.getId() + ",";


                                iterator.remove();
                            }

                            if (stringOccupationHasMap.endsWith(",")) {
                                stringOccupationHasMap = stringOccupationHasMap.substring(0, stringOccupationHasMap.length() - 1);
                            }

                            if (occupationid.endsWith(",")) {
                                occupationid = occupationid.substring(0, occupationid.length() - 1);
                            }


                            occupation.setText(stringOccupationHasMap);

                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", stringOccupationHasMap);
                        }


                        break;
                    // Matches the label set when the denomination field is tapped.
                    case "Denomination":
                        overlayLinear.setVisibility(View.INVISIBLE);
                        mSlidingLayer.closeLayer(false);
                        for (int i = 1; i < denomination_pojoArrayList.size(); i++) {
                            Denomination_Pojo denomination_pojo = denomination_pojoArrayList.get(i);

                            if (denomination_pojoArrayList.get(i).isSelected()) {
                                hashmap_denomintion.put(denomination_pojo.getId(), denomination_pojo);
                            } else {
                                hashmap_denomintion.remove(denomination_pojo.getId());

                            }

                        }

                        Log.e("DENO", hashmap_denomintion.size() + "  " + denomination_pojoArrayList.size());

                        // An empty selection resets the field and id to "Any"; otherwise the ids
                        // are joined as in the other cases.
                        if (hashmap_denomintion.size() == 0) {

                            christian_denomination.setText("Any");
                            denominationid = "Any";
                            mSlidingLayer.closeLayer(true);

                        } else {


                            denominationid = "";


                            Iterator iterator = hashmap_denomintion.entrySet().iterator();
                            String stringmyhashmap = "";

                            while (iterator.hasNext()) {
                                Map.Entry mapElement = (Map.Entry) iterator.next();
                                System.out.println(mapElement.getKey() + " = " + mapElement.getValue());

                                Denomination_Pojo denomination_pojo = (Denomination_Pojo) mapElement.getValue();
                                stringmyhashmap += denomination_pojo.getName() + ",";

                                denominationid = denominationid + denomination_pojo.getId() + ",";

                                iterator.remove();
                            }

                            if (stringmyhashmap.endsWith(",")) {
                                stringmyhashmap = stringmyhashmap.substring(0, stringmyhashmap.length() - 1);
                            }

                            if (denominationid.endsWith(",")) {
                                denominationid = denominationid.substring(0, denominationid.length() - 1);
                            }


                            christian_denomination.setText(stringmyhashmap);
                            mSlidingLayer.closeLayer(true);
                            Log.d("ke", stringmyhashmap);
                        }
                        break;
                    // Marital status uses the same steps; an empty selection sends "Any" here, not
                    // the initial "U".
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

                        // The overlay is hidden as GONE in both outcomes of this case.
                        if (hashmap_marital.isEmpty()) {
                            maritalStatus.setText("Any");
                            maritalstaus = "Any";
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                        } else {

                            maritalstaus = "";
                            String stringmyhashmap = "";
                            Iterator iterator = hashmap_marital.entrySet().iterator();

                            while (iterator.hasNext()) {
                                Map.Entry mapElement = (Map.Entry) iterator.next();
                                System.out.println(mapElement.getKey() + " = " + mapElement.getValue());

                                MaritalStatus_Pojo maritalStatus_pojo = (MaritalStatus_Pojo) mapElement.getValue();
                                stringmyhashmap += maritalStatus_pojo.getName() + ",";

                                maritalstaus = maritalstaus + maritalStatus_pojo.getId() + ",";


                                iterator.remove();
                            }

                            if (stringmyhashmap.endsWith(",")) {
                                stringmyhashmap = stringmyhashmap.substring(0, stringmyhashmap.length() - 1);
                            }

                            if (maritalstaus.endsWith(",")) {
                                maritalstaus = maritalstaus.substring(0, maritalstaus.length() - 1);
                            }


                            maritalStatus.setText(stringmyhashmap);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);

                        }


                        break;
                    // Education uses the same join; the layer is already closed before the flags
                    // are read.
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

                            mSlidingLayer.closeLayer(true);

                            overlayLinear.setVisibility(View.GONE);
                        } else {

                            educationid = "";
                            String stringEducationCategory_pojo = "";

                            Iterator iterator = stringEducationCategory_pojoHashMap.entrySet().iterator();


                            while (iterator.hasNext()) {
                                Map.Entry mapElement = (Map.Entry) iterator.next();
                                System.out.println(mapElement.getKey() + " = " + mapElement.getValue());

                                EducationCategory_Pojo educationCategory_pojo = (EducationCategory_Pojo) mapElement.getValue();

                                stringEducationCategory_pojo += educationCategory_pojo.getName() + ",";
                                educationid = educationid + educationCategory_pojo.getId() + ",";

                                iterator.remove();

                            }

                            if (stringEducationCategory_pojo.endsWith(",")) {
                                stringEducationCategory_pojo = stringEducationCategory_pojo.substring(0, stringEducationCategory_pojo.length() - 1);
                            }
                            if (educationid.endsWith(",")) {
                                educationid = educationid.substring(0, educationid.length() - 1);
                            }


                            educationqck.setText(stringEducationCategory_pojo);
                            mSlidingLayer.closeLayer(true);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", stringEducationCategory_pojo);

                        }

                        break;

                    // Workplace options go into workplace_pojoHashMap keyed by the same ids as the
                    // native places, since both lists come from one array.
                    case "workplace":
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
                        // An empty map gives "Any"; the layer is already closed above, so the else
                        // path only hides the overlay.
                        if (workplace_pojoHashMap.isEmpty()) {

                            workplace.setText("Any");
                            workplaceid = "Any";
                            overlayLinear.setVisibility(View.INVISIBLE);
                            mSlidingLayer.closeLayer(true);

                        } else {

                            workplaceid = "";
                            Iterator iterator = workplace_pojoHashMap.entrySet().iterator();
                            String workplacenative_statecountry = "";


                            while (iterator.hasNext()) {


                                Map.Entry mapElement = (Map.Entry) iterator.next();
                                System.out.println(mapElement.getKey() + " = " + mapElement.getValue());
                                WorkingCountry_state_Pojo workingCountry_state_pojo = (WorkingCountry_state_Pojo) mapElement.getValue();


                                workplacenative_statecountry += workingCountry_state_pojo.getName() + ",";

                                workplaceid = workplaceid + workingCountry_state_pojo.getId() + ",";

                                iterator.remove();
                            }

                            if (workplacenative_statecountry.endsWith(",")) {
                                workplacenative_statecountry = workplacenative_statecountry.substring(0, workplacenative_statecountry.length() - 1);
                            }
                            if (workplaceid.endsWith(",")) {
                                workplaceid = workplaceid.substring(0, workplaceid.length() - 1);
                            }


                            workplace.setText(workplacenative_statecountry);
                            overlayLinear.setVisibility(View.GONE);
                            Log.d("ke", workplacenative_statecountry);
                        }
                        break;
                }

                break;
            // Tapping the overlay closes the layer without confirming. Checked flags stay on the
            // objects, and the field text and ids are unchanged.
            case R.id.overlayLinear:
                ed_Search_Quick.setText("");
                ZocUtils.hideKeyboard(getActivity());
                overlayLinear.setVisibility(View.INVISIBLE);
                mSlidingLayer.closeLayer(true);
                break;

            // Each toggle flips its flag and sets checked to the flag's inverse. The first tap on
            // the unchecked photo toggle makes it checked with isPhotoSeleted false, which sends
            // 1.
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

            // Opens the denomination layer; the label stored here must match the "Denomination"
            // case under the confirm icon.
            case R.id.christian_denomination:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);

                ageisSelectedReg.setVisibility(View.VISIBLE);


                SelectedString = "Denomination";
                christian_denomination.setHint("Christian Denomination");

                denominationMulti_adapter = new DenominationQuickSearch_Adapter(getActivity(), QuickSearch_Fragment.this, denomination_pojoArrayList, christian_denomination.getText().toString());
                recyclerViewQuickSearch.setAdapter(denominationMulti_adapter);


                break;

            // Submits with the current slider strings and filter ids; no filter is checked before
            // sending.
            case R.id.submitbttnfiltr:
                quickSearchAPI();


                break;


        }
    }


    /**
     * Shows a dialog that touch outside cannot close; its close icon dismisses it and runs the
     * quick search.
     */
    public void popUpWindow_SaveSearch() {

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View alertPopUp = mInflater.inflate(R.layout.savedsearched_popup, null);

        ImageView closeSaveSearch = (ImageView) alertPopUp.findViewById(R.id.close_savesearch);
        LiveButton connect_proposal = (LiveButton) alertPopUp.findViewById(R.id.submitsaveSearch);


        connect_proposal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Dismisses first, then sends the search, so the progress shown by ResponseHandler is not
        // covered by the dialog.
        closeSaveSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog.dismiss();
                quickSearchAPI();
            }
        });


        m_dialog.setContentView(alertPopUp);
        m_dialog.setCancelable(false); // Outside touch does not close
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); // Transparent Background
        m_dialog.show();

    }

    @Override
    public void denominationClick(int i, boolean isSelected) {


    }

    /**
     * position indexes the visible, possibly filtered, list the adapter was built on, and the flag
     * is set on the shared object, so the Temp list sees it too. A check refreshes one row with
     * the object as payload; an uncheck redraws the whole list.
     */
    @Override
    public void ischeckedSet(boolean ischeckedDenomination, int position) {
        if (ischeckedDenomination == true) {

            Denomination_Pojo denomination_pojo = denomination_pojoArrayList.get(position);
            denomination_pojo.setSelected(true);
            denomination_pojoArrayList.set(position, denomination_pojo);
            denominationMulti_adapter.notifyItemChanged(position, denomination_pojo);

        } else {
            Denomination_Pojo denomination_pojo = denomination_pojoArrayList.get(position);
            denomination_pojo.setSelected(false);
            denomination_pojoArrayList.set(position, denomination_pojo);
            denominationMulti_adapter.notifyDataSetChanged();

        }
    }

    /**
     * Education follows the denomination pattern, writing to the list its adapter shows.
     */
    @Override
    public void ischeckedSeteducation(boolean ischeckedDenomination, int position) {

        if (ischeckedDenomination == true) {

            EducationCategory_Pojo educationCategory_pojo = educationCategory_pojoArrayList.get(position);
            educationCategory_pojo.setSelected(true);
            educationCategory_pojoArrayList.set(position, educationCategory_pojo);
            educationMulti_quickSearch_adapter.notifyItemChanged(position, educationCategory_pojo);

        } else {
            EducationCategory_Pojo educationCategory_pojo = educationCategory_pojoArrayList.get(position);
            educationCategory_pojo.setSelected(false);
            educationCategory_pojoArrayList.set(position, educationCategory_pojo);
            educationMulti_quickSearch_adapter.notifyDataSetChanged();

        }
    }

    /**
     * Occupation follows the same pattern over occupationCategory_pojoArrayList.
     */
    @Override
    public void ischeckedSetoccupation(boolean ischeckedDenomination, int position) {

        if (ischeckedDenomination == true) {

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
     * Workplace follows the same pattern; these objects are separate from the native place ones.
     */
    @Override
    public void ischeckedSetwork(boolean ischeckedDenomination, int position) {

        if (ischeckedDenomination == true) {

            WorkingCountry_state_Pojo workingCountry_state_pojo = workPlace_List.get(position);
            workingCountry_state_pojo.setSelected(true);
            workPlace_List.set(position, workingCountry_state_pojo);
            work_state_country_place_multi_quick_adapter.notifyItemChanged(position, workingCountry_state_pojo);

        } else {
            WorkingCountry_state_Pojo workingCountry_state_pojo = workPlace_List.get(position);
            workingCountry_state_pojo.setSelected(false);
            workPlace_List.set(position, workingCountry_state_pojo);
            work_state_country_place_multi_quick_adapter.notifyDataSetChanged();

        }
    }

    /**
     * Native place follows the same pattern over NativePlace_List.
     */
    @Override
    public void ischeckedSetNative(boolean ischeckedDenomination, int position) {

        if (ischeckedDenomination == true) {

            NativePlace_Pojo nativePlace_pojo = NativePlace_List.get(position);
            nativePlace_pojo.setSelected(true);
            NativePlace_List.set(position, nativePlace_pojo);
            nativePlace_multi_quick_adapter.notifyItemChanged(position, nativePlace_pojo);

        } else {
            NativePlace_Pojo nativePlace_pojo = NativePlace_List.get(position);
            nativePlace_pojo.setSelected(false);
            NativePlace_List.set(position, nativePlace_pojo);
            nativePlace_multi_quick_adapter.notifyDataSetChanged();

        }
    }

    /**
     * Marital status follows the same pattern over maritalStatus_pojoArrayList.
     */
    @Override
    public void ischeckedSetmarital(boolean ischeckedDenomination, int position) {
        if (ischeckedDenomination == true) {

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


    /**
     * Only logs. The static layer and overlay references keep pointing at this view until the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("oNDEStry", "QUICK");
    }


}
