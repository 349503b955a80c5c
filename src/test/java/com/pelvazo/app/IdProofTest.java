/*
 * Robolectric tests of the ID proof upload screen. setUp logs in a free member and opens the
 * screen with two empty file slots and no proof on file, and each test then drives the screen by
 * taps. Files are written to external storage and picked through the app's file chooser activity,
 * whose result is handed back to the screen by hand. Uploads land in Backend's proofs table and
 * file store, where the tests compare bytes. The last two tests open UploadIdProof_Test, a copy of
 * the screen, for its type list and its crop dialog.
 */
package com.pelvazo.app;

import static com.pelvazo.app.TestSupport.shows;
import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvazo.app.Activities.UploadIDProof_Activity;
import com.pelvazo.app.Activities.UploadIdProof_Test;
import com.pelvazo.app.filechooser.FileChooserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import backend.Backend;

/** ID proof: both sides of an Aadhaar card, kept as PDFs on the device, picked and uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdProofTest {

    /**
     * Opened again in every setUp. slots, chooseType and pick all act on it.
     */
    private UploadIDProof_Activity screen;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestSupport.loggedInMember("anu", "F", "FM");
        // Opened as the dashboard's side-menu entry does.
        screen = Robolectric.buildActivity(UploadIDProof_Activity.class).setup().get();
        // Two slot rows and a hidden submitted-proof block together show that the screen has
        // loaded and the member has no proof yet.
        waitFor(() -> slots().getChildCount() == 2 && screen.findViewById(R.id.submittedProof).getVisibility() == View.GONE);
    }

    @Test
    public void aadhaarBothSidesArePickedFromStorageAndUploaded() throws Exception {
        // Files of 2,000 and 3,000 bytes, each starting with a PDF header. The .txt file written
        // next to them must not be listed.
        File front = storageFile("Download/aadhaar-front.pdf", 2_000), back = storageFile("Documents/aadhaar-back.pdf", 3_000);
        storageFile("Download/notes.txt", 10);
        chooseType("Aadhaar Card");
        ((EditText) screen.findViewById(R.id.tv_IdProofNumber)).setText("2345 6789 0123");
        // pick returns the chooser's item count. Of the 3 files written, 2 are listed, so the
        // chooser shows only PDFs.
        assertEquals(2, pick(0, front));   // the chooser lists only the PDFs
        pick(1, back);
        screen.findViewById(R.id.bt_ProofUpload).performClick();

        // The status text appears once the upload reply arrives. Row 0 of proofs is then this
        // upload.
        waitFor(() -> shows(screen, "VALIDATION PENDING"));
        JsonObject proof = Backend.state().table("proofs").get(0);
        assertEquals("Aadhaar Card", proof.get("ProofType").getAsString());
        assertEquals("2345 6789 0123", proof.get("ProofNumber").getAsString());
        // Both stored files match the picked files byte for byte and in slot order.
        assertArrayEquals(Files.readAllBytes(front.toPath()), stored(proof, "ProofPath1"));
        assertArrayEquals(Files.readAllBytes(back.toPath()), stored(proof, "ProofPath2"));
        assertEquals("Aadhaar Card", ((TextView) screen.findViewById(R.id.idtype)).getText().toString());
        assertEquals("2345 6789 0123", ((TextView) screen.findViewById(R.id.idCardNo)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.submittedProof).getVisibility());
    }

    @Test
    public void uploadAsksForTheTypeTheNumberAndAFile() {
        // Each click checks one missing field in turn: first the type, then the number, then the
        // file. None of the three attempts stores a proof.
        screen.findViewById(R.id.bt_ProofUpload).performClick();
        waitFor(() -> shows(screen, "Choose the ID Proof Type"));
        chooseType("Passport");
        screen.findViewById(R.id.bt_ProofUpload).performClick();
        waitFor(() -> shows(screen, "Choose the ID Proof Number"));
        ((EditText) screen.findViewById(R.id.tv_IdProofNumber)).setText("M1234567");
        screen.findViewById(R.id.bt_ProofUpload).performClick();
        waitFor(() -> shows(screen, "Choose ID Proof image to upload"));
        assertTrue(Backend.state().table("proofs").isEmpty());
    }

    @Test
    public void aFileOver10MbIsRefused() throws Exception {
        chooseType("Passport");
        ((EditText) screen.findViewById(R.id.tv_IdProofNumber)).setText("M1234567");
        // 10 * 1024 * 1024 + 1 = 10,485,761 bytes, one byte over the limit. The header is written
        // at offset 0, so the file keeps that length.
        pick(0, storageFile("Download/passport.pdf", 10 * 1024 * 1024 + 1));
        screen.findViewById(R.id.bt_ProofUpload).performClick();
        waitFor(() -> shows(screen, "Image Size must be less than 10 MB"));
        assertTrue(Backend.state().table("proofs").isEmpty());
    }

    @Test
    public void aPickedPdfOpensInAViewerAndCanBeTakenOutAgain() throws Exception {
        pick(0, storageFile("Download/licence.pdf", 100));
        assertTrue(shows(slots(), "licence.pdf"));
        slots().getChildAt(0).findViewById(R.id.mImageView_proof).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        // The viewer gets a content URI from the app's file provider for the file's storage path,
        // not a plain file path.
        assertEquals("content://com.pelvazo.app.appn.pelvazo.provider/storage/Download/licence.pdf", view.getData().toString());
        slots().getChildAt(0).findViewById(R.id.imgDelete_proof).performClick();
        // Idled so the slot list redraws before checking that the name is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shows(slots(), "licence.pdf"));
    }

    @Test
    public void theTestCopyOfTheScreenOpensAndListsTheProofTypes() {
        UploadIdProof_Test copy = Robolectric.buildActivity(UploadIdProof_Test.class).setup().get();
        copy.findViewById(R.id.tv_ProofType).performClick();
        RecyclerView types = copy.findViewById(R.id.recyclerViewUploadIdProof);
        // Polls until the tap has filled the copy's type list with four types.
        waitFor(() -> types.getAdapter().getItemCount() == 4);
    }

    @Test
    public void aCropOnTheTestCopyIsSavedWithoutStoragePermission() throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), "Pictures/id.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UploadIdProof_Test copy = Robolectric.buildActivity(UploadIdProof_Test.class).setup().get();
        // Called directly with the picture path. The crop button saves under the app's cache
        // directory, which needs no storage permission, and exactly one file must appear there;
        // list() returns null if the folder was never created, and that counts as 0.
        copy.show_Crop_Dialog(picture.getPath());
        ShadowDialog.getLatestDialog().findViewById(R.id.imageButton_crop).performClick();
        String[] saved = new File(copy.getCacheDir(), "PelvaZo").list();
        assertEquals(1, saved == null ? 0 : saved.length);
    }

    private RecyclerView slots() {
        return screen.findViewById(R.id.proof_photos);
    }

    /** Opens the proof type list (HideProfile_Adapter) and taps the type. */
    private void chooseType(String type) {
        // Opens the type list. The loop below scrolls to each position and idles so that row is
        // laid out before findViewByPosition, then taps every row showing the type without
        // stopping at the first match.
        screen.findViewById(R.id.tv_ProofType).performClick();
        RecyclerView types = screen.findViewById(R.id.recyclerViewUploadIdProof);
        waitFor(() -> types.getChildCount() > 0);
        for (int i = 0; i < types.getAdapter().getItemCount(); i++) {
            types.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = types.getLayoutManager().findViewByPosition(i);
            if (shows(row, type)) row.performClick();
        }
    }

    /** Taps the slot, "Choose From Pdf", and the file in the chooser; returns how many files it listed. */
    private int pick(int slot, File file) {
        // Item 1 of the slot's list dialog is "Choose From Pdf", and clicking it starts the
        // chooser for a result.
        slots().getChildAt(slot).findViewById(R.id.mImageView_proof).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        Intent open = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Built from the intent the screen started, so the chooser gets the same extras.
        FileChooserActivity chooser = Robolectric.buildActivity(FileChooserActivity.class, open).setup().get();
        RecyclerView files = chooser.findViewById(R.id.rec_files);
        shadowOf(Looper.getMainLooper()).idle();
        int listed = files.getAdapter().getItemCount();
        // Only attached children are searched, so the file must be among the rows laid out on the
        // chooser's first screen.
        for (int i = 0; i < files.getChildCount(); i++) {
            if (shows(files.getChildAt(i), file.getName())) files.getChildAt(i).performClick();
        }
        // The chooser's result code and intent are handed back as Android would on return, and the
        // screen then fills the slot.
        shadowOf(screen).receiveResult(open, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return listed;
    }

    private static File storageFile(String name, long size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            // setLength fixes the size first. writeBytes then overwrites the start with a header
            // and the name, and grows the file only when that text is longer than size, as it is
            // for the 10-byte .txt.
            out.setLength(size);
            out.writeBytes("%PDF-1.4 " + name);
        }
        return f;
    }

    private static byte[] stored(JsonObject proof, String key) {
        // Proof paths come back as BuildConfig.ChavaraBase followed by a server path. Cutting off
        // that prefix gives the key under which Backend keeps the file's bytes.
        return Backend.state().file(proof.get(key).getAsString().substring(BuildConfig.ChavaraBase.length()));
    }
}
