/*
 * Shows the profiles the logged-in member has visited as a searchable list, and handles the
 * actions the list adapter reports back: delete, bookmark, forward, interest message, photo and
 * photo-password request, chat request and opening a profile's details. bookmarkprofileAPI fills
 * two lists with the same profile objects. One is shown through the adapter, and the other is kept
 * unfiltered so onQueryTextChange can rebuild the shown list from it. An action typically opens a
 * dialog held in m_dialog, m_dialog_fm or m_dialog_reminder, then sends a Retrofit call carrying
 * the session id and login id from shared preferences. On success it updates the affected
 * profile's status fields and refreshes the adapter. Results from the details screen come back
 * through onActivityResult under request code 1 and update or remove the row at the returned
 * position.
 */
package com.pelvazo.app.Fragments;

import android.annotation.SuppressLint;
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
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Activities.Register_Packages_Activity;
import com.pelvazo.app.Adapters.PL_ProfileVisitedByMe_Adapter;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.Entities.StatusPOJO;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * The adapter built in bookmarkprofileAPI receives this fragment and calls the implemented
 * interface methods. Handlers that take a position treat it as an index into
 * searchList_pojoArrayList, the currently filtered list, not into the unfiltered copy, so an index
 * stays valid only until the next search change or removal.
 */
public class ProfileVisitedByMe_ProfileList_Fragment extends BaseFragment
implements PL_ProfileVisitedByMe_Adapter.Bookmarkdelete, PL_ProfileVisitedByMe_Adapter.BookMark, PL_ProfileVisitedByMe_Adapter.ForwardClicked,
PL_ProfileVisitedByMe_Adapter.ProfileClicked, PL_ProfileVisitedByMe_Adapter.InterestMessage, SearchView.OnQueryTextListener, PL_ProfileVisitedByMe_Adapter.DetailClicked,
PL_ProfileVisitedByMe_Adapter.ChatClickedList, PL_ProfileVisitedByMe_Adapter.XpressMember {
    /**
     * RecyclerView that shows searchList_pojoArrayList; the search filter hides it while nothing
     * matches and shows it again when a match or an empty query brings rows back.
     */
    RecyclerView bookmark_List;
    PL_ProfileVisitedByMe_Adapter pl_bookMarkProfile_adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * searchList_pojoArrayList is handed to the adapter and changed in place by search, delete and
     * result handling. searchList_pojoArrayListTemp is the unfiltered copy, filled with the same
     * instances, so a status setter called through either list changes the one object both lists
     * hold.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList, searchList_pojoArrayListTemp;
    /**
     * Anchor view for the snackbars shown by this fragment, including those built by AppConstant
     * helpers.
     */
    RelativeLayout parentlo;

    /**
     * Dialog shared by the delete, forward, bookmark, status-message and send-interest popups.
     * Each opener dismisses whatever this field still shows before replacing it, and the response
     * handlers dismiss whichever dialog the field holds when the reply arrives.
     */
    Dialog m_dialog;
    /**
     * Comment box of the bookmark popup, kept as a field so validateBookmark and the OK handler
     * can read it after popUpBookMark has returned.
     */
    EditText CommentsET;
    /**
     * Empty-state panel; nop below is its text, switched between a "no profiles" message after a
     * failed fetch and a "not listed" message during search.
     */
    LinearLayout nopreviewAvailable;
    /**
     * Selected interest text for popUpSendMsg: either one of the canned sentences or the marker
     * "abc", which tells the OK handler to send the typed text from ed_personalmessage instead.
     */
    String interestMsgSend = "";
    TextView nop;
    /**
     * True only after the last fetch returned ErrorCode "0"; onQueryTextChange filters the lists
     * only while it is true and otherwise just swaps the empty-state text.
     */
    boolean isProfile =false;
    /**
     * m_dialog_reminder holds the reminder prompt apart from m_dialog, so the prompt can stay open
     * while a status popup opened by the same reply is shown over it.
     */
    Dialog mDialogLoading,m_dialog_reminder;
    /**
     * Dialog shared by the chat-request, chat-accept, photo-request and interest-confirmation
     * popups, with the same dismiss-then-replace rule as m_dialog.
     */
    private Dialog m_dialog_fm;
    /**
     * Visibility flags written only by setUserVisibleHint; fragmentOnCreated is read there to
     * decide whether hiding the page clears the other two.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the list view and its empty-state panel, starting with the panel hidden so
        // nothing but the list area shows until the first reply decides between rows and the empty
        // message.
        View rootView = inflater.inflate(R.layout.fragment_profile_visited_by_me__profile_list_, container, false);
        setHasOptionsMenu(true);
        bookmark_List = (RecyclerView) rootView.findViewById(R.id.profilevisitedbyme);
        parentlo = (RelativeLayout) rootView.findViewById(R.id.parentlo);
        nopreviewAvailable= (LinearLayout) rootView.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        nop= (TextView) rootView.findViewById(R.id.previewAvailable_TV);
        /*----------array list init -----------*/

        searchList_pojoArrayList = new ArrayList<>();
        // Both lists must exist before bookmarkprofileAPI runs, because its callback clears and
        // refills them, and the search, delete and result handlers index into them.
        searchList_pojoArrayListTemp = new ArrayList<>();

        linearLayoutManager = new LinearLayoutManager(getActivity());
        bookmark_List.setLayoutManager(linearLayoutManager);
        /*----- space between the rows ----*/

        bookmark_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));

        // The loading dialog is created non-cancelable and closed straight away; the dismiss is
        // wrapped so an exception there is only printed and cannot stop the first fetch below.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        // closing transparent dialog
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first load passes true as ResponseHandler's first flag, while the refresh from
        // setUserVisibleHint passes false.
        bookmarkprofileAPI(true);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            bookmarkprofileAPI(false);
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
        inflater.inflate(R.menu.menu_profilelist, menu);
                MenuItem mActionSearchItem = menu.findItem(R.id.action_search);
                SearchView mSearchMenuView = (SearchView) MenuItemCompat.getActionView(mActionSearchItem);
                mSearchMenuView.setOnQueryTextListener(this);

        }


    /**
     * Upgrade prompt for chat requests. OK opens the packages screen with the login id and the
     * "case" extra, and close only dismisses. The dialog lives in a local variable, so it does not
     * touch m_dialog or m_dialog_fm.
     */
    public void popupchat_unpaid() {
        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        @SuppressLint("InflateParams") View mView = layoutInflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) mView.findViewById(R.id.closeEP);
        LiveButton ok = (LiveButton) mView.findViewById(R.id.submitbtep);
        TextView textstatus = (TextView) mView.findViewById(R.id.sorrytxtEP);
        textstatus.setText("You can't send chat request since you are not a paid member." +
                "Upgrade your membership now and send chat request");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "case");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(mView);

        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();

    }

    /**
     * Fetches the visited-profiles list for the stored login id with the "profilevisited" type,
     * and rebuilds the lists and the adapter from scratch on each non-null reply.
     */
    public void bookmarkprofileAPI(boolean isShow) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> userregistercall = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .Profillevisitedbyme(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), "profilevisited");

        // Each request builds a fresh Retrofit_Helper with the stored session id, enqueues a clone
        // of the call and hands the original call to ResponseHandler. The other requests in this
        // class follow the same pattern.
        userregistercall.clone().enqueue(new ResponseHandler(isShow, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, Response<JsonObject> response) {
                if (response != null) {
                    // Both lists are emptied before parsing, so an error reply or a parse failure
                    // leaves no rows from the previous load behind.
                    searchList_pojoArrayList.clear();
                    searchList_pojoArrayListTemp.clear();
                    Log.e("REsponse_pr_visitedbyme", response.body().toString());

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        /*----------if main json array is fine---------*/
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Only ErrorCode "0" counts as success. Profiles come from
                            // Data.Whovisited, and isProfile turns on so the search filter starts
                            // working on the new lists.
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            nopreviewAvailable.setVisibility(View.GONE);
                            isProfile =true;
                            JSONArray jsonArray = dataObject.getJSONArray("Whovisited");
                            /*----------loop iterates through all the Json Objects in array -*/
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each array entry becomes one ProfileList_Pojo. The getString and
                                // getInt calls throw JSONException when a key is missing or cannot
                                // be converted, which ends the whole loop in the outer catch. The
                                // rows parsed so far then stay in the lists and no new adapter is
                                // set.
                                ProfileList_Pojo pojoclass = new ProfileList_Pojo();
                                /*creating json object for each array*/
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                pojoclass.setUserId(jsonObject1.getString("userId"));
                                pojoclass.setUsername(jsonObject1.getString("username"));
                                pojoclass.setSex(jsonObject1.getString("sex"));
                                pojoclass.setAge(jsonObject1.getString("age"));
                                pojoclass.setHeight(jsonObject1.getString("height"));
                                pojoclass.setFullName(jsonObject1.getString("fullName"));
                                pojoclass.setMessageSentStatus(jsonObject1.getString("MessageSentStatus"));
                                pojoclass.setMessageReceivedStatus(jsonObject1.getString("MessageReceivedStatus"));
                                pojoclass.setType(jsonObject1.getString("type"));
                                pojoclass.setMessageVisibleStatus(jsonObject1.getString("MessageVisibleStatus"));
                                pojoclass.setMessageVisibleFalseMessage(jsonObject1.getString("MessageVisibleFalseMessage"));
                                pojoclass.setDenomination(jsonObject1.getString("denomination"));
                                pojoclass.setEducation(jsonObject1.getString("education"));
                                pojoclass.setImagepath(jsonObject1.getString("imagepath"));
                                pojoclass.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                pojoclass.setWorkplace(jsonObject1.getString("workplace"));
                                pojoclass.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                pojoclass.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                pojoclass.setPhotopwd(jsonObject1.getString("Photopwd"));
                                pojoclass.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                pojoclass.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                pojoclass.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                pojoclass.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                pojoclass.setIAcceptedStatus(jsonObject1.getString("IAcceptedStatus"));
                                pojoclass.setIRejectedStatus(jsonObject1.getString("IRejectedStatus"));
                                // The visit time from ProfileVisitedDate is kept through
                                // setBookmarkedDate.
                                pojoclass.setBookmarkedDate(jsonObject1.getString("ProfileVisitedDate"));
                                pojoclass.setListId(jsonObject1.getString("ListId"));
                                pojoclass.setBookmarkstatus(jsonObject1.getString("BookMarkstatus"));
                                pojoclass.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                pojoclass.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                pojoclass.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                pojoclass.setPhotoRequestStatus(jsonObject1.getInt("PhotoRequestStatus"));
                                pojoclass.setPWDChanged(jsonObject1.getInt("PWDChanged"));
                                pojoclass.setPWDChangedSend(jsonObject1.getInt("PWDChangedSend"));
                                pojoclass.setMessageSentStatus(jsonObject1.getString("MessageSentStatus"));
                                pojoclass.setRejectedMeStatus(jsonObject1.getInt("RejectedMeStatus"));
                                pojoclass.setMsgRemainderStatus(jsonObject1.getInt("MsgRemainderStatus"));
                                pojoclass.setMsgReSpondlater(jsonObject1.getInt("MsgReSpondlater"));

                                // filtercheck and filtercheckmsg are optional. The message is read
                                // only when filtercheck is present, and a bad value in either is
                                // caught here so the entry is still added.
                                try{
                                if (jsonObject1.has("filtercheck")) {
                                    pojoclass.setFiltercheck(jsonObject1.getInt("filtercheck"));
                                    if (jsonObject1.has("filtercheckmsg"))
                                        pojoclass.setFiltercheckmsg(jsonObject1.getString("filtercheckmsg"));
                                }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                /*-----Adding each and every list data to arraylist *-----*/

                                searchList_pojoArrayList.add(pojoclass);
                                // The same instance goes into both lists. That is what lets delete
                                // and onActivityResult remove an entry from the unfiltered list by
                                // object, and lets a setter called through one list show through
                                // the other.
                                searchList_pojoArrayListTemp.add(pojoclass);

                            }
                        }else {

                            // Any ErrorCode other than "0" shows the empty state and turns search
                            // filtering off; the lists were already cleared above.
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            nop.setText("Currently there are no profiles in this page");
                            isProfile =false;
                            /*----------showing session expired dialog if needed---------*/

                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                // When the server message contains the session string resource, a
                                // SessionExpiredDialogClass is constructed with that message; no
                                // reference to it is kept.
                                SessionExpiredDialogClass sessionExpired = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));

                            }
                        }

                        /*----------adapter initialization ---------*/
                        pl_bookMarkProfile_adapter = new PL_ProfileVisitedByMe_Adapter(getActivity(), searchList_pojoArrayList,ProfileVisitedByMe_ProfileList_Fragment.this);
                        // A new adapter is set after both branches, so an error reply also gets
                        // one, over the empty lists. It receives searchList_pojoArrayList itself,
                        // so later in-place edits to that list reach the adapter through notify
                        // calls and updateList.
                        bookmark_List.setAdapter(pl_bookMarkProfile_adapter);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Transport failures are only logged; the lists and adapter keep what the last
                // successful reply gave them.
                Log.e("ERROR", error);
            }
        }, userregistercall));
    }

    /**
     * Shown when the chat check returns ErrorCode "3". OK closes the popup and opens
     * Chat_ListActivity with id "1". Because the dialog is not cancelable, back and outside
     * touches do not close it, which leaves close as the other way out.
     */
    private void popupaccept() {
        if (m_dialog_fm!= null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm= new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        View mView = layoutInflater.inflate(R.layout.popupchat,null);

        ImageView close = (ImageView) mView.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) mView.findViewById(R.id.okst);
        TextView textstatus = (TextView) mView.findViewById(R.id.textst);
        textstatus.setText("You have already received a chat request from this member");
        ok.setText("Accept chat request now");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
                Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(mView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        /*---------showing dialog activity ---*/
        m_dialog_fm.show();
    }

    /**
     * Removes the row at position from the server-side visited-by-me list, identified by that
     * row's ListId rather than by the id argument. position is used again when the reply arrives,
     * so it must still point at the same row then.
     */
    public void delete(final int position, String id) {

        // ListId is read from the filtered list, so while a search is active the index refers to
        // the row the user actually tapped.
        String key = searchList_pojoArrayList.get(position).getListId();

        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> userregistercall = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .DleteList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),key, "visitedbyme");

        userregistercall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, Response<JsonObject> response) {
                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // the unfiltered list can hold the profile at another position
                            ProfileList_Pojo removedProfile = searchList_pojoArrayList.remove(position);
                            // Example: with query "an" the shown list is [Anu, Dan] and the
                            // unfiltered list is [Bob, Anu, Dan]. Deleting position 1 removes Dan
                            // at index 1 here and at index 2 in the unfiltered list, because the
                            // second removal goes by object, not by index.
                            searchList_pojoArrayListTemp.remove(removedProfile);
                            // notifyItemRemoved updates just the one row instead of rebinding the
                            // whole list; m_dialog, normally still the delete popup, is then
                            // closed.
                            pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                            m_dialog.dismiss();

                            Snackbar snackbar = Snackbar.make(parentlo, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                                /*-----to set colour to snack bar------*/
                            View snackView = snackbar.getView();
                            snackView.setBackgroundColor(Color.parseColor("#0AACB9"));

                        } else {

                            /*----------showing session expired dialog if needed---------*/
                            if(jsonObject.getString("Message").contains(getResources().getString(R.string.session))){
                                SessionExpiredDialogClass sessionExpired = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));

                            }
                            // On failure the delete popup is closed as well and a red failure
                            // snackbar appears; a session message also builds the expired-session
                            // dialog first.
                            m_dialog.dismiss();

                            Snackbar snackbar = Snackbar.make(parentlo, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                                /*-----to set colour to snack bar------*/
                            View snackView = snackbar.getView();
                            snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // On transport failure only a log line is written, and the delete popup stays open
                // for another try or close.
                Log.e("ERROR", error);

            }
        }, userregistercall));
    }

    /**
     * Confirmation for bookmarkeddeleted, reusing the popup_blockedme layout with its name line
     * hidden and a delete title. OK calls delete without closing the popup, and delete's reply
     * closes it.
     */
    public void popUpDelete(final int position, final String id){
        if (m_dialog!= null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog= new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        View mView = layoutInflater.inflate(R.layout.popup_blockedme, null);
        ImageView close = (ImageView) mView.findViewById(R.id.close_interest);
        LiveButton bt_ok = (LiveButton) mView.findViewById(R.id.submitok);
        TextView inteName = (TextView) mView.findViewById(R.id.inteName);
        TextView blckmsg = (TextView) mView.findViewById(R.id.blockedalreadybymeoru);
        TextView txtPhotoRequest = (TextView) mView.findViewById(R.id.InterestNameId);

        inteName.setVisibility(View.INVISIBLE);
        txtPhotoRequest.setVisibility(View.VISIBLE);
        txtPhotoRequest.setText("Delete Profile");
        blckmsg.setText("Do you want to delete the profile ?");

        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(position,id);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(mView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            /*---------showing dialog activity ---*/
        m_dialog.show();
    }
    public boolean isValidEmail( CharSequence target) {

        String emailPattern = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        Pattern pattern = Pattern.compile(emailPattern);

        Matcher matcher =pattern.matcher(target);

        return matcher.matches();

    }
    /**
     * Checks the forward-profile fields in the order name, email, email format, message, and shows
     * one red snackbar and a 400 ms vibration for the first failure before returning false. "All
     * Fields Are Mandatory" appears only when all three fields are empty. It reads the EditText
     * fields set by popUpForward, so it runs only after that popup has been built.
     */
    public boolean validate(){
        boolean val = false;
        if(recipientName.getText().length()>0||reciepientemailid.getText().length()>0||typeMessage.getText().length()>0) {

            if (recipientName.getText().length()>0) {
                if (reciepientemailid.getText().length()>0) {
                    if (isValidEmail(reciepientemailid.getText())) {
                            if (!typeMessage.getText().toString().equals("")) {
                                // The message length must fall from 2 to 500 characters. Example:
                                // "a" (length 1) and a 501-character text both get the "between 1
                                // and 500" snackbar, and a 2-character text passes.
                                if (typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500) {
                                    val = true;
                                } else {
                                    /*----------snack bar with message---------*/
                                    Snackbar snackbar = Snackbar.make(parentlo, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    /*-----to set colour to snack bar------*/
                                    View snackView = snackbar.getView();
                                    snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                                    /*-----to add vibration effect to the screen------*/
                                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                }
                            } else {
                                /*----------snack bar with message---------*/
                                Snackbar snackbar = Snackbar.make(parentlo, "Message field cannot be blank", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                /*-----to set colour to snack bar------*/
                                View snackView = snackbar.getView();
                                snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                                /*-----to add vibration effect to the screen------*/
                                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }
                        } else {
                            /*----------snack bar with message---------*/
                            Snackbar snackbar = Snackbar.make(parentlo, "Invalid Email id!!", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            /*-----to set colour to snack bar------*/
                            View snackView = snackbar.getView();
                            snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            /*-----to add vibration effect to the screen------*/
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        }
                    } else {
                        /*----------snack bar with message---------*/
                        Snackbar snackbar = Snackbar.make(parentlo, "Email id cannot be blank", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        /*-----to set colour to snack bar------*/
                        View snackView = snackbar.getView();
                        snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            /*-----to add vibration effect to the screen------*/
                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(400);
                    }
                } else {
                    /*----------snack bar with message---------*/
                    Snackbar snackbar = Snackbar.make(parentlo, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    /*-----to set colour to snack bar------*/
                    View snackView = snackbar.getView();
                    snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    /*-----to add vibration effect to the screen------*/
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(400);
                }

        }else {
            /*----------snack bar with message---------*/
            Snackbar snackbar = Snackbar.make(parentlo, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackbar.show();
            /*-----to set colour to snack bar------*/
            View snackView = snackbar.getView();
            snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            /*-----to add vibration effect to the screen------*/
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        }
        return val;
    }
    /**
     * Forward-profile popup for the row at position. Sender name and email come from preferences,
     * and the three input fields are stored in fragment fields so validate can read them. The
     * popup stays open until forwardProfileAPI gets a reply.
     */
    public void popUpForward(final int position){
        if (m_dialog!= null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog= new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        View mView = layoutInflater.inflate(R.layout.forwardprofile_popup,null);

        ImageView close = (ImageView) mView.findViewById(R.id.close_forwardProfile);
        LiveButton ok = (LiveButton) mView.findViewById(R.id.submitsaveSearch);
        TextView senderName = (TextView) mView.findViewById(R.id.senderNameTV);
        senderName.setText(getSharedPreferenceHelper().getString("SP_NAME", null));
        TextView emailIDSender = (TextView) mView.findViewById(R.id.emailIDSender);
        emailIDSender.setText(getSharedPreferenceHelper().getString("SP_EMAIL_ID", null));

        recipientName = (EditText) mView.findViewById(R.id.recipientName);
        reciepientemailid = (EditText) mView.findViewById(R.id.reciepientemailid);
        typeMessage = (EditText) mView.findViewById(R.id.typeMessage);

        TextView reset = (TextView) mView.findViewById(R.id.resetTV);
        final TextView charactersType = (TextView) mView.findViewById(R.id.charactersType);


        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows "Maximum characters entered" only at exactly 200 characters;
                // any other length, above or below, prints the count.
                if (s.length()==200)
                    charactersType.setText("Maximum characters entered");
                else
                    charactersType.setText(String.valueOf(s.length())+ " Characters Typed(Max.200 chars)");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Reset clears only the three input fields; the sender lines filled from preferences stay.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recipientName.setText("");
                reciepientemailid.setText("");
                typeMessage.setText("");
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 /*-----to check mandatory fields----*/
                if (validate()) {
                    // The forwarded profile is the user id of the row at position in the filtered
                    // list, read at the moment OK is pressed.
                    forwardProfileAPI(searchList_pojoArrayList.get(position).getUserId(),reciepientemailid.getText().toString(),
                            recipientName.getText().toString(),typeMessage.getText().toString());
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(mView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            /*---------showing dialog activity ---*/
        m_dialog.show();
    }

    /**
     * Input fields of the forward popup, assigned in popUpForward and read by validate and the OK
     * handler.
     */
    EditText reciepientemailid, recipientName, typeMessage;

    /**
     * Sends the forward request with the sender's username and email from preferences and the
     * login id. The recipient name is passed to ForwardProfile before the recipient address, the
     * reverse of this method's own parameter order.
     */
    public  void forwardProfileAPI (String profileid , String CH__ForwardMailId , String CH_RecipientName , String message)
    {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> userregistercall = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .ForwardProfile(profileid, getSharedPreferenceHelper().getString("SP_USERNAME", null),
                        getSharedPreferenceHelper().getString("SP_EMAIL_ID", null),CH_RecipientName,CH__ForwardMailId,message,getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        userregistercall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, Response<JsonObject> response) {
                if (response != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Only the exact text "Profile forwarded successfully" closes the
                            // popup and shows success; ErrorCode "0" with any other message leaves
                            // the popup open with no feedback.
                            if (jsonObject.getString("Message").equals("Profile forwarded successfully"))
                            {
                                m_dialog.dismiss();
                                 /*----------snack bar with message---------*/
                                Snackbar snackbar = Snackbar.make(parentlo, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                /*-----to set colour to snack bar------*/
                                View snackView= snackbar.getView();
                                snackView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                /*-----to add vibration effect to the screen------*/
                                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }

                        }
                        else
                        {
                            // Any ErrorCode other than "0" closes the popup and reports failure
                            // with a red snackbar and vibration.
                            m_dialog.dismiss();
                            /*----------snack bar with message---------*/
                            Snackbar snackbar = Snackbar.make(parentlo, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            /*-----to set colour to snack bar------*/
                            View snackView= snackbar.getView();
                            snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            /*-----to add vibration effect to the screen------*/
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
        }, userregistercall));
    }

    /**
     * Bookmark popup for row i, titled with the name and id passed in. The comment text goes
     * through validateBookmark, and bookMarkProfile receives the user id read from the filtered
     * list at i when OK is pressed.
     */
    public void popUpBookMark(final int i, String name, final String id){
        if (m_dialog!= null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog= new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        View mView = layoutInflater.inflate(R.layout.bookmarkpopup,null);

        ImageView close = (ImageView) mView.findViewById(R.id.close_forwardProfile);
        LiveButton ok = (LiveButton) mView.findViewById(R.id.submitbookmark);
        final TextView bookmarklength = (TextView) mView.findViewById(R.id.textsizebm);
        TextView tvbookamrkname = (TextView) mView.findViewById(R.id.bookmarkName);
        tvbookamrkname.setText("BOOKMARK "+name+" 'S");
        TextView tvbookmarkid = (TextView) mView.findViewById(R.id.profileid);
        tvbookmarkid.setText("PROFILE ("+id+")");
        CommentsET = (EditText) mView.findViewById(R.id.CommentsET);

        CommentsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows "Maximum characters entered" only at exactly 400 characters
                // and prints the count otherwise.
                if (s.length()==400)
                    bookmarklength.setText("Maximum characters entered");

                else
                    bookmarklength.setText(String.valueOf(s.length())+  " characters typed. ");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 /*-----to check mandatory fields----*/
                if (validateBookmark()) {
                    bookMarkProfile(searchList_pojoArrayList.get(i).getUserId(),CommentsET.getText().toString(),i);
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(mView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            /*---------showing dialog activity ---*/
        m_dialog.show();
    }

    /**
     * First step of sending an interest message: asks the server for the remaining message balance
     * and whether sending is allowed, then picks the next step. Every caller in this class passes
     * the row's username as profileid, and the same value travels on to the later calls.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid) {

        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> userregistercall = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        userregistercall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, Response<JsonObject> response) {
                if (response != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject JsonObjectErrorCode = jsonObject.getJSONObject("Data");
                            // Outcomes: a balance above 0 with MsgSendStatus true opens the send
                            // popup; a balance of 0 or less with MsgSendStatus true shows the
                            // limit popup; MsgSendStatus false goes to GetInterestMessageStatusAPI
                            // whatever the balance. Example: balance 3 with false calls the status
                            // API; balance 0 with true shows "exceeded the maximum limit".
                            if (JsonObjectErrorCode.getInt("BalanceMsgCount") > 0) {
                                if (JsonObjectErrorCode.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(position, profileid, name, userid);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid);
                                }
                            } else {
                                if (JsonObjectErrorCode.getBoolean("MsgSendStatus")) {
                            /*-----to add vibration effect to the screen------*/
                                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);

                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid);
                                }
                            }
                        } else {
                            /*----------snack bar with message---------*/
                            Snackbar snackbar = Snackbar.make(parentlo, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            /*-----to set colour to snack bar------*/
                            View snackView = snackbar.getView();
                            snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            /*-----to add vibration effect to the screen------*/
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
        }, userregistercall));
    }

    /**
     * Asks for the detailed interest status and acts on three independent checks, so a single
     * reply can open more than one popup.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid) {


        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> userregistercall = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgStatus(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        userregistercall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, Response<JsonObject> response) {
                if (response != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject JsonObjectErrorCode = jsonObject.getJSONObject("Data");
                            int messageSendStatus = JsonObjectErrorCode.getInt("MessageSendStatus");
                            int acceptedStatus = JsonObjectErrorCode.getInt("AcceptedStatus");
                            int declinedStatus = JsonObjectErrorCode.getInt("DeclinedStatus");
                            int reminderStatus = JsonObjectErrorCode.getInt("ReminderStatus");
                            String statusmessage = JsonObjectErrorCode.getString("StatusMessage");



                            // Order matters here. popUpSendMsg and popUpStatusMessage both use
                            // m_dialog, so when MessageSendStatus is non-zero and StatusMessage is
                            // non-empty, the status popup replaces the send popup. The reminder
                            // prompt uses m_dialog_reminder and stays open beneath it.
                            if (messageSendStatus != 0) {
                                popUpSendMsg(position, profileid, name, userid);
                            }
                            if (reminderStatus != 0)
                            {
                                /*-----showing reminder popup*-----*/
                                popSendReminder(profileid);
                            }
                            // An empty StatusMessage means no status popup; a missing key throws
                            // earlier and is caught below, so no popup opens at all.
                            if (!statusmessage.isEmpty())
                            {
                                popUpStatusMessage(statusmessage);

                            }
                        } else {
                            /*----------snack bar with message---------*/
                            Snackbar snackbar = Snackbar.make(parentlo, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            /*-----to set colour to snack bar------*/
                            View snackView = snackbar.getView();
                            snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            /*-----to add vibration effect to the screen------*/
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
        }, userregistercall));
    }

    /**
     * Generic message popup held in m_dialog. OK closes only this popup, while close also closes
     * the reminder prompt, which may be showing from the same status reply.
     */
    private void popUpStatusMessage(String Message) {
        if (m_dialog!= null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog= new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View mView = layoutInflater.inflate(R.layout.popupstatus,null);
        ImageView close = (ImageView) mView.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) mView.findViewById(R.id.okst);
        TextView textstatus = (TextView) mView.findViewById(R.id.textst);

        textstatus.setText(Message);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                m_dialog.dismiss();
                if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                    m_dialog_reminder.dismiss();
                }
            }
        });


        m_dialog.setContentView(mView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        /*---------showing dialog activity ---*/
        m_dialog.show();
    }

    /**
     * Reminder prompt kept in its own field. Yes sends the reminder and leaves the prompt open
     * until reminderAPI's reply closes it; No and close dismiss it at once.
     */
    public void popSendReminder(final String profileid) {


        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        View mView = layoutInflater.inflate(R.layout.reminder_popup, null);
        LiveButton btnsubmitYes = (LiveButton) mView.findViewById(R.id.submitYes);
        LiveButton btnsubmitNo = (LiveButton) mView.findViewById(R.id.submitNo);

        ImageView close = (ImageView) mView.findViewById(R.id.close_reminder);

        btnsubmitYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminderAPI(profileid);
            }
        });
        btnsubmitNo.setOnClickListener(new View.OnClickListener() {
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

        m_dialog_reminder.setContentView(mView);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();

    }

    /**
     * Sends a reminder for profileid. Any non-null reply closes the reminder prompt before the
     * body is parsed, and the snackbar shows either a fixed success text or the server message.
     */
    public void reminderAPI(final String profileid) {

        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> userregistercall = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SendReminder(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        userregistercall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            /*----------snack bar with message---------*/
                            Snackbar snackbar = Snackbar.make(parentlo, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            /*-----to set colour to snack bar------*/
                            View snackView = snackbar.getView();
                            snackView.setBackgroundColor(Color.parseColor("#0AACB9"));
                            /*-----to add vibration effect to the screen------*/
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        } else {
                            /*----------snack bar with message---------*/
                            Snackbar snackbar = Snackbar.make(parentlo, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            /*-----to set colour to snack bar------*/
                            View snackView = snackbar.getView();
                            snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            /*-----to add vibration effect to the screen------*/
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
        }, userregistercall));
    }

    /**
     * Interest-message popup held in m_dialog. name and userid only label the header, while
     * profileid is what SentIntrestMessage sends to; position is not used inside.
     */
    public void popUpSendMsg(int position, final String profileid, String name, String userid) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        View mView = layoutInflater.inflate(R.layout.interestmessage_popup, null);
        LinearLayout customMSG_LN = (LinearLayout) mView.findViewById(R.id.linearcustommsg);

        TextView upgradeyour = (TextView) mView.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = (TextView) mView.findViewById(R.id.paidmemberonly);

        RadioGroup radioGroup = (RadioGroup) mView.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) mView.findViewById(R.id.ed_personalmessage);

        RadioButton rb_one = (RadioButton) mView.findViewById(R.id.radioOne);
        RadioButton rb_two = (RadioButton) mView.findViewById(R.id.radioTwo);
        ImageView close = (ImageView) mView.findViewById(R.id.close_interest);
        LiveButton ok = (LiveButton) mView.findViewById(R.id.submitinterestsend);

        TextView InterestNameId = (TextView) mView.findViewById(R.id.InterestNameId);
        final TextView charactersType = (TextView) mView.findViewById(R.id.charactersType);

        // Header example: name "Anu" and userid "1024" give "Anu (1024)".
        String names = (name + " (" + userid + ")");
        InterestNameId.setText(names);
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows "Maximum characters entered" only at exactly 1000 characters.
                if (s.length()==1000)
                    charactersType.setText("Maximum characters entered");

                else
                    charactersType.setText(String.valueOf(s.length())+  " Characters Typed(Max.1000 chars)");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Paid members start on the personal option with the box enabled. Others start on the
        // second option with the box disabled and see the upgrade notices. The initial check
        // happens before the listener below is attached, so it does not fire onCheckedChanged.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            rb_one.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);

        } else {
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);

            rb_two.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";

        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each option sets interestMsgSend and clears the box. Choosing the personal
                // option as an unpaid member closes this popup and opens the upgrade prompt
                // instead, leaving interestMsgSend at its previous canned text.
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

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*-----to check mandatory fields----*/
                if (isInterestMsgValidate()) {
                    // For the personal option a text that is blank after trimming is refused, and
                    // the trimmed text is what gets sent; canned options send their fixed sentence
                    // as is.
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            customsnack("Personal message cannot be empty");
                        } else {

                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim());
                        }
                    } else {
                        SentIntrestMessage(profileid, interestMsgSend);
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
        m_dialog.setContentView(mView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        /*---------showing dialog activity ---*/
        m_dialog.show();
    }

    /**
     * Upgrade prompt reached from the personal-message option, with the same layout and actions as
     * popupchat_unpaid but a personal-message text. The dialog is local, so it stays separate from
     * m_dialog.
     */
    private void popUpWindow_EP() {
        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        @SuppressLint("InflateParams") View mView = layoutInflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) mView.findViewById(R.id.closeEP);
        LiveButton ok = (LiveButton) mView.findViewById(R.id.submitbtep);
        TextView textstatus = (TextView) mView.findViewById(R.id.sorrytxtEP);
        textstatus.setText("You can't send personal message since you are not a paid member." +
                "Upgrade your membership now and send personal message");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "case");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*-----dialog dismiss ------*/
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(mView);

        /*---------to show dialog with transparent background ---*/
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        /*---------showing dialog activity ---*/
        m_dialogep.show();

    }

    /**
     * Returns true for any canned message. For the "abc" marker, the untrimmed box length must be
     * 2 to 1000. Example: "a" fails here, while two spaces pass here and are then stopped by the
     * trimmed check in popUpSendMsg's OK handler. An empty interestMsgSend gives "cannot be
     * blank".
     */
    public boolean isInterestMsgValidate() {
        boolean val = false;
        if (interestMsgSend.length() > 0) {
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                val = true;
            } else if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                val = true;
            } else {
                /*----------snack bar with message---------*/
                Snackbar snackbar = Snackbar.make(parentlo, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                snackbar.show();
                /*-----to set colour to snack bar------*/
                View snackView = snackbar.getView();
                snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                /*-----to add vibration effect to the screen------*/
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(400);
            }
        } else {

            /*----------snack bar with message---------*/
            Snackbar snackbar = Snackbar.make(parentlo, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            /*-----to set colour to snack bar------*/
            View snackView = snackbar.getView();
            snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        /*-----to add vibration effect to the screen------*/
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        }
        return val;
    }

    @Override
    public void bookmarkeddeleted(int position, String userid) {
        // Only opens the delete confirmation; the later deletion identifies the row by its ListId.
        popUpDelete(position, userid);
    }

    /**
     * Sends the interest message as the logged-in member, with the nickname from preferences. On
     * ErrorCode "0" the popup closes, and a status popup appears only for the success text,
     * compared ignoring case.
     */
    public void SentIntrestMessage(final String profileid, String message) {


        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> userregistercall = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                        profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), message);

        userregistercall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, Response<JsonObject> response) {
                if (response != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                                popUpStatusMessage(jsonObject.getString("Message"));
                            } else {
                                m_dialog.dismiss();
                            }
                            // Both lists are scanned by user id, so every row matching profileid
                            // gets MessageSentStatus "1" whatever the current filter, which
                            // profileClicked then reads as already sent.
                            for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                if (searchList_pojoArrayList.get(i).getUserId().equals(profileid)) {
                                    searchList_pojoArrayList.get(i).setMessageSentStatus("1");
                                }
                            }
                            for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                if (searchList_pojoArrayListTemp.get(i).getUserId().equals(profileid)) {
                                    searchList_pojoArrayListTemp.get(i).setMessageSentStatus("1");
                                }
                            }
                            pl_bookMarkProfile_adapter.notifyDataSetChanged();

                        } else {
                            // Any ErrorCode other than "0" closes the send popup and shows the
                            // server message in the status popup.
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
        }, userregistercall));
    }

    /**
     * Personal-message box of popUpSendMsg, read by isInterestMsgValidate and the OK handler after
     * the popup is built.
     */
    EditText ed_personalmessage;

    /**
     * Bookmarks profileid with the comment text. Success needs ErrorCode "0" and the exact message
     * "Success"; only then does the popup close and matching rows in both lists get Bookmarkstatus
     * "1", which makes BookMarkClicked refuse a second bookmark.
     */
    public void bookMarkProfile(final String profileid, String comments, final int adapterPositions) {


        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> userregistercall = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .BookMarkProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, comments);

        userregistercall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, Response<JsonObject> response) {
                if (response != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {

                                m_dialog.dismiss();

                                for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                    if (searchList_pojoArrayList.get(i).getUserId().equals(profileid)) {
                                        searchList_pojoArrayList.get(i).setBookmarkstatus("1");
                                    }
                                }

                                for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                    if (searchList_pojoArrayListTemp.get(i).getUserId().equals(profileid)) {
                                        searchList_pojoArrayListTemp.get(i).setBookmarkstatus("1");
                                    }
                                }


                                pl_bookMarkProfile_adapter.notifyDataSetChanged();

                                Snackbar snackbar = Snackbar.make(parentlo, "Profile bookmarked successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                /*-----to set colour to snack bar------*/
                                View snackView = snackbar.getView();
                                snackView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                /*-----to add vibration effect to the screen------*/
                                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);


                            }

                        } else {
                            // Any ErrorCode other than "0" closes the popup and shows the server
                            // message; a session message also builds the expired-session dialog.
                            if(jsonObject.getString("Message").contains(getResources().getString(R.string.session))){
                                SessionExpiredDialogClass sessionExpired = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));

                            }
                            m_dialog.dismiss();

                            Snackbar snackbar = Snackbar.make(parentlo, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            /*-----to set colour to snack bar------*/
                            View snackView = snackbar.getView();
                            snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            /*-----to add vibration effect to the screen------*/
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
        }, userregistercall));
    }

    /*-------- to  check all the fields for mandatory----*/
    public boolean validateBookmark() {

        // The trimmed comment must have 1 to 400 characters, and both failures show the same
        // prompt. Example: three spaces trim to length 0 and fail the first check; 401 characters
        // fail the second.
        boolean val = false;
        if (CommentsET.getText().toString().trim().length() > 0) {
            if (CommentsET.getText().toString().trim().length() > 0 && CommentsET.getText().toString().trim().length() <= 400) {
                val = true;
            } else {
                /*----------snack bar with message---------*/
                Snackbar snackbar = Snackbar.make(parentlo, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
                snackbar.show();
                /*-----to set colour to snack bar------*/
                View snackView = snackbar.getView();
                snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                /*-----to add vibration effect to the screen------*/
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(400);
            }
        } else {
            /*----------snack bar with message---------*/
            Snackbar snackbar = Snackbar.make(parentlo, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
            snackbar.show();
            /*-----to set colour to snack bar------*/
            View snackView = snackbar.getView();
            snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            /*-----to add vibration effect to the screen------*/
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        }
        return val;
    }

    @Override
    public void BookMarkClicked(int i, String username, String name, String userid ){
        // Bookmarkstatus "1", set by a fetch, by bookMarkProfile or by onActivityResult, blocks a
        // second bookmark with a red snackbar and vibration.
        if (searchList_pojoArrayList.get(i).getBookmarkstatus().equals("1")){
         /*----------snack bar with message---------*/
             Snackbar snackbar = Snackbar.make(parentlo, "This profile is already bookmarked by you", Snackbar.LENGTH_LONG);
             snackbar.show();
             /*-----to set colour to snack bar------*/
             View snackView= snackbar.getView();
             snackView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
             /*-----to add vibration effect to the screen------*/
             Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
             vibrator.vibrate(400);
         }
         else{
             popUpBookMark(i,name,userid);
        }
    }

    @Override
    public void clickedforward(String username, int pos) {
        // username is not used; the popup reads the row at pos from the filtered list.
        popUpForward(pos);
    }



    @Override
    public void InterestMessageClicked(int i, String username, String name, String userid) {
    // The row's username goes in as profileid, which the whole interest flow then passes along.
    InterestMessageCount(username,i,name,userid);
    }





    @Override
    public boolean onQueryTextSubmit(String query) {

        // Submitting only hides the keyboard, since filtering already happens on each text change.
        ZocUtils.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering rebuilds searchList_pojoArrayList in place from the unfiltered list, using a
        // case-insensitive substring test on username, then asks the adapter to refresh through
        // updateList.
        if(isProfile) {

            searchList_pojoArrayList.clear();

            try{
                if (!newText.toString().equals("")) {
                    for (ProfileList_Pojo model : searchList_pojoArrayListTemp) {

                        if (model.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            bookmark_List.setVisibility(View.VISIBLE);
                            searchList_pojoArrayList.add(model);
                        } else {
                            // The empty state shows when a non-matching entry is met while nothing
                            // has matched yet, and a later match hides it again. Example:
                            // unfiltered [Bob, Anu], query "an": Bob shows the empty state, then
                            // Anu hides it and becomes the only row. With no match at all, the
                            // panel stays up with the "not listed" text.
                            if (searchList_pojoArrayList.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                bookmark_List.setVisibility(View.GONE);
                                nop.setText("Sorry, the searched profile is not listed in this page.");
                            }
                        }
                    }
                    pl_bookMarkProfile_adapter.updateList();
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    bookmark_List.setVisibility(View.VISIBLE);
                    // An empty query restores every entry in its original order and hides the
                    // empty state.
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                    pl_bookMarkProfile_adapter.updateList();

                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            // Without loaded profiles, only the empty-state text changes, between "not listed"
            // while typing and "no profiles" when the query is cleared.
            try {
                if (!newText.equals("")) {
                    nop.setText("Sorry, the searched profile is not listed in this page.");
                } else {
                    nop.setText("Currently there are no profiles in this page");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        return true;
    }

    /**
     * Handles the details screen result; both launches in this class use request code 1. The
     * position extra is the filtered-list index sent when the screen was opened, and the first
     * StatusPOJO in resultList carries the flags.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList < StatusPOJO > emp1 = new ArrayList<>();
                emp1 = data.getParcelableArrayListExtra("resultList");
                int isbookmark =   emp1.get(0).getIsbookmark();
                int issendmsg =    emp1.get(0).getIssendmsg();
                int isignore  =    emp1.get(0).getIsignore();
                int isblock   =    emp1.get(0).getIsblock();
                final int pos = data.getIntExtra("position", -1);

                // Ignore and block both remove the row and return, so the bookmark and message
                // flags are never applied to the row that now sits at pos.
                if (isignore == 1){

                    // The profile leaves both the shown list and the unfiltered copy, so clearing
                    // the search does not show it again.
                    ProfileList_Pojo removedProfile = searchList_pojoArrayList.remove(pos);
                    searchList_pojoArrayListTemp.remove(removedProfile);
                    pl_bookMarkProfile_adapter.notifyItemRemoved(pos);
                    return;
                }

                if (isblock == 1){

                    ProfileList_Pojo removedProfile = searchList_pojoArrayList.remove(pos);
                    searchList_pojoArrayListTemp.remove(removedProfile);
                    pl_bookMarkProfile_adapter.notifyItemRemoved(pos);
                    return;

                }


                if (isbookmark == 1){
                    // Only the shown list is touched here; the unfiltered list holds the same
                    // instance, so the new status survives clearing the search.
                    searchList_pojoArrayList.get(pos).setBookmarkstatus("1");
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();

                }

                if (issendmsg == 1){
                    searchList_pojoArrayList.get(pos).setMessageSentStatus("1");
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }

            }
        }

    }





    /**
     * Opens a profile's details unless SP_TYPE equals "HD". In that case a local OK/close dialog
     * says the profile cannot be viewed, and nothing else happens.
     */
    @Override
    public void detailClicked(final int position, final Drawable initImage) {
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
            final Dialog m_dialogep = new Dialog(getActivity());
            m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            @SuppressLint("InflateParams") View mView = layoutInflater.inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView close = (ImageView) mView.findViewById(R.id.closeEP);
            LiveButton ok = (LiveButton) mView.findViewById(R.id.submitbtep);
            TextView textstatus = (TextView) mView.findViewById(R.id.sorrytxtEP);
            ok.setText("OK");
            textstatus.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialogep.dismiss();

                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*-----dialog dismiss ------*/
                    m_dialogep.dismiss();
                }
            });
            m_dialogep.setContentView(mView);

            /*---------to show dialog with transparent background ---*/
            m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            /*---------showing dialog activity ---*/
            m_dialogep.show();
        }else {
            Log.e("clickeddetail","clickeddetail");

            Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", searchList_pojoArrayList.get(position).getUserId());
            intent.putExtra("position", position);
            /*----delayed photo ---*/
            Constant.delayedImg= initImage;
            intent.putExtra("initImage",new DelayedPicObj(searchList_pojoArrayList.get(position).getFullName(),"",searchList_pojoArrayList.get(position).getFullName(),
                    (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") || searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")) ? true : false));
            // Request code 1 routes the details screen's result to onActivityResult, together with
            // the position extra set above.
            startActivityForResult(intent, 1);

        }
    }


    /**
     * Confirmation shown when a photo needs an accepted interest. OK starts the interest check
     * with the same arguments and closes this popup at once, without waiting for the reply.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String userid) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        View mView = layoutInflater.inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) mView.findViewById(R.id.closest);
        TextView textstatus = (TextView) mView.findViewById(R.id.textst);
        textstatus.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton ok = (LiveButton) mView.findViewById(R.id.okst);
        ok.setText("Send Interest Message");
        EditText Passw_RequestMsg = (EditText) mView.findViewById(R.id.Passw_RequestMsg);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterestMessageCount(profileid, position, name, userid);

                m_dialog_fm.dismiss();

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm.setContentView(mView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }


    /**
     * Photo or photo password request popup window
     */
    public void popUpWindow_FM(final String username, final String fullname, final String msgtype, final int pos, final String popuptype) {
        // msgtype "PasswordRequest" or "PhotoRequest" picks the title and prefilled text, and any
        // other value leaves the text empty. OK needs more than 5 characters, closes the popup,
        // and passes popuptype on so CH_PhotoRequest knows which flag to set.
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        View mView = layoutInflater.inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView close = (ImageView) mView.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) mView.findViewById(R.id.okst);

        final EditText Passw_RequestMsg = (EditText) mView.findViewById(R.id.Passw_RequestMsg);
        TextView txtPhotoRequest = (TextView) mView.findViewById(R.id.InterestNameId);
        TextView inteName = (TextView) mView.findViewById(R.id.inteName);
        String message = "";

        if (msgtype.equals("PasswordRequest")){
            txtPhotoRequest.setText("PHOTO PASSWORD");
            message = "Dear " +fullname + " ,\n" +"I am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        }else if (msgtype.equals("PhotoRequest")){
            txtPhotoRequest.setText("Request to Upload Photo");
            inteName.setVisibility(View.INVISIBLE);
            message =  "Dear " +fullname + " ,\n" + "I am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }

        Passw_RequestMsg.setText(message);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Passw_RequestMsg.getText().length() > 5) {

                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(username, fullname, msgtype,Passw_RequestMsg.getText().toString(),pos,popuptype);

                } else {
                    customsnack("Request Msg is Mandatory!");
                }


            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(mView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();


    }


    /**
     * Sends the request for the row at position. profileid must be a decimal integer string, since
     * it is parsed with Integer.parseInt when the call is built; the target name is the row's
     * username from the filtered list.
     */
    public void CH_PhotoRequest(String profileid, String userid, final String msgtype,String requestMessage,final int position,final String popuptype) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> call_CH_ForwardProfile = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest
                (Integer.parseInt(profileid), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), requestMessage, msgtype,
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());
        call_CH_ForwardProfile.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, Response<JsonObject> response) {

                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if(jsonObject.getString("ErrorCode").equals("0")){
                            Snackbar snackbar1 = Snackbar.make(parentlo,""+jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View sbView = snackbar1.getView();
                            sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                            snackbar1.show();

                            // update adapter as request sent
                            if(msgtype.equals("PhotoRequest")){
                                // Success sets the flag for the request so profileClicked shows an
                                // "already sent" message next time. PhotoRequest sets
                                // PhotoRequestStatus 1; PasswordRequest sets PWDChangedSend 1 for
                                // "ChangePWD" or PasswordSendStatus "1" for "Other".
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }else if (msgtype.equals("PasswordRequest")){
                                if(popuptype.equals("ChangePWD"))
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                else if (popuptype.equals("Other"))
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }


                        }else {
                            /*-----To show failure snack bar-----*/
                            Snackbar snackbar1 = Snackbar.make(parentlo,""+jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            // Failure shows the server message on a red snackbar and leaves the
                            // row's flags unchanged.
                            View sbView = snackbar1.getView();
                            sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar1.show();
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
        }, call_CH_ForwardProfile));
    }

    /**
     * Red snackbar with the given text; customsnack below shows the same style.
     */
    public void showerrorsnack(String Message) {
        Snackbar snackbar1 = Snackbar.make(parentlo, Message, Snackbar.LENGTH_LONG);
        View sbView = snackbar1.getView();
        sbView.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar1.show();
    }
    @Override
    public void profileClicked(String username, int i, String name, String userid, Drawable initImage) {

        // Decides what a tap on a row's photo does, checking in order: a default image, a photo
        // visible only after interest, a photo behind a password, and otherwise opening the
        // details screen.
        final int position = i;
        /*-*-----If Default Image-----*/
        if (searchList_pojoArrayList.get(position).getImagepath().equals("https://www.photos.example/Images/ProfilePhotos/noimgMale.jpg")
                || searchList_pojoArrayList.get(position).getImagepath().equals("https://www.photos.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // A default image with no earlier upload request offers the upload-request popup; once
            // CH_PhotoRequest has set PhotoRequestStatus to 1, only a snackbar appears.
            if (searchList_pojoArrayList.get(position).getPhotoRequestStatus() == 0){
                popUpWindow_FM(username, name, "PhotoRequest", position, "Other");

            }else {
                showerrorsnack("You have already sent photo upload request to this member.");
            }
        }
        else {
        /*-*-----If photo is visible only after interest acceptance-----*/
            if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") &&
                    searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {

                // With MessageSentStatus "0" the confirmation popup leads into the interest flow.
                // With "1" the checks run in the order declined, reminder sent, respond later, and
                // the balance is checked again only when none of these is 1. Any other value does
                // nothing.
                if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("0")) {


                    popuPInterestMSGConfirmation(username, position, name, userid);

                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    showerrorsnack("Sorry! This member declined your interest message.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    showerrorsnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    showerrorsnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1")) {
                    InterestMessageCount(username, position, name, userid);
                }

            }
            else if (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1")
                    && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                // This branch runs only while no password has been received. Not yet requested
                // opens the request popup, while requested with no password change shows "already
                // sent". A changed password not yet re-requested shows a notice and opens the
                // "ChangePWD" popup later.
                if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(username, name, "PasswordRequest",position,"Other");
                }else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1") &&
                        searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") &&
                        searchList_pojoArrayList.get(position).getPWDChanged()==0) {
                    showerrorsnack("You have already sent photo password request to this member.");
                }else if (searchList_pojoArrayList.get(position).getPWDChanged()==1
                        && searchList_pojoArrayList.get(position).getPWDChangedSend() == 0){
                    showerrorsnack(name+" changed password.");
                    // The popup is posted 2500 ms later on a Handler bound to the current thread's
                    // looper, so the "changed password" snackbar is visible first.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popUpWindow_FM(username, name, "PasswordRequest", position, "ChangePWD");
                        }
                    }, 2500);


                }else if (searchList_pojoArrayList.get(position).getPWDChanged()==1
                        && searchList_pojoArrayList.get(position).getPWDChangedSend() == 1){
                    showerrorsnack(name+" changed password & you have already sent photo password request.");

                }else {
                    showerrorsnack("You have already sent photo password request to this member.");
                }

            }
            else{
                // Every other case opens details with the username in the third DelayedPicObj slot
                // and request code 1, so the result comes back to onActivityResult.
                Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                intent.putExtra("userid", searchList_pojoArrayList.get(position).getUserId());
                intent.putExtra("position", position);
                /*----delayed photo ---*/
                Constant.delayedImg = initImage;
                intent.putExtra("initImage", new DelayedPicObj(searchList_pojoArrayList.get(position).getFullName(), "", searchList_pojoArrayList.get(position).getUsername(),
                        (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") || searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")) ? true : false));
                startActivityForResult(intent, 1);
            }

        }

    }

    /**
     * Asks the server whether chat with the row's member is possible and branches on ErrorCode.
     * "0" offers the chat-request popup, "1" and "4" show the server message, "2" opens the chat
     * widget for the row's user id and "3" shows the accept-request popup. Any other code does
     * nothing.
     */
    @Override
    public void ChatrequestClickedList(final int pos) {
         /*-----to check the chat option is enabled or disabled-----*/

        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                        .CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""),searchList_pojoArrayList.get(pos).getUsername());


        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, Response<JsonObject> response) {
                if (response.body() != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            POPupChat(pos,"advanced");

                        } else if (jsonObject.getString("ErrorCode").equals("1")) {

                            customsnack(""+jsonObject.getString("Message"));
                            
                        } else if (jsonObject.getString("ErrorCode").equals("2")) {

                            Utils utils = new Utils(getActivity());
                            utils.redirectTocometWidget(searchList_pojoArrayList.get(pos).getUserId());
                        } else if (jsonObject.getString("ErrorCode").equals("3")) {

                            popupaccept();
                        } else if (jsonObject.getString("ErrorCode").equals("4")) {

                            customsnack(""+jsonObject.getString("Message"));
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
     * Creates a chat channel between the logged-in member and the row's member; the row's user id
     * is parsed with Integer.valueOf, so it must be numeric. On success, the only feedback is for
     * a "video" type when Online is "0".
     */
    public void CreateChannel(final int pos, final String chattype) {

        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                        .CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1),Integer.valueOf(searchList_pojoArrayList.get(pos).getUserId()),
                                getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),String.valueOf(searchList_pojoArrayList.get(pos).getUserId()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject2 = jsonObject.getJSONObject("Data");
                            String chnnelid =  jsonObject2.getString("ChannelId");
                            String onlineStatus = jsonObject2.getString("Online");
                            if (chattype.equals("video")&&onlineStatus.trim().equals("0")){
                                AppConstant.snackbarVideoOffline(getContext(),parentlo,searchList_pojoArrayList.get(pos).getFullName());
                            }

                        } else if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                            SessionExpiredDialogClass sessionExpired = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));

                        } else {
                            Snackbar snackbar = Snackbar.make(parentlo, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(Color.parseColor("#ec2724"));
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

    /*-------Send chat request------*/
    private void POPupChat(final int pos,final String type) {
        // Chat-request confirmation in m_dialog_fm, naming the row's username. OK sends the
        // request, and the popup stays open until SendChatRequest's reply closes it.
        if (m_dialog_fm!= null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm= new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        View mView = layoutInflater.inflate(R.layout.popupchat,null);

        ImageView close = (ImageView) mView.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) mView.findViewById(R.id.okst);
        TextView textstatus = (TextView) mView.findViewById(R.id.textst);
        textstatus.setText("Would you like to send a Chat Request to "+searchList_pojoArrayList.get(pos).getUsername()+" ?(You can chat only after accepting your request)");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendChatRequest(pos,type);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(mView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        /*---------showing dialog activity ---*/
        m_dialog_fm.show();
    }
    /**
     * Sends a chat request with action "send" and 0 as the final argument. Any non-null reply
     * closes the popup, and only ErrorCode "0" with message "Success" marks the row's
     * ChatRequestSendStatus 1 and refreshes the adapter.
     */
    public void SendChatRequest(final int pos,final String type) {


        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> call_CH_ForwardProfile = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), searchList_pojoArrayList.get(pos).getUsername(),
                getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(searchList_pojoArrayList.get(pos).getUserId()),
                "send", 0);

        call_CH_ForwardProfile.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, Response<JsonObject> response) {

                if (response != null) {
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_chat request", response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {

                                /*----------snack bar with message---------*/
                                Snackbar snackbar = Snackbar.make(parentlo, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                /*-----to set colour to snack bar------*/
                                View snackView = snackbar.getView();
                                snackView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_pojoArrayList.get(pos).setChatRequestSendStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }
                        } else {
                          /*-----To show failure snack bar-----*/
                            Snackbar snackbar = Snackbar.make(parentlo,""+jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            /*-----to set colour to snack bar------*/
                            View snackView= snackbar.getView();
                            snackView.setBackgroundColor(Color.parseColor("#ec2724"));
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
        }, call_CH_ForwardProfile));
    }

    /**
     * Red error snackbar used by the interest, photo-request and chat-check flows.
     */
    public void customsnack(String msg){
        /*----------snack bar with message---------*/
        Snackbar snackbar = Snackbar.make(parentlo,msg, Snackbar.LENGTH_LONG);
        /*-----to set colour to snack bar------*/
        View snackView= snackbar.getView();
        snackView.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    @Override
    public void xpressmember() {
        // Shows the xpress-interest string resource as an error snackbar anchored on parentlo.
        AppConstant.showSnackError(getActivity(), parentlo, getResources().getString(R.string.xpress_interest));

    }
}
