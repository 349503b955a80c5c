/*
 * Lists the profiles whose interest messages the signed-in member declined and handles the delete,
 * open, chat and photo taps that MR_InterestDeclined_Adapter reports back for each row.
 * interestDeclinedMe fetches the rows and fills two lists with the same objects.
 * searchList_InterestMessage_Pojo is handed to the adapter and is what the screen shows, while
 * searchList_pojoArrayList_Temp keeps the full result so onQueryTextChange can rebuild the shown
 * list. Every adapter position is an index into the shown list, so the delete, chat and request
 * calls read their row from it. Each web call is built through Retrofit_Helper with the stored
 * session id, wrapped in a ResponseHandler and enqueued as a clone, and most popups reuse one of
 * three Dialog fields, so opening one closes the previous dialog held in that field.
 */
package com.pelvazo.app.architecture.interestMessages.fragments;

import static android.app.Activity.RESULT_OK;
import static android.content.Context.VIBRATOR_SERVICE;

import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.pelvazo.app.architecture.interestMessages.adapters.MR_InterestDeclined_Adapter;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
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
 * Acts as the fragment and as the listener for the adapter's callbacks. interestDeclinedMe passes
 * this instance to each new adapter, so the row taps arrive at deletealert, clickedInterestViewed,
 * chatClicked and picProfilePage.
 */
public class MR_InterestDeclined_Fragment extends BaseFragment implements MR_InterestDeclined_Adapter.DeleteAlert,  SearchView.OnQueryTextListener,
        MR_InterestDeclined_Adapter.ProfileClicked, MR_InterestDeclined_Adapter.ListViewClicked, MR_InterestDeclined_Adapter.ChatClicked, View.OnClickListener {
    /**
     * Either this list or nopreviewAvailable is visible. The load, delete and search code switches
     * between them as rows appear or disappear.
     */
    RecyclerView interest_recivedList;
    MR_InterestDeclined_Adapter mr_interestRecived_adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Holds the empty-state container. previewAvailable_TV inside it shows either the "no member
     * declined" text or the "not found" text for a search.
     */
    LinearLayout nopreviewAvailable;
    /**
     * onCreateView binds rel and relativeParent to the same view id, so snackbars anchored on
     * either one appear on the same parent.
     */
    RelativeLayout rel, relativeParent;
    TextView previewAvailable_TV;
    /**
     * Holds the rows currently shown. The adapter receives this same instance, so search, delete
     * and status updates change it in place and then notify the adapter instead of building a new
     * one.
     */
    ArrayList<InterestMessage_Pojo> searchList_InterestMessage_Pojo;
    /**
     * Holds the full result of the last load and is the source for search filtering. It holds the
     * same objects as the shown list, so a flag set on a shown row is also seen here.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList_Temp;
    /**
     * type is read once from the SP_TYPE preference when the view is created, and picProfilePage
     * compares it to "HD". profileImage is filled by partnerDetailsAPI.
     */
    String type, profileImage;

    /**
     * Set by partnerDetailsAPI from the latest partner-details response. The status object drives
     * the choice of whether the gallery opens.
     */
    JSONObject jsonObjectImages, jsonObjectStatusDetails;

    /**
     * Holds the text of the chosen canned interest message, or the marker "abc" when the
     * personal-message box is in use. popUpSendMsg and its radio listener set it, and the submit
     * handler and isInterestMsgValidate read it.
     */
    private String interestMsgSend;
    /**
     * These flags are written only by setUserVisibleHint, which records whether the page became
     * visible before or after it was resumed.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    /**
     * m_dialog is shared by the upgrade, delete, hidden-profile, status, compose and
     * expired-member popups. Most of these dismiss the old one before creating a new one, so only
     * one of them is open at a time.
     */
    Dialog m_dialog, mDialogLoading;
    /**
     * m_dialog_fm is shared by the chat-confirm, accept-chat, interest-confirm and request-form
     * popups. m_dialog_reminder holds only the reminder popup, which the status popup's close
     * button also closes.
     */
    private Dialog m_dialog_fm, m_dialog_reminder;
    /**
     * Bound inside popUpSendMsg, so isInterestMsgValidate and the submit handler can read it only
     * after that popup has been built.
     */
    private EditText ed_personalmessage;

    /**
     * Holds the row index that is restored after the next list load. clickedInterestViewed sets
     * it, and the load callback scrolls to it and then resets it to 0.
     */
    int currentPosition = 0;

    /**
     * Set to true once a load returns at least one row. Search filters only when it is true.
     * Each response resets it to false before parsing.
     */
    boolean isProfile = false, isFromMag = false;

    /**
     * Holds the decrypted top-level "Image" value from the most recent partnerDetailsAPI response.
     */
    String userImage = "";
    /**
     * These four lists are cleared and rebuilt on each partner-details response. allPicArraylist
     * is their concatenation: the profile photo first, then the album photos, then the family
     * photos.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();


    /**
     * Inflates the layout, sets up the list and its spacing, reads the member type, and starts the
     * first load with the loading dialog shown. The lists are created here before
     * interestDeclinedMe runs, because its callback clears them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mr__interest_declined_, container, false);

        // Without this flag onCreateOptionsMenu is never called, so the search field would not
        // appear.
        setHasOptionsMenu(true);

        // The dialog ZocUtils returns is dismissed straight away inside a try block, so no loading
        // dialog stays on screen from this step. A failure in the dismiss is printed and ignored.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(true);

        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        rel = view.findViewById(R.id.relativeParent);

        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = view.findViewById(R.id.previewAvailable_TV);
        relativeParent = view.findViewById(R.id.relativeParent);
        // Taps on the parent layout go to onClick in this class.
        relativeParent.setOnClickListener(this::onClick);

        interest_recivedList = view.findViewById(R.id.interest_recivedList);

        searchList_InterestMessage_Pojo = new ArrayList<>();
        searchList_pojoArrayList_Temp = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));

        // Read only here, so a change to SP_TYPE is not seen until the view is created again. If
        // the preference is absent the value is null.
        type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null);

        // Passing true makes ResponseHandler show its loading indicator during the first fetch.
        interestDeclinedMe(true);

        return view;
    }

    /**
     * The pager calls this when the page gains or loses visibility. A reload happens only when the
     * page becomes visible while it is already resumed. If it becomes visible before it is
     * resumed, only the flags change and the load started in onCreateView fills the list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Example: swiping back to this tab after it was created calls this with true while
        // isResumed() is true, so the list is fetched again with the loading dialog.
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;

            interestDeclinedMe(true);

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
     * Adds the shared main menu, hides its filter item, and makes this fragment the query listener
     * of the search action view, so typing drives onQueryTextChange.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        menu.findItem(R.id.filter).setVisible(false);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Shows an upgrade prompt for members who may not send chat requests. The button opens
     * Register_Packages_Activity with the login id (0 when absent) and a "case" extra. The button
     * does not close the dialog, while the close icon does.
     */
    public void popupchat_unpaid() {

        if (m_dialog != null) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton submitbtn = view.findViewById(R.id.submitbtep);

        TextView sorrytxt = view.findViewById(R.id.sorrytxtEP);

        sorrytxt.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");

        submitbtn.setOnClickListener(v -> {
            Intent inte = new Intent(getActivity(), Register_Packages_Activity.class);
            inte.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            inte.putExtra("case", "case");
            startActivity(inte);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });
        close.setOnClickListener(view1 -> m_dialog.dismiss());

        m_dialog.setContentView(view);
        m_dialog.show();

        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shown when CheckChatOption answers with ErrorCode "3". Its button closes the popup and opens
     * Chat_ListActivity with the extra id "1", and because it is non-cancelable only its two
     * buttons close it.
     */
    private void popupaccept() {

        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView close = view.findViewById(R.id.closest);
        LiveButton submitbtn = view.findViewById(R.id.okst);

        TextView sorrytxt = view.findViewById(R.id.textst);

        sorrytxt.setText("You have already received a chat request from this member");
        submitbtn.setText("Accept chat request now");

        submitbtn.setOnClickListener(v -> {

            m_dialog_fm.dismiss();
            Intent inte = new Intent(getActivity(), Chat_ListActivity.class);
            inte.putExtra("id", "1");
            startActivity(inte);
        });
        close.setOnClickListener(view1 -> m_dialog_fm.dismiss());

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();

        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fetches the declined-by-me rows for the stored login id and rebuilds both lists, the adapter
     * and the empty state from the response. showDialog controls whether ResponseHandler shows a
     * loading indicator: true on first load and on becoming visible, false after returning from
     * the detail screen.
     */
    public void interestDeclinedMe(boolean showDialog) {

        // The session id defaults to "" and the login id defaults to 0 when the preferences are
        // missing, and the request is still sent with those values.
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_InterestIDeclinedMessages(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));

        ResponseHandler rh = new ResponseHandler(showDialog, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    // Both lists and the search flag are reset before parsing so rows from an
                    // earlier load never survive. If parsing then fails, the lists keep whatever
                    // was added before the failure.
                    searchList_InterestMessage_Pojo.clear();
                    searchList_pojoArrayList_Temp.clear();
                    isProfile = false;
                    try {
                        // The Gson JsonObject body is turned into text and parsed again with
                        // org.json, so the getString and getInt calls below throw JSONException on
                        // a missing key.
                        JSONObject object = new JSONObject(response.body().toString());
                        Log.e("Response", response.body().toString());

                        // ErrorCode is compared as the string "0". Any other code, or a string
                        // that merely looks numeric such as "00", goes to the error branch.
                        if (object.getString("ErrorCode").equals("0")) {

                            JSONObject data_object = object.getJSONObject("Data");
                            JSONArray searchresult_array = data_object.getJSONArray("SearchResult");

                            // An empty SearchResult shows the empty-state text and leaves
                            // isProfile false.
                            if (searchresult_array.length() > 0) {

                                isProfile = true;

                                // The list may have been hidden by an earlier empty or error
                                // result, so it is shown again before rows are added.
                                if (interest_recivedList.getVisibility() == View.GONE) {
                                    interest_recivedList.setVisibility(View.VISIBLE);
                                }

                                // Each field is read with a strict getter, so one row that lacks a
                                // key aborts the loop and jumps to the outer catch. Rows parsed
                                // before it stay in both lists, but the adapter below is not
                                // rebuilt.
                                for (int i = 0; i < searchresult_array.length(); i++) {

                                    InterestMessage_Pojo interestMessage_pojo = new InterestMessage_Pojo();

                                    JSONObject jobj = searchresult_array.getJSONObject(i);

                                    interestMessage_pojo.setUserId(jobj.getString("userId"));
                                    interestMessage_pojo.setUsername(jobj.getString("username"));
                                    interestMessage_pojo.setSex(jobj.getString("sex"));
                                    interestMessage_pojo.setAge(jobj.getString("age"));
                                    interestMessage_pojo.setHeight(jobj.getString("height"));
                                    interestMessage_pojo.setFullName(jobj.getString("fullName"));
                                    interestMessage_pojo.setExpiryDate(jobj.getString("expiryDate"));
                                    interestMessage_pojo.setSentDate(jobj.getString("sentDate"));
                                    interestMessage_pojo.setStatus(jobj.getString("Status"));
                                    interestMessage_pojo.setMessageVisibleStatus(jobj.getBoolean("MessageVisibleStatus"));
                                    interestMessage_pojo.setMessageVisibleFalseMessage(jobj.getString("MessageVisibleFalseMessage"));
                                    interestMessage_pojo.setDenomination(jobj.getString("denomination"));
                                    interestMessage_pojo.setEducation(jobj.getString("education"));
                                    interestMessage_pojo.setImagepath(jobj.getString("imagepath"));
                                    interestMessage_pojo.setProfessionalDetails(jobj.getString("ProfessionalDetails"));
                                    interestMessage_pojo.setWorkplace(jobj.getString("workplace"));
                                    interestMessage_pojo.setOnlinestatus(jobj.getString("Onlinestatus"));
                                    interestMessage_pojo.setPasswordStatus(jobj.getString("PasswordStatus"));
                                    interestMessage_pojo.setPhotopwd(jobj.getString("Photopwd"));
                                    interestMessage_pojo.setPhotoVisibleOptionStatus(jobj.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_pojo.setProposalStatus(jobj.getString("ProposalStatus"));
                                    interestMessage_pojo.setPasswordSendStatus(jobj.getString("PasswordSendStatus"));
                                    interestMessage_pojo.setPasswordReceivedStatus(jobj.getString("PasswordReceivedStatus"));
                                    interestMessage_pojo.setIAcceptedStatus(jobj.getString("IAcceptedStatus"));
                                    interestMessage_pojo.setIRejectedStatus(jobj.getString("IRejectedStatus"));
                                    interestMessage_pojo.setMessage(jobj.getString("Message"));
                                    interestMessage_pojo.setMessageId(jobj.getString("MessageId"));
                                    interestMessage_pojo.setType(jobj.getString("type"));
                                    interestMessage_pojo.setPasswordReceivedStatus(jobj.getString("PasswordReceivedStatus"));
                                    interestMessage_pojo.setPasswordSendStatus(jobj.getString("PasswordSendStatus"));
                                    interestMessage_pojo.setPhotoVisibleOptionStatus(jobj.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_pojo.setPasswordStatus(jobj.getString("PasswordStatus"));
                                    // PhotoRequestStatus, MessageSentStatus, MsgRemainderStatus,
                                    // MsgReSpondlater, PWDChanged and PWDChangedSend are read as
                                    // ints. A non-numeric value in any of them throws, the same as
                                    // a missing key.
                                    interestMessage_pojo.setPhotoRequestStatus(jobj.getInt("PhotoRequestStatus"));
                                    interestMessage_pojo.setProposalStatus(jobj.getString("ProposalStatus"));
                                    interestMessage_pojo.setMessageSentStatus(jobj.getInt("MessageSentStatus"));
                                    interestMessage_pojo.setRejectedMeStatus(jobj.getString("RejectedMeStatus"));
                                    interestMessage_pojo.setMsgRemainderStatus(jobj.getInt("MsgRemainderStatus"));
                                    interestMessage_pojo.setMsgReSpondlater(jobj.getInt("MsgReSpondlater"));
                                    interestMessage_pojo.setPWDChanged(jobj.getInt("PWDChanged"));
                                    interestMessage_pojo.setPWDChangedSend(jobj.getInt("PWDChangedSend"));
                                    // MessageSentStatus is read a second time here, as a string
                                    // for setIsSendMsg, while the int form above feeds
                                    // setMessageSentStatus.
                                    interestMessage_pojo.setIsSendMsg(jobj.getString("MessageSentStatus"));
                                    interestMessage_pojo.setChatColor(jobj.getString("ChatColor"));
                                    interestMessage_pojo.setInterestMsgColor(jobj.getString("InterestMsgColor"));


                                    // The same object goes into both lists. A later change to a
                                    // row, such as setChatColor, is therefore visible whether the
                                    // row is reached through the shown list or through the search
                                    // copy.
                                    searchList_InterestMessage_Pojo.add(interestMessage_pojo);

                                    searchList_pojoArrayList_Temp.add(interestMessage_pojo);
                                }

                                //noinspection ConstantConditions
                                mr_interestRecived_adapter = new MR_InterestDeclined_Adapter(getActivity(), searchList_InterestMessage_Pojo, MR_InterestDeclined_Fragment.this);
                                interest_recivedList.setAdapter(mr_interestRecived_adapter);

                                nopreviewAvailable.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.GONE);
                                interest_recivedList.setVisibility(View.VISIBLE);

                            } else {
                                // An empty SearchResult hides the list and shows the "no member
                                // declined" text. isProfile stays false, so search only rewrites
                                // that text.
                                interest_recivedList.setVisibility(View.GONE);
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("There is no member declined by you.");
                            }
                        } else {
                            // A non-zero ErrorCode shows the empty state first. If the server
                            // message, lowercased, contains the R.string.session text,
                            // SessionExpiredDialogClass is opened with the original message.
                            try {
                                interest_recivedList.setVisibility(View.GONE);
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("There is no member declined by you.");

                                String msg = object.getString("Message");

                                if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The catch only redraws an adapter left from an earlier load. That
                        // adapter holds the same list instance, so after a mid-loop failure it
                        // shows the partially parsed rows.
                        if (mr_interestRecived_adapter != null) {
                            mr_interestRecived_adapter.notifyDataSetChanged();
                        }
                    }
                }

                // Runs even when the response is null. Example: the user opens row 7, the detail
                // screen returns RESULT_OK, the reload finishes, and the list scrolls row 7 to the
                // top with offset 0 before currentPosition is reset. A missing layout manager
                // throws inside the try and is only printed.
                try {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) interest_recivedList.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(currentPosition, 0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                currentPosition = 0;

            }

            // A failed request is only logged, so the screen keeps whatever it showed before.
            @Override
            public void getError(Call<JsonObject> call_error, String t) {
                Log.e("ERROR", t);
            }
        }, call);

        // Retrofit calls may be executed only once. Enqueueing a clone leaves the original call,
        // which ResponseHandler was given, unexecuted.
        call.clone().enqueue(rh);
    }

    /**
     * The adapter's delete callback. The boolean argument does not change what happens: the
     * confirmation popup for pos always opens.
     */
    @Override
    public void deletealert(boolean itemdelete, int pos) {
        popUpDelete(pos);
    }

    /**
     * Confirms the delete of the row at positoin. The dialog is non-cancelable and is closed
     * either by its close icon or by a successful delete response in deleteInterestMsg, so it
     * stays open while the request runs and after a failure.
     */
    public void popUpDelete(final int positoin) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //noinspection ConstantConditions
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView close = view.findViewById(R.id.close_interest);
        LiveButton submitbtn = view.findViewById(R.id.submitok);
        TextView inten = (TextView) view.findViewById(R.id.inteName);
        inten.setVisibility(View.INVISIBLE);
        TextView sorrytxt = (TextView) view.findViewById(R.id.blockedalreadybymeoru);

        TextView InterestNameId = (TextView) view.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.VISIBLE);
        InterestNameId.setText("Delete Profile");

        sorrytxt.setText("Are you sure, you wish to trash this message ?");
        submitbtn.setOnClickListener(view1 -> deleteInterestMsg(positoin));
        close.setOnClickListener(view12 -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Deletes the message of the row at msgPos in the shown list, under the "IDeclined" category.
     * The position must be taken from the current, possibly filtered, shown list, since the
     * MessageId is read from it before the request is sent.
     */
    public void deleteInterestMsg(int msgPos) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .DeleteInterestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                        "IDeclined", searchList_InterestMessage_Pojo.get(msgPos).getMessageId());

        ResponseHandler rh = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());

                        if (object.getString("ErrorCode").equals("0")) {
                            // m_dialog is expected to still be the confirmation from popUpDelete.
                            // If another popup replaced it in the meantime, that popup is the one
                            // that gets closed here.
                            m_dialog.dismiss();
                            // remove(int) returns the removed row. Removing that same object from
                            // the search copy by equality drops it from both lists with one
                            // statement.
                            searchList_pojoArrayList_Temp.remove(searchList_InterestMessage_Pojo.remove(msgPos));
                            // notifyItemRemoved animates only the one row instead of redrawing the
                            // whole list. The adapter already holds the list, which has just lost
                            // that entry.
                            mr_interestRecived_adapter.notifyItemRemoved(msgPos);
                            Snackbar snackbar = Snackbar.make(rel, "Message Deleted Successfully", Snackbar.LENGTH_SHORT);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            // Once the last row is deleted, the screen switches to the empty state
                            // with the "no member declined" text.
                            if (searchList_InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("There is no member declined by you.");
                            }
                        } else {
                            // On failure the session-expiry check runs first, then a failure
                            // snackbar shows. The confirmation dialog stays open so the user can
                            // retry or close it.
                            String msg = object.getString("Message");

                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }

                            Snackbar snackbar = Snackbar.make(rel, "Message Deletion Failed", Snackbar.LENGTH_SHORT);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call_error, String t) {
                Log.e("ERROR", t);
            }
        }, call);

        call.clone().enqueue(rh);
    }

    /**
     * Returning false leaves submit handling to the SearchView, because filtering already happens
     * on each keystroke in onQueryTextChange.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Rebuilds the shown list from the search copy on every change to the query text and returns
     * true to mark the change handled. Before any rows are loaded, it only updates the empty-state
     * text.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        if (isProfile) {
            // The shown list is emptied first. The adapter's list is the same instance, so it must
            // be refilled and the adapter refreshed before the next draw.
            searchList_InterestMessage_Pojo.clear();
            try {
                // Matching is a case-insensitive substring test on the username. For example, the
                // query "ann" keeps a row whose username is "Joanna".
                if (!newText.equals("")) {
                    for (InterestMessage_Pojo interestPojo : searchList_pojoArrayList_Temp) {
                        String name = interestPojo.getUsername();
                        if (name.toLowerCase().contains(newText.toLowerCase())) {

                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_InterestMessage_Pojo.add(interestPojo);
                        } else {
                            // The not-found view is shown only while nothing has matched yet, and
                            // a later match switches the list back on. Example: the copy is [Bob,
                            // Ann] and the query is "an". Bob does not match, so not-found shows;
                            // Ann then matches, so the list shows again.
                            if (searchList_InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Messages of Searched User not found.");
                            }
                        }

                    }
                    // Called after the loop, so the adapter redraws once with the finished
                    // filtered list.
                    mr_interestRecived_adapter.updateList();
                } else {
                    // Clearing the query puts back every row from the search copy in its loaded
                    // order.
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);

                    //noinspection ConstantConditions
                    searchList_InterestMessage_Pojo.addAll(searchList_pojoArrayList_Temp);
                    mr_interestRecived_adapter.updateList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {

                // With nothing loaded, a non-empty query shows the not-found text and an empty
                // query shows the "no member declined" text. The list is not touched in either
                // case.
                if (!newText.equals("")) {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Messages of Searched User not found.");

                } else {

                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("There is no member declined by you.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Remembers pos so the list can scroll back to it after the reload, then opens the detail
     * screen. The row object is passed as an intent extra, so InterestMessage_Pojo must be
     * Serializable or Parcelable. Request code 1 is the value onActivityResult checks for.
     */
    @Override
    public void clickedInterestViewed(int pos) {

        try {
            currentPosition = pos;
        } catch (Exception e){
            e.printStackTrace();

        }

        Intent intent = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
        intent.putExtra("position", pos);
        intent.putExtra("type", "IDeclined");
        InterestMessage_Pojo intere = new InterestMessage_Pojo();
        intent.putExtra("Obj", searchList_InterestMessage_Pojo.get(pos));
        startActivityForResult(intent, 1);
    }

    /**
     * Only request code 1 with RESULT_OK triggers a reload, which runs without the loading dialog.
     * On any other result nothing is fetched and currentPosition keeps its value until some later
     * load uses it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String Actionresult = data.getStringExtra("resultList");
            int position = data.getIntExtra("position", -1);

            interestDeclinedMe(false);

        }
    }

    /**
     * Asks the server whether a chat with this row's member is possible, using the stored username
     * and the row's username. ErrorCode "0" opens the expired-member popup for type EXP or the
     * chat-request confirmation otherwise. "1" and "4" show the server message, "2" hands the
     * row's user id to Utils.redirectTocometWidget, "3" opens popupaccept, and any other code does
     * nothing.
     */
    @Override
    public void chatClicked(int position) {

        // This local "advanced" hides the type field inside this method and is what POPupChat
        // receives.
        String type = "advanced";
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CheckChatOption(getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""),
                        searchList_InterestMessage_Pojo.get(position).getUsername());

        ResponseHandler rh = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                // This handler tests response.body() for null and ignores an empty body.
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                POPupChat(position, type);
                            }
                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            showSnack("" + jsonObject.getString("Message"));

                        } else if (jsonObject.getString("ErrorCode").equals("2")) {
                            new Utils(getActivity()).redirectTocometWidget(searchList_InterestMessage_Pojo.get(position).getUserId());

                        } else if (jsonObject.getString("ErrorCode").equals("3")) {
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
            public void getError(Call<JsonObject> call_error, String t) {
                Log.e("ERROR", t);
            }
        }, call);

        call.clone().enqueue(rh);
    }

    /**
     * Asks the user to confirm sending a chat request to the row at pos. The non-cancelable dialog
     * closes from its close icon or from SendChatRequest's response, so a second tap of the send
     * button sends a second request.
     */
    private void POPupChat(final int pos, final String type) {

        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView close = view.findViewById(R.id.closest);
        LiveButton submitbtn = view.findViewById(R.id.okst);
        TextView sorrytxt = view.findViewById(R.id.textst);

        sorrytxt.setText("Would you like to send a Chat Request to " + searchList_InterestMessage_Pojo.get(pos).getUsername() + " ?(You can chat only after accepting your request)");

        submitbtn.setOnClickListener(view1 -> {
            SendChatRequest(pos, type);

        });
        close.setOnClickListener(view12 -> m_dialog_fm.dismiss());

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();

        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Sends a chat request from the stored nickname and login id (-1 if absent) to the row's
     * member. Integer.valueOf on the row's userId throws NumberFormatException before any request
     * when the id is not numeric.
     */
    public void SendChatRequest(final int pos, final String type) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),
                        searchList_InterestMessage_Pojo.get(pos).getUsername(),
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                        Integer.valueOf(searchList_InterestMessage_Pojo.get(pos).getUserId()), "send", 0);

        ResponseHandler rh = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    // The confirmation dialog closes on any non-null response, before the body is
                    // parsed.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            // Success requires both ErrorCode "0" and a Message of exactly
                            // "Success". Any other message with code "0" only closes the dialog.
                            if (jsonObject.getString("Message").equals("Success")) {

                                Snackbar bar = Snackbar.make(rel, "Chat Request Sent Successfully", Snackbar.LENGTH_SHORT);
                                bar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                bar.show();
                                // Sets the chat flags on the row object itself so the adapter
                                // shows the sent state without a reload. The search copy holds the
                                // same object, so the change survives filtering.
                                searchList_InterestMessage_Pojo.get(pos).setChatColor("1");
                                searchList_InterestMessage_Pojo.get(pos).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();

                            }

                        } else {
                            String msg = jsonObject.getString("Message");

                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }

                            // After the session check, EXP members get the re-register popup
                            // instead of the server message.
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                Snackbar bar = Snackbar.make(rel, "" + jsonObject.getString("Message"), Snackbar.LENGTH_SHORT);
                                bar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                bar.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call_error, String t) {
                Log.e("ERROR", t);
            }
        }, call);

        call.clone().enqueue(rh);
    }

    //Popup for Expired member
    private void popUpEXPChatrequest() {

        Dialog expdialog = new Dialog(requireActivity());
        expdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View expview = LayoutInflater.from(requireActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView expclose = expview.findViewById(R.id.closeEP);
        LiveButton expsubmit = expview.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = expview.findViewById(R.id.sorrytxtEP);

        String value = "";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            expsubmit.setText("RE-REGISTER NOW");
            value = getResources().getString(R.string.exp_sendchatrequest);
        }

        sorrytxtEP.setText(value);

        expsubmit.setOnClickListener(v -> {

            Intent inte = new Intent(requireActivity(), Register_Packages_Activity.class);
            inte.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            inte.putExtra("case", "case");
            startActivity(inte);
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        expclose.setOnClickListener(view1 -> expdialog.dismiss());
        expdialog.setContentView(expview);
        expdialog.show();
        expdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Warns that the photo becomes visible only after the member accepts an interest message. Its
     * button starts the quota check in InterestMessageCount and then closes this dialog, passing
     * all arguments through unchanged.
     */
    public void popuPInterestMSGConfirmation(final String id, final int position, final String username, final String fullName, final String type) {

        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = view.findViewById(R.id.closest);
        TextView sorrytxt = view.findViewById(R.id.textst);

        sorrytxt.setText("This photo is visible only after accepting your interest message by this member.");

        LiveButton submitbtn = view.findViewById(R.id.okst);
        submitbtn.setText("Send Interest Message");

        submitbtn.setOnClickListener(view12 -> {
            InterestMessageCount(id, position, username, fullName, type);
            m_dialog_fm.dismiss();
        });
        close.setOnClickListener(view1 -> m_dialog_fm.dismiss());

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();

        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Decides what a photo tap on a row leads to, based on the row's status fields. If the member
     * has a photo, either an interest message, a photo-password request or the gallery follows. If
     * not, a photo-upload request follows. Members of type "HD" get a notice in place of any
     * request.
     */
    @Override
    public void picProfilePage(final String id, final int position, final String username, final String fullName, Drawable imagedrawable) {
        Log.e("Size", "" + searchList_InterestMessage_Pojo.size());

        InterestMessage_Pojo interestmessageobj = new InterestMessage_Pojo();

        interestmessageobj = searchList_InterestMessage_Pojo.get(position);

        // Builds a status string for the log only. For example, sent 1, rejected "0", reminder 0
        // and respond-later 1 log as "1,0,0,1".
        String isSendMsgStatus = interestmessageobj.getMessageSentStatus() + "," +
                interestmessageobj.getRejectedMeStatus() + "," +
                interestmessageobj.getMsgRemainderStatus() + "," +
                interestmessageobj.getMsgReSpondlater();

        Log.e("IntrstMsg_Status", isSendMsgStatus);

        // The row has its own photo when its image path is neither of the two default no-image
        // paths. Any other path, including an empty one, counts as a real photo.
        if (!searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") &&
                !searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // Both values are trimmed and compared case-sensitively. The branch applies when the
            // photo is set to become visible through an accepted proposal and the proposal status
            // is "nil".
            if (searchList_InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equals("True") &&
                    searchList_InterestMessage_Pojo.get(position).getProposalStatus().trim().equals("nil")) {
                // type comes from SP_TYPE at view creation. For "HD" only the notice is shown and
                // no request is sent.
                if (type.equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    //noinspection ConstantConditions
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = view.findViewById(R.id.closefmhd);
                    LiveButton submitbtn = view.findViewById(R.id.submitbtthd);
                    submitbtn.setText("OK");
                    TextView sorrytxt = (TextView) view.findViewById(R.id.sorrytxtHD);
                    String sentest = "\"You can't send message since your profile is hidden.\"";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml(sentest, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml(sentest));
                    }
                    submitbtn.setOnClickListener(view1 -> m_dialog.dismiss());
                    close.setOnClickListener(view12 -> m_dialog.dismiss());
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    // A MessageSentStatus of 0 asks for confirmation first. A status of 1 is
                    // checked in order: rejected, reminder sent, respond later, and otherwise the
                    // quota check. Example: sent 1 with RejectedMeStatus "1" and reminder 1 shows
                    // only the declined message, because the first match wins. Any other value
                    // does nothing.
                    if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 0) {
                        popuPInterestMSGConfirmation(id, position, username, fullName, "grid");
                    } else {
                        if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 &&
                                searchList_InterestMessage_Pojo.get(position).getRejectedMeStatus().equals("1")) {
                            showSnack("Sorry! This member declined your interest message.");
                        } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 &&
                                searchList_InterestMessage_Pojo.get(position).getMsgRemainderStatus() == 1) {
                            showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                        } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 &&
                                searchList_InterestMessage_Pojo.get(position).getMsgReSpondlater() == 1) {
                            showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                        } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1) {
                            InterestMessageCount(id, position, username, fullName, "grid");
                        }
                    }
                }
            }
            //PASSWORD STATUS = 1 && RECV STATUS = 0
            else if (searchList_InterestMessage_Pojo.get(position).getPasswordStatus().equals("1") && searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")) {
                // Reached when the photo is password protected (PasswordStatus "1") and no
                // password has been received yet. HD members get a notice, and others are routed
                // by how far their password request has gone.
                if (type.equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    //noinspection ConstantConditions
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView close = view.findViewById(R.id.closefmhd);
                    LiveButton submitbtn = view.findViewById(R.id.submitbtthd);
                    submitbtn.setText("OK");
                    TextView sorrytxt = (TextView) view.findViewById(R.id.sorrytxtHD);
                    String sentest = "\"You can't sent photo password request, since your profile is hidden\"";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml(sentest, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml(sentest));
                    }
                    submitbtn.setOnClickListener(view1 -> m_dialog.dismiss());
                    close.setOnClickListener(view12 -> m_dialog.dismiss());
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    // PasswordSendStatus "0" opens the request form with type "Other", so a
                    // successful send sets PasswordSendStatus to "1" and the next tap shows the
                    // already-sent message.
                    if (searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("0")) {
                        popUpWindow_FM(id, username, "PasswordRequest", position, "Other");
                    } else if (searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("1")
                            && searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")
                            && searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 0) {

                        Snackbar bar = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_SHORT);
                        bar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        bar.show();
                    } else if (searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1
                            && searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 0) {
                        //Password Changed!
                        showSnack(username + " changed password.");
                        // After the member changes the password, the note is shown first. The form
                        // opens 2.5 seconds later with type "ChangePWD", so a successful send sets
                        // PWDChangedSend and the next tap gives the changed-and-already-sent
                        // message. The no-argument Handler posts to the looper of the calling
                        // thread, here the UI thread.
                        new Handler().postDelayed(() -> popUpWindow_FM(id, username, "PasswordRequest", position, "ChangePWD"), 2500);

                    } else if (searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1
                            && searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 1) {
                        // Already sent Request !
                        showSnack(username + " changed password & you have already sent photo password request.");
                    } else {
                        showSnack("You have already sent photo password request to this member.");
                    }
                }
            } else {
                // Any other photo state, such as an accepted proposal or a received password, goes
                // to partnerDetailsAPI, which decides whether to open the gallery.
                partnerDetailsAPI(searchList_InterestMessage_Pojo.get(position).getUserId());
            }

        } else {

            // The row has only a default image. HD members get a notice, and others may send one
            // photo-upload request, blocked later by PhotoRequestStatus 1.
            if (type.equals("HD")) {
                m_dialog = new Dialog(getActivity());
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                //noinspection ConstantConditions
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                ImageView close = view.findViewById(R.id.closefmhd);
                LiveButton submitbtn = view.findViewById(R.id.submitbtthd);

                submitbtn.setText("OK");

                TextView sorrytxt = (TextView) view.findViewById(R.id.sorrytxtHD);
                String sentest = "\"You can't sent photo upload request to this member, since your profile is hidden\"";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sorrytxt.setText(Html.fromHtml(sentest, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    sorrytxt.setText(Html.fromHtml(sentest));
                }
                submitbtn.setOnClickListener(view1 -> m_dialog.dismiss());
                close.setOnClickListener(view12 -> m_dialog.dismiss());
                m_dialog.setContentView(view);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                if (searchList_InterestMessage_Pojo.get(position).getPhotoRequestStatus() == 0) {
                    popUpWindow_FM(id, username, "PhotoRequest", position, "Other");
                } else {
                    showSnack("You have already sent photo upload request to this member.");
                }
            }

        }
    }

    /**
     * Shows the request form for a photo password or a photo upload, prefilled with a greeting
     * built from fullName, which the callers in this file fill with the row's username. Any other
     * messageType leaves the title and text empty. A failure while building the form is printed
     * and no dialog appears.
     */
    public void popUpWindow_FM(final String id, final String fullName, final String messageType,
                               final int position, String type) {
        try {

            // Check if Dialog already Exist and handle it

            if (m_dialog_fm != null) {
                m_dialog_fm.dismiss();
            }
            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            //noinspection ConstantConditions
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView close = view.findViewById(R.id.closest);
            LiveButton submitbtn = view.findViewById(R.id.okst);

            EditText et_msg = view.findViewById(R.id.Passw_RequestMsg);
            TextView msg_title = (TextView) view.findViewById(R.id.InterestNameId);
            TextView username = (TextView) view.findViewById(R.id.inteName);

            String msgHeader = "";
            if (messageType.equals("PasswordRequest")) {
                msg_title.setText("PHOTO PASSWORD");
                submitbtn.setText("Send");
                msgHeader = "Dear " + fullName + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";

            } else if (messageType.equals("PhotoRequest")) {
                msg_title.setText("Request to Upload Photo");
                submitbtn.setText("Send");
                username.setVisibility(View.INVISIBLE);
                msgHeader = "Dear " + fullName + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }

            et_msg.setText(msgHeader);

            submitbtn.setOnClickListener(view1 -> {
                // The text must be longer than five characters. "Hello" (5) is rejected and
                // "Hello!" (6) is accepted, so the prefilled greeting always passes unless edited
                // down.
                if (et_msg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(id, fullName, messageType, et_msg.getText().toString(), position, type);

                } else {
                    Snackbar bar = Snackbar.make(relativeParent, "Request Msg is Mandatory!", Snackbar.LENGTH_SHORT);
                    bar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    bar.show();
                }
            });

            close.setOnClickListener(view12 -> m_dialog_fm.dismiss());

            m_dialog_fm.setContentView(view);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a photo or password request for the row at position. Integer.parseInt(id), which the
     * log line above also runs, throws NumberFormatException before any request if the id is not
     * numeric. On success the row's flag is updated in place so the next tap in picProfilePage
     * shows the already-sent state.
     */
    public void CH_PhotoRequest(String id, String fullName, final String messageType, String msg,
                                final int position, final String type) {

        Log.e("DATA+PHREQ", Integer.parseInt(id) + " " +
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1) + " " +
                msg + " " +
                messageType + " " +
                getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", "") + " " +
                getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", "") + " " +
                searchList_InterestMessage_Pojo.get(position).getUsername());

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_PhotoRequest(Integer.parseInt(id), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), msg, messageType,
                        getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),
                        getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""),
                        searchList_InterestMessage_Pojo.get(position).getUsername());

        ResponseHandler rh = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {

                            Snackbar snackbar = Snackbar.make(relativeParent, object.getString("Message"), Snackbar.LENGTH_SHORT);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.chavara_blue));
                            snackbar.show();

                            // A PhotoRequest success sets PhotoRequestStatus to 1. A
                            // PasswordRequest success updates the flag chosen by type, and any
                            // other type leaves both flags unchanged.
                            if (messageType.equals("PhotoRequest")) {
                                searchList_InterestMessage_Pojo.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else if (messageType.equals("PasswordRequest")) {
                                // "ChangePWD" marks the request sent after a password change
                                // (PWDChangedSend 1). "Other" marks the first request sent
                                // (PasswordSendStatus "1"). These are the flags picProfilePage
                                // checks.
                                if (type.equals("ChangePWD")) {
                                    searchList_InterestMessage_Pojo.get(position).setPWDChangedSend(1);
                                } else if (type.equals("Other")) {
                                    searchList_InterestMessage_Pojo.get(position).setPasswordSendStatus("1");
                                }
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }

                        } else {
                            // On failure a session-expiry match opens the session dialog, and the
                            // server message is always shown as an error snackbar.
                            String msg = object.getString("Message");

                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }

                            Snackbar snackbar = Snackbar.make(relativeParent, object.getString("Message"), Snackbar.LENGTH_SHORT);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call_error, String t) {
                Log.e("ERROR", t);
            }
        }, call);

        call.clone().enqueue(rh);

    }

    /**
     * Asks the server for the member's remaining interest-message quota toward profile id and
     * routes on two values. With quota left, a true send status opens the compose popup and false
     * asks GetInterestMessageStatusAPI. With no quota, a true status shows the expired-member
     * popup for EXP or a vibration and limit message otherwise, and false also asks the status
     * API.
     */
    public void InterestMessageCount(final String id, final int pos, final String username,
                                     final String fullName, final String type) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .getInterestMsgCount(id, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));

        ResponseHandler rh = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            JSONObject object = jsonObject.getJSONObject("Data");

                            int balanceMsgCount = object.getInt("BalanceMsgCount");
                            boolean msgSendStatus = object.getBoolean("MsgSendStatus");

                            // Example: BalanceMsgCount 0 with MsgSendStatus true for a non-EXP
                            // member vibrates for 400 ms and shows "You have exceeded the maximum
                            // limit!". Count 3 with status false calls the status API.
                            if (balanceMsgCount > 0) {

                                if (msgSendStatus == true) {
                                    popUpSendMsg(pos, id, username, fullName, type);
                                } else {
                                    GetInterestMessageStatusAPI(id, pos, username, fullName, type);
                                }
                            } else {
                                if (msgSendStatus == true) {
                                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                        popUpWindow_EP();
                                    } else {
                                        // vibrate(long) needs the VIBRATE permission in the
                                        // manifest.
                                        Vibrator v = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                                        v.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                } else {
                                    GetInterestMessageStatusAPI(id, pos, username, fullName, type);
                                }
                            }

                        } else {

                            // When the error message is not a session message, EXP members see the
                            // expired-member popup and others see the server message. Only
                            // JSONException is caught in this handler.
                            String msg = jsonObject.getString("Message");
                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            } else {

                                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                    popUpWindow_EP();
                                } else {

                                    Snackbar snackBar = Snackbar.make(rel, jsonObject.getString("Message"), Snackbar.LENGTH_SHORT);
                                    snackBar.show();
                                    snackBar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call_error, String t) {
                Log.e("ERROR", t);
            }
        }, call);

        call.clone().enqueue(rh);
    }

    /**
     * Shows a server or status message in m_dialog, which closes any open compose or delete popup
     * first. The close icon also dismisses the reminder popup if it is showing, while the OK
     * button closes only this dialog.
     */
    private void popUpStatusMessage(String Message) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //noinspection ConstantConditions
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = view.findViewById(R.id.closest);

        LiveButton submitbtn = view.findViewById(R.id.okst);
        TextView sorrytxt = view.findViewById(R.id.textst);

        sorrytxt.setText(Message);

        submitbtn.setOnClickListener(view1 -> m_dialog.dismiss());
        close.setOnClickListener(view12 -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null) {
                if (m_dialog_reminder.isShowing()) {
                    m_dialog_reminder.dismiss();
                }
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Asks the server what can be done next with this profile. The three checks are independent,
     * so one response can open the compose popup, the reminder popup and a status message
     * together. Example: status 1, reminder 1 and a non-empty StatusMessage builds the compose
     * dialog, then the reminder, and then the status popup replaces the compose dialog in
     * m_dialog.
     */
    public void GetInterestMessageStatusAPI(final String profileID, final int pos, final String username,
                                            final String fullName, final String type) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .getInterestMsgStatus(profileID, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));

        ResponseHandler rh = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            JSONObject object = jsonObject.getJSONObject("Data");
                            int messageSendStatus = object.getInt("MessageSendStatus");
                            int reminderStatus = object.getInt("ReminderStatus");
                            String StatusMessage = object.getString("StatusMessage");

                            if (messageSendStatus != 0) {
                                popUpSendMsg(pos, profileID, username, fullName, type);
                            }

                            if (reminderStatus != 0) {
                                popSendReminder(profileID);
                            }

                            if (!StatusMessage.isEmpty()) {
                                popUpStatusMessage(StatusMessage);
                            }

                        } else {
                            String msg = jsonObject.getString("Message");

                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }

                            Snackbar snackBar = Snackbar.make(rel, jsonObject.getString("Message"), Snackbar.LENGTH_SHORT);
                            snackBar.show();
                            snackBar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call_error, String t) {
                Log.e("ERROR", t);
            }
        }, call);

        call.clone().enqueue(rh);
    }

    /**
     * Offers to send a reminder for profile id. Yes calls reminderAPI, which closes this dialog
     * when its response arrives, and No or close dismiss it at once.
     */
    public void popSendReminder(final String id) {
        if (m_dialog_reminder != null) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //noinspection ConstantConditions
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);
        LiveButton yesbutton = view.findViewById(R.id.submitYes);
        LiveButton nobutton = view.findViewById(R.id.submitNo);
        ImageView close = view.findViewById(R.id.close_reminder);

        yesbutton.setOnClickListener(v -> {
            reminderAPI(id);
        });

        nobutton.setOnClickListener(v -> m_dialog_reminder.dismiss());
        close.setOnClickListener(v -> m_dialog_reminder.dismiss());
        m_dialog_reminder.setContentView(view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a reminder for profileID from the stored login id. The reminder popup is dismissed on
     * any response, including a null one, and both the success and failure paths vibrate for 400
     * ms.
     */
    public void reminderAPI(String profileID) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .SendReminder(profileID, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));

        ResponseHandler rh = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {

                            Snackbar snackBar = Snackbar.make(relativeParent, "Reminder Send Successfully", Snackbar.LENGTH_SHORT);
                            snackBar.show();
                            snackBar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                            // Vibrate for 400 milliseconds
                            v.vibrate(400);
                        } else {
                            String msg = object.getString("Message");

                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }

                            Snackbar snackBar = Snackbar.make(relativeParent, object.getString("Message"), Snackbar.LENGTH_SHORT);
                            snackBar.show();
                            snackBar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                            // Vibrate for 400 milliseconds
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
            public void getError(Call<JsonObject> call_error, String t) {
                Log.e("ERROR", t);
            }
        }, call);

        call.clone().enqueue(rh);
    }

    /**
     * Builds the compose popup for sending an interest message to the row at pos. Paid members
     * (IS_PAIDMEMBER) start on the personal-message option with the box enabled and the "abc"
     * marker. Others start on the second canned message with the box disabled and an upgrade note,
     * whose text changes for type EXP.
     */
    public void popUpSendMsg(final int pos, final String id,
                             final String username, final String fullName, final String type) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //noinspection ConstantConditions
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        TextView upgradeyour = (TextView) view.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = (TextView) view.findViewById(R.id.paidmemberonly);
        RadioGroup interest_group = (RadioGroup) view.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) view.findViewById(R.id.ed_personalmessage);
        final RadioButton RadioOne = (RadioButton) view.findViewById(R.id.radioOne);
        final RadioButton RadioTwo = (RadioButton) view.findViewById(R.id.radioTwo);
        ImageView close = view.findViewById(R.id.close_interest);
        LiveButton submitbtn = view.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = view.findViewById(R.id.InterestNameId);
        TextView charactersType = view.findViewById(R.id.charactersType);

        InterestNameId.setText(username + " " + "(" + fullName + ")");

        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the character counter on each edit. At exactly 1000 characters it says
                // the maximum is reached, and otherwise it shows the count, such as "12 Characters
                // Typed(Max.1000 chars)".
                if (s.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(s.length() + " " + "Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false) == true) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            RadioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {

            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                upgradeyour.setText("Reregister your membership to send personal message");
            }
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            RadioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        // This listener is registered after the initial setChecked above, so the starting
        // selection does not run it. Each canned option clears and disables the personal box and
        // stores its fixed text in interestMsgSend.
        interest_group.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioFive:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "Our children's profiles are matching,Accept our messsage if you want us to contact you.";
                    break;
                case R.id.radioFour:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "I found that my profile matches with yours,please reply to this interest.";
                    break;
                case R.id.radioOne:
                    // The personal option is only for paid members. For others it closes the
                    // compose popup and opens the upgrade popup in the same m_dialog field.
                    if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false) == true) {
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                    } else {
                        m_dialog.dismiss();
                        popUpWindow_EP();
                    }
                    break;
                case R.id.radioThree:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "Me and my family liked your profile,please check and reply";
                    break;
                case R.id.radioTwo:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
                    break;
                default:
                    break;
            }
        });

        // Validation runs first, and then the "abc" marker selects the trimmed personal text.
        // Example: a box containing two spaces passes the length check, since 2 > 1, but trims to
        // empty, so the "cannot be empty" snackbar shows and nothing is sent.
        submitbtn.setOnClickListener(view1 -> {
            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        customsnack("Personal message cannot be empty");
                    } else {
                        SentIntrestMessage(id, ed_personalmessage.getText().toString().trim(), type, pos);
                    }
                } else {
                    SentIntrestMessage(id, interestMsgSend, type, pos);
                }
            }
        });

        close.setOnClickListener(view12 -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends enterComment as an interest message to profile id, using the stored login id and
     * nickname. A success updates the row's sent flags in place, so later taps in picProfilePage
     * take the already-sent branches.
     */
    public void SentIntrestMessage(final String id, final String enterComment, final String type,
                                   final int pos) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), id,
                        getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null),
                        enterComment);

        ResponseHandler rh = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());

                        if (object.getString("ErrorCode").equals("0")) {
                            // Success needs ErrorCode "0" and a Message equal, ignoring case, to
                            // the exact success sentence. Any other message with code "0" leaves
                            // the compose popup open and the row unchanged.
                            if (object.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                searchList_InterestMessage_Pojo.get(pos).setInterestMsgColor("1");
                                searchList_InterestMessage_Pojo.get(pos).setIsSendMsg("1");
                                searchList_InterestMessage_Pojo.get(pos).setMessageSentStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                                popUpStatusMessage(object.getString("Message"));

                            }
                        } else {
                            String msg = object.getString("Message");

                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }

                            // On failure the compose popup is closed and the server message is
                            // shown in the status popup.
                            m_dialog.dismiss();
                            popUpStatusMessage(object.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call_error, String t) {
                Log.e("ERROR", t);
            }
        }, call);

        call.clone().enqueue(rh);
    }

    /**
     * Prompts the member to upgrade before sending interest messages. For type EXP the register
     * button is hidden and the text comes from R.string.exp_chatmsg, so only the close icon
     * remains. Otherwise the button opens Register_Packages_Activity with the login id.
     */
    private void popUpWindow_EP() {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //noinspection ConstantConditions
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton submitbtn = view.findViewById(R.id.submitbtep);
        TextView sorrytxt = (TextView) view.findViewById(R.id.sorrytxtEP);
        String sentest = "You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            submitbtn.setText("RE-REGISTER NOW");
            submitbtn.setVisibility(View.GONE);
            sentest = getResources().getString(R.string.exp_chatmsg);
        }
        sorrytxt.setText(sentest);
        //FreeMember User RegisterNow button click
        submitbtn.setOnClickListener(v -> {
            Intent inte = new Intent(getActivity(), Register_Packages_Activity.class);
            inte.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            inte.putExtra("case", "case");
            startActivity(inte);
        });
        close.setOnClickListener(view1 -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Checks the compose state before sending. An empty interestMsgSend fails. The "abc" marker
     * needs personal text of 2 to 1000 characters, so "a" or a 1001-character text fails with a
     * snackbar and vibration. Any canned message passes. Only the compose submit calls it, after
     * popUpSendMsg has set interestMsgSend and bound ed_personalmessage.
     */
    public boolean isInterestMsgValidate() {


        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {

                if (ed_personalmessage.getText().toString().length() > 1
                        && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snackbar;
                    snackbar = Snackbar.make(relativeParent, "Personal message cannot be empty", Snackbar.LENGTH_SHORT);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                    Vibrator v = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
                    // Vibrate for 400 milliseconds
                    v.vibrate(400);
                }
            } else {
                return true;
            }

        } else {
            Snackbar snackbar;
            snackbar = Snackbar.make(relativeParent, "Interest message cannot be blank", Snackbar.LENGTH_SHORT);
            snackbar.show();
            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator v = (Vibrator) getActivity().getSystemService(VIBRATOR_SERVICE);
            // Vibrate for 400 milliseconds
            v.vibrate(400);
        }
        return false;
    }

    /**
     * Requests a channel between the member and the row at pos. The only visible result is an
     * offline snackbar, shown when videocall is "video" and the member's Online value is "0".
     * Error messages go to the session dialog or to customsnack.
     */
    public void CreateChannel(final int pos, final String videocall) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CreateChannel(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                        Integer.valueOf(searchList_InterestMessage_Pojo.get(pos).getUserId()),
                        getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null),
                        String.valueOf(searchList_InterestMessage_Pojo.get(pos).getUsername()));

        ResponseHandler rh = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject object = jsonObject.getJSONObject("Data");

                            String channelId = object.getString("ChannelId");
                            String OnlineStatus = object.getString("Online");

                            if (videocall.equals("video")) {
                                if (OnlineStatus.trim().equals("0")) {
                                    AppConstant.snackbarVideoOffline(getContext(), relativeParent, searchList_InterestMessage_Pojo.get(pos).getFullName());
                                }
                            }
                        } else {
                            String msg = jsonObject.getString("Message");
                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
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
            public void getError(Call<JsonObject> call_error, String t) {
                Log.e("ERROR", t);
            }
        }, call);

        call.clone().enqueue(rh);
    }

    /**
     * Shows message in a short snackbar on relativeParent with a fixed error background colour.
     */
    public void customsnack(String message) {
        com.google.android.material.snackbar.Snackbar snackbar;
        snackbar = com.google.android.material.snackbar.Snackbar.make(relativeParent, message, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Like customsnack, but takes its background from the R.color.errorSnack resource.
     */
    public void showSnack(String msg) {
        Snackbar snackbar = Snackbar.make(relativeParent, msg, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
        snackbar.show();
    }

    /**
     * Fetches the partner details for candidateID without a loading dialog, decrypts the photo
     * paths with HelperClass.decryptMsg, and rebuilds the photo lists. It stores the profile photo
     * under SP_Partner_PROFILEPIC, or "" when there are no images, and opens GalleryViewPhotos
     * only when the returned status permits it.
     */
    public void partnerDetailsAPI(String candidateID) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .partnerDetails(
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), candidateID, "not profile");

        ResponseHandler rh = new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());

                if (response != null) {
                    try {
                        // The lists are cleared before parsing so photos from an earlier candidate
                        // are never passed to the gallery.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject object = jsonObject.getJSONObject("Data");

                            // userImage comes from the top-level "Image" key, not from inside
                            // Data.
                            userImage = HelperClass.decryptMsg(jsonObject.getString("Image"));
                            jsonObjectImages = object.getJSONObject("Images");

                            if (jsonObjectImages.length() != 0) {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));

                                // The order is the profile photo first, then album photos, then
                                // family photos. Example: one profile photo, two album photos and
                                // no family photos give three entries: profile, album 1, album 2.
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);
                                JSONArray AlbumArray = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (AlbumArray.length() > 0) {
                                    for (int i = 0; i < AlbumArray.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(AlbumArray.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }

                                JSONArray FamilyAlbumArray = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (FamilyAlbumArray.length() > 0) {
                                    for (int i = 0; i < FamilyAlbumArray.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(FamilyAlbumArray.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }
                            } else {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            }

                            jsonObjectStatusDetails = object.getJSONObject("StatusDetails");

                            boolean isBtnNotCalled = false;
                            // The gallery opens in one of three cases: the visible option is
                            // "False" with PasswordStatus 0, the password is both required and
                            // received, or the visible option is "True" with ProposalStatus "Yes".
                            // In any other case nothing opens. A missing status key stops these
                            // checks inside this inner try, after the photo lists and the stored
                            // profile photo have already been set.
                            try {
                                isBtnNotCalled = jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False");
                                if (isBtnNotCalled &&
                                        jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);

                                } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 &&
                                        jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);

                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") &&
                                        jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failed response only opens the session dialog when the message
                            // matches. Nothing else is shown, so the tap appears to do nothing.
                            String msg = jsonObject.getString("Message");

                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call_error, String t) {
                Log.e("ERROR", t);
            }
        }, call);

        call.clone().enqueue(rh);
    }

    /**
     * Receives taps on relativeParent, which onCreateView registers, and takes no action.
     */
    @Override
    public void onClick(View v) {

    }
}
