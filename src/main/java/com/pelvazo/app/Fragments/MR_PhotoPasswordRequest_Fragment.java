/*
 * Shows the signed-in member's received photo and photo-password requests in a RecyclerView, and
 * runs the dialogs and web requests behind each row's actions. photopasswordRecievedList fills two
 * lists with the same row objects from one server call. searchList_pojoArrayList is what the
 * adapter shows, and searchList_pojoArrayList_Temp keeps the unfiltered set that onQueryTextChange
 * filters from. Adapter callbacks pass positions in the displayed list, and the action methods
 * index that list with them. Each request is enqueued through ResponseHandler with a callback that
 * parses the JSON body and branches on its ErrorCode string. Three dialog fields are reused, so
 * opening a dialog dismisses the earlier one in its field.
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
import com.pelvazo.app.Adapters.MR_PhotoPassword_Adapter;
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
 * Serves as the adapter's delete, chat, profile and row-click listener and as the search box's
 * query listener. The adapter and the menu's SearchView call back into this fragment with row
 * positions and query text.
 */
public class MR_PhotoPasswordRequest_Fragment extends BaseFragment implements MR_PhotoPassword_Adapter.DeleteAlert, MR_PhotoPassword_Adapter.ChatClicked, MR_PhotoPassword_Adapter.ProfileClicked, MR_PhotoPassword_Adapter.ListViewClicked, SearchView.OnQueryTextListener {
    /**
     * Two shared dialog slots. m_dialog holds the delete, status-message and send-interest
     * dialogs. m_dialog_fm holds the chat, accept, request, interest-confirmation and upgrade
     * dialogs. Each opener dismisses the current occupant before replacing it, so these methods
     * show at most one dialog per slot.
     */
    private Dialog m_dialog, m_dialog_fm;
    /**
     * Text of the interest message to send, or the marker "abc" when the typed personal message
     * should be sent instead. popUpSendMsg seeds it, its radio listener changes it, and
     * isInterestMsgValidate and the submit button read it.
     */
    private String interestMsgSend;
    /**
     * Reminder dialog kept apart from the two shared slots, so a status popup in m_dialog can show
     * over it; closing that status popup with its close icon also closes this one.
     */
    private Dialog m_dialog_reminder;
    /**
     * Becomes true once a load returns at least one row. onQueryTextChange uses it to choose
     * between filtering the cached rows and only changing the empty-state text. Nothing in this
     * class sets it back to false.
     */
    boolean isProfile = false;
    /**
     * Personal-message box of the most recent send-interest dialog. It is rebound each time
     * popUpSendMsg runs, and isInterestMsgValidate reads whichever box was bound last.
     */
    private EditText ed_personalmessage;
    /**
     * Visibility flags updated by setUserVisibleHint on each hint change. The hidden case clears
     * the first two only after a visible hint has set fragmentOnCreated.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_mr__photo_password_request_, container, false);
        // Without this the host does not call onCreateOptionsMenu, and the search field that
        // drives onQueryTextChange would never be attached.
        setHasOptionsMenu(true);
        interest_recivedList = (RecyclerView) v.findViewById(R.id.interest_recivedList);
        // The loading dialog is built non-cancelable and dismissed at once, so it starts hidden;
        // the try catches any failure of that dismiss.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        frameParents = (FrameLayout) v.findViewById(R.id.frameParents);
        nopreviewAvailable = (LinearLayout) v.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = (TextView) v.findViewById(R.id.previewAvailable_TV);
        // Both lists start empty here so the response and search callbacks can clear and fill them
        // without null checks.
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayList_Temp = new ArrayList<>();

        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        // Starts the first load with status true; setUserVisibleHint and onActivityResult later
        // reload with false. The adapter is created only when a response returns rows, so until
        // then mr_interestRecived_adapter stays null.
        photopasswordRecievedList(true);
        return v;
       }
    // Reloads the list when the fragment becomes visible while already resumed.

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only this branch triggers a reload, passing false; a visible hint that arrives before
        // the fragment is resumed just records the flags and makes no request.
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            photopasswordRecievedList(false);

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
        inflater.inflate(R.menu.menu_main, menu);

        // Reuses the shared main menu, hides its filter entry, and registers this fragment as the
        // listener for the search action's SearchView, whose text changes reach onQueryTextChange.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem item = menu.findItem(R.id.filter);
        item.setVisible(false);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is what picProfilePage and clickedInterestViewed use when they start the
        // profile and request-detail screens. A RESULT_OK return reloads the whole list with
        // status false, and that reload scrolls back to currentPosition.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                data.getStringExtra("resultList");
                data.getIntExtra("position", -1);


                photopasswordRecievedList(false);

            }
        }
    }

    /**
     * Upgrade prompt for a non-paid member trying to send a chat request. Unlike most m_dialog_fm
     * popups it is left cancelable, and its upgrade button starts the packages screen without
     * dismissing the dialog.
     */
    public void popupchat_unpaid() {

        if (m_dialog_fm != null)
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        // FEATURE_NO_TITLE has to be requested before setContentView, so each dialog builder here
        // asks for it right after constructing the Dialog.
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View deleteDialogView = factory.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) deleteDialogView.findViewById(R.id.closeEP);
        LiveButton ok = (LiveButton) deleteDialogView.findViewById(R.id.submitbtep);
        TextView sorry = (TextView) deleteDialogView.findViewById(R.id.sorrytxtEP);
        sorry.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the logged-in id (0 when not stored) and a fixed "case" extra to the
                // packages screen.
                Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
                i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                i.putExtra("case", "case");
                startActivity(i);
                // The slide animations apply to the transition into the packages screen.
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(deleteDialogView);
        // The transparent window background lets the inflated layout's own shape show without the
        // default dialog frame; the same step appears in every popup below.
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        m_dialog_fm.show();

    }

    /**
     * Shown by chatClicked for ErrorCode 3, when the other member has already sent a chat request.
     * The accept button dismisses the dialog and opens the chat list with id extra "1".
     */
    private void popupaccept() {

        if (m_dialog_fm != null)
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View deleteD = factory.inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) deleteD.findViewById(R.id.closest);
        LiveButton yes = (LiveButton) deleteD.findViewById(R.id.okst);
        TextView text = (TextView) deleteD.findViewById(R.id.textst);
        text.setText("You have already received a chat request from this member");
        // The shared chat popup layout is reused here with its body text and button label
        // replaced.
        yes.setText("Accept chat request now");
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
                Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(deleteD);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        m_dialog_fm.show();

    }

    FrameLayout frameParents;

    RecyclerView interest_recivedList;
    LinearLayout nopreviewAvailable;
    TextView previewAvailable_TV;
    LinearLayoutManager linearLayoutManager;

    MR_PhotoPassword_Adapter mr_interestRecived_adapter;

    /**
     * Rows currently shown, which may be filtered by search, and the full set from the last load.
     * Both hold the same row objects, so a flag changed through one list is seen through the
     * other.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList_Temp;
    /**
     * Row index to scroll back to after the next load. It is set just before a detail screen
     * launches and reset to 0 after each load.
     */
    int currentPosition = 0;

    Dialog mDialogLoading;

    /**
     * Fetches the received requests for the stored login id using the stored session id, and
     * rebuilds both lists and the adapter from the reply. The status flag is forwarded to
     * ResponseHandler unchanged.
     */
    public void photopasswordRecievedList(boolean status) {

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoPasswordReceiveMessages(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        // clone() gives a fresh Call to run, because a Retrofit Call can be executed only once and
        // the original is also handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(status, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {

                // Both lists are emptied before the body is checked, so a null response or a parse
                // failure leaves them empty.
                searchList_pojoArrayList.clear();
                searchList_pojoArrayList_Temp.clear();
                if (response != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(response.body().toString());
                        Log.e("ResponsePR", response.body().toString());
                        // ErrorCode is compared as a string, and "0" means success. Any other code
                        // shows the empty-state text. When Message contains the session string
                        // resource, the session-expired dialog also opens.
                        if (jsonObj.getString("ErrorCode").equals("0")) {

                            JSONObject json = jsonObj.getJSONObject("Data");
                            JSONArray arr = json.getJSONArray("SearchResult");

                            // For a non-empty result, each row is parsed into one
                            // InterestMessage_Pojo that is added to both lists. A new adapter over
                            // the displayed list then replaces the old one.
                            if (arr.length() != 0) {

                                isProfile=true;
                                for (int i = 0; i < arr.length(); i++) {

                                    InterestMessage_Pojo interest_messageObj = new InterestMessage_Pojo();

                                    JSONObject obj = arr.getJSONObject(i);

                                    // Apart from filtercheck and filtercheckmsg, each key is read
                                    // with a throwing getter. One missing or mistyped field ends
                                    // the loop in the outer catch before the adapter is built,
                                    // leaving only the rows parsed so far in the lists.
                                    interest_messageObj.setUserId(obj.getString("userId"));
                                    interest_messageObj.setUsername(obj.getString("username"));
                                    interest_messageObj.setSex(obj.getString("sex"));
                                    interest_messageObj.setAge(obj.getString("age"));

                                    interest_messageObj.setHeight(obj.getString("height"));
                                    interest_messageObj.setFullName(obj.getString("fullName"));

                                    interest_messageObj.setExpiryDate(obj.getString("expiryDate"));
                                    interest_messageObj.setSentDate(obj.getString("sentDate"));
                                    interest_messageObj.setStatus(obj.getString("Status"));
                                    // Field types are fixed by the getter used here and must match
                                    // the later checks. PasswordStatus is kept as a string ("1")
                                    // while PhotoRequestStatus is an int (1), and
                                    // MessageVisibleStatus is the one boolean.
                                    interest_messageObj.setMessageVisibleStatus(obj.getBoolean("MessageVisibleStatus"));
                                    interest_messageObj.setMessageVisibleFalseMessage(obj.getString("MessageVisibleFalseMessage"));
                                    interest_messageObj.setDenomination(obj.getString("denomination"));
                                    interest_messageObj.setEducation(obj.getString("education"));
                                    interest_messageObj.setImagepath(obj.getString("imagepath"));
                                    interest_messageObj.setProfessionalDetails(obj.getString("ProfessionalDetails"));
                                    interest_messageObj.setWorkplace(obj.getString("workplace"));
                                    interest_messageObj.setOnlinestatus(obj.getString("Onlinestatus"));
                                    interest_messageObj.setPasswordStatus(obj.getString("PasswordStatus"));
                                    interest_messageObj.setPhotopwd(obj.getString("Photopwd"));
                                    interest_messageObj.setPhotoVisibleOptionStatus(obj.getString("PhotoVisibleOptionStatus"));
                                    interest_messageObj.setProposalStatus(obj.getString("ProposalStatus"));
                                    interest_messageObj.setPasswordSendStatus(obj.getString("PasswordSendStatus"));
                                    interest_messageObj.setPasswordReceivedStatus(obj.getString("PasswordReceivedStatus"));
                                    interest_messageObj.setIAcceptedStatus(obj.getString("IAcceptedStatus"));
                                    interest_messageObj.setIRejectedStatus(obj.getString("IRejectedStatus"));
                                    interest_messageObj.setMessage(obj.getString("Message"));
                                    interest_messageObj.setSendphotopasswordButtonStatus(obj.getInt("SendphotopasswordButtonStatus"));
                                    interest_messageObj.setMessageId(obj.getString("MessageId"));
                                    // filtercheck is optional, and filtercheckmsg is read only
                                    // when filtercheck is present. A bad type here is caught
                                    // locally, so the row is still kept.
                                    try {
                                        if (obj.has("filtercheck")) {
                                            interest_messageObj.setFiltercheck(obj.getInt("filtercheck"));
                                            if (obj.has("filtercheckmsg")) {
                                                interest_messageObj.setFiltercheckmsg(obj.getString("filtercheckmsg"));
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    interest_messageObj.setPasswordRequestStatus(obj.getInt("PasswordRequestStatus"));
                                    interest_messageObj.setType(obj.getString("type"));

                                    interest_messageObj.setChatRequestReceiveStatus(obj.getInt("ChatRequestReceiveStatus"));
                                    interest_messageObj.setAcceptedMeStatus(obj.getInt("ChatRequestAcceptStatus"));
                                    interest_messageObj.setChatRequestSendStatus(obj.getInt("ChatRequestSendStatus"));
                                    interest_messageObj.setPhotoRequestStatus(obj.getInt("PhotoRequestStatus"));
                                    interest_messageObj.setPWDChanged(obj.getInt("PWDChanged"));
                                    interest_messageObj.setPWDChangedSend(obj.getInt("PWDChangedSend"));
                                    interest_messageObj.setMessageSentStatus(obj.getInt("MessageSentStatus"));
                                    interest_messageObj.setRejectedMeStatus(obj.getString("RejectedMeStatus"));
                                    interest_messageObj.setMsgRemainderStatus(obj.getInt("MsgRemainderStatus"));
                                    interest_messageObj.setMsgReSpondlater(obj.getInt("MsgReSpondlater"));
                                    // MessageSentStatus is stored twice. It is an int for
                                    // picProfilePage's branches and a string in IsSendMsg, which
                                    // SentIntrestMessage later sets to "1".
                                    interest_messageObj.setIsSendMsg(obj.getString("MessageSentStatus"));
                                    searchList_pojoArrayList.add(interest_messageObj);
                                    searchList_pojoArrayList_Temp.add(interest_messageObj);
                                }
                                // The adapter is rebuilt on every non-empty load. Adapter
                                // callbacks report positions in searchList_pojoArrayList, the list
                                // given to it here.
                                mr_interestRecived_adapter = new MR_PhotoPassword_Adapter(getActivity(), searchList_pojoArrayList, MR_PhotoPasswordRequest_Fragment.this);
                                interest_recivedList.setAdapter(mr_interestRecived_adapter);
                                nopreviewAvailable.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.GONE);
                                interest_recivedList.setVisibility(View.VISIBLE);
                            } else {

                                interest_recivedList.setVisibility(View.GONE);
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Currently, there is no message in this page");
                            }

                        } else {

                            // A session message shows both the session-expired dialog and the
                            // empty-state view; other error codes show only the empty state.
                            if (jsonObj.getString("Message").contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(getActivity(), jsonObj.getString("Message"));
                           Log.e("TAG", "" + jsonObj.getString("ErrorCode"));
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setText("Currently, there is no message in this page");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs for every reply, including a null one, after the lists are rebuilt. For
                // example, tapping row 7 sets currentPosition to 7. When the detail screen returns
                // OK, the reload scrolls row 7 to the top with offset 0. The reset to 0 makes the
                // next plain reload start at the first row.
                try {
                    ((LinearLayoutManager) interest_recivedList.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                currentPosition = 0;
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {

                // Transport errors are only logged; the lists and views keep whatever state they
                // had.
                Log.e("ERROR", errorMsg);
            }
        }, call));

    }

    @Override
    public void deletealert(boolean delete, int position) {

        // The confirmation dialog opens for the reported position whatever the delete flag holds.
        popUpDelete(position);
    }

    /**
     * Confirmation dialog in the m_dialog slot. The position is captured when it opens and used
     * unchanged when the user confirms, so the displayed list must not be refiltered in between.
     */
    public void popUpDelete(final int positoin) {

        if (m_dialog != null)
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View deleteD = factory.inflate(R.layout.popup_blockedme, null);
        ImageView close = (ImageView) deleteD.findViewById(R.id.close_interest);
        LiveButton yes = (LiveButton) deleteD.findViewById(R.id.submitok);
        TextView text = (TextView) deleteD.findViewById(R.id.inteName);
        // The shared blocked-me layout is reused with its name field hidden and its title and body
        // text replaced for deletion.
        text.setVisibility(View.INVISIBLE);
        TextView text1 = (TextView) deleteD.findViewById(R.id.blockedalreadybymeoru);
        TextView text2 = (TextView) deleteD.findViewById(R.id.InterestNameId);
        text2.setVisibility(View.VISIBLE);
        text2.setText("Delete Profile");
        text1.setText("Do you want to delete the profile?");

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                deleteInterestMsg(positoin);
            }
        });


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                m_dialog.dismiss();
            }
        });

        m_dialog.setContentView(deleteD);
        // Non-cancelable, so only the close icon or a successful delete reply removes it.
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        m_dialog.show();

    }

    /**
     * Deletes one received request on the server and, on ErrorCode "0", removes the row locally.
     * The server type is "PhotoReceivepassword" when the row's PasswordRequestStatus is 1 and
     * "PhotoReceivePHOTO" otherwise, and it is sent with the row's MessageId.
     */
    public void deleteInterestMsg(final int position) {
        String type;
        if (searchList_pojoArrayList.get(position).getPasswordRequestStatus() == 1)
            type = "PhotoReceivepassword";
        else
            type = "PhotoReceivePHOTO";

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).DeleteInterestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                type, searchList_pojoArrayList.get(position).getMessageId());

        // Only ErrorCode "0" dismisses the confirmation dialog. On failure the dialog stays open
        // behind the error snackbar, so the user can retry or close it.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {

                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObj = new JSONObject(response.body().toString());

                        if (jsonObj.getString("ErrorCode").equals("0")) {
                            m_dialog.dismiss();

                            // Removes the displayed-list entry at the position captured when the
                            // dialog opened, and the same entry from the unfiltered copy.
                            searchList_pojoArrayList_Temp.remove(searchList_pojoArrayList.remove(position));
                            // notifyItemRemoved tells the adapter only that this index went away;
                            // later rows shift up by one index.
                            mr_interestRecived_adapter.notifyItemRemoved(position);
                            Snackbar snackbar = Snackbar.make(frameParents, "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#0AACB9"));

                        }
                        else{
                            Snackbar snackbar = Snackbar.make(frameParents, "Message Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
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
     * Asks the server whether the signed-in member can chat with the row's member, sending both
     * usernames, then routes by ErrorCode. Code 0 offers to send a chat request, and 1 and 4 show
     * the server message. Code 2 hands the row's user id to Utils.redirectTocometWidget, and 3
     * shows the accept prompt; any other code does nothing.
     */
    @Override
    public void chatClicked(final int position) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {

                if (response.body() != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(response.body().toString());

                        if (jsonObj.getString("ErrorCode").equals("0")) {

                            popUpAdChat(position, "advanced");

                        } else if (jsonObj.getString("ErrorCode").equals("1")) {

                            showSnack("" + jsonObj.getString("Message"));

                        } else if (jsonObj.getString("ErrorCode").equals("2")) {

                            new Utils(getActivity()).redirectTocometWidget(searchList_pojoArrayList.get(position).getUserId());

                        }
                        else if
                        (jsonObj.getString("ErrorCode").equals("3")) {

                            popupaccept();

                        }
                        else if
                        (jsonObj.getString("ErrorCode").equals("4")) {

                            showSnack("" + jsonObj.getString("Message"));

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
     * Chat-request confirmation in the m_dialog_fm slot. Confirming calls SendChatRequest with the
     * same position and type, and the dialog stays up until that reply arrives.
     */
    private void popUpAdChat(final int position, final String type) {
        if (m_dialog_fm != null)
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View deleteD = factory.inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) deleteD.findViewById(R.id.closest);
        LiveButton yes = (LiveButton) deleteD.findViewById(R.id.okst);
        TextView text = (TextView) deleteD.findViewById(R.id.textst);

        text.setText("Would you like to send a Chat Request to " + searchList_pojoArrayList.get(position).getUsername() + " ?(You can chat only after accepting your request)");
        yes.setOnClickListener(new View.OnClickListener() {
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
        m_dialog_fm.setContentView(deleteD);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        m_dialog_fm.show();

    }

    public void SendChatRequest(final int position, final String type) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // The row's userId must parse as an int, because Integer.valueOf throws before anything is
        // sent. The login id defaults to -1 here instead of the 0 used by the list load, and
        // "send" and 0 are passed as fixed arguments.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), searchList_pojoArrayList.get(position).getUsername(), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()), "send", 0);

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {

                    // Any non-null reply closes the confirmation dialog before the body is parsed.
                    // On failure the dialog is still closed and the server message shows instead.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject mainJson = new JSONObject(response.body().toString());

                        if (mainJson.getString("ErrorCode").equals("0")) {
                            // Only an exact "Success" message marks the row's
                            // ChatRequestSendStatus as 1 and refreshes the list; ErrorCode "0"
                            // with any other message shows nothing.
                            if (mainJson.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(frameParents, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                View view = snackbar.getView();
                                view.setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_pojoArrayList.get(position).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {

                            Snackbar snackbar = Snackbar.make(frameParents, mainJson.getString("Message"), Snackbar.LENGTH_LONG);
                            View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#ec2724"));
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
     * Explains that the photo is visible only after the member accepts an interest message. Its
     * button starts InterestMessageCount with the same arguments and closes this dialog. The count
     * reply may then open dialogs in other slots.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid, final String type) {
        if (m_dialog_fm != null)
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View deleteDialogView = factory.inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) deleteDialogView.findViewById(R.id.closest);
        TextView txt = (TextView) deleteDialogView.findViewById(R.id.textst);
        txt.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton ok = (LiveButton) deleteDialogView.findViewById(R.id.okst);
        ok.setText("Send Interest Message");
        final EditText editText = (EditText) deleteDialogView.findViewById(R.id.Passw_RequestMsg);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterestMessageCount(profileid, position, name, Userid, type);
                m_dialog_fm.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(deleteDialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        m_dialog_fm.show();
    }


    /**
     * Decides what a tap on a row's photo does, checking groups in this order: no photo, photo
     * hidden until an interest is accepted, photo behind a password not yet received, and
     * otherwise opening the profile. The first matching group wins, so a row that fits two groups
     * is handled only by the earlier one.
     */
    @Override
    public void picProfilePage(final String profileid, final int position, final String name, final String userid, Drawable delayedImg) {
            Log.e("Size", "" + searchList_pojoArrayList.size());
        InterestMessage_Pojo obj = new InterestMessage_Pojo();
        obj = searchList_pojoArrayList.get(position);
        Log.e("IntrstMsg_Status", obj.getMessageSentStatus() + "," + obj.getRejectedMeStatus() + "," + obj.getMsgRemainderStatus() + "," + obj.getMsgReSpondlater());
        // Matching either of the two fixed default-image paths means the member has no photo.
        // PhotoRequestStatus 0 offers an upload request, and any other value means one was already
        // sent.
        if (searchList_pojoArrayList.get(position).getImagepath().equals("https://www.photos-host.example/Images/ProfilePhotos/noimgMale.jpg")
                || searchList_pojoArrayList.get(position).getImagepath().equals("https://www.photos-host.example/Images/ProfilePhotos/noimgFemale.jpg")

                ) {
            if (searchList_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
            } else {

                showSnack("You have already sent photo upload request to this member.");

            }
        } else if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && (searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil"))) {
            // Within this group the checks run in order, so with MessageSentStatus 1 a decline
            // (RejectedMeStatus "1") is reported before a reminder or respond-later flag.
            // MessageSentStatus 1 with none of those flags goes to the count check again. Values
            // other than 0 and 1 do nothing.
            if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                popuPInterestMSGConfirmation(profileid, position, name, userid, "grid");
            } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(position).getRejectedMeStatus().equals("1")) {
                showSnack("Sorry! This member declined your interest message.");

            } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
            } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");

            } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                InterestMessageCount(profileid, position, name, userid, "grid");

            }
        } else if (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") && (searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0"))) {
            // PasswordSendStatus "0" offers a first password request. With PasswordSendStatus "1",
            // PWDChanged 0 gives the already-sent message. PWDChanged 1 with PWDChangedSend 0
            // announces the change and reopens the request dialog as "ChangePWD". PWDChanged 1
            // with PWDChangedSend 1 reports both facts.
            if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
            } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                // This snackbar is anchored on the RecyclerView rather than frameParents and uses
                // a fixed color.
                Snackbar snackbar = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                View view = snackbar.getView();
                view.setBackgroundColor(Color.parseColor("#ec2724"));
                snackbar.show();
            } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                showSnack(name + " changed password.");
                // The request dialog opens 2500 ms after the change notice, so the snackbar
                // appears first and the dialog follows.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");

                    }
                }, 2500);
            } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                showSnack(name + " changed password & you have already sent photo password request.");
            } else {
                showSnack("You have already sent photo password request to this member.");
            }
        } else {
            try {
                // Remembers the row so the reload after the profile screen returns can scroll back
                // to it.
                currentPosition = position;
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", searchList_pojoArrayList.get(position).getUserId());
            intent.putExtra("position", position);
            // The row image is handed over through a static field rather than the intent, so it
            // has to be set before the activity starts.
            Constant.delayedImg = delayedImg;

            // DelayedPicObj receives the full name, an empty second value and the username. Its
            // last argument is true when PasswordStatus is "1" or PhotoVisibleOptionStatus is
            // "True" ignoring case.
            intent.putExtra("initImage", new DelayedPicObj(searchList_pojoArrayList.get(position).getFullName(), "", searchList_pojoArrayList.get(position).getUsername(), searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") || searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True") ? true : false));
            // Request code 1 routes the return through onActivityResult, which reloads the list on
            // RESULT_OK.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Five-argument request without a popup type. On ErrorCode "0" with Message "Success" it shows
     * a fixed success snackbar, and it changes no row flags.
     */
    public void CH_PhotoRequest(String profileId, String userName, String Type, String message, final int position) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(profileId), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), message, Type, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject mainJson = new JSONObject(response.body().toString());

                        if (mainJson.getString("ErrorCode").equals("0")) {
                            if (mainJson.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(frameParents, "Request Send Successfully", Snackbar.LENGTH_LONG);
                                View view = snackbar.getView();
                                view.setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                                snackbar.show();
                            }
                        } else {

                            Snackbar snackbar = Snackbar.make(frameParents, mainJson.getString("Message"), Snackbar.LENGTH_LONG);
                            View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#ec2724"));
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
     * Request dialog in the m_dialog_fm slot for either "PasswordRequest" or "PhotoRequest", with
     * the body prefilled with a message addressed to username. For any other msgtype the title
     * stays as laid out and the body starts empty. popuptype is passed untouched to the
     * six-argument CH_PhotoRequest.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {
        if (m_dialog_fm != null)
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View deleteDialogView = factory.inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView close = (ImageView) deleteDialogView.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) deleteDialogView.findViewById(R.id.okst);
        final EditText Passw_RequestMsg = (EditText) deleteDialogView.findViewById(R.id.Passw_RequestMsg);
        TextView title = (TextView) deleteDialogView.findViewById(R.id.InterestNameId);
        TextView storyNameTv = (TextView) deleteDialogView.findViewById(R.id.inteName);
        String displayMsg = "";
        if (msgtype.equals("PasswordRequest")) {
            title.setText("PHOTO PASSWORD");
            ok.setText("Send");
            displayMsg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        } else if (msgtype.equals("PhotoRequest")) {
            title.setText("Request to Upload Photo");
            ok.setText("Send");
            storyNameTv.setVisibility(View.INVISIBLE);
            displayMsg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }
        Passw_RequestMsg.setText(displayMsg);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message must be longer than 5 characters. "Hello" (5) is rejected with a
                // snackbar and the dialog stays open, while "Hello!" (6) closes it and sends. The
                // prefilled text passes unless the user shortens it.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    // Passing popuptype selects the six-argument overload, which updates row flags
                    // on success.
                    CH_PhotoRequest(profileid, username, msgtype, Passw_RequestMsg.getText().toString(), position, popuptype);
                } else {

                    Snackbar snackbar = Snackbar.make(frameParents, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    View view1 = snackbar.getView();
                    view1.setBackgroundColor(Color.parseColor("#ec2724"));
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
        m_dialog_fm.setContentView(deleteDialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Six-argument request used by popUpWindow_FM. On ErrorCode "0" it shows the server's Message
     * and updates the row flags that picProfilePage checks. The next tap on the same row then
     * reports the request as already sent instead of offering it again.
     */
    public void CH_PhotoRequest(String profileId, String userName, String Type, String message, final int position, final String popuptype) {
        // Integer.parseInt on profileId runs before the request is built, so a non-numeric id
        // throws here before anything is enqueued.
        Log.e("DATA+PHREQ", "" + Integer.parseInt(profileId) + " " + getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + " " + message + " " + Type + " " + getSharedPreferenceHelper().getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper().getString("SP_USERNAME", "") + " " + searchList_pojoArrayList.get(position).getUsername());
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(profileId), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), message, Type, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {

                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject mainJson = new JSONObject(response.body().toString());

                        if (mainJson.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(frameParents, mainJson.getString("Message"), Snackbar.LENGTH_LONG);
                            View view = snackbar.getView();
                            view.setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackbar.show();
                            // PhotoRequest sets PhotoRequestStatus to 1. PasswordRequest sets
                            // PWDChangedSend to 1 for the "ChangePWD" popup or PasswordSendStatus
                            // to "1" for "Other", the flags picProfilePage's password group tests.
                            if (Type.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else if (Type.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");
                                }
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }


                        } else {

                            // A non-zero ErrorCode leaves the row flags unchanged and shows the
                            // server message with a fixed color.
                            Snackbar snackbar = Snackbar.make(frameParents, mainJson.getString("Message"), Snackbar.LENGTH_LONG);
                            View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#ec2724"));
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
     * First step of sending an interest message. It fetches the remaining message balance and
     * whether sending is allowed for this profile, then opens the send dialog, the status lookup
     * or the limit popup.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // profileid is sent as a string here, while the photo-request calls parse it to an int
        // first.
        final Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {

                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject data = object.getJSONObject("Data");
                            int BalanceMsgCount = data.getInt("BalanceMsgCount");
                            // Routes by BalanceMsgCount and MsgSendStatus. Balance 3 with true
                            // opens popUpSendMsg, and balance 0 with true vibrates for 400 ms and
                            // shows the limit popup. False goes to GetInterestMessageStatusAPI
                            // whatever the balance.
                            if (BalanceMsgCount > 0) {
                                if (data.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(position, profileid, name, userid, type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);

                                }

                            } else {
                                if (data.getBoolean("MsgSendStatus")) {
                                    Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibe.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            }
                        } else {
                            if (object.getString("Message").contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            Snackbar snackbar = Snackbar.make(frameParents, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view1 = snackbar.getView();
                            view1.setBackgroundColor(getResources().getColor(R.color.errorSnack));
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
     * Message popup in the m_dialog slot, so it replaces any delete or send-interest dialog that
     * is open. Its OK button closes only itself, and its close icon also closes a showing reminder
     * dialog.
     */
    private void popUpStatusMessage(String smg) {
        if (m_dialog != null)
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View deleteD = factory.inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) deleteD.findViewById(R.id.closest);
        LiveButton yes = (LiveButton) deleteD.findViewById(R.id.okst);
        TextView text = (TextView) deleteD.findViewById(R.id.textst);
        text.setText(smg);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
                if (m_dialog_reminder != null && m_dialog_reminder.isShowing())
                    m_dialog_reminder.dismiss();
            }
        });
        m_dialog.setContentView(deleteD);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        m_dialog.show();

    }


    /**
     * Fetches the state of an earlier interest message to this profile, and can open up to three
     * popups, each chosen independently from the reply.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid, final String type) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        final Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgStatus(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject data = object.getJSONObject("Data");
                            int statusDate = data.getInt("MessageSendStatus");
                            int AcceptedStatus = data.getInt("AcceptedStatus");
                            int DeclinedStatus = data.getInt("DeclinedStatus");
                            int ReminderStatus = data.getInt("ReminderStatus");
                            String smg = data.getString("StatusMessage");
                            // The three checks are not exclusive and run in order. A non-zero
                            // MessageSendStatus opens popUpSendMsg, and a non-zero ReminderStatus
                            // opens the reminder dialog in its own slot. A non-empty StatusMessage
                            // opens popUpStatusMessage, which shares m_dialog with the send dialog
                            // and replaces it when both apply.
                            if (statusDate != 0) {
                                popUpSendMsg(position, profileid, name, userid, type);
                            }
                            if (ReminderStatus != 0) {
                                popSendReminder(profileid);
                            }
                            if (!smg.isEmpty()) {
                                popUpStatusMessage(smg);
                            }

                        } else {
                            if (object.getString("Message").contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));

                            Snackbar snackbar = Snackbar.make(frameParents, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view1 = snackbar.getView();
                            view1.setBackgroundColor(getResources().getColor(R.color.errorSnack));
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
     * Reminder prompt in its own slot. Yes calls reminderAPI and leaves the dialog open until the
     * reply, while No and the close icon just dismiss it.
     */
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null)
            m_dialog_reminder.dismiss();
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View deleteDialogView = factory.inflate(R.layout.reminder_popup, null);
        LiveButton submitYes = (LiveButton) deleteDialogView.findViewById(R.id.submitYes);
        LiveButton submitNo = (LiveButton) deleteDialogView.findViewById(R.id.submitNo);
        ImageView close = (ImageView) deleteDialogView.findViewById(R.id.close_reminder);
        submitYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                reminderAPI(profileid);

            }
        });
        submitNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                m_dialog_reminder.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog_reminder.setContentView(deleteDialogView);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        m_dialog_reminder.show();
    }

    /**
     * Sends a reminder for the given profile. Any reply, even a null one, closes the reminder
     * dialog. Success and failure each vibrate for 400 ms alongside their snackbar.
     */
    public void reminderAPI(String profileid) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SendReminder(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {

                            Snackbar snackbar = Snackbar.make(frameParents, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);


                        } else {

                            Snackbar snackbar = Snackbar.make(frameParents, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);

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
        }, call));
    }

    /**
     * Send-interest dialog in the m_dialog slot. Paid members start on the typed-message option
     * with the box enabled; others start on a preset message with the box disabled. Submit
     * validates and calls SentIntrestMessage with profileid, keeping position and type for the
     * list update. The username parameter only appears in the heading.
     */
    public void popUpSendMsg(final int position, final String profileid, final String name, final String username, final String type) {
        if (m_dialog != null)
            m_dialog.dismiss();
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View deleteD = factory.inflate(R.layout.interestmessage_popup, null);
        LinearLayout customMsg = (LinearLayout) deleteD.findViewById(R.id.linearcustommsg);
        TextView upgradelayout = (TextView) deleteD.findViewById(R.id.upgradeyour);
        TextView paidMember = (TextView) deleteD.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroup = (RadioGroup) deleteD.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) deleteD.findViewById(R.id.ed_personalmessage);
        RadioButton msg1 = (RadioButton) deleteD.findViewById(R.id.radioOne);
        RadioButton msg2 = (RadioButton) deleteD.findViewById(R.id.radioTwo);
        ImageView close = (ImageView) deleteD.findViewById(R.id.close_interest);
        LiveButton yes = (LiveButton) deleteD.findViewById(R.id.submitinterestsend);
        TextView text = (TextView) deleteD.findViewById(R.id.InterestNameId);
        TextView txt = (TextView) deleteD.findViewById(R.id.charactersType);
        text.setText(name + " " + "(" + username + ")");
        // Live counter under the box. Typing 12 characters shows "12 Characters Typed(Max.1000
        // chars)", and exactly 1000 shows the maximum notice instead.
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 1000) {

                    txt.setText("Maximum characters entered");
                } else {
                    txt.setText(String.valueOf(s.length())  + " Characters Typed(Max.1000 chars)");
                    }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // "abc" marks that the typed personal message is sent instead of a preset one
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradelayout.setVisibility(View.GONE);
            paidMember.setVisibility(View.GONE);
            msg1.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            upgradelayout.setVisibility(View.VISIBLE);
            paidMember.setVisibility(View.VISIBLE);
            msg2.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }
        // The listener is attached after the initial setChecked calls, so the starting selection
        // goes only through the code above; every later change goes through the cases below.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // radioOne keeps the typed-message marker only for paid members; for others it
                // closes this dialog and opens the upgrade popup in the other slot. Each preset
                // case clears and disables the box and stores its fixed text. An id without a case
                // leaves interestMsgSend unchanged.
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
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed option goes through two checks. isInterestMsgValidate requires 2 to
                // 1000 raw characters, then the trimmed text must not be empty. Two spaces pass
                // the first check (length 2) but trim to empty and show the personal-message
                // snackbar, while "Hi" passes both and sends "Hi".
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty())
                            customsnack("Personal message cannot be empty");
                        else
                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), type, position);
                    } else {

                        SentIntrestMessage(profileid, interestMsgSend, type, position);
                    }
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(deleteD);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Posts the interest message with the login id, the profile id and the stored nickname, which
     * is null when absent. The send dialog closes on success or on a non-zero error code, and a
     * status popup then takes its slot.
     */
    public void SentIntrestMessage(String Profile_id, String message, final String type, final int position) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Profile_id, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), message);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {

                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            // Success needs ErrorCode "0" and this exact message, ignoring case.
                            // ErrorCode "0" with another message leaves the send dialog open and
                            // changes nothing. Both type branches set IsSendMsg to "1" on the row
                            // at position.
                            if (object.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                if (type.equals("list")) {
                                    searchList_pojoArrayList.get(position).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();


                                } else {
                                    searchList_pojoArrayList.get(position).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();

                                }
                                // Reuses m_dialog for the server message right after the send
                                // dialog is dismissed.
                                popUpStatusMessage(object.getString("Message"));

                            }


                        } else {
                            // A non-zero ErrorCode also closes the send dialog and shows the
                            // server message in the same slot.
                            m_dialog.dismiss();

                            popUpStatusMessage(object.getString("Message"));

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
     * Upgrade prompt for a non-paid member who picks the personal-message option, shown in the
     * m_dialog_fm slot after popUpSendMsg has closed itself. It is not made non-cancelable, so the
     * back key also closes it.
     */
    private void popUpWindow_EP() {
        if (m_dialog_fm != null)
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View deleteDialogView = factory.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView completed_listClose = (ImageView) deleteDialogView.findViewById(R.id.closeEP);
        LiveButton submitBT = (LiveButton) deleteDialogView.findViewById(R.id.submitbtep);
        TextView sorry = (TextView) deleteDialogView.findViewById(R.id.sorrytxtEP);
        sorry.setText("You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message");

        // Opens the packages screen with the login id and the fixed "case" extra, leaving this
        // popup open behind it.
        submitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
                i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                i.putExtra("case", "case");
                startActivity(i);

            }
        });
        completed_listClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm.setContentView(deleteDialogView);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        m_dialog_fm.show();
    }

    /**
     * Returns true for any preset message. For the "abc" marker the box must hold 2 to 1000
     * characters counted before trimming, so "a" (1) fails and 1001 characters would too. Each
     * failure shows a snackbar and vibrates for 400 ms before returning false.
     */
    public boolean isInterestMsgValidate() {

        // An empty interestMsgSend gives the blank-message snackbar.
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {

                    Snackbar snackbar = Snackbar.make(frameParents, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View view1 = snackbar.getView();
                    view1.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibe.vibrate(400);
                }
            } else {
                return true;
            }
        } else {

            Snackbar snackbar = Snackbar.make(frameParents, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view1 = snackbar.getView();
            view1.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(400);

        }
        return false;
    }

    /**
     * Asks the server to create a chat channel between the logged-in member and the row's member.
     * On success it reads ChannelId and Online, and only for type "video" with Online "0" shows
     * the offline snackbar. A session message opens the expired dialog, and any other error shows
     * customsnack.
     */
    public void CreateChannel(final int position, final String type) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // The row's userId must parse as an int, as in SendChatRequest; the nickname defaults to
        // null.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()), getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), String.valueOf(searchList_pojoArrayList.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject object = jsonObject.getJSONObject("Data");
                            String channelId = object.getString("ChannelId");
                            String isOnline = object.getString("Online");

                            if (type.equals("video") && isOnline.trim().equals("0")) {
                                AppConstant.snackbarVideoOffline(getContext(), frameParents, searchList_pojoArrayList.get(position).getFullName());
                            }
                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            else
                                customsnack(jsonObject.getString("Message"));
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
     * Error-style snackbar on frameParents with the errorSnack color resource; customsnack below
     * differs only in using a fixed color.
     */
    public void showSnack(String message) {
        Snackbar snackbar = Snackbar.make(frameParents, message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();
    }

    public void customsnack(String msg) {
        Snackbar snackbar = Snackbar.make(frameParents, msg, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        view.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();

    }

    /**
     * Filters the displayed list from the unfiltered copy by case-insensitive substring match on
     * username, or restores all rows when the text is empty. It returns true on every path.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if(isProfile)
        {

            // Filtering relies on mr_interestRecived_adapter, and isProfile is set in the same
            // branch that creates that adapter.
            searchList_pojoArrayList.clear();
            try {
                if (!newText.toString().equals("")) {
                    for (InterestMessage_Pojo shortlistItemObject : searchList_pojoArrayList_Temp) {

                        if (shortlistItemObject.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_pojoArrayList.add(shortlistItemObject);
                        } else if (searchList_pojoArrayList.size() == 0) {
                            // The not-found view is set while no row has matched yet and is
                            // cleared by the next match. With rows ann, bob and anna and text
                            // "an", ann matches and shows the list, bob changes nothing because
                            // one row is already in, and anna is added. With "zz" every row is
                            // checked and the not-found text stays.
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setText("Messages of Searched User not found.");
                        }
                    }
                    mr_interestRecived_adapter.notifyDataSetChanged();
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    // Empty text refills the displayed list with every cached row in load order.
                    searchList_pojoArrayList.addAll(searchList_pojoArrayList_Temp);
                    mr_interestRecived_adapter.notifyDataSetChanged();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else{
            // Without a loaded list only the empty-state text changes. A non-empty query reports
            // no matches, and an empty one restores the no-message text.
            try{
                if (!newText.equals("")) {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Messages of Searched User not found.");
                } else {

                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Currently, there is no message in this page");

                }


            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        return true;
    }

    /**
     * Returning false lets the SearchView handle a submit itself, since filtering already happens
     * on each text change.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Opens the request-detail screen for a row, passing its position, the row object under "Obj",
     * and a type. The type is "PhotoPasswordReceive" when PasswordRequestStatus is 1, else
     * "PhotoRequestReceive". Request code 1 makes a RESULT_OK return reload the list and scroll
     * back to this row.
     */
    @Override
    public void clickedInterestViewed(int position) {
        String type;
        if (searchList_pojoArrayList.get(position).getPasswordRequestStatus() == 1) {
            type = "PhotoPasswordReceive";
        } else {

            type = "PhotoRequestReceive";
        }
        try {
            currentPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent intent = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
            intent.putExtra("position", position);
            intent.putExtra("type", type);
            InterestMessage_Pojo pojo = new InterestMessage_Pojo();
            pojo = searchList_pojoArrayList.get(position);
            intent.putExtra("Obj", pojo);
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
