/*
 * Lists the member's reply-pending interest messages in a RecyclerView, loaded from a server call
 * in a chosen sort order. From that list the user can search by username, trash a message, open a
 * message's detail screen, ask to chat, or act on a member's photo. InterestMessage_Pojo holds the
 * rows on screen and InterestMessage_Pojo_Temp holds the full fetched set that searches filter
 * from; a list load refills both and a delete removes from both. Each server action builds a
 * Retrofit call with the stored session id, wraps a ResponseCallback in a ResponseHandler and
 * enqueues a clone. On ErrorCode "0" it edits rows, opens a dialog or shows a snackbar; on any
 * other code it checks the message for session expiry. The fields m_dialog, m_dialog_fm and
 * m_dialog_reminder are shared by several flows, so each dialog of a kind replaces the one before
 * it.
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
import android.view.WindowManager;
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
import com.pelvazo.app.architecture.interestMessages.adapters.MS_ReplyPending_Adapter;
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
 * Acts as the adapter's listener for delete, row, chat and photo taps, and as the toolbar
 * SearchView's text listener; the adapter is built with this fragment as its callback target.
 */
public class MS_ReplyPending_Fragment extends BaseFragment implements MS_ReplyPending_Adapter.DeleteAlert, SearchView.OnQueryTextListener, MS_ReplyPending_Adapter.ListViewClicked
        , MS_ReplyPending_Adapter.ChatClicked, MS_ReplyPending_Adapter.ProfileClicked{
    /**
     * Rebuilt on every list response. Delete, chat, photo-request and send-message results call
     * notify methods on it, so those paths need a list load to have finished first.
     */
    MS_ReplyPending_Adapter mr_interestRecived_adapter;
    FrameLayout framelayout;
    RecyclerView interest_recivedList;
    /**
     * Rows currently shown. Search clears and refills it from InterestMessage_Pojo_Temp, and
     * adapter positions index into this list.
     */
    ArrayList<InterestMessage_Pojo> InterestMessage_Pojo;
    /**
     * The unfiltered rows from the latest list response; searching reads from it and an empty
     * query copies it back into the shown list.
     */
    ArrayList<InterestMessage_Pojo> InterestMessage_Pojo_Temp;
    TextView previewAvailable_TV;
    LinearLayout nopreviewAvailable;
    /**
     * StatusDetails object from the latest partner-details response; its flags decide whether the
     * gallery opens.
     */
    JSONObject jsonObjectStatusDetails;
    /**
     * The host activity, cast in onAttach; told replypending(1) after each successful delete.
     */
    InterestMsgCountHandler interestMsgCountHandler;
    /**
     * Created and dismissed straight away in onCreateView; no other shown code shows it.
     */
    Dialog mDialogLoading;
    /**
     * Account type read once from SP_TYPE with a null default; the value "HD" blocks photo,
     * password and interest requests in picProfilePage.
     */
    String type;
    /**
     * Shared by the delete confirmation, the hidden-profile notices, the status popup and the
     * compose dialog, so opening one of these replaces any other.
     */
    Dialog m_dialog;
    /**
     * m_dialog_fm holds the chat, request and interest-confirmation dialogs; m_dialog_reminder
     * holds only the reminder prompt, so a reminder can stay open beside an m_dialog popup.
     */
    private Dialog m_dialog_fm, m_dialog_reminder;
    LinearLayoutManager linearLayoutManager;
    /**
     * Sort key sent with every list request. It starts at "Last Received", the filter sheet
     * replaces it with one of three other labels, and every later reload reuses it.
     */
    String isSortSelected = "Last Received";
    /**
     * These three flags record the visibility and resume state last seen by setUserVisibleHint.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    /**
     * Row to scroll back to after the next list response; set when a row's detail screen opens and
     * reset to 0 once a load has scrolled.
     */
    int currentPosition = 0;
    /**
     * True only while the latest list response held at least one row; onQueryTextChange filters
     * only when it is set.
     */
    boolean isProfile = false;
    boolean isFromMag = false;
    /**
     * Filled by partnerDetailsAPI; allPicArraylist joins the profile photo, album photos and
     * family photos in that order for the gallery.
     */
    JSONObject jsonObjectImages;
    String userImage = "", profileImage;
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();

    /**
     * Rebound each time the compose dialog opens, so validation and sending read the field of the
     * dialog now on screen.
     */
    private EditText ed_personalmessage;
    /**
     * Text of the chosen interest message. The value "abc" marks that the typed personal message
     * should be sent instead of a preset text.
     */
    private String interestMsgSend;
    /**
     * Builds the list view, reads the account type, and starts the first list load before the view
     * is returned, so the response fills views that already exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ms__reply_pending_, container, false);
        setHasOptionsMenu(true);
        // The loading dialog is built, made non-cancelable and dismissed at once; any exception
        // from dismissing is only printed.
        mDialogLoading=ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }

        framelayout = view.findViewById(R.id.framelayout);
        interest_recivedList = view.findViewById(R.id.interest_recivedList);
        InterestMessage_Pojo = new ArrayList<>();
        InterestMessage_Pojo_Temp = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        // Adds spacing between rows through EqualSpaceItemDecorationVerticalList with the
        // arguments 10 and 2.
        EqualSpaceItemDecorationVerticalList decoration = new EqualSpaceItemDecorationVerticalList(10, 2);
        interest_recivedList.addItemDecoration(decoration);
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        // The empty-state container starts hidden; the list response decides whether it shows.
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = view.findViewById(R.id.previewAvailable_TV);

        type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE",null);

        // First load uses the default sort and passes true as the ResponseHandler load flag.
        CH_InterestReplyPendingMessagesListAPI(isSortSelected, true);

        return view;
    }

    /**
     * Only a fragment that is both visible and already resumed reloads here; a fragment made
     * visible before resuming just records flags, because onCreateView loads it anyway.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads with the current sort key, so a sort chosen earlier survives switching away and
        // back.
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            CH_InterestReplyPendingMessagesListAPI(isSortSelected,true);
        } else if (isVisibleToUser) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated) {
            fragmentResume = false;
            fragmentVisible = false;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        interestMsgCountHandler = (InterestMsgCountHandler) context;
    }

    /**
     * Inflates the main menu, links the filter item to a sort bottom sheet, and registers this
     * fragment as the search box's text listener.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);

        MenuItem filterItem = menu.findItem(R.id.filter);
        filterItem.setOnMenuItemClickListener(menuItem -> {
            String[] items = new String[]{
                    "Last Sent",
                    "Read",
                    "Unread"
            };

            // The sheet lists "Last Sent", "Read" and "Unread" in that order; its listener maps
            // the tapped index back to the same label.
            BottomDialog dialog = BottomDialog.newInstance("Sort Order By", items );
            dialog.show(getFragmentManager(), "Sort");
            // For example, tapping index 1 stores "Read" in isSortSelected and reloads with
            // "Read". The stored key is what later refreshes and visibility reloads send.
            dialog.setListener(position -> {
                switch (position)
                {
                    case 0:
                        isSortSelected ="Last Sent";
                        CH_InterestReplyPendingMessagesListAPI("Last Sent",true);
                        break;
                    case 1:
                        isSortSelected ="Read";
                        CH_InterestReplyPendingMessagesListAPI("Read",true);
                        break;
                    case 2:
                        isSortSelected ="Unread";
                        CH_InterestReplyPendingMessagesListAPI("Unread",true);
                        break;
                }

            });
            // Returning false leaves the menu item's normal click handling in place after the
            // sheet is shown.
            return false;
        });

        // MenuItemCompat.getActionView returns the SearchView declared for action_search; each
        // keystroke then reaches onQueryTextChange.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);

    }

    /**
     * Shown when the chat check returns ErrorCode "3". The OK button opens Chat_ListActivity with
     * the extra id "1", and the close icon only dismisses.
     */
    private void popupaccept() {
        // Any m_dialog_fm already on screen is dismissed before the field is replaced, so at most
        // one dialog of this kind shows at a time.
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.popupchat, null);
        ImageView close = view.findViewById(R.id.closest);
        LiveButton ok = view.findViewById(R.id.okst);
        TextView displayName = view.findViewById(R.id.textst);
        displayName.setText("You have already received a chat request from this member");
        ok.setText("Accept chat request now");
        ok.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
            Intent intent=new Intent(getActivity(), Chat_ListActivity.class);
            intent.putExtra("id","1");
            startActivity(intent);
        });
        close.setOnClickListener(view1 -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);
        // Made non-cancelable so only the two buttons can close it.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow()
                .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Upgrade prompt for unpaid members. Submit opens Register_Packages_Activity with the login id
     * and a "case" extra and leaves this dialog open behind it.
     */
    public void popupchat_unpaid() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton submit = view.findViewById(R.id.submitbtep);
        TextView sorry_msg = view.findViewById(R.id.sorrytxtEP);
        sorry_msg.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        submit.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0));
            intent.putExtra("case", "case");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(view1 -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fetches the reply-pending list for the logged-in id in the given sort order. It parses every
     * row into both lists, switches between list and empty-state views, and then rebuilds the
     * adapter and restores the scroll position.
     */
    public void CH_InterestReplyPendingMessagesListAPI(final String isSortSelected, boolean isLoad) {
        Retrofit_Helper apiHelper =  new Retrofit_Helper();
        // The session id defaults to an empty string and the login id to 0 when the preferences
        // hold no value.
        Call<JsonObject> call = apiHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID",""))
                .CH_InterestReplyPendingMessagesList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0), isSortSelected);
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int which, Response<JsonObject> response) {
                // A null response skips all parsing, but the adapter is still rebuilt below with
                // whatever the lists hold at that point.
                if (response != null) {
                    try {
                        // Both lists and isProfile are reset before the body is read, so each
                        // response replaces the earlier rows instead of adding to them.
                        InterestMessage_Pojo_Temp.clear();
                        isProfile = false;
                        InterestMessage_Pojo.clear();
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_Replypending", response.body().toString());
                        // The server signals success with the string "0" in ErrorCode; every other
                        // code goes to the empty-state branch.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonObject.getJSONObject("Data");
                            JSONArray searchResult = data.getJSONArray("SearchResult");
                            // An empty SearchResult hides the list and shows the empty-state text.
                            // isProfile stays false.
                            if (searchResult.length() > 0) {
                                isProfile = true;
                                if (interest_recivedList.getVisibility() == View.GONE) {
                                    interest_recivedList.setVisibility(View.VISIBLE);
                                }
                                // Each row reads its fields with getString, getInt or getBoolean.
                                // A missing key throws JSONException into the outer catch, which
                                // ends the loop, and the rows parsed before it stay in both lists.
                                for (int i = 0; i < searchResult.length(); i++) {
                                    InterestMessage_Pojo interestMessage_pojo=new InterestMessage_Pojo();
                                    JSONObject searchObject = searchResult.getJSONObject(i);

                                    interestMessage_pojo.setUserId(searchObject.getString("userId"));
                                    interestMessage_pojo.setUsername(searchObject.getString("username"));
                                    interestMessage_pojo.setSex(searchObject.getString("sex"));
                                    interestMessage_pojo.setAge(searchObject.getString("age"));
                                    interestMessage_pojo.setHeight(searchObject.getString("height"));
                                    interestMessage_pojo.setFullName(searchObject.getString("fullName"));

                                    interestMessage_pojo.setExpiryDate(searchObject.getString("expiryDate"));
                                    interestMessage_pojo.setSentDate(searchObject.getString("sentDate"));
                                    interestMessage_pojo.setStatus(searchObject.getString("Status"));

                                    // MessageVisibleStatus is read as a JSON boolean, while most
                                    // other flags here are strings or ints, so the server must
                                    // send matching JSON types.
                                    interestMessage_pojo.setMessageVisibleStatus(searchObject.getBoolean("MessageVisibleStatus"));
                                    interestMessage_pojo.setMessageVisibleFalseMessage(searchObject.getString("MessageVisibleFalseMessage"));
                                    interestMessage_pojo.setDenomination(searchObject.getString("denomination"));
                                    interestMessage_pojo.setEducation(searchObject.getString("education"));
                                    interestMessage_pojo.setImagepath(searchObject.getString("imagepath"));
                                    interestMessage_pojo.setProfessionalDetails(searchObject.getString("ProfessionalDetails"));
                                    interestMessage_pojo.setWorkplace(searchObject.getString("workplace"));
                                    interestMessage_pojo.setOnlinestatus(searchObject.getString("Onlinestatus"));
                                    interestMessage_pojo.setPasswordStatus(searchObject.getString("PasswordStatus"));
                                    interestMessage_pojo.setPhotopwd(searchObject.getString("Photopwd"));
                                    interestMessage_pojo.setPhotoVisibleOptionStatus(searchObject.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_pojo.setProposalStatus(searchObject.getString("ProposalStatus"));
                                    interestMessage_pojo.setPasswordSendStatus(searchObject.getString("PasswordSendStatus"));
                                    interestMessage_pojo.setPasswordReceivedStatus(searchObject.getString("PasswordReceivedStatus"));
                                    interestMessage_pojo.setRejectedMeStatus(searchObject.getString("RejectedMeStatus"));
                                    interestMessage_pojo.setMessage(searchObject.getString("Message"));
                                    interestMessage_pojo.setMessageId(searchObject.getString("MessageId"));
                                    interestMessage_pojo.setCancelStatus(searchObject.getString("CancelStatus"));
                                    interestMessage_pojo.setChatRequestReceiveStatus(searchObject.getInt("ChatRequestReceiveStatus"));
                                    interestMessage_pojo.setAcceptedMeStatus(searchObject.getInt("ChatRequestAcceptStatus"));
                                    interestMessage_pojo.setChatRequestSendStatus(searchObject.getInt("ChatRequestSendStatus"));
                                    interestMessage_pojo.setType(searchObject.getString("type"));
                                    interestMessage_pojo.setPasswordReceivedStatus(searchObject.getString("PasswordReceivedStatus"));
                                    interestMessage_pojo.setPasswordSendStatus(searchObject.getString("PasswordSendStatus"));
                                    interestMessage_pojo.setPhotoVisibleOptionStatus(searchObject.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_pojo.setPasswordStatus(searchObject.getString("PasswordStatus"));
                                    interestMessage_pojo.setPhotoRequestStatus(searchObject.getInt("PhotoRequestStatus"));
                                    interestMessage_pojo.setProposalStatus(searchObject.getString("ProposalStatus"));

                                    interestMessage_pojo.setMessageSentStatus(searchObject.getInt("MessageSentStatus"));
                                    interestMessage_pojo.setRejectedMeStatus(searchObject.getString("RejectedMeStatus"));
                                    interestMessage_pojo.setMsgRemainderStatus(searchObject.getInt("MsgRemainderStatus"));
                                    interestMessage_pojo.setMsgReSpondlater(searchObject.getInt("MsgReSpondlater"));
                                    interestMessage_pojo.setPWDChanged(searchObject.getInt("PWDChanged"));
                                    interestMessage_pojo.setPWDChangedSend(searchObject.getInt("PWDChangedSend"));
                                    // IsSendMsg stores the same MessageSentStatus field as text;
                                    // SentIntrestMessage later sets both forms together.
                                    interestMessage_pojo.setIsSendMsg(searchObject.getString("MessageSentStatus"));

                                    interestMessage_pojo.setChatColor(searchObject.getString("ChatColor"));
                                    interestMessage_pojo.setInterestMsgColor(searchObject.getString("InterestMsgColor"));

                                    // filtercheck is optional, and filtercheckmsg is read only
                                    // when filtercheck exists. A JSONException here is caught
                                    // locally, so the row is still added.
                                    try {
                                        if (searchObject.has("filtercheck")) {
                                            interestMessage_pojo.setFiltercheck(searchObject.getInt("filtercheck"));
                                            if(searchObject.has("filtercheckmsg") ) {
                                                interestMessage_pojo.setFiltercheckmsg(searchObject.getString("filtercheckmsg"));
                                            }

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The same object goes into both lists. Later edits made
                                    // through the shown list, such as a chat colour change, also
                                    // appear in the full list that searches restore.
                                    InterestMessage_Pojo.add(interestMessage_pojo);
                                    InterestMessage_Pojo_Temp.add(interestMessage_pojo);

                                    nopreviewAvailable.setVisibility(View.GONE);
                                    previewAvailable_TV.setVisibility(View.GONE);
                                }
                            } else {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently, there is no message in this page.");
                            }
                        } else {
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setText("Currently, there is no message in this page.");
                            // Session expiry is detected when the lowercased server message
                            // contains the text of R.string.session; SessionExpiredDialogClass
                            // then handles it with the original message.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A new adapter is built after every response, success or not, so notify calls
                // made later always target the adapter bound to the current list.
                mr_interestRecived_adapter = new MS_ReplyPending_Adapter(getActivity(), InterestMessage_Pojo, MS_ReplyPending_Fragment.this);
                interest_recivedList.setAdapter(mr_interestRecived_adapter);
                interest_recivedList.setVisibility(View.VISIBLE);
                // Restores the row opened last; for example, after returning from row 7's detail
                // screen the reload puts row 7 at the top. The value then resets to 0 so later
                // loads start at the top.
                try {
                    ((LinearLayoutManager) interest_recivedList.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                currentPosition = 0;
            }

            @Override
            public void getError(Call<JsonObject> call1, String error) {
                Log.e("ERROR", error);
            }
        };
        // The isLoad flag goes straight to ResponseHandler; onActivityResult passes false here
        // while the other callers pass true.
        ResponseHandler handler = new ResponseHandler(isLoad, getActivity(), responseCallback, call);
        // A clone of the call is enqueued; Retrofit's clone gives a fresh, unexecuted copy of the
        // same request.
        call.clone().enqueue(handler);
    }
    /**
     * Opens a confirmation for trashing the row at the given position. Confirming starts
     * deleteInterestMsg, and the dialog is dismissed only when the server reports success.
     */
    public void popUpDelete(final int positoin) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView close = view.findViewById(R.id.close_interest);
        LiveButton ok = view.findViewById(R.id.submitok);
        TextView header = view.findViewById(R.id.inteName);
        // The header view is set INVISIBLE rather than GONE, so it keeps its space in the layout.
        header.setVisibility(View.INVISIBLE);
        TextView displayName = view.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestName = view.findViewById(R.id.InterestNameId);
        InterestName.setVisibility(View.VISIBLE);
        InterestName.setText("Delete Profile");
        displayName.setText("Are you sure, you wish to trash this message ?");
        ok.setOnClickListener(v -> {
            deleteInterestMsg(positoin);
        });
        close.setOnClickListener(view1 -> {
            m_dialog.dismiss();

        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);

        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Deletes the row's message on the server under the "Reply Pending" section, then removes the
     * row locally and shows a snackbar. The position must still index the shown list when the
     * response arrives.
     */
    public void deleteInterestMsg(final int position) {
        Retrofit_Helper apiHelper =  new Retrofit_Helper();
        Call<JsonObject> jsonObjectCall = apiHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).DeleteInterestMessage(
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0),"Reply Pending",InterestMessage_Pojo.get(position).getMessageId());
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int which, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            m_dialog.dismiss();
                            // Tells the host activity that one reply-pending message went away so
                            // it can change its count.
                            interestMsgCountHandler.replypending(1);
                            // Removes the shown row by index, then removes that same object from
                            // the full list by equality. This works during a search too; for
                            // example, position 0 of a filtered list of 2 still removes the
                            // correct row from the full list of 9.
                            InterestMessage_Pojo_Temp.remove(InterestMessage_Pojo.remove(position));
                            // notifyItemRemoved animates the removal instead of rebinding every
                            // row.
                            mr_interestRecived_adapter.notifyItemRemoved(position);

                            final Snackbar snackbar = Snackbar.make(framelayout, "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            final View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#0AACB9"));
                            // When the last shown row goes, the list is hidden and the empty-state
                            // text appears.
                            if (InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently, there is no message in this page.");
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // A non-zero ErrorCode shows a failure snackbar and leaves the
                            // confirmation dialog open.
                            final Snackbar snackbar = Snackbar.make(framelayout, "Message Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            final View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#0AACB9"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call1, String error) {
                Log.e("ERROR", error);
            }
        };
        ResponseHandler handler = new ResponseHandler(true, getActivity(), responseCallback, jsonObjectCall);
        jsonObjectCall.clone().enqueue(handler);
    }

    @Override
    public void deletealert(boolean isDeleteAlert, int positoin) {
        popUpDelete(positoin);
    }
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Filters the shown rows from the full list by case-insensitive substring match on username.
     * It returns true to mark each change as handled.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        // Filtering runs only when the last load returned rows; otherwise only the empty-state
        // message text changes.
        if (isProfile) {
            // The shown list is cleared first, then rebuilt by scanning the full list in its
            // original order.
            InterestMessage_Pojo.clear();
            try {
                if (!query.toString().equals("")) {
                    for (InterestMessage_Pojo items : InterestMessage_Pojo_Temp) {

                        // For example, the query "an" keeps usernames "Anand" and "diana" and
                        // drops "Ravi", because both sides are lowercased.
                        if (items.getUsername().toLowerCase().contains(query.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            InterestMessage_Pojo.add(items);
                        } else {
                            // A non-matching row shows "not found" only while nothing has matched
                            // yet; a later match turns the list back on. With no match at all, the
                            // not-found state remains.
                            if (InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Messages of Searched User not found.");
                            }
                        }
                    }
                    // updateList on the adapter redraws it from the refilled list.
                    mr_interestRecived_adapter.updateList();
                } else {
                    // An empty query puts back every fetched row and hides the empty state.
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    InterestMessage_Pojo.addAll(InterestMessage_Pojo_Temp);
                    mr_interestRecived_adapter.updateList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // With no rows loaded, a typed query shows the not-found text and a cleared query
                // shows the no-message text.
                if (!query.equals("")) {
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
    @Override
    public void clickedInterestViewed(int position) {
        try {
            currentPosition = position;
            try {
                Intent intent = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
                intent.putExtra("position", position);
                intent.putExtra("type", "SReplyPending");
                InterestMessage_Pojo interestMessage_pojo = new InterestMessage_Pojo();
                // The new object created just above is replaced right away by the list's row, so
                // the row itself is what goes into the intent.
                interestMessage_pojo = InterestMessage_Pojo.get(position);
                intent.putExtra("Obj", interestMessage_pojo);
                startActivityForResult(intent, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String Data = data.getStringExtra("resultList");
                int position = data.getIntExtra("position", -1);
                CH_InterestReplyPendingMessagesListAPI(isSortSelected,false);
            }
        }

    }
    @Override
    public void chatClicked(final int position) {
        Retrofit_Helper apiHelper =  new Retrofit_Helper();
        Call<JsonObject> jsonObjectCall = apiHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).CheckChatOption(
                getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME",""), InterestMessage_Pojo.get(position).getUsername());
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int which, Response<JsonObject> response) {
                // The callback checks response.body() for null instead of response, so parsing
                // runs only when a body exists.
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject=new JSONObject(response.body().toString());
                        // Code "0" opens the expired-member prompt for type EXP and the
                        // chat-request confirmation for anyone else. Codes "1" and "4" show the
                        // server message, "2" opens the chat widget for the row's user id, "3"
                        // offers to accept the incoming request, and any other code does nothing.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP")){
                                popUpEXPChatrequest();
                            }else {
                                POPupChat(position,"advanced");
                            }
                        }else if (jsonObject.getString("ErrorCode").equals("1")){
                            showSnack(""+jsonObject.getString("Message"));
                        }else if (jsonObject.getString("ErrorCode").equals("2")){
                            new Utils(getActivity()).redirectTocometWidget(InterestMessage_Pojo.get(position).getUserId());
                        }else if (jsonObject.getString("ErrorCode").equals("3")){
                            popupaccept();
                        }else if (jsonObject.getString("ErrorCode").equals("4")){
                            showSnack(""+jsonObject.getString("Message"));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call1, String error) {
                Log.e("ERROR", error);
            }
        };
        ResponseHandler handler = new ResponseHandler(true, getActivity(), responseCallback, jsonObjectCall);
        jsonObjectCall.clone().enqueue(handler);
    }
    /**
     * Confirmation for sending a chat request to the row's member. OK calls SendChatRequest and
     * leaves the dialog open; the response handler dismisses it.
     */
    private void POPupChat(int position, String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.popupchat, null);
        ImageView close = view.findViewById(R.id.closest);
        LiveButton ok = view.findViewById(R.id.okst);
        TextView displayName = view.findViewById(R.id.textst);
        displayName.setText("Would you like to send a Chat Request to " + InterestMessage_Pojo.get(position).getUsername() + " ?(You can chat only after accepting your request)");
        ok.setOnClickListener(v -> {
            SendChatRequest(position, type);
        });
        close.setOnClickListener(view1 -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow()
                .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Re-register prompt for expired members, opened from the chat paths. requireActivity throws
     * IllegalStateException if the fragment is no longer attached when it runs.
     */
    private void popUpEXPChatrequest() {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton submit = view.findViewById(R.id.submitbtep);
        TextView sorry_msg = view.findViewById(R.id.sorrytxtEP);

        // The text stays empty unless SP_TYPE is EXP; the callers shown open this dialog only for
        // EXP accounts.
        String msg = "";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP")) {
            submit.setText("RE-REGISTER NOW");
            msg = getResources().getString(R.string.exp_sendchatrequest);
        }

        sorry_msg.setText(msg);

        submit.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0));
            intent.putExtra("case", "case");
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Sends a chat request from the user's nickname and login id to the row's username and user
     * id, with "send" and 0 as the last two arguments.
     */
    public void SendChatRequest(final int position, final String type) {
        Retrofit_Helper apiHelper =  new Retrofit_Helper();
        // Integer.valueOf on the row's user id throws NumberFormatException for a non-numeric id
        // before any request is made. The login id defaults to -1 here.
        Call<JsonObject> jsonObjectCall = apiHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).CH_ChatRequest(
                getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME",""),
                InterestMessage_Pojo.get(position).getUsername(),
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",-1),
                Integer.valueOf(InterestMessage_Pojo.get(position).getUserId()),
                "send",0);

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int which, Response<JsonObject> response) {
                if (response != null) {
                    // The confirmation dialog closes for any non-null response, before the body is
                    // checked.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // The row counts as sent only when ErrorCode is "0" and Message is
                            // exactly "Success"; other messages under code "0" show nothing.
                            if (jsonObject.getString("Message").equals("Success")) {
                                final Snackbar snackbar = Snackbar.make(framelayout, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                final View view = snackbar.getView();
                                view.setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                // Marks the row locally so the adapter shows the sent state
                                // without a reload; the shared object also keeps the change in the
                                // full search list.
                                InterestMessage_Pojo.get(position).setChatColor("1");
                                InterestMessage_Pojo.get(position).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {

                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // A failed request sends EXP accounts to the re-register prompt, and
                            // shows other users the server message on a red snackbar.
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                final Snackbar snackbar = Snackbar.make(framelayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                final View view = snackbar.getView();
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
            public void getError(Call<JsonObject> call1, String error) {
                Log.e("ERROR", error);
            }
        };
        ResponseHandler handler = new ResponseHandler(true, getActivity(), responseCallback, jsonObjectCall);
        jsonObjectCall.clone().enqueue(handler);
    }

    /**
     * Four-argument form of the interest confirmation; OK passes the fixed type "grid" to
     * InterestMessageCount and then dismisses.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.popupstatus, null);

        ImageView close = view.findViewById(R.id.closest);
        TextView displayName = view.findViewById(R.id.textst);
        displayName.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton ok = view.findViewById(R.id.okst);
        ok.setText("Send Interest Message");
        ok.setOnClickListener(v -> {
            InterestMessageCount(profileid, position, name,Userid,"grid");
            m_dialog_fm.dismiss();
        });
        close.setOnClickListener(view1 -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow()
                .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void picProfilePage(final String profileid, final int position, final String name, String Userid, Drawable mIcon) {
        Log.e("Size",""+InterestMessage_Pojo.size());
        InterestMessage_Pojo pojo = InterestMessage_Pojo.get(position);
        Log.e("IntrstMsg_Status",""+pojo.getMessageSentStatus()+","+pojo.getRejectedMeStatus()+","+pojo.getMsgRemainderStatus()+","+pojo.getMsgReSpondlater());


        // A row whose image path equals either of the two fixed no-photo paths counts as having no
        // photo; any other path goes to the branches below.
        if (InterestMessage_Pojo.get(position).getImagepath().equals("https://www.portal.example/Images/ProfilePhotos/noimgMale.jpg") || InterestMessage_Pojo.get(position).getImagepath().equals("https://www.portal.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // Member has no photo yet: offer a photo upload request
            if (type.equals("HD")) {
                m_dialog = new Dialog(getActivity());
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                ImageView close = view.findViewById(R.id.closefmhd);
                LiveButton submit = view.findViewById(R.id.submitbtthd);
                submit.setText("OK");
                TextView sorry_msg = view.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sorry_msg.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    sorry_msg.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }
                submit.setOnClickListener(v -> m_dialog.dismiss());
                close.setOnClickListener(view1 -> {
                    m_dialog.dismiss();
                });
                m_dialog.setContentView(view);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else if (InterestMessage_Pojo.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
            } else {
                showSnack("You have already sent photo upload request to this member.");
            }

        } else {
            // Photos are gated on the proposal when PhotoVisibleOptionStatus is "True" after
            // trimming and ProposalStatus equals "nil" in any case.
            if (InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && InterestMessage_Pojo.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
                if (type.equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = view.findViewById(R.id.closefmhd);
                    LiveButton submit = view.findViewById(R.id.submitbtthd);
                    submit.setText("OK");
                    TextView sorry_msg = view.findViewById(R.id.sorrytxtHD);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        sorry_msg.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorry_msg.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
                    }
                    submit.setOnClickListener(v -> m_dialog.dismiss());
                    close.setOnClickListener(view1 -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else if (InterestMessage_Pojo.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid,position,name,Userid,"grid");
                } else if (InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && InterestMessage_Pojo.get(position).getRejectedMeStatus().equals("1")) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && InterestMessage_Pojo.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                } else if (InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && InterestMessage_Pojo.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (InterestMessage_Pojo.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, Userid, "grid");
                }

            } else if (InterestMessage_Pojo.get(position).getPasswordStatus().equals("1") && InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")) {
                if (type.equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = view.findViewById(R.id.closefmhd);
                    LiveButton submit = view.findViewById(R.id.submitbtthd);
                    submit.setText("OK");
                    TextView sorry_msg = view.findViewById(R.id.sorrytxtHD);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        sorry_msg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorry_msg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }
                    submit.setOnClickListener(v -> m_dialog.dismiss());
                    close.setOnClickListener(view1 -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else if (InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(profileid, name, "PasswordRequest",position,"Other");
                } else if (InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("1") && InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0") && InterestMessage_Pojo.get(position).getPWDChanged() == 0) {
                    final Snackbar snackbar = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                } else if (InterestMessage_Pojo.get(position).getPWDChanged() == 1 && InterestMessage_Pojo.get(position).getPWDChangedSend() == 0) {
                    showSnack(new StringBuffer().append(name).append(" changed password.").toString());
                    new Handler().postDelayed(() -> popUpWindow_FM(profileid, name, "PasswordRequest",position,"ChangePWD"), 2500);
                } else if (InterestMessage_Pojo.get(position).getPWDChanged() == 1 && InterestMessage_Pojo.get(position).getPWDChangedSend() == 1) {
                    showSnack(new StringBuffer().append(name).append(" changed password & you have already sent photo password request.").toString());
                } else {
                    showSnack("You have already sent photo password request to this member.");
                }
            } else {
                partnerDetailsAPI(InterestMessage_Pojo.get(position).getUserId());

            }
        }
    }

    /**
     * Offers to send an interest message before a gated photo can be seen. OK starts the balance
     * check with the given type and then dismisses the dialog.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid, final String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.popupstatus, null);

        ImageView close = view.findViewById(R.id.closest);
        TextView displayName = view.findViewById(R.id.textst);
        displayName.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton ok = view.findViewById(R.id.okst);
        ok.setText("Send Interest Message");
        ok.setOnClickListener(v -> {
            InterestMessageCount(profileid, position, name, Userid, type);
            m_dialog_fm.dismiss();
        });
        close.setOnClickListener(view1 -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow()
                .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a photo-upload or photo-password request with the member's profile id, the user's ids
     * and names, and the typed message. On success it updates the row's flag for msgtype and
     * popuptype so the next tap shows the already-sent state.
     */
    public void CH_PhotoRequest(String profileid, String username, final String msgtype, String Msg, final int position, final String popuptype) {
        // Integer.parseInt(profileid) runs first in this log line, so a non-numeric id throws here
        // before the request is built.
        Log.e("DATA+PHREQ", Integer.parseInt(profileid) + " " + getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1)
                + " " + Msg + " " + msgtype + " "
                + getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", "") + " "
                + getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", "") + " "
                + InterestMessage_Pojo.get(position).getUsername());
        Retrofit_Helper apiHelper = new Retrofit_Helper();
        Call<JsonObject> photoRequest = apiHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_PhotoRequest(
                Integer.parseInt(profileid),
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                Msg,
                msgtype,
                getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),
                getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""),
                InterestMessage_Pojo.get(position).getUsername());

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int which, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            final Snackbar snackbar = Snackbar.make(framelayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.chavara_blue));
                            snackbar.show();
                            // For example, a successful "PasswordRequest" with popuptype
                            // "ChangePWD" sets PWDChangedSend to 1, so the next photo tap shows
                            // the changed-and-already-sent message. With popuptype "Other" it sets
                            // PasswordSendStatus to "1" instead.
                            if (msgtype.equals("PhotoRequest")) {
                                InterestMessage_Pojo.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else if (msgtype.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    InterestMessage_Pojo.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    InterestMessage_Pojo.get(position).setPasswordSendStatus("1");
                                }
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            final Snackbar snackbar = Snackbar.make(framelayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
        };

        ResponseHandler handler = new ResponseHandler(true, getActivity(), responseCallback, photoRequest);
        photoRequest.clone().enqueue(handler);
    }

    /**
     * Editable request dialog for a photo upload or password request. It is prefilled with a
     * greeting that uses the member's name and sends through CH_PhotoRequest when OK is pressed.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {
        try {
            if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();
            }
            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(getActivity())
                    .inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView close = view.findViewById(R.id.closest);
            LiveButton ok = view.findViewById(R.id.okst);
            EditText requestMsg = view.findViewById(R.id.Passw_RequestMsg);
            TextView InterestName = view.findViewById(R.id.InterestNameId);
            TextView header = view.findViewById(R.id.inteName);
            String msg = "";
            // Only "PasswordRequest" and "PhotoRequest" set a title and text; any other msgtype
            // leaves the field empty, and OK then shows the mandatory-message snackbar.
            if (msgtype.equals("PasswordRequest")) {
                InterestName.setText("PHOTO PASSWORD");
                ok.setText("Send");
                msg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (msgtype.equals("PhotoRequest")) {
                InterestName.setText("Request to Upload Photo");
                ok.setText("Send");
                header.setVisibility(View.INVISIBLE);
                msg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }
            requestMsg.setText(msg);
            ok.setOnClickListener(v -> {
                // The text must be longer than 5 characters: "Hello" (5) is rejected and "Hello!"
                // (6) is sent. The dialog closes before the request starts.
                if (requestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, requestMsg.getText().toString(), position, popuptype);
                } else {
                    final Snackbar snackbar = Snackbar.make(framelayout, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            });
            close.setOnClickListener(view1 -> {
                m_dialog_fm.dismiss();
            });
            m_dialog_fm.setContentView(view);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow()
                    .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the user's remaining interest-message balance and whether sending is
     * allowed, then opens the compose dialog, the status check, or a limit notice.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> interestMsgCount = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgCount(
                profileid,
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0)
        );

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int which, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject object = jsonObject.getJSONObject("Data");
                            int BalanceMsgCount = object.getInt("BalanceMsgCount");
                            boolean MsgSendStatus = object.getBoolean("MsgSendStatus");
                            // Four cases: a positive balance with MsgSendStatus true composes. A
                            // false MsgSendStatus checks status at any balance. A balance of 0 or
                            // less with true shows the re-register prompt for EXP, or vibrates for
                            // 400 ms and shows the limit message. For example, balance 0 and true
                            // for a non-EXP user gives "You have exceeded the maximum limit!".
                            if (BalanceMsgCount > 0) {
                                if (MsgSendStatus) {
                                    popUpSendMsg(position, profileid, name, userid, type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name,userid,type);
                                }
                            } else {
                                if (MsgSendStatus) {
                                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP")) {
                                        popUpWindow_EP();
                                    }else {
                                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                        v.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name,userid,type);
                                }
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // On a failed count request, EXP accounts get the re-register prompt
                            // and others get the server message on a red snackbar.
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP")) {
                                popUpWindow_EP();
                            } else {
                                final Snackbar snackbar = Snackbar.make(framelayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                final View view = snackbar.getView();
                                view.setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar.show();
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
        };

        ResponseHandler handler = new ResponseHandler(true, getActivity(), responseCallback, interestMsgCount);
        interestMsgCount.clone().enqueue(handler);
    }

    /**
     * One-message popup held in m_dialog. OK closes only this popup; the close icon also closes a
     * showing reminder prompt.
     */
    private void popUpStatusMessage(String statusMessage) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.popupstatus, null);
        ImageView close = view.findViewById(R.id.closest);
        LiveButton ok = view.findViewById(R.id.okst);
        TextView displayName = view.findViewById(R.id.textst);
        displayName.setText(statusMessage);
        ok.setOnClickListener(v -> {
            m_dialog.dismiss();
        });
        close.setOnClickListener(view1 -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow()
                .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Asks the server for the state of the interest message to this profile. Three separate checks
     * can open the compose dialog, the reminder prompt and a status popup from one response.
     */
    public void GetInterestMessageStatusAPI(final String toProfileID, final int position, final String name, final String userid, final String type) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> interestMsgStatus = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgStatus(
                toProfileID,
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0)
        );

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int which, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject object = jsonObject.getJSONObject("Data");

                            final int MessageSendStatus = object.getInt("MessageSendStatus");
                            final int ReminderStatus = object.getInt("ReminderStatus");
                            final String StatusMessage = object.getString("StatusMessage");

                            // Any non-zero MessageSendStatus opens the compose dialog in m_dialog.
                            if (MessageSendStatus != 0) {
                                // Sent Message
                                popUpSendMsg(position, toProfileID, name,userid,type);
                            }

                            // A non-zero ReminderStatus opens the reminder prompt in its own
                            // field, so it can stay beside another dialog.
                            if (ReminderStatus != 0) {
                                // Sent Reminder Message
                                popSendReminder(toProfileID);
                            }

                            // A non-empty StatusMessage opens popUpStatusMessage last. That method
                            // dismisses any showing m_dialog, so it replaces a compose dialog
                            // opened just above.
                            if (!StatusMessage.isEmpty()) {
                                popUpStatusMessage(StatusMessage);
                            }
                        } else {

                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            final Snackbar snackbar = Snackbar.make(framelayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            final View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#ec2724"));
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
        };

        ResponseHandler handler = new ResponseHandler(true, getActivity(), responseCallback, interestMsgStatus);
        interestMsgStatus.clone().enqueue(handler);
    }

    /**
     * Yes/No prompt for sending a reminder. Yes calls reminderAPI and the prompt stays open until
     * the response; No and close dismiss it.
     */
    public void popSendReminder(final String toProfileID) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.reminder_popup, null);
        LiveButton yes = view.findViewById(R.id.submitYes);
        LiveButton no = view.findViewById(R.id.submitNo);
        ImageView close = view.findViewById(R.id.close_reminder);
        yes.setOnClickListener(v -> {
            reminderAPI(toProfileID);
        });
        no.setOnClickListener(v -> m_dialog_reminder.dismiss());

        close.setOnClickListener(view1 -> {
            m_dialog_reminder.dismiss();
        });
        m_dialog_reminder.setContentView(view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow()
                .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a reminder to the profile. The prompt closes on any response, including a null one.
     */
    public void reminderAPI(final String toProfileID) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> sendReminder = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SendReminder(
                toProfileID,
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0)
        );
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int which, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // Success and failure both show a snackbar with the same fixed colour and
                        // vibrate for 400 ms; only the text differs.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            final Snackbar snackbar = Snackbar.make(framelayout, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            final View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            final Snackbar snackbar = Snackbar.make(framelayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            final View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#0AACB9"));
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
        };
        ResponseHandler handler = new ResponseHandler(true, getActivity(), responseCallback, sendReminder);
        sendReminder.clone().enqueue(handler);
    }

    /**
     * Compose dialog for an interest message. It shows the member's name and id, offers preset
     * texts through radio buttons, and enables a personal message only for paid members. OK
     * validates and calls SentIntrestMessage with the chosen text.
     */
    public void popUpSendMsg(final int position, final String profileid, final String name, final String userid, final String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearcustommsg = view.findViewById(R.id.linearcustommsg);
        TextView upgradeyour = view.findViewById(R.id.upgradeyour);
        TextView paidmember = view.findViewById(R.id.paidmemberonly);
        RadioGroup radiogroup = view.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = view.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = view.findViewById(R.id.radioOne);
        RadioButton radioTwo = view.findViewById(R.id.radioTwo);
        ImageView close = view.findViewById(R.id.close_interest);
        LiveButton ok = view.findViewById(R.id.submitinterestsend);
        TextView InterestName = view.findViewById(R.id.InterestNameId);
        TextView charactersType = view.findViewById(R.id.charactersType);
        InterestName.setText(name + " (" + userid + ")");

        ed_personalmessage.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Updates the character counter as the user types; for example, 250 characters
                // shows "250 Characters Typed(Max.1000 chars)", and exactly 1000 shows the maximum
                // notice.
                if (s.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(s.length() + " Characters Typed" + "(Max.1000 chars)");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Paid members start with the personal option checked and the box enabled; others start on
        // the second preset with the box disabled, and EXP accounts get the re-register hint text.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER",false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmember.setVisibility(View.GONE);
            radioOne.setChecked(true);
            // These preset choices happen before the change listener is attached below, so they
            // set interestMsgSend directly and fire no listener.
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            if(getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP")){
                upgradeyour.setText("Reregister your membership to send personal message");
            }
            upgradeyour.setVisibility(View.VISIBLE);
            paidmember.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        // Each preset clears and disables the box and stores its text. Picking the personal option
        // as an unpaid member closes this dialog and opens the upgrade prompt.
        radiogroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.radioOne:
                    if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER",false)) {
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
        // A personal message is trimmed before sending, and one that is empty after trimming is
        // refused with a snackbar; a preset is sent as stored.
        ok.setOnClickListener(v -> {
            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        customsnack("Personal message cannot be empty");
                    } else {
                        SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(),type,position);
                    }
                } else {
                    SentIntrestMessage(profileid, interestMsgSend,type,position);
                }
            }
        });
        close.setOnClickListener(view1 -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Sends the interest message from the user's login id and nickname to the profile. On
     * confirmed success it marks the row as sent and shows the server message in a popup.
     */
    public void SentIntrestMessage(final String toProfileID, final String enterComment, final String type,final int pos) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> sentIntrestMessage = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SentIntrestMessage(
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                toProfileID,
                getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null),
                enterComment
        );

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int which, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // The row is updated only when Message equals "Message has been sent
                            // Successfully" in any case; other code-0 messages change nothing and
                            // the compose dialog stays open.
                            if(jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully"))
                            {
                                m_dialog.dismiss();

                                // Sets the colour, IsSendMsg and MessageSentStatus together, so a
                                // later photo tap sees the sent state without a reload.
                                InterestMessage_Pojo.get(pos).setInterestMsgColor("1");
                                InterestMessage_Pojo.get(pos).setIsSendMsg("1");
                                InterestMessage_Pojo.get(pos).setMessageSentStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();


                                popUpStatusMessage(jsonObject.getString("Message"));
                            }
                        } else {

                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // On failure the compose dialog closes and the server message appears
                            // in the status popup.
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
        };

        ResponseHandler handler = new ResponseHandler(true, getActivity(), responseCallback, sentIntrestMessage);
        sentIntrestMessage.clone().enqueue(handler);
    }

    /**
     * Upgrade prompt for the personal message. Non-EXP users see the default text and a button
     * that opens Register_Packages_Activity; EXP users get R.string.exp_chatmsg and the button
     * hidden, leaving only close.
     */
    private void popUpWindow_EP() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton submit = view.findViewById(R.id.submitbtep);
        TextView sorry_msg = view.findViewById(R.id.sorrytxtEP);

        String msg = "You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message";


        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("EXP")) {
            submit.setText("RE-REGISTER NOW");
            submit.setVisibility(View.GONE);
            msg = getResources().getString(R.string.exp_chatmsg);
        }

        sorry_msg.setText(msg);

        submit.setOnClickListener(v -> {

            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
        });

        close.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns true for any non-empty preset text. For the personal option ("abc") it needs 2 to
     * 1000 characters before trimming. Otherwise it shows a snackbar, vibrates for 400 ms and
     * returns false; a single character "a" fails with "Personal message cannot be empty".
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                return true;
            } else {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    final Snackbar snackbar = Snackbar.make(framelayout, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    final View view = snackbar.getView();
                    view.setBackgroundColor(Color.parseColor("#0AACB9"));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }
            }
        } else {
            final Snackbar snackbar = Snackbar.make(framelayout, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            final View view = snackbar.getView();
            view.setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }


    /**
     * Creates a channel between the user and the row's member. On success the only action taken is
     * an offline notice, when type is "video" and the member's Online value is "0".
     */
    public void CreateChannel(final int position, final String type) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        // Integer.valueOf on the row's user id throws NumberFormatException for a non-numeric id
        // before the call is made.
        Call<JsonObject> createChannel = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).CreateChannel(
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",-1),
                Integer.valueOf(InterestMessage_Pojo.get(position).getUserId()),
                getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME",null),
                String.valueOf(InterestMessage_Pojo.get(position).getUsername())
        );

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int which, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject=new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject obj = jsonObject.getJSONObject("Data");
                            String Online = obj.getString("Online");
                            if (type.equals("video")) {
                                if (Online.trim().equals("0")) {
                                    AppConstant.snackbarVideoOffline(getContext(), framelayout, InterestMessage_Pojo.get(position).getFullName());
                                }
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }else{
                                customsnack(jsonObject.getString("Message"));
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call1, String error) {
                Log.e("ERROR", error);
            }
        };
        ResponseHandler handler = new ResponseHandler(true, getActivity(), responseCallback, createChannel);
        createChannel.clone().enqueue(handler);
    }
    /**
     * Red snackbar with a fixed colour, used for validation and channel errors.
     */
    public void customsnack(String msg) {
        final Snackbar snackbar = Snackbar.make(framelayout, msg, Snackbar.LENGTH_LONG);
        final View view = snackbar.getView();
        view.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }
    /**
     * Snackbar using the errorSnack colour resource, used for the status notices on photo taps and
     * chat checks.
     */
    public void showSnack(String msg) {
        Snackbar snackbar = Snackbar.make(framelayout, msg, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
        snackbar.show();
    }
    /**
     * Loads a member's details with the "not profile" flag. It collects the decoded profile, album
     * and family photo paths in order and opens GalleryViewPhotos when the status flags allow it.
     */
    public void partnerDetailsAPI(String userID) {
        Retrofit_Helper apiHelper = new Retrofit_Helper();

        Call<JsonObject> partnerDetails = apiHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).partnerDetails(
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                userID, "not profile");

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int which, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                if (response != null) {
                    try {

                        // The four image lists are cleared at the start of each response, so
                        // galleries from earlier taps do not pile up.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            userImage = HelperClass.decryptMsg(jsonObject.getString("Image"));
                            jsonObjectImages = dataObject.getJSONObject("Images");
                            // With an empty Images object the stored partner profile picture is
                            // cleared and the gallery list stays empty.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                // Order is profile photo, then album photos, then family photos;
                                // for example, one profile, two album and one family photo give a
                                // gallery list of 4 in that order.
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);
                                JSONArray allAlbumphotoArray = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (allAlbumphotoArray.length() > 0) {
                                    for (int i = 0; i < allAlbumphotoArray.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(allAlbumphotoArray.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }
                                JSONArray allFamilyphotoArray = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (allFamilyphotoArray.length() > 0) {
                                    for (int i = 0; i < allFamilyphotoArray.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(allFamilyphotoArray.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }
                            }
                            jsonObjectStatusDetails = dataObject.getJSONObject("StatusDetails");

                            try {
                                // The gallery opens in three cases: photos visible without a
                                // password, a password that is set and received, or proposal-gated
                                // photos with ProposalStatus "Yes". In any other case nothing
                                // opens.
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {

                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);

                                } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);

                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {

                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm","getResponse: image array size : " + allPicArraylist.size());

                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }else {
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
            public void getError(Call<JsonObject> call1, String error) {
                Log.e("ERROR", error);
            }
        };

        // Passes false as the ResponseHandler load flag, unlike the other actions in this
        // fragment.
        ResponseHandler handler = new ResponseHandler(false, getActivity(), responseCallback, partnerDetails);
        partnerDetails.clone().enqueue(handler);
    }



}
