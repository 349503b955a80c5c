package com.pelvazo.app.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belneno.zocbase.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.interfaces.onWarningpopUp;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Handles the partner profile actions shown here: bookmarking with a comment, sending an interest
 * message, and upgrade prompts for members who are not paid.
 */
public class PartnerProfileDetails_Activity extends BaseActivity implements View.OnClickListener, onWarningpopUp {
    TextView totalPhoto;
    ImageView profileImageBlur, bookmarks,
            sendmessage;
    EditText  CommentsET,ed_personalmessage;
    Dialog m_dialog;

    ArrayList<StatusPOJO> statusPOJOArrayList;
    /**
     * interestMsgSend holds either the "abc" sentinel or the preset text to send. It is empty
     * until popUpSendMsg sets it.
     */
    String interestMsgSend = "", partnername = "";
    /**
     * Set to 1 once a bookmark request succeeds. Nothing shown here resets it.
     */
    int bookmarkStatus = 0;
    String profileImage;
    String useridpartner;

    JSONObject jsonObjectPersonalDetail;
    String userGender = "";

    private void setProfileNoImg() {
        totalPhoto.setText("0/0 Photos");
        profileImageBlur.setVisibility(View.VISIBLE);
        // Any value other than "F", including the empty default, loads the female placeholder.
        if (userGender.equals("F")) {
            Glide.with(this).load(profileImage).placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(profileImageBlur);
        } else {
            Glide.with(this).load(profileImage).placeholder(R.drawable.female_placeholder).dontAnimate().centerCrop().into(profileImageBlur);
        }
    }

    /**
     * Converts dp to pixels for the current screen and truncates toward zero. For example, 3 dp at
     * density 1.5 gives 4.5, returned as 4.
     */
    private static int dp2px(float dp, Context ctx) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
    }

    public void popUpBookMark() {
        // m_dialog is shared by the bookmark and interest popups. Any open one is closed before
        // the field is replaced, so the earlier window is not left showing. Response handlers
        // dismiss whichever popup the field currently holds.
        if (m_dialog != null) {
            if (m_dialog.isShowing()) {
                m_dialog.dismiss();
            }
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(com.pelvazo.app.R.layout.bookmarkpopup, null);
        ImageView closeBtn = view.findViewById(com.pelvazo.app.R.id.close_forwardProfile);
        LiveButton subBtn = view.findViewById(com.pelvazo.app.R.id.submitbookmark);
        final TextView bookmarklength = view.findViewById(com.pelvazo.app.R.id.textsizebm);
        TextView bookmarkName = view.findViewById(com.pelvazo.app.R.id.bookmarkName);
        // Labels the popup with the partner's name and id as they are stored in the fields.
        bookmarkName.setText("BOOKMARK " + partnername + " 'S");
        TextView profileid = view.findViewById(com.pelvazo.app.R.id.profileid);
        profileid.setText("PROFILE (" + useridpartner + ")");
        // Kept in a field so validateBookmark reads the comment box of the currently open popup.
        CommentsET = view.findViewById(com.pelvazo.app.R.id.CommentsET);
        CommentsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.length();
                // The limit note appears only when the length is exactly 400. Any other length
                // shows the count.
                if (length == 400) {
                    bookmarklength.setText("Maximum characters entered");
                } else {
                    bookmarklength.setText(charSequence.length() + " characters typed. ");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        subBtn.setOnClickListener(view1 -> {
            if (validateBookmark()) {

                try {
                    // The stored userid is decrypted before sending. On any decryption or JSON
                    // failure, the exception is printed and no request is made.
                    bookMarkProfile(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")), CommentsET.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (InvalidParameterSpecException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });

        closeBtn.setOnClickListener(view1 -> {
            m_dialog.dismiss();

        });
        m_dialog.setContentView(view);
        // With cancel disabled, back press and outside touches do nothing. The popup closes only
        // through the close button or a handled server response.
        m_dialog.setCancelable(false);
        m_dialog.show();
        // Applied after show so the full-width, content-height size is set on the displayed
        // window.
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public boolean validateBookmark() {
        // Requires 1 to 400 characters after trimming. Whitespace-only comments are rejected.
        if (CommentsET.getText().toString().trim().length() <= 0) {
            showSnack("Please add the comments about Bookmark");
            return false;
        } else {
            if (CommentsET.getText().toString().trim().length() > 0) {
                if (CommentsET.getText().toString().trim().length() > 400) {
                    showSnack("Please add the comments about Bookmark");
                    return false;
                } else {
                    return true;
                }
            } else {
                showSnack("Please add the comments about Bookmark");
                return false;
            }
        }
    }


    public void bookMarkProfile(final String profileid, final String comments) {
        Call<JsonObject> bookmarkProfile = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BookMarkProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, comments);
        // A clone is enqueued so the original Call stays unexecuted. The original is also passed
        // to ResponseHandler.
        bookmarkProfile.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceCode, Response<JsonObject> response) {
                if (response != null) {

                    JSONObject o = null;
                    try {
                        o = new JSONObject(response.body().toString());


                        // Only ErrorCode "0" together with the exact text "Success" counts as a
                        // bookmark. Any other message under ErrorCode "0" leaves the dialog open
                        // and changes nothing.
                        if ((o.getString("ErrorCode").equals("0"))) {
                            if (o.getString("Message").equals("Success")) {
                                m_dialog.dismiss();
                                // The bookmark icon and bookmarkStatus are updated only on
                                // confirmed success.
                                bookmarks.setBackgroundResource(R.drawable.ic_bookmark_selected);
                                bookmarkStatus = 1;
                                // Index 0 holds this profile's status flags. When the list is
                                // empty, a new entry is added with only the bookmark flag set.
                                if (statusPOJOArrayList.size() == 0) {
                                    StatusPOJO s = new StatusPOJO();
                                    s.setIsblock(0);
                                    s.setIsbookmark(1);
                                    s.setIssendmsg(0);
                                    s.setIsignore(0);
                                    statusPOJOArrayList.add(s);
                                } else {
                                    statusPOJOArrayList.get(0).setIsbookmark(1);
                                }

                                showSnack("Profile BookMark Success");
                            }


                        } else {
                            // A message containing the session string also opens the
                            // session-expired dialog. The popup is closed and the message shown
                            // either way.
                            if (o.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, o.getString("Message"));
                            }
                            m_dialog.dismiss();
                            showSnack(o.getString("Message"));
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> serviceCode, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, bookmarkProfile));
    }

    public void popupchat_unpaid() {
        // A new dialog is built on each call and is not stored in m_dialog, so popUpBookMark and
        // popUpSendMsg do not close it. It stays cancelable.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater mInflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View mCustomView = mInflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = mCustomView.findViewById(R.id.closeEP);
        LiveButton upgradeButton = mCustomView.findViewById(R.id.submitbtep);
        TextView sorry_msg = mCustomView.findViewById(R.id.sorrytxtEP);
        sorry_msg.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");

        // Opens the package screen with the login id, or 0 when none is stored. This dialog stays
        // open underneath.
        upgradeButton.setOnClickListener(view -> {
            Intent intent = new Intent(PartnerProfileDetails_Activity.this, Register_Packages_Activity.class);
            intent.putExtra("userid",getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });

        close.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.setContentView(mCustomView);
        dialog.show();

    }

    public void popUpSendMsg(final String profileid) {
        if (m_dialog != null) {
            if (m_dialog.isShowing()) {
                m_dialog.dismiss();
            }
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.interestmessage_popup, null);
        TextView t1 = view.findViewById(com.pelvazo.app.R.id.upgradeyour);
        TextView t2 = view.findViewById(R.id.paidmemberonly);
        RadioGroup radioGroup = view.findViewById(R.id.radiogroupInterestMsg);
        // Held in a field so validation and the submit handler can read the editor after this
        // method returns.
        ed_personalmessage = view.findViewById(R.id.ed_personalmessage);
        RadioButton r1 = view.findViewById(R.id.radioOne);
        RadioButton r2 = view.findViewById(R.id.radioTwo);
        ImageView closeBtn = view.findViewById(R.id.close_interest);
        LiveButton subBtn = view.findViewById(R.id.submitinterestsend);
        TextView interestName = view.findViewById(R.id.InterestNameId);
        final TextView charactersType = view.findViewById(R.id.charactersType);

        interestName.setText(partnername + " (" + useridpartner + ")");
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.length();
                // Only an exact length of 1000 shows the limit note.
                if (length == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(charSequence.length() + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // "abc" marks that the user types a personal message instead of a preset one
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            t1.setVisibility(View.GONE);
            t2.setVisibility(View.GONE);
            r1.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                t1.setText("Reregister your membership to send personal message");
            }
            t1.setVisibility(View.VISIBLE);
            t2.setVisibility(View.VISIBLE);
            r2.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        // Initial checks above are made before this listener is attached, so they never trigger
        // it. Attaching it earlier would run the radioOne branch for the default selection.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            switch (i) {
                case R.id.radioOne:
                    // Non-paid members choosing a personal message get the upgrade popup instead,
                    // and the interest popup is closed.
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
                    // Each preset clears and disables the editor and sets its text as the message
                    // to send.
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
                default:
                    break;
            }

        });
        subBtn.setOnClickListener(view13 -> {

            if (isInterestMsgValidate()) {
                // For the "abc" sentinel the trimmed editor text is sent. For a preset, the preset
                // text itself is the message body.
                if (interestMsgSend.equals("abc")) {
                    if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                        showSnack("Personal message cannot be empty");
                    } else {
                        SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim());
                    }
                } else {
                    SentIntrestMessage(profileid, interestMsgSend);
                }
            }
        });

        closeBtn.setOnClickListener(view12 -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private void popUpWindow_EP() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater mInflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View mCustomView = mInflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = mCustomView.findViewById(R.id.closeEP);
        LiveButton upgradeButton = mCustomView.findViewById(R.id.submitbtep);
        TextView sorry_msg = mCustomView.findViewById(R.id.sorrytxtEP);
        String message = "";
        // Expired members ("EXP") get re-register wording. All other non-paid members get upgrade
        // wording.
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
            upgradeButton.setText("RE-REGISTER NOW");
            message = "you can't send personal message, since your Paid Membership is Expired. Reregister your membership now and send personal message";
        } else {
            message = "You can't send interest message since you are not a paid member.Upgrade your membership now and send interest message";
        }
        sorry_msg.setText(message);

        upgradeButton.setOnClickListener(view -> {
            Intent intent = new Intent(PartnerProfileDetails_Activity.this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });

        close.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.setContentView(mCustomView);
        dialog.show();
    }


    public boolean isInterestMsgValidate() {
        // An empty message fails. Any value other than the sentinel, compared ignoring case,
        // passes without looking at the editor.
        if (interestMsgSend.length() > 0) {

            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                return true;

            } else {
                // Counts untrimmed characters and accepts 2 to 1000, so a one-character message is
                // rejected here. Whitespace-only text passes this check and is caught by the
                // trimmed emptiness check in the submit handler.
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    showSnack("Personal message cannot be empty");
                    return false;
                }

            }

        } else {
            showSnack("Interest message cannot be blank");
            return false;
        }
    }


    public void SentIntrestMessage(final String profileid, final String enterComment) {
        // The local Call named interestMsgSend shadows the field of the same name, so inside this
        // method that name never refers to the chosen message text. The nickname defaults to null
        // when it is not stored.
        Call<JsonObject> interestMsgSend = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), enterComment);
        // A Retrofit Call can run only once, so a clone is enqueued and the untouched original is
        // handed to ResponseHandler along with it.
        interestMsgSend.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceCode, Response<JsonObject> response) {
                if (response != null) {

                    JSONObject o = null;
                    try {
                        o = new JSONObject(response.body().toString());


                        // Success needs ErrorCode "0" and this exact message, compared ignoring
                        // case. Other messages under ErrorCode "0" leave the popup open.
                        if ((o.getString("ErrorCode").equals("0"))) {
                            if (o.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                // The popup is dismissed before the status message is shown and
                                // the send icon switches to its selected state.
                                m_dialog.dismiss();
                                sendmessage.setBackgroundResource(R.drawable.interest_msgsend_selected);
                                popUpStatusMessage(o.getString("Message"));
                                // As with bookmarks, entry 0 carries the flags. An empty list gets
                                // a new entry with only issendmsg set.
                                if (statusPOJOArrayList.size() == 0) {
                                    StatusPOJO s = new StatusPOJO();
                                    s.setIsblock(0);
                                    s.setIsbookmark(0);
                                    s.setIssendmsg(1);
                                    s.setIsignore(0);
                                    statusPOJOArrayList.add(s);
                                } else {
                                    statusPOJOArrayList.get(0).setIssendmsg(1);
                                }


                            }
                        } else {
                            if (o.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, o.getString("Message"));
                            }
                            // Errors also close the popup and show the server message in the
                            // status popup.
                            m_dialog.dismiss();
                            popUpStatusMessage(o.getString("Message"));

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> serviceCode, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, interestMsgSend));
    }


}
