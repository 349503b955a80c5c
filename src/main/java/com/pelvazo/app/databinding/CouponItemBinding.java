/*
 * Gives typed access to the ten child views of the coupon_item layout. inflate builds the tree
 * from that layout and passes its ConstraintLayout root to bind, which finds each view by id and
 * hands them to the private constructor, whose final fields callers then read. If any lookup finds
 * nothing, bind throws a NullPointerException carrying that view's resource name, so a binding
 * exists only when all ten were found.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class CouponItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView applyCode;

@NonNull
public final CardView cardViewHead;

@NonNull
public final TextView couponCode;

@NonNull
public final TextView date;

@NonNull
public final TextView description;

@NonNull
public final TextView discount;

@NonNull
public final TextView discountAmt;

@NonNull
public final TextView offerHeading;

/**
 * A ConstraintLayout inside the layout, separate from rootView, which is the layout's top view.
 */
@NonNull
public final ConstraintLayout save;

@NonNull
public final ImageView seperator;

private CouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyCode,
        @NonNull CardView cardViewHead, @NonNull TextView couponCode, @NonNull TextView date,
        @NonNull TextView description, @NonNull TextView discount, @NonNull TextView discountAmt,
        @NonNull TextView offerHeading, @NonNull ConstraintLayout save, @NonNull ImageView seperator) {
    this.rootView = rootView;
    this.applyCode = applyCode;
    this.cardViewHead = cardViewHead;
    this.couponCode = couponCode;
    this.date = date;
    this.description = description;
    this.discount = discount;
    this.discountAmt = discountAmt;
    this.offerHeading = offerHeading;
    this.save = save;
    this.seperator = seperator;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the coupon_item root rather than
    // parent and gives it layout parameters suited to parent; attaching is left to the step below.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Lookups run in field order and stop at the first id with no view; rootView may come from inflate
 * or from a tree the caller already holds.
 */
@NonNull
public static CouponItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
        id = R.id.applyCode;
        TextView applyCode = (TextView) rootView.findViewById(id);
        if (applyCode == null) {
            break missingId;
        }

        // The id keeps the layout's own name, card_view_head, while the field is cardViewHead, so
        // renaming the id in the layout means changing this R.id reference.
        id = R.id.card_view_head;
        CardView cardViewHead = (CardView) rootView.findViewById(id);
        if (cardViewHead == null) {
            break missingId;
        }

        id = R.id.couponCode;
        TextView couponCode = (TextView) rootView.findViewById(id);
        if (couponCode == null) {
            break missingId;
        }

        id = R.id.date;
        TextView date = (TextView) rootView.findViewById(id);
        if (date == null) {
            break missingId;
        }

        id = R.id.description;
        TextView description = (TextView) rootView.findViewById(id);
        if (description == null) {
            break missingId;
        }

        id = R.id.discount;
        TextView discount = (TextView) rootView.findViewById(id);
        if (discount == null) {
            break missingId;
        }

        id = R.id.discountAmt;
        TextView discountAmt = (TextView) rootView.findViewById(id);
        if (discountAmt == null) {
            break missingId;
        }

        id = R.id.offerHeading;
        TextView offerHeading = (TextView) rootView.findViewById(id);
        if (offerHeading == null) {
            break missingId;
        }

        id = R.id.save;
        ConstraintLayout save = (ConstraintLayout) rootView.findViewById(id);
        if (save == null) {
            break missingId;
        }

        id = R.id.seperator;
        ImageView seperator = (ImageView) rootView.findViewById(id);
        if (seperator == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout last, so a root of another type passes all ten
        // lookups and then throws ClassCastException.
        return new CouponItemBinding((ConstraintLayout) rootView, applyCode, cardViewHead, couponCode,
                date, description, discount, discountAmt, offerHeading, save, seperator);
    }
    // id still holds the failed lookup's value, for example R.id.discount when only that view is
    // missing, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
