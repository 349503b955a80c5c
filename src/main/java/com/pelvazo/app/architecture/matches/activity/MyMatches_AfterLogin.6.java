package com.pelvazo.app.architecture.matches.activity;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Vibrator;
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
import com.pelvazo.app.BeldeTro.Models.ReportProfileResponse;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_Grid_Adapter_AfterLogin;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_List_Adapter_AfterLogin;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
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
 * The grid and list adapters call back into this activity for every per-profile action, so both
 * adapter flavours are implemented here.
 */
public class MyMatches_AfterLogin extends BaseActivity implements View.OnClickListener,
        MyMatches_List_Adapter_AfterLogin.OptionMenuClicked, MyMatches_List_Adapter_AfterLogin.PartnerDetailsClicked,
        MyMatches_List_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.FeaturedProfile,
        MyMatches_Grid_Adapter_AfterLogin.Bookmarkprofile, MyMatches_Grid_Adapter_AfterLogin.Ignoreprofile,
        MyMatches_Grid_Adapter_AfterLogin.Blockprofile, MyMatches_Grid_Adapter_AfterLogin.Forwardprofile,
        MyMatches_Grid_Adapter_AfterLogin.OptionMenuClickedGrid, MyMatches_List_Adapter_AfterLogin.BookMarkClicked,
        MyMatches_List_Adapter_AfterLogin.ForwardClicked, MyMatches_Grid_Adapter_AfterLogin.InterestMessageSend,
        MyMatches_List_Adapter_AfterLogin.ChatClickedList, MyMatches_Grid_Adapter_AfterLogin.ProfilePicClicked,
        MyMatches_List_Adapter_AfterLogin.ProfilePicClicker, MyMatches_List_Adapter_AfterLogin.InterestMessageSendList,
        ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_AfterLogin.DetailPageInterface,
        MyMatches_List_Adapter_AfterLogin.DetailPageClicker, MyMatches_Grid_Adapter_AfterLogin.ChatClicked,
        CheckTypeChat, MyMatches_Grid_Adapter_AfterLogin.XpressMember, MyMatches_List_Adapter_AfterLogin.XpressMember {
    RelativeLayout relativeMymatches;
    /**
     * Decides which adapter is refreshed after a bookmark or interest message changes an item.
     */
    boolean isGrid = true;
    MyMatches_Grid_Adapter_AfterLogin myMatches_grid_adapter_afterLogin;
    MyMatches_List_Adapter_AfterLogin myMatches_list_adapter_afterLogin;
    ArrayList<MyMatchesListView> myMatchesListViews = new ArrayList<>();
    Dialog m_dialog;
    private Dialog m_dialog_fm;
    ImageView bookMark_IV;
    ImageView sendInterestMsg_IV;
    String type;


    //forward Profile
    public void forwardProfileAPI(final String forwardid, final String rmailid, final String rname, final String comments) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // The session id defaults to an empty string and the login id to 0 when nothing is stored.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .ForwardProfile(forwardid, getSharedPreferenceHelper().getString("SP_USERNAME", null), getSharedPreferenceHelper().getString("SP_EMAIL_ID", null),
                rname, rmailid, comments, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        // The clone is what runs; the original, still unexecuted Call goes to the handler
        // alongside it, since a Retrofit Call can be executed only once.
        call.clone().enqueue(new ResponseHandler(true, this,new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                // Only a null response is skipped. A JSONException is printed and the dialog stays
                // open.
                if(response!=null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        // ErrorCode is compared as the string "0", so a numeric or string 0 from
                        // the server both match.
                        if (obj.getString("ErrorCode").equals("0")) {
                            // Only this exact success text closes the dialog; any other text with
                            // ErrorCode 0 leaves it open and shows nothing.
                            if (obj.getString("Message").equals("Profile forwarded successfully")) {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar
                                        .make(relativeMymatches, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);

                                snackbar.show();
                                View mySBView = snackbar.getView();
                                mySBView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                                m_dialog.dismiss();
                            }
                        }else {
                            // The server message is lowercased before the contains check, so
                            // R.string.session must itself be all lowercase to ever match.
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                // The session dialog does not stop this branch; the dialog is
                                // still dismissed and the failure snackbar still shows.
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, obj.getString("Message"));
                            }
                            // m_dialog must already hold the forward popup; a null m_dialog throws
                            // here and is not caught.
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar
                                    .make(relativeMymatches, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);

                            snackbar.show();
                            View mySBView = snackbar.getView();
                            mySBView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this,R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call,String message) {

                // Network errors are only logged, so the open dialog stays on screen.
                Log.e("ERROR", message);
            }
        },call));
    }

    //bookmark Profile
    public void bookMarkProfile(final String profileid, final String comments, final String type, final int pos) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .BookMarkProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                profileid, comments);
        call.clone().enqueue(new ResponseHandler(true, this,new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if(response!=null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            if (obj.getString("Message").equals("Success")) {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar
                                        .make(relativeMymatches, "Profile BookMark Success", Snackbar.LENGTH_LONG);

                                snackbar.show();
                                View mySBView = snackbar.getView();
                                mySBView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                                m_dialog.dismiss();
                            }
                            // The bookmark flag is set on ErrorCode 0 even when the message is not
                            // "Success". pos must index myMatchesListViews, and bookMark_IV must
                            // already point at the tapped item's icon.
                            myMatchesListViews.get(pos).setIsBookmark("1");
                            bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_selected);
                            // Only the adapter matching the current layout is refreshed; the other
                            // redraws from the same list when it is shown.
                            if (!isGrid) {
                                myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                            } else {
                                myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                            }
                        }else {
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, obj.getString("Message"));
                            }
                            // An error closes the bookmark dialog and shows the server's message
                            // in an error-coloured snackbar.
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar
                                    .make(relativeMymatches, obj.getString("Message"), Snackbar.LENGTH_LONG);

                            snackbar.show();
                            View mySBView = snackbar.getView();
                            mySBView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this,R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
        },call));
    }

    //clickedMenu
    @Override
    public void clickedMenu(final String id, boolean isOverLay, final String  parnterid, final int p) {


        // Option indexes 0 to 2 match the cases in the listener below, so any reordering must
        // change both.
        BottomDialog bottomDialog = BottomDialog.newInstance("Please Select", new String[]{"Ignore Profile", "Block"
                , "Report Misuse"});
        bottomDialog.show(getSupportFragmentManager(), "Please Select");

        bottomDialog.setListener(integer -> {
            switch (integer) {
                case 0:
                    popupignoreblock(parnterid, p,"ignore");
                    break;
                case 1:
                    // type must be set before a menu option is chosen; a null type throws here.
                    // "FM" members get the upgrade popup instead of blocking.
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popupignoreblock(parnterid, p,"block");
                    }
                    break;
                case 2:
                    // "FM" members get the upgrade popup instead of the report form.
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popup_reportprofile(parnterid,p);
                    }
                    break;
            }
        });



    }
    private void popup_reportprofile(String parnterid, int p) {
        // m_dialog is shared by every popup on this screen, so an open one is closed before it is
        // replaced.
        if (m_dialog != null && m_dialog.isShowing())
            m_dialog.dismiss();

        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.popup_edittxtphotorequest, null);
        final ImageView m_close = view.findViewById(R.id.closest);

        LiveButton m_btnSend = view.findViewById(R.id.okst);
        final EditText m_etMob = view.findViewById(R.id.Passw_RequestMsg);
        TextView m_TVGender = view.findViewById(R.id.InterestNameId);
        TextView tv_name = view.findViewById(R.id.inteName);

        // The photo-request layout is reused, with its title and button text changed for
        // reporting.
        m_TVGender.setText("Report Misuse");
        m_btnSend.setText("REPORT");

        m_etMob.setEnabled(true);
        if (parnterid!=null) {
            // The partner id is shown in the name field; it stays empty when the id is null.
            tv_name.setText(parnterid);
        }


        m_btnSend.setOnClickListener(v -> {
            // A comment of only whitespace counts as empty; the comment is trimmed before it is
            // sent.
            if (m_etMob.getText().toString().trim().equals("")) {
                Toast toast = Toast.makeText(getApplicationContext(), "Please enter a comment", Toast.LENGTH_SHORT);
                // From API 30 a plain text toast has no custom view and getView() returns null, so
                // the red text colour is applied only on older releases.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    TextView text = toast.getView().findViewById(android.R.id.message);
                    text.setTextColor(Color.RED);
                }
                toast.show();
            } else {

                reportProfile( m_etMob.getText().toString().trim(),parnterid,p);
            }
        });
        m_close.setOnClickListener(view1 -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        // The dialog cannot be cancelled by back or an outside tap; only the close icon or a
        // report response dismisses it.
        m_dialog.setCancelable(false);
        m_dialog.show();
        // The width is set after show() so the dialog window spans the full screen width.
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void reportProfile(String comment, String parnterid,int pos) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .ReportMemberProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                Integer.valueOf(parnterid),comment, "Profilelist");
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                // Only a missing body is skipped; both error codes show the server's own message.
                if (response.body() != null) {
                    try {
                        Log.d("Response", String.valueOf(response.body().toString()));
                        ReportProfileResponse reportProfileResponse = new GsonBuilder().create().fromJson(response.body(), ReportProfileResponse.class);
                        if(reportProfileResponse.getErrorCode()==0){
                            Toast.makeText(MyMatches_AfterLogin.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(MyMatches_AfterLogin.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        }

                        // The report dialog closes whether the server reports success or an error;
                        // on a network error it stays open for another try.
                        if(m_dialog!=null && m_dialog.isShowing()) m_dialog.dismiss();
                    } catch (Exception e) {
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

    //InterestMessageCount
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this,new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if(response!=null) {
                    try {
                        String res = response.body().toString();
                        JSONObject obj_InterestMsg = new JSONObject(res);
                        if (obj_InterestMsg.getString("ErrorCode").equals("0")) {
                            JSONObject obj = obj_InterestMsg.getJSONObject("Data");
                            int balannewcount = obj.getInt("BalanceMsgCount");
                            boolean sentstatus = obj.getBoolean("MsgSendStatus");
                            // Outcome by count and status: balance 3 and sent gives the message
                            // popup; balance 0 and sent gives the EXP popup or the limit message;
                            // not sent always checks the interest status, whatever the balance.
                            if (balannewcount > 0) {
                                if (sentstatus)
                                    popUpSendMsg(position, profileid,name,userid,type);
                                else
                                    GetInterestMessageStatusAPI(profileid, position,name,userid,type);
                            } else {
                                if (sentstatus) {
                                    // When no sends remain, EXP members get the re-register popup
                                    // and others get the limit message.
                                    if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")) {
                                        popUpWindow_EXP_Custom(getResources().getString(R.string.exp_chatmsg));
                                    }else {
                                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                        vibrator.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }

                                } else
                                    GetInterestMessageStatusAPI(profileid, position,name,userid,type);
                            }
                        }else {
                            // Session expiry takes priority, then the EXP popup; any other error
                            // is shown in a snackbar.
                            if (obj_InterestMsg.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, obj_InterestMsg.getString("Message"));
                            } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                                popUpWindow_EXP_Custom(getResources().getString(R.string.exp_chatmsg));
                            } else
                                showSnack(obj_InterestMsg.getString("Message"));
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
        },call));
    }

    /**
     * This uses m_dialog_fm, not m_dialog, so an action popup held in m_dialog is not replaced by
     * it.
     */
    public void popUpWindow_EXP_Custom(String message) {

        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        final View view = inflater.inflate(R.layout.mypage_freeuser, null);

        final ImageView m_close = view.findViewById(R.id.closefreemember);
        final LiveButton m_btnUpgrade = view.findViewById(R.id.upgradebttn_fm);
        final TextView m_descriptionTV = view.findViewById(R.id.descriptionTV);
        m_descriptionTV.setText(message);
        // EXP users get no button; with setCancelable(false), the close icon is then the only way
        // out.
        if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")) {
            m_btnUpgrade.setText("RE-REGISTER NOW");
            m_btnUpgrade.setVisibility(View.GONE);
        }
        m_btnUpgrade.setOnClickListener(v -> {
            Intent i = new Intent(this, Register_Packages_Activity.class);
            // The login id is passed as an int extra and is 0 when no login is stored.
            i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            i.putExtra("type", "up");
            startActivity(i);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });

        m_close.setOnClickListener(view1 -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    //SentIntrestMessage
    public void SentIntrestMessage(final String profileid, final String enterComment, final String type, final int pos) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid,
                getSharedPreferenceHelper().getString("SP_MYNICKNAME",null), enterComment);
        call.clone().enqueue(new ResponseHandler(true, this,new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if(response!=null) {
                    try {
                        JSONObject obj = new JSONObject(response.body().toString());
                        if (obj.getString("ErrorCode").equals("0")) {
                            // Unlike the other calls, this success text is compared
                            // case-insensitively.
                            if (obj.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                // pos must index myMatchesListViews, and sendInterestMsg_IV must
                                // already refer to the icon of the item that was tapped.
                                myMatchesListViews.get(pos).setMessageSentStatus(1);
                                myMatchesListViews.get(pos).setInterestMsgColor("1");
                                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msgsend_selected);
                                if (!isGrid) {
                                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                                } else {
                                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                                }
                                popUpStatusMessage(obj.getString("Message"));
                            }
                        } else {
                            if (obj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, obj.getString("Message"));
                            }
                            // On any error code the dialog closes and the server message is shown,
                            // after any session-expired dialog.
                            m_dialog.dismiss();
                            popUpStatusMessage(obj.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call,String message) {
                Log.e("ERROR", message);
            }
        },call));
    }

}
