/*
 * Shows a date picker whose allowed range depends on a string passed in the fragment arguments
 * under the key "gender", and writes the picked date into one of three TextViews of the hosting
 * activity. onCreateDialog reads that string to set the minimum and maximum dates, and onDateSet
 * reads it again to choose the target view. The arguments must therefore be set before the
 * fragment is shown and must contain that key, because both methods call methods on the string
 * directly.
 */
package com.pelvazo.app.Fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pelvazo.app.R;

import java.util.Calendar;
import java.util.Objects;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {


    /**
     * Kept public and empty because the framework recreates fragments through a no-argument
     * constructor; all input comes from getArguments() instead.
     */
    public DatePickerFragment() {

    }


    /**
     * Month arrives zero-based, so it is shifted by one: day 5 with month index 2 is written as "5
     * - 3 - " followed by the year. Matching here is exact, unlike in onCreateDialog, so "Male",
     * "Female", "success" and any other value all write to tv_Dob.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        String string = getArguments().getString("gender");

        if (string.equals("fromDate")) {
            Dialog dialog = getDialog();
            // Throws NullPointerException if the fragment has no dialog at this point; the dialog
            // is not used further.
            Objects.requireNonNull(dialog);
            ((TextView) requireActivity().findViewById(R.id.fromDate)).
                    setText(day + " - " + (month + 1) + " - " + year);
        } else if (string.equals("toDate")) {
            ((TextView) requireActivity().findViewById(R.id.toDate)).
                    setText(day + " - " + (month + 1) + " - " + year);
        } else {
            ((TextView) requireActivity().findViewById(R.id.tv_Dob)).
                    setText(day + " - " + (month + 1) + " - " + year);
        }
    }


    //--------------------------------------------------------------------------------------------------------------------//
    //------------------------------------Opens Calender with respective date limitations for both groom and bride----------------------------//
    //--------------------------------------------------------------------------------------------------------------------//


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        String string = getArguments().getString("gender");

        // The initial date is read from today before c is shifted, so the dialog opens on today's
        // date even when the maximum date is earlier.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        Calendar minate = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, this, year, month, day);

        DatePicker datePicker = datePickerDialog.getDatePicker();


        // For "Male" the range runs from 81 years ago to 21 years ago, both on today's day and
        // month; opened in year Y, that is Y-81 to Y-21. The zero-amount adds change nothing.
        if (string.equalsIgnoreCase("Male")) {

            c.add(Calendar.YEAR, -21);
            c.add(Calendar.DAY_OF_MONTH, 0);
            c.add(Calendar.MONTH, 0);

            minate.add(Calendar.YEAR, -81);
            minate.add(Calendar.DAY_OF_MONTH, 0);
            minate.add(Calendar.MONTH, 0);

            datePicker.setMaxDate(c.getTimeInMillis());
            datePicker.setMinDate(minate.getTimeInMillis());

        } else if (string.equalsIgnoreCase("Female")) {

            // Same as the Male case, but the latest allowed date is 18 years ago.
            c.add(Calendar.YEAR, -18);
            c.add(Calendar.DAY_OF_MONTH, 0);
            c.add(Calendar.MONTH, 0);

            minate.add(Calendar.YEAR, -81);
            minate.add(Calendar.DAY_OF_MONTH, 0);
            minate.add(Calendar.MONTH, 0);

            datePicker.setMaxDate(c.getTimeInMillis());
            datePicker.setMinDate(minate.getTimeInMillis());
        } else if (string.equalsIgnoreCase("fromDate") || string.equalsIgnoreCase("toDate")) {


            // Date-range values allow any day from 81 years ago up to this moment.
            long currentTimeMillis =  System.currentTimeMillis();

            minate.add(Calendar.YEAR, -81);
            minate.add(Calendar.DAY_OF_MONTH, 0);
            minate.add(Calendar.MONTH, 0);

            datePicker.setMaxDate(currentTimeMillis);
            datePicker.setMinDate(minate.getTimeInMillis());

        } else if (string.equalsIgnoreCase("success")) {

            long currentTimeMillis =  System.currentTimeMillis();

            // "success" widens the earliest allowed date to 100 years ago, still ending at now.
            minate.add(Calendar.YEAR, -100);
            minate.add(Calendar.DAY_OF_MONTH, 0);
            minate.add(Calendar.MONTH, 0);

            datePicker.setMaxDate(currentTimeMillis);
            datePicker.setMinDate(minate.getTimeInMillis());
        } else {
            // Any other value falls back to the same 21-to-81-year limits as the Male case.
            c.add(Calendar.YEAR, -21);
            c.add(Calendar.DAY_OF_MONTH, 0);
            c.add(Calendar.MONTH, 0);

            minate.add(Calendar.YEAR, -81);
            minate.add(Calendar.DAY_OF_MONTH, 0);
            minate.add(Calendar.MONTH, 0);

            datePicker.setMaxDate(c.getTimeInMillis());
            datePicker.setMinDate(minate.getTimeInMillis());
        }


        return datePickerDialog;


    }


}
