package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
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
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Search results screen that handles the row callbacks of both the grid and the list quick-search
 * adapters. Profile taps open the detail page, and chat taps go through a server check before
 * anything is shown.
 */
public class SearchResult_Activity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid,
        MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ,
        MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.InterestMsgGridList,
         MyMatches_List_Adapter_QuickSearch.ProfileClicked,  MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp,
MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {
    /**
     * Time of the last accepted chat tap, used by chatclicked(String, int, String, String) to drop
     * repeat taps. Zero means the next tap always passes.
     */
    long mLastClickTime = 0;
    /**
     * Backing data for both adapters. Callback positions index into this list, so both adapters
     * must be built from this same list.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;

    String from;
    /**
     * The one chat dialog currently on screen. Each popup dismisses the previous one before
     * replacing this field, so SendChatRequest always closes the dialog the user answered.
     */
    private Dialog m_dialog_fm;
    RelativeLayout relapoyi;
    /**
     * Chooses which adapter is notified after a chat request succeeds. It must match the adapter
     * that is actually on screen, or the row will not redraw.
     */
    boolean isGrid = true;

    /**
     * Members whose own profile type is "HD" get the hidden-profile notice instead of the detail
     * page.
     */
    @Override
    public void profileclicked(int position, Drawable delayedImg) {
        if(getSharedPreferenceHelper().getString("SP_TYPE","").equals("HD")) {
            final Dialog m_dialogep = new Dialog(this);
            m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View promptViewep = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView close = (ImageView) promptViewep.findViewById(R.id.closeEP);
            LiveButton submitbtnxpress = (LiveButton) promptViewep.findViewById(R.id.submitbtep);
            submitbtnxpress.setText("OK");
            TextView editTitle = (TextView) promptViewep.findViewById(R.id.sorrytxtEP);
            editTitle.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            submitbtnxpress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialogep.dismiss();
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialogep.dismiss();

                }
            });
            m_dialogep.setContentView(promptViewep);
            m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialogep.show();
        }else {

            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
                hiddenpopup();
            } else {
            // Opens the detail page with request code 1 and passes the row position along with the
            // user id.
            Intent intent = new Intent(this, PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", quickSearch_pojoArrayList.get(position).getUserId());
            intent.putExtra("position", position);
            // A Drawable cannot be put into an Intent extra, so the already loaded image is handed
            // over through a static field. It stays set until something else overwrites it.
            Constant.delayedImg = delayedImg;
            // The last flag is true when the password status is "1" or the photo visibility is
            // "True" (case-insensitive, trimmed). For example, status "0" with visibility " true "
            // gives true.
            intent.putExtra("initImage", new DelayedPicObj(quickSearch_pojoArrayList.get(position).getFullName(), quickSearch_pojoArrayList.get(position).getLogindate(), quickSearch_pojoArrayList.get(position).getUsername(), quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") || quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
            startActivityForResult(intent, 1);
        }}
    }

    /**
     * Shared notice for members whose profile is hidden. Both buttons only dismiss it.
     */
    private void hiddenpopup() {
        final Dialog m_dialogep = new Dialog(this);
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View promptViewep = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) promptViewep.findViewById(R.id.closeEP);
        LiveButton submitbtnxpress = (LiveButton) promptViewep.findViewById(R.id.submitbtep);
        submitbtnxpress.setText("OK");
        TextView editTitle = (TextView) promptViewep.findViewById(R.id.sorrytxtEP);
        editTitle.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
        submitbtnxpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();

            }
        });
        m_dialogep.setContentView(promptViewep);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    @Override
    public void detailPage(int postion, Drawable drawable) {
        showdetail(postion, drawable);
    }

    /**
     * Same gate and launch as profileclicked, used by the list adapter's detail callback.
     */
    private void showdetail(int position, Drawable delayedImg) {
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
            hiddenpopup();

        } else {
            Intent intent = new Intent(this, PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", quickSearch_pojoArrayList.get(position).getUserId());
            intent.putExtra("position", position);
            Constant.delayedImg = delayedImg;
            intent.putExtra("initImage", new DelayedPicObj(quickSearch_pojoArrayList.get(position).getFullName(), quickSearch_pojoArrayList.get(position).getLogindate(), quickSearch_pojoArrayList.get(position).getUsername(), quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") || quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void chatclicked(String sstatus, int index, String fullname, String type) {
        // Ignore repeated taps within one second
        if(SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Log.d("Partnerid",quickSearch_pojoArrayList.get(index).getUserId());
        // Asks the server whether the logged-in user may chat with this member. The answer decides
        // which popup or screen follows.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), quickSearch_pojoArrayList.get(index).getUsername());
        // A Retrofit Call can run only once, so a clone is enqueued while the original is handed
        // to the handler.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int callnumber, Response<JsonObject> response) {
                // With an empty body, nothing is shown and mLastClickTime stays set, so the tap
                // block simply runs out after one second.
                if (response.body() != null)
                    try {
                        JSONObject data = new JSONObject(response.body().toString());
                        Log.e("Response_Chat",response.body().toString());
                        // Codes handled: 0 offers a chat request, 1 and 4 show the server message,
                        // 2 opens the chat widget directly, and 3 means this member already sent a
                        // request. Any other code shows nothing and keeps the one-second block.
                        if(data.getString("ErrorCode").equals("0")) {
                            POPupChat(index,"quick");
                            // Resetting to zero lets the next tap through at once, since the
                            // server has already answered.
                            mLastClickTime = 0;
                        }
                        else if (data.getString("ErrorCode").equals("1")){
                            showSnack(data.getString("Message"));
                            mLastClickTime = 0;

                        }
                        else if (data.getString("ErrorCode").equals("2")){
                            mLastClickTime = 0;
                            Utils utils = new Utils(SearchResult_Activity.this);
                            utils.redirectTocometWidget(quickSearch_pojoArrayList.get(index).getUserId());
                        }
                        else if (data.getString("ErrorCode").equals("3")){
                            popupaccept(index);
                            mLastClickTime = 0;

                        }
                        else if (data.getString("ErrorCode").equals("4")){
                            showSnack(data.getString("Message"));
                            mLastClickTime = 0;

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);

            }
        }, call));
    }


    /**
     * Shown when the other member has already requested a chat. Accepting goes to the chat list
     * with id "1" rather than sending a new request.
     */
    private void popupaccept(int index) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View promptViewfm = LayoutInflater.from(this).inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) promptViewfm.findViewById(R.id.closest);
        LiveButton submitbtnST = (LiveButton) promptViewfm.findViewById(R.id.okst);
        TextView editTitle = (TextView) promptViewfm.findViewById(R.id.textst);
        editTitle.setText("You have already received a chat request from this member");
        submitbtnST.setText("Accept chat request now");


        submitbtnST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
                Intent intent = new Intent(SearchResult_Activity.this, Chat_ListActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(promptViewfm);
        // Not cancelable, so only the close icon or the button can remove it, and each of them
        // clears it explicitly.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Confirmation before sending a chat request. The type value is passed through to
     * SendChatRequest unchanged.
     */
    private void POPupChat(int index, String type) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View promptViewfm = LayoutInflater.from(this).inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) promptViewfm.findViewById(R.id.closest);
        LiveButton submitbtnST = (LiveButton) promptViewfm.findViewById(R.id.okst);
        TextView editTitle = (TextView) promptViewfm.findViewById(R.id.textst);
        editTitle.setText("Would you like to send a Chat Request to " + quickSearch_pojoArrayList.get(index).getUsername() + " ?(You can chat only after accepting your request)");


        submitbtnST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open until the request returns; SendChatRequest dismisses it on
                // any response.
                SendChatRequest(index,type);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(promptViewfm);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Creates a chat channel with the selected member. Integer.valueOf throws
     * NumberFormatException for a non-numeric user id, before any request is made.
     */
    public void CreateChannel(int index, String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CreateChannel(
                getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                Integer.valueOf(quickSearch_pojoArrayList.get(index).getUserId()),
                getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),
                String.valueOf(quickSearch_pojoArrayList.get(index).getUsername()));

        call.clone().enqueue(new ResponseHandler(true, this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int callnumber, Response<JsonObject> response) {
                        if (response.body() != null)
                            try {
                                String json = response.body().toString();
                                JSONObject data = new JSONObject(json);
                                if (data.getString("ErrorCode").equals("0")) {
                                    JSONObject jsonObject = data.getJSONObject("Data");
                                    jsonObject.getString("ChannelId");
                                    String onlineoffline_text = jsonObject.getString("Online");
                                    // For any type other than "text", an offline partner (Online
                                    // "0") triggers the offline notice. For a text chat, nothing
                                    // is shown either way.
                                    if (!type.equals("text") && onlineoffline_text.trim().equals("0")) {

                                        AppConstant.snackbarVideoOffline(SearchResult_Activity.this, relapoyi, quickSearch_pojoArrayList.get(index).getFullName());

                                    }
                                }
                                else {
                                    // An error message containing the session string opens the
                                    // session-expired dialog. Any other message is shown as a
                                    // snackbar.
                                    if (data.getString("Message").contains(getResources().getString(R.string.session))) {
                                        String statusMsg = data.getString("Message");
                                        new SessionExpiredDialogClass(SearchResult_Activity.this, statusMsg);
                                    } else {
                                        Snackbar snackbar = Snackbar.make(relapoyi, data.getString("Message"), Snackbar.LENGTH_LONG);
                                        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                                        snackbar.show();
                                    }


                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String errorMsg) {
                        Log.e("ERROR", errorMsg);
                    }
                }, call)
        );
    }

    /**
     * Sends the chat request confirmed in POPupChat. The user id must be numeric, or
     * Integer.valueOf throws before the call is built.
     */
    public void SendChatRequest(int index, String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(
                getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), quickSearch_pojoArrayList.get(index).getUsername(), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(quickSearch_pojoArrayList.get(index).getUserId()), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int callType, Response<JsonObject> response) {
                // Dismissed before the body is checked, so the popup closes even on an empty
                // response. It does not close on a network error.
                m_dialog_fm.dismiss();
                if (response != null && response.body() != null) {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject data = new JSONObject(response.body().toString());
                        if (data.getString("ErrorCode").equals("0")) {
                            // Only ErrorCode "0" with Message exactly "Success" counts as sent.
                            // ErrorCode "0" with any other message changes nothing.
                            if((data.getString("Message").equals("Success"))) {
                                Snackbar snackbar = Snackbar.make(relapoyi, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();

                              if(isGrid)
                              {
                                  // Marking the row with status 1 lets the adapter redraw it as
                                  // "request sent" without reloading the results.
                                  quickSearch_pojoArrayList.get(index).setChatRequestSendStatus(1);
                                    searchList_grid_adapter.notifyDataSetChanged();

                              } else
                              {
                                  quickSearch_pojoArrayList.get(index).setChatRequestSendStatus(1);
                                    searchList_list_adapter.notifyDataSetChanged();
                              }

                            }
                        } else{
                            Snackbar snackbar = Snackbar.make(relapoyi, data.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    /**
     * Chat check for the grid adapter's chat-request callback. It uses the same codes as the other
     * chatclicked overload, but it has no tap block and never touches mLastClickTime.
     */
    @Override
    public void chatclicked(int uid) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), quickSearch_pojoArrayList.get(uid).getUsername());
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int callnumber, Response<JsonObject> response) {
                if (response.body() != null)
                    try {
                        JSONObject data = new JSONObject(response.body().toString());
                        Log.e("Response",response.body().toString());
                        if(data.getString("ErrorCode").equals("0"))
                            POPupChat(uid, "advanced");
                        else if (data.getString("ErrorCode").equals("1"))
                            showSnack("" + data.getString("Message"));
                        else if (data.getString("ErrorCode").equals("2")) {
                            Utils utils = new Utils(SearchResult_Activity.this);
                            utils.redirectTocometWidget(quickSearch_pojoArrayList.get(uid).getUserId());
                        } else if (data.getString("ErrorCode").equals("3")) {
                            popupaccept(uid);
                        } else if (data.getString("ErrorCode").equals("4")) {
                            showSnack("" + data.getString("Message"));

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);

            }
        }, call));
    }


}
