package com.pelvazo.app.architecture.browseMatrimony.activity;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

// Activity that shows browse matrimony search results in a grid or a list.
public class BrowseMatrimonySearchResultMainActivity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile, MyMatches_List_Adapter_QuickSearch.FeaturedProfile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {

    String sortOrder;
    ConstraintLayout featuredProfileLayout;
    ImageView thumbview_search, listview_search;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    /**
     * Static, so every instance of this activity and both adapters work on one shared list. The
     * adapters are built around this same reference, so the list is cleared and appended in place,
     * never reassigned.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<QuickSearch_Pojo>();
    RecyclerView searchresult_List;
    RecyclerView searchresult_Grid;
    TextView nopreview;
    boolean isLastLogin;
    /**
     * Starts in grid mode. The response handlers notify only the adapter for the current mode.
     */
    boolean isGrid = true;
    String category, gender, type, fromDate, toDate, from;
    int subCatCount;
    LinearLayout Sort_Save, Sort_Search, nopreviewAvailable;
    /**
     * Number of results the paging expects to be loaded. doRefresh asks for the next 300 only
     * while the list size equals this value.
     */
    int row;
    View viewtwo;

    /**
     * Loads the results for one id into the shared list, replacing what it held. Errors thrown
     * while building the request, including a null gender or category, are caught and only
     * printed.
     */
    private void getSearchById(final String id) {
        try {
            // The second gender sent is the opposite of this.gender. "M" gives "F", and any other
            // value, including "F", gives "M".
            String gender = "M";
            if (this.gender.equals("M")) {
                gender = "F";
            }

            // Map the category name to the code the service expects
            String categoryCode = category;
            // Category names not listed here are sent unchanged.
            switch (category) {

                case "Annulled":
                    categoryCode = "AN";
                    break;
                case "Awaiting Divorcee":
                    categoryCode = "AD";
                    break;
                case "Divorcee":
                    categoryCode = "D";
                    break;
                case "Widow/Widower":
                    categoryCode = "W";
                    break;


            }
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BrowseMatrimonyListSearch(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), this.type, categoryCode, this.gender, gender, this.sortOrder, id);
            // A Retrofit Call can run only once, so a clone is enqueued and the unexecuted
            // original is handed to ResponseHandler.
            call.clone().enqueue(new ResponseHandler(true, BrowseMatrimonySearchResultMainActivity.this, new ResponseCallback() {
                @Override
                public void getResponse(int status, Response<JsonObject> response) {

                    // With a null body the list is left as it was, though the adapter below is
                    // still notified.
                    if (response.body() != null) {
                        // Cleared before parsing, so a failure below leaves the list empty or only
                        // partly filled.
                        quickSearch_pojoArrayList.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                quickSearch_pojoArrayList.clear();
                                Log.d("mmm", response.body().toString());

                                if (jsonObject.getString("Message").equalsIgnoreCase("Success")) {
                                    nopreviewAvailable.setVisibility(View.GONE);
                                    JSONArray bm_lists = jsonObject.getJSONObject("Data").getJSONArray("BMlists");
                                    // There is no per-entry catch here. A missing key in one entry
                                    // ends the loop, keeping only the entries added before it.
                                    for (int i = 0; i < bm_lists.length(); i++) {

                                        JSONObject bm_list = bm_lists.getJSONObject(i);
                                        QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                        quickSearch_pojo.setAge(bm_list.getString("age"));
                                        quickSearch_pojo.setAddedDate(bm_list.getString("addedDate"));
                                        quickSearch_pojo.setDenomination(bm_list.getString("Religion"));
                                        quickSearch_pojo.setWorkplace(bm_list.getString("workPlace"));
                                        quickSearch_pojo.setFullName(bm_list.getString("userfullname"));
                                        quickSearch_pojo.setHeight(bm_list.getString("Height"));
                                        quickSearch_pojo.setImagepath(bm_list.getString("ImagePath"));
                                        quickSearch_pojo.setUserId(bm_list.getString("userid"));
                                        quickSearch_pojo.setUsername(bm_list.getString("username"));
                                        quickSearch_pojo.setProfessionalDetails(bm_list.getString("pro_details"));
                                        quickSearch_pojo.setOnlinestatus(bm_list.getString("online"));
                                        quickSearch_pojo.setEducation(bm_list.getString("educationDetails"));
                                        quickSearch_pojo.setSex(bm_list.getString("sex"));
                                        quickSearch_pojo.setType(bm_list.getString("type"));
                                        quickSearch_pojo.setLogindate(bm_list.getString("logindate"));
                                        quickSearch_pojo.setIsSendMsg(bm_list.getString("msgsentstatus"));
                                        quickSearch_pojo.setIsbookmarked(bm_list.getString("bookmarkedstatus"));
                                        quickSearch_pojo.setPhotopwd(bm_list.getString("photoPwd"));
                                        quickSearch_pojo.setChatRequestReceiveStatus(bm_list.getInt("chatreceivestatus"));
                                        quickSearch_pojo.setAcceptedMeStatus(bm_list.getInt("ChatRequestAcceptStatus"));
                                        quickSearch_pojo.setChatRequestSendStatus(bm_list.getInt("chatsendstatus"));
                                        quickSearch_pojo.setPasswordReceivedStatus(bm_list.getString("pwdrecivedstatus"));
                                        quickSearch_pojo.setPasswordSendStatus(bm_list.getString("pwdsendstatus"));
                                        quickSearch_pojo.setPhotoVisibleOptionStatus(bm_list.getString("PhotoVisibleOptionStatus"));
                                        quickSearch_pojo.setPasswordStatus(bm_list.getString("passwordstatus"));
                                        quickSearch_pojo.setPhotoRequestStatus(bm_list.getInt("photorequeststatus"));
                                        quickSearch_pojo.setProposalStatus(bm_list.getString("proposalStatusForPhoto"));
                                        // msgsentstatus is read twice, once as text for
                                        // setIsSendMsg and once as an int, so a non-numeric value
                                        // throws here.
                                        quickSearch_pojo.setMessageSentStatus(bm_list.getInt("msgsentstatus"));
                                        quickSearch_pojo.setRejectedMeStatus(bm_list.getInt("rejectedme"));
                                        quickSearch_pojo.setMsgRemainderStatus(bm_list.getInt("msgremainderstatus"));
                                        quickSearch_pojo.setMsgReSpondlater(bm_list.getInt("msgrespondlater"));
                                        quickSearch_pojo.setPWDChanged(bm_list.getInt("pwdchanged"));
                                        quickSearch_pojo.setPWDChangedSend(bm_list.getInt("pwdchangedsend"));
                                        // Results of this call are never marked featured, while
                                        // doRefresh reads Featuredstatus.
                                        quickSearch_pojo.setFeatured("0");
                                        quickSearch_pojo.setChatColor(bm_list.getString("ChatColor"));
                                        quickSearch_pojo.setInterestMsgColor(bm_list.getString("InterestMsgColor"));
                                        quickSearch_pojoArrayList.add(quickSearch_pojo);

                                    }
                                } else {
                                    if (nopreview.getVisibility() == View.GONE) {
                                        nopreview.setVisibility(View.VISIBLE);
                                    }
                                    nopreviewAvailable.setVisibility(View.VISIBLE);
                                    nopreview.setText(getResources().getString(R.string.noresult1));
                                }
                            } else {
                                // A session message opens the expired dialog, and the no-result
                                // view is still shown below.
                                if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject.getString("Message"));
                                }
                                if (nopreview.getVisibility() == View.GONE) {
                                    nopreview.setVisibility(View.VISIBLE);
                                }
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                nopreview.setText(getResources().getString(R.string.noresult1));
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }

                    // Only the visible adapter is notified. The other one is rebuilt from the list
                    // when the user switches mode.
                    if (isGrid) {
                        searchList_grid_adapter.notifyDataSetChanged();
                    } else {
                        searchList_list_adapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void getError(Call<JsonObject> call, String msg) {
                    Log.e("ERROR", msg);

                }
            }, call));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private boolean isLoading;

    /**
     * isLoading is set here and cleared only by doRefresh's callbacks, a back press or a sort
     * choice. If doRefresh sends no request, or the body comes back null, it stays true.
     */
    private void loadMoreItems() {
        Log.d("mmm", "call");
        isLoading = true;
        doRefresh();
    }

    @Override
    public void onBackPressed() {
        // Back first restores the main results, then closes the featured profile, and only then
        // leaves the activity.
        if (viewtwo.getVisibility() == View.INVISIBLE) {
            viewtwo.setVisibility(View.VISIBLE);
            Sort_Search.setVisibility(View.VISIBLE);
            Sort_Save.setVisibility(View.VISIBLE);
            if (nopreview.getVisibility() == View.VISIBLE) {
                nopreview.setVisibility(View.GONE);
            }
            if (nopreviewAvailable.getVisibility() == View.VISIBLE) {
                nopreviewAvailable.setVisibility(View.GONE);
            }
            // The save control stays hidden for results opened with from "SAV".
            if (from.equals("SAV")) {

                Sort_Save.setVisibility(View.INVISIBLE);
            }
            // Cleared before reloading, so paging can start again.
            isLoading = false;
            // Reloads using the saved "Sort" choice, falling back to the current sortOrder.
            getResultBySubCategory(getSharedPreferenceHelper().getString("Sort", sortOrder), subCatCount);
        } else if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
            {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.catalyst_fade_out);
                animation.setDuration(600);
                featuredProfileLayout.startAnimation(animation);
                featuredProfileLayout.setVisibility(View.GONE);
            }

        } else {

            super.onBackPressed();

        }
    }

    /**
     * Fetches the next page and appends it to the shared list rather than replacing it.
     */
    private void doRefresh() {

        try {
            // Map the category name to the code the service expects
            String categoryCode = category;
            switch (category) {

                case "Annulled":
                    categoryCode = "AN";
                    break;
                case "Awaiting Divorcee":
                    categoryCode = "AD";
                    break;
                case "Divorcee":
                    categoryCode = "D";
                    break;
                case "Widow/Widower":
                    categoryCode = "W";
                    break;


            }
            // More is requested only when the last page came back full. With row 300 and 300 items
            // loaded, it sends 600. On success row becomes 600, and the next call goes out only if
            // the list then holds exactly 600. A short page or a skipped entry leaves the size
            // below row, which stops further paging.
            if (quickSearch_pojoArrayList.size() == row) {
                // Unlike getSearchById, this sends this.gender as it is, the stored SP_SEX as the
                // second gender, and the date range.
                Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BrowseMatrimonyList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), this.type, categoryCode, gender, getSharedPreferenceHelper().getString("SP_SEX", null), sortOrder, row + 300, subCatCount,fromDate,toDate);
                call.clone().enqueue(new ResponseHandler(false, BrowseMatrimonySearchResultMainActivity.this, new ResponseCallback() {
                    @Override
                    public void getResponse(int status, Response<JsonObject> response) {
                        Log.d("Response", "row: " + row + ": " + response.body());
                        if (response.body() != null) {

                            try {
                                String response_string = response.body().toString();
                                JSONObject jsonObject = new JSONObject(response_string);
                                if (jsonObject.getString("ErrorCode").equals("0")) {

                                    if (jsonObject.getString("Message").equalsIgnoreCase("Success")) {

                                        JSONArray bm_lists = jsonObject.getJSONObject("Data").getJSONArray("BMlists");
                                        for (int i = 0; i < bm_lists.length(); i++) {
                                            // Each entry has its own catch, so a bad entry is
                                            // skipped and the rest are still added.
                                            try {
                                                JSONObject jObject = bm_lists.getJSONObject(i);
                                                QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                                quickSearch_pojo.setAge(jObject.getString("age"));
                                                quickSearch_pojo.setDenomination(jObject.getString("Religion"));
                                                quickSearch_pojo.setWorkplace(jObject.getString("workPlace"));
                                                quickSearch_pojo.setFullName(jObject.getString("userfullname"));
                                                quickSearch_pojo.setHeight(jObject.getString("Height"));
                                                quickSearch_pojo.setImagepath(jObject.getString("ImagePath"));
                                                quickSearch_pojo.setUserId(jObject.getString("userid"));
                                                quickSearch_pojo.setUsername(jObject.getString("username"));
                                                quickSearch_pojo.setProfessionalDetails(jObject.getString("pro_details"));
                                                quickSearch_pojo.setOnlinestatus(jObject.getString("online"));
                                                quickSearch_pojo.setEducation(jObject.getString("educationDetails"));
                                                quickSearch_pojo.setSex(jObject.getString("sex"));
                                                quickSearch_pojo.setType(jObject.getString("type"));
                                                quickSearch_pojo.setLogindate(jObject.getString("logindate"));
                                                quickSearch_pojo.setAddedDate(jObject.getString("addedDate"));
                                                quickSearch_pojo.setIsSendMsg(jObject.getString("msgsentstatus"));
                                                quickSearch_pojo.setIsbookmarked(jObject.getString("bookmarkedstatus"));
                                                quickSearch_pojo.setPhotopwd(jObject.getString("photoPwd"));
                                                quickSearch_pojo.setChatRequestReceiveStatus(jObject.getInt("chatreceivestatus"));
                                                quickSearch_pojo.setAcceptedMeStatus(jObject.getInt("ChatRequestAcceptStatus"));
                                                quickSearch_pojo.setChatRequestSendStatus(jObject.getInt("chatsendstatus"));
                                                quickSearch_pojo.setPasswordReceivedStatus(jObject.getString("pwdrecivedstatus"));
                                                quickSearch_pojo.setPasswordSendStatus(jObject.getString("pwdsendstatus"));
                                                quickSearch_pojo.setPhotoVisibleOptionStatus(jObject.getString("PhotoVisibleOptionStatus"));
                                                quickSearch_pojo.setPasswordStatus(jObject.getString("passwordstatus"));
                                                quickSearch_pojo.setPhotoRequestStatus(jObject.getInt("photorequeststatus"));
                                                quickSearch_pojo.setProposalStatus(jObject.getString("proposalStatusForPhoto"));
                                                quickSearch_pojo.setMessageSentStatus(jObject.getInt("msgsentstatus"));
                                                quickSearch_pojo.setRejectedMeStatus(jObject.getInt("rejectedme"));
                                                quickSearch_pojo.setMsgRemainderStatus(jObject.getInt("msgremainderstatus"));
                                                quickSearch_pojo.setMsgReSpondlater(jObject.getInt("msgrespondlater"));
                                                quickSearch_pojo.setPWDChanged(jObject.getInt("pwdchanged"));
                                                quickSearch_pojo.setPWDChangedSend(jObject.getInt("pwdchangedsend"));
                                                quickSearch_pojo.setFeatured(jObject.getString("Featuredstatus"));
                                                quickSearch_pojo.setChatColor(jObject.getString("ChatColor"));
                                                quickSearch_pojo.setInterestMsgColor(jObject.getString("InterestMsgColor"));
                                                quickSearch_pojoArrayList.add(quickSearch_pojo);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    if (isGrid) {
                                        searchList_grid_adapter.notifyDataSetChanged();
                                    } else {
                                        searchList_list_adapter.notifyDataSetChanged();
                                    }
                                    // row advances whenever ErrorCode is "0", even if Message is
                                    // not Success and nothing was added.
                                    row = row + 300;
                                } else {
                                    if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {

                                        SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject.getString("Message"));
                                    }
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Reached only with a non-null body. A null body leaves isLoading set.
                            isLoading = false;
                        }

                    }

                    @Override
                    public void getError(Call<JsonObject> call, String msg) {
                        isLoading = false;
                        Log.e("ERROR", msg);

                    }
                }, call));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.featuredProfileLayout:
            case R.id.closeFeaturedProfile:
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.catalyst_fade_out);
                animation.setDuration(600);
                featuredProfileLayout.startAnimation(animation);
                featuredProfileLayout.setVisibility(View.GONE);
                break;
            case R.id.Sort_Save:
                popUpSaveBrowseCategory();

                break;
            case R.id.filter:
            case R.id.closebttn:
                // Hides the save control for "SAV" before the back handling, which can reload
                // results or close the activity.
                if (from.equals("SAV")) {

                    Sort_Save.setVisibility(View.INVISIBLE);
                }
                onBackPressed();
                break;
            case R.id.Sort_Search:

                BottomDialog bottomDialog = BottomDialog.newInstance("Sort By", new String[]{"Last Login", "Added Date"});
                bottomDialog.show(getSupportFragmentManager(), "Sort");
                // The chosen index follows the order of the two labels above.
                bottomDialog.setListener(it -> {
                    switch (it) {
                        case 0:
                            isLoading = false;
                            sortOrder = "LoginDate";
                            isLastLogin = true;
                            // Stored under "Sort" so a back press reloads with the same order.
                            // isLastLogin and sortOrder reach the adapters only when they are next
                            // rebuilt.
                            getSharedPreferenceHelper().putString("Sort", sortOrder);
                            showAlertDialog(BrowseMatrimonySearchResultMainActivity.this, "Login Date");
                            break;
                        case 1:
                            isLoading = false;
                            sortOrder = "AddedDate";
                            isLastLogin = false;
                            getSharedPreferenceHelper().putString("Sort", sortOrder);
                            showAlertDialog(BrowseMatrimonySearchResultMainActivity.this, "Added Date");
                            break;
                    }
                });
                break;
            case R.id.thumbview_search:
                // switch to the grid view
                isGrid = true;
                thumbview_search.setVisibility(View.GONE);
                listview_search.setVisibility(View.VISIBLE);
                searchresult_List.setVisibility(View.GONE);
                searchresult_Grid.setVisibility(View.VISIBLE);
                // A new adapter picks up the current isLastLogin and sortOrder and is given the
                // same static list.
                searchList_grid_adapter = new MyMatches_Grid_Adapter_QuickSearch(BrowseMatrimonySearchResultMainActivity.this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
                searchresult_Grid.setAdapter(searchList_grid_adapter);
                break;
            case R.id.listview_search:
                // switch to the list view
                isGrid = false;
                listview_search.setVisibility(View.GONE);
                thumbview_search.setVisibility(View.VISIBLE);
                searchresult_List.setVisibility(View.VISIBLE);
                searchresult_Grid.setVisibility(View.GONE);
                // A new adapter picks up the current isLastLogin and sortOrder and is given the
                // same static list.
                searchList_list_adapter = new MyMatches_List_Adapter_QuickSearch(BrowseMatrimonySearchResultMainActivity.this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
                searchresult_List.setAdapter(searchList_list_adapter);
                break;
        }
    }

}
