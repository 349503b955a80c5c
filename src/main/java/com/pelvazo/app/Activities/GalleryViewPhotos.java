/*
 * Shows a swipeable, zoomable gallery of the image URLs passed in the "imageList" extra, with a
 * thumbnail strip and a counter that follows the current page.
 */
package com.pelvazo.app.Activities;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelvazo.app.Custom.PicassoImageLoader;
import com.pelvazo.app.R;
import com.veinhorn.scrollgalleryview.MediaInfo;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import java.util.ArrayList;
import java.util.List;

public class GalleryViewPhotos extends AppCompatActivity {

    private ImageView gallery_back, gallery_close;
    private ScrollGalleryView scrollGalleryView;
    private TextView numphotos;
    private static ArrayList<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and blanks it in
        // the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.gallery_view_test);

        // The extra must be present; its size drives the counter and the number of pages.
        images = getIntent().getStringArrayListExtra("imageList");
        numphotos = findViewById(R.id.numphotos);

        gallery_close = findViewById(R.id.close_gallery);
        gallery_back = findViewById(R.id.backbtn);
        // The back arrow goes through onBackPressed, while the close icon calls finish directly.
        gallery_back.setOnClickListener(view -> onBackPressed());
        gallery_close.setOnClickListener(view -> finish());
        numphotos.setText("1/" + images.size() + " Photos");


        // Each URL becomes one MediaInfo whose image is loaded through a PicassoImageLoader,
        // keeping pages in list order.
        List<MediaInfo> infos = new ArrayList<>(images.size());
        for (String url : images)
            infos.add(MediaInfo.mediaLoader(new PicassoImageLoader(url)));

        scrollGalleryView = findViewById(R.id.scroll_gallery_view);
        scrollGalleryView
                .setThumbnailSize(getResources().getDimensionPixelSize(R.dimen._60sdp))
                .setZoom(true)
                .setFragmentManager(getSupportFragmentManager())
                .addMedia(infos);

        scrollGalleryView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so selecting the third of five images shows "3/5
                // Photos".
                numphotos.setText((position + 1) + "/" + images.size() + " Photos");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
