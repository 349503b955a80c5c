/*
 * Exercises the payment, coupon and add-on screens against the backend, whose package handlers
 * also answer as the payment gateway. pay builds the payment screen, fetches the page it loads
 * over HTTP, pulls the next address out of that page and hands it to the WebView client as a page
 * start, the point at which the screen learns the outcome. It then polls the newest payments row
 * until its reported field is set. PackageHandlers.gatewayPays is a static switch shared by every
 * test, so tearDown clears it before stopping the backend. Prices are passed as 6999 minus a
 * discount: 1000 in the plain runs, the first coupon's amount otherwise.
 */
package com.pelvazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.CouponCodeActivity;
import com.pelvazo.app.architecture.registerPackages.activity.OtherPaymentActivity;
import com.pelvazo.app.architecture.registerPackages.models.CouponCodede;
import com.pelvazo.app.architecture.registerPackages.models.OtherPaymentDetails;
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

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;
import backend.Member;
import backend.handlers.PackageHandlers;

/** Paying for a package or an add-on at the billing stand-in, and the coupons it knows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentTest {

    /**
     * Logged in with type "FM", the type the unpaid and refused cases expect to stay unchanged.
     */
    private Member member;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        member = TestSupport.loggedInMember("anna", "F", "FM");
    }

    @After
    public void tearDown() {
        // The static flag would otherwise carry a paying gateway into later tests.
        PackageHandlers.gatewayPays = false;
        Backend.stop();
    }

    /**
     * PRICE is an int extra; Title is left empty and Type names the package or add-on being
     * bought.
     */
    static Intent payment(int price, String type) {
        return new Intent(RuntimeEnvironment.getApplication(), WebViewCCAvenueFinal.class)
                .putExtra("PRICE", price).putExtra("Title", "").putExtra("Type", type);
    }

    /**
     * Opens the payment screen, follows its page on this machine as the browser would, and waits for
     * the screen's report of the outcome; returns the gateway's record of the payment.
     */
    static JsonObject pay(Intent intent) throws Exception {
        // The screen loads its address during setup, so the last loaded URL is available at once
        // and must start with the app's base address.
        WebViewCCAvenueFinal screen = Robolectric.buildActivity(WebViewCCAvenueFinal.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(BuildConfig.ChavaraBase));
        String page;
        // The browser escapes the spaces the screen leaves in the address (the member's full name).
        try (InputStream in = new URL(url.replace(" ", "%20")).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The page names its next address as url=… ending in a double quote; the group captures
        // everything up to that quote.
        Matcher next = Pattern.compile("url=([^\"]+)\"").matcher(page);
        assertTrue(page, next.find());
        // Calling onPageStarted with that address plays the browser's navigation, which is what
        // drives the screen's outcome handling.
        shadowOf(web).getWebViewClient().onPageStarted(web, next.group(1), null);
        // Takes the newest payments row and waits until the screen's report has filled its
        // reported field.
        List<JsonObject> payments = Backend.state().table("payments");
        JsonObject last = payments.get(payments.size() - 1);
        TestSupport.waitFor(() -> !last.get("reported").getAsString().isEmpty());
        return last;
    }

    @Test
    public void paymentIsAnsweredUnpaidAndTheTypeStays() throws Exception {
        // The gateway does not pay by default, so the row stays "unpaid", the report is "false",
        // the type stays "FM" and the dialog speaks of failure.
        JsonObject payment = pay(payment(6999 - 1000, "PAP"));
        assertEquals("unpaid", payment.get("status").getAsString());
        assertEquals("false", payment.get("reported").getAsString());
        assertEquals("FM", member.type);
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.textmsg);
        assertTrue(text.getText().toString().contains("failed"));
    }

    @Test
    public void paidAtTheGatewayTheTypeBecomesThePackage() throws Exception {
        // With the gateway paying, the type becomes the package bought and previousType keeps
        // "FM".
        PackageHandlers.gatewayPays = true;
        JsonObject payment = pay(payment(6999 - 1000, "PAP"));
        assertEquals("paid", payment.get("status").getAsString());
        assertEquals("true", payment.get("reported").getAsString());
        assertEquals("PAP", member.type);
        assertEquals("FM", member.previousType);
    }

    /** The coupon list the packages screen hands to the coupon screen. */
    private ArrayList<CouponCodede> coupons() throws Exception {
        // Fetches the packages answer with the member's session; the coupon flag must read "true"
        // before its list is used.
        JsonObject body = new Retrofit_Helper().getRetrofitBuilder(member.sessionId).getPackages(member.id).execute().body();
        assertEquals("true", body.getAsJsonObject("Data").get("CoupenCodeStaus").getAsString());
        ArrayList<CouponCodede> list = new ArrayList<>();
        for (JsonElement e : body.getAsJsonObject("Data").getAsJsonArray("CoupenCodeDetails")) {
            JsonObject o = e.getAsJsonObject();
            CouponCodede c = new CouponCodede();
            // The backend's "DiamondPlus" is turned into "Diamond Plus", the name the coupon
            // screen later returns as MESSAGE.
            c.setPackageName(o.get("Package").getAsString().equals("DiamondPlus") ? "Diamond Plus" : o.get("Package").getAsString());
            c.setFromdate(o.get("Fromdate").getAsString());
            c.setTodate(o.get("Todate").getAsString());
            c.setAmount(o.get("Amount").getAsString());
            list.add(c);
        }
        return list;
    }

    /** Applies the first coupon on the coupon screen; returns its amount. */
    private int applyCoupon() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponCodeActivity.class)
                .putParcelableArrayListExtra("coupon", coupons());
        CouponCodeActivity screen = Robolectric.buildActivity(CouponCodeActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // A fixed measure and layout make the RecyclerView bind its rows; without them
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.applyCode).performClick();
        // The coupon screen finishes with result code 2, the package name and the amount as a
        // string; a non-integer amount makes parseInt throw.
        assertEquals(2, shadowOf(screen).getResultCode());
        assertEquals("Diamond Plus", shadowOf(screen).getResultIntent().getStringExtra("MESSAGE"));
        return Integer.parseInt(shadowOf(screen).getResultIntent().getStringExtra("AMT"));
    }

    @Test
    public void aCouponTheServerKnowsIsAppliedToThePrice() throws Exception {
        // The backend accepts the coupon, and the stored amount of 5499 means the first coupon
        // took 1500 off 6999.
        JsonObject payment = pay(payment(6999 - applyCoupon(), "PAP"));
        assertEquals("unpaid", payment.get("status").getAsString());
        assertEquals(5499, payment.get("Amount").getAsInt());
    }

    @Test
    public void aCouponTheServerNoLongerKnowsIsRefused() throws Exception {
        int amount = applyCoupon();
        // Clearing the coupons after the screen has applied one makes the backend refuse the
        // discounted price: the status is "refused" and the type stays "FM".
        Backend.state().table("coupons").clear();
        JsonObject payment = pay(payment(6999 - amount, "PAP"));
        assertEquals("refused", payment.get("status").getAsString());
        assertEquals("FM", member.type);
    }

    @Test
    public void anAddOnChosenIsPaidAtItsPrice() throws Exception {
        // Each add-on row is copied field by field into the model the add-on screen receives.
        JsonArray rows = new Retrofit_Helper().getRetrofitBuilder(member.sessionId).packageApi(member.id).execute()
                .body().getAsJsonArray("Data");
        ArrayList<OtherPaymentDetails> addons = new ArrayList<>();
        for (JsonElement e : rows) {
            OtherPaymentDetails d = new OtherPaymentDetails();
            d.setTitle(e.getAsJsonObject().get("Title").getAsString());
            d.setPrice(e.getAsJsonObject().get("Price").getAsString());
            d.setDescription(e.getAsJsonObject().get("Description").getAsString());
            d.setNote(e.getAsJsonObject().get("Note").getAsString());
            addons.add(d);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherPaymentActivity.class)
                .putExtra("valuesArray", addons).putExtra("type", "paid").putExtra("key", 0);
        Activity screen = Robolectric.buildActivity(OtherPaymentActivity.class, intent).setup().get();
        // Each idle lets work posted to the main looper run before the next check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Premium Profile", ((TextView) screen.findViewById(R.id.textViewTitle)).getText().toString());
        screen.findViewById(R.id.card_view_head).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView gateways = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 of the gateway choice dialog opens the payment screen tested above.
        shadowOf(gateways).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewCCAvenueFinal.class.getName(), started.getComponent().getClassName());
        // The started intent goes through the same pay flow; the add-on is recorded as "premium"
        // at 1999 and stays unpaid.
        JsonObject payment = pay(started);
        assertEquals("premium", payment.get("PackageType").getAsString());
        assertEquals(1999, payment.get("Amount").getAsInt());
        assertEquals("unpaid", payment.get("status").getAsString());
    }
}
