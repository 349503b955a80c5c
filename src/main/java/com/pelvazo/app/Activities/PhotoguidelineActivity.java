/*
 * A full-screen guidelines page whose back, close and skip controls all leave through the
 * overridden onBackPressed, so each exit plays the same slide_up/slide_out transition.
 */
package com.pelvazo.app.Activities;

import android.os.Bundle;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.R;
import com.pelvazo.app.databinding.ActivityPhotoguidelineBinding;

/** The photo guidelines shown from the photo upload screens; back, close and skip return to them. */
public class PhotoguidelineActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPhotoguidelineBinding binding = ActivityPhotoguidelineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // All three controls share one exit path, so any change to the closing animation only
        // needs to be made in onBackPressed.
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.regClose.setOnClickListener(v -> onBackPressed());
        binding.regSkip.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super, so the transition applies to the finish that super has just started.
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
    }
}
