/*
 * Shows one profile's contact details inside PartnerProfileDetails_Activity, drawing each value
 * blurred until a server call lets the viewer see it. onCreateView fills the text views from the
 * first ContactDetails_Pojo in the arguments, blurs them and wires the dial and WhatsApp actions.
 * For paid members viewContactDetails then runs, either from onCreateView or from
 * setUserVisibleHint, depending on whether the view or the visibility change came first. If the
 * server answers Visible "true", popUpWarning asks for confirmation, and a yes runs getdetailsAPI,
 * which shows the balance counts, removes the blur and re-enables the contact icons. Members who
 * are not paid get the upgrade layout, whose button opens Register_Packages_Activity.
 */
package com.pelvazo.app.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Entities.ContactDetails_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.interfaces.onWarningpopUp;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds every view reference as a field so that onCreateView, setUserVisibleHint, the two network
 * callbacks and the dialog handlers can all switch the same views between blurred and clear and
 * between clickable and not.
 */
public class ContactDetails_Fragment extends BaseFragment implements View.OnClickListener {
    /**
     * Replaced in onCreateView by getArguments(), so this initial empty Bundle is never read.
     */
    Bundle bundle = new Bundle();
    /**
     * Together with fragmentVisible and fragmentOnCreated, these record the order in which
     * setUserVisibleHint and the view's creation happened; onCreateView reads the first two to
     * decide whether it must start the details call itself.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    /**
     * Set in onAttach by casting the host context, so the host activity must implement
     * onWarningpopUp or attaching throws ClassCastException.
     */
    onWarningpopUp onWarningpopUp;
    RelativeLayout contactdetails;
    /**
     * The current user's name from SP_USERNAME, placed into the prefilled WhatsApp greeting.
     */
    String userName;

    TextView count, noofprofiles, disText;
    /**
     * Parsed from the getdetailsAPI response: the balance after the colon and the daily profile
     * count after "of".
     */
    String availablebalanceStr, noofprofilesStr;
    LinearLayout countlayout, upgradelayout, linearLayout;
    Button upgrade;
    /**
     * userid must hold a number, because both server calls pass it through Integer.parseInt.
     */
    String loginid, type, userid;
    TextView mobilenoone, mobilnotwo, officeno, pincodeone, pincodetwo, Referencepersonname, preferedtimetocall, realtionshipwithcandidate, communicationaddress, residencephoneno, candidatepresentaddress, refpersonalph, facebook, linkedin, twitter, blog, googleplus;
    TextView whatsappNo;
    /**
     * Replaced by the "contactdetail" list from the arguments; only the element at index 0 is ever
     * read.
     */
    ArrayList<ContactDetails_Pojo> ContactDetails_Pojo_pojoArrayList = new ArrayList<>();
    /**
     * Placeholder text shown for any contact field whose value is an empty string.
     */
    String notm = "Not Mentioned";
    /**
     * The isResumed() call in setUserVisibleHint resolves to the Fragment method, not to this
     * field.
     */
    private boolean isResumed = false;
    /**
     * Created by popUpWarning and dismissed either by its own buttons or by a successful
     * getdetailsAPI response.
     */
    Dialog m_dialog;

    /**
     * Dial and WhatsApp icons beside the numbers; removeClicks and restoreClicks swap their
     * drawables between the locked and the usable look.
     */
    ImageView mobileNoOneImg, whatsappNoImg, mobileNoTwoImg, residencePhoneNoImg;

    public ContactDetails_Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement onWarningpopUp makes this cast throw ClassCastException
        // during attach.
        onWarningpopUp = (onWarningpopUp) context;
    }

    /**
     * Builds the view, fills it from the arguments and blurs every value; which layout is visible
     * depends on SP_TYPE, the paid-member flag and the host activity's magazine view type, checked
     * in that order so the later checks can override the earlier ones.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact_details_, container, false);

        residencePhoneNoImg = (ImageView) view.findViewById(R.id.residencephonenoImg);
        mobileNoOneImg = (ImageView) view.findViewById(R.id.mobilenooneImg);
        whatsappNoImg = (ImageView) view.findViewById(R.id.whatsappNoImg);
        mobileNoTwoImg = (ImageView) view.findViewById(R.id.mobilnotwoImg);

        whatsappNo = (TextView) view.findViewById(R.id.whatsappNo);
        communicationaddress = (TextView) view.findViewById(R.id.communicationaddress);
        pincodeone = (TextView) view.findViewById(R.id.pincodeone);
        // Read here rather than in the click handler, so a name change after the view is built is
        // not reflected in the WhatsApp message.
        userName = getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", "");
        pincodetwo = (TextView) view.findViewById(R.id.pincodetwo);
        residencephoneno = (TextView) view.findViewById(R.id.residencephoneno);
        officeno = (TextView) view.findViewById(R.id.officeno);
        mobilenoone = (TextView) view.findViewById(R.id.mobilenoone);
        disText = (TextView) view.findViewById(R.id.disText);
        mobilnotwo = (TextView) view.findViewById(R.id.mobilnotwo);
        preferedtimetocall = (TextView) view.findViewById(R.id.preferedtimetocall);
        Referencepersonname = (TextView) view.findViewById(R.id.Referencepersonname);
        realtionshipwithcandidate = (TextView) view.findViewById(R.id.realtionshipwithcandidate);
        countlayout = (LinearLayout) view.findViewById(R.id.countlayout);
        upgradelayout = (LinearLayout) view.findViewById(R.id.upgradelayout);
        linearLayout = (LinearLayout) view.findViewById(R.id.linearlayout);
        contactdetails = (RelativeLayout) view.findViewById(R.id.contactdetails);
        count = (TextView) view.findViewById(R.id.availablebalance);
        noofprofiles = (TextView) view.findViewById(R.id.noofprofiles);
        candidatepresentaddress = (TextView) view.findViewById(R.id.candidatepresentaddress);
        refpersonalph = (TextView) view.findViewById(R.id.refpersonalph);
        facebook = (TextView) view.findViewById(R.id.facebook);
        googleplus = (TextView) view.findViewById(R.id.googleplus);
        linkedin = (TextView) view.findViewById(R.id.linkedin);
        twitter = (TextView) view.findViewById(R.id.twitter);
        blog = (TextView) view.findViewById(R.id.blog);
        upgrade = (Button) view.findViewById(R.id.bt_upgrade);
        // getArguments() must be non-null and carry "contactdetail", "userid", "loginid" and
        // "type"; a missing Bundle throws NullPointerException on the next line and the view is
        // never built.
        bundle = getArguments();
        ContactDetails_Pojo_pojoArrayList = bundle.getParcelableArrayList("contactdetail");
        userid = bundle.getString("userid");
        loginid = bundle.getString("loginid");
        type = bundle.getString("type");

        // An "EXP" account type keeps the upgrade button but relabels it for re-registration and
        // swaps the explanatory text for the expired-account message.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            upgrade.setText("RE-REGISTER NOW");
            disText.setText(getActivity().getResources().getString(R.string.expcontactmsg));
        }
        // Locks the dial and WhatsApp views and shows the locked icons; getdetailsAPI reverses
        // this through restoreClicks.
        removeClicks();
        // True only when setUserVisibleHint(true) arrived before the fragment was resumed, so the
        // visible-and-resumed branch there never ran and this method must start the details call
        // or show the upgrade layout itself.
        if (!fragmentResume && fragmentVisible) {
            // Paid members go straight to the server check; everyone else sees only the upgrade
            // layout, with both the counts and the details hidden.
            if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
                viewContactDetails();
            } else {
                countlayout.setVisibility(View.GONE);
                contactdetails.setVisibility(View.GONE);
                upgradelayout.setVisibility(View.VISIBLE);
            }
        }
        // The host activity is cast to PartnerProfileDetails_Activity; any other host throws
        // ClassCastException here, which is logged and leaves the layout as set above.
        if (getActivity() != null)
            try {
                PartnerProfileDetails_Activity partnerProfileDetails_activity = (PartnerProfileDetails_Activity) getActivity();
                // A magazine view type other than "0" hides the details, the counts and the
                // upgrade button and shows that value as the message text; null or "0" leaves the
                // layout unchanged.
                if (partnerProfileDetails_activity.personalDetailsPojo != null && partnerProfileDetails_activity.personalDetailsPojo.getMagazineViewType() != null && !partnerProfileDetails_activity.personalDetailsPojo.getMagazineViewType().equals("0")) {
                    upgradelayout.setVisibility(View.VISIBLE);
                    countlayout.setVisibility(View.GONE);
                    contactdetails.setVisibility(View.GONE);
                    upgrade.setVisibility(View.GONE);
                    disText.setText(partnerProfileDetails_activity.personalDetailsPojo.getMagazineViewType());
                }
            } catch (Exception e) {
                Log.e("TAG", "onCreateView: Family mag ", e);
            }
        // Every value is blurred at creation regardless of membership, so the text stays
        // unreadable until getdetailsAPI clears each mask filter.
        applyBlurMaskFilter(communicationaddress, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(pincodeone, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(pincodetwo, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(residencephoneno, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(officeno, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(mobilenoone, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(mobilnotwo, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(preferedtimetocall, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(Referencepersonname, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(realtionshipwithcandidate, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(candidatepresentaddress, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(refpersonalph, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(facebook, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(googleplus, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(linkedin, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(twitter, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(blog, BlurMaskFilter.Blur.NORMAL);
        applyBlurMaskFilter(whatsappNo, BlurMaskFilter.Blur.NORMAL);

        // onClick acts only when the clicked view is the upgrade button; the number views'
        // listeners set here are replaced by the lambdas registered further down.
        mobilenoone.setOnClickListener(this);
        mobilnotwo.setOnClickListener(this);
        residencephoneno.setOnClickListener(this);
        officeno.setOnClickListener(this);
        upgrade.setOnClickListener(this);

        try {

            // Each field sits in its own try block, so a null getter value or an empty list
            // throws, is printed and leaves only that view with its layout text while the
            // remaining fields still fill in.
            if (ContactDetails_Pojo_pojoArrayList.get(0).getCommunicationaddress().isEmpty()) {
                communicationaddress.setText(notm);
            } else {
                communicationaddress.setText(ContactDetails_Pojo_pojoArrayList.get(0).getCommunicationaddress());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (ContactDetails_Pojo_pojoArrayList.get(0).getPincodeone().isEmpty()) {
                pincodeone.setText(notm);
            } else {
                pincodeone.setText(ContactDetails_Pojo_pojoArrayList.get(0).getPincodeone());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (ContactDetails_Pojo_pojoArrayList.get(0).getPincodetwo().isEmpty()) {
                pincodetwo.setText(notm);
            } else {
                pincodetwo.setText(ContactDetails_Pojo_pojoArrayList.get(0).getPincodetwo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // An empty residence number hides its dial icon as well as showing the placeholder, so
            // there is nothing to tap.
            if (ContactDetails_Pojo_pojoArrayList.get(0).getResidencephoneno().isEmpty()) {
                residencePhoneNoImg.setVisibility(View.GONE);
                residencephoneno.setText(notm);
            } else {
                // Non-empty numbers get the accent color to mark them as tappable.
                residencephoneno.setTextColor(Color.parseColor("#0AACB9"));
                String phoneNo = ContactDetails_Pojo_pojoArrayList.get(0).getResidencephoneno();
                // A number followed by a bracketed note, for example "12345 (Home)", is shown as
                // the underlined "12345 " with "(Home)" on a second line.
                if (phoneNo.contains("(")) {
                    // Each "(" becomes "~" so that split can cut at it; an existing "~" in the
                    // value is also treated as a cut point.
                    String firstPart = phoneNo.replace("(", "~").split("~")[0];
                    SpannableString str = new SpannableString(firstPart);
                    str.setSpan(new UnderlineSpan(), 0, str.length(), 0);
                    // Index 1 is the text between the first "(" and the next cut point; a value
                    // ending in "(" leaves split with a single element, and the
                    // ArrayIndexOutOfBoundsException is caught below with the view keeping its
                    // layout text.
                    residencephoneno.setText(TextUtils.concat(str, "\n(" + phoneNo.replace("(", "~").split("~")[1]));
                } else {
                    residencephoneno.setText(phoneNo);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (ContactDetails_Pojo_pojoArrayList.get(0).getOfficeno().isEmpty()) {
                officeno.setText(notm);
            } else {
                officeno.setText(ContactDetails_Pojo_pojoArrayList.get(0).getOfficeno());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // The mobile and WhatsApp numbers share one try block, so an exception while filling
            // the mobile number also skips filling the WhatsApp number.
            if (ContactDetails_Pojo_pojoArrayList.get(0).getMobilenoone().isEmpty()) {
                mobileNoOneImg.setVisibility(View.GONE);
                mobilenoone.setText(notm);
            } else {
                mobilenoone.setTextColor(Color.parseColor("#0AACB9"));
                String mobileNumberOne = ContactDetails_Pojo_pojoArrayList.get(0).getMobilenoone();
                if (mobileNumberOne.contains("(")) {

                    String firstPart = mobileNumberOne.replace("(", "~").split("~")[0];
                    SpannableString str = new SpannableString(firstPart);
                    str.setSpan(new UnderlineSpan(), 0, str.length(), 0);
                    mobilenoone.setText(TextUtils.concat(str, "\n(" + mobileNumberOne.replace("(", "~").split("~")[1]));

                } else {
                    mobilenoone.setText(mobileNumberOne);
                }
            }
            // The WhatsApp number is shown as is, with no bracket splitting or underline.
            if (ContactDetails_Pojo_pojoArrayList.get(0).getWhatsAppNo().isEmpty()) {
                whatsappNoImg.setVisibility(View.GONE);
                whatsappNo.setText(notm);
            } else {
                whatsappNo.setTextColor(Color.parseColor("#0AACB9"));
                whatsappNo.setText(ContactDetails_Pojo_pojoArrayList.get(0).getWhatsAppNo());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (ContactDetails_Pojo_pojoArrayList.get(0).getMobilnotwo().isEmpty()) {
                mobileNoTwoImg.setVisibility(View.GONE);
                mobilnotwo.setText(notm);
            } else {
                mobilnotwo.setTextColor(Color.parseColor("#0AACB9"));
                String mobileNumberTwo = ContactDetails_Pojo_pojoArrayList.get(0).getMobilnotwo();
                if (mobileNumberTwo.contains("(")) {
                    String firstPart = mobileNumberTwo.replace("(", "~").split("~")[0];
                    SpannableString str = new SpannableString(firstPart);
                    str.setSpan(new UnderlineSpan(), 0, str.length(), 0);
                    mobilnotwo.setText(TextUtils.concat(str, "\n(" + mobileNumberTwo.replace("(", "~").split("~")[1]));
                } else {
                    mobilnotwo.setText(mobileNumberTwo);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (ContactDetails_Pojo_pojoArrayList.get(0).getPreferedtimetocall().isEmpty()) {
                preferedtimetocall.setText(notm);
            } else {
                preferedtimetocall.setText(ContactDetails_Pojo_pojoArrayList.get(0).getPreferedtimetocall());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (ContactDetails_Pojo_pojoArrayList.get(0).getReferencepersonname().isEmpty()) {
                Referencepersonname.setText(notm);
            } else {
                Referencepersonname.setText(ContactDetails_Pojo_pojoArrayList.get(0).getReferencepersonname());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (ContactDetails_Pojo_pojoArrayList.get(0).getRealtionshipwithcandidate().isEmpty()) {
                realtionshipwithcandidate.setText(notm);
            } else {
                realtionshipwithcandidate.setText(ContactDetails_Pojo_pojoArrayList.get(0).getRealtionshipwithcandidate());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (ContactDetails_Pojo_pojoArrayList.get(0).getCandidatepresentaddress().isEmpty()) {
                candidatepresentaddress.setText(notm);
            } else {
                candidatepresentaddress.setText(ContactDetails_Pojo_pojoArrayList.get(0).getCandidatepresentaddress());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (ContactDetails_Pojo_pojoArrayList.get(0).getRefpersonalph().isEmpty()) {
                refpersonalph.setText(notm);
            } else {
                refpersonalph.setText(ContactDetails_Pojo_pojoArrayList.get(0).getRefpersonalph());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (ContactDetails_Pojo_pojoArrayList.get(0).getFacebook().isEmpty()) {
                facebook.setText(notm);
            } else {
                facebook.setText(ContactDetails_Pojo_pojoArrayList.get(0).getFacebook());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (ContactDetails_Pojo_pojoArrayList.get(0).getLinkedin().isEmpty()) {
                linkedin.setText(notm);
            } else {
                linkedin.setText(ContactDetails_Pojo_pojoArrayList.get(0).getLinkedin());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (ContactDetails_Pojo_pojoArrayList.get(0).getTwitter().isEmpty()) {
                twitter.setText(notm);
            } else {
                twitter.setText(ContactDetails_Pojo_pojoArrayList.get(0).getTwitter());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (ContactDetails_Pojo_pojoArrayList.get(0).getBlog().isEmpty()) {
                blog.setText(notm);
            } else {
                blog.setText(ContactDetails_Pojo_pojoArrayList.get(0).getBlog());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (ContactDetails_Pojo_pojoArrayList.get(0).getGoogleplus().isEmpty()) {
                googleplus.setText(notm);
            } else {
                googleplus.setText(ContactDetails_Pojo_pojoArrayList.get(0).getGoogleplus());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Dials only the part before the first "(", after validateNumber; ACTION_DIAL opens the
        // dialer with the number filled in rather than placing the call, so no call permission is
        // needed.
        mobilenoone.setOnClickListener(v -> {
            try {
                if (!ContactDetails_Pojo_pojoArrayList.get(0).getMobilenoone().isEmpty()) {
                    // The same "(" to "~" cut used for display, so a bracketed note is never
                    // passed to the dialer.
                    String s = ContactDetails_Pojo_pojoArrayList.get(0).getMobilenoone().replace("(", "~").split("~")[0];
                    String number = validateNumber(s);
                    // "00" is prefixed after validateNumber has removed any "+", so "+9198765" is
                    // dialed as "009198765".
                    Uri call = Uri.parse("tel:00" + number);
                    Intent surf = new Intent(Intent.ACTION_DIAL, call);
                    // Any exception, including one from an empty list or a missing dialer, is
                    // caught below and the tap does nothing.
                    startActivity(surf);
                }
            } catch (Exception e) {

            }
        });

        mobilnotwo.setOnClickListener(v -> {
            try {
                if (!ContactDetails_Pojo_pojoArrayList.get(0).getMobilnotwo().isEmpty()) {
                    String s = ContactDetails_Pojo_pojoArrayList.get(0).getMobilnotwo().replace("(", "~").split("~")[0];
                    String number = validateNumber(s);
                    Uri call = Uri.parse("tel:00" + number);
                    Intent surf = new Intent(Intent.ACTION_DIAL, call);
                    startActivity(surf);
                }
            } catch (Exception e) {

            }
        });
        residencephoneno.setOnClickListener(v -> {
            try {
                if (!ContactDetails_Pojo_pojoArrayList.get(0).getResidencephoneno().isEmpty()) {
                    String s = ContactDetails_Pojo_pojoArrayList.get(0).getResidencephoneno().replace("(", "~").split("~")[0];
                    String number = validateNumber(s);
                    Uri call = Uri.parse("tel:00" + number);
                    Intent surf = new Intent(Intent.ACTION_DIAL, call);
                    startActivity(surf);
                }

            } catch (Exception e) {

            }
        });
        // Opens a bottom sheet offering a normal call or a WhatsApp chat for the same number; the
        // sheet is rebuilt on every tap.
        whatsappNo.setOnClickListener(v -> {
            try {
                if (!ContactDetails_Pojo_pojoArrayList.get(0).getWhatsAppNo().isEmpty()) {
                    final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());
                    View sheetView = getActivity().getLayoutInflater().inflate(R.layout.fragment_history_menu_bottom, null);
                    LinearLayout phoneCalllayout = (LinearLayout) sheetView.findViewById(R.id.phoneCall);
                    LinearLayout whatsApp = (LinearLayout) sheetView.findViewById(R.id.whatsapp);
                    mBottomSheetDialog.setContentView(sheetView);
                    mBottomSheetDialog.show();
                    phoneCalllayout.setOnClickListener(v1 -> {
                        // The WhatsApp number is not cut at "(" before validateNumber, unlike the
                        // other dial handlers.
                        Uri call = Uri.parse("tel:00" + validateNumber(ContactDetails_Pojo_pojoArrayList.get(0).getWhatsAppNo()));
                        Intent surf = new Intent(Intent.ACTION_DIAL, call);
                        startActivity(surf);
                    });
                    // Opens a chat in the WhatsApp app through the public send URL with a
                    // prefilled greeting naming the current user.
                    whatsApp.setOnClickListener(v1 -> {
                        PackageManager packageManager = getActivity().getPackageManager();
                        Intent i = new Intent(Intent.ACTION_VIEW);

                        try {
                            String whatsAppNumber = ContactDetails_Pojo_pojoArrayList.get(0).getWhatsAppNo();
                            // Dashes are removed from the number, while spaces, "+" and brackets
                            // are kept; the greeting is URL-encoded as UTF-8 so that its spaces,
                            // dot and newline survive in the query string.
                            String url = "https://api.whatsapp.com/send?phone=" + (whatsAppNumber.contains("-") ? whatsAppNumber.replace("-", "") : whatsAppNumber) + "&text=" + URLEncoder.encode("Hi, My Wedbond ID is " + userName + ". I found that my profile matching with yours.\n", "UTF-8");
                            // Binding the intent to the WhatsApp package means the URL opens in
                            // the app and not in a browser.
                            i.setPackage("com.whatsapp");
                            i.setData(Uri.parse(url));
                            // Without an installed app to handle the intent, a toast asks the user
                            // to install it instead of starting an activity that would throw.
                            if (i.resolveActivity(packageManager) != null) {
                                getActivity().startActivity(i);
                            } else {
                                Toast.makeText(getContext(), "Please download and install whatsapp and Try again", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            } catch (Exception e) {

            }
        });
        // The icon repeats the residence-number dial handler so that tapping either the text or
        // the icon dials.
        residencePhoneNoImg.setOnClickListener(v -> {
            try {
                if (!ContactDetails_Pojo_pojoArrayList.get(0).getResidencephoneno().isEmpty()) {
                    String s = ContactDetails_Pojo_pojoArrayList.get(0).getResidencephoneno().replace("(", "~").split("~")[0];
                    String number = validateNumber(s);
                    Uri call = Uri.parse("tel:00" + number);
                    Intent surf = new Intent(Intent.ACTION_DIAL, call);
                    startActivity(surf);
                }

            } catch (Exception e) {

            }
        });
        // Same dial path as the first mobile number text view.
        mobileNoOneImg.setOnClickListener(v -> {
            try {
                if (!ContactDetails_Pojo_pojoArrayList.get(0).getMobilenoone().isEmpty()) {
                    String s = ContactDetails_Pojo_pojoArrayList.get(0).getMobilenoone().replace("(", "~").split("~")[0];
                    String number = validateNumber(s);
                    Uri call = Uri.parse("tel:00" + number);
                    Intent surf = new Intent(Intent.ACTION_DIAL, call);
                    startActivity(surf);
                }
            } catch (Exception e) {

            }
        });
        // Same dial path as the second mobile number text view.
        mobileNoTwoImg.setOnClickListener(v -> {
            try {
                if (!ContactDetails_Pojo_pojoArrayList.get(0).getMobilnotwo().isEmpty()) {
                    String s = ContactDetails_Pojo_pojoArrayList.get(0).getMobilnotwo().replace("(", "~").split("~")[0];
                    String number = validateNumber(s);
                    Uri call = Uri.parse("tel:00" + number);
                    Intent surf = new Intent(Intent.ACTION_DIAL, call);
                    startActivity(surf);
                }
            } catch (Exception e) {

            }
        });
        // Same bottom sheet as the WhatsApp number text view, offering a call or a chat.
        whatsappNoImg.setOnClickListener(v -> {
            try {
                if (!ContactDetails_Pojo_pojoArrayList.get(0).getWhatsAppNo().isEmpty()) {
                    final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());
                    View sheetView = getActivity().getLayoutInflater().inflate(R.layout.fragment_history_menu_bottom, null);
                    LinearLayout phoneCalllayout = (LinearLayout) sheetView.findViewById(R.id.phoneCall);
                    LinearLayout whatsApp = (LinearLayout) sheetView.findViewById(R.id.whatsapp);
                    mBottomSheetDialog.setContentView(sheetView);
                    mBottomSheetDialog.show();
                    phoneCalllayout.setOnClickListener(v1 -> {
                        Uri call = Uri.parse("tel:00" + validateNumber(ContactDetails_Pojo_pojoArrayList.get(0).getWhatsAppNo()));
                        Intent surf = new Intent(Intent.ACTION_DIAL, call);
                        startActivity(surf);
                    });

                    whatsApp.setOnClickListener(v1 -> {
                        PackageManager packageManager = getActivity().getPackageManager();
                        Intent i = new Intent(Intent.ACTION_VIEW);

                        try {
                            String whatsAppNumber = ContactDetails_Pojo_pojoArrayList.get(0).getWhatsAppNo();
                            String url = "https://api.whatsapp.com/send?phone=" + (whatsAppNumber.contains("-") ? whatsAppNumber.replace("-", "") : whatsAppNumber) + "&text=" + URLEncoder.encode("Hi, My Wedbond ID is " + userName + ". I found that my profile matching with yours.\n", "UTF-8");
                            i.setPackage("com.whatsapp");
                            i.setData(Uri.parse(url));
                            if (i.resolveActivity(packageManager) != null) {
                                getActivity().startActivity(i);
                            } else {
                                Toast.makeText(getContext(), "Please download and install whatsapp and Try again", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }

            } catch (Exception e) {

            }
        });
        return view;
    }

    /**
     * Handles the pager's visibility changes: when the fragment becomes visible while resumed it
     * runs the membership check now, otherwise it records the visibility so that onCreateView can
     * act on it later.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isResumed() means the views exist, so they can be re-blurred and the server check
        // started immediately.
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            // Re-blurs every value first, because an earlier successful getdetailsAPI may have
            // cleared the filters, so each visit needs a fresh confirmation before the details are
            // shown clearly.
            if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
                applyBlurMaskFilter(communicationaddress, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(pincodeone, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(pincodetwo, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(residencephoneno, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(officeno, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(mobilenoone, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(mobilnotwo, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(preferedtimetocall, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(Referencepersonname, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(realtionshipwithcandidate, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(candidatepresentaddress, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(refpersonalph, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(facebook, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(googleplus, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(linkedin, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(twitter, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(blog, BlurMaskFilter.Blur.NORMAL);
                applyBlurMaskFilter(whatsappNo, BlurMaskFilter.Blur.NORMAL);
                viewContactDetails();
                // Runs after the click listeners from onCreateView are in place, so the number
                // views and icons are left not clickable until restoreClicks runs.
                removeClicks();

            } else {
                countlayout.setVisibility(View.GONE);
                contactdetails.setVisibility(View.GONE);
                upgradelayout.setVisibility(View.VISIBLE);

            }
        } else if (isVisibleToUser) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated) {
            fragmentVisible = false;
            fragmentResume = false;
        }
    }


    /**
     * Sets the four number views and four icons not clickable and shows the locked telephone and
     * WhatsApp drawables; restoreClicks is the exact inverse.
     */
    private void removeClicks() {
        mobilenoone.setClickable(false);
        mobilnotwo.setClickable(false);
        residencephoneno.setClickable(false);
        whatsappNo.setClickable(false);
        residencePhoneNoImg.setClickable(false);
        mobileNoOneImg.setClickable(false);
        mobileNoTwoImg.setClickable(false);
        whatsappNoImg.setClickable(false);
        residencePhoneNoImg.setImageResource(R.drawable.ic_telephone3);
        mobileNoOneImg.setImageResource(R.drawable.ic_telephone3);
        mobileNoTwoImg.setImageResource(R.drawable.ic_telephone3);
        whatsappNoImg.setImageResource(R.drawable.whatsapp1);
    }

    /**
     * Asks the server whether the viewer may see this profile's contacts, sending the session ID
     * from SESSIONID plus the logged-in user ID, the profile's userid and type; a Visible value of
     * "true" leads to the confirmation dialog, and any other value leaves the details blurred.
     */
    private void viewContactDetails() {
        String logInid = getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "");
        Retrofit_Helper mWebService = new Retrofit_Helper();
        // SP_LOGINID defaults to 0 when absent, and a null or non-numeric userid throws
        // NumberFormatException here, before any request is sent.
        Call<JsonObject> mCall = mWebService.getRetrofitBuilder(logInid).viewcontactdetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), Integer.parseInt(userid), type, "0.0.0.0");
        // The request is sent on a clone of mCall, while mCall itself goes to ResponseHandler.
        mCall.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestType, Response<JsonObject> response) {
                if (!response.equals(null)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // ErrorCode "0" with a Message of "success", compared ignoring case, is
                        // the only path that reads Data; ErrorCode "0" with any other message
                        // shows that message in an error snackbar.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equalsIgnoreCase("success")) {
                                JSONObject jd = jsonObject.getJSONObject("Data");
                                // Visible is compared as the string "true"; any other value,
                                // including "True", shows nothing more.
                                String v = jd.getString("Visible");

                                if (v.equals("true")) {
                                    popUpWarning();
                                }
                            } else {
                                // A 400 ms vibration and a long error-colored snackbar show the
                                // server's message, anchored to linearLayout.
                                Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                                Snackbar mSnackbar = Snackbar.make(linearLayout, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                mSnackbar.show();
                                View sView = mSnackbar.getView();
                                sView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            }
                        } else {

                            // When the lowercased message contains the session string resource, a
                            // SessionExpiredDialogClass is created with that message; the
                            // vibration and snackbar still follow in either case.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                            Snackbar mSnackbar = Snackbar.make(linearLayout, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            mSnackbar.show();
                            View sView = mSnackbar.getView();
                            sView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
                    vibrator.vibrate(400);
                    Snackbar mSnackbar = Snackbar.make(linearLayout, "Something went wrong", Snackbar.LENGTH_LONG);
                    mSnackbar.show();
                    View sView = mSnackbar.getView();
                    sView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                }
            }

            // Network failures are only logged; the details stay blurred and no message is shown
            // to the user.
            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, mCall));
    }

    /**
     * Builds and shows a confirmation dialog without a title: yes calls getdetailsAPI, no re-blurs
     * every value and closes, and the close icon only closes.
     */
    private void popUpWarning() {
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.warning_popup, null);
        LinearLayout submitYestv = (LinearLayout) view.findViewById(R.id.submitYestv);
        LinearLayout submitNotv = (LinearLayout) view.findViewById(R.id.submitNotv);
        ImageView close_tv = (ImageView) view.findViewById(R.id.close_reminder);
        // The dialog stays open until getdetailsAPI succeeds and dismisses it; a failure leaves it
        // open with an error snackbar behind it.
        submitYestv.setOnClickListener(view1 -> {

            getdetailsAPI();


        });
        // Re-applies the blur to every value so that declining leaves the details unreadable
        // before the dialog closes.
        submitNotv.setOnClickListener(view12 -> {
            applyBlurMaskFilter(communicationaddress, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(pincodeone, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(pincodetwo, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(residencephoneno, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(officeno, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(mobilenoone, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(mobilnotwo, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(preferedtimetocall, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(Referencepersonname, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(realtionshipwithcandidate, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(candidatepresentaddress, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(refpersonalph, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(facebook, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(googleplus, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(linkedin, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(twitter, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(blog, BlurMaskFilter.Blur.NORMAL);
            applyBlurMaskFilter(whatsappNo, BlurMaskFilter.Blur.NORMAL);
            m_dialog.dismiss();
        });
        close_tv.setOnClickListener(view13 -> m_dialog.dismiss());
        m_dialog.setContentView(view);
        // Not cancelable, so back and outside taps do not close it; only its own three buttons or
        // a successful getdetailsAPI can.
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Shown only when the host's magazine view type is "0"; a null pojo or type, or any other
        // value, leaves it built but hidden, and a host that is not PartnerProfileDetails_Activity
        // falls into the catch, which shows it anyway.
        if (getActivity() != null)
            try {
                PartnerProfileDetails_Activity partnerProfileDetails_activity = (PartnerProfileDetails_Activity) getActivity();
                if (partnerProfileDetails_activity.personalDetailsPojo != null && partnerProfileDetails_activity.personalDetailsPojo.getMagazineViewType() != null && partnerProfileDetails_activity.personalDetailsPojo.getMagazineViewType().equals("0")) {
                    m_dialog.show();
                }
            } catch (Exception e) {
                m_dialog.show();
            }
    }

    /**
     * Calls AddContactCount with the same arguments as viewContactDetails; on success it closes
     * the dialog, fills the balance and profile counts, clears every blur and restores the dial
     * and WhatsApp controls.
     */
    private void getdetailsAPI() {
        String logInid = getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "");
        Retrofit_Helper mWebService = new Retrofit_Helper();
        // The same NumberFormatException rule for userid applies as in viewContactDetails.
        Call<JsonObject> mCall = mWebService.getRetrofitBuilder(logInid).AddContactCount(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), Integer.parseInt(userid), type, "0.0.0.0");
        mCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestType, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        Log.d("Response", response.body().toString());
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Unlike viewContactDetails, this comparison is case-sensitive, so
                            // only the exact message "success" unlocks the details.
                            if (jsonObject.getString("Message").equals("success")) {
                                JSONObject object = jsonObject.getJSONObject("Data");
                                // The dialog is closed and the layouts switched before parsing, so
                                // a malformed Balance or BalanceDailyCount throws into the catch
                                // with the details visible but still blurred and the controls
                                // still locked.
                                m_dialog.dismiss();
                                countlayout.setVisibility(View.VISIBLE);
                                contactdetails.setVisibility(View.VISIBLE);
                                upgradelayout.setVisibility(View.GONE);
                                String availableBalance = object.getString("Balance");
                                String nofProfiles = object.getString("BalanceDailyCount");
                                // Spaces are removed and the part after the first colon is kept;
                                // for example "Balance : 25" becomes "Balance:25", then "25",
                                // displayed as ": 25"; a value without a colon throws
                                // ArrayIndexOutOfBoundsException.
                                String[] ab = availableBalance.replace(" ", "").split(":");
                                availablebalanceStr = ab[1];
                                count.setText(": " + availablebalanceStr);
                                // Spaces are removed and the part before the first comma is split
                                // at "of", keeping the second piece; for example "Used 3 of 20,
                                // today" becomes "Used3of20", then "20", displayed as "20
                                // Profiles"; an earlier "of" in the text would change which piece
                                // is kept.
                                String df = nofProfiles.replace(" ", "").split(",")[0].replace(" ", "");
                                String[] np = df.split("of");
                                noofprofilesStr = np[1];
                                noofprofiles.setText(noofprofilesStr + " Profiles");
                                // Setting the mask filter to null removes the blur from each view;
                                // the software layer type set by applyBlurMaskFilter is kept.
                                communicationaddress.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                communicationaddress.getPaint().setMaskFilter(null);
                                pincodeone.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                pincodeone.getPaint().setMaskFilter(null);
                                pincodetwo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                pincodetwo.getPaint().setMaskFilter(null);
                                residencephoneno.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                residencephoneno.getPaint().setMaskFilter(null);
                                officeno.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                officeno.getPaint().setMaskFilter(null);
                                mobilenoone.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                mobilenoone.getPaint().setMaskFilter(null);
                                mobilnotwo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                mobilnotwo.getPaint().setMaskFilter(null);
                                whatsappNo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                whatsappNo.getPaint().setMaskFilter(null);
                                preferedtimetocall.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                preferedtimetocall.getPaint().setMaskFilter(null);
                                Referencepersonname.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                Referencepersonname.getPaint().setMaskFilter(null);
                                realtionshipwithcandidate.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                realtionshipwithcandidate.getPaint().setMaskFilter(null);
                                candidatepresentaddress.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                candidatepresentaddress.getPaint().setMaskFilter(null);
                                refpersonalph.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                refpersonalph.getPaint().setMaskFilter(null);
                                facebook.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                facebook.getPaint().setMaskFilter(null);
                                linkedin.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                linkedin.getPaint().setMaskFilter(null);
                                twitter.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                twitter.getPaint().setMaskFilter(null);
                                blog.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                blog.getPaint().setMaskFilter(null);
                                googleplus.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                googleplus.getPaint().setMaskFilter(null);
                                // Runs last, so the dial and WhatsApp controls unlock only after
                                // every blur has been cleared.
                                restoreClicks();
                            } else {
                                Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                                Snackbar mSnackbar = Snackbar.make(linearLayout, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                mSnackbar.show();
                                View sView = mSnackbar.getView();
                                sView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            }
                        } else {

                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                            Snackbar mSnackbar = Snackbar.make(linearLayout, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            mSnackbar.show();
                            View sView = mSnackbar.getView();
                            sView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, mCall));
    }

    /**
     * Makes the number views and icons clickable and swaps the icons to their usable drawables,
     * reversing removeClicks.
     */
    private void restoreClicks() {
        mobilenoone.setClickable(true);
        mobilnotwo.setClickable(true);
        residencephoneno.setClickable(true);
        whatsappNo.setClickable(true);
        residencePhoneNoImg.setClickable(true);
        mobileNoOneImg.setClickable(true);
        mobileNoTwoImg.setClickable(true);
        whatsappNoImg.setClickable(true);
        residencePhoneNoImg.setImageResource(R.drawable.ic_telephone2);
        mobileNoOneImg.setImageResource(R.drawable.ic_telephone2);
        mobileNoTwoImg.setImageResource(R.drawable.ic_telephone2);
        whatsappNoImg.setImageResource(R.drawable.whatsapp);
    }

    /**
     * Rewrites known prefix forms to a bare "91" and removes every "+" and "*", so the result can
     * follow the "00" prefix in a tel: URI; spaces, dashes and other characters are left in place.
     */
    private String validateNumber(String number) {
        // Longer patterns are checked before "91/0" because it is a substring of each of them, and
        // only the first match applies; for example "91/0-0123" becomes "91123", while plain
        // "91/0123" becomes "91123" through the last branch.
        if (number.contains("91/0/0")) {
            number = number.replace("91/0/0", "91");
        } else if (number.contains("91/0+91/0")) {
            number = number.replace("91/0+91/0", "91");
        } else if (number.contains("91/0-0")) {
            number = number.replace("91/0-0", "91");
        } else if (number.contains("91/0")) {
            number = number.replace("91/0", "91");
        }
        // Every "+" is removed, not only a leading one, so "+91 98" becomes "91 98".
        if (number.contains("+")) {
            number = number.replace("+", "");
        }
        if (number.contains("*")) {
            number = number.replace("*", "");
        }
        // A null argument throws NullPointerException at the first contains call; every caller
        // catches it or runs inside a caught block.
        return number;
    }

    /**
     * Blurs the text of a TextView by giving its paint a BlurMaskFilter; the view's text is
     * unchanged, only how it is drawn.
     */
    protected void applyBlurMaskFilter(TextView tv, BlurMaskFilter.Blur style) {
        // The radius of 15 pixels is wide enough that characters cannot be read.
        MaskFilter filter = new BlurMaskFilter(15, style);
        // BlurMaskFilter is not drawn under hardware acceleration, so the view must use a software
        // layer for the blur to show.
        tv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        tv.getPaint().setMaskFilter(filter);
    }

    /**
     * Only the upgrade button is handled; clicks on any other view that reach this listener do
     * nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.equals(upgrade)) {
            Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
            // The extra "userid" carries SP_LOGINID, the logged-in user's ID with a default of 0,
            // not the profile's userid, plus a "case" flag that the packages screen reads.
            i.putExtra("userid",getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case","case");
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        }
    }
}
