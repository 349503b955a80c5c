/*
 * Shows the members who declined the signed-in user's interest message and lets the user delete,
 * search, open, chat with or send requests to them. interestDeclinedMe loads the rows and fills
 * two lists: searchList_InterestMessage_Pojo, which the adapter displays and which search rewrites
 * in place, and searchList_pojoArrayList_Temp, the full copy that search filters from. Adapter
 * callbacks pass a row index into the displayed list. Each action opens a dialog whose button
 * enqueues a web call, and the response updates that row's status fields and refreshes the
 * adapter. The dialog fields m_dialog, m_dialog_fm and m_dialog_reminder are shared, so opening
 * one popup of a kind dismisses and replaces the last one of that kind.
 */
package com.pelvazo.app.Fragments;

import android.annotation.SuppressLint;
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
import com.pelvazo.app.Adapters.MS_DeclinedMe_Adapter;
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
 * Implements the adapter's row callbacks (delete, view, chat, profile picture) and the search
 * view's text listener. Every position it receives indexes searchList_InterestMessage_Pojo as
 * currently filtered, not the full copy.
 */
public class MS_DeclinedMe_Fragment extends BaseFragment implements MS_DeclinedMe_Adapter.DeleteAlert, SearchView.OnQueryTextListener, MS_DeclinedMe_Adapter.ListViewClicked, MS_DeclinedMe_Adapter.ChatClicked, MS_DeclinedMe_Adapter.ProfileClicked {
    RecyclerView interest_recivedList;

    /**
     * Rebuilt after every load response and bound to the displayed list. The notify calls in the
     * other response handlers assume a load has already created it.
     */
    MS_DeclinedMe_Adapter mr_interestRecived_adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Shared by the delete confirmation, the status message and the send-interest dialogs; opening
     * any of them dismisses whichever one is still showing here.
     */
    Dialog m_dialog;
    /**
     * Kept apart from m_dialog so the reminder prompt can stay up while a status message opens,
     * and so closing that status message can also close it.
     */
    private Dialog m_dialog_reminder;
    /**
     * Empty-state container, toggled together with previewAvailable_TV whose text says why the
     * list is empty.
     */
    LinearLayout nopreviewAvailable;
    TextView previewAvailable_TV;
    /**
     * Anchor view for most snackbars in this fragment.
     */
    FrameLayout frameparent;


    /**
     * Rows the adapter shows. The search filter clears and refills this same list object, so the
     * adapter keeps its reference while the contents change.
     */
    ArrayList<InterestMessage_Pojo> searchList_InterestMessage_Pojo;
    /**
     * Full copy of the last load, the source the search filter copies matches from. It holds the
     * same row objects as the displayed list, so a status change made through either list shows in
     * both.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList_Temp;

    /**
     * Shared by the chat, interest-confirmation and photo/password request popups; each opener
     * dismisses a showing dialog before replacing this reference.
     */
    private Dialog m_dialog_fm;
    /**
     * These three flags only record which visibility case setUserVisibleHint last took.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    Dialog mDialogLoading;
    /**
     * Set once a load returns at least one row; until then onQueryTextChange only changes the
     * empty-state text and leaves the adapter alone.
     */
    boolean isProfile = false;
    /**
     * Row index saved before opening a detail screen; the next load scrolls back to it and then
     * resets it to 0.
     */
    int currentPosition = 0;

    /**
     * Host activity, cast in onAttach and told about deletions through declinedme.
     */
    InterestMsgCountHandler interestMsgCountHandler;
    /**
     * Message box of the most recent send-interest dialog, read by the submit handler and by
     * isInterestMsgValidate.
     */
    private EditText ed_personalmessage;
    /**
     * Either the preset message chosen by radio button, or the marker "abc", which means the text
     * typed in ed_personalmessage is sent instead.
     */
    private String interestMsgSend;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ms__declined_me_, container, false);
        // Inflate the layout for this fragment
        setHasOptionsMenu(true);
        interest_recivedList = (RecyclerView) view.findViewById(R.id.interest_recivedList);

        // Both lists must exist before the first response arrives, because the response callback
        // clears and fills them without a null check.
        searchList_InterestMessage_Pojo = new ArrayList<>();
        searchList_pojoArrayList_Temp = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        frameparent = view.findViewById(R.id.frameparent);
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = view.findViewById(R.id.previewAvailable_TV);
        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));


        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // First load passes true to ResponseHandler; the later reloads from tab visibility and
        // returning screens pass false.
        interestDeclinedMe(true);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement InterestMsgCountHandler; otherwise this cast throws
        // ClassCastException while the fragment attaches.
        interestMsgCountHandler = (InterestMsgCountHandler) context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint while already resumed reloads the list. A hint before resume only sets
        // flags, because onCreateView already starts a load. A hidden hint after creation clears
        // the visible and resume flags.
        if (isVisibleToUser && isResumed()) {
            // Reload the list when the tab becomes visible after the fragment has resumed
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;

            // Reloads without the full-screen flag, keeping any saved currentPosition for the
            // scroll restore.
            interestDeclinedMe(false);
        } else if (isVisibleToUser) {
            // Visible but not yet resumed: no reload here, because the load started in
            // onCreateView covers this case.
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated) {
            // Hidden after the fragment was created: the flags are cleared and no network call is
            // made.
            fragmentVisible = false;
            fragmentResume = false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The shared main menu is inflated. The filter item is hidden for this screen, and the
        // search action view sends each text change to onQueryTextChange.
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem menuItemSearch = menu.findItem(R.id.action_search);
        MenuItem menuItemFilter = menu.findItem(R.id.filter);
        menuItemFilter.setVisible(false);
        // The cast needs the menu item's action view to be the androidx SearchView; a different
        // class would throw ClassCastException here.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItemSearch);
        searchView.setOnQueryTextListener(this);

    }

    /**
     * Shown when the chat check returns ErrorCode "3". Its button opens Chat_ListActivity with the
     * extra id set to "1".
     */
    private void popupaccept() {


        // The field holds only the newest dialog, so an older one is closed first rather than left
        // on screen with no reference to dismiss it.
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {

            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialog_layout = inflater.inflate(R.layout.popupchat, null);
        ImageView closextxt = (ImageView) dialog_layout.findViewById(R.id.closest);
        LiveButton okbt = (LiveButton) dialog_layout.findViewById(R.id.okst);
        TextView texts = (TextView) dialog_layout.findViewById(R.id.textst);
        texts.setText("You have already received a chat request from this member");
        okbt.setText("Accept chat request now");
        okbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                m_dialog_fm.dismiss();
                Intent chat = new Intent(getActivity(), Chat_ListActivity.class);
                chat.putExtra("id", "1");
                startActivity(chat);

            }
        });

        closextxt.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialog_layout);
        // Not cancelable, so only the close icon or the button can dismiss it; back presses and
        // outside taps are ignored.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();

    }

    /**
     * Builds the upgrade prompt in a local dialog. The upgrade button starts the packages screen
     * with the login id and then plays a slide animation, but it does not close the dialog; only
     * the close icon does.
     */
    public void popupchat_unpaid() {

        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterep = LayoutInflater.from(getActivity());
        View dialog_layoutep = inflaterep.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closex = (ImageView) dialog_layoutep.findViewById(R.id.closeEP);
        LiveButton dobt = (LiveButton) dialog_layoutep.findViewById(R.id.submitbtep);
        TextView sorrytxt = (TextView) dialog_layoutep.findViewById(R.id.sorrytxtEP);
        sorrytxt.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        dobt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent nw = new Intent(getActivity(), Register_Packages_Activity.class);
                nw.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                nw.putExtra("case", "case");
                startActivity(nw);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

            }
        });
        closex.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();

            }
        });
        m_dialogep.setContentView(dialog_layoutep);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();


    }

    /**
     * Requests the declined-me rows for the stored login id, using the stored session id. The
     * preferences fall back to "" and 0 when these keys are missing.
     */
    public void interestDeclinedMe(boolean isFullScreenLoading) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_InterestDeclinedMeMessages(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        // A clone of the call is enqueued, so the original call object stays unexecuted; that
        // original is handed to ResponseHandler as its last argument.
        call.clone().enqueue(new ResponseHandler(isFullScreenLoading, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {

                // With a response, both lists are emptied before parsing, so a reload replaces the
                // rows instead of appending to them. A null response skips parsing, but the
                // adapter is still rebuilt below over whatever the lists hold.
                if (response != null) {
                    searchList_InterestMessage_Pojo.clear();
                    searchList_pojoArrayList_Temp.clear();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_declinedme", response.body().toString());
                        // ErrorCode "0" means success; rows then come from Data.SearchResult. Any
                        // other code leads to the empty state and the session check.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject object = jsonObject.getJSONObject("Data");
                            JSONArray jsonArray = object.getJSONArray("SearchResult");
                            if (jsonArray.length() > 0) {
                                nopreviewAvailable.setVisibility(View.GONE);
                                isProfile = true;
                                // Each element becomes one InterestMessage_Pojo. The getString,
                                // getInt and getBoolean calls throw JSONException when a key is
                                // missing, which ends the loop; rows added before that point stay
                                // in both lists and are shown.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    InterestMessage_Pojo fm_details = new InterestMessage_Pojo();
                                    JSONObject objectJSON = jsonArray.getJSONObject(i);

                                    fm_details.setUserId(objectJSON.getString("userId"));
                                    fm_details.setUsername(objectJSON.getString("username"));
                                    fm_details.setSex(objectJSON.getString("sex"));
                                    fm_details.setAge(objectJSON.getString("age"));
                                    fm_details.setHeight(objectJSON.getString("height"));
                                    fm_details.setFullName(objectJSON.getString("fullName"));
                                    fm_details.setExpiryDate(objectJSON.getString("expiryDate"));
                                    fm_details.setSentDate(objectJSON.getString("sentDate"));
                                    fm_details.setStatus(objectJSON.getString("Status"));
                                    fm_details.setMessageVisibleStatus(objectJSON.getBoolean("MessageVisibleStatus"));
                                    fm_details.setMessageVisibleFalseMessage(objectJSON.getString("MessageVisibleFalseMessage"));
                                    fm_details.setDenomination(objectJSON.getString("denomination"));
                                    fm_details.setEducation(objectJSON.getString("education"));
                                    fm_details.setImagepath(objectJSON.getString("imagepath"));
                                    fm_details.setProfessionalDetails(objectJSON.getString("ProfessionalDetails"));
                                    fm_details.setWorkplace(objectJSON.getString("workplace"));
                                    fm_details.setOnlinestatus(objectJSON.getString("Onlinestatus"));
                                    fm_details.setPasswordStatus(objectJSON.getString("PasswordStatus"));
                                    fm_details.setPhotopwd(objectJSON.getString("Photopwd"));
                                    fm_details.setPhotoVisibleOptionStatus(objectJSON.getString("PhotoVisibleOptionStatus"));
                                    fm_details.setProposalStatus(objectJSON.getString("ProposalStatus"));
                                    fm_details.setPasswordSendStatus(objectJSON.getString("PasswordSendStatus"));
                                    fm_details.setPasswordReceivedStatus(objectJSON.getString("PasswordReceivedStatus"));
                                    fm_details.setRejectedMeStatus(objectJSON.getString("RejectedMeStatus"));
                                    fm_details.setMessage(objectJSON.getString("Message"));
                                    fm_details.setMessageId(objectJSON.getString("MessageId"));
                                    fm_details.setType(objectJSON.getString("type"));

                                    fm_details.setChatRequestReceiveStatus(objectJSON.getInt("ChatRequestReceiveStatus"));
                                    fm_details.setAcceptedMeStatus(objectJSON.getInt("ChatRequestAcceptStatus"));
                                    fm_details.setChatRequestSendStatus(objectJSON.getInt("ChatRequestSendStatus"));

                                    fm_details.setPasswordReceivedStatus(objectJSON.getString("PasswordReceivedStatus"));
                                    fm_details.setPasswordSendStatus(objectJSON.getString("PasswordSendStatus"));
                                    fm_details.setPhotoVisibleOptionStatus(objectJSON.getString("PhotoVisibleOptionStatus"));
                                    fm_details.setPasswordStatus(objectJSON.getString("PasswordStatus"));
                                    fm_details.setPhotoRequestStatus(objectJSON.getInt("PhotoRequestStatus"));
                                    fm_details.setProposalStatus(objectJSON.getString("ProposalStatus"));
                                    fm_details.setMessageSentStatus(objectJSON.getInt("MessageSentStatus"));
                                    fm_details.setRejectedMeStatus(objectJSON.getString("RejectedMeStatus"));
                                    fm_details.setMsgRemainderStatus(objectJSON.getInt("MsgRemainderStatus"));
                                    fm_details.setMsgReSpondlater(objectJSON.getInt("MsgReSpondlater"));

                                    fm_details.setPWDChanged(objectJSON.getInt("PWDChanged"));
                                    fm_details.setPWDChangedSend(objectJSON.getInt("PWDChangedSend"));

                                    // filtercheck and filtercheckmsg are optional keys. This inner
                                    // catch means a badly typed value there drops only those two
                                    // fields, not the whole row.
                                    try{
                                        if (objectJSON.has("filtercheck")) {
                                            fm_details.setFiltercheck(objectJSON.getInt("filtercheck"));
                                            if (objectJSON.has("filtercheckmsg")) {
                                                fm_details.setFiltercheckmsg(objectJSON.getString("filtercheckmsg"));
                                            }
                                        }
                                    }catch (JSONException e){
                                        e.printStackTrace();
                                    }
                                    // The same MessageSentStatus value is also stored as a string
                                    // through setIsSendMsg. SentIntrestMessage later sets that
                                    // string to "1".
                                    fm_details.setIsSendMsg(objectJSON.getString("MessageSentStatus"));

                                    // The same object goes into both lists, so the two lists share
                                    // row state.
                                    searchList_InterestMessage_Pojo.add(fm_details);
                                    searchList_pojoArrayList_Temp.add(fm_details);
                                    nopreviewAvailable.setVisibility(View.GONE);
                                    previewAvailable_TV.setVisibility(View.GONE);

                                }
                            } else {
                                // An empty SearchResult array shows the "no member declined you"
                                // empty state.
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("There is no member declined you.");
                            }
                        } else {
                            // A failed request shows the same empty state. When the server message
                            // contains the session string resource, a SessionExpiredDialogClass is
                            // also created with that message.
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setText("There is no member declined you.");
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass obj = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                        }



                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }


                // The adapter is recreated on every response, including a null response or a parse
                // failure, so the RecyclerView always shows the lists as they are after this
                // callback.
                mr_interestRecived_adapter = new MS_DeclinedMe_Adapter(getActivity(), searchList_InterestMessage_Pojo, MS_DeclinedMe_Fragment.this);
                interest_recivedList.setAdapter(mr_interestRecived_adapter);
                // Restores the row saved by clickedInterestViewed or picProfilePage. Example:
                // opening row 7 and returning with RESULT_OK reloads the list, and row 7 lands at
                // the top with offset 0. Any failure here is only logged.
                try {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) interest_recivedList.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(currentPosition, 0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reset to 0 so a later reload that did not start from a row click begins at the
                // top.
                currentPosition = 0;
            }

            // Network errors are only logged, and the list keeps its previous contents.
            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);

            }
        }, call));


    }

    /**
     * Delete confirmation for one row, reached through deletealert. The OK button does not close
     * the dialog itself; deleteInterestMsg closes it only after a successful response, so on
     * failure it stays open.
     */
    public void popUpDelete(final int positoin) {

        if (m_dialog != null && m_dialog.isShowing()) {

            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialog_layout = inflater.inflate(R.layout.popup_blockedme, null);
        ImageView closextxt = (ImageView) dialog_layout.findViewById(R.id.close_interest);
        LiveButton okbt = (LiveButton) dialog_layout.findViewById(R.id.submitok);
        TextView inteNameTV = dialog_layout.findViewById(R.id.inteName);
        inteNameTV.setVisibility(View.INVISIBLE);
        TextView textMsg = dialog_layout.findViewById(R.id.blockedalreadybymeoru);
        TextView deleteTV = dialog_layout.findViewById(R.id.InterestNameId);
        deleteTV.setVisibility(View.VISIBLE);
        deleteTV.setText("Delete Profile");
        textMsg.setText("Do you want to delete the profile?");
        okbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteInterestMsg(positoin);

            }
        });

        closextxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                m_dialog.dismiss();

            }
        });
        m_dialog.setContentView(dialog_layout);
        // Non-cancelable, so only the close icon or a successful delete ends it.
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();

    }

    /**
     * position must index the displayed list, which may be filtered; the server call sends the
     * type "DeclinedMe" and that row's MessageId.
     */
    public void deleteInterestMsg(final int position) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).DeleteInterestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), "DeclinedMe", searchList_InterestMessage_Pojo.get(position).getMessageId());

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        // Only ErrorCode "0" closes the confirmation and changes the lists; any
                        // other code shows the failure snackbar and leaves both lists as they
                        // were.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            m_dialog.dismiss();
                            // remove(int) returns the removed row, which is then removed from the
                            // full copy as well. Example: full list [A,B,C] filtered to [B];
                            // deleting position 0 takes B out of both, leaving the full list as
                            // [A,C].
                            searchList_pojoArrayList_Temp.remove(searchList_InterestMessage_Pojo.remove(position));
                            // Only the removed row is animated out, and every later row's index
                            // drops by one, so positions held by open popups now point one row
                            // further on.
                            mr_interestRecived_adapter.notifyItemRemoved(position);
                            // Tells the host activity about one deletion by passing 1.
                            interestMsgCountHandler.declinedme(1);
                            Snackbar snackbar = Snackbar.make(frameparent, "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {
                            Snackbar snackbar = Snackbar.make(frameparent, "Message Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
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

    @Override
    public void deletealert(boolean popup, int postition) {
        popUpDelete(postition);

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView handle submit in its default way; filtering happens
        // only in onQueryTextChange.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering runs only after a load has produced rows; before that, the adapter may not
        // exist yet.
        if (isProfile) {


            // The displayed list is emptied in place, so the adapter's reference stays valid and
            // it sees only the refilled matches.
            searchList_InterestMessage_Pojo.clear();


            try {

                // Matching is a case-insensitive substring test on username against the full copy.
                // Example: rows anna, ben, carl with query "b": anna does not match while nothing
                // has matched yet, so the empty state shows; ben matches, hides it and is added;
                // carl does not match, but one row is already listed, so nothing changes. The
                // result is [ben].
                if (!newText.toString().equals("")) {
                    for (InterestMessage_Pojo wp : searchList_pojoArrayList_Temp) {
                        if (wp.getUsername().toLowerCase().contains(
                                newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_InterestMessage_Pojo.add(wp);
                        } else {
                            // The empty state is shown only when a non-match occurs while no row
                            // has matched yet; a later match hides it again.
                            if (searchList_InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Messages of Searched User not found.");
                            }

                        }
                    }

                    // After the loop the adapter is asked to refresh through updateList.
                    mr_interestRecived_adapter.updateList();
                } else {
                    // Clearing the query restores every row from the full copy and shows the list
                    // again.
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    searchList_InterestMessage_Pojo.addAll(searchList_pojoArrayList_Temp);
                    mr_interestRecived_adapter.updateList();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // No rows were loaded, so only the empty-state text changes with the query.
            try {
                if (!newText.equals("")) {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Messages of Searched User not found.");
                } else {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("There is no member declined you.");

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true marks the change as handled by this listener.
        return true;

    }

    @Override
    public void clickedInterestViewed(int position) {
        try {
            // Saved so that the reload after this screen returns scrolls back to the row.
            currentPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }

        InterestMessage_Pojo interestMessage_pojo = new InterestMessage_Pojo();
        interestMessage_pojo = searchList_InterestMessage_Pojo.get(position);
        Intent interestView = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
        // The detail screen receives the row index, the type "SDeclinedMe" and the row object
        // itself. Request code 1 is shared with the profile screen opened in picProfilePage.
        interestView.putExtra("position", position);
        interestView.putExtra("type", "SDeclinedMe");
        interestView.putExtra("Obj", interestMessage_pojo);
        startActivityForResult(interestView, 1);

    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK under request code 1 reloads the whole list without the full-screen flag,
        // and currentPosition scrolls it back to the row that was opened.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String resultList = data.getStringExtra("resultList");
                int position = data.getIntExtra("position", -1);

                interestDeclinedMe(false);

            }
        }


    }

    @Override
    public void chatClicked(final int position) {
        // Asks the server whether the stored username may chat with this row's username; the reply
        // code picks the next step.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_InterestMessage_Pojo.get(position).getUsername());

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // ErrorCode "0": chat is allowed, so the send-request confirmation opens.
                        // A code outside 0 to 4 does nothing.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            POPupChat(position, "advanced");
                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            // Codes "1" and "4" only show the server's message.
                            showSnack("" + jsonObject.getString("Message"));
                        } else if (jsonObject.getString("ErrorCode").equals("2")) {
                            // Code "2" goes to the chat widget for this row's user id through
                            // Utils.
                            Utils u = new Utils(getActivity());
                            u.redirectTocometWidget(searchList_InterestMessage_Pojo.get(position).getUserId());
                        } else if (jsonObject.getString("ErrorCode").equals("3")) {
                            // Code "3" means a chat request from this member is already waiting,
                            // so the accept prompt opens.
                            popupaccept();
                        } else if (jsonObject.getString("ErrorCode").equals("4")) {
                            showSnack("" + jsonObject.getString("Message"));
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
     * Confirmation naming the member. Its OK button leaves the dialog open; SendChatRequest closes
     * it once any response arrives.
     */
    private void POPupChat(final int position, final String type) {


        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {

            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialog_layout = inflater.inflate(R.layout.popupchat, null);
        ImageView closextxt = (ImageView) dialog_layout.findViewById(R.id.closest);
        LiveButton okbt = (LiveButton) dialog_layout.findViewById(R.id.okst);
        TextView texts = (TextView) dialog_layout.findViewById(R.id.textst);
        texts.setText("Would you like to send a Chat Request to " + searchList_InterestMessage_Pojo.get(position).getUsername() + " ?(You can chat only after accepting your request)");
        okbt.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                SendChatRequest(position, type);

            }
        });

        closextxt.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialog_layout);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();

    }

    public void SendChatRequest(final int position, final String type) {
        // The row's user id goes through Integer.valueOf, which throws NumberFormatException at
        // this point if the id is not numeric. The login id falls back to -1 here, not 0.
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper()
                        .getString("SESSIONID", ""))
                .CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),
                        searchList_InterestMessage_Pojo.get(position).getUsername(),
                        getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                        Integer.valueOf(searchList_InterestMessage_Pojo.get(position).getUserId()),
                        "send",
                        0);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response != null) {

                    // Closed for every non-null response, before the body is parsed, so a failure
                    // reply still removes the popup.
                    m_dialog_fm.dismiss();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Success needs both ErrorCode "0" and the exact message "Success";
                            // ErrorCode "0" with any other message shows nothing.
                            if (jsonObject.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(frameparent, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                // Marks the row as having a sent chat request and redraws every
                                // row with notifyDataSetChanged.
                                searchList_InterestMessage_Pojo.get(position).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }

                        } else {
                            // Failure shows the server's message on a snackbar.
                            Snackbar snackbar = Snackbar.make(frameparent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
        }, call));
    }

    /**
     * Asked before sending an interest message when the photo opens only after this member accepts
     * one. OK checks the message quota through InterestMessageCount and then closes the popup; the
     * request it starts runs on its own.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid, final String type) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialog_layout = inflater.inflate(R.layout.popupstatus, null);
        ImageView closextxt = (ImageView) dialog_layout.findViewById(R.id.closest);
        TextView texts = (TextView) dialog_layout.findViewById(R.id.textst);
        texts.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton okbt = (LiveButton) dialog_layout.findViewById(R.id.okst);
        okbt.setText("Send Interest Message");
        final EditText Passw_RequestMsg = (EditText) dialog_layout.findViewById(R.id.Passw_RequestMsg);
        okbt.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                InterestMessageCount(profileid, position, name, Userid, type);

                m_dialog_fm.dismiss();

            }
        });

        closextxt.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialog_layout);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();

    }

    @Override
    public void picProfilePage(final String profileid, final int position, final String name, String userid, Drawable delayedImg) {
        Log.e("Size", "" + searchList_InterestMessage_Pojo.size());
        InterestMessage_Pojo obj = new InterestMessage_Pojo();
        obj = searchList_InterestMessage_Pojo.get(position);

        Log.e("IntrstMsg_Status", obj.getMessageSentStatus() + "," + obj.getRejectedMeStatus() + "," + obj.getMsgRemainderStatus() + "," + obj.getMsgReSpondlater());

        // The two fixed placeholder image paths mean the member has no photo. That case skips to
        // the photo-upload request branch at the end.
        if (!searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // The photo is hidden until an interest message is accepted ("True") and there is no
            // proposal ("nil"). Rejection is tested before a pending reminder, and a reminder
            // before respond-later. Example: sent 1, rejected "0", reminder 0, respond-later 1
            // gives the third snackbar. A MessageSentStatus other than 0 or 1 does nothing.
            if (searchList_InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && searchList_InterestMessage_Pojo.get(position).getProposalStatus().trim().equals("nil")) {

                if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position, name, userid, "grid");
                } else if ((searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1) && (searchList_InterestMessage_Pojo.get(position).getRejectedMeStatus().equals("1"))) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && searchList_InterestMessage_Pojo.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && (searchList_InterestMessage_Pojo.get(position).getMsgReSpondlater() == 1)) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1) {
                    // Sent before and none of the blocking states is set, so the quota check runs
                    // again and may lead to a new message or a reminder.
                    InterestMessageCount(profileid, position, name, userid, "grid");
                }

            } else if (searchList_InterestMessage_Pojo.get(position).getPasswordStatus().equals("1") && searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")) {
                // The photo is password-protected and no password has been received yet. Example:
                // send status "1", PWDChanged 1, PWDChangedSend 0 fails the first two tests
                // (PWDChanged is not 0) and matches the third.
                if (searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");

                } else if (searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("1") && searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0") && (searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 0)) {
                    // A request was already sent and the password has not changed since, so only a
                    // notice is shown.
                    Snackbar snackbar = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();

                } else if ((searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1) && (searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 0)) {

                    // The member changed the password and no new request has been sent, so after
                    // this notice a fresh request dialog opens.
                    showSnack(name + " changed password.");

                    // The Handler is bound to the thread making this call, the UI thread in a
                    // click callback. The notice therefore shows 2.5 s before the dialog, and the
                    // dialog is opened with "ChangePWD" so that success sets PWDChangedSend.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                        }
                    }, 2500);
                } else if ((searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1) && (searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 1)) {
                    // A changed password that was already answered with a new request only shows a
                    // notice.
                    showSnack(name + " changed password & you have already sent photo password request.");
                } else {
                    showSnack("You have already sent photo password request to this member.");
                }
            } else {


                // The photo is viewable, so the profile screen opens; the row index is saved first
                // for the scroll restore after it returns.
                try {
                    currentPosition = position;
                } catch (Exception e) {
                    e.printStackTrace();
                }


                Intent show = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                show.putExtra("userid", searchList_InterestMessage_Pojo.get(position).getUserId());
                show.putExtra("position", position);
                // The drawable is passed through the static Constant.delayedImg field, not the
                // Intent, and stays there after the screen opens.
                Constant.delayedImg = delayedImg;
                // The last DelayedPicObj argument is true when the photo is password-protected
                // ("1") or its visibility option is "True" in any letter case.
                show.putExtra("initImage",
                        new DelayedPicObj(searchList_InterestMessage_Pojo.get(position).getFullName(),
                                "",
                                searchList_InterestMessage_Pojo.get(position).getUsername(),
                                searchList_InterestMessage_Pojo.get(position).getPasswordStatus().equals("1") ||
                                        searchList_InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")
                        ));

                // Request code 1, so a RESULT_OK from the profile screen reloads the list in
                // onActivityResult.
                startActivityForResult(show, 1);


            }
        } else if (searchList_InterestMessage_Pojo.get(position).getPhotoRequestStatus() == 0) {
            // No photo and no upload request sent yet, so the upload-request dialog opens with
            // popuptype "Other".
            popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");

        } else {
            showSnack("You have already sent photo upload request to this member.");

        }
    }

    /**
     * Sends a photo-upload or photo-password request for one row. Integer.parseInt(profileid) runs
     * first, in the log line, and throws NumberFormatException before any call is built if the id
     * is not numeric.
     */
    public void CH_PhotoRequest(String profileid, String Username, String type, String message, final int position, String popuptype) {

        Log.e("DATA+PHREQ", "" + Integer.parseInt(profileid) + " " + getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + " " + message + " " + type + " " + getSharedPreferenceHelper().getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper().getString("SP_USERNAME", "") + " " + searchList_InterestMessage_Pojo.get(position).getUsername());


        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_PhotoRequest(Integer.parseInt(profileid),
                        getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                        message,
                        type,
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),
                        getSharedPreferenceHelper().getString("SP_USERNAME", ""),
                        searchList_InterestMessage_Pojo.get(position).getUsername()
                );
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response != null) {

                    Log.e("Response", response.body().toString());
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        // On success, the flag that picProfilePage checks is updated, so a second
                        // tap on the same row shows the "already sent" notice instead of opening
                        // the dialog again.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(frameparent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackbar.show();
                            // PhotoRequest sets PhotoRequestStatus to 1. For PasswordRequest,
                            // popuptype decides the flag: "ChangePWD" sets PWDChangedSend to 1,
                            // "Other" sets PasswordSendStatus to "1".
                            if (type.equals("PhotoRequest")) {
                                searchList_InterestMessage_Pojo.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else if (type.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_InterestMessage_Pojo.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    searchList_InterestMessage_Pojo.get(position).setPasswordSendStatus("1");
                                }
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed request leaves the row flags unchanged, so the dialog can
                            // be opened again.
                            Snackbar snackbar = Snackbar.make(frameparent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
        }, call));
    }

    /**
     * Request dialog for a photo password or a photo upload. type picks the heading and a
     * prefilled message naming the member; any other type leaves the text empty.
     */
    public void popUpWindow_FM(final String profileid, final String UserName, final String type, final int position, final String popuptype) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialog_layout = inflater.inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView closextxt = (ImageView) dialog_layout.findViewById(R.id.closest);
        LiveButton okbt = (LiveButton) dialog_layout.findViewById(R.id.okst);
        final EditText Passw_RequestMsg = (EditText) dialog_layout.findViewById(R.id.Passw_RequestMsg);
        TextView inameAlert = (TextView) dialog_layout.findViewById(R.id.InterestNameId);
        TextView inter_name = (TextView) dialog_layout.findViewById(R.id.inteName);
        String msg = "";
        if (type.equals("PasswordRequest")) {
            inameAlert.setText("PHOTO PASSWORD");
            okbt.setText("Send");
            msg = "Dear " + UserName + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        } else if (type.equals("PhotoRequest")) {
            inameAlert.setText("Request to Upload Photo");
            okbt.setText("Send");
            inter_name.setVisibility(View.INVISIBLE);
            msg = "Dear " + UserName + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }else {
            msg = "";
        }
        // The message box starts with the template, so the default text already passes the length
        // check below.
        Passw_RequestMsg.setText(msg);

        okbt.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                // More than 5 characters are required. Example: "Hello" (5) is rejected with a
                // snackbar and the dialog stays open; the prefilled template passes, the dialog
                // closes and the request is sent.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, UserName, type, Passw_RequestMsg.getText().toString(), position, popuptype);
                } else {
                    Snackbar snackbar = Snackbar.make(frameparent, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }

            }
        });

        closextxt.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialog_layout);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();


    }

    /**
     * Checks the remaining interest-message quota for profileid before composing a message or a
     * reminder.
     */
    public void InterestMessageCount(final String profileid, final int positions, final String name, final String Userid, final String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject object = jsonObject.getJSONObject("Data");
                            // Four cases. Balance above 0 and MsgSendStatus true opens the compose
                            // dialog. Balance above 0 and false asks for the message status.
                            // Balance 0 or below and true vibrates for 400 ms and reports the
                            // limit. Balance 0 or below and false also asks for the status.
                            if (object.getInt("BalanceMsgCount") > 0) {
                                if (object.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(positions, profileid, name, Userid, type);

                                } else {
                                    GetInterestMessageStatusAPI(profileid, positions, name, Userid, type);
                                }
                            } else if (object.getBoolean("MsgSendStatus")) {
                                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                                popUpStatusMessage("You have exceeded the maximum limit!");

                            } else {
                                GetInterestMessageStatusAPI(profileid, positions, name, Userid, type);
                            }

                        } else {

                            // A session-expired message creates SessionExpiredDialogClass, and the
                            // message is then shown as a snackbar as well.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {

                                SessionExpiredDialogClass obj = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }

                            Snackbar snackbar = Snackbar.make(frameparent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
        }, call));
    }

    /**
     * Uses m_dialog, so showing a status message replaces any open compose or delete dialog. OK
     * closes only this dialog; the close icon also closes an open reminder prompt.
     */
    private void  popUpStatusMessage(String string) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialog_layout = inflater.inflate(R.layout.popupstatus, null);
        ImageView closex = (ImageView) dialog_layout.findViewById(R.id.closest);
        LiveButton okbt = (LiveButton) dialog_layout.findViewById(R.id.okst);
        TextView text = (TextView) dialog_layout.findViewById(R.id.textst);
        text.setText(string);

        okbt.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });

        closex.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();

                if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                    m_dialog_reminder.dismiss();
                }
            }
        });

        m_dialog.setContentView(dialog_layout);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();


    }

    /**
     * Fetches this member's interest-message status for profileid and opens the dialogs it calls
     * for.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid, final String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgStatus(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject object = jsonObject.getJSONObject("Data");
                            // The flags are tested one after another, not as alternatives, so one
                            // response can open several dialogs in order.
                            int Status1 = object.getInt("MessageSendStatus");
                            int Status2 = object.getInt("AcceptedStatus");
                            int Status3 = object.getInt("DeclinedStatus");
                            int Status4 = object.getInt("ReminderStatus");
                            String Status5 = object.getString("StatusMessage");

                            // popUpSendMsg and popUpStatusMessage share m_dialog. A non-zero
                            // MessageSendStatus together with a non-empty StatusMessage therefore
                            // leaves only the status dialog showing; the reminder prompt uses its
                            // own field and stays open.
                            if (Status1 != 0) {
                                popUpSendMsg(position, profileid, name, userid, type);
                            }
                            if (Status4 != 0) {
                                popSendReminder(profileid);
                            }
                            if (!Status5.isEmpty()) {
                                popUpStatusMessage(Status5);
                            }

                        } else {

                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {

                                SessionExpiredDialogClass obj = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }

                            Snackbar snackbar = Snackbar.make(frameparent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
        }, call));
    }

    /**
     * Asks whether to send a reminder for profileid. Yes calls reminderAPI, which closes this
     * prompt once any response arrives; No and the close icon just close it.
     */
    public void popSendReminder(final String profileid) {

        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialog_layout = inflater.inflate(R.layout.reminder_popup, null);

        LiveButton yes = (LiveButton) dialog_layout.findViewById(R.id.submitYes);
        LiveButton no = (LiveButton) dialog_layout.findViewById(R.id.submitNo);
        ImageView close_reminder = (ImageView) dialog_layout.findViewById(R.id.close_reminder);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminderAPI(profileid);
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();

            }
        });

        close_reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });

        m_dialog_reminder.setContentView(dialog_layout);
        // Non-cancelable, so it stays until one of its three buttons or the reminder response
        // closes it.
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();

    }

    /**
     * Sends the reminder for profileid on behalf of the stored login id.
     */
    public void reminderAPI(final String profileid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SendReminder(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response != null) {
                    // Closed before the body is parsed, so any reply, success or failure, removes
                    // the prompt.
                    m_dialog_reminder.dismiss();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        // Both outcomes show a snackbar and vibrate for 400 ms; success shows a
                        // fixed text and failure shows the server's message.
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            Snackbar snackbar = Snackbar.make(frameparent, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);

                        } else {
                            Snackbar snackbar = Snackbar.make(frameparent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null response still closes the prompt.
                    m_dialog_reminder.dismiss();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Compose dialog for an interest message. It sets ed_personalmessage and interestMsgSend,
     * which the submit handler and isInterestMsgValidate read, so it must run before either of
     * them.
     */
    public void popUpSendMsg(final int position, final String profileid, String name, String userid, final String type) {

        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialog_layout = inflater.inflate(R.layout.interestmessage_popup, null);

        final LinearLayout linearCustomMsg = (LinearLayout) dialog_layout.findViewById(R.id.linearcustommsg);
        TextView upgradeMsg = dialog_layout.findViewById(R.id.upgradeyour);
        TextView paidMsg = dialog_layout.findViewById(R.id.paidmemberonly);
        RadioGroup radioIntersestGroup = dialog_layout.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = dialog_layout.findViewById(R.id.ed_personalmessage);
        final RadioButton customMsgRadioBt = dialog_layout.findViewById(R.id.radioOne);
        final RadioButton adminMsgRadioBt = dialog_layout.findViewById(R.id.radioTwo);
        ImageView close_interest = (ImageView) dialog_layout.findViewById(R.id.close_interest);
        LiveButton submit = (LiveButton) dialog_layout.findViewById(R.id.submitinterestsend);
        TextView inameAlert = (TextView) dialog_layout.findViewById(R.id.InterestNameId);
        final TextView charactersType = (TextView) dialog_layout.findViewById(R.id.charactersType);
        inameAlert.setText(name + " (" + userid + ")");

        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The counter shows the current length and switches its text at exactly 1000
                // characters; isInterestMsgValidate rejects anything longer.
                if (s.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(s.length() + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Paid members start on the custom-message radio with the box enabled and the marker
        // "abc". Other members start on the first preset message with the box disabled.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER",false)) {
            upgradeMsg.setVisibility(View.GONE);
            paidMsg.setVisibility(View.GONE);
            customMsgRadioBt.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            // The preset text is assigned here because the radio listener is attached only
            // afterwards and does not run for this initial check.
            upgradeMsg.setVisibility(View.VISIBLE);
            paidMsg.setVisibility(View.VISIBLE);
            adminMsgRadioBt.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        // Attached after the initial setChecked, so only user changes to the selection reach this
        // switch.
        radioIntersestGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioOne:
                        // The custom message stays available only to paid members; for others the
                        // compose dialog closes and the upgrade prompt opens.
                        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER",false)) {
                            interestMsgSend = "abc";
                            ed_personalmessage.setEnabled(true);
                            ed_personalmessage.setText("");
                            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);

                        } else {
                            m_dialog.dismiss();
                            popUpWindow_EP();
                        }
                        break;

                    // Each preset radio clears and disables the box and stores its fixed text in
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
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open until SentIntrestMessage gets a reply. Example: a paid
                // member typing three spaces passes validation (length 3 is more than 1), but the
                // trimmed text is empty, so the "cannot be empty" snackbar shows and nothing is
                // sent.
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            customsnack("Personal message cannot be empty");
                        } else {
                            // The typed text is trimmed before sending, so "  hi  " goes out as
                            // "hi".
                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), type, position);
                        }
                    } else {
                        // A preset was chosen, so its fixed text is sent and the box is ignored.
                        SentIntrestMessage(profileid, interestMsgSend, type, position);
                    }
                }
            }
        });

        close_interest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });

        m_dialog.setContentView(dialog_layout);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();

    }

    /**
     * Sends the interest message for profileid under the stored nickname, which falls back to null
     * when missing.
     */
    public void SentIntrestMessage(String profileid, String message, final String type, final int pos) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), message);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Success needs ErrorCode "0" plus this exact message, compared
                            // ignoring case. ErrorCode "0" with any other message keeps the
                            // compose dialog open and shows nothing.
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                if (type.equals("list")) {

                                    // Both branches set the row's send flag to "1" and redraw all
                                    // rows; pos must still index the same displayed row.
                                    searchList_InterestMessage_Pojo.get(pos).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                } else {
                                    searchList_InterestMessage_Pojo.get(pos).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                }
                                // The server's success text reopens in m_dialog as a status
                                // message, replacing the closed compose dialog.
                                popUpStatusMessage(jsonObject.getString("Message"));
                            }
                        } else {
                            // On failure the compose dialog closes and the server's message is
                            // shown in its place.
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
     * Upgrade prompt shown when an unpaid member picks the custom-message radio. The upgrade
     * button starts the packages screen without closing this local dialog; only the close icon
     * does.
     */
    private void popUpWindow_EP() {

        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterep = LayoutInflater.from(getActivity());
        View dialog_layoutep = inflaterep.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closex = (ImageView) dialog_layoutep.findViewById(R.id.closeEP);

        LiveButton dobt = (LiveButton) dialog_layoutep.findViewById(R.id.submitbtep);
        TextView sorrytxt = (TextView) dialog_layoutep.findViewById(R.id.sorrytxtEP);
        sorrytxt.setText("You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message");

        dobt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nw = new Intent(getActivity(), Register_Packages_Activity.class);
                nw.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                nw.putExtra("case", "case");
                startActivity(nw);
            }
        });

        closex.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(dialog_layoutep);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();

    }

    /**
     * Must run only after popUpSendMsg has set interestMsgSend and ed_personalmessage. A preset
     * message always passes. The custom marker needs 2 to 1000 characters in the box, counted
     * before trimming. Any failure shows a snackbar, vibrates for 400 ms and returns false.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                return true;
            } else if ((ed_personalmessage.getText().toString().length() > 1) && (ed_personalmessage.getText().toString().length() <= 1000)) {
                // Example: a box of length 1 fails, while one of 2 or of exactly 1000 passes.
                return true;
            } else {
                Snackbar snackbar = Snackbar.make(frameparent, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                snackbar.show();
                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);

            }
        } else {
            // An empty interestMsgSend is reported as a blank interest message.
            Snackbar snackbar = Snackbar.make(frameparent, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }

    public void CreateChannel(final int position, final String text) {


        // Creates a chat channel between the stored login id and this row's numeric user id, using
        // the stored nickname and the row's username.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(searchList_InterestMessage_Pojo.get(position).getUserId()), getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), String.valueOf(searchList_InterestMessage_Pojo.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // When text is "video" and the response reports Online as "0", AppConstant
                        // shows an offline snackbar with the member's full name.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject obj_data = jsonObject.getJSONObject("Data");
                            String value = obj_data.getString("ChannelId");
                            String online = obj_data.getString("Online");
                            if (text.equals("video")) {
                                if (online.trim().equals("0")) {

                                    AppConstant.snackbarVideoOffline(getContext(), frameparent, searchList_InterestMessage_Pojo.get(position).getFullName());
                                }
                            }


                        } else {
                            // A session-expired message creates SessionExpiredDialogClass; any
                            // other failure message goes to customsnack.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {

                                SessionExpiredDialogClass obj = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            } else {
                                customsnack(jsonObject.getString("Message"));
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
     * Snackbar with the fixed color literal used by most failure messages in this fragment.
     */
    public void customsnack(String txt) {
        Snackbar snackbar = Snackbar.make(frameparent, txt, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Snackbar colored with the errorSnack color resource; used for the status notices in
     * picProfilePage and chatClicked.
     */
    public void showSnack(String message) {
        Snackbar snackbar = Snackbar.make(frameparent, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();
    }
}
