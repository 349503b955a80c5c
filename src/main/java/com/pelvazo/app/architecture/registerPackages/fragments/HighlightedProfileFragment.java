/*
 * Shows the first entry of a supplied payment-details list as a highlighted-profile offer card.
 * When the card is tapped, it lets the user pick one of two payment gateways and opens the
 * matching web-view activity with the price. onCreateView inflates the layout, initValues binds
 * the views, then setListners fills them from the list and caches the numeric price in amt, which
 * bottomdialog later sends as the PRICE extra. The list must be set through the list constructor
 * and hold at least one entry before the view is created.
 */
package com.pelvazo.app.architecture.registerPackages.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.pelvazo.app.R;
import com.pelvazo.app.architecture.registerPackages.models.OtherPaymentDetails;
import com.pelvazo.app.architecture.registerPackages.paymentActivity.WebViewActivity;
import com.pelvazo.app.architecture.registerPackages.paymentActivity.WebViewCCAvenueFinal;
import com.kcode.bottomlib.BottomDialog;

import java.util.ArrayList;

public class HighlightedProfileFragment extends Fragment implements View.OnClickListener {

    CardView card_view_head;
    TextView textViewTitle, textViewDescription, textViewMrp, textViewNote;
    /**
     * Price parsed from the first list entry in setListners; it stays 0 until the view has been
     * created.
     */
    int amt=0;
    ArrayList<OtherPaymentDetails> premiumProfileList;

    public HighlightedProfileFragment() {
        // Required empty public constructor
    }

    public HighlightedProfileFragment(ArrayList<OtherPaymentDetails> premiumProfileList) {
        this.premiumProfileList = premiumProfileList;
    }


    /**
     * Neither parameter is used; the fragment gets an empty arguments bundle and no list.
     */
    public static HighlightedProfileFragment newInstance(String param1, String param2) {
        HighlightedProfileFragment fragment = new HighlightedProfileFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_highlight_profile, container, false);
        initValues(v);
        setListners(v);
        return v;
    }

    private void initValues(View v) {
        card_view_head = v.findViewById(R.id.card_view_head);
        textViewTitle = v.findViewById(R.id.textViewTitle);
        textViewMrp = v.findViewById(R.id.textViewMrp);
        textViewDescription = v.findViewById(R.id.textViewDescription);
        textViewNote = v.findViewById(R.id.textViewNote);

    }

    private void setListners(View v) {
        card_view_head.setOnClickListener(this);
        textViewTitle.setText(premiumProfileList.get(0).getTitle());
        textViewMrp.setText(premiumProfileList.get(0).getPrice());
        // The currency sign is removed before parsing, so "₹499" gives 499; any other non-digit
        // character left in the string makes parseInt throw NumberFormatException.
        amt = Integer.parseInt(premiumProfileList.get(0).getPrice().replace("₹", ""));
        textViewDescription.setText(premiumProfileList.get(0).getDescription());
        // The note view is made visible only when the note is non-empty; otherwise its visibility
        // stays as the layout defines it.
        if (!premiumProfileList.get(0).getNote().equals("")) {
            textViewNote.setVisibility(View.VISIBLE);
            textViewNote.setText(premiumProfileList.get(0).getNote());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.card_view_head) {
            bottomdialog();
        }
    }

    public void bottomdialog() {
        BottomDialog dialog = BottomDialog.newInstance("Select Payment Gateway", new String[]{"PayU","CCAvenue"});
        dialog.show(getActivity().getSupportFragmentManager(), "Select Payment Mode");
        // The index follows the options array order: 0 opens the PayU web view and 1 the CCAvenue
        // one. Both receive the same extras, with Type "highlight" and an empty Title, and the
        // dialog is dismissed after the activity is started.
        dialog.setListener(i -> {
            switch (i) {
                case 0:
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("PRICE", amt);
                    intent.putExtra("Title", "");
                    intent.putExtra("Type", "highlight");
                    startActivity(intent);
                    dialog.dismiss();
                    break;
                case 1:
                    Intent intent1 = new Intent(getActivity(), WebViewCCAvenueFinal.class);
                    intent1.putExtra("PRICE", amt);
                    intent1.putExtra("Title", "");
                    intent1.putExtra("Type", "highlight");
                    startActivity(intent1);
                    dialog.dismiss();
                    break;
            }
        });
    }

}
