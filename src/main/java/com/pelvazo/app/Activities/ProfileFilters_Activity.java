/*
 * Lets a logged-in member choose who can see their profile, offering three radio options that map
 * to the server codes ALL, PAV and MAT. On start it asks the server for the saved option and
 * checks the matching radio button. That check fires the group's change listener, which keeps
 * clickedType in step. When the filter button is pressed, onClick turns clickedType into a server
 * code and FilterAPI sends it. Both requests use the session id and login id from shared
 * preferences.
 */
package com.pelvazo.app.Activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class ProfileFilters_Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Starts at "one" so that pressing the filter button before any radio change, or before the
     * saved value arrives, sends "ALL".
     */
    String clickedType = "one";
    RadioButton radioOne;
    RadioButton radioTwo;
    RadioButton radioThree;
    RadioGroup radiogroupFilters;
    ImageView backbutton;
    LiveButton bt_filterButton;
    RelativeLayout relative;
    /**
     * Holds the "Data" object of the last successful fetch; it stays null until
     * ProfileFiltersPageData gets ErrorCode "0".
     */
    JSONObject jsonObjectData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_filters_);

        radioOne = findViewById(R.id.radioOnesFilters);
        radioTwo = findViewById(R.id.radioTwo);
        radioThree = findViewById(R.id.radioThree);

        // On API 24 and above the flag-taking fromHtml overload is used, and the single-argument
        // form is used below that; both render the grey "(Recommended)" suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            radioOne.setText(Html.fromHtml("Show my profile to all members <font color=#545454>(Recommended)</font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            radioOne.setText(Html.fromHtml("Show my profile to all members <font color=#545454>(Recommended)</font>"));
        }

        radiogroupFilters = findViewById(R.id.radiogroupFilters);
        backbutton = findViewById(R.id.backbutton);
        relative = findViewById(R.id.relative);
        backbutton.setOnClickListener(view -> {
            onBackPressed();
        });
        bt_filterButton = findViewById(R.id.bt_filterButton);
        bt_filterButton.setOnClickListener(this);
        // Keeps clickedType matched to the checked button. This also runs when
        // ProfileFiltersPageData calls setChecked, so the saved server option becomes the default
        // for the next submit.
        radiogroupFilters.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioOnesFilters:
                    clickedType = "one";
                    break;
                case R.id.radioThree:
                    clickedType = "three";
                    break;
                case R.id.radioTwo:
                    clickedType = "two";
                    break;
            }
        });

        // Called after the radio listener is attached, so the server's saved option updates
        // clickedType as well as the radio button.
        ProfileFiltersPageData();
    }

    /**
     * Fetches the saved filter for the login id and preselects a radio button. On an error code it
     * may open the session-expired dialog and shows a snackbar, then returns before touching the
     * radios.
     */
    public void ProfileFiltersPageData() {
        Call<JsonObject> getViewAllMatches=new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).ProfileFiltersPageData(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        getViewAllMatches.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                Log.d("response", "getResponse: "+response.body());
                if(response!=null)
                {
                    try {
                        JSONObject object=new JSONObject(response.body().toString());
                        if(object.getString("ErrorCode").equals("0"))
                        {
                            jsonObjectData=object.getJSONObject("Data");
                        }
                        else
                        {
                            // A server message that contains the app's "session" string, compared
                            // in lower case, also opens the session-expired dialog; the generic
                            // snackbar is shown either way.
                            if(object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            {
                                new SessionExpiredDialogClass(ProfileFilters_Activity.this,object.getString("Message"));
                            }
                            Snackbar snackbar=Snackbar.make(relative,"Something went wrong!",Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(ProfileFilters_Activity.this,R.color.errorSnack));
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Snackbar snackbar=Snackbar.make(relative,"Something went wrong!",Snackbar.LENGTH_LONG);
                        snackbar.show();
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ProfileFilters_Activity.this,R.color.errorSnack));
                        return;
                    }
                }
                // Any FilterOption other than "ALL" or "PAV" selects the third option. If
                // jsonObjectData is still null, the exception is caught and only printed, so no
                // radio changes.
                try {
                    if(jsonObjectData.getString("FilterOption").equals("ALL"))
                    {
                        radioOne.setChecked(true);
                    }else if(jsonObjectData.getString("FilterOption").equals("PAV"))
                    {
                        radioTwo.setChecked(true);
                    }else
                    {
                        radioThree.setChecked(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);

            }
        }, getViewAllMatches));
    }

    /**
     * Translates clickedType into its server code: "one" to ALL, "two" to PAV, "three" to MAT. Any
     * other value sends nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_filterButton:
                switch (clickedType){
                    case "one":
                        FilterAPI("ALL");
                        break;
                    case "two":
                        FilterAPI("PAV");
                        break;
                    case "three":
                        FilterAPI("MAT");
                        break;
                }
                break;
        }
    }

    /**
     * Saves the chosen filter code for the current login id. The server's own Message is shown in
     * a teal snackbar on success, and a generic error otherwise; both outcomes vibrate for 400 ms.
     */
    public void FilterAPI(String Filtertype) {
        Call<JsonObject> call=new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).ProfileFilter(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),Filtertype);
        call.clone().enqueue(new ResponseHandler(true, ProfileFilters_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                Log.d("response", "getResponse: "+response.body());
                try {
                    JSONObject object=new JSONObject(response.body().toString());
                    if(object.getString("ErrorCode").equals("0"))
                    {
                        Snackbar snackbar=Snackbar.make(relative,""+object.getString("Message"),Snackbar.LENGTH_LONG);
                        snackbar.show();
                        snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vib.vibrate(400);
                    }
                    else
                    {
                        // Same session check as the fetch: a matching message opens the
                        // expired-session dialog before the error snackbar is shown.
                        if(object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                        {
                            new SessionExpiredDialogClass(ProfileFilters_Activity.this,object.getString("Message"));
                        }
                        Snackbar snackbar=Snackbar.make(relative,"Something went wrong!",Snackbar.LENGTH_LONG);
                        snackbar.show();
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(ProfileFilters_Activity.this,R.color.errorSnack));
                        Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vib.vibrate(400);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);

            }
        }, call));
    }

}
