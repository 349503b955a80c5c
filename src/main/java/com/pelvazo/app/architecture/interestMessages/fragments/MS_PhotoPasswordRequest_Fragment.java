/*
 * Shows the member's sent photo-password and photo-upload requests in a RecyclerView, and handles
 * every row action that MS_PhotoPassword_Adapter calls back into. photopasswordrequestAPI fills
 * two lists with the same InterestMessage_Pojo objects. searchList_InterestMessage_Pojo is the
 * list the adapter displays and the search filter rewrites; searchList_pojoArrayList_Temp keeps
 * the full result so a cleared search can restore it. Row callbacks branch on the status flags of
 * the tapped pojo and on the SP_TYPE preference ("HD", "EXP"). Each branch shows a popup or
 * snackbar, or chains server calls such as InterestMessageCount, GetInterestMessageStatusAPI,
 * popUpSendMsg and SentIntrestMessage. When a call succeeds, the tapped row's flags are updated in
 * place and the adapter is notified, so the next tap takes a different branch without a reload.
 * Most popups reuse the dialog fields m_dialog, m_dialog_fm and m_dialog_reminder, so opening one
 * can replace another that uses the same field.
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
import com.pelvazo.app.architecture.interestMessages.adapters.MS_PhotoPassword_Adapter;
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
 * Receives chat, profile-picture, row and delete taps from the adapter, which is built with this
 * fragment as its callback target, plus search text from the toolbar SearchView. Every position
 * argument is an index into the displayed, possibly filtered list, not into the full result list.
 */
public class MS_PhotoPasswordRequest_Fragment extends BaseFragment implements MS_PhotoPassword_Adapter.ChatClicked,
        MS_PhotoPassword_Adapter.ProfileClicked,
        MS_PhotoPassword_Adapter.ListViewClicked,
        MS_PhotoPassword_Adapter.DeleteAlert, SearchView.OnQueryTextListener {

    /**
     * Assigned in onAttach by casting the host context; deleteInterestMsg calls passwordregsent(1)
     * on it after a successful delete.
     */
    InterestMsgCountHandler interestMsgCountHandler;
    RecyclerView interest_recivedList;
    LinearLayout nopreviewAvailable;
    TextView previewAvailable_TV;
    Dialog mDialogLoading;
    LinearLayoutManager linearLayoutManager;
    MS_PhotoPassword_Adapter mr_interestRecived_adapter;
    /**
     * The first list is the same instance handed to the adapter, so clearing or adding to it and
     * then notifying the adapter changes what is shown; the second holds every row from the last
     * load for search to filter from.
     */
    ArrayList<InterestMessage_Pojo> searchList_InterestMessage_Pojo, searchList_pojoArrayList_Temp;
    FrameLayout parentL;
    /**
     * Last "Images" object read by partnerDetailsAPI; replaced on each successful response.
     */
    JSONObject jsonObjectImages;
    /**
     * Row index to scroll back to after the next reload; clickedInterestViewed sets it and
     * photopasswordrequestAPI uses it and then resets it to 0.
     */
    int currentPosition = 0;
    /**
     * SP_TYPE preference read once in onCreateView; picProfilePage compares it with "HD" to block
     * request actions before any other check.
     */
    String type;
    /**
     * True only while the last successful load returned at least one row; onQueryTextChange
     * filters rows only when it is true and otherwise just changes the empty-state text.
     */
    boolean isProfile = false;
    /**
     * These three flags are written by setUserVisibleHint to record whether the page became
     * visible before or after it was resumed.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    String profileImage;
    /**
     * Decrypted "Image" value from the last successful partnerDetailsAPI response.
     */
    String userImage = "";
    boolean isFromMag = false;
    /**
     * The photo URL lists are cleared and rebuilt on every partnerDetailsAPI response;
     * allPicArraylist holds the profile photo first, then album photos, then family photos, in
     * that order, and is what the gallery receives.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    /**
     * Shared dialog slots: m_dialog is used by the interest, status, delete and hidden-profile
     * popups, m_dialog_fm by chat and request popups, m_dialog_reminder by the reminder popup.
     */
    private Dialog m_dialog, m_dialog_fm, m_dialog_reminder;
    JSONObject jsonObjectStatusDetails;

    /**
     * Edit text of the interest-message popup currently built by popUpSendMsg;
     * isInterestMsgValidate and the OK button read it, so popUpSendMsg must have run before
     * either.
     */
    private EditText ed_personalmessage;

    /**
     * Interest text chosen in popUpSendMsg, or the marker "abc", which means the personal message
     * typed in ed_personalmessage is sent instead of a preset.
     */
    private String interestMsgSend;


    /**
     * Builds the list screen, reads SP_TYPE, and starts the first load with the loading indicator
     * flag set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ms__photo_password_request_, container, false);
        // Needed so onCreateOptionsMenu runs and the search view gets this fragment as its
        // listener.
        setHasOptionsMenu(true);
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);

        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        // The empty-state panel starts hidden and is shown only when a load or search finds no
        // rows.
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = view.findViewById(R.id.previewAvailable_TV);

        interest_recivedList = view.findViewById(R.id.interest_recivedList);
        // Both lists must exist before the first response arrives, because the callback clears
        // them before parsing.
        searchList_InterestMessage_Pojo = new ArrayList<>();
        searchList_pojoArrayList_Temp = new ArrayList<>();
        parentL = view.findViewById(R.id.parentL);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        // photopasswordrequestAPI casts getLayoutManager() to LinearLayoutManager to restore the
        // scroll position, so this must stay a linear manager.
        interest_recivedList.setLayoutManager(linearLayoutManager);
        //Adding space
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));

        // Stored for picProfilePage, where "HD" members get an information popup instead of any
        // request action.
        type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null);

        // The first load runs as soon as the view exists; setUserVisibleHint and onActivityResult
        // trigger later reloads.
        photopasswordrequestAPI(true);

        return view;
    }

    /**
     * Reloads the list each time the page becomes visible while already resumed. The other two
     * branches only record state for the case where the page became visible before resuming, and
     * for the case where it was hidden after being created.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Example: swiping back to this page after it was resumed gives isVisibleToUser true and
        // isResumed() true, so the list is fetched again with the loader shown.
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            photopasswordrequestAPI(true);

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
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement InterestMsgCountHandler; otherwise this cast throws
        // ClassCastException while the fragment attaches.
        interestMsgCountHandler = (InterestMsgCountHandler) context;
    }

    /**
     * Inflates the shared main menu, hides its filter item and routes search text to
     * onQueryTextChange.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem filterItem = menu.findItem(R.id.filter);
        filterItem.setVisible(false);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Each keystroke in the search box calls onQueryTextChange, which filters the displayed
        // list in place.
        searchView.setOnQueryTextListener(this);

    }


    /**
     * Fetches the sent photo-password and photo-request messages and rebuilds both lists from the
     * "SearchResult" array. It then binds a fresh adapter and scrolls to currentPosition. isLoad
     * is passed to ResponseHandler: true on first load and on becoming visible, false after
     * returning from the detail screen.
     */
    public void photopasswordrequestAPI(boolean isLoad) {

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // The request uses the SESSIONID preference for the builder and the SP_LOGINID preference,
        // which defaults to 0 when absent.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_PhotoPasswordSentMessages(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        // A clone of the call is enqueued and the original call is passed to ResponseHandler as
        // well.
        call.clone().enqueue(new ResponseHandler(isLoad, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {

                // A null response skips parsing but still falls through to the adapter rebinding
                // below, using whatever the lists hold.
                if (response != null) {
                    // Both lists and isProfile are reset before parsing, so an empty or failed
                    // result leaves no stale rows and disables search filtering.
                    searchList_InterestMessage_Pojo.clear();
                    searchList_pojoArrayList_Temp.clear();
                    isProfile = false;
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        Log.e("Response_ppr", response.body().toString());
                        // ErrorCode is compared as the string "0"; any other code goes to the
                        // session check and empty state.
                        if (obj.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectData = obj.getJSONObject("Data");
                            JSONArray jsonArraySearchResult = jsonObjectData.getJSONArray("SearchResult");
                            if (jsonArraySearchResult.length() != 0) {
                                isProfile = true;
                                if (interest_recivedList.getVisibility() == View.GONE) {
                                    interest_recivedList.setVisibility(View.VISIBLE);
                                }
                                // Each result object becomes one InterestMessage_Pojo. getString,
                                // getInt and getBoolean throw JSONException when a key is missing,
                                // and the outer catch then ends parsing with the rows added so far
                                // kept in both lists.
                                for (int i = 0; i < jsonArraySearchResult.length(); i++) {
                                    InterestMessage_Pojo interestMessage_Pojo = new InterestMessage_Pojo();
                                    JSONObject jsonObjectSearchResult = jsonArraySearchResult.getJSONObject(i);
                                    interestMessage_Pojo.setUserId(jsonObjectSearchResult.getString("userId"));
                                    interestMessage_Pojo.setUsername(jsonObjectSearchResult.getString("username"));
                                    interestMessage_Pojo.setSex(jsonObjectSearchResult.getString("sex"));
                                    interestMessage_Pojo.setAge(jsonObjectSearchResult.getString("age"));
                                    interestMessage_Pojo.setHeight(jsonObjectSearchResult.getString("height"));
                                    interestMessage_Pojo.setFullName(jsonObjectSearchResult.getString("fullName"));
                                    interestMessage_Pojo.setExpiryDate(jsonObjectSearchResult.getString("expiryDate"));
                                    interestMessage_Pojo.setSentDate(jsonObjectSearchResult.getString("sentDate"));
                                    interestMessage_Pojo.setStatus(jsonObjectSearchResult.getString("Status"));
                                    interestMessage_Pojo.setMessageVisibleStatus(jsonObjectSearchResult.getBoolean("MessageVisibleStatus"));
                                    interestMessage_Pojo.setMessageVisibleFalseMessage(jsonObjectSearchResult.getString("MessageVisibleFalseMessage"));
                                    interestMessage_Pojo.setDenomination(jsonObjectSearchResult.getString("denomination"));
                                    interestMessage_Pojo.setEducation(jsonObjectSearchResult.getString("education"));
                                    interestMessage_Pojo.setImagepath(jsonObjectSearchResult.getString("imagepath"));
                                    interestMessage_Pojo.setProfessionalDetails(jsonObjectSearchResult.getString("ProfessionalDetails"));
                                    interestMessage_Pojo.setWorkplace(jsonObjectSearchResult.getString("workplace"));
                                    interestMessage_Pojo.setOnlinestatus(jsonObjectSearchResult.getString("Onlinestatus"));
                                    interestMessage_Pojo.setPasswordStatus(jsonObjectSearchResult.getString("PasswordStatus"));
                                    interestMessage_Pojo.setPhotopwd(jsonObjectSearchResult.getString("Photopwd"));
                                    interestMessage_Pojo.setPhotoVisibleOptionStatus(jsonObjectSearchResult.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_Pojo.setProposalStatus(jsonObjectSearchResult.getString("ProposalStatus"));
                                    interestMessage_Pojo.setPasswordSendStatus(jsonObjectSearchResult.getString("PasswordSendStatus"));
                                    interestMessage_Pojo.setPasswordReceivedStatus(jsonObjectSearchResult.getString("PasswordReceivedStatus"));
                                    interestMessage_Pojo.setIRejectedStatus(jsonObjectSearchResult.getString("RejectedMeStatus"));
                                    interestMessage_Pojo.setChatRequestReceiveStatus(jsonObjectSearchResult.getInt("ChatRequestReceiveStatus"));
                                    interestMessage_Pojo.setAcceptedMeStatus(jsonObjectSearchResult.getInt("ChatRequestAcceptStatus"));
                                    interestMessage_Pojo.setChatRequestSendStatus(jsonObjectSearchResult.getInt("ChatRequestSendStatus"));
                                    interestMessage_Pojo.setPasswordRequestStatus(jsonObjectSearchResult.getInt("PasswordRequestStatus"));
                                    interestMessage_Pojo.setType(jsonObjectSearchResult.getString("type"));
                                    interestMessage_Pojo.setMessageId(jsonObjectSearchResult.getString("MessageId"));
                                    interestMessage_Pojo.setIblockedStatus(jsonObjectSearchResult.getString("IblockedStatus"));
                                    interestMessage_Pojo.setBlockedMeStatus(jsonObjectSearchResult.getString("BlockedMeStatus"));
                                    interestMessage_Pojo.setPasswordReceivedStatus(jsonObjectSearchResult.getString("PasswordReceivedStatus"));
                                    interestMessage_Pojo.setPasswordSendStatus(jsonObjectSearchResult.getString("PasswordSendStatus"));
                                    interestMessage_Pojo.setPhotoVisibleOptionStatus(jsonObjectSearchResult.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_Pojo.setPasswordStatus(jsonObjectSearchResult.getString("PasswordStatus"));
                                    interestMessage_Pojo.setPhotoRequestStatus(jsonObjectSearchResult.getInt("PhotoRequestStatus"));
                                    interestMessage_Pojo.setProposalStatus(jsonObjectSearchResult.getString("ProposalStatus"));
                                    interestMessage_Pojo.setMessageSentStatus(jsonObjectSearchResult.getInt("MessageSentStatus"));
                                    interestMessage_Pojo.setRejectedMeStatus(jsonObjectSearchResult.getString("RejectedMeStatus"));
                                    interestMessage_Pojo.setMsgRemainderStatus(jsonObjectSearchResult.getInt("MsgRemainderStatus"));
                                    interestMessage_Pojo.setMsgReSpondlater(jsonObjectSearchResult.getInt("MsgReSpondlater"));
                                    interestMessage_Pojo.setPWDChanged(jsonObjectSearchResult.getInt("PWDChanged"));
                                    interestMessage_Pojo.setPWDChangedSend(jsonObjectSearchResult.getInt("PWDChangedSend"));
                                    // MessageSentStatus is read twice: as an int into
                                    // MessageSentStatus further down, and here as a string into
                                    // IsSendMsg.
                                    interestMessage_Pojo.setIsSendMsg(jsonObjectSearchResult.getString("MessageSentStatus"));
                                    interestMessage_Pojo.setChatColor(jsonObjectSearchResult.getString("ChatColor"));
                                    interestMessage_Pojo.setInterestMsgColor(jsonObjectSearchResult.getString("InterestMsgColor"));

                                    // filtercheck is optional, and filtercheckmsg is read only
                                    // when filtercheck exists; the inner catch keeps a bad value
                                    // here from dropping the whole row.
                                    try {
                                        if (jsonObjectSearchResult.has("filtercheck")) {
                                            interestMessage_Pojo.setFiltercheck(jsonObjectSearchResult.getInt("filtercheck"));
                                            if (jsonObjectSearchResult.has("filtercheckmsg")) {
                                                interestMessage_Pojo.setFiltercheckmsg(jsonObjectSearchResult.getString("filtercheckmsg"));
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The same object goes into both lists, so flag changes made
                                    // through the displayed list are also seen in the full list
                                    // used by search.
                                    searchList_InterestMessage_Pojo.add(interestMessage_Pojo);
                                    searchList_pojoArrayList_Temp.add(interestMessage_Pojo);
                                    nopreviewAvailable.setVisibility(View.GONE);
                                    previewAvailable_TV.setVisibility(View.GONE);
                                }
                            } else {
                                // A successful response with no rows shows the empty-state text
                                // and hides the list.
                                try {
                                    nopreviewAvailable.setVisibility(View.VISIBLE);
                                    previewAvailable_TV.setVisibility(View.VISIBLE);
                                    interest_recivedList.setVisibility(View.GONE);
                                    previewAvailable_TV.setText("Currently, there is no message in this page");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } else {
                            try {
                                // A server message whose lowercase text contains the
                                // R.string.session text opens the session-expired dialog; the
                                // empty state is shown either way.
                                if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
                                }
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently, there is no message in this page");
                            } catch (Exception e) {

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A new adapter is built on every response and bound to the displayed list
                // instance, with this fragment receiving its callbacks.
                mr_interestRecived_adapter = new MS_PhotoPassword_Adapter(getActivity(), searchList_InterestMessage_Pojo, MS_PhotoPasswordRequest_Fragment.this);
                interest_recivedList.setAdapter(mr_interestRecived_adapter);
                interest_recivedList.setVisibility(View.VISIBLE);
                // Restores the row the user opened through clickedInterestViewed; the offset 0
                // puts that row at the top edge of the list.
                try {


                    ((LinearLayoutManager) interest_recivedList.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reset so that later reloads not triggered from a row start at the top.
                currentPosition = 0;

            }

            // Transport errors are only logged; the lists and adapter keep their current contents.
            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));

    }

    /**
     * Shown when CheckChatOption answers ErrorCode "3"; its button opens Chat_ListActivity with
     * extra id "1".
     */
    private void popupaccept() {

        // Any other dialog in the m_dialog_fm slot is closed first, so only one of these popups
        // shows at a time.
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);

        ImageView close = layout.findViewById(R.id.closest);
        LiveButton ok = layout.findViewById(R.id.okst);
        TextView txtmsg = layout.findViewById(R.id.textst);
        txtmsg.setText("You have already received a chat request from this member");
        ok.setText("Accept chat request now");

        ok.setOnClickListener(view -> {
            m_dialog_fm.dismiss();
            Intent in = new Intent(getActivity(), Chat_ListActivity.class);
            in.putExtra("id", "1");
            startActivity(in);

        });

        close.setOnClickListener(v -> m_dialog_fm.dismiss());

        m_dialog_fm.setContentView(layout);

        // Back press and outside taps do not close it; only the close icon or the button does.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        // Stretches the dialog window to full screen width with height fitting its content; this
        // is done after show() so it applies to the shown window.
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Upgrade popup for unpaid members, built in a local Dialog so none of the shared dialog slots
     * is touched. The upgrade button opens the package screen but does not dismiss this popup.
     */
    public void popupchat_unpaid() {

        Dialog m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = layout.findViewById(R.id.closeEP);
        LiveButton upgrade = layout.findViewById(R.id.submitbtep);
        TextView sorry = layout.findViewById(R.id.sorrytxtEP);
        sorry.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        upgrade.setOnClickListener(v -> {
            Intent in = new Intent(getActivity(), Register_Packages_Activity.class);
            // The package screen receives the login id, defaulting to 0, and the fixed "case"
            // extra.
            in.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            in.putExtra("case","case");
            startActivity(in);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });

        close.setOnClickListener(v -> m_dialog.dismiss());

        m_dialog.setContentView(layout);

        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    //chatClicked
    @Override
    public void chatClicked(final int position) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_InterestMessage_Pojo.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {
                // Nothing happens when the body is null, so a failed check leaves the screen
                // unchanged.
                if (response.body() != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());

                        if (object.getString("ErrorCode").equals("0")) {
                            // Expired members get the re-register popup, others the chat request popup
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                POPupChat(position, "advanced");
                            }

                        } else if (object.getString("ErrorCode").equals("1")) {
                            showSnack("" + object.getString("Message"));
                        } else if (object.getString("ErrorCode").equals("2")) {
                            // Code "2" hands the row's user id to Utils, which opens the chat
                            // widget for that member.
                            Utils utils = new Utils(getActivity());
                            utils.redirectTocometWidget(searchList_InterestMessage_Pojo.get(position).getUserId());
                        } else if (object.getString("ErrorCode").equals("3")) {
                            // Code "3" means the other member already sent a chat request, so
                            // popupaccept offers to open the chat list.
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Confirmation popup before sending a chat request; its OK button calls SendChatRequest, which
     * closes this dialog only when a response arrives, and type is forwarded to it unchanged.
     */
    private void POPupChat(final int position, final String type) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);

        ImageView close = layout.findViewById(R.id.closest);
        LiveButton ok = layout.findViewById(R.id.okst);
        TextView txtmsg = layout.findViewById(R.id.textst);
        // The username is read from the row at position when the popup is built.
        txtmsg.setText("Would you like to send a Chat Request to " + searchList_InterestMessage_Pojo.get(position).getUsername() + " ?(You can chat only after accepting your request)");

        ok.setOnClickListener(view -> {

            // The dialog stays open while the request runs; SendChatRequest dismisses m_dialog_fm
            // once a response arrives.
            SendChatRequest(position, type);

        });

        close.setOnClickListener(v -> m_dialog_fm.dismiss());

        m_dialog_fm.setContentView(layout);

        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Re-register popup for expired (EXP) members. Message and button text are set only while
     * SP_TYPE is still "EXP", so for other types the message is empty. requireActivity() throws
     * IllegalStateException if the fragment is no longer attached.
     */
    private void popUpEXPChatrequest() {
        Dialog m_dialog = new Dialog(requireActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(requireActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = layout.findViewById(R.id.closeEP);
        LiveButton upgrade = layout.findViewById(R.id.submitbtep);
        TextView sorry = layout.findViewById(R.id.sorrytxtEP);

        String message = "";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            upgrade.setText("RE-REGISTER NOW");
            message = getResources().getString(R.string.exp_sendchatrequest);
        }
        sorry.setText(message);

        upgrade.setOnClickListener(v -> {
            Intent in = new Intent(requireActivity(), Register_Packages_Activity.class);
            in.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            in.putExtra("case","case");
            startActivity(in);
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(layout);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Sends a chat request from the logged-in member to the row's member. On success, sets the
     * row's ChatColor to "1" and ChatRequestSendStatus to 1 so the adapter redraws it. On failure
     * it shows the session dialog, the EXP popup or the server message.
     */
    public void SendChatRequest(final int position, final String type) {

        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        // The row's userId must be numeric: Integer.valueOf throws NumberFormatException before
        // the call is queued otherwise. The login id defaults to -1 here.
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), searchList_InterestMessage_Pojo.get(position).getUsername(), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), Integer.valueOf(searchList_InterestMessage_Pojo.get(position).getUserId()), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {
                if (response != null) {
                    // The confirmation dialog from POPupChat is closed for every non-null
                    // response, whether the request succeeded or not.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            // Only the exact message "Success" updates the row; an ErrorCode "0"
                            // with any other message changes nothing on screen.
                            if (obj.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar
                                        .make(parentL, "Chat Request Sent Successfully", 0);
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                // The pojo is shared with the full list, so the sent state
                                // survives a later search reset.
                                searchList_InterestMessage_Pojo.get(position).setChatColor("1");
                                searchList_InterestMessage_Pojo.get(position).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
                            }
                            // On failure, EXP members get the re-register popup and everyone else
                            // sees the server message.
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                Snackbar snackbar = Snackbar
                                        .make(parentL, obj.getString("Message"), 0);
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar.show();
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
     * Explains that the photo opens only after the member accepts an interest message. OK starts
     * InterestMessageCount for the row and then closes this popup; the call is queued before the
     * dismiss, and its response opens its own dialogs.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid, final String type) {


        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);

        ImageView close = layout.findViewById(R.id.closest);
        TextView txtmsg = layout.findViewById(R.id.textst);
        txtmsg.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton ok = layout.findViewById(R.id.okst);
        ok.setText("Send Interest Message");
        ok.setOnClickListener(v -> {
            InterestMessageCount(profileid, position, name, Userid, type);
            m_dialog_fm.dismiss();
        });

        close.setOnClickListener(v -> m_dialog_fm.dismiss());

        m_dialog_fm.setContentView(layout);

        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //PicProfile
    @Override
    public void picProfilePage(final String profileid, final int position, final String name, String Userid, Drawable d) {


        Log.e("Size", "" + searchList_InterestMessage_Pojo.size());

        InterestMessage_Pojo interestMessage_pojo = searchList_InterestMessage_Pojo.get(position);
        Log.e("IntrstMsg_Status", interestMessage_pojo.getMessageSentStatus() + "," + interestMessage_pojo.getRejectedMeStatus() + "," + interestMessage_pojo.getMsgRemainderStatus() + "," + interestMessage_pojo.getMsgReSpondlater());
        //Member has a photo
        if (!searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.marriage-portal.example/Images/ProfilePhotos/noimgMale.jpg") && !searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.marriage-portal.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            //Photo visible only after the interest message is accepted
            if (searchList_InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && searchList_InterestMessage_Pojo.get(position).getProposalStatus().trim().equals("nil")) {
                // "HD" (from SP_TYPE) blocks sending any message; only an information popup with
                // OK and close is shown.
                if (type.equals("HD")) {
                    //PopUP HD User
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);

                    ImageView close = layout.findViewById(R.id.closefmhd);
                    LiveButton ok = layout.findViewById(R.id.submitbtthd);
                    ok.setText("OK");
                    TextView txtmsg = layout.findViewById(R.id.sorrytxtHD);
                    // Html.fromHtml with a flags argument exists from API 24 (N); older devices
                    // use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        txtmsg.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        txtmsg.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
                    }

                    ok.setOnClickListener(v -> m_dialog.dismiss());
                    close.setOnClickListener(v -> m_dialog.dismiss());

                    m_dialog.setContentView(layout);

                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    //Checking interest message status
                    if (interestMessage_pojo.getMessageSentStatus() == 0) {
                        //pop Up send interest Message
                        popuPInterestMSGConfirmation(profileid, position, name, Userid, "grid");
                    } else if (interestMessage_pojo.getMessageSentStatus() == 1 && interestMessage_pojo.getRejectedMeStatus().equals("1")) {
                        //Sent message was declined
                        showSnack("Sorry! This member declined your interest message.");

                    } else if (interestMessage_pojo.getMessageSentStatus() == 1 && interestMessage_pojo.getMsgRemainderStatus() == 1) {
                        // Reached only with MessageSentStatus 1 and RejectedMeStatus not "1"; the
                        // branches run in order, so a decline is reported before a pending
                        // reminder, and a reminder before respond-later.
                        showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");

                    } else if (interestMessage_pojo.getMessageSentStatus() == 1 && interestMessage_pojo.getMsgReSpondlater() == 1) {
                        // MessageSentStatus 1 with no decline, reminder or respond-later flag asks
                        // the server for the message count next; a value other than 0 or 1 matches
                        // no branch, and the tap does nothing.
                        showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");

                    } else if (interestMessage_pojo.getMessageSentStatus() == 1) {
                        //Get message count from the server
                        InterestMessageCount(profileid, position, name, Userid, "grid");

                    }
                }
            } else {
                //Photo protected by password and not yet received
                if (searchList_InterestMessage_Pojo.get(position).getPasswordStatus().equals("1") && searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")) {
                    // Same "HD" block for photo-password requests, reached when PasswordStatus is
                    // "1" and no password has been received.
                    if (type.equals("HD")) {
                        //PopUP HD User
                        m_dialog = new Dialog(getActivity());
                        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);

                        ImageView close = layout.findViewById(R.id.closefmhd);
                        LiveButton ok = layout.findViewById(R.id.submitbtthd);
                        ok.setText("OK");
                        TextView txtmsg = layout.findViewById(R.id.sorrytxtHD);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            txtmsg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            txtmsg.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                        }

                        ok.setOnClickListener(v -> m_dialog.dismiss());
                        close.setOnClickListener(v -> m_dialog.dismiss());

                        m_dialog.setContentView(layout);

                        m_dialog.setCancelable(false);
                        m_dialog.show();
                        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

                    } else {
                        // Password-request decisions, in order. PasswordSendStatus "0" opens a new
                        // request popup of type "Other". "1" with no password received and
                        // PWDChanged 0 reports the request as already sent. PWDChanged 1 with
                        // PWDChangedSend 0 offers a new request of type "ChangePWD". PWDChanged 1
                        // with PWDChangedSend 1 reports both facts, and everything else gets the
                        // generic "already sent" message.
                        if ((searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("0"))) {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                        } else if (searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("1") && searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")
                                && searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 0) {
                            // This snackbar is anchored on the list view instead of parentL,
                            // unlike the other messages.
                            Snackbar snackbar = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        } else if (searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1 && searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 0) {

                            showSnack(name + " changed password.");

                            // The 2500 ms delay lets the "changed password" snackbar show first.
                            // The popup then opens with popuptype "ChangePWD", so a successful
                            // send sets PWDChangedSend to 1 instead of PasswordSendStatus.
                            Handler handler = new Handler();
                            handler.postDelayed(() -> popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD"), 2500);


                        } else if (searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1 && searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 1) {

                            showSnack(name + " changed password & you have already sent photo password request.");

                        } else {

                            // Covers the remaining flag mixes, such as PasswordSendStatus "1" with
                            // PasswordReceivedStatus not "0" while PWDChanged is 0.
                            showSnack("You have already sent photo password request to this member.");
                        }

                    }
                } else {
                    //Load the member's photos and open them if allowed
                    partnerDetailsAPI(searchList_InterestMessage_Pojo.get(position).getUserId());

                }
            }
        } else {//PHOTO REQUEST
            // The member has only a placeholder image, so the action becomes a photo-upload
            // request, again blocked for "HD" members.
            if (type.equals("HD")) {
                //PopUP HD User
                m_dialog = new Dialog(getActivity());
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);

                ImageView close = layout.findViewById(R.id.closefmhd);
                LiveButton ok = layout.findViewById(R.id.submitbtthd);
                ok.setText("OK");
                TextView txtmsg = layout.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txtmsg.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    txtmsg.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }

                ok.setOnClickListener(v -> m_dialog.dismiss());
                close.setOnClickListener(v -> m_dialog.dismiss());

                m_dialog.setContentView(layout);

                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {

                // PhotoRequestStatus 0 opens the upload-request popup; CH_PhotoRequest sets it to
                // 1 on success, so a second tap shows the snackbar instead.
                if (searchList_InterestMessage_Pojo.get(position).getPhotoRequestStatus() == 0) {
                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                } else {
                    showSnack("You have already sent photo upload request to this member.");

                }
            }
        }
    }

    /**
     * Sends a photo-password or photo-upload request with the text typed in popUpWindow_FM.
     * profileId must parse as an int, or Integer.parseInt throws before the call is queued. On
     * success, msgtype and popuptype choose which flag of the row is set so picProfilePage's next
     * check changes.
     */
    public void CH_PhotoRequest(String profileId, String CH_InterestID, final String msgtype, String msgRequest, final int position, final String popuptype) {
        Log.e("DATA+PHREQ", Integer.parseInt(profileId) + " " + getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1) + " " + msgRequest + " " + msgtype + " " + getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", "") + " " + searchList_InterestMessage_Pojo.get(position).getUsername());
        Retrofit_Helper register_helper = new Retrofit_Helper();
        Call<JsonObject> call = register_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(profileId), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), msgRequest, msgtype, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_InterestMessage_Pojo.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        // On ErrorCode "0" the server's own message is shown, and the row is then
                        // marked as sent.
                        if (obj.getString("ErrorCode").equals("0")) {

                            Snackbar snackbar = Snackbar
                                    .make(parentL, obj.getString("Message"), 0);
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.chavara_blue));
                            snackbar.show();
                            // Example: msgtype "PasswordRequest" with popuptype "ChangePWD" sets
                            // PWDChangedSend to 1, so the next photo tap shows "changed password &
                            // you have already sent photo password request".
                            if (msgtype.equals("PhotoRequest")) {
                                searchList_InterestMessage_Pojo.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else if (msgtype.equals("PasswordRequest")) {
                                // A popuptype other than "ChangePWD" or "Other" updates no flag,
                                // but the adapter is still notified.
                                if (popuptype.equals("ChangePWD"))
                                    searchList_InterestMessage_Pojo.get(position).setPWDChangedSend(1);
                                else if (popuptype.equals("Other"))
                                    searchList_InterestMessage_Pojo.get(position).setPasswordSendStatus("1");
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }


                        } else {
                            // Any failure shows the server message; a session-related message also
                            // opens the session-expired dialog.
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar
                                    .make(parentL, obj.getString("Message"), 0);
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
     * Request popup with an editable, prefilled text. msgtype "PasswordRequest" or "PhotoRequest"
     * sets the title and text, and any other msgtype leaves the text empty. popuptype is passed
     * through to CH_PhotoRequest to choose which flag to set on success.
     */
    public void popUpWindow_FM(final String profileid, final String name, final String msgtype, final int position, final String popuptype) {
        // Any exception while building the popup is only printed, and no dialog appears.
        try {
            if (m_dialog_fm != null && m_dialog_fm.isShowing())
                m_dialog_fm.dismiss();

            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);

            ImageView close = layout.findViewById(R.id.closest);
            LiveButton ok = layout.findViewById(R.id.okst);
            EditText edt = layout.findViewById(R.id.Passw_RequestMsg);
            TextView profileName = layout.findViewById(R.id.InterestNameId);
            TextView inteName = layout.findViewById(R.id.inteName);

            String textMessage = "";
            if (msgtype.equals("PasswordRequest")) {
                profileName.setText("PHOTO PASSWORD");
                ok.setText("Send");
                textMessage = "Dear " + name + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (msgtype.equals("PhotoRequest")) {
                profileName.setText("Request to Upload Photo");
                ok.setText("Send");
                // The name label is hidden only for photo-upload requests.
                inteName.setVisibility(View.INVISIBLE);
                textMessage = "Dear " + name + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }
            edt.setText(textMessage);
            ok.setOnClickListener(view -> {

                // The text must be longer than 5 characters: "Hello" (5) shows the
                // mandatory-message snackbar and keeps the popup open, while "Hello!" (6) closes
                // it and sends.
                if (edt.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    // The member name is passed in the CH_InterestID position; CH_PhotoRequest
                    // does not send that argument to the server.
                    CH_PhotoRequest(profileid, name, msgtype, edt.getText().toString(), position, popuptype);
                } else {
                    Snackbar snackbar = Snackbar.make(parentL, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            });

            close.setOnClickListener(v -> m_dialog_fm.dismiss());

            m_dialog_fm.setContentView(layout);

            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks the server for the balance of interest messages and whether sending is allowed, then
     * either opens the send popup, checks the message status, or reports the limit. The profile
     * id, position, name, user id and type are forwarded unchanged to the next step.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> h_call = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        h_call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject = obj.getJSONObject("Data");
                            int countMsg = jsonObject.getInt("BalanceMsgCount");
                            boolean statusMsg = jsonObject.getBoolean("MsgSendStatus");
                            // Decision by BalanceMsgCount and MsgSendStatus: count above 0 and
                            // true opens popUpSendMsg; count above 0 and false checks the status.
                            // Count 0 or below with true shows the upgrade popup for EXP members,
                            // or a vibration and the limit message for others. Count 0 or below
                            // with false checks the status.
                            if (countMsg > 0) {
                                if (statusMsg) {
                                    popUpSendMsg(position, profileid, name, userid, type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            } else if (statusMsg) {
                                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                    popUpWindow_EP();
                                } else {
                                    // Vibrates for 400 ms through the system Vibrator service
                                    // before showing the limit popup.
                                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                }
                            } else {
                                GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                            }
                        } else {
                            // A session message opens only the session dialog; otherwise EXP
                            // members see the upgrade popup and others see the server message.
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
                            } else {
                                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                    popUpWindow_EP();
                                } else {
                                    Snackbar snackbar = Snackbar
                                            .make(parentL, obj.getString("Message"), 0);
                                    View sbView = snackbar.getView();
                                    sbView.setBackgroundColor(Color.parseColor("#ec2724"));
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
        }, h_call));
    }

    /**
     * Shows a message in the m_dialog slot, closing whatever popup is held there, such as the
     * interest-message popup. The close icon also closes an open reminder popup; the OK button
     * closes only this dialog.
     */
    private void popUpStatusMessage(String msg) {
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = layout.findViewById(R.id.closest);
        LiveButton ok = layout.findViewById(R.id.okst);
        TextView txtmsg = layout.findViewById(R.id.textst);
        txtmsg.setText(msg);
        ok.setOnClickListener(view -> m_dialog.dismiss());
        close.setOnClickListener(v -> {

            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }

        });
        m_dialog.setContentView(layout);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    //Get Status messages From Server
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid, final String type) {


        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> h_call = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgStatus(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        h_call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject = obj.getJSONObject("Data");
                            int messageSendStatus = jsonObject.getInt("MessageSendStatus");
                            int reminderStatus = jsonObject.getInt("ReminderStatus");
                            String statusMSg = jsonObject.getString("StatusMessage");

                            if (messageSendStatus != 0) {
                                popUpSendMsg(position, profileid, name, userid, type);
                            }
                            if (reminderStatus != 0) {
                                popSendReminder(profileid);
                            }
                            // An empty StatusMessage shows nothing; any other text is shown in the
                            // status popup.
                            if (!statusMSg.isEmpty()) {
                                popUpStatusMessage(statusMSg);
                            }

                        } else {
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar
                                    .make(parentL, obj.getString("Message"), 0);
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
        }, h_call));
    }

    //send Reminder Messages Popup
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing())
            m_dialog_reminder.dismiss();
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);
        LiveButton submitYes = view.findViewById(R.id.submitYes);
        LiveButton submitNo = view.findViewById(R.id.submitNo);
        ImageView close = view.findViewById(R.id.close_reminder);

        submitYes.setOnClickListener(view1 -> reminderAPI(profileid));

        submitNo.setOnClickListener(view1 -> m_dialog_reminder.dismiss());
        close.setOnClickListener(view1 -> m_dialog_reminder.dismiss());
        m_dialog_reminder.setContentView(view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    //reminderAPI
    public void reminderAPI(final String profileid) {
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SendReminder(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar
                                    .make(parentL, "Reminder Send Successfully", 0);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        } else {
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar
                                    .make(parentL, obj.getString("Message"), 0);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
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
        }, call));
    }


    /**
     * Builds the interest-message popup. Paid members start on the personal message with the text
     * field enabled; others start on the first preset with the field disabled. The radio group
     * rewrites interestMsgSend, and OK validates and calls SentIntrestMessage with the chosen text
     * and the row position.
     */
    public void popUpSendMsg(final int position, final String profileid, final String name, final String userid, final String type) {


        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearcustommsg = layout.findViewById(R.id.linearcustommsg);
        TextView upgradeyour = layout.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = layout.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroup = layout.findViewById(R.id.radiogroupInterestMsg);
        // Kept in the field so isInterestMsgValidate can read the text when OK is pressed.
        ed_personalmessage = layout.findViewById(R.id.ed_personalmessage);
        final RadioButton radioOne = layout.findViewById(R.id.radioOne);
        RadioButton radioTwo = layout.findViewById(R.id.radioTwo);
        ImageView close = layout.findViewById(R.id.close_interest);
        LiveButton ok = layout.findViewById(R.id.submitinterestsend);
        TextView inteName = layout.findViewById(R.id.InterestNameId);
        TextView charactersType = layout.findViewById(R.id.charactersType);
        inteName.setText(name + " (" + userid + ")");


        //Set a TextWatcher (live listener to EditText)
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counter only: 999 characters shows "999 Characters Typed(Max.1000 chars)", and
                // exactly 1000 shows the maximum label; validation separately rejects more than
                // 1000.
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

        // IS_PAIDMEMBER defaults to false, so a missing preference is treated as unpaid.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            radioOne.setChecked(true);
            // "abc" marks the personal-message choice; isInterestMsgValidate and the OK handler
            // check for this marker.
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            // Only the upgrade hint text differs for EXP members; the rest of the unpaid setup is
            // the same.
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                upgradeyour.setText("Reregister your membership to send personal message");
            }
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }


        // Attached after the initial setChecked calls above, so the starting selection does not
        // run this listener.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {


            switch (checkedId) {
                // An unpaid member picking the personal message gets the popup closed and the
                // upgrade popup opened instead.
                case R.id.radioOne:
                    if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {//paidmember
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        // Switching choices clears the field, so text typed for one option is
                        // never sent with another.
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

                // Each preset option disables the field and stores its fixed text as
                // interestMsgSend.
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

        // Validation runs first and shows its own snackbar on failure. A preset is sent as is, and
        // a personal message is sent trimmed.
        ok.setOnClickListener(v -> {
            if (isInterestMsgValidate()) {

                if (interestMsgSend.equals("abc")) {

                    // Validation counts untrimmed length, so "   " passes it; this trimmed check
                    // catches whitespace-only text.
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
        close.setOnClickListener(v -> m_dialog.dismiss());

        m_dialog.setContentView(layout);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends the interest message. An ErrorCode "0" with the exact text "Message has been sent
     * Successfully" closes the popup. It also sets the row's InterestMsgColor and IsSendMsg to "1"
     * and MessageSentStatus to 1, then shows that text. With MessageSentStatus 1, the next photo
     * tap skips the send-confirmation popup.
     */
    public void SentIntrestMessage(final String profileid, final String enterComment, final String type, final int pos) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        // The nickname preference defaults to null here, unlike the empty-string default used
        // elsewhere.
        Call<JsonObject> h_call = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), enterComment);
        h_call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            // The match ignores case; ErrorCode "0" with any other message changes
                            // nothing.
                            if (obj.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                searchList_InterestMessage_Pojo.get(pos).setInterestMsgColor("1");
                                searchList_InterestMessage_Pojo.get(pos).setIsSendMsg("1");
                                searchList_InterestMessage_Pojo.get(pos).setMessageSentStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                                popUpStatusMessage(obj.getString("Message"));
                            }
                        } else {
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
                            }
                            // On failure the interest popup is closed and the server message is
                            // shown in the status popup.
                            m_dialog.dismiss();
                            popUpStatusMessage(obj.getString("Message"));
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
        }, h_call));
    }

    /**
     * Upgrade popup built in a local Dialog. For EXP members the button is hidden and the
     * R.string.exp_chatmsg text is shown, so only the close icon remains.
     */
    private void popUpWindow_EP() {
        Dialog m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = layout.findViewById(R.id.closeEP);
        LiveButton upgrade = layout.findViewById(R.id.submitbtep);
        TextView sorry = layout.findViewById(R.id.sorrytxtEP);
        String message = "You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            upgrade.setText("RE-REGISTER NOW");
            upgrade.setVisibility(View.GONE);
            message = getResources().getString(R.string.exp_chatmsg);
        }
        sorry.setText(message);
        upgrade.setOnClickListener(v -> {
            Intent in = new Intent(getActivity(), Register_Packages_Activity.class);
            in.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            in.putExtra("case","case");
            startActivity(in);
        });
        close.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(layout);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Checks the interest text before sending. A preset passes as soon as interestMsgSend is
     * non-empty. For the "abc" marker, the field must hold 2 to 1000 characters, counting spaces:
     * "a" fails, "ab" passes, 1001 characters fail. Each failure shows a snackbar and vibrates for
     * 400 ms before returning false.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {

                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {

                    Snackbar snackbar = Snackbar.make(parentL, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }

            } else {
                return true;
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentL, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }

    /**
     * Sends a create-channel request for the row's member. It reacts only to the result: for type
     * "video" with Online "0" it shows the offline snackbar with the member's full name, and on
     * failure it shows the session dialog or the message. Any other success shows nothing.
     */
    public void CreateChannel(final int position, final String type) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        // The row's userId must be numeric, because Integer.valueOf throws NumberFormatException
        // before the call is queued.
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), Integer.valueOf(searchList_InterestMessage_Pojo.get(position).getUserId()), getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), String.valueOf(searchList_InterestMessage_Pojo.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            JSONObject data = obj.getJSONObject("Data");
                            String onlineStatus = data.getString("Online");
                            if (type.equals("video")) {
                                if (onlineStatus.trim().equals("0")) {
                                    AppConstant.snackbarVideoOffline(getContext(), parentL, searchList_InterestMessage_Pojo.get(position).getFullName());
                                }
                            }
                        } else {
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
                            } else {
                                customsnack(obj.getString("Message"));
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
     * Long-duration snackbar on parentL with the error background colour used across this screen.
     */
    public void customsnack(String msg) {
        Snackbar snackbar = Snackbar.make(parentL, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Deletes the row's message on the server. The delete type depends on PasswordRequestStatus: 1
     * sends "PhotoSentpassword", and any other value sends "PhotoSentPHOTO". On success the row is
     * removed from both lists, the host is told through passwordregsent(1), and the empty state is
     * shown when nothing is left.
     */
    public void deleteInterestMsg(final int position) {
        String typeGet;
        if (searchList_InterestMessage_Pojo.get(position).getPasswordRequestStatus() == 1) {
            typeGet = "PhotoSentpassword";
        } else {
            typeGet = "PhotoSentPHOTO";
        }
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).DeleteInterestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), typeGet, searchList_InterestMessage_Pojo.get(position).getMessageId());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            // m_dialog still holds the confirmation popup from popUpDelete, which
                            // stays open until this success.
                            m_dialog.dismiss();
                            // remove(position) returns the removed pojo, which is then removed
                            // from the full list so a search reset cannot bring it back.
                            searchList_pojoArrayList_Temp.remove(searchList_InterestMessage_Pojo.remove(position));
                            // notifyItemRemoved animates just this row; the indexes of later rows
                            // shift down by one.
                            mr_interestRecived_adapter.notifyItemRemoved(position);
                            interestMsgCountHandler.passwordregsent(1);
                            Snackbar snackbar = Snackbar
                                    .make(parentL, "Message Deleted Successfully", 0);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                            // Deleting the last remaining row switches to the empty-state text.
                            if (searchList_InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently, there is no message in this page");
                            }
                        } else {
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar
                                    .make(parentL, "Message Deletion Failed", 0);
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

    /**
     * Confirmation popup for deleting a row; OK starts deleteInterestMsg and leaves the popup open
     * until that call succeeds.
     */
    public void popUpDelete(final int positoin) {

        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);

        ImageView close = layout.findViewById(R.id.close_interest);
        LiveButton ok = layout.findViewById(R.id.submitok);
        TextView inteNAame = layout.findViewById(R.id.inteName);
        inteNAame.setVisibility(View.INVISIBLE);
        TextView message = layout.findViewById(R.id.blockedalreadybymeoru);
        TextView interestNameID = layout.findViewById(R.id.InterestNameId);
        interestNameID.setVisibility(View.VISIBLE);
        interestNameID.setText("Delete Profile");
        message.setText("Are you sure, you wish to trash this message ?");

        ok.setOnClickListener(view -> {
            deleteInterestMsg(positoin);

        });
        close.setOnClickListener(v -> {
            m_dialog.dismiss();
        });

        m_dialog.setContentView(layout);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The adapter's delete callback always asks for confirmation through popUpDelete.
     */
    @Override
    public void deletealert(boolean select, int position) {
        popUpDelete(position);
    }

    /**
     * Opens the detail screen for the row with request code 1, and records the position so the
     * reload in onActivityResult scrolls back to it.
     */
    @Override
    public void clickedInterestViewed(int position) {


        String type;

        // Example: a row with PasswordRequestStatus 1 opens as "PhotoPasswordSent"; any other
        // value opens as "PhotoRequestSent".
        if (searchList_InterestMessage_Pojo.get(position).getPasswordRequestStatus() == 1) {
            type = "PhotoPasswordSent";
        } else {
            type = "PhotoRequestSent";
        }

        try {

            currentPosition = position;


        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent i = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
            i.putExtra("position", position);
            i.putExtra("type", type);
            InterestMessage_Pojo interestMessage_pojo = new InterestMessage_Pojo();
            interestMessage_pojo = searchList_InterestMessage_Pojo.get(position);
            i.putExtra("Obj", interestMessage_pojo);

            startActivityForResult(i, 1);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On RESULT_OK for request code 1, the list is reloaded without the loader. The local
     * currentPosition shadows the field, so the scroll target stays the one set in
     * clickedInterestViewed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {

            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("resultList");
                int currentPosition = data.getIntExtra("position", -1);
                photopasswordrequestAPI(false);

            }
        }
    }

    /**
     * Standard-length snackbar on parentL using the R.color.errorSnack background.
     */
    public void showSnack(String msg) {
        Snackbar snackbar = Snackbar
                .make(parentL, msg, 0);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
        snackbar.show();
    }


    /**
     * Filters the displayed list to rows whose username contains the query, ignoring case, and
     * rebuilds it from the full list on each change. Example: query "ab" keeps "AB12" and "xab9"
     * and drops "cd3". The empty-state text shows while no match has been found yet, and a later
     * match hides it again.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (isProfile) {
            searchList_InterestMessage_Pojo.clear();
            try {
                if (!newText.equals("")) {

                    for (InterestMessage_Pojo p : searchList_pojoArrayList_Temp) {
                        if (p.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_InterestMessage_Pojo.add(p);
                        } else {
                            if (searchList_InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Messages of Searched User not found.");
                            }
                        }
                    }
                    mr_interestRecived_adapter.notifyDataSetChanged();
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    // An empty query restores every row from the full list.
                    searchList_InterestMessage_Pojo.addAll(searchList_pojoArrayList_Temp);
                    mr_interestRecived_adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no rows loaded, search only switches the empty-state text between "not found"
            // and "no message".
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
        // Returning true marks the text change as handled.
        return true;
    }

    /**
     * Returning false leaves submit to the SearchView's default handling; filtering already
     * happened as text changed.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Loads the member's photo URLs and status details without the loader. It decrypts each URL
     * into the lists, then opens the gallery in only three cases. Those are: photos neither
     * restricted nor password-protected; password-protected with the password received; or
     * restricted with ProposalStatus "Yes". Otherwise nothing opens.
     */
    public void partnerDetailsAPI(String userId) {

        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), userId, "not profile");
        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                if (response != null) {
                    try {
                        // The lists are cleared on every response so photos from a previously
                        // viewed member are not mixed in.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();
                        JSONObject obj = new JSONObject(response.body().toString());
                        String errorCode = obj.getString("ErrorCode");


                        if (errorCode.equals("0")) {

                            JSONObject json = obj.getJSONObject("Data");

                            // "Image" is read from the top-level object, not from "Data", and
                            // decrypted with HelperClass.decryptMsg.
                            userImage = HelperClass.decryptMsg(obj.getString("Image"));

                            jsonObjectImages = json.getJSONObject("Images");


                            // An empty "Images" object stores an empty partner profile picture and
                            // leaves every photo list empty.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                // The profile photo goes first, so the gallery always starts with
                                // it whenever images exist.
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);
                                //Album photos
                                JSONArray jsonAlbumPhoto = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (jsonAlbumPhoto.length() > 0) {

                                    for (int i = 0; i < jsonAlbumPhoto.length(); i++) {

                                        AlbumPicArraylist.add(HelperClass.decryptMsg(jsonAlbumPhoto.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }

                                //Family photos
                                JSONArray jsonFamilyPhoto = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (jsonFamilyPhoto.length() > 0) {

                                    for (int i = 0; i < jsonFamilyPhoto.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(jsonFamilyPhoto.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }

                            }

                            // A missing "StatusDetails" throws JSONException, caught by the outer
                            // catch, so no gallery opens.
                            jsonObjectStatusDetails = json.getJSONObject("StatusDetails");


                            try {
                                //Photos neither restricted nor password protected: open the gallery
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {

                                    Intent iauser = new Intent(getActivity(), GalleryViewPhotos.class);
                                    // The whole combined list, profile photo then album then
                                    // family photos, is passed as the "imageList" extra.
                                    iauser.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());

                                    startActivity(iauser);
                                } else {

                                    //Password protected photos and password already received
                                    if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {

                                        Intent iauser = new Intent(getActivity(), GalleryViewPhotos.class);
                                        iauser.putExtra("imageList", allPicArraylist);
                                        Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());

                                        startActivity(iauser);

                                    } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {

                                        //Restricted photos with an accepted proposal
                                        Intent iauser = new Intent(getActivity(), GalleryViewPhotos.class);
                                        iauser.putExtra("imageList", allPicArraylist);
                                        Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());

                                        startActivity(iauser);
                                    }


                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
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

}
