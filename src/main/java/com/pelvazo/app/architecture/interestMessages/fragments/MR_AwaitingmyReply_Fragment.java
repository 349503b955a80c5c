/*
 * Lists the members awaiting the user's reply and handles every action offered on each row.
 * CH_InterestAwaitingMyReplyMessages fetches rows in the chosen sort order and parses them into
 * InterestMessage_Pojo objects. Each object goes into two lists: searchList_pojoArrayList, which
 * the adapter shows, and searchList_pojoArrayList_Temp, the full copy that search filters from.
 * Adapter callbacks for chat, delete, photo and row taps start Retrofit requests or dialogs, and
 * the success handlers patch the row at the given position and refresh the adapter. The dialog
 * fields are shared across popups, so a response handler closes whichever dialog the field holds
 * when the response arrives.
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
import com.pelvazo.app.architecture.interestMessages.adapters.MR_AwaitingMyReply_Adapter;
import com.pelvazo.app.architecture.interestMessages.adapters.MR_InterestAccepted_Adapter;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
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
 * The adapter built after each load receives this fragment, so its chat, delete, profile-photo and
 * row-tap callbacks all land here. The fragment is also the SearchView listener, so typed text
 * filters the same list those callbacks index into.
 */
public class MR_AwaitingmyReply_Fragment extends BaseFragment implements MR_InterestAccepted_Adapter.ChatClicked, MR_InterestAccepted_Adapter.DeleteAlert, MR_InterestAccepted_Adapter.ProfileClicked, SearchView.OnQueryTextListener, MR_InterestAccepted_Adapter.ListViewClicked {
    RecyclerView interest_recivedList;
    LinearLayoutManager linearLayoutManager;
    MR_InterestAccepted_Adapter mr_interestRecived_adapter;
    /**
     * searchList_pojoArrayList is what the adapter renders, and search clears and refills it.
     * searchList_pojoArrayList_Temp keeps every row from the last fetch. Both lists hold the same
     * pojo instances, so a status set through one list is seen through the other. Positions handed
     * back by the adapter index the visible list, which may be filtered.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, searchList_pojoArrayList_Temp;
    /**
     * Message line inside the empty-state panel. Its text switches between the no-members message
     * and the search-not-found message depending on which path emptied the list.
     */
    TextView previewAvailable_TV;
    LinearLayout nopreviewAvailable;
    /**
     * Anchor view for every Snackbar in this fragment, including those raised from network
     * callbacks.
     */
    FrameLayout titlek;
    /**
     * m_dialog_fm is shared by the chat, request and confirmation popups, and m_dialog by the
     * delete, compose and hidden-profile popups. Each popup reassigns its field, so a
     * callback dismisses whichever dialog the field last held.
     */
    private Dialog m_dialog_fm, m_dialog_reminder;
    Dialog mDialogLoading;
    Dialog m_dialog;
    /**
     * Member type read from SP_TYPE in onCreateView. picProfilePage compares it with "HD" to show
     * the hidden-profile popups in place of requests. It stays null until onCreateView has run.
     */
    String type;
    /**
     * Text the compose popup will send. The marker "abc" means the personal-message box is used
     * instead. popUpSendMsg, the radio listener, isInterestMsgValidate and the submit handler all
     * follow this rule.
     */
    private String interestMsgSend;
    /**
     * Set each time popUpSendMsg opens, so isInterestMsgValidate and the submit handler always
     * read the box of the most recent compose dialog.
     */
    private EditText ed_personalmessage;
    /**
     * Last sort option picked. It is always one of the three strings the sort sheet offers, and
     * every reload passes it so the order survives a tab switch or a return from a detail screen.
     */
    String isSortSelected = "Last Received";
    /**
     * Written by setUserVisibleHint to record whether the page became visible before or after the
     * fragment resumed.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    /**
     * Row index to scroll back to after the next list load. clickedInterestViewed sets it, and the
     * load callback resets it to 0, so a plain reload starts at the top.
     */
    int currentPosition = 0;
    /**
     * True only when the last successful fetch returned at least one row. onQueryTextChange uses
     * it to choose between filtering rows and showing the empty message.
     */
    boolean isProfile = false;
    /**
     * Images object from the last partnerDetailsAPI response. It is replaced on each successful
     * call.
     */
    JSONObject jsonObjectImages;
    /**
     * StatusDetails object from the last partnerDetailsAPI response. It decides whether the
     * gallery opens.
     */
    JSONObject jsonObjectStatusDetails;
    boolean isFromMag = false;
    /**
     * Decrypted profile photo from the last partnerDetailsAPI response. It is also stored in
     * preferences under SP_Partner_PROFILEPIC.
     */
    String profileImage;
    String userImage = "";
    /**
     * partnerDetailsAPI clears these four photo lists at the start of each response and then
     * refills them. allPicArraylist collects the profile photo first, then album photos, then
     * family photos, and is the list the gallery receives.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();

    /**
     * Builds the list view, binds a first adapter to the still-empty list and starts the first
     * fetch. The fetch response later replaces that adapter with an MR_InterestAccepted_Adapter
     * wired to this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_mr__awaitingmy_reply_, container, false);
        // Without this call onCreateOptionsMenu is never invoked, and the search and sort items do
        // not appear.
        setHasOptionsMenu(true);

        titlek = rootView.findViewById(R.id.titlek);

        // The loading dialog is built and then dismissed straight away. The try stops a failing
        // dismiss from aborting the rest of view setup.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(true);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        interest_recivedList = rootView.findViewById(R.id.interest_recivedList);
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayList_Temp = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        // The decoration is added only here. Later fetches replace the adapter but never add
        // decorations, so spacing does not stack across reloads.
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));

        nopreviewAvailable = rootView.findViewById(R.id.nopreviewAvailable);
        // The empty-state panel starts hidden and is shown only when a fetch or a search produces
        // no rows.
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = rootView.findViewById(R.id.previewAvailable_TV);

        // This adapter has none of the fragment callbacks. Rows only become tappable once a
        // successful fetch sets mr_interestRecived_adapter.
        MR_AwaitingMyReply_Adapter adapter = new MR_AwaitingMyReply_Adapter(getActivity(), searchList_pojoArrayList);
        interest_recivedList.setAdapter(adapter);
        // Read once per view creation. A member type change during the fragment's life is only
        // seen by checks that read SP_TYPE directly.
        type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null);

        // First load with isLoad true, using the default "Last Received" sort.
        CH_InterestAwaitingMyReplyMessages(isSortSelected, true);

        return rootView;
    }

    /**
     * Tracks visibility when the fragment sits in a pager. The view's own creation already
     * triggers a load, so the extra fetch here runs only when the page becomes visible on an
     * already-resumed fragment. That reloads the list with the current sort each time the user
     * returns to this tab.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            CH_InterestAwaitingMyReplyMessages(isSortSelected, true);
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
     * Inflates the shared menu. The filter item opens a bottom sheet of sort choices, and the
     * search item's SearchView sends each change of text to onQueryTextChange.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);

        MenuItem shortOrderFilter = menu.findItem(R.id.filter);
        shortOrderFilter.setOnMenuItemClickListener(menuItem -> {
            // The array order fixes the mapping: index 0 is "Last Received", 1 is "Read" and 2 is
            // "Unread". Reordering the array means the switch below must change with it.
            BottomDialog newPropertyBottomSheet = BottomDialog.newInstance("Sort Order By", new String[]{"Last Received", "Read", "Unread"});
            newPropertyBottomSheet.show(getFragmentManager(), "Sort");
            newPropertyBottomSheet.setListener(i -> {
                // Each case stores the choice before fetching, so later reloads from tab switches
                // or returning activities keep the same order. Any other index does nothing.
                switch (i) {
                    case 0:
                        isSortSelected = "Last Received";
                        CH_InterestAwaitingMyReplyMessages("Last Received", true);
                        break;
                    case 1:
                        isSortSelected = "Read";
                        CH_InterestAwaitingMyReplyMessages("Read", true);
                        break;
                    case 2:
                        isSortSelected = "Unread";
                        CH_InterestAwaitingMyReplyMessages("Unread", true);
                        break;
                }
            });
            // Returning false leaves the click unconsumed, so the menu's normal handling still
            // runs after the sheet is shown.
            return false;
        });

        /*search*/
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Upgrade popup for unpaid members. The button opens Register_Packages_Activity with the login
     * id (0 if none is stored) but does not close the dialog; only the close icon does.
     */
    public void popupchat_unpaid() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View confirmDialog = LayoutInflater.from(getActivity())
                .inflate(R.layout.expired_member_upgrade_popup, null);

        LiveButton submit;
        ImageView ignoreImage;
        TextView sorryTXT;
        ignoreImage = confirmDialog.findViewById(R.id.closeEP);
        submit = confirmDialog.findViewById(R.id.submitbtep);
        sorryTXT = confirmDialog.findViewById(R.id.sorrytxtEP);

        sorryTXT.setText("You can't send chat request since you are not a paid member." +
                "Upgrade your membership now and send chat request");
        submit.setOnClickListener(view -> {
            Intent to_logg = new Intent(getActivity(), Register_Packages_Activity.class);
            to_logg.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            to_logg.putExtra("case", "case");
            startActivity(to_logg);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        ignoreImage.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(confirmDialog);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shown when CheckChatOption returns ErrorCode "3". The button closes the popup and opens
     * Chat_ListActivity with id "1". The dialog is not cancelable, so only its two buttons close
     * it.
     */
    private void popupaccept() {
        //Dialog
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View confirmDialog = LayoutInflater.from(getActivity())
                .inflate(R.layout.popupchat, null);

        LiveButton okst;
        TextView textst;
        ImageView c;
        c = confirmDialog.findViewById(R.id.closest);
        okst = confirmDialog.findViewById(R.id.okst);
        textst = confirmDialog.findViewById(R.id.textst);

        textst.setText("You have already received a chat request from this member");
        okst.setText("Accept chat request now");

        // m_dialog_fm is read when the button is pressed, not when the popup is built. Another
        // popup opened in between would be closed in place of this one.
        okst.setOnClickListener(view -> {
            m_dialog_fm.dismiss();
            Intent chatTabs = new Intent(getActivity(), Chat_ListActivity.class);
            chatTabs.putExtra("id", "1");
            startActivity(chatTabs);
        });

        c.setOnClickListener(view -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(confirmDialog);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Fetches the member rows for the given sort. It sends the stored SESSIONID ("" if missing),
     * SP_LOGINID (0 if missing) and the sort text. isLoad is passed through to ResponseHandler:
     * the initial and user-driven loads pass true, and the reload after a detail screen passes
     * false.
     */
    public void CH_InterestAwaitingMyReplyMessages(String SortSelected, boolean isLoad) {
        Call<JsonObject> callReq = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_InterestAwaitingMyReplyMessages(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), SortSelected);
        ResponseHandler responseHandler = new ResponseHandler(isLoad, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                // Both lists and isProfile are reset before parsing starts. A failed or empty
                // response therefore leaves no stale rows behind for search to filter.
                if (response != null) {
                    searchList_pojoArrayList_Temp.clear();
                    isProfile = false;
                    searchList_pojoArrayList.clear();
                    try {
                        // Every handler in this fragment treats ErrorCode "0" as success. Any
                        // other value takes the error branch, which also checks the message for
                        // the session-expired text.
                        JSONObject json = new JSONObject(response.body().toString());
                        Log.e("Response", response.body().toString());
                        if (json.getString("ErrorCode").equals("0")) {
                            JSONObject data = json.getJSONObject("Data");
                            JSONArray SearchResult = data.getJSONArray("SearchResult");
                            // A non-empty SearchResult marks the data as searchable and makes sure
                            // the list is visible again after an earlier empty state.
                            if (SearchResult.length() > 0) {
                                isProfile = true;
                                if (interest_recivedList.getVisibility() == View.GONE) {
                                    interest_recivedList.setVisibility(View.VISIBLE);
                                }
                                // Each field is read with getString, getInt or getBoolean, and
                                // each of these throws JSONException when a key is missing. One
                                // bad row jumps to the catch below. Rows parsed before it stay in
                                // both lists, and no new adapter is set.
                                for (int i = 0; i < SearchResult.length(); i++) {
                                    InterestMessage_Pojo amqa = new InterestMessage_Pojo();
                                    JSONObject obj = SearchResult.getJSONObject(i);
                                    amqa.setUserId(obj.getString("userId"));
                                    amqa.setUsername(obj.getString("username"));
                                    amqa.setSex(obj.getString("sex"));
                                    amqa.setAge(obj.getString("age"));
                                    amqa.setHeight(obj.getString("height"));
                                    amqa.setFullName(obj.getString("fullName"));
                                    amqa.setExpiryDate(obj.getString("expiryDate"));
                                    amqa.setSentDate(obj.getString("sentDate"));
                                    amqa.setStatus(obj.getString("Status"));
                                    amqa.setMessageVisibleStatus(obj.getBoolean("MessageVisibleStatus"));
                                    amqa.setMessageVisibleFalseMessage(obj.getString("MessageVisibleFalseMessage"));
                                    amqa.setDenomination(obj.getString("denomination"));
                                    amqa.setEducation(obj.getString("education"));
                                    amqa.setImagepath(obj.getString("imagepath"));
                                    amqa.setProfessionalDetails(obj.getString("ProfessionalDetails"));
                                    amqa.setWorkplace(obj.getString("workplace"));
                                    amqa.setOnlinestatus(obj.getString("Onlinestatus"));
                                    amqa.setPasswordStatus(obj.getString("PasswordStatus"));
                                    amqa.setPhotopwd(obj.getString("Photopwd"));
                                    amqa.setPhotoVisibleOptionStatus(obj.getString("PhotoVisibleOptionStatus"));
                                    amqa.setProposalStatus(obj.getString("ProposalStatus"));
                                    amqa.setPasswordSendStatus(obj.getString("PasswordSendStatus"));
                                    amqa.setPasswordReceivedStatus(obj.getString("PasswordReceivedStatus"));
                                    amqa.setIAcceptedStatus(obj.getString("IAcceptedStatus"));
                                    amqa.setIRejectedStatus(obj.getString("IRejectedStatus"));
                                    amqa.setMessageId(obj.getString("MessageId"));
                                    amqa.setIblockedStatus(obj.getString("IblockedStatus"));
                                    amqa.setBlockedMeStatus(obj.getString("BlockedMeStatus"));
                                    // Chat and photo request states are read as ints.
                                    // picProfilePage and chatCliked compare them with 0 and 1.
                                    amqa.setChatRequestReceiveStatus(obj.getInt("ChatRequestReceiveStatus"));
                                    amqa.setAcceptedMeStatus(obj.getInt("ChatRequestAcceptStatus"));
                                    amqa.setChatRequestSendStatus(obj.getInt("ChatRequestSendStatus"));
                                    amqa.setType(obj.getString("type"));
                                    amqa.setPasswordReceivedStatus(obj.getString("PasswordReceivedStatus"));
                                    amqa.setPasswordSendStatus(obj.getString("PasswordSendStatus"));
                                    amqa.setPhotoVisibleOptionStatus(obj.getString("PhotoVisibleOptionStatus"));
                                    amqa.setPasswordStatus(obj.getString("PasswordStatus"));
                                    amqa.setPhotoRequestStatus(obj.getInt("PhotoRequestStatus"));
                                    amqa.setProposalStatus(obj.getString("ProposalStatus"));
                                    amqa.setMessageSentStatus(obj.getInt("MessageSentStatus"));
                                    amqa.setRejectedMeStatus(obj.getString("RejectedMeStatus"));
                                    amqa.setMsgRemainderStatus(obj.getInt("MsgRemainderStatus"));
                                    amqa.setMsgReSpondlater(obj.getInt("MsgReSpondlater"));
                                    amqa.setPWDChanged(obj.getInt("PWDChanged"));
                                    amqa.setPWDChangedSend(obj.getInt("PWDChangedSend"));
                                    // MessageSentStatus is stored twice: as an int through
                                    // setMessageSentStatus and as a string through setIsSendMsg.
                                    // SentIntrestMessage later sets both to 1 and "1" together.
                                    amqa.setIsSendMsg(obj.getString("MessageSentStatus"));
                                    amqa.setChatColor(obj.getString("ChatColor"));
                                    amqa.setInterestMsgColor(obj.getString("InterestMsgColor"));
                                    // The same pojo goes into both lists, so later status changes
                                    // made through the visible list also reach the search copy.
                                    searchList_pojoArrayList.add(amqa);
                                    searchList_pojoArrayList_Temp.add(amqa);

                                    nopreviewAvailable.setVisibility(View.GONE);
                                    previewAvailable_TV.setVisibility(View.GONE);
                                    interest_recivedList.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // An empty result shows the no-members message and hides the list.
                                // isProfile stays false, so search then only swaps the empty text.
                                try {
                                    nopreviewAvailable.setVisibility(View.VISIBLE);
                                    previewAvailable_TV.setVisibility(View.VISIBLE);
                                    interest_recivedList.setVisibility(View.GONE);
                                    previewAvailable_TV.setText("Currently , there is no member waiting for your reply");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // A new adapter is built after every successful load, even an empty
                            // one, with this fragment as the callback target. Later notify calls
                            // in other handlers go through this field, so they need at least one
                            // completed load.
                            mr_interestRecived_adapter = new MR_InterestAccepted_Adapter(getActivity(), searchList_pojoArrayList, MR_AwaitingmyReply_Fragment.this);
                            interest_recivedList.setAdapter(mr_interestRecived_adapter);
                        } else {
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setText("Currently , there is no member waiting for your reply");
                            if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), json.getString("Message"));
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mr_interestRecived_adapter != null) {
                            mr_interestRecived_adapter.notifyDataSetChanged();
                        }
                    }
                }
                // This runs even when the response is null. It scrolls so that row currentPosition
                // sits at the top, with offset 0. Example: the user opens row 7, returns with
                // RESULT_OK, and the reload brings row 7 to the top. Because currentPosition is
                // then reset to 0, a later sort change starts at row 0.
                try {
                    ((LinearLayoutManager) interest_recivedList.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                currentPosition = 0;
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, callReq);
        // A clone of the call is enqueued, so callReq itself stays unexecuted for the handler that
        // also receives it. The callback runs later, after this method has returned.
        callReq.clone().enqueue(responseHandler);
    }

    /**
     * Confirmation popup before a delete. The submit button starts deleteInterestMsg and leaves
     * the dialog open. The success branch of that request closes it, while a failed delete keeps
     * it open behind the failure snackbar.
     */
    public void popUpDelete(int positoin) {
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View confirmDialog = LayoutInflater.from(getActivity())
                .inflate(R.layout.popup_blockedme, null);

        LiveButton submit;

        TextView inteName;
        ImageView ignoreImage;
        ignoreImage = confirmDialog.findViewById(R.id.close_interest);
        submit = confirmDialog.findViewById(R.id.submitok);
        inteName = confirmDialog.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        TextView titlename = confirmDialog.findViewById(R.id.blockedalreadybymeoru);
        TextView subtitle = confirmDialog.findViewById(R.id.InterestNameId);
        subtitle.setVisibility(View.VISIBLE);
        subtitle.setText("Delete Profile");
        titlename.setText("Are you sure, you wish to trash this message ?");
        submit.setOnClickListener(view -> deleteInterestMsg(positoin));
        ignoreImage.setOnClickListener(view -> m_dialog.dismiss());
        m_dialog.setContentView(confirmDialog);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Deletes one row on the server. The MessageId is read from the visible list when the request
     * is built, together with the fixed folder label "Awaiting Reply" and the login id.
     */
    public void deleteInterestMsg(final int position) {
        Call<JsonObject> callReq = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .DeleteInterestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                        "Awaiting Reply", searchList_pojoArrayList.get(position).getMessageId());
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject json = new JSONObject(response.body().toString());
                        if (json.getString("ErrorCode").equals("0")) {
                            m_dialog.dismiss();
                            // remove(int) on the visible list returns the deleted pojo. That
                            // object is then removed from the full list by equals, which keeps the
                            // two lists in step so clearing the search does not bring the row
                            // back.
                            searchList_pojoArrayList_Temp.remove(searchList_pojoArrayList.remove(position));
                            // Only the removed row is animated out, and the rows below it shift up
                            // one position. That keeps the adapter's positions in line with the
                            // list that later callbacks index.
                            mr_interestRecived_adapter.notifyItemRemoved(position);
                            Snackbar snack = Snackbar.make(titlek, "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            snack.show();
                            snack.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            // Removing the last row switches to the empty state without a reload.
                            if (searchList_pojoArrayList.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently , there is no member waiting for your reply");
                            }

                        } else {
                            if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), json.getString("Message"));
                            }
                            Snackbar snack = Snackbar.make(titlek, "Message Deletion Failed", Snackbar.LENGTH_LONG);
                            snack.show();
                            snack.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, callReq);
        callReq.clone().enqueue(responseHandler);
    }

    /**
     * Adapter callback for the delete action. The boolean is ignored, and every call opens the
     * confirmation popup for that position.
     */
    @Override
    public void deletealert(boolean cliked, int position) {
        popUpDelete(position);
    }

    /**
     * Filters by a case-insensitive substring of the username. Example: with rows "Anu", "Manu"
     * and "Binu", the query "an" keeps Anu and Manu. With "bi", Anu fails while nothing is
     * collected, so the not-found text appears; Binu then matches, hiding the panel and showing
     * the list again.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        // Filtering only runs when the last fetch produced rows. Otherwise the empty panel just
        // shows a message matching the query.
        if (isProfile) {
            searchList_pojoArrayList.clear();
            try {
                // An empty query is checked first, so clearing the search box always restores the
                // full list.
                if (!s.equals("")) {
                    for (InterestMessage_Pojo temp : searchList_pojoArrayList_Temp) {
                        if (temp.getUsername().toLowerCase().contains(s.toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_pojoArrayList.add(temp);
                        } else {
                            // The not-found state is set only while no match has been collected
                            // yet. A later match in the same pass hides it again, and later misses
                            // after a match leave the list shown.
                            if (searchList_pojoArrayList.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Messages of Searched User not found.");
                            }
                        }
                    }
                    // The visible list is rebuilt in place, and updateList is then called on the
                    // adapter from the last load.
                    mr_interestRecived_adapter.updateList();
                } else {
                    interest_recivedList.setVisibility(View.VISIBLE);
                    nopreviewAvailable.setVisibility(View.GONE);
                    // An empty query copies back every row from the full list in fetch order,
                    // which undoes any filter.
                    searchList_pojoArrayList.addAll(searchList_pojoArrayList_Temp);
                    mr_interestRecived_adapter.updateList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (!s.equals("")) {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Messages of Searched User not found.");
                } else {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Currently , there is no member waiting for your reply");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true tells the SearchView that the listener has handled the text change.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submitting does nothing extra, because filtering already happened as the text changed.
        // Returning false leaves the submit to the SearchView's default action.
        return false;
    }

    /**
     * Opens the detail screen for a row. The position is kept so the list can scroll back to this
     * row after a RESULT_OK reload.
     */
    @Override
    public void clickedInterestViewed(int position) {
        try {
            currentPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
        InterestMessage_Pojo interestAccepted_pojo = new InterestMessage_Pojo();
        interestAccepted_pojo = searchList_pojoArrayList.get(position);
        Intent interestViewed = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
        // The pojo travels as the "Obj" extra, so InterestMessage_Pojo must be Serializable or
        // Parcelable for this putExtra call to compile. Request code 1 must match the check in
        // onActivityResult.
        interestViewed.putExtra("position", position);
        interestViewed.putExtra("type", "awatingmyreply");
        interestViewed.putExtra("Obj", interestAccepted_pojo);
        startActivityForResult(interestViewed, 1);
    }

    /**
     * Only request code 1 with RESULT_OK reloads the list, with isLoad false and the current sort.
     * A cancelled return leaves currentPosition set, so the next load of any kind scrolls to that
     * row once and then resets it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                CH_InterestAwaitingMyReplyMessages(isSortSelected, false);
            }
        }
    }

    /**
     * Asks the server whether chat is possible between the user's stored username and the row's
     * username. ErrorCode "0" leads EXP members to the upgrade popup and others to the
     * chat-request confirmation. Codes "1" and "4" show the server message, "2" opens chat for the
     * row's user id through Utils, and "3" shows popupaccept. Any other code does nothing.
     */
    @Override
    public void chatCliked(int position) {

        Call<JsonObject> callReq = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CheckChatOption(getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""),
                        searchList_pojoArrayList.get(position).getUsername());
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                // Unlike most handlers here, this one checks for a non-null body and not a
                // non-null response.
                if (response.body() != null) {
                    try {
                        JSONObject json = new JSONObject(response.body().toString());
                        if (json.getString("ErrorCode").equals("0")) {
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                POPupChat(position, "advanced");
                            }
                        } else if (json.getString("ErrorCode").equals("1")) {
                            showSnack("" + json.getString("Message"));
                        } else if (json.getString("ErrorCode").equals("2")) {
                            Utils utils = new Utils(getActivity());
                            utils.redirectTocometWidget(searchList_pojoArrayList.get(position).getUserId());
                        } else if (json.getString("ErrorCode").equals("3")) {
                            popupaccept();
                        } else if (json.getString("ErrorCode").equals("4")) {
                            showSnack("" + json.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, callReq);
        callReq.clone().enqueue(responseHandler);

    }

    /**
     * Confirmation before sending a chat request. OK calls SendChatRequest but leaves the popup
     * open; SendChatRequest's response closes it through m_dialog_fm, so no other popup may take
     * that field in the meantime. The advanced value is passed along unchanged.
     */
    private void POPupChat(int position, String advanced) {
        //Dialog
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View confirmDialog = LayoutInflater.from(getActivity())
                .inflate(R.layout.popupchat, null);

        LiveButton okst;
        ImageView c;
        TextView textst;
        c = confirmDialog.findViewById(R.id.closest);
        okst = confirmDialog.findViewById(R.id.okst);
        textst = confirmDialog.findViewById(R.id.textst);

        // The row's username is read when the popup is built, so the text names the member at that
        // position at that time.
        textst.setText("Would you like to send a Chat Request to " + searchList_pojoArrayList.get(position).getUsername() + " ?(You can chat only after accepting your request)");

        okst.setOnClickListener(view -> SendChatRequest(position, advanced));

        c.setOnClickListener(view -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(confirmDialog);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Creates a chat channel on the server using the login id (-1 if missing), the row's user id,
     * the stored nickname and the row's username. Integer.valueOf throws NumberFormatException for
     * a non-numeric user id before any request is made.
     */
    public void CreateChannel(int position, final String type) {
        Call<JsonObject> callReq = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CreateChannel(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                        Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()),
                        getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null),
                        String.valueOf(searchList_pojoArrayList.get(position).getUsername()));
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject json = new JSONObject(response.body().toString());
                        if (json.getString("ErrorCode").equals("0")) {
                            JSONObject Data = json.getJSONObject("Data");
                            String Online = Data.getString("Online");
                            // The offline snackbar appears only for non-"text" types when the
                            // partner's Online value, trimmed, is "0". A text channel never shows
                            // it.
                            if (!type.equals("text") && Online.trim().equals("0")) {
                                AppConstant.snackbarVideoOffline(getContext(), titlek, searchList_pojoArrayList.get(position).getFullName());
                            }
                        } else {
                            // On failure a session message opens the session-expired dialog, and
                            // any other message shows as a red snackbar.
                            if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), json.getString("Message"));
                            } else
                                customSnack(json.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, callReq);
        callReq.clone().enqueue(responseHandler);
    }

    //Popup for expired members
    private void popUpEXPChatrequest() {

        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View confirmDialog = LayoutInflater.from(requireActivity())
                .inflate(R.layout.expired_member_upgrade_popup, null);
        LiveButton submit;
        ImageView ignoreImage;
        TextView sorryTXT;
        ignoreImage = confirmDialog.findViewById(R.id.closeEP);
        submit = confirmDialog.findViewById(R.id.submitbtep);
        sorryTXT = confirmDialog.findViewById(R.id.sorrytxtEP);

        String txt = "";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            submit.setText("RE-REGISTER NOW");
            txt = getResources().getString(R.string.exp_sendchatrequest);
        }

        sorryTXT.setText(txt);
        // The re-register button opens the package screen with the login id. It does not close
        // this dialog.
        submit.setOnClickListener(view -> {
            Intent to_logg = new Intent(requireActivity(), Register_Packages_Activity.class);
            to_logg.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            to_logg.putExtra("case", "case");
            startActivity(to_logg);
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        ignoreImage.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(confirmDialog);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Sends a chat request to the row's member. The request carries the stored nickname, the row's
     * username, the login id (-1 if missing), the row's user id, the action "send" and 0.
     * Integer.valueOf on the user id throws before sending if the id is not numeric.
     */
    public void SendChatRequest(final int position, String advanced) {
        Call<JsonObject> callReq = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),
                        searchList_pojoArrayList.get(position).getUsername(),
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                        Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()), "send", 0);
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    // m_dialog_fm is closed first for every non-null response, whatever the
                    // result. This closes the POPupChat confirmation, as long as no other popup
                    // has taken the field since.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject json = new JSONObject(response.body().toString());
                        // Success needs both ErrorCode "0" and the exact Message "Success"; a "0"
                        // with any other message shows "Server Error!". On success the row is
                        // marked with ChatColor "1" and ChatRequestSendStatus 1 and redrawn, so
                        // the sent state shows without a reload.
                        if (json.getString("ErrorCode").equals("0")) {
                            if (json.getString("Message").equals("Success")) {
                                Snackbar snack = Snackbar.make(titlek, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snack.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snack.show();
                                searchList_pojoArrayList.get(position).setChatColor("1");
                                searchList_pojoArrayList.get(position).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else {
                                customSnack("Server Error!");
                            }
                        } else {
                            if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), json.getString("Message"));
                            }
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE",
                                    "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                Snackbar snack = Snackbar.make(titlek, json.getString("Message"), Snackbar.LENGTH_LONG);
                                snack.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                snack.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, callReq);
        callReq.clone().enqueue(responseHandler);
    }

    /**
     * Sends a photo or photo-password request. The log line parses profileid with Integer.parseInt
     * before the request is built, so a non-numeric id throws NumberFormatException and nothing is
     * sent. The request carries the parsed id, the login id, the message text, the type, the
     * nickname, the user's username and the row's username.
     */
    public void CH_PhotoRequest(String profileid, final String username, String msgtype, String Msg, final int position, String popuptype) {
        Log.e("DATA+PHREQ", Integer.parseInt(profileid) + " " +
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1) + " " +
                Msg + " " + msgtype + " " + getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", "") + " " +
                getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", "") + " " + searchList_pojoArrayList.get(position).getUsername());
        Call<JsonObject> callReq = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_PhotoRequest(Integer.parseInt(profileid),
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                        Msg, msgtype, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),
                        getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject json = new JSONObject(response.body().toString());
                        if (json.getString("ErrorCode").equals("0")) {
                            Snackbar snack = Snackbar.make(titlek, json.getString("Message"), Snackbar.LENGTH_LONG);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.chavara_blue));
                            snack.show();
                            // On success a photo request marks PhotoRequestStatus 1 and redraws
                            // the list. A password request only updates the pojo: "ChangePWD" sets
                            // PWDChangedSend to 1 and "Other" sets PasswordSendStatus to "1".
                            // picProfilePage reads these fields on the next tap to show the
                            // already-sent messages.
                            if (msgtype.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else if (msgtype.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");
                                }
                            }
                        } else {
                            if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), json.getString("Message"));
                            }
                            Snackbar snack = Snackbar.make(titlek, json.getString("Message"), Snackbar.LENGTH_LONG);
                            snack.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snack.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, callReq);
        callReq.clone().enqueue(responseHandler);
    }

    /**
     * Builds a prefilled request popup. For "PasswordRequest" and "PhotoRequest" the title and
     * text name the member; any other msgtype leaves the text empty and the title unchanged. All
     * the setup is in a try, so a missing view in the layout logs the error and no popup opens.
     */
    public void popUpWindow_FM(final String profileid, String username, String msgtype, final int position, String popuptype) {
        // Dialog
        try {
            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View confirmDialog = LayoutInflater.from(getActivity())
                    .inflate(R.layout.popup_edittxtphotorequest, null);

            LiveButton okst;
            ImageView c;
            EditText Passw_RequestMsg;

            c = confirmDialog.findViewById(R.id.closest);
            okst = confirmDialog.findViewById(R.id.okst);
            Passw_RequestMsg = confirmDialog.findViewById(R.id.Passw_RequestMsg);
            TextView title = confirmDialog.findViewById(R.id.InterestNameId);
            TextView subtitle = confirmDialog.findViewById(R.id.inteName);
            String pwdrequestmsg = "";
            if (msgtype.equals("PasswordRequest")) {
                title.setText("PHOTO PASSWORD");
                okst.setText("Send");

                pwdrequestmsg = "Dear " + username + " ,\nI am interested in your matrimonial profile. " +
                        "I request you to send us your photo password as early as possible.";
            } else if (msgtype.equals("PhotoRequest")) {
                title.setText("Request to Upload Photo");
                okst.setText("Send");
                subtitle.setVisibility(View.INVISIBLE);
                pwdrequestmsg = "Dear " + username + " ,\nI am interested in your matrimonial profile. " +
                        "I request you to upload your photos as early as possible.";
            }
            Passw_RequestMsg.setText(pwdrequestmsg);
            okst.setOnClickListener(view -> {
                // The message must be longer than five characters. "Hello" (5) is rejected with a
                // red snackbar and "Hello!" (6) is sent. The popup closes before the request
                // starts, so the response handler never touches this dialog.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, Passw_RequestMsg.getText().toString(), position, popuptype);
                } else {
                    Snackbar snack = Snackbar.make(titlek, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    snack.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snack.show();
                }
            });

            c.setOnClickListener(view -> {
                m_dialog_fm.dismiss();
            });
            m_dialog_fm.setContentView(confirmDialog);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the remaining interest-message balance and routes the result. When MsgSendStatus is
     * false, the status API is called whatever the balance is. When it is true, a positive balance
     * opens the compose popup, while a zero or negative balance shows the upgrade popup to EXP
     * members and the limit popup with a 400 ms vibration to others.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type) {
        Call<JsonObject> interestMsgCount = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .getInterestMsgCount(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response.body().toString());
                        if (json.getString("ErrorCode").equals("0")) {
                            JSONObject res = json.getJSONObject("Data");
                            int BalanceMsgCount = res.getInt("BalanceMsgCount");
                            boolean MsgSendStatus = res.getBoolean("MsgSendStatus");
                            // Example: BalanceMsgCount 3 and MsgSendStatus true open the compose
                            // popup. BalanceMsgCount 0 and MsgSendStatus true for a non-EXP member
                            // vibrate and show "You have exceeded the maximum limit!".
                            if (BalanceMsgCount > 0) {
                                if (MsgSendStatus) {
                                    popUpSendMsg(position, profileid, name, userid, type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            } else {
                                if (MsgSendStatus) {
                                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE",
                                            "").equals("EXP")) {
                                        popUpWindow_EP();
                                    } else {
                                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                        vibrator.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            }
                        } else {
                            if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), json.getString("Message"));
                            } else {
                                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                    popUpWindow_EP();
                                } else {
                                    Snackbar snack = Snackbar.make(titlek, json.getString("Message"), Snackbar.LENGTH_LONG);
                                    snack.show();
                                    snack.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, interestMsgCount);
        interestMsgCount.clone().enqueue(responseHandler);
    }

    /**
     * The status popup keeps its dialog in a local variable, so it never replaces m_dialog or
     * m_dialog_fm. OK closes only this popup. The close icon also closes the reminder popup if one
     * is showing.
     */
    private void popUpStatusMessage(String statusMsg) {
        final Dialog m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View confirmDialog = LayoutInflater.from(getActivity())
                .inflate(R.layout.popupstatus, null);
        ImageView c;
        TextView textst;

        LiveButton okst;
        c = confirmDialog.findViewById(R.id.closest);
        okst = confirmDialog.findViewById(R.id.okst);
        textst = confirmDialog.findViewById(R.id.textst);
        textst.setText(statusMsg);

        okst.setOnClickListener(view -> m_dialog.dismiss());
        c.setOnClickListener(view -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog.setContentView(confirmDialog);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Asks the server which follow-ups apply to this profile. Each of the three response values is
     * checked separately, so up to three popups can open in this order: compose, reminder, then
     * status message, each on top of the previous one.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid, final String type) {
        Call<JsonObject> interestMsgStatus = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .getInterestMsgStatus(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response.body().toString());
                        if (json.getString("ErrorCode").equals("0")) {
                            JSONObject data = json.getJSONObject("Data");
                            int MessageSendStatus = data.getInt("MessageSendStatus");
                            int ReminderStatus = data.getInt("ReminderStatus");
                            String StatusMessage = data.getString("StatusMessage");
                            // popUpStatusMessage keeps its dialog in a local, so m_dialog still
                            // holds the compose dialog when both open.
                            if (MessageSendStatus != 0) {
                                popUpSendMsg(position, profileid, name, userid, type);
                            }
                            // Example: MessageSendStatus 0, ReminderStatus 1 and a non-empty
                            // StatusMessage open the reminder popup and then the status popup
                            // above it. Closing the status popup with its X also closes the
                            // reminder, while its OK leaves the reminder open.
                            if (ReminderStatus != 0) {
                                popSendReminder(profileid);
                            }
                            if (!StatusMessage.isEmpty()) {
                                popUpStatusMessage(StatusMessage);
                            }

                        } else {
                            if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), json.getString("Message"));
                            }
                            Snackbar snack = Snackbar.make(titlek, json.getString("Message"), Snackbar.LENGTH_LONG);
                            snack.show();
                            snack.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, interestMsgStatus);
        interestMsgStatus.clone().enqueue(responseHandler);
    }

    /**
     * Asks whether to send a reminder. The dialog is kept in a field so that reminderAPI and the
     * status popup's close icon can dismiss it. Yes leaves the popup open until reminderAPI gets a
     * response.
     */
    public void popSendReminder(final String profileID) {
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View confirmDialog = LayoutInflater.from(getActivity())
                .inflate(R.layout.reminder_popup, null);
        LiveButton submitYes, submitNo;
        ImageView ignoreImage;

        submitYes = confirmDialog.findViewById(R.id.submitYes);
        submitNo = confirmDialog.findViewById(R.id.submitNo);
        ignoreImage = confirmDialog.findViewById(R.id.close_reminder);

        submitYes.setOnClickListener(view -> reminderAPI(profileID));
        submitNo.setOnClickListener(view -> m_dialog_reminder.dismiss());
        ignoreImage.setOnClickListener(view -> m_dialog_reminder.dismiss());
        m_dialog_reminder.setContentView(confirmDialog);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a reminder for the profile, using the login id (0 if missing).
     */
    public void reminderAPI(final String profileID) {
        Call<JsonObject> callReq = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .SendReminder(profileID, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                // The reminder popup closes on any response, null included, before parsing. A
                // failed reminder therefore shows only the error snackbar and vibration.
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject json = new JSONObject(response.body().toString());
                        if (json.getString("ErrorCode").equals("0")) {
                            Snackbar snack = Snackbar.make(titlek, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snack.show();
                            snack.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        } else {
                            if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), json.getString("Message"));
                            }
                            Snackbar snack = Snackbar.make(titlek, json.getString("Message"), Snackbar.LENGTH_LONG);
                            snack.show();
                            snack.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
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
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, callReq);
        callReq.clone().enqueue(responseHandler);
    }

    //popupInterestMessage
    public void popUpSendMsg(int position, String sentId, String appendmsg, String userid, String type) {
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View confirmDialog = LayoutInflater.from(getActivity())
                .inflate(R.layout.interestmessage_popup, null);
        LiveButton submitinterestsend;
        ImageView ignoreImage;
        RadioButton radioTwo, radioOne;
        LinearLayout linearcustommsg;
        TextView upgradeyour, paidmemberonly;

        RadioGroup radiogroupInterestMsg;
        TextView InterestNameId, charactersType;
        linearcustommsg = confirmDialog.findViewById(R.id.linearcustommsg);
        upgradeyour = confirmDialog.findViewById(R.id.upgradeyour);
        paidmemberonly = confirmDialog.findViewById(R.id.paidmemberonly);
        radiogroupInterestMsg = confirmDialog.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = confirmDialog.findViewById(R.id.ed_personalmessage);

        radioOne = confirmDialog.findViewById(R.id.radioOne);
        radioTwo = confirmDialog.findViewById(R.id.radioTwo);

        ignoreImage = confirmDialog.findViewById(R.id.close_interest);
        submitinterestsend = confirmDialog.findViewById(R.id.submitinterestsend);

        InterestNameId = confirmDialog.findViewById(R.id.InterestNameId);
        charactersType = confirmDialog.findViewById(R.id.charactersType);

        InterestNameId.setText(appendmsg + " (" + userid + ")");

        // Updates the counter on every change. Example: 12 characters show "12 Characters
        // Typed(Max.1000 chars)", and exactly 1000 show the maximum message.
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int b, int a, int count) {
                if (s.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int a, int b, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Paid members start on the personal-message option with the marker "abc" and an enabled
        // box. Others start on the second option with its fixed text and a disabled box, plus an
        // upgrade hint that EXP members see in re-register wording.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            // The initial option is checked before the change listener is attached, so this
            // default choice does not trigger the upgrade popup for unpaid members.
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                upgradeyour.setText("Reregister your membership to send personal message");
            }
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        radiogroupInterestMsg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                // Picking the personal option as a paid member enables and clears the box. An
                // unpaid member's pick closes the compose popup and opens the upgrade popup; the
                // break inside the if keeps paid members from reaching that code.
                case R.id.radioOne:
                    if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                        break;
                    }
                    m_dialog.dismiss();
                    popUpWindow_EP();
                    break;
                // Each fixed-text option disables and clears the box and stores its own sentence.
                // A later switch to the personal option replaces the sentence with the marker.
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
                default:
                    break;
            }
        });


        // Validation runs first. With the marker, the text is trimmed before the empty check and
        // before sending; any other option sends its stored sentence. Example: "  " passes the
        // length check in isInterestMsgValidate (2 characters) but trims to empty and is refused.
        // The dialog stays open until SentIntrestMessage gets a response.
        submitinterestsend.setOnClickListener(view -> {
            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        customSnack("Personal message cannot be empty");
                    } else {
                        SentIntrestMessage(sentId, ed_personalmessage.getText().toString().trim(), type, position);
                    }
                } else {
                    SentIntrestMessage(sentId, interestMsgSend, type, position);
                }
            }
        });
        ignoreImage.setOnClickListener(view -> m_dialog.dismiss());
        m_dialog.setContentView(confirmDialog);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends an interest message for the profile using the login id, the stored nickname and the
     * text. The type parameter is not used to build the request.
     */
    public void SentIntrestMessage(final String profileid, final String enterComment, final String type, final int pos) {
        Call<JsonObject> callReq = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                        profileid,
                        getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null),
                        enterComment);
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response.body().toString());
                        if (json.getString("ErrorCode").equals("0")) {
                            // Full success needs ErrorCode "0" and this exact message, ignoring
                            // case. The row is then marked sent through InterestMsgColor,
                            // IsSendMsg and MessageSentStatus, so picProfilePage's later taps take
                            // the already-sent branches. A "0" with any other message changes
                            // nothing and leaves the compose popup open.
                            if (json.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                searchList_pojoArrayList.get(pos).setInterestMsgColor("1");
                                searchList_pojoArrayList.get(pos).setIsSendMsg("1");
                                searchList_pojoArrayList.get(pos).setMessageSentStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                                popUpStatusMessage(json.getString("Message"));
                            }
                        } else {
                            if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), json.getString("Message"));
                            }
                            m_dialog.dismiss();
                            popUpStatusMessage(json.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, callReq);
        callReq.clone().enqueue(responseHandler);
    }

    /**
     * Upgrade popup for sending interest messages. For EXP members the button is hidden and the
     * text comes from a resource, so only the close icon remains. For other members the button
     * opens the package screen without closing the popup.
     */
    private void popUpWindow_EP() {

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View confirmDialog = LayoutInflater.from(getActivity())
                .inflate(R.layout.expired_member_upgrade_popup, null);

        LiveButton submit;
        ImageView ignoreImage;
        TextView sorryTXT;
        ignoreImage = confirmDialog.findViewById(R.id.closeEP);
        submit = confirmDialog.findViewById(R.id.submitbtep);
        sorryTXT = confirmDialog.findViewById(R.id.sorrytxtEP);
        String txt = "You can't send interest message since you are not a paid member." +
                "Upgrade your membership now and send interest message";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            submit.setText("RE-REGISTER NOW");
            submit.setVisibility(View.GONE);
            txt = getResources().getString(R.string.exp_chatmsg);
        }

        sorryTXT.setText(txt);
        submit.setOnClickListener(view -> {
            Intent to_logg = new Intent(getActivity(), Register_Packages_Activity.class);
            to_logg.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            to_logg.putExtra("case", "case");
            startActivity(to_logg);
        });

        ignoreImage.setOnClickListener(view -> dialog.dismiss());

        dialog.setContentView(confirmDialog);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Checks the compose state before sending. An empty interestMsgSend fails with "blank". The
     * marker "abc" needs the untrimmed box text to be from 2 to 1000 characters inclusive: 1 or
     * 1001 fails, and 2 passes. Any other text passes. popUpSendMsg must have run first, since it
     * sets both interestMsgSend and ed_personalmessage.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snack = Snackbar.make(titlek, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snack.show();
                    snack.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }
            } else {
                return true;
            }
        } else {
            Snackbar snack = Snackbar.make(titlek, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snack.show();
            snack.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }

    /**
     * Explains that the photo becomes visible only after this member accepts an interest message,
     * and offers to send one. OK starts InterestMessageCount and closes this popup at once. The
     * request is asynchronous, so the popup is already gone when any follow-up popup appears.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid, final String type) {
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View confirmDialog = LayoutInflater.from(getActivity())
                .inflate(R.layout.popupstatus, null);

        LiveButton okst;
        ImageView c;
        TextView textst;
        c = confirmDialog.findViewById(R.id.closest);
        textst = confirmDialog.findViewById(R.id.textst);
        textst.setText("This photo is visible only after accepting your interest message by this member.");

        okst = confirmDialog.findViewById(R.id.okst);
        okst.setText("Send Interest Message");


        okst.setOnClickListener(view -> {
            InterestMessageCount(profileid, position, name, Userid, type);
            m_dialog_fm.dismiss();
        });

        c.setOnClickListener(view -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(confirmDialog);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Routes a tap on a row's photo. It first checks whether the image path is one of two fixed
     * paths, which this code treats as having no photo and answers with a photo-upload request.
     * Otherwise it checks the photo-visibility and proposal flags, then the photo password flags,
     * and with none of these set it loads the gallery through partnerDetailsAPI. Each branch first
     * shows a hidden-profile popup when the member type is "HD".
     */
    @Override
    public void picProfilePage(final String profileid, final int position, final String name, String Userid, Drawable d) {
        Log.e("Size", "" + searchList_pojoArrayList.size());
        InterestMessage_Pojo interestAccepted_pojo = new InterestMessage_Pojo();
        interestAccepted_pojo = searchList_pojoArrayList.get(position);
        Log.e("IntrstMsg_Status", interestAccepted_pojo.getMessageSentStatus() + "," + interestAccepted_pojo.getRejectedMeStatus() + "," + interestAccepted_pojo.getMsgRemainderStatus() + "," + interestAccepted_pojo.getMsgReSpondlater());
        if (!searchList_pojoArrayList.get(position).getImagepath().equals("https://www.app-host.example/Images/ProfilePhotos/noimgMale.jpg")
                && !searchList_pojoArrayList.get(position).getImagepath().equals("https://www.app-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // This branch applies when PhotoVisibleOptionStatus trims to "True" and ProposalStatus
            // is "nil" in any case. Here the photo depends on the interest message, so the next
            // steps follow MessageSentStatus.
            if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True")
                    &&
                    searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
                if (type.equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View confirmDialog = LayoutInflater.from(getActivity())
                            .inflate(R.layout.popuphd, null);
                    ImageView close;
                    LiveButton submit;
                    TextView sorrytxt;
                    close = confirmDialog.findViewById(R.id.closefmhd);
                    submit = confirmDialog.findViewById(R.id.submitbtthd);
                    submit.setText("OK");
                    sorrytxt = confirmDialog.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml("\"" + "You can't send message since your profile is hidden." + "\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml("\"" + "You can't send message since your profile is hidden." + "\""));
                    }
                    //submit Click Event
                    submit.setOnClickListener(view -> m_dialog.dismiss());
                    close.setOnClickListener(view -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(confirmDialog);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    // The checks run in order, so a row with both the declined flag and the
                    // reminder flag shows the declined message. MessageSentStatus 0 offers to send
                    // a message, and 1 with no other flag goes on to the balance check. Any other
                    // value does nothing.
                    if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                        popuPInterestMSGConfirmation(profileid, position, name, Userid, "grid");
                    } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1
                            && searchList_pojoArrayList.get(position).getRejectedMeStatus().equals("1")) {
                        showSnack("Sorry! This member declined your interest message.");
                    } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                        showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                    } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                        showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                    } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                        InterestMessageCount(profileid, position, name, Userid, "grid");
                    }
                }
            } else if (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                if (type.equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View confirmDialog = LayoutInflater.from(getActivity())
                            .inflate(R.layout.popuphd, null);
                    ImageView close;
                    LiveButton submit;
                    TextView sorrytxt;
                    close = confirmDialog.findViewById(R.id.closefmhd);
                    submit = confirmDialog.findViewById(R.id.submitbtthd);
                    submit.setText("OK");
                    sorrytxt = confirmDialog.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml("\"" + "You can't sent photo password request, since your profile is hidden" + "\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml("\"" + "You can't sent photo password request, since your profile is hidden" + "\""));
                    }
                    //submit Click Event
                    submit.setOnClickListener(view -> m_dialog.dismiss());
                    close.setOnClickListener(view -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(confirmDialog);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    // Example: PasswordSendStatus "1" and PWDChanged 0 show the already-sent
                    // snackbar. PWDChanged 1 and PWDChangedSend 0 show the changed-password notice
                    // and then a new request popup with "ChangePWD", which marks PWDChangedSend on
                    // success. Every other combination falls through to an already-sent message.
                    if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0") && searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                        popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                    } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1")
                            && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")
                            && searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                        Snackbar snack = Snackbar.make(titlek, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                        snack.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        snack.show();
                    } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                        showSnack(name + " changed password.");
                        // The request popup opens 2500 ms after the snackbar starts, on the thread
                        // that created this Handler. The position is captured now, so the popup
                        // still targets the index tapped.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                            }
                        }, 2500);
                    } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                        showSnack(name + " changed password & you have already sent photo password request.");
                    } else {
                        showSnack("You have already sent photo password request to this member.");
                    }
                }

            } else {
                // None of the restricting flags apply, so the row's user id is used to load and
                // open the photo gallery.
                partnerDetailsAPI(searchList_pojoArrayList.get(position).getUserId());
            }
        } else {
            // Rows with one of the fixed image paths either show the hidden-profile popup or offer
            // a photo-upload request, unless PhotoRequestStatus is already non-zero.
            if (type.equals("HD")) {
                m_dialog = new Dialog(getActivity());
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View confirmDialog = LayoutInflater.from(getActivity())
                        .inflate(R.layout.popuphd, null);
                ImageView close;
                LiveButton submit;
                TextView sorrytxt;
                close = confirmDialog.findViewById(R.id.closefmhd);
                submit = confirmDialog.findViewById(R.id.submitbtthd);
                submit.setText("OK");
                sorrytxt = confirmDialog.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sorrytxt.setText(Html.fromHtml("\"" + "You can't sent photo upload request to this member, since your profile is hidden" + "\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    sorrytxt.setText(Html.fromHtml("\"" + "You can't sent photo upload request to this member, since your profile is hidden" + "\""));
                }
                //submit Click Event
                submit.setOnClickListener(view -> m_dialog.dismiss());
                close.setOnClickListener(view -> {
                    m_dialog.dismiss();
                });
                m_dialog.setContentView(confirmDialog);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                if (searchList_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                } else {
                    showSnack("You have already sent photo upload request to this member.");
                }
            }
        }

    }

    /**
     * Red snackbar, used for server errors and validation messages.
     */
    public void customSnack(String Msg) {
        Snackbar snack = Snackbar.make(titlek, Msg, Snackbar.LENGTH_LONG);
        snack.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snack.show();
    }

    /**
     * Snackbar coloured with the errorSnack resource, used for status notices about a row.
     */
    public void showSnack(String message) {
        Snackbar snack = Snackbar.make(titlek, message, Snackbar.LENGTH_LONG);
        snack.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
        snack.show();
    }

    /**
     * Loads the partner's photos and opens the gallery when the status rules allow it. The request
     * carries the login id, the partner's user id and the fixed value "not profile". isLoad is
     * false here, unlike the other action requests.
     */
    public void partnerDetailsAPI(String userId) {
        Call<JsonObject> callReq = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .partnerDetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                        userId, "not profile");

        ResponseHandler responseHandler = new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                if (response != null) {
                    try {
                        // The lists are cleared before parsing, so each call starts from empty
                        // even when the previous gallery came from another member.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();
                        JSONObject json = new JSONObject(response.body().toString());
                        if (json.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject = json.getJSONObject("Data");
                            // Each image string is passed through HelperClass.decryptMsg before
                            // use, for the top-level Image, the profile photo and every album and
                            // family entry.
                            userImage = HelperClass.decryptMsg(json.getString("Image"));
                            jsonObjectImages = jsonObject.getJSONObject("Images");
                            // An empty Images object stores "" as the partner picture and leaves
                            // all lists empty. A gallery opened below then receives an empty list.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));

                                // The profile photo goes in first, so it is always index 0 of the
                                // gallery. Example: one profile, two album and one family photo
                                // give four entries in the order profile, album, album, family.
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);

                                JSONArray jsonArrayAlbum = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (jsonArrayAlbum.length() > 0) {
                                    for (int i = 0; i < jsonArrayAlbum.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(jsonArrayAlbum.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);

                                }

                                JSONArray jsonArrayFamilyAlbum = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (jsonArrayFamilyAlbum.length() > 0) {
                                    for (int i = 0; i < jsonArrayFamilyAlbum.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(jsonArrayFamilyAlbum.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }
                            }

                            // A missing StatusDetails key throws into the outer catch, so the
                            // gallery does not open and the lists stay as filled.
                            jsonObjectStatusDetails = jsonObject.getJSONObject("StatusDetails");

                            try {
                                // Open the photo gallery when this member's photos are viewable
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {

                                    Intent GaleryImagesIntent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    // The list is passed as a Serializable extra under
                                    // "imageList".
                                    GaleryImagesIntent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(GaleryImagesIntent);
                                } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    Intent GaleryImagesIntent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    GaleryImagesIntent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(GaleryImagesIntent);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    Intent GaleryImagesIntent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    GaleryImagesIntent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(GaleryImagesIntent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), json.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, callReq);
        callReq.clone().enqueue(responseHandler);

    }

}
