package com.pelvazo.app.architecture.search.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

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
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Click and action callbacks from both the grid and the list adapter land here; isGrid decides
 * which adapter gets notified after the shared list changes.
 */
public class SearchResult_Activity extends BaseActivity implements View.OnClickListener,MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid,MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ,MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid,MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile ,MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList,MyMatches_List_Adapter_QuickSearch.InterestMsgGridList,MyMatches_List_Adapter_QuickSearch.ProfileClicked,MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember ,
        MyMatches_List_Adapter_QuickSearch.XpressSendIntere, MyMatches_List_Adapter_QuickSearch.FeaturedProfile {

    /**
     * This is the anchor view for the snackbars shown from CreateChannel.
     */
    RelativeLayout relapoyi;



    String type;


    /**
     * The value 0 means no tap is being held back by the one-second guard in chatclicked.
     */
    long mLastClickTime = 0;

    /**
     * The list is static and public, so it is shared by every instance and outlives this activity.
     * Both adapters read from it, and positions coming back from the adapters and from the detail
     * screen index into it.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;



    ConstraintLayout featuredProfileLayout;

    boolean isGrid=true;


    /**
     * This holds the chat dialog currently shown by popupaccept or POPupChat.
     */
    private Dialog m_dialog_fm;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches startActivityForResult in showdetail. The returned "position" is
        // the index that was put in the intent there, and it indexes the shared list behind
        // whichever adapter isGrid selects.
        if (requestCode==1){
            if (resultCode==RESULT_OK){
                // Only the first StatusPOJO is read; each flag set to 1 triggers its own update
                // below.
                ArrayList<StatusPOJO> resultList=data.getParcelableArrayListExtra("resultList");
                int isbookmark=resultList.get(0).getIsbookmark();
                int issendmsg=resultList.get(0).getIssendmsg();
                int isignore=resultList.get(0).getIsignore();
                int isblock=resultList.get(0).getIsblock();
                int isPhotoRequest=resultList.get(0).getIsPhotoRequest();
                int isPasswordRequest=resultList.get(0).getIsPasswordRequest();
                int isChatRequest=resultList.get(0).getIsChatRequest();
                int position=data.getIntExtra("position",-1);
                // Ignoring or blocking a profile removes its row; notifyItemRemoved keeps the
                // other rows' positions in step with the list.
                if (isignore==1){
                    if (isGrid){
                        quickSearch_pojoArrayList.remove(position);
                        searchList_grid_adapter.notifyItemRemoved(position);
                    }
                    else {
                        quickSearch_pojoArrayList.remove(position);
                        searchList_list_adapter.notifyItemRemoved(position);
                    }
                    // The featured layout is hidden whenever a row is removed this way.
                    if (featuredProfileLayout.getVisibility()==View.VISIBLE){
                        featuredProfileLayout.setVisibility(View.GONE);
                    }
                }
                if (isblock==1){
                    if (isGrid){
                        quickSearch_pojoArrayList.remove(position);
                        searchList_grid_adapter.notifyItemRemoved(position);
                    }
                    else {
                        quickSearch_pojoArrayList.remove(position);
                        searchList_list_adapter.notifyItemRemoved(position);
                    }
                    if (featuredProfileLayout.getVisibility()==View.VISIBLE){
                        featuredProfileLayout.setVisibility(View.GONE);
                    }
                }
                if (isbookmark==1){
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else {
                        quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                }
                if (issendmsg==1){
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setInterestMsgColor("1");
                        quickSearch_pojoArrayList.get(position).setIsSendMsg("1");
                        searchList_grid_adapter.notifyDataSetChanged();

                    }else {
                        quickSearch_pojoArrayList.get(position).setInterestMsgColor("1");
                        quickSearch_pojoArrayList.get(position).setIsSendMsg("1");
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                }
                if (isPhotoRequest==1){
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else {
                        quickSearch_pojoArrayList.get(position).setPhotoRequestStatus(1);
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                }
                // A password request value of 1 sets setPWDChangedSend, while 2 sets
                // setPasswordSendStatus instead.
                if (isPasswordRequest==1){
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else {
                        quickSearch_pojoArrayList.get(position).setPWDChangedSend(1);
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                }
                if (isPasswordRequest==2){
                    if (isGrid){
                        quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                        searchList_grid_adapter.notifyDataSetChanged();
                    }else {
                        quickSearch_pojoArrayList.get(position).setPasswordSendStatus("1");
                        searchList_list_adapter.notifyDataSetChanged();
                    }
                }

                // The chat request marks both the chat colour and the send status, so the row
                // reflects the sent request.
                if (isChatRequest==1){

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
    }

    @Override
    public void profileclicked(int position, Drawable delayedImage) {
        // For type "FM" a popup is shown instead of the detail page; detailPage follows the same
        // rule.
        if (type.equals("FM")){
            popUpWindow_FM_profile(quickSearch_pojoArrayList.get(position));
        }else {
            showdetail(position, delayedImage);
        }

    }

    private void hiddenpopup(){
        Dialog dialog = new Dialog(SearchResult_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View alertlayout = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) alertlayout.findViewById(R.id.closeEP);

        LiveButton submit = (LiveButton) alertlayout.findViewById(R.id.submitbtep);
        submit.setText("OK");
        TextView sorryTxt = (TextView) alertlayout.findViewById(R.id.sorrytxtEP);
        // The two-argument fromHtml exists from API 24; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= 24) {
            sorryTxt.setText(Html.fromHtml("You can't view this profile,since your profile is hidden.",Html.FROM_HTML_MODE_LEGACY));
        } else {
            sorryTxt.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
        }
        submit.setOnClickListener(v -> dialog.dismiss());
        close.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(alertlayout);
        dialog.show();
        // The layout is applied once the dialog is showing, so the window spans the screen width
        // and wraps its height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private void showdetail(int position, Drawable delayedImage) {
        // When SP_TYPE is "HD" the profile is not opened and only the hidden-profile popup is
        // shown.
        if (getSharedPreferenceHelper().getString("SP_TYPE","").equals("HD")){
            hiddenpopup();
        }
        else {
            Intent intent = new Intent(SearchResult_Activity.this, PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", quickSearch_pojoArrayList.get(position).getUserId());
            intent.putExtra("position", position);
            // The Drawable cannot travel in the intent extras, so it is handed over through the
            // static Constant.delayedImg before the next activity starts.
            Constant.delayedImg = delayedImage;
            // The last DelayedPicObj argument is true when the password status is "1" or the photo
            // visibility option, trimmed, equals "True" in any case.
            intent.putExtra("initImage", new DelayedPicObj(quickSearch_pojoArrayList.get(position).getFullName(),
                    quickSearch_pojoArrayList.get(position).getLogindate(),
                    quickSearch_pojoArrayList.get(position).getUsername(), (quickSearch_pojoArrayList.get(position).getPasswordStatus().equals("1") || (quickSearch_pojoArrayList.get(position).getPhotoVisibleOptionStatus()).trim().equalsIgnoreCase("True"))));
            startActivityForResult(intent, 1);
        }
        
    }

    @Override
    public void detailPage(int position, Drawable delayedImage) {
        if (type.equals("FM")){
            popUpWindow_FM_profile(quickSearch_pojoArrayList.get(position));
        }else {
            showdetail(position, delayedImage);
        }

    }

    @Override
    public void chatclicked(String profileid, final int position, String name, String userid) {
        Log.d("tttm",getSharedPreferenceHelper().getString("SP_USERNAME","")+" : "+
                quickSearch_pojoArrayList.get(position).getUsername());
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // The stamp is set before the request goes out. Every handled ErrorCode (0 to 4) resets it
        // to 0 so the next tap works at once. After a null body, an unknown code, a parse failure
        // or getError, it stays set, so taps are ignored for the rest of that second.
        mLastClickTime = SystemClock.elapsedRealtime();

        Log.d("Partnerid", quickSearch_pojoArrayList.get(position).getUserId());

        // For type "FM" no chat check is sent to the server.
        if (type.equals("FM")){
            popUpWindow_FM(true);
        }else {

            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), quickSearch_pojoArrayList.get(position).getUsername());
            // A Retrofit Call can be executed only once, so the clone is enqueued and the
            // untouched original is handed to ResponseHandler.
            call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
                @Override
                public void getResponse(int type, Response<JsonObject> response) {
                    if (response.body() != null) {
                        try {

                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Log.e("Response_Chat", response.body().toString());
                            // ErrorCode 0 leads to the request prompt, or to the upgrade popup for
                            // SP_TYPE "EXP". Codes 1 and 4 show the server message, 2 opens the
                            // chat widget for this user id, and 3 offers to accept the request
                            // already received.
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                              if( getSharedPreferenceHelper().getString("SP_TYPE","").equals("EXP")){
                                    popUpEXPChatrequest();
                                }else {
                                  POPupChat(position, "quick");
                              }
                                mLastClickTime = 0;
                            } else if (jsonObject.getString("ErrorCode").equals("1")) {
                                showSnack(jsonObject.getString("Message"));
                                mLastClickTime = 0;
                            } else if (jsonObject.getString("ErrorCode").equals("2")) {
                                mLastClickTime = 0;
                                Utils utils = new Utils(SearchResult_Activity.this);
                                utils.redirectTocometWidget(quickSearch_pojoArrayList.get(position).getUserId());
                            } else if (jsonObject.getString("ErrorCode").equals("3")) {
                                popupaccept();
                                mLastClickTime = 0;
                            } else if (jsonObject.getString("ErrorCode").equals("4")) {
                                showSnack(jsonObject.getString("Message"));
                                mLastClickTime = 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void getError(Call<JsonObject> call1, String error) {
                    Log.e("ERROR", error);
                }
            }, call));

        }
    }

    private void popupaccept() {
        // popupaccept and POPupChat share m_dialog_fm, so an open one is dismissed first to keep
        // only one chat dialog on screen.
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(SearchResult_Activity.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(this).inflate(R.layout.popupchat, null);
        ImageView cancel = (ImageView) view.findViewById(R.id.closest);
        LiveButton btn_update = (LiveButton) view.findViewById(R.id.okst);
        TextView text = (TextView) view.findViewById(R.id.textst);
        text.setText("You have already received a chat request from this member");
        btn_update.setText("Accept chat request now");
        btn_update.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
            Intent i = new Intent(SearchResult_Activity.this, Chat_ListActivity.class);
            i.putExtra("id", "1");
            startActivity(i);
        }
        );
        cancel.setOnClickListener(v -> m_dialog_fm.dismiss()
        );

        m_dialog_fm.setContentView(view);
        // Back presses and outside taps do not close this dialog; only the close icon or the
        // button does.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();

        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void POPupChat(final int position, final String type) {

        // Any chat dialog already showing is replaced rather than stacked.
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(SearchResult_Activity.this);
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(this).inflate(R.layout.popupchat, null);
        ImageView cancel = (ImageView) view.findViewById(R.id.closest);
        LiveButton btn_update = (LiveButton) view.findViewById(R.id.okst);
        TextView text = (TextView) view.findViewById(R.id.textst);
        text.setText("Would you like to send a Chat Request to " + quickSearch_pojoArrayList.get(position).getUsername() + " ?(You can chat only after accepting your request)");
        // The button starts SendChatRequest without dismissing m_dialog_fm here.
        btn_update.setOnClickListener(v -> {
            SendChatRequest(position, type);
        }
        );
        cancel.setOnClickListener(v -> m_dialog_fm.dismiss()
        );

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();

        m_dialog_fm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void CreateChannel(final int position, final String type){
        // Integer.valueOf throws NumberFormatException on a non-numeric user id before any request
        // is made. SP_LOGINID falls back to -1 when it is unset.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(quickSearch_pojoArrayList.get(position).getUserId()), getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), String.valueOf(quickSearch_pojoArrayList.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            // The parameter is named type1 so the outer final "type" stays visible in this
            // callback.
            @Override
            public void getResponse(int type1, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {

                        String ss = response.body().toString();
                        JSONObject jsonObject = new JSONObject(ss);

                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");

                            String state = jsonObjectData.getString("Online");

                            // The offline snackbar is shown only for non-"text" channels whose
                            // Data.Online is "0"; for "text" a successful response does nothing
                            // visible.
                            if (!type.equals("text")) {

                                if (state.trim().equals("0")) {

                                    AppConstant.snackbarVideoOffline(SearchResult_Activity.this, relapoyi, quickSearch_pojoArrayList.get(position).getFullName());

                                }
                            }
                        } else if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                            String status = jsonObject.getString("Message");
                            new SessionExpiredDialogClass(SearchResult_Activity.this, status);
                        } else {
                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                            snackbar.show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            @Override
            public void getError(Call<JsonObject> call1, String error) {
                Log.e("ERROR", error);

            }
        }, call));

    }

    private void popUpEXPChatrequest() {
        Dialog dialog = new Dialog(SearchResult_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View alertlayout = LayoutInflater.from(this).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView close = (ImageView) alertlayout.findViewById(R.id.closeEP);

        LiveButton submit = (LiveButton) alertlayout.findViewById(R.id.submitbtep);
        TextView sorryTxt = (TextView) alertlayout.findViewById(R.id.sorrytxtEP);
        String status = getSharedPreferenceHelper().getString("SP_TYPE", "");
        // The button text and message are set only for "EXP"; any other SP_TYPE leaves an empty
        // message.
        if(status.equals("EXP")){
            submit.setText("RE-REGISTER NOW");
            sorryTxt.setText(getResources().getString(R.string.exp_sendchatrequest));
        }else {
            sorryTxt.setText("");
        }
        // The upgrade screen gets the login id, or 0 when it is unset.
        submit.setOnClickListener(v -> {
            Intent a = new Intent(SearchResult_Activity.this, Register_Packages_Activity.class);
            a.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            a.putExtra("case","case");
            startActivity(a);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });
        close.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(alertlayout);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
