package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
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
 * This part handles the interest-message status check, the status and reminder popups,
 * the quick-search list and grid callbacks, and the result of the activity that returns to it.
 *
 * Members used here but declared in other parts:
 * public void popUpBookMark(int position, String name, String userid, String type)
 * public void popUpForward(int position)
 * private void popupignoreblock(String parnterid, int pos, String type)
 * public void popUpSendMsg(int position, String profileid, String name, String userid, String type)
 * public void InterestMessageCount(String profileid, int position, String name, String userid, String type)
 * public void showSnack(String message)
 */
public class SearchResult_Activity extends BaseActivity implements View.OnClickListener,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid,
        MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,
        MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ,
        MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid,
        MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList,
        MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.InterestMsgGridList,
        MyMatches_List_Adapter_QuickSearch.ProfileClicked,
        MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList,
        ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked,
        MyMatches_List_Adapter_QuickSearch.ChatoptionClicked,
        MyMatches_List_Adapter_QuickSearch.DetailPageClicked,
        MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked,
        CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember,
        MyMatches_List_Adapter_QuickSearch.XpressSendIntere {

    /**
     * Adapter positions index this list, so removing an entry shifts every later position down by
     * one.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();

    /**
     * m_dialog is shared by the status popup and showpopup, so opening one replaces the other. The
     * reminder popup has its own field, so it can stay visible beneath the status popup.
     */
    Dialog m_dialog, m_dialog_reminder;
    RelativeLayout relapoyi;
    String from;
    /**
     * isGrid defaults to true. onActivityResult uses it to pick the adapter, whereas the reminder
     * path uses the "list"/"grid" tag passed from the click callbacks.
     */
    boolean isGrid = true;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;

    /**
     * Asks the server which actions are open for profileid and opens the matching popups. The type
     * tag ("list" or "grid") is passed through to the popups.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int position, final String name,
                                            final String userid, final String type) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().
                getString("SESSIONID", ""))
                .getInterestMsgStatus(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        // A Retrofit Call can run only once, so a clone is enqueued and the original call is
        // handed to ResponseHandler still unexecuted.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        Log.e("GetInterest", response.body().toString());
                        JSONObject object = new JSONObject(response.body().toString());
                        // An ErrorCode of "0" means success. Any other code shows the server's
                        // Message, and a message containing the session string also opens the
                        // session-expired dialog.
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject data = object.getJSONObject("Data");
                            int messageSendStatus = data.getInt("MessageSendStatus");
                            // These two values are read but not kept. A missing key still throws
                            // JSONException, which stops handling before any popup opens.
                            data.getInt("AcceptedStatus");
                            data.getInt("DeclinedStatus");
                            int reminderStatus = data.getInt("ReminderStatus");
                            String statusMessage = data.getString("StatusMessage");
                            // The three checks are independent, so one response can open the
                            // send-message popup, the reminder popup and the status popup
                            // together. They open in that order, so the status popup ends up on
                            // top.
                            if (messageSendStatus != 0) {
                                popUpSendMsg(position, profileid, name, userid, type);
                            }
                            if (reminderStatus != 0) {
                                popSendReminder(profileid, position, type);
                            }
                            if (!statusMessage.isEmpty()) {
                                popUpStatusMessage(statusMessage);
                            }
                        } else {
                            showSnack(object.getString("Message"));
                            if (object.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(SearchResult_Activity.this, object.getString("Message"));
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

    /**
     * A popup already held in m_dialog is dismissed first, since replacing the reference would
     * leave the old dialog showing with no way to close it from code.
     */
    private void popUpStatusMessage(String message) {
        if (m_dialog != null && m_dialog.isShowing()){
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(SearchResult_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View Dialogitem = LayoutInflater.from(SearchResult_Activity.this).inflate(R.layout.popupstatus, null);

        ImageView closeImage = (ImageView) Dialogitem.findViewById(R.id.closest);
        LiveButton submitbt = (LiveButton) Dialogitem.findViewById(R.id.okst);
        TextView sorrytxt = (TextView)Dialogitem.findViewById(R.id.textst);
        sorrytxt.setText(message);
        submitbt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Closing the status popup with this icon also dismisses an open reminder popup.
                // The OK button closes only the status popup.
                m_dialog.dismiss();
                if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                    m_dialog_reminder.dismiss();
                }
            }
        });
        m_dialog.setContentView(Dialogitem);
        // Back presses and outside taps do not close the popup. Only its buttons do.
        m_dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        m_dialog.show();
    }

    /**
     * The parameter from hides the field of the same name. It carries the "list"/"grid" tag on to
     * reminderAPI.
     */
    public void popSendReminder(final String profileid,final int position,final String from) {
        if(m_dialog_reminder != null && m_dialog_reminder.isShowing()){
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(SearchResult_Activity.this);
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View Dialogitem = LayoutInflater.from(SearchResult_Activity.this).inflate(R.layout.reminder_popup, null);

        LiveButton submitYes = (LiveButton) Dialogitem.findViewById(R.id.submitYes);
        LiveButton submitNo = (LiveButton) Dialogitem.findViewById(R.id.submitNo);
        ImageView closeImage = (ImageView) Dialogitem.findViewById(R.id.close_reminder);
        submitYes.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The Yes button does not dismiss the popup itself. reminderAPI dismisses it once
                // a response arrives.
                reminderAPI(profileid,position,from);
            }
        });
        submitNo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });
        m_dialog_reminder.setContentView(Dialogitem);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        m_dialog_reminder.show();
    }

    /**
     * Sends a reminder for profileid. On success it marks the entry at position as reminded. A
     * from value of "list" notifies the list adapter, and any other value notifies the grid
     * adapter.
     */
    public void reminderAPI(final String profileid,final int position,final String from){
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().
                getString("SESSIONID", ""))
                .SendReminder(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    // The reminder popup is dismissed on every response, whether it succeeds,
                    // carries an error code or is null. getError leaves the popup open.
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            Snackbar make = Snackbar.make(relapoyi, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            make.show();
                            make.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(400);
                            if (from.equals("list")) {
                                quickSearch_pojoArrayList.get(position).setMsgRemainderStatus(1);
                                searchList_list_adapter.notifyDataSetChanged();
                            } else {
                                quickSearch_pojoArrayList.get(position).setMsgRemainderStatus(1);
                                searchList_grid_adapter.notifyDataSetChanged();
                            }
                        } else {
                            Snackbar make = Snackbar.make(relapoyi, object.getString("Message"), Snackbar.LENGTH_LONG);
                            make.show();
                            make.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(400);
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

    @Override
    public void forwardprofileClickedQ(String profileID, boolean from_which, int position) {
        popUpForward(position);
    }

    @Override
    public void bookmarkClicked(String id, int position, String name, String profileid) {
        // Grid callbacks pass "grid" and list callbacks pass "list". The reminder path later uses
        // this tag to choose the adapter.
        popUpBookMark(position, name, profileid, "grid");
    }
    @Override
    public void interestMsgGridClick(String id, int position, String name, String profileid) {
        Log.e("Call","CALLED");
        InterestMessageCount(id,position,name,profileid,"grid");
    }

    @Override
    public void bookmarkClickedList(String id, int position, String name, String profileid) {
        popUpBookMark(position, name, profileid, "list");
    }
    @Override
    public void interestMsgGridClickList(String id, int position, String name, String profileid) {
        InterestMessageCount(id,position,name,profileid,"list");
    }
    @Override
    public void forwardprofileClickedList(String profileID, boolean from_which, int position) {
        popUpForward(position);
    }

    @Override
    public void clickedMenuGridList(String id, boolean from_which, final String parnterid, final int pos) {
        // The listener's index follows this array's order: 0 means ignore and 1 means block. Any
        // other index does nothing.
        final BottomDialog dialog = BottomDialog.newInstance("Please Select",
                new String[]{"Ignore Profile", "Block"});
        dialog.show(getSupportFragmentManager(), "Please Select");
        dialog.setListener(new BottomDialog.OnClickListener() {
            @Override
            public void click(int which) {
                switch (which) {
                    case 0:
                        popupignoreblock(parnterid,pos,"ignore");
                        break;
                    case 1:
                        popupignoreblock(parnterid,pos,"block");
                        break;
                }
            }
        });
    }

    @Override
    public void displaySnack(String msg) {
        Snackbar make = Snackbar.make(relapoyi, msg, Snackbar.LENGTH_LONG);
        make.show();
        make.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(400);
    }

    /**
     * "HD" must match exactly, but "HDINTEREST" matches in any case. Any other value only
     * dismisses the current m_dialog and shows nothing.
     */
    @Override
    public void showpopup(String from_which) {
        if (m_dialog != null && m_dialog.isShowing()){
            m_dialog.dismiss();
        }
        if(from_which.equals("HD")) {
            m_dialog = new Dialog(SearchResult_Activity.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View Dialogitem = LayoutInflater.from(SearchResult_Activity.this).inflate(R.layout.popuphd, null);

            ImageView closeImage = (ImageView) Dialogitem.findViewById(R.id.closefmhd);
            LiveButton submitbt = (LiveButton) Dialogitem.findViewById(R.id.submitbtthd);
            // The stored SP_REMAININGDAYS value must parse as an integer. Parsing it throws
            // NumberFormatException if the value is absent or not numeric.
            if (Integer.parseInt(getSharedPreferenceHelper().getString("SP_REMAININGDAYS", null)) <= 30) {
                submitbt.setText("OK");
            } else {

                submitbt.setText("OK");
            }
            TextView sorrytxt = (TextView) Dialogitem.findViewById(R.id.sorrytxtHD);
            sorrytxt.setText(Html.fromHtml("\"You can't view this profile,since your profile is hidden.\""));
            submitbt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialog.dismiss();
                }
            });
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialog.dismiss();
                }
            });

            m_dialog.setContentView(Dialogitem);
            m_dialog.setCancelable(false);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            m_dialog.show();

        }
        else if(from_which.equalsIgnoreCase("HDINTEREST")){
            m_dialog = new Dialog(SearchResult_Activity.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View Dialogitem = LayoutInflater.from(SearchResult_Activity.this).inflate(R.layout.popuphd, null);

            ImageView closeImage = (ImageView) Dialogitem.findViewById(R.id.closefmhd);
            LiveButton submitbt = (LiveButton) Dialogitem.findViewById(R.id.submitbtthd);
            if (Integer.parseInt(getSharedPreferenceHelper().getString("SP_REMAININGDAYS", null)) <= 30) {
                submitbt.setText(getResources().getString(R.string.okayhd));
            } else {

                submitbt.setText(getResources().getString(R.string.okayhd));
            }
            TextView sorrytxt = (TextView) Dialogitem.findViewById(R.id.sorrytxtHD);
            sorrytxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
            submitbt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialog.dismiss();
                }
            });
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialog.dismiss();
                }
            });

            m_dialog.setContentView(Dialogitem);
            m_dialog.setCancelable(false);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            m_dialog.show();

        }

    }

    /**
     * Only request code 1 with RESULT_OK is handled. The result must carry a non-empty
     * "resultList", and "position" must index quickSearch_pojoArrayList. Each flag is checked on
     * its own, in this order, so several changes can apply from one result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ArrayList<StatusPOJO> myList = new ArrayList<>();
                myList = data.getParcelableArrayListExtra("resultList");
                int isBookmarked = myList.get(0).getIsbookmark();
                int isSendMessage = myList.get(0).getIssendmsg();
                int isIgnored = myList.get(0).getIsignore();
                int isBlocked = myList.get(0).getIsblock();
                int isPhotoRequestSend = myList.get(0).getIsPhotoRequest();
                int isPasswordRequestSend = myList.get(0).getIsPasswordRequest();
                int isChatRequest = myList.get(0).getIsChatRequest();
                // The position defaults to -1 when the extra is absent.
                int position = data.getIntExtra("position", -1);
                // Ignored and blocked profiles both remove the row. notifyItemRemoved animates
                // just that row out, while the later flag updates redraw the whole adapter.
                if (isIgnored == 1) {
                    // The same list entry is changed in either branch. isGrid only decides which
                    // adapter is notified.
                    if (isGrid){
                        quickSearch_pojoArrayList.remove(position);
                        searchList_grid_adapter.notifyItemRemoved(position);
                    }else{
                        quickSearch_pojoArrayList.remove(position);
                        searchList_list_adapter.notifyItemRemoved(position);
                    }
                } if (isBlocked == 1) {
                    if (isGrid){
                        quickSearch_pojoArrayList.remove(position);
                        searchList_grid_adapter.notifyItemRemoved(position);
                    }else{
                        quickSearch_pojoArrayList.remove(position);
                        searchList_list_adapter.notifyItemRemoved(position);
                    }
                } if (isBookmarked == 1) {
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else{
                        quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                        searchList_list_adapter.notifyDataSetChanged();
                    }

                } if (isSendMessage == 1) {
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setIsSendMsg("1");
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else{
                        quickSearch_pojoArrayList.get(position).setIsSendMsg("1");
                        searchList_list_adapter.notifyDataSetChanged();
                    }

                } if(isPhotoRequestSend == 1){
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else{
                        quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                } if(isPasswordRequestSend == 1){
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else{
                        quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                } if(isPasswordRequestSend == 2) {
                    if (isGrid) {
                        quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                        searchList_grid_adapter.notifyDataSetChanged();
                    } else {
                        quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                }if(isChatRequest == 1) {
                    if (isGrid) {
                        quickSearch_pojoArrayList.get(position).setChatRequestSendStatus(1);
                        searchList_grid_adapter.notifyDataSetChanged();
                    } else {
                        quickSearch_pojoArrayList.get(position).setChatRequestSendStatus(1);
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                }


            }
        }
    }
}
