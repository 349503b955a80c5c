/*
 * Binds the custom_vas_item layout: inflate builds it and bind finds the textViewVAS TextView
 * under the ConstraintLayout root, storing both in final fields. A missing textViewVAS stops bind
 * with a NullPointerException naming that id.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class CustomVasItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView textViewVAS;

private CustomVasItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewVAS) {
    this.rootView = rootView;
    this.textViewVAS = textViewVAS;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static CustomVasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CustomVasItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; a non-null parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_vas_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CustomVasItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.textViewVAS;
        TextView textViewVAS = (TextView) rootView.findViewById(id);
        if (textViewVAS == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout only after the lookup succeeds, so a root of
        // another type throws ClassCastException here.
        return new CustomVasItemBinding((ConstraintLayout) rootView, textViewVAS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
