/*
 * Binds the custom_countrycode_adapter layout: inflate builds it and bind finds the countrynames
 * TextView under the LinearLayout root. The root is exposed twice, through getRoot and as
 * textbackgroundfor, and both refer to the same object. A missing countrynames view stops bind
 * with a NullPointerException naming that id.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class CustomCountrycodeAdapterBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView countrynames;

/**
 * Same object as rootView rather than a separate child, so changes made through it affect the
 * whole item root.
 */
@NonNull
public final LinearLayout textbackgroundfor;

private CustomCountrycodeAdapterBinding(@NonNull LinearLayout rootView,
        @NonNull TextView countrynames, @NonNull LinearLayout textbackgroundfor) {
    this.rootView = rootView;
    this.countrynames = countrynames;
    this.textbackgroundfor = textbackgroundfor;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static CustomCountrycodeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CustomCountrycodeAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_countrycode_adapter, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CustomCountrycodeAdapterBinding bind(@NonNull View rootView) {
    // Only one lookup assigns id, so the error path can only report countrynames.
    int id;
    missingId: {
        id = R.id.countrynames;
        TextView countrynames = (TextView) rootView.findViewById(id);
        if (countrynames == null) {
            break missingId;
        }

        // The root layout itself serves as the text background.
        LinearLayout textbackgroundfor = (LinearLayout) rootView;

        // The root was already cast once above, so by here it is known to be a LinearLayout.
        return new CustomCountrycodeAdapterBinding((LinearLayout) rootView, countrynames,
                textbackgroundfor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
