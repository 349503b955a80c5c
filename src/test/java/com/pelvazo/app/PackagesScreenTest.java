/*
 * Opens Register_Packages_Activity for member Anna with a chosen type and waits for the ViewPager2
 * of packages to fill. The title helper reads the plan name on the current page through the
 * pager's inner RecyclerView. The tests check how many packages each type is offered, that an
 * offer intent lands on the offered package, and a coupon flow. In that flow, CouponCodeActivity's
 * result is fed back by hand, the discounted price is checked, a gateway is picked, and the
 * payment started in WebViewCCAvenueFinal is settled through PaymentTest.pay, leaving the member's
 * type unchanged.
 */
package com.pelvazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.pelvazo.app.architecture.registerPackages.activity.CouponCodeActivity;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.architecture.registerPackages.paymentActivity.WebViewCCAvenueFinal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Member;

/** The packages screen, as the upgrade buttons open it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackagesScreenTest {

    private Member member;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        member = TestSupport.member("anna", "F", "FM");
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private Register_Packages_Activity open(String type) {
        // The type is set before logIn so the login carries it, and the screen lists packages
        // according to it.
        member.type = type;
        TestSupport.logIn(member);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Register_Packages_Activity.class)
                .putExtra("userid", member.id).putExtra("case", "case");
        Register_Packages_Activity screen = Robolectric.buildActivity(Register_Packages_Activity.class, intent).setup().visible().get();
        ViewPager2 pager = screen.findViewById(R.id.viewpager_package_detail);
        // Packages load asynchronously, so the pager has no adapter until they arrive.
        TestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0);
        return screen;
    }

    private static String title(Register_Packages_Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = screen.findViewById(R.id.viewpager_package_detail);
        // ViewPager2's first child is its internal RecyclerView holding the bound pages; the
        // looper is idled first so the current page is laid out.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        return ((TextView) page.findViewById(R.id.package_planname)).getText().toString();
    }

    @Test
    public void packagesAreListedByTheMembersType() {
        Register_Packages_Activity free = open("FM");
        ViewPager2 pager = free.findViewById(R.id.viewpager_package_detail);
        // FM is offered four packages, opening on Diamond Plus, while GP is offered three.
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals("Diamond Plus", title(free));

        // A Gold member is offered only the packages above Gold.
        Register_Packages_Activity gold = open("GP");
        pager = gold.findViewById(R.id.viewpager_package_detail);
        assertEquals(3, pager.getAdapter().getItemCount());
    }

    @Test
    public void aTappedOfferOpensThePackagesOnTheOfferedPackage() {
        // open is not used here, so the member keeps the FM type from setUp and no userid extra is
        // sent.
        TestSupport.logIn(member);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Register_Packages_Activity.class)
                .putExtra("case", "case").putExtra("NewOffer", "NewOffer").putExtra("OfferSelected", "OfferSelected").putExtra("OfferType", "Gold");
        Register_Packages_Activity screen = Robolectric.buildActivity(Register_Packages_Activity.class, intent).setup().visible().get();
        ViewPager2 pager = screen.findViewById(R.id.viewpager_package_detail);
        TestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0);
        assertEquals("Gold", title(screen));
    }

    @Test
    public void couponAppliedThenPaymentComesBackUnpaid() throws Exception {
        Register_Packages_Activity screen = open("FM");
        View offer = screen.findViewById(R.id.offer);
        assertEquals(View.VISIBLE, offer.getVisibility());
        offer.performClick();
        // The offer button starts CouponCodeActivity for a result; Robolectric only records it, so
        // the test builds that activity from the same intent.
        Intent toCoupons = shadowOf(screen).getNextStartedActivityForResult().intent;
        CouponCodeActivity coupons = Robolectric.buildActivity(CouponCodeActivity.class, toCoupons).setup().visible().get();
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.applyCode).performClick();
        // Robolectric does not route results between activities, so the coupon screen's result
        // code and intent are delivered to the packages screen by hand.
        shadowOf(screen).receiveResult(toCoupons, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertTrue(((TextView) screen.findViewById(R.id.msg2)).getText().toString().contains("1500"));

        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = screen.findViewById(R.id.viewpager_package_detail);
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        // After the coupon, the first package shows the discounted price 5499 with the rupee sign
        // and a trailing /-.
        assertEquals("\u20B9 5499 /-", ((TextView) page.findViewById(R.id.tvNewPrice)).getText().toString());
        page.findViewById(R.id.btAddOrder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView gateways = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Gateway item 1 is the one expected to start WebViewCCAvenueFinal.
        shadowOf(gateways).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewCCAvenueFinal.class.getName(), started.getComponent().getClassName());
        // PaymentTest.pay settles the started payment and returns its record; since the status is
        // unpaid, the member stays FM.
        JsonObject payment = PaymentTest.pay(started);
        assertEquals(5499, payment.get("Amount").getAsInt());
        assertEquals("unpaid", payment.get("status").getAsString());
        assertEquals("FM", member.type);
    }
}
