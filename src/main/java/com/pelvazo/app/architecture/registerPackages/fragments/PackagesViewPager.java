/*
 * Renders one subscription package card from a PackagesType passed in the fragment arguments, and
 * starts payment for it. onCreateView fills the card: the plan name, the price, the offer price
 * and coupon discount, six feature rows and a plan icon, and it labels the action button from
 * user-type codes in shared preferences. A tap on the card or the button runs bottomdialog, which
 * works out the payable amount into newPriice and opens one of two payment screens. A separate UPI
 * path (paymentPopup, payUsingUpi, onActivityResult) parses the UPI app's reply and reports it
 * through autoActivationCall. autoActivationCall reuses newPriice and the stored
 * selectedPackageType, so bottomdialog must run before it.
 */
package com.pelvazo.app.architecture.registerPackages.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.models.CouponCodedetails;
import com.pelvazo.app.architecture.registerPackages.models.PackagesType;
import com.pelvazo.app.architecture.registerPackages.models.PlanDetails;
import com.pelvazo.app.architecture.registerPackages.paymentActivity.WebViewActivity;
import com.pelvazo.app.architecture.registerPackages.paymentActivity.WebViewCCAvenueFinal;
import com.pelvazo.app.helper.AppConstant;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Fragment for one pager page; it expects its arguments to come from newInstance so that the
 * "Packages" key holds a PackagesType.
 */
@SuppressLint("SetTextI18n")
public class PackagesViewPager extends BaseFragment implements View.OnClickListener {

    TextView tvPrice, tvMonths, package_planname;
    Button btAddOrder;
    PackagesType packagesType;
    TextView percentageOffer;
    TextView textViewContact1, textViewContact2, textViewContact3,
            textViewContact4, textViewContact5, textViewContact6, tvNewPrice;
    ImageView imageContact0, imageContact1, imageContact2, imageContact3, imageContact4, imageContact5, imageContact00,
            imageContact11, imageContact22, imageContact33, imageContact44, imageContact55;
    CardView cardViewRegister;
    LinearLayoutManager mlayoutmanager;
    ImageView imTriangle, tab1;
    CardView parentClicked;
    View view_strike;
    /**
     * Payable amount, set by bottomdialog; the payment intents and autoActivationCall both read
     * it.
     */
    int newPriice = 0;
    /**
     * Request code passed to startActivityForResult in payUsingUpi and matched in
     * onActivityResult.
     */
    final int UPI_PAYMENT = 0;
    String name = "Sample Trust";
    String upiId = "payments@examplebank";
    /**
     * Shared by paymentPopup and autoActivatedMessagePopup; each call replaces the previous dialog
     * reference.
     */
    Dialog m_dialog;
    /**
     * Static, so every instance shares it and the latest newInstance call overwrites it; the
     * dialog listener's parameter of the same name hides it.
     */
    private static int position = -1;

    public PackagesViewPager() {
        // Required empty public constructor
    }

    /**
     * Puts the position and the serialized package into the arguments Bundle; onCreateView reads
     * "Packages" back from there.
     */
    public static PackagesViewPager newInstance(int position, PackagesType packagesType) {
        PackagesViewPager.position = position;
        PackagesViewPager fragment = new PackagesViewPager();
        Bundle args = new Bundle();
        args.putInt("pos", position);
        args.putSerializable("Packages", packagesType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_packages_view_pager, container, false);
        // Binds the feature text and icon views that the feature loop below uses, so it has to run
        // before that loop.
        initValues(view);

        package_planname = view.findViewById(R.id.package_planname);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvMonths = view.findViewById(R.id.tvMonths);
        parentClicked = view.findViewById(R.id.parentClicked);
        parentClicked.setOnClickListener(this);
        percentageOffer = view.findViewById(R.id.percentageOffer);
        package_planname = view.findViewById(R.id.package_planname);
        imTriangle = view.findViewById(R.id.imgTriangle);
        tab1 = view.findViewById(R.id.tab1);
        view_strike = view.findViewById(R.id.view_strike);
        tvNewPrice = view.findViewById(R.id.tvNewPrice);

        btAddOrder = view.findViewById(R.id.btAddOrder);
        btAddOrder.setOnClickListener(this);
        // Both codes are trimmed, so stray spaces around a stored code still match the literals
        // below; a missing key gives an empty string, which goes to the final else.
        String typee = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").trim();
        String prevtypee = getSharedPreferenceHelper(getActivity()).getString("SP_PREVTYPE", "").trim();
        Log.e("typee=", typee + "  " + getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false) + " " + prevtypee);
        // The first matching branch wins: the paid-member flag is checked only when the type is in
        // neither the first list nor "MA", and "NV" is checked only after that.
        if (typee.equals("EP") || typee.equals("EPE") || typee.equals("EPM")|| typee.equals("EPP") || typee.equals("ESL")
                || typee.equals("EGP") || typee.equals("ECL") || typee.equals("EXP")) {
            btAddOrder.setText("RE-REGISTER NOW");
        } else if (typee.equals("MA")) {
            btAddOrder.setText("UPGRADE NOW");
        } else if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            btAddOrder.setText("RE-REGISTER NOW");
        } else if (typee.equals("NV")) {
            // For "NV", the previous type picks the label; for example, prevtypee "GP" gives
            // RE-REGISTER and an empty prevtypee gives UPGRADE.
            if (!prevtypee.isEmpty()) {
                if (prevtypee.equals("PA") || prevtypee.equals("PAE") || prevtypee.equals("PAP") || prevtypee.equals("GP")
                        || prevtypee.equals("CL") || prevtypee.equals("HD")) {
                    btAddOrder.setText("RE-REGISTER NOW");
                } else {
                    btAddOrder.setText("UPGRADE NOW");
                }
            } else {
                btAddOrder.setText("UPGRADE NOW");
            }
        } else {
            btAddOrder.setText("UPGRADE NOW");
        }
        // Runs after the whole chain and overrides whatever label it set for this one pair of
        // codes.
        if (typee.equals("HD") && prevtypee.equals("MA")) {
            btAddOrder.setText("UPGRADE NOW");
        }

        mlayoutmanager = new LinearLayoutManager(getActivity());
        // getOfferPrice and getPackagePrice must be non-null numeric strings from here on, because
        // they are compared and passed to Integer.parseInt, which throws on non-numeric text.
        packagesType = (PackagesType) getArguments().getSerializable("Packages");



        package_planname.setText(packagesType.getPackageTitle());
        tvPrice.setText(AppConstant.RUPEE_SYMBOL + " " + packagesType.getPackagePrice() + " /-");
        tvMonths.setText(packagesType.getPackageValidity());
        // An offer of "0" or blank means no discount: the strike line and the new price are hidden
        // and only the list price shows.
        if (packagesType.getOfferPrice().equals("0") || packagesType.getOfferPrice().trim().isEmpty()) {
            imTriangle.setVisibility(View.GONE);
            percentageOffer.setText("");
            view_strike.setVisibility(View.GONE);
            tvNewPrice.setVisibility(View.GONE);
        } else {
            view_strike.setVisibility(View.VISIBLE);
            tvNewPrice.setVisibility(View.VISIBLE);
            tvPrice.setTextSize(18);
            // New price is list price minus offer amount; for example, price "5000" with offer
            // "1000" shows "1000 off" and a new price of 4000.
            int offer = Integer.parseInt(packagesType.getPackagePrice())
                    - Integer.parseInt(packagesType.getOfferPrice());
            percentageOffer.setText(AppConstant.RUPEE_SYMBOL + " " + packagesType.getOfferPrice() + " off");
            tvNewPrice.setText(AppConstant.RUPEE_SYMBOL + " " + offer + " /-");
        }
        // This block runs after the offer block and can overwrite its result; a null or empty
        // coupon list leaves the offer display as it was.
        if (packagesType.getCouponCodedetailsArrayList() != null)
            if (packagesType.getCouponCodedetailsArrayList().size() != 0) {
                // A valid first coupon hides the offer badge but keeps the strike-through, because
                // the shown new price already includes the coupon.
                if (packagesType.getCouponCodedetailsArrayList().get(0).isCouponCodedetails()) {
                    imTriangle.setVisibility(View.GONE);
                    percentageOffer.setText("");
                    view_strike.setVisibility(View.VISIBLE);
                    tvNewPrice.setVisibility(View.VISIBLE);
                    tvPrice.setTextSize(18);
                    if (packagesType.getOfferPrice().equals("0") || packagesType.getOfferPrice().trim().isEmpty()) {
                        int offer = 0;
                        // Coupon only: for example, 5000 minus a coupon amount of 500 gives 4500.
                        offer = Integer.parseInt(packagesType.getPackagePrice()) - Integer.parseInt(packagesType.getCouponCodedetailsArrayList().get(0).getAmount());
                        tvNewPrice.setText(AppConstant.RUPEE_SYMBOL + " " + offer + " /-");
                        Log.e("NewPrice", offer + "");
                    } else {
                        // Offer and coupon stack: 5000 - 1000 - 500 = 3500.
                        int offer = Integer.parseInt(packagesType.getPackagePrice()) - Integer.parseInt(packagesType.getOfferPrice()) - Integer.parseInt(packagesType.getCouponCodedetailsArrayList().get(0).getAmount());
                        tvNewPrice.setText(AppConstant.RUPEE_SYMBOL + " " + offer + " /-");
                    }
                } else if (packagesType.getOfferPrice().equals("0") || packagesType.getOfferPrice().trim().isEmpty()) {
                    imTriangle.setVisibility(View.GONE);
                    percentageOffer.setText("");
                    view_strike.setVisibility(View.GONE);
                    tvNewPrice.setVisibility(View.GONE);
                    Log.e("NewPrice4234", "");
                } else {
                    view_strike.setVisibility(View.VISIBLE);
                    tvNewPrice.setVisibility(View.VISIBLE);
                    tvPrice.setTextSize(18);
                    int offer = Integer.parseInt(packagesType.getPackagePrice())
                            - Integer.parseInt(packagesType.getOfferPrice());
                    percentageOffer.setText(AppConstant.RUPEE_SYMBOL + " " + packagesType.getOfferPrice() + " off");
                    tvNewPrice.setText(AppConstant.RUPEE_SYMBOL + " " + offer + " /-");
                    Log.e("NewPricedsf", offer + "");
                }
            }


        // The plan detail list must hold at least six entries, or these get calls throw
        // IndexOutOfBoundsException.
        textViewContact1.setText(packagesType.getPlanDetailArraylist().get(0).getFeature());
        textViewContact2.setText(packagesType.getPlanDetailArraylist().get(1).getFeature());
        textViewContact3.setText(packagesType.getPlanDetailArraylist().get(2).getFeature());
        textViewContact4.setText(packagesType.getPlanDetailArraylist().get(3).getFeature());
        textViewContact5.setText(packagesType.getPlanDetailArraylist().get(4).getFeature());
        textViewContact6.setText(packagesType.getPlanDetailArraylist().get(5).getFeature());


        // Only the exact string "false" swaps a row's default icon for its alternate icon; any
        // other status keeps the default visibility from the layout.
        for (int i = 0; i < 6; i++) {
            if (packagesType.getPlanDetailArraylist().get(i).getStatus().equals("false")) {
                switch (i) {
                    case 0:
                        imageContact0.setVisibility(View.GONE);
                        imageContact00.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        imageContact1.setVisibility(View.GONE);
                        imageContact11.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        imageContact2.setVisibility(View.GONE);
                        imageContact22.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        imageContact3.setVisibility(View.GONE);
                        imageContact33.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        imageContact4.setVisibility(View.GONE);
                        imageContact44.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        imageContact5.setVisibility(View.GONE);
                        imageContact55.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        // Only these four exact titles set an icon; any other title keeps the layout's default
        // image in tab1.
        switch (packagesType.getPackageTitle()) {
            case "Diamond":
                tab1.setImageResource(R.drawable.ic_diamond_box);
                break;
            case "Celestial":
                tab1.setImageResource(R.drawable.ic_celestial_box);
                break;
            case "Gold":
                tab1.setImageResource(R.drawable.ic_gold_box);
                break;
            case "Diamond Plus":
                tab1.setImageResource(R.drawable.ic_da01);
                break;
        }


        return view;
    }

    /**
     * Looks up the six feature labels, the register card and both icon sets (default and
     * alternate) by resource id.
     */
    private void initValues(View view) {

        textViewContact1 = view.findViewById(R.id.textViewContact1);
        textViewContact2 = view.findViewById(R.id.textViewContact2);
        textViewContact3 = view.findViewById(R.id.textViewContact3);
        textViewContact4 = view.findViewById(R.id.textViewContact4);
        textViewContact5 = view.findViewById(R.id.textViewContact5);
        textViewContact6 = view.findViewById(R.id.textViewContact6);
        cardViewRegister = view.findViewById(R.id.cardViewRegister);

        imageContact0 = view.findViewById(R.id.imageContact0);
        imageContact1 = view.findViewById(R.id.imageContact1);
        imageContact2 = view.findViewById(R.id.imageContact2);
        imageContact3 = view.findViewById(R.id.imageContact3);
        imageContact4 = view.findViewById(R.id.imageContact4);
        imageContact5 = view.findViewById(R.id.imageContact5);

        imageContact00 = view.findViewById(R.id.imageContact00);
        imageContact11 = view.findViewById(R.id.imageContact11);
        imageContact22 = view.findViewById(R.id.imageContact22);
        imageContact33 = view.findViewById(R.id.imageContact33);
        imageContact44 = view.findViewById(R.id.imageContact44);
        imageContact55 = view.findViewById(R.id.imageContact55);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The card and the button share this listener, so both open the same payment-type dialog.
        if (id == R.id.btAddOrder || id == R.id.parentClicked) {
            bottomdialog();
        }

    }

    /**
     * Repeats the price math of onCreateView so that the amount charged matches the new price
     * shown; a change to one formula needs the same change in the other. Without a valid coupon
     * and without an offer, the full list price is charged.
     */
    public void bottomdialog() {
        if (packagesType.getCouponCodedetailsArrayList() != null) {
            if (packagesType.getCouponCodedetailsArrayList().size() != 0) {
                if (packagesType.getCouponCodedetailsArrayList().get(0).isCouponCodedetails()) {

                    if (packagesType.getOfferPrice().equals("0") || packagesType.getOfferPrice().trim().isEmpty()) {
                        newPriice = Integer.parseInt(packagesType.getPackagePrice()) - Integer.parseInt(packagesType.getCouponCodedetailsArrayList().get(0).getAmount());
                    } else {
                        newPriice = Integer.parseInt(packagesType.getPackagePrice()) - Integer.parseInt(packagesType.getOfferPrice())
                                - Integer.parseInt(packagesType.getCouponCodedetailsArrayList().get(0).getAmount());
                    }
                } else if (packagesType.getOfferPrice().equals("0") || packagesType.getOfferPrice().trim().isEmpty()) {
                    newPriice = Integer.parseInt(packagesType.getPackagePrice());
                } else {
                    newPriice = Integer.parseInt(packagesType.getPackagePrice()) - Integer.parseInt(packagesType.getOfferPrice());
                }
            } else if (packagesType.getOfferPrice().equals("0") || packagesType.getOfferPrice().trim().isEmpty()) {
                newPriice = Integer.parseInt(packagesType.getPackagePrice());
            } else {
                newPriice = Integer.parseInt(packagesType.getPackagePrice()) - Integer.parseInt(packagesType.getOfferPrice());
            }
        } else if (packagesType.getOfferPrice().equals("0") || packagesType.getOfferPrice().trim().isEmpty()) {
            newPriice = Integer.parseInt(packagesType.getPackagePrice());
        } else {
            newPriice = Integer.parseInt(packagesType.getPackagePrice()) - Integer.parseInt(packagesType.getOfferPrice());
        }


        // Saved here because autoActivationCall later reads the package type back from
        // preferences, not from this fragment.
        getSharedPreferenceHelper(getActivity()).putString("selectedPackageType", packagesType.getPackageType());
        // The option index maps to a screen in the listener: 0 opens WebViewActivity and 1 opens
        // WebViewCCAvenueFinal.
        BottomDialog bottomDialog = BottomDialog.newInstance("Select Payment Type", new String[]{"PayU", "CCAvenue"});
        bottomDialog.show(getActivity().getSupportFragmentManager(), "Select Payment Mode");


        // Both branches send the same extras (the integer amount, an empty title and the package
        // type) and dismiss the dialog after starting the activity.
        bottomDialog.setListener(position -> {
            switch (position) {
                case 1:
                    Intent intent = new Intent(getActivity(), WebViewCCAvenueFinal.class);
                    intent.putExtra("PRICE", newPriice);
                    intent.putExtra("Title", "");
                    intent.putExtra("Type", packagesType.getPackageType());
                    startActivity(intent);
                    bottomDialog.dismiss();
                    break;
                case 0:
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    intent1.putExtra("PRICE", newPriice);
                    intent1.putExtra("Title", "");
                    intent1.putExtra("Type", packagesType.getPackageType());
                    startActivity(intent1);
                    bottomDialog.dismiss();
                    break;
            }
        });

    }


    /* ---------------------------- change start upi -------------------------- */
    private void paymentPopup(String upiId, String name, int newPriice) {
        // Builds a no-title, non-cancelable warning dialog whose OK button dismisses it and starts
        // the UPI payment with the given id, name and amount.
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        @SuppressLint("InflateParams") View promptsView = inflater.inflate(R.layout.popup_upi_warning, null);
        LiveButton okButton = promptsView.findViewById(R.id.submitbttnPhotoUpload);


        okButton.setOnClickListener(v -> {
            m_dialog.dismiss();
            payUsingUpi(upiId, name, newPriice);
        });
        m_dialog.setContentView(promptsView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog shows only when the host is PartnerProfileDetails_Activity with magazine view
        // type "0"; a null pojo or a null or other value leaves it hidden.
        if (getActivity() != null) {
            try {
                PartnerProfileDetails_Activity partnerProfileDetails_activity = (PartnerProfileDetails_Activity) (getActivity());
                if (partnerProfileDetails_activity.personalDetailsPojo != null
                        && partnerProfileDetails_activity.personalDetailsPojo.getMagazineViewType() != null) {
                    if (partnerProfileDetails_activity.personalDetailsPojo.getMagazineViewType().equals("0")) {
                        m_dialog.show();
                    }
                }
            } catch (Exception e) {
                // A failed cast to PartnerProfileDetails_Activity, or any other exception here,
                // shows the dialog anyway, so hosts of any other activity type get it shown.
                m_dialog.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every outcome is passed on as a one-element list; "nothing" is the marker for an empty
        // result or a result that is not OK.
        switch (requestCode) {
            case UPI_PAYMENT:
                if (Activity.RESULT_OK == resultCode) {
                    if (data != null) {
                        String trxt = data.getStringExtra("response");
                        Log.d("UPI22", "onActivityResult: " + trxt);
                        ArrayList<String> dataList = new ArrayList<>();
                        dataList.add(trxt);

                        upiPaymentDataOperation(dataList);
                    } else {
                        Log.d("UPI22", "onActivityResult: " + "Return data is null");
                        ArrayList<String> dataList = new ArrayList<>();
                        // "nothing" contains no '=', so upiPaymentDataOperation treats it as a
                        // user cancellation.
                        dataList.add("nothing");
                        upiPaymentDataOperation(dataList);
                    }
                } else {
                    //when user simply back without payment
                    Log.d("UPI22", "onActivityResult: " + "Return data is null");
                    // When the user leaves the UPI app, the result is not OK and takes the same
                    // cancel path as null data.
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add("nothing");
                    upiPaymentDataOperation(dataList);
                }
                break;
        }
    }

    /**
     * Parses the UPI reply, a query-style "key=value&key=value" string, and reports success or
     * failure to the server; a cancellation reports nothing.
     */
    private void upiPaymentDataOperation(ArrayList<String> data) {
        if (isConnectionAvailable(getActivity())) {
            String str = data.get(0);
            Log.d("UPIPAY", "upiPaymentDataOperation: " + str);
            String paymentCancel = "";
            // A null reply becomes "discard", which has no '=', so it is treated as cancelled.
            if (str == null) str = "discard";
            String status = "";
            String approvalRefNo = "";
            // For example, "txnId=1&Status=SUCCESS&ApprovalRefNo=9" gives status "success" and
            // approvalRefNo "9"; the key match ignores case and the status is lowercased.
            String response[] = str.split("&");
            for (int i = 0; i < response.length; i++) {
                String equalStr[] = response[i].split("=");
                // Any segment without '=' marks the reply as cancelled, but the success check
                // below comes first, so a success status still wins.
                if (equalStr.length >= 2) {
                    if (equalStr[0].equalsIgnoreCase("Status")) {
                        status = equalStr[1].toLowerCase();
                    } else if (equalStr[0].equalsIgnoreCase("ApprovalRefNo") || equalStr[0].equalsIgnoreCase("txnRef")) {
                        approvalRefNo = equalStr[1];
                    }
                } else {
                    // Only this literal is compared below, so the text must match it exactly.
                    paymentCancel = "Payment cancelled by user.";
                }
            }

            // Success passes the raw reply string as the gateway response; a failure also shows a
            // toast.
            if (status.equals("success")) {
                //Code to handle successful transaction here.
                autoActivationCall(true, "Payment successfully completed.", str);
                Log.d("UPI22", "responseStr: " + approvalRefNo);
            } else if ("Payment cancelled by user.".equals(paymentCancel)) {
                // cancelled by the user: nothing to report
            } else {
                autoActivationCall(false, "Transaction failed.Please try again.", str);
                Toast.makeText(getActivity(), "Transaction failed.Please try again.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With no network, a failure is still reported through autoActivationCall, which
            // enqueues its own request.
            autoActivationCall(false, "Internet connection is not available. Please check and try again.", "App closed before auto activation.");
            Toast.makeText(getActivity(), "Internet connection is not available. Please check and try again.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when an active network exists and reports connected,
     * connecting-or-connected and available.
     */
    public static boolean isConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()
                    && netInfo.isConnectedOrConnecting()
                    && netInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts a UPI payment through a chooser and expects the reply in onActivityResult under
     * UPI_PAYMENT.
     */
    void payUsingUpi(String upiId, String name, int newPriice) {
        long timestamp = System.currentTimeMillis();
        // Amount goes in as the integer as text (4000 becomes "am=4000"), and the note carries the
        // stored username after "ID ".
        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", upiId) // Upi Id
                .appendQueryParameter("pn", name) // Name of receiver
                .appendQueryParameter("am", newPriice + "") // Price in Rs.
                .appendQueryParameter("tn", "ID " + getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""))
                .appendQueryParameter("cu", "INR") // Currency
                .build();

        Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
        upiPayIntent.setData(uri);

        // will always show a dialog to user to choose an app
        Intent chooser = Intent.createChooser(upiPayIntent, "Pay with");

        // check if intent resolves
        if (null != chooser.resolveActivity(getActivity().getPackageManager())) {
            // The fragment's startActivityForResult sends the result back to this fragment's
            // onActivityResult.
            startActivityForResult(chooser, UPI_PAYMENT);
        } else {
            Toast.makeText(getActivity(), "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the payment outcome for the stored login id and selected package type, with the amount
     * taken from the newPriice field and not from a parameter.
     */
    private void autoActivationCall(boolean status, String message, String pgResponse) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).autoActivationApi(
                getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0),
                getSharedPreferenceHelper(getActivity()).getString("selectedPackageType", ""),
                "UPI",
                status,
                "paymentID",
                "Receipt",
                "paymentDate",
                String.valueOf(newPriice),
                message,
                pgResponse
        );
        // A clone of the call is enqueued while the original is handed to ResponseHandler;
        // getError takes no action.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getError(Call<JsonObject> call, String msg) {

            }

            @Override
            public void getResponse(int resultCode, Response<JsonObject> responseDetail) {
                if (responseDetail != null) {
                    try {
                        JSONObject signInDetailsObject = new JSONObject(responseDetail.body().toString());
                        // ErrorCode "0" shows the activation popup only for a successful payment;
                        // a failed payment that the server accepts shows nothing.
                        if (signInDetailsObject.getString("ErrorCode").equals("0")) {
                            if (status) {
                                autoActivatedMessagePopup();
                            }
                        } else {
                            // Matches the lowercased server message against the session string
                            // resource and opens the session-expired dialog on a hit.
                            if (signInDetailsObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), signInDetailsObject.getString("Message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, call));
    }

    /**
     * Reuses the UPI warning layout with new title and body text to confirm activation.
     */
    private void autoActivatedMessagePopup() {
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View promptsView = inflater.inflate(R.layout.popup_upi_warning, null);
        LiveButton okButton = promptsView.findViewById(R.id.submitbttnPhotoUpload);
        TextView profileid = promptsView.findViewById(R.id.profileid);
        TextView textwarning = promptsView.findViewById(R.id.textwarning);
        profileid.setText("Congrats");
        textwarning.setText("Plan is activated on your profile");
        // OK calls System.exit(0), which ends the app process instead of just closing the dialog.
        okButton.setOnClickListener(v -> {
            System.exit(0);
        });
        m_dialog.setContentView(promptsView);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Same display rule as paymentPopup: the magazine view type must be "0" on that activity,
        // or any exception in this block shows the dialog.
        if (getActivity() != null) {
            try {
                PartnerProfileDetails_Activity partnerProfileDetails_activity = (PartnerProfileDetails_Activity) (getActivity());
                if (partnerProfileDetails_activity.personalDetailsPojo != null
                        && partnerProfileDetails_activity.personalDetailsPojo.getMagazineViewType() != null) {
                    if (partnerProfileDetails_activity.personalDetailsPojo.getMagazineViewType().equals("0")) {
                        m_dialog.show();
                    }
                }
            } catch (Exception e) {
                m_dialog.show();
            }
        }
    }
/* ---------------------------- change end upi -------------------------- */


}
