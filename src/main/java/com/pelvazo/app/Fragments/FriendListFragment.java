/*
 * Shows the signed-in member's friend list in a RecyclerView and handles the actions the row
 * adapter reports back: blocking, deleting, sending interest messages and reminders, requesting
 * photos or photo passwords, and opening a profile. The list is fetched from the server and parsed
 * into RequestRecievedPojo rows. Each server action builds a Retrofit call from the stored session
 * id and login id, enqueues a clone through ResponseHandler, and on an ErrorCode of "0" updates
 * the row objects and refreshes the adapter. Two lists share the same row objects:
 * searchList_pojoArrayList is the visible list handed to the adapter, and
 * searchList_pojoArrayListTemp keeps the full result so the search box can filter it and restore
 * it. Dialogs kept in fields (m_dialog, m_dialog_int, m_dialog_fm, m_dialog_reminder) are closed
 * by the network callback of the request they started, and each method that stores a dialog in a
 * field first dismisses that field's dialog if it is showing.
 */
package com.pelvazo.app.Fragments;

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
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.Adapters.CL_FriendList;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.interfaces.DeleteChatItem;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.RequestRecievedPojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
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
 * Registered as the adapter's click callbacks (the CL_FriendList interfaces and DeleteChatItem),
 * as the popup callback and as the search view's query listener, so row taps and search typing
 * come back into this one object.
 */
public class FriendListFragment extends BaseFragment implements ShowPopUp, CL_FriendList.InterestMsgClicked, CL_FriendList.DeleteClicked, CL_FriendList.ProfilePicClicked, CL_FriendList.ProfileDetailPage, SearchView.OnQueryTextListener, CL_FriendList.XpressMemeber, DeleteChatItem {
    RecyclerView friendList;
    RelativeLayout parentlayout;
    CL_FriendList cl_requestReceived;
    LinearLayoutManager linearLayoutManager;
    /**
     * searchList_pojoArrayList is what the adapter displays and what row positions index into;
     * searchList_pojoArrayListTemp is the full last server result. addAll copies references, so
     * both lists hold the same row objects, and a status flag set through one list is seen through
     * the other.
     */
    ArrayList<RequestRecievedPojo> searchList_pojoArrayList, searchList_pojoArrayListTemp;
    Dialog mDialogLoading;
    LinearLayout nopreviewAvailable;
    TextView noPreview;
    /**
     * True only after a successful load that returned at least one row; onQueryTextChange filters
     * rows only while it is true and otherwise just changes the placeholder text.
     */
    boolean isProfile = false;
    /**
     * m_dialog is shared by the block, status and delete popups, so opening one replaces the
     * others, and the block and delete callbacks dismiss whatever m_dialog holds when they return.
     * m_dialog_fm is shared by the request popup and the interest confirmation popup;
     * m_dialog_reminder belongs to the reminder prompt.
     */
    private Dialog m_dialog, m_dialog_fm,m_dialog_reminder;
    /**
     * The interest-message compose dialog; SentIntrestMessage dismisses it only on a response with
     * ErrorCode "0".
     */
    private Dialog m_dialog_int;
    /**
     * The text to send, or the marker described in popUpSendMsg for a personal message; it is set
     * each time popUpSendMsg opens and again on radio changes.
     */
    private String interestMsgSend;
    /**
     * Points at the edit box of the most recently opened compose dialog; isInterestMsgValidate and
     * the submit handler read it from here.
     */
    private EditText ed_personalmessage;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend_list, container, false);
        // Needed so onCreateOptionsMenu is called and the search box is added to the toolbar.
        setHasOptionsMenu(true);
        friendList = view.findViewById(R.id.friendList);
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayListTemp = new ArrayList<>();
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        // The empty-list placeholder stays hidden until a load result decides whether it is
        // needed.
        nopreviewAvailable.setVisibility(View.GONE);
        noPreview = view.findViewById(R.id.previewAvailable_TV);
        parentlayout = view.findViewById(R.id.parentlayout);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        friendList.setLayoutManager(linearLayoutManager);
        friendList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        // The loading dialog is made non-cancelable and then dismissed straight away; the dismiss
        // is wrapped so any exception there is only printed and does not stop view creation.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestReceivedAPI();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profilelist, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView ch_searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        ch_searchView.setOnQueryTextListener(this);
    }

    /**
     * Reloads the friend list. It clears both lists, refreshes any existing adapter so the old
     * rows disappear, fetches the list for the stored login id and rebuilds the adapter from the
     * parsed rows. deleteFriendList calls it again after a successful block, so the blocked
     * profile drops out.
     */
    public void requestReceivedAPI() {
        searchList_pojoArrayList.clear();
        searchList_pojoArrayListTemp.clear();
        // The adapter is null on the first load, before any response has created it.
        if (cl_requestReceived != null) {
            cl_requestReceived.updateList();
        }
        // The session id from preferences configures the Retrofit builder; a missing login id is
        // sent as -1.
        Call<JsonObject> object = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_FriendList(getSharedPreferenceHelper().getInt("SP_LOGINID", -1));
        // A clone of the call is enqueued and the original Call is handed to ResponseHandler along
        // with the callback; every request in this fragment follows this same pattern.
        object.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> responseObj) {
                // A null body skips all handling, which leaves the lists cleared and the
                // placeholder in its previous state.
                if (responseObj.body() != null) {
                    try {
                        Log.e("Response", responseObj.body().toString());
                        JSONObject jsonObject = new JSONObject(responseObj.body().toString());
                        // Only ErrorCode "0" counts as success; any other code shows the
                        // empty-list text and may open the session-expired dialog.
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            // Set before the array is checked and reset to false below if the
                            // array turns out to be empty.
                            isProfile = true;
                            // Rows come from Data.Whovisited. getInt and getString throw
                            // JSONException when a key is missing, and the outer catch handles it,
                            // so one bad row stops parsing of the remaining rows and skips the
                            // adapter rebuild.
                            JSONArray array = jsonObject.getJSONObject("Data").getJSONArray("Whovisited");
                            if (array.length() != 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    RequestRecievedPojo requestRecievedPojo = new RequestRecievedPojo();
                                    JSONObject jsonObject1 = array.getJSONObject(i);
                                    requestRecievedPojo.setUserId(jsonObject1.getInt("userId"));
                                    requestRecievedPojo.setUsername(jsonObject1.getString("username"));
                                    requestRecievedPojo.setSex(jsonObject1.getString("sex"));
                                    requestRecievedPojo.setRejectedMeStatus(jsonObject1.getInt("RejectedMeStatus"));
                                    requestRecievedPojo.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                    requestRecievedPojo.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                    requestRecievedPojo.setWorkplace(jsonObject1.getString("workplace"));
                                    requestRecievedPojo.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                    requestRecievedPojo.setPhotopwd(jsonObject1.getString("Photopwd"));
                                    requestRecievedPojo.setPasswordStatus(jsonObject1.getInt("PasswordStatus"));
                                    requestRecievedPojo.setPasswordSendStatus(jsonObject1.getInt("PasswordSendStatus"));
                                    requestRecievedPojo.setPasswordReceivedStatus(jsonObject1.getInt("PasswordReceivedStatus"));
                                    requestRecievedPojo.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                    requestRecievedPojo.setMessageSentStatus(jsonObject1.getInt("MessageSentStatus"));
                                    requestRecievedPojo.setMessageReceivedStatus(jsonObject1.getInt("MessageReceivedStatus"));
                                    requestRecievedPojo.setListId(jsonObject1.getInt("ListId"));
                                    requestRecievedPojo.setIRejectedStatus(jsonObject1.getInt("IRejectedStatus"));
                                    requestRecievedPojo.setInvisiblestatus(jsonObject1.getInt("invisiblestatus"));
                                    requestRecievedPojo.setImagepath(jsonObject1.getString("imagepath"));
                                    requestRecievedPojo.setHeight(jsonObject1.getString("height"));
                                    requestRecievedPojo.setFullName(jsonObject1.getString("fullName"));
                                    requestRecievedPojo.setEducation(jsonObject1.getString("education"));
                                    requestRecievedPojo.setDenomination(jsonObject1.getString("denomination"));
                                    requestRecievedPojo.setBookMarkstatus(jsonObject1.getInt("BookMarkstatus"));
                                    requestRecievedPojo.setAge(jsonObject1.getInt("age"));
                                    requestRecievedPojo.setAcceptedMeStatus(jsonObject1.getInt("AcceptedMeStatus"));
                                    // AcceptedDate is optional and is stored as the received date
                                    // only when it is present.
                                    if (jsonObject1.has("AcceptedDate"))
                                        requestRecievedPojo.setReceiveddate(jsonObject1.getString("AcceptedDate"));
                                    requestRecievedPojo.setPhotoRequestStatus(jsonObject1.getInt("PhotoRequestStatus"));
                                    requestRecievedPojo.setPWDChanged(jsonObject1.getInt("PWDChanged"));
                                    requestRecievedPojo.setPWDChangedSend(jsonObject1.getInt("PWDChangedSend"));
                                    requestRecievedPojo.setMessageSentStatus(jsonObject1.getInt("MessageSentStatus"));
                                    requestRecievedPojo.setRejectedMeStatus(jsonObject1.getInt("RejectedMeStatus"));
                                    requestRecievedPojo.setMsgRemainderStatus(jsonObject1.getInt("MsgRemainderStatus"));
                                    requestRecievedPojo.setMsgReSpondlater(jsonObject1.getInt("MsgReSpondlater"));
                                    requestRecievedPojo.setMessageVisibleStatus(jsonObject1.getString("MessageVisibleStatus"));
                                    requestRecievedPojo.setMessageVisibleFalseMessage(jsonObject1.getString("MessageVisibleFalseMessage"));
                                    // filtercheck and its message are optional and are parsed in
                                    // their own try. A bad value there loses only those two
                                    // fields, not the row; a bad filtercheck also skips the
                                    // message.
                                    try {
                                        if (jsonObject1.has("filtercheck")) {
                                            requestRecievedPojo.setFiltercheck(jsonObject1.getInt("filtercheck"));
                                            if (jsonObject1.has("filtercheckmsg")) {
                                                String stringmsg = jsonObject1.getString("filtercheckmsg");
                                                requestRecievedPojo.setFiltercheckmsg(stringmsg);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    searchList_pojoArrayList.add(requestRecievedPojo);
                                }
                                // The full copy is taken only after every row has parsed, so the
                                // search filter starts from the complete result.
                                searchList_pojoArrayListTemp.addAll(searchList_pojoArrayList);
                                nopreviewAvailable.setVisibility(View.GONE);
                            } else {
                                FriendListFragment.this.isProfile = false;
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                noPreview.setText("Currently, you don't have any friend list");
                            }
                        } else {
                            // When the server message contains the app's session string resource,
                            // it is passed to SessionExpiredDialogClass; the empty-list
                            // placeholder is shown either way.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            isProfile = false;
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            noPreview.setText("Currently, you don't have any friend list");
                        }
                        // The adapter is rebuilt on both the success and the error branch and
                        // receives the visible list itself. Later code mutates that list and then
                        // calls updateList or a notify method on this adapter.
                        cl_requestReceived = new CL_FriendList(getActivity(), searchList_pojoArrayList, FriendListFragment.this);
                        friendList.setAdapter(cl_requestReceived);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Network errors are only logged, so the UI keeps the cleared list from the start
                // of this method.
                Log.e("ERROR", error);
            }
        },object));
    }

    /**
     * Blocks the partner through BlockProfile; the request carries only the login id and
     * partnerid, sent as a string. ErrorCode "0" with Message "Success" closes the confirm dialog,
     * confirms with a snackbar and a 400 ms vibration, and reloads the whole list. ErrorCode "0"
     * with any other message closes the dialog and shows that message. A nonzero ErrorCode shows
     * the message but leaves the dialog open.
     */
    public void deleteFriendList(final String type, final int position, final int partnerid, final int listid) {
        Call<JsonObject> object = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BlockProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), partnerid + "");
        object.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> responseObj) {
                if (responseObj.body() != null) {
                    Log.e("Response", responseObj.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseObj.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                // m_dialog holds whichever popup last used the field, normally the
                                // block confirmation opened by popupfriendblock.
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parentlayout, "Profile Blocked Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View snackview = snackbar.getView();
                                snackview.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                                // Reloading from the server, rather than removing one row,
                                // rebuilds both lists and the adapter from the post-block state.
                                requestReceivedAPI();
                            } else {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parentlayout, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View snackview = snackbar.getView();
                                snackview.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }
                        } else {
                            Snackbar snackbar = Snackbar.make(parentlayout, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackview = snackbar.getView();
                            snackview.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
        },object));
    }

    /**
     * Shows the block confirmation in the shared m_dialog. Confirming starts the block request but
     * does not close the dialog; deleteFriendList closes it when the response arrives. type,
     * position and listid are only passed through to deleteFriendList.
     */
    private void popupfriendblock(final String type, final int position, final int partnerid, final int listid) {
        // Any dialog still held in m_dialog is closed before the field is overwritten, so it is
        // not left on screen.
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View mView = inflater.inflate(R.layout.popup_blockedme, null);
        ImageView iv_close_interestPopUp = mView.findViewById(R.id.close_interest);
        LiveButton livebutton_submit = mView.findViewById(R.id.submitok);
        TextView tv_InterestName = mView.findViewById(R.id.inteName);
        tv_InterestName.setVisibility(View.INVISIBLE);
        TextView tv_proposition = mView.findViewById(R.id.blockedalreadybymeoru);
        TextView tvInterestNameId = mView.findViewById(R.id.InterestNameId);
        tvInterestNameId.setVisibility(View.VISIBLE);
        tvInterestNameId.setText("Block Profile");
        tv_proposition.setText("Are you sure you want to block ? This profile will be removed from your friend list and also this member can't access your profile in future.");


        livebutton_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteFriendList(type, position, partnerid, listid);
            }
        });
        iv_close_interestPopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(mView);
        // Not cancelable, so back presses and outside taps do not close it; only the close icon or
        // the block response does.
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }


    @Override
    public void showpopup(String image) {
        if (image.equals("HD")) {
            final Dialog m_dialog = new Dialog(getActivity());
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View mView = inflater.inflate(R.layout.popuphd, null);
            ImageView iv_closefm = mView.findViewById(R.id.closefmhd);
            LiveButton btnsubmit = mView.findViewById(R.id.submitbtthd);
            btnsubmit.setText("OK");
            TextView tvrequestpasswroTV = mView.findViewById(R.id.sorrytxtHD);
            tvrequestpasswroTV.setText(Html.fromHtml("\"You can't view this profile,since your profile is hidden." + "\""));
            btnsubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });

            iv_closefm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });
            m_dialog.setContentView(mView);
            m_dialog.setCancelable(false);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialog.show();
        } else if (image.equalsIgnoreCase("HDINTEREST")) {
            final Dialog m_dialog = new Dialog(getActivity());
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View mView = inflater.inflate(R.layout.popuphd, null);
            ImageView iv_closefm = mView.findViewById(R.id.closefmhd);
            LiveButton btnsubmit = mView.findViewById(R.id.submitbtthd);
            btnsubmit.setText("OK");
            TextView tvrequestpasswroTV = mView.findViewById(R.id.sorrytxtHD);
            tvrequestpasswroTV.setText(Html.fromHtml("\"You can't send message since your profile is hidden." + "\""));
            btnsubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });

            iv_closefm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });
            m_dialog.setContentView(mView);
            m_dialog.setCancelable(false);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialog.show();
        }
    }

    @Override
    public void interestMsgClicked(final int position, final int profileid,final String name, final String UserID) {
        this.InterestMessageCount(String.valueOf(profileid), position,name,UserID);

    }

    /**
     * Asks the server for the remaining message balance and whether sending is allowed, then picks
     * the next step. BalanceMsgCount above 0 with MsgSendStatus true opens the compose dialog. A
     * balance of 0 or less with MsgSendStatus true vibrates and reports the limit. MsgSendStatus
     * false always goes to GetInterestMessageStatusAPI. For example, balance 3 with false goes to
     * the status call, and balance 0 with true shows the limit popup.
     */
    public void InterestMessageCount(String profile, final int position,final String name, final String ID) {
        Call<JsonObject> object = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(profile, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        object.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> responseObj) {
                if (responseObj != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseObj.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonData = jsonObject.getJSONObject("Data");
                            int balanceCount = jsonData.getInt("BalanceMsgCount");
                            // The balance alone does not decide anything: MsgSendStatus false
                            // leads to the status call in both the positive and the exhausted
                            // case.
                            if (balanceCount > 0) {
                                if (jsonData.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(position, profile,name,ID);
                                } else {
                                    GetInterestMessageStatusAPI(profile, position,name,ID);
                                }
                            } else {
                                if (jsonData.getBoolean("MsgSendStatus")) {
                                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(profile, position,name,ID);
                                }
                            }
                        } else {
                            // An error response shows the server message in an error snackbar with
                            // vibration; a session message also goes to SessionExpiredDialogClass.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentlayout, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackview = snackbar.getView();
                            snackview.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
        },object));
    }

    /**
     * Shows a one-message popup in the shared m_dialog, replacing any open block, delete or
     * earlier status popup; both the OK button and the close icon only dismiss it.
     */
    private void popUpStatusMessage(String message) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View mView = inflater.inflate(R.layout.popupstatus, null);
        ImageView close = mView.findViewById(R.id.closest);
        LiveButton livebutton_ok = mView.findViewById(R.id.okst);
        TextView statusmessage = mView.findViewById(R.id.textst);
        statusmessage.setText(message);
        livebutton_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(mView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Opens the compose dialog for an interest message, titled with the name and id. Paid members
     * (IS_PAIDMEMBER in preferences) start in personal-message mode with the edit box enabled.
     * Others start on the second preset and see the upgrade notices. The chosen text is kept in
     * interestMsgSend and the edit box in ed_personalmessage, both fields that the submit handler
     * and isInterestMsgValidate read.
     */
    public void popUpSendMsg(final int position, final String profileid,String name, String id) {
        if (m_dialog_int != null && m_dialog_int.isShowing()) {
            m_dialog_int.dismiss();
        }
        m_dialog_int = new Dialog(getActivity());
        m_dialog_int.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View mView = inflater.inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearCustomMsg = mView.findViewById(R.id.linearcustommsg);
        TextView tv_upgradeyourmemberanduse = mView.findViewById(R.id.upgradeyour);
        TextView tv_paidmemberOnly = mView.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroupInterestMessage = mView.findViewById(R.id.radiogroupInterestMsg);
        // Stored in the field so that isInterestMsgValidate checks this dialog's box and not one
        // from an earlier dialog.
        ed_personalmessage = mView.findViewById(R.id.ed_personalmessage);
        final RadioButton radioButton1 = mView.findViewById(R.id.radioOne);
        final RadioButton radioButton2 = mView.findViewById(R.id.radioTwo);
        ImageView iv_close_interestPopUp = mView.findViewById(R.id.close_interest);
        LiveButton livebutton_submit = mView.findViewById(R.id.submitinterestsend);
        TextView tvInterestNameId = mView.findViewById(R.id.InterestNameId);
        final TextView tvChars = mView.findViewById(R.id.charactersType);
        tvInterestNameId.setText(name + " (" + id + ")");
        // Updates the counter on every edit. Exactly 1000 characters shows the maximum notice; any
        // other length shows the count, so 250 characters gives "250 Characters Typed(Max.1000
        // chars)".
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                if (s.length() == 1000) {
                    tvChars.setText("Maximum characters entered");
                } else {
                    tvChars.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // "abc" marks that the personal message typed by the user is sent
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            tv_paidmemberOnly.setVisibility(View.GONE);
            tv_upgradeyourmemberanduse.setVisibility(View.GONE);
            // The first radio selection is made before the change listener is attached further
            // down, so these setChecked calls do not run the listener, and the fields are set
            // directly here instead.
            radioButton1.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            tv_upgradeyourmemberanduse.setVisibility(View.VISIBLE);
            tv_paidmemberOnly.setVisibility(View.VISIBLE);
            radioButton2.setChecked(true);
            // Non-paid members start with the edit box disabled and the second preset text
            // selected, matching the checked radio button.
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        // Picking a radio button swaps the text to send. Presets clear and disable the edit box,
        // so typed text never goes out with a preset. Picking the personal option as a non-paid
        // member closes this dialog and shows the upgrade popup instead. Ids not listed leave
        // interestMsgSend unchanged.
        radioGroupInterestMessage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioOne:
                        // Paid status is read from preferences again on each change, not taken
                        // from when the dialog opened.
                        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                            interestMsgSend = "abc";
                            ed_personalmessage.setEnabled(true);
                            ed_personalmessage.setText("");
                            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                        } else {
                            // The compose dialog is closed, so the upgrade popup stands alone; the
                            // user has to start again from the row to send a preset.
                            m_dialog_int.dismiss();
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
                }
            }
        });

        // Validation runs first. In personal mode the text is then trimmed, so whitespace-only
        // input that passed the length check, such as three spaces, is rejected here through
        // customsnack. A preset is sent as its stored text.
        livebutton_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            customsnack("Personal message cannot be empty");
                        } else {
                            // The trimmed personal text is sent; the dialog stays open until a
                            // successful response closes it.
                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), position);

                        }
                    } else {
                        SentIntrestMessage(profileid, interestMsgSend, position);
                    }
                }
            }
        });

        iv_close_interestPopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_int.dismiss();
            }
        });

        m_dialog_int.setContentView(mView);
        m_dialog_int.setCancelable(false);
        m_dialog_int.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_int.show();

    }

    /**
     * Sends the interest message with the login id, the target id, the stored nickname and the
     * text. userID must be numeric, because it is parsed before the request is built; a
     * non-numeric value throws NumberFormatException to the caller and nothing is sent. On success
     * it closes the compose dialog and marks each row for that user as sent, which profilepic then
     * reads.
     */
    public void SentIntrestMessage(String userID, final String msg, final int position) {
        final int ID = Integer.parseInt(userID);
        Call<JsonObject> object = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), userID, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), msg);
        object.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> responseObj) {
                if (responseObj != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseObj.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            m_dialog_int.dismiss();
                            // The popup and the update by position happen only when the server
                            // message equals this text, ignoring case. Other success messages get
                            // no popup, but the loops below still set the flag.
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                // position indexes the visible list, which may be filtered; the
                                // loops below match by user id regardless of position.
                                searchList_pojoArrayList.get(position).setMessageSentStatus(1);
                                cl_requestReceived.notifyDataSetChanged();
                                popUpStatusMessage(jsonObject.getString("Message"));
                            }
                            for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                try {
                                    if (searchList_pojoArrayList.get(i).getUserId() == ID) {
                                        searchList_pojoArrayList.get(i).setMessageSentStatus(1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            // The full list is scanned as well, so a row the search filter
                            // currently hides is also marked and keeps the flag when the search is
                            // cleared.
                            for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                try {
                                    if (searchList_pojoArrayListTemp.get(i).getUserId() == ID) {
                                        searchList_pojoArrayListTemp.get(i).setMessageSentStatus(1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            cl_requestReceived.notifyDataSetChanged();
                        } else {
                            // A nonzero ErrorCode puts the server message in the status popup
                            // while the compose dialog stays open beneath it.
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
        },object));
    }

    /**
     * Returns true for any non-empty preset text. In personal mode the untrimmed text must be
     * longer than 1 and at most 1000 characters, so a single "a" fails with a snackbar and
     * vibration, while 2 to 1000 characters pass. An empty interestMsgSend fails with its own
     * snackbar. It relies on popUpSendMsg having set interestMsgSend and ed_personalmessage.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                return true;
            } else {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snackbar = Snackbar.make(parentlayout, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View snackview = snackbar.getView();
                    snackview.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(400);
                }
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentlayout, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View snackview = snackbar.getView();
            snackview.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        }
        return false;
    }

    /**
     * Upgrade prompt shown when a non-paid member picks the personal option. Submit opens
     * Register_Packages_Activity with the login id under "userid" and a "case" extra, plus a slide
     * animation, but leaves the prompt open; only the close icon dismisses it. Unlike the other
     * popups it keeps the default cancelable setting.
     */
    private void popUpWindow_EP() {
        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View mView = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView iv_closeep = mView.findViewById(R.id.closeEP);
        LiveButton btnsubmitep = mView.findViewById(R.id.submitbtep);
        TextView tvrequestpasswroTV = mView.findViewById(R.id.sorrytxtEP);
        tvrequestpasswroTV.setText("You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message");
        btnsubmitep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "case");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });

        iv_closeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();
            }
        });

        m_dialogep.setContentView(mView);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    /**
     * Fetches the interest status for the target and login ids and reacts to three independent
     * checks, not an if-else chain. A nonzero MessageSendStatus opens the compose dialog, a
     * nonzero ReminderStatus opens the reminder prompt, and a non-empty StatusMessage opens the
     * status popup. Several can fire on one response and stack in that order, with the status
     * popup last and on top.
     */
    public void GetInterestMessageStatusAPI(String profileid, final int position, final String name, final String ID) {
        Call<JsonObject> object = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgStatus(profileid,getSharedPreferenceHelper().getInt("SP_LOGINID",0));
        object.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> responseObj) {
                if (responseObj != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseObj.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsondata = jsonObject.getJSONObject("Data");
                            int sendStatus = jsondata.getInt("MessageSendStatus");
                            // AcceptedStatus and DeclinedStatus must be present: getInt throws
                            // JSONException when a key is absent, and that skips all three checks
                            // below.
                            int acceptStatus = jsondata.getInt("AcceptedStatus");
                            int declineStatus = jsondata.getInt("DeclinedStatus");
                            int sendReminder = jsondata.getInt("ReminderStatus");
                            String msgDetails = jsondata.getString("StatusMessage");
                            if (sendStatus != 0) {
                                popUpSendMsg(position, profileid,name,ID);
                            }
                            if (sendReminder != 0) {
                                popSendReminder(profileid);
                            }
                            if (!msgDetails.isEmpty()) {
                                popUpStatusMessage(msgDetails);
                            }

                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentlayout, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackview = snackbar.getView();
                            snackview.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
        },object));
    }

    /**
     * Asks whether to send a reminder. Yes starts reminderAPI and leaves the prompt open until the
     * response arrives; No and the close icon only dismiss it. The prompt is kept in
     * m_dialog_reminder so reminderAPI can close it.
     */
    public void popSendReminder(final String userID) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View mView = inflater.inflate(R.layout.reminder_popup, null);
        LiveButton btn_submit_yes = mView.findViewById(R.id.submitYes);
        LiveButton btn_submit_no = mView.findViewById(R.id.submitNo);
        ImageView iv_close = mView.findViewById(R.id.close_reminder);

        btn_submit_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminderAPI(userID);
            }
        });
        btn_submit_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog_reminder.setContentView(mView);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();
    }

    /**
     * Sends a reminder to userID from the stored login id. Any ErrorCode closes the reminder
     * prompt, with a success snackbar for "0" and the server message otherwise; a network error
     * leaves the prompt open.
     */
    public void reminderAPI(String userID) {
        Call<JsonObject> object = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SendReminder(userID, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        object.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> responseObj) {
                if (responseObj != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseObj.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            m_dialog_reminder.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackview = snackbar.getView();
                            snackview.setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        } else {
                            m_dialog_reminder.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackview = snackbar.getView();
                            snackview.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
        },object));
    }

    @Override
    public void deleteRecieved(int position, int partnerid, int listId) {
        popupfriendblock("Receivedelete", position, partnerid, listId);

    }

    /**
     * Opens an editable request popup addressed to username and prefilled for msgtype
     * "PasswordRequest" or "PhotoRequest"; any other msgtype leaves the box empty. OK needs more
     * than one character, so an untouched box for an unknown type, or a single character, shows
     * "Request Msg is Mandatory!". Otherwise it closes the popup and sends the edited text through
     * CH_PhotoRequest with the same position and popuptype.
     */
    public void popUpWindow_FM(final int profileid, final String username, final String msgtype, final int position, final String popuptype) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View mView = inflater.inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView close = mView.findViewById(R.id.closest);
        LiveButton livebutton_ok = mView.findViewById(R.id.okst);
        final EditText Passw_RequestMsg = mView.findViewById(R.id.Passw_RequestMsg);
        TextView tvInterestNameId = mView.findViewById(R.id.InterestNameId);
        TextView tvinteName = mView.findViewById(R.id.inteName);
        String msg = "";
        if (msgtype.equals("PasswordRequest")) {
            tvInterestNameId.setText("PHOTO PASSWORD");
            msg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        } else if (msgtype.equals("PhotoRequest")) {
            tvInterestNameId.setText("Request to Upload Photo");
            // The name line is hidden only for photo requests.
            tvinteName.setVisibility(View.INVISIBLE);
            msg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }
        Passw_RequestMsg.setText(msg);
        livebutton_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length is checked without trimming, so a prefilled message edited down to
                // spaces still passes.
                if (Passw_RequestMsg.getText().length() > 1) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, Passw_RequestMsg.getText().toString(), position, popuptype);
                } else {
                    Snackbar snackbar = Snackbar.make(parentlayout, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    View snackview = snackbar.getView();
                    snackview.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(mView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Sends a photo or photo-password request with the stored nickname and username, and the
     * target's username read from the visible list at position when the call is built. On success
     * it sets the flag profilepic checks on the next tap: PhotoRequestStatus for photo requests;
     * for password requests, PWDChangedSend when popuptype is "ChangePWD" or PasswordSendStatus
     * when it is "Other". Any other popuptype sets no flag.
     */
    public void CH_PhotoRequest(final int partnerId, final String partnerName, final String requestType, final String requestMsgSend, final int position, final String popuptype) {
        // position must still be valid in the visible list here; otherwise get throws
        // IndexOutOfBoundsException before any request is sent.
        Call<JsonObject> object = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(partnerId, getSharedPreferenceHelper().getInt("SP_LOGINID", -1), requestMsgSend, requestType, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());
        object.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> responseObj) {
                if (responseObj != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseObj.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parentlayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View snackview = snackbar.getView();
                            snackview.setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackbar.show();
                            // Only the row at position is updated, but because both lists share
                            // row objects the flag also holds in the full list.
                            if (requestType.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                cl_requestReceived.notifyDataSetChanged();
                            } else if (requestType.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus(1);
                                }
                                cl_requestReceived.notifyDataSetChanged();
                            }

                        } else {
                            Snackbar snackbar = Snackbar.make(parentlayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View snackview = snackbar.getView();
                            snackview.setBackgroundColor(Color.parseColor("#ec2724"));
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
        },object));
    }

    /**
     * Explains that the photo shows only after the member accepts an interest message, and offers
     * to send one. It shares m_dialog_fm with popUpWindow_FM. The button starts the quota check in
     * InterestMessageCount and then dismisses this popup, so dialogs opened by that check's
     * response appear after this one has closed.
     */
    public void popuPInterestMSGConfirmation(final int profileid, final int position,final String name, final String userId) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getContext());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View mView = inflater.inflate(R.layout.popupstatus, null);
        ImageView close = mView.findViewById(R.id.closest);
        TextView txt = mView.findViewById(R.id.textst);
        txt.setText("This photo is visible only after accepting your interest message by this member.");

        LiveButton livebutton_ok = mView.findViewById(R.id.okst);
        livebutton_ok.setText("Send Interest Message");
        EditText ed_personalmessage = mView.findViewById(R.id.Passw_RequestMsg);

        livebutton_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterestMessageCount(""+profileid, position,""+name,""+userId);
                m_dialog_fm.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(mView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Long snackbar with a fixed background colour, the same colour used by the other local error
     * snackbars in this class.
     */
    private void customsnack(String message) {
        Snackbar snackbar = Snackbar.make(parentlayout, message, Snackbar.LENGTH_LONG);
        View snackview = snackbar.getView();
        snackview.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    @Override
    public void profilepic(int position, Drawable delayedImg) {
        final int profileid = searchList_pojoArrayList.get(position).getUserId();
        final String name = searchList_pojoArrayList.get(position).getFullName();
        String userid = searchList_pojoArrayList.get(position).getUsername();
        if (!searchList_pojoArrayList.get(position).getImagepath().equals("https://www.matrimony.example/Images/ProfilePhotos/noimgMale.jpg") && !searchList_pojoArrayList.get(position).getImagepath().equals("https://www.matrimony.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // PhotoVisibleOptionStatus is compared to "True" with exact case, while ProposalStatus
            // "nil" is matched ignoring case; both are trimmed first.
            if ((searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True")) && (searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil"))) {
                // Order matters. A declined message is reported before a pending reminder, and a
                // pending reminder before a respond-later state; only a sent message with none of
                // these flags reruns the quota check. A MessageSentStatus other than 0 or 1 does
                // nothing.
                if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position,name,userid);
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    customsnack("Sorry! This member declined your interest message.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    customsnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    customsnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount("" + profileid, position,name, userid);
                }

            } else if ((searchList_pojoArrayList.get(position).getPasswordStatus() == 1 && searchList_pojoArrayList.get(position).getPasswordReceivedStatus() == 0)) {
                if (searchList_pojoArrayList.get(position).getPasswordSendStatus() == 0) {
                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus() == 1 && searchList_pojoArrayList.get(position).getPasswordReceivedStatus() == 0 && searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                    customsnack("You have already sent photo password request to this member.");
                } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                    customsnack(name + " changed password.");
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                        }
                    }, 2500);
                } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                    customsnack(name + " changed password & you have already sent photo password request.");
                } else {
                    customsnack("You have already sent photo password request to this member.");
                }
            } else {
                Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                intent.putExtra("userid", "" + searchList_pojoArrayList.get(position).getUserId());
                intent.putExtra("position", position);
                // The tapped drawable goes through the static Constant.delayedImg, not the intent.
                // DelayedPicObj carries the full name, username and whether the photo may be
                // shown, which is true when a password is set or the photo is visible.
                Constant.delayedImg = delayedImg;
                intent.putExtra("initImage", new DelayedPicObj(
                        searchList_pojoArrayList.get(position).getFullName(), "", searchList_pojoArrayList.get(position).getUsername(),
                        searchList_pojoArrayList.get(position).getPasswordStatus() == 1 || searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
                // Request code 1 starts the details screen for a result.
                startActivityForResult(intent, 1);
            }
        } else {
            // For default-image rows, PhotoRequestStatus 0 offers the upload request and any other
            // value reports that it was already sent.
            if (searchList_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
            } else {
                customsnack("You have already sent photo upload request to this member.");
            }
        }
    }

    @Override
    public void profilepi(int position, Drawable delayedImg) {
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
            Snackbar snackbar = Snackbar.make(parentlayout, "Sorry! Your profile is hidden.", Snackbar.LENGTH_LONG);
            View snackview = snackbar.getView();
            snackview.setBackgroundColor(Color.parseColor("#ec2724"));
            snackbar.show();
        } else {
            Intent intent = new Intent(getContext(), PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", String.valueOf(searchList_pojoArrayList.get(position).getUserId()));
            intent.putExtra("position", position);
            Constant.delayedImg = delayedImg;

            intent.putExtra("initImage", new DelayedPicObj(
                    searchList_pojoArrayList.get(position).getFullName(), "", searchList_pojoArrayList.get(position).getUsername(),
                    searchList_pojoArrayList.get(position).getPasswordStatus() == 1 || searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        ZocUtils.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (isProfile) {
            // After the list is cleared and refilled, positions passed back by the adapter index
            // the filtered list, which the row action methods depend on.
            searchList_pojoArrayList.clear();
            try {
                if (!newText.toString().equals("")) {
                    // The placeholder is shown when a non-matching row comes before any match, and
                    // a later match hides it again. For rows anna and bob with query "bo", anna
                    // shows it and bob hides it, leaving [bob]; with query "zz" it stays shown
                    // over an empty list.
                    for (RequestRecievedPojo searchListPojo : searchList_pojoArrayListTemp) {
                        if (searchListPojo.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            searchList_pojoArrayList.add(searchListPojo);
                        } else {
                            if (searchList_pojoArrayList.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                noPreview.setText(getResources().getString(R.string.noprofiles));
                            }
                        }
                    }
                    cl_requestReceived.updateList();
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    // Restores the same row objects in their original server order.
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                    cl_requestReceived.updateList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (!newText.equals("")) {
                    noPreview.setText("Sorry, the searched profile is not listed in this page.");
                } else {
                    noPreview.setText("Currently, you don't have any friend list");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void xpressMember() {
        AppConstant.showSnackError(getActivity(), parentlayout, getResources().getString(R.string.xpress_interest));
    }

    @Override
    public void deleteChatItem(int position) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View mView = inflater.inflate(R.layout.popup_blockedme, null);
        ImageView iv_close_interestPopUp = mView.findViewById(R.id.close_interest);
        LiveButton livebutton_submit = mView.findViewById(R.id.submitok);
        TextView tv_InterestName = mView.findViewById(R.id.inteName);
        tv_InterestName.setVisibility(View.INVISIBLE);
        TextView tv_proposition = mView.findViewById(R.id.blockedalreadybymeoru);
        TextView tvInterestNameId = mView.findViewById(R.id.InterestNameId);
        tvInterestNameId.setVisibility(View.VISIBLE);
        tvInterestNameId.setText("Delete Profile");
        tv_proposition.setText("Do you want to delete the profile ?");


        livebutton_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete(position);
            }
        });
        iv_close_interestPopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(mView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Deletes the row's list entry on the server, using its ListId and the fixed list type
     * "ProfileVisited". On ErrorCode "0" it removes the row locally instead of reloading: by index
     * from the visible list, by object from the full list, then notifyItemRemoved so only that row
     * animates out. Removal uses the index at response time, so position must still match the
     * visible list then.
     */
    public void delete(final int position) {

        String listId = "" + searchList_pojoArrayList.get(position).getListId();
        Call<JsonObject> object = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).DleteList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), listId, "ProfileVisited");
        object.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> responseObj) {
                if (responseObj != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseObj.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            RequestRecievedPojo removedPojo = searchList_pojoArrayList.remove(position);
                            // ArrayList.remove(Object) removes the first element equal to the
                            // removed row, keeping the full list in step so clearing the search
                            // does not bring the row back.
                            searchList_pojoArrayListTemp.remove(removedPojo);
                            cl_requestReceived.notifyItemRemoved(position);
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackview = snackbar.getView();
                            snackview.setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // Any nonzero ErrorCode closes the dialog and shows a fixed failure
                            // text rather than the server message; the session check runs first.
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View snackview = snackbar.getView();
                            snackview.setBackgroundColor(getResources().getColor(R.color.errorSnack));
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
        },object));
    }
}
