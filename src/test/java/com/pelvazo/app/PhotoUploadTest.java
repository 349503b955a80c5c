package com.pelvazo.app;

import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.darsh.multipleimageselect.models.Image;
import com.google.gson.JsonObject;
import com.pelvazo.app.Activities.PhotoUploadActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.Backend;

/** Photos: a profile photo picked from the gallery, cropped to the profile shape and uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoUploadTest {

    private backend.Member anu;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        anu = TestSupport.loggedInMember("anu", "F", "FM");
    }

    @Test
    public void profilePhotoIsPickedCroppedAndUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Opened as the dashboard's upload-photo entry does.
        Intent open = new Intent(app, PhotoUploadActivity.class).putExtra("userid", String.valueOf(anu.id)).putExtra("From", "Home");
        PhotoUploadActivity upload = Robolectric.buildActivity(PhotoUploadActivity.class, open).setup().get();
        upload.cameraPhoto(0, 1, "profile");
        android.widget.ListView choices = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);   // "Choose from Gallery"
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(1, picture.getName(), picture.getPath(), true));
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));

        Intent cropIntent = shadowOf(upload).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        // The cropper's Crop button.
        ((LinearLayout) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(upload).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        waitFor(() -> Backend.state().table("photos").size() == 1);
        JsonObject photo = Backend.state().table("photos").get(0);
        assertEquals("profile", photo.get("type").getAsString());
        String path = photo.get("url").getAsString().substring(com.pelvazo.app.BuildConfig.ChavaraBase.length());
        byte[] stored = Backend.state().file(path);
        Bitmap cropped = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        // The profile shape is 400:487, no smaller than 400 x 487.
        assertEquals(400f / 487f, (float) cropped.getWidth() / cropped.getHeight(), 0.01f);
    }
}
