/*
 * Shows four tabbed lists (chats, requests received, requests sent and who is online) in a
 * ViewPager joined to a TabLayout. onCreate builds the adapter, links the tabs, reads an optional
 * "id" extra that picks the starting tab, and cancels notifications through AppConstant. A
 * page-change listener mirrors the selected index into listType. Tab mode is then chosen by
 * comparing the measured tab width with the screen width. displaySnack shows error snackbars on
 * the coordinator layout through AppConstant.
 */
package com.pelvazo.app.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.BeldeTro.Fragments.ChatFragmentNew;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.Fragments.RequestRecievedFragment;
import com.pelvazo.app.Fragments.RequestSentFragment;
import com.pelvazo.app.Fragments.WhoIsOnline;
import com.pelvazo.app.R;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Chat_ListActivity extends BaseActivity implements ShowSnackBar {

    Toolbar toolbar_color_blue;
    ViewPagerAdapter adapter;
    ImageView backbtn;
    CoordinatorLayout coordinatorLayout;
    /**
     * The default "0" opens the first tab when the intent carries no "id" extra.
     */
    String id = "0";
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    /**
     * Holds the selected page index as a string; viewpagerPosition's listener keeps it updated.
     */
    String listType = "0";
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat__list);
        toolbar_color_blue = findViewById(R.id.toolbar_color_blue);
        setSupportActionBar(toolbar_color_blue);
        backbtn = findViewById(R.id.backbtn);
        coordinatorLayout = findViewById(R.id.coordinator);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        searchList_pojoArrayList = new ArrayList<ProfileList_Pojo>();
        backbtn.setOnClickListener(v -> onBackPressed());
        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tabs);
        // Tab labels come from the adapter's getPageTitle, so the adapter is set before this call.
        tabLayout.setupWithViewPager(viewPager);
        if (getIntent().hasExtra("id")) {
            try {
                id = getIntent().getExtras().getString("id");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppConstant.cancelNotification(this);
        // The listener is added before tabselector runs, so moving to a nonzero starting page
        // fires onPageSelected and updates listType; for "0" the page does not change and listType
        // keeps its default.
        viewpagerPosition();
        tabselector();
        dynamicSetTabLayoutMode(tabLayout);
    }

    /**
     * E.g. if the tabs measure 1200 px on a 1080 px screen, scrolling mode is used; at 900 px they
     * are fixed and share the width.
     */
    public void dynamicSetTabLayoutMode(TabLayout tabLayout) {
        int tabWidth = calculateTabWidth(tabLayout);
        int screenWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        if (tabWidth <= screenWidth) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    /**
     * TabLayout is a HorizontalScrollView with a single child strip holding all tabs, so this loop
     * usually measures that one strip. measure(0, 0) passes UNSPECIFIED specs, which gives the
     * natural, unconstrained width.
     */
    private int calculateTabWidth(TabLayout tabLayout) {
        int tabWidth = 0;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View tab = tabLayout.getChildAt(i);
            tab.measure(0, 0);
            tabWidth += tab.getMeasuredWidth();
        }
        return tabWidth;
    }

    public void tabselector() {
        // Any other value, including a non-numeric one, leaves the pager on page 0; ViewPager
        // clamps an index past the last page, so "4" opens the last tab.
        switch (id) {
            case "0":
                viewPager.setCurrentItem(0);
                break;
            case "1":
                viewPager.setCurrentItem(1);
                break;
            case "2":
                viewPager.setCurrentItem(2);
                break;
            case "3":
                viewPager.setCurrentItem(3);
                break;
            case "4":
                viewPager.setCurrentItem(4);
                break;
        }
    }

    public void viewpagerPosition() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        listType = "0";
                        break;
                    case 1:
                        listType = "1";
                        break;
                    case 2:
                        listType = "2";
                        break;
                    case 3:
                        listType = "3";
                        break;
                    case 4:
                        listType = "4";
                        break;
                }
            }
        });
    }

    @Override
    public void displaySnack(String message) {
        AppConstant.snackbarErrorWithoutdelay(Chat_ListActivity.this, coordinatorLayout, message);
    }

    /**
     * The order of addFragment calls sets the page indexes used by tabselector and listType: 0
     * chats, 1 received, 2 sent, 3 online.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        Bundle bundle = new Bundle();
        RequestRecievedFragment requestRecievedFragment = new RequestRecievedFragment();
        requestRecievedFragment.setArguments(bundle);
        adapter.addFragment(new ChatFragmentNew(), "My Chats");
        adapter.addFragment(new RequestRecievedFragment(), "Request Received");
        adapter.addFragment(new RequestSentFragment(), "Request Sent");
        adapter.addFragment(new WhoIsOnline(), "Who is Online");
        viewPager.setAdapter(adapter);
    }

    /**
     * The fragment list and the title list are parallel and stay the same length because
     * addFragment is the only place that appends to either; index i gives both the page and its
     * label.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Pages must be added before the adapter is set on the ViewPager, because getCount reads
         * the list size directly.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            adapter = new ViewPagerAdapter(getSupportFragmentManager());
            Bundle bundle = new Bundle();
            RequestRecievedFragment requestRecievedFragment = new RequestRecievedFragment();
            requestRecievedFragment.setArguments(bundle);
            adapter.addFragment(new ChatFragmentNew(), "My Chats");
            adapter.addFragment(new RequestRecievedFragment(), "Request Received");
            adapter.addFragment(new RequestSentFragment(), "Request Sent");
            adapter.addFragment(new WhoIsOnline(), "Who is Online");
            viewPager.setAdapter(adapter);
            return POSITION_NONE;
        }
    }
}
