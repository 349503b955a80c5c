package com.pelvazo.app.architecture.browseMatrimony.activity;
import android.app.ActionBar;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.BeldeTro.Models.ReportProfileResponse;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class BrowseMatrimonySearchResultMainActivity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile, MyMatches_List_Adapter_QuickSearch.FeaturedProfile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {


    /**
     * Shared by both adapters. Every position passed to the callbacks below indexes this one list,
     * whether the grid or the list layout is active, so removing an item shifts the positions of
     * all later rows.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    Dialog m_dialog;
    Dialog m_dialog_reminder;
    String interestMsgSend,loggedType;
    EditText ed_personalmessage;
    boolean isGrid = true;
    RelativeLayout relapoyi;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;

    /**
     * An empty interestMsgSend always fails. Only the "abc" choice needs a personal message, and
     * that message must be 2 to 1000 characters long, so a single character is rejected.
     */
    public boolean isInterestMsgValidate() {
        boolean isValidate = true;
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    isValidate = true;
                } else {
                    isValidate = false;
                    showSnack("Personal message cannot be empty");
                }
            } else {
                isValidate = true;
            }
        } else {
            isValidate = false;
            showSnack("Interest message cannot be blank");
        }
        return isValidate;
    }

    /**
     * Routes an interest tap. With balance left, it opens the send popup when MsgSendStatus is
     * true and asks the status API otherwise. With zero balance and MsgSendStatus true, EXP
     * members get the count-exceeded popup and everyone else gets a vibration and the limit
     * message. With MsgSendStatus false, it always falls through to the status API.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type) {
        Log.e("Call", "CALLED");
        Log.d("PARTNERID", profileid);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        // A Retrofit Call can be executed only once, so a clone is enqueued and the untouched
        // original is handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response!= null){
                    try {
                        Log.d("RESPPONSE",response.body().toString());
                        JSONObject jobj = new JSONObject(response.body().toString());
                        if (jobj.getString("ErrorCode").equals("0")) {
                            JSONObject js = jobj.getJSONObject("Data");
                            int balCount = js.getInt("BalanceMsgCount");
                            boolean msgSendStatusMain = js.getBoolean("MsgSendStatus");
                            if(balCount > 0){
                                if (msgSendStatusMain) {
                                    popUpSendMsg(position,profileid,name,userid,type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid,position,name,userid,type);
                                }
                            }
                            else {
                                if (msgSendStatusMain) {
                                    if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                                        popUpWindow_EP("countExceed");
                                    } else {
                                        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                        v.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                } else {
                                    GetInterestMessageStatusAPI(profileid,position,name,userid,type);
                                }
                            }
                        } else if (jobj.getString("Message").toLowerCase()
                                .contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(
                                    BrowseMatrimonySearchResultMainActivity.this, jobj.getString("Message").toString());

                        }
                        else {
                            // For EXP members any other failure shows the count-exceeded popup,
                            // whatever the server message says.
                            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                                popUpWindow_EP("countExceed");
                            }else {
                                showSnack(jobj.getString("Message").toString());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR",message);
            }
        }, call));
    }

    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid, final String type) {
        Call<JsonObject> callInterest = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).getInterestMsgStatus(profileid,getSharedPreferenceHelper().getInt("SP_LOGINID",0));
        callInterest.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response!= null){
                    try {
                        Log.e("GetInterest",response.body().toString());
                        JSONObject jobj = new JSONObject(response.body().toString());
                        if(jobj.getString("ErrorCode").equals("0")){
                            JSONObject js = jobj.getJSONObject("Data");
                            int senderLoginStatus = js.getInt("MessageSendStatus");
                            int remLoginStatus = js.getInt("ReminderStatus");
                            String statusMsg = js.getString("StatusMessage");

                            // The three flags are checked independently, so one response can open
                            // the send popup, the reminder popup and a status message together.
                            // The status message is shown last, and its close icon also dismisses
                            // the reminder dialog.
                            if (senderLoginStatus != 0) {
                                popUpSendMsg(position,profileid,name,userid,type);
                            }
                            if (remLoginStatus != 0) {
                                popSendReminder(profileid,position,type);
                            }
                            if (!statusMsg.isEmpty()) {
                                popUpStatusMessage(statusMsg);
                            }
                        }else {
                            if (jobj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(
                                        BrowseMatrimonySearchResultMainActivity.this, jobj.getString("Message"));
                            }
                            showSnack(jobj.getString("Message"));
                            if (jobj.getString("Message").contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this,jobj.getString("Message").toString());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR",message);
            }
        }, callInterest));
    }

    /**
     * Reuses m_dialog, so any dialog already held there, such as the report popup, is dismissed
     * first. It is not cancelable, so only its two buttons close it.
     */
    private void popUpStatusMessage(String statusmsg) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater m_inflater;
        m_inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View promptsView;
        promptsView = m_inflater.inflate(R.layout.popupstatus, null);

        ImageView cancelbtn = (ImageView) promptsView.findViewById(R.id.closest);
        LiveButton btn_submit = (LiveButton) promptsView.findViewById(R.id.okst);
        TextView message = (TextView) promptsView.findViewById(R.id.textst);
        message.setText(statusmsg);

        btn_submit.setOnClickListener(view -> {
            m_dialog.dismiss();
        });

        cancelbtn.setOnClickListener(view -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }
        });

        m_dialog.setContentView(promptsView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        // The size is set after show() so it applies to the created window: full width, height
        // wrapping the content.
        m_dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The dialog stays open after "yes" until the reminder request answers.
     */
    public void popSendReminder(final String profileid, final int position, final String type) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater m_inflater;
        m_inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View promptsView;
        promptsView = m_inflater.inflate(R.layout.reminder_popup, null);

        LiveButton submityes = promptsView.findViewById(R.id.submitYes);
        LiveButton submitno = promptsView.findViewById(R.id.submitNo);
        ImageView reminderCloseBtn = promptsView.findViewById(R.id.close_reminder);

        submityes.setOnClickListener(view -> {
            reminderAPI(profileid,position,type);
        });
        submitno.setOnClickListener(view -> {
            m_dialog_reminder.dismiss();
        });
        reminderCloseBtn.setOnClickListener(v -> {
            m_dialog_reminder.dismiss();
        });
        m_dialog_reminder.setContentView(promptsView);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    public void reminderAPI(final String profileid,final int pos, final String type) {
        Call<JsonObject> call1 = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).SendReminder(profileid,getSharedPreferenceHelper().getInt("SP_LOGINID",0));
        call1.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response!= null){
                    // Closed as soon as any response arrives, before parsing, so it also closes on
                    // a server error code. On getError it stays open.
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject json = new JSONObject(response.body().toString());
                        if (json.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar;
                            // Success uses a fixed colour, unlike the error colour in
                            // displaySnack.
                            snackbar = Snackbar.make(relapoyi, "Reminder Send Successfully", Snackbar.LENGTH_SHORT);
                            snackbar.show();
                            View sbView1 = snackbar.getView();
                            sbView1.setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            v.vibrate(400);
                            // Both branches mark the same shared-list entry as reminded (status 1)
                            // and refresh only the adapter for the current layout.
                            if(!isGrid){
                                quickSearch_pojoArrayList.get(pos).setMsgRemainderStatus(1);
                                searchList_list_adapter.notifyDataSetChanged();
                            } else {
                                quickSearch_pojoArrayList.get(pos).setMsgRemainderStatus(1);
                                searchList_grid_adapter.notifyDataSetChanged();
                            }
                        }
                        else {
                            if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, json.getString("Message"));
                            showSnack(json.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    m_dialog_reminder.dismiss();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR",message);
            }
        }, call1));
    }

    @Override
    public void forwardprofileClickedQ(String profileid, boolean isclicked, int position) {
        popUpForward(position);
    }

    @Override
    public void bookmarkClicked(String profileid, int position, String name, String userid) {
        popUpBookMark(position,name,userid,"grid");
    }

    @Override
    public void interestMsgGridClick(String profileid, int position, String name, String userid) {
        // FM members never reach the message-count check and get the FM popup instead.
        if (loggedType.equals("FM")) {
            popUpWindow_FM(false);
        } else {
            InterestMessageCount(profileid,position,name,userid,"grid");
        }
    }

    @Override
    public void bookmarkClickedList(String profileid, int position, String name, String userid) {
        popUpBookMark(position,name,userid,"list");
    }

    @Override
    public void interestMsgGridClickList(String profileid, int position, String name, String userid) {
        if (loggedType.equals("FM")) {
            popUpWindow_FM(false);
        } else {
            InterestMessageCount(profileid,position,name,userid,"list");
        }
    }

    @Override
    public void forwardprofileClickedList(String profileid, boolean isclicked, int position) {
        popUpForward(position);
    }

    @Override
    public void clickedMenuGridList(String id, boolean IsOverlay, final String parnterid, final int pos, String userid) {
        // The switch below relies on this array's order: 0 is ignore, 1 is block, 2 is report.
        // Reordering the labels means reordering the cases. Ignore is allowed for FM members,
        // while block and report are not.
        BottomDialog bottomDialog = BottomDialog.newInstance("Please Select", new String[]{"Ignore Profile", "Block", "Report Misuse"});
        bottomDialog.show(getSupportFragmentManager(), "Please Select");
        bottomDialog.setListener(position -> {
            switch (position) {
                case 0:
                    popupignoreblock(parnterid, pos,"ignore");
                    break;
                case 1:
                    if (loggedType.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popupignoreblock(parnterid, pos,"block");
                    }
                    break;
                case 2:
                    if (loggedType.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popup_reportprofile(parnterid, pos,userid);
                    }
                    break;
            }
        });
    }

    private void popup_reportprofile(String parnterid, final int pos, String userid) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater m_inflater;
        m_inflater = LayoutInflater.from(this);
        View promptsView;
        promptsView = m_inflater.inflate(R.layout.popup_edittxtphotorequest, null);

        ImageView cancelbtn = (ImageView) promptsView.findViewById(R.id.closest);
        LiveButton btn_submit = (LiveButton) promptsView.findViewById(R.id.okst);
        final EditText input = (EditText) promptsView.findViewById(R.id.Passw_RequestMsg);
        TextView interestname = (TextView) promptsView.findViewById(R.id.InterestNameId);
        TextView inte_name = (TextView) promptsView.findViewById(R.id.inteName);
        interestname.setText("Report Misuse");
        btn_submit.setText("REPORT");
        input.setEnabled(true);
        // The header shows userid, but it is filled in only when parnterid is non-null.
        if (parnterid != null) {
            inte_name.setText(userid
            );
        }

        btn_submit.setOnClickListener(view -> {
            // Whitespace-only input counts as empty, and the trimmed text is what gets sent.
            if (input.getText().toString().trim().equals("")) {
                input.setError("Please enter a comment");
            } else {
                reportProfile(input.getText().toString().trim(),parnterid,pos);
            }
        });

        cancelbtn.setOnClickListener(view -> m_dialog.dismiss());

        m_dialog.setContentView(promptsView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The caller passes the partner id as userId. It must be a numeric string: Integer.valueOf
     * runs before the request is queued and outside any try, so a non-numeric id throws straight
     * out of the submit click.
     */
    private void reportProfile(String comment, String userId, final int pos) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).ReportMemberProfile(getSharedPreferenceHelper().getInt("SP_LOGINID",0),Integer.valueOf(userId),comment,"Profilelist");
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // Unlike the other handlers, this one checks the body rather than the response, so
                // a null response would throw here.
                if (response.body() != null) {
                    try {
                        Log.d("Response", response.body().toString());
                        Gson gson = new GsonBuilder().create();

                        ReportProfileResponse reportProfileResponse = gson.fromJson(response.body(), ReportProfileResponse.class);
                        // The row is removed before the error code is read, so a report that the
                        // server rejects still drops the profile from the results. An out-of-range
                        // pos throws here and is swallowed by the catch below, and the dialog then
                        // stays open.
                        if(isGrid){
                            quickSearch_pojoArrayList.remove(pos);
                            searchList_grid_adapter.notifyItemRemoved(pos);
                        }else {
                            quickSearch_pojoArrayList.remove(pos);
                            searchList_list_adapter.notifyItemRemoved(pos);
                        }

                        // Both outcomes show the server message the same way, so the row removal
                        // above is the only visible effect of success.
                        if (reportProfileResponse.getErrorCode() == 0) {
                            Toast.makeText(BrowseMatrimonySearchResultMainActivity.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(BrowseMatrimonySearchResultMainActivity.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        // Dismissed only after the body parses, so an exception while handling it
                        // leaves the report popup open.
                        if (m_dialog != null && m_dialog.isShowing()) {
                            m_dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR",message);
            }
        }, call));
    }

    @Override
    public void displaySnack(String s) {
        // Anchored to relapoyi, which must already be bound, and paired with a 400 ms vibration as
        // an error cue.
        Snackbar snackbar = Snackbar.make(relapoyi, s, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this,R.color.errorSnack));
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        v.vibrate(400);
    }


}
