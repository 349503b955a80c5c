/*
 * RecyclerView adapter that shows one card per coupon and reports a tapped coupon through the
 * SelectCoupon callback. The context passed to the constructor also serves as that callback, so it
 * must implement SelectCoupon, as CouponCodeActivity does. Each bind picks a background by package
 * name, formats the rupee amount and the validity range, and wires the apply button to pass back
 * the package name and amount.
 */
package com.pelvazo.app.architecture.registerPackages.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.R;
import com.pelvazo.app.architecture.registerPackages.models.CouponCodede;

import java.util.ArrayList;

public class Coupon_Adapter
        extends RecyclerView.Adapter<Coupon_Adapter.ViewHolder> {
    /**
     * Looks up each row's views once when the holder is created, so binding only sets text and
     * listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView discount;
        public TextView description;
        public TextView date;
        public TextView couponCode;
        ConstraintLayout save;
        public TextView applyCode;

        public ViewHolder(View itemView) {
            super(itemView);
            this.discount = (TextView) itemView.findViewById(R.id.discount);
            this.description = (TextView) itemView.findViewById(R.id.description);
            this.date = (TextView) itemView.findViewById(R.id.date);
            this.couponCode = (TextView) itemView.findViewById(R.id.couponCode);
            this.save = (ConstraintLayout) itemView.findViewById(R.id.save);
            this.applyCode = (TextView) itemView.findViewById(R.id.applyCode);
        }
    }

    private ArrayList<CouponCodede> listdata;
    Context context;
    SelectCoupon selectCoupon;

    public Coupon_Adapter(ArrayList<CouponCodede> listdata, Context context) {
        this.context = context;
        this.listdata = listdata;
        // Throws ClassCastException here if the context does not implement SelectCoupon.
        selectCoupon = (SelectCoupon) context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View listItem = inflater.inflate(R.layout.coupon_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @SuppressLint({"ResourceAsColor", "ResourceType", "SetTextI18n"})
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        final CouponCodede couponCodede = listdata.get(i);

        // The package names "Diamond" and "Celestial" get gradient_d, and any other name,
        // including null, gets gradient_dp. Putting the constant first keeps a null name from
        // throwing.
        if ("Diamond".equals(couponCodede.getPackageName()) || "Celestial".equals(couponCodede.getPackageName())) {
            viewHolder.save.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_d));
        } else {
            viewHolder.save.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_dp));
        }
        viewHolder.couponCode.setText(couponCodede.getPackageName());
        viewHolder.discount.setText("\u20B9" + couponCodede.getAmount());
        viewHolder.description.setText("Save " + "\u20B9" + couponCodede.getAmount() + " on Diamond Membership");
        // Every comma is removed from both date strings before display. A null date string throws
        // NullPointerException here.
        String from = couponCodede.getFromdate().replace(",", "");
        String to = couponCodede.getTodate().replace(",", "");
        viewHolder.date.setText("Offer Valid from " + from + " to " + to);
        // The package name is passed as the coupon value, the same text shown in couponCode,
        // together with the amount string.
        viewHolder.applyCode.setOnClickListener(view -> {
          selectCoupon.selectCoupon(couponCodede.getPackageName(), couponCodede.getAmount());
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor, so a null list throws here when the
        // RecyclerView asks for the count.
        return listdata.size();
    }

    public interface SelectCoupon {
        void selectCoupon(String coupon, String amt);
    }
}
