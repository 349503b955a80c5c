package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.Entities.SaveSearchResultBody;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Search results screen that shows one shared list of QuickSearch_Pojo rows as either a grid or a
 * list. The value of searchType decides which search request is re-run when the user picks a sort
 * order.
 */
public class SearchResult_Activity extends BaseActivity implements View.OnClickListener,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,
        MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid,
        MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList,
        MyMatches_List_Adapter_QuickSearch.ForwardprofileList, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList,
        MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList,
        ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked,
        MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked,
        MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat,
        MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {

    /**
     * Sent with the saved-search request and cleared on every re-sort, so a sorted reload starts
     * from an empty value.
     */
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    Dialog m_dialog;

    ImageView listview_search;
    ImageView thumbview_search;
    RelativeLayout relapoyi;
    /**
     * Both adapters are built over this same list. Any change to it must be followed by a notify
     * on the adapter that matches isGrid, or the visible view goes out of sync.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    RecyclerView searchresult_Grid;
    RecyclerView searchresult_List;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    boolean isLastLogin;
    boolean isSort;
    View viewtwo;
    String sortOrder;
    RelativeLayout closebttn;
    LinearLayout filter;
    LinearLayout Sort_Search;
    LinearLayout sortlinear;
    private boolean isLoading;
    private String searchid;
    /**
     * Starts in grid mode. Every notify in this class goes only to the adapter chosen by this
     * flag.
     */
    boolean isGrid = true;
    String searchType;


    //Saved search

    public void SavedSearchRessult(String order) {

        filter.setVisibility(View.VISIBLE);

            viewtwo.setVisibility(View.VISIBLE);
            Sort_Search.setVisibility(View.VISIBLE);
            sortlinear.setVisibility(View.VISIBLE);

        // Rows are cleared before the request so the response replaces the old results instead of
        // appending to them. The adapter is only notified after the response arrives.
        quickSearch_pojoArrayList.clear();



        // The login id falls back to 0 when it is not stored. The order argument is either
        // "LoginDate" or "AddedDate".
        SaveSearchResultBody body = new SaveSearchResultBody ( getSharedPreferenceHelper ().getInt ( "SP_LOGINID", 0 ), searchid, order, myMatchesListViewss );


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder ( getSharedPreferenceHelper ().getString ( "SESSIONID", "" ) ).savedSearchResult ( body );

        // A Retrofit Call can be executed only once, so a clone is enqueued and the original,
        // unexecuted call goes to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback () {
            @Override
            public void getResponse(int reqCode, Response<JsonObject> apiResponse) {

                    // A null response is ignored. In that case isLoading is not reset and no
                    // adapter is notified.
                    if (apiResponse != null) {
                            try {
                                    JSONObject object_go = new JSONObject( apiResponse.body ().toString ());

                                    // ErrorCode "0" marks success. Any other code falls through to
                                    // the error branch.
                                    if (object_go.getString ( "ErrorCode" ).equals ( "0" )) {
                                        Log.e("saved ", "search" );
                                           JSONObject Data = object_go.getJSONObject ("Data");


                                            // Every field below is read with getString, so one
                                            // missing key throws and ends the loop. Rows added
                                            // before it stay in the list, but the catch skips the
                                            // adapter notify. For example, if row 3 of 5 lacks
                                            // "type", rows 0–2 are kept and not yet shown.
                                            JSONArray search = Data.getJSONArray ("SearchResult");
                                        Log.e("saved ", "search  "+ search.length () );
                                            for (int j = 0; j <search.length () ; j++) {
                                                QuickSearch_Pojo SavedSearch = new QuickSearch_Pojo ();
                                                JSONObject saveds = search.getJSONObject ( j );



                                                //array for savedsearch_result

                                                SavedSearch.setUserId (saveds.getString ("userId" ));
                                                SavedSearch.setUsername (saveds.getString ("username" ) );
                                                SavedSearch.setSex (saveds.getString ("sex" ));
                                                SavedSearch.setAge (saveds.getString ("age" ));
                                                SavedSearch.setHeight(saveds.getString ("height" ));
                                                SavedSearch.setFullName(saveds.getString ("fullName" ));
                                                SavedSearch.setAddedDate (saveds.getString ( "AddedDate" ));
                                                SavedSearch.setDenomination(saveds.getString ("denomination" ));
                                                SavedSearch.setEducation(saveds.getString ( "education" ));
                                                SavedSearch.setLogindate(saveds.getString ("logindate" ));
                                                SavedSearch.setImagepath(saveds.getString ("imagepath" ));
                                                SavedSearch.setProfessionalDetails(saveds.getString ("ProfessionalDetails" ));
                                                SavedSearch.setWorkplace(saveds.getString ( "workplace" ));
                                                SavedSearch.setOnlinestatus(saveds.getString ("Onlinestatus" ) );
                                                SavedSearch.setPasswordStatus(saveds.getString ("PasswordStatus" ));
                                                SavedSearch.setPhotopwd(saveds.getString ("Photopwd" ));
                                                SavedSearch.setPhotoVisibleOptionStatus(saveds.getString ("PhotoVisibleOptionStatus" ));
                                                SavedSearch.setProposalStatus(saveds.getString ( "ProposalStatus" ) );
                                                SavedSearch.setPasswordSendStatus(saveds.getString ( "PasswordSendStatus" ));
                                                SavedSearch.setPasswordReceivedStatus(saveds.getString ( "PasswordReceivedStatus" ) );
                                                SavedSearch.setType(saveds.getString ( "type" ) );

                                                quickSearch_pojoArrayList.add(SavedSearch);

                                                Log.e("saved ", "search loop ="+j );
                                            }

                                        Log.e("saved ", "search  end" );
                                    }else {
                                        // A session message opens the expired-session dialog. The
                                        // snackbar below is still shown after it.
                                        if (object_go.getString ( "Message" ).contains ( getResources ().getString ( R.string.session ) )) {

                                    new SessionExpiredDialogClass(SearchResult_Activity.this, object_go.getString("Message" ));
                               }
                                        // This fixed text is shown for every non-zero ErrorCode,
                                        // whatever the server message says.
                                        Snackbar snackbar = Snackbar.make(relapoyi, "No results found. Please try again.",Snackbar.LENGTH_LONG);
                                        View sbView = snackbar.getView();
                                        sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                                        snackbar.show();
                                    }

                                    // Runs after both the success and error branches, but not when
                                    // an exception was thrown.
                                    isLoading = false;
                                    // Only the visible adapter is told. The other one is rebuilt
                                    // from the current list when the user switches view.
                                    if (isGrid)
                                        searchList_grid_adapter.notifyDataSetChanged();
                                    else
                                        searchList_list_adapter.notifyDataSetChanged();
                                }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }


            // Transport errors are only logged. isLoading and the list are left as they were.
            @Override
            public void getError (Call<JsonObject> call, String errormsg){

                Log.e("ERROR", errormsg);
            }
        }, call ));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // A new adapter is created on each switch so it picks up the current isLastLogin and
            // sortOrder.
            case R.id.listview_search:
                isGrid = false;
                listview_search.setVisibility(View.GONE);
                thumbview_search.setVisibility(View.VISIBLE);
                searchresult_List.setVisibility(View.VISIBLE);
                searchresult_Grid.setVisibility(View.GONE);
                searchList_list_adapter = new MyMatches_List_Adapter_QuickSearch(SearchResult_Activity.this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
                searchresult_List.setAdapter(searchList_list_adapter);

                break;

            case R.id.thumbview_search:

                isGrid = true;
                listview_search.setVisibility(View.VISIBLE);
                thumbview_search.setVisibility(View.GONE);
                searchresult_List.setVisibility(View.GONE);
                searchresult_Grid.setVisibility(View.VISIBLE);
                searchList_grid_adapter = new MyMatches_Grid_Adapter_QuickSearch(SearchResult_Activity.this, quickSearch_pojoArrayList, isLastLogin, sortOrder);
                searchresult_Grid.setAdapter(searchList_grid_adapter);
                break;


            // Unlike Sort_Search, this menu has no "online" branch. For that search type, picking
            // a sort clears the rows and sends no request.
            case R.id.Sort_Search_:

                    final BottomDialog dialog = BottomDialog.newInstance("Sort", new String[]{"Last Login", "Added Date"});
                    dialog.show(getSupportFragmentManager(), "Sort");
                    dialog.setListener(new BottomDialog.OnClickListener() {
                        @Override
                        public void click(int position) {

                            // 0 = sort by last login, 1 = sort by added date
                            switch (position) {
                                case 0:
                                    isLastLogin = true;
                                    if (isGrid) {
                                        isSort = true;
                                        // Clearing and notifying before the reload removes stale
                                        // rows from view while the request runs.
                                        myMatchesListViewss.clear();
                                        quickSearch_pojoArrayList.clear();
                                        searchList_grid_adapter.notifyDataSetChanged();
                                    } else {
                                        isSort = true;
                                        myMatchesListViewss.clear();
                                        quickSearch_pojoArrayList.clear();
                                        searchList_list_adapter.notifyDataSetChanged();
                                    }
                                    // The chosen order is saved under "Sort" and also passed to
                                    // any adapter created later on a view switch.
                                    sortOrder = "LoginDate";

                                    getSharedPreferenceHelper().putString("Sort", sortOrder);
                                    // Switching on a String throws if searchType is null. Any
                                    // value not listed leaves the list empty.
                                    switch (searchType) {
                                        case "qui":
                                            searchApi("LoginDate");
                                            break;
                                        case "adv":
                                            advancedSearchSubmitAPI ("LoginDate");
                                            break;

                                        case "sav":
                                            SavedSearchRessult("LoginDate");
                                            break;
                                    }
                                    break;
                                case 1:
                                    isLastLogin = false;
                                    if (isGrid) {
                                        isSort = true;
                                        myMatchesListViewss.clear();
                                        quickSearch_pojoArrayList.clear();
                                        searchList_grid_adapter.notifyDataSetChanged();
                                    } else {
                                        isSort = true;
                                        myMatchesListViewss.clear();
                                        quickSearch_pojoArrayList.clear();
                                        searchList_list_adapter.notifyDataSetChanged();
                                    }
                                    sortOrder = "AddedDate";
                                    getSharedPreferenceHelper().putString("Sort", sortOrder);
                                    switch (searchType) {
                                        case "qui":
                                            searchApi("AddedDate");
                                            break;
                                        case "adv":
                                            advancedSearchSubmitAPI ("AddedDate");
                                            break;

                                        case "sav":
                                            SavedSearchRessult("AddedDate");
                                            break;
                                    }
                                    break;
                            }
                        }
                    });
                break;


            // Same sort flow as Sort_Search_, with an extra "online" branch that reloads through
            // whoisOnline.
            case R.id.Sort_Search:
                final BottomDialog dialog2 = BottomDialog.newInstance("Sort", new String[]{"Last Login", "Added Date"});
                dialog2.show(getSupportFragmentManager(), "Sort");
                dialog2.setListener(new BottomDialog.OnClickListener() {
                    @Override
                    public void click(int position) {

                        // 0 = sort by last login, 1 = sort by added date
                        switch (position) {
                            case 0:
                                isLastLogin = true;
                                if (isGrid) {
                                    isSort = true;
                                    myMatchesListViewss.clear();
                                    quickSearch_pojoArrayList.clear();
                                    searchList_grid_adapter.notifyDataSetChanged();
                                } else {
                                    isSort = true;
                                    myMatchesListViewss.clear();
                                    quickSearch_pojoArrayList.clear();
                                    searchList_list_adapter.notifyDataSetChanged();
                                }
                                sortOrder = "LoginDate";

                                getSharedPreferenceHelper().putString("Sort", sortOrder);

                                switch (searchType) {
                                    case "online":
                                        whoisOnline("LoginDate");
                                        break;
                                    case "qui":
                                        searchApi("LoginDate");
                                        break;
                                    case "adv":
                                        advancedSearchSubmitAPI ("LoginDate");
                                        break;

                                    case "sav":
                                        SavedSearchRessult("LoginDate");
                                        break;
                                }
                                  break;

                            case 1:
                                isLastLogin = false;
                                if (isGrid) {
                                    isSort = true;
                                    myMatchesListViewss.clear();
                                    quickSearch_pojoArrayList.clear();
                                    searchList_grid_adapter.notifyDataSetChanged();
                                } else {
                                    isSort = true;
                                    myMatchesListViewss.clear();
                                    quickSearch_pojoArrayList.clear();
                                    searchList_list_adapter.notifyDataSetChanged();
                                }
                                sortOrder = "AddedDate";
                                getSharedPreferenceHelper().putString("Sort", sortOrder);
                                switch (searchType) {
                                    case "online":
                                        whoisOnline("AddedDate");
                                        break;
                                    case "qui":
                                        searchApi("AddedDate");
                                        break;
                                    case "adv":
                                        advancedSearchSubmitAPI ("AddedDate");
                                        break;

                                    case "sav":
                                        SavedSearchRessult("AddedDate");
                                        break;
                                }
                                break;

                          }

                    }
                });
                break;

            // Both the filter and close controls simply leave this screen.
            case R.id.filter:
                onBackPressed();
                break;

            case R.id.closebttn:
                onBackPressed();
                break;

            default:
                break;

        }

    }

    /**
     * Ignores the profile with id ignoreid. pos must be that profile's current index in
     * quickSearch_pojoArrayList.
     */
    public void IgnoreProfileAPI(String ignoreid, final int pos) {

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper ().getString("SESSIONID", "")).IgnoreProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),   ignoreid);

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int reqCode, Response<JsonObject> apiResponse) {
                if (apiResponse != null) {
                    // The dialog is dismissed on any non-null response, including error codes.
                    // getError does not dismiss it.
                    m_dialog.dismiss();
                    try {
                        JSONObject object_go = new JSONObject(apiResponse.body().toString());

                            if (object_go.getString ( "ErrorCode" ).equals ( "0" )) {

                                // A row is removed only when ErrorCode is "0" and Message is
                                // exactly "Success". Any other message with code "0" changes
                                // nothing.
                                if (object_go.getString("Message" ).equals("Success")) {
                                    if (isGrid) {
                                        // If the list was cleared or reloaded after pos was taken,
                                        // this throws into the catch or removes the wrong row. For
                                        // example, with 2 rows left, remove(4) throws.
                                        quickSearch_pojoArrayList.remove(pos);
                                        // notifyItemRemoved updates just that row, so the
                                        // positions of the rows after it shift down by one.
                                        searchList_grid_adapter.notifyItemRemoved(pos);
                                    } else {
                                        quickSearch_pojoArrayList.remove(pos);
                                        searchList_list_adapter.notifyItemRemoved(pos);
                                    }


                                        Snackbar snackbar = Snackbar.make(relapoyi, "You have successfully ignored this profile. It will not visible in your future search results.", Snackbar.LENGTH_LONG);
                                        snackbar.show();
                                        View sbView = snackbar.getView();
                                        sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                        // The phone vibrates for 400 ms along with the
                                        // confirmation.
                                        v.vibrate(400);

                            }
                        } else {
                            // Shows the server message as it is. A session message also opens the
                            // expired-session dialog.
                            if (object_go.getString("Message" ).contains(getResources ().getString(R.string.session))) {
                                new SessionExpiredDialogClass(SearchResult_Activity.this, object_go.getString("Message" ));
                            }
                            Snackbar snackbar = Snackbar.make(relapoyi, object_go.getString("Message" ), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));

                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);

                        }
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        }


        @Override
        public void getError (Call <JsonObject> call, String errormsg){
            Log.e("ERROR", errormsg);
        }
    }, call));
}

}
