/*
 * Walks the member's photo screen end to end. Pictures are written as JPEGs into the Pictures
 * folder, picked through the multi-image picker and cropped in the cropper activity, and each
 * activity's result is handed back with receiveResult. The tests then poll the backend's photos
 * table and the screen's rows. crop takes the next started-for-result intent, so it must directly
 * follow the pick that opened the cropper. Rows come from the two RecyclerViews' layout managers,
 * and a row counts as filled when its add-photo part is GONE. Further tests cover the small-size
 * check, the one profile slot, the profile-before-album rule, cancelling, and password visibility.
 */
package com.pelvazo.app;

import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.google.gson.JsonObject;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.Activities.MyPage_Activity;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Activities.PhotoUploadActivity;
import com.pelvazo.app.Activities.PhotoguidelineActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Member;

/** Photos: added, changed, cropped and deleted on the photo screen, then seen in the profile and the gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoUploadTest {

    /**
     * The profile and album lists; filled chooses the add-photo part to test from which of these
     * it is given.
     */
    private static final int PROFILE = R.id.rec_profilephotos_afterlogin, ALBUM = R.id.rec_albumphotos_afterlogin;

    private Member anu;
    /**
     * The backend's photos rows; the tests read and add to this list directly, and later reads see
     * what the screen uploaded or deleted.
     */
    private List<JsonObject> photos;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        anu = TestSupport.loggedInMember("anu", "F", "FM");
        photos = Backend.state().table("photos");
    }

    /** A picture in the device's Pictures folder, where the gallery picker lists them by name. */
    private static void picture(String name, int width, int height) throws Exception {
        // The folder may not exist yet, so it is created first; the mkdirs result is not checked.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // A blank bitmap saved as JPEG at quality 90; only its width and height matter to the
            // size and shape checks.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The photo screen as the dashboard's upload-photo entry opens it, once its slots are shown. */
    private PhotoUploadActivity open() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhotoUploadActivity.class)
                .putExtra("userid", String.valueOf(anu.id)).putExtra("From", "Home");
        PhotoUploadActivity upload = Robolectric.buildActivity(PhotoUploadActivity.class, open).setup().visible().get();
        // Both lists must have laid out row 0 before any slot or pick call can find a button.
        waitFor(() -> slot(upload, PROFILE, 0) != null && slot(upload, ALBUM, 0) != null);
        return upload;
    }

    /** A row of one of the screen's photo lists, once laid out. */
    private static View slot(PhotoUploadActivity upload, int list, int row) {
        RecyclerView.LayoutManager rows = ((RecyclerView) upload.findViewById(list)).getLayoutManager();
        // A null layout manager gives null instead of throwing, so waitFor keeps polling.
        return rows == null ? null : rows.findViewByPosition(row);
    }

    /** Whether the row shows a photo of the member's (the add-photo part is hidden). */
    private static boolean filled(PhotoUploadActivity upload, int list, int row) {
        View v = slot(upload, list, row);
        // The add-photo part is relativeprofile in the profile list and linearalbum in the album
        // list.
        return v != null && v.findViewById(list == PROFILE ? R.id.relativeprofile : R.id.linearalbum).getVisibility() == View.GONE;
    }

    /** Taps a row's button, chooses the gallery, ticks the pictures at those places and presses Done. */
    private static void pick(PhotoUploadActivity upload, int list, int button, int... ticked) {
        slot(upload, list, 0).findViewById(button).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);   // "Choose from Gallery"
        // Robolectric only records the started picker, so the test builds it from that intent and
        // later returns its result by hand.
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        AlbumSelectActivity album = Robolectric.buildActivity(AlbumSelectActivity.class, picker).setup().get();
        // The picker's content root holds the picture list as child 0 and Done as child 1; ticking
        // no place makes Done return nothing to crop.
        ViewGroup root = (ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        for (int i : ticked) ((ListView) root.getChildAt(0)).performItemClick(null, i, i);
        root.getChildAt(1).performClick();   // Done
        shadowOf(upload).receiveResult(picker, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
    }

    /** Presses Crop in the cropper the screen opened and hands its result back. */
    private static void crop(PhotoUploadActivity upload) {
        // The cropper is the next activity the photo screen started for a result after the pick.
        Intent cropIntent = shadowOf(upload).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(upload).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** Width / height of the picture the stand-in keeps for a photo. */
    private static float shape(JsonObject photo) {
        // Stripping the base address from the URL gives the backend's file key; the decoded bitmap
        // supplies the ratio, e.g. 400×487 gives about 0.821.
        byte[] b = Backend.state().file(photo.get("url").getAsString().substring(BuildConfig.ChavaraBase.length()));
        Bitmap stored = BitmapFactory.decodeByteArray(b, 0, b.length);
        return (float) stored.getWidth() / stored.getHeight();
    }

    /** A photo of that kind the member already has. */
    private JsonObject photo(String kind) {
        // A one-byte file named old.jpg, so a replacement shows in a URL that no longer ends with
        // that name.
        String url = Backend.state().saveFile("old.jpg", new byte[]{1});
        JsonObject p = new JsonObject();
        p.addProperty("id", Backend.state().nextId());
        p.addProperty("user", anu.id);
        p.addProperty("type", kind);
        // order equals the current count, so each added photo goes after those already present.
        p.addProperty("order", photos.size());
        p.addProperty("url", url);
        photos.add(p);
        return p;
    }

    private static String url(JsonObject photo) {
        return photo.get("url").getAsString();
    }

    @Test
    public void aMemberAddsTwoPhotosSeesThemInHerProfileAndGalleryAndDeletesOne() throws Exception {
        picture("a.jpg", 800, 1000);
        PhotoUploadActivity upload = open();
        // The guideline button must start PhotoguidelineActivity, which is then built to check
        // that it opens.
        upload.findViewById(R.id.viewDetails).performClick();   // the photo guidelines first
        Intent guidelines = shadowOf(upload).getNextStartedActivity();
        assertEquals(PhotoguidelineActivity.class.getName(), guidelines.getComponent().getClassName());
        Robolectric.buildActivity(PhotoguidelineActivity.class, guidelines).setup();
        // Profile first, since the album refuses photos until a profile photo exists.
        pick(upload, PROFILE, R.id.btn_addphoto, 0);
        crop(upload);
        waitFor(() -> filled(upload, PROFILE, 0));
        pick(upload, ALBUM, R.id.btn_addphoto, 0);
        crop(upload);
        waitFor(() -> filled(upload, ALBUM, 0));
        // Both came from an 800×1000 (0.8) source, yet they are stored at about 0.821 for the
        // profile and 0.667 for the album, within 0.01.
        assertEquals(400f / 487f, shape(photos.get(0)), 0.01f);   // the profile shape
        assertEquals(500f / 750f, shape(photos.get(1)), 0.01f);   // the album shape

        // Her profile shows the profile photo the dashboard hands it.
        Robolectric.buildActivity(MyPage_Activity.class, new Intent().putExtra("NewOffer", "NewOffer")).setup();
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(upload);
        waitFor(() -> prefs.getString("SP_PROFILEPIC", "").equals(url(photos.get(0))));

        // Another member sees both in her profile and its gallery.
        TestSupport.loggedInMember("ben", "M", "MA");
        Intent profile = new Intent(upload, PartnerProfileDetails_Activity.class).putExtra("userid", String.valueOf(anu.id));
        PartnerProfileDetails_Activity view = Robolectric.buildActivity(PartnerProfileDetails_Activity.class, profile).setup().visible().get();
        waitFor(() -> ((TextView) view.findViewById(R.id.totalPhoto)).getText().toString().equals("1/2 Photos"));
        view.onClick(view.findViewById(R.id.viewPagerProfilePic));
        Intent gallery = shadowOf(view).getNextStartedActivity();
        ArrayList<String> shown = gallery.getStringArrayListExtra("imageList");
        assertEquals(List.of(url(photos.get(0)), url(photos.get(1))), shown);
        GalleryViewPhotos viewer = Robolectric.buildActivity(GalleryViewPhotos.class, gallery).setup().get();
        assertEquals("1/2 Photos", ((TextView) viewer.findViewById(R.id.numphotos)).getText().toString());

        // She deletes the album photo.
        TestSupport.logIn(anu);
        slot(upload, ALBUM, 0).findViewById(R.id.btn_deleteprofile).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the delete the table holds one row and the album's row 0 shows its add-photo part
        // again; the remaining row is the profile photo.
        waitFor(() -> photos.size() == 1 && slot(upload, ALBUM, 0) != null && !filled(upload, ALBUM, 0));
        assertEquals("profile", photos.get(0).get("type").getAsString());
    }

    @Test
    public void aPhotoIsChangedForANewOneCroppedToItsShape() throws Exception {
        // A profile photo must exist for the album row to accept a change.
        photo("profile");
        JsonObject album = photo("album");
        // A square source still yields the album shape, and the count stays 2 because the album
        // photo is replaced in place.
        picture("b.jpg", 900, 900);
        PhotoUploadActivity upload = open();
        pick(upload, ALBUM, R.id.btn_changephoto, 0);
        crop(upload);
        waitFor(() -> !url(album).endsWith("old.jpg"));
        assertEquals(500f / 750f, shape(album), 0.01f);
        assertEquals(2, photos.size());
    }

    @Test
    public void albumPhotosWaitForAProfilePhotoAndNoKindTakesMoreThanItsSlots() throws Exception {
        picture("c.jpg", 800, 1000);
        PhotoUploadActivity upload = open();
        // The album list shows 4 rows even though no photos exist yet.
        assertEquals(4, ((RecyclerView) upload.findViewById(ALBUM)).getAdapter().getItemCount());
        // With no profile photo the screen shows a message and starts nothing.
        slot(upload, ALBUM, 0).findViewById(R.id.btn_addphoto).performClick();
        waitFor(() -> TestSupport.shows(upload, "Please add Profile picture"));
        assertNull(shadowOf(upload).getNextStartedActivity());

        photo("profile");   // meanwhile added on another device: the one profile slot is taken
        pick(upload, PROFILE, R.id.btn_addphoto, 0);
        crop(upload);
        // The upload is refused, so the only row is the one added directly.
        waitFor(() -> TestSupport.shows(upload, "You can upload only 1 profile photos"));
        assertEquals(1, photos.size());
    }

    @Test
    public void anEmptyPickACancelledCropOrATooSmallPictureUploadsNothing() throws Exception {
        // The picker lists d.jpg at place 0 and e.jpg at place 1; d is 150×150, the too-small one.
        picture("d.jpg", 150, 150);
        picture("e.jpg", 800, 1000);
        PhotoUploadActivity upload = open();
        // Done with nothing ticked opens no cropper.
        pick(upload, PROFILE, R.id.btn_addphoto);
        assertNull(shadowOf(upload).getNextStartedActivityForResult());

        pick(upload, PROFILE, R.id.btn_addphoto, 1);
        Intent cropIntent = shadowOf(upload).getNextStartedActivityForResult().intent;
        // A cancelled crop returns RESULT_CANCELED with no data, and nothing is uploaded.
        shadowOf(upload).receiveResult(cropIntent, android.app.Activity.RESULT_CANCELED, null);   // the cropper's back

        // The small picture is rejected before the cropper opens.
        pick(upload, PROFILE, R.id.btn_addphoto, 0);
        waitFor(() -> TestSupport.shows(upload, "smaller than minimum required size"));
        assertNull(shadowOf(upload).getNextStartedActivityForResult());
        assertEquals(0, photos.size());
    }

    @Test
    public void photosGoUnderAPasswordOnlyWhenBothEntriesMatch() {
        PhotoUploadActivity upload = open();
        // Visibility starts as ALL once the screen's data has loaded.
        waitFor(() -> ((TextView) upload.findViewById(R.id.visibility)).getText().toString().equals("Visibility : ALL"));
        upload.findViewById(R.id.visibility).performClick();
        android.app.Dialog privacy = ShadowDialog.getLatestDialog();
        ((CheckBox) privacy.findViewById(R.id.cb3)).setChecked(true);
        ((EditText) privacy.findViewById(R.id.first_pw)).setText("1234");
        ((EditText) privacy.findViewById(R.id.second_pw)).setText("1243");
        privacy.findViewById(R.id.submitprivacybtn).performClick();
        waitFor(() -> TestSupport.shows(upload, "Password mismatch"));

        ((EditText) privacy.findViewById(R.id.second_pw)).setText("1234");
        privacy.findViewById(R.id.submitprivacybtn).performClick();
        waitFor(() -> ((TextView) upload.findViewById(R.id.visibility)).getText().toString().equals("Visibility : Password"));
        assertEquals("1234", anu.get("PhotoPassword"));
    }
}
