/*
 * Collects a new member's registration photos in three sections: one profile slot shown in a
 * one-column grid, and album and family slots shown in two-column grids. Images come from the
 * camera or from a multi-image gallery picker. Profile and album images pass through an image
 * cropper; family images are stored as picked. Each result lands in the first free slot of the
 * right list. Because those lists are shared with the adapters, every change is followed by
 * notifyDataSetChanged. curr_type, set before a picker opens, decides which section a later
 * activity result belongs to. Submit checks file sizes and empty slots, then builds a multipart
 * form from the filled slots, and skip moves on to the packages screen.
 */
package com.pelvazo.app.Activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Adapters.AddAlbumPhotos_Adapter;
import com.pelvazo.app.Adapters.FamilyPhoto_Adapter;
import com.pelvazo.app.Adapters.ProfilePhoto_Adapter;
import com.pelvazo.app.Entities.ImageUploadPojo;
import com.pelvazo.app.Entities.Photo_CountSection;
import com.pelvazo.app.Entities.Photopath;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ru.katso.livebutton.LiveButton;

public class Register_UploadPhoto_Activity extends BaseActivity implements View.OnClickListener{

    public static final String API_PUBLIC_KEY = "zoccer";
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult opens the camera
     * only when it sees this code.
     */
    int MY_PERMISSIONS_REQUEST_READ_Camera = 123;
    /**
     * cameraphoto stores the tapped slot and the picker limit here; the limit also goes to the
     * gallery picker as its "limit" extra.
     */
    int curr_position =0;
    int uploadlimit =0;
    /**
     * curr_type holds "Album", "Family" or "profile". The gallery path compares it
     * case-sensitively, while the camera and crop paths ignore case. visibility_type and activity
     * start as "" so the equals calls in the privacy popup have a value to compare.
     */
    String from,curr_type,visibility_type="",activity="";
    String userid;
    Dialog  mDialogLoading;
    RecyclerView rec_profilephotos,rec_albumphotos,rec_FamilyPhotos;
    ProfilePhoto_Adapter profilePhoto_adapter;
    AddAlbumPhotos_Adapter addAlbumPhotos_adapter;
    FamilyPhoto_Adapter familyPhoto_adapter;
    /**
     * Each Photopath is a slot, and an empty file path marks it free. add_Camera_Images,
     * remove_photos, validatePhoto and the submit loops all depend on that rule.
     */
    ArrayList<Photo_CountSection> photo_countSections;
    ArrayList<Photopath> profile_photopaths,album_photopath,familyphotopath;
    ArrayList<ImageUploadPojo> imageUploadList;
    LiveButton submitbttnPhotoUpload;
    TextView viewDetails;
    LinearLayout photouploadLL,reg_skip;
    Bitmap croppedbitmap;
    Dialog m_dialog;
    TextView visibility;
    ImageView back_button;
    /**
     * The MediaStore row created just before the camera opens. It must survive until
     * onActivityResult, which queries it for the saved file's path.
     */
    Uri mCapturedImageURI;
    /**
     * Marks a first back press within the last two seconds; buttonBackLogin sets and clears it.
     */
    Boolean doubleBackToExitPressedOnce = false;
    private int STORAGE_PERMISSION_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register__upload_photo_);
        // Loading dialog that cannot be cancelled and stays up while views and adapters are wired;
        // it is dismissed at the end of onCreate.
        mDialogLoading = ZocUtils.ShowLoading(Register_UploadPhoto_Activity.this);
        mDialogLoading.setCancelable(false);
        mDialogLoading.show();

        photouploadLL = findViewById(R.id.photouploadLL);

        rec_profilephotos = findViewById(R.id.rec_profilephotos);
        rec_albumphotos = findViewById(R.id.rec_albumphotos);
        rec_FamilyPhotos = findViewById(R.id.rec_FamilyPhotos);
        back_button = findViewById(R.id.back_btn);
        back_button.setOnClickListener(v -> {
            onBackPressed();
        });

        // Turning off nested scrolling lets the three grids scroll with the outer layout instead
        // of on their own.
        rec_profilephotos.setNestedScrollingEnabled(false);
        rec_albumphotos.setNestedScrollingEnabled(false);
        rec_FamilyPhotos.setNestedScrollingEnabled(false);

        userid = getIntent().getStringExtra("userid");
        // Callers must supply "From", because the equals check below is called on it.
        from = getIntent().getStringExtra("From");
        photo_countSections = new ArrayList<>();
        profile_photopaths = new ArrayList<>();
        album_photopath = new ArrayList<>();
        familyphotopath = new ArrayList<>();
        imageUploadList = new ArrayList<>();

        submitbttnPhotoUpload = findViewById(R.id.submitbttnPhotoUpload);
        submitbttnPhotoUpload.setOnClickListener(this);
        reg_skip = findViewById(R.id.reg_skip);
        reg_skip.setOnClickListener(this);
        // Coming from "Home" hides the skip option, so only the registration route can bypass
        // photo upload.
        if(from.equals("Home"))
        {
            reg_skip.setVisibility(View.GONE);
        }

        viewDetails = findViewById(R.id.viewDetails);
        viewDetails.setOnClickListener(this);

        // Each adapter gets the same list instance this activity mutates, so a
        // notifyDataSetChanged after each edit is enough to refresh it.
        profilePhoto_adapter = new ProfilePhoto_Adapter(this, profile_photopaths);
        rec_profilephotos.setLayoutManager(new GridLayoutManager(this, 1));
        rec_profilephotos.setAdapter(profilePhoto_adapter);

        addAlbumPhotos_adapter = new AddAlbumPhotos_Adapter(this, album_photopath);
        rec_albumphotos.setLayoutManager(new GridLayoutManager(this, 2));
        rec_albumphotos.setAdapter(addAlbumPhotos_adapter);

        familyPhoto_adapter = new FamilyPhoto_Adapter(this, familyphotopath);
        rec_FamilyPhotos.setLayoutManager(new GridLayoutManager(this, 2));
        rec_FamilyPhotos.setAdapter(familyPhoto_adapter);
        mDialogLoading.dismiss();



    }

    @Override
    public void onBackPressed() {
        buttonBackLogin();
    }

    /**
     * A first press sets the flag, shows a toast and posts a reset 2000 ms later. A second press
     * while the flag is set finishes the activity and ends the process. For example, presses at 0
     * s and 1.5 s exit, while presses at 0 s and 2.5 s only show the toast twice.
     */
    public void buttonBackLogin() {

        if (doubleBackToExitPressedOnce) {
            finish();
            System.exit(0);
            return;
        }

        this.doubleBackToExitPressedOnce = true;

        Toast.makeText(this, "Press Again to Exit Registration Process!", Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);

    }

    /**
     * Reads seven fixed slots: profile 0, album 0 to 3 and family 0 and 1, so the lists must hold
     * at least that many entries. Size checks run before emptiness checks, and the first failure
     * shows a snackbar and returns false. An empty slot measures 0 MB, so it passes the size
     * checks and is caught later. A 12,582,912-byte file is 12 MB and is rejected; exactly 10 MB
     * passes because the test is strictly greater.
     */
    public boolean validatePhoto(){
        double profilesize = calculateFileSize(profile_photopaths.get(0).getFilepath());
        double albumsize1 = calculateFileSize(album_photopath.get(0).getFilepath());
        double albumsize2 = calculateFileSize(album_photopath.get(1).getFilepath());
        double albumsize3 = calculateFileSize(album_photopath.get(2).getFilepath());
        double albumsize4 = calculateFileSize(album_photopath.get(3).getFilepath());
        double familysize1 = calculateFileSize(familyphotopath.get(0).getFilepath());
        double familysize2 = calculateFileSize(familyphotopath.get(1).getFilepath());
        if (profilesize > 10) {
            showSnackBar("Size of profile photo should be below 10 MB");
            return false;
        } else if (albumsize1 > 10) {
            showSnackBar("Size of album photo 1 should be below 10 MB");
            return false;
        } else if (albumsize2 > 10) {
            showSnackBar("Size of album photo 2 should be below 10 MB");
            return false;
        } else if (albumsize3 > 10) {
            showSnackBar("Size of album photo 3 should be below 10 MB");
            return false;
        } else if (albumsize4 > 10) {
            showSnackBar("Size of album photo 4 should be below 10 MB");
            return false;
        } else if (familysize1 > 10) {
            showSnackBar("Size of family photo 1 should be below 10 MB");
            return false;
        } else if (familysize2 > 10) {
            showSnackBar("Size of family photo 2 should be below 10 MB");
            return false;
        }
        else if(profile_photopaths.get(0).getFilepath().equals(""))
        {
            showSnackBar("Profile Pic Cannot be empty");
            return false;
        }
        else if(album_photopath.get(0).getFilepath().equals(""))
        {
            showSnackBar("Album photo 1 cannot be empty");
            return false;
        }
        else if(album_photopath.get(1).getFilepath().equals(""))
        {
            showSnackBar("Album photo 2 cannot be empty");
            return false;
        }
        else if(album_photopath.get(2).getFilepath().equals(""))
        {
            showSnackBar("Album photo 3 cannot be empty");
            return false;
        }
        else if(album_photopath.get(3).getFilepath().equals(""))
        {
            showSnackBar("Album photo 4 cannot be empty");
            return false;
        }
        else if(familyphotopath.get(0).getFilepath().equals(""))
        {
            showSnackBar("Family photo 1 cannot be empty");
            return false;
        }
        else if(familyphotopath.get(1).getFilepath().equals(""))
        {
            showSnackBar("Family photo 2 cannot be empty");
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Vibrates for feedback, then shows a long snackbar anchored to photouploadLL and recolours
     * its view after it is shown.
     */
    private void showSnackBar(String message){
        Vibrator v = (Vibrator) getSystemService(getApplicationContext().VIBRATOR_SERVICE);
        // Vibrate for 400 milliseconds
        v.vibrate(400);
        Snackbar snackbar = Snackbar.make(photouploadLL, message, Snackbar.LENGTH_LONG);
        snackbar.show();
        View view = snackbar.getView();
        view.setBackgroundColor(Color.parseColor("#81117F"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.reg_skip:
                // The next screen gets the login id from shared preferences under SP_LOGINID, as
                // an int defaulting to 0, rather than the "userid" string extra this screen
                // received. finish() drops this screen from the back stack.
                Intent intent = new Intent(Register_UploadPhoto_Activity.this, Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "register");
                intent.putExtra("type", "");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                break;
            case R.id.submitbttnPhotoUpload:
                // No form is assembled unless every slot passes validatePhoto.
                if(validatePhoto()) {
                    MultipartBody.Builder builder = null;
                    int counter = 0;
                    try {
                        builder = new MultipartBody.Builder();
                        builder.setType(MultipartBody.FORM);
                        // The user id part comes from the same SP_LOGINID preference the skip path
                        // uses.
                        builder.addFormDataPart("Userid", String.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID", 0)));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Each filled slot becomes a file part named Profile, Album or Family,
                    // carrying the file's own name. Album and family files repeat the same part
                    // name once per file, and counter tallies how many files were attached.
                    for (Photopath photo : profile_photopaths) {
                        if (!photo.getFilepath().equals("")) {
                            counter++;
                            File f = new File(photo.getFilepath());
                            builder.addFormDataPart("Profile", f.getName(), RequestBody.create(f, MediaType.parse("image")));
                        }

                    }

                    for (Photopath photo : album_photopath) {
                        if (!photo.getFilepath().equals("")) {
                            counter++;
                            File f = new File(photo.getFilepath());
                            builder.addFormDataPart("Album", f.getName(), RequestBody.create(f, MediaType.parse("image")));
                        }
                    }
                    for (Photopath photo : familyphotopath) {
                        if (!photo.getFilepath().equals("")) {
                            counter++;
                            File f = new File(photo.getFilepath());
                            builder.addFormDataPart("Family", f.getName(), RequestBody.create(f, MediaType.parse("image")));
                        }
                    }
                    if (counter > 0) {
                        builder.build();
                    } }
                break;
            case R.id.viewDetails:
                // Opens the photo guideline screen with the same slide animation the skip path
                // uses.
                Intent i = new Intent(this, PhotoguidelineActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                break;
            case R.id.visibility:setprivacypopup();
                break;
        }
    }

    /**
     * The three checkboxes act as one exclusive choice: checking one unchecks the other two and
     * sets visibility_type. cb3 also shows the password area, and unchecking it hides that area
     * again. For example, with cb3 checked, checking cb1 first unchecks cb3, which hides
     * linearprivacy, and then sets visibility_type to the "All" text. Unchecking cb1 or cb2 leaves
     * visibility_type as it was.
     */
    private void setprivacypopup()
    {
        m_dialog = new Dialog(Register_UploadPhoto_Activity.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.privacy_popup, null);
        ImageView close_privacy = (ImageView) v.findViewById(R.id.close_privacy);
        CheckBox cb1 = (CheckBox) v.findViewById(R.id.cb1);
        CheckBox cb2 = (CheckBox) v.findViewById(R.id.cb2);
        CheckBox cb3 = (CheckBox) v.findViewById(R.id.cb3);
        LinearLayout linearprivacy = (LinearLayout) v.findViewById(R.id.linearprivacy);
        LiveButton submitprivacy = (LiveButton) v.findViewById(R.id.submitprivacybtn);

        cb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
            {
                cb2.setChecked(false);
                cb3.setChecked(false);
                visibility_type = "Visibility : All";
            }
        });

        cb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
            {
                cb1.setChecked(false);
                cb3.setChecked(false);
                visibility_type = "Visibility : Only on Interest Accepted / Accepted";
            }
        });

        cb3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
            {
                cb1.setChecked(false);
                cb2.setChecked(false);
                visibility_type = "Visibility : Password protected";
                linearprivacy.setVisibility(View.VISIBLE);
            }
            else
            {
                linearprivacy.setVisibility(View.GONE);
            }
        });

        close_privacy.setOnClickListener(v14 -> {
            m_dialog.dismiss();
        });

        // The chosen text is copied to the label only when activity equals "MyPage_Activity";
        // otherwise submitting just closes the dialog.
        submitprivacy.setOnClickListener(v13 -> {
            if(activity.equals("MyPage_Activity")) {
                visibility.setText(visibility_type);
            }
            m_dialog.dismiss();
        });


        m_dialog.setContentView(v);
        m_dialog.show();
        // Stretches the dialog to the full screen width, with a height that fits its content.
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_Camera)
        {
            for (int i = 0; i < permissions.length; i++) {
                // The camera opens only after CAMERA appears granted in this
                // result. A timestamped title keeps each capture's MediaStore row distinct.
                if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        String fileName = System.currentTimeMillis()+".jpg";
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, fileName);
                        mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                        // Request code 12 sends the finished capture to the camera branch of
                        // onActivityResult.
                        startActivityForResult(intent, 12);

                    }
                }
            }
        }
        else{
            if(croppedbitmap!=null){
                String path = getImagePath(croppedbitmap);
                add_Camera_Images(path,profile_photopaths);
                profilePhoto_adapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Stores the section, slot and limit before showing the dialog, because every later result
     * reads curr_type. Take Photo either asks for CAMERA and storage permission, with the camera
     * opened later from onRequestPermissionsResult, or creates a MediaStore row and opens the
     * camera directly with code 12. Choose from Gallery opens the picker with code 2000.
     */
    public void cameraphoto(final int curr_position, final int limit,final String phototype) {

        curr_type = phototype;
        this.curr_position = curr_position;
        this.uploadlimit = limit;

        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, (dialog, item) -> {
            // Choices are matched by their label text, so renaming an item in items requires
            // changing these comparisons too.
            if (items[item].equals("Take Photo")) {

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_Camera);
                }
                else
                {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                        mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                        startActivityForResult(intent, 12);

                    }
                }
            } else if (items[item].equals("Choose from Gallery")) {

                Intent intent = new Intent(Register_UploadPhoto_Activity.this, AlbumSelectActivity.class);
                intent.putExtra("limit", limit);
                startActivityForResult(intent, 2000);
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Changes the section without opening a picker; remove_photos branches on curr_type, so the
     * section has to be set before calling it.
     */
    public void set_Current_Phototype(String type) {

        curr_type = type;

    }

    /**
     * For Album and Family, each slot from pos onward takes the next slot's path and the last slot
     * is cleared, which keeps filled slots packed at the front. For example, album [a,b,c,""] with
     * pos 1 becomes [a,c,"",""]: slot 1 takes c, slot 2 takes "", and slot 3, the last, is
     * cleared. A profile slot is just cleared. For any other type nothing changes, but all three
     * adapters are still refreshed.
     */
    public void remove_photos(int pos)
    {
        int temp_pos = pos;
        if(curr_type.equals("Family"))
        {
            int count = familyphotopath.size();
            while(temp_pos<count)
            {
                int tempposition = temp_pos+1;
                if(tempposition==count)
                {
                    familyphotopath.get(temp_pos).setFilepath("");
                }
                else
                {
                    familyphotopath.get(temp_pos).setFilepath(familyphotopath.get(tempposition).getFilepath());
                }
                temp_pos = tempposition;
            }
        }
        else if(curr_type.equals("Album"))
        {
            int count = album_photopath.size();
            while(temp_pos<count)
            {
                int tempposition = temp_pos+1;
                if(tempposition==count)
                {
                    album_photopath.get(temp_pos).setFilepath("");
                }
                else
                {
                    album_photopath.get(temp_pos).setFilepath(album_photopath.get(tempposition).getFilepath());
                }
                temp_pos = tempposition;
            }
        }
        else if(curr_type.equals("profile"))
        {
            profile_photopaths.get(pos).setFilepath("");
        }
        profilePhoto_adapter.notifyDataSetChanged();
        addAlbumPhotos_adapter.notifyDataSetChanged();
        familyPhoto_adapter.notifyDataSetChanged();
    }


    /**
     * Compresses the bitmap to JPEG at quality 75, decodes it back, and writes it as PNG to
     * cacheDir/PelvaZo/Image-n.png, where n is a random number from 0 to 9999. mkdirs creates the
     * folder on first use. An existing file with the same name is deleted and replaced. A write
     * failure is only printed, and the path is returned anyway.
     */
    public String getImagePath(Bitmap finalBitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
        byte[] byteArray = stream.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        String root = getCacheDir().toString()+"/PelvaZo";
        File myDir = new File(root);
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "Image-"+ n +".png";
        String path = root+"/"+fname;
        Log.e("Name",fname);
        File file = new File (path);
        // Logs the length of any earlier file at this name before it is replaced, or 0 if there is
        // none.
        Log.d("imgsize", String.valueOf(file.length()));
        if (file.exists ()) file.delete ();
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Converts bytes to megabytes by dividing by 1024 twice, so 5,242,880 bytes gives 5.0. A path
     * with no file behind it returns 0.
     */
    public double calculateFileSize(String s) {

        File f = new File(s);
        if (f.exists())
        return ( ((double)f.length()) / (double)1024) / (double)1024; else
            return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2000 && resultCode == RESULT_OK && data != null) {

            // Album and profile crop only the first image picked. Family adds each picked image to
            // the next free slot, and images beyond the free slots are dropped by
            // add_Camera_Images. For example, family slots [x,""] with two picks become [x,p1],
            // and p2 is discarded.
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            if(curr_type.equals("Album"))
            {
                    String path = images.get(0).path;
                    showCropActivityAlbum(path,"Album");

            }
            else if(curr_type.equals("Family"))
            {
                    for (int i=0;i<images.size();i++) {
                        String path = images.get(i).path;
                        add_Camera_Images(path,familyphotopath);
                    }

            }
            else if(curr_type.equals("profile")){
                String path = images.get(0).path;
                showCropActivity(path);
            }
            // Cropped images arrive later through the crop request code, so this refresh shows
            // only direct family additions.
            profilePhoto_adapter.notifyDataSetChanged();
            addAlbumPhotos_adapter.notifyDataSetChanged();
            familyPhoto_adapter.notifyDataSetChanged();
        }
        if (requestCode == 12 && resultCode == RESULT_OK) {

            if (resultCode == RESULT_OK) {

                // Reads the file path of the MediaStore row created before the capture, so the
                // cropper and the slot lists can work with a plain file.
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(mCapturedImageURI, projection, null, null, null);
                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String picturePath = cursor.getString(column_index_data);
                cursor.close();
                if(!picturePath.isEmpty()) {
                    // Album and Family both go through showCropActivityAlbum, which adds family
                    // images directly and sends album images to the cropper.
                    if (curr_type.equalsIgnoreCase("Album")) {
                        showCropActivityAlbum(picturePath,"Album");
                    }
                    else if (curr_type.equalsIgnoreCase("Family")) {
                        showCropActivityAlbum(picturePath,"Family");
                    }
                    else if (curr_type.equalsIgnoreCase("profile")) {
                        showCropActivity(picturePath);
                    }

                }
                profilePhoto_adapter.notifyDataSetChanged();
                addAlbumPhotos_adapter.notifyDataSetChanged();
                familyPhoto_adapter.notifyDataSetChanged();

            }
            else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Unfortunately an error occured", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Log.e("Curr",""+curr_type);
                // The cropper returns a file URI, and its path fills the first free album or
                // profile slot.
                if (curr_type.equalsIgnoreCase("Album")) {
                    add_Camera_Images(result.getUri().getPath(),album_photopath);
                }
                else if (curr_type.equalsIgnoreCase("Family")) {
                    // family photos are added without cropping
                }
                else if (curr_type.equalsIgnoreCase("profile")) {
                    add_Camera_Images(result.getUri().getPath(),profile_photopaths);
                }
                profilePhoto_adapter.notifyDataSetChanged();
                addAlbumPhotos_adapter.notifyDataSetChanged();
                familyPhoto_adapter.notifyDataSetChanged();
            }
            else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {

                Toast.makeText(this, "Unfortunately an error occured", Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Profile crops are fixed at a 400:487 portrait ratio, with a crop window no smaller than 400
     * by 487.
     */
    private void showCropActivity(String filepath) {

        CropImage.activity(Uri.fromFile(new File(filepath)))
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMinCropWindowSize(400, 487)
                .setAspectRatio(400, 487)
                .start(this);
    }

    /**
     * Branches on curr_type rather than the type argument. Family images skip the cropper, while
     * album images are cropped at 500:750, a 2:3 portrait ratio with a minimum of 500 by 750.
     */
    private void showCropActivityAlbum(String filepath,String type) {
        if(curr_type.equals("Family"))
        {
            add_Camera_Images(filepath,familyphotopath);
        }
        else {
            CropImage.activity(Uri.fromFile(new File(filepath)))
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setMinCropWindowSize(500, 750)
                    .setAspectRatio(500, 750)
                    .start(this);
        }
    }

    /**
     * Fills only the first slot whose path is empty and then stops. For example, [a,"",""] becomes
     * [a,p,""]. When no slot is empty, the path is discarded without notice.
     */
    public void add_Camera_Images(String pic_path,List<Photopath> photopathlist){

        for(int i=0;i<photopathlist.size();i++){

            if(photopathlist.get(i).getFilepath().equals("")){
                photopathlist.get(i).setFilepath(pic_path);
                break;
            }
        }

    }

}
