/*
 * Shows the members who accepted the signed-in user's interest, loads them from the server,
 * filters them with a search box and handles the actions a row can trigger. Every server call here
 * is built the same way: a Retrofit call is made with the stored session id, a clone of it is
 * enqueued through ResponseHandler, and the JSON body is parsed with branches on its ErrorCode
 * string. searchList_pojoArrayList is the list the adapter shows, and every position index in this
 * class points into it; searchList_pojoArrayList_Temp keeps the full load so search can rebuild
 * the shown list. A photo tap goes through picProfilePage and can continue to
 * InterestMessageCount, GetInterestMessageStatusAPI, the composer and SentIntrestMessage; a chat
 * tap asks the server before SendChatRequest. The dialogs share three fields, so opening one
 * closes whichever dialog in the same field is showing.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Activities.MR_InterestRecieved_Activity;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Activities.Register_Packages_Activity;
import com.pelvazo.app.Adapters.MS_AcceptedMe_Adapter;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.InterestMessage_Pojo;
import com.pelvazo.app.InterestMsgCountHandler;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Implements the adapter's delete, row-click, chat and profile callbacks and the search listener,
 * so the adapter reports row positions back here and this class does the network work and opens
 * the dialogs.
 */
public class MS_AcceptedMe_Fragment extends BaseFragment implements MS_AcceptedMe_Adapter.DeleteAlert, SearchView.OnQueryTextListener, MS_AcceptedMe_Adapter.ListViewClicked, MS_AcceptedMe_Adapter.ChatClicked, MS_AcceptedMe_Adapter.ProfileClicked {

    /**
     * Holds whichever of the delete confirmation, status message or interest composer dialog is
     * open; each of those openers dismisses a showing one first, so they replace one another
     * rather than stack.
     */
    Dialog m_dialog;
    LinearLayoutManager linearLayoutManager;
    MS_AcceptedMe_Adapter mr_interestRecived_adapter;
    RecyclerView interest_recivedList;
    /**
     * Personal message box of the most recent composer dialog; popUpSendMsg rebinds it on each
     * opening, and the submit listener and isInterestMsgValidate read it later.
     */
    private EditText ed_personalmessage;
    LinearLayout nopreviewAvailable;
    TextView previewAvailable_TV;
    /**
     * Visibility flags written by setUserVisibleHint; only the visible-and-resumed case there
     * triggers a reload.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    Dialog mDialogLoading;
    /**
     * The message chosen in the composer: one of the fixed texts set by the radio buttons, or the
     * marker for a typed message; submit and isInterestMsgValidate branch on it.
     */
    private String interestMsgSend;
    /**
     * m_dialog_reminder holds only the reminder prompt, so it can stay open beside a status popup;
     * m_dialog_fm is shared by the chat, interest confirmation and request popups, and each of
     * them dismisses a showing one before opening.
     */
    private Dialog m_dialog_reminder,m_dialog_fm;
    /**
     * searchList_pojoArrayList is what the adapter displays and what every position index here
     * refers to; searchList_pojoArrayList_Temp keeps every row of the last load so search can
     * rebuild the shown list from it.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList,searchList_pojoArrayList_Temp;
    FrameLayout relarent;
    /**
     * Row to scroll back to after the next load finishes; it is set before a detail screen is
     * launched, and the load callback uses it and then resets it to 0.
     */
    int currentPosition = 0;
    /**
     * Becomes true once a load returns at least one row, and no later load sets it back to false;
     * onQueryTextChange filters only when it is true, because before that no adapter exists to
     * update.
     */
    boolean isProfile = false;
    /**
     * Host activity cast to InterestMsgCountHandler in onAttach; deleteInterestMsg notifies it
     * after each successful delete.
     */
    InterestMsgCountHandler interestMsgCountHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the list screen, sets up the RecyclerView and starts the first load with the
        // loading flag true. The two backing lists must exist before AcceptedMeListAPI runs,
        // because its callback clears and fills them.
        View view =  inflater.inflate(R.layout.fragment_ms__accepted_me_, container, false);
        setHasOptionsMenu(true);
        // A loading dialog is built, made non-cancelable and dismissed right away; the try keeps a
        // failing dismiss from stopping view creation.
        mDialogLoading =  ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        // The empty-state panel starts hidden; each load result and search change then switches
        // between it and the list.
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = view.findViewById(R.id.previewAvailable_TV);
        interest_recivedList = view.findViewById(R.id.interest_recivedList);
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayList_Temp = new ArrayList<>();
        relarent = view.findViewById(R.id.relarent);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        AcceptedMeListAPI(true);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        interestMsgCountHandler = (InterestMsgCountHandler) context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            AcceptedMeListAPI(false);

        } else if (isVisibleToUser) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated) {
            fragmentVisible = false;
            fragmentResume = false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem filterItem = menu.findItem(R.id.filter);
        // The action view declared for the search item is cast to the AndroidX SearchView whose
        // listener this class implements.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        filterItem.setVisible(false);
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Upgrade prompt for chat. The upgrade button opens the package screen with the login id and a
     * fixed "case" extra, and the prompt stays open underneath until its close icon is tapped.
     */
    public void popupchat_unpaid() {
        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogview =  LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeIV=dialogview.findViewById(R.id.closeEP);
        LiveButton submitbt=dialogview.findViewById(R.id.submitbtep);
        TextView sorrytxt=dialogview.findViewById(R.id.sorrytxtEP);
        sorrytxt.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        submitbt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                Intent chat =new Intent(getActivity(), Register_Packages_Activity.class);
                // The login id falls back to 0 when none is stored.
                chat.putExtra("userid",getSharedPreferenceHelper().getInt("SP_LOGINID",0));
                chat.putExtra("case","case");
                startActivity(chat);
                // Slides the package screen in; popUpWindow_EP opens the same screen without this
                // transition.
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(dialogview);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    /**
     * Shown when the chat check returns ErrorCode 3; its button dismisses the popup and opens the
     * chat list with the id extra "1".
     */
    private void popupaccept() {
        // Dismisses any showing m_dialog_fm dialog first, so a chat confirmation or request popup
        // is not left underneath this one.
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogview =  LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView closeIV=dialogview.findViewById(R.id.closest);
        LiveButton submitbt=dialogview.findViewById(R.id.okst);
        TextView textchat_name=dialogview.findViewById(R.id.textst);
        textchat_name.setText("You have already received a chat request from this member");
        submitbt.setText("Accept chat request now");
        submitbt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                m_dialog_fm.dismiss();
                Intent chat =new Intent(getActivity(), Chat_ListActivity.class);
                chat.putExtra("id", "1");
                startActivity(chat);
            }
        });
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialogview);
        // Not cancelable, so back presses and outside taps leave it open; only its button and
        // close icon close it.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Loads the accepted-me rows for the logged-in id. The flag l is passed to ResponseHandler: it
     * is true for the first load and false for refreshes. On success both lists are rebuilt from
     * the same row objects and a new adapter is set; an empty result or a non-zero ErrorCode shows
     * the empty message instead of the list.
     */
    public void AcceptedMeListAPI(boolean l) {

        // The session id and login id come from shared preferences, with "" and 0 as fallbacks.
        // The clone is what gets enqueued, so the original call stays unexecuted and is handed to
        // ResponseHandler.
        Call<JsonObject> getIntrestrcvd = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).AcceptedMeList(getSharedPreferenceHelper().getInt("SP_LOGINID",0));
        Call<JsonObject> tempcall= getIntrestrcvd.clone();
        ResponseHandler responseHandler= new ResponseHandler(l,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                // A null response skips parsing but still runs the scroll restore below.
                if (response != null) {
                    // Both lists are cleared before parsing, so a JSONException from any missing
                    // required key leaves both of them empty.
                    searchList_pojoArrayList.clear();
                    searchList_pojoArrayList_Temp.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_Acceptedme", response.body().toString());
                        // ErrorCode is compared as the string "0"; any other value falls to the
                        // empty state and the session check below.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject1=jsonObject.getJSONObject("Data");
                            JSONArray jsonArray =jsonObject1.getJSONArray("SearchResult");
                            // isProfile is set only when rows exist, and that enables search
                            // filtering.
                            if (jsonArray.length() > 0) {
                                isProfile = true;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    InterestMessage_Pojo interestMessagePojo = new InterestMessage_Pojo();
                                    JSONObject obj=jsonArray.getJSONObject(i);
                                    // Each getString, getInt and getBoolean in this loop requires
                                    // its key, so one missing key in any row throws and ends the
                                    // whole parse.
                                    interestMessagePojo.setUserId(obj.getString("userId"));
                                    interestMessagePojo.setUsername(obj.getString("username"));
                                    interestMessagePojo.setSex(obj.getString("sex"));
                                    interestMessagePojo.setAge(obj.getString("age"));
                                    interestMessagePojo.setHeight(obj.getString("height"));
                                    interestMessagePojo.setFullName(obj.getString("fullName"));
                                    interestMessagePojo.setExpiryDate(obj.getString("expiryDate"));
                                    interestMessagePojo.setSentDate(obj.getString("sentDate"));
                                    interestMessagePojo.setStatus(obj.getString("Status"));
                                    // MessageVisibleStatus is read as a boolean and several status
                                    // fields as ints; a value that JSONObject cannot coerce to
                                    // those types throws just as a missing key does.
                                    interestMessagePojo.setMessageVisibleStatus(obj.getBoolean("MessageVisibleStatus"));
                                    interestMessagePojo.setMessageVisibleFalseMessage(obj.getString("MessageVisibleFalseMessage"));
                                    interestMessagePojo.setDenomination(obj.getString("denomination"));
                                    interestMessagePojo.setEducation(obj.getString("education"));
                                    interestMessagePojo.setImagepath(obj.getString("imagepath"));
                                    interestMessagePojo.setProfessionalDetails(obj.getString("ProfessionalDetails"));
                                    interestMessagePojo.setWorkplace(obj.getString("workplace"));
                                    interestMessagePojo.setOnlinestatus(obj.getString("Onlinestatus"));
                                    interestMessagePojo.setPasswordStatus(obj.getString("PasswordStatus"));
                                    interestMessagePojo.setPhotopwd(obj.getString("Photopwd"));
                                    interestMessagePojo.setPhotoVisibleOptionStatus(obj.getString("PhotoVisibleOptionStatus"));
                                    interestMessagePojo.setProposalStatus(obj.getString("ProposalStatus"));
                                    interestMessagePojo.setPasswordSendStatus(obj.getString("PasswordSendStatus"));
                                    interestMessagePojo.setPasswordReceivedStatus(obj.getString("PasswordReceivedStatus"));
                                    interestMessagePojo.setRejectedMeStatus(obj.getString("RejectedMeStatus"));
                                    interestMessagePojo.setMessage(obj.getString("Message"));
                                    interestMessagePojo.setMessageId(obj.getString("MessageId"));
                                    interestMessagePojo.setChatRequestReceiveStatus(obj.getInt("ChatRequestReceiveStatus"));
                                    interestMessagePojo.setAcceptedMeStatus(obj.getInt("AcceptedMeStatus"));
                                    interestMessagePojo.setChatRequestSendStatus(obj.getInt("ChatRequestSendStatus"));
                                    interestMessagePojo.setType(obj.getString("type"));
                                    interestMessagePojo.setPasswordReceivedStatus(obj.getString("PasswordReceivedStatus"));
                                    interestMessagePojo.setPasswordSendStatus(obj.getString("PasswordSendStatus"));
                                    interestMessagePojo.setPhotoVisibleOptionStatus(obj.getString("PhotoVisibleOptionStatus"));
                                    interestMessagePojo.setPasswordStatus(obj.getString("PasswordStatus"));
                                    interestMessagePojo.setPhotoRequestStatus(obj.getInt("PhotoRequestStatus"));
                                    interestMessagePojo.setProposalStatus(obj.getString("ProposalStatus"));
                                    interestMessagePojo.setMessageSentStatus(obj.getInt("MessageSentStatus"));
                                    interestMessagePojo.setRejectedMeStatus(obj.getString("RejectedMeStatus"));
                                    interestMessagePojo.setMsgRemainderStatus(obj.getInt("MsgRemainderStatus"));
                                    interestMessagePojo.setMsgReSpondlater(obj.getInt("MsgReSpondlater"));
                                    interestMessagePojo.setPWDChanged(obj.getInt("PWDChanged"));
                                    interestMessagePojo.setPWDChangedSend(obj.getInt("PWDChangedSend"));
                                    // IsSendMsg is filled from the same MessageSentStatus key,
                                    // read as a string; SentIntrestMessage later sets it to "1".
                                    interestMessagePojo.setIsSendMsg(obj.getString("MessageSentStatus"));
                                    // filtercheck and filtercheckmsg are optional: they are read
                                    // only when present, filtercheckmsg only when filtercheck
                                    // exists, and a bad value is caught here so the row is still
                                    // added.
                                    try {
                                        if (obj.has("filtercheck")) {
                                            interestMessagePojo.setFiltercheck(obj.getInt("filtercheck"));
                                            if (obj.has("filtercheckmsg")) {
                                                interestMessagePojo.setFiltercheckmsg(obj.getString("filtercheckmsg"));
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The same object goes into both lists, so a status change
                                    // made through the display list after a request is also seen
                                    // through the full list.
                                    searchList_pojoArrayList.add(interestMessagePojo);
                                    searchList_pojoArrayList_Temp.add(interestMessagePojo);
                                }
                                // A new adapter is built on every non-empty load and handed the
                                // display list itself, which search and delete later change in
                                // place before notifying the adapter.
                                mr_interestRecived_adapter =new MS_AcceptedMe_Adapter(getActivity(), searchList_pojoArrayList, MS_AcceptedMe_Fragment.this);
                                interest_recivedList.setAdapter(mr_interestRecived_adapter);
                                nopreviewAvailable.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.GONE);
                                interest_recivedList.setVisibility(View.VISIBLE);

                            } else {
                                // An empty SearchResult hides the list and shows the no-member
                                // text; the adapter from an earlier load stays attached.
                                interest_recivedList.setVisibility(View.GONE);
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("There is no member accepted you.");

                            }

                        } else {
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setText("There is no member accepted you.");
                            // A server message that contains the session string resource also
                            // opens the session-expired dialog, on top of the empty state already
                            // shown.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
                // Restores the row saved in currentPosition. For example, after row 7 is opened
                // and the screen returns with RESULT_OK, the reload scrolls row 7 to the top; the
                // reset below makes the next load start at row 0. The try covers a missing or
                // differently typed layout manager.
                try {
                    ((LinearLayoutManager)interest_recivedList.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                currentPosition = 0;
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        },getIntrestrcvd); tempcall.enqueue(responseHandler);

    }

    /**
     * Confirmation before a row is deleted. The position is captured in the click listener, so the
     * request addresses whatever row is at that index in the display list when the button is
     * pressed.
     */
    public void popUpDelete(int position) {
        // Dismisses a showing m_dialog first, so an open composer or status popup is replaced by
        // this confirmation.
        if (m_dialog != null && m_dialog.isShowing()) m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogview =  LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView closeIV = dialogview.findViewById(R.id.close_interest);
        LiveButton submitbt = (LiveButton) dialogview.findViewById(R.id.submitok);
        TextView textview_name = (TextView) dialogview.findViewById(R.id.inteName);
        textview_name.setVisibility(View.INVISIBLE);

        TextView blockedlabel = (TextView) dialogview.findViewById(R.id.blockedalreadybymeoru);
        TextView interestlabel_name = (TextView) dialogview.findViewById(R.id.InterestNameId);
        interestlabel_name.setVisibility(View.VISIBLE);
        interestlabel_name.setText("Delete Profile");
        blockedlabel.setText("Do you want to delete the profile?");
        submitbt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // Does not close the dialog itself; deleteInterestMsg closes it only on success,
                // so a failed delete leaves the confirmation open for another try.
                deleteInterestMsg(position);
            }
        });
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(dialogview);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Sends the delete for the row's MessageId under the "AcceptedMe" list name. The row is looked
     * up when the call is built, and on success the same captured index is used again on the
     * current display list.
     */
    public void deleteInterestMsg(int position) {
        Call<JsonObject> deleteintrvwd = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).DeleteInterestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), "AcceptedMe",searchList_pojoArrayList.get(position).getMessageId());
        Call<JsonObject> tempcall= deleteintrvwd.clone();
        ResponseHandler responseHandler= new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            m_dialog.dismiss();
                            // remove(int) returns the removed row, which is then passed to
                            // remove(Object) on the full list that holds the same instance. For
                            // example, deleting display row 2 of a filtered list removes the right
                            // row from the full list even if it sits at index 5 there.
                            searchList_pojoArrayList_Temp.remove(searchList_pojoArrayList.remove(position));
                            mr_interestRecived_adapter.notifyItemRemoved(position);
                            interestMsgCountHandler.acceptedme(1);
                            Snackbar snackbar=Snackbar.make(relarent, "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {
                            // A failure keeps the confirmation open and shows a fixed text rather
                            // than the server message.
                            Snackbar snackbar=Snackbar.make(relarent, "Message Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));                           }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        },deleteintrvwd); tempcall.enqueue(responseHandler);

    }

    @Override
    public void deletealert(boolean status, int position) {
        popUpDelete(position);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (isProfile) {
            searchList_pojoArrayList.clear();
            try {
                // The query is compared with the empty string without trimming, so a query made of
                // spaces is matched literally against usernames.
                if (!newText.toString().equals("")) {
                    for (InterestMessage_Pojo name : searchList_pojoArrayList_Temp) {
                        if (name.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_pojoArrayList.add(name);
                        } else {
                            // Visibility follows the last change made in the loop: a non-match
                            // seen while nothing has matched yet shows the not-found message, a
                            // later match shows the list again, and if nothing matches the message
                            // stays.
                            if (searchList_pojoArrayList.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Messages of Searched User not found.");

                            }
                        }
                    }
                    // updateList is the adapter's refresh after the display list has been changed
                    // in place.
                    mr_interestRecived_adapter.updateList();
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    // Clearing and then adding from the full list restores the rows in their
                    // loaded order.
                    searchList_pojoArrayList.addAll(searchList_pojoArrayList_Temp);
                    mr_interestRecived_adapter.updateList();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {

                if (!newText.equals("")) {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Messages of Searched User not found.");
                } else {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("There is no member accepted you.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        return true;
    }

    @Override
    public void clickedInterestViewed(int position) {
        try {
            currentPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent =new Intent(getActivity(), MR_InterestRecieved_Activity.class);
        intent.putExtra("position",position);
        intent.putExtra("type","SAcceptedMe");
        InterestMessage_Pojo interestMessagePojo=new InterestMessage_Pojo();
        // The row object itself travels in the intent as the "Obj" extra, together with its
        // display index.
        intent.putExtra("Obj",searchList_pojoArrayList.get(position));
        startActivityForResult(intent,1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String resultList = data.getStringExtra("resultList");
                int position = data.getIntExtra("position", -1);
                AcceptedMeListAPI(false);
            }

        }
    }

    @Override
    public void chatClicked(int position) {
        // The check sends the stored username and the row's username, not ids.
        Call<JsonObject> chatapi = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME",""), searchList_pojoArrayList.get(position).getUsername());
        Call<JsonObject> tempcall= chatapi.clone();
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(),new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                // Unlike most handlers here, this one also requires a non-null body; without one,
                // no branch runs.
                if (response != null && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            POPupChat(position, "advanced");
                        } else if(jsonObject.getString("ErrorCode").equals("1")){
                            showSnack(""+jsonObject.getString("Message"));
                        }else if(jsonObject.getString("ErrorCode").equals("2")) {
                            Utils chatutils=new Utils(getActivity());
                            // Code 2 skips the request flow and goes straight to the chat widget
                            // for the row's userId through Utils.
                            chatutils.redirectTocometWidget(searchList_pojoArrayList.get(position).getUserId());

                        }else if(jsonObject.getString("ErrorCode").equals("3")) {
                            popupaccept();
                        }else if(jsonObject.getString("ErrorCode").equals("4")) {
                            showSnack(""+jsonObject.getString("Message"));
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
        },chatapi); tempcall.enqueue(responseHandler);

    }

    /**
     * Confirmation before SendChatRequest. type is passed through unchanged, and the dialog stays
     * open until the request gets a response or the close icon is tapped.
     */
    private void POPupChat(int position, String type) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogview = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView closeIV=dialogview.findViewById(R.id.closest);
        LiveButton submitbt=dialogview.findViewById(R.id.okst);
        TextView textchat_name=dialogview.findViewById(R.id.textst);
        // The username is read from the display list at the moment the dialog opens.
        textchat_name.setText("Would you like to send a Chat Request to " + searchList_pojoArrayList.get(position).getUsername()+" ?(You can chat only after accepting your request)");
        submitbt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                SendChatRequest(position, type);
            }
        });
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialogview);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Integer.valueOf on the row's userId runs while the call is built, so a non-numeric id throws
     * here before anything is sent.
     */
    public void SendChatRequest(int position, String type) {
        Call<JsonObject> sendchatrequest = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), searchList_pojoArrayList.get(position).getUsername(), getSharedPreferenceHelper().getInt("SP_LOGINID", -1),Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()),"send",0);
        Call<JsonObject> tempcall= sendchatrequest.clone();
        ResponseHandler responseHandler = new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    // The confirmation closes on any non-null response, even when the body then
                    // fails to parse.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Only the exact message "Success" sets the row's
                            // ChatRequestSendStatus to 1 and refreshes the rows; ErrorCode 0 with
                            // any other message just closes the dialog.
                            if (jsonObject.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(relarent, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_pojoArrayList.get(position).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }

                        } else {
                            Snackbar snackbar = Snackbar.make(relarent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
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
        },sendchatrequest); tempcall.enqueue(responseHandler);

    }

    /**
     * Tells the user the photo becomes visible after their interest is accepted. On confirm it
     * starts the InterestMessageCount check for the row.
     */
    public void popuPInterestMSGConfirmation(String pid, int clickedPosition, String fullname, String username, String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) m_dialog_fm.dismiss();

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogview =   LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView closeIV = dialogview.findViewById(R.id.closest);
        TextView textst = (TextView) dialogview.findViewById(R.id.textst);
        textst.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton submitbt = (LiveButton) dialogview.findViewById(R.id.okst);
        submitbt.setText("Send Interest Message");
        EditText comment = (EditText) dialogview.findViewById(R.id.Passw_RequestMsg);
        submitbt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // The follow-up popups of the count check use m_dialog, so closing this
                // m_dialog_fm dialog right after does not affect them.
                InterestMessageCount(pid, clickedPosition, fullname, username, type);
                m_dialog_fm.dismiss();

            }
        });

        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm.setContentView(dialogview);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();

    }

    @Override
    public void picProfilePage(String pid, int position, String fullname, String username, Drawable delayedImg) {
        Log.e("Size",""+searchList_pojoArrayList.size());
        InterestMessage_Pojo interestMessagePojo=new InterestMessage_Pojo();
        interestMessagePojo=searchList_pojoArrayList.get(position);
        Log.e("IntrstMsg_Status", "" + interestMessagePojo.getMessageSentStatus() +
                "," + interestMessagePojo.getRejectedMeStatus() + "," + interestMessagePojo.getMsgRemainderStatus() +
                "," + interestMessagePojo.getMsgReSpondlater());
        // imagepath is compared with the two fixed paths by exact string match.
        if (!searchList_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") &&
                !searchList_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // PhotoVisibleOptionStatus must equal "True" exactly after trimming, while
            // ProposalStatus matches "nil" in any letter case.
            if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
                // The branches are checked in order, so a declined message wins over a pending
                // reminder. MessageSentStatus 0 asks to send the interest message, 1 with none of
                // the flags set goes straight to InterestMessageCount, and any other value does
                // nothing.
                if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(pid, position, fullname, username, "grid");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        searchList_pojoArrayList.get(position).getRejectedMeStatus().equals("1")) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                        searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(pid, position, fullname, username, "grid");
                }
            } else {
                // The profile opens unless PasswordStatus is "1" and PasswordReceivedStatus is "0"
                // at the same time; for example, "1" and "1" opens the profile, while "1" and "0"
                // falls through to the request branches below.
                if (!searchList_pojoArrayList.get(position).getPasswordStatus().equals("1")||
                        !(searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0"))) {
                    try {
                        currentPosition = position;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                    intent.putExtra("userid", searchList_pojoArrayList.get(position).getUserId());
                    intent.putExtra("position", position);
                    // The tapped drawable is passed through the static Constant.delayedImg rather
                    // than the intent. The DelayedPicObj flag is true when PasswordStatus is "1"
                    // or the trimmed photo-visible option equals "True" in any case.
                    Constant.delayedImg = delayedImg;
                    intent.putExtra("initImage", new DelayedPicObj(searchList_pojoArrayList.get(position).getFullName(), "", searchList_pojoArrayList.get(position).getUsername(), searchList_pojoArrayList.get(position).getPasswordStatus().equals("1")||searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True") ? true : false));
                    startActivityForResult(intent, 1);
                } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(pid, fullname, "PasswordRequest", position, "Other");
                } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1")
                        && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                    // This notice is anchored on the list view rather than relarent, unlike the
                    // other messages here.
                    Snackbar snackbar = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 &&
                        searchList_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                    showSnack(fullname + " changed password.");
                    // After a password change that has not been requested again, the change is
                    // announced first and the request popup opens 2500 ms later on this thread's
                    // looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The "ChangePWD" mode makes CH_PhotoRequest set PWDChangedSend
                            // instead of PasswordSendStatus on success.
                            popUpWindow_FM(pid, fullname, "PasswordRequest", position, "ChangePWD");
                        }
                    }, 2500);
                } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 &&
                        searchList_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                    showSnack(fullname + " changed password & you have already sent photo password request.");
                } else {
                    showSnack("You have already sent photo password request to this member.");
                }
            }
        } else {
            // Only PhotoRequestStatus 0 opens the upload request popup in "Other" mode; any other
            // value reports that a request was already sent.
            if ((searchList_pojoArrayList.get(position).getPhotoRequestStatus()) == 0) {
                popUpWindow_FM(pid, fullname, "PhotoRequest", position, "Other");
            } else {

                showSnack("You have already sent photo upload request to this member.");
            }
        }
    }

    /**
     * Sends either a photo upload request or a photo password request with the typed message, the
     * logged-in id, the nickname and both usernames. profileId is parsed with Integer.parseInt in
     * the log line first, so a non-numeric id throws before the call is built. On success the row
     * is marked so that a second tap shows an already-sent notice: PhotoRequestStatus 1 for
     * uploads, PWDChangedSend 1 for "ChangePWD", and PasswordSendStatus "1" for "Other".
     */
    public void CH_PhotoRequest(String profileId, String name, String type, String msg, int Position, String popuptype) {
        Log.e("DATA+PHREQ", Integer.parseInt(profileId) + " " + getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + " " + msg + " " + type + " " + getSharedPreferenceHelper().getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper().getString("SP_USERNAME", "") + " " + searchList_pojoArrayList.get(Position).getUsername());
        Call<JsonObject> photorequest = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(profileId), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), msg, type, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_pojoArrayList.get(Position).getUsername());
        Call<JsonObject> tempcall= photorequest.clone();
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(),new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(relarent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            // A success shows the server message on a color resource background.
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackbar.show();
                            if (type.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(Position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else if (type.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(Position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    searchList_pojoArrayList.get(Position).setPasswordSendStatus("1");
                                }
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }

                        } else {
                            Snackbar snackbar = Snackbar.make(relarent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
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
        },photorequest); tempcall.enqueue(responseHandler);

    }

    /**
     * Editable request popup for both request kinds. type picks the title and the prefilled
     * message addressed to fullname, and any other type leaves the box empty. pid, type, Position
     * and popuptype pass unchanged to CH_PhotoRequest.
     */
    public void popUpWindow_FM(String pid, String fullname, String type, int Position, String popuptype) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) m_dialog_fm.dismiss();

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogview =  LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView closeIV = dialogview.findViewById(R.id.closest);
        LiveButton submitbt = (LiveButton) dialogview.findViewById(R.id.okst);
        EditText Passw_RequestMsg = (EditText) dialogview.findViewById(R.id.Passw_RequestMsg);
        TextView interestlabel_name = (TextView) dialogview.findViewById(R.id.InterestNameId);
        TextView textview_name = (TextView) dialogview.findViewById(R.id.inteName);
        String Reqmsg = "";
        if (type.equals("PasswordRequest")) {
            interestlabel_name.setText("PHOTO PASSWORD");
            submitbt.setText("Send");
            Reqmsg = "Dear " + fullname + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";

        } else if (type.equals("PhotoRequest")) {
            interestlabel_name.setText("Request to Upload Photo");
            submitbt.setText("Send");
            // The name label is hidden only for upload requests.
            textview_name.setVisibility(View.INVISIBLE);
            Reqmsg = "Dear " + fullname + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";

        }
        Passw_RequestMsg.setText(Reqmsg);

        submitbt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Submit needs more than 5 characters, so "Hello" is refused and "Hello!" is sent;
                // the dialog closes before the request starts.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(pid, fullname, type, Passw_RequestMsg.getText().toString(), Position, popuptype);
                } else {
                    Snackbar snackbar = Snackbar.make(relarent, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            }


        });
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm.setContentView(dialogview);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Checks the remaining interest message balance for pid. If MsgSendStatus is false, the flow
     * continues to GetInterestMessageStatusAPI whatever the balance. If it is true, a positive
     * BalanceMsgCount opens the composer, and a balance of 0 or below vibrates and shows the limit
     * message. For example, balance 3 with true opens popUpSendMsg, and balance 0 with true shows
     * the limit.
     */
    public void InterestMessageCount(String pid, int clickedPosition, String fullname, String username, String type) {


        // pid is sent as the string received from the adapter.
        Call<JsonObject> interestMsg = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(pid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        Call<JsonObject> tempcall= interestMsg.clone();
        ResponseHandler responseHandler = new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {


                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            if (jsonObject1.getInt("BalanceMsgCount") > 0) {
                                if (jsonObject1.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(clickedPosition, pid, fullname, username, type);
                                } else {
                                    GetInterestMessageStatusAPI(pid, clickedPosition, fullname, username, type);
                                }
                            } else {
                                if (jsonObject1.getBoolean("MsgSendStatus")) {
                                    // vibrate(400) buzzes for 400 ms before the limit popup
                                    // replaces any open m_dialog.
                                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                    String message = "You have exceeded the maximum limit!";
                                    popUpStatusMessage(message);

                                } else {
                                    GetInterestMessageStatusAPI(pid, clickedPosition, fullname, username, type);
                                }
                            }
                        } else if (!jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }

                            Snackbar snackbar = Snackbar.make(relarent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();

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
        },interestMsg); tempcall.enqueue(responseHandler);

    }

    /**
     * Shows a server or local message in m_dialog, replacing an open composer or delete dialog.
     * Its close icon also closes the reminder prompt, while its OK button leaves the reminder
     * open.
     */
    private void popUpStatusMessage(String message) {
        if (m_dialog != null && m_dialog.isShowing()) m_dialog.dismiss();

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogview =  LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView closeIV = dialogview.findViewById(R.id.closest);
        LiveButton submitbt = dialogview.findViewById(R.id.okst);
        TextView status_name = dialogview.findViewById(R.id.textst);
        status_name.setText(message);

        submitbt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                m_dialog.dismiss();
                if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) m_dialog_reminder.dismiss();
            }
        });
        m_dialog.setContentView(dialogview);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Fetches the interest state for pid and reacts through three independent checks rather than
     * one choice, so one response can open several popups. The composer and the status popup both
     * live in m_dialog, so a non-empty StatusMessage replaces a composer opened just before it,
     * while the reminder prompt has its own field and stays open. All four status keys must be
     * present, because getInt throws on a missing key and ends the handling.
     */
    public void GetInterestMessageStatusAPI(String pid, int clickedPosition, String fullname, String username, String type) {

        Call<JsonObject> interestMsgStatus = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgStatus(pid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        Call<JsonObject> tempcall= interestMsgStatus.clone();
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(),new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response.body().toString());
                        String message = "";
                        if (json.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject1 = json.getJSONObject("Data");
                            int s_messageSentStatus = jsonObject1.getInt("MessageSendStatus");
                            int s_acceptedStatus = jsonObject1.getInt("AcceptedStatus");
                            int s_declinedStatus = jsonObject1.getInt("DeclinedStatus");
                            int s_reminderStatus = jsonObject1.getInt("ReminderStatus");
                            message = jsonObject1.getString("StatusMessage");
                            if (s_messageSentStatus != 0) {
                                popUpSendMsg(clickedPosition, pid, fullname, username, type);
                            }
                            if (s_reminderStatus != 0) {
                                popSendReminder(pid);
                            }
                            // An empty StatusMessage adds no popup.
                            if (!message.isEmpty()) {

                                popUpStatusMessage(message);
                            }

                        } else if (!json.getString("ErrorCode").equals("0")) {
                            if (json.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), json.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(relarent, json.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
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
        },interestMsgStatus); tempcall.enqueue(responseHandler);

    }

    /**
     * Yes sends the reminder for pid and leaves the prompt open until reminderAPI gets its
     * response; No and the close icon only dismiss it.
     */
    public void popSendReminder(String pid) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) m_dialog_reminder.dismiss();

        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogview = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);


        LiveButton yes_btn, no_btn;
        yes_btn = (LiveButton) dialogview.findViewById(R.id.submitYes);
        no_btn = (LiveButton) dialogview.findViewById(R.id.submitNo);
        ImageView closeIV = (ImageView) dialogview.findViewById(R.id.close_reminder);
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                reminderAPI(pid);

            }

        });

        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                m_dialog_reminder.dismiss();

            }
        });
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                m_dialog_reminder.dismiss();

            }
        });
        m_dialog_reminder.setContentView(dialogview);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();
    }

    /**
     * Any non-null response closes the reminder prompt before parsing, and a null response closes
     * it too. Success and failure both vibrate for 400 ms and differ only in the snackbar text,
     * which is the server message on failure.
     */
    public void reminderAPI(String profileId) {

        Call<JsonObject> sendreminder = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                SendReminder(profileId, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        Call<JsonObject> tempcall= sendreminder.clone();
        ResponseHandler responseHandler = new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            Snackbar snackbar=Snackbar.make(relarent, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));

                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        } else {
                            Snackbar snackbar=Snackbar.make(relarent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    m_dialog_reminder.dismiss();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String bodyError) {
                Log.e("ERROR", bodyError);
            }
        },sendreminder); tempcall.enqueue(responseHandler);

    }

    /**
     * Interest message composer. Paid members start on the typed-message option; others start on
     * the first fixed text with the text box disabled and the upgrade notes shown. The initial
     * checks are made before the radio listener is attached, so they do not trigger it, and
     * interestMsgSend is set directly instead. Submit validates and then sends either the trimmed
     * typed text or the chosen fixed text.
     */
    public void popUpSendMsg(int position, String pid, String fullname, String username, String type) {

        if (m_dialog != null && m_dialog.isShowing()) m_dialog.dismiss();

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogview = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearcustommsg = (LinearLayout) dialogview.findViewById(R.id.linearcustommsg);
        TextView upgradeyour = (TextView) dialogview.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = (TextView) dialogview.findViewById(R.id.paidmemberonly);
        RadioGroup radiogroupInterestMsg = (RadioGroup) dialogview.findViewById(R.id.radiogroupInterestMsg);
        // Stored in a field because the submit listener and isInterestMsgValidate read it after
        // this method returns.
        ed_personalmessage = (EditText) dialogview.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = (RadioButton) dialogview.findViewById(R.id.radioOne);
        RadioButton radioTwo = (RadioButton) dialogview.findViewById(R.id.radioTwo);
        ImageView closeIV = (ImageView) dialogview.findViewById(R.id.close_interest);
        LiveButton submitbt = (LiveButton) dialogview.findViewById(R.id.submitinterestsend);
        TextView interestlabel_name = (TextView) dialogview.findViewById(R.id.InterestNameId);
        TextView charactersType=dialogview.findViewById(R.id.charactersType);
        // The header joins both names, so fullname "A" and username "B" show as "A (B)".
        interestlabel_name.setText(fullname + " (" + username + ")");
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter reports the current length, and exactly 1000 swaps in the limit
                // notice; for example, 250 typed characters show "250 Characters Typed(Max.1000
                // chars)".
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
        // "abc" marks that the typed personal message is to be sent
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            // The fixed text is the same as radioTwo's, which keeps interestMsgSend in step with
            // the pre-checked button.
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";

        }
        radiogroupInterestMsg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing the typed option as a non-paid member closes the composer and opens the
                // upgrade prompt instead. Each fixed option clears and disables the text box, so
                // switching back to typing starts empty.
                switch (checkedId) {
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

        submitbt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                if (isInterestMsgValidate()) {
                    // isInterestMsgValidate checks the untrimmed length, so this second check
                    // catches text made only of spaces: "   " passes with length 3 there but trims
                    // to empty here.
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            customsnack("Personal message cannot be empty");
                        } else {
                            SentIntrestMessage(pid, ed_personalmessage.getText().toString().trim(), type, position);
                        }
                    } else {
                        SentIntrestMessage(pid, interestMsgSend, type, position);
                    }
                }
            }
        });


        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(dialogview);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();

    }

    /**
     * Sends the chosen text as an interest message from the logged-in id and nickname to
     * profileId. Success needs ErrorCode "0" and that exact message in any letter case; then the
     * composer closes, the row's IsSendMsg becomes "1" and the rows refresh before the status
     * popup shows the server text. A non-zero code closes the composer and shows the server
     * message, while ErrorCode 0 with another message leaves the composer open.
     */
    public void SentIntrestMessage(String profileId, String Msg, String type, int position) {
        Call<JsonObject> sendIntrestMsg = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileId, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), Msg);
        Call<JsonObject> tempcall= sendIntrestMsg.clone();
        ResponseHandler responseHandler = new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                if (type.equals("list")) {
                                    searchList_pojoArrayList.get(position).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                } else {
                                    searchList_pojoArrayList.get(position).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                }
                                String message = jsonObject.getString("Message");
                                popUpStatusMessage(message);

                            }

                        } else {
                            m_dialog.dismiss();
                            String message = jsonObject.getString("Message");
                            popUpStatusMessage(message);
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
        },sendIntrestMsg); tempcall.enqueue(responseHandler);

    }

    /**
     * Upgrade prompt shown when a non-paid member picks the typed-message option; it opens the
     * package screen but does not close itself.
     */
    private void popUpWindow_EP() {
        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogview =   LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeIV=dialogview.findViewById(R.id.closeEP);
        LiveButton submitbt=dialogview.findViewById(R.id.submitbtep);
        TextView sorrytxt=dialogview.findViewById(R.id.sorrytxtEP);
        sorrytxt.setText("You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message");
        submitbt.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                Intent returnIntent = new Intent(getActivity(), Register_Packages_Activity.class);
                returnIntent.putExtra("userid",getSharedPreferenceHelper().getInt("SP_LOGINID",0));
                returnIntent.putExtra("case","case");
                startActivity(returnIntent);
            }
        });
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(dialogview);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();


    }

    /**
     * Accepts a fixed text as long as it is non-empty. For the typed option the raw text must be 2
     * to 1000 characters long, so 1 character or 1001 fail with a vibration and a snackbar. It
     * runs from the composer's submit, after popUpSendMsg has set interestMsgSend, which this
     * length check needs to be non-null.
     */
    public boolean isInterestMsgValidate() {


        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snackbar=Snackbar.make(relarent, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }
            } else {
                return true;

            }
        } else {
            Snackbar snackbar=Snackbar.make(relarent, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }

    /**
     * Asks the server for a chat channel between the logged-in id and the row's user. The row's
     * userId must parse as an int. On success the only visible reaction is an offline snackbar
     * when type is "video" and Online is "0"; on an error it opens the session dialog when the
     * message mentions the session, and otherwise shows the message.
     */
    public void CreateChannel(int position, String type) {
        Call<JsonObject> createchannel = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()), getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),
                String.valueOf(searchList_pojoArrayList.get(position).getUsername()));
        Call<JsonObject> tempcall= createchannel.clone();
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(),new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            String channelId = jsonObject1.getString("ChannelId");
                            String online = jsonObject1.getString("Online");
                            // Online is trimmed before the comparison, so " 0" also counts as
                            // offline.
                            if (type.equals("video") && online.trim().equals("0")) {
                                AppConstant.snackbarVideoOffline(getContext(), relarent, searchList_pojoArrayList.get(position).getFullName());
                            }
                        } else if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                        } else {
                            customsnack(jsonObject.getString("Message"));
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
        },createchannel); tempcall.enqueue(responseHandler);

    }

    /**
     * Error-style snackbar with a fixed background color; showSnack differs only in taking its
     * color from the errorSnack resource.
     */
    public void customsnack(String message){
        Snackbar snackbar=Snackbar.make(relarent, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    public void showSnack(String message){
        Snackbar snackbar=Snackbar.make(relarent, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();
    }

}
