/*
 * Backs a ViewPager with a list of drawable resource ids. Each page inflates pager_item and shows
 * one image. Each page is also its own key object, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pelvazo.app.R;

import java.util.ArrayList;

/**
 * The landing screen's image slider: one page (pager_item) per drawable id.
 */
public class CircleIndicator_Adapter extends PagerAdapter {

    private final ArrayList<Integer> images;
    private final Context context;

    public CircleIndicator_Adapter(ArrayList<Integer> images, Context context) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing; a given
        // list is kept by reference, not copied.
        this.images = images == null ? new ArrayList<>() : images;
        this.context = context;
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
        // Inflated with attachToRoot false and then added once below, because instantiateItem
        // itself must put the page into the container before returning it.
        View page = LayoutInflater.from(context).inflate(R.layout.pager_item, container, false);
        ImageView imageView = page.findViewById(R.id.imageView);
        imageView.setImageResource(images.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
