/*
 * Shows the subscription packages returned by the server as swipeable pages, and can show an offer
 * image first that jumps the pager to the offered package. onCreate reads the entry case and user
 * id, may request the offer, starts the package request and then binds the views in loadComponent.
 * The package callback fills packagesTypesArraylist, builds one fragment per package in
 * mFragmentList and attaches the pager; tapping the offer image sets offerSelected and offertype
 * and requests the packages again. The skip and back handlers both send the user to
 * MyPage_Activity or back, depending on case_ and the stored SP_TYPE.
 */
package com.pelvazo.app.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelvazo.app.Custom.ZoomOutPageTransformer;
import com.pelvazo.app.architecture.registerPackages.models.CouponCodedetails;
import com.pelvazo.app.architecture.registerPackages.models.PackagesType;
import com.pelvazo.app.architecture.registerPackages.models.PlanFeatures;
import com.pelvazo.app.Fragments.PackagesViewPager;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Serves as the click listener for the skip view; the back arrow has its own anonymous listener.
 */
public class Register_Packages_Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Rebuilt on each setupViewPager call, so it always reads the current mFragmentList.
     */
    ViewPagerAdapter adapter;
    TextView skip;
    /**
     * Entry case from the "case" extra, trimmed, or "" when absent; it decides which of skip and
     * back is shown and where they navigate.
     */
    String case_;
    private ViewPager viewPager;
    TextView coupendetails;
    ImageView backarrow;
    /**
     * Filled from the "userid" extra or SP_LOGINID, but the requests and the MyPage_Activity
     * intents read SP_LOGINID from preferences, not this field.
     */
    int userid = 0;
    /**
     * Once true, the package parser positions the pager on the package whose title equals
     * offertype.
     */
    boolean offerSelected = false;
    /**
     * Holds the last coupon message from the package response; it is set even when blank.
     */
    String CoupenCodeMessage = "";
    String type;
    Dialog mDialogLoading;
    /**
     * Pager page margin in pixels; it is negative after setupViewPager runs.
     */
    int pixel;
    /**
     * Cleared at the start of each PackageAPI call so a repeat request rebuilds the list instead
     * of appending duplicates.
     */
    ArrayList<PackagesType> packagesTypesArraylist = new ArrayList<>();
    /**
     * Reflects the last offer response: true only when it had ErrorCode "0" and a non-empty
     * OfferImage.
     */
    boolean hasoffer = false;
    Dialog dialogAd;
    JSONObject jsonObjectofferdata;
    /**
     * One fragment per package, in the same order as packagesTypesArraylist; the adapter reads it
     * directly.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    String offertype = "";
    /**
     * Index the pager jumps to after it is attached; it stays 0 unless an offered title matches.
     */
    int viewPagerposition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The package request is started before loadComponent, but its callback runs later on the
        // main thread, by which time loadComponent has set viewPager, which setupViewPager needs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register__packages_);
        getSharedPreferenceHelper().getString("SP_TYPE", "");

        // An empty case_ makes loadComponent show the back arrow and hide skip.
        if (getIntent().hasExtra("case")) {
            case_ = getIntent().getStringExtra("case").trim();
        } else {
            case_ = "";
        }
        if (getIntent().hasExtra("userid")) {
            userid = getIntent().getIntExtra("userid", 0);
        } else {
            userid = getSharedPreferenceHelper().getInt("SP_LOGINID", 0);
        }
        // With "NewOffer" and "OfferSelected" the offer is taken from the intent and no popup is
        // shown; with "NewOffer" alone the offer is fetched and shown as a popup. Without
        // "NewOffer", no offer handling happens at all.
        if (getIntent().hasExtra("NewOffer")) {
            if (getIntent().hasExtra("OfferSelected")) {
                offerSelected = true;
                offertype = getIntent().getStringExtra("OfferType");
            } else {
                offerApi();
            }
        }
        // Runs on every create, whatever the offer outcome; an offer tap later calls it again.
        PackageAPI();
        Log.e("Case", case_);
        loadComponent();

        AppConstant.cancelNotification(Register_Packages_Activity.this);
    }

    /**
     * Requests the current offer for the stored login id with the stored session id; on ErrorCode
     * "0" with a non-empty OfferImage it opens offerPopup with that image and the offer Type,
     * which is later matched against package titles.
     */
    private void offerApi() {
        final Call<JsonObject> call = new Retrofit_Helper().
                getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).
                offerApi(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        // A Retrofit Call can run only once, so a clone is enqueued and the original stays unused.
        call.clone().enqueue((new ResponseHandler<JsonObject>(true, Register_Packages_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("responseoffer", response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String ErrorCode = jsonObject.getString("ErrorCode");
                        if (ErrorCode.equals("0")) {
                            jsonObjectofferdata = jsonObject.getJSONObject("Data");
                            // Any non-"0" error code or empty image leaves hasoffer false and
                            // shows nothing.
                            if (jsonObjectofferdata.getString("OfferImage") == null || jsonObjectofferdata.getString("OfferImage").equals("")) {
                                hasoffer = false;
                            } else {
                                // Type is passed as the title that the offer tap copies into
                                // offertype.
                                offerPopup(jsonObjectofferdata.getString("OfferImage"), jsonObjectofferdata.getString("Type"));
                                hasoffer = true;
                            }
                        } else {
                            hasoffer = false;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ErrorMessage) {

            }
        }, call)));
    }
    /**
     * Shows the offer image in a dialog filling the screen width. The close icon is made visible
     * only once Glide reports the image ready. Tapping the image adopts the offer and reloads the
     * packages; the dialog can also be cancelled by back or by an outside touch.
     */
    private void offerPopup(String images, String offertitle) {
        Log.e("popup", "offer");

        dialogAd = new Dialog(Register_Packages_Activity.this);
        dialogAd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAd.setCancelable(true);
        dialogAd.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = LayoutInflater.from(Register_Packages_Activity.this);
        View v = inflater.inflate(R.layout.layout_offer, null);
        final ImageView close = v.findViewById(R.id.close);
        final ImageView view = v.findViewById(R.id.imageAd);
        Glide.with(Register_Packages_Activity.this).load(images)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        Log.e("exceptionglide", e.toString());
                        // Returning false lets Glide run its default failure handling on the
                        // target.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        Log.e("glide", "ready");
                        close.setVisibility(View.VISIBLE);
                        close.setImageDrawable(getResources().getDrawable(R.drawable.crossicns));
                        // Returning false lets Glide still place the drawable into the image view.
                        return false;
                    }
                }).into(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogAd.dismiss();
                // These two assignments must come before PackageAPI, because its parser reads them
                // to choose the pager position.
                offerSelected = true;
                offertype = offertitle;
                PackageAPI();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogAd.dismiss();
            }
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialogAd.getWindow();
        // A transparent window background leaves only the inflated layout visible.
        dialogAd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Copies the current attributes so that only width and height change when they are written
        // back.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialogAd.setContentView(v);
        dialogAd.show();
    }

    /**
     * Binds the views, chooses whether skip or back is shown from case_, reads the "type" extra
     * and attaches both navigation listeners. The loading dialog is created and then dismissed at
     * once.
     */
    public void loadComponent() {
        mDialogLoading = ZocUtils.ShowLoading(this);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mDialogLoading.setCancelable(true);
        viewPager = (ViewPager) findViewById(R.id.viewpager_package_detail);

        skip = (TextView) findViewById(R.id.skip);
        coupendetails = (TextView) findViewById(R.id.coupendetails);
        backarrow = (ImageView) findViewById(R.id.back);
        // "register" is matched exactly here, while the skip handler matches it ignoring case;
        // "login" is matched ignoring case here but exactly in both handlers.
        if (case_.equals("register")) {
            skip.setVisibility(View.VISIBLE);
            backarrow.setVisibility(View.GONE);
        } else if (case_.equalsIgnoreCase("login")) {
            skip.setVisibility(View.VISIBLE);
            backarrow.setVisibility(View.GONE);
        } else {
            backarrow.setVisibility(View.VISIBLE);
            skip.setVisibility(View.GONE);
        }
        try {
            type = getIntent().getStringExtra("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Navigation depends on SP_TYPE. For EON, ON, EX and FM, a "login" case opens
        // MyPage_Activity with SP_LOGINID and finishes, and EX and FM also set isLogedIn to true
        // first; any other case calls onBackPressed and then finish. An unknown SP_TYPE only calls
        // onBackPressed.
        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // In this branch and the ON branch the whole step is wrapped in its own try,
                    // so a failure there is swallowed before the outer catch.
                    if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EON")) {
                        try {
                            if (case_.equals("login")) {
                                Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                                startActivity(intent);
                                // The slide animations apply to the switch to MyPage_Activity and
                                // must follow startActivity.
                                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                                finish();
                            } else {
                                onBackPressed();
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("ON")) {
                        try {
                            if (case_.equals("login")) {
                                Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                                finish();
                            } else {
                                onBackPressed();
                                finish();
                            }
                        } catch (Exception e) {
                        }

                    } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EX")) {
                        if (case_.equals("login")) {
                            getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                            Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                            finish();
                        } else {
                            onBackPressed();
                            finish();
                        }


                    } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("FM")) {
                        if (case_.equals("login")) {
                            getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                            Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                            finish();
                        } else {
                            onBackPressed();
                            finish();
                        }


                    } else {
                        onBackPressed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        skip.setOnClickListener(this);
    }

    /**
     * Turns density-independent pixels into device pixels, truncating the fraction; for example 60
     * dp at density 2.625 gives 157.5, stored as 157.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    /**
     * Fetches the package list for the stored login and turns each PackageDetails entry into a
     * PackagesType with its plan features and coupon details. It then shows any coupon message and
     * rebuilds the pager. A JSON error anywhere is caught and printed, which leaves the list
     * partly filled and skips setupViewPager, so the pager keeps its previous pages.
     */
    public void PackageAPI() {
        packagesTypesArraylist.clear();
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getPackages(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue((new ResponseHandler<JsonObject>(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                try {
                    // The body is read before the null check below, so that check offers no guard
                    // for this line.
                    Log.e("Response", response.body().toString());
                    if (response != null) {
                        String temp = response.body().toString();
                        JSONObject jObj = new JSONObject(temp);
                        String ErrorCode = jObj.getString("ErrorCode");
                        // Only ErrorCode "0" builds pages; otherwise a Message containing the
                        // session string opens the session-expired dialog, and any other error
                        // does nothing.
                        if (ErrorCode.equals("0")) {
                            JSONObject dataObject = jObj.getJSONObject("Data");
                            JSONArray jsonArray = dataObject.getJSONArray("PackageDetails");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                PackagesType packagesType = null;
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                packagesType = new PackagesType();
                                String MagazineSubscription = jsonObject.getString("MagazineSubscription");
                                packagesType.setMagazineSubscription(MagazineSubscription);
                                String NumberofContacts = jsonObject.getString("NumberofContacts");
                                packagesType.setNumberofContacts(NumberofContacts);
                                String OfferPrice = jsonObject.getString("OfferPrice");
                                packagesType.setOfferPrice(OfferPrice);
                                String PackagePrice = jsonObject.getString("PackagePrice");
                                packagesType.setPackagePrice(PackagePrice);
                                String PackageTitle = jsonObject.getString("PackageTitle");
                                packagesType.setPackageTitle(PackageTitle);
                                String PackageType = jsonObject.getString("PackageType");
                                packagesType.setPackageType(PackageType);
                                String PackageValidity = jsonObject.getString("PackageValidity");
                                packagesType.setPackageValidity(PackageValidity);
                                // Android's getString turns the array value into its JSON text, so
                                // the package keeps the raw feature text as well as the parsed
                                // list below.
                                String Plan_feature = jsonObject.getString("Plan_feature");
                                packagesType.setPlan_feature(Plan_feature);
                                // Each feature entry must have "feature" and "name", or getString
                                // throws and parsing stops.
                                JSONArray Plan_featureArray = jsonObject.getJSONArray("Plan_feature");
                                ArrayList<PlanFeatures> planFeaturesArrayList = new ArrayList<>();
                                for (int j = 0; j < Plan_featureArray.length(); j++) {
                                    PlanFeatures planFeatures = null;
                                    JSONObject feature = Plan_featureArray.getJSONObject(j);
                                    planFeatures = new PlanFeatures();
                                    String feature1 = feature.getString("feature");
                                    planFeatures.setFeature(feature1);
                                    String name = feature.getString("name");
                                    planFeatures.setName(name);
                                    planFeaturesArrayList.add(planFeatures);
                                }
                                packagesType.setPlanFeaturesArraylist(planFeaturesArrayList);
                                ArrayList<CouponCodedetails> couponCodedetailsArrayList = new ArrayList<>();
                                // Coupon details are optional, so a missing or empty array gives
                                // an empty list, never null.
                                if (jsonObject.has("CouponCode_details")) {
                                    JSONArray couponCodedetailsArray = jsonObject.getJSONArray("CouponCode_details");
                                    if (couponCodedetailsArray.length() != 0) {

                                        for (int k = 0; k < couponCodedetailsArray.length(); k++) {
                                            CouponCodedetails couponCodedetails = null;
                                            JSONObject couponcodedetailsjson = couponCodedetailsArray.getJSONObject(k);
                                            couponCodedetails = new CouponCodedetails();
                                            // Each coupon entry must have a boolean
                                            // couponcodeStatus and the Couponcode, Package and
                                            // Amount strings.
                                            boolean couponstatus = couponcodedetailsjson.getBoolean("couponcodeStatus");
                                            couponCodedetails.setCouponCodedetails(couponstatus);
                                            String couponcode = couponcodedetailsjson.getString("Couponcode");
                                            couponCodedetails.setCouponcode(couponcode);
                                            String packagename = couponcodedetailsjson.getString("Package");
                                            couponCodedetails.setPackagename(packagename);
                                            String amount = couponcodedetailsjson.getString("Amount");
                                            couponCodedetails.setAmount(amount);


                                            couponCodedetailsArrayList.add(couponCodedetails);

                                        }

                                    }
                                }
                                packagesType.setCouponCodedetailsArrayList(couponCodedetailsArrayList);
                                packagesTypesArraylist.add(packagesType);

                                // This scan runs after each package is added, so the last matching
                                // index wins; if no title matches, viewPagerposition keeps its
                                // earlier value. For example, with titles A, B, C and offertype
                                // "B", k=1 matches when i is 1 and again when i is 2, so the
                                // position ends at 1.
                                if (offerSelected) {
                                    for (int k = 0; k < packagesTypesArraylist.size(); k++) {
                                        if (packagesTypesArraylist.get(k).getPackageTitle().equals(offertype)) {
                                            Log.e("offer", offertype + "   " + packagesTypesArraylist.get(i).getPackageTitle() + " " + k);
                                            viewPagerposition = k;
                                        }
                                    }
                                } else {
                                    Log.e("default", "viewpager");
                                    viewPagerposition = 0;
                                }
                            }
                            // The local variable hides the field, so the field is updated by name
                            // on the next line.
                            String CoupenCodeMessage = dataObject.getString("CoupenCodeMessage");
                            Register_Packages_Activity.this.CoupenCodeMessage = CoupenCodeMessage;
                            // The coupon popup is shown before the pager is rebuilt, so it appears
                            // above the new pages.
                            if (CoupenCodeMessage != null && !(CoupenCodeMessage.trim().equals(""))) {
                                popupcoupon(CoupenCodeMessage);
                            }
                            setupViewPager();
                        } else if (jObj.getString("Message").contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(Register_Packages_Activity.this, jObj.getString("Message"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String ErrorMessage) {
                Log.e("ERROR", ErrorMessage);
            }
        }, call)));
    }

    /**
     * Shows a non-cancelable message dialog; only the OK button closes it, and it checks isShowing
     * first so a repeated tap does not dismiss twice.
     */
    public void popupcoupon(String message) {
        final Dialog m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.layout_couponcode, null);
        LiveButton ok = (LiveButton) v.findViewById(R.id.submitbttnnv);
        TextView msg = v.findViewById(R.id.txt);
        msg.setText(message);
        ok.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (m_dialog.isShowing())
                            m_dialog.dismiss();
                    }
                }
        );
        m_dialog.setCancelable(false);
        m_dialog.setContentView(v);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Builds one PackagesViewPager fragment per parsed package, attaches a new adapter and sets a
     * negative margin of 60 dp so that neighbouring pages overlap, passing the same value to the
     * page transformer. It must run after packagesTypesArraylist is filled and after loadComponent
     * has bound viewPager.
     */
    public void setupViewPager() {
        // Clearing first keeps the fragment count equal to the package count on each rebuild.
        mFragmentList.clear();
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < packagesTypesArraylist.size(); i++) {
            mFragmentList.add(PackagesViewPager.newInstance(Register_Packages_Activity.this, 0, packagesTypesArraylist.get(i)));
        }
        viewPager.setAdapter(adapter);
        viewPager.setClipToPadding(false);
        pixel = dp2px(60);
        // For example, at density 2.0, dp2px(60) is 120, so the margin becomes -120 pixels.
        pixel = (pixel * (-1));
        Log.d("Pixel", pixel + "");
        viewPager.setPageMargin(pixel);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer(pixel));
        // The jump is posted 10 ms later instead of being made at once, after the new adapter is
        // attached.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(viewPagerposition);
            }
        }, 10);
        // Each rebuild adds another listener without removing earlier ones; these only log.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.i("", "onPageScrolled: "+position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("", "onPageScrollStateChanged: "+state);
            }
        });
    }

    /**
     * Serves the fragments already built in mFragmentList instead of creating them on demand, so
     * getCount and getItem always follow that shared list.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        int size;
        Fragment fragment;
        SparseArray<Fragment> registeredFragments = new SparseArray<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

    }

    /**
     * Skip in the "register" case (any letter case) marks the user logged in and opens
     * MyPage_Activity. Otherwise it uses the same SP_TYPE and case_ rules as the back arrow, where
     * only EX and FM set isLogedIn before opening MyPage_Activity.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.skip) {
            if(case_.equalsIgnoreCase("register")){

                getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                startActivity(intent);
                // The animation call follows startActivity so that it applies to this switch, and
                // finish removes this screen from the back stack.
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                finish();
            }else {
                try {
                    if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EON")) {
                        try {
                            if (case_.equals("login")) {
                                Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                                finish();
                            } else {
                                // onBackPressed runs first and finish follows, so the activity
                                // closes even if the back press does not finish it.
                                onBackPressed();
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("ON")) {
                        try {
                            if (case_.equals("login")) {
                                Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                                finish();
                            } else {
                                onBackPressed();
                                finish();
                            }
                        } catch (Exception e) {
                        }

                    } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EX")) {
                        if (case_.equals("login")) {
                            getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                            Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                            finish();
                        } else {
                            onBackPressed();
                            finish();
                        }


                    } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("FM")) {
                        if (case_.equals("login")) {
                            getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                            Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                            finish();
                        } else {
                            onBackPressed();
                            finish();
                        }


                    } else {
                        // For an SP_TYPE outside the four known values, only the default back
                        // behaviour runs and finish is not called.
                        onBackPressed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
    }

}
