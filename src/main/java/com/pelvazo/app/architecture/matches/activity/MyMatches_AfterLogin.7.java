package com.pelvazo.app.architecture.matches.activity;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_Grid_Adapter_AfterLogin;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_List_Adapter_AfterLogin;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Shows the logged-in user's matches in a grid or a list and receives the callbacks of both
 * adapters. Both adapters index into myMatchesListViews, and isGrid decides which one is notified
 * after a change.
 */
public class MyMatches_AfterLogin extends BaseActivity implements View.OnClickListener,MyMatches_List_Adapter_AfterLogin.OptionMenuClicked,MyMatches_List_Adapter_AfterLogin.PartnerDetailsClicked,MyMatches_List_Adapter_AfterLogin.FeaturedProfile,MyMatches_Grid_Adapter_AfterLogin.FeaturedProfile,MyMatches_Grid_Adapter_AfterLogin.Bookmarkprofile,MyMatches_Grid_Adapter_AfterLogin.Ignoreprofile,MyMatches_Grid_Adapter_AfterLogin.Blockprofile,MyMatches_Grid_Adapter_AfterLogin.Forwardprofile,MyMatches_Grid_Adapter_AfterLogin.OptionMenuClickedGrid,MyMatches_List_Adapter_AfterLogin.BookMarkClicked,MyMatches_List_Adapter_AfterLogin.ForwardClicked,MyMatches_Grid_Adapter_AfterLogin.InterestMessageSend,MyMatches_List_Adapter_AfterLogin.ChatClickedList,MyMatches_Grid_Adapter_AfterLogin.ProfilePicClicked, MyMatches_List_Adapter_AfterLogin.ProfilePicClicker, MyMatches_List_Adapter_AfterLogin.InterestMessageSendList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_AfterLogin.DetailPageInterface, MyMatches_List_Adapter_AfterLogin.DetailPageClicker, MyMatches_Grid_Adapter_AfterLogin.ChatClicked, CheckTypeChat, MyMatches_Grid_Adapter_AfterLogin.XpressMember, MyMatches_List_Adapter_AfterLogin.XpressMember {
    Dialog m_dialog,m_dialog_reminder;

    RelativeLayout relativeMymatches;
    ConstraintLayout featuredProfileLayout;

    MyMatches_Grid_Adapter_AfterLogin myMatches_grid_adapter_afterLogin;
    MyMatches_List_Adapter_AfterLogin myMatches_list_adapter_afterLogin;

    String type;

    /**
     * Positions passed in from either adapter, and back from the detail screen, index into this
     * list.
     */
    ArrayList<MyMatchesListView> myMatchesListViews=new ArrayList<>();
    /**
     * Grid is the starting layout; changes are notified to the grid adapter while this is true.
     */
    boolean isGrid =true;


    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name, final String userid, final String type) {
        // The session id and login id come from shared preferences, defaulting to "" and 0 when
        // unset.
        Call<JsonObject> getInterestMsgStatus = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).getInterestMsgStatus(profileid,getSharedPreferenceHelper().getInt("SP_LOGINID",0));
        // The Retrofit call is cloned before enqueueing because a Retrofit Call can be executed
        // only once. The original stays unexecuted and is handed to the handler alongside the
        // clone.
        getInterestMsgStatus.clone().enqueue(new ResponseHandler(true, MyMatches_AfterLogin.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject status_object=new JSONObject(response.body().toString());
                        if (status_object.getString("ErrorCode").equals("0")) {
                            JSONObject data_object=status_object.getJSONObject("Data");
                            int MessageSendStatus=data_object.getInt("MessageSendStatus");
                            int ReminderStatus=data_object.getInt("ReminderStatus");
                            String StatusMessage=data_object.getString("StatusMessage");
                            // The three checks are independent, so one response can open more than
                            // one popup. The status message runs last; it dismisses whatever
                            // m_dialog holds and replaces it.
                            if (MessageSendStatus!=0) {
                                popUpSendMsg(position, profileid, name, userid, type);
                            }
                            if (ReminderStatus!=0) {
                                popSendReminder(profileid);
                            }
                            if (!StatusMessage.isEmpty()) {
                                popUpStatusMessage(StatusMessage);
                            }
                        } else {
                        showSnack(status_object.getString("Message"));
                            // An expired session is recognised only by the lowercased server
                            // message containing the R.string.session text. Any other error just
                            // shows the snack.
                            if (status_object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this,status_object.getString("Message"));
                            }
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
        }, getInterestMsgStatus));
    }

    /**
     * Only one status dialog is kept in m_dialog; any dialog already showing there is dismissed
     * first.
     */
    private void popUpStatusMessage(String statusmsg) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li=LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        View view=li.inflate(R.layout.popupstatus,null);
        ImageView close=view.findViewById(R.id.closest);
        LiveButton ok=view.findViewById(R.id.okst);
        TextView statusmessageshow=view.findViewById(R.id.textst);
        statusmessageshow.setText(statusmsg);

        ok.setOnClickListener((View v) -> m_dialog.dismiss());
        close.setOnClickListener((View v) -> {
            m_dialog.dismiss();
            // Close also dismisses the reminder dialog, since both can be open from one status
            // response. OK closes only this one.
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog.setContentView(view);
        // Back and outside taps do not close the dialog; only its buttons do.
        m_dialog.setCancelable(false);
        m_dialog.show();
        Window window = m_dialog.getWindow();
        assert window != null;
        // The size is set after show(), so the dialog's window spans the full width and wraps its
        // height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void reminderAPI(final String profileid) {
        Call<JsonObject> sendReminder = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).SendReminder(profileid,getSharedPreferenceHelper().getInt("SP_LOGINID",0));
        sendReminder.clone().enqueue(new ResponseHandler(true, MyMatches_AfterLogin.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    // The reminder dialog is dismissed on any non-null response, before the body
                    // is read, so it also closes on an error reply. m_dialog_reminder must already
                    // exist when this callback arrives.
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject reminder_object=new JSONObject(response.body().toString());
                        if (reminder_object.getString("ErrorCode").equals("0")) {
                            // A duration of 0 is Snackbar.LENGTH_LONG.
                            Snackbar snackbar = Snackbar.make(relativeMymatches, "Reminder Send Successfully", 0);
                            snackbar.show();
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            // Vibrates for 400 ms alongside the snack. The same feedback is used
                            // for the success and error snacks.
                            v1.vibrate(400);
                        } else {
                            if (reminder_object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this,reminder_object.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(relativeMymatches, reminder_object.getString("Message"), 0);
                            snackbar.show();
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
                            Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v1.vibrate(400);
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
        }, sendReminder));
    }

    @Override
    public void bookmarkClicked(String profileid, final int position, final String name, final String userid) {
        // The "grid" and "list" tags tell the bookmark popup which layout raised the request.
        popUpBookMark(position, name, userid, "grid");
    }

    @Override
    public void forwardprofileClicked(String profileid, boolean isclicked, final int position) {
        // The forward popup opens only when the adapter reports the click as active.
        if (isclicked) {
            popUpForward(position);
        }
    }

    @Override
    public void clickedMenuGrid(String id, boolean b, final String partnerid, final int pos) {
        // The option order must stay in step with the switch cases 0, 1 and 2 below.
        final BottomDialog bottomDialog = BottomDialog.newInstance("Please Select", new String[]{"Ignore Profile", "Block", "Report Misuse"});
        bottomDialog.show(getSupportFragmentManager(), "Please Select");
        bottomDialog.setListener((int position1) -> {
            switch (position1) {
                case 0:
                    popupignoreblock(partnerid, pos, "ignore");
                    break;
                case 1:
                    // For the FM type, block and report open the FM popup instead, while ignore
                    // still runs normally.
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popupignoreblock(partnerid, pos, "block");
                    }
                    break;
                case 2:
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popup_reportprofile(partnerid, pos);
                    }
                    break;

            }
        });
    }

    @Override
    public void clickedbookmark(String id, final int position,String name,String userid) {
        popUpBookMark(position, name,userid, "list");
    }

    @Override
    public void clickedforward(String id, final int position) {
        popUpForward(position);
    }

    @Override
    public void interestMessageSendClicked(String profileid, int position, String name, String userid) {
        // For the FM type the FM popup is shown instead of checking the interest message count.
        if (type.equals("FM")) {
            popUpWindow_FM(false);
        } else {
            InterestMessageCount(profileid, position, name, userid, "grid");
        }
    }

    @Override
    public void interestMessageSendClickedList(String profileid, int position, String name, String userid) {
        if (type.equals("FM")) {
            popUpWindow_FM(false);
        } else {
            InterestMessageCount(profileid, position, name, userid, "list");
        }
    }

    @Override
    public void displaySnack(String s) {
        Snackbar snackbar = Snackbar.make(relativeMymatches, s, 0);
        snackbar.show();
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
        Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        assert v1 != null;
        v1.vibrate(400);
    }

    @Override
    public void showpopup(String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        // The parameter type shadows the field type here. "HD" must match exactly, while
        // "HDINTEREST" matches in any case; any other value only dismisses the open dialog.
        if (type.equals("HD")) {
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater l = LayoutInflater.from(MyMatches_AfterLogin.this);
            @SuppressLint("InflateParams")
            View view = l.inflate(R.layout.popuphd, null);
            ImageView closebtn = view.findViewById(R.id.closefmhd);
            LiveButton submitbtn = view.findViewById(R.id.submitbtthd);
            submitbtn.setText("OK");
            TextView sorrytxt = view.findViewById(R.id.sorrytxtHD);
            // The flags overload of Html.fromHtml exists only from API 24 (N), so older devices
            // use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorrytxt.setText(Html.fromHtml("\"You can't view this profile, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorrytxt.setText(Html.fromHtml("\"You can't view this profile, since your profile is hidden\""));
            }
            submitbtn.setOnClickListener(v -> m_dialog.dismiss());
            closebtn.setOnClickListener(v -> m_dialog.dismiss());
            m_dialog.setContentView(view);
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            assert window != null;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        } else if (type.equalsIgnoreCase("HDINTEREST")) {
            // This local dialog shadows the m_dialog field, so the field keeps pointing at the
            // previous dialog. A later dismiss of m_dialog does not reach this one; only its own
            // buttons close it.
            Dialog m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater li = LayoutInflater.from(MyMatches_AfterLogin.this);
            @SuppressLint("InflateParams")
            View view = li.inflate(R.layout.popuphd, null);
            ImageView closebtn = view.findViewById(R.id.closefmhd);
            LiveButton submitbtn = view.findViewById(R.id.submitbtthd);
            submitbtn.setText(getResources().getString(R.string.okayhd));
            TextView hdtxt = view.findViewById(R.id.sorrytxtHD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                hdtxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                hdtxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
            }
            submitbtn.setOnClickListener((View v) -> m_dialog.dismiss());
            closebtn.setOnClickListener((View v) -> m_dialog.dismiss());
            m_dialog.setContentView(view);
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            assert window != null;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used to start PartnerProfileDetails_Activity in
        // detailPageInterface. Only the first StatusPOJO in the returned list is read.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ArrayList<StatusPOJO> statuslist = data.getParcelableArrayListExtra("resultList");
                int isbookmarked = statuslist.get(0).getIsbookmark();
                int isreminder = statuslist.get(0).getIssendmsg();
                int isignore = statuslist.get(0).getIsignore();
                int isbloack = statuslist.get(0).getIsblock();
                int isPhotoRequestStatus = statuslist.get(0).getIsPhotoRequest();
                int ispwdrequest = statuslist.get(0).getIsPasswordRequest();
                int isChatRequestStatus = statuslist.get(0).getIsChatRequest();

                // The position comes back from the detail screen, which was given it at launch. It
                // defaults to -1 when absent, so the remove and get calls below rely on the result
                // always carrying it and on the list not having shifted meanwhile.
                int updatedpos = data.getIntExtra("position", -1);

                // Ignore and block both drop the profile from the shared list. notifyItemRemoved
                // lets only that row animate out of whichever adapter is showing.
                if (isignore == 1) {
                    if (isGrid) {
                        myMatchesListViews.remove(updatedpos);
                        myMatches_grid_adapter_afterLogin.notifyItemRemoved(updatedpos);
                    } else {
                        myMatchesListViews.remove(updatedpos);
                        myMatches_list_adapter_afterLogin.notifyItemRemoved(updatedpos);
                    }
                    // The featured profile layout is hidden once any profile is removed.
                    if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                        featuredProfileLayout.setVisibility(View.GONE);
                    }
                }
                if (isbloack == 1) {
                    if (isGrid) {
                        myMatchesListViews.remove(updatedpos);
                        myMatches_grid_adapter_afterLogin.notifyItemRemoved(updatedpos);
                    } else {
                        myMatchesListViews.remove(updatedpos);
                        myMatches_list_adapter_afterLogin.notifyItemRemoved(updatedpos);
                    }
                    if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                        featuredProfileLayout.setVisibility(View.GONE);
                    }
                }
                if (isbookmarked == 1) {
                    if (isGrid) {
                        myMatchesListViews.get(updatedpos).setIsBookmark("1");
                        // notifyDataSetChanged rebinds every row, not only the updated position.
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatchesListViews.get(updatedpos).setIsBookmark("1");
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                if (isreminder == 1) {
                    if (isGrid) {
                        // Both the colour flag and the numeric sent status are set, since the
                        // adapters may read either.
                        myMatchesListViews.get(updatedpos).setInterestMsgColor("1");
                        myMatchesListViews.get(updatedpos).setMessageSentStatus(1);
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatchesListViews.get(updatedpos).setInterestMsgColor("1");
                        myMatchesListViews.get(updatedpos).setMessageSentStatus(1);
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                if (isPhotoRequestStatus == 1) {
                    if (isGrid) {
                        myMatchesListViews.get(updatedpos).setPhotoRequestStatus(1);
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatchesListViews.get(updatedpos).setPhotoRequestStatus(1);
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                // A password request value of 1 and a value of 2 update different fields: the
                // change-sent flag versus the send status.
                if (ispwdrequest == 1) {
                    if (isGrid) {
                        myMatchesListViews.get(updatedpos).setPWDChangedSend(1);
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatchesListViews.get(updatedpos).setPWDChangedSend(1);
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                if (ispwdrequest == 2) {
                    if (isGrid) {
                        myMatchesListViews.get(updatedpos).setPasswordSendStatus("1");
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatchesListViews.get(updatedpos).setPasswordSendStatus("1");
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }
                if (isChatRequestStatus == 1) {
                    if (isGrid) {
                        myMatchesListViews.get(updatedpos).setChatColor("1");
                        myMatchesListViews.get(updatedpos).setChatRequestSendStatus(1);
                        myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                    } else {
                        myMatchesListViews.get(updatedpos).setChatColor("1");
                        myMatchesListViews.get(updatedpos).setChatRequestSendStatus(1);
                        myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                    }
                }

            }
        }
    }

    @Override
    public void detailPageInterface(boolean isClickeds, int position,Drawable dynamicImage) {
        // For the HD type the profile is not opened; a notice dialog is shown instead.
        if (type.equals("HD")) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater l = LayoutInflater.from(this);
            @SuppressLint("InflateParams")
            View view = l.inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView close = view.findViewById(R.id.closeEP);
            LiveButton submit = view.findViewById(R.id.submitbtep);
            submit.setText("OK");
            TextView sorrytxt = view.findViewById(R.id.sorrytxtEP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorrytxt.setText(Html.fromHtml("You can't view this profile,since your profile is hidden.", Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorrytxt.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            }
            submit.setOnClickListener((View v) -> dialog.dismiss());
            close.setOnClickListener((View v) -> dialog.dismiss());
            dialog.setContentView(view);
            // Unlike the other dialogs here, this one stays cancelable by back or an outside tap.
            dialog.show();
            Window window = dialog.getWindow();
            assert window != null;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (type.equals("FM")) {
            // For the FM type the FM profile popup gets the tapped list item.
            popUpWindow_FM_profile(myMatchesListViews.get(position));
        } else {
            Intent partnerdetils = new Intent(MyMatches_AfterLogin.this, PartnerProfileDetails_Activity.class);
            partnerdetils.putExtra("userid", myMatchesListViews.get(position).getUserId());
            partnerdetils.putExtra("position", position);
            // The static image and DelayedPicObj must be set before the detail screen starts so it
            // can show the picture at once. The last flag is true when the password status is "1"
            // or the photo visibility reads "True" in any case.
            Constant.delayedImg = dynamicImage;
            DelayedPicObj picObj = new DelayedPicObj(myMatchesListViews.get(position).getFullName(),
                    myMatchesListViews.get(position).getLogindate(),
                    myMatchesListViews.get(position).getUsername(),
                    myMatchesListViews.get(position).getPasswordStatus().equals("1") || myMatchesListViews.get(position).getPhotoVisibleOptionStatus().equalsIgnoreCase("True"));
            partnerdetils.putExtra("initImage", picObj);
            startActivityForResult(partnerdetils, 1);
        }
    }
}
