/*
 * Checks the success-story screens under Robolectric against the in-process backend: reading
 * stories by year and by search on SuccessStoryActivity, and sending one with photos from
 * UploadSuccessStoryActivity. story puts stories straight into the backend's table, and
 * openStories opens the list and waits for an exact row count. fill types the form's fields and
 * sets the wedding date through its date picker. pick goes through the form's gallery choice and
 * the album picker activity, returning its result to the form. Image files written to the public
 * Pictures folder give the picker something to list.
 */
package com.pelvazo.app;

import static com.pelvazo.app.TestSupport.shows;
import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvazo.app.architecture.successStory.activity.SuccessStoryActivity;
import com.pelvazo.app.architecture.successStory.activity.UploadSuccessStoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Year;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Backend;

/** Success stories: read (by year, searched) on SuccessStoryActivity and sent from UploadSuccessStoryActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuccessStoriesTest {

    /**
     * The current year, so wedding dates fall into the list's default year and the one before it.
     */
    private final int year = Year.now().getValue();

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // No tearDown stops the backend; setUp calls start and then reset before each test.
        TestSupport.loggedInMember("jose", "M", "ON");
    }

    /** A story as the server keeps it once sent. */
    private static void story(String groom, String bride, String weddingDate, String... photos) {
        JsonObject s = new JsonObject();
        // Each story takes a fresh id from the backend, so stories added in one test never share
        // an id.
        s.addProperty("successid", Backend.state().nextId());
        s.addProperty("groomname", groom);
        s.addProperty("bridename", bride);
        s.addProperty("weddingdate", weddingDate);
        s.addProperty("message", "We met here.");
        s.addProperty("youtubelink", "");
        s.addProperty("Ischecked", "1");
        JsonArray a = new JsonArray();
        // With no photos given the array stays empty; the test for the form's required fields
        // seeds such a story and expects it not to be listed.
        for (String p : photos) a.add(p);
        s.add("photos", a);
        Backend.state().table("successstories").add(s);
    }

    private static SuccessStoryActivity openStories(int rows) {
        // visible() attaches the window so the list's views are drawn and the text checks can find
        // them.
        SuccessStoryActivity screen = Robolectric.buildActivity(SuccessStoryActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.successStoryRecycler);
        // Waits for the exact count, so a check that expects 1 also fails when too many stories
        // are shown.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return screen;
    }

    @Test
    public void storiesAreListedByYearAndSearched() {
        story("Tom", "Ria", year + "-02-14", "https://www.vendor.example/s1.jpg");
        story("Sam", "Lena", (year - 1) + "-09-01", "https://www.vendor.example/s2.jpg");
        // Only the current year's story is expected at first: 1 row.
        SuccessStoryActivity screen = openStories(1);
        assertTrue(shows(screen, "Tom & Ria"));

        // Called directly on the activity rather than through its year picker.
        screen.onYearSelected(year - 1);
        waitFor(() -> shows(screen, "Sam & Lena"));
        assertTrue(shows(screen, "Year - " + (year - 1)));

        screen.findViewById(R.id.searchWeddingPhotos).performClick();
        View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.et_GroomName)).setText("tom");
        search.findViewById(R.id.submitbtep).performClick();
        waitFor(() -> shows(screen, "Tom & Ria"));
        // Only Tom's story matches, so exactly 1 row.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.successStoryRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void aMemberSendsAStoryWithPhotosAndItIsListed() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A blank 400 by 500 JPEG in the public Pictures folder, so the album picker has an image
        // to list.
        ImageIO.write(new BufferedImage(400, 500, BufferedImage.TYPE_INT_RGB), "jpg", new File(pictures, "wedding.jpg"));

        UploadSuccessStoryActivity form = Robolectric.buildActivity(UploadSuccessStoryActivity.class).setup().visible().get();
        fill(form, "Tom Mathew", "Ria Jose");
        form.findViewById(R.id.imgUpload).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the choice dialog is expected to start AlbumSelectActivity for a result.
        choose.getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(AlbumSelectActivity.class.getName(), pick.getComponent().getClassName());

        AlbumSelectActivity album = Robolectric.buildActivity(AlbumSelectActivity.class, pick).setup().get();
        // The picker's views are reached by position: its list is child 0 and its confirm button
        // child 1.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(0)).performItemClick(null, 0, 0);
        ((Button) root.getChildAt(1)).performClick();
        // Hands the picker's result intent back to the form as a successful result, as the system
        // would.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        assertTrue(shows(form, "1 Image Selected"));

        form.findViewById(R.id.submitbttnREGOne).performClick();
        // The confirmation popup shows once the backend call has returned.
        waitFor(() -> form.findViewById(R.id.popupLayout).isShown());
        List<JsonObject> stored = Backend.state().table("successstories");
        assertEquals(1, stored.size());
        // 1 January of this year, the date fill picks.
        assertEquals(year + "-01-01", stored.get(0).get("weddingdate").getAsString());
        String photo = stored.get(0).getAsJsonArray("photos").get(0).getAsString();
        // The stored photo URL is cut down to the part from files/ on, which is the key the
        // backend keeps uploaded files under, and the file must not be empty.
        assertTrue(Backend.state().file(photo.substring(photo.indexOf("files/"))).length > 0);

        assertTrue(shows(openStories(1), "Tom Mathew & Ria Jose"));
    }

    @Test
    public void twoPhotosPickedAfterTwoFillTheThirdSlot() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Four images, so two picks of two rows each ask for more than the form keeps.
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg", "d.jpg"}) {
            ImageIO.write(new BufferedImage(400, 500, BufferedImage.TYPE_INT_RGB), "jpg", new File(pictures, name));
        }
        UploadSuccessStoryActivity form = Robolectric.buildActivity(UploadSuccessStoryActivity.class).setup().visible().get();
        pick(form, 0, 1);
        assertTrue(shows(form, "2 Images Selected"));
        pick(form, 2, 3);
        // The form keeps 3 images, so of the second pair only one is kept.
        assertTrue(shows(form, "3 Images Selected"));
        // The names of the second and third picked files are expected on the form.
        assertTrue(shows(form, "b.jpg") && shows(form, "c.jpg"));
    }

    /** Picks these rows of the Pictures folder through the form's gallery choice. */
    private static void pick(UploadSuccessStoryActivity form, int... rows) {
        form.findViewById(R.id.imgUpload).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        AlbumSelectActivity album = Robolectric.buildActivity(AlbumSelectActivity.class, pick).setup().get();
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        // Clicks each listed row once, so repeating a row would untick it again.
        for (int row : rows) ((ListView) root.getChildAt(0)).performItemClick(null, row, row);
        ((Button) root.getChildAt(1)).performClick();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());
    }

    @Test
    public void aStoryWithoutPhotoIsNotListedAndTheFormWantsEachField() {
        story("Tom", "Ria", year + "-02-14", "https://www.vendor.example/s1.jpg");
        // This story has no photos and is left off the list, so only 1 row shows.
        story("Ben", "Anu", year + "-04-20");
        assertTrue(shows(openStories(1), "Tom & Ria"));

        UploadSuccessStoryActivity form = Robolectric.buildActivity(UploadSuccessStoryActivity.class).setup().visible().get();
        fill(form, "Tom Mathew", "");
        form.findViewById(R.id.submitbttnREGOne).performClick();
        // The bride name is checked before the image.
        waitFor(() -> shows(form, "Bride Name Field Missing !"));
        form.<EditText>findViewById(R.id.et_BrideName).setText("Ria Jose");
        form.findViewById(R.id.submitbttnREGOne).performClick();
        // All fields are now filled but no image was picked, so this is the next message.
        waitFor(() -> shows(form, "Please Upload Image !"));
        // Neither failed send added a story to the 2 seeded ones.
        assertEquals(2, Backend.state().table("successstories").size());
    }

    /** Fills the form's text fields and picks the wedding date (1 January this year) in its date picker. */
    private void fill(UploadSuccessStoryActivity form, String groom, String bride) {
        // The fields and the values below are matched by position, so both arrays must stay in the
        // same order.
        int[] fields = {R.id.et_GroomName, R.id.et_GroomUserID, R.id.et_BrideName, R.id.et_BrideUserID,
                R.id.et_EmailID, R.id.et_ContactAddress, R.id.et_HowYouFoundEach};
        String[] values = {groom, "PV1001", bride, "PV1002", "tom@example.com", "Kottayam, Kerala", "We met through the app."};
        for (int i = 0; i < fields.length; i++) form.<EditText>findViewById(fields[i]).setText(values[i]);
        form.findViewById(R.id.ll_personal_details_dob_day).performClick();
        // Idling lets the date picker dialog show before it is read as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months start at 0 in the date picker, so 0 is January.
        date.updateDate(year, 0, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again lets the form take the chosen date before anything is submitted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
