/*
 * Loads the photo and photo-password requests this member has received, shows them in a
 * RecyclerView, and handles the follow-up actions each row offers: trashing a message, chat
 * requests, interest messages, reminders, photo or password requests, and the photo gallery.
 * photopasswordRecievedList fills two lists that hold the same row objects.
 * searchList_pojoArrayList is what the adapter displays and search filters;
 * searchList_pojoArrayList_Temp keeps the full result so a filter can be undone. Adapter callbacks
 * pass a row position into the displayed list, and server calls go through Retrofit_Helper with
 * the stored session id, treating ErrorCode "0" as success. Most popups reuse one of three dialog
 * fields and dismiss the previous one before replacing it.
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
import com.pelvazo.app.architecture.interestMessages.adapters.MR_PhotoPassword_Adapter;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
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
 * Receives the adapter's row callbacks (delete, chat, profile photo, row open) and the search
 * box's query callbacks. A position passed in always indexes searchList_pojoArrayList, so while a
 * search filter is active it refers to the filtered list, not the full result.
 */
public class MR_PhotoPasswordRequest_Fragment extends BaseFragment implements
        ShowPopUp, MR_PhotoPassword_Adapter.DeleteAlert, MR_PhotoPassword_Adapter.ChatClicked, MR_PhotoPassword_Adapter.ProfileClicked, MR_PhotoPassword_Adapter.ListViewClicked, SearchView.OnQueryTextListener {

    RecyclerView interest_recivedList;
    MR_PhotoPassword_Adapter mr_interestRecived_adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Built and dismissed at once in onCreateView; whether a network call shows progress is chosen
     * by the boolean passed first to each ResponseHandler.
     */
    Dialog mDialogLoading;
    FrameLayout frameParents;
    /**
     * Dialog slot shared by the delete confirmation, status message, interest-message composer and
     * the hidden-profile notices in picProfilePage. popUpStatusMessage and popUpSendMsg dismiss
     * whatever it holds first, so one of these replaces another.
     */
    private Dialog m_dialog;
    LinearLayout nopreviewAvailable;
    TextView previewAvailable_TV;
    /**
     * Row index to scroll back to after the next list load. clickedInterestViewed sets it before
     * opening the detail screen, and the load response scrolls there and then resets it to 0.
     */
    int currentPosition = 0;
    /**
     * True only while the last successful load returned at least one row. onQueryTextChange
     * filters only when this is true; otherwise it just changes the empty-page text.
     */
    boolean isProfile = false;
    /**
     * Visibility flags kept by setUserVisibleHint; fragmentOnCreated becomes true on the first
     * visible call and lets the hidden branch reset the other two.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    //ListSearch
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    /**
     * Full copy of the last load, used as the source when filtering and restored whole when the
     * query is emptied; row deletion removes from both lists.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList_Temp;
    private EditText ed_personalmessage;
    /**
     * Member type read once from SP_TYPE when the view is created; picProfilePage compares this
     * cached value with "HD", while other methods re-read SP_TYPE from preferences each time.
     */
    String type;
    /**
     * Text to send as the interest message, or the marker "abc", which means the personal-message
     * option is chosen and the text comes from ed_personalmessage.
     */
    private String interestMsgSend;
    /**
     * Dialog slot for chat, request composer and upgrade popups; each of those dismisses what it
     * holds before building a new one.
     */
    private Dialog m_dialog_fm;
    /**
     * Reminder prompt, kept in its own slot so the status dialog's close button can also close it
     * when both are open.
     */
    private Dialog m_dialog_reminder;
    String profileImage;
    boolean isFromMag = false;
    String userImage = "";
    /**
     * Images and StatusDetails objects from the last partnerDetailsAPI reply.
     */
    JSONObject jsonObjectImages, jsonObjectStatusDetails;
    /**
     * Photo lists rebuilt on each partnerDetailsAPI reply; allPicArraylist is the profile photo,
     * then album photos, then family photos, and is what GalleryViewPhotos receives.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mr__photo_password_request_, container, false);
        // Without this, onCreateOptionsMenu is not called, and the search box never gets this
        // fragment as its listener.
        setHasOptionsMenu(true);
        interest_recivedList = rootView.findViewById(R.id.interest_recivedList);
        // The loading dialog is created non-cancelable and dismissed straight away; any failure to
        // dismiss is only logged.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        frameParents = rootView.findViewById(R.id.frameParents);
        nopreviewAvailable = rootView.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = rootView.findViewById(R.id.previewAvailable_TV);
        // Both lists must exist before the first load, because its response clears and refills
        // them.
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayList_Temp = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        // Cached here with a null default when the key is absent; picProfilePage reads this field
        // rather than preferences.
        type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null);
        // First load, with the loading indicator shown.
        photopasswordRecievedList(true);
        return rootView;
    }

    /**
     * Reloads the list each time the fragment becomes visible while already resumed. A visible
     * call that comes before resume only records flags, because onCreateView already starts a
     * load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            photopasswordRecievedList(true);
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
     * Inflates the shared main menu, hides its filter item, and makes this fragment the search
     * view's listener, so each keystroke reaches onQueryTextChange.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem filter = menu.findItem(R.id.filter);
        filter.setVisible(false);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Request code 1 matches the launch in clickedInterestViewed. On RESULT_OK the list is
     * reloaded without a loading indicator, and the currentPosition set before the launch scrolls
     * it back to the row that was opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String myJSON = data.getStringExtra("resultList");
            int position = data.getIntExtra("position", -1);
            photopasswordRecievedList(false);
        }
    }

    /**
     * Upgrade notice shown by InterestMessageCount when the server refuses and the member type is
     * "EXP". For that type it swaps in the exp_chatmsg text and a re-register label. Its button
     * opens Register_Packages_Activity with the login id and a "case" extra.
     */
    public void popupchat_unpaid() {
        if (m_dialog_fm != null)
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(getActivity())
                .inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = dialogView.findViewById(R.id.closeEP);
        LiveButton submitbt = dialogView.findViewById(R.id.submitbtep);
        TextView sorrytxt = dialogView.findViewById(R.id.sorrytxtEP);
        String regText = "You can't send chat request since you are not a paid member." +
                "Upgrade your membership now and send chat request";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            regText = getResources().getString(R.string.exp_chatmsg);
            submitbt.setText("RE-REGISTER NOW");
        }
        sorrytxt.setText(regText);
        submitbt.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.show();
        // Sized after show() so the popup spans the screen width and wraps its content height; the
        // other popups here do the same.
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shown when CheckChatOption answers ErrorCode "3". Its button opens Chat_ListActivity with id
     * "1", and because it is not cancelable, only the button or the close icon removes it.
     */
    private void popupaccept() {
        if (m_dialog_fm != null)
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(getActivity())
                .inflate(R.layout.popupchat, null);
        ImageView close = dialogView.findViewById(R.id.closest);
        LiveButton submitbt = dialogView.findViewById(R.id.okst);
        TextView sorrytxt = dialogView.findViewById(R.id.textst);
        String regText = "You have already received a chat request from this member";
        sorrytxt.setText(regText);
        submitbt.setText("Accept chat request now");
        submitbt.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
            Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
            intent.putExtra("id", "1");
            startActivity(intent);
        });
        close.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Loads the received requests for the stored login id and rebuilds both lists. showLoading is
     * true for the first load and for visibility reloads, and false for the reload after the
     * detail screen returns.
     */
    public void photopasswordRecievedList(boolean showLoading) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        String sessionid = getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "");
        // SP_LOGINID falls back to 0 when no login id is stored.
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(sessionid).CH_PhotoPasswordReceiveMessages(
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        // The call is cloned for enqueueing because a Retrofit Call can run only once; the
        // unexecuted original is handed to ResponseHandler too.
        call.clone().enqueue(new ResponseHandler(showLoading, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, Response<JsonObject> response) {
                //Clear the existing list i.e searchList_pojoArrayList...
                searchList_pojoArrayList.clear();
                // The search copy is emptied as well, so after an error or empty reply there is
                // nothing for search to restore.
                searchList_pojoArrayList_Temp.clear();
                // Cleared before parsing; only a non-empty result array sets it back to true.
                isProfile = false;
                if (response != null) {
                    try {
                        // A null body throws here, and the generic catch at the end only logs it,
                        // so the screen keeps its previous visibility.
                        JSONObject object = new JSONObject(response.body().toString());
                        Log.d("mmm", "response : " + response.body().toString());
                        // ErrorCode is compared as text; "0" is the only success value this method
                        // recognises.
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectdata = object.getJSONObject("Data");
                            JSONArray jsonArraySearchResult = jsonObjectdata.getJSONArray("SearchResult");
                            // An empty array shows the empty-page message and leaves isProfile
                            // false.
                            if (jsonArraySearchResult.length() != 0) {
                                // Set before the loop, so it is already true if parsing fails
                                // partway through the rows.
                                isProfile = true;
                                // The list may have been hidden by an earlier empty result or
                                // failed search.
                                if (interest_recivedList.getVisibility() == View.GONE) {
                                    interest_recivedList.setVisibility(View.VISIBLE);
                                }
                                // Copies each result object field by field. getString, getInt and
                                // getBoolean throw JSONException for a missing key, which ends the
                                // loop in the outer catch. Rows parsed before that stay in the
                                // lists, and an adapter from an earlier load, which shares the
                                // list, shows them after the later notifyDataSetChanged.
                                for (int i = 0; i < jsonArraySearchResult.length(); i++) {
                                    InterestMessage_Pojo interestMessage_pojo = new InterestMessage_Pojo();
                                    JSONObject jsonObjectResultData = jsonArraySearchResult.getJSONObject(i);

                                    interestMessage_pojo.setUserId(jsonObjectResultData.getString("userId"));
                                    interestMessage_pojo.setUsername(jsonObjectResultData.getString("username"));
                                    interestMessage_pojo.setSex(jsonObjectResultData.getString("sex"));
                                    interestMessage_pojo.setAge(jsonObjectResultData.getString("age"));
                                    interestMessage_pojo.setHeight(jsonObjectResultData.getString("height"));
                                    interestMessage_pojo.setFullName(jsonObjectResultData.getString("fullName"));
                                    interestMessage_pojo.setExpiryDate(jsonObjectResultData.getString("expiryDate"));
                                    interestMessage_pojo.setSentDate(jsonObjectResultData.getString("sentDate"));
                                    interestMessage_pojo.setStatus(jsonObjectResultData.getString("Status"));
                                    interestMessage_pojo.setMessageVisibleStatus(jsonObjectResultData.getBoolean("MessageVisibleStatus"));
                                    interestMessage_pojo.setMessageVisibleFalseMessage(jsonObjectResultData.getString("MessageVisibleFalseMessage"));
                                    interestMessage_pojo.setDenomination(jsonObjectResultData.getString("denomination"));
                                    interestMessage_pojo.setEducation(jsonObjectResultData.getString("education"));
                                    interestMessage_pojo.setImagepath(jsonObjectResultData.getString("imagepath"));
                                    interestMessage_pojo.setProfessionalDetails(jsonObjectResultData.getString("ProfessionalDetails"));
                                    interestMessage_pojo.setWorkplace(jsonObjectResultData.getString("workplace"));
                                    interestMessage_pojo.setOnlinestatus(jsonObjectResultData.getString("Onlinestatus"));
                                    interestMessage_pojo.setPasswordStatus(jsonObjectResultData.getString("PasswordStatus"));
                                    interestMessage_pojo.setPhotopwd(jsonObjectResultData.getString("Photopwd"));
                                    interestMessage_pojo.setPhotoVisibleOptionStatus(jsonObjectResultData.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_pojo.setProposalStatus(jsonObjectResultData.getString("ProposalStatus"));
                                    interestMessage_pojo.setPasswordSendStatus(jsonObjectResultData.getString("PasswordSendStatus"));
                                    interestMessage_pojo.setPasswordReceivedStatus(jsonObjectResultData.getString("PasswordReceivedStatus"));
                                    interestMessage_pojo.setIAcceptedStatus(jsonObjectResultData.getString("IAcceptedStatus"));
                                    interestMessage_pojo.setIRejectedStatus(jsonObjectResultData.getString("IRejectedStatus"));
                                    interestMessage_pojo.setMessage(jsonObjectResultData.getString("Message"));
                                    interestMessage_pojo.setSendphotopasswordButtonStatus(jsonObjectResultData.getInt("SendphotopasswordButtonStatus"));
                                    interestMessage_pojo.setMessageId(jsonObjectResultData.getString("MessageId"));
                                    // filtercheck and filtercheckmsg are optional. filtercheckmsg
                                    // is read only when filtercheck is present, and a malformed
                                    // value is logged without dropping the row.
                                    try {
                                        if (jsonObjectResultData.has("filtercheck")) {
                                            interestMessage_pojo.setFiltercheck(jsonObjectResultData.getInt("filtercheck"));
                                            if (jsonObjectResultData.has("filtercheckmsg")) {
                                                interestMessage_pojo.setFiltercheckmsg(jsonObjectResultData.getString("filtercheckmsg"));

                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    interestMessage_pojo.setPasswordRequestStatus(jsonObjectResultData.getInt("PasswordRequestStatus"));
                                    interestMessage_pojo.setType(jsonObjectResultData.getString("type"));
                                    interestMessage_pojo.setChatRequestReceiveStatus(jsonObjectResultData.getInt("ChatRequestReceiveStatus"));
                                    // The server's ChatRequestAcceptStatus is stored through
                                    // setAcceptedMeStatus.
                                    interestMessage_pojo.setAcceptedMeStatus(jsonObjectResultData.getInt("ChatRequestAcceptStatus"));
                                    interestMessage_pojo.setChatRequestSendStatus(jsonObjectResultData.getInt("ChatRequestSendStatus"));
                                    interestMessage_pojo.setPhotoRequestStatus(jsonObjectResultData.getInt("PhotoRequestStatus"));
                                    interestMessage_pojo.setPWDChanged(jsonObjectResultData.getInt("PWDChanged"));
                                    interestMessage_pojo.setPWDChangedSend(jsonObjectResultData.getInt("PWDChangedSend"));
                                    interestMessage_pojo.setMessageSentStatus(jsonObjectResultData.getInt("MessageSentStatus"));
                                    interestMessage_pojo.setRejectedMeStatus(jsonObjectResultData.getString("RejectedMeStatus"));
                                    interestMessage_pojo.setMsgRemainderStatus(jsonObjectResultData.getInt("MsgRemainderStatus"));
                                    interestMessage_pojo.setMsgReSpondlater(jsonObjectResultData.getInt("MsgReSpondlater"));
                                    // MessageSentStatus is read twice: once as an int above and
                                    // again here as a string for IsSendMsg.
                                    interestMessage_pojo.setIsSendMsg(jsonObjectResultData.getString("MessageSentStatus"));
                                    interestMessage_pojo.setChatColor(jsonObjectResultData.getString("ChatColor"));
                                    interestMessage_pojo.setInterestMsgColor(jsonObjectResultData.getString("InterestMsgColor"));
                                    // The same object goes into both lists, so a later change to a
                                    // row, such as the chat flags set after a chat request, shows
                                    // in both.
                                    searchList_pojoArrayList.add(interestMessage_pojo);
                                    // For search
                                    searchList_pojoArrayList_Temp.add(interestMessage_pojo);
                                }
                                // A new adapter is built on every non-empty load and bound to
                                // searchList_pojoArrayList itself, so search filtering of that
                                // list changes what it displays.
                                mr_interestRecived_adapter = new MR_PhotoPassword_Adapter(getActivity(),
                                        searchList_pojoArrayList,
                                        MR_PhotoPasswordRequest_Fragment.this);
                                interest_recivedList.setAdapter(mr_interestRecived_adapter);
                                nopreviewAvailable.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.GONE);
                                interest_recivedList.setVisibility(View.VISIBLE);
                            } else {
                                //If no data available...
                                interest_recivedList.setVisibility(View.GONE);
                                // No rows: the list is hidden and the empty-page text is shown,
                                // with isProfile left false.
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Currently, there is no message in this page");
                            }
                        } else {
                            // A failure message that contains the R.string.session text, compared
                            // in lower case, opens the session-expired dialog. The empty-page
                            // state is shown in either case.
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            Log.e("TAG", "" + object.getString("ErrorCode"));
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setText("Currently, there is no message in this page");
                        }
                    } catch (Exception e) {
                        // Parse failures are only logged; views keep whatever state they had
                        // before.
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                // Runs for every reply, including failures, so an existing adapter redraws after
                // the clear at the top; after a failed load that means an empty list.
                if (mr_interestRecived_adapter != null) {
                    mr_interestRecived_adapter.notifyDataSetChanged();
                }
                // Scrolls to the row last opened and then resets currentPosition to 0, so only the
                // first reload after returning keeps the position; any exception here is only
                // logged.
                try {
                    ((LinearLayoutManager) interest_recivedList.getLayoutManager())
                            .scrollToPositionWithOffset(currentPosition, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                currentPosition = 0;
            }

            // Network failures are only logged; the lists keep their contents.
            @Override
            public void getError(Call<JsonObject> call, String ex) {
                Log.e("ERROR", ex);
            }
        }, call));
    }

    /**
     * Adapter callback; the boolean is not read, and pos is passed on as an index into the
     * displayed list.
     */
    @Override
    public void deletealert(boolean val, int pos) {
        popUpDelete(pos);
    }

    /**
     * Reuses the blocked-member popup layout, hiding its name line and retitling it. The confirm
     * button calls deleteInterestMsg, and the dialog is dismissed only by a successful delete or
     * the close icon.
     */
    public void popUpDelete(final int pos) {
        if (m_dialog != null)
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(getActivity())
                .inflate(R.layout.popup_blockedme, null);

        ImageView close = dialogView.findViewById(R.id.close_interest);
        LiveButton submit = dialogView.findViewById(R.id.submitok);
        TextView inteName = dialogView.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        TextView blockedalreadybymeoru = dialogView.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestNameId = dialogView.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.VISIBLE);
        InterestNameId.setText("Delete Profile");
        String regText = "Are you sure, you wish to trash this message ?";
        blockedalreadybymeoru.setText(regText);
        submit.setOnClickListener(v -> deleteInterestMsg(pos));
        close.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(dialogView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Chooses the trash type from PasswordRequestStatus: 1 gives "PhotoReceivepassword" and any
     * other value gives "PhotoReceivePHOTO". It then asks the server to delete the row's MessageId
     * for the stored login id.
     */
    public void deleteInterestMsg(int pos) {
        String trash_msgtype = "PhotoReceivePHOTO";
        if (searchList_pojoArrayList.get(pos).getPasswordRequestStatus() == 1)
            trash_msgtype = "PhotoReceivepassword";
        else if (searchList_pojoArrayList.get(pos).getPasswordRequestStatus() == 0)
            trash_msgtype = "PhotoReceivePHOTO";
        else trash_msgtype = "PhotoReceivePHOTO";
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        String sessionid = getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "");
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(sessionid).DeleteInterestMessage(
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                trash_msgtype,
                searchList_pojoArrayList.get(pos).getMessageId());
        // Shows the loading indicator while the delete runs.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            m_dialog.dismiss();
                            // remove(pos) returns the removed row, which is then removed from the
                            // full list as well. Because both lists hold the same instances,
                            // deleting row 2 of a filtered list drops that same row from the full
                            // list wherever it sits.
                            searchList_pojoArrayList_Temp.remove(searchList_pojoArrayList.remove(pos));
                            // Only the removed row is animated out; the rest of the list is not
                            // rebound.
                            mr_interestRecived_adapter.notifyItemRemoved(pos);
                            String regText = "Message Deleted Successfully";
                            Snackbar snackbar = Snackbar.make(frameParents, regText, Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            // Removing the last row switches the screen to the empty-page text.
                            if (searchList_pojoArrayList.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently, there is no message in this page.");
                            }
                        } else {
                            // Failed delete: session text opens the session dialog, then a failure
                            // snackbar is shown; the row and the dialog stay.
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            String regText = "Message Deletion Failed";
                            Snackbar snackbar = Snackbar.make(frameParents, regText, Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                }

            }

            @Override
            public void getError(Call<JsonObject> call, String ex) {
                Log.e("ERROR", ex);
            }
        }, call));

    }

    /**
     * Asks CheckChatOption about the pair of the own username and the row's username, then
     * branches on ErrorCode. "0" gives EXP members the re-register popup and others the
     * chat-request confirmation. "1" and "4" show the server message. "2" hands the row's user id
     * to Utils to open the chat. "3" shows popupaccept. Other codes do nothing.
     */
    @Override
    public void chatClicked(int position) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        String sessionid = getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "");
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(sessionid).CheckChatOption(
                getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""),
                searchList_pojoArrayList.get(position).getUsername());
        int finalPosition = position;
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            if (getSharedPreferenceHelper(getActivity()).
                                    getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                POPupChat(finalPosition, "advanced");
                            }

                        } else if (object.getString("ErrorCode").equals("1")) {
                            showSnack("" + object.getString("Message"));
                        } else if (object.getString("ErrorCode").equals("2")) {
                            Utils utils = new Utils(getActivity());
                            utils.redirectTocometWidget(searchList_pojoArrayList.get(finalPosition).getUserId());
                        } else if (object.getString("ErrorCode").equals("3")) {
                            popupaccept();

                        } else if (object.getString("ErrorCode").equals("4")) {
                            showSnack("" + object.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ex) {
                Log.e("ERROR", ex);
            }
        }, call));
    }


    /**
     * Confirmation that names the row's username; the send button calls SendChatRequest, whose
     * reply dismisses this dialog.
     */
    private void POPupChat(final int position, final String type) {
        if (m_dialog_fm != null)
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(getActivity())
                .inflate(R.layout.popupchat, null);
        ImageView close = dialogView.findViewById(R.id.closest);
        LiveButton submitbt = dialogView.findViewById(R.id.okst);
        TextView sorrytxt = dialogView.findViewById(R.id.textst);
        String regText = "Would you like to send a Chat Request to " +
                searchList_pojoArrayList.get(position).getUsername() + " ?(You can chat only after accepting your request)";
        sorrytxt.setText(regText);
        submitbt.setOnClickListener(v -> {
            SendChatRequest(position, type);
        });
        close.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Uses requireActivity, which throws IllegalStateException if the fragment is no longer
     * attached. The text stays empty unless the member type is "EXP", which is the only case its
     * callers use. The dialog is local, so the shared-slot dismissals never close it.
     */
    private void popUpEXPChatrequest() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = dialogView.findViewById(R.id.closeEP);
        LiveButton submitbt = dialogView.findViewById(R.id.submitbtep);
        TextView sorrytxt = dialogView.findViewById(R.id.sorrytxtEP);
        String regText = "";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            regText = getResources().getString(R.string.exp_sendchatrequest);
            submitbt.setText("RE-REGISTER NOW");
        }
        sorrytxt.setText(regText);
        submitbt.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(dialogView);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Sends a "send" chat request with the own nickname, the target username, the own login id (-1
     * if absent) and the row's user id. Integer.valueOf throws NumberFormatException for a
     * non-numeric user id before anything is enqueued.
     */
    public void SendChatRequest(final int position, final String type) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        String sessionid = getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "");
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(sessionid).CH_ChatRequest(
                getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),
                searchList_pojoArrayList.get(position).getUsername(),
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()),
                "send", 0);
        int finalPosition = position;
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, Response<JsonObject> response) {
                if (response != null) {
                    // The confirmation closes as soon as any non-null response arrives, whatever
                    // its outcome.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            // Only a success reply whose Message is exactly "Success" updates the
                            // row; any other success text changes nothing.
                            if (object.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(frameParents, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                View v = snackbar.getView();
                                v.setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                // Marks the row locally as having a sent chat request, so the
                                // adapter redraws it without a reload; the shared instance updates
                                // the search copy too.
                                searchList_pojoArrayList.get(finalPosition).setChatColor("1");
                                searchList_pojoArrayList.get(finalPosition).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            // On failure, EXP members get the re-register popup instead of the
                            // server message.
                            if (getSharedPreferenceHelper(getActivity()).
                                    getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                Snackbar snackbar = Snackbar.make(frameParents, object.getString("Message"), Snackbar.LENGTH_LONG);
                                View v = snackbar.getView();
                                v.setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ex) {
                Log.e("ERROR", ex);
            }
        }, call));
    }

    /**
     * Shown when no interest message has been sent yet. The button starts the quota check in
     * InterestMessageCount and closes this dialog before that check's reply arrives.
     */
    public void popuPInterestMSGConfirmation(final String profileid,int position,final String name, final String Userid, String msgType) {
        if (m_dialog_fm != null)
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(getActivity())
                .inflate(R.layout.popupstatus, null);
        ImageView close = dialogView.findViewById(R.id.closest);
        String sendphototext = "This photo is visible only after accepting your interest message by this member.";
        TextView txt = dialogView.findViewById(R.id.textst);
        txt.setText(sendphototext);
        LiveButton submitbt = dialogView.findViewById(R.id.okst);
        submitbt.setText("Send Interest Message");
        submitbt.setOnClickListener(v -> {
            InterestMessageCount(profileid, position, name, Userid, msgType);
            m_dialog_fm.dismiss();

        });
        close.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * ShowPopUp callback. "HD" (exact match) shows the hidden-profile notice for viewing, and
     * "HDINTEREST" (any case) shows it for messaging. Any other value does nothing. Each call
     * builds a local dialog.
     */
    @Override
    public void showpopup(String type) {
        if (type.equals("HD")) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View dialogView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.popuphd, null);
            ImageView close = dialogView.findViewById(R.id.closefmhd);
            LiveButton submitbt = dialogView.findViewById(R.id.submitbtthd);
            submitbt.setText("OK");
            TextView sorrytxt = dialogView.findViewById(R.id.sorrytxtHD);
            // Html.fromHtml(String, int) exists from API 24; older devices use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorrytxt.setText(Html.fromHtml("\"You can't view this profile,since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorrytxt.setText(Html.fromHtml("\"You can't view this profile,since your profile is hidden.\""));
            }
            submitbt.setOnClickListener(v -> dialog.dismiss());
            close.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(dialogView);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else if (type.equalsIgnoreCase("HDINTEREST")) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View dialogView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.popuphd, null);
            ImageView close = dialogView.findViewById(R.id.closefmhd);
            LiveButton submitbt = dialogView.findViewById(R.id.submitbtthd);
            submitbt.setText("OK");
            TextView sorrytxt = dialogView.findViewById(R.id.sorrytxtHD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorrytxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorrytxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
            }
            submitbt.setOnClickListener(v -> dialog.dismiss());
            close.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(dialogView);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Decides what tapping a row's photo does. Example: a row with a real photo,
     * PhotoVisibleOptionStatus "True", ProposalStatus "nil" and MessageSentStatus 0 reaches
     * popuPInterestMSGConfirmation with "grid". A row with a default image and PhotoRequestStatus
     * 0 opens the photo-request composer instead.
     */
    @Override
    public void picProfilePage(final String profileid, final int position, final String name, String Userid, Drawable d) {
        InterestMessage_Pojo responseObj = new InterestMessage_Pojo();
        InterestMessage_Pojo interestStatus = searchList_pojoArrayList.get(position);
        Log.e("IntrstMsg_Status",interestStatus.getMessageSentStatus()+","+interestStatus.getRejectedMeStatus()
                +","+interestStatus.getMsgRemainderStatus()+","+interestStatus.getMsgReSpondlater() +","+
                searchList_pojoArrayList.get(position).getPasswordSendStatus()+","+searchList_pojoArrayList.get(position).getPWDChanged());
        // Photo logic runs only when the row's image path equals neither of the two fixed
        // default-image paths; otherwise the photo-upload-request branch at the end is used.
        if (!searchList_pojoArrayList.get(position).getImagepath().equals("https://www.sample-site.example/Images/ProfilePhotos/noimgMale.jpg") &&
                !(searchList_pojoArrayList.get(position).getImagepath().equals("https://www.sample-site.example/Images/ProfilePhotos/noimgFemale.jpg"))) {
            // Both values are trimmed; the ProposalStatus comparison ignores case while the
            // visibility comparison does not.
            if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") &&
                    searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("" +
                            "nil")) {
                // For the cached member type "HD", a hidden-profile notice replaces any action.
                if (type.equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View dialogView = LayoutInflater.from(getActivity())
                            .inflate(R.layout.popuphd, null);
                    ImageView close = dialogView.findViewById(R.id.closefmhd);
                    LiveButton submitbt = dialogView.findViewById(R.id.submitbtthd);
                    submitbt.setText("OK");
                    TextView sorrytxt = dialogView.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
                    }
                    submitbt.setOnClickListener(v -> m_dialog.dismiss());
                    close.setOnClickListener(v -> m_dialog.dismiss());
                    m_dialog.setContentView(dialogView);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
                else {
                    // The cases are tested in order and the first match wins, so a declined
                    // interest (RejectedMeStatus "1") is reported even if reminder flags are also
                    // set. A MessageSentStatus other than 0 or 1 does nothing.
                    if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                        String msgType = "grid";
                        popuPInterestMSGConfirmation(profileid,position,name,Userid, msgType);
                    }
                    else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 &&
                            searchList_pojoArrayList.get(position).getRejectedMeStatus().equals("1") ) {
                        showSnack("Sorry! This member declined your interest message.");

                    }else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(position).getMsgRemainderStatus()== 1) {
                        showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");

                    }else if(searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                        showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");

                    }else if(searchList_pojoArrayList.get(position).getMessageSentStatus() == 1){
                        // An interest already sent but not declined, reminded or postponed goes
                        // straight to the quota check, which may offer the composer or a reminder.
                        InterestMessageCount( profileid, position, name, Userid, "grid");

                    }
                }
            }
            else {
                // Password-protected photos whose password has not been received yet.
                if (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") &&
                        searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                    if (type.equals("HD")) {
                        m_dialog = new Dialog(getActivity());
                        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        View dialogView = LayoutInflater.from(getActivity())
                                .inflate(R.layout.popuphd, null);
                        ImageView close = dialogView.findViewById(R.id.closefmhd);
                        LiveButton submitbt = dialogView.findViewById(R.id.submitbtthd);
                        submitbt.setText("OK");
                        TextView sorrytxt = dialogView.findViewById(R.id.sorrytxtHD);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            sorrytxt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            sorrytxt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                        }
                        submitbt.setOnClickListener(v -> m_dialog.dismiss());
                        close.setOnClickListener(v -> m_dialog.dismiss());
                        m_dialog.setContentView(dialogView);
                        m_dialog.setCancelable(false);
                        m_dialog.show();
                        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    }
                    else {
                        // No request sent and no password change: opens the composer with
                        // popuptype "Other", so a successful send sets PasswordSendStatus.
                        if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0") &&
                                searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                        }
                        else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1") &&
                                searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") &&
                                searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                            Snackbar snackbar = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                            View v = snackbar.getView();
                            v.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 &&
                                searchList_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                            // Password changed and no request sent since. A snackbar announces it,
                            // and 2500 ms later the composer opens with "ChangePWD", so a
                            // successful send sets PWDChangedSend instead.
                            showSnack(name + " changed password.");
                            // Handler() binds to the calling thread's looper, here the main thread
                            // of the click callback.
                            Handler handler = new Handler();
                            handler.postDelayed(
                                    () -> popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD"), 2500);
                        } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 &&
                                searchList_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                            showSnack(name + " changed password & you have already sent photo password request.");
                        } else
                            showSnack("You have already sent photo password request to this member. else");

                    }
                } else {
                    // Any other case, such as photos without a password or a password already
                    // received, fetches partner details; partnerDetailsAPI opens the gallery only
                    // when the returned status allows it.
                    partnerDetailsAPI(searchList_pojoArrayList.get(position).getUserId());
                }
            }
        } else {
            // Default image: HD members get a notice, and others can send one photo-upload request
            // while PhotoRequestStatus is 0.
            if (type.equals("HD")) {
                m_dialog = new Dialog(getActivity());
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogView = LayoutInflater.from(getActivity())
                        .inflate(R.layout.popuphd, null);
                ImageView close = dialogView.findViewById(R.id.closefmhd);
                LiveButton submitbt = dialogView.findViewById(R.id.submitbtthd);
                submitbt.setText("OK");
                TextView sorrytxt = dialogView.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sorrytxt.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    sorrytxt.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }
                submitbt.setOnClickListener(v -> m_dialog.dismiss());
                close.setOnClickListener(v -> m_dialog.dismiss());
                m_dialog.setContentView(dialogView);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            else {
                if (searchList_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                    // Pass Photo requset value
                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                } else {
                    showSnack("You have already sent photo upload request to this member.");
                }
            }
        }
    }

    /**
     * Sends a photo or password request like the six-argument overload, but it leaves the row's
     * state alone and shows a snackbar only when Message is exactly "Success".
     */
    public void CH_PhotoRequest(String profileid, String username, String msgtype, String Msg,int position) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        String sessionid = getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "");
        // Integer.parseInt throws NumberFormatException for a non-numeric profile id before the
        // call is enqueued.
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(sessionid).CH_PhotoRequest(Integer.parseInt(profileid),
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                Msg, msgtype,
                getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),
                getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""),
                searchList_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, Response<JsonObject> response) {
                if (response != null) {
                    Log.d("mmm", "CH_PhotoRequest: "+response.body().toString());
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            if (object.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(frameParents, "Request Send Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.chavara_blue));
                                snackbar.show();
                            }
                        } else {
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(frameParents, object.getString("Message"), Snackbar.LENGTH_LONG);
                            View v = snackbar.getView();
                            v.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ex) {
                Log.e("ERROR", ex);
            }
        }, call));
    }

    /**
     * Opens an editable request composer prefilled according to msgtype. Any msgtype other than
     * "PasswordRequest" or "PhotoRequest" leaves the title and text unset. popuptype is passed
     * through so the reply knows which flag to set. Any exception while building the popup is only
     * logged.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, String popuptype) {
        try {
            if (m_dialog_fm != null)
                m_dialog_fm.dismiss();

            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View dialogView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView close = dialogView.findViewById(R.id.closest);
            LiveButton submitbt = dialogView.findViewById(R.id.okst);
            EditText ed_requestText = dialogView.findViewById(R.id.Passw_RequestMsg);
            TextView sorrytxt = dialogView.findViewById(R.id.InterestNameId);
            TextView identificationMSG = dialogView.findViewById(R.id.inteName);
            String regText = "";
            // Both texts greet the member by username; only the photo request hides the
            // identification line.
            if (msgtype.equals("PasswordRequest")) {
                sorrytxt.setText("PHOTO PASSWORD");
                submitbt.setText("Send");
                regText = "Dear " + username + " ," +
                        "\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (msgtype.equals("PhotoRequest")) {
                sorrytxt.setText("Request to Upload Photo");
                submitbt.setText("Send");
                identificationMSG.setVisibility(View.INVISIBLE);
                regText = "Dear " + username + " ," +
                        "\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }
            ed_requestText.setText(regText);
            submitbt.setOnClickListener(v -> {
                // More than five characters are required. For example, "Hello" (5) shows the
                // mandatory-message snackbar, while "Hello!" (6) closes the composer and sends.
                if (ed_requestText.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, ed_requestText.getText().toString(), position, popuptype);
                } else {
                    Snackbar snackbar = Snackbar.make(frameParents, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            });
            close.setOnClickListener(v -> m_dialog_fm.dismiss());
            m_dialog_fm.setContentView(dialogView);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the composed request. On success it updates the row so the next tap in picProfilePage
     * reports the request as already sent. For example, popuptype "Other" sets PasswordSendStatus
     * to "1", which with PasswordReceivedStatus "0" and PWDChanged 0 leads to the already-sent
     * snackbar.
     */
    public void CH_PhotoRequest(String profileid, String username, final String msgtype, String Msg, final int position, final String popuptype) {
        // The log line also runs Integer.parseInt, so a non-numeric profile id throws here before
        // the request is built.
        Log.e("DATA+PHREQ",
                Integer.parseInt(profileid) + " " +
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1) +
                        " " +
                        Msg +
                        " " +
                        msgtype
                        + " " +
                        getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", "") +
                        " " +
                        getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", "") +
                        " " +
                        searchList_pojoArrayList.get(position).getUsername());
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        String sessionid = getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "");
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(sessionid).CH_PhotoRequest(Integer.parseInt(profileid),
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                Msg, msgtype,
                getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),
                getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""),
                searchList_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("CH_PhotoRequest", response.body().toString());
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(frameParents, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.chavara_blue));
                            snackbar.show();
                            // A photo request sets PhotoRequestStatus to 1, which stops
                            // picProfilePage offering the composer again for a default-image row.
                            if (msgtype.equals("PhotoRequest")) {
                                // Pass Photo requset value
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);  // 0 is not sent, 1 is sent
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else if (msgtype.equals("PasswordRequest")) {
                                // A password request sets PWDChangedSend after a password change,
                                // or PasswordSendStatus for a first request; any other popuptype
                                // only redraws the list.
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                }
                                //Pass value as PasswordRequest Status...
                                else if (popuptype.equals("Other")) {
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");  //0 is not sent, 1 is sent
                                }
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }

                        } else {
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(frameParents, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ex) {
                Log.e("ERROR", ex);
            }
        }, call));
    }

    /**
     * Checks the interest-message quota before composing. With a positive balance, MsgSendStatus
     * true opens the composer and false asks GetInterestMessageStatusAPI. With a zero balance,
     * true gives EXP members the upgrade popup and others a vibration and a limit notice, while
     * false again asks the status API. For example, balance 0 with MsgSendStatus false may still
     * end in a reminder prompt.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type)  {
        Call<JsonObject> getInterestMsgCount = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                getInterestMsgCount(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        getInterestMsgCount.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject Data = jsonObject.getJSONObject("Data");
                            int BalanceMsgCount = Data.getInt("BalanceMsgCount");
                            boolean MsgSendStatus = Data.getBoolean("MsgSendStatus");
                            if (BalanceMsgCount > 0) {
                                if (MsgSendStatus) {
                                    popUpSendMsg(position, profileid, name, userid, type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            } else {
                                if (MsgSendStatus) {
                                    if (getSharedPreferenceHelper(getActivity()).
                                            getString("SP_TYPE", "").equals("EXP")) {
                                        popUpWindow_EP();
                                    } else {
                                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                        // Vibrates for 400 ms before the limit notice.
                                        vibrator.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            }
                        } else {
                            // A non-session failure gives EXP members the unpaid-chat upgrade
                            // popup; others see the server message in a snackbar.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            } else {
                                if (getSharedPreferenceHelper(getActivity()).
                                        getString("SP_TYPE", "").equals("EXP")) {
                                    popupchat_unpaid();
                                } else {
                                    Snackbar snackbar = Snackbar.make(frameParents, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ex) {
                Log.e("ERROR", ex);
            }
        }, getInterestMsgCount));

    }

    /**
     * Plain information dialog in the m_dialog slot, so it replaces an open composer. Its close
     * icon also closes a showing reminder prompt, because GetInterestMessageStatusAPI can open the
     * reminder first and this message on top; the OK button closes only this dialog.
     */
    private void popUpStatusMessage(String msg) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(getActivity())
                .inflate(R.layout.popupstatus, null);
        ImageView close = dialogView.findViewById(R.id.closest);
        LiveButton submitbt = dialogView.findViewById(R.id.okst);
        TextView txt = dialogView.findViewById(R.id.textst);
        txt.setText(msg);
        submitbt.setOnClickListener(v -> m_dialog.dismiss());
        close.setOnClickListener(v -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog.setContentView(dialogView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reads the interest status. Its three checks are independent, so one reply can open the
     * composer, the reminder prompt and a status message. Because the composer and the status
     * message share m_dialog, a non-empty StatusMessage replaces the composer opened just before
     * it.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid, final String type) {
        Call<JsonObject> getInterestMsg = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                getInterestMsgStatus(profileid,
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        getInterestMsg.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject Data = jsonObject.getJSONObject("Data");
                            int MessageSendStatus = Data.getInt("MessageSendStatus");
                            int ReminderStatus = Data.getInt("ReminderStatus");
                            String StatusMessage = Data.getString("StatusMessage");
                            if (MessageSendStatus != 0) {
                                popUpSendMsg(position, profileid, name, userid, type);
                            }
                            if (ReminderStatus != 0) {
                                popSendReminder(profileid);
                            }
                            // An empty StatusMessage shows nothing; only a missing key would
                            // throw, in getString above.
                            if (!StatusMessage.isEmpty()) {
                                popUpStatusMessage(StatusMessage);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(frameParents, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ex) {
                Log.e("ERROR", ex);

            }
        }, getInterestMsg));
    }

    /**
     * Reminder prompt: Yes calls reminderAPI and the prompt stays open until its reply; No and
     * close dismiss it.
     */
    public void popSendReminder(final String profileid) {
        LiveButton submitbt, cancelbt;
        ImageView close;
        if (m_dialog_reminder != null)
            m_dialog_reminder.dismiss();
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(getActivity())
                .inflate(R.layout.reminder_popup, null);
        submitbt = dialogView.findViewById(R.id.submitYes);
        cancelbt = dialogView.findViewById(R.id.submitNo);
        close = dialogView.findViewById(R.id.close_reminder);
        submitbt.setOnClickListener(v -> reminderAPI(profileid));
        cancelbt.setOnClickListener(v -> m_dialog_reminder.dismiss());
        close.setOnClickListener(v -> m_dialog_reminder.dismiss());
        m_dialog_reminder.setContentView(dialogView);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Sends a reminder for the profile. Any non-null reply closes the prompt, and both outcomes
     * vibrate for 400 ms with a matching snackbar.
     */
    public void reminderAPI(String profileid) {
        Call<JsonObject> reminderCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).
                getString("SESSIONID", ""))
                .SendReminder(profileid, getSharedPreferenceHelper(getActivity()).
                        getInt("SP_LOGINID", 0));
        reminderCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject rObject = new JSONObject(response.body().toString());
                        if (rObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(frameParents, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        } else {
                            if (rObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), rObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(frameParents, rObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null response also closes the prompt, with no message.
                    m_dialog_reminder.dismiss();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ex) {
                Log.e("ERROR", ex);
            }
        }, reminderCall));
    }

    /**
     * Interest-message composer. Paid members (IS_PAIDMEMBER) start on radioOne with the marker
     * "abc" and an editable personal-message field. Others start on radioTwo's preset text with
     * the field disabled. Choosing radioOne as an unpaid member closes the composer and opens the
     * upgrade popup.
     */
    public void popUpSendMsg(final int position, final String profileid, final String name, final String userid, final String type) {
        RadioGroup gp;
        LiveButton submitbt;
        ImageView close;
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(getActivity())
                .inflate(R.layout.interestmessage_popup, null);
        TextView upgradeyour = dialogView.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = dialogView.findViewById(R.id.paidmemberonly);
        gp = dialogView.findViewById(R.id.radiogroupInterestMsg);
        // Stored in a field because isInterestMsgValidate reads it outside this method; each call
        // rebinds it to the new dialog's field.
        ed_personalmessage = dialogView.findViewById(R.id.ed_personalmessage);
        RadioButton rdb1, rdb2;
        rdb1 = dialogView.findViewById(R.id.radioOne);
        rdb2 = dialogView.findViewById(R.id.radioTwo);
        close = dialogView.findViewById(R.id.close_interest);
        submitbt = dialogView.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = dialogView.findViewById(R.id.InterestNameId);
        TextView charactersType = dialogView.findViewById(R.id.charactersType);
        InterestNameId.setText(name + " (" + userid + ")");
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only reports the count: exactly 1000 characters gives "Maximum characters
                // entered", and for example 250 gives "250 Characters Typed(Max.1000 chars)".
                if (s.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    String txt = String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)";
                    charactersType.setText(txt);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            // The preselection happens before the change listener is attached, so it does not run
            // that listener's clearing and enabling steps.
            rdb1.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);

        } else {
            String regText = "";
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                regText = "Reregister your membership to send personal message";
                upgradeyour.setText(regText);
            }
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            rdb2.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }
        // Each preset stores its text in interestMsgSend and clears and disables the field; only
        // radioOne for paid members re-enables it.
        gp.setOnCheckedChangeListener((group, checkedId) -> {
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
            }
        });
        submitbt.setOnClickListener(v -> {
            if (isInterestMsgValidate()) {
                // The marker "abc" sends the trimmed personal text. Validation counts untrimmed
                // length, so three spaces pass isInterestMsgValidate but fail this trimmed check
                // and show a snackbar.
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
        close.setOnClickListener(v -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(dialogView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Sends the interest message with the stored nickname (null default). Success needs ErrorCode
     * "0" and the message "Message has been sent Successfully" in any case; it closes the
     * composer, marks the row as sent and shows the message. Afterwards picProfilePage treats the
     * row as already messaged.
     */
    public void SentIntrestMessage(String profileid, String EnterComment, final String type, final int pos) {
        Call<JsonObject> send_interest = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).
                getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper(getActivity()).
                getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper(getActivity()).
                getString("SP_MYNICKNAME", null), EnterComment);
        send_interest.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // A success code with any other message leaves the composer open and the
                        // row unchanged.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                searchList_pojoArrayList.get(pos).setInterestMsgColor("1");
                                searchList_pojoArrayList.get(pos).setIsSendMsg("1");
                                searchList_pojoArrayList.get(pos).setMessageSentStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                                popUpStatusMessage(jsonObject.getString("Message"));
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // On failure the composer closes and the server message is shown in
                            // the status dialog.
                            m_dialog.dismiss();
                            popUpStatusMessage(jsonObject.getString("Message"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ex) {
                Log.e("ERROR", ex);
            }
        }, send_interest));
    }

    /**
     * Upgrade notice for interest messages. For EXP members the text changes and the button is
     * relabelled but then hidden, so only the close icon remains. Otherwise the button opens
     * Register_Packages_Activity without a transition animation.
     */
    private void popUpWindow_EP() {
        if (m_dialog_fm != null)
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(getActivity())
                .inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = dialogView.findViewById(R.id.closeEP);
        LiveButton submitbt = dialogView.findViewById(R.id.submitbtep);
        TextView sorrytxt = dialogView.findViewById(R.id.sorrytxtEP);
        String regText = "You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            regText = "you can't send personal message, since your Paid Membership is Expired. Reregister your membership now and send personal message";
            submitbt.setText("RE-REGISTER NOW");
            submitbt.setVisibility(View.GONE);
        }
        sorrytxt.setText(regText);
        submitbt.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
        });
        close.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns true for any non-empty preset text. For the marker "abc" the untrimmed personal text
     * must be 2 to 1000 characters: "Hi" passes, while "H" shows a snackbar and vibrates.
     * interestMsgSend must already be set by popUpSendMsg.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snackbar = Snackbar.make(frameParents, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(400);
                }
            } else {
                return true;
            }
        } else {
            Snackbar snackbar = Snackbar.make(frameParents, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        }
        return false;
    }

    /**
     * Creates a chat channel between the own login id and the row's user. It reads ChannelId and
     * Online from a successful reply, and only the "video" type with Online "0" gives feedback,
     * naming the row's full name.
     */
    public void CreateChannel(final int position, final String type) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        String sessionid = getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "");
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(sessionid).CreateChannel(
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()),
                getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null),
                String.valueOf(searchList_pojoArrayList.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject Data = jsonObject.getJSONObject("Data");
                            String ChannelId = Data.getString("ChannelId");
                            String Online = Data.getString("Online");
                            if (type.equals("video")) {
                                if (Online.trim().equals("0")) {
                                    AppConstant.snackbarVideoOffline(getContext(), frameParents,
                                            searchList_pojoArrayList.get(position).getFullName());
                                }
                            }
                        } else {
                            // Session messages open the session dialog; any other failure text is
                            // shown in a red snackbar.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            } else
                                customsnack(jsonObject.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ex) {
                Log.e("ERROR", ex);
            }
        }, call));
    }

    /**
     * Opens the row's detail screen. PasswordRequestStatus 1 selects "PhotoPasswordReceive" and
     * any other value "PhotoRequestReceive". The screen receives the position, that type and the
     * row object.
     */
    @Override
    public void clickedInterestViewed(int position) {
        String InterestMsgType = "PhotoRequestReceive";
        if (searchList_pojoArrayList.get(position).getPasswordRequestStatus() == 1)
            InterestMsgType = "PhotoPasswordReceive";
        else if (searchList_pojoArrayList.get(position).getPasswordRequestStatus() == 0)
            InterestMsgType = "PhotoRequestReceive";
        else InterestMsgType = "PhotoRequestReceive";
        try {
            // Remembered so the reload after the detail screen returns scrolls back to this row.
            currentPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent intent = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
            intent.putExtra("position", position);
            intent.putExtra("type", InterestMsgType);
            intent.putExtra("Obj", searchList_pojoArrayList.get(position));
            // Request code 1 ties the result to onActivityResult, which reloads the list.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Error-styled snackbar on frameParents, coloured from the errorSnack resource.
     */
    public void showSnack(String msg) {
        Snackbar snackbar = Snackbar.make(frameParents, msg, Snackbar.LENGTH_LONG);
        View v = snackbar.getView();
        v.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
        snackbar.show();
    }

    /**
     * Snackbar on frameParents with a fixed red background colour.
     */
    public void customsnack(String msg) {
        Snackbar snackbar = Snackbar.make(frameParents, msg, Snackbar.LENGTH_LONG);
        View v = snackbar.getView();
        v.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    //Search...
    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView itself; filtering happens on every text
        // change.
        return false;
    }

    /**
     * With rows loaded, rebuilds the displayed list from the full copy by case-insensitive
     * username substring, and an empty query restores every row. Without rows it only changes the
     * empty-page text. Returns true to mark the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (isProfile) {
            searchList_pojoArrayList.clear();
            try {
                if (!newText.equals("")) {
                    // The not-found view is shown whenever a non-matching row comes before any
                    // match, and a later match switches back. For example, rows "anu" and "ben"
                    // with query "be" show not-found at "anu" and the list again at "ben".
                    for (InterestMessage_Pojo searchListPojo : searchList_pojoArrayList_Temp) {
                        if (searchListPojo.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_pojoArrayList.add(searchListPojo);
                        } else if (searchList_pojoArrayList.size() == 0) {
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setText("Messages of Searched User not found.");
                        }
                    }
                    // Any exception during filtering, including one from a missing adapter, is
                    // only logged.
                    mr_interestRecived_adapter.notifyDataSetChanged();
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayList_Temp);
                    mr_interestRecived_adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The list stays hidden here; only the message changes between not-found and the
            // empty-page text.
            try {
                if (!newText.equals("")) {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Messages of Searched User not found.");
                } else {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Currently, there is no message in this page");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Fetches the partner's details without a loading indicator, builds the photo lists and opens
     * GalleryViewPhotos when the status permits. It opens in three cases: visibility "False" with
     * PasswordStatus 0, PasswordReceivedStatus 1 with PasswordStatus 1, or visibility "True" with
     * ProposalStatus "Yes". For example, visibility "True" with ProposalStatus "nil" opens
     * nothing.
     */
    public void partnerDetailsAPI(String userid) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        String sessionid = getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "");
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(sessionid).partnerDetails(
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                userid,
                "not profile");
        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        // Cleared on every reply so photos from an earlier partner never mix into
                        // this one's gallery.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();
                        JSONObject object = new JSONObject(response.body().toString());
                        Log.d("mmm", "response after password request send: " + response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject Data = object.getJSONObject("Data");
                            String Image = object.getString("Image");
                            // The top-level Image string is passed through HelperClass.decryptMsg
                            // and kept in userImage.
                            userImage = HelperClass.decryptMsg(Image);
                            jsonObjectImages = Data.getJSONObject("Images");
                            // No images: the stored partner profile picture is set to an empty
                            // string, and the lists stay empty.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC",
                                        HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                // Inserting at index 0 of the cleared list makes the profile photo
                                // the first gallery image.
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);
                                JSONArray jsonArray = jsonObjectImages.getJSONArray("AlbumPhoto");
                                // Album photos follow the profile photo, and family photos come
                                // last, each passed through HelperClass.decryptMsg.
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(jsonArray.getString(i)));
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
                            jsonObjectStatusDetails = Data.getJSONObject("StatusDetails");
                            // Status parsing has its own catch, so a bad StatusDetails only skips
                            // the gallery; the photo lists and the stored profile picture are
                            // already set.
                            try {
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").
                                        equalsIgnoreCase("False") &&
                                        jsonObjectStatusDetails.getInt("PasswordStatus")
                                                == 0) {
                                    Intent intent_viewphotopwd = new Intent(getActivity(), GalleryViewPhotos.class);
                                    // The combined list goes to the gallery under the "imageList"
                                    // extra, in the order built above.
                                    intent_viewphotopwd.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent_viewphotopwd);
                                } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus")
                                        == 1 &&
                                        jsonObjectStatusDetails.getInt("PasswordStatus")
                                                == 1) {
                                    Intent intent_viewphotopwd = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent_viewphotopwd.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent_viewphotopwd);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").
                                        equalsIgnoreCase("True") &&
                                        jsonObjectStatusDetails.getString("ProposalStatus").
                                                equalsIgnoreCase("Yes")) {
                                    Intent intent_viewphotopwd = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent_viewphotopwd.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent_viewphotopwd);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failed reply opens the session dialog only for session text;
                            // otherwise nothing is shown.
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ex) {
                Log.e("ERROR", ex);
            }
        }, call));
    }
}
