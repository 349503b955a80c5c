/*
 * Shows a two-tab pager of matrimony categories and saved lists, and fetches the category list
 * from the server into a local Room table. onCreate builds the tabs and views, then shows a
 * refresh control only when the table holds no rows; tapping it hides the control and starts the
 * request. A successful reply replaces every stored category and then calls the registered
 * FragmentRefreshListener, so a fragment can reload from the table. Tab taps and swipes keep the
 * pager and tab bar in step, and swiping onto the second page reloads the saved lists.
 */
package com.pelvazo.app.architecture.browseMatrimony.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.browseMatrimony.adapter.SectionsPagerAdapter;
import com.pelvazo.app.architecture.browseMatrimony.db.AppDatabase;
import com.pelvazo.app.architecture.browseMatrimony.fragments.CategoryFragment;
import com.pelvazo.app.architecture.browseMatrimony.fragments.SavedCateogoryFragment;
import com.pelvazo.app.architecture.browseMatrimony.models.Data;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class BrowseMatrimonyActivity extends BaseActivity implements View.OnClickListener {
    public SectionsPagerAdapter sectionsPagerAdapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    ImageView backbtn;
    /**
     * Each method that uses it reassigns it through AppDatabase.getDbInstance before use.
     */
    AppDatabase db;
    List<Data> userList;
    LinearLayout refreshLayout;
    CategoryFragment categoryFragment;
    SavedCateogoryFragment savedCateogoryFragment;
    /**
     * Stays null until setFragmentRefreshListener is called; addUserToRoom calls it after storing
     * rows.
     */
    private FragmentRefreshListener fragmentRefreshListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_matrimony);
        savedCateogoryFragment = new SavedCateogoryFragment();
        // initValues must run first, because it assigns refreshLayout and the pager that
        // setListners and checkBrowseMatrimonyStatus use.
        initValues();
        setListners();
        db = AppDatabase.getDbInstance(getApplicationContext());
        checkBrowseMatrimonyStatus();
        // The control hides itself once tapped. checkBrowseMatrimonyStatus, run only from onCreate,
        // shows it, and a response that cannot be read shows it again.
        refreshLayout.setOnClickListener(view -> {
            getBrowseMatrimonyDetailsApi();
            refreshLayout.setVisibility(View.GONE);
        });

    }

    private void checkBrowseMatrimonyStatus() {
        db = AppDatabase.getDbInstance(BrowseMatrimonyActivity.this);
        // Reads every stored category row on the calling thread; only an empty table makes the
        // refresh control visible.
        userList = db.userDao().getAllUsers();

        if (userList.size() == 0) {
            try {
                refreshLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void getBrowseMatrimonyDetailsApi() {
        db = AppDatabase.getDbInstance(getApplicationContext());

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // The session id defaults to an empty string and the login id to 0 when they are not
        // stored.
        Call<JsonObject> jsonCall =
                retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                        .browseMatrimonyCategory(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        // The clone is enqueued and the untouched jsonCall goes to the handler, so its Retry can
        // clone it again. Passing true shows the loader until the reply arrives.
        jsonCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int rescode, Response<JsonObject> jsonObjectResponse) {
                if (jsonObjectResponse != null) {
                    try {
                        // The Gson body is re-serialized and parsed with org.json. A null body, a
                        // missing key or a parse error lands in the catch and shows the refresh
                        // control again.
                        JSONObject jsonObject = new JSONObject(jsonObjectResponse.body().toString());
                        Log.d("mmm", jsonObjectResponse.body().toString());
                        // An ErrorCode of "1" is the success case. All stored categories are
                        // deleted before the new rows go in, so the table holds only the latest
                        // list.
                        if (jsonObject.getString("ErrorCode").equals("1")) {
                            db.userDao().deletCategory();
                            addUserToRoom(jsonObject.getJSONObject("Data").getJSONArray("Table"));

                        } else {

                            // Any other ErrorCode opens the session-expired dialog only when the
                            // lower-cased Message contains the app's session string resource;
                            // otherwise nothing is shown.
                            if ((jsonObject.getString("Message").toLowerCase()
                                    .contains(getResources().getString(R.string.session)))) {
                                // The object is created for what its constructor does; the
                                // reference is not used again.
                                SessionExpiredDialogClass sessionProfileDialogClass = new SessionExpiredDialogClass(BrowseMatrimonyActivity.this, jsonObject.getString("Message"));
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Each row is inserted whole, with Name unchanged. For rows "A~B" then "C", both get
            // category "B", and rows before the first "~" get a null category.
            private void addUserToRoom(JSONArray jsonArray) {
                // Category is kept across rows; names without "~" reuse the last one found
                String category = null;
                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String name = jsonObject.getString("Name");
                        String rowNum = jsonObject.getString("rownum");
                        if (name.contains("~")) {
                            // The -1 limit keeps a trailing empty part, so "A~" yields an empty
                            // category instead of an index error. Text after a second "~" is
                            // dropped, so "A~B~C" gives "B".
                            category = name.split("~", -1)[1];
                        }
                        Data user = new Data(name, category, rowNum);
                        db.userDao().insertUser(user);
                    }
                    // Runs once, after every row is inserted; a failed insert skips the remaining
                    // rows and this call.
                    getFragmentRefreshListener().onRefresh();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String localizedMessage) {
                // Errors are only logged, and the refresh control stays hidden after an error
                // reported here.
                Log.e("ERROR", localizedMessage);
            }
        }, jsonCall));

    }

    private void initValues() {
        sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tab_layout);
        backbtn = findViewById(R.id.backbtn);
        backbtn.setOnClickListener(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        categoryFragment = new CategoryFragment();
        savedCateogoryFragment = new SavedCateogoryFragment();
        sectionsPagerAdapter.addFragment(categoryFragment, "Matrimony Category");
        sectionsPagerAdapter.addFragment(savedCateogoryFragment, "Saved Lists");
        tabLayout.addTab(tabLayout.newTab().setText("Matrimony Category"));
        tabLayout.addTab(tabLayout.newTab().setText("Saved Lists"));
        viewPager.setAdapter(sectionsPagerAdapter);
    }

    private void setListners() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires on every scroll frame, and position is the left-most
                // visible page. The saved list therefore reloads repeatedly while page 1 is on
                // screen during a swipe.
                if (position == 1) {
                    savedCateogoryFragment.refreshList();
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This listener moves the tab indicator on swipes, and the tab listener below moves the
        // pager on taps, keeping both in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled; other views that use this listener fall through.
        switch (view.getId()) {
            case R.id.backbtn:
                super.onBackPressed();
                break;
        }
    }

    /**
     * Lets a fragment learn that addUserToRoom has finished writing new category rows.
     */
    public interface FragmentRefreshListener {
        void onRefresh();
    }

    public FragmentRefreshListener getFragmentRefreshListener() {
        return fragmentRefreshListener;
    }

    public void setFragmentRefreshListener(BrowseMatrimonyActivity.FragmentRefreshListener fragmentRefreshListener) {
        this.fragmentRefreshListener = fragmentRefreshListener;
    }
}
