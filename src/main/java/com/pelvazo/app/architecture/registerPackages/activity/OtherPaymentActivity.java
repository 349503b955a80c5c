/*
 * Reads the add-on list, type and key from the launching Intent, builds a tabbed pager of payment
 * fragments and opens the chosen tab. The three add-on fragments all receive the same list. The
 * last tab is always the other payment tab, so the pager has either four tabs or one. The back
 * button only finishes the activity.
 */
package com.pelvazo.app.architecture.registerPackages.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.architecture.registerPackages.fragments.HighlightedProfileFragment;
import com.pelvazo.app.architecture.registerPackages.fragments.OtherPaymentFragment;
import com.pelvazo.app.architecture.registerPackages.fragments.PhotoRepublishFragment;
import com.pelvazo.app.architecture.registerPackages.fragments.PremiumProfileFragment;
import com.pelvazo.app.architecture.registerPackages.models.OtherPaymentDetails;
import com.pelvazo.app.databinding.ActivityOtherPaymentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The add-on payments of the packages screen's menu. "valuesArray" holds the add-ons of
 * Get_OtherPaymentDetails; type "paid" shows the premium profile, photo republish, highlighted
 * profile and other payment tabs and opens the one of "key" (0-3); any other type shows only the
 * other payment tab.
 */
public class OtherPaymentActivity extends BaseActivity {
    ActivityOtherPaymentBinding binding;
    /**
     * Starts empty, so the size check below still works when the Intent carries no "valuesArray".
     */
    ArrayList<OtherPaymentDetails> premiumProfileList = new ArrayList<>();
    ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtherPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().hasExtra("valuesArray")) {
            premiumProfileList = (ArrayList<OtherPaymentDetails>) getIntent().getSerializableExtra("valuesArray");
        }
        // "paid".equals(type) is false for both "" and null, so a missing or null type falls to
        // the single-tab layout.
        String type = getIntent().hasExtra("type") ? getIntent().getStringExtra("type") : "";
        int key = getIntent().getIntExtra("key", 0);

        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The add-on tabs read their entry of the list, so they show only when the list has them.
        if ("paid".equals(type) && premiumProfileList.size() >= 3) {
            adapter.addFragment(new PremiumProfileFragment(premiumProfileList), "Premium Profile");
            adapter.addFragment(new PhotoRepublishFragment(premiumProfileList), "Photo Republish");
            adapter.addFragment(new HighlightedProfileFragment(premiumProfileList), "Highlight Profile");
        } else {
            // Key values refer to positions in the four-tab layout; with only one tab, every key
            // means the other payment tab.
            key = 0;
        }
        adapter.addFragment(OtherPaymentFragment.newInstance(), "Other Payments");
        binding.viewpager.setAdapter(adapter);
        // Runs after setAdapter so the tabs are built from the filled adapter's page titles.
        binding.tabs.setupWithViewPager(binding.viewpager);
        // Clamps key to the last tab. Example: type "paid" with three entries and key 2 opens
        // Highlight Profile, while key 7 becomes min(7, 3) = 3, Other Payments.
        binding.viewpager.setCurrentItem(Math.min(key, adapter.getCount() - 1));

        binding.back.setOnClickListener(view -> finish());
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            // No behavior flag is passed, so FragmentPagerAdapter uses its default behavior,
            // unlike SectionsPagerAdapter.
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * A fragment and its title share one index; calling this after setAdapter would need
         * notifyDataSetChanged.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
