/*
 * Shows the members who declined the signed-in user's interest message, loaded from the server
 * into a RecyclerView and filtered by username from a search view. interestDeclinedMe turns each
 * result row into an InterestMessage_Pojo and adds that same object to
 * searchList_InterestMessage_Pojo, which the adapter displays, and to
 * searchList_pojoArrayList_Temp, the full set that onQueryTextChange filters from. Adapter
 * callbacks for delete, row tap, chat and profile photo start chains of server calls and dialogs,
 * and the row positions they carry index the displayed list. Every request is built by
 * Retrofit_Helper with the stored session id and handled by a ResponseHandler. The popups share
 * the dialog fields m_dialog, m_dialog_fm and m_dialog_reminder.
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
import com.pelvazo.app.architecture.interestMessages.adapters.MS_DeclinedMe_Adapter;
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
 * The adapter calls back into this fragment through the four adapter interfaces it implements:
 * deletealert, clickedInterestViewed, chatClicked and picProfilePage. The fragment itself is the
 * SearchView listener that onCreateOptionsMenu registers. Its host activity must implement
 * InterestMsgCountHandler.
 */
public class MS_DeclinedMe_Fragment extends BaseFragment implements MS_DeclinedMe_Adapter.DeleteAlert, SearchView.OnQueryTextListener, MS_DeclinedMe_Adapter.ListViewClicked, MS_DeclinedMe_Adapter.ChatClicked, MS_DeclinedMe_Adapter.ProfileClicked {
    /**
     * Decrypted profile photo path of the member whose details partnerDetailsAPI last loaded.
     */
    String profileImage;

    RecyclerView interest_recivedList;
    FrameLayout frameparent;
    LinearLayoutManager linearLayoutManager;
    /**
     * fragmentResume, fragmentVisible and fragmentOnCreated are written only by setUserVisibleHint
     * and record which visibility case last ran.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    /**
     * Rows currently shown. The adapter is built from this list, so the code changes it in place
     * and then notifies the adapter. It is not reassigned after onCreateView.
     */
    ArrayList<InterestMessage_Pojo> searchList_InterestMessage_Pojo;
    MS_DeclinedMe_Adapter mr_interestRecived_adapter;
    /**
     * Full copy of the last server load. onQueryTextChange rebuilds the displayed list from it,
     * and deleteInterestMsg removes the same object from both lists.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList_Temp;
    LinearLayout nopreviewAvailable;
    TextView previewAvailable_TV;
    /**
     * Loading dialog built in onCreateView. It is dismissed straight away there and is not shown
     * again in this class.
     */
    Dialog mDialogLoading;
    private EditText ed_personalmessage;
    /**
     * Selected text of the interest message popup. The value "abc" means the personal message box
     * is used instead of a preset sentence. popUpSendMsg sets it before its submit button can run.
     */
    private String interestMsgSend;
    /**
     * Dialog shared by the delete, hidden-profile, status and send-message popups. Each builder
     * dismisses the one still showing before it replaces it.
     */
    Dialog m_dialog;
    /**
     * m_dialog_reminder holds the reminder prompt. m_dialog_fm holds the chat, photo request and
     * interest confirmation popups.
     */
    private Dialog m_dialog_reminder, m_dialog_fm;

    /**
     * The host activity, cast in onAttach. deleteInterestMsg reports each deletion to it.
     */
    InterestMsgCountHandler interestMsgCountHandler;
    /**
     * Membership type read from SP_TYPE in onCreateView, with null as the default. picProfilePage
     * compares it with "HD" to decide whether to show the hidden-profile notices.
     */
    String type;


    /**
     * Image and status sections of the last partnerDetailsAPI response. The status section decides
     * whether the gallery opens.
     */
    JSONObject jsonObjectImages, jsonObjectStatusDetails;

    public MS_DeclinedMe_Fragment()
    {
        // Required empty public constructor
    }


    /**
     * Builds the list view and its empty-state views, then starts the first load.
     * setHasOptionsMenu(true) is needed so that onCreateOptionsMenu runs and the search view is
     * wired to this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_ms__declined_me_, container, false);
        setHasOptionsMenu(true);
        interest_recivedList = rootView.findViewById(R.id.interest_recivedList);
        // Both lists are created before interestDeclinedMe runs, because its callback clears and
        // fills them.
        searchList_InterestMessage_Pojo = new ArrayList<>();

        searchList_pojoArrayList_Temp = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        frameparent = rootView.findViewById(R.id.frameparent);
        nopreviewAvailable =  rootView.findViewById(R.id.nopreviewAvailable);
        // The "no members" placeholder starts hidden. The load response shows it only when there
        // are no rows or the server returns an error.
        nopreviewAvailable.setVisibility(View.GONE);

        previewAvailable_TV = rootView.findViewById(R.id.previewAvailable_TV);
        interest_recivedList.setLayoutManager(linearLayoutManager);
        // Adds spacing between the vertical list rows, using the decoration's two integer
        // arguments.
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        // The loading dialog is created and then dismissed at once, so no loader is left on screen
        // here. ResponseHandler shows its own progress when isLoading is true.
        try
        {
            mDialogLoading.dismiss();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null);

        // Loads with the progress indicator on. Reloads from onActivityResult pass false instead.
        interestDeclinedMe(true);


        return rootView;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // InterestMsgCountHandler, so the fragment can only be attached to such activities.
        interestMsgCountHandler = (InterestMsgCountHandler) context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // This case means the page became visible after the fragment was already resumed, for
        // example when it is reached again in a pager. It reloads so the list shows the current
        // server state.
        if (isVisibleToUser && this.isResumed())
        {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            interestDeclinedMe(true);

        }
        else if (isVisibleToUser)
        {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;

        }
        else if (!isVisibleToUser && fragmentOnCreated)
        {
            fragmentVisible = false;
            fragmentResume = false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Uses the shared main menu but hides its filter item. Only the search action is used on
        // this screen.
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem menuItem = menu.findItem(R.id.filter);
        menuItem.setVisible(false);
        // Every text change in the search view calls onQueryTextChange on this fragment.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);

    }

    /**
     * Shown when chatClicked gets ErrorCode "3", meaning this member has already sent the user a
     * chat request. The OK button opens Chat_ListActivity with extra id "1". The popup reuses
     * m_dialog_fm, so any open chat or request popup is closed first.
     */
    private void popupaccept() {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);

        final ImageView closest = (ImageView) contentView.findViewById(R.id.closest);
        LiveButton okst = (LiveButton)contentView.findViewById(R.id.okst);
        TextView textst = (TextView)contentView.findViewById(R.id.textst);

        textst.setText("You have already received a chat request from this member");
        okst.setText("Accept chat request now");

        okst.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
            Intent chatlist = new Intent(getActivity(), Chat_ListActivity.class);
            chatlist.putExtra("id","1");
            startActivity(chatlist);
        });
        closest.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(contentView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Upgrade popup that opens Register_Packages_Activity with the login id. The dialog is a local
     * variable, so the shared dialog fields are not affected.
     */
    public void popupchat_unpaid() {
        final Dialog m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);

        final ImageView closeEP = (ImageView) contentView.findViewById(R.id.closeEP);
        LiveButton submitbtep = (LiveButton)contentView.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView)contentView.findViewById(R.id.sorrytxtEP);

        sorrytxtEP.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");

        submitbtep.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);

            getActivity().overridePendingTransition(
                    R.anim.slide_up, R.anim.slide_out
            );

        });
        closeEP.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(contentView);
        m_dialog.show();

        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Requests the declined-me list for SP_LOGINID. The response rebuilds both lists, creates a
     * new adapter and restores the scroll position saved by clickedInterestViewed. isLoading is
     * passed to ResponseHandler and decides whether progress is shown during the request.
     */
    public void interestDeclinedMe(boolean isLoading) {
        Log.d("mmm", "called: ");
        Call<JsonObject> interestMS_DeclinedMeMessages = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_InterestDeclinedMeMessages(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        ResponseHandler responseHandler = new ResponseHandler(isLoading, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int apicode, Response<JsonObject> response) {
                // The adapter rebuild after this block also runs when the response is null, so the
                // list is then rebound to whatever the two lists hold.
                if (response != null) {
                    // Both lists are emptied before they are filled, so repeated loads from
                    // setUserVisibleHint or onActivityResult do not duplicate rows. isProfile is
                    // reset so that search stays off unless this response has rows.
                    searchList_InterestMessage_Pojo.clear();

                    searchList_pojoArrayList_Temp.clear();
                    isProfile = false;
                    try {


                        JSONObject jsonObject1 = new JSONObject(response.body().toString());
                        Log.e("mmm", response.body().toString());
                        // "0" is the success code. Any other code shows the placeholder and is
                        // checked for an expired session.
                        if (jsonObject1.getString("ErrorCode").equals("0")) {

                            // Rows are read from Data.SearchResult. An empty array leads to the
                            // "no member" placeholder.
                            JSONArray jsonArray_SearchResult = jsonObject1.getJSONObject("Data").getJSONArray("SearchResult");

                            if (jsonArray_SearchResult.length() > 0) {
                                nopreviewAvailable.setVisibility(View.GONE);
                                // The list can be hidden by an earlier delete that emptied it, or
                                // by a search with no matches, so a load with rows makes it
                                // visible again.
                                if (interest_recivedList.getVisibility() == View.GONE)
                                {
                                    interest_recivedList.setVisibility(View.VISIBLE);
                                }
                                // Turns on filtering in onQueryTextChange. Only a load with at
                                // least one row sets it, and each response resets it first.
                                isProfile = true;
                                for (int i = 0; i < jsonArray_SearchResult.length(); i++) {
                                    // Each required key is read with getString, getInt or
                                    // getBoolean. A missing key throws JSONException, which the
                                    // outer catch handles, so parsing stops there: rows already
                                    // added stay, and the adapter is still rebuilt with them.
                                    InterestMessage_Pojo interestMessage_pojo = new InterestMessage_Pojo();
                                    JSONObject jobJsonObject = jsonArray_SearchResult.getJSONObject(i);
                                    interestMessage_pojo.setUserId(jobJsonObject.getString("userId"));
                                    interestMessage_pojo.setUsername(jobJsonObject.getString("username"));
                                    interestMessage_pojo.setSex(jobJsonObject.getString("sex"));
                                    interestMessage_pojo.setAge(jobJsonObject.getString("age"));
                                    interestMessage_pojo.setHeight(jobJsonObject.getString("height"));
                                    interestMessage_pojo.setFullName(jobJsonObject.getString("fullName"));
                                    interestMessage_pojo.setExpiryDate(jobJsonObject.getString("expiryDate"));
                                    interestMessage_pojo.setSentDate(jobJsonObject.getString("sentDate"));
                                    interestMessage_pojo.setStatus(jobJsonObject.getString("Status"));
                                    interestMessage_pojo.setMessageVisibleStatus(jobJsonObject.getBoolean("MessageVisibleStatus"));
                                    interestMessage_pojo.setMessageVisibleFalseMessage(jobJsonObject.getString("MessageVisibleFalseMessage"));
                                    interestMessage_pojo.setDenomination(jobJsonObject.getString("denomination"));
                                    interestMessage_pojo.setEducation(jobJsonObject.getString("education"));
                                    interestMessage_pojo.setImagepath(jobJsonObject.getString("imagepath"));
                                    interestMessage_pojo.setProfessionalDetails(jobJsonObject.getString("ProfessionalDetails"));
                                    interestMessage_pojo.setWorkplace(jobJsonObject.getString("workplace"));
                                    interestMessage_pojo.setOnlinestatus(jobJsonObject.getString("Onlinestatus"));
                                    interestMessage_pojo.setPasswordStatus(jobJsonObject.getString("PasswordStatus"));
                                    interestMessage_pojo.setPhotopwd(jobJsonObject.getString("Photopwd"));
                                    interestMessage_pojo.setPhotoVisibleOptionStatus(jobJsonObject.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_pojo.setProposalStatus(jobJsonObject.getString("ProposalStatus"));
                                    interestMessage_pojo.setPasswordSendStatus(jobJsonObject.getString("PasswordSendStatus"));
                                    interestMessage_pojo.setPasswordReceivedStatus(jobJsonObject.getString("PasswordReceivedStatus"));
                                    interestMessage_pojo.setRejectedMeStatus(jobJsonObject.getString("RejectedMeStatus"));
                                    interestMessage_pojo.setMessage(jobJsonObject.getString("Message"));
                                    interestMessage_pojo.setMessageId(jobJsonObject.getString("MessageId"));
                                    interestMessage_pojo.setType(jobJsonObject.getString("type"));

                                    // The chat, photo, password and interest status numbers set
                                    // here are what picProfilePage and chatClicked branch on. The
                                    // request methods later update them in place after a
                                    // successful request.
                                    interestMessage_pojo.setChatRequestReceiveStatus(jobJsonObject.getInt("ChatRequestReceiveStatus"));
                                    interestMessage_pojo.setAcceptedMeStatus(jobJsonObject.getInt("ChatRequestAcceptStatus"));
                                    interestMessage_pojo.setChatRequestSendStatus(jobJsonObject.getInt("ChatRequestSendStatus"));
                                    interestMessage_pojo.setPasswordReceivedStatus(jobJsonObject.getString("PasswordReceivedStatus"));
                                    interestMessage_pojo.setPasswordSendStatus(jobJsonObject.getString("PasswordSendStatus"));
                                    interestMessage_pojo.setPhotoVisibleOptionStatus(jobJsonObject.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_pojo.setPasswordStatus(jobJsonObject.getString("PasswordStatus"));
                                    interestMessage_pojo.setPhotoRequestStatus(jobJsonObject.getInt("PhotoRequestStatus"));
                                    interestMessage_pojo.setProposalStatus(jobJsonObject.getString("ProposalStatus"));
                                    interestMessage_pojo.setMessageSentStatus(jobJsonObject.getInt("MessageSentStatus"));
                                    interestMessage_pojo.setRejectedMeStatus(jobJsonObject.getString("RejectedMeStatus"));
                                    interestMessage_pojo.setMsgRemainderStatus(jobJsonObject.getInt("MsgRemainderStatus"));
                                    interestMessage_pojo.setMsgReSpondlater(jobJsonObject.getInt("MsgReSpondlater"));
                                    interestMessage_pojo.setPWDChanged(jobJsonObject.getInt("PWDChanged"));
                                    interestMessage_pojo.setPWDChangedSend(jobJsonObject.getInt("PWDChangedSend"));

                                    interestMessage_pojo.setChatColor(jobJsonObject.getString("ChatColor"));
                                    interestMessage_pojo.setInterestMsgColor(jobJsonObject.getString("InterestMsgColor"));

                                    // filtercheck and filtercheckmsg are optional. They have their
                                    // own try so that a bad value there does not stop the row from
                                    // being added.
                                    try
                                    {
                                        if (jobJsonObject.has("filtercheck")) {
                                            interestMessage_pojo.setFiltercheck(jobJsonObject.getInt("filtercheck"));
                                            if (jobJsonObject.has("filtercheckmsg"))
                                            {
                                                interestMessage_pojo.setFiltercheckmsg(jobJsonObject.getString("filtercheckmsg"));
                                            }                                    }
                                    }
                                    catch (JSONException e)
                                    {
                                        e.printStackTrace();
                                    }

                                    // The same MessageSentStatus key is also kept as a string in
                                    // IsSendMsg. SentIntrestMessage updates both forms together.
                                    interestMessage_pojo.setIsSendMsg(jobJsonObject.getString("MessageSentStatus"));

                                    // The same object goes into both lists, so a status change
                                    // made through one list is visible through the other.
                                    searchList_InterestMessage_Pojo.add(interestMessage_pojo);
                                    searchList_pojoArrayList_Temp.add(interestMessage_pojo);
                                    nopreviewAvailable.setVisibility(View.GONE);
                                    previewAvailable_TV.setVisibility(View.GONE);
                                }


                            }
                            else
                            {   nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("There is no member declined you.");
                            }
                        } else {
                            // On an error code the placeholder is shown first, and then the server
                            // message is checked for an expired session.
                            try
                            {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("There is no member declined you.");

                                String msg = jsonObject1.getString("Message");
                                // A session has expired when the lowercased server message
                                // contains the text of R.string.session. That starts
                                // SessionExpiredDialogClass. The other request callbacks use the
                                // same check.
                                if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(getActivity(), jsonObject1.getString("Message"));
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A new adapter is bound after each response. It receives the displayed list, so
                // later in-place changes to that list and a notify call update the rows.
                mr_interestRecived_adapter = new MS_DeclinedMe_Adapter(getActivity(), searchList_InterestMessage_Pojo, MS_DeclinedMe_Fragment.this);
                interest_recivedList.setAdapter(mr_interestRecived_adapter);
                // Scrolls back to the row last opened in clickedInterestViewed. currentPosition is
                // then set to 0, so later loads start at the top unless another row is opened.
                try {
                    ((LinearLayoutManager )interest_recivedList.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                currentPosition = 0;
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, interestMS_DeclinedMeMessages);
        // A clone is enqueued because a Retrofit Call can run only once. The original call object
        // is given to ResponseHandler. The other request methods follow the same pattern.
        interestMS_DeclinedMeMessages.clone().enqueue(responseHandler);
    }



    /**
     * Asks for confirmation before deleting the row at the given displayed position. The confirm
     * button calls deleteInterestMsg. The dialog closes only when the delete succeeds; after a
     * failed delete it stays open with a snackbar.
     */
    public void popUpDelete(final int positoin) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);

        final ImageView xclose = (ImageView) contentView.findViewById(R.id.close_interest);
        LiveButton submitok = (LiveButton) contentView.findViewById(R.id.submitok);
        TextView inteName = (TextView) contentView.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);

        TextView blockedalreadybymeoru = (TextView) contentView.findViewById(R.id.blockedalreadybymeoru);
        TextView txt = (TextView) contentView.findViewById(R.id.InterestNameId);
        txt.setVisibility(View.VISIBLE);
        txt.setText("Delete Profile");
        blockedalreadybymeoru.setText("Are you sure, you wish to trash this message ?");


        submitok.setOnClickListener(v -> deleteInterestMsg(positoin));
        xclose.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(contentView);
        m_dialog.setCancelable(false);
        m_dialog.show();

        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Deletes the message in the "DeclinedMe" category using the MessageId of the displayed row.
     * On success it removes the row from both lists, animates the removal and reports it to the
     * host.
     */
    public void deleteInterestMsg(final int position) {
        Call<JsonObject> deleteInterestMessage = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).DeleteInterestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),"DeclinedMe", searchList_InterestMessage_Pojo.get(position).getMessageId());
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int apicode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jobjJsonObject = new JSONObject(response.body().toString());
                        if (jobjJsonObject.getString("ErrorCode").equals("0")) {
                            m_dialog.dismiss();

                            // remove(position) returns the removed object. Removing that same
                            // object from the full copy keeps search results in step with the
                            // deletion. The position must index the displayed list.
                            searchList_pojoArrayList_Temp.remove(searchList_InterestMessage_Pojo.remove(position));
                            mr_interestRecived_adapter.notifyItemRemoved(position);
                            // Tells the host one declined-me message was removed by passing 1 to
                            // its declinedme callback.
                            interestMsgCountHandler.declinedme(1);
                            Snackbar snack=Snackbar.make(frameparent,"Message Deleted Successfully",Snackbar.LENGTH_LONG);
                            snack.show();
                            snack.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            // After the last row is deleted, the list is hidden and the
                            // placeholder is shown.
                            if (searchList_InterestMessage_Pojo.size() == 0)
                            {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("There is no member declined you.");
                            }

                        } else {
                            String msg = jobjJsonObject.getString("Message");
                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jobjJsonObject.getString("Message"));
                            }
                            Snackbar snack=Snackbar.make(frameparent,"Message Deletion Failed",Snackbar.LENGTH_LONG);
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
        }, deleteInterestMessage);
        deleteInterestMessage.clone().enqueue(responseHandler);
    }

    @Override
    public void deletealert(boolean b, final int positoin) {
        popUpDelete(positoin);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * isProfile is true only after a load that returned at least one row. Until then
     * onQueryTextChange changes the placeholder text but does not filter.
     */
    boolean isProfile = false, isFromMag = false;
    /**
     * Set from the top-level Image field by partnerDetailsAPI.
     */
    String userImage = "";

    /**
     * Rebuilds the displayed list from searchList_pojoArrayList_Temp with a case-insensitive
     * substring match on username. For example, the query "b1" keeps "AB123" and drops "XY456". An
     * empty query restores every row.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (isProfile) {
            searchList_InterestMessage_Pojo.clear();
            try {
                // Placeholder handling while filtering: a non-matching row while nothing has
                // matched yet shows "not found", and any later match hides it again. For rows
                // [XY456, AB123] and query "ab", the placeholder is shown at XY456 and hidden at
                // AB123.
                if (!newText.equals("")) {
                    for (InterestMessage_Pojo name : searchList_pojoArrayList_Temp) {
                        if (name.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_InterestMessage_Pojo.add(name);
                        } else if (searchList_InterestMessage_Pojo.size() == 0) {
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setText("Messages of Searched User not found.");
                        }
                    }
                    // The adapter was built on this same list, and updateList is called so the
                    // filtered contents are drawn.
                    mr_interestRecived_adapter.updateList();
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    // An empty query puts back every loaded row in load order.
                    searchList_InterestMessage_Pojo.addAll(searchList_pojoArrayList_Temp);
                    mr_interestRecived_adapter.updateList();
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

        } else {
            // No rows were loaded, so the adapter is left alone and only the placeholder text
            // reflects whether a query is typed.
            try {
                if (!newText.equals("")) {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Messages of Searched User not found.");
                } else {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("There is no member declined you.");
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        // Returning true marks the text change as handled by this listener.
        return true;
    }

    /**
     * Row index saved when a row is opened. The next interestDeclinedMe response scrolls back to
     * it and then sets it to 0.
     */
    int currentPosition = 0;

    @Override
    public void clickedInterestViewed(final int position) {
        try {
            currentPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
        InterestMessage_Pojo sendToPojo = new InterestMessage_Pojo();
        sendToPojo = searchList_InterestMessage_Pojo.get(position);
        Intent intent = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
        intent.putExtra("position", position);
        intent.putExtra("type", "SDeclinedMe");
        intent.putExtra("Obj", sendToPojo);
        // Started for a result so that onActivityResult can reload the list when the detail screen
        // returns RESULT_OK.
        startActivityForResult(intent, 1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("resultList");
                int position = data.getIntExtra("position", -1);
                interestDeclinedMe(false);
            }
        }
    }

    @Override
    public void chatClicked(final int position) {
        Call<JsonObject> checkchat_option = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_InterestMessage_Pojo.get(position).getUsername());
        ResponseHandler responseHandler_checkchat = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int apicode, Response<JsonObject> response) {
                // This callback checks response.body() for null, not the response.
                if (response.body() != null) {
                    try {
                        JSONObject jobjJsonObject = new JSONObject(response.body().toString());
                        if (jobjJsonObject.getString("ErrorCode").equals("0")) {
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                // The value "advanced" is carried through POPupChat to
                                // SendChatRequest.
                                String checkchatvalue = "advanced";
                            POPupChat(position, checkchatvalue);
                            }

                        } else if (jobjJsonObject.getString("ErrorCode").equals("1")) {
                            showSnack("" + jobjJsonObject.getString("Message"));
                        } else if (jobjJsonObject.getString("ErrorCode").equals("2")) {
                            Utils helper = new Utils(getActivity());
                            helper.redirectTocometWidget(searchList_InterestMessage_Pojo.get(position).getUserId());
                        } else if (jobjJsonObject.getString("ErrorCode").equals("3")) {

                            popupaccept();

                        } else if (jobjJsonObject.getString("ErrorCode").equals("4")) {
                            showSnack("" + jobjJsonObject.getString("Message"));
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
        }, checkchat_option);
        checkchat_option.clone().enqueue(responseHandler_checkchat);
    }

    /**
     * Chat request confirmation for the member at this displayed position. The popup stays in
     * m_dialog_fm until SendChatRequest gets a response and dismisses it.
     */
    private void POPupChat(final int position, final String checkchatvalue) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);

        final ImageView closest = (ImageView) contentView.findViewById(R.id.closest);
        LiveButton okst = (LiveButton) contentView.findViewById(R.id.okst);
        TextView textst = (TextView) contentView.findViewById(R.id.textst);
        textst.setText("Would you like to send a Chat Request to " + searchList_InterestMessage_Pojo.get(position).getUsername() + " ?(You can chat only after accepting your request)");

        okst.setOnClickListener(v -> SendChatRequest(position, checkchatvalue));
        closest.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(contentView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Re-register popup for an expired membership. The message and button text are set only when
     * SP_TYPE is "EXP", and both callers have already checked that. requireActivity throws
     * IllegalStateException if the fragment is no longer attached.
     */
    private void popUpEXPChatrequest() {
        final Dialog m_dialog = new Dialog(requireActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        final ImageView closeEP = (ImageView) contentView.findViewById(R.id.closeEP);
        LiveButton submitbtep = (LiveButton) contentView.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView) contentView.findViewById(R.id.sorrytxtEP);
        String sorrymsg = "";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            submitbtep.setText("RE-REGISTER NOW");
            sorrymsg = getResources().getString(R.string.exp_sendchatrequest);
        }

        sorrytxtEP.setText(sorrymsg);
        submitbtep.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            requireActivity().overridePendingTransition(
                    R.anim.slide_up, R.anim.slide_out
            );
        });
        closeEP.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(contentView);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Sends a chat request from the user's nickname and login id to the member's username and user
     * id, with "send" and 0 as the last arguments. Integer.valueOf throws NumberFormatException
     * for a non-numeric user id before anything is enqueued.
     */
    public void SendChatRequest(final int position, final String checkchatvalue) {
        Call<JsonObject> CH_ChatRequest = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), searchList_InterestMessage_Pojo.get(position).getUsername(), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), Integer.valueOf(searchList_InterestMessage_Pojo.get(position).getUserId()), "send",0);
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int apicode, Response<JsonObject> response) {
                if (response != null) {
                    // The confirmation popup is closed as soon as any response arrives, before the
                    // result is checked.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject jobjJsonObject = new JSONObject(response.body().toString());
                        if (jobjJsonObject.getString("ErrorCode").equals("0")) {
                            // Success requires both ErrorCode "0" and the exact message "Success".
                            // The row is then marked locally with ChatColor "1" and
                            // ChatRequestSendStatus 1, so the adapter redraws without a reload.
                            if (jobjJsonObject.getString("Message").equals("Success")) {
                                Snackbar snack=Snackbar.make(frameparent, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snack.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snack.show();
                                searchList_InterestMessage_Pojo.get(position).setChatColor("1");
                                searchList_InterestMessage_Pojo.get(position).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                            String msg = jobjJsonObject.getString("Message");
                            if (msg.toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                new SessionExpiredDialogClass(getActivity(), jobjJsonObject.getString("Message"));
                            }

                            // On failure, expired members get the re-register popup. Everyone else
                            // sees the server's message on a red snackbar.
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();

                            } else {
                                Snackbar snack = Snackbar.make(frameparent, jobjJsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
        }, CH_ChatRequest);
        CH_ChatRequest.clone().enqueue(responseHandler);

    }

    /**
     * Explains that this photo needs an accepted interest message first. The OK button starts
     * InterestMessageCount and closes this popup at once. Whatever popup that request leads to
     * opens later, when its response arrives.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String userName, final String userId, final String typePopup) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);

        final ImageView closest = (ImageView) contentView.findViewById(R.id.closest);
        TextView textst = (TextView) contentView.findViewById(R.id.textst);
        textst.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton okst = (LiveButton) contentView.findViewById(R.id.okst);
        okst.setText("Send Interest Message");
        okst.setOnClickListener(v -> {
            InterestMessageCount(profileid, position, userName, userId, typePopup);
            m_dialog_fm.dismiss();
        });
        closest.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(contentView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    @Override
    public void picProfilePage(final String profileid, final int position, final String userName, String userId, Drawable typePopup) {
        Log.e("Size", "" + searchList_InterestMessage_Pojo.size());
        InterestMessage_Pojo dummyMsg = searchList_InterestMessage_Pojo.get(position);
        Log.e("IntrstMsg_Status","" + dummyMsg.getMessageSentStatus() + "," + dummyMsg.getRejectedMeStatus()
                 + "," + dummyMsg.getMsgRemainderStatus() + "," + dummyMsg.getMsgReSpondlater());
        // The branch below runs only when the image path is neither of the two fixed default paths
        // compared here.
        if (!searchList_InterestMessage_Pojo.get(position).getImagepath().
                equals("https://www.photos.example/Images/ProfilePhotos/noimgMale.jpg") &&
                !searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.photos.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // The exact values "True" and "nil", after trimming, select the accepted-proposal
            // case. partnerDetailsAPI compares its own status fields without regard to case.
            if (searchList_InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equals("True")
                    && searchList_InterestMessage_Pojo.get(position).getProposalStatus().trim().equals("nil")) {
                if (type.equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);

                    final ImageView closehd = (ImageView) contentView.findViewById(R.id.closefmhd);
                    LiveButton submitbt = (LiveButton) contentView.findViewById(R.id.submitbtthd);
                    submitbt.setText("OK");
                    TextView sorrytxt = (TextView) contentView.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
                    }
                    submitbt.setOnClickListener(v -> m_dialog.dismiss());
                    closehd.setOnClickListener(v -> m_dialog.dismiss());

                    m_dialog.setContentView(contentView);
                    m_dialog.setCancelable(false);
                    m_dialog.show();

                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                else {
                    // The order of these checks matters. An unsent message (0) asks for
                    // confirmation. A sent one (1) is checked first for rejection, then for a sent
                    // reminder, then for respond-later, and otherwise InterestMessageCount decides
                    // whether another send or a reminder is possible. Values other than 0 and 1 do
                    // nothing.
                    if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 0) {
                        popuPInterestMSGConfirmation(profileid, position, userName, userId, "grid");
                    } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && searchList_InterestMessage_Pojo.get(position).getRejectedMeStatus().equals("1")) {
                        showSnack("Sorry! This member declined your interest message.");
                    } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && searchList_InterestMessage_Pojo.get(position).getMsgRemainderStatus() == 1) {
                        showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                    } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && searchList_InterestMessage_Pojo.get(position).getMsgReSpondlater() == 1) {
                        showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                    } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1)
                    {
                        InterestMessageCount(profileid, position, userName, userId, "grid");
                    }

                }
            } else if (searchList_InterestMessage_Pojo.get(position).getPasswordStatus().equals("1") && searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")) {
                if (type.equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);

                    final ImageView closehd = (ImageView) contentView.findViewById(R.id.closefmhd);
                    LiveButton submitbt = (LiveButton) contentView.findViewById(R.id.submitbtthd);
                    submitbt.setText("OK");
                    TextView sorrytxt = (TextView) contentView.findViewById(R.id.sorrytxtHD);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }
                    submitbt.setOnClickListener(v -> m_dialog.dismiss());
                    closehd.setOnClickListener(v -> m_dialog.dismiss());

                    m_dialog.setContentView(contentView);
                    m_dialog.setCancelable(false);
                    m_dialog.show();

                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                } else {
                    // Password request states. Not yet sent ("0") opens the request popup with
                    // popuptype "Other". Sent with no password change shows "already sent". A
                    // changed password not yet re-requested shows a snackbar and opens the popup
                    // with "ChangePWD" 2500 ms later. A changed password already re-requested, and
                    // any other combination, only show a snackbar.
                    if (searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("0")) {
                        popUpWindow_FM(profileid, userName, "PasswordRequest", position, "Other");
                    } else if (searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("1") && searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")
                            && searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 0) {
                        Snackbar snack = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                        snack.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        snack.show();
                    } else if (searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1
                            && searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 0) {
                        showSnack(userName + " changed password.");
                        // The Handler is created on the main thread here, so the delayed popup
                        // opens on the UI thread after the snackbar has had 2.5 seconds to show.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> popUpWindow_FM(profileid, userName, "PasswordRequest", position, "ChangePWD"), 2500);
                    } else if (searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1
                            && searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 1) {
                        showSnack(userName + " changed password & you have already sent photo password request.");
                    } else {
                        showSnack("You have already sent photo password request to this member.");
                    }
                }
            }
            else
            {
                // The photos are neither proposal-locked nor password-locked, so the member's
                // details are fetched and partnerDetailsAPI opens the gallery if the status
                // details allow it.
                partnerDetailsAPI(searchList_InterestMessage_Pojo.get(position).getUserId());
            }
        }

        else if (type.equals("HD")) {
            m_dialog = new Dialog(getActivity());
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);

            final ImageView closehd = (ImageView) contentView.findViewById(R.id.closefmhd);
            LiveButton submitbt = (LiveButton) contentView.findViewById(R.id.submitbtthd);
            submitbt.setText("OK");
            TextView sorrytxt = (TextView) contentView.findViewById(R.id.sorrytxtHD);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorrytxt.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorrytxt.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
            }
            submitbt.setOnClickListener(v -> m_dialog.dismiss());
            closehd.setOnClickListener(v -> m_dialog.dismiss());

            m_dialog.setContentView(contentView);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }else {
            // A member without a photo can be sent one upload request. PhotoRequestStatus becomes
            // 1 after CH_PhotoRequest succeeds, and later taps show "already sent".
            if (searchList_InterestMessage_Pojo.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, userName, "PhotoRequest", position, "Other");
            } else {
                showSnack("You have already sent photo upload request to this member.");
            }
        }

    }


    /**
     * Sends a photo upload or photo password request. msgtype is "PhotoRequest" or
     * "PasswordRequest" and msg is the text typed in popUpWindow_FM. On success the row's flags
     * are updated, so the next tap in picProfilePage falls into its "already sent" branches.
     */
    public void CH_PhotoRequest(String userid, final String username, final String msgtype, String msg, final int position, final String popuptype) {
        // Integer.parseInt in this log line throws NumberFormatException for a non-numeric userid
        // before the call is built, the same as the argument below.
        Log.e("DATA+PHREQ", Integer.parseInt(userid) + " " + getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1) + " " + msg + " " + msgtype +
                " " + getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", "")
                + " " + searchList_InterestMessage_Pojo.get(position).getUsername());
        Call<JsonObject> CH_SendMessage = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                CH_PhotoRequest(
                        Integer.parseInt(userid),
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                        msg,
                        msgtype,
                        getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""),
                        getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""),
                        searchList_InterestMessage_Pojo.get(position).getUsername());
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int apicode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jobjJsonObject = new JSONObject(response.body().toString());

                        if (jobjJsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snack = Snackbar.make(frameparent, jobjJsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snack.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.chavara_blue));
                            snack.show();
                            // Worked example: a password request with popuptype "Other" sets
                            // PasswordSendStatus to "1". On the next tap, if PWDChanged is 0,
                            // picProfilePage shows "already sent" instead of the popup. With
                            // "ChangePWD", PWDChangedSend becomes 1 instead.
                            if (msgtype.equals("PhotoRequest")) {
                                searchList_InterestMessage_Pojo.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                            else if (msgtype.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD"))
                                {
                                    searchList_InterestMessage_Pojo.get(position).setPWDChangedSend(1);
                                }
                                else if (popuptype.equals("Other"))
                                {
                                    searchList_InterestMessage_Pojo.get(position).setPasswordSendStatus("1");
                                }
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                                String msg = jobjJsonObject.getString("Message");
                                if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(getActivity(), jobjJsonObject.getString("Message"));
                                }
                            Snackbar snack = Snackbar.make(frameparent, jobjJsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
        }, CH_SendMessage);

        CH_SendMessage.clone().enqueue(responseHandler);
    }


    /**
     * Editable request popup for a photo upload ("PhotoRequest") or photo password
     * ("PasswordRequest"), prefilled with a greeting that uses the member's username. Submitting
     * passes the edited text and popuptype through to CH_PhotoRequest. Any exception while
     * building the popup is caught and printed.
     */
    public void popUpWindow_FM(final String userid, final String username, final String msgtype, final int position, final String popuptype) {
        try {
            if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();
            }
            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);

            final ImageView closefm = (ImageView) contentView.findViewById(R.id.closest);
            LiveButton submitbt = (LiveButton) contentView.findViewById(R.id.okst);
            EditText Fm_Message = (EditText) contentView.findViewById(R.id.Passw_RequestMsg);
            TextView TitleFM = (TextView) contentView.findViewById(R.id.InterestNameId);
            TextView Caption = (TextView) contentView.findViewById(R.id.inteName);

            String requestmsg = "";
            if (msgtype.equals("PasswordRequest")) {
                TitleFM.setText("PHOTO PASSWORD");
                submitbt.setText("Send");
                requestmsg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (msgtype.equals("PhotoRequest")) {
                TitleFM.setText("Request to Upload Photo");
                submitbt.setText("Send");
                // The upload request hides the caption view. The password request keeps it
                // visible.
                Caption.setVisibility(View.INVISIBLE);
                requestmsg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }
            Fm_Message.setText(requestmsg);
            submitbt.setOnClickListener(v -> {

                // The text must be longer than 5 characters. "Hello" (5) is rejected with a red
                // snackbar and the popup stays open, while "Hello!" (6) closes the popup and
                // sends.
                if (Fm_Message.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(userid, username, msgtype, Fm_Message.getText().toString(), position, popuptype);

                } else {
                    Snackbar snack = Snackbar.make(frameparent, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    snack.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snack.show();
                }

            });

            closefm.setOnClickListener(v -> m_dialog_fm.dismiss());
            m_dialog_fm.setContentView(contentView);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();

            m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks the server how many interest messages the user has left and whether sending is allowed,
     * then chooses the next step. Balance above 0 and MsgSendStatus true opens the send popup.
     * Balance 0 or less with MsgSendStatus true shows the re-register popup to EXP members and the
     * limit message to others. MsgSendStatus false, with any balance, asks
     * GetInterestMessageStatusAPI.
     */
    public void InterestMessageCount(final String profileid, final int position, final String userName, final String userId, final String typePopup) {
        Call<JsonObject> getInterestMsgCount = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int apicode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jobjJsonObject = new JSONObject(response.body().toString());
                        if (jobjJsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonMsgCount = jobjJsonObject.getJSONObject("Data");
                            int BalanceMsgCount = jsonMsgCount.getInt("BalanceMsgCount");
                            boolean MsgSendStatus = jsonMsgCount.getBoolean("MsgSendStatus");
                            if (BalanceMsgCount > 0) {
                                if (MsgSendStatus) {
                                    popUpSendMsg(position, profileid, userName, userId, typePopup);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, userName, userId, typePopup);

                                }
                            } else if (MsgSendStatus) {
                                // Example: BalanceMsgCount 0, MsgSendStatus true and a type other
                                // than EXP give a 400 ms vibration and the "maximum limit" status
                                // popup.
                                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                    popUpWindow_EP();
                                } else {
                                    Vibrator vi = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vi.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                }
                            } else {
                                GetInterestMessageStatusAPI(profileid, position, userName, userId, typePopup);
                            }
                        } else {
                            // An expired session only opens the session dialog. Any other error
                            // shows the re-register popup to EXP members and the message on a red
                            // snackbar to others.
                            String msg = jobjJsonObject.getString("Message");
                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jobjJsonObject.getString("Message"));
                            } else {

                                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                    popUpWindow_EP();
                                } else {
                                    Snackbar snack = Snackbar.make(frameparent, jobjJsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                    snack.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                    snack.show();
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
        }, getInterestMsgCount);
        getInterestMsgCount.clone().enqueue(responseHandler);
    }

    /**
     * Status popup held in m_dialog, so it replaces a send-message or delete popup that is still
     * open. The R.id.closest image also closes the reminder popup, while the R.id.okst button
     * closes only this one.
     */
    private void popUpStatusMessage(String statusMessage) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);

        final ImageView ok1st = (ImageView) contentView.findViewById(R.id.closest);
        LiveButton cancel1st = (LiveButton) contentView.findViewById(R.id.okst);
        TextView promote = (TextView) contentView.findViewById(R.id.textst);
        promote.setText(statusMessage);
        cancel1st.setOnClickListener(v -> m_dialog.dismiss());
        ok1st.setOnClickListener(v -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog.setContentView(contentView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reads the interest message status with this member and acts on three independent flags.
     * MessageSendStatus opens the send popup, ReminderStatus opens the reminder prompt, and a
     * non-empty StatusMessage opens a status popup. They are not exclusive. The parameter named
     * type hides the field type here and is the popup kind passed on to popUpSendMsg.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String userName, final String userId, final String type) {
        Call<JsonObject> getInterestMsgStatus = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgStatus(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int apicode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jobjJsonObject = new JSONObject(response.body().toString());
                        if (jobjJsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonMsgCount = jobjJsonObject.getJSONObject("Data");
                            int MessageSendStatus = jsonMsgCount.getInt("MessageSendStatus");
                            int ReminderStatus = jsonMsgCount.getInt("ReminderStatus");
                            String getStatusMessage = jsonMsgCount.getString("StatusMessage");
                            // If both MessageSendStatus and StatusMessage are set, popUpSendMsg
                            // opens first in m_dialog, and popUpStatusMessage then dismisses it
                            // and shows the status text in its place.
                            if (MessageSendStatus != 0) {
                                popUpSendMsg(position, profileid, userName, userId, type);
                            }
                            if (ReminderStatus != 0) {
                                popSendReminder(profileid);
                            }
                            if (!getStatusMessage.isEmpty()) {
                                popUpStatusMessage(getStatusMessage);
                            }
                        } else {
                            String msg = jobjJsonObject.getString("Message");
                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jobjJsonObject.getString("Message"));
                            }
                            Snackbar snack = Snackbar.make(frameparent, jobjJsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snack.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snack.show();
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
        }, getInterestMsgStatus);
        getInterestMsgStatus.clone().enqueue(responseHandler);
    }

    /**
     * Asks whether to send a reminder to the member. YES calls reminderAPI, which closes this
     * popup when the response arrives, so repeated taps before then can send more than one
     * request.
     */
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);

        LiveButton YES = (LiveButton) contentView.findViewById(R.id.submitYes);
        LiveButton NO = (LiveButton) contentView.findViewById(R.id.submitNo);
        final ImageView xclose = (ImageView) contentView.findViewById(R.id.close_reminder);
        YES.setOnClickListener(v -> reminderAPI(profileid));
        NO.setOnClickListener(v -> m_dialog_reminder.dismiss());
        xclose.setOnClickListener(v -> m_dialog_reminder.dismiss());

        m_dialog_reminder.setContentView(contentView);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a reminder for profileid from the user's login id. The reminder popup is closed for a
     * null response and for a non-null one alike. Both success and failure show a snackbar with a
     * 400 ms vibration, and on failure the snackbar holds the server's message.
     */
    public void reminderAPI(final String profileid) {
        Call<JsonObject> SendReminder = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SendReminder(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int apicode, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jobjJsonObject = new JSONObject(response.body().toString());
                        if (jobjJsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snack=Snackbar.make(frameparent,"Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snack.show();
                            snack.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vi = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vi.vibrate(400);
                        } else {
                            String msg = jobjJsonObject.getString("Message");
                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jobjJsonObject.getString("Message"));
                            }
                            Snackbar snack=Snackbar.make(frameparent, jobjJsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snack.show();
                            snack.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vi = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vi.vibrate(400);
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
        }, SendReminder);
        SendReminder.clone().enqueue(responseHandler);
    }

    /**
     * Builds the interest message popup for the member at this displayed position. Paid members
     * start in personal message mode ("abc") with the text box enabled. Others start on the
     * radioTwo preset with the box disabled, and radioOne sends them to the upgrade popup.
     * Submitting validates, then calls SentIntrestMessage with the personal text or the preset
     * sentence.
     */
    public void popUpSendMsg(final int position, final String profileid, final String name, final String userId, final String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearcustommsg = (LinearLayout) contentView.findViewById(R.id.linearcustommsg);
        TextView upgradeyour = (TextView) contentView.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = (TextView) contentView.findViewById(R.id.paidmemberonly);
        RadioGroup radiogroupInterestMsg = (RadioGroup) contentView.findViewById(R.id.radiogroupInterestMsg);
        // The field is replaced each time this popup is built. isInterestMsgValidate and the
        // submit button read it, so they use the text box of the latest popup.
        ed_personalmessage = (EditText) contentView.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = (RadioButton) contentView.findViewById(R.id.radioOne);
        RadioButton radioTwo = (RadioButton) contentView.findViewById(R.id.radioTwo);
        final ImageView xclose = (ImageView) contentView.findViewById(R.id.close_interest);
        LiveButton submitinterestsend = (LiveButton) contentView.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = (TextView) contentView.findViewById(R.id.InterestNameId);
        final TextView toShow = (TextView) contentView.findViewById(R.id.charactersType);

        InterestNameId.setText(name + " (" + userId + ")");
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length and switches to the maximum notice at
                // exactly 1000 characters. For example, 999 shows "999 Characters Typed(Max.1000
                // chars)".
                if (s.length() == 1000) {
                    toShow.setText("Maximum characters entered");
                } else {
                    toShow.setText(s.length() + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The initial selection is made before the radio listener is attached, so these setup
        // values are applied directly rather than through the switch below.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {

            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);

        } else {
            // Expired members get re-register wording on the upgrade text. Other unpaid members
            // keep the layout's text.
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

                // For non-paid members, choosing the personal message option closes this popup and
                // opens the upgrade popup instead of enabling the text box.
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
                // Each preset option clears and disables the text box and stores its fixed
                // sentence as the message to send.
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
        submitinterestsend.setOnClickListener(v -> {
            // isInterestMsgValidate checks the untrimmed length. The trimmed check here also
            // rejects text made only of spaces, such as "  ", which passes the length check.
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
        xclose.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(contentView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends the interest message text from the user's login id and nickname to mRecieverId. On
     * success the row at pos is marked as sent in its colour, IsSendMsg and MessageSentStatus
     * fields, so a later photo tap takes picProfilePage's "already sent" branches.
     */
    public void SentIntrestMessage(final String mRecieverId, final String enterComment, final String type, final int pos) {
        Call<JsonObject> SentIntrestMessage = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), mRecieverId,
                getSharedPreferenceHelper(getActivity()).getString(
                        "SP_MYNICKNAME", null), enterComment);
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int apicode, Response<JsonObject> response) {

                if (response != null) {
                    try {
                        JSONObject jobjJsonObject = new JSONObject(response.body().toString());
                        if (jobjJsonObject.getString("ErrorCode").equals("0")) {
                            // Only this exact success message, in any case, closes the popup and
                            // updates the row. Other ErrorCode "0" messages leave the popup open
                            // with nothing changed.
                            if (jobjJsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                searchList_InterestMessage_Pojo.get(pos).setInterestMsgColor("1");
                                searchList_InterestMessage_Pojo.get(pos).setIsSendMsg("1");
                                searchList_InterestMessage_Pojo.get(pos).setMessageSentStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                                popUpStatusMessage(jobjJsonObject.getString("Message"));
                            }
                        } else {

                            String msg = jobjJsonObject.getString("Message");
                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jobjJsonObject.getString("Message"));
                            }
                            // On failure the send popup is closed and the server's message is
                            // shown in a status popup.
                            m_dialog.dismiss();
                            popUpStatusMessage(jobjJsonObject.getString("Message"));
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
        }, SentIntrestMessage);
        SentIntrestMessage.clone().enqueue(responseHandler);
    }


    /**
     * Upgrade popup for non-paid members trying to send a personal interest message. For EXP
     * members the button is hidden and the exp_chatmsg text is shown. Otherwise the button opens
     * Register_Packages_Activity with the login id. The dialog is local, so other popups do not
     * dismiss it.
     */
    private void popUpWindow_EP() {
        final Dialog m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        final ImageView closeEP = (ImageView) contentView.findViewById(R.id.closeEP);
        LiveButton submitbtep = (LiveButton) contentView.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView) contentView.findViewById(R.id.sorrytxtEP);
        String sorrymsg = "You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            submitbtep.setText("RE-REGISTER NOW");
            submitbtep.setVisibility(View.GONE);
            sorrymsg = getResources().getString(R.string.exp_chatmsg);
        }

        sorrytxtEP.setText(sorrymsg);
        submitbtep.setOnClickListener(v -> {

            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
        });
        closeEP.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(contentView);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Checks the message chosen in popUpSendMsg. An empty interestMsgSend is invalid. In personal
     * mode ("abc") the raw text must be 2 to 1000 characters long: "a" fails, "ok" passes. A
     * preset sentence is valid as it is. Each failure shows a snackbar with a 400 ms vibration.
     */
    public boolean isInterestMsgValidate() {
        boolean valid = true;
        if (interestMsgSend.length() > 0) {

            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    valid = true;

                } else {
                    valid = false;
                    Snackbar snack=Snackbar.make(frameparent, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snack.show();
                    snack.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                    Vibrator vi = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vi.vibrate(400);
                }
            } else {
                valid = true;
            }
        } else {
            valid = false;

            Snackbar snack=Snackbar.make(frameparent, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snack.show();
            snack.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator vi = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vi.vibrate(400);
        }
        return valid;
    }


    /**
     * Requests a chat channel between the user and the member at this position. On success it
     * reads Data.Online, and for type "video" with Online "0" shows an offline snackbar with the
     * member's full name. Errors show the session dialog or the server message.
     */
    public void CreateChannel(final int position,final String type)
    {
        Call<JsonObject> CreateChannel = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CreateChannel(
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                Integer.valueOf(searchList_InterestMessage_Pojo.get(position).getUserId()),
                getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null),
                String.valueOf(searchList_InterestMessage_Pojo.get(position).getUsername()));
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int apicode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jobjJsonObject = new JSONObject(response.body().toString());
                        if (jobjJsonObject.getString("ErrorCode").equals("0")) {

                            JSONObject jsonObject_Data = jobjJsonObject.getJSONObject("Data");
                            String online = jsonObject_Data.getString("Online");

                            if(type.equals("video") && online.trim().equals("0"))
                            {
                                AppConstant.snackbarVideoOffline(getContext(), frameparent,searchList_InterestMessage_Pojo.get(position).getFullName());
                            }
                        }
                        else
                        {
                            String msg = jobjJsonObject.getString("Message");
                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jobjJsonObject.getString("Message"));
                            }
                            else {
                                customsnack(jobjJsonObject.getString("Message"));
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
        }, CreateChannel);
        CreateChannel.clone().enqueue(responseHandler);
    }



    /**
     * Red snackbar used for validation and server errors.
     */
    public void customsnack(String s) {
        Snackbar snack=Snackbar.make(frameparent, s, Snackbar.LENGTH_LONG);
        snack.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snack.show();
    }
    /**
     * Snackbar coloured with R.color.errorSnack, used for status notices from chatClicked and
     * picProfilePage.
     */
    public void showSnack(String msg) {
        Snackbar snack=Snackbar.make(frameparent, msg, Snackbar.LENGTH_LONG);
        snack.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.errorSnack));
        snack.show();
    }


    /**
     * Photo path lists filled by partnerDetailsAPI and cleared at the start of each of its
     * responses. allPicArraylist is the gallery order: profile photo first, then album photos,
     * then family photos.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();

    /**
     * Fetches the member's details with the "not profile" flag and no loader. It collects the
     * decrypted photo paths and opens GalleryViewPhotos only when the status details allow
     * viewing. If they do not, the tap has no visible effect.
     */
    public void partnerDetailsAPI(String userId) {
        Call<JsonObject> userDetails = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), userId, "not profile");
        ResponseHandler responseHandler = new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int apicode, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                if (response != null) {
                    try {
                        // The lists are cleared before parsing, so photos from a previously viewed
                        // member do not carry over into this gallery.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();
                        JSONObject jobjJsonObject = new JSONObject(response.body().toString());
                        if (jobjJsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsnData = jobjJsonObject.getJSONObject("Data");
                            // Image is read from the top level of the response, not from Data, and
                            // passed through HelperClass.decryptMsg.
                            userImage = HelperClass.decryptMsg(jobjJsonObject.getString("Image"));

                            jsonObjectImages = jsnData.getJSONObject("Images");

                            // An empty Images object stores an empty SP_Partner_PROFILEPIC and
                            // adds no photos. The gallery can then still open with an empty list
                            // if the status allows it.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            } else {

                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                // The profile photo is inserted at index 0 of a freshly cleared
                                // list, so it comes first in allPicArraylist.
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);

                                // Album and family arrays are required keys. If either is missing,
                                // JSONException ends parsing and the outer catch skips the
                                // gallery.
                                JSONArray jsnAlbumPic = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (jsnAlbumPic.length() > 0) {
                                    for (int i = 0; i < jsnAlbumPic.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(jsnAlbumPic.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }

                                jsnAlbumPic = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (jsnAlbumPic.length() > 0) {
                                    for (int i = 0; i < jsnAlbumPic.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(jsnAlbumPic.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }
                            }

                            // The gallery opens in three cases: photos not restricted ("false")
                            // with PasswordStatus 0, a password set and received (both 1), or
                            // restricted photos ("true") with ProposalStatus "yes", with case
                            // ignored in the text comparisons. Example: "False" with
                            // PasswordStatus 0 opens it with the collected list.
                            jsonObjectStatusDetails = jsnData.getJSONObject("StatusDetails");

                            // A missing or malformed status key is caught here, and then no
                            // gallery is opened.
                            try {
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0)
                                {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);
                                }
                                else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            String msg = jobjJsonObject.getString("Message");
                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jobjJsonObject.getString("Message"));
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
        }, userDetails);
        userDetails.clone().enqueue(responseHandler);
    }
}
