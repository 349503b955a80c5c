package com.pelvazo.app.architecture.browseMatrimony.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.Fragments.DatePickerFragmentV2;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Search result screen showing quickSearch_pojoArrayList through a grid or list adapter, and
 * answering both adapters' item callbacks.
 */
public class BrowseMatrimonySearchResultMainActivity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid,
        MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile,
        MyMatches_List_Adapter_QuickSearch.FeaturedProfile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ, MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid,
        MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid, MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList,
        MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked,
        MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked,
        MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere {

    /**
     * Static, so the results outlive this activity instance and are shared by every instance. The
     * date-period reload and the ignore and block callbacks change it in place.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    ConstraintLayout featuredProfileLayout;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    /**
     * Selects which adapter is notified after list changes. Only the active one is told.
     */
    boolean isGrid = true;
    private boolean isLast;
    int subCatCount;
    String fromDate, toDate;
    RelativeLayout relapoyi;
    EditText recipientName, reciepientemailid, typeMessage, CommentsET;
    int row;
    Dialog m_dialog;

    void showAlertDialog(Context mActivity, String mTitle) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        final View convertView = LayoutInflater.from(mActivity).inflate(R.layout.popup_sort, null);
        final LiveButton liveButton = (LiveButton) convertView.findViewById(R.id.submitbtthd);
        final LinearLayout customDateLinearLayout = (LinearLayout) convertView.findViewById(R.id.customDateLinearLayout);
        TextView InterestName = (TextView) convertView.findViewById(R.id.InterestNameId);
        final TextView fromDateTextView = (TextView) convertView.findViewById(R.id.fromDate);
        final TextView toDateTextView = (TextView) convertView.findViewById(R.id.toDate);
        ((RadioButton) convertView.findViewById(R.id.customDate)).setVisibility(View.GONE);
        InterestName.setText(mTitle);
        alertDialog.setView(convertView);
        final RadioGroup rg = (RadioGroup) convertView.findViewById(R.id.RGroup);
        final AlertDialog ad = alertDialog.create();
        // Outside touches and back do not close the dialog. It closes only after a valid choice is
        // submitted.
        ad.setCanceledOnTouchOutside(false);
        ad.setCancelable(false);
        ad.show();
        fromDateTextView.setOnClickListener(view -> {
            Bundle args = new Bundle();
            args.putString("gender", "fromDate");
            final DatePickerFragmentV2 newFragment = new DatePickerFragmentV2(fromDateTextView);
            newFragment.show(getSupportFragmentManager(), "timePicker");
        });
        toDateTextView.setOnClickListener(view -> {
            Bundle args = new Bundle();
            args.putString("gender", "fromDate");
            final DatePickerFragmentV2 newFragment = new DatePickerFragmentV2(toDateTextView);
            newFragment.show(getSupportFragmentManager(), "timePicker");
        });
        // Shows the custom date fields only when "Custom Date" is selected
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = convertView.findViewById(rg.getCheckedRadioButtonId());

            // This matches the button's displayed label, so renaming "Custom Date" in the layout
            // silently disables the date fields.
            if (radioButton.getText().equals("Custom Date")) {
                customDateLinearLayout.setVisibility(View.VISIBLE);
            } else {
                customDateLinearLayout.setVisibility(View.GONE);
            }
        });

        // Reloads the results for the selected period
        liveButton.setOnClickListener(view -> {
            // isLast is reset so the reload starts paging from a fresh list.
            isLast = false;
            // With no choice checked the id is -1, the lookup returns null and the getText call
            // below throws.
            int selectedId = rg.getCheckedRadioButtonId();
            RadioButton radioButton = convertView.findViewById(selectedId);
            // The list is emptied and the active adapter notified before the date checks, so a
            // rejected custom range leaves the results empty while the dialog stays open.
            quickSearch_pojoArrayList.clear();

            if (isGrid) {
                searchList_grid_adapter.notifyDataSetChanged();
            } else {
                searchList_list_adapter.notifyDataSetChanged();
            }
            // Case labels must match the radio labels exactly. A label with no case does nothing
            // and leaves the list cleared.
            switch ((String) radioButton.getText()) {
                case "Custom Date":
                    if (!fromDateTextView.getText().toString().equals("")) {
                        if (!toDateTextView.getText().toString().equals("")) {
                            String inputPattern = "yyyy-MM-dd";
                            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
                            fromDate = Utils.convertDate(fromDateTextView.getText().toString());
                            toDate = Utils.convertDate(toDateTextView.getText().toString());

                            Date fromDatecurrentDate;
                            Date toDatecurrentDate;
                            try {
                                // Utils.convertDate must yield yyyy-MM-dd text; anything else
                                // throws ParseException, which is rethrown unchecked out of the
                                // click handler.
                                fromDatecurrentDate = inputFormat.parse(fromDate);
                                toDatecurrentDate = inputFormat.parse(toDate);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }

                            // A To date earlier than the From date is rejected, while the same day
                            // on both sides passes through the string equality check.
                            if (toDatecurrentDate.compareTo(fromDatecurrentDate) <= 0 && !fromDate.equals(toDate)) {

                                /* To date must not be before From date */
                                Snackbar sb = Snackbar.make(relapoyi, "From date must be a date before To date.", Snackbar.LENGTH_LONG);
                                sb.show();
                                sb.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));

                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                int milliseconds = 400;
                                vibrator.vibrate(milliseconds);
                                return;
                            } else {
                                // The custom range passes 90 and leaves subCatCount unchanged.
                                // fromDate and toDate stay non-null only on this path, because
                                // every preset clears them.
                                getResultBySubCategory(mTitle.replace(" ", ""), 90);
                                ad.dismiss();
                            }


                        } else {

                            /* To date is missing */
                            Snackbar sb = Snackbar.make(relapoyi, "Please enter To Date.", Snackbar.LENGTH_LONG);
                            sb.show();
                            sb.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));

                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            int milliseconds = 400;
                            vibrator.vibrate(milliseconds);
                            return;
                        }
                    } else {

                        /* From date is missing */
                        Snackbar sb = Snackbar.make(relapoyi, "Please enter From Date.", Snackbar.LENGTH_LONG);
                        sb.show();
                        sb.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));

                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        int milliseconds = 400;
                        vibrator.vibrate(milliseconds);
                        return;
                    }
                    break;
                case "One Day":
                    // subCatCount holds the period in days, from 1 to 90, with 0 for "All".
                    subCatCount = 1;
                    fromDate = null;
                    toDate = null;
                    getResultBySubCategory(mTitle.replace(" ", ""), 1);
                    ad.dismiss();
                    break;
                case "One Week":
                    subCatCount = 7;
                    fromDate = null;
                    toDate = null;
                    getResultBySubCategory(mTitle.replace(" ", ""), 7);
                    ad.dismiss();
                    break;
                case "One Month":
                    subCatCount = 30;
                    fromDate = null;
                    toDate = null;
                    getResultBySubCategory(mTitle.replace(" ", ""), 30);
                    ad.dismiss();
                    break;
                case "Three Months":
                    subCatCount = 90;
                    fromDate = null;
                    toDate = null;
                    getResultBySubCategory(mTitle.replace(" ", ""), 90);
                    ad.dismiss();
                    break;
                case "All":
                    subCatCount = 0;
                    fromDate = null;
                    toDate = null;
                    getResultBySubCategory(mTitle.replace(" ", ""), 0);
                    ad.dismiss();
                    break;
            }
        });
    }

    // Ignores the profile and removes it from the results
    public void IgnoreProfileAPI(final String profileid, final int pos) {
        // Session id and login id come from shared preferences, defaulting to "" and 0 when
        // absent.
        Call<JsonObject> countryListCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).IgnoreProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid);
        // A Retrofit Call runs only once, so the clone is enqueued and the original stays
        // unexecuted for the handler.
        countryListCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int callbackResponseCount, Response<JsonObject> response) {
                if (response != null) {
                    // m_dialog must already hold a dialog. This runs outside the try, so a null
                    // here is not caught, and the dialog closes even when the server reports an
                    // error.
                    m_dialog.dismiss();
                    try {
                        String str = response.body().toString();
                        JSONObject js = new JSONObject(str);
                        String errorCode = js.getString("ErrorCode");
                        if (errorCode.equals("0")) {
                            String message = js.getString("Message");
                            if (message.equals("Success")) {
                                if (isGrid) {
                                    // pos must still index the same profile. Removing shifts every
                                    // later item down by one, so positions captured before this
                                    // removal point to the wrong profile.
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_grid_adapter.notifyItemRemoved(pos);
                                } else {
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_list_adapter.notifyItemRemoved(pos);
                                }
                                // SETTING ROW COUNT -1
                                row--;
                                // The featured layout is hidden after any removal.
                                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                                    featuredProfileLayout.setVisibility(View.GONE);
                                }

                                Snackbar sb = Snackbar.make(relapoyi, "You have successfully ignored this profile. It will not visible in your future search results.", Snackbar.LENGTH_LONG);
                                sb.show();
                                sb.getView().setBackgroundColor(Color.parseColor("#0AACB9"));

                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                int milliseconds = 400;
                                vibrator.vibrate(milliseconds);

                            }
                        } else if (!errorCode.equals("0")) {
                            // The message is lowercased before the contains check, so the
                            // R.string.session text must itself be lowercase to ever match. The
                            // snack below is shown whether or not it matches.
                            if (js.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String sessionMsg = js.getString("Message");
                                final SessionExpiredDialogClass dialog = new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, sessionMsg);
                            }
                            showSnack(js.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

            }

            @Override
            public void getError(Call<JsonObject> callbackCall, String error) {
                Log.e("ERROR", error);
            }
        }, countryListCall));
    }

    // Blocks the profile and removes it from the results
    public void BlockProfileAPI(final String profileid, final int pos) {
        Call<JsonObject> blockprofile = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BlockProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid);
        // The clone is enqueued and the unexecuted original is handed to the handler, as in
        // IgnoreProfileAPI.
        blockprofile.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int callbackResponseCount, Response<JsonObject> response) {
                if (response != null) {
                    // m_dialog must be non-null. It is dismissed on every non-null response,
                    // including error replies.
                    m_dialog.dismiss();
                    try {
                        String str = response.body().toString();
                        JSONObject js = new JSONObject(str);
                        String errorCode = js.getString("ErrorCode");
                        if (errorCode.equals("0")) {
                            String message = js.getString("Message");
                            if (message.equals("Success")) {
                                if (isGrid) {
                                    // pos must be current, because later indices shift down after
                                    // this removal.
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_grid_adapter.notifyItemRemoved(pos);
                                } else {
                                    quickSearch_pojoArrayList.remove(pos);
                                    searchList_list_adapter.notifyItemRemoved(pos);
                                }
                                // SETTING ROW COUNT -1
                                row--;
                                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                                    featuredProfileLayout.setVisibility(View.GONE);
                                }

                                Snackbar sb = Snackbar.make(relapoyi, "You have successfully blocked this profile. This member can't access your profile in future. ", Snackbar.LENGTH_LONG);
                                sb.show();
                                sb.getView().setBackgroundColor(Color.parseColor("#0AACB9"));

                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                int milliseconds = 400;
                                vibrator.vibrate(milliseconds);
                            }
                        } else if (!errorCode.equals("0")) {
                            // This match needs R.string.session in lowercase, and the snack is
                            // shown either way.
                            if (js.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String sessionMsg = js.getString("Message");
                                final SessionExpiredDialogClass dialog = new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, sessionMsg);
                            }
                            showSnack(js.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

            }

            @Override
            public void getError(Call<JsonObject> callbackCall, String error) {
                Log.e("ERROR", error);
            }
        }, blockprofile));
    }

    //validate the fields whether its empty or not:

    public boolean validateBookmark() {
        // Accepts a trimmed comment of 1 to 400 characters. Empty, blank and over-length input all
        // get the same message.
        if (CommentsET.getText().toString().trim().length() > 0) {
            if (CommentsET.getText().toString().trim().length() > 0) {
                if (CommentsET.getText().toString().trim().length() > 0 && CommentsET.getText().toString().trim().length() <= 400) {
                    return true;
                } else {
                    showSnack("Please add the comments about Bookmark");
                }

            } else {
                showSnack("Please add the comments about Bookmark");
            }
        } else {
            showSnack("Please add the comments about Bookmark");
        }
        return false;
    }

    //this method for bookmark the profiles

    public void bookMarkProfile(final String profileid, final String comments, final String type, final int postion) {

        Call<JsonObject> countryListCall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BookMarkProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, comments);
        countryListCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int callbackResponseCount, Response<JsonObject> response) {

                if (response != null) {
                    try {
                        // Only JSONException is caught here, so a null body throws out of the
                        // callback.
                        JSONObject js = new JSONObject(response.body().toString());
                        String errorCode = js.getString("ErrorCode");
                        if (errorCode.equals("0")) {
                            String message = js.getString("Message");
                            if (message.equals("Success")) {
                                // Unlike ignore and block, the dialog closes only on success, so
                                // the user can correct the comment and resubmit.
                                m_dialog.dismiss();
                                if (!isGrid) {
                                    // postion is read when the reply arrives, so a removal in the
                                    // meantime changes which profile is marked.
                                    quickSearch_pojoArrayList.get(postion).setIsbookmarked("1");
                                    searchList_list_adapter.notifyDataSetChanged();

                                } else {
                                    quickSearch_pojoArrayList.get(postion).setIsbookmarked("1");
                                    searchList_grid_adapter.notifyDataSetChanged();
                                }
                                Snackbar sb = Snackbar.make(relapoyi, "Profile BookMark Success", Snackbar.LENGTH_LONG);
                                sb.show();
                                sb.getView().setBackgroundColor(Color.parseColor("#0AACB9"));

                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                int milliseconds = 400;
                                vibrator.vibrate(milliseconds);

                            }
                        } else {
                            if (js.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {

                                new SessionExpiredDialogClass(BrowseMatrimonySearchResultMainActivity.this, js.getString("Message"));
                            }
                            showSnack(js.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> callbackCall, String error) {
                Log.e("ERROR", error);

            }
        }, countryListCall));
    }

    // Shows the bookmark dialog for the profile at the given position
    public void popUpBookMark(final int position, String name, String userid, final String type) {
        // Only one m_dialog is open at a time. The ignore, block and bookmark callbacks dismiss
        // whichever dialog is current when the reply arrives.
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);


        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View convertView = LayoutInflater.from(this).inflate(R.layout.bookmarkpopup, null);
        ImageView cross = convertView.findViewById(R.id.close_forwardProfile);
        final LiveButton submitbookmark = convertView.findViewById(R.id.submitbookmark);
        final TextView bookmarklength = convertView.findViewById(R.id.textsizebm);

        final TextView bookmarkname = convertView.findViewById(R.id.bookmarkName);
        bookmarkname.setText("BOOKMARK " + name + " 'S");

        final TextView bookmarkprofileid = convertView.findViewById(R.id.profileid);
        bookmarkprofileid.setText("PROFILE" + " " + "(" + userid + ")");

        // The field is reassigned for each popup, and validateBookmark reads whichever one was
        // created last.
        CommentsET = convertView.findViewById(R.id.CommentsET);

        CommentsET.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The counter uses the untrimmed length and reports the maximum only at exactly
                // 400 characters.
                if (s.length() == 400) {
                    bookmarklength.setText("Maximum characters entered");
                } else {
                    String str;
                    str = String.valueOf(s.length());
                    bookmarklength.setText(String.valueOf(str + " characters typed. "));
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void afterTextChanged(Editable s) {
            }
        });

        //on click for submit click which triggers bookmarkprofile async is invoked

        submitbookmark.setOnClickListener(view -> {
            if (validateBookmark()) {
                // The user id is looked up by position at submit time, not when the dialog opened.
                bookMarkProfile(quickSearch_pojoArrayList.get(position).getUserId(), CommentsET.getText().toString(), type, position);
            }
        });
        cross.setOnClickListener(view -> m_dialog.dismiss());


        m_dialog.setContentView(convertView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        // The width is set after show() so the dialog spans the full screen width.
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //validating Email:
    public boolean isValidEmail(CharSequence target) {
        String ePattern = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern p = Pattern.compile(ePattern);
        java.util.regex.Matcher m = p.matcher(target);
        return m.matches();
    }

    //Validating the forward Options:
    public boolean validate() {
        // Empty on all three fields gives one combined message. Otherwise the name, email and
        // message are checked in that order, and only the first failure is reported.
        if (recipientName.getText().length() > 0 || reciepientemailid.getText().length() > 0 || typeMessage.getText().length() > 0) {

            if (recipientName.getText().length() > 0) {
                if (reciepientemailid.getText().length() > 0) {
                    if (isValidEmail(reciepientemailid.getText())) {
                        if (typeMessage.getText().toString().equals("")) {
                            showSnack("Message field cannot be blank");
                        } else {
                            // A message of 2 to 500 characters passes, so a single character
                            // reaches the range message. Lengths are untrimmed, so whitespace-only
                            // input counts.
                            if (typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500) {

                                return true;
                            } else {
                                showSnack("Message inclusive between 1 and 500");
                            }
                        }
                    } else {
                        showSnack("Invalid Email id!!");
                    }

                } else {
                    showSnack("Email id cannot be blank");
                }

            } else {
                showSnack("Recipient Name cannot be blank");
            }
        } else {
            showSnack("All Fields Are Mandatory");
        }
        return false;
    }
}
