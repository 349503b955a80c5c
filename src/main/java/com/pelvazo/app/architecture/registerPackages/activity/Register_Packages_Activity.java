/*
 * Shows the membership packages as swipeable pages, one per package returned by the server, with
 * four labelled tabs that follow the pager and can also move it. On creation it reads the launch
 * case and user id from the intent, may fetch an offer image to show as a popup, then requests the
 * package list and a separate list of other payment items. The package response fills
 * packagesTypesArraylist and couponCodesArraylist, and setupViewPager turns the package list into
 * fragments. A coupon result writes a discounted amount back into the matching package, rebuilds
 * the pager and plays a confetti overlay. Back and skip navigation depend on the launch case and
 * the stored SP_TYPE value.
 */
package com.pelvazo.app.architecture.registerPackages.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelvazo.app.Activities.MyPage_Activity;
import com.pelvazo.app.Activities.Splash_Activity;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.fragments.PackagesViewPager;
import com.pelvazo.app.architecture.registerPackages.models.CouponCodede;
import com.pelvazo.app.architecture.registerPackages.models.CouponCodedetails;
import com.pelvazo.app.architecture.registerPackages.models.OtherPaymentDetails;
import com.pelvazo.app.architecture.registerPackages.models.PackagesType;
import com.pelvazo.app.architecture.registerPackages.models.PlanDetails;
import com.pelvazo.app.architecture.registerPackages.models.PlanFeatures;
import com.pelvazo.app.databinding.ActivityRegisterPackagesNewBinding;
import com.pelvazo.app.helper.AppConstant;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * One onClick method serves every view registered with this activity as listener: the skip button,
 * the four tab layouts and the other payments button, told apart by view id.
 */
public class Register_Packages_Activity extends BaseActivity implements View.OnClickListener {
    /**
     * View binding inflated in onCreate; some views are read through it and others through
     * findViewById on the same inflated layout.
     */
    ActivityRegisterPackagesNewBinding binding;
    private ViewPager2 viewPager;
    AppCompatTextView appCompatTextView;
    TextView skip;
    Dialog mDialogLoading;
    ImageView otherPayments;
    TextView tv_skip;
    ImageView backarrow;
    /**
     * Replaced by a new instance on every setupViewPager call.
     */
    Adapter myAdapter;
    /**
     * case_ comes from the "case" extra, trimmed, or is empty when that extra is absent, and is
     * compared with "register" and "login" to pick button visibility and navigation; type is read
     * from the "type" extra in loadComponent and stays null when it is absent.
     */
    String case_, type;
    /**
     * Taken from the intent or from SP_LOGINID, but every request and every outgoing intent in
     * this class reads SP_LOGINID directly.
     */
    int userid = 0;
    /**
     * When true, PackageAPI moves the pager to the package whose title equals offertype; it is set
     * by the launch intent or by tapping the offer image.
     */
    boolean offerSelected = false;
    /**
     * Both coupon fields are overwritten from the package response's Data object on every
     * successful PackageAPI call.
     */
    String CoupenCodeMessage = "";
    String CoupenCodeStaus = "";
    /**
     * Data object of the last successful offer response, kept for the OfferImage and Type reads
     * that follow.
     */
    JSONObject jsonObjectofferdata;
    /**
     * One entry per package, in server order, which is also the page order; cleared at the start
     * of each PackageAPI call, and onActivityResult changes entries in place before the pager is
     * rebuilt.
     */
    ArrayList<PackagesType> packagesTypesArraylist = new ArrayList<>();
    /**
     * Refilled only when the package response's coupon status is "true"; onPageSelected looks only
     * at index 0, and the whole list is handed to the coupon screen.
     */
    ArrayList<CouponCodede> couponCodesArraylist = new ArrayList<>();
    CircleImageView tab1, tab2, tab3, tab4;
    Dialog dialogAd;
    /**
     * Set true only when an offer response carries a non-empty OfferImage, and false on an empty
     * image or an error response.
     */
    boolean hasoffer = false;
    String offertype = "";
    ConstraintLayout diamond, diamondPlus, gold, celestial;
    TextView textDiamond, textDiamondPlus, textGold, textCelestial;
    /**
     * Page shown after each package load; computed while parsing and used once the pager is
     * rebuilt.
     */
    int viewPagerposition=0;
    /**
     * Becomes true once a coupon result returns and is never reset here, so after that the offer
     * button only shows an error snackbar instead of reopening the coupon screen.
     */
    private boolean applied = false;
    CardView helpMobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterPackagesNewBinding.inflate(getLayoutInflater());
        // The binding's root must be the content view before any findViewById call in initValues
        // can find the layout's views.
        setContentView(binding.getRoot());

        // An absent extra becomes an empty string, so later equals calls on case_ never see null.
        if (getIntent().hasExtra("case")) {
            case_ = getIntent().getStringExtra("case").trim();
        } else {
            case_ = "";
        }

        // A missing "userid" extra falls back to the stored login id, with 0 when neither is
        // present.
        if (getIntent().hasExtra("userid")) {
            userid = getIntent().getIntExtra("userid", 0);
        } else {
            userid = getSharedPreferenceHelper().getInt("SP_LOGINID", 0);
        }

        // With NewOffer and OfferSelected both present the offer type comes straight from the
        // intent and no offer request is made; with NewOffer alone offerApi fetches an offer and
        // may show its popup; without NewOffer offerSelected stays false and the pager opens on
        // its first page.
        if (getIntent().hasExtra("NewOffer")) {
            if (getIntent().hasExtra("OfferSelected")) {
                offerSelected = true;
                offertype = getIntent().getStringExtra("OfferType");
            } else {
                offerApi();
            }

        }
        // initValues must run before setListners, since it assigns viewPager and helpMobileNumber,
        // which setListners registers callbacks on.
        initValues();
        setListners();
        // Opens the coupon screen with request code 2, passing the current coupon list; the
        // outcome comes back through onActivityResult.
        binding.offer.setOnClickListener(view -> {
            if (!applied){
                Intent intent = new Intent(this, CouponCodeActivity.class);
                intent.putParcelableArrayListExtra("coupon", couponCodesArraylist);
                startActivityForResult(intent, 2);
            }else {
                errorSnack("Coupon code already applied.",binding.toolbarprofile);
            }
        });
        // Both requests run asynchronously, so their responses may arrive in either order; neither
        // depends on the other.
        PackageAPI();

        otherPayment();
        // Runs after loadComponent, so for these three SP_TYPE values the other payments button is
        // hidden whatever visibility the launch case gave it.
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("DE") || getSharedPreferenceHelper().getString("SP_TYPE", "").equals("JC") || getSharedPreferenceHelper().getString("SP_TYPE", "").equals("NC")) {
            otherPayments.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result code of 2 is handled and the request code is not checked; any other
        // result, such as a cancelled return, leaves prices and the applied flag unchanged, while
        // this branch reads extras from data without a null check.
        if (resultCode == 2) {
            applied=true;
            // MESSAGE holds a package title and AMT the saved amount, both shown in the
            // celebration overlay.
            String message = data.getStringExtra("MESSAGE");
            String amt = data.getStringExtra("AMT");
            // Every package whose title equals the message exactly, with case counting, gets its
            // offer price replaced by the amount; with no match the list is unchanged, yet the
            // pager is still rebuilt and the overlay still plays.
            for (int i = 0; i < packagesTypesArraylist.size(); i++) {
                if (packagesTypesArraylist.get(i).getPackageTitle().equals(message)) {
                    packagesTypesArraylist.get(i).setOfferPrice(amt);
                }
            }
            // The pager is rebuilt so its fragments are made again from the updated package
            // entries.
            setupViewPager();
            explode(amt, message);
            // The lowercased title picks the page: "diamondplus" 0, "diamond" 1, "gold" 2,
            // "celestial" 3. A title written with a space, such as "Diamond Plus", lowercases to
            // "diamond plus", matches no case, and leaves the current page as the rebuild left it.
            switch (message.toLowerCase(Locale.ROOT)) {
                case "diamondplus":
                    viewPager.setCurrentItem(0);
                    break;
                case "diamond":
                    viewPager.setCurrentItem(1);
                    break;
                case "gold":
                    viewPager.setCurrentItem(2);
                    break;
                case "celestial":
                    viewPager.setCurrentItem(3);
                    break;
            }

        }
    }

    //PACKAGE_SUCCESS SCREEN INTEGRATE
    private Shape.DrawableShape drawableShape = null;

    /**
     * Shows the celebration overlay with the saved amount and package title, fires a burst of
     * confetti, starts the overlay image's animation after one second and hides the overlay after
     * ten seconds.
     */
    public void explode(String amt, String title) {
        binding.popupLayout.setVisibility(View.VISIBLE);
        // With amt "500" the first line reads "You saved ₹500 on", and the package title goes in
        // the line below it.
        binding.msg2.setText("You saved ₹" + amt + " on");
        binding.packageCongrats.setText(title);
        // The leading D4 is the alpha byte, giving a dark backdrop that is about 83 percent opaque
        // over the page.
        binding.popupLayout.setBackgroundColor(Color.parseColor("#D4040404"));
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_requirements);
        // The requirements icon becomes a third confetti shape next to the library's squares and
        // circles.
        drawableShape = new Shape.DrawableShape(drawable, true);
        // The emitter runs for 100 milliseconds and releases at most 100 particles in that time.
        EmitterConfig emitterConfig = new Emitter(100, TimeUnit.MILLISECONDS).max(100);

        // Relative position 0.5, 0.3 starts the burst centred horizontally and 30 percent of the
        // way down the confetti view.
        binding.konfettiView.start(
                new PartyFactory(emitterConfig)
                        .spread(1000)
                        .shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE, drawableShape))
                        .colors(Arrays.asList(0xd10000, 0xfad02c, 0x6f2da8, 0x00a300))
                        .setSpeedBetween(0f, 30f)
                        .position(new Position.Relative(0.5, 0.3))
                        .build());
        // After one second the image view's drawable is cast to Animatable and started, so the
        // drawable set on that view must implement Animatable or the cast throws.
        new Handler().postDelayed(() -> {
            Drawable drawablegif = binding.imageView.getDrawable();
            ((Animatable) drawablegif).start();
        }, 1000);

        // Each call posts its own ten-second hide, so with two calls within ten seconds the first
        // call's timer hides the second overlay early; the timer also runs when the user has
        // already closed the overlay.
        new Handler().postDelayed(() -> {
            binding.popupLayout.setVisibility(View.GONE);
        }, 10000);
    }
    //OTHER_PAYMENTS API

    ArrayList<OtherPaymentDetails> premiumProfileList = new ArrayList<>();

    /**
     * Fetches the other payment items and appends them to premiumProfileList, which showPopup
     * hands to the other payments screen; the list is never cleared, so each call adds to what
     * earlier calls loaded.
     */
    private void otherPayment() {

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();

        // The request carries the stored session id and SP_LOGINID, with an empty string and 0
        // when they are missing.
        Call<JsonObject> profileCall = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).packageApi(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        // A clone is enqueued so the original call object stays unexecuted and can be passed to
        // the ResponseHandler as well.
        profileCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, Response<JsonObject> responseJSON) {
                if (responseJSON != null) {
                    try {
                        // The Gson body is reparsed with org.json, and an ErrorCode of "0" is the
                        // success case.
                        JSONObject jsonObject = new JSONObject(responseJSON.body().toString());
                        String message = jsonObject.getString("ErrorCode");

                        if (message.equals("0")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("Data");

                            // Every Data element must have Title, Price, Description and Note; a
                            // missing key throws JSONException, which ends the loop while keeping
                            // the items already added.
                            for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                                OtherPaymentDetails otherPayment = new OtherPaymentDetails();

                                JSONObject object = jsonArray.getJSONObject(i1);


                                otherPayment.setTitle(object.getString("Title"));
                                otherPayment.setPrice(object.getString("Price"));
                                otherPayment.setDescription(object.getString("Description"));
                                otherPayment.setNote(object.getString("Note"));

                                premiumProfileList.add(otherPayment);

                            }
                            Log.d("mmm",premiumProfileList.size()+"");

                        } else if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                            new SessionExpiredDialogClass(Register_Packages_Activity.this, jsonObject.getString("Message"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            // Failures are ignored, so the other payments screen then receives an empty list.
            @Override
            public void getError(Call<JsonObject> call, String errorCode) {

            }
        }, profileCall));

    }

    /**
     * Looks up the tab views, lets loadComponent set up the pager and buttons, then registers this
     * activity as click listener for the four tab layouts and the other payments button.
     */
    private void initValues() {
        appCompatTextView = findViewById(R.id.appCompatTextView);

        tab1 = (CircleImageView) findViewById(R.id.tab1);
        tab2 = (CircleImageView) findViewById(R.id.tab2);
        tab3 = (CircleImageView) findViewById(R.id.tab3);
        tab4 = (CircleImageView) findViewById(R.id.tab4);

        // Must come before the otherPayments listener below, since loadComponent is where
        // otherPayments is assigned.
        loadComponent();
        NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
        nestedScrollView.setFillViewport(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        linearLayoutManager.setReverseLayout(true);
        AppConstant.cancelNotification(this);

        diamond = (ConstraintLayout) findViewById(R.id.diamond);
        diamondPlus = (ConstraintLayout) findViewById(R.id.diamondPlus);
        gold = (ConstraintLayout) findViewById(R.id.gold);
        celestial = (ConstraintLayout) findViewById(R.id.celestial);

        textDiamond = (TextView) findViewById(R.id.textDiamond);
        textDiamondPlus = (TextView) findViewById(R.id.textDiamondPlus);
        textGold = (TextView) findViewById(R.id.textGold);
        textCelestial = (TextView) findViewById(R.id.textCelestial);

        helpMobileNumber = (CardView) findViewById(R.id.helpMobileNumber);

        // Tab clicks reach onClick, which maps diamond to page 0, diamondPlus to 1, gold to 2 and
        // celestial to 3.
        diamond.setOnClickListener(this);
        diamondPlus.setOnClickListener(this);
        gold.setOnClickListener(this);
        celestial.setOnClickListener(this);
        otherPayments.setOnClickListener(this);
    }

    private void setListners() {

        // Page selection drives two things: whether the offer button shows and which tab label is
        // highlighted.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                // Page callbacks arrive on the main thread, where runOnUiThread runs the block at
                // once.
                runOnUiThread(() -> {
                    // For each page the offer button shows only when the first coupon's package
                    // name equals that page's name; later coupons are never checked, so a coupon
                    // at index 1 shows no button on any page.
                    switch (position) {
                        case 0:
                            // "Diamond Plus" with a space matches because PackageAPI renames a
                            // "DiamondPlus" coupon package to that form.
                            if (couponCodesArraylist.size() != 0 && couponCodesArraylist.get(0).getPackageName().equals("Diamond Plus")) {
                                binding.offer.setVisibility(View.VISIBLE);
                            } else {
                                binding.offer.setVisibility(View.GONE);
                            }
                            // The label of the selected page gets #81117F and the other three get
                            // #0AACB9; page 0 highlights textDiamond, the tab that also jumps to
                            // page 0.
                            textDiamond.setTextColor(Color.parseColor("#81117F"));
                            textDiamondPlus.setTextColor(Color.parseColor("#0AACB9"));
                            textGold.setTextColor(Color.parseColor("#0AACB9"));
                            textCelestial.setTextColor(Color.parseColor("#0AACB9"));
                            break;

                        case 1:
                            if (couponCodesArraylist.size() != 0 && couponCodesArraylist.get(0).getPackageName().equals("Diamond")) {
                                binding.offer.setVisibility(View.VISIBLE);
                            } else {
                                binding.offer.setVisibility(View.GONE);
                            }
                            textDiamond.setTextColor(Color.parseColor("#0AACB9"));
                            textDiamondPlus.setTextColor(Color.parseColor("#81117F"));
                            textGold.setTextColor(Color.parseColor("#0AACB9"));
                            textCelestial.setTextColor(Color.parseColor("#0AACB9"));
                            break;

                        case 2:
                            if (couponCodesArraylist.size() != 0 && couponCodesArraylist.get(0).getPackageName().equals("Gold")) {
                                binding.offer.setVisibility(View.VISIBLE);
                            } else {
                                binding.offer.setVisibility(View.GONE);
                            }
                            textDiamond.setTextColor(Color.parseColor("#0AACB9"));
                            textDiamondPlus.setTextColor(Color.parseColor("#0AACB9"));
                            textGold.setTextColor(Color.parseColor("#81117F"));
                            textCelestial.setTextColor(Color.parseColor("#0AACB9"));
                            break;

                        // Positions above 3 match no case and change neither the offer button nor
                        // the labels.
                        case 3:
                            if (couponCodesArraylist.size() != 0 && couponCodesArraylist.get(0).getPackageName().equals("Celestial")) {
                                binding.offer.setVisibility(View.VISIBLE);
                            } else {
                                binding.offer.setVisibility(View.GONE);
                            }
                            textDiamond.setTextColor(Color.parseColor("#0AACB9"));
                            textDiamondPlus.setTextColor(Color.parseColor("#0AACB9"));
                            textGold.setTextColor(Color.parseColor("#0AACB9"));
                            textCelestial.setTextColor(Color.parseColor("#81117F"));
                            break;
                    }
                });
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // The pay button on the overlay only hides the overlay.
        binding.proceedToPay.setOnClickListener(view -> {
            binding.popupLayout.setVisibility(View.GONE);
        });
        // ACTION_DIAL opens the dialer with the number filled in and places no call itself.
        helpMobileNumber.setOnClickListener(view -> {
            Uri uri = Uri.parse("tel:+915550100000");
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        });
    }

    //OFFER API FOR REDIRECTING PACKAGE FRAGMENT
    private void offerApi() {
        // Fetches the current offer; a non-empty offer image is shown as a popup whose tap selects
        // that offer's package type.
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();

        Call<JsonObject> jsonObjectCall = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).offerApi(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        jsonObjectCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    String strin = "";
                    // The raw body is logged before parsing; the parsing below is guarded only
                    // against JSONException.
                    Log.e("responseoffer", response.body().toString());
                    try {
                        strin = response.body().toString();
                        JSONObject jsonObject = new JSONObject(strin);
                        String msg = jsonObject.getString("ErrorCode");
                        if (msg.equals("0")) {

                            jsonObjectofferdata = jsonObject.getJSONObject("Data");
                            // org.json getString throws for a missing key rather than returning
                            // null, so only an empty OfferImage takes this branch; a missing key
                            // ends in the catch with hasoffer unchanged.
                            if (jsonObjectofferdata.getString("OfferImage") == null || jsonObjectofferdata.getString("OfferImage").equals("")) {
                                hasoffer = false;
                            } else {

                                // The popup is built and shown before hasoffer is set; Type
                                // becomes the offer type used if the image is tapped.
                                offerPopup(jsonObjectofferdata.getString("OfferImage"), jsonObjectofferdata.getString("Type"));
                                hasoffer = true;
                            }

                        } else {
                            // A session message opens the session expired dialog; both error
                            // branches leave hasoffer false.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String message = jsonObject.getString("Message");
                                new SessionExpiredDialogClass(Register_Packages_Activity.this, message);
                                hasoffer = false;
                            } else {
                                hasoffer = false;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Failures are ignored, so no popup appears and hasoffer keeps its last value.
            @Override
            public void getError(Call<JsonObject> call, String errorCode) {

            }
        }, jsonObjectCall));
    }

    /**
     * Builds a cancelable full-width dialog showing the offer image loaded by Glide; tapping the
     * image selects the offer's package type and reloads the packages so the pager lands on that
     * package.
     */
    private void offerPopup(String link, String type) {
        Log.e("popup", "offer");
        dialogAd = new Dialog(this);
        dialogAd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAd.setCancelable(true);
        dialogAd.setCanceledOnTouchOutside(true);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with no parent, so the root's own layout size is not applied; the window width
        // and height set below decide the dialog size.
        View view = layoutInflater.inflate(R.layout.layout_offer, null);

        ImageView close = view.findViewById(R.id.close);
        ImageView imageAd = view.findViewById(R.id.imageAd);

        // Both listener methods return false, so Glide still sets the image or error drawable on
        // the view itself after logging.
        Glide.with(this).load(link).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                Log.e("exceptionglide", e.toString());
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                Log.e("glide", "ready");
                // The close icon is made visible and given its image only once the offer image has
                // loaded; after a failed load the dialog can still be closed by back or an outside
                // touch.
                close.setVisibility(View.VISIBLE);
                close.setImageDrawable(getResources().getDrawable(R.drawable.crossicns));
                return false;
            }
        }).into(imageAd);

        // The tap sets the offer fields before PackageAPI, because that method reads them while
        // parsing to choose the starting page.
        imageAd.setOnClickListener(v -> {
            dialogAd.dismiss();
            offerSelected = true;
            offertype = type;
            PackageAPI();
        });
        close.setOnClickListener(v -> {
            dialogAd.dismiss();

        });

        // Current window attributes are copied first so only width and height are changed, while
        // the transparent background lets the layout's own shape show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialogAd.getWindow();
        dialogAd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialogAd.setContentView(view);
        dialogAd.show();
    }

    /**
     * Creates the loading dialog, looks up the pager and buttons, sets their visibility from the
     * stored SP_TYPE and from case_, and wires the back arrow and skip button.
     */
    public void loadComponent() {

        // The dialog is dismissed right after creation and kept in mDialogLoading, made
        // cancelable.
        mDialogLoading = ZocUtils.ShowLoading(this);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mDialogLoading.setCancelable(true);

        viewPager = findViewById(R.id.viewpager_package_detail);
        skip = findViewById(R.id.skip);
        otherPayments = findViewById(R.id.otherPayments);
        tv_skip = findViewById(R.id.tv_skip);

        // For these six SP_TYPE values the subtitle is replaced with a re-registration message.
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EXP")
                || getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EP")
                || getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EPP")
                || getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EPE")
                || getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EGP")
                || getSharedPreferenceHelper().getString("SP_TYPE", "").equals("ECL")) {
            tv_skip.setText("Re-register your profile with Example Services\non membership plans");
        }
        backarrow = findViewById(R.id.back);

        // "register" is matched exactly and "login" ignoring case; both show skip and hide back
        // and other payments, and every other value, including the empty default, shows back and
        // other payments and hides skip.
        if (case_.equals("register")) {
            skip.setVisibility(View.VISIBLE);
            otherPayments.setVisibility(View.GONE);
            backarrow.setVisibility(View.GONE);
        } else if (case_.equalsIgnoreCase("login")) {
            skip.setVisibility(View.VISIBLE);
            otherPayments.setVisibility(View.GONE);

            backarrow.setVisibility(View.GONE);
        } else {
            backarrow.setVisibility(View.VISIBLE);
            otherPayments.setVisibility(View.VISIBLE);
            skip.setVisibility(View.GONE);
        }

        try {
            // getStringExtra returns null for an absent extra, so type may be null after this.
            type = getIntent().getStringExtra("type");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For SP_TYPE EON, ON, EX or FM, case "login" opens MyPage with the stored login id and
        // any other case calls onBackPressed, then the activity finishes; EX and FM also store
        // isLogedIn as true before opening MyPage. Any other SP_TYPE only calls onBackPressed.
        backarrow.setOnClickListener(view -> {
            try {
                if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EON")) {
                    try {
                        if (case_.equals("login")) {
                            Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

                        } else {
                            // If the overlay is showing, onBackPressed only hides it, but the
                            // finish call that follows still closes the activity.
                            onBackPressed();
                        }
                        finish();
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

                        } else {
                            onBackPressed();
                        }
                        finish();
                    } catch (Exception e) {

                    }
                } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EX")) {
                    if (case_.equals("login")) {
                        // For EX and FM the login flag is stored before MyPage is opened.
                        getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                        Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                        intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

                    } else {
                        onBackPressed();
                    }
                    finish();
                } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("FM")) {
                    if (case_.equals("login")) {
                        getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                        Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                        intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

                    } else {
                        onBackPressed();
                    }
                    finish();
                } else {
                    // With no explicit finish here, a tap while the overlay is visible only hides
                    // the overlay and a second tap leaves.
                    onBackPressed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        skip.setOnClickListener(this);
    }

    /**
     * Clears the package list, fetches packages for the stored login id and rebuilds each
     * PackageType with its features, details and coupons, then reads the coupon message and
     * status, rebuilds the pager and jumps to the chosen page.
     */
    public void PackageAPI() {
        // Clearing happens before the request, so until a response arrives the list is empty while
        // the current pager still holds its old fragments.
        packagesTypesArraylist.clear();
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();

        Call<JsonObject> callPackageRegister = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getPackages(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        callPackageRegister.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                try {
                    Log.e("Response", response.body().toString());
                    if (response != null) {
                        // ErrorCode "0" is the success case; the package array sits under
                        // Data.PackageDetails.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String msg = jsonObject.getString("ErrorCode");
                        if (msg.equals("0")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            JSONArray jsonArray = jsonObject1.getJSONArray("PackageDetails");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                PackagesType packagesType = new PackagesType();
                                // Each package must carry every key read below; a missing key
                                // throws, the outer catch ends processing, the pager is not
                                // rebuilt, and the list keeps only the packages parsed so far.
                                packagesType.setMagazineSubscription(jsonObject2.getString("MagazineSubscription"));
                                packagesType.setNumberofContacts(jsonObject2.getString("NumberofContacts"));
                                packagesType.setOfferPrice(jsonObject2.getString("OfferPrice"));
                                packagesType.setPackagePrice(jsonObject2.getString("PackagePrice"));
                                packagesType.setPackageTitle(jsonObject2.getString("PackageTitle"));
                                packagesType.setPackageType(jsonObject2.getString("PackageType"));
                                packagesType.setPackageValidity(jsonObject2.getString("PackageValidity"));
                                // Plan_feature is stored as its string form here and parsed as an
                                // array of feature and name pairs just below.
                                packagesType.setPlan_feature(jsonObject2.getString("Plan_feature"));

                                JSONArray jsonArray1 = jsonObject2.getJSONArray("Plan_feature");
                                ArrayList<PlanFeatures> planFeatures = new ArrayList<>();
                                for (int i2 = 0; i2 < jsonArray1.length(); i2++) {
                                    JSONObject jsonObject3 = jsonArray1.getJSONObject(i2);
                                    PlanFeatures pt = new PlanFeatures();
                                    pt.setFeature(jsonObject3.getString("feature"));
                                    pt.setName(jsonObject3.getString("name"));
                                    planFeatures.add(pt);
                                }

                                JSONArray plandetails_details = jsonObject2.getJSONArray("Plandetails_details");
                                ArrayList<PlanDetails> plandetales = new ArrayList<>();
                                for (int i2 = 0; i2 < plandetails_details.length(); i2++) {
                                    JSONObject jsonObject3 = plandetails_details.getJSONObject(i2);
                                    PlanDetails pt = new PlanDetails();
                                    pt.setFeature(jsonObject3.getString("feature"));
                                    pt.setName(jsonObject3.getString("name"));
                                    plandetales.add(pt);
                                }

                                packagesType.setPlanDetailArraylist(plandetales);
                                packagesType.setPlanFeaturesArraylist(planFeatures);

                                ArrayList<CouponCodedetails> couponCodedetailsArrayList = new ArrayList<>();

                                // Coupon details are optional per package: a missing key or an
                                // empty array gives an empty list.
                                if (jsonObject2.has("CouponCode_details")) {
                                    JSONArray jsonArray2 = jsonObject2.getJSONArray("CouponCode_details");
                                    if (jsonArray2.length() != 0) {
                                        for (int i2 = 0; i2 < jsonArray2.length(); i2++) {
                                            JSONObject jsonObject3 = jsonArray2.getJSONObject(i2);

                                            CouponCodedetails couponCodedetails = new CouponCodedetails();
                                            // couponcodeStatus must be a JSON boolean or a string
                                            // org.json can read as one, otherwise getBoolean
                                            // throws.
                                            couponCodedetails.setCouponCodedetails(jsonObject3.getBoolean("couponcodeStatus"));
                                            couponCodedetails.setCouponcode(jsonObject3.getString("Couponcode"));
                                            couponCodedetails.setPackagename(jsonObject3.getString("Package"));
                                            couponCodedetails.setAmount(jsonObject3.getString("Amount"));

                                            couponCodedetailsArrayList.add(couponCodedetails);
                                        }
                                    }
                                }

                                packagesType.setCouponCodedetailsArrayList(couponCodedetailsArrayList);

                                packagesTypesArraylist.add(packagesType);

                                // The scan runs after every add over the whole list so far, and
                                // the last matching title wins. With offertype "Gold" and packages
                                // Diamond Plus, Diamond, Gold, Celestial, the match appears once
                                // Gold is added at index 2, giving position 2, which later passes
                                // keep; with no match the position keeps its earlier value.
                                if (offerSelected == true) {
                                    for (int j = 0; j < packagesTypesArraylist.size(); j++) {
                                        if (packagesTypesArraylist.get(j).getPackageTitle().equals(offertype)) {
                                            Log.e("offer", offertype+"   "+packagesTypesArraylist.get(i).getPackageTitle()+" "+j);
                                            viewPagerposition = j;
                                        }
                                    }
                                } else {
                                    Log.e("default", "viewpager");
                                    viewPagerposition = 0;
                                }

                            }
                            // Both keys are required on Data; a non-blank message is shown in the
                            // coupon popup.
                            CoupenCodeMessage = jsonObject1.getString("CoupenCodeMessage");
                            CoupenCodeStaus = jsonObject1.getString("CoupenCodeStaus");

                            if (CoupenCodeMessage != null && !CoupenCodeMessage.trim().equals("")) {

                                popupcoupon(CoupenCodeMessage);
                            }
                            // Status is compared as the string "true"; only then is the coupon
                            // list cleared and refilled, otherwise the previous coupons stay,
                            // starting from an empty list.
                            if (CoupenCodeStaus.equals("true")) {

                                couponCodesArraylist.clear();

                                JSONArray jsonArray2 = jsonObject1.getJSONArray("CoupenCodeDetails");

                                for (int i = 0; i < jsonArray2.length(); i++) {
                                    JSONObject jsonObject3 = jsonArray2.getJSONObject(i);
                                    CouponCodede couponCodede = new CouponCodede();
                                    // "DiamondPlus" is stored as "Diamond Plus" so it equals the
                                    // name onPageSelected compares on page 0; other package names
                                    // are kept as sent.
                                    if (jsonObject3.getString("Package").equals("DiamondPlus")) {
                                        couponCodede.setPackageName("Diamond Plus");
                                    } else {
                                        couponCodede.setPackageName(jsonObject3.getString("Package"));
                                    }

                                    couponCodede.setFromdate(jsonObject3.getString("Fromdate"));
                                    couponCodede.setTodate(jsonObject3.getString("Todate"));
                                    couponCodede.setAmount(jsonObject3.getString("Amount"));

                                    couponCodesArraylist.add(couponCodede);
                                }
                            }

                            // The pager is rebuilt from the new list, then moved without animation
                            // to the page chosen during parsing.
                            setupViewPager();
                            viewPager.setCurrentItem(viewPagerposition, false);

                        } else {
                            // A session message on an error code opens the session expired dialog;
                            // other errors are dropped.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(Register_Packages_Activity.this, jsonObject.getString("Message"));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures are only logged, so the pager keeps its earlier state.
            @Override
            public void getError(Call<JsonObject> call, String errorCode) {
                Log.e("ERROR", errorCode);
            }
        }, callPackageRegister));
    }

    /**
     * Shows the coupon message in a dialog that only its button can close.
     */
    public void popupcoupon(String message) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.layout_couponcode, null);
        LiveButton btn = view.findViewById(R.id.submitbttnnv);
        TextView textView = view.findViewById(R.id.txt);

        textView.setText(message);
        btn.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();

            }
        });
        // With cancel off, back presses and outside touches leave the dialog open.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        // The width is set after show, so it applies to the window as shown.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Pages shared by setupViewPager, which fills it, and Adapter, which reads it by position and
     * size.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * Rebuilds the pages in list order and installs a fresh adapter, which replaces all pages the
     * pager showed before.
     */
    public void setupViewPager() {
        fragmentList.clear();
        // The adapter is created before the list is refilled, which works because it reads
        // fragmentList on every call rather than at construction.
        myAdapter = new Adapter(getSupportFragmentManager(), getLifecycle());

        for (int i = 0; i < packagesTypesArraylist.size(); i++) {
            // Each page gets 0 as its first argument and the package at the same index.
            fragmentList.add(PackagesViewPager.newInstance(0, packagesTypesArraylist.get(i)));
        }

        // Setting the adapter is what makes the pager read the refilled list; the current page is
        // then set by the caller.
        viewPager.setAdapter(myAdapter);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
    }

    /**
     * A visible celebration overlay takes the back press and is hidden; only when it is hidden
     * does back reach the default handling.
     */
    @Override
    public void onBackPressed() {
        if (binding.popupLayout.getVisibility() == View.VISIBLE) {
            binding.popupLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.skip:
                // From the register case, skip stores isLogedIn as true, opens the splash screen
                // with the stored login id and finishes; every other case follows the same SP_TYPE
                // rules as the back arrow.
                if (case_.equalsIgnoreCase("register")) {
                    getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                    Intent intent = new Intent(Register_Packages_Activity.this, Splash_Activity.class);
                    intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                    finish();
                } else {
                    try {
                        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EON")) {
                            try {
                                if (case_.equals("login")) {
                                    Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                                    intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                                } else {
                                    onBackPressed();
                                }
                                finish();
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

                                } else {
                                    onBackPressed();
                                }
                                finish();
                            } catch (Exception e) {

                            }
                        } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("EX")) {
                            if (case_.equals("login")) {
                                getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                                Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

                            } else {
                                onBackPressed();
                            }
                            finish();
                        } else if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("FM")) {
                            if (case_.equals("login")) {
                                getSharedPreferenceHelper().putBoolean("isLogedIn", true);
                                Intent intent = new Intent(Register_Packages_Activity.this, MyPage_Activity.class);
                                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

                            } else {
                                onBackPressed();
                            }
                            finish();
                        } else {
                            onBackPressed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Tab clicks post the page change to the main thread's queue with animation; diamond
            // 0, diamondPlus 1, gold 2, celestial 3.
            case R.id.diamond:
                new Handler().post(() -> {
                    viewPager.setCurrentItem(0, true);
                });
                break;
            case R.id.diamondPlus:
                new Handler().post(() -> {
                    viewPager.setCurrentItem(1, true);
                });
                break;
            case R.id.gold:
                new Handler().post(() -> {
                    viewPager.setCurrentItem(2, true);
                });
                break;
            case R.id.celestial:
                new Handler().post(() -> {
                    viewPager.setCurrentItem(3, true);
                });
                break;
            // The other payments button opens a menu whose items depend on SP_TYPE.
            case R.id.otherPayments:
                showPopup(view);
                break;
        }
    }

    /**
     * Serves pages straight from fragmentList, so the page count is always the list's current size
     * and each position returns the list's own fragment instance.
     */
    public class Adapter extends FragmentStateAdapter {
        public Adapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        /**
         * Appends to the same list that setupViewPager fills, so the new fragment sits after the
         * package pages.
         */
        public void addFragment(Fragment fragment) {
            fragmentList.add(fragment);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

    //other_payment_menu
    public void showPopup(View view) {

        // One intent is built per menu and each item adds its own extras; passing an ArrayList to
        // putExtra resolves to the Serializable overload.
        Intent intent = new Intent(Register_Packages_Activity.this, OtherPaymentActivity.class);
        intent.putExtra("valuesArray",premiumProfileList);

        // The listed SP_TYPE values get a one-item menu; any other value, including the empty
        // default, gets the four-item menu.
        switch (getSharedPreferenceHelper().getString("SP_TYPE", "")) {
            case "MA":
            case "NV":
            case "EPE":
            case "ESL":
            case "EBP":
            case "ON":
            case "EON":
            case "ECL":
            case "EDP":
            case "EX":
            case "EGP":
            case "EPM":
            case "EP":
            case "FM":
            case "EXP":
            case "EPP":
                PopupMenu popupMenu = new PopupMenu(this, view);
                popupMenu.setGravity(Gravity.END);

                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.otherPayments:
                            // This single item sends type "not" with key 0.
                            intent.putExtra("type", "not");
                            intent.putExtra("key", 0);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                            return true;
                        default:
                            return false;
                    }
                });
                popupMenu.inflate(R.menu.otherpaymentonly);
                popupMenu.show();
                break;
            // Here type is "paid" and key is 0 for premium profile, 1 for photo republish, 2 for
            // highlight profile and 3 for other payments.
            default:
                popupMenu = new PopupMenu(this, view);
                popupMenu.setGravity(Gravity.END);

                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.premiumProfile:
                            intent.putExtra("type", "paid");
                            intent.putExtra("key", 0);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                            return true;
                        case R.id.photoRepublish:
                            intent.putExtra("type", "paid");
                            intent.putExtra("key", 1);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                            return true;
                        case R.id.highlightProfile:
                            intent.putExtra("type", "paid");
                            intent.putExtra("key", 2);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                            return true;
                        case R.id.otherPayments:
                            intent.putExtra("type", "paid");
                            intent.putExtra("key", 3);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                            return true;
                        default:
                            return false;
                    }
                });
                popupMenu.inflate(R.menu.otherpaymentmenu);
                popupMenu.show();
        }
    }

    /**
     * Vibrates for 400 milliseconds, then shows a long snackbar anchored to the given toolbar with
     * the error colour as its background, applied right after show.
     */
    private void errorSnack(String message, Toolbar toolbar) {
        Vibrator vibrator = (Vibrator) Register_Packages_Activity.this.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(400);
        Snackbar snackbar = Snackbar.make(toolbar, message, Snackbar.LENGTH_LONG);
        snackbar.show();
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
    }
}
