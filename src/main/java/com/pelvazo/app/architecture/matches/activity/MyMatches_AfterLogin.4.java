package com.pelvazo.app.architecture.matches.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Entities.MyMatchesListView;
import com.pelvazo.app.Fragments.DatePickerFragmentV2;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_Grid_Adapter_AfterLogin;
import com.pelvazo.app.architecture.matches.adapters.MyMatches_List_Adapter_AfterLogin;
import com.pelvazo.app.databinding.ActivityMyMatchesAfterLoginBinding;
import com.pelvazo.app.helper.AppConstant;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Screen listing the signed-in member's matches in either a grid or a list adapter, and receiving
 * both adapters' item callbacks.
 */
public class MyMatches_AfterLogin extends BaseActivity implements View.OnClickListener,
        MyMatches_List_Adapter_AfterLogin.OptionMenuClicked,
        MyMatches_List_Adapter_AfterLogin.PartnerDetailsClicked,
        MyMatches_List_Adapter_AfterLogin.FeaturedProfile,
        MyMatches_Grid_Adapter_AfterLogin.FeaturedProfile,
        MyMatches_Grid_Adapter_AfterLogin.Bookmarkprofile,
        MyMatches_Grid_Adapter_AfterLogin.Ignoreprofile,
        MyMatches_Grid_Adapter_AfterLogin.Blockprofile,
        MyMatches_Grid_Adapter_AfterLogin.Forwardprofile,
        MyMatches_Grid_Adapter_AfterLogin.OptionMenuClickedGrid,
        MyMatches_List_Adapter_AfterLogin.BookMarkClicked,
        MyMatches_List_Adapter_AfterLogin.ForwardClicked,
        MyMatches_Grid_Adapter_AfterLogin.InterestMessageSend,
        MyMatches_List_Adapter_AfterLogin.ChatClickedList,
        MyMatches_Grid_Adapter_AfterLogin.ProfilePicClicked,
        MyMatches_List_Adapter_AfterLogin.ProfilePicClicker,
        MyMatches_List_Adapter_AfterLogin.InterestMessageSendList, ShowSnackBar,
        ShowPopUp, MyMatches_Grid_Adapter_AfterLogin.DetailPageInterface,
        MyMatches_List_Adapter_AfterLogin.DetailPageClicker,
        MyMatches_Grid_Adapter_AfterLogin.ChatClicked, CheckTypeChat, MyMatches_Grid_Adapter_AfterLogin.XpressMember, MyMatches_List_Adapter_AfterLogin.XpressMember {
    private ActivityMyMatchesAfterLoginBinding binding;

    TextView matchingprofile_count;
    /**
     * Count shown in the header, kept as text. It is parsed and decremented after each successful
     * ignore or block, so it must hold a plain integer.
     */
    String matchcount = "0";
    ConstraintLayout featuredProfileLayout;

    MyMatches_List_Adapter_AfterLogin myMatches_list_adapter_afterLogin;
    MyMatches_Grid_Adapter_AfterLogin myMatches_grid_adapter_afterLogin;
    /**
     * Backing list for whichever adapter is showing. Removals and clears here must be followed by
     * a notify on the adapter picked by isGrid.
     */
    ArrayList<MyMatchesListView> myMatchesListViews = new ArrayList<>();

    /**
     * Chooses which adapter is notified after the list changes. It must match the adapter actually
     * attached, or the view falls out of step with the list.
     */
    boolean isGrid = true;
    boolean isSort;
    EditText CommentsET;
    EditText recipientName, reciepientemailid, typeMessage;

    RelativeLayout relativeMymatches;

    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    Dialog m_dialog;

    /**
     * Day window sent with a sort: 0 for All, 1, 7, 30 or 90.
     */
    int subCatCount = 0;
    /**
     * Set only by the Custom Date option. The preset options reset both to null.
     */
    String fromDate = null, toDate = null;

    /**
     * When true, requests go to the mutual-matches call and the Custom Date option is hidden.
     */
    boolean mutualMatches = false;

    /**
     * Builds the sort dialog. The title becomes the sort order with its spaces removed, so a title
     * "A B" is sent as "AB".
     */
    void showAlertDialog(Context context, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View customLayout = LayoutInflater.from(context).inflate(R.layout.popup_sort, null);
        LiveButton button = (LiveButton) customLayout.findViewById(R.id.submitbtthd);

        LinearLayout customDateLinearLayout = customLayout.findViewById(R.id.customDateLinearLayout);

        TextView nameId = (TextView) customLayout.findViewById(R.id.InterestNameId);


        TextView fromDate = (TextView) customLayout.findViewById(R.id.fromDate);
        TextView toDate = (TextView) customLayout.findViewById(R.id.toDate);
        nameId.setText(title);
        RadioButton customDate = customLayout.findViewById(R.id.customDate);
        // Custom Date is offered only for ordinary matches, not mutual ones.
        if (!mutualMatches) {
            customDate.setVisibility(View.VISIBLE);
        } else {
            customDate.setVisibility(View.GONE);
        }
        builder.setView(customLayout);
        RadioGroup radioGroup = (RadioGroup) customLayout.findViewById(R.id.RGroup);
        AlertDialog dialog = builder.create();
        // Neither an outside touch nor the back key closes this dialog. It is dismissed only from
        // the submit handler below.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        fromDate.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("gender", "fromDate");
            DatePickerFragmentV2 timePicker = new DatePickerFragmentV2(fromDate);
            timePicker.show(getSupportFragmentManager(), "timePicker");
        });

        toDate.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("gender", "fromDate");
            DatePickerFragmentV2 timePicker = new DatePickerFragmentV2(toDate);
            timePicker.show(getSupportFragmentManager(), "timePicker");
        });


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int selectedId = radioGroup.getCheckedRadioButtonId();
                // find the radiobutton by returned id
                RadioButton radioSexButton = (RadioButton) customLayout.findViewById(selectedId);
                // Compares against the visible label, so the date row depends on the layout text
                // staying exactly "Custom Date".
                if (radioSexButton.getText().equals("Custom Date")) {
                    customDateLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    customDateLinearLayout.setVisibility(View.GONE);
                }


            }
        });
        // Inside these lambdas "this" is the activity, so this.fromDate and this.toDate are the
        // fields. The plain fromDate and toDate are the dialog's TextViews.
        button.setOnClickListener(view -> {
            isSort = true;
            // The old results are cleared and the adapter refreshed before the choice is read. The
            // list is therefore already empty even when Custom Date validation fails and no
            // request is made.
            myMatchesListViewss.clear();
            myMatchesListViews.clear();
            if (isGrid) {
                myMatches_grid_adapter_afterLogin.notifyDataSetChanged();
            } else {
                myMatches_list_adapter_afterLogin.notifyDataSetChanged();
            }
            int selectedId = radioGroup.getCheckedRadioButtonId();
            // find the radiobutton by returned id
            RadioButton radioSexButton = (RadioButton) customLayout.findViewById(selectedId);


            // Cases match the radio labels character for character. A label with no case here
            // clears the list and does nothing else.
            switch ((String) radioSexButton.getText()) {
                case "All":
                    binding.filtertxt.setText("All");
                    subCatCount = 0;
                    // Presets drop any earlier custom range, so it is not carried into later
                    // requests.
                    this.fromDate = null;
                    this.toDate = null;
                    callMatchesApi(title.replace(" ", ""), subCatCount);

                    dialog.dismiss();
                    break;
                case "One Day":
                    binding.filtertxt.setText("1 Day");
                    subCatCount = 1;
                    this.fromDate = null;
                    this.toDate = null;
                    callMatchesApi(title.replace(" ", ""), subCatCount);

                    dialog.dismiss();
                    break;
                case "One Week":
                    binding.filtertxt.setText("1 Week");
                    subCatCount = 7;
                    this.fromDate = null;
                    this.toDate = null;
                    callMatchesApi(title.replace(" ", ""), subCatCount);

                    dialog.dismiss();

                    break;
                case "One Month":
                    binding.filtertxt.setText("1 Month");
                    subCatCount = 30;
                    this.fromDate = null;
                    this.toDate = null;
                    callMatchesApi(title.replace(" ", ""), subCatCount);

                    dialog.dismiss();

                    break;
                case "Three Months":
                    binding.filtertxt.setText("3 Months");
                    subCatCount = 90;
                    this.fromDate = null;
                    this.toDate = null;
                    callMatchesApi(title.replace(" ", ""), subCatCount);

                    dialog.dismiss();

                    break;


                case "Custom Date":
                    binding.filtertxt.setText("Date");

                    // Both TextViews must be non-empty before any conversion; each missing field
                    // gets its own message.
                    if (!fromDate.getText().toString().equals("")) {
                        if (!toDate.getText().toString().equals("")) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


                            // The converted text is parsed as yyyy-MM-dd next, so
                            // Utils.convertDate must produce that form.
                            this.fromDate = Utils.convertDate(fromDate.getText().toString());
                            this.toDate = Utils.convertDate(toDate.getText().toString());

                            Date d1 = null;
                            Date d2 = null;

                            // A parse failure is rethrown unchecked and is not caught anywhere in
                            // this handler.
                            try {
                                d1 = dateFormat.parse(this.fromDate);
                                d2 = dateFormat.parse(this.toDate);
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }
                            // Accepts a To date later than the From date, or the same date string.
                            // For example, 2024-03-05 to 2024-03-05 passes, while 2024-03-06 to
                            // 2024-03-05 shows the error.
                            if (d2.compareTo(d1) > 0 || this.fromDate.equals(this.toDate)) {
                                // The custom range is sent with a window of 90, alongside the
                                // fields set above.
                                callMatchesApi(title.replace(" ", ""), 90);
                                dialog.dismiss();

                            } else {
                                Snackbar snackBar = Snackbar.make(relativeMymatches, "From date must be a date before To date.", Snackbar.LENGTH_LONG);
                                snackBar.show();
                                View sbView = snackBar.getView();
                                sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }


                        } else {
                            Snackbar snackBar = Snackbar.make(relativeMymatches, "Please enter To Date.", Snackbar.LENGTH_LONG);
                            snackBar.show();
                            View sbView = snackBar.getView();
                            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }

                    } else {
                        Snackbar snackBar = Snackbar.make(relativeMymatches, "Please enter From Date.", Snackbar.LENGTH_LONG);
                        snackBar.show();
                        View sbView = snackBar.getView();
                        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(400);
                    }
                    break;

            }


        });
    }

    /**
     * Single entry point for loading, so the mutualMatches flag decides the endpoint in one place.
     */
    private void callMatchesApi(String sortOrder, int i) {
        if (!mutualMatches) {
            myMatchesAPI(sortOrder, i);
        } else {
            mutualMatchesApi(sortOrder, i);
        }


    }


    /**
     * Ignores a profile using the stored session and login id. On success it removes the row at
     * position from the shown list.
     */
    public void IgnoreProfileAPI(final String profileid, final int position) {


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .IgnoreProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid);

        // Enqueues a clone, which leaves the original call free to be passed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    // Any non-null response closes m_dialog before the body is read. m_dialog must
                    // already exist at this point.
                    m_dialog.dismiss();

                    // A null body, a missing key, bad JSON or a non-numeric matchcount all end in
                    // the catch below. The error is only printed, and the list is left unchanged.
                    try {

                        String data = response.body().toString();

                        JSONObject jsonObject = new JSONObject(data);
                        // Success needs ErrorCode "0" and Message "Success". Any other message
                        // with code 0 does nothing visible.
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            if (jsonObject.getString("Message").equals("Success")) {
                                // For example, "12" becomes 11 and the header reads "11 Matching
                                // Profiles".
                                int count = Integer.parseInt(matchcount);
                                count =count-1;
                                matchcount = count + "";
                                matchingprofile_count.setText(matchcount + " Matching Profiles");


                                // The position must still point at the same item when the reply
                                // arrives. Any earlier removal shifts the indices, so a later
                                // position here would target the wrong row.
                                if (isGrid) {
                                    myMatchesListViews.remove(position);
                                    myMatches_grid_adapter_afterLogin.notifyItemRemoved(position);
                                } else {
                                    myMatchesListViews.remove(position);
                                    myMatches_list_adapter_afterLogin.notifyItemRemoved(position);

                                }


                                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                                    featuredProfileLayout.setVisibility(View.GONE);
                                }
                                AppConstant.showSnackIgnore(MyMatches_AfterLogin.this, relativeMymatches, "You have successfully ignored this profile. It will not visible in your future search results.");
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);


                            }
                        } else {
                            // A message containing the session text opens the expired-session
                            // dialog. The error snackbar below is still shown either way.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String msg = jsonObject.getString("Message");
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, msg);

                            }
                            Snackbar snackBar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackBar.show();
                            View sbView = snackBar.getView();
                            sbView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }


            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));
    }


    /**
     * Same flow as IgnoreProfileAPI, using the block endpoint and its own success text.
     */
    public void BlockProfileAPI(final String profileid, final int position) {


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .BlockProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid);

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog.dismiss();

                    try {

                        String data = response.body().toString();

                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            if (jsonObject.getString("Message").equals("Success")) {
                                int count = Integer.parseInt(matchcount);
                                count = count-1;
                                matchcount = count + "";
                                matchingprofile_count.setText(matchcount + " Matching Profiles");


                                if (isGrid) {
                                    myMatchesListViews.remove(position);
                                    myMatches_grid_adapter_afterLogin.notifyItemRemoved(position);
                                } else {
                                    myMatchesListViews.remove(position);
                                    myMatches_list_adapter_afterLogin.notifyItemRemoved(position);

                                }


                                if (featuredProfileLayout.getVisibility() == View.VISIBLE) {
                                    featuredProfileLayout.setVisibility(View.GONE);
                                }
                                AppConstant.showSnackIgnore(MyMatches_AfterLogin.this, relativeMymatches, "You have successfully blocked this profile. This member can't access your profile in future. ");
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);


                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String msg = jsonObject.getString("Message");
                                new SessionExpiredDialogClass(MyMatches_AfterLogin.this, msg);

                            }
                            Snackbar snackBar = Snackbar.make(relativeMymatches, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackBar.show();
                            View sbView = snackBar.getView();
                            sbView.setBackgroundColor(ContextCompat.getColor(MyMatches_AfterLogin.this, R.color.errorSnack));
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }


            @Override
            public void getError(Call<JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        }, call));
    }


    public boolean isValidEmail(CharSequence target) {
        String regExpn =
                "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        Pattern pattern = Pattern.compile(regExpn);

        Matcher matcher = pattern.matcher(target);

        return matcher.matches();
    }

    /**
     * Returns true only when the trimmed comment is 1 to 400 characters. Every other case shows
     * the same snackbar and returns false.
     */
    public boolean validateBookmark() {

        if (CommentsET.getText().toString().trim().length() > 0) {


            if ((CommentsET.getText().toString().trim().length() > 0)) {
                if (CommentsET.getText().toString().trim().length() <= 400) {
                    return true;
                } else {
                    Snackbar snackBar = Snackbar.make(relativeMymatches, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
                    snackBar.show();
                    View sbView = snackBar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }

            } else {
                Snackbar snackBar = Snackbar.make(relativeMymatches, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
                snackBar.show();
                View sbView = snackBar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }

        } else {
            Snackbar snackBar = Snackbar.make(relativeMymatches, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
            snackBar.show();
            View sbView = snackBar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }


        return false;
    }


    /**
     * Checks the forward form in a fixed order: any field filled, then name, email presence, email
     * format, and finally message. Only the first failure is reported.
     */
    public boolean validate() {

        // The first check uses raw lengths, so whitespace-only input counts as filled. Only the
        // email is trimmed, and only for the format check.
        if (recipientName.getText().length() > 0 || reciepientemailid.getText().length() > 0
                || typeMessage.getText().length() > 0) {


            if ((recipientName.getText().length() > 0)) {
                if ((reciepientemailid.getText().length() > 0)) {

                    if (!isValidEmail(reciepientemailid.getText().toString().trim())) {
                        Snackbar snackBar = Snackbar.make(relativeMymatches, "Invalid Email id!!", Snackbar.LENGTH_LONG);
                        snackBar.show();
                        View sbView = snackBar.getView();
                        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(400);


                    } else {
                        if (!(typeMessage.getText().toString().equals(""))) {
                            // Needs at least 2 and at most 500 characters, untrimmed. A
                            // one-character message is rejected.
                            if ((typeMessage.getText().length() > 1)
                                    && (typeMessage.getText().length() <= 500)) {
                                return true;
                            } else {
                                Snackbar snackBar = Snackbar.make(relativeMymatches, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
                                snackBar.show();
                                View sbView = snackBar.getView();
                                sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }

                        } else {
                            Snackbar snackBar = Snackbar.make(relativeMymatches, "Message field cannot be blank", Snackbar.LENGTH_LONG);
                            snackBar.show();
                            View sbView = snackBar.getView();
                            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }


                    }
                } else {
                    Snackbar snackBar = Snackbar.make(relativeMymatches, "Email id cannot be blank", Snackbar.LENGTH_LONG);
                    snackBar.show();
                    View sbView = snackBar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }

            } else {
                Snackbar snackBar = Snackbar.make(relativeMymatches, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
                snackBar.show();
                View sbView = snackBar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }

        } else {
            Snackbar snackBar = Snackbar.make(relativeMymatches, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackBar.show();
            View sbView = snackBar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return false;
    }


}
