/*
 * Hosts three search tabs (quick, advanced and saved) in a ViewPager tied to a TabLayout, opens
 * the tab chosen by the "fragmentPosition" extra, and looks up a profile by the ID typed in the
 * toolbar field. setupViewPager must run before the intent switch, because case "1" writes the
 * saved-search list into bundle2, the argument bundle it creates for the advanced-search fragment.
 * searchbyID sends the typed value with the stored login ID and sex, turns each returned profile
 * into a QuickSearch_Pojo, and passes the list with the default filter fields to
 * SearchResult_Activity. Every failure path shows a snackbar and vibrates. Changing tabs calls the
 * static closeLayer of the quick and advanced fragments.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.Entities.SearchList_Pojo;
import com.pelvazo.app.Fragments.AdvanceSearch_Fragment;
import com.pelvazo.app.Fragments.QuickSearch_Fragment;
import com.pelvazo.app.Fragments.SavedSearch_Fragment;
import com.pelvazo.app.R;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileSearch_Activity extends BaseActivity {
    private ViewPager viewPager;
    Dialog mDialogLoading;
    CoordinatorLayout parentCo;
    /**
     * Sent to the result screen as the "usersSeenArralist" extra; nothing in this class adds to
     * it.
     */
    ArrayList<String> usersSeenArralist = new ArrayList<>();
    /**
     * Profiles parsed from the last by-ID response; cleared at the start of each non-null response
     * and then refilled.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    TextView tabOne,tabtwo,tabthree;
    /**
     * Arguments of AdvanceSearch_Fragment. The fragment keeps this same Bundle object, so the
     * saved-search list that onCreate puts in later still reaches it.
     */
    Bundle bundle2;
    private TabLayout tabLayout;
    String id = "0";
    ArrayList<SearchList_Pojo> getsavedsearchList = new ArrayList<>();
    ArrayList<MyMatchesListView> myMatchesListViews = new ArrayList<>();
    Toolbar toolbarprofile;
    EditText searchbyid;
    /**
     * Filter values sent with every by-ID result. "ANY" and the age (21–34) and height (134–155)
     * bounds below are defaults that nothing in this class changes.
     */
    String denominationid = "ANY",maritalstaus="ANY",occupationid="ANY",
            educationid = "ANY", workplaceid = "ANY",nativeid = "ANY",physicalid = "ANY",bodytypeid = "ANY";
    String familytypeid= "ANY";
    String Complexionid ="ANY",  annualincomeid ="ANY", workingid ="ANY" , createdbyid ="ANY" , fromHieght ="134", toHieght ="155";
    String sortOrder ="LoginDate",searchid = "";
    String fromAge = "21" , toAge = "34",sex;
    String userid;Integer intalreadyseen,intphotoselected,intalreadyContacted,intbookmarked;
    TabLayout.Tab tab;
    TabLayout.Tab tab123;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_search_);
        parentCo = findViewById(R.id.parentCo);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        // The loading dialog is built but dismissed straight away. The try block only prints an
        // exception from dismiss, so it cannot stop onCreate.
        mDialogLoading = ZocUtils.ShowLoading(ProfileSearch_Activity.this);
        mDialogLoading.setCancelable(false);
        try {
                mDialogLoading.dismiss();
              }catch (Exception e){
            e.printStackTrace();
        }
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        toolbarprofile = (Toolbar) findViewById(R.id.toolbarSearch);
        toolbarprofile.setTitle("");

        searchbyid = findViewById(R.id.searchbyid);
        searchbyid.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps the matching key-up from starting a second
                // search. Returning true consumes Enter, so the field does not take a newline.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Stores "LoginDate" as the sort, the same value as the sortOrder default sent
                    // to the result screen.
                    getSharedPreferenceHelper().putString("Sort","LoginDate");
                    searchbyID(searchbyid.getText().toString());
                    return true;
                }
                return false;
            }
        });
        setSupportActionBar(toolbarprofile);
        toolbarprofile.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // "0" selects Quick Search, "1" Advanced Search and "2" Saved Search, matching the order
        // of addFragment in setupViewPager. Any other value leaves the pager on its first page.
        id = getIntent().getStringExtra("fragmentPosition");
        switch (id){
            case "0":
                viewPager.setCurrentItem(0);
                break;

            case "1":
                // The saved-search list from the caller goes into bundle2, the advanced fragment's
                // arguments, so that tab can read it.
                getsavedsearchList = getIntent().getParcelableArrayListExtra("arraylist");
                bundle2.putParcelableArrayList("arraylist",getsavedsearchList);
                viewPager.setCurrentItem(1);
                break;

            case "2":
                viewPager.setCurrentItem(2);
                break;
        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any tab change closes the open layer in both search fragments, whichever tab was
                // left.
                QuickSearch_Fragment.closeLayer();
                AdvanceSearch_Fragment.closeLayer();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Runs the by-ID search asynchronously. On ErrorCode "0" with Message "Success" it opens the
     * result screen. With "Same Gender" it shows a fixed message, and with any other message it
     * shows that message. A non-zero ErrorCode shows R.string.noresult for "No Matches", otherwise
     * the server message. Each of these messages is a long red snackbar on parentCo followed by a
     * 400 ms vibration.
     */
    public void searchbyID(String value){

        Retrofit_Helper retrofit_helper=new Retrofit_Helper();
        String token = getSharedPreferenceHelper().getString("SESSIONID","");
        // The login ID falls back to 0 and the sex to null when they are not stored.
        Call<JsonObject> search_call = retrofit_helper.getRetrofitBuilder(token).searchById(getSharedPreferenceHelper().getInt("SP_LOGINID",0),getSharedPreferenceHelper().getString("SP_SEX",null),value);
        // A clone is enqueued, so the original call stays unexecuted and is handed to
        // ResponseHandler as it is.
        search_call.clone().enqueue(new ResponseHandler(true,ProfileSearch_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // A null body, for example on a non-success HTTP response, leaves the screen
                // unchanged.
                if (response.body() != null) {
                    Log.d("Response", response.body().toString());
                    // Clearing first stops profiles from an earlier search from reaching the new
                    // result screen.
                    myMatchesListViews.clear();
                    quickSearch_pojoArrayList.clear();
                    try {
                        // The Gson body is turned back into text and parsed with org.json, so
                        // getString and getInt throw on any missing key.
                        JSONObject object = new JSONObject(response.body().toString());
                        String errorcode=object.getString("ErrorCode");
                        if (errorcode.equals("0")) {
                            String message=object.getString("Message");
                            if(message.equalsIgnoreCase("Success")) {
                                JSONObject outerobject  = object.getJSONObject("Data");
                                JSONArray array = outerobject.getJSONArray("CH_SearchbyId");
                                // Each element must carry every key read below. One missing or
                                // non-numeric value for a getInt field throws, and the catch at
                                // the end skips the result screen for the whole response.
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object1 = array.getJSONObject(i);
                                    QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                    quickSearch_pojo.setAge(object1.getString("age"));
                                    quickSearch_pojo.setDenomination(object1.getString("denomination"));
                                    quickSearch_pojo.setWorkplace(object1.getString("workplace"));
                                    quickSearch_pojo.setFullName(object1.getString("fullName"));
                                    quickSearch_pojo.setHeight(object1.getString("height"));
                                    quickSearch_pojo.setImagepath(object1.getString("imagepath"));
                                    quickSearch_pojo.setUserId(object1.getString("userId"));
                                    quickSearch_pojo.setUsername(object1.getString("username"));
                                    quickSearch_pojo.setProfessionalDetails(object1.getString("ProfessionalDetails"));
                                    quickSearch_pojo.setOnlinestatus(object1.getString("onlinestatus"));
                                    quickSearch_pojo.setEducation(object1.getString("education"));
                                    quickSearch_pojo.setSex(object1.getString("sex"));
                                    quickSearch_pojo.setType(object1.getString("type"));
                                    quickSearch_pojo.setLogindate(object1.getString("logindate"));
                                    // MessageSentStatus is read twice: as a string for IsSendMsg
                                    // and as an int for setMessageSentStatus further down.
                                    quickSearch_pojo.setIsSendMsg(object1.getString("MessageSentStatus"));
                                    quickSearch_pojo.setIsbookmarked(object1.getString("BookMarkstatus"));
                                    quickSearch_pojo.setPhotopwd(object1.getString("Photopwd"));
                                    quickSearch_pojo.setChatRequestReceiveStatus(object1.getInt("ChatRequestReceiveStatus"));
                                    quickSearch_pojo.setAcceptedMeStatus(object1.getInt("ChatRequestAcceptStatus"));
                                    quickSearch_pojo.setChatRequestSendStatus(object1.getInt("ChatRequestSendStatus"));
                                    quickSearch_pojo.setPasswordReceivedStatus(object1.getString("PasswordReceivedStatus"));
                                    quickSearch_pojo.setPasswordSendStatus(object1.getString("PasswordSendStatus"));
                                    quickSearch_pojo.setPhotoVisibleOptionStatus(object1.getString("PhotoVisibleOptionStatus"));
                                    quickSearch_pojo.setPasswordStatus(object1.getString("PasswordStatus"));
                                    quickSearch_pojo.setPhotoRequestStatus(object1.getInt("PhotoRequestStatus"));
                                    quickSearch_pojo.setProposalStatus(object1.getString("ProposalStatus"));
                                    quickSearch_pojo.setMessageSentStatus(object1.getInt("MessageSentStatus"));
                                    quickSearch_pojo.setRejectedMeStatus(object1.getInt("RejectedMeStatus"));
                                    quickSearch_pojo.setMsgRemainderStatus(object1.getInt("MsgRemainderStatus"));
                                    quickSearch_pojo.setMsgReSpondlater(object1.getInt("MsgReSpondlater"));
                                    quickSearch_pojo.setPWDChanged(object1.getInt("PWDChanged"));
                                    quickSearch_pojo.setPWDChangedSend(object1.getInt("PWDChangedSend"));
                                    quickSearch_pojoArrayList.add(quickSearch_pojo);
                                }
                                // The result screen opens even when CH_SearchbyId is empty,
                                // carrying a zero-length list. One profile returned gives a
                                // one-element "quicksearcharralist", tagged searchType "sav" and
                                // fragment "nil".
                                Intent i = new Intent(ProfileSearch_Activity.this, SearchResult_Activity.class);
                                i.putExtra("searchType", "sav");
                                i.putExtra("userid",userid);i.putExtra("searchid",searchid);i.putExtra("sex",sex);
                                i.putExtra("fromHieght",fromHieght);i.putExtra("toHieght",toHieght);
                                i.putExtra("fromAge",fromAge); i.putExtra("toAge",toAge); i.putExtra("fragment", "nil");
                                i.putExtra("denominationid",denominationid); i.putExtra("maritalstaus",maritalstaus);
                                i.putExtra("occupationid",occupationid); i.putExtra("educationid",educationid);
                                i.putExtra("workplaceid",workplaceid); i.putExtra("nativeid",nativeid);
                                i.putExtra("bodytypeid",bodytypeid); i.putExtra("familytypeid",familytypeid);
                                i.putExtra("Complexionid",Complexionid); i.putExtra("annualincomeid",annualincomeid);
                                i.putExtra("workingid",workingid); i.putExtra("createdbyid",createdbyid);
                                i.putExtra("physicalstatusid", physicalid);
                                // The residing-town filter always goes out as an empty string.
                                i.putExtra("residingtownid","");
                                i.putExtra("intalreadyseen",intalreadyseen);
                                i.putExtra("intphotoselected",intphotoselected);
                                i.putExtra("sortOrder",sortOrder);
                                i.putExtra("intbookmarked",intbookmarked);i.putExtra("intalreadyContacted",intalreadyContacted);
                                i.putStringArrayListExtra("usersSeenArralist",usersSeenArralist);
                                i.putParcelableArrayListExtra("quicksearcharralist", quickSearch_pojoArrayList);
                                startActivity(i);

                            }else {
                                // Same Gender means the ID belongs to a profile of the searcher's
                                // own sex; a fixed text replaces the server message.
                                if (message.equalsIgnoreCase("Same Gender")) {
                                    Snackbar snackbar1 = Snackbar.make(parentCo, "Sorry, you are searching same gender as yours.", Snackbar.LENGTH_LONG);
                                    snackbar1.show();
                                    View sbView = snackbar1.getView();
                                    sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                } else {
                                    Snackbar snackbar = Snackbar.make(parentCo, "" + object.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    View sbView = snackbar.getView();
                                    sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                }
                            }
                        }else {
                            // With a non-zero ErrorCode, Message still decides the text: "No
                            // Matches" uses the app's no-result string.
                            String message1=object.getString("Message");
                            if(message1.equalsIgnoreCase("No Matches")) {
                                Snackbar snackbar1 = Snackbar.make(parentCo, getResources().getString(R.string.noresult), Snackbar.LENGTH_LONG);
                                snackbar1.show();
                                View sbView = snackbar1.getView();
                                sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }else {
                                Snackbar snackbar = Snackbar.make(parentCo, "" + object.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String s) {
                Log.e("ERROR",s);

            }
        },search_call));
    }
    /**
     * Builds the three tabs in a fixed order that sets their positions: 0 quick, 1 advanced, 2
     * saved. Quick search gets the login ID (default 0) and sex. Advanced search gets the bundle2
     * field, which is empty until onCreate adds the saved list. Saved search gets no arguments.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        Bundle bundle = new Bundle();
        bundle.putInt("userid",getSharedPreferenceHelper().getInt("SP_LOGINID",0));
        bundle.putString("sex",getSharedPreferenceHelper().getString("SP_SEX",null));
        QuickSearch_Fragment quickSearch_fragment = new QuickSearch_Fragment();
        quickSearch_fragment.setArguments(bundle);
        adapter.addFragment(quickSearch_fragment, "Quick Search");

       bundle2 = new Bundle();
        AdvanceSearch_Fragment advanceSearch_fragment = new AdvanceSearch_Fragment();
        advanceSearch_fragment.setArguments(bundle2);
        adapter.addFragment(advanceSearch_fragment, "Advanced Search");

        adapter.addFragment(new SavedSearch_Fragment(), "Saved Search");

        viewPager.setAdapter(adapter);


    }

    /**
     * Pairs each fragment with its tab title through two parallel lists, where index i holds page
     * i. addFragment appends to both, so they stay the same length. The fragments are created once
     * in setupViewPager, and getItem returns those same instances.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {

            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);

        }

        @Override
        public CharSequence getPageTitle(int position) {

            // The TabLayout reads these titles as tab labels through setupWithViewPager.
            return mFragmentTitleList.get(position);
        }
    }
}
