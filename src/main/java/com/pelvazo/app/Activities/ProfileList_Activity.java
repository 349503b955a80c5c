/*
 * Shows a screen of swipeable profile-list tabs under a custom toolbar, and answers the popup and
 * chat-type callbacks of the ShowPopUp and CheckTypeChat interfaces. onCreate builds the toolbar
 * and back button, then setupViewPager fills a ViewPagerAdapter with one fragment and one title
 * per tab. TabLayout takes its tab labels from that adapter, and a page listener keeps listType
 * matched to the selected tab. IsSearchById decides whether the pager gets five tabs or seven.
 * showpopup builds a non-cancelable dialog for two hidden-profile cases, and checkchattype passes
 * the stored login id on to AppConstant.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.Fragments.BlockedList_ProfileList_Fragment;
import com.pelvazo.app.Fragments.BookMark_ProfileList_Fragment;
import com.pelvazo.app.Fragments.ContactDetailsViewedByMe_ProfileList_Fragment;
import com.pelvazo.app.Fragments.IgnoredList_ProfileList_Fragment;
import com.pelvazo.app.Fragments.ProfileVisitedByMe_ProfileList_Fragment;
import com.pelvazo.app.Fragments.WhoVisitedMyContactDetail_ProfileList_Fragment;
import com.pelvazo.app.Fragments.WhoVisitedMyProfile_ProfileList_Fragment;
import com.pelvazo.app.R;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.helper.AppConstant;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import ru.katso.livebutton.LiveButton;

public class ProfileList_Activity extends BaseActivity implements ShowPopUp, CheckTypeChat {

    /**
     * id picks the starting listType in tabselector; listType holds the selected tab position as a
     * string, and only the values "0" to "4" are ever assigned here.
     */
    String id = "0", listType = "0";
    ViewPagerAdapter adapter;
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    Toolbar toolbar_color_blue;
    ImageView backbtn;
    /**
     * Chooses the tab set in setupViewPager, which runs once from onCreate, so changing this flag
     * afterwards does not rebuild the tabs.
     */
    boolean IsSearchById = false;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_list_);
        toolbar_color_blue = (Toolbar) findViewById(R.id.toolbar_color_blue);
        // The toolbar must become the support action bar before getSupportActionBar is called
        // below, or that call has no action bar to return.
        setSupportActionBar(toolbar_color_blue);
        backbtn = (ImageView) findViewById(R.id.backbtn);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Created before setupViewPager runs, because the search branch there puts this list into
        // the bookmark fragment's arguments.
        searchList_pojoArrayList = new ArrayList<ProfileList_Pojo>();
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter is attached before setupWithViewPager so the tab strip is built from the
        // adapter's page titles.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // The listener is attached before tabselector runs; with id still "0", tabselector sets
        // listType to "0", matching the first page shown.
        viewpagerPosition();

        tabselector();
    }

    /**
     * Only id "0" has a case; any other id leaves listType as it was.
     */
    public void tabselector() {
        switch (id) {
            case "0":
                listType = "0";
                break;
        }
    }

    public void viewpagerPosition() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keep listType in step with the selected tab
                switch (position) {

                    // Positions 5 and 6, the Blocked List and Ignored Profile pages of the
                    // seven-tab layout, match no case, so selecting them leaves listType at its
                    // previous value.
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
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void showpopup(String type) {

        if (type.equals("HD")) {
            final Dialog m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.popuphd, null);
            ImageView dialogButton = (ImageView) dialogView.findViewById(R.id.closefmhd);
            LiveButton btn = (LiveButton) dialogView.findViewById(R.id.submitbtthd);
            String remindays = getSharedPreferenceHelper().getString("SP_REMAININGDAYS", null);
            // SP_REMAININGDAYS should hold a decimal integer string. A missing value (null) or
            // non-numeric text is logged and the dialog is still built, since both branches set
            // the same text.
            int remainingDays = 0;
            try {
                remainingDays = Integer.parseInt(remindays);
            } catch (NumberFormatException e) {
                Log.e("TAG", "showpopup: ", e);
            }

            if (remainingDays <= 30)
                btn.setText("OK");
            else
                btn.setText("OK");

            TextView txt = (TextView) dialogView.findViewById(R.id.sorrytxtHD);
            txt.setText(Html.fromHtml("\"You can't view this profile,since your profile is hidden.\""));

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });

            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });

            m_dialog.setContentView(dialogView);

            // With cancelable off, the back key and touches outside do not close the dialog, so
            // the close icon and the button, both wired to dismiss, are the ways to close it.
            m_dialog.setCancelable(false);
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialog.show();


        } else if (type.equalsIgnoreCase("HDINTEREST")) {
            final Dialog m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.popuphd, null);
            ImageView dialogButton = (ImageView) dialogView.findViewById(R.id.closefmhd);
            LiveButton btn = (LiveButton) dialogView.findViewById(R.id.submitbtthd);
            String remindays = getSharedPreferenceHelper().getString("SP_REMAININGDAYS", null);
            // Same handling as the HD branch: a null or non-integer preference is logged here.
            int remainingDays = 0;
            try {
                remainingDays = Integer.parseInt(remindays);
            } catch (NumberFormatException e) {
                Log.e("TAG", "showpopup: ", e);
            }
            if (remainingDays <= 30)
                btn.setText(getResources().getString(R.string.okayhd));
            else
                btn.setText(getResources().getString(R.string.okayhd));

            TextView txt = (TextView) dialogView.findViewById(R.id.sorrytxtHD);
            txt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });

            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });

            m_dialog.setContentView(dialogView);
            // Same non-cancelable setup as the HD branch: only the two dismiss listeners close
            // this dialog.
            m_dialog.setCancelable(false);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialog.show();
        }
    }

    @Override
    public void checkchattype(String msg_type) {
        // Falls back to login id 0 when SP_LOGINID is not stored, and forwards the message type
        // unchanged.
        AppConstant.popUPchatnotApplicable(this, getSharedPreferenceHelper().getInt("SP_LOGINID", 0), msg_type);
    }

    public void BookmarckedListSearchByUserName(String stringExtra) {
    }

    public void ProfillevisitedbymeSearchByUserName(String stringExtra) {
    }

    public void WhovisiitedmycontactSearchByUserName(String stringExtra) {
    }

    public void WhoVisitedMyProfileSearchByUserName(String stringExtra) {
    }

    public void ContactDetailsVisitedMeSearchByUserName(String stringExtra) {
    }

    /**
     * Keeps every page fragment from creation on; page order is the order of addFragment calls.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * The two lists are parallel: index i in each belongs to the same tab, so getItem and
         * getPageTitle stay matched because addFragment is the only place that adds to them.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // A position at or past getCount throws IndexOutOfBoundsException from the list.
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

    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Search mode hands searchList_pojoArrayList, still empty from onCreate, to the bookmark
        // fragment under "BookMark_List" and builds five tabs, leaving out Blocked List and
        // Ignored Profile.
        if (IsSearchById) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("BookMark_List", searchList_pojoArrayList);
            bundle.putBoolean("IsSearchById", IsSearchById);
            BookMark_ProfileList_Fragment bookMark_profileList_fragment = new BookMark_ProfileList_Fragment();
            bookMark_profileList_fragment.setArguments(bundle);
            adapter.addFragment(bookMark_profileList_fragment, "Bookmarks");
            adapter.addFragment(new WhoVisitedMyProfile_ProfileList_Fragment(), "Who Visited my Profile");
            adapter.addFragment(new WhoVisitedMyContactDetail_ProfileList_Fragment(), "Who Visited my Contact Details");
            adapter.addFragment(new ProfileVisitedByMe_ProfileList_Fragment(), "Profiles Visited By Me");
            adapter.addFragment(new ContactDetailsViewedByMe_ProfileList_Fragment(), "Contact Details Viewed By Me");
            // Every page is added before setAdapter, so the pager reads the final count without
            // needing notifyDataSetChanged.
            viewPager.setAdapter(adapter);
        } else {
            // The normal path gives the bookmark fragment only the flag and adds Blocked List and
            // Ignored Profile as pages 5 and 6, for seven tabs in all.
            Bundle bundle = new Bundle();
            bundle.putBoolean("IsSearchById", IsSearchById);
            BookMark_ProfileList_Fragment bookMark_profileList_fragment = new BookMark_ProfileList_Fragment();
            bookMark_profileList_fragment.setArguments(bundle);
            adapter.addFragment(bookMark_profileList_fragment, "Bookmarks");
            adapter.addFragment(new WhoVisitedMyProfile_ProfileList_Fragment(), "Who Visited my Profile");
            adapter.addFragment(new WhoVisitedMyContactDetail_ProfileList_Fragment(), "Who Visited my Contact Details");
            adapter.addFragment(new ProfileVisitedByMe_ProfileList_Fragment(), "Profiles Visited By Me");
            adapter.addFragment(new ContactDetailsViewedByMe_ProfileList_Fragment(), "Contact Details Viewed By Me");
            adapter.addFragment(new BlockedList_ProfileList_Fragment(), "Blocked List");
            adapter.addFragment(new IgnoredList_ProfileList_Fragment(), "Ignored Profile");
            // As in the search branch, the adapter is set only after all seven pages are added.
            viewPager.setAdapter(adapter);
        }
        try {
            // A limit of 6 keeps up to six pages on each side of the current one alive; with at
            // most seven pages every tab stays loaded, for example from page 0 the last page, page
            // 6, is exactly six away. Any failure here is only logged.
            viewPager.setOffscreenPageLimit(6);
        } catch (Exception e) {
            Log.e("TAG", "setupViewPager: ", e);
        }
    }

}
