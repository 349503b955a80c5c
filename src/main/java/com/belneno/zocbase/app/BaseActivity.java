package com.belneno.zocbase.app;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.belneno.zocbase.utilities.SharedPreferenceHelper;

/**
 * Base of the app's screens: gives them the preference store and the local part of a logout.
 */
public class BaseActivity extends AppCompatActivity {

    private SharedPreferenceHelper sharedPreferenceHelper;

    public SharedPreferenceHelper getSharedPreferenceHelper() {
        if (sharedPreferenceHelper == null)
            sharedPreferenceHelper = new SharedPreferenceHelper(this);
        return sharedPreferenceHelper;
    }

    /**
     * Clears every stored preference and opens class_ as the only screen of a new task, so the
     * member cannot navigate back into the logged-in screens.
     */
    public void initLogout(Class<?> class_) {
        getSharedPreferenceHelper().clearPreferences();
        Intent intent = new Intent(this, class_);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("finish", true);
        startActivity(intent);
        finish();
    }
}
