/*
 * Shows the signed-in user's trashed interest and photo-password entries, fetched from the server
 * through Retrofit, and lets the user search, restore or permanently delete them. Each fetch fills
 * two lists with the same entry objects: searchList_pojoArrayList_Temp keeps the full result, and
 * searchList_InterestMessage_Pojo is the list bound to a freshly built MS_Trash_Adapter. Typing in
 * the toolbar SearchView rebuilds the bound list from the full one. Restore and delete taps come
 * back from the adapter, open a confirmation dialog, and on confirm call the server; a success
 * removes the entry from both lists. Reminder and upgrade popups plus snackbar helpers share the
 * parentL view.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Acts as the adapter's delete and restore callback and as the SearchView's text listener, so all
 * three kinds of event land on this one instance and share its list fields.
 */
public class MR_TrashFragment extends BaseFragment implements MS_Trash_Adapter.DeleteClicked, MS_Trash_Adapter.RestoreClicked, SearchView.OnQueryTextListener {

    RecyclerView interest_recivedList;
    LinearLayout nopreviewAvailable;
    TextView previewAvailable_TV;
    MS_Trash_Adapter ms_trash_adapter;
    Dialog mDialogLoading;
    LinearLayoutManager linearLayoutManager;
    /**
     * The first list is the one handed to the adapter and shown; the second holds every entry from
     * the last fetch and is the source that search filters from.
     */
    ArrayList<InterestMessage_Pojo_Trash> searchList_InterestMessage_Pojo, searchList_pojoArrayList_Temp;
    private String interestMsgSend;
    private EditText ed_personalmessage;
    private Dialog m_dialog_reminder;
    FrameLayout parentL;
    /**
     * Scroll target applied after each fetch's adapter is set; the fetch then puts it back to 0,
     * so a value set before a fetch is used once.
     */
    int currentPosition = 0;
    boolean isProfile = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment framework attaches it
        // to the container itself.
        View view = inflater.inflate(R.layout.fragment_ms_trash, container, false);
        // Without this the fragment's onCreateOptionsMenu would not be called and the search box
        // would not appear.
        setHasOptionsMenu(true);
        // The loading dialog is made non-cancellable and dismissed straight away, so it starts
        // hidden; the try keeps an exception from dismiss from stopping the rest of the view
        // setup.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        nopreviewAvailable = (LinearLayout) view.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        previewAvailable_TV = (TextView) view.findViewById(R.id.previewAvailable_TV);
        interest_recivedList = (RecyclerView) view.findViewById(R.id.interest_recivedList);
        // Both lists are created here, before the first fetch, because the response callback
        // clears and fills them and the search and delete paths read them.
        searchList_InterestMessage_Pojo = new ArrayList<>();
        searchList_pojoArrayList_Temp = new ArrayList<>();
        parentL = view.findViewById(R.id.parentL);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        interest_recivedList.setLayoutManager(linearLayoutManager);
        // Each onCreateView builds a new RecyclerView from the layout, so exactly one decoration
        // is added per view instance.
        interest_recivedList.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));

        // First fetch for this view; true is passed on to ResponseHandler as isLoad.
        photopasswordrequestAPI(true);
        return view;
    }


    /**
     * Written by setUserVisibleHint to record which of its three cases last ran.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    /**
     * When the fragment becomes visible while already resumed it fetches again; if it becomes
     * visible before resuming, only the flags change, since onCreateView runs its own fetch.
     * Becoming hidden clears the visible and resume flags, but only after a visible call has set
     * fragmentOnCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) { // only at fragment screen is resumed
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            photopasswordrequestAPI(true);
        } else if (isVisibleToUser) { // only at fragment onCreated
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated) {// only when you go out of fragment screen
            fragmentVisible = false;
            fragmentResume = false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The shared main menu is inflated and its filter item hidden, leaving only search active
        // on this screen.
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        MenuItem filterItem = menu.findItem(R.id.filter);

        filterItem.setVisible(false);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);

        // Routes every keystroke in the search box to onQueryTextChange below.
        searchView.setOnQueryTextListener(this);

    }

    /**
     * Requests the trash list for the login id stored in shared preferences ("IR" is sent as the
     * list type) using the stored session id; missing preferences fall back to "" and 0. A clone
     * of the call is enqueued and the original is handed to ResponseHandler as well.
     */
    public void photopasswordrequestAPI(boolean isLoad) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> photopasswordrequestCall = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_InterestRecievedAndSentTrash(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), "IR");
        photopasswordrequestCall.clone().enqueue(new ResponseHandler(isLoad, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // A null response skips parsing entirely, but the code after this block still
                // rebuilds the adapter over whatever the lists already hold.
                if (response != null) {
                    // Both lists and isProfile are reset before parsing, so a failed or empty
                    // response leaves no stale entries for search to find.
                    searchList_InterestMessage_Pojo.clear();
                    searchList_pojoArrayList_Temp.clear();
                    isProfile = false;
                    try {
                        // The Gson body is re-parsed with org.json; a missing key or wrong type
                        // anywhere throws JSONException, which ends the loop and keeps only the
                        // entries parsed before it.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.d("mmm", response.body().toString());
                        // ErrorCode is compared as the string "0", so a numeric 0 in the JSON
                        // still matches because getString converts it.
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            // Entries sit under Data.TrashDetails; a missing Data or TrashDetails
                            // key throws and leaves both lists empty.
                            JSONArray dataArray = jsonObject.getJSONObject("Data").getJSONArray("TrashDetails");

                            if (dataArray.length() != 0) {
                                // isProfile becomes true once any fetch returns at least one
                                // entry, and each response resets it first. Because the adapter is
                                // created later in this same callback, isProfile being true also
                                // means ms_trash_adapter exists for onQueryTextChange.
                                isProfile = true;
                                // Makes the list visible again after an earlier empty response or
                                // empty search hid it.
                                if (interest_recivedList.getVisibility() == View.GONE) {
                                    interest_recivedList.setVisibility(View.VISIBLE);
                                }
                                for (int i = 0; i < dataArray.length(); i++) {
                                    // One new object per entry is added to both lists, so both
                                    // hold the same instance; deleteInterestMsg relies on this to
                                    // remove an entry from the full list by passing the object it
                                    // removed from the bound list.
                                    InterestMessage_Pojo_Trash interestMessage_pojo = new InterestMessage_Pojo_Trash();
                                    JSONObject dataObject = dataArray.getJSONObject(i);

                                    interestMessage_pojo.setId(dataObject.getString("id"));
                                    interestMessage_pojo.setUserid(dataObject.getString("userid"));
                                    interestMessage_pojo.setDeletedStatus(dataObject.getString("DeletedStatus"));
                                    interestMessage_pojo.setFullName(dataObject.getString("FullName"));
                                    interestMessage_pojo.setUserName(dataObject.getString("UserName"));
                                    interestMessage_pojo.setImagePath(dataObject.getString("ImagePath"));
                                    interestMessage_pojo.setProposalStatus(dataObject.getString("ProposalStatus"));
                                    interestMessage_pojo.setFromType(dataObject.getString("FromType"));
                                    interestMessage_pojo.setPfilter(dataObject.getString("Pfilter"));
                                    interestMessage_pojo.setDeletedDate(dataObject.getString("DeletedDate"));
                                    // filtercheck is read with getInt and MessageVisibleStatus
                                    // with getBoolean; a value that cannot convert throws
                                    // JSONException like a missing key.
                                    interestMessage_pojo.setFiltercheck(dataObject.getInt("filtercheck"));
                                    interestMessage_pojo.setFiltercheckmsg(dataObject.getString("filtercheckmsg"));
                                    interestMessage_pojo.setPasswordReceivedStatus(dataObject.getString("PasswordReceivedStatus"));
                                    interestMessage_pojo.setPasswordStatus(dataObject.getString("PasswordStatus"));
                                    interestMessage_pojo.setPhotoVisibleOptionStatus(dataObject.getString("PhotoVisibleOptionStatus"));
                                    interestMessage_pojo.setMessageVisibleFalseMessage(dataObject.getString("MessageVisibleFalseMessage"));
                                    interestMessage_pojo.setMessageVisibleStatus(dataObject.getBoolean("MessageVisibleStatus"));

                                    searchList_InterestMessage_Pojo.add(interestMessage_pojo);
                                    searchList_pojoArrayList_Temp.add(interestMessage_pojo);
                                    nopreviewAvailable.setVisibility(View.GONE);
                                    previewAvailable_TV.setVisibility(View.GONE);
                                }
                            } else {
                                // An empty TrashDetails array shows the empty-state layout and
                                // hides the list.
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);
                                previewAvailable_TV.setText("Currently, there is no message in this page");
                            }
                        } else {
                            // A failure whose message, lowercased, contains the session string
                            // resource opens SessionExpiredDialogClass with the server message; in
                            // every failure case the empty state is then shown.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            try {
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
                // A new adapter is built on every response, including a null one, bound to
                // searchList_InterestMessage_Pojo; search and delete change that same list object
                // and notify this adapter, so they must run after it exists.
                ms_trash_adapter = new MS_Trash_Adapter(getActivity(), searchList_InterestMessage_Pojo, MR_TrashFragment.this);
                interest_recivedList.setAdapter(ms_trash_adapter);
                // This runs after every branch above, so the list ends VISIBLE in all cases while
                // the empty-state views keep what those branches set.
                interest_recivedList.setVisibility(View.VISIBLE);
                // The cast assumes the LinearLayoutManager installed in onCreateView; any
                // exception here is only logged.
                try {
                    (((LinearLayoutManager) interest_recivedList.getLayoutManager())).scrollToPositionWithOffset(currentPosition, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                currentPosition = 0;
            }

            // Network or handler errors are only logged; the lists, adapter and views keep their
            // previous state.
            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, photopasswordrequestCall));
    }

    /**
     * Shows an upgrade prompt; its button opens Register_Packages_Activity with the stored login
     * id as "userid", and only the close icon dismisses the dialog.
     */
    public void popupchat_unpaid() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        @SuppressLint({"InflateParams", "LocalSuppress"}) View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) view.findViewById(R.id.closeEP);
        LiveButton btn = (LiveButton) view.findViewById(R.id.submitbtep);
        TextView sorryTxt = (TextView) view.findViewById(R.id.sorrytxtEP);
        sorryTxt.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        btn.setOnClickListener((View e) -> {
            Intent regintent = new Intent(getActivity(), Register_Packages_Activity.class);
            regintent.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            regintent.putExtra("case", "case");
            startActivity(regintent);
            // The transition override is applied after startActivity so it affects the launch of
            // the packages screen.
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });

        close.setOnClickListener((View ee) -> dialog.dismiss());

        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Any reminder dialog still showing is dismissed first, so m_dialog_reminder only ever refers
     * to one open dialog.
     */
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        @SuppressLint({"InflateParams", "LocalSuppress"}) View view = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);

        LiveButton no = (LiveButton) view.findViewById(R.id.submitNo);
        LiveButton yes = (LiveButton) view.findViewById(R.id.submitYes);
        ImageView close_reminder = (ImageView) view.findViewById(R.id.close_reminder);

        // Yes sends the request but does not close the dialog; reminderAPI dismisses it once a
        // response arrives.
        yes.setOnClickListener((View v) -> {
            reminderAPI(profileid);
        });

        no.setOnClickListener((View v) -> m_dialog_reminder.dismiss());

        close_reminder.setOnClickListener((View v) -> m_dialog_reminder.dismiss());

        m_dialog_reminder.setContentView(view);
        // Not cancellable, so only No, the close icon or a reminder response closes it.
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a reminder for profileid on behalf of the stored login id; it dismisses
     * m_dialog_reminder, so it expects popSendReminder to have created that dialog.
     */
    public void reminderAPI(final String profileid) {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> reminderCall = retrofitHelper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).SendReminder(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        reminderCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {

                if (response != null) {
                    // The dialog is dismissed on both a non-null and a null response; only
                    // getError leaves it open.
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jobj = new JSONObject(response.body().toString());
                        if (jobj.getString("ErrorCode").equals("0")) {
                            Snackbar mySnackbar = Snackbar.make(parentL, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            mySnackbar.show();
                            // The background colour is set after show; it still applies because it
                            // changes the snackbar's own view.
                            mySnackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            // Vibrates for 400 milliseconds, the same feedback used on the failure
                            // path.
                            v.vibrate(400);
                        } else {
                            // On failure the session check runs first, then the server's own
                            // message is shown in the snackbar.
                            if (jobj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jobj.getString("Message"));
                            }
                            Snackbar mySnackbar = Snackbar.make(parentL, jobj.getString("Message"), Snackbar.LENGTH_LONG);
                            mySnackbar.show();
                            mySnackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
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
        }, reminderCall));
    }

    /**
     * Returns true when interestMsgSend is non-empty and, if it equals "abc" ignoring case, the
     * personal message has 2 to 1000 characters; for example "a" fails and "hi" passes. Both
     * interestMsgSend and ed_personalmessage must be non-null before this is called. Each failing
     * branch shows a snackbar and vibrates before the shared false at the end.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar mySnackbar = Snackbar.make(parentL, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    mySnackbar.show();
                    mySnackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }
            } else {
                return true;
            }
        } else {
            Snackbar mySnackbar = Snackbar.make(parentL, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            mySnackbar.show();
            mySnackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }

    /**
     * Shows msg in a red snackbar over parentL; the colour is set before show.
     */
    public void customsnack(String msg) {
        Snackbar mySnackbar = Snackbar.make(parentL, msg, Snackbar.LENGTH_LONG);
        mySnackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        mySnackbar.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK refetches with isLoad false; data must be non-null in that
        // case because it is read before the fetch.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                data.getStringExtra("resultList");
                data.getIntExtra("position", -1);
                photopasswordrequestAPI(false);
            }
        }
    }

    public void showSnack(String msg) {
        Snackbar snackbar = Snackbar
                .make(parentL, msg, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
        snackbar.show();
    }

    /**
     * Returning false leaves submit to the SearchView's default handling; filtering already
     * happens on every text change.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Rebuilds the bound list from the full list, keeping entries whose user name contains the
     * query ignoring case. For names ["amit", "ravi"] and query "RA", "amit" fails while the list
     * is still empty, so the not-found state is shown; "ravi" then matches and makes the list
     * visible again, so the final state fits the result. Always returns true to mark the change as
     * handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (isProfile) {
            searchList_InterestMessage_Pojo.clear();
            try {
                // A null user name throws inside the loop; the catch leaves the partial list
                // without calling notifyDataSetChanged.
                if (!newText.equals("")) {
                    for (InterestMessage_Pojo_Trash model : searchList_pojoArrayList_Temp) {
                        String name = model.getUserName();

                        if (name.toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            interest_recivedList.setVisibility(View.VISIBLE);
                            searchList_InterestMessage_Pojo.add(model);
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
                    // An empty query puts every fetched entry back, in fetch order.
                    searchList_InterestMessage_Pojo.addAll(searchList_pojoArrayList_Temp);
                    ms_trash_adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no fetched entries only the empty-state text changes, depending on whether a
            // query is present.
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

    /**
     * Adapter callback for restore; a fromType of exactly "Photo Password Received" selects
     * "passwordRR" as the action code sent to the server, and any other value selects "IRRS".
     */
    @Override
    public void restoreClicked(String id, int adapterPosition, String fromType) {
        if (fromType.equals("Photo Password Received")) {
            popUpDelete(id, adapterPosition, "Do you want to restore the profile?", "Restore Profile", "passwordRR");
        } else {
            popUpDelete(id, adapterPosition, "Do you want to restore the profile?", "Restore Profile", "IRRS");
        }
    }

    /**
     * Adapter callback for delete; the same fromType check chooses between the "PasswordR" and
     * "IR" action codes.
     */
    @Override
    public void deleteClicked(String id, int adapterPosition, String fromType) {
        if (fromType.equals("Photo Password Received")) {
            popUpDelete(id, adapterPosition, "Are you sure, you wish to delete this message permanently ?", "Delete Profile", "PasswordR");
        } else {
            popUpDelete(id, adapterPosition, "Are you sure, you wish to delete this message permanently ?", "Delete Profile", "IR");
        }
    }

    /**
     * Builds one confirmation dialog for both restore and delete, with head and message filled in
     * by the caller. Confirming starts deleteInterestMsg and closes the dialog at once, without
     * waiting for the server result.
     */
    public void popUpDelete(String id, final int adapterPosition, String message, String head, String restoreOrDeleteMsg) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        @SuppressLint({"InflateParams", "LocalSuppress"}) View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView close = (ImageView) view.findViewById(R.id.close_interest);
        TextView inteName = (TextView) view.findViewById(R.id.inteName);
        LiveButton btn = (LiveButton) view.findViewById(R.id.submitok);
        TextView sorryTxt = (TextView) view.findViewById(R.id.blockedalreadybymeoru);
        TextView headName = view.findViewById(R.id.InterestNameId);
        // INVISIBLE rather than GONE keeps the unused name view's space in the shared popup
        // layout.
        inteName.setVisibility(View.INVISIBLE);
        headName.setVisibility(View.VISIBLE);
        headName.setText(head);
        sorryTxt.setText(message);
        btn.setOnClickListener((View e) -> {
            deleteInterestMsg(id, adapterPosition, restoreOrDeleteMsg);
            dialog.dismiss();
        });
        close.setOnClickListener((View ee) -> dialog.dismiss());

        dialog.setContentView(view);
        // Not cancellable, so only the confirm button or the close icon closes it.
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * adapterPosition indexes searchList_InterestMessage_Pojo as it stood when the dialog opened,
     * not the full list. On success the entry leaves both the filtered list and
     * searchList_pojoArrayList_Temp, so clearing the search does not bring it back.
     */
    private void deleteInterestMsg(String id, int adapterPosition, String restoreOrDeleteMsg) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // Sends the chosen action code with the entry id and the stored login id; both restore and
        // delete go through this one request.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_InterestTrashDeleteOrRestore(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), id, restoreOrDeleteMsg);
        Log.d("mmm", id + " " + restoreOrDeleteMsg);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // Logged before the null check, so a null response is logged as "null".
                Log.d("mmm", response + "");
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.d("mmm", response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            // Removes by index from the bound list, then removes the returned
                            // object from the full list. With the full list [A, B, C, D, E]
                            // filtered to [C, E], position 1 removes E from both.
                            searchList_pojoArrayList_Temp.remove(searchList_InterestMessage_Pojo.remove(adapterPosition));
                            // Notifies the same index just removed so the adapter animates only
                            // that row.
                            ms_trash_adapter.notifyItemRemoved(adapterPosition);
                            // Once the bound list is empty the empty state replaces the list.
                            if (searchList_InterestMessage_Pojo.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                previewAvailable_TV.setVisibility(View.VISIBLE);
                                interest_recivedList.setVisibility(View.GONE);

                                previewAvailable_TV.setText("Currently, there is no message in this page");
                            }

                        } else {
                            // A failed restore or delete only runs the session check; the list is
                            // left unchanged and no message is shown.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failed call is only logged, so the entry stays in both lists.
            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR", message);
            }
        }, call));
    }
}
