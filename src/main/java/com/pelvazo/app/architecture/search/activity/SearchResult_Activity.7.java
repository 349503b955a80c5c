package com.pelvazo.app.architecture.search.activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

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

/**
 * Shows search results in a grid or list and handles their adapter callbacks: forward, interest
 * message, ignore, block and report.
 */
public class SearchResult_Activity extends BaseActivity implements View.OnClickListener,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,
        MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid,
        MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked,
        MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp,
        MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked,
        MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked,
        CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember,
        MyMatches_List_Adapter_QuickSearch.XpressSendIntere, MyMatches_List_Adapter_QuickSearch.FeaturedProfile {

    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    /**
     * Static, so it is shared by every instance of this activity. The positions passed to the
     * popups index into it, so the entry must still be there when a dialog's submit is tapped.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();

    /**
     * Only one popup is tracked. Each popup dismisses the one currently showing before replacing
     * it. The lambdas read this field, so close buttons dismiss whichever dialog is current.
     */
    Dialog m_dialog;
    EditText recipientName;
    EditText recipientMailId;
    EditText typeMessage;

    EditText edPersonalMessage;
    String interestMsgSend;
    /**
     * Selects which adapter is refreshed after a successful send.
     */
    boolean isGrid = true;
    ImageView sendInterestMsg_IV;

    RelativeLayout relapoyi;
    String type;

    /**
     * Opens the forward-profile popup for the result at position in quickSearch_pojoArrayList.
     */
    public void popUpForward(final int position) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = LayoutInflater.from(this);
        View dilogView = li.inflate(R.layout.forwardprofile_popup, null);
        ImageView close_forwardProfile = (ImageView) dilogView.findViewById(R.id.close_forwardProfile);
        LiveButton submitsaveSearch = (LiveButton) dilogView.findViewById(R.id.submitsaveSearch);
        TextView senderNameTV = (TextView) dilogView.findViewById(R.id.senderNameTV);
        // A missing preference gives null, which the TextView shows as empty.
        senderNameTV.setText(getSharedPreferenceHelper().getString("SP_NAME", null));
        TextView emailIDSender = (TextView) dilogView.findViewById(R.id.emailIDSender);
        emailIDSender.setText(getSharedPreferenceHelper().getString("SP_EMAIL_ID", null));
        recipientName = (EditText) dilogView.findViewById(R.id.recipientName);
        recipientMailId = (EditText) dilogView.findViewById(R.id.reciepientemailid);
        typeMessage = (EditText) dilogView.findViewById(R.id.typeMessage);
        TextView resetTV = (TextView) dilogView.findViewById(R.id.resetTV);
        TextView charactersType = (TextView) dilogView.findViewById(R.id.charactersType);

        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 200 characters shows the maximum notice. Any other length shows a count,
                // for example 150 gives "150 Characters Typed(Max.200 chars)".
                if (s.length() == 200) {
                    charactersType.setText("Maximum characters entered");
                } else
                    charactersType.setText(s.length() + " Characters Typed(Max.200 chars)");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Clears all the recipient fields
        resetTV.setOnClickListener(v -> {
            recipientName.setText("");
            recipientMailId.setText("");
            typeMessage.setText("");
        });

        submitsaveSearch.setOnClickListener(v -> {
            // Forwarding runs only when validate() passes. This handler does not dismiss the
            // dialog.
            if (validate()) {
                forwardProfileAPI(quickSearch_pojoArrayList.get(position).getUserId(), recipientMailId.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());
            }
        });

        close_forwardProfile.setOnClickListener(v -> m_dialog.dismiss());

        m_dialog.setContentView(dilogView);
        // Not cancelable, so back or an outside tap cannot close it; only the close icon can.
        m_dialog.setCancelable(false);
        m_dialog.show();
        // Sized after show(), stretching to full width with wrapped height.
        Window window = m_dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void clickedMenuGrid(String id, boolean IsOverlay, String parnterid, int pos, String userid) {
        final String[] items = {"Ignore Profile", "Block", "Report Misuse"};
        BottomDialog bottomDialog = BottomDialog.newInstance("Please Select", items);
        bottomDialog.show(getSupportFragmentManager(), "Please Select");
        bottomDialog.setListener(index -> {
            switch (index) {
                case 0:
                    popupignoreblock(parnterid, pos, "ignore");
                    break;
                case 1:
                    // For type "FM", Block and Report Misuse open popUpWindow_FM instead. Ignore
                    // is offered to every type.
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
            }
        });
    }

    /**
     * This type parameter shadows the field. "ignore" gives the ignore prompt, and any other value
     * gives the block prompt.
     */
    private void popupignoreblock(final String parnterid, final int pos, String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        if (type.equals("ignore")) {
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater li = LayoutInflater.from(this);
            View dilogView = li.inflate(R.layout.warning_popup, null);
            TextView bookmarkNameTV = (TextView) dilogView.findViewById(R.id.bookmarkName);
            TextView NameTV = (TextView) dilogView.findViewById(R.id.profileid);
            TextView titleTV = (TextView) dilogView.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) dilogView.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) dilogView.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) dilogView.findViewById(R.id.submitNotv);

            bookmarkNameTV.setText("IGNORE");
            NameTV.setText("PROFILE");
            titleTV.setText("Are you sure, you wish to ignore this profile?");
            close_reminder.setOnClickListener(v -> m_dialog.dismiss());
            submitYestv.setOnClickListener(v -> {
                // Yes does not dismiss m_dialog here; only the close icon and No do.
                IgnoreProfileAPI(parnterid, pos);
            });
            submitNotv.setOnClickListener(v -> m_dialog.dismiss());

            m_dialog.setContentView(dilogView);
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater li = LayoutInflater.from(this);
            View dilogView = li.inflate(R.layout.warning_popup, null);
            TextView bookmarkNameTV = (TextView) dilogView.findViewById(R.id.bookmarkName);
            TextView NameTV = (TextView) dilogView.findViewById(R.id.profileid);
            TextView titleTV = (TextView) dilogView.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) dilogView.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) dilogView.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) dilogView.findViewById(R.id.submitNotv);

            bookmarkNameTV.setText("BLOCK");
            NameTV.setText("PROFILE");
            titleTV.setText("Are you sure, you wish to block this profile?");
            close_reminder.setOnClickListener(v -> m_dialog.dismiss());
            submitYestv.setOnClickListener(v -> {
                BlockProfileAPI(parnterid, pos);
            });
            submitNotv.setOnClickListener(v -> m_dialog.dismiss());
            m_dialog.setContentView(dilogView);
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Builds the interest-message popup. Paid status decides whether a personal message can be
     * typed. position is the index in quickSearch_pojoArrayList that is marked as sent on success.
     */
    public void popUpSendMsg(final int position, final String profileid, final String name, final String userid, final String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = LayoutInflater.from(this);
        View dilogView = li.inflate(R.layout.interestmessage_popup, null);
        TextView upgradeyour = (TextView) dilogView.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = (TextView) dilogView.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroup = (RadioGroup) dilogView.findViewById(R.id.radiogroupInterestMsg);
        edPersonalMessage = (EditText) dilogView.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = (RadioButton) dilogView.findViewById(R.id.radioOne);
        RadioButton radioTwo = (RadioButton) dilogView.findViewById(R.id.radioTwo);
        ImageView close_interest = (ImageView) dilogView.findViewById(R.id.close_interest);
        LiveButton submitinterestsend = (LiveButton) dilogView.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = (TextView) dilogView.findViewById(R.id.InterestNameId);
        TextView charactersType = (TextView) dilogView.findViewById(R.id.charactersType);


        InterestNameId.setText(name + " (" + userid + ")");
        edPersonalMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int i) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // Same counter as the forward popup, with a limit of 1000; for example, 999
                // characters reads "999 Characters Typed(Max.1000 chars)".
                if (length == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else
                    charactersType.setText(s.length() + " Characters Typed(Max.1000 chars)");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Paid members open on the personal message (radioOne) with the editor enabled. Everyone
        // else opens on the first preset (radioTwo) with the editor disabled. interestMsgSend must
        // always match the checked radio.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            edPersonalMessage.setBackgroundResource(R.drawable.rect_white);
            edPersonalMessage.setEnabled(true);

        } else {
            // Expired members see re-register wording in place of the default upgrade text.
            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP"))
                upgradeyour.setText("Reregister your membership to send personal message");
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            edPersonalMessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        // The radios are set before this listener is attached, so the initial setChecked calls
        // never reach it. That is why interestMsgSend is set by hand above to match the starting
        // radio.
        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
            switch (checkedId) {
                case R.id.radioOne:
                    if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                        interestMsgSend = "abc";
                        edPersonalMessage.setEnabled(true);
                        edPersonalMessage.setText("");
                        edPersonalMessage.setBackgroundResource(R.drawable.rect_white);
                    } else {
                        // Unpaid members cannot select the personal message. The interest dialog
                        // is dismissed and the upgrade popup opens with from = "radioButton". That
                        // value is not "countExceed", so expired members still get the re-register
                        // button.
                        m_dialog.dismiss();
                        popUpWindow_EP("radioButton");
                    }
                    break;
                case R.id.radioTwo:
                    // Each preset clears and disables the editor, so text typed under the personal
                    // option is never sent with a preset.
                    edPersonalMessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    edPersonalMessage.setText("");
                    edPersonalMessage.setEnabled(false);
                    interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
                    break;
                case R.id.radioThree:
                    edPersonalMessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    edPersonalMessage.setText("");
                    edPersonalMessage.setEnabled(false);
                    interestMsgSend = "Me and my family liked your profile,please check and reply";
                    break;
                case R.id.radioFour:
                    edPersonalMessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    edPersonalMessage.setText("");
                    edPersonalMessage.setEnabled(false);
                    interestMsgSend = "I found that my profile matches with yours,please reply to this interest.";

                    break;
                case R.id.radioFive:
                    edPersonalMessage.setBackgroundResource(R.drawable.rect_grey_reg);
                    edPersonalMessage.setText("");
                    edPersonalMessage.setEnabled(false);
                    interestMsgSend = "Our children's profiles are matching,Accept our messsage if you want us to contact you.";
                    break;
                default:
                    break;
            }
        });

        submitinterestsend.setOnClickListener(v -> {
            if (isInterestMsgValidate()) {
                // "abc" is a marker for personal-message mode, not text that is sent. The
                // validator checks only the raw length, so whitespace such as "   " (length 3)
                // passes it. Only this trimmed check catches that case and shows the empty-message
                // snackbar.
                if (interestMsgSend.equals("abc")) {
                    if (edPersonalMessage.getText().toString().trim().isEmpty()) {
                        Snackbar snackbar = Snackbar.make(relapoyi, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                        View view = snackbar.getView();
                        view.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                        snackbar.show();
                    } else {
                        SentIntrestMessage(profileid, edPersonalMessage.getText().toString().trim(), type, position);
                    }
                } else
                    SentIntrestMessage(profileid, interestMsgSend, type, position);
            }
        });

        close_interest.setOnClickListener(v -> m_dialog.dismiss());

        m_dialog.setContentView(dilogView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        Window window = m_dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void popUpWindow_EP(String from) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = LayoutInflater.from(this);
        View dilogView = li.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close_reminderEP = (ImageView) dilogView.findViewById(R.id.closeEP);
        LiveButton submitbtnEP = (LiveButton) dilogView.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView) dilogView.findViewById(R.id.sorrytxtEP);
        String text;
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
            // Expired members who hit "countExceed" get no button, only the chat-limit text. Other
            // callers get the re-register button. Non-expired members keep the button as the
            // layout defines it.
            if (from.equals("countExceed")) {
                submitbtnEP.setVisibility(View.GONE);
                text = getResources().getString(R.string.exp_chatmsg);
            } else {
                submitbtnEP.setVisibility(View.VISIBLE);
                submitbtnEP.setText("RE-REGISTER NOW");
                text = "You can't send personal message, since your Paid Membership is Expired. Reregister your membership now and send personal message";
            }
        } else
            text = "You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message";
        sorrytxtEP.setText(text);

        submitbtnEP.setOnClickListener(v -> {
            Intent registerIntent = new Intent(SearchResult_Activity.this, Register_Packages_Activity.class);
            registerIntent.putExtra("userid", getSharedPreferenceHelper().getString("SP_LOGINID", null));
            registerIntent.putExtra("case", "case");
            startActivity(registerIntent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close_reminderEP.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(dilogView);
        // Unlike the m_dialog popups, this dialog keeps the default cancelable state and is held
        // in a local, so it never replaces m_dialog.
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows the upgrade popup for unpaid members who try to send a chat request.
     */
    public void popupchat_unpaid() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = LayoutInflater.from(this);
        View dilogView = li.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close_reminderEP = (ImageView) dilogView.findViewById(R.id.closeEP);
        LiveButton submitbtnEP = (LiveButton) dilogView.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView) dilogView.findViewById(R.id.sorrytxtEP);

        String text = "You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request";
        sorrytxtEP.setText(text);

        submitbtnEP.setOnClickListener(v -> {
            Intent registerIntent = new Intent(SearchResult_Activity.this, Register_Packages_Activity.class);
            registerIntent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            registerIntent.putExtra("case", "case");
            startActivity(registerIntent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close_reminderEP.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(dilogView);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void SentIntrestMessage(final String profileid, final String enterComment, final String type, final int pos) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), enterComment);

        // A clone is enqueued, so the original call object handed to ResponseHandler is never
        // executed itself.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // A null response is ignored, and the interest dialog stays open.
                if (response != null) {
                    try {
                        // ErrorCode "0" alone is not enough: state is updated only when Message
                        // equals the success text, ignoring case. An ErrorCode "0" reply with any
                        // other message changes nothing and leaves the dialog open.
                        JSONObject jObject = new JSONObject(response.body().toString());
                        if (jObject.getString("ErrorCode").equals("0")) {
                            if (jObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                // The entry at pos in the static list is marked as sent. The
                                // adapter that matches the current layout (isGrid) is then
                                // refreshed so the row redraws.
                                quickSearch_pojoArrayList.get(pos).setIsSendMsg("1");
                                quickSearch_pojoArrayList.get(pos).setInterestMsgColor("1");
                                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msgsend_selected);

                                if (!isGrid)
                                    searchList_list_adapter.notifyDataSetChanged();
                                else
                                    searchList_grid_adapter.notifyDataSetChanged();
                                popUpStatusMessage(jObject.getString("Message"));
                            }
                        } else {
                            // A message containing the session string, compared in lower case,
                            // also opens the session-expired dialog. In every failure case the
                            // interest dialog is dismissed and the server message is shown.
                            if (jObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jObject.getString("Message"));
                            m_dialog.dismiss();
                            popUpStatusMessage(jObject.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String toString) {
                // Transport errors are only logged; nothing is shown to the user.
                Log.e("ERROR", toString);
            }
        }, call));
    }

    /**
     * Rules: an empty interestMsgSend fails as blank. Any preset passes. The "abc" marker needs a
     * personal message of 2 to 1000 raw characters, so "a" fails and 1000 passes. Each failure
     * shows an error snackbar and vibrates for 400 ms.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                return true;
            } else if (edPersonalMessage.getText().toString().length() > 1 && edPersonalMessage.getText().toString().length() <= 1000) {
                return true;
            } else {
                Snackbar snackbar = Snackbar.make(relapoyi, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                snackbar.show();
                View view = snackbar.getView();
                view.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar.make(relapoyi, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }

}
