/*
 * Shows one subscription package as a card with its title, price, validity, contact count,
 * magazine line and feature list, taken from the PackagesType that newInstance puts in the
 * arguments. The discounted price comes from the offer price and then the first coupon, if the
 * first coupon is flagged. The button label comes from membership type codes stored in shared
 * preferences. Tapping the card or the button runs bottomdialog, which computes the payable amount
 * into newPriice and then opens a two-option payment chooser. The chosen screen gets that amount
 * and the package type.
 */
package com.pelvazo.app.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Activities.WebViewActivity;
import com.pelvazo.app.architecture.registerPackages.paymentActivity.WebViewCCAvenueFinal;
import com.pelvazo.app.Adapters.PlanFeatures_Adapter;
import com.pelvazo.app.architecture.registerPackages.models.CouponCodedetails;
import com.pelvazo.app.architecture.registerPackages.models.PackagesType;
import com.pelvazo.app.R;
import com.kcode.bottomlib.BottomDialog;

import java.util.ArrayList;

public class PackagesViewPager extends BaseFragment implements View.OnClickListener {



    RecyclerView recyclerView;
    LinearLayoutManager mlayoutmanager;
    ArrayList<PackagesType> packagesTypesArraylist = new ArrayList<>();
    Button btAddOrder;
    /**
     * Static, so every instance shares it, and each newInstance call overwrites it; the dialog
     * callback's own parameter named position shadows it.
     */
    private static int position = -1;
    PackagesType packagesType;
    TextView package_planname,tvPrice,tvMonths,viewcontact_no_one,magazine_sub_one,percentageOffer,tvNewPrice;
    ImageView imTriangle;
    View view_strike;
    /**
     * Payable amount that bottomdialog writes before it shows the dialog and that the dialog
     * callback reads; it stays 0 until the first tap.
     */
    int newPriice=0;
    /**
     * Use this factory so the arguments hold the package under "Packages", which onCreateView
     * reads back; arguments set here are kept when the system recreates the fragment.
     */
    public static PackagesViewPager newInstance(Context context, int pos, PackagesType packagesType) {
        position = pos;

        PackagesViewPager f = new PackagesViewPager();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putSerializable("Packages", packagesType);
        f.setArguments(args);

        return f;
    }
    CardView parentClicked;
    TextView featureProfile,featureProfiletwo;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_packages_view_pager, container, false);

        recyclerView=(RecyclerView)view.findViewById(R.id.recyclerView);
        package_planname=(TextView) view.findViewById(R.id.package_planname);
        tvPrice=(TextView) view.findViewById(R.id.tvPrice);
        tvMonths=(TextView) view.findViewById(R.id.tvMonths);
        magazine_sub_one=(TextView) view.findViewById(R.id.magazine_sub_one);
        parentClicked=(CardView)view.findViewById(R.id.parentClicked);
        parentClicked.setOnClickListener(this);
        percentageOffer=view.findViewById(R.id.percentageOffer);


        viewcontact_no_one=(TextView) view.findViewById(R.id.viewcontact_no_one);
        package_planname=(TextView) view.findViewById(R.id.package_planname);
        imTriangle=view.findViewById(R.id.imgTriangle);
        view_strike=view.findViewById(R.id.view_strike);
        tvNewPrice=view.findViewById(R.id.tvNewPrice);
        btAddOrder = (Button) view.findViewById(R.id.btAddOrder);
        btAddOrder.setOnClickListener(this);
        // Both codes default to an empty string, so the equals checks below never run on null.
        String type=getSharedPreferenceHelper().getString("SP_TYPE","").trim();
        String prevtype=getSharedPreferenceHelper().getString("SP_PREVTYPE","").trim();
        Log.e("typee=",type+"  "+getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER",false)+" "+prevtype);
        // The checks run in order and the first match wins: the listed codes, then "MA", then the
        // paid-member flag, then "NV" with its previous-type check. Any other type gets UPGRADE.
        // For example, type "NV" with prevtype "GP" gives RE-REGISTER NOW.
        if(type.equals("EP")||type.equals("EPE")||type.equals("EPM")||type.equals("EPP")||type.equals("ESL")||type.equals("EGP")||type.equals("ECL"))
        {
            btAddOrder.setText("RE-REGISTER NOW");
        }
        else if(type.equals("MA")){
            btAddOrder.setText("UPGRADE NOW");
        }
        else if(getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER",false))
        {
            btAddOrder.setText("RE-REGISTER NOW");
        }
        else if(type.equals("NV"))
        {
            if(!prevtype.isEmpty()) {
                if (prevtype.equals("PA") || prevtype.equals("PAE") || prevtype.equals("PAP") || prevtype.equals("GP") || prevtype.equals("CL") || prevtype.equals("HD")
                )
                {
                    btAddOrder.setText("RE-REGISTER NOW");
                }
                else {
                    btAddOrder.setText("UPGRADE NOW");
                }
            }
            else{
                btAddOrder.setText("UPGRADE NOW");
            }
        }
        else {
            btAddOrder.setText("UPGRADE NOW");
        }
        // This runs after the whole chain and overrides it: type "HD" with prevtype "MA" always
        // ends as UPGRADE NOW, whatever the paid flag says.
        if(type.equals("HD")&&prevtype.equals("MA")){
            btAddOrder.setText("UPGRADE NOW");
        }

        mlayoutmanager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mlayoutmanager);
        // getArguments returns null when the fragment was not built by newInstance, and then this
        // line throws a NullPointerException.
        packagesType=(PackagesType) getArguments().getSerializable("Packages");

        package_planname.setText(packagesType.getPackageTitle());
        tvPrice.setText("  Rs "+packagesType.getPackagePrice()+" /-");
        tvMonths.setText(packagesType.getPackageValidity());
        magazine_sub_one.setText(packagesType.getMagazineSubscription());
        // An offer counts when its price is neither "0" nor blank. Both prices must parse as
        // integers, or parseInt throws. Example: price "5000", offer "1000" shows the strike line,
        // "Rs1000 off" and "Rs 4000 /-".
        if(!packagesType.getOfferPrice().equals("0")&&!packagesType.getOfferPrice().trim().isEmpty()){

            view_strike.setVisibility(View.VISIBLE);
            tvNewPrice.setVisibility(View.VISIBLE);

            int newValue = (Integer.parseInt(packagesType.getPackagePrice()) - Integer.parseInt(packagesType.getOfferPrice()));
            percentageOffer.setText("Rs" + packagesType.getOfferPrice() + " off");
            tvNewPrice.setText("Rs "+newValue+" /-");
        }else{

            // imTriangle is only ever hidden in this file and never made visible, so its shown
            // state depends on the layout.
            imTriangle.setVisibility(View.GONE);
            percentageOffer.setText("");
            view_strike.setVisibility(View.GONE);
            tvNewPrice.setVisibility(View.GONE);
        }
        // This block runs after the offer display and can overwrite it. Only the first coupon in
        // the list is looked at.
        if(packagesType.getCouponCodedetailsArrayList()!=null&&packagesType.getCouponCodedetailsArrayList().size()!=0)
        {
            // A flagged coupon clears the "off" text and takes its amount off as well. Example:
            // 5000 - 1000 offer - 500 coupon shows "Rs 3500 /-"; with no offer it shows 5000 - 500
            // = "Rs 4500 /-".
            if(packagesType.getCouponCodedetailsArrayList().get(0).isCouponCodedetails()){
                imTriangle.setVisibility(View.GONE);
                percentageOffer.setText("");
                view_strike.setVisibility(View.VISIBLE);
                tvNewPrice.setVisibility(View.VISIBLE);

                if(!packagesType.getOfferPrice().equals("0") && !packagesType.getOfferPrice().trim().isEmpty())
                {
                    int newValue = (Integer.parseInt(packagesType.getPackagePrice()) -Integer.parseInt(packagesType.getOfferPrice())- Integer.parseInt(packagesType.getCouponCodedetailsArrayList().get(0).getAmount()));
                    tvNewPrice.setText("Rs " + newValue+ " /-");
                }else{
                    int newValue = (Integer.parseInt(packagesType.getPackagePrice()) - Integer.parseInt(packagesType.getCouponCodedetailsArrayList().get(0).getAmount()));
                    tvNewPrice.setText("Rs " + newValue + " /-");
                    Log.e("NewPrice",""+newValue);
                }

            }
            else{
                // An unflagged first coupon gives the same display as the offer-only block above.
                if(!packagesType.getOfferPrice().equals("0")&&!packagesType.getOfferPrice().trim().isEmpty()) {

                    view_strike.setVisibility(View.VISIBLE);
                    tvNewPrice.setVisibility(View.VISIBLE);

                    int newValue = (Integer.parseInt(packagesType.getPackagePrice()) - Integer.parseInt(packagesType.getOfferPrice()));
                    percentageOffer.setText("Rs" + packagesType.getOfferPrice() + " off");
                    tvNewPrice.setText("Rs " + newValue + " /-");
                    Log.e("NewPricedsf",""+newValue);
                }else{

                    imTriangle.setVisibility(View.GONE);
                    percentageOffer.setText("");
                    view_strike.setVisibility(View.GONE);
                    tvNewPrice.setVisibility(View.GONE);
                    Log.e("NewPrice4234","");
                }
            }
        }
        // The adapter gets the package title along with the feature list.
        viewcontact_no_one.setText(packagesType.getNumberofContacts());
        PlanFeatures_Adapter planFeatures_adapter=new PlanFeatures_Adapter(getActivity(),packagesType.getPlanFeaturesArraylist(),packagesType.getPackageTitle());
        recyclerView.setAdapter(planFeatures_adapter);

        return view;
    }

    @Override
    public void onClick(View v) {

        // The card and the button both open the same payment chooser.
        switch (v.getId())
        {
            case R.id.parentClicked:
                bottomdialog();
                break;

            case R.id.btAddOrder:
                bottomdialog();
                break;

        }

    }
    /**
     * Opens WebViewActivity with the page address under "Url" and the heading under "Title".
     */
    private void showWebView(String url,String tiltle) {

        startActivity(new Intent(getActivity(), WebViewActivity.class)
                .putExtra("Url",url)
                .putExtra("Title",tiltle)
        );

    }

    /**
     * Computes the same amount that onCreateView shows in tvNewPrice, taking the same branches.
     * Null or empty coupon lists and unflagged coupons fall back to price minus offer, or to the
     * full price when there is no offer. Example: price "3000", no offer, flagged coupon "300"
     * gives 2700. This method must run before the chooser, because the callback reads newPriice.
     */
    public void bottomdialog(){
        if(packagesType.getCouponCodedetailsArrayList()!=null)
        {
            if(packagesType.getCouponCodedetailsArrayList().size()!=0)
            {
                if(packagesType.getCouponCodedetailsArrayList().get(0).isCouponCodedetails()){
                    if(!packagesType.getOfferPrice().equals("0") && !packagesType.getOfferPrice().trim().isEmpty())
                    {
                        newPriice = (Integer.parseInt(packagesType.getPackagePrice()) - Integer.parseInt(packagesType.getOfferPrice())- Integer.parseInt(packagesType.getCouponCodedetailsArrayList().get(0).getAmount()));
                    }else{
                        newPriice = (Integer.parseInt(packagesType.getPackagePrice())  - Integer.parseInt(packagesType.getCouponCodedetailsArrayList().get(0).getAmount()));
                    }

                }
                else{
                    if(!packagesType.getOfferPrice().equals("0") && !packagesType.getOfferPrice().trim().isEmpty()) {
                        newPriice = (Integer.parseInt(packagesType.getPackagePrice()) - Integer.parseInt(packagesType.getOfferPrice()));
                    }else{
                        // With no offer and an unflagged coupon, the full package price is
                        // charged.
                        newPriice = Integer.parseInt(packagesType.getPackagePrice());
                    }
                }
            }
            else{
                if(!packagesType.getOfferPrice().equals("0") && !packagesType.getOfferPrice().trim().isEmpty()) {
                    newPriice = (Integer.parseInt(packagesType.getPackagePrice()) - Integer.parseInt(packagesType.getOfferPrice()));
                }else{
                    newPriice = Integer.parseInt(packagesType.getPackagePrice());
                }
            }
        }else{
            if(!packagesType.getOfferPrice().equals("0") && !packagesType.getOfferPrice().trim().isEmpty()) {
                newPriice = (Integer.parseInt(packagesType.getPackagePrice()) - Integer.parseInt(packagesType.getOfferPrice()));
            }else{
                newPriice = Integer.parseInt(packagesType.getPackagePrice());
            }
        }


        // The option order matters: index 0 maps to WebViewActivity and index 1 to
        // WebViewCCAvenueFinal in the switch below, so reordering this array means changing the
        // switch too.
        BottomDialog bottomDialog = BottomDialog.newInstance("Select Payment Gateway" ,new  String[]{"PayU","CCAvenue"});

        // getActivity() must return the host activity here; this only holds while the fragment is
        // attached.
        bottomDialog.show(getActivity().getSupportFragmentManager(), "Select Payment Mode");
        // The listener is set after show(), and a tap on an option is what reads the listener.
        bottomDialog.setListener(new BottomDialog.OnClickListener() {
            @Override
            public void click(int position) {
                switch (position) {
                    case 0:
                        // The amount goes as an int extra under "PRICE" with an empty title and
                        // the package type; no "Url" extra is passed, unlike in showWebView.
                        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("PRICE", newPriice).putExtra("Title", "").putExtra("Type", packagesType.getPackageType()));
                        // The dialog is dismissed after the activity starts, so returning to this
                        // screen shows the card without the chooser.
                        bottomDialog.dismiss();
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), WebViewCCAvenueFinal.class).putExtra("PRICE", newPriice).putExtra("Title", "").putExtra("Type", packagesType.getPackageType()));
                        bottomDialog.dismiss();
                        break;
                }
            }
        });
    }

}
