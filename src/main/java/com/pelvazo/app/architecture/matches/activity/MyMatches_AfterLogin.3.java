package com.pelvazo.app.architecture.matches.activity;
import android.content.Context;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.Entities.MyMatchesRequestBody;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_Grid_Adapter_AfterLogin;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_List_Adapter_AfterLogin;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen listing the user's matches in a two-column grid or a vertical list. It implements the
 * callbacks of both adapters, so either mode reports clicks back here.
 */
public class MyMatches_AfterLogin extends BaseActivity implements View.OnClickListener, MyMatches_List_Adapter_AfterLogin.OptionMenuClicked, MyMatches_List_Adapter_AfterLogin.PartnerDetailsClicked, MyMatches_List_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.Bookmarkprofile, MyMatches_Grid_Adapter_AfterLogin.Ignoreprofile, MyMatches_Grid_Adapter_AfterLogin.Blockprofile, MyMatches_Grid_Adapter_AfterLogin.Forwardprofile, MyMatches_Grid_Adapter_AfterLogin.OptionMenuClickedGrid, MyMatches_List_Adapter_AfterLogin.BookMarkClicked, MyMatches_List_Adapter_AfterLogin.ForwardClicked, MyMatches_Grid_Adapter_AfterLogin.InterestMessageSend, MyMatches_List_Adapter_AfterLogin.ChatClickedList, MyMatches_Grid_Adapter_AfterLogin.ProfilePicClicked, MyMatches_List_Adapter_AfterLogin.ProfilePicClicker, MyMatches_List_Adapter_AfterLogin.InterestMessageSendList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_AfterLogin.DetailPageInterface, MyMatches_List_Adapter_AfterLogin.DetailPageClicker, MyMatches_Grid_Adapter_AfterLogin.ChatClicked, CheckTypeChat, MyMatches_Grid_Adapter_AfterLogin.XpressMember, MyMatches_List_Adapter_AfterLogin.XpressMember {
    ImageView listview_mymatches, thumbview_mymatches;
    LinearLayoutManager mlayoutmanager;
    MyMatches_List_Adapter_AfterLogin myMatches_list_adapter_afterLogin;
    RecyclerView listViewRecyclerview, gridViewRecycler;
    MyMatches_Grid_Adapter_AfterLogin myMatches_grid_adapter_afterLogin;
    View viewtwo;
    private boolean isLoading = false;
    private boolean isLast = false;
    JSONArray jsonArray;
    /**
     * Kept as a string because it is shown exactly as the server sends MachCount.
     */
    String matchcount = "0";
    int count = 0;
    ArrayList<MyMatchesListView> myMatchesListViews = new ArrayList<>();

    LinearLayout Sort_LL, noPreviewAvailable;
    TextView nopreview, matchingprofile_count;
    ConstraintLayout featuredProfileLayout;
    RelativeLayout relativeMymatches;

    /**
     * The grid is the starting mode. mutualMatchesApi notifies the grid adapter until the list
     * button is pressed.
     */
    boolean isGrid = true;
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    LinearLayout overlayLinear;
    /**
     * Default sort key. The Sort_LL dialog changes it to "LoginDate" or back to "AddedDate".
     */
    String sortOrder = "AddedDate";
    boolean isSort;
    String fromDate = null;
    String toDate = null;
    boolean mutualMatches = false;
    /**
     * Requests one page of mutual matches for the given sort key and sub-category, and rebuilds
     * the shown list from the response. Sort is the argument passed in; sortOrder is only logged.
     */
    public void mutualMatchesApi(final String Sort, int subCat) {
        Sort_LL.setVisibility(View.VISIBLE);
        viewtwo.setVisibility(View.VISIBLE);
        matchingprofile_count.setVisibility(View.VISIBLE);

        // A new sort empties the strings sent in the request body, so the next request starts
        // over. The match count is then read again below.
        if (isSort) {
            myMatchesListViewss.clear();
        }
        Log.d("Responsehhh", myMatchesListViewss.toString());

        MyMatchesRequestBody myMatchesRequestBody = new MyMatchesRequestBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Sort, myMatchesListViewss, subCat, fromDate, toDate);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).mutualMatches(myMatchesRequestBody);
        Log.d("mmm", sortOrder);
        // A Retrofit Call runs only once, so a clone is enqueued and the original stays unexecuted
        // for ResponseHandler to hold.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // A null body skips everything below. isLoading stays as it was, count is not
                // incremented and no adapter is notified.
                if (response.body() != null) {
                    String value;
                    try {
                        Log.d("Responsehhh", response.body().toString());
                        value = response.body().toString();
                        JSONObject jsonObject1 = new JSONObject(value);
                        if (jsonObject1.getString("ErrorCode").equals("0")) {
                            // The list is cleared and refilled in place, not replaced. Both
                            // adapters are built on this same instance in onClick, so each page
                            // replaces the shown profiles rather than adding to them.
                            myMatchesListViews.clear();
                            isLast = false;
                            if (jsonObject1.getString("Message").equals("Success")) {
                                noPreviewAvailable.setVisibility(View.GONE);
                                JSONObject dataObj = jsonObject1.getJSONObject("Data");
                                // The count is taken only while the request list is empty. Later
                                // responses keep the first count, even if MachCount changes.
                                if (myMatchesListViewss.size() == 0) {
                                    matchcount = dataObj.getString("MachCount");
                                }
                                // For example, MachCount "12" shows "12 Matching Profiles".
                                matchingprofile_count.setText(matchcount + " Matching Profiles");
                                jsonArray = dataObj.getJSONArray("Maches");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    MyMatchesListView mymatchesview = new MyMatchesListView();
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    mymatchesview.setAddedDate(jsonObject.getString("AddedDate"));
                                    mymatchesview.setAge(jsonObject.getString("age"));
                                    mymatchesview.setDenomination(jsonObject.getString("denomination"));
                                    mymatchesview.setEducation(jsonObject.getString("education"));
                                    mymatchesview.setFullName(jsonObject.getString("fullName"));
                                    mymatchesview.setHeight(jsonObject.getString("height"));
                                    mymatchesview.setImagepath(jsonObject.getString("imagepath"));
                                    mymatchesview.setLogindate(jsonObject.getString("logindate"));
                                    mymatchesview.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                                    mymatchesview.setPhotopwd(jsonObject.getString("Photopwd"));
                                    mymatchesview.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                                    mymatchesview.setSex(jsonObject.getString("sex"));
                                    mymatchesview.setUserId(jsonObject.getString("userId"));
                                    mymatchesview.setUsername(jsonObject.getString("username"));
                                    mymatchesview.setWorkplace(jsonObject.getString("workplace"));
                                    mymatchesview.setIsBookmark(jsonObject.getString("BookMarkstatus"));
                                    mymatchesview.setType(jsonObject.getString("type"));
                                    mymatchesview.setChatRequestReceiveStatus(jsonObject.getInt("ChatRequestReceiveStatus"));
                                    mymatchesview.setAcceptedMeStatus(jsonObject.getInt("ChatRequestAcceptStatus"));
                                    mymatchesview.setChatRequestSendStatus(jsonObject.getInt("ChatRequestSendStatus"));
                                    mymatchesview.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                    mymatchesview.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                    mymatchesview.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                    mymatchesview.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                    mymatchesview.setPhotoRequestStatus(jsonObject.getInt("PhotoRequestStatus"));
                                    mymatchesview.setProposalStatus(jsonObject.getString("ProposalStatus"));


                                    mymatchesview.setMessageSentStatus(jsonObject.getInt("MessageSentStatus"));
                                    mymatchesview.setRejectedMeStatus(jsonObject.getInt("RejectedMeStatus"));
                                    mymatchesview.setMsgRemainderStatus(jsonObject.getInt("MsgRemainderStatus"));
                                    mymatchesview.setMsgReSpondlater(jsonObject.getInt("MsgReSpondlater"));
                                    mymatchesview.setPWDChanged(jsonObject.getInt("PWDChanged"));
                                    mymatchesview.setPWDChangedSend(jsonObject.getInt("PWDChangedSend"));

                                    mymatchesview.setInterestMsgColor(jsonObject.getString("InterestMsgColor"));
                                    mymatchesview.setChatColor(jsonObject.getString("ChatColor"));
                                    mymatchesview.setAddedDateStatus(jsonObject.getString("AddedDateStatus"));


                                    // Featuredstatus may be absent, so it defaults to "0" instead
                                    // of aborting the page.
                                    try {
                                        mymatchesview.setFeatured(jsonObject.getString("Featuredstatus"));
                                    } catch (Exception e) {
                                        mymatchesview.setFeatured("0");
                                    }

                                    myMatchesListViews.add(mymatchesview);
                                }
                            } else {
                                // "No Matches" with ErrorCode "0" shows no snackbar and no
                                // empty-state view. The list was already cleared above, so the
                                // screen just empties.
                                if (!jsonObject1.getString("Message").equalsIgnoreCase("No Matches")) {
                                    Snackbar snackbar = Snackbar.make(relativeMymatches, jsonObject1.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
                                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    // Vibrates for 400 ms alongside the red error snackbar.
                                    vibrator.vibrate(400);
                                }
                            }
                        } else {
                            matchingprofile_count.setText("Matching Profiles");
                            // Session expiry is recognised only by the lower-cased message
                            // containing the R.string.session text. Any other wording falls
                            // through to the branch below.
                            if (jsonObject1.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject1.getString("Message"));
                            } else {
                                // With an empty request list, an error means there are no matches
                                // at all. Otherwise it is taken as the end of the results, and
                                // isLast is set.
                                if (myMatchesListViewss.size() == 0) {
                                    matchingprofile_count.setText("0 Matching Profiles");
                                    noPreviewAvailable.setVisibility(View.VISIBLE);
                                    nopreview.setText("No Matches");
                                } else {
                                    isLast = true;
                                }

                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after any non-null body, including one whose parsing threw. This way a
                    // bad page never leaves isLoading stuck at true.
                    isLoading = false;
                    count++;
                    // Only the adapter for the current view mode is notified. The other is rebuilt
                    // with the current list when the user switches modes.
                    if (isGrid) {
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // A failed call clears isLoading so another request can start. The list and count
                // are left as they were.
                isLoading = false;
                Log.e("ERROR", message);
            }
        }, call));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.Sort_LL:
                BottomDialog bottomDialog = BottomDialog.newInstance("Sort By", new String[]{"Last Login", "Added Date"});
                bottomDialog.show(getSupportFragmentManager(), "Sort");
                // Both choices reset the paging flags before the new sort is applied. They also
                // save the key under "SortMymatches" and pass a readable label to showAlertDialog.
                bottomDialog.setListener((position) -> {
                    switch (position) {
                        case 0:
                            isLoading = false;
                            isLast = false;
                            sortOrder = "LoginDate";
                            getSharedPreferenceHelper().putString("SortMymatches", sortOrder);
                            showAlertDialog(this, "Login Date");
                            break;
                        case 1:
                            isLoading = false;
                            isLast = false;
                            sortOrder = "AddedDate";
                            getSharedPreferenceHelper().putString("SortMymatches", sortOrder);
                            showAlertDialog(this, "Added Date");
                            break;
                    }
                });
                break;

            case R.id.listview_mymatches:
                listview_mymatches.setVisibility(View.GONE);
                thumbview_mymatches.setVisibility(View.VISIBLE);
                isGrid = false;
                gridViewRecycler.setVisibility(View.GONE);
                listViewRecyclerview.setVisibility(View.VISIBLE);
                // Switching modes creates a fresh layout manager and adapter each time, both over
                // the shared myMatchesListViews list.
                mlayoutmanager = new LinearLayoutManager(this);
                listViewRecyclerview.setLayoutManager(mlayoutmanager);
                myMatches_list_adapter_afterLogin = new MyMatches_List_Adapter_AfterLogin(this, myMatchesListViews);
                listViewRecyclerview.setAdapter(myMatches_list_adapter_afterLogin);
                break;
            case R.id.thumbview_mymatches:
                isGrid = true;
                listview_mymatches.setVisibility(View.VISIBLE);
                thumbview_mymatches.setVisibility(View.GONE);
                gridViewRecycler.setVisibility(View.VISIBLE);
                listViewRecyclerview.setVisibility(View.GONE);
                // The grid mode shows two profiles per row.
                gridViewRecycler.setLayoutManager(new GridLayoutManager(this, 2));
                myMatches_grid_adapter_afterLogin = new MyMatches_Grid_Adapter_AfterLogin(this, myMatchesListViews);
                gridViewRecycler.setAdapter(myMatches_grid_adapter_afterLogin);
                break;
            case R.id.featuredProfileLayout:
            // Tapping the featured banner or its close button both dismiss the banner.
            case R.id.closeFeaturedProfile:
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.catalyst_fade_out);
                // The 600 ms fade runs while the view is set to GONE at once, so the fade may not
                // be visible.
                animation.setDuration(600);
                featuredProfileLayout.startAnimation(animation);
                featuredProfileLayout.setVisibility(View.GONE);
                break;
           case R.id.overlayLinear:
                overlayLinear.setVisibility(View.GONE);
                break;
        }
    }
}
