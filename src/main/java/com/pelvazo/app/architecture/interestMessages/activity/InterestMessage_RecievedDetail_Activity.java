/*
 * Shows interest messages as two sets of six tabbed pages, received and sent, with one set in a
 * single ViewPager at a time. onCreate reads the TABTYPE and id extras to build one set and pick
 * its starting page. Taps on the two header labels rebuild the pager with the other set, and
 * msgSendFlag records which set is up. The activity also implements three callback interfaces: it
 * forwards chat-type checks, shows the hidden-profile popup and takes count updates.
 */
package com.pelvazo.app.architecture.interestMessages.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.interestMessages.fragments.MR_AwaitingmyReply_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MR_InterestAccepted_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MR_InterestDeclined_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MR_InterestRecieved_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MR_PhotoPasswordRequest_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MR_TrashFragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_AcceptedMe_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_DeclinedMe_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_InterestSent_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_PhotoPasswordRequest_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_ReplyPending_Fragment;
import com.pelvazo.app.architecture.interestMessages.fragments.MS_TrashFragment;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.InterestMsgCountHandler;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import ru.katso.livebutton.LiveButton;

public class InterestMessage_RecievedDetail_Activity extends BaseActivity implements View.OnClickListener, CheckTypeChat, ShowPopUp , InterestMsgCountHandler {

    /**
     * Page selector from the id extra; it stays "0", the first page, when no id is given.
     */
    String id = "0";
    int tabType=0;
    Dialog mDialogLoading;
    TextView messageReceived, messageSent,toolbar_title;
    View receivedView, sentView;
    ImageView backBtn;
    Toolbar toolbar_interestmsg;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    ViewPagerAdapter adapter;
    /**
     * False while the received set is in the pager and true while the sent set is. Only the two
     * setup methods set it, and onClick reads it to skip rebuilding the set already shown.
     */
    boolean msgSendFlag=false;
    ConstraintLayout coord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest_message__recieved_);

        toolbar_title=(TextView)findViewById(R.id.toolbar_title);

        receivedView = findViewById(R.id.receivedView);
        messageSent = findViewById(R.id.messageSent);
        sentView = findViewById(R.id.sentView);
        messageReceived = findViewById(R.id.messageReceived);

        messageSent.setOnClickListener(this);
        messageReceived.setOnClickListener(this);

        backBtn = findViewById(R.id.imageView8);
        backBtn.setOnClickListener(v -> {
            onBackPressed();
        });

        toolbar_interestmsg = (Toolbar) findViewById(R.id.toolbar_interestmsg);
        setSupportActionBar(toolbar_interestmsg);

        // The loading dialog is built non-cancelable and then dismissed straight away, so it is
        // not seen on this screen; a failure from dismiss is only printed.
        mDialogLoading = ZocUtils.ShowLoading(this);
        mDialogLoading.setCancelable(false);

        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        coord = findViewById(R.id.coord);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // TABTYPE 0 builds the received pages and any other value builds the sent pages, and
        // either then reads id to pick a page. Without TABTYPE the received pages are built, the
        // title keeps its layout text and the pager stays on page 0.
        if (getIntent().hasExtra("TABTYPE")){
            tabType= getIntent().getIntExtra("TABTYPE",0);
            if (tabType == 0){
                setupViewPager(viewPager);
                if (getIntent().hasExtra("id")){
                    id = getIntent().getStringExtra("id");
                }else {
                    id ="0";
                }
                toolbar_title.setText(getResources().getString(R.string.msg_rxd));
                fragPosition(id);
            }else {
                setupViewPagerSent(viewPager);
                if (getIntent().hasExtra("id")){
                    id = getIntent().getStringExtra("id");
                }else {
                    id ="0";
                }
                toolbar_title.setText(getResources().getString(R.string.msg_sent));
              fragPosition(id);
            }
        }else {
            setupViewPager(viewPager);
        }


        // This runs after an adapter is set, so the tabs take their labels from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        AppConstant.cancelNotification(this);
    }


    /**
     * The toolbar's home item behaves like the back image.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps the strings "0" to "4" to pager pages 0 to 4, and any other string leaves the page
     * unchanged, so Trash at index 5 is not picked this way. For example, id "3" opens Interests
     * Declined in the received set or Declined Me in the sent set.
     */
    public void fragPosition(String id) {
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
    @Override
    public void onClick(View v) {
        // Each label acts only when the other set is shown, so tapping Received while msgSendFlag
        // is false rebuilds nothing. On a switch the chosen label turns white over a colorPrimary
        // bar, and the other label turns grey over a chavara_blue bar.
        switch (v.getId()) {
            case R.id.messageReceived:
                if (msgSendFlag){
                    toolbar_title.setText("MESSAGE RECEIVED");
                    setupViewPager(viewPager);
                    messageReceived.setTextColor(Color.parseColor("#FFFFFF"));
                    messageSent.setTextColor(Color.parseColor("#D6D4D4"));
                    sentView.setBackgroundResource(R.color.chavara_blue);
                    receivedView.setBackgroundResource(R.color.colorPrimary);
                }
                break;
            case R.id.messageSent:
                if (!msgSendFlag) {
                    toolbar_title.setText("MESSAGE SENT");
                    setupViewPagerSent(viewPager);
                    messageReceived.setTextColor(Color.parseColor("#D6D4D4"));
                    messageSent.setTextColor(Color.parseColor("#FFFFFF"));
                    sentView.setBackgroundResource(R.color.colorPrimary);
                    receivedView.setBackgroundResource(R.color.chavara_blue);
                }
                break;
        }
    }
    @Override
    public void checkchattype(String type) {
        // Forwards the type with the logged-in id from shared preferences, or 0 if none is stored.
        AppConstant.popUPchatnotApplicable(this,getSharedPreferenceHelper().getInt("SP_LOGINID",0),type);
    }

    /**
     * Holds the latest popup, and each HD call replaces it with a new dialog. The button listeners
     * dismiss whichever dialog the field holds at tap time.
     */
    Dialog m_dialog;
    @Override
    public void showpopup(String type) {
        // Only type "HD" shows anything; other types are ignored.
        if (type.equals("HD")){
            m_dialog = new Dialog(this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View popup_views= LayoutInflater.from(this).inflate(R.layout.popuphd,null);
            ImageView closeView=popup_views.findViewById(R.id.closefmhd);
            LiveButton submitBtn=popup_views.findViewById(R.id.submitbtthd);
            submitBtn.setText("OK");
            TextView sorTxt=popup_views.findViewById(R.id.sorrytxtHD);

            // From API 24 fromHtml takes a flags argument, and legacy mode matches the older
            // one-argument form, so both branches render the same quoted message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorTxt.setText(Html.fromHtml(
                        "\"" +"You can't view this profile, since your profile is "+"hidden"+"\"",
                        Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorTxt.setText(Html.fromHtml(
                        "\"" +"You can't view this profile, since your profile is "+"hidden"+"\""));

            }
            submitBtn.setOnClickListener(view->{
                m_dialog.dismiss();
            });
            closeView.setOnClickListener(view->{
                m_dialog.dismiss();
            });

            m_dialog.setContentView(popup_views);
            // Back presses and outside taps don't close it; only OK or the close icon do.
            m_dialog.setCancelable(false);
            m_dialog.show();
            // The size is set after show so the popup spans the screen width and wraps its content
            // height.
            m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
    /**
     * Pager adapter over two parallel lists. addFragment appends a page and its title together, so
     * index i in both lists describes the same page. It never calls notifyDataSetChanged, so all
     * pages are added before the adapter is handed to the pager.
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


    /**
     * Loads the six received pages into a new adapter and marks the received set as shown. With
     * six pages, an offscreen limit of 5 keeps every page alive beside the current one, so swiping
     * does not destroy and reload them. If setting the limit fails, it is logged and the pager's
     * default applies.
     */
    private void setupViewPager(ViewPager viewPager) {
        msgSendFlag = false;
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new MR_InterestRecieved_Fragment(), "Interests Received");
        adapter.addFragment(new MR_AwaitingmyReply_Fragment(), "Awaiting My Reply");
        adapter.addFragment(new MR_InterestAccepted_Fragment(), "Interests Accepted");
        adapter.addFragment(new MR_InterestDeclined_Fragment(), "Interests Declined");
        adapter.addFragment(new MR_PhotoPasswordRequest_Fragment(), "Photo/Password" +
                " Request Received");
        adapter.addFragment(new MR_TrashFragment(), "Trash");
        viewPager.setAdapter(adapter);
        try {
            viewPager.setOffscreenPageLimit(5);
        } catch (Exception e) {
            Log.e("TAG", "setupViewPager: ",e);
        }
    }

    /**
     * Works like setupViewPager for the six sent pages, with msgSendFlag set true. The page order
     * matches the received set, so a given id picks the matching kind of page in either set.
     */
    private void setupViewPagerSent(ViewPager viewPager) {
        msgSendFlag = true;
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new MS_InterestSent_Fragment(), "Interests Sent");
        adapter.addFragment(new MS_ReplyPending_Fragment(), "Reply Pending");
        adapter.addFragment(new MS_AcceptedMe_Fragment(), "Accepted Me");
        adapter.addFragment(new MS_DeclinedMe_Fragment(), "Declined Me");
        adapter.addFragment(new MS_PhotoPasswordRequest_Fragment(), "Photo/Password" +
                " Request Sent");
        adapter.addFragment(new MS_TrashFragment(), "Trash");
        viewPager.setAdapter(adapter);
        try {
            viewPager.setOffscreenPageLimit(5);
        } catch (Exception e) {
            Log.e("TAG", "setupViewPager: ",e);
        }
    }


    /**
     * Each count callback has an empty body, so counts reported here change nothing on this
     * screen.
     */
    @Override
    public void interestsent(int count) {

    }

    @Override
    public void replypending(int count) {

    }

    @Override
    public void acceptedme(int count) {

    }

    @Override
    public void declinedme(int count) {

    }

    @Override
    public void passwordregsent(int count) {

    }
}
