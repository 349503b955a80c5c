package com.pelvazo.app.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.pelvazo.app.BeldeTro.BeldeTroHelper;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small helpers for JSON values, image placeholders and the filter dialogs' dates, and the way
 * into a chat with a member.
 */
public class Utils {

    private final Context context;

    public Utils(Context context) {
        this.context = context;
    }

    /** Opens the chat conversation (BeldeTroActivity) with the member whose user id is given. */
    public void redirectTocometWidget(String userId) {
        Intent intent = new Intent().setClassName(context, "com.pelvazo.app.BeldeTro.Activities.BeldeTroActivity");
        intent.putExtra(BeldeTroHelper.RECEIVER_ID, userId);
        context.startActivity(intent);
    }

    /** The value under key as text, or "" when the key is absent or null. */
    public static String getValue(JSONObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.isNull(key))
            return "";
        return jsonObject.optString(key, "");
    }

    /** A spinning circle shown while an image loads. */
    public static Drawable getProgressDrawable(Context context) {
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);
        drawable.setStrokeWidth(5f);
        drawable.setCenterRadius(30f);
        drawable.setColorSchemeColors(Color.GRAY);
        drawable.start();
        return drawable;
    }

    /**
     * A date as DatePickerFragmentV2 writes it ("d - M - yyyy") in the form the server and the
     * filters compare ("yyyy-MM-dd"); text in another form comes back unchanged.
     */
    public static String convertDate(String date) {
        SimpleDateFormat picked = new SimpleDateFormat("d - M - yyyy", Locale.US);
        picked.setLenient(false);
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(picked.parse(date.trim()));
        } catch (ParseException e) {
            return date;
        }
    }
}
