/*
 * Shows a paged list of success stories for one chosen year and lets the user search them by groom
 * or bride name. getSuccessStory fetches a page for the year in year and turns each JSON entry
 * that has a cover photo into a SuccessDataModel in the shared successDataModels list that the
 * adapter draws. The scroll listener calls loadMoreProfiles, which advances pageSize and appends
 * the next page. searchApi replaces the list with name matches and sets searchFlag, which stops
 * paging until back or close reloads the year from page 1. Picking a year resets paging in the
 * same way.
 */
package com.pelvazo.app.architecture.successStory.activity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.successStory.adapters.SuccessAdapter;
import com.pelvazo.app.architecture.successStory.models.SuccessDataModel;
import com.pelvazo.app.databinding.ActivitySuccessStoryBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

public class SuccessStoryActivity extends BaseActivity implements SuccessAdapter.ViewStory, SuccessAdapter.PlayVideo {

    ActivitySuccessStoryBinding binding;
    /**
     * Selectable years, newest first, filled by initYearArray. The year picker's wheel value is an
     * index into this list.
     */
    ArrayList<Integer> arl=new ArrayList<>();
    int currentYear;
    ArrayList<SuccessDataModel> successDataModels = new ArrayList<>();
    SuccessAdapter successAdapter;
    JSONArray jsonArray;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * True while search results are shown. It blocks paging and makes back or close reload the
     * year list instead of leaving the screen.
     */
    boolean searchFlag = false;
    /**
     * Year whose stories are listed. It is kept so that later pages and the reload after a search
     * ask for the same year.
     */
    private String year="";
    /**
     * isLoading is set by the scroll listener when a page is wanted, and loadMore is set by
     * loadMoreProfiles while that page is in flight. Both are cleared when a later page arrives or
     * when paging is reset.
     */
    boolean loadMore = false, isLoading = false ;
    /**
     * Counter sent with each year request. It starts at 1, goes up by one for each extra page and
     * returns to 1 whenever the list is reloaded from the start.
     */
    int pageSize = 1 ;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivitySuccessStoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setListeners();
        // The current year both labels the filter and tops the year list, so it must be read
        // before initYearArray runs.
        currentYear= Calendar.getInstance().get(Calendar.YEAR);
        binding.filtertxt.setText("Year - "+currentYear);
        initYearArray();
         binding.successStoryRecycler.setHasFixedSize(true);
//      Calling LinearLayout Manager on RecyclerView
        layoutManager = new LinearLayoutManager(this);
        binding.successStoryRecycler.setLayoutManager(layoutManager);
        // year must be set before the first load, because later pages and post-search reloads read
        // it.
        year=""+currentYear;
        // The first load clears the list and creates the adapter. Later calls with isFirstCall
        // false and searchApi rely on that adapter existing.
        getSuccessStory(""+currentYear,true,true);
        binding.successStoryRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    @SuppressLint("WrongConstant") int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // Asks for more when the last visible row comes within 30 rows of the end. For
                    // example, with 50 rows, the first visible row at 15 and 6 rows visible, 21 >=
                    // 20, so a page is requested. Lists under 4 rows never page.
                    if ((visibleItemCount + pastVisiblesItems) >= (totalItemCount - 30)&& pastVisiblesItems >=0&&totalItemCount>=4) {
                        // The isLoading guard keeps repeated scroll events from firing more
                        // requests for the same page.
                        if (!isLoading) {
                            isLoading = true;
                            if(!loadMore)
                                loadMoreProfiles();
                        }
                    } else if (totalItemCount < 4&& totalItemCount !=0) {
                        // A short, non-empty list clears the guard so that paging can start again
                        // later.
                        isLoading = false ;
                    }
                }
            }
        });
    }

    private void loadMoreProfiles() {

        // loadMore stays true until the response for that page clears it in getSuccessStory.
        loadMore = true ;
        pageSize++ ;
        // While search results are shown no page is requested, although pageSize has already been
        // advanced.
        if (!searchFlag){

            getSuccessStory(year,false,false);
        }
    }

    /**
     * Shows the add-story menu anchored to the button. Only the addSuccessStory item is handled:
     * it opens the upload screen with a slide animation, and every other item returns false.
     */
    private void popupMenu(View v) {

                PopupMenu template = new PopupMenu(SuccessStoryActivity.this, v);
                template.setGravity(Gravity.END);
                template.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.addSuccessStory:
                            startActivity(new Intent(this, UploadSuccessStoryActivity.class));
                            overridePendingTransition(R.anim.slide_up,R.anim.slide_out);
                            return true;
                        default:
                            return false;
                    }
                });
                template.inflate(R.menu.menu_success_story);
                template.show();

    }

    /**
     * Requests one page of stories for the given year using the stored session id and login id.
     * isLoad is passed through to ResponseHandler, and isFirstCall chooses between replacing the
     * list with a new adapter and appending to the existing one.
     */
    private void getSuccessStory(String year, boolean isLoad, boolean isFirstCall){

        Log.d("mmm", "onBackPressed: "+pageSize);

        Call<JsonObject> call;
        // The request sends the login id, the year, the current pageSize and a fixed 50, so the
        // page fetched is whatever pageSize holds when this line runs.
        call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).
                getSuccessStory(getSharedPreferenceHelper().getInt("SP_LOGINID",0),year,pageSize,50);

        // clone() enqueues a fresh copy of the call, and the original call is handed to
        // ResponseHandler as well.
        call.clone().enqueue(new ResponseHandler(isLoad, this, new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {
                if(response.body()!=null) {
                    try {

                        Log.d("ResponseLoad", response.body().toString());
                        String responseStringBuilder = response.body().toString();
                        JSONObject jsonObject = new JSONObject(responseStringBuilder);
                        // ErrorCode "0" is treated as success; any other value falls through to
                        // the message checks below.
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            // Clearing only on a first call lets later pages append to the rows
                            // already shown.
                            if (isFirstCall)
                                successDataModels.clear();

                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            // Each response overwrites the jsonArray field. The photos array below
                            // is a separate local of the same name that shadows it.
                            jsonArray = dataObject.getJSONArray("SuccessStory");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                SuccessDataModel successDataModel = new SuccessDataModel();
                                JSONObject profileObject = jsonArray.getJSONObject(i);
                                ArrayList<String> arrayList = new ArrayList<>();
                                // Entries with an empty cover photo are skipped entirely, so the
                                // list can hold fewer rows than the response contains.
                                if (!profileObject.getString("photo").equals("")) {

                                    successDataModel.setPhoto(profileObject.getString("photo"));
                                    successDataModel.setBrideName(profileObject.getString("bridename"));
                                    successDataModel.setGroomName(profileObject.getString("groomname"));
                                    successDataModel.setSuccessId(profileObject.getString("successid"));
                                    successDataModel.setWeddingDate(profileObject.getString("weddingdate"));
                                    successDataModel.setMessage(profileObject.getString("message"));
                                    successDataModel.setYoutubeLink(profileObject.getString("youtubelink"));
                                    // The cover photo goes first, followed by each non-empty entry
                                    // of photos. For example, a cover plus photos [a, "", b] gives
                                    // [cover, a, b].
                                    arrayList.add(profileObject.getString("photo"));
                                    JSONArray jsonArray = profileObject.getJSONArray("photos");
                                    for (int photoLoc = 0; photoLoc < jsonArray.length(); photoLoc++) {

                                        JSONObject photoObject = jsonArray.getJSONObject(photoLoc);
                                        if (!photoObject.getString("photo").equals("")) {
                                            arrayList.add(photoObject.getString("photo"));
                                        }
                                    }
                                    successDataModel.setPhotoArray(arrayList);
                                    successDataModels.add(successDataModel);
                                }
                            }
                            // A first call installs a new adapter over the shared list. A later
                            // page only clears the paging flags and refreshes the existing
                            // adapter.
                            if (isFirstCall) {
                                successAdapter = new SuccessAdapter(successDataModels, SuccessStoryActivity.this);
                                binding.successStoryRecycler.setAdapter(successAdapter);
                            } else {
                                isLoading = false;
                                loadMore = false ;
                                successAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A message whose lowercase form contains the session string resource
                            // opens SessionExpiredDialogClass with that message.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String msg = jsonObject.getString("Message");
                                SessionExpiredDialogClass obj = new SessionExpiredDialogClass(SuccessStoryActivity.this, msg);
                            }
                            // Only a first load reports the failure to the user; a failed later
                            // page stays silent.
                            if (isFirstCall)
                              snackBar("Some error occurred.");
                        }
                    } catch (Exception e) {
                        // Missing keys or malformed JSON end up here, and any rows added before
                        // the failure stay in the list.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call1,String error) {
                // Transport errors are only logged.
                Log.e("ERROR",error);
            }
        },call));

    }

    /**
     * Fills arl with every year from the current one down to 2010, newest first. Index 0 is
     * therefore the current year, and the list holds currentYear minus 2009 entries. Clearing
     * first keeps repeated calls from duplicating years.
     */
    private void initYearArray() {
        arl.clear();
        for(int i=currentYear;i>2009;i--){
             arl.add(i);
        }
    }

    @Override
    public void onBackPressed() {

        // Pressing back while search results are shown restores page 1 of the selected year
        // instead of leaving the screen.
        if(searchFlag) {
            pageSize = 1;
            loadMore = false;
            isLoading = false;
            searchFlag = false;
            getSuccessStory(year, true, true);
            // The reload runs asynchronously, so this refresh only redraws the current list; the
            // response later installs a new adapter.
            successAdapter.notifyDataSetChanged();
        }
        else
            super.onBackPressed();

    }


    private void setListeners() {
        binding.addSuccessStories.setOnClickListener(v->{ popupMenu(v);
        });
        binding.sortYear.setOnClickListener(v -> {
            // The current year is read back from the label text, so the label must keep the form
            // "Year - " followed by the year. If no arl entry matches, no picker opens.
            String getYear=binding.filtertxt.getText().toString().replace("Year - ","");
            for(int i=0;i<arl.size();i++){
                if(getYear.equals(String.valueOf(arl.get(i)))){
                    popupYearSelector(i);
                }
            }
        });
        binding.searchWeddingPhotos.setOnClickListener(v -> popupSearch());
        // Close mirrors the back override but calls super.onBackPressed directly when no search is
        // active.
        binding.regClose.setOnClickListener(v -> {
            if(searchFlag) {
                pageSize = 1;
                loadMore = false;
                isLoading = false;
                searchFlag = false;
                getSuccessStory(year, true, true);
                successAdapter.notifyDataSetChanged();
            }
            else
                super.onBackPressed();
        });
    }

    /**
     * Opens the name-search dialog. The dialog is dismissed only by the close icon or when a
     * search actually starts.
     */
    private void popupSearch(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.popup_success_story_search, null);
        ImageView mClose = dialogView.findViewById(R.id.closeEP);
        LiveButton mSearch = dialogView.findViewById(R.id.submitbtep);
        EditText groomName = dialogView.findViewById(R.id.et_GroomName);
        EditText brideName = dialogView.findViewById(R.id.et_BrideName);

        mSearch.setOnClickListener(v -> {

            // At least one name is required. A groom name of 3 to 50 characters takes priority and
            // is sent with the bride name if that has 1 to 50 characters; otherwise the string "0"
            // is sent for the bride. For example, groom "Al" and bride "Maria": the groom is too
            // short, the bride passes, so searchApi("0", "Maria") is called.
            if(brideName.getText().length()>0||groomName.getText().length()>0){
                if(groomName.getText().length()>2&&groomName.getText().length()<=50) {
                    searchApi(groomName.getText().toString(), (brideName.getText().length() > 0 && brideName.getText().length() <= 50) ? brideName.getText().toString() : "0");
                   dialog.dismiss();
                 }
                 else if(brideName.getText().length()>2&&brideName.getText().length()<=50)
                    {
                     searchApi("0",brideName.getText().toString());
                     dialog.dismiss();

                      }
                    else
                    {
                        // This branch is reached when no name is 3 to 50 characters long; it shows
                        // a toast and vibrates briefly.
                        Toast.makeText(this,"Name inclusive between 2 and 50",Toast.LENGTH_SHORT).show();
                        Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        v1.vibrate(250);
                    }
            }
            else{
                Toast.makeText(this,"Please enter any of the fields",Toast.LENGTH_SHORT).show();
                Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v1.vibrate(250);
            }


        });
        mClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(dialogView);
        dialog.show();
        // Stretches the dialog to full width and leaves its height to its content.
        Objects.requireNonNull(dialog.getWindow()).setLayout(MATCH_PARENT, WRAP_CONTENT);
    }

    /**
     * Searches stories by groom and bride name. On any match it shows the results through the
     * adapter built by the first year load, so it assumes that load has completed.
     */
    private void searchApi(String groom , String bride) {
        Call<JsonObject> call;
        call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).
                getSuccessStorySearch(getSharedPreferenceHelper().getInt("SP_LOGINID",0),groom,bride);
        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int status, Response<JsonObject> response) {
                if(response.body()!=null) {

                    try {
                        Log.d("Response", response.body().toString());
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            jsonArray = dataObject.getJSONArray("SuccessStory");

                            boolean isData = false;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                SuccessDataModel successDataModel = new SuccessDataModel();
                                ArrayList<String> arrayList = new ArrayList<>();
                                JSONObject profileObject = jsonArray.getJSONObject(i);
                                if (!profileObject.getString("photo").equals("")) {
                                    // The list is cleared only when the first entry with a cover
                                    // photo arrives, so a search with no usable matches keeps the
                                    // year list on screen.
                                    if (!isData) {
                                        isData = true;
                                        successDataModels.clear();
                                    }
                                    successDataModel.setPhoto(profileObject.getString("photo"));
                                    successDataModel.setBrideName(profileObject.getString("bridename"));
                                    successDataModel.setGroomName(profileObject.getString("groomname"));
                                    successDataModel.setSuccessId(profileObject.getString("successid"));
                                    successDataModel.setWeddingDate(profileObject.getString("weddingdate"));
                                    successDataModel.setMessage(profileObject.getString("message"));
                                    successDataModel.setYoutubeLink(profileObject.getString("youtubelink"));
                                    arrayList.add(profileObject.getString("photo"));
                                    JSONArray jsonArray = profileObject.getJSONArray("photos");
                                    for (int photoLoc = 0; photoLoc < jsonArray.length(); photoLoc++) {

                                        JSONObject photoObject = jsonArray.getJSONObject(photoLoc);
                                        if (!photoObject.getString("photo").equals("")) {
                                            arrayList.add(photoObject.getString("photo"));
                                        }

                                    }
                                    successDataModel.setPhotoArray(arrayList);
                                    successDataModels.add(successDataModel);

                                }
                            }
                            if (isData) {
                                // From here on searchFlag stops paging and makes back or close
                                // reload the year list.
                                searchFlag=true;
                                successAdapter.notifyDataSetChanged();
                            } else {
                                snackBar("No matches found");
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass obj = new SessionExpiredDialogClass(SuccessStoryActivity.this, jsonObject.getString("Message"));
                            }
                            // Any non-zero ErrorCode, session expiry included, is reported as no
                            // matches.
                            snackBar("No matches found");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call1,String error) {
                Log.e("ERROR",error);
            }
        },call));

    }

    /**
     * Shows a wheel over arl's years, starting at index s. The wheel value is an index, which is
     * mapped back to a year through arl.
     */
    private void popupYearSelector(int s){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.popup_success_story_year_picker, null);
        ImageView mClose = dialogView.findViewById(R.id.closeEP);
        LiveButton mGo = dialogView.findViewById(R.id.submitbtep);
        NumberPicker picker=dialogView.findViewById(R.id.numberPicker);
        picker.setMinValue(0);
        picker.setMaxValue(arl.size()-1);
        String[] year=new String[arl.size()];
        for(int i=0;i<arl.size();i++){
            year[i]=String.valueOf(arl.get(i));

        }
        picker.setDisplayedValues(year);
        picker.setValue(s);
        picker.setWrapSelectorWheel(true);
        // Holds the chosen year for the lambdas. It stays 0 until the wheel moves, so pressing Go
        // without scrolling loads nothing.
        final int[] yearSelect = new int[1];
        picker.setOnValueChangedListener((picker1, oldVal, newVal) -> { yearSelect[0] = arl.get(newVal);
        });

        mGo.setOnClickListener(v -> {
            onYearSelected(yearSelect[0]);
            dialog.dismiss();
        });

        mClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(dialogView);
        dialog.show();
        Objects.requireNonNull(dialog.getWindow()).setLayout(MATCH_PARENT, WRAP_CONTENT);

    }

    /**
     * Switches the list to the chosen year. It updates the label that the sort button reads back,
     * resets paging to page 1, ends any search and reloads as a first call.
     */
    public void onYearSelected(int value) {
        /* zero means no year was picked in the selector */
        if(value!=0) {
            binding.filtertxt.setText("Year - " + value);
            year = ""+value;
            pageSize = 1;
            loadMore = false;
            isLoading = false;
            if (searchFlag)
                searchFlag = false;
            getSuccessStory(""+value, true, true);

        }
    }

    /**
     * Shows a long snackbar on the parent layout with a fixed background colour and vibrates for
     * 400 ms.
     */
    private void snackBar(String msg) {
        Snackbar snackbar;
        snackbar = Snackbar.make(binding.parentRelative,msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v1.vibrate(400);
    }

    /**
     * Opens the gallery with the photo list of the row at position, cover photo first. An
     * out-of-range position is caught and printed.
     */
    @Override
    public void viewStory(int position) {
        try{
            Intent intent=new Intent(this, GalleryViewPhotos.class);
            intent.putExtra("imageList",successDataModels.get(position).getPhotoArray());
            startActivity(intent);
        }
        catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Opens the link with whichever app handles ACTION_VIEW and adds the force_fullscreen extra. A
     * failure to start, such as no app for the link, is caught and printed.
     */
    @Override
    public void playVideo(String link) {
        try{
            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.putExtra("force_fullscreen",true);
            startActivity(intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


}
