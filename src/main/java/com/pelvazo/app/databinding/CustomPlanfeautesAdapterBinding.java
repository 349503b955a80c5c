/*
 * Binds the custom_planfeautes_adapter layout in the same shape as
 * CustomDenominationAdapterBinding: a LinearLayout root exposed both by getRoot and as
 * textbackgroundfor, plus one TextView found by id. inflate builds the tree and passes its root to
 * bind, which throws a NullPointerException naming the id if that TextView is absent.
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

public final class CustomPlanfeautesAdapterBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout textbackgroundfor;

@NonNull
public final TextView tvDenominationName;

private CustomPlanfeautesAdapterBinding(@NonNull LinearLayout rootView,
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
public static CustomPlanfeautesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CustomPlanfeautesAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_planfeautes_adapter, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CustomPlanfeautesAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The root layout itself serves as the text background.
        LinearLayout textbackgroundfor = (LinearLayout) rootView;

        // This is the same id name the denomination layout uses; R.id has one constant per name,
        // so both bindings share it, each searching only within its own root.
        id = R.id.tv_denominationName;
        TextView tvDenominationName = (TextView) rootView.findViewById(id);
        if (tvDenominationName == null) {
            break missingId;
        }

        // Returned only after the single lookup succeeded; textbackgroundfor and rootView are
        // passed as the same object.
        return new CustomPlanfeautesAdapterBinding((LinearLayout) rootView, textbackgroundfor,
                tvDenominationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
