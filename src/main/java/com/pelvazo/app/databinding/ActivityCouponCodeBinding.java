/*
 * Gives typed access to the views of the coupon-code layout, whose root is a LinearLayout holding
 * two images, a list, a title text and a toolbar. Callers either inflate the layout, optionally
 * attaching it to a parent, or pass an already inflated view to bind. Both paths end in bind,
 * which looks up every child by id and throws an exception naming the first one that is absent.
 * All fields are final, so a binding stays tied to the view tree it was built from.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ActivityCouponCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView back1;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbarprofile;

    private ActivityCouponCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull ImageView back1, @NonNull RecyclerView recyclerView,
            @NonNull TextView title, @NonNull Toolbar toolbarprofile) {
        this.rootView = rootView;
        this.back = back;
        this.back1 = back1;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbarprofile = toolbarprofile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and comes
        // back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params can be produced. Attaching is left to the
        // check below, because an inflater told to attach would return the parent instead of the
        // inflated root that bind needs.
        View root = inflater.inflate(R.layout.activity_coupon_code, parent, false);
        // When this flag is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponCodeBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back1;
            ImageView back1 = rootView.findViewById(id);
            if (back1 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbarprofile;
            Toolbar toolbarprofile = rootView.findViewById(id);
            if (toolbarprofile == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new ActivityCouponCodeBinding((LinearLayout) rootView, back, back1,
                    recyclerView, title, toolbarprofile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
