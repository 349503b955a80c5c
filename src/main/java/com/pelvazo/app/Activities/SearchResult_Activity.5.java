package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.kcode.bottomlib.BottomDialog;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Covers the deprecated Resources.getColor(int) and Vibrator.vibrate(long) calls used for every
 * snackbar.
 */
@SuppressWarnings("deprecation")
public class SearchResult_Activity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {
    /**
     * Backing data for both adapters. Every position passed to the callbacks indexes this list.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList=new ArrayList<>();
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    /**
     * Anchor view for every snackbar on this screen.
     */
    RelativeLayout relapoyi;
    /**
     * Holds the one popup currently in use. Each popup method replaces it, and the API callbacks
     * dismiss it.
     */
    Dialog m_dialog;
   MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    /**
     * Rebound each time a popup is inflated, so they point only at fields of the most recently
     * built popup.
     */
    EditText reciepientemailid,recipientName,typeMessage,CommentsET;
    String from;
    /**
     * Selects which adapter is notified when a blocked profile is removed.
     */
    boolean isGrid=true;

    @Override
    public void clickedMenuGrid(String menuID, boolean isAdded, String parnterid, int pos) {
        // Row 0 means ignore and row 1 means block. popupignoreblock receives the lowercase action
        // name together with the partner id and list position.
        final BottomDialog bottomDialog = BottomDialog.newInstance(
                "Please Select",
                new String[]{"Ignore Profile","Block"});
        bottomDialog.show(getSupportFragmentManager(), "Please Select");
        bottomDialog.setListener(new BottomDialog.OnClickListener() {
            @Override
            public void click(int position) {
                switch (position) {
                    case (0):
                        popupignoreblock(parnterid,pos,"ignore");
                        break;
                    case (1):
                        popupignoreblock(parnterid,pos,"block");
                        break;
                }

            }
        });
    }

    public void BlockProfileAPI(String partnerid, int pos) {
        Call<JsonObject> call =new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BlockProfile(getSharedPreferenceHelper().
                getInt("SP_LOGINID", 0),partnerid);
        // A Retrofit Call runs only once, so a clone is enqueued and the unexecuted original is
        // handed to the ResponseHandler along with the callback.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int intResponseCode, Response<JsonObject> response) {
                if (response != null) {
                    // The popup is dismissed before parsing, so it closes on any non-null
                    // response, even one whose body fails to parse or reports an error.
                    m_dialog.dismiss();

                    try {
                        JSONObject jsonObjectResponse = new JSONObject(response.body().toString());
                        // Removal needs both ErrorCode "0" and Message "Success". With ErrorCode
                        // "0" and any other Message, nothing changes on screen.
                        if (jsonObjectResponse.getString("ErrorCode").equals("0")){
                            if (jsonObjectResponse.getString("Message").equals("Success")){
                                if (isGrid){
                                    // The grid and list adapters share quickSearch_pojoArrayList,
                                    // so the removal goes through whichever adapter isGrid marks
                                    // as showing. pos is the index captured when the menu opened,
                                    // and it must still point at the same profile when the
                                    // response arrives.
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_grid_adapter.notifyItemRemoved(pos);
                                }else {
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_list_adapter.notifyItemRemoved(pos);
                                }

                                Snackbar mSnackbar = Snackbar.make(
                                        relapoyi,
                                        "You have successfully blocked this profile. This member can't access your profile in future. ",
                                        Snackbar.LENGTH_LONG);
                                mSnackbar.show();
                                View mSnackBarView = mSnackbar.getView();
                                // Success snackbars use this fixed teal, while error snackbars use
                                // R.color.errorSnack. Both vibrate for 400 ms.
                                mSnackBarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }
                        }else {
                            Snackbar mSnackbar = Snackbar.make(
                                    relapoyi,
                                    jsonObjectResponse.getString("Message"),
                                    Snackbar.LENGTH_LONG);
                            mSnackbar.show();
                            View mSnackBarView = mSnackbar.getView();
                            mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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
        }, call));
    }

    public boolean validateBookmark() {

        if (CommentsET.getText().toString().trim().length()>0) {
            // The trimmed length must be 1 to 400. For example "  hi " passes with length 2, a
            // whitespace-only entry fails, and 401 characters fail with the same message.
            if (CommentsET.getText().toString().trim().length()>0 && CommentsET.getText().toString().trim().length()<=400) {
                return true;
            } else {
                Snackbar mSnackbar = Snackbar.make(
                        relapoyi,
                        "Please add the comments about Bookmark",
                        Snackbar.LENGTH_LONG);
                mSnackbar.show();
                View mSnackBarView = mSnackbar.getView();
                mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(400);
            }
        } else {

            Snackbar mSnackbar = Snackbar.make(
                    relapoyi,
                    "Please add the comments about Bookmark",
                    Snackbar.LENGTH_LONG);
            mSnackbar.show();
            View mSnackBarView = mSnackbar.getView();
            mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        }

        return false;
    }

    public void bookMarkProfile(String targetUserId, String bookMarkComments, String type, final int position) {
        Call<JsonObject> call =new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")). BookMarkProfile(getSharedPreferenceHelper().
                getInt("SP_LOGINID", 0),targetUserId,bookMarkComments);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int intResponseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObjectResponse = new JSONObject(response.body().toString());
                        if (jsonObjectResponse.getString("ErrorCode").equals("0")){
                            if (jsonObjectResponse.getString("Message").equals("Success")){
                                m_dialog.dismiss();
                                // "list" selects the list adapter and any other type value selects
                                // the grid. Both write to the same shared list entry.
                                if (type.equals("list")){
                                    // The bookmark flag is set locally to "1" without reloading
                                    // results, so the card updates at once.
                                    quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                                    searchList_list_adapter.notifyDataSetChanged();
                                }else {
                                    quickSearch_pojoArrayList.get(position).setIsbookmarked("1");
                                    searchList_grid_adapter.notifyDataSetChanged();
                                }

                                Snackbar mSnackbar = Snackbar.make(
                                        relapoyi,
                                        "Profile BookMark Success",
                                        Snackbar.LENGTH_LONG);
                                mSnackbar.show();
                                View mSnackBarView = mSnackbar.getView();
                                mSnackBarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }
                        }else {
                            // A message containing the session string also opens the
                            // session-expired dialog. The snackbar with the same message is still
                            // shown after it.
                            if (jsonObjectResponse.getString("Message").contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObjectResponse.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar mSnackbar = Snackbar.make(
                                    relapoyi,
                                    jsonObjectResponse.getString("Message"),
                                    Snackbar.LENGTH_LONG);
                            mSnackbar.show();
                            View mSnackBarView = mSnackbar.getView();
                            mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }
    public void popUpBookMark(int pos,String name,String pid,String type) {
        // m_dialog is the single shared popup field, so any popup still showing is closed before
        // the field is pointed at a new one. Callbacks later dismiss whatever m_dialog refers to
        // at that moment.
        if (m_dialog!=null){
            if (m_dialog.isShowing()){
                m_dialog.dismiss();

            }
        }
        m_dialog = new Dialog(SearchResult_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.bookmarkpopup, null);
        ImageView cancel_forwardProfile=layout.findViewById(R.id.close_forwardProfile);
        LiveButton submitsaveSearch=layout.findViewById(R.id.submitbookmark);
        TextView bookmarklength=layout.findViewById(R.id.textsizebm);
        TextView bookmarkName=layout.findViewById(R.id.bookmarkName);
        TextView profileid=layout.findViewById(R.id.profileid);
        bookmarkName.setText("BOOKMARK "+name+" 'S");
        profileid.setText("PROFILE ("+pid+")");
        CommentsET=layout.findViewById(R.id.CommentsET);

        CommentsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int currentLength = s.length();
                // The label switches only when the length is exactly 400. Every other length shows
                // the typed count.
                if (currentLength == 400) {
                    bookmarklength.setText("Maximum characters entered");
                } else {
                    bookmarklength.setText(String.valueOf(s.length()) + " characters typed. ");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

       submitsaveSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateBookmark()){
                    // Validation trims the text, but the untrimmed comment is what gets sent. The
                    // user id is read from the list at submit time, using the pos captured when
                    // the popup opened.
                    bookMarkProfile(quickSearch_pojoArrayList.get(pos).getUserId(),CommentsET.getText().toString(),type,pos);
                }
            }
        });
        cancel_forwardProfile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();

            }
        });

        m_dialog.setContentView(layout);

        // Back press and outside touches don't close the popup. Only the close icon or a handled
        // response does.
        m_dialog.setCancelable(false);

        // Color 0 is fully transparent, so only the inflated layout's own background is visible.
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        m_dialog.show();
    }


    public boolean isValidEmail(CharSequence emailID) {
        String expression = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern p = Pattern.compile(expression);
        Matcher m = p.matcher(emailID);
        boolean value = m.matches();
        return value;
    }
    public boolean validate() {
        // Checks run in a fixed order: all three fields empty, then name, email presence, email
        // format, message presence, and finally message length. The first failure shows its own
        // snackbar and the method returns false. Lengths are not trimmed, so spaces count as
        // content.
        if (recipientName.getText().length() <= 0 && reciepientemailid.getText().length() <= 0
                && typeMessage.getText().length() <= 0) {
            Snackbar mSnackbar = Snackbar.make(
                    relapoyi,
                    "All Fields Are Mandatory",
                    Snackbar.LENGTH_LONG);
            mSnackbar.show();
            View mSnackBarView = mSnackbar.getView();
            mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        } else if (recipientName.getText().length() > 0) {
            if (reciepientemailid.getText().length() > 0) {
                if (isValidEmail(reciepientemailid.getText())) {
                    if (!typeMessage.getText().toString().equals("")) {

                        // The message must be 2 to 500 characters long, so a 1-character message
                        // ends here.
                        if (typeMessage.getText().length() > 1
                                && typeMessage.getText().length() <= 500) {
                            return true;
                        } else {
                            Snackbar mSnackbar = Snackbar.make(
                                    relapoyi,
                                    "Message inclusive between 1 and 500",
                                    Snackbar.LENGTH_LONG);
                            mSnackbar.show();
                            View mSnackBarView = mSnackbar.getView();
                            mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        }

                    } else {
                        Snackbar mSnackbar = Snackbar.make(
                                relapoyi,
                                "Message field cannot be blank",
                                Snackbar.LENGTH_LONG);
                        mSnackbar.show();
                        View mSnackBarView = mSnackbar.getView();
                        mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(400);
                    }
                } else {
                    Snackbar mSnackbar = Snackbar.make(
                            relapoyi,
                            "Invalid Email id!!",
                            Snackbar.LENGTH_LONG);
                    mSnackbar.show();
                    View mSnackBarView = mSnackbar.getView();
                    mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(400);
                }
            } else {
                Snackbar mSnackbar = Snackbar.make(
                        relapoyi,
                        "Email id cannot be blank",
                        Snackbar.LENGTH_LONG);
                mSnackbar.show();
                View mSnackBarView = mSnackbar.getView();
                mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(400);
            }
        } else {
            Snackbar mSnackbar = Snackbar.make(
                    relapoyi,
                    "Recipient Name cannot be blank",
                    Snackbar.LENGTH_LONG);
            mSnackbar.show();
            View mSnackBarView = mSnackbar.getView();
            mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        }
        return false;
    }

    public void forwardProfileAPI(String targetUserId, String recipientEmailId, String recipientName, String message) {
        Call<JsonObject> call =new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ForwardProfile(targetUserId,getSharedPreferenceHelper().
                getString("SP_USERNAME", null),getSharedPreferenceHelper().
                getString("SP_EMAIL_ID", null),recipientName,recipientEmailId,message,
                getSharedPreferenceHelper().
                        getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int intResponseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObjectResponse = new JSONObject(response.body().toString());
                        if (jsonObjectResponse.getString("ErrorCode").equals("0")){
                            // Success requires this exact Message text. With ErrorCode "0" and any
                            // other text, nothing is shown and the popup stays open.
                            if (jsonObjectResponse.getString("Message").equals("Profile forwarded successfully")){
                                m_dialog.dismiss();
                                Snackbar mSnackbar = Snackbar.make(
                                        relapoyi,
                                        "Profile Forwarded Successfully",
                                        Snackbar.LENGTH_LONG);
                                mSnackbar.show();
                                View mSnackBarView = mSnackbar.getView();
                                mSnackBarView.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }
                        }else {
                            // Any non-zero ErrorCode shows a fixed failure text rather than the
                            // server's message.
                            m_dialog.dismiss();
                            Snackbar mSnackbar = Snackbar.make(
                                    relapoyi,
                                    "Profile Forwarded Failed",
                                    Snackbar.LENGTH_LONG);
                            mSnackbar.show();
                            View mSnackBarView = mSnackbar.getView();
                            mSnackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Log.e("ERROR", errorMsg);
            }
        }, call));
    }

    public void popUpForward(int pos) {
        if (m_dialog!=null){
            if (m_dialog.isShowing()){
                m_dialog.dismiss();

            }
        }
        m_dialog = new Dialog(SearchResult_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.forwardprofile_popup, null);
        ImageView cancel_forwardProfile=layout.findViewById(R.id.close_forwardProfile);
        LiveButton submitsaveSearch=layout.findViewById(R.id.submitsaveSearch);
        TextView senderNameTV=layout.findViewById(R.id.senderNameTV);
        TextView emailIDSender=layout.findViewById(R.id.emailIDSender);
        // These labels show the stored name and email, which may be null if they were never saved.
        senderNameTV.setText(getSharedPreferenceHelper().getString("SP_NAME", null));
        emailIDSender.setText(getSharedPreferenceHelper().
        getString("SP_EMAIL_ID", null));
        recipientName=layout.findViewById(R.id.recipientName);
        reciepientemailid=layout.findViewById(R.id.reciepientemailid);
        typeMessage=layout.findViewById(R.id.typeMessage);
        TextView resetTV=layout.findViewById(R.id.resetTV);
        TextView charactersType=layout.findViewById(R.id.charactersType);

        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int currentLength = s.length();
                // The "Maximum characters entered" label appears only at exactly 200 characters.
                if (currentLength == 200) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.200 chars)");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        resetTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText("") fires the TextWatcher, so the character counter also drops back to
                // 0.
                recipientName.setText("");
                reciepientemailid.setText("");
                typeMessage.setText("");
            }
        });
        submitsaveSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    // The user id is looked up from the shared list at submit time, using the pos
                    // captured when the popup opened.
                    forwardProfileAPI(quickSearch_pojoArrayList.get(pos).getUserId(), reciepientemailid.getText().toString(),
                            recipientName.getText().toString(), typeMessage.getText().toString());
                }
            }
        });
        cancel_forwardProfile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();

            }
        });

        m_dialog.setContentView(layout);

        m_dialog.setCancelable(false);

        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        m_dialog.show();
    }

}
