package com.pelvazo.app.architecture.search.activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.search.models.NearMeSearchBody;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SearchResult_Activity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere, MyMatches_List_Adapter_QuickSearch.FeaturedProfile {
    TextView noPreview;
    LinearLayout noPreviewAvailable;
    RelativeLayout mainLayout;
    TextView tv_name, tv_id, tv_d, t_d, lastLogin;
    ImageView pro_img_myMatches, overlayImage, sendInterestMsg_IV, sendChatRequest_IV, bookMark_IV, forwardProfile_IV, OptionMnu_IV;
    RelativeLayout coverRelative, relativeLayout, relapoyi;
    CardView mainLayoutSub;
    long mLastClickTime = 0;
    Dialog mDialogLoading;
    //adapter for quick search
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    boolean isGrid = true;
    ImageView profileImageBlur;
    LinearLayout filter;
    LinearLayout Sort_Search;
    View viewTwo;
    LinearLayout sortLinear;

    /**
     * This list is sent unchanged as part of every near-me search body.
     */
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    int radius;
    String fromDate;
    String toDate;
    private boolean isLast;
    String latitudeString;
    String longitudeString;
    String FCID;
    /**
     * This list is shared by both searches. getNearMeSearch clears it and getNearMeSearchLoad only
     * appends to it.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();


    /**
     * Wires the row's buttons to one profile. It must run after initFeaturedView, because a view
     * holds one click listener and these lambdas replace the activity listener set there. The
     * position is passed through unchanged to every callback.
     */
    private void setListners(QuickSearch_Pojo myMatchesListView, final int position) {

        sendInterestMsg_IV.setOnClickListener(v -> {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SearchResult_Activity.this);
            String spType = sharedPreferences.getString("SP_TYPE", "");
            // The age must be a plain integer string, or parseInt throws inside the click handler.
            // MA members under 30 take the xpress path, HD members get a popup, and everyone else
            // sends a normal interest message.
            int age = Integer.parseInt(myMatchesListView.getAge());

            if (spType.equals("MA") && age < 30) {
                xpresssend();
            } else if (spType.equals("HD")) {
                showpopup("HDINTEREST");
            } else {
                interestMsgGridClickList(myMatchesListView.getUserId(), position, myMatchesListView.getFullName(), myMatchesListView.getUsername());
            }
        });
        coverRelative.setOnClickListener(v -> {

            // Taps that come within 2000 ms of the last accepted tap are dropped, so a double tap
            // opens the profile page only once. elapsedRealtime is monotonic, so changing the wall
            // clock cannot break this check.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {

                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            picProfilePage(myMatchesListView.getUserId(), position, myMatchesListView.getFullName(), myMatchesListView.getUsername(), pro_img_myMatches.getDrawable());

        });

        sendChatRequest_IV.setOnClickListener(v -> {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SearchResult_Activity.this);
            String showChatOrNotType = sharedPreferences.getString("SP_TYPE", "");

            // An MA member viewing a profile under 30 is treated as XPRESS. XPRESS, ON and HD go
            // to checkchattype, EXP shows the not-applicable popup, and any other type, including
            // an empty one, falls through to chatclicked.
            if (Integer.parseInt(myMatchesListView.getAge()) < 30) {
                if (showChatOrNotType.equals("MA")) {
                    showChatOrNotType = "XPRESS";

                }

            }
            if (showChatOrNotType.equals("ON") || showChatOrNotType.equals("HD")||showChatOrNotType.equals("XPRESS")) {
                checkchattype(showChatOrNotType);
            } else {
                if(showChatOrNotType.equals("EXP")){
                    Log.e("uvhfu","chat");
                    AppConstant.popUPchatnotApplicable(SearchResult_Activity.this, sharedPreferences.getInt("SP_LOGINID", 0), showChatOrNotType);
                }
                else
                chatclicked(position);

            }
        });

        bookMark_IV.setOnClickListener(v -> {
            // A value of "1" means the profile is already bookmarked. In that case only a snackbar
            // is shown and no bookmark call is made.
            if (myMatchesListView.getIsbookmarked().equals("1")) {
                displaySnack("This profile is already bookmarked by you");
            } else
                bookmarkClicked(myMatchesListView.getUserId(), position, myMatchesListView.getFullName(), myMatchesListView.getUsername());
        });

        forwardProfile_IV.setOnClickListener(v -> forwardprofileClickedList(myMatchesListView.getUserId(), true, position));

        OptionMnu_IV.setOnClickListener(v -> clickedMenuGridList("", true, myMatchesListView.getUserId(), position, myMatchesListView.getUsername()));

        mainLayoutSub.setOnClickListener(v -> {

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SearchResult_Activity.this);
            String type = sharedPreferences.getString("SP_TYPE", "");

            // HD members get a popup instead of the detail page. The current drawable is handed on
            // so the detail page can show the image that is already loaded.
            if (type.equals("HD")) {
                showpopup("HD");
            } else {
                detailPage(position, pro_img_myMatches.getDrawable());
            }

        });
    }



    /**
     * Binds the single featured-profile card and hides the blur overlay. The activity is set as
     * the first click listener here, and setListners later overrides it for the same views.
     */
    private void initFeaturedView() {
        mainLayoutSub = findViewById(R.id.mainLayoutSub);
        mainLayout = findViewById(R.id.mainLayout);
        coverRelative = findViewById(R.id.coverrelative);
        pro_img_myMatches = findViewById(R.id.pro_img_mymatches);
        tv_name = findViewById(R.id.tv_name);
        tv_id = findViewById(R.id.tv_id);
        tv_d = findViewById(R.id.tv_d);
        t_d = findViewById(R.id.t_d);
        lastLogin = findViewById(R.id.lastlogin);

        overlayImage = findViewById(R.id.overlayimage);
        relativeLayout = findViewById(R.id.container2);
        sendInterestMsg_IV = findViewById(R.id.sendInterestMsg_IV);
        sendChatRequest_IV = findViewById(R.id.sendChatRequest_IV);
        bookMark_IV = findViewById(R.id.bookMark_IV);
        forwardProfile_IV = findViewById(R.id.forwardProfile_IV);
        OptionMnu_IV = findViewById(R.id.OptionMnu_IV);
        profileImageBlur = findViewById(R.id.profileImageBlur);
        profileImageBlur.setVisibility(View.GONE);
        sendInterestMsg_IV.setOnClickListener(this);
        coverRelative.setOnClickListener(this);
        sendChatRequest_IV.setOnClickListener(this);
        bookMark_IV.setOnClickListener(this);
        forwardProfile_IV.setOnClickListener(this);
        OptionMnu_IV.setOnClickListener(this);
    }


    /**
     * Load-more search. It appends to quickSearch_pojoArrayList without clearing it, so earlier
     * pages stay in place. Use getNearMeSearch for a fresh search.
     */
    private void getNearMeSearchLoad(String orderby, int isFeatures) {
        if (FCID == null || FCID.equals("")) {
            // The token is fetched asynchronously. This request is built right away with whatever
            // FCID holds now, which may be null or empty, and the fetched token only reaches later
            // requests.
            callFCID();
        }

        NearMeSearchBody nearMeSearchBody = new NearMeSearchBody(getSharedPreferenceHelper().
                getInt("SP_LOGINID", 0),
                latitudeString, longitudeString, radius,
                FCID, myMatchesListViewss, orderby,
                isFeatures, fromDate, toDate);

        Call<JsonObject> apiCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().
                getString("SESSIONID", "")).locationSearch(nearMeSearchBody);

        // A Retrofit Call can run only once. The clone is enqueued, and the unexecuted original is
        // handed to ResponseHandler.
        apiCall.clone().enqueue(new ResponseHandler(false, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        // The dialog may be null or already gone. Any exception is caught so the
                        // response is still parsed.
                        mDialogLoading.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {

                        // A null body throws here and is caught below. In that case nothing is
                        // added, the adapter is not notified and isLast keeps its value.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("locationSearch", response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject2 = jsonObject.getJSONObject("Data");

                            JSONArray jsonArray = jsonObject2.getJSONArray("SearchResult");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo quickSearch_pojo_temp = new QuickSearch_Pojo();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                quickSearch_pojo_temp.setAddedDate(jsonObject1.getString("AddedDate"));
                                quickSearch_pojo_temp.setAge(jsonObject1.getString("age"));
                                quickSearch_pojo_temp.setDenomination(jsonObject1.getString("denomination"));
                                quickSearch_pojo_temp.setEducation(jsonObject1.getString("education"));
                                quickSearch_pojo_temp.setFullName(jsonObject1.getString("fullName"));
                                quickSearch_pojo_temp.setHeight(jsonObject1.getString("height"));

                                quickSearch_pojo_temp.setImagepath(jsonObject1.getString("imagepath"));
                                quickSearch_pojo_temp.setLogindate(jsonObject1.getString("logindate"));
                                quickSearch_pojo_temp.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                quickSearch_pojo_temp.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                quickSearch_pojo_temp.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                quickSearch_pojo_temp.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                quickSearch_pojo_temp.setPhotopwd(jsonObject1.getString("Photopwd"));
                                quickSearch_pojo_temp.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo_temp.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                quickSearch_pojo_temp.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                quickSearch_pojo_temp.setSex(jsonObject1.getString("sex"));
                                quickSearch_pojo_temp.setType(jsonObject1.getString("type"));
                                quickSearch_pojo_temp.setUserId(jsonObject1.getString("userId"));
                                quickSearch_pojo_temp.setUsername(jsonObject1.getString("username"));
                                quickSearch_pojo_temp.setWorkplace(jsonObject1.getString("workplace"));
                                quickSearch_pojo_temp.setIsSendMsg(jsonObject1.getString("MessageSentStatus"));
                                quickSearch_pojo_temp.setIsbookmarked(jsonObject1.getString("BookMarkstatus"));
                                // These three fields are read with getInt and must be numeric. A
                                // bad value aborts the loop: items added before it stay in the
                                // list, but the adapter is not notified.
                                quickSearch_pojo_temp.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo_temp.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo_temp.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                quickSearch_pojo_temp.setChatColor(jsonObject1.getString("ChatColor"));
                                quickSearch_pojo_temp.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));
                                quickSearch_pojo_temp.setLatitude(jsonObject1.getString("Latitude"));
                                quickSearch_pojo_temp.setLongitude(jsonObject1.getString("Longitude"));

                                // A missing Featuredstatus key makes the profile count as not
                                // featured ("0") instead of aborting the whole page.
                                try{
                                    quickSearch_pojo_temp.setFeatured(jsonObject1.getString("Featuredstatus"));
                                }catch (Exception e)
                                {
                                    quickSearch_pojo_temp.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(quickSearch_pojo_temp);
                            }
                        } else {
                            // The server message is lowercased before the check, so
                            // R.string.session must be lowercase to match.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jsonObject.getString("Message"));
                        }

                        // Only the adapter for the current layout is notified, so the other one is
                        // out of date until it is refreshed.
                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();
                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }
                        // isLast is reset after any parsed response, including a server error.
                        isLast = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String Message) {
                Log.e("ERROR", Message);
            }
        }, apiCall));
    }

    /**
     * Caches the messaging token in FCID. A failed task sets FCID back to null, so the next
     * getNearMeSearchLoad call asks for the token again.
     */
    private void callFCID() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        FCID = null;
                        Log.e("TAG", "getInstanceId failed", task.getException());
                        return;
                    } else {
                        try {
                            FCID = task.getResult();
                            Log.e("TAG", "getInstanceId succeeded");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });

    }

    /**
     * Fresh search. It shows the filter and sort bars and clears the shared list before the
     * request, so the old results are gone even if the call fails.
     */
    private void getNearMeSearch(String orderby, int isFeatures) {
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);
        // The list is static. It outlives the activity and is shared by every instance, so
        // clearing it here also empties it for any other holder.
        quickSearch_pojoArrayList.clear();
        NearMeSearchBody nearMeSearchBody = new NearMeSearchBody(getSharedPreferenceHelper().
                getInt("SP_LOGINID", 0),
                latitudeString, longitudeString, radius,
                FCID, myMatchesListViewss, orderby,
                isFeatures, fromDate, toDate);

        Call<JsonObject> apiCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().
                getString("SESSIONID", "")).locationSearch(nearMeSearchBody);

        // As in getNearMeSearchLoad, only the clone is enqueued. This call passes true to
        // ResponseHandler where the load-more call passes false.
        apiCall.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        mDialogLoading.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("locationSearch", response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // The list is cleared again because load-more responses may have
                            // appended to it while this request was in flight.
                            quickSearch_pojoArrayList.clear();
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONObject jsonObject2 = jsonObject.getJSONObject("Data");

                            JSONArray jsonArray = jsonObject2.getJSONArray("SearchResult");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo quickSearch_pojo_temp = new QuickSearch_Pojo();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                quickSearch_pojo_temp.setAddedDate(jsonObject1.getString("AddedDate"));
                                quickSearch_pojo_temp.setAge(jsonObject1.getString("age"));
                                quickSearch_pojo_temp.setDenomination(jsonObject1.getString("denomination"));
                                quickSearch_pojo_temp.setEducation(jsonObject1.getString("education"));
                                quickSearch_pojo_temp.setFullName(jsonObject1.getString("fullName"));
                                quickSearch_pojo_temp.setHeight(jsonObject1.getString("height"));

                                quickSearch_pojo_temp.setImagepath(jsonObject1.getString("imagepath"));
                                quickSearch_pojo_temp.setLogindate(jsonObject1.getString("logindate"));
                                quickSearch_pojo_temp.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                quickSearch_pojo_temp.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                quickSearch_pojo_temp.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                quickSearch_pojo_temp.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                quickSearch_pojo_temp.setPhotopwd(jsonObject1.getString("Photopwd"));
                                quickSearch_pojo_temp.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                quickSearch_pojo_temp.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                quickSearch_pojo_temp.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                quickSearch_pojo_temp.setSex(jsonObject1.getString("sex"));
                                quickSearch_pojo_temp.setType(jsonObject1.getString("type"));
                                quickSearch_pojo_temp.setUserId(jsonObject1.getString("userId"));
                                quickSearch_pojo_temp.setUsername(jsonObject1.getString("username"));
                                quickSearch_pojo_temp.setWorkplace(jsonObject1.getString("workplace"));
                                quickSearch_pojo_temp.setIsSendMsg(jsonObject1.getString("MessageSentStatus"));
                                quickSearch_pojo_temp.setIsbookmarked(jsonObject1.getString("BookMarkstatus"));
                                quickSearch_pojo_temp.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                quickSearch_pojo_temp.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                quickSearch_pojo_temp.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                quickSearch_pojo_temp.setChatColor(jsonObject1.getString("ChatColor"));
                                quickSearch_pojo_temp.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));
                                quickSearch_pojo_temp.setLatitude(jsonObject1.getString("Latitude"));
                                quickSearch_pojo_temp.setLongitude(jsonObject1.getString("Longitude"));

                                try{
                                    quickSearch_pojo_temp.setFeatured(jsonObject1.getString("Featuredstatus"));
                                }catch (Exception e)
                                {
                                    quickSearch_pojo_temp.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(quickSearch_pojo_temp);
                            }
                        } else {
                            // When there are no results, the list is emptied and the no-preview
                            // panel shows the filterSort text. A snackbar is shown even if the
                            // session dialog also opens.
                            if (noPreview.getVisibility() == View.GONE)
                                noPreview.setVisibility(View.VISIBLE);
                            quickSearch_pojoArrayList.clear();
                            noPreview.setText(R.string.filterSort);
                            noPreviewAvailable.setVisibility(View.VISIBLE);
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jsonObject.getString("Message"));

                            Snackbar snackbar = Snackbar
                                    .make(relapoyi, "No results found. Please try again.", Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                            snackbar.show();

                        }

                        // The adapter is notified in both branches, so an error response also
                        // clears the rows on screen.
                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();
                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }
                        isLast = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String Message) {
                Log.e("ERROR", Message);
            }
        }, apiCall));

    }


}
