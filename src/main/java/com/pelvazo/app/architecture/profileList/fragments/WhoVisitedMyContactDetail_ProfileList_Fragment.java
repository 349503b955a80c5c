/*
 * Shows, in a paged list, the members who viewed the user's contact details, and runs the actions
 * a user can take on each row. whoVisitedProfileAPI(boolean, boolean) loads rows in steps of 50 by
 * raising profileSize, and a scroll listener asks for the next step. The adapter shows
 * searchList_pojoArrayList, while searchList_pojoArrayListTemp keeps every paged row so that
 * clearing a search can refill the shown list. The adapter's row callbacks open dialogs here, and
 * each dialog calls a web endpoint whose response updates the rows and notifies the adapter. The
 * dialogs share three Dialog fields, so a new popup in a slot usually dismisses the one showing
 * before it.
 */
package com.pelvazo.app.architecture.profileList.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.pelvazo.app.architecture.profileList.adapters.PL_WhoVisitedContact_Adapter;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import com.pelvazo.app.interfaces.ShowSnackBar;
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

/**
 * Each adapter callback interface is implemented here and receives the row's position in
 * searchList_pojoArrayList. Every handler below indexes that list with the position, so the list
 * and the adapter's rows must stay in step; any removal has to be followed by a notify call.
 */
public class WhoVisitedMyContactDetail_ProfileList_Fragment extends BaseFragment implements PL_WhoVisitedContact_Adapter.Bookmarkdelete, PL_WhoVisitedContact_Adapter.InterestMessage,
        PL_WhoVisitedContact_Adapter.BookMark,PL_WhoVisitedContact_Adapter.ForwardClicked, SearchView.OnQueryTextListener, ShowSnackBar, PL_WhoVisitedContact_Adapter.DetailClicked, PL_WhoVisitedContact_Adapter.ChatClickedList,
        PL_WhoVisitedContact_Adapter.ProfileClicked, PL_WhoVisitedContact_Adapter.XpressMember
{
    /**
     * RecyclerView that shows searchList_pojoArrayList. It is hidden and nopreviewAvailable shown
     * when the first page or a search comes back with an error code.
     */
    RecyclerView bookmark_List;
    /**
     * Empty-state panel; its text view nop gets a message that depends on whether a search or the
     * plain list came back empty.
     */
    LinearLayout nopreviewAvailable;
    /**
     * Dialog slot shared by popUpDelete, popUpStatusMessage, popUpSendMsg, popUpBookMark,
     * popUpForward and the hidden-profile notices in profileClicked. API callbacks dismiss
     * whatever dialog the slot holds when their response arrives, which is not always the one that
     * started the request.
     */
    Dialog m_dialog;
    /**
     * Second dialog slot, used by the chat popups, the interest confirmation and the photo or
     * password request popups. It lets those popups show alongside one held in m_dialog.
     */
    private Dialog m_dialog_fm;
    RelativeLayout parent;
    /**
     * Created with searchList_pojoArrayList, either by the paging addProfilesToList on a first
     * call or by the search addProfilesToList when still null. Code here then changes that list in
     * place and calls notify or updateList.
     */
    PL_WhoVisitedContact_Adapter pl_bookMarkProfile_adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Comment box bound by popUpBookMark and read by validateBookmark; it stays null until a
     * bookmark popup has been opened once.
     */
    EditText CommentsET;
    /**
     * Rows the adapter shows. It holds paged rows, or only search results while a search is
     * active, and adapter positions index into it.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    /**
     * All rows loaded by paging, in load order, and never filled by search. onQueryTextSubmit and
     * onQueryTextChange copy it back into the shown list, so delete and the ignore or block result
     * must remove a profile here as well.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayListTemp;

    TextView nop;
    LiveButton upgrade;
    LinearLayout upgradelayout;
    TextView texthd;
    /**
     * Images object from the last partnerDetailsAPI response; it is read right away to build the
     * picture lists.
     */
    JSONObject jsonObjectImages;
    /**
     * StatusDetails object from the last partnerDetailsAPI response; its photo flags decide
     * whether the gallery opens.
     */
    JSONObject jsonObjectStatusDetails;
    /**
     * Personal message box bound by popUpSendMsg. isInterestMsgValidate and the submit handler
     * read it only while interestMsgSend holds the "abc" marker.
     */
    EditText ed_personalmessage;
    /**
     * Text that the interest popup will send. The value "abc" is a marker meaning the typed
     * personal message is sent instead, and an empty value fails isInterestMsgValidate.
     */
    String interestMsgSend = "";
    /**
     * Set true by a successful list response or by any parsed search response, and set false by a
     * list error code. With it false, onQueryTextSubmit only changes the empty-state text and
     * sends no search.
     */
    boolean isProfile = false;
    /**
     * Visibility flags written by setUserVisibleHint. fragmentOnCreated becomes true the first
     * time the fragment is shown, and only after that does the leaving branch clear the other two.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    boolean isFromMag = false;
    /**
     * Forward form fields bound by popUpForward and read by validate; they hold the most recently
     * opened forward popup.
     */
    EditText recipientName, reciepientemailid, typeMessage;
    /**
     * Reminder popup slot, closed by its own buttons, by reminderAPI's response, and by the close
     * icon of popUpStatusMessage.
     */
    Dialog m_dialog_reminder, mDialogLoading;
    /**
     * Decrypted Image value from the last partnerDetailsAPI success.
     */
    String userImage = "";
    /**
     * Picture lists cleared and refilled on each partnerDetailsAPI response. allPicArraylist gets
     * the profile photo first, then album photos, then family photos, and it is the list passed to
     * the gallery.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    /**
     * Size sent with each list request. It starts at 50, rises by 50 per scroll load, falls by 50
     * when a later page fails, and falls by 1 per deleted row. Two scroll loads from a fresh start
     * give 150.
     */
    int profileSize = 50;

    /**
     * While true, the scroll listener requests no further page. A page of exactly 50 rows sets it
     * false, a shorter or empty page or an error code sets it true, and a failed request sets it
     * false.
     */
    boolean loadMore = false;

    boolean isLoading = false;

    /**
     * Set when a search request starts and cleared only when the query text becomes empty. While
     * set, scrolling never loads a page, so search results are not mixed with paged rows.
     */
    boolean inSearchResult = false;

    /**
     * Decrypted profile photo path from partnerDetailsAPI; it is also stored in shared preferences
     * and placed first in the gallery list.
     */
    String profileImage;

    /**
     * Builds the view, decides whether the upgrade panel shows, and installs scroll paging. No
     * data is fetched here; the first load comes from setUserVisibleHint.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_who_visited_my_contact_detail__profile_list_, container, false);
        setHasOptionsMenu(true);
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        upgradelayout = view.findViewById(R.id.upgradelayout);
        upgrade = view.findViewById(R.id.bt_upgrade);
        // The upgrade button opens the package registration screen with the login id and the
        // "case" extra. The same intent is built by popUpWindow_EP and popUpEXPChatrequest.
        upgrade.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            intent.putExtra("case","case");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            //slide_up -->start   slide_out --> stop
        });
        nopreviewAvailable.setVisibility(View.GONE);
        nop = view.findViewById(R.id.previewAvailable_TV);
        texthd = view.findViewById(R.id.texthd);

        bookmark_List = view.findViewById(R.id.whovisitedcontact);
        parent = view.findViewById(R.id.parent);

        searchList_pojoArrayList = new ArrayList<ProfileList_Pojo>();
        searchList_pojoArrayListTemp = new ArrayList<ProfileList_Pojo>();
        linearLayoutManager = new LinearLayoutManager(getActivity());

        bookmark_List.setLayoutManager(linearLayoutManager);
        bookmark_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        // SP_TYPE "FM" shows the upgrade panel even for a paid member.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("FM"))
        {
            upgradelayout.setVisibility(View.VISIBLE);
        }
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A member who is not paid also sees the panel. The EXP check after this changes only the
        // button and header text, so an EXP member sees the panel only when one of these
        // conditions holds.
        if (!getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            upgradelayout.setVisibility(View.VISIBLE);
        }
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP"))
        {
            upgrade.setText("RE-REGISTER NOW");
            texthd.setText(getActivity().getResources().getString(R.string.expwhovisitedmsg));
        }
        // Only downward scrolls (dy > 0) are checked, so scrolling back up never starts a load.
        bookmark_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0)
                {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    // The load starts once the last visible row is within 40 of the end. With 50
                    // rows, 6 visible and the first at 4, 6 + 4 = 10 >= 50 - 40, so it fires.
                    // firstVisibleItem >= 0 skips the -1 that the layout manager reports when no
                    // row is visible.
                    if ((visibleItemCount + firstVisibleItem) >= (totalItemCount - 40) && (firstVisibleItem >= 0) && (totalItemCount >= 4))
                    {
                        if (!isLoading)
                        {
                            // isLoading is set only when a page request starts. It is cleared at
                            // the end of the paging addProfilesToList, on a failed request, on a
                            // reload or by the short-list branch below. Until then, scrolling
                            // triggers nothing.
                            if (!loadMore && !inSearchResult)
                            {
                                isLoading = true;
                                loadMoreProfiles();
                            }
                        }
                    } else if (totalItemCount < 4 && totalItemCount != 0)
                    {
                        isLoading = false;
                    }
                }
            }
        });
        return view;
    }

    /**
     * Sets loadMore before the request, so no second scroll trigger starts another page while this
     * one is running. The response then sets it back to false only for a full page of 50.
     * isFirstCall is false, so the rows are appended and the existing adapter is notified rather
     * than replaced.
     */
    private void loadMoreProfiles()
    {
        loadMore = true;
        profileSize = profileSize + 50;
        whoVisitedProfileAPI(false, false);
    }

    /**
     * Only the visible-and-resumed branch loads data. It resets the paging state and empties both
     * lists, then asks for the first 50 again, so every return to the tab starts over. A member
     * who is not paid gets no request; when SP_TYPE is FM, that member gets the FM header text and
     * the upgrade panel.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) // only at fragment screen is resumed
        {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            profileSize = 50;
            loadMore = false;
            isLoading = false;
            searchList_pojoArrayList.clear();
            searchList_pojoArrayListTemp.clear();
            if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false))
            {
                whoVisitedProfileAPI(true, true);
            } else {
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("FM"))
                {
                    texthd.setText(R.string.fm);
                    upgradelayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (isVisibleToUser)// only at fragment onCreated
        {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated)// only when you go out of fragment screen
        {
            fragmentVisible = false;
            fragmentResume = false;
        }
    }

    /**
     * Puts a search box in the menu with this fragment as its listener, so onQueryTextSubmit and
     * onQueryTextChange drive the search.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_profilelist, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setQueryHint("Search by ID");
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Shows a pop-up offering to accept the chat request already received from this member.
     */
    private void popupaccept() {
        // Replacing a showing m_dialog_fm first leaves only one popup in the slot.
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());

        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) view.findViewById(R.id.closest);
        LiveButton okay = (LiveButton) view.findViewById(R.id.okst);
        TextView text = (TextView) view.findViewById(R.id.textst);
        text.setText("You have already received a chat request from this member");

        okay.setText("Accept chat request now");
        // Accepting opens Chat_ListActivity with the id extra "1" after closing this popup.
        okay.setOnClickListener((view1) -> {
            m_dialog_fm.dismiss();
            Intent chatlist=new Intent(getActivity(), Chat_ListActivity.class);
            chatlist.putExtra("id","1");
            startActivity(chatlist);
        });
        close.setOnClickListener((view1) -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);

        // Because the dialog is not cancelable, the back key leaves it open and only its own
        // buttons close it. Most popups in this class do the same.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        // The window is sized after show() to full width and content height.
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * To fetch the list of profiles who visited my contact details from API
     */
    public void whoVisitedProfileAPI(boolean isLoad, boolean isFirstCall) {
        // Sends the login id, the list type string and profileSize. The session id from shared
        // preferences is passed to the Retrofit builder.
        Call<JsonObject> whoVisitedContactAPICall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).Whovisiitedmycontact(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), "whovisitedmycontactdetails", profileSize);

        // A Retrofit call can run once, so a clone is enqueued. The original, never executed, is
        // handed to ResponseHandler as well, and every request in this class uses this pattern.
        whoVisitedContactAPICall.clone().enqueue(new ResponseHandler(isLoad, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBody)
            {
                if (responseBody != null)
                {
                    try
                    {
                        // A response counts as success only when ErrorCode is the string "0". Any
                        // other code goes to the else branch below.
                        JSONObject responseObject = new JSONObject(responseBody.body().toString());
                        Log.e("Response_3", responseBody.body().toString());
                        if (responseObject.getString("ErrorCode").equals("0"))
                        {
                            bookmark_List.setVisibility(View.VISIBLE);
                            JSONObject responseDataObject = responseObject.getJSONObject("Data");
                            nopreviewAvailable.setVisibility(View.GONE);
                            isProfile = true;
                            JSONArray jsonArraysearchresult = responseDataObject.getJSONArray("Whovisited");
                            // First load, 50 rows or fewer. Both lists are cleared again, then 50
                            // rows are added with paging left open, 0 rows set no adapter and
                            // close paging, and 1 to 49 rows are added with paging closed. For
                            // example, 30 rows show the list, but scrolling never asks for more.
                            if ((jsonArraysearchresult.length() <= 50) && isFirstCall)
                            {
                                searchList_pojoArrayList.clear();
                                searchList_pojoArrayListTemp.clear();

                                if (jsonArraysearchresult.length() == 50)
                                {
                                    loadMore = false;
                                    addProfilesToList(jsonArraysearchresult);
                                } else if (jsonArraysearchresult.length() == 0)
                                {
                                    loadMore = true;
                                } else
                                {
                                    addProfilesToList(jsonArraysearchresult);
                                    loadMore = true;
                                }
                            }
                            else if(jsonArraysearchresult.length() <= 50)
                            {
                                if (jsonArraysearchresult.length() == 50)
                                {
                                    loadMore = false;
                                    addProfilesToList(jsonArraysearchresult);
                                }
                                else if(jsonArraysearchresult.length() == 0)
                                {
                                    Snackbar snackbar = Snackbar.make(parent, "You have reached end of the list.", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                    loadMore = true;
                                }
                                else
                                {
                                    addProfilesToList(jsonArraysearchresult);
                                    loadMore = true;
                                }
                            }
                            else
                            {
                                addProfilesToList(jsonArraysearchresult);
                            }
                        }
                        else
                        {
                            // Any error message containing the session resource text, in lower
                            // case, opens the session-expired dialog. The other response handlers
                            // in this class repeat this check.
                            if (responseObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                new SessionExpiredDialogClass(getActivity(), responseObject.getString("Message"));
                            }
                            // The empty-state panel replaces the list only while profileSize is
                            // still 50, meaning no page was added and no row deleted. An error on
                            // a later page keeps the rows already shown.
                            if(profileSize == 50)
                            {
                                bookmark_List.setVisibility(View.GONE);
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                nop.setText("Currently there are no profiles in this page");
                            }
                            // An error code closes paging and turns search submission into a
                            // text-only message until a later success sets isProfile again.
                            isProfile = false;
                            loadMore = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Turns each JSON row into a ProfileList_Pojo. Every key read with getString or getInt
            // must be present, because JSONObject throws on a missing key; the outer catch then
            // drops the rest of the batch and skips the adapter update and the isLoading reset.
            private void addProfilesToList(JSONArray jsonArraysearchresult) throws JSONException
            {
                for (int i = 0; i < jsonArraysearchresult.length(); i++)
                {
                    ProfileList_Pojo category = new ProfileList_Pojo();
                    JSONObject searchProfileRes = jsonArraysearchresult.getJSONObject(i);
                    category.setUserId(searchProfileRes.getString("userId"));
                    category.setUsername(searchProfileRes.getString("username"));
                    category.setSex(searchProfileRes.getString("sex"));
                    category.setAge(searchProfileRes.getString("age"));
                    category.setHeight(searchProfileRes.getString("height"));
                    category.setFullName(searchProfileRes.getString("fullName"));
                    category.setMessageSentStatus(searchProfileRes.getString("MessageSentStatus"));
                    category.setMessageReceivedStatus(searchProfileRes.getString("MessageReceivedStatus"));
                    category.setType(searchProfileRes.getString("type"));
                    category.setMessageVisibleStatus(searchProfileRes.getString("MessageVisibleStatus"));
                    category.setMessageVisibleFalseMessage(searchProfileRes.getString("MessageVisibleFalseMessage"));
                    category.setDenomination(searchProfileRes.getString("denomination"));
                    category.setEducation(searchProfileRes.getString("education"));
                    category.setImagepath(searchProfileRes.getString("imagepath"));
                    category.setProfessionalDetails(searchProfileRes.getString("ProfessionalDetails"));
                    category.setWorkplace(searchProfileRes.getString("workplace"));
                    category.setOnlinestatus(searchProfileRes.getString("Onlinestatus"));
                    category.setPasswordStatus(searchProfileRes.getString("PasswordStatus"));
                    category.setPhotopwd(searchProfileRes.getString("Photopwd"));
                    category.setPhotoVisibleOptionStatus(searchProfileRes.getString("PhotoVisibleOptionStatus"));
                    category.setProposalStatus(searchProfileRes.getString("ProposalStatus"));
                    category.setPasswordSendStatus(searchProfileRes.getString("PasswordSendStatus"));
                    category.setPasswordReceivedStatus(searchProfileRes.getString("PasswordReceivedStatus"));
                    category.setIAcceptedStatus(searchProfileRes.getString("IAcceptedStatus"));
                    category.setIRejectedStatus(searchProfileRes.getString("IRejectedStatus"));
                    category.setBookmarkedDate(searchProfileRes.getString("ContactVisitedDate"));
                    // ListId identifies the row when delete sends its request and when it finds
                    // the row again in the Temp list.
                    category.setListId(searchProfileRes.getString("ListId"));
                    category.setBookmarkstatus(searchProfileRes.getString("BookMarkstatus"));
                    category.setChatRequestReceiveStatus(searchProfileRes.getInt("ChatRequestReceiveStatus"));
                    category.setAcceptedMeStatus(searchProfileRes.getInt("ChatRequestAcceptStatus"));
                    category.setChatRequestSendStatus(searchProfileRes.getInt("ChatRequestSendStatus"));
                    category.setPhotoRequestStatus(searchProfileRes.getInt("PhotoRequestStatus"));

                    category.setPWDChanged(searchProfileRes.getInt("PWDChanged"));
                    category.setPWDChangedSend(searchProfileRes.getInt("PWDChangedSend"));
                    category.setMessageSentStatus(searchProfileRes.getString("MessageSentStatus"));
                    category.setRejectedMeStatus(searchProfileRes.getInt("RejectedMeStatus"));

                    category.setMsgRemainderStatus(searchProfileRes.getInt("MsgRemainderStatus"));
                    category.setMsgReSpondlater(searchProfileRes.getInt("MsgReSpondlater"));
                    category.setChatColor(searchProfileRes.getString("ChatColor"));
                    category.setInterestMsgColor(searchProfileRes.getString("InterestMsgColor"));
                    // The filter fields are optional. A missing key leaves the object's defaults,
                    // and a bad value loses only these two fields, because the inner catch keeps
                    // the row.
                    try {
                        if (searchProfileRes.has("filtercheck")) {
                            category.setFiltercheck(searchProfileRes.getInt("filtercheck"));
                            if (searchProfileRes.has("filtercheckmsg")) {
                                category.setFiltercheckmsg(searchProfileRes.getString("filtercheckmsg"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The same object goes into both lists, so a setter called through either list
                    // changes the paged row in both.
                    searchList_pojoArrayList.add(category);
                    searchList_pojoArrayListTemp.add(category);
                }
                // A first call makes a new adapter over the shown list, which replaces any adapter
                // from an earlier visit; later pages only notify.
                if (isFirstCall)
                {
                    pl_bookMarkProfile_adapter = new PL_WhoVisitedContact_Adapter(getActivity(), searchList_pojoArrayList, WhoVisitedMyContactDetail_ProfileList_Fragment.this);
                    bookmark_List.setAdapter(pl_bookMarkProfile_adapter);
                }
                else
                {
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
                // A successful batch is the only place in this callback that clears isLoading. An
                // error code or a parse failure leaves it as it was.
                isLoading = false;
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
                // A failed page reopens paging, so the next scroll asks for the same page again.
                if (!isFirstCall)
                {
                    // For example, when the request for 150 fails, profileSize goes back to 100
                    // and the next scroll load asks for 150 again.
                    profileSize = profileSize - 50;
                }
                loadMore = false;
                isLoading = false;
            }
        }, whoVisitedContactAPICall));
    }

    /**
     * Shows a confirmation pop-up before deleting the profile from the list.
     */
    public void popUpDelete(final int position, final String ProfileID)
    {
        if (m_dialog != null && m_dialog.isShowing())
        {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView close = view.findViewById(R.id.close_interest);
        LiveButton submit = view.findViewById(R.id.submitok);
        TextView inteName = view.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        TextView blockedalready_me_or_user = view.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestNameID = view.findViewById(R.id.InterestNameId);
        InterestNameID.setVisibility(View.VISIBLE);
        InterestNameID.setText("Delete Profile");
        blockedalready_me_or_user.setText("Do you want to delete the profile ?");
        submit.setOnClickListener((view1) -> {
            // Submitting keeps the dialog open. delete's response dismisses it on either result,
            // and a network error leaves it showing.
            delete(position, ProfileID);
        });
        close.setOnClickListener((view1) -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Reads ListId from the shown row at position before sending, and removes the row locally only
     * after the server reports success. The position is captured when the popup opens, so the list
     * must not change in between.
     */
    public void delete(final int position, String ProfileID)
    {

        String listId = searchList_pojoArrayList.get(position).getListId();

        // The list type string sent here differs from the one used by the list request.
        Call<JsonObject> deleteAPICall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).DleteList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), listId
                , "ProfileContactdetailsvisited");

        deleteAPICall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBody) {

                if (responseBody != null) {
                    try {
                        JSONObject responseObject = new JSONObject(responseBody.body().toString());
                        if (responseObject.getString("ErrorCode").equals("0")) {
                            // The visible row is removed by index and the Temp row by ListId, so
                            // both lists lose the same profile, also during search results.
                            searchList_pojoArrayList.remove(position);
                            for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++)
                            {
                                if (searchList_pojoArrayListTemp.get(i).getListId().equals(listId))
                                {
                                    searchList_pojoArrayListTemp.remove(i);
                                    break;
                                }
                            }
                            pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                            // Lowers the size sent with later page requests by one per deleted
                            // row. For example, 100 becomes 99 and the next scroll load asks for
                            // 149.
                            profileSize--;
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));

                        } else {
                            if (responseObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), responseObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            // A network failure only logs, so the delete popup stays open and can be submitted
            // again.
            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, deleteAPICall));
    }

    /**
     * Checks the remaining interest message balance before offering to send one.
     */
    public void InterestMessageCount(final String recipientProfileId,final int position,final String Name,final String Username)
    {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgCount(recipientProfileId, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBody) {
                if (responseBody != null) {
                    try {
                        JSONObject responseObject = new JSONObject(responseBody.body().toString());
                        if (responseObject.getString("ErrorCode").equals("0")) {
                            JSONObject responseDataObject = responseObject.getJSONObject("Data");
                            int BalanceMsgCount = responseDataObject.getInt("BalanceMsgCount");
                            boolean MsgSendStatus = responseDataObject.getBoolean("MsgSendStatus");
                            // Balance above 0 with MsgSendStatus true opens the send popup.
                            // MsgSendStatus false, at any balance, asks
                            // GetInterestMessageStatusAPI what to show. Balance 0 with
                            // MsgSendStatus true opens the upgrade popup for EXP and otherwise
                            // vibrates and shows the limit message. For example, balance 0, status
                            // true and SP_TYPE FM give the "exceeded" popup.
                            if(BalanceMsgCount>0)
                            {
                                if(MsgSendStatus)
                                {
                                    popUpSendMsg(position,recipientProfileId,Name,Username);
                                }
                                else
                                {

                                    GetInterestMessageStatusAPI(recipientProfileId,position,Name,Username);
                                }
                            }
                            else
                            {
                                if(MsgSendStatus)
                                {
                                    if(getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP"))
                                    {
                                        popUpWindow_EP();
                                    }
                                    else
                                    {
                                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                        v.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                }
                                else
                                {
                                    GetInterestMessageStatusAPI(recipientProfileId,position,Name,Username);
                                }
                            }
                        } else {

                            if (responseObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), responseObject.getString("Message"));
                            }
                            else
                            {
                                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP"))
                                {
                                    popUpWindow_EP();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));

    }

    /**
     * Gets the server's verdict on messaging this member, used when InterestMessageCount reports
     * that sending is not allowed outright. It takes the same profile id, position and names, so
     * popUpSendMsg can be opened from here.
     */
    public void GetInterestMessageStatusAPI(final String recipientProfileId,final int position,final String Name,final String Username)
    {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgStatus(recipientProfileId, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBody) {
                if (responseBody != null) {
                    try {
                        JSONObject responseObject = new JSONObject(responseBody.body().toString());
                        if (responseObject.getString("ErrorCode").equals("0")) {
                            JSONObject responseDataObject = responseObject.getJSONObject("Data");
                            int MessageSendStatus = responseDataObject.getInt("MessageSendStatus");
                            int ReminderStatus = responseDataObject.getInt("ReminderStatus");
                            String StatusMessage = responseDataObject.getString("StatusMessage");

                            // The three checks are independent and run in this order. popUpSendMsg
                            // and popUpStatusMessage share m_dialog, so when both apply the status
                            // popup dismisses the send popup. The reminder popup has its own slot
                            // and stays open under it; for example, 1, 1 and a non-empty message
                            // leave the reminder popup and the status popup showing.
                            if(MessageSendStatus!=0)
                            {
                                popUpSendMsg(position,recipientProfileId,Name,Username);
                            }
                            if(ReminderStatus!=0)
                            {
                                popSendReminder(recipientProfileId);
                            }
                            if(!StatusMessage.isEmpty())
                            {
                                popUpStatusMessage(StatusMessage);
                            }
                        } else {

                            if (responseObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), responseObject.getString("Message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));
    }


    /**
     * Shows a pop-up with the given status message.
     */
    private void popUpStatusMessage(String message)
    {

        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) view.findViewById(R.id.closest);
        LiveButton okay = (LiveButton) view.findViewById(R.id.okst);
        TextView text = (TextView) view.findViewById(R.id.textst);

        text.setText(message);

        okay.setOnClickListener((view1) -> {
            m_dialog.dismiss();
        });
        // The close icon also closes a showing reminder popup, but the okay button closes only
        // this one.
        close.setOnClickListener((view1) -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing())
            {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Asks whether to send a reminder. Yes starts reminderAPI and leaves the popup open until the
     * response dismisses it, while no and close dismiss it at once.
     */
    public void popSendReminder(final String recipientProfileId)
    {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing())
        {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);
        LiveButton yes = view.findViewById(R.id.submitYes);
        LiveButton no = view.findViewById(R.id.submitNo);
        ImageView close = view.findViewById(R.id.close_reminder);

        yes.setOnClickListener((view1) -> {
            reminderAPI(recipientProfileId);
        });
        no.setOnClickListener(view1 -> {
            m_dialog_reminder.dismiss();
        });
        close.setOnClickListener((view1) -> {
            m_dialog_reminder.dismiss();
        });
        m_dialog_reminder.setContentView(view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * On either result code the reminder popup is dismissed and a snackbar appears, with the
     * server's message on failure. A network error only logs and leaves the popup open.
     */
    public void reminderAPI(final String recipientProfileId)
    {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SendReminder(recipientProfileId, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBody) {
                if (responseBody != null) {
                    try {
                        JSONObject responseObject = new JSONObject(responseBody.body().toString());
                        if (responseObject.getString("ErrorCode").equals("0"))
                        {
                            m_dialog_reminder.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        } else
                        {
                            if (responseObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                new SessionExpiredDialogClass(getActivity(), responseObject.getString("Message"));
                            }
                            m_dialog_reminder.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, responseObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));
    }

    /**
     * Builds the interest message popup and sets the starting choice. Both radio buttons are
     * checked before the change listener is attached, so the starting choice does not trigger it.
     * The submit button validates and then calls SentIntrestMessage with the position captured
     * here.
     */
    public void popUpSendMsg(final  int position, final String recipientProfileId, String Name,String  Username)
    {
        if (m_dialog != null && m_dialog.isShowing())
        {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        TextView upgradeyour = view.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = view.findViewById(R.id.paidmemberonly);
        RadioGroup radioButtons = view.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = view.findViewById(R.id.ed_personalmessage);
        RadioButton one = view.findViewById(R.id.radioOne);
        RadioButton two = view.findViewById(R.id.radioTwo);
        ImageView close = (ImageView) view.findViewById(R.id.close_interest);
        LiveButton submit = view.findViewById(R.id.submitinterestsend);
        TextView InterestNameID = view.findViewById(R.id.InterestNameId);
        TextView charactersType = view.findViewById(R.id.charactersType);
        InterestNameID.setText(Name+" (" +Username+")");
        ed_personalmessage.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the counter label changes; the length limit itself is checked in
                // isInterestMsgValidate.
                if (charSequence.length() == 1000)
                {
                    charactersType.setText("Maximum characters entered");
                } else
                {
                    charactersType.setText(String.valueOf(charSequence.length()) + " Characters Typed(Max.1000 chars)");

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A paid member starts on option one with the "abc" marker and an editable box. Anyone
        // else starts on option two's preset text with the box disabled.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false))
        {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            one.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);

        } else
        {
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP"))
                upgradeyour.setText("Reregister your membership to send personal message");
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            two.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";

        }
        radioButtons.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId)
            {
                // For a member who is not paid, picking option one closes the popup and opens the
                // upgrade popup instead of enabling the box.
                case R.id.radioOne:
                    if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false))
                    {
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                    } else
                        {
                        m_dialog.dismiss();
                        popUpWindow_EP();
                    }
                    break;

                // Each preset option clears and disables the box and stores its own fixed text in
                // interestMsgSend.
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

        // With the marker, the trimmed box text must be non-empty and is sent trimmed. Two spaces
        // pass isInterestMsgValidate's length test, since the length is 2, but trim to nothing and
        // fall into customsnack. A preset choice sends its fixed text.
        submit.setOnClickListener((view1) -> {
            if (isInterestMsgValidate())
            {
                if (interestMsgSend.equals("abc"))
                {
                    if (ed_personalmessage.getText().toString().trim().isEmpty())
                    {
                        customsnack("Personal message cannot be empty");
                    } else {
                        SentIntrestMessage(recipientProfileId, ed_personalmessage.getText().toString().trim(), position);
                    }
                } else {
                    SentIntrestMessage(recipientProfileId, interestMsgSend, position);
                }
            }
        });

        close.setOnClickListener((view1) ->
        {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The upgrade popup is a local dialog, not stored in a field, and is left cancelable. For EXP
     * members the submit button is hidden, so only the close icon remains; others get the non-paid
     * text and a button that opens registration.
     */
    private void popUpWindow_EP()
    {
        final Dialog buyNowdialog;
        buyNowdialog = new Dialog(getActivity());

        buyNowdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = mView.findViewById(R.id.closeEP);
        LiveButton submit = mView.findViewById(R.id.submitbtep);
        TextView sorrytxt = mView.findViewById(R.id.sorrytxtEP);

        String Text = "";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP"))
        {
            submit.setText("RE-REGISTER NOW");
            submit.setVisibility(View.GONE);
            Text = getResources().getString(R.string.exp_chatmsg);
        } else Text = "You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message";
        sorrytxt.setText(Text);

        submit.setOnClickListener(v -> {
            Intent upgrade = new Intent(getActivity(), Register_Packages_Activity.class);
            upgrade.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            upgrade.putExtra("case", "case");
            startActivity(upgrade);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            //slide_up -->start   slide_out --> stop
        });
        close.setOnClickListener(v -> {
            buyNowdialog.dismiss();
        });
        buyNowdialog.setContentView(mView);
        buyNowdialog.show();
        buyNowdialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends the interest message and marks the profile as messaged on success.
     */
    public void SentIntrestMessage(final String recipientProfileId,final String enterComment,final int position)
    {
        // Sends the login id, the recipient, the stored nickname and the message text.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),recipientProfileId, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME",null), enterComment);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBody) {
                if (responseBody != null) {
                    try {
                        JSONObject responseObject = new JSONObject(responseBody.body().toString());
                        if (responseObject.getString("ErrorCode").equals("0"))
                        {
                            // Rows are marked only when the success message matches this text,
                            // ignoring case. Any other success message just closes the popup.
                            if (responseObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully"))
                            {
                                // The send popup is dismissed before popUpStatusMessage puts a new
                                // dialog in the same slot.
                                m_dialog.dismiss();
                                popUpStatusMessage(responseObject.getString("Message"));
                                // Every shown and stored row with the recipient's user id is
                                // marked as messaged, so duplicate rows for one member stay
                                // consistent.
                                for(int i=0;i<searchList_pojoArrayList.size();i++)
                                {
                                    if (searchList_pojoArrayList.get(i).getUserId().equals(recipientProfileId))
                                    {
                                        searchList_pojoArrayList.get(i).setMessageSentStatus("1");
                                        searchList_pojoArrayList.get(i).setInterestMsgColor("1");
                                    }
                                }
                                for(int j=0;j<searchList_pojoArrayListTemp.size();j++)
                                {
                                    if (searchList_pojoArrayListTemp.get(j).getUserId().equals(recipientProfileId))
                                    {
                                        searchList_pojoArrayListTemp.get(j).setMessageSentStatus("1");
                                        searchList_pojoArrayListTemp.get(j).setInterestMsgColor("1");
                                    }

                                }
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            } else {
                                m_dialog.dismiss();
                            }
                        } else {
                            if (responseObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                new SessionExpiredDialogClass(getActivity(), responseObject.getString("Message"));
                            }
                            // On an error code the server's message replaces the send popup in a
                            // status popup.
                            m_dialog.dismiss();
                            popUpStatusMessage(responseObject.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));

    }

    /**
     * Checks that the bookmark comment is between 1 and 400 characters.
     */
    public boolean validateBookmark()
    {
        // Blank or whitespace-only text gives the "mandatory" message. Otherwise, trimmed text
        // longer than 400 gives the range message, so 401 characters fail and 400 pass.
        if (CommentsET.getText().toString().trim().length() > 0)
        {
            if (((CommentsET.getText().toString().trim().length() < 1) || (CommentsET.getText().toString().trim().length() > 400)))
            {
                Snackbar snackbar = Snackbar.make(parent, "Comments inclusive between 1 and 400", Snackbar.LENGTH_LONG);
                snackbar.show();
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.errorSnack));
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
                return false;
            } else
            {
                return true;
            }
        } else
        {
            Snackbar snackbar = Snackbar.make(parent, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
            return false;
        }
    }

    /**
     * Shows the pop-up for bookmarking a profile with a comment.
     */
    public void popUpBookMark(final int position, String Name,String  Username)
    {
        if (m_dialog != null && m_dialog.isShowing())
        {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bookmarkpopup, null);
        ImageView close = (ImageView) view.findViewById(R.id.close_forwardProfile);
        LiveButton submit = view.findViewById(R.id.submitbookmark);
        TextView textsize = view.findViewById(R.id.textsizebm);
        TextView BookMarkName = view.findViewById(R.id.bookmarkName);
        BookMarkName.setText("BOOKMARK "+Name+" 'S");
        TextView Profile = view.findViewById(R.id.profileid);
        Profile.setText("PROFILE ("+Username+")");

        CommentsET = view.findViewById(R.id.CommentsET);

        CommentsET.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                // Only the counter label reacts at 400; the limit is checked by validateBookmark.
                if (charSequence.length() == 400)
                {
                    textsize.setText("Maximum characters entered");
                } else
                {
                    textsize.setText(charSequence.length() + " characters typed. ");

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        submit.setOnClickListener((view1) -> {
            if (validateBookmark())
            {
                // The comment is sent untrimmed, though validateBookmark measured the trimmed
                // length. The profile id comes from the shown row at the captured position.
                bookMarkProfile(searchList_pojoArrayList.get(position).getUserId(),CommentsET.getText().toString(),position);
            }
        });

        close.setOnClickListener((view1) ->
        {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Marks every row with this user id as bookmarked, in both lists, but only when the success
     * message is exactly "Success". Another success message leaves the popup open and changes
     * nothing. An error code closes the popup and shows the server's message.
     */
    public void bookMarkProfile(final String ProfileId, final String Comments,final int position)
    {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).BookMarkProfile(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),ProfileId, Comments);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBody) {
                if (responseBody != null) {
                    try {
                        JSONObject responseObject = new JSONObject(responseBody.body().toString());
                        if (responseObject.getString("ErrorCode").equals("0"))
                        {
                            if (responseObject.getString("Message").equals("Success"))
                            {
                                m_dialog.dismiss();

                                for(int i=0;i<searchList_pojoArrayList.size();i++)
                                {
                                    if (searchList_pojoArrayList.get(i).getUserId().equals(ProfileId))
                                    {
                                        searchList_pojoArrayList.get(i).setBookmarkstatus("1");
                                    }
                                }
                                for(int j=0;j<searchList_pojoArrayListTemp.size();j++)
                                {
                                    if (searchList_pojoArrayListTemp.get(j).getUserId().equals(ProfileId))
                                    {
                                        searchList_pojoArrayListTemp.get(j).setBookmarkstatus("1");
                                    }
                                }
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();

                                Snackbar snackbar = Snackbar.make(parent, "Profile bookmarked successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }
                        } else
                        {
                            if (responseObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                new SessionExpiredDialogClass(getActivity(), responseObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, responseObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));
    }
    public boolean isValidEmail(CharSequence target)
    {
        Pattern VALID_EMAIL_ADDRESS_REGEX =
                Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(target);

        return matcher.matches();
    }
    /**
     * Returns true only when the name and email are present, the email matches isValidEmail, and
     * the message is 2 to 500 characters long. Each failure shows one snackbar and vibrates. For
     * example, name "A", a valid email and message "k" fail the length check, since the length is
     * 1.
     */
    public boolean validate()
    {
        // This branch fires only when all three fields are empty. An empty name with other fields
        // filled falls to the final else.
        if(recipientName.getText().length()<=0 && reciepientemailid.getText().length()<=0 && typeMessage.getText().length()<=0)
        {
            Snackbar snackbar = Snackbar.make(parent, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        else if(recipientName.getText().length()>0){

            if(reciepientemailid.getText().length()>0){

                if (isValidEmail(reciepientemailid.getText())) {

                    if(typeMessage.getText().toString().equals(""))
                    {
                        Snackbar snackbar = Snackbar.make(parent, "Message field cannot be blank", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(400);

                    }
                    else if((typeMessage.getText().length()<=1)|| (typeMessage.getText().length()>500)){
                        Snackbar snackbar = Snackbar.make(parent, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.errorSnack));
                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(400);
                    }
                    else{
                        return true;
                    }
                }
                else{
                    //The email id not validated
                    Snackbar snackbar = Snackbar.make(parent, "Invalid Email id!!", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.errorSnack));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }
            }
            else {
                Snackbar snackbar = Snackbar.make(parent, "Email id cannot be blank", Snackbar.LENGTH_LONG);
                snackbar.show();
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.errorSnack));
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }

        }
        else{
            Snackbar snackbar = Snackbar.make(parent, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }


        return false;
    }
    /**
     * Shows the pop-up for forwarding a profile by e-mail.
     */
    public void popUpForward(final int position)
    {
        if (m_dialog != null && m_dialog.isShowing())
        {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.forwardprofile_popup, null);
        ImageView close = (ImageView) view.findViewById(R.id.close_forwardProfile);
        LiveButton submit = view.findViewById(R.id.submitsaveSearch);

        TextView senderNameTV = view.findViewById(R.id.senderNameTV);
        // The sender name and email are only displayed; forwardProfileAPI reads them again from
        // shared preferences.
        senderNameTV.setText(getSharedPreferenceHelper(getActivity()).getString("SP_NAME",null));

        TextView emailIDSender = view.findViewById(R.id.emailIDSender);
        emailIDSender.setText(getSharedPreferenceHelper(getActivity()).getString("SP_EMAIL_ID",null));

        recipientName = view.findViewById(R.id.recipientName);

        reciepientemailid = view.findViewById(R.id.reciepientemailid);
        typeMessage = view.findViewById(R.id.typeMessage);
        TextView resetTV = view.findViewById(R.id.resetTV);
        TextView charactersType = view.findViewById(R.id.charactersType);

        typeMessage.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (s.length() == 200)
                {
                    charactersType.setText("Maximum characters entered");
                } else
                {
                    charactersType.setText(String.valueOf(s.length())+" Characters Typed(Max.200 chars)");

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Reset clears only the three input fields; the character counter keeps its text until the
        // next change.
        resetTV.setOnClickListener((view1) -> {
            recipientName.setText("");
            reciepientemailid.setText("");
            typeMessage.setText("");
        });
        submit.setOnClickListener((view1) -> {
            if (validate())
            {
                // Forwards the user id of the shown row at the position captured when the popup
                // opened.
                forwardProfileAPI(searchList_pojoArrayList.get(position).getUserId(),reciepientemailid.getText().toString(),recipientName.getText().toString(),typeMessage.getText().toString());
            }
        });

        close.setOnClickListener((view1) -> {
            m_dialog.dismiss();
         });

            m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
    /**
     * Sends the profile id, the sender's username and email from preferences, the recipient name
     * and email, the message and the login id. The popup closes only when the success message
     * matches exactly, or on any error code.
     */
    public void forwardProfileAPI(final String ProfileId, final String recipientmailid,final  String recipientname,final  String comments)
    {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).ForwardProfile(ProfileId,getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME",null),getSharedPreferenceHelper(getActivity()).getString("SP_EMAIL_ID",null),recipientname,recipientmailid,comments,getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBody) {
                if (responseBody != null) {
                    try {
                        JSONObject responseObject = new JSONObject(responseBody.body().toString());
                        if (responseObject.getString("ErrorCode").equals("0"))
                        {
                            if (responseObject.getString("Message").equals("Profile forwarded successfully"))
                            {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parent, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }
                        } else {
                            if (responseObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                new SessionExpiredDialogClass(getActivity(), responseObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));
    }


    /**
     * Checks that an interest message is chosen and that a personal message, if used, has a valid length.
     */

    public boolean isInterestMsgValidate()
    {
        if (interestMsgSend.length() > 0)
        {
            if (interestMsgSend.equalsIgnoreCase("abc"))
            {
                // Only the marker case is measured, and untrimmed: 2 to 1000 characters pass, so a
                // single character is rejected with the "cannot be empty" text. Preset texts
                // always pass.
                if (ed_personalmessage.getText().toString().length() <= 1 || ed_personalmessage.getText().toString().length() > 1000)
                {
                    Snackbar snackbar = Snackbar.make(parent, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.errorSnack));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                    return false;
                } else
                {
                    return true;
                }
            }
            return true;
        } else {
            Snackbar snackbar = Snackbar.make(parent, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
            return false;
        }
    }

    /**
     * A row's delete request first asks for confirmation.
     */
    @Override
    public void bookmarkeddeleted(int position, String ProfileID)
    {
        popUpDelete(position, ProfileID);
    }

    @Override
    public void InterestMessageClicked(int position, String ProfileID, String Name, String Username) {
        InterestMessageCount(ProfileID, position, Name, Username);

    }

    /**
     * The bookmark flag is read from the shown row, so a row marked by bookMarkProfile or by a
     * details result is refused without a request.
     */
    @Override
    public void BookMarkClicked(int position, String ProfileID, String Name, String Username) {
        if (searchList_pojoArrayList.get(position).getBookmarkstatus().equals("1")) {
            Snackbar snackbar = Snackbar.make(parent, "This profile is already bookmarked by you", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        else {
            popUpBookMark(position, Name, Username);
        }

    }

    @Override
    public void clickedforward(String id, int position) {
        popUpForward(position);
    }

    /**
     * When a list has loaded, the shown list is emptied and then refilled. A non-empty query has
     * its spaces removed, so "AB 12" becomes "AB12", and starts a search whose rows arrive later.
     * An empty query copies the stored list back. updateList runs right away, so during a search
     * the adapter briefly shows nothing. Returning true marks the submit as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String newText)
    {
        if (isProfile)
        {
            searchList_pojoArrayList.clear();
            try
            {
                if (!newText.equals(""))
                {
                    if(newText.contains(" "))
                    {
                        newText = newText.replace(" ","");
                    }
                    whoVisitedProfileAPI(newText,true);
                }
                else
                    {
                    nopreviewAvailable.setVisibility(View.GONE);
                    bookmark_List.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                }
                pl_bookMarkProfile_adapter.updateList();
                hideSearchViewKeyboard();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else {
            try {
                if(!newText.equals(""))
                {
                    nop.setText("Sorry, the searched profile is not listed in this page.");
                }
                else
                {
                    nop.setText("Currently there are no profiles in this page");
                }
                hideSearchViewKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Typing does not filter. Only clearing the box matters: it restores every stored row and
     * clears inSearchResult, so scroll paging works again.
     */
    @Override
    public boolean onQueryTextChange(String newText)
    {
        try
        {
            if (newText.equals(""))
                {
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
     * Snackbar callback for the adapter. It uses the error color resource and vibrates for 400 ms,
     * unlike customsnack and showerrorsnack, which use a fixed color and do not vibrate.
     */
    @Override
    public void displaySnack(String msg)
    {
        Snackbar snackbar = Snackbar.make(parent, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.errorSnack));
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(400);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one used by detailClicked. Only the first StatusPOJO in the list
        // is read.
        if(requestCode==1&&resultCode==Activity.RESULT_OK){
            ArrayList<StatusPOJO> result=data.getParcelableArrayListExtra("resultList");
            int bookmarks=result.get(0).getIsbookmark();
            int send=result.get(0).getIssendmsg();
            int ignore=result.get(0).getIsignore();
            int block=result.get(0).getIsblock();
            int chatrequed=result.get(0).getIsChatRequest();
            // When the extra is missing, position is -1 and the list calls below throw.
            int position=data.getIntExtra("position",-1);
            if(ignore==1||block==1)
            {
                // Ignore and block both remove the row at position, and the profile from the full
                // list the search restores; the flags below then no longer apply to it.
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
            // The flags below are set on the shown row. A paged row is the same object in the
            // stored list and changes there too, but a search result row is separate, so the
            // stored copy keeps its old state.
            if(bookmarks==1)
            {
                searchList_pojoArrayList.get(position).setBookmarkstatus("1");
                pl_bookMarkProfile_adapter.notifyDataSetChanged();
            }
            if(send==1)
            {
                searchList_pojoArrayList.get(position).setMessageSentStatus("1");
                pl_bookMarkProfile_adapter.notifyDataSetChanged();

            }
            if(chatrequed==1)
            {
                searchList_pojoArrayList.get(position).setChatColor("1");//chat request sent
                pl_bookMarkProfile_adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * For SP_TYPE HD a notice replaces the details screen. Otherwise the details screen opens with
     * request code 1, and its result comes back through onActivityResult.
     */
    @Override
    public void detailClicked(int position, Drawable d)
    {
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD"))
        {
            Dialog appupdate = new Dialog(getActivity());

            appupdate.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView close = view.findViewById(R.id.closeEP);
            LiveButton button = view.findViewById(R.id.submitbtep);
            button.setText("OK");
            TextView detail = view.findViewById(R.id.sorrytxtEP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                detail.setText(Html.fromHtml("You can't view this profile,since your profile is hidden.", Html.FROM_HTML_MODE_LEGACY));
            } else
            {
                detail.setText(Html.fromHtml( "You can't view this profile,since your profile is hidden."));
            }
            button.setOnClickListener(v -> {
                appupdate.dismiss();
            });
            close.setOnClickListener(v -> {
                appupdate.dismiss();
            });
            appupdate.setContentView(view);
            appupdate.show();
            appupdate.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        else
            {
            Log.e("clickeddetail", "clickeddetail");
            Intent detail = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
            detail.putExtra("userid", searchList_pojoArrayList.get(position).getUserId());
            detail.putExtra("position", position);
            // The row's drawable goes through a static field in Constant rather than the intent.
            // DelayedPicObj gets a flag that is true when the password status is "1" or the photo
            // visible option is "True".
            Constant.delayedImg = d;
            DelayedPicObj pic = new DelayedPicObj(searchList_pojoArrayList.get(position).getFullName(), "",
                    searchList_pojoArrayList.get(position).getUsername(), (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1")
                    || searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
            detail.putExtra("initImage", pic);
            startActivityForResult(detail, 1);
        }
    }

    @Override
    public void ChatrequestClickedList(final int poistion) {

        // Checks whether chatting with this member is possible, sending both usernames, before any
        // chat request.
        Call<JsonObject> checkCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""),searchList_pojoArrayList.get(poistion).getUsername());
        checkCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBody) {
                if (responseBody != null) {
                    try {
                        JSONObject responseObject = new JSONObject(responseBody.body().toString());

                        // ErrorCode "0" leads to the upgrade popup for EXP and otherwise to the
                        // send-request popup. Codes "1" and "4" show the server's message, "2"
                        // passes the user id to Utils.redirectTocometWidget, and "3" offers to
                        // accept a received request. Any other code does nothing.
                        if (responseObject.getString("ErrorCode").equals("0"))
                        {
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP"))
                            {
                                popUpEXPChatrequest();
                            } else POPupChat(poistion,"advanced");
                        }
                        else if(responseObject.getString("ErrorCode").equals("1"))
                        {
                            customsnack(""+ responseObject.getString("Message"));
                        }
                        else if (responseObject.getString("ErrorCode").equals("2"))
                        {
                            new Utils(getActivity()).redirectTocometWidget(searchList_pojoArrayList.get(poistion).getUserId());
                        }

                        else if (responseObject.getString("ErrorCode").equals("3"))
                        {
                            popupaccept();
                        }
                        else if (responseObject.getString("ErrorCode").equals("4"))
                        {
                            customsnack(""+ responseObject.getString("Message"));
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
        }, checkCall));
    }
    /**
     * Asks before sending a chat request. The okay button does not close this popup;
     * SendChatRequest's response closes it.
     */
    private void POPupChat(final int pos,final String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());

        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) view.findViewById(R.id.closest);
        LiveButton okay = (LiveButton) view.findViewById(R.id.okst);
        TextView text = (TextView) view.findViewById(R.id.textst);
        text.setText("Would you like to send a Chat Request to " + searchList_pojoArrayList.get(pos).getUsername() + " ?(You can chat only after accepting your request)");
        okay.setOnClickListener((view1) -> {
            SendChatRequest(pos,type);
        });
        close.setOnClickListener((view1) -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);

        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Opens a chat channel with the row's member and then starts an intent carrying the channel id
     * and the row's fields. The row's user id must be numeric text, because Integer.valueOf parses
     * it before the request is built.
     */
    public void CreateChannel(final int pos,final String type)
    {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),Integer.valueOf(searchList_pojoArrayList.get(pos).getUserId()),getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null),String.valueOf(searchList_pojoArrayList.get(pos).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBody)
            {
                if (responseBody.body() != null) {
                    try {
                        JSONObject responseObject = new JSONObject(responseBody.body().toString());
                        if (responseObject.getString("ErrorCode").equals("0"))
                        {
                            JSONObject jsonobj=responseObject.getJSONObject("Data");
                            String channelID=jsonobj.getString("ChannelId");
                            Intent intent = new Intent();
                            String error=jsonobj.getString("Online");
                            // For the "video" type, an Online value of "0" shows the offline
                            // snackbar and starts nothing. Every other type starts the intent
                            // without this check.
                            if(type.equals("video"))
                            {
                                if(error.trim().equals("0"))
                                {
                                    AppConstant.snackbarVideoOffline(getContext(),parent,searchList_pojoArrayList.get(pos).getFullName());
                                }
                                else
                                    {
                                    intent.putExtra("type", type.trim());
                                    intent.putExtra("channelid", channelID);
                                    intent.putExtra("onlinestatus", searchList_pojoArrayList.get(pos).getOnlinestatus());
                                    intent.putExtra("partnerid", searchList_pojoArrayList.get(pos).getUserId());
                                    intent.putExtra("partnerimage", searchList_pojoArrayList.get(pos).getImagepath());
                                    intent.putExtra("partnername", searchList_pojoArrayList.get(pos).getFullName());
                                    intent.putExtra("PasswordStatus", searchList_pojoArrayList.get(pos).getPasswordStatus());
                                    intent.putExtra("PasswordReceivedStatus", searchList_pojoArrayList.get(pos).getPasswordReceivedStatus());
                                    intent.putExtra("PhotoVisibleOptionStatus", searchList_pojoArrayList.get(pos).getPhotoVisibleOptionStatus());
                                    intent.putExtra("ProposalStatus", searchList_pojoArrayList.get(pos).getProposalStatus());
                                    intent.putExtra("chavaraid", searchList_pojoArrayList.get(pos).getUsername());
                                    startActivity(intent);
                                }
                            }
                            else
                                {
                                intent.putExtra("type", type.trim());
                                intent.putExtra("channelid", channelID);
                                intent.putExtra("onlinestatus", searchList_pojoArrayList.get(pos).getOnlinestatus());
                                intent.putExtra("partnerid", searchList_pojoArrayList.get(pos).getUserId());
                                intent.putExtra("partnerimage", searchList_pojoArrayList.get(pos).getImagepath());
                                intent.putExtra("partnername", searchList_pojoArrayList.get(pos).getFullName());
                                intent.putExtra("PasswordStatus", searchList_pojoArrayList.get(pos).getPasswordStatus());
                                intent.putExtra("PasswordReceivedStatus", searchList_pojoArrayList.get(pos).getPasswordReceivedStatus());
                                intent.putExtra("PhotoVisibleOptionStatus", searchList_pojoArrayList.get(pos).getPhotoVisibleOptionStatus());
                                intent.putExtra("ProposalStatus", searchList_pojoArrayList.get(pos).getProposalStatus());
                                intent.putExtra("chavaraid", searchList_pojoArrayList.get(pos).getUsername());
                                startActivity(intent);
                            }
                        } else {
                            if (responseObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), responseObject.getString("Message"));
                            } else
                                {
                                Snackbar snackbar = Snackbar.make(parent, responseObject.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));
    }

    /**
     * Upgrade popup for chat requests. The message is set only for EXP, so for other types the
     * text stays empty, and the button opens registration.
     */
    private void popUpEXPChatrequest()
    {
        Dialog buyNowdialog = new Dialog(requireActivity());
        buyNowdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mView = LayoutInflater.from(requireActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = mView.findViewById(R.id.closeEP);
        LiveButton submit = mView.findViewById(R.id.submitbtep);
        TextView sorrytxt = mView.findViewById(R.id.sorrytxtEP);
        String Text = "";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP"))
        {
            submit.setText("RE-REGISTER NOW");
            Text = getResources().getString(R.string.exp_sendchatrequest);
        }
        sorrytxt.setText(Text);

        submit.setOnClickListener(view -> {
            Intent upgrade = new Intent(requireActivity(), Register_Packages_Activity.class);
            upgrade.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            upgrade.putExtra("case", "case");
            startActivity(upgrade);
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            //slide_up -->start   slide_out --> stop
        });
        close.setOnClickListener(view -> {
            buyNowdialog.dismiss();
        });
        buyNowdialog.setContentView(mView);
        buyNowdialog.show();
        buyNowdialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Sends the nickname, the member's username, both ids, the action "send" and 0. Any non-null
     * response first closes the chat popup in m_dialog_fm, whatever the outcome.
     */
    public void SendChatRequest(final int position,final String type)
    {

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), searchList_pojoArrayList.get(position).getUsername(), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBody)
            {
                if (responseBody != null)
                {
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject responseObject = new JSONObject(responseBody.body().toString());
                        Log.e("Response_chat request", responseBody.body().toString());
                        if (responseObject.getString("ErrorCode").equals("0"))
                        {
                            // With the exact "Success" message, the shown row is marked as sent
                            // and its chat color set, then the adapter is refreshed.
                            if (responseObject.getString("Message").equals("Success"))
                            {
                                Snackbar snackbar = Snackbar.make(parent, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_pojoArrayList.get(position).setChatRequestSendStatus(1);
                                searchList_pojoArrayList.get(position).setChatColor("1");//chat request sent
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }
                        } else
                            {
                            if (responseObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                new SessionExpiredDialogClass(getActivity(), responseObject.getString("Message"));
                            }
                            // On an error code, EXP members get the upgrade popup instead of the
                            // server's message.
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP"))
                            {
                                popUpEXPChatrequest();
                            } else
                            {
                                Snackbar snackbar = Snackbar.make(parent, responseObject.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));
    }

    public void customsnack(String msg) {
        Snackbar snackbar = Snackbar.make(parent, msg, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Explains that the photo shows only after the member accepts an interest. Okay starts
     * InterestMessageCount and then closes this popup; the popups that response opens use
     * m_dialog, so they are not affected.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String Nickname, final  String Username)
    {
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
        {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) view.findViewById(R.id.closest);
        LiveButton okay = (LiveButton) view.findViewById(R.id.okst);
        TextView text = (TextView) view.findViewById(R.id.textst);
        text.setText("This photo is visible only after accepting your interest message by this member.");
        okay.setText("Send Interest Message");

        okay.setOnClickListener((view1) ->
        {
            InterestMessageCount(profileid, position, Nickname, Username);
            m_dialog_fm.dismiss();
        });
        close.setOnClickListener((view1) ->
        {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);

        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * chatType picks the title and the prefilled request text. Any other value leaves the text
     * empty, so okay refuses until more than 5 characters are typed. popuptype is passed through
     * unchanged to CH_PhotoRequest, which uses it to pick the flag to set.
     */
    public void popUpWindow_FM(final String profileId, final String username, final String chatType, final int position,final String popuptype)
    {
        try {
            if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();
            }
            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView close = (ImageView) view.findViewById(R.id.closest);
            LiveButton okay = (LiveButton) view.findViewById(R.id.okst);
            EditText sorrytxt = (EditText) view.findViewById(R.id.Passw_RequestMsg);
            TextView InterestNameID = view.findViewById(R.id.InterestNameId);
            TextView inteName = view.findViewById(R.id.inteName);
            String RequestMessage = "";
            if (chatType.equals("PasswordRequest")) {
                InterestNameID.setText("PHOTO PASSWORD");
                RequestMessage = "Dear " + username + " ," + "\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (chatType.equals("PhotoRequest")) {
                InterestNameID.setText("Request to Upload Photo");
                inteName.setVisibility(View.INVISIBLE);
                RequestMessage = "Dear " + username + " ," + "\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }
            sorrytxt.setText(RequestMessage);
            okay.setOnClickListener((view1) -> {
                // More than 5 characters are required, so 5 or fewer show the mandatory snackbar
                // and keep the popup open.
                if (sorrytxt.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileId, username, chatType, sorrytxt.getText().toString(), position, popuptype);
                } else {
                    Snackbar snackbar = Snackbar.make(parent, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }

            });
            close.setOnClickListener((view1) ->
            {
                m_dialog_fm.dismiss();
            });
            m_dialog_fm.setContentView(view);

            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * profileId must be numeric text, because Integer.parseInt runs before the request. On success
     * a "PhotoRequest" sets the row's photo request flag. A "PasswordRequest" sets PWDChangedSend
     * for popuptype "ChangePWD" or PasswordSendStatus for "Other", so profileClicked will not
     * offer the same request again.
     */
    public void CH_PhotoRequest(String profileId,String username, final String chatType, String RequestMsg, final int PositionList,final String popuptype)
    {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(profileId), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), RequestMsg, chatType, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_pojoArrayList.get(PositionList).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBody) {
                if (responseBody != null) {
                    try {
                        JSONObject responseObject = new JSONObject(responseBody.body().toString());
                        if (responseObject.getString("ErrorCode").equals("0"))
                        {
                            Snackbar snackbar = Snackbar.make(parent, responseObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            snackbar.show();
                            if (chatType.equals("PhotoRequest"))
                            {
                                searchList_pojoArrayList.get(PositionList).setPhotoRequestStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }
                        else if (chatType.equals("PasswordRequest"))
                        {
                          if(popuptype.equals("ChangePWD"))
                                searchList_pojoArrayList.get(PositionList).setPWDChangedSend(1);
                          else if(popuptype.equals("Other"))
                                searchList_pojoArrayList.get(PositionList).setPasswordSendStatus("1");
                          pl_bookMarkProfile_adapter.notifyDataSetChanged();
                        }

                        } else {
                            if (responseObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), responseObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parent, responseObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));
    }

    public void showerrorsnack(String msg) {
        Snackbar snackbar = Snackbar.make(parent, msg, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    @Override
    public void profileClicked(final String ProfileId, final int position, final String Nickname, String Username, Drawable d) {
        // The row counts as having a photo only when its image path is neither of the two fixed
        // paths compared here. Otherwise the last else handles photo upload requests.
        if (!searchList_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") &&
                !searchList_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // A photo visible option of "True" with proposal "nil" comes first. Next comes a
            // password-protected photo not yet received. Any other row with a photo goes to
            // partnerDetailsAPI for the gallery. An HD account gets a notice in place of the first
            // two actions.
            if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil"))
            {
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD"))
                {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = (ImageView) view.findViewById(R.id.closefmhd);
                    LiveButton okay = (LiveButton) view.findViewById(R.id.submitbtthd);
                    okay.setText("OK");
                    TextView sorrytxt = (TextView) view.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    {
                        sorrytxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
                    } else
                        {
                        sorrytxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
                    }
                    okay.setOnClickListener((view1) ->
                    {
                        m_dialog.dismiss();
                    });
                    close.setOnClickListener((view1) ->
                    {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(view);

                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                } else {
                    // Message state "0" offers to send an interest. State "1" shows, in this
                    // order, the rejected, reminder-sent or respond-later notice, and failing
                    // those, re-checks InterestMessageCount. Any other value does nothing.
                    if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("0")) {
                        popuPInterestMSGConfirmation(ProfileId, position, Nickname, Username);
                    } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && (searchList_pojoArrayList.get(position).getRejectedMeStatus() == 1)) {
                        showerrorsnack("Sorry! This member declined your interest message.");
                    } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && (searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1)) {
                        showerrorsnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                    } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && (searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1)) {
                        showerrorsnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                    } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1")) {
                        InterestMessageCount(ProfileId, position, Nickname, Username);
                    }
                }
            } else if (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = (ImageView) view.findViewById(R.id.closefmhd);
                    LiveButton okay = (LiveButton) view.findViewById(R.id.submitbtthd);
                    okay.setText("OK");
                    TextView sorrytxt = (TextView) view.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }
                    okay.setOnClickListener((view1) ->
                    {
                        m_dialog.dismiss();
                    });
                    close.setOnClickListener((view1) ->
                    {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(view);

                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    // PasswordSendStatus "0" opens the password request popup. Otherwise the
                    // PWDChanged and PWDChangedSend pair decides between the notices and one new
                    // request after a password change.
                    if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                        popUpWindow_FM(ProfileId, Nickname, "PasswordRequest", position, "Other");
                    } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && (searchList_pojoArrayList.get(position).getPWDChanged() == 0)) {
                        showerrorsnack("You have already sent photo password request to this member.");
                    } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 0)
                    {
                        // Tell the user the password changed, then offer a new password request
                        showerrorsnack(Nickname + " changed password.");
                        final Handler handler = new Handler();
                        // The popup follows 2.5 seconds after the snackbar, with popuptype
                        // "ChangePWD", so its success sets PWDChangedSend and a second tap only
                        // shows the notice.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popUpWindow_FM(ProfileId, Nickname, "PasswordRequest", position, "ChangePWD");
                            }
                        }, 2500);
                    } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                        showerrorsnack(Nickname + " changed password & you have already sent photo password request.");
                    } else {
                        showerrorsnack("You have already sent photo password request to this member.");
                    }

                }
            } else {
                // Rows whose photos are already open to this user go straight to the gallery path.
                partnerDetailsAPI(searchList_pojoArrayList.get(position).getUserId());
            }
        } else {
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                m_dialog = new Dialog(getActivity());
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                ImageView close = (ImageView) view.findViewById(R.id.closefmhd);
                LiveButton okay = (LiveButton) view.findViewById(R.id.submitbtthd);
                okay.setText("OK");
                TextView sorrytxt = (TextView) view.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sorrytxt.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    sorrytxt.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }
                okay.setOnClickListener((view1) ->
                {
                    m_dialog.dismiss();
                });
                close.setOnClickListener((view1) ->
                {
                    m_dialog.dismiss();
                });
                m_dialog.setContentView(view);

                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            } else {

                // A photo request is offered once; after CH_PhotoRequest sets the flag, a tap only
                // shows the notice.
                if (searchList_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                    popUpWindow_FM(ProfileId, Nickname, "PhotoRequest", position, "Other");
                } else {
                    showerrorsnack("You have already sent photo upload request to this member.");
                }
            }

        }
    }

    /**
     * The adapter's express-member callback only shows the xpress_interest text as an error
     * snackbar.
     */
    @Override
    public void xpressmember() {
        AppConstant.showSnackError(getActivity(), parent, getResources().getString(R.string.xpress_interest));
    }

    /**
     * Gets the partner's pictures and photo flags and, when they allow it, opens the gallery with
     * allPicArraylist. Image values pass through HelperClass.decryptMsg, and the profile photo is
     * also stored in shared preferences.
     */
    public void partnerDetailsAPI(String userId)
    {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), userId, "not profile");
        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBody) {
                Log.d("Response", responseBody.body().toString());
                if (responseBody != null) {
                    try {

                        // The lists are cleared before parsing, so the pictures of an earlier
                        // partner never leak into this gallery.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();

                        JSONObject responseObject = new JSONObject(responseBody.body().toString());
                        if (responseObject.getString("ErrorCode").equals("0")) {
                            JSONObject responseDataObject = responseObject.getJSONObject("Data");
                            userImage = HelperClass.decryptMsg(responseObject.getString("Image"));

                            jsonObjectImages = responseDataObject.getJSONObject("Images");
                            // With no images, the stored partner photo is set to an empty string
                            // and every picture list stays empty.
                            if (jsonObjectImages.length() == 0)
                            {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));

                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);
                                JSONArray albumphotos = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (albumphotos.length() > 0) {
                                    for (int i = 0; i < albumphotos.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(albumphotos.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }
                                //Family photos
                                JSONArray familyphotos = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (familyphotos.length() > 0) {
                                    for (int i = 0; i < familyphotos.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(familyphotos.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }
                            }

                            // A missing PhotoVisibleOptionStatus returns without opening anything.
                            boolean phtovisibleop = false;
                            jsonObjectStatusDetails = responseDataObject.getJSONObject("StatusDetails");
                            try {
                              phtovisibleop = jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            try {
                                // The gallery opens when photos are hidden ("False") and there is
                                // no password, when a password exists and has been received, or
                                // when photos are visible and the proposal is "Yes". For example,
                                // "False" with PasswordStatus 1 and PasswordReceivedStatus 0
                                // matches none of these, so nothing opens.
                                if (phtovisibleop && jsonObjectStatusDetails.getInt("PasswordStatus") == 0)
                                {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);
                                }
                               else if ((jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1) && (jsonObjectStatusDetails.getInt("PasswordStatus") == 1))
                                {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);
                                }
                                else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            if (responseObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), responseObject.getString("Message"));
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));
    }

    /**
     * Searches by the typed id with the same list type string, without profileSize. inSearchResult
     * is set before the request, so paging stays off even if this request fails, until the query
     * is cleared.
     */
    public void whoVisitedProfileAPI(String nickname, boolean islLoad) {
        inSearchResult = true;
        Call<JsonObject> whoVisitedContactAPICall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).WhovisiitedmycontactListSearch(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), "whovisitedmycontactdetails", nickname);
        whoVisitedContactAPICall.clone().enqueue(new ResponseHandler(islLoad, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBody)
            {
                if (responseBody != null)
                {
                    try
                    {
                        JSONObject responseObject = new JSONObject(responseBody.body().toString());
                        // isProfile becomes true for any parsed response, error codes included, so
                        // later submits keep sending searches.
                        isProfile = true;
                        Log.e("Response_Bookmark", responseBody.body().toString());
                        if (responseObject.getString("ErrorCode").equals("0"))
                        {

                            nopreviewAvailable.setVisibility(View.GONE);
                            bookmark_List.setVisibility(View.VISIBLE);
                            JSONObject responseDataObject = responseObject.getJSONObject("Data");
                            JSONArray jsonArraysearchresult = responseDataObject.getJSONArray("Whovisited");
                            // Results go only into the shown list, never into the stored list, so
                            // clearing the query brings back exactly the paged rows.
                            addProfilesToList(jsonArraysearchresult);

                        } else {
                            if (responseObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), responseObject.getString("Message"));
                            }
                            bookmark_List.setVisibility(View.GONE);
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            nop.setText("Sorry, the searched profile is not listed in this page.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Builds rows from the same keys as the paging parser, except the optional filter
            // fields, which search rows never get. Any missing key throws and drops the rest of
            // the batch.
            private void addProfilesToList(JSONArray jsonArraysearchresult) throws JSONException {
                for (int i = 0; i < jsonArraysearchresult.length(); i++) {
                    ProfileList_Pojo category = new ProfileList_Pojo();
                    JSONObject searchProfileRes = jsonArraysearchresult.getJSONObject(i);
                    category.setUserId(searchProfileRes.getString("userId"));
                    category.setUsername(searchProfileRes.getString("username"));
                    category.setSex(searchProfileRes.getString("sex"));
                    category.setAge(searchProfileRes.getString("age"));
                    category.setHeight(searchProfileRes.getString("height"));
                    category.setFullName(searchProfileRes.getString("fullName"));
                    category.setMessageSentStatus(searchProfileRes.getString("MessageSentStatus"));
                    category.setMessageReceivedStatus(searchProfileRes.getString("MessageReceivedStatus"));
                    category.setType(searchProfileRes.getString("type"));
                    category.setMessageVisibleStatus(searchProfileRes.getString("MessageVisibleStatus"));
                    category.setMessageVisibleFalseMessage(searchProfileRes.getString("MessageVisibleFalseMessage"));
                    category.setDenomination(searchProfileRes.getString("denomination"));
                    category.setEducation(searchProfileRes.getString("education"));
                    category.setImagepath(searchProfileRes.getString("imagepath"));
                    category.setProfessionalDetails(searchProfileRes.getString("ProfessionalDetails"));
                    category.setWorkplace(searchProfileRes.getString("workplace"));
                    category.setOnlinestatus(searchProfileRes.getString("Onlinestatus"));
                    category.setPasswordStatus(searchProfileRes.getString("PasswordStatus"));
                    category.setPhotopwd(searchProfileRes.getString("Photopwd"));
                    category.setPhotoVisibleOptionStatus(searchProfileRes.getString("PhotoVisibleOptionStatus"));
                    category.setProposalStatus(searchProfileRes.getString("ProposalStatus"));
                    category.setPasswordSendStatus(searchProfileRes.getString("PasswordSendStatus"));
                    category.setPasswordReceivedStatus(searchProfileRes.getString("PasswordReceivedStatus"));
                    category.setIAcceptedStatus(searchProfileRes.getString("IAcceptedStatus"));
                    category.setIRejectedStatus(searchProfileRes.getString("IRejectedStatus"));
                    category.setBookmarkedDate(searchProfileRes.getString("ContactVisitedDate"));
                    category.setListId(searchProfileRes.getString("ListId"));
                    category.setBookmarkstatus(searchProfileRes.getString("BookMarkstatus"));
                    category.setChatRequestReceiveStatus(searchProfileRes.getInt("ChatRequestReceiveStatus"));
                    category.setAcceptedMeStatus(searchProfileRes.getInt("ChatRequestAcceptStatus"));
                    category.setChatRequestSendStatus(searchProfileRes.getInt("ChatRequestSendStatus"));
                    category.setPhotoRequestStatus(searchProfileRes.getInt("PhotoRequestStatus"));
                    category.setPWDChanged(searchProfileRes.getInt("PWDChanged"));
                    category.setPWDChangedSend(searchProfileRes.getInt("PWDChangedSend"));
                    category.setMessageSentStatus(searchProfileRes.getString("MessageSentStatus"));
                    category.setRejectedMeStatus(searchProfileRes.getInt("RejectedMeStatus"));
                    category.setMsgRemainderStatus(searchProfileRes.getInt("MsgRemainderStatus"));
                    category.setMsgReSpondlater(searchProfileRes.getInt("MsgReSpondlater"));
                    category.setChatColor(searchProfileRes.getString("ChatColor"));
                    category.setInterestMsgColor(searchProfileRes.getString("InterestMsgColor"));
                    searchList_pojoArrayList.add(category);
                }

                nopreviewAvailable.setVisibility(View.GONE);
                bookmark_List.setVisibility(View.VISIBLE);
                // The adapter is created here only when no page ever built one, for example after
                // an empty first page; otherwise updateList refreshes the existing one.
                if (pl_bookMarkProfile_adapter == null)
                {
                    pl_bookMarkProfile_adapter = new PL_WhoVisitedContact_Adapter(getActivity(), searchList_pojoArrayList, WhoVisitedMyContactDetail_ProfileList_Fragment.this);
                    bookmark_List.setAdapter(pl_bookMarkProfile_adapter);
                }
                pl_bookMarkProfile_adapter.updateList();
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, whoVisitedContactAPICall));
    }

    /**
     * Hides the keyboard one second after a submit.
     */
    private void hideSearchViewKeyboard()
    {
        try
        {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ZocUtils.hideKeyboard(getActivity());
                }
            }, 1000);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
