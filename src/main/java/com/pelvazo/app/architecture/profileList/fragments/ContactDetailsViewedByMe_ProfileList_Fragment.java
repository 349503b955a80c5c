/*
 * A fragment that shows a paged list of profiles from the ContactDetailsVisitedMe request, with
 * search by ID. Each row offers delete, bookmark, forward, interest message, chat request, photo
 * or password request and a detail view, through adapter callback interfaces this class
 * implements. Paged responses go through addProfilesToList into two parallel lists:
 * searchList_pojoArrayList, which the adapter shows, and searchList_pojoArrayListTemp, which is
 * restored when a search is cleared. A scroll listener grows the requested profileSize by 50, and
 * loadMore, isLoading and inSearchResult decide whether another request may start. Most actions
 * open a popup held in one of three shared Dialog fields, then send a Retrofit call through
 * ResponseHandler. On ErrorCode "0" they update row flags and notify the adapter; otherwise they
 * check for an expired session and show a snackbar or popup.
 */
package com.pelvazo.app.architecture.profileList.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.profileList.adapters.PL_ContactDetailViewedByMe_Adapter;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

import static android.app.Activity.RESULT_OK;
import static android.content.Context.VIBRATOR_SERVICE;

public class ContactDetailsViewedByMe_ProfileList_Fragment extends BaseFragment implements PL_ContactDetailViewedByMe_Adapter.Bookmarkdelete,
        PL_ContactDetailViewedByMe_Adapter.BookMark,PL_ContactDetailViewedByMe_Adapter.ForwardClicked,PL_ContactDetailViewedByMe_Adapter.InterestMessage,
        SearchView.OnQueryTextListener, PL_ContactDetailViewedByMe_Adapter.DetailClicked, PL_ContactDetailViewedByMe_Adapter.ChatClickedList, PL_ContactDetailViewedByMe_Adapter.ProfileClicked, PL_ContactDetailViewedByMe_Adapter.XpressMember {

    /**
     * Text sent with an interest message. The literal "abc" is a marker, not a message: when it is
     * set, the submit handler sends the trimmed contents of ed_personalmessage instead.
     * popUpSendMsg and its radio listener write it, and isInterestMsgValidate reads it.
     */
    String interestMsgSend = "";
    /**
     * Set true by a successful paged load and by every search response, whatever its ErrorCode,
     * and false by a paged load that returns an error. onQueryTextSubmit uses it to choose between
     * searching and only rewording the empty-state text.
     */
    boolean isProfile = false;
    RecyclerView bookmark_List;

    /**
     * Filled by partnerDetailsAPI from the Images and StatusDetails objects under Data in its
     * latest response. Until that call succeeds they stay null.
     */
    JSONObject jsonObjectImages, jsonObjectStatusDetails;
    LinearLayoutManager linearLayoutManager;
    RelativeLayout parentv;
    /**
     * The rows the adapter renders. Positions passed back from adapter callbacks and from the
     * detail activity index into this list, so any removal must also notify the adapter, or later
     * positions point at the wrong profile.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    /**
     * Holds every row loaded by paged calls, in the same order. Search results are added only to
     * the displayed list, so clearing the query refills the displayed list from this copy.
     * Deletes, ignores and blocks also remove the matching entry here so it does not return.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayListTemp;
    /**
     * Shared by the delete, send-message, status, forward, bookmark and hidden-profile popups.
     * Each popup dismisses a showing instance before replacing the field. API callbacks that call
     * m_dialog.dismiss() close whichever popup the field holds at that moment.
     */
    Dialog m_dialog;
    PL_ContactDetailViewedByMe_Adapter pl_bookMarkProfile_adapter;
    String profileImage;
     /**
      * The reminder popup. reminderAPI's response closes it, and so does the close icon of
      * popUpStatusMessage.
      */
     Dialog m_dialog_reminder;

    /**
     * Holds the chat request, accept-request, interest confirmation and photo or password request
     * popups, separately from m_dialog, so one of these can be open alongside an m_dialog popup.
     */
    private Dialog m_dialog_fm;
    TextView texthd,nopreviewavailable;
    LinearLayout upgradelayout;
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    boolean isFromMag = false;

    /**
     * Bound only by popUpBookMark. validateBookmark reads it, so the bookmark popup must have been
     * opened first.
     */
    EditText CommentsET;
    /**
     * popUpForward binds the first three fields, which validate() and the forward submit read.
     * popUpSendMsg binds ed_personalmessage, which isInterestMsgValidate and the send submit read.
     */
    EditText recipientName, reciepientemailid, typeMessage,ed_personalmessage;

    String userImage = "";
    LinearLayout nopreviewAvailable;
    /**
     * partnerDetailsAPI clears and refills these four lists. allPicArraylist is the gallery order:
     * the profile photo first, then the album photos, then the family photos.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    /**
     * The size argument of the ContactDetailsVisitedMe request. It starts at 50, grows by 50 in
     * loadMoreProfiles (50, 100, 150), goes back to 50 in setUserVisibleHint, drops by 50 when a
     * later page fails and drops by one for each successful delete. A value of exactly 50 is also
     * how an error response recognizes the first page.
     */
    int profileSize = 50;
    /**
     * Created and dismissed at once in onCreateView. No other method shows it.
     */
    Dialog mDialogLoading;
    LiveButton upgrade;
    /**
     * loadMore true means no further page is requested; a 50-row page sets it false again.
     * isLoading keeps the scroll listener from starting a second request while one is pending.
     * inSearchResult is true while search results are shown, and it blocks paging until the query
     * is cleared.
     */
    boolean loadMore = false, isLoading = false, inSearchResult = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view holds the list, the empty-state layout with its text, the header text and the
        // upgrade layout with its button.
        View view = inflater.inflate(R.layout.fragment_contact_details_viewed_by_me__profile_list_, container, false);

        // Without this, onCreateOptionsMenu is never called and the search field never gets this
        // fragment as its listener.
        setHasOptionsMenu(true);
        upgrade = (LiveButton) view.findViewById(R.id.bt_upgrade);
        // Opens Register_Packages_Activity with the stored login id and a "case" extra.
        // popupchat_unpaid, popUpWindow_EP and popUpEXPChatrequest build the same intent and
        // transition.
        upgrade.setOnClickListener(v -> {
            Intent i1 = new Intent(getActivity(), Register_Packages_Activity.class);
            i1.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i1.putExtra("case", "case");
            startActivity(i1);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        bookmark_List = (RecyclerView) view.findViewById(R.id.contactvisitedbyme);
        texthd = (TextView) view.findViewById(R.id.texthd);
        parentv=(RelativeLayout)view.findViewById(R.id.parentv);
        nopreviewAvailable = (LinearLayout) view.findViewById(R.id.nopreviewAvailable);
        // The empty state stays hidden until a response fails or a search finds nothing.
        nopreviewAvailable.setVisibility(View.GONE);
        nopreviewavailable = (TextView) view.findViewById(R.id.previewAvailable_TV);
        upgradelayout = (LinearLayout) view.findViewById(R.id.upgradelayout);
        // Both lists are created here, so setUserVisibleHint and every callback that touches them
        // rely on onCreateView having run first.
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayListTemp = new ArrayList<>();

        linearLayoutManager = new LinearLayoutManager(getActivity());
        bookmark_List.setLayoutManager(linearLayoutManager);
        bookmark_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));

        // Only "FM" accounts see the upgrade layout. SP_TYPE must be stored, because the null
        // default would fail on equals. The same check in setUserVisibleHint stops "FM" accounts
        // from loading the list at all.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("FM")) {
            upgradelayout.setVisibility(View.VISIBLE);
        }

        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);

        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Drives the paging. Each downward scroll near the end of the list may call
        // loadMoreProfiles once.
        bookmark_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls (dy > 0) can start a request. Scrolling up never does.
                if (dy > 0) //check for scroll down
                {

                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();

                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();

                    int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();


                    // A page is requested once the last visible row is within 40 rows of the end.
                    // For example, with 50 rows loaded, 8 on screen and the first visible at 2: 8
                    // + 2 = 10 >= 50 - 40, so a request starts. totalItemCount >= 4 keeps lists of
                    // three rows or fewer out of this branch.
                    if ((visibleItemCount + pastVisiblesItems) >= (totalItemCount - 40)
                            && pastVisiblesItems >= 0 && totalItemCount >= 4) {
                        // isLoading is set before loadMore and inSearchResult are checked, so it
                        // also stays set when no request goes out. The end of the paged
                        // addProfilesToList, a failed request, the small-list branch below,
                        // clearing the search and setUserVisibleHint clear it again.
                        if (!isLoading) {
                            isLoading = true;
                            if (!loadMore && !inSearchResult) {
                                loadMoreProfiles();
                            }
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
     * Sets loadMore first, so the listener starts no second request, then raises the size, for
     * example 50 to 100. It calls the paged request with both flags false: the ResponseHandler
     * flag that the first load sets to true, and the first-call flag, so rows are appended and the
     * adapter is only notified.
     */
    private void loadMoreProfiles() {
        loadMore = true;
        profileSize += 50;
        contactDetailsVisitedMeApi(false, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs when the fragment becomes visible after resume. It resets paging to a first page:
        // size 50, loadMore and isLoading cleared, both lists emptied. Non-"FM" accounts then
        // reload with isFirstCall true, which builds a new adapter over the refilled list.
        if (isVisibleToUser && isResumed()) {
            // You only get here when the fragment in the viewpager is being slided into the view - exactly  what you want
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            profileSize = 50;
            loadMore = false;
            isLoading = false;
            // Both lists must be empty before the first-call response adds rows; otherwise rows
            // from the previous visit would stay ahead of the new ones.
            searchList_pojoArrayList.clear();
            searchList_pojoArrayListTemp.clear();
            if(!getSharedPreferenceHelper(getActivity()).getString("SP_TYPE",null).equals("FM"))
            {
                contactDetailsVisitedMeApi(true, true);
            }
            else
            {
                texthd.setText(R.string.fm);
                upgradelayout.setVisibility(View.VISIBLE);
            }



        } else if (isVisibleToUser) {
            // only at fragment onCreate
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated) {// only when you go out of fragment screen
            fragmentVisible = false;
            fragmentResume = false;
        }
    }

    /**
     * Implementing of the search menu
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu's search item hosts a SearchView. This fragment is its listener, so submitted
        // text goes to onQueryTextSubmit and each edit goes to onQueryTextChange.
        inflater.inflate(R.menu.menu_profilelist, menu);
        MenuItem item = menu.findItem(R.id.action_search);

        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(item);

        mSearchView.setQueryHint("Search by ID");
        mSearchView.setOnQueryTextListener(this);


    }

    /**
     * Builds a local Dialog, not the m_dialog field, so it neither replaces nor is closed by the
     * other popups. Submit opens the package screen and leaves this dialog open; only the close
     * icon dismisses it.
     */
    public void popupchat_unpaid() {
        Dialog m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View sView = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close = (ImageView) sView.findViewById(R.id.closeEP);
        LiveButton submit = (LiveButton) sView.findViewById(R.id.submitbtep);
        TextView heighttext = (TextView) sView.findViewById(R.id.sorrytxtEP);
        heighttext.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");

        submit.setOnClickListener(view -> {
            Intent i1 = new Intent(getActivity(), Register_Packages_Activity.class);
            i1.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i1.putExtra("case", "case");
            startActivity(i1);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });


        close.setOnClickListener(view -> m_dialog.dismiss());

        m_dialog.setContentView(sView);

        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Paged load. isLoad is passed to ResponseHandler as its first argument. isFirstCall decides
     * both whether a 50-or-fewer response clears the lists first and whether addProfilesToList
     * builds the adapter or only notifies it.
     */
    public void contactDetailsVisitedMeApi(boolean isLoad, boolean isFirstCall) {

        Log.d("mmm", "bookmarkprofileAPI: called");

        Retrofit_Helper mRetrofit_helper = new Retrofit_Helper();
        // Sends the session id from preferences to build the client, then the login id, the list
        // name and the current profileSize.
        Call<JsonObject> call = mRetrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).ContactDetailsVisitedMe(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), "ContactDetailsVisitedMe", profileSize);
        // A Retrofit Call can run only once, so a clone is enqueued. The original call goes to
        // ResponseHandler with the callback.
        call.clone().enqueue(new ResponseHandler(isLoad, getActivity(), new ResponseCallback() {


            @Override
            public void getResponse(int id, Response<JsonObject> response) {
                if (response != null) {

                    try {

                        // response.body() is turned back into text and parsed with org.json, so
                        // every key below is read by name. A missing key throws, and the outer
                        // catch handles it.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_contact", response.body().toString());

                        // ErrorCode "0" is success. Any other code takes the error branch, which
                        // shows the empty state only on the first page.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            bookmark_List.setVisibility(View.VISIBLE);

                            isProfile = true;

                            // Rows come from the Whovisited array under Data. The array's length
                            // decides the paging branch below.
                            JSONObject profileListOneObject = jsonObject.getJSONObject("Data");
                            JSONArray jsonArraysearchresult = profileListOneObject.getJSONArray("Whovisited");

                            // First call, at most 50 rows: both lists are cleared. Exactly 50 rows
                            // are added and paging stays open (loadMore false). Zero rows add
                            // nothing and close paging. One to 49 rows are added and paging
                            // closes, since a short page is taken as the end.
                            if (jsonArraysearchresult.length() <= 50 && isFirstCall) {

                                searchList_pojoArrayList.clear();
                                searchList_pojoArrayListTemp.clear();
                                if (jsonArraysearchresult.length() == 50) {
                                    loadMore = false;
                                    addProfilesToList(jsonArraysearchresult);
                                } else if (jsonArraysearchresult.length() == 0) {
                                    loadMore = true;
                                } else {
                                    addProfilesToList(jsonArraysearchresult);
                                    loadMore = true;
                                }

                            } else if (jsonArraysearchresult.length() <= 50) {
                                if (jsonArraysearchresult.length() == 50) {
                                    loadMore = false;
                                    addProfilesToList(jsonArraysearchresult);
                                } else if (jsonArraysearchresult.length() == 0) {
                                    Snackbar snackbar = Snackbar.make(parentv, "You have reached end of the list.", Snackbar.LENGTH_LONG);
                                    snackbar.show();

                                    View view = snackbar.getView();
                                    view.setBackgroundColor(Color.parseColor("#0AACB9"));
                                    Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                                    vibratorlog.vibrate(400);
                                    loadMore = true;
                                } else {
                                    addProfilesToList(jsonArraysearchresult);
                                    loadMore = true;
                                }
                            } else {
                                addProfilesToList(jsonArraysearchresult);
                            }
                        } else {
                            // The message is lower-cased and searched for the text of
                            // R.string.session; a match opens SessionExpiredDialogClass. The
                            // empty-state handling below still runs afterwards.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // profileSize 50 means the first page failed, so the list is swapped
                            // for the empty-state text. A later page that fails keeps the rows
                            // already shown.
                            if (profileSize == 50) {
                                bookmark_List.setVisibility(View.GONE);
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                nopreviewavailable.setText("Currently there are no profiles in this page");
                            }

                            // Closes paging, and makes a later search submit only reword the
                            // empty-state text.
                            isProfile = false;
                            loadMore = true;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }


            // Maps each JSON row to a ProfileList_Pojo and appends it to both the displayed list
            // and the Temp copy, so their indices line up. Every key read with
            // getString or getInt is required. A missing one throws JSONException and the loop
            // stops; rows already added stay, but the adapter step and the isLoading reset at the
            // end are skipped.
            private void addProfilesToList(JSONArray jsonArraysearchresult) throws JSONException {
                for (int i = 0; i < jsonArraysearchresult.length(); i++) {
                    ProfileList_Pojo profileList_pojo = new ProfileList_Pojo();
                    JSONObject profileListObject = jsonArraysearchresult.getJSONObject(i);
                    profileList_pojo.setUserId(profileListObject.getString("userId"));
                    profileList_pojo.setUsername(profileListObject.getString("username"));
                    profileList_pojo.setSex(profileListObject.getString("sex"));
                    profileList_pojo.setAge(profileListObject.getString("age"));
                    profileList_pojo.setHeight(profileListObject.getString("height"));
                    profileList_pojo.setFullName(profileListObject.getString("fullName"));
                    profileList_pojo.setMessageSentStatus(profileListObject.getString("MessageSentStatus"));
                    profileList_pojo.setMessageReceivedStatus(profileListObject.getString("MessageReceivedStatus"));
                    profileList_pojo.setType(profileListObject.getString("type"));

                    profileList_pojo.setMessageVisibleStatus(profileListObject.getString("MessageVisibleStatus"));
                    profileList_pojo.setMessageVisibleFalseMessage(profileListObject.getString("MessageVisibleFalseMessage"));
                    profileList_pojo.setDenomination(profileListObject.getString("denomination"));
                    profileList_pojo.setEducation(profileListObject.getString("education"));
                    profileList_pojo.setImagepath(profileListObject.getString("imagepath"));
                    profileList_pojo.setProfessionalDetails(profileListObject.getString("ProfessionalDetails"));
                    profileList_pojo.setWorkplace(profileListObject.getString("workplace"));
                    profileList_pojo.setOnlinestatus(profileListObject.getString("Onlinestatus"));
                    profileList_pojo.setPasswordStatus(profileListObject.getString("PasswordStatus"));
                    profileList_pojo.setPhotopwd(profileListObject.getString("Photopwd"));
                    profileList_pojo.setPhotoVisibleOptionStatus(profileListObject.getString("PhotoVisibleOptionStatus"));
                    profileList_pojo.setProposalStatus(profileListObject.getString("ProposalStatus"));
                    profileList_pojo.setPasswordSendStatus(profileListObject.getString("PasswordSendStatus"));
                    profileList_pojo.setPasswordReceivedStatus(profileListObject.getString("PasswordReceivedStatus"));
                    profileList_pojo.setIAcceptedStatus(profileListObject.getString("IAcceptedStatus"));
                    profileList_pojo.setIRejectedStatus(profileListObject.getString("IRejectedStatus"));
                    profileList_pojo.setBookmarkedDate(profileListObject.getString("ContactVisitedDate"));
                    profileList_pojo.setListId(profileListObject.getString("ListId"));
                    profileList_pojo.setBookmarkstatus(profileListObject.getString("BookMarkstatus"));

                    // These flags are read with getInt. org.json also converts numeric strings, so
                    // "1" and 1 are both accepted; a non-numeric value throws and stops the loop.
                    profileList_pojo.setChatRequestReceiveStatus(profileListObject.getInt("ChatRequestReceiveStatus"));
                    profileList_pojo.setAcceptedMeStatus(profileListObject.getInt("ChatRequestAcceptStatus"));
                    profileList_pojo.setChatRequestSendStatus(profileListObject.getInt("ChatRequestSendStatus"));

                    profileList_pojo.setPhotoRequestStatus(profileListObject.getInt("PhotoRequestStatus"));
                    profileList_pojo.setPWDChanged(profileListObject.getInt("PWDChanged"));
                    profileList_pojo.setPWDChangedSend(profileListObject.getInt("PWDChangedSend"));
                    profileList_pojo.setMessageSentStatus(profileListObject.getString("MessageSentStatus"));
                    profileList_pojo.setRejectedMeStatus(profileListObject.getInt("RejectedMeStatus"));
                    profileList_pojo.setMsgRemainderStatus(profileListObject.getInt("MsgRemainderStatus"));
                    profileList_pojo.setMsgReSpondlater(profileListObject.getInt("MsgReSpondlater"));
                    profileList_pojo.setChatColor(profileListObject.getString("ChatColor"));
                    profileList_pojo.setInterestMsgColor(profileListObject.getString("InterestMsgColor"));
                    // filtercheck is optional, and filtercheckmsg is read only when filtercheck
                    // exists. Any JSONException here is caught for this row alone, so the row is
                    // still added.
                    try {
                        if(profileListObject.has("filtercheck"))
                        {
                            profileList_pojo.setFiltercheck(profileListObject.getInt("filtercheck"));
                            if (profileListObject.has("filtercheckmsg"))
                            {
                                profileList_pojo.setFiltercheckmsg(profileListObject.getString("filtercheckmsg"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The same object goes into both lists, so a flag set through one list is seen
                    // through the other until that row is removed.
                    searchList_pojoArrayList.add(profileList_pojo);
                    searchList_pojoArrayListTemp.add(profileList_pojo);

                }
                // The first call builds the adapter over searchList_pojoArrayList, with this
                // fragment as every callback listener. Later pages only notify, so they rely on an
                // adapter left by an earlier first call.
                if (isFirstCall) {
                    pl_bookMarkProfile_adapter = new PL_ContactDetailViewedByMe_Adapter(getActivity(), searchList_pojoArrayList, ContactDetailsViewedByMe_ProfileList_Fragment.this);
                    bookmark_List.setAdapter(pl_bookMarkProfile_adapter);
                } else {
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
                isLoading = false;
            }


            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
                // A failed page reopens paging, so the next scroll asks for the same page again.
                if (!isFirstCall) {
                    profileSize = profileSize - 50;
                }
                loadMore = false;
                isLoading = false;
            }
        }, call));
    }


    /**
     * Shown when CheckChatOption answers ErrorCode "3". Submit closes the popup and opens
     * Chat_ListActivity with extra "id" set to "1". Back press cannot dismiss it; only the close
     * icon or submit can.
     */
    private void popupaccept() {
        if(m_dialog_fm!=null&&m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View sView = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) sView.findViewById(R.id.closest);
        LiveButton submit = (LiveButton) sView.findViewById(R.id.okst);
        TextView heighttext = (TextView) sView.findViewById(R.id.textst);
        heighttext.setText("You have already received a chat request from this member");
        submit.setText("Accept chat request now");

        submit.setOnClickListener(view -> {
            m_dialog_fm.dismiss();
            Intent i = new Intent(getActivity(), Chat_ListActivity.class);
            i.putExtra("id", "1");
            startActivity(i);
        });
        close.setOnClickListener(v -> m_dialog_fm.dismiss());

        m_dialog_fm.setContentView(sView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Deletes by the ListId of the row at posi. On success that index is removed from the
     * displayed list, and the entry with the same ListId is removed from the Temp copy.
     */
    public void delete(final int posi, String user) {
        // The ListId is read before the request, so the server call and the Temp lookup use the id
        // of the row confirmed in the popup.
        String listid = searchList_pojoArrayList.get(posi).getListId();
        Retrofit_Helper mRetrofit_helper = new Retrofit_Helper();
        // The list name "convisited" is sent with the login id and ListId. The call is built with
        // the session id from preferences.
        Call<JsonObject> call = mRetrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).DleteList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), listid,"convisited");
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int id, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Removes by index, which assumes the displayed list has not shifted
                            // between confirming and the response arriving.
                            searchList_pojoArrayList.remove(posi);
                            // The Temp copy can have a different order while a search is shown, so
                            // the entry is found by ListId. Only the first match is removed.
                            for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                if (searchList_pojoArrayListTemp.get(i).getListId().equals(listid)) {
                                    searchList_pojoArrayListTemp.remove(i);
                                    break;
                                }
                            }
                            // Notifying just the removed index lets RecyclerView animate that row,
                            // while the rows below move up one position.
                            pl_bookMarkProfile_adapter.notifyItemRemoved(posi);
                            // One fewer row is now loaded, so the size sent with the next page
                            // request drops by one, for example 100 to 99.
                            profileSize--;
                            // Closes whatever m_dialog holds, normally the delete confirmation
                            // from popUpDelete.
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentv, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbarfailed = Snackbar.make(parentv, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbarfailed.show();
                            View view1 = snackbarfailed.getView();
                            view1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                        }
                    } catch (Exception e) {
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
     * A confirmation popup stored in m_dialog. Submit calls delete, and the popup stays open until
     * the response dismisses it, on success or on an error code.
     */
    public void popUpDelete(final int posi, String user) {
        if(m_dialog!=null&&m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View sView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView close = (ImageView) sView.findViewById(R.id.close_interest);
        LiveButton submit = (LiveButton) sView.findViewById(R.id.submitok);

        TextView heighttext = (TextView) sView.findViewById(R.id.inteName);
        heighttext.setVisibility(View.INVISIBLE);
        TextView td = (TextView) sView.findViewById(R.id.blockedalreadybymeoru);
        TextView text = (TextView) sView.findViewById(R.id.InterestNameId);
        text.setVisibility(View.VISIBLE);
        text.setText("Delete Profile");

        td.setText("Do you want to delete the profile ?");

        // The user argument is passed through to delete, which does not use it for the request.
        submit.setOnClickListener(view -> delete(posi,user));

        close.setOnClickListener(view -> m_dialog.dismiss());

        m_dialog.setContentView(sView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * The interest message popup. pos is not read, and keymatchid is the target id sent on submit.
     * It binds ed_personalmessage and sets interestMsgSend, so isInterestMsgValidate and the
     * submit handler depend on this method having run.
     */
    public void popUpSendMsg(final int pos, String keymatchid, String name, String username) {
        if(m_dialog!=null&&m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View sView = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);

        LinearLayout customMsgLV = (LinearLayout) sView.findViewById(R.id.linearcustommsg);
        TextView upgradehd = (TextView) sView.findViewById(R.id.upgradeyour);
        TextView paidmember = (TextView) sView.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroup = (RadioGroup) sView.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) sView.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = (RadioButton) sView.findViewById(R.id.radioOne);
        RadioButton radioTwo = (RadioButton) sView.findViewById(R.id.radioTwo);

        ImageView close = (ImageView) sView.findViewById(R.id.close_interest);
        LiveButton submit = (LiveButton) sView.findViewById(R.id.submitinterestsend);
        TextView text = (TextView) sView.findViewById(R.id.InterestNameId);
        TextView wordsType = (TextView) sView.findViewById(R.id.charactersType);
        text.setText(name + " (" + username + ")");
        // Live character counter. At exactly 1000 characters it shows a maximum notice; otherwise
        // it shows the count, for example "12 Characters Typed(Max.1000 chars)".
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                if (s.length() == 1000) {
                    wordsType.setText("Maximum characters entered");
                } else {
                    wordsType.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Paid members start on radioOne with the personal message field enabled and the "abc"
        // marker set. Others start on radioTwo with the field disabled and that button's stock
        // text. The upgrade notices show only for unpaid accounts.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            upgradehd.setVisibility(View.GONE);
            paidmember.setVisibility(View.GONE);
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {

            // "EXP" accounts get re-register wording in the heading. Other unpaid accounts keep
            // the layout's heading.
            if(getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP")) {
               upgradehd.setText("Reregister your membership to send personal message");
            }


            upgradehd.setVisibility(View.VISIBLE);
            paidmember.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        // Each stock-text button clears and disables the personal field and stores its fixed
        // sentence. radioOne enables the field only for paid members. Unpaid members instead get
        // this dialog closed and the upgrade popup opened.
        radioGroup.setOnCheckedChangeListener((group, i) -> {
            switch (i) {
                case R.id.radioOne:
                    if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                    } else {
                        // popUpWindow_EP is passed "radiobuttonOne", which is not "countExceed",
                        // so "EXP" accounts see the re-register button and other accounts the
                        // upgrade text.
                        m_dialog.dismiss();
                        popUpWindow_EP("radiobuttonOne");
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
            }
        });


        // isInterestMsgValidate runs first, then the trimmed text is checked. For example, three
        // spaces pass the validator (length 3 > 1) but trim to empty, so the "cannot be empty"
        // snackbar shows and nothing is sent.
        submit.setOnClickListener(v -> {

            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        customsnack("Personal message cannot be empty");
                    } else {
                        SentIntrestMessage(keymatchid, ed_personalmessage.getText().toString().trim());
                    }

                } else {
                    SentIntrestMessage(keymatchid, interestMsgSend);
                }
            }
        });
        close.setOnClickListener(view -> m_dialog.dismiss());

        m_dialog.setContentView(sView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A local Dialog explaining why a personal message is blocked. from decides the wording for
     * "EXP" accounts only. Submit opens the package screen without closing this dialog.
     */
    private void popUpWindow_EP(String from) {
        Dialog m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View sView = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close = (ImageView) sView.findViewById(R.id.closeEP);
        LiveButton submit = (LiveButton) sView.findViewById(R.id.submitbtep);
        TextView heighttext = (TextView) sView.findViewById(R.id.sorrytxtEP);
        // "EXP" with "countExceed" hides submit and uses R.string.exp_chatmsg. Any other from
        // value for "EXP" shows a RE-REGISTER button. Non-"EXP" accounts always get the upgrade
        // text with the layout's button.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP"))
        {
            String message = "";
            if(from.equals("countExceed")) {
                submit.setVisibility(View.GONE);
                message = getResources().getString(R.string.exp_chatmsg);
            }
            else {
                submit.setVisibility(View.VISIBLE);
                submit.setText("RE-REGISTER NOW");
                message = "You can't send personal message, since your Paid Membership is Expired. Reregister your membership now and send personal message";
            }
            heighttext.setText(message);
        }
        else
        {
            heighttext.setText("You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message");
        }

        submit.setOnClickListener(view -> {
            Intent i1 = new Intent(getActivity(), Register_Packages_Activity.class);
            i1.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i1.putExtra("case", "case");
            startActivity(i1);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });


        close.setOnClickListener(view -> m_dialog.dismiss());

        m_dialog.setContentView(sView);

        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends the login id, the target user id, the stored nickname and the message text. A success
     * response marks every row for that user as messaged in both lists.
     */
    public void SentIntrestMessage(String userid, String entercomment) {
        Retrofit_Helper mRetrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = mRetrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), userid, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), entercomment);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int id, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // The popup closes and the status popup shows only when the success
                            // message matches this text, ignoring case. Any other success message
                            // still updates the flags below, but leaves the send popup open.
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                                popUpStatusMessage(jsonObject.getString("Message"));
                            }

                            // Both lists are scanned by user id instead of position, because the
                            // popup may have been opened from either a search result or the paged
                            // list.
                            for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                if (searchList_pojoArrayList.get(i).getUserId().equals(userid)) {
                                    searchList_pojoArrayList.get(i).setMessageSentStatus("1");
                                    searchList_pojoArrayList.get(i).setInterestMsgColor("1");
                                }
                            }
                            for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                if (searchList_pojoArrayListTemp.get(i).getUserId().equals(userid)) {
                                    searchList_pojoArrayListTemp.get(i).setMessageSentStatus("1");
                                    searchList_pojoArrayListTemp.get(i).setInterestMsgColor("1");
                                }
                            }

                            pl_bookMarkProfile_adapter.notifyDataSetChanged();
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Checks interestMsgSend, and with the "abc" marker also the personal text. The text must be 2
     * to 1000 characters untrimmed: "a" fails with the "cannot be empty" snackbar, while any stock
     * sentence passes at once. An empty interestMsgSend gives the "cannot be blank" snackbar.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 &&
                        ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snackbar = Snackbar.make(parentv, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View view = snackbar.getView();
                    view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                    android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                    vibratorlog.vibrate(400);
                    return false;
                }
            } else {
                return true;
            }

        } else {
            Snackbar snackbar = Snackbar.make(parentv, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
            vibratorlog.vibrate(400);
            return false;
        }
    }

    /**
     * Asks the server how many interest messages remain before anything is shown. BalanceMsgCount
     * and MsgSendStatus from the response choose between the send popup, the status check and a
     * limit notice.
     */
    public void InterestMessageCount(String userid, int position, String name, String username) {
        Retrofit_Helper mRetrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = mRetrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgCount(userid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int id, Response<JsonObject> response) {
                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject object = jsonObject.getJSONObject("Data");

                            // Both keys are required. A missing one throws JSONException, which is
                            // only logged, so no popup opens.
                            int interestCount = object.getInt("BalanceMsgCount");
                            boolean sendMsgStatus = object.getBoolean("MsgSendStatus");

                            // Count above zero: MsgSendStatus true opens the send popup, false
                            // asks GetInterestMessageStatusAPI. Count zero or less with the status
                            // true: "EXP" accounts see the countExceed popup, others a vibration
                            // and a limit popup. Count zero or less with the status false: the
                            // status check is asked as well.
                            if (interestCount > 0) {
                                if (sendMsgStatus) {

                                    popUpSendMsg(position, userid, name, username);
                                } else {

                                    GetInterestMessageStatusAPI(userid, position, name, username);
                                }

                            } else if (sendMsgStatus) {
                                if(getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP"))
                                {
                                    popUpWindow_EP("countExceed");
                                }
                                else
                                {
                                    Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                                    vibratorlog.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                }

                            } else {
                                GetInterestMessageStatusAPI(userid, position, name, username);
                            }


                        } else {
                            // Error codes: a session message opens the expired dialog and nothing
                            // more. Otherwise "EXP" accounts see the countExceed popup, and others
                            // see the server's message in an error snackbar with vibration.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            else {
                                if(getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP"))
                                {
                                    popUpWindow_EP("countExceed");
                                }
                                else {
                                    Snackbar snackbar = Snackbar.make(parentv, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    View view = snackbar.getView();
                                    view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                                    Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                                    vibratorlog.vibrate(400);
                                }
                            }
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
     * Reads three independent fields of the response. Each can open its own popup, so one response
     * may open the send popup, the reminder popup and a status popup in turn.
     */
    public void GetInterestMessageStatusAPI(String userid, int position, String name, String username) {
        Retrofit_Helper mRetrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = mRetrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgStatus(userid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int id, Response<JsonObject> response) {
                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject object = jsonObject.getJSONObject("Data");
                            // MessageSendStatus, ReminderStatus and StatusMessage are all
                            // required. A missing one throws before any popup opens.
                            int messagesendstatus = object.getInt("MessageSendStatus");
                            int remainderstatus = object.getInt("ReminderStatus");
                            String statusmessage = object.getString("StatusMessage");

                            // popUpStatusMessage replaces a showing m_dialog, so a non-empty
                            // StatusMessage takes the place of the send popup opened here. The
                            // reminder popup uses its own field and stays open.
                            if (messagesendstatus != 0) {
                                popUpSendMsg(position, userid, name, username);
                            }

                            if (remainderstatus != 0) {
                                popSendReminder(userid);
                            }
                            if (!statusmessage.isEmpty()) {
                                popUpStatusMessage(statusmessage);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }

                            Snackbar snackbar = Snackbar.make(parentv, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                            vibratorlog.vibrate(400);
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
     * The status popup replaces whatever m_dialog shows. OK closes only this popup. The close icon
     * also closes an open reminder popup, so one tap clears both.
     */
    private void popUpStatusMessage(String message) {
        if(m_dialog!=null&&m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View sView = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) sView.findViewById(R.id.closest);
        LiveButton submit = (LiveButton) sView.findViewById(R.id.okst);
        TextView heighttext = (TextView) sView.findViewById(R.id.textst);
        heighttext.setText(message);
        submit.setOnClickListener(view -> m_dialog.dismiss());
        // The reminder popup is checked for null and showing, because popUpStatusMessage is also
        // called when no reminder was opened.
        close.setOnClickListener(view -> {
            m_dialog.dismiss();
            if(m_dialog_reminder!=null&&m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }


        });
        m_dialog.setContentView(sView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shown when the status check reports ReminderStatus nonzero. Yes sends the reminder and
     * leaves this popup open until reminderAPI's response closes it.
     */
    public void popSendReminder(String userid) {
        if(m_dialog_reminder!=null&&m_dialog_reminder.isShowing())
        {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View sView = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);

        LiveButton yes = (LiveButton) sView.findViewById(R.id.submitYes);
        LiveButton no = (LiveButton) sView.findViewById(R.id.submitNo);
        ImageView close = (ImageView) sView.findViewById(R.id.close_reminder);

        yes.setOnClickListener(view ->
                reminderAPI(userid));

        no.setOnClickListener(v -> m_dialog_reminder.dismiss());
        close.setOnClickListener(view -> m_dialog_reminder.dismiss());

        m_dialog_reminder.setContentView(sView);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends the target user id with the login id. The reply is reported only through a snackbar
     * with a 400 ms vibration; no row flag changes.
     */
    public void reminderAPI(String userid) {

        Retrofit_Helper mRetrofit_helper = new Retrofit_Helper();

        Call<JsonObject> call = mRetrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SendReminder(userid,getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int id, Response<JsonObject> response) {
                if (response != null) {
                    // Dismissed before parsing, so the popup closes whether the reply is a
                    // success, an error code or unparseable.
                    m_dialog_reminder.dismiss();
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {


                            Snackbar snackbar = Snackbar.make(parentv, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#0AACB9"));
                            android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                            vibratorlog.vibrate(400);
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentv, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                            vibratorlog.vibrate(400);
                        }

                    } catch (Exception e) {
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
     * The forward popup. It fills the sender's name and email from preferences and binds the three
     * input fields that validate() reads. Submit forwards the user id of the row at position, read
     * when submit is tapped.
     */
    public void popUpForward(final int position) {
        if(m_dialog!=null&&m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View sView = LayoutInflater.from(getActivity()).inflate(R.layout.forwardprofile_popup, null);

        ImageView close = (ImageView) sView.findViewById(R.id.close_forwardProfile);
        LiveButton submit = (LiveButton) sView.findViewById(R.id.submitsaveSearch);

        TextView txtvw_interest = (TextView) sView.findViewById(R.id.senderNameTV);
        // SP_NAME and SP_EMAIL_ID are read with null defaults. TextView accepts null and shows
        // nothing.
        txtvw_interest.setText(getSharedPreferenceHelper(getActivity()).getString("SP_NAME", null));

        TextView heighttext = (TextView) sView.findViewById(R.id.emailIDSender);
        heighttext.setText(getSharedPreferenceHelper(getActivity()).getString("SP_EMAIL_ID", null));
        recipientName = (EditText) sView.findViewById(R.id.recipientName);
        reciepientemailid = (EditText) sView.findViewById(R.id.reciepientemailid);
        typeMessage = (EditText) sView.findViewById(R.id.typeMessage);
        TextView reset = (TextView) sView.findViewById(R.id.resetTV);
        TextView wordsType = (TextView) sView.findViewById(R.id.charactersType);

        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                // The counter reads "Maximum characters entered" at exactly 200 characters and
                // otherwise shows the count.
                if (s.length() == 200) {
                    wordsType.setText("Maximum characters entered");
                } else {
                    wordsType.setText(s.length() + " Characters Typed(Max.200 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        reset.setOnClickListener(v -> {
            recipientName.setText("");
            reciepientemailid.setText("");
            typeMessage.setText("");
        });


        // Nothing is sent until every check in validate() passes. The raw, untrimmed field texts
        // are passed to forwardProfileAPI.
        submit.setOnClickListener(view -> {
            if (validate()) {
                forwardProfileAPI(searchList_pojoArrayList.get(position).getUserId(), reciepientemailid.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());
            }
        });


        close.setOnClickListener(v -> m_dialog.dismiss());

        m_dialog.setContentView(sView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }



    /**
     * The local part is letters, digits, "_" or "-", in dot-separated groups. The domain is
     * dot-separated groups of letters or digits ending in a dot and at least two letters. So a
     * domain with a hyphen fails, and so does a domain with no dot.
     */
    public boolean isValidEmail(CharSequence target) {
        String PattenrRegex = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        return Pattern.compile(PattenrRegex).matcher(target).matches();
    }

    /**
     * The checks run in order and stop at the first failure, each with its own error snackbar and
     * a 400 ms vibration. Only when all three fields are empty does the combined "All Fields Are
     * Mandatory" message show.
     */
    public boolean validate() {

        // Uses && on purpose: if even one field has text, this branch is skipped and the
        // field-specific checks below report the first empty field.
        if (recipientName.getText().length() <= 0 && reciepientemailid.getText().length() <= 0 && typeMessage.getText().length() <= 0) {
            Snackbar snackbar = Snackbar.make(parentv, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
            vibratorlog.vibrate(400);
            return false;
        } else if (recipientName.getText().length() <= 0) {
            Snackbar snackbar = Snackbar.make(parentv, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
            vibratorlog.vibrate(400);
            return false;
        } else if (reciepientemailid.getText().length() <= 0) {
            Snackbar snackbar = Snackbar.make(parentv, "Email id cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
            vibratorlog.vibrate(400);
            return false;
        } else if (!isValidEmail(reciepientemailid.getText())) {
            Snackbar snackbar = Snackbar.make(parentv, "Invalid Email id!!", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
            vibratorlog.vibrate(400);
            return false;
        } else if (typeMessage.getText().toString().equals("")) {
            Snackbar snackbar = Snackbar.make(parentv, "Message field cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
            vibratorlog.vibrate(400);
            return false;
        } else if (!(typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500)) {
            Snackbar snackbar = Snackbar.make(parentv, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
            vibratorlog.vibrate(400);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sends the profile's user id, the stored username and email as sender, the recipient's name,
     * email and message, and the login id.
     */
    public void forwardProfileAPI(String forwardUserId, String receiverEmailId, final String receiverName, String message) {
        Retrofit_Helper mRetrofit_helper = new Retrofit_Helper();
        // SP_USERNAME and SP_EMAIL_ID are read with null defaults, so an unset preference is
        // passed as null.
        Call<JsonObject> call = mRetrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).ForwardProfile(forwardUserId, getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", null), getSharedPreferenceHelper(getActivity()).getString("SP_EMAIL_ID", null), receiverName, receiverEmailId, message, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int id, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Only this exact, case-sensitive success message closes the popup and
                            // shows the confirmation. A different success message leaves the popup
                            // open with no feedback.
                            if (jsonObject.getString("Message").equals("Profile forwarded successfully")) {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parentv, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View view = snackbar.getView();
                                view.setBackgroundColor(Color.parseColor("#0AACB9"));
                                android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                                vibratorlog.vibrate(400);
                            }
                        } else {

                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentv, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                            vibratorlog.vibrate(400);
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
     * The trimmed comment must be 1 to 400 characters. For example, "   " trims to 0 and 401
     * characters after trimming both fail with the same snackbar.
     */
    public boolean validateBookmark() {
        if (CommentsET.getText().toString().trim().length() > 0) {
            if (CommentsET.getText().toString().trim().length() > 0 &&
                    CommentsET.getText().toString().trim().length() <= 400) {
                return true;
            } else {
                Snackbar snackbar = Snackbar.make(parentv, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
                snackbar.show();
                View view = snackbar.getView();
                view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                vibratorlog.vibrate(400);
                return false;
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentv, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
            vibratorlog.vibrate(400);
            return false;
        }
    }

    /**
     * Sends the login id, the target user id and the comment. On a "Success" message every row for
     * that user in both lists is marked bookmarked, so BookMarkClicked refuses a second bookmark.
     */
    public void bookMarkProfile(String targetUserID, String comments) {
        Retrofit_Helper mRetrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = mRetrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).BookMarkProfile(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), targetUserID, comments);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int id, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // ErrorCode "0" alone is not enough: only a Message of exactly
                            // "Success" updates the rows and closes the popup.
                            if (jsonObject.getString("Message").equals("Success")) {
                                if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                                }
                                m_dialog.dismiss();
                                // Both lists are scanned by user id, so the flag shows in the
                                // current view and survives a search being cleared.
                                for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                    if (searchList_pojoArrayList.get(i).getUserId().equals(targetUserID)) {
                                        searchList_pojoArrayList.get(i).setBookmarkstatus("1");
                                    }
                                }
                                for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                    if (searchList_pojoArrayListTemp.get(i).getUserId().equals(targetUserID)) {
                                        searchList_pojoArrayListTemp.get(i).setBookmarkstatus("1");
                                    }
                                }

                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                                Snackbar snackbar = Snackbar.make(parentv, "Profile bookmarked successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View view = snackbar.getView();
                                view.setBackgroundColor(Color.parseColor("#0AACB9"));
                                android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                                vibratorlog.vibrate(400);
                            }
                        } else {

                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentv, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                            vibratorlog.vibrate(400);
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
     * The bookmark popup stored in m_dialog. The title shows name, the subtitle shows username in
     * parentheses, and CommentsET is bound for validateBookmark.
     */
    public void popUpBookMark(final int position, String name, String username) {
        if(m_dialog!=null&&m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View sView = LayoutInflater.from(getActivity()).inflate(R.layout.bookmarkpopup, null);

        ImageView close = (ImageView) sView.findViewById(R.id.close_forwardProfile);
        LiveButton submit = (LiveButton) sView.findViewById(R.id.submitbookmark);

        TextView txtvw_interest = (TextView) sView.findViewById(R.id.bookmarkName);
        txtvw_interest.setText("BOOKMARK " + name + " 'S");
        TextView profileid = (TextView) sView.findViewById(R.id.profileid);
        profileid.setText("PROFILE (" + username + ")");
        CommentsET = (EditText) sView.findViewById(R.id.CommentsET);
        TextView bookmarklength = (TextView) sView.findViewById(R.id.textsizebm);
        CommentsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                // The counter reads "Maximum characters entered" at exactly 400 characters, the
                // same upper bound validateBookmark enforces after trimming.
                if (s.length() == 400) {
                    bookmarklength.setText("Maximum characters entered");
                } else {
                    bookmarklength.setText(String.valueOf(s.length()) + " characters typed. ");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The comment is validated trimmed but sent untrimmed. The target is the user id of the
        // row at position, read when submit is tapped.
        submit.setOnClickListener(view -> {
            if (validateBookmark()) {
                bookMarkProfile(searchList_pojoArrayList.get(position).getUserId(), CommentsET.getText().toString());
            }
        });


        close.setOnClickListener(v -> m_dialog.dismiss());

        m_dialog.setContentView(sView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * The adapter's delete callback opens the confirmation popup. Nothing is deleted until that
     * popup's submit is tapped.
     */
    @Override
    public void bookmarkeddeleted(int position, String id) {
        popUpDelete(position, id);
    }

    /**
     * BookMarkstatus "1" blocks a second bookmark with an error snackbar and a 400 ms vibration.
     * Otherwise the bookmark popup opens with name and the fourth argument, which the popup shows
     * in parentheses.
     */
    @Override
    public void BookMarkClicked(int position, String id, String name, String userid) {
        // The status comes from the server row or from bookMarkProfile and onActivityResult, which
        // set it to "1".
        if (searchList_pojoArrayList.get(position).getBookmarkstatus().equals("1")) {
            Snackbar snackbar = Snackbar.make(parentv, "This profile is already bookmarked by you", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            android.os.Vibrator vibratorlog = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
            vibratorlog.vibrate(400);
        } else {
            popUpBookMark(position, name, userid);
        }

    }

    /**
     * Only the position is used. The forward popup reads the user id from the displayed list when
     * submit is tapped.
     */
    @Override
    public void clickedforward(String id, int position) {
        popUpForward(position);
    }

    /**
     * id is the target user id for the count request, and name and userid are passed through to
     * the popups it may open.
     */
    @Override
    public void InterestMessageClicked(int position, String id, String name, String userid) {
        InterestMessageCount(id, position, name, userid);
    }

    /**
     * Searching needs a previous successful load (isProfile). Otherwise the submit only rewords
     * the empty-state text and hides the keyboard.
     */
    @Override
    public boolean onQueryTextSubmit(String newText) {
        if (isProfile == true) {
            searchList_pojoArrayList.clear();
            try {
                if (!newText.equals("")) {
                    // Spaces are removed before searching, so "AB 12" is sent as "AB12". The
                    // second argument is the ResponseHandler flag. An empty submit instead refills
                    // the displayed list from the Temp copy.
                    contactDetailsVisitedMeApi(newText.contains(" ") ? newText.replace(" ", "") : newText, true);
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    bookmark_List.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                }
                // updateList runs right away, before any search response arrives, so the emptied
                // list is shown until the search adds its rows.
                pl_bookMarkProfile_adapter.updateList();
                hideSearchViewKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no successful load the list is already hidden, so only the message changes: a
            // not-listed text for a query, the no-profiles text for an empty submit.
            try {
                if (!newText.equals("")) {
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
     * Only an empty query does anything: the full list is restored and the search flags are
     * cleared. Typing does not filter until submit.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            // Clearing inSearchResult and isLoading here is what lets the scroll listener request
            // pages again after a search.
            if (newText.equals("")) {
                searchList_pojoArrayList.clear();
                inSearchResult = false;
                isLoading = false;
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
     * Handles the result of PartnerProfileDetails_Activity, started by detailClicked with request
     * code 1. Each flag equal to 1 is copied onto the row the activity was opened from.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. A cancelled result leaves every row
        // unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The data must carry a non-empty "resultList" and a valid "position". Only the
                // first StatusPOJO is read, and the -1 default would fail as a list index.
                ArrayList<StatusPOJO> mList = data.getParcelableArrayListExtra("resultList");
                int bookmark = mList.get(0).getIsbookmark();
                int interestMessage = mList.get(0).getIssendmsg();
                int ignore = mList.get(0).getIsignore();
                int block = mList.get(0).getIsblock();
                int chatRequest = mList.get(0).getIsChatRequest();
                int position = data.getIntExtra("position", -1);

                // Ignore and block both remove the row, and the profile from the full list the
                // search restores. The flags below then no longer apply to that position.
                if (ignore == 1 || block == 1) {
                    ProfileList_Pojo removed = searchList_pojoArrayList.remove(position);
                    for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                        if (searchList_pojoArrayListTemp.get(i).getUserId().equals(removed.getUserId())) {
                            searchList_pojoArrayListTemp.remove(i);
                            break;
                        }
                    }
                    pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                    return;
                }
                // These three flags are independent, so one result can set the bookmark, message
                // and chat flags together. They change the displayed list only, not the Temp copy.
                if (bookmark == 1) {
                    searchList_pojoArrayList.get(position).setBookmarkstatus("1");
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
                if (interestMessage == 1) {
                    searchList_pojoArrayList.get(position).setMessageSentStatus("1");
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
                if (chatRequest == 1) {
                    searchList_pojoArrayList.get(position).setChatColor("1");
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Opens the profile detail screen for the row, or, for "HD" accounts, a local notice that
     * their profile is hidden.
     */
    @Override
    public void detailClicked(int position, Drawable initialDrawable) {

        // The notice text goes through Html.fromHtml, using the mode flag on API 24 (N) and later
        // and the older single-argument call below that.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD")) {
            Dialog m_dialog = new Dialog(getActivity());
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View sView = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);

            ImageView close = (ImageView) sView.findViewById(R.id.closeEP);
            LiveButton submit = (LiveButton) sView.findViewById(R.id.submitbtep);
            submit.setText("OK");
            TextView heighttext = (TextView) sView.findViewById(R.id.sorrytxtEP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                heighttext.setText(Html.fromHtml("You can't view this profile,since your profile is hidden.", Html.FROM_HTML_MODE_LEGACY));

            } else {
                heighttext.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            }

            submit.setOnClickListener(view -> m_dialog.dismiss());


            close.setOnClickListener(view -> m_dialog.dismiss());

            m_dialog.setContentView(sView);

            m_dialog.show();
            m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        } else {
            Log.e("clickeddetail", "clickeddetail");
            // The detail activity receives the user id and the position, and sends the position
            // back so onActivityResult can find the row.
            Intent detailIntent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
            detailIntent.putExtra("userid", searchList_pojoArrayList.get(position).getUserId());
            detailIntent.putExtra("position", position);
            // The drawable is stored in a static field of Constant rather than in the intent, so
            // the detail screen must read it from there.
            Constant.delayedImg = initialDrawable;
            // The last DelayedPicObj argument is true when PasswordStatus is "1" or
            // PhotoVisibleOptionStatus is "True" (trimmed, any case). For example, "true " counts
            // as visible.
            detailIntent.putExtra("initImage", new DelayedPicObj(searchList_pojoArrayList.get(position).getFullName(), "",
                    searchList_pojoArrayList.get(position).getUsername(), searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") ||
                    searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
            // Request code 1 is the one onActivityResult checks.
            startActivityForResult(detailIntent, 1);
        }

    }

    /**
     * Asks CheckChatOption with the stored username and the row's username, then branches on
     * ErrorCode. Codes other than 0 to 4 do nothing.
     */
    @Override
    public void ChatrequestClickedList(final int position) {

        Retrofit_Helper mRetrofit_helper = new Retrofit_Helper();
        // Only the chat check runs now. The actual request is sent later, from POPupChat's submit.
        Call<JsonObject> call = mRetrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int id, Response<JsonObject> response) {
                if (!(response.body() == null)) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        // 0: "EXP" accounts get the re-register popup and others the chat request
                        // confirmation. 1 and 4 show the server's message. 2 hands the row's user
                        // id to Utils.redirectTocometWidget. 3 opens popupaccept.
                        if (obj.getString("ErrorCode").equals("0")) {
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP"))
                            {
                                popUpEXPChatrequest();
                            }
                            else
                            {
                                POPupChat(position,"advanced");
                            }

                        } else if (obj.getString("ErrorCode").equals("1")) {
                            customsnack("" + obj.getString("Message"));
                        } else if (obj.getString("ErrorCode").equals("2")) {
                            // A new Utils is built for each call with the current activity.
                            new Utils(getActivity()).redirectTocometWidget(searchList_pojoArrayList.get(position).getUserId());
                        } else if (obj.getString("ErrorCode").equals("3")) {
                            popupaccept();
                        } else if (obj.getString("ErrorCode").equals("4")) {
                            customsnack("" + obj.getString("Message"));
                        }
                    } catch (Exception e) {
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
     * The confirmation popup, stored in m_dialog_fm. Submit sends the request but does not close
     * the popup; SendChatRequest's response does.
     */
    private void POPupChat(final int position, String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View sView = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) sView.findViewById(R.id.closest);
        LiveButton submit = (LiveButton) sView.findViewById(R.id.okst);
        TextView heighttext = (TextView) sView.findViewById(R.id.textst);
        // The row's username is read when the popup is built, so the position must still point at
        // the same profile.
        heighttext.setText("Would you like to send a Chat Request to " + searchList_pojoArrayList.get(position).getUsername() + " ?(You can chat only after accepting your request)");
        submit.setOnClickListener(view -> SendChatRequest(position, type));
        close.setOnClickListener(view -> m_dialog_fm.dismiss());

        m_dialog_fm.setContentView(sView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Sends the login id (default -1), the row's user id as an integer, the stored nickname and
     * the row's username. On success only type "video" is checked: Online "0" shows the offline
     * snackbar.
     */
    public void CreateChannel(final int position, final String type) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // Integer.valueOf throws NumberFormatException for a non-numeric user id. That happens
        // before the request is queued and is not caught here.
        Call<JsonObject> callgenerateMatch = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()), getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), String.valueOf(searchList_pojoArrayList.get(position).getUsername()));
        callgenerateMatch.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int id, Response<JsonObject> response) {
                if (!(response.body() == null)) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            String online = obj.getJSONObject("Data").getString("Online");
                            // Online is trimmed before comparing, so " 0" also counts as offline.
                            // Any other type, or a value other than "0", shows nothing.
                            if (type.equals("video") && online.trim().equals("0")) {
                                AppConstant.snackbarVideoOffline(getContext(), parentv, searchList_pojoArrayList.get(position).getFullName());
                            }
                        } else {
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
                            } else {
                                Snackbar snackbar = Snackbar.make(parentv, obj.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, callgenerateMatch));
    }

    /**
     * Uses requireActivity, which throws IllegalStateException if the fragment is detached. The
     * dialog is local, so it is independent of the shared dialog fields.
     */
    private void popUpEXPChatrequest() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View sView = LayoutInflater.from(requireActivity()).inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close = (ImageView) sView.findViewById(R.id.closeEP);
        LiveButton submit = (LiveButton) sView.findViewById(R.id.submitbtep);
        TextView heighttext = (TextView) sView.findViewById(R.id.sorrytxtEP);
        String expired="";
        // Both callers in this class check for "EXP" first. For any other SP_TYPE the message
        // would stay the empty string set above.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP"))
        {
            submit.setText("RE-REGISTER NOW");
            expired=getResources().getString(R.string.exp_sendchatrequest);

        }

        heighttext.setText(expired);
        submit.setOnClickListener(view -> {
            Intent i1 = new Intent(requireActivity(), Register_Packages_Activity.class);
            i1.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i1.putExtra("case", "case");
            startActivity(i1);
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(view -> dialog.dismiss());

        dialog.setContentView(sView);

        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends the stored nickname, the row's username, the login id, the row's user id as an
     * integer, the action "send" and 0.
     */
    public void SendChatRequest(final int pos, String type) {
        Retrofit_Helper mRetrofit_helper = new Retrofit_Helper();
        // Integer.valueOf on the row's user id throws for non-numeric text before the call is
        // queued.
        Call<JsonObject> call = mRetrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), searchList_pojoArrayList.get(pos).getUsername(), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), Integer.valueOf(searchList_pojoArrayList.get(pos).getUserId()), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int id, Response<JsonObject> response) {
                if (response != null) {
                    // The confirmation popup closes before parsing, so it closes whatever the
                    // reply says.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_chat request", response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            // On a "Success" message the row's chat request status becomes 1 and
                            // its ChatColor "1", in the displayed list only.
                            if (jsonObject.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(parentv, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                View view = snackbar.getView();
                                view.setBackgroundColor(Color.parseColor("#0AACB9"));

                                snackbar.show();
                                searchList_pojoArrayList.get(pos).setChatRequestSendStatus(1);
                                searchList_pojoArrayList.get(pos).setChatColor("1");
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                                     }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // "EXP" accounts get the re-register popup instead of the server's
                            // message, even after a session-expired dialog has opened above.
                            if(getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP")) {
                                popUpEXPChatrequest();
                            }
                            else {
                                Snackbar snackbar = Snackbar.make(parentv, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                View view = snackbar.getView();
                                view.setBackgroundColor(Color.parseColor("#ec2724"));

                                snackbar.show();
                            }


                        }

                    } catch (Exception e) {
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
     * Long error snackbar with a fixed background colour and no vibration. Many branches of
     * profileClicked and the chat check use it for their messages.
     */
    public void customsnack(String message) {
        Snackbar snackbar1 = Snackbar.make(parentv, message, Snackbar.LENGTH_LONG);
        View view = snackbar1.getView();
        view.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar1.show();
    }


    /**
     * Decides what tapping a row's photo does. It compares the image path with two fixed image
     * paths, then checks the account type and the row's visibility, proposal and password flags,
     * and opens a notice, a request popup or the photo gallery.
     */
    @Override
    public void profileClicked(final String userid, final int pos, final String name, String Userid, Drawable initialDrawable) {
        // Either of the two fixed paths counts as no photo. "HD" accounts get a hidden-profile
        // notice; others may ask for a photo upload once, while PhotoRequestStatus is 0.
        if ((searchList_pojoArrayList.get(pos).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg")) || (searchList_pojoArrayList.get(pos).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg"))) {

            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                m_dialog = new Dialog(getActivity());
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View sView = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                ImageView close = (ImageView) sView.findViewById(R.id.closefmhd);
                LiveButton submit = (LiveButton) sView.findViewById(R.id.submitbtthd);
                submit.setText("OK");
                TextView heighttext = (TextView) sView.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    heighttext.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    heighttext.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }
                submit.setOnClickListener(view -> m_dialog.dismiss());

                close.setOnClickListener(view -> m_dialog.dismiss());

                m_dialog.setContentView(sView);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // CH_PhotoRequest sets PhotoRequestStatus to 1 after a successful request, so a
                // second tap shows the already-sent snackbar instead.
                if (searchList_pojoArrayList.get(pos).getPhotoRequestStatus() == 0) {
                    popUpWindow_FM(userid, name, "PhotoRequest", pos, "Other");
                } else {
                    customsnack("You have already sent photo upload request to this member.");
                }

            }
        } else if ((!searchList_pojoArrayList.get(pos).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg")) && (!searchList_pojoArrayList.get(pos).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg"))) {
            // Photo visible only after a proposal ("True" with ProposalStatus "nil", trimmed).
            // "HD" accounts get a notice; others go through the interest message state chain
            // below.
            if ((searchList_pojoArrayList.get(pos).getPhotoVisibleOptionStatus().trim().equals("True")) && (searchList_pojoArrayList.get(pos).getProposalStatus().trim().equalsIgnoreCase("nil"))) {
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View sView = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = (ImageView) sView.findViewById(R.id.closefmhd);
                    LiveButton submit = (LiveButton) sView.findViewById(R.id.submitbtthd);
                    submit.setText("OK");
                    TextView heighttext = (TextView) sView.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        heighttext.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        heighttext.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
                    }
                    submit.setOnClickListener(view -> m_dialog.dismiss());

                    close.setOnClickListener(view -> m_dialog.dismiss());

                    m_dialog.setContentView(sView);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {

                    // The order matters: a rejection is reported before a pending reminder, which
                    // is reported before respond-later. Only a sent message with none of these
                    // flags goes on to the count check. A MessageSentStatus other than "0" or "1"
                    // does nothing.
                    if (searchList_pojoArrayList.get(pos).getMessageSentStatus().equals("0")) {
                        popuPInterestMSGConfirmation(userid, pos, name, Userid);
                    } else if ((searchList_pojoArrayList.get(pos).getMessageSentStatus().equals("1")) && (searchList_pojoArrayList.get(pos).getRejectedMeStatus() == 1)) {
                        customsnack("Sorry! This member declined your interest message.");
                    } else if ((searchList_pojoArrayList.get(pos).getMessageSentStatus().equals("1")) && (searchList_pojoArrayList.get(pos).getMsgRemainderStatus() == 1)) {
                        customsnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                    } else if ((searchList_pojoArrayList.get(pos).getMessageSentStatus().equals("1")) && (searchList_pojoArrayList.get(pos).getMsgReSpondlater() == 1)) {
                        customsnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                    } else if ((searchList_pojoArrayList.get(pos).getMessageSentStatus().equals("1"))) {
                        InterestMessageCount(userid, pos, name, Userid);
                    }

                }
            } else if ((searchList_pojoArrayList.get(pos).getPasswordStatus().equals("1"))) {
                // Password-protected photos. Password not yet received: "HD" accounts get a notice
                // and others the password request chain. Password received: partnerDetailsAPI may
                // open the gallery.
                if ((searchList_pojoArrayList.get(pos).getPasswordReceivedStatus().equals("0"))) {
                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                        m_dialog = new Dialog(getActivity());
                        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        View sView = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                        ImageView close = (ImageView) sView.findViewById(R.id.closefmhd);
                        LiveButton submit = (LiveButton) sView.findViewById(R.id.submitbtthd);
                        submit.setText("OK");
                        TextView heighttext = (TextView) sView.findViewById(R.id.sorrytxtHD);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            heighttext.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            heighttext.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                        }
                        submit.setOnClickListener(view -> m_dialog.dismiss());

                        close.setOnClickListener(view -> m_dialog.dismiss());

                        m_dialog.setContentView(sView);
                        m_dialog.setCancelable(false);
                        m_dialog.show();
                        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        // Not yet sent: a request popup of type "Other". Sent, not received and no
                        // password change: an already-sent notice. Password changed but no new
                        // request: a snackbar, then a "ChangePWD" popup. Changed and already
                        // re-requested: a notice. Any other case: the already-sent notice.
                        if (searchList_pojoArrayList.get(pos).getPasswordSendStatus().equals("0")) {
                            popUpWindow_FM(userid, name, "PasswordRequest", pos, "Other");
                        } else if ((searchList_pojoArrayList.get(pos).getPasswordSendStatus().equals("1")) && (searchList_pojoArrayList.get(pos).getPasswordReceivedStatus().equals("0")) && (searchList_pojoArrayList.get(pos).getPWDChanged()==0)) {
                            customsnack("You have already sent photo password request to this member.");
                        } else if(searchList_pojoArrayList.get(pos).getPWDChanged()==1&&searchList_pojoArrayList.get(pos).getPWDChangedSend() == 0) {
                            customsnack(name+" changed password.");
                            // Handler() binds to the calling thread's Looper, here the main
                            // thread. The popup opens 2500 ms after the snackbar appears.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    popUpWindow_FM(userid, name, "PasswordRequest", pos, "ChangePWD");
                                }
                            },2500);
                        } else if(searchList_pojoArrayList.get(pos).getPWDChanged()==1&&searchList_pojoArrayList.get(pos).getPWDChangedSend()== 1) {
                            customsnack(name+" changed password & you have already sent photo password request.");
                        } else {
                            customsnack("You have already sent photo password request to this member.");
                        }

                    }
                } else {

                    // With the password received, the partner details decide whether the gallery
                    // opens.
                    partnerDetailsAPI(searchList_pojoArrayList.get(pos).getUserId());
                }  }else {
                // Photos that are neither proposal-gated nor password-protected go straight to
                // partnerDetailsAPI.
                partnerDetailsAPI(searchList_pojoArrayList.get(pos).getUserId());
            }
        }
    }

    /**
     * property is the display name passed through to InterestMessageCount. Submit starts the count
     * check and then closes this popup; the popups the check opens use other dialog fields.
     */
    public void popuPInterestMSGConfirmation(final String userid, final int position, final String property, final String username) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View sView = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) sView.findViewById(R.id.closest);
        TextView heighttext = (TextView) sView.findViewById(R.id.textst);
        heighttext.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton submit = (LiveButton) sView.findViewById(R.id.okst);
        submit.setText("Send Interest Message");
        submit.setOnClickListener(view -> {
            InterestMessageCount(userid, position, property, username);
            m_dialog_fm.dismiss();
        });
        close.setOnClickListener(view -> m_dialog_fm.dismiss());

        m_dialog_fm.setContentView(sView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }



    /**
     * The request popup for both photo upload and photo password requests. Messagetype sets the
     * title and the prefilled text, and popuptype passes through so CH_PhotoRequest knows which
     * flag to set.
     */
    public void popUpWindow_FM(final String keyMatchId2, final String userName, final String Messagetype, final int position, final String popuptype) {
        try {
            if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();
            }
            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View sView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView close = (ImageView) sView.findViewById(R.id.closest);
            LiveButton submit = (LiveButton) sView.findViewById(R.id.okst);
            EditText Passw_RequestMsg = (EditText) sView.findViewById(R.id.Passw_RequestMsg);
            TextView InterestNameId = (TextView) sView.findViewById(R.id.InterestNameId);
            TextView TVinteName = (TextView) sView.findViewById(R.id.inteName);
            String DefaultMsg = "";
            // Only "PasswordRequest" and "PhotoRequest" fill the text. Any other Messagetype
            // leaves the message empty, so it must be edited before submit.
            if (Messagetype.equals("PasswordRequest")) {
                InterestNameId.setText("PHOTO PASSWORD");
                DefaultMsg = "Dear " + userName + " ," + "\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (Messagetype.equals("PhotoRequest")) {
                InterestNameId.setText("Request to Upload Photo");
                TVinteName.setVisibility(View.INVISIBLE);
                DefaultMsg = "Dear " + userName + " ," + "\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }

            Passw_RequestMsg.setText(DefaultMsg);
            submit.setOnClickListener(view -> {
                // Needs more than five characters: "Hello" (5) is refused, "Hello!" (6) is sent.
                // The popup closes before the request goes out.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(keyMatchId2, userName, Messagetype, Passw_RequestMsg.getText().toString(), position, popuptype);

                } else {
                    customsnack("Request Msg is Mandatory!");
                }
            });

            close.setOnClickListener(v -> m_dialog_fm.dismiss());

            m_dialog_fm.setContentView(sView);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Sends a photo upload or password request. On success it sets the row flag that
     * profileClicked checks next time, so repeated taps show an already-sent notice.
     */
    public void CH_PhotoRequest(String userId, String username1, final String MsgType, String msg, final int position, final String popuptype) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // Integer.parseInt throws NumberFormatException for a non-numeric userId before the call
        // is queued. The row's username at position is also sent.
        Call<JsonObject> callgenerateMatch = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(userId), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), msg, MsgType, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());
        callgenerateMatch.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int id, Response<JsonObject> response) {
                if (!(response == null)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parentv, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#0AACB9"));
                            snackbar.show();
                            // PhotoRequest sets PhotoRequestStatus 1. PasswordRequest sets
                            // PWDChangedSend 1 for "ChangePWD" or PasswordSendStatus "1" for
                            // "Other". Only the displayed list is updated.
                            if (MsgType.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            } else if (MsgType.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");
                                }
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentv, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, callgenerateMatch));
    }

    /**
     * Adapter callback that shows the R.string.xpress_interest text as an error snackbar.
     */
    @Override
    public void xpressmember() {
        AppConstant.showSnackError(getActivity(), parentv, getResources().getString(R.string.xpress_interest));
    }

    /**
     * Fetches the partner's details with "not profile", builds the gallery picture list and opens
     * GalleryViewPhotos when one of three visibility rules allows it. Otherwise nothing opens.
     */
    public void partnerDetailsAPI(String profileUserID) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), profileUserID, "not profile");
        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int id, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                if (response != null) {
                    try {

                        // All four lists are cleared first, so pictures from an earlier profile
                        // never reach the gallery.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();

                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject profileDetailsJSONObject = jsonObject.getJSONObject("Data");
                            // The Image value and every photo path are passed through
                            // HelperClass.decryptMsg before use.
                            userImage = HelperClass.decryptMsg(jsonObject.getString("Image"));
                            jsonObjectImages = profileDetailsJSONObject.getJSONObject("Images");
                            // An empty Images object stores an empty SP_Partner_PROFILEPIC and
                            // leaves allPicArraylist empty. The gallery may still open with no
                            // pictures.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));

                                // Builds the gallery order: the profile photo, then album photos,
                                // then family photos. AlbumPhoto and FamilyPhoto are required
                                // arrays, but either may be empty.
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);

                                JSONArray jsonArrayAlbum = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (jsonArrayAlbum.length() > 0) {
                                    for (int i = 0; i < jsonArrayAlbum.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(jsonArrayAlbum.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);

                                }

                                JSONArray jsonArrayFamilyAlbum = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (jsonArrayFamilyAlbum.length() > 0) {
                                    for (int i = 0; i < jsonArrayFamilyAlbum.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(jsonArrayFamilyAlbum.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }

                            }

                            jsonObjectStatusDetails = profileDetailsJSONObject.getJSONObject("StatusDetails");

                            // Gallery rules, checked in order: photo hidden ("False") with
                            // PasswordStatus 0; password received with PasswordStatus 1; or
                            // visible ("True") with ProposalStatus "Yes", ignoring case. Errors
                            // here are caught separately, so a missing key only stops the gallery.
                            try {
                                boolean photoHidden = jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False");
                                if (photoHidden && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                    Intent profilePhotosIntent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    profilePhotosIntent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(profilePhotosIntent);
                                } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1
                                        && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    Intent profilePhotosIntent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    profilePhotosIntent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(profilePhotosIntent);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True")
                                        && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    Intent profilePhotosIntent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    profilePhotosIntent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(profilePhotosIntent);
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));

    }

    /**
     * Search by ID. It sets inSearchResult before the request, so the scroll listener stops paging
     * until onQueryTextChange sees an empty query.
     */
    public void contactDetailsVisitedMeApi(String id,boolean isLoad) {
        // Set even if the request later fails, so paging stays blocked until the query is cleared.
        inSearchResult = true;
        Retrofit_Helper mRetrofit_helper = new Retrofit_Helper();

        Call<JsonObject> call = mRetrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).ContactDetailsVisitedMeListSearch(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), "ContactDetailsVisitedMe",id);
        call.clone().enqueue(new ResponseHandler(isLoad, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int id, Response<JsonObject> response) {
                if (response != null) {

                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // Set for every parsed reply, including error codes, so later submits keep
                        // calling the search.
                        isProfile = true;
                        Log.e("Response_Bookmark", response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            bookmark_List.setVisibility(View.VISIBLE);

                            JSONObject profileListObject = jsonObject.getJSONObject("Data");
                        JSONArray jsonArraysearchresult = profileListObject.getJSONArray("Whovisited");

                          // Found rows are appended to the displayed list, which onQueryTextSubmit
                          // has already cleared.
                          addProfilesToList(jsonArraysearchresult);
                        } else {


                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }

                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            bookmark_List.setVisibility(View.GONE);
                            nopreviewavailable.setText("Sorry, the searched profile is not listed in this page.");
                         }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }



            // Same mapping as the paged parser, except that it skips the optional filtercheck
            // keys, does not touch the Temp copy and refreshes through updateList. Search hits
            // therefore disappear when the query is cleared.
            private void addProfilesToList(JSONArray jsonArraysearchresult) throws JSONException {
                for (int i = 0; i < jsonArraysearchresult.length(); i++) {
                    ProfileList_Pojo profileList_pojo = new ProfileList_Pojo();
                    JSONObject profileListObject = jsonArraysearchresult.getJSONObject(i);
                    profileList_pojo.setUserId(profileListObject.getString("userId"));
                    profileList_pojo.setUsername(profileListObject.getString("username"));
                    profileList_pojo.setSex(profileListObject.getString("sex"));
                    profileList_pojo.setAge(profileListObject.getString("age"));
                    profileList_pojo.setHeight(profileListObject.getString("height"));
                    profileList_pojo.setFullName(profileListObject.getString("fullName"));
                    profileList_pojo.setMessageSentStatus(profileListObject.getString("MessageSentStatus"));
                    profileList_pojo.setMessageReceivedStatus(profileListObject.getString("MessageReceivedStatus"));
                    profileList_pojo.setType(profileListObject.getString("type"));

                    profileList_pojo.setMessageVisibleStatus(profileListObject.getString("MessageVisibleStatus"));
                    profileList_pojo.setMessageVisibleFalseMessage(profileListObject.getString("MessageVisibleFalseMessage"));
                    profileList_pojo.setDenomination(profileListObject.getString("denomination"));
                    profileList_pojo.setEducation(profileListObject.getString("education"));
                    profileList_pojo.setImagepath(profileListObject.getString("imagepath"));
                    profileList_pojo.setProfessionalDetails(profileListObject.getString("ProfessionalDetails"));
                    profileList_pojo.setWorkplace(profileListObject.getString("workplace"));
                    profileList_pojo.setOnlinestatus(profileListObject.getString("Onlinestatus"));
                    profileList_pojo.setPasswordStatus(profileListObject.getString("PasswordStatus"));
                    profileList_pojo.setPhotopwd(profileListObject.getString("Photopwd"));
                    profileList_pojo.setPhotoVisibleOptionStatus(profileListObject.getString("PhotoVisibleOptionStatus"));
                    profileList_pojo.setProposalStatus(profileListObject.getString("ProposalStatus"));
                    profileList_pojo.setPasswordSendStatus(profileListObject.getString("PasswordSendStatus"));
                    profileList_pojo.setPasswordReceivedStatus(profileListObject.getString("PasswordReceivedStatus"));
                    profileList_pojo.setIAcceptedStatus(profileListObject.getString("IAcceptedStatus"));
                    profileList_pojo.setIRejectedStatus(profileListObject.getString("IRejectedStatus"));
                    profileList_pojo.setBookmarkedDate(profileListObject.getString("ContactVisitedDate"));
                    profileList_pojo.setListId(profileListObject.getString("ListId"));
                    profileList_pojo.setBookmarkstatus(profileListObject.getString("BookMarkstatus"));

                    profileList_pojo.setChatRequestReceiveStatus(profileListObject.getInt("ChatRequestReceiveStatus"));
                    profileList_pojo.setAcceptedMeStatus(profileListObject.getInt("ChatRequestAcceptStatus"));
                    profileList_pojo.setChatRequestSendStatus(profileListObject.getInt("ChatRequestSendStatus"));

                    profileList_pojo.setPhotoRequestStatus(profileListObject.getInt("PhotoRequestStatus"));
                    profileList_pojo.setPWDChanged(profileListObject.getInt("PWDChanged"));
                    profileList_pojo.setPWDChangedSend(profileListObject.getInt("PWDChangedSend"));
                    profileList_pojo.setMessageSentStatus(profileListObject.getString("MessageSentStatus"));
                    profileList_pojo.setRejectedMeStatus(profileListObject.getInt("RejectedMeStatus"));
                    profileList_pojo.setMsgRemainderStatus(profileListObject.getInt("MsgRemainderStatus"));
                    profileList_pojo.setMsgReSpondlater(profileListObject.getInt("MsgReSpondlater"));
                    profileList_pojo.setChatColor(profileListObject.getString("ChatColor"));
                    profileList_pojo.setInterestMsgColor(profileListObject.getString("InterestMsgColor"));

                    // Added to the displayed list only, so clearing the query restores the paged
                    // rows without the search hits.
                    searchList_pojoArrayList.add(profileList_pojo);
                }
                nopreviewAvailable.setVisibility(View.GONE);
                bookmark_List.setVisibility(View.VISIBLE);
                // updateList is called on the existing adapter, so a first paged load must have
                // built it.
                pl_bookMarkProfile_adapter.updateList();
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));

    }
    /**
     * Hides the soft keyboard 1000 ms after a submit.
     */
    private void hideSearchViewKeyboard() {
        try {
            // getActivity() is evaluated when the delayed task runs, not when it is posted.
            new Handler().postDelayed(() -> ZocUtils.hideKeyboard(getActivity()), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
