/*
 * Shows one republish offer from a shared list of payment details and lets the user pay for it on
 * one of two web payment screens. The list comes in through the constructor. When the view is
 * created, initValues binds the widgets, then setListners fills them from the entry at index 1 and
 * parses its price into amt. Tapping the card opens a bottom dialog, and the chosen option starts
 * the matching payment activity with amt and the type "republish".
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

public class PhotoRepublishFragment extends Fragment implements View.OnClickListener {

    CardView card_view_head;
    TextView textViewTitle, textViewMrp, textViewDescription, textViewNote;

    /**
     * Only index 1 is read, so the list must hold at least two entries. It must be set through the
     * list-taking constructor before onCreateView runs.
     */
    ArrayList<OtherPaymentDetails> premiumProfileList;
    /**
     * Whole-unit price of the offer, sent as the PRICE extra. It stays 0 until setListners parses
     * it.
     */
    int amt = 0;

    public PhotoRepublishFragment(ArrayList<OtherPaymentDetails> premiumProfileList) {
        this.premiumProfileList = premiumProfileList;
    }

    public PhotoRepublishFragment() {
    }

    /**
     * Uses the no-arg constructor and attaches an empty bundle. param1 and param2 are not stored,
     * and no list is set.
     */
    public static PhotoRepublishFragment newInstance(String param1, String param2) {
        PhotoRepublishFragment fragment = new PhotoRepublishFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_republish_profile, container, false);
        // Must run before setListners, which calls methods on the views found here.
        initValues(view);
        setListners(view);
        return view;
    }

    private void initValues(View view) {
        card_view_head = view.findViewById(R.id.card_view_head);
        textViewTitle = view.findViewById(R.id.textViewTitle);
        textViewMrp = view.findViewById(R.id.textViewMrp);
        textViewDescription = view.findViewById(R.id.textViewDescription);
        textViewNote = view.findViewById(R.id.textViewNote);
    }

    private void setListners(View view) {
        card_view_head.setOnClickListener(this);

        textViewTitle.setText(premiumProfileList.get(1).getTitle());
        textViewMrp.setText(premiumProfileList.get(1).getPrice());
        textViewDescription.setText(premiumProfileList.get(1).getDescription());
        // Removes the rupee sign and parses the rest, so "₹499" gives 499. A price with decimals,
        // spaces or other text makes parseInt throw NumberFormatException, and view creation
        // fails.
        amt=Integer.parseInt(premiumProfileList.get(1).getPrice().replace("₹",""));
        // The note view is made visible only for a non-empty note.
        if (!premiumProfileList.get(1).getNote().equals("")) {
            textViewNote.setVisibility(View.VISIBLE);
            textViewNote.setText(premiumProfileList.get(1).getNote());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the card is registered with this listener, so any other id does nothing.
        switch (v.getId()) {
            case R.id.card_view_head:

                bottomdialog();
                break;
        }
    }
    public void bottomdialog(){

        final BottomDialog dialog = BottomDialog.newInstance("Select Payment Gateway",
                new String[]{"PayU", "CCAvenue"});

        dialog.show(getActivity().getSupportFragmentManager(), "Select Payment Mode");
        // which is the index of the picked option in the array given to newInstance: 0 for PayU
        // and 1 for CCAvenue. The two cases differ only in the activity they start.
        dialog.setListener(which -> {


            switch (which) {
                case 0:
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);

                    intent.putExtra("PRICE", amt);
                    intent.putExtra("Title", "");
                    // WebViewActivity reads this value and sends it on as the PackageType query
                    // parameter.
                    intent.putExtra("Type", "republish");
                    startActivity(intent);
                    dialog.dismiss();
                    break;
                case 1:
                    Intent intent1 = new Intent(getActivity(), WebViewCCAvenueFinal.class);

                    intent1.putExtra("PRICE", amt);
                    intent1.putExtra("Title", "");
                    intent1.putExtra("Type", "republish");
                    startActivity(intent1);
                    dialog.dismiss();
                    break;
            }
        });


    }
}
