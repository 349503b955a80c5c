/*
 * Collects a newly registered user's family and personal details, checks them and posts them to
 * the server, then moves on to photo upload. onCreate reads the user id, name, gender and three
 * option lists from the launching Intent, binds the form, and installs text watchers for
 * capitalisation, character counts and list search. Tapping a picker field opens a sliding layer
 * whose list is filtered by the search box, and picking an item stores its value and closes the
 * layer. Submitting runs isValidate and then the numeric validators in a fixed order. Only when
 * every check passes does submitAPI parse the counts and send the request, and a successful reply
 * opens the photo screen.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Adapters.BloodGroup_Adapter;
import com.pelvazo.app.Adapters.BodyType_Adapter;
import com.pelvazo.app.Adapters.FamilyStatus_Adapter;
import com.pelvazo.app.Entities.BloodGroup_Pojo;
import com.pelvazo.app.Entities.BodyType_Pojo;
import com.pelvazo.app.Entities.FamilyStatus_Pojo;
import com.pelvazo.app.R;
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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Acts as its own click listener and as the selection callback for the three picker adapters, so
 * picking an item calls back into familyclicked, bloodgrupclicked or bodytypeclicked below.
 */
public class Register_Family_three_Activity extends BaseActivity implements View.OnClickListener, FamilyStatus_Adapter.FamlyStatus_Clicked, BloodGroup_Adapter.BloodGroup_Clicked,
        BodyType_Adapter.BodyType_Clicked {
    LiveButton submitbttnREGthree;

    TextView skip,useridtxt,usernametxt,passwordShow,tv_familyStatus,tv_bloodgroup,tv_bodytype,charactertypedAbtC,CharactersTyped;
    RelativeLayout relativeTHree;
    /**
     * The sliding panel that hosts the picker list; overlayLinear is shown behind it while it is
     * open, and a tap on the overlay closes it.
     */
    private SlidingLayer mSlidingLayer;
    LinearLayout overlayLinear;
    EditText etFathersName,etFathersHouseName,etFathersNativePlace,tv_fatherOccupation,etMothersName,
            mothersHouseName,mothersNativeName,et_mothersOccupation,et_aboutCandidateFamily,noofBrothersMarried,
            noofbrothersUnmarried,noofPriest,noOfSistersMarried,noOfSistersUnmarried,noOfNuns,et_abtCandidate,weight,
            parishNamePlace;
    /**
     * Shared by all three pickers; each picker tap swaps in a newly built adapter.
     */
    RecyclerView recyclerViewRegThree;
    /**
     * Search box whose watcher filters all three display lists at once.
     */
    EditText ed_Search;
    /**
     * Each option type keeps two lists: the plain one is handed to its adapter and is cleared and
     * refilled by the search watcher, while the Temp one holds the full set from the Intent and is
     * never filtered.
     */
    ArrayList<BloodGroup_Pojo> bloodGroup_pojoArrayList=new ArrayList<>();
    ArrayList<BloodGroup_Pojo> bloodGroup_pojoArrayListTemp=new ArrayList<>();
    ArrayList<FamilyStatus_Pojo> family_pojoArrayList=new ArrayList<>();
    ArrayList<FamilyStatus_Pojo> family_pojoArrayListTemp=new ArrayList<>();
    ArrayList<BodyType_Pojo> bodytype_pojoArrayList=new ArrayList<>();
    ArrayList<BodyType_Pojo> bodytype_pojoArrayListTemp=new ArrayList<>();
    /**
     * FamilyStatus holds the picked item's id and bodytype its display name; both stay null until
     * picked and are sent that way.
     */
    String FamilyStatus,bodytype;
    /**
     * Stays 0 until a blood group is picked, and 0 is then what the request sends.
     */
    Integer bloodgroup=0;
    String username,userid,gender="M";
    Dialog mDialogLoading;
    WebView webView;
    /**
     * The counts actually sent in the request, filled by submitAPI just before sending.
     */
    Integer stbrotherMarried=0,stNoBrotherUnmarrried=0,stnoofPriest=0,
            stSistersMarried=0,stSistersUnmarried=0,stNuns=0;
    String nonmandatorystring;
    /**
     * Set on the first tap of the about-family field, so the extra watcher that tap adds is added
     * at most once.
     */
    private boolean familyTapWatcherAdded = false;

    BloodGroup_Adapter bloodGroup_adapter;
    FamilyStatus_Adapter familyStatus_adapter;
    BodyType_Adapter bodyType_adapter;
    /**
     * Results of the numeric validators; submitAPI reads only the two sister values from here and
     * parses the other counts again from their fields.
     */
    Integer integerwieght=0,integerbrothersmarried=0,integesistersUnmarried=0,integersistersmarried=0,integerbrothersunmarried=0,integerpriest=0,integernun=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register__family_three_);
        mDialogLoading=ZocUtils.ShowLoading(this);
        // A failing dismiss is only logged, so the rest of setup still runs.
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All three come from the launching Intent; gender must not be null because it is trimmed
        // just below.
        userid=getIntent().getStringExtra("userid");
        username=getIntent().getStringExtra("sFullName");
        gender=getIntent().getStringExtra("gender");
        usernametxt=findViewById(R.id.usernametxt);
        // Any gender other than M gets the Ms. salutation, with case and surrounding spaces
        // ignored; for example " m " still gives Mr.
        if (gender.trim().equalsIgnoreCase("M")){
            usernametxt.setText("Dear Mr. "+username);
        }
        else{
            usernametxt.setText("Dear Ms. "+username);
        }
        charactertypedAbtC = findViewById(R.id.charactertypedAbtC);
        webView = (WebView) findViewById(R.id.WebView);
        webView.getSettings();
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The notice is wrapped in a small HTML page so the WebView can justify it at 13px over
        // the transparent background set above.
        String webviewtext = String.format("<html><body style=\"text-align:justify;font-size: 13px\"> %s </body></Html>",
                "You are now successfully registered with matchhub.example. We will verify your submitted "+
                        "profile and activate it after the verification process completed. You will recieve an activation mail on the procedure is completed" );
        webView.loadData(webviewtext, "text/html", "utf-8");
        useridtxt=findViewById(R.id.useridtx);
        useridtxt.setText("Your User ID: "+getIntent().getStringExtra("userid"));
        submitbttnREGthree=findViewById(R.id.submitbttnREGthree);
        CharactersTyped=findViewById(R.id.CharactersTyped);
        passwordShow=findViewById(R.id.passwordShows);
        // Shows the value stored under SP_USER_PASSWORD; if nothing is stored, string
        // concatenation makes the label read Password:null.
        passwordShow.setText("Password:"+ getSharedPreferenceHelper().getString("SP_USER_PASSWORD",null));
        tv_familyStatus=findViewById(R.id.tv_familyStatus);
        tv_bodytype=findViewById(R.id.tv_bodytype);
        tv_bloodgroup=findViewById(R.id.tv_bloodgroup);
        mSlidingLayer=findViewById(R.id.slidingLayer);
        ed_Search=findViewById(R.id.ed_Search);
        recyclerViewRegThree=findViewById(R.id.recyclerViewRegThree);
        relativeTHree=findViewById(R.id.relativeTHree);
        skip     =findViewById(R.id.skip);
        skip.setOnClickListener(this);
        etFathersName =findViewById(R.id.etFathersName);
        etFathersHouseName=findViewById(R.id.etFathersHouseName);
        etFathersNativePlace=findViewById(R.id.etFathersNativePlace);
        tv_fatherOccupation=findViewById(R.id.tv_fatherOccupation);
        etMothersName =findViewById(R.id.etMothersName);
        mothersHouseName=findViewById(R.id.mothersHouseName);
        mothersNativeName  =findViewById(R.id.mothersNativeName);
        et_mothersOccupation=findViewById(R.id.et_mothersOccupation);
        et_aboutCandidateFamily=findViewById(R.id.et_aboutCandidateFamily);
        et_aboutCandidateFamily.setOnClickListener(this);
        noofBrothersMarried=findViewById(R.id.noofBrothersMarried);
        noofbrothersUnmarried=findViewById(R.id.noofbrothersUnmarried);
        noofPriest=findViewById(R.id.noofPriest);
        noOfSistersMarried=findViewById(R.id.noOfSistersMarried);
        noOfSistersUnmarried=findViewById(R.id.noOfSistersUnmarried);
        noOfNuns=findViewById(R.id.noOfNuns);
        et_abtCandidate=findViewById(R.id.et_abtCandidate);
        weight=findViewById(R.id.weight);
        parishNamePlace=findViewById(R.id.parishNamePlace);
        overlayLinear=findViewById(R.id.overlayLinear);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewRegThree.setLayoutManager(layoutManager);
        overlayLinear.setOnClickListener(this);
        // The plain list refers to the Intent's list itself, while the Temp list gets a copy of
        // its items, so filtering the plain list later never loses entries. All three extras must
        // be present, since addAll of a null list throws NullPointerException.
        bloodGroup_pojoArrayList=getIntent().getParcelableArrayListExtra("bloodgroup");
        bloodGroup_pojoArrayListTemp.addAll(bloodGroup_pojoArrayList);
        family_pojoArrayList=getIntent().getParcelableArrayListExtra("familystatus");
        family_pojoArrayListTemp.addAll(family_pojoArrayList);
        bodytype_pojoArrayList=getIntent().getParcelableArrayListExtra("bodytype");
        bodytype_pojoArrayListTemp.addAll(bodytype_pojoArrayList);
        // User dragging is off, so the layer moves only through the openLayer and closeLayer calls
        // in the click handler and the picker callbacks.
        mSlidingLayer.setSlidingEnabled(false);
        tv_bloodgroup.setOnClickListener(this);
        tv_bodytype.setOnClickListener(this);
        tv_familyStatus.setOnClickListener(this);
        submitbttnREGthree.setOnClickListener(this);

        // Applies the layer settings before any watcher is attached.
        initState();

        etFathersName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                String s = et.toString();
                // Upper-cases the whole name on every edit. setText fires this watcher again, but
                // the second pass sees an already upper-case string and skips setText, so it does
                // not loop.
                if (!s.equals(s.toUpperCase())) {
                    s = s.toUpperCase();
                    etFathersName.setText(s);
                }
                // setText moves the cursor to the start, so it is put back at the end to let
                // typing continue; for example, typing "jo" shows "JO" with the cursor after the
                // O.
                etFathersName.setSelection(etFathersName.getText().length());
            }
        });
        etFathersHouseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                String s = et.toString();
                if (!s.equals(s.toUpperCase())) {
                    // Only a lone first character is capitalised: typing "k" into an empty field
                    // gives "K", later characters stay as typed, and text pasted in one go that is
                    // longer than one character is left unchanged.
                    if(s.length()==1){
                        s = s.toUpperCase();
                        etFathersHouseName.setText(s);
                    }
                }
                etFathersHouseName.setSelection(etFathersHouseName.getText().length());
            }
        });
        etFathersNativePlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                String s = et.toString();
                if (!s.equals(s.toUpperCase())) {
                    // Same single-first-letter rule as the father's house name.
                    if(s.length()==1){
                        s = s.toUpperCase();
                        etFathersNativePlace.setText(s);
                    }
                }
                etFathersNativePlace.setSelection(etFathersNativePlace.getText().length());
            }
        });
        tv_fatherOccupation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                String s = et.toString();
                if (!s.equals(s.toUpperCase())) {
                    // Same single-first-letter rule, applied to the father's occupation.
                    if(s.length()==1){
                        s = s.toUpperCase();
                        tv_fatherOccupation.setText(s);
                    }
                }
                tv_fatherOccupation.setSelection(tv_fatherOccupation.getText().length());
            }
        });
        etMothersName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                String s = et.toString();
                if (!s.equals(s.toUpperCase())) {
                    // Same whole-field upper-casing as the father's name.
                    s = s.toUpperCase();
                    etMothersName.setText(s);
                }
                etMothersName.setSelection(etMothersName.getText().length());
            }
        });
        mothersHouseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                String s = et.toString();
                if (!s.equals(s.toUpperCase())) {
                    // Same single-first-letter rule, for the mother's house name.
                    if(s.length()==1){
                        s = s.toUpperCase();
                        mothersHouseName.setText(s);
                    }
                }
                mothersHouseName.setSelection(mothersHouseName.getText().length());
            }
        });
        mothersNativeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                String s = et.toString();
                if (!s.equals(s.toUpperCase())) {
                    // Same single-first-letter rule, for the mother's native place.
                    if(s.length()==1){
                        s = s.toUpperCase();
                        mothersNativeName.setText(s);
                    }
                }
                mothersNativeName.setSelection(mothersNativeName.getText().length());
            }
        });
        et_mothersOccupation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                String s = et.toString();
                if (!s.equals(s.toUpperCase())) {
                    // Same single-first-letter rule, for the mother's occupation.
                    if(s.length()==1){
                        s = s.toUpperCase();
                        et_mothersOccupation.setText(s);
                    }
                }
                et_mothersOccupation.setSelection(et_mothersOccupation.getText().length());
            }
        });

        et_abtCandidate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the field's full length rather than the changed span, so the label shows
                // the total; pasting 20 characters into a field holding 5 shows 25.
                int characters_count =  et_abtCandidate.length();
                charactertypedAbtC.setText(characters_count+" Characters Typed");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_aboutCandidateFamily.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same total-length counter for the about-family field, shown in CharactersTyped.
                int characters_count =  et_aboutCandidateFamily.length();
                CharactersTyped.setText(characters_count+" Characters Typed");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Filters all three option lists by the typed prefix
        ed_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All three display lists are cleared and rebuilt from their Temp copies on every
                // change, not just the list whose picker is open.
                bloodGroup_pojoArrayList.clear();
                family_pojoArrayList.clear();
                bodytype_pojoArrayList.clear();
                // Each list has its own try block. An adapter that is still null because its
                // picker has never been opened throws only inside its own block, after its list
                // has already been refilled, so the other two lists are still rebuilt.
                try{
                    if(!s.toString().equals("")&&s.toString().length()>0){
                        for(BloodGroup_Pojo bloodGroup_pojo:bloodGroup_pojoArrayListTemp){
                            // A case-insensitive prefix match: with items O+ and A+, typing "a"
                            // keeps only A+, and clearing the box brings both back through the
                            // else branch.
                            if(bloodGroup_pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())){
                                bloodGroup_pojoArrayList.add(bloodGroup_pojo);
                            }
                        }
                        bloodGroup_adapter.updateList();
                    }
                    else{
                        bloodGroup_pojoArrayList.addAll(bloodGroup_pojoArrayListTemp);
                        bloodGroup_adapter.updateList();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            try{
                if(!s.toString().equals("")&&s.toString().length()>0){
                    for(FamilyStatus_Pojo familyStatus_pojo:family_pojoArrayListTemp){
                        if(familyStatus_pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())){
                            family_pojoArrayList.add(familyStatus_pojo);
                        }
                    }
                    familyStatus_adapter.updateList();
                }
                else{
                    family_pojoArrayList.addAll(family_pojoArrayListTemp);
                    familyStatus_adapter.updateList();
                }
            }catch(Exception e){
                e.printStackTrace();
            }
                try{
                    if(!s.toString().equals("")&&s.toString().length()>0){
                        for(BodyType_Pojo bodyType_pojo:bodytype_pojoArrayListTemp){
                            if(bodyType_pojo.getName().toLowerCase().startsWith(s.toString().toLowerCase())){
                                bodytype_pojoArrayList.add(bodyType_pojo);
                            }
                        }
                        bodyType_adapter.updateList();
                    }
                    else{
                        bodytype_pojoArrayList.addAll(bodytype_pojoArrayListTemp);
                        bodyType_adapter.updateList();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public static void hideKeyboardFrom(Context context, View view) {
        // Any view attached to the window works here, since only its window token is used to close
        // the keyboard.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Set by the first back press and cleared 2 seconds later.
     */
    Boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // Back presses always go through the double-press check instead of closing the screen at
        // once.
        buttonBackLogin();
    }

    public void buttonBackLogin() {
        // A second press within 2000 ms of the first finishes the activity and ends the process;
        // any other press only sets the flag and shows the toast.
        if (doubleBackToExitPressedOnce) {
            finish();
            System.exit(0);
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Press Again to Exit Registration Process!", Toast.LENGTH_SHORT).show();
        // Clears the flag after 2 seconds, so two presses 3 seconds apart each just show the
        // toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    private void initState() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Each setting is read with a default, so when nothing is stored the layer sticks to the
        // right with no transform, shadow, offset or preview.
        String positionValue = preferences.getString("layer_location", "right");
        setupSlidingLayerPosition(positionValue);

        String transformValue = preferences.getString("layer_transform", "none");
        setupSlidingLayerTransform(transformValue);

        boolean hasShadow = preferences.getBoolean("layer_has_shadow", false);
        setupShadow(hasShadow);

        boolean hasOffset = preferences.getBoolean("layer_has_offset", false);
        setupLayerOffset(hasOffset);

        boolean previewMode = preferences.getBoolean("preview_mode_enabled", false);
        setupPreviewMode(previewMode);
    }

    private void setupSlidingLayerPosition(String layerposition) {
        // Only "right" is handled; any other stored value leaves the side the layer already had.
        switch (layerposition) {
            case "right":
                mSlidingLayer.setStickTo(SlidingLayer.STICK_TO_RIGHT);
                break;
        }
    }

    private void setupSlidingLayerTransform(String layerTransform) {
        LayerTransformer transformer;
        switch (layerTransform) {
            case "slide":
                transformer = new SlideJoyTransformer();
                break;
            case "rotation":
                transformer = new RotationTransformer();
                break;
            case "alpha":
                transformer = new AlphaTransformer();
                break;
            // "none" (the default) and any unknown value return without setting a transformer.
            default:
                return;
        }
        mSlidingLayer.setLayerTransformer(transformer);
    }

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
        int offsetDistance = hasOffset ?
                getResources().getDimensionPixelOffset(R.dimen.offset_distance) :
                0;
        mSlidingLayer.setOffsetDistance(offsetDistance);
    }

    private void setupPreviewMode(boolean enabled) {
        int distance = enabled ?
                getResources().getDimensionPixelOffset(R.dimen.preview_offset_distance) :
                -1;
        mSlidingLayer.setPreviewOffsetDistance(distance);
    }

    public boolean isValidate() {
        // The generic message appears only when all seven of these fields are empty; if any one
        // has text, the fields are then checked one by one. The occupations and the about-family
        // text are not among them and are never required.
        if (etFathersName.getText().length() > 0 ||
                etFathersHouseName.getText().length() > 0 ||
                etFathersNativePlace.getText().length() > 0 ||
                etMothersName.getText().length() > 0||
                mothersHouseName.getText().length() > 0 ||
                mothersNativeName.getText().length() > 0 ||
                et_abtCandidate.getText().length()>0) {
            // Fields are checked in a fixed order, and only the first failure is reported because
            // each check nests inside the one before. After the >0 test the >=1 part always holds,
            // so the real limit is the upper bound: 80 for the father's name, 100 for the other
            // five name fields and 1000 for about candidate. A 120-character mother's house name,
            // for example, reports the 1 and 100 message.
            if (etFathersName.getText().length()> 0) {

                if (etFathersName.getText().length() >=1 && etFathersName.getText().length() <= 80)  {
                    if (etFathersHouseName.getText().length()> 0) {

                        if (etFathersHouseName.getText().length() >=1 && etFathersHouseName.getText().length() <= 100)  {
                            if (etFathersNativePlace.getText().length()> 0) {

                                if (etFathersNativePlace.getText().length() >=1 && etFathersNativePlace.getText().length() <= 100)  {
                                    if (etMothersName.getText().length()> 0) {

                                        if (etMothersName.getText().length() >=1 && etMothersName.getText().length() <= 100)  {
                                            if (mothersHouseName.getText().length()> 0) {

                                                if (mothersHouseName.getText().length() >=1 && mothersHouseName.getText().length() <= 100)  {
                                                    if (mothersNativeName.getText().length()> 0) {

                                                        if (mothersNativeName.getText().length() >=1 && mothersNativeName.getText().length() <= 100)  {
                                                            if (et_abtCandidate.getText().length()> 0) {

                                                                if (et_abtCandidate.getText().length() >=1 && et_abtCandidate.getText().length() <= 1000)  {
                                                                    return true;
                                                                } else {
                                                                    showErrorSnack("About Candidate inclusive between 1 and 1000");
                                                                }
                                                            } else {
                                                                showErrorSnack("About Candidate is mandatory");
                                                            }
                                                        } else {
                                                            showErrorSnack("Mother's Native Name  inclusive between 1 and 100 !");
                                                        }
                                                    } else {
                                                        showErrorSnack("Mother's Native Place  is mandatory!");
                                                    }
                                                } else {
                                                    showErrorSnack("Mother's House Name inclusive between 1 and 100 !");
                                                }
                                            } else {
                                                showErrorSnack("Mother's House Name is mandatory!");
                                            }
                                        } else {
                                            showErrorSnack("Mother's Name inclusive between 1 and 100");
                                        }
                                    } else {
                                        showErrorSnack("Mother's Name is mandatory!");
                                    }
                                } else {
                                    showErrorSnack("Father's Native Place inclusive between 1 and 100");
                                }
                            } else {
                                showErrorSnack("Father's Native Place  is mandatory!");
                            }
                        } else {
                            showErrorSnack("Father's House Name inclusive between 1 and 100!");
                        }
                    } else {
                        showErrorSnack("Father's House Name is mandatory!");
                    }
                } else {
                    showErrorSnack("Father's Name  inclusive between 1 and 80");
                }
            } else {
                showErrorSnack("Father's Name  is mandatory!");
            }
        } else {
            showErrorSnack("Some Fields are mandatory !");
        }
        // Reached after a message is shown, so every failing path returns false.
        return false;
    }

    private void showErrorSnack(String strMessage) {
        // Each error vibrates for 400 ms and shows a long Snackbar on the form's root layout,
        // coloured with errorSnack.
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(400);
        Snackbar snackBar = Snackbar.make(relativeTHree, strMessage, Snackbar.LENGTH_LONG);
        snackBar.show();
        View sbView2 = snackBar.getView();
        sbView2.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
    }

    /**
     * Must run after isValidatesistersmarried and isValidatesistersUnmarried, because the two
     * sister counts are copied from the fields those validators set instead of being parsed here.
     */
    public void submitAPI() {
        // Every parse sits in one try block. If text such as " 3" (leading space, not trimmed)
        // throws NumberFormatException, an error is shown and the request is not sent.
        try {
            // Text that is empty after trimming counts as 0; any other text is parsed without
            // trimming.
            if (noofBrothersMarried.getText().toString().trim().isEmpty()) {
                stbrotherMarried=0;
            }
            else{
                stbrotherMarried = Integer.valueOf(noofBrothersMarried.getText().toString());
            }
            if (noofbrothersUnmarried.getText().toString().trim().isEmpty()) {
                stNoBrotherUnmarrried=0;
            }
            else{
                stNoBrotherUnmarrried = Integer.valueOf(noofbrothersUnmarried.getText().toString());
            }
            if (noofPriest.getText().toString().trim().isEmpty()) {
                stnoofPriest=0;
            }
            else{
                stnoofPriest = Integer.valueOf(noofPriest.getText().toString());
            }
            stSistersMarried =  integersistersmarried;
            stSistersUnmarried =  integesistersUnmarried;
            // This check does not trim, so text made only of spaces is parsed, throws, and lands
            // in the catch below, even though isValidatenun treated it as 0.
            if (noOfNuns.getText().toString().isEmpty()) {
                stNuns=0;
            }
            else{
                stNuns = Integer.valueOf(noOfNuns.getText().toString());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showErrorSnack("Please enter valid numbers for the counts");
            return;
        }
        // Reached only when every count parsed.
        getsubmitRegThreeAPI();
    }

    private void getsubmitRegThreeAPI() {
        Log.e("stSistersMarried" , ""+stSistersMarried);
        Log.e("stSistersUnmarried" , ""+stSistersUnmarried);
        // The session id and the login id come from the shared preference helper, defaulting to an
        // empty string and 0. Weight goes as the field's raw text, FamilyStatus and bodytype go as
        // null if never picked, and bloodgroup goes as 0 if never picked.
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).submitRegThreeAPI
                (getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                        etFathersName.getText().toString(),
                        etFathersHouseName.getText().toString(),
                        etFathersNativePlace.getText().toString(),
                        tv_fatherOccupation.getText().toString(),
                        etMothersName.getText().toString(),
                        mothersHouseName .getText().toString(),
                        mothersNativeName.getText().toString(),
                        et_mothersOccupation.getText().toString(),
                        et_aboutCandidateFamily.getText().toString(),
                        stbrotherMarried,stNoBrotherUnmarrried,stnoofPriest,stSistersMarried,stSistersUnmarried,stNuns,
                        FamilyStatus,bodytype,weight.getText().toString(),
                        parishNamePlace.getText().toString(),bloodgroup,
                        et_abtCandidate.getText().toString());
        // A clone of the call is enqueued, while the original call is handed to ResponseHandler
        // together with the callback.
        call.clone().enqueue(new ResponseHandler(true, Register_Family_three_Activity.this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int code, Response<JsonObject> response) {
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                // Success needs ErrorCode "0" and a Message of "Success" in any
                                // letter case; any other reply leaves the user on this screen, and
                                // this callback shows no message.
                                if (jsonObject.getString("ErrorCode").equals("0")&&jsonObject.getString("Message").equalsIgnoreCase("Success")) {
                                    // Opens the photo upload screen with the same extras and
                                    // animation as the skip button, then finishes so that back
                                    // does not return here.
                                    Intent i = new Intent(Register_Family_three_Activity.this, PhotoUploadActivity.class);
                                    i.putExtra("userid", userid);
                                    i.putExtra("From", "Register");
                                    startActivity(i);
                                    overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                                    finish();
                                }
                            } catch (JSONException e
                            ) {
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void getError(Call<JsonObject> call, String body) {
                        // Errors are only logged, and the form stays as it was.
                        Log.e("ERROR", body);
                    }
                }, call));
    }

    /**
     * An empty field counts as 0 and passes, as do 0 and negative values; 1 to 200 pass, and 201
     * fails with the max weight message. Unparseable text also returns true and leaves
     * integerwieght unchanged.
     */
    public boolean isValidateweight() {
        try {
            if (weight.getText().toString().trim().isEmpty()) {
                integerwieght =0;
            }
            else{
                integerwieght = Integer.valueOf(weight.getText().toString());
            }
            if (integerwieght >0) {
                if(integerwieght <= 200){
                    return true;
                } else {
                    showErrorSnack("Max Weight is 200Kg");
                }
            }
            else
                return true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * This pattern repeats for every count: empty, 0 or negative passes, 1 to 10 passes, and 11
     * fails. Unparseable text returns true and leaves the field's earlier value in place, except
     * for the sister counts, where it fails with a message.
     */
    public boolean isValidatebrothersmarried() {
        try {
            if (noofBrothersMarried.getText().toString().trim().isEmpty()) {
                integerbrothersmarried =0;
            }
            else{
                integerbrothersmarried = Integer.valueOf(noofBrothersMarried.getText().toString());
            }
            if (integerbrothersmarried >0) {
                if(integerbrothersmarried <= 10){
                    return true;
                } else {
                    showErrorSnack("Please specify No. of Brothers Married (not greater than 10)");
                }
            }
            else
                return true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * Same limit of 10 as the married brothers count, applied to the unmarried brothers field.
     */
    public boolean isValidatebrothersUnmarried() {
        try {
            if (noofbrothersUnmarried.getText().toString().trim().isEmpty()) {
                integerbrothersunmarried =0;
            }
            else{
                integerbrothersunmarried = Integer.valueOf(noofbrothersUnmarried.getText().toString());
            }
            if (integerbrothersunmarried >0) {
                if(integerbrothersunmarried <= 10){
                    return true;
                } else {
                    showErrorSnack("Please specify No. of Brothers Unmarried (not greater than 10)");
                }
            }
            else
                return true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    public boolean isValidatesistersmarried() {
        try {
            // Unlike the brother counts, this empty check does not trim. Text of only spaces
            // reaches Integer.valueOf, throws, and fails validation with a message.
            if (noOfSistersMarried.getText().toString().isEmpty()) {
                integersistersmarried =0;
            }
            else{
                // The parsed value is what submitAPI sends as the married sisters count, so this
                // check must pass before submitAPI runs.
                integersistersmarried = Integer.valueOf(noOfSistersMarried.getText().toString());
            }
            if (integersistersmarried >0) {
                if(integersistersmarried <= 10){
                    return true;
                } else {
                    showErrorSnack("Please specify No. of Sisters Married (not greater than 10)");
                }
            }
            else
                return true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showErrorSnack("Please specify No. of Sisters Married as a number");
            return false;
        }
        return false;
    }

    public boolean isValidatesistersUnmarried() {
        try {
            if (noOfSistersUnmarried.getText().toString().isEmpty()) {
                integesistersUnmarried =0;
            }
            else{
                // Likewise supplies the unmarried sisters count that submitAPI sends.
                integesistersUnmarried = Integer.valueOf(noOfSistersUnmarried.getText().toString());
            }
            if (integesistersUnmarried >0) {
                if(integesistersUnmarried <= 10){
                    return true;
                } else {
                    showErrorSnack("Please specify No. of Sisters Unmarried (not greater than 10)");
                }
            }
            else
                return true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showErrorSnack("Please specify No. of Sisters Unmarried as a number");
            return false;
        }
        return false;
    }

    public boolean isValidatepriest() {
        try {
            if (noofPriest.getText().toString().trim().isEmpty()) {
                integerpriest =0;
            }
            else{
                integerpriest = Integer.valueOf(noofPriest.getText().toString());
            }
            if (integerpriest >0) {
                if(integerpriest <= 10){
                    return true;
                } else {
                    showErrorSnack("Please specify No. of Priest (not greater than 10)");
                }
            }
            else
                return true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    public boolean isValidatenun() {
        try {
            // Trimmed before the empty test, so a field holding only spaces counts as 0 and passes
            // here.
            if (noOfNuns.getText().toString().trim().trim().isEmpty()) {
                integernun =0;
            }
            else{
                integernun = Integer.valueOf(noOfNuns.getText().toString());
            }
            if (integernun >0) {
                if(integernun <= 10){
                    return true;
                } else {
                    showErrorSnack("Please specify No. of Nun (not greater than 10)");
                }
            }
            else
                return true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.et_aboutCandidateFamily:
                // Shows the about-family counter as soon as the field is tapped.
                CharactersTyped.setVisibility(View.VISIBLE);
                // The first tap on this field adds one more watcher next to the one from onCreate.
                // Watchers run in the order they were added, so after the first tap the counter
                // text ends in lowercase "typed".
                if (familyTapWatcherAdded) {
                    break;
                }
                familyTapWatcherAdded = true;
                et_aboutCandidateFamily.addTextChangedListener(new TextWatcher() {

                            public void afterTextChanged(Editable s) {
                            }

                            public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {
                            }

                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                CharactersTyped.setText(et_aboutCandidateFamily.length()
                                        + " Characters typed");
                            }
                        });
                break;
            case R.id.overlayLinear:
                // Tapping the overlay closes the picker without changing any choice.
                overlayLinear.setVisibility(View.INVISIBLE);
                mSlidingLayer.closeLayer(true);
                break;
            case R.id.skip:
                // Skip leaves without validating or sending anything, and passes the same extras
                // as a successful submit.
                Intent i = new Intent(this, PhotoUploadActivity.class);
                i.putExtra("userid",userid);
                i.putExtra("From","Register");
                startActivity(i);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                finish();
                break;
            case R.id.submitbttnREGthree:
                // The checks run in this order: form text, weight, married brothers, unmarried
                // brothers, nuns, priests, married sisters, unmarried sisters. The first failure
                // stops the chain, so each tap shows at most one error message.
                hideKeyboardFrom(this,et_abtCandidate);
                if (isValidate()) {
                    if (isValidateweight()) {
                        if (isValidatebrothersmarried()) {
                            if (isValidatebrothersUnmarried()) {
                                if (isValidatenun()) {
                                    if (isValidatepriest()) {
                                        if (isValidatesistersmarried()) {
                                            if (isValidatesistersUnmarried()) {
                                                submitAPI();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.tv_bloodgroup:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                // Clearing the search runs its watcher first, which refills all three display
                // lists in full before this picker's adapter is built over its list.
                ed_Search.setText("");
                ed_Search.setHint("Blood Group");
                // A new adapter is made on every tap over the same display list that the search
                // watcher filters, so later searches reach it through updateList.
                bloodGroup_adapter=new BloodGroup_Adapter(this,bloodGroup_pojoArrayList);
                recyclerViewRegThree.setAdapter(bloodGroup_adapter);
                hideKeyboardFrom(this,parishNamePlace);
                break;
            case R.id.tv_bodytype:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Body Type");
                // Same open sequence for body type, without hiding the keyboard.
                bodyType_adapter=new BodyType_Adapter(this,bodytype_pojoArrayList);
                recyclerViewRegThree.setAdapter(bodyType_adapter);
                break;
            case R.id.tv_familyStatus:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Family Status");
                // Same open sequence for family status, over the family display list.
                familyStatus_adapter=new FamilyStatus_Adapter(this,family_pojoArrayList);
                recyclerViewRegThree.setAdapter(familyStatus_adapter);
                hideKeyboardFrom(this,noOfNuns);
                break;
        }
    }

    @Override
    public void familyclicked(String id, String name) {
        // Keeps the chosen item's id for the request, while the field shows its name.
        FamilyStatus=id;
        tv_familyStatus.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        hideKeyboardFrom(this,ed_Search);
    }

    @Override
    public void bloodgrupclicked(String id, String name) {
        // The id must be numeric text, as Integer.valueOf throws NumberFormatException otherwise;
        // the parsed value is what the request sends.
        bloodgroup=Integer.valueOf(id);
        tv_bloodgroup.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        hideKeyboardFrom(this,ed_Search);
    }

    @Override
    public void bodytypeclicked(String id, String name) {
        // Unlike the other two pickers, body type keeps the display name rather than the id for
        // the request.
        bodytype=name;
        tv_bodytype.setText(name);
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        hideKeyboardFrom(this,ed_Search);
    }
}
