package com.pelvazo.app.architecture.browseMatrimony.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Search result screen of the browse matrimony flow, showing the matches in a grid or a list.
 */
public class BrowseMatrimonySearchResultMainActivity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile, MyMatches_List_Adapter_QuickSearch.FeaturedProfile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {

    /**
     * Shared static list that both adapters read from. Every position passed in by an adapter
     * callback, or returned in a result, is an index into this list, so rows must be changed here
     * before the adapter is notified.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();

    ConstraintLayout featuredProfileLayout;
    RelativeLayout relapoyi;
    String loggedType;
    Dialog m_dialog;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    private Dialog m_dialog_fm;
    long mLastClickTime = 0;
    boolean isGrid = true;

    @Override
    public void showpopup(String val) {

        // A dialog already open in the field is closed first, so that only one popup is shown and
        // the field refers to it.
        if (m_dialog != null) {
            if (m_dialog.isShowing()) {
                m_dialog.dismiss();
            }
        }

        if (val.equals("HD")) {
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(this);
            View popupView = inflater.inflate(R.layout.popuphd, null);
            ImageView closefmhdimage = (ImageView) popupView.findViewById(R.id.closefmhd);
            LiveButton submitbtthd = (LiveButton) popupView.findViewById(R.id.submitbtthd);
            TextView textview = (TextView) popupView.findViewById(R.id.sorrytxtHD);

            int remainingChatscount = Integer.parseInt(getSharedPreferenceHelper().getString("SP_REMAININGDAYS",
                    null));
            if (remainingChatscount <= 30) {
                submitbtthd.setText("OK");
            } else {
                submitbtthd.setText("OK");
            }

            // The single-argument Html.fromHtml is deprecated from API 24 (N). The flags overload
            // is used there, and the old one below that.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textview.setText(Html.fromHtml("\"" + "You can't view this profile,since your profile is hidden." + "\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                textview.setText(Html.fromHtml("\"" + "You can't view this profile,since your profile is hidden." + "\""));
            }

            submitbtthd.setOnClickListener(v -> {
                m_dialog.dismiss();

            });
            closefmhdimage.setOnClickListener(v -> {
                m_dialog.dismiss();
            });
            m_dialog.setContentView(popupView);
            // Back presses and outside taps do not close this dialog, so only its two buttons
            // dismiss it.
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            // The dialog is stretched to full width and sized to its content in height. This is
            // set on the window once the dialog is shown.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else if (val.equalsIgnoreCase("HDINTEREST")) {
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(this);
            View popupView = inflater.inflate(R.layout.popuphd, null);
            ImageView closefmhdimage = (ImageView) popupView.findViewById(R.id.closefmhd);
            LiveButton submitbtthd = (LiveButton) popupView.findViewById(R.id.submitbtthd);
            submitbtthd.setText(getResources().getString(R.string.okayhd));
            TextView textview = (TextView) popupView.findViewById(R.id.sorrytxtHD);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textview.setText(Html.fromHtml("\"" + "You can't send message since your profile is hidden." + "\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                textview.setText(Html.fromHtml("\"" + "You can't send message since your profile is hidden." + "\""));
            }
            submitbtthd.setOnClickListener(v -> {
                m_dialog.dismiss();

            });
            closefmhdimage.setOnClickListener(v -> {
                m_dialog.dismiss();
            });
            m_dialog.setContentView(popupView);
            m_dialog.setCancelable(false);
            m_dialog.show();
            Window window = m_dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one showdetail uses to open the profile page. The "position" extra
        // is read under the same key that showdetail wrote it.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<StatusPOJO> profileDetails = data.getParcelableArrayListExtra("resultList");

            // Only the first entry of the returned status list is read. Any further entries are
            // ignored.
            int isbookmarked = profileDetails.get(0).getIsbookmark();
            int isSendMsg = profileDetails.get(0).getIssendmsg();
            int isignored = profileDetails.get(0).getIsignore();
            int isblocked = profileDetails.get(0).getIsblock();
            int photoRequest = profileDetails.get(0).getIsPhotoRequest();
            int passwordRequest = profileDetails.get(0).getIsPasswordRequest();
            int chatRequest = profileDetails.get(0).getIsChatRequest();

            int position = data.getIntExtra("position", -1);

            // An ignored profile is taken out of the results. notifyItemRemoved shifts the rows
            // after it up by one, so their positions change from here on.
            if (isignored == 1) {
                if (isGrid) {
                    quickSearch_pojoArrayList.remove(position);
                    searchList_grid_adapter.notifyItemRemoved(position);
                } else {
                    quickSearch_pojoArrayList.remove(position);
                    searchList_list_adapter.notifyItemRemoved(position);

                }
                // The featured layout is hidden whenever a row is removed for an ignore or a
                // block.
                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                    featuredProfileLayout.setVisibility(View.GONE);
                }
            }
            if (isblocked == 1) {
                if (isGrid) {
                    quickSearch_pojoArrayList.remove(position);
                    searchList_grid_adapter.notifyItemRemoved(position);
                } else {
                    quickSearch_pojoArrayList.remove(position);
                    searchList_list_adapter.notifyItemRemoved(position);

                }
                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                    featuredProfileLayout.setVisibility(View.GONE);
                }
            }

            // These flags are only ever set to "1" here and never cleared. A result of 0 leaves
            // the row as it was.
            if (isbookmarked == 1) {
                if (isGrid) {
                    quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }


            if (isSendMsg == 1) {
                if (isGrid) {
                    quickSearch_pojoArrayList.get(position).setInterestMsgColor("1");
                    quickSearch_pojoArrayList.get(position).setIsSendMsg("1");
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    quickSearch_pojoArrayList.get(position).setInterestMsgColor("1");
                    quickSearch_pojoArrayList.get(position).setIsSendMsg("1");
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }

            if (photoRequest == 1) {
                if (isGrid) {
                    quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }
            // passwordRequest 1 and 2 update different fields. The value 1 sets a numeric flag,
            // and 2 sets a string status.
            if (passwordRequest == 1) {
                if (isGrid) {
                    quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }
            if (passwordRequest == 2) {
                if (isGrid) {
                    quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }
            // A chat request marks both the chat colour and the send status, so both views show it
            // as sent.
            if (chatRequest == 1) {
                if (isGrid) {
                    quickSearch_pojoArrayList.get(position).setChatColor("1");
                    quickSearch_pojoArrayList.get(position).setChatRequestSendStatus(1);
                    searchList_grid_adapter.notifyDataSetChanged();
                } else {
                    quickSearch_pojoArrayList.get(position).setChatColor("1");
                    quickSearch_pojoArrayList.get(position).setChatRequestSendStatus(1);
                    searchList_list_adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void profileclicked(int position, Drawable drawable) {

        // The "FM" login type gets a popup for the profile instead of the detail page.
        if (loggedType.equals("FM")) {
            popUpWindow_FM_profile(quickSearch_pojoArrayList.get(position));
        } else {
            showdetail(position, drawable);
        }
    }

    private void hiddenpopup() {
        // This local dialog hides the field of the same name. showpopup's dismiss logic therefore
        // never sees it, and it is left cancelable.
        Dialog m_dialog;
        m_dialog = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View popupView = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closefmhdimage = (ImageView) popupView.findViewById(R.id.closeEP);
        LiveButton submitbtthd = (LiveButton) popupView.findViewById(R.id.submitbtep);
        submitbtthd.setText("OK");
        TextView textview = (TextView) popupView.findViewById(R.id.sorrytxtEP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textview.setText(Html.fromHtml("You can't view this profile,since your profile is hidden.", Html.FROM_HTML_MODE_LEGACY));
        } else {
            textview.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
        }
        submitbtthd.setOnClickListener(v -> {
            m_dialog.dismiss();

        });
        closefmhdimage.setOnClickListener(v -> {
            m_dialog.dismiss();
        });
        m_dialog.setContentView(popupView);
        m_dialog.show();
        Window window = m_dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void showdetail(int position, Drawable drawable) {
        // When SP_TYPE is "HD", the detail page is never opened and a popup is shown instead.
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
            hiddenpopup();
        } else {
            Intent intent = new Intent(BrowseMatrimonySearchResultMainActivity.this, PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", quickSearch_pojoArrayList.get(position).getUserId());
            intent.putExtra("position", position);
            // A Drawable is not Parcelable, so the clicked image goes through a static field
            // instead of the intent.
            Constant.delayedImg = drawable;
            // The last argument is true when the password status is "1", or when the photo visible
            // option, trimmed, equals "True" in any case.
            intent.putExtra("initImage", new DelayedPicObj(quickSearch_pojoArrayList.get(position).getFullName(), quickSearch_pojoArrayList.get(position).getLogindate(), quickSearch_pojoArrayList.get(position).getUsername(),
                    quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") || quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void detailPage(int position, Drawable drawable) {

        if (loggedType.equals("FM")) {
            popUpWindow_FM_profile(quickSearch_pojoArrayList.get(position));
        } else {
            showdetail(position, drawable);
        }
    }

    @Override
    public void chatclicked(String profileid, final int position, String name, String userid) {

        if (loggedType.equals("FM")) {
            popUpWindow_FM(true);
        } else {

            // Taps are debounced with a 1000 ms window on elapsedRealtime, which is monotonic and
            // unaffected by clock changes. For example, a tap at 5000 ms followed by one at 5600
            // ms ignores the second tap.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Log.d("Partnerid", quickSearch_pojoArrayList.get(position).getUserId());

            Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""),
                    quickSearch_pojoArrayList.get(position).getUsername());
            // A Retrofit Call can be executed only once, so a clone is enqueued. The original call
            // is handed to ResponseHandler.
            jsonObjectCall.clone().enqueue(new ResponseHandler(true, BrowseMatrimonySearchResultMainActivity.this, new ResponseCallback() {
                @Override
                public void getResponse(int responseCode, Response<JsonObject> response) {
                    // A null body is dropped without any message. Parse failures are only printed.
                    if (response.body() != null) {
                        try {
                            JSONObject object = new JSONObject(response.body().toString());
                            Log.e("Response_Chat", response.body().toString());
                            // ErrorCode 0 leads to the chat request prompt, or to the expired
                            // popup when SP_TYPE is "EXP". Code 1 or 4 shows the server message, 2
                            // opens the chat for that user, and 3 offers to accept a pending
                            // request.
                            if (object.getString("ErrorCode").equals("0")) {

                                if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {

                                    popUpEXPChatrequest();
                                } else {
                                    POPupChat(position, "quick");

                                }
                                // The debounce is reset once a known code is handled, so the next
                                // tap goes through at once. An unknown code or a network error
                                // leaves it set, and further taps within one second are ignored.
                                mLastClickTime = 0;
                            } else if (object.getString("ErrorCode").equals("1")) {
                                showSnack(object.getString("Message"));
                                mLastClickTime = 0;
                            } else if (object.getString("ErrorCode").equals("2")) {
                                mLastClickTime = 0;
                                new Utils(BrowseMatrimonySearchResultMainActivity.this).redirectTocometWidget(quickSearch_pojoArrayList.get(position).getUserId());
                            } else if (object.getString("ErrorCode").equals("3")) {
                                popupaccept();
                                mLastClickTime = 0;
                            } else if (object.getString("ErrorCode").equals("4")) {
                                showSnack(object.getString("Message"));
                                mLastClickTime = 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String errorMsg) {
                    // A network error is only logged and nothing is shown on screen.
                    Log.e("ERROR", errorMsg);
                }
            }, jsonObjectCall));
        }
    }

    private void popupaccept() {
        // Any previous dialog held in m_dialog_fm is closed before the field is reassigned.
        // Otherwise it would stay on screen with no reference left to it.
        if (m_dialog_fm != null) {
            if (m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();
            }
        }
        m_dialog_fm = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View popupView = inflater.inflate(R.layout.popupchat, null);

        ImageView closefm = (ImageView) popupView.findViewById(R.id.closest);
        LiveButton submitbt = (LiveButton) popupView.findViewById(R.id.okst);

        TextView textview = (TextView) popupView.findViewById(R.id.textst);

        textview.setText("You have already received a chat request from this member");
        submitbt.setText("Accept chat request now");

        // The dialog is dismissed before the chat list is opened, with "id" set to "1".
        submitbt.setOnClickListener(v -> {
            m_dialog_fm.dismiss();

            Intent intent = new Intent(BrowseMatrimonySearchResultMainActivity.this, Chat_ListActivity.class);
            intent.putExtra("id", "1");
            startActivity(intent);
        });

        closefm.setOnClickListener(v -> {
            m_dialog_fm.dismiss();

        });

        m_dialog_fm.setContentView(popupView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        Window window = m_dialog_fm.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void POPupChat(final int position, final String type) {
        if (m_dialog_fm != null) {
            if (m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();
            }
        }
        m_dialog_fm = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View popupView = inflater.inflate(R.layout.popupchat, null);

        ImageView closefm = (ImageView) popupView.findViewById(R.id.closest);
        LiveButton submitbt = (LiveButton) popupView.findViewById(R.id.okst);

        TextView textview = (TextView) popupView.findViewById(R.id.textst);
        textview.setText("Would you like to send a Chat Request to " + quickSearch_pojoArrayList.get(position).getUsername() + " ?(You can chat only after accepting your request)");

        // This button does not dismiss the dialog. Only the close icon does so here.
        submitbt.setOnClickListener(v -> {
            SendChatRequest(position, type);
        });

        closefm.setOnClickListener(v -> {
            m_dialog_fm.dismiss();

        });

        m_dialog_fm.setContentView(popupView);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        Window window = m_dialog_fm.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void CreateChannel(final int position, final String type) {
        // Integer.valueOf throws NumberFormatException for a non-numeric user id, and that happens
        // before any request is made.
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder(
                getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(quickSearch_pojoArrayList.get(position).getUserId()),
                        getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), String.valueOf(quickSearch_pojoArrayList.get(position).getUsername()));


        jsonObjectCall.clone().enqueue(new ResponseHandler(true, BrowseMatrimonySearchResultMainActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        String val = response.body().toString();
                        JSONObject jsonObject = new JSONObject(val);
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonObject.getJSONObject("Data");
                            String online = data.getString("Online");
                            // Text chats need no offline notice
                            if (!type.equals("text")) {
                                // The offline notice is shown only when "Online" is "0" after
                                // trimming.
                                if (online.trim().equals("0")) {
                                    AppConstant.snackbarVideoOffline(BrowseMatrimonySearchResultMainActivity.this, relapoyi, quickSearch_pojoArrayList.get(position).getFullName());
                                }
                            }
                        } else if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, jsonObject.getString("Message"));
                        } else {
                            showSnack(jsonObject.getString("Message"));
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
        }, jsonObjectCall));

    }

    private void popUpEXPChatrequest() {
        Dialog dialog = new Dialog(BrowseMatrimonySearchResultMainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(BrowseMatrimonySearchResultMainActivity.this);
        View popupView = inflater.inflate(R.layout.expired_member_upgrade_popup, null);

        ImageView closeEP = (ImageView) popupView.findViewById(R.id.closeEP);

        LiveButton submitbtep = (LiveButton) popupView.findViewById(R.id.submitbtep);

        TextView sorrytxtEP = (TextView) popupView.findViewById(R.id.sorrytxtEP);

        String message = "";
        // The message stays empty unless SP_TYPE is "EXP". This popup is only opened from
        // chatclicked in that case.
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
            submitbtep.setText("RE-REGISTER NOW");
            message = getResources().getString(R.string.exp_sendchatrequest);
        }
        sorrytxtEP.setText(message);

        // Opening the packages screen does not dismiss this dialog. It is still there when the
        // user comes back.
        submitbtep.setOnClickListener(v -> {
            Intent intent = new Intent(BrowseMatrimonySearchResultMainActivity.this, Register_Packages_Activity.class);
            // The login id falls back to 0 here, whereas CreateChannel uses -1 as its fallback.
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });

        closeEP.setOnClickListener(v -> {
            dialog.dismiss();

        });

        dialog.setContentView(popupView);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
