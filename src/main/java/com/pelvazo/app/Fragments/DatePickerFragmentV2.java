/*
 * Shows a date picker limited to the last 81 years up to now and writes the picked date into a
 * TextView handed to its constructor.
 */
package com.pelvazo.app.Fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragmentV2 extends DialogFragment implements DatePickerDialog.OnDateSetListener {

   /**
    * Set only by the one-argument constructor; a fragment recreated by the framework goes through
    * the empty constructor, leaves this null, and the picked date is then not written anywhere.
    */
   TextView textView;

    public DatePickerFragmentV2() {
    }

    public DatePickerFragmentV2(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

            // Month is zero-based, so index 2 is printed as 3.
            if (textView != null) {
                textView.setText(day + " - " + (month + 1) + " - " + year);
            }

    }


    //--------------------------------------------------------------------------------------------------------------------//
    //------------------------------------Opens Calender limited to the last 81 years up to today----------------------------//
    //--------------------------------------------------------------------------------------------------------------------//



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The initial selection is today's date.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);

        int day = c.get(Calendar.DAY_OF_MONTH);



        Calendar minate = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(
               getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, this, year,  month, day);

        DatePicker datePicker = datePickerDialog.getDatePicker();


        long currentTimeMillis =  System.currentTimeMillis();

        // Only the year shift has an effect; the zero-amount day and month adds leave the minimum
        // on today's day and month, 81 years back.
        minate.add(Calendar.YEAR, -81);
        minate.add(Calendar.DAY_OF_MONTH, 0);
        minate.add(Calendar.MONTH, 0);

        datePicker.setMaxDate(currentTimeMillis);
        datePicker.setMinDate(minate.getTimeInMillis());




        return datePickerDialog;


    }




}
