package com.pelvazo.app.architecture.browseMatrimony.activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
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
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Results screen for a browse-matrimony search. Both the grid and the list adapter read the shared
 * static quickSearch_pojoArrayList, which this class clears and refills from the server.
 */
public class BrowseMatrimonySearchResultMainActivity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile, MyMatches_List_Adapter_QuickSearch.FeaturedProfile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList,
        MyMatches_List_Adapter_QuickSearch.ForwardprofileList, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked,
        MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {
    TextView nopreview;
    LinearLayout nopreviewAvailable;
    String type, category, gender, fromDate, toDate;
    RelativeLayout relapoyi;
    int row;
    /**
     * Static, so the list outlives this activity and is shared by every instance. Each successful
     * fetch clears it before refilling.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    Dialog m_dialog;
    /**
     * Chooses which adapter is notified after a fetch; the other adapter is not refreshed.
     */
    boolean isGrid = true;


    /**
     * Saves the current type and category for the logged-in user. Only the "Already Saved" branch
     * dismisses m_dialog, so m_dialog must be non-null when that reply arrives.
     */
    private void saveBrowseMatrimonyLink() {
        try {
            Retrofit_Helper helper = new Retrofit_Helper();
            // When the preferences are missing, an empty session id and login id 0 are sent.
            Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).saveBrowseMatrimonialLinks(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), type, category);
            // A Retrofit Call can run only once, so a clone is enqueued and the original is handed
            // to ResponseHandler.
            call.clone().enqueue(new ResponseHandler(true, BrowseMatrimonySearchResultMainActivity.this, new ResponseCallback() {
                @Override
                public void getResponse(int code, Response<JsonObject> response) {
                    // A response without a body, such as a non-2xx reply, is ignored with no
                    // message to the user.
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject1 = new JSONObject(response.body().toString());
                            // ErrorCode is compared as a string, so the value must be exactly "0".
                            if (jsonObject1.getString("ErrorCode").equals("0")) {
                                // The check ignores case. Any other Data value counts as a fresh
                                // save.
                                if (jsonObject1.getString("Data").equalsIgnoreCase("Already Saved")) {
                                    m_dialog.dismiss();
                                    Snackbar snackbar = Snackbar.make(relapoyi, "Already Saved.", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                } else {
                                    Snackbar snackbar = Snackbar.make(relapoyi, category + " Successfully Saved.", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(BrowseMatrimonySearchResultMainActivity.this, R.color.chavara_blue));
                                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);

                                }

                            } else {
                                if (jsonObject1.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject1.getString("Message"));
                                }

                                Snackbar snackbar = Snackbar.make(relapoyi, "" + jsonObject1.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                                // This errorSnack colour is applied last, so it is the colour
                                // shown.
                                sbView.setBackgroundColor(ContextCompat.getColor(BrowseMatrimonySearchResultMainActivity.this, R.color.errorSnack));
                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String msg) {
                    Log.e("ERROR", msg);

                }
            }, call));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void getResultBySubCategory(String orDer, int subCategory) {
        try {
            // A local copy, so the code mapping below leaves the field holding the display label
            // that saveBrowseMatrimonyLink shows in its snackbar.
            String category = this.category;
            // map the category label to the code the service expects
            switch (category) {
                // A null category throws here; the outer catch swallows it and no request is sent.
                // Labels not listed below are passed to the service unchanged.
                case "Annulled":
                    category = "AN";
                    break;
                case "Awaiting Divorcee":
                    category = "AD";
                    break;
                case "Divorcee":
                    category = "D";
                    break;
                case "Widow/Widower":
                    category = "W";
                    break;
            }
            String sex;
            // Searches the opposite sex. Any gender other than "M" yields "M", and a null gender
            // throws before the request.
            if (gender.equals("M"))
                sex = "F";
            else
                sex = "M";
            Retrofit_Helper helper = new Retrofit_Helper();
            // Both the user's gender and the searched sex are sent. The 300 passed here is the
            // same value stored in row on success.
            Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BrowseMatrimonyList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), type, category, gender, sex, orDer, 300, subCategory, fromDate, toDate);
            call.clone().enqueue(new ResponseHandler(true, BrowseMatrimonySearchResultMainActivity.this, new ResponseCallback() {
                @Override
                public void getResponse(int code, Response<JsonObject> response) {
                    if (response.body() != null) {
                        Log.d("Response", "rrr: " + response.body());
                        try {
                            JSONObject jsonObject1 = new JSONObject(response.body().toString());
                            if (jsonObject1.getString("ErrorCode").equals("0")) {


                                // Cleared only when ErrorCode is "0". If Message is not "Success",
                                // the list stays empty and the no-profiles panel stays hidden.
                                quickSearch_pojoArrayList.clear();
                                nopreviewAvailable.setVisibility(View.GONE);

                                JSONArray jsondataArray;
                                jsondataArray = null;

                                if (jsonObject1.getString("Message").equalsIgnoreCase("Success")) {

                                    JSONObject jsondata = jsonObject1.getJSONObject("Data");

                                    // Every key below is required. A missing or mistyped key
                                    // throws, and the catch leaves the list holding the rows
                                    // parsed so far, which the adapter still shows.
                                    jsondataArray = jsondata.getJSONArray("BMlists");
                                    for (int i = 0; i < jsondataArray.length(); i++) {
                                        JSONObject jsonObject = jsondataArray.getJSONObject(i);
                                        QuickSearch_Pojo quickSearch_pojo = new QuickSearch_Pojo();
                                        quickSearch_pojo.setAge(jsonObject.getString("age"));
                                        quickSearch_pojo.setAddedDate(jsonObject.getString("addedDate"));
                                        quickSearch_pojo.setDenomination(jsonObject.getString("Religion"));
                                        quickSearch_pojo.setWorkplace(jsonObject.getString("workPlace"));
                                        quickSearch_pojo.setFullName(jsonObject.getString("userfullname"));
                                        quickSearch_pojo.setHeight(jsonObject.getString("Height"));
                                        quickSearch_pojo.setImagepath(jsonObject.getString("ImagePath"));
                                        quickSearch_pojo.setUserId(jsonObject.getString("userid"));
                                        quickSearch_pojo.setUsername(jsonObject.getString("username"));
                                        quickSearch_pojo.setProfessionalDetails(jsonObject.getString("pro_details"));
                                        quickSearch_pojo.setOnlinestatus(jsonObject.getString("online"));
                                        quickSearch_pojo.setEducation(jsonObject.getString("educationDetails"));
                                        quickSearch_pojo.setSex(jsonObject.getString("sex"));
                                        quickSearch_pojo.setType(jsonObject.getString("type"));
                                        quickSearch_pojo.setLogindate(jsonObject.getString("logindate"));
                                        // The msgsentstatus key is also read with getInt further
                                        // down, so its value must be numeric or a numeric string.
                                        quickSearch_pojo.setIsSendMsg(jsonObject.getString("msgsentstatus"));
                                        quickSearch_pojo.setIsbookmarked(jsonObject.getString("bookmarkedstatus"));

                                        quickSearch_pojo.setPhotopwd(jsonObject.getString("photoPwd"));
                                        quickSearch_pojo.setChatRequestReceiveStatus(jsonObject.getInt("chatreceivestatus"));
                                        quickSearch_pojo.setAcceptedMeStatus(jsonObject.getInt("ChatRequestAcceptStatus"));
                                        quickSearch_pojo.setChatRequestSendStatus(jsonObject.getInt("chatsendstatus"));
                                        quickSearch_pojo.setPasswordReceivedStatus(jsonObject.getString("pwdrecivedstatus"));
                                        quickSearch_pojo.setPasswordSendStatus(jsonObject.getString("pwdsendstatus"));
                                        quickSearch_pojo.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                        quickSearch_pojo.setPasswordStatus(jsonObject.getString("passwordstatus"));
                                        quickSearch_pojo.setPhotoRequestStatus(jsonObject.getInt("photorequeststatus"));
                                        quickSearch_pojo.setProposalStatus(jsonObject.getString("proposalStatusForPhoto"));
                                        quickSearch_pojo.setMessageSentStatus(jsonObject.getInt("msgsentstatus"));
                                        quickSearch_pojo.setRejectedMeStatus(jsonObject.getInt("rejectedme"));
                                        quickSearch_pojo.setMsgRemainderStatus(jsonObject.getInt("msgremainderstatus"));
                                        quickSearch_pojo.setMsgReSpondlater(jsonObject.getInt("msgrespondlater"));
                                        quickSearch_pojo.setPWDChanged(jsonObject.getInt("pwdchanged"));
                                        quickSearch_pojo.setPWDChangedSend(jsonObject.getInt("pwdchangedsend"));
                                        quickSearch_pojo.setChatColor(jsonObject.getString("ChatColor"));
                                        quickSearch_pojo.setInterestMsgColor(jsonObject.getString("InterestMsgColor"));
                                        quickSearch_pojo.setFeatured(jsonObject.getString("Featuredstatus"));

                                        quickSearch_pojoArrayList.add(quickSearch_pojo);

                                    }
                                }
                                // Set only on a successful response; it stays unchanged after an
                                // error.
                                row = 300;

                            } else {
                                // The message is lower-cased before the check, so the
                                // R.string.session text must be lower-case to match. The snackbar
                                // below is still shown when the dialog opens.
                                if (jsonObject1.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject1.getString("Message"));
                                }

                                if (nopreview.getVisibility() == View.GONE) {
                                    nopreview.setVisibility(View.VISIBLE);
                                }
                                // An error response empties the list, so the notify below clears
                                // any earlier results.
                                quickSearch_pojoArrayList.clear();
                                nopreview.setText("No Profiles!");
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                Snackbar snackbar = Snackbar.make(relapoyi, "" + jsonObject1.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sbView = snackbar.getView();
                                sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after the try/catch, so the view is refreshed even when parsing
                        // failed part way. Both adapters must already be created, because the null
                        // body check is the only guard here.
                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();
                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }
                    }

                }

                @Override
                public void getError(Call<JsonObject> call, String msg) {
                    // Network failures are only logged; the list and views keep their previous
                    // state.
                    Log.e("ERROR", msg);

                }
            }, call));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private Dialog m_dialog_fm;

    /**
     * Prompt to upgrade to a paid membership. When isFromChat is true, the description is replaced
     * with chat-specific text.
     */
    public void popUpWindow_FM(boolean isFromChat) {
        // Dismisses a prompt that is still showing before a new one is built, so repeated calls
        // never stack dialogs.
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is set.
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mView = LayoutInflater.from(this).inflate(R.layout.mypage_freeuser, null);
        ImageView immediatechat = (ImageView) mView.findViewById(R.id.closefreemember);
        LiveButton embark = mView.findViewById(R.id.upgradebttn_fm);
        if (isFromChat) {
            TextView descriptionTV = mView.findViewById(R.id.descriptionTV);
            descriptionTV.setText("You can\u2019t send chat request, since you are not a Paid Member of PelvaZo.com. Upgrade your membership now and send chat request.");
        }
        // Opens the packages screen in upgrade mode. The dialog stays open behind it.
        embark.setOnClickListener(v -> {
            Intent intent = new Intent(BrowseMatrimonySearchResultMainActivity.this, Register_Packages_Activity.class);
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            intent.putExtra("type", "up");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });
        immediatechat.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(mView);
        // Back and outside touches do not close the prompt; only the close icon does.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        // Applied after show so the full-width size replaces the default dialog width.
        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


}
