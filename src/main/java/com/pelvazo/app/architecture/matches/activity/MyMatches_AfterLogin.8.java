package com.pelvazo.app.architecture.matches.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_Grid_Adapter_AfterLogin;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_List_Adapter_AfterLogin;
import com.pelvazo.app.helper.Utils;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Matches screen that serves as the callback target for both the grid and the list adapter. Every
 * position passed back by either adapter indexes into myMatchesListViews.
 */
public class MyMatches_AfterLogin extends BaseActivity implements View.OnClickListener, MyMatches_List_Adapter_AfterLogin.OptionMenuClicked, MyMatches_List_Adapter_AfterLogin.PartnerDetailsClicked, MyMatches_List_Adapter_AfterLogin.FeaturedProfile
        , MyMatches_Grid_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.Bookmarkprofile, MyMatches_Grid_Adapter_AfterLogin.Ignoreprofile, MyMatches_Grid_Adapter_AfterLogin.Blockprofile,
        MyMatches_Grid_Adapter_AfterLogin.Forwardprofile, MyMatches_Grid_Adapter_AfterLogin.OptionMenuClickedGrid, MyMatches_List_Adapter_AfterLogin.BookMarkClicked, MyMatches_List_Adapter_AfterLogin.ForwardClicked
        , MyMatches_Grid_Adapter_AfterLogin.InterestMessageSend, MyMatches_List_Adapter_AfterLogin.ChatClickedList, MyMatches_Grid_Adapter_AfterLogin.ProfilePicClicked, MyMatches_List_Adapter_AfterLogin.ProfilePicClicker,
        MyMatches_List_Adapter_AfterLogin.InterestMessageSendList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_AfterLogin.DetailPageInterface, MyMatches_List_Adapter_AfterLogin.DetailPageClicker, MyMatches_Grid_Adapter_AfterLogin.ChatClicked, CheckTypeChat, MyMatches_Grid_Adapter_AfterLogin.XpressMember, MyMatches_List_Adapter_AfterLogin.XpressMember {

    RelativeLayout relativeMymatches;
    /**
     * Chooses which adapter is notified after a chat request changes an item. Only the adapter
     * currently shown gets refreshed.
     */
    boolean isGrid = true;
    ArrayList<MyMatchesListView> myMatchesListViews = new ArrayList<>();
    MyMatches_Grid_Adapter_AfterLogin myMatches_grid_adapter_afterLogin;
    MyMatches_List_Adapter_AfterLogin myMatches_list_adapter_afterLogin;
    ImageView sendChatRequest_IV;
    String type;
    /**
     * One shared slot for every popup on this screen. Each popup method dismisses whatever is
     * showing before replacing it, so at most one is visible. SendChatRequest dismisses it when a
     * response arrives, which assumes the chat confirmation popup opened it.
     */
    private Dialog m_dialog_fm;



    @Override
    public void ClickedDetail(int position, Drawable d) {
        // HD members may not open profile details, so a notice replaces navigation.
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
            final Dialog dialog = new Dialog(this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(MyMatches_AfterLogin.this).inflate(R.layout.expired_member_upgrade_popup, null);

            ImageView closest = view.findViewById(R.id.closeEP);
            LiveButton btngreen = view.findViewById(R.id.submitbtep);
            btngreen.setText("OK");
            TextView textview = view.findViewById(R.id.sorrytxtEP);

            // Html.fromHtml(String, int) exists only from API 24. Flag 0 is the legacy mode,
            // matching the one-argument form used below it.
            if (Build.VERSION.SDK_INT >= 24) {
                textview.setText(Html.fromHtml("You can't view this profile,since your profile is hidden.", 0));
            } else {
                textview.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            }

            btngreen.setOnClickListener(v -> dialog.dismiss());
            closest.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(view);
            dialog.show();
            // The window is sized after show(), so the full-width layout applies to the displayed
            // dialog.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            Intent intent = new Intent(MyMatches_AfterLogin.this, PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", myMatchesListViews.get(position).getUserId());
            intent.putExtra("position", position);
            // The tapped drawable travels through a static field rather than the Intent extras.
            Constant.delayedImg = d;
            // The last argument is true when the password status is "1" or the photo visibility
            // option is "True". That value is trimmed and compared case-insensitively.
            intent.putExtra("initImage", new DelayedPicObj(myMatchesListViews.get(position).getFullName(), myMatchesListViews.get(position).getLogindate(), myMatchesListViews.get(position).getUsername(), myMatchesListViews.get(position).getPasswordStatus().equals("1") || myMatchesListViews.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
            // Request code 1 identifies this launch when a result comes back.
            startActivityForResult(intent, 1);


        }

    }

    /**
     * Grid chat tap. FM members get the FM popup. Everyone else is checked with the server before
     * any request is offered.
     */
    @Override
    public void ChatrequestClicked(final int position) {
        if (type.equals("FM")) {
            popUpWindow_FM(true);

        } else {
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                    .CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), myMatchesListViews.get(position).getUsername());
            // The clone is enqueued and the original, unexecuted call is handed to
            // ResponseHandler, because a Retrofit Call can run only once.
            call.clone().enqueue(new ResponseHandler(true, MyMatches_AfterLogin.this, new ResponseCallback() {
                @Override
                public void getResponse(int responseCode, Response<JsonObject> responseBodyResponse) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBodyResponse.body().toString());
                        Log.e("Response_Chat", responseBodyResponse.body().toString());
                        // ErrorCode 0 allows a request: EXP members get the upgrade popup and
                        // everyone else gets the confirmation. Codes 1 and 4 show the server
                        // message. Code 2 opens the chat widget directly. Code 3 means a request
                        // from this member is already waiting. Any other code does nothing.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

                                popUpEXPChatrequest();
                            } else {
                                POPupChat(position, "quick");
                            }
                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            showSnack(jsonObject.getString("Message"));
                        } else if (jsonObject.getString("ErrorCode").equals("2")) {
                            Utils utils = new Utils(MyMatches_AfterLogin.this);
                            utils.redirectTocometWidget(myMatchesListViews.get(position).getUserId());
                        } else if (jsonObject.getString("ErrorCode").equals("3")) {
                            popupaccept();
                        } else if (jsonObject.getString("ErrorCode").equals("4")) {
                            showSnack(jsonObject.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String errorMessage) {
                    Log.e("ERROR", errorMessage);

                }
            }, call));
        }

        // This runs as soon as the tap is handled, before any response, and for FM members too.
        Log.e("Partnerid", myMatchesListViews.get(position).getUserId());

    }

    /**
     * Sends the chat request for the item at position. On success it updates that item and
     * refreshes the visible adapter.
     */
    public void SendChatRequest(final int position, final String type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), myMatchesListViews.get(position).getUsername(), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(myMatchesListViews.get(position).getUserId()), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, MyMatches_AfterLogin.this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> responseBodyResponse) {
                // Closes the confirmation popup on any response that reaches here, before the body
                // is checked. Until then it stays open because OK does not dismiss it.
                m_dialog_fm.dismiss();
                if (responseBodyResponse != null) {
                    Log.e("Response", responseBodyResponse.body().toString());
                    String msg = "";
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(responseBodyResponse.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Only Message "Success" counts. ErrorCode 0 with any other message
                            // gives no feedback and changes no state.
                            if (jsonObject.getString("Message").equals("Success")) {
                                msg = "Chat Request Sent Successfully";
                                Snackbar snackbar = Snackbar.make(relativeMymatches, msg, Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                // Marks the item as requested (status 1, colour "1") so the
                                // adapter redraws it in the sent state.
                                myMatchesListViews.get(position).setChatRequestSendStatus(1);
                                myMatchesListViews.get(position).setChatColor("1");
                                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_selected);
                                // Refreshes only the adapter that isGrid says is on screen.
                                if (isGrid) {
                                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                                } else {
                                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                                }

                            }
                        } else {
                            // The server message is lowercased and matched against
                            // R.string.session. When it matches, the session dialog opens and the
                            // EXP popup or red snackbar below still runs.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject.getString("Message"));
                            }
                            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

                                popUpEXPChatrequest();
                            } else {
                                msg = jsonObject.getString("Message");
                                Snackbar snackbar = Snackbar.make(relativeMymatches, msg, Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);

            }
        }, call));

    }

    /**
     * Non-cancelable chat confirmation. OK starts SendChatRequest and leaves the dialog up; the
     * response handler closes it.
     */
    private void POPupChat(int position, final String type) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(MyMatches_AfterLogin.this).inflate(R.layout.popupchat, null);
        ImageView pop_cancel = view.findViewById(R.id.closest);
        LiveButton ok = view.findViewById(R.id.okst);
        TextView text = view.findViewById(R.id.textst);

        text.setText("Would you like to send a Chat Request to " + myMatchesListViews.get(position).getUsername() + " ?(You can chat only after accepting your request)");

        ok.setOnClickListener(v ->

                SendChatRequest(position, type)
        );

        pop_cancel.setOnClickListener(v ->

                m_dialog_fm.dismiss());

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Photo password or photo upload request popup. msgtype picks the title and prefilled message.
     * Any other msgtype leaves the message empty.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {
        try {
            if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();
            }
            m_dialog_fm = new Dialog(this);
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(MyMatches_AfterLogin.this).inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView pop_cancel = view.findViewById(R.id.closest);
            LiveButton ok = view.findViewById(R.id.okst);
            EditText editText = view.findViewById(R.id.Passw_RequestMsg);
            TextView textView = view.findViewById(R.id.InterestNameId);
            TextView intename = view.findViewById(R.id.inteName);

            String messageintext = "";

            if (msgtype.equals("PasswordRequest")) {
                textView.setText("PHOTO PASSWORD");
                ok.setText("Send");
                messageintext = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (msgtype.equals("PhotoRequest")) {
                textView.setText("Request to Upload Photo");
                ok.setText("Send");
                intename.setVisibility(View.INVISIBLE);
                messageintext = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }


            editText.setText(messageintext);


            ok.setOnClickListener(v -> {
                // Needs more than 5 characters. For example, "Hello" (5) is rejected and "Hello!"
                // (6) is sent.
                if (editText.getText().length() > 5) {
                    // Dismissed before the request starts, so the popup slot is free for whatever
                    // CH_PhotoRequest shows.
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, editText.getText().toString(), position, popuptype);
                } else {
                    String msg = "Request Msg is Mandatory!";
                    Snackbar snackbar = Snackbar.make(relativeMymatches, msg, Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                }
            });

            pop_cancel.setOnClickListener(v -> m_dialog_fm.dismiss());

            m_dialog_fm.setContentView(view);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * List chat tap. Same flow as ChatrequestClicked, except the confirmation gets an empty type
     * instead of "quick".
     */
    @Override
    public void ChatrequestClickedList(final int position) {
        if (type.equals("FM")) {
            popUpWindow_FM(true);

        } else {
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                    .CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), myMatchesListViews.get(position).getUsername());
            call.clone().enqueue(new ResponseHandler(true, MyMatches_AfterLogin.this, new ResponseCallback() {
                @Override
                public void getResponse(int responseCode, Response<JsonObject> responseBodyResponse) {
                    // A null body ends handling with no message to the user.
                    if (responseBodyResponse.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBodyResponse.body().toString());
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

                                    popUpEXPChatrequest();
                                } else {
                                    POPupChat(position, "");
                                }

                            } else if (jsonObject.getString("ErrorCode").equals("1")) {
                                showSnack("" + jsonObject.getString("Message"));

                            } else if (jsonObject.getString("ErrorCode").equals("2")) {
                                Utils utils = new Utils(MyMatches_AfterLogin.this);
                                utils.redirectTocometWidget(myMatchesListViews.get(position).getUserId());
                            } else if (jsonObject.getString("ErrorCode").equals("3")) {
                                popupaccept();
                            } else if (jsonObject.getString("ErrorCode").equals("4")) {
                                showSnack("" + jsonObject.getString("Message"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String errorMessage) {
                    Log.e("ERROR", errorMessage);

                }
            }, call));
        }
    }

    /**
     * Shown when the other member has already sent a request. Accepting opens the chat list.
     */
    private void popupaccept() {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(MyMatches_AfterLogin.this).inflate(R.layout.popupchat, null);
        ImageView pop_cancel = view.findViewById(R.id.closest);
        LiveButton ok = view.findViewById(R.id.okst);
        TextView text = view.findViewById(R.id.textst);
        text.setText("You have already received a chat request from this member");
        ok.setText("Accept chat request now");
        ok.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
            Intent intent = new Intent(MyMatches_AfterLogin.this, Chat_ListActivity.class);
            intent.putExtra("id", "1");
            startActivity(intent);
        });
        pop_cancel.setOnClickListener(v -> m_dialog_fm.dismiss());

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

}
