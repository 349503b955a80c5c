package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.BeldeTro.Models.ReportProfileResponse;
import com.pelvazo.app.Entities.PersonalDetailsPojo;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.interfaces.onWarningpopUp;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;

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

public class PartnerProfileDetails_Activity extends BaseActivity implements View.OnClickListener, onWarningpopUp {
    CoordinatorLayout corTop;
    public PersonalDetailsPojo personalDetailsPojo;
    Dialog m_dialog_fm, m_dialog;
    ArrayList<String> allPicArraylist = new ArrayList<>();
    String profileImage, partnername = "", partnerid = "";
    JSONObject jsonObjectPersonalDetail;
    JSONObject jsonObjectStatusDetails;
    int bookmarkStatus = 0;
    String useridpartner;
    // Guards against double clicks on the chat button
    long mLastClickTime = 0;
    int acceptedmestatus = 0, chatrequestreceivestatus = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bookmarks:
                // A status of 1 means this profile is already bookmarked, so no popup is offered.
                if (bookmarkStatus == 1) {
                    showSnack("This profile is already bookmarked by you. ");
                } else {
                    popUpBookMark();
                }
                break;
            case R.id.chat:
                final String subscriptionType = getSharedPreferenceHelper().getString("SP_TYPE", "");
                // A tap is ignored if it comes within 1000 ms of the last accepted one. For
                // example, last = 5000 and now = 5600 gives 600 < 1000, so it is dropped.
                // elapsedRealtime keeps counting during sleep and is not affected by wall-clock
                // changes.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                }

                // Members under 30 on an MA plan are treated as XPRESS
                if (Integer.parseInt(personalDetailsPojo.getAge()) < 30 && subscriptionType.equals("MA")) {

                    if (!getSharedPreferenceHelper().getString("SP_TYPE", "").equals("ON") &&
                            !getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD") && !getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

                        // Chat goes ahead only if the partner accepted this member's interest or
                        // sent a chat request.
                        if (acceptedmestatus == 1 || chatrequestreceivestatus == 1) {
                            checkchattable();
                        } else {
                            AppConstant.popUPchatnotApplicable(PartnerProfileDetails_Activity.this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), "XPRESS");
                            // The timestamp is reset because no chat was opened, so the next tap
                            // works at once. In the branches that call checkchattable the
                            // timestamp is kept, so a second tap within a second is ignored.
                            mLastClickTime = 0;
                        }
                    } else {
                        AppConstant.popUPchatnotApplicable(PartnerProfileDetails_Activity.this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), "XPRESS");
                        mLastClickTime = 0;
                    }
                } else {
                    // ON, HD and EXP plans always get the not-applicable popup, whatever the
                    // acceptance status.
                    if (!getSharedPreferenceHelper().getString("SP_TYPE", "").equals("ON") &&
                            !getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD") && !getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                        // XPRESS members may chat only after their interest is accepted or a chat
                        // request is received. All other plans go straight to checkchattable.
                        if (subscriptionType.equals("XPRESS") && acceptedmestatus != 1 && chatrequestreceivestatus != 1) {
                            AppConstant.popUPchatnotApplicable(PartnerProfileDetails_Activity.this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), subscriptionType);
                            mLastClickTime = 0;
                        } else {
                            checkchattable();
                        }
                    } else {
                        AppConstant.popUPchatnotApplicable(PartnerProfileDetails_Activity.this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), subscriptionType);
                        mLastClickTime = 0;
                    }
                }

                break;
            case R.id.forward:
                popUpForward();
                break;
            case R.id.optionmenu: {
                // The listener's positions 0, 1 and 2 follow this array order, so reordering the
                // labels means changing the switch cases too.
                final BottomDialog dialog = BottomDialog.newInstance("Please Select",
                        new String[]{"Ignore Profile", "Block", "Report Misuse"});
                dialog.show(getSupportFragmentManager(), "Please Select");
                dialog.setListener(pos -> {
                    switch (pos) {
                        case 0:
                            try {
                                // The user id in the personal details JSON is stored encrypted and
                                // is decrypted before use. Any failure is only printed, and no
                                // dialog opens.
                                popupignoreblock(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")), pos, "ignore");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                // Only the listed checked exceptions are caught here. A runtime
                                // exception, such as a null JSON object, propagates.
                                popupignoreblock(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")), pos, "block");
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
                            }catch (UnsupportedEncodingException e){
                                e.printStackTrace();
                            }
                            break;
                        case 2: {
                            try {
                                popup_reportprofile(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")), pos);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                });
            }
            break;

            case R.id.profileImageBlurs:
                imageclick();
                break;
            case R.id.sendmessage:
                try {
                    String subscriptionType1 = getSharedPreferenceHelper().getString("SP_TYPE", "");
                    // The same under-30 MA rule blocks interest messages and shows an error
                    // instead.
                    if (Integer.parseInt(personalDetailsPojo.getAge()) < 30 && subscriptionType1.equals("MA")) {
                        AppConstant.showSnackError(getApplicationContext(), corTop, getResources().getString(R.string.xpress_interest));
                    } else {
                        InterestMessageCount(HelperClass.decryptMsg(jsonObjectPersonalDetail.getString("userid")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.viewPagerProfilePic:
             try {

                 // The gallery opens in three cases: photos are not restricted and there is no
                 // password; a password is set and has been received; or photos are restricted but
                 // the proposal is "Yes". In any other case the tap does nothing. A missing key
                 // throws JSONException, which is caught, so nothing opens.
                 if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                     Intent i = new Intent(this, GalleryViewPhotos.class);
                     // The list is passed as a Serializable extra under the key "imageList".
                     i.putExtra("imageList", allPicArraylist);
                     startActivity(i);
                 } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                     Intent i = new Intent(this, GalleryViewPhotos.class);
                     i.putExtra("imageList", allPicArraylist);
                     startActivity(i);
                 } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                     Intent i = new Intent(this, GalleryViewPhotos.class);
                     i.putExtra("imageList", allPicArraylist);
                     startActivity(i);
                 }
             }catch (Exception e)
             {
                 e.printStackTrace();
             }

                break;

        }
    }

    /**
     * Only one report dialog exists at a time. An open one is dismissed before a new one is built
     * on the photo-request layout.
     */
    private void popup_reportprofile(String userId, int pos) {

        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.popup_edittxtphotorequest, null);
        final ImageView closest = view.findViewById(R.id.closest);
        final LiveButton okst = view.findViewById(R.id.okst);
        final EditText editText = view.findViewById(R.id.Passw_RequestMsg);
        TextView InterestNameId = view.findViewById(R.id.InterestNameId);
        TextView inteName = view.findViewById(R.id.inteName);

        InterestNameId.setText("Report Misuse");
        okst.setText("REPORT");
        editText.setEnabled(true);
        if (userId != null) {

            // The name shown comes from useridpartner, not from userId.
            inteName.setText(useridpartner);
        }
        okst.setOnClickListener(v -> {

            // A comment made only of spaces is rejected. The text is trimmed before it is sent.
            if (editText.getText().toString().trim().equals("")) {
                Toast toast = Toast.makeText(getApplicationContext(), "Please enter a comment", Toast.LENGTH_SHORT);
                // On API 30 and later, getView() can return null for text toasts, so the red text
                // colour is only applied on earlier versions.
                if (Build.VERSION.SDK_INT < 30) {
                    TextView toastMsg = toast.getView().findViewById(android.R.id.message);
                    toastMsg.setTextColor(Color.RED);
                }
                toast.show();
            } else {
                reportProfile(editText.getText().toString().trim(), userId);
            }
        });

        closest.setOnClickListener(v -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(view);
        // Back presses and outside taps do not close the dialog. Only the close icon or a received
        // response does.
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


    }

    /**
     * isVisible carries the trimmed comment typed in the report dialog. userId must be a decimal
     * integer, otherwise Integer.valueOf throws before any request is sent.
     */
    private void reportProfile(String isVisible, String userId) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ReportMemberProfile(
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0), Integer.valueOf(userId), isVisible, "Fullprofile");
        // A Retrofit Call can run only once. Enqueuing a clone leaves the original call unexecuted
        // so it can be handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        Log.d("Response", response.body().toString());
                        ReportProfileResponse reportProfileResponse = new GsonBuilder().create().fromJson(response.body(), ReportProfileResponse.class);
                        // An error code of 0 means the report was accepted.
                        if (reportProfileResponse.getErrorCode() == 0) {


                            Toast.makeText(PartnerProfileDetails_Activity.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();


                        } else {
                            // If the message contains the session string, the session-expired
                            // dialog is shown in addition to the toast.
                            if (reportProfileResponse.getMessage().toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, reportProfileResponse.getMessage());
                            Toast.makeText(PartnerProfileDetails_Activity.this, reportProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                        // The dialog closes on both success and error codes. With a null body or a
                        // network error it stays open, so the comment is kept for another try.
                        if (m_dialog != null && m_dialog.isShowing()) {
                            m_dialog.dismiss();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String mMessage) {
                Log.e("ERROR", mMessage);
            }
        }, call));
    }

    /**
     * Any open request dialog is replaced. popuptype is passed through unchanged to
     * CH_PhotoRequest.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final String popuptype) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater
                .inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView closest = view.findViewById(R.id.closest);
        LiveButton okst = view.findViewById(R.id.okst);
        final EditText editText = view.findViewById(R.id.Passw_RequestMsg);
        TextView InterestNameId = view.findViewById(R.id.InterestNameId);
        TextView inteName = view.findViewById(R.id.inteName);

        String textblock = "";

        if (msgtype.equals("PasswordRequest")) {
            InterestNameId.setText("PHOTO PASSWORD");
            okst.setText("Send");
            textblock = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
        } else if (msgtype.equals("PhotoRequest")) {
            InterestNameId.setText("Request to Upload Photo");
            okst.setText("Send");
            // INVISIBLE hides the name but keeps its space in the layout.
            inteName.setVisibility(View.INVISIBLE);
            textblock = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }

        editText.setText(textblock);

        okst.setOnClickListener(v -> {

            // The message must have at least 6 characters, and whitespace counts. The prefilled
            // text always passes unless the user shortens it. If msgtype matches neither request
            // type, the field starts empty.
            if (editText.getText().length() > 5) {
                m_dialog_fm.dismiss();
                CH_PhotoRequest(profileid, username, msgtype, editText.getText().toString(), popuptype);
            } else {
                showSnack("Request Msg is Mandatory!");
            }
        });

        closest.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);
        // The dialog can be closed only by the close icon or by sending a valid message.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    private void imageclick() {
        try {
            // Only these two placeholder images count as "no photo". A null profileImage throws,
            // the outer catch absorbs it, and nothing is shown.
            if (profileImage.equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") || profileImage.equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
                // No photo uploaded: offer a photo upload request
                if (personalDetailsPojo.getMagazineViewType() != null) {
                    if (personalDetailsPojo.getMagazineViewType().equals("0")) {
                        if (personalDetailsPojo.getPhotoRequestStatus() == 0) {

                            popUpWindow_FM(partnerid, partnername, "PhotoRequest", "Other");
                        } else {
                            showSnack("You have already sent photo upload request to this member.");
                        }
                    }
                } else {
                    if (personalDetailsPojo.getPhotoRequestStatus() == 0) {

                        popUpWindow_FM(partnerid, partnername, "PhotoRequest", "Other");
                    } else {
                        showSnack("You have already sent photo upload request to this member.");
                    }
                }

            } else {

                // Applies when the photo is visible only after interest acceptance and no proposal
                // exists yet ("nil").
                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").trim().equals("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("nil")) {
                    if (personalDetailsPojo.getMessageSentStatus() == 0) {
                        if (personalDetailsPojo.getMagazineViewType() != null) {
                            if (personalDetailsPojo.getMagazineViewType().equals("0")) {
                                popuPInterestMSGConfirmation(partnerid, partnername, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                            }
                        } else {
                            popuPInterestMSGConfirmation(partnerid, partnername, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                        }
                    } else if (personalDetailsPojo.getMessageSentStatus() == 1 && personalDetailsPojo.getRejectedmestatus() == 1) {
                        showSnack("Sorry! This member declined your interest message.");
                    } else if (personalDetailsPojo.getMessageSentStatus() == 1 && personalDetailsPojo.getMessageRemainderStatus() == 1) {
                        showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                    } else if (personalDetailsPojo.getMessageSentStatus() == 1 && personalDetailsPojo.getMessageRespondLater() == 1) {
                        showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                    } else if (personalDetailsPojo.getMessageSentStatus() == 1) {
                        InterestMessageCount(partnerid);
                    }

                } else {
                    // Applies when the photos are password protected and the password has not been
                    // received yet.
                    if (personalDetailsPojo.getPasswordStatus() == 1 && personalDetailsPojo.getPasswordReceivedStatus() == 0) {
                        if (personalDetailsPojo.getPasswordSendStatus() == 0) {
                            if (personalDetailsPojo.getMagazineViewType() != null) {
                                if (personalDetailsPojo.getMagazineViewType().equals("0")) {
                                    popUpWindow_FM(partnerid, partnername, "PasswordRequest", "Other");
                                }
                            } else {
                                popUpWindow_FM(partnerid, partnername, "PasswordRequest", "Other");
                            }
                        } else if (personalDetailsPojo.getPasswordSendStatus() == 1 && personalDetailsPojo.getPasswordReceivedStatus() == 0 && personalDetailsPojo.getPWDChanged() == 0) {
                            showSnack("You have already sent photo password request to this member.");
                        } else if (personalDetailsPojo.getPWDChanged() == 1 && personalDetailsPojo.getPWDChangedSend() == 0) {
                            showSnack(partnername + " changed password.");
                            // The snack is shown first and the request dialog follows 2500 ms
                            // later, so the message stays readable. Handler() posts to the current
                            // thread's looper.
                            new Handler().postDelayed(() -> {
                                if (personalDetailsPojo.getMagazineViewType() != null) {
                                    if (personalDetailsPojo.getMagazineViewType().equals("0")) {
                                        popUpWindow_FM(partnerid, partnername, "PasswordRequest", "ChangePWD");
                                    }
                                } else {
                                    popUpWindow_FM(partnerid, partnername, "PasswordRequest", "ChangePWD");
                                }
                            }, 2500);

                        } else if (personalDetailsPojo.getPWDChanged() == 1 && personalDetailsPojo.getPWDChangedSend() == 1) {
                            showSnack(partnername + " changed password & you have already sent photo password request.");
                        } else {
                            showSnack("You have already sent photo password request to this member.");
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirms sending an interest message when the photo is hidden until the partner accepts.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final String name, final int Userid) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater
                .inflate(R.layout.popupstatus, null);
        ImageView closest = view.findViewById(R.id.closest);
        TextView textst = view.findViewById(R.id.textst);
        LiveButton okst = view.findViewById(R.id.okst);
        textst.setText("This photo is visible only after accepting your interest message by this member.");
        okst.setText("Send Interest Message");

        okst.setOnClickListener(v -> {
            // The interest flow starts before the dialog is dismissed.
            InterestMessageCount(profileid);

            m_dialog_fm.dismiss();
        });

        closest.setOnClickListener(v -> {

            m_dialog_fm.dismiss();
        });

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


    }

}
