package com.pelvazo.app.architecture.matches.activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_Grid_Adapter_AfterLogin;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_List_Adapter_AfterLogin;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.snackbar.Snackbar;
import java.util.ArrayList;

import ru.katso.livebutton.LiveButton;

/**
 * Activity that receives the grid and list adapters' callbacks and builds the forward, bookmark,
 * interest, reminder and upgrade popups shown from them.
 */
public class MyMatches_AfterLogin extends BaseActivity implements View.OnClickListener,
        MyMatches_List_Adapter_AfterLogin.OptionMenuClicked,
        MyMatches_List_Adapter_AfterLogin.PartnerDetailsClicked,
        MyMatches_List_Adapter_AfterLogin.FeaturedProfile,
        MyMatches_Grid_Adapter_AfterLogin.FeaturedProfile,
        MyMatches_Grid_Adapter_AfterLogin.Bookmarkprofile,
        MyMatches_Grid_Adapter_AfterLogin.Ignoreprofile,
        MyMatches_Grid_Adapter_AfterLogin.Blockprofile,
        MyMatches_Grid_Adapter_AfterLogin.Forwardprofile,
        MyMatches_Grid_Adapter_AfterLogin.OptionMenuClickedGrid,
        MyMatches_List_Adapter_AfterLogin.BookMarkClicked,
        MyMatches_List_Adapter_AfterLogin.ForwardClicked,
        MyMatches_Grid_Adapter_AfterLogin.InterestMessageSend,
        MyMatches_List_Adapter_AfterLogin.ChatClickedList,
        MyMatches_Grid_Adapter_AfterLogin.ProfilePicClicked,
        MyMatches_List_Adapter_AfterLogin.ProfilePicClicker,
        MyMatches_List_Adapter_AfterLogin.InterestMessageSendList,
        ShowSnackBar,ShowPopUp,
        MyMatches_Grid_Adapter_AfterLogin.DetailPageInterface,
        MyMatches_List_Adapter_AfterLogin.DetailPageClicker,
        MyMatches_Grid_Adapter_AfterLogin.ChatClicked,
        CheckTypeChat,
        MyMatches_Grid_Adapter_AfterLogin.XpressMember,
        MyMatches_List_Adapter_AfterLogin.XpressMember {

    /**
     * Holds the interest text to send. The value "abc" marks personal-message mode, in which the
     * typed text is sent instead. Any other non-empty value is a ready-made message sent as it is.
     */
    String interestMsgSend = "";
    EditText recipientName,reciepientemailid,typeMessage,ed_personalmessage,CommentsET;
    /**
     * m_dialog is shared by the forward, bookmark and interest popups, so only one of them exists
     * at a time. m_dialog_reminder is separate, so a reminder can sit over any of them.
     */
    Dialog m_dialog,m_dialog_reminder;
    RelativeLayout relativeMymatches;
    ArrayList<MyMatchesListView> myMatchesListViews = new ArrayList<>();

    //============================================================Forward Dialod Box=======================================================================================================
    public void popUpForward(final int position) {

        // Dismiss the previous shared dialog before the field is reassigned, or it would stay on
        // screen with no reference left to close it.
        if (m_dialog != null) {
            if (m_dialog.isShowing())
                m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = (LayoutInflater.from(this)).inflate(R.layout.forwardprofile_popup, null);

        ImageView close_forwardProfile = (ImageView) view.findViewById(R.id.close_forwardProfile);
        LiveButton submitsaveSearch = (LiveButton) view.findViewById(R.id.submitsaveSearch);
        TextView senderNameTV = (TextView) view.findViewById(R.id.senderNameTV);
        senderNameTV.setText(getSharedPreferenceHelper().getString("SP_NAME", null));

        TextView emailIDSender = (TextView) view.findViewById(R.id.emailIDSender);
        emailIDSender.setText(getSharedPreferenceHelper().getString("SP_EMAIL_ID", null));

        recipientName = (EditText) view.findViewById(R.id.recipientName);
        reciepientemailid = (EditText) view.findViewById(R.id.reciepientemailid);
        typeMessage = (EditText) view.findViewById(R.id.typeMessage);
        TextView resetTV = (TextView) view.findViewById(R.id.resetTV);

        TextView charactersType=(TextView)view.findViewById(R.id.charactersType);

        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only a length of exactly 200 shows the maximum notice. This watcher reports the
                // count but does not cap the input.
                if (s.length() == 200)
                    charactersType.setText("Maximum characters entered");
                else
                    charactersType.setText(s.length()+" Characters Typed(Max.200 chars)");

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
            if(validate()) {
                // position was captured when the popup opened, so myMatchesListViews must still
                // hold that index when submit is pressed.
                forwardProfileAPI(myMatchesListViews.get(position).getUserId(), reciepientemailid.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());

            }
        });
        // Dismisses through the field, not a local. That is this popup because opening another one
        // replaces it first.
        close_forwardProfile.setOnClickListener(view1 -> m_dialog.dismiss());

        m_dialog.setContentView(view);
        // Back and outside taps do not close it; only the close icon or a flow that dismisses it.
        m_dialog.setCancelable(false);
        m_dialog.show();
        // Full screen width and content height, applied once the dialog is showing.
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }
    //===========================================================BOOKMARK Dialog Box===================================================================================

    public void popUpBookMark(final int position,String receipientname,String receipienid,final String type) {

        // Same replace-and-dismiss rule as the forward popup, since this shares m_dialog.
        if (m_dialog != null) {
            if (m_dialog.isShowing())
                m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = (LayoutInflater.from(this)).inflate(R.layout.bookmarkpopup, null);

        ImageView closeIcon = view.findViewById(R.id.close_forwardProfile);
        LiveButton submitButton = view.findViewById(R.id.submitbookmark);

        TextView bookmarklength=(TextView)view.findViewById(R.id.textsizebm);

        TextView bookmarkname=(TextView)view.findViewById(R.id.bookmarkName);
        bookmarkname.setText("BOOKMARK "+receipientname+" "+"'S");
        TextView profileid=(TextView)view.findViewById(R.id.profileid);
        profileid.setText("PROFILE"+" "+"("+receipienid+")");
        CommentsET = view.findViewById(R.id.CommentsET);
        CommentsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same counter rule as the forward popup, with a limit of 400 characters.
                if(s.length()==400){
                    bookmarklength.setText("Maximum characters entered");
                }else{
                    bookmarklength.setText(String.valueOf(s.length()) + " characters typed. ");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        submitButton.setOnClickListener(v -> {
            if (validateBookmark()) {
                // Uses the position captured at open time to pick the user id. The index must
                // still be valid on submit.
                bookMarkProfile(myMatchesListViews.get(position).getUserId(), CommentsET.getText().toString(), type, position);
            }
        });

        closeIcon.setOnClickListener(view1 -> m_dialog.dismiss());

        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //=================================================================Interest Send Message===========================================================

    public void popUpSendMsg(final int position, final String profileid,String receipientName,String userid,final String type) {

        // Shares m_dialog with the forward and bookmark popups, so any of those still open is
        // closed here.
        if (m_dialog != null) {
            if (m_dialog.isShowing())
                m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = (LayoutInflater.from(this)).inflate(R.layout.interestmessage_popup, null);

        LinearLayout linearcustommsg=(LinearLayout)view.findViewById(R.id.linearcustommsg);
        TextView upgradeyour=(TextView)view.findViewById(R.id.upgradeyour);
        TextView paidmemberonly=(TextView)view.findViewById(R.id.paidmemberonly);


        RadioGroup radiogroupInterestMsg = view.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = view.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = view.findViewById(R.id.radioOne);
        RadioButton radioTwo = view.findViewById(R.id.radioTwo);
        ImageView close_interest = view.findViewById(R.id.close_interest);
        LiveButton submitinterestsend = view.findViewById(R.id.submitinterestsend);

        TextView InterestNameId=(TextView)view.findViewById(R.id.InterestNameId);
        TextView charactersType=(TextView)view.findViewById(R.id.charactersType);
        InterestNameId.setText(receipientName+" "+"("+userid+")");

        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same counter rule, with a limit of 1000 characters. That matches the upper bound
                // checked in isInterestMsgValidate.
                if (s.length() == 1000)
                    charactersType.setText("Maximum characters entered");
                else
                    charactersType.setText(s.length()+" Characters Typed(Max.1000 chars)");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // The initial radio state is set before the change listener is attached below, so this
        // choice does not run through the switch. For an unpaid user that matters: selecting
        // radioOne there would dismiss the dialog.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            radioOne.setChecked(true);
            // Paid members start in personal-message mode with the field enabled.
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            // Expired members ("EXP") get re-register wording instead of the default upgrade text.
            // Both are shown for every unpaid member.
            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                upgradeyour.setText("Reregister your membership to send personal message");
            }

            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);

            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            // Unpaid members start on radioTwo. This text must match the radioTwo case so the
            // default and a re-selection send the same message.
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }


        radiogroupInterestMsg.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.radioOne:

                    // Only paid members can switch to a personal message. Others lose this dialog
                    // and get the upgrade prompt, so the interest has to be reopened.
                    if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                    } else {
                        m_dialog.dismiss();
                        popUpWindow_EP();
                    }
                    break;
                case R.id.radioTwo:
                    // Each ready-made option clears and disables the field, so text typed in
                    // personal mode is never kept once another option is picked.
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
            }

        });


        submitinterestsend.setOnClickListener(v -> {
            if (isInterestMsgValidate()) {
                // Personal mode also checks the trimmed text. Whitespace-only input such as "  "
                // passes the length check in isInterestMsgValidate (length 2) but is stopped here.
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        Snackbar mySnackbar = Snackbar.make(relativeMymatches, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                        mySnackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        mySnackbar.show();
                    } else {

                        // The trimmed text is sent, not the raw field content.
                        SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), type, position);
                    }
                } else {
                    SentIntrestMessage(profileid, interestMsgSend, type, position);
                }
            }
        });
        close_interest.setOnClickListener(view1 -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    //==========================================================================Reminder=========================================================

    public void popSendReminder(final String profileid) {
        // The reminder has its own dialog field, so it only replaces an earlier reminder and
        // leaves m_dialog untouched.
        if (m_dialog_reminder != null) {
            if (m_dialog_reminder.isShowing())
                m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(this);
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = (LayoutInflater.from(this)).inflate(R.layout.reminder_popup, null);

        LiveButton submitYes = view.findViewById(R.id.submitYes);
        LiveButton submitNo = view.findViewById(R.id.submitNo);
        ImageView close_reminder = view.findViewById(R.id.close_reminder);

        submitYes.setOnClickListener(v -> {
            //remindAPI Here
            reminderAPI(profileid);
        });

        submitNo.setOnClickListener(v -> m_dialog_reminder.dismiss());

        close_reminder.setOnClickListener(view1 -> m_dialog_reminder.dismiss());

        m_dialog_reminder.setContentView(view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    //=============================================================Expired Member==========================================================
    private void popUpWindow_EP() {

        // Uses a local dialog, not m_dialog, so it can be shown after the interest dialog is
        // dismissed. It stays cancelable because setCancelable is not called.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeIcon = view.findViewById(R.id.closeEP);
        LiveButton submitButton = (LiveButton) view.findViewById(R.id.submitbtep);
        TextView sorryText = (TextView) view.findViewById(R.id.sorrytxtEP);

        String str;
        // "EXP" means an expired paid membership and gets re-register wording. Every other type
        // gets the upgrade wording.
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
            submitButton.setText("RE-REGISTER NOW");
            str = "you can't send personal message, since your Paid Membership is expired. Re-register your membership now and send personal message";
        } else {
            str = "You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message";
        }
        sorryText.setText(str);

        submitButton.setOnClickListener(view1 -> {
            Intent intent = new Intent(this, Register_Packages_Activity.class);
            // SP_LOGINID falls back to 0 when it is not stored.
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        closeIcon.setOnClickListener(view12 -> dialog.dismiss());

        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void popUpEXPChatrequest() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeIcon = view.findViewById(R.id.closeEP);
        LiveButton submitButton = (LiveButton) view.findViewById(R.id.submitbtep);
        TextView sorryText = (TextView) view.findViewById(R.id.sorrytxtEP);

        // Text is filled only for "EXP". For any other type the message stays empty and the button
        // keeps its layout label.
        String str="";
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
            submitButton.setText("RE-REGISTER NOW");
            str = getResources().getString(R.string.exp_sendchatrequest);
        }
        sorryText.setText(str);

        submitButton.setOnClickListener(view1 -> {
            Intent intent = new Intent(this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        closeIcon.setOnClickListener(view12 -> dialog.dismiss());

        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Fixed unpaid-member wording for chat requests. It does not check SP_TYPE.
     */
    public void popupchat_unpaid() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeIcon = view.findViewById(R.id.closeEP);
        LiveButton submitButton = (LiveButton) view.findViewById(R.id.submitbtep);
        TextView sorryText = (TextView) view.findViewById(R.id.sorrytxtEP);

        String str="You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request";

        sorryText.setText(str);

        submitButton.setOnClickListener(view1 -> {
            Intent intent = new Intent(this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        closeIcon.setOnClickListener(view12 -> dialog.dismiss());

        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //===========================================Validate Interest Message=============================================================
    public boolean isInterestMsgValidate() {
        boolean validate = false;

        // An empty interestMsgSend means no option has been applied yet.
        if (interestMsgSend.length() > 0) {
            // The check ignores case here, while submit compares "abc" exactly. Only the lowercase
            // value is ever assigned, so both agree.
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                validate = true;
            } else {
                // The length is untrimmed, and a single character is rejected. For example "a"
                // fails, while "ab" and a 1000-character text pass.
                if ((ed_personalmessage.getText().toString().length() > 1) && ed_personalmessage.getText().toString().length() <= 1000) {
                    validate = true;
                } else {
                    Snackbar mySnackbar = Snackbar.make(relativeMymatches, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    mySnackbar.show();
                    mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // 400 ms vibration alongside the error snackbar.
                    vibrator.vibrate(400);
                }
            }

        } else {
            Snackbar mySnackbar = Snackbar.make(relativeMymatches, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            mySnackbar.show();
            mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        }
        return validate;
    }

}
