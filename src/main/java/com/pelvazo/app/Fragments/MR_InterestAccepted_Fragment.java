/*
 * Shows the signed-in member's list of profiles returned by the IAcceptedList service call, and
 * handles every action a row can start. interestDeclinedMe fills two lists with the same row
 * objects: searchList_pojoArrayList is what the adapter shows and what the search box filters,
 * while searchList_pojoArrayList_Temp keeps the full result as the filter source. Adapter
 * callbacks implemented here either open other screens with request code 1, so a RESULT_OK reloads
 * the list, or start a chain of popups and Retrofit calls for deletion, chat requests, photo or
 * password requests and interest messages. Three dialog fields are shared among the popups, and
 * each popup dismisses and replaces the dialog in its field. Successful calls mostly update flags
 * on the row in place and refresh the adapter rather than reloading.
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
import com.pelvazo.app.Adapters.MR__Interestaccepted_Recieved_Adapter;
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
 * Acts as the listener for every adapter callback it implements and for the toolbar SearchView.
 * The adapter is built with this fragment as its only listener argument, so profile taps, delete
 * taps, row views and chat taps all return here with a position into searchList_pojoArrayList, the
 * filtered list, not the full copy.
 */
public class MR_InterestAccepted_Fragment extends BaseFragment implements MR__Interestaccepted_Recieved_Adapter.ProfileClicked,MR__Interestaccepted_Recieved_Adapter.DeleteAlert, SearchView.OnQueryTextListener,MR__Interestaccepted_Recieved_Adapter.ListViewClicked,MR__Interestaccepted_Recieved_Adapter.ChatClicked {

    /**
     * These three flags are written only by setUserVisibleHint, to record whether the page became
     * visible before or after it was resumed.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    LinearLayoutManager linearLayoutManager;
    Dialog mDialogLoading;
    RelativeLayout parents;
    RecyclerView interest_recivedList;
    /**
     * The list the adapter displays. Search clears and refills it from the full copy, so positions
     * reported by the adapter always index this list in its current filtered state.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    /**
     * Full result of the last load, used as the source when a search is rebuilt or cleared. It
     * holds the same objects as the displayed list, so a flag set through one list is seen through
     * the other.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList_Temp;
    MR__Interestaccepted_Recieved_Adapter mr_interestRecived_adapter;
    /**
     * Row index saved before a detail screen opens; after the next reload the list scrolls back to
     * it and the value is reset to 0.
     */
    int currentPosition = 0;
    LinearLayout nopreviewAvailable;
    TextView previewAvailable_TV;
    /**
     * Becomes true once a load returns at least one row; onQueryTextChange uses it to decide
     * whether to filter rows or only change the empty-state text.
     */
    boolean isProfile = false;
    /**
     * Holds either the personal-message marker or one of the preset interest texts; popUpSendMsg
     * sets it and the submit handler and isInterestMsgValidate read it.
     */
    private String interestMsgSend;
    /**
     * Kept as a field because isInterestMsgValidate reads the text box created by popUpSendMsg; it
     * refers to the box of the most recent compose dialog.
     */
    private EditText ed_personalmessage;
    /**
     * Shared by the delete confirmation, both upgrade popups, the status popup and the compose
     * dialog, so opening any of them closes whichever of them is showing.
     */
    Dialog m_dialog;
    /**
     * Shared by the chat, accept-chat, photo request, password request and interest confirmation
     * popups.
     */
    private Dialog m_dialog_fm;
    /**
     * Holds only the reminder popup, which can stay open under a status popup; closing that status
     * popup with its close icon dismisses this one too.
     */
    private Dialog m_dialog_reminder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mr__interest_accepted_, container, false);

        // Needed so onCreateOptionsMenu is called and the search view can be attached.
        setHasOptionsMenu(true);
        interest_recivedList = (RecyclerView)view.findViewById(R.id.interest_recivedList);
        parents = (RelativeLayout)view.findViewById(R.id.parents);


        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayList_Temp = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        // Adds equal spacing around each row of the vertical list.
        interest_recivedList.addItemDecoration(
                new EqualSpaceItemDecorationVerticalList(10, 2));


        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        // The empty-state panel starts hidden and is shown only when a load or a search finds
        // nothing.
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = (TextView) view.findViewById(R.id.previewAvailable_TV);

        // The loading dialog is built as non-cancellable and then dismissed at once, so this
        // fragment does not keep it on screen; the first fetch below passes true as the
        // ResponseHandler's first argument, while later reloads pass false.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // First load of the list, made when the view is created.
        interestDeclinedMe(true);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            // Already resumed and now shown: reload the list
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            interestDeclinedMe(false);
        } else if (isVisibleToUser) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        }else if(!isVisibleToUser && fragmentOnCreated){
            fragmentVisible = false;
            fragmentResume = false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The shared main menu is inflated, its filter item is hidden, and the search view reports
        // text changes to this fragment, so filtering runs on every keystroke.
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        MenuItem menuItem = menu.findItem(R.id.filter);
        menuItem.setVisible(false);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
    }


    /**
     * Fetches the list for the stored login id with the stored session id (defaults 0 and an empty
     * string) and rebuilds both lists from the SearchResult array. The isShown flag is forwarded
     * to ResponseHandler unchanged: true on the first load, false on reloads after a screen
     * returns or the page becomes visible.
     */
    public void interestDeclinedMe(boolean isShown){

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .IAcceptedList(getSharedPreferenceHelper().getInt("SP_LOGINID",0));

        // A clone is enqueued because a Retrofit Call can be executed only once; the original,
        // still unexecuted call is handed to ResponseHandler as well.
        call.clone().enqueue(new ResponseHandler(isShown, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    // Both lists are cleared before parsing, so a response replaces the old rows
                    // instead of adding to them, even when parsing later fails.
                    searchList_pojoArrayList.clear();
                    searchList_pojoArrayList_Temp.clear();
                    try {
                        JSONObject o = new JSONObject(response.body().toString());
                        Log.e("Response",response.body().toString());
                        // ErrorCode is compared as a string; "0" is the only success value, and
                        // any other value takes the error branch.
                        if (o.getString("ErrorCode").equals("0")) {
                            JSONObject data = o.getJSONObject("Data");
                            JSONArray searchResultArray = data.getJSONArray("SearchResult");


                            // Each getString, getInt or getBoolean below throws when its key is
                            // missing or has the wrong type, which ends the loop at that row; rows
                            // already added stay in the lists, but the new adapter is not attached
                            // because the catch skips that step.
                            if(searchResultArray.length() > 0)
                            {
                                isProfile = true;
                                for(int j = 0; j < searchResultArray.length(); j++)
                                {
                                    InterestMessage_Pojo interestMessage_pojo =  new InterestMessage_Pojo();

                                    JSONObject  singleJSONObj = searchResultArray.getJSONObject(j);
                                    interestMessage_pojo.setUserId(singleJSONObj.getString("userId"));
                                    interestMessage_pojo.setUsername(singleJSONObj.getString("username"));
                                    interestMessage_pojo.setSex(singleJSONObj.getString("sex"));
                                    interestMessage_pojo.setAge(singleJSONObj.getString("age"));
                                    interestMessage_pojo.setHeight(singleJSONObj.getString("height"));
                                    interestMessage_pojo.setFullName(singleJSONObj.getString("fullName"));
                                    interestMessage_pojo.setExpiryDate(singleJSONObj.getString("expiryDate"));
                                    interestMessage_pojo.setSentDate(singleJSONObj.getString("sentDate"));
                                    interestMessage_pojo.setStatus(singleJSONObj.getString("Status"));
                                    // MessageVisibleStatus must be a JSON boolean, while most
                                    // other fields are read as strings, and the status counters
                                    // further down are read as ints.
                                    interestMessage_pojo.setMessageVisibleStatus(singleJSONObj.getBoolean("MessageVisibleStatus"));
                                    interestMessage_pojo.setMessageVisibleFalseMessage(singleJSONObj.getString("MessageVisibleFalseMessage"));
                                    interestMessage_pojo.setDenomination(singleJSONObj.getString("denomination"));
                                    interestMessage_pojo.setEducation(singleJSONObj.getString("education"));
                                    interestMessage_pojo.setImagepath(singleJSONObj.getString("imagepath"));
                                    interestMessage_pojo.setProfessionalDetails(singleJSONObj.getString("ProfessionalDetails"));
                                    interestMessage_pojo.setWorkplace(singleJSONObj.getString("workplace"));
                                    interestMessage_pojo.setOnlinestatus(singleJSONObj.getString("Onlinestatus"));
                                    interestMessage_pojo.setPasswordStatus(singleJSONObj.getString("PasswordStatus"));
                                    interestMessage_pojo.setPhotopwd(singleJSONObj.getString("Photopwd"));
                                    interestMessage_pojo.setPhotoVisibleOptionStatus(singleJSONObj.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_pojo.setProposalStatus(singleJSONObj.getString("ProposalStatus"));
                                    interestMessage_pojo.setPasswordSendStatus(singleJSONObj.getString("PasswordSendStatus"));
                                    interestMessage_pojo.setPasswordReceivedStatus(singleJSONObj.getString("PasswordReceivedStatus"));
                                    interestMessage_pojo.setIAcceptedStatus(singleJSONObj.getString("IAcceptedStatus"));
                                    interestMessage_pojo.setIRejectedStatus(singleJSONObj.getString("IRejectedStatus"));
                                    interestMessage_pojo.setMessage(singleJSONObj.getString("Message"));
                                    interestMessage_pojo.setMessageId(singleJSONObj.getString("MessageId"));
                                    // MessageSentStatus is read twice: as a string into
                                    // setIsSendMsg here and as an int into setMessageSentStatus
                                    // below; picProfilePage checks the int copy, while
                                    // SentIntrestMessage updates the string one.
                                    interestMessage_pojo.setIsSendMsg(singleJSONObj.getString("MessageSentStatus"));
                                    interestMessage_pojo.setChatRequestReceiveStatus(singleJSONObj.getInt("ChatRequestReceiveStatus"));

                                    // The ChatRequestAcceptStatus key feeds setAcceptedMeStatus.
                                    interestMessage_pojo.setAcceptedMeStatus(singleJSONObj.getInt("ChatRequestAcceptStatus"));
                                    interestMessage_pojo.setChatRequestSendStatus(singleJSONObj.getInt("ChatRequestSendStatus"));
                                    interestMessage_pojo.setType(singleJSONObj.getString("type"));
                                    // These keys were already read above; reading them again
                                    // stores the same values.
                                    interestMessage_pojo.setPasswordReceivedStatus(singleJSONObj.getString("PasswordReceivedStatus"));
                                    interestMessage_pojo.setPasswordSendStatus(singleJSONObj.getString("PasswordSendStatus"));
                                    interestMessage_pojo.setPhotoVisibleOptionStatus(singleJSONObj.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_pojo.setPasswordStatus(singleJSONObj.getString("PasswordStatus"));
                                    interestMessage_pojo.setPhotoRequestStatus(singleJSONObj.getInt("PhotoRequestStatus"));
                                    interestMessage_pojo.setProposalStatus(singleJSONObj.getString("ProposalStatus"));
                                    interestMessage_pojo.setMessageSentStatus(singleJSONObj.getInt("MessageSentStatus"));
                                    interestMessage_pojo.setRejectedMeStatus(singleJSONObj.getString("RejectedMeStatus"));
                                    interestMessage_pojo.setMsgRemainderStatus(singleJSONObj.getInt("MsgRemainderStatus"));
                                    interestMessage_pojo.setMsgReSpondlater(singleJSONObj.getInt("MsgReSpondlater"));
                                    interestMessage_pojo.setPWDChanged(singleJSONObj.getInt("PWDChanged"));
                                    interestMessage_pojo.setPWDChangedSend(singleJSONObj.getInt("PWDChangedSend"));
                                    // The same object goes into both lists, which is what lets
                                    // deleteInterestMsg remove it from the full copy by the object
                                    // taken from the displayed list.
                                    searchList_pojoArrayList.add(interestMessage_pojo);
                                    searchList_pojoArrayList_Temp.add(interestMessage_pojo);
                                    // Visibility is set on each pass; repeating it has no further
                                    // effect after the first row.
                                    nopreviewAvailable.setVisibility(View.GONE);
                                    previewAvailable_TV.setVisibility(View.GONE);
                                    interest_recivedList.setVisibility(View.VISIBLE);
                                }


                            }
                            else{
                                // An empty SearchResult hides the list and shows the empty-state
                                // text; isProfile keeps its previous value.
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("There is no member accepted by you.");
                            }

                            // A new adapter is created on each successful reload and wraps the
                            // displayed list itself, so later in-place changes to that list only
                            // need a notify call.
                            mr_interestRecived_adapter = new MR__Interestaccepted_Recieved_Adapter(getActivity(), searchList_pojoArrayList, MR_InterestAccepted_Fragment.this);
                            interest_recivedList.setAdapter(mr_interestRecived_adapter);
                        }
                        else {
                            // When the error text contains the session string resource, the
                            // session-expired dialog is shown; the list is still hidden with the
                            // empty text in every error case.
                            if (o.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), o.getString("Message"));
                            }
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setText("There is no member accepted by you.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs even when the response is null, restoring the row the user opened before
                // leaving; resetting currentPosition to 0 afterwards makes the next plain reload
                // start at the top.
                try{

                    ((LinearLayoutManager) interest_recivedList.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);

                }catch (Exception ex){
                    ex.printStackTrace();
                }
                currentPosition = 0;
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));
    }

    /**
     * Replaces the shared m_dialog with the upgrade popup for chat. The upgrade button starts the
     * packages screen with the login id and a "case" extra and leaves the popup open behind it;
     * only the close icon dismisses it.
     */
    public void popupchat_unpaid() {

        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View pupup_t = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) pupup_t.findViewById(R.id.closeEP);
        LiveButton submitbtep = (LiveButton) pupup_t.findViewById(R.id.submitbtep);
        TextView text_msg = (TextView) pupup_t.findViewById(R.id.sorrytxtEP);
        text_msg.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");

        submitbtep.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent= new Intent(getActivity(), Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID",0));
                intent.putExtra("case", "case");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                m_dialog.dismiss();

            }
        });
        m_dialog.setContentView(pupup_t);
        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Asks the server to delete the row's message from the "IAccepted" list using the row's
     * MessageId. The position is taken from the displayed list when the call is built and is used
     * again in the callback to remove the same row locally.
     */
    public void deleteInterestMsg(int position)
    {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .DeleteInterestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID",0),"IAccepted",searchList_pojoArrayList.get(position).getMessageId());

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject o = new JSONObject(response.body().toString());
                        if (o.getString("ErrorCode").equals("0")) {
                            // The confirmation dialog is closed only on success; on failure it
                            // stays open under the error snackbar so the user can try again or
                            // close it.
                            m_dialog.dismiss();
                            // remove(position) returns the removed row, which is then removed from
                            // the full copy as well. Example: with a search showing 2 of 5 rows,
                            // deleting position 1 removes that object from the full copy wherever
                            // it sits there.
                            searchList_pojoArrayList_Temp.remove(searchList_pojoArrayList.remove(position));
                            // notifyItemRemoved shifts the following rows up by one without
                            // rebuilding the adapter.
                            mr_interestRecived_adapter.notifyItemRemoved(position);
                            Snackbar snackbar = Snackbar.make(parents, "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {
                            Snackbar snackbar = Snackbar.make(parents, "Message Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor( getResources().getColor(R.color.errorSnack));
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));
    }


    /**
     * Builds a non-cancellable delete confirmation from the blocked-me layout, relabelling its
     * title and text. Submit starts deleteInterestMsg without dismissing, so the dialog stays
     * until the server reports success; the close icon is the other way out.
     */
    public void popUpDelete(final int positoin) {
        if(m_dialog!=null){
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View pupup_t = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView close_interest = (ImageView) pupup_t.findViewById(R.id.close_interest);
        LiveButton submitbtip = (LiveButton) pupup_t.findViewById(R.id.submitok);

        TextView inteName = (TextView) pupup_t.findViewById(R.id.inteName);
        // INVISIBLE rather than GONE keeps the hidden name's space in the layout.
        inteName.setVisibility(View.INVISIBLE);

        TextView blockedalreadybymeoru = (TextView) pupup_t.findViewById(R.id.blockedalreadybymeoru);

        TextView InterestNameId = (TextView) pupup_t.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.VISIBLE);
        InterestNameId.setText("Delete Profile");
        blockedalreadybymeoru.setText("Do you want to delete the profile?");

        submitbtip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteInterestMsg(positoin);
            }
        });
        close_interest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });

        m_dialog.setContentView(pupup_t);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();

    }
    @Override
    public void deletealert(boolean isPro, int position) {
        popUpDelete(position);
    }


    @Override
    public boolean onQueryTextChange(String query) {


        if(isProfile) {
            // The displayed list is emptied first, so the full copy is the only source of rows
            // after a query.
            searchList_pojoArrayList.clear();
            try {
                if (!query.toString().equals("")) {
                    for (InterestMessage_Pojo model : searchList_pojoArrayList_Temp) {

                        // Matching is a case-insensitive substring test on the username only.
                        // Example: the query "AB" matches the username "xaby" because both sides
                        // are lowercased before contains.
                        if (model.getUsername().toLowerCase().contains(query.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_pojoArrayList.add(model);
                        } else if (searchList_pojoArrayList.size() == 0) {
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setText("Messages of Searched User not found.");
                        }

                    }
                    mr_interestRecived_adapter.updateList();
                } else {

                    // An empty query restores all rows from the full copy.
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);

                    searchList_pojoArrayList.addAll(searchList_pojoArrayList_Temp);
                    mr_interestRecived_adapter.updateList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            try {
                if (!query.equals("")) {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Messages of Searched User not found.");
                } else {

                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("There is no member accepted by you.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true reports that the text change has been handled here.
        return true;
    }

    @Override
    public void clickedInterestViewed(int currentPosition) {
        try {
            this.currentPosition = currentPosition;
        }catch (Exception ex){
            ex.printStackTrace();
        }

        Intent intent= new Intent(getActivity(), MR_InterestRecieved_Activity.class);
        intent.putExtra("position",currentPosition);
        intent.putExtra("type", "interestaccepted");
        InterestMessage_Pojo interestMessage_pojo = new InterestMessage_Pojo();

        interestMessage_pojo = searchList_pojoArrayList.get(currentPosition);
        intent.putExtra("Obj", interestMessage_pojo);
        startActivityForResult(intent, 1);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if(resultCode == Activity.RESULT_OK){
                String result=data.getStringExtra("resultList");
                int backPosition = data.getIntExtra("position",-1);
                interestDeclinedMe(false);
            }
        }
    }


    /**
     * Shown when the chat check returns code 3. The button dismisses the popup and opens the chat
     * list with id "1"; the close icon only dismisses it.
     */
    private void popupaccept() {
        if(m_dialog_fm!=null){
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View pupup_t = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) pupup_t.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) pupup_t.findViewById(R.id.okst);
        TextView blocked_text = (TextView) pupup_t.findViewById(R.id.textst);
        blocked_text.setText("You have already received a chat request from this member");
        ok.setText("Accept chat request now");
        ok.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            m_dialog_fm.dismiss();
            Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
            intent.putExtra("id", "1");
            startActivity(intent);
        }
        });

        close.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { m_dialog_fm.dismiss(); }  });
        m_dialog_fm.setContentView(pupup_t);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    @Override
    public void chatClicked(int position) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME",""),searchList_pojoArrayList.get(position).getUsername());

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject o = new JSONObject(response.body().toString());
                        if (o.getString("ErrorCode").equals("0")) {
                            POPupChat(position,  "advanced");
                        } else if (o.getString("ErrorCode").equals("1")) {
                            showSnack(""+o.getString("Message"));
                        } else if (o.getString("ErrorCode").equals("2")) {
                            Utils utils = new Utils(getActivity());
                            utils.redirectTocometWidget(searchList_pojoArrayList.get(position).getUserId());
                        } else if (o.getString("ErrorCode").equals("3")) {
                            popupaccept();

                        } else if (o.getString("ErrorCode").equals("4")) {
                            showSnack(""+o.getString("Message"));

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
        }, call));
    }

    /**
     * Confirmation popup for sending a chat request. Its button calls SendChatRequest without
     * closing the popup; the popup is dismissed when a response arrives, so it stays open while
     * the request runs.
     */
    private void POPupChat(final int position, final String from) {
        if(m_dialog_fm !=null){
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View pupup_t = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) pupup_t.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) pupup_t.findViewById(R.id.okst);
        TextView blocked_text = (TextView) pupup_t.findViewById(R.id.textst);
        blocked_text.setText("Would you like to send a Chat Request to " + searchList_pojoArrayList.get(position).getUsername() + " ?(You can chat only after accepting your request)");
        ok.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            SendChatRequest(position, from);
        }
        });
        close.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { m_dialog_fm.dismiss(); }  });
        m_dialog_fm.setContentView(pupup_t);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Sends a chat request from the stored nickname and login id (default -1) to the row's
     * username and userId, with the literal action "send" and 0 as the last argument.
     * Integer.valueOf runs before the call is enqueued, so a non-numeric userId throws
     * NumberFormatException in the click handler and nothing is sent.
     */
    public void SendChatRequest(final int position, final String from) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME",""),
                        searchList_pojoArrayList.get(position).getUsername(),
                        getSharedPreferenceHelper().getInt("SP_LOGINID",-1),
                        Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()),
                        "send",
                        0);

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    // The confirmation popup closes on any non-null response, success or not.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject o = new JSONObject(response.body().toString());
                        if (o.getString("ErrorCode").equals("0")) {
                            // Success feedback needs both ErrorCode "0" and a Message exactly
                            // "Success"; a code "0" with any other text closes the popup and shows
                            // nothing.
                            if (o.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(parents, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();

                                // The row is marked as having a chat request sent, and the adapter
                                // is refreshed, so the list shows it without a reload.
                                searchList_pojoArrayList.get(position).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                            Snackbar snackbar = Snackbar.make(parents, o.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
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
        }, call));
    }


    /**
     * Explains that the photo needs an accepted interest message and offers to send one. The
     * button starts the message-count check and then dismisses this popup at once, before the
     * asynchronous result arrives.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid, final String type){
        if(m_dialog_fm!=null){
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View pupup_t = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) pupup_t.findViewById(R.id.closest);
        TextView blocked_text = (TextView) pupup_t.findViewById(R.id.textst);
        blocked_text.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton ok = (LiveButton) pupup_t.findViewById(R.id.okst);
        ok.setText("Send Interest Message");

        EditText Passw_RequestMsg = (EditText) pupup_t.findViewById(R.id.Passw_RequestMsg);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        m_dialog_fm.setContentView(pupup_t);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }



    @Override
    public void picProfilePage(String profileid, final int position, String name, String Userid , Drawable delayedImg) {
        Log.e("Size",searchList_pojoArrayList.size()+"");
        InterestMessage_Pojo interestMessage_pojo = new InterestMessage_Pojo();
        interestMessage_pojo = searchList_pojoArrayList.get(position);
        Log.e("IntrstMsg_Status", interestMessage_pojo.getMessageSentStatus()+","+interestMessage_pojo.getRejectedMeStatus()+","+interestMessage_pojo.getMsgRemainderStatus()+","+interestMessage_pojo.getMsgReSpondlater());

        // A photo counts as present when the image path matches neither of the two placeholder
        // image paths.
        if(!searchList_pojoArrayList.get(position).getImagepath().equals("https://www.matrimony.example/Images/ProfilePhotos/noimgMale.jpg") && !searchList_pojoArrayList.get(position).getImagepath().equals("https://www.matrimony.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // The interest-message branch needs the trimmed visibility option to equal "True"
            // exactly, while ProposalStatus is compared to "nil" ignoring case. Example: "true"
            // fails this test and falls to the password branch below.
            if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
                // The cascade reads the int MessageSentStatus: 0 asks to send an interest message,
                // while 1 shows the first matching note (declined, reminder sent, respond later)
                // or, if none matches, checks the message count. Values other than 0 and 1 do
                // nothing.
                if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position, name, Userid,"grid");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(position).getRejectedMeStatus().equals("1")) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, Userid,"grid");
                }
            } else {
                // The password branch needs PasswordStatus "1" with PasswordReceivedStatus "0";
                // every other combination opens the profile details instead.
                if (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1")   && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                    // Case order: no request sent yet opens the password request popup; request
                    // sent and password unchanged shows a note; password changed and no new
                    // request sent shows a note and then the request popup; changed with a request
                    // already sent shows a different note; anything else shows the generic
                    // already-sent note.
                    if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                        popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");


                    } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                        Snackbar snackbar = Snackbar.make(parents, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        snackbar.show();

                    } else if(searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 0){
                        showSnack(name + " changed password.");
                        // Show the request popup after the snackbar has been seen
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                            }
                        },2500);

                    }else if(searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 1){
                        showSnack(name+" changed password & you have already sent photo password request.");
                    }else{
                        showSnack("You have already sent photo password request to this member.");
                    }

                } else {
                    try{
                        // Saved so that the reload after the profile screen returns scrolls back
                        // to this row.
                        currentPosition = position;
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    Intent detsil = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                    detsil.putExtra("userid",searchList_pojoArrayList.get(position).getUserId());
                    detsil.putExtra("position",position);
                    // The tapped drawable is handed to the next screen through a static field on
                    // Constant rather than through the Intent.
                    Constant.delayedImg = delayedImg;
                    // The last argument is true when the photo is password-protected or the
                    // visibility option is "True" in any case. Example: PasswordStatus "0" with
                    // option "true" fails the exact test above but gives true here.
                    DelayedPicObj initImage = new DelayedPicObj(searchList_pojoArrayList.get(position).getFullName(),
                            "", searchList_pojoArrayList.get(position).getUsername(),
                            (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") || searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().equalsIgnoreCase("True") ? true : false));
                    detsil.putExtra("initImage", initImage);
                    startActivityForResult(detsil, 1);

                }
            }
        } else{
            // PhotoRequestStatus 0 means no upload request has been sent yet; after a successful
            // request CH_PhotoRequest sets it to 1, so the next tap shows the already-sent note.
            if(searchList_pojoArrayList.get(position).getPhotoRequestStatus() == 0)
            {
                popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
            }
            else{
                showSnack("You have already sent photo upload request to this member.");
            }

        }
    }

    // photo request



    public void CH_PhotoRequest(final String profileId, String username, final String msgtype, String message, final int position,final String popuptype){
        Log.e("DATA+PHREQ", Integer.parseInt(profileId) + " " + getSharedPreferenceHelper().getInt("SP_LOGINID",-1) + " " + message + " " +
                msgtype + " " + getSharedPreferenceHelper().getString("SP_MYNICKNAME","") +  " " + getSharedPreferenceHelper().getString("SP_USERNAME","") + " " + searchList_pojoArrayList.get(position).getUsername());

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_PhotoRequest(Integer.parseInt(profileId) , getSharedPreferenceHelper().getInt("SP_LOGINID",-1),
                        message,
                        msgtype,
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME","") ,
                        getSharedPreferenceHelper().getString("SP_USERNAME","") ,
                        searchList_pojoArrayList.get(position).getUsername()  );

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {

                    Log.e("Response",response.body().toString());
                    try{
                        JSONObject jsonResponseObj = new JSONObject(response.body().toString());
                        if(jsonResponseObj.getString("ErrorCode").equals("0")){

                            Snackbar snackbar = Snackbar.make(parents, jsonResponseObj.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackbar.show();


                            // Which flag changes depends on msgtype and popuptype. Example:
                            // "PasswordRequest" with "ChangePWD" sets PWDChangedSend to 1, so the
                            // next tap shows the note about a changed password with a request
                            // already sent.
                            if(msgtype.equals("PhotoRequest"))
                            {
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                            else if(msgtype.equals("PasswordRequest")){
                                if(popuptype.equals("ChangePWD")){
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);

                                }else if(popuptype.equals("Other")){
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");

                                }
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }


                        }else{
                            // Any non-zero ErrorCode shows the server's message in red and leaves
                            // the row's flags unchanged.
                            Snackbar snackbar = Snackbar.make(parents, jsonResponseObj.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }



            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));





    }


    /**
     * Pre-fills an editable request message addressed to the username and labels the popup for
     * either a password request or a photo upload request. The popuptype value is only passed on
     * to CH_PhotoRequest, which uses it to pick the flag to set.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype)
    {

        if(m_dialog_fm!=null){
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View pupup_t = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView close = (ImageView) pupup_t.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) pupup_t.findViewById(R.id.okst);
        final EditText Passw_RequestMsg = (EditText) pupup_t.findViewById(R.id.Passw_RequestMsg);

        TextView InterestNameId = (TextView) pupup_t.findViewById(R.id.InterestNameId);
        TextView inteName = (TextView) pupup_t.findViewById(R.id.inteName);

        // For a msgtype other than the two handled below, the text box starts empty, so the length
        // check blocks sending until the user types at least six characters.
        String finalstring = "";
        if(msgtype.equals("PasswordRequest"))
        {
            InterestNameId.setText("PHOTO PASSWORD");
            ok.setText("Send");
            finalstring = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        }
        else if(msgtype.equals("PhotoRequest"))
        {
            InterestNameId.setText("Request to Upload Photo");
            ok.setText("Send");
            inteName.setVisibility(View.INVISIBLE);
            finalstring = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }

        Passw_RequestMsg.setText(finalstring);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // send request

                if(Passw_RequestMsg.getText().length() > 5)
                {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid,username, msgtype,Passw_RequestMsg.getText().toString(),position, popuptype);
                }
                else
                {
                    Snackbar snackbar = Snackbar.make(parents, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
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
        m_dialog_fm.setContentView(pupup_t);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Checks how many interest messages the user has left before offering to send one. A balance
     * above 0 with MsgSendStatus true opens the compose popup; a balance of 0 or less with
     * MsgSendStatus true vibrates and shows the limit popup; MsgSendStatus false in either case
     * asks GetInterestMessageStatusAPI instead. Example: balance 0 and MsgSendStatus true gives
     * the limit popup.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid,final String type)
    {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgCount(profileid,getSharedPreferenceHelper().getInt("SP_LOGINID",0));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject o = new JSONObject(response.body().toString());
                        if (o.getString("ErrorCode").equals("0")) {
                            JSONObject jsonData = o.getJSONObject("Data");
                            if (jsonData.getInt("BalanceMsgCount") > 0) {
                                if (jsonData.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(position, profileid, name, userid,type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid,type);
                                }
                            } else {
                                if (jsonData.getBoolean("MsgSendStatus")) {
                                    Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibe.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid,type);
                                }
                            }
                        } else {
                            if (o.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), o.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parents, o.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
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
        }, call));
    }

    /**
     * Shows a message in the shared m_dialog, so it replaces the compose popup or any other popup
     * held there. The OK button closes only this popup; the close icon also closes an open
     * reminder popup.
     */
    private void popUpStatusMessage(String message) {

        if(m_dialog!=null){
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View pupup_t = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) pupup_t.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) pupup_t.findViewById(R.id.okst);
        TextView blocked_text = (TextView) pupup_t.findViewById(R.id.textst);
        blocked_text.setText(message);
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
        m_dialog.setContentView(pupup_t);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Asks the server for the interest-message state with this profile. MessageSendStatus,
     * AcceptedStatus, DeclinedStatus and ReminderStatus must all be present as ints, or the
     * JSONException stops the handling before any popup opens.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid,final String type)
    {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgStatus(profileid,getSharedPreferenceHelper().getInt("SP_LOGINID",0));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject o = new JSONObject(response.body().toString());
                        if (o.getString("ErrorCode").equals("0")) {
                            JSONObject jsonData = o.getJSONObject("Data");
                            int MessageSendStatus = jsonData.getInt("MessageSendStatus");
                            int AcceptedStatus = jsonData.getInt("AcceptedStatus");
                            int DeclinedStatus = jsonData.getInt("DeclinedStatus");
                            int ReminderStatus = jsonData.getInt("ReminderStatus");
                            String StatusMessage = jsonData.getString("StatusMessage");

                            // The three checks are independent, so several popups can open for one
                            // response. Example: MessageSendStatus 1 with a non-empty
                            // StatusMessage shows the compose popup and then replaces it with the
                            // status popup, since both use m_dialog; ReminderStatus 1 with a
                            // message leaves the reminder popup under the status popup.
                            if (MessageSendStatus != 0) {
                                popUpSendMsg(position, profileid, name, userid,type);
                            }
                            if (ReminderStatus != 0) {
                                popSendReminder(profileid);
                            }
                            if (!StatusMessage.isEmpty()) {
                                popUpStatusMessage(StatusMessage);
                            }


                        } else {
                            if (o.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), o.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parents, o.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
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
        }, call));


    }

    /**
     * Asks whether to send a reminder for this profile. Yes starts reminderAPI without closing the
     * popup, and the popup closes when the response arrives; No and the close icon only dismiss
     * it.
     */
    public void popSendReminder(final String profileid) {

        if(m_dialog_reminder!=null){
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View pupup_t = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);

        LiveButton submitYes = (LiveButton) pupup_t.findViewById(R.id.submitYes);
        LiveButton submitNo = (LiveButton) pupup_t.findViewById(R.id.submitNo);
        ImageView close_reminder = (ImageView) pupup_t.findViewById(R.id.close_reminder);

        submitYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminderAPI(profileid);
            }
        });
        submitNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });
        close_reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });

        m_dialog_reminder.setContentView(pupup_t);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();

    }

    /**
     * Sends a reminder from the login id to the profile and closes the reminder popup on any
     * response, including a null one. Success and failure both vibrate for 400 ms and use the same
     * snackbar colour; only the text differs.
     */
    public void reminderAPI(final String profileId) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SendReminder(profileId,getSharedPreferenceHelper().getInt("SP_LOGINID",0));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject o = new JSONObject(response.body().toString());
                        if (o.getString("ErrorCode").equals("0")) {

                            Snackbar snackbar = Snackbar.make(parents, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);

                        } else {
                            Snackbar snackbar = Snackbar.make(parents, o.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                        }
                    }catch (Exception e)
                    {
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
        }, call));
    }

    /**
     * Builds the interest message composer for the profile. Paid members start with a personal
     * message in an enabled box; other members start on the first preset text with the box
     * disabled. Submit validates the choice and sends either the trimmed personal text or the
     * preset text through SentIntrestMessage.
     */
    public void popUpSendMsg(final int position, final String profileid, final String name,String userId,final String type) {

        if(m_dialog!=null){
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View pupup_t = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        LinearLayout Linearcustommsg = (LinearLayout) pupup_t.findViewById(R.id.linearcustommsg);
        TextView upgradeyour = (TextView) pupup_t.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = (TextView) pupup_t.findViewById(R.id.paidmemberonly);
        RadioGroup radiogroupInterestMsg = (RadioGroup) pupup_t.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) pupup_t.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = (RadioButton) pupup_t.findViewById(R.id.radioOne);
        RadioButton radioTwo = (RadioButton) pupup_t.findViewById(R.id.radioTwo);
        ImageView close = (ImageView) pupup_t.findViewById(R.id.close_interest);
        LiveButton submitbtsend = (LiveButton) pupup_t.findViewById(R.id.submitinterestsend);

        TextView InterestNameId = (TextView) pupup_t.findViewById(R.id.InterestNameId);
        final TextView charactersType = (TextView) pupup_t.findViewById(R.id.charactersType);
        // The title shows the name followed by the user id in parentheses.
        InterestNameId.setText(name+" ("+userId+")");
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a length of exactly 1000 shows the maximum text; every other length shows
                // the running count, for example "12 Characters Typed(Max.1000 chars)".
                if(s.length() == 1000){
                    charactersType.setText("Maximum characters entered");
                }else{
                    charactersType.setText(String.valueOf(s.length())+" Characters Typed(Max.1000 chars)");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // "abc" marks that the personal message typed by the user is sent
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER",false)) {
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

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each preset option clears and disables the text box and sets interestMsgSend to
                // its fixed text, so switching back to the personal option starts with an empty
                // box.
                switch (checkedId) {
                    case R.id.radioOne:

                        // The paid flag is read again on each change rather than cached from when
                        // the popup opened.
                        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER",false)) {
                            interestMsgSend = "abc";
                            ed_personalmessage.setEnabled(true);
                            ed_personalmessage.setText("");
                            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                        } else {
                            // A non-paid member picking the personal option closes the composer
                            // and opens the upgrade popup in the same m_dialog field.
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
                    default:
                        break;

                }
            }
        });

        submitbtsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs in two steps. isInterestMsgValidate checks the raw length from 2
                // to 1000 characters, then the trimmed text must not be empty. Example: two spaces
                // pass the first check but fail the second, while " a" passes both and sends "a".
                if(isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty())
                            customsnack("Personal message cannot be empty");
                        else
                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(),type,position);
                    } else {
                        SentIntrestMessage(profileid, interestMsgSend,type,position);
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
        m_dialog.setContentView(pupup_t);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }



    /**
     * Sends the chosen message from the login id and stored nickname (default null) to the
     * profile. Success needs ErrorCode "0" and a Message equal to the success text ignoring case;
     * the row at pos is then marked with IsSendMsg "1" and the result is shown in the status
     * popup.
     */
    public void SentIntrestMessage(String profileId, String message, String type,int pos){

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID",0),profileId,getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),message);

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject o = new JSONObject(response.body().toString());
                        if (o.getString("ErrorCode").equals("0")) {
                            if (o.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                if (type.equals("list")) {
                                    searchList_pojoArrayList.get(pos).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                } else {
                                    searchList_pojoArrayList.get(pos).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();

                                }
                                // popUpStatusMessage reuses m_dialog, which was already dismissed
                                // just above.
                                popUpStatusMessage(o.getString("Message"));
                            }
                        } else {
                            // On any error code the composer closes and the server's message is
                            // shown in its place.
                            m_dialog.dismiss();
                            popUpStatusMessage(o.getString("Message"));
                        }

                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));
    }


    /**
     * Upgrade popup for interest messages, reached by choosing the personal option as a non-paid
     * member. It is not made non-cancellable, so the back key can close it, and the upgrade button
     * leaves it open while the packages screen starts.
     */
    private void popUpWindow_EP() {
        if(m_dialog!=null){
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View pupup_t = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) pupup_t.findViewById(R.id.closeEP);
        LiveButton submitbtep = (LiveButton) pupup_t.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView) pupup_t.findViewById(R.id.sorrytxtEP);
        sorrytxtEP.setText("You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message");

        submitbtep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
                i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID",0));
                i.putExtra("case", "case");
                startActivity(i);

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(pupup_t);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();

    }

    /**
     * Expects popUpSendMsg to have set interestMsgSend and ed_personalmessage beforehand. A preset
     * text passes as long as it is non-empty; the personal marker needs a raw length from 2 to
     * 1000 characters. Example: 1 or 1001 characters fail with a snackbar and a 400 ms vibration,
     * 2 or 1000 pass.
     */
    public boolean isInterestMsgValidate() {

        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if ((ed_personalmessage.getText().toString().length() > 1) && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snackbar = Snackbar.make(parents, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor( Color.parseColor("#0AACB9"));
                    Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibe.vibrate(400);
                    return false;
                }

            } else {
                return true;
            }
        } else {
            Snackbar snackbar = Snackbar.make(parents, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(400);
            return false;
        }
    }

    /**
     * Asks the server for a chat channel between the login id and the row's numeric userId. On
     * success it reacts only when type is "video" and Online trims to "0", by showing the offline
     * snackbar with the row's full name; other failures show the session dialog or the server
     * message.
     */
    public void CreateChannel(int position,String type){

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID",-1),Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()),getSharedPreferenceHelper().getString("SP_MYNICKNAME",null),String.valueOf(searchList_pojoArrayList.get(position).getUsername()));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                // This guard reads response.body(), so it expects a non-null response object.
                if (response.body() != null) {
                    try{
                        Log.e("Response",response.body().toString());
                        JSONObject jsonResponseObj = new JSONObject(response.body().toString());

                        if(jsonResponseObj.getString("ErrorCode").equals("0")) {
                            JSONObject jsonData = jsonResponseObj.getJSONObject("Data");
                            String ChannelId = jsonData.getString("ChannelId");
                            String Online = jsonData.getString("Online");
                            if (type.equals("video") && Online.trim().equals("0")) {
                                AppConstant.snackbarVideoOffline(getContext(), parents, searchList_pojoArrayList.get(position).getFullName());

                            }
                        }
                        else if(jsonResponseObj.getString("Message").contains(getResources().getString(R.string.session))){
                            new SessionExpiredDialogClass(getActivity(), jsonResponseObj.getString("Message"));
                        }
                        else{
                            customsnack(jsonResponseObj.getString("Message"));
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));
    }

    /**
     * Red snackbar with a fixed colour, used for validation and channel errors.
     */
    public void customsnack(String msg) {
        Snackbar snackbar = Snackbar.make(parents, msg, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Snackbar coloured from the errorSnack resource, used for the notes shown by the chat check
     * and the photo-tap checks.
     */
    public void showSnack(String message)
    {
        Snackbar snackbar = Snackbar.make(parents, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar.show();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
