/*
 * Shows the member's reply-pending interest messages in a RecyclerView and handles every follow-up
 * action on a row: sort, search by username, delete, open the message or profile, chat requests,
 * photo and password requests, interest messages and reminders.
 * CH_InterestReplyPendingMessagesListAPI fills two lists with the same row objects:
 * InterestMessage_Pojo, which the adapter shows and which every position refers to, and
 * InterestMessage_Pojo_Temp, the unfiltered copy that search rebuilds from. Adapter callbacks
 * start chains of popups that end in Retrofit calls, and successful responses change flags on the
 * tapped row and notify the adapter. Popups reuse the fields m_dialog, m_dialog_fm and
 * m_dialog_reminder; a new popup first dismisses whatever is showing in its field. The host
 * activity must implement InterestMsgCountHandler, because onAttach casts to it.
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
import com.pelvazo.app.Adapters.MS_ReplyPending_Adapter;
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
import com.kcode.bottomlib.BottomDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Acts as the adapter's listener for delete, row, chat and photo taps and as the search box's
 * query listener. Each load hands this fragment to a new adapter through its constructor.
 */
public class MS_ReplyPending_Fragment extends BaseFragment implements MS_ReplyPending_Adapter.DeleteAlert,SearchView.OnQueryTextListener, MS_ReplyPending_Adapter.ListViewClicked,MS_ReplyPending_Adapter.ChatClicked,MS_ReplyPending_Adapter.ProfileClicked {

    /**
     * Sort label sent with every list load. It starts as "Last Received", which is not one of the
     * three labels the sort dialog offers. After the user picks a label, that label is kept for
     * later reloads from setUserVisibleHint and onActivityResult.
     */
    String isSortSelected = "Last Received";

    RecyclerView interest_recivedList;
    LinearLayoutManager linearLayoutManager;
    MS_ReplyPending_Adapter mr_interestRecived_adapter;
    /**
     * InterestMessage_Pojo is the list the adapter draws, and all row positions point into it.
     * InterestMessage_Pojo_Temp keeps the full server result for searching. Both lists hold the
     * same objects, so a flag set on a shown row is also seen in Temp.
     */
    ArrayList<InterestMessage_Pojo> InterestMessage_Pojo,InterestMessage_Pojo_Temp;
    /**
     * Holds the delete, status-message and interest-message popups. Each of these dismisses the
     * one already in this field, so only one of them is on screen at a time.
     */
    Dialog m_dialog;
    /**
     * m_dialog_fm holds the chat, photo-request and interest-confirmation popups.
     * m_dialog_reminder holds the reminder prompt only. Because the fields are separate, a
     * reminder can be on screen together with an m_dialog popup.
     */
    private Dialog m_dialog_fm,m_dialog_reminder;
    /**
     * Either the marker "abc", which means the text typed in ed_personalmessage is to be sent, or
     * one of the preset sentences. popUpSendMsg and its radio listener set it.
     * isInterestMsgValidate and the send button read it.
     */
    private String interestMsgSend;
    LinearLayout nopreviewAvailable;
    TextView previewAvailable_TV;
    FrameLayout framelayout;
    Dialog mDialogLoading;
    /**
     * The host activity, as cast in onAttach. A successful delete calls replypending(1) on it.
     */
    InterestMsgCountHandler interestMsgCountHandler;

    private EditText ed_personalmessage;


    /**
     * The three flags below record the pager visibility state worked out in setUserVisibleHint.
     */
    private boolean fragmentResume=false;
    private boolean fragmentVisible=false;
    private boolean fragmentOnCreated=false;
    /**
     * Row to scroll back to after the next list load. It is set when a message or profile screen
     * is opened from a row, and the load resets it to 0 once it has scrolled.
     */
    int currentPosition = 0;
    /**
     * Set to true the first time a load returns at least one row, and this class never sets it
     * back to false. onQueryTextChange uses it to choose between filtering the rows and only
     * changing the empty-state text.
     */
    boolean isProfile = false;
    public MS_ReplyPending_Fragment(){

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout provides framelayout, which anchors the snackbars, the list, and the
        // empty-state views.
        View view = inflater.inflate(R.layout.fragment_ms__reply_pending_, container, false);
        // Without this, onCreateOptionsMenu would not run and the search and sort items would not
        // appear.
        setHasOptionsMenu(true);
        // The loading dialog is made non-cancelable and then dismissed straight away. An exception
        // during the dismiss is only printed.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
            try {

                mDialogLoading.dismiss();
            } catch (Exception ex) {

                ex.printStackTrace();
            }
        framelayout=view.findViewById(R.id.framelayout);
        interest_recivedList=view.findViewById(R.id.interest_recivedList);

        InterestMessage_Pojo = new ArrayList<>();
        InterestMessage_Pojo_Temp = new ArrayList<>();
        // The same manager is read back in the load callback to restore the scroll position.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        // The first load passes true on to ResponseHandler, as the sort choices also do. The
        // visibility refresh passes false. enqueue delivers the result after this method has
        // returned, so the empty-state views looked up below are ready when the callback uses
        // them.
        CH_InterestReplyPendingMessagesListAPI(isSortSelected,true);

        //none available
        nopreviewAvailable=view.findViewById(R.id.nopreviewAvailable);
        // Hidden until a load produces no rows or an error code.
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV=view.findViewById(R.id.previewAvailable_TV);
        return view;
    }

    /**
     * Visible while resumed, for example after the user swipes back to this page: the list reloads
     * with the current sort and passes false to ResponseHandler. Visible but not yet resumed: only
     * the flags change. Hidden after it has been visible: both state flags are cleared.
     */
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()){
            fragmentResume=true;
            fragmentVisible=false;
            fragmentOnCreated=true;
            CH_InterestReplyPendingMessagesListAPI(isSortSelected,false);
        }else if (isVisibleToUser){
            fragmentResume=false;
            fragmentVisible=true;
            fragmentOnCreated=true;
        }else if (!isVisibleToUser && fragmentOnCreated){
            fragmentVisible=false;
            fragmentResume=false;
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        interestMsgCountHandler=(InterestMsgCountHandler) context;
    }

    @Override
    public void onCreateOptionsMenu (final Menu menu, MenuInflater inflater) {
        // menu_main must contain the action_search and filter items looked up below.
        inflater.inflate(R.menu.menu_main, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem filter = menu.findItem(R.id.filter);
        filter.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Menu entries are reported by index, 0 to 2 in this order, and the switch below
                // maps each index back to the same label.
                BottomDialog dialog = BottomDialog.newInstance(
                        "Sort Order By",                // String title
                        new String[]{                               // String[] menu
                                "Last Sent",
                                "Read",
                                "Unread"
                        });
                dialog.show(getFragmentManager(), "Sort");
                dialog.setListener(new BottomDialog.OnClickListener() { // add click listener
                    @Override
                    public void click(int label) {
                        // Any choice stores the label and reloads the list with it. An index
                        // outside 0 to 2 changes nothing.
                        switch (label) {
                            case 0:
                                isSortSelected = "Last Sent";
                                CH_InterestReplyPendingMessagesListAPI(isSortSelected, true);
                                break;
                            case 1:
                                isSortSelected = "Read";
                                CH_InterestReplyPendingMessagesListAPI(isSortSelected, true);
                                break;
                            case 2:
                                isSortSelected = "Unread";
                                CH_InterestReplyPendingMessagesListAPI(isSortSelected, true);
                                break;
                        }
                    }
                });
                // Returning false leaves the click unconsumed, so the normal menu handling still
                // runs after the dialog has been shown.
                return false;
            }
        });
        // Every change of the search text goes to onQueryTextChange in this fragment.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);

    }

    /**
     * Shown when CheckChatOption answers with code 3. Accept dismisses the popup and opens
     * Chat_ListActivity with the extra id set to "1". Close only dismisses the popup.
     */
    private void popupaccept() {
        // Clears any popup still in m_dialog_fm so the replaced dialog does not stay on screen.
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View myVieww = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView closest = myVieww.findViewById(R.id.closest);
        LiveButton okst = myVieww.findViewById(R.id.okst);
        TextView textst = myVieww.findViewById(R.id.textst);
        String user = "You have already received a chat request from this member";
        textst.setText(user);
        okst.setText("Accept chat request now");
        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();

                Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);
            }
        });

        closest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm.setContentView(myVieww);
        // With cancel disabled, back and outside taps do nothing, and only the two buttons close
        // the popup.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();

    }
    /**
     * Upgrade popup held in a local variable, so no other popup can dismiss it. The upgrade button
     * opens the package screen with the login id and keeps the popup open. Only the close icon
     * dismisses it.
     */
    public void popupchat_unpaid() {

        Dialog m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View myVieww = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closest = myVieww.findViewById(R.id.closeEP);
        LiveButton okst = myVieww.findViewById(R.id.submitbtep);
        TextView textst = myVieww.findViewById(R.id.sorrytxtEP);
        String user = "You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request";
        textst.setText(user);
        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
                i.putExtra("userid", (getSharedPreferenceHelper().getInt("SP_LOGINID", 0)));
                i.putExtra("case","case");
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });

        closest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });

        m_dialog.setContentView(myVieww);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Loads the list for the member's login id and the given sort label, using the session id from
     * shared preferences. The response replaces both lists, a new adapter is built on the shown
     * list, and the view scrolls to currentPosition.
     */
    public void CH_InterestReplyPendingMessagesListAPI(String isSortSelected,boolean dialogBit) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_InterestReplyPendingMessagesList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),isSortSelected);
        // A Retrofit Call can run only once. Enqueueing a clone leaves the original call free, and
        // it is also handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(dialogBit, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                // A null response skips parsing, but the adapter is still rebuilt below from the
                // lists as they are.
                if (response != null) {

                    try {
                        // Both lists are cleared before parsing. If parsing fails partway, they
                        // keep only the rows added before the failure.
                        InterestMessage_Pojo_Temp.clear();
                        InterestMessage_Pojo.clear();
                        JSONObject jsonObject1 = new JSONObject(response.body().toString());
                        Log.e("Response_Replypending", response.body().toString());
                        // The error code is compared as text, so a numeric 0 and the string "0"
                        // both pass, because getString returns the text form of a number.
                        if (jsonObject1.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject2 = jsonObject1.getJSONObject("Data");
                            JSONArray datalist = jsonObject2.getJSONArray("SearchResult");
                            // An empty SearchResult goes to the else branch and shows the
                            // no-message text.
                            if (datalist.length() > 0) {
                                isProfile = true;
                                // getString, getInt and getBoolean throw JSONException when a key
                                // is missing. That jumps to the outer catch, which drops the
                                // current row and every row after it.
                                for (int i = 0; i < datalist.length(); i++) {

                                    InterestMessage_Pojo mpost_InterestRecieved = new InterestMessage_Pojo();
                                    JSONObject c = datalist.getJSONObject(i);
                                    mpost_InterestRecieved.setUserId(c.getString("userId"));
                                    mpost_InterestRecieved.setUsername(c.getString("username"));
                                    mpost_InterestRecieved.setSex(c.getString("sex"));
                                    mpost_InterestRecieved.setAge(c.getString("age"));
                                    mpost_InterestRecieved.setHeight(c.getString("height"));
                                    mpost_InterestRecieved.setFullName(c.getString("fullName"));
                                    mpost_InterestRecieved.setExpiryDate(c.getString("expiryDate"));
                                    mpost_InterestRecieved.setSentDate(c.getString("sentDate"));
                                    mpost_InterestRecieved.setStatus(c.getString("Status"));
                                    // Read as a JSON boolean. A value of another type throws and
                                    // ends the loop as described above.
                                    mpost_InterestRecieved.setMessageVisibleStatus(c.getBoolean("MessageVisibleStatus"));
                                    mpost_InterestRecieved.setMessageVisibleFalseMessage(c.getString("MessageVisibleFalseMessage"));
                                    mpost_InterestRecieved.setDenomination(c.getString("denomination"));
                                    mpost_InterestRecieved.setEducation(c.getString("education"));
                                    mpost_InterestRecieved.setImagepath(c.getString("imagepath"));

                                    mpost_InterestRecieved.setProfessionalDetails(c.getString("ProfessionalDetails"));
                                    mpost_InterestRecieved.setWorkplace(c.getString("workplace"));
                                    mpost_InterestRecieved.setOnlinestatus(c.getString("Onlinestatus"));

                                    mpost_InterestRecieved.setPasswordStatus(c.getString("PasswordStatus"));
                                    mpost_InterestRecieved.setPhotopwd(c.getString("Photopwd"));
                                    mpost_InterestRecieved.setPhotoVisibleOptionStatus(c.getString("PhotoVisibleOptionStatus"));
                                    mpost_InterestRecieved.setProposalStatus(c.getString("ProposalStatus"));
                                    mpost_InterestRecieved.setPasswordSendStatus(c.getString("PasswordSendStatus"));
                                    mpost_InterestRecieved.setPasswordReceivedStatus(c.getString("PasswordReceivedStatus"));
                                    mpost_InterestRecieved.setRejectedMeStatus(c.getString("RejectedMeStatus"));
                                    mpost_InterestRecieved.setMessage(c.getString("Message"));
                                    mpost_InterestRecieved.setMessageId(c.getString("MessageId"));

                                    mpost_InterestRecieved.setCancelStatus(c.getString("CancelStatus"));
                                    // ChatRequestAcceptStatus is stored through
                                    // setAcceptedMeStatus.
                                    mpost_InterestRecieved.setChatRequestReceiveStatus(c.getInt("ChatRequestReceiveStatus"));
                                    mpost_InterestRecieved.setAcceptedMeStatus(c.getInt("ChatRequestAcceptStatus"));
                                    mpost_InterestRecieved.setChatRequestSendStatus(c.getInt("ChatRequestSendStatus"));

                                    mpost_InterestRecieved.setType(c.getString("type"));
                                    mpost_InterestRecieved.setPasswordReceivedStatus(c.getString("PasswordReceivedStatus"));
                                    mpost_InterestRecieved.setPasswordSendStatus(c.getString("PasswordSendStatus"));
                                    mpost_InterestRecieved.setPhotoVisibleOptionStatus(c.getString("PhotoVisibleOptionStatus"));


                                    mpost_InterestRecieved.setPasswordStatus(c.getString("PasswordStatus"));
                                    mpost_InterestRecieved.setPhotoRequestStatus(c.getInt("PhotoRequestStatus"));
                                    mpost_InterestRecieved.setProposalStatus(c.getString("ProposalStatus"));

                                    mpost_InterestRecieved.setMessageSentStatus(c.getInt("MessageSentStatus"));
                                    mpost_InterestRecieved.setRejectedMeStatus(c.getString("RejectedMeStatus"));
                                    mpost_InterestRecieved.setMsgRemainderStatus(c.getInt("MsgRemainderStatus"));
                                    mpost_InterestRecieved.setMsgReSpondlater(c.getInt("MsgReSpondlater"));
                                    mpost_InterestRecieved.setPWDChanged(c.getInt("PWDChanged"));
                                    mpost_InterestRecieved.setPWDChangedSend(c.getInt("PWDChangedSend"));
                                    // MessageSentStatus is stored a second time here as text,
                                    // because getString turns the number into its string form.
                                    // SentIntrestMessage later sets this text field to "1".
                                    mpost_InterestRecieved.setIsSendMsg(c.getString("MessageSentStatus"));


                                    // filtercheckmsg is read only when filtercheck is present. A
                                    // failure in these optional keys is caught here, so the row is
                                    // still added.
                                    try {
                                        if (c.has("filtercheck")) {
                                            mpost_InterestRecieved.setFiltercheck(c.getInt("filtercheck"));
                                            if(c.has("filtercheckmsg")){
                                                mpost_InterestRecieved.setFiltercheckmsg(c.getString("filtercheckmsg"));
                                            }
                                        }
                                    }catch (JSONException el){
                                        el.printStackTrace();
                                    }

                                    // The same object goes into both lists. Removing it by
                                    // identity from Temp in deleteInterestMsg therefore works.
                                    InterestMessage_Pojo.add(mpost_InterestRecieved);
                                    InterestMessage_Pojo_Temp.add(mpost_InterestRecieved);
                                    nopreviewAvailable.setVisibility(View.GONE);
                                    previewAvailable_TV.setVisibility(View.GONE);
                                }

                            }else {
                                // Shows the empty-state text. The list is hidden here, but the end
                                // of the callback makes it visible again with an empty adapter.
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently, there is no message in this page.");
                            }

                        }else {
                            // Any nonzero error code shows the same empty-state text as an empty
                            // result.
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setText("Currently, there is no message in this page.");
                            // A server message that contains the session string resource also
                            // opens SessionExpiredDialogClass on top of the empty state.
                            if (jsonObject1.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject1.getString("Message"));

                            }
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // A new adapter is built on every load with the shown list object. Search later
                // edits that same list in place and then calls updateList.
                mr_interestRecived_adapter = new MS_ReplyPending_Adapter(getActivity(), InterestMessage_Pojo,MS_ReplyPending_Fragment.this);
                interest_recivedList.setAdapter(mr_interestRecived_adapter);
                // The list is made visible whatever the outcome. The empty-state views keep the
                // visibility set above.
                interest_recivedList.setVisibility(View.VISIBLE);
                try {
                    // Brings back the row that was opened in clickedInterestViewed or
                    // picProfilePage. Offset 0 puts it at the top edge. Any failure here is only
                    // printed.
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) interest_recivedList.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(currentPosition, 0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Reset so that a load not started by a return from a detail screen begins at the
                // top.
                currentPosition = 0;
            }
            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Reuses the popup_blockedme layout with delete texts. OK starts deleteInterestMsg, and the
     * popup closes only on a successful delete or through the close icon.
     */
    public void popUpDelete(final int posotion) {

        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View myVie = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView closeblockedme = myVie.findViewById(R.id.close_interest);
        LiveButton okblockedme = myVie.findViewById(R.id.submitok);
        TextView nameInstare = myVie.findViewById(R.id.inteName);
        // INVISIBLE keeps the layout space of the name field while hiding it.
        nameInstare.setVisibility(View.INVISIBLE);
        TextView titleName = myVie.findViewById(R.id.blockedalreadybymeoru);
        TextView Deletel_Profile = myVie.findViewById(R.id.InterestNameId);
        Deletel_Profile.setVisibility(View.VISIBLE);
        Deletel_Profile.setText("Delete Profile");

        titleName.setText("Do you want to delete the profile?");

        okblockedme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                deleteInterestMsg(posotion);

            }
        });

        closeblockedme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });

        m_dialog.setContentView(myVie);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();

    }

    /**
     * Deletes the message of row pote in the shown list, sending the login id, the fixed label
     * "Reply Pending" and the row's MessageId. pote must still index that list when the response
     * arrives, because the removal below uses the same index.
     */
    public void deleteInterestMsg(final int pote) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .DeleteInterestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), "Reply Pending",InterestMessage_Pojo.get(pote).getMessageId());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject2 = new JSONObject(response.body().toString());
                        String errorCode = jsonObject2.getString("ErrorCode");
                        if (errorCode.equals("0")) {
                            // On success the delete popup closes and the host activity is told
                            // with replypending(1). On failure it stays open.
                            m_dialog.dismiss();
                            interestMsgCountHandler.replypending(1);
                            // The row is removed from both the displayed list and
                            // InterestMessage_Pojo_Temp, so an empty search query does not bring
                            // it back.
                            InterestMessage_Pojo_Temp.remove(InterestMessage_Pojo.remove(pote));
                            // The inner remove(int) takes the row out of the shown list and
                            // returns it. The outer remove(Object) drops that same object from
                            // Temp. notifyItemRemoved then animates the gap at the same index.
                            mr_interestRecived_adapter.notifyItemRemoved(pote);
                            Snackbar snackbar = Snackbar.make(framelayout, "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));

                        } else {
                            // Failure shows a snackbar but keeps the list and the delete popup
                            // unchanged.
                            Snackbar snackbar = Snackbar.make(framelayout, "Message Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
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
    public void deletealert(boolean isPass, int position ) {
        popUpDelete(position);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        if (isProfile) {

            // Cleared in place because the adapter holds this same list object.
            InterestMessage_Pojo.clear();


            try {

                if (!newText.toString().equals("")) {
                    for (InterestMessage_Pojo mpost_interestRecieved : InterestMessage_Pojo_Temp) {
                        // A null username throws here. The catch below stops filtering and leaves
                        // only the matches found so far.
                        if (mpost_interestRecieved.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            InterestMessage_Pojo.add(mpost_interestRecieved);
                        } else {
                            // The not-found text is set only while no match has been added yet. A
                            // later match hides the empty state again through the branch above.
                            // The text therefore remains only when nothing matched at all.
                            if (InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Messages of Searched User not found.");
                            }
                        }
                    }

                    // Called once after the loop, so the adapter redraws the finished filtered
                    // list.
                    mr_interestRecived_adapter.updateList();
                } else {
                    // Clearing the query hides the empty state and puts all stored rows back,
                    // including rows whose flags changed while the list was filtered.
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    InterestMessage_Pojo.addAll(InterestMessage_Pojo_Temp);
                    mr_interestRecived_adapter.updateList();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{

            try{
                // Before any rows have loaded, the empty-state view is shown whatever was typed,
                // and only its text depends on whether the query is empty.
                if (!newText.equals("")) {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Messages of Searched User not found.");
                }else{
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Currently, there is no message in this page.");
                }


            }catch (Exception e){
                e.printStackTrace();
            }

        }
        // Returning true marks the text change as handled by this listener.
        return true;
    }

    @Override
    public void clickedInterestViewed(int currentPosition) {
        try {
            this.currentPosition = currentPosition;

        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            Intent intent = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
            intent.putExtra("position", currentPosition);
            intent.putExtra("type", "SReplyPending");
            InterestMessage_Pojo obj=new InterestMessage_Pojo();
            // The object sent is the row from the shown list at that position, so the position and
            // the object match even while a search filter is active.
            obj=InterestMessage_Pojo.get(currentPosition);
            intent.putExtra("Obj",obj);
            startActivityForResult(intent, 1);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {

            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("resultList");
                int position = data.getIntExtra("position", -1);
                CH_InterestReplyPendingMessagesListAPI(isSortSelected,false);

            }
        }
    }

    // Chat Starts

    @Override
    public void chatClicked(int pos) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""),InterestMessage_Pojo.get(pos).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject2 = new JSONObject(response.body().toString());
                        String errorCode = jsonObject2.getString("ErrorCode");
                        if (errorCode.equals("0")) {
                            String type="advanced";
                            // The "advanced" label travels on to SendChatRequest. That method does
                            // not send the label to the server.
                            POPupChat(pos,type);

                        } else if(errorCode.equals("1")) {
                            showSnack("" + jsonObject2.getString("Message"));
                        }else if(errorCode.equals("2")) {
                            new Utils(getActivity()).redirectTocometWidget(InterestMessage_Pojo.get(pos).getUserId());
                        }else if(errorCode.equals("3")) { // chat request already received
                            popupaccept();

                        }else if(errorCode.equals("4")) {
                            showSnack("" + jsonObject2.getString("Message"));

                        }

                    }catch (Exception e){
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
     * Confirmation popup naming the row's username. OK sends the request and leaves the popup open
     * until the request's response dismisses it. Close only dismisses the popup.
     */
    private void POPupChat(final int pos,String advanced) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View myVieww = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView closest = myVieww.findViewById(R.id.closest);
        LiveButton okst = myVieww.findViewById(R.id.okst);
        TextView textst = myVieww.findViewById(R.id.textst);
        String user = "Would you like to send a Chat Request to " + InterestMessage_Pojo.get(pos).getUsername() + " ?(You can chat only after accepting your request)";
        textst.setText(user);
        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SendChatRequest(pos,advanced);
            }
        });

        closest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm.setContentView(myVieww);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Sends a chat request with the member's nickname, the row's username, the login id (-1 if it
     * is missing), the row's user id and the fixed values "send" and 0. The user id must be
     * numeric text. Otherwise Integer.valueOf throws before anything is sent.
     */
    public void SendChatRequest(final int pos, final String type) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),InterestMessage_Pojo.get(pos).getUsername(),
                        getSharedPreferenceHelper().getInt("SP_LOGINID", -1),Integer.valueOf(InterestMessage_Pojo.get(pos).getUserId()),
                        "send",0);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {

                    // The confirmation popup closes as soon as any response arrives, before the
                    // body is parsed.
                    m_dialog_fm.dismiss();

                try {
                    JSONObject json2 = new JSONObject(response.body().toString());
                    String errorCode=json2.getString("ErrorCode");
                    if (errorCode.equals("0")) {
                        // Error code 0 counts as sent only when Message is exactly "Success". With
                        // another message nothing is shown and the row is left unchanged.
                        if (json2.getString("Message").equals("Success")) {

                            Snackbar snackbar = Snackbar.make(framelayout, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                            snackbar.show();
                            // Marks the row as having a chat request sent, so the adapter can
                            // redraw it on the next notify.
                            InterestMessage_Pojo.get(pos).setChatRequestSendStatus(1);
                            mr_interestRecived_adapter.notifyDataSetChanged();

                        }
                    } else {
                        Snackbar snackbar = Snackbar.make(framelayout, json2.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }


    // Chat Ends




    //Display Pic start

    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name , final String Userid) {

        // Same popup as the five-argument overload below, with the interest type fixed to "grid".
        // picProfilePage calls the five-argument version.
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View myVieww = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView closest = myVieww.findViewById(R.id.closest);
        TextView textst = myVieww.findViewById(R.id.textst);
        String paid = "This photo is visible only after accepting your interest message by this member.";
        textst.setText(paid);
        LiveButton okst = myVieww.findViewById(R.id.okst);
        okst.setText("Send Interest Message");

        EditText Passw_RequestMsg=myVieww.findViewById(R.id.Passw_RequestMsg);


        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The message-count check is started first and the popup is closed right after.
                // The check's result opens whichever popup comes next.
                InterestMessageCount(profileid, position,name,Userid,"grid");
                m_dialog_fm.dismiss();
            }
        });

        closest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm.setContentView(myVieww);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    @Override
    public void picProfilePage(String profileid, int position, final String name , String userid,Drawable delayedImg) {

        Log.e("Size",""+ InterestMessage_Pojo.size());

        InterestMessage_Pojo obj=new InterestMessage_Pojo();
        obj=InterestMessage_Pojo.get(position);

        Log.e("IntrstMsg_Status",obj.getMessageSentStatus()+","+obj.getRejectedMeStatus()+","+obj.getMsgRemainderStatus()+","+obj.getMsgReSpondlater());


        if ((!InterestMessage_Pojo.get(position).getImagepath().equals("https://www.pelvazo.com/Images/ProfilePhotos/noimgMale.jpg"))&&
                (!InterestMessage_Pojo.get(position).getImagepath().equals("https://www.pelvazo.com/Images/ProfilePhotos/noimgFemale.jpg"))) {
            // ProposalStatus is compared ignoring case and after trimming.
            // PhotoVisibleOptionStatus is trimmed but must be exactly "True".
            if ((InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equals("True"))&& (InterestMessage_Pojo.get(position).getProposalStatus().trim().equalsIgnoreCase("nil"))) {
               // The tests run in order. For example, MessageSentStatus 1 with RejectedMeStatus
               // "1" shows the declined message even when MsgRemainderStatus is also 1.
               if(InterestMessage_Pojo.get(position).getMessageSentStatus()==0){
                   // No interest message has been sent yet, so a confirmation popup comes before
                   // the message-count check.
                   popuPInterestMSGConfirmation(profileid, position,name, userid,"grid");

               }else if((InterestMessage_Pojo.get(position).getMessageSentStatus()==1)&&(InterestMessage_Pojo.get(position).getRejectedMeStatus().equals("1"))){
                   showSnack("Sorry! This member declined your interest message.");
               }else if((InterestMessage_Pojo.get(position).getMessageSentStatus()==1)&&(InterestMessage_Pojo.get(position).getMsgRemainderStatus()==1)){
                   showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
               }else if((InterestMessage_Pojo.get(position).getMessageSentStatus()==1)&&(InterestMessage_Pojo.get(position).getMsgReSpondlater()==1)){
                   showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
               }else if(InterestMessage_Pojo.get(position).getMessageSentStatus()==1){
                   // A message was sent but none of the three follow-up flags is set, so the count
                   // check runs straight away without the confirmation popup.
                   InterestMessageCount(profileid, position,name, userid,"grid");
               }

            } else if (InterestMessage_Pojo.get(position).getPasswordStatus().equals("1") && (InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0"))) {
                if(InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("0")){
                    popUpWindow_FM(profileid,name ,"PasswordRequest",position,"Other");
                }else if((InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("1"))&& (InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")) && (InterestMessage_Pojo.get(position).getPWDChanged()==0)){
                    Snackbar snackbar = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }  else if((InterestMessage_Pojo.get(position).getPWDChanged()==1) && (InterestMessage_Pojo.get(position).getPWDChangedSend()==0)) {
                    showSnack(name + " changed password.");
                    new Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    popUpWindow_FM(profileid, name,"PasswordRequest",position,"ChangePWD");
                                }
                            },
                            2500);

                }else if((InterestMessage_Pojo.get(position).getPWDChanged()==1) && (InterestMessage_Pojo.get(position).getPWDChangedSend()==1)) {
                    showSnack(name +" changed password & you have already sent photo password request.");
                }else{
                    showSnack("You have already sent photo password request to this member.");
                }
            } else {


                try {
                    // Saved so that the load after returning from the profile screen scrolls back
                    // to this row.
                    this.currentPosition = position;
                } catch (Exception e) {
                    e.printStackTrace();
                }


                Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                intent.putExtra("userid", InterestMessage_Pojo.get(position).getUserId());
                intent.putExtra("position", position);
                // A Drawable cannot go into an Intent extra, so it is handed over through the
                // static Constant.delayedImg.
                Constant.delayedImg = delayedImg;
                // The last argument is true when the photo is password protected or visible only
                // after interest.
                intent.putExtra("initImage",new DelayedPicObj(InterestMessage_Pojo.get(position).getFullName(), "", InterestMessage_Pojo.get(position).getUsername(), (InterestMessage_Pojo.get(position).getPasswordStatus().equals("1")||(InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")))));
                startActivityForResult(intent, 1);
            }
        } else {
            // PhotoRequestStatus becomes 1 after a successful upload request in CH_PhotoRequest,
            // so a second tap only shows the already-sent notice.
            if(InterestMessage_Pojo.get(position).getPhotoRequestStatus()==0){
                popUpWindow_FM(profileid,name ,"PhotoRequest",position,"Other");
            }else{
                showSnack("You have already sent photo upload request to this member.");
            }
        }
    }
    /**
     * Same popup as the four-argument overload, with the caller's type. The type travels through
     * InterestMessageCount to SentIntrestMessage.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name , final String Userid,final String type) {


        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View myVieww = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView closest = myVieww.findViewById(R.id.closest);
        TextView textst = myVieww.findViewById(R.id.textst);
        String paid = "This photo is visible only after accepting your interest message by this member.";
        textst.setText(paid);
        LiveButton okst = myVieww.findViewById(R.id.okst);
        okst.setText("Send Interest Message");

        EditText Passw_RequestMsg=myVieww.findViewById(R.id.Passw_RequestMsg);


        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterestMessageCount(profileid, position,name,Userid,type);
                m_dialog_fm.dismiss();
            }
        });

        closest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm.setContentView(myVieww);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Sends a photo-upload or photo-password request for profileid, which must be numeric text
     * because Integer.parseInt is applied to it, already in the log line before the call is built.
     * On success the row gets the flag that later makes picProfilePage show its already-sent
     * notice: PhotoRequestStatus 1 for "PhotoRequest", PWDChangedSend 1 for "PasswordRequest" with
     * "ChangePWD", and PasswordSendStatus "1" for "PasswordRequest" with "Other".
     */
    public void CH_PhotoRequest(String profileid,String username,String msgtype,String requestMessage,int position,String popuptype) {
        Log.e("DATA+PHREQ",Integer.parseInt(profileid)+" "+getSharedPreferenceHelper().getInt("SP_LOGINID", -1)+" "+requestMessage+" "+msgtype+" "+getSharedPreferenceHelper().getString("SP_MYNICKNAME", "")+" "+getSharedPreferenceHelper().getString("SP_USERNAME", "")+" "+InterestMessage_Pojo.get(position).getUsername());

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_PhotoRequest(Integer.parseInt(profileid),getSharedPreferenceHelper().getInt("SP_LOGINID", -1),requestMessage,msgtype,getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),getSharedPreferenceHelper().getString("SP_USERNAME", ""),InterestMessage_Pojo.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // On error code 0 the server's own message is shown, and the row flags are
                        // changed only for the two known msgtype values.
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            Snackbar snackbar = Snackbar.make(framelayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackbar.show();
                            if(msgtype.equals("PhotoRequest")) {
                                InterestMessage_Pojo.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }else if (msgtype.equals("PasswordRequest")) {
                                if(popuptype.equals("ChangePWD")){
                                    InterestMessage_Pojo.get(position).setPWDChangedSend(1);
                                }else if(popuptype.equals("Other")){
                                    InterestMessage_Pojo.get(position).setPasswordSendStatus("1");
                                }

                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                            // Any nonzero code shows the server message, and the row flags stay
                            // unchanged.
                            Snackbar snackbar = Snackbar.make(framelayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Editable request popup. Its title, button text and prefilled message depend on msgtype, and
     * the message names the given username. Any msgtype other than the two handled here leaves the
     * text empty, so the user has to type the whole message.
     */
    public void popUpWindow_FM(String profileid, String username, final String msgtype, final int position, final String popuptype) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View myVieww = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView closest = myVieww.findViewById(R.id.closest);
        LiveButton okst = myVieww.findViewById(R.id.okst);
        final EditText Passw_RequestMsg = myVieww.findViewById(R.id.Passw_RequestMsg);
        TextView InterestNameId = myVieww.findViewById(R.id.InterestNameId);
        TextView inteName = myVieww.findViewById(R.id.inteName);

        String request = "";
        if(msgtype.equals("PasswordRequest")) {
            InterestNameId.setText("PHOTO PASSWORD");
            okst.setText("Send");
            request = "Dear "+ username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";

        }else if (msgtype.equals("PhotoRequest")) {
            InterestNameId.setText("Request to Upload Photo");
            okst.setText("Send");
            inteName.setVisibility(View.INVISIBLE);
            request = "Dear "+ username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";

        }
        Passw_RequestMsg.setText(request);

        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The message must have more than 5 characters. For example, "Hello" (5) is
                // rejected and "Hello!" (6) is sent. The popup is closed before the request goes
                // out.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username,msgtype, Passw_RequestMsg.getText().toString(), position, popuptype);

                } else {
                    Snackbar snackbar = Snackbar.make(framelayout, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                    // Returning here keeps the popup open so the user can extend the message.
                    return;
                }
            }
        });

        closest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });  m_dialog_fm.setContentView(myVieww);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Checks the remaining interest-message count for profileid. BalanceMsgCount above 0 with
     * MsgSendStatus true opens the send popup. MsgSendStatus false goes to
     * GetInterestMessageStatusAPI whatever the balance. A balance of 0 or less with MsgSendStatus
     * true vibrates and shows the limit popup. For example, a balance of 3 with status false leads
     * to the status call.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String Userid, final String type) {
        Call<JsonObject> interestMsgCount = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        interestMsgCount.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());

                        if (object.getString("ErrorCode").equals("0")) {

                            JSONObject data = object.getJSONObject("Data");
                            int balanceMsgCount = data.getInt("BalanceMsgCount");
                            if (balanceMsgCount > 0) {
                                if (data.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(position, profileid, name, Userid,type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, Userid,type);
                                }
                            } else {
                                if (data.getBoolean("MsgSendStatus")) {
                                    // Vibrates for 400 ms before the limit popup is shown.
                                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    // Vibrate for 400 milliseconds
                                    v.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, Userid,type);
                                }
                            }
                        } else {
                            // A nonzero code shows the server message in a snackbar, and no popup
                            // follows.
                            Snackbar snackbar = Snackbar.make(framelayout, object.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, interestMsgCount));
    }

    /**
     * Shows a message in m_dialog and so replaces any delete or send popup held there. OK only
     * closes this popup. The close icon also closes a showing reminder prompt.
     */
    private void popUpStatusMessage(String message) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View myVieww = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView closest = myVieww.findViewById(R.id.closest);
        LiveButton okst = myVieww.findViewById(R.id.okst);
        TextView textst = myVieww.findViewById(R.id.textst);
        textst.setText(message);
        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });

        closest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
                if(m_dialog_reminder!=null && m_dialog_reminder.isShowing()){
                    m_dialog_reminder.dismiss();
                }
            }
        });

        m_dialog.setContentView(myVieww);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Reads the interest-message status for profileid. The three checks are independent, so more
     * than one popup can open. Example: MessageSendStatus 0, ReminderStatus 1 and a non-empty
     * StatusMessage open the reminder prompt and a status popup together, and closing the status
     * popup with its close icon closes the reminder too.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String Userid, final String type) {

        Call<JsonObject> interestMsgStatus = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgStatus(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        interestMsgStatus.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject data = object.getJSONObject("Data");
                            int messageSendStatus = data.getInt("MessageSendStatus");
                            int AcceptedStatus = data.getInt("AcceptedStatus");
                            int DeclinedStatus = data.getInt("DeclinedStatus");
                            int ReminderStatus = data.getInt("ReminderStatus");
                            String StatusMessage = data.getString("StatusMessage");
                            // The send popup and the status popup share m_dialog, so when both
                            // conditions hold the status popup replaces the send popup.
                            if ((messageSendStatus) != 0) {
                                popUpSendMsg(position, profileid, name, Userid,type);
                            }
                            if ((ReminderStatus) != 0) {
                                popSendReminder(profileid);
                            }
                            if (StatusMessage.isEmpty() != true) {
                                popUpStatusMessage(StatusMessage);
                            }

                        } else {
                            // A session message opens SessionExpiredDialogClass, and the snackbar
                            // below is shown in either case.
                            if (object.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));

                            }
                            Snackbar snackbar = Snackbar.make(framelayout, object.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, interestMsgStatus));
    }

    /**
     * Yes sends the reminder and leaves the prompt open until reminderAPI gets a response. No and
     * the close icon only dismiss the prompt.
     */
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }

        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View myVieww = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);

        LiveButton submityes = myVieww.findViewById(R.id.submitYes);
        LiveButton submitNo = myVieww.findViewById(R.id.submitNo);
        ImageView closeReminder = myVieww.findViewById(R.id.close_reminder);

        submityes.setOnClickListener(new View.OnClickListener() {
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
        closeReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_reminder.dismiss();
            }
        });

        m_dialog_reminder.setContentView(myVieww);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();
    }

    /**
     * Sends a reminder for profileid. Any response closes the prompt. Success and error both show
     * a snackbar and vibrate for 400 ms, and only the text differs: the fixed success text or the
     * server message.
     */
    public void reminderAPI(String profileid) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SendReminder(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if(response!=null) {
                    m_dialog_reminder.dismiss();
                try {
                    JSONObject jsonObject2 = new JSONObject(response.body().toString());
                    String errorCode = jsonObject2.getString("ErrorCode");
                    if (errorCode.equals("0")) {
                        Snackbar snackbar = Snackbar.make(framelayout, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.parseColor("#0AACB9"));

                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        // Vibrate for 400 milliseconds
                        v.vibrate(400);

                    } else {

                        Snackbar snackbar = Snackbar.make(framelayout, jsonObject2.getString("Message"), Snackbar.LENGTH_LONG);
                        snackbar.show();
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.parseColor("#0AACB9"));

                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        // Vibrate for 400 milliseconds
                        v.vibrate(400);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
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
     * Builds the interest-message popup titled with the name and user id. Paid members start on
     * the personal-message option with an editable field. Other members start on the second preset
     * with the field disabled. The send button validates and then calls SentIntrestMessage with
     * the typed text or the chosen preset.
     */
    public void popUpSendMsg(final int pos, final String profileid, final String name, final String userid,final String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View myVieww = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearcustommsg = myVieww.findViewById(R.id.linearcustommsg);
        TextView upgradeyour = myVieww.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = myVieww.findViewById(R.id.paidmemberonly);

        RadioGroup radioGroup = myVieww.findViewById(R.id.radiogroupInterestMsg);
        // Kept in a field so isInterestMsgValidate can read it. Each call points it at the newest
        // popup's field.
        ed_personalmessage=myVieww.findViewById(R.id.ed_personalmessage);

        RadioButton radioOne = myVieww.findViewById(R.id.radioOne);
        RadioButton radioTwo = myVieww.findViewById(R.id.radioTwo);

        ImageView close_interest = myVieww.findViewById(R.id.close_interest);
        LiveButton submitinterestsend = myVieww.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = myVieww.findViewById(R.id.InterestNameId);
        TextView charactersType=myVieww.findViewById(R.id.charactersType);

        InterestNameId.setText(name+" ("+userid+")");


        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Counts characters on every change. Exactly 1000 shows the maximum notice. For
                // example, 12 characters show "12 Characters Typed(Max.1000 chars)".
                if(s.length()==1000){

                    charactersType.setText("Maximum characters entered");

                }else{
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");

                }


            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Paid status is read from shared preferences when the popup is built, and again each time
        // the personal option is picked.
        if (getSharedPreferenceHelper().getBoolean( "IS_PAIDMEMBER", false))
        {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);

            // The default button is checked before the listener is attached at the next step, so
            // this first choice does not run the listener and does not clear the field.
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);

        } else {
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);


            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // Each preset clears and disables the personal field and stores its sentence in
                // interestMsgSend. The personal option stores the marker and enables the field.
                switch (checkedId) {
                    case R.id.radioOne:
                        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER",false)) {
                            interestMsgSend = "abc";
                            ed_personalmessage.setEnabled(true);
                            ed_personalmessage.setText("");
                            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);

                        } else {
                            // A member who is not paid and picks the personal option loses this
                            // popup and gets the upgrade popup instead.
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


        submitinterestsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation checks the raw text. The trim check below catches text made only of
                // spaces. For example, "   " (3 characters) passes validation but trims to empty
                // and shows the empty-message snackbar, while " a " sends "a".
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            customsnack("Personal message cannot be empty");
                        } else {
                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(),type,pos);
                        }
                    } else {

                        // A preset sentence is sent unchanged.
                        SentIntrestMessage(profileid, interestMsgSend,type,pos);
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

        m_dialog.setContentView(myVieww);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }
    /**
     * Sends msgToSend from the member, by login id and stored nickname, to profileid. Error code 0
     * counts as sent only when Message equals the expected success text, ignoring case. Any other
     * text with code 0 leaves the popup open and shows nothing.
     */
    public void SentIntrestMessage(String profileid, String msgToSend,final String type,final int pos) {


        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), msgToSend);

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                // Both branches set the same text flag on the row at pos and
                                // redraw, so the type does not change the outcome.
                                if(type.equals("list")){
                                    InterestMessage_Pojo.get(pos).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                }else {
                                    InterestMessage_Pojo.get(pos).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                }
                                popUpStatusMessage(jsonObject.getString("Message"));
                            }

                        } else {
                            // A nonzero code closes the send popup and shows the server message in
                            // the status popup.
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
     * Upgrade popup held in a local variable, so other popups do not dismiss it. The upgrade
     * button opens the package screen with the login id and keeps this popup open.
     */
    private void popUpWindow_EP() {
        Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View myVieww = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closest = myVieww.findViewById(R.id.closeEP);
        LiveButton okst = myVieww.findViewById(R.id.submitbtep);
        TextView textst = myVieww.findViewById(R.id.sorrytxtEP);
        String user = "You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message";
        textst.setText(user);
        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i1 = new Intent(getActivity(), Register_Packages_Activity.class);
                i1.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                i1.putExtra("case", "case");
                startActivity(i1);

            }
        });

        closest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();
            }
        });

        m_dialogep.setContentView(myVieww);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    /**
     * Returns false and shows a snackbar with a 400 ms vibration when interestMsgSend is empty, or
     * when the marker is set and the personal text is not 2 to 1000 characters long before
     * trimming. For example, "a" (1 character) and a 1001-character text are both rejected. Any
     * preset sentence passes.
     */
    public boolean isInterestMsgValidate() {

        boolean isInterestMssageValidate = true;
        // popUpSendMsg sets interestMsgSend in both of its branches before the send button exists,
        // so it is not null when this runs.
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {

                } else {
                    isInterestMssageValidate = false;
                    Snackbar snackbar = Snackbar.make(framelayout, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate for 400 milliseconds
                    v.vibrate(400);
                }
            }

        } else {
            isInterestMssageValidate = false;
            Snackbar snackbar = Snackbar.make(framelayout, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));

            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 400 milliseconds
            v.vibrate(400);

        }
        return isInterestMssageValidate;
    }


    /**
     * Asks the server to create a channel between the member and the row's user. The user id must
     * be numeric text for Integer.valueOf. On code 0, a "video" type whose Online value is "0"
     * shows the offline snackbar with the row's full name.
     */
    public void CreateChannel(final int pos, final String type) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(InterestMessage_Pojo.get(pos).getUserId()),
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), String.valueOf(InterestMessage_Pojo.get(pos).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject2 = new JSONObject(response.body().toString());
                        String errorCode = jsonObject2.getString("ErrorCode");
                        if (errorCode.equals("0")) {
                            JSONObject data = jsonObject2.getJSONObject("Data");
                            String ChannelId = data.getString("ChannelId");
                            String Online = data.getString("Online");

                            if(type.equals("video")&&Online.trim().equals("0")){

                                AppConstant.snackbarVideoOffline(getContext(),framelayout,InterestMessage_Pojo.get(pos).getFullName());

                            }
                        }else if (jsonObject2.getString("Message").contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(getActivity(),jsonObject2.getString("Message"));

                        }else{
                            customsnack(jsonObject2.getString("Message"));
                        }

                    }catch (Exception e){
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
     * Both snackbar helpers anchor on framelayout. This one uses a fixed red background, and
     * showSnack uses the errorSnack color resource.
     */
    public void customsnack(String msg) {
        Snackbar snackbar = Snackbar.make(framelayout, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();

    }
    public void showSnack(String msg) {
        Snackbar snackbar = Snackbar.make(framelayout, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();

    }
}
