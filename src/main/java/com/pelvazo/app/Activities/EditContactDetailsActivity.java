/*
 * Lets a signed-in user edit their stored contact details on one screen split into two halves,
 * each validated and sent on its own. setData fills the residence phone, Mobile No.1 and WhatsApp
 * views, and setData2 fills the addresses, office phone, Mobile No.2, reference person, emails and
 * preferred time; both decrypt from the profile object passed in the launching intent. Each half
 * has its own validation chain, after which contactDetailsSendRequest or submitContactDetails
 * posts it through Retrofit. On success the entered values are copied back into the profile object
 * and the screen closes. Country codes come from a server-loaded list shown in a sliding layer,
 * and phonenumberFlag records which code view the next pick is written into.
 */
package com.pelvazo.app.Activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Adapters.CountryCode_Adapter;
import com.pelvazo.app.Custom.CustomEditTExt;
import com.pelvazo.app.Entities.CountryCodeCreatedBy_PojoList;
import com.pelvazo.app.Entities.CountryCode_PojoList;
import com.pelvazo.app.Entities.EditContactDetails;
import com.pelvazo.app.Entities.EdiyMyProfileData;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;
import com.wunderlist.slidinglayer.SlidingLayer;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Acts as the click listener for every view registered in onCreate and as the CountryCode_Adapter
 * callback, so all user actions go through one onClick switch and one countryclicked method. Those
 * paths share the picker lists, the current picker target and the loaded profile, all kept as
 * fields.
 */
public class EditContactDetailsActivity extends BaseActivity implements View.OnClickListener, CountryCode_Adapter.CountryCode_Clicked {

    /**
     * Profile received in the intent under "Response". It is the source for populating and
     * resetting the form, and each successful request writes the entered values back into it.
     * setData checks it for null, but setData2, setMobileNumber and setResidencePhoneNumber read
     * it directly.
     */
    EdiyMyProfileData ediyMyProfileData;
    RelativeLayout rl_parent_edit_contact;
    String type;
    EditText et_phoneNumber_office, et_phoneNumber_mobile, et_communication_address, et_emailId;
    CustomEditTExt et_alternative_emaiId;
    EditText et_communication_pin_code, et_candidate_present_address, et_present_pincode;
    EditText et_phoneNumber_resicence;
    EditText et_prefered_time_to_call;
    EditText et_mobile_num_2;
    EditText et_mobile_num_2of;
    EditText et_ref_person_address;
    EditText et_relationship_with_candidate;
    EditText et_ref_person_mob_country_code;
    EditText txt_ref_person_mob_country_code;
    TextView tv_ref_mob_country_code;
    EditText et_phoneNumber_mob;
    TextView txt_select_ref_phone_number, txt_ref_phone_number_type;
    TextView txt_select_phone_number, txt_phone_number_type;

    TextView txt_country_code_office, txt_country_area_code_residence;

    TextView txt_country_code_mob2;

    EditText txt_country_area_code_office;
    TextView txt_country_code_residence, txt_country_code_mobile;
    TextView txt_country_code_mob;

    TextView txt_marital_status;
    LinearLayout ll_mobile, ll_residence, ll_residence_phone, ll_ref_resicence, ll_ref_mobile;
    RecyclerView recyclerViewRegTwo;


    LiveButton btn_contact_details_edit_submit, btn_contact_details_edit_send_request;
    TextView tv_reset_send_request, tv_reset_submit;
    TextView tv_ref_phonenumber;
    /**
     * Holds "lan" or "mob". setData sets it from the stored profile, but contactDetailsSendRequest
     * recomputes it from the txt_select_phone_number label before sending, so the visible label is
     * what decides the request.
     */
    String phone_type;
    /**
     * Reference person's phone in the "code/area-number" form built by submitContactDetails, or an
     * empty string when no reference number is entered.
     */
    String ref_contact_number;
    /**
     * Set by countryclicked to whether the picked entry's name equals "India(+91)", compared
     * ignoring case.
     */
    boolean isIndia = true;
    TextView txt_toolbar_title;

    Toolbar toolbar;
    /**
     * Chooses the view countryclicked writes a picked code into: 0 office phone code
     * (txt_country_code_residence), 1 Mobile No.1, 2 landline residence code
     * (txt_country_code_office), 3 residence mobile code, 4 reference person, 8 Mobile No.2, 22
     * WhatsApp. onClick sets it just before opening the picker.
     */
    int phonenumberFlag = 0;
    TextView whatsAppCountryCodeTv;
    EditText whatsAppEditTxt;

    EditText txt_mob_one_mr_mrs;

    ScrollView scrollView;

    EditText ed_Search;
    /**
     * List the picker adapter displays. getFillCountries hands this same instance to the adapter,
     * so the search watcher can filter it in place and call updateList to change what is shown.
     */
    ArrayList<CountryCode_PojoList> countryCode_pojoLists = new ArrayList<>();
    /**
     * Full, unfiltered copy of the loaded country list, kept so that emptying the search box can
     * restore every entry.
     */
    ArrayList<CountryCode_PojoList> countryCode_pojoListsTemp = new ArrayList<>();
    CountryCode_Adapter countryCode_adapter;
    /**
     * Panel holding the country search box and list. onCreate disables dragging, so it opens and
     * closes only through the openLayer and closeLayer calls in this class.
     */
    private SlidingLayer mSlidingLayer;
    LinearLayout overlayLinear;
    /**
     * Posts the delayed finish() after a successful save. The send-request path replaces it with a
     * new Handler first; the submit path posts on this instance.
     */
    Handler handler = new Handler();

    /**
     * Binds all views before calling search, setData and setData2, because those methods write
     * into the bound views and setData needs the profile from the intent. The phone-type label is
     * set to "Select" beforehand: when no profile arrives and setData skips, the label stays
     * "Select" and isValidate refuses to send until a type is chosen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_contact_details);

        toolbar = findViewById(R.id.toolbar);
        txt_toolbar_title = findViewById(R.id.txt_toolbar_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        txt_toolbar_title.setText("EDIT CONTACT DETAILS");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        ediyMyProfileData = (EdiyMyProfileData) getIntent().getSerializableExtra("Response");
        type = getIntent().getStringExtra("Type");

        ll_mobile = findViewById(R.id.ll_mobile);
        ll_residence = findViewById(R.id.ll_residence);
        ll_residence_phone = findViewById(R.id.ll_residence_phone);
        overlayLinear = findViewById(R.id.overlayLinear);
        ll_ref_resicence =  findViewById(R.id.ll_ref_resicence);
        ll_ref_mobile =  findViewById(R.id.ll_ref_mobile);
        rl_parent_edit_contact = findViewById(R.id.rl_parent_edit_contact);

        et_phoneNumber_office = findViewById(R.id.et_phoneNumber_office);
        et_phoneNumber_mobile = findViewById(R.id.et_phoneNumber_mobile);

        ed_Search = findViewById(R.id.ed_Search);

        et_communication_address = findViewById(R.id.et_communication_address);
        whatsAppEditTxt = findViewById(R.id.et_watsapp_num);
        whatsAppCountryCodeTv = findViewById(R.id.txt_country_code_watsapp);

        whatsAppCountryCodeTv.setOnClickListener(this);

        // Only logs the address length after each change; it neither limits nor alters the text.
        // The 200-character limit is enforced in isvalidateSubmit.
        et_communication_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("text length", "" + s.toString().length());
            }
        });

        et_emailId = findViewById(R.id.et_emailId);
        et_alternative_emaiId = findViewById(R.id.et_alternative_emaiId);
        et_communication_pin_code = findViewById(R.id.et_communication_pin_code);
        et_candidate_present_address = findViewById(R.id.et_candidate_present_address);
        et_present_pincode = findViewById(R.id.et_present_pincode);
        et_phoneNumber_resicence = findViewById(R.id.et_phoneNumber_resicence);
        et_prefered_time_to_call = findViewById(R.id.et_prefered_time_to_call);
        et_mobile_num_2 = findViewById(R.id.et_mobile_num_2);
        et_ref_person_address = findViewById(R.id.et_ref_person_address);
        et_relationship_with_candidate = findViewById(R.id.et_relationship_with_candidate);
        et_ref_person_mob_country_code = findViewById(R.id.et_ref_person_mob_country_code);
        et_phoneNumber_mob = findViewById(R.id.et_phoneNumber_mob);
        et_mobile_num_2of = findViewById(R.id.et_mobile_num_2of);
        txt_select_phone_number = findViewById(R.id.txt_select_phone_number);
        txt_phone_number_type = findViewById(R.id.txt_phone_number_type);
        txt_country_code_office = findViewById(R.id.txt_country_code_office);
        txt_country_area_code_office = findViewById(R.id.txt_country_area_code_office);

        txt_country_code_mobile = findViewById(R.id.txt_country_code_mobile);
        txt_country_code_residence = findViewById(R.id.txt_country_code_residence);
        txt_country_code_mob = findViewById(R.id.txt_country_code_mob);
        txt_ref_person_mob_country_code = findViewById(R.id.txt_ref_person_mob_country_code);

        txt_select_ref_phone_number = findViewById(R.id.txt_select_ref_phone_number);
        txt_ref_phone_number_type = findViewById(R.id.txt_ref_phone_number_type);
        tv_ref_mob_country_code = findViewById(R.id.tv_ref_mob_country_code);

        txt_country_area_code_residence = findViewById(R.id.txt_country_area_code_residence);
        txt_marital_status = findViewById(R.id.txt_marital_status);
        tv_reset_submit = findViewById(R.id.tv_reset_submit);
        tv_reset_send_request = findViewById(R.id.tv_reset_send_request);
        tv_ref_phonenumber = findViewById(R.id.tv_ref_phonenumber);

        txt_mob_one_mr_mrs = findViewById(R.id.txt_mob_one_mr_mrs);

        txt_country_code_mob2 = findViewById(R.id.txt_country_code_mob2);
        txt_country_area_code_office = findViewById(R.id.txt_country_area_code_office);
        recyclerViewRegTwo = findViewById(R.id.recyclerViewRegTwo);
        btn_contact_details_edit_submit = findViewById(R.id.btn_contact_details_edit_submit);
        btn_contact_details_edit_send_request = findViewById(R.id.btn_contact_details_edit_send_request);

        scrollView = findViewById(R.id.sc);

        // Shows the country list vertically inside the sliding layer. Its adapter is attached only
        // once getFillCountries gets a reply.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewRegTwo.setLayoutManager(linearLayoutManager);

        mSlidingLayer = findViewById(R.id.slidingLayer);
        mSlidingLayer.setSlidingEnabled(false);


        // Each of these taps lands in onClick, which switches on the view id.
        txt_select_phone_number.setOnClickListener(this);
        txt_country_code_office.setOnClickListener(this);
        txt_country_code_mobile.setOnClickListener(this);
        txt_country_code_residence.setOnClickListener(this);
        txt_country_code_mob.setOnClickListener(this);
        txt_select_ref_phone_number.setOnClickListener(this);
        btn_contact_details_edit_submit.setOnClickListener(this);
        txt_ref_person_mob_country_code.setOnClickListener(this);
        tv_ref_mob_country_code.setOnClickListener(this);
        tv_reset_submit.setOnClickListener(this);
        tv_reset_send_request.setOnClickListener(this);
        btn_contact_details_edit_send_request.setOnClickListener(this);
        overlayLinear.setOnClickListener(this);
        txt_country_code_mob2.setOnClickListener(this);
        ll_residence_phone.setOnClickListener(this);

        txt_select_phone_number.setText("Select");

        search();
        setData();
        setData2();
    }

    /**
     * Fills the lower half of the form (addresses, office phone, Mobile No.2, preferred time,
     * reference person, emails) from the profile, decrypting the encrypted fields with
     * HelperClass.decryptMsg. It runs at start-up and again when tv_reset_submit is tapped,
     * discarding unsaved edits in those fields.
     */
    private void setData2() {
        // A single try covers the whole method. If any decryption throws, the stack trace is
        // printed and every field after that point keeps its current text.
        try {
            et_communication_address.setText(HelperClass.decryptMsg(ediyMyProfileData.getCommunicationaddress()));
            et_communication_pin_code.setText(ediyMyProfileData.getCommunicationPincode());
            et_candidate_present_address.setText(HelperClass.decryptMsg(ediyMyProfileData.getAddress()));
            et_present_pincode.setText(ediyMyProfileData.getPincode());

            // Office phone code: an empty value shows "+91" and a trimmed "91" becomes "+91".
            // Anything else is shown as stored without adding a plus, so a stored "44" displays as
            // "44".
            if (ediyMyProfileData.getOfficePhoneCountrycode().equals("")) {
                txt_country_code_residence.setText("+91");
            } else if (ediyMyProfileData.getOfficePhoneCountrycode().trim().equals("91")) {
                txt_country_code_residence.setText("+" + ediyMyProfileData.getOfficePhoneCountrycode());
            } else {
                txt_country_code_residence.setText(ediyMyProfileData.getOfficePhoneCountrycode());
            }
            // An area code of "0" means none, so the view is left as it is instead of showing a
            // zero.
            if (!ediyMyProfileData.getOfficePhoneAreacode().equals("0")) {
                txt_country_area_code_residence.setText(ediyMyProfileData.getOfficePhoneAreacode());
            }
            et_phoneNumber_resicence.setText(ediyMyProfileData.getOfficePhonenumber());

            txt_marital_status.setText(ediyMyProfileData.getMobileno1of());

            // The placeholder "Not Mentioned" is shown as a hint, which leaves the field empty; a
            // later submit then sends an empty preferred time unless the user types one.
            if (ediyMyProfileData.getPrefferedTime().equals("Not Mentioned")) {

                et_prefered_time_to_call.setHint(ediyMyProfileData.getPrefferedTime());

            } else {
                et_prefered_time_to_call.setText(ediyMyProfileData.getPrefferedTime());
            }

            // Mobile No.2 code: an empty value defaults to "+91", and every other stored value
            // gets a leading plus. For example "44" shows as "+44", which submitContactDetails
            // later sends as "+44-number".
            if (ediyMyProfileData.getMobile2Countrycode().equals("")) {
                txt_country_code_mob2.setText("+91");
            } else if (ediyMyProfileData.getMobile2Countrycode().equals("91")) {
                txt_country_code_mob2.setText("+" + ediyMyProfileData.getMobile2Countrycode());
            } else {
                txt_country_code_mob2.setText("+" + ediyMyProfileData.getMobile2Countrycode());
            }

            et_mobile_num_2.setText(HelperClass.decryptMsg(ediyMyProfileData.getMobile2Phone()));
            et_mobile_num_2of.setText(ediyMyProfileData.getMobile2of());

            et_ref_person_address.setText(HelperClass.decryptMsg(ediyMyProfileData.getContactPersonAddress()));
            et_relationship_with_candidate.setText(ediyMyProfileData.getRelation());
            // The reference code is shown exactly as stored; submitContactDetails converts it only
            // when it reads "+91".
            txt_ref_person_mob_country_code.setText(ediyMyProfileData.getRefPhoneCountrycode());
            if (!ediyMyProfileData.getRefPhoneAreacode().equals("0")) {
                et_ref_person_mob_country_code.setText(ediyMyProfileData.getRefPhoneAreacode());
            }

            tv_ref_phonenumber.setText(ediyMyProfileData.getRefPhonenumber());

            et_emailId.setText(HelperClass.decryptMsg(ediyMyProfileData.getEmail()));

            et_alternative_emaiId.setTextcustom(HelperClass.decryptMsg(ediyMyProfileData.getAlternativeEmail()));


        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidParameterSpecException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the upper half of the form (residence phone, Mobile No.1, WhatsApp) from the profile.
     * It runs at start-up and when tv_reset_send_request is tapped, and does nothing if no profile
     * was passed in.
     */
    private void setData() {
        try {
        if (this.ediyMyProfileData != null) {

            // The WhatsApp number is stored as "code-number" and split on hyphens, using only the
            // first two pieces. For example "+44-12345678" fills code "+44" and number "12345678";
            // a value without a hyphen leaves both views unchanged.
            if(this.ediyMyProfileData.getWhatsAppNo() != null && !this.ediyMyProfileData.getWhatsAppNo().equals("")){
                String[]arr = this.ediyMyProfileData.getWhatsAppNo().split("-");
                if(arr.length > 1){
                    whatsAppCountryCodeTv.setText(arr[0]);
                    whatsAppEditTxt.setText(arr[1]);
                }
            }

            // Only the exact type "lan" selects the landline layout. Any other stored type,
            // including an empty one, is treated as mobile.
            if (this.ediyMyProfileData.getResidencePhoneType().equals("lan")) {
                phone_type = "lan";

                txt_select_phone_number.setText("Land Line");
                setResidencePhoneNumber();
            } else {
                txt_select_phone_number.setText("Mobile");
                phone_type = "mob";
                setMobileNumber();
                // Normalises the stored residence code for display. "91" becomes "+91", and any
                // value containing "91/0" (the form this class sends for India) becomes "+91". A
                // code without a plus gets one, and a code that already has a plus is shown as is.
                if (validString(this.ediyMyProfileData.getResidencePhoneCountrycode().trim())) {
                    if (this.ediyMyProfileData.getResidencePhoneCountrycode().equals("91")) {
                        txt_country_code_mobile.setText("+" + this.ediyMyProfileData.getResidencePhoneCountrycode());
                        txt_country_code_mobile.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
                    } else if (this.ediyMyProfileData.getResidencePhoneCountrycode().contains("91/0")) {
                        txt_country_code_mobile.setText("+91");
                        txt_country_code_mobile.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
                    } else if (!this.ediyMyProfileData.getResidencePhoneCountrycode().contains("+")) {
                        txt_country_code_mobile.setText("+" + this.ediyMyProfileData.getResidencePhoneCountrycode());
                    } else {
                        txt_country_code_mobile.setText(this.ediyMyProfileData.getResidencePhoneCountrycode());
                        txt_country_code_mobile.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
                    }
                }
                et_phoneNumber_mobile.setText(HelperClass.decryptMsg(this.ediyMyProfileData.getResidencePhonenumber()));


            }

            // Runs for both phone types. Even in mobile mode, the landline code, area code and
            // number views are filled from the same stored residence values after setMobileNumber
            // has cleared them.
            if (this.ediyMyProfileData.getResidencePhoneCountrycode().equals("91")) {
                txt_country_code_office.setText("+" + this.ediyMyProfileData.getResidencePhoneCountrycode());
                txt_country_code_office.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
            } else if (this.ediyMyProfileData.getResidencePhoneCountrycode().contains("91/0")) {
                txt_country_code_office.setText("+91");
                txt_country_code_office.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
            } else if (!this.ediyMyProfileData.getResidencePhoneCountrycode().contains("+")) {

                txt_country_code_office.setText("+" + this.ediyMyProfileData.getResidencePhoneCountrycode());
                txt_country_code_office.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
            } else {
                txt_country_code_office.setText(this.ediyMyProfileData.getResidencePhoneCountrycode());
                txt_country_code_office.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
            }




            txt_country_area_code_office.setText(this.ediyMyProfileData.getResidencePhoneAreacode());
            et_phoneNumber_office.setText(HelperClass.decryptMsg(this.ediyMyProfileData.getResidencePhonenumber()));

            et_phoneNumber_mob.setText(HelperClass.decryptMsg(this.ediyMyProfileData.getMobphonenumber()));

            // Mobile No.1 code: any value containing "91/0" is shown as "+91"; otherwise the
            // stored code is shown unchanged.
            if (this.ediyMyProfileData.getMobCountrycode().equals("+91/0")) {
                txt_country_code_mob.setText("+91");

            }if (this.ediyMyProfileData.getMobCountrycode().contains("91/0")) {
                txt_country_code_mob.setText("+91");
            } else {
                txt_country_code_mob.setText(this.ediyMyProfileData.getMobCountrycode());
            }

            txt_mob_one_mr_mrs.setText(this.ediyMyProfileData.getMobileno1of());
            // Called last so the caret lands after the text that was just loaded.
            setCursor();
        }
    }catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidParameterSpecException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException e) {
        e.printStackTrace();
    }
    }

    /**
     * Puts the caret at the end of each editable field, so typing continues the loaded value
     * instead of inserting at the start.
     */
    private void setCursor() {
        et_phoneNumber_mobile.setSelection(et_phoneNumber_mobile.length());
        txt_country_area_code_office.setSelection(txt_country_area_code_office.length());
        et_phoneNumber_office.setSelection(et_phoneNumber_office.length());
        et_phoneNumber_mobile.setSelection(et_phoneNumber_mobile.length());
        et_communication_address.setSelection(et_communication_address.length());
        et_communication_pin_code.setSelection(et_communication_pin_code.length());
        et_candidate_present_address.setSelection(et_candidate_present_address.length());
        et_present_pincode.setSelection(et_present_pincode.length());
        et_phoneNumber_resicence.setSelection(et_phoneNumber_resicence.length());
        et_prefered_time_to_call.setSelection(et_prefered_time_to_call.length());
        et_mobile_num_2.setSelection(et_mobile_num_2.length());
        et_ref_person_address.setSelection(et_ref_person_address.length());
        et_relationship_with_candidate.setSelection(et_relationship_with_candidate.length());
        et_ref_person_mob_country_code.setSelection(et_ref_person_mob_country_code.length());
        et_emailId.setSelection(et_emailId.length());
        et_alternative_emaiId.setSelection(et_alternative_emaiId.length());
        et_phoneNumber_mobile.setSelection(et_phoneNumber_mobile.length());
    }

    /**
     * Filters the country picker as the search text changes. countryCode_pojoLists is cleared,
     * refilled from the full list countryCode_pojoListsTemp, and then the adapter is told to
     * refresh.
     */
    private void search() {
        ed_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                countryCode_pojoLists.clear();
                // This catch also absorbs the case where countryCode_adapter does not exist yet.
                // On the first picker opening, onClick clears the search box before
                // getFillCountries has replied and created the adapter.
                try {
                    if (!s.toString().equals("")) {
                        for (CountryCode_PojoList pojoList : countryCode_pojoListsTemp){
                            // Matching is a case-insensitive prefix test on the entry's display
                            // name. Typing "in" keeps "India(+91)" but drops an entry that only
                            // contains "in" further along.
                            if (pojoList.getCountryCode().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                countryCode_pojoLists.add(pojoList);
                            }
                        }
                        countryCode_adapter.updateList();
                    } else {
                        // An empty box restores the full list. This branch also fires when onClick
                        // clears the box before a new load, when both lists are still empty.
                        countryCode_pojoLists.addAll(countryCode_pojoListsTemp);
                        countryCode_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Dispatches each tap by view id. The two buttons validate first and send only when validation
     * passes, the reset links reload one half of the form from the profile, and the country-code
     * views open the shared picker for a specific target.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Send-request half: isValidate shows its own snackbar and sets focus on failure, so
            // nothing more is needed here when it returns false.
            case R.id.btn_contact_details_edit_send_request:
                if (isValidate()) {
                   Log.e("COUNTRY_CODE",txt_country_code_office.getText().toString());
                    contactDetailsSendRequest();
                }
                break;
            // The keyboard is hidden before validation so that any error snackbar can be seen.
            case R.id.btn_contact_details_edit_submit:
                ZocUtils.hideKeyboard(EditContactDetailsActivity.this);
                Log.e("kkkk","pppp");
                if (isvalidateSubmit()) {
                    submitContactDetails();
                }
                break;
            // Tapping the dimmed overlay closes the picker without choosing a code.
            // phonenumberFlag keeps its value until the next opening sets it.
            case R.id.overlayLinear:
                overlayLinear.setVisibility(View.INVISIBLE);
                mSlidingLayer.closeLayer(true);
                break;
            // Each picker case sets phonenumberFlag and empties both lists, because
            // getFillCountries appends and would otherwise add to the old entries. It then opens
            // the panel with the overlay, clears the search text and requests the list from the
            // server.
            case R.id.tv_ref_mob_country_code:
                phonenumberFlag = 4;
                countryCode_pojoLists.clear();
                countryCode_pojoListsTemp.clear();
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Country Code");
                getFillCountries();
                break;
            // Each reset link reloads only its own half of the form from the profile object.
            case R.id.tv_reset_send_request:
                setData();
                break;
            case R.id.tv_reset_submit:
                setData2();
                break;
            case R.id.txt_country_code_mob:
                phonenumberFlag = 1;
                countryCode_pojoLists.clear();
                countryCode_pojoListsTemp.clear();
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Country Code");
                getFillCountries();
                break;
            case R.id.txt_country_code_mob2:
                phonenumberFlag = 8;
                countryCode_pojoLists.clear();
                countryCode_pojoListsTemp.clear();
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Country Code");
                getFillCountries();
                break;
            case R.id.txt_country_code_mobile:
                phonenumberFlag = 3;
                countryCode_pojoLists.clear();
                countryCode_pojoListsTemp.clear();
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Country Code");
                getFillCountries();
                break;
            case R.id.txt_country_code_office:
                phonenumberFlag = 2;
                countryCode_pojoLists.clear();
                countryCode_pojoListsTemp.clear();
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Country Code");
                getFillCountries();
                break;
            case R.id.txt_country_code_residence:
                phonenumberFlag = 0;
                countryCode_pojoLists.clear();
                countryCode_pojoListsTemp.clear();
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Country Code");
                getFillCountries();
                break;
            case R.id.txt_country_code_watsapp:
                phonenumberFlag = 22;
                countryCode_pojoLists.clear();
                countryCode_pojoListsTemp.clear();
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("Country Code");
                getFillCountries();
                break;
            // Dialog option 0 is "Land Line" and option 1 is "Mobile". Only the label and the
            // visible block change here; phone_type is derived from the label when the request is
            // sent.
            case R.id.txt_select_phone_number:
                BottomDialog dialog = BottomDialog.newInstance("Type", new String[]{"Land Line", "Mobile"});
                dialog.show(getSupportFragmentManager(), "Type");
                dialog.setListener(which -> {
                    switch (which) {
                        case 0:
                            txt_select_phone_number.setText("Land Line");
                            setResidencePhoneNumber();
                            break;
                        case 1:
                            txt_select_phone_number.setText("Mobile");
                            setMobileNumber();
                            break;
                    }
                });
                break;
            // The reference phone type only toggles which reference block is visible and updates
            // the labels. INVISIBLE keeps the hidden block's space in the layout.
            case R.id.txt_select_ref_phone_number:
                BottomDialog refNumbers = BottomDialog.newInstance("Type", new String[]{"Land Line", "Mobile"});
                refNumbers.show(getSupportFragmentManager(), "Type");
                refNumbers.setListener(which -> {
                    switch (which) {
                        case 0:
                            txt_select_ref_phone_number.setText("Land Line");
                            ll_ref_resicence.setVisibility(View.VISIBLE);
                            ll_ref_mobile.setVisibility(View.INVISIBLE);
                            txt_ref_phone_number_type.setText("Residence Number");
                            txt_select_ref_phone_number.setText("Land Line");
                            break;
                        case 1:
                            txt_select_ref_phone_number.setText("Mobile");
                            ll_ref_resicence.setVisibility(View.INVISIBLE);
                            ll_ref_mobile.setVisibility(View.VISIBLE);
                            txt_ref_phone_number_type.setText("Mobile Number");
                            txt_select_ref_phone_number.setText("Mobile");
                            break;
                    }
                });
                break;
        }
    }



    /**
     * Sends the residence phone and Mobile No.1 for the logged-in user. Phone type, country code,
     * area code and number are taken from whichever layout the label selects. The session id and
     * login id come from shared preferences, defaulting to "" and 0.
     */
    private void contactDetailsSendRequest() {
        String phonenumber,areaCode,countryCode;
        // The mobile layout has no area code, so an empty one is sent.
        if (txt_select_phone_number.getText().toString().equals("Mobile")) {

            phone_type = "mob";
            areaCode = "";
            phonenumber = et_phoneNumber_mobile.getText().toString();

            // India is sent as "+91/0" rather than the "+91" shown; any other code is sent as
            // displayed, for example "+44".
            if (txt_country_code_mobile.getText().toString().equals("+91")) {
                countryCode = "+91/0";
            } else {
                countryCode = txt_country_code_mobile.getText().toString();
            }

        } else {
            phone_type = "lan";
            areaCode = txt_country_area_code_office.getText().toString();
            phonenumber = et_phoneNumber_office.getText().toString();
            if (txt_country_code_office.getText().toString().equals("+91")) {
                countryCode = "+91/0";
            } else {
                countryCode = txt_country_code_office.getText().toString();
            }


        }

        // Mobile No.1 follows the same rule: a displayed "+91" is sent as "+91/0".
        String mob = txt_country_code_mob.getText().toString();
        String mobcountrycode;
        if (mob.equals("+91")) {
            mobcountrycode = "+91/0";
        } else {
            mobcountrycode = mob;
        }


        String mobile = et_phoneNumber_mob.getText().toString();

        // Sends eight values in this order: login id, phone type, residence country code, area
        // code, residence number, Mobile No.1 code, Mobile No.1 number, and the Mobile No.1 "of"
        // text.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).contactDetailsSendRequest(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),phone_type,countryCode, areaCode, phonenumber,mobcountrycode, mobile, txt_mob_one_mr_mrs.getText().toString());

        // A clone of the call is enqueued, while the original call object is handed to
        // ResponseHandler together with the callback.
        call.clone().enqueue(new ResponseHandler(true, EditContactDetailsActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> body) {

                // A reply without a body is ignored, with no message to the user.
                if (body.body() != null) {
                    try {

                        String jsonObject = body.body().getAsJsonObject().toString();
                        JSONObject jsonObject1 = new JSONObject(jsonObject);

                        // ErrorCode "0" means success. The local profile is then updated with the
                        // entered values so a later reset shows them; the country code is stored
                        // in display form such as "+91", not "+91/0".
                        if (jsonObject1.getString("ErrorCode").equals("0")) {

                            AppConstant.snackbarSuccess(EditContactDetailsActivity.this, rl_parent_edit_contact, jsonObject1.getString("Message"));

                            ediyMyProfileData.setResidencePhoneType(phone_type);
                            ediyMyProfileData.setResidencePhoneCountrycode(phone_type.equals("mob") ? txt_country_code_mobile.getText().toString() : txt_country_code_office.getText().toString());
                            ediyMyProfileData.setResidencePhoneAreacode(txt_country_area_code_office.getText().toString());
                            ediyMyProfileData.setResidencePhonenumber(phone_type.equals("mob") ? et_phoneNumber_mobile.getText().toString() : et_phoneNumber_office.getText().toString());
                            // The screen closes 5 seconds after success, so the snackbar is seen
                            // first; after an error it stays open for correction.
                            handler = new Handler();
                            handler.postDelayed(() -> finish(), 5000);

                        } else if (jsonObject1.getString("ErrorCode").equals("2")) {
                            AppConstant.snackbarFailure(EditContactDetailsActivity.this, rl_parent_edit_contact, jsonObject1.getString("Message"));

                        } else if (jsonObject1.getString("ErrorCode").equals("1")) {
                            if (jsonObject1.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(EditContactDetailsActivity.this, jsonObject1.getString("Message"));
                            }
                            AppConstant.snackbarFailure(EditContactDetailsActivity.this, rl_parent_edit_contact, jsonObject1.getString("Message"));

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));

    }

    /**
     * Sends the lower half of the form as one EditContactDetails object, assembling each phone
     * number into a single hyphenated string before the call.
     */
    private void submitContactDetails() {

        String countrycode;
        // Office phone code: "+91" is sent as "+91/0"; other codes are sent as displayed.
        if (txt_country_code_residence.getText().toString().equals("+91")) {

            countrycode = "+91/0";
        } else {
            countrycode = txt_country_code_residence.getText().toString();
        }
        String mob2code;
        // Mobile No.2 code: the "Select" placeholder, in any letter case, becomes an empty code,
        // and "+91" becomes "+91/0".
        if (txt_country_code_mob2.getText().toString().equalsIgnoreCase("Select")) {
            mob2code = "";
        } else {
            if (txt_country_code_mob2.getText().toString().equals("+91")) {
                mob2code = "+91/0";
            } else {
                mob2code = txt_country_code_mob2.getText().toString();
            }
        }

        // The reference number is built only when one is entered. For example code "+91", area
        // "22" and number "12345678" give "+91/0/22-12345678"; an empty or "0" area gives
        // "+91/0/0-12345678".
        if(!tv_ref_phonenumber.getText().toString().equals("")) {
            String refcc;
            if (!txt_ref_person_mob_country_code.getText().toString().equals("+91")) {
                refcc = txt_ref_person_mob_country_code.getText().toString();
            } else {
                refcc = "+91/0";
            }

            if (!et_ref_person_mob_country_code.getText().toString().equals("0") && !et_ref_person_mob_country_code.getText().toString().isEmpty()) {
                ref_contact_number = refcc + "/" + et_ref_person_mob_country_code.getText().toString() + "-" + tv_ref_phonenumber.getText().toString();
            } else {
                ref_contact_number = refcc + "/0-" + tv_ref_phonenumber.getText().toString();
            }
        }else{
            ref_contact_number = "";
        }

        // The office phone is sent as code-area-number, for example "+91/0-22-12345678", with "0"
        // as the area when none is typed. It is sent as an empty string when there is no number.
        String offPhone = "";
        if(!et_phoneNumber_resicence.getText().toString().equals("")) {

            if (txt_country_area_code_residence.getText().toString().equals("")) {
                offPhone = countrycode + "-0-" + et_phoneNumber_resicence.getText().toString();
            } else {
                offPhone = countrycode + "-" + txt_country_area_code_residence.getText().toString() + "-" + et_phoneNumber_resicence.getText().toString();
            }
        }
        EditContactDetails editContactDetails = new EditContactDetails();
        editContactDetails.setUserId(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        editContactDetails.setCanaddress(et_candidate_present_address.getText().toString());
        editContactDetails.setCanPinCode(et_present_pincode.getText().toString());
        editContactDetails.setCommAddress(et_communication_address.getText().toString());
        editContactDetails.setCommPinCode(et_communication_pin_code.getText().toString());
        editContactDetails.setOffPhone(offPhone);
        editContactDetails.setContactPersonPhone(ref_contact_number);
        editContactDetails.setEmail(et_emailId.getText().toString());
        editContactDetails.setAltemail(et_alternative_emaiId.getText().toString());
        editContactDetails.setContactPerson(et_ref_person_address.getText().toString());
        editContactDetails.setRelation(et_relationship_with_candidate.getText().toString());
        // WhatsApp is sent as "code-number" with no emptiness check here; isvalidateSubmit has
        // already required a number before this method runs.
        editContactDetails.setWhatsAppNo(whatsAppCountryCodeTv.getText().toString()+"-"+whatsAppEditTxt.getText().toString());
        // Mobile No.2 is optional: with a number it becomes "code-number", for example
        // "+44-12345678"; without one it is an empty string.
        if(!et_mobile_num_2.getText().toString().equals("")){
            editContactDetails.setMobile2(mob2code + "-" + et_mobile_num_2.getText().toString());
        }else{
            editContactDetails.setMobile2("");
        }
        editContactDetails.setMobile2cust(et_mobile_num_2of.getText().toString());
        editContactDetails.setPreferredTimeToCall(et_prefered_time_to_call.getText().toString());

        // Uses the session id stored under "SESSIONID" in shared preferences, or an empty string
        // if none is stored.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).editContactDetails(editContactDetails);

        call.clone().enqueue(new ResponseHandler(true, EditContactDetailsActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> body) {

                if (body.body() != null) {
                    try {

                        String message = body.body().getAsJsonObject().toString();
                        JSONObject jsonObject = new JSONObject(message);
                        // On ErrorCode "0" the profile copy is updated with the plain text from
                        // the views, and the screen closes 5 seconds later through the shared
                        // handler.
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            AppConstant.snackbarSuccess(EditContactDetailsActivity.this, rl_parent_edit_contact, jsonObject.getString("Message"));
                            ediyMyProfileData.setCommunicationaddress(et_communication_address.getText().toString());
                            ediyMyProfileData.setCommunicationPincode(et_communication_pin_code.getText().toString());
                            ediyMyProfileData.setAddress(et_candidate_present_address.getText().toString());
                            ediyMyProfileData.setPincode(et_present_pincode.getText().toString());
                            ediyMyProfileData.setOfficePhoneCountrycode(txt_country_code_residence.getText().toString());
                            ediyMyProfileData.setOfficePhoneAreacode(txt_country_area_code_residence.getText().toString());
                            ediyMyProfileData.setResidencePhonenumber(et_phoneNumber_resicence.getText().toString());
                            ediyMyProfileData.setRefPhoneCountrycode(txt_ref_person_mob_country_code.getText().toString());
                            ediyMyProfileData.setRefPhoneAreacode(et_ref_person_mob_country_code.getText().toString());
                            ediyMyProfileData.setRefPhonenumber(tv_ref_phonenumber.getText().toString());
                            ediyMyProfileData.setEmail(et_emailId.getText().toString());
                            ediyMyProfileData.setContactPersonAddress(et_ref_person_address.getText().toString());
                            ediyMyProfileData.setRelation(et_relationship_with_candidate.getText().toString());
                            ediyMyProfileData.setMobile2(et_mobile_num_2.getText().toString());
                            ediyMyProfileData.setMobile2of(et_mobile_num_2of.getText().toString());
                            ediyMyProfileData.setPrefferedTime(et_prefered_time_to_call.getText().toString());
                            ediyMyProfileData.setAlternativeEmail(et_alternative_emaiId.getText().toString());

                            handler.postDelayed(() -> finish(), 5000);

                        } else if (jsonObject.getString("ErrorCode").equals("2")) {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(EditContactDetailsActivity.this, jsonObject.getString("Message"));
                            }
                            AppConstant.snackbarFailure(EditContactDetailsActivity.this, rl_parent_edit_contact, jsonObject.getString("Message"));
                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            AppConstant.snackbarFailure(EditContactDetailsActivity.this, rl_parent_edit_contact, jsonObject.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));

    }

    /**
     * True for non-null text that has at least one non-whitespace character.
     */
    private boolean validString(String text) {
        return text != null && !text.trim().equals("");
    }

    /**
     * Switches the residence-phone section to the mobile layout and, when the stored type is
     * mobile, fills it from the profile. Called from setData and from the phone-type dialog.
     */
    private void setMobileNumber() {

        // INVISIBLE hides the landline block but keeps its layout space; the landline area code is
        // emptied on this switch.
        ll_residence.setVisibility(View.INVISIBLE);
        txt_country_area_code_office.setText("");
        // Normalises the displayed mobile code: empty becomes "+91", a value containing "91/0"
        // becomes "+91", and a code without a plus gets one, so "44" becomes "+44".
        if (txt_country_code_mobile.getText().toString().trim().isEmpty()) {
            txt_country_code_mobile.setText("+91");
        } else if (txt_country_code_mobile.getText().toString().contains("91/0")) {
            txt_country_code_mobile.setText("+91");
        } else if (!txt_country_code_mobile.getText().toString().contains("+")) {
            txt_country_code_mobile.setText("+" + txt_country_code_mobile.getText().toString());
        }

        // Only a profile saved as mobile supplies the number and code. When it was saved as
        // landline, switching leaves the mobile number as typed.
        if (ediyMyProfileData.getResidencePhoneType().equals("mob")) {
            if (ediyMyProfileData.getResidencePhonenumber() != null && !ediyMyProfileData.getResidencePhonenumber().isEmpty()) {
                try {
                    if (validString(HelperClass.decryptMsg(ediyMyProfileData.getResidencePhonenumber()))) {
                        et_phoneNumber_mobile.setText(HelperClass.decryptMsg(ediyMyProfileData.getResidencePhonenumber()));
                    }
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidParameterSpecException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (validString(ediyMyProfileData.getResidencePhoneCountrycode().trim())) {
                    if (ediyMyProfileData.getResidencePhoneCountrycode().equals("91")) {
                        txt_country_code_mobile.setText("+" + ediyMyProfileData.getResidencePhoneCountrycode());
                        txt_country_code_mobile.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
                    } else if (ediyMyProfileData.getResidencePhoneCountrycode().contains("91/0")) {
                        txt_country_code_mobile.setText("+91");
                        txt_country_code_mobile.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
                    } else if (!ediyMyProfileData.getResidencePhoneCountrycode().contains("+")) {
                        txt_country_code_mobile.setText("+" + ediyMyProfileData.getResidencePhoneCountrycode());
                    } else {
                        txt_country_code_mobile.setText(ediyMyProfileData.getResidencePhoneCountrycode());
                        txt_country_code_mobile.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
                    }
                }
            }
        } else if (ediyMyProfileData.getResidencePhoneType().equals("lan")) {
            et_phoneNumber_office.setText("");
        }

        // The landline number is cleared whatever the stored type, so switching to mobile discards
        // any typed landline number.
        et_phoneNumber_office.setText("");
        ll_mobile.setVisibility(View.VISIBLE);
        txt_phone_number_type.setText("Mobile Phone Number");
    }

    /**
     * Switches to the landline layout: shows the residence block, hides the mobile one and
     * normalises the displayed code the same way setMobileNumber does. It then loads the stored
     * landline values when the profile was saved as landline.
     */
    private void setResidencePhoneNumber() {

        ll_residence.setVisibility(View.VISIBLE);

        ll_mobile.setVisibility(View.INVISIBLE);

        if (txt_country_code_office.getText().toString().trim().isEmpty()) {
            txt_country_code_office.setText("+91");
        } else if (txt_country_code_office.getText().toString().contains("91/0")) {
            txt_country_code_office.setText("+91");
        } else if (!txt_country_code_office.getText().toString().contains("+")) {
            txt_country_code_office.setText("+" + txt_country_code_office.getText().toString());
        }


        // A profile saved as mobile has no landline to restore, so the number is blanked and the
        // code is reset to "+91".
        if (ediyMyProfileData.getResidencePhoneType().equals("mob")) {
            et_phoneNumber_office.setText("");
            txt_country_code_office.setText("+91");
        } else if (ediyMyProfileData.getResidencePhoneType().equals("lan")) {
            // Number, area code and country code are each filled only when the stored value has
            // non-blank text.
            if (validString(ediyMyProfileData.getResidencePhonenumber())) {
                try {
                    et_phoneNumber_office.setText(HelperClass.decryptMsg(ediyMyProfileData.getResidencePhonenumber()));
                } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidParameterSpecException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            if (validString(ediyMyProfileData.getResidencePhoneAreacode())) {
                txt_country_area_code_office.setText(ediyMyProfileData.getResidencePhoneAreacode());
            }
            if (validString(ediyMyProfileData.getResidencePhoneCountrycode())) {
                if (ediyMyProfileData.getResidencePhoneCountrycode().equals("91")) {
                    txt_country_code_office.setText("+" + ediyMyProfileData.getResidencePhoneCountrycode());
                    txt_country_code_office.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
                } else if (ediyMyProfileData.getResidencePhoneCountrycode().contains("91/0")) {
                    txt_country_code_office.setText("+91");
                    txt_country_code_office.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
                } else if (!ediyMyProfileData.getResidencePhoneCountrycode().contains("+")) {
                    txt_country_code_office.setText("+" + ediyMyProfileData.getResidencePhoneCountrycode());
                } else {
                    txt_country_code_office.setText(ediyMyProfileData.getResidencePhoneCountrycode());
                    txt_country_code_office.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
                }
            }
        }
        // The mobile number is cleared on every switch to landline.
        et_phoneNumber_mobile.setText("");
        txt_phone_number_type.setText("Land Phone Number");

    }

    /**
     * Loads the country-code list from the server and appends each entry to both the display list
     * and the full list. Callers clear both lists first so entries are not added twice.
     */
    public void getFillCountries() {

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getFillCountries();

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> body) {
                // Only the Response itself is null-checked. A missing body or a malformed reply
                // throws inside the try and is caught, leaving the lists as they were.
                if (body != null) {
                    try {
                        String jsonObject = body.body().toString();
                        JSONObject jsonObject1 = new JSONObject(jsonObject);
                        if (jsonObject1.getString("ErrorCode").equals("0")) {

                            // Each element of Data.Countrycode gives "id" as the country id and
                            // "name" as the display text that the search matches against.
                            JSONArray array = jsonObject1.getJSONObject("Data").getJSONArray("Countrycode");
                            for (int i = 0; i < array.length(); i++) {
                                CountryCode_PojoList pojolist = new CountryCode_PojoList();

                                JSONObject object = array.getJSONObject(i);
                                pojolist.setCountryId(object.getString("id"));
                                pojolist.setCountryCode(object.getString("name"));
                                countryCode_pojoLists.add(pojolist);
                                countryCode_pojoListsTemp.add(pojolist);
                            }

                            for (int i = 0; i < array.length(); i++) {

                                CountryCodeCreatedBy_PojoList pojolist = new CountryCodeCreatedBy_PojoList();
                                JSONObject object = array.getJSONObject(i);
                                pojolist.setCountryId(object.getString("id"));
                                pojolist.setCountryCode(object.getString("name"));
                            }
                        } else {
                            if (jsonObject1.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(EditContactDetailsActivity.this, jsonObject1.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // A new adapter over countryCode_pojoLists is created after each reply, including
                // failures, so the list is always attached and the search watcher has an adapter
                // to refresh.
                countryCode_adapter = new CountryCode_Adapter(EditContactDetailsActivity.this, countryCode_pojoLists);
                recyclerViewRegTwo.setAdapter(countryCode_adapter);
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));

    }


    /**
     * Adapter callback for a chosen country. It writes the code into the view selected by
     * phonenumberFlag, then closes the picker, hides the overlay and dismisses the keyboard.
     */
    @Override
    public void countryclicked(String id, String name) {

        if (name.equalsIgnoreCase("India(+91)")) {
            isIndia = true;
        } else {
            isIndia = false;
        }
        // Every target uses the same rule: an id of "+91/0" is shown as "+91", an id that already
        // has a plus is shown as is, and any other id gets a plus, so "44" becomes "+44".
        if (phonenumberFlag == 2) {
            txt_country_code_office.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
            if (id.trim().equals("+91/0")) {
                txt_country_code_office.setText("+91");
            } else {
                if (id.contains("+")) {
                    txt_country_code_office.setText("" + id);
                } else {
                    txt_country_code_office.setText("+" + id);
                }
            }
        } else if (phonenumberFlag == 3) {
            txt_country_code_mobile.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
            if (id.trim().equals("+91/0")) {
                txt_country_code_mobile.setText("+91");
            } else {
                if (id.contains("+")) {
                    txt_country_code_mobile.setText("" + id);
                } else {
                    txt_country_code_mobile.setText("+" + id);
                }
            }
        } else if (phonenumberFlag == 0) {
            txt_country_code_residence.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
            if (id.trim().equals("+91/0")) {
                txt_country_code_residence.setText("+91");
            } else {
                if (id.contains("+")) {
                    txt_country_code_residence.setText("" + id);
                } else {
                    txt_country_code_residence.setText("+" + id);
                }
            }
        } else if (phonenumberFlag == 1) {
            if (id.trim().equals("+91/0")) {
                txt_country_code_mob.setText("+91");
            } else {
                if (id.contains("+")) {
                    txt_country_code_mob.setText("" + id);
                } else {
                    txt_country_code_mob.setText("+" + id);
                }
            }
        } else if (phonenumberFlag == 4) {
            if (id.trim().equals("+91/0")) {
                tv_ref_mob_country_code.setText("+91");
            } else {
                if (id.contains("+")) {
                    tv_ref_mob_country_code.setText("" + id);
                } else {
                    tv_ref_mob_country_code.setText("+" + id);
                }
            }
            // For the reference target the code is copied into txt_ref_person_mob_country_code,
            // the view that submitContactDetails reads.
            txt_ref_person_mob_country_code.setText(tv_ref_mob_country_code.getText().toString());
        } else if (phonenumberFlag == 5) {
            if (id.trim().equals("+91/0")) {
                txt_ref_person_mob_country_code.setText("+91");
            } else {
                if (id.contains("+")) {
                    txt_ref_person_mob_country_code.setText("" + id);
                } else {
                    txt_ref_person_mob_country_code.setText("+" + id);
                }
            }
        } else if (phonenumberFlag == 8) {
            txt_country_code_mob2.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
            if (id.trim().equals("+91/0")) {
                txt_country_code_mob2.setText("+91");
            } else {
                if (id.contains("+")) {
                    txt_country_code_mob2.setText("" + id);
                } else {
                    txt_country_code_mob2.setText("+" + id);
                }
            }
        }else if (phonenumberFlag == 22) {
            whatsAppCountryCodeTv.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
            if (id.trim().equals("+91/0")) {
                whatsAppCountryCodeTv.setText("+91");
            } else {
                if (id.contains("+")) {
                    whatsAppCountryCodeTv.setText("" + id);
                } else {
                    whatsAppCountryCodeTv.setText("+" + id);
                }
            }
        }
        // Runs whatever the flag, so a flag that matches no branch still closes the picker.
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        Register_Personal_One_Activity.hideKeyboardFrom(this, ed_Search);
    }

    /**
     * Validates whichever residence phone layout the label names, stopping at the first failure
     * with a snackbar and focus on that view. Any label other than "Land Line" or "Mobile" returns
     * false without a message.
     */
    public boolean isPhonenumberValidate() {

        if (txt_select_phone_number.getText().toString().trim().equals("Land Line")) {

            // Landline rules: a code is required, the area code needs at least 2 characters, and
            // the number must be 4 to 12 characters after trimming. For example, a 13-character
            // number passes the minimum check but fails the 12 limit.
            if (txt_country_code_office.getText().toString().trim().length() <= 0) {
                showErrorSnack("Please specify Country Code");
                makeFocus(txt_country_code_office);
                return false;

            } else if (txt_country_area_code_office.getText().toString().trim().length() <= 0) {
                showErrorSnack("Please specify Residence Area Code");
                makeFocus(txt_country_area_code_office);
                return false;
            } else if (txt_country_area_code_office.getText().toString().trim().length() < 2) {

                showErrorSnack("Please enter a valid Residence Area Code");
                makeFocus(txt_country_area_code_office);
                return false;

            } else if (et_phoneNumber_office.getText().toString().trim().length() <= 0) {

                showErrorSnack("Please specify Residence Phone Number");
                makeFocus(et_phoneNumber_office);
                return false;

            } else if (et_phoneNumber_office.getText().toString().trim().length() < 4) {
                showErrorSnack("Please enter a valid Residence Phone Number");
                makeFocus(et_phoneNumber_office);
                return false;

            } else if (!(et_phoneNumber_office.getText().toString().trim().length() > 1 && et_phoneNumber_office.getText().toString().trim().length() <= 12)) {

                showErrorSnack("Please specify Residence Phone Number");
                makeFocus(et_phoneNumber_office);
                return false;
            } else {
                return true;
            }

        } else if (txt_select_phone_number.getText().toString().trim().equals("Mobile")) {

            if (txt_country_code_mobile.getText().toString().trim().length() <= 0) {
                showErrorSnack("Please specify Country Code");
                makeFocus(txt_country_code_mobile);
                return false;
            } else if (et_phoneNumber_mobile.getText().toString().trim().length() <= 0) {
                showErrorSnack("Please specify Residence Mobile Number");
                makeFocus(et_phoneNumber_mobile);
                return false;
            } else if (isAbroad() != true) {

                // isAbroad has already shown its error, so only false is returned here.
                return false;
            }


            return true;

        }
        return false;
    }

    /**
     * Length check for the residence mobile number by country: with "+91" it needs at least 10
     * trimmed characters, otherwise at least 8. Characters are counted, not digits.
     */
    private boolean isAbroad() {

        if (txt_country_code_mobile.getText().toString().trim().equals("+91")) {
            if (et_phoneNumber_mobile.getText().toString().trim().length() >= 10) {
                return true;
            } else {
                AppConstant.snackbarFailure(this, rl_parent_edit_contact, "Please enter a valid Residence Mobile Number");
                makeFocus(et_phoneNumber_mobile);
                return false;
            }
        } else {
            if (et_phoneNumber_mobile.getText().toString().trim().length() >= 8) {
                return true;
            } else {
                AppConstant.snackbarFailure(this, rl_parent_edit_contact, "Please enter a valid Residence Mobile Number");
                makeFocus(et_phoneNumber_mobile);
                return false;
            }
        }
    }

    /**
     * Applies the same rule to Mobile No.1 and its code view: with "+91", 9 characters fail, while
     * with "+44", 9 characters pass.
     */
    private boolean isAbroadMob1() {

        if (txt_country_code_mob.getText().toString().trim().equals("+91")) {
            if (et_phoneNumber_mob.getText().toString().trim().length() >= 10) {
                return true;
            } else {
                AppConstant.snackbarFailure(EditContactDetailsActivity.this, rl_parent_edit_contact, "Please enter a valid Mobile No.1");
                makeFocus(et_phoneNumber_mob);

                return false;
            }
        } else {
            if (et_phoneNumber_mob.getText().toString().trim().length() >= 8) {
                return true;
            } else {
                AppConstant.snackbarFailure(EditContactDetailsActivity.this, rl_parent_edit_contact, "Please enter a valid Mobile No.1");
                makeFocus(et_phoneNumber_mob);
                return false;
            }
        }
    }

    /**
     * The present-address pin code is optional; when given it must be 4 to 10 trimmed characters,
     * so "560" fails and "560001" passes.
     */
    public boolean isvalidPinCode2() {

        if (et_present_pincode.getText().toString().trim().length() > 0) {
            if ((et_present_pincode.getText().toString().trim().length() >= 4) && (et_present_pincode.getText().toString().trim().length() <= 10)) {
                return true;
            } else {
                showErrorSnack("Please enter a valid Candidate's Present Address Pin/Zip Code");
                makeFocus(et_present_pincode);
                return false;
            }

        }
        return true;
    }

    /**
     * The communication pin code is required and must be 4 to 10 trimmed characters.
     */
    public boolean isvalidPinCode() {
        if (et_communication_pin_code.getText().toString().trim().length() > 0) {
            if ((et_communication_pin_code.getText().toString().trim().length() >= 4) && (et_communication_pin_code.getText().toString().trim().length() <= 10)) {
                return true;
            } else {
                showErrorSnack("Please enter a valid Communication Address Pin/Zip Code");
                makeFocus(et_communication_pin_code);
                return false;
            }
        } else {
            showErrorSnack("Please specify Communication Address Pin/Zip Code");
            makeFocus(et_communication_pin_code);
            return false;
        }
    }

    /**
     * Checks the lower half in a fixed order: communication address (2 to 200 trimmed characters),
     * primary email present, the office area code and phone helpers, Mobile No.2, primary email
     * format, both pin codes, WhatsApp, and then the optional alternative email. The first failing
     * check shows its own message.
     */
    public boolean isvalidateSubmit() {
        if (et_communication_address.getText().toString().trim().length() > 0) {
            if (et_communication_address.getText().toString().trim().length() > 1 && et_communication_address.getText().toString().trim().length() <= 200) {

                if (et_emailId.getText().toString().trim().length() > 0) {


                    if (isValidOfficeNumberAreaCode()) {
                        if (isValidOfficePhoneNumber()) {
                            // When a helper that shows its own snackbar fails, control falls
                            // through to the final return false instead of returning from here.
                            if (isMobileNumber2()) {
                                Log.e("hhhh", "jjjj");

                                if (Patterns.EMAIL_ADDRESS.matcher(et_emailId.getText().toString().trim()).matches()) {
                                    Log.e("hhhh2", "jjjj");

                                    if (isvalidPinCode()) {
                                        Log.e("hhhh3", "jjjj");

                                        if (isvalidPinCode2()) {
                                            Log.e("hhhh4", "jjjj");
                                            if (validateWhatsAppnumber()) {
                                                // The alternative email is format-checked only when
                                                // something is typed.
                                                if (et_alternative_emaiId.getText().toString().trim().length() > 0) {
                                                    Log.e("hhhh5", "jjjj");

                                                    if (isValidEmailId()) {
                                                        Log.e("hhhh6", "jjjj");
                                                        return true;

                                                    }
                                                } else {
                                                    return true;
                                                }
                                            }
                                        } else {
                                            return false;
                                        }
                                    } else {
                                        return false;
                                    }
                                } else {
                                    showErrorSnack("Please specify a valid Email ID");
                                    makeFocus(et_emailId);
                                    return false;
                                }

                            }
                        } else {
                            showErrorSnack("Please enter a valid Office phone number");
                            return false;
                        }
                    } else {
                        showErrorSnack("Please enter a valid Area code");
                        return false;

                    }

                } else {

                    showErrorSnack("Please specify Email ID");
                    makeFocus(et_emailId);
                    return false;
                }
            } else {
                showErrorSnack("Please enter a valid Communication Address");
                makeFocus(et_communication_address);
                return false;
            }
        } else {
            showErrorSnack("Please specify Communication Address");
            makeFocus(et_communication_address);
            return false;
        }
        // Reached when a nested helper has failed after already showing its message.
        return false;
    }

    private boolean isValidOfficeNumberAreaCode() {
            return true;
    }
    private boolean isValidOfficePhoneNumber() {
            return true;
    }

    private void makeFocus(final View view) {
        view.requestFocus();
    }

    /**
     * Mobile No.2 is optional. When entered, "+91" or "+91/0" requires at least 10 characters and
     * any other code at least 8.
     */
    private boolean isMobileNumber2() {
        if (et_mobile_num_2.getText().toString().trim().length() > 0) {
            if (txt_country_code_mob2.getText().toString().trim().equals("+91") || txt_country_code_mob2.getText().toString().trim().equals("+91/0")) {
                if (et_mobile_num_2.getText().length() >= 10) {
                    return true;
                } else {
                    showErrorSnack("Please enter a valid Mobile No.2");
                    makeFocus(et_mobile_num_2);
                    return false;
                }
            } else {
                if (et_mobile_num_2.getText().toString().trim().length() >= 8) {
                    return true;
                } else {
                    showErrorSnack("Please enter a valid Mobile No.2");
                    makeFocus(et_mobile_num_2);
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Checks the alternative email's format with Android's Patterns.EMAIL_ADDRESS.
     */
    private boolean isValidEmailId() {

        if (Patterns.EMAIL_ADDRESS.matcher(et_alternative_emaiId.getText().toString().trim()).matches()) {
            return true;
        } else {
            showErrorSnack("Please enter a valid Alternative Email ID");
            makeFocus(et_alternative_emaiId);
            return false;
        }
    }

    /**
     * Validation for the send-request half: a phone type must be chosen and the residence phone
     * must pass isPhonenumberValidate. Mobile No.1 then needs a code, a number long enough for
     * that code, and a non-empty "of" field.
     */
    public boolean isValidate() {

        if (!txt_select_phone_number.getText().toString().trim().equals("Select")) {
            if (isPhonenumberValidate()) {
                if (txt_country_code_mob.getText().toString().trim().length() > 0) {
                    if (et_phoneNumber_mob.getText().toString().trim().length() > 0) {
                        if (isAbroadMob1()) {
                            if (txt_mob_one_mr_mrs.getText().toString().trim().length() > 0) {
                                return true;
                            } else {
                                showErrorSnack("Please specify Mobile No.1 of (Mr/Mrs)");
                                makeFocus(txt_mob_one_mr_mrs);

                                return false;

                            }
                        } else {
                            makeFocus(et_phoneNumber_mob);
                            return false;
                        }
                    } else {
                        showErrorSnack("Please specify Mobile No.1");
                        makeFocus(et_phoneNumber_mob);
                        return false;
                    }
                } else {
                    showErrorSnack("Please specify Mobile No.1 Country Code");
                    makeFocus(txt_country_code_mob);
                    return false;
                }
            }

        } else {
            showErrorSnack("Select Residence / Mobile");
            return false;
        }
        // Reached when isPhonenumberValidate fails; it has already shown the reason.
        return false;
    }

    /**
     * The WhatsApp number is required. With "+91" or "+91/0" it must be exactly 10 trimmed
     * characters, and with other codes at least 8, so 11 characters fail for India but pass for
     * "+44".
     */
    public boolean validateWhatsAppnumber() {
Log.e("sdbfhbvhrbvhrjeb",""+whatsAppEditTxt.getText().length()+ "   "+whatsAppEditTxt.getText());
        if (whatsAppEditTxt.getText().length() > 0) {

            if (whatsAppCountryCodeTv.getText().toString().trim().equals("+91") || whatsAppCountryCodeTv.getText().toString().trim().equals("+91/0")) {
                if (whatsAppEditTxt.getText().toString().trim().length() == 10) {
                    return true;
                } else {
                    showErrorSnack("Please enter 10 digit WhatsApp Number");

                    return false;
                }
            } else {
                if (whatsAppEditTxt.getText().toString().trim().length() >= 8) {
                    return true;
                } else {
                    showErrorSnack("Please enter minimum 8 digit WhatsApp Number");
                    return false;
                }
            }
        } else {
            showErrorSnack("Please enter WhatsApp Number");
            return false;
        }
    }

    /**
     * Error feedback used by most validators: a 400 ms vibration and a long snackbar on the root
     * layout with the error background colour. isAbroad and isAbroadMob1 use
     * AppConstant.snackbarFailure instead.
     */
    private void showErrorSnack(String msg) {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(400);
        Snackbar snackbar = Snackbar.make(rl_parent_edit_contact, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
    }
}
