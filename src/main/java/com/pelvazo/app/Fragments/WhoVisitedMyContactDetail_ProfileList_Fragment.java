/*
 * Shows the members returned by the whovisitedmycontactdetails request to a paid member, or an
 * upgrade prompt to an unpaid one, and handles the row actions the adapter reports through the
 * callback interfaces this class implements. whoVisitedProfileAPI fills two lists with the same
 * ProfileList_Pojo objects: searchList_pojoArrayList, which the adapter displays and which every
 * position argument indexes, and searchList_pojoArrayListTemp, the full set the search box filters
 * from. Row actions open dialogs stored in m_dialog, m_dialog_fm or m_dialog_reminder, then call a
 * Retrofit endpoint through ResponseHandler. On ErrorCode "0" they patch flags on the pojos and
 * refresh the adapter. Results from the profile detail screen come back through onActivityResult
 * with request code 1.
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
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Activities.Register_Packages_Activity;
import com.pelvazo.app.Adapters.PL_WhoVisitedContact_Adapter;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.ShowSnackBar;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class WhoVisitedMyContactDetail_ProfileList_Fragment extends BaseFragment implements PL_WhoVisitedContact_Adapter.Bookmarkdelete,
        PL_WhoVisitedContact_Adapter.InterestMessage, PL_WhoVisitedContact_Adapter.BookMark, PL_WhoVisitedContact_Adapter.ForwardClicked,SearchView.OnQueryTextListener, ShowSnackBar,
        PL_WhoVisitedContact_Adapter.DetailClicked,PL_WhoVisitedContact_Adapter.ChatClickedList,PL_WhoVisitedContact_Adapter.ProfileClicked,PL_WhoVisitedContact_Adapter.XpressMember {


    /**
     * Reminder Yes/No dialog built by popSendReminder. It is kept apart from m_dialog so it can
     * stay open under a status dialog. reminderAPI dismisses it on either outcome, and the close
     * icon of popUpStatusMessage also closes it.
     */
    Dialog m_dialog_reminder;
    /**
     * Empty-state panel whose text lives in nop. It is shown when the list request returns a
     * non-zero ErrorCode and while a search has found no match, and hidden again when results
     * appear.
     */
    LinearLayout nopreviewAvailable;
    LiveButton upgrade;
    /**
     * Made visible only when the IS_PAIDMEMBER preference is false. In that case the list request
     * is never sent.
     */
    LinearLayout upgradelayout;
    TextView nop,texthd;
    /**
     * Dialog shared by the delete, status, interest-message, bookmark and forward popups. Opening
     * any of them first dismisses whichever one is showing. The network callbacks dismiss whatever
     * this field holds when the response arrives, which may be a different dialog than the one
     * that started the request.
     */
    Dialog m_dialog;
    /**
     * Second shared dialog slot, used by the chat-request, accept-chat, interest-confirmation and
     * photo/password-request popups. A chat popup can therefore stay open while an m_dialog popup
     * appears.
     */
    private Dialog m_dialog_fm;
    RecyclerView bookmark_List;
    /**
     * Recreated on every successful parse of the list response and bound to
     * searchList_pojoArrayList. It stays null until the first response is handled, and it is never
     * created for an unpaid member.
     */
    PL_WhoVisitedContact_Adapter pl_bookMarkProfile_adapter;
    RelativeLayout parent;
    LinearLayoutManager linearLayoutManager;
    /**
     * Rows the adapter currently shows. Every position passed in by the adapter or read back in
     * onActivityResult indexes this list, so after a search it refers to the filtered order, not
     * the full one.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    /**
     * Unfiltered copy of the last loaded rows. onQueryTextChange rebuilds the displayed list from
     * it. Both lists hold the same pojo instances, so a flag set through either list is visible
     * through the other.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayListTemp;
    /**
     * Text of the chosen interest message. The marker value abc means the personal-message field
     * should be sent instead. isInterestMsgValidate and the submit handler in popUpSendMsg both
     * branch on that marker.
     */
    String interestMsgSend = "";
    /**
     * Each field is assigned only when its popup is built: recipientName, reciepientemailid and
     * typeMessage by popUpForward, CommentsET by popUpBookMark, ed_personalmessage by
     * popUpSendMsg. The validators read them, so each validator must run only after its popup has
     * been opened.
     */
    EditText recipientName, reciepientemailid, typeMessage,CommentsET,ed_personalmessage;

    /**
     * True after a successful list load and false after an error response. onQueryTextChange uses
     * it to choose between filtering rows and only rewriting the empty-state text.
     */
    boolean isProfile = false;
    /**
     * Loading dialog from ZocUtils. It is made non-cancelable and dismissed straight away in
     * onCreateView, and this class does not show it anywhere else.
     */
    Dialog mDialogLoading;
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    /**
     * Inflates the layout, wires the upgrade button, sets up the RecyclerView and both lists, then
     * either starts the first list request (paid member) or reveals the upgrade layout (unpaid
     * member).
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_who_visited_my_contact_detail__profile_list_, container, false);

        // Needed so the host calls onCreateOptionsMenu, which adds the search action that drives
        // onQueryTextChange.
        setHasOptionsMenu(true);
        nopreviewAvailable = (LinearLayout)view.findViewById(R.id.nopreviewAvailable);
        upgradelayout = view.findViewById(R.id.upgradelayout);
        upgrade = view.findViewById(R.id.bt_upgrade);
        // Opens Register_Packages_Activity with the stored login id (0 if none is stored) and the
        // extra case, using a slide-up transition. The same launch is repeated in popUpWindow_EP.
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
                intent.putExtra("userid",getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case","case");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        // Starts hidden. Only the list response or a search can make it visible.
        nopreviewAvailable.setVisibility(View.GONE);
        nop=view.findViewById(R.id.previewAvailable_TV);
        texthd=view.findViewById(R.id.texthd);
        bookmark_List = (RecyclerView) view.findViewById(R.id.whovisitedcontact);
        parent = (RelativeLayout) view.findViewById(R.id.parent);
        // Both lists are created here, before any request is sent, so the response callback and
        // the search can always clear them without a null check.
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayListTemp = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        bookmark_List.setLayoutManager(linearLayoutManager);
        // Equal-spacing decoration for the vertical list. It is added once per view creation.
        bookmark_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        // The dialog is created and immediately dismissed. The try block keeps a dismiss failure
        // from stopping view creation.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The paid flag is read from shared preferences each time, so a change to it is picked up
        // on the next view creation or visibility reload.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER",false)){
            whoVisitedProfileAPI(false);
        } else {
            upgradelayout.setVisibility(View.VISIBLE);
        }

        return view;
    }



    /**
     * Called by a pager-style host when this page becomes visible or hidden. The list is reloaded
     * only when the page becomes visible while already resumed, because the view exists at that
     * point. A visible-but-not-resumed page only updates flags and relies on onCreateView for its
     * load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            //Fragment is visible and already resumed: reload the list
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            // Same paid-member branch as in onCreateView, so each time the page becomes visible
            // again the list is refetched, replacing the current rows and clearing any search
            // filter.
            if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER",false)){
                whoVisitedProfileAPI(false);
            } else {
                upgradelayout.setVisibility(View.VISIBLE);
            }
        } else if (isVisibleToUser) {
            //fragment is visible, but not resumed.
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;

        } else if (!isVisibleToUser && fragmentOnCreated) {
            //fragment is currently not visible
            fragmentVisible = false;
            fragmentResume = false;
        }
    }

    /**
     * Inflates the profile-list menu and registers this fragment as the query listener of its
     * search action view, so typing calls onQueryTextChange and submitting calls
     * onQueryTextSubmit.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_profilelist, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Dialog shown when the chat check returns ErrorCode 3. The OK button closes it and opens
     * Chat_ListActivity with id 1. The close icon only dismisses it. It is not cancelable, so one
     * of the two buttons must be used.
     */
    private void popupaccept() {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) dialogView.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) dialogView.findViewById(R.id.okst);
        TextView text = (TextView) dialogView.findViewById(R.id.textst);
        text.setText("You have already received a chat request from this member");
        ok.setText("Accept chat request now");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
                Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
                intent.putExtra("id","1");
                startActivity(intent);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /*API ---Who Visited My Contact Details*/
    public void whoVisitedProfileAPI(boolean isTotalShown) {
        // Fetches the visitor list for the stored login id using the stored session id (empty if
        // none). The caller's flag becomes ResponseHandler's first argument; both callers here
        // pass false, while every other request in this class passes true.
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).Whovisiitedmycontact(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),"whovisitedmycontactdetails");
        // A clone is enqueued and the original Call object is handed to ResponseHandler together
        // with the callback. The same pattern is used by every request in this class.
        call.clone().enqueue(new ResponseHandler(isTotalShown, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    // Both lists are cleared before parsing, so a reload replaces rows instead of
                    // appending. This happens even when the response reports an error, which
                    // leaves the new adapter empty.
                    searchList_pojoArrayList.clear();
                    searchList_pojoArrayListTemp.clear();
                    try {
                        // A null body makes toString throw here. The outer catch then swallows it,
                        // leaving both lists empty and the previous adapter still attached.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_3", "" + response.body().toString());
                        // ErrorCode is compared as a string. Only "0" counts as success, and any
                        // other value takes the empty-state branch.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            nopreviewAvailable.setVisibility(View.GONE);
                            isProfile = true;
                            JSONArray whovisitedArray = jsonObject1.getJSONArray("Whovisited");
                            // Each entry becomes one pojo. getString and getInt throw when a key
                            // is missing or has the wrong type. That aborts the whole parse: rows
                            // parsed so far stay in the lists, but the new adapter at the end is
                            // never set.
                            for (int i = 0; i < whovisitedArray.length(); i++) {
                                ProfileList_Pojo pojo = new ProfileList_Pojo();
                                JSONObject whovisitedObj = whovisitedArray.getJSONObject(i);
                                pojo.setUserId(whovisitedObj.getString("userId"));
                                pojo.setUsername(whovisitedObj.getString("username"));
                                pojo.setSex(whovisitedObj.getString("sex"));
                                pojo.setAge(whovisitedObj.getString("age"));
                                pojo.setHeight(whovisitedObj.getString("height"));
                                pojo.setFullName(whovisitedObj.getString("fullName"));
                                pojo.setMessageSentStatus(whovisitedObj.getString("MessageSentStatus"));
                                pojo.setMessageReceivedStatus(whovisitedObj.getString("MessageReceivedStatus"));
                                pojo.setType(whovisitedObj.getString("type"));
                                pojo.setMessageVisibleStatus(whovisitedObj.getString("MessageVisibleStatus"));
                                pojo.setMessageVisibleFalseMessage(whovisitedObj.getString("MessageVisibleFalseMessage"));
                                pojo.setDenomination(whovisitedObj.getString("denomination"));
                                pojo.setEducation(whovisitedObj.getString("education"));
                                pojo.setImagepath(whovisitedObj.getString("imagepath"));
                                pojo.setProfessionalDetails(whovisitedObj.getString("ProfessionalDetails"));
                                pojo.setWorkplace(whovisitedObj.getString("workplace"));
                                pojo.setOnlinestatus(whovisitedObj.getString("Onlinestatus"));
                                pojo.setPasswordStatus(whovisitedObj.getString("PasswordStatus"));
                                pojo.setPhotopwd(whovisitedObj.getString("Photopwd"));
                                pojo.setPhotoVisibleOptionStatus(whovisitedObj.getString("PhotoVisibleOptionStatus"));
                                pojo.setProposalStatus(whovisitedObj.getString("ProposalStatus"));
                                pojo.setPasswordSendStatus(whovisitedObj.getString("PasswordSendStatus"));
                                pojo.setPasswordReceivedStatus(whovisitedObj.getString("PasswordReceivedStatus"));
                                pojo.setIAcceptedStatus(whovisitedObj.getString("IAcceptedStatus"));
                                pojo.setIRejectedStatus(whovisitedObj.getString("IRejectedStatus"));
                                // The visit date is stored through the bookmark-date setter, so
                                // the adapter reads it under that name.
                                pojo.setBookmarkedDate(whovisitedObj.getString("ContactVisitedDate"));
                                pojo.setListId(whovisitedObj.getString("ListId"));
                                pojo.setBookmarkstatus(whovisitedObj.getString("BookMarkstatus"));
                                // These status fields are numeric in the response and are read
                                // with getInt. A string value that cannot be converted aborts the
                                // parse.
                                pojo.setChatRequestReceiveStatus(whovisitedObj.getInt("ChatRequestReceiveStatus"));
                                pojo.setAcceptedMeStatus(whovisitedObj.getInt("ChatRequestAcceptStatus"));
                                pojo.setChatRequestSendStatus(whovisitedObj.getInt("ChatRequestSendStatus"));
                                pojo.setPhotoRequestStatus(whovisitedObj.getInt("PhotoRequestStatus"));
                                pojo.setPWDChanged(whovisitedObj.getInt("PWDChanged"));
                                pojo.setPWDChangedSend(whovisitedObj.getInt("PWDChangedSend"));
                                pojo.setMessageSentStatus(whovisitedObj.getString("MessageSentStatus"));
                                pojo.setRejectedMeStatus(whovisitedObj.getInt("RejectedMeStatus"));
                                pojo.setMsgRemainderStatus(whovisitedObj.getInt("MsgRemainderStatus"));
                                pojo.setMsgReSpondlater(whovisitedObj.getInt("MsgReSpondlater"));
                                // filtercheck is optional, and filtercheckmsg is read only when
                                // filtercheck is present. The inner try keeps a bad value in these
                                // two keys from dropping the row.
                                try {
                                    if (whovisitedObj.has("filtercheck")) {
                                        pojo.setFiltercheck(whovisitedObj.getInt("filtercheck"));
                                        if (whovisitedObj.has("filtercheckmsg")) {
                                            pojo.setFiltercheckmsg(whovisitedObj.getString("filtercheckmsg"));
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The same pojo instance goes into both lists. This is why later
                                // loops that update flags in both lists touch the same object
                                // twice, and why onActivityResult can update only the displayed
                                // list.
                                searchList_pojoArrayList.add(pojo);
                                searchList_pojoArrayListTemp.add(pojo);
                            }
                        } else {
                            // Error branch: shows the empty-state text and clears isProfile, so
                            // the search box afterwards only changes this text.
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            nop.setText("Currently there are no profiles in this page");
                            isProfile = false;
                            // A message containing the R.string.session text is treated as an
                            // expired session. The dialog class is constructed with the server
                            // message, and the reference is not kept.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))){
                                SessionExpiredDialogClass sessionExpired = new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }
                        }
                        // A fresh adapter is built after every parse that reaches this line, with
                        // this fragment passed as the handler for all row callbacks. Existing
                        // positions and any search filter are reset with it.
                        pl_bookMarkProfile_adapter = new PL_WhoVisitedContact_Adapter(getActivity(), searchList_pojoArrayList,WhoVisitedMyContactDetail_ProfileList_Fragment.this);
                        bookmark_List.setAdapter(pl_bookMarkProfile_adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    /**
     * Asks for confirmation before deleting a row, reusing the popup_blockedme layout with new
     * title and question texts. The submit button calls delete and leaves the dialog open; the
     * response closes it.
     */
    public void popUpDelete(int position, String listid){
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.popup_blockedme, null);
        ImageView closepopup = (ImageView) view.findViewById(R.id.close_interest);
        LiveButton submitIntrest = (LiveButton) view.findViewById(R.id.submitok);
        TextView interestName = (TextView) view.findViewById(R.id.inteName);
        // The name line of the shared layout is hidden because this confirmation does not show a
        // member name.
        interestName.setVisibility(View.INVISIBLE);
        TextView yourquote=(TextView) view.findViewById(R.id.blockedalreadybymeoru);
        TextView profileDetails = (TextView) view.findViewById(R.id.InterestNameId);
        profileDetails.setVisibility(View.VISIBLE);
        profileDetails.setText("Delete Profile");
        yourquote.setText("Do you want to delete the profile ?");
        submitIntrest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(position, listid);
            }
        });
        closepopup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();

    }

    /*API ---Delete Profile*/
    public void delete(int position, String listid){
        // The id sent is read from the displayed list at position, so position must still point at
        // the same row when the user confirms. The request is tagged ProfileContactdetailsvisited
        // and uses the stored session and login id.
        String BookMarkId = searchList_pojoArrayList.get(position).getListId();
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).DleteList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),BookMarkId,"ProfileContactdetailsvisited");
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // The row is removed from the displayed list, and the same object is
                            // then removed from the full copy so a later search cannot bring it
                            // back. For example, deleting position 1 of three rows leaves the
                            // former row 2 at position 1.
                            ProfileList_Pojo removed = searchList_pojoArrayList.remove(position);
                            searchList_pojoArrayListTemp.remove(removed);
                            // notifyItemRemoved animates only the removed slot. The rows below
                            // shift up, so any position already captured for them is now one too
                            // high.
                            pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                            // The shared dialog is dismissed on success and on failure alike. Only
                            // a missing or unparseable response leaves it open.
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View v = snackbar.getView();
                            v.setBackgroundColor(android.graphics.Color.parseColor("#0AACB9"));
                        } else {
                            // On failure, an expired session also constructs the session dialog,
                            // and a failure snackbar in the errorSnack colour is shown either way.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))){
                                SessionExpiredDialogClass sessionExpired = new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View v = snackbar.getView();
                            v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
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
        }, call));
    }

    /*API ---Interest Message Count*/
    public void InterestMessageCount(String userId, int position, String username, String chavaraId) {
        // Asks the server for the interest-message balance before anything is composed. Balance
        // above 0 with MsgSendStatus true opens the compose dialog. MsgSendStatus false always
        // defers to GetInterestMessageStatusAPI, whatever the balance. Balance 0 with
        // MsgSendStatus true vibrates for 400 ms and shows the limit message.
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(userId, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            // Example: BalanceMsgCount 3 and MsgSendStatus true open popUpSendMsg;
                            // BalanceMsgCount 0 and MsgSendStatus true show the limit dialog;
                            // MsgSendStatus false takes the status request in both branches.
                            if (jsonObject1.getInt("BalanceMsgCount") > 0) {
                                if (jsonObject1.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(position, userId, username, chavaraId);
                                } else {
                                    GetInterestMessageStatusAPI(userId, position, username, chavaraId);
                                }
                            } else {
                                if (jsonObject1.getBoolean("MsgSendStatus")) {
                                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(userId, position, username, chavaraId);
                                }
                            }
                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))){
                                SessionExpiredDialogClass sessionExpired = new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }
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
        }, call));
    }

    /*API --- Get Interest Message Status*/
    public void GetInterestMessageStatusAPI(String userId, int position, String username, String chavaraId) {
        // Fetches the interest-message state for one member and reacts with up to three
        // independent dialogs. Each check runs even when an earlier one already opened a dialog.
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgStatus(userId, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            int MessageSendStatus = jsonObject1.getInt("MessageSendStatus");
                            jsonObject1.getInt("AcceptedStatus");
                            jsonObject1.getInt("DeclinedStatus");
                            int ReminderStatus = jsonObject1.getInt("ReminderStatus");
                            String StatusMessage = jsonObject1.getString("StatusMessage");
                            // Example: MessageSendStatus 1 opens the compose dialog in m_dialog.
                            // If StatusMessage is also non-empty, popUpStatusMessage then replaces
                            // it, because both use m_dialog. A ReminderStatus of 1 opens the
                            // reminder in its own field, so it can stay underneath the status
                            // dialog.
                            if (MessageSendStatus != 0) {
                                popUpSendMsg(position, userId, username, chavaraId);
                            }
                            if (ReminderStatus != 0) {
                                popSendReminder(userId);
                            }
                            // Only a non-empty StatusMessage is shown. The key must be present, or
                            // getString throws and none of the later steps run.
                            if (!StatusMessage.isEmpty()) {
                                popUpStatusMessage(StatusMessage);
                            }
                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))){
                                SessionExpiredDialogClass sessionExpired = new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }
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
        }, call));
    }

    /**
     * Shows a server or local message in the shared m_dialog, replacing any popup showing there.
     * OK closes only this dialog. The close icon also closes a showing reminder dialog.
     */
    private void popUpStatusMessage(String message) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) dialogView.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) dialogView.findViewById(R.id.okst);
        TextView text = (TextView) dialogView.findViewById(R.id.textst);
        text.setText(message);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
                if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                    m_dialog_reminder.dismiss();
                }
            }
        });
        m_dialog.setContentView(dialogView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Builds the reminder prompt in m_dialog_reminder, dismissing any earlier reminder first. Yes
     * sends the reminder and keeps the dialog open until the response arrives. No and the close
     * icon only dismiss it. It is not cancelable.
     */
    public void popSendReminder(String userId) {
        /*Intialise dailog box*/
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater_reminder = LayoutInflater.from(getActivity());
        View dialogView_reminder = inflater_reminder.inflate(R.layout.reminder_popup, null);
        LiveButton yesButton = (LiveButton) dialogView_reminder.findViewById(R.id.submitYes);
        LiveButton noButton = (LiveButton) dialogView_reminder.findViewById(R.id.submitNo);
        ImageView close = (ImageView) dialogView_reminder.findViewById(R.id.close_reminder);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminderAPI(userId);
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_reminder.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog_reminder.setContentView(dialogView_reminder);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();
    }

    /*API ---Reminder API*/
    public void reminderAPI(String userId) {
        // Sends a reminder from the stored login id to userId. Either outcome dismisses the
        // reminder dialog, shows a snackbar and vibrates for 400 ms. On failure the server's own
        // Message is shown, with no check for an expired session.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SendReminder(userId,getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject reminder = new JSONObject(response.body().toString());
                        if (reminder.getString("ErrorCode").equals("0")) {
                            m_dialog_reminder.dismiss();
                            Snackbar snackbar = Snackbar.make(parent,"Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View v = snackbar.getView();
                            v.setBackgroundColor(android.graphics.Color.parseColor("#0AACB9"));
                            Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v1.vibrate(400);
                        } else {
                            m_dialog_reminder.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, reminder.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View v = snackbar.getView();
                            v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v1.vibrate(400);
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
        }, call));
    }

    /**
     * Builds the interest-message composer in m_dialog. The title shows username and chavaraId in
     * the form name (id). Paid members start on the personal-message option with the field
     * enabled. Others start on the first fixed text with the field disabled and the paid-only
     * notices visible.
     */
    public void popUpSendMsg(final int position, final String userId, String username, String chavaraId) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.interestmessage_popup, null);
        LinearLayout customMsgLayout = (LinearLayout) view.findViewById(R.id.linearcustommsg);
        TextView custommsgtv=(TextView)view.findViewById(R.id.upgradeyour);
        TextView paidmemberonly=(TextView)view.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radiogroupInterestMsg);
        // The shared field is reassigned every time the dialog opens, so isInterestMsgValidate
        // always reads the field of the latest composer.
        ed_personalmessage = (EditText) view.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = (RadioButton) view.findViewById(R.id.radioOne);
        RadioButton radioTwo = (RadioButton) view.findViewById(R.id.radioTwo);
        ImageView close = (ImageView) view.findViewById(R.id.close_interest);
        LiveButton submitIntrest = (LiveButton) view.findViewById(R.id.submitinterestsend);
        TextView interestName = (TextView) view.findViewById(R.id.InterestNameId);
        TextView characternumber = (TextView) view.findViewById(R.id.charactersType);
        interestName.setText(username + " (" + chavaraId + ")");
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter only reports the length. At exactly 1000 characters it shows the
                // maximum text instead; for example, 12 typed characters read 12 Characters
                // Typed(Max.1000 chars). Nothing in this watcher blocks further input.
                if (charSequence.length() == 1000) {
                    characternumber.setText("Maximum characters entered");
                } else {
                    characternumber.setText(String.valueOf(charSequence.length()) + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER",false)) {
            custommsgtv.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            // The initial radio is checked before the change listener is attached below, so this
            // default selection does not run the listener's branch or clear the field.
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            custommsgtv.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // radioOne enables free text for paid members. For unpaid members it closes this
                // dialog and opens the upgrade popup instead. Every other option disables and
                // clears the field and stores its fixed sentence in interestMsgSend.
                switch (checkedId) {
                    case R.id.radioOne:
                        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER",false)) {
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
        // The marker path sends the trimmed personal text, and the fixed options send
        // interestMsgSend unchanged. The trimmed-empty check catches input such as three spaces,
        // which passes isInterestMsgValidate because that check measures untrimmed length.
        submitIntrest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            customsnack("Personal message cannot be empty");
                        } else {
                            SentIntrestMessage(userId, ed_personalmessage.getText().toString().trim(), position);
                        }
                    } else {
                        SentIntrestMessage(userId, interestMsgSend, position);
                    }
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Upgrade prompt built in a local dialog. Unlike the shared popups it stays cancelable, so the
     * back key closes it. The upgrade button starts Register_Packages_Activity without dismissing
     * it.
     */
    private void popUpWindow_EP() {
        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closePopUp = (ImageView) view.findViewById(R.id.closeEP);
        LiveButton submit_ep = (LiveButton) view.findViewById(R.id.submitbtep);
        TextView sorrypop = (TextView) view.findViewById(R.id.sorrytxtEP);
        sorrypop.setText("You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message");
        submit_ep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
                intent.putExtra("userid",getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case","case");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        closePopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(view);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    public void SentIntrestMessage(String userId, String message, final int position) {
        // Sends message to userId along with the stored nickname, passing null if no nickname is
        // stored. The compose dialog stays open until the response arrives.
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), userId, getSharedPreferenceHelper().getString("SP_MYNICKNAME",null), message);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Success requires ErrorCode "0" and this exact message, ignoring
                            // case. Any other message with ErrorCode "0" just closes the dialog
                            // without updating flags.
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                popUpStatusMessage(jsonObject.getString("Message"));
                                // Every row with this userId is marked as messaged, in both lists.
                                // The rows are the same objects in each, so the second loop
                                // repeats the same change, and notifyDataSetChanged then redraws
                                // the whole list.
                                for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                    if (searchList_pojoArrayList.get(i).getUserId().equals(userId)) {
                                        searchList_pojoArrayList.get(i).setMessageSentStatus("1");
                                    }
                                }
                                for (int j = 0; j < searchList_pojoArrayListTemp.size(); j++) {
                                    if (searchList_pojoArrayListTemp.get(j).getUserId().equals(userId)) {
                                        searchList_pojoArrayListTemp.get(j).setMessageSentStatus("1");
                                    }
                                }
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }else {
                                m_dialog.dismiss();
                            }
                        } else {
                            // On a non-zero ErrorCode the server's Message is shown in the status
                            // dialog. popUpStatusMessage would also dismiss m_dialog itself.
                            m_dialog.dismiss();
                            popUpStatusMessage(jsonObject.getString("Message"));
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
        }, call));
    }

    /*Bookmark Validation*/
    public boolean validateBookmark() {
        if (CommentsET.getText().toString().trim().length() > 0) {
            if (CommentsET.getText().toString().trim().length() > 0 && CommentsET.getText().toString().trim().length() <= 400) {
                return true;
            } else {
                Snackbar snackbar = Snackbar.make(parent, "Comments inclusive between 1 and 400", Snackbar.LENGTH_LONG);
                snackbar.show();
                View v = snackbar.getView();
                v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v1.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar.make(parent, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackbar.show();
            View v = snackbar.getView();
            v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v1.vibrate(400);
        }
        return false;
    }

    /*Bookmark a profile Popup Function*/
    public void popUpBookMark(final int position, String username, String chavaraId) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.bookmarkpopup, null);
        ImageView closepopup = (ImageView) view.findViewById(R.id.close_forwardProfile);
        LiveButton updatepopup = (LiveButton) view.findViewById(R.id.submitbookmark);
        TextView bookmarkName = (TextView) view.findViewById(R.id.bookmarkName);
        TextView Profileid = (TextView) view.findViewById(R.id.profileid);
        CommentsET = (EditText) view.findViewById(R.id.CommentsET);
        TextView bookmarklength = (TextView) view.findViewById(R.id.textsizebm);
        bookmarkName.setText("BOOKMARK " + username + " 'S");
        Profileid.setText("PROFILE (" + chavaraId + ")");
        CommentsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // At exactly 400 characters the counter shows the maximum text. Otherwise it shows
                // the count, matching the 400 limit in validateBookmark.
                if (charSequence.length() == 400) {
                    bookmarklength.setText("Maximum characters entered");
                } else {
                    bookmarklength.setText(String.valueOf(charSequence.length()) + " characters typed. ");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        updatepopup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (validateBookmark()) {
                        // The user id is read from the displayed list when submit is pressed. The
                        // comment is sent untrimmed, even though the validation trimmed it.
                        String UserId = searchList_pojoArrayList.get(position).getUserId();
                        bookMarkProfile(UserId, CommentsET.getText().toString(), position);
                }
            }
        });
        closepopup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /*API ---BookMarkProfile API*/
    public void bookMarkProfile(String userId, String Comments, final int position) {
        // Bookmarks userId for the stored login id with the given comment. On success it flags
        // every matching row as bookmarked, which BookMarkClicked later checks to refuse a second
        // bookmark.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BookMarkProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),userId,Comments);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Only the exact Message Success counts. ErrorCode "0" with any other
                            // message changes nothing and leaves the dialog open.
                            if (jsonObject.getString("Message").equals("Success")) {
                                m_dialog.dismiss();
                                for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                    if (searchList_pojoArrayList.get(i).getUserId().equals(userId)) {
                                        searchList_pojoArrayList.get(i).setBookmarkstatus("1");
                                    }
                                }
                                for (int j = 0; j < searchList_pojoArrayListTemp.size(); j++) {
                                    if (searchList_pojoArrayListTemp.get(j).getUserId().equals(userId)) {
                                        searchList_pojoArrayListTemp.get(j).setBookmarkstatus("1");
                                    }
                                }
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                                Snackbar snackbar = Snackbar.make(parent, "Profile bookmarked successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View v = snackbar.getView();
                                v.setBackgroundColor(android.graphics.Color.parseColor("#0AACB9"));
                                Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                v1.vibrate(400);
                            }
                        } else {
                            // Failure path: an expired session also constructs the session dialog.
                            // The dialog is closed and the server's Message is shown in red with a
                            // 400 ms vibration.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))){
                                SessionExpiredDialogClass sessionExpired = new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View v = snackbar.getView();
                            v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v1.vibrate(400);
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
        }, call));
    }

    /* Email Validation */
    public boolean isValidEmail(CharSequence email) {
        String expression = "^[_A-Za-z0-9-]+" + "(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*" + "(\\.[A-Za-z]{2,})$";
        CharSequence inputStr = email;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }

    /* Validation for forward Profile */
    public boolean validate() {
        // This first branch fires only when all three fields are empty. A form with only the name
        // missing falls through to the final else and gets the name message.
        if (recipientName.getText().length() <= 0 && reciepientemailid.getText().length() <= 0 && typeMessage.getText().length() <= 0) {
            Snackbar snackbar = Snackbar.make(parent, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackbar.show();
            View v = snackbar.getView();
            v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v1.vibrate(400);
        } else if (recipientName.getText().length() > 0) {
            if (reciepientemailid.getText().length() > 0) {
                if (isValidEmail(reciepientemailid.getText())) {
                    if (typeMessage.getText().toString().equals("")) {
                        Snackbar snackbar = Snackbar.make(parent, "Message field cannot be blank", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        View v = snackbar.getView();
                        v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        v1.vibrate(400);
                    } else {
                        // Length must be greater than 1 and at most 500, so a single character
                        // fails with the range message. Example: "Hi" passes, and "H" fails.
                        if (typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500) {
                            return true;
                        } else {
                            Snackbar snackbar = Snackbar.make(parent, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View v = snackbar.getView();
                            v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v1.vibrate(400);
                        }
                    }
                } else {
                    Snackbar snackbar = Snackbar.make(parent, "Invalid Email id!!", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View v = snackbar.getView();
                    v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v1.vibrate(400);
                }
            } else {
                Snackbar snackbar = Snackbar.make(parent, "Email id cannot be blank", Snackbar.LENGTH_LONG);
                snackbar.show();
                View v = snackbar.getView();
                v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v1.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar.make(parent, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View v = snackbar.getView();
            v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v1.vibrate(400);
        }
        return false;
    }

    /* forward popup window */
    public void popUpForward(final int position) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.forwardprofile_popup, null);
        ImageView closepopup = (ImageView) view.findViewById(R.id.close_forwardProfile);
        LiveButton updatepopup = (LiveButton) view.findViewById(R.id.submitsaveSearch);
        ((TextView) view.findViewById(R.id.senderNameTV)).setText(getSharedPreferenceHelper().getString("SP_NAME",null));
        ((TextView) view.findViewById(R.id.emailIDSender)).setText(getSharedPreferenceHelper().getString("SP_EMAIL_ID",null));
        recipientName = (EditText) view.findViewById(R.id.recipientName);
        reciepientemailid = (EditText) view.findViewById(R.id.reciepientemailid);
        typeMessage = (EditText) view.findViewById(R.id.typeMessage);
        TextView resetTV = (TextView) view.findViewById(R.id.resetTV);
        TextView charactersType = (TextView) view.findViewById(R.id.charactersType);
        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // At exactly 200 characters the counter shows the maximum text. Otherwise it shows
                // the count with a 200 cap, which is lower than the 500 allowed by validate.
                if (charSequence.length() == 200) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(charSequence.length()) + " Characters Typed(Max.200 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        resetTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recipientName.setText("");
                reciepientemailid.setText("");
                typeMessage.setText("");
            }
        });
        updatepopup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (validate()) {
                    // The row's user id is sent as the public id. The recipient email is passed
                    // before the name to match this class's forwardProfileAPI parameter order.
                    String PublicIdToken = searchList_pojoArrayList.get(position).getUserId();
                    forwardProfileAPI(PublicIdToken, reciepientemailid.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());

                }
            }
        });
        closepopup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    public void forwardProfileAPI(String PublicIdToken, String recipientEmailId, String recipientName, String typeMessage) {
        // The method takes the email before the name, but the ForwardProfile call takes the name
        // first. The sender username and email come from preferences and are null when absent.
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ForwardProfile(PublicIdToken, getSharedPreferenceHelper().getString("SP_USERNAME",null), getSharedPreferenceHelper().getString("SP_EMAIL_ID",null), recipientName, recipientEmailId, typeMessage, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Only this exact message closes the dialog and shows success.
                            // ErrorCode "0" with another message does nothing, and a non-zero code
                            // closes the dialog with a fixed failure text and no session check.
                            if (jsonObject.getString("Message").equals("Profile forwarded successfully")) {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parent, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View v = snackbar.getView();
                                v.setBackgroundColor(android.graphics.Color.parseColor("#0AACB9"));
                                Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                v1.vibrate(400);
                            }
                        } else {
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parent, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View v = snackbar.getView();
                            v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v1.vibrate(400);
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
        }, call));
    }

    /**
     * An empty interestMsgSend fails. The abc marker requires the untrimmed personal text to be 2
     * to 1000 characters, so a single character fails with the empty message. Any fixed sentence
     * passes at once.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snackbar = Snackbar.make(parent, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View v = snackbar.getView();
                    v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v1.vibrate(400);
                }
            } else {
                return true;
            }
        } else {
            Snackbar snackbar = Snackbar.make(parent, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View v = snackbar.getView();
            v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v1.vibrate(400);
        }
        return false;
    }

    /**
     * Adapter delete callback. It only opens the confirmation dialog; nothing is sent until the
     * user confirms.
     */
    @Override
    public void bookmarkeddeleted(int position, String listId) {
        popUpDelete(position,listId);
    }

    /**
     * Adapter interest callback. Every interest flow starts with the balance check, never with the
     * compose dialog directly.
     */
    @Override
    public void InterestMessageClicked(int position, String userId, String username, String chavaraId) {
        InterestMessageCount(userId, position, username, chavaraId);
    }

    /**
     * A row whose bookmark status is "1" is refused with an error snackbar and a 400 ms vibration.
     * Any other value, including the initial "0" from the server, opens the bookmark dialog.
     */
    @Override
    public void BookMarkClicked(int position, String userId, String userName, String chavaraId) {
        if (searchList_pojoArrayList.get(position).getBookmarkstatus().equals("1")) {
            Snackbar snackbar = Snackbar.make(parent, "This profile is already bookmarked by you", Snackbar.LENGTH_LONG);
            snackbar.show();
            View v = snackbar.getView();
            v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v1.vibrate(400);
        } else {
            popUpBookMark(position, userName, chavaraId);
        }
    }

    /**
     * Only position is used, because popUpForward reads the user id from the displayed list
     * itself.
     */
    @Override
    public void clickedforward(String userId, int position) {
        popUpForward(position);
    }

    /**
     * Filtering already happens on every keystroke in onQueryTextChange, so submit only hides the
     * keyboard and returns true to mark the event handled.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        ZocUtils.hideKeyboard(getActivity());
        return true;
    }

    /**
     * Rebuilds the displayed list from the full copy on every keystroke, keeping rows whose
     * username contains the text, ignoring case. The same list object stays bound to the adapter,
     * which is then told to update. Without a loaded list only the empty-state text changes.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (isProfile) {
            // The displayed list is cleared first and refilled from searchList_pojoArrayListTemp,
            // so characters removed from the query bring rows back.
            searchList_pojoArrayList.clear();
            try {
                if (!newText.toString().equals("")) {
                    // Example: usernames AB12, CD34 and ab99 with query ab keep AB12 and ab99 in
                    // that order. The panel is shown on a miss only while nothing has matched yet,
                    // and any match hides it again, so it ends visible only when the query matched
                    // no row.
                    for (ProfileList_Pojo models : searchList_pojoArrayListTemp) {
                        if (models.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            bookmark_List.setVisibility(View.VISIBLE);
                            searchList_pojoArrayList.add(models);
                        } else {
                            if (searchList_pojoArrayList.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                bookmark_List.setVisibility(View.GONE);
                                nop.setText("Sorry, the searched profile is not listed in this page.");
                            }
                        }
                    }
                    pl_bookMarkProfile_adapter.updateList();
                } else {
                    // An empty query restores every row and hides the panel.
                    nopreviewAvailable.setVisibility(View.GONE);
                    bookmark_List.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                    pl_bookMarkProfile_adapter.updateList();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            // With no loaded list there are no rows to filter, so only the panel text switches
            // between the no-match text and the no-profiles text.
            try {
                if (!newText.equals("")){
                nop.setText("Sorry, the searched profile is not listed in this page.");
                }else {

                    nop.setText("Currently there are no profiles in this page");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * ShowSnackBar implementation: shows msg on the parent layout in the errorSnack colour and
     * vibrates for 400 ms.
     */
    @Override
    public void displaySnack(String msg) {
        Snackbar snackbar = Snackbar.make(parent, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        View v = snackbar.getView();
        v.setBackgroundColor(getResources().getColor(R.color.errorSnack));
        Vibrator v1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        v1.vibrate(400);
    }

    /**
     * Handles the result of PartnerProfileDetails_Activity, started with request code 1. Only the
     * first StatusPOJO in resultList is read. position is the row index sent when the screen was
     * opened, defaulting to -1 when the extra is missing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<StatusPOJO> resultList = new ArrayList<>();
                resultList = data.getParcelableArrayListExtra("resultList");
                int isbookmark = resultList.get(0).getIsbookmark();
                int issendmsg = resultList.get(0).getIssendmsg();
                int isignore = resultList.get(0).getIsignore();
                int isblock = resultList.get(0).getIsblock();
                final int position = data.getIntExtra("position", -1);

                // An ignore or block result removes the row from both lists and returns early, so
                // any bookmark or message flags in the same result are not applied.
                if (isignore == 1) {
                    ProfileList_Pojo removed = searchList_pojoArrayList.remove(position);
                    searchList_pojoArrayListTemp.remove(removed);
                    pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                    return;
                }
                if (isblock == 1) {
                    ProfileList_Pojo removed = searchList_pojoArrayList.remove(position);
                    searchList_pojoArrayListTemp.remove(removed);
                    pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                    return;
                }
                // These flags are set only through the displayed list. Because both lists share
                // the same objects, the full copy shows them too, and the next search keeps them.
                if (isbookmark == 1) {
                    searchList_pojoArrayList.get(position).setBookmarkstatus("1");
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
                if (issendmsg == 1) {
                    searchList_pojoArrayList.get(position).setMessageSentStatus("1");
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * When the stored SP_TYPE is exactly HD, a dialog says the user's own profile is hidden and
     * nothing opens. Otherwise the detail screen opens for the row and returns through
     * onActivityResult.
     */
    @Override
    public void detailClicked(int position, Drawable delayedImg) {
        boolean type = getSharedPreferenceHelper().getString("SP_TYPE","").equals("HD");

        if (type){
            final Dialog m_dialogep = new Dialog(getActivity());
            m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView closePopUp = (ImageView) view.findViewById(R.id.closeEP);
            LiveButton submit_ep = (LiveButton) view.findViewById(R.id.submitbtep);
            submit_ep.setText("OK");
            TextView sorrypop = (TextView) view.findViewById(R.id.sorrytxtEP);
            sorrypop.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            submit_ep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialogep.dismiss();
                }
            });
            closePopUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialogep.dismiss();
                }
            });
            m_dialogep.setContentView(view);
            m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialogep.show();
        }else {
            Log.e("clickeddetail","clickeddetail");
            Intent  inte = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
            inte.putExtra("userid", searchList_pojoArrayList.get(position).getUserId());
            inte.putExtra("position", position);
            // The row's drawable is handed over through the static Constant.delayedImg field, not
            // through the intent.
            Constant.delayedImg = delayedImg;
            // The last DelayedPicObj argument is true when PasswordStatus is "1" or
            // PhotoVisibleOptionStatus equals True after trimming, ignoring case. The same object
            // is built in profileClicked.
            DelayedPicObj obj = new DelayedPicObj(searchList_pojoArrayList.get(position).getFullName(), "" , searchList_pojoArrayList.get(position).getUsername(),
                    searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") || searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True"));
            inte.putExtra("initImage",obj);
            startActivityForResult(inte, 1);
        }
    }

    @Override
    public void ChatrequestClickedList(int position) {
        // Checks whether the stored username may chat with the row's username, then branches on
        // ErrorCode. 0 offers a chat request, 1 and 4 show the server message in red, 2 hands the
        // row's user id to Utils.redirectTocometWidget, and 3 shows the accept-request dialog. Any
        // other code does nothing.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME",""),searchList_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            POPupChat(position,"advanced");
                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            customsnack(""+jsonObject.getString("Message"));
                        } else if (jsonObject.getString("ErrorCode").equals("2")) {
                            new Utils(getActivity()).redirectTocometWidget(searchList_pojoArrayList.get(position).getUserId());
                        } else if (jsonObject.getString("ErrorCode").equals("3")) {
                            popupaccept();
                        } else if (jsonObject.getString("ErrorCode").equals("4")) {
                            customsnack("" + jsonObject.getString("Message"));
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
        }, call));
    }

    /**
     * Builds the chat-request confirmation in m_dialog_fm, naming the row's username. OK sends the
     * request with the given type and leaves the dialog open until SendChatRequest's response
     * closes it.
     */
    private void POPupChat(final int position, final String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) dialogView.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) dialogView.findViewById(R.id.okst);
        TextView text = (TextView) dialogView.findViewById(R.id.textst);
        text.setText("Would you like to send a Chat Request to " + searchList_pojoArrayList.get(position).getUsername() + " ?(You can chat only after accepting your request)");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendChatRequest(position, type);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    public void CreateChannel(final int position, final String type) {
        // Opens a channel between the stored login id (-1 if none) and the row's user id.
        // Integer.valueOf needs a numeric user id and throws before any request is sent otherwise.
        // This callback checks the body for null instead of the response.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1),Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()), getSharedPreferenceHelper().getString("SP_MYNICKNAME",null),String.valueOf(searchList_pojoArrayList.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonObject.getJSONObject("Data");
                            String myCallerNo = data.getString("ChannelId");
                            Intent intent_text = new Intent();
                            String Online =  data.getString("Online");
                            // For type video, a channel whose Online value is "0" only shows the
                            // offline snackbar for the row's full name. Any other type, or an
                            // online partner, starts an activity with the channel id and the row's
                            // photo and status fields as extras.
                            if (type.equals("video")) {
                                if (Online.trim().equals("0")) {
                                    AppConstant.snackbarVideoOffline(getContext(), parent, searchList_pojoArrayList.get(position).getFullName());
                                } else {
                                    intent_text.putExtra("type", type.trim());
                                    intent_text.putExtra("channelid", myCallerNo);
                                    intent_text.putExtra("onlinestatus", searchList_pojoArrayList.get(position).getOnlinestatus());
                                    intent_text.putExtra("partnerid", searchList_pojoArrayList.get(position).getUserId());
                                    intent_text.putExtra("partnerimage", searchList_pojoArrayList.get(position).getImagepath());
                                    intent_text.putExtra("partnername", searchList_pojoArrayList.get(position).getFullName());
                                    intent_text.putExtra("PasswordStatus", searchList_pojoArrayList.get(position).getPasswordStatus());
                                    intent_text.putExtra("PasswordReceivedStatus", searchList_pojoArrayList.get(position).getPasswordReceivedStatus());
                                    intent_text.putExtra("PhotoVisibleOptionStatus", searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus());
                                    intent_text.putExtra("ProposalStatus", searchList_pojoArrayList.get(position).getProposalStatus());
                                    intent_text.putExtra("chavaraid",searchList_pojoArrayList.get(position).getUsername());
                                    startActivity(intent_text);
                                }
                            } else {
                                intent_text.putExtra("type", type.trim());
                                intent_text.putExtra("channelid", myCallerNo);
                                intent_text.putExtra("onlinestatus", searchList_pojoArrayList.get(position).getOnlinestatus());
                                intent_text.putExtra("partnerid", searchList_pojoArrayList.get(position).getUserId());
                                intent_text.putExtra("partnerimage", searchList_pojoArrayList.get(position).getImagepath());
                                intent_text.putExtra("partnername", searchList_pojoArrayList.get(position).getFullName());
                                intent_text.putExtra("PasswordStatus", searchList_pojoArrayList.get(position).getPasswordStatus());
                                intent_text.putExtra("PasswordReceivedStatus", searchList_pojoArrayList.get(position).getPasswordReceivedStatus());
                                intent_text.putExtra("PhotoVisibleOptionStatus", searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus());
                                intent_text.putExtra("ProposalStatus", searchList_pojoArrayList.get(position).getProposalStatus());
                                intent_text.putExtra("chavaraid",searchList_pojoArrayList.get(position).getUsername());
                                startActivity(intent_text);
                            }
                        } else {
                            // Failure path: an expired session constructs the session dialog, and
                            // any other message is shown in red.
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpired = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            } else {
                                Snackbar snackbar = Snackbar.make(parent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    public void SendChatRequest(final int position, final String type) {
        // Sends a chat request from the stored nickname and login id to the row, with the fixed
        // action send and 0. Integer.valueOf needs a numeric user id.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME",""),searchList_pojoArrayList.get(position).getUsername(),getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()), "send", 0);

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    // m_dialog_fm is dismissed on any non-null response, before parsing, so the
                    // dialog closes even when the body cannot be read.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_chat request", "" + response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Only the exact Message Success marks the row's chat request as sent
                            // and redraws the list. ErrorCode "0" with another message shows
                            // nothing.
                            if (jsonObject.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(parent, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                View v = snackbar.getView();
                                v.setBackgroundColor(android.graphics.Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_pojoArrayList.get(position).setChatRequestSendStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }
                        } else {
                            Snackbar snackbar = Snackbar.make(parent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    /**
     * Red snackbar without vibration. It is used by the chat and interest flows, unlike
     * displaySnack, which vibrates and uses the errorSnack resource colour.
     */
    public void customsnack(String content) {
        Snackbar snackbar = Snackbar.make(parent, content, Snackbar.LENGTH_LONG);
        View v = snackbar.getView();
        v.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Explains that the photo needs an accepted interest message, in m_dialog_fm. OK starts
     * InterestMessageCount and then closes this dialog; the count request's own dialogs open later
     * in m_dialog.
     */
    public void popuPInterestMSGConfirmation(final String userId,final int position,final String username, final String chavaraId) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) dialogView.findViewById(R.id.closest);
        TextView text = (TextView) dialogView.findViewById(R.id.textst);
        text.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton ok = (LiveButton) dialogView.findViewById(R.id.okst);
        ok.setText("Send Interest Message");
        EditText Passw_RequestMsg = (EditText) dialogView.findViewById(R.id.Passw_RequestMsg);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterestMessageCount(userId, position, username, chavaraId);
                m_dialog_fm.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Builds the request form in m_dialog_fm. PasswordRequest and PhotoRequest each get their own
     * title and a prefilled message addressed to partnerName; any other type leaves the message
     * empty. popuptype is passed through to CH_PhotoRequest to choose which flag is set on
     * success.
     */
    public void popUpWindow_FM(final String UserId, String partnerName, final String type, final int position, final String popuptype) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView close = (ImageView) dialogView.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) dialogView.findViewById(R.id.okst);
        String message = "";
        final EditText Passw_RequestMsg = (EditText) dialogView.findViewById(R.id.Passw_RequestMsg);
        TextView titleHead = (TextView) dialogView.findViewById(R.id.InterestNameId);
        TextView nameSur = (TextView) dialogView.findViewById(R.id.inteName);
        if (type.equals("PasswordRequest")) {
            titleHead.setText("PHOTO PASSWORD");
            message = "Dear " + partnerName + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        } else if (type.equals("PhotoRequest")) {
            titleHead.setText("Request to Upload Photo");
            nameSur.setVisibility(View.INVISIBLE);
            message = "Dear " + partnerName + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }
        Passw_RequestMsg.setText(message);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message must be longer than 5 characters. Example: Hello (5) is rejected
                // with a red snackbar, and Hello! (6) closes the form and sends the request.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(UserId, partnerName, type, Passw_RequestMsg.getText().toString(), position, popuptype);
                } else {
                    Snackbar snackbar = Snackbar.make(parent, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    View v = snackbar.getView();
                    v.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    public void CH_PhotoRequest(String UserId, final String username, final String type, String Message, final int position, final String popuptype) {
        // Integer.parseInt needs a numeric UserId and throws before any request otherwise. The
        // row's username is read from the displayed list at position.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(UserId), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Message, type,getSharedPreferenceHelper().getString("SP_MYNICKNAME",""),getSharedPreferenceHelper().getString("SP_USERNAME",""),searchList_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parent, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View v = snackbar.getView();
                            v.setBackgroundColor(Color.parseColor("#0AACB9"));
                            snackbar.show();

                            // On success the row gets the flag that profileClicked checks to
                            // refuse a repeat. PhotoRequest sets PhotoRequestStatus to 1.
                            // PasswordRequest sets PWDChangedSend to 1 for ChangePWD or
                            // PasswordSendStatus to "1" for Other, and any other popuptype changes
                            // nothing.
                            if (type.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            } else if (type.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");
                                }
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }
                        } else {
                            Snackbar snackbar = Snackbar.make(parent, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    /**
     * Same red snackbar as customsnack. profileClicked uses it for every refusal.
     */
    public void showerrorsnack(String content) {
        Snackbar snackbar = Snackbar.make(parent, content, Snackbar.LENGTH_LONG);
        View v = snackbar.getView();
        v.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Chooses an action from the row's photo and request flags. A photo hidden behind an interest
     * message leads to the interest flow. A password-protected photo without a received password
     * leads to a password request. Any other photo opens the detail screen. A missing photo leads
     * to a photo upload request. Refusals explain that a request was already sent.
     */
    @Override
    public void profileClicked(String userId, int position, String username, String chavaraId, Drawable delayedImg) {
        // A photo exists when the image path is neither of the two fixed no-photo image paths
        // compared here. Any other path, including an empty one, takes this branch.
        if (!(searchList_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg")) && !(searchList_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg"))) {
            // Visibility True is compared after trimming but with case kept, and ProposalStatus
            // nil ignoring case. A MessageSentStatus other than "0" or "1" matches no branch below
            // and does nothing.
            if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
                /*Popup for interest message*/
                if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("0")) {
                    popuPInterestMSGConfirmation(userId, position, username, chavaraId);
                }else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getRejectedMeStatus() == 1){
                    showerrorsnack("Sorry! This member declined your interest message.");
                }else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1){
                    showerrorsnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                }else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1){
                    showerrorsnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1")){
                    InterestMessageCount(userId, position, username, chavaraId);
                }
            } else if (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                /*Photo is password protected and the password has not been received yet*/
                if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(userId, username, "PasswordRequest", position, "Other");
                } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                    showerrorsnack("You have already sent photo password request to this member.");
                } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                    showerrorsnack(username + " changed password.");
                    // Shows the changed-password snackbar, then posts the request form 2500 ms
                    // later on this thread's looper with popuptype ChangePWD, so its success sets
                    // PWDChangedSend.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popUpWindow_FM(userId, username, "PasswordRequest", position, "ChangePWD");
                        }
                    }, 2500);
                } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                    showerrorsnack(username + " changed password & you have already sent photo password request.");
                } else {
                    showerrorsnack("You have already sent photo password request to this member.");
                }
            } else {
                /*PartnerProfile activity*/
                Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                // Fallback: opens PartnerProfileDetails_Activity with request code 1 and the same
                // extras as detailClicked, but without the SP_TYPE check.
                intent.putExtra("userid",searchList_pojoArrayList.get(position).getUserId());
                intent.putExtra("position",position);
                Constant.delayedImg = delayedImg;
                intent.putExtra("initImage",new DelayedPicObj(searchList_pojoArrayList.get(position).getFullName(),"" ,
                        searchList_pojoArrayList.get(position).getUsername(),searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") || searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
                startActivityForResult(intent,1);
            }
        }else {
            /*Photo Not uploaded*/
            if (searchList_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(userId, username, "PhotoRequest", position, "Other");
            } else {
                showerrorsnack("You have already sent photo upload request to this member.");
            }
        }
    }

    /**
     * Adapter callback: shows the R.string.xpress_interest text through
     * AppConstant.showSnackError.
     */
    @Override
    public void xpressmember() {
        AppConstant.showSnackError(getActivity(), parent, getResources().getString(R.string.xpress_interest));
    }
}
