/*
 * Shows seven profile lists in a ViewPager with linked tabs: visitors, visited profiles, contact
 * views, bookmarks, blocked profiles and ignored profiles. onCreate picks one of two tab orders
 * from the stored member type and builds the pager. It may then jump to the Bookmarks tab, and it
 * attaches the tabs and a page listener that records the selected tab in listType. The activity is
 * also the ShowPopUp and CheckTypeChat callback for its list fragments and adapters. It shows
 * hidden-profile dialogs and hands chat-eligibility popups to AppConstant.
 */
package com.pelvazo.app.architecture.profileList.activity;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.profileList.fragments.BlockedList_ProfileList_Fragment;
import com.pelvazo.app.architecture.profileList.fragments.BookMark_ProfileList_Fragment;
import com.pelvazo.app.architecture.profileList.fragments.ContactDetailsViewedByMe_ProfileList_Fragment;
import com.pelvazo.app.architecture.profileList.fragments.IgnoredList_ProfileList_Fragment;
import com.pelvazo.app.architecture.profileList.fragments.ProfileVisitedByMe_ProfileList_Fragment;
import com.pelvazo.app.architecture.profileList.fragments.WhoVisitedMyContactDetail_ProfileList_Fragment;
import com.pelvazo.app.architecture.profileList.fragments.WhoVisitedMyProfile_ProfileList_Fragment;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import ru.katso.livebutton.LiveButton;

public class ProfileList_Activity extends BaseActivity implements ShowPopUp, CheckTypeChat
{
    Toolbar toolbar_color_blue;
    ImageView backbtn;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    ViewPagerAdapter adapter;
    /**
     * id stays "0" in this class, so tabselector always resolves listType to "0".
     */
    String id = "0";
    /**
     * Holds the selected tab index as a string. Only indexes 0 to 4 update it, so on tabs 5 and 6
     * it keeps the previous value.
     */
    String listType = "0";
    boolean IsSearchById = false;
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_list_);
        toolbar_color_blue = (Toolbar) findViewById(R.id.toolbar_color_blue);
        setSupportActionBar(toolbar_color_blue);
        backbtn = (ImageView) findViewById(R.id.backbtn);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        searchList_pojoArrayList = new ArrayList<>();

        // The custom back image behaves like the system back button.
        backbtn.setOnClickListener(view -> onBackPressed());

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Free members ("FM") and "ON" members get a different tab order
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("FM") || getSharedPreferenceHelper().getString("SP_TYPE", "").equals("ON"))
        {
            setupViewPagerForFreeMembers(viewPager);
        }
        else
        {
            setupViewPager(viewPager);
        }
        // Index 4 is Bookmarks in both tab orders, so the side-menu entry opens the same list
        // either way. The jump happens before viewpagerPosition registers its listener, so it does
        // not update listType.
        if (getIntent().getBooleanExtra("sideMenu", false))
        {
            viewPager.setCurrentItem(4);
        }
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Must follow setAdapter, because the tabs are built from the adapter's page count and
        // page titles.
        tabLayout.setupWithViewPager(viewPager);
        viewpagerPosition();
        tabselector();
    }

    /**
     * Sets listType from id. Only "0" is handled, and any other id leaves listType unchanged.
     */
    public void tabselector()
    {
        switch (id)
        {
            case "0":
                listType = "0";
                break;
        }
    }

    public void viewpagerPosition()
    {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Maps the pager index to listType, so index 3 gives "3". Positions 5 (Blocked
                // List) and 6 (Ignored Profile) match no case.
                switch (position)
                {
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

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }

    @Override
    public void showpopup(String type)
    {
        // Only two popup types are handled: "HD" is matched exactly and "HDINTEREST" ignoring
        // case. Any other type does nothing.
        if (type.equals("HD"))
        {
            final Dialog listPopup = new Dialog(ProfileList_Activity.this);
            listPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(ProfileList_Activity.this).inflate(R.layout.popuphd, null);
            ImageView cancel = (ImageView) view.findViewById(R.id.closefmhd);
            LiveButton okhd = (LiveButton) view.findViewById(R.id.submitbtthd);
            okhd.setText("OK");

            TextView textview = (TextView) view.findViewById(R.id.sorrytxtHD);
            // The Html.fromHtml overload with a flags argument exists from API 24 (N). Older
            // versions use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                textview.setText(Html.fromHtml("\"You can't view this profile,since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
            }
            else
            {
                textview.setText(Html.fromHtml("\"You can't view this profile,since your profile is hidden.\""));
            }
            (okhd).setOnClickListener(view1 ->
            {
                listPopup.dismiss();
            });
            (cancel).setOnClickListener(view1 ->
            {
                listPopup.dismiss();
            });
            listPopup.setContentView(view);
            // With cancelling off, back presses and outside taps leave the dialog open, so only OK
            // or the close icon dismiss it.
            listPopup.setCancelable(false);
            listPopup.show();
            // The size is set after show(), so the dialog spans the screen width while its height
            // wraps the content.
            listPopup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        else if (type.equalsIgnoreCase("HDINTEREST"))
        {
            // Same dialog as the "HD" case, but the text is about sending messages and the button
            // label comes from a string resource.
            final Dialog listPopup = new Dialog(ProfileList_Activity.this);
            listPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(ProfileList_Activity.this).inflate(R.layout.popuphd, null);
            ImageView cancel = (ImageView) view.findViewById(R.id.closefmhd);
            LiveButton okhd = (LiveButton) view.findViewById(R.id.submitbtthd);
            okhd.setText(getResources().getString(R.string.okayhd));

            TextView textview = (TextView) view.findViewById(R.id.sorrytxtHD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                textview.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
            }
            else
            {
                textview.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
            }
            (okhd).setOnClickListener(view1 ->
            {
                listPopup.dismiss();
            });
            (cancel).setOnClickListener(view1 ->
            {
                listPopup.dismiss();
            });
            listPopup.setContentView(view);
            listPopup.setCancelable(false);
            listPopup.show();
            listPopup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void checkchattype(String checktype)
    {
        // The logged-in id falls back to 0 when none is stored.
        AppConstant.popUPchatnotApplicable(this,
                getSharedPreferenceHelper().getInt("SP_LOGINID", 0),
                checktype);
    }

    /**
     * Standard order puts the visitor lists first. Only the first fragment receives the
     * IsSearchById=false arguments.
     */
    private void setupViewPager(ViewPager viewPager)
    {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsSearchById", false);
        WhoVisitedMyProfile_ProfileList_Fragment whoVisitedMyProfileFragment = new WhoVisitedMyProfile_ProfileList_Fragment();
        whoVisitedMyProfileFragment.setArguments(bundle);
        adapter.addFragment(whoVisitedMyProfileFragment, "Who Visited my Profile");
        adapter.addFragment(new WhoVisitedMyContactDetail_ProfileList_Fragment(), "Who Visited my Contact Details");
        adapter.addFragment(new ProfileVisitedByMe_ProfileList_Fragment(), "Profiles Visited By Me");
        adapter.addFragment(new ContactDetailsViewedByMe_ProfileList_Fragment(), "Contact Details Viewed By Me");
        adapter.addFragment(new BookMark_ProfileList_Fragment(), "Bookmarks");
        adapter.addFragment(new BlockedList_ProfileList_Fragment(), "Blocked List");
        adapter.addFragment(new IgnoredList_ProfileList_Fragment(), "Ignored Profile");
        viewPager.setAdapter(adapter);
        try
        {
            // With seven pages, a limit of 6 keeps every page alive from any position; from page
            // 0, pages 1 to 6 are all within 6. Switching tabs therefore does not recreate
            // fragment views.
            viewPager.setOffscreenPageLimit(6);
        }
        catch (Exception e)
        {
            Log.e("TAG", "setupViewPager: ", e);
        }
    }

    /**
     * Same seven lists, but the member's own activity (profiles and contacts viewed) comes first
     * and the visitor lists sit at indexes 2 and 3.
     */
    private void setupViewPagerForFreeMembers(ViewPager viewPager)
    {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsSearchById", false);

        WhoVisitedMyProfile_ProfileList_Fragment whoVisitedMyProfileFragment = new WhoVisitedMyProfile_ProfileList_Fragment();
        whoVisitedMyProfileFragment.setArguments(bundle);

        adapter.addFragment(new ProfileVisitedByMe_ProfileList_Fragment(), "Profiles Visited By Me");
        adapter.addFragment(new ContactDetailsViewedByMe_ProfileList_Fragment(), "Contact Details Viewed By Me");
        adapter.addFragment(whoVisitedMyProfileFragment, "Who Visited my Profile");
        adapter.addFragment(new WhoVisitedMyContactDetail_ProfileList_Fragment(), "Who Visited my Contact Details");
        adapter.addFragment(new BookMark_ProfileList_Fragment(), "Bookmarks");
        adapter.addFragment(new BlockedList_ProfileList_Fragment(), "Blocked List");
        adapter.addFragment(new IgnoredList_ProfileList_Fragment(), "Ignored Profile");
        viewPager.setAdapter(adapter);


        try
        {
            viewPager.setOffscreenPageLimit(6);
        }
        catch (Exception e)
        {
            Log.e("TAG", "setupViewPager: ", e);
        }
    }

    /**
     * Keeps two parallel lists in which index i gives the fragment and the tab title for page i.
     * Every addFragment call must come before setAdapter, because the pager reads getCount when
     * the adapter is set.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager)
        {
            super(manager);
        }

        @Override
        public Fragment getItem(int position)
        {
            // Returns the pre-built instance. FragmentPagerAdapter calls this only when the
            // FragmentManager has no fragment attached for that position yet.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount()
        {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title)
        {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return mFragmentTitleList.get(position);
        }
    }
}
