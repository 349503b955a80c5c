package com.pelvazo.app.architecture.browseMatrimony.activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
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

public class BrowseMatrimonySearchResultMainActivity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile, MyMatches_List_Adapter_QuickSearch.FeaturedProfile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {
    /**
     * Positions passed to popUpForward and SentIntrestMessage index this list only later, on click
     * or when the response arrives, so the entry at that index must still be the same profile by
     * then.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    boolean isGrid = true;
    Dialog m_dialog;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    EditText ed_personalmessage;
    String interestMsgSend;
    /**
     * Must point at the row's icon before a send succeeds, because the success branch sets its
     * background without a null check.
     */
    ImageView sendInterestMsg_IV;
    EditText recipientName, reciepientemailid, typeMessage;
    RelativeLayout relapoyi;
    /**
     * Must be non-null before clickedMenuGrid handles Block or Report Misuse, since it is compared
     * with "FM" through loggedType.equals.
     */
    String loggedType;

    public void forwardProfileAPI(final String forwardid, final String rmailid, final String rname, final String comments) {

        Call<JsonObject> call2 = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ForwardProfile(forwardid, getSharedPreferenceHelper().getString("SP_USERNAME", null), getSharedPreferenceHelper().getString("SP_EMAIL_ID", null), rname, rmailid, comments, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        // A Retrofit call runs only once, so a clone is enqueued and call2 itself stays
        // unexecuted.
        call2.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, final Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // Success needs both ErrorCode "0" and this exact Message text; ErrorCode
                        // "0" with any other text does nothing, and the popup stays open.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Profile forwarded successfully")) {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar
                                        .make(relapoyi, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                // Vibrate for 400 milliseconds
                                v.vibrate(400);

                            }
                        } else {
                            // The message is lowercased before the check, so R.string.session must
                            // be lowercase to ever match.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject.getString("Message"));
                            }
                            // Runs even when the session dialog was just shown, so a failure
                            // always closes the popup and shows a snackbar.
                            m_dialog.dismiss();
                            showSnack("Profile Forwarded Failed");
                        }
                    } catch (JSONException e) {
                        // A malformed body is only logged, and the forward popup stays open.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // Network errors are only logged, and the popup stays open with its input kept.
                Log.e("ERROR", message);

            }
        }, call2));
    }

    /**
     * Builds the forward popup for the profile at Pos in quickSearch_pojoArrayList. m_dialog holds
     * only one popup at a time, so any open one is closed before being replaced. The lambdas below
     * read the field rather than a local, so close acts on whatever dialog m_dialog holds when
     * tapped.
     */
    public void popUpForward(int Pos) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(this);

        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.forwardprofile_popup, null);

        ImageView closedialog = (ImageView) view.findViewById(R.id.close_forwardProfile);
        LiveButton submitsaveSearch = (LiveButton) view.findViewById(R.id.submitsaveSearch);
        TextView nameMyProfile = (TextView) view.findViewById(R.id.senderNameTV);
        nameMyProfile.setText(getSharedPreferenceHelper().getString("SP_NAME", null));

        TextView emailIMyProfile = (TextView) view.findViewById(R.id.emailIDSender);
        emailIMyProfile.setText(getSharedPreferenceHelper().getString("SP_EMAIL_ID", null));

        recipientName = (EditText) view.findViewById(R.id.recipientName);
        reciepientemailid = (EditText) view.findViewById(R.id.reciepientemailid);
        typeMessage = (EditText) view.findViewById(R.id.typeMessage);

        TextView resetTV = (TextView) view.findViewById(R.id.resetTV);
        final TextView charactersType = (TextView) view.findViewById(R.id.charactersType);

        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a length of exactly 200 shows the maximum text; every other length,
                // including anything above 200, shows the running count.
                if (s.length() == 200) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.200 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        resetTV.setOnClickListener(v -> {
            recipientName.setText("");
            reciepientemailid.setText("");
            typeMessage.setText("");
        });

        submitsaveSearch.setOnClickListener(v -> {
            if (validate()) {

                // Pos is read at tap time. The forward goes to that entry's user id, with the
                // recipient fields sent untrimmed.
                forwardProfileAPI(quickSearch_pojoArrayList.get(Pos).getUserId(), reciepientemailid.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());
            }
        });
        closedialog.setOnClickListener(v -> m_dialog.dismiss());

        m_dialog.setContentView(view);
        // Not cancelable, so back or an outside tap cannot close it; only the close icon or a
        // failed response dismisses it.
        m_dialog.setCancelable(false);
        m_dialog.show();
        // Called after show() so the full-width size applies to the window that is now showing.
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void clickedMenuGrid(String myUserId, boolean isOverflowMenu, final String parnterId, final int pos, final String profileid) {

        // The order of these labels fixes the indexes 0, 1 and 2 used in the switch below.
        String[] strings = {"Ignore Profile", "Block", "Report Misuse"};
        BottomDialog dialog = BottomDialog.newInstance("Please Select", strings);
        dialog.show(getSupportFragmentManager(), "Please Select");
        dialog.setListener(which -> {
            switch (which) {
                case 0:
                    popupignoreblock(parnterId, pos, "ignore");
                    break;
                case 1:
                    // FM users get popUpWindow_FM(false) instead of block or report. Ignore stays
                    // open to every logged type.
                    if (loggedType.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popupignoreblock(parnterId, pos, "block");
                    }
                    break;
                case 2:
                    if (loggedType.equals("FM")) {
                        popUpWindow_FM(false);
                    } else {
                        popup_reportprofile(parnterId, pos, profileid);
                    }
                    break;
            }

        });

    }

    /**
     * Shows a yes/no confirm popup. title "ignore" leads to IgnoreProfileAPI; any other value
     * leads to BlockProfileAPI. The yes handler does not dismiss the popup itself.
     */
    private void popupignoreblock(final String partnerId, final int pos, String title) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        if (title.equals("ignore")) {
            m_dialog = new Dialog(this);

            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(this).inflate(R.layout.warning_popup, null);

            TextView bookmarkName = (TextView) view.findViewById(R.id.bookmarkName);

            TextView profileid = (TextView) view.findViewById(R.id.profileid);
            TextView textwarning = (TextView) view.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) view.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) view.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) view.findViewById(R.id.submitNotv);

            bookmarkName.setText("IGNORE");
            profileid.setText("PROFILE");
            textwarning.setText("Are you sure, you wish to ignore this profile?");

            close_reminder.setOnClickListener(v -> m_dialog.dismiss());
            submitYestv.setOnClickListener(v -> {
                IgnoreProfileAPI(partnerId, pos);
            });
            submitNotv.setOnClickListener(v -> m_dialog.dismiss());

            m_dialog.setContentView(view);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            m_dialog = new Dialog(this);

            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(this).inflate(R.layout.warning_popup, null);

            TextView bookmarkName = (TextView) view.findViewById(R.id.bookmarkName);

            TextView profileid = (TextView) view.findViewById(R.id.profileid);
            TextView textwarning = (TextView) view.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) view.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) view.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) view.findViewById(R.id.submitNotv);

            bookmarkName.setText("BLOCK");
            profileid.setText("PROFILE");
            textwarning.setText("Are you sure, you wish to block this profile?");

            close_reminder.setOnClickListener(v -> m_dialog.dismiss());
            submitYestv.setOnClickListener(v -> {

                BlockProfileAPI(partnerId, pos);

            });
            submitNotv.setOnClickListener(v -> m_dialog.dismiss());

            m_dialog.setContentView(view);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    /**
     * Shows the interest-message popup for the profile at position. Paid members may type a
     * personal message; others can pick only preset texts.
     */
    public void popUpSendMsg(final int position, final String profileid, final String name, final String userid, final String type) {

        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(this);

        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.interestmessage_popup, null);

        TextView upgradeyourmembership = (TextView) view.findViewById(R.id.upgradeyour);
        TextView paidonly = (TextView) view.findViewById(R.id.paidmemberonly);

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) view.findViewById(R.id.ed_personalmessage);

        RadioButton radioButton1 = (RadioButton) view.findViewById(R.id.radioOne);
        RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.radioTwo);
        ImageView close_reminder = (ImageView) view.findViewById(R.id.close_interest);
        LiveButton submitinterestssend = (LiveButton) view.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = (TextView) view.findViewById(R.id.InterestNameId);
        final TextView charactersType = (TextView) view.findViewById(R.id.charactersType);

        InterestNameId.setText(name + " (" + userid + ")");

        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As with the forward popup, only exactly 1000 shows the maximum text.
                if (s.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // These defaults are set before the change listener is attached below, so checking a radio
        // button here does not trigger the unpaid redirect.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyourmembership.setVisibility(View.GONE);
            paidonly.setVisibility(View.GONE);
            radioButton1.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            // EXP members see re-register wording; other unpaid members keep the layout's upgrade
            // text.
            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                upgradeyourmembership.setText("Reregister your membership to send personal message");
            }
            upgradeyourmembership.setVisibility(View.VISIBLE);
            paidonly.setVisibility(View.VISIBLE);
            radioButton2.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioOne:
                    // IS_PAIDMEMBER is read again on each tap, not cached from when the popup
                    // opened.
                    if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                    } else {
                        // An unpaid tap on the personal-message option closes this popup and opens
                        // the upgrade popup. popUpWindow_EP uses its own local dialog, so m_dialog
                        // is not replaced.
                        m_dialog.dismiss();
                        popUpWindow_EP("radioButton");
                    }
                    break;
                case R.id.radioTwo:
                    // Each preset clears and disables the text box, so leftover personal text can
                    // never be sent with a preset.
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
                    break;

                case R.id.radioThree:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "Me and my family liked your profile,please check and reply";
                    break;

                case R.id.radioFour:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "I found that my profile matches with yours,please reply to this interest.";

                    break;

                case R.id.radioFive:
                    ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    ed_personalmessage.setText("");
                    ed_personalmessage.setEnabled(false);
                    interestMsgSend = "Our children's profiles are matching,Accept our messsage if you want us to contact you.";
                    break;

                // Any other id leaves interestMsgSend as it was.
                default:
                    break;
            }

        });

        // "abc" marks that the typed personal message is sent instead of a preset one
        submitinterestssend.setOnClickListener(v -> {

            if (isInterestMsgValidate()) {
                if (interestMsgSend.equals("abc")) {

                    // Only the trimmed text is checked and sent, so a message of spaces alone is
                    // rejected.
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        showSnack("Personal message cannot be empty");
                    } else {
                        SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), type, position);
                    }

                } else {
                    SentIntrestMessage(profileid, interestMsgSend, type, position);
                }
            }
        });

        close_reminder.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Shows an upgrade prompt. For EXP members, checkCount "countExceed" hides the button and
     * shows R.string.exp_chatmsg; any other value offers re-registration. For non-EXP members, the
     * button keeps its layout visibility and text.
     */
    private void popUpWindow_EP(String checkCount) {
        // A local dialog, separate from m_dialog, so it can open right after m_dialog is
        // dismissed. It is left cancelable, unlike the m_dialog popups.
        Dialog m_dialog1 = new Dialog(this);

        m_dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton submitbtep = view.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = view.findViewById(R.id.sorrytxtEP);

        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
            if (checkCount.equals("countExceed")) {
                submitbtep.setVisibility(View.GONE);
                sorrytxtEP.setText(getResources().getString(R.string.exp_chatmsg));
            } else {
                submitbtep.setVisibility(View.VISIBLE);
                submitbtep.setText("RE-REGISTER NOW");
                sorrytxtEP.setText("You can't send personal message, since your Paid Membership is Expired. Reregister your membership now and send personal message");
            }
        } else {
            sorrytxtEP.setText("You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message");
        }

        submitbtep.setOnClickListener(v -> {
            Intent i = new Intent(this, Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper().getString("SP_LOGINID", null));
            i.putExtra("case", "case");
            startActivity(i);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });
        close.setOnClickListener(v -> m_dialog1.dismiss());
        m_dialog1.setContentView(view);
        m_dialog1.show();
        m_dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Chat-request variant of the upgrade prompt. It shows the same text for every unpaid type,
     * EXP included.
     */
    public void popupchat_unpaid() {
        Dialog m_dialog1 = new Dialog(this);

        m_dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView close = view.findViewById(R.id.closeEP);
        LiveButton submitbtep = view.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = view.findViewById(R.id.sorrytxtEP);

        sorrytxtEP.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");

        submitbtep.setOnClickListener(v -> {
            Intent i = new Intent(this, Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });
        close.setOnClickListener(v -> m_dialog1.dismiss());
        m_dialog1.setContentView(view);
        m_dialog1.show();
        m_dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends enterComment as the interest message from the logged-in user to profileid. On success,
     * it marks the entry at pos as sent and refreshes the visible adapter.
     */
    public void SentIntrestMessage(final String profileid, String enterComment, String type, final int pos) {
        Call<JsonObject> call2 = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), enterComment);
        call2.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, final Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Matched ignoring case, unlike the exact match in forwardProfileAPI.
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();

                                // Both flags are set to "1" on the shared list entry, so the
                                // adapter redraws this row as already messaged.
                                quickSearch_pojoArrayList.get(pos).setIsSendMsg("1");
                                quickSearch_pojoArrayList.get(pos).setInterestMsgColor("1");

                                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msgsend_selected);

                                // Only the adapter for the current mode is notified; isGrid must
                                // match the adapter that is on screen.
                                if (!isGrid) {
                                    searchList_list_adapter.notifyDataSetChanged();
                                } else {
                                    searchList_grid_adapter.notifyDataSetChanged();
                                }

                                // The server's own message is shown as the status text.
                                popUpStatusMessage(jsonObject.getString("Message"));
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            // The server's failure text is shown even after the session-expired
                            // dialog, so both may appear.
                            popUpStatusMessage(jsonObject.getString("Message"));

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
        }, call2));
    }
}
