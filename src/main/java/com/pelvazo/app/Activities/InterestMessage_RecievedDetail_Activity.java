/*
 * Shows an interest-message screen whose ViewPager holds one of two five-tab sets, received or
 * sent. Each set is built by its own setup method into a fresh ViewPagerAdapter stored in adapter.
 * onCreate picks the set and the starting tab from the "TABTYPE" and "id" intent extras, and the
 * toolbar's drop-down popup menu later swaps between the sets by replacing the adapter. The
 * TabLayout is linked to the ViewPager once, after the first adapter is set, and takes its tab
 * labels from the adapter's page titles. The activity also answers fragment callbacks:
 * checkchattype forwards to AppConstant with the stored login id, showpopup shows a blocking
 * dialog for status "HD", and the message-count callbacks do nothing here.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Fragments.MR_AwaitingmyReply_Fragment;
import com.pelvazo.app.Fragments.MR_InterestAccepted_Fragment;
import com.pelvazo.app.Fragments.MR_InterestDeclined_Fragment;
import com.pelvazo.app.Fragments.MR_InterestRecieved_Fragment;
import com.pelvazo.app.Fragments.MR_PhotoPasswordRequest_Fragment;
import com.pelvazo.app.Fragments.MS_AcceptedMe_Fragment;
import com.pelvazo.app.Fragments.MS_DeclinedMe_Fragment;
import com.pelvazo.app.Fragments.MS_InterestSent_Fragment;
import com.pelvazo.app.Fragments.MS_PhotoPasswordRequest_Fragment;
import com.pelvazo.app.Fragments.MS_ReplyPending_Fragment;
import com.pelvazo.app.InterestMsgCountHandler;
import com.pelvazo.app.R;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.helper.AppConstant;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import ru.katso.livebutton.LiveButton;

public class InterestMessage_RecievedDetail_Activity extends BaseActivity implements View.OnClickListener, CheckTypeChat, ShowPopUp,InterestMsgCountHandler {
    /**
     * Starting tab index as a string, "0" to "4"; it stays "0" when no "id" extra is sent.
     */
    String id = "0";
    ConstraintLayout drop_layout;
    TextView toolbar_title;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    ViewPagerAdapter adapter;
    CoordinatorLayout coord;
    Dialog mDialogLoading;
    TextView action_bar_title;
    RelativeLayout ibackbttn;
    ImageView backBtn;
    Toolbar toolbar_interestmsg;
    ImageView dropdownBtn;
    /**
     * 0 selects the received tab set and any other value selects the sent set; it is only read
     * from the "TABTYPE" extra.
     */
    int tabType=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest_message__recieved_);
        toolbar_title=findViewById(R.id.toolbar_title);
        dropdownBtn=findViewById(R.id.dropdownBtn);
        drop_layout=findViewById(R.id.drop_layout);
        // Tapping the title area opens the received/sent switcher menu rather than a fixed action.
        drop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpMenu(view);
            }
        });
        backBtn = (ImageView) findViewById(R.id.imageView8);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar_interestmsg = (Toolbar) findViewById(R.id.toolbar_interestmsg);
        setSupportActionBar(toolbar_interestmsg);
        mDialogLoading = ZocUtils.ShowLoading(InterestMessage_RecievedDetail_Activity.this);
        mDialogLoading.setCancelable(false);
        // Any exception from dismissing the loading dialog is printed and ignored, so onCreate
        // continues.
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        coord = (CoordinatorLayout) findViewById(R.id.coord);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Without a "TABTYPE" extra the received set is shown on its first tab, and the toolbar
        // title keeps whatever the layout sets, since only the branches below call setText.
        if (getIntent().hasExtra("TABTYPE")){
            tabType=getIntent().getIntExtra("TABTYPE",0);
           if (tabType==0){
               // The adapter must be set before fragPosition, because setCurrentItem has no effect
               // on a ViewPager without an adapter; e.g. TABTYPE 0 with id "3" opens "Interests
               // Declined".
               setupViewPager(viewPager);
               if (getIntent().hasExtra("id")) {
                   id = getIntent().getStringExtra("id");
               } else {
                   id = "0";
               }
               toolbar_title.setText(getResources().getString(R.string.msg_rxd));
               fragPosition(id);
           }else {
               // Any TABTYPE other than 0, for example 1, loads the sent tabs; id "1" then opens
               // "Reply Pending".
               setupViewPagerSent(viewPager);
               if (getIntent().hasExtra("id")) {
                   id = getIntent().getStringExtra("id");
               } else {
                   id = "0";
               }
               toolbar_title.setText(getResources().getString(R.string.msg_sent));
               fragPosition(id);
           }
        }else {
            setupViewPager(viewPager);
        }


        // Linked after the first adapter is in place so the tabs are built from its five page
        // titles; with the default auto-refresh, the TabLayout also rebuilds its tabs when
        // popUpMenu later installs a new adapter.
        tabLayout.setupWithViewPager(viewPager);
        AppConstant.cancelNotification(this);

    }
    /**
     * Builds the interest_menu popup anchored to the tapped view. Choosing msg_rxd or msg_sent
     * sets the toolbar title to that item's title and rebuilds the matching tab set with new
     * fragment instances, and replacing the adapter puts the pager back on page 0. Any other item
     * id is only logged, and the listener returns true in every case, marking the click as
     * handled.
     */
    private void popUpMenu(View view){
        PopupMenu itempopupMenu=new PopupMenu(this,view);
        MenuInflater menuInflater=itempopupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.interest_menu,itempopupMenu.getMenu());
        itempopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
               switch (item.getItemId()){
                   case R.id.msg_rxd:
                       toolbar_title.setText(item.getTitle());
                       setupViewPager(viewPager);
                       break;
                   case R.id.msg_sent:
                       toolbar_title.setText(item.getTitle());
                       setupViewPagerSent(viewPager);
                       break;
                   default:
                       Log.e("TAG","DEFAULT");
               }
                return true;
            }
        });
    itempopupMenu.show();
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
     * Maps the id strings "0" to "4" onto the five pager pages; any other string leaves the
     * current page unchanged. A null id makes the String switch throw NullPointerException, which
     * happens if the "id" extra exists but is not a String.
     */
    public void fragPosition(String id){
        switch (id) {
            case "0" :
                viewPager.setCurrentItem(0);
                break;
            case "1" :
                viewPager.setCurrentItem(1);
                break;
            case "2" :
                viewPager.setCurrentItem(2);
                break;
            case "3" :
                viewPager.setCurrentItem(3);
                break;
            case "4" :
                viewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
    }

    @Override
    public void checkchattype(String status) {
        // The login id comes from shared preferences under "SP_LOGINID", falling back to 0 when it
        // has not been stored.
        AppConstant.popUPchatnotApplicable(InterestMessage_RecievedDetail_Activity.this,getSharedPreferenceHelper().getInt("SP_LOGINID",0),status);
    }

    /**
     * The message-count callbacks have empty bodies here, so counts reported to this activity are
     * dropped.
     */
    @Override
    public void interestsent(int magcount) {

    }

    @Override
    public void replypending(int magcount) {

    }

    @Override
    public void acceptedme(int magcount) {

    }

    @Override
    public void declinedme(int magcount) {

    }

    @Override
    public void passwordregsent(int magcount) {

    }

    @Override
    public void showpopup(String status) {
        // Only status "HD" shows a dialog; any other value does nothing, and a null status would
        // throw on equals.
        if (status.equals("HD")){
            m_dialog=new Dialog(InterestMessage_RecievedDetail_Activity.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater layoutInflater = LayoutInflater.from(InterestMessage_RecievedDetail_Activity.this);
            View m_view = layoutInflater.inflate(R.layout.popuphd, null);
            ImageView close=m_view.findViewById(R.id.closefmhd);
            LiveButton submitbtt=m_view.findViewById(R.id.submitbtthd);
            submitbtt.setText("OK");
            TextView sorrytxt=m_view.findViewById(R.id.sorrytxtHD);
            sorrytxt.setText(Html.fromHtml("\"You can't view this profile, since your profile is hidden\""));
            submitbtt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses whichever dialog m_dialog holds at click time, which is the most
                    // recent one built by showpopup.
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
            // Not cancelable, so a back press or an outside tap leaves it open; only OK or the
            // close icon dismiss it.
            m_dialog.setCancelable(false);
            // A transparent window background shows only the inflated popuphd layout, without the
            // default dialog frame.
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialog.show();
        }
    }

    Dialog m_dialog_fm,m_dialog;
    /**
     * Builds the received tab set in a fixed order whose indexes match fragPosition: 0 received, 1
     * awaiting reply, 2 accepted, 3 declined, 4 photo/password requests.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new MR_InterestRecieved_Fragment(), "Interests Received");
        adapter.addFragment(new MR_AwaitingmyReply_Fragment(), "Awaiting My Reply");
        adapter.addFragment(new MR_InterestAccepted_Fragment(), "Interests Accepted");
        adapter.addFragment(new MR_InterestDeclined_Fragment(), "Interests Declined");
        adapter.addFragment(new MR_PhotoPasswordRequest_Fragment(), "Photo/Password Request Received");
        viewPager.setAdapter(adapter);
        try {
            // With five pages, a limit of 4 keeps every page other than the current one alive, so
            // all five fragments stay created while the user swipes.
            viewPager.setOffscreenPageLimit(4);
        } catch (Exception e) {
            Log.e("TAG",
                    "setupViewPager: ", e);
        }
    }
    /**
     * Same structure as setupViewPager but with the sent tab set; it also replaces the adapter
     * field, so the last setup call decides which set is shown.
     */
    private void setupViewPagerSent(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new MS_InterestSent_Fragment(), "Interests Sent");
        adapter.addFragment(new MS_ReplyPending_Fragment(), "Reply Pending");
        adapter.addFragment(new MS_AcceptedMe_Fragment(), "Accepted Me");
        adapter.addFragment(new MS_DeclinedMe_Fragment(), "Declined Me");
        adapter.addFragment(new MS_PhotoPasswordRequest_Fragment(), "Photo/Password Request Sent");
        viewPager.setAdapter(adapter);
        try {
            viewPager.setOffscreenPageLimit(4);
        } catch (Exception e) {
            Log.e("TAG",
                    "setupViewPager: ", e);
        }
    }
    /**
     * Keeps fragments and titles in two parallel lists that addFragment appends to together, so
     * index i of each always describes the same page. getItem and getPageTitle throw
     * IndexOutOfBoundsException for a position outside 0 to getCount()-1.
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
