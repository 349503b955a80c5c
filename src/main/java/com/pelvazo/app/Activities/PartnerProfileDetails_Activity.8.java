package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Entities.ContactDetails_Pojo;
import com.pelvazo.app.Entities.FamilyDetails_Pojo;
import com.pelvazo.app.Entities.PersonalDetailsPojo;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.Fragments.ContactDetails_Fragment;
import com.pelvazo.app.Fragments.FamilyDetails_Fragment;
import com.pelvazo.app.Fragments.PrimaryDetails_Fragment;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.interfaces.onWarningpopUp;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class PartnerProfileDetails_Activity extends BaseActivity implements  View.OnClickListener, onWarningpopUp {
Dialog m_dialog;
EditText recipientName, typeMessage,reciepientemailid;
String ageStr,heightStr,denominationStr,nativeplaceStr,qualificationStr,OccupationStr,WorkplaceStr,FamilyStr,maritalStr,PhysicalStr,agestatus
        ,heightstatus,denominationstatus,nativeplacestatus,qualificationstatus,
        occupationstatus,maritalstatus,familystatus,workplacestatus,physicalstatus,qualificationdetail,occupationdetail;
ArrayList<PersonalDetailsPojo> PersonalDetails_Arralist;
    ArrayList<FamilyDetails_Pojo>familyDetails_pojoArrayList=new ArrayList<>();
    ArrayList<ContactDetails_Pojo>ContactDetails_Pojo_pojoArrayList=new ArrayList<>();
    String partnerid="";
    String aboutpartner;
    String viewType = null;
    Dialog m_dialog_reminder;
    CoordinatorLayout corTop;
    ArrayList<StatusPOJO> statusPOJOArrayList;
    String userImage="" ;
    private int positionClicked;
    String type,userid;


    /**
     * Any type other than "ignore" shows the block dialog, and type must not be null. Any dialog
     * already showing is dismissed first, so m_dialog always holds the one on screen.
     */
    private void popupignoreblock(final String parnterid, final int pos, String type) {
        if (type.equals("ignore")) {
            if (m_dialog != null && m_dialog.isShowing()) {
                m_dialog.dismiss();
            }
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View dialoglayout = LayoutInflater.from(this).inflate(R.layout.warning_popup, null);
            TextView bookmarkName = (TextView) dialoglayout.findViewById(R.id.bookmarkName);
            TextView profileid = (TextView) dialoglayout.findViewById(R.id.profileid);
            TextView textwarning = (TextView) dialoglayout.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) dialoglayout.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) dialoglayout.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) dialoglayout.findViewById(R.id.submitNotv);
            bookmarkName.setText("IGNORE");
            profileid.setText("PROFILE");
            textwarning.setText("Are you sure, you wish to ignore this profile?");
            close_reminder.setOnClickListener(v -> {
                m_dialog.dismiss();
            });
            // Yes does not dismiss the dialog here; IgnoreProfileAPI dismisses it once a response
            // arrives.
            submitYestv.setOnClickListener(v -> { IgnoreProfileAPI(parnterid, pos); });
            submitNotv.setOnClickListener(v -> { m_dialog.dismiss(); });
            m_dialog.setContentView(dialoglayout);
            // Not cancelable, so the dialog closes only through the close icon, No, or a finished
            // request.
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            if (m_dialog != null && m_dialog.isShowing()) {
                m_dialog.dismiss();
            }
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View dialoglayout = LayoutInflater.from(this).inflate(R.layout.warning_popup, null);
            TextView bookmarkName = (TextView) dialoglayout.findViewById(R.id.bookmarkName);
            TextView profileid = (TextView) dialoglayout.findViewById(R.id.profileid);
            TextView textwarning = (TextView) dialoglayout.findViewById(R.id.textwarning);
            ImageView close_reminder = (ImageView) dialoglayout.findViewById(R.id.close_reminder);
            LinearLayout submitYestv = (LinearLayout) dialoglayout.findViewById(R.id.submitYestv);
            LinearLayout submitNotv = (LinearLayout) dialoglayout.findViewById(R.id.submitNotv);
            bookmarkName.setText("BLOCK");
            profileid.setText("PROFILE");
            textwarning.setText("Are you sure, you wish to block this profile?");
            close_reminder.setOnClickListener(v -> {
                m_dialog.dismiss();
            });
            submitYestv.setOnClickListener(v -> { BlockProfileAPI(parnterid); });
            submitNotv.setOnClickListener(v -> { m_dialog.dismiss(); });

            m_dialog.setContentView(dialoglayout);
            m_dialog.setCancelable(false);
            m_dialog.show();
            m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }


    public void IgnoreProfileAPI(final String profileid, final int postion) {
        // The session id and login id come from shared preferences, and a missing login id is sent
        // as 0.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).IgnoreProfile(
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid);
        // A Retrofit Call runs only once, so the clone is enqueued and the original stays
        // unexecuted; the original is also handed to ResponseHandler along with the callback.
        call.clone().enqueue(new ResponseHandler(true, PartnerProfileDetails_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int Tag, Response<JsonObject> Response) {

                if (Response != null) {
                    Log.d("Response_IGNORE", Response.body().toString());
                    m_dialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(Response.body().toString());
                        // Success needs both ErrorCode "0" and Message "Success". ErrorCode "0"
                        // with any other message only dismisses the dialog.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(corTop, "You have successfully ignored this profile. It will not visible in your future search results.", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                                // Waits 4.5 seconds so the confirmation snackbar and the vibration
                                // are seen before the activity finishes with its result.
                                new Handler().postDelayed(() -> {
                                    // Only element 0 of the status list is read or written. An
                                    // empty list gets a new entry with isignore set to 1;
                                    // otherwise the existing first entry is updated in place.
                                    if (statusPOJOArrayList.size() == 0) {
                                        StatusPOJO pojo = new StatusPOJO();
                                        pojo.setIsblock(0);
                                        pojo.setIsbookmark(0);
                                        pojo.setIssendmsg(0);
                                        pojo.setIsignore(1);
                                        statusPOJOArrayList.add(pojo);
                                    } else {
                                        statusPOJOArrayList.get(0).setIsblock(1);
                                    }
                                    Intent in = new Intent();
                                    // The caller receives the status list plus the position it
                                    // opened this screen from, so it can update that one row.
                                    in.putParcelableArrayListExtra("resultList", statusPOJOArrayList);
                                    in.putExtra("position", positionClicked);
                                    setResult(RESULT_OK, in);
                                    finish();

                                }, 4500);
                            }
                        } else {
                            // The lowercased message is checked against R.string.session to raise
                            // the session dialog, and the snack is shown in either case.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, jsonObject.getString("Message"));
                           showSnack(jsonObject.getString("Message"));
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

    public boolean isValidEmail(CharSequence target) {
        String expression = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(target);
        return matcher.matches();
    }

    /**
     * Returns true only when the name is non-empty, the email matches isValidEmail and the message
     * length passes the range check. Every other path shows exactly one snack and returns false.
     */
    public boolean validate() {
        // All three fields empty gives one combined message. A set name with an empty email gives
        // the invalid-email snack, and an empty name otherwise gives the name snack.
        if (recipientName.getText().length() <= 0 && reciepientemailid.getText().length() <= 0 && (typeMessage.getText().length() <= 0)) {
          showSnack("All Fields Are Mandatory");
        } else if (recipientName.getText().length() > 0) {
            if (reciepientemailid.getText().length() > 0) {
                if (isValidEmail(reciepientemailid.getText())) {
                    if (typeMessage.getText().toString().equals("")) {
                        showSnack("Message field cannot be blank");
                    } else {
                        // Accepts 2 to 500 characters. A one-character message such as "k" has
                        // length 1 and gets the range snack.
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
                showSnack("Invalid Email id!!");
            }

        } else {
           showSnack("Recipient Name cannot be blank");
        }
        return false;
    }

    public void reminderAPI(final String profileid) {

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SendReminder(profileid,
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, PartnerProfileDetails_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int Tag, Response<JsonObject> Response) {

                if (Response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(Response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // The reminder dialog is dismissed on both the success and error-code
                            // branches, but it stays open if the response is null or parsing
                            // throws.
                            m_dialog_reminder.dismiss();
                            Snackbar snackbar = Snackbar.make(corTop, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(PartnerProfileDetails_Activity.this, jsonObject.getString("Message"));
                            m_dialog_reminder.dismiss();
                            showSnack(jsonObject.getString("Message"));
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

    /**
     * Replaces the field on each call. The lambdas read m_dialog_reminder when clicked, so they
     * and reminderAPI always act on the latest dialog.
     */
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(this);
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialoglayout = LayoutInflater.from(this).inflate(R.layout.reminder_popup, null);
        LiveButton submitYes = dialoglayout.findViewById(R.id.submitYes);
        LiveButton submitNo = dialoglayout.findViewById(R.id.submitNo);
        ImageView close_reminder = (ImageView) dialoglayout.findViewById(R.id.close_reminder);
        // Yes leaves the dialog open until reminderAPI gets a response.
        submitYes.setOnClickListener(v -> {
            reminderAPI(profileid);
        });
        submitNo.setOnClickListener(v -> { m_dialog_reminder.dismiss(); });

        close_reminder.setOnClickListener(v -> { m_dialog_reminder.dismiss(); });
        m_dialog_reminder.setContentView(dialoglayout);
        m_dialog_reminder.setCancelable(false);

        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onwarningpopup(boolean clicked) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialoglayout = LayoutInflater.from(this).inflate(R.layout.warning_popup, null);
        LinearLayout submitYestv = (LinearLayout) dialoglayout.findViewById(R.id.submitYestv);
        LinearLayout submitNotv = (LinearLayout) dialoglayout.findViewById(R.id.submitNotv);
        ImageView close_reminder = (ImageView) dialoglayout.findViewById(R.id.close_reminder);
        submitYestv.setOnClickListener(v -> { m_dialog.dismiss(); });
        submitNotv.setOnClickListener(v -> { m_dialog.dismiss(); });
        close_reminder.setOnClickListener(v -> { m_dialog.dismiss(); });
        m_dialog.setContentView(dialoglayout);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
    /**
     * Every field put into the bundles must be set before this runs. isFromMag is true whenever
     * viewType is non-null.
     */
    private void setupViewPager(ViewPager viewPager)
    {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        Bundle bundlePrimary = new Bundle();
        bundlePrimary.putParcelableArrayList("primaryarralist", PersonalDetails_Arralist);
        bundlePrimary.putString("agestatus", agestatus);
        bundlePrimary.putBoolean("isFromMag", viewType != null);
        bundlePrimary.putString("heightstatus", heightstatus);
        bundlePrimary.putString("denominationstatus", denominationstatus);
        bundlePrimary.putString("nativeplacestatus", nativeplacestatus);
        bundlePrimary.putString("qualificationstatus", qualificationstatus);
        bundlePrimary.putString("occupationstatus", occupationstatus);
        bundlePrimary.putString("maritalstatus", maritalstatus);
        bundlePrimary.putString("familystatus", familystatus);
        bundlePrimary.putString("workplacestatus", workplacestatus);
        bundlePrimary.putString("physicalstatus", physicalstatus);
        bundlePrimary.putString("aboutpartner", aboutpartner);
        bundlePrimary.putString("ageStr", ageStr);
        bundlePrimary.putString("heightStr", heightStr);
        bundlePrimary.putString("denominationStr", denominationStr);
        bundlePrimary.putString("nativeplaceStr", nativeplaceStr);
        bundlePrimary.putString("qualificationStr", qualificationStr);
        bundlePrimary.putString("OccupationStr", OccupationStr);
        bundlePrimary.putString("WorkplaceStr", WorkplaceStr);
        bundlePrimary.putString("FamilyStr", FamilyStr);
        bundlePrimary.putString("maritalStr", maritalStr);
        bundlePrimary.putString("PhysicalStr", PhysicalStr);
        bundlePrimary.putString("qualificationdetail", qualificationdetail);
        bundlePrimary.putString("occupationdetail", occupationdetail);
        bundlePrimary.putString("userImage", userImage);
        bundlePrimary.putString("partnerId", partnerid);
        bundlePrimary.putString("type", type);
        PrimaryDetails_Fragment primaryDetails_fragment = new PrimaryDetails_Fragment();
        primaryDetails_fragment.setArguments(bundlePrimary);
        adapter.addFragment(primaryDetails_fragment, "Primary Details");
        Bundle familyBundle=new Bundle();
        familyBundle.putParcelableArrayList("familyDetails", familyDetails_pojoArrayList);
        // The family tab gets the logged-in id as "userid", while the contact tab gets this
        // screen's userid plus the login id separately. A missing login id becomes "0".
        familyBundle.putString("userid", String.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID", 0)));
        FamilyDetails_Fragment familyDetails_fragmentt = new FamilyDetails_Fragment();
        familyDetails_fragmentt.setArguments(familyBundle);
        adapter.addFragment(familyDetails_fragmentt,"Family Details");
        Bundle contactbundle=new Bundle();
        contactbundle.putParcelableArrayList("contactdetail", ContactDetails_Pojo_pojoArrayList);
        contactbundle.putString("userid", userid);
        contactbundle.putString("loginid", String.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID", 0)));
        // SP_TYPE falls back to "1" for the fragment, while the log line below uses null as its
        // fallback.
        contactbundle.putString("type", getSharedPreferenceHelper().getString("SP_TYPE", "1"));
        Log.d("Details",userid + " "+getSharedPreferenceHelper().getInt("SP_LOGINID", 0)+" "+getSharedPreferenceHelper().getString("SP_TYPE", null));
        ContactDetails_Fragment contactDetails_fragment = new ContactDetails_Fragment();
        contactDetails_fragment.setArguments(contactbundle);
        adapter.addFragment(contactDetails_fragment,"Contact Details");
        viewPager.setAdapter(adapter);
        try{
            // With three pages, a limit of 2 keeps all three fragments alive from any page.
            viewPager.setOffscreenPageLimit(2);
        }catch (Exception e){
            Log.e("TAG", "setupViewPager: ",e );
        }

    }


    /**
     * The two lists stay parallel because addFragment is their only writer. The order of
     * addFragment calls sets the tab order, so index i names and returns the same page.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
        @Override
        public int getCount() {
            return mFragmentList.size();
        }
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


    @Override
    public void onBackPressed() {
        try {
            // An empty list gets an all-zero entry so the caller always receives at least one
            // status element. A null list throws here and skips setResult.
            if (statusPOJOArrayList.size() == 0) {
                StatusPOJO pojo = new StatusPOJO();
                pojo.setIsblock(0);
                pojo.setIsbookmark(0);
                pojo.setIssendmsg(0);
                pojo.setIsignore(0);
                pojo.setIsPasswordRequest(0);
                pojo.setIsPhotoRequest(0);
                pojo.setIsChatRequest(0);
                statusPOJOArrayList.add(pojo);
            }
            Intent in = new Intent();
            in.putParcelableArrayListExtra("resultList", statusPOJOArrayList);
            in.putExtra("position", positionClicked);
            setResult(RESULT_OK, in);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Still runs after finish(), including when the block above threw.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clears the shared static so the value does not outlive this screen.
        Constant.delayedImg = null;
        super.onDestroy();
    }
}
