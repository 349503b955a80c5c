/*
 * A ViewModel that loads magazine data through Retrofit and publishes parsed results in LiveData
 * for the UI to observe. Construction starts the magazine list request at once; getMagazineByID
 * and getMagazineByFilter each load one magazine into magLiveData. Every request reads SESSIONID
 * and SP_LOGINID from default shared preferences. filterData is shared with the UI:
 * getMagazineByFilter changes a branch value of "All" to null before sending and puts "All" back
 * once the request ends.
 */
package com.pelvazo.app.magazines;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.magazines.fragments.FilterFragment;
import com.pelvazo.app.magazines.model.FilterData;
import com.pelvazo.app.magazines.model.MagazineResponse;
import com.pelvazo.app.magazines.model.MagazinesResponse;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Response;

public class MagazineViewModel extends AndroidViewModel {

    /**
     * Set only when the list request succeeds and its body parses.
     */
    public MutableLiveData<MagazinesResponse> magsLiveData = new MutableLiveData<>();
    /**
     * Written by both getMagazineByID and getMagazineByFilter; the filter path writes only
     * non-empty results.
     */
    public MutableLiveData<MagazineResponse> magLiveData = new MutableLiveData<>();
    /**
     * Filled by the UI and read, then temporarily changed, by getMagazineByFilter.
     */
    public MutableLiveData<FilterData> filterData = new MutableLiveData<>();
    /**
     * Login id from SP_LOGINID, or 0 when none is saved.
     */
    private final Integer userId;

    public MagazineViewModel(Application application) {
        super(application);
        // Runs before userId is assigned, which is why getMagazines reads the login id from
        // preferences itself instead of using the field.
        getMagazines();
        userId = PreferenceManager.getDefaultSharedPreferences(getApplication()).getInt("SP_LOGINID",0);
    }

    private void getMagazines(){
        Call<JsonObject> response = new Retrofit_Helper()
                .getRetrofitBuilder(PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("SESSIONID", ""))
                .magazines(PreferenceManager.getDefaultSharedPreferences(getApplication()).getInt("SP_LOGINID",0));

        // A clone is enqueued, and the original, unexecuted Call is passed to ResponseHandler as
        // its last argument.
        response.clone().enqueue(new ResponseHandler(false, getApplication(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // A missing response or body shows a toast with the HTTP code; a JSON parse
                // failure is only printed and leaves magsLiveData unchanged.
                if (response != null && response.body() != null) {
                    Log.e("Response",response.body().toString());
                    try {
                        MagazinesResponse magazinesResponse = new GsonBuilder().create().fromJson(response.body(), MagazinesResponse.class);
                        // setValue must run on the main thread, so this relies on the callback
                        // being delivered there.
                        magsLiveData.setValue(magazinesResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplication(), "An error occurred : " + code, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("error", errorMessage);
            }
        }, response));
    }

    /**
     * Sends the cached userId with the three lookup values, so a login saved after construction is
     * not picked up.
     */
    public void getMagazineByID(Integer magID, Integer gender, String branch){
        Call<JsonObject> response = new Retrofit_Helper()
                .getRetrofitBuilder(PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("SESSIONID", ""))
                .MagazineByID(magID, gender, branch, userId);

        Log.d("mmm", magID + " " + gender  + " " + branch + " " + userId);

        response.clone().enqueue(new ResponseHandler(false, getApplication(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null && response.body() != null) {

                    Log.d("mmm",response.body().toString());
                    try {
                        MagazineResponse magazineResponse = new GsonBuilder().create().fromJson(response.body(), MagazineResponse.class);
                        magLiveData.setValue(magazineResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplication(), "An error occurred : " + code, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("error", errorMessage);
            }
        }, response));
    }

    public FilterData filterDataBackUp;

    /**
     * Sends the current filterData value, which may be null, and reports through
     * emptyProfileCallback whether the result has any profiles. It is called with an Activity,
     * which it passes to ResponseHandler together with true, unlike the other two requests.
     */
    public void getMagazineByFilter(Activity activity, boolean onlyGender, FilterFragment.EmptyProfileCallback emptyProfileCallback){
        if(filterData.getValue() != null) {
            // The check is a substring match, so any branch text containing "All" is cleared to
            // null before sending.
            if (filterData.getValue().branch.contains("All")){filterData.getValue().branch=null;}
            // fill in the login user when the filter doesn't carry one
            if (filterData.getValue().loginUser == null) filterData.getValue().setLoginUser(userId);
        }
        if (filterData.getValue() != null) Log.e("mmm", filterData.getValue().month + "\n" + filterData.getValue().gender + "\n" + filterData.getValue().loginUser + "\n" + filterData.getValue().edition + "\n" + filterData.getValue().branch);
        Call<JsonObject> response = new Retrofit_Helper()
                .getRetrofitBuilder(PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("SESSIONID", ""))
                .MagazineByFilter(filterData.getValue());

        response.clone().enqueue(new ResponseHandler(true, activity, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null && response.body() != null) {
                    Log.e("Response",response.body().toString());
                    try {
                        MagazineResponse magazineResponse = new GsonBuilder().create().fromJson(response.body(), MagazineResponse.class);
                        // Copies the caller's flag onto the parsed result so observers of
                        // magLiveData can read it.
                        magazineResponse.onlyGender = onlyGender;
                        // The result counts as empty only when both the profile list and the
                        // premium list are empty; then magLiveData keeps its old value and the
                        // callback gets true.
                        if(magazineResponse.getMagData().getTypeProfile().getProfiles().isEmpty() && magazineResponse.getMagData().getTypePremium().isEmpty()){
                            emptyProfileCallback.isEmpty(true);
                        }else{
                            magLiveData.setValue(magazineResponse);
                            emptyProfileCallback.isEmpty(false);
                        }
                    } catch (Exception e) {
                        // A parse error or a null magData or typeProfile lands here and is also
                        // reported as empty.
                        e.printStackTrace();
                        emptyProfileCallback.isEmpty(true);
                    }
                } else {
                    // On a missing body, only a toast is shown; emptyProfileCallback is not
                    // called.
                    Toast.makeText(getApplication(), "An error occurred : " + code, Toast.LENGTH_LONG).show();
                }
                // Puts "All" back after the request so the UI shows its original choice. A branch
                // that was already null before the call also becomes "All".
                if(filterData.getValue() != null && filterData.getValue().branch == null) filterData.getValue().branch = "All";
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                // The error path restores "All" as well, so a failed request leaves the branch as
                // the UI set it.
                if(filterData.getValue() != null && filterData.getValue().branch == null) filterData.getValue().branch = "All";
                Log.e("error",errorMessage);
            }
        }, response));
    }
}
