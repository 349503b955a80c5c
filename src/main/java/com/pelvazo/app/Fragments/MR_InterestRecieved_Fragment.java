/*
 * Shows the interest messages the logged-in member has received, in a sort order chosen from the
 * menu, and lets the member search them by username and act on a row: delete it, read its alert,
 * ask for a chat, open the profile, or send photo, password, interest-message and reminder
 * requests. interestrecieved_API fills two lists with the same row objects and builds a fresh
 * adapter, and the search handler rebuilds the shown list from the full copy. Adapter callbacks
 * pass an index into the shown list, and each later dialog and response reads that row again by
 * that index. Three dialog fields are reused, and each new dialog first dismisses whatever its
 * field holds.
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
import com.pelvazo.app.Adapters.MR_InterestRecived_Adapter;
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
 * The fragment is its own listener for every adapter callback interface it implements, because
 * each adapter is built with this fragment as its third argument. A click on a row therefore comes
 * back here as a position into InterestMessage_Pojo_List. The SearchView listener is attached in
 * onCreateOptionsMenu, so searching only works once the options menu has been created.
 */
public class MR_InterestRecieved_Fragment extends BaseFragment implements SearchView.OnQueryTextListener, View.OnClickListener, MR_InterestRecived_Adapter.ChatClicked, MR_InterestRecived_Adapter.ProfileClicked, MR_InterestRecived_Adapter.kattaAlert,
        MR_InterestRecived_Adapter.DeleteAlert, MR_InterestRecived_Adapter.ListViewClicked {

    /**
     * Created and dismissed in onCreateView and not shown again in this class. The network calls
     * pass their own shown flag to ResponseHandler instead.
     */
    Dialog mDialogLoading;

    /**
     * The rows on screen, and the list the adapter is built on. Every position received from the
     * adapter, and every position captured in a dialog, is an index into this list, not into the
     * Temp list.
     */
    ArrayList<InterestMessage_Pojo> InterestMessage_Pojo_List;
    /**
     * The full result of the last fetch, kept so that a search can be undone. The search handler
     * refills the shown list from here, and a delete removes the same object from both lists.
     */
    ArrayList<InterestMessage_Pojo> InterestMessage_Pojo_List_Temp;

    /**
     * The sort label last chosen in the sort dialog. It is sent to the server as the sort type,
     * and it is reused by every later refresh (tab shown again, returning with RESULT_OK), so
     * those refreshes keep the user's chosen order.
     */
    String isSortSelected = "Last Received"; // Default Selected Sort

    /**
     * Replaced by a new instance on every fetch that returns rows. It stays null until the first
     * such fetch, and after an empty fetch it keeps the previous instance.
     */
    MR_InterestRecived_Adapter mr_interestRecived_adapter;
    RecyclerView interest_recivedList;

    LinearLayoutManager linearLayoutManager;


    /**
     * These three flags are written only in setUserVisibleHint, and they record whether the
     * fragment became visible before or after it was resumed.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    /**
     * The index of the row whose detail screen was last opened. The next successful fetch scrolls
     * to this index and then sets it back to 0, so the user returns to the same place in the list
     * once, after which refreshes start at the top.
     */
    int currentPosition = 0;
    /**
     * Shared by the alert, delete, send-message, status and upgrade dialogs. Opening any one of
     * them dismisses whichever of these is currently held, so at most one of them is on screen at
     * a time.
     */
    Dialog m_dialog;
    boolean isProfile = false;

    /**
     * The empty-state panel. It is always shown opposite the RecyclerView: when one is VISIBLE the
     * other is set GONE.
     */
    LinearLayout nopreviewAvailable;
    RelativeLayout parentRelative;
    TextView previewAvailable_TV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mr__interest_recieved_, container, false);
        // Without this call the framework does not call onCreateOptionsMenu, so neither the sort
        // menu item nor the search box would be wired up.
        setHasOptionsMenu(true);

        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(true);

        // The dialog is dismissed at once. Any failure while dismissing is only logged, so
        // building the view carries on either way.
        try {

            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        parentRelative = view.findViewById(R.id.parentRelative);
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        // The panel stays hidden until the first response decides between the list and the empty
        // message.
        nopreviewAvailable.setVisibility(View.GONE);

        previewAvailable_TV = view.findViewById(R.id.previewAvailable_TV);

        // Both lists must exist before the fetch below is queued, because its callback clears them
        // first thing. They are created once here and afterwards only cleared and refilled, never
        // replaced.
        InterestMessage_Pojo_List = new ArrayList<>();
        InterestMessage_Pojo_List_Temp = new ArrayList<>();

        interest_recivedList = view.findViewById(R.id.interest_recivedList);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));

        // The first load uses the default sort with shown set to true. Later refreshes from tab
        // visibility and activity results pass false.
        interestrecieved_API(isSortSelected, true);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The user has switched back to this page while it was live, so the list is fetched again
        // with the current sort. Passing false hands ResponseHandler a different flag than the
        // first load does.
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;

            interestrecieved_API(isSortSelected, false);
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_main, menu);
        MenuItem menuItemSearch = menu.findItem(R.id.action_search);
        MenuItem menuItemFilter = menu.findItem(R.id.filter);

        menuItemFilter.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The order of these six labels must match the case numbers below, because the
                // listener gets back only the index of the tapped label.
                BottomDialog bottomDialog = BottomDialog.newInstance("Sort Order By", new String[]{"Last Received", "Respond Later", "Read", "Accepted", "Declined", "Unread"});
                bottomDialog.show(getFragmentManager(), "Sort");

                bottomDialog.setListener(new BottomDialog.OnClickListener() {
                    @Override
                    public void click(int which) {

                        // Each case stores the label and fetches again with shown set to true. For
                        // example, tapping the fourth label gives which = 3, so isSortSelected
                        // becomes "Accepted" and the list is fetched in that order. Any index
                        // outside 0 to 5 changes nothing.
                        switch (which) {
                            case 0:
                                isSortSelected = "Last Received";
                                interestrecieved_API(isSortSelected, true);
                                break;
                            case 1:
                                isSortSelected = "Respond Later";
                                interestrecieved_API(isSortSelected, true);
                                break;
                            case 2:
                                isSortSelected = "Read";
                                interestrecieved_API(isSortSelected, true);
                                break;
                            case 3:
                                isSortSelected = "Accepted";
                                interestrecieved_API(isSortSelected, true);
                                break;
                            case 4:
                                isSortSelected = "Declined";
                                interestrecieved_API(isSortSelected, true);
                                break;
                            case 5:
                                isSortSelected = "Unread";
                                interestrecieved_API(isSortSelected, true);
                                break;
                            default:
                                break;
                        }
                    }
                });
                // Returning false leaves the click unconsumed, so the normal menu handling for the
                // item still runs after the bottom sheet has been shown.
                return false;
            }
        });
        // The search item's action view must be an androidx SearchView, or this cast throws when
        // the menu is built.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItemSearch);
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Filters by a case-insensitive substring match on the username. For example, with "Anna" and
     * "Ben" in the full list, the query "AN" keeps only Anna. With the query "zz", the first row
     * that fails while the shown list is still empty switches to the empty message, and later
     * non-matching rows keep it. A later match switches the list back on.
     */
    @Override
    public boolean onQueryTextChange(String s) {

        // isProfile becomes true only after a fetch that returned at least one row, and every new
        // response sets it back to false before parsing. While it is true, mr_interestRecived_adapter has been
        // created, so the updateList calls below cannot hit a null adapter.
        if (isProfile) {
            // The shown list is cleared and refilled in place rather than replaced, so the adapter
            // keeps working on the same list object.
            InterestMessage_Pojo_List.clear();

            try {
                if (!s.toString().equals("")) {
                    for (InterestMessage_Pojo user : InterestMessage_Pojo_List_Temp) {
                        if (user.getUsername().toLowerCase().contains(s.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            InterestMessage_Pojo_List.add(user);
                        } else if (InterestMessage_Pojo_List.size() == 0) {
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setText("Messages of Searched User not found.");
                        }
                    }
                    mr_interestRecived_adapter.updateList();
                } else {
                    // An empty query restores every fetched row, in the order the server sent
                    // them.
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    InterestMessage_Pojo_List.addAll(InterestMessage_Pojo_List_Temp);
                    mr_interestRecived_adapter.updateList();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // No rows were fetched, so there is nothing to filter. Only the wording of the empty
            // panel changes, to tell a failed search apart from an empty page.
            try {
                if (!s.equals("")) {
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
        // Returning true tells the SearchView the change has been handled.
        return true;
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Fetches the received interest messages for the logged-in member in the given sort order and
     * rebuilds both lists and the adapter. The shown flag is passed unchanged to ResponseHandler.
     * Calls may overlap: each response clears and refills the same lists, so the last response to
     * arrive decides what is shown.
     */
    public void interestrecieved_API(String sortType, boolean shown) {

        Retrofit_Helper helper = new Retrofit_Helper();
        // The session id and login id come from shared preferences. When they are missing, the
        // defaults of an empty string and 0 are sent as they are.
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_InterestMessagesReceiveList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sortType);
        // A Retrofit Call can be run only once, so a clone is queued here. The original call
        // object is also handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(shown, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int flag, Response<JsonObject> response) {

                // A null response leaves both lists, the adapter and the views exactly as they
                // were.
                if (response != null) {
                    // Old rows are dropped before parsing, so rows from a previous sort or an
                    // earlier refresh never mix with the new result.
                    InterestMessage_Pojo_List.clear();
                    InterestMessage_Pojo_List_Temp.clear();
                    isProfile = false;

                    try {
                        // The Gson body is turned back into text and parsed again with org.json.
                        // If the body is null, the exception lands in the catch below.
                        JSONObject object = new JSONObject(response.body().toString());
                        Log.e("Response", response.body().toString());
                        // ErrorCode is compared as text. Only "0" counts as success, and any other
                        // value goes to the session and empty-message branch.
                        if (object.getString("ErrorCode").equals("0")) {

                            JSONArray array = object.getJSONObject("Data").getJSONArray("SearchResult");

                            // An empty SearchResult leaves isProfile false and shows the empty
                            // message instead of the list.
                            if (array.length() > 0) {
                                isProfile = true;
                                for (int i = 0; i < array.length(); i++) {
                                    InterestMessage_Pojo pojo = new InterestMessage_Pojo();

                                    JSONObject Ojobj = array.getJSONObject(i);

                                    // Every key read below must be present: org.json's getString,
                                    // getInt and getBoolean throw when a key is missing. One
                                    // missing key aborts the parse of all remaining rows and goes
                                    // to the catch.
                                    pojo.setUserId(Ojobj.getString("userId"));
                                    pojo.setUsername(Ojobj.getString("username"));
                                    pojo.setSex(Ojobj.getString("sex"));
                                    pojo.setAge(Ojobj.getString("age"));
                                    pojo.setHeight(Ojobj.getString("height"));
                                    pojo.setFullName(Ojobj.getString("fullName"));
                                    pojo.setExpiryDate(Ojobj.getString("expiryDate"));
                                    pojo.setSentDate(Ojobj.getString("sentDate"));
                                    pojo.setStatus(Ojobj.getString("Status"));
                                    pojo.setMessageVisibleStatus(Ojobj.getBoolean("MessageVisibleStatus"));
                                    pojo.setMessageVisibleFalseMessage(Ojobj.getString("MessageVisibleFalseMessage"));
                                    pojo.setDenomination(Ojobj.getString("denomination"));
                                    pojo.setEducation(Ojobj.getString("education"));
                                    pojo.setImagepath(Ojobj.getString("imagepath"));
                                    pojo.setProfessionalDetails(Ojobj.getString("ProfessionalDetails"));
                                    pojo.setWorkplace(Ojobj.getString("workplace"));
                                    pojo.setOnlinestatus(Ojobj.getString("Onlinestatus"));
                                    pojo.setPasswordStatus(Ojobj.getString("PasswordStatus"));
                                    pojo.setPhotopwd(Ojobj.getString("Photopwd"));
                                    pojo.setPhotoVisibleOptionStatus(Ojobj.getString("PhotoVisibleOptionStatus"));
                                    pojo.setProposalStatus(Ojobj.getString("ProposalStatus"));

                                    pojo.setPasswordSendStatus(Ojobj.getString("PasswordSendStatus"));
                                    pojo.setPasswordReceivedStatus(Ojobj.getString("PasswordReceivedStatus"));
                                    pojo.setIAcceptedStatus(Ojobj.getString("IAcceptedStatus"));
                                    pojo.setIRejectedStatus(Ojobj.getString("IRejectedStatus"));
                                    pojo.setMessage(Ojobj.getString("Message"));
                                    pojo.setMessageId(Ojobj.getString("MessageId"));

                                    pojo.setIblockedStatus(Ojobj.getString("IblockedStatus"));
                                    pojo.setBlockedMeStatus(Ojobj.getString("BlockedMeStatus"));
                                    // ChatRequestAcceptStatus is stored through
                                    // setAcceptedMeStatus. The key and the setter have different
                                    // names, so search for both when tracing this value.
                                    pojo.setChatRequestReceiveStatus(Ojobj.getInt("ChatRequestReceiveStatus"));
                                    pojo.setAcceptedMeStatus(Ojobj.getInt("ChatRequestAcceptStatus"));
                                    pojo.setChatRequestSendStatus(Ojobj.getInt("ChatRequestSendStatus"));

                                    pojo.setType(Ojobj.getString("type"));
                                    pojo.setAlertMessage(Ojobj.getString("AlertMessage"));
                                    pojo.setAlertVisibleStatus(Ojobj.getString("AlertVisibleStatus"));
                                    // MessageSentStatus is read twice: here as text into the
                                    // IsSendMsg field, and again further down as an int into
                                    // MessageSentStatus. picProfilePage branches on the int, and
                                    // SentIntrestMessage later sets the text field to "1".
                                    pojo.setIsSendMsg(Ojobj.getString("MessageSentStatus"));

                                    pojo.setPasswordReceivedStatus(Ojobj.getString("PasswordReceivedStatus"));
                                    pojo.setPasswordSendStatus(Ojobj.getString("PasswordSendStatus"));
                                    pojo.setPhotoVisibleOptionStatus(Ojobj.getString("PhotoVisibleOptionStatus"));
                                    pojo.setPasswordStatus(Ojobj.getString("PasswordStatus"));

                                    pojo.setPhotoRequestStatus(Ojobj.getInt("PhotoRequestStatus"));
                                    pojo.setProposalStatus(Ojobj.getString("ProposalStatus"));

                                    pojo.setMessageSentStatus(Ojobj.getInt("MessageSentStatus"));

                                    pojo.setRejectedMeStatus(Ojobj.getString("RejectedMeStatus"));
                                    pojo.setMsgRemainderStatus(Ojobj.getInt("MsgRemainderStatus"));
                                    pojo.setMsgReSpondlater(Ojobj.getInt("MsgReSpondlater"));

                                    pojo.setPWDChanged(Ojobj.getInt("PWDChanged"));
                                    pojo.setPWDChangedSend(Ojobj.getInt("PWDChangedSend"));

                                    // The same object goes into both lists. A setter called
                                    // through the shown list, such as after a chat or photo
                                    // request, therefore changes the row in the full list as well
                                    // and survives clearing the search.
                                    InterestMessage_Pojo_List.add(pojo);
                                    InterestMessage_Pojo_List_Temp.add(pojo);
                                }

                                // A new adapter is built for every non-empty result instead of
                                // reusing the old one. Callbacks from rows drawn by it reach this
                                // fragment.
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

                            // Scrolls back to the row last opened, with its top at the top of the
                            // list. Any exception here is only logged, so the reset below still
                            // runs.
                            try {
                                Log.e("Current Position", "" + currentPosition);
                                ((LinearLayoutManager) interest_recivedList.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The reset runs only after a successful response, so an error
                            // response keeps the stored position for the next successful fetch.
                            currentPosition = 0;


                        } else {

                            // A session-expired reply is recognised by the server Message
                            // containing the app's session string. The dialog object is created
                            // only for the effect of its constructor and is not kept.
                            if (object.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), object.getString("Message"));
                            }
                            // Every error reply shows the empty message, whether or not it was
                            // about the session.
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setVisibility(View.VISIBLE);
                            interest_recivedList.setVisibility(View.GONE);
                            previewAvailable_TV.setText("Currently, there is no message in this page.");


                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // After a parse failure the lists may be empty or only partly refilled, so
                        // the existing adapter, if any, is told to redraw from them.
                        if (mr_interestRecived_adapter != null) {
                            mr_interestRecived_adapter.notifyDataSetChanged();
                        }

                    }


                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);

            }
        }, call));

    }


    @Override
    public void kattalert(boolean kattalertrequirement, int getPostionkatta) {
        if (kattalertrequirement) {
            popUpAlert(getPostionkatta);
        }
    }

    @Override
    public void deletealert(boolean deletepos, int getDeletepos) {
        if (deletepos) {

            popUpDelete(getDeletepos);
        }

    }

    /**
     * Reuses the blocked-me layout to show the selected row's AlertMessage. Both title views are
     * hidden, so only the message, the OK button and the close icon remain.
     */
    public void popUpAlert(final int positionpa) {
        // Any dialog held in m_dialog is closed first, so the field always points at the dialog
        // currently on screen.
        if (m_dialog != null) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View dialoglayout = (View) inflater1.inflate(R.layout.popup_blockedme, null);

        ImageView close_iv = (ImageView) dialoglayout.findViewById(R.id.close_interest);
        LiveButton ok_pop = (LiveButton) dialoglayout.findViewById(R.id.submitok);
        TextView IntrereName = (TextView) dialoglayout.findViewById(R.id.inteName);

        IntrereName.setVisibility(View.GONE);

        TextView name_tv = (TextView) dialoglayout.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestNameId = (TextView) dialoglayout.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.GONE);
        InterestNameId.setText("ALERT");

        name_tv.setText("" + InterestMessage_Pojo_List.get(positionpa).getAlertMessage());

        ok_pop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                m_dialog.dismiss();

            }
        });
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                m_dialog.dismiss();

            }
        });

        m_dialog.setContentView(dialoglayout);
        // Made non-cancelable, so back presses and outside touches do not close it. Only the OK
        // button and the close icon do.
        m_dialog.setCancelable(false);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Asks the server to delete one received message. "Receive" names the box, and the row's
     * MessageId is read when the call is built, so the request targets the row that was tapped
     * even if the list changes later. On success the dialog closes and the row is removed locally
     * without fetching again.
     */
    public void deleteInterestMsg(final int position) {
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).DeleteInterestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), "Receive", InterestMessage_Pojo_List.get(position).getMessageId());

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());

                        if (obj.getString("ErrorCode").equals("0")) {
                            m_dialog.dismiss();
                            // The row is removed from both the shown list and Temp. position is the
                            // index captured when the dialog opened, so the list must not have
                            // changed since then.
                            InterestMessage_Pojo_List_Temp.remove(InterestMessage_Pojo_List.remove(position));
                            // Only the removed row is animated out, instead of redrawing the whole
                            // list.
                            mr_interestRecived_adapter.notifyItemRemoved(position);

                            Snackbar snackbar1 = Snackbar.make(parentRelative, "Message Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar1.show();
                            View snackbarView = snackbar1.getView();
                            snackbarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {
                            Snackbar snackbar1 = Snackbar.make(parentRelative, "Message Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar1.show();
                            View snackbarView = snackbar1.getView();
                            snackbarView.setBackgroundColor(Color.parseColor("#0AACB9"));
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
     * Opens a yes-or-no delete confirmation for one row and keeps its index for deleteInterestMsg.
     * The blocked-me layout is reused with its own title and question text.
     */
    public void popUpDelete(final int postiondp) {

        if (m_dialog != null) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View dialoglayout = (View) inflater1.inflate(R.layout.popup_blockedme, null);

        ImageView close_iv = (ImageView) dialoglayout.findViewById(R.id.close_interest);
        LiveButton ok_pop = (LiveButton) dialoglayout.findViewById(R.id.submitok);
        TextView IntrereName = (TextView) dialoglayout.findViewById(R.id.inteName);
        // INVISIBLE, unlike GONE in popUpAlert, keeps the view's space in the layout, so the title
        // sits where it would with a name shown.
        IntrereName.setVisibility(View.INVISIBLE);

        TextView name_tv = (TextView) dialoglayout.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestNameId = (TextView) dialoglayout.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.VISIBLE);
        InterestNameId.setText("Delete Profile");


        name_tv.setText("Do you want to delete the profile?");

        ok_pop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // OK does not close the dialog itself. It is dismissed only when the delete
                // request succeeds.
                deleteInterestMsg(postiondp);

            }
        });
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                m_dialog.dismiss();

            }
        });

        m_dialog.setContentView(dialoglayout);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    @Override
    public void clickedInterestViewed(int currentPosition) {
        try {
            this.currentPosition = currentPosition;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(getActivity(), MR_InterestRecieved_Activity.class);
        intent.putExtra("position", currentPosition);
        intent.putExtra("type", "interestmsgrecieved");

        InterestMessage_Pojo pojo = new InterestMessage_Pojo();
        pojo = InterestMessage_Pojo_List.get(currentPosition);
        intent.putExtra("Obj", pojo);

        startActivityForResult(intent, 1);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                interestrecieved_API(isSortSelected, false);
            }
        }
    }

    @Override
    public void chatclicked(int chat_pos) {

        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), InterestMessage_Pojo_List.get(chat_pos).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        // ErrorCode "0" offers to send a chat request, "1" and "4" show the
                        // server's message, "2" opens the chat widget for the row's userId, and
                        // "3" says a request from this member is already waiting. Any other code
                        // does nothing.
                        if (obj.getString("ErrorCode").equals("0")) {
                            POPupChat(chat_pos, "advanced");
                        } else if (obj.getString("ErrorCode").equals("1")) {
                            showSnack("" + obj.getString("Message"));
                        } else if (obj.getString("ErrorCode").equals("2")) {
                            Utils utils = new Utils(getActivity());
                            utils.redirectTocometWidget(InterestMessage_Pojo_List.get(chat_pos).getUserId());
                        } else if (obj.getString("ErrorCode").equals("3")) {
                            popupaccept();
                        } else if (obj.getString("ErrorCode").equals("4")) {
                            showSnack("" + obj.getString("Message"));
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
     * Shared by the chat, accept, upgrade, interest-confirmation and photo or password request
     * dialogs, which therefore replace one another. m_dialog and m_dialog_reminder are separate
     * fields, so a dialog held there can be open at the same time.
     */
    private Dialog m_dialog_fm;

    /**
     * Asks whether to send a chat request to the row's member. The type string is passed unchanged
     * to SendChatRequest.
     */
    private void POPupChat(final int getPosition, final String type) {
        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View dialoglayout = (View) inflater1.inflate(R.layout.popupchat, null);

        ImageView close_iv = (ImageView) dialoglayout.findViewById(R.id.closest);
        LiveButton ok_pop = (LiveButton) dialoglayout.findViewById(R.id.okst);
        TextView Txt = (TextView) dialoglayout.findViewById(R.id.textst);


        Txt.setText("Would you like to send a Chat Request to " + InterestMessage_Pojo_List.get(getPosition).getUsername() + " ?" + "(You can chat only after accepting your request)");

        ok_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK does not close the dialog. SendChatRequest closes it when any response
                // arrives.
                SendChatRequest(getPosition, type);
            }
        });

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();

            }
        });
        m_dialog_fm.setContentView(dialoglayout);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Sends a chat request from the member's nickname and login id to the row's username and user
     * id. The row's userId must be numeric text, because Integer.valueOf parses it while the call
     * is being built. The login id defaults to -1 when it is missing.
     */
    public void SendChatRequest(final int position, final String type) {

        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), InterestMessage_Pojo_List.get(position).getUsername(), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(InterestMessage_Pojo_List.get(position).getUserId()), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    // The chat dialog closes on any non-null response, successful or not.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        // The request counts as sent only when ErrorCode is "0" and the Message is
                        // exactly "Success". The row's ChatRequestSendStatus is then set to 1
                        // locally, so the adapter shows the new state without fetching again. Code
                        // "0" with any other message shows nothing.
                        if (obj.getString("ErrorCode").equals("0")) {
                            if (obj.getString("Message").equals("Success")) {
                                Snackbar snackbar1 = Snackbar.make(parentRelative, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                View snackbarView_dA = snackbar1.getView();
                                snackbarView_dA.setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar1.show();

                                InterestMessage_Pojo_List.get(position).setChatRequestSendStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();

                            }
                        } else {
                            Snackbar snackbar1 = Snackbar.make(parentRelative, obj.getString("Message"), Snackbar.LENGTH_LONG);
                            View snackbarView_dA = snackbar1.getView();
                            snackbarView_dA.setBackgroundColor(Color.parseColor("#ec2724"));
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
     * Tells the member a chat request from this member is already waiting, and offers to open the
     * chat list with the extra id set to "1" so the request can be accepted there.
     */
    private void popupaccept() {
        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View dialoglayout = (View) inflater1.inflate(R.layout.popupchat, null);

        ImageView close_iv = (ImageView) dialoglayout.findViewById(R.id.closest);
        LiveButton ok_pop = (LiveButton) dialoglayout.findViewById(R.id.okst);
        TextView Txt = (TextView) dialoglayout.findViewById(R.id.textst);

        Txt.setText("You have already received a chat request from this member");
        ok_pop.setText("Accept chat request now");


        ok_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
                Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);
            }
        });

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialoglayout);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * An upgrade prompt for chat requests. It never calls setCancelable(false), so a back press
     * can close it. The upgrade button opens the packages screen with a slide animation and leaves
     * this dialog open behind it.
     */
    public void popupchat_unpaid() {
        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View dialoglayout = (View) inflater1.inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close_iv = (ImageView) dialoglayout.findViewById(R.id.closeEP);
        LiveButton submitid = (LiveButton) dialoglayout.findViewById(R.id.submitbtep);
        TextView Txt = (TextView) dialoglayout.findViewById(R.id.sorrytxtEP);


        Txt.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");

        submitid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "case");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm.setContentView(dialoglayout);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }


    /**
     * Builds the interest-message dialog for one member. Paid members can type their own text or
     * pick a preset, while unpaid members get the presets with the text box disabled. The chosen
     * text is kept in interestMsgSend. Position and type are passed on to SentIntrestMessage so
     * the right row can be marked as sent.
     */
    public void popUpSendMsg(final int position, final String profileid, String name_email, final String userid, String type) {

        if (m_dialog != null) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        final View dialoglayout = (View) inflater1.inflate(R.layout.interestmessage_popup, null);

        LinearLayout customMsgLinear = dialoglayout.findViewById(R.id.linearcustommsg);
        final TextView upgradeyour = (TextView) dialoglayout.findViewById(R.id.upgradeyour);
        final TextView paidmemberonly = (TextView) dialoglayout.findViewById(R.id.paidmemberonly);

        RadioGroup radioGroup = dialoglayout.findViewById(R.id.radiogroupInterestMsg);
        // The field is rebound to the new dialog's text box each time, so isInterestMsgValidate
        // and the submit handler always read the text box of the latest dialog.
        ed_personalmessage = dialoglayout.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = dialoglayout.findViewById(R.id.radioOne);
        RadioButton radioTwo = dialoglayout.findViewById(R.id.radioTwo);


        final ImageView close_iv = dialoglayout.findViewById(R.id.close_interest);
        LiveButton submitinterestsend = dialoglayout.findViewById(R.id.submitinterestsend);

        TextView InterestNameId = dialoglayout.findViewById(R.id.InterestNameId);
        TextView charactertype = dialoglayout.findViewById(R.id.charactersType);
        InterestNameId.setText(name_email + " (" + userid + ")");

        // Shows a running count. For example, 37 typed characters show "37 Characters
        // Typed(Max.1000 chars)", and exactly 1000 shows the maximum message instead of a number.
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.length() == 1000) {
                    charactertype.setText("Maximum characters entered");

                } else {
                    charactertype.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }
            }
        });

        // The paid flag is read from shared preferences and defaults to unpaid. It decides which
        // radio button starts checked and whether typing is allowed.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            radioOne.setChecked(true);
            // "abc" marks that the personal message typed by the user is sent
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);

            ed_personalmessage.setEnabled(true);
        } else {
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            // Unpaid members start on the second preset, so interestMsgSend is never empty when
            // they submit.
            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";


        }


        // The listener is attached after the initial setChecked call, so that first check does not
        // fire it. Each preset clears and disables the text box and stores its fixed text. For an
        // unpaid member, choosing the custom option closes this dialog and opens the upgrade
        // prompt instead.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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

        // Validation runs first. For the custom option, the trimmed text must then be non-empty
        // and is what gets sent; otherwise the stored preset text is sent as it is.
        submitinterestsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            Snackbar snackbar1 = Snackbar.make(parentRelative, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                            View snackbarView_dA = snackbar1.getView();
                            snackbarView_dA.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar1.show();
                        } else {
                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), type, position);
                        }
                    } else {

                        SentIntrestMessage(profileid, interestMsgSend, type, position);

                    }
                }
            }
        });

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });

        m_dialog.setContentView(dialoglayout);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Sends the interest message to the given profile from the member's login id and nickname. The
     * nickname defaults to null when it is missing. The row at position is marked as sent only on
     * a confirmed success.
     */
    public void SentIntrestMessage(String Profileid, String interestmessage, final String type, final int position) {
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), interestmessage);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());

                        if (obj.getString("ErrorCode").equals("0")) {

                            // Success needs ErrorCode "0" and this exact Message, ignoring case.
                            // Any other message that comes with code "0" leaves the dialog open
                            // and the row unchanged.
                            if (obj.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                if (type.equals("list")) {
                                    InterestMessage_Pojo_List.get(position).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                } else {
                                    InterestMessage_Pojo_List.get(position).setIsSendMsg("1");
                                    mr_interestRecived_adapter.notifyDataSetChanged();
                                }

                                popUpStatusMessage(obj.getString("Message"));
                            }
                        } else {
                            m_dialog.dismiss();
                            popUpStatusMessage(obj.getString("Message"));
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
     * The unpaid upgrade prompt for interest messages. It replaces the send dialog in m_dialog,
     * and since setCancelable(false) is never called, a back press closes it.
     */
    private void popUpWindow_EP() {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View dialoglayout = (View) inflater1.inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close_iv = (ImageView) dialoglayout.findViewById(R.id.closeEP);
        LiveButton submitid = (LiveButton) dialoglayout.findViewById(R.id.submitbtep);
        TextView Txt = (TextView) dialoglayout.findViewById(R.id.sorrytxtEP);


        Txt.setText("You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message");

        submitid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "case");
                startActivity(intent);
            }
        });

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });

        m_dialog.setContentView(dialoglayout);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    private EditText ed_personalmessage;
    /**
     * Null until popUpSendMsg sets it, so isInterestMsgValidate can only be called after that
     * dialog has been built.
     */
    private String interestMsgSend;

    /**
     * Returns true when a message can be sent. A preset passes as long as its text is non-empty.
     * The custom option needs 2 to 1000 characters, counted before trimming. On failure a snack is
     * shown and the phone vibrates for 400 ms.
     */
    public boolean isInterestMsgValidate() {
        boolean ret = false;

        if (interestMsgSend.length() > 0) {
            ret = true;

            if (interestMsgSend.equalsIgnoreCase("abc")) {
                // For example, "Hi" passes, "H" fails, and two spaces pass here but are then
                // rejected by the trimmed check in the submit handler.
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    ret = true;

                } else {
                    ret = false;
                    Snackbar snackbar1 = Snackbar.make(parentRelative, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar1.show();
                    View snackbarView_dA = snackbar1.getView();
                    snackbarView_dA.setBackgroundColor(Color.parseColor("#0AACB9"));
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(400);
                }
            }

        } else {
            ret = false;
            Snackbar snackbar1 = Snackbar.make(parentRelative, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar1.show();
            View snackbarView_dA = snackbar1.getView();
            snackbarView_dA.setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        }

        return ret;
    }

    /**
     * Checks the member's remaining interest-message balance for this profile and picks the next
     * step. A balance above 0 with MsgSendStatus true opens the send dialog. MsgSendStatus false
     * always goes on to the status check. A balance of 0 with MsgSendStatus true shows the limit
     * message with a vibration.
     */
    public void InterestMessageCount(String Profileid, int position, String name, String Userid, String type) {

        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(Profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());

                        if (obj.getString("ErrorCode").equals("0")) {
                            JSONObject object = obj.getJSONObject("Data");


                            if (object.getInt("BalanceMsgCount") > 0) {

                                if (object.getBoolean("MsgSendStatus")) {

                                    popUpSendMsg(position, Profileid, name, Userid, type);
                                } else {

                                    GetInterestMessageStatusAPI(Profileid, position, name, Userid, type);
                                }

                            } else {
                                if (object.getBoolean("MsgSendStatus")) {

                                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(Profileid, position, name, Userid, type);
                                }
                            }
                        } else {

                            // A session-expired reply also opens the session dialog, and every
                            // error reply still shows its message in a snack.
                            if (obj.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
                            }

                            Snackbar snackbar1 = Snackbar.make(parentRelative, obj.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar1.show();

                            View snackbarView_dA2 = snackbar1.getView();
                            snackbarView_dA2.setBackgroundColor(getResources().getColor(R.color.errorSnack));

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
     * Asks the server for the state of this member's interest message to the profile. Three
     * independent checks follow, so more than one dialog can open. All five Data keys must be
     * present, or the parse fails into the catch.
     */
    public void GetInterestMessageStatusAPI(String Profileid, final int position, final String name, final String Userid, final String type) {


        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgStatus(Profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());

                        if (obj.getString("ErrorCode").equals("0")) {
                            JSONObject object = obj.getJSONObject("Data");
                            int msgsend = object.getInt("MessageSendStatus");
                            int accstatus = object.getInt("AcceptedStatus");
                            int decstatus = object.getInt("DeclinedStatus");
                            int remindstatus = object.getInt("ReminderStatus");
                            String statusmessage = object.getString("StatusMessage");
                            // popUpStatusMessage reuses m_dialog, so a non-empty StatusMessage
                            // replaces a send dialog opened just before it. The reminder dialog
                            // has its own field and stays open beside the status dialog.
                            if (msgsend != 0) {
                                popUpSendMsg(position, Profileid, name, Userid, type);
                            }
                            if (remindstatus != 0) {
                                popSendReminder(Profileid);
                            }
                            if (!statusmessage.isEmpty()) {
                                popUpStatusMessage(statusmessage);
                            }

                        } else {

                            if (obj.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
                            }
                            Snackbar snackbar1 = Snackbar.make(parentRelative, obj.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar1.show();

                            View snackbarView_dA2 = snackbar1.getView();
                            snackbarView_dA2.setBackgroundColor(getResources().getColor(R.color.errorSnack));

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
     * Kept apart from m_dialog so a reminder prompt can stay open under a status message. The
     * status dialog's close icon dismisses it as well.
     */
    private Dialog m_dialog_reminder;

    /**
     * Shows a server or fixed message in m_dialog. OK closes only this dialog, while the close
     * icon also closes an open reminder dialog.
     */
    private void popUpStatusMessage(String Message) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View dialoglayout = (View) inflater1.inflate(R.layout.popupstatus, null);

        ImageView close_iv = (ImageView) dialoglayout.findViewById(R.id.closest);
        LiveButton ok_pop = (LiveButton) dialoglayout.findViewById(R.id.okst);
        TextView Txt = (TextView) dialoglayout.findViewById(R.id.textst);


        Txt.setText(Message);

        ok_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
                if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                    m_dialog_reminder.dismiss();
                }
            }
        });
        m_dialog.setContentView(dialoglayout);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Asks whether to send a reminder to the profile. Yes starts reminderAPI and leaves the dialog
     * open until a response arrives. No and the close icon only dismiss it.
     */
    public void popSendReminder(final String Profileid) {
        if (m_dialog_reminder != null) {
            m_dialog_reminder.dismiss();
        }

        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View dialoglayout = (View) inflater1.inflate(R.layout.reminder_popup, null);
        LiveButton submityes = dialoglayout.findViewById(R.id.submitYes);
        LiveButton submitno = dialoglayout.findViewById(R.id.submitNo);
        ImageView close_iv = dialoglayout.findViewById(R.id.close_reminder);

        submityes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reminderAPI(Profileid);

            }
        });
        submitno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_reminder.dismiss();
            }
        });

        m_dialog_reminder.setContentView(dialoglayout);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();
    }

    /**
     * Sends a reminder for the profile from the logged-in member. The reminder dialog is dismissed
     * whether the response is null or not, and the outcome is shown in a snack together with a 400
     * ms vibration.
     */
    public void reminderAPI(String Profileid) {


        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SendReminder(Profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();

                    try {
                        JSONObject ob = new JSONObject(response.body().toString());
                        if (ob.getString("ErrorCode").equals("0")) {

                            Snackbar snackbar1 = Snackbar.make(parentRelative, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar1.show();
                            View snackbarView_dA = snackbar1.getView();
                            snackbarView_dA.setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        } else {
                            Snackbar snackbar1 = Snackbar.make(parentRelative, ob.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar1.show();
                            View snackbarView_dA2 = snackbar1.getView();
                            snackbarView_dA2.setBackgroundColor(getResources().getColor(R.color.errorSnack));

                            Vibrator vibrator2 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator2.vibrate(400);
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
     * Explains that the photo is hidden until the member accepts an interest message, and offers
     * to send one. OK starts InterestMessageCount and then closes this dialog. The fourth argument
     * is passed on as InterestMessageCount's Userid.
     */
    public void popuPInterestMSGConfirmation(final String Profile_Id, final int position, final String name, final String Username, final String type) {
        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View dialoglayout = (View) inflater1.inflate(R.layout.popupstatus, null);

        ImageView close_iv = (ImageView) dialoglayout.findViewById(R.id.closest);
        TextView Txt = (TextView) dialoglayout.findViewById(R.id.textst);
        Txt.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton ok_pop = (LiveButton) dialoglayout.findViewById(R.id.okst);
        ok_pop.setText("Send Interest Message");
        EditText editText = dialoglayout.findViewById(R.id.Passw_RequestMsg);

        ok_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InterestMessageCount(Profile_Id, position, name, Username, type);
                m_dialog_fm.dismiss();
            }
        });

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialoglayout);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Handles a tap on a row's photo by walking a fixed order of checks on that row's stored
     * flags. A stock image means a photo-upload request, a hidden photo with no proposal means the
     * interest-message flow, and a password-protected photo not yet received means the
     * password-request flow. Any other case opens the profile. The first matching branch wins.
     */
    @Override
    public void picProfilePage(String profileid, final int position, String name, String userid
            , Drawable delayedImage) {

        Log.e("Size", "" + InterestMessage_Pojo_List.size());

        // The row is read here only for the log line below. The branches further down index the
        // list again.
        InterestMessage_Pojo pojo = new InterestMessage_Pojo();
        pojo = InterestMessage_Pojo_List.get(position);

        Log.e("IntrstMsg_Status", pojo.getMessageSentStatus() + "," + pojo.getRejectedMeStatus() + "," + pojo.getMsgRemainderStatus() + "," + pojo.getMsgReSpondlater());

        // The row's image path is compared with two fixed image URLs. A match means the member has
        // no photo of their own, so the choice is between asking for an upload and saying one was
        // already asked for.
        if (InterestMessage_Pojo_List.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || InterestMessage_Pojo_List.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            if (InterestMessage_Pojo_List.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
            } else {
                showSnack("You have already sent photo upload request to this member.");
            }


        } else {
            // PhotoVisibleOptionStatus must equal "True" exactly after trimming, while
            // ProposalStatus is compared with "nil" ignoring case.
            if (InterestMessage_Pojo_List.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && InterestMessage_Pojo_List.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
                if (InterestMessage_Pojo_List.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position, name, userid, "grid");
                } else {
                    // The order matters. A row with MessageSentStatus 1, RejectedMeStatus "1" and
                    // MsgRemainderStatus 1 shows only the declined message. A MessageSentStatus
                    // other than 0 or 1 does nothing at all.
                    if (InterestMessage_Pojo_List.get(position).getMessageSentStatus() == 1 && InterestMessage_Pojo_List.get(position).getRejectedMeStatus().equals("1")) {
                        showSnack("Sorry! This member declined your interest message.");


                    } else {
                        if (InterestMessage_Pojo_List.get(position).getMessageSentStatus() == 1 && InterestMessage_Pojo_List.get(position).getMsgRemainderStatus() == 1) {
                            showSnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");

                        } else {
                            if (InterestMessage_Pojo_List.get(position).getMessageSentStatus() == 1 && InterestMessage_Pojo_List.get(position).getMsgReSpondlater() == 1) {
                                showSnack("You  have already sent interest  message " + "to this member. Kindly wait till you receive the response");


                            } else {
                                if (InterestMessage_Pojo_List.get(position).getMessageSentStatus() == 1) {
                                    InterestMessageCount(profileid, position, name, userid, "grid");

                                }
                            }
                        }
                    }
                }
            } else if (InterestMessage_Pojo_List.get(position).getPasswordStatus().equals("1") && InterestMessage_Pojo_List.get(position).getPasswordReceivedStatus().equals("0")) {
                if (InterestMessage_Pojo_List.get(position).getPasswordSendStatus().equals("0")) {
                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                } else if (InterestMessage_Pojo_List.get(position).getPasswordSendStatus().equals("1") && InterestMessage_Pojo_List.get(position).getPasswordReceivedStatus().equals("0") && InterestMessage_Pojo_List.get(position).getPWDChanged() == 0) {
                    Snackbar snackbar1 = Snackbar.make(interest_recivedList, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    View snackbarView_dA2 = snackbar1.getView();
                    snackbarView_dA2.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar1.show();
                } else if (InterestMessage_Pojo_List.get(position).getPWDChanged() == 1 && InterestMessage_Pojo_List.get(position).getPWDChangedSend() == 0) {
                    showSnack(name + " changed password.");
                    // The snack about the changed password appears first, and the request dialog
                    // opens 2500 ms later on the thread that created the Handler. That dialog uses
                    // "ChangePWD", so a successful send sets PWDChangedSend and the next tap lands
                    // in the already-sent branch.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                        }
                    }, 2500);


                } else if (InterestMessage_Pojo_List.get(position).getPWDChanged() == 1 && InterestMessage_Pojo_List.get(position).getPWDChangedSend() == 1) {
                    showSnack(name + " changed password & you have already sent photo password request.");
                } else {
                    showSnack("You have already sent photo password request to this member.");
                }
            } else {
                // The profile opens here. The index is stored so that returning with RESULT_OK
                // scrolls back to this row after the refresh.
                try {
                    currentPosition = position;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent in = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                in.putExtra("userid", InterestMessage_Pojo_List.get(position).getUserId());
                in.putExtra("position", position);
                // A Drawable cannot be put into an Intent, so the tapped image is handed over
                // through a static field on Constant instead.
                Constant.delayedImg = delayedImage;
                // The last argument is true when PasswordStatus is "1" or PhotoVisibleOptionStatus
                // is "True" ignoring case. The middle string is always empty here.
                in.putExtra("initImage", new DelayedPicObj(InterestMessage_Pojo_List.get(position).getFullName(),
                        "", InterestMessage_Pojo_List.get(position).getUsername(),

                        InterestMessage_Pojo_List.get(position).getPasswordStatus().equals("1") || InterestMessage_Pojo_List.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True") ? true : false));

                // Request code 1 sends a RESULT_OK back to onActivityResult, which refreshes the
                // list.
                startActivityForResult(in, 1);
            }
        }
    }

    /**
     * Builds the request dialog with a pre-filled text that the member can edit. "PasswordRequest"
     * and "PhotoRequest" each set their own title and text, and any other msgtype leaves the text
     * empty. The popuptype is passed on so the right flag is set after a success.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {
        if (m_dialog_fm != null) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View dialoglayout = (View) inflater1.inflate(R.layout.popup_edittxtphotorequest, null);

        ImageView close_iv = (ImageView) dialoglayout.findViewById(R.id.closest);
        LiveButton ok_pop = (LiveButton) dialoglayout.findViewById(R.id.okst);

        final EditText Passw_RequestMsg = (EditText) dialoglayout.findViewById(R.id.Passw_RequestMsg);
        TextView InterestNameId = (TextView) dialoglayout.findViewById(R.id.InterestNameId);
        TextView inteName = (TextView) dialoglayout.findViewById(R.id.inteName);

        String message = "";
        if (msgtype.equals("PasswordRequest")) {
            InterestNameId.setText("PHOTO PASSWORD");
            ok_pop.setText("Send");
            message = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        } else if (msgtype.equals("PhotoRequest")) {
            InterestNameId.setText("Request to Upload Photo");
            ok_pop.setText("Send");
            inteName.setVisibility(View.INVISIBLE);
            message = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";

        }

        Passw_RequestMsg.setText(message);

        ok_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text must be longer than five characters. For example, "Hello" is rejected
                // and "Hello!" is accepted. This dialog, unlike most others here, closes before
                // the request is sent.
                if (Passw_RequestMsg.getText().length() > 5) {

                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, Passw_RequestMsg.getText().toString(), position, popuptype);

                } else {
                    Snackbar snackbar1 = Snackbar.make(parentRelative, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                    View snackbarView_dA = snackbar1.getView();
                    snackbarView_dA.setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar1.show();
                }
            }
        });

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(dialoglayout);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Sends a photo or photo-password request from the logged-in member to the row's member.
     * ProfileId must be numeric text, because Integer.parseInt runs on it both in the log line and
     * when the call is built. The login id defaults to -1.
     */
    public void CH_PhotoRequest(final String ProfileId, String name_email, final String msgtype, final String requestmsg, final int position, final String popuptype) {

        Log.e("DATA+PHREQ", (Integer.parseInt(ProfileId) + " " + getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + " " + requestmsg + " " + msgtype + " " + getSharedPreferenceHelper().getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper().getString("SP_USERNAME", "") + " " + InterestMessage_Pojo_List.get(position).getUsername()));

        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(ProfileId), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), requestmsg, msgtype, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""), InterestMessage_Pojo_List.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar1 = Snackbar.make(parentRelative, obj.getString("Message"), Snackbar.LENGTH_LONG);
                            View snackbarView_dA = snackbar1.getView();
                            snackbarView_dA.setBackgroundColor(getResources().getColor(R.color.chavara_blue));
                            snackbar1.show();

                            // A success updates the row locally, so the next photo tap takes the
                            // already-sent branch in picProfilePage. PhotoRequest sets
                            // PhotoRequestStatus to 1. PasswordRequest sets PWDChangedSend to 1
                            // after a changed password, or PasswordSendStatus to "1" for a first
                            // request.
                            if (msgtype.equals("PhotoRequest")) {
                                InterestMessage_Pojo_List.get(position).setPhotoRequestStatus(1);
                                mr_interestRecived_adapter.notifyDataSetChanged();
                            } else if (msgtype.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {

                                    InterestMessage_Pojo_List.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    InterestMessage_Pojo_List.get(position).setPasswordSendStatus("1");
                                }
                                mr_interestRecived_adapter.notifyDataSetChanged();

                            }
                        } else {
                            Snackbar snackbar1 = Snackbar.make(parentRelative, obj.getString("Message"), Snackbar.LENGTH_LONG);
                            View snackbarView_dA = snackbar1.getView();
                            snackbarView_dA.setBackgroundColor(Color.parseColor("#ec2724"));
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
     * Asks the server to create a chat channel between the member and the row's user. On success
     * only Online is acted on: for the "video" type an offline value of "0" shows an offline snack
     * with the row's full name.
     */
    public void CreateChannel(final int position, final String type) {
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(InterestMessage_Pojo_List.get(position).getUserId()), getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), String.valueOf(InterestMessage_Pojo_List.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> response) {
                if (response.body() != null) {

                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            JSONObject object = obj.getJSONObject("Data");

                            String channelid = object.getString("ChannelId");
                            String Online = object.getString("Online");
                            if (type.equals("video") && Online.trim().equals("0")) {
                                AppConstant.snackbarVideoOffline(getContext(), parentRelative, InterestMessage_Pojo_List.get(position).getFullName());
                            }
                        } else {

                            // A session-expired reply opens the session dialog instead of the
                            // snack, unlike the other handlers here, which do both.
                            if (obj.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), obj.getString("Message"));
                            } else {
                                Snackbar snackbar1 = Snackbar.make(parentRelative, obj.getString("Message"), Snackbar.LENGTH_LONG);
                                View snackbarView_dA2 = snackbar1.getView();
                                snackbarView_dA2.setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar1.show();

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
     * Shows a long snack anchored on the root layout. The errorSnack colour is used for every
     * message, including informational ones.
     */
    public void showSnack(String message) {
        Snackbar snackbar1 = Snackbar.make(parentRelative, message, Snackbar.LENGTH_LONG);
        View snackbarView_dA2 = snackbar1.getView();
        snackbarView_dA2.setBackgroundColor(getResources().getColor(R.color.errorSnack));
        snackbar1.show();
    }


}
