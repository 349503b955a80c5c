package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Search results screen that receives every grid and list adapter callback. All confirmation and
 * interest popups share the single m_dialog field, so at most one of them is open at a time.
 */
public class SearchResult_Activity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {



    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    /**
     * Rows shared by both the grid and list adapters. Positions passed back from adapter callbacks
     * index into this list.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    /**
     * Listeners call m_dialog.dismiss() through the field when clicked, not through a captured
     * reference. If a newer popup replaces the field, those listeners dismiss the newer dialog.
     */
    Dialog m_dialog;
    /**
     * "abc" is a marker meaning the personal message option is selected, and the text comes from
     * ed_personalmessage. Any other value is canned text that is sent exactly as stored.
     */
    String interestMsgSend;
    EditText ed_personalmessage;
    /**
     * Anchor view for the validation snackbars.
     */
    RelativeLayout relapoyi;
    String from;


    //ignore / block confirmation popup
    private void popupignoreblock(final String parnterid, final int pos, String action) {
        // Dismiss any open popup before building a new one, so the old dialog is not left on
        // screen without a reference.
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        if (action.equals("ignore")) {
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View cview = LayoutInflater.from(this).inflate(R.layout.warning_popup, null);
            TextView bookmarkName = (TextView) cview.findViewById(R.id.bookmarkName);
            TextView profileid = (TextView) cview.findViewById(R.id.profileid);
            TextView textwarning = (TextView) cview.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) cview.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) cview.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) cview.findViewById(R.id.submitNotv);
            bookmarkName.setText("IGNORE");
            profileid.setText("PROFILE");
            textwarning.setText("Are you sure, you wish to ignore this profile?");
            close_reminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            submitYestv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IgnoreProfileAPI(parnterid, pos);
                }
            });

            submitNotv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            m_dialog.setContentView(cview);
            // Back and outside touches do not close the popup. Only the close icon or No dismisses
            // it.
            m_dialog.setCancelable(false);
            // A transparent window background lets the layout's own background shape show without
            // the default dialog frame.
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            m_dialog.show();
        } else {
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View cview = LayoutInflater.from(this).inflate(R.layout.warning_popup, null);
            TextView bookmarkName = (TextView) cview.findViewById(R.id.bookmarkName);
            TextView profileid = (TextView) cview.findViewById(R.id.profileid);
            TextView textwarning = (TextView) cview.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) cview.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) cview.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) cview.findViewById(R.id.submitNotv);
            bookmarkName.setText("BLOCK");
            profileid.setText("PROFILE");
            textwarning.setText("Are you sure, you wish to block this profile?");
            close_reminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            submitYestv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BlockProfileAPI(parnterid, pos);
                }
            });

            submitNotv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            m_dialog.setContentView(cview);
            m_dialog.setCancelable(false);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            m_dialog.show();
        }
    }


    /**
     * position and type are passed through unchanged to SentIntrestMessage, which uses them to
     * update the right row and adapter.
     */
    public void popUpSendMsg(final int position, final String profileid, String name, String userid, final String type) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View cview = LayoutInflater.from(this).inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearcustommsg = (LinearLayout) cview.findViewById(R.id.linearcustommsg);
        TextView upgradeyour = (TextView) cview.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = (TextView) cview.findViewById(R.id.paidmemberonly);
        RadioGroup radiogroupInterestMsg = (RadioGroup) cview.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) cview.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = (RadioButton) cview.findViewById(R.id.radioOne);
        RadioButton radioTwo = (RadioButton) cview.findViewById(R.id.radioTwo);
        ImageView close_interest = (ImageView) cview.findViewById(R.id.close_interest);
        LiveButton submitinterestsend = (LiveButton) cview.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = (TextView) cview.findViewById(R.id.InterestNameId);
        final TextView charactersType = (TextView) cview.findViewById(R.id.charactersType);
        InterestNameId.setText(name + " (" + userid + ")");

        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on each edit. At exactly 1000 characters it shows the
                // maximum notice. Otherwise it shows the count, e.g. 250 characters gives "250
                // Characters Typed(Max.1000 chars)".
                if (s.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A missing IS_PAIDMEMBER flag reads as false, so the user is treated as unpaid. Paid
        // members start on the personal message with the editor enabled. Unpaid members start on
        // the first canned message with the editor disabled.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            // The check-change listener is attached further down, so this setChecked does not fire
            // it. That is why interestMsgSend is assigned by hand in both branches here.
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";

        }

        radiogroupInterestMsg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioOne:
                        // Paid status is read again when the option is picked. An unpaid member
                        // choosing a personal message has the compose popup closed and is shown
                        // the upgrade prompt.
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
                        // Each canned option clears and disables the editor, so text typed earlier
                        // cannot be sent with it.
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
            }
        });

        submitinterestsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two checks run in turn. Whitespace-only text of two or more characters passes
                // isInterestMsgValidate but is caught by the trimmed empty check below.
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            Snackbar snackbar = Snackbar.make(relapoyi, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            snackbar.show();
                        } else {
                            // The trimmed text is sent, so leading and trailing spaces never reach
                            // the server.
                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim(), type, position);
                        }
                    } else {
                        SentIntrestMessage(profileid, interestMsgSend, type, position);
                    }

                }
            }
        });


        close_interest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });

        m_dialog.setContentView(cview);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        m_dialog.show();
    }

    /**
     * Uses its own local dialog, so m_dialog is not replaced. It keeps the default cancelable
     * setting, so back closes it. The upgrade button opens the packages screen without dismissing
     * it.
     */
    private void popUpWindow_EP() {
        final Dialog m_dialogep = new Dialog(this);
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View cview = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeEP = (ImageView) cview.findViewById(R.id.closeEP);
        LiveButton submitbtep = (LiveButton) cview.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView) cview.findViewById(R.id.sorrytxtEP);
        sorrytxtEP.setText("You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message");
        submitbtep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchResult_Activity.this, Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getString("SP_LOGINID", null));
                intent.putExtra("case", "case");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        closeEP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(cview);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        m_dialogep.show();

    }

    /**
     * Same upgrade layout as popUpWindow_EP, with the chat request wording. It has its own local
     * dialog and leaves m_dialog untouched.
     */
    public void popupchat_unpaid() {
        final Dialog m_dialogep = new Dialog(this);
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View cview = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeEP = (ImageView) cview.findViewById(R.id.closeEP);
        LiveButton submitbtep = (LiveButton) cview.findViewById(R.id.submitbtep);
        TextView sorrytxtEP = (TextView) cview.findViewById(R.id.sorrytxtEP);
        sorrytxtEP.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        submitbtep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchResult_Activity.this, Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "case");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });
        closeEP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(cview);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        m_dialogep.show();

    }

    //SEND INTREST MESSAGE WEBSERVICE

    public void SentIntrestMessage(final String profileid, String text, final String type, final int pos) {

        // The session id defaults to "" and the login id to 0 when they are not stored.
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), text
                );
        // A clone is enqueued because a Retrofit Call can run only once. The original stays
        // unexecuted while ResponseHandler also receives it.
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                // A null response is ignored. A non-null response is expected to carry a body.
                if (response != null) {
                    try {
                        JSONObject jobj = new JSONObject(response.body().toString());
                        // ErrorCode "0" alone does not count as sent. Only this exact message
                        // text, compared ignoring case, updates the row and closes the popup. Any
                        // other success text leaves the popup open and shows nothing.
                        if (jobj.getString("ErrorCode").equals("0")) {
                            if (jobj.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                if (type.equals("list")) {
                                    // Marks the row as messaged so the adapter redraws it. pos
                                    // must still index quickSearch_pojoArrayList when the reply
                                    // arrives. type "list" refreshes the list adapter; any other
                                    // value refreshes the grid adapter.
                                    quickSearch_pojoArrayList.get(pos).setIsSendMsg("1");
                                    searchList_list_adapter.notifyDataSetChanged();
                                } else {
                                    quickSearch_pojoArrayList.get(pos).setIsSendMsg("1");
                                    searchList_grid_adapter.notifyDataSetChanged();
                                }
                                popUpStatusMessage(jobj.getString("Message"));
                            }
                        } else {
                            m_dialog.dismiss();
                            popUpStatusMessage(jobj.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String data) {
                Log.e("ERROR", data);
            }
        }, call));
    }

    /**
     * Validation rules. An empty interestMsgSend fails with a "blank" snackbar. With the personal
     * marker, the untrimmed text must be 2 to 1000 characters. Any canned text passes. Each
     * failure also vibrates for 400 ms.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                // For example, "Hi" (length 2) passes and "H" (length 1) fails.
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snackbar = Snackbar.make(relapoyi, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }

            } else {
                return true;
            }


        } else {
            Snackbar snackbar = Snackbar.make(relapoyi, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }


    /**
     * Decides what happens when the user taps send interest. MsgSendStatus false always goes to
     * GetInterestMessageStatusAPI, whatever the balance. With MsgSendStatus true, a
     * BalanceMsgCount above 0 opens the compose popup. A count of 0 or below shows the limit
     * message instead.
     */
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid, final String type) {
        Log.e("Call", "CALLED");
        Log.d("PARTNERID", profileid);
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0)
                );
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        Log.d("RESPPONSE", response.body().toString());
                        JSONObject jobj = new JSONObject(response.body().toString());
                        if (jobj.getString("ErrorCode").equals("0")) {
                            JSONObject jobjData = jobj.getJSONObject("Data");

                            if (jobjData.getInt("BalanceMsgCount") > 0) {
                                if (jobjData.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(position, profileid, name, userid, type);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }

                            } else {
                                if (jobjData.getBoolean("MsgSendStatus")) {
                                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(profileid, position, name, userid, type);
                                }
                            }

                        } else {
                            // Session expiry is detected only when the error Message contains the
                            // R.string.session text. Any other error is shown as a snackbar.
                            if (jobj.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(SearchResult_Activity.this, jobj.getString("Message"));
                            } else {
                                showSnack(jobj.getString("Message"));
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String data) {
                Log.e("ERROR", data);
            }
        }, call));
    }

}
