/*
 * Screen that lists the coupons passed in by the caller and returns the user's choice as an
 * activity result. Going back, by the back button or system back, finishes with result code 1 and
 * MESSAGE "1". Tapping apply on a row reaches selectCoupon through the adapter and finishes with
 * code 2, with MESSAGE set to the coupon's package name and AMT to its amount.
 */
package com.pelvazo.app.architecture.registerPackages.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.architecture.registerPackages.adapter.Coupon_Adapter;
import com.pelvazo.app.architecture.registerPackages.models.CouponCodede;
import com.pelvazo.app.databinding.ActivityCouponCodeBinding;

import java.util.ArrayList;

public class CouponCodeActivity extends BaseActivity implements Coupon_Adapter.SelectCoupon {
    ActivityCouponCodeBinding binding;
    Coupon_Adapter adapter;
    ArrayList<CouponCodede> couponCodesArraylist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getSupportActionBar() returns null when the theme has no action bar, and the catch
            // lets the screen carry on without hiding one.
            this.getSupportActionBar().hide();
        } catch (NullPointerException e) {
        }
        binding = ActivityCouponCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Replaces the empty list. The caller must put a parcelable list under "coupon", because a
        // null list reaches the adapter, and the adapter's getItemCount reads its size.
        couponCodesArraylist = getIntent().getParcelableArrayListExtra("coupon");
        adapter = new Coupon_Adapter(couponCodesArraylist, this);
        setListners();
        setViewPager();

    }

    private void setListners() {
        binding.back.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("MESSAGE", "1");
            setResult(1, intent);
            finish();
        });
    }

    private void setViewPager() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("MESSAGE", "1");
        setResult(1, intent);
        finish();
    }

    @Override
    public void selectCoupon(String coupon, String couponamt) {
        Intent intent = new Intent();
        intent.putExtra("MESSAGE", coupon);
        intent.putExtra("AMT", couponamt);
        setResult(2, intent);
        finish();
    }
}
