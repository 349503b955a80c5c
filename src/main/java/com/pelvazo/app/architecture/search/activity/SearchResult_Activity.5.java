package com.pelvazo.app.architecture.search.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.Entities.SaveSearchResultBody;
import com.pelvazo.app.Fragments.DatePickerFragmentV2;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.Utils;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class SearchResult_Activity extends BaseActivity implements View.OnClickListener,
        MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,
        MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ,
        MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid,
        MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile,
        MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList,
        MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.InterestMsgGridList,
        MyMatches_List_Adapter_QuickSearch.ProfileClicked,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid,
        MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList,
        ShowSnackBar,
        ShowPopUp,
        MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked,
        MyMatches_List_Adapter_QuickSearch.ChatoptionClicked,
        MyMatches_List_Adapter_QuickSearch.DetailPageClicked,
        MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked,
        CheckTypeChat,
        MyMatches_Grid_Adapter_QuickSearch.XpressMember,
        MyMatches_List_Adapter_QuickSearch.XpressSendIntere,
        MyMatches_List_Adapter_QuickSearch.FeaturedProfile
{
    TextView noPreview;
    LinearLayout noPreviewAvailable;

    LinearLayout Sort_Search;
    RecyclerView searchresult_List, searchresult_Grid;
    /**
     * This static list is shared with both adapters by reference. Clearing or filling it here
     * changes what they show once notified, and it outlives this activity instance.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList=new ArrayList<>();
    boolean isLastLogin;
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    private String searchId;
    private boolean isLast, isLoading;
    View viewTwo;

    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;


    LinearLayout sortLinear;
    /*   List Requirements*/
    RelativeLayout relapoyi;
    TextView filterTxt;
    ImageView listview_search, thumbview_search;
    boolean isGrid = true;
    LinearLayout filter;

    ConstraintLayout featuredProfileLayout;
    /*Search Type*/
    String searchType;
    boolean isSearchByID = false;
    /*Sort Varibale*/
    String sortOrder;
    boolean isSort = false;
    /*Sort Filter Parameter*/
    String fromDate, toDate;
    int row , subCatCount;

    /*Saved Search Result*/
    public void savedSearchResult(final String sortOrder , int subCat) {
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);


        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);
        // Cleared before the request so results replace rather than append. Views are not notified
        // until the response arrives.
        quickSearch_pojoArrayList.clear();
        // fromDate and toDate stay null unless a custom range was submitted. subCat is the day
        // window from the sort dialog.
        SaveSearchResultBody saveSearchResultBody = new SaveSearchResultBody(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), searchId, sortOrder, myMatchesListViewss ,subCat, fromDate, toDate);

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).savedSearchResult(saveSearchResultBody);
        // A Retrofit Call can run only once, so the clone is what gets enqueued. The untouched
        // original goes to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int ServiceCode, Response<JsonObject> response) {
                // A null response is ignored, leaving the cleared list and the current views
                // untouched.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        JSONObject json_Data;
                        // ErrorCode "0" is success. Any other code shows the filterSort message
                        // and empties the list.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Log.e("saved ", "search");
                            noPreviewAvailable.setVisibility(View.GONE);
                            json_Data = jsonObject.getJSONObject("Data");
                            JSONArray jsonArray = json_Data.getJSONArray("SearchResult");
                            Log.e("saved ", "search  " + jsonArray.length());
                            QuickSearch_Pojo quickSearchPojo;
                            JSONObject jsonObject1;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                quickSearchPojo = new QuickSearch_Pojo();
                                jsonObject1 = jsonArray.getJSONObject(i);
                                quickSearchPojo.setUserId(jsonObject1.getString("userId"));
                                quickSearchPojo.setUsername(jsonObject1.getString("username"));
                                quickSearchPojo.setSex(jsonObject1.getString("sex"));
                                quickSearchPojo.setAge(jsonObject1.getString("age"));
                                quickSearchPojo.setHeight(jsonObject1.getString("height"));
                                quickSearchPojo.setFullName(jsonObject1.getString("fullName"));
                                quickSearchPojo.setAddedDate(jsonObject1.getString("AddedDate"));
                                quickSearchPojo.setDenomination(jsonObject1.getString("denomination"));
                                quickSearchPojo.setEducation(jsonObject1.getString("education"));
                                quickSearchPojo.setLogindate(jsonObject1.getString("logindate"));
                                quickSearchPojo.setImagepath(jsonObject1.getString("imagepath"));
                                quickSearchPojo.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                quickSearchPojo.setWorkplace(jsonObject1.getString("workplace"));
                                quickSearchPojo.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                quickSearchPojo.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                quickSearchPojo.setType(jsonObject1.getString("type"));
                                quickSearchPojo.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                quickSearchPojo.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                quickSearchPojo.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                quickSearchPojo.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                quickSearchPojo.setIsbookmarked(jsonObject1.getString("BookMarkstatus"));
                                quickSearchPojo.setIsSendMsg(jsonObject1.getString("MessageSentStatus"));
                                quickSearchPojo.setPhotopwd(jsonObject1.getString("Photopwd"));

                                // Every field except Featuredstatus is required, and these must be
                                // integers. One bad row ends the parse in the outer catch, so
                                // isLoading is not reset and the adapter is not notified.
                                quickSearchPojo.setPhotoRequestStatus(jsonObject1.getInt("PhotoRequestStatus"));
                                quickSearchPojo.setPWDChanged(jsonObject1.getInt("PWDChanged"));
                                quickSearchPojo.setPWDChangedSend(jsonObject1.getInt("PWDChangedSend"));
                                // MessageSentStatus is read twice, as a string above and as an int
                                // here, so it must be numeric.
                                quickSearchPojo.setMessageSentStatus(jsonObject1.getInt("MessageSentStatus"));
                                quickSearchPojo.setRejectedMeStatus(jsonObject1.getInt("RejectedMeStatus"));
                                quickSearchPojo.setMsgRemainderStatus(jsonObject1.getInt("MsgRemainderStatus"));
                                quickSearchPojo.setMsgReSpondlater(jsonObject1.getInt("MsgReSpondlater"));
                                quickSearchPojo.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                quickSearchPojo.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                quickSearchPojo.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));


                                quickSearchPojo.setChatColor(jsonObject1.getString("ChatColor"));
                                quickSearchPojo.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));

                                // Featuredstatus is optional. When it is absent the profile counts
                                // as not featured ("0").
                                try {
                                    quickSearchPojo.setFeatured(jsonObject1.getString("Featuredstatus"));
                                }catch (Exception e){
                                    quickSearchPojo.setFeatured("0");
                                }

                                quickSearch_pojoArrayList.add(quickSearchPojo);
                            }
                            Log.e("saved ", "search  end");

                        } else {
                            if (noPreview.getVisibility() == View.GONE)
                                noPreview.setVisibility(View.VISIBLE);

                            quickSearch_pojoArrayList.clear();

                            noPreview.setText(R.string.filterSort);
                            noPreviewAvailable.setVisibility(View.VISIBLE);
                            // The message is lowercased before the substring check, so
                            // R.string.session must be lowercase to match.
                            if (jsonObject.getString("Message").toLowerCase().
                                    contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jsonObject.getString("Message"));


                        }
                        isLoading =false;

                        // Only the adapter for the visible mode is notified. The other one is
                        // rebuilt from the shared list when the user switches modes.
                        if (isGrid)
                            searchList_grid_adapter.notifyDataSetChanged();
                        else
                            searchList_list_adapter.notifyDataSetChanged();

                    } catch (Exception ex) {

                        ex.printStackTrace();
                    }


                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.featuredProfileLayout :
            case R.id.closeFeaturedProfile :
                // default animation control
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);

// overriding with custom animation
                animation.setDuration(600);
                featuredProfileLayout.startAnimation(animation);
                featuredProfileLayout.setVisibility(View.GONE);
                break;

            // Both buttons go through onBackPressed, so a search-by-ID result is replaced by the
            // original search before the screen can close.
            case R.id.filter:
            case R.id.closebttn:
                onBackPressed();
                break;

            case R.id.Sort_Search:
            case R.id.Sort_Search_:
                // Position 0 is Last Login and 1 is Added Date. The choice is saved under "Sort"
                // so onBackPressed can rerun the search with it.
                BottomDialog bottomDialog = BottomDialog.newInstance("Sort By", new String[]{"Last Login", "Added Date"});
                bottomDialog.show(getSupportFragmentManager(), "Sort By");
                bottomDialog.setListener(position -> {
                    switch (position) {
                        case 0:
                            isLastLogin = true;
                            sortOrder = "LoginDate";

                            getSharedPreferenceHelper().putString("Sort", sortOrder);
                                // The label is also the sort key. callSortApi strips its spaces,
                                // so "Login Date" becomes "LoginDate", matching sortOrder above,
                                // and "Added Date" becomes "AddedDate".
                                showAlertDialog(this, "Login Date");
                            break;
                        case 1:
                            isLastLogin = false;
                            sortOrder = "AddedDate";

                            getSharedPreferenceHelper().putString("Sort", sortOrder);
                            showAlertDialog(this, "Added Date");
                            break;
                    }

                });
                break;
            case R.id.listview_search:
                isGrid = false;
                listview_search.setVisibility(View.GONE);
                thumbview_search.setVisibility(View.VISIBLE);
                searchresult_List.setVisibility(View.VISIBLE);
                searchresult_Grid.setVisibility(View.GONE);
                // A fresh adapter is built on every switch. It captures isLastLogin and sortOrder
                // as they are at this moment.
                searchList_list_adapter = new MyMatches_List_Adapter_QuickSearch(this, quickSearch_pojoArrayList, isLastLogin,sortOrder);
                searchresult_List.setAdapter(searchList_list_adapter);

                break;
            case R.id.thumbview_search:
                isGrid = true;
                listview_search.setVisibility(View.VISIBLE);
                thumbview_search.setVisibility(View.GONE);
                searchresult_List.setVisibility(View.GONE);
                searchresult_Grid.setVisibility(View.VISIBLE);
                searchList_grid_adapter = new MyMatches_Grid_Adapter_QuickSearch(this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
                searchresult_Grid.setAdapter(searchList_grid_adapter);

                break;
        }
    }

    void showAlertDialog(Context context, String name) {

        AlertDialog.Builder alertdialog = new AlertDialog.Builder(context);
        View alertDialogView = LayoutInflater.from(context).inflate(R.layout.popup_sort, null);
        LiveButton bt_submitButton = alertDialogView.findViewById(R.id.submitbtthd);

        LinearLayout layout=alertDialogView.findViewById(R.id.customDateLinearLayout);
        TextView ShowFirstName = alertDialogView.findViewById(R.id.InterestNameId);
        TextView fromD=alertDialogView.findViewById(R.id.fromDate);
        TextView toD=alertDialogView.findViewById(R.id.toDate);

        RadioButton customD= alertDialogView.findViewById(R.id.customDate);
        // Keyword searches get no custom date option.
        if(searchType.equals("key"))
            customD.setVisibility(View.GONE);
        else
            customD.setVisibility(View.VISIBLE);

        ShowFirstName.setText(name);
        alertdialog.setView(alertDialogView);

        RadioGroup radioGroup = alertDialogView.findViewById(R.id.RGroup);
        final AlertDialog dialog = alertdialog.create();
        // With both outside touch and back disabled, only a successful submit closes this dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        fromD.setOnClickListener(view -> {
            Bundle args = new Bundle();
            String referral_status = "fromDate";
            args.putString("gender", referral_status);
            // The picker gets the TextView so it can write the chosen date into it. The submit
            // handler reads that text back.
            new DatePickerFragmentV2(fromD).show(getSupportFragmentManager(), "timePicker");

        });
        toD.setOnClickListener(view -> {
            Bundle args = new Bundle();
            String referral_status = "fromDate";
            args.putString("gender", referral_status);
            new DatePickerFragmentV2(toD).show(getSupportFragmentManager(), "timePicker");
        });


        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int selectId = radioGroup.getCheckedRadioButtonId();
            RadioButton btn = alertDialogView.findViewById(selectId);
            // Visibility is keyed on the label text, so it must stay "Custom Date".
            if(btn.getText().equals("Custom Date"))
                layout.setVisibility(View.VISIBLE);
            else
                layout.setVisibility(View.GONE);

        });

        bt_submitButton.setOnClickListener(v -> {

            // The list is emptied and the adapter notified before the radio choice is checked. A
            // rejected custom range therefore leaves an empty list while the dialog stays open.
            isSort = true;

            isLast = false;

                myMatchesListViewss.clear();
                quickSearch_pojoArrayList.clear();
                if (isGrid)
                    searchList_grid_adapter.notifyDataSetChanged();
                else
                    searchList_list_adapter.notifyDataSetChanged();

           int selectedId = radioGroup.getCheckedRadioButtonId();
            RadioButton r = alertDialogView.findViewById(selectedId);
            // Branches match the radio button labels exactly, so a changed label in popup_sort
            // drops into no case. The number passed is a day window: 0 for all, then 90, 30, 7 and
            // 1.
            switch ((String) r.getText()){
                case "All":
                    filterTxt.setText("All");
                    subCatCount = 0;
                    fromDate=null;
                    toDate=null;
                    callSortApi(name.replace(" ", ""), 0);
                    dialog.dismiss();
                    break;
                case "Three Months":
                    filterTxt.setText("3 Months");
                    subCatCount = 90;
                    fromDate=null;
                    toDate=null;
                    callSortApi(name.replace(" ", ""), 90);
                    dialog.dismiss();
                    break;
                case "One Month":
                    filterTxt.setText("1 Month");
                    subCatCount = 30;
                    fromDate=null;
                    toDate=null;
                    callSortApi(name.replace(" ", ""), 30);
                    dialog.dismiss();
                    break;
                case "One Week":
                    filterTxt.setText("1 Week");
                    subCatCount = 7;
                    fromDate=null;
                    toDate=null;
                    callSortApi(name.replace(" ", ""), 7);
                    dialog.dismiss();
                    break;
                case "One Day":
                    filterTxt.setText("1 Day");
                    subCatCount = 1;
                    fromDate=null;
                    toDate=null;
                    callSortApi(name.replace(" ", ""), 1);
                    dialog.dismiss();
                    break;
                case "Custom Date":
                    filterTxt.setText("Date");
                    // Both dates are required. Each missing one gets its own snackbar and a 400 ms
                    // vibration, and the dialog stays open.
                    if(!fromD.getText().toString().equals(""))
                    {
                        if(!toD.getText().toString().equals("")){
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

                            fromDate =   Utils.convertDate(fromD.getText().toString());
                            toDate =   Utils.convertDate(toD.getText().toString());
                            Date date1 = null,date2 = null;
                            try {
                                // convertDate output must be yyyy-MM-dd. Otherwise the
                                // ParseException is rethrown unchecked out of the click handler.
                                date1 = sdf1.parse(fromDate);
                                date2 = sdf1.parse(toDate);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }

                            // the same date for both ends is accepted
                            if (date2.compareTo(date1) <= 0 && !fromDate.equals(toDate))
                            {
                                Snackbar snackbar = Snackbar
                                        .make(relapoyi, "From date must be a date before To date.",Snackbar.LENGTH_LONG);

                                snackbar.show();
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                                Vibrator vibrator1 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                vibrator1.vibrate(400);
                            }
                            else{
                                // A custom range still sends 90 as the day count. The bounds
                                // travel separately in fromDate and toDate.
                                callSortApi(name.replace(" ", ""),90);
                                dialog.dismiss();

                            }


                        }else{
                            Snackbar snackbar = Snackbar
                                    .make(relapoyi, "Please enter To Date.",Snackbar.LENGTH_LONG);

                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));

                            Vibrator vibrator1 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            vibrator1.vibrate(400);
                        }



                    }else{
                        Snackbar snackbar = Snackbar
                                .make(relapoyi, "Please enter From Date.",Snackbar.LENGTH_LONG);

                        snackbar.show();
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));

                        Vibrator vibrator1 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator1.vibrate(400);
                    }

                    break;
            }

        });

    }

    /**
     * name arrives with spaces already removed, so the replace calls below change nothing. An
     * unknown searchType sends no request.
     */
    private void callSortApi(String name, int i) {
        subCatCount = i;
        switch (searchType) {
            case "adv":
                getAdvancedSearchAPITrue(name.replace(" ", "").replace(" ", ""), i);
                break;
            case "key":
                // Keyword and branch searches restart paging from row 0. The other types do not
                // use row here.
                row = 0;
                keywordSearchAPITrue(name.replace(" ", "").replace(" ", ""), i);

                break;
            case "bran":
                row = 0;
                branchSearchAPITrue(name.replace(" ", "").replace(" ", ""), i);

                break;
            case "near":
                getNearMeSearch(name.replace(" ", "").replace(" ", ""), i);
                break;
            case "sav":
                savedSearchResult(name.replace(" ", "").replace(" ", ""), i);
                break;
            case "qui":
                searchApi(name.replace(" ", "").replace(" ", ""), i);
                break;
            case "online":
                whoisOnline(false, name.replace(" ", "").replace(" ", ""), i);
                break;
        }

    }


    /**
     * Back has three layers. First, leave a search-by-ID result by rerunning the original search.
     * Next, close the featured profile overlay. Only then leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (isSearchByID) {
            quickSearch_pojoArrayList.clear();
            myMatchesListViewss.clear();
            Log.d("ttt",getSharedPreferenceHelper().getString("Sort", "LoginDate")+" "+isSearchByID+" "+searchType);
            switch (searchType) {
                case "online":
                    // The rerun uses the saved sort, defaulting to LoginDate, with a day window of
                    // 0 (all), whatever filter was active before.
                    whoisOnline(false, getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                    break;
                case "adv":
                    getAdvancedSearchAPITrue(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                    break;
                case "key":
                    row = 0;
                    keywordSearchAPITrue(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                    break;
                case "bran":
                    row = 0;
                    branchSearchAPITrue(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                    break;
                case "near":
                    getNearMeSearch(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                    break;
                case "sav":
                    savedSearchResult(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                    break;
                case "qui":
                    searchApi(getSharedPreferenceHelper().getString("Sort", "LoginDate"), 0);
                    break;
            }
            if(noPreviewAvailable.getVisibility()==View.VISIBLE)
                noPreviewAvailable.setVisibility(View.GONE);
            // Cleared so the next back press falls through to the next layer.
            isSearchByID = false;
        } else if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
            // default animation control
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);

// overriding with custom animation
            animation.setDuration(600);
            featuredProfileLayout.startAnimation(animation);
            featuredProfileLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
