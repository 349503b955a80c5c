/*
 * The gallery calls loadMedia for the full view and loadThumbnail for the small one. Both share
 * one lazily built Picasso and show the placeholder while loading. A successful load is passed to
 * the gallery's callback; a failed load never calls it.
 */
package com.pelvazo.app.Custom;

import android.content.Context;
import android.widget.ImageView;

import com.pelvazo.app.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.veinhorn.scrollgalleryview.MediaLoader;

/**
 * Loads one gallery image, and its thumbnail, from a URL with Picasso.
 */
public class PicassoImageLoader implements MediaLoader {
    /** Built on first use from the application context; Picasso.get() would need Picasso's provider in the manifest. */
    private static Picasso picasso;
    private final String url;

    public PicassoImageLoader(String url) {
        this.url = url;
    }

    @Override
    public boolean isImage() {
        return true;
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, SuccessCallback callback) {
        picasso(context).load(url).placeholder(R.drawable.female_placeholder).into(imageView, done(callback));
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback) {
        // The thumbnail is scaled to fit inside 100 by 100 pixels, keeping its aspect ratio.
        picasso(context).load(url).resize(100, 100).centerInside().placeholder(R.drawable.female_placeholder).into(thumbnailView, done(callback));
    }

    /**
     * Marked synchronized so that two threads cannot each build an instance.
     */
    private static synchronized Picasso picasso(Context context) {
        // Using the application context keeps the shared instance from holding an activity.
        if (picasso == null) picasso = new Picasso.Builder(context.getApplicationContext()).build();
        return picasso;
    }

    private static Callback done(SuccessCallback callback) {
        return new Callback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(Exception e) {
            }
        };
    }
}
