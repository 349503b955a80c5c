package com.pelvazo.app.architecture.search.activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Shows quick-search results in a grid or list adapter and handles their callbacks: ignore, block,
 * bookmark and forward. Each server call reports back through snackbars and a 400 ms vibration.
 */
public class SearchResult_Activity extends BaseActivity implements View.OnClickListener,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid,
        MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,
        MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ,
        MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid,
        MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile,
        MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList,
        MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.InterestMsgGridList,
        MyMatches_List_Adapter_QuickSearch.ProfileClicked,
        MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList,
        ShowSnackBar, ShowPopUp,
        MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked,
        MyMatches_List_Adapter_QuickSearch.ChatoptionClicked,
        MyMatches_List_Adapter_QuickSearch.DetailPageClicked,
        MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked,
        CheckTypeChat,
        MyMatches_Grid_Adapter_QuickSearch.XpressMember,
        MyMatches_List_Adapter_QuickSearch.XpressSendIntere,
        MyMatches_List_Adapter_QuickSearch.FeaturedProfile {

    /**
     * Static, so the list outlives this activity instance. Positions from both adapters index into
     * it.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    Dialog m_dialog;
    EditText CommentsET, recipientMailId, recipientName, typeMessage;
    /**
     * true means the grid adapter is the one to notify. Removals and refreshes go only to the
     * adapter this selects.
     */
    boolean isGrid = true;
    ConstraintLayout featuredProfileLayout;
    ImageView bookMark_IV;
    RelativeLayout relapoyi;

    //Ignore Profile
    public void IgnoreProfileAPI(String ignoreid, final int pos) {
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).IgnoreProfile(
                        getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                        ignoreid
                );
        // Retrofit lets a Call run only once, so a clone is enqueued and the original call stays
        // unexecuted when it is also handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true,SearchResult_Activity.this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int stausCode, Response<JsonObject> response) {
                        if (response != null) {
                            // The dialog is closed for any non-null response, before the body is
                            // parsed, so it closes even when parsing fails.
                            m_dialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                // Success needs both ErrorCode "0" and Message exactly "Success".
                                // Any other message with ErrorCode "0" changes nothing and shows
                                // nothing.
                                if (jsonObject.getString("ErrorCode").equals("0")) {
                                    if (jsonObject.getString("Message").equals("Success")) {
                                        if (isGrid == true){
                                            // The item must leave the list before
                                            // notifyItemRemoved, so the adapter's count already
                                            // matches. pos must still point at the same profile it
                                            // had when the menu opened; any removal in between
                                            // shifts it.
                                            quickSearch_pojoArrayList.remove(pos);
                                            searchList_grid_adapter.notifyItemRemoved(pos);
                                        }else {
                                            quickSearch_pojoArrayList.remove(pos);
                                            searchList_list_adapter.notifyItemRemoved(pos);
                                        }
                                        // The featured layout is hidden after any removal,
                                        // whichever profile was removed.
                                        if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                                            featuredProfileLayout.setVisibility(View.GONE);
                                        }
                                        Snackbar snackbar = Snackbar.make(relapoyi, "You have successfully ignored this profile. It will not visible in your future search results.", Snackbar.LENGTH_LONG);
                                        snackbar.show();
                                        View sb = snackbar.getView();
                                        sb.setBackgroundColor(Color.parseColor("#0AACB9"));
                                        Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                        vibs.vibrate(400);
                                    }
                                } else {
                                    // The message is lowercased before the check, so
                                    // R.string.session only matches if it is all lowercase. The
                                    // error snackbar below is shown even when the session dialog
                                    // opens.
                                    if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                        new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));}
                                    Snackbar snackbar = Snackbar.make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    View sb = snackbar.getView();
                                    sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                                    Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibs.vibrate(400);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }


                    @Override
                    public void getError(Call<JsonObject> call, String error) {
                        // Only logged: no snackbar is shown and the dialog stays open.
                        Log.e("ERROR", error);
                    }
                }, call));
    }

    //Block Profile
    public void BlockProfileAPI(String blockid, final int pos) {
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BlockProfile(
                        getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                        blockid
                );
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int stausCode, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                if (isGrid == true){
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_grid_adapter.notifyItemRemoved(pos);
                                }else {
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_list_adapter.notifyItemRemoved(pos);
                                }
                                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                                    featuredProfileLayout.setVisibility(View.GONE);
                                }
                                Snackbar snackbar = Snackbar.make(relapoyi, "You have successfully blocked this profile. This member can't access your profile in future. ", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sb = snackbar.getView();
                                sb.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibs.vibrate(400);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));}
                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sb = snackbar.getView();
                            sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                            Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibs.vibrate(400);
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

    //BOOK Mark Profile
    public boolean validateBookmark() {
        // Length is checked after trimming, so comments of only whitespace are rejected. Both
        // failing paths show the same text.
        if (CommentsET.getText().toString().trim().length() > 0) {
            if (CommentsET.getText().toString().trim().length() > 0 && CommentsET.getText().toString().trim().length() <= 400) {
                return true;
            } else {
                Snackbar snackbar = Snackbar.make(relapoyi, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
                snackbar.show();
                View sb = snackbar.getView();
                sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibs.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar.make(relapoyi, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
            snackbar.show();
            View sb = snackbar.getView();
            sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
            Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibs.vibrate(400);
        }

        return false;
    }

    public void bookMarkProfile(String bookMarkid, String comment, final String type, final int po) {
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BookMarkProfile(
                        getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                        bookMarkid, comment
                );
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int stausCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                // Unlike ignore and block, the dialog is closed only on success or
                                // on a server error. Other outcomes leave it open.
                                m_dialog.dismiss();
                                // Marks the item as bookmarked with the string "1", and
                                // bookMark_IV is switched to the selected icon.
                                quickSearch_pojoArrayList.get(po).setIsbookmarked("1");
                                bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_selected);

                                // isGrid decides which adapter holds the list on screen. The whole
                                // data set is refreshed, not just item po.
                                if (!isGrid) {
                                    searchList_list_adapter.notifyDataSetChanged();
                                } else {
                                    searchList_grid_adapter.notifyDataSetChanged();
                                }
                                Snackbar snackbar = Snackbar.make(relapoyi, "Profile BookMark Success", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View sb = snackbar.getView();
                                sb.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibs.vibrate(400);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));}
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(relapoyi, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sb = snackbar.getView();
                            sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                            Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibs.vibrate(400);
                        }
                    } catch (JSONException e) {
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

    public void popUpBookMark(final int position, String name, final String userid, final String type) {
        // Only one popup is kept in m_dialog. The API callbacks dismiss whatever m_dialog holds
        // when their response arrives, not necessarily the dialog that sent the request.
        if (m_dialog != null) {
            if (m_dialog.isShowing())
                m_dialog.dismiss();
        }
        m_dialog = new Dialog(SearchResult_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(SearchResult_Activity.this);
        View promptView = inflater.inflate(R.layout.bookmarkpopup, null);

        ImageView Cancel_forwardPR = (ImageView) promptView.findViewById(R.id.close_forwardProfile);
        LiveButton submittedBookMark = promptView.findViewById(R.id.submitbookmark);
        final TextView bookmarklength = (TextView) promptView.findViewById(R.id.textsizebm);

        TextView bookmarkName = (TextView) promptView.findViewById(R.id.bookmarkName);
        TextView profileId = (TextView) promptView.findViewById(R.id.profileid);
        // CommentsET is replaced on every popup. validateBookmark reads this field, so it always
        // checks the latest popup.
        CommentsET = (EditText) promptView.findViewById(R.id.CommentsET);

        bookmarkName.setText("BOOKMARK " + name + " 'S");
        profileId.setText("PROFILE (" + userid + ")");

        CommentsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This counts raw characters, spaces included. The "maximum" text appears only at
                // exactly 400 and the count shows again past it.
                if (charSequence.length() == 400) {
                    bookmarklength.setText("Maximum characters entered");
                } else {
                    bookmarklength.setText(charSequence.length() + " characters typed. ");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // position indexes the shared list when the button is tapped. If the list changed since
        // the popup opened, a different profile is bookmarked.
        submittedBookMark.setOnClickListener((v) -> {
            if (validateBookmark() == true) {
                // The comment is sent untrimmed, even though validation used the trimmed length.
                bookMarkProfile(quickSearch_pojoArrayList.get(position).getUserId(), CommentsET.getText().toString(), type, position);
            }
        });

        Cancel_forwardPR.setOnClickListener((v) -> {
            m_dialog.dismiss();
        });

        m_dialog.setContentView(promptView);
        // Back and outside taps cannot close this popup. Only the close icon or a bookmark
        // response dismisses it.
        m_dialog.setCancelable(false);
        m_dialog.show();
        // Sizes the shown window to full width with wrapped height.
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //Forward Profile
    public boolean isValidEmail(CharSequence target) {

        // Local part: letters, digits, "_" and "-", in dot-separated runs. Domain labels: letters
        // and digits only, so a hyphenated domain is rejected. The last label must be two or more
        // letters. The pattern is compiled on every call.
        Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
                "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
        );
        return EMAIL_ADDRESS_PATTERN.matcher(target).matches();

    }

    /**
     * Reads recipientName, recipientMailId and typeMessage. These fields must be bound to a shown
     * form before this is called.
     */
    public boolean validate() {
        // All three must be empty for this message. Otherwise the fields are checked in order
        // (name, email, message) and only the first failure is reported.
        if (recipientName.getText().length() <= 0 && recipientMailId.getText().length() <= 0 && typeMessage.getText().length() <= 0) {
            Snackbar snackbar = Snackbar.make(relapoyi, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackbar.show();
            View sb = snackbar.getView();
            sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
            Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibs.vibrate(400);
        } else {
            // Lengths here are not trimmed, so a name of only spaces passes.
            if (recipientName.getText().length() > 0) {
                if (recipientMailId.getText().length() > 0) {
                    if (isValidEmail(recipientMailId.getText())) {
                        if (typeMessage.getText().toString().equals("")) {
                            Snackbar snackbar = Snackbar.make(relapoyi, "Message field cannot be blank", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sb = snackbar.getView();
                            sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                            Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibs.vibrate(400);
                        } else if (typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500) {
                            return true;
                        } else {
                            Snackbar snackbar = Snackbar.make(relapoyi, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View sb = snackbar.getView();
                            sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                            Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibs.vibrate(400);
                        }
                    } else {
                        Snackbar snackbar = Snackbar.make(relapoyi, "Invalid Email id!!", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        View sb = snackbar.getView();
                        sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                        Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibs.vibrate(400);
                    }

                } else {
                    Snackbar snackbar = Snackbar.make(relapoyi, "Email id cannot be blank", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View sb = snackbar.getView();
                    sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                    Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibs.vibrate(400);
                }
            } else {
                Snackbar snackbar = Snackbar.make(relapoyi, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
                snackbar.show();
                View sb = snackbar.getView();
                sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibs.vibrate(400);
            }


        }
        return false;
    }

    public void forwardProfileAPI(final String feedId, final String r_emailid, final String r_name, final String message) {
        Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ForwardProfile(
                        feedId,
                        getSharedPreferenceHelper().getString("SP_USERNAME", null),
                        getSharedPreferenceHelper().getString("SP_EMAIL_ID", null),
                        r_name, r_emailid, message,
                        getSharedPreferenceHelper().getInt("SP_LOGINID", 0)
                );
        call.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int stausCode, Response<JsonObject> response) {
                        if (response != null) {

                            // Only JSONException is caught here, unlike the ignore and block
                            // handlers, which catch every Exception.
                            try {
                                // The full response body is written to the debug log.
                                Log.d("mmm", response.body().toString());
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                if (jsonObject.getString("ErrorCode").equals("0")) {
                                    // Only this exact server text counts as success. Any other
                                    // message with ErrorCode "0" leaves the dialog open and shows
                                    // nothing.
                                    if (jsonObject.getString("Message").equals("Profile forwarded successfully")) {
                                        m_dialog.dismiss();
                                        Snackbar snackbar = Snackbar.make(relapoyi, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                        snackbar.show();
                                        View sb = snackbar.getView();
                                        sb.setBackgroundColor(Color.parseColor("#0AACB9"));
                                        Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                        vibs.vibrate(400);
                                    }
                                } else {
                                    if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))){
                                        new SessionExpiredDialogClass(SearchResult_Activity.this,jsonObject.getString("Message"));}
                                    m_dialog.dismiss();
                                    // A fixed failure text is shown here, not the server message.
                                    Snackbar snackbar = Snackbar.make(relapoyi, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    View sb = snackbar.getView();
                                    sb.setBackgroundColor(ContextCompat.getColor(SearchResult_Activity.this, R.color.errorSnack));
                                    Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    vibs.vibrate(400);
                                }

                            } catch (JSONException e) {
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
