/*
 * Shows the list of photo and photo-password requests the logged-in member has sent, and lets the
 * user search, delete, open, chat with or send further requests to each listed member.
 * photopasswordrequestAPI downloads the rows into two lists: a displayed list bound to the
 * adapter, and a backup copy that search filters from and restores. Adapter callbacks address rows
 * by their position in the displayed list. Row actions run chained server calls, such as chat
 * check, then confirmation, then chat request, or quota check, then status check, then the message
 * composer, then send. Successful replies patch that row's flags locally and refresh the adapter.
 * Popups share the fields m_dialog, m_dialog_fm and m_dialog_reminder, so opening one popup of a
 * kind closes the previous one. Detail screens opened with request code 1 trigger a silent reload
 * that scrolls back to the row recorded in currentPosition.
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
import com.pelvazo.app.Adapters.MS_PhotoPassword_Adapter;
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
 * Serves as the adapter's listener for chat, photo, row and delete taps, and as the search box
 * listener. photopasswordrequestAPI passes this fragment to each new adapter as its callback
 * target.
 */
public class MS_PhotoPasswordRequest_Fragment extends BaseFragment implements MS_PhotoPassword_Adapter.ChatClicked, MS_PhotoPassword_Adapter.ProfileClicked, MS_PhotoPassword_Adapter.ListViewClicked, MS_PhotoPassword_Adapter.DeleteAlert, SearchView.OnQueryTextListener {
    RecyclerView interest_recivedList;
    TextView previewAvailable_TV;
    MS_PhotoPassword_Adapter mr_interestRecived_adapter;
    /**
     * The first list is the one the adapter shows, and every position-based handler indexes it.
     * The second holds the full last download, so a search can filter again from it and an empty
     * query can restore it. Both lists are cleared and refilled together in the load callback.
     */
    ArrayList<InterestMessage_Pojo> searchList_InterestMessage_Pojo, searchList_pojoArrayList_Temp;
    /**
     * Created and dismissed straight away in onCreateView. Network progress is instead controlled
     * by the showProgress flag given to each ResponseHandler.
     */
    Dialog mDialogLoading;
    LinearLayout nopreviewAvailable;
    /**
     * Holds the reminder popup so that reminderAPI and the status popup's close icon can dismiss
     * it. popupchat_unpaid and popUpWindow_EP declare local dialogs with the same name, and those
     * locals hide this field inside their methods.
     */
    private Dialog m_dialog_reminder;
    /**
     * Holds the text of the chosen canned interest message, or the marker "abc", which means the
     * typed personal message is sent instead. It is set when popUpSendMsg opens and on every radio
     * change. isInterestMsgValidate and the submit handler read it.
     */
    private String interestMsgSend;
    /**
     * Two shared popup slots: m_dialog holds the status, interest-message and delete popups, and
     * m_dialog_fm holds the chat and request popups. Each builder dismisses whatever its slot is
     * showing before it replaces it.
     */
    private Dialog m_dialog, m_dialog_fm;
    /**
     * Reassigned every time popUpSendMsg builds its dialog, so it always refers to the editor of
     * the most recently opened interest-message popup.
     */
    private EditText ed_personalmessage;
    FrameLayout parentL;
    LinearLayoutManager linearLayoutManager;
    /**
     * Row index to scroll back to after the next list reload. It is set when a detail or profile
     * screen is opened, then read and reset to 0 at the end of the load callback.
     */
    int currentPosition = 0;
    /**
     * Becomes true once a load returns at least one row, and nothing in this class sets it back to
     * false. onQueryTextChange uses it to choose between filtering the list and only changing the
     * empty-state text.
     */
    boolean isProfile = false;
    /**
     * The host activity, cast in onAttach. deleteInterestMsg notifies it after a successful
     * delete.
     */
    InterestMsgCountHandler interestMsgCountHandler;
    /**
     * These three flags track the visibility state in setUserVisibleHint. This class writes them
     * but never reads them.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    public MS_PhotoPasswordRequest_Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout without attaching it to container; the fragment framework adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_ms__photo_password_request_, container, false);
        // Without this call onCreateOptionsMenu would not run, and the search box would not be
        // wired to this fragment.
        setHasOptionsMenu(true);
        // The loading dialog is built, made non-cancelable and dismissed at once. Any exception
        // from dismiss is logged and ignored.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        nopreviewAvailable = (LinearLayout) view.findViewById(R.id.nopreviewAvailable);
        // The empty-state panel starts hidden. The load callback shows it when the server returns
        // no rows or a nonzero ErrorCode.
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = (TextView) view.findViewById(R.id.previewAvailable_TV);
        interest_recivedList = (RecyclerView) view.findViewById(R.id.interest_recivedList);
        searchList_InterestMessage_Pojo = new ArrayList<>();
        searchList_pojoArrayList_Temp = new ArrayList<>();
        parentL = (FrameLayout) view.findViewById(R.id.parentL);
        // The load callback later reads this layout manager back from the RecyclerView to restore
        // the scroll position.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        EqualSpaceItemDecorationVerticalList decorationGV = new EqualSpaceItemDecorationVerticalList(10, 2);
        interest_recivedList.addItemDecoration(decorationGV);
        // The first load shows the progress indicator. Reloads from visibility changes and
        // returning activities pass false, so they refresh without it.
        photopasswordrequestAPI(true);
        return view;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) // only at fragment screen is resumed
        {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            photopasswordrequestAPI(false);
        } else if (isVisibleToUser) {
            // only at fragment onCreated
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

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reuses the shared main menu, hides its filter item and registers this fragment on the
        // search view. As a result, every keystroke runs onQueryTextChange.
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        menu.findItem(R.id.filter).setVisible(false);
        SearchView searchViewAndroidActionBar = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchViewAndroidActionBar.setOnQueryTextListener(this);
    }


    /**
     * Fetches the sent photo-password and photo request messages using the stored session id and
     * login id, with 0 used when no login id is stored. It then rebuilds both lists, binds a new
     * adapter and restores the scroll position.
     */
    public void photopasswordrequestAPI(boolean showProgress) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoPasswordSentMessages(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        // A clone is enqueued, so the original Call, which can run only once, stays unexecuted
        // when it is handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(showProgress, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                // When the response is null, neither list is cleared, and the code after the if
                // block still rebinds the adapter to the old contents.
                if (response != null) {
                    // Both lists are emptied before parsing. If a JSONException stops the loop,
                    // the rows parsed before it stay in both lists and the rest are lost.
                    searchList_InterestMessage_Pojo.clear();
                    searchList_pojoArrayList_Temp.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // ErrorCode is compared as the string "0". Any other value gets the same
                        // empty-state handling as an empty result.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonObject.getJSONObject("Data");
                            // Rows are expected under Data.SearchResult. The getString, getInt and
                            // getBoolean calls below throw JSONException for a missing key, which
                            // ends the loop at that row.
                            JSONArray jsArr = data.getJSONArray("SearchResult");
                            if (jsArr.length() != 0) {
                                isProfile = true;
                                for (int i = 0; i < jsArr.length(); i++) {
                                    InterestMessage_Pojo pojo = new InterestMessage_Pojo();
                                    JSONObject js = jsArr.getJSONObject(i);
                                    pojo.setUserId(js.getString("userId"));
                                    pojo.setUsername(js.getString("username"));
                                    pojo.setSex(js.getString("sex"));
                                    pojo.setAge(js.getString("age"));
                                    pojo.setHeight(js.getString("height"));
                                    pojo.setFullName(js.getString("fullName"));
                                    pojo.setExpiryDate(js.getString("expiryDate"));
                                    pojo.setSentDate(js.getString("sentDate"));
                                    pojo.setStatus(js.getString("Status"));
                                    // org.json getBoolean accepts a JSON boolean or the strings
                                    // "true" and "false" in any case, and throws for anything
                                    // else.
                                    pojo.setMessageVisibleStatus(js.getBoolean("MessageVisibleStatus"));
                                    pojo.setMessageVisibleFalseMessage(js.getString("MessageVisibleFalseMessage"));
                                    pojo.setDenomination(js.getString("denomination"));
                                    pojo.setEducation(js.getString("education"));
                                    pojo.setImagepath(js.getString("imagepath"));
                                    pojo.setProfessionalDetails(js.getString("ProfessionalDetails"));
                                    pojo.setWorkplace(js.getString("workplace"));
                                    pojo.setOnlinestatus(js.getString("Onlinestatus"));
                                    pojo.setPasswordStatus(js.getString("PasswordStatus"));
                                    pojo.setPhotopwd(js.getString("Photopwd"));
                                    pojo.setPhotoVisibleOptionStatus(js.getString("PhotoVisibleOptionStatus"));
                                    pojo.setProposalStatus(js.getString("ProposalStatus"));
                                    pojo.setPasswordSendStatus(js.getString("PasswordSendStatus"));
                                    pojo.setPasswordReceivedStatus(js.getString("PasswordReceivedStatus"));
                                    pojo.setIRejectedStatus(js.getString("RejectedMeStatus"));
                                    pojo.setChatRequestReceiveStatus(js.getInt("ChatRequestReceiveStatus"));
                                    // The server field ChatRequestAcceptStatus is stored through
                                    // setAcceptedMeStatus.
                                    pojo.setAcceptedMeStatus(js.getInt("ChatRequestAcceptStatus"));
                                    pojo.setChatRequestSendStatus(js.getInt("ChatRequestSendStatus"));
                                    pojo.setPasswordRequestStatus(js.getInt("PasswordRequestStatus"));
                                    pojo.setType(js.getString("type"));
                                    pojo.setMessageId(js.getString("MessageId"));
                                    pojo.setIblockedStatus(js.getString("IblockedStatus"));
                                    pojo.setBlockedMeStatus(js.getString("BlockedMeStatus"));
                                    pojo.setPasswordReceivedStatus(js.getString("PasswordReceivedStatus"));
                                    pojo.setPasswordSendStatus(js.getString("PasswordSendStatus"));
                                    pojo.setPhotoVisibleOptionStatus(js.getString("PhotoVisibleOptionStatus"));
                                    pojo.setPasswordStatus(js.getString("PasswordStatus"));
                                    pojo.setPhotoRequestStatus(js.getInt("PhotoRequestStatus"));
                                    pojo.setProposalStatus(js.getString("ProposalStatus"));
                                    pojo.setMessageSentStatus(js.getInt("MessageSentStatus"));
                                    pojo.setRejectedMeStatus(js.getString("RejectedMeStatus"));
                                    pojo.setMsgRemainderStatus(js.getInt("MsgRemainderStatus"));
                                    pojo.setMsgReSpondlater(js.getInt("MsgReSpondlater"));
                                    pojo.setPWDChanged(js.getInt("PWDChanged"));
                                    pojo.setPWDChangedSend(js.getInt("PWDChangedSend"));
                                    // MessageSentStatus is stored both as an int and, through
                                    // setIsSendMsg, as text. picProfilePage reads the int, while
                                    // SentIntrestMessage updates only the text form to "1".
                                    pojo.setIsSendMsg(js.getString("MessageSentStatus"));
                                    // filtercheck and filtercheckmsg are optional. has() skips
                                    // them when they are absent, and a value of the wrong type is
                                    // logged without dropping the row.
                                    try {
                                        if (js.has("filtercheck")) {
                                            pojo.setFiltercheck(js.getInt("filtercheck"));
                                            if (js.has("filtercheckmsg")) {
                                                pojo.setFiltercheckmsg(js.getString("filtercheckmsg"));
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The same object goes into both lists. Flag changes made
                                    // later through the displayed list therefore also appear in
                                    // the backup that search restores.
                                    searchList_InterestMessage_Pojo.add(pojo);
                                    searchList_pojoArrayList_Temp.add(pojo);
                                    nopreviewAvailable.setVisibility(View.GONE);
                                    previewAvailable_TV.setVisibility(View.GONE);

                                }
                            } else {
                                // The array was empty: the empty-state panel and its text are
                                // shown and the list is hidden.
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently, there is no message in this page");
                            }
                        } else {
                            // A nonzero ErrorCode gets the same empty-state display as an empty
                            // array.
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setText("Currently, there is no message in this page");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after parsing whether or not it succeeded. It replaces the adapter with a
                // new one over the displayed list and makes the RecyclerView visible again.
                mr_interestRecived_adapter = new MS_PhotoPassword_Adapter(getActivity(), searchList_InterestMessage_Pojo, MS_PhotoPasswordRequest_Fragment.this);
                interest_recivedList.setAdapter(mr_interestRecived_adapter);
                interest_recivedList.setVisibility(View.VISIBLE);
                try {
                    // Scrolls so the row opened before the reload sits at the top. For example, if
                    // row 7 was opened, row 7 is placed at offset 0 after reloading. Failures are
                    // logged and ignored.
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) interest_recivedList.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(currentPosition, 0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Resets the index so that the next plain reload starts from the top.
                currentPosition = 0;
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Shown when CheckChatOption returns ErrorCode "3", meaning the member has already sent the
     * user a chat request. Its button opens Chat_ListActivity with the extra id "1". It uses the
     * m_dialog_fm slot, so it replaces any chat or request popup that is showing.
     */
    private void popupaccept() {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View Viewpop = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        final ImageView closest = (ImageView) Viewpop.findViewById(R.id.closest);
        final LiveButton buttonok = (LiveButton) Viewpop.findViewById(R.id.okst);
        TextView textst = (TextView) Viewpop.findViewById(R.id.textst);
        textst.setText("You have already received a chat request from this member");
        buttonok.setText("Accept chat request now");
        buttonok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog_fm.dismiss();
                Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);
            }
        });

        closest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(Viewpop);
        // Because the dialog is non-cancelable, Back and outside touches do nothing; only the
        // close icon or the button dismisses it. The other popups that call setCancelable(false)
        // behave the same way.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        m_dialog_fm.show();

    }

    /**
     * Upgrade prompt for members who cannot send chat requests. The dialog is local and
     * cancelable, so the field-based dismiss code never reaches it. Its button opens
     * Register_Packages_Activity with the login id and plays the slide transition without
     * dismissing the dialog.
     */
    public void popupchat_unpaid() {
        final Dialog m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View Viewpop = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        final ImageView closest = (ImageView) Viewpop.findViewById(R.id.closeEP);
        final LiveButton buttonok = (LiveButton) Viewpop.findViewById(R.id.submitbtep);
        TextView textst = (TextView) Viewpop.findViewById(R.id.sorrytxtEP);
        textst.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        buttonok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "case");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });

        closest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog_reminder.setContentView(Viewpop);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        m_dialog_reminder.show();
    }

    @Override
    public void chatClicked(final int position) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_InterestMessage_Pojo.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                // Unlike most callbacks in this class, this one also checks that the body is
                // non-null before parsing. Any exception is logged.
                if (response != null && response.body() != null) {
                    try {
                        JSONObject jsObj = new JSONObject(response.body().toString());
                        if (jsObj.getString("ErrorCode").equals("0")) {
                            POPupChat(position, "advanced");
                        } else if (jsObj.getString("ErrorCode").equals("1")) {
                            showSnack("" + jsObj.getString("Message"));
                        } else if (jsObj.getString("ErrorCode").equals("2")) {
                            // The row is looked up by position again when the reply arrives, using
                            // whatever list contents exist at that moment.
                            new Utils(getActivity()).redirectTocometWidget(searchList_InterestMessage_Pojo.get(position).getUserId());
                        } else if (jsObj.getString("ErrorCode").equals("3")) {
                            popupaccept();
                        } else if (jsObj.getString("ErrorCode").equals("4")) {
                            showSnack("" + jsObj.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Chat request confirmation in the m_dialog_fm slot. Its button starts SendChatRequest but
     * leaves the popup open, and SendChatRequest dismisses it once a reply arrives.
     */
    private void POPupChat(final int position, final String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View Viewpop = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        final ImageView closest = (ImageView) Viewpop.findViewById(R.id.closest);
        final LiveButton buttonok = (LiveButton) Viewpop.findViewById(R.id.okst);
        TextView textst = (TextView) Viewpop.findViewById(R.id.textst);
        // The question text names the row's username.
        textst.setText("Would you like to send a Chat Request to " + searchList_InterestMessage_Pojo.get(position).getUsername() + " ?(You can chat only after accepting your request)");
        buttonok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SendChatRequest(position, type);
            }
        });

        closest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(Viewpop);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    public void SendChatRequest(final int position, String type) {
        // Sends the user's nickname, the row's username, the login id (with -1 as the default),
        // the row's numeric userId and the fixed arguments "send" and 0. Integer.valueOf throws
        // NumberFormatException before anything is enqueued if userId is not numeric.
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), searchList_InterestMessage_Pojo.get(position).getUsername(), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(searchList_InterestMessage_Pojo.get(position).getUserId()), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    // Any non-null response closes the confirmation popup before the result is
                    // checked.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject jsonObj = new JSONObject(response.body().toString());
                        if (jsonObj.getString("ErrorCode").equals("0")) {
                            // The row is marked with ChatRequestSendStatus 1 and the list
                            // refreshed only when ErrorCode is "0" and Message is exactly
                            // "Success". ErrorCode "0" with any other message changes nothing on
                            // screen.
                            if (jsonObj.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(parentL, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_InterestMessage_Pojo.get(position).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A nonzero ErrorCode shows the server's message in a snackbar.
                            Snackbar snackbar = Snackbar.make(parentL, jsonObj.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Shown from picProfilePage when the photo becomes visible only after an accepted interest and
     * no interest message has been sent yet. Its button starts the quota check in
     * InterestMessageCount and then closes the popup.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid, final String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View Viewpop = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        final ImageView closest = (ImageView) Viewpop.findViewById(R.id.closest);
        final TextView textst = (TextView) Viewpop.findViewById(R.id.textst);
        textst.setText("This photo is visible only after accepting your interest message by this member.");
        final LiveButton buttonok = (LiveButton) Viewpop.findViewById(R.id.okst);
        buttonok.setText("Send Interest Message");
        final EditText Passw_RequestMsg = (EditText) Viewpop.findViewById(R.id.Passw_RequestMsg);
        buttonok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InterestMessageCount(profileid, position, name, Userid, type);
                m_dialog_fm.dismiss();
            }
        });
        closest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(Viewpop);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    @Override
    public void picProfilePage(final String profileid, final int position, String name, final String userid, Drawable delayedImg) {
        Log.e("Size", "" + searchList_InterestMessage_Pojo.size());
        InterestMessage_Pojo interestMessage_pojo = new InterestMessage_Pojo();
        interestMessage_pojo = searchList_InterestMessage_Pojo.get(position);
        Log.e("IntrstMsg_Status", interestMessage_pojo.getMessageSentStatus() + "," + interestMessage_pojo.getRejectedMeStatus() + "," + interestMessage_pojo.getMsgRemainderStatus() + "," + interestMessage_pojo.getMsgReSpondlater());
        // The photo counts as missing only when imagepath exactly equals one of two fixed
        // placeholder image addresses. Any other path is treated as a real photo.
        if (searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.app-host.example/Images/ProfilePhotos/noimgMale.jpg") || searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.app-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // A PhotoRequestStatus of 0 means no upload request has been sent. A successful
            // "PhotoRequest" sent through popUpWindow_FM sets it to 1, so a second tap shows the
            // already-sent message.
            if (searchList_InterestMessage_Pojo.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
            } else {
                showSnack("You have already sent photo upload request to this member.");
            }
        } else {
            // Both values are trimmed and compared case-sensitively. For example, " True " with
            // "nil" qualifies, but "true" does not.
            if ((searchList_InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equals("True")) && (searchList_InterestMessage_Pojo.get(position).getProposalStatus().trim().equals("nil"))) {
                // The status-1 branches are tested in order: declined, reminder already sent,
                // respond later, and finally a direct quota check. A MessageSentStatus other than
                // 0 or 1 falls through with no action.
                if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position, name, userid, "grid");
                } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && searchList_InterestMessage_Pojo.get(position).getRejectedMeStatus().equals("1")) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && searchList_InterestMessage_Pojo.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && searchList_InterestMessage_Pojo.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, userid, "grid");
                }
            } else {
                // Applies when the photo is password protected (PasswordStatus "1") and the
                // password has not yet been received.
                if (searchList_InterestMessage_Pojo.get(position).getPasswordStatus().equals("1") && searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")) {
                    // No password request has been sent yet. The tag "Other" makes a successful
                    // send set PasswordSendStatus to "1".
                    if (searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("0")) {
                        popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                    } else if (searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("1") && searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0") && searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 0) {
                        Snackbar snackbar = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        snackbar.show();
                    } else if (searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1 && searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 0) {
                        showSnack(name + " changed password.");
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                            }
                        }, 2500);
                    } else if (searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1 && searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 1) {
                        showSnack(name + " changed password & you have already sent photo password request.");
                    } else {
                        showSnack("You have already sent photo password request to this member.");
                    }
                } else {
                    try {
                        // Records the tapped row so the reload after onActivityResult scrolls back
                        // to it.
                        currentPosition = position;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                    intent.putExtra("userid", searchList_InterestMessage_Pojo.get(position).getUserId());
                    intent.putExtra("position", position);
                    // Intent extras cannot carry a Drawable, so the tapped image is handed to the
                    // next screen through the static Constant.delayedImg field.
                    Constant.delayedImg = delayedImg;
                    // The flag in DelayedPicObj is true when PasswordStatus is "1" or
                    // PhotoVisibleOptionStatus equals "True" in any case. For example, "1" with
                    // "False" gives true, while "0" with "false" gives false.
                    intent.putExtra("initImage", new DelayedPicObj(searchList_InterestMessage_Pojo.get(position).getFullName(), "", searchList_InterestMessage_Pojo.get(position).getUsername(), searchList_InterestMessage_Pojo.get(position).getPasswordStatus().equals("1") || searchList_InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().equalsIgnoreCase("True") ? true : false));
                    // Request code 1 is also used by clickedInterestViewed, and onActivityResult
                    // reloads for either screen.
                    startActivityForResult(intent, 1);
                }
            }
        }
    }

    public void CH_PhotoRequest(String str_profileid, String str_username, String msgType, String str_requestMsg, int position, String strpopup) {
        // Integer.parseInt throws NumberFormatException here, before any request is made, if
        // profileid is not numeric.
        Log.e("DATA+PHREQ", Integer.parseInt(str_profileid) + " " + getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + " " + str_requestMsg + " " + msgType + " " + getSharedPreferenceHelper().getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper().getString("SP_USERNAME", "") + " " + searchList_InterestMessage_Pojo.get(position).getUsername());
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // Sends the target profile id, the login id (default -1), the request text, msgType, the
        // user's nickname and username, and the row's username.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(str_profileid), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), str_requestMsg, msgType, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_InterestMessage_Pojo.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parentL, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackbar.show();
                            // On success, only the row's local flag is updated. "PhotoRequest"
                            // sets PhotoRequestStatus to 1. "PasswordRequest" sets PWDChangedSend
                            // to 1 for the tag "ChangePWD" or PasswordSendStatus to "1" for
                            // "Other"; any other tag only refreshes the list.
                            if (msgType.equals("PhotoRequest")) {
                                searchList_InterestMessage_Pojo.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else if (msgType.equals("PasswordRequest")) {
                                if (strpopup.equals("ChangePWD")) {
                                    searchList_InterestMessage_Pojo.get(position).setPWDChangedSend(1);
                                } else if (strpopup.equals("Other")) {
                                    searchList_InterestMessage_Pojo.get(position).setPasswordSendStatus("1");
                                }
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A session-expired reply is recognised when the message contains the
                            // text of R.string.session. The session dialog is then created, and
                            // the snackbar below is still shown.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentL, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));

    }

    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String strpopup) {
        // Builds the request popup in the m_dialog_fm slot and prefills the editable text with a
        // greeting to username. Any msgtype other than "PasswordRequest" or "PhotoRequest" leaves
        // the text empty and keeps the layout's default labels.
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View Viewpop = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
        final ImageView closest_fm = (ImageView) Viewpop.findViewById(R.id.closest);
        final LiveButton buttonok_fm = (LiveButton) Viewpop.findViewById(R.id.okst);
        final EditText Passw_RequestMsg = (EditText) Viewpop.findViewById(R.id.Passw_RequestMsg);
        TextView InterestNameId = (TextView) Viewpop.findViewById(R.id.InterestNameId);
        TextView inteName = (TextView) Viewpop.findViewById(R.id.inteName);
        String requestMessage = "";
        if (msgtype.equals("PasswordRequest")) {
            InterestNameId.setText("PHOTO PASSWORD");
            buttonok_fm.setText("Send");
            requestMessage = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        } else if (msgtype.equals("PhotoRequest")) {
            InterestNameId.setText("Request to Upload Photo");
            buttonok_fm.setText("Send");
            inteName.setVisibility(View.INVISIBLE);
            requestMessage = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }
        Passw_RequestMsg.setText(requestMessage);
        buttonok_fm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The text must be longer than 5 characters and is not trimmed, so "Hello" (5) is
                // rejected while "Hello!" or "     x" (6) is accepted. The popup closes before the
                // request is sent.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, Passw_RequestMsg.getText().toString(), position, strpopup);
                } else {
                    Snackbar snackbar = Snackbar.make(parentL, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            }
        });

        closest_fm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(Viewpop);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        m_dialog_fm.show();
    }


    public void InterestMessageCount(final String profileid, final int position, final String name, final String Userid, final String type) {
        // Asks for the user's remaining interest-message quota for this profile. The reply is read
        // as follows. Balance above 0 with MsgSendStatus true opens the composer. MsgSendStatus
        // false, whatever the balance, leads to GetInterestMessageStatusAPI. Balance 0 or below
        // with MsgSendStatus true vibrates and shows the limit popup.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                            int balanceCount = jsonObjectData.getInt("BalanceMsgCount");
                            if (balanceCount > 0) {
                                if (jsonObjectData.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(position, profileid, name, Userid, type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, Userid, type);
                                }
                            } else {
                                if (jsonObjectData.getBoolean("MsgSendStatus")) {
                                    // Vibrator.vibrate requires the VIBRATE permission. The
                                    // duration is 400 ms.
                                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, Userid, type);
                                }
                            }
                        } else {
                            // A nonzero ErrorCode shows the server's message, and first opens the
                            // session dialog when that message contains the session text.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentL, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Generic message popup in the m_dialog slot. Because popUpSendMsg and popUpDelete share this
     * slot, showing a status message closes either of them. The close icon also dismisses a
     * showing reminder popup; the OK button does not.
     */
    private void popUpStatusMessage(String strStatusmessage) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View Viewpop = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        final ImageView closest = (ImageView) Viewpop.findViewById(R.id.closest);
        TextView statusMessage = (TextView) Viewpop.findViewById(R.id.textst);
        LiveButton okstatus = (LiveButton) Viewpop.findViewById(R.id.okst);
        statusMessage.setText(strStatusmessage);
        okstatus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        closest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog.dismiss();
                if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                    m_dialog_reminder.dismiss();
                }
            }
        });
        m_dialog.setContentView(Viewpop);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        m_dialog.show();

    }


    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String Userid, final String type) {
        // Fetches the interest-message status for this profile. The three checks below are
        // independent, not alternatives. For example, MessageSendStatus 1, ReminderStatus 1 and a
        // non-empty StatusMessage open the composer, then the reminder popup, then a status popup
        // that replaces the composer in the shared m_dialog slot.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgStatus(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonobject = jsonObject.getJSONObject("Data");
                            int messageSentStatus = jsonobject.getInt("MessageSendStatus");
                            int AcceptedStatus = jsonobject.getInt("AcceptedStatus");
                            int DeclinedStatus = jsonobject.getInt("DeclinedStatus");
                            int ReminderStatus = jsonobject.getInt("ReminderStatus");
                            String statusMessage = jsonobject.getString("StatusMessage");
                            if (messageSentStatus != 0) {
                                popUpSendMsg(position, profileid, name, Userid, type);
                            }
                            if (ReminderStatus != 0) {
                                popSendReminder(profileid);
                            }
                            // Any non-empty StatusMessage from the server is shown as it stands.
                            if (!statusMessage.isEmpty()) {
                                popUpStatusMessage(statusMessage);
                            }

                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentL, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Asks whether to send a reminder. "Yes" calls reminderAPI and leaves the popup open, and
     * reminderAPI closes it when a reply arrives. "No" and the close icon dismiss it directly.
     */
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View Viewpop = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);
        final LiveButton submitYes = (LiveButton) Viewpop.findViewById(R.id.submitYes);
        final LiveButton submitNo = (LiveButton) Viewpop.findViewById(R.id.submitNo);
        final ImageView close_reminder = (ImageView) Viewpop.findViewById(R.id.close_reminder);
        submitYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                reminderAPI(profileid);

            }
        });
        submitNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });

        close_reminder.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog_reminder.setContentView(Viewpop);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        m_dialog_reminder.show();

    }

    public void reminderAPI(String profileid) {
        // Sends the reminder for this profile using the login id, with 0 as the default.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SendReminder(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    // The reminder popup is closed for any reply, including a null response in the
                    // else branch. Success and failure use the same background color and
                    // vibration; only the text differs.
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parentL, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        } else {
                            Snackbar snackbar = Snackbar.make(parentL, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    m_dialog_reminder.dismiss();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Interest-message composer in the m_dialog slot. The stored IS_PAIDMEMBER flag picks the
     * starting state. Paid members start with radioOne, marker "abc" and an enabled editor. Other
     * members start with radioTwo's canned text, a disabled editor and the upgrade labels showing.
     */
    public void popUpSendMsg(final int position, final String profileid, final String name, final String userid, final String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View Viewpop = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearcustommsg = (LinearLayout) Viewpop.findViewById(R.id.linearcustommsg);
        final TextView upgradeyour = (TextView) Viewpop.findViewById(R.id.upgradeyour);
        final TextView paidmemberonly = (TextView) Viewpop.findViewById(R.id.paidmemberonly);
        RadioGroup radiogroupInterestMsg = (RadioGroup) Viewpop.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) Viewpop.findViewById(R.id.ed_personalmessage);
        final RadioButton radioOne = (RadioButton) Viewpop.findViewById(R.id.radioOne);
        final RadioButton radioTwo = (RadioButton) Viewpop.findViewById(R.id.radioTwo);
        ImageView close_interest = (ImageView) Viewpop.findViewById(R.id.close_interest);
        final LiveButton submitinterestsend = (LiveButton) Viewpop.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = (TextView) Viewpop.findViewById(R.id.InterestNameId);
        final TextView charactersType = (TextView) Viewpop.findViewById(R.id.charactersType);
        InterestNameId.setText(name + " (" + userid + ")");
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows "Maximum characters entered" only at exactly 1000 characters.
                // For example, 12 typed characters show "12 Characters Typed(Max.1000 chars)".
                if (s.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });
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
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }
        radiogroupInterestMsg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Each canned option clears and disables the editor and stores its fixed text.
            // radioOne re-enables free text only for paid members; for others it closes this popup
            // and opens the upgrade prompt instead.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        submitinterestsend.setOnClickListener(new View.OnClickListener() {
            // After validation, the marker "abc" sends the trimmed personal text, and empty text
            // after trimming is refused here. Otherwise the canned text is sent. The popup stays
            // open until SentIntrestMessage gets its reply.
            public void onClick(View v) {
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
            }
        });
        close_interest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(Viewpop);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        m_dialog.show();

    }

    /**
     * Sends the message text to the profile with the login id and the user's nickname, which
     * defaults to null when none is stored.
     */
    public void SentIntrestMessage(String profileid, String intrturlinjson, final String type, final int pos) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), intrturlinjson);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            // The composer is closed and the row marked only when ErrorCode is "0"
                            // and Message matches this text case-insensitively. The "list" type
                            // and any other type update the row the same way. ErrorCode "0" with
                            // another message leaves the composer open and changes nothing.
                            if (object.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                if (type.equals("list")) {
                                    searchList_InterestMessage_Pojo.get(pos).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                } else {
                                    searchList_InterestMessage_Pojo.get(pos).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                }
                                popUpStatusMessage(object.getString("Message"));
                            }
                        } else {
                            // On a nonzero ErrorCode the composer is closed and the server's
                            // message is shown in the status popup.
                            m_dialog.dismiss();
                            popUpStatusMessage(object.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Upgrade prompt for unpaid members who pick the personal-message option. The dialog is local
     * and keeps the default cancelable setting, so Back closes it. Its button opens
     * Register_Packages_Activity without closing the prompt.
     */
    private void popUpWindow_EP() {
        final Dialog m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View Viewpop = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        final ImageView closest = (ImageView) Viewpop.findViewById(R.id.closeEP);
        final LiveButton buttonok = (LiveButton) Viewpop.findViewById(R.id.submitbtep);
        TextView textst = (TextView) Viewpop.findViewById(R.id.sorrytxtEP);
        textst.setText("You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message");
        buttonok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "case");
                startActivity(intent);
            }
        });
        closest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog_reminder.setContentView(Viewpop);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        m_dialog_reminder.show();
    }


    /**
     * The marker "abc" is matched case-insensitively here and requires 2 to 1000 untrimmed
     * characters. For example, "a" fails, while two spaces pass here but are refused by the submit
     * handler after trimming. Any non-empty canned text passes. interestMsgSend is set when
     * popUpSendMsg opens, so it is non-null when the submit button calls this.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snackbar = Snackbar.make(parentL, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(400);
                    return false;
                }
            }
            return true;
        } else {
            Snackbar snackbar = Snackbar.make(parentL, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
            return false;
        }
    }

    public void CreateChannel(final int position, final String type) {
        // Requests a chat channel between the user and the row's member, sending the login id
        // (default -1), the row's numeric userId, the nickname and the username.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(searchList_InterestMessage_Pojo.get(position).getUserId()), getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), String.valueOf(searchList_InterestMessage_Pojo.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                // Only the body is checked; the response object itself is used without a null
                // test.
                if (response.body() != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(response.body().toString());
                        if (jsonObj.getString("ErrorCode").equals("0")) {
                            JSONObject Data = jsonObj.getJSONObject("Data");
                            String ChannelId = Data.getString("ChannelId");
                            String Online = Data.getString("Online");
                            // For the "video" type, an Online value of "0" after trimming shows
                            // the offline snackbar with the member's full name. Other types take
                            // no further action on success.
                            if (type.equals("video")) {
                                if (Online.trim().equals("0")) {
                                    AppConstant.snackbarVideoOffline(getContext(), parentL, searchList_InterestMessage_Pojo.get(position).getFullName());
                                }
                            }
                        } else {
                            // In this method the session dialog and the plain error snackbar
                            // exclude each other, unlike the other handlers, which show both.
                            if (jsonObj.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObj.getString("Message"));
                            } else {
                                customsnack(jsonObj.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Shows a long snackbar anchored to the root FrameLayout with a fixed background color.
     */
    public void customsnack(String str) {
        Snackbar snackbar = Snackbar.make(parentL, str, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /* Deletes a sent photo or photo password request message.
     * deleteStr - delete type, chosen by the password request status
     * */
    public void deleteInterestMsg(final int position) {
        // A PasswordRequestStatus of 1 gives "PhotoSentpassword"; any other value, such as 0 or 2,
        // gives "PhotoSentPHOTO".
        String deleteStr = "";
        if (searchList_InterestMessage_Pojo.get(position).getPasswordRequestStatus() == 1)
            deleteStr = "PhotoSentpassword";
        else deleteStr = "PhotoSentPHOTO";

        // Sends the login id, the delete type and the row's MessageId.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).DeleteInterestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), deleteStr, searchList_InterestMessage_Pojo.get(position).getMessageId());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            // Here m_dialog is the confirmation opened by popUpDelete, which is
                            // closed only after a successful delete.
                            m_dialog.dismiss();
                            // Removes the row from the displayed list by index, then removes that
                            // same object from the backup list. This keeps a later search or an
                            // empty query from bringing the row back.
                            searchList_pojoArrayList_Temp.remove(searchList_InterestMessage_Pojo.remove(position));
                            // notifyItemRemoved updates only the removed row instead of rebinding
                            // the whole list.
                            mr_interestRecived_adapter.notifyItemRemoved(position);
                            // Notifies the host activity through passwordregsent with the argument
                            // 1.
                            interestMsgCountHandler.passwordregsent(1);
                            Snackbar snackbar = Snackbar.make(parentL, "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {
                            // On failure the confirmation stays open, so the user can retry or
                            // close it.
                            Snackbar snackbar = Snackbar.make(parentL, "Message Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Delete confirmation in the m_dialog slot, built from the blocked-member layout with its
     * texts replaced. Its OK button calls deleteInterestMsg for the given row.
     */
    public void popUpDelete(final int positoin) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View Viewpop = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        final ImageView close_interest = (ImageView) Viewpop.findViewById(R.id.close_interest);
        final LiveButton submitok = (LiveButton) Viewpop.findViewById(R.id.submitok);
        TextView inteName = (TextView) Viewpop.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        TextView blockedalreadybymeoru = (TextView) Viewpop.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestNameId = (TextView) Viewpop.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.VISIBLE);
        InterestNameId.setText("Delete Profile");
        blockedalreadybymeoru.setText("Do you want to delete the profile?");
        submitok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                deleteInterestMsg(positoin);
            }
        });
        close_interest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(Viewpop);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        m_dialog.show();
    }

    @Override
    public void deletealert(boolean b, int position) {
        popUpDelete(position);
    }


    @Override
    public void clickedInterestViewed(int position) {
        String status = "";
        if (searchList_InterestMessage_Pojo.get(position).getPasswordRequestStatus() == 1)
            status = "PhotoPasswordSent";
        else status = "PhotoRequestSent";
        try {
            try {
                // Records the row so the reload after the screen returns scrolls back to it.
                currentPosition = position;
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Intent intent = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
            intent.putExtra("position", position);
            intent.putExtra("type", status);
            InterestMessage_Pojo pojo = new InterestMessage_Pojo();
            pojo = searchList_InterestMessage_Pojo.get(position);
            // putExtra can only accept the row object here because InterestMessage_Pojo is
            // Serializable or Parcelable.
            intent.putExtra("Obj", pojo);
            startActivityForResult(intent, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("resultList");
                int position = data.getIntExtra("position", -1);
                photopasswordrequestAPI(false);
            }
        }
    }


    /**
     * Long snackbar anchored to the root FrameLayout, with the background taken from
     * R.color.errorSnack.
     */
    public void showSnack(String strStatus) {
        Snackbar snackbar = Snackbar.make(parentL, strStatus, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (isProfile) {
            searchList_InterestMessage_Pojo.clear();
            try {
                if (newText.toString().equals("")) {
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    searchList_InterestMessage_Pojo.addAll(searchList_pojoArrayList_Temp);
                    mr_interestRecived_adapter.notifyDataSetChanged();
                } else {
                    for (InterestMessage_Pojo shortlist_pojo : searchList_pojoArrayList_Temp) {
                        if (shortlist_pojo.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_InterestMessage_Pojo.add(shortlist_pojo);
                        } else {
                            // A non-matching row shows the not-found panel only while no match has
                            // been collected yet. A later match hides the panel again and shows
                            // the list.
                            if (searchList_InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Messages of Searched User not found.");
                            }
                        }
                    }
                    // The adapter is refreshed once after the loop, over whatever rows matched.
                    mr_interestRecived_adapter.notifyDataSetChanged();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            // With no rows loaded, only the empty-state text changes: the not-found text for a
            // non-empty query, or the no-message text for an empty one.
            try {
                if (!newText.equals("")) {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Messages of Searched User not found.");
                } else {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Currently, there is no message in this page");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Returning true tells the SearchView that this fragment handled the text change.
        return true;
    }
}
