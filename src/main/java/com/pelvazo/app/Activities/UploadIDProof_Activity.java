/*
 * Lets a signed-in member submit an identity proof and view one already on file. onCreate builds
 * the form and starts two server calls. On success, the first adds two empty file slots, shown in
 * a two-column grid. The second decides whether the submitted-proof panel or the upload form is
 * visible. Slots are filled from a gallery picker or a PDF file chooser through onActivityResult,
 * emptied by remove_photos, and sent by the upload button as a multipart request whose success
 * reloads the proof details. Tapping a stored proof opens an image in a gallery screen, while a
 * PDF is downloaded once into the cache folder PelvaZoProof by DownloadPdfAsync and then handed to
 * a PDF viewer.
 */
package com.pelvazo.app.Activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Adapters.AddAlbumPhotos_Adapter;
import com.pelvazo.app.Adapters.HideProfile_Adapter;
import com.pelvazo.app.Adapters.ProofUploadAdapter;
import com.pelvazo.app.Entities.Photopath;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.filechooser.FileChooserActivity;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Album;
import com.darsh.multipleimageselect.models.Image;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.wunderlist.slidinglayer.SlidingLayer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * One onClick handles every tappable view by id, hideclicked receives the proof type picked in the
 * sliding layer, and displaySnack is the ShowSnackBar entry point for error messages.
 */
public class UploadIDProof_Activity extends BaseActivity implements View.OnClickListener, HideProfile_Adapter.Hide_Clicked, ShowSnackBar {


    WebView webView, webview2, webViewuploadMsg;
    RecyclerView recyclerViewUploadIdProof;
    RelativeLayout relativeLayout;
    EditText ed_Search;
    LinearLayout overlayLinear;
    TextView txt_it_act_2000, tv_ProofType, validationstatus, idCardNo, idtype;
    LiveButton bt_ProofUpload;
    EditText tv_IdProofNumber, tv_username;
    AddAlbumPhotos_Adapter addAlbumPhotos_adapter;
    HideProfile_Adapter hideProfile_adapter;
    /**
     * One-entry list rebuilt on each tap of a stored proof image and passed to GalleryViewPhotos
     * as imageList.
     */
    ArrayList<String> idProof = new ArrayList<>();
    /**
     * The four choices listed in the sliding layer; the chosen text becomes the ProofType form
     * field of the upload.
     */
    ArrayList<String> idproofType = new ArrayList<>();
    ImageView backbtn, ivUploadedProofOne, ivUploadedProofTwo;
    LinearLayout notsubmittedProof;
    /**
     * Server paths from ViewProofDetails: the value "0" means that side holds no file, and a
     * ".pdf" substring sends a tap to the download path instead of the image viewer.
     */
    String proofPath1, proofPath2;
    LinearLayout submittedProof;
    /**
     * Upload slots shared with ProofUploadAdapter. photoCountAPI adds entries two at a time with
     * empty paths, add_Camera_Images fills the first empty one, and remove_photos shifts later
     * ones left. validate and UploadIdProofAPII read indexes 0 and 1, so both entries must exist
     * before an upload.
     */
    ArrayList<Photopath> profile_photopaths = new ArrayList<>();
    ProofUploadAdapter profilePhoto_adapter;
    // Holds the snackbar while it waits behind another one: material's SnackbarManager keeps a waiting one only weakly.
    Snackbar snackbar;
    RecyclerView proof_photos;


    private ArrayList<Album> albums = new ArrayList<>();
    String curr_type;
    int profilephotoCount = 0;
    private SlidingLayer mSlidingLayer;

    LinearLayout uploadproof_one, uploadproof_two;

    int curr_position = 0;
    /**
     * Request code of the gallery picker; cameraphoto starts that picker with the literal 1, which
     * equals this value.
     */
    private static final int FILEMANAGER_CODE = 1;

    int Selfie_count = 0;
    int uploadlimit = 0;

    /**
     * Address of the PDF being opened. It is shared between onClick, downloadUrl and the
     * DOWNLOAD_PDF permission result, which rebuilds the target file from it.
     */
    String url;
    /**
     * Request code of the storage permission asked for before a PDF download.
     */
    public static final int DOWNLOAD_PDF = 112;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_idproof_);

        Log.e("CURRENt_ACT", "UploadIDProof_Activity");
        recyclerViewUploadIdProof = findViewById(R.id.recyclerViewUploadIdProof);
        proof_photos = findViewById(R.id.proof_photos);
        proof_photos.setNestedScrollingEnabled(false);

        tv_username = findViewById(R.id.tv_username);
        tv_IdProofNumber = findViewById(R.id.tv_IdProofNumber);
        txt_it_act_2000 = findViewById(R.id.txt_it_act_2000);
        txt_it_act_2000.setOnClickListener(this);
        relativeLayout = findViewById(R.id.idrrelative);
        idCardNo = findViewById(R.id.idCardNo);
        idtype = findViewById(R.id.idtype);
        validationstatus = findViewById(R.id.validationstatus);

        uploadproof_one = findViewById(R.id.uploadproof_one);
        uploadproof_two = findViewById(R.id.uploadproof_two);
        ivUploadedProofTwo = findViewById(R.id.ivUploadedProofTwo);

        ivUploadedProofTwo.setOnClickListener(this);
        ivUploadedProofOne = findViewById(R.id.ivUploadedProofOne);
        backbtn = findViewById(R.id.back_btn);

        ivUploadedProofOne.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.WebView);
        webView.getSettings();
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Each notice is loaded as an inline HTML string on a transparent background, so bold
        // spans, colour and justified text come from the markup.
        String pleaseUpdateMsg = String.format("<html><body style=\"text-align:justify;font-size: 13px;line-height: 1.4;\"> %s </body></Html>", "As per the advisory on functioning of matrimonial websites in accordance with The Indian <b>IT Act, 2000</b> and rules made there under, <b>WeddingPortal.example</b> requests you to submit proof of identity of the candidate for whom matrimonial alliance is sought");
        webView.loadData(pleaseUpdateMsg, "text/html", "utf-8");

        webview2 = (WebView) findViewById(R.id.WebView2);
        webview2.getSettings();
        webview2.setBackgroundColor(Color.TRANSPARENT);
        String giveDeatils = String.format("<html><body style=\"text-align:justify;font-size: 13px;line-height: 1.4;color:#545454;\"> %s </body></Html>", "You can also submit the scanned copy of your ID proof through our WhatsApp Number or to the following E-mail ID.");
        webview2.loadData(giveDeatils, "text/html", "utf-8");

        webViewuploadMsg = (WebView) findViewById(R.id.webViewuploadMsg);
        webViewuploadMsg.getSettings();
        webViewuploadMsg.setBackgroundColor(Color.TRANSPARENT);
        String workmsg = String.format("<html><body style=\"text-align:justify;font-size: 13px;line-height: 1.4;color : purple;\"> %s </body></Html>", "Please upload a scanned copy of <b> any Government Approved Identification Proof, i.e. Passport/ Voter ID/ Aadhaar Both Sides, or Driving License (Front Side) with Name, DOB and Address </b> immediately to prevent deactivation without any prior notice. No other ID proof will be accepted. Follow the below steps to upload. Kindly ensure appropriate clarity for the documents uploaded.");
        webViewuploadMsg.loadData(workmsg, "text/html", "utf-8");

        notsubmittedProof = findViewById(R.id.notsubmittedProof);
        notsubmittedProof.setOnClickListener(this);

        // Two-column grid of upload slots; it stays empty until photoCountAPI succeeds and adds
        // its two entries.
        profilePhoto_adapter = new ProofUploadAdapter(UploadIDProof_Activity.this, profile_photopaths);
        proof_photos.setLayoutManager(new GridLayoutManager(this, 2));
        proof_photos.setAdapter(profilePhoto_adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewUploadIdProof.setLayoutManager(linearLayoutManager);


        bt_ProofUpload = findViewById(R.id.bt_ProofUpload);
        bt_ProofUpload.setOnClickListener(this);
        backbtn.setOnClickListener(v -> onBackPressed());


        submittedProof = findViewById(R.id.submittedProof);


        // Proof types offered in the sliding layer; the order here is the order shown.
        idproofType.add("Passport");
        idproofType.add("Voter ID");
        idproofType.add("Driving Licence");
        idproofType.add("Aadhaar Card");


        ed_Search = findViewById(R.id.ed_Search);
        overlayLinear = findViewById(R.id.overlayLinear);
        overlayLinear.setOnClickListener(this);
        tv_ProofType = findViewById(R.id.tv_ProofType);
        tv_ProofType.setOnClickListener(this);
        mSlidingLayer = findViewById(R.id.slidingLayer);
        // Dragging is off, so the layer moves only through openLayer and closeLayer, called from
        // onClick and hideclicked.
        mSlidingLayer.setSlidingEnabled(false);
        recyclerViewUploadIdProof.setAdapter(addAlbumPhotos_adapter);

        // Prefills the name with the stored nickname; a missing value passes null, which TextView
        // shows as empty text.
        tv_username.setText(getSharedPreferenceHelper().getString("SP_MYNICKNAME", null));
        // Both requests run asynchronously and may answer in either order; they write different
        // fields and views, so neither waits on the other.
        photoCountAPI();
        viewProofDetailsAPI();


    }

    /**
     * Records the slot, type and selection limit for this pick, then offers gallery or PDF. The
     * gallery route starts AlbumSelectActivity with request code 1 (FILEMANAGER_CODE) and passes
     * limit as its cap. The PDF route uses 1212 both for the file chooser and for its permission
     * request, so onActivityResult and onRequestPermissionsResult each branch on that same code.
     */
    public void cameraphoto(int curr_position, final int limit, String phototype) {


        curr_type = phototype;
        this.curr_position = curr_position;
        this.uploadlimit = limit;

        final CharSequence[] items = {"Choose from Gallery", "Choose From Pdf", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(UploadIDProof_Activity.this);
        builder.setTitle("Choose Id Proof");
        builder.setItems(items, (dialog, item) -> {
            // Choices are matched by their label text, so renaming a label in items means changing
            // these comparisons too.
            if (items[item].equals("Choose from Gallery")) {

                Intent intent = new Intent(this, AlbumSelectActivity.class);
                intent.putExtra("limit", limit);
                startActivityForResult(intent, 1);

            } else if (items[item].equals("Choose From Pdf")) {
                // From Android 10 the chooser opens with no storage check. Below that, a WRITE
                // rationale state sends the user to app settings, a missing READ grant requests
                // it, and with READ granted the chooser opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent intentFile = new Intent(UploadIDProof_Activity.this, FileChooserActivity.class);

                    intentFile.putExtra("Key", 1212);
                    startActivityForResult(intentFile, 1212);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(UploadIDProof_Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    gotoAppDetailsPage();
                } else if (ContextCompat.checkSelfPermission(UploadIDProof_Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1212);
                } else {
                    Intent intentFile = new Intent(UploadIDProof_Activity.this, FileChooserActivity.class);
                    intentFile.putExtra("Key", 1212);
                    startActivityForResult(intentFile, 1212);
                }

            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        switch (requestCode) {

            // Starts the download whatever the grant result, as the cache folder needs no storage
            // permission.
            case DOWNLOAD_PDF:
                // Rebuilds the same cache path downloadUrl computed from the last segment of url;
                // downloadUrl created the folder before asking, so createNewFile has a parent to
                // write into.
                File pdfFile = new File(getCacheDir().toString() + "/PelvaZoProof", new File(url).getName());
                try {
                    pdfFile.createNewFile();
                    new DownloadPdfAsync().execute(pdfFile.getAbsolutePath(), url);
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }

                break;
            // The current READ grant, not grantResults, decides between opening the chooser and
            // the settings dialog. An empty grantResults, as after an interrupted request, shows
            // the dialog only when the WRITE rationale state is set.
            case 1212:

                if (grantResults.length > 0) {
                    if (ContextCompat.checkSelfPermission(UploadIDProof_Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Intent intentFile = new Intent(UploadIDProof_Activity.this, FileChooserActivity.class);
                        intentFile.putExtra("Key", 1212);
                        startActivityForResult(intentFile, 1212);
                    } else {
                        gotoAppDetailsPage();

                    }
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(UploadIDProof_Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    gotoAppDetailsPage();
                }
                break;
        }

    }


    /**
     * Asks whether to open this app's page in system settings, where the user can grant the
     * permission by hand. Request code 12 has no branch in onActivityResult, so coming back from
     * settings changes nothing on this screen.
     */
    private void gotoAppDetailsPage() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(UploadIDProof_Activity.this);

        alertDialog.setTitle(R.string.app_name);
        alertDialog.setMessage("You must enable permission to read a file.Do you want to go now ?");


        alertDialog.setPositiveButton("Yes", (dialog, which) -> {
            Intent newintent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            newintent.setData(uri);

            startActivityForResult(newintent, 12);
        });
        alertDialog.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }


    /**
     * Calls the photo-count endpoint and looks only at its Errorcode. On "0" it adds two empty
     * slots, which is how the grid gets its two upload boxes. Any other code shows the
     * session-expired dialog when the message contains the session string. A JSON parse failure is
     * printed and leaves the grid empty.
     */
    public void photoCountAPI() {

        Call<JsonObject> photoCountAPICall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getPhotoCount();
        // The clone is what runs; the original call is left unexecuted and handed to
        // ResponseHandler, because a Retrofit Call can be executed only once.
        photoCountAPICall.clone().enqueue(new ResponseHandler(true, UploadIDProof_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("Errorcode").equals("0")) {
                            // The slot count is fixed at two, not read from the response;
                            // UploadIdProofAPII and validate index exactly slots 0 and 1.
                            profilephotoCount = 2;
                            if (profilephotoCount > 0) {
                                for (int i = 0; i < profilephotoCount; i++) {
                                    // An empty path marks the slot as free; add_Camera_Images
                                    // searches for that empty string when placing a new file.
                                    Photopath photopath = new Photopath("", "profile", i);
                                    profile_photopaths.add(photopath);

                                }
                            }

                            profilePhoto_adapter.notifyDataSetChanged();
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(UploadIDProof_Activity.this, jsonObject.getString("Message"));
                            }
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, photoCountAPICall));
    }


    /**
     * Loads the member's proof record by login id, using 0 when none is stored. ErrorCode "0"
     * means a proof is on file: the summary fields are filled, both thumbnails are set and
     * submittedProof is shown. Any other code shows the upload form, prefilled from Data. Any
     * exception, such as a missing key, is printed and leaves the remaining views as they were. On
     * the non-zero branch the form is made visible before Data is read.
     */
    public void viewProofDetailsAPI() {

        Call<JsonObject> viewProofDetailsAPICall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ViewProofDetails(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        viewProofDetailsAPICall.clone().enqueue(new ResponseHandler(true, UploadIDProof_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        Log.e("Response", response.body().toString());
                        JSONObject json = new JSONObject(response.body().toString());
                        if (json.getString("ErrorCode").equals("0")) {
                            JSONObject json1 = json.getJSONObject("Data");
                            idtype.setText(json1.getString("ProofType"));
                            idCardNo.setText(json1.getString("ProofNumber"));
                            proofPath1 = json1.getString("ProofPath1");
                            proofPath2 = json1.getString("ProofPath2");
                            // Only "Pending", in any letter case, shows the pending label; every
                            // other status reads as verified.
                            if (json1.getString("ProofStatus").equalsIgnoreCase("Pending")) {
                                validationstatus.setText("VALIDATION PENDING");
                            } else {
                                validationstatus.setText("ID PROOF VERIFIED");
                            }

                            // "0" means no file on this side, so both the thumbnail and its
                            // container are hidden.
                            if (json1.getString("ProofPath1").equals("0")) {
                                ivUploadedProofOne.setVisibility(View.GONE);
                                uploadproof_one.setVisibility(View.GONE);
                            } else if (json1.getString("ProofPath1").contains(".pdf")) {
                                ivUploadedProofOne.setImageResource(R.drawable.ic_pdf);
                                ivUploadedProofOne.setPadding(10, 20, 10, 20);
                            } else {
                                // Glide keeps the last of these transformations, so centerCrop
                                // replaces fitCenter and the thumbnail is centre-cropped.
                                Glide.with(UploadIDProof_Activity.this).load(json1.getString("ProofPath1")).fitCenter().centerCrop().into(ivUploadedProofOne);
                            }
                            if (json1.getString("ProofPath2").equals("0")) {
                                ivUploadedProofTwo.setVisibility(View.GONE);
                                uploadproof_two.setVisibility(View.GONE);
                            } else if (json1.getString("ProofPath2").contains(".pdf")) {
                                ivUploadedProofTwo.setImageResource(R.drawable.ic_pdf);
                                ivUploadedProofTwo.setPadding(10, 20, 10, 20);
                            } else {
                                Glide.with(UploadIDProof_Activity.this).load(json1.getString("ProofPath2")).fitCenter().centerCrop().into(ivUploadedProofTwo);
                            }

                            notsubmittedProof.setVisibility(View.GONE);
                            submittedProof.setVisibility(View.VISIBLE);

                        } else {
                            if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(UploadIDProof_Activity.this, json.getString("Message"));
                            }
                            notsubmittedProof.setVisibility(View.VISIBLE);
                            submittedProof.setVisibility(View.GONE);
                            JSONObject json2 = json.getJSONObject("Data");
                            tv_ProofType.setText(json2.getString("ProofType"));
                            tv_IdProofNumber.setText(json2.getString("ProofNumber"));

                        }
                    } catch (
                            Exception e)

                    {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, viewProofDetailsAPICall));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in order and stop at the first failure: type, number, then the first
            // slot. The second slot may stay empty. validate then checks both sizes before the
            // multipart upload starts.
            case R.id.bt_ProofUpload: {
                if (tv_ProofType.getText().toString().equals("")) {
                    displaySnack("Choose the ID Proof Type");
                } else if (tv_IdProofNumber.getText().toString().equals("")) {
                    displaySnack("Choose the ID Proof Number");
                } else if (profile_photopaths.isEmpty() || profile_photopaths.get(0).getFilepath().trim().equals("")) {
                    displaySnack("Choose ID Proof image to upload");
                } else {

                    boolean isvaliedsize = validate();

                    if (isvaliedsize) {


                        UploadIdProofAPII();

                    } else {
                        displaySnack("Image Size must be less than 10 MB");
                    }

                }
            }
            break;
            // A tap on a stored proof branches on the ".pdf" substring. A PDF goes through
            // downloadUrl, and an image opens in GalleryViewPhotos with a one-entry list.
            case R.id.ivUploadedProofOne:
                idProof.clear();
                idProof.add(proofPath1);

                if (proofPath1.contains(".pdf")) {
                    // url must be set before downloadUrl reads it; it stays set for the
                    // DOWNLOAD_PDF permission callback, which downloads from it.
                    url = proofPath1;
                    downloadUrl();
                } else {
                    if (idProof.size() > 0) {
                        Intent photos = new Intent(UploadIDProof_Activity.this, GalleryViewPhotos.class);
                        photos.putExtra("imageList", idProof);
                        startActivity(photos);
                    } else {
                        Toast.makeText(this, "No Images", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.ivUploadedProofTwo:
                idProof.clear();
                idProof.add(proofPath2);

                if (proofPath2.contains(".pdf")) {
                    url = proofPath2;
                    downloadUrl();
                } else {
                    if (idProof.size() > 0) {
                        Intent photos = new Intent(UploadIDProof_Activity.this, GalleryViewPhotos.class);
                        photos.putExtra("imageList", idProof);
                        startActivity(photos);
                    } else {
                        Toast.makeText(this, "No Images", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Tapping the dim overlay closes the layer without changing the chosen type.
            case R.id.overlayLinear: {
                mSlidingLayer.closeLayer(true);
                overlayLinear.setVisibility(View.GONE);
            }
            break;
            // Each opening builds a fresh adapter over the four types and clears the search text;
            // a pick returns through hideclicked.
            case R.id.tv_ProofType: {
                mSlidingLayer.openLayer(true);
                overlayLinear.setVisibility(View.VISIBLE);
                ed_Search.setText("");
                ed_Search.setHint("ID Proof Type");
                hideProfile_adapter = new HideProfile_Adapter(this, idproofType);
                recyclerViewUploadIdProof.setAdapter(hideProfile_adapter);
            }
            break;


            // Opens a remote PDF in any app that handles the type. With none installed,
            // startActivity throws ActivityNotFoundException, which is caught and shown as a
            // toast.
            case R.id.txt_it_act_2000: {
                Uri uri = Uri.parse("https://www.weddingportal.example/Magazine/Information%20Technology%20Act%202000.pdf");

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(UploadIDProof_Activity.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                }
            }
            default:
                break;
        }
    }

    /**
     * Opens the PDF named by url from the cache folder, downloading it first when absent. The
     * cached name is the last path segment of url: a url ending in /docs/abc.pdf maps to
     * <cache>/PelvaZoProof/abc.pdf. Two urls with the same last segment therefore share one cached
     * file.
     */
    public void downloadUrl() {
        final String MY_FOLDER = getCacheDir().toString() + "/PelvaZoProof";

        File wallpaperDirectory = new File(MY_FOLDER);
        if (!wallpaperDirectory.exists()) {
            // mkdir creates only the last level; getCacheDir has already made the cache directory
            // itself.
            wallpaperDirectory.mkdir();
        }

        File imgFile = new File(url);
        File file = new File(MY_FOLDER + "/" + imgFile.getName());
        Log.e("FILE", MY_FOLDER + "/" + imgFile.getName());

        // An existing file is taken as already downloaded and is opened without any network call.
        if (!file.exists()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Ask for the storage permission; the result handler retries the download
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            DOWNLOAD_PDF);
                }
            } else {
                try {
                    // The empty target file is created first; DownloadPdfAsync then writes the
                    // download over it.
                    file.createNewFile();
                    DownloadPdfAsync downloadPdfAsync = new DownloadPdfAsync();
                    downloadPdfAsync.execute(file.getAbsolutePath(), url);
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }

            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = this.getApplicationContext()
                        .getPackageName() + ".appn.pelvazo.provider";

                Uri fileUri = FileProvider.getUriForFile(this, authority, file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fileUri, "application/pdf");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(UploadIDProof_Activity.this, "No application found to open PDF files", Toast.LENGTH_LONG).show();
                }

            }
            //lower versions are below N
            else {
                Uri uri = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setDataAndType(uri, "application/pdf");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(UploadIDProof_Activity.this, "No application found to open PDF files", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Returns true only when neither slot exceeds 10 MB. An empty second slot measures 0 and
     * passes. Example: 10,485,760 bytes is exactly 10.0 MB and passes, while one byte more fails,
     * because the test is greater-than.
     */
    private boolean validate() {
        boolean isValied = false;
        double firstimgsizr = calculateFileSize(profile_photopaths.get(0).getFilepath());
        double secondimgsizr = calculateFileSize(profile_photopaths.get(1).getFilepath());

        if (firstimgsizr > 10 || secondimgsizr > 10) {
            isValied = false;
        } else {
            isValied = true;
        }


        return isValied;

    }

    /**
     * Divides the byte length by 1024 twice to get megabytes, so 5,242,880 bytes gives 5.0. A path
     * that does not exist, including the empty path of a free slot, yields 0.
     */
    public double calculateFileSize(String path) {
        File file = new File(path);
        double mb = 0;
        if (file.exists()) {
            long sizeInByte = file.length();
            double sizeInKb = sizeInByte / 1024.0;
            double sizeInMb = sizeInKb / 1024.0;
            mb = sizeInMb;
        }
        return mb;
    }

    /**
     * Called by HideProfile_Adapter when a type is picked. It closes the layer and writes the
     * label into tv_ProofType, which the upload sends as ProofType. position is not read.
     */
    @Override
    public void hideclicked(int position, String hidetype) {

        overlayLinear.setVisibility(View.INVISIBLE);
        mSlidingLayer.closeLayer(true);
        tv_ProofType.setText(hidetype);

    }

    /**
     * Builds the multipart fields: login id, trimmed proof type and proof number as text/plain,
     * then one file part per filled slot. A path containing ".pdf" is sent as application/pdf and
     * anything else as image/jpg. Both file parts use the form name Proof, and an empty slot
     * leaves its part null.
     */
    public void UploadIdProofAPII() {
        RequestBody uploadloginid = RequestBody.create(String.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID", 0)), MediaType.parse("text/plain"));
        RequestBody prooftype = RequestBody.create(tv_ProofType.getText().toString().trim(), MediaType.parse("text/plain"));
        RequestBody prooftypeid = RequestBody.create(tv_IdProofNumber.getText().toString(), MediaType.parse("text/plain"));

        Photopath photopath1 = profile_photopaths.get(0);
        Photopath photopath2 = profile_photopaths.get(1);


        MultipartBody.Part body1 = null;
        MultipartBody.Part body2 = null;

        if (!photopath1.getFilepath().equals("")) {
            if (photopath1.getFilepath().trim().contains(".pdf")) {
                File file1 = new File(photopath1.getFilepath());
                RequestBody requestBody1 = RequestBody.create(file1, MediaType.parse("application/pdf"));
                body1 = MultipartBody.Part.createFormData("Proof", file1.getName(), requestBody1);
            } else {
                File file1 = new File(photopath1.getFilepath());
                RequestBody requestBody1 = RequestBody.create(file1, MediaType.parse("image/jpg"));
                body1 = MultipartBody.Part.createFormData("Proof", file1.getName(), requestBody1);
            }
        }
        if (!photopath2.getFilepath().equals("")) {
            if (photopath2.getFilepath().trim().contains(".pdf")) {
                File file2 = new File(photopath2.getFilepath());
                RequestBody requestBody2 = RequestBody.create(file2, MediaType.parse("application/pdf"));
                body2 = MultipartBody.Part.createFormData("Proof", file2.getName(), requestBody2);
            } else {
                File file2 = new File(photopath2.getFilepath());
                RequestBody requestBody2 = RequestBody.create(file2, MediaType.parse("image/jpg"));
                body2 = MultipartBody.Part.createFormData("Proof", file2.getName(), requestBody2);
            }
        }

        getUploadIdProof(uploadloginid, prooftype, prooftypeid, body1, body2);
    }

    /**
     * Sends the upload. On ErrorCode "0" with Message "Success", it shows a teal snackbar,
     * vibrates for 400 ms and calls viewProofDetailsAPI, so the screen switches to the submitted
     * panel. A zero code with any other message, or any non-zero code, shows the message as an
     * error snackbar, after the session dialog when the message names the session.
     */
    private void getUploadIdProof(final RequestBody userid, final RequestBody ProofType, final RequestBody ProofId,
                                  final MultipartBody.Part mpIconImage, final MultipartBody.Part mpIconImage1) {

        Call<JsonObject> uploadIdProofAPICall = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).UploadIDProof(userid, ProofType, ProofId, mpIconImage, mpIconImage1);

        uploadIdProofAPICall.clone().enqueue(new ResponseHandler(true, UploadIDProof_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        Log.e("Response", response.body().toString());
                        JSONObject json = new JSONObject(response.body().toString());
                        if (json.getString("ErrorCode").equals("0")) {

                            if (json.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(relativeLayout, "ID Proof Uploaded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View snackbarview = snackbar.getView();
                                snackbarview.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vb.vibrate(400);

                                viewProofDetailsAPI();
                            } else {
                                displaySnack("" + json.getString("Message"));
                            }

                        } else {
                            if (json.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(UploadIDProof_Activity.this, json.getString("Message"));
                            }
                            displaySnack("" + json.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, uploadIdProofAPICall));

    }

    /**
     * Puts the path into the first slot whose path is empty and stops there; when every slot is
     * taken the path is dropped. Example: slots [A, ""] become [A, P], while [A, B] stay
     * unchanged. Callers refresh the adapter themselves.
     */
    public void add_Camera_Images(String pic_path, List<Photopath> pp) {


        Log.e("from==", "camera");

        for (int i = 0; i < pp.size(); i++) {
            if (pp.get(i).getFilepath().equals("")) {
                pp.get(i).setFilepath(pic_path);
                break;
            }
        }
    }

    /**
     * Re-encodes a picked bitmap as JPEG at quality 50 into the cache folder and returns its path,
     * or "" when writing fails. A null bitmap, which BitmapFactory.decodeFile returns for an
     * unreadable file, throws inside the try and also yields "". The name carries a random number
     * from 0 to 9999, and an earlier file with the same name is deleted first.
     */
    public String getImagePath(Bitmap croppedbitmap) {
        String Fpath = "";


        final String MY_FOLDER_Compress = getCacheDir().toString() + "/PelvaZoProof";

        File wallpaperDirectory = new File(MY_FOLDER_Compress);

        //have the object build the directory structure, if needed.
        wallpaperDirectory.mkdirs();

        String filename = "Image" + "-" + new Random().nextInt(10000) + ".png";
        Fpath = MY_FOLDER_Compress + "/" + filename;
        Log.e("Filename", filename);
        File imgfile = new File(Fpath);

        long imgsize = imgfile.length();
        Log.d("imgsize", String.valueOf(imgsize));

        if (imgfile.exists()) {
            imgfile.delete();
        }
        Log.d("imgsize1", String.valueOf(imgsize));

        try (FileOutputStream fos = new FileOutputStream(imgfile)) {
            Log.d("imgsize2", String.valueOf(imgsize));
            croppedbitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            Log.d("imgsize3", String.valueOf(imgsize));
            fos.flush();
            Log.d("imgsize4", String.valueOf(imgsize));
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            imgfile.delete();
            return "";
        }
        Log.d("imgsize5", String.valueOf(imgsize));

        return Fpath;
    }

    public void set_Current_Phototype(String type) {
        curr_type = type;
    }

    /**
     * Empties slot curr_position by moving every later path one place left and clearing the last.
     * This keeps filled slots packed at the front, so add_Camera_Images refills the gap at the
     * end. Example: [A, B] with position 0 becomes [B, ""], and with position 1 it becomes [A,
     * ""].
     */
    public void remove_photos(int curr_position) {

        int listsize = profile_photopaths.size();

        for (int i = curr_position; i < listsize; i++) {
            if (i + 1 == listsize) {
                profile_photopaths.get(i).setFilepath("");
            } else {
                profile_photopaths.get(i).setFilepath(profile_photopaths.get(i + 1).getFilepath());
            }
        }
        profilePhoto_adapter.notifyDataSetChanged();

    }

    /**
     * Request code 1 is the gallery picker: its first selected image is decoded, recompressed by
     * getImagePath and placed in the first free slot. Code 1212 is the file chooser, whose
     * "result" extra is taken as a file path. Other codes, such as 12 from the settings page, fall
     * through and change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {
            case FILEMANAGER_CODE:

                // data is null when the picker finishes without returning an Intent, and then no
                // slot changes.
                if (data != null) {
                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                    if (images.size() != 0) {
                        // Only the first selected image is used, even when the picker allowed
                        // more.
                        Bitmap bitmap = BitmapFactory.decodeFile(images.get(0).path);
                        String pic_path = getImagePath(bitmap);

                        Log.d("TEST", "img path :" + pic_path);
                        add_Camera_Images(pic_path, profile_photopaths);
                        profilePhoto_adapter.notifyDataSetChanged();

                    }
                }
                break;
            case 1212:
                // Only RESULT_OK carries a path in the result extra.
                if (resultCode == RESULT_OK) {

                    String paths = data.getStringExtra("result");
                    File file = new File(paths);
                    String filepath_new = file.getAbsolutePath();
                    add_Camera_Images(filepath_new, profile_photopaths);
                    profilePhoto_adapter.notifyDataSetChanged();
                }

                break;

        }
    }


    /**
     * Shows a long snackbar in the error colour on relativeLayout and vibrates for 400 ms. It
     * serves both form validation messages and server error messages.
     */
    @Override
    public void displaySnack(String messageString) {
        snackbar = Snackbar.make(relativeLayout, messageString, Snackbar.LENGTH_LONG);
        snackbar.show();
        View snackbarview = snackbar.getView();
        snackbarview.setBackgroundColor(ContextCompat.getColor(this, R.color.errorSnack));
        Vibrator vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vb.vibrate(400);
    }

    /**
     * Downloads a url into a given file on a background thread behind a non-cancelable progress
     * dialog, then opens the file in a PDF viewer the same way downloadUrl opens a cached copy.
     * execute takes the target path first and the url second.
     */
    public class DownloadPdfAsync extends AsyncTask<String, String, String> {
        String filepath = "";
        String downloadurl = "";
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(UploadIDProof_Activity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Downloading.....");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                filepath = strings[0]; // -> target file
                downloadurl = strings[1]; // -> downloadurl
                Log.e("FILEPATH", filepath);
                Log.e("DOWNLOADURL", downloadurl);

                // connect, getContentLength and getInputStream run inside the inner try, so the
                // finally always releases the connection, on success or on an IOException.
                HttpURLConnection conection = (HttpURLConnection) new URL(downloadurl).openConnection();
                try {
                    conection.connect();
                    // input stream to read file, buffered by the reported content length when it is known
                    int lenghtOfFile = conection.getContentLength();
                    try (InputStream input = lenghtOfFile > 0 ? new BufferedInputStream(conection.getInputStream(), lenghtOfFile) : new BufferedInputStream(conection.getInputStream());
                         // Output stream to write file
                         OutputStream output = new FileOutputStream(filepath)) {
                        // Copies 1 KB at a time until read returns -1 at the end of the stream;
                        // count bounds each write, so a short final read writes only the bytes it
                        // got.
                        byte data[] = new byte[1024];
                        int count;
                        while ((count = input.read(data)) != -1) {
                            output.write(data, 0, count);
                        }
                        output.flush();
                        output.close();
                        input.close();
                    }
                } finally {
                    conection.disconnect();
                }


            } catch (IOException e) {
                e.printStackTrace();
                new File(filepath).delete();
                return null;
            }

            // After an IOException the partial file is deleted and null is returned, so a later
            // tap downloads again.
            return filepath;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog is dismissed before either outcome is handled, so a failed download still
            // releases the screen.
            progressDialog.dismiss();
            if (s == null) {
                Toast.makeText(UploadIDProof_Activity.this, "Unable to download the ID proof", Toast.LENGTH_SHORT).show();
                return;
            }

            // Uses the filepath field set in doInBackground, which names the same file as the
            // returned path.
            File file = new File(filepath);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = UploadIDProof_Activity.this.getApplicationContext()
                        .getPackageName() + ".appn.pelvazo.provider";

                Uri fileUri = FileProvider.getUriForFile(UploadIDProof_Activity.this, authority, file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fileUri, "application/pdf");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(UploadIDProof_Activity.this, "No application found to open PDF files", Toast.LENGTH_LONG).show();
                }

            }
            //lower versions are below N
            else {
                Uri uri = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setDataAndType(uri, "application/pdf");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(UploadIDProof_Activity.this, "No application found to open PDF files", Toast.LENGTH_LONG).show();
                }
            }

        }
    }


}
