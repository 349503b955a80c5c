/*
 * Collects a wedding success story (partner names and user IDs, wedding date, email, address,
 * message, optional phone and video link) with up to three photos, and uploads them as one
 * multipart request. Photos come from the camera or a multi-image gallery picker, and each must be
 * at most 10 MB and larger than 160 by 191 pixels. The three path slots, their label names and the
 * imageSelectedSize count are shared state: the gallery and camera result handlers write them, and
 * addPhotos reads them. Submitting runs validateDataS, which either shows a snackbar for the first
 * failing field or calls addPhotos. A successful reply opens an overlay, and its OK button closes
 * the screen.
 */
package com.pelvazo.app.architecture.successStory.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belneno.zocbase.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Fragments.DatePickerFragment;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.databinding.ActivityUploadSuccessStoryBinding;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

import nl.dionsegijn.konfetti.core.models.Shape;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The layout binding is inflated in onCreate and used by every method, so none of them may run
 * before onCreate.
 */
public class UploadSuccessStoryActivity extends BaseActivity {
    ActivityUploadSuccessStoryBinding binding;
    // Holds the snackbar while it waits behind another one: material's SnackbarManager keeps a waiting one only weakly.
    Snackbar snackbar;
    /**
     * Request code for the runtime permission prompt; onRequestPermissionsResult acts only on
     * results that carry this code.
     */
    int MY_PERMISSIONS_REQUEST_READ_Camera = 123;

    /**
     * Content URI that the camera app writes its photo into; the camera result handler (request
     * code 12) reads the file path back from it.
     */
    Uri mCapturedImageURI;
    String curr_type;
    /**
     * Number of filled photo slots, from 0 to 3; it chooses which slot a new photo fills and how
     * many slots addPhotos sends.
     */
    int imageSelectedSize = 0;
    /**
     * Full file paths for slots 0, 1 and 2, loaded into the preview images and uploaded.
     */
    String imagePath0 = "", imagePath1 = "", imagePath2 = "";
    /**
     * Last path segment of each slot's path, shown as the label under that preview.
     */
    String imageP = "", imageP1 = "", imageP2 = "";
    String noImage = "https://www.vendor.example/testdesign/appimages/noimageavailable.jpg";
    /**
     * Latest gallery selection; it is replaced by the picker's returned list on each gallery
     * result.
     */
    ArrayList<Image> images = new ArrayList<>();
    private Shape.DrawableShape drawableShape = null;

    /**
     * Inflates the layout, wires the listeners and fills all three previews with the placeholder
     * image until photos are chosen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadSuccessStoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setListeners();

        Glide.with(this).load(noImage).into(binding.imageOne);
        Glide.with(this).load(noImage).into(binding.imageTwo);
        Glide.with(this).load(noImage).into(binding.imageThree);

        // Checked by default, so unless the user unchecks it the request sends "1" in the last
        // text field.
        binding.cbAndroid.setChecked(true);
    }

    /**
     * Wires the date picker, the photo dialog (up to 3 gallery picks), close, submit, and live
     * character counters for the address and message fields.
     */
    private void setListeners() {
        // The picker gets the argument pair "gender" = "success" and is shown under the tag
        // "timePicker".
        binding.llPersonalDetailsDobDay.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("gender", "success");
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            datePickerFragment.setArguments(bundle);
            datePickerFragment.show(getSupportFragmentManager(), "timePicker");
        });

        binding.imgUpload.setOnClickListener(v -> cameraPhoto(3));
        binding.regClose.setOnClickListener(v -> finish());
        binding.submitbttnREGOne.setOnClickListener(v -> validateDataS());
        binding.etContactAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows how many characters remain of 500; for example 120 typed characters give
                // "380 characters remaining", and exactly 500 gives the maximum message.
                if (s.length() == 500) {
                    binding.etContactAddressLetters.setText("Maximum characters entered");
                } else {
                    binding.etContactAddressLetters.setText((500 - s.length()) + " characters remaining");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Leading spaces are removed by replacing the text with its trimmed form, which
                // also drops trailing spaces. The setText call fires this watcher again, but the
                // new text no longer starts with a space, so the loop stops after one pass. The
                // cursor is then moved to the end.
                if (s.toString().startsWith(" ")) {
                    String value = s.toString().trim();
                    binding.etContactAddress.setText(value);
                    binding.etContactAddress.setSelection(value.length());
                }
            }
        });
        // Same counter and leading-space trim as the address field, with a limit of 1000
        // characters.
        binding.etHowYouFoundEach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1000) {
                    binding.etHowYouFoundEachLetters.setText("Maximum characters entered");
                } else {
                    binding.etHowYouFoundEachLetters.setText((1000 - s.length()) + " characters remaining");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().startsWith(" ")) {
                    String value = s.toString().trim();
                    binding.etHowYouFoundEach.setText(value);
                    binding.etHowYouFoundEach.setSelection(value.length());
                }
            }
        });
    }

    /**
     * Checks the fields in a fixed order (groom name, groom ID, bride name, bride ID, date, email,
     * address, message, photo) and shows a snackbar for the first one that fails. Mobile number
     * and video link are optional and default to empty strings. The checkbox becomes "1" or "0".
     */
    private void validateDataS() {
        String groomsName, groomsUserID, bridesName, bridesUserID, weddingDate, emailID, contactAddress, mobileNo = "", message, videoLink = "", isChecked = "0";
        groomsName = binding.etGroomName.getText().toString();
        groomsUserID = binding.etGroomUserID.getText().toString();
        bridesName = binding.etBrideName.getText().toString();
        bridesUserID = binding.etBrideUserID.getText().toString();
        weddingDate = binding.tvDob.getText().toString();
        emailID = binding.etEmailID.getText().toString();
        contactAddress = binding.etContactAddress.getText().toString();
        message = binding.etHowYouFoundEach.getText().toString();

        // Shortcut for a form that is still blank: one generic message, shown only when every text
        // field is empty and the image path field equals "Select".
        if (binding.etGroomName.getText().length() <= 0) {
            if (binding.etGroomUserID.getText().length() <= 0) {
                if (binding.etBrideName.getText().length() <= 0) {
                    if (binding.etBrideUserID.getText().length() <= 0) {
                        if (binding.tvDob.getText().length() <= 0) {
                            if (binding.etEmailID.getText().length() <= 0) {
                                if (binding.etContactAddress.getText().length() <= 0) {
                                    if (binding.etHowYouFoundEach.getText().length() <= 0) {
                                        if (binding.etImagePath.getText().equals("Select")) {
                                            snackBar("Mandatory Fields Are Missing !");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (binding.etGroomName.getText().length() > 0) {
            groomsName = binding.etGroomName.getText().toString();

            // A name passes at 3 to 50 characters; for example "Al" (2) is rejected and a
            // 50-character name is accepted.
            if (binding.etGroomName.getText().length() > 2 && binding.etGroomName.getText().length() <= 50) {
                groomsName = binding.etGroomName.getText().toString();

                if (binding.etGroomUserID.getText().length() > 0) {
                    groomsUserID = binding.etGroomUserID.getText().toString();

                    if (binding.etBrideName.getText().length() > 0) {
                        bridesName = binding.etBrideName.getText().toString();

                        if (binding.etBrideName.getText().length() > 2 && binding.etBrideName.getText().length() <= 50) {
                            bridesName = binding.etBrideName.getText().toString();


                            if (binding.etBrideUserID.getText().length() > 0) {
                                bridesUserID = binding.etBrideUserID.getText().toString();

                                if (binding.tvDob.getText().length() > 0) {
                                    weddingDate = binding.tvDob.getText().toString();

                                    if (binding.etEmailID.getText().length() > 0) {
                                        emailID = binding.etEmailID.getText().toString().trim();

                                        // The email is trimmed, and the trimmed text is both
                                        // matched against the pattern and sent.
                                        if (isValidEmail(emailID.trim())) {
                                            if (binding.etContactAddress.getText().length() > 0) {
                                                contactAddress = binding.etContactAddress.getText().toString();

                                                // The address passes at 3 to 500 characters, counted
                                                // before any trimming.
                                                if (binding.etContactAddress.getText().length() > 2 && binding.etContactAddress.getText().length() <= 500) {
                                                    contactAddress = binding.etContactAddress.getText().toString();

                                                    if (binding.etHowYouFoundEach.getText().length() > 0) {
                                                        message = binding.etHowYouFoundEach.getText().toString();

                                                        // The message passes at 3 to 1000 characters.
                                                        if (binding.etHowYouFoundEach.getText().length() > 2 && binding.etHowYouFoundEach.getText().length() <= 1000) {
                                                            message = binding.etHowYouFoundEach.getText().toString();


                                                            // The photo check goes by the image path field. That
                                                            // field is set to imagePath0 after each accepted
                                                            // photo result.
                                                            if (!binding.etImagePath.getText().equals("Select")) {
                                                                if (binding.etMobileNumber.getText().length() > 0) {
                                                                    mobileNo = binding.etMobileNumber.getText().toString();
                                                                }

                                                                if (binding.etVideoLink.getText().length() > 0) {
                                                                    videoLink = binding.etVideoLink.getText().toString();
                                                                }

                                                                // An unchecked box leaves isChecked at its initial
                                                                // "0".
                                                                if (binding.cbAndroid.isChecked()) {
                                                                    isChecked = "1";
                                                                }

                                                                // The upload reads the photo paths from the fields,
                                                                // not from these arguments.
                                                                addPhotos(groomsName, groomsUserID, bridesName, bridesUserID, weddingDate, emailID, mobileNo, contactAddress,
                                                                        message, videoLink, isChecked);
                                                            } else {
                                                                snackBar("Please Upload Image !");
                                                            }
                                                        } else {
                                                            snackBar("How You Found Each inclusive between 2 and 400 !");
                                                        }
                                                    } else {
                                                        snackBar("How You Found Each Field Missing !");
                                                    }
                                                } else {
                                                    snackBar("Contact Address inclusive between 2 and 400 !");
                                                }
                                            } else {
                                                snackBar("Contact Address Field Missing !");
                                            }
                                        } else {
                                            snackBar("Invalid E-mail ID !");
                                        }
                                    } else {
                                        snackBar("Email Field Missing !");
                                    }
                                } else {
                                    snackBar("Wedding Date Field Missing !");
                                }
                            } else {
                                snackBar("Bride UserID Field Missing !");
                            }
                        } else {
                            snackBar("Bride Name inclusive between 2 and 50 !");
                        }
                    } else {
                        snackBar("Bride Name Field Missing !");
                    }
                } else {
                    snackBar("Groom UserID Field Missing !");
                }
            } else {
                snackBar("Groom Name inclusive between 2 and 50 !");
            }
        } else {
            snackBar("Groom Name Field Missing !");
        }
    }

    /**
     * Shows a long-duration error snackbar on the parent layout and vibrates for 400 ms. The
     * latest snackbar is kept in the field.
     */
    private void snackBar(String msg) {
        snackbar = Snackbar.make(binding.parentRelativeTwo, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The background colour is set on the snackbar's view after show(). It still takes effect
        // because the view is drawn later on the main thread.
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        vibrator.vibrate(400);
    }

    public boolean isValidEmail(CharSequence target) {
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        return pattern.matcher(target).matches();
    }


    /**
     * Offers camera, gallery or cancel; imageLimit is passed to the gallery picker as the maximum
     * number of picks. Results come back to onActivityResult with request code 12 (camera) or 2000
     * (gallery).
     */
    public void cameraPhoto(int imageLimit) {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, (dialog, item) -> {

            if (items[item].equals("Take Photo")) {

                // Without camera permission the tap only triggers the prompt;
                // onRequestPermissionsResult then starts the capture itself, so the user does not
                // have to pick again.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_READ_Camera);
                } else {
                    Intent intent;
                    //create new Intent
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // A MediaStore row is inserted first so the camera app has a destination
                        // URI; only its title is set, from the current time.
                        String fileName = System.currentTimeMillis() + "temp.jpg";
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, fileName);
                        mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                        // Request code 12 routes the result to the camera branch of
                        // onActivityResult.
                        startActivityForResult(intent, 12);
                    }
                }
            } else if (items[item].equals("Choose from Gallery")) {
                // The picker gets the limit under the key "limit" and returns its selection under
                // "images".
                Intent intent = new Intent(this, AlbumSelectActivity.class);
                //set limit on number of images that can be selected
                intent.putExtra("limit", imageLimit);
                startActivityForResult(intent, 2000);
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Returns false only when the file is larger than 10 MB; a missing file measures 0 and passes.
     */
    public boolean validatePhoto(String filepath) {
        boolean checkSize = true;
        double finalFileSize = calculateFileSize(filepath);
        Log.e("IMAGE_FINALSIZE", finalFileSize + " ");
        // Exactly 10.0 MB still passes, because the comparison is strictly greater-than.
        if (finalFileSize > 10) {
            checkSize = false;
        } else {
            checkSize = true;
        }
        return checkSize;
    }

    /**
     * Returns the file length in megabytes (bytes divided by 1024 twice), or 0 when the file does
     * not exist. For example 15,728,640 bytes gives 15.0.
     */
    public double calculateFileSize(String filepath) {
        double finalFileSize;
        File file = new File(filepath);
        if (file.exists()) {
            double fileSizeInBytes = file.length();
            double fileSizeInKB = fileSizeInBytes / 1024;
            finalFileSize = fileSizeInKB / 1024;
            Log.e("calculateFileSize", finalFileSize + "");
        } else {
            finalFileSize = (double) 0;
        }
        return finalFileSize;
    }

    /**
     * Reads only the image header to check the pixel size. It shows a snackbar and returns false
     * when the file cannot be decoded or is too small.
     */
    private boolean dimensionValidation(String path) {
        boolean isValidSelection = false;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without allocating
        // the bitmap, so large photos are measured without using their pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A width of 0 or below means the decoder could not read the file, so the size test below
        // would be meaningless.
        if (options.outWidth <= 0) {
            snackBar("Selected photo could not be read");
            return false;
        }
        Log.e("DIMEN_DETAILS", options.outWidth + " " + options.outHeight);

        // Both sides must be strictly larger than the minimum: 161 by 192 passes, while 160 by 400
        // fails on width.
        if (options.outWidth > 160 && options.outHeight > 191) {
            isValidSelection = true;
        } else {
            snackBar("Uploaded photo size is smaller than minimum required size(160px X 191px). Please choose photos in higher size");
            isValidSelection = false;
        }
        return isValidSelection;
    }

    /**
     * Saves the capture URI so the camera result can still be read if the activity is recreated
     * while the camera app is in front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("file_uri", mCapturedImageURI);
        outState.putString("currtype", curr_type);
    }

    /**
     * Restores the capture URI and type saved in onSaveInstanceState before any pending result is
     * delivered.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCapturedImageURI = savedInstanceState.getParcelable("file_uri");
        curr_type = savedInstanceState.getString("currtype");
    }

    /**
     * Handles gallery (2000) and camera (12) results. Each accepted file goes into a path slot,
     * and then the labels, previews, count and image path field are refreshed together.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        String single_path = "";
        // Gallery result. The picked list replaces the images field, and each entry is placed into
        // a slot by its index and the current count. Index 0 goes to the next free slot (slot 1
        // when one is filled, slot 2 when two are, otherwise slot 0). Index 1 goes to slot 2 when
        // one is already filled, is skipped when two are, otherwise goes to slot 1. Index 2 always goes to slot 2. For example,
        // one existing photo plus two picks gives slots 1 and 2 and a count of 3.
        if (requestCode == 2000 && resultCode == RESULT_OK && intent != null) {
            images.clear();
            // The picker's list replaces the field's list, so the clear above only empties the
            // previous list object.
            images = intent.getParcelableArrayListExtra("images");
            boolean isError_images = false;

            // Every picked file is checked for size and dimensions; a failure marks the batch, but
            // later files are still checked and may already have written their slots.
            for (int i = 0; i < images.size(); i++) {
                if (validatePhoto(images.get(i).path)) {
                    if (dimensionValidation(images.get(i).path)) {
                        // This branch is index 0, so images.get(0) is the current entry.
                        if (i != 1 && i != 2) {
                            // a new pick fills the next free slot after the already selected images
                            if (imageSelectedSize == 1) {
                                imagePath1 = images.get(0).path;
                                imageP1 = splitImages(imagePath1);
                            } else if (imageSelectedSize == 2) {
                                imagePath2 = images.get(0).path;
                                imageP2 = splitImages(imagePath2);
                            } else {
                                imagePath0 = images.get(0).path;
                                imageP = splitImages(imagePath0);
                            }
                        } else if (i == 1) {
                            if (imageSelectedSize == 1) {
                                imagePath2 = images.get(i).path;
                                imageP2 = splitImages(imagePath2);
                            } else if (imageSelectedSize != 2) {
                                imagePath1 = images.get(i).path;
                                imageP1 = splitImages(images.get(i).path);
                            }
                        } else {
                            imagePath2 = images.get(i).path;
                            imageP2 = splitImages(images.get(i).path);
                        }
                    } else {
                        isError_images = true;
                    }
                } else {
                    // Oversized files raise this snackbar here, while dimension failures raise
                    // their own snackbar inside dimensionValidation.
                    snackBar("Selected photo size is bigger than 10 MB.Please choose 10MB or lesser size photos..");
                    isError_images = true;
                }
            }

            // The labels and count are updated only when no picked file failed the 10 MB or size check.
            // The new count is the old count plus the number picked, capped at 3. With a count of
            // 0 or 3, a single pick restarts at 1, so slot 0 is overwritten.
            if (!isError_images) {
                // For one pick the count moves 1 to 2, 2 to 3, and otherwise (0 or 3) restarts at
                // 1 with the photo in slot 0. Only labels for slots that just changed are
                // rewritten, and the rest keep their earlier text.
                if (images.size() == 1) {
                    if (imageSelectedSize == 1) {
                        binding.firstImages.setVisibility(View.VISIBLE);
                        binding.secondImages.setVisibility(View.VISIBLE);
                        binding.thirdImages.setVisibility(View.GONE);
                        binding.firstImages.setText(imageP);
                        binding.secondImages.setText(imageP1);
                        Glide.with(this).load(imagePath0).into(binding.imageOne);
                        Glide.with(this).load(imagePath1).into(binding.imageTwo);
                        Glide.with(this).load(noImage).into(binding.imageThree);
                        imageSelectedSize = 2;
                        Log.e("mmm", imagePath0 + "\n" + imagePath1);
                        binding.totalImages.setText("2 Images Selected");
                    } else if (imageSelectedSize == 2) {
                        binding.firstImages.setVisibility(View.VISIBLE);
                        binding.secondImages.setVisibility(View.VISIBLE);
                        binding.thirdImages.setVisibility(View.VISIBLE);
                        binding.firstImages.setText(imageP);
                        binding.thirdImages.setText(imageP2);
                        Glide.with(this).load(imagePath0).into(binding.imageOne);
                        Glide.with(this).load(imagePath1).into(binding.imageTwo);
                        Glide.with(this).load(imagePath2).into(binding.imageThree);
                        imageSelectedSize = 3;
                        Log.e("mmm", imagePath0 + "\n" + imagePath1 + "\n" + imagePath2);
                        binding.totalImages.setText("3 Images Selected");
                    } else {
                        binding.firstImages.setVisibility(View.VISIBLE);
                        binding.secondImages.setVisibility(View.GONE);
                        binding.thirdImages.setVisibility(View.GONE);
                        binding.firstImages.setText(imageP);
                        Glide.with(this).load(imagePath0).into(binding.imageOne);
                        Glide.with(this).load(noImage).into(binding.imageTwo);
                        Glide.with(this).load(noImage).into(binding.imageThree);
                        imageSelectedSize = 1;
                        Log.e("mmm", imagePath0);
                        binding.totalImages.setText("1 Image Selected");
                    }
                } else if (images.size() == 2) {
                    // With count 1, two picks fill slots 1 and 2. With count 2, index 0 fills slot
                    // 2, index 1 is skipped, and the count still becomes 3.
                    if (imageSelectedSize == 1 || imageSelectedSize == 2) {
                        binding.firstImages.setVisibility(View.VISIBLE);
                        binding.secondImages.setVisibility(View.VISIBLE);
                        binding.thirdImages.setVisibility(View.VISIBLE);
                        binding.firstImages.setText(imageP);
                        binding.secondImages.setText(imageP1);
                        binding.thirdImages.setText(imageP2);
                        Glide.with(this).load(imagePath0).into(binding.imageOne);
                        Glide.with(this).load(imagePath1).into(binding.imageTwo);
                        Glide.with(this).load(imagePath2).into(binding.imageThree);
                        imageSelectedSize = 3;
                        Log.e("mmm", imagePath0 + "\n" + imagePath1 + "\n" + imagePath2);
                        binding.totalImages.setText("3 Images Selected");
                    } else {
                        binding.firstImages.setVisibility(View.VISIBLE);
                        binding.secondImages.setVisibility(View.VISIBLE);
                        binding.thirdImages.setVisibility(View.GONE);
                        binding.firstImages.setText(imageP);
                        binding.secondImages.setText(imageP1);
                        Glide.with(this).load(imagePath0).into(binding.imageOne);
                        Glide.with(this).load(imagePath1).into(binding.imageTwo);
                        Glide.with(this).load(noImage).into(binding.imageThree);
                        imageSelectedSize = 2;
                        Log.e("mmm", imagePath0 + "\n" + imagePath1);
                        binding.totalImages.setText("2 Images Selected");
                    }
                } else if (images.size() == 3) {
                    binding.firstImages.setVisibility(View.VISIBLE);
                    binding.secondImages.setVisibility(View.VISIBLE);
                    binding.thirdImages.setVisibility(View.VISIBLE);
                    binding.firstImages.setText(imageP);
                    binding.secondImages.setText(imageP1);
                    binding.thirdImages.setText(imageP2);
                    Glide.with(this).load(imagePath0).into(binding.imageOne);
                    Glide.with(this).load(imagePath1).into(binding.imageTwo);
                    Glide.with(this).load(imagePath2).into(binding.imageThree);
                    imageSelectedSize = 3;
                    Log.e("mmm", imagePath0 + "\n" + imagePath1 + "\n" + imagePath2);
                    binding.totalImages.setText("3 Images Selected");
                }
                // Puts the first slot's path into the image path field, which the submit check
                // looks at to see that a photo exists.
                binding.etImagePath.setTextcustom(imagePath0);
            }
        }


        // The camera photo was written to mCapturedImageURI, so its file path is looked up through
        // the MediaStore data column.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            String picturePath = "";
            boolean isError = false;

            String[] projection = {MediaStore.Images.Media.DATA};
            // mCapturedImageURI is set before the capture starts, and it is restored after
            // recreation by onRestoreInstanceState.
            Cursor cursor = getContentResolver().query(mCapturedImageURI, projection, null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                picturePath = cursor.getString(column_index);
                cursor.close();
            }
            // A path is validated and placed only when the query returned one.
            if (!picturePath.isEmpty()) {
                single_path = picturePath;
                if (!validatePhoto(single_path)) {
                    snackBar("Selected photo size is bigger than 10 MB.Please choose 10MB or lesser size photos..");
                    isError = true;
                } else {
                    if (dimensionValidation(picturePath)) {
                        // Slot choice follows the count as in the gallery case: 1 fills slot 1, 2
                        // fills slot 2, and 0 or 3 overwrite slot 0.
                        if (imageSelectedSize == 1) {
                            imagePath1 = single_path;
                            imageP1 = splitImages(picturePath);
                        } else if (imageSelectedSize == 2) {
                            imagePath2 = single_path;
                            imageP2 = splitImages(picturePath);
                        } else {
                            imagePath0 = single_path;
                            imageP = splitImages(picturePath);
                        }
                    } else {
                        isError = true;
                    }
                }
            }
            // The count moves 1 to 2, 2 to 3, and otherwise restarts at 1. For example a fourth
            // photo after three replaces slot 0 and drops the count to 1, so only that photo is
            // sent.
            if (!isError) {
                if (imageSelectedSize == 1) {
                    binding.firstImages.setVisibility(View.VISIBLE);
                    binding.secondImages.setVisibility(View.VISIBLE);
                    binding.thirdImages.setVisibility(View.GONE);
                    binding.firstImages.setText(imageP);
                    binding.secondImages.setText(imageP1);
                    Glide.with(this).load(imagePath0).into(binding.imageOne);
                    Glide.with(this).load(imagePath1).into(binding.imageTwo);
                    Glide.with(this).load(noImage).into(binding.imageThree);
                    imageSelectedSize = 2;
                    binding.totalImages.setText("2 Images Selected");
                    Log.e("mmm", imagePath0 + "\n" + imagePath1);
                } else if (imageSelectedSize == 2) {
                    binding.firstImages.setVisibility(View.VISIBLE);
                    binding.secondImages.setVisibility(View.VISIBLE);
                    binding.thirdImages.setVisibility(View.VISIBLE);
                    binding.firstImages.setText(imageP);
                    binding.thirdImages.setText(imageP2);
                    Glide.with(this).load(imagePath0).into(binding.imageOne);
                    Glide.with(this).load(imagePath1).into(binding.imageTwo);
                    Glide.with(this).load(imagePath2).into(binding.imageThree);
                    Log.e("mmm", imagePath0 + "\n" + imagePath1 + "\n" + imagePath2);
                    imageSelectedSize = 3;
                    binding.totalImages.setText("3 Images Selected");
                } else {
                    // The gallery list is cleared when the camera photo starts a new set in slot
                    // 0.
                    images.clear();
                    binding.firstImages.setVisibility(View.VISIBLE);
                    binding.secondImages.setVisibility(View.GONE);
                    binding.thirdImages.setVisibility(View.GONE);
                    binding.firstImages.setText(imageP);
                    Glide.with(this).load(imagePath0).into(binding.imageOne);
                    Glide.with(this).load(noImage).into(binding.imageTwo);
                    Glide.with(this).load(noImage).into(binding.imageThree);
                    Log.e("mmm", imagePath0);
                    imageSelectedSize = 1;
                    binding.totalImages.setText("1 Image Selected");
                }
                // Marks that a photo exists for the submit check, as in the gallery branch.
                binding.etImagePath.setTextcustom(imagePath0);
            }
        }
    }


    /**
     * Returns the text after the last "/", which is the file name shown under a preview. For
     * example "/storage/x/pic.jpg" gives "pic.jpg". A path without "/" is returned whole, and ""
     * returns "".
     */
    private String splitImages(String path) {
        String[] filename = path.split("/");
        String s = "";
        for (int i = 0; i < filename.length; i++) {
            if (i == filename.length - 1) {
                s = filename[i];
            }
        }
        return s;
    }


    /**
     * Continues a camera capture that was waiting for permission. The capture starts only when the
     * CAMERA entry in the results is granted, whatever happens to the storage permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Make sure it's our camera permission request
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_Camera) {
            for (int i = 0; i < permissions.length; i++) {
                // The capture starts when the CAMERA entry is granted. Any failure
                // while inserting or launching is shown as a toast.
                if (permissions[i].equals(Manifest.permission.CAMERA) &&
                        grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent;
                    //create new Intent
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        {
                            try {
                                // Builds the destination row the same way as cameraPhoto, with a
                                // time-based title; the result returns with request code 12.
                                String fileName = System.currentTimeMillis() + ".jpg";
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.TITLE, fileName);
                                mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                                startActivityForResult(intent, 12);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                }
            }
        }

    }

    /**
     * Sends the story as a multipart request: each text field becomes a plain-text part, and each
     * filled photo slot below the count becomes a file part. The reply is handled asynchronously,
     * and success opens the overlay.
     */
    private void addPhotos(String groomsName, String groomsUserID, String bridesName, String bridesUserID, String weddingDate, String emailID, String mobileNo, String contactAddress,
                           String message, String videoLink, String fromAndroid) {
        String gN = groomsName;
        String gUID = groomsUserID;
        String bN = bridesName;
        String bUID = bridesUserID;
        String wD = weddingDate;
        String email = emailID;
        String mobno = mobileNo;
        String cAdd = contactAddress;
        String comts = message;
        String vlink = videoLink;
        String iPath0 = imagePath0;
        String iPath1 = imagePath1;
        String iPath2 = imagePath2;
        String from_android = fromAndroid;

        Log.e("mmm", "1 " + gN + "\n2 " + gUID + "\n3 " + bN + "\n4 " + bUID + "\n5 " + wD +
                "\n6 " + email + "\n7 " + mobno + "\n8 " + cAdd + "\n9 " + comts + "\n10 " + vlink
                + "\n11 " + iPath0 + "\n12 " + iPath1 + "\n13 " + iPath2 + "\n14 " + from_android);

        // OkHttp's create(String, MediaType) encodes each value as a text body; empty optional
        // values are sent as empty parts.
        okhttp3.RequestBody groomName = RequestBody.create(groomsName,
                MediaType.parse("text/plain"));
        okhttp3.RequestBody groomUserID = RequestBody.create(groomsUserID,
                MediaType.parse("text/plain"));
        okhttp3.RequestBody brideName = RequestBody.create(bridesName,
                MediaType.parse("text/plain"));
        okhttp3.RequestBody brideUserID = RequestBody.create(bridesUserID,
                MediaType.parse("text/plain"));
        // The date is sent converted by changeDateFormat, not as shown on screen.
        okhttp3.RequestBody weddingDat = RequestBody.create(changeDateFormat(weddingDate),
                MediaType.parse("text/plain"));
        okhttp3.RequestBody em1 = RequestBody.create(emailID,
                MediaType.parse("text/plain"));
        okhttp3.RequestBody mobnum = RequestBody.create(mobileNo,
                MediaType.parse("text/plain"));
        okhttp3.RequestBody contAdd = RequestBody.create(contactAddress,
                MediaType.parse("text/plain"));
        okhttp3.RequestBody comments = RequestBody.create(message,
                MediaType.parse("text/plain"));
        okhttp3.RequestBody videLink = RequestBody.create(videoLink,
                MediaType.parse("text/plain"));
        okhttp3.RequestBody fromAndroi = RequestBody.create(fromAndroid,
                MediaType.parse("text/plain"));

        // Slots that are not sent stay null and are passed to the call as null parts.
        RequestBody fileC1 = null;
        RequestBody fileC2 = null;
        RequestBody fileC3 = null;
        MultipartBody.Part img0 = null;
        MultipartBody.Part img1 = null;
        MultipartBody.Part img2 = null;
        File file = null;

        try {
            // Only slots below imageSelectedSize are sent. Stale paths left in higher slots after
            // a count reset are never uploaded.
            for (int i = 0; i < imageSelectedSize; i++) {
                if (i == 0) {
                    // An empty path, or the literal text "null", shows a toast and leaves that
                    // part null instead of building a file body.
                    if (imagePath0.equalsIgnoreCase("") || imagePath0.equalsIgnoreCase("null")) {
                        Toast.makeText(this, "Image Not Found", Toast.LENGTH_SHORT).show();
                    } else {
                        file = new File(imagePath0);
                        fileC1 = RequestBody.create(file, MediaType.parse("image/jpg"));
                        // The three photos use the part names "photo", "photo11" and "photo12",
                        // each with the file's own name.
                        img0 = MultipartBody.Part.createFormData("photo", file.getName(), fileC1);
                    }
                } else if (i == 1) {
                    if (imagePath1.equalsIgnoreCase("") || imagePath1.equalsIgnoreCase("null")) {
                        Toast.makeText(this, "Image Not Found", Toast.LENGTH_SHORT).show();
                    } else {
                        file = new File(imagePath1);
                        fileC2 = RequestBody.create(file, MediaType.parse("image/jpg"));
                        img1 = MultipartBody.Part.createFormData("photo11", file.getName(), fileC2);
                    }
                } else if (i == 2) {
                    if (imagePath2.equalsIgnoreCase("") || imagePath2.equalsIgnoreCase("null")) {
                        Toast.makeText(this, "Image Not Found", Toast.LENGTH_SHORT).show();
                    } else {
                        file = new File(imagePath2);
                        fileC3 = RequestBody.create(file, MediaType.parse("image/jpg"));
                        img2 = MultipartBody.Part.createFormData("photo12", file.getName(), fileC3);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The call is built with the session ID stored in shared preferences under "SESSIONID",
        // which defaults to empty.
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> addressCall = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).uploadSuccessStory(groomName,
                groomUserID, brideName, brideUserID, weddingDat, em1, mobnum, contAdd, comments, videLink, img0, img1, img2, fromAndroi);

        // A clone of the call is enqueued, and the original call is handed to ResponseHandler as
        // well.
        addressCall.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject ob = new JSONObject(response.body().toString());
                        Log.e("mmm", response.body().toString());
                        // Success requires both Errorcode "0" and Message "Success". Any other
                        // reply shows "Uploading Failed". A message containing the session string
                        // also opens the session-expired dialog. A missing key or null body lands
                        // in the catch, which also shows "Uploading Failed", and a null response does nothing.
                        if (ob.getString("Errorcode").equals("0")) {
                            if (ob.getString("Message").equals("Success")) {
                                explode();
                            } else {
                                snackBar("Uploading Failed");
                            }
                        } else {
                            if (ob.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(UploadSuccessStoryActivity.this, ob.getString("Message"));
                            }
                            snackBar("Uploading Failed");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        snackBar("Uploading Failed");
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
                snackBar("Uploading Failed");
            }
        }, addressCall));
    }

    /**
     * Turns the "dd-MM-yyyy" text from the date field into "yyyy-MM-dd 00:00:00" for the server.
     */
    private String changeDateFormat(String wD) {
        // Spaces are removed first, so text such as "dd - MM - yyyy" still parses.
        String w = wD.replace(" ", "");
        String dateStr = w;
        SimpleDateFormat curFormater = new SimpleDateFormat("dd-MM-yyyy");
        Date dateObj = null;
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day rolls into the
            // following month instead of failing.
            dateObj = curFormater.parse(dateStr);
            SimpleDateFormat postFormater = new SimpleDateFormat("yyyy-MM-dd");
            dateStr = postFormater.format(dateObj);
            Log.e("mmm", dateStr + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When parsing fails, the space-stripped input is returned unchanged with the time suffix
        // added.
        return dateStr + " 00:00:00";
    }

    /**
     * Shows the success overlay over the form and starts the image animation after a delay; the OK
     * button then closes the activity.
     */
    public void explode() {
        binding.popupLayout.setVisibility(View.VISIBLE);
        binding.popupLayout.setBackgroundColor(Color.parseColor("#D4040404"));
        Drawable unwrappedDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_requirements);
        drawableShape = new Shape.DrawableShape(unwrappedDrawable, true);
        Handler handler = new Handler();
        // After 1000 ms, the drawable of the image view is cast to Animatable and started. The
        // handler is created on the main thread, so the runnable runs there too.
        handler.postDelayed(() -> ((Animatable) binding.imageView.getDrawable()).start(), 1000);

        // Hides the overlay and finishes, returning to the previous screen.
        binding.ok.setOnClickListener(v -> {
            binding.popupLayout.setVisibility(View.GONE);
            finish();
        });
    }
}
