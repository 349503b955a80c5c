/*
 * Builds the swipeable photo pager of a partner profile from a list of image URLs loaded with
 * Glide. The constructor hides the caller's placeholder view once at least one photo exists. Each
 * page inflates pager_item, loads its URL over a placeholder drawable, and on tap opens
 * GalleryViewPhotos with the whole list. Pages are their own key objects: they are added in
 * instantiateItem and removed in destroyItem.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.R;

import java.util.ArrayList;

/**
 * The photo pager at the top of a partner's profile: one page per photo URL. The screen's
 * placeholder image (delayedImg) is hidden once the pager has pages, and a tap on a page opens
 * the photos in GalleryViewPhotos.
 */
public class ProfileAdapterViewPagerPartnerProfile extends PagerAdapter {

    private final Context context;
    private final ArrayList<String> images;

    public ProfileAdapterViewPagerPartnerProfile(Context context, ArrayList<String> images, ImageView delayedImg) {
        this.context = context;
        this.images = images == null ? new ArrayList<>() : images;
        // With a null or empty list the placeholder stays visible, since the pager then has no
        // pages to show.
        if (delayedImg != null && !this.images.isEmpty()) delayedImg.setVisibility(View.GONE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.pager_item, container, false);
        ImageView imageView = page.findViewById(R.id.imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(images.get(position)).placeholder(R.drawable.female_placeholder).dontAnimate().into(imageView);
        page.setOnClickListener(v -> {
            Intent intent = new Intent(context, GalleryViewPhotos.class);
            // The whole list goes into the imageList extra, with no starting position;
            // ArrayList<String> is Serializable, so putExtra accepts it.
            intent.putExtra("imageList", images);
            context.startActivity(intent);
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
