/*
 * Shows the signed-in member's declined-interest profiles in a RecyclerView and handles what the
 * user can do from each row: delete it, open it, start a chat, or request a photo, a photo
 * password or an interest message. Rows come from one web call. Each row is stored in two lists:
 * searchList_InterestMessage_Pojo is the list the adapter displays, and
 * searchList_pojoArrayList_Temp holds the full result that the toolbar search filters from. Most
 * actions follow one pattern. A Dialog is kept in one of three fields, and any earlier dialog in
 * that field is dismissed first. On confirm, a Retrofit call is enqueued through ResponseHandler,
 * and its JsonObject body is parsed with org.json and branched on the "ErrorCode" string. Sending
 * an interest message runs through InterestMessageCount, then GetInterestMessageStatusAPI,
 * popUpSendMsg and SentIntrestMessage. currentPosition remembers an opened row so that the next
 * reload scrolls back to it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.pelvazo.app.Adapters.MR_InterestDeclined_Adapter;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.InterestMessage_Pojo;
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
 * The fragment is the adapter's listener for all four of its callbacks (delete, profile tap, list
 * tap, chat), because the adapter is built with this. Each callback passes an adapter position,
 * which is used directly as an index into searchList_InterestMessage_Pojo.
 */
public class MR_InterestDeclined_Fragment extends BaseFragment implements MR_InterestDeclined_Adapter.DeleteAlert, SearchView.OnQueryTextListener, View.OnClickListener, MR_InterestDeclined_Adapter.ProfileClicked, MR_InterestDeclined_Adapter.ListViewClicked, MR_InterestDeclined_Adapter.ChatClicked {


    /**
     * Its LinearLayoutManager is cast back after each load to restore the scroll position.
     */
    RecyclerView interest_recivedList;
    LinearLayoutManager linearLayoutManager;
    MR_InterestDeclined_Adapter mr_interestRecived_adapter;
    RelativeLayout relativeParent, rel;
    /**
     * m_dialog is shared by popupchat_unpaid, popUpDelete, popUpStatusMessage, popUpSendMsg and
     * popUpWindow_EP. Each of these dismisses the previous dialog before creating its own, so at
     * most one of them is open. Response handlers that call m_dialog.dismiss() close whichever of
     * these dialogs is current when the reply arrives.
     */
    Dialog m_dialog, mDialogLoading;
    /**
     * m_dialog_fm is shared in the same way by popupaccept, POPupChat,
     * popuPInterestMSGConfirmation and popUpWindow_FM. m_dialog_reminder belongs only to
     * popSendReminder, and the close button of popUpStatusMessage also closes it.
     */
    private Dialog m_dialog_fm, m_dialog_reminder;
    /**
     * Holds either a preset interest text or the marker value "abc". The marker means the typed
     * personal message is sent instead. isInterestMsgValidate and the send button both branch on
     * it.
     */
    private String interestMsgSend;
    /**
     * Reassigned every time popUpSendMsg builds its dialog. isInterestMsgValidate reads it, so
     * that method only works after popUpSendMsg has run.
     */
    private EditText ed_personalmessage;

    /**
     * These three flags are only written, in setUserVisibleHint, to record whether the page became
     * visible before or after it was resumed.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    /**
     * The list the adapter displays. The adapter is given this same object, so filtering clears
     * and refills it in place and then calls updateList. Every position from an adapter callback
     * indexes into this list, not into the full copy.
     */
    ArrayList<InterestMessage_Pojo> searchList_InterestMessage_Pojo;
    /**
     * Full result of the last load. onQueryTextChange refills the displayed list from it, so it
     * must only be changed when the data is reloaded or a row is deleted.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList_Temp;

    /**
     * Row index to scroll to when the next load response arrives. It is set when a row's details
     * screen is opened and reset to 0 after every load response.
     */
    int currentPosition = 0;
    /**
     * Empty-state container. It and its text are shown when there are no rows or no search
     * matches, and they hide the RecyclerView.
     */
    LinearLayout nopreviewAvailable;
    TextView previewAvailable_TV;
    /**
     * Set to true once a load returns at least one row. Only then has an adapter been created, so
     * onQueryTextChange filters only when this is true. Nothing in this class sets it back to
     * false.
     */
    boolean isProfile = false;

    /**
     * Builds the view, wires the list, then starts the first load with the loading indicator
     * enabled. Both lists are allocated before interestDeclinedMe runs, because its response
     * handler clears them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mr__interest_declined_, container, false);
        setHasOptionsMenu(true);

        // The loading dialog is created and dismissed at once, so it stays hidden. The dismiss is
        // wrapped so that a failure there does not stop the rest of the view setup.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(true);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // rel and relativeParent are bound to the same view id. Some handlers use rel as the
        // Snackbar anchor and others use relativeParent, and both resolve to the same root layout.
        rel = v.findViewById(R.id.relativeParent);

        nopreviewAvailable = v.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = v.findViewById(R.id.previewAvailable_TV);
        relativeParent = v.findViewById(R.id.relativeParent);
        // Setting a click listener makes the root clickable, so taps on empty background land in
        // the empty onClick below.
        relativeParent.setOnClickListener(this);

        interest_recivedList = v.findViewById(R.id.interest_recivedList);   //initializing listview

        searchList_InterestMessage_Pojo = new ArrayList<>();

        searchList_pojoArrayList_Temp = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        interestDeclinedMe(true);

        return v;


    }

    /**
     * If the page becomes visible while already resumed, the list is reloaded without the loader,
     * which picks up changes made while the page was hidden. If it becomes visible before being
     * resumed, only the flags change, because onCreateView loads on its own. The third branch
     * records leaving visibility, and only after the first visible call.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            interestDeclinedMe(false);
        } else if (isVisibleToUser) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated) {
            // fragment getting invisible from visible
            fragmentVisible = false;
            fragmentResume = false;
        }
    }


    /**
     * Inflates the shared main menu, hides its filter item and sends the search box's text events
     * to this fragment. After that, every keystroke reaches onQueryTextChange.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_main, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_search);

        MenuItem menuItem1 = menu.findItem(R.id.filter);
        menuItem1.setVisible(false);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Upgrade prompt for chat. The button opens Register_Packages_Activity with the login id and a
     * "case" extra and plays a slide animation. The dialog is not dismissed, so it is still there
     * when the user comes back. No call to it appears in this class.
     */
    public void popupchat_unpaid() {

        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        final ImageView decline = dialog.findViewById(R.id.closeEP);
        final LiveButton okst = dialog.findViewById(R.id.submitbtep);
        final TextView textst = dialog.findViewById(R.id.sorrytxtEP);

        textst.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
                i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                i.putExtra("case", "case");
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }

        });
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(dialog);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Shown when CheckChatOption returns ErrorCode "3". Accepting dismisses the dialog and opens
     * Chat_ListActivity with the extra id "1". It is non-cancelable, so it closes only through its
     * two buttons.
     */
    private void popupaccept() {
        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        final ImageView decline = dialog.findViewById(R.id.closest);
        final LiveButton okst = dialog.findViewById(R.id.okst);
        final TextView textst = dialog.findViewById(R.id.textst);
        textst.setText("You have already received a chat request from this member");
        okst.setText("Accept chat request now");
        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
                Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);
            }
        });
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialog);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Loads the declined list for SP_LOGINID and rebuilds both lists and the adapter. The loader
     * flag decides whether ResponseHandler shows progress: true on first creation, false on
     * visibility and activity-result reloads.
     */
    public void interestDeclinedMe(boolean loader) {
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_InterestIDeclinedMessages(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        // A Retrofit Call can run only once. Enqueueing a clone leaves the original call
        // unexecuted, and that original is also handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(loader, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {

                if (response != null) {
                    // Both lists are cleared before parsing, so a reload replaces the rows rather
                    // than adding to them.
                    searchList_InterestMessage_Pojo.clear();
                    searchList_pojoArrayList_Temp.clear();

                    try {
                        JSONObject jsonObject = null;
                        jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response", response.body().toString());
                        // Only the string "0" counts as success. Any other code shows the empty
                        // state, and a session-expiry dialog as well if the message contains the
                        // session string resource.
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            JSONArray jsonArray =
                                    jsonObject.getJSONObject("Data").getJSONArray("SearchResult");

                            if (jsonArray.length() > 0) {
                                isProfile = true;

                                // Each JSON element becomes one pojo. The getString, getBoolean
                                // and getInt calls throw JSONException when a key is missing or
                                // has the wrong type. The catch below swallows it, leaving only
                                // the rows added so far, and no adapter is created for them.
                                for (int iterator = 0; iterator < jsonArray.length(); iterator++) {
                                    InterestMessage_Pojo objPojo = new InterestMessage_Pojo();
                                    JSONObject jobj = jsonArray.getJSONObject(iterator);

                                    objPojo.setUserId(jobj.getString("userId"));
                                    objPojo.setUsername(jobj.getString("username"));
                                    objPojo.setSex(jobj.getString("sex"));
                                    objPojo.setAge(jobj.getString("age"));
                                    objPojo.setHeight(jobj.getString("height"));
                                    objPojo.setFullName(jobj.getString("fullName"));
                                    objPojo.setExpiryDate(jobj.getString("expiryDate"));
                                    objPojo.setSentDate(jobj.getString("sentDate"));
                                    objPojo.setStatus(jobj.getString("Status"));
                                    objPojo.setMessageVisibleStatus(jobj.getBoolean("MessageVisibleStatus"));
                                    objPojo.setMessageVisibleFalseMessage(jobj.getString("MessageVisibleFalseMessage"));
                                    objPojo.setDenomination(jobj.getString("denomination"));
                                    objPojo.setEducation(jobj.getString("education"));
                                    objPojo.setImagepath(jobj.getString("imagepath"));
                                    objPojo.setProfessionalDetails(jobj.getString("ProfessionalDetails"));
                                    objPojo.setWorkplace(jobj.getString("workplace"));
                                    objPojo.setOnlinestatus(jobj.getString("Onlinestatus"));

                                    objPojo.setPasswordStatus(jobj.getString("PasswordStatus"));
                                    objPojo.setPhotopwd(jobj.getString("Photopwd"));
                                    objPojo.setPhotoVisibleOptionStatus(jobj.getString("PhotoVisibleOptionStatus"));
                                    objPojo.setProposalStatus(jobj.getString("ProposalStatus"));
                                    objPojo.setPasswordSendStatus(jobj.getString("PasswordSendStatus"));
                                    objPojo.setPasswordReceivedStatus(jobj.getString("PasswordReceivedStatus"));
                                    objPojo.setIAcceptedStatus(jobj.getString("IAcceptedStatus"));
                                    objPojo.setIRejectedStatus(jobj.getString("IRejectedStatus"));
                                    objPojo.setMessage(jobj.getString("Message"));
                                    objPojo.setMessageId(jobj.getString("MessageId"));
                                    objPojo.setType(jobj.getString("type"));

                                    objPojo.setPasswordReceivedStatus(jobj.getString("PasswordReceivedStatus"));
                                    objPojo.setPasswordSendStatus(jobj.getString("PasswordSendStatus"));
                                    objPojo.setPhotoVisibleOptionStatus(jobj.getString("PhotoVisibleOptionStatus"));
                                    objPojo.setPasswordStatus(jobj.getString("PasswordStatus"));
                                    objPojo.setPhotoRequestStatus(jobj.getInt("PhotoRequestStatus"));
                                    objPojo.setProposalStatus(jobj.getString("ProposalStatus"));

                                    objPojo.setMessageSentStatus(jobj.getInt("MessageSentStatus"));
                                    objPojo.setRejectedMeStatus(jobj.getString("RejectedMeStatus"));
                                    objPojo.setMsgRemainderStatus(jobj.getInt("MsgRemainderStatus"));
                                    objPojo.setMsgReSpondlater(jobj.getInt("MsgReSpondlater"));

                                    objPojo.setPWDChanged(jobj.getInt("PWDChanged"));
                                    objPojo.setPWDChangedSend(jobj.getInt("PWDChangedSend"));

                                    // IsSendMsg stores the string form of the same
                                    // MessageSentStatus that was read as an int above; a value of
                                    // 1 is stored as "1". SentIntrestMessage later sets it to "1".
                                    objPojo.setIsSendMsg(jobj.getString("MessageSentStatus"));

                                    // The same pojo object goes into both lists. A status change
                                    // made through the displayed list is therefore also seen in
                                    // the full copy, and deleteInterestMsg can remove the row from
                                    // the full copy by reference.
                                    searchList_InterestMessage_Pojo.add(objPojo);
                                    searchList_pojoArrayList_Temp.add(objPojo);
                                }


                                // A new adapter is built on every successful non-empty load and
                                // bound to the displayed list. The old adapter is dropped.
                                mr_interestRecived_adapter = new MR_InterestDeclined_Adapter(getActivity(), searchList_InterestMessage_Pojo, MR_InterestDeclined_Fragment.this);
                                interest_recivedList.setAdapter(mr_interestRecived_adapter);

                                nopreviewAvailable.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.GONE);
                                interest_recivedList.setVisibility(View.VISIBLE);

                            } else {


                                interest_recivedList.setVisibility(View.GONE);
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("There is no member declined by you.");
                            }


                        } else {
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setText("There is no member declined by you.");
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {

                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // This runs even when the response was null or parsing failed.
                // scrollToPositionWithOffset with offset 0 puts row currentPosition at the top, so
                // returning from a details screen opened on row 7 shows row 7 first.
                try {
                    ((LinearLayoutManager) interest_recivedList.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reset so that later reloads start at the top unless another row is opened first.
                currentPosition = 0;


            }

            @Override
            public void getError(Call<JsonObject> call, String trace) {
                Log.e("ERROR", trace);

            }
        }, call));

    }

    /**
     * The isDelete flag is not checked; every delete tap goes to the confirmation dialog.
     */
    @Override
    public void deletealert(boolean isDelete, int position) {
        popUpDelete(position);

    }

    /**
     * The confirmation is non-cancelable. Its confirm button calls deleteInterestMsg but does not
     * close the dialog; the dialog is dismissed only when the server reports success, and
     * otherwise only by the close icon.
     */
    public void popUpDelete(final int position) {

        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);

        final ImageView decline = dialog.findViewById(R.id.close_interest);
        final LiveButton submitokblocked = dialog.findViewById(R.id.submitok);
        final TextView inteName = dialog.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        final TextView blockedalreadybymeoru = dialog.findViewById(R.id.blockedalreadybymeoru);
        final TextView interestname = dialog.findViewById(R.id.InterestNameId);
        interestname.setVisibility(View.VISIBLE);
        interestname.setText("Delete Profile");
        blockedalreadybymeoru.setText("Do you want to delete the profile?");
        submitokblocked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                deleteInterestMsg(position);
            }
        });
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(dialog);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();


    }

    /**
     * The message id is read from the displayed list when the call is built. position must still
     * point to the same row at that moment. Filtering between the confirm tap and this call would
     * change which row the index refers to.
     */
    public void deleteInterestMsg(final int position) {

        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .DeleteInterestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), "IDeclined", searchList_InterestMessage_Pojo.get(position).getMessageId());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {

                if (response != null) {

                    JSONObject jsonResponseObject = null;
                    try {
                        jsonResponseObject = new JSONObject(response.body().toString());
                        if (jsonResponseObject.getString("ErrorCode").equals("0")) {
                            m_dialog.dismiss();
                            // The row is removed from the displayed list and the full copy. The
                            // adapter is told the removed index, so its position must match the
                            // displayed list.
                            searchList_pojoArrayList_Temp.remove(searchList_InterestMessage_Pojo.remove(position));
                            mr_interestRecived_adapter.notifyItemRemoved(position);

                            // Success feedback is anchored on rel with a fixed teal background.
                            Snackbar snackbar = Snackbar.make(rel, "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView()
                                    .setBackgroundColor(Color.parseColor("#0AACB9"));


                        } else {
                            // On failure the confirmation dialog stays open, so the user can
                            // confirm again or close it.
                            Snackbar snackbar = Snackbar.make(rel, "Message Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView()
                                    .setBackgroundColor(getResources().getColor(R.color.errorSnack));


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void getError(Call<JsonObject> call, String trace) {
                Log.e("ERROR", trace);
            }
        }, call));

    }


    /**
     * Returns false, so the SearchView does its default submit handling. Filtering happens only in
     * onQueryTextChange.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Filters by case-insensitive substring of username. Example: full list anu, binu, manu and
     * query "bi": anu misses while the result is still empty, so the empty state and the not-found
     * text appear; binu matches and hides the empty view again; manu misses but the result is no
     * longer empty, so nothing changes. The final result is [binu].
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        // Without a loaded row there is no adapter, so only the empty-state text is changed in the
        // else branch.
        if (isProfile) {
            searchList_InterestMessage_Pojo.clear();
            try {
                // An empty query restores every row from the full copy, in load order.
                if (!newText.toString().equals("")) {
                    for (int i = 0; i < searchList_pojoArrayList_Temp.size(); i++) {
                        InterestMessage_Pojo pojoOfJsonArray = searchList_pojoArrayList_Temp.get(i);
                        String username = pojoOfJsonArray.getUsername();
                        if (username.toLowerCase().contains(newText.toString().toLowerCase())) {

                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_InterestMessage_Pojo.add(pojoOfJsonArray);
                        } else {
                            if (searchList_InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Messages of Searched User not found.");
                            }
                        }
                    }
                    // The adapter already holds this list object, so updateList only has to
                    // refresh the display.
                    mr_interestRecived_adapter.updateList();
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    searchList_InterestMessage_Pojo.addAll(searchList_pojoArrayList_Temp);
                    mr_interestRecived_adapter.updateList();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            try {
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


        // Returning true marks the text change as handled.
        return true;
    }

    /**
     * No action. The listener exists only so the root consumes background taps.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Remembers the row for scroll restore and opens the message details for it with type
     * "IDeclined". Request code 1 is shared with the profile-details launch, so either screen
     * returning RESULT_OK triggers a reload.
     */
    @Override
    public void clickedInterestViewed(int position) {

        try {
            currentPosition = position;

        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
        intent.putExtra("position", position);
        intent.putExtra("type", "IDeclined");
        InterestMessage_Pojo obj1 = new InterestMessage_Pojo();
        obj1 = searchList_InterestMessage_Pojo.get(position);
        // Passing the pojo as an extra requires InterestMessage_Pojo to be Serializable or
        // Parcelable.
        intent.putExtra("Obj", obj1);
        startActivityForResult(intent, 1);

    }

    /**
     * Any RESULT_OK for request code 1 reloads the list without the loader. The reload then
     * scrolls back to the currentPosition stored before the launch. The result extras are read but
     * do not affect the reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1) && (resultCode == Activity.RESULT_OK)) {
            String result = data.getStringExtra("resultList");
            int position = data.getIntExtra("position", -1);

            interestDeclinedMe(false);


        }
    }

    /**
     * Asks the server whether a chat with this row's username is possible, then branches on
     * ErrorCode. "0" asks to send a chat request. "1" and "4" show the server message. "2" opens
     * the chat widget for the row's user id. "3" offers to accept an existing request. Any other
     * code shows nothing.
     */
    @Override
    public void chatClicked(final int position) {

        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""),
                        searchList_InterestMessage_Pojo.get(position).getUsername());

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                // Unlike the other handlers, this one checks response.body() rather than response
                // for null.
                if (response.body() != null) {
                    JSONObject jobj1 = null;
                    try {
                        jobj1 = new JSONObject(response.body().toString());

                        if (jobj1.getString("ErrorCode").equals("0")) {
                            POPupChat(position, "advanced");

                        } else if (jobj1.getString("ErrorCode").equals("1")) {
                            showSnack("" + jobj1.getString("Message"));
                        } else if (jobj1.getString("ErrorCode").equals("2")) {
                            Utils utils = new Utils(getActivity());
                            utils.redirectTocometWidget(searchList_InterestMessage_Pojo.get(position).getUserId());
                        } else if (jobj1.getString("ErrorCode").equals("3")) {

                            popupaccept();

                        } else if(jobj1.getString("ErrorCode").equals("4")){
                            showSnack("" + jobj1.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } }
            @Override
            public void getError(Call<JsonObject> call, String trace) {
                Log.e("ERROR", trace);
            }
        }, call));

    }

    /**
     * Confirmation for a chat request, naming the row's username. The Send button calls
     * SendChatRequest and leaves the dialog open; the dialog is dismissed when any non-null
     * response arrives.
     */
    private void POPupChat(final int position, final String type) {
        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);

        final ImageView decline = dialog.findViewById(R.id.closest);
        final LiveButton okst = dialog.findViewById(R.id.okst);
        final TextView textst = dialog.findViewById(R.id.textst);
        textst.setText("Would you like to send a Chat Request to " + searchList_InterestMessage_Pojo.get(position).getUsername() + " ?(You can chat only after accepting your request)");
        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendChatRequest(position, type);
            }
        });
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialog);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }


    /**
     * Integer.valueOf on the row's user id throws NumberFormatException for a non-numeric id. That
     * happens before anything is enqueued, so no request is sent.
     */
    public void SendChatRequest(final int position, final String type) {
        Retrofit_Helper helper1 = new Retrofit_Helper();
        Call<JsonObject> call1 = helper1.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),
                        searchList_InterestMessage_Pojo.get(position).getUsername(),
                        getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                        Integer.valueOf(searchList_InterestMessage_Pojo.get(position).getUserId()), "send", 0);

        call1.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {

                if (response != null) {
                    // The confirmation dialog is closed for every non-null response, whether the
                    // request succeeded or failed.
                    m_dialog_fm.dismiss();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Only ErrorCode "0" together with the exact message "Success" marks
                            // the row and refreshes it. A "0" with any other message shows
                            // nothing.
                            if (jsonObject.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(rel, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView()
                                        .setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_InterestMessage_Pojo.get(position).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }

                        } else {
                            Snackbar snackbar = Snackbar.make(rel, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView()
                                    .setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String trace) {
                Log.e("ERROR", trace);
            }
        }, call1));
    }


    /**
     * Offers to send an interest message before a hidden photo can be seen. The confirm button
     * starts InterestMessageCount with the arguments passed through unchanged and then dismisses
     * this dialog. The count call continues on its own.
     */
    public void popuPInterestMSGConfirmation(final String Userid, final int Position, final String name, final String userId, final String type) {

        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);

        final ImageView decline = dialog.findViewById(R.id.closest);
        final TextView textst = dialog.findViewById(R.id.textst);
        textst.setText("This photo is visible only after accepting your interest message by this member.");
        final LiveButton okst = dialog.findViewById(R.id.okst);
        okst.setText("Send Interest Message");
        final EditText editText = dialog.findViewById(R.id.Passw_RequestMsg);

        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InterestMessageCount(Userid, Position, name, userId, type);
                m_dialog_fm.dismiss();
            }
        });
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialog);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }


    /**
     * Decides what tapping a row's photo does, based on the row's status fields rather than on a
     * server call. It can ask for an interest message, a photo password or a photo upload, show a
     * status snackbar, or open the profile details.
     */
    @Override
    public void picProfilePage(final String username, int position, final String fullname, final String userId, Drawable initDrawable) {

        Log.e("Size", "" + searchList_InterestMessage_Pojo.size());
        InterestMessage_Pojo interestMessage_Pojo = new InterestMessage_Pojo();
        interestMessage_Pojo = searchList_InterestMessage_Pojo.get(position);
        Log.e("IntrstMsg_Status", interestMessage_Pojo.getMessageSentStatus() + "," + interestMessage_Pojo.getRejectedMeStatus() +
                "," + interestMessage_Pojo.getMsgRemainderStatus() +
                "," + interestMessage_Pojo.getMsgReSpondlater());

        // The outer test compares the image path with two fixed image URLs. A row with either of
        // them goes to the photo-upload request branch at the bottom; any other path counts as a
        // real photo.
        if (!searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") &&
                !searchList_InterestMessage_Pojo.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // Case "True" plus ProposalStatus "nil": the photo is shown only after an interest is
            // accepted. MessageSentStatus 0 asks for confirmation. A value of 1 checks, in order,
            // declined, reminder already sent, and respond-later, and only if all three are clear
            // does it start the message count. Any other value does nothing.
            if (searchList_InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equals("True")
                    && searchList_InterestMessage_Pojo.get(position).getProposalStatus().trim().equals("nil")) {
                if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 0) {
                    // The adapter's first argument is passed on as the id used for the count and
                    // status calls. The fourth argument becomes the profile id that popUpSendMsg
                    // later sends to.
                    popuPInterestMSGConfirmation(username, position, fullname, userId, "grid");

                } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && searchList_InterestMessage_Pojo.get(position).getRejectedMeStatus().equals("1")) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1 && searchList_InterestMessage_Pojo.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1
                        && searchList_InterestMessage_Pojo.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (searchList_InterestMessage_Pojo.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(username, position, fullname, userId, "grid");
                }
            } else {
                // PasswordStatus "1" means the photo is password protected. If a password has
                // already been received, the profile opens; otherwise the send and
                // changed-password flags choose between a request popup and a snackbar.
                if (searchList_InterestMessage_Pojo.get(position).getPasswordStatus().equals("1")) {

                    if (searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")) {
                        if (searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("0")) {
                            // popUpWindow_FM passes username on to CH_PhotoRequest, which parses
                            // it as an int. The adapter's first argument must therefore be numeric
                            // here, or NumberFormatException is thrown before any request is sent.
                            popUpWindow_FM(username, fullname, "PasswordRequest", position, "Other");
                        } else if (searchList_InterestMessage_Pojo.get(position).getPasswordSendStatus().equals("1")
                                && searchList_InterestMessage_Pojo.get(position).getPasswordReceivedStatus().equals("0")
                                && searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 0) {
                            Snackbar snackbar = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                            snackbar.getView()
                                    .setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        } else if (searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1
                                && searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 0) {
                            showSnack(fullname + " changed password.");
                            // Handler() with no looper argument posts to the calling thread's
                            // looper. The request popup opens 2500 ms after the snackbar, with
                            // popuptype "ChangePWD". A successful send then sets PWDChangedSend,
                            // so the next tap lands in the "already sent" branch below.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    popUpWindow_FM(username, fullname, "PasswordRequest", position, "ChangePWD");
                                }
                            }, 2500);

                        } else if (searchList_InterestMessage_Pojo.get(position).getPWDChanged() == 1
                                && searchList_InterestMessage_Pojo.get(position).getPWDChangedSend() == 1) {
                            showSnack(fullname + " changed password & you have already sent photo password request.");
                        } else {
                            showSnack("You have already sent photo password request to this member.");
                        }
                    } else {


                        try {
                            // Stored so that the reload triggered by a RESULT_OK return scrolls
                            // back to this row.
                            currentPosition = position;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                        intent.putExtra("userid", searchList_InterestMessage_Pojo.get(position).getUserId());
                        intent.putExtra("position", position);
                        // The row's drawable is put in a static field for the details screen,
                        // because an Intent extra cannot carry a Drawable. DelayedPicObj gets the
                        // full name, an empty string, the username and a flag. In this branch
                        // PasswordStatus is "1", so the flag is always true.
                        Constant.delayedImg = initDrawable;
                        intent.putExtra("initImage", new DelayedPicObj(
                                searchList_InterestMessage_Pojo.get(position).getFullName(),
                                "", searchList_InterestMessage_Pojo.get(position).getUsername(), searchList_InterestMessage_Pojo.get(position).getPasswordStatus().equals("1") || searchList_InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));

                        startActivityForResult(intent, 1);
                    }
                } else {


                    try {
                        currentPosition = position;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                    intent.putExtra("userid", searchList_InterestMessage_Pojo.get(position).getUserId());
                    intent.putExtra("position", position);
                    // Here the flag in DelayedPicObj depends only on PhotoVisibleOptionStatus,
                    // compared case-insensitively after trim. The branch test above uses an exact
                    // "True" instead.
                    Constant.delayedImg = initDrawable;
                    intent.putExtra("initImage", new DelayedPicObj(
                            searchList_InterestMessage_Pojo.get(position).getFullName(),
                            "", searchList_InterestMessage_Pojo.get(position).getUsername(), searchList_InterestMessage_Pojo.get(position).getPasswordStatus().equals("1") || searchList_InterestMessage_Pojo.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));

                    startActivityForResult(intent, 1);
                }
            }
        } else {
            // Rows without a photo can ask for an upload only while PhotoRequestStatus is 0. A
            // successful CH_PhotoRequest sets it to 1, so later taps show the snackbar.
            if (searchList_InterestMessage_Pojo.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(username, fullname, "PhotoRequest", position, "Other");
            } else {

                showSnack("You have already sent photo upload request to this member.");
            }
        }
    }


    /**
     * Editable request dialog. profileid and username are passed on to CH_PhotoRequest unchanged,
     * along with msgtype and popuptype. The message is prefilled only for "PasswordRequest" and
     * "PhotoRequest"; any other msgtype leaves the box empty with the layout's default title.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {
        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);

        final ImageView decline = dialog.findViewById(R.id.closest);
        LiveButton submitok = dialog.findViewById(R.id.okst);
        final EditText Passw_RequestMsg = dialog.findViewById(R.id.Passw_RequestMsg);
        TextView InterestNameId = dialog.findViewById(R.id.InterestNameId);
        TextView inteName = dialog.findViewById(R.id.inteName);

        String msg = "";
        if (msgtype.equals("PasswordRequest")) {
            InterestNameId.setText("PHOTO PASSWORD");
            submitok.setText("Send");
            msg = "Dear " + username + " ,\n" +
                    "I am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";

        } else if (msgtype.equals("PhotoRequest")) {
            InterestNameId.setText("Request to Upload Photo");
            submitok.setText("Send");
            inteName.setVisibility(View.INVISIBLE);
            msg = "Dear " + username + " ,\n" +
                    "I am interested in your matrimonial profile. I request you to upload your photos as early as possible.";

        }
        Passw_RequestMsg.setText(msg);

        submitok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The text must be longer than 5 characters: "Hello" (5) is rejected and "Hello!"
                // (6) is accepted. The prefilled text passes unless the user shortens it. The
                // dialog closes before the request is sent.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, Passw_RequestMsg.getText().toString(), position, popuptype);
                } else {
                    Snackbar snackbar = Snackbar.make(relativeParent, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    snackbar.getView()
                            .setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();

                }
            }
        });
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm.setContentView(dialog);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * The first parameter is parsed as an int both in the log line and in the call. A non-numeric
     * value throws before the call is built. position indexes the displayed list for the target
     * username.
     */
    public void CH_PhotoRequest(final String username, String fullname, final String msgtype, String message, final int position, final String popuptype) {
        Log.e("DATA+PHREQ", Integer.parseInt(username) + " " + getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + " " + message + " " + msgtype + " " + getSharedPreferenceHelper().getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper().getString("SP_USERNAME", "") + " " + searchList_InterestMessage_Pojo.get(position).getUsername());

        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_PhotoRequest(Integer.parseInt(username),
                        getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                        message,
                        msgtype,
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),
                        getSharedPreferenceHelper().getString("SP_USERNAME", ""),
                        searchList_InterestMessage_Pojo.get(position).getUsername());


        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {

                if (response != null) {

                    Log.e("Response", response.body().toString());

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());

                        // On success the local flags are updated to match what picProfilePage
                        // checks. PhotoRequest sets PhotoRequestStatus to 1. PasswordRequest sets
                        // PWDChangedSend for popuptype "ChangePWD" or PasswordSendStatus "1" for
                        // "Other". Each change makes the next tap show "already sent" without a
                        // reload.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(relativeParent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView()
                                    .setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackbar.show();
                            if (msgtype.equals("PhotoRequest")) {
                                searchList_InterestMessage_Pojo.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else if (msgtype.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_InterestMessage_Pojo.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    searchList_InterestMessage_Pojo.get(position).setPasswordSendStatus("1");
                                }
                                mr_interestRecived_adapter.notifyDataSetChanged();


                            }


                        } else {
                            Snackbar snackbar = Snackbar.make(relativeParent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView()
                                    .setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String trace) {
                Log.e("ERROR", trace);
            }
        }, call));
    }

    /**
     * Checks the member's remaining interest-message balance and whether sending is allowed.
     * Balance > 0 with MsgSendStatus true opens the compose dialog. Balance 0 or below with true
     * vibrates and shows the limit popup. False with any balance asks GetInterestMessageStatusAPI.
     * Example: BalanceMsgCount 0 with MsgSendStatus true gives the limit popup.
     */
    public void InterestMessageCount(final String userid, final int position, final String name, final String profileId, final String type) {

        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgCount(userid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {

                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject dataList = object.getJSONObject("Data");

                            int balanceMsgCount = dataList.getInt("BalanceMsgCount");

                            if (balanceMsgCount > 0) {
                                boolean msgSendStatus = dataList.getBoolean("MsgSendStatus");

                                if (msgSendStatus) {
                                    popUpSendMsg(position, userid, name, profileId, type);
                                } else {
                                    GetInterestMessageStatusAPI(userid, position, name, profileId, type);
                                }

                            } else {
                                boolean msgSendStatus = dataList.getBoolean("MsgSendStatus");

                                if (msgSendStatus) {
                                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(
                                            Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400L);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(userid, position, name, profileId, type);
                                }
                            }

                        } else {
                            // The session dialog is raised when the message matches, and the error
                            // snackbar is still shown after it.
                            if (object.getString("Message").contains(getResources().getString(R.string.session))) {

                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(rel, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView()
                                    .setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void getError(Call<JsonObject> call, String trace) {
                Log.e("ERROR", trace);
            }
        }, call));
    }

    /**
     * Uses m_dialog, so it replaces an open compose, delete or upgrade dialog. Its OK button
     * closes only itself. Its close icon also closes a reminder dialog if one is showing, because
     * GetInterestMessageStatusAPI can open both.
     */
    private void popUpStatusMessage(String s) {

        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);

        final ImageView decline = dialog.findViewById(R.id.closest);
        final LiveButton okst = dialog.findViewById(R.id.okst);
        final TextView textst = dialog.findViewById(R.id.textst);
        textst.setText(s);

        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
                if (m_dialog_reminder != null) {
                    if (m_dialog_reminder.isShowing()) {
                        m_dialog_reminder.dismiss();
                    }
                }

            }
        });
        m_dialog.setContentView(dialog);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * The three checks are independent, not else-if, so more than one dialog can open in order.
     * Example: MessageSendStatus 0, ReminderStatus 1 and a non-empty StatusMessage open the
     * reminder dialog and then the status popup. Compose and status share m_dialog, so the status
     * popup replaces the compose dialog.
     */
    public void GetInterestMessageStatusAPI(final String userid, final int position, final String name, final String profileId, final String type) {

        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgStatus(userid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {

                            JSONObject dataList = object.getJSONObject("Data");
                            // All five keys must exist with the right types. A missing one throws
                            // JSONException before any dialog opens, even though only three of the
                            // values decide what is shown.
                            int messageSendStatus = dataList.getInt("MessageSendStatus");
                            int acceptedStatus = dataList.getInt("AcceptedStatus");
                            int declinedStatus = dataList.getInt("DeclinedStatus");
                            int reminderStatus = dataList.getInt("ReminderStatus");
                            String statusMessage = dataList.getString("StatusMessage");
                            if (messageSendStatus != 0) {
                                popUpSendMsg(position, userid, name, profileId, type);
                            }
                            if (reminderStatus != 0) {
                                popSendReminder(userid);
                            }
                            if (!statusMessage.isEmpty()) {
                                popUpStatusMessage(statusMessage);
                            }


                        } else {
                            if (object.getString("Message").contains(getResources().getString(R.string.session))) {

                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(rel, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView()
                                    .setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void getError(Call<JsonObject> call, String trace) {
                Log.e("ERROR", trace);
            }
        }, call));
    }

    /**
     * Asks whether to send a reminder for the given profile id. Yes calls reminderAPI and keeps
     * the dialog open until the reply; No and the close icon just dismiss it.
     */
    public void popSendReminder(final String profileid) {

        if (m_dialog_reminder != null) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);

        final LiveButton submitYes = dialog.findViewById(R.id.submitYes);
        final LiveButton submitNo = dialog.findViewById(R.id.submitNo);
        final ImageView close = dialog.findViewById(R.id.close_reminder);

        submitYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reminderAPI(profileid);
            }
        });
        submitNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_reminder.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog_reminder.setContentView(dialog);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();

    }

    /**
     * The reminder dialog is dismissed for every reply, including a null response. Success and
     * failure both vibrate for 400 ms and use the same teal Snackbar. Only the text differs: a
     * fixed success line or the server's message.
     */
    public void reminderAPI(String profileId) {

        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SendReminder(profileId, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(relativeParent, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView()
                                    .setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400L);
                        } else {
                            Snackbar snackbar = Snackbar.make(relativeParent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView()
                                    .setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400L);

                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    m_dialog_reminder.dismiss();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String trace) {
                Log.e("ERROR", trace);
            }
        }, call));
    }

    /**
     * Compose dialog for an interest message. Callers pass their user id as profileId, which is
     * the id SentIntrestMessage sends to; Userid is only shown in the header beside name. The
     * ed_personalmessage field is reassigned here, and isInterestMsgValidate reads it.
     */
    public void popUpSendMsg(final int position, final String profileId, String name, String Userid, final String type) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);

        LinearLayout linearcustomEP = dialog.findViewById(R.id.linearcustommsg);
        TextView upgradeyour_IMPopUp = dialog.findViewById(R.id.upgradeyour);
        TextView paidmemberonly_IMPOPUP = dialog.findViewById(R.id.paidmemberonly);

        RadioGroup radioGroup = dialog.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = dialog.findViewById(R.id.ed_personalmessage);
        RadioButton radiooneID = dialog.findViewById(R.id.radioOne);
        RadioButton radiotwoID = dialog.findViewById(R.id.radioTwo);

        final ImageView decline = dialog.findViewById(R.id.close_interest);
        final LiveButton submitinterestsend = dialog.findViewById(R.id.submitinterestsend);
        final TextView interestname = dialog.findViewById(R.id.InterestNameId);
        final TextView charactersType = dialog.findViewById(R.id.charactersType);

        interestname.setText(name + " (" + Userid + ")");
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live counter: 12 typed characters show "12 Characters Typed(Max.1000 chars)",
                // and exactly 1000 shows the maximum notice instead.
                if (s.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The starting radio selection is made before the change listener is attached, so it does
        // not fire the listener. Paid members start on the personal message with the box enabled
        // and the marker set. Others start on the first preset with the box disabled and the
        // upgrade notes visible.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour_IMPopUp.setVisibility(View.GONE);
            paidmemberonly_IMPOPUP.setVisibility(View.GONE);
            radiooneID.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            upgradeyour_IMPopUp.setVisibility(View.VISIBLE);
            paidmemberonly_IMPOPUP.setVisibility(View.VISIBLE);
            radiotwoID.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {

                    // An unpaid member who picks the personal message is not allowed to type. The
                    // compose dialog closes and popUpWindow_EP takes over m_dialog.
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
                        // Each preset option clears and disables the personal box and stores its
                        // fixed text, which is sent unchanged.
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
            }
        });

        submitinterestsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Validation first, then a trimmed check. Two spaces pass isInterestMsgValidate's
                // length rule, but they trim to empty, so the red snackbar is shown. Text that
                // passes both checks is sent trimmed.
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            customsnack("Personal message cannot be empty");
                        } else {
                            SentIntrestMessage(profileId, ed_personalmessage.getText().toString().trim(), type, position);

                        }
                    } else {
                        SentIntrestMessage(profileId, interestMsgSend, type, position);
                    }
                }
            }

        });

        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(dialog);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Sends the chosen text to profileId with the member's nickname, which defaults to null if it
     * is not stored. pos indexes the displayed list to mark the row once the server confirms.
     */
    public void SentIntrestMessage(final String profileId, String message, final String type, final int pos) {


        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileId, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), message);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {

                    try {
                        JSONObject jobj = new JSONObject(response.body().toString());

                        if (jobj.getString("ErrorCode").equals("0")) {

                            // Success requires ErrorCode "0" and this exact message, ignoring
                            // case. A "0" with any other text changes nothing, and the compose
                            // dialog stays open.
                            if (jobj.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {

                                m_dialog.dismiss();
                                // Both branches make the same change: IsSendMsg becomes "1" and
                                // the list is redrawn.
                                if (type.equals("list")) {
                                    searchList_InterestMessage_Pojo.get(pos).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                } else {
                                    searchList_InterestMessage_Pojo.get(pos).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                }

                                // The status popup takes m_dialog after the compose dialog has
                                // been dismissed and shows the server's text.
                                popUpStatusMessage(jobj.getString("Message"));

                            }

                        } else {
                            // Any non-zero code closes the compose dialog and shows the server
                            // message in the status popup.
                            m_dialog.dismiss();
                            popUpStatusMessage(jobj.getString("Message"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String trace) {
                Log.e("ERROR", trace);
            }
        }, call));


    }

    /**
     * Upgrade prompt for interest messages. It is not made non-cancelable, so Back closes it. The
     * button opens the packages screen without dismissing the dialog.
     */
    private void popUpWindow_EP() {

        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        final ImageView decline = dialog.findViewById(R.id.closeEP);
        final LiveButton okst = dialog.findViewById(R.id.submitbtep);
        final TextView textst = dialog.findViewById(R.id.sorrytxtEP);
        textst.setText("You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message");
        okst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
                i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                i.putExtra("case", "case");
                startActivity(i);

            }

        });
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(dialog);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();

    }

    /**
     * Rules: an empty interestMsgSend fails with "cannot be blank". With the marker, the typed
     * text must be 2 to 1000 characters before trimming: "a" fails, "ok" passes, 1001 characters
     * fail. Preset texts always pass. Each failure shows a teal snackbar and vibrates for 400 ms.
     */
    public boolean isInterestMsgValidate() {

        boolean dataisValid = true;

        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {

                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                } else {

                    Snackbar snackbar = Snackbar.make(relativeParent, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView()
                            .setBackgroundColor(Color.parseColor("#0AACB9"));
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(400L);

                    dataisValid = false;

                }

            }
        } else {
            Snackbar snackbar = Snackbar.make(relativeParent, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView()
                    .setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400L);

            dataisValid = false;
        }
        return dataisValid;
    }


    /**
     * Requests a chat channel with the row's user. On success the only visible effect is the
     * offline snackbar, shown when type is "video" and Online is "0". On error it raises the
     * session dialog or a red snackbar with the server message. The channel id is read but not
     * passed on.
     */
    public void CreateChannel(int pos, String type) {
        Retrofit_Helper rh = new Retrofit_Helper();
        Call<JsonObject> call1 = rh.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                        Integer.valueOf(searchList_InterestMessage_Pojo.get(pos).getUserId()),
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),
                        String.valueOf(searchList_InterestMessage_Pojo.get(pos).getUsername()));


        call1.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {

                if (response.body() != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonObject.getJSONObject("Data");
                            String chid = data.getString("ChannelId");
                            String isOnline = data.getString("Online");

                            if (type.equals("video") && isOnline.trim().equals("0")) {

                                AppConstant.snackbarVideoOffline(getContext(), relativeParent, searchList_InterestMessage_Pojo.get(pos).getFullName());

                            }

                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {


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
            public void getError(Call<JsonObject> call, String trace) {
                Log.e("ERROR", trace);
            }
        }, call1));
    }


    /**
     * Red error snackbar anchored on the root layout.
     */
    public void customsnack(String message) {
        Snackbar snackbar = Snackbar.make(relativeParent, message, Snackbar.LENGTH_LONG);
        snackbar.getView()
                .setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Same as customsnack, but the colour comes from the errorSnack resource instead of a fixed
     * value.
     */
    public void showSnack(String message) {
        Snackbar snackbar = Snackbar.make(relativeParent, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();
    }
}
