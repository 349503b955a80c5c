/*
 * Loads the logged-in user's chat-history list from the server, shows it in a RecyclerView,
 * filters it by username from the action-bar search view, and handles the delete and chat
 * callbacks raised by the CL_ChatHistory adapter. searchList_pojoArrayList is the list the adapter
 * displays and is filtered in place, while searchList_pojoArrayListTemp keeps the full result so
 * an empty query can restore it. isProfile records whether the last load produced rows and decides
 * whether typing filters rows or only changes the empty-state text. requestReceivedAPI runs from
 * onCreateView, after an activity result with request code 1, and after a successful delete.
 * Deleting goes through the confirmation dialog held in m_dialog, which the delete response
 * dismisses.
 */
package com.pelvazo.app.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Adapters.CL_ChatHistory;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.ChatPojo;
import com.pelvazo.app.Entities.RequestRecievedPojo;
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
 * Acts as the adapter's delete and video/text listener and as the search view's query listener, so
 * all three callback sets land in this fragment.
 */
public class ChatHistoryFragment extends BaseFragment implements CL_ChatHistory.DeleteChathistory, CL_ChatHistory.VideoTextChat, SearchView.OnQueryTextListener {
    RecyclerView chatHistory;
    TextView noPreview;
    LinearLayout nopreviewAvailable;
    /**
     * Same instance is handed to every CL_ChatHistory built here, so in-place clear/add followed
     * by updateList is how filtering and reloads reach the screen.
     */
    ArrayList<RequestRecievedPojo> searchList_pojoArrayList;
    /**
     * Unfiltered copy holding the same row objects; it is refilled only when a load returns a
     * non-empty array.
     */
    ArrayList<RequestRecievedPojo> searchList_pojoArrayListTemp;
    LinearLayoutManager linearLayoutManager;
    /**
     * True only after a response with ErrorCode "0" and at least one row; onQueryTextChange
     * filters rows only while this is true.
     */
    boolean isProfile = false;
    CL_ChatHistory cl_chatHistory;
    RelativeLayout parentlayout;
    /**
     * Current delete-confirmation dialog; CH_ChatHistoryDelete's response dismisses it, so it must
     * be set before that request is sent.
     */
    Dialog m_dialog;
    /**
     * Filled by CH_personalChatHistory and cleared at the start of each call to it.
     */
    ArrayList<ChatPojo> chat_types;
    public ChatHistoryFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_history, container, false);
        // Without this, onCreateOptionsMenu is not called and the search listener is never
        // attached.
        setHasOptionsMenu(true);
        chat_types = new ArrayList<>();

        parentlayout = view.findViewById(R.id.parentlayout);
        chatHistory = view.findViewById(R.id.chatHistory);
        // Both lists are created before requestReceivedAPI so its clear calls and the async
        // callback have instances to work on.
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayListTemp = new ArrayList<>();
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        // Stays hidden until the response decides between showing rows and showing the empty-state
        // message.
        nopreviewAvailable.setVisibility(View.GONE);
        noPreview = view.findViewById(R.id.previewAvailable_TV);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        chatHistory.setLayoutManager(linearLayoutManager);
        chatHistory.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));

        // First call, so cl_chatHistory is still null and requestReceivedAPI skips its updateList.
        requestReceivedAPI();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
// Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_profilelist, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The cast assumes the menu item's action view is the appcompat SearchView; any other view
        // type would throw ClassCastException here.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 reloads the list; any other code is ignored.
        switch (requestCode) {
            case 1:
                requestReceivedAPI();
                break;
        }
    }

    /**
     * Sends the login id, the row's user id, the stored nickname and the row's username for the
     * row at index i, and on ErrorCode "0" appends one ChatPojo per ChatHistory entry, holding the
     * status as id and the message text; i must be valid in the currently displayed, possibly
     * filtered, list.
     */
    public void CH_personalChatHistory(int i, String channelId) {
        Retrofit_Helper builder = new Retrofit_Helper();
        // Cleared before the request is enqueued, so entries from an earlier partner do not mix
        // with the new ones appended later in the callback.
        chat_types.clear();
        // Missing preferences fall back to an empty session id, a login id of -1 and a null
        // nickname.
        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_personalChatHistory(getSharedPreferenceHelper().getInt("SP_LOGINID", -1),searchList_pojoArrayList.get(i).getUserId(),getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),searchList_pojoArrayList.get(i).getUsername());

        // A clone is enqueued while the original call is also handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", String.valueOf(response.body()));
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // ErrorCode is compared as the string "0"; any other code leaves
                            // chat_types empty without notice.
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                JSONArray chatHistory = jsonObject.getJSONObject("Data").getJSONArray("ChatHistory");
                                // This loop's i shadows the method's row index and counts over the
                                // ChatHistory array.
                                for (int i = 0; i < chatHistory.length(); i++) {
                                    ChatPojo chatPojo = new ChatPojo();
                                    JSONObject jsonObject1 = chatHistory.getJSONObject(i);
                                    chatPojo.setId(jsonObject1.getInt("ChatHistoryStatus"));
                                    chatPojo.setPartnerChat(jsonObject1.getString("Message"));
                                    chat_types.add(chatPojo);
                                }
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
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
     * The chat argument chooses the follow-up: "chat" fetches the personal history for the same
     * row; any other value only checks Online and shows the offline snackbar when it is "0".
     */
    public void CreateChannel(int i, String chat) {
        Retrofit_Helper builder = new Retrofit_Helper();
        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1),searchList_pojoArrayList.get(i).getUserId(),getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),String.valueOf(searchList_pojoArrayList.get(i).getUsername()));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    Log.e("REsponse", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonArray = jsonObject.getJSONObject("Data");
                            String channelId = jsonArray.getString("ChannelId");
                            // Trimmed so that surrounding whitespace in the Online value does not
                            // stop it from matching "0".
                            String isOnline = jsonArray.getString("Online").trim();

                            if(chat.equals("chat")){
                                CH_personalChatHistory(i,channelId);
                            } else if(isOnline.equals("0")) {
                                AppConstant.snackbarVideoOffline(getContext(), parentlayout, searchList_pojoArrayList.get(i).getFullName());
                            }

                        } else {
                            // Session expiry is recognised only by the server message containing
                            // the text of R.string.session; other errors go to a snackbar.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            } else {
                                Snackbar snackbar = Snackbar.make(parentlayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                                ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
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
     * Clears both lists and notifies any existing adapter first so stale rows disappear, then
     * refetches the full list and rebuilds both lists and the adapter in the callback.
     */
    public void requestReceivedAPI() {
        searchList_pojoArrayList.clear();
        searchList_pojoArrayListTemp.clear();
        // Null on the first call from onCreateView, before any response has created the adapter.
        if (cl_chatHistory != null) {
            cl_chatHistory.updateList();
        }
        Retrofit_Helper builder = new Retrofit_Helper();
        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatHistoryList(getSharedPreferenceHelper().getInt("SP_LOGINID", -1));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Set before the length check; the empty branch below sets it back to
                            // false.
                            isProfile = true;
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            JSONArray jsonArray = jsonObject1.getJSONArray("ChatHistoryList");
                            if (jsonArray.length() != 0) {
                                nopreviewAvailable.setVisibility(View.GONE);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    RequestRecievedPojo requestRecieved_pojo = new RequestRecievedPojo();
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                    requestRecieved_pojo.setUserId(jsonObject2.getInt("userId"));
                                    requestRecieved_pojo.setUsername(jsonObject2.getString("username"));
                                    requestRecieved_pojo.setSex(jsonObject2.getString("sex"));
                                    requestRecieved_pojo.setRejectedMeStatus(jsonObject2.getInt("RejectedMeStatus"));
                                    requestRecieved_pojo.setProposalStatus(jsonObject2.getString("ProposalStatus"));
                                    requestRecieved_pojo.setProfessionalDetails(jsonObject2.getString("ProfessionalDetails"));
                                    requestRecieved_pojo.setPhotoVisibleOptionStatus(jsonObject2.getString("PhotoVisibleOptionStatus"));
                                    requestRecieved_pojo.setPhotopwd(jsonObject2.getString("Photopwd"));
                                    requestRecieved_pojo.setPasswordStatus(jsonObject2.getInt("PasswordStatus"));
                                    requestRecieved_pojo.setPasswordSendStatus(jsonObject2.getInt("PasswordSendStatus"));
                                    requestRecieved_pojo.setPasswordReceivedStatus(jsonObject2.getInt("PasswordReceivedStatus"));
                                    requestRecieved_pojo.setOnlinestatus(jsonObject2.getString("Onlinestatus"));
                                    requestRecieved_pojo.setMessageSentStatus(jsonObject2.getInt("MessageSentStatus"));
                                    requestRecieved_pojo.setMessageReceivedStatus(jsonObject2.getInt("MessageReceivedStatus"));
                                    requestRecieved_pojo.setIRejectedStatus(jsonObject2.getInt("IRejectedStatus"));
                                    requestRecieved_pojo.setInvisiblestatus(jsonObject2.getInt("invisiblestatus"));
                                    requestRecieved_pojo.setImagepath(jsonObject2.getString("imagepath"));
                                    requestRecieved_pojo.setHeight(jsonObject2.getString("height"));
                                    requestRecieved_pojo.setFullName(jsonObject2.getString("fullName"));
                                    requestRecieved_pojo.setEducation(jsonObject2.getString("education"));
                                    requestRecieved_pojo.setDenomination(jsonObject2.getString("denomination"));
                                    requestRecieved_pojo.setBookMarkstatus(jsonObject2.getInt("BookMarkstatus"));
                                    requestRecieved_pojo.setAge(jsonObject2.getInt("age"));
                                    requestRecieved_pojo.setAcceptedMeStatus(jsonObject2.getInt("AcceptedMeStatus"));
                                    requestRecieved_pojo.setMessage(jsonObject2.getString("Message"));
                                    requestRecieved_pojo.setPhotoRequestStatus(jsonObject2.getInt("PhotoRequestStatus"));
                                    requestRecieved_pojo.setPWDChanged(jsonObject2.getInt("PWDChanged"));
                                    requestRecieved_pojo.setPWDChangedSend(jsonObject2.getInt("PWDChangedSend"));
                                    requestRecieved_pojo.setMessageSentStatus(jsonObject2.getInt("MessageSentStatus"));
                                    requestRecieved_pojo.setRejectedMeStatus(jsonObject2.getInt("RejectedMeStatus"));
                                    requestRecieved_pojo.setMsgRemainderStatus(jsonObject2.getInt("MsgRemainderStatus"));
                                    requestRecieved_pojo.setMsgReSpondlater(jsonObject2.getInt("MsgReSpondlater"));
                                    // The server's UnreadMsgcount goes into msgcount.
                                    requestRecieved_pojo.setMsgcount(jsonObject2.getInt("UnreadMsgcount"));
                                    requestRecieved_pojo.setReceiveddate(jsonObject2.getString("ReceiveDate"));
                                    requestRecieved_pojo.setDateshowStatus(jsonObject2.getString("dateshowStatus"));
                                    requestRecieved_pojo.setMessageVisibleStatus(jsonObject2.getString("MessageVisibleStatus"));
                                    requestRecieved_pojo.setMessageVisibleFalseMessage(jsonObject2.getString("MessageVisibleFalseMessage"));
                                    // filtercheck is optional, and filtercheckmsg is read only
                                    // when filtercheck is present; a bad value here is caught
                                    // locally so the row is still added.
                                    try {
                                        if (jsonObject2.has("filtercheck")) {
                                            requestRecieved_pojo.setFiltercheck(jsonObject2.getInt("filtercheck"));
                                            if (jsonObject2.has("filtercheckmsg")) {
                                                requestRecieved_pojo.setFiltercheckmsg(jsonObject2.getString("filtercheckmsg"));
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    searchList_pojoArrayList.add(requestRecieved_pojo);
                                }
                                // Copied after the loop so it holds every row; both lists share
                                // the same objects, so filtering changes only which references are
                                // listed.
                                searchList_pojoArrayListTemp.addAll(searchList_pojoArrayList);
                            } else {
                                isProfile = false;
                                nopreviewAvailable.setVisibility(View.VISIBLE);

                                // Empty-state text precedence: SP_TYPE "HD" wins, then the
                                // paid-member flag, then SP_TYPE "ON"; e.g. a paid member with
                                // type "HD" sees the hidden message, and when none match the
                                // previous text stays.
                                if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
                                    noPreview.setText("Your profile is hidden");
                                } else if(getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER",false)) {
                                    noPreview.setText("Search online members and chat now");
                                } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("ON")) {
                                    noPreview.setText("Become a paid Member now and chat with online members");
                                }
                            }

                        } else {
                            // After the session check, an error response falls through to the same
                            // empty state as an empty list.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }

                            // Cleared so typing in the search view only updates the message
                            // instead of filtering an empty list.
                            isProfile = false;
                            nopreviewAvailable.setVisibility(View.VISIBLE);

                            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
                                noPreview.setText("Your profile is hidden");
                            } else if(getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER",false)) {
                                noPreview.setText("Search online members and chat now");
                            } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("ON")) {
                                noPreview.setText("Become a paid Member now and chat with online members");
                            }
                        }
                        // A new adapter is built for every parsed response, empty or not; if a row
                        // fails to parse, the exception skips this, the old adapter remains and
                        // the temp copy is not made.
                        cl_chatHistory = new CL_ChatHistory(getActivity(), searchList_pojoArrayList, ChatHistoryFragment.this);
                        chatHistory.setAdapter(cl_chatHistory);

                    }  catch (Exception e) {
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
     * Sends the login id and partner id with a false flag; success dismisses the dialog, confirms
     * and reloads, and a server error dismisses it and shows the message.
     */
    public void CH_ChatHistoryDelete(Integer partnerId,Integer position) {
        Retrofit_Helper builder = new Retrofit_Helper();
        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatHistoryDelete(getSharedPreferenceHelper().getInt("SP_LOGINID", -1),partnerId,false);

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", String.valueOf(response.body()));
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                // Relies on popupchathistory having created m_dialog, since this
                                // request is sent only from that dialog's OK button.
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parentlayout, "Chat History Deleted", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                // Success uses a fixed colour, while failures use
                                // R.color.errorSnack.
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                                // Reloads so the deleted conversation disappears and both lists
                                // are rebuilt from the server.
                                requestReceivedAPI();
                            } else {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parentlayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                                ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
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
     * Adapter callback; the second argument is passed through as the position for the delete
     * request.
     */
    @Override
    public void chathistory(Integer partnerId,Integer chatId) {
        popupchathistory(partnerId,chatId);
    }

    private void popupchathistory(Integer partnerId,Integer chatId) {
        // Dismisses any earlier dialog so only one is showing and m_dialog refers to the one the
        // delete response will dismiss.
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.popup_blockedme, null);

        final ImageView closeIcon = view.findViewById(R.id.close_interest);
        final LiveButton submitok = view.findViewById(R.id.submitok);
        final TextView inteName = view.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        final TextView blockedalreadybymeoru = view.findViewById(R.id.blockedalreadybymeoru);
        final TextView InterestNameId = view.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.VISIBLE);
        InterestNameId.setText("Delete Chat");
        blockedalreadybymeoru.setText("Do you want to delete chat history ?");

        submitok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog stays open while the request runs; getError only logs, so on a
                // network failure it remains until the close icon is tapped.
                CH_ChatHistoryDelete(partnerId,chatId);

            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                m_dialog.dismiss();

            }
        });

        m_dialog.setContentView(view);
        // Not cancelable, so back and outside touches do nothing; only the close icon or the
        // delete response closes it.
        m_dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        m_dialog.getWindow().setBackgroundDrawable(d);
        m_dialog.show();
    }

    /**
     * Adapter callback; passes the user id as a decimal string to Utils.redirectTocometWidget.
     */
    @Override
    public void videotext(Integer userId,int videoTab) {
        Utils utils = new Utils(getActivity());
        utils.redirectTocometWidget(""+userId);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting only hides the keyboard, because filtering already happens on each text
        // change.
        ZocUtils.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Rows are filtered only when a non-empty list was loaded; otherwise only the message text
        // changes.
        if (isProfile) {
            // Cleared and refilled from the temp copy on each change, so every query filters the
            // full list, not the previous result.
            searchList_pojoArrayList.clear();

            try {

                if (!newText.toString().equals("")) {
                    for (RequestRecievedPojo name : searchList_pojoArrayListTemp) {
                        // Case-insensitive substring match on username, e.g. "AN" matches
                        // "joanna"; a null username throws and the catch below ends the pass.
                        if (name.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            searchList_pojoArrayList.add(name);
                        } else {
                            // The empty-state shows when a non-match is met before any match and
                            // hides on the next match; e.g. rows [bob, ann] and query "an": bob
                            // shows it, ann hides it; for "zz" it stays shown.
                            if (searchList_pojoArrayList.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                noPreview.setText(getResources().getString(R.string.noprofiles));
                            }
                        }

                    }
                    // cl_chatHistory is set in the same response that set isProfile true, so it
                    // exists here unless parsing failed before the adapter was built.
                    cl_chatHistory.updateList();
                } else {
                    // An empty query restores every loaded row and hides the empty-state.
                    nopreviewAvailable.setVisibility(View.GONE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                    cl_chatHistory.updateList();
                }

            }
            catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            try {
                // With no rows, a non-empty query shows the not-listed message and an empty query
                // restores the membership-based text with the same precedence as
                // requestReceivedAPI.
                if (!newText.equals("")) {
                    noPreview.setText("Sorry, the searched profile is not listed in this page.");
                } else {
                    if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
                        noPreview.setText("Your profile is hidden");
                    } else if(getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER",false)) {
                        noPreview.setText("Search online members and chat now");
                    } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("ON")) {
                        noPreview.setText("Become a paid Member now and chat with online members");
                    }
                }

            }  catch (Exception e) {
            e.printStackTrace();
            }
        }
        // Returning true marks the change as handled by this listener.
        return true;
    }

}
