/*
 * Turns timestamps of the form yyyy-MM-dd, optionally followed by T and a time, into display
 * strings, and checks whether such a date lies three or more days back. Each public method splits
 * its input on T and parses the date part with SimpleDateFormat in the device's default time zone.
 * Output is built with Android's DateFormat, so month names follow the device language. The string
 * formatters all store their result in the shared newDay field and return it. When parsing fails,
 * a call therefore returns whatever an earlier call on the same instance produced, or the empty
 * string on a fresh instance.
 */
package com.pelvazo.app.Entities;

import android.text.format.DateFormat;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DayFormating {
    /**
     * Shared by every formatting method and overwritten only on success, which is why a failed
     * parse returns an older result.
     */
    String newDay = "";

    public String dateformat(String date) {
        // A string with no T splits into one element, the whole string, which is then parsed
        // directly as a date.
        String[] separated = date.split("T");

        String format_want = "yyyy-MM-dd";

        // SimpleDateFormat is lenient by default and ignores text after the pattern, so
        // "2013-06-20 14:05" also parses, and an out-of-range "2013-13-01" rolls over to 1 Jan
        // 2014.
        SimpleDateFormat simpleinputFormat = new SimpleDateFormat(format_want);

        try {
            Date d = simpleinputFormat.parse(separated[0]);
            String day = (String) DateFormat.format("EEEE", d); // Thursday
            String date_pic = (String) DateFormat.format("d", d); // 20
            String monthString = (String) DateFormat.format("MMM", d); // Jun
            String monthNumber = (String) DateFormat.format("MM", d); // 06
            String year = (String) DateFormat.format("yyyy", d); // 2013
            // Unpadded day, short month name, four-digit year: "2013-06-20T10:00" gives "20 Jun
            // 2013".
            newDay = date_pic + " " + monthString + " " + year;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDay;
    }

    public String dateformat_month(String date) {
        String[] separated = date.split("T");

        String format_want = "yyyy-MM-dd";

        SimpleDateFormat simpleinputFormat = new SimpleDateFormat(format_want);

        try {
            Date d = simpleinputFormat.parse(separated[0]);
            String day = (String) DateFormat.format("EEEE", d); // Thursday
            String date_pic = (String) DateFormat.format("d", d); // 20
            String monthString = (String) DateFormat.format("MMM", d); // Jun
            String monthNumber = (String) DateFormat.format("MM", d); // 06
            String year = (String) DateFormat.format("yyyy", d); // 2013
            // Padded month number with spaced hyphens: "2013-06-05" gives "5 - 06 - 2013".
            newDay = date_pic + " - " + monthNumber + " - " + year;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDay;
    }

    public String dateformat_two(String date) {
        String[] separated = date.split("T");

        String format_want = "yyyy-MM-dd";

        SimpleDateFormat simpleinputFormat = new SimpleDateFormat(format_want);

        try {
            Date d = simpleinputFormat.parse(separated[0]);
            String day = (String) DateFormat.format("EEEE", d); // Thursday
            String date_pic = (String) DateFormat.format("d", d); // 20
            String monthString = (String) DateFormat.format("MMM", d); // Jun
            String monthNumber = (String) DateFormat.format("MM", d); // 06
            String year = (String) DateFormat.format("yyyy", d); // 2013
            // Produces the same text as dateformat for the same input.
            newDay = date_pic + " " + monthString + " " + year;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDay;
    }

    public String datetimeformat(String data) {
        // Input without a T is returned unchanged and never parsed, so a bare date keeps its
        // original yyyy-MM-dd form.
        if (data.contains("T")) {

            String[] separated = data.split("T");

            String date_format = "yyyy-MM-dd";
            String time_format = "HH:mm:ss";

            SimpleDateFormat simpleDate = new SimpleDateFormat(date_format);
            SimpleDateFormat simpleTime = new SimpleDateFormat(time_format);

            try {
                Date d = simpleDate.parse(separated[0]);
                String day = (String) DateFormat.format("EEEE", d); // Thursday
                String date = (String) DateFormat.format("d", d); // 20
                String monthString = (String) DateFormat.format("MMM", d); // Jun
                String monthNumber = (String) DateFormat.format("MM", d); // 06
                String year = (String) DateFormat.format("yyyy", d); // 2013
                // separated[1] is the text after the T, including any seconds or fraction; the
                // HH:mm parser below reads only its leading hours and minutes.
                String time = separated[1];

                String _24HourTime = time;

                SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm");
                // Locale.US fixes the marker to AM or PM whatever the device language. The hh
                // pattern gives 12 for both noon and midnight, so 00:05 becomes "12:05 AM".
                SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a", Locale.US);
                String _24HourDt = _24HourTime;
                String _12time = "";
                try {
                    // The time must begin with HH:mm, so "14:05", "14:05:00" and "14:05:00.123"
                    // all parse.
                    _12time = _12HourSDF.format(_24HourSDF.parse(_24HourDt));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // There is no space after the comma, so "2013-06-20T14:05:00" gives "20 Jun
                // 2013,02:05 PM". A time that fails to parse leaves the result ending in the
                // comma.
                newDay = date + " " + monthString + " " + year + "," + _12time;

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            newDay = data;
        }

        return newDay;
    }

    /**
     * "2013-06-20T14:05:00" gives "20-Jun-2013,02:05 PM". Input with no time part, such as
     * "2013-06-20", gives the date with an empty time: "20-Jun-2013,".
     */
    public String datetimeformatwith_(String data) {
        String[] separated = data.split("T");

        String date_format = "yyyy-MM-dd";
        String time_format = "HH:mm:ss";

        SimpleDateFormat simpleDate = new SimpleDateFormat(date_format);
        SimpleDateFormat simpleTime = new SimpleDateFormat(time_format);


        try {
            Date d = simpleDate.parse(separated[0]);
            String day = (String) DateFormat.format("EEEE", d); // Thursday
            String date = (String) DateFormat.format("d", d); // 20
            String monthString = (String) DateFormat.format("MMM", d); // Jun
            String monthNumber = (String) DateFormat.format("MM", d); // 06
            String year = (String) DateFormat.format("yyyy", d); // 2013
            // A date with no T leaves a single array element, so the time is empty, fails to parse
            // below and is caught there.
            String time = separated.length > 1 ? separated[1] : "";

            String _24HourTime = time;

            SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm");
            // Unlike datetimeformat, this formatter has no locale, so the AM/PM marker follows the
            // device language.
            SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a");
            String _24HourDt = _24HourTime;
            String _12time = "";
            try {
                // A failure here empties only the time; the date still goes into newDay.
                _12time = _12HourSDF.format(_24HourSDF.parse(_24HourDt));
            } catch (Exception e) {
                e.printStackTrace();
            }
            newDay = date + "-" + monthString + "-" + year + "," + _12time;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDay;
    }

    /**
     * Returns the date only, as in "20 Jun 2013". Input with no T gives the date as well.
     */
    public String datetimeformat_interestmsg(String data) {
        String[] separated = data.split("T");

        String date_format = "yyyy-MM-dd";
        String time_format = "HH:mm:ss";

        SimpleDateFormat simpleDate = new SimpleDateFormat(date_format);
        SimpleDateFormat simpleTime = new SimpleDateFormat(time_format);


        try {
            Date d = simpleDate.parse(separated[0]);
            String day = (String) DateFormat.format("EEEE", d); // Thursday
            String date = (String) DateFormat.format("d", d); // 20
            String monthString = (String) DateFormat.format("MMM", d); // Jun
            String monthNumber = (String) DateFormat.format("MM", d); // 06
            String year = (String) DateFormat.format("yyyy", d); // 2013
            String time = separated.length > 1 ? separated[1] : "";

            String _24HourTime = time;

            SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a");
            String _24HourDt = _24HourTime;
            String _12time = "";
            try {
                _12time = _12HourSDF.format(_24HourSDF.parse(_24HourDt));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the date parts go into the result, so a time that fails to parse has no effect
            // on it.
            newDay = date + " " + monthString + " " + year;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDay;
    }

    /**
     * Compares whole days between the sent date and today. A sent date of 20 Jun read on 23 Jun
     * gives 3, which is true. Across a new year it still counts days (30 Dec to 2 Jan gives 3).
     */
    public boolean isThreeDaysPast(String date) {
        String[] separated = date.split("T");

        String format_want = "yyyy-MM-dd";
        SimpleDateFormat simpleinputFormat = new SimpleDateFormat(format_want);
        boolean isPast = false;
        try {
            // Only the date part is parsed, so sendCal sits at local midnight of the sent day and
            // the time of sending is ignored.
            Date sendersdate = simpleinputFormat.parse(separated[0]);
            Calendar sendCal = Calendar.getInstance();
            Calendar nowCal = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            Date now = new Date();
            sendCal.setTime(sendersdate);
            nowCal.setTime(sendersdate);
            today.setTime(now);
            // now remove the time info so that we can comopare just days
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            // Rounding absorbs a daylight-saving hour. Future dates give a negative difference and
            // return false.
            long daysPast = Math.round((today.getTimeInMillis() - sendCal.getTimeInMillis()) / 86400000.0);
            // The test counts calendar days, not 72 hours: a message sent at 2013-06-20T23:59 and
            // checked at 00:10 on 23 Jun gives 3, which is true.
            if (daysPast >= 3) {
                isPast = true;
            } else {
                isPast = false;
            }
            // The log tag carries the day count, for example "TAG3".
            Log.e("TAG" + daysPast, "nowCal " + readableDate(today) + " sendCal " + readableDate(sendCal) + "isThreeDaysPast: isPast" + isPast);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure leaves isPast false.
        return isPast;
    }

    /**
     * Returns the given calendar's date as yyyy-MM-dd in the device time zone.
     */
    String readableDate(Calendar calendar) {
        Date date = calendar.getTime();

        String format = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat
                (format);
        // Formats in the device's default time zone, the same zone used when the date was parsed.
        String formatted = simpleDateFormat.format(date);
        return formatted;
    }

}
