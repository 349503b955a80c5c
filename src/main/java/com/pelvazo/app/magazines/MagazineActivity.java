package com.pelvazo.app.magazines;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.R;
import com.pelvazo.app.databinding.ActivityMagazineBinding;
import com.pelvazo.app.magazines.fragments.MagazineHomeFragment;

/**
 * The digital magazine, opened from the dashboard, a notification or a magazine push. Its screens
 * share one MagazineViewModel and take turns in magContainer: the issues (MagazineHomeFragment),
 * one issue's pages (MagazineItemFragment) and the filter (FilterFragment), each later one on the
 * back stack so that back returns to the one before.
 */
public class MagazineActivity extends BaseActivity {

    ActivityMagazineBinding binding;
    MagazineViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMagazineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created here (with this application), so the issue list is asked for once; the fragments,
        // FilterFragment too, get this same instance.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(MagazineViewModel.class);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.magContainer, new MagazineHomeFragment()).commit();
        }
    }

    /** Shows fragment in place of the current screen; back returns to that screen. */
    public void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.magContainer, fragment).addToBackStack(null).commit();
    }
}
