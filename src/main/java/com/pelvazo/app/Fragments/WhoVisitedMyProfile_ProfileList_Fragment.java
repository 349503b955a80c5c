/*
 * Shows the signed-in member's list of profile visitors, fetched from a web service, and handles
 * every row action the list adapter reports back: delete, bookmark, forward by email, interest
 * messages with reminders, photo and photo-password requests, chat requests and opening the detail
 * screen. Two lists hold the same row objects: searchList_pojoArrayList is what the adapter
 * displays, and searchList_pojoArrayListTemp keeps the whole last fetch, so search rebuilds the
 * first from the second and a status set on a displayed row is seen in both. Each network call is
 * built through Retrofit_Helper with the stored session id, enqueued through a ResponseHandler,
 * parsed with org.json, and mostly treats ErrorCode "0" as success. Dialogs are rebuilt on every
 * use and kept in m_dialog, m_dialog_fm or m_dialog_reminder, so the response callbacks can close
 * the dialog that started them. When the stored IS_PAIDMEMBER flag is false, only the upgrade
 * layout is shown and no fetch is made.
 */
package com.pelvazo.app.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Activities.Register_Packages_Activity;
import com.pelvazo.app.Adapters.PL_WhoVisitedProfile_Adapter;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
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

/**
 * The adapter is built with this fragment as its callback target, so each implemented adapter
 * interface routes one row action into the methods below. The SearchView listener feeds the name
 * filter in onQueryTextChange.
 */
public class WhoVisitedMyProfile_ProfileList_Fragment extends BaseFragment implements PL_WhoVisitedProfile_Adapter.Bookmarkdelete, PL_WhoVisitedProfile_Adapter.InterestMessage, SearchView.OnQueryTextListener, PL_WhoVisitedProfile_Adapter.ProfileClicked, PL_WhoVisitedProfile_Adapter.BookMark, PL_WhoVisitedProfile_Adapter.ForwardClicked, PL_WhoVisitedProfile_Adapter.DetailClicked, PL_WhoVisitedProfile_Adapter.ChatClickedList, PL_WhoVisitedProfile_Adapter.XpressMemeber {

    /**
     * List view for the visitor rows. It gets a new adapter each time whoVisitedProfileAPI
     * receives a response.
     */
    RecyclerView bookmark_List;
    /**
     * Stays null until the first fetch response arrives, because only that callback creates it.
     * Methods that notify it are reached from rows or searches that exist only after that point.
     */
    PL_WhoVisitedProfile_Adapter pl_bookMarkProfile_adapter;
    Dialog m_dialog;
    LinearLayoutManager linearLayoutManager;
    /**
     * Rows currently shown, passed by reference to the adapter. Every row position the adapter
     * reports back indexes into this list, not into the full list.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    /**
     * Full result of the last fetch. Search filtering copies matching rows from here, and a new
     * fetch clears it before refilling.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayListTemp;
    /**
     * These fields are reassigned each time the forward, interest or bookmark dialog is built.
     * validate, isInterestMsgValidate and validateBookmark read them, so each validator works only
     * after its dialog has been created.
     */
    EditText recipientName, reciepientemailid, typeMessage, ed_personalmessage,CommentsET;
    RelativeLayout parentl;
    TextView nopreviewavailable;
    LinearLayout nopreviewAvailable;
    /**
     * Created and dismissed straight away in onCreateView. Loading feedback for the calls comes
     * from the flag passed to ResponseHandler.
     */
    Dialog mDialogLoading;
    LiveButton upgrade;
    LinearLayout upgradelayout;
    TextView texthd;
    /**
     * Shared by the chat, already-received chat, photo-request and interest-confirmation popups.
     * Opening any one of them dismisses whichever is showing.
     */
    private Dialog m_dialog_fm;
    /**
     * Reminder prompt. It is closed by the reminderAPI response and also by the close button of
     * the status popup.
     */
    Dialog m_dialog_reminder;
    /**
     * Holds the text of the chosen canned interest message, or the marker "abc", which means the
     * typed personal message is sent instead.
     */
    String interestMsgSend ="";
    /**
     * Set true only when the visitor fetch returns ErrorCode "0". While it is false, search
     * changes only swap the empty-state text and never touch the adapter.
     */
    boolean isProfile = false;
    /**
     * Visibility bookkeeping written by setUserVisibleHint.
     */
    private boolean fragmentResume=false;
    private boolean fragmentVisible=false;
    private boolean fragmentOnCreated=false;

    public WhoVisitedMyProfile_ProfileList_Fragment() {
        // Required empty public constructor
    }


    /**
     * Builds the list screen, wires the upgrade button, prepares both lists and the list layout,
     * then starts the first fetch with a visible loader, but only for paid members.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_who_visited_my_profile__profile_list_, container, false);
        setHasOptionsMenu(true);
        bookmark_List = view.findViewById(R.id.whovisitedprofile);
        upgradelayout = view.findViewById(R.id.upgradelayout);
        upgrade = view.findViewById(R.id.bt_upgrade);
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the package screen with the login id (0 if none is stored) and a "case"
                // extra. The slide animation is applied after the start.
                final Intent registerScreen = new Intent(getActivity(), Register_Packages_Activity.class);
                registerScreen.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                registerScreen.putExtra("case", "case");
                startActivity(registerScreen);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        // Both lists must exist before any fetch callback runs, because that callback clears and
        // refills them.
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayListTemp = new ArrayList<>();
        parentl = view.findViewById(R.id.parentl);
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        // The empty-state panel starts hidden and appears only after a failed fetch or a search
        // that matches nothing.
        nopreviewAvailable.setVisibility(View.GONE);
        nopreviewavailable = view.findViewById(R.id.previewAvailable_TV);
        texthd = view.findViewById(R.id.texthd);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        bookmark_List.setLayoutManager(linearLayoutManager);
        bookmark_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        // The loading dialog is made non-cancelable and then dismissed at once. Any exception from
        // the dismiss is only printed.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("Paid", "" + getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false));
        // Paid members get a fetch with the loader shown. Everyone else sees the upgrade layout,
        // and pl_bookMarkProfile_adapter stays null.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                whoVisitedProfileAPI(true);
        } else {
            upgradelayout.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Runs when the hosting code changes this fragment's visibility hint. The fetch here covers
     * coming back into view after the first creation, which onCreateView already handled.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed() means onCreateView has already run, so upgradelayout is set. The refetch
        // passes false, so no loader is shown when the page is swiped back into view.
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                whoVisitedProfileAPI(false);
            } else {
                upgradelayout.setVisibility(View.VISIBLE);
            }
        } else if (isVisibleToUser) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated) {
            fragmentVisible = false;
            fragmentResume = false;
        }
    }

    /**
     * Reached when ChatrequestClickedList gets ErrorCode "3". It reuses the chat popup layout with
     * fixed text, and its button dismisses the popup and opens Chat_ListActivity with id "1".
     */
    private void popupaccept() {
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view;
        view = inflater.inflate(R.layout.popupchat, null);
        final ImageView closeIv = view.findViewById(R.id.closest);
        final LiveButton okTv = view.findViewById(R.id.okst);
        TextView textst = view.findViewById(R.id.textst);
        textst.setText("You have already received a chat request from this member");
        okTv.setText("Accept chat request now");
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
                final Intent registerScreen = new Intent(getActivity(), Chat_ListActivity.class);
                registerScreen.putExtra("id", "1");
                startActivity(registerScreen);
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Loads the visitor list for the stored login id with the fixed tag "whovisitedmyprofile". A
     * clone is enqueued while the original call object goes to ResponseHandler as its last
     * argument. isLoaderNeeded only controls the loader ResponseHandler shows.
     */
    public void whoVisitedProfileAPI(boolean isLoaderNeeded) {
        Call<JsonObject> bookmarkprofileCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).WhoVisitedMyProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), "whovisitedmyprofile");
        bookmarkprofileCall.clone().enqueue(new ResponseHandler(isLoaderNeeded, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // A null response changes nothing. Otherwise both lists are cleared first, so a
                // refetch replaces the rows instead of appending to them.
                if (response != null) {
                    searchList_pojoArrayList.clear();
                    searchList_pojoArrayListTemp.clear();
                    try {
                        // Any exception from here to the adapter creation, such as a missing key,
                        // is caught below and only printed. The lists are then left cleared.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_whovisited", response.body().toString());
                        // Success path. The rows come from Data.Whovisited, and isProfile turns on
                        // so search can filter.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            nopreviewAvailable.setVisibility(View.GONE);
                            isProfile = true;
                            JSONArray jsonArray = jsonObject1.getJSONArray("Whovisited");
                            // Each array entry becomes one ProfileList_Pojo. getString and getInt
                            // throw on a missing key, which stops the loop and skips the adapter
                            // creation below.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ProfileList_Pojo bookmark_pojo = new ProfileList_Pojo();
                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                bookmark_pojo.setUserId(jsonObject2.getString("userId"));
                                bookmark_pojo.setUsername(jsonObject2.getString("username"));
                                bookmark_pojo.setSex(jsonObject2.getString("sex"));
                                bookmark_pojo.setAge(jsonObject2.getString("age"));
                                bookmark_pojo.setHeight(jsonObject2.getString("height"));
                                bookmark_pojo.setFullName(jsonObject2.getString("fullName"));
                                bookmark_pojo.setMessageSentStatus(jsonObject2.getString("MessageSentStatus"));
                                bookmark_pojo.setMessageReceivedStatus(jsonObject2.getString("MessageReceivedStatus"));
                                bookmark_pojo.setType(jsonObject2.getString("type"));
                                bookmark_pojo.setMessageVisibleStatus(jsonObject2.getString("MessageVisibleStatus"));
                                bookmark_pojo.setMessageVisibleFalseMessage(jsonObject2.getString("MessageVisibleFalseMessage"));
                                bookmark_pojo.setDenomination(jsonObject2.getString("denomination"));
                                bookmark_pojo.setEducation(jsonObject2.getString("education"));
                                bookmark_pojo.setImagepath(jsonObject2.getString("imagepath"));
                                bookmark_pojo.setProfessionalDetails(jsonObject2.getString("ProfessionalDetails"));
                                bookmark_pojo.setWorkplace(jsonObject2.getString("workplace"));
                                bookmark_pojo.setOnlinestatus(jsonObject2.getString("Onlinestatus"));
                                bookmark_pojo.setPasswordStatus(jsonObject2.getString("PasswordStatus"));
                                bookmark_pojo.setPhotopwd(jsonObject2.getString("Photopwd"));
                                bookmark_pojo.setPhotoVisibleOptionStatus(jsonObject2.getString("PhotoVisibleOptionStatus"));
                                bookmark_pojo.setProposalStatus(jsonObject2.getString("ProposalStatus"));
                                bookmark_pojo.setPasswordSendStatus(jsonObject2.getString("PasswordSendStatus"));
                                bookmark_pojo.setPasswordReceivedStatus(jsonObject2.getString("PasswordReceivedStatus"));
                                bookmark_pojo.setIAcceptedStatus(jsonObject2.getString("IAcceptedStatus"));
                                bookmark_pojo.setIRejectedStatus(jsonObject2.getString("IRejectedStatus"));
                                // The server's ProfileVisitedDate is stored through
                                // setBookmarkedDate, so the visit date lives in the
                                // bookmarked-date field of the row.
                                bookmark_pojo.setBookmarkedDate(jsonObject2.getString("ProfileVisitedDate"));
                                bookmark_pojo.setListId(jsonObject2.getString("ListId"));
                                bookmark_pojo.setBookmarkstatus(jsonObject2.getString("BookMarkstatus"));
                                bookmark_pojo.setChatRequestReceiveStatus(jsonObject2.getInt("ChatRequestReceiveStatus"));
                                // ChatRequestAcceptStatus feeds both setAcceptedMeStatus here and
                                // setChatRequestAcceptStatus below.
                                bookmark_pojo.setAcceptedMeStatus(jsonObject2.getInt("ChatRequestAcceptStatus"));
                                bookmark_pojo.setChatRequestSendStatus(jsonObject2.getInt("ChatRequestSendStatus"));
                                bookmark_pojo.setPhotoRequestStatus(jsonObject2.getInt("PhotoRequestStatus"));
                                bookmark_pojo.setPWDChanged(jsonObject2.getInt("PWDChanged"));
                                bookmark_pojo.setPWDChangedSend(jsonObject2.getInt("PWDChangedSend"));
                                bookmark_pojo.setMessageSentStatus(jsonObject2.getString("MessageSentStatus"));
                                bookmark_pojo.setRejectedMeStatus(jsonObject2.getInt("RejectedMeStatus"));
                                bookmark_pojo.setMsgRemainderStatus(jsonObject2.getInt("MsgRemainderStatus"));
                                bookmark_pojo.setMsgReSpondlater(jsonObject2.getInt("MsgReSpondlater"));
                                bookmark_pojo.setChatRequestAcceptStatus(jsonObject2.getInt("ChatRequestAcceptStatus"));

                                // filtercheck is optional, and filtercheckmsg is read only when
                                // filtercheck is present. The inner try means a bad value skips
                                // just these fields and the row is still added.
                                try {
                                    if (jsonObject2.has("filtercheck")) {
                                        bookmark_pojo.setFiltercheck(jsonObject2.getInt("filtercheck"));
                                        if (jsonObject2.has("filtercheckmsg")) {
                                            bookmark_pojo.setFiltercheckmsg(jsonObject2.getString("filtercheckmsg"));
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The same object goes into both lists, which is why status
                                // updates on displayed rows also show in the full list.
                                searchList_pojoArrayList.add(bookmark_pojo);
                                searchList_pojoArrayListTemp.add(bookmark_pojo);
                            }
                        } else {
                            // Failure path: isProfile goes false and the empty-state text is
                            // shown. A message containing the session string resource also builds
                            // a SessionExpiredDialogClass with that message.
                            isProfile = false;
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            nopreviewavailable.setText("Currently there are no profiles in this page");
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                        }
                        // The adapter is recreated on every response, even when the list is empty,
                        // and wraps the displayed list by reference.
                        pl_bookMarkProfile_adapter = new PL_WhoVisitedProfile_Adapter(getActivity(), searchList_pojoArrayList, WhoVisitedMyProfile_ProfileList_Fragment.this);
                        bookmark_List.setAdapter(pl_bookMarkProfile_adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, bookmarkprofileCall));
    }

    /**
     * Inflates the search menu and makes this fragment the query listener. It only runs because
     * onCreateView calls setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_profilelist, menu);
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        mSearchView.setOnQueryTextListener(WhoVisitedMyProfile_ProfileList_Fragment.this);
    }


    /**
     * Adapter delete callback. It only asks for confirmation; the actual removal happens in delete
     * once the user confirms.
     */
    @Override
    public void bookmarkeddeleted(final int position, String profileId) {
        popUpDelete(position, profileId);
    }

    /**
     * Tells the server which row to drop by that row's ListId and the type "ProfileVisited", not
     * by the id argument. The position must still point at the same row when the response arrives,
     * because it is used again to remove and notify.
     */
    public void delete(final int position, String id) {
        String listIds = searchList_pojoArrayList.get(position).getListId();
        Call<JsonObject> deleteCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).DleteList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), listIds, "ProfileVisited");
        deleteCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // On success, one row leaves the displayed list and its object leaves the
                        // full list. notifyItemRemoved animates just that row, and the
                        // confirmation dialog in m_dialog is closed.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // the filtered list and the full list may differ in order while searching
                            ProfileList_Pojo removed = searchList_pojoArrayList.remove(position);
                            searchList_pojoArrayListTemp.remove(removed);
                            pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentl, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {
                            // Failure closes the confirmation dialog as well and shows a fixed
                            // failure text rather than the server message.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentl, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, deleteCall));
    }

    /**
     * Confirmation dialog, reusing the blocked-member layout with new texts. OK does not close it;
     * the response handler in delete dismisses m_dialog when the server answers.
     */
    public void popUpDelete(final int position, final String proid) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view;
        view = inflater.inflate(R.layout.popup_blockedme, null);
        final ImageView closeIv = view.findViewById(R.id.close_interest);
        final LiveButton okTv = view.findViewById(R.id.submitok);
        final TextView names = view.findViewById(R.id.inteName);
        names.setVisibility(View.INVISIBLE);
        final TextView blockImageTV = view.findViewById(R.id.blockedalreadybymeoru);
        final TextView nameTv = view.findViewById(R.id.InterestNameId);
        nameTv.setVisibility(View.VISIBLE);
        nameTv.setText("Delete Profile");
        blockImageTV.setText("Do you want to delete the profile ?");
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete(position, proid);
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Called from InterestMessageCount when MsgSendStatus is false. Each non-zero flag or
     * non-empty status message opens its own popup in order: send dialog, reminder prompt, then
     * status message.
     */
    public void GetInterestMessageStatusAPI(String profileId, int pos,String username,String userId) {
        Call<JsonObject> interestMsgStatusCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgStatus(profileId, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        interestMsgStatusCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject data  = jsonObject.getJSONObject("Data");
                            int messagesendstatus = data.getInt("MessageSendStatus");
                            int acceptstatus = data.getInt("AcceptedStatus");
                            int declinedstatus = data.getInt("DeclinedStatus");
                            int reminderstatus = data.getInt("ReminderStatus");
                            String messagestatus = data.getString("StatusMessage");
                            // popUpSendMsg and popUpStatusMessage both use m_dialog, so when both
                            // apply, the status popup replaces the send dialog. The reminder uses
                            // its own dialog and stays underneath. Example: MessageSendStatus 0,
                            // ReminderStatus 1 and a non-empty StatusMessage give the reminder
                            // prompt with the status popup on top.
                            if (messagesendstatus != 0) {
                                popUpSendMsg(pos,profileId,username,userId);
                            }
                            if (reminderstatus != 0) {
                                popSendReminder(profileId);
                            }
                            if (!messagestatus.isEmpty()) {
                                popUpStatusMessage(messagestatus);
                            }
                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar
                                    .make(parentl, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, interestMsgStatusCall));
    }

    /**
     * Replaces whatever m_dialog holds with a one-message popup. OK closes only this popup, while
     * the close icon also closes a showing reminder prompt.
     */
    private void popUpStatusMessage(String message) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view;
        view = inflater.inflate(R.layout.popupstatus, null);
        final ImageView closeIv = view.findViewById(R.id.closest);
        final LiveButton okTv = view.findViewById(R.id.okst);
        TextView textst = view.findViewById(R.id.textst);
        textst.setText(message);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
                if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                    m_dialog_reminder.dismiss();
                }
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Sends a reminder for the profile id. Any non-null response first closes the reminder prompt,
     * then shows a success or server-message snackbar, each with a 400 ms vibration.
     */
    public void reminderAPI(String profileid) {
        Call<JsonObject> forwardProfileCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SendReminder(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        forwardProfileCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parentl, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        } else {
                            Snackbar snackbar = Snackbar.make(parentl, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, forwardProfileCall));
    }

    /**
     * Reminder prompt in m_dialog_reminder. Yes starts reminderAPI and leaves the prompt open
     * until its response; No and the close icon just dismiss it.
     */
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing())
            m_dialog_reminder.dismiss();
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view;
        view = inflater.inflate(R.layout.reminder_popup, null);
        final LiveButton submitYes = view.findViewById(R.id.submitYes);
        final LiveButton submitNo = view.findViewById(R.id.submitNo);
        final ImageView closeli = view.findViewById(R.id.close_reminder);

        submitYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reminderAPI(profileid);
            }
        });
        submitNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_reminder.dismiss();
            }
        });
        closeli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog_reminder.setContentView(view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();
    }

    /**
     * Decides the next step from Data.BalanceMsgCount and Data.MsgSendStatus. A balance above zero
     * with status true opens the send dialog, and a zero or negative balance with status true
     * shows the limit popup. Status false always goes to GetInterestMessageStatusAPI, whatever the
     * balance. Example: balance 0 and status true vibrate and show the limit popup.
     */
    public void InterestMessageCount(final String profileid, final int pos,String username,String userId) {
        Call<JsonObject> interestMsgCountCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID",0));
        interestMsgCountCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            if (jsonObject1.getInt("BalanceMsgCount") > 0) {
                                if (jsonObject1.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(pos,profileid,username,userId);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, pos,username,userId);
                                }
                            } else {
                                if (jsonObject1.getBoolean("MsgSendStatus")) {
                                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(profileid, pos,username,userId);
                                }
                            }
                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar
                                    .make(parentl, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, interestMsgCountCall));
    }

    /**
     * Builds the interest dialog in m_dialog with "username (userId)" as its title. The radio
     * selection sets interestMsgSend, and Send validates before SentIntrestMessage runs.
     */
    public void popUpSendMsg(final int pos, final String profileid,String username,String userId) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view;
        view = inflater.inflate(R.layout.interestmessage_popup, null);
        final LinearLayout customMessageLL = view.findViewById(R.id.linearcustommsg);
        final TextView upgrade = view.findViewById(R.id.upgradeyour);
        final TextView paid = view.findViewById(R.id.paidmemberonly);
        final RadioGroup radioGroup = view.findViewById(R.id.radiogroupInterestMsg);
        final RadioButton radioO = view.findViewById(R.id.radioOne);
        final RadioButton radioT = view.findViewById(R.id.radioTwo);
        final ImageView closeIv = view.findViewById(R.id.close_interest);
        final LiveButton sendTv = view.findViewById(R.id.submitinterestsend);
        final TextView nameTv = view.findViewById(R.id.InterestNameId);
        final TextView charactertype = view.findViewById(R.id.charactersType);
        nameTv.setText(username+" ("+userId+")");
        ed_personalmessage = view.findViewById(R.id.ed_personalmessage);
        // Live counter for the personal message. Example: 12 characters show "12 Characters
        // Typed(Max.1000 chars)", and exactly 1000 shows the maximum text. isInterestMsgValidate
        // rejects anything over 1000.
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length() == 1000) {
                    charactertype.setText("Maximum characters entered");
                }
                else{
                    charactertype.setText(String.valueOf(charSequence.length()) + " Characters Typed(Max.1000 chars)");
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Paid members start on the personal message (radioOne, marker "abc", editable field).
        // Others start on the radioTwo canned text with the field disabled and the upgrade notices
        // shown. These setChecked calls run before the listener below is attached, so they do not
        // trigger it.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgrade.setVisibility(View.GONE);
            paid.setVisibility(View.GONE);
            radioO.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            upgrade.setVisibility(View.VISIBLE);
            paid.setVisibility(View.VISIBLE);
            radioT.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    // For a non-paid member, picking the personal option closes this dialog and
                    // opens the upgrade popup, and interestMsgSend keeps its previous canned text.
                    case R.id.radioOne:
                        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                            interestMsgSend = "abc";
                            ed_personalmessage.setEnabled(true);
                            ed_personalmessage.setText("");
                            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                        } else {
                            m_dialog.dismiss();
                            popUpWindow_EP();
                        }
                        break;
                    // Each canned option greys out, clears and disables the personal field and
                    // stores its fixed sentence in interestMsgSend.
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
            }
        });
        // In personal mode, the length check in isInterestMsgValidate uses the untrimmed text, so
        // this second check catches text that is only whitespace. Example: two spaces pass the
        // length check but trim to empty and show the empty-message snackbar. The typed text is
        // sent trimmed.
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            Snackbar snackbar = Snackbar
                                    .make(parentl, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        } else {
                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim());
                        }
                    } else {
                        SentIntrestMessage(profileid, interestMsgSend);
                    }
                }
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Upgrade popup for a non-paid member who picks the personal message. It is cancelable, and OK
     * opens the package screen without closing the popup.
     */
    private void popUpWindow_EP() {
        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view;
        view = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeIv = view.findViewById(R.id.closeEP);
        LiveButton okTv = view.findViewById(R.id.submitbtep);
        TextView sorrytv = view.findViewById(R.id.sorrytxtEP);
        sorrytv.setText("You can't send personal message since you are not a paid member." +
                "Upgrade your membership now and send personal message");
        okTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final Intent registerScreen = new Intent(getActivity(), Register_Packages_Activity.class);
                registerScreen.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                registerScreen.putExtra("case", "case");
                startActivity(registerScreen);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(view);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    /**
     * Sends the interest message with the login id, the target id and the stored nickname (null if
     * none). On success it closes m_dialog and marks every row with that userId as sent.
     */
    public void SentIntrestMessage(String profileid, String InterestMessage) {
        Call<JsonObject> interestCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),InterestMessage);
        interestCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            m_dialog.dismiss();
                            pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            // The status popup appears only when the server message matches this
                            // sentence, ignoring case. Any other success message just closes the
                            // dialog.
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                popUpStatusMessage(jsonObject.getString("Message"));
                            }
                            // Both loops match rows by userId against the profileid argument. The
                            // second loop also reaches rows currently hidden by a search filter.
                            for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                String profileId = searchList_pojoArrayList.get(i).getUserId();
                                if (profileId.equals(profileid)) {
                                    searchList_pojoArrayList.get(i).setMessageSentStatus("1");
                                }
                            }
                            for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                String profileId = searchList_pojoArrayListTemp.get(i).getUserId();
                                if (profileId.equals(profileid)) {
                                    searchList_pojoArrayListTemp.get(i).setMessageSentStatus("1");
                                }
                            }
                            pl_bookMarkProfile_adapter.notifyDataSetChanged();
                        } else {
                            m_dialog.dismiss();
                            String message = jsonObject.getString("Message");
                            popUpStatusMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    m_dialog.dismiss();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, interestCall));
    }

    /**
     * Returns false, after a snackbar and a vibration, on every rejection. Canned text always
     * passes. Personal text must be 2 to 1000 characters untrimmed, so a single character such as
     * "a" fails with the empty-message text.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if(interestMsgSend.equalsIgnoreCase("abc")){
                if(ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                }
                else {
                    Snackbar snackbar = Snackbar.make(parentl, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }
            }
            else{
                return true;
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentl, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }

    /**
     * Every interest action from a row goes through the balance check first.
     */
    @Override
    public void InterestMessageClicked(final int pos, final String profileid,String username,String userId) {
        InterestMessageCount(profileid,pos,username,userId);
    }

    /**
     * Returning true marks the submit as handled, so only the keyboard hides and the filter stays
     * as typed.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        ZocUtils.hideKeyboard(getActivity());
        return true;
    }

    /**
     * Filters displayed rows by a case-insensitive substring match on username, using the
     * default-locale toLowerCase. The empty-state panel shows when a non-matching row is met while
     * nothing has matched yet, and hides again on a later match. Example: rows "anna" and "bob"
     * with query "bo" show the panel at "anna", then hide it when "bob" matches.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (isProfile) {
            searchList_pojoArrayList.clear();
            try {
                final String newText1 = newText;
                // If the full list is empty, the loop never runs and the panel keeps its current
                // state. An empty query puts every fetched row back in fetch order.
                if(!newText1.toString().equals("")) {
                    for (ProfileList_Pojo ongoal : searchList_pojoArrayListTemp) {
                        if (ongoal.getUsername().toLowerCase()
                                .contains(newText1.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            bookmark_List.setVisibility(View.VISIBLE);
                            searchList_pojoArrayList.add(ongoal);
                        } else {
                            if (searchList_pojoArrayList.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                bookmark_List.setVisibility(View.GONE);
                                nopreviewavailable.setText("Sorry, the searched profile is not listed in this page.");
                            }
                        }
                    }
                    pl_bookMarkProfile_adapter.updateList();
                }else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    bookmark_List.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                    pl_bookMarkProfile_adapter.updateList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try{
                if(!newText.equals("")){
                    nopreviewavailable.setText("Sorry, the searched profile is not listed in this page.");
                }else{
                    nopreviewavailable.setText("Currently there are no profiles in this page");
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * A row whose bookmark status is "1" gets an error snackbar and vibration. Otherwise the
     * bookmark dialog opens for that row.
     */
    @Override
    public void BookMarkClicked(int pos, String profileid,String username,String userId) {
        if (searchList_pojoArrayList.get(pos).getBookmarkstatus().equals("1")) {
            Snackbar snackbar = Snackbar.make(parentl, "This profile is already bookmarked by you", Snackbar.LENGTH_LONG);
            snackbar.show();
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        } else
            popUpBookMark(pos,username,userId);
    }

    @Override
    public void clickedforward(String profileid, final int position) {
        popUpForward(position);
    }

    /**
     * Builds the forward dialog in m_dialog, filling the sender name and email from preferences
     * and rebinding the three recipient fields. Reset clears them, and Save runs validate before
     * forwarding the userId of the row at position.
     */
    public void popUpForward(final int position) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view;
        view = inflater.inflate(R.layout.forwardprofile_popup, null);
        final ImageView clickcIv = view.findViewById(R.id.close_forwardProfile);
        final LiveButton saveTv = view.findViewById(R.id.submitsaveSearch);
        final TextView senderNameTV = view.findViewById(R.id.senderNameTV);
        final TextView emailSender = view.findViewById(R.id.emailIDSender);
        senderNameTV.setText(getSharedPreferenceHelper().getString("SP_NAME", null));
        emailSender.setText(getSharedPreferenceHelper().getString("SP_EMAIL_ID", null));
        recipientName = view.findViewById(R.id.recipientName);
        reciepientemailid = view.findViewById(R.id.reciepientemailid);
        typeMessage = view.findViewById(R.id.typeMessage);
        final TextView resetTV = view.findViewById(R.id.resetTV);
        final TextView charactertype = view.findViewById(R.id.charactersType);
        // Counter for the forward message. It shows the maximum text only at exactly 200
        // characters; validate applies its own limit.
        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length() == 200){
                    charactertype.setText("Maximum characters entered");
                }else{
                    charactertype.setText(String.valueOf(charSequence.length())+" Characters Typed(Max.200 chars)");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        resetTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recipientName.setText("");
                reciepientemailid.setText("");
                typeMessage.setText("");
            }
        });
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    forwardProfileAPI(searchList_pojoArrayList.get(position).getUserId(), reciepientemailid.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());
                }
            }
        });
        clickcIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Argument order matters for the service: profile id, own username, own email, recipient name,
     * recipient email, message, login id.
     */
    public void forwardProfileAPI(String profileid, String recipientid, String name, String message) {
        Call<JsonObject> forwardProfileCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ForwardProfile(profileid, getSharedPreferenceHelper().getString("SP_USERNAME", null), getSharedPreferenceHelper().getString("SP_EMAIL_ID", null), name, recipientid, message, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        forwardProfileCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // With ErrorCode "0", the dialog closes and feedback appears only when the
                        // message equals this exact sentence. Any other success message leaves the
                        // dialog open with no feedback.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Profile forwarded successfully")) {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parentl, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }
                        } else {
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentl, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, forwardProfileCall));
    }

    /**
     * Requires the whole input to match. Local and domain labels may contain dots between
     * non-empty parts, and the address must end in a dot and at least two letters. A "+" in the
     * local part, a hyphen in the domain, or a one-letter ending all fail.
     */
    public boolean isValidEmail(CharSequence target) {
        String expression = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(target);
        if (matcher.matches()) {
            return true;
        } else
            return false;
    }

    /**
     * Checks run in a fixed order: all three fields empty, then name, then email present, then
     * email format, then message present, then message length 2 to 500. The first failing check
     * shows its own snackbar and vibration. Example: a valid name and email with a one-character
     * message fail on the length check.
     */
    public boolean validate() {
        if (recipientName.getText().length() <= 0 && reciepientemailid.getText().length() <= 0 && typeMessage.getText().length() <= 0) {
            Snackbar snackbar = Snackbar.make(parentl, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackbar.show();
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        } else if (recipientName.getText().length() > 0) {
            if (reciepientemailid.getText().length() > 0) {
                if (isValidEmail(reciepientemailid.getText())) {
                    if (typeMessage.getText().toString().equals("")) {
                        Snackbar snackbar = Snackbar.make(parentl, "Message field cannot be blank", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(400);
                    } else if (typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500) {
                        return true;
                    } else {
                        Snackbar snackbar = Snackbar.make(parentl, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(400);
                    }
                } else {
                    Snackbar snackbar = Snackbar.make(parentl, "Invalid Email id!!", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }
            } else {
                Snackbar snackbar = Snackbar.make(parentl, "Email id cannot be blank", Snackbar.LENGTH_LONG);
                snackbar.show();
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentl, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }

    /**
     * Builds the bookmark dialog in m_dialog, with the username and userId in its header and a
     * comment field rebound to CommentsET. Save validates the comment, then bookmarks the row at
     * pos.
     */
    public void popUpBookMark(final int pos,String username,String userId) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view;
        view = inflater.inflate(R.layout.bookmarkpopup, null);
        final ImageView clickcIv = view.findViewById(R.id.close_forwardProfile);
        final LiveButton saveTv = view.findViewById(R.id.submitbookmark);
        final TextView bookMarkName = view.findViewById(R.id.bookmarkName);
        final TextView profileid = view.findViewById(R.id.profileid);
        final TextView bookMarklength = view.findViewById(R.id.textsizebm);
        bookMarkName.setText("BOOKMARK " + username + " 'S");
        profileid.setText("PROFILE (" + userId + ")");
        CommentsET = view.findViewById(R.id.CommentsET);
        CommentsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the maximum text only at exactly 400 characters, matching the
                // limit checked by validateBookmark.
                if (s.length() == 400) {
                    bookMarklength.setText("Maximum characters entered");
                } else {
                    bookMarklength.setText(String.valueOf(s.length()) + " characters typed. ");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateBookmark()) {
                    bookMarkProfile(searchList_pojoArrayList.get(pos).getUserId(), CommentsET.getText().toString(), pos);
                }
            }
        });
        clickcIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Saves the bookmark with its comment. Only when ErrorCode is "0" and the message is exactly
     * "Success" does the dialog close, every row with that userId get status "1", and a snackbar
     * with vibration appear.
     */
    public void bookMarkProfile(String profileid, String comment, final int pos) {
        Call<JsonObject> bookmarkprofileCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BookMarkProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, comment);
        bookmarkprofileCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                m_dialog.dismiss();
                                for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                    String profileId = searchList_pojoArrayList.get(i).getUserId();
                                    if (profileId.equals(profileid)) {
                                        searchList_pojoArrayList.get(i).setBookmarkstatus("1");
                                    }
                                }
                                for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                    String profileId = searchList_pojoArrayListTemp.get(i).getUserId();
                                    if (profileId.equals(profileid)) {
                                        searchList_pojoArrayListTemp.get(i).setBookmarkstatus("1");
                                    }
                                }
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                                Snackbar snackbar = Snackbar.make(parentl, "Profile bookmarked successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }
                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentl, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, bookmarkprofileCall));
    }

    /**
     * The trimmed comment must be 1 to 400 characters, and both failure paths show the same text.
     * Example: 401 non-space characters or only spaces are rejected.
     */
    public boolean validateBookmark() {
        if (CommentsET.getText().toString().trim().length() > 0) {
            if (CommentsET.getText().toString().trim().length() > 0 && CommentsET.getText().toString().trim().length() <= 400) {
                return true;
            } else {
                Snackbar snackbar = Snackbar.make(parentl, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
                snackbar.show();
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentl, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
            snackbar.show();
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }

    /**
     * Handles request code 1, the code used when detailClicked and profileClicked start the detail
     * screen. The flags come from the first entry of "resultList", and the row index comes from
     * the "position" extra, which the launching calls set to the row index.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {

            if (resultCode == Activity.RESULT_OK) {

                ArrayList<StatusPOJO> results = new ArrayList<>();

                results = data.getParcelableArrayListExtra("resultList");


                int isBookmarked = results.get(0).getIsbookmark();
                int isInterest = results.get(0).getIssendmsg();
                int isIgnored = results.get(0).getIsignore();
                int isBlock = results.get(0).getIsblock();


                int position = data.getIntExtra("position", -1);

                // An ignore or a block removes the row from the displayed list and its object from
                // the full list. The bookmark and interest updates below are skipped in that case.
                if (isIgnored == 1) {
                    ProfileList_Pojo removedRow = searchList_pojoArrayList.remove(position);
                    searchList_pojoArrayListTemp.remove(removedRow);
                    pl_bookMarkProfile_adapter.notifyItemRemoved(position);

                }

                else if (isBlock == 1) {
                    ProfileList_Pojo removedRow = searchList_pojoArrayList.remove(position);
                    searchList_pojoArrayListTemp.remove(removedRow);
                    pl_bookMarkProfile_adapter.notifyItemRemoved(position);

                }
                // Example: isIgnored 0, isBlock 0, isBookmarked 1 and isInterest 1 mark the row as
                // both bookmarked and sent.
                if (isBookmarked == 1 && isIgnored != 1 && isBlock != 1) {
                    searchList_pojoArrayList.get(position).setBookmarkstatus("1");
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
                if (isInterest == 1 && isIgnored != 1 && isBlock != 1) {
                    searchList_pojoArrayList.get(position).setMessageSentStatus("1");
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * When the stored SP_TYPE is "HD", a notice dialog explains that the user's own profile is
     * hidden, and nothing opens. Otherwise the detail screen opens for result code 1.
     */
    @Override
    public void detailClicked(int pos, Drawable delayedImg) {


        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
            final Dialog m_dialogep = new Dialog(getActivity());
            m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view;
            view = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView closeIv = view.findViewById(R.id.closeEP);
            LiveButton okTv = view.findViewById(R.id.submitbtep);
            okTv.setText("OK");
            TextView sorrytv = view.findViewById(R.id.sorrytxtEP);
            sorrytv.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            okTv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    m_dialogep.dismiss();
                }
            });
            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialogep.dismiss();
                }
            });
            m_dialogep.setContentView(view);
            m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialogep.show();
        } else {

            Log.e("clickeddetail", "clickeddetail");
            Intent i = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
            i.putExtra("userid", searchList_pojoArrayList.get(pos).getUserId());
            i.putExtra("position", pos);
            // The drawable goes through the static Constant.delayedImg rather than the intent.
            // DelayedPicObj gets fullName, an empty string, username and a flag. The flag is true
            // when PasswordStatus is "1" or the trimmed PhotoVisibleOptionStatus equals "True"
            // ignoring case; example: " true " gives true.
            Constant.delayedImg = delayedImg;
            i.putExtra("initImage", new DelayedPicObj(searchList_pojoArrayList.get(pos).getFullName(), "", searchList_pojoArrayList.get(pos).getUsername(), searchList_pojoArrayList.get(pos).getPasswordStatus().equals("1") || (searchList_pojoArrayList.get(pos).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")) ? true : false));
            startActivityForResult(i, 1);

        }


    }

    /**
     * Builds the request popup in m_dialog_fm. For "PasswordRequest" or "PhotoRequest" the title
     * and a prefilled letter addressed to name are set; any other type leaves the text empty.
     * popuptype is only passed on to CH_PhotoRequest, which uses it to choose which status to set.
     */
    public void popUpWindow_FM(final String Profileid,String name , String type, final int pos,final String popuptype) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view;
        view = inflater.inflate(R.layout.popup_edittxtphotorequest, null);
        final ImageView closeIv = view.findViewById(R.id.closest);
        final LiveButton okTv = view.findViewById(R.id.okst);
        final EditText Passw_RequestMsg = view.findViewById(R.id.Passw_RequestMsg);
        final TextView Title = view.findViewById(R.id.InterestNameId);
        final TextView SubTitle = view.findViewById(R.id.inteName);
        String message="";
        if (type.equals("PasswordRequest")) {
            Title.setText("PHOTO PASSWORD");
            message = "Dear "+name+" ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        } else if (type.equals("PhotoRequest")) {
            Title.setText("Request to Upload Photo");
            SubTitle.setVisibility(View.INVISIBLE);
            message = "Dear "+name+" ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }
        Passw_RequestMsg.setText(message);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text must be longer than 5 characters, so the unchanged prefilled letter
                // passes, while replacing it with a five-letter word fails.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(Profileid ,name, type, Passw_RequestMsg.getText().toString(), pos,popuptype);
                } else {
                    Snackbar snackbar = Snackbar
                            .make(parentl, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Integer.parseInt runs before the call is enqueued, so a non-numeric profile id throws here
     * rather than in the callback. The stored login id defaults to -1 in this method.
     */
    public void CH_PhotoRequest(String profileid,String name,String type, String message, final int pos,final String popuptype) {
        Call<JsonObject> CH_PhotoRequestCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(profileid), getSharedPreferenceHelper().getInt("SP_LOGINID",-1), message, type, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""),searchList_pojoArrayList.get(pos).getUsername());
        CH_PhotoRequestCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parentl, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                            snackbar.show();
                            // These status updates make profileClicked show "already sent"
                            // messages on the next tap instead of offering the popup again.
                            // PhotoRequest sets PhotoRequestStatus; PasswordRequest sets
                            // PWDChangedSend for "ChangePWD" or PasswordSendStatus for "Other".
                            if (type.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(pos).setPhotoRequestStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }else if(type.equals("PasswordRequest")){
                                if(popuptype.equals("ChangePWD")){
                                    searchList_pojoArrayList.get(pos).setPWDChangedSend(1);
                                }else if(popuptype.equals("Other")){
                                    searchList_pojoArrayList.get(pos).setPasswordSendStatus("1");
                                }
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }
                        } else {
                            Snackbar snackbar = Snackbar
                                    .make(parentl, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, CH_PhotoRequestCall));
    }

    /**
     * A row tap is routed by photo state. An image path equal to either fixed path compared below
     * goes to the photo-upload request. A visible photo with ProposalStatus "nil" goes to the
     * interest flow, and a locked photo not yet received goes to the password flow. Anything else
     * opens the detail screen for result code 1.
     */
    @Override
    public void profileClicked(String profileid, final int pos,String username,String userId, Drawable imagePath) {

        if (!searchList_pojoArrayList.get(pos).getImagepath().equals("https://www.app-host.example/Images/ProfilePhotos/noimgMale.jpg")
                && !searchList_pojoArrayList.get(pos).getImagepath().equals("https://www.app-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (searchList_pojoArrayList.get(pos).getPhotoVisibleOptionStatus().trim().equals("True") && searchList_pojoArrayList.get(pos).getProposalStatus().trim().equalsIgnoreCase("nil")) {
                // The checks run in order, so with MessageSentStatus "1" a decline wins over a
                // reminder, which wins over respond-later. Sent with none of these flags goes back
                // through the balance check.
                if (searchList_pojoArrayList.get(pos).getMessageSentStatus().equals("0")) {
                    popuPInterestMSGConfirmation(profileid,pos,username,userId);
                }else if (searchList_pojoArrayList.get(pos).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(pos).getRejectedMeStatus() == 1) {
                    showerrorsnack("Sorry! This member declined your interest message.");
                } else if( searchList_pojoArrayList.get(pos).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(pos).getMsgRemainderStatus() == 1){
                    showerrorsnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                }else if (searchList_pojoArrayList.get(pos).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(pos).getMsgReSpondlater() == 1) {
                    showerrorsnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (searchList_pojoArrayList.get(pos).getMessageSentStatus().equals("1")) {
                    InterestMessageCount(profileid,pos,username,userId);
                }
            } else if (searchList_pojoArrayList.get(pos).getPasswordStatus().equals("1") && searchList_pojoArrayList.get(pos).getPasswordReceivedStatus().equals("0")) {
                if (searchList_pojoArrayList.get(pos).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(profileid,username,"PasswordRequest", pos,"Other");
                } else if (searchList_pojoArrayList.get(pos).getPasswordSendStatus().equals("1")  && searchList_pojoArrayList.get(pos).getPasswordReceivedStatus().equals("0") && searchList_pojoArrayList.get(pos).getPWDChanged() == 0) {
                    showerrorsnack("You have already sent photo password request to this member.");
                }else if(searchList_pojoArrayList.get(pos).getPWDChanged() == 1 && searchList_pojoArrayList.get(pos).getPWDChangedSend() == 0){
                    showerrorsnack(username+" changed password.");
                    // This Handler uses the looper of the calling thread, so the delayed popup
                    // opens on that same thread after the snackbar has appeared.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popUpWindow_FM(profileid,username,"PasswordRequest", pos,"ChangePWD");
                        }
                    }, 2500);
                }else if(searchList_pojoArrayList.get(pos).getPWDChanged() == 1 && searchList_pojoArrayList.get(pos).getPWDChangedSend() == 1){
                    showerrorsnack(username+" changed password & you have already sent photo password request.");
                }else {
                    showerrorsnack("You have already sent photo password request to this member.");
                }
            } else {
                Intent i = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                i.putExtra("userid", searchList_pojoArrayList.get(pos).getUserId());
                i.putExtra("position", pos);
                Constant.delayedImg = imagePath;
                i.putExtra("initImage", new DelayedPicObj(searchList_pojoArrayList.get(pos).getFullName(), "", searchList_pojoArrayList.get(pos).getUsername(),searchList_pojoArrayList.get(pos).getPasswordStatus().equals("1") || (searchList_pojoArrayList.get(pos).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")) ? true : false));
                startActivityForResult(i, 1);

            }
        } else {
            // Status 0 offers the photo-upload request; any other value only shows the
            // already-sent snackbar.
            if (searchList_pojoArrayList.get(pos).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid,username,"PhotoRequest", pos,"Other");
            } else {
                showerrorsnack("You have already sent photo upload request to this member.");
            }
        }
    }

    /**
     * Reuses the status layout to explain that the photo becomes visible after the interest is
     * accepted. OK enqueues InterestMessageCount and then closes this popup; the response later
     * opens its own dialog.
     */
    public void popuPInterestMSGConfirmation(final String profileId,final int pos,String username,String userId) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view;
        view = inflater.inflate(R.layout.popupstatus, null);
        final ImageView closeIv = view.findViewById(R.id.closest);
        TextView message = view.findViewById(R.id.textst);
        message.setText("This photo is visible only after accepting your interest message by this member.");
        final LiveButton okTv = view.findViewById(R.id.okst);
        okTv.setText("Send Interest Message");
        final EditText Passw_RequestMsg = view.findViewById(R.id.Passw_RequestMsg);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterestMessageCount(profileId,pos,username,userId);
                m_dialog_fm.dismiss();
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Asks the server whether chatting with the row's username is allowed, then acts on ErrorCode.
     * "0" offers a chat request, "1" and "4" show the server message, "2" passes the row's userId
     * to Utils.redirectTocometWidget, and "3" opens popupaccept. Any other code does nothing.
     */
    @Override
    public void ChatrequestClickedList(int pos) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_pojoArrayList.get(pos).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            POPupChat(pos,"advanced");
                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            showerrorsnack(""+jsonObject.getString("Message"));
                        } else if (jsonObject.getString("ErrorCode").equals("2")) {
                            new Utils(getActivity()).redirectTocometWidget(searchList_pojoArrayList.get(pos).getUserId());
                        }else if (jsonObject.getString("ErrorCode").equals("3")) {
                            popupaccept();
                        }
                        else if (jsonObject.getString("ErrorCode").equals("4")) {
                            showerrorsnack(""+jsonObject.getString("Message"));
                        }
                        } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    /**
     * Confirmation in m_dialog_fm naming the row's username. OK sends the request and leaves the
     * popup open until SendChatRequest's response dismisses it.
     */
    private void POPupChat(final int pos, final String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view;
        view = inflater.inflate(R.layout.popupchat, null);
        final ImageView closeIv = view.findViewById(R.id.closest);
        final LiveButton okTv = view.findViewById(R.id.okst);
        TextView textst = view.findViewById(R.id.textst);
        textst.setText("Would you like to send a Chat Request to " + searchList_pojoArrayList.get(pos).getUsername() + " ?(You can chat only after accepting your request)");
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendChatRequest(pos,type);
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Integer.valueOf on the row's userId throws before enqueueing if the id is not numeric. On
     * success, only type "video" with Online "0" after trimming produces feedback, an offline
     * snackbar via AppConstant. Failure shows either the session dialog or the server message,
     * never both.
     */
    public void CreateChannel(final int position, final String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()), getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), String.valueOf(searchList_pojoArrayList.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        Log.e("Response", response.body().toString());
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonObject.getJSONObject("Data");
                            String channelID = data.getString("ChannelId");
                            String onlinestatus = data.getString("Online");
                            if (type.equals("video") && onlinestatus.trim().equals("0")) {
                                AppConstant.snackbarVideoOffline(getContext(), parentl, searchList_pojoArrayList.get(position).getFullName());
                            }
                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            } else {
                                Snackbar snackbar = Snackbar
                                        .make(parentl, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    /**
     * Sends action "send" with 0 as its last argument, using the nickname, the target username,
     * the login id (-1 if none) and the numeric target id.
     */
    public void SendChatRequest(final int position,String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME",""),searchList_pojoArrayList.get(position).getUsername(),getSharedPreferenceHelper().getInt("SP_LOGINID", -1),Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()),"send",0);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    // Any non-null response closes the confirmation popup before the body is
                    // parsed. Only ErrorCode "0" with message "Success" marks the displayed row as
                    // request-sent and refreshes the list.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_chat request", response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(parentl, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_pojoArrayList.get(position).setChatRequestSendStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }
                        } else {
                            Snackbar snackbar = Snackbar.make(parentl, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    /**
     * Shared long error snackbar on parentl, with the same background color as the other failure
     * snackbars in this class.
     */
    public void showerrorsnack(String msg1){
        Snackbar snackbar = Snackbar
                .make(parentl, msg1, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Adapter callback that shows the xpress_interest string resource through
     * AppConstant.showSnackError on parentl.
     */
    @Override
    public void xpressMember() {
        AppConstant.showSnackError(getActivity(), parentl,
                getResources().getString(R.string.xpress_interest));
    }

}
