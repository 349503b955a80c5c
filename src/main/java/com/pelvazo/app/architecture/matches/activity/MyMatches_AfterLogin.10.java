package com.pelvazo.app.architecture.matches.activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_Grid_Adapter_AfterLogin;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_List_Adapter_AfterLogin;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Match-list screen. It implements the callback interfaces of both the list and the grid adapter,
 * so clicks from either layout are handled here.
 */
public class MyMatches_AfterLogin extends BaseActivity implements View.OnClickListener, MyMatches_List_Adapter_AfterLogin.OptionMenuClicked, MyMatches_List_Adapter_AfterLogin.PartnerDetailsClicked, MyMatches_List_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.FeaturedProfile, MyMatches_Grid_Adapter_AfterLogin.Bookmarkprofile, MyMatches_Grid_Adapter_AfterLogin.Ignoreprofile, MyMatches_Grid_Adapter_AfterLogin.Blockprofile, MyMatches_Grid_Adapter_AfterLogin.Forwardprofile, MyMatches_Grid_Adapter_AfterLogin.OptionMenuClickedGrid, MyMatches_List_Adapter_AfterLogin.BookMarkClicked, MyMatches_List_Adapter_AfterLogin.ForwardClicked, MyMatches_Grid_Adapter_AfterLogin.InterestMessageSend, MyMatches_List_Adapter_AfterLogin.ChatClickedList, MyMatches_Grid_Adapter_AfterLogin.ProfilePicClicked, MyMatches_List_Adapter_AfterLogin.ProfilePicClicker, MyMatches_List_Adapter_AfterLogin.InterestMessageSendList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_AfterLogin.DetailPageInterface, MyMatches_List_Adapter_AfterLogin.DetailPageClicker, MyMatches_Grid_Adapter_AfterLogin.ChatClicked, CheckTypeChat, MyMatches_Grid_Adapter_AfterLogin.XpressMember, MyMatches_List_Adapter_AfterLogin.XpressMember {

    /**
     * m_dialog holds only the hidden-profile notice. m_dialog_fm is shared by the
     * interest-confirmation popup and the free-member popup, so opening one closes the other.
     */
    Dialog m_dialog;
    private Dialog m_dialog_fm;
    RelativeLayout relativeMymatches;
    JSONArray jsonArray;
    String type;
    String userImage = "";
    String userGender;
    String profileImage;
    /**
     * These four lists are refilled on every partnerDetailsAPI response. allPicArraylist always
     * holds the profile photo first, then album photos, then family photos.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    JSONObject jsonObjectImages, jsonObjectStatusDetails;

    /**
     * Asks whether to send an interest message for a locked photo. The button forwards all five
     * arguments unchanged to InterestMessageCount and then closes the dialog. The dialog is not
     * cancelable, so only its two buttons close it.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String name, final String Userid, final String type) {
        // Dismiss the dialog already held in m_dialog_fm before replacing the reference. Otherwise
        // it would stay on screen with no handle left to close it.
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();

        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.popupstatus, null);
        ImageView close = view.findViewById(R.id.closest);
        TextView text = view.findViewById(R.id.textst);
        LiveButton bttn = (LiveButton) view.findViewById(R.id.okst);
        text.setText("This photo is visible only after accepting your interest message by this member.");
        bttn.setText("Send Interest Message");

        bttn.setOnClickListener(v -> {
            InterestMessageCount(profileid, position, name, Userid, type);
            m_dialog_fm.dismiss();
        });
        close.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        // The width is applied after show(), so the dialog spans the full screen width and its
        // height follows the content.
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void showSnack(String msg) {
        Snackbar snackbar = Snackbar.make(relativeMymatches, msg, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
        snackbar.show();
    }

    @Override
    public void checkchattype(String type) {
        // The login id falls back to 0 when none is stored.
        AppConstant.popUPchatnotApplicable(this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), type);
    }

    @Override
    public void xpresssend() {
        AppConstant.showSnackError(getApplicationContext(), relativeMymatches, getResources().getString(R.string.xpress_interest));
    }

    public void partnerDetailsAPI(String userId) {
        // Partner details are requested with the stored session id and login id, plus the fixed
        // third argument "not profile".
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), userId, "not profile");

        // A Retrofit Call can run only once. Enqueuing a clone leaves call itself unexecuted, and
        // that same call is also handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                if (response != null) {
                    try {
                        // Clear the lists before parsing, so a second tap does not add this
                        // profile's photos after the previous one's.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();
                        String sJson = response.body().toString();
                        JSONObject topImageObject = new JSONObject(sJson);
                        // ErrorCode is compared as the string "0". Only that value takes the
                        // success path.
                        if (topImageObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = topImageObject.getJSONObject("Data");
                            // userImage comes from the top-level "Image" field, not from "Data".
                            userImage = HelperClass.decryptMsg(topImageObject.getString("Image"));
                            jsonObjectImages = data.getJSONObject("Images");

                            // With an empty Images object the stored partner picture is reset and
                            // every list stays empty. The status checks below still run, so the
                            // gallery can open with zero images.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                // For example, 1 profile photo, 2 album photos and 1 family photo
                                // give allPicArraylist a size of 4, in the order profile, album,
                                // album, family.
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);
                                JSONArray jsonArrayAlbum = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (jsonArrayAlbum.length() > 0) {
                                    for (int i = 0; i < jsonArrayAlbum.length(); i++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(jsonArrayAlbum.getString(i)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }
                                JSONArray jsonArrayFamily = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (jsonArrayFamily.length() > 0) {
                                    for (int i = 0; i < jsonArrayFamily.length(); i++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(jsonArrayFamily.getString(i)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }
                            }
                            // A missing StatusDetails object throws and is caught by the outer
                            // catch, so no gallery opens.
                            jsonObjectStatusDetails = data.getJSONObject("StatusDetails");

                            // A missing or malformed status field lands here, and the tap then has
                            // no visible effect.
                            try {
                                // The gallery opens when any one of three combinations holds:
                                // PhotoVisibleOptionStatus "False" with PasswordStatus 0;
                                // PasswordReceivedStatus 1 with PasswordStatus 1; or
                                // PhotoVisibleOptionStatus "True" with ProposalStatus "Yes". Any
                                // other combination shows nothing. The string fields are compared
                                // ignoring case, and getInt also accepts numeric strings.
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                    Intent i = new Intent(MyMatches_AfterLogin.this, GalleryViewPhotos.class);
                                    // The list is passed under the key "imageList". The receiving
                                    // activity reads it by that name.
                                    i.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(i);
                                } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    Intent i = new Intent(MyMatches_AfterLogin.this, GalleryViewPhotos.class);
                                    i.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(i);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    Intent i = new Intent(MyMatches_AfterLogin.this, GalleryViewPhotos.class);
                                    i.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(i);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // On failure, only messages whose lowercase form contains the
                            // R.string.session text get a dialog. Every other error is dropped
                            // silently.
                            if (topImageObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String message = topImageObject.getString("Message");
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(MyMatches_AfterLogin.this, message);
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
     * Upgrade prompt for free members. When isCall is true the description is replaced with
     * chat-request wording; otherwise the layout's own text is shown.
     */
    public void popUpWindow_FM(boolean isCall) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing())
            m_dialog_fm.dismiss();
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.mypage_freeuser, null);
        ImageView close = view.findViewById(R.id.closefreemember);
        LiveButton bttn = view.findViewById(R.id.upgradebttn_fm);
        if (isCall) {
            TextView desc = view.findViewById(R.id.descriptionTV);
            desc.setText("You can’t send chat request, since you are not a Paid Member of AppHost.example. Upgrade your membership now and send chat request.");
        }
        bttn.setOnClickListener(v -> {
            Intent intent = new Intent(MyMatches_AfterLogin.this, Register_Packages_Activity.class);
            // This is the same userid/case/type "up" extras set that popUpWindow_FM_profile sends
            // to the package screen.
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            intent.putExtra("type", "up");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        close.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
        });

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void PartnerDetailsClicked(int pos, MyMatchesListView profile) {
        // type chooses the outcome: "HD" shows the hidden-profile notice, "FM" shows the
        // free-member sheet, and anything else opens the profile. type must be non-null before any
        // click arrives.
        if (type.equals("HD")) {
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.popuphd, null);
            ImageView close = view.findViewById(R.id.closefmhd);
            LiveButton submit_clickhd = view.findViewById(R.id.submitbtthd);
            submit_clickhd.setText("OK");
            TextView sorry = view.findViewById(R.id.sorrytxtHD);
            // Html.fromHtml(String, int) exists only from API 24 (N). Older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorry.setText(Html.fromHtml("\"You can't view this profile, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorry.setText(Html.fromHtml("\"You can't view this profile, since your profile is hidden\""));
            }
            submit_clickhd.setOnClickListener(v -> {
                m_dialog.dismiss();
            });
            close.setOnClickListener(v -> {
                m_dialog.dismiss();
            });
            m_dialog.setContentView(view);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else if (type.equals("FM")) {
            popUpWindow_FM_profile(profile);
        } else {
            Intent intent = new Intent(this, PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", profile.getUserId());
            // The flag passed to DelayedPicObj is true when PasswordStatus is "1" or
            // PhotoVisibleOptionStatus is "True". The latter is trimmed and compared ignoring
            // case. The second argument is always an empty string.
            intent.putExtra("initImage", new DelayedPicObj(profile.getFullName(), "", profile.getUsername(), profile.getPasswordStatus().equals("1") || profile.getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
            startActivity(intent);
        }
    }

    /**
     * Bottom sheet telling a free member their membership is under verification. Its button closes
     * the sheet and opens the package screen.
     */
    private void popUpWindow_FM_profile(MyMatchesListView profile) {
        String img_path_contact = profile.getImagepath();
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.fragment_contact_now_profile_bottom, null);
        Button bt_close = sheetView.findViewById(R.id.btButton);
        TextView desc = sheetView.findViewById(R.id.textHead);
        TextView desc1 = sheetView.findViewById(R.id.textHead1);
        desc.setText("SORRY!" + "\n" + "Your free membership is under verification!");
        desc1.setVisibility(View.VISIBLE);
        CircleImageView ImageView = sheetView.findViewById(R.id.profileImage_1);
        profileImage = profile.getImagepath();
        // The image is chosen in this priority: profile has no photo, then PasswordStatus "1",
        // then PhotoVisibleOptionStatus "True", then the profile's real path. In every branch, a
        // userGender of "F" selects the male image and placeholder, and any other value selects
        // the female ones.
        if (profileImage.trim().equals("https://www.app-host.example/Images/ProfilePhotos/noimgMale.jpg") || profileImage.trim().equals("https://www.app-host.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // userGender must be set before this sheet is shown, since equals() is called on it.
            if (userGender.equals("F")) {
                Glide.with(this)
                        .load("https://www.app-host.example/Images/ProfilePhotos/noimgMale.jpg")
                        .placeholder(R.drawable.male_placeholder)
                        .dontAnimate()
                        .centerCrop()
                        .into(ImageView);
            } else {
                Glide.with(this)
                        .load("https://www.app-host.example/Images/ProfilePhotos/noimgFeMale.jpg")
                        .placeholder(R.drawable.female_placeholder)
                        .dontAnimate()
                        .centerCrop()
                        .into(ImageView);
            }

        } else {
            if (profile.getPasswordStatus().equals("1")) {
                if (userGender.equals("F")) {
                    Glide.with(this)
                            .load("https://www.app-host.example/Images/ProfilePhotos/Photoprotectedmale.jpg")
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .centerCrop()
                            .into(ImageView);
                } else {
                    Glide.with(this)
                            .load("https://www.app-host.example/Images/ProfilePhotos/Photoprotectedfemale.jpg")
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .centerCrop()
                            .into(ImageView);
                }
            } else {
                if (profile.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                    if (userGender.equals("F")) {
                        Glide.with(this)
                                .load("https://www.app-host.example/Images/ProfilePhotos/Photoacceptancemale.jpg")
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .centerCrop()
                                .into(ImageView);
                    } else {
                        Glide.with(this)
                                .load("https://www.app-host.example/Images/ProfilePhotos/Photoacceptancefemale.jpg")
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .centerCrop()
                                .into(ImageView);
                    }
                } else {
                    if (userGender.equals("F")) {
                        Glide.with(this)
                                .load(img_path_contact)
                                .placeholder(R.drawable.male_placeholder)
                                .dontAnimate()
                                .centerCrop()
                                .into(ImageView);
                    } else {
                        Glide.with(this)
                                .load(img_path_contact)
                                .placeholder(R.drawable.female_placeholder)
                                .dontAnimate()
                                .centerCrop()
                                .into(ImageView);
                    }

                }
            }

            // Visibility is set only outside the no-photo branch. In that branch the view keeps
            // whatever visibility the layout defines.
            ImageView.setVisibility(View.VISIBLE);
        }

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The listener is attached after show(). It still takes effect because the button stays in
        // the same view.
        bt_close.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
            Intent intent = new Intent(this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("type", "up");
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
    }

}
