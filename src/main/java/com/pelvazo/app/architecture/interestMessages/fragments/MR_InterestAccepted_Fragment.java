/*
 * Lists the members the logged-in user has accepted, as returned by the IAcceptedList call, and
 * drives every action on those rows. interestDeclinedMe parses each row into an
 * InterestMessage_Pojo, stores it in both a displayed list and a full copy, and binds a new
 * adapter that calls back into this fragment. The callbacks for delete, photo tap, row tap and
 * chat each open a dialog or enqueue a Retrofit call. Each response handler reads ErrorCode,
 * updates the affected row and notifies the adapter. Most popups reuse one of three dialog fields
 * and dismiss the previous instance before building a new one.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.pelvazo.app.architecture.interestMessages.adapters.MR__Interestaccepted_Recieved_Adapter;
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
 * Implements the adapter's callback interfaces and the SearchView query listener. Because
 * interestDeclinedMe passes this fragment to the adapter, every delete, photo, row and chat action
 * on a row arrives here with a position. That position indexes the displayed list as it is at the
 * moment of the call.
 */
public class MR_InterestAccepted_Fragment extends BaseFragment implements MR__Interestaccepted_Recieved_Adapter.ProfileClicked, MR__Interestaccepted_Recieved_Adapter.DeleteAlert, SearchView.OnQueryTextListener, MR__Interestaccepted_Recieved_Adapter.ListViewClicked, MR__Interestaccepted_Recieved_Adapter.ChatClicked {
    /**
     * Replaced with a new instance on every list load whose ErrorCode is "0", including loads that
     * return no rows. Until the first such load it stays null, so methods that notify it are
     * reached only after a list has been loaded.
     */
    MR__Interestaccepted_Recieved_Adapter mr_interestRecived_adapter;

    /**
     * Filled by partnerDetailsAPI and cleared at the start of each of its responses.
     * allPicArraylist ends up holding the profile photo first, then album photos, then family
     * photos, and that order is what the gallery receives.
     */
    ArrayList<String> allPicArraylist = new ArrayList<String>(), FamilyAlbumPicArraylist = new ArrayList<String>();
    ArrayList<String> AlbumPicArraylist = new ArrayList<String>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<String>();
    /**
     * The list shown by the RecyclerView. The adapter holds this same list reference, so adapter
     * positions index directly into it. Search filtering rebuilds it in place from the full copy
     * instead of replacing the reference.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    /**
     * The unfiltered list, holding the same pojo objects as the displayed list. onQueryTextChange
     * rebuilds the displayed list from it, and a successful delete removes the same object from
     * both lists.
     */
    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList_Temp;

    RecyclerView interest_recivedList;
    RelativeLayout parents;
    LinearLayoutManager linearLayoutManager;
    Dialog mDialogLoading;
    /**
     * SP_TYPE is read once in onCreateView, with null as the default. picProfilePage compares it
     * with "HD" using "HD".equals(type), so a null value simply falls through to the normal
     * branches.
     */
    String type;
    /**
     * Set by popUpSendMsg and read by isInterestMsgValidate and by the submit handler of the
     * compose dialog. popUpWindow_FM declares a local with the same name, so its request text
     * never reaches this field.
     */
    private EditText ed_personalmessage;
    /**
     * Holds the reminder dialog opened by popSendReminder. reminderAPI dismisses it once a
     * response arrives, and the close button in popUpStatusMessage also dismisses it when it is
     * showing.
     */
    private Dialog m_dialog_reminder;
    TextView previewAvailable_TV;

    /**
     * Shared by popupchat_unpaid, popUpDelete, popUpStatusMessage, popUpSendMsg, popUpWindow_EP
     * and the notices in picProfilePage. deleteInterestMsg and SentIntrestMessage dismiss whatever
     * dialog this field holds at the moment their response arrives.
     */
    Dialog m_dialog;
    /**
     * Shared by the chat confirmation, the accept-chat popup, the interest confirmation and the
     * photo or password request editor. Each of these dismisses the previous instance before
     * building its own.
     */
    private Dialog m_dialog_fm;
    LinearLayout nopreviewAvailable;
    /**
     * Written by partnerDetailsAPI: profileImage from the decoded ProfilePhoto, userImage from the
     * decoded top-level Image field.
     */
    String profileImage, userImage = "";
    JSONObject jsonObjectImages, jsonObjectStatusDetails;
    /**
     * Either the marker "abc", which means the typed personal message is sent, or the preset
     * sentence that will be sent as is. popUpSendMsg and its radio listener set it, and
     * isInterestMsgValidate and the submit handler branch on it.
     */
    private String interestMsgSend;
    /**
     * These three visibility flags are written only by setUserVisibleHint.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    /**
     * The row index saved when a row is opened. The next list load scrolls back to it and then
     * resets it to 0. Example: the user opens row 7, the detail screen returns RESULT_OK, the list
     * reloads and scrolls to row 7, and the value becomes 0 again.
     */
    int currentPosition = 0;


    /**
     * True only when the most recent list load produced at least one row. onQueryTextChange uses
     * it to choose between filtering the list and only updating the empty-state message.
     */
    boolean isProfile = false;

    boolean isFromMag = false;


    public MR_InterestAccepted_Fragment() {
        // Required empty public constructor
    }


    /**
     * Inflates the layout and sets up a vertical RecyclerView with equal item spacing. It then
     * hides the empty-state view, prepares the loading dialog and reads SP_TYPE. Last, it starts
     * the first list load with isLoad true.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_mr__interest_accepted_, container, false);
        // Without this call onCreateOptionsMenu is never invoked, so the search listener would not
        // be attached.
        setHasOptionsMenu(true);
        interest_recivedList = view.findViewById(R.id.interest_recivedList);
        parents =view.findViewById(R.id.parents);
        // Both lists must exist before interestDeclinedMe runs below, because its response
        // callback clears them and appends to them.
        searchList_pojoArrayList = new ArrayList<InterestMessage_Pojo>();
        searchList_pojoArrayList_Temp = new ArrayList<InterestMessage_Pojo>();

        linearLayoutManager = new LinearLayoutManager(getActivity());

        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));


        nopreviewAvailable= view.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = view.findViewById(R.id.previewAvailable_TV);

        // The loading dialog is built and made non-cancelable, then dismissed straight away. Any
        // exception thrown by that dismiss is only logged.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null);

        // Loads the list as soon as the view exists. setUserVisibleHint reloads it again when the
        // page becomes visible after the fragment has resumed.
        interestDeclinedMe(true);
        return view;
    }



    /**
     * Called when the page's visibility changes. A page that becomes visible while already resumed
     * reloads its list immediately. A page that becomes visible before resuming only records
     * flags. Hiding a page after it has been created clears the resume and visible flags.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            // Already resumed, so reload the list now
            fragmentResume=true;
            fragmentVisible=false;
            fragmentOnCreated=true;
            // Reloads with isLoad true, so the list reflects changes made on other pages since
            // this one was last shown.
            interestDeclinedMe(true);
        }
        else if (isVisibleToUser) {
            fragmentResume=false;
            fragmentVisible=true;
            fragmentOnCreated=true;
        }
        else if(!isVisibleToUser && fragmentOnCreated) {
            fragmentVisible=false;
            fragmentResume=false;

        }
    }

    /**
     * Inflates the shared main menu and hides its filter item. It routes the search view's text
     * events to this fragment, so typing calls onQueryTextChange.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_main, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final MenuItem filter = menu.findItem(R.id.filter);
        filter.setVisible(false);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Enqueues IAcceptedList with the stored session id and SP_LOGINID, which defaults to 0. On
     * ErrorCode "0" it rebuilds both lists and sets a new adapter. On any other code it shows the
     * empty message. In every case it then restores the scroll position to currentPosition. isLoad
     * is passed to ResponseHandler; it is true from onCreateView and the visibility hook, and
     * false after returning from the detail screen.
     */
    public void interestDeclinedMe(boolean isLoad) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).IAcceptedList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0));
        // A clone of the call is enqueued, while the original call object is also handed to
        // ResponseHandler.
        call.clone().enqueue(new ResponseHandler(isLoad, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    // Both lists are cleared and isProfile reset before parsing. A load that fails
                    // partway therefore never keeps stale rows mixed with new ones.
                    searchList_pojoArrayList.clear();
                    searchList_pojoArrayList_Temp.clear();
                    isProfile = false;
                    try {
                        // The Gson body is turned back into an org.json object. Any missing key or
                        // wrong type throws and lands in the outer catch. Rows parsed before the
                        // failure stay in both lists, but the adapter is not replaced in that
                        // case.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response", response.body().toString());

                        // ErrorCode is compared as the string "0", so a numeric 0 in the JSON also
                        // matches, because getString converts it.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            JSONArray jsonArray = dataObject.getJSONArray("SearchResult");
                            // An empty SearchResult array leaves both lists empty and shows "There
                            // is no member accepted by you." instead of the list.
                            if (jsonArray.length() > 0) {
                                isProfile = true;
                                if(interest_recivedList.getVisibility()==View.GONE){
                                    interest_recivedList.setVisibility(View.VISIBLE);
                                }

                                // Each array element becomes one pojo. Text fields use getString,
                                // while flag fields use getInt or getBoolean, so a flag that
                                // cannot be converted to that type aborts the whole loop.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    InterestMessage_Pojo interestMessage_pojo = new InterestMessage_Pojo();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    interestMessage_pojo.setUserId(jsonObject1.getString("userId"));
                                    interestMessage_pojo.setUsername(jsonObject1.getString("username"));
                                    interestMessage_pojo.setSex(jsonObject1.getString("sex"));
                                    interestMessage_pojo.setAge(jsonObject1.getString("age"));
                                    interestMessage_pojo.setHeight(jsonObject1.getString("height"));
                                    interestMessage_pojo.setFullName(jsonObject1.getString("fullName"));
                                    interestMessage_pojo.setExpiryDate(jsonObject1.getString("expiryDate"));
                                    interestMessage_pojo.setSentDate(jsonObject1.getString("sentDate"));
                                    interestMessage_pojo.setStatus(jsonObject1.getString("Status"));
                                    interestMessage_pojo.setMessageVisibleStatus(jsonObject1.getBoolean("MessageVisibleStatus"));
                                    interestMessage_pojo.setMessageVisibleFalseMessage(jsonObject1.getString("MessageVisibleFalseMessage"));
                                    interestMessage_pojo.setDenomination(jsonObject1.getString("denomination"));
                                    interestMessage_pojo.setEducation(jsonObject1.getString("education"));
                                    interestMessage_pojo.setImagepath(jsonObject1.getString("imagepath"));
                                    interestMessage_pojo.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                    interestMessage_pojo.setWorkplace(jsonObject1.getString("workplace"));
                                    interestMessage_pojo.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                    interestMessage_pojo.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                    interestMessage_pojo.setPhotopwd(jsonObject1.getString("Photopwd"));
                                    interestMessage_pojo.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_pojo.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                    interestMessage_pojo.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                    interestMessage_pojo.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                    interestMessage_pojo.setIAcceptedStatus(jsonObject1.getString("IAcceptedStatus"));
                                    interestMessage_pojo.setIRejectedStatus(jsonObject1.getString("IRejectedStatus"));
                                    interestMessage_pojo.setMessage(jsonObject1.getString("Message"));
                                    interestMessage_pojo.setMessageId(jsonObject1.getString("MessageId"));
                                    // MessageSentStatus is read twice: as a string into IsSendMsg
                                    // here, and as an int into MessageSentStatus below.
                                    // picProfilePage branches on the int form.
                                    interestMessage_pojo.setIsSendMsg(jsonObject1.getString("MessageSentStatus"));

                                    interestMessage_pojo.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                    // The server's ChatRequestAcceptStatus is stored through
                                    // setAcceptedMeStatus.
                                    interestMessage_pojo.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                    interestMessage_pojo.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));


                                    interestMessage_pojo.setType(jsonObject1.getString("type"));
                                    interestMessage_pojo.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                    interestMessage_pojo.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                    interestMessage_pojo.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_pojo.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                    interestMessage_pojo.setPhotoRequestStatus(jsonObject1.getInt("PhotoRequestStatus"));
                                    interestMessage_pojo.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                    interestMessage_pojo.setMessageSentStatus(jsonObject1.getInt("MessageSentStatus"));

                                    interestMessage_pojo.setRejectedMeStatus(jsonObject1.getString("RejectedMeStatus"));
                                    interestMessage_pojo.setMsgRemainderStatus(jsonObject1.getInt("MsgRemainderStatus"));
                                    interestMessage_pojo.setMsgReSpondlater(jsonObject1.getInt("MsgReSpondlater"));
                                    interestMessage_pojo.setPWDChanged(jsonObject1.getInt("PWDChanged"));
                                    interestMessage_pojo.setPWDChangedSend(jsonObject1.getInt("PWDChangedSend"));
                                    interestMessage_pojo.setChatColor(jsonObject1.getString("ChatColor"));
                                    interestMessage_pojo.setInterestMsgColor(jsonObject1.getString("InterestMsgColor"));
                                    // The same object goes into both lists. A later status change
                                    // made through the displayed list, such as setting
                                    // PhotoRequestStatus to 1, is therefore also seen in the full
                                    // copy used by search.
                                    searchList_pojoArrayList.add(interestMessage_pojo);
                                    searchList_pojoArrayList_Temp.add(interestMessage_pojo);
                                    nopreviewAvailable.setVisibility(View.GONE);
                                    previewAvailable_TV.setVisibility(View.GONE);
                                    interest_recivedList.setVisibility(View.VISIBLE);
                                }
                            }else {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("There is no member accepted by you.");
                            }

                            // The adapter is rebuilt on every load with ErrorCode "0", even when
                            // no rows came back. The fragment is passed as the listener for all of
                            // the adapter's callbacks.
                            mr_interestRecived_adapter = new MR__Interestaccepted_Recieved_Adapter(getActivity(), searchList_pojoArrayList,MR_InterestAccepted_Fragment.this);
                            interest_recivedList.setAdapter(mr_interestRecived_adapter);
                        } else {
                            try {
                                // A session problem is detected when the lower-cased server
                                // message contains the R.string.session text. In that case an
                                // expiry dialog is shown, and the empty-state message is still
                                // shown below it.
                                if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                                }

                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("There is no member accepted by you.");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On a parse failure the existing adapter, if any, is notified so it
                        // redraws against the cleared or partly filled list.
                        if (mr_interestRecived_adapter != null) {
                            mr_interestRecived_adapter.notifyDataSetChanged();
                        }
                    }
                }
                // The scroll restore runs whether or not a response arrived. Any exception from
                // the cast or from the scroll is only logged.
                try {
                    ((LinearLayoutManager) interest_recivedList.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The reset means that later loads triggered without opening a row start at the
                // top of the list.
                currentPosition=0;
            }

            // A failed request is only logged. The lists and the adapter keep their previous
            // contents.
            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));

    }

    /**
     * Shows the upgrade popup with the chat-request text, replacing any dialog held in m_dialog.
     * The upgrade button opens Register_Packages_Activity with the login id and a "case" extra,
     * plays the slide animation and leaves the popup open behind it.
     */
    public void popupchat_unpaid() {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View v = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        final ImageView close = (ImageView) v.findViewById(R.id.closeEP);
        final LiveButton upgrade = (LiveButton) v.findViewById(R.id.submitbtep);
        TextView textview = (TextView) v.findViewById(R.id.sorrytxtEP);
        textview.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        upgrade.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0));
            intent.putExtra("case", "case");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);


        });


        close.setOnClickListener(view -> {
            m_dialog.dismiss();

        });
        m_dialog.setContentView(v);

        m_dialog.show();
        // The window size is set after show(), giving a full-width dialog whose height wraps its
        // content.
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Asks the server to delete the row's MessageId from the "IAccepted" list for SP_LOGINID. The
     * position is fixed when the call is made, and the same index is removed when a successful
     * response arrives.
     */
    public void deleteInterestMsg( final int position) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID",""))
                .DeleteInterestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), "IAccepted", searchList_pojoArrayList.get(position).getMessageId());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body().toString());
                        String errorCode = jsonObject1.getString("ErrorCode");

                        if (errorCode.equals("0")) {
                            // Closes the confirmation opened by popUpDelete, which is held in
                            // m_dialog.
                            m_dialog.dismiss();
                            // remove(position) returns the removed pojo, and that same object is
                            // then removed from the full copy. This keeps both lists consistent
                            // even while a search is active. Example: full list [A,B,C,D],
                            // filtered list [B,D]; deleting position 1 removes D from both lists.
                            searchList_pojoArrayList_Temp.remove(searchList_pojoArrayList.remove(position));
                            // notifyItemRemoved updates only that one row, so the rest of the list
                            // keeps its scroll position.
                            mr_interestRecived_adapter.notifyItemRemoved(position);
                            Snackbar snackbar = Snackbar.make(parents, "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            // Deleting the last remaining row switches the screen to the
                            // empty-state message.
                            if (searchList_pojoArrayList.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("There is no member accepted by you.");

                            }
                        } else {
                            // On failure the confirmation dialog stays open and a failure snackbar
                            // is shown. A session message additionally opens the expiry dialog.
                            if (jsonObject1.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                    new SessionExpiredDialogClass(getActivity(),jsonObject1.getString("Message"));
                                }
                            Snackbar snackbar = Snackbar.make(parents, "Message Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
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
     * Opens a non-cancelable confirmation, using the blocked-me layout with new texts, for
     * deleting one row. Only the close icon or a successful delete response dismisses it. Pressing
     * yes calls deleteInterestMsg with the same position.
     */
    public void popUpDelete( final int positoin) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View v = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        final ImageView close = (ImageView) v.findViewById(R.id.close_interest);
        final LiveButton yes = (LiveButton) v.findViewById(R.id.submitok);
        TextView name = (TextView) v.findViewById(R.id.inteName);
        name.setVisibility(View.INVISIBLE);
        TextView textview = (TextView) v.findViewById(R.id.blockedalreadybymeoru);
        TextView interestname = (TextView) v.findViewById(R.id.InterestNameId);
        interestname.setVisibility(View.VISIBLE);
        interestname.setText("Delete Profile");
        textview.setText("Are you sure, you wish to trash this message ?");
        yes.setOnClickListener(view -> {
            deleteInterestMsg( positoin);
        });
        close.setOnClickListener(view -> {
            m_dialog.dismiss();

        });
        m_dialog.setContentView(v);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Adapter callback for the delete action. It opens the confirmation for the given row.
     */
    @Override
    public void deletealert(boolean value, int postion) {
        popUpDelete(postion);
    }

    /**
     * Returning false leaves the submit action to the SearchView's default handling. Filtering
     * already happens on each text change.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * When rows have been loaded, this rebuilds the displayed list from the full copy and keeps
     * usernames that contain the query, ignoring case. An empty query restores every row. Example:
     * with usernames Anna, Bob and Dan, the query "an" keeps Anna and Dan. The method returns true
     * to mark the event as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        if(isProfile){
            searchList_pojoArrayList.clear();
            try {
                if(!newText.equals("")){
                    for(InterestMessage_Pojo pojo: searchList_pojoArrayList_Temp){
                        if(pojo.getUsername().toLowerCase().contains(newText.toString().toLowerCase())){
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_pojoArrayList.add(pojo);
                        }else {
                            // The not-found message is shown on a miss only while nothing has
                            // matched yet. A later match hides it again. Example: the first row
                            // misses and the message appears, then the second row matches and the
                            // list becomes visible.
                            if(searchList_pojoArrayList.size()==0){
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Messages of Searched User not found.");
                            }
                        }
                    }
                }else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayList_Temp);
                }

                // The adapter is refreshed after the list is rebuilt. If no adapter exists yet,
                // the resulting exception is caught and logged.
                mr_interestRecived_adapter.updateList();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            // With no loaded rows, only the empty-state text changes: a non-empty query shows the
            // not-found text and an empty query shows the no-member text.
            try {
                if(!newText.equals("")){
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("Messages of Searched User not found.");
                }else {
                    nopreviewAvailable.setVisibility(View.VISIBLE);
                    previewAvailable_TV.setText("There is no member accepted by you.");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        return true;

    }

    /**
     * Saves the position so the list can scroll back to it after the reload. It then opens
     * MR_InterestRecieved_Activity with the position, the type "interestaccepted" and the row
     * object, using request code 1. Passing the pojo through putExtra requires it to be
     * Serializable or Parcelable.
     */
    @Override
    public void clickedInterestViewed(int position) {

        Intent intent;
        try {
            currentPosition = position;
        }catch (Exception e){
            e.printStackTrace();
        }
        intent = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
        intent.putExtra("position", position);
        intent.putExtra("type", "interestaccepted");
        InterestMessage_Pojo notifplist = new InterestMessage_Pojo();
        intent.putExtra("Obj", searchList_pojoArrayList.get(position));
        startActivityForResult(intent, 1);
    }

    /**
     * Only request code 1 with RESULT_OK triggers a reload, and it runs with isLoad false. The
     * load callback then scrolls to the saved currentPosition. Any other result leaves the list as
     * it is and keeps currentPosition until the next load.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {

                String message = data.getStringExtra("resultList");
                int position = data.getIntExtra("position", -1);

                interestDeclinedMe(false);
            }
        }
    }

    /**
     * Shown when CheckChatOption returns ErrorCode "3". Its button closes the popup and opens
     * Chat_ListActivity with the id extra "1".
     */
    private void popupaccept() {

        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View v = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        final ImageView close = (ImageView) v.findViewById(R.id.closest);
        final LiveButton paynow = (LiveButton) v.findViewById(R.id.okst);
        TextView textview = (TextView) v.findViewById(R.id.textst);

        textview.setText("You have already received a chat request from this member");
        paynow.setText("Accept chat request now");
        paynow.setOnClickListener(view -> {
            m_dialog_fm.dismiss();
            Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
            intent.putExtra("id", "1");
            startActivity(intent);

        });


        close.setOnClickListener(view -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(v);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Enqueues CheckChatOption with the user's own SP_USERNAME and the row's username, then
     * branches on ErrorCode. "0" opens either the upgrade popup or the chat request confirmation,
     * "1" and "4" show the server message, "2" passes the row's userId to
     * Utils.redirectTocometWidget, and "3" opens popupaccept. Any other code does nothing.
     */
    @Override
    public void chatClicked(final int position) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).CheckChatOption(getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME",""), searchList_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {

                    try {
                        JSONObject jsonObject2 = new JSONObject(response.body().toString());
                        String chatrequest_errorCode = jsonObject2.getString("ErrorCode");

                        if (chatrequest_errorCode.equals("0")) {
                            // The account type is read fresh from preferences here rather than
                            // from the type field cached in onCreateView.
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();

                            } else {
                                // The "advanced" value is passed through POPupChat to
                                // SendChatRequest as its typ argument.
                                POPupChat(position, "advanced");

                            }
                        } else if (chatrequest_errorCode.equals("1")) {
                            showSnack("" + jsonObject2.getString("Message"));
                        } else if (chatrequest_errorCode.equals("2")) {


                            Utils utils = new Utils(getActivity());
                            utils.redirectTocometWidget(searchList_pojoArrayList.get(position).getUserId());

                        } else if (chatrequest_errorCode.equals("3")) {

                            popupaccept();

                        } else if (chatrequest_errorCode.equals("4")) {

                            showSnack("" + jsonObject2.getString("Message"));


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
     * Confirmation for sending a chat request to the row's member. The send button only starts
     * SendChatRequest, and the dialog is dismissed when that call's response arrives.
     */
    private void POPupChat(final int position, final String typpee) {


        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View v = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        final ImageView close = (ImageView) v.findViewById(R.id.closest);
        final LiveButton paynow = (LiveButton) v.findViewById(R.id.okst);
        TextView textview = (TextView) v.findViewById(R.id.textst);

        textview.setText("Would you like to send a Chat Request to " + searchList_pojoArrayList.get(position).getUsername() + " ?(You can chat only after accepting your request)");
        paynow.setOnClickListener(view -> {
            SendChatRequest(position, typpee);


        });


        close.setOnClickListener(view -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(v);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Enqueues CH_ChatRequest with the user's nickname, the target username, SP_LOGINID (default
     * -1), the target userId converted with Integer.valueOf, the action "send" and 0. A
     * non-numeric userId throws NumberFormatException before anything is enqueued.
     */
    public void SendChatRequest(final int postion, final String typ) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), searchList_pojoArrayList.get(postion).getUsername(), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), Integer.valueOf(searchList_pojoArrayList.get(postion).getUserId()), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    // Any non-null response closes the confirmation in m_dialog_fm, whether or not
                    // the request succeeded.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject jsonObject2 = new JSONObject(response.body().toString());
                        String chatrequest_errorCode = jsonObject2.getString("ErrorCode");

                        if (chatrequest_errorCode.equals("0")) {

                            // ErrorCode "0" updates the row only when Message is exactly
                            // "Success". It sets ChatColor to "1" and ChatRequestSendStatus to 1
                            // so the adapter can redraw the chat state. Any other message under
                            // code "0" changes nothing.
                            if (jsonObject2.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(parents, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_pojoArrayList.get(postion).setChatColor("1");
                                searchList_pojoArrayList.get(postion).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (jsonObject2.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject2.getString("Message"));
                            }
                            // On an error, EXP accounts get the upgrade popup and other accounts
                            // get a red snackbar with the server message. A session message also
                            // opens the expiry dialog.
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                Snackbar snackbar = Snackbar.make(parents, jsonObject2.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar.show();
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
     * Builds a standalone dialog that is not stored in any field, so no other popup dismisses it.
     * It uses requireActivity, which throws IllegalStateException when the fragment is detached.
     * The text is filled only for EXP accounts, which are the only callers in this class.
     */
    private void popUpEXPChatrequest() {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View v = LayoutInflater.from(requireActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        final ImageView close = (ImageView) v.findViewById(R.id.closeEP);
        final LiveButton upgrade = (LiveButton) v.findViewById(R.id.submitbtep);
        TextView textview = (TextView) v.findViewById(R.id.sorrytxtEP);
        String msg = "";

        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            msg = getResources().getString(R.string.exp_sendchatrequest);
            upgrade.setText("RE-REGISTER NOW");
        }
        textview.setText(msg);
        upgrade.setOnClickListener(view -> {
            Intent intent = new Intent(requireActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0));
            intent.putExtra("case", "case");
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });


        close.setOnClickListener(view -> {
            dialog.dismiss();

        });
        dialog.setContentView(v);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Asks whether to send an interest message before the photo can be seen. Send starts
     * InterestMessageCount with the same arguments and closes the dialog at once, without waiting
     * for the call.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid, final String type) {
        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View v = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        final ImageView close = (ImageView) v.findViewById(R.id.closest);
        TextView textview = (TextView) v.findViewById(R.id.textst);
        textview.setText("This photo is visible only after accepting your interest message by this member.");
        final LiveButton send = (LiveButton) v.findViewById(R.id.okst);
        send.setText("Send Interest Message");
        send.setOnClickListener(view -> {
            InterestMessageCount(profileid, position, name, Userid, type);
            m_dialog_fm.dismiss();
        });

        close.setOnClickListener(view -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(v);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Handles a tap on a row's photo. A row whose imagepath is neither of the two fixed default
     * image paths goes to the visibility and password checks. A row showing a default image goes
     * to the photo-upload request. When the cached type is "HD", each branch shows a notice dialog
     * instead of acting.
     */
    @Override
    public void picProfilePage(final String id, final int postion, final String name, String userId, Drawable drawable) {
        Log.e("Size",""+searchList_pojoArrayList.size());
        InterestMessage_Pojo pojo = searchList_pojoArrayList.get(postion);
        Log.e("IntrstMsg_Status", pojo.getMessageSentStatus()+","+pojo.getRejectedMeStatus()+","+pojo.getMsgRemainderStatus()+","+pojo.getMsgReSpondlater());

        if(!searchList_pojoArrayList.get(postion).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !searchList_pojoArrayList.get(postion).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // Both values are trimmed. "True" must match exactly, while "nil" is compared ignoring
            // case.
            if (searchList_pojoArrayList.get(postion).getPhotoVisibleOptionStatus().trim().equals("True")&& searchList_pojoArrayList.get(postion).getProposalStatus().trim().equalsIgnoreCase("nil")) {

                if("HD".equals(type)) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    final View v = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    final ImageView close = (ImageView) v.findViewById(R.id.closefmhd);
                    final LiveButton paynow = (LiveButton) v.findViewById(R.id.submitbtthd);
                    paynow.setText("OK");
                    TextView textview = (TextView) v.findViewById(R.id.sorrytxtHD);
                    // Uses fromHtml with FROM_HTML_MODE_LEGACY on Android N and later, and the
                    // single-argument form on older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textview.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        textview.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));

                    }
                    paynow.setOnClickListener(view -> {
                        m_dialog.dismiss();

                    });


                    close.setOnClickListener(view -> {
                        m_dialog.dismiss();

                    });
                    m_dialog.setContentView(v);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }else {
                    // Checks run in this order: not yet sent asks to send one, rejected shows the
                    // declined notice, reminder sent or respond-later shows a wait notice, and any
                    // other sent state starts InterestMessageCount. Example: MessageSentStatus 1
                    // with RejectedMeStatus "1" and MsgRemainderStatus 1 shows only the declined
                    // notice. A MessageSentStatus other than 0 or 1 does nothing.
                    if (searchList_pojoArrayList.get(postion).getMessageSentStatus() == 0) {
                        popuPInterestMSGConfirmation(id, postion, name, userId, "grid");
                    } else if (searchList_pojoArrayList.get(postion).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(postion).getRejectedMeStatus().equals("1")) {
                        showSnack("Sorry! This member declined your interest message.");
                    } else if (searchList_pojoArrayList.get(postion).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(postion).getMsgRemainderStatus() == 1) {
                        showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                    } else if (searchList_pojoArrayList.get(postion).getMessageSentStatus() == 1 && searchList_pojoArrayList.get(postion).getMsgReSpondlater() == 1) {
                        showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                    } else if (searchList_pojoArrayList.get(postion).getMessageSentStatus() == 1) {
                        InterestMessageCount(id, postion, name, userId, "grid");
                    }
                }

            } else {
                // A password-protected photo whose password the user has not yet received goes to
                // the password request flow. Every other case tries to open the gallery through
                // partnerDetailsAPI.
                if (searchList_pojoArrayList.get(postion).getPasswordStatus().equals("1") && searchList_pojoArrayList.get(postion).getPasswordReceivedStatus().equals("0")) {

                    if("HD".equals(type)) {
                        m_dialog = new Dialog(getActivity());
                        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        final View v = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                        final ImageView close = (ImageView) v.findViewById(R.id.closefmhd);
                        final LiveButton paynow = (LiveButton) v.findViewById(R.id.submitbtthd);
                        paynow.setText("OK");
                        TextView textview = (TextView) v.findViewById(R.id.sorrytxtHD);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            textview.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            textview.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));

                        }
                        paynow.setOnClickListener(view -> {
                            m_dialog.dismiss();

                        });


                        close.setOnClickListener(view -> {
                            m_dialog.dismiss();

                        });
                        m_dialog.setContentView(v);
                        m_dialog.setCancelable(false);
                        m_dialog.show();
                        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    }else {
                        // Password request states: no request sent and no password change opens
                        // the request editor as "Other". A request already sent with no password
                        // received and no password change shows a notice. A changed password with
                        // no new request sent opens the editor as "ChangePWD". A changed password
                        // with a new request already sent shows a combined notice. Anything else
                        // falls back to the already-sent notice.
                        if (searchList_pojoArrayList.get(postion).getPasswordSendStatus().equals("0") && searchList_pojoArrayList.get(postion).getPWDChanged() == 0) {
                            popUpWindow_FM(id, name, "PasswordRequest", postion, "Other");
                        } else if (searchList_pojoArrayList.get(postion).getPasswordSendStatus().equals("1") && searchList_pojoArrayList.get(postion).getPasswordReceivedStatus().equals("0") && searchList_pojoArrayList.get(postion).getPWDChanged() == 0) {
                            Snackbar snackbar1 = Snackbar.make(parents, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                            snackbar1.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar1.show();
                        }else if(searchList_pojoArrayList.get(postion).getPWDChanged() == 1 && searchList_pojoArrayList.get(postion).getPWDChangedSend() == 0){
                            showSnack(name + " changed password.");
                            // The handler posts to the calling thread's looper, here the main
                            // thread. The 2500 ms delay lets the password-changed snackbar show
                            // before the request editor opens.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    popUpWindow_FM(id, name, "PasswordRequest", postion, "ChangePWD");
                                }
                            }, 2500);
                        }else if(searchList_pojoArrayList.get(postion).getPWDChanged() == 1 && searchList_pojoArrayList.get(postion).getPWDChangedSend() == 1){
                            showSnack(name + " changed password & you have already sent photo password request.");
                        }else {
                            showSnack("You have already sent photo password request to this member.");
                        }
                    }
                }
                else{
                    // Passes the row's userId to partnerDetailsAPI, which opens the gallery only
                    // when the server's status details allow it.
                    partnerDetailsAPI(searchList_pojoArrayList.get(postion).getUserId());
                }

            }
        } else{
            if ("HD".equals(type)) {
                m_dialog = new Dialog(getActivity());
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View v = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                final ImageView close = (ImageView) v.findViewById(R.id.closefmhd);
                final LiveButton paynow = (LiveButton) v.findViewById(R.id.submitbtthd);
                paynow.setText("OK");
                TextView textview = (TextView) v.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textview.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    textview.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));

                }
                paynow.setOnClickListener(view -> {
                    m_dialog.dismiss();

                });


                close.setOnClickListener(view -> {
                    m_dialog.dismiss();

                });
                m_dialog.setContentView(v);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                // PhotoRequestStatus 0 opens the upload request editor as "Other". Any other value
                // means a request was already sent, and only a notice is shown.
                if (searchList_pojoArrayList.get(postion).getPhotoRequestStatus() == 0)
                    popUpWindow_FM(id, name, "PhotoRequest", postion, "Other");
                else
                    showSnack("You have already sent photo upload request to this member.");
            }

        }
    }

    /**
     * Sends either a photo upload request or a photo password request, depending on msgtype. The
     * recipient id is converted with Integer.parseInt, so a non-numeric id throws before anything
     * is enqueued. On success it sets the row flag that picProfilePage checks, so the next tap
     * shows the already-sent notice instead of the editor.
     */
    public void CH_PhotoRequest(String to, String tousername, final String msgtype, String msg, final int position, final String popuptype) {
        Log.e("DATA+PHREQ",Integer.parseInt(to) + " " + getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1)+" " + msg+" " + msgtype+" " + getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", "")+" " + getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME","")+" " + searchList_pojoArrayList.get(position).getUsername());
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).CH_PhotoRequest(Integer.parseInt(to), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                msg, msgtype, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME",""), searchList_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject2 = new JSONObject(response.body().toString());
                        String chatrequest_errorCode = jsonObject2.getString("ErrorCode");

                        if (chatrequest_errorCode.equals("0")) {
                            Snackbar snackSuccess = Snackbar.make(parents, jsonObject2.getString("Message"), Snackbar.LENGTH_LONG);
                            snackSuccess.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.chavara_blue));
                            snackSuccess.show();

                            // PhotoRequest sets PhotoRequestStatus to 1. PasswordRequest sets
                            // PWDChangedSend to 1 for "ChangePWD" or PasswordSendStatus to "1" for
                            // "Other". Any other popuptype changes no flag but still refreshes the
                            // adapter.
                            if (msgtype.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else {
                                if (msgtype.equals("PasswordRequest")) {
                                    if (popuptype.equals("ChangePWD")) {
                                        searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                    } else {
                                        if (popuptype.equals("Other")) {
                                            searchList_pojoArrayList.get(position).setPasswordSendStatus("1");

                                        }
                                    }
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                }

                            }

                        } else {
                            // On an error the server message is shown in red. A session message
                            // also opens the expiry dialog.
                            if (jsonObject2.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject2.getString("Message"));
                            }
                            Snackbar snackbar1 = Snackbar.make(parents, jsonObject2.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar1.getView().setBackgroundColor(Color.parseColor("#ec2724"));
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
        }, call));

    }

    /**
     * Opens an editable request, prefilled with a greeting to the username that matches msgtype.
     * Submit checks the text length, closes the dialog and calls CH_PhotoRequest, passing msgtype
     * and popuptype unchanged. Any exception thrown while building the dialog is only logged.
     */
    public void popUpWindow_FM(final String id, final String username, final String msgtype, final int position, final String popuptype) {
        try {
            //code to Show Message Box
            if (m_dialog_fm != null) {
                m_dialog_fm.dismiss();
            }
            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View v = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
            final ImageView close = (ImageView) v.findViewById(R.id.closest);
            final LiveButton submit = (LiveButton) v.findViewById(R.id.okst);
            // This local shadows the ed_personalmessage field, so the request text stays separate
            // from the interest message validation.
            final EditText ed_personalmessage = (EditText) v.findViewById(R.id.Passw_RequestMsg);
            TextView heading = (TextView) v.findViewById(R.id.InterestNameId);
            TextView subHeading = (TextView) v.findViewById(R.id.inteName);
            String msg = "";
            if (msgtype.equals("PasswordRequest")) {
                heading.setText("PHOTO PASSWORD");
                submit.setText("Send");
                msg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (msgtype.equals("PhotoRequest")) {
                heading.setText("Request to Upload Photo");
                submit.setText("Send");
                subHeading.setVisibility(View.INVISIBLE);

                msg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }
            ed_personalmessage.setText(msg);
            submit.setOnClickListener(view -> {
                // The text must be longer than five characters. Example: "Hello" (5) is rejected
                // with "Request Msg is Mandatory!", while "Hello!" (6) is sent. The prefilled text
                // always passes unless the user deletes most of it.
                if (ed_personalmessage.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(id, username, msgtype, ed_personalmessage.getText().toString(), position, popuptype);
                } else {
                    Snackbar snackbar = Snackbar.make(parents, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            });


            close.setOnClickListener(view -> {
                m_dialog_fm.dismiss();
            });
            m_dialog_fm.setContentView(v);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the remaining message balance and the send status for profileuserId. Balance above 0
     * with MsgSendStatus true opens the compose dialog. MsgSendStatus false, at any balance,
     * defers to GetInterestMessageStatusAPI. Balance 0 or less with MsgSendStatus true shows the
     * upgrade popup for EXP accounts, and otherwise vibrates for 400 ms and shows the limit
     * message.
     */
    public void InterestMessageCount(final String profileuserId, final int position, final String profileUserName, final String profileId, final String type) {
        Call<JsonObject> interestMsgCount = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).getInterestMsgCount(profileuserId, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0));
        interestMsgCount.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String errorcode = jsonObject.getString("ErrorCode");

                        if (errorcode.equals("0")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            int BalanceMsgCount = jsonObject1.getInt("BalanceMsgCount");
                            boolean MsgSendStatus = jsonObject1.getBoolean("MsgSendStatus");

                            if (BalanceMsgCount > 0) {
                                if (MsgSendStatus) {
                                    // The first string argument feeds the count, status and
                                    // reminder calls. The fourth, profileId, is shown in the
                                    // compose dialog title and becomes the recipient in
                                    // SentIntrestMessage.
                                    popUpSendMsg(position, profileuserId, profileUserName, profileId, type);
                                } else {
                                    GetInterestMessageStatusAPI(profileuserId, position, profileUserName, profileId, type);
                                }
                            } else {
                                if (MsgSendStatus) {

                                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                        popUpWindow_EP();
                                    } else {
                                        Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                        vibe.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");

                                    }

                                } else {
                                    GetInterestMessageStatusAPI(profileuserId, position, profileUserName, profileId, type);
                                }

                            }
                        } else {
                            // On an error code, a session message opens only the expiry dialog.
                            // Otherwise EXP accounts get the upgrade popup and others a snackbar
                            // with the server message.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }
                            else if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpWindow_EP();
                            } else {
                                Snackbar snackbar = Snackbar.make(parents, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            }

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
     * Shows a message in m_dialog, replacing any dialog held there. OK closes only this dialog.
     * Close also dismisses the reminder dialog when it is showing.
     */
    private void popUpStatusMessage(String message) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View v = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        final ImageView close = (ImageView) v.findViewById(R.id.closest);
        final LiveButton ok = (LiveButton) v.findViewById(R.id.okst);

        TextView textview = (TextView) v.findViewById(R.id.textst);
        textview.setText(message);

        ok.setOnClickListener(view -> {
            m_dialog.dismiss();

        });


        close.setOnClickListener(view -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null) {
                if (m_dialog_reminder.isShowing()) {
                    m_dialog_reminder.dismiss();
                }
            }
        });
        m_dialog.setContentView(v);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Applies three independent checks from the status response, so more than one popup can open.
     * A non-zero MessageSendStatus opens the compose dialog, a non-zero ReminderStatus opens the
     * reminder dialog, and a non-empty StatusMessage opens the status dialog. The status dialog
     * reuses m_dialog, so it replaces the compose dialog when both apply, while the reminder
     * dialog stays open.
     */
    public void GetInterestMessageStatusAPI(final String profileuserId, final int position, final String profileUserName, final String profileId, final String type) {
        Call<JsonObject> interestMsgStatus = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).getInterestMsgStatus(profileuserId, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0));
        interestMsgStatus.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String errorcode = jsonObject.getString("ErrorCode");

                        if (errorcode.equals("0")) {
                            JSONObject jsonObject2 = jsonObject.getJSONObject("Data");
                            int MsgVisibleStatus = jsonObject2.getInt("MessageSendStatus");
                            int ReminderSentStatus = jsonObject2.getInt("ReminderStatus");
                            String Message = jsonObject2.getString("StatusMessage");

                            if (MsgVisibleStatus != 0)
                                popUpSendMsg(position, profileuserId, profileUserName, profileId, type);

                            if (ReminderSentStatus != 0)
                                popSendReminder(profileuserId);

                            if (!Message.isEmpty())
                                popUpStatusMessage(Message);
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parents, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));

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
     * Asks whether to send a reminder. Yes calls reminderAPI and leaves the dialog open until that
     * call's response dismisses it. No and close dismiss it at once.
     */
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View v = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);
        final LiveButton yes = (LiveButton) v.findViewById(R.id.submitYes);
        final LiveButton no = (LiveButton) v.findViewById(R.id.submitNo);
        final ImageView close = (ImageView) v.findViewById(R.id.close_reminder);

        yes.setOnClickListener(view -> {

            reminderAPI(profileid);

        });

        no.setOnClickListener(view -> {
            m_dialog_reminder.dismiss();
        });

        close.setOnClickListener(view -> {
            m_dialog_reminder.dismiss();
        });

        m_dialog_reminder.setContentView(v);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Sends a reminder for profileid from SP_LOGINID. The reminder dialog is dismissed for every
     * outcome, including a null response. Success and error both show a snackbar in the same
     * colour and vibrate for 400 ms, with the server message shown on error.
     */
    public void reminderAPI(final String profileid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).SendReminder(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String errorcode = jsonObject.getString("ErrorCode");
                        if (errorcode.equals("0")) {

                            Snackbar snackbar = Snackbar.make(parents, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parents, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                        }
                    } catch (
                            Exception e) {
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
     * Builds the interest compose dialog. Paid members start on the personal-message option with
     * an editable field, and interestMsgSend set to "abc". Other members start on the second
     * preset with the field disabled and upgrade labels shown. Submit validates the input, then
     * sends either the trimmed personal text or the selected preset sentence.
     */
    public void popUpSendMsg(final int position, final String profileuserId, final String profileUserName, final String profileId, final String type) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View v = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);

        final LinearLayout lay_customradio = v.findViewById(R.id.linearcustommsg);

        TextView upgradeyour = (TextView) v.findViewById(R.id.upgradeyour);
        TextView paidmember = v.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroup = v.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = v.findViewById(R.id.ed_personalmessage);

        RadioButton radioOne = v.findViewById(R.id.radioOne);
        RadioButton radioTwo = v.findViewById(R.id.radioTwo);

        final ImageView close = (ImageView) v.findViewById(R.id.close_interest);
        final LiveButton submit = (LiveButton) v.findViewById(R.id.submitinterestsend);
        TextView name = (TextView) v.findViewById(R.id.InterestNameId);
        TextView chartype = (TextView) v.findViewById(R.id.charactersType);
        name.setText(profileUserName + " (" + profileId + ")");
        // Live character counter. Example: after typing 12 characters it shows "12 Characters
        // Typed(Max.1000 chars)". At exactly 1000 characters it shows "Maximum characters
        // entered".
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.length() == 1000) {
                    chartype.setText("Maximum characters entered");
                } else {
                    chartype.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The initial radio choice is made before the change listener is attached further down, so
        // these setChecked calls do not trigger it and interestMsgSend is set directly.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmember.setVisibility(View.GONE);
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                upgradeyour.setText("Reregister your membership to send personal message");
            }
            upgradeyour.setVisibility(View.VISIBLE);
            paidmember.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        // Choosing the personal option keeps the dialog for paid members, and for others replaces
        // it with the upgrade popup. Every preset option clears and disables the text field and
        // stores its fixed sentence in interestMsgSend.
        radioGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (radioGroup1, i) -> {
            // i is the id of the newly checked radio button
            switch (i) {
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

        // Validation runs on the untrimmed text, and the trim check then catches whitespace-only
        // input. Example: three spaces pass the length check of at least 2, but trim to empty and
        // show "Personal message cannot be empty".
        submit.setOnClickListener(view -> {
            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty())
                        customsnack("Personal message cannot be empty");
                    else
                        SentIntrestMessage(profileId, ed_personalmessage.getText().toString().trim(), type, position);
                } else
                    SentIntrestMessage(profileId, interestMsgSend, type, position);
            }
        });


        close.setOnClickListener(view -> m_dialog.dismiss());
        m_dialog.setContentView(v);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends the interest message from SP_LOGINID to profileId, signed with SP_MYNICKNAME (null if
     * unset). Success is recognised only when the message equals "Message has been sent
     * Successfully", ignoring case. The row is then marked sent, so the next photo tap follows the
     * already-sent branches in picProfilePage.
     */
    public void SentIntrestMessage(final String profileId, final String textcomment, final String type, final int pos) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0), profileId,
                getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), textcomment);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body().toString());
                        String errorCode = jsonObject1.getString("ErrorCode");

                        if (errorCode.equals("0")) {
                            if(jsonObject1.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {

                                m_dialog.dismiss();
                                searchList_pojoArrayList.get(pos).setIsSendMsg("1");
                                searchList_pojoArrayList.get(pos).setMessageSentStatus(1);
                                searchList_pojoArrayList.get(pos).setInterestMsgColor("1");
                                mr_interestRecived_adapter.notifyDataSetChanged();
                                popUpStatusMessage(jsonObject1.getString("Message"));
                            }

                        } else {
                            if (jsonObject1.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(getActivity(), jsonObject1.getString("Message"));

                            // On an error the compose dialog is closed and the server message
                            // shown in the status dialog. A session message also opens the expiry
                            // dialog.
                            m_dialog.dismiss();
                            popUpStatusMessage(jsonObject1.getString("Message"));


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
     * Upgrade popup for interest messages, replacing any dialog in m_dialog. For EXP accounts it
     * shows the exp_chatmsg text and hides the upgrade button. For others the button opens
     * Register_Packages_Activity with the login id. The dialog is not made non-cancelable, so back
     * also closes it.
     */
    private void popUpWindow_EP() {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View v = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        final ImageView close = (ImageView) v.findViewById(R.id.closeEP);
        final LiveButton upgrade = (LiveButton) v.findViewById(R.id.submitbtep);
        TextView textview = (TextView) v.findViewById(R.id.sorrytxtEP);
        String msg = "You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            msg = getResources().getString(R.string.exp_chatmsg);
            upgrade.setText("RE-REGISTER NOW");
            upgrade.setVisibility(View.GONE);
        }
        textview.setText(msg);
        upgrade.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);


        });


        close.setOnClickListener(view -> {
            m_dialog.dismiss();

        });
        m_dialog.setContentView(v);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * An empty interestMsgSend fails with "Interest message cannot be blank". The "abc" marker
     * requires the typed text to be 2 to 1000 characters long, untrimmed. Any preset passes.
     * Example: "Hi" passes, while "H" fails with a snackbar and a 400 ms vibration.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if ((ed_personalmessage.getText().toString().length() > 1) && (ed_personalmessage.getText().toString().length() <= 1000))
                    return true;
                else {
                    Snackbar snackbar = Snackbar.make(parents, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                    Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibe.vibrate(400);
                    return false;
                }
            } else return true;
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
     * Enqueues CreateChannel with SP_LOGINID, the row's numeric userId, the user's nickname and
     * the row's username. On success it reacts only when type is "video" and Online is "0",
     * showing the offline snackbar with the member's full name. Errors show either the expiry
     * dialog or a red snackbar.
     */
    public void CreateChannel(final int position, final String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).CreateChannel(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",-1), Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()), getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME",null), String.valueOf(searchList_pojoArrayList.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        Log.e("Response", response.body().toString());
                        JSONObject jsonObject1 = new JSONObject(response.body().toString());
                        String errorCode = jsonObject1.getString("ErrorCode");
                        if (errorCode.equals("0")) {
                            String online = jsonObject1.getJSONObject("Data").getString("Online");
                            // Video call to an offline member only shows a notice
                            if (type.equals("video") && online.trim().equals("0")) {
                                AppConstant.snackbarVideoOffline(getContext(), parents, searchList_pojoArrayList.get(position).getFullName());
                            }
                        } else {
                            if (jsonObject1.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject1.getString("Message"));
                            }else {
                                customsnack(jsonObject1.getString("Message"));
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
     * Red error snackbar with a fixed colour, anchored to the root layout.
     */
    public void customsnack(String message) {
        Snackbar snackbar1 = Snackbar.make(parents, message, Snackbar.LENGTH_LONG);
        snackbar1.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar1.show();
    }

    /**
     * Snackbar anchored to the root layout, coloured with the errorSnack resource. Used both for
     * errors and for informational notices.
     */
    public void showSnack(String msg) {
        Snackbar snackbar1 = Snackbar.make(parents, msg, Snackbar.LENGTH_LONG);
        snackbar1.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
        snackbar1.show();
    }

    /**
     * Fetches the partner's details for id, with isLoad false and the "not profile" argument. It
     * rebuilds the picture lists from the response. It then opens GalleryViewPhotos with
     * allPicArraylist when the returned status details allow viewing.
     */
    public void partnerDetailsAPI(String id) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID","")).partnerDetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0),id,"not profile");
        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                Log.d("Response",response.body().toString());
                if (response != null) {

                    try {
                        // All four picture lists are cleared before parsing, so photos from an
                        // earlier partner never carry over.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();
                        JSONObject jsonObject2 = new JSONObject(response.body().toString());
                        String errorCode = jsonObject2.getString("ErrorCode");
                        if (errorCode.equals("0")) {
                            JSONObject dataObjHero = jsonObject2.getJSONObject("Data");
                            // Each image string passes through HelperClass.decryptMsg before it is
                            // stored or shown.
                            userImage=HelperClass.decryptMsg( jsonObject2.getString("Image")) ;
                            jsonObjectImages = dataObjHero.getJSONObject("Images");

                            // An Images object with no keys stores an empty SP_Partner_PROFILEPIC
                            // and leaves every list empty. A gallery opened in that case receives
                            // an empty list.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");

                            } else {
                                profileImage=HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));

                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                // The list was cleared above, so inserting at index 0 leaves the
                                // profile photo as its only element and makes it the first item of
                                // allPicArraylist.
                                ProfilePicArraylist.add(0,profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);
                                JSONArray albumArray = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (albumArray.length() > 0) {
                                    for (int i = 0; i < albumArray.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(albumArray.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }
                                JSONArray familyArray = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (familyArray.length() > 0) {
                                    for (int i = 0; i < familyArray.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(familyArray.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }

                            }
                            jsonObjectStatusDetails = dataObjHero.getJSONObject("StatusDetails");

                            try {
                                // The gallery opens in three cases: visibility "False" with
                                // PasswordStatus 0, password received with PasswordStatus 1, or
                                // visibility "True" with ProposalStatus "Yes". Example: visibility
                                // "True", proposal "nil" and PasswordStatus 0 open nothing. A
                                // missing key is caught and logged.
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                    startActivity(new Intent(getActivity(), GalleryViewPhotos.class).putExtra("imageList", allPicArraylist));
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());


                                } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    startActivity(new Intent(getActivity(), GalleryViewPhotos.class).putExtra("imageList", allPicArraylist));
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True")
                                && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {

                                    startActivity(new Intent(getActivity(), GalleryViewPhotos.class).putExtra("imageList", allPicArraylist));

                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-zero error code opens the expiry dialog only for a session
                            // message. Any other error is ignored.
                            if (jsonObject2.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject2.getString("Message"));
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
        },call));
    }
}
