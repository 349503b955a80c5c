// Stand-in for com.theartofdev.edmodo.cropper (Android Image Cropper), which no registry serves:
// an image view whose crop window is the largest centred rectangle of the asked aspect ratio,
// scaled up to the asked minimum size.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

public class CropImageView extends AppCompatImageView {

    public enum Guidelines {OFF, ON_TOUCH, ON}

    private Bitmap source;
    int aspectX, aspectY, minWidth, minHeight;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * In this stub the image is decoded on the calling thread, unlike the real view, which loads
     * it in the background; a failed load leaves source null and the view blank.
     */
    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            source = BitmapFactory.decodeStream(in);
            setImageBitmap(source);
        } catch (Exception e) {
            source = null;
        }
    }

    public Bitmap getCroppedImage() {
        if (source == null) return null;
        int w = source.getWidth(), h = source.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if ((long) w * aspectY > (long) h * aspectX) w = h * aspectX / aspectY;
            else h = w * aspectY / aspectX;
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        if (w < minWidth || h < minHeight) {
            float scale = Math.max((float) minWidth / w, (float) minHeight / h);
            cropped = Bitmap.createScaledBitmap(cropped, Math.round(w * scale), Math.round(h * scale), true);
        }
        return cropped;
    }
}
