/*
 * Shows the members who accepted the signed-in user's interest, loaded by one web call into two
 * lists of the same row objects: searchList_pojoArrayList, which the adapter displays and every
 * position-based action indexes into, and searchList_pojoArrayList_Temp, the full copy that search
 * filters from. Adapter callbacks for delete, row click, chat and profile photo lead to dialogs,
 * and those dialogs start further Retrofit calls through ResponseHandler. Each response is parsed
 * as JSON and treats ErrorCode "0" as success; other codes usually show the server Message and
 * open the session-expired dialog when that message contains the session string. The dialog fields
 * m_dialog, m_dialog_fm and m_dialog_reminder are shared across flows, so opening one popup can
 * dismiss another held in the same field. Sending an interest message runs in order through a
 * count check, a status check, the compose popup and the send call.
 */
package com.pelvazo.app.architecture.interestMessages.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.pelvazo.app.architecture.interestMessages.adapters.MS_AcceptedMe_Adapter;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import com.pelvazo.app.interfaces.InterestMsgCountHandler;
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
 * Acts as the adapter's listener for delete, row, chat and photo taps, and as the listener for the
 * toolbar SearchView. Every callback receives an adapter position that is used directly on
 * searchList_pojoArrayList. The positions therefore refer to the current filtered list, not the
 * full list.
 */
public class MS_AcceptedMe_Fragment extends BaseFragment implements MS_AcceptedMe_Adapter.DeleteAlert, SearchView.OnQueryTextListener, MS_AcceptedMe_Adapter.ListViewClicked, MS_AcceptedMe_Adapter.ChatClicked, MS_AcceptedMe_Adapter.ProfileClicked {

    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    /**
     * Root layout used as the anchor for most snackbars in this fragment. Those snackbars cannot
     * be shown until onCreateView has assigned it.
     */
    FrameLayout relarent;
    RecyclerView interest_recivedList;
    LinearLayoutManager linearLayoutManager;
    /**
     * Empty-state container shown when there are no rows. The list loader, the delete handler and
     * the search handler always set it to the opposite visibility of the RecyclerView.
     */
    LinearLayout nopreviewAvailable;

    /**
     * Replaced by a new instance on each non-empty load and stays null until the first such load.
     * For this reason onQueryTextChange only touches it when isProfile is true.
     */
    MS_AcceptedMe_Adapter mr_interestRecived_adapter;
    /**
     * m_dialog is shared by the delete confirmation, the status popup, the compose popup and the
     * hidden-profile notices. A new popup stored here replaces the reference, and several callers
     * dismiss a showing one first. mDialogLoading is built and dismissed at once in onCreateView
     * and is not used again.
     */
    Dialog m_dialog, mDialogLoading;
    /**
     * Shared by the chat confirmation, the accept-chat notice, the interest confirmation and the
     * request-message popup. Each of these dismisses a showing instance before it creates its own,
     * so only one of them is open at a time.
     */
    private Dialog m_dialog_fm;
    /**
     * Holds the reminder popup. Closing the status popup with its X also dismisses this dialog,
     * and reminderAPI dismisses it when a response arrives.
     */
    private Dialog m_dialog_reminder;

    /**
     * The first list is what the adapter shows and what every position refers to; the second is
     * the full result that search rebuilds the first from. Both lists hold the same objects, so a
     * setter called through the displayed list, such as setChatColor, is also seen in the full
     * list.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList, searchList_pojoArrayList_Temp;
    /**
     * Row index to scroll back to after the next list load. clickedInterestViewed sets it, and
     * every load response resets it to 0, so only the first reload after opening a row restores
     * the scroll.
     */
    int currentPosition = 0;

    /**
     * Message body for the compose popup. The value "abc" marks that the personal text from
     * ed_personalmessage should be sent. Any other value is one of the fixed sentences chosen with
     * the radio buttons.
     */
    private String interestMsgSend;
    /**
     * Reassigned each time popUpSendMsg builds a compose popup. isInterestMsgValidate and the
     * submit handler read whichever popup was built last.
     */
    private EditText ed_personalmessage;

    boolean isProfile = false;
    boolean isFromMag = false;
    /**
     * Taken from the host in onAttach. It receives acceptedme(1) after each successful delete.
     */
    InterestMsgCountHandler interestMsgCountHandler;
    TextView previewAvailable_TV;

    /**
     * Membership type read once in onCreateView with a null default. picProfilePage compares it to
     * "HD" to choose the hidden-profile notices.
     */
    String type;

    /**
     * Filled from the "Image" field by partnerDetailsAPI after HelperClass.decryptMsg.
     */
    String userImage = "";
    /**
     * The four picture lists are cleared at the start of each partnerDetailsAPI response and
     * refilled from it. allPicArraylist is the one sent to the gallery, in the order profile
     * photo, album photos, family photos.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    /**
     * Both objects are assigned from the latest partnerDetailsAPI response. StatusDetails decides
     * whether the gallery opens.
     */
    JSONObject jsonObjectImages;
    JSONObject jsonObjectStatusDetails;
    String profileImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ms__accepted_me_, container, false);

        // Needed so that onCreateOptionsMenu runs and the search box is added to the toolbar.
        setHasOptionsMenu(true);
        // The loading dialog is built, made non-cancelable and dismissed straight away. The try
        // only guards that dismiss; the progress shown during calls comes from ResponseHandler.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        nopreviewAvailable = (LinearLayout) view.findViewById(R.id.nopreviewAvailable);
        // Hidden until a response decides between the list and the empty message.
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = (TextView) view.findViewById(R.id.previewAvailable_TV);

        interest_recivedList = (RecyclerView) view.findViewById(R.id.interest_recivedList);

        // The lists must exist before AcceptedMeListAPI runs, because its response clears them
        // first.
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayList_Temp = new ArrayList<>();

        relarent = (FrameLayout) view.findViewById(R.id.relarent);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);

        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));

        // Read here with a null default, before the first load. Later paths read SP_TYPE again
        // with an empty-string default.
        type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null);

        // First load, with the progress indicator shown. setUserVisibleHint and onActivityResult
        // trigger later reloads.
        AcceptedMeListAPI(true);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // InterestMsgCountHandler. The fragment therefore only works inside such a host.
        interestMsgCountHandler = (InterestMsgCountHandler) context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible while already resumed, for example on a page switch, reloads the list
        // with progress. Becoming visible before resume only sets the flags, because onCreateView
        // will load anyway. Becoming hidden after that clears the visible and resumed flags.
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            AcceptedMeListAPI(true);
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
        // The shared main menu is reused with its filter item hidden. Text typed into the search
        // action view goes to onQueryTextChange and onQueryTextSubmit below.
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        MenuItem item1 = menu.findItem(R.id.filter);
        item1.setVisible(false);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Upgrade notice used by InterestMessageCount when a send is not allowed. The dialog is a
     * local variable, so the shared dialog fields do not track it.
     */
    public void popupchat_unpaid() {
        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View mView = mInflater.inflate(R.layout.expired_member_upgrade_popup, null);
        final ImageView closefmhd = (ImageView) mView.findViewById(R.id.closeEP);
        final LiveButton submitbtthd = (LiveButton) mView.findViewById(R.id.submitbtep);
        TextView sorrytxtHD = (TextView) mView.findViewById(R.id.sorrytxtEP);

        String s = "";
        // For "EXP" members the text comes from a string resource and the re-register button is
        // hidden, which leaves only the close icon. Other members see a fixed upgrade text with a
        // working button.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            s = getResources().getString(R.string.exp_chatmsg);
            submitbtthd.setText("RE-REGISTER NOW");
            submitbtthd.setVisibility(View.GONE);
        } else {
            s = "You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request";
        }
        sorrytxtHD.setText(s);

        // Opens the package screen with the login id and a "case" extra, using a slide animation.
        // The dialog stays open behind that screen.
        submitbtthd.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity())
                    .getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });

        closefmhd.setOnClickListener(v -> mDialog.dismiss());
        mDialog.setContentView(mView);
        mDialog.show();
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shown when CheckChatOption returns ErrorCode "3". Any other m_dialog_fm popup is closed
     * first so the field points to this one.
     */
    private void popupaccept() {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View mView = mInflater.inflate(R.layout.popupchat, null);
        final ImageView closefmhd = (ImageView) mView.findViewById(R.id.closest);
        final LiveButton submitbtthd = (LiveButton) mView.findViewById(R.id.okst);
        TextView sorrytxtHD = (TextView) mView.findViewById(R.id.textst);
        String s = "You have already received a chat request from this member";
        sorrytxtHD.setText(s);
        submitbtthd.setText("Accept chat request now");
        // Opens the chat list with id "1" after closing this notice.
        submitbtthd.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
            Intent i = new Intent(getActivity(), Chat_ListActivity.class);
            i.putExtra("id", "1");
            startActivity(i);
        });

        closefmhd.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(mView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //AcceptedMeListAPI
    public void AcceptedMeListAPI(boolean isProgress) {
        // Builds the list request from the stored session id and login id. The login id defaults
        // to 0 when none is saved.
        Call<JsonObject> responeCall = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .AcceptedMeList(
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0)
                );

        // A clone of the call is enqueued, and the original call is passed to ResponseHandler as
        // well. isProgress controls whether a progress indicator is shown, so onActivityResult can
        // reload without one.
        responeCall.clone().enqueue(new ResponseHandler(isProgress, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                // Both lists and isProfile are reset before parsing. This means old rows never
                // survive a new response, even when parsing fails later.
                if (response != null) {
                    searchList_pojoArrayList.clear();
                    searchList_pojoArrayList_Temp.clear();
                    isProfile = false;
                    JSONObject mainJsonObj;
                    try {
                        mainJsonObj = new JSONObject(response.body().toString());
                        Log.e("Response_Acceptedme", response.body().toString());
                        // Only ErrorCode "0" is read as a success; any other code goes to the
                        // empty-state branch below.
                        if (mainJsonObj.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObj_data = mainJsonObj.getJSONObject("Data");
                            JSONArray jsonArray_searchResult = jsonObj_data.getJSONArray("SearchResult");
                            if (jsonArray_searchResult.length() > 0) {
                                // isProfile gates the filtering in onQueryTextChange. It becomes
                                // true only once a non-empty list has been loaded and an adapter
                                // exists; each response resets it first.
                                isProfile = true;
                                if (interest_recivedList.getVisibility() == View.GONE)
                                    interest_recivedList.setVisibility(View.VISIBLE);
                                // Each result object becomes one InterestMessage_Pojo. A missing
                                // key or a wrongly typed value, for example on getBoolean or
                                // getInt, throws JSONException and jumps to the outer catch. Rows
                                // already parsed stay in the lists, but no new adapter is set.
                                for (int i = 0; i < jsonArray_searchResult.length(); i++) {
                                    InterestMessage_Pojo interestMessage_pojo = new InterestMessage_Pojo();

                                    JSONObject jsonObj_searchResult = jsonArray_searchResult.getJSONObject(i);
                                    interestMessage_pojo.setUserId(jsonObj_searchResult.getString("userId"));
                                    interestMessage_pojo.setUsername(jsonObj_searchResult.getString("username"));
                                    interestMessage_pojo.setSex(jsonObj_searchResult.getString("sex"));
                                    interestMessage_pojo.setAge(jsonObj_searchResult.getString("age"));
                                    interestMessage_pojo.setHeight(jsonObj_searchResult.getString("height"));
                                    interestMessage_pojo.setFullName(jsonObj_searchResult.getString("fullName"));
                                    interestMessage_pojo.setExpiryDate(jsonObj_searchResult.getString("expiryDate"));
                                    interestMessage_pojo.setSentDate(jsonObj_searchResult.getString("sentDate"));
                                    interestMessage_pojo.setStatus(jsonObj_searchResult.getString("Status"));
                                    interestMessage_pojo.setMessageVisibleStatus(jsonObj_searchResult.getBoolean("MessageVisibleStatus"));
                                    interestMessage_pojo.setMessageVisibleFalseMessage(jsonObj_searchResult.getString("MessageVisibleFalseMessage"));

                                    interestMessage_pojo.setDenomination(jsonObj_searchResult.getString("denomination"));
                                    interestMessage_pojo.setEducation(jsonObj_searchResult.getString("education"));
                                    interestMessage_pojo.setImagepath(jsonObj_searchResult.getString("imagepath"));
                                    interestMessage_pojo.setProfessionalDetails(jsonObj_searchResult.getString("ProfessionalDetails"));
                                    interestMessage_pojo.setWorkplace(jsonObj_searchResult.getString("workplace"));
                                    interestMessage_pojo.setOnlinestatus(jsonObj_searchResult.getString("Onlinestatus"));
                                    interestMessage_pojo.setPasswordStatus(jsonObj_searchResult.getString("PasswordStatus"));
                                    interestMessage_pojo.setPhotopwd(jsonObj_searchResult.getString("Photopwd"));
                                    interestMessage_pojo.setPhotoVisibleOptionStatus(jsonObj_searchResult.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_pojo.setProposalStatus(jsonObj_searchResult.getString("ProposalStatus"));
                                    interestMessage_pojo.setPasswordSendStatus(jsonObj_searchResult.getString("PasswordSendStatus"));
                                    interestMessage_pojo.setPasswordReceivedStatus(jsonObj_searchResult.getString("PasswordReceivedStatus"));
                                    interestMessage_pojo.setRejectedMeStatus(jsonObj_searchResult.getString("RejectedMeStatus"));
                                    interestMessage_pojo.setMessage(jsonObj_searchResult.getString("Message"));
                                    interestMessage_pojo.setMessageId(jsonObj_searchResult.getString("MessageId"));
                                    interestMessage_pojo.setChatRequestReceiveStatus(jsonObj_searchResult.getInt("ChatRequestReceiveStatus"));
                                    interestMessage_pojo.setAcceptedMeStatus(jsonObj_searchResult.getInt("AcceptedMeStatus"));
                                    interestMessage_pojo.setChatRequestSendStatus(jsonObj_searchResult.getInt("ChatRequestSendStatus"));
                                    interestMessage_pojo.setType(jsonObj_searchResult.getString("type"));
                                    interestMessage_pojo.setPasswordReceivedStatus(jsonObj_searchResult.getString("PasswordReceivedStatus"));

                                    interestMessage_pojo.setPasswordSendStatus(jsonObj_searchResult.getString("PasswordSendStatus"));
                                    interestMessage_pojo.setPhotoVisibleOptionStatus(jsonObj_searchResult.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_pojo.setPasswordStatus(jsonObj_searchResult.getString("PasswordStatus"));
                                    interestMessage_pojo.setPhotoRequestStatus(jsonObj_searchResult.getInt("PhotoRequestStatus"));
                                    interestMessage_pojo.setProposalStatus(jsonObj_searchResult.getString("ProposalStatus"));
                                    interestMessage_pojo.setMessageSentStatus(jsonObj_searchResult.getInt("MessageSentStatus"));
                                    interestMessage_pojo.setRejectedMeStatus(jsonObj_searchResult.getString("RejectedMeStatus"));
                                    interestMessage_pojo.setMsgRemainderStatus(jsonObj_searchResult.getInt("MsgRemainderStatus"));
                                    interestMessage_pojo.setMsgReSpondlater(jsonObj_searchResult.getInt("MsgReSpondlater"));
                                    interestMessage_pojo.setPWDChanged(jsonObj_searchResult.getInt("PWDChanged"));
                                    interestMessage_pojo.setPWDChangedSend(jsonObj_searchResult.getInt("PWDChangedSend"));

                                    interestMessage_pojo.setIsSendMsg(jsonObj_searchResult.getString("MessageSentStatus"));
                                    interestMessage_pojo.setChatColor(jsonObj_searchResult.getString("ChatColor"));
                                    interestMessage_pojo.setInterestMsgColor(jsonObj_searchResult.getString("InterestMsgColor"));

                                    // filtercheck and filtercheckmsg are optional. The inner try
                                    // makes a bad value skip only these two fields instead of the
                                    // whole row.
                                    try {
                                        if (jsonObj_searchResult.has("filtercheck")) {
                                            interestMessage_pojo.setFiltercheck(jsonObj_searchResult.getInt("filtercheck"));
                                            if (jsonObj_searchResult.has("filtercheckmsg")) {
                                                interestMessage_pojo.setFiltercheckmsg(jsonObj_searchResult.getString("filtercheckmsg"));
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The same object goes into both lists, so later status
                                    // changes made through either list affect the same row.
                                    searchList_pojoArrayList.add(interestMessage_pojo);
                                    searchList_pojoArrayList_Temp.add(interestMessage_pojo);
                                }
                                // A fresh adapter is built over the displayed list on every
                                // non-empty load. This resets the scroll, which the restore step
                                // below then corrects.
                                mr_interestRecived_adapter = new MS_AcceptedMe_Adapter(getActivity(), searchList_pojoArrayList, MS_AcceptedMe_Fragment.this);
                                interest_recivedList.setAdapter(mr_interestRecived_adapter);
                                nopreviewAvailable.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.GONE);
                                interest_recivedList.setVisibility(View.VISIBLE);
                            } else {
                                // An empty SearchResult with ErrorCode "0" shows the empty
                                // message. isProfile stays false, so search only updates the
                                // message.
                                interest_recivedList.setVisibility(View.GONE);
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("There is no member accepted you.");
                            }
                        } else {
                            // A non-zero ErrorCode also shows the empty message. The session check
                            // lowercases the server message before matching it against
                            // R.string.session, so the resource text is expected to be lowercase.
                            try {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("There is no member accepted you.");

                                if (mainJsonObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(getActivity(), mainJsonObj.getString("Message"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The lists were already cleared, so refreshing the old adapter (if any)
                        // makes it show no rows after a parse failure.
                        if (mr_interestRecived_adapter != null) {
                            mr_interestRecived_adapter.notifyDataSetChanged();
                        }
                    }

                }

                // Runs even when the response is null. It scrolls back to the row last opened from
                // this list; the try covers a missing layout manager or a failed cast.
                try {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) interest_recivedList.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(currentPosition, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                currentPosition = 0;
            }

            @Override
            public void getError(Call<JsonObject> responeCall, String t) {
                Log.e("ERROR", t);
            }
        }, responeCall));
    }

    /**
     * Reached through deletealert. The confirm button calls deleteInterestMsg with the same
     * position. The dialog is not dismissed until a delete succeeds, so a failed delete leaves it
     * open for another try.
     */
    public void popUpDelete(final int positoin) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View mView = mInflater.inflate(R.layout.popup_blockedme, null);
        final ImageView close_interest = (ImageView) mView.findViewById(R.id.close_interest);
        final LiveButton submitok = (LiveButton) mView.findViewById(R.id.submitok);
        final TextView interestName = (TextView) mView.findViewById(R.id.inteName);
        // The layout is shared with another popup; its name label is hidden and the title view is
        // reused for the "Delete Profile" heading.
        interestName.setVisibility(View.INVISIBLE);
        TextView interestViewedpopup = (TextView) mView.findViewById(R.id.blockedalreadybymeoru);
        TextView tv = (TextView) mView.findViewById(R.id.InterestNameId);
        tv.setVisibility(View.VISIBLE);
        tv.setText("Delete Profile");

        String s = "Are you sure, you wish to trash this message ?";

        interestViewedpopup.setText(s);

        submitok.setOnClickListener(v -> deleteInterestMsg(positoin));
        close_interest.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(mView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public void deleteInterestMsg(final int position) {

        // The message id is taken from the displayed list at the given position, and "AcceptedMe"
        // names this list to the server.
        Call<JsonObject> responeCall = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .DeleteInterestMessage(
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), "AcceptedMe", searchList_pojoArrayList.get(position).getMessageId()
                );

        responeCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {

                if (response != null) {
                    JSONObject objStatusMessage = null;
                    try {
                        objStatusMessage = new JSONObject(response.body().toString());


                        if (objStatusMessage.getString("ErrorCode").equals("0")) {

                            // remove(int) returns the removed row, and that object is then removed
                            // from the full list by equality. Example: full list [A, B, C]
                            // filtered to [B]; deleting position 0 removes B from both lists,
                            // leaving [A, C] for later searches.
                            m_dialog.dismiss();
                            searchList_pojoArrayList_Temp.remove(searchList_pojoArrayList.remove(position));
                            // Animates only the removed row instead of rebinding the whole list.
                            mr_interestRecived_adapter.notifyItemRemoved(position);
                            // Tells the host that one accepted-me entry is gone, so it can update
                            // its count.
                            interestMsgCountHandler.acceptedme(1);
                            Snackbar mySnackbar = Snackbar.make(relarent,
                                    "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            mySnackbar.show();
                            mySnackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            // Deleting the last visible row switches to the empty message. This
                            // also happens when a search filter hides other rows.
                            if (searchList_pojoArrayList.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("There is no member accepted you.");
                            }

                        } else {

                            // On failure the session dialog may open, a failure snackbar is shown,
                            // and the confirmation dialog stays open.
                            if (objStatusMessage.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), objStatusMessage.getString("Message"));
                            }
                            Snackbar mySnackbar = Snackbar.make(relarent,
                                    "Message Deletion Failed", Snackbar.LENGTH_LONG);
                            mySnackbar.show();
                            mySnackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> responeCall, String t) {
                Log.e("ERROR", t);
            }
        }, responeCall));
    }

    @Override
    public void deletealert(boolean happened, int pos) {
        // Only the position is used to open the confirmation.
        popUpDelete(pos);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView, because filtering already
        // happens on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Once a list has loaded, the displayed list is rebuilt from the full copy on every
        // change. Matching is a case-insensitive substring test on username. Example: full list
        // anna, ben, joanna and query "ANN" gives anna and joanna.
        if (isProfile) {
            searchList_pojoArrayList.clear();
            try {
                if (!newText.equals("")) {

                    for (InterestMessage_Pojo info : searchList_pojoArrayList_Temp) {
                        if (info.getUsername().toLowerCase().contains(newText.toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_pojoArrayList.add(info);

                        } else {
                            // The empty message is set when a row fails to match and nothing has
                            // matched so far. A later match switches the list back on. Example:
                            // anna then ben with query "ben" shows the empty message after anna
                            // and restores the list after ben.
                            if (searchList_pojoArrayList.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Messages of Searched User not found.");
                            }
                        }
                    }
                } else {
                    // An empty query restores every row from the full copy.
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayList_Temp);
                }
                // Lets the adapter pick up the rebuilt list. The try also covers errors raised
                // while filtering.
                mr_interestRecived_adapter.updateList();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Before any non-empty load there is nothing to filter, so only the empty message text
            // changes with the query.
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
        // Returning true marks the text change as handled.
        return true;
    }

    @Override
    public void clickedInterestViewed(int position) {

        try {
            // Stored so the reload triggered by onActivityResult scrolls back to this row.
            currentPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Opens the detail screen with the row's position, the list type "SAcceptedMe" and the row
        // object. Request code 1 is the one onActivityResult checks.
        Intent intent = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
        intent.putExtra("position", position);
        intent.putExtra("type", "SAcceptedMe");
        InterestMessage_Pojo iMessage_Pojo = new InterestMessage_Pojo();
        iMessage_Pojo = searchList_pojoArrayList.get(position);
        intent.putExtra("Obj", iMessage_Pojo);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads the list, without progress. The extras read
        // here do not change that reload.
        if (requestCode == 1) {
            if (resultCode != Activity.RESULT_OK) {
            } else {
                String result = data.getStringExtra("resultList");
                int Pos = data.getIntExtra("position", -1);
                AcceptedMeListAPI(false);
            }
        }
    }

    @Override
    public void chatClicked(final int position) {
        // Asks the server whether chat is allowed between the stored own username and the tapped
        // member's username before showing any chat UI.
        Call<JsonObject> responeCall = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CheckChatOption(
                        getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""),
                        searchList_pojoArrayList.get(position).getUsername()
                );
        responeCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    JSONObject objStatusMessage = null;
                    try {
                        objStatusMessage = new JSONObject(response.body().toString());
                        // ErrorCode decides the next step. "0": expired members get the
                        // re-register popup and others get the chat-request confirmation. "1" and
                        // "4": the server message as a snackbar. "2": open the chat widget for the
                        // member's user id. "3": the accept-chat notice. Any other code does
                        // nothing.
                        if (objStatusMessage.getString("ErrorCode").equals("0")) {
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                POPupChat(position, "advanced");
                            }
                        } else if (objStatusMessage.getString("ErrorCode").equals("1")) {
                            showSnack("" + objStatusMessage.getString("Message"));
                        } else if (objStatusMessage.getString("ErrorCode").equals("2")) {
                            Utils Util = new Utils(getActivity());
                            Util.redirectTocometWidget(searchList_pojoArrayList.get(position).getUserId());
                        } else if (objStatusMessage.getString("ErrorCode").equals("3")) {
                            popupaccept();
                        } else if (objStatusMessage.getString("ErrorCode").equals("4")) {
                            showSnack("" + objStatusMessage.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> responeCall, String t) {
                Log.e("ERROR", t);
            }
        }, responeCall));
    }

    /**
     * Confirms a chat request to the member at this position. The popup stays open until
     * SendChatRequest receives a response and dismisses it.
     */
    private void POPupChat(final int position, final String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View mView = mInflater.inflate(R.layout.popupchat, null);
        final ImageView closefmhd = (ImageView) mView.findViewById(R.id.closest);
        final LiveButton submitbtthd = (LiveButton) mView.findViewById(R.id.okst);
        TextView sorrytxtHD = (TextView) mView.findViewById(R.id.textst);
        String s = "Would you like to send a Chat Request to " + searchList_pojoArrayList.get(position).getUsername() + " ?" + "(You can chat only after accepting your request)";
        sorrytxtHD.setText(s);
        submitbtthd.setOnClickListener(v -> {
            SendChatRequest(position, type);
        });
        closefmhd.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(mView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private void popUpEXPChatrequest() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        final Dialog mDialog = new Dialog(requireActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater mInflater = LayoutInflater.from(requireActivity());
        View mView = mInflater.inflate(R.layout.expired_member_upgrade_popup, null);
        final ImageView closefmhd = (ImageView) mView.findViewById(R.id.closeEP);
        final LiveButton submitbtthd = (LiveButton) mView.findViewById(R.id.submitbtep);
        TextView sorrytxtHD = (TextView) mView.findViewById(R.id.sorrytxtEP);


        String s = "";
        // Text and button label are set only for "EXP" members. This path is reached only when
        // SP_TYPE is "EXP", so the text is normally set.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            submitbtthd.setText("RE-REGISTER NOW");
            s = getResources().getString(R.string.exp_sendchatrequest);
        }

        sorrytxtHD.setText(s);

        submitbtthd.setOnClickListener(v -> {

            Intent i = new Intent(requireActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });

        closefmhd.setOnClickListener(v -> mDialog.dismiss());

        mDialog.setContentView(mView);
        mDialog.show();
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void SendChatRequest(final int position, final String type) {
        // Sends the own nickname, the member's username, the own login id (default -1), the
        // member's user id parsed with Integer.valueOf, the action "send" and 0. A non-numeric
        // user id throws NumberFormatException here, before any request is made.
        Call<JsonObject> responeCall = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),
                        searchList_pojoArrayList.get(position).getUsername(),
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                        Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()),
                        "send",
                        0
                );

        responeCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    // The confirmation popup is closed as soon as any response arrives, whether or
                    // not it is a success.
                    m_dialog_fm.dismiss();
                    JSONObject objStatusMessage = null;
                    try {
                        objStatusMessage = new JSONObject(response.body().toString());
                        if (objStatusMessage.getString("ErrorCode").equals("0")) {
                            // Only the exact message "Success" updates the row. Chat color "1" and
                            // send status 1 are stored on the shared row object, and the list is
                            // redrawn.
                            if (objStatusMessage.getString("Message").equals("Success")) {
                                Snackbar mySnackbar = Snackbar.make(relarent,
                                        "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                mySnackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                mySnackbar.show();
                                searchList_pojoArrayList.get(position).setChatColor("1");
                                searchList_pojoArrayList.get(position).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (objStatusMessage.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), objStatusMessage.getString("Message"));
                            }

                            // On failure, expired members get the re-register popup; others see
                            // the server message on a red snackbar.
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                Snackbar mySnackbar = Snackbar.make(relarent,
                                        objStatusMessage.getString("Message"), Snackbar.LENGTH_LONG);

                                mySnackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                mySnackbar.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> responeCall, String t) {
                Log.e("ERROR", t);
            }
        }, responeCall));
    }

    /**
     * Tells the user the photo needs their interest message to be accepted first. The button
     * starts the InterestMessageCount chain and then closes this popup.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid,
                                             final String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View mView = mInflater.inflate(R.layout.popupstatus, null);
        final ImageView closefmhd = (ImageView) mView.findViewById(R.id.closest);
        TextView sorrytxtHD = (TextView) mView.findViewById(R.id.textst);
        String s = "This photo is visible only after accepting your interest message by this member.";
        sorrytxtHD.setText(s);
        final LiveButton submitbtthd = (LiveButton) mView.findViewById(R.id.okst);
        submitbtthd.setText("Send Interest Message");
        submitbtthd.setOnClickListener(v -> {
            InterestMessageCount(profileid, position, name, Userid, type);
            m_dialog_fm.dismiss();
        });

        closefmhd.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(mView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void picProfilePage(final String profileid, final int position, final String name, String Userid, Drawable IMG) {
        // Logs the list size and the row's interest statuses before choosing a path.
        Log.e("Size", "" + searchList_pojoArrayList.size());
        InterestMessage_Pojo iMessage_Pojo = new InterestMessage_Pojo();
        iMessage_Pojo = searchList_pojoArrayList.get(position);
        Log.e("IntrstMsg_Status", iMessage_Pojo.getMessageSentStatus() + "," + iMessage_Pojo.getRejectedMeStatus() + "," + iMessage_Pojo.getMsgRemainderStatus() + "," + iMessage_Pojo.getMsgReSpondlater());
        // The first split is whether the row's image path equals one of the two fixed default
        // images. If it matches neither, the member has a photo and the visibility and password
        // paths follow. If it matches one, the photo upload request path runs.
        if (!searchList_pojoArrayList.get(position).getImagepath().equals("https://www.sample-site.example/Images/ProfilePhotos/noimgMale.jpg")
                && !searchList_pojoArrayList.get(position).getImagepath().equals("https://www.sample-site.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // A photo visible only after acceptance ("True") with proposal status "nil" leads to
            // the interest message flow.
            if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True")
                    && searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
                // Members of type "HD" cannot send, so they only get an OK/close notice stored in
                // m_dialog.
                if (type.equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater mInflater = LayoutInflater.from(getActivity());
                    View mView = mInflater.inflate(R.layout.popuphd, null);
                    final ImageView closefmhd = (ImageView) mView.findViewById(R.id.closefmhd);
                    final LiveButton submitbtthd = (LiveButton) mView.findViewById(R.id.submitbtthd);
                    submitbtthd.setText("OK");
                    TextView sorrytxtHD = (TextView) mView.findViewById(R.id.sorrytxtHD);
                    String s = "You can't send message since your profile is hidden.";
                    sorrytxtHD.setText(s);
                    submitbtthd.setOnClickListener(v -> m_dialog.dismiss());

                    closefmhd.setOnClickListener(v -> m_dialog.dismiss());
                    m_dialog.setContentView(mView);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    // The order of the checks matters: not sent, then declined, then reminder
                    // sent, then respond-later, then any other sent state. Example: sent 1,
                    // rejected "0", reminder 0, later 0 reaches InterestMessageCount. A sent
                    // status other than 0 or 1 does nothing.
                    if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                        popuPInterestMSGConfirmation(profileid, position, name, Userid, "grid");
                    } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1
                            && searchList_pojoArrayList.get(position).getRejectedMeStatus().equals("1")) {
                        showSnack("Sorry! This member declined your interest message.");
                    } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1
                            && searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                        showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                    } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1
                            && searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                        showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                    } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                        InterestMessageCount(profileid, position, name, Userid, "grid");
                    }
                }
            } else {
                // A password-protected photo whose password has not been received leads to the
                // password request flow.
                if (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1")
                        && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {

                    if (type.equals("HD")) {
                        m_dialog = new Dialog(getActivity());
                        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        LayoutInflater mInflater = LayoutInflater.from(getActivity());
                        View mView = mInflater.inflate(R.layout.popuphd, null);
                        final ImageView closefmhd = (ImageView) mView.findViewById(R.id.closefmhd);
                        final LiveButton submitbtthd = (LiveButton) mView.findViewById(R.id.submitbtthd);
                        submitbtthd.setText("OK");
                        TextView sorrytxtHD = (TextView) mView.findViewById(R.id.sorrytxtHD);
                        String s = "\"You can't sent photo password request, since your profile is hidden\"";
                        sorrytxtHD.setText(s);
                        submitbtthd.setOnClickListener(v -> m_dialog.dismiss());

                        closefmhd.setOnClickListener(v -> {
                            m_dialog.dismiss();
                        });
                        m_dialog.setContentView(mView);
                        m_dialog.setCancelable(false);
                        m_dialog.show();
                        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        // Never requested gives the request popup. Requested with no password
                        // change gives a red "already sent" snackbar. A changed password not yet
                        // re-requested shows a notice and opens the popup with popuptype
                        // "ChangePWD". Changed and already re-requested, or anything else, only
                        // shows a snackbar.
                        if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                        } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1")
                                && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")
                                && searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                            Snackbar snackbar = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1
                                && searchList_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                            showSnack(name + " changed password.");
                            // The 2500 ms delay lets the "changed password" snackbar appear before
                            // the request popup covers the screen.
                            new Handler().postDelayed(() -> {
                                popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                            }, 2500);
                        } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1
                                && searchList_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                            showSnack(name + " changed password & you have already sent photo password request.");
                        } else {
                            showSnack("You have already sent photo password request to this member.");
                        }
                    }
                } else {
                    // Every other visibility state loads the member's photos, and the gallery may
                    // open.
                    partnerDetailsAPI(searchList_pojoArrayList.get(position).getUserId());
                }
            }
        } else {
            // No photo: "HD" members get a notice, and others may ask the member to upload photos
            // once. PhotoRequestStatus 0 means no request has been sent yet.
            if (type.equals("HD")) {
                m_dialog = new Dialog(getActivity());
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater mInflater = LayoutInflater.from(getActivity());
                View mView = mInflater.inflate(R.layout.popuphd, null);
                final ImageView closefmhd = (ImageView) mView.findViewById(R.id.closefmhd);
                final LiveButton submitbtthd = (LiveButton) mView.findViewById(R.id.submitbtthd);
                submitbtthd.setText("OK");
                TextView sorrytxtHD = (TextView) mView.findViewById(R.id.sorrytxtHD);
                String s = "You can't sent photo upload request to this member, since your profile is hidden";
                sorrytxtHD.setText(s);
                submitbtthd.setOnClickListener(v -> m_dialog.dismiss());

                closefmhd.setOnClickListener(v -> m_dialog.dismiss());
                m_dialog.setContentView(mView);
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

    public void CH_PhotoRequest(String profileid, String username, final String msgtype, String Msg, final int position, final String popuptype) {
        // Integer.parseInt here throws NumberFormatException for a non-numeric profile id before
        // the request is built.
        Log.e("DATA+PHREQ", Integer.parseInt(profileid) + " " + getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1) + " " + Msg + " " + msgtype + " " + getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", "") + " " + searchList_pojoArrayList.get(position).getUsername());
        // Sends the profile id, own login id (default -1), the edited message, the request type,
        // own nickname and username, and the member's username.
        Call<JsonObject> responeCall = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_PhotoRequest(Integer.parseInt(profileid), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                        Msg, msgtype, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),
                        getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername()
                );
        responeCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    JSONObject objStatusMessage = null;
                    Log.e("Response", response.body().toString());
                    try {
                        objStatusMessage = new JSONObject(response.body().toString());

                        // On success, PhotoRequest sets PhotoRequestStatus to 1. PasswordRequest
                        // sets PWDChangedSend to 1 for "ChangePWD" or PasswordSendStatus to "1"
                        // for "Other". picProfilePage reads these fields, so the next tap shows
                        // the "already sent" notice instead of the popup.
                        if (objStatusMessage.getString("ErrorCode").equals("0")) {

                            Snackbar mySnackbar = Snackbar.make(relarent,
                                    objStatusMessage.getString("Message"), Snackbar.LENGTH_LONG);
                            mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.chavara_blue));
                            mySnackbar.show();
                            if (msgtype.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else if (msgtype.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");
                                }
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }

                        } else {
                            // On failure the session dialog may open and the server message is
                            // shown in red.
                            if (objStatusMessage.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), objStatusMessage.getString("Message"));
                            }
                            Snackbar mySnackbar = Snackbar.make(relarent,
                                    objStatusMessage.getString("Message"), Snackbar.LENGTH_LONG);

                            mySnackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            mySnackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> responeCall, String t) {
                Log.e("ERROR", t);
            }
        }, responeCall));
    }

    /**
     * Builds the editable request popup for a photo password or a photo upload, pre-filled with a
     * greeting that uses the member's name. A msgtype other than those two leaves the text empty.
     * The whole build is inside a try, so a failure only logs.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {
        try {
            if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();
            }
            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater mInflater = LayoutInflater.from(getActivity());
            View mView = mInflater.inflate(R.layout.popup_edittxtphotorequest, null);
            final ImageView closefmhd = (ImageView) mView.findViewById(R.id.closest);
            final LiveButton submitbtthd = (LiveButton) mView.findViewById(R.id.okst);
            final EditText Passw_RequestMsg = (EditText) mView.findViewById(R.id.Passw_RequestMsg);
            TextView interestViewedByOr = (TextView) mView.findViewById(R.id.InterestNameId);
            TextView interestName = (TextView) mView.findViewById(R.id.inteName);
            String s = "";
            if (msgtype.equals("PasswordRequest")) {
                interestViewedByOr.setText("PHOTO PASSWORD");
                submitbtthd.setText("Send");
                s = "Dear " + username + " ," + "\n" + "I am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (msgtype.equals("PhotoRequest")) {
                interestViewedByOr.setText("Request to Upload Photo");
                submitbtthd.setText("Send");
                interestName.setVisibility(View.INVISIBLE);
                s = "Dear " + username + " ," + "\n" + "I am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }
            Passw_RequestMsg.setText(s);
            submitbtthd.setOnClickListener(v -> {
                // The message must be longer than 5 characters. Example: "Hello" (5) shows the
                // mandatory snackbar, while "Hello!" (6) closes the popup and sends the request.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, Passw_RequestMsg.getText().toString(), position, popuptype);
                } else {
                    Snackbar mySnackbar = Snackbar.make(relarent,
                            "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    mySnackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));

                    mySnackbar.show();
                }

            });
            closefmhd.setOnClickListener(v -> m_dialog_fm.dismiss());
            m_dialog_fm.setContentView(mView);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type) {
        // Asks the server for the remaining interest message balance and the send permission for
        // this profile.
        Call<JsonObject> callcount = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .getInterestMsgCount(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        callcount.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    JSONObject objStatusMessage = null;
                    try {
                        objStatusMessage = new JSONObject(response.body().toString());
                        if (objStatusMessage.getString("ErrorCode").equals("0")) {
                            JSONObject objData = objStatusMessage.getJSONObject("Data");
                            int BalanceMsgCount = objData.getInt("BalanceMsgCount");
                            boolean MsgSendStatus = objData.getBoolean("MsgSendStatus");

                            // Balance above 0 with send allowed opens the compose popup. When send
                            // is not allowed, the status check runs whatever the balance is.
                            // Balance 0 or less with send allowed shows the unpaid popup for "EXP"
                            // members; others get a 400 ms vibration and the limit dialog.
                            // Example: balance 0, allowed, type not "EXP" gives the vibration and
                            // the limit message.
                            if (BalanceMsgCount > 0) {
                                if (MsgSendStatus) {
                                    popUpSendMsg(position, profileid, name, userid, type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            } else {
                                if (MsgSendStatus) {
                                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                        popupchat_unpaid();
                                    } else {
                                        Vibrator v = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
                                        v.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            }

                        } else {
                            // A non-session error shows the unpaid popup for "EXP" members and a
                            // red snackbar for others.
                            if (objStatusMessage.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), objStatusMessage.getString("Message"));
                            } else {
                                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                    popupchat_unpaid();
                                } else {
                                    Snackbar mySnackbar = Snackbar.make(relarent,
                                            objStatusMessage.getString("Message"), Snackbar.LENGTH_LONG);

                                    mySnackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                    mySnackbar.show();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> responeCall, String t) {
                Log.e("ERROR", t);
            }
        }, callcount));
    }

    /**
     * Reuses m_dialog, so it replaces a compose or delete popup that is showing. The X also closes
     * the reminder popup, while OK closes only this dialog.
     */
    private void popUpStatusMessage(String statusmesage) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View mView = mInflater.inflate(R.layout.popupstatus, null);
        final ImageView closefmhd = (ImageView) mView.findViewById(R.id.closest);
        final LiveButton submitbtthd = (LiveButton) mView.findViewById(R.id.okst);
        TextView sorrytxtHD = (TextView) mView.findViewById(R.id.textst);
        String s = statusmesage;
        sorrytxtHD.setText(s);
        submitbtthd.setOnClickListener(v -> {

            m_dialog.dismiss();
        });

        closefmhd.setOnClickListener(v -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog.setContentView(mView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid, final String type) {
        // Asks the server what may happen next for this profile: compose, reminder, and/or a
        // status text.
        Call<JsonObject> callcount = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .getInterestMsgStatus(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        callcount.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    JSONObject objStatusMessage = null;
                    try {
                        objStatusMessage = new JSONObject(response.body().toString());
                        if (objStatusMessage.getString("ErrorCode").equals("0")) {
                            JSONObject objData = objStatusMessage.getJSONObject("Data");
                            int MessageSendStatus = objData.getInt("MessageSendStatus");
                            int ReminderStatus = objData.getInt("ReminderStatus");
                            String StatusMessage = objData.getString("StatusMessage");

                            // The three checks are independent, so more than one popup can open,
                            // and their order matters. popUpSendMsg and popUpStatusMessage both
                            // use m_dialog. Example: send status 1 with a non-empty StatusMessage
                            // opens the compose popup, which the status popup then dismisses and
                            // replaces. The reminder popup uses its own field and stays open.
                            if (MessageSendStatus != 0) {
                                popUpSendMsg(position, profileid, name, userid, type);
                            }
                            if (ReminderStatus != 0) {
                                popSendReminder(profileid);
                            }
                            if (!StatusMessage.isEmpty()) {
                                popUpStatusMessage(StatusMessage);
                            }
                        } else {
                            if (objStatusMessage.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), objStatusMessage.getString("Message"));
                            }
                            Snackbar mySnackbar = Snackbar.make(relarent,
                                    objStatusMessage.getString("Message"), Snackbar.LENGTH_LONG);
                            mySnackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            mySnackbar.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> responeCall, String t) {
                Log.e("ERROR", t);
            }
        }, callcount));
    }

    /**
     * Yes calls reminderAPI and leaves this popup open until a response arrives. No and the X only
     * close it.
     */
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View mView = mInflater.inflate(R.layout.reminder_popup, null);

        final LiveButton submitYes = (LiveButton) mView.findViewById(R.id.submitYes);
        final LiveButton submitNo = (LiveButton) mView.findViewById(R.id.submitNo);
        final ImageView close_interest = (ImageView) mView.findViewById(R.id.close_reminder);

        submitYes.setOnClickListener(v -> {
            reminderAPI(profileid);
        });
        submitNo.setOnClickListener(v -> m_dialog_reminder.dismiss());
        close_interest.setOnClickListener(v -> m_dialog_reminder.dismiss());

        m_dialog_reminder.setContentView(mView);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public void reminderAPI(final String profileid) {
        // Sends a reminder for the profile from the stored login id, default 0.
        Call<JsonObject> responeCall = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .SendReminder(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        responeCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    // Closed on any non-null response, and also on a null one in the else branch,
                    // so the popup never stays open after a response.
                    m_dialog_reminder.dismiss();
                    JSONObject objStatusMessage = null;
                    try {
                        objStatusMessage = new JSONObject(response.body().toString());
                        // Success and failure both vibrate for 400 ms. Only the snackbar text
                        // differs: a fixed success text, or the server message.
                        if (objStatusMessage.getString("ErrorCode").equals("0")) {
                            Snackbar mySnackbar = Snackbar.make(relarent,
                                    "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            mySnackbar.show();
                            mySnackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
                            v.vibrate(400);
                        } else {
                            if (objStatusMessage.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), objStatusMessage.getString("Message"));
                            }
                            Snackbar mySnackbar = Snackbar.make(relarent,
                                    objStatusMessage.getString("Message"), Snackbar.LENGTH_LONG);
                            mySnackbar.show();
                            mySnackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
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
            public void getError(Call<JsonObject> responeCall, String t) {
                Log.e("ERROR", t);
            }
        }, responeCall));
    }

    /**
     * Compose popup for an interest message. It sets interestMsgSend and ed_personalmessage, which
     * the submit handler and isInterestMsgValidate read. A showing m_dialog is closed first.
     */
    public void popUpSendMsg(final int position, final String profileid, final String name, final String userid, final String type) {

        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View mView = mInflater.inflate(R.layout.interestmessage_popup, null);
        final TextView upgradeyour = (TextView) mView.findViewById(R.id.upgradeyour);
        final TextView paidmemberonly = (TextView) mView.findViewById(R.id.paidmemberonly);
        final RadioGroup radiogroupInterestMsg = (RadioGroup) mView.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) mView.findViewById(R.id.ed_personalmessage);

        final RadioButton rb_One = (RadioButton) mView.findViewById(R.id.radioOne);
        final RadioButton rb_Two = (RadioButton) mView.findViewById(R.id.radioTwo);
        final ImageView close_interest = (ImageView) mView.findViewById(R.id.close_interest);
        final LiveButton submitinterestsend = (LiveButton) mView.findViewById(R.id.submitinterestsend);
        final TextView interestName = (TextView) mView.findViewById(R.id.InterestNameId);
        final TextView charactersType = (TextView) mView.findViewById(R.id.charactersType);
        interestName.setText(name + " (" + userid + ")");
        // Shows the typed length live. Exactly 1000 characters changes the counter to the maximum
        // notice.
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(s.length() + " Characters Typed(Max.1000 chars)");
                }
            }
        });

        // Paid members start on the personal message option with the "abc" marker and an editable
        // field. Others start on the first fixed sentence with the field disabled. "EXP" members
        // see re-register wording in the upgrade text. These setChecked calls run before the radio
        // listener is attached, so they do not clear the text.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            rb_One.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                upgradeyour.setText("Reregister your membership to send personal message");
            }
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            rb_Two.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        // Each fixed sentence option clears, greys out and disables the personal field. Choosing
        // the personal option as a non-paid member closes this popup and opens the upgrade notice
        // instead.
        radiogroupInterestMsg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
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

                default:
                    break;
            }
        });

        // After validation, the "abc" marker sends the trimmed personal text and refuses
        // whitespace-only text. Any other choice sends the selected fixed sentence.
        submitinterestsend.setOnClickListener(v -> {
            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        customsnack("Personal message cannot be empty");
                    } else {
                        SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), type, position);
                    }
                } else {
                    SentIntrestMessage(profileid, interestMsgSend, type, position);
                }
            }
        });


        close_interest.setOnClickListener(v -> m_dialog.dismiss());

        m_dialog.setContentView(mView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public void SentIntrestMessage(final String profileid, final String enterComment, final String type, final int pos) {

        // Sends the own login id, the profile id, the own nickname (null default) and the message
        // text.
        Call<JsonObject> responeCall = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .SentIntrestMessage(
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), profileid,
                        getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), enterComment
                );

        responeCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {

                if (response != null) {
                    JSONObject mainJsonObj = null;
                    try {
                        mainJsonObj = new JSONObject(response.body().toString());
                        // Success is recognised only by ErrorCode "0" together with this exact
                        // message, compared ignoring case. The row then gets color "1", IsSendMsg
                        // "1" and MessageSentStatus 1, so picProfilePage later takes its sent
                        // branches. The compose popup is closed and m_dialog is reused for the
                        // status popup.
                        if (mainJsonObj.getString("ErrorCode").equals("0")) {
                            if (mainJsonObj.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                searchList_pojoArrayList.get(pos).setInterestMsgColor("1");
                                m_dialog.dismiss();
                                searchList_pojoArrayList.get(pos).setIsSendMsg("1");
                                searchList_pojoArrayList.get(pos).setMessageSentStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                                popUpStatusMessage(mainJsonObj.getString("Message"));
                            }
                        } else {
                            // On failure the compose popup closes and the server message is shown
                            // in the status popup.
                            if (mainJsonObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), mainJsonObj.getString("Message"));
                            }
                            m_dialog.dismiss();
                            popUpStatusMessage(mainJsonObj.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> responeCall, String t) {
                Log.e("ERROR", t);
            }
        }, responeCall));
    }

    /**
     * Reached when a non-paid member picks the personal message option. The text depends on
     * whether the member is "EXP". The button opens the package screen without closing this popup.
     */
    private void popUpWindow_EP() {

        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View mView = mInflater.inflate(R.layout.expired_member_upgrade_popup, null);
        final ImageView closefmhd = (ImageView) mView.findViewById(R.id.closeEP);
        final LiveButton submitbtthd = (LiveButton) mView.findViewById(R.id.submitbtep);
        TextView sorrytxtHD = (TextView) mView.findViewById(R.id.sorrytxtEP);


        String string = "";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            submitbtthd.setText("RE-REGISTER NOW");
            string = "you can't send personal message, since your Paid Membership is Expired. Reregister your membership now and send personal message";
        } else {
            string = "You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message";
        }
        sorrytxtHD.setText(string);

        submitbtthd.setOnClickListener(v -> {

            Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
        });

        closefmhd.setOnClickListener(v -> mDialog.dismiss());
        mDialog.setContentView(mView);
        mDialog.show();
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public boolean isInterestMsgValidate() {
        // A blank interestMsgSend fails with a snackbar and a 400 ms vibration. The "abc" marker
        // requires 2 to 1000 untrimmed characters. Example: two spaces pass here, but the submit
        // handler then rejects them as empty after trim. Any fixed sentence passes.
        if (interestMsgSend.length() > 0) {

            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar mySnackbar = Snackbar.make(relarent,
                            "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    mySnackbar.show();
                    mySnackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                    Vibrator v = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
                    v.vibrate(400);
                }
            } else {
                return true;
            }
        } else {
            Snackbar mySnackbar = Snackbar.make(relarent,
                    "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            mySnackbar.show();
            mySnackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator v = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }

    public void CreateChannel(final int position, final String type) {
        // Sends the own login id (default -1), the member's numeric user id, own nickname and the
        // member's username. Integer.valueOf throws NumberFormatException for a non-numeric id.
        Call<JsonObject> responeCall = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CreateChannel(
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                        Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()),
                        getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null),
                        String.valueOf(searchList_pojoArrayList.get(position).getUsername())
                );

        responeCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    JSONObject objStatusMessage = null;
                    try {
                        objStatusMessage = new JSONObject(response.body().toString());
                        // On success a snackbar appears only for a "video" request whose Online
                        // value trims to "0". Errors open the session dialog or show the server
                        // message in red.
                        if (objStatusMessage.getString("ErrorCode").equals("0")) {
                            JSONObject dataobj = objStatusMessage.getJSONObject("Data");
                            String Online = dataobj.getString("Online");
                            if (type.equals("video") && Online.trim().equals("0")) {
                                AppConstant.snackbarVideoOffline(getContext(), relarent, searchList_pojoArrayList.get(position).getFullName());
                            }
                        } else if (objStatusMessage.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(getActivity(), objStatusMessage.getString("Message"));
                        } else {
                            customsnack(objStatusMessage.getString("Message"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> responeCall, String t) {
                Log.e("ERROR", t);
            }
        }, responeCall));
    }

    /**
     * Red snackbar on the root layout, used for validation and server errors.
     */
    public void customsnack(String message) {
        Snackbar snackbar = Snackbar.make(relarent,
                message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Snackbar colored from the errorSnack resource, used for status notices during the photo and
     * chat flows.
     */
    public void showSnack(String msg) {
        Snackbar snackbar = Snackbar.make(relarent, msg, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
        snackbar.show();
    }

    public void partnerDetailsAPI(String userId) {
        // Requests the member's details with the marker "not profile", without a progress
        // indicator.
        Call<JsonObject> callcount = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .partnerDetails(
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                        userId,
                        "not profile");
        callcount.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                if (response != null) {
                    JSONObject objStatusMessage = null;
                    try {
                        // Cleared before parsing so that repeated taps do not pile up duplicate
                        // pictures.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();

                        objStatusMessage = new JSONObject(response.body().toString());

                        if (objStatusMessage.getString("ErrorCode").equals("0")) {
                            JSONObject mainDataObj = objStatusMessage.getJSONObject("Data");
                            // Image values go through HelperClass.decryptMsg before they are
                            // stored or shown.
                            userImage = HelperClass.decryptMsg(objStatusMessage.getString("Image"));
                            jsonObjectImages = mainDataObj.getJSONObject("Images");
                            // An empty Images object stores an empty partner profile picture and
                            // leaves the gallery list empty.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            } else {

                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                // Builds the gallery order from the profile photo, then albums,
                                // then family photos. Example: 1 profile, 2 album and 1 family
                                // photo give 4 entries, with the albums at indices 1 and 2.
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);

                                JSONArray albumPhoto = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (albumPhoto.length() > 0) {
                                    for (int i = 0; i < albumPhoto.length(); i++) {

                                        String album = HelperClass.decryptMsg(albumPhoto.getString(i));
                                        AlbumPicArraylist.add(album);

                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }

                                JSONArray FamilyPhoto = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (FamilyPhoto.length() > 0) {
                                    for (int i = 0; i < FamilyPhoto.length(); i++) {

                                        String Family = HelperClass.decryptMsg(FamilyPhoto.getString(i));
                                        FamilyAlbumPicArraylist.add(Family);

                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }
                            }

                            jsonObjectStatusDetails = mainDataObj.getJSONObject("StatusDetails");
                            // The gallery opens in three cases: visibility "False" with
                            // PasswordStatus 0; password received 1 with PasswordStatus 1; or
                            // visibility "True" with ProposalStatus "Yes". Any other combination
                            // opens nothing.
                            boolean photoviwefalse = jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False");
                            if (photoviwefalse && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                intent.putExtra("imageList", allPicArraylist);
                                Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                startActivity(intent);
                            } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {

                                Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                intent.putExtra("imageList", allPicArraylist);
                                Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                startActivity(intent);
                            } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True")
                                    && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {

                                Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                intent.putExtra("imageList", allPicArraylist);
                                Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                startActivity(intent);
                            }


                        } else {
                            // A failed response only checks for an expired session; no message is
                            // shown otherwise.
                            if (objStatusMessage.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), objStatusMessage.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> responeCall, String t) {
                Log.e("ERROR", t);
            }
        }, callcount));
    }

}
