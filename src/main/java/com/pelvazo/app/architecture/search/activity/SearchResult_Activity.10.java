package com.pelvazo.app.architecture.search.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.pelvazo.app.helper.Utils;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class SearchResult_Activity extends BaseActivity implements View.OnClickListener,
                                                                  MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ,
                                                                  MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile,
                                                                  MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList,
                                                                  MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
                                                                  MyMatches_List_Adapter_QuickSearch.InterestMsgGridList,
                                                                  MyMatches_List_Adapter_QuickSearch.ProfileClicked,
                                                                  MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp,
                                                                  MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked,
                                                                  MyMatches_List_Adapter_QuickSearch.ChatoptionClicked,
                                                                  MyMatches_List_Adapter_QuickSearch.DetailPageClicked,
                                                                  MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere, MyMatches_List_Adapter_QuickSearch.FeaturedProfile {

    // Shared, static list that every adapter position indexes into. Handlers here change flags on
    // its items and then call notifyDataSetChanged on whichever adapter isGrid selects, so the
    // grid and list views must show this same list in the same order.
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    ImageView sendChatRequest_IV;
    Dialog m_dialog;
    String type, userid;
    RelativeLayout relapoyi;
    // Set to true before the first confirmation, so later interest taps from the grid skip the
    // confirmation and go straight to InterestMessageCount.
    private boolean popUpWindow_FM_status;
    private Dialog m_dialog_fm;
    // Selects which adapter is refreshed after a change; the grid is the default.
    boolean isGrid = true;

    // Sends a chat request to the profile at position. It uses the session id and nickname from
    // preferences, with a login id of -1 when none is stored. On success it marks the item's chat
    // state so the adapter redraws it as sent.
    public void SendChatRequest(final int position, final String type) {

        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), quickSearch_pojoArrayList.get(position).getUsername(),
                getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(quickSearch_pojoArrayList.get(position).getUserId()), "send", 0);

            // A Retrofit Call can run only once. Enqueuing a clone leaves `call` itself unexecuted
            // when it is handed to ResponseHandler.
            call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
              @Override
              public void getResponse(int flag, Response<JsonObject> response) {
                // Closes the FM dialog as soon as any response arrives, before the body is
                // checked.
                m_dialog_fm.dismiss();
                if (response != null) {


                  Log.e("Response", response.body().toString());
                  try {
                    JSONObject object = new JSONObject(response.body().toString());
                    // Success needs both ErrorCode "0" and the exact message "Success". ErrorCode
                    // "0" with any other message changes nothing and shows nothing.
                    if (object.getString("ErrorCode").equals("0")) {
                      if (object.getString("Message").equals("Success")) {
                        Snackbar snackbar = Snackbar.make(relapoyi, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.parseColor("#0AACB9"));
                        snackbar.show();
                        quickSearch_pojoArrayList.get(position).setChatColor("1");
                        quickSearch_pojoArrayList.get(position).setChatRequestSendStatus(1);
                        // The icon changes immediately. The model flags keep the row correct when
                        // the adapter rebinds.
                        sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_selected);
                        if (isGrid)
                          searchList_grid_adapter.notifyDataSetChanged();
                        else
                          searchList_list_adapter.notifyDataSetChanged();

                      }
                    } else {

                      // Matching the lowercased message against R.string.session opens the
                      // expired-session dialog but does not return. The EXP popup or the error
                      // snackbar below still follows.
                      if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                        new SessionExpiredDialogClass(SearchResult_Activity.this, object.getString("Message"));
                      }
                      // For EXP accounts every non-zero error shows the upgrade popup in place of
                      // the server message.
                      if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")) {
                        popUpEXPChatrequest();

                      } else {
                        Snackbar snackbar = Snackbar.make(relapoyi, object.getString("Message"), Snackbar.LENGTH_LONG);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                        snackbar.show();
                      }
                    }

                  } catch (Exception e) {
                    e.printStackTrace();
                  }

                }
              }

              @Override
              public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
              }
            }, call));

    }

    @Override
    public void chatclicked(final int position) {
        // FM accounts cannot start a chat and get the FM popup instead. type must be non-null
        // here.
        if (type.equals("FM")) {
            popUpWindow_FM(true);
        } else {
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), quickSearch_pojoArrayList.get(position).getUsername());
            call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
              @Override
              public void getResponse(int flag, Response<JsonObject> response) {
                if (response.body() != null) {
                  try {

                    JSONObject object = new JSONObject(response.body().toString());
                    Log.e("Response", response.body().toString());

                    // The ErrorCode decides the action. "0" lets the request go ahead: EXP users
                    // get the upgrade popup and others get POPupChat. "1" and "4" show the server
                    // message. "2" opens the chat widget directly, and "3" shows popupaccept. Any
                    // other code does nothing.
                    if (object.getString("ErrorCode").equals("0")) {
                      if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP"))
                        popUpEXPChatrequest();
                      else
                        POPupChat(position, "advanced");
                    } else if (object.getString("ErrorCode").equals("1")) {
                      showSnack("" + object.getString("Message"));
                    } else if (object.getString("ErrorCode").equals("2")) {
                      Utils utils = new Utils(SearchResult_Activity.this);
                      utils.redirectTocometWidget(quickSearch_pojoArrayList.get(position).getUserId());
                    } else if (object.getString("ErrorCode").equals("3")) {
                      popupaccept();
                    } else if (object.getString("ErrorCode").equals("4")) {
                      showSnack("" + object.getString("Message"));
                    }
                  } catch (Exception e) {
                    e.printStackTrace();
                  }

                }
              }

              @Override
              public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
              }
            }, call));
        }
    }

    // Builds the photo-password or photo-upload request dialog. Any open instance is dismissed
    // first, so m_dialog_fm only ever refers to one dialog. A msgtype other than the two handled
    // leaves the text empty and the title as laid out.
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {
        try {
            if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();
            }
            m_dialog_fm = new Dialog(this);
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View factoryView = LayoutInflater.from(this).inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView imageView = factoryView.findViewById(R.id.closest);
            LiveButton okbtn = factoryView.findViewById(R.id.okst);
            final EditText Edittxt = factoryView.findViewById(R.id.Passw_RequestMsg);
            TextView setTitle = factoryView.findViewById(R.id.InterestNameId);
            TextView txt = factoryView.findViewById(R.id.inteName);
            String haii = "";
            if (msgtype.equals("PasswordRequest")) {
                setTitle.setText("PHOTO PASSWORD");
                okbtn.setText("Send");
                haii = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (msgtype.equals("PhotoRequest")) {
                setTitle.setText("Request to Upload Photo");
                okbtn.setText("Send");
                txt.setVisibility(View.INVISIBLE);
                haii = "Dear " + username + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }
            Edittxt.setText(haii);
            okbtn.setOnClickListener(view -> {
              // At least 6 characters are needed: "Hello" (5) is rejected and "Hello!" (6) passes.
              // The prefilled text always passes unless the user shortens it.
              if (Edittxt.getText().length() > 5) {
                m_dialog_fm.dismiss();
                CH_PhotoRequest(profileid, username, msgtype, Edittxt.getText().toString(), position, popuptype);
              } else {
                Snackbar snackbar = Snackbar.make(relapoyi, "Request Msg is Mandatory!", Snackbar.LENGTH_LONG);
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                snackbar.show();
              }
            });
            imageView.setOnClickListener(v -> {
              m_dialog_fm.dismiss();
            });
            m_dialog_fm.setContentView(factoryView);
            // Not cancelable, so only the close icon or a valid Send closes it.
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            // Sized after show() so the dialog spans the full width with its height fitted to the
            // content.
            m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // profileid must be a decimal integer string. Integer.parseInt throws NumberFormatException
    // here, outside any try, before the request is built.
    public void CH_PhotoRequest(String profileid, String username, final String msgtype, String Msg, final int position, final String popuptype) {
        Log.d("ttt", Integer.parseInt(profileid) + " " + getSharedPreferenceHelper().getInt("SP_LOGINID", -1) + " " + Msg + " " + msgtype + " " + getSharedPreferenceHelper().getString("SP_MYNICKNAME", "") + " " + getSharedPreferenceHelper().getString("SP_USERNAME", "") + " " + quickSearch_pojoArrayList.get(position).getUsername());
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(profileid), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Msg, msgtype, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""), quickSearch_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
          @Override
          public void getResponse(int flag, Response<JsonObject> response) {
            if (response != null) {

              Log.e("Response", response.body().toString());

              try {
                JSONObject object = new JSONObject(response.body().toString());
                if (object.getString("ErrorCode").equals("0")) {
                  Snackbar snackbar = Snackbar.make(relapoyi, object.getString("Message"), Snackbar.LENGTH_LONG);
                  View sbView = snackbar.getView();
                  sbView.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.chavara_blue));
                  snackbar.show();

                  // On success the item is flagged so the next tap reports "already sent".
                  // PhotoRequest sets photoRequestStatus to 1. PasswordRequest sets PWDChangedSend
                  // for "ChangePWD" or passwordSendStatus for "Other". Any other popuptype changes
                  // no flag but still refreshes the adapter.
                  if (msgtype.equals("PhotoRequest")) {
                    quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);

                    if (isGrid)
                      searchList_grid_adapter.notifyDataSetChanged();
                    else
                      searchList_list_adapter.notifyDataSetChanged();
                  } else if (msgtype.equals("PasswordRequest")) {
                    if (popuptype.equals("ChangePWD"))
                      quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                    else if (popuptype.equals("Other"))
                      quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                    if (isGrid)
                      searchList_grid_adapter.notifyDataSetChanged();
                    else
                      searchList_list_adapter.notifyDataSetChanged();
                  }
                } else {

                  if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                    new SessionExpiredDialogClass(SearchResult_Activity.this, object.getString("Message"));
                  }
                  Snackbar snackbar = Snackbar.make(relapoyi, object.getString("Message"), Snackbar.LENGTH_LONG);
                  View sbView = snackbar.getView();
                  sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                  snackbar.show();
                }


              } catch (Exception e) {
                e.printStackTrace();
              }

            }
          }

          @Override
          public void getError(Call<JsonObject> call, String error) {
            Log.e("ERROR", error);
          }
        }, call));
    }

    // Decides what a tap on a grid image does. A real photo that is visible with proposal status
    // "nil" leads to the interest-message flow. A real photo behind an unreceived password leads
    // to the password-request flow. Any other real photo opens partner details. A placeholder
    // image leads to the upload request.
    @Override
    public void imageMenuGrid(final String profileid, final int position, final String name, String Userid, Drawable image) {
        Log.e("Size", "" + quickSearch_pojoArrayList.size());
        QuickSearch_Pojo obj = quickSearch_pojoArrayList.get(position);
        Log.e("IntrstMsg_Status", obj.getMessageSentStatus() + "," + obj.getRejectedMeStatus() + "," + obj.getMsgRemainderStatus() + "," + obj.getMsgReSpondlater());
        // Profiles showing the default placeholder image have no photo of their own
        if (!quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgMale.jpg")
                && !quickSearch_pojoArrayList.get(position).getImagepath().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // Exact, case-sensitive matches after trimming: "true" or "Nil" fall through to the
            // password branch.
            if (quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && quickSearch_pojoArrayList.get(position).getProposalStatus().trim().equals("nil")) {
                if (type.equals("FM")) {
                    popUpWindow_FM(false);
                } else if (type.equals("HD")) {
                  showpopup("HDINTEREST");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 0) {

                  if (!popUpWindow_FM_status) {
                    popUpWindow_FM_status = true;
                    popuPInterestMSGConfirmation(profileid, position, name, Userid,"grid");
                  } else {
                    InterestMessageCount(profileid, position, name, userid,"grid");

                  }
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    showSnack("Sorry! This member declined your interest message.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    showSnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1 && quickSearch_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    showSnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (quickSearch_pojoArrayList.get(position).getMessageSentStatus() == 1) {
                  InterestMessageCount(profileid, position, name, Userid,"grid");
                }
            } else {
                // Inside the password branch, FM and HD accounts are handled first, before any
                // per-profile send status is checked.
                if (quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                    if (type.equals("FM")) {
                        popUpWindow_FM(false);
                    } else if (type.equals("HD")) {
                        m_dialog = new Dialog(this);
                        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        View factoryView = LayoutInflater.from(this).inflate(R.layout.popuphd, null);
                        ImageView imageView = factoryView.findViewById(R.id.closefmhd);
                        LiveButton okbtn = factoryView.findViewById(R.id.submitbtthd);
                        okbtn.setText("OK");
                        TextView txt = factoryView.findViewById(R.id.sorrytxtHD);
                        // The flags overload of Html.fromHtml exists only from API 24. Older
                        // devices use the one-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            txt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden" + "\"", Html.FROM_HTML_MODE_LEGACY));
                        else
                            txt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden" + "\""));
                        okbtn.setOnClickListener(view -> {
                          m_dialog.dismiss();
                        });
                        imageView.setOnClickListener(v -> {
                          m_dialog.dismiss();
                        });
                        m_dialog.setContentView(factoryView);
                        m_dialog.setCancelable(false);
                        m_dialog.show();
                        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                        popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                    } else if (quickSearch_pojoArrayList.get(position).getPasswordSendStatus().equals("1") && quickSearch_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && quickSearch_pojoArrayList.get(position).getPWDChanged() == 0) {
                        Snackbar mySnackbar = Snackbar.make(relapoyi,
                            "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                        View sbView = mySnackbar.getView();
                        sbView.setBackgroundColor(Color.parseColor("#ec2724"));
                        mySnackbar.show();
                    } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 && quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                        showSnack(name + " changed password.");
                        // The 2500 ms delay lets the password-change notice show before the
                        // request dialog opens over it.
                        new Handler().postDelayed((Runnable) () -> {
                          popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                        }, 2500);
                    } else if (quickSearch_pojoArrayList.get(position).getPWDChanged() == 1 && quickSearch_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                        showSnack(name + " changed password & you have already sent photo password request.");
                    } else {
                        showSnack("You have already sent photo password request to this member.");
                    }
                } else {
                    // Reached when the photo is not openly visible or has a proposal, but no
                    // unreceived password blocks it.
                    partnerDetailsAPI(quickSearch_pojoArrayList.get(position).getUserId());
                }
            }
        } else {
            // The profile has only the placeholder photo. FM accounts are blocked, HD accounts get
            // the hidden-profile notice, and others may send one upload request.
            if (type.equals("FM")) {
                popUpWindow_FM(false);
            } else if (type.equals("HD")) {
                m_dialog = new Dialog(this);
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View factoryView = LayoutInflater.from(this).inflate(R.layout.popuphd, null);
                ImageView imageView = factoryView.findViewById(R.id.closefmhd);
                LiveButton okbtn = factoryView.findViewById(R.id.submitbtthd);
                okbtn.setText("OK");
                TextView txt = factoryView.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    txt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden" + "\"", Html.FROM_HTML_MODE_LEGACY));
                else
                    txt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden" + "\""));
                okbtn.setOnClickListener(view -> {
                  m_dialog.dismiss();
                });
                imageView.setOnClickListener(v -> {
                  m_dialog.dismiss();
                });
              m_dialog.setContentView(factoryView);
              m_dialog.setCancelable(false);
              m_dialog.show();
              m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {

                // photoRequestStatus becomes 1 after a successful CH_PhotoRequest, so a second tap
                // only shows the snackbar.
                if (quickSearch_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                    popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
                } else {
                    showSnack("You have already sent photo upload request to this member.");
                }
            }
        }
    }



}
