/*
 * Shows a paged, searchable list of members who visited the signed-in user's profile, and carries
 * out the row actions that the adapter reports through its callback interfaces.
 * whoVisitedProfileAPI(boolean, boolean) fetches one page per call and appends its rows to the
 * displayed list and to its backup. The scroll listener advances page and calls it again near the
 * end of the list. The String overload puts search hits into the displayed list alone, and
 * clearing the query restores the backup. Row actions open dialogs kept in shared fields, send a
 * request, then update the row at the adapter position and refresh the adapter.
 */
package com.pelvazo.app.architecture.profileList.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.profileList.adapters.PL_WhoVisitedProfile_Adapter;
import com.pelvazo.app.architecture.profileList.model.ApiResponseModel;
import com.pelvazo.app.architecture.profileList.model.WhoVisited;
import com.pelvazo.app.architecture.profileList.tempNetwork.RetrofitCallback;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class WhoVisitedMyProfile_ProfileList_Fragment extends BaseFragment implements
        PL_WhoVisitedProfile_Adapter.Bookmarkdelete, PL_WhoVisitedProfile_Adapter.InterestMessage,
        SearchView.OnQueryTextListener, PL_WhoVisitedProfile_Adapter.ProfileClicked, PL_WhoVisitedProfile_Adapter.BookMark, PL_WhoVisitedProfile_Adapter.ForwardClicked, PL_WhoVisitedProfile_Adapter.DetailClicked, PL_WhoVisitedProfile_Adapter.ChatClickedList, PL_WhoVisitedProfile_Adapter.XpressMemeber {

    //Interest Message Related------------------------------------------------------------------------
    EditText ed_personalmessage;

    //Forward Related---------------------------------------------------------------------------------
    EditText recipientName, reciepientemailid, typeMessage;

    /**
     * nopreviewavailable is the message TextView and nopreviewAvailable is the LinearLayout that
     * takes the list's place; the two names differ only in the case of one letter. Each place that
     * hides bookmark_List shows nopreviewAvailable, and each place that shows the list hides it,
     * so the two stay opposite.
     */
    TextView nopreviewavailable, texthd;
    /**
     * upgrade sits inside upgradelayout, which becomes visible for members who are not paid and
     * for the "FM" type. A click opens Register_Packages_Activity with the stored login id. For
     * the "EXP" type, onCreateView relabels the button.
     */
    LiveButton upgrade;
    LinearLayout upgradelayout, nopreviewAvailable;
    /**
     * m_dialog is shared by the delete, status, interest-message, forward, bookmark and
     * hidden-profile popups; m_dialog_reminder holds the reminder popup. Request callbacks dismiss
     * whatever dialog the field holds when the answer arrives. If another popup has been opened in
     * the same field in the meantime, that newer popup is the one that closes.
     */
    Dialog m_dialog, m_dialog_reminder;
    /**
     * The adapter stays null until a first-call page with at least one row, or a search response,
     * arrives. Later pages and row updates call notify methods on this same instance, so those
     * paths expect it to exist already.
     */
    PL_WhoVisitedProfile_Adapter pl_bookMarkProfile_adapter;
    EditText CommentsET;
    /**
     * searchList_pojoArrayList is what the adapter shows. searchList_pojoArrayListTemp mirrors
     * every paged row so that an emptied search box can restore the full list. Outside a search,
     * both lists hold the same profile at each index. delete and bookMarkProfile find the backup
     * row by its list id.
     */
    ArrayList<WhoVisited> searchList_pojoArrayList, searchList_pojoArrayListTemp;
    /**
     * The scroll listener reads this same manager back through the RecyclerView and casts it to
     * LinearLayoutManager to get findFirstVisibleItemPosition.
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * interestMsgSend holds the canned text of the chosen radio option, or the marker "abc" while
     * the personal-message option is chosen. isInterestMsgValidate and the submit button in
     * popUpSendMsg test for that marker and then send the EditText's text in place of the marker.
     */
    String interestMsgSend = "";
    /**
     * isProfile turns true on a successful page response and on any non-null search response, and
     * turns false when a page request reports an error code. onQueryTextSubmit sends a search only
     * while it is true; otherwise it only changes the empty-state text.
     */
    boolean isProfile = false;
    RecyclerView bookmark_List;
    RelativeLayout parentl;
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    /**
     * m_dialog_fm holds the chat-request, accept-chat, photo or password request and
     * interest-confirmation popups. SendChatRequest dismisses it when its response arrives, which
     * closes the confirmation opened by POPupChat.
     */
    private Dialog m_dialog_fm;
    boolean isFromMag = false;
    String userImage = "";
    /**
     * These four lists are cleared at the start of each partnerDetailsAPI response and then
     * refilled from it. allPicArraylist collects the profile photo first, then the album photos,
     * then the family photos, and it is what the gallery receives; the other three lists hold each
     * group separately.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    //----------------------------------------------------------------image download ---------------------
    String profileImage;
    /**
     * These keep the Images and StatusDetails objects of the latest partnerDetailsAPI response,
     * and each successful response overwrites them.
     */
    JSONObject jsonObjectImages, jsonObjectStatusDetails;
    Bundle bundle = new Bundle();

    /**
     * profileSize starts at 50. It gains 50 for each page requested by scrolling, loses 50 when
     * such a page fails and loses 1 for each deleted row. It is never sent to the server. Its only
     * reader is the error branch of the page response, which shows the empty-state view while it
     * equals 50. For example, after pages 1 and 2 it is 100, so an error then keeps the loaded
     * rows on screen; deleting one row from page 1 leaves 49.
     */
    int profileSize = 50;
    /**
     * page is the 1-based page number sent with WhoVisitedMyProfile. loadMoreProfiles raises it by
     * one, a failed later page lowers it again, and setUserVisibleHint resets it to 1 before
     * reloading.
     */
    int page = 1;
    /**
     * loadMore works inverted: true means no further page may be requested. It is set true when
     * loadMoreProfiles starts a request and when a page returns fewer than 50 rows or an error
     * code. It is set false when a page returns exactly 50 rows, on a failed request and on a
     * reset.
     */
    boolean loadMore = false;
    /**
     * isLoading starts false, and the first page request made from onCreateView or
     * setUserVisibleHint does not set it; only requests started by scrolling mark it.
     */
    boolean isLoading = false;
    /**
     * inSearchResult is set true by the search request and cleared when the query text becomes
     * empty. While it is true, the scroll listener requests no pages, so paged rows are never
     * appended to a list of search hits.
     */
    boolean inSearchResult = false;
    Dialog mDialogLoading;


    /**
     * Inflates the list and wires the upgrade button, the layout manager, the item spacing and the
     * paging scroll listener. It then either loads page 1 for paid members or shows the upgrade
     * layout. Both lists are created here before any request can fill them. setUserVisibleHint
     * clears them only while the fragment is resumed, by which point this method has run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_who_visited_my_profile__profile_list_, container, false);
        // Without this call onCreateOptionsMenu is not invoked, and the search action would not
        // appear in the toolbar.
        setHasOptionsMenu(true);
        bookmark_List = view.findViewById(R.id.whovisitedprofile);
        upgradelayout = view.findViewById(R.id.upgradelayout);
        upgrade = view.findViewById(R.id.bt_upgrade);
        bundle = getArguments();
        // Opens the packages screen with the stored login id and a fixed "case" extra, then plays
        // the slide-up transition. popUpWindow_EP and popUpEXPChatrequest build the same intent.
        upgrade.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        // Both lists start empty here. Only page responses fill the backup list, while search
        // responses write into the displayed list alone.
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayListTemp = new ArrayList<>();
        parentl = view.findViewById(R.id.parentl);
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        nopreviewavailable = view.findViewById(R.id.previewAvailable_TV);
        texthd = view.findViewById(R.id.texthd);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        bookmark_List.setLayoutManager(linearLayoutManager);
        bookmark_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For the "EXP" type the button reads RE-REGISTER NOW and the heading uses the
        // expired-member text; other types keep the texts from the layout.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            upgrade.setText("RE-REGISTER NOW");
            texthd.setText(getActivity().getResources().getString(R.string.expwhovisitedmsg));
        }
        Log.e("Paid", "" + getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false));
        // Paid members get page 1 with isLoad and isFirstCall true, which clears both lists and
        // builds the adapter from the response. Members who are not paid get no request at all and
        // see the upgrade layout, so the adapter stays null for them.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            whoVisitedProfileAPI(true, true);
        } else {
            upgradelayout.setVisibility(View.VISIBLE);
        }
        try {
            // This check runs after the paid branch, so the "FM" type shows the upgrade layout
            // even when IS_PAIDMEMBER is true, alongside the list loaded above. If getString
            // yields null, equals throws and the empty catch leaves the visibility as already set.
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("FM")) {
                upgradelayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {

        }

        // The listener drives paging. Search mode and the loadMore and isLoading flags decide
        // whether a page request may start.
        bookmark_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // The request fires once the last visible row is within 40 rows of the end.
                    // For example, with 50 rows loaded, first visible position 5 and 6 rows on
                    // screen, 5 + 6 = 11 is at least 50 - 40 = 10, so the next page is requested
                    // almost at once. Lists with fewer than 4 rows never start a request here.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 40 && firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                        // isLoading is set only when a page is requested, after loadMore and
                        // inSearchResult are checked. Once set here, it is cleared by
                        // addProfilesToList after a page is added, by a failed request, or by the
                        // short-list branch below.
                        if (!isLoading && !loadMore && !inSearchResult) {
                            isLoading = true;
                            loadMoreProfiles();
                        }
                    } else if (totalItemCount < 4 && totalItemCount != 0) {
                        isLoading = false;
                    }
                }
            }
        });
        return view;
    }

    /**
     * Starts the next page request. loadMore is set first so that no further scroll event starts
     * another request while this one runs; the page response sets it back to false only when the
     * new page holds exactly 50 rows. Example: from page 1 this asks for page 2 and raises
     * profileSize from 50 to 100. isLoad and isFirstCall are both false, so rows are appended and
     * the existing adapter is notified.
     */
    private void loadMoreProfiles() {
        loadMore = true;
        profileSize = profileSize + 50;
        page = page + 1;
        whoVisitedProfileAPI(false, false);
    }


    /**
     * Called by the host when the fragment's visibility to the user changes. Becoming visible
     * while resumed resets paging to page 1, empties both lists and reloads for paid members; the
     * first-call response then builds a new adapter over the emptied lists. Becoming visible
     * before the fragment is resumed only records flags, and no reload happens.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            profileSize = 50;
            page = 1;
            loadMore = false;
            searchList_pojoArrayList.clear();
            searchList_pojoArrayListTemp.clear();
            if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
                whoVisitedProfileAPI(true, true);
            } else {
                // Members who are not paid and have the "FM" type get the FM heading and the
                // upgrade layout. Other unpaid types keep what onCreateView set.
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("FM")) {
                    texthd.setText(R.string.fm);
                    upgradelayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (isVisibleToUser) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated) {
            //fragment not visible
            fragmentVisible = false;
            fragmentResume = false;
        }
    }

    /**
     * Shown when CheckChatOption answers ErrorCode 3. Its button closes the popup and opens
     * Chat_ListActivity with id "1"; the cross only closes it.
     */
    private void popupaccept() {
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.popupchat, null);
        ImageView cancel = view.findViewById(R.id.closest);
        LiveButton ok = view.findViewById(R.id.okst);
        TextView msg = view.findViewById(R.id.textst);
        msg.setText("You have already received a chat request from this member");
        ok.setText("Accept chat request now");
        ok.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
            Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
            intent.putExtra("id", "1");
            startActivity(intent);
        });
        cancel.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fetches one page of visitors for the stored login id and the current page. isLoad is handed
     * to RetrofitCallback. isFirstCall decides whether the lists are cleared first, whether a new
     * adapter is built or the existing one is notified, and whether a failure rolls back page and
     * profileSize. Lists and views change only inside the callbacks, after the request returns.
     */
    public void whoVisitedProfileAPI(boolean isLoad, boolean isFirstCall) {
        Call<ApiResponseModel> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .WhoVisitedMyProfile(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                        "whovisitedmyprofile", page);
        // Enqueues a clone, so the Call built above is never executed itself. A Retrofit Call runs
        // once, and clone gives a fresh copy of the same request.
        call.clone().enqueue(new RetrofitCallback<ApiResponseModel>(getActivity(), isLoad) {
            @Override
            public void onSuccess(Response<ApiResponseModel> response) {
                if (response != null) {
                    ApiResponseModel apiResponseModel = response.body();
                    Log.e("REsponse_pr_visitedbyme", "" + apiResponseModel.getData().getWhoVisited().size());
                    try {
                        // ErrorCode "0" is success. Any other code goes to the error branch, which
                        // also checks whether the message reports an expired session.
                        if (apiResponseModel.getErrorCode().equals("0")) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            bookmark_List.setVisibility(View.VISIBLE);
                            isProfile = true;
                            // Successful page, by row count n. On a first call with n of 50 or
                            // fewer, both lists are cleared first. Then n = 50 adds the rows and
                            // reopens paging, n = 0 adds nothing and stops paging without building
                            // an adapter, and any other n adds the rows and stops paging. Example:
                            // a first page of 30 rows shows 30, and loadMore stays true, so
                            // scrolling requests nothing more.
                            if (apiResponseModel.getData().getWhoVisited().size() <= 50 && isFirstCall) {
                                searchList_pojoArrayList.clear();
                                searchList_pojoArrayListTemp.clear();
                                if (apiResponseModel.getData().getWhoVisited().size() == 50) {
                                    loadMore = false;
                                    addProfilesToList(apiResponseModel.getData().getWhoVisited());
                                } else if (apiResponseModel.getData().getWhoVisited().size() == 0) {
                                    loadMore = true;
                                } else {
                                    addProfilesToList(apiResponseModel.getData().getWhoVisited());
                                    loadMore = true;
                                }
                            } else if (apiResponseModel.getData().getWhoVisited().size() <= 50) {
                                if (apiResponseModel.getData().getWhoVisited().size() == 50) {
                                    loadMore = false;
                                    addProfilesToList(apiResponseModel.getData().getWhoVisited());
                                } else if (apiResponseModel.getData().getWhoVisited().size() == 0) {
                                    Snackbar snackbar = Snackbar.make(parentl, "You have reached end of the list.", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                    Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
                                    v.vibrate(400);
                                    loadMore = true;
                                } else {
                                    addProfilesToList(apiResponseModel.getData().getWhoVisited());
                                    loadMore = true;
                                }
                            } else {
                                addProfilesToList(apiResponseModel.getData().getWhoVisited());
                            }

                        } else {
                            // The message is lowercased and searched for the session string
                            // resource. A match constructs SessionExpiredDialogClass, and the
                            // empty-state handling below runs in either case.
                            if (apiResponseModel.getMessage().toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), apiResponseModel.getMessage());
                            }
                            // The empty-state text appears only while profileSize is 50, as on
                            // page 1 before any deletion. Once further pages have been requested,
                            // an error leaves the rows already on screen.
                            if (profileSize == 50) {
                                bookmark_List.setVisibility(View.GONE);
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                nopreviewavailable.setText("Currently there are no profiles in this page");

                            }
                            isProfile = false;
                            loadMore = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Appends the page's rows to both lists as the same WhoVisited instances, so a field
            // changed through one list is seen through the other for as long as the row sits in
            // both. Example: after pages 1 and 2 of 50 rows each, both lists hold the same 100
            // rows in the same order.
            private void addProfilesToList(ArrayList<WhoVisited> whoVisited) {
                for (int indexcalc = 0; indexcalc < whoVisited.size(); indexcalc++) {
                    searchList_pojoArrayList.add(whoVisited.get(indexcalc));
                    searchList_pojoArrayListTemp.add(whoVisited.get(indexcalc));
                }

                Log.e("size", " : " + searchList_pojoArrayList.size());

                // Only a first call builds and attaches the adapter. Later pages rely on that
                // adapter and just notify it of the appended rows.
                if (isFirstCall) {
                    pl_bookMarkProfile_adapter = new PL_WhoVisitedProfile_Adapter(getActivity(), searchList_pojoArrayList, WhoVisitedMyProfile_ProfileList_Fragment.this);
                    bookmark_List.setAdapter(pl_bookMarkProfile_adapter);
                } else {
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
                isLoading = false;
            }

            @Override
            public void onFailure() {
                // A failed page reopens paging, so the next scroll asks for the same page again.
                if (!isFirstCall) {
                    // Example: a failed request for page 3 sets page back to 2 and profileSize
                    // from 150 to 100, so the next loadMoreProfiles asks for page 3 again. A
                    // failed first call leaves both values untouched.
                    profileSize = profileSize - 50;
                    page = page - 1;
                }
                loadMore = false;
                isLoading = false;
            }
        });
    }


    /**
     * Inflates the profile-list menu and makes this fragment the search view's text listener, so
     * onQueryTextSubmit and onQueryTextChange receive the query.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profilelist, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint("Search by ID");
        searchView.setOnQueryTextListener(this);
    }


    /**
     * Deletes the visit entry shown at position after the user confirms in popUpDelete. The list
     * id, not the userId, names the entry to the server under the "ProfileVisited" list type. The
     * id is read from the displayed row when the request is built, and the callback removes the
     * row at the same position, so the displayed list is expected not to shift in between.
     */
    public void delete(int position, String id) {
        String listId = String.valueOf(searchList_pojoArrayList.get(position).listId);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).DleteList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), listId, "ProfileVisited");
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // The row is removed from the displayed list by position and from the
                            // backup list by its list id, because search rows exist only in the
                            // displayed list.
                            int tempIndex = indexInTemp(searchList_pojoArrayList.remove(position));
                            // tempIndex is -1 when the removed row was a search hit that never
                            // came from a page; the backup list then stays as it was.
                            if (tempIndex >= 0) {
                                searchList_pojoArrayListTemp.remove(tempIndex);
                            }
                            // The adapter is told about the single removed position instead of
                            // refreshing the whole list.
                            pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                            // profileSize drops by one for each deleted row, which changes the
                            // empty-state check in the page response. One deletion on page 1 makes
                            // it 49.
                            profileSize = profileSize - 1;
                            // Closes the confirmation opened by popUpDelete. A server error below
                            // closes it too, while a null response or a body that fails to parse
                            // leaves it open.
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentl, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentl, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }


    /**
     * Confirmation popup for deletion. It reuses the blocked-me layout, hides its name line and
     * uses the title line for the heading. Submit calls delete and leaves the dialog open until
     * delete's response closes it.
     */
    public void popUpDelete(int position, String id) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.popup_blockedme, null);
        ImageView cancel = view.findViewById(R.id.close_interest);
        LiveButton submit = view.findViewById(R.id.submitok);
        TextView bm = view.findViewById(R.id.inteName);
        bm.setVisibility(View.INVISIBLE);
        TextView deletemsg = view.findViewById(R.id.blockedalreadybymeoru);
        TextView msg = view.findViewById(R.id.InterestNameId);
        msg.setVisibility(View.VISIBLE);
        msg.setText("Delete Profile");
        deletemsg.setText("Do you want to delete the profile ?");
        submit.setOnClickListener(v -> delete(position, id));
        cancel.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Asks the server what the member may do next with this profile. A nonzero MessageSendStatus
     * opens the send popup, a nonzero ReminderStatus opens the reminder popup, and a non-empty
     * StatusMessage opens the status popup, in that order, so several can apply to one answer. The
     * send and status popups both use m_dialog, so when both apply the status popup replaces the
     * send popup. The reminder popup has its own field and stays open.
     */
    public void GetInterestMessageStatusAPI(final String profileid, int position, String name, String Userid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgStatus(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject object = jsonObject.getJSONObject("Data");
                            int MessageSendStatus = object.getInt("MessageSendStatus");
                            int ReminderStatus = object.getInt("ReminderStatus");
                            String StatusMessage = object.getString("StatusMessage");
                            if (MessageSendStatus != 0) {
                                popUpSendMsg(position, profileid, name, Userid);
                            }
                            if (ReminderStatus != 0) {
                                popSendReminder(profileid);
                            }
                            if (!StatusMessage.isEmpty()) {
                                popUpStatusMessage(StatusMessage);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentl, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Shows a server or local message in m_dialog and replaces whatever that field held. OK closes
     * only this popup; the cross also closes a reminder popup that is showing.
     */
    private void popUpStatusMessage(String message) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.popupstatus, null);
        ImageView cancel = view.findViewById(R.id.closest);
        LiveButton ok = view.findViewById(R.id.okst);
        TextView msg = view.findViewById(R.id.textst);
        msg.setText(message);
        ok.setOnClickListener(v -> m_dialog.dismiss());
        cancel.setOnClickListener(v -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing())
                m_dialog_reminder.dismiss();
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a reminder for the profile. Any non-null response closes the reminder popup before its
     * body is parsed, so the popup also goes away on error codes. Both outcomes show a snackbar
     * and vibrate for 400 ms.
     */
    public void reminderAPI(final String profileID) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SendReminder(profileID, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parentl, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
                            v.vibrate(400);

                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentl, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
                            v.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Yes sends the reminder and keeps the popup open until reminderAPI's response closes it; No
     * and the cross just close it. The popup is not cancelable, so the back key or a tap outside
     * leaves it showing.
     */
    public void popSendReminder(final String profileID) {

        if (m_dialog_reminder != null && m_dialog_reminder.isShowing())
            m_dialog_reminder.dismiss();
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.reminder_popup, null);
        LiveButton yes = view.findViewById(R.id.submitYes);
        LiveButton no = view.findViewById(R.id.submitNo);
        ImageView cancel = view.findViewById(R.id.close_reminder);
        yes.setOnClickListener(v -> reminderAPI(profileID));
        no.setOnClickListener(v -> m_dialog_reminder.dismiss());
        cancel.setOnClickListener(v -> m_dialog_reminder.dismiss());
        m_dialog_reminder.setContentView(view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    //----------------- Interest Message API's-----------------------------//
    public void InterestMessageCount(final String profileid, int position, String Name, String Userid) {
        // Checks the remaining interest-message balance before sending. With BalanceMsgCount above
        // 0, a true MsgSendStatus opens the send popup and a false one asks
        // GetInterestMessageStatusAPI. With a balance of 0, false also asks the status API, while
        // true ends in the re-register popup for "EXP" or in a vibration and the limit message for
        // other types. Example: balance 0, MsgSendStatus true and a type other than "EXP" show
        // "You have exceeded the maximum limit!".
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject object = jsonObject.getJSONObject("Data");
                            int BalanceMsgCount = object.getInt("BalanceMsgCount");
                            boolean MsgSendStatus = object.getBoolean("MsgSendStatus");
                            if (BalanceMsgCount > 0) {
                                if (MsgSendStatus) {
                                    popUpSendMsg(position, profileid, Name, Userid);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, Name, Userid);
                                }
                            } else {
                                if (!MsgSendStatus) {
                                    GetInterestMessageStatusAPI(profileid, position, Name, Userid);
                                } else {
                                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                        popUpWindow_EP();

                                    } else {
                                        Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
                                        v.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                }
                            }
                        } else {
                            // Error codes that mention the session open the session dialog.
                            // Otherwise "EXP" members get the re-register popup in place of the
                            // server message.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            } else if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpWindow_EP();
                            } else {
                                Snackbar snackbar = Snackbar.make(parentl, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar.show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    //===================POPUP-Send Interest===================================

    public void popUpSendMsg(final int position, final String profileid, String NAME, String docId) {
        // Builds the interest-message popup. Paid members start on the personal-message option
        // with the field enabled. Other members start on the second canned message with the field
        // disabled and see the upgrade hints. The personal EditText is kept in a field because
        // isInterestMsgValidate reads it when submit is pressed.
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater in = LayoutInflater.from(getActivity());
        View view = in.inflate(R.layout.interestmessage_popup, null);
        TextView upgradeyour = view.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = view.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroup = view.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = view.findViewById(R.id.ed_personalmessage);
        RadioButton radioone = view.findViewById(R.id.radioOne);
        RadioButton radiotwo = view.findViewById(R.id.radioTwo);
        ImageView cancel = view.findViewById(R.id.close_interest);
        LiveButton submit = view.findViewById(R.id.submitinterestsend);
        TextView name = view.findViewById(R.id.InterestNameId);
        TextView charactersType = view.findViewById(R.id.charactersType);
        name.setText(NAME + " (" + docId + ")");
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter reports the current length and switches to the maximum notice at
                // exactly 1000 characters. isInterestMsgValidate enforces the length later and
                // accepts 2 to 1000 characters.
                if (charSequence.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(charSequence.length()) + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // IS_PAIDMEMBER decides the starting option here, and the radio listener below reads it
        // again at each change.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            radioone.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                // For the "EXP" type the hint asks the member to re-register. This branch makes
                // the hints visible for all members who are not paid.
                upgradeyour.setText("Reregister your membership to send personal message");
            }
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            radiotwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }
        // Each option clears the field and sets interestMsgSend. Picking the personal option as a
        // member who is not paid closes this dialog and opens the upgrade popup instead. Picking a
        // canned option disables the field and gives it the grey background.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioOne:
                    if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                    } else {
                        m_dialog.dismiss();
                        popUpWindow_EP();
                    }
                    break;
                case R.id.radioTwo:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
                    break;
                case R.id.radioThree:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "Me and my family liked your profile,please check and reply";
                    break;
                case R.id.radioFour:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "I found that my profile matches with yours,please reply to this interest.";
                    break;
                case R.id.radioFive:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "Our children's profiles are matching,Accept our messsage if you want us to contact you.";
                    break;
                default:
                    break;
            }
        });

        // Submit first runs isInterestMsgValidate, which measures the untrimmed text, then checks
        // the trimmed text again for the personal option. Example: three spaces pass the first
        // check with length 3 but trim to nothing and show the empty-message snackbar; " hi "
        // passes both checks and is sent as "hi". Canned options send their stored text.
        submit.setOnClickListener(v -> {
            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        Snackbar snackbar = Snackbar.make(parentl, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        snackbar.show();
                    } else {
                        SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), position);
                    }
                } else {
                    SentIntrestMessage(profileid, interestMsgSend, position);
                }
            }
        });
        cancel.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Upgrade popup for sending a personal message. A new Dialog is built each time, is not stored
     * in a field and stays cancelable. For the "EXP" type the button is relabelled and then
     * hidden, so only the close icon and the expired-member text remain.
     */
    private void popUpWindow_EP() {
        Dialog alertDialog = new Dialog(getActivity());
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View subView = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = subView.findViewById(R.id.closeEP);
        LiveButton submit = subView.findViewById(R.id.submitbtep);
        TextView msg = subView.findViewById(R.id.sorrytxtEP);
        String exp = "You can't send personal message since you are not a paid member." +
                "Upgrade your membership now and send personal message";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            submit.setText("RE-REGISTER NOW");
            submit.setVisibility(View.GONE);
            exp = getResources().getString(R.string.exp_chatmsg);
        }
        msg.setText(exp);
        submit.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });
        close.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.setContentView(subView);
        alertDialog.show();
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //-----------------API's--------------------------------------------------------------//
    public void SentIntrestMessage(final String profileID, final String enterComment, int position) {

        // Sends the interest message with the stored nickname. On ErrorCode 0, only the reply
        // "Message has been sent Successfully", in any letter case, marks the row at position with
        // status 1 and the new icon colour, after the status popup has replaced the send popup in
        // m_dialog. Any other success reply only closes the popup. Error codes close it and show
        // the server message.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), profileID, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), enterComment);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.d("mmm", response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                                popUpStatusMessage(jsonObject.getString("Message"));
                                searchList_pojoArrayList.get(position).interestMessages.setMsgIconColor("#FFF7CA58");
                                searchList_pojoArrayList.get(position).interestMessages.setStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            } else {
                                m_dialog.dismiss();
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            popUpStatusMessage(jsonObject.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }


    /**
     * Returns whether the popup's choice may be sent. An empty interestMsgSend fails with the
     * blank-message snackbar. The "abc" marker needs 2 to 1000 characters in the field, counted
     * untrimmed, and any canned text passes. Example: a single typed letter fails with "Personal
     * message cannot be empty" and a 400 ms vibration.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snackbar = Snackbar.make(parentl, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                    Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
                    v.vibrate(400);
                }
            } else {
                return true;
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentl, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
            v.vibrate(400);
        }
        return false;
    }


    /**
     * Adapter callback for the delete icon; position and id go unchanged to the confirmation
     * popup.
     */
    @Override
    public void bookmarkeddeleted(int position, String id) {
        popUpDelete(position, id);
    }

    /**
     * Adapter callback for the interest icon. The adapter's id, name and UserName map to
     * InterestMessageCount's profileid, Name and Userid, with position moved to second place.
     */
    @Override
    public void InterestMessageClicked(int position, String id, String name, String UserName) {
        InterestMessageCount(id, position, name, UserName);

    }


    /**
     * Handles a submitted query. When rows have loaded, the displayed list is emptied, spaces are
     * removed and the search request is sent; an empty query puts the backup rows back instead.
     * updateList is called before the search response arrives, and the response adds its hits and
     * calls updateList again. Example: "AB 12" is searched as "AB12". Without loaded rows no
     * request is made and only the empty-state text changes.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        if (isProfile) {
            searchList_pojoArrayList.clear();
            try {
                if (!s.equals("")) {
                    if (s.contains(" ")) {
                        s = s.replace(" ", "");
                    }
                    whoVisitedProfileAPI(s, true);
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    bookmark_List.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                }
                pl_bookMarkProfile_adapter.updateList();
                hideSearchViewKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (!s.equals("")) {
                    nopreviewavailable.setText("Sorry, the searched profile is not listed in this page.");
                } else {
                    nopreviewavailable.setText("Currently there are no profiles in this page");
                }
                hideSearchViewKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Typing does not filter the list; only clearing the query acts. An empty query leaves search
     * mode so paging may resume, copies the backup rows back into the displayed list and refreshes
     * the adapter.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        try {
            if (s.equals("")) {
                searchList_pojoArrayList.clear();
                inSearchResult = false;
                bookmark_List.setVisibility(View.VISIBLE);
                nopreviewAvailable.setVisibility(View.GONE);
                searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                pl_bookMarkProfile_adapter.updateList();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * A row that is already bookmarked, with bookMarkstatus 1, gets a snackbar and a vibration
     * instead of the popup. Any other status opens the bookmark popup with the nickname and id.
     */
    @Override
    public void BookMarkClicked(int position, String userId, String NickName, String id) {
        if (searchList_pojoArrayList.get(position).bookMarkstatus == 1) {
            Snackbar snackbar = Snackbar.make(parentl, "This profile is already bookmarked by you", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
            v.vibrate(400);
        } else {
            popUpBookMark(position, NickName, id);
        }
    }


    /**
     * Adapter callback for forwarding. The popup reads the profile to forward from the row at
     * position.
     */
    @Override
    public void clickedforward(String userid, int position) {
        popUpForward(position);
    }

    //=====================POPUP-Forward===================================
    public void popUpForward(final int position) {
        // Builds the forward popup. Sender name and email come from preferences. The three input
        // fields are stored in fields because validate reads them when submit is pressed. Submit
        // sends the row's userId with the typed values and leaves the popup open until
        // forwardProfileAPI's response closes it.
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.forwardprofile_popup, null);
        ImageView cancel = view.findViewById(R.id.close_forwardProfile);
        LiveButton submit = view.findViewById(R.id.submitsaveSearch);
        TextView senderNameTV = view.findViewById(R.id.senderNameTV);
        senderNameTV.setText(getSharedPreferenceHelper(getActivity()).getString("SP_NAME", null));
        TextView emailIDSender = view.findViewById(R.id.emailIDSender);
        emailIDSender.setText(getSharedPreferenceHelper(getActivity()).getString("SP_EMAIL_ID", null));
        recipientName = view.findViewById(R.id.recipientName);
        reciepientemailid = view.findViewById(R.id.reciepientemailid);
        typeMessage = view.findViewById(R.id.typeMessage);
        TextView resetTV = view.findViewById(R.id.resetTV);
        TextView charactersType = view.findViewById(R.id.charactersType);
        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This listener only reports the length and switches to the maximum notice at
                // exactly 200 characters. validate accepts messages of 2 to 500 characters.
                if (charSequence.length() == 200) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(charSequence.length() + " Characters Typed(Max.200 chars)");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Reset clears the three input fields only; the sender lines stay.
        resetTV.setOnClickListener(v -> {
            recipientName.setText("");
            reciepientemailid.setText("");
            typeMessage.setText("");
        });

        submit.setOnClickListener(v -> {
            if (validate()) {
                forwardProfileAPI(String.valueOf(searchList_pojoArrayList.get(position).userId), reciepientemailid.getText().toString(),
                        recipientName.getText().toString(), typeMessage.getText().toString());
            }
        });
        cancel.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Forwards the profile by email, using the sender's stored username and email. On ErrorCode 0,
     * only the reply "Profile forwarded successfully" closes the popup with a success snackbar;
     * other success replies leave it open. Any error code closes it and shows a failure snackbar
     * after the session check.
     */
    public void forwardProfileAPI(final String userid, final String rMailId, final String ename, final String msg) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).ForwardProfile(userid, getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", null), getSharedPreferenceHelper(getActivity()).getString("SP_EMAIL_ID", null), ename, rMailId, msg, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Profile forwarded successfully")) {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parentl, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
                                v.vibrate(400);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentl, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
                            v.vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));

    }

    public boolean isValidEmail(CharSequence target) {
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher matcher = pattern.matcher(target);
        return matcher.matches();
    }

    /**
     * Checks the forward form in order and shows one snackbar for the first failure: all three
     * fields empty, then an empty name, an empty email, a bad email format, an empty message and
     * the message length. Lengths are untrimmed, so spaces count. The message must be 2 to 500
     * characters, so a one-letter message fails with the between-1-and-500 text.
     */
    public boolean validate() {
        if (recipientName.getText().length() <= 0 && reciepientemailid.getText().length() <= 0 && typeMessage.getText().length() <= 0) {
            Snackbar snackbar = Snackbar.make(parentl, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
            v.vibrate(400);
        } else if (recipientName.getText().length() <= 0) {
            Snackbar snackbar = Snackbar.make(parentl, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
            v.vibrate(400);
        } else if (reciepientemailid.getText().length() <= 0) {

            Snackbar snackbar = Snackbar.make(parentl, "Email id cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
            v.vibrate(400);
        } else if (!isValidEmail(reciepientemailid.getText())) {

            Snackbar snackbar = Snackbar.make(parentl, "Invalid Email id!!", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
            v.vibrate(400);
        } else if (typeMessage.getText().toString().equals("")) {

            Snackbar snackbar = Snackbar.make(parentl, "Message field cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
            v.vibrate(400);
        } else if (!(typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500)) {

            Snackbar snackbar = Snackbar.make(parentl, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
            v.vibrate(400);
        } else {
            return true;
        }
        return false;
    }

    //=====================POPUP-BookMark===================================
    public void popUpBookMark(final int position, String name, String memberCode) {
        // Builds the bookmark popup with the nickname and member code in its headings. CommentsET
        // is kept in a field because validateBookmark reads it. Submit sends the row's userId and
        // the comment and leaves the popup open until bookMarkProfile's response arrives.
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.bookmarkpopup, null);
        ImageView cancel = view.findViewById(R.id.close_forwardProfile);
        LiveButton submit = view.findViewById(R.id.submitbookmark);
        TextView bookmarklength = view.findViewById(R.id.textsizebm);
        TextView bookmarketName = view.findViewById(R.id.bookmarkName);
        bookmarketName.setText("BOOKMARK " + name + " 'S");
        TextView profileid = view.findViewById(R.id.profileid);
        profileid.setText("PROFILE (" + memberCode + ")");
        CommentsET = view.findViewById(R.id.CommentsET);
        CommentsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the length and switches to the maximum notice at exactly 400
                // characters. validateBookmark enforces 1 to 400 characters after trimming.
                if (charSequence.length() == 400) {
                    bookmarklength.setText("Maximum characters entered");
                } else {
                    bookmarklength.setText(String.valueOf(charSequence.length()) + " characters typed. ");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        submit.setOnClickListener(v -> {
            if (validateBookmark()) {
                bookMarkProfile(String.valueOf(searchList_pojoArrayList.get(position).userId), CommentsET.getText().toString(), position);
            }
        });
        cancel.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Bookmarks the profile with the typed comment. On the reply "Success", the row at position
     * and its backup row, found by list id, both get status 1, so a later BookMarkClicked shows
     * the already-bookmarked snackbar. Other success replies leave the popup open. Error codes
     * close it and show the server message.
     */
    public void bookMarkProfile(final String userid, final String msg, int position) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).BookMarkProfile(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), userid, msg);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                searchList_pojoArrayList.get(position).setBookMarkStatus(1);
                                int tempIndex = indexInTemp(searchList_pojoArrayList.get(position));
                                if (tempIndex >= 0) {
                                    searchList_pojoArrayListTemp.get(tempIndex).setBookMarkStatus(1);
                                }
                                m_dialog.dismiss();
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                                Snackbar snackbar = Snackbar.make(parentl, "Profile bookmarked successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
                                v.vibrate(400);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentl, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
                            v.vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Accepts a comment of 1 to 400 characters after trimming. Both failure branches show the same
     * prompt and vibrate for 400 ms. Example: a comment of only spaces trims to length 0 and
     * fails, and 401 letters fail the upper bound.
     */
    public boolean validateBookmark() {
        if (CommentsET.getText().toString().trim().length() > 0) {
            if (CommentsET.getText().toString().trim().length() > 0 && CommentsET.getText().toString().trim().length() <= 400) {
                return true;
            } else {
                Snackbar snackbar = Snackbar.make(parentl, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
                snackbar.show();
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
                v.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentl, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
            v.vibrate(400);
        }
        return false;
    }

    /**
     * Receives the result of PartnerProfileDetails_Activity, which detailClicked starts with
     * request code 1. With RESULT_OK, the first StatusPOJO in "resultList" carries the flags and
     * "position" names the row. Both are expected to be present, since a missing list or a
     * position of -1 fails at get or remove.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<StatusPOJO> status_pojo = data.getParcelableArrayListExtra("resultList");
                int isbookmark = status_pojo.get(0).getIsbookmark();
                int issendmsg = status_pojo.get(0).getIssendmsg();
                int isignore = status_pojo.get(0).getIsignore();
                int isblock = status_pojo.get(0).getIsblock();
                int isChatRequest = status_pojo.get(0).getIsChatRequest();
                int position = data.getIntExtra("position", -1);
                // Ignore or block removes the row at position, and the profile from the full list
                // the search restores; the later flag updates then no longer apply to it.
                if (isignore == 1 || isblock == 1) {
                    WhoVisited removed = searchList_pojoArrayList.remove(position);
                    for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                        // The backup row is matched by userId here, while delete and
                        // bookMarkProfile match by list id. Only the first match is removed.
                        if (searchList_pojoArrayListTemp.get(i).userId.equals(removed.userId)) {
                            searchList_pojoArrayListTemp.remove(i);
                            break;
                        }
                    }
                    pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                    return;
                }
                // Each flag equal to 1 updates only the displayed row. When the row came from a
                // page response, the backup list holds the same instance, so the change shows
                // there as well.
                if (isbookmark == 1) {
                    searchList_pojoArrayList.get(position).setBookMarkStatus(1);
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
                if (issendmsg == 1) {
                    searchList_pojoArrayList.get(position).interestMessages.setMsgIconColor("#FFF7CA58");
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
                if (isChatRequest == 1) {
                    searchList_pojoArrayList.get(position).chatRquest.setChatIconColor("#FFF7CA58");
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Opens the full profile unless the member's type is "HD", which gets a popup instead. The
     * row's userId and position go into the intent, and the row's drawable travels through the
     * static Constant.delayedImg because an Intent cannot carry a Drawable. DelayedPicObj gets the
     * full name twice and a flag that is true when the row's image status is 1. The result returns
     * in onActivityResult under request code 1.
     */
    @Override
    public void detailClicked(int position, Drawable theBlob) {
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD")) {
            Dialog alertDialog = new Dialog(getActivity());
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View subView = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView close = subView.findViewById(R.id.closeEP);
            LiveButton submit = subView.findViewById(R.id.submitbtep);
            submit.setText("OK");
            TextView msg = subView.findViewById(R.id.sorrytxtEP);
            // Html.fromHtml with a flag exists from API 24 (N); older devices use the one-argument
            // form. Each hidden-profile popup below uses the same split.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                msg.setText(Html.fromHtml("You can't view this profile,since your profile is hidden.", Html.FROM_HTML_MODE_LEGACY));
            } else {
                msg.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            }
            submit.setOnClickListener(v -> alertDialog.dismiss());
            close.setOnClickListener(v -> alertDialog.dismiss());
            alertDialog.setContentView(subView);
            alertDialog.show();
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            Log.e("clickeddetail", "clickeddetail");
            Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", String.valueOf(searchList_pojoArrayList.get(position).userId));
            intent.putExtra("position", position);
            Constant.delayedImg = theBlob;
            intent.putExtra("initImage", new DelayedPicObj(searchList_pojoArrayList.get(position).fullName, "",
                    searchList_pojoArrayList.get(position).fullName,
                    searchList_pojoArrayList.get(position).image.status == 1 ? true : false));
            startActivityForResult(intent, 1);
        }
    }

    /**
     * type picks the wording: "PasswordRequest" or "PhotoRequest". Any other type leaves the
     * prefilled message empty. popuptype is passed unchanged to CH_PhotoRequest, where it decides
     * which image status gets set.
     */
    public void popUpWindow_FM(final String Profileid, String name, String type, final int pos, final String popuptype) {
        // Opens the request popup, with a prefilled text for the two known types. OK needs more
        // than 5 characters: the prefilled text passes as it is, while any other type starts empty
        // and needs at least 6 typed characters. The popup closes before CH_PhotoRequest is sent.
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
        final ImageView closeIv = view.findViewById(R.id.closest);
        final LiveButton okTv = view.findViewById(R.id.okst);
        final EditText Passw_RequestMsg = view.findViewById(R.id.Passw_RequestMsg);
        final TextView Title = view.findViewById(R.id.InterestNameId);
        final TextView SubTitle = view.findViewById(R.id.inteName);
        String message = "";
        if (type.equals("PasswordRequest")) {
            Title.setText("PHOTO PASSWORD");
            message = "Dear " + name + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        } else if (type.equals("PhotoRequest")) {
            Title.setText("Request to Upload Photo");
            SubTitle.setVisibility(View.INVISIBLE);
            message = "Dear " + name + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }
        Passw_RequestMsg.setText(message);
        okTv.setOnClickListener(v -> {
            if (Passw_RequestMsg.getText().length() > 5) {
                m_dialog_fm.dismiss();
                CH_PhotoRequest(Profileid, type, Passw_RequestMsg.getText().toString(), pos, popuptype);
            } else {
                Snackbar snackbar = Snackbar.make(parentl, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                snackbar.show();
            }
        });
        closeIv.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    public void CH_PhotoRequest(String userId, final String PhotoPassword, String message, final int pos, final String popuptype) {
        // Sends the photo or password request. The parameter named PhotoPassword carries the
        // request type, "PhotoRequest" or "PasswordRequest". userId must parse as an int, or
        // parseInt throws before the request is built. The row's username at pos is read now, and
        // the callback later updates the row at that same pos.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(userId), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), message, PhotoPassword, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_pojoArrayList.get(pos).username);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parentl, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            snackbar.show();
                            // Status updates on success, traced from profileClicked: status 7
                            // sends "PhotoRequest" and becomes 2; status 1 sends "PasswordRequest"
                            // with "ChangePWD" and becomes 3; status 5 sends it with "Other" and
                            // becomes 6. A later tap on 2, 3 or 6 shows an already-sent snackbar.
                            // Other combinations of type and popuptype leave the status unchanged.
                            if (PhotoPassword.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(pos).image.setStatus(2);
                            } else if (PhotoPassword.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(pos).image.setStatus(3);
                                } else if (popuptype.equals("Other")) {
                                    searchList_pojoArrayList.get(pos).image.setStatus(6);
                                }
                            }
                            pl_bookMarkProfile_adapter.notifyDataSetChanged();
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentl, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Routes a tap on the row's photo by its image status. For the "HD" type, statuses 1 to 7 show
     * a hidden-profile popup in m_dialog without dismissing one that is showing. For other types,
     * 1, 5 and 7 lead to request popups, 2, 3 and 6 show an already-sent snackbar, and 4 runs the
     * interest-message checks. Status 0 loads the gallery through partnerDetailsAPI for every
     * type. Other status values do nothing.
     */
    @Override
    public void profileClicked(final String profileid, final int position, String Name, String Userid, Drawable theBlob) {
        switch (searchList_pojoArrayList.get(position).image.status) {
            case 0:
                partnerDetailsAPI(String.valueOf(searchList_pojoArrayList.get(position).userId));
                break;
            case 1:
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View view = inflater.inflate(R.layout.popuphd, null);
                    ImageView cancel = view.findViewById(R.id.closefmhd);
                    LiveButton ok = view.findViewById(R.id.submitbtthd);
                    ok.setText("OK");
                    TextView msg = view.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        msg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        msg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }

                    ok.setOnClickListener(v -> m_dialog.dismiss());
                    cancel.setOnClickListener(v -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                } else {
                    showerrorsnack(Name + " changed password.");
                    // The error snackbar shows first, and the password-request popup follows 2500
                    // ms later, posted on a Handler bound to the calling thread's looper.
                    new Handler().postDelayed(() -> popUpWindow_FM(profileid, Name, "PasswordRequest", position, "ChangePWD"), 2500);
                }
                break;
            case 2:
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View view = inflater.inflate(R.layout.popuphd, null);
                    ImageView cancel = view.findViewById(R.id.closefmhd);
                    LiveButton ok = view.findViewById(R.id.submitbtthd);
                    ok.setText("OK");
                    TextView msg = view.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        msg.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        msg.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                    }
                    ok.setOnClickListener(v -> m_dialog.dismiss());
                    cancel.setOnClickListener(v -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    showerrorsnack("You have already sent photo upload request to this member.");
                }
                break;
            case 3:
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View view = inflater.inflate(R.layout.popuphd, null);
                    ImageView cancel = view.findViewById(R.id.closefmhd);
                    LiveButton ok = view.findViewById(R.id.submitbtthd);
                    ok.setText("OK");
                    TextView msg = view.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        msg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        msg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }
                    ok.setOnClickListener(v -> m_dialog.dismiss());
                    cancel.setOnClickListener(v -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    showerrorsnack(Name + " changed password & you have already sent photo password request.");
                }

                break;
            case 5:
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View view = inflater.inflate(R.layout.popuphd, null);
                    ImageView cancel = view.findViewById(R.id.closefmhd);
                    LiveButton ok = view.findViewById(R.id.submitbtthd);
                    ok.setText("OK");
                    TextView msg = view.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        msg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        msg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }
                    ok.setOnClickListener(v -> m_dialog.dismiss());
                    cancel.setOnClickListener(v -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                } else {
                    popUpWindow_FM(profileid, Name, "PasswordRequest", position, "Other");
                }
                break;
            case 6:
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View view = inflater.inflate(R.layout.popuphd, null);
                    ImageView cancel = view.findViewById(R.id.closefmhd);
                    LiveButton ok = view.findViewById(R.id.submitbtthd);
                    ok.setText("OK");
                    TextView msg = view.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        msg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        msg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }
                    ok.setOnClickListener(v -> m_dialog.dismiss());
                    cancel.setOnClickListener(v -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    showerrorsnack("You have already sent photo password request to this member.");
                }
                break;
            case 7:
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View view = inflater.inflate(R.layout.popuphd, null);
                    ImageView cancel = view.findViewById(R.id.closefmhd);
                    LiveButton ok = view.findViewById(R.id.submitbtthd);
                    ok.setText("OK");
                    TextView msg = view.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        msg.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        msg.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                    }
                    ok.setOnClickListener(v -> m_dialog.dismiss());
                    cancel.setOnClickListener(v -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    popUpWindow_FM(profileid, Name, "PhotoRequest", position, "Other");
                }
                break;
            case 4:
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View view = inflater.inflate(R.layout.popuphd, null);
                    ImageView cancel = view.findViewById(R.id.closefmhd);
                    LiveButton ok = view.findViewById(R.id.submitbtthd);
                    ok.setText("OK");
                    TextView msg = view.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        msg.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        msg.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
                    }
                    ok.setOnClickListener(v -> m_dialog.dismiss());
                    cancel.setOnClickListener(v -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    // Interest status 0 opens the confirmation popup, 2 shows the declined
                    // snackbar and 1 does nothing in this switch. The checks below run whatever
                    // the status is: a sent reminder or a respond-later flag each show their own
                    // snackbar, and only when neither flag is set does status 1 start
                    // InterestMessageCount. Example: status 0 with both flags at 0 shows just the
                    // confirmation popup.
                    int status = searchList_pojoArrayList.get(position).interestMessages.status;
                    switch (status) {
                        case 0:
                            popuPInterestMSGConfirmation(profileid, position, Name, Userid);
                            break;
                        case 1:
                            break;
                        case 2:
                            showerrorsnack("Sorry! yourself or candidate declined interest message.");
                            break;
                    }
                    if (searchList_pojoArrayList.get(position).interestMessages.msgRemainderStatus == 1) {
                        showerrorsnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                    } else if (searchList_pojoArrayList.get(position).interestMessages.msgReSpondlater == 1) {
                        showerrorsnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                    } else {
                        if (searchList_pojoArrayList.get(position).interestMessages.status == 1) {
                            InterestMessageCount(profileid, position, Name, Userid);
                        }
                    }
                }
                break;

        }
    }


    /**
     * Tells the member that the photo needs an accepted interest message. Its button starts
     * InterestMessageCount and then closes this popup; the popups that follow use m_dialog or
     * m_dialog_reminder, so this dismissal does not close them.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String Name, final String Userid) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.popupstatus, null);
        ImageView cancel = view.findViewById(R.id.closest);
        TextView msg = view.findViewById(R.id.textst);
        msg.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton ok = view.findViewById(R.id.okst);
        ok.setText("Send Interest Message");
        ok.setOnClickListener(v -> {
            InterestMessageCount(profileid, position, Name, Userid);
            m_dialog_fm.dismiss();
        });
        cancel.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Checks whether chatting is possible between the stored username and the row's username.
     * ErrorCode 0 opens the chat-request popup, or the re-register popup for "EXP". Codes 1 and 4
     * show the server message, 2 opens the chat widget for the row's userId, and 3 offers to
     * accept an existing request. Other codes do nothing.
     */
    @Override
    public void ChatrequestClickedList(final int pos) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_pojoArrayList.get(pos).username);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body().toString());
                        if (jsonObject1.getString("ErrorCode").equals("0")) {
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                POPupChat(pos, "advanced");
                            }
                        } else if (jsonObject1.getString("ErrorCode").equals("1")) {
                            showerrorsnack("" + jsonObject1.getString("Message"));
                        } else if (jsonObject1.getString("ErrorCode").equals("2")) {
                            new Utils(getActivity()).redirectTocometWidget(String.valueOf(searchList_pojoArrayList.get(pos).userId));

                        } else if (jsonObject1.getString("ErrorCode").equals("3")) {
                            popupaccept();
                        } else if (jsonObject1.getString("ErrorCode").equals("4")) {
                            showerrorsnack("" + jsonObject1.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));

    }

    /**
     * Asks whether to send a chat request to the row's username. OK calls SendChatRequest and
     * leaves the popup open until the response closes it. The response argument is passed on
     * unchanged.
     */
    private void POPupChat(final int position, final String response) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.popupchat, null);
        ImageView cancel = view.findViewById(R.id.closest);
        LiveButton ok = view.findViewById(R.id.okst);
        TextView msg = view.findViewById(R.id.textst);
        msg.setText("Would you like to send a Chat Request to " + searchList_pojoArrayList.get(position).username + " ?(You can chat only after accepting your request)");
        ok.setOnClickListener(v -> {
            SendChatRequest(position, response);
        });
        cancel.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void CreateChannel(final int pos, final String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), searchList_pojoArrayList.get(pos).userId, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), String.valueOf(searchList_pojoArrayList.get(pos).username));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        Log.e("Response", response.body().toString());
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject dataJSON = jsonObject.getJSONObject("Data");
                            String onlineStatus = dataJSON.getString("Online");
                            if (type.equals("video") && onlineStatus.trim().equals("0")) {
                                AppConstant.snackbarVideoOffline(getContext(), parentl, searchList_pojoArrayList.get(pos).fullName);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            } else {
                                Snackbar snackbar = Snackbar.make(parentl, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Re-register popup for chat requests. Both callers shown open it only for the "EXP" type,
     * which sets the button label and the message; for any other type the message would stay
     * empty. requireActivity throws if the fragment is no longer attached.
     */
    private void popUpEXPChatrequest() {
        Dialog alertDialog = new Dialog(requireActivity());
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        View subView = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = subView.findViewById(R.id.closeEP);
        LiveButton submit = subView.findViewById(R.id.submitbtep);
        TextView msg = subView.findViewById(R.id.sorrytxtEP);
        String expupgrademsg = "";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            submit.setText("RE-REGISTER NOW");
            expupgrademsg = getResources().getString(R.string.exp_sendchatrequest);

        }
        msg.setText(expupgrademsg);
        submit.setOnClickListener(v -> {
            Intent i = new Intent(requireActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.setContentView(subView);
        alertDialog.show();
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a chat request from the stored nickname and login id to the row's username and userId,
     * with action "send" and 0. Any non-null response closes m_dialog_fm first. On the reply
     * "Success" the row's chat status becomes 1 and its icon colour changes. On an error code,
     * "EXP" members get the re-register popup and other members see the server message.
     */
    public void SendChatRequest(final int pos, final String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), searchList_pojoArrayList.get(pos).username, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), searchList_pojoArrayList.get(pos).userId, "send", 0);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_chat request", response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(parentl, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_pojoArrayList.get(pos).chatRquest.setChatIconColor("#FFF7CA58");
                                searchList_pojoArrayList.get(pos).chatRquest.setStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                Snackbar snackbar = Snackbar.make(parentl, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Shows Message in a long snackbar anchored to parentl, with the same background colour as the
     * other error snackbars in this class.
     */
    public void showerrorsnack(String Message) {
        Snackbar snackbar = Snackbar.make(parentl, Message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Adapter callback that shows the xpress_interest string as an error snackbar through
     * AppConstant.
     */
    @Override
    public void xpressMember() {
        AppConstant.showSnackError(getActivity(), parentl, getResources().getString(R.string.xpress_interest));
    }

    /**
     * Loads the partner's details and opens the photo gallery if the status rules allow it. The
     * four picture lists are cleared at the start of the response and refilled in order, profile
     * photo, album photos, family photos, with each value passed through HelperClass.decryptMsg.
     * Example: one profile photo, two album photos and no family photos give a gallery list of 3.
     * ResponseHandler gets false here, unlike the other calls in this class.
     */
    public void partnerDetailsAPI(String profileid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), profileid, "not profile");
        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                if (response != null) {
                    try {
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();

                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            userImage = HelperClass.decryptMsg(jsonObject.getString("Image"));

                            jsonObjectImages = dataObject.getJSONObject("Images");
                            // An empty Images object stores an empty partner picture in
                            // preferences and adds nothing, so if a status rule below holds, the
                            // gallery receives an empty list.
                            if (jsonObjectImages.length() == 0) {//empty
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            } else {

                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                // ProfilePicArraylist holds just the profile photo, inserted at
                                // index 0 of the freshly cleared list, and it is copied into
                                // allPicArraylist before the album photos.
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);

                                JSONArray jsonArrayApproachAlbum = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (jsonArrayApproachAlbum.length() > 0) {
                                    for (int i = 0; i < jsonArrayApproachAlbum.length(); i++) {
                                        String albumImageTestt = HelperClass.decryptMsg(jsonArrayApproachAlbum.getString(i));
                                        AlbumPicArraylist.add(albumImageTestt);
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }
                                JSONArray jsonArrayFamilyPhoto = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (jsonArrayFamilyPhoto.length() > 0) {
                                    for (int i = 0; i < jsonArrayFamilyPhoto.length(); i++) {

                                        String albumImageTestt = HelperClass.decryptMsg(jsonArrayFamilyPhoto.getString(i));
                                        FamilyAlbumPicArraylist.add(albumImageTestt);
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }

                            }

                            jsonObjectStatusDetails = dataObject.getJSONObject("StatusDetails");
                            try {
                                // The gallery opens when PhotoVisibleOptionStatus is "False" and
                                // PasswordStatus is 0, when PasswordReceivedStatus and
                                // PasswordStatus are both 1, or when PhotoVisibleOptionStatus is
                                // "True" and ProposalStatus is "Yes". If no rule matches, nothing
                                // opens. A missing key throws inside this inner try, so the lists
                                // stay filled but no screen opens.
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                    Intent i = new Intent(getActivity(), GalleryViewPhotos.class);
                                    // The whole list goes into the intent as a String ArrayList
                                    // extra under "imageList".
                                    i.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(i);
                                } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    Intent i = new Intent(getActivity(), GalleryViewPhotos.class);
                                    i.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(i);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    Intent i = new Intent(getActivity(), GalleryViewPhotos.class);
                                    i.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(i);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Searches visitors by key, fixed to page 1. inSearchResult is set before the request, so
     * paging stops at once and stays off until the query is cleared, even if this request fails. A
     * successful response adds the hits to the displayed list, and an error code shows the
     * not-listed text.
     */
    public void whoVisitedProfileAPI(String seachKey, boolean isLoad) {
        inSearchResult = true;
        new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).WhoVisitedMyProfileSearchv1(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), "whovisitedmyprofile", 1, seachKey)
                .clone().enqueue(new RetrofitCallback<ApiResponseModel>(getActivity(), isLoad) {
            @Override
            public void onSuccess(Response<ApiResponseModel> response) {

                if (response != null) {
                    try {
                        ApiResponseModel apiResponseModel = response.body();
                        // isProfile turns true for any non-null response, error codes included, so
                        // later submits keep sending searches.
                        isProfile = true;
                        if (apiResponseModel.getErrorCode().equals("0")) {
                            addProfilesToList(apiResponseModel.getData().getWhoVisited());
                        } else {
                            // On an error code the two views swap, and the displayed list, already
                            // emptied by onQueryTextSubmit, stays empty.
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            bookmark_List.setVisibility(View.GONE);
                            nopreviewavailable.setText("Sorry, the searched profile is not listed in this page.");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            // Search hits go only into the displayed list. searchList_pojoArrayListTemp keeps the
            // paged rows for restoring later. If no adapter exists yet, for example after an
            // empty first page, one is created here.
            private void addProfilesToList(ArrayList<WhoVisited> whoVisited) {
                for (int indexcalc = 0; indexcalc < whoVisited.size(); indexcalc++) {
                    searchList_pojoArrayList.add(whoVisited.get(indexcalc));
                }
                nopreviewAvailable.setVisibility(View.GONE);
                bookmark_List.setVisibility(View.VISIBLE);
                if (pl_bookMarkProfile_adapter == null) {
                    pl_bookMarkProfile_adapter = new PL_WhoVisitedProfile_Adapter(getActivity(), searchList_pojoArrayList, WhoVisitedMyProfile_ProfileList_Fragment.this);
                    bookmark_List.setAdapter(pl_bookMarkProfile_adapter);
                }
                // updateList runs after the hits are appended, including when the response held no
                // hits.
                pl_bookMarkProfile_adapter.updateList();
            }

            @Override
            public void onFailure() {

            }
        });

    }

    /**
     * Finds a row of the backup list by list id, comparing the String.valueOf forms of both
     * values. Returns the first match, or -1 when the row is absent, as for a search hit that
     * never came from a page.
     */
    private int indexInTemp(WhoVisited profile) {
        for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
            if (String.valueOf(searchList_pojoArrayListTemp.get(i).listId).equals(String.valueOf(profile.listId))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Hides the keyboard through ZocUtils 1000 ms later, on a Handler bound to the calling
     * thread's looper; any exception while posting is printed.
     */
    private void hideSearchViewKeyboard() {
        try {
            new Handler().postDelayed(() -> ZocUtils.hideKeyboard(getActivity()), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
