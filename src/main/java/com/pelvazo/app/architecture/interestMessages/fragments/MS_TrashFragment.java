/*
 * Shows the signed-in user's trashed interest and message entries, fetched from the server, and
 * lets the user filter them by user name, restore them or delete them permanently, each after a
 * confirmation dialog. photopasswordrequestAPI fills two lists: a displayed list that the adapter
 * is bound to, and a master copy of the last fetch. onQueryTextChange rebuilds the displayed list
 * from the master, and deleteInterestMsg removes a confirmed entry from both. The adapter reports
 * row taps back through restoreClicked and deleteClicked, which go through popUpDelete and then
 * deleteInterestMsg. The fragment also holds reminder and upgrade dialogs, each with its own
 * server call or navigation.
 */
package com.pelvazo.app.architecture.interestMessages.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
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
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.InterestMessage_Pojo_Trash;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.interestMessages.adapters.MS_Trash_Adapter;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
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
 * Implements the adapter's delete and restore callbacks and the SearchView text listener, so this
 * one instance is handed to both the adapter and the menu's search view.
 */
public class MS_TrashFragment extends BaseFragment implements MS_Trash_Adapter.DeleteClicked, MS_Trash_Adapter.RestoreClicked, SearchView.OnQueryTextListener {

    /**
     * List position to scroll to after each reload; it is reset to 0 once applied.
     */
    int currentPosition = 0;
    MS_Trash_Adapter ms_trash_adapter;
    /**
     * True only when the latest successful fetch returned at least one entry; onQueryTextChange
     * uses it to choose between filtering and just showing the empty-state text.
     */
    boolean isProfile = false;
    LinearLayoutManager linearLayoutManager;
    TextView previewAvailable_TV;
    LinearLayout nopreviewAvailable;
    RecyclerView interest_recivedList;
    FrameLayout parentL;
    /**
     * The first list is the one the adapter displays and is changed in place. The second is the
     * full result of the last fetch and is the source for filtering. Each parsed entry is added to
     * both as the same instance.
     */
    ArrayList<InterestMessage_Pojo_Trash> searchList_InterestMessage_Pojo, searchList_pojoArrayList_Temp;
    /**
     * Kept in a field so a second popSendReminder call can dismiss the dialog already showing, and
     * so reminderAPI's callback can close it.
     */
    private Dialog m_dialog_reminder;
    private EditText ed_personalmessage;
    private String interestMsgSend;
    /**
     * These three flags are written only by setUserVisibleHint and record whether the page became
     * visible before or after it was resumed.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    Dialog mDialogLoading;

    public MS_TrashFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ms_trash, container, false);
        // Without this, onCreateOptionsMenu is not called and the search view is never wired to
        // this fragment.
        setHasOptionsMenu(true);
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        // The dismiss is wrapped so that any exception from it is only printed rather than
        // stopping view creation.
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        nopreviewAvailable = rootView.findViewById(R.id.nopreviewAvailable);
        // The empty-state container starts hidden; only the fetch callback or the search filter
        // decides to show it.
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = rootView.findViewById(R.id.previewAvailable_TV);
        interest_recivedList = (rootView.findViewById(R.id.interest_recivedList));
        // Both lists must exist before the fetch below, because its callback clears and refills
        // them.
        searchList_InterestMessage_Pojo = new ArrayList<>();
        searchList_pojoArrayList_Temp = new ArrayList<>();
        parentL = rootView.findViewById(R.id.parentL);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        // The fetch runs after every view lookup, since its callback updates those views.
        photopasswordrequestAPI();
        return rootView;
    }

    /**
     * Pager visibility hook. If the page becomes visible while already resumed, the list is
     * fetched again so the tab shows fresh data. If it becomes visible before resuming, only the
     * flags change, and the fetch made in onCreateView covers it. If it is hidden after having
     * been visible, the resume and visible flags are cleared.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //fragment visible then call function for api call
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            photopasswordrequestAPI();
        } else if (isVisibleToUser) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (fragmentOnCreated) {
            fragmentVisible = false;
            fragmentResume = false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reuses the shared main menu. The filter item is hidden so only search is offered, and
        // typing in the search view calls onQueryTextChange on this fragment.
        inflater.inflate(R.menu.menu_main, menu);
        //Init SearchView
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        menu.findItem(R.id.filter).setVisible(false);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Loads the trash list. The session id and login id come from shared preferences, defaulting
     * to "" and 0, and the fixed code "IS" is sent with them. A clone of the call is enqueued, and
     * the original call is passed to ResponseHandler alongside the callback.
     */
    public void photopasswordrequestAPI() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                CH_InterestRecievedAndSentTrash(
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                        "IS"
                );
        call.clone().enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response response) {
                // A null response skips all parsing but still reaches the adapter rebuild below,
                // so the lists keep what they held before, because the clearing happens only
                // inside this branch.
                if (response != null) {
                    searchList_InterestMessage_Pojo.clear();
                    searchList_pojoArrayList_Temp.clear();
                    isProfile = false;
                    try {
                        // The Gson body is turned back into JSON text and reparsed with org.json.
                        // Every key read below is required, and a missing one throws
                        // JSONException, which is caught at the end, leaving any entries parsed
                        // before the failing one in both lists.
                        JSONObject jObj = new JSONObject(response.body().toString());
                        Log.d("mmm", response.body().toString());
                        // ErrorCode is compared as the string "0". Any other value is handled as a
                        // server error in the else branch.
                        if (jObj.getString("ErrorCode").equals("0")) {
                            JSONArray jArayNested = jObj.getJSONObject("Data").getJSONArray("TrashDetails");

                            // isProfile becomes true only here, which enables name filtering in
                            // onQueryTextChange.
                            if (jArayNested.length() != 0) {
                                isProfile = true;
                                if (interest_recivedList.getVisibility() == View.GONE) {
                                    interest_recivedList.setVisibility(View.VISIBLE);
                                }
                                // filtercheck is read as an int and MessageVisibleStatus as a
                                // boolean. Every other field is read as a string, so a value of
                                // the wrong type also ends parsing.
                                for (int i = 0; i < jArayNested.length(); i++) {
                                    InterestMessage_Pojo_Trash interestMessagePojo = new InterestMessage_Pojo_Trash();
                                    JSONObject jobj = jArayNested.getJSONObject(i);
                                    interestMessagePojo.setId(jobj.getString("id"));
                                    interestMessagePojo.setUserid(jobj.getString("userid"));
                                    interestMessagePojo.setDeletedStatus(jobj.getString("DeletedStatus"));
                                    interestMessagePojo.setFullName(jobj.getString("FullName"));
                                    interestMessagePojo.setUserName(jobj.getString("UserName"));
                                    interestMessagePojo.setImagePath(jobj.getString("ImagePath"));
                                    interestMessagePojo.setProposalStatus(jobj.getString("ProposalStatus"));
                                    interestMessagePojo.setFromType(jobj.getString("FromType"));
                                    interestMessagePojo.setPfilter(jobj.getString("Pfilter"));
                                    interestMessagePojo.setDeletedDate(jobj.getString("DeletedDate"));
                                    interestMessagePojo.setFiltercheck(jobj.getInt("filtercheck"));
                                    interestMessagePojo.setFiltercheckmsg(jobj.getString("filtercheckmsg"));
                                    interestMessagePojo.setPasswordReceivedStatus(jobj.getString("PasswordReceivedStatus"));
                                    interestMessagePojo.setPasswordStatus(jobj.getString("PasswordStatus"));
                                    interestMessagePojo.setPhotoVisibleOptionStatus(jobj.getString("PhotoVisibleOptionStatus"));
                                    interestMessagePojo.setMessageVisibleFalseMessage(jobj.getString("MessageVisibleFalseMessage"));
                                    interestMessagePojo.setMessageVisibleStatus(jobj.getBoolean("MessageVisibleStatus"));
                                    // The same object goes into both lists, so deleteInterestMsg
                                    // can remove it from the master by the instance it takes out
                                    // of the displayed list.
                                    searchList_InterestMessage_Pojo.add(interestMessagePojo);
                                    searchList_pojoArrayList_Temp.add(interestMessagePojo);
                                    nopreviewAvailable.setVisibility(View.GONE);
                                    previewAvailable_TV.setVisibility(View.GONE);
                                }
                            } else {
                                // An empty TrashDetails array shows the empty-state message and
                                // hides the list.
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently, there is no message in this page");
                            }
                        } else {
                            try {
                                // The error message is lowercased and checked for the session
                                // string resource. A match opens the session-expired dialog, and
                                // every error then falls through to the empty state. The inner
                                // catch covers a missing Message key or a failed resource lookup.
                                if (jObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    new SessionExpiredDialogClass(getActivity(), jObj.getString("Message"));
                                }
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently, there is no message in this page");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A new adapter is built on every response over the displayed list, with this
                // fragment as its delete and restore listener. Filtering then only has to mutate
                // that list and notify.
                ms_trash_adapter = new MS_Trash_Adapter(getActivity(), searchList_InterestMessage_Pojo, MS_TrashFragment.this);
                interest_recivedList.setAdapter(ms_trash_adapter);
                interest_recivedList.setVisibility(View.VISIBLE);
                try {
                    // Scrolls so the row at currentPosition sits at the top with no offset. For
                    // example, a value of 5 puts row 5 first. Any failure, such as the layout
                    // manager not being a LinearLayoutManager, is only printed.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) interest_recivedList
                            .getLayoutManager();

                    linearLayoutManager.scrollToPositionWithOffset(currentPosition, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reset so the next reload starts at the top unless currentPosition is set again
                // before it.
                currentPosition = 0;
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Shows an upgrade prompt. Its button opens Register_Packages_Activity with the login id (0 if
     * absent) under "userid" and the literal "case" under "case", then runs a slide animation. The
     * close icon dismisses the dialog.
     */
    public void popupchat_unpaid() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeEP = dialogView.findViewById(R.id.closeEP);
        LiveButton submitbtep = dialogView.findViewById(R.id.submitbtep);

        TextView sorrytxteo = dialogView.findViewById(R.id.sorrytxtEP);
        sorrytxteo.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        submitbtep.setOnClickListener(view1 -> {
            Intent register_packages = new Intent(getActivity(),Register_Packages_Activity.class);
            register_packages.putExtra("userid",getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID",0));
            register_packages.putExtra("case","case");
            startActivity(register_packages);
            getActivity().overridePendingTransition(R.anim.slide_up,R.anim.slide_out);
        });

        closeEP.setOnClickListener(view -> dialog.dismiss());

        dialog.setContentView(dialogView);
        dialog.show();
        // The window size is applied after show(), giving the dialog full screen width and a
        // height that wraps its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // Reminder popup
    public void popSendReminder(final String profileid) {
        // Asks for confirmation before sending a reminder for profileid. Any reminder dialog still
        // showing is dismissed first, because the field is reassigned below and the old dialog
        // would otherwise stay on screen with no reference to close it.
        if (null != m_dialog_reminder && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);

        LiveButton submitYes = dialogView.findViewById(R.id.submitYes);
        LiveButton submitNo = dialogView.findViewById(R.id.submitNo);
        ImageView close_reminder = dialogView.findViewById(R.id.close_reminder);

        // Yes only starts the request; reminderAPI dismisses the dialog when a response arrives.
        // No and the close icon dismiss it at once.
        submitYes.setOnClickListener(view -> reminderAPI(profileid));
        submitNo.setOnClickListener(view -> m_dialog_reminder.dismiss());

        close_reminder.setOnClickListener(view -> m_dialog_reminder.dismiss());

        m_dialog_reminder.setContentView(dialogView);
        // Not cancelable, so back or an outside tap cannot close it; only the buttons do.
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a reminder for profileid from the logged-in user. On a non-null response the dialog is
     * closed and a snackbar plus a 400 ms vibration follow. The snackbar shows a fixed success
     * text when ErrorCode is "0", otherwise the server's Message, after the same session check
     * used elsewhere. A null response only closes the dialog, and getError leaves it open.
     */
    public void reminderAPI(final String profileid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                SendReminder(
                        profileid,
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0)
                );
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response response) {

                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jObj = new JSONObject(response.body().toString());

                        if (jObj.getString("ErrorCode").equals("0")) {

                            Snackbar snackbar = Snackbar
                                    .make(parentL, "Reminder Send Successfully", Snackbar.LENGTH_SHORT);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            // vibrate takes a duration in milliseconds, so this gives 400 ms of
                            // vibration.
                            Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                        } else {

                            if (jObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jObj.getString("Message"));
                            }

                            Snackbar snackbar = Snackbar
                                    .make(parentL, jObj.getString("Message"), Snackbar.LENGTH_SHORT);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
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
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }

    /**
     * Returns true when interestMsgSend, which must be non-null, is non-empty and is not "abc"
     * ignoring case. When it is "abc", the personal message must be 2 to 1000 characters long:
     * "Hi" passes, and "H" shows a snackbar and returns false. An empty interestMsgSend gives the
     * blank-message snackbar and false.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                return true;
            } else if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                return true;
            } else {
                Snackbar snackbar = Snackbar
                        .make(parentL, "Personal message cannot be empty", Snackbar.LENGTH_SHORT);
                snackbar.show();
                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vibe.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar
                    .make(parentL, "Interest message cannot be blank", Snackbar.LENGTH_SHORT);
            snackbar.show();
            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(400);
        }
        return false;
    }

    /**
     * Short snackbar on the root layout, with a fixed background colour set before it is shown.
     */
    public void customsnack(String msg){
        Snackbar snackbar = Snackbar.make(parentL, msg, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    //universal on activity result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads the list. The reply Intent is dereferenced,
        // so such a result must carry one.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("resultList");
                int position = data.getIntExtra("position", -1);
                photopasswordrequestAPI();
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Same as customsnack, but the background colour comes from the errorSnack colour resource.
     */
    public void showSnack(String msg) {
        Snackbar snackbar = Snackbar
                .make(parentL, msg, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
        snackbar.show();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (isProfile) {
            // The displayed list is rebuilt in place from the master, so the adapter, which holds
            // this same list, only needs notifyDataSetChanged.
            searchList_InterestMessage_Pojo.clear();
            try {
                if (!newText.toString().equals("")) {

                    // Matching is a case-insensitive substring test on the user name. A miss while
                    // nothing has matched yet shows the not-found state, and a later match hides
                    // it again. For example, with master [anna, bob] and query "bo", anna shows
                    // the empty state, then bob restores the list, ending with one row. With "zz"
                    // the not-found state remains.
                    for (InterestMessage_Pojo_Trash el : searchList_pojoArrayList_Temp) {
                        if (el.getUserName().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_InterestMessage_Pojo.add(el);
                        } else {
                            if (searchList_InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setText("Messages of Searched User not found.");
                            }
                        }
                    }
                    ms_trash_adapter.notifyDataSetChanged();
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    interest_recivedList.setVisibility(View.VISIBLE);
                    // An empty query puts every fetched entry back.
                    searchList_InterestMessage_Pojo.addAll(searchList_pojoArrayList_Temp);
                    ms_trash_adapter.notifyDataSetChanged();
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
                    previewAvailable_TV.setText("Currently, there is no message in this page");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void restoreClicked(String id, int position, String fromType) {
        if (fromType.equals("Photo Password Request")){
            popUpDelete(id, position,"Do you want to restore the profile?", "Restore Profile","PasswordSR");
        }else {
            popUpDelete(id, position,"Do you want to restore the profile?", "Restore Profile","ISRS");
        }
    }

    @Override
    public void deleteClicked(String id, int position, String fromType) {
        if (fromType.equals("Photo Password Request")){
            popUpDelete(id, position, "Are you sure, you wish to delete this message permanently ?", "Delete Profile","PasswordS");
        }else {
            popUpDelete(id, position, "Are you sure, you wish to delete this message permanently ?", "Delete Profile","IS");
        }
    }

    /**
     * One confirmation dialog serves both restore and delete. Heading, message and action code are
     * supplied by the caller. OK starts deleteInterestMsg and closes the dialog. The list itself
     * changes only after the server confirms, and the dialog cannot be cancelled by back or an
     * outside tap.
     */
    public void popUpDelete(String id, final int position, String msg,String msgHead,String restoreOrDeleteMsg) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView close_chat = dialogView.findViewById(R.id.close_interest);
        LiveButton submitOk = dialogView.findViewById(R.id.submitok);

        TextView idName = dialogView.findViewById(R.id.inteName);
        // The name line of the shared layout is hidden, since no name is shown here.
        idName.setVisibility(View.INVISIBLE);
        TextView nameId1 = dialogView.findViewById(R.id.blockedalreadybymeoru);
        TextView nameId2 = dialogView.findViewById(R.id.InterestNameId);
        nameId2.setVisibility(View.VISIBLE);
        nameId2.setText(msgHead);
        nameId1.setText(msg);
        submitOk.setOnClickListener(v -> {
            deleteInterestMsg(id, position,restoreOrDeleteMsg);
            dialog.dismiss();
        });

        close_chat.setOnClickListener(view -> dialog.dismiss());

        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends the login id, entry id and action code. When ErrorCode is "0", the row leaves the
     * trash view for either a restore or a delete. A server error only triggers the session check,
     * and a null response or a failed request changes nothing.
     */
    private void deleteInterestMsg(String id, int position, String restoreOrDeleteMsg) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).
                CH_InterestTrashDeleteOrRestore(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), id,restoreOrDeleteMsg);
        Log.d("mmm",id+" "+restoreOrDeleteMsg);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response response) {
                Log.d("mmm",String.valueOf(response));
                if (response != null) {
                    try {
                        JSONObject jObj = new JSONObject(response.body().toString());
                        Log.d("mmm", response.body().toString());
                        if (jObj.getString("ErrorCode").equals("0")) {
                            // position indexes the displayed list, which may be filtered, so the
                            // entry is removed there first and then removed from the master by
                            // that object. For example, with master [anna, bob] and filter showing
                            // [bob], remove(0) yields bob and the master becomes [anna].
                            searchList_pojoArrayList_Temp.remove(searchList_InterestMessage_Pojo.remove(position));
                            // Notifies only the removed row instead of rebinding the whole list,
                            // so the adapter can animate the removal.
                            ms_trash_adapter.notifyItemRemoved(position);
                            // When the last visible row is gone, the empty state replaces the
                            // list.
                            if (searchList_InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently, there is no message in this page");
                            }
                        } else {
                            if (jObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jObj.getString("Message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }
}
