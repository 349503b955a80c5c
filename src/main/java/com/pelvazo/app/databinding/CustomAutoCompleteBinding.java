/*
 * Wraps the custom_auto_complete layout, whose root is itself a TextView with no bound children,
 * so the binding holds only that root; inflate builds it and bind casts it.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class CustomAutoCompleteBinding implements ViewBinding {
private final TextView rootView;

private CustomAutoCompleteBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
}

@Override
@NonNull
public TextView getRoot() {
    return rootView;
}

@NonNull
public static CustomAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CustomAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_auto_complete, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CustomAutoCompleteBinding bind(@NonNull View rootView) {
    // With no id lookups, nothing else here would touch rootView before it is stored, so null is
    // rejected explicitly.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new CustomAutoCompleteBinding((TextView) rootView);
}
}
