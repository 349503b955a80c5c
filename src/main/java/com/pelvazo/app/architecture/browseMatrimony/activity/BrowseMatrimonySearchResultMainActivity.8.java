package com.pelvazo.app.architecture.browseMatrimony.activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Results screen for a browse search. Both the grid and the list adapter send their clicks here,
 * and every callback's position indexes into quickSearch_pojoArrayList.
 */
public class BrowseMatrimonySearchResultMainActivity extends BaseActivity implements View.OnClickListener,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,
        MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile, MyMatches_List_Adapter_QuickSearch.FeaturedProfile,
        MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid,
        MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList,
        MyMatches_List_Adapter_QuickSearch.ForwardprofileList, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList,
        MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList,
        ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked,
        MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {

    /**
     * Static, so it outlives the activity instance. The positions the adapters pass in must refer
     * to this list's current contents, or get(position) reads the wrong member or throws.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<QuickSearch_Pojo>();
    Dialog m_dialog;
    private Dialog m_dialog_fm;
    JSONObject jsonObjectImages;
    ArrayList<String> ProfilePicArraylist;
    ArrayList<String> AlbumPicArraylist;
    ArrayList<String> FamilyAlbumPicArraylist;
    ArrayList<String> allPicArraylist;
    String profileImage, userImage, loggedType;
    JSONObject jsonObjectStatusDetails;
    RelativeLayout relapoyi;
    String userid;

    /**
     * Set by the first interest-message tap and not cleared in this class, so the confirmation
     * dialog appears once per activity instance.
     */
    private boolean popUpWindow_FM_status;

    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid, final String type) {
        // Dismisses any dialog still open before the field is replaced, so no visible dialog is
        // left without a reference.
        if (null != m_dialog_fm && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(BrowseMatrimonySearchResultMainActivity.this);

        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View view = inflater.inflate(R.layout.popupstatus, null);
        ImageView closset = (ImageView) view.findViewById(R.id.closest);
        TextView message = view.findViewById(R.id.textst);
        message.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton submit = (LiveButton) view.findViewById(R.id.okst);
        submit.setText("Send Interest Message");
        submit.setOnClickListener(v -> {
            // The send happens before dismissing, while the position and ids captured by the
            // lambda are still the ones tapped.
            InterestMessageCount(profileid, position, name, Userid, type);
            m_dialog_fm.dismiss();
        });
        closset.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);
        // Back presses and outside taps do not close it. Only the close icon or the send button
        // do.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        // Width is set after show(), once the window exists, so the dialog spans the screen
        // instead of wrapping its content.
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void picProfilePage(final String profileid, final int position, final String name, String Userid, Drawable drawable) {

        Log.e("Size", String.valueOf(quickSearch_pojoArrayList.get(position)) + "");
        // Only exact matches to the two placeholder paths count as having no photo. Any other
        // string, including a different host or casing, is treated as a real photo.
        if (!quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.photos.example/Images/ProfilePhotos/noimgMale.jpg") && !quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.photos.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // The visibility value is trimmed and compared case-sensitively to "True", unlike the
            // equalsIgnoreCase checks on the details response.
            if (quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && quickSearch_pojoArrayList.get(position).getProposalStatus().equals("nil")) {
                if (loggedType.equals("FM")) {
                    popUpWindow_FM(false);
                } else if (loggedType.equals("HD")) {
                    showpopup("HDINTEREST");
                } else {
                    if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 0) {
                        // Only the first tap asks for confirmation; later taps send right away
                        if (!popUpWindow_FM_status) {
                            popUpWindow_FM_status = true;
                            popuPInterestMSGConfirmation(profileid, position, name,Userid,"list");
                        }else {
                            InterestMessageCount(profileid, position, name,userid,"list");
                        }

                    } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                        showSnack("Sorry! This member declined your interest message.");
                    } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                        showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                    }else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                        showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                    }else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                        InterestMessageCount(profileid, position, name,Userid,"list");
                    }
                }
            } else if (quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                if (loggedType.equals("FM")) {
                    popUpWindow_FM(false);
                } else if (loggedType.equals("HD")) {
                    // A hidden-profile member cannot request a photo password. The OK button and
                    // close icon only dismiss.
                    m_dialog = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
                    View view = inflater.inflate(R.layout.popuphd, null);
                    ImageView exitHD = (ImageView) view.findViewById(R.id.closefmhd);
                    LiveButton submit = (LiveButton) view.findViewById(R.id.submitbtthd);
                    submit.setText("OK");
                    TextView sorrytxtHD = (TextView) view.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The flags overload of fromHtml exists from API 24 (N). Older devices use
                        // the single-argument form.
                        sorrytxtHD.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxtHD.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }
                    submit.setOnClickListener(v -> {
                        m_dialog.dismiss();
                    });
                    exitHD.setOnClickListener(v -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                } else {
                    // "0" means no password request has been sent yet, so the request popup opens.
                    if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                        popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                    } else if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && quickSearch_pojoArrayList.get(position).getPWDChanged() == 0) {
                        showSnack("You have already sent photo password request to this member.");
                    }else if(quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 && quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 0){
                        showSnack(name+" changed password.");
                        new Handler().postDelayed(() ->
                                popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD"),1000);

                    }else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 && quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 1){
                        showSnack(name+" changed password & you have already sent photo password request.");
                    }
                    else {
                        showSnack("You have already sent photo password request to this member.");
                    }
                }

            } else {
                // No photo restriction applies, so the details call can open the gallery directly.
                partnerDetailsAPI(quickSearch_pojoArrayList.get(position).getUserId());
            }
        } else {
            if (loggedType.equals("FM")) {
                popUpWindow_FM(false);
            } else if (loggedType.equals("HD")) {
                // A hidden-profile member cannot request a photo upload. The OK button and close
                // icon only dismiss.
                m_dialog = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
                View view = inflater.inflate(R.layout.popuphd, null);
                ImageView exitHD = (ImageView) view.findViewById(R.id.closefmhd);
                LiveButton submit = (LiveButton) view.findViewById(R.id.submitbtthd);
                submit.setText("OK");
                TextView sorrytxtHD = (TextView) view.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sorrytxtHD.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    sorrytxtHD.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }
                submit.setOnClickListener(v -> {
                    m_dialog.dismiss();
                });
                exitHD.setOnClickListener(v -> {
                    m_dialog.dismiss();
                });
                m_dialog.setContentView(view);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            } else {
                // 0 means no upload request has been sent yet.
                if (quickSearch_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {

                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                } else {
                    showSnack("You have already sent photo upload request to this member.");
                }
            }
        }


    }

    /**
     * Anchored on relapoyi, which must already be set before any adapter callback arrives. The 400
     * ms vibration needs the VIBRATE permission.
     */
    public void showSnack(String msg) {
        Snackbar snackbar = Snackbar.make(relapoyi, msg, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(BrowseMatrimonySearchResultMainActivity.this, R.color.errorSnack));
        snackbar.show();
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(400);
    }


    @Override
    public void checkchattype(String type) {
        // A login id of 0 is passed when none is stored.
        AppConstant.popUPchatnotApplicable(BrowseMatrimonySearchResultMainActivity.this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), type);
    }

    @Override
    public void xpressmember() {
        Snackbar snackbar = Snackbar.make(relapoyi, getResources().getString(R.string.xpress_interest), Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(BrowseMatrimonySearchResultMainActivity.this, R.color.errorSnack));
        snackbar.show();

    }

    @Override
    public void xpresssend() {
        Snackbar snackbar = Snackbar.make(relapoyi, getResources().getString(R.string.xpress_interest), Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(BrowseMatrimonySearchResultMainActivity.this, R.color.errorSnack));
        snackbar.show();

    }

    /**
     * Loads the partner's photos and opens the gallery only if the returned status allows viewing.
     * Nothing is shown to the user when it does not.
     */
    public void partnerDetailsAPI(String userId) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // An empty session id is sent when none is stored. The server reply then decides whether
        // the session has expired.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), userId, "not profile");

        ResponseHandler responseHandler = new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int paramInt, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                if (response != null) {
                    try {
                        // Cleared before each parse, so photos from an earlier tap do not pile up.
                        // All four lists must already be created.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();
                        String res = response.body().toString();
                        JSONObject object = new JSONObject(res);
                        // "0" is the only success code. Any other code only checks for session
                        // expiry.
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject json = object.getJSONObject("Data");

                            // Image fields arrive encrypted, and each one is passed through
                            // decryptMsg before use.
                            userImage = HelperClass.decryptMsg(object.getString("Image"));

                            jsonObjectImages = json.getJSONObject("Images");
                            // With an empty Images object, the saved partner picture is blanked
                            // and allPicArraylist stays empty. A permitted gallery then opens with
                            // no images.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));

                                getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));

                                // Gallery order is profile photo, then album, then family. For
                                // example, 1 profile, 2 album and 1 family photo give a list of 4:
                                // index 0 is the profile, 1–2 are album and 3 is family.
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);
                                // A missing AlbumPhoto or FamilyPhoto key throws. The outer catch
                                // then skips the status checks, so no gallery opens.
                                JSONArray albumArray = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (albumArray.length() > 0) {
                                    for (int i = 0; i < albumArray.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(albumArray.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }
                                JSONArray familyArray = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (familyArray.length() > 0) {
                                    for (int i = 0; i < familyArray.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(familyArray.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }
                            }
                            // A separate try, so a missing status field only skips opening the
                            // gallery.
                            try {
                                jsonObjectStatusDetails = json.getJSONObject("StatusDetails");
                                // The gallery opens in three cases. Photos are public with no
                                // password. A password is set and has been received. Photos are
                                // proposal-gated and the proposal is "Yes".
                                if ((jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False")) && (jsonObjectStatusDetails.getInt("PasswordStatus") == 0)) {
                                    Intent intent = new Intent(BrowseMatrimonySearchResultMainActivity.this, GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    startActivity(intent);
                                } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    Intent intent = new Intent(BrowseMatrimonySearchResultMainActivity.this, GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    startActivity(intent);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    Intent intent = new Intent(BrowseMatrimonySearchResultMainActivity.this, GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The message is lowercased but the resource text is not, so
                            // R.string.session must itself be lowercase to match.
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, object.getString("Message"));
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
        }, call);
        // A Retrofit Call can run only once. Enqueuing a clone leaves the original, which the
        // handler also holds, unexecuted.
        call.clone().enqueue(responseHandler);

    }

    /**
     * Asks whether to save this browse category. Yes dismisses and then saves, while No and close
     * only dismiss. m_dialog is reassigned without dismissing an earlier dialog.
     */
    private void popUpSaveBrowseCategory() {
        m_dialog = new Dialog(BrowseMatrimonySearchResultMainActivity.this);

        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View view = inflater.inflate(R.layout.popup_browse_category_save, null);
        ImageView closesucmatch = (ImageView) view.findViewById(R.id.close_reminder);
        LinearLayout sendReminder = (LinearLayout) view.findViewById(R.id.submitYestv);
        LinearLayout sendLater = (LinearLayout) view.findViewById(R.id.submitNotv);
        closesucmatch.setOnClickListener(v -> {
            m_dialog.dismiss();
        });
        sendReminder.setOnClickListener(v -> {
            m_dialog.dismiss();
            saveBrowseMatrimonyLink();

        });
        sendLater.setOnClickListener(v -> {
            m_dialog.dismiss();

        });

        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

}
