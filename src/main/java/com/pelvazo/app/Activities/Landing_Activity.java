/*
 * Start screen with an auto-advancing image slider and three entry points: login, register and
 * search by ID. initComponent wires the buttons and a bobbing arrow animation, then
 * initImageSlider sets up the ViewPager, its circle indicator and a Timer. The timer advances
 * currentPage every two seconds on the main thread, and a page listener keeps currentPage in step
 * with manual swipes. onDestroy cancels the timer. Search clears stored filter keys before it
 * opens.
 */
package com.pelvazo.app.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.CircleIndicator_Adapter;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

public class Landing_Activity extends BaseActivity implements View.OnClickListener, Animation.AnimationListener {

    TextView  ll_Register, ll_Login;
    LinearLayout LL_searchbyID;
    ViewPager viewpager;

    CircleIndicator indicator;
    CircleIndicator_Adapter circleIndicator_adapter;
    Timer swipeTimer;
    Animation mAnimation;
    ImageView downarrow;
    ArrayList<Integer> array_image;
    /**
     * Index of the page the next timer tick will show; the tick updates it, and so does
     * onPageSelected.
     */
    private int currentPage = 0;
    /**
     * Slide count, set from array_image in initImageSlider; the tick wraps currentPage back to 0
     * when it reaches this.
     */
    private int NUM_PAGES = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        initComponent();

    }

    public void initComponent() {

        ll_Register = findViewById(R.id.ll_Register_tv);
        viewpager = findViewById(R.id.viewpagerLanding_vp);
        indicator = findViewById(R.id.indicator_cv);
        LL_searchbyID = findViewById(R.id.LL_searchbyID_tv);
        ll_Login = findViewById(R.id.ll_Login_tv);


        ll_Login.setOnClickListener(this);
        LL_searchbyID.setOnClickListener(this);
        ll_Register.setOnClickListener(this);

        try {
            downarrow = findViewById(R.id.downarrow_IV);

            // The arrow moves down to 0.4 of its own height over 800 ms, then reverses, repeating
            // without end.
            mAnimation = new TranslateAnimation(
                    TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f,
                    -1, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0.4f);

            mAnimation.setDuration(800);
            mAnimation.setRepeatCount(TranslateAnimation.INFINITE);
            mAnimation.setRepeatMode(TranslateAnimation.REVERSE);
            mAnimation.setInterpolator(new LinearInterpolator());
            downarrow.setAnimation(mAnimation);

            array_image = new ArrayList<>();
            array_image.add(R.drawable.slider1);
            array_image.add(R.drawable.slider2);
            array_image.add(R.drawable.slider3);
        } catch (Exception e) {
            e.printStackTrace();
        }


        initImageSlider();

    }

    private void initImageSlider() {
        try {

            circleIndicator_adapter = new CircleIndicator_Adapter(array_image, Landing_Activity.this);
            viewpager.setAdapter(circleIndicator_adapter);
            indicator.setViewPager(viewpager);

            viewpager.setCurrentItem(0);
            indicator.setViewPager(viewpager);
            circleIndicator_adapter.registerDataSetObserver(indicator.getDataSetObserver());

            // The indicator dots are shown only when there is more than one slide.
            NUM_PAGES = array_image.size();
            if (NUM_PAGES > 1) {
                indicator.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.GONE);
            }

            // The Handler is created on the main thread during onCreate, so Update runs there even
            // though the Timer fires on its own thread.
            final Handler handler = new Handler();
            // With 3 slides, ticks show pages 0, 1 and 2; the next tick finds currentPage == 3,
            // resets it to 0 and shows page 0 again.
            final Runnable Update = () -> {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                viewpager.setCurrentItem(currentPage, true);
                currentPage++;
            };

            swipeTimer = new Timer();
            // The first tick runs immediately, then one runs every 2000 ms until the timer is
            // cancelled.
            swipeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(Update);
                }
            }, 0, 2000);

            // circleindicator 2 takes no page listener of its own; the ViewPager it follows does.
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // After a manual swipe to page i, the next tick shows page i again rather than
                    // the page after it.
                    currentPage = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    protected void onDestroy() {
        // Stops the timer so ticks no longer post to the ViewPager after the activity is
        // destroyed.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_Login_tv:
                Intent intent4 = new Intent(Landing_Activity.this, Login_Activity.class);
                startActivity(intent4);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                // Login finishes this screen; the search and register paths leave it on the back
                // stack.
                finish();
                break;
            case R.id.LL_searchbyID_tv:



                // Removes saved search-filter keys so the search screen opens without earlier
                // choices. commit writes them synchronously before the activity starts.
                SharedPreferences defaultPref = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = defaultPref.edit();
                editor.remove("ChristianDenomination");
                editor.remove("MaritalStatus");
                editor.remove("Education");
                editor.remove("Occupation");
                editor.remove("WorkPlace");
                editor.remove("Gender_FindPartner");
                editor.remove("popup_FindPartner");
                editor.remove("SortBy");

                editor.commit();

                Intent intent3 = new Intent(Landing_Activity.this, SearchPartner_BfrLogin_Activity.class);
                startActivity(intent3);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                break;
            case R.id.ll_Register_tv:
                Intent intent = new Intent(Landing_Activity.this, Register_Personal_One_Activity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                break;

        }
    }

}
