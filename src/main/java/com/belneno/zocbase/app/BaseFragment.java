package com.belneno.zocbase.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belneno.zocbase.utilities.SharedPreferenceHelper;

/**
 * Base of the app's fragments: gives them the app's preference store.
 */
public class BaseFragment extends Fragment {

    /** Kept from onAttach, so callbacks that arrive after a detach still reach the store. */
    private Context appContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        appContext = context.getApplicationContext();
    }

    public SharedPreferenceHelper getSharedPreferenceHelper() {
        return getSharedPreferenceHelper(getContext() != null ? getContext() : appContext);
    }

    public SharedPreferenceHelper getSharedPreferenceHelper(Context context) {
        return new SharedPreferenceHelper(context != null ? context : appContext);
    }
}
