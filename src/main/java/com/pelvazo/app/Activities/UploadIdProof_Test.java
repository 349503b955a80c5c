/*
 * Lets the user pick an ID proof type from a sliding list and attach proof photos taken with the
 * camera or picked from a gallery. Tapping the proof type field opens a sliding layer listing four
 * fixed types, and hideclicked writes the chosen type back into that field. cameraphoto starts
 * either the camera (request 12) or the album picker (request 2000). onActivityResult passes the
 * resulting file path to show_Crop_Dialog. On crop, the bitmap is saved as a PNG in the cache, and
 * its path fills the first empty slot of profile_photopaths. ProofUploadAdapter shares that list
 * and shows it in a two-column grid.
 */
package com.pelvazo.app.Activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.AddAlbumPhotos_Adapter;
import com.pelvazo.app.Adapters.HideProfile_Adapter;
import com.pelvazo.app.Adapters.ProofUploadAdapter;
import com.pelvazo.app.Entities.Photopath;
import com.pelvazo.app.R;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.wunderlist.slidinglayer.SlidingLayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ru.katso.livebutton.LiveButton;

public class UploadIdProof_Test extends BaseActivity implements View.OnClickListener, HideProfile_Adapter.Hide_Clicked, ShowSnackBar {

    AddAlbumPhotos_Adapter addAlbumPhotos_adapter;
    private SlidingLayer mSlidingLayer;
    TextView validationstatus, idCardNo, tv_ProofType;
    HideProfile_Adapter hideProfile_adapter;
    EditText ed_Search;
    ImageView ivUploadedProofOne, ivUploadedProofTwo;
    RecyclerView recyclerViewUploadIdProof, proof_photos;
    /**
     * Set just before the camera starts and queried when request 12 returns, since the camera
     * writes its photo into this MediaStore row.
     */
    Uri mCapturedImageURI;
    ProofUploadAdapter profilePhoto_adapter;
    ArrayList<String> idproofType = new ArrayList<>();
    /**
     * Same list object handed to ProofUploadAdapter, so filling an entry here and notifying the
     * adapter updates the grid; an entry with an empty file path counts as a free slot.
     */
    ArrayList<Photopath> profile_photopaths = new ArrayList<>();
    /**
     * Request code for the camera and storage permission request made from cameraphoto.
     */
    int MY_PERMISSIONS_REQUEST_READ_Camera = 123;
    private static final int FILE_SELECT_CODE = 0;
    LiveButton bt_ProofUpload;
    String curr_type;
    Bitmap croppedbitmap;
    LinearLayout notsubmittedProof,overlayLinear;
    LinearLayout submittedProof;
    EditText tv_username;
    EditText tv_IdProofNumber;
    int curr_position = 0, uploadlimit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_idproof_);

        Log.e("CURRENt_ACT", "UploadIdProof_Test");

        recyclerViewUploadIdProof = (RecyclerView) findViewById(R.id.recyclerViewUploadIdProof);
        proof_photos = (RecyclerView) findViewById(R.id.proof_photos);
        proof_photos.setNestedScrollingEnabled(false);
        tv_username = findViewById(R.id.tv_username);
        tv_IdProofNumber = findViewById(R.id.tv_IdProofNumber);
        idCardNo = findViewById(R.id.idCardNo);
        validationstatus = findViewById(R.id.validationstatus);
        ivUploadedProofTwo = findViewById(R.id.ivUploadedProofTwo);
        ivUploadedProofOne = findViewById(R.id.ivUploadedProofOne);
        notsubmittedProof = findViewById(R.id.notsubmittedProof);
        notsubmittedProof.setOnClickListener(this);


        profilePhoto_adapter = new ProofUploadAdapter(this, profile_photopaths);
        proof_photos.setLayoutManager(new GridLayoutManager(this, 2));
        proof_photos.setAdapter(profilePhoto_adapter);


        LinearLayoutManager linearLayoutManagerAddPhotos1 = new LinearLayoutManager(this);
        recyclerViewUploadIdProof.setLayoutManager(linearLayoutManagerAddPhotos1);

        bt_ProofUpload = (LiveButton) findViewById(R.id.bt_ProofUpload);
        bt_ProofUpload.setOnClickListener(UploadIdProof_Test.this);

        submittedProof = findViewById(R.id.submittedProof);

        // The choices the sliding layer lists when the proof type field is tapped; hideclicked
        // later writes the picked one into tv_ProofType.
        idproofType.add("Passport");
        idproofType.add("Voter ID");
        idproofType.add("Driving Licence");
        idproofType.add("Aadhaar Card");

        ed_Search = findViewById(R.id.ed_Search);
        overlayLinear = findViewById(R.id.overlayLinear);
        overlayLinear.setOnClickListener(this);

        tv_ProofType = findViewById(R.id.tv_ProofType);
        tv_ProofType.setOnClickListener(this);

        mSlidingLayer =  findViewById(R.id.slidingLayer);
        // With sliding off, the layer moves only through the openLayer and closeLayer calls in
        // onClick and hideclicked, not by swipes.
        mSlidingLayer.setSlidingEnabled(false);

        recyclerViewUploadIdProof.setAdapter(addAlbumPhotos_adapter);

        tv_username.setText(getSharedPreferenceHelper().getString("SP_MYNICKNAME",null));

    }


    /**
     * Records the slot position, upload limit and photo type, then offers camera, gallery or
     * cancel. Either source ends in onActivityResult, which opens the crop dialog.
     */
    public void cameraphoto(final int attachPos, final int limit, String selected_type) {

        curr_type = selected_type;
        curr_position = attachPos;
        uploadlimit = limit;

        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                // Without camera permission this only asks for camera and storage access and
                // starts nothing, so the user has to choose Take Photo again after granting.
                if (ContextCompat.checkSelfPermission(UploadIdProof_Test.this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UploadIdProof_Test.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_READ_Camera);
                } else {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // If no app can handle the capture intent, the choice silently does nothing.
                    if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                        // An empty MediaStore row is created first so its Uri can be passed as
                        // EXTRA_OUTPUT and read back by path after capture.
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                        mCapturedImageURI = getContentResolver()
                                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                        startActivityForResult(cameraIntent, 12);
                    }
                }
            } else if (options[item].equals("Choose from Gallery")) {
                Intent intent = new Intent(UploadIdProof_Test.this, AlbumSelectActivity.class);
                // The picker receives the limit passed to cameraphoto, but onActivityResult uses
                // only the first returned image.
                intent.putExtra("limit", limit);
                startActivityForResult(intent, 2000);
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {



            // Tapping the dimmed overlay closes the layer without changing the chosen type.
            case R.id.overlayLinear:
                mSlidingLayer.closeLayer(true);
                overlayLinear.setVisibility(View.GONE);
                break;

            case R.id.tv_ProofType:
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("ID Proof Type");
                // A fresh adapter over the same four types is built on each open; a pick in it
                // reaches hideclicked through the Hide_Clicked callback.
                hideProfile_adapter = new HideProfile_Adapter(this, idproofType);
                recyclerViewUploadIdProof.setAdapter(hideProfile_adapter);
                break;

            default:
                break;
        }
    }

    /**
     * ProofUploadAdapter takes its context as ShowSnackBar.
     */
    @Override
    public void displaySnack(String message) {
        Snackbar.make(findViewById(R.id.idrrelative), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void hideclicked(int pos,String type) {
        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        tv_ProofType.setText(type);
    }

    /**
     * Shows a full-width crop dialog for the image file at path. Back discards the image; crop
     * saves the cropped part and puts its path into the photo list.
     */
    public void show_Crop_Dialog(final String path) {
        final Dialog myDialog = new Dialog(this);
        myDialog.setTitle("Crop Photo");
        myDialog.setContentView(R.layout.layoutcrop);
        // Not cancelable, so only the back and crop buttons close it.
        myDialog.setCancelable(false);
        ImageButton back = (ImageButton) myDialog.findViewById(R.id.imageButton_back);
        ImageButton crop = (ImageButton) myDialog.findViewById(R.id.imageButton_crop);
        final CropImageView cropImageView = (CropImageView) myDialog.findViewById(R.id.cropimageView);
        back.setOnClickListener(v -> myDialog.dismiss());

        crop.setOnClickListener(v -> {
            croppedbitmap = cropImageView.getCroppedImage();
            // The crop is written to the app's cache folder, which needs no storage permission,
            // so it is saved whether or not the write permission is granted.
            if (ContextCompat.checkSelfPermission(UploadIdProof_Test.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(UploadIdProof_Test.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1115);

            }
            // The file is written before the slot is filled, and the adapter is notified before
            // the dialog closes, so the grid shows the new photo at once.
            add_Camera_Images(getImagePath(croppedbitmap), profile_photopaths);

            profilePhoto_adapter.notifyDataSetChanged();
            myDialog.dismiss();
        });

        // The image loads asynchronously; an exception from the call is ignored and the dialog
        // still opens.
        try {
            cropImageView.setImageUriAsync(Uri.fromFile(new File(path)));
        } catch (Exception e) {

        }
        myDialog.show();
        // The window size is set after show so the dialog spans the screen width and wraps its
        // height.
        myDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Puts pic_path into the first entry whose path is empty and stops. For example, with paths
     * "a", "", "" it fills index 1; if no entry is empty, or the list is empty, nothing changes.
     */
    public void add_Camera_Images(String pic_path, List<Photopath> mlist) {

        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getFilepath().equals("")) {
                mlist.get(i).setFilepath(pic_path);
                break;
            }
        }

    }

    /**
     * Writes the bitmap as a PNG in the cache folder PelvaZo, named Image-0.png to
     * Image-9999.png (for example Image-42.png). A file with the same name is replaced.
     */
    public String getImagePath(Bitmap croppedbitmap) {
        String path = getCacheDir().toString() + "/" + "PelvaZo";
        File outputDir = new File(path);
        // Creates the PelvaZo folder on first use; later calls find it already there.
        outputDir.mkdirs();
        String rand = Integer.toString(new Random().nextInt(10000));
        String name = "Image-" + rand + ".png";
        File imageFile = new File(path + "/" + name);
        Log.d("imgsize", String.valueOf(imageFile.length()));
        if (imageFile.exists()) {
            imageFile.delete();
        }
        FileOutputStream outputStream;
        try {
            outputStream = new FileOutputStream(imageFile);
            croppedbitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {

            e.printStackTrace();
        }
        // The path is returned even when writing failed, since the exception is only printed.
        return (path + "/" + name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            // Only logs the picked file's path; nothing is attached for this request code.
            case FILE_SELECT_CODE:
                if (resultCode == RESULT_OK) {
                    // Get the Uri of the selected file
                    Uri uri = data.getData();
                    Log.d("filepath", String.valueOf(new File(uri.getPath())));
                }
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);

        // Request 2000 is the album picker, which returns its picks as an "images" list; the first
        // one's path goes to cropping.
        if (requestCode == 2000 && resultCode == RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            show_Crop_Dialog(images.get(0).path);
        }
        // Request code 12 is the camera. It wrote the photo to the MediaStore row made before
        // launch, so the file path is read back from that row's DATA column and cropped.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(mCapturedImageURI, projection, null, null, null);
            cursor.moveToFirst();
            String picturePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            cursor.close();
            show_Crop_Dialog(picturePath);
        }


    }


}
