// Stand-in for com.theartofdev.edmodo.cropper (Android Image Cropper), which no registry serves:
// shows the picked image and, on Crop, saves the crop window as a JPEG and returns its Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;

public class CropImageActivity extends Activity {

    private CropImageView cropImageView;

    /**
     * Unlike the real library's activity, this stub lets no one move or resize the crop window, so
     * the Crop button always takes the fixed centred window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        cropImageView = new CropImageView(this);
        cropImageView.aspectX = in.getIntExtra("aspectX", 0);
        cropImageView.aspectY = in.getIntExtra("aspectY", 0);
        cropImageView.minWidth = in.getIntExtra("minWidth", 0);
        cropImageView.minHeight = in.getIntExtra("minHeight", 0);
        cropImageView.setImageUriAsync((Uri) in.getParcelableExtra(CropImage.EXTRA_SOURCE));
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(crop);
        layout.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
    }

    private void crop() {
        Bitmap bitmap = cropImageView.getCroppedImage();
        if (bitmap == null) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
            finish();
            return;
        }
        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(out)));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        }
        finish();
    }
}
