/*
 * Shows the interest messages the logged-in member has received and handles every action a row can
 * start. interestrecieved_API loads the list for a sort label into two parallel lists holding the
 * same objects: InterestMessage_Pojo_List is what the adapter displays and search filters, and
 * InterestMessage_Pojo_List_Temp keeps the full result so the filter can be undone. Row taps reach
 * this fragment through the adapter callbacks and lead to chains of dialogs and server calls:
 * delete, chat request, interest message with count and status checks, reminder, photo or password
 * request, and the gallery. Most popups first dismiss whatever dialog is stored in the field they
 * reuse. Successful actions edit the affected object in place and redraw the adapter instead of
 * reloading the list.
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
import com.pelvazo.app.architecture.interestMessages.adapters.MR_InterestRecived_Adapter;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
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
 * The adapter is built with this fragment as its only listener argument, so this class supplies
 * the chat, profile, alert, delete and row-open callbacks. Positions passed back by the adapter
 * index InterestMessage_Pojo_List, which is the filtered list while a search is active.
 */
public class MR_InterestRecieved_Fragment extends BaseFragment implements SearchView.OnQueryTextListener, View.OnClickListener, MR_InterestRecived_Adapter.ChatClicked, MR_InterestRecived_Adapter.ProfileClicked, MR_InterestRecived_Adapter.kattaAlert, MR_InterestRecived_Adapter.DeleteAlert, MR_InterestRecived_Adapter.ListViewClicked {
    RecyclerView interest_recivedList;
    /**
     * m_dialog is shared by the alert, delete, send-message, upgrade and status popups and by the
     * hidden-profile notices. deleteInterestMsg and SentIntrestMessage dismiss it in their
     * response callbacks, so they expect the popup that started the request to still be stored
     * here.
     */
    Dialog m_dialog, mDialogLoading;
    /**
     * Holds the chat, accept-chat, confirmation and photo or password request popups.
     * SendChatRequest dismisses it when any non-null response arrives.
     */
    private Dialog m_dialog_fm;
    MR_InterestRecived_Adapter mr_interestRecived_adapter;
    private EditText ed_personalmessage;
    /**
     * Holds the template text chosen in popUpSendMsg, or the marker "abc", which means the
     * personal message box supplies the text instead.
     */
    private String interestMsgSend;
    /**
     * Kept apart from m_dialog so that a status popup can open over the reminder popup, and the
     * status popup's close button can dismiss both.
     */
    private Dialog m_dialog_reminder;

    TextView previewAvailable_TV;
    LinearLayout nopreviewAvailable;
    /**
     * Member type read once from the "SP_TYPE" preference with a null default. picProfilePage
     * calls equals on it, so that method needs the key to have been stored. Many methods take a
     * parameter named type that hides this field inside them.
     */
    String type;
    /**
     * Label sent to the list API. The sort menu updates it, and later reloads from visibility
     * changes and activity results reuse it.
     */
    String isSortSelected = "Last Received";
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    /**
     * The list the adapter displays. It is cleared and refilled in place and never replaced, so
     * every adapter built from it stays bound to the same instance.
     */
    ArrayList<InterestMessage_Pojo> InterestMessage_Pojo_List;
    /**
     * Full copy of the last load. onQueryTextChange rebuilds the displayed list from it, and
     * deleteInterestMsg removes deleted entries from it as well.
     */
    ArrayList<InterestMessage_Pojo> InterestMessage_Pojo_List_Temp;
    RelativeLayout parentRelative;
    /**
     * Row index saved when a message is opened. The next successful load scrolls to it and then
     * sets it back to 0.
     */
    int currentPosition = 0;

    LinearLayoutManager linearLayoutManager;
    JSONObject jsonObjectImages;
    JSONObject jsonObjectStatusDetails;
    boolean isProfile = false;
    boolean isFromMag = false;
    String profileImage;

    /**
     * Filled in partnerDetailsAPI from the response's Image field after HelperClass.decryptMsg.
     */
    String userImage = "";
    ArrayList<String> AlbumPicArraylist = new ArrayList<String>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<String>();
    /**
     * Gallery list built in partnerDetailsAPI: the profile photo first, then album photos, then
     * family photos. All four lists are cleared at the start of each partner-details response.
     */
    ArrayList<String> allPicArraylist = new ArrayList<String>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<String>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mr__interest_recieved_, container, false);
        // Needed so the framework calls onCreateOptionsMenu and the search and sort items appear.
        setHasOptionsMenu(true);
        // The loading dialog is created and dismissed straight away. The try block keeps any
        // exception from the dismiss out of view creation.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(true);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        parentRelative = (RelativeLayout) view.findViewById(R.id.parentRelative);
        nopreviewAvailable = (LinearLayout) view.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = (TextView) view.findViewById(R.id.previewAvailable_TV);

        // Both lists must exist before the first request, because its response callback clears
        // them before parsing.
        InterestMessage_Pojo_List = new ArrayList<InterestMessage_Pojo>();
        InterestMessage_Pojo_List_Temp = new ArrayList<InterestMessage_Pojo>();

        interest_recivedList = (RecyclerView) view.findViewById(R.id.interest_recivedList);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        // Adds spacing between rows. The two arguments are passed as they stand to
        // EqualSpaceItemDecorationVerticalList.
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        interestrecieved_API(isSortSelected, true);
        type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null);
        interestrecieved_API(isSortSelected, true);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The first branch covers the page becoming visible while it is already resumed, and it
        // reloads the list with the current sort label. The second branch covers the page becoming
        // visible before it resumes, where only the flags change. The third branch clears the
        // visibility flags once the page has been created.
        super.setUserVisibleHint(isVisibleToUser);
        // Make sure that we are currently visible
        if (isVisibleToUser && isResumed()) {
            this.fragmentResume = true;
            this.fragmentVisible = false;
            this.fragmentOnCreated = true;
            interestrecieved_API(isSortSelected, true);
        } else if (isVisibleToUser) {

            this.fragmentResume = false;
            this.fragmentVisible = true;
            this.fragmentOnCreated = true;
        } else if (this.fragmentOnCreated) {
            this.fragmentVisible = false;
            this.fragmentResume = false;

        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // menu_main supplies the search item and the filter item that opens the sort choices.
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem filter = menu.findItem(R.id.filter);
        // The bottom dialog's positions follow the array order, 0 to 5. Each case stores the label
        // before requesting it so that later reloads keep the same filter. For example, tapping
        // the fourth entry gives position 3, which sets "Accepted" and loads the list for
        // "Accepted".
        filter.setOnMenuItemClickListener(item -> {
            BottomDialog dialog = BottomDialog.newInstance("Sort Order By",
                    new String[]{"Last Received", "Respond Later", "Read", "Accepted", "Declined", "Unread"}
                   );
            dialog.show(getFragmentManager(), "Sort");
            dialog.setListener(position -> {
                switch (position){
                    case 1:
                        isSortSelected = "Respond Later";
                        interestrecieved_API("Respond Later",true);
                        break;
                    case 2:

                        isSortSelected = "Read";
                        interestrecieved_API("Read", true);

                        break;
                    case 3:

                        isSortSelected = "Accepted";

                        interestrecieved_API("Accepted", true);

                        break;
                    case 4:
                        isSortSelected = "Declined";
                        interestrecieved_API("Declined", true);


                        break;
                    case 5:
                        isSortSelected = "Unread";
                        interestrecieved_API("Unread", true);

                        break;
                    case 0:
                        isSortSelected = "Last Received";
                        interestrecieved_API("Last Received", true);


                }
            });
            // Returning false leaves the menu item's default click handling in place after the
            // dialog is shown.
            return false;
        });


        // The search widget comes from the item's action view. This fragment receives its text
        // changes through onQueryTextChange.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextListener(this);

    }

    /**
     * Shown when CheckChatOption returns ErrorCode "3". OK dismisses the popup and opens
     * Chat_ListActivity with the extra "id" set to "1".
     */
    private void popupaccept() {
        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater
                = LayoutInflater.from(getActivity());
        View popupView = layoutInflater.inflate(R.layout.popupchat, null);
        ImageView closeButton = (ImageView) popupView.findViewById(R.id.closest);
        LiveButton okButton = (LiveButton) popupView.findViewById(R.id.okst);
        TextView textpopup = (TextView) popupView.findViewById(R.id.textst);
        textpopup.setText("You have already received a chat request from this member");
        okButton.setText("Accept chat request now");

        okButton.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
            Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
            intent.putExtra("id", "1");
            startActivity(intent);
        });
        closeButton.setOnClickListener(v -> {
            m_dialog_fm.dismiss();

        });

        m_dialog_fm.setContentView(popupView);
        // Not cancelable, so only the close button or the OK button ends the popup.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }

    //popup
    public void popupchat_unpaid() {
        // Upgrade prompt for chat requests. OK opens Register_Packages_Activity with the login id
        // (default 0) and the "case" extra, and plays the slide animations. This dialog leaves
        // setCancelable at its default.
        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);


        LayoutInflater layoutInflater
                = LayoutInflater.from(getActivity());
        View popupView = layoutInflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeButton = (ImageView) popupView.findViewById(R.id.closeEP);
        LiveButton okButton = (LiveButton) popupView.findViewById(R.id.submitbtep);
        TextView textpopup = (TextView) popupView.findViewById(R.id.sorrytxtEP);

        textpopup.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");

        okButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        closeButton.setOnClickListener(v -> {
            m_dialog_fm.dismiss();

        });

        m_dialog_fm.setContentView(popupView);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //popup
    private void POPupChat(int positon, String type) {
        // Confirmation before a chat request. The text uses the row's username at positon in the
        // displayed list. OK calls SendChatRequest, which dismisses m_dialog_fm once a response
        // arrives, so the popup stays up while the request runs.
        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);


        LayoutInflater layoutInflater
                = LayoutInflater.from(getActivity());
        View popupView = layoutInflater.inflate(R.layout.popupchat, null);
        ImageView closeButton = (ImageView) popupView.findViewById(R.id.closest);
        LiveButton okButton = (LiveButton) popupView.findViewById(R.id.okst);
        TextView textpopup = (TextView) popupView.findViewById(R.id.textst);

        textpopup.setText("Would you like to send a Chat Request to " + InterestMessage_Pojo_List.get(positon).getUsername() + " ?(You can chat only after accepting your request)");

        okButton.setOnClickListener(v -> {
            SendChatRequest(positon, type);
        });
        closeButton.setOnClickListener(v ->
                m_dialog_fm.dismiss()
        );

        m_dialog_fm.setContentView(popupView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Shows the row's AlertMessage with both title views hidden. Appending "" gives setText a
     * String even when the getter returns null.
     */
    public void popUpAlert(int positoin) {

        if (m_dialog != null) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater
                = LayoutInflater.from(getActivity());
        View popupView = layoutInflater.inflate(R.layout.popup_blockedme, null);
        ImageView closeButton = (ImageView) popupView.findViewById(R.id.close_interest);
        LiveButton okButton = (LiveButton) popupView.findViewById(R.id.submitok);
        TextView textnamePopup = popupView.findViewById(R.id.inteName);
        textnamePopup.setVisibility(View.GONE);
        TextView textpopup = (TextView) popupView.findViewById(R.id.blockedalreadybymeoru);
        TextView nampopup = (TextView) popupView.findViewById(R.id.InterestNameId);
        nampopup.setVisibility(View.GONE);
        nampopup.setText("ALERT");
        textpopup.setText(InterestMessage_Pojo_List.get(positoin).getAlertMessage() + "");

        okButton.setOnClickListener(v -> {
            m_dialog.dismiss();

        });
        closeButton.setOnClickListener(v -> {
            m_dialog.dismiss();
        });

        m_dialog.setContentView(popupView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Deletes one received message on the server, sending the login id, the fixed box name
     * "Receive" and the row's MessageId. The row is only taken off the screen after the server
     * answers ErrorCode "0".
     */
    public void deleteInterestMsg(int positon) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).DeleteInterestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), "Receive", InterestMessage_Pojo_List.get(positon).getMessageId());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        // A null body throws here, and the catch block below swallows it, so
                        // nothing on screen changes.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            // Closes the delete confirmation opened by popUpDelete, which is the
                            // dialog stored in m_dialog at that moment.
                            m_dialog.dismiss();
                            // Removes the row from the displayed list, then removes that same
                            // object from the full list by equality. For example, with a search
                            // showing 2 of 5 rows, deleting shown row 1 also removes its entry
                            // from the full copy, so clearing the search does not bring it back.
                            InterestMessage_Pojo_List_Temp.remove(InterestMessage_Pojo_List.remove(positon));
                            // Only the removed row is animated out. The rows after it shift up by
                            // one index.
                            mr_interestRecived_adapter.notifyItemRemoved(positon);
                            Snackbar snackbar = Snackbar
                                    .make(parentRelative, "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();

                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));

                            // When the last displayed row is deleted, the list is swapped for the
                            // empty-state text.
                            if (InterestMessage_Pojo_List.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently, there is no message in this page.");
                            }

                        } else {
                            // A session problem is recognised when the lower-cased server message
                            // contains the R.string.session text. The expired-session dialog
                            // opens, and the failure snackbar is still shown after it.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar
                                    .make(parentRelative, "Message Deletion Failed", Snackbar.LENGTH_LONG);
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
     * Delete confirmation. OK starts deleteInterestMsg without dismissing the popup, and the popup
     * closes only when the server confirms the deletion.
     */
    public void popUpDelete(int positoin) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater
                = LayoutInflater.from(getActivity());
        View popupView = layoutInflater.inflate(R.layout.popup_blockedme, null);
        ImageView closeButton = (ImageView) popupView.findViewById(R.id.close_interest);
        LiveButton okButton = (LiveButton) popupView.findViewById(R.id.submitok);
        TextView textnamePopup = popupView.findViewById(R.id.inteName);
        textnamePopup.setVisibility(View.INVISIBLE);
        TextView textpopup = (TextView) popupView.findViewById(R.id.blockedalreadybymeoru);
        TextView nampopup = (TextView) popupView.findViewById(R.id.InterestNameId);
        nampopup.setVisibility(View.VISIBLE);
        nampopup.setText("Delete Profile");
        textpopup.setText("Are you sure, you wish to trash this message ?");

        okButton.setOnClickListener(v -> {
            // positoin was captured when the popup opened, so it must still point at the same row
            // when the user confirms.
            deleteInterestMsg(positoin);

        });
        closeButton.setOnClickListener(v -> {
            m_dialog.dismiss();
        });

        m_dialog.setContentView(popupView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Requests the received list for the login id and the selected sort label, then rebuilds the
     * two lists and the adapter. load is handed to ResponseHandler unchanged: true from
     * onCreateView, the sort menu and visibility changes, and false after returning from the
     * message screen.
     */
    public void interestrecieved_API(String selected, boolean load) {

        Log.d("api", String.valueOf(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0)));
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_InterestMessagesReceiveList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), selected);
        call.clone().enqueue(new ResponseHandler(load, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    // Both lists are emptied before parsing starts. If parsing fails part way, the
                    // catch below redraws the existing adapter over whatever was added so far.
                    InterestMessage_Pojo_List.clear();
                    InterestMessage_Pojo_List_Temp.clear();
                    isProfile = false;
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response interest", response.body().toString());
                        // Any ErrorCode other than "0" goes to the else branch, which shows the
                        // empty-state text, after the session check.
                        if (jsonObject.getString("ErrorCode").equals("0")) {



                            JSONObject objData = jsonObject.getJSONObject("Data");
                            JSONArray arrSearchResult = objData.getJSONArray("SearchResult");
                            // isProfile is set only here, and every response resets it first. This
                            // is also the only place the adapter is created. isProfile being true
                            // therefore tells onQueryTextChange that mr_interestRecived_adapter
                            // exists.
                            if (arrSearchResult.length() > 0) {
                                isProfile = true;
                                if (interest_recivedList.getVisibility() == View.GONE) {
                                    interest_recivedList.setVisibility(View.VISIBLE);
                                }
                                // Each key is read with a typed getter, which throws JSONException
                                // when the key is missing or has the wrong type. That ends the
                                // loop early and jumps to the catch block.
                                for (int i = 0; i < arrSearchResult.length(); i++) {
                                    InterestMessage_Pojo dataPojo = new InterestMessage_Pojo();
                                    JSONObject objAllRecommended = arrSearchResult.getJSONObject(i);
                                    dataPojo.setUserId(objAllRecommended.getString("userId"));
                                    dataPojo.setUsername(objAllRecommended.getString("username"));
                                    dataPojo.setSex(objAllRecommended.getString("sex"));
                                    dataPojo.setAge(objAllRecommended.getString("age"));
                                    dataPojo.setHeight(objAllRecommended.getString("height"));
                                    dataPojo.setFullName(objAllRecommended.getString("fullName"));
                                    dataPojo.setExpiryDate(objAllRecommended.getString("expiryDate"));
                                    dataPojo.setSentDate(objAllRecommended.getString("sentDate"));
                                    dataPojo.setStatus(objAllRecommended.getString("Status"));
                                    dataPojo.setMessageVisibleStatus(objAllRecommended.getBoolean("MessageVisibleStatus"));
                                    dataPojo.setMessageVisibleFalseMessage(objAllRecommended.getString("MessageVisibleFalseMessage"));

                                    dataPojo.setDenomination(objAllRecommended.getString("denomination"));
                                    dataPojo.setEducation(objAllRecommended.getString("education"));
                                    dataPojo.setImagepath(objAllRecommended.getString("imagepath"));
                                    dataPojo.setProfessionalDetails(objAllRecommended.getString("ProfessionalDetails"));
                                    dataPojo.setWorkplace(objAllRecommended.getString("workplace"));
                                    dataPojo.setOnlinestatus(objAllRecommended.getString("Onlinestatus"));
                                    dataPojo.setPasswordStatus(objAllRecommended.getString("PasswordStatus"));
                                    dataPojo.setPhotopwd(objAllRecommended.getString("Photopwd"));
                                    dataPojo.setPhotoVisibleOptionStatus(objAllRecommended.getString("PhotoVisibleOptionStatus"));
                                    dataPojo.setProposalStatus(objAllRecommended.getString("ProposalStatus"));
                                    dataPojo.setPasswordSendStatus(objAllRecommended.getString("PasswordSendStatus"));
                                    dataPojo.setPasswordReceivedStatus(objAllRecommended.getString("PasswordReceivedStatus"));
                                    dataPojo.setIAcceptedStatus(objAllRecommended.getString("IAcceptedStatus"));
                                    dataPojo.setIRejectedStatus(objAllRecommended.getString("IRejectedStatus"));
                                    dataPojo.setMessage(objAllRecommended.getString("Message"));
                                    dataPojo.setMessageId(objAllRecommended.getString("MessageId"));

                                    dataPojo.setIblockedStatus(objAllRecommended.getString("IblockedStatus"));
                                    dataPojo.setBlockedMeStatus(objAllRecommended.getString("BlockedMeStatus"));


                                    dataPojo.setChatRequestReceiveStatus(objAllRecommended.getInt("ChatRequestReceiveStatus"));
                                    dataPojo.setAcceptedMeStatus(objAllRecommended.getInt("ChatRequestAcceptStatus"));
                                    dataPojo.setChatRequestSendStatus(objAllRecommended.getInt("ChatRequestSendStatus"));

                                    dataPojo.setType(objAllRecommended.getString("type"));
                                    dataPojo.setAlertMessage(objAllRecommended.getString("AlertMessage"));
                                    dataPojo.setAlertVisibleStatus(objAllRecommended.getString("AlertVisibleStatus"));

                                    // MessageSentStatus is stored twice: as a string through
                                    // setIsSendMsg and as an int through setMessageSentStatus,
                                    // which picProfilePage compares against 0 and 1.
                                    dataPojo.setIsSendMsg(objAllRecommended.getString("MessageSentStatus"));
                                    dataPojo.setPasswordReceivedStatus(objAllRecommended.getString("PasswordReceivedStatus"));
                                    dataPojo.setPasswordSendStatus(objAllRecommended.getString("PasswordSendStatus"));
                                    dataPojo.setPhotoVisibleOptionStatus(objAllRecommended.getString("PhotoVisibleOptionStatus"));
                                    dataPojo.setPasswordStatus(objAllRecommended.getString("PasswordStatus"));
                                    dataPojo.setPhotoRequestStatus(objAllRecommended.getInt("PhotoRequestStatus"));
                                    dataPojo.setProposalStatus(objAllRecommended.getString("ProposalStatus"));

                                    dataPojo.setMessageSentStatus(objAllRecommended.getInt("MessageSentStatus"));

                                    dataPojo.setRejectedMeStatus(objAllRecommended.getString("RejectedMeStatus"));
                                    dataPojo.setMsgRemainderStatus(objAllRecommended.getInt("MsgRemainderStatus"));
                                    dataPojo.setMsgReSpondlater(objAllRecommended.getInt("MsgReSpondlater"));

                                    dataPojo.setPWDChanged(objAllRecommended.getInt("PWDChanged"));
                                    dataPojo.setPWDChangedSend(objAllRecommended.getInt("PWDChangedSend"));

                                    dataPojo.setChatColor(objAllRecommended.getString("ChatColor"));
                                    dataPojo.setInterestMsgColor(objAllRecommended.getString("InterestMsgColor"));


                                    // The same object goes into both lists. Later in-place edits,
                                    // such as setChatColor or setPhotoRequestStatus, are therefore
                                    // visible in the filtered view and in the full copy.
                                    InterestMessage_Pojo_List.add(dataPojo);
                                    InterestMessage_Pojo_List_Temp.add(dataPojo);
                                }
                                // A new adapter is made on every non-empty load but always wraps
                                // the same list instance. The empty-result branch keeps the
                                // previous adapter, whose list is now empty.
                                mr_interestRecived_adapter = new MR_InterestRecived_Adapter(getActivity(), InterestMessage_Pojo_List, MR_InterestRecieved_Fragment.this);
                                interest_recivedList.setAdapter(mr_interestRecived_adapter);
                                interest_recivedList.setVisibility(View.VISIBLE);
                                nopreviewAvailable.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.GONE);
                            } else {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);

                                previewAvailable_TV.setText("Currently, there is no message in this page.");

                            }

                            // Restores the position of the last opened row. For example, if row 7
                            // was opened and the message screen returned RESULT_OK, the reload
                            // puts row 7 at the top and then currentPosition goes back to 0, so
                            // later loads start at the top. An exception here is logged and
                            // ignored.
                            try {
                                Log.e("Current Position", "" + currentPosition);
                                ((LinearLayoutManager) interest_recivedList.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            currentPosition = 0;

                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);

                            previewAvailable_TV.setText("Currently, there is no message in this page.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Redraws the previous adapter, if one exists, so it matches the list that
                        // was cleared and partly refilled above.
                        if (mr_interestRecived_adapter != null) {
                            mr_interestRecived_adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void kattalert(boolean isCliked, int pos) {
        // The adapter reports a flag together with the row position. Only a true flag opens the
        // alert popup.
        if (isCliked) {
            popUpAlert(pos);
        }
    }

    @Override
    public void deletealert(boolean isCliked, int pos) {
        // Only a true flag opens the delete confirmation for that row.
        if (isCliked) {
            popUpDelete(pos);
        }
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView, because filtering already
        // happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // isProfile is only true after a non-empty load, which is also when an adapter exists.
        // Without it, only the empty-state text is updated.
        if (isProfile == true) {
            // The displayed list is rebuilt from the full copy on every keystroke, so deleting
            // letters widens the result again.
            InterestMessage_Pojo_List.clear();
            try {
                if (!newText.equals("")) {
                    // Matching is a case-insensitive substring test on the username. For example,
                    // with [Anu, Ben, Anil] and the query "an", Anu and Anil are kept. For "zz",
                    // the first miss finds the list empty and shows the not-found text. Once a
                    // match has been added, later misses leave the views alone.
                    for (InterestMessage_Pojo pj : InterestMessage_Pojo_List_Temp) {
                        if (pj.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            InterestMessage_Pojo_List.add(pj);
                        } else {
                            if (InterestMessage_Pojo_List.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Messages of Searched User not found.");
                            }
                        }
                    }
                    // The adapter's own updateList refreshes the rows from the shared list that
                    // was just rebuilt.
                    mr_interestRecived_adapter.updateList();
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    // An empty query restores every loaded row, including in-place edits, because
                    // both lists hold the same objects.
                    InterestMessage_Pojo_List.addAll(InterestMessage_Pojo_List_Temp);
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
                    previewAvailable_TV.setText("Currently, there is no message in this page.");

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // Returning true marks the text change as handled by this listener.
        return true;

    }

    @Override
    public void clickedInterestViewed(int view_position) {
        try {
            // Saved so that the reload after returning can scroll back to this row.
            currentPosition = view_position;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens the message screen with the row index, the type "interestmsgrecieved" and the row
        // object. putExtra needs the object to be Serializable or Parcelable. Request code 1 ties
        // the result to onActivityResult.
        Intent intent = new Intent(getActivity(), MR_InterestRecieved_Activity.class);

        intent.putExtra("position", view_position);
        intent.putExtra("type", "interestmsgrecieved");
        InterestMessage_Pojo morningPojo = new InterestMessage_Pojo();
        intent.putExtra("Obj", InterestMessage_Pojo_List.get(view_position));
        startActivityForResult(intent,1);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads the list, keeping the current sort label and
        // passing false as the ResponseHandler flag.
        if(requestCode == 1)
        {
            if(resultCode == Activity.RESULT_OK)
            {
                interestrecieved_API(isSortSelected, false);
            }
        }
    }

    //------------------------------------------- chat ---------------------------////

    @Override
    public void chatclicked(int chatpos) {
        // Asks the server whether the two usernames can chat. The answer is chosen by ErrorCode:
        // "0" sends a chat request, or shows the upgrade popup for "EXP" members; "1" and "4" show
        // the server message; "2" opens the chat widget for the row's user id; "3" offers to
        // accept an existing request. Any other code does nothing.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), InterestMessage_Pojo_List.get(chatpos).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> responsejson) {
                // The body is checked for null, which also covers a failed parse of the reply, but
                // the response object itself is not checked before use.
                if (responsejson.body() != null) {
                    try {

                        JSONObject jsonObject_Responce = new JSONObject(responsejson.body().toString());

                        if (jsonObject_Responce.getString("ErrorCode").equals("0")) {
                            // send chat request
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                // "advanced" is passed as the request type. POPupChat hands it on
                                // to SendChatRequest, which does not read it.
                                POPupChat(chatpos, "advanced");
                            }
                        } else if (jsonObject_Responce.getString("ErrorCode").equals("1")) {
                            showSnack(jsonObject_Responce.getString("Message") + "");
                        } else if (jsonObject_Responce.getString("ErrorCode").equals("2")) {

                            new Utils(getActivity()).redirectTocometWidget(InterestMessage_Pojo_List.get(chatpos).getUserId());

                        } else if (jsonObject_Responce.getString("ErrorCode").equals("3")) {
                            popupaccept();

                        } else if (jsonObject_Responce.getString("ErrorCode").equals("4")) {
                            //Snack Bar
                            showSnack(jsonObject_Responce.getString("Message") + "");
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
     * This dialog is held only in a local variable, so no other popup's dismiss call closes it.
     * requireActivity throws IllegalStateException if the fragment is no longer attached. The
     * message text is empty unless SP_TYPE is "EXP"; both callers in this class only call it for
     * "EXP" members.
     */
    private void popUpEXPChatrequest() {

        final Dialog custom_dialog = new Dialog(requireActivity());
        custom_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        View popupView = inflater.inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView closeButton = (ImageView) popupView.findViewById(R.id.closeEP);
        LiveButton okButton = (LiveButton) popupView.findViewById(R.id.submitbtep);
        TextView textEP = (TextView) popupView.findViewById(R.id.sorrytxtEP);
        String message = "";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            okButton.setText("RE-REGISTER NOW");
            message = getResources().getString(R.string.exp_sendchatrequest);
        }
        textEP.setText(message);
        okButton.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });


        closeButton.setOnClickListener(v -> custom_dialog.dismiss());

        custom_dialog.setContentView(popupView);
        custom_dialog.show();
        custom_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    public void SendChatRequest(int positon, String type) {

        // Sends the chat request with the member's nickname, the row's username, the login id
        // (default -1), the row's user id and the fixed values "send" and 0. Integer.valueOf
        // throws NumberFormatException before the call is queued if the user id is not numeric.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), InterestMessage_Pojo_List.get(positon).getUsername(), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), Integer.valueOf(InterestMessage_Pojo_List.get(positon).getUserId()), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    // Closes the confirmation popup on any non-null response, before the result is
                    // checked.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject jsonobj = new JSONObject(response.body().toString());
                        if (jsonobj.getString("ErrorCode").equals("0")) {
                            // The row is marked as requested only when ErrorCode is "0" and the
                            // message is exactly "Success". ChatColor "1" and
                            // ChatRequestSendStatus 1 change the row's look after the adapter
                            // redraw.
                            if (jsonobj.getString("Message").equals("Success")) {

                                Snackbar snackbar = Snackbar
                                        .make(parentRelative, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                InterestMessage_Pojo_List.get(positon).setChatColor("1");
                                InterestMessage_Pojo_List.get(positon).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (jsonobj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonobj.getString("Message"));
                            }
                            // For "EXP" members any failure opens the upgrade popup instead of
                            // showing the server message, after the session check has run.
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                Snackbar snackbar = Snackbar
                                        .make(parentRelative, jsonobj.getString("Message"), Snackbar.LENGTH_LONG);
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
     * Upgrade popup for interest messages. For "EXP" members the button is hidden and the text
     * comes from R.string.exp_chatmsg, so the button's listener can only run for other member
     * types.
     */
    private void popUpWindow_EP() {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View popupView = layoutInflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) popupView.findViewById(R.id.closeEP);
        LiveButton submitButton = (LiveButton) popupView.findViewById(R.id.submitbtep);
        TextView textPOPUP = (TextView) popupView.findViewById(R.id.sorrytxtEP);
        String message = "You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            submitButton.setText("RE-REGISTER NOW");
            submitButton.setVisibility(View.GONE);
            message = getResources().getString(R.string.exp_chatmsg);
        }
        textPOPUP.setText(message);

        submitButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
        });
        close.setOnClickListener(v -> m_dialog.dismiss());

        m_dialog.setContentView(popupView);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Compose popup for an interest message. position, id and type are passed through to
     * SentIntrestMessage. The header shows the text "uname (userid)". The EditText is stored in a
     * field because isInterestMsgValidate and the send button read it after this method returns.
     */
    public void popUpSendMsg(int position, String id, String uname, String userid, String type) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater
                = LayoutInflater.from(getActivity());
        View popupView = layoutInflater.inflate(R.layout.interestmessage_popup, null);
        TextView textviewupgrade = popupView.findViewById(R.id.upgradeyour);
        TextView upgrade = popupView.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroup = popupView.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = popupView.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = popupView.findViewById(R.id.radioOne);
        RadioButton radiobTwo = popupView.findViewById(R.id.radioTwo);
        ImageView closeButton = (ImageView) popupView.findViewById(R.id.close_interest);
        LiveButton netButton = (LiveButton) popupView.findViewById(R.id.submitinterestsend);

        TextView name = (TextView) popupView.findViewById(R.id.InterestNameId);
        TextView characters = (TextView) popupView.findViewById(R.id.charactersType);
        name.setText(uname + " (" + userid + ")");

        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on every edit. For example, 12 characters show "12
                // Characters Typed(Max.1000 chars)", and exactly 1000 show the maximum notice.
                // This listener does not cap the length.
                if (s.length() == 1000) {
                    characters.setText("Maximum characters entered");
                } else {
                    characters.setText(s.length() + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Paid members start on the personal-message option, marked by "abc", with the box
        // enabled. Others start on the first fixed template with the box disabled.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {

            textviewupgrade.setVisibility(View.GONE);
            upgrade.setVisibility(View.GONE);
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            textviewupgrade.setVisibility(View.VISIBLE);
            upgrade.setVisibility(View.VISIBLE);
            radiobTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        // Picking radioOne as an unpaid member closes this popup and opens the upgrade popup.
        // Every template option clears and disables the box and stores its fixed text in
        // interestMsgSend.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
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
                default:
                    break;
            }
        });

        // Validation runs first. For the personal option, the text is trimmed and blanks are
        // rejected a second time. For example, two spaces pass isInterestMsgValidate because their
        // length is 2, but they fail here after trimming.
        netButton.setOnClickListener(v -> {
            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        Snackbar snackbar = Snackbar
                                .make(parentRelative, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        snackbar.show();
                    } else {
                        SentIntrestMessage(id, ed_personalmessage.getText().toString().trim(), type, position);
                    }

                } else {
                    SentIntrestMessage(id, interestMsgSend, type, position);
                }
            }
        });

        closeButton.setOnClickListener(v -> m_dialog.dismiss());

        m_dialog.setContentView(popupView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Sends the interest message with the login id, the profile id, the nickname (default null)
     * and the text. type is accepted but not used. pos picks the row to mark as sent.
     */
    public void SentIntrestMessage(String profileId, String interestMessage, String type, int pos) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), profileId, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), interestMessage);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // The row is updated only when ErrorCode is "0" and the message equals
                            // the expected success text, ignoring case. Its colour flag, string
                            // status and int status all become 1, and the status popup then
                            // replaces the compose popup in m_dialog.
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                InterestMessage_Pojo_List.get(pos).setInterestMsgColor("1");
                                InterestMessage_Pojo_List.get(pos).setIsSendMsg("1");
                                InterestMessage_Pojo_List.get(pos).setMessageSentStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                                popUpStatusMessage(jsonObject.getString("Message"));
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // On failure the compose popup is closed and the server's message is
                            // shown in the status popup.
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
     * Returns true at once for any template. For the "abc" personal option, the untrimmed text
     * must be 2 to 1000 characters long: "a" fails and 1001 characters fail. Each failure shows a
     * snackbar and vibrates for 400 milliseconds. An empty interestMsgSend takes the "cannot be
     * blank" path.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (!interestMsgSend.equalsIgnoreCase("abc"))
                return true;
            else if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000)
                return true;
            else {
                Snackbar snackbar = Snackbar.make(parentRelative, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                snackbar.show();
                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentRelative, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        }
        return false;
    }

    //-------------- send Interest Message APi's --------------------
    // 1st api - Interest message count
    public void InterestMessageCount(String profileid, int position, String name, String userid, String type) {

        // First step of sending an interest message. The next step is chosen from BalanceMsgCount
        // and MsgSendStatus. A false status always goes to GetInterestMessageStatusAPI. A true
        // status opens the compose popup when the count is above 0, and otherwise shows the limit
        // notice, or the upgrade popup for "EXP" members.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject objData = jsonObject.getJSONObject("Data");
                            int messageCount = objData.getInt("BalanceMsgCount");
                            boolean status = objData.getBoolean("MsgSendStatus");
                            // For example, count 0 with status true for a non-"EXP" member
                            // vibrates and shows "You have exceeded the maximum limit!". Count 3
                            // with status false still goes to the status API.
                            if (messageCount > 0) {
                                if (status) {
                                    popUpSendMsg(position, profileid, name, userid, type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            } else {
                                if (status) {
                                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                        popUpWindow_EP();
                                    } else {
                                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                        vibrator.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            }
                        } else {
                            // An error response leads to only one outcome, checked in this order:
                            // the session dialog, then the "EXP" upgrade popup, then a red
                            // snackbar with vibration.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            } else {
                                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                    popUpWindow_EP();
                                } else {
                                    Snackbar snackbar = Snackbar.make(parentRelative, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                }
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
        }, call));
    }

    //2nd API - get interest msg status
    public void GetInterestMessageStatusAPI(String profileid, int position, String name, String userid, String type) {
        // Second step of sending an interest message. The three checks are independent, and each
        // can open its own popup. For example, MessageSendStatus 0, ReminderStatus 1 and a
        // non-empty StatusMessage open the reminder popup with the status popup over it.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).getInterestMsgStatus(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject objData = jsonObject.getJSONObject("Data");

                            int messageSendStatus = objData.getInt("MessageSendStatus");
                            int reminderStatus = objData.getInt("ReminderStatus");
                            String statusMessage = objData.getString("StatusMessage");

                            if (messageSendStatus != 0) {
                                popUpSendMsg(position, profileid, name, userid, type);
                            }
                            if (reminderStatus != 0) {
                                popSendReminder(profileid);
                            }
                            // popUpStatusMessage dismisses m_dialog first, so a non-empty status
                            // message replaces a compose popup that was opened just above in this
                            // same response.
                            if (!statusMessage.isEmpty()) {
                                popUpStatusMessage(statusMessage);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentRelative, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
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
        }, call));
    }

    /**
     * Replaces whatever is in m_dialog with a message popup. OK closes only this popup. The close
     * button also closes a reminder popup that is still showing.
     */
    private void popUpStatusMessage(String msg) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View popupView = layoutInflater.inflate(R.layout.popupstatus, null);
        ImageView closeButton = (ImageView) popupView.findViewById(R.id.closest);
        LiveButton okButton = (LiveButton) popupView.findViewById(R.id.okst);
        TextView textpopup = (TextView) popupView.findViewById(R.id.textst);
        textpopup.setText(msg);

        okButton.setOnClickListener(v -> m_dialog.dismiss());
        closeButton.setOnClickListener(v -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }
        });

        m_dialog.setContentView(popupView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //Send Reminder
    public void popSendReminder(String profileid) {
        // Reminder prompt for profileid. Yes calls reminderAPI, which closes this popup whatever
        // the answer. No and the close button only dismiss it.
        if (m_dialog_reminder != null) {
            m_dialog_reminder.dismiss();
        }

        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View popupView = layoutInflater.inflate(R.layout.reminder_popup, null);
        LiveButton yesButton = (LiveButton) popupView.findViewById(R.id.submitYes);
        LiveButton noButton = (LiveButton) popupView.findViewById(R.id.submitNo);
        ImageView closeButton = (ImageView) popupView.findViewById(R.id.close_reminder);

        yesButton.setOnClickListener(v -> reminderAPI(profileid));
        noButton.setOnClickListener(v -> m_dialog_reminder.dismiss());
        closeButton.setOnClickListener(v -> m_dialog_reminder.dismiss());

        m_dialog_reminder.setContentView(popupView);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends the reminder for profileid from the login id. The reminder popup is dismissed on every
     * path of the callback, including a null response.
     */
    public void reminderAPI(String profileid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SendReminder(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parentRelative, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentRelative, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
     * Explains that the photo is hidden and offers to send an interest message. OK starts the
     * count check and then dismisses the popup right away, without waiting for the asynchronous
     * reply.
     */
    public void popuPInterestMSGConfirmation(String profileid, int position, String name, String Userid, String type) {
        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View popupView = layoutInflater.inflate(R.layout.popupstatus, null);
        ImageView closeButton = (ImageView) popupView.findViewById(R.id.closest);
        TextView textpopup = (TextView) popupView.findViewById(R.id.textst);
        textpopup.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton okButton = (LiveButton) popupView.findViewById(R.id.okst);
        okButton.setText("Send Interest Message");

        okButton.setOnClickListener(v -> {
            InterestMessageCount(profileid, position, name, Userid, type);
            m_dialog_fm.dismiss();
        });
        closeButton.setOnClickListener(v -> m_dialog_fm.dismiss());

        m_dialog_fm.setContentView(popupView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Handles a tap on a row's photo. The first matching branch decides the outcome: (1) the image
     * path is one of two fixed image URLs; (2) photos are visible with ProposalStatus "nil"; (3)
     * photos have a password not yet received; (4) anything else fetches the partner details and
     * may open the gallery. Inside branches 1 to 3, an "HD" member type only gets a notice.
     */
    @Override
    public void picProfilePage(String profileid, int position, String name, String Userid, Drawable drawable) {
        Log.e("Size", InterestMessage_Pojo_List.size() + "");
        InterestMessage_Pojo InterestMessage_Pojo_ = new InterestMessage_Pojo();
        InterestMessage_Pojo_ = InterestMessage_Pojo_List.get(position);
        Log.e("IntrstMsg_Status", "" + InterestMessage_Pojo_.getMessageSentStatus() + "," + InterestMessage_Pojo_.getRejectedMeStatus() + "," + InterestMessage_Pojo_.getMsgRemainderStatus() + "," + InterestMessage_Pojo_.getMsgReSpondlater());

        // Exact string comparison, so any other image path, even one differing only in case, skips
        // this branch.
        if (InterestMessage_Pojo_List.get(position).getImagepath().equals("https://www.app-host.example/Images/ProfilePhotos/noimgMale.jpg") || InterestMessage_Pojo_List.get(position).getImagepath().equals("https://www.app-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // type is the member-type field here, because this method has no parameter with that
            // name. The "HD" notice is created straight into m_dialog without dismissing any
            // earlier popup.
            if (type.equals("HD")) {
                m_dialog = new Dialog(getActivity());
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                View popupView = layoutInflater.inflate(R.layout.popuphd, null);
                ImageView closefmhd = (ImageView) popupView.findViewById(R.id.closefmhd);
                LiveButton submitbthd = (LiveButton) popupView.findViewById(R.id.submitbtthd);
                submitbthd.setText("OK");
                TextView sorrytxthd = (TextView) popupView.findViewById(R.id.sorrytxtHD);
                // Html.fromHtml with a mode flag exists from API level 24 (N). Older versions use
                // the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sorrytxthd.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    sorrytxthd.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }
                submitbthd.setOnClickListener(v -> m_dialog.dismiss());
                closefmhd.setOnClickListener(v -> m_dialog.dismiss());

                m_dialog.setContentView(popupView);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else if (InterestMessage_Pojo_List.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
            } else {
                showSnack("You have already sent photo upload request to this member.");
            }
        } else if (InterestMessage_Pojo_List.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && InterestMessage_Pojo_List.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
            if (type.equals("HD")) {
                m_dialog = new Dialog(getActivity());
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                View popupView = layoutInflater.inflate(R.layout.popuphd, null);
                ImageView closefmhd = (ImageView) popupView.findViewById(R.id.closefmhd);
                LiveButton submitbthd = (LiveButton) popupView.findViewById(R.id.submitbtthd);
                submitbthd.setText("OK");
                TextView sorrytxthd = (TextView) popupView.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sorrytxthd.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    sorrytxthd.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
                }
                submitbthd.setOnClickListener(v-> m_dialog.dismiss());
                closefmhd.setOnClickListener(v -> m_dialog.dismiss());

                m_dialog.setContentView(popupView);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else if (InterestMessage_Pojo_List.get(position).getMessageSentStatus() == 0) {
                popuPInterestMSGConfirmation(profileid, position, name, Userid, "grid");
            } else if (InterestMessage_Pojo_List.get(position).getMessageSentStatus() == 1 && InterestMessage_Pojo_List.get(position).getRejectedMeStatus().equals("1")) {
                showSnack("Sorry! This member declined your interest message.");
            } else if (InterestMessage_Pojo_List.get(position).getMessageSentStatus() == 1 && InterestMessage_Pojo_List.get(position).getMsgRemainderStatus() == 1) {
                showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
            } else if (InterestMessage_Pojo_List.get(position).getMessageSentStatus() == 1 && InterestMessage_Pojo_List.get(position).getMsgReSpondlater() == 1) {
                showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
            } else if (InterestMessage_Pojo_List.get(position).getMessageSentStatus() == 1) {
                InterestMessageCount(profileid, position, name, Userid, "grid");
            }
        } else if (InterestMessage_Pojo_List.get(position).getPasswordStatus().equals("1") && InterestMessage_Pojo_List.get(position).getPasswordReceivedStatus().equals("0")) {
            if (type.equals("HD")) {
                m_dialog = new Dialog(getActivity());
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                View popupView = layoutInflater.inflate(R.layout.popuphd, null);
                ImageView closefmhd = (ImageView) popupView.findViewById(R.id.closefmhd);
                LiveButton submitbthd = (LiveButton) popupView.findViewById(R.id.submitbtthd);
                submitbthd.setText("OK");
                TextView sorrytxthd = (TextView) popupView.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    sorrytxthd.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    sorrytxthd.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                }

                submitbthd.setOnClickListener(v-> m_dialog.dismiss());
                closefmhd.setOnClickListener(v-> m_dialog.dismiss());

                m_dialog.setContentView(popupView);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                // PasswordSendStatus "0" offers a first request of type "Other". An earlier
                // request with no password change shows the already-sent snackbar. A changed
                // password that has not been re-requested gets the "ChangePWD" dialog. A changed
                // password that has been re-requested, or any other mix, only shows a snackbar.
                if (InterestMessage_Pojo_List.get(position).getPasswordSendStatus().equals("0")) {
                    //show sent pwd
                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                } else if (InterestMessage_Pojo_List.get(position).getPasswordSendStatus().equals("1") && InterestMessage_Pojo_List.get(position).getPasswordReceivedStatus().equals("0") && InterestMessage_Pojo_List.get(position).getPWDChanged() == 0) {
                    Snackbar snackbar = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                } else if (InterestMessage_Pojo_List.get(position).getPWDChanged() == 1 && InterestMessage_Pojo_List.get(position).getPWDChangedSend() == 0) {
                    //Put edit box with pwdChanged Msg.
                    String msg = name + " " + "changed password.";
                    showSnack(msg);

                    // The dialog opens 2500 milliseconds after the snackbar so that the change
                    // notice is seen first. new Handler() posts to the looper of the calling
                    // thread, here the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");

                        }
                    }, 2500);

                } else if (InterestMessage_Pojo_List.get(position).getPWDChanged() == 1 && InterestMessage_Pojo_List.get(position).getPWDChangedSend() == 1) {
                    String msg = name + " " + "changed password & you have already sent photo password request.";
                    showSnack(msg);

                } else {
                    showSnack("You have already sent photo password request to this member.");
                }
            }
        } else {
            //check status details api
            partnerDetailsAPI(InterestMessage_Pojo_List.get(position).getUserId());
        }
    }

    /**
     * Request popup for a photo upload or a photo password, with a prefilled message containing
     * the username. Any other msgtype leaves the text empty. dialogtype is passed on so that
     * CH_PhotoRequest knows which flag to set. Any exception while building the popup is logged
     * and the popup is not shown.
     */
    public void popUpWindow_FM(String recid, String username, String msgtype, int pos, String dialogtype) {
        try {
            if (m_dialog_fm != null) {
                m_dialog_fm.dismiss();
            }

            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            View popupView = layoutInflater.inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView closeButton = (ImageView) popupView.findViewById(R.id.closest);
            LiveButton okButton = (LiveButton) popupView.findViewById(R.id.okst);
            EditText request_msg = (EditText) popupView.findViewById(R.id.Passw_RequestMsg);
            TextView nampopup = (TextView) popupView.findViewById(R.id.InterestNameId);
            TextView namepopup = (TextView) popupView.findViewById(R.id.inteName);

            String RequestMsg = "";
            if (msgtype.equals("PasswordRequest")) {
                nampopup.setText("PHOTO PASSWORD");
                okButton.setText("Send");
                RequestMsg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (msgtype.equals("PhotoRequest")) {
                nampopup.setText("Request to Upload Photo");
                okButton.setText("Send");
                namepopup.setVisibility(View.INVISIBLE);
                RequestMsg = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }
            request_msg.setText(RequestMsg);

            okButton.setOnClickListener(v -> {
                // The message must be longer than 5 characters. For example, "Hello" (5) is
                // rejected and "Hello!" (6) is sent. The popup is closed before the request is
                // queued.
                if (request_msg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(recid, username, msgtype, request_msg.getText().toString(), pos, dialogtype);
                } else {
                    Snackbar snackbar = Snackbar
                            .make(parentRelative, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            });

            closeButton.setOnClickListener(v -> m_dialog_fm.dismiss());

            m_dialog_fm.setContentView(popupView);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void CH_PhotoRequest(String userid, String username, String type, String message, int pos, String dialogtype) {
        // Integer.parseInt in this log line throws NumberFormatException for a non-numeric user id
        // before any request is made.
        Log.d("mmm", Integer.parseInt(userid) + " " + getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1) + " " + message + " " + type + " " + getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", "") + " " + InterestMessage_Pojo_List.get(pos).getUsername());
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(userid), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), message, type, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), InterestMessage_Pojo_List.get(pos).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> responsemsg) {
                if (responsemsg != null) {
                    Log.e("CH_PhotoRequest", responsemsg.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responsemsg.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            Snackbar snackbar = Snackbar.make(parentRelative, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.chavara_blue));
                            snackbar.show();
                            // On success only the flag for this request is set, so the next tap in
                            // picProfilePage takes the already-sent branch. "PhotoRequest" sets
                            // PhotoRequestStatus 1. "PasswordRequest" sets PWDChangedSend 1 for
                            // "ChangePWD" or PasswordSendStatus "1" for "Other". For example,
                            // after an "Other" request, a tap with PWDChanged 0 shows the
                            // already-sent snackbar.
                            if (type.equals("PhotoRequest")) {
                                InterestMessage_Pojo_List.get(pos).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else if (type.equals("PasswordRequest")) {
                                if (dialogtype.equals("ChangePWD")) {
                                    InterestMessage_Pojo_List.get(pos).setPWDChangedSend(1);
                                } else if (dialogtype.equals("Other")) {
                                    InterestMessage_Pojo_List.get(pos).setPasswordSendStatus("1");
                                }
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            }

                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentRelative, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
     * Asks the server to create a channel between the login id and the row's user. A successful
     * reply only has a visible effect when type is "video" and Online is "0", which shows the
     * offline snackbar with the row's full name. Integer.valueOf throws for a non-numeric user id.
     */
    public void CreateChannel(int position, String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), Integer.valueOf(InterestMessage_Pojo_List.get(position).getUserId()), getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), String.valueOf(InterestMessage_Pojo_List.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject objData = jsonObject.getJSONObject("Data");
                            String Online = objData.getString("Online");
                            if (type.equals("video")) {
                                if (Online.trim().equals("0")) {
                                    AppConstant.snackbarVideoOffline(getContext(), parentRelative, InterestMessage_Pojo_List.get(position).getFullName());
                                }
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            } else {
                                Snackbar snackbar = Snackbar.make(parentRelative, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
     * Shared helper for notices shown in the errorSnack colour and anchored to parentRelative.
     */
    public void showSnack(String msg) {
        Snackbar snackbar = Snackbar.make(parentRelative, msg, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
        snackbar.show();
    }



    // Partner Details API
    public void partnerDetailsAPI(String partnerId) {

        // Fetches the row user's photos and status details with the fixed mode "not profile",
        // passing false as the ResponseHandler flag. It opens GalleryViewPhotos only when the
        // status rules below allow it, and otherwise does nothing visible.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), partnerId, "not profile");
        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int Code, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                if (response != null) {
                    {
                        try {
                            // Cleared first so that repeated taps do not add photos from earlier
                            // responses.
                            AlbumPicArraylist.clear();
                            FamilyAlbumPicArraylist.clear();
                            allPicArraylist.clear();
                            ProfilePicArraylist.clear();
                            JSONObject responseJSON = new JSONObject(response.body().toString());

                            if (responseJSON.getString("ErrorCode").equals("0")) {
                                JSONObject responseData = responseJSON.getJSONObject("Data");
                                userImage = HelperClass.decryptMsg(responseJSON.getString("Image"));
                                jsonObjectImages = responseData.getJSONObject("Images");

                                // An empty Images object stores an empty profile-picture
                                // preference and leaves every list empty. The gallery can still
                                // open below with no images.
                                if (jsonObjectImages.length() == 0) {
                                    getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                                } else {
                                    profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                    getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                    // Builds the gallery order. For example, one profile photo,
                                    // two album photos and no family photos give allPicArraylist
                                    // [profile, album1, album2], size 3. Each entry passes through
                                    // HelperClass.decryptMsg.
                                    ProfilePicArraylist.add(0, profileImage);
                                    allPicArraylist.addAll(ProfilePicArraylist);
                                    JSONArray albumPicArray = jsonObjectImages.getJSONArray("AlbumPhoto");
                                    if (albumPicArray.length() > 0) {
                                        for (int i = 0; i < albumPicArray.length(); i++) {
                                            AlbumPicArraylist.add(HelperClass.decryptMsg(albumPicArray.getString(i)));
                                        }
                                        allPicArraylist.addAll(AlbumPicArraylist);
                                    }

                                    JSONArray familyPicArray = jsonObjectImages.getJSONArray("FamilyPhoto");
                                    if (familyPicArray.length() > 0) {
                                        for (int i = 0; i < familyPicArray.length(); i++) {
                                            FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(familyPicArray.getString(i)));
                                        }
                                        allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                    }
                                }

                                jsonObjectStatusDetails = responseData.getJSONObject("StatusDetails");

                                try {
                                    // The gallery opens when any of three conditions holds:
                                    // visibility "False" with PasswordStatus 0; a password both
                                    // set and received (both 1); or visibility "True" with
                                    // ProposalStatus "Yes". A missing key throws and is caught
                                    // here, so the gallery stays closed. An ArrayList is
                                    // Serializable, so putExtra can carry the list.
                                    if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                        Intent i = new Intent(getActivity(), GalleryViewPhotos.class);
                                        i.putExtra("imageList", allPicArraylist);
                                        Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                        startActivity(i);
                                    } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                        //Check whether password is available.
                                        Intent i = new Intent(getActivity(), GalleryViewPhotos.class);
                                        i.putExtra("imageList", allPicArraylist);
                                        Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                        startActivity(i);

                                    } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                        Intent i = new Intent(getActivity(), GalleryViewPhotos.class);
                                        i.putExtra("imageList", allPicArraylist);
                                        Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                        startActivity(i);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A failed reply only reacts when the message points to an expired
                                // session. Any other failure shows nothing.
                                if (responseJSON.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(getActivity(), responseJSON.getString("Message"));
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));

    }

}
