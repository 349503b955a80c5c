/*
 * Shows the sent-interest screen: a ViewPager with five sent-interest tabs labelled by a linked
 * TabLayout, opened on the tab named by the "id" intent extra. onCreate sets up the toolbar,
 * builds the adapter, reads the id and links the TabLayout, and only then calls tabselector, so
 * the pages exist before one is selected. The activity is also the fragments' callback target: it
 * adds reported message counts into per-category totals, forwards chat-type checks to AppConstant
 * and shows a blocking dialog for the "HD" status.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_AcceptedMe_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_DeclinedMe_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_InterestSent_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_PhotoPasswordRequest_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_ReplyPending_Fragment;
import com.pelvazo.app.interfaces.InterestMsgCountHandler;
import com.pelvazo.app.R;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.helper.AppConstant;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import ru.katso.livebutton.LiveButton;

public class InterestSent_Detail_Activity extends BaseActivity implements CheckTypeChat, InterestMsgCountHandler, ShowPopUp {
    /**
     * Starting tab index as a string; onCreate replaces it with the "id" extra.
     */
    String id = "0";
    TextView mymatchestitles;
    Toolbar toolbar_color_blue;
    RelativeLayout backbuttono;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    TabLayout.Tab tab,tab123;
    String case_ = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest_sent__detail_);
        toolbar_color_blue = (Toolbar) findViewById(R.id.toolbar_color_blue);
        setSupportActionBar(toolbar_color_blue);
        getSupportActionBar().setTitle("INTEREST SENT");
        // Shows the Up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // ViewPager raises any limit below 1 to 1, and setupViewPager sets it to 4 right after, so
        // the limit that applies is 4.
        viewPager.setOffscreenPageLimit(0);
        setupViewPager(viewPager);

        // The starting intent must carry an extras bundle, or getExtras returns null and this line
        // throws. A missing "id" key leaves id null, which makes tabselector's switch throw
        // NullPointerException.
        id = getIntent().getExtras().getString("id");
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        tabLayout.setupWithViewPager(viewPager);
        AppConstant.cancelNotification(this);
        // Called after the adapter and the TabLayout are in place, since setCurrentItem has no
        // effect on a ViewPager without an adapter.
        tabselector();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Selects the page whose index equals the id string, for "0" to "4"; e.g. "2" opens "Accepted
     * Me". Any other string keeps the first page.
     */
    public void tabselector() {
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
            default:
                break;
        }
    }

    @Override
    public void checkchattype(String status) {
        AppConstant.popUPchatnotApplicable(InterestSent_Detail_Activity.this,getSharedPreferenceHelper().getInt("SP_LOGINID",0),status);
    }
    /**
     * Running totals, one per count callback, starting at 0 and only ever increased by the
     * reported amount within this class.
     */
    int sentcount=0,replypendingcount=0,acceptedme=0,declinedme=0,passwordrequest_count=0;
    @Override
    public void interestsent(int magcount) {
        // Each call adds to the total rather than replacing it; e.g. reports of 3 and then 2 leave
        // sentcount at 5.
        sentcount+=magcount;
    }

    @Override
    public void replypending(int magcount) {
        replypendingcount+=magcount;
    }

    @Override
    public void acceptedme(int magcount) {
        // Refers to the int field acceptedme, which shares its name with this method; Java keeps
        // fields and methods in separate namespaces.
        acceptedme+=magcount;
    }

    @Override
    public void declinedme(int magcount) {
        declinedme+=magcount;
    }

    @Override
    public void passwordregsent(int magcount) {
        passwordrequest_count+=magcount;
    }
    Dialog m_dialog;
    @Override
    public void showpopup(String status) {
        // Only the "HD" status builds and shows the dialog; other values are ignored, and a null
        // status would throw on equals.
        if (status.equals("HD")){
            m_dialog=new Dialog(InterestSent_Detail_Activity.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater layoutInflater = LayoutInflater.from(InterestSent_Detail_Activity.this);
            View m_view = layoutInflater.inflate(R.layout.popuphd, null);
            ImageView close=m_view.findViewById(R.id.closefmhd);
            LiveButton submitbtt=m_view.findViewById(R.id.submitbtthd);
            submitbtt.setText("OK");
            TextView sorrytxt=m_view.findViewById(R.id.sorrytxtHD);
            sorrytxt.setText(Html.fromHtml("\"You can't view this profile, since your profile is hidden\""));
            submitbtt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });
            m_dialog.setContentView(m_view);
            // A back press or an outside tap does not close it; only OK and the close icon call
            // dismiss on m_dialog.
            m_dialog.setCancelable(false);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialog.show();
        }
    }


    /**
     * Tab order here is the index used by tabselector: 0 sent, 1 reply pending, 2 accepted me, 3
     * declined me, 4 photo/password requests.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new MS_InterestSent_Fragment(), "Interests Sent");
        adapter.addFragment(new MS_ReplyPending_Fragment(), "Reply Pending");
        adapter.addFragment(new MS_AcceptedMe_Fragment(), "Accepted Me");
        adapter.addFragment(new MS_DeclinedMe_Fragment(), "Declined Me");
        adapter.addFragment(new MS_PhotoPasswordRequest_Fragment(), "Photo/Password Request Sent");
        viewPager.setAdapter(adapter);
        try {
            // With five pages, a limit of 4 keeps all of them alive off screen.
            viewPager.setOffscreenPageLimit(4);
        } catch (Exception e) {
            Log.e("TAG",
                    "setupViewPager: ", e);
        }
    }

    /**
     * Pages and titles sit in two parallel lists that addFragment keeps the same length, so
     * getItem and getPageTitle agree for each position.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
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

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
