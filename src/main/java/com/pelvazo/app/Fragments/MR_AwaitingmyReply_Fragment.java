/*
 * Loads from the server the members whose interest messages await the user's reply, shows them in
 * a RecyclerView, and answers the row adapter's callbacks for delete, chat, opening a row and
 * tapping a photo. Each load fills two lists with the same row objects: the shown list, which
 * every position argument indexes, and a full copy that the search box filters from. Actions open
 * popups that chain into further Retrofit calls. Their responses set flags on the row objects and
 * refresh the adapter, so the next tap on that row takes another branch. Dialog fields keep the
 * last opened popup so response handlers can close it.
 */
package com.pelvazo.app.Fragments;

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
import com.pelvazo.app.Adapters.MR_AwaitingMyReply_Adapter;
import com.pelvazo.app.Adapters.MR_InterestAccepted_Adapter;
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
import com.kcode.bottomlib.BottomDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Receives the adapter's row callbacks (chatCliked, deletealert, picProfilePage,
 * clickedInterestViewed) and the search box's text changes. The fragment passes itself to the
 * MR_InterestAccepted_Adapter constructor each time a load succeeds, so those callbacks always
 * arrive from the adapter instance built by the latest successful load.
 */
public class MR_AwaitingmyReply_Fragment extends BaseFragment implements MR_InterestAccepted_Adapter.ChatClicked, MR_InterestAccepted_Adapter.DeleteAlert, MR_InterestAccepted_Adapter.ProfileClicked,SearchView.OnQueryTextListener,MR_InterestAccepted_Adapter.ListViewClicked {
    Dialog mDialogLoading;
    TextView previewAvailable_TV;
    LinearLayout nopreviewAvailable;
    LinearLayoutManager linearLayoutManager;
    /**
     * Adapter the rest of the fragment talks to. It is replaced by a new instance each time a load
     * returns ErrorCode "0", so the notifyItemRemoved, notifyDataSetChanged and updateList calls
     * below go to whichever instance the last such load created.
     */
    MR_InterestAccepted_Adapter mr_interestRecived_adapter;
    /**
     * Sort label sent with every list request. It starts as "Last Received", the bottom-sheet
     * filter sets it, and the reloads after a screen returns or the tab becomes visible reuse it,
     * so they keep the chosen order.
     */
    String isSortSelected="Last Received";
    /**
     * Rows currently rendered. The adapter is built over this list and search rebuilds it in place
     * from the full copy. Every position the adapter reports, and every position passed between
     * the methods below, indexes this list, so while a search is active a position refers to the
     * filtered order, not the loaded one.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    /**
     * Full result of the last load, holding the same row objects as the shown list. Search filters
     * from it, and deletion removes the row from both lists so a later search does not bring a
     * deleted row back.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList_Temp;
    RecyclerView interest_recivedList;
    /**
     * Shared by the delete and interest-message popups. Whichever of them opened last is
     * the one dismissed through this field.
     */
    Dialog m_dialog;
    /**
     * m_dialog_fm is shared by the chat, accept-chat, photo or password request and
     * interest-confirmation popups, so whichever opened last is the one SendChatRequest closes.
     * m_dialog_reminder holds the reminder popup, which reminderAPI and the status popup's close
     * icon dismiss.
     */
    private Dialog m_dialog_fm,m_dialog_reminder;
    /**
     * Personal-message box of the interest-message popup. It is a field because
     * isInterestMsgValidate and the submit listener read it after popUpSendMsg has returned.
     */
    private EditText ed_personalmessage;
    /**
     * Text to send as the interest message, or the marker "abc", which means the personal box's
     * text is sent instead. popUpSendMsg sets it when the popup opens and again on each radio
     * change.
     */
    private String interestMsgSend;
    /**
     * Anchor view for every Snackbar this fragment shows, including the offline notice passed to
     * AppConstant.
     */
    FrameLayout titlek;
    private boolean fragmentResume=false;
    private boolean fragmentVisible=false;
    private boolean fragmentOnCreated=false;
    /**
     * Row index to scroll back to when the next list load finishes. It is set when a row's screen
     * or a profile is opened and reset to 0 after every load, so only the first load after opening
     * a screen restores the position.
     */
    int currentPosition=0;
    /**
     * Set true when a load returns at least one row. onQueryTextChange then filters the loaded
     * rows instead of only changing the empty-state text.
     */
    boolean isProfile = false;
    public MR_AwaitingmyReply_Fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mr__awaitingmy_reply_, container, false);
        // Without this the fragment's onCreateOptionsMenu is not called, and the search and sort
        // items would not appear.
        setHasOptionsMenu(true);
        titlek = (FrameLayout) v.findViewById(R.id.titlek);
        // A loading dialog is built and dismissed at once. The network calls below pass their own
        // loading flag to ResponseHandler instead.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(true);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        interest_recivedList = (RecyclerView) v.findViewById(R.id.interest_recivedList);
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayList_Temp = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10,2));
        nopreviewAvailable = (LinearLayout) v.findViewById(R.id.nopreviewAvailable);
        // The empty-state panel stays hidden until the first response decides whether there is
        // anything to show.
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = (TextView) v.findViewById(R.id.previewAvailable_TV);
        // An initial adapter over the still-empty list gives the RecyclerView an adapter before
        // the response arrives. A successful load replaces it with MR_InterestAccepted_Adapter,
        // the type the rest of the fragment calls.
        MR_AwaitingMyReply_Adapter interestAccepted_adapter = new MR_AwaitingMyReply_Adapter(getActivity(), searchList_pojoArrayList);
        interest_recivedList.setAdapter(interestAccepted_adapter);
        // First load, with the loading flag on, in the default sort order.
        CH_InterestAwaitingMyReplyMessages(isSortSelected,true);//Api Call
        return v;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {  //shown while already resumed: reload the list
            fragmentResume=true;
            fragmentVisible=false;
            fragmentOnCreated=true;
            // Reload with the loading flag off, keeping the current sort order and any saved
            // scroll position.
            CH_InterestAwaitingMyReplyMessages(isSortSelected,false);
        }
        else if (isVisibleToUser) {
            fragmentResume=false;
            fragmentVisible=true;
            fragmentOnCreated=true;
        } else if (!isVisibleToUser && fragmentOnCreated) { //hidden again after having been shown

            fragmentVisible = false;
            fragmentResume=false;
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        MenuItem callFilter = menu.findItem(R.id.filter);
        // The filter item opens a bottom sheet of three sort labels. The chosen label is stored
        // before the reload so later reloads keep it. Returning false lets the menu continue its
        // normal handling of the click.
        callFilter.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                BottomDialog dialog = BottomDialog.newInstance("Sort Order By",
                        new String[]{"Last Received","Read","Unread"});
                dialog.show(getFragmentManager(),"Sort");
                dialog.setListener(new BottomDialog.OnClickListener() {
                    @Override
                    public void click(int position) {
                        // Positions map in order to the labels given to newInstance: 0 is "Last
                        // Received", 1 is "Read" and 2 is "Unread". Any other position is ignored
                        // and nothing reloads.
                        switch (position) {
                            case 0:
                                isSortSelected = "Last Received";
                                CH_InterestAwaitingMyReplyMessages(isSortSelected,true);
                                break;
                            case 1:
                                isSortSelected = "Read";
                                CH_InterestAwaitingMyReplyMessages(isSortSelected,true);
                                break;
                            case 2:
                                isSortSelected = "Unread";
                                CH_InterestAwaitingMyReplyMessages(isSortSelected,true);
                                break;
                        }
                    }
                });
                return false;
            }
        });
        // Text typed into the search action view goes to onQueryTextChange below.
        SearchView searchView =(SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);
    }


    /**
     * Upgrade prompt for a member who is not paid, worded for chat requests. The upgrade button
     * opens the package screen with the login id (0 when none is stored), plays a slide transition
     * and leaves this dialog open. The close icon dismisses it, and so does back, since cancelable
     * is not turned off here.
     */
    public void popupchat_unpaid()
    {
        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View convertView = (View) LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeEP = (ImageView) convertView.findViewById(R.id.closeEP);
        LiveButton submitbtEP = (LiveButton) convertView.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView) convertView.findViewById(R.id.sorrytxtEP);
        sorrytxtEP.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        submitbtEP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent upgrade = new Intent(getActivity(), Register_Packages_Activity.class);
                upgrade.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                upgrade.putExtra("case", "case");
                startActivity(upgrade);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

            }
        });
        closeEP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(convertView);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * Fetches the awaiting-reply list for the stored login id in the given sort order and rebuilds
     * both lists and the adapter from the response. The initial load and sort changes pass true
     * for showLoading. The reloads after a screen returns or after the tab becomes visible pass
     * false.
     */
    public void CH_InterestAwaitingMyReplyMessages(String selectedString,final boolean showLoading) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_InterestAwaitingMyReplyMessages(getSharedPreferenceHelper().getInt("SP_LOGINID",0),selectedString);
        // A clone of the call is enqueued, while the original call is handed to ResponseHandler
        // along with the callback.
        call.clone().enqueue(new ResponseHandler(showLoading, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                // A null response skips parsing but still runs the scroll restore below and resets
                // currentPosition.
                if (response != null) {
                        // Both lists are emptied before parsing. If parsing then throws, the lists
                        // keep only the rows parsed so far and the adapter is not rebuilt.
                        searchList_pojoArrayList_Temp.clear();
                        searchList_pojoArrayList.clear();
                        try {
                            JSONObject jsonResult = new JSONObject(response.body().toString());
                            Log.e("Response", response.body().toString());
                            // The error code arrives as a string and is compared to "0". Any other
                            // value goes to the empty-state branch below.
                            if (jsonResult.getString("ErrorCode").equals("0")) {
                                JSONObject object = jsonResult.getJSONObject("Data");
                                JSONArray array = object.getJSONArray("SearchResult");
                                if (array.length() > 0) {
                                    // isProfile turns true before the rows are parsed, and this
                                    // method never sets it back to false.
                                    isProfile = true;
                                    // Each row is read key by key. getString, getInt and
                                    // getBoolean throw JSONException when a key is missing or
                                    // cannot be converted, which ends the loop and lands in the
                                    // catch below.
                                    for (int i = 0; i < array.length(); i++) {
                                        InterestMessage_Pojo pojo = new InterestMessage_Pojo();
                                        JSONObject jsonObject = array.getJSONObject(i);
                                        pojo.setUserId(jsonObject.getString("userId"));
                                        pojo.setUsername(jsonObject.getString("username"));
                                        pojo.setSex(jsonObject.getString("sex"));
                                        pojo.setAge(jsonObject.getString("age"));
                                        pojo.setHeight(jsonObject.getString("height"));
                                        pojo.setFullName(jsonObject.getString("fullName"));
                                        pojo.setExpiryDate(jsonObject.getString("expiryDate"));
                                        pojo.setSentDate(jsonObject.getString("sentDate"));
                                        pojo.setStatus(jsonObject.getString("Status"));
                                        pojo.setMessageVisibleStatus(jsonObject.getBoolean("MessageVisibleStatus"));
                                        pojo.setMessageVisibleFalseMessage(jsonObject.getString("MessageVisibleFalseMessage"));
                                        pojo.setDenomination(jsonObject.getString("denomination").toString());
                                        pojo.setEducation(jsonObject.getString("education"));
                                        pojo.setImagepath(jsonObject.getString("imagepath"));
                                        pojo.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                                        pojo.setWorkplace(jsonObject.getString("workplace"));
                                        pojo.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                                        pojo.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                        pojo.setPhotopwd(jsonObject.getString("Photopwd"));
                                        pojo.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                        pojo.setProposalStatus(jsonObject.getString("ProposalStatus"));
                                        pojo.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                        pojo.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                        pojo.setIAcceptedStatus(jsonObject.getString("IAcceptedStatus"));
                                        pojo.setIRejectedStatus(jsonObject.getString("IRejectedStatus"));
                                        pojo.setMessageId(jsonObject.getString("MessageId"));
                                        pojo.setIblockedStatus(jsonObject.getString("IblockedStatus"));
                                        pojo.setBlockedMeStatus(jsonObject.getString("BlockedMeStatus"));
                                        pojo.setChatRequestReceiveStatus(jsonObject.getInt("ChatRequestReceiveStatus"));
                                        pojo.setAcceptedMeStatus(jsonObject.getInt("ChatRequestAcceptStatus"));
                                        pojo.setChatRequestSendStatus(jsonObject.getInt("ChatRequestSendStatus"));
                                        pojo.setType(jsonObject.getString("type"));
                                        pojo.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                        pojo.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                        pojo.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                        pojo.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                        pojo.setPhotoRequestStatus(jsonObject.getInt("PhotoRequestStatus"));
                                        pojo.setProposalStatus(jsonObject.getString("ProposalStatus"));
                                        pojo.setMessageSentStatus(jsonObject.getInt("MessageSentStatus"));
                                        pojo.setRejectedMeStatus(jsonObject.getString("RejectedMeStatus"));
                                        pojo.setMsgRemainderStatus(jsonObject.getInt("MsgRemainderStatus"));
                                        pojo.setMsgReSpondlater(jsonObject.getInt("MsgReSpondlater"));
                                        pojo.setPWDChanged(jsonObject.getInt("PWDChanged"));
                                        pojo.setPWDChangedSend(jsonObject.getInt("PWDChangedSend"));
                                        // MessageSentStatus is read as an int above for the status
                                        // checks in picProfilePage, and again here as a string for
                                        // the sent flag that SentIntrestMessage later sets to "1".
                                        pojo.setIsSendMsg(jsonObject.getString("MessageSentStatus"));
                                        // The same object goes into both lists, so flags set later
                                        // through the shown list are also seen in the full copy
                                        // that search restores from.
                                        searchList_pojoArrayList.add(pojo);
                                        searchList_pojoArrayList_Temp.add(pojo);
                                        // These visibility calls repeat once per row. The end
                                        // state is the list shown and the empty-state panel
                                        // hidden.
                                        nopreviewAvailable.setVisibility(View.GONE);
                                        previewAvailable_TV.setVisibility(View.GONE);
                                        interest_recivedList.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Zero rows: the empty-state text is shown in place of the
                                    // list, and isProfile keeps whatever value it already had.
                                    nopreviewAvailable.setVisibility(View.VISIBLE);
                                    previewAvailable_TV.setVisibility(View.VISIBLE);
                                    interest_recivedList.setVisibility(View.GONE);
                                    previewAvailable_TV.setText("Currently , there is no member waiting for your reply");
                                }
                                // A fresh adapter is built over the shown list after every
                                // successful load, including an empty one, with this fragment as
                                // its callback target.
                                mr_interestRecived_adapter = new MR_InterestAccepted_Adapter(getActivity(), searchList_pojoArrayList, MR_AwaitingmyReply_Fragment.this);
                                interest_recivedList.setAdapter(mr_interestRecived_adapter);

                            } else {
                                // On a server-side error the same empty state is shown. If the
                                // message contains the app's session string resource, the
                                // session-expired dialog also opens with the server's message.
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently , there is no member waiting for your reply");
                                if(jsonResult.getString("Message").contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(getActivity(), jsonResult.getString("Message"));
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }
                try {
                    // Scrolls back to the row opened before the reload, with its top at the list's
                    // top. For example, if the user opened row 5 and that screen returns
                    // RESULT_OK, the reload scrolls to row 5. Afterwards currentPosition is 0, so
                    // later loads start at the top. Exceptions here, such as a missing layout
                    // manager, are only logged.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) interest_recivedList.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(currentPosition, 0);
                } catch (Exception e){
                    e.printStackTrace();
                }
                currentPosition=0;
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                // Transport failures are only logged. The lists and views keep their current
                // state.
                Log.e("ERROR", errorMsg);
            }
        },call));
    }

    /**
     * Confirmation popup for deleting the row at position. It is stored in the shared m_dialog
     * field because deleteInterestMsg closes it through that field after a successful delete. It
     * is not cancelable, so only the close icon or a successful delete closes it.
     */
    public void popUpDelete(final int position) {
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View convertView = (View) LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView closePopup = (ImageView) convertView.findViewById(R.id.close_interest);
        LiveButton TermsOk = (LiveButton) convertView.findViewById(R.id.submitok);
        TextView inte_messagesent = (TextView) convertView.findViewById(R.id.inteName);
        inte_messagesent.setVisibility(View.INVISIBLE);
        TextView inte_messagesentUName = (TextView) convertView.findViewById(R.id.blockedalreadybymeoru);
        TextView inte_Name = (TextView) convertView.findViewById(R.id.InterestNameId);
        inte_Name.setVisibility(View.VISIBLE);
        inte_Name.setText("Delete Profile");
        inte_messagesentUName.setText("Do you want to delete the profile?");
        TermsOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteInterestMsg(position);
            }
        });
        closePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(convertView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Deletes the row's message on the server under the "Awaiting Reply" category, using the
     * message id of the shown row at position. The position is the one captured when the popup
     * opened, so it must still index the same row when confirm is tapped.
     */
    public void deleteInterestMsg(final int position) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .DeleteInterestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),"Awaiting Reply",
                        searchList_pojoArrayList.get(position).getMessageId());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonResult = new JSONObject(response.body().toString());
                        if (jsonResult.getString("ErrorCode").equals("0"))
                        {
                            // Only a success closes the popup. On failure it stays open with a
                            // failure Snackbar, so the user can confirm again or close it.
                            m_dialog.dismiss();
                            // remove(position) returns the removed row, which is then removed from
                            // the full list as well. For example, deleting position 2 of 5 rows
                            // leaves 4 shown rows, and notifyItemRemoved(2) shifts the old rows 3
                            // and 4 up without rebuilding the adapter.
                            searchList_pojoArrayList_Temp.remove(searchList_pojoArrayList.remove(position));
                            mr_interestRecived_adapter.notifyItemRemoved(position);
                            Snackbar snackbar = Snackbar.make(titlek, "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {
                            Snackbar snackbar = Snackbar.make(titlek, "Message Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        },call));
    }

    @Override
    public void deletealert(boolean position, final int pos) {
        popUpDelete(pos);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        //do nothing
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s)
    {
        // Once a load has produced rows, the shown list is cleared and rebuilt from the full copy.
        // Otherwise only the empty-state text changes, and the method returns true either way to
        // mark the change handled.
        if(isProfile){
        searchList_pojoArrayList.clear();
        try {
            String userinput = s.toString();
            if (!userinput.toString().equals("")) {
                for (InterestMessage_Pojo info : searchList_pojoArrayList_Temp) {
                    // The match is a case-insensitive substring test on the username, so "an"
                    // matches "RAN7". A non-matching row shows the not-found state only while
                    // nothing has matched yet, and a later match turns the list back on. With rows
                    // [RAN7, PQ3] and query "an" the list stays visible. With [PQ3, RAN7], PQ3
                    // first shows not-found and RAN7 then restores the list.
                    if (info.getUsername().toLowerCase().contains(userinput.toString().toLowerCase())) {
                        nopreviewAvailable.setVisibility(View.GONE);
                        interest_recivedList.setVisibility(View.VISIBLE);
                        searchList_pojoArrayList.add(info);
                    }else if (searchList_pojoArrayList.size() == 0) {
                        nopreviewAvailable.setVisibility(View.VISIBLE);
                        interest_recivedList.setVisibility(View.GONE);
                        previewAvailable_TV.setVisibility(View.VISIBLE);
                        previewAvailable_TV.setText("Messages of Searched User not found.");
                    }
                }
                // The adapter is asked to refresh once, after the whole rebuild, rather than per
                // row.
                mr_interestRecived_adapter.updateList();
            } else {
                // An empty query restores every loaded row in its loaded order.
                interest_recivedList.setVisibility(View.VISIBLE);
                nopreviewAvailable.setVisibility(View.GONE);
                searchList_pojoArrayList.addAll(searchList_pojoArrayList_Temp);
                mr_interestRecived_adapter.updateList();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    } else {
            // No rows have been loaded, so only the empty-state message changes, depending on
            // whether a query is present.
            try {
                String userinput = s.toString();
                if (!userinput.equals("")) {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Messages of Searched User not found.");
                } else {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Currently , there is no member waiting for your reply");
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void clickedInterestViewed(int position) {
        try {
            currentPosition = position;
        } catch (Exception e){
            e.printStackTrace();
        }
        InterestMessage_Pojo pojo = new InterestMessage_Pojo();
        pojo = searchList_pojoArrayList.get(position);
        Intent intent = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
        intent.putExtra("position",position);
        intent.putExtra("type","awatingmyreply");
        intent.putExtra("Obj",pojo);
        // Request code 1 routes the screen's result to onActivityResult, which reloads the list on
        // RESULT_OK.
        startActivityForResult(intent, 1);
    }

    // Reload the list when a screen started from here returns RESULT_OK
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is used by both clickedInterestViewed and the profile branch of
        // picProfilePage. Any other result leaves currentPosition set, so the next load of any
        // kind, such as a sort change, still scrolls to that row.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == -1) {
                CH_InterestAwaitingMyReplyMessages(isSortSelected,false);
            }
        }
    }

    @Override
    public void chatCliked(final int position ) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""),
                        searchList_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            POPupChat(position, "advanced");
                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            showSnack("" + jsonObject.getString("Message"));
                        } else if (jsonObject.getString("ErrorCode").equals("2")) {
                            Utils utils = new Utils(getActivity());
                            utils.redirectTocometWidget(searchList_pojoArrayList.get(position).getUserId());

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
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        },call));
    }

    /**
     * Confirmation before sending a chat request to the row's member. It is kept in m_dialog_fm
     * because SendChatRequest closes it through that field once any response arrives. type is
     * passed on unchanged.
     */
    private void POPupChat(final int position, final String type)
    {
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View convertView = (View) LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView closeUpg = (ImageView) convertView.findViewById(R.id.closest);
        LiveButton TermsYesbt = (LiveButton) convertView.findViewById(R.id.okst);
        TextView summary = (TextView) convertView.findViewById(R.id.textst);
        summary.setText("Would you like to send a Chat Request to "
                +searchList_pojoArrayList.get(position).getUsername()+" ?(You can chat only after accepting your request)");
        TermsYesbt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                SendChatRequest(position,type);
            }
        });
        closeUpg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(convertView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Requests a chat channel between the stored login id (-1 when missing) and the row's user id.
     * Integer.valueOf runs before the call is made, so a non-numeric user id throws
     * NumberFormatException to the caller. On success, type "text" does nothing more with the
     * channel data. Any other type shows the offline Snackbar when the server reports Online as
     * "0".
     */
    public void CreateChannel(final int position, final String type) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                        Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()),
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),
                        String.valueOf(searchList_pojoArrayList.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectObject = jsonObject.getJSONObject("Data");
                            final String channelId = jsonObjectObject.getString("ChannelId");
                            final String statusVideo = jsonObjectObject.getString("Online");
                            if (type.equals("text")) {

                            } else {
                                //statusVideo.trim().equals("0") means video call offline
                                if (statusVideo.trim().equals("0")) {
                                   AppConstant.snackbarVideoOffline(getContext(), titlek, searchList_pojoArrayList.get(position).getFullName());
                                }
                            }

                        } else if(jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {

                            new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                        }else {
                           customSnack(jsonObject.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        },call));
    }

    /**
     * Sends a chat request from the stored nickname and login id to the row's member with the
     * "send" action. The confirmation popup must already be held in m_dialog_fm, because the
     * response handler dismisses it through that field.
     */
    public void SendChatRequest(final int position, final String type)
    {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> chatcall = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),
                        searchList_pojoArrayList.get(position).getUsername(),
                        getSharedPreferenceHelper().getInt("SP_LOGINID",-1),
                        Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()),
                        "send",0 );
        chatcall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    // Any non-null response closes the confirmation popup first, whether it
                    // reports success or not.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        // Success needs ErrorCode "0" and the exact message "Success". The row's
                        // ChatRequestSendStatus is then set to 1 and the whole adapter redraws.
                        // ErrorCode "0" with another message shows "Server Error!", and other
                        // codes show the server's message in red.
                        if (object.getString("ErrorCode").equals("0")) {
                            String value = object.getString("Message");
                            if (value.equals("Success")) {
                                Snackbar snackbar = Snackbar.make(titlek, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_pojoArrayList.get(position).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else {
                               customSnack("Server Error!");
                            }
                        } else {

                            Snackbar snackbar = Snackbar.make(titlek, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        },chatcall));
    }

    /**
     * Shown when the chat check returns "3". It reuses the chat popup layout with new text, and
     * its button closes the popup and opens the chat list with id "1".
     */
    private void popupaccept()
    {
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View convertView = (View) LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView closeUpg = (ImageView) convertView.findViewById(R.id.closest);
        LiveButton TermsYesbt = (LiveButton) convertView.findViewById(R.id.okst);
        TextView summary = (TextView) convertView.findViewById(R.id.textst);
        summary.setText("You have already received a chat request from this member");
        TermsYesbt.setText("Accept chat request now");
        TermsYesbt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                m_dialog_fm.dismiss();
                Intent i=new Intent(getActivity(), Chat_ListActivity.class);
                i.putExtra("id","1");
                startActivity(i);
            }
        });
        closeUpg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(convertView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Sends a photo or password request for profileId with the given text. profileId goes through
     * Integer.parseInt twice, in the log line and in the call, so a non-numeric id throws before
     * anything is sent. msgtype and popuptype decide which row flag is set on success.
     */
    public void CH_PhotoRequest(String profileId, final String name, final String msgtype,String requestMsg, final int position, final String popuptype)
    {
        Log.e("DATA+PHREQ",Integer.parseInt(profileId)+" "+getSharedPreferenceHelper().getInt("SP_LOGINID",-1)+" "+requestMsg+" "+msgtype+" "+
                getSharedPreferenceHelper().getString("SP_MYNICKNAME", "")+" "+
                getSharedPreferenceHelper().getString("SP_USERNAME", "")+" "+
                searchList_pojoArrayList.get(position).getUsername());
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_PhotoRequest(Integer.parseInt(profileId),getSharedPreferenceHelper().getInt("SP_LOGINID",-1), requestMsg, msgtype,
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),
                        getSharedPreferenceHelper().getString("SP_USERNAME", ""),
                        searchList_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonResult = new JSONObject(response.body().toString());
                        if (jsonResult.getString("ErrorCode").equals("0"))
                        {
                            Snackbar snackbar = Snackbar.make(titlek, jsonResult.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackbar.show();
                            // picProfilePage tests these flags, so after a success the next tap
                            // shows an "already sent" message instead of reopening the form.
                            // "PhotoRequest" sets PhotoRequestStatus to 1. "PasswordRequest" sets
                            // PWDChangedSend to 1 for "ChangePWD" and PasswordSendStatus to "1"
                            // for "Other".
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
                            Snackbar snackbar = Snackbar.make(titlek, jsonResult.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        },call));
    }

    /**
     * Editable request form, prefilled with a message addressed to username for "PasswordRequest"
     * or "PhotoRequest". For any other msgtype the text starts empty and the header keeps its
     * layout text. position and popuptype are passed through to CH_PhotoRequest.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype,final int position
            ,final String popuptype)
    {
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View convertView = (View) LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView closeUpg = (ImageView) convertView.findViewById(R.id.closest);
        LiveButton TermsYesbt = (LiveButton) convertView.findViewById(R.id.okst);
        final EditText Passw_RequestMsg = (EditText) convertView.findViewById(R.id.Passw_RequestMsg);
        TextView headertxt = (TextView) convertView.findViewById(R.id.InterestNameId);
        TextView inteMessageTV = (TextView) convertView.findViewById(R.id.inteName);
        String text = "";
        if (msgtype.equals("PasswordRequest")) {
            headertxt.setText("PHOTO PASSWORD");
            TermsYesbt.setText("Send");
            text = "Dear "+ username+" ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        } else if (msgtype.equals("PhotoRequest")) {
            headertxt.setText("Request to Upload Photo");
            TermsYesbt.setText("Send");
            inteMessageTV.setVisibility(View.INVISIBLE);
            text =  "Dear "+ username+" ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }
        Passw_RequestMsg.setText(text);
        TermsYesbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text must be longer than 5 characters. "Hello" (5) is rejected with a
                // Snackbar and the form stays open, while "Hello!" (6) closes the form and sends.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, Passw_RequestMsg.getText().toString(), position,popuptype);
                } else {
                    Snackbar snackbar = Snackbar.make(titlek, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            }
        });
        closeUpg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(convertView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Checks the remaining interest-message balance and the send status, then picks the next step.
     * A balance above 0 with MsgSendStatus true opens the message popup. A balance of 0 or below
     * with MsgSendStatus true vibrates and reports the limit. MsgSendStatus false always goes on
     * to GetInterestMessageStatusAPI, whatever the balance. type is passed on unchanged to
     * SentIntrestMessage.
     */
    public void InterestMessageCount(String profileid, int position, String name, String userid, String type) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> interestMsgCount = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        interestMsgCount.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonResult = new JSONObject(response.body().toString());
                        if (jsonResult.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject = jsonResult.getJSONObject("Data");
                            if (jsonObject.getInt("BalanceMsgCount") > 0) {
                                if (jsonObject.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(position,profileid,name,userid,type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position,name,userid,type);
                                }
                            } else {
                                if (jsonObject.getBoolean("MsgSendStatus")) {
                                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                     v.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position,name,userid,type);
                                }
                            }
                        }
                        else
                        {
                            // On an error code, a session-expired message opens the session
                            // dialog, and the message is also shown in a Snackbar with a 400 ms
                            // vibration.
                            if(jsonResult.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonResult.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(titlek, jsonResult.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        },interestMsgCount));

    }

    /**
     * Simple message popup. Its dialog is a local variable that shadows the m_dialog field, so
     * opening it does not replace the popup held there. The close icon also dismisses the reminder
     * popup if it is showing, while the OK button closes only this one.
     */
    private void popUpStatusMessage(String msg) {
        final Dialog m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View convertView = (View) LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView closestatus = (ImageView) convertView.findViewById(R.id.closest);
        LiveButton okst = (LiveButton) convertView.findViewById(R.id.okst);
        TextView textst = (TextView) convertView.findViewById(R.id.textst);
        textst.setText(msg);
        okst.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });
        closestatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
                if (m_dialog_reminder !=null && m_dialog_reminder.isShowing()){
                    m_dialog_reminder.dismiss();
                }
            }
        });
        m_dialog.setContentView(convertView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Fetches the interest-message status for profileid and opens popups from it. The three checks
     * are independent, so one response can open several. With MessageSendStatus 1, ReminderStatus
     * 1 and a non-empty StatusMessage, the send popup, the reminder popup and the status popup
     * open in that order, with the last one on top.
     */
    public void GetInterestMessageStatusAPI(final String profileid, int position, String name, String userid, String type) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> interestMsgStatus = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgStatus(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        interestMsgStatus.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonResult = new JSONObject(response.body().toString());
                        if (jsonResult.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject = jsonResult.getJSONObject("Data");
                            int messageSendStatus = jsonObject.getInt("MessageSendStatus");
                            int acceptedStatus = jsonObject.getInt("AcceptedStatus");
                            int declinedStatus = jsonObject.getInt("DeclinedStatus");
                            int reminderStatus = jsonObject.getInt("ReminderStatus");
                            String statusMsg = jsonObject.getString("StatusMessage");
                            if (messageSendStatus != 0) {
                                popUpSendMsg(position,profileid,name,userid,type);
                            }

                            if (reminderStatus != 0) {
                                popSendReminder(profileid);
                            }

                            if (!statusMsg.isEmpty()) {
                                popUpStatusMessage(statusMsg);
                            }
                        }
                        else
                        {
                            // On an error code, a session-expired message opens the session
                            // dialog, and the message is also shown in a Snackbar with a
                            // vibration.
                            if(jsonResult.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonResult.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(titlek, jsonResult.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        },interestMsgStatus));

    }

    /**
     * Asks whether to send a reminder for profileid. Yes calls reminderAPI and leaves the popup
     * open until a response arrives, while No and the close icon dismiss it. The popup is not
     * cancelable.
     */
    public void popSendReminder(final String profileid) {
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View convertView = (View) LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);
        LiveButton submityes = (LiveButton) convertView.findViewById(R.id.submitYes);
        LiveButton submitno = (LiveButton) convertView.findViewById(R.id.submitNo);
        ImageView remindClose = (ImageView) convertView.findViewById(R.id.close_reminder);
        submityes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                reminderAPI(profileid);
            }
        });
        submitno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_reminder.dismiss();
            }
        });
        remindClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog_reminder.setContentView(convertView);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();
    }

    /**
     * Sends the reminder. The popup in m_dialog_reminder closes on every response, including a
     * null one, before the success text or the server's error message is shown with a 400 ms
     * vibration.
     */
    public void reminderAPI(String profileid) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SendReminder(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jsonResult = new JSONObject(response.body().toString());
                        if (jsonResult.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(titlek, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                        } else {
                            Snackbar snackbar = Snackbar.make(titlek, jsonResult.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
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
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        },call));
    }

    /**
     * Interest-message popup for the member at position, titled with name and userid. Paid members
     * start on the personal-message option with the box enabled and interestMsgSend set to the
     * "abc" marker. Others start on the second canned message with the box disabled. profileid,
     * type and position go to SentIntrestMessage on submit.
     */
    public void popUpSendMsg(final int position, String profileid,final String name,final String userid,final String type){
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View convertView = (View) LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        LinearLayout alertLL = (LinearLayout) convertView.findViewById(R.id.linearcustommsg);
        TextView upgradeyour = (TextView) convertView.findViewById(R.id.upgradeyour);
        TextView paidpnly = (TextView) convertView.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroup = (RadioGroup) convertView.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) convertView.findViewById(R.id.ed_personalmessage);
        RadioButton rb1 = (RadioButton) convertView.findViewById(R.id.radioOne);
        RadioButton rb2 = (RadioButton) convertView.findViewById(R.id.radioTwo);
        ImageView Interest_close_popup = (ImageView) convertView.findViewById(R.id.close_interest);
        LiveButton submitinterestsend = (LiveButton) convertView.findViewById(R.id.submitinterestsend);
        TextView inte_Name = (TextView) convertView.findViewById(R.id.InterestNameId);
        final TextView charactersType = (TextView) convertView.findViewById(R.id.charactersType);
        inte_Name.setText(name + " " + "(" + userid + ")");
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter reports the length on each change, for example "12 Characters
                // Typed(Max.1000 chars)", and switches to the maximum text at exactly 1000
                // characters. It does not limit the length itself.
                if (s.length() == 1000){
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(s.length()) +" Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The initial radio is checked before the change listener is attached. Opening the popup
        // therefore does not trigger the listener, and an unpaid member is not sent to the upgrade
        // popup on open.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidpnly.setVisibility(View.GONE);
            rb1.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            upgradeyour.setVisibility(View.VISIBLE);
            paidpnly.setVisibility(View.VISIBLE);
            rb2.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each canned option clears and disables the personal box and stores its own text.
                // The personal option works only for paid members. For others it closes this popup
                // and opens the upgrade prompt instead. Ids not listed leave interestMsgSend
                // unchanged.
                switch (checkedId) {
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
                }
            }
        });
        submitinterestsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After validation, the "abc" marker sends the trimmed personal text and rejects
                // text that is only whitespace. Otherwise the chosen canned message is sent.
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()){
                            customSnack("Personal message cannot be empty");
                        } else {
                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(),type,position);
                        }
                    } else {
                        SentIntrestMessage(profileid, interestMsgSend,type,position);
                    }
                }
            }
        });
        Interest_close_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(convertView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Sends the interest message from the stored login id and nickname to profile. The m_dialog
     * popup closes only when ErrorCode is "0" and the message equals, ignoring case, the fixed
     * success text. ErrorCode "0" with any other message leaves the popup open and the row
     * unchanged. Other error codes close the popup and show the server's message.
     */
    public void SentIntrestMessage(String profile, String message, final String type,final int pos) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profile,
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),message);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonResult = new JSONObject(response.body().toString());
                        if (jsonResult.getString("ErrorCode").equals("0")) {

                            String value = jsonResult.getString("Message");
                            // On success the row at pos gets its sent flag set to "1" and the
                            // adapter redraws, then the server's message is shown in a status
                            // popup.
                            if (value.equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                if (type.equals("list")){
                                    searchList_pojoArrayList.get(pos).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                } else {
                                    searchList_pojoArrayList.get(pos).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                }

                                popUpStatusMessage(jsonResult.getString("Message"));
                            }
                        } else {
                            m_dialog.dismiss();
                            popUpStatusMessage(jsonResult.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        },call));
    }

    /**
     * Upgrade prompt shown when an unpaid member picks the personal-message option. The upgrade
     * button opens the package screen with the login id and leaves this dialog open. Unlike
     * popupchat_unpaid, it plays no slide transition.
     */
    private void popUpWindow_EP() {
        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View convertView = (View) LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeEP = (ImageView) convertView.findViewById(R.id.closeEP);
        LiveButton submitbtEP = (LiveButton) convertView.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView) convertView.findViewById(R.id.sorrytxtEP);
        sorrytxtEP.setText("You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message");
        submitbtEP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent upgrade = new Intent(getActivity(), Register_Packages_Activity.class);
                upgrade.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                upgrade.putExtra("case", "case");
                startActivity(upgrade);

            }
        });
        closeEP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(convertView);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }


    /**
     * Checks interestMsgSend before sending. For the "abc" marker the personal text must be 2 to
     * 1000 characters before trimming. One character fails with a Snackbar and vibration, while
     * two spaces pass here and are caught by the trimmed empty check in the submit listener. Any
     * non-empty canned message passes, and an empty one fails.
     */
    public boolean isInterestMsgValidate()
    {
        if (interestMsgSend.length() > 0) {
            if(interestMsgSend.equalsIgnoreCase("abc"))
            {
                if (ed_personalmessage.getText().toString().length() <=1 ||
                        ed_personalmessage.getText().toString().length() >1000)
                {
                    Snackbar snackbar = Snackbar.make(titlek, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                    ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
                }
                else
                    return true;
            }
            else
                return true;
        } else {
            Snackbar snackbar = Snackbar.make(titlek, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
        }
        return false;
    }

    /**
     * Tells the user the photo becomes visible after this member accepts an interest message, and
     * offers to send one. It is kept in m_dialog_fm like the other request popups.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String userid, final String type)
    {
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View convertView = (View) LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView closeUpg = (ImageView) convertView.findViewById(R.id.closest);
        TextView summary = (TextView) convertView.findViewById(R.id.textst);
        summary.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton interestMsg = (LiveButton) convertView.findViewById(R.id.okst);
        interestMsg.setText("Send Interest Message");
        EditText interestmsgll = (EditText) convertView.findViewById(R.id.Passw_RequestMsg);
        interestMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count check is started first and this popup then closes at once. The check's
                // response opens the next popup later.
                InterestMessageCount(profileid,position,name,userid,type);
                m_dialog_fm.dismiss();
            }
        });
        closeUpg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(convertView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    @Override
    public void picProfilePage(final String profileid, final int position, final String name, final String userid , Drawable drawable) {
        Log.e("Size",searchList_pojoArrayList.size()+"");
        InterestMessage_Pojo pojo = new InterestMessage_Pojo();
        pojo = searchList_pojoArrayList.get(position);
        Log.e("IntrstMsg_Status",pojo.getMessageSentStatus() +","+pojo.getRejectedMeStatus()+","+pojo.getMsgRemainderStatus()+","+
                pojo.getMsgReSpondlater() );
        if (!(searchList_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg"))
                && !(searchList_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg"))) {
            if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") &&
                    searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
                // MessageSentStatus 0 offers to send an interest message. For 1, a rejection is
                // checked before a sent reminder, and a sent reminder before respond-later. Only
                // when none of these is set does the balance check start. Other values do nothing.
                if ((searchList_pojoArrayList.get(position).getMessageSentStatus() == 0)) {
                    popuPInterestMSGConfirmation(profileid,position,name,userid,"grid");
                } else if ((searchList_pojoArrayList.get(position).getMessageSentStatus() == 1)
                        && (searchList_pojoArrayList.get(position).getRejectedMeStatus().equals("1"))) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (((searchList_pojoArrayList.get(position).getMessageSentStatus() == 1) &&
                        (searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1))) {
                    showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if ((searchList_pojoArrayList.get(position).getMessageSentStatus() == 1) &&
                        (searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1)) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if ((searchList_pojoArrayList.get(position).getMessageSentStatus() == 1)) {
                    InterestMessageCount(profileid, position, name, userid, "grid");
                }
            } else if (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1")
                    && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                // PasswordSendStatus "0" opens the password request form with "Other". If the
                // member changed the password and no new request was sent, the change is announced
                // and the form opens 2500 ms later with "ChangePWD", so CH_PhotoRequest then sets
                // PWDChangedSend. The remaining cases only show an "already sent" message.
                if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(profileid, name, "PasswordRequest",position,"Other");
                } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1") &&
                        searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")
                        && searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                    Snackbar snackbar = Snackbar.make(titlek, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1
                        && searchList_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                    showSnack(name+" changed password.");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popUpWindow_FM(profileid, name, "PasswordRequest",position,"ChangePWD");
                        }
                    },2500);

                } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1
                        && searchList_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                    showSnack(name+" changed password & you have already sent photo password request.");
                }
                else {
                    showSnack("You have already sent photo password request to this member.");
                }
            } else {
                try {
                    // The position is kept so the reload on RESULT_OK scrolls back to this row.
                    currentPosition = position;
                } catch (Exception e){
                    e.printStackTrace();
                }
                Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                intent.putExtra("userid", searchList_pojoArrayList.get(position).getUserId());
                // The tapped row's drawable is handed over through the static Constant.delayedImg
                // rather than the Intent. The DelayedPicObj carries the full name, an empty
                // string, the username, and a flag that is true when PasswordStatus is "1" or
                // PhotoVisibleOptionStatus is "True".
                Constant.delayedImg = drawable;
                intent.putExtra("initImage", new DelayedPicObj(searchList_pojoArrayList.get(position).getFullName()
                        , "",searchList_pojoArrayList.get(position).getUsername(), searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") ||
                        searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True") ?true:false));
                intent.putExtra("position",position);
                // Request code 1, shared with clickedInterestViewed, makes a RESULT_OK return
                // reload the list.
                startActivityForResult(intent,1);
            }
        } else if (searchList_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
            popUpWindow_FM(profileid, name, "PhotoRequest",position,"Other");
        } else {
            showSnack("You have already sent photo upload request to this member.");
        }
    }

    /**
     * Red Snackbar with a fixed color, used for input errors and server error messages.
     */
    public void customSnack(String msg){
        Snackbar snackbar = Snackbar.make(titlek, msg, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Snackbar colored with the errorSnack resource. chatCliked and picProfilePage use it for
     * status notices.
     */
    public void showSnack(String msg){
        Snackbar snackbar = Snackbar.make(titlek,msg ,Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();
    }
 }
