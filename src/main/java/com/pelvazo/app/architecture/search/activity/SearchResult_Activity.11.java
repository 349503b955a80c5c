package com.pelvazo.app.architecture.search.activity;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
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
import androidx.core.text.HtmlCompat;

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
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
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
 * Hosts the quick-search results and handles callbacks from both the grid and list adapters. Those
 * callbacks act on rows of quickSearch_pojoArrayList by position.
 */
public class SearchResult_Activity extends BaseActivity implements View.OnClickListener,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,
        MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile,
        MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked,
        MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp,
        MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked,
        MyMatches_List_Adapter_QuickSearch.ChatoptionClicked,
        MyMatches_List_Adapter_QuickSearch.DetailPageClicked,
        MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked , CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere, MyMatches_List_Adapter_QuickSearch.FeaturedProfile
{
    /**
     * Shared static list that every pos from the adapters indexes into. It must hold rows in the
     * same order the adapter shows them, and pos must be a valid index or get() throws. Being
     * static, it outlives any one instance of this activity.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();

    Dialog m_dialog;
    /**
     * Set once the interest confirmation has been shown, so it is not shown again.
     */
    private boolean popUpWindow_FM_status = false;
    private Dialog m_dialog_fm;
    RelativeLayout relapoyi;
    String type;
    String userid;
    String userImage;
    String profileImage;
    JSONObject jsonObjectImages;
    JSONObject jsonObjectStatusDetails;
    ArrayList<String> AlbumPicArraylist;
    ArrayList<String> FamilyAlbumPicArraylist;
    ArrayList<String> allPicArraylist;
    ArrayList<String> ProfilePicArraylist;

    public void popuPInterestMSGConfirmation(final String Profileid, final int pos, final String username, String Userid, final String msgType)
    {
        // Dismisses any dialog still showing before the field is replaced, since the field is the
        // only handle to it. Both popuPInterestMSGConfirmation and popUpWindow_FM share this
        // field.
        if (m_dialog_fm != null)
        {
            if (m_dialog_fm.isShowing())
            {
                m_dialog_fm.dismiss();
            }
        }
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.popupstatus, null);
        ImageView closestBTT = dialogView.findViewById(R.id.closest);
        TextView textst = dialogView.findViewById(R.id.textst);
        textst.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton okst = dialogView.findViewById(R.id.okst);
        okst.setText("Send Interest Message");
        // Sends first, then dismisses. Dismissing does not cancel the send.
        okst.setOnClickListener((View v) -> {
            InterestMessageCount(Profileid, pos, username, Userid,msgType);
            m_dialog_fm.dismiss();
        });
        closestBTT.setOnClickListener((View v) -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(dialogView);
        // Not cancelable, so back and outside taps are ignored. Only the two buttons close it.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        // Applied after show(). The dialog spans the full screen width and wraps its content
        // height.
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }



    @Override
    public void picProfilePage(final String Profileid, final int pos, final String username, String Userid, Drawable picPro)
    {
        Log.e("Size",""+quickSearch_pojoArrayList.get(pos));

        // Entry for a photo tap. A row whose image path equals one of these two fixed URLs follows
        // the upload-request path. Every other row goes to the visibility or password checks, and
        // finally to the partner details call.
        if (quickSearch_pojoArrayList.get(pos).getImagepath().equals("https://www.sample-weddings.example/Images/ProfilePhotos/noimgMale.jpg")||quickSearch_pojoArrayList.get(pos).getImagepath().equals("https://www.sample-weddings.example/Images/ProfilePhotos/noimgFemale.jpg"))
        {
            if (type.equals("FM"))
            {
                popUpWindow_FM(false);
            }
            else if (type.equals("HD"))
            {
                m_dialog = new Dialog(SearchResult_Activity.this);
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = LayoutInflater.from(SearchResult_Activity.this);
                @SuppressLint("InflateParams")
                View dialogView = inflater.inflate(R.layout.popuphd, null);
                ImageView closeBtn = dialogView.findViewById(R.id.closefmhd);
                LiveButton submitBtn = dialogView.findViewById(R.id.submitbtthd);
                submitBtn.setText("OK");
                TextView textView = dialogView.findViewById(R.id.sorrytxtHD);
                String text = "You can't sent photo password request, since your profile is hidden";
                // The two-argument fromHtml exists only from API 24 (N). Older devices use the
                // one-argument form. The text is wrapped in literal quote marks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    textView.setText(Html.fromHtml("\""+text+"\"", HtmlCompat.FROM_HTML_MODE_LEGACY));
                }
                else
                {
                    textView.setText(Html.fromHtml("\""+text+"\""));
                }
                submitBtn.setOnClickListener((View v) -> {
                    m_dialog.dismiss();
                });
                closeBtn.setOnClickListener((View v) -> {
                    m_dialog.dismiss();
                });
                m_dialog.setContentView(dialogView);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            else
            {
                // A status of 0 offers an upload request; any other value means one was already
                // sent.
                if (quickSearch_pojoArrayList.get(pos).getPhotoRequestStatus() == 0)
                {
                    popUpWindow_FM(Profileid, username, "PhotoRequest", pos,"Other");
                }
                else{
                    showSnack("You have already sent photo upload request to this member.");
                }
            }
        }
        else
        {
            // The FM and HD checks come before any per-profile status, so for those types the
            // message flags are never consulted.
            if (quickSearch_pojoArrayList.get(pos).getPhotoVisibleOptionStatus().trim().equals("True")&&quickSearch_pojoArrayList.get(pos).getProposalStatus().equals("nil"))
            {
                if (type.equals("FM"))
                {
                    popUpWindow_FM(false);
                }
                else if (type.equals("HD"))
                {
                    showpopup("HDINTEREST");
                }
                else if (quickSearch_pojoArrayList.get(pos).getMessageSentStatus() == 0)
                {
                    // The first tap in this activity shows a confirmation, and later taps send
                    // straight away. Nothing in this class ever resets the flag to false.
                    if (!popUpWindow_FM_status) {
                        popUpWindow_FM_status = true;
                        popuPInterestMSGConfirmation(Profileid,pos,username, Userid,"list");
                    } else {
                        InterestMessageCount(Profileid, pos,username, userid,"list");
                    }

                }
                else if (quickSearch_pojoArrayList.get(pos).getMessageSentStatus() == 1&&quickSearch_pojoArrayList.get(pos).getRejectedMeStatus() == 1)
                {
                    showSnack("Sorry! This member declined your interest message.");
                }
                else if (quickSearch_pojoArrayList.get(pos).getMessageSentStatus() == 1&&quickSearch_pojoArrayList.get(pos).getMsgRemainderStatus()==1)
                {
                    showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                }
                else if (quickSearch_pojoArrayList.get(pos).getMessageSentStatus() == 1&&quickSearch_pojoArrayList.get(pos).getMsgReSpondlater()==1)
                {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                }
                else if (quickSearch_pojoArrayList.get(pos).getMessageSentStatus() == 1)
                {
                    InterestMessageCount(Profileid, pos,username, Userid,"list");
                }
            }
            else if (quickSearch_pojoArrayList.get(pos).getPasswordStatus().equals("1")&&quickSearch_pojoArrayList.get(pos).getPasswordReceivedStatus().equals("0"))
            {
                if (type.equals("FM"))
                {
                    popUpWindow_FM(false);
                }
                else if (type.equals("HD"))
                {
                    m_dialog = new Dialog(SearchResult_Activity.this);
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = LayoutInflater.from(SearchResult_Activity.this);
                    @SuppressLint("InflateParams")
                    View dialogView = inflater.inflate(R.layout.popuphd, null);
                    ImageView closeBtn = dialogView.findViewById(R.id.closefmhd);
                    LiveButton submitBtn = dialogView.findViewById(R.id.submitbtthd);
                    submitBtn.setText("OK");
                    TextView textView = dialogView.findViewById(R.id.sorrytxtHD);
                    String text = "You can't sent photo password request, since your profile is hidden";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    {
                        textView.setText(Html.fromHtml("\""+text+"\"", HtmlCompat.FROM_HTML_MODE_LEGACY));
                    }
                    else
                    {
                        textView.setText(Html.fromHtml("\""+text+"\""));
                    }
                    submitBtn.setOnClickListener((View v) -> {
                        m_dialog.dismiss();
                    });
                    closeBtn.setOnClickListener((View v) -> {
                        m_dialog.dismiss();
                    });
                    m_dialog.setContentView(dialogView);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
                else if (quickSearch_pojoArrayList.get(pos).getPasswordSendStatus().equals("0"))
                {
                    popUpWindow_FM(Profileid, username, "PasswordRequest", pos,"Other");
                }
                else if (quickSearch_pojoArrayList.get(pos).getPasswordSendStatus().equals("1")&&quickSearch_pojoArrayList.get(pos).getPasswordReceivedStatus().equals("0") && quickSearch_pojoArrayList.get(pos).getPWDChanged() == 0)
                {
                    Snackbar snackbar = Snackbar.make(relapoyi, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                    snackbar.show();
                }
                else if (quickSearch_pojoArrayList.get(pos).getPWDChanged() == 1&&quickSearch_pojoArrayList.get(pos).getPWDChangedSend() == 0)
                {
                    // Tells the user the password changed, then offers a new request through the
                    // ChangePWD variant.
                    showSnack(username +" changed password."+"");

                    // Delayed by 1000 ms so the snackbar is visible before the request dialog
                    // covers it. The no-argument Handler posts to the calling thread's looper, and
                    // the lambda holds this activity until it runs.
                    new Handler().postDelayed(() -> {
                        popUpWindow_FM(Profileid, username, "PasswordRequest", pos,"ChangePWD");
                    },1000);
                }
                else if (quickSearch_pojoArrayList.get(pos).getPWDChanged() == 1&&quickSearch_pojoArrayList.get(pos).getPWDChangedSend() == 1)
                {
                    showSnack(username+" changed password & you have already sent photo password request.");
                }
                else {
                    showSnack("You have already sent photo password request to this member.");
                }
            }
            else
            {
                partnerDetailsAPI(quickSearch_pojoArrayList.get(pos).getUserId());
            }
        }
    }

    /**
     * relapoyi must be assigned before any snackbar is shown, since it is the anchor view.
     */
    public void showSnack(String snackmsg) {
        Snackbar snackbar = Snackbar.make(relapoyi, snackmsg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
        snackbar.show();
    }



    @Override
    public void checkchattype(String type) {

        // Passes the stored login id, defaulting to 0, with the chat type received from the
        // adapter.
        AppConstant.popUPchatnotApplicable(SearchResult_Activity.this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), type);

    }

    @Override
    public void xpressmember() {

        Snackbar snackbar = Snackbar.make(relapoyi, getResources().getString(R.string.xpress_interest), Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
        snackbar.show();

    }



    @Override
    public void xpresssend() {

        Snackbar snackbar = Snackbar.make(relapoyi, getResources().getString(R.string.xpress_interest), Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
        snackbar.show();
    }


    /**
     * Fetches the partner's pictures and status for userid and may open GalleryViewPhotos. This
     * call sets userImage, profileImage and both JSON fields.
     */
    public void partnerDetailsAPI(String userid)
    {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .partnerDetails(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), userid,"not profile");
        // Enqueues a clone because a Retrofit Call can run only once, and the original call is
        // also handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(false, this,
                new ResponseCallback()
                {
                    @Override
                    public void getResponse(int resCode, Response<JsonObject> response)
                    {
                        Log.d("Response",response.body().toString());
                        if (response != null)
                        {
                            try
                            {
                                // Cleared on every response so that pictures from an earlier tap
                                // do not pile up. These four lists must be non-null before a
                                // response arrives; otherwise clear() throws and the outer catch
                                // drops the whole response.
                                AlbumPicArraylist.clear();
                                FamilyAlbumPicArraylist.clear();
                                allPicArraylist.clear();
                                ProfilePicArraylist.clear();

                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                if (jsonObject.getString("ErrorCode").equals("0"))
                                {
                                    JSONObject jsonObjectData = jsonObject.getJSONObject("Data");

                                    // Image is read from the top-level object, not from Data.
                                    userImage = HelperClass.decryptMsg(jsonObject.getString("Image"));
                                    jsonObjectImages = jsonObjectData.getJSONObject("Images");
                                    // An empty Images object clears the stored partner picture and
                                    // leaves every list empty. AlbumPhoto and FamilyPhoto are only
                                    // read when Images has entries.
                                    if (jsonObjectImages.length()==0)
                                    {
                                        getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", "");
                                    }
                                    else {
                                        profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                        getSharedPreferenceHelper().putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                        // Order in allPicArraylist is profile photo, then album,
                                        // then family. For example, 1 profile, 2 album and 1
                                        // family photo give a size of 4, with album at indexes 1-2
                                        // and family at 3.
                                        ProfilePicArraylist.add(0, profileImage);
                                        allPicArraylist.addAll(ProfilePicArraylist);
                                    // getJSONArray throws if the key is absent. The outer catch
                                    // then skips the rest, including the gallery checks.
                                    JSONArray jsonObjectABlPhotos = jsonObjectImages.getJSONArray("AlbumPhoto");
                                    if (jsonObjectABlPhotos.length() > 0)
                                    {
                                        for (int i = 0; i < jsonObjectABlPhotos.length(); i++)
                                        {
                                            AlbumPicArraylist.add(HelperClass.decryptMsg(jsonObjectABlPhotos.getString(i)));
                                        }
                                        allPicArraylist.addAll(AlbumPicArraylist);
                                    }
                                    JSONArray jsonObjectFamPhotos = jsonObjectImages.getJSONArray("FamilyPhoto");
                                    if (jsonObjectFamPhotos.length() > 0) {
                                        for (int i = 0; i < jsonObjectFamPhotos.length(); i++) {
                                            FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(jsonObjectFamPhotos.getString(i)));
                                        }
                                        allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                    }
                                    }

                                    // Only these three status combinations open the gallery; any
                                    // other combination does nothing. getInt also accepts numeric
                                    // strings here. The inner try keeps a bad status field from
                                    // reaching the outer handler.
                                    jsonObjectStatusDetails = jsonObjectData.getJSONObject("StatusDetails");
                                        try {
                                            if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                                Intent intent = new Intent(SearchResult_Activity.this, GalleryViewPhotos.class);
                                                intent.putExtra("imageList", allPicArraylist);
                                                Log.d("ttt", "getResponse: image array size : " + allPicArraylist.size());
                                                startActivity(intent);
                                            } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                                Intent intent = new Intent(SearchResult_Activity.this, GalleryViewPhotos.class);
                                                intent.putExtra("imageList", allPicArraylist);
                                                Log.d("ttt", "getResponse: image array size : " + allPicArraylist.size());
                                                startActivity(intent);
                                            } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                                Intent intent = new Intent(SearchResult_Activity.this, GalleryViewPhotos.class);
                                                intent.putExtra("imageList", allPicArraylist);
                                                Log.d("ttt", "getResponse: image array size : " + allPicArraylist.size());
                                                startActivity(intent);
                                            }
                                        } catch (Exception e) {
                                        e.printStackTrace();


                                    }

                                }
                                else
                                {
                                    // Only a message containing the session string triggers the
                                    // expiry dialog. Any other non-zero ErrorCode is ignored
                                    // without feedback.
                                    if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                        new SessionExpiredDialogClass(SearchResult_Activity.this, jsonObject.getString("Message"));
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void getError(Call<JsonObject> call, String errorMsg) {
                        Log.e("ERROR",errorMsg);
                    }
                },call));
    }




    /**
     * Same single-dialog rule as the confirmation popup. forChatReq only swaps the description
     * text.
     */
    public void popUpWindow_FM(boolean forChatReq)
    {
        if (m_dialog_fm != null)
        {
            if (m_dialog_fm.isShowing())
            {
                m_dialog_fm.dismiss();
            }
        }
        m_dialog_fm = new Dialog(this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.mypage_freeuser, null);
        ImageView closestBTT = dialogView.findViewById(R.id.closefreemember);
        LiveButton okst = dialogView.findViewById(R.id.upgradebttn_fm);
        if (forChatReq)
        {
            TextView view = dialogView.findViewById(R.id.descriptionTV);
            view.setText("You can’t send chat request, since you are not a Paid Member of SampleWeddings.example. Upgrade your membership now and send chat request.");
        }
        // The upgrade button opens the packages screen without dismissing this dialog.
        okst.setOnClickListener((View v) -> {
            Intent intent = new Intent(SearchResult_Activity.this, Register_Packages_Activity.class);
            // The login id defaults to 0 when it was never stored.
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            intent.putExtra("type", "up");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        closestBTT.setOnClickListener((View v) -> {
            m_dialog_fm.dismiss();
        });
        m_dialog_fm.setContentView(dialogView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
