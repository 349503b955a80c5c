/*
 * Binds the custom_denomination_adapter layout: inflate builds it, and bind pairs the LinearLayout
 * root with the TextView found under id tv_denominationName. textbackgroundfor and the root are
 * one object, so the TextView lookup is the only step that can report a missing view, by throwing
 * a NullPointerException naming that id.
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

public final class CustomDenominationAdapterBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout textbackgroundfor;

@NonNull
public final TextView tvDenominationName;

private CustomDenominationAdapterBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout textbackgroundfor, @NonNull TextView tvDenominationName) {
    this.rootView = rootView;
    this.textbackgroundfor = textbackgroundfor;
    this.tvDenominationName = tvDenominationName;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static CustomDenominationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CustomDenominationAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent, for bind to cast;
    // attaching, which needs a non-null parent, happens just below.
    View root = inflater.inflate(R.layout.custom_denomination_adapter, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CustomDenominationAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The root layout itself serves as the text background.
        LinearLayout textbackgroundfor = (LinearLayout) rootView;

        id = R.id.tv_denominationName;
        TextView tvDenominationName = (TextView) rootView.findViewById(id);
        if (tvDenominationName == null) {
            break missingId;
        }

        return new CustomDenominationAdapterBinding((LinearLayout) rootView, textbackgroundfor,
                tvDenominationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
