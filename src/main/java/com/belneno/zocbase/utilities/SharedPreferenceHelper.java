/*
 * Reads and writes single typed values by key in the app's default SharedPreferences file, through
 * one held Context. Every put method opens a fresh editor, stores one value and calls commit,
 * which writes synchronously before returning, so any later get sees the value. Each get returns
 * the caller's default when the key is absent. Reading a key with a different type than it was
 * stored with throws ClassCastException from the platform. clearPreferences empties that same
 * file.
 */
package com.belneno.zocbase.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceHelper {

    /**
     * Used only to locate the default preferences file, and kept for as long as the helper lives.
     */
    Context mContext;
    public SharedPreferenceHelper(Context context){
        mContext = context;
    }

    public void putInt(String key, int val) {

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putInt(key, val);
        // commit blocks the calling thread until the write finishes and returns a success flag.
        editor.commit();
    }

    public void putBoolean(String key, boolean val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putBoolean(key, val);
        editor.commit();
    }

    public void putString(String key, String val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putString(key, val);
        editor.commit();
    }
    public void putFloat(String key, float val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putFloat(key, val);
        editor.commit();
    }

    public void putLong(String key, long val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putLong(key, val);
        editor.commit();
    }
    public long getLong(String key,  long _default){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        return prefs.getLong(key, _default) ;
    }

    public float getFloat(String key, float _default){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        return prefs.getFloat(key, _default) ;
    }

    public String getString(String key, String _default){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        return prefs.getString(key, _default) ;
    }

    public int getInt(String key,  int _default){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        return prefs.getInt(key, _default) ;
    }

    public boolean getBoolean(String key, boolean _default){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        return prefs.getBoolean(key, _default);
    }

    public void clearPreferences(){
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        // Removes every key in the default file, including SP_LOGINID and SESSIONID, which
        // ChavaraApplication reads.
        prefs.clear().commit();
    }
}
