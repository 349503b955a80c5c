/*
 * Part of the backend stand-in: the membership packages (plans, features and prices, by the member's
 * type), the offer, the coupons, the add-on payments and the payment pages.
 * The payment gateway is billing. Its stand-in is the payment page this server serves in place of the
 * gateway's (AppPrePayment*.aspx): it checks who pays and that the amount is a price the server gives
 * (offer or a coupon it knows), then always answers unpaid and sends the page on to the failure page.
 * Only tests set gatewayPays; then the gateway answers paid and the package is activated as the server
 * does on the gateway's confirmation (the member's type becomes the package's code).
 * Tables: "packages" {PackageType, PackageTitle, PackagePrice, OfferPrice, PackageValidity,
 * NumberofContacts, MagazineSubscription, rank, chat, videoCall, highlight}, "coupons" {Couponcode,
 * Package, Amount, Fromdate, Todate (yyyy-MM-dd), UserId (0: offered to all; else applied for that
 * member)}, "addons" {code, Title, Price, Description, Note}, "offers" {Type, OfferImage} and
 * "payments" {id, UserId, PackageType, purpose, Amount, Paymode, date, status (paid/unpaid/refused),
 * reason, reported}.
 */
package backend.handlers;

import backend.Backend;
import backend.Member;
import backend.Reply;
import backend.Request;
import backend.State;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvazo.app.BuildConfig;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class PackageHandlers {

    /** The billing stand-in answers paid only when a test sets this. */
    public static volatile boolean gatewayPays = false;

    static final String PACKAGES = "packages", COUPONS = "coupons", ADDONS = "addons", OFFERS = "offers", PAYMENTS = "payments";

    public void register() {
        Backend.on("Chavara/CH_Packagedetails", this::packages);
        Backend.on("Payment/Get_OfferDetails", this::offer);
        Backend.on("Payment/Get_OtherPaymentDetails", this::addons);
        Backend.on("Payment/PaymentStatus", this::paymentStatus);
        Backend.on("Payment/CH_TemporaryActivation", this::temporaryActivation);
        // The gateway's pages, served here in place of the gateway (PayU and CCAvenue).
        Backend.on("AppPrePaymentNew.aspx", this::gateway);
        Backend.on("AppPrePayment.aspx", this::gateway);
        Backend.on("payu_payment_congratulation.aspx", this::outcome);
        Backend.on("pau_failure.aspx", this::outcome);
        Backend.on("payment_congratulation.aspx", this::outcome);
        Backend.on("Payment.aspx", this::outcome);
    }

    // ---------------------------------------------------------------- the server's own data

    private static State state() {
        State s = Backend.state();
        if (!s.setting("packages.seeded", false)) {
            s.setSetting("packages.seeded", true);
            pkg(s, "PAP", "Diamond Plus", 6999, 1000, "12 Months", 150, true, 3, true, true, false);
            pkg(s, "PA", "Diamond", 4999, 0, "12 Months", 100, true, 2, true, false, false);
            pkg(s, "GP", "Gold", 2999, 500, "6 Months", 50, false, 1, true, false, false);
            pkg(s, "CL", "Celestial", 14999, 0, "12 Months", 300, true, 4, true, true, true);
            LocalDate today = LocalDate.now();
            JsonObject c = new JsonObject();
            c.addProperty("Couponcode", "PLUS1500");
            c.addProperty("Package", "DiamondPlus");
            c.addProperty("Amount", "1500");
            c.addProperty("Fromdate", today.minusDays(10).toString());
            c.addProperty("Todate", today.plusDays(20).toString());
            c.addProperty("UserId", 0);
            s.table(COUPONS).add(c);
            addon(s, "highlight", "Highlight Profile", 999, "Your profile shows highlighted at the top of the lists for 30 days.", "");
            addon(s, "republish", "Photo Republish", 299, "Your photos are published again as new to every member.", "");
            addon(s, "premium", "Premium Profile", 1999, "Your profile shows as a premium profile in the matches of every member.", "Valid for 3 months");
        }
        return s;
    }

    private static void pkg(State s, String code, String title, int price, int offer, String validity, int contacts,
                            boolean magazine, int rank, boolean chat, boolean videoCall, boolean highlight) {
        JsonObject p = new JsonObject();
        p.addProperty("PackageType", code);
        p.addProperty("PackageTitle", title);
        p.addProperty("PackagePrice", String.valueOf(price));
        p.addProperty("OfferPrice", String.valueOf(offer));
        p.addProperty("PackageValidity", validity);
        p.addProperty("NumberofContacts", String.valueOf(contacts));
        p.addProperty("MagazineSubscription", magazine ? "Yes" : "No");
        p.addProperty("rank", rank);
        p.addProperty("chat", chat);
        p.addProperty("videoCall", videoCall);
        p.addProperty("highlight", highlight);
        s.table(PACKAGES).add(p);
    }

    private static void addon(State s, String code, String title, int price, String description, String note) {
        JsonObject a = new JsonObject();
        a.addProperty("code", code);
        a.addProperty("Title", title);
        a.addProperty("Price", String.valueOf(price));
        a.addProperty("Description", description);
        a.addProperty("Note", note);
        s.table(ADDONS).add(a);
    }

    // ---------------------------------------------------------------- packages, coupons, offer, add-ons

    /** The rank of the package the member holds now; expired, free and unknown types hold none (0). */
    static int rank(Member m) {
        String type = "HD".equals(m.type) ? m.previousType : m.type;
        JsonObject p = pkg(type);
        return p == null ? 0 : p.get("rank").getAsInt();
    }

    static JsonObject pkg(String code) {
        for (JsonObject p : state().table(PACKAGES)) {
            if (p.get("PackageType").getAsString().equals(code)) return p;
        }
        return null;
    }

    /** Packages the member may buy: every package for a member without one, else only the higher ones. */
    static List<JsonObject> visible(Member m) {
        int current = rank(m);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : state().table(PACKAGES)) {
            if (p.get("rank").getAsInt() > current) list.add(p);
        }
        return list;
    }

    private static String key(String packageName) {
        return packageName.replace(" ", "").toLowerCase(Locale.ROOT);
    }

    /** Coupons valid today for the package: offered to all (personal false) or applied for the member (true). */
    static List<JsonObject> coupons(Member m, JsonObject pkg, boolean personal) {
        List<JsonObject> list = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (JsonObject c : state().table(COUPONS)) {
            int user = c.get("UserId").getAsInt();
            if (personal ? user != m.id : user != 0) continue;
            if (!key(c.get("Package").getAsString()).equals(key(pkg.get("PackageTitle").getAsString()))) continue;
            if (today.isBefore(LocalDate.parse(c.get("Fromdate").getAsString()))
                    || today.isAfter(LocalDate.parse(c.get("Todate").getAsString()))) continue;
            list.add(c);
        }
        return list;
    }

    private static String shown(String isoDate) {
        return LocalDate.parse(isoDate).format(DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.US));
    }

    private static JsonObject feature(String name, String feature) {
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("feature", feature);
        return f;
    }

    private Reply packages(Request r) {
        Member m = r.member();
        JsonArray details = new JsonArray();
        JsonArray offered = new JsonArray();
        String message = "";
        for (JsonObject p : visible(m)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"PackageType", "PackageTitle", "PackagePrice", "OfferPrice", "PackageValidity",
                    "NumberofContacts", "MagazineSubscription"}) {
                o.add(k, p.get(k));
            }
            JsonArray features = new JsonArray();
            features.add(feature("Validity", p.get("PackageValidity").getAsString()));
            features.add(feature("Contacts", p.get("NumberofContacts").getAsString()));
            features.add(feature("Magazine", p.get("MagazineSubscription").getAsString()));
            o.add("Plan_feature", features);
            // Six lines, name "true"/"false" as the plan has the feature or not.
            JsonArray plan = new JsonArray();
            plan.add(feature("true", "View " + p.get("NumberofContacts").getAsString() + " contact details"));
            plan.add(feature("true", "Send interest messages"));
            plan.add(feature(String.valueOf(p.get("chat").getAsBoolean()), "Chat with members"));
            plan.add(feature(String.valueOf(p.get("videoCall").getAsBoolean()), "Video call"));
            plan.add(feature(String.valueOf("Yes".equals(p.get("MagazineSubscription").getAsString())), "Magazine subscription"));
            plan.add(feature(String.valueOf(p.get("highlight").getAsBoolean()), "Highlighted profile"));
            o.add("Plandetails_details", plan);
            JsonArray applied = new JsonArray();
            for (JsonObject c : coupons(m, p, true)) {
                JsonObject a = new JsonObject();
                a.addProperty("couponcodeStatus", true);
                a.add("Couponcode", c.get("Couponcode"));
                a.add("Package", c.get("Package"));
                a.add("Amount", c.get("Amount"));
                applied.add(a);
                message = "Your coupon " + c.get("Couponcode").getAsString() + " is applied: you save \u20B9"
                        + c.get("Amount").getAsString() + " on " + p.get("PackageTitle").getAsString() + ".";
            }
            o.add("CouponCode_details", applied);
            details.add(o);
            for (JsonObject c : coupons(m, p, false)) {
                JsonObject a = new JsonObject();
                a.add("Package", c.get("Package"));
                a.addProperty("Fromdate", shown(c.get("Fromdate").getAsString()));
                a.addProperty("Todate", shown(c.get("Todate").getAsString()));
                a.add("Amount", c.get("Amount"));
                offered.add(a);
            }
        }
        JsonObject data = new JsonObject();
        data.add("PackageDetails", details);
        data.addProperty("CoupenCodeStaus", offered.size() > 0 ? "true" : "false");
        data.add("CoupenCodeDetails", offered);
        data.addProperty("CoupenCodeMessage", message);
        return Reply.ok("Success", data);
    }

    /** The offer image of a package the member may buy, or none. */
    private Reply offer(Request r) {
        List<JsonObject> visible = visible(r.member());
        for (JsonObject o : state().table(OFFERS)) {
            for (JsonObject p : visible) {
                if (p.get("PackageTitle").getAsString().equals(o.get("Type").getAsString())) return Reply.ok("Success", o);
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("Type", "");
        none.addProperty("OfferImage", "");
        return Reply.ok("Success", none);
    }

    private Reply addons(Request r) {
        r.member();
        JsonArray a = new JsonArray();
        for (JsonObject o : state().table(ADDONS)) {
            JsonObject row = new JsonObject();
            row.add("Title", o.get("Title"));
            row.addProperty("Price", "\u20B9" + o.get("Price").getAsString());
            row.add("Description", o.get("Description"));
            row.add("Note", o.get("Note"));
            a.add(row);
        }
        return Reply.ok("Success", a);
    }

    // ---------------------------------------------------------------- payment

    /** Amounts the server asks for what is bought: a package (offer or a known coupon), an add-on, or another payment. */
    static Set<Integer> prices(Member m, String type) {
        Set<Integer> prices = new LinkedHashSet<>();
        JsonObject p = pkg(type);
        if (p != null && visible(m).contains(p)) {
            int price = p.get("PackagePrice").getAsInt();
            List<JsonObject> applied = coupons(m, p, true);
            int personal = applied.isEmpty() ? 0 : applied.get(0).get("Amount").getAsInt();
            prices.add(price - p.get("OfferPrice").getAsInt() - personal);
            for (JsonObject c : coupons(m, p, false)) prices.add(price - c.get("Amount").getAsInt() - personal);
        }
        for (JsonObject a : state().table(ADDONS)) {
            if (a.get("code").getAsString().equals(type)) prices.add(a.get("Price").getAsInt());
        }
        return prices;
    }

    /**
     * The billing stand-in: who pays what, checked as the server checks the page's request, then the
     * gateway's answer (unpaid unless a test set gatewayPays). The page goes on to the success or
     * failure page of the gateway that was chosen.
     */
    private Reply gateway(Request r) {
        Member m = state().member(r.intField("UserId"));
        boolean payu = r.field("paymenttype").equalsIgnoreCase("Payu");
        JsonObject txn = settle(m != null && m.password.equals(r.field("UserPasswd")) ? m : null,
                r.field("PackageType"), r.field("purpose"), r.intField("Amount"), payu ? "PayU" : "CCavenue");
        String next = BuildConfig.ChavaraBase + ("paid".equals(txn.get("status").getAsString())
                ? (payu ? "payu_payment_congratulation.aspx" : "payment_congratulation.aspx")
                : (payu ? "pau_failure.aspx" : "Payment.aspx")) + "?txn=" + txn.get("id").getAsInt();
        return Reply.html("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + next + "\"></head><body>"
                + txn.get("reason").getAsString() + "</body></html>");
    }

    /** One payment at the gateway, kept in "payments": refused, unpaid, or paid and activated. */
    private static JsonObject settle(Member m, String type, String purpose, int amount, String paymode) {
        String status, reason;
        if (m == null) {
            status = "refused";
            reason = "The member could not be identified.";
        } else if (!("other".equals(type) ? amount > 0 && !purpose.trim().isEmpty() : prices(m, type).contains(amount))) {
            status = "refused";
            reason = "The amount does not match the price of " + type + " or a valid coupon.";
        } else if (!gatewayPays) {
            status = "unpaid";
            reason = "The payment was not completed.";
        } else {
            status = "paid";
            reason = "The payment was received.";
            activate(m, type);
        }
        JsonObject txn = new JsonObject();
        txn.addProperty("id", state().nextId());
        txn.addProperty("UserId", m == null ? 0 : m.id);
        txn.addProperty("PackageType", type);
        txn.addProperty("purpose", purpose);
        txn.addProperty("Amount", amount);
        txn.addProperty("Paymode", paymode);
        txn.addProperty("date", LocalDateTime.now().toString());
        txn.addProperty("status", status);
        txn.addProperty("reason", reason);
        txn.addProperty("reported", "");
        state().table(PAYMENTS).add(txn);
        return txn;
    }

    /** A paid package becomes the member's type, the type before it the previous one. */
    private static void activate(Member m, String type) {
        if (pkg(type) != null) {
            m.previousType = m.type;
            m.type = type;
        }
    }

    /** The gateway's success or failure page: the outcome of the payment it names. */
    private Reply outcome(Request r) {
        JsonObject txn = payment(r.intField("txn"));
        return Reply.html("<html><body><p>" + (txn == null ? "No such payment."
                : txn.get("reason").getAsString() + " Amount: \u20B9" + txn.get("Amount").getAsInt()) + "</p></body></html>");
    }

    private static JsonObject payment(int id) {
        for (JsonObject p : state().table(PAYMENTS)) {
            if (p.get("id").getAsInt() == id) return p;
        }
        return null;
    }

    /** The member's latest payment at the gateway, or null. */
    static JsonObject lastPayment(Member m) {
        JsonObject last = null;
        for (JsonObject p : state().table(PAYMENTS)) {
            if (p.get("UserId").getAsInt() == m.id) last = p;
        }
        return last;
    }

    /** The app reports the page it ended on; the server goes by the gateway's record, not by the report. */
    private Reply paymentStatus(Request r) {
        Member m = r.member();
        JsonObject last = lastPayment(m);
        if (last == null) return Reply.error("1", "No payment found.");
        last.addProperty("reported", r.field("SuccessStatus"));
        return "paid".equals(last.get("status").getAsString()) ? Reply.ok("Payment received.")
                : Reply.error("1", "Payment not received: " + last.get("reason").getAsString());
    }

    /** UPI: the app reports the payment; the package is activated only when the gateway has it paid. */
    private Reply temporaryActivation(Request r) {
        Member m = r.member();
        if (!Boolean.parseBoolean(r.field("SuccessStatus"))) return Reply.ok("Payment failure recorded.");
        JsonObject txn = settle(m, r.field("UserType"), "", r.intField("paymentAmount"), "UPI");
        txn.addProperty("reported", "true");
        return "paid".equals(txn.get("status").getAsString()) ? Reply.ok("Plan is activated on your profile")
                : Reply.error("1", txn.get("reason").getAsString());
    }
}
