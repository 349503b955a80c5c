/*
 * Collects a free-form payment amount and purpose, tidies both fields while the user types, and on
 * a tap of the payment card validates them before offering a choice of two payment gateways.
 * onCreateView binds views through initValues, which also registers the card click. It then
 * attaches two text watchers: one updates a remaining-character counter for the purpose and drops
 * leading spaces, the other strips leading zeros from the amount. onClick calls validatePayments,
 * which either shows an error snackbar with a vibration or stores the purpose in purposeString and
 * calls bottomdialog with the parsed amount. The chosen gateway activity receives the amount and a
 * Type string carrying the purpose.
 */
package com.pelvazo.app.architecture.registerPackages.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pelvazo.app.R;
import com.pelvazo.app.architecture.registerPackages.paymentActivity.WebViewActivity;
import com.pelvazo.app.architecture.registerPackages.paymentActivity.WebViewCCAvenueFinal;
import com.google.android.material.snackbar.Snackbar;
import com.kcode.bottomlib.BottomDialog;

public class OtherPaymentFragment extends Fragment implements View.OnClickListener {

    TextView characterHeader;
    EditText amt, purpose;
    CardView card_viewPayment;
    /**
     * Set only in validatePayments just before the dialog opens, so the dialog listener reads the
     * purpose as it was at validation time.
     */
    String purposeString ;

    public OtherPaymentFragment() {
        // Required empty public constructor
    }

    public static OtherPaymentFragment newInstance() {
        OtherPaymentFragment fragment = new OtherPaymentFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_other_payment_profile, container, false);
        initValues(v);
        purpose.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter counts down from 100: with 30 characters typed it shows "Purpose (70
                // characters)", and at exactly 100 it switches to the maximum message.
                if (s.length() == 100) {
                    characterHeader.setText("Purpose (Maximum characters entered)");
                } else {
                    characterHeader.setText("Purpose (" + (100 - s.length()) + " characters)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text that begins with a space is rewritten, and trim also removes trailing
                // spaces, so "  hi " becomes "hi". setText re-enters this watcher, but the trimmed
                // text no longer starts with a space, so it stops there. The cursor is moved to
                // the end because setText resets it.
                if (s.toString().startsWith(" ")) {
                    String newText = s.toString().trim();
                    purpose.setText(newText);
                    purpose.setSelection(newText.length());
                }
            }
        });

        amt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strip leading zeros from the amount
                if (s.toString().startsWith("0")) {
                    // "007" becomes "7" and a lone "0" becomes empty. The rewritten text cannot
                    // start with 0, so the re-entered watcher leaves it unchanged, and the cursor
                    // is put back at the end.
                    String newText = s.toString().replaceFirst("^0+", "");
                    amt.setText(newText);
                    amt.setSelection(newText.length());
                }

            }
        });
        return v;
    }

    private void initValues(View v) {
        characterHeader = v.findViewById(R.id.characterHeader);
        card_viewPayment = v.findViewById(R.id.card_viewPayment);
        amt = v.findViewById(R.id.amt);
        purpose = v.findViewById(R.id.purpose);
        card_viewPayment.setOnClickListener(this);

    }

    public void validatePayments() {
        // The empty amount is checked first, so when both fields are empty only the
        // mandatory-fields message appears. Each error path shows a long snackbar tinted with the
        // error colour and vibrates for 400 ms.
        if(amt.getText().toString().equals("")){
            Snackbar snackbar = Snackbar.make(getView(), "Please fill all the mandatory fields.", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor( ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }else if (purpose.getText().toString().trim().length()>0){
            // Leading zeros are already gone because of the amount watcher; parseInt throws
            // NumberFormatException if the text is not a valid int.
            int amount = Integer.parseInt(amt.getText().toString());
            purposeString =  purpose.getText().toString();
            bottomdialog(amount);
        }
        else{
            Snackbar snackbar = Snackbar.make(getView(), "Please add the purpose of payment.", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor( ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.card_viewPayment){
            validatePayments();
        }
    }

    public void bottomdialog(int amount) {
        BottomDialog dialog = BottomDialog.newInstance("Select Payment Gateway", new String[]{"PayU","CCAvenue"});

        dialog.show(getActivity().getSupportFragmentManager(), "Select Payment Mode");
        // Index 0 launches the PayU web view and 1 the CCAvenue one, matching the options array.
        // Both get the amount as PRICE, an empty Title, and a Type of "other&purpose=" followed by
        // the raw purpose, for example "other&purpose=fees", before the dialog is dismissed.
        dialog.setListener(i -> {
            switch (i) {
                case 0:
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("PRICE", amount);
                    intent.putExtra("Title","");
                    intent.putExtra("Type","other&purpose="+purposeString);
                    startActivity(intent);
                    dialog.dismiss();
                    break;
                case 1:
                    Intent intent1 = new Intent(getActivity(), WebViewCCAvenueFinal.class);
                    intent1.putExtra("PRICE", amount);
                    intent1.putExtra("Title","");
                    intent1.putExtra("Type","other&purpose="+purposeString);
                    startActivity(intent1);
                    dialog.dismiss();
                    break;
            }
        });
    }

}
