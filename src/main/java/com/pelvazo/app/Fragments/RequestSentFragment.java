/*
 * Shows the list of chat requests the signed-in member has sent, reloaded from the server on every
 * resume, and handles the taps the list adapter reports for each row. requestReceivedAPI parses
 * the server reply into requestRecievedPojoArraylist, which the adapter displays, and copies it
 * into requestRecievedTemp, from which the search box rebuilds the displayed list. An interest
 * message goes through InterestMessageCount, then either straight to popUpSendMsg or through
 * GetInterestMessageStatusAPI, and is sent by SentIntrestMessage. A photo tap in imageclicked
 * leads to a status message, a photo or password request (popUpWindow_FM, then CH_PhotoRequest),
 * or partnerDetailsAPI, which opens the gallery. Each dialog field is dismissed before it is
 * replaced, so at most one dialog per field is open.
 */
package com.pelvazo.app.Fragments;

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

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Adapters.CL_RequestSent;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.RequestRecievedPojo;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.interfaces.DeleteChatItem;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Fragment that receives every row callback of its CL_RequestSent adapter (delete, interest
 * message, detail page, picture tap, xpress member), the ShowPopUp and DeleteChatItem callbacks,
 * and the toolbar search text. Row positions passed in by these callbacks index
 * requestRecievedPojoArraylist, the list the adapter shows, which can be filtered. Every server
 * call reads the session id and login id from shared preferences, and each reply is parsed by hand
 * from ErrorCode, Message and Data. An ErrorCode other than "0" whose Message contains the session
 * string opens SessionExpiredDialogClass.
 */
public class RequestSentFragment extends BaseFragment implements CL_RequestSent.DeleteClicked, ShowPopUp, CL_RequestSent.InterestMsgClicked, DeleteChatItem, CL_RequestSent.DetailPageClicker, CL_RequestSent.ProfilePicClicker, SearchView.OnQueryTextListener, CL_RequestSent.XpressMemeber {

    RecyclerView chatRequestSent;
    LinearLayoutManager linearLayoutManager;
    CL_RequestSent cl_requestSentAdapter;
    /**
     * Rows currently shown; the adapter is built on this list object, and search clears and
     * refills it in place, so positions from the adapter always refer to this list and not to
     * requestRecievedTemp.
     */
    ArrayList<RequestRecievedPojo> requestRecievedPojoArraylist;
    /**
     * Unfiltered copy of the last server list; search filters from it, and removals and
     * sent-message flags are applied to it as well, so clearing the search restores the current
     * state.
     */
    ArrayList<RequestRecievedPojo> requestRecievedTemp;
    RelativeLayout parentlayout, chat;
    LinearLayout nopreviewAvailable;
    TextView noPreview;
    /**
     * Session id captured once in onCreateView and used only by requestReceivedAPI; the other
     * calls read SESSIONID from preferences again at call time.
     */
    String sessionId = "";
    /**
     * Set to true only when the server returned at least one row, and inside the same callback
     * that builds the adapter; onQueryTextChange filters only when it is true, so the filter never
     * runs before cl_requestSentAdapter exists.
     */
    boolean isProfile = false;
    /**
     * Decides the view source sent by partnerDetailsAPI: "magazine" when true, otherwise null.
     */
    boolean isFromMag = false;
    LinearLayout upgradelayout;
    LiveButton upgrade;
    /**
     * Member type read once when the view is created; the callbacks read SP_TYPE from preferences
     * again each time, so they see later changes and this field does not.
     */
    String type;
    /**
     * Images and StatusDetails objects from the most recent partnerDetailsAPI reply, kept in
     * fields but read only inside that reply handler.
     */
    JSONObject jsonObjectImages, jsonObjectStatusDetails;
    /**
     * Shared by popUpStatusMessage, deleteChatItem and the hidden-profile popups in imageclicked;
     * each opener replaces it, so delete() and the button lambdas dismiss whichever of these
     * dialogs was opened last.
     */
    private Dialog m_dialog;
    /**
     * Confirmation dialog of popUpDelete, dismissed before a new one is built.
     */
    private Dialog m_dialog_delete;
    /**
     * Reminder dialog created by popSendReminder; reminderAPI dismisses it on either outcome, so
     * it must exist before that call's reply arrives.
     */
    private Dialog m_dialog_reminder;
    //.....Imageslist
    String profileImage, userImage = "";
    /**
     * Photo address lists filled by partnerDetailsAPI; all four are cleared at the start of each
     * reply, so they hold only the latest partner's photos.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();

    /**
     * Inflates the layout, finds its views, and prepares empty lists and the layout manager; the
     * list itself is loaded later, in onResume. Also registers for the options menu so
     * onCreateOptionsMenu adds the search view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_sent, container, false);
        setHasOptionsMenu(true);
        chatRequestSent = view.findViewById(R.id.chatRequestSent);
        parentlayout = view.findViewById(R.id.parentlayout);
        chat = view.findViewById(R.id.chat);
        upgradelayout = view.findViewById(R.id.upgradelayout);
        // SP_TYPE is read with a null default, and equals is called on it on the next lines, so a
        // missing preference throws here.
        type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null);
        requestRecievedPojoArraylist = new ArrayList<>();
        requestRecievedTemp = new ArrayList<>();
        // For type "FM" the chat area is hidden and only the upgrade prompt is shown; the list is
        // still fetched on resume but is not visible.
        if (type.equals("FM")) {
            chat.setVisibility(View.GONE);
            upgradelayout.setVisibility(View.VISIBLE);
        }


        upgrade = view.findViewById(R.id.bt_upgrade);
        // Opens the package screen with the login id (0 when absent) and the literal "case" extra,
        // the same extras popUpWindow_EP sends for its upgrade button.
        upgrade.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_up,
                    R.anim.slide_out);
        });
        linearLayoutManager = new LinearLayoutManager(getActivity());
        chatRequestSent.setLayoutManager(linearLayoutManager);
        // Adds the spacing decoration once, here; adding it again on each refresh would stack
        // spacing between rows.
        chatRequestSent.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        // The empty-state panel starts hidden, and only requestReceivedAPI and onQueryTextChange
        // switch it on.
        nopreviewAvailable.setVisibility(View.GONE);
        noPreview = view.findViewById(R.id.previewAvailable_TV);
        Log.e("request ", "send");
        sessionId = getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "");
        return view;
    }

    /**
     * Fetches the list each time the fragment resumes, including on return from the profile,
     * gallery or package screens started here, so flags changed elsewhere are shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("requestResume ", "send");
        requestReceivedAPI();
    }

    /**
     * Only forwards to super; visibility changes start no loading of their own.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Adds the profile-list menu and binds its search view to this fragment, so each keystroke
     * reaches onQueryTextChange and a submit reaches onQueryTextSubmit.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profilelist, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Loads the sent-request list. The login id defaults to -1 when it is missing from
     * preferences. On a reply with a body, the two lists are cleared and refilled, the empty-state
     * panel and isProfile are set, and a new adapter is attached whether or not parsing succeeded.
     */
    public void requestReceivedAPI() {
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(sessionId).CH_ChatRequestSentList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1));
        // A clone of the call is enqueued, while the original call object is also given to
        // ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                Log.e("Response", String.valueOf(response.body()));
                // With a null body, neither list is cleared, so the adapter built below shows the
                // rows from the previous load.
                if (response.body() != null) {
                    requestRecievedPojoArraylist.clear();
                    requestRecievedTemp.clear();
                    try {
                        JSONObject jObj = new JSONObject(response.body().toString());
                        // For type "ON" the server data is ignored: the empty-state text is shown
                        // and isProfile stays false, so search only changes that text.
                        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("ON")) {
                            isProfile = false;
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            noPreview.setText("Currently, there is no chat request in this page");
                        } else if (jObj.getString("ErrorCode").equals("0")) {
                            isProfile = true;
                            JSONObject jsonObject = jObj.getJSONObject("Data");
                            JSONArray jsonArray = jsonObject.getJSONArray("Whovisited");

                            // Each row is built field by field with the getInt and getString
                            // methods of JSONObject. A missing required key throws JSONException,
                            // which the outer catch swallows, keeping the rows already added; for
                            // example, a bad third entry leaves two rows and skips the copy into
                            // requestRecievedTemp.
                            if (jsonArray.length() != 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    RequestRecievedPojo requestRecievedPojo = new RequestRecievedPojo();
                                    JSONObject jobj = jsonArray.getJSONObject(i);
                                    requestRecievedPojo.setUserId(jobj.getInt("userId"));
                                    requestRecievedPojo.setUsername(jobj.getString("username"));
                                    requestRecievedPojo.setSex(jobj.getString("sex"));
                                    requestRecievedPojo.setRejectedMeStatus(jobj.getInt("RejectedMeStatus"));
                                    requestRecievedPojo.setProposalStatus(jobj.getString("ProposalStatus"));
                                    requestRecievedPojo.setProfessionalDetails(jobj.getString("ProfessionalDetails"));
                                    requestRecievedPojo.setWorkplace(jobj.getString("workplace"));
                                    requestRecievedPojo.setPhotoVisibleOptionStatus(jobj.getString("PhotoVisibleOptionStatus"));
                                    requestRecievedPojo.setPhotopwd(jobj.getString("Photopwd"));
                                    requestRecievedPojo.setPasswordStatus(jobj.getInt("PasswordStatus"));
                                    requestRecievedPojo.setPasswordSendStatus(jobj.getInt("PasswordSendStatus"));
                                    requestRecievedPojo.setPasswordReceivedStatus(jobj.getInt("PasswordReceivedStatus"));
                                    requestRecievedPojo.setOnlinestatus(jobj.getString("Onlinestatus"));
                                    requestRecievedPojo.setMessageSentStatus(jobj.getInt("MessageSentStatus"));
                                    requestRecievedPojo.setMessageReceivedStatus(jobj.getInt("MessageReceivedStatus"));
                                    requestRecievedPojo.setListId(jobj.getInt("ListId"));
                                    requestRecievedPojo.setIRejectedStatus(jobj.getInt("IRejectedStatus"));
                                    requestRecievedPojo.setInvisiblestatus(jobj.getInt("invisiblestatus"));
                                    requestRecievedPojo.setImagepath(jobj.getString("imagepath"));
                                    requestRecievedPojo.setHeight(jobj.getString("height"));
                                    requestRecievedPojo.setFullName(jobj.getString("fullName"));
                                    requestRecievedPojo.setEducation(jobj.getString("education"));
                                    requestRecievedPojo.setDenomination(jobj.getString("denomination"));
                                    requestRecievedPojo.setBookMarkstatus(jobj.getInt("BookMarkstatus"));
                                    requestRecievedPojo.setAge(jobj.getInt("age"));
                                    requestRecievedPojo.setAcceptedMeStatus(jobj.getInt("AcceptedMeStatus"));
                                    requestRecievedPojo.setType(jobj.getString("type"));
                                    requestRecievedPojo.setReceiveddate(jobj.getString("ReceiveDate"));
                                    requestRecievedPojo.setStatus(jobj.getString("Status"));
                                    requestRecievedPojo.setPhotoRequestStatus(jobj.getInt("PhotoRequestStatus"));
                                    requestRecievedPojo.setPWDChanged(jobj.getInt("PWDChanged"));
                                    requestRecievedPojo.setPWDChangedSend(jobj.getInt("PWDChangedSend"));
                                    requestRecievedPojo.setMessageSentStatus(jobj.getInt("MessageSentStatus"));
                                    requestRecievedPojo.setRejectedMeStatus(jobj.getInt("RejectedMeStatus"));
                                    requestRecievedPojo.setMsgRemainderStatus(jobj.getInt("MsgRemainderStatus"));
                                    requestRecievedPojo.setMsgReSpondlater(jobj.getInt("MsgReSpondlater"));
                                    requestRecievedPojo.setMessageVisibleStatus(jobj.getString("MessageVisibleStatus"));
                                    requestRecievedPojo.setMessageVisibleFalseMessage(jobj.getString("MessageVisibleFalseMessage"));
                                    requestRecievedPojo.setAcceptedDate(jobj.getString("ChatAcceptDate"));
                                    requestRecievedPojo.setChatDeclinedDate(jobj.getString("ChatDeclinedDate"));
                                    requestRecievedPojo.setChatColor(jobj.getString("ChatColor"));
                                    requestRecievedPojo.setInterestMsgColor(jobj.getString("InterestMsgColor"));
                                    // filtercheck and filtercheckmsg are optional: the row is kept
                                    // when they are absent, and filtercheckmsg is read only when
                                    // filtercheck exists.
                                    try {
                                        if (jobj.has("filtercheck")) {
                                            requestRecievedPojo.setFiltercheck(jobj.getInt("filtercheck"));
                                            if (jobj.has("filtercheckmsg"))
                                                requestRecievedPojo.setFiltercheckmsg(jobj.getString("filtercheckmsg"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    requestRecievedPojoArraylist.add(requestRecievedPojo);
                                }
                                // The unfiltered copy is filled only after the loop completes, so
                                // it matches the displayed list at the moment the list arrives.
                                requestRecievedTemp.addAll(requestRecievedPojoArraylist);
                                nopreviewAvailable.setVisibility(View.GONE);
                            } else {
                                isProfile = false;
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                noPreview.setText("Currently, there is no chat request in this page");
                            }
                        } else {

                            // The session check lowercases the server message and looks for the
                            // session string resource in it; the dialog is shown in addition to
                            // the empty-state text below.
                            if (jObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(getActivity(), jObj.getString("Message"));

                            isProfile = false;
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            noPreview.setText("Currently, there is no chat request in this page");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // A new adapter is created on every reply, with this fragment as the listener for
                // all of its callbacks, and it replaces the old adapter, so cl_requestSentAdapter
                // always points to the one displayed.
                cl_requestSentAdapter = new CL_RequestSent(getActivity(), requestRecievedPojoArraylist, RequestSentFragment.this);
                chatRequestSent.setAdapter(cl_requestSentAdapter);
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Sends a chat-request action for the row at position; its user name and id are read from the
     * displayed list when the call is built. type chooses the Snackbar text, and only "Senddelete"
     * changes the list. The success feedback is shown only when ErrorCode is "0" and Message is
     * exactly "Success".
     */
    public void acceptdeclineRequestAPI(final String type, final int position, String partnerid, int listid) {
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), requestRecievedPojoArraylist.get(position).getUsername(), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), requestRecievedPojoArraylist.get(position).getUserId(), type, listid);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jObj = new JSONObject(response.body().toString());
                        if (jObj.getString("ErrorCode").equals("0")) {
                            if (jObj.getString("Message").equals("Success")) {
                                switch (type) {
                                    case "Accept":
                                        Snackbar snackbar = Snackbar.make(parentlayout, "Accepted Successfully", Snackbar.LENGTH_LONG);
                                        snackbar.show();
                                        snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                        ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                                        break;
                                    case "decline":
                                        Snackbar snackbar_decline = Snackbar.make(parentlayout, "Declined Successfully", Snackbar.LENGTH_LONG);
                                        snackbar_decline.show();
                                        snackbar_decline.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                        ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                                        break;
                                    case "Senddelete":
                                        Snackbar snackbar1 = Snackbar.make(parentlayout, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                                        snackbar1.show();
                                        snackbar1.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                        ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                                        // remove(position) returns the removed row, and that same
                                        // object is then removed from the unfiltered copy. This
                                        // keeps both lists in step when a search is active; for
                                        // example, row 0 of a filtered list may be row 5 of
                                        // requestRecievedTemp.
                                        requestRecievedTemp.remove(requestRecievedPojoArraylist.remove(position));
                                        cl_requestSentAdapter.notifyItemRemoved(position);
                                        break;
                                }
                            }
                        } else {
                            if (jObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(getActivity(), jObj.getString("Message"));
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
     * Adapter delete callback; it only asks for confirmation, and the request is sent from
     * popUpDelete as "Senddelete".
     */
    @Override
    public void deleteRecieved(int position, String profileid, int listid) {
        popUpDelete("Senddelete", position, profileid, listid);
    }

    /**
     * "HD" is matched exactly and "HDINTEREST" ignoring case. Both open the same non-cancelable
     * layout with different text, and any other type does nothing. Html.fromHtml takes a mode flag
     * from API 24 (N) on, so older devices use the single-argument form.
     */
    @Override
    public void showpopup(String type) {
        if (type.equals("HD")) {
            final Dialog m_dialog = new Dialog(getActivity());
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
            ImageView close = view.findViewById(R.id.closefmhd);
            LiveButton okhide = view.findViewById(R.id.submitbtthd);
            okhide.setText("OK");
            TextView hide = view.findViewById(R.id.sorrytxtHD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                hide.setText(Html.fromHtml("\"You can't view this profile,since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                hide.setText(Html.fromHtml("\"You can't view this profile,since your profile is hidden.\""));
            }

            okhide.setOnClickListener((View v1) -> {
                m_dialog.dismiss();
            });
            close.setOnClickListener(v -> {
                m_dialog.dismiss();
            });
            m_dialog.setContentView(view);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (type.equalsIgnoreCase("HDINTEREST")) {
            final Dialog m_dialog = new Dialog(getActivity());
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
            ImageView close = view.findViewById(R.id.closefmhd);
            LiveButton okhide = view.findViewById(R.id.submitbtthd);
            okhide.setText("OK");
            TextView hide = view.findViewById(R.id.sorrytxtHD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                hide.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                hide.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
            }
            okhide.setOnClickListener(v12 -> {
                m_dialog.dismiss();
            });
            close.setOnClickListener(v -> {
                m_dialog.dismiss();
            });
            m_dialog.setContentView(view);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Checks the member's remaining interest-message balance before any send dialog. Balance above
     * 0 with MsgSendStatus true opens popUpSendMsg directly. Balance 0 with MsgSendStatus true
     * shows the expiry popup for "EXP" or the limit message for others. MsgSendStatus false always
     * defers to GetInterestMessageStatusAPI, whatever the balance.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid) {
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jObj = new JSONObject(response.body().toString());
                        if (jObj.getString("ErrorCode").equals("0")) {
                            int balmsgcount = 0;
                            boolean msgsendstatus = false;
                            JSONObject jsonObj = jObj.getJSONObject("Data");
                            // Both keys are required; if either is missing, the JSONException is
                            // caught below and nothing is shown to the member.
                            balmsgcount = jsonObj.getInt("BalanceMsgCount");
                            msgsendstatus = jsonObj.getBoolean("MsgSendStatus");
                            if (balmsgcount > 0) {
                                if (msgsendstatus) {
                                    popUpSendMsg(position, profileid, name, userid);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid);
                                }
                            } else {
                                if (msgsendstatus) {
                                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                        popUpWindow_EP("countExceed");
                                    } else {
                                        ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid);
                                }
                            }
                        } else {
                            if (jObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(getActivity(), jObj.getString("Message"));
                            else {
                                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                    popUpWindow_EP("countExceed");
                                } else {
                                    Snackbar snack = Snackbar.make(parentlayout, jObj.getString("Message"), Snackbar.LENGTH_LONG);
                                    snack.show();
                                    snack.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                                    ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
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
     * Asks the server what the member may do next with this profile, and acts on three independent
     * fields. Any combination can fire: for example, MessageSendStatus 1, ReminderStatus 1 and a
     * non-empty StatusMessage open the send dialog, then the reminder dialog, then the status
     * dialog, each on top of the previous one.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid) {
        Retrofit_Helper helper = new Retrofit_Helper();

        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgStatus(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jObj = new JSONObject(response.body().toString());
                        if (jObj.getString("ErrorCode").equals("0")) {

                            int msgsendstatus = 0, remdstatus = 0;
                            String resmsg = "";
                            JSONObject jsonObj = jObj.getJSONObject("Data");
                            msgsendstatus = jsonObj.getInt("MessageSendStatus");
                            remdstatus = jsonObj.getInt("ReminderStatus");
                            resmsg = jsonObj.getString("StatusMessage");
                            if (msgsendstatus != 0) {
                                popUpSendMsg(position, profileid, name, userid);
                            }
                            if (remdstatus != 0) {
                                popSendReminder(profileid);
                            }
                            // StatusMessage is shown only when it is non-empty, so an empty string
                            // here means the server has nothing to report.
                            if (!resmsg.isEmpty()) {
                                popUpStatusMessage(resmsg);
                            }
                        } else {
                            // When the session has expired, the session dialog and the error
                            // Snackbar are both shown.
                            if (jObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jObj.getString("Message"));
                            }
                            Snackbar snack = Snackbar.make(parentlayout, jObj.getString("Message"), Snackbar.LENGTH_LONG);
                            snack.show();
                            snack.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);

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
     * Shows a single message with OK and close buttons. Any open dialog held in m_dialog is
     * dismissed first and then replaced, so this can close a delete or hidden-profile dialog that
     * is still open.
     */
    private void popUpStatusMessage(String statusmsg) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = view.findViewById(R.id.closest);
        LiveButton okhide = view.findViewById(R.id.okst);
        TextView hide = view.findViewById(R.id.textst);
        hide.setText(statusmsg);
        okhide.setOnClickListener(v -> m_dialog.dismiss());
        close.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a reminder for profileid. The reminder dialog stays open while the call is in flight
     * and is dismissed in both the success and error branches, not on transport failure, where
     * getError only logs.
     */
    public void reminderAPI(final String profileid) {
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SendReminder(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jObj = new JSONObject(response.body().toString());
                        if (jObj.getString("ErrorCode").equals("0")) {
                            m_dialog_reminder.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                        } else {
                            if (jObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(getActivity(), jObj.getString("Message"));
                            m_dialog_reminder.dismiss();
                            Snackbar snack = Snackbar.make(parentlayout, jObj.getString("Message"), Snackbar.LENGTH_LONG);
                            snack.show();
                            snack.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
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
     * Interest-message composer dialog, dismissed when popUpSendMsg reopens, when the member
     * closes it, when an unpaid member picks radioOne, and when SentIntrestMessage gets a reply.
     */
    private Dialog m_dialog_int;

    /**
     * Yes starts reminderAPI without closing the dialog, so the dialog stays visible until the
     * reply handler closes it. No and close dismiss it without a request.
     */
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing())
            m_dialog_reminder.dismiss();
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);
        LiveButton okhide = view.findViewById(R.id.submitYes);
        LiveButton cancel = view.findViewById(R.id.submitNo);
        ImageView close = view.findViewById(R.id.close_reminder);
        okhide.setOnClickListener(v -> {
            reminderAPI(profileid);

        });
        cancel.setOnClickListener(v -> m_dialog_reminder.dismiss());
        close.setOnClickListener(v -> m_dialog_reminder.dismiss());
        m_dialog_reminder.setContentView(view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds the interest-message composer. interestMsgSend holds either a preset sentence or the
     * marker "abc", meaning the text typed into ed_personalmessage is sent instead. The send
     * button validates and then calls SentIntrestMessage with the chosen text and the row
     * position, so the row can be updated on success.
     */
    public void popUpSendMsg(final int position, final String profileid, final String name, final String userid) {
        if (m_dialog_int != null && m_dialog_int.isShowing())
            m_dialog_int.dismiss();
        m_dialog_int = new Dialog(getActivity());
        m_dialog_int.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        LinearLayout Linearcustmsg = view.findViewById(R.id.linearcustommsg);
        TextView upgrademem = view.findViewById(R.id.upgradeyour);
        TextView onlypaid = view.findViewById(R.id.paidmemberonly);
        RadioGroup radiogrp = view.findViewById(R.id.radiogroupInterestMsg);
        // Stored in a field because isInterestMsgValidate reads this box; each time the composer
        // opens, the field points to the new dialog's box.
        ed_personalmessage = view.findViewById(R.id.ed_personalmessage);
        RadioButton radiobtn1 = view.findViewById(R.id.radioOne);
        RadioButton radiobtn2 = view.findViewById(R.id.radioTwo);
        ImageView close = view.findViewById(R.id.close_interest);
        LiveButton send = view.findViewById(R.id.submitinterestsend);
        TextView profid = view.findViewById(R.id.InterestNameId);
        TextView chartype = view.findViewById(R.id.charactersType);
        profid.setText(name + " (" + userid + ")");
        // Updates the counter after each change: for example, 12 characters shows "12 Characters
        // Typed(Max.1000 chars)". At exactly 1000 the counter shows the maximum text instead.
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1000) {
                    chartype.setText("Maximum characters entered");
                } else {
                    chartype.setText(s.length() + " Characters Typed(Max.1000 chars)");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A paid member starts on the free-text option ("abc") with the box enabled. Others start
        // on the radioTwo preset with the box disabled, and see the upgrade notes, with reregister
        // wording for "EXP".
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            upgrademem.setVisibility(View.GONE);
            onlypaid.setVisibility(View.GONE);
            radiobtn1.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                upgrademem.setText("Reregister your membership to send personal message");
            }
            upgrademem.setVisibility(View.VISIBLE);
            onlypaid.setVisibility(View.VISIBLE);
            radiobtn2.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }
        // Each preset option clears and disables the box and stores its fixed sentence. radioOne
        // stores "abc" for paid members. For unpaid members it closes the composer and opens
        // popUpWindow_EP("radioButtonOne"), because free text is reserved for paid members.
        radiogrp.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioOne:
                    if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                    } else {
                        m_dialog_int.dismiss();
                        popUpWindow_EP("radioButtonOne");
                    }
                    break;
                case R.id.radioFive:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "Our children's profiles are matching,Accept our messsage if you want us to contact you.";
                    break;
                case R.id.radioFour:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "I found that my profile matches with yours,please reply to this interest.";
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
            }
        });
        // Two checks run in turn: isInterestMsgValidate tests the raw length, then the trimmed
        // text is tested for emptiness. For example, "   " passes the first check and is rejected
        // by the second. Preset sentences are sent unchanged.
        send.setOnClickListener(v -> {
            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        Snackbar snackbar = Snackbar.make(parentlayout, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                    } else
                        SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), position);
                } else {
                    SentIntrestMessage(profileid, interestMsgSend, position);
                }
            }
        });

        close.setOnClickListener(v -> m_dialog_int.dismiss());
        m_dialog_int.setContentView(view);
        m_dialog_int.setCancelable(false);
        m_dialog_int.show();
        m_dialog_int.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private EditText ed_personalmessage;
    private String interestMsgSend;

    /**
     * Sends the interest message to profileid, which must be numeric: Integer.parseInt runs before
     * the request, and text such as "12a" throws NumberFormatException in the click handler. On
     * success, every row with that user id in both lists is marked as messaged, and the adapter is
     * refreshed.
     */
    public void SentIntrestMessage(final String profileid, final String enterComment, final int position) {
        Retrofit_Helper helper = new Retrofit_Helper();
        final int profileids = Integer.parseInt(profileid);
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), enterComment);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                // The composer is closed as soon as any reply arrives, so a failed send shows the
                // error popup over an empty screen rather than over the composer.
                m_dialog_int.dismiss();
                if (response != null) {
                    try {
                        JSONObject jObj = new JSONObject(response.body().toString());
                        if (jObj.getString("ErrorCode").equals("0")) {
                            m_dialog_int.dismiss();
                            // Only this exact message, ignoring case, colours the tapped row and
                            // opens the status popup; other success texts skip these steps but
                            // still run the id loops below.
                            if (jObj.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                requestRecievedPojoArraylist.get(position).setMessageSentStatus(1);
                                requestRecievedPojoArraylist.get(position).setInterestMsgColor("1");
                                cl_requestSentAdapter.notifyDataSetChanged();
                                popUpStatusMessage(jObj.getString("Message"));
                            }
                            // Matches by user id rather than by position, so rows for the same
                            // member in the filtered and unfiltered lists are both updated. The
                            // try blocks keep one failing row from stopping the loop.
                            for (int i = 0; i < requestRecievedPojoArraylist.size(); i++) {
                                try {
                                    if (requestRecievedPojoArraylist.get(i).getUserId() == profileids)
                                        requestRecievedPojoArraylist.get(i).setMessageSentStatus(1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            for (int i = 0; i < requestRecievedTemp.size(); i++) {
                                try {
                                    if (requestRecievedTemp.get(i).getUserId() == profileids)
                                        requestRecievedTemp.get(i).setMessageSentStatus(1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            cl_requestSentAdapter.notifyDataSetChanged();
                        } else {
                            if (jObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jObj.getString("Message"));

                            }
                            popUpStatusMessage(jObj.getString("Message"));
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
     * Checks interestMsgSend before sending. An empty preset fails with "Interest message cannot
     * be blank". In free-text mode ("abc") the box must hold 2 to 1000 characters, counted before
     * trimming. For example, "a" (1) and 1001 characters fail with the empty-message Snackbar,
     * while "ok" (2) passes.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {

                } else {
                    Snackbar snack = Snackbar.make(parentlayout, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snack.show();
                    snack.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                    ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                    return false;
                }
            }
        } else {

            Snackbar snack = Snackbar.make(parentlayout, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snack.show();
            snack.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);

            return false;
        }
        return true;
    }

    /**
     * Upgrade or reregister prompt. For "EXP" with "countExceed", the button is hidden and the
     * exp_chatmsg text is shown. For "EXP" with any other source, the button reads "RE-REGISTER
     * NOW". For other types, only the text changes, and the button keeps the visibility the layout
     * gives it.
     */
    private void popUpWindow_EP(String from) {
        TextView sorry;
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton okhide = view.findViewById(R.id.submitbtep);
        String info;
        sorry = view.findViewById(R.id.sorrytxtEP);
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            if (from.equals("countExceed")) {
                okhide.setVisibility(View.GONE);
                info = getResources().getString(R.string.exp_chatmsg);
            } else {
                okhide.setVisibility(View.VISIBLE);
                okhide.setText("RE-REGISTER NOW");
                info = "You can't send personal message, since your Paid Membership is Expired. Reregister your membership now and send personal message";
            }
        } else {
            info = "You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message";
        }
        sorry.setText(info);
        okhide.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_up,
                    R.anim.slide_out);

        });
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        // Unlike the other popups, setCancelable is not set to false, so the default applies and
        // back or an outside tap can close it; the dialog is local and is closed only through the
        // close icon or those actions.
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Adapter callback: converts the numeric id to a string and starts the balance check; no
     * dialog opens before the server replies.
     */
    @Override
    public void interestMsgClicked(int position, int profileid, String name, String Userid) {
        InterestMessageCount(String.valueOf(profileid), position, name, Userid);
    }

    /**
     * Opens the partner detail screen for the row, unless the member's own type is "HD". The
     * tapped drawable is handed over through the static Constant.delayedImg, not through the
     * intent. The last DelayedPicObj argument is true when PasswordStatus is 1 or the
     * photo-visible flag reads "True" in any case.
     */
    @Override
    public void ClickedDetail(int position, Drawable d) {
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD")) {
            Snackbar snack = Snackbar.make(parentlayout, "Sorry! Your profile is hidden.", Snackbar.LENGTH_LONG);
            snack.getView().setBackgroundColor(Color.parseColor("#ec2724"));
            snack.show();
            return;
        }
        Intent intent = new Intent(getContext(), PartnerProfileDetails_Activity.class);
        intent.putExtra("userid", requestRecievedPojoArraylist.get(position).getUserId() + "");
        intent.putExtra("position", position);
        Constant.delayedImg = d;
        intent.putExtra("initImage", new DelayedPicObj(requestRecievedPojoArraylist.get(position).getFullName(), "", requestRecievedPojoArraylist.get(position).getUsername(), requestRecievedPojoArraylist.get(position).getPasswordStatus() == 1 || requestRecievedPojoArraylist.get(position).getPhotoVisibleOptionStatus().equalsIgnoreCase("True") ? true : false));
        // Started with request code 1; when this fragment resumes afterwards, onResume reloads the
        // list.
        startActivityForResult(intent, 1);

    }

    /**
     * Red error Snackbar on the parent layout, used by imageclicked for the already-requested and
     * declined states.
     */
    public void customsnack(String msg) {
        Snackbar snack = Snackbar.make(parentlayout, msg, Snackbar.LENGTH_LONG);
        snack.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snack.show();
    }

    /**
     * Decides what a tap on a row's photo does. A row with its own photo and photo-visible "True"
     * with proposal "nil" goes through interest-message states. A password-protected photo not yet
     * received goes through the password request. Any other row with its own photo opens the
     * gallery through partnerDetailsAPI. A row with a default image goes to a photo upload
     * request. "HD" members get only the hidden-profile popup in each case except the gallery.
     */
    @Override
    public void imageclicked(int position, Drawable d) {
        final int profileid = requestRecievedPojoArraylist.get(position).getUserId();
        final String name = requestRecievedPojoArraylist.get(position).getFullName();
        final String username = requestRecievedPojoArraylist.get(position).getUsername();
        // The member has an own photo, not the default placeholder image
        if (!requestRecievedPojoArraylist.get(position).getImagepath().equals("https://www.app.example/Images/ProfilePhotos/noimgMale.jpg") && !requestRecievedPojoArraylist.get(position).getImagepath().equals("https://www.app.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // Both values are trimmed and compared with equals, so "true" or "Nil" skip this
            // branch and fall through to the password or gallery checks.
            if (requestRecievedPojoArraylist.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && requestRecievedPojoArraylist.get(position).getProposalStatus().trim().equals("nil")) {
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = view.findViewById(R.id.closefmhd);
                    LiveButton okhide = view.findViewById(R.id.submitbtthd);
                    okhide.setText("OK");
                    TextView hide = view.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        hide.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        hide.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
                    }
                    okhide.setOnClickListener(v12 -> {
                        m_dialog.dismiss();
                    });
                    close.setOnClickListener(v -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    // The first matching condition wins. For example, MessageSentStatus 1 with
                    // both RejectedMeStatus 1 and MsgRemainderStatus 1 shows only the decline
                    // message. A MessageSentStatus other than 0 or 1 matches nothing, so the tap
                    // does nothing.
                    if (requestRecievedPojoArraylist.get(position).getMessageSentStatus() == 0) {
                        popuPInterestMSGConfirmation(profileid, position, name, username);
                    } else if (requestRecievedPojoArraylist.get(position).getMessageSentStatus() == 1 && requestRecievedPojoArraylist.get(position).getRejectedMeStatus() == 1) {
                        customsnack("Sorry! This member declined your interest message.");
                    } else if (requestRecievedPojoArraylist.get(position).getMessageSentStatus() == 1 && requestRecievedPojoArraylist.get(position).getMsgRemainderStatus() == 1) {

                        customsnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                    } else if (requestRecievedPojoArraylist.get(position).getMessageSentStatus() == 1 && requestRecievedPojoArraylist.get(position).getMsgReSpondlater() == 1) {
                        customsnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");

                    } else if (requestRecievedPojoArraylist.get(position).getMessageSentStatus() == 1) {
                        // Message already sent with no decline, reminder or respond-later flag:
                        // goes back through the balance check, which may lead to the status API
                        // and its reminder option.
                        InterestMessageCount("" + profileid, position, name, username);
                    }

                }
            } else {
                // PasswordStatus 1 with PasswordReceivedStatus 0 means the photo needs a password
                // the member does not have yet. Every other combination here falls to
                // partnerDetailsAPI.
                if (requestRecievedPojoArraylist.get(position).getPasswordStatus() == 1 && requestRecievedPojoArraylist.get(position).getPasswordReceivedStatus() == 0) {
                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                        m_dialog = new Dialog(getActivity());
                        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                        ImageView close = view.findViewById(R.id.closefmhd);
                        LiveButton okhide = view.findViewById(R.id.submitbtthd);
                        okhide.setText("OK");
                        TextView hide = view.findViewById(R.id.sorrytxtHD);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            hide.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            hide.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                        }
                        okhide.setOnClickListener(v12 -> {
                            m_dialog.dismiss();
                        });
                        close.setOnClickListener(v -> {
                            m_dialog.dismiss();
                        });
                        m_dialog.setContentView(view);
                        m_dialog.setCancelable(false);
                        m_dialog.show();
                        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        // Password request states, checked in order. Nothing sent yet opens the
                        // request popup. Sent and unchanged shows the already-sent message. A
                        // changed password not yet re-requested shows a notice, then the popup.
                        // Changed and re-requested shows the combined message. Anything else
                        // repeats the already-sent message.
                        if (requestRecievedPojoArraylist.get(position).getPasswordSendStatus() == 0) {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                        } else if (requestRecievedPojoArraylist.get(position).getPasswordSendStatus() == 1 && requestRecievedPojoArraylist.get(position).getPasswordReceivedStatus() == 0 && requestRecievedPojoArraylist.get(position).getPWDChanged() == 0) {
                            customsnack("You have already sent photo password request to this member.");
                        } else if (requestRecievedPojoArraylist.get(position).getPWDChanged() == 1 && requestRecievedPojoArraylist.get(position).getPWDChangedSend() == 0) {
                            customsnack(name + " changed password.");
                            // Lets the "changed password" Snackbar show for 2500 ms before the
                            // popup opens. The popup uses popuptype "ChangePWD", so
                            // CH_PhotoRequest sets PWDChangedSend, not PasswordSendStatus. Any
                            // m_dialog_fm opened during the wait is closed first.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (m_dialog_fm != null && m_dialog_fm.isShowing())
                                        m_dialog_fm.dismiss();
                                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                                }
                            }, 2500);
                        } else if (requestRecievedPojoArraylist.get(position).getPWDChanged() == 1 && requestRecievedPojoArraylist.get(position).getPWDChangedSend() == 1) {
                            customsnack(name + " changed password & you have already sent photo password request.");
                        } else {
                            customsnack("You have already sent photo password request to this member.");
                        }

                    }

                } else {
                    partnerDetailsAPI(String.valueOf(requestRecievedPojoArraylist.get(position).getUserId()));
                }
            }
        } else {
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                m_dialog = new Dialog(getActivity());
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                ImageView close = view.findViewById(R.id.closefmhd);
                LiveButton okhide = view.findViewById(R.id.submitbtthd);
                okhide.setText("OK");
                TextView hide = view.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    hide.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    hide.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }
                okhide.setOnClickListener(v12 -> {
                    m_dialog.dismiss();
                });
                close.setOnClickListener(v -> {
                    m_dialog.dismiss();
                });
                m_dialog.setContentView(view);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                if (requestRecievedPojoArraylist.get(position).getPhotoRequestStatus() == 0) {
                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                } else {
                    customsnack("You have already sent photo upload request to this member.");
                }
            }

        }
    }

    /**
     * Explains that the photo appears only after an interest message is accepted. The button
     * starts the balance check and then closes this dialog. It shares m_dialog_fm with
     * popUpWindow_FM, so opening either closes the other.
     */
    public void popuPInterestMSGConfirmation(final int profileid, final int position, final String name, final String Userid) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();

        m_dialog_fm = new Dialog(getContext());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = view.findViewById(R.id.closest);
        TextView hide = view.findViewById(R.id.textst);
        hide.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton okhide = view.findViewById(R.id.okst);
        okhide.setText("Send Interest Message");
        okhide.setOnClickListener(v12 -> {
            InterestMessageCount("" + profileid, position, "" + name, "" + Userid);
            m_dialog_fm.dismiss();
        });
        close.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shared by popuPInterestMSGConfirmation, popUpWindow_FM and the delayed runnable in
     * imageclicked.
     */
    private Dialog m_dialog_fm;

    /**
     * Editable request dialog. msgtype "PasswordRequest" or "PhotoRequest" selects the title and a
     * template addressed to username; any other msgtype leaves the box empty. popuptype is only
     * passed on to CH_PhotoRequest, so it can tell which flag to set after success.
     */
    public void popUpWindow_FM(final int profileid, final String username, final String msgtype, final int position, final String popuptype) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView close = view.findViewById(R.id.closest);
        LiveButton okhide = view.findViewById(R.id.okst);
        EditText msg = view.findViewById(R.id.Passw_RequestMsg);
        String Msgtxt = "";
        TextView photopwd = view.findViewById(R.id.InterestNameId);
        TextView inteName = view.findViewById(R.id.inteName);
        if (msgtype.equals("PasswordRequest")) {
            photopwd.setText("PHOTO PASSWORD");
            Msgtxt = "Dear " + username + " ," + '\n' + "I am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        } else if (msgtype.equals("PhotoRequest")) {
            photopwd.setText("Request to Upload Photo");
            inteName.setVisibility(View.INVISIBLE);
            Msgtxt = "Dear " + username + " ," + '\n' + "I am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }
        msg.setText(Msgtxt);
        okhide.setOnClickListener(v12 -> {
            // The text must be longer than one character; on OK the dialog closes before the
            // request is sent, so an error reply appears as a Snackbar on the list.
            if (msg.getText().length() > 1) {
                m_dialog_fm.dismiss();
                CH_PhotoRequest(profileid, username, msgtype, msg.getText().toString(), position, popuptype);
            } else {
                Snackbar snackbar = Snackbar.make(parentlayout, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                snackbar.show();
            }
        });

        close.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a photo or password request for the row at position, which also supplies the partner's
     * user name. On success, one flag of that row in the displayed list is set to 1:
     * PhotoRequestStatus for "PhotoRequest", or for "PasswordRequest" either PWDChangedSend
     * ("ChangePWD") or PasswordSendStatus ("Other"). The adapter is then refreshed so the next tap
     * takes the already-sent path.
     */
    public void CH_PhotoRequest(final int profileid, final String username, final String msgtype, String Msg, final int position, final String popuptype) {
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_PhotoRequest(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), Msg, msgtype, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), requestRecievedPojoArraylist.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jObj = new JSONObject(response.body().toString());
                        if (jObj.getString("ErrorCode").equals("0")) {
                            Snackbar snack = Snackbar.make(parentlayout, jObj.getString("Message"), Snackbar.LENGTH_LONG);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.chavara_blue));
                            snack.show();
                            if (msgtype.equals("PhotoRequest")) {
                                requestRecievedPojoArraylist.get(position).setPhotoRequestStatus(1);
                                cl_requestSentAdapter.notifyDataSetChanged();
                            } else if (msgtype.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD"))
                                    requestRecievedPojoArraylist.get(position).setPWDChangedSend(1);
                                else if (popuptype.equals("Other"))
                                    requestRecievedPojoArraylist.get(position).setPasswordSendStatus(1);
                                cl_requestSentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (jObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(getActivity(), jObj.getString("Message"));
                            Snackbar snack = Snackbar.make(parentlayout, jObj.getString("Message"), Snackbar.LENGTH_LONG);
                            snack.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snack.show();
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
     * Delete confirmation. fromScr does not affect the dialog. OK closes the dialog and then sends
     * the "Senddelete" action, and the row is removed only after the server replies with Success.
     */
    public void popUpDelete(String fromScr, final int position, final String profileid, final int listid) {
        if (m_dialog_delete != null && m_dialog_delete.isShowing())
            m_dialog_delete.dismiss();
        m_dialog_delete = new Dialog(getActivity());
        m_dialog_delete.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView close = view.findViewById(R.id.close_interest);
        LiveButton ok = view.findViewById(R.id.submitok);
        TextView inteName = view.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        TextView blocked = view.findViewById(R.id.blockedalreadybymeoru);
        TextView toptxt = view.findViewById(R.id.InterestNameId);
        toptxt.setVisibility(View.VISIBLE);
        toptxt.setText("Delete Profile");
        blocked.setText("Are you sure you want to delete the profile?");
        ok.setOnClickListener(v -> {
            m_dialog_delete.dismiss();
            acceptdeclineRequestAPI("Senddelete", position, profileid, listid);

        });
        close.setOnClickListener(v -> m_dialog_delete.dismiss());
        m_dialog_delete.setContentView(view);
        m_dialog_delete.setCancelable(false);
        m_dialog_delete.show();
        m_dialog_delete.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returning true marks the submit as handled; filtering already happens as the text changes,
     * so a submit only hides the keyboard.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        ZocUtils.hideKeyboard(getActivity());
        return true;
    }

    /**
     * Rebuilds the displayed list from requestRecievedTemp with a case-insensitive substring match
     * on the user name. For example, with anu, binu and carl, "NU" keeps anu and binu. An empty
     * query restores every row. Returns true to mark the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (isProfile) {
            requestRecievedPojoArraylist.clear();
            try {
                if (!newText.equals("")) {
                    for (RequestRecievedPojo mp : requestRecievedTemp
                    ) {
                        // The empty-state panel is shown whenever a row fails while nothing has
                        // matched yet, and hidden on the next match. For example, "carl" shows it
                        // for anu and binu, then hides it at carl. "zz" leaves it showing with the
                        // noprofiles text.
                        if (mp.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            requestRecievedPojoArraylist.add(mp);
                        } else {
                            if (requestRecievedPojoArraylist.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                noPreview.setText(getResources().getString(R.string.noprofiles));
                            }
                        }
                    }
                    // The list object given to the adapter is refilled in place, so updateList is
                    // called after the rebuild rather than a new adapter being set.
                    cl_requestSentAdapter.updateList();
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    requestRecievedPojoArraylist.addAll(requestRecievedTemp);
                    cl_requestSentAdapter.updateList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (!newText.equals("")) {
                    noPreview.setText("Sorry, the searched profile is not listed in this page.");
                } else {
                    noPreview.setText("Currently, there is no chat request in this page");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Adapter callback that shows only the xpress_interest error Snackbar.
     */
    @Override
    public void xpressMember() {
        AppConstant.showSnackError(getActivity(), parentlayout, getResources().getString(R.string.xpress_interest));
    }

    /**
     * Delete confirmation kept in m_dialog. OK calls delete without closing the dialog, and
     * delete's reply handler closes it. Because m_dialog is shared, a status popup opened in
     * between becomes the dialog that gets closed.
     */
    @Override
    public void deleteChatItem(final int position) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView close = view.findViewById(R.id.close_interest);
        LiveButton ok = view.findViewById(R.id.submitok);
        TextView inteName = view.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        TextView blocked = view.findViewById(R.id.blockedalreadybymeoru);
        TextView toptxt = view.findViewById(R.id.InterestNameId);
        toptxt.setVisibility(View.VISIBLE);
        toptxt.setText("Delete Profile");
        blocked.setText("Do you want to delete the profile ?");
        ok.setOnClickListener(v -> delete(position));
        close.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Deletes the row by its ListId with the literal list name "ProfileVisited". On success, the
     * row is removed from both lists by object, in the same way as in acceptdeclineRequestAPI. The
     * position is read again when the reply arrives, so it must still point to the same row.
     */
    public void delete(final int position) {
        String del = requestRecievedPojoArraylist.get(position).getListId() + "";
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).DleteList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), del, "ProfileVisited");
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jObj = new JSONObject(response.body().toString());
                        if (jObj.getString("ErrorCode").equals("0")) {

                            requestRecievedTemp.remove(requestRecievedPojoArraylist.remove(position));
                            cl_requestSentAdapter.notifyItemRemoved(position);
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));


                        } else {
                            if (jObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jObj.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snack = Snackbar.make(parentlayout, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snack.show();
                            snack.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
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
     * Loads the partner's photos and opens the gallery when the status allows it. Unlike the other
     * calls here, ResponseHandler gets false as its first argument. Each address is passed through
     * HelperClass.decryptMsg before use.
     */
    public void partnerDetailsAPI(String userId) {
        Retrofit_Helper helper = new Retrofit_Helper();
        String viewSrc = isFromMag ? "magazine" : null;

        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), userId, viewSrc);
        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                Log.d("Response", String.valueOf(response.body()));
                if (response != null) {
                    try {
                        // The lists are cleared for every reply, including error replies, so the
                        // gallery never shows photos of an earlier partner.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject = obj.getJSONObject("Data");
                            userImage = HelperClass.decryptMsg(obj.getString("Image"));
                            jsonObjectImages = jsonObject.getJSONObject("Images");
                            // An empty Images object clears the stored partner picture and leaves
                            // allPicArraylist empty. The status checks below still run, so the
                            // gallery can open with no photos.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            } else {

                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));

                                // Gallery order is the profile photo, then album photos, then
                                // family photos. For example, 1 profile, 2 album and 1 family
                                // photo give four entries at indexes 0 to 3. A missing AlbumPhoto
                                // or FamilyPhoto array throws and skips the gallery.
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);
                                JSONArray ALM = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (ALM.length() > 0) {

                                    for (int i = 0; i < ALM.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(ALM.getString(i)));
                                    }

                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }
                                JSONArray FYM = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (FYM.length() > 0) {
                                    for (int i = 0; i < FYM.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(FYM.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }

                            }
                            jsonObjectStatusDetails = jsonObject.getJSONObject("StatusDetails");
                            try {
                                // The gallery opens in three cases: the photo-visible flag is
                                // "False" with no password; PasswordReceivedStatus and
                                // PasswordStatus are both 1; or the flag is "True" with
                                // ProposalStatus "Yes". In any other state nothing happens, and a
                                // missing key is caught by the inner try.
                                if ((jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False")) && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);
                                } else if ((jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1) && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {

                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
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
}
