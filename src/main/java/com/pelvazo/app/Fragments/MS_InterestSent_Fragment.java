/*
 * Shows the interest messages the member has sent, loaded with a chosen sort label, and handles
 * the row events the adapter reports back. Each call builds a Retrofit request from the stored
 * session and login ids, enqueues a clone through ResponseHandler, reparses the body with org.json
 * and branches on ErrorCode. A load fills two lists with the same row objects: one shown and
 * narrowed by search, one kept whole as the search source. Row taps open popups stored in three
 * shared dialog fields, leading to delete, chat, photo, password, reminder and interest-message
 * calls that update rows.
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
import com.pelvazo.app.Adapters.MS_InterestSent_Adapter;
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
 * Registers itself as the adapter's delete, row-click, chat and profile listener and as the search
 * box's query listener, so row events and typed queries both come back here. The adapter is
 * rebuilt with this fragment after each list load. Every row position it receives indexes
 * searchList_InterestMessage_Pojo, the list currently displayed, not the full copy.
 */
public class MS_InterestSent_Fragment extends BaseFragment implements MS_InterestSent_Adapter.DeleteAlert, SearchView.OnQueryTextListener,
        MS_InterestSent_Adapter.ListViewClicked, MS_InterestSent_Adapter.ChatClicked, MS_InterestSent_Adapter.ProfileClicked{

    /**
     * Points at the message box of the most recent compose popup. The popup's listeners and
     * isInterestMsgValidate read it, so popUpSendMsg must set it before any of them run.
     */
    private EditText ed_personalmessage;
    /**
     * Anchor view for most snackbars. It is found in onCreateView, so the snackbar paths need the
     * view to exist.
     */
    FrameLayout frameParent;
    /**
     * The host activity, cast in onAttach. deleteInterestMsg reports each successful delete to it.
     */
    InterestMsgCountHandler interestMsgCountHandler;
    /**
     * Shared by the delete confirmation, the status message popup and the compose popup. Each of
     * them first dismisses whatever dialog this field still shows and then replaces it, so only
     * one of the three is open at a time.
     */
    Dialog m_dialog;
    /**
     * m_dialog_fm is shared by the chat, interest-confirmation and photo or password request
     * popups under the same replace-and-dismiss rule. m_dialog_reminder holds only the reminder
     * prompt, so it can stay open while a status message is shown over it.
     */
    private Dialog m_dialog_fm, m_dialog_reminder;
    LinearLayoutManager linearLayoutManager;
    /**
     * Sort label sent to the list service. It starts at the first sort choice and is kept, so
     * visibility changes and returning activities reload with the same order.
     */
    String isSortSelected = "Last Sent";
    LinearLayout nopreviewAvailable;
    RecyclerView interest_recivedList;
    Dialog mDialogLoading;
    /**
     * Rows the adapter displays. Search narrows this list in place, and adapter positions index
     * into it.
     */
    ArrayList<InterestMessage_Pojo> searchList_InterestMessage_Pojo;
    /**
     * Full result of the last load, holding the same objects as the displayed list. It is used to
     * rebuild the displayed list when the query changes or is cleared.
     */
    ArrayList<InterestMessage_Pojo> searchList_InterestMessage_Pojo_Temp;
    TextView previewAvailable_TV;
    MS_InterestSent_Adapter mr_interestRecived_adapter;
    /**
     * Visibility state updated by setUserVisibleHint. Once fragmentOnCreated is true, a later hide
     * event clears the other two flags.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    /**
     * Row to scroll back to after the next load. It is set when a row opens another activity and
     * reset to 0 after each load is shown.
     */
    int currentPosition = 0;
    /**
     * Becomes true once any load returns at least one row, and nothing sets it back to false.
     * onQueryTextChange filters rows only while it is true.
     */
    boolean isProfile = false;
    /**
     * Text to send from the compose popup, or the marker "abc", which means the typed personal
     * message is sent instead.
     */
    private String interestMsgSend;

    /**
     * Empty public constructor, which the framework needs to recreate the fragment when it is
     * restored.
     */
    public MS_InterestSent_Fragment() {

    }

    /**
     * Inflates the layout, binds the list and empty-state views, creates both row lists and starts
     * the first load with the default sort before the view is returned. The response callback
     * fills the list later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ms__interest_sent_, container, false);
        // Needed so onCreateOptionsMenu is called and the search and sort items appear.
        setHasOptionsMenu(true);
        interest_recivedList = view.findViewById(R.id.interest_recivedList);
        frameParent = view.findViewById(R.id.frameParent);

        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The empty-state panel starts hidden; the load and search paths show it when there are no
        // rows.
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = view.findViewById(R.id.previewAvailable_TV);
        searchList_InterestMessage_Pojo = new ArrayList<InterestMessage_Pojo>();
        searchList_InterestMessage_Pojo_Temp = new ArrayList<InterestMessage_Pojo>();

        // Vertical layout. The load callback later casts the list's layout manager back to
        // LinearLayoutManager to restore the scroll position.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));

        // The first load passes true as ResponseHandler's loading flag, unlike the
        // visibility-triggered reload, which passes false.
        InterestMessagesSentListAPI(isSortSelected,true);

        return view;
    }

    /**
     * Called by a paging host when this page becomes visible or hidden. Only the
     * visible-and-resumed case reloads, so the first display relies on the load started in
     * onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible while already resumed: reloads with the current sort and passes false as the
        // loading flag.
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            InterestMessagesSentListAPI(isSortSelected,false);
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
     * Inflates the shared main menu. The filter item opens the sort sheet, and the search item's
     * SearchView sends every text change to onQueryTextChange.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem filterItem = menu.findItem(R.id.filter);

        filterItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Sheet positions 0 to 5 map to the labels in this array, and the chosen label is
                // sent as the sort parameter. For example, tapping position 3 stores "Accepted"
                // and reloads with it.
                final BottomDialog mDialog = BottomDialog.newInstance("Sort Order By", new String[]{"Last Sent", "Respond Later", "Read", "Accepted", "Declined", "Unread"});
                mDialog.show(getFragmentManager(), "Sort");
                mDialog.setListener(new BottomDialog.OnClickListener() {
                    @Override
                    public void click(int pos) {
                        // Each case both saves the label and reloads, so a later reload triggered
                        // by visibility or by returning from another activity keeps the chosen
                        // order.
                        switch (pos) {
                            case 0:
                                isSortSelected = "Last Sent";
                                InterestMessagesSentListAPI(isSortSelected,true);
                                break;
                            case 1:
                                isSortSelected = "Respond Later";
                                InterestMessagesSentListAPI(isSortSelected,true);
                                break;
                            case 2:
                                isSortSelected = "Read";
                                InterestMessagesSentListAPI(isSortSelected,true);
                                break;
                            case 3:
                                isSortSelected = "Accepted";
                                InterestMessagesSentListAPI(isSortSelected,true);
                                break;
                            case 4:
                                isSortSelected = "Declined";
                                InterestMessagesSentListAPI(isSortSelected,true);
                                break;
                            case 5:
                                isSortSelected = "Unread";
                                InterestMessagesSentListAPI(isSortSelected,true);
                                break;
                            default:
                                break;
                        }
                    }
                });
                // Returning false leaves the click unconsumed by this listener, so the normal menu
                // item handling still runs.
                return false;
            }
        });
        // MenuItemCompat.getActionView returns the action view declared on the item. The cast
        // fails if the menu declares something other than a SearchView there.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
    }

    /**
     * The host activity must implement InterestMsgCountHandler; otherwise this cast throws
     * ClassCastException when the fragment attaches.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        interestMsgCountHandler = (InterestMsgCountHandler) context;
    }

    /**
     * Shown when the chat check returns ErrorCode 3. It offers to open the chat list, passing "1"
     * as the id extra. It is non-cancelable, so only its two buttons close it.
     */
    private void popupaccept() {
        // Dismisses the dialog the shared field still shows before the field is replaced, so that
        // dialog is not left on screen with no reference to it.
        if ((m_dialog_fm != null) && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView close = layout.findViewById(R.id.closest);
        LiveButton submit = layout.findViewById(R.id.okst);
        TextView textView = layout.findViewById(R.id.textst);
        textView.setText("You have already received a chat request from this member");
        submit.setText("Accept chat request now");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before starting the activity so the popup is not still over this
                // screen when the user returns.
                m_dialog_fm.dismiss();
                Intent i = new Intent(getActivity(), Chat_ListActivity.class);
                i.putExtra("id", "1");
                startActivity(i);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(layout);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Upgrade prompt for chat requests, built on a local dialog. It stays cancelable by default
     * because setCancelable is not called, and the upgrade button leaves the dialog open while the
     * packages screen starts.
     */
    public void popupchat_unpaid() {

        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) layout.findViewById(R.id.closeEP);
        LiveButton submit = (LiveButton) layout.findViewById(R.id.submitbtep);
        TextView textView = (TextView) layout.findViewById(R.id.sorrytxtEP);
        textView.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
                // The login id falls back to 0 when none is stored.
                i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                i.putExtra("case", "case");
                startActivity(i);
                // Applies the slide transition to the opened packages screen.
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(layout);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    /**
     * Loads the sent-interest list for the stored login id and the given sort label, then replaces
     * both row lists with the parsed result and rebuilds the adapter. The loading flag is passed
     * to ResponseHandler unchanged.
     */
    public void InterestMessagesSentListAPI(String isSort_Selected,boolean loading) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .InterestMessagesSentList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), isSort_Selected);
        // A Retrofit call can run only once, so enqueuing a clone leaves the original call
        // unexecuted; the original is the one handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(loading,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responceCode, Response<JsonObject> response) {
                // Both lists are cleared only when a response arrives. With a null response the
                // old rows stay, and the adapter is rebuilt over them.
                if (response != null) {
                    searchList_InterestMessage_Pojo_Temp.clear();
                    searchList_InterestMessage_Pojo.clear();
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body().toString());
                        Log.e("Response_InterestSent", response.body().toString());
                        // ErrorCode "0" means success. Any other value shows the empty-state text,
                        // and when the message contains the session string resource, the
                        // expired-session dialog opens as well.
                        if (jsonObject1.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject2 = jsonObject1.getJSONObject("Data");
                            JSONArray array = jsonObject2.getJSONArray("SearchResult");
                            // A non-empty array sets isProfile so search starts filtering. An
                            // empty array shows the empty-state panel.
                            if (array.length() > 0) {
                                isProfile = true;
                                for (int i = 0; i < array.length(); i++) {
                                    // Every listed key is read with a throwing getter, so a row
                                    // missing one of them raises JSONException, which the outer
                                    // catch takes. Rows parsed before it stay in both lists, and
                                    // later rows are skipped.
                                    InterestMessage_Pojo intP = new InterestMessage_Pojo();
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    intP.setUserId(jsonObject.getString("userId"));
                                    intP.setUsername(jsonObject.getString("username"));
                                    intP.setSex(jsonObject.getString("sex"));
                                    intP.setAge(jsonObject.getString("age"));
                                    intP.setHeight(jsonObject.getString("height"));
                                    intP.setFullName(jsonObject.getString("fullName"));
                                    intP.setExpiryDate(jsonObject.getString("expiryDate"));
                                    intP.setSentDate(jsonObject.getString("sentDate"));
                                    intP.setStatus(jsonObject.getString("Status"));
                                    intP.setMessageVisibleStatus(jsonObject.getBoolean("MessageVisibleStatus"));
                                    intP.setMessageVisibleFalseMessage(jsonObject.getString("MessageVisibleFalseMessage"));
                                    intP.setDenomination(jsonObject.getString("denomination"));
                                    intP.setEducation(jsonObject.getString("education"));
                                    intP.setImagepath(jsonObject.getString("imagepath"));
                                    intP.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                                    intP.setWorkplace(jsonObject.getString("workplace"));
                                    intP.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                                    intP.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                    intP.setPhotopwd(jsonObject.getString("Photopwd"));
                                    intP.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                    intP.setProposalStatus(jsonObject.getString("ProposalStatus"));
                                    intP.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                    intP.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                    intP.setAcceptedMeStatus(jsonObject.getInt("AcceptedMeStatus"));
                                    intP.setRejectedMeStatus(jsonObject.getString("RejectedMeStatus"));
                                    intP.setMessage(jsonObject.getString("Message"));
                                    intP.setMessageId(jsonObject.getString("MessageId"));
                                    intP.setType(jsonObject.getString("type"));
                                    intP.setChatRequestReceiveStatus(jsonObject.getInt("ChatRequestReceiveStatus"));
                                    intP.setAcceptedMeStatus(jsonObject.getInt("AcceptedMeStatus"));
                                    intP.setChatRequestSendStatus(jsonObject.getInt("ChatRequestSendStatus"));
                                    intP.setChatRequestAcceptStatus(jsonObject.getInt("ChatRequestAcceptStatus"));
                                    intP.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                    intP.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                    intP.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                    intP.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                    intP.setPhotoRequestStatus(jsonObject.getInt("PhotoRequestStatus"));
                                    intP.setProposalStatus(jsonObject.getString("ProposalStatus"));
                                    intP.setMessageSentStatus(jsonObject.getInt("MessageSentStatus"));
                                    intP.setRejectedMeStatus(jsonObject.getString("RejectedMeStatus"));
                                    intP.setMsgRemainderStatus(jsonObject.getInt("MsgRemainderStatus"));
                                    intP.setMsgReSpondlater(jsonObject.getInt("MsgReSpondlater"));
                                    intP.setPWDChanged(jsonObject.getInt("PWDChanged"));
                                    intP.setPWDChangedSend(jsonObject.getInt("PWDChangedSend"));
                                    intP.setIsSendMsg(jsonObject.getString("MessageSentStatus"));

                                    // filtercheck and filtercheckmsg are optional, and the message
                                    // is read only when filtercheck is present. A failure here is
                                    // caught locally, so the row is still added.
                                    try{
                                        if (jsonObject.has("filtercheck")){
                                            intP.setFiltercheck(jsonObject.getInt("filtercheck"));
                                            if (jsonObject.has("filtercheckmsg")) {
                                                intP.setFiltercheckmsg(jsonObject.getString("filtercheckmsg"));
                                            }
                                        }
                                    }catch (JSONException e){
                                        e.printStackTrace();
                                    }

                                    // The same object goes into both lists, so a status change
                                    // made through the displayed list is also seen in the search
                                    // source.
                                    searchList_InterestMessage_Pojo.add(intP);
                                    searchList_InterestMessage_Pojo_Temp.add(intP);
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
                            if (jsonObject1.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject1.getString("Message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs for every callback, including empty and error results, so the adapter is
                // always rebuilt with this fragment as its listener and the list is made visible.
                mr_interestRecived_adapter = new MS_InterestSent_Adapter(getActivity(), searchList_InterestMessage_Pojo, MS_InterestSent_Fragment.this);
                interest_recivedList.setAdapter(mr_interestRecived_adapter);
                interest_recivedList.setVisibility(View.VISIBLE);
                try {
                    // Scrolls back to the row the user opened before leaving. Any failure of the
                    // cast or the scroll is only logged.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) interest_recivedList.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(currentPosition, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reset so that later loads, such as a sort change, start at the top unless a row
                // is opened again.
                currentPosition = 0;
            }

            // Network or handler errors are only logged, and the lists and views keep their
            // previous state.
            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Asks for confirmation before deleting the row at the given displayed position. The confirm
     * button starts the delete call, but the dialog stays open until a success response dismisses
     * it.
     */
    public void popUpDelete(final int positoin) {
        if ((m_dialog != null) && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView close = layout.findViewById(R.id.close_interest);
        LiveButton submit = layout.findViewById(R.id.submitok);
        TextView inteName = layout.findViewById(R.id.inteName);
        // The reused layout hides its name line and shows a heading in its place.
        inteName.setVisibility(View.INVISIBLE);
        TextView blockedalreadybyme = layout.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestNameId = layout.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.VISIBLE);
        InterestNameId.setText("Delete Profile");
        blockedalreadybyme.setText("Do you want to delete the profile?");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new delete call; the dialog closes only on ErrorCode "0".
                deleteInterestMsg(positoin);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(layout);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Deletes the message at the displayed position, sending its message id and the fixed box name
     * "Sent". On success it removes the row from both lists, animates the removal and reports one
     * deletion to the host.
     */
    public void deleteInterestMsg(final int position) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // The message id is read when the call is built, so position must still be valid in the
        // displayed list at that moment.
        final Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .DeleteInterestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), "Sent", searchList_InterestMessage_Pojo.get(position).getMessageId());
        call.clone().enqueue(new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responceCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            m_dialog.dismiss();
                            // List.remove(int) returns the removed object, which is then removed
                            // from the full copy. Because both lists hold the same object, this
                            // works even when search has narrowed the displayed list and its
                            // positions differ from the full copy's.
                            searchList_InterestMessage_Pojo_Temp.remove(searchList_InterestMessage_Pojo.remove(position));
                            // notifyItemRemoved keeps the adapter in step with the list it was
                            // built over without rebuilding it.
                            mr_interestRecived_adapter.notifyItemRemoved(position);
                            // Passes 1 to the host's interestsent handler after each removal.
                            interestMsgCountHandler.interestsent(1);
                            Snackbar snackbar = Snackbar.make(frameParent, "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {
                            // On a non-zero ErrorCode the confirmation dialog stays open, so the
                            // user can retry or close it.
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
        }, call));
    }

    /**
     * Adapter delete callback. The boolean flag is ignored, and only the position is forwarded to
     * the confirmation popup.
     */
    @Override
    public void deletealert(boolean y, int position) {
        popUpDelete(position);
    }

    /**
     * Submitting the query does nothing more, because filtering already happens on every text
     * change. Returning true marks the submit as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return true;
    }

    /**
     * Filters the displayed list by a case-insensitive substring match on username, rebuilding it
     * from the full copy on every change. An empty query restores every row.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering runs only after a load has returned rows. Before that, only the empty-state
        // text is updated.
        if (isProfile) {
            searchList_InterestMessage_Pojo.clear();
                try {
                    if (!newText.toString().equals("")) {
                        // Example: with a full copy of [xan1, b22, pant] and the query "an", xan1
                        // matches and is added; b22 fails while a row is already added, so nothing
                        // changes; pant matches and is added. The result is [xan1, pant].
                        for (InterestMessage_Pojo in : searchList_InterestMessage_Pojo_Temp) {
                            if (in.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                                nopreviewAvailable.setVisibility(View.GONE);
                                interest_recivedList.setVisibility(View.VISIBLE);
                                searchList_InterestMessage_Pojo.add(in);
                            } else if (searchList_InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Messages of Searched User not found.");
                            }
                        }
                        // Asks the adapter to refresh once the displayed list has been rebuilt.
                        mr_interestRecived_adapter.updateList();
                    } else {
                        nopreviewAvailable.setVisibility(View.GONE);
                        interest_recivedList.setVisibility(View.VISIBLE);
                        // An empty query copies the full list back, in the load's order.
                        searchList_InterestMessage_Pojo.addAll(searchList_InterestMessage_Pojo_Temp);
                        mr_interestRecived_adapter.updateList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        } else {
            // With no loaded rows, a non-empty query only switches the text to the not-found
            // message, and an empty query restores the no-message text.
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
        // Returning true marks the change as handled by this listener.
        return true;
    }

    /**
     * Opens the message detail screen for the displayed row, passing the row object, its position
     * and the type "SInterestSent". Request code 1 makes onActivityResult reload the list on
     * return.
     */
    @Override
    public void clickedInterestViewed(int position) {
        try {
            // Remembered so the reload after returning scrolls back to this row.
            currentPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent i = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
        i.putExtra("position", position);
        i.putExtra("type", "SInterestSent");
        new InterestMessage_Pojo();
        // Putting the row object into the intent needs InterestMessage_Pojo to be Parcelable or
        // Serializable. It is read from the displayed list, so it matches the tapped row even
        // while search has narrowed the list.
        i.putExtra("Obj", searchList_InterestMessage_Pojo.get(position));
        startActivityForResult(i, 1);
    }

    /**
     * Request code 1 is used by both the detail screen and the profile screen. A RESULT_OK from
     * either reloads with the current sort and false as the loading flag, and the load then
     * scrolls to currentPosition.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                intent.getStringExtra("resultList");
                intent.getIntExtra("position", -1);
                InterestMessagesSentListAPI(isSortSelected,false);
            }
        }
    }

    /**
     * Asks the server whether the stored username may chat with the row's username, then branches
     * on ErrorCode: 0 opens the chat-request confirmation, 1 and 4 show the server message, 2
     * hands the row's user id to Utils.redirectTocometWidget, and 3 shows the
     * accept-existing-request popup. Other codes do nothing.
     */
    @Override
    public void chatClicked(final int position) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_InterestMessage_Pojo.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responceCode, Response<JsonObject> response) {
                // A null body skips every branch, so no popup or message appears.
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            POPupChat(position, "advanced");
                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            showSnack("" + jsonObject.getString("Message"));
                        } else if (jsonObject.getString("ErrorCode").equals("2")) {
                            Utils utils = new Utils(getActivity());
                            utils.redirectTocometWidget(searchList_InterestMessage_Pojo.get(position).getUserId());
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Confirmation for sending a chat request to the row's username. The confirm button starts
     * SendChatRequest, whose response callback dismisses this dialog.
     */
    private void POPupChat(final int position, final String type) {
        if ((m_dialog_fm != null) && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) layout.findViewById(R.id.closest);
        LiveButton submit = (LiveButton) layout.findViewById(R.id.okst);
        TextView textView = (TextView) layout.findViewById(R.id.textst);
        // The question text is built from the row at position when the popup opens.
        textView.setText("Would you like to send a Chat Request to " + searchList_InterestMessage_Pojo.get(position).getUsername() + " ?(You can chat only after accepting your request)");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendChatRequest(position, type);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(layout);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Sends a chat request from the stored nickname and login id to the row's username and user
     * id, with action "send". On success it sets the row's ChatRequestSendStatus to 1 and
     * refreshes the adapter.
     */
    public void SendChatRequest(int position, String type) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // Integer.valueOf on the row's user id runs while the call is built, so a non-numeric id
        // throws NumberFormatException here, outside any catch, and no request is sent.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .CH_ChatRequest(
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),
                        searchList_InterestMessage_Pojo.get(position).getUsername(),
                        getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                        Integer.valueOf(searchList_InterestMessage_Pojo.get(position).getUserId()),
                        "send",
                        0);
        call.clone().enqueue(new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responceCode, Response<JsonObject> response) {
                // Dismisses the confirmation popup for every response, success or not, before
                // parsing.
                m_dialog_fm.dismiss();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // ErrorCode "0" alone is not enough: the row is updated only when
                            // Message is exactly "Success", and otherwise nothing is shown.
                            if (jsonObject.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(frameParent, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                // Updates the shared row object, so the change also survives a
                                // search reset without a reload.
                                searchList_InterestMessage_Pojo.get(position).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                            Snackbar snackbar = Snackbar.make(frameParent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
        }, call));
    }

    /**
     * Popup for a photo that becomes visible only after the member accepts an interest message.
     * Its button runs the balance check in InterestMessageCount and closes the popup right away.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, String name, final String Userid, final String type) {
        if ((m_dialog_fm != null) && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) layout.findViewById(R.id.closest);
        TextView textView = (TextView) layout.findViewById(R.id.textst);
        textView.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton submit = (LiveButton) layout.findViewById(R.id.okst);
        submit.setText("Send Interest Message");

        EditText editText = (EditText) layout.findViewById(R.id.Passw_RequestMsg);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // name is captured here without being declared final, which Java 8 and later
                // accept because the parameter is effectively final.
                InterestMessageCount(profileid, position, name, Userid, type);
                m_dialog_fm.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm.setContentView(layout);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Decides what a tap on a row's photo does from the row's stored flags. A real photo visible
     * only after acceptance leads into the interest-message flow, a password-protected photo leads
     * into the photo password request flow, any other real photo opens the profile screen, and a
     * default photo leads to a photo upload request.
     */
    @Override
    public void picProfilePage(String profileId, final int position, String name, String userId, Drawable delayedImage) {
        Log.e("Size", "" + searchList_InterestMessage_Pojo.size());
        InterestMessage_Pojo intP = new InterestMessage_Pojo();
        intP = searchList_InterestMessage_Pojo.get(position);
        Log.e("IntrstMsg_Status", intP.getMessageSentStatus()+","+intP.getRejectedMeStatus()+","+intP.getMsgRemainderStatus()+","+intP.getMsgReSpondlater());
        // The image path is compared with two fixed default-photo paths. A match on either one
        // means the member has no photo and takes the upload request branch at the end.
        if (!searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // Both values are compared as trimmed strings: the visibility option must be "True"
            // and the proposal status must be "nil".
            if (((searchList_InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equals("True")) && (searchList_InterestMessage_Pojo.get(position).getProposalStatus().trim().equals("nil")))) {
                // Example: MessageSentStatus 0 opens the interest confirmation; 1 with
                // RejectedMeStatus "1" reports a decline; 1 with MsgRemainderStatus 1 reports a
                // pending reminder; 1 with MsgReSpondlater 1 asks the user to wait; any other 1
                // goes straight to the balance check. Values other than 0 and 1 do nothing.
                if ((searchList_InterestMessage_Pojo.get(position).getMessageSentStatus()) == 0) {
                    popuPInterestMSGConfirmation(profileId, position, name, userId, "grid");
                } else if ((searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1) && searchList_InterestMessage_Pojo.get(position).getRejectedMeStatus().equals("1")) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if ((searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1) && searchList_InterestMessage_Pojo.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if ((searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1) && searchList_InterestMessage_Pojo.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileId, position, name, userId, "grid");
                }
            } else {
                // The password branch applies only when the photo is password protected ("1") and
                // no password has been received ("0"); otherwise the profile screen opens.
                if ((searchList_InterestMessage_Pojo.get(position).getPasswordStatus().equals("1") && (searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")))) {
                    // PasswordSendStatus "0" means no request has been sent yet, so the request
                    // popup opens with type "Other". After a successful send, CH_PhotoRequest sets
                    // it to "1", so the next tap reaches the already-sent message.
                    if ((searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("0"))) {
                        popUpWindow_FM(profileId, name, "PasswordRequest", position, "Other");
                    } else if ((searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("1")) && (searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")) && searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 0) {
                        Snackbar snackbar = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        snackbar.show();
                    } else if ((searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1) && (searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 0)) {
                        showSnack(name + " changed password.");
                        // A Handler built with no arguments uses the current thread's looper,
                        // which is the main thread for a click, so the delayed popup runs on the
                        // UI thread.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popUpWindow_FM(profileId, name, "PasswordRequest", position, "ChangePWD");
                            }
                        }, 2500);
                    } else if ((searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1) && (searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 1)) {
                        showSnack(name + " changed password & you have already sent photo password request.");
                    } else {
                        showSnack("You have already sent photo password request to this member.");
                    }
                } else {
                    try {
                        // Saved so the reload after the profile screen returns scrolls back to
                        // this row.
                        currentPosition = position;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent i = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                    i.putExtra("userid", searchList_InterestMessage_Pojo.get(position).getUserId());
                    i.putExtra("position", position);
                    // A Drawable is not Parcelable, so the tapped image is passed through the
                    // static Constant.delayedImg field instead of the intent.
                    Constant.delayedImg = delayedImage;
                    // The last DelayedPicObj argument is true when the photo is password protected
                    // or its visibility option reads "True" in any letter case.
                    i.putExtra("initImage", new DelayedPicObj(searchList_InterestMessage_Pojo.get(position).getFullName(), "",
                            searchList_InterestMessage_Pojo.get(position).getUsername(), searchList_InterestMessage_Pojo.get(position).getPasswordStatus().equals("1") || (searchList_InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True"))));
                    startActivityForResult(i, 1);
                }
            }
        } else {
            // PhotoRequestStatus 0 opens the upload request popup with type "Other". After a
            // successful send it becomes 1, and later taps show the already-sent message.
            if (searchList_InterestMessage_Pojo.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileId, name, "PhotoRequest", position, "Other");
            } else {
                showSnack("You have already sent photo upload request to this member.");
            }
        }
    }

    /**
     * Sends a photo upload or photo password request for the given profile id with the typed
     * message. On success it records the request on the row, so the next photo tap picks a
     * different branch in picProfilePage.
     */
    public void CH_PhotoRequest(String profileId, final String name, final String msgType, final String requestMessage, final int position, final String popupType) {
        // Integer.parseInt(profileId) already runs in this log line, so a non-numeric id throws
        // NumberFormatException before the call is built.
        Log.e("DATA+PHREQ",
                Integer.parseInt(profileId) + " " +
                        getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + " " +
                        requestMessage + " " +
                        msgType + " " +
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME", "") + " " +
                        getSharedPreferenceHelper().getString("SP_USERNAME", "") + " " +
                        searchList_InterestMessage_Pojo.get(position).getUsername());

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .CH_PhotoRequest(
                        Integer.parseInt(profileId),
                        getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                        requestMessage,
                        msgType,
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),
                        getSharedPreferenceHelper().getString("SP_USERNAME", ""),
                        searchList_InterestMessage_Pojo.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responceCode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // The success snack uses the app color. The flag stored below depends on
                        // msgType and, for password requests, on popupType.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(frameParent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackbar.show();
                            // Example: msgType "PasswordRequest" with popupType "ChangePWD" sets
                            // PWDChangedSend to 1, and with "Other" sets PasswordSendStatus to
                            // "1"; "PhotoRequest" sets PhotoRequestStatus to 1. Any other
                            // popupType changes no flag but still refreshes the adapter.
                            if (msgType.equals("PhotoRequest")) {
                                searchList_InterestMessage_Pojo.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else if (msgType.equals("PasswordRequest")) {
                                    if (popupType.equals("ChangePWD")) {
                                        searchList_InterestMessage_Pojo.get(position).setPWDChangedSend(1);
                                    } else if (popupType.equals("Other")) {
                                        searchList_InterestMessage_Pojo.get(position).setPasswordSendStatus("1");
                                    }
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A session message opens the expired-session dialog, and the red
                            // snack is still shown after it.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(frameParent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
        }, call));
    }

    /**
     * Builds the request popup for photo passwords or photo uploads, prefilled with a greeting to
     * the username. Sending needs more than five characters and closes the popup before the call
     * starts.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype,
                               final int position, final String popuptype) {
        if ((m_dialog_fm != null) && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView close = layout.findViewById(R.id.closest);
        final LiveButton submit = layout.findViewById(R.id.okst);
        final EditText Passw_RequestMsg = layout.findViewById(R.id.Passw_RequestMsg);
        TextView InterestNameId = layout.findViewById(R.id.InterestNameId);
        TextView inteName = layout.findViewById(R.id.inteName);

        String message = "";

        // Any msgtype other than the two handled ones leaves the title and button as the layout
        // sets them and leaves the message empty.
        if (msgtype.equals("PasswordRequest")) {
            InterestNameId.setText("PHOTO PASSWORD");
            submit.setText("Send");
            message = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";

        } else if (msgtype.equals("PhotoRequest")) {
            InterestNameId.setText("Request to Upload Photo");
            submit.setText("Send");
            // The upload request hides the name line, which the password request keeps.
            inteName.setVisibility(View.INVISIBLE);
            message = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }

        Passw_RequestMsg.setText(message);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length counts every character, spaces included: "Hello" (5) is rejected and
                // "Hello!" (6) is sent.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    // The dialog is dismissed first, so a failed send shows its snack with no
                    // popup left to retry from.
                    CH_PhotoRequest(profileid, username, msgtype, Passw_RequestMsg.getText().toString(), position, popuptype);
                } else {
                    Snackbar snackbar = Snackbar.make(frameParent, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(layout);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Fetches the remaining interest-message balance for the profile and picks the next step from
     * BalanceMsgCount and MsgSendStatus.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> interestMsgCount = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        interestMsgCount.clone().enqueue(new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responceCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject2 = jsonObject.getJSONObject("Data");
                            int msgbalncnt = jsonObject2.getInt("BalanceMsgCount");
                            // Example: a balance of 3 with MsgSendStatus true opens the compose
                            // popup; a balance of 0 with true vibrates for 400 ms and shows the
                            // limit popup; MsgSendStatus false with any balance calls
                            // GetInterestMessageStatusAPI instead.
                            if (msgbalncnt > 0) {
                                if (jsonObject2.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(position, profileid, name, userid, type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            } else {
                                if (jsonObject2.getBoolean("MsgSendStatus")) {
                                    ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            }
                        } else {
                            // On a non-zero ErrorCode, a session message also opens the
                            // expired-session dialog, and the server message is always shown in
                            // red.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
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
        }, interestMsgCount));
    }

    /**
     * Shows a message in the shared m_dialog slot, closing any compose or delete dialog it still
     * holds. Its close button also closes an open reminder prompt, while its OK button does not.
     */
    private void popUpStatusMessage(String msg) {
        if ((m_dialog != null) && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) layout.findViewById(R.id.closest);
        LiveButton submit = (LiveButton) layout.findViewById(R.id.okst);
        TextView textView = (TextView) layout.findViewById(R.id.textst);
        textView.setText(msg);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
                // The reminder prompt is stored in its own field, so it can be open beneath this
                // message; it is closed along with it here.
                if (m_dialog_reminder != null) {
                    if (m_dialog_reminder.isShowing()) {
                        m_dialog_reminder.dismiss();
                    }
                }
            }
        });
        m_dialog.setContentView(layout);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Fetches the message status for the profile and runs three independent checks, so more than
     * one popup can open from a single response.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid, final String type) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> interestMsgStatus = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .getInterestMsgStatus(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        interestMsgStatus.clone().enqueue(new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responceCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject2 = jsonObject.getJSONObject("Data");
                            // All five fields are read before any popup opens, so a missing field
                            // throws JSONException and no popup appears.
                            int sentStatus = jsonObject2.getInt("MessageSendStatus");
                            int acceptedStatus = jsonObject2.getInt("AcceptedStatus");
                            int declineStatus = jsonObject2.getInt("DeclinedStatus");
                            int rmdStatus = jsonObject2.getInt("ReminderStatus");
                            String msgStatus = jsonObject2.getString("StatusMessage");
                            // Example: MessageSendStatus 1, ReminderStatus 1 and a non-empty
                            // StatusMessage open the compose popup, then the reminder prompt, then
                            // the status popup. The status popup reuses m_dialog and so dismisses
                            // the compose popup, leaving the reminder prompt and the status
                            // message on screen.
                            if (sentStatus != 0) {
                                popUpSendMsg(position, profileid, name, userid, type);
                            }
                            if (rmdStatus != 0) {
                                popSendReminder(profileid);
                            }
                            if (!msgStatus.isEmpty()) {
                                popUpStatusMessage(msgStatus);
                            }
                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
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
        }, interestMsgStatus));
    }

    /**
     * Asks whether to send a reminder to the profile. Yes starts reminderAPI, whose response
     * closes this prompt; no and close just dismiss it.
     */
    public void popSendReminder(final String profileid) {
        if ((m_dialog_reminder != null) && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }

        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);
        LiveButton bt_yes = layout.findViewById(R.id.submitYes);
        LiveButton bt_no = layout.findViewById(R.id.submitNo);
        ImageView close = layout.findViewById(R.id.close_reminder);

        bt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt stays open during the call, so each further tap on yes starts another
                // call.
                reminderAPI(profileid);
            }
        });
        bt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });

        m_dialog_reminder.setContentView(layout);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();
    }

    /**
     * Sends a reminder for the profile from the stored login id. Any response closes the prompt,
     * and both the success snack and the server-message snack vibrate the device for 400 ms.
     */
    public void reminderAPI(final String profileid) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .SendReminder(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responceCode, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(frameParent, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                        } else {
                            Snackbar snackbar = Snackbar.make(frameParent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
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
     * Compose popup for an interest message to the profile. Paid members start on the
     * personal-message choice with the box enabled; other members start on the first preset with
     * the box disabled. The submit button validates, then calls SentIntrestMessage with either the
     * typed text or the chosen preset.
     */
    public void popUpSendMsg(final int pos, final String profile_id, String name, String uid, final String type) {
        if ((m_dialog != null) && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);

        LinearLayout llcustmsg = (LinearLayout) layout.findViewById(R.id.linearcustommsg);
        TextView upgradeyour = (TextView) layout.findViewById(R.id.upgradeyour);
        TextView paidmemonly = (TextView) layout.findViewById(R.id.paidmemberonly);
        RadioGroup rg = (RadioGroup) layout.findViewById(R.id.radiogroupInterestMsg);
        // Stored in the field so the radio listener, the submit listener and isInterestMsgValidate
        // all read this popup's box.
        ed_personalmessage = (EditText) layout.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = (RadioButton) layout.findViewById(R.id.radioOne);
        RadioButton radioTwo = (RadioButton) layout.findViewById(R.id.radioTwo);
        ImageView close = (ImageView) layout.findViewById(R.id.close_interest);
        LiveButton submit = (LiveButton) layout.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = (TextView) layout.findViewById(R.id.InterestNameId);
        final TextView tv_last_characterCount = (TextView) layout.findViewById(R.id.charactersType);
        InterestNameId.setText(name + " (" + uid + ")");

        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter text: exactly 1000 characters shows the maximum notice, and any other
                // length shows the count; for example, 12 gives "12 Characters Typed(Max.1000
                // chars)".
                if (s.length() == 1000) {
                    tv_last_characterCount.setText("Maximum characters entered");
                } else {
                    tv_last_characterCount.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Paid status comes from the stored IS_PAIDMEMBER flag and defaults to unpaid. It decides
        // both the starting radio choice and whether interestMsgSend starts as the "abc" marker or
        // as a preset text.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemonly.setVisibility(View.GONE);
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemonly.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }
        // Each preset choice clears and disables the box and stores its fixed text. Choosing the
        // personal option as an unpaid member closes this popup and shows the upgrade prompt
        // instead.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioOne:
                        if(getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                            interestMsgSend = "abc";
                            ed_personalmessage.setEnabled(true);
                            ed_personalmessage.setText("");
                            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                        }else{
                            // The compose popup closes here, so after upgrading the user has to
                            // start again from the row.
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

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs first. With the "abc" marker the trimmed text is checked again,
                // because validation counts the untrimmed length: two spaces pass
                // isInterestMsgValidate but are rejected here as empty.
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            Snackbar snackbar = Snackbar.make(frameParent, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        } else {
                            // The trimmed personal text is sent, not interestMsgSend.
                            SentIntrestMessage(profile_id, ed_personalmessage.getText().toString().trim(), type,pos);
                        }

                    } else {
                        SentIntrestMessage(profile_id, interestMsgSend, type,pos);
                    }
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(layout);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Posts the interest message to the profile from the stored login id and nickname. The
     * nickname falls back to null when none is stored.
     */
    public void SentIntrestMessage(final String ProfileId, String IntMessage, final String type,final int position) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), ProfileId, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),IntMessage);
        call.clone().enqueue(new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responceCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // The row is updated only when the success message matches this text,
                            // ignoring case. A success code with any other message leaves the
                            // compose popup open and shows nothing.
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                if(type.equals("list")) {
                                    // Sets the row's IsSendMsg to "1" on the shared object and
                                    // refreshes the adapter; both values of type take this same
                                    // step.
                                    searchList_InterestMessage_Pojo.get(position).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                }else{
                                    searchList_InterestMessage_Pojo.get(position).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                }
                                // The compose popup was dismissed just above, so the status popup
                                // takes over the m_dialog slot.
                                popUpStatusMessage(jsonObject.getString("Message"));
                            }
                        } else {
                            // On a non-zero code the compose popup closes, and the server message
                            // is shown in its place.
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
     * Upgrade prompt for unpaid members who pick the personal-message option. Like
     * popupchat_unpaid it uses a local cancelable dialog, but it has no slide transition.
     */
    private void popUpWindow_EP() {
        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) layout.findViewById(R.id.closeEP);
        LiveButton submit = (LiveButton) layout.findViewById(R.id.submitbtep);
        TextView textView = (TextView) layout.findViewById(R.id.sorrytxtEP);
        textView.setText("You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message");


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
                i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                i.putExtra("case", "case");
                startActivity(i);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(layout);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    /**
     * Returns true when a preset text is chosen, or when the personal box holds 2 to 1000
     * characters counted untrimmed. Otherwise it shows a snack, vibrates for 400 ms and returns
     * false. interestMsgSend must already be set, as popUpSendMsg does.
     */
    public boolean isInterestMsgValidate() {
        boolean flag = false;
        // Example: a one-letter personal message fails here with the empty-message snack, and an
        // empty interestMsgSend gets the blank-message snack.
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if(ed_personalmessage.getText().toString().length()>1 && ed_personalmessage.getText().toString().length()<=1000) {
                    flag = true;
                }else{
                    Snackbar snackbar = Snackbar.make(frameParent, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                    ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                }
            } else {
                flag = true;
            }
        }else{
            Snackbar snackbar = Snackbar.make(frameParent, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
        }
        return flag;
    }


    /**
     * Creates a chat channel between the stored member and the row's user. When videolink is
     * "video" and the other member's Online value is "0", it shows the offline video snack with
     * the row's full name.
     */
    public void CreateChannel(final int position, final String videolink) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // Integer.valueOf on the row's user id runs while the call is built, so a non-numeric id
        // throws before any request is sent.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                        Integer.valueOf(searchList_InterestMessage_Pojo.get(position).getUserId()),
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),
                        String.valueOf(searchList_InterestMessage_Pojo.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true,getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responceCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            final String channelid = jsonObject1.getString("ChannelId");
                            String onlinestatus = jsonObject1.getString("Online");
                            if (videolink.equals("video") && onlinestatus.trim().equals("0")) {
                                AppConstant.snackbarVideoOffline(getContext(), frameParent, searchList_InterestMessage_Pojo.get(position).getFullName());
                            }

                        } else {
                            // A session message opens the expired-session dialog instead of a
                            // snack; any other message goes to showSnack.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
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
        }, call));
    }

    /**
     * Shows a long snackbar anchored on frameParent in the errorSnack color. Several flows use it
     * for their status and failure messages.
     */
    public void showSnack(String mgs) {
        Snackbar snackbar = Snackbar.make(frameParent, mgs, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();
    }
}
