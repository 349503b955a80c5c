/*
 * Binds the custommsgshowmultiple layout: inflate builds it and bind finds two TextViews, Message
 * and MessageDate, under the LinearLayout root and stores them in final fields. Message is looked
 * up first, so when both are missing the exception names Message.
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

public final class CustommsgshowmultipleBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView Message;

@NonNull
public final TextView MessageDate;

private CustommsgshowmultipleBinding(@NonNull LinearLayout rootView, @NonNull TextView Message,
        @NonNull TextView MessageDate) {
    this.rootView = rootView;
    this.Message = Message;
    this.MessageDate = MessageDate;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

/**
 * No parent is given, so the root is inflated detached and without parent-derived layout
 * parameters.
 */
@NonNull
public static CustommsgshowmultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CustommsgshowmultipleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custommsgshowmultiple, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CustommsgshowmultipleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
        id = R.id.Message;
        TextView Message = (TextView) rootView.findViewById(id);
        if (Message == null) {
            break missingId;
        }

        id = R.id.MessageDate;
        TextView MessageDate = (TextView) rootView.findViewById(id);
        if (MessageDate == null) {
            break missingId;
        }

        // Reached only when both lookups found a view; the root cast here throws
        // ClassCastException if the root is not a LinearLayout.
        return new CustommsgshowmultipleBinding((LinearLayout) rootView, Message, MessageDate);
    }
    // id holds whichever lookup failed, and getResourceName turns it into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
