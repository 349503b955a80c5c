/*
 * Reads the interest and the tab from the launching intent, shows the other member, then fetches
 * the message thread; the status that this fetch and each answer return decides which buttons
 * showActions reveals. Every answer goes through send, which posts the call, records RESULT_OK
 * with the server message and the row position, updates the local status and fetches the thread
 * again. One dialog field is shared by the answer, status and upgrade popups. Whether the member
 * is paid comes from SP_TYPE and decides whether personal messages can be written.
 */
package com.pelvazo.app.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belneno.zocbase.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.DetailMessages;
import com.pelvazo.app.Entities.InterestMessage_Pojo;
import com.pelvazo.app.Entities.ReplyMsgBody;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.WebServiceHelper.Web_Interface;
import com.pelvazo.app.architecture.interestMessages.adapters.MR_InterestRecieved_DetailPage_Adapter;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.databinding.ActivityMrInterestRecievedBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;
import ru.katso.livebutton.LiveButton;

/**
 * One interest message or photo request opened from a tab of InterestMessage_RecievedDetail_Activity:
 * the other member, the messages exchanged, and the answers that fit the tab ("type" extra): accept,
 * decline or respond later to a received interest, reply to an accepted one, remind or withdraw a sent
 * one, send or refuse a photo password. Any change sets RESULT_OK, which reloads the tab.
 */
public class MR_InterestRecieved_Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Start of the reply countdown shown under the reply box; the watcher recomputes it from the
     * current length on each edit.
     */
    static final int MAX_REPLY = 300;

    ActivityMrInterestRecievedBinding binding;
    InterestMessage_Pojo interestMessage_pojo;
    /**
     * Tab key from the "type" extra; the code compares it with "interestmsgrecieved",
     * "awatingmyreply", "SInterestSent", "SReplyPending", "PhotoPasswordReceive",
     * "PhotoPasswordSent" and "PhotoRequestSent".
     */
    String type = "";
    int position;
    /**
     * Starts from the interest passed in, then is replaced by the server's status after each fetch
     * and by newStatus after each successful answer.
     */
    String status = "";
    ArrayList<DetailMessages> detailMessages = new ArrayList<>();
    MR_InterestRecieved_DetailPage_Adapter detailPage_adapter;
    /**
     * Holds whichever popup was opened last; popUpStatusMessage and popupchat_unpaid dismiss it
     * first if it is still showing.
     */
    Dialog m_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMrInterestRecievedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarColorBlue);

        // Sent back in the result so the calling tab knows which row changed; it defaults to 0
        // when absent.
        position = getIntent().getIntExtra("position", 0);
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        // The "Obj" extra is required: the next line reads its status at once.
        interestMessage_pojo = (InterestMessage_Pojo) getIntent().getSerializableExtra("Obj");
        status = interestMessage_pojo.getStatus() == null ? "" : interestMessage_pojo.getStatus();

        // A member whose SP_SEX is "F" gets the male placeholder while the photo loads, and any
        // other value gets the female one.
        int placeholder = getSharedPreferenceHelper().getString("SP_SEX", "").equals("F") ? R.drawable.male_placeholder : R.drawable.female_placeholder;
        Glide.with(this).load(interestMessage_pojo.getImagepath()).placeholder(placeholder).dontAnimate().into(binding.profilepic);
        binding.username.setText(interestMessage_pojo.getFullName());
        binding.chavaranickname.setText(interestMessage_pojo.getUsername());
        binding.dobTV.setText(interestMessage_pojo.getAge() + " yrs, " + interestMessage_pojo.getHeight() + " cm");
        binding.detailedhieght.setText(interestMessage_pojo.getDenomination());
        binding.tveducation.setText(interestMessage_pojo.getEducation() + ", " + interestMessage_pojo.getProfessionalDetails() + ", " + interestMessage_pojo.getWorkplace());
        // Tabs that isSentSide recognises read "Sent on", and all other tabs read "Received on".
        binding.recievedDateTv.setText((isSentSide() ? "Sent on " : "Received on ")
                + new DayFormating().datetimeformat_interestmsg(interestMessage_pojo.getSentDate()));
        // The photo check comes first, so "PhotoRequestSent" is titled "Photo Request" even though
        // it is also on the sent side.
        binding.toolbartitleint.setText(isPhoto() ? "Photo Request" : isSentSide() ? "Interest Sent" : "Interest Received");
        binding.shortlistedUserids.setText(interestMessage_pojo.getStatus());

        detailPage_adapter = new MR_InterestRecieved_DetailPage_Adapter(this, detailMessages);
        binding.interestmsgrecieList.setLayoutManager(new LinearLayoutManager(this));
        binding.interestmsgrecieList.setAdapter(detailPage_adapter);

        binding.maxChara.setText(MAX_REPLY + " characters left");
        binding.etReplymsgContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count follows the trimmed-or-not current text: 12 characters typed gives
                // "288 characters left".
                binding.maxChara.setText((MAX_REPLY - s.length()) + " characters left");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.acceptBtn.setOnClickListener(this);
        binding.declineBtn.setOnClickListener(this);
        binding.respondLater.setOnClickListener(this);
        binding.replyButton.setOnClickListener(this);
        binding.sendReminder.setOnClickListener(this);
        binding.cancelbtn.setOnClickListener(this);
        binding.PhotorequestButton.setOnClickListener(this);
        binding.closebttn.setOnClickListener(this);
        // Buttons are first chosen from the status in the extra; getMessageAPI later replaces the
        // status and calls showActions again.
        showActions();
        getMessageAPI();
    }

    boolean isSentSide() {
        // The "S" prefix covers "SInterestSent" and "SReplyPending", while the two photo tabs on
        // the sent side start with "Photo" and must be listed by name.
        return type.startsWith("S") || type.equals("PhotoPasswordSent") || type.equals("PhotoRequestSent");
    }

    boolean isPhoto() {
        return type.startsWith("Photo");
    }

    boolean isPending() {
        // Unread, Read and Respond Later all mean no answer yet, compared ignoring case.
        return status.equalsIgnoreCase("Unread") || status.equalsIgnoreCase("Read") || status.equalsIgnoreCase("Respond Later");
    }

    /** Shows only the answers that fit the tab and the interest's state. */
    void showActions() {
        // Accept, decline and respond later appear only on the two received tabs while the
        // interest is still pending.
        boolean received = type.equals("interestmsgrecieved") || type.equals("awatingmyreply");
        boolean sent = type.equals("SInterestSent") || type.equals("SReplyPending");
        // A reply is offered only on an accepted interest, never on a photo request.
        boolean accepted = status.equalsIgnoreCase("Accepted") && !isPhoto();
        // The password row needs both the received-password tab and a button status of 1, which
        // send resets to 0 after the password is sent or the request declined.
        boolean passwordAsked = type.equals("PhotoPasswordReceive") && interestMessage_pojo.getSendphotopasswordButtonStatus() == 1;
        binding.relativeAcceptancesDeclineRespondlater.setVisibility(received && isPending() ? View.VISIBLE : View.GONE);
        // Respond Later is hidden once that is already the status, so it can't be chosen twice.
        binding.respondLater.setVisibility(status.equalsIgnoreCase("Respond Later") ? View.GONE : View.VISIBLE);
        binding.replyMsg.setVisibility(accepted ? View.VISIBLE : View.GONE);
        // Example: tab "SInterestSent", status "Read" and reminder status 0 show Send Reminder;
        // once the reminder status is 1 the button hides and the label reads "Reminder Sent".
        binding.sendReminder.setVisibility(sent && isPending() && interestMessage_pojo.getMsgRemainderStatus() == 0 ? View.VISIBLE : View.GONE);
        binding.reminderTV.setText(interestMessage_pojo.getMsgRemainderStatus() == 0 ? "Send Reminder" : "Reminder Sent");
        binding.photorequest.setVisibility(passwordAsked ? View.VISIBLE : View.GONE);
        // The cancel button serves two tabs: it withdraws a pending sent interest, or declines a
        // photo password request, and the next line labels it to match.
        binding.cancelbtn.setVisibility((sent && isPending()) || passwordAsked ? View.VISIBLE : View.GONE);
        binding.cancelbuttontxt.setText(passwordAsked ? "Decline Request" : "Withdraw Interest");
    }

    @Override
    public void onClick(View v) {
        // The clicked view is matched by identity against the binding's views, not by id.
        if (v == binding.acceptBtn) {
            popUpAnswer(true);
        } else if (v == binding.declineBtn) {
            popUpAnswer(false);
        } else if (v == binding.respondLater) {
            int me = getSharedPreferenceHelper().getInt("SP_LOGINID", 0);
            // Passing "Respond Later" lets send hide this button through showActions once the
            // server agrees.
            send(api().RespondLaterInterestMessage(me, interestMessage_pojo.getMessageId()), "Respond Later");
        } else if (v == binding.replyButton) {
            replyAPI();
        } else if (v == binding.sendReminder) {
            // No new status is given; send recognises the reminder by its URL path instead and
            // marks it sent.
            send(api().SendReminder(interestMessage_pojo.getUserId(), getSharedPreferenceHelper().getInt("SP_LOGINID", 0)), null);
        } else if (v == binding.cancelbtn) {
            int me = getSharedPreferenceHelper().getInt("SP_LOGINID", 0);
            if (type.equals("PhotoPasswordReceive")) {
                // Declining a password request passes the other member's id first and the word
                // "PasswordRequest".
                send(api().cancelSentRequest(interestMessage_pojo.getUserId(), me, "PasswordRequest", interestMessage_pojo.getMessageId()), "Declined");
            } else {
                // Withdrawing passes the member's own id first as text, then the other member's
                // id, which Integer.valueOf needs to be a decimal number or the click throws
                // NumberFormatException.
                send(api().cancelSentRequest(String.valueOf(me), Integer.valueOf(interestMessage_pojo.getUserId()), "Interest", interestMessage_pojo.getMessageId()), "Cancelled");
            }
        } else if (v == binding.PhotorequestButton) {
            // The password argument is sent as an empty string, and success records "Password
            // Sent", which hides the password row.
            send(api().SentPhotoPassword(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Integer.valueOf(interestMessage_pojo.getUserId()), ""), "Password Sent");
        } else if (v == binding.closebttn) {
            finish();
        }
    }

    /**
     * A new Retrofit interface is built on each call, carrying the stored SESSIONID.
     */
    Web_Interface api() {
        return new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""));
    }

    /** The messages of this interest or request, oldest first. */
    public void getMessageAPI() {
        // The thread is looked up by message id, tab type, the member's own login id and the other
        // member's id.
        Call<JsonObject> call = api().GetMessage(interestMessage_pojo.getMessageId(), type,
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0), interestMessage_pojo.getUserId());
        // A clone is enqueued while the original call is handed to ResponseHandler along with the
        // callback.
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                try {
                    // The Gson body is re-parsed with org.json; a null body or any missing key
                    // throws and ends in the catch, leaving the screen as it was.
                    JSONObject json = new JSONObject(response.body().toString());
                    if (json.getString("ErrorCode").equals("0")) {
                        JSONObject data = json.getJSONObject("Data");
                        JSONArray messages = data.getJSONArray("Messages");
                        // The list is emptied and refilled in place because the adapter was built
                        // on this same list object.
                        detailMessages.clear();
                        for (int i = 0; i < messages.length(); i++) {
                            DetailMessages message = new DetailMessages();
                            message.setMessagedate(new DayFormating().datetimeformat_interestmsg(messages.getJSONObject(i).getString("MessageDate")));
                            message.setMessage(messages.getJSONObject(i).getString("Message"));
                            detailMessages.add(message);
                        }
                        detailPage_adapter.updateList();
                        // The server's status overrides any status set locally by send, and the
                        // buttons are recomputed from it.
                        status = data.getString("Status");
                        binding.shortlistedUserids.setText(status);
                        showActions();
                    } else if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                        new SessionExpiredDialogClass(MR_InterestRecieved_Activity.this, json.getString("Message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network errors are ignored here, so the thread simply stays empty.
            @Override
            public void getError(Call<JsonObject> call, String error) {
            }
        }, call));
    }

    /**
     * Accept or decline with one of the set messages; a personal message is for paid members only.
     */
    public void popUpAnswer(final boolean accept) {
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Accepting and declining use different layouts with different radio ids, but the same
        // flow.
        View view = LayoutInflater.from(this).inflate(accept ? R.layout.interestmsgacceptpopup : R.layout.declineinterestmsg, null);
        // texts and ids run in parallel: texts[i] labels the radio found by ids[i], and the submit
        // handler maps the checked radio back to texts[i].
        String[] texts = accept ? new String[]{
                "I am interested in your profile. Please contact me.",
                "I like your profile. Let us take this forward.",
                "Thank you for your interest. Our family will contact you.",
                "I accept your interest. Please send me your contact details.",
                "Thank you. I would like to know more about you."} : new String[]{
                "Thank you for your interest, but I am not interested.",
                "Sorry, our expectations do not match.",
                "Sorry, I have already found a match.",
                "Thank you, but the family is not interested.",
                "Sorry, I am not looking for a match now."};
        int[] ids = accept ? new int[]{R.id.radioOne, R.id.radioTwo, R.id.radioThree, R.id.radioFour, R.id.radioFive}
                : new int[]{R.id.radioOne_decl, R.id.radioTwo_decl, R.id.radioThree_decl, R.id.radioFour_decl, R.id.radioFive_decl};
        final RadioButton[] radios = new RadioButton[ids.length];
        for (int i = 0; i < ids.length; i++) {
            radios[i] = view.findViewById(ids[i]);
            radios[i].setText(texts[i]);
            final int k = i;
            radios[i].setOnClickListener(r -> {
                // Each tap checks the tapped radio and unchecks the other four, keeping exactly
                // one choice checked.
                for (RadioButton other : radios) other.setChecked(other == radios[k]);
            });
        }
        // The first set message is preselected, so submitting without a choice still sends
        // texts[0].
        radios[0].setChecked(true);
        ((TextView) view.findViewById(R.id.InterestNameId)).setText(accept ? "ACCEPT INTEREST" : "DECLINE INTEREST");
        ((TextView) view.findViewById(R.id.inteName)).setText(interestMessage_pojo.getFullName() + " (" + interestMessage_pojo.getUsername() + ")");
        // Only the accept layout has a personal message box; for decline this stays null and the
        // set message is always used.
        final EditText personal = accept ? (EditText) view.findViewById(R.id.ed_personalmessage) : null;
        if (accept) {
            // Free members see the box disabled, along with the paid-members notice and an upgrade
            // link that opens the packages.
            boolean paid = isPaid();
            personal.setEnabled(paid);
            view.findViewById(R.id.paidmemberonly).setVisibility(paid ? View.GONE : View.VISIBLE);
            View upgrade = view.findViewById(R.id.upgradeyour);
            upgrade.setVisibility(paid ? View.GONE : View.VISIBLE);
            upgrade.setOnClickListener(u -> openPackages());
        }
        LiveButton submit = view.findViewById(R.id.submitinterestsend);
        submit.setText(accept ? "Accept" : "Decline");
        submit.setOnClickListener(s -> {
            String message = texts[0];
            // The checked radio's text wins over the default; for example, with the third radio
            // checked and only spaces in the box, the third set message is sent.
            for (int i = 0; i < radios.length; i++) if (radios[i].isChecked()) message = texts[i];
            // A non-blank personal message, trimmed, replaces the set message.
            if (personal != null && personal.getText().toString().trim().length() > 0) {
                message = personal.getText().toString().trim();
            }
            // The popup closes before the call, and send then reuses m_dialog for the status
            // popup.
            m_dialog.dismiss();
            int me = getSharedPreferenceHelper().getInt("SP_LOGINID", 0);
            Call<JsonObject> call = accept
                    ? api().AcceptInterestMessage(interestMessage_pojo.getUserId(), me, message, interestMessage_pojo.getMessageId())
                    : api().DeclineInterestMessage(interestMessage_pojo.getUserId(), me, message, interestMessage_pojo.getMessageId());
            send(call, accept ? "Accepted" : "Declined");
        });
        ((ImageView) view.findViewById(R.id.close_interest)).setOnClickListener(c -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        // Not cancellable, so only the close icon or submit leaves the popup.
        m_dialog.setCancelable(false);
        m_dialog.show();
        // The width is set after show so the dialog spans the screen.
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /** Paid members write personal messages; free, hidden and expired ones choose a set message. */
    boolean isPaid() {
        String sp = getSharedPreferenceHelper().getString("SP_TYPE", "");
        // Unpaid means an empty type, FM, ON, HD, or any code starting with "E"; for example "EX"
        // is unpaid.
        return !(sp.isEmpty() || sp.equals("FM") || sp.equals("ON") || sp.equals("HD") || sp.startsWith("E"));
    }

    public void replyAPI() {
        String text = binding.etReplymsgContent.getText().toString().trim();
        // An empty reply is rejected before the paid check, so a free member with an empty box
        // sees the prompt rather than the upgrade popup.
        if (text.isEmpty()) {
            popUpStatusMessage("Please enter your message.");
            return;
        }
        if (!isPaid()) {
            popupchat_unpaid();
            return;
        }
        int me = getSharedPreferenceHelper().getInt("SP_LOGINID", 0);
        // The own id goes in as text and the other member's id as an Integer, which must parse or
        // this throws NumberFormatException.
        ReplyMsgBody body = new ReplyMsgBody(String.valueOf(me), Integer.valueOf(interestMessage_pojo.getUserId()), interestMessage_pojo.getMessageId(), text);
        // A reply does not change the status; the refetch after success shows the new message.
        send(api().AcceptanceReplysent(body), null);
    }

    /**
     * Sends one answer. On success the tab is told to reload, the new status (if any) is shown and the
     * messages are read again; otherwise the server's message is shown.
     */
    void send(Call<JsonObject> call, final String newStatus) {
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                try {
                    JSONObject json = new JSONObject(response.body().toString());
                    if (json.getString("ErrorCode").equals("0")) {
                        // Each success overwrites the result, so the caller receives the last
                        // server message and this row's position when the screen closes.
                        setResult(Activity.RESULT_OK, new Intent().putExtra("resultList", json.getString("Message")).putExtra("position", position));
                        if (newStatus != null) status = newStatus;
                        // A reminder is recognised by the request URL ending in "SendReminder";
                        // setting the flag to 1 hides the reminder button and changes its label.
                        if (call.request().url().encodedPath().endsWith("SendReminder")) interestMessage_pojo.setMsgRemainderStatus(1);
                        // After a password is sent or a request declined, the password row must
                        // not return, so its button status is cleared.
                        if (status.equals("Password Sent") || status.equals("Declined")) interestMessage_pojo.setSendphotopasswordButtonStatus(0);
                        // Clearing the reply box also resets the countdown through the text
                        // watcher.
                        binding.etReplymsgContent.setText("");
                        showActions();
                        popUpStatusMessage(json.getString("Message"));
                        // The thread is fetched again, and that fetch also replaces the local
                        // status with the server's status.
                        getMessageAPI();
                    } else if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                        new SessionExpiredDialogClass(MR_InterestRecieved_Activity.this, json.getString("Message"));
                    } else {
                        popUpStatusMessage(json.getString("Message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
            }
        }, call));
    }

    void popUpStatusMessage(String msg) {
        // Any popup still open in the shared field is closed first, so only one popup shows at a
        // time.
        if (m_dialog != null && m_dialog.isShowing()) m_dialog.dismiss();
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.popupstatus, null);
        ((TextView) view.findViewById(R.id.textst)).setText(msg);
        view.findViewById(R.id.okst).setOnClickListener(v -> m_dialog.dismiss());
        view.findViewById(R.id.closest).setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        // Only the OK or close buttons dismiss it.
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /** The upgrade popup a free member gets for a personal reply. */
    public void popupchat_unpaid() {
        if (m_dialog != null && m_dialog.isShowing()) m_dialog.dismiss();
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);
        ((TextView) view.findViewById(R.id.sorrytxtEP)).setText("You can't send personal messages since you are not a paid member. Upgrade your membership now and reply.");
        // The upgrade button opens the packages but leaves this popup open behind them.
        view.findViewById(R.id.submitbtep).setOnClickListener(v -> openPackages());
        view.findViewById(R.id.closeEP).setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Opens the packages with the member's login id and the "case" extra, the same extras MyPage
     * passes.
     */
    void openPackages() {
        Intent intent = new Intent(this, Register_Packages_Activity.class);
        intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        intent.putExtra("case", "case");
        startActivity(intent);
    }
}
