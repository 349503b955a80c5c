package com.pelvazo.app.architecture.matches.activity;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Entities.MyMatchesListView;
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
import java.util.ArrayList;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class MyMatches_AfterLogin extends BaseActivity implements
        View.OnClickListener, MyMatches_List_Adapter_AfterLogin.OptionMenuClicked, MyMatches_List_Adapter_AfterLogin.PartnerDetailsClicked, MyMatches_List_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.Bookmarkprofile, MyMatches_Grid_Adapter_AfterLogin.Ignoreprofile, MyMatches_Grid_Adapter_AfterLogin.Blockprofile, MyMatches_Grid_Adapter_AfterLogin.Forwardprofile, MyMatches_Grid_Adapter_AfterLogin.OptionMenuClickedGrid, MyMatches_List_Adapter_AfterLogin.BookMarkClicked, MyMatches_List_Adapter_AfterLogin.ForwardClicked, MyMatches_Grid_Adapter_AfterLogin.InterestMessageSend, MyMatches_List_Adapter_AfterLogin.ChatClickedList, MyMatches_Grid_Adapter_AfterLogin.ProfilePicClicked, MyMatches_List_Adapter_AfterLogin.ProfilePicClicker, MyMatches_List_Adapter_AfterLogin.InterestMessageSendList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_AfterLogin.DetailPageInterface, MyMatches_List_Adapter_AfterLogin.DetailPageClicker, MyMatches_Grid_Adapter_AfterLogin.ChatClicked, CheckTypeChat, MyMatches_Grid_Adapter_AfterLogin.XpressMember, MyMatches_List_Adapter_AfterLogin.XpressMember {



    Dialog m_dialog;

    RelativeLayout relativeMymatches;

    boolean isGrid = true;

    String type;

    MyMatches_List_Adapter_AfterLogin myMatches_list_adapter_afterLogin;
    MyMatches_Grid_Adapter_AfterLogin myMatches_grid_adapter_afterLogin;

    ArrayList<MyMatchesListView> myMatchesListViews = new ArrayList<>();


    public void CH_PhotoRequest(String profileid, String username, final String msgtype, String Msg, final int position, final String popuptype) {
        // Precondition: profileid must be a decimal integer string and position a valid index into
        // myMatchesListViews. This log line already parses the id, so a bad id throws here before
        // any request is built.
        Log.e("DATA+PHREQ", Integer.parseInt(profileid) + " " + getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + " " + Msg + " " + msgtype + " " + getSharedPreferenceHelper().getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper().getString("SP_USERNAME", "") + " " + myMatchesListViews.get(position).getUsername());

        Call<JsonObject> call=new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).CH_PhotoRequest(Integer.parseInt(profileid),getSharedPreferenceHelper().getInt("SP_LOGINID", -1),Msg,msgtype,getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),getSharedPreferenceHelper().getString("SP_USERNAME", ""),myMatchesListViews.get(position).getUsername());

        // A Retrofit Call can be executed only once. Enqueuing a clone leaves the original call
        // unexecuted, and that original is also handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true,this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // A null response ends the callback silently: no snackbar is shown and no row flag
                // changes.
                if (response != null)
                {
                    Log.e("Response", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // ErrorCode is compared as the string "0". If ErrorCode or Message is
                        // missing, getString throws and the catch below swallows it, so the user
                        // sees nothing.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.chavara_blue));
                            snackbar.show();
                            // Only "PhotoRequest" and "PasswordRequest" change row state. Any
                            // other msgtype gets the success snackbar and nothing else.
                            if (msgtype.equals("PhotoRequest")) {
                                myMatchesListViews.get(position).setPhotoRequestStatus(1);
                                // Only the adapter for the current layout is notified, chosen by
                                // isGrid at the moment the response arrives.
                                if (isGrid) {
                                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                                } else {
                                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();
                                }
                            } else if (msgtype.equals("PasswordRequest")) {
                                // "ChangePWD" sets PWDChangedSend and "Other" sets
                                // PasswordSendStatus. Any other popuptype changes no flag, but the
                                // adapter is still notified.
                                if (popuptype.equals("ChangePWD")) {
                                    myMatchesListViews.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    myMatchesListViews.get(position).setPasswordSendStatus("1");
                                }
                                if (isGrid) {
                                    myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
                                } else {
                                    myMatches_list_adapter_afterLogin.notifyDataSetChanged();

                                }
                            }
                        } else {

                            // The server message is lowercased before the check, so this only
                            // matches if the R.string.session resource is itself lowercase. The
                            // session dialog does not stop the red snackbar below from also
                            // showing.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }

            // Transport errors are only logged, so the user gets no message.
            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR",error);
            }
        },call));
    }

    /**
     * Branches are checked in a fixed order. First the placeholder photo, then a visible photo
     * with proposal status "nil", then a password-protected photo not yet received. Anything else
     * opens partner details. Within each branch, type "FM" and "HD" are handled before the per-row
     * status checks. type must be non-null, because equals is called on it.
     */
    @Override
    public void ProtClicked(final String profileid, final int position, final String name, String userid, Drawable d) {
        Log.e("Size", myMatchesListViews.size() + "");
        MyMatchesListView tr = new MyMatchesListView();
        tr = myMatchesListViews.get(position);
        Log.e("IntrstMsg_Status", tr.getMessageSentStatus() + "," + tr.getRejectedMeStatus() + "," + tr.getMsgRemainderStatus() + "," + tr.getMsgReSpondlater());
        // The default placeholder images mean the member has no photo yet
        if (myMatchesListViews.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || myMatchesListViews.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (type.equals("FM")) {
                popUpWindow_FM(false);
            } else if (type.equals("HD")) {
                m_dialog = new Dialog(MyMatches_AfterLogin.this);
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater li = LayoutInflater.from(this);
                @SuppressLint("InflateParams")
                View popview = li.inflate(R.layout.popuphd, null);
                ImageView cancel = popview.findViewById(R.id.closefmhd);
                LiveButton subbtn = popview.findViewById(R.id.submitbtthd);
                subbtn.setText("OK");
                TextView txthtml = popview.findViewById(R.id.sorrytxtHD);
                // The two-argument Html.fromHtml exists only from API 24 (N). Older devices fall
                // back to the single-argument form. The escaped quotes are shown to the user as
                // literal quote characters.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txthtml.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    txthtml.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }
                // Both lambdas read the m_dialog field when clicked, not when created. If another
                // dialog has been assigned to m_dialog in the meantime, that newer dialog is the
                // one dismissed.
                subbtn.setOnClickListener(v -> m_dialog.dismiss());

                cancel.setOnClickListener(v -> m_dialog.dismiss());
                m_dialog.setContentView(popview);
                // With setCancelable(false), back and outside taps do nothing, so OK and the close
                // icon are the only ways out.
                m_dialog.setCancelable(false);
                m_dialog.show();
                // The width is set after show() so the full-width layout replaces the dialog
                // window's default size.
                m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                // A photo-request popup opens only when no request is recorded (status 0). Any
                // other value counts as already sent.
                if (myMatchesListViews.get(position).getPhotoRequestStatus() == 0) {
                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                } else {
                    showSnack("You have already sent photo upload request to this member.");
                }
            }
        } else if (myMatchesListViews.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && myMatchesListViews.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
            if (type.equals("FM")) {
                popUpWindow_FM(false);
            } else if (type.equals("HD")) {
                showpopup("HDINTEREST");
            } else {
                // Order matters when several flags are set. "Declined" wins over "reminder sent",
                // which wins over "respond later". A status of exactly 1 with none of those flags
                // goes on to the message-count step. A MessageSentStatus other than 0 or 1 does
                // nothing.
                if (myMatchesListViews.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position, name, userid, "grid");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getRejectedMeStatus() == 1) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You have already sent interest message to this member. Kindly wait till you receive the response");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, userid, "grid");
                }
            }
        } else if (myMatchesListViews.get(position).getPasswordStatus().equals("1") && myMatchesListViews.get(position).getPasswordReceivedStatus().equals("0")) {
            {
                if (type.equals("FM")) {
                    popUpWindow_FM(false);
                } else if (type.equals("HD")) {
                    m_dialog = new Dialog(MyMatches_AfterLogin.this);
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater li = LayoutInflater.from(this);
                    @SuppressLint("InflateParams")
                    View popview = li.inflate(R.layout.popuphd, null);
                    ImageView cancel = popview.findViewById(R.id.closefmhd);
                    LiveButton subbtn = popview.findViewById(R.id.submitbtthd);
                    subbtn.setText("OK");
                    TextView txthtml = popview.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        txthtml.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        txthtml.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }
                    subbtn.setOnClickListener(v -> m_dialog.dismiss());

                    cancel.setOnClickListener(v -> m_dialog.dismiss());
                    m_dialog.setContentView(popview);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    // The final else covers every combination not matched above, such as a send
                    // status other than "0" or "1", and shows the same "already sent" text as the
                    // second case.
                    if (myMatchesListViews.get(position).getPasswordSendStatus().equals("0")) {
                        popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                    } else if (myMatchesListViews.get(position).getPasswordSendStatus().equals("1") && myMatchesListViews.get(position).getPasswordReceivedStatus().equals("0") && myMatchesListViews.get(position).getPWDChanged() == 0) {
                        Snackbar snackbar = Snackbar.make(relativeMymatches, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        snackbar.show();
                    } else if (myMatchesListViews.get(position).getPWDChanged() == 1 && myMatchesListViews.get(position).getPWDChangedSend() == 0) {
                        showSnack(name + " changed password.");
                        // The 2.5 s delay lets the "changed password" snackbar be seen before the
                        // request popup opens. Handler() binds to the calling thread's looper,
                        // which is the UI thread for a click callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                            }
                        }, 2500);
                    } else if (myMatchesListViews.get(position).getPWDChanged() == 1 && myMatchesListViews.get(position).getPWDChangedSend() == 1) {
                        showSnack(name + " changed password & you have already sent photo password request.");
                    } else {
                        showSnack("You have already sent photo password request to this member.");

                    }
                }
            }
        } else {
            // This fallback covers photos that are visible with a proposal status other than
            // "nil", and open photos. It loads details by user id rather than by profile id.
            partnerDetailsAPI(myMatchesListViews.get(position).getUserId());
        }
    }

    /**
     * This handler follows the same decision order as ProtClicked, with two differences: "nil" is
     * compared case-sensitively, and the "respond later" text differs in spacing.
     */
    @Override
    public void imageclicked(final String profileid, final int position, final String name, String Userid, Drawable d) {
        Log.e("Size", myMatchesListViews.size() + "");
        // The row is read once for logging only. The branches below fetch it again by position, so
        // position must remain a valid index throughout.
        MyMatchesListView tr = myMatchesListViews.get(position);
        Log.e("IntrstMsg_Status", tr.getMessageSentStatus() + "," + tr.getRejectedMeStatus() + "," + tr.getMsgRemainderStatus() + "," + tr.getMsgReSpondlater());
        // The default placeholder images mean the member has no photo yet
        if (myMatchesListViews.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || myMatchesListViews.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (type.equals("FM")) {
                popUpWindow_FM(false);
            } else if (type.equals("HD")) {
                m_dialog = new Dialog(MyMatches_AfterLogin.this);
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater li = LayoutInflater.from(this);
                @SuppressLint("InflateParams")
                View popview = li.inflate(R.layout.popuphd, null);
                ImageView cancel = popview.findViewById(R.id.closefmhd);
                LiveButton subbtn = popview.findViewById(R.id.submitbtthd);
                subbtn.setText("OK");
                TextView txthtml = popview.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txthtml.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    txthtml.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }
                subbtn.setOnClickListener(view -> m_dialog.dismiss());

                cancel.setOnClickListener(view -> m_dialog.dismiss());

                m_dialog.setContentView(popview);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                if (myMatchesListViews.get(position).getPhotoRequestStatus() == 0) {
                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                } else {
                    showSnack("You have already sent photo upload request to this member.");

                }
            }
        } else if (myMatchesListViews.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && myMatchesListViews.get(position).getProposalStatus().trim().equals("nil")) {
            if (type.equals("FM")) {
                popUpWindow_FM(false);
            } else if (type.equals("HD")) {
                showpopup("HDINTEREST");
            } else {
                if (myMatchesListViews.get(position).getMessageSentStatus() == 0) {
                    popuPInterestMSGConfirmation(profileid, position, name, Userid, "grid");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getRejectedMeStatus() == 1) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1 && myMatchesListViews.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (myMatchesListViews.get(position).getMessageSentStatus() == 1) {
                    InterestMessageCount(profileid, position, name, Userid, "grid");
                }
            }
        } else if (myMatchesListViews.get(position).getPasswordStatus().equals("1") && myMatchesListViews.get(position).getPasswordReceivedStatus().equals("0")) {
            {

                if (type.equals("FM")) {
                    popUpWindow_FM(false);
                } else if (type.equals("HD")) {
                    m_dialog = new Dialog(MyMatches_AfterLogin.this);
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater li = LayoutInflater.from(this);
                    @SuppressLint("InflateParams")
                    View popview = li.inflate(R.layout.popuphd, null);
                    ImageView cancel = popview.findViewById(R.id.closefmhd);
                    LiveButton subbtn = popview.findViewById(R.id.submitbtthd);
                    subbtn.setText("OK");
                    TextView txthtml = popview.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        txthtml.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        txthtml.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }
                    subbtn.setOnClickListener(view -> m_dialog.dismiss());

                    cancel.setOnClickListener(view -> m_dialog.dismiss());

                    m_dialog.setContentView(popview);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    if (myMatchesListViews.get(position).getPasswordSendStatus().equals("0")) {
                        popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                    } else if (myMatchesListViews.get(position).getPasswordSendStatus().equals("1") && myMatchesListViews.get(position).getPasswordReceivedStatus().equals("0") && myMatchesListViews.get(position).getPWDChanged() == 0) {
                        Snackbar snackbar = Snackbar.make(relativeMymatches, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        snackbar.show();
                    } else if (myMatchesListViews.get(position).getPWDChanged() == 1 && myMatchesListViews.get(position).getPWDChangedSend() == 0) {
                        showSnack(name + " changed password.");
                        // This has the same 2.5 s delay as in ProtClicked. The popup is sent with
                        // "ChangePWD", so a success marks PWDChangedSend rather than
                        // PasswordSendStatus.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                            }
                        }, 2500);
                    } else if (myMatchesListViews.get(position).getPWDChanged() == 1 && myMatchesListViews.get(position).getPWDChangedSend() == 1) {
                        showSnack(name + " changed password & you have already sent photo password request.");
                    } else {
                        showSnack("You have already sent photo password request to this member.");

                    }
                }
            }
        } else {
            // This fallback loads partner details by the row's user id. The profileid argument is
            // not used on this path.
            partnerDetailsAPI(myMatchesListViews.get(position).getUserId());
        }
    }
}
