package com.pelvazo.app.architecture.search.activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Quick-search results screen that shows profiles as a grid or a list. It handles the card actions
 * both adapters report back: interest, reminder, bookmark, forward, ignore, block and report.
 */
public class SearchResult_Activity extends BaseActivity implements View.OnClickListener
        , MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid
        , MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile
        , MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ
        , MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid
        , MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile
        , MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid
        , MyMatches_List_Adapter_QuickSearch.BookmarkprofileList
        , MyMatches_List_Adapter_QuickSearch.ForwardprofileList
        , MyMatches_List_Adapter_QuickSearch.InterestMsgGridList
        , MyMatches_List_Adapter_QuickSearch.ProfileClicked
        , MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList
        , ShowSnackBar
        , ShowPopUp
        , MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked
        , MyMatches_List_Adapter_QuickSearch.ChatoptionClicked
        , MyMatches_List_Adapter_QuickSearch.DetailPageClicked
        , MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked
        , CheckTypeChat
        , MyMatches_Grid_Adapter_QuickSearch.XpressMember
        , MyMatches_List_Adapter_QuickSearch.XpressSendIntere
        , MyMatches_List_Adapter_QuickSearch.FeaturedProfile {

    /**
     * Shared by both adapters. Every position passed back by an adapter callback indexes into this
     * list, so removing an entry shifts the positions of all later rows.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    Dialog m_dialog;
    Dialog m_dialog_reminder;
    RelativeLayout relapoyi;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    String type;
    /**
     * Decides which adapter reportProfile notifies. reminderAPI instead uses the "list"/"grid"
     * type string its caller passes in.
     */
    boolean isGrid = true;

    /**
     * Interest-message entry point. The branch depends on BalanceMsgCount and MsgSendStatus. A
     * positive count with the status true opens the compose popup. Any case with the status false
     * asks GetInterestMessageStatusAPI what to show. A count of zero or less with the status true
     * means the limit is reached.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type) {
        Log.e("Call", "CALLED");
        Log.d("PARTNERID", profileid);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        // The clone is what gets enqueued. The original call goes to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        Log.d("RESPPONSE", response.body().toString());
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // ErrorCode is compared as the string "0". A missing key throws
                        // JSONException, which is only logged.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject array = jsonObject.getJSONObject("Data");
                            int count = array.getInt("BalanceMsgCount");
                            boolean msgstatus = array.getBoolean("MsgSendStatus");

                            if (count > 0) {
                                if (msgstatus) {
                                    popUpSendMsg(position, profileid, name, userid, type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            } else if (msgstatus) {
                                // Limit reached. Express members ("EXP") get the upgrade popup.
                                // Everyone else gets a 400 ms vibration and a status message.
                                if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                                    popUpWindow_EP("countExceed");
                                } else {
                                    Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibe.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                }
                            } else {
                                GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                            }
                        } else {
                            // A session error is detected by the lowercased server message
                            // containing R.string.session. Just constructing
                            // SessionExpiredDialogClass is enough to trigger its handling; the
                            // object is not kept.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));
                            }
                            else {
                                // For any other server error, express members see the same
                                // countExceed popup rather than the server message.
                                if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                                    popUpWindow_EP("countExceed");
                                } else {
                                    showSnack(jsonObject.getString("Message"));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String msg) {
                Log.e("ERROR", msg);
            }
        }, call));

    }

    /**
     * The three flags are checked on their own, so one response can open the compose popup, the
     * reminder popup and a status popup together. The reminder uses m_dialog_reminder, so it can
     * stay open beside the status popup held in m_dialog.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid, final String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgStatus(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        Log.e("GetInterest", response.body().toString());
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject arrayList = jsonObject.getJSONObject("Data");
                            int messageStatus = arrayList.getInt("MessageSendStatus");
                            int reminderStatus = arrayList.getInt("ReminderStatus");
                            String statusmsg = arrayList.getString("StatusMessage");

                            if (messageStatus != 0)
                                popUpSendMsg(position, profileid, name, userid, type);
                            if (reminderStatus != 0)
                                popSendReminder(profileid, position, type);
                            if (!statusmsg.isEmpty())
                                popUpStatusMessage(statusmsg);
                        } else {
                            // The snackbar is shown before the session check, so an expired
                            // session shows both the snackbar and the session dialog.
                            showSnack(jsonObject.getString("Message"));
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String msg) {
                Log.e("ERROR", msg);
            }
        }, call));
    }

    /**
     * Shows a single status popup. Any earlier m_dialog is dismissed first, because only one
     * dialog is tracked in that field. It is not cancelable, so it closes only through its own
     * buttons.
     */
    private void popUpStatusMessage(String statusmsg) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(SearchResult_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View m_view = inflater.inflate(R.layout.popupstatus, null);
        ImageView close = m_view.findViewById(R.id.closest);
        LiveButton ok = m_view.findViewById(R.id.okst);
        TextView text = m_view.findViewById(R.id.textst);
        text.setText(statusmsg);
        ok.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        // Closing with the icon also dismisses the reminder popup. The OK button leaves the
        // reminder open.
        close.setOnClickListener(view -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog.setContentView(m_view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        // The width is set after show() so it applies to the window actually on screen; the dialog
        // spans the full width.
        m_dialog.getWindow().setLayout(WindowManager. LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Asks whether to send a reminder. "Yes" does not close the dialog; reminderAPI dismisses it
     * once a response arrives.
     */
    public void popSendReminder(final String profileid, final int position, final String type) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(SearchResult_Activity.this);
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View m_view = inflater.inflate(R.layout.reminder_popup, null);
        LiveButton submityes = m_view.findViewById(R.id.submitYes);
        LiveButton submitNo = m_view.findViewById(R.id.submitNo);
        ImageView close = m_view.findViewById(R.id.close_reminder);
        submityes.setOnClickListener(view -> {
            reminderAPI(profileid, position, type);
        });
        submitNo.setOnClickListener(view -> {
            m_dialog_reminder.dismiss();
        });
        close.setOnClickListener(view -> {
            m_dialog_reminder.dismiss();
        });
        m_dialog_reminder.setContentView(m_view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(WindowManager. LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends a reminder for the profile. On success it marks the row at pos with MsgRemainderStatus
     * 1 and redraws the adapter chosen by type. Any non-null response closes the reminder popup,
     * including error responses.
     */
    public void reminderAPI(final String profileid, final int pos, final String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SendReminder(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(relapoyi, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(400);
                            // Only "list" refreshes the list adapter. Any other value refreshes
                            // the grid adapter.
                            if (type.equals("list")) {
                                quickSearch_pojoArrayList.get(pos).setMsgRemainderStatus(1);
                                searchList_list_adapter.notifyDataSetChanged();
                            } else {
                                quickSearch_pojoArrayList.get(pos).setMsgRemainderStatus(1);
                                searchList_grid_adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));
                            }

                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                            Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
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
            public void getError(Call<JsonObject> call, String msg) {
                Log.e("ERROR", msg);
            }
        }, call));
    }

    @Override
    public void forwardprofileClickedQ(String profileid, boolean isclicked, int position) {
        popUpForward(position);
    }

    @Override
    public void bookmarkClicked(String profileid, int position, String name, String userid) {
        popUpBookMark(position, name, userid, "grid");
    }

    @Override
    public void interestMsgGridClick(String profileid, int position, String name, String userid) {
        Log.e("Call", "CALLED");
        // type must be set before any card callback runs. For "FM" members, interest messages are
        // replaced by the FM popup.
        if (type.equals("FM")) {
            popUpWindow_FM(false);
        } else {
            InterestMessageCount(profileid, position, name, userid, "grid");
        }
    }


    @Override
    public void bookmarkClickedList(String profileid, int position, String name, String userid) {
        popUpBookMark(position, name, userid, "list");
    }

    @Override
    public void interestMsgGridClickList(String profileid, int position, String name, String userid) {
        if (type.equals("FM")) {
            popUpWindow_FM(false);
        } else {
            InterestMessageCount(profileid, position, name, userid, "list");
        }
    }

    @Override
    public void forwardprofileClickedList(String profileid, boolean isclicked, int position) {
        popUpForward(position);
    }

    /**
     * Overflow menu for a card. Ignore is offered to every member type. Block and Report Misuse
     * are replaced by the FM popup for "FM" members.
     */
    @Override
    public void clickedMenuGridList(String id, boolean IsOverlay, final String parnterid, final int pos, String userid) {
        String title = "Please Select";

        BottomDialog dialog = BottomDialog.newInstance(title, new String[]{"Ignore Profile", "Block", "Report Misuse"});
        dialog.show(getSupportFragmentManager(), title);
        dialog.setListener(index -> {
            switch (index) {
                case 0: {
                    popupignoreblock(parnterid, pos, "ignore");
                    break;
                }
                case 1:
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popupignoreblock(parnterid, pos, "block");
                    }
                    break;
                case 2:
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popup_reportprofile(parnterid, pos, userid);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Report dialog built on the photo-request layout. A comment that is empty or only whitespace
     * is rejected with a field error. The trimmed text is what gets sent.
     */
    private void popup_reportprofile(String parnterid, int pos, String userid) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(SearchResult_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(SearchResult_Activity.this);
        View m_view = inflater.inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView close = m_view.findViewById(R.id.closest);
        LiveButton ok = m_view.findViewById(R.id.okst);
        EditText Passw_RequestMsgyourst = m_view.findViewById(R.id.Passw_RequestMsg);
        TextView Interest_Name = m_view.findViewById(R.id.InterestNameId);
        TextView intename = m_view.findViewById(R.id.inteName);
        Interest_Name.setText("Report Misuse");
        ok.setText("REPORT");
        Passw_RequestMsgyourst.setEnabled(true);
        // The label shows userid, but only when a partner id is present.
        if (parnterid != null) {
            intename.setText(userid);
        }

        ok.setOnClickListener(view -> {
            if (Passw_RequestMsgyourst.getText().toString().trim().equals("")) {
                Passw_RequestMsgyourst.setError("Please enter a comment");
            } else {
                reportProfile(Passw_RequestMsgyourst.getText().toString().trim(), parnterid, pos);
            }
        });
        close.setOnClickListener(view -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(m_view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager. LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // Report Misuse API
    private void reportProfile(String comment, String userId, int pos
    ) {
        // userId is parsed with Integer.valueOf, so the partner id must be a decimal integer
        // string. Otherwise NumberFormatException is thrown here, before any request is made.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .ReportMemberProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Integer.valueOf(userId), comment, "Profilelist");
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {
                    ReportProfileResponse reportProfileResponse;
                    try {
                        Log.d("Response", response.body().toString());
                        reportProfileResponse = new GsonBuilder().create().fromJson(response.body(), ReportProfileResponse.class);
                        // The row is removed from the shared list whatever ErrorCode the server
                        // returns, and the toast shows the server message either way. pos must
                        // still point at the reported profile, or a different row disappears.
                        if (isGrid) {
                            quickSearch_pojoArrayList.remove(pos);
                            searchList_grid_adapter.notifyItemRemoved(pos);
                        } else {
                            quickSearch_pojoArrayList.remove(pos);
                            searchList_list_adapter.notifyItemRemoved(pos);
                        }
                        if (reportProfileResponse.getErrorCode() == 0) {
                            Toast.makeText(SearchResult_Activity.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SearchResult_Activity.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // The report dialog stays open until a response with a body arrives.
                        if (m_dialog != null && m_dialog.isShowing()) {
                            m_dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String msg) {
                Log.e("ERROR", msg);
            }
        }, call));
    }

    /**
     * Error-style snackbar on the results layout, with a 400 ms vibration.
     */
    @Override
    public void displaySnack(String msg) {
        Snackbar snackbar = Snackbar.make(relapoyi, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
        Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibe.vibrate(400);
    }

    /**
     * "HD" is matched exactly and "HDINTEREST" ignoring case. Any other type still dismisses the
     * current m_dialog but shows nothing.
     */
    @Override
    public void showpopup(String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        if (type.equals("HD")) {
            m_dialog = new Dialog(SearchResult_Activity.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater layoutInflater = LayoutInflater.from(SearchResult_Activity.this);
            View v = layoutInflater.inflate(R.layout.popuphd, null);
            ImageView close = v.findViewById(R.id.closefmhd);
            LiveButton submitHD = v.findViewById(R.id.submitbtthd);
            submitHD.setText("OK");
            TextView textView = v.findViewById(R.id.sorrytxtHD);
            // The flagged Html.fromHtml overload exists from API 24 (N). Older devices use the
            // single-argument form. The message is wrapped in literal quote marks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml("\"" + "You can't view this profile,since your profile is hidden." + "\"", Html.FROM_HTML_MODE_LEGACY));
                // for 24 api and more
            } else {
                textView.setText(Html.fromHtml("\"" + "You can't view this profile,since your profile is hidden." + "\""));// or for older api
            }
            submitHD.setOnClickListener(view -> {
                m_dialog.dismiss();
            });
            close.setOnClickListener(view -> {
                m_dialog.dismiss();
            });
            m_dialog.setContentView(v);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(WindowManager. LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        else if (type.equalsIgnoreCase("HDINTEREST")) {
            m_dialog = new Dialog(SearchResult_Activity.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater layoutInflater = LayoutInflater.from(SearchResult_Activity.this);
            View v = layoutInflater.inflate(R.layout.popuphd, null);
            ImageView close = v.findViewById(R.id.closefmhd);
            LiveButton submitHD = v.findViewById(R.id.submitbtthd);
            submitHD.setText(getResources().getString(R.string.okayhd));
            TextView textView = v.findViewById(R.id.sorrytxtHD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml("\"" + "You can't send message since your profile is hidden." + "\"", Html.FROM_HTML_MODE_LEGACY));
                // for 24 api and more
            } else {
                textView.setText(Html.fromHtml("\"" + "You can't send message since your profile is hidden." + "\""));// or for older api
            }
            submitHD.setOnClickListener(view -> {
                m_dialog.dismiss();
            });
            close.setOnClickListener(view -> {
                m_dialog.dismiss();
            });
            m_dialog.setContentView(v);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(WindowManager. LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
