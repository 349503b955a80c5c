/*
 * Shows the logged-in member's sent interest messages in a RecyclerView and lets the member sort,
 * search, delete and act on each row: chat request, interest message, reminder, photo or
 * photo-password request, or the partner's photo gallery. Every server call is built the same way.
 * A Retrofit call uses the stored SESSIONID and SP_LOGINID and is wrapped in a ResponseHandler
 * whose callback parses the JSON body, treats ErrorCode "0" as success and otherwise checks the
 * message for session expiry. Parsed rows live in two lists: a full copy of the last response, and
 * the displayed, possibly filtered list that the adapter and every position-based action index
 * into. Adapter callbacks start chains of dialogs and requests, for example picProfilePage to
 * popuPInterestMSGConfirmation to InterestMessageCount to GetInterestMessageStatusAPI to
 * popUpSendMsg to SentIntrestMessage. A successful action updates the row's flags in place and
 * refreshes the adapter instead of reloading.
 */
package com.pelvazo.app.architecture.interestMessages.fragments;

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
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.Activities.MR_InterestRecieved_Activity;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.InterestMessage_Pojo;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.interestMessages.adapters.MS_InterestSent_Adapter;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import com.pelvazo.app.interfaces.InterestMsgCountHandler;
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
 * Receives the adapter's row callbacks (delete, open, chat, photo tap) and the SearchView's text
 * events, so every row action arrives here carrying an index into searchList_InterestMessage_Pojo,
 * the displayed and possibly filtered list.
 */
public class MS_InterestSent_Fragment extends BaseFragment implements MS_InterestSent_Adapter.DeleteAlert, SearchView.OnQueryTextListener, MS_InterestSent_Adapter.ListViewClicked,MS_InterestSent_Adapter.ChatClicked,
        MS_InterestSent_Adapter.ProfileClicked {

    /**
     * Hidden whenever the empty-state panel is shown, and made visible again when a response is
     * bound or a search finds at least one match.
     */
    RecyclerView interest_recivedList;
    /**
     * Replaced by a new instance each time a list response is handled; delete, search and the
     * request callbacks refresh whichever instance is current.
     */
    MS_InterestSent_Adapter mr_interestRecived_adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Shared by the delete confirmation, the hidden-profile notices, the status message dialog and
     * the interest-message composer. popUpDelete, popUpStatusMessage and popUpSendMsg first
     * dismiss whatever it holds, so opening one of them closes another that is still open.
     */
    Dialog m_dialog;
    /**
     * Anchor view for most snackbars shown by this fragment.
     */
    FrameLayout frameParent;
    /**
     * Member type read from the SP_TYPE preference in onCreateView and null when none is stored;
     * picProfilePage compares it with "HD", while the "EXP" checks elsewhere re-read SP_TYPE
     * directly.
     */
    String type;
    /**
     * m_dialog_fm holds the chat, chat-accept, photo or password request and interest-confirmation
     * dialogs, and each of these replaces the previous one; m_dialog_reminder holds only the
     * reminder prompt, so it can stay open next to a dialog held in m_dialog.
     */
    private Dialog m_dialog_reminder,m_dialog_fm;
    /**
     * Bound to the composer's text box by popUpSendMsg; isInterestMsgValidate and the Send handler
     * read it, so neither may run before a composer has been opened.
     */
    private EditText ed_personalmessage;
    /**
     * Either the "abc" marker, meaning the typed personal message is sent, or one of the fixed
     * message texts; set by popUpSendMsg's defaults and its radio listener, and read when Send is
     * pressed.
     */
    private String interestMsgSend;
    /**
     * The host activity, cast in onAttach; deleteInterestMsg reports each successful deletion to
     * it.
     */
    InterestMsgCountHandler interestMsgCountHandler;
    /**
     * Sort label sent to the list API. It starts at "Last Sent" and is overwritten by the sort
     * sheet, so reloads triggered by visibility or by a return from the detail screen reuse the
     * member's last choice.
     */
    String isSortSelected = "Last Sent";
    /**
     * Loading dialog created in onCreateView and kept non-cancelable.
     */
    Dialog mDialogLoading;
    /**
     * Visibility bookkeeping written by setUserVisibleHint according to whether the fragment was
     * resumed when it became visible.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    /**
     * Row index saved when a row is opened; the next list response scrolls to it and then resets
     * it to 0, so an ordinary reload starts at the top.
     */
    int currentPosition = 0;

    /**
     * searchList_InterestMessage_Pojo_Temp keeps every row of the last response, and
     * searchList_InterestMessage_Pojo is what the adapter shows, refilled from the full copy by
     * the search filter. Both hold the same pojo objects, so an in-place update through one list
     * is also seen through the other.
     */
    ArrayList<InterestMessage_Pojo> searchList_InterestMessage_Pojo,searchList_InterestMessage_Pojo_Temp;
    LinearLayout nopreviewAvailable;
    TextView previewAvailable_TV ;
    /**
     * Last StatusDetails and Images objects parsed by partnerDetailsAPI.
     */
    JSONObject jsonObjectStatusDetails,jsonObjectImages;
    String profileImage;
    /**
     * Set to true once a non-empty result has been parsed, and it selects which branch
     * onQueryTextChange takes. Each response resets it to false before parsing.
     */
    boolean isProfile = false;
    boolean isFromMag = false;

    /**
     * Views, the loading dialog and both lists are set up before any request is sent, because the
     * list callback writes into them. setHasOptionsMenu(true) is what makes onCreateOptionsMenu
     * run for this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ms__interest_sent_, container, false);

        setHasOptionsMenu(true);
        interest_recivedList = view.findViewById(R.id.interest_recivedList);
        frameParent= view.findViewById(R.id.frameParent);
        // The loading dialog is created and dismissed right away inside a try, so the screen
        // starts without it showing.
        mDialogLoading=ZocUtils.ShowLoading(getActivity());

        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        // The empty-state panel starts hidden; the list response decides whether to show it.
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = view.findViewById(R.id.previewAvailable_TV);
        searchList_InterestMessage_Pojo = new ArrayList<>();
        searchList_InterestMessage_Pojo_Temp = new ArrayList<>();

        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        // Loads with the current sort label and true as ResponseHandler's first flag, the value
        // used for member-triggered loads; the same request is issued again after the member type
        // is read.
        InterestMessagesSentListAPI(isSortSelected,true);

        // Read here because picProfilePage compares type with "HD" on every photo tap.
        type= getSharedPreferenceHelper(getActivity()).getString("SP_TYPE",null);
        InterestMessagesSentListAPI(isSortSelected,true);
        return view;
    }

    /**
     * When the fragment becomes visible while already resumed, the list is reloaded with the saved
     * sort, so changes made on other screens appear. Becoming visible before resume only records
     * the flags, and onCreateView's own load covers that case.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            fragmentResume=true;
            fragmentVisible=false;
            fragmentOnCreated=true;
            InterestMessagesSentListAPI(isSortSelected,true);
        } else if (isVisibleToUser) {
            fragmentResume=false;
            fragmentVisible=true;
            fragmentOnCreated=true;
        } else if (!isVisibleToUser && fragmentOnCreated) {
            fragmentVisible=false;
            fragmentResume=false;
        }
    }

    /**
     * Inflates menu_main, which must contain the action_search and filter items. The filter opens
     * a bottom sheet whose six labels are both shown to the member and sent to the server as the
     * sort value.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        MenuItem filter = menu.findItem(R.id.filter);

        filter.setOnMenuItemClickListener(menuItem -> {
            BottomDialog bottomDialogJ = BottomDialog.newInstance("Sort Order By", new String[]{"Last Sent", "Respond Later", "Read", "Accepted", "Declined", "Unread"});
            bottomDialogJ.show(getFragmentManager(), "Sort");
            // The chosen position maps to the label at the same index: tapping the fourth entry
            // gives position 3, stores "Accepted" and reloads with it. Any other position leaves
            // the sort unchanged and sends nothing.
            bottomDialogJ.setListener(position -> {
                switch (position) {
                    case 0:
                        isSortSelected = "Last Sent";
                        InterestMessagesSentListAPI("Last Sent", true);

                        break;
                    case 1:
                        isSortSelected = "Respond Later";
                        InterestMessagesSentListAPI("Respond Later", true);
                        break;
                    case 2:
                        isSortSelected = "Read";
                        InterestMessagesSentListAPI("Read", true);
                        break;
                    case 3:
                        isSortSelected = "Accepted";
                        InterestMessagesSentListAPI("Accepted", true);
                        break;
                    case 4:
                        isSortSelected = "Declined";
                        InterestMessagesSentListAPI("Declined", true);
                        break;
                    case 5:
                        isSortSelected = "Unread";
                        InterestMessagesSentListAPI("Unread", true);
                        break;
                }
            });

            // Returning false leaves the click unconsumed, so normal menu-item handling still runs
            // after the sheet is shown.
            return false;
        });
        // Search text changes are delivered to onQueryTextChange on this fragment through the
        // SearchView that is the search item's action view.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
    }

    /**
     * The host Context must implement InterestMsgCountHandler; any other host makes this cast
     * throw ClassCastException during attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        interestMsgCountHandler = (InterestMsgCountHandler) context;
    }


    /**
     * Shown when CheckChatOption answers ErrorCode "3": it tells the member that a chat request
     * from this person already exists and offers to open Chat_ListActivity with the extra id "1".
     * It reuses m_dialog_fm, dismissing any dialog already there, and is not cancelable, so only
     * its buttons close it.
     */
    private void popupaccept() {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();

        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.popupchat, null);

        ImageView close = dialogView.findViewById(R.id.closest);
        LiveButton okst = dialogView.findViewById(R.id.okst);
        TextView textst = dialogView.findViewById(R.id.textst);
        textst.setText("You have already received a chat request from this member");
        okst.setText("Accept chat request now");


        okst.setOnClickListener(view -> {


            m_dialog_fm.dismiss();

            Intent i = new Intent(getActivity(), Chat_ListActivity.class);
            i.putExtra("id","1");
            startActivity(i);


        });
        close.setOnClickListener(view -> {

            m_dialog_fm.dismiss();

        });
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Upgrade prompt for chat requests; its button starts Register_Packages_Activity with the
     * login id and a "case" extra and then plays the slide animation.
     */
    public void popupchat_unpaid() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close = dialogView.findViewById(R.id.closeEP);
        LiveButton okst = dialogView.findViewById(R.id.submitbtep);
        TextView textst = dialogView.findViewById(R.id.sorrytxtEP);
        textst.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        okst.setOnClickListener(view -> {

            Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case","case");
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);


        });
        close.setOnClickListener(view -> {

            dialog.dismiss();

        });
        dialog.setContentView(dialogView);
        dialog.show();

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fetches the sent messages for the logged-in member filtered by isSortString, then rebuilds
     * both lists and the adapter. isLaod is passed as ResponseHandler's first argument: member
     * actions pass true, and the return from the detail screen passes false. The callback runs
     * after the request completes, so currentPosition is read at response time, not at call time.
     */
    public void InterestMessagesSentListAPI(final String isSortString,boolean isLaod) {
        Retrofit_Helper builder = new Retrofit_Helper();
        ResponseHandler responseHandler;
        // The session id defaults to an empty string and the login id to 0 when the preferences
        // are missing.
        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).InterestMessagesSentList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), isSortString);
        responseHandler = new ResponseHandler(isLaod, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {

                // A null response skips parsing, but the binding step after this block still
                // builds a new adapter over whatever the lists hold.
                if (response != null) {
                    // Both lists and isProfile are reset before parsing, so a failed or empty
                    // result never leaves rows from the previous sort on screen.
                    searchList_InterestMessage_Pojo_Temp.clear();
                    isProfile = false;
                    searchList_InterestMessage_Pojo.clear();


                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_InterestSent",response.body().toString());
                        // ErrorCode "0" is success, and its Data.SearchResult array holds one
                        // object per sent message.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONArray jsonArray = jsonObject.getJSONObject("Data").getJSONArray("SearchResult");

                            if (jsonArray.length() > 0)
                            {
                                if (interest_recivedList.getVisibility() == View.GONE) {
                                    interest_recivedList.setVisibility(View.VISIBLE);

                                }

                                // A non-empty result enables local search; an empty array leaves
                                // isProfile false, so onQueryTextChange only changes the
                                // empty-state text.
                                isProfile = true;

                                    // Every key is read with a throwing getter, so one missing or
                                    // mistyped field aborts the loop through the outer
                                    // JSONException catch. Rows parsed before that stay in both
                                    // lists and are still bound below.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        InterestMessage_Pojo interestMessage_pojo = new InterestMessage_Pojo();
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);


                                        interestMessage_pojo.setUserId(jsonObject1.getString("userId"));
                                        interestMessage_pojo.setUsername(jsonObject1.getString("username"));
                                        interestMessage_pojo.setSex(jsonObject1.getString("sex"));
                                        interestMessage_pojo.setAge(jsonObject1.getString("age"));
                                        interestMessage_pojo.setHeight(jsonObject1.getString("height"));
                                        interestMessage_pojo.setFullName(jsonObject1.getString("fullName"));
                                        interestMessage_pojo.setExpiryDate(jsonObject1.getString("expiryDate"));
                                        interestMessage_pojo.setSentDate(jsonObject1.getString("sentDate"));
                                        interestMessage_pojo.setStatus(jsonObject1.getString("Status"));
                                        // MessageVisibleStatus is read as a boolean, and
                                        // AcceptedMeStatus, the ChatRequest fields and
                                        // PhotoRequestStatus as ints. Other flags are kept as
                                        // strings even when they hold numbers, which is why later
                                        // checks compare them with "1" or "0".
                                        interestMessage_pojo.setMessageVisibleStatus(jsonObject1.getBoolean("MessageVisibleStatus"));
                                        interestMessage_pojo.setMessageVisibleFalseMessage(jsonObject1.getString("MessageVisibleFalseMessage"));
                                        interestMessage_pojo.setDenomination(jsonObject1.getString("denomination"));
                                        interestMessage_pojo.setEducation(jsonObject1.getString("education"));
                                        interestMessage_pojo.setImagepath(jsonObject1.getString("imagepath"));
                                        interestMessage_pojo.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                        interestMessage_pojo.setWorkplace(jsonObject1.getString("workplace"));
                                        interestMessage_pojo.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                        interestMessage_pojo.setPasswordStatus(jsonObject1.getString("PasswordStatus"));

                                        interestMessage_pojo.setPhotopwd(jsonObject1.getString("Photopwd"));
                                        interestMessage_pojo.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                        interestMessage_pojo.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                        interestMessage_pojo.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));


                                        interestMessage_pojo.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                        interestMessage_pojo.setAcceptedMeStatus(jsonObject1.getInt("AcceptedMeStatus"));
                                        interestMessage_pojo.setRejectedMeStatus(jsonObject1.getString("RejectedMeStatus"));
                                        interestMessage_pojo.setMessage(jsonObject1.getString("Message"));
                                        interestMessage_pojo.setMessageId(jsonObject1.getString("MessageId"));
                                        interestMessage_pojo.setType(jsonObject1.getString("type"));
                                        interestMessage_pojo.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                        interestMessage_pojo.setAcceptedMeStatus(jsonObject1.getInt("AcceptedMeStatus"));
                                        interestMessage_pojo.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                        interestMessage_pojo.setChatRequestAcceptStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                        interestMessage_pojo.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                        interestMessage_pojo.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                        interestMessage_pojo.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                        interestMessage_pojo.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                        interestMessage_pojo.setPhotoRequestStatus(jsonObject1.getInt("PhotoRequestStatus"));
                                        interestMessage_pojo.setProposalStatus(jsonObject1.getString("ProposalStatus"));


                                        interestMessage_pojo.setMessageSentStatus(jsonObject1.getInt("MessageSentStatus"));
                                        interestMessage_pojo.setRejectedMeStatus(jsonObject1.getString("RejectedMeStatus"));

                                        interestMessage_pojo.setMsgRemainderStatus(jsonObject1.getInt("MsgRemainderStatus"));
                                        interestMessage_pojo.setMsgReSpondlater(jsonObject1.getInt("MsgReSpondlater"));

                                        interestMessage_pojo.setPWDChanged(jsonObject1.getInt("PWDChanged"));
                                        interestMessage_pojo.setPWDChangedSend(jsonObject1.getInt("PWDChangedSend"));
                                        // IsSendMsg is a string copy of MessageSentStatus, which
                                        // was also stored as an int above; SentIntrestMessage
                                        // updates both forms together.
                                        interestMessage_pojo.setIsSendMsg(jsonObject1.getString("MessageSentStatus"));
                                        interestMessage_pojo.setChatColor(jsonObject1.getString("ChatColor"));
                                        interestMessage_pojo.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));
                                        // filtercheck and filtercheckmsg are optional.
                                        // filtercheckmsg is read only when filtercheck exists, and
                                        // errors here are caught per row, so the row is still
                                        // added.
                                        try {
                                            if (jsonObject1.has("filtercheck")){
                                                interestMessage_pojo.setFiltercheck(jsonObject1.getInt("filtercheck"));
                                                if (jsonObject1.has("filtercheckmsg")){
                                                    interestMessage_pojo.setFiltercheckmsg(jsonObject1.getString("filtercheckmsg"));
                                                }
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        // The same pojo object goes into both lists, so later
                                        // in-place updates made through the displayed list also
                                        // change the full copy that search restores from.
                                        searchList_InterestMessage_Pojo.add(interestMessage_pojo);
                                        searchList_InterestMessage_Pojo_Temp.add(interestMessage_pojo);


                                        // At least one row exists, so the empty-state panel and
                                        // its text are hidden.
                                        nopreviewAvailable.setVisibility(View.GONE);
                                        previewAvailable_TV.setVisibility(View.GONE);

                                    }

                            }
                            else {

                                // An empty SearchResult shows the empty-state panel with the
                                // no-message text and hides the list.
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently, there is no message in this page.");
                            }


                            } else  {
                                // A non-zero ErrorCode shows the empty state. When the lowercased
                                // Message contains the R.string.session text,
                                // SessionExpiredDialogClass is opened with that message. Failures
                                // here are caught, so the adapter is still rebound.
                                try {
                                    nopreviewAvailable.setVisibility(View.VISIBLE);
                                    previewAvailable_TV.setVisibility(View.VISIBLE);
                                    interest_recivedList.setVisibility(View.GONE);
                                    previewAvailable_TV.setText("Currently, there is no message in this page.");
                                    if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                        new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // A new adapter is built on every response, wired to this fragment for row
                // callbacks and given the displayed list, which search and delete later change in
                // place.
                mr_interestRecived_adapter = new MS_InterestSent_Adapter(getActivity(), searchList_InterestMessage_Pojo, MS_InterestSent_Fragment.this);
                interest_recivedList.setAdapter(mr_interestRecived_adapter);
                interest_recivedList.setVisibility(View.VISIBLE);
                try {


                        // Restores the row the member last opened: after returning from the detail
                        // screen for row 7, the list scrolls so row 7 sits at the top with zero
                        // offset. A cast or scroll failure is only printed, and currentPosition is
                        // reset to 0 either way.
                        LinearLayoutManager mLayoutManager = (LinearLayoutManager) interest_recivedList.getLayoutManager();
                        mLayoutManager.scrollToPositionWithOffset(currentPosition, 0);

                }catch (Exception e){
                    e.printStackTrace();
                }
                currentPosition = 0;
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Transport errors are only logged; the lists and the empty state stay as they
                // were.
                Log.e("ERROR", error);
            }
        }, call);
        // The clone is what gets enqueued, while ResponseHandler receives the original call
        // object.
        call.clone().enqueue(responseHandler);

    }

    /**
     * Confirmation dialog for trashing the row at position, built from the popup_blockedme layout
     * with its texts replaced. Submit starts deleteInterestMsg and leaves m_dialog open; only the
     * success path of that request dismisses it.
     */
    public void popUpDelete(final int position) {

        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();

        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.popup_blockedme, null);

        ImageView close = dialogView.findViewById(R.id.close_interest);
        LiveButton okst = dialogView.findViewById(R.id.submitok);
        TextView inteName = dialogView.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        TextView blockedMe = dialogView.findViewById(R.id.blockedalreadybymeoru);

        TextView InterestNameId = dialogView.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.VISIBLE);
        InterestNameId.setText("Delete Profile");
        blockedMe.setText("Are you sure, you wish to trash this message ?");

        okst.setOnClickListener(view -> {

            deleteInterestMsg(position);
        });
        close.setOnClickListener(view -> {
            m_dialog.dismiss();

        });
        m_dialog.setContentView(dialogView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Deletes the row's message, by its MessageId, from the member's "Sent" box. The MessageId is
     * taken when the call is built, but the row is removed by the same position when the response
     * arrives, so the displayed list must not change between the tap and the response.
     */
    public void deleteInterestMsg(final int position) {

        Retrofit_Helper builder = new Retrofit_Helper();

        ResponseHandler responseHandler;

        // The literal "Sent" selects which box the server deletes from.
        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).DeleteInterestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),"Sent",searchList_InterestMessage_Pojo.get(position).getMessageId());

        responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {

                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            m_dialog.dismiss();
                            // remove(position) on the displayed list returns the removed pojo, and
                            // that object is then removed from the full list by equality. The same
                            // entry therefore leaves both lists even when a filter makes their
                            // indexes differ, for example filtered row 0 being row 5 of the full
                            // list.
                            searchList_InterestMessage_Pojo_Temp.remove(searchList_InterestMessage_Pojo.remove(position));
                            mr_interestRecived_adapter.notifyItemRemoved(position);
                            // Reports one removed sent message to the host activity through
                            // interestsent(1).
                            interestMsgCountHandler.interestsent(1);

                            Snackbar snackbar = Snackbar.make(frameParent, "Message Deleted Successfully", Snackbar.LENGTH_LONG);

                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));

                            // Deleting the last visible row switches the screen to the empty
                            // state.
                            if (searchList_InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently, there is no message in this page.");
                            }

                        } else {
                            // On failure the confirmation in m_dialog stays open. The session
                            // check runs first, and the failure snackbar is shown afterward in
                            // every case.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }

                            Snackbar snackbar = Snackbar.make(frameParent, "Message Deletion Failed", Snackbar.LENGTH_LONG);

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
        }, call);
        call.clone().enqueue(responseHandler);

    }

    @Override
    public void deletealert(boolean deletealert, int position) {


        popUpDelete(position);

    }

    /**
     * Submitting does nothing extra because filtering already happens on every text change;
     * returning true marks the event handled.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    /**
     * Filters locally, without a server call, against the full list from the last response.
     * Matching is a case-insensitive substring test on username: typing "jo" keeps "John" and
     * "Majo" but drops "Ann". An empty query restores every row. The not-found state is shown only
     * while no row has matched yet during the scan, so once any row matches, the list stays
     * visible.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

                if (isProfile) {
                // The displayed list is cleared first, so each keystroke rebuilds the result from
                // the full list instead of narrowing the previous result; deleting characters
                // therefore brings rows back.
                searchList_InterestMessage_Pojo.clear();

                try {
                    if(!newText.toString().equals("")) {
                        for (InterestMessage_Pojo string : searchList_InterestMessage_Pojo_Temp) {
                            if (string.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                                nopreviewAvailable.setVisibility(View.GONE);
                                interest_recivedList.setVisibility(View.VISIBLE);
                                searchList_InterestMessage_Pojo.add(string);

                            }
                            else {
                                if (searchList_InterestMessage_Pojo.size() == 0) {
                                    nopreviewAvailable.setVisibility(View.VISIBLE);
                                    interest_recivedList.setVisibility(View.GONE);
                                    previewAvailable_TV.setVisibility(View.VISIBLE);
                                    previewAvailable_TV.setText("Messages of Searched User not found.");


                                }
                            }
                        }
                        // The adapter is told to update after the displayed list has been rebuilt
                        // in place.
                        mr_interestRecived_adapter.updateList();

                    } else {
                        nopreviewAvailable.setVisibility(View.GONE);
                        interest_recivedList.setVisibility(View.VISIBLE);
                        searchList_InterestMessage_Pojo.addAll(searchList_InterestMessage_Pojo_Temp);
                        mr_interestRecived_adapter.updateList();

                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (!newText.equals("")) {
                        nopreviewAvailable.setVisibility(View.VISIBLE);
                        previewAvailable_TV.setText("Messages of Searched User not found.");

                    } else {
                        nopreviewAvailable.setVisibility(View.VISIBLE);
                        previewAvailable_TV.setText("Currently, there is no message in this page.");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

       return true;
    }

    /**
     * Saves position for scrolling back, then opens MR_InterestRecieved_Activity with the
     * position, the type "SInterestSent" and the row's pojo as the Obj extra, which putExtra
     * accepts only for Serializable or Parcelable types. Request code 1 ties the result to
     * onActivityResult.
     */
    @Override
    public void clickedInterestViewed(int position) {
        try {
            currentPosition = position;
        }catch (Exception e){
            e.printStackTrace();
        }

        Intent i = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
        i.putExtra("position", position);
        i.putExtra("type", "SInterestSent");
        InterestMessage_Pojo interestMessage_Pojo = new InterestMessage_Pojo();
        i.putExtra("Obj", searchList_InterestMessage_Pojo.get(position));
        startActivityForResult(i, 1);




    }

    /**
     * Only request code 1 with RESULT_OK reloads. The list is fetched again with the current sort
     * and the false flag, and currentPosition still holds the opened row, so the reload scrolls
     * back to it. A cancelled return leaves the list untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {

            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("resultList");
                int pos = data.getIntExtra("position", -1);

                InterestMessagesSentListAPI(isSortSelected,false);


            }
        }
    }

    /**
     * Asks CheckChatOption whether the member's SP_USERNAME may chat with this row's username,
     * then branches on ErrorCode. "0" opens the send-request dialog, or the expired-member prompt
     * for SP_TYPE "EXP". "1" and "4" show the server message. "2" opens the chat through
     * Utils.redirectTocometWidget with the row's user id. "3" shows popupaccept. Any other code
     * does nothing.
     */
    @Override
    public void chatClicked(final int position) {
        Retrofit_Helper builder = new Retrofit_Helper();

        ResponseHandler responseHandler;

        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).CheckChatOption(getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_InterestMessage_Pojo.get(position).getUsername());
        responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {

                if (response.body() != null) {


                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {


                                if(getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP")){
                                    popUpEXPChatrequest();

                                }
                                else {
                                    // The label "advanced" is passed through POPupChat to
                                    // SendChatRequest.
                                    POPupChat(position,"advanced");
                                }

                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            showSnack("" + jsonObject.getString("Message"));
                        }
                        else if (jsonObject.getString("ErrorCode").equals("2")) {
                                 Utils utils = new Utils(getActivity());
                                 utils.redirectTocometWidget(searchList_InterestMessage_Pojo.get(position).getUserId());

                        }
                        else if (jsonObject.getString("ErrorCode").equals("3")) {
                            popupaccept();

                        }
                        else if (jsonObject.getString("ErrorCode").equals("4")) {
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
        }, call);
        call.clone().enqueue(responseHandler);

    }

    /**
     * Confirmation dialog naming the target user. Send calls SendChatRequest, which dismisses this
     * dialog in m_dialog_fm whatever the response is. The parameter type hides the field of the
     * same name inside this method.
     */
    private void POPupChat(final int position,final String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();

        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.popupchat, null);

        ImageView close = dialogView.findViewById(R.id.closest);
        LiveButton okst = dialogView.findViewById(R.id.okst);
        TextView textst = dialogView.findViewById(R.id.textst);

        textst.setText("Would you like to send a Chat Request to " + searchList_InterestMessage_Pojo.get(position).getUsername() + " ?(You can chat only after accepting your request)");
        okst.setOnClickListener(view -> {

            SendChatRequest(position,type);

        });
        close.setOnClickListener(view -> {

            m_dialog_fm.dismiss();

        });
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Uses requireActivity, so calling it while the fragment is detached throws
     * IllegalStateException instead of working with a null activity. For SP_TYPE "EXP" the button
     * reads "RE-REGISTER NOW" and the text comes from exp_sendchatrequest; the button opens
     * Register_Packages_Activity with the login id.
     */
    private void popUpEXPChatrequest() {

        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        View dialogView = inflater.inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close = dialogView.findViewById(R.id.closeEP);
        LiveButton okst = dialogView.findViewById(R.id.submitbtep);
        TextView textst = dialogView.findViewById(R.id.sorrytxtEP);

        String EXPPageSource = "";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            // Member is expired
            okst.setText("RE-REGISTER NOW");
            EXPPageSource = getResources().getString(R.string.exp_sendchatrequest);
        }

        textst.setText(EXPPageSource);
        okst.setOnClickListener(view -> {



            Intent i = new Intent(requireActivity(), Register_Packages_Activity.class);
            i.putExtra("userid",getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0));
            i.putExtra("case","case");
            startActivity(i);
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);


        });
        close.setOnClickListener(view -> {

            dialog.dismiss();

        });
        dialog.setContentView(dialogView);
        dialog.show();

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Sends a chat request from the member's nickname and login id to the row's username and user
     * id, with the action "send" and a final 0 argument. userId must parse as an integer, or
     * Integer.valueOf throws before the call is built. SP_LOGINID defaults to -1 here, unlike the
     * 0 default used by the list calls.
     */
    public void SendChatRequest(final int position,final String type)
    {
        Retrofit_Helper builder = new Retrofit_Helper();
        ResponseHandler responseHandler;
        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),searchList_InterestMessage_Pojo.get(position).getUsername(),getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), Integer.valueOf(searchList_InterestMessage_Pojo.get(position).getUserId()),"send",0);
        responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                // m_dialog_fm is dismissed on every response, including a null one, so the
                // confirmation closes whatever the outcome.
                m_dialog_fm.dismiss();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Success is acted on only when Message is exactly "Success". The
                            // row's ChatColor then becomes "1" and ChatRequestSendStatus 1, and
                            // the adapter is refreshed, so the row changes without a reload.
                            if (jsonObject.getString("Message").equals("Success")) {

                                Snackbar snackbar = Snackbar.make(frameParent, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_InterestMessage_Pojo.get(position).setChatColor("1");
                                searchList_InterestMessage_Pojo.get(position).setChatRequestSendStatus(1);

                                mr_interestRecived_adapter.notifyDataSetChanged();

                            }
                        }
                        else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // On failure an "EXP" member gets the expired-member prompt; other
                            // members see the server message in a red snackbar.
                            if(getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP")){
                                popUpEXPChatrequest();
                            }
                            else {
                                Snackbar snackbar1 = Snackbar.make(frameParent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar1.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar1.show();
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
        }, call);
        call.clone().enqueue(responseHandler);
    }

    /**
     * Shown from picProfilePage when no interest has been sent yet; it says the photo becomes
     * visible after acceptance and offers to send an interest. Send starts the
     * InterestMessageCount chain and closes this dialog at once, before the count response
     * arrives.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid, final String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();

        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.popupstatus, null);

        ImageView close = dialogView.findViewById(R.id.closest);
        TextView textst = dialogView.findViewById(R.id.textst);
        textst.setText("This photo is visible only after accepting your interest message by this member.");
       LiveButton okst = dialogView.findViewById(R.id.okst);
       okst.setText("Send Interest Message");
        okst.setOnClickListener(view -> {

            InterestMessageCount(profileid,position, name,Userid, type);
            m_dialog_fm.dismiss();
        });
        close.setOnClickListener(view -> {

            m_dialog_fm.dismiss();

        });
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Decides what tapping a row's photo does, using only flags already stored in the row. The
     * first split is on imagepath: a path equal to either of two fixed image paths takes the
     * photo-upload-request branch at the end, and any other path is checked against visibility
     * rules. The field type, read from SP_TYPE, selects the hidden-profile notices for "HD"; no
     * parameter does. Only the final fall-through of the password branch calls the server, to open
     * the gallery.
     */
    @Override
    public void picProfilePage(final String profileid, final int position, final String name,String Userid, Drawable d) {

        Log.e("Size", searchList_InterestMessage_Pojo.size() + "");


        InterestMessage_Pojo interestMessage_pojo = searchList_InterestMessage_Pojo.get(position);


        Log.e("IntrstMsg_Status",interestMessage_pojo.getMessageSentStatus()+","+interestMessage_pojo.getRejectedMeStatus()+","+interestMessage_pojo.getMsgRemainderStatus()+","+interestMessage_pojo.getMsgReSpondlater());

        if (!searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.matrimony-app.example/Images/ProfilePhotos/noimgMale.jpg") &&
                !searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.matrimony-app.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // PhotoVisibleOptionStatus "True" together with ProposalStatus "nil", both trimmed
            // before comparing, leads to the interest-message path.
            if (searchList_InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && searchList_InterestMessage_Pojo.get(position).getProposalStatus().trim().equals("nil")) {

                if (type.equals("HD")) {

                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View dialogView = inflater.inflate(R.layout.popuphd, null);

                    ImageView close = dialogView.findViewById(R.id.closefmhd);
                    LiveButton okst = dialogView.findViewById(R.id.submitbtthd);
                    okst.setText("OK");
                    TextView textstfm = dialogView.findViewById(R.id.sorrytxtHD);

                    // Html.fromHtml with a mode flag exists only from API 24 (N); older devices
                    // use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textstfm.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        textstfm.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
                    }

                    okst.setOnClickListener(view -> {

                        m_dialog.dismiss();

                    });

                    close.setOnClickListener(view -> {

                        m_dialog.dismiss();

                    });
                    m_dialog.setContentView(dialogView);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    // These checks run in order and the first match wins: MessageSentStatus 1 with
                    // RejectedMeStatus "1" and MsgRemainderStatus 1 shows only the declined
                    // notice. Status 0 asks for confirmation first. Status 1 with none of the
                    // other flags runs InterestMessageCount directly, without the confirmation.
                    // Any other value does nothing.
                    if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 0) {
                        popuPInterestMSGConfirmation(profileid, position, name,Userid, "grid");
                    }
                    else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && searchList_InterestMessage_Pojo.get(position).getRejectedMeStatus().equals("1")) {
                        showSnack("Sorry! This member declined your interest message.");
                    }
                    else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus()== 1 && searchList_InterestMessage_Pojo.get(position).getMsgRemainderStatus() == 1) {
                        showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                    }
                    else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && searchList_InterestMessage_Pojo.get(position).getMsgReSpondlater() == 1) {
                        showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                    }
                    else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1) {
                        InterestMessageCount(profileid, position, name,Userid, "grid");
                    }
                }

            } else {

                // When PasswordStatus is "1" and PasswordReceivedStatus is "0", the photo-password
                // request flow runs; any other combination falls through to partnerDetailsAPI.
                if (searchList_InterestMessage_Pojo.get(position).getPasswordStatus().equals("1") &&
                        searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")
                ) {

                    if (type.equals("HD")) {
                        m_dialog = new Dialog(getActivity());
                        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        View dialogView = inflater.inflate(R.layout.popuphd, null);

                        ImageView close = dialogView.findViewById(R.id.closefmhd);
                        LiveButton okst = dialogView.findViewById(R.id.submitbtthd);
                        okst.setText("OK");
                        TextView textstfm = dialogView.findViewById(R.id.sorrytxtHD);
                        // Photo password request
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            textstfm.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            textstfm.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                        }


                        okst.setOnClickListener(view -> {

                            m_dialog.dismiss();

                        });
                        close.setOnClickListener(view -> {

                            m_dialog.dismiss();

                        });
                        m_dialog.setContentView(dialogView);
                        m_dialog.setCancelable(false);
                        m_dialog.show();
                        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        // Order matters here. PasswordSendStatus "0" opens the request form with
                        // popuptype "Other". A sent request with PWDChanged 0 shows a red
                        // already-sent snackbar anchored to the list. PWDChanged 1 with
                        // PWDChangedSend 0 lets the member ask again. Anything else shows an
                        // already-sent notice.
                        if (searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("0")) {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position,"Other");
                        } else if (searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("1") &&
                                searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0") &&
                                searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 0
                        ) {
                            Snackbar snackbar = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        } else if (searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1 && searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 0) {
                            // changed pwd and sent pwd request


                            showSnack(name + " changed password.");
                            // The form opens 2500 ms after the change notice, posted on a Handler
                            // bound to the calling thread's looper. popuptype "ChangePWD" makes
                            // CH_PhotoRequest record success in PWDChangedSend instead of
                            // PasswordSendStatus.
                            new Handler().postDelayed(() -> {
                                popUpWindow_FM(profileid, name, "PasswordRequest", position,"ChangePWD");
                            }, 2500);

                        } else if (searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1 && searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 1) {
                            // changed pwd and already sent pwd request
                            showSnack(name + " changed password & you have already sent photo password request.");
                        } else {
                            showSnack("You have already sent photo password request to this member.");
                        }
                    }

                } else {

                    // Any other password state asks the server for the partner's photos and
                    // gallery permissions.
                    partnerDetailsAPI(searchList_InterestMessage_Pojo.get(position).getUserId());
                }

            }

        } else if (type.equals("HD")) {
            // A path matching a fixed image path, for an "HD" member, shows the hidden-profile
            // notice instead of the upload request.
            m_dialog = new Dialog(getActivity());
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View dialogView = inflater.inflate(R.layout.popuphd, null);

            ImageView close = dialogView.findViewById(R.id.closefmhd);
            LiveButton okst = dialogView.findViewById(R.id.submitbtthd);
            okst.setText("OK");
            TextView textstfm = dialogView.findViewById(R.id.sorrytxtHD);
            // Photo upload request
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textstfm.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                textstfm.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
            }


            okst.setOnClickListener(view -> {

                m_dialog.dismiss();

            });
            close.setOnClickListener(view -> {

                m_dialog.dismiss();

            });
            m_dialog.setContentView(dialogView);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        } else if (searchList_InterestMessage_Pojo.get(position).getPhotoRequestStatus() == 0) {
            popUpWindow_FM(profileid, name, "PhotoRequest", position,"Other");
        } else {
            showSnack("You have already sent photo upload request to this member.");
        }
    }
    /**
     * Posts a photo-upload or photo-password request with the member's typed text. msgtype names
     * the request kind, and popuptype chooses which row flag records success. profileid must parse
     * as an int, both for the log line and for the call. Success sets PhotoRequestStatus 1, or
     * PWDChangedSend 1 for "ChangePWD", or PasswordSendStatus "1" for "Other", then refreshes the
     * adapter, which steers the next picProfilePage tap to its already-sent branch.
     */
    public void CH_PhotoRequest(String profileid, String username, final String msgtype, String Msg, final int position,final String popuptype) {
        Log.e("DATA+PHREQ", Integer.parseInt(profileid) + " " + getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1) + " " + Msg + " " + msgtype + " " + getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", "") + " " + searchList_InterestMessage_Pojo.get(position).getUsername());

        Retrofit_Helper builder = new Retrofit_Helper();

        ResponseHandler responseHandler;

        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).CH_PhotoRequest(Integer.parseInt(profileid), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), Msg, msgtype,

                getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME",""), searchList_InterestMessage_Pojo.get(position).getUsername());
        responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {

                if (response != null) {

                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            Snackbar snackbar = Snackbar.make(frameParent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.chavara_blue));
                            snackbar.show();
                            if(msgtype.equals("PhotoRequest")) {
                                searchList_InterestMessage_Pojo.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                            else if(msgtype.equals("PasswordRequest")) {
                                if(popuptype.equals("ChangePWD")) {
                                    searchList_InterestMessage_Pojo.get(position).setPWDChangedSend(1);
                                }
                                else if(popuptype.equals("Other")) {
                                    searchList_InterestMessage_Pojo.get(position).setPasswordSendStatus("1");
                                }
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }

                        } else {
                            // On failure the session check runs first, and the server message is
                            // then always shown in a red snackbar.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }


                            Snackbar snackbar1 = Snackbar.make(frameParent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar1.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar1.show();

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
        }, call);
        call.clone().enqueue(responseHandler);

    }

    /**
     * Request form for msgtype "PasswordRequest" or "PhotoRequest", prefilled with a greeting that
     * contains username. For any other msgtype the titles stay as in the layout and no text is
     * prefilled. Building the dialog is wrapped in a try, so a failure is printed and no dialog
     * appears.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position,final String popuptype) {

        try {


            if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();

            }

            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View dialogView = inflater.inflate(R.layout.popup_edittxtphotorequest, null);

            ImageView close = dialogView.findViewById(R.id.closest);
            LiveButton okst = dialogView.findViewById(R.id.okst);
            final EditText passw_RequestMsg = dialogView.findViewById(R.id.Passw_RequestMsg);

            String msg = "";
            TextView InterestNameId = dialogView.findViewById(R.id.InterestNameId);
            TextView inteName = dialogView.findViewById(R.id.inteName);

            if (msgtype.equals("PasswordRequest")) {
                InterestNameId.setText("PHOTO PASSWORD");
                okst.setText("Send");
                msg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";

            } else if (msgtype.equals("PhotoRequest")) {
                InterestNameId.setText("Request to Upload Photo");
                okst.setText("Send");
                inteName.setVisibility(View.INVISIBLE);
                msg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";

            }
            passw_RequestMsg.setText(msg);

            okst.setOnClickListener(view -> {

                // Send needs more than five characters: "Hello" (5) is rejected while "Hello!" (6)
                // passes. The dialog is dismissed before the request is sent.
                if (passw_RequestMsg.getText().length() > 5) {

                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, passw_RequestMsg.getText().toString(), position,popuptype);

                } else {
                    Snackbar snackbar = Snackbar.make(frameParent, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            });
            close.setOnClickListener(view -> {

                m_dialog_fm.dismiss();

            });
            m_dialog_fm.setContentView(dialogView);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Asks the server for the member's remaining interest-message balance and whether a message
     * may be sent to profileid, then picks the next step. A balance above 0 with MsgSendStatus
     * true opens the composer. MsgSendStatus false always goes to GetInterestMessageStatusAPI,
     * whatever the balance. A balance of 0 or less with MsgSendStatus true shows the
     * expired-member prompt for "EXP", or else vibrates for 400 ms and shows the limit dialog.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name,final String userid, final String type) {

        Retrofit_Helper builder = new Retrofit_Helper();
        ResponseHandler responseHandler;
        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).getInterestMsgCount(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));

        responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {

                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                            int balanceMsgCount = jsonObjectData.getInt("BalanceMsgCount");
                            boolean msgSendStatus = jsonObjectData.getBoolean("MsgSendStatus");
                            if (balanceMsgCount > 0) {
                                if (msgSendStatus) {
                                    // show popup send msg
                                    popUpSendMsg(position,profileid, name,userid, type);

                                } else {
                                    // call getMsgStatus Api
                                    GetInterestMessageStatusAPI(profileid,position, name,userid, type);
                                }

                            } else {
                                if (msgSendStatus) {

                                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                        // Member is expired
                                        popUpWindow_EP();
                                    } else {
                                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                        v.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }


                                } else {
                                    // call getMsgStatus Api
                                    GetInterestMessageStatusAPI(profileid,position, name,userid, type);
                                }
                            }
                        } else {
                            // A session message opens only the expiry dialog; otherwise "EXP"
                            // members get the upgrade prompt and other members the server message
                            // in red.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            } else {
                                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                    // Member is expired
                                    popUpWindow_EP();
                                } else {
                                    Snackbar snackbar = Snackbar.make(frameParent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                    snackbar.show();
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
        }, call);
        call.clone().enqueue(responseHandler);
    }

    /**
     * Shows a one-line status in m_dialog, replacing whatever that field held. Its close icon also
     * dismisses an open reminder dialog, but the OK button closes only this one.
     */
    private void popUpStatusMessage(String statusmsg) {

        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();

        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.popupstatus, null);

        ImageView close = dialogView.findViewById(R.id.closest);
        LiveButton okst = dialogView.findViewById(R.id.okst);
        TextView textst = dialogView.findViewById(R.id.textst);
        textst.setText(statusmsg);
        okst.setOnClickListener(view -> {

            m_dialog.dismiss();

        });
        close.setOnClickListener(view -> {

            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();

            }

        });
        m_dialog.setContentView(dialogView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reads three independent results and acts on each. A non-zero MessageSendStatus opens the
     * composer, a non-zero ReminderStatus opens the reminder prompt, and a non-empty StatusMessage
     * opens the status dialog. The composer and the status dialog both use m_dialog, so when both
     * apply, the status dialog dismisses the composer; the reminder prompt is in m_dialog_reminder
     * and stays open.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position,final String name,final String userid, final String type) {

        Retrofit_Helper builder = new Retrofit_Helper();
        ResponseHandler responseHandler;
        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).getInterestMsgStatus(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));

        responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {

                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                            int MessageSendStatus = jsonObjectData.getInt("MessageSendStatus");
                            int ReminderStatus = jsonObjectData.getInt("ReminderStatus");
                            String StatusMessage = jsonObjectData.getString("StatusMessage");
                            if (MessageSendStatus != 0) {
                                // show send msg popup
                                popUpSendMsg(position,profileid, name,userid, type);

                            }
                            if (ReminderStatus != 0) {
                                // show send reminder popup
                                popSendReminder(profileid);
                            }

                            if (!StatusMessage.isEmpty()) {
                                //show status message already sent msg
                                popUpStatusMessage(StatusMessage);

                            }


                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(frameParent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
        }, call);
        call.clone().enqueue(responseHandler);
    }

    /**
     * Yes calls reminderAPI and leaves the prompt open until the response arrives; No and the
     * close icon only dismiss it. It is not cancelable, so a back press does not close it.
     */
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();

        }

        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.reminder_popup, null);
        LiveButton submitYes = dialogView.findViewById(R.id.submitYes);
        LiveButton submitNo = dialogView.findViewById(R.id.submitNo);

        ImageView close_reminder = dialogView.findViewById(R.id.close_reminder);
        submitYes.setOnClickListener(view -> reminderAPI(profileid));
        submitNo.setOnClickListener(view -> {
            m_dialog_reminder.dismiss();

        });
        close_reminder.setOnClickListener(view -> {

            m_dialog_reminder.dismiss();

        });

        m_dialog_reminder.setContentView(dialogView);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a reminder for profileid. The prompt is dismissed on every call to getResponse, null
     * or not. Success and failure both vibrate for 400 ms and show a snackbar in the same colour,
     * differing only in the text.
     */
    public void reminderAPI(final String profileid) {
        Retrofit_Helper builder = new Retrofit_Helper();
        ResponseHandler responseHandler;
        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).SendReminder(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
                responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
                    @Override
                    public void getResponse(int responseCode, Response<JsonObject> response) {

                        if (response != null) {
                            m_dialog_reminder.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                if (jsonObject.getString("ErrorCode").equals("0")) {
                                    Snackbar snackbar = Snackbar.make(frameParent, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);

                                } else {
                                    if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                        new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                                    }
                                    Snackbar snackbar = Snackbar.make(frameParent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
                    public void getError(Call<JsonObject> call, String error) {

                        Log.e("ERROR", error);
                    }
                }, call);
        call.clone().enqueue(responseHandler);

    }

    /**
     * Builds the interest-message composer in m_dialog and stores its text box in
     * ed_personalmessage, so validation and sending read this dialog's state. The title shows the
     * name with the user id in brackets. position, profileid and type are carried through to
     * SentIntrestMessage.
     */
    public void popUpSendMsg(final int position,final String profileid, final String name,final String userid, final String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearcustommsg = dialogView.findViewById(R.id.linearcustommsg);
        TextView upgradeyour = dialogView.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = dialogView.findViewById(R.id.paidmemberonly);
        RadioGroup radiogroupInterestMsg = dialogView.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = dialogView.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = dialogView.findViewById(R.id.radioOne);
        RadioButton radioTwo = dialogView.findViewById(R.id.radioTwo);
        ImageView close = dialogView.findViewById(R.id.close_interest);
        LiveButton okst = dialogView.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = dialogView.findViewById(R.id.InterestNameId);

        TextView charactersType = dialogView.findViewById(R.id.charactersType);
        InterestNameId.setText(name + " (" + userid + ")");

        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The counter reads "Maximum characters entered" only at exactly 1000 characters;
                // at 999 it shows "999 Characters Typed(Max.1000 chars)".
                if (s.length() == 1000) {

                    charactersType.setText("Maximum characters entered");

                } else {
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // IS_PAIDMEMBER decides the starting option. Paid members start on the personal message
        // with an editable box. Others start on the first fixed message with the box disabled and
        // an upgrade note, whose wording changes for "EXP".
        boolean isPaidMember = getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false);

        // "abc" marks that the personal message typed by the member is sent
        if (isPaidMember) {

            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);

        } else {
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP")){
                upgradeyour.setText("Reregister your membership to send personal message");
            }
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";


        }

        // Each option change sets interestMsgSend and clears the text box, so text typed before
        // switching away and back is lost. Choosing the personal option as a non-paid member
        // closes the composer and shows the upgrade prompt instead.
        radiogroupInterestMsg.setOnCheckedChangeListener((radioGroup, i) -> {

            switch (i) {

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
            }
        });
        // Send runs isInterestMsgValidate first, then refuses a personal message that is empty
        // after trimming. Two spaces pass the length test (2 > 1) but trim to empty and are
        // refused, while " a" is sent as "a". Fixed options send their text unchanged.
        okst.setOnClickListener(view -> {

            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        Snackbar snackbar = Snackbar.make(frameParent, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    } else {
                        SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), type,position);
                    }
                } else {
                    SentIntrestMessage(profileid, interestMsgSend, type,position);
                }
            }

        });
        close.setOnClickListener(view -> {
            m_dialog.dismiss();

        });
        m_dialog.setContentView(dialogView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Sends enterComment as the interest message from the logged-in member to profileid; the
     * nickname defaults to null when no SP_MYNICKNAME is stored. pos must still index the same row
     * in the displayed list when the response arrives.
     */
    public void SentIntrestMessage(final String profileid, final String enterComment, final String type,final int pos) {
        Retrofit_Helper builder = new Retrofit_Helper();

        ResponseHandler responseHandler;

        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), enterComment);

        responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {

                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // ErrorCode "0" is acted on only when Message matches the success
                            // text, ignoring case. The composer then closes, the row gets
                            // InterestMsgColor "1", IsSendMsg "1" and MessageSentStatus 1, and the
                            // server text is shown in the status dialog.
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {

                                m_dialog.dismiss();
                                searchList_InterestMessage_Pojo.get(pos).setInterestMsgColor("1");
                                searchList_InterestMessage_Pojo.get(pos).setIsSendMsg("1");
                                searchList_InterestMessage_Pojo.get(pos).setMessageSentStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                                popUpStatusMessage(jsonObject.getString("Message"));

                            }
                        } else {
                            // On failure the composer closes and the server message is shown in
                            // the status dialog after the session check.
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
        }, call);
        call.clone().enqueue(responseHandler);


    }

    /**
     * Upgrade notice for personal messages. For "EXP" members the text comes from exp_chatmsg and
     * the button is hidden, so only the close icon remains; otherwise the button opens
     * Register_Packages_Activity with the login id.
     */
    private void popUpWindow_EP() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close = dialogView.findViewById(R.id.closeEP);
        LiveButton okst = dialogView.findViewById(R.id.submitbtep);
        TextView textst = dialogView.findViewById(R.id.sorrytxtEP);
        String EXPPageSource = "You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            // Member is expired
            okst.setText("RE-REGISTER NOW");
            okst.setVisibility(View.GONE);
            EXPPageSource = getResources().getString(R.string.exp_chatmsg);
        }
        textst.setText(EXPPageSource);
        okst.setOnClickListener(view -> {

            Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case","case");
            startActivity(i);


        });
        close.setOnClickListener(view -> {

            dialog.dismiss();

        });
        dialog.setContentView(dialogView);
        dialog.show();

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Requires popUpSendMsg to have run, since interestMsgSend and ed_personalmessage are set only
     * there. With the "abc" marker, the untrimmed text must be 2 to 1000 characters long: 1
     * character fails and 1000 passes. Fixed messages always pass. An empty marker or a length
     * failure vibrates for 400 ms, shows a snackbar and returns false.
     */
    public boolean isInterestMsgValidate() {

        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {

                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {

                    Snackbar snackbar = Snackbar.make(frameParent, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);

                    return false;
                }

            } else {

                return true;
            }
        } else {
            Snackbar snackbar = Snackbar.make(frameParent, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }

        return false;
    }

    /**
     * Creates a chat channel between the member and the row's user. With type "video", an Online
     * value of "0" after trimming shows the offline snackbar with the row's full name; any other
     * outcome of a successful call shows nothing.
     */
    public void CreateChannel(final int position, final String type) {

        Retrofit_Helper builder = new Retrofit_Helper();
        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).CreateChannel(
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                Integer.valueOf(searchList_InterestMessage_Pojo.get(position).getUserId()),
                getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null),
                String.valueOf(searchList_InterestMessage_Pojo.get(position).getUsername()));

        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                            String online = jsonObjectData.getString("Online");
                            if (type.equals("video") && online.trim().equals("0")) {
                                AppConstant.snackbarVideoOffline(getContext(), frameParent, searchList_InterestMessage_Pojo.get(position).getFullName());
                            }
                        } else {
                            // A session message opens the expiry dialog; any other failure message
                            // goes to showSnack.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            } else {
                                showSnack(jsonObject.getString("Message"));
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
        }, call);
        call.clone().enqueue(responseHandler);
    }

    /**
     * Long snackbar on frameParent in the errorSnack colour, used both for warnings and for
     * already-sent notices.
     */
    public void showSnack(String msg)
    {
        Snackbar snackbar = Snackbar.make(frameParent,msg,Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.errorSnack));
        snackbar.show();


    }
    /**
     * Photo lists filled by partnerDetailsAPI; allPicArraylist is the combined list handed to the
     * gallery.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    String userImage = "";

    /**
     * Fetches the partner's details with "not profile" as the third argument and false as
     * ResponseHandler's flag. It decrypts every photo URL with HelperClass.decryptMsg and opens
     * GalleryViewPhotos when the returned StatusDetails allow it. Only picProfilePage's final
     * fall-through calls it.
     */
    public void partnerDetailsAPI(String userId) {

        Retrofit_Helper builder = new Retrofit_Helper();

        ResponseHandler responseHandler;


        Call<JsonObject> call = builder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), userId, "not profile");

        responseHandler = new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {

                Log.d("Response", response.body().toString());

                if (response != null) {

                    JSONObject jsonObject, jsonObjectData;
                    try {
                        // All four lists are cleared before parsing, so photos from a previously
                        // opened profile never reach this gallery.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();

                        jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            jsonObjectData = jsonObject.getJSONObject("Data");
                            // The top-level Image value is decrypted into userImage, separately
                            // from the Data.Images photos.
                            userImage = HelperClass.decryptMsg(jsonObject.getString("Image"));
                            jsonObjectImages = jsonObjectData.getJSONObject("Images");

                            // An empty Images object stores an empty SP_Partner_PROFILEPIC and
                            // leaves allPicArraylist empty. Otherwise ProfilePhoto is required and
                            // is also saved to that preference.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            } else {

                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                // allPicArraylist is ordered profile photo, album photos, family
                                // photos: 2 album and 1 family photo give 4 entries with the
                                // profile photo at index 0. A missing AlbumPhoto or FamilyPhoto
                                // array throws to the outer catch, and no gallery opens.
                                ProfilePicArraylist.add(0,profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);
                                JSONArray jsonArrayAlbum = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (jsonArrayAlbum.length() > 0) {

                                    for (int i = 0; i < jsonArrayAlbum.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(jsonArrayAlbum.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }
                                JSONArray jsonArrayFamily = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (jsonArrayFamily.length() > 0) {

                                    for (int i = 0; i < jsonArrayFamily.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(jsonArrayFamily.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }

                            }

                            try {
                                // Three conditions open the gallery, checked in order:
                                // PhotoVisibleOptionStatus "False" with PasswordStatus 0;
                                // PasswordReceivedStatus 1 with PasswordStatus 1; or
                                // PhotoVisibleOptionStatus "True" with ProposalStatus "Yes", all
                                // compared ignoring case for the strings. Otherwise nothing opens.
                                // These read the server's fresh StatusDetails, not the row's
                                // stored flags, and a missing key is caught here.
                                jsonObjectStatusDetails = jsonObjectData.getJSONObject("StatusDetails");
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus")==0) {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList",allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : "+allPicArraylist.size());
                                    startActivity(intent);
                                }
                                  else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {

                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList",allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : "+allPicArraylist.size());
                                    startActivity(intent);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {

                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList",allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : "+allPicArraylist.size());
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            // On failure only a session message gets a visible reaction, through
                            // SessionExpiredDialogClass.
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
        }, call);
        call.clone().enqueue(responseHandler);


    }
}
